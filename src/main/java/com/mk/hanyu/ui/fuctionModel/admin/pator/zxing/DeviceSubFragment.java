/*
 * Shows the device found for a scanned code and submits an inspection for it with a remark and up
 * to three time-watermarked photos. The constructor stores the code in the arguments.
 * afterInstanceView reads the code back, loads the server base address and wires the photo grid.
 * loadDataFirst sends the lookup, and getPatorDevice fills the text views and eid. Chosen or
 * captured photos arrive in onActivityResult, and compressWithLs turns them into bitmap1 to
 * bitmap3, with compressGeneration discarding late results. The submit button confirms, then sends
 * eid, the remark and the bitmaps. ifPatorDeviceListener posts a RefreshEvent and closes the
 * activity on success.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.zxing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorDeviceMsg;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncIfPatorDevice;
import com.mk.hanyu.net.AsyncPatorDevice;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码  返回的 巡检设备
 */
public class DeviceSubFragment extends BaseFragment implements
        View.OnClickListener, AsyncPatorDevice.UserPatorDeviceListener, AsyncIfPatorDevice.IfPatorDeviceListener {


    /**
     * Shown when a submit starts and hidden again when its result callback arrives.
     */
    @BindView(R.id.pb_patordevice_end)
    ProgressBar pb_patordevice_end;
    @BindView(R.id.iv_pator)
    ImageView iv_pator;
    @BindView(R.id.tv_device_area)
    TextView tv_device_area;
    @BindView(R.id.tv_device_id)
    TextView tv_device_id;
    @BindView(R.id.tv_device_status)
    TextView tv_device_status;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.et_pator_remark)
    EditText et_pator_remark;
    @BindView(R.id.bt_zxing_backmsg)
    Button bt_zxing_backmsg;

    /**
     * Scanned code sent to the device lookup. When it is null or empty, no lookup is made.
     */
    String result;

    /**
     * Set only by a successful lookup, and sent with the inspection. Before that it is still null.
     */
    private String eid;
    private String pictureUrl;

    @BindView(R.id.recycler_pator_photo)
    RecyclerView recycler_pator_photo; //图片
        /**
         * The adapter shares the selectedPhotos list, so every change to the list is followed by
         * notifyDataSetChanged.
         */
        AddPhotoAdapter photoAdapter;
        /**
         * bitmap1 to bitmap3 are filled in the order compressions finish, which need not match the
         * order of selectedPhotos.
         */
        Bitmap bitmap1;
        Bitmap bitmap2;
        Bitmap bitmap3;
        /**
         * Raised by each compressWithLs call. Callbacks carrying an older value are ignored.
         */
        int compressGeneration;
        ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Server base address. While it is empty, the submit button does nothing.
     */
    String connect;
    ImageCaptureManager captureManager; //系统相机处理类
    /**
     * "2" opens the camera, "1" opens the album with a camera tile, and "0" opens the album only.
     * Any other value lets the user choose.
     */
    String theWayChoosePhoto; //选择照片的方式 调用相册或者照相机

    @Override
    public void fetchData() {

    }
    public DeviceSubFragment() {
        super();
    }

    /**
     * When the system recreates this fragment it uses the no-arg constructor, so result, the
     * scanned code given to AsyncPatorDevice, is also kept in the arguments and afterInstanceView
     * reads it back from there.
     */
    @SuppressLint("ValidFragment")
    public DeviceSubFragment(String result) {
        this.result = result;
        setArguments(new Bundle());
        getArguments().putString("result", result);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_zxing_back_device_msg;
    }

    @Override
    protected void afterInstanceView() {
        result = getArguments().getString("result");
        // Read once here. goToPatorDevice builds the submit URL from it.
        connect = new PublicConnection(getActivity()).getConnection();
        //系统相机
        captureManager = new ImageCaptureManager(getActivity());
        // Runs here because init uses the bound views.
        init();
    }
    @Override
    protected void loadDataFirst() {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        AsyncPatorDevice asyncPatorDevice = new AsyncPatorDevice(result, getActivity(), this);
        // The lookup's client is kept in the inherited httpRequestList alongside the fragment's
        // other requests.
        if(asyncPatorDevice!=null&&asyncPatorDevice.getAsyncHttpClient()!=null){
            httpRequestList.add(asyncPatorDevice.getAsyncHttpClient());
        }

    }

    @Override
    protected void loadErrorData() {

    }
    private void init() {
        bt_zxing_backmsg.setOnClickListener(this);

        //如果没有设置  默认通过相册
        theWayChoosePhoto = getActivity().getSharedPreferences("setting",getActivity().MODE_PRIVATE).getString("zpxz","");
        if (TextUtils.isEmpty(theWayChoosePhoto)){
            theWayChoosePhoto = "1";
        }

        //初始化 设备图片
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);

        // Photos and the add tile are laid out in three vertical columns.
        recycler_pator_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_pator_photo.setAdapter(photoAdapter);
        recycler_pator_photo.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tile just past the last photo is the add tile. For example, with 2 photos,
                // positions 0 and 1 open a preview and position 2 starts picking.
                if (position == selectedPhotos.size()) {

                    //点击最后的添加项时选择图片
                    goWhichTypGetPhoto(theWayChoosePhoto);

                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(getActivity());
                }
            }
        }));
    }
    /**
     * 根据 保存的状态选择 拍照或者相册
     *
     * @param theWayChoosePhoto
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) { //直接唤起相机进行拍照
            try {
                // The three-photo limit for the camera is checked on selectedPhotos, so it also
                // holds while earlier compressions are still running.
                if(selectedPhotos.size()>=3){
                    showToast("最多选择3张照片");
                }else{
                    // Creating the capture intent can throw IOException, which is reported as
                    // "cannot open camera".
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }

            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) { //直接唤起相册作为模式
            // The picker allows at most 3 photos and preselects the current list, so its result is
            // the full new selection.
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);

        } else if (theWayChoosePhoto.equals("0")) { //直接唤起相册作只作为照片选取模式
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else {//给予选择的机会 选择相册或者拍照
            // Shown for any stored value other than "0", "1" or "2". Item 0 takes a photo and item
            // 1 opens the album.
            final String[] items = new String[]{"拍照", "从相册选择"};

            new MaterialDialog.Builder(getActivity())
                    .items(items)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which == 0) {
                                try {
                                    // This is the same three-photo limit as the camera-only path.
                                    if(selectedPhotos.size()>=3){
                                        showToast("最多选择3张照片");
                                    }else{
                                        Intent intent = captureManager.dispatchTakePictureIntent();
                                        startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {
                                // This album path passes the fragment as well, with no camera
                                // tile.
                                PhotoPicker.builder()
                                        .setPhotoCount(3)
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(getActivity(), DeviceSubFragment.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    })
                    .show();
        }

    }


    @Override
    public void getPatorDevice(PatorDeviceMsg deviceMsg, String state) {
        // Both conditions must hold. A "success" with a null deviceMsg matches none of the later
        // branches, so nothing is shown.
        if(state.equals("success")&&deviceMsg!=null){
            tv_device_area.setText(deviceMsg.getRname());
            tv_device_id.setText(deviceMsg.getEno());
            tv_device_status.setText(deviceMsg.getStatus());
            tv_device_name.setText(deviceMsg.getEname());

            // This id is what goToPatorDevice submits the inspection against.
            eid = deviceMsg.getId(); //设备id
            // The device image is loaded only for a non-empty URL. Otherwise iv_pator keeps what
            // the layout gives it.
            if(!TextUtils.isEmpty(deviceMsg.getPictureUrl())){
                pictureUrl =deviceMsg.getPictureUrl();

                try {
                    // Glide loads asynchronously and shows photo2 if the load fails.
                    Glide.with(getActivity())
                            .load(pictureUrl)
                            .error(R.drawable.photo2)
                            .into(iv_pator);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


        }else  if ("error".equals(state)) {
            // Each failure state maps to its own toast. Unknown states are ignored.
            showToast(getString(R.string.no_msg_get));
        }else  if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the submit button registers this listener.
        switch (view.getId()){
            case R.id.bt_zxing_backmsg:
                    goToPatorDevice(); //提交巡检

                break;
        }
    }
    /*** 图片选择后的处理
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the picker or preview replace the list, because the picker was seeded with
        // the current selection.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {

            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // The list is cleared even when no photo list comes back, which leaves the grid with
            // only the add tile.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
                // Every photo is compressed again, not only the new ones.
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {//直接拍照

            // The captured file is added to the device gallery, and its path is appended to the
            // existing photos.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();

            if (path != null) {
                selectedPhotos.add(path);
                // The whole list is recompressed, including photos added earlier.
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();

        }
    }
    // 压缩方式二：Listener 方式
    private void compressWithLs() {

        // The captured generation marks this run. Clearing the slots lets the new set fill from
        // bitmap1.
        final int generation = ++compressGeneration;
        bitmap1 = null;
        bitmap2 = null;
        bitmap3 = null;
        // With no photos, nothing is compressed and all three slots stay null, so a submit sends
        // no images.
        if (selectedPhotos.size() > 0) {
            // Each compression runs asynchronously, so completions can arrive in any order.
            for (int i = 0; i < selectedPhotos.size(); i++) {
                //压缩
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(i))) //传人要压缩的图片
                        .putGear(Luban.THIRD_GEAR)      //设定压缩档次，三挡
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                 //压缩成功后调用，返回压缩后的图片文件
                                //获取到了压缩后的图片 然后再取得bitmap
                                Glide.with(getActivity())
                                        .load(file)
                                        .asBitmap() //强制Glide返回一个Bitmap对象
                                        .into(new SimpleTarget<Bitmap>() {
                                                  @Override
                                                  public void onResourceReady(
                                                          Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                      // This drops results from an older run. For example,
                                                      // if 2 picked photos start generation 1 and a camera
                                                      // shot starts generation 2 before they finish, the
                                                      // late generation-1 bitmaps return here, and only
                                                      // the three generation-2 bitmaps fill the slots.
                                                      if (generation != compressGeneration) {
                                                          return;
                                                      }
                                                      Bitmap stamped = resource;

                                                      // The watermark is the time this bitmap was
                                                      // processed, not the time the photo was taken.
                                                      stamped = WaterMarkerImageUtil.drawTextToRightBottom(stamped, TimeUtils.getNowTimeStandardized());

                                                      // The bitmap takes the first empty slot. Once all
                                                      // three slots are set, any further bitmap is
                                                      // dropped.
                                                      if (bitmap1 == null) {
                                                          bitmap1 = stamped;
                                                      } else if (bitmap1 != null && bitmap2 == null) {
                                                          bitmap2 = stamped;
                                                      } else if (bitmap1 != null && bitmap2 != null && bitmap3 == null) {
                                                          bitmap3 = stamped;
                                                      }
                                                      Log.e("onSuccess:",(bitmap1==null)+":"+(bitmap2==null));
                                                  }
                                              }
                                        );
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                Log.e("onError: ", e.toString());
                                // The failed photo fills no slot, so fewer bitmaps are submitted.
                                showToast("图片压缩出错");
                            }
                        }).launch();    //启动压缩
            }

        }
    }

    /*** 巡检提交事件
     *
     */
    public void goToPatorDevice() {
        // While connect is empty, the method returns without any message.
        if (!TextUtils.isEmpty(connect)) {
            final String remark = et_pator_remark.getText().toString(); // 备注
            // A non-empty remark is required before the confirmation dialog appears.
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认提交？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String url = connect + "/APPWY/appSelectMaintenanceByEid";

                        // Stays visible until ifPatorDeviceListener receives the result.
                        pb_patordevice_end.setVisibility(View.VISIBLE);
                        // The bitmaps are taken as they are at confirm time. Photos still
                        // compressing are passed as null.
                        AsyncIfPatorDevice asyncFinishedPatorDevice = new AsyncIfPatorDevice(getActivity(), DeviceSubFragment.this, url,
                                eid,TimeUtils.getNowTimeStandardized(),remark,bitmap1,bitmap2,bitmap3);
                        if(asyncFinishedPatorDevice!=null&&asyncFinishedPatorDevice.getAsyncHttpClient()!=null){
                            httpRequestList.add(asyncFinishedPatorDevice.getAsyncHttpClient());
                        }
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            } else {
                showToast("请填写设备详情");
            }

        }

    }

    @Override
    public void ifPatorDeviceListener(String state) {
        // The progress bar is hidden for every state, including unrecognised ones.
        pb_patordevice_end.setVisibility(View.INVISIBLE);
        if ("success".equals(state)) {
            // The refresh event is posted before the activity closes, so subscribers can reload
            // their lists.
            EventBus.getDefault().post(new RefreshEvent(true));
            getActivity().finish();
        } else if ("error".equals(state)) {
            showToast(getString(R.string.submit_complain_fail));
        } else if ("errorStruts".equals(state)) {
            showToast(getString(R.string.task_had_end));
        } else if ("errorNull".equals(state)) {
            showToast(getString(R.string.task_not_exist));
        }else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's references to the watermarked bitmaps when it is destroyed.
        if(bitmap3!=null) bitmap3 = null;
        if(bitmap2!=null) bitmap2 = null;
        if(bitmap1!=null) bitmap1 = null;
    }
}
