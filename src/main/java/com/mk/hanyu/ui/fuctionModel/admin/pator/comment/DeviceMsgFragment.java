/*
 * Shows one inspection task's device record and, depending on state, lets the user either submit
 * the inspection or file a repair report for the device. The constructor stores the task data and
 * state in the arguments; afterInstanceView reads them back and sets up the screen: states 0 and 3
 * get the local photo list and urgency spinner, with state 3 also restoring cached photos and a
 * locked remark, while other states hide every input section. loadDataFirst requests the device
 * record, and its callback fills the labels and, for any state other than 0, downloads the
 * server's inspection photos on an AsyncTask into the grid. Picked or captured photos are
 * compressed and watermarked into bitmap1..bitmap3, which both submit paths send. The radio
 * group's isRepair flag picks goToPatorDevice or goToRepair, and each result callback shows a
 * message and may close the activity.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.comment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorCacheData;
import com.mk.hanyu.entity.PatorFinishedDeviceMsg;
import com.mk.hanyu.entity.PatorRepairTypeBean;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncFinishedPatorDevice;
import com.mk.hanyu.net.AsyncIfPatorDevice;
import com.mk.hanyu.net.PresonBaoXiuAsyncHttp;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 已完成或全部任务设备信息展示
 */
@SuppressLint("ValidFragment")
public class DeviceMsgFragment extends BaseFragment implements AsyncFinishedPatorDevice.FinishedPatorDeviceListener, AsyncIfPatorDevice.IfPatorDeviceListener, AsyncDataCommentAndParams.DataCommentParamsListener, PresonBaoXiuAsyncHttp.PresonBaoXiu {

    /**
     * Filled by DeviceMsgFragment$$ViewBinder; every one of these ids is required, so a layout
     * lacking any of them fails when the view is bound.
     */
    @BindView(R.id.iv_finished_device_pator)
    ImageView iv_finished_device_pator;
    @BindView(R.id.tv_finished_device_area)
    TextView tv_finished_device_area;
    @BindView(R.id.tv_finished_device_name)
    TextView tv_finished_device_name;
    @BindView(R.id.tv_finished_device_begin_time)
    TextView tv_finished_device_begin_time;
    @BindView(R.id.tv_finished_device_end_time)
    TextView tv_finished_device_end_time;
    @BindView(R.id.et_finished_pator_content)
    EditText et_finished_pator_content;
    @BindView(R.id.gv_pator_device_pic)
    GridView gv_pator_device_pic;
    @BindView(R.id.bt_goto_sub)
    Button mBtGotoSub;
    @BindView(R.id.ll_device_unfinish)
    LinearLayout mLlDeviceUnfinish;//报修信息的布局
    @BindView(R.id.recycler_device_photo)
    RecyclerView mRecyclerDevicePhoto;  //自定义照片列表

    @BindView(R.id.rb_device_normal)
    RadioButton mRbDeviceNormal;//正常
    @BindView(R.id.rb_device_destory)
    RadioButton mRbDeviceDestory; //报修
    @BindView(R.id.rg_device_type)
    RadioGroup mRgDeviceType;//选择正常OR报修
    @BindView(R.id.sp_potor_repair_type)
    Spinner mSpPotorRepairType;  //维修类型
    @BindView(R.id.sp_potor_repair_status)
    Spinner mSpPotorRepairStatus;//紧急程度
    @BindView(R.id.ll_device_is_repair)
    LinearLayout mLlDeviceIsRepair;//如果已经完成就隐藏

    /**
     * Created only by addDataToAdapter, after the background download has produced at least one
     * bitmap.
     */
    private ImgAdapter mAdapter;
    /**
     * Base server address from PublicConnection; every request url here starts with it, and an
     * empty value stops the inspection submit and the record load.
     */
    String connect;
    MyAsync myAsync;
    /**
     * Taken from the loaded device record and sent with the repair report, so it stays null until
     * getFinishedPatorDevice succeeds.
     */
    String aid;
    String aname;
    /**
     * Photo urls from the record, split on commas; it stays null when the server sends the text
     * "null", and MyAsync then loads nothing.
     */
    private String[] urls;
    Dialog mDialog;
    /**
     * Choice of photo source from the "zpxz" setting: "2" opens the camera only, "1" the picker
     * with a camera tile, "0" the picker without one, and any other value shows a two-item dialog.
     */
    String theWayChoosePhoto;
    /**
     * This same list instance is handed to photoAdapter, so after initUnFinish it is only changed
     * in place and the adapter is then notified; state 3 replaces it with the cached list before
     * the adapter is built.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private boolean isRepair = false;
    /**
     * True once the repair types have loaded; getCommentParamsData resets it from each response.
     */
    private boolean isGet = false;
    List<PatorRepairTypeBean.ListBean> types;
    private String eid,id;
    int state;
    AddPhotoAdapter photoAdapter;
    /**
     * Name of the chosen repair type; goToRepair refuses to send while it is null or blank.
     */
    String prange;
    /**
     * Urgency text sent with the repair report, either "一般" or "紧急", set by the urgency spinner.
     */
    String status;
    String userid;
    PatorCacheData.FinishedData finishdata;


    /**
     * state  0为未完成巡检
     * state  3表示缓存的数据
     * 其他值只展示，不可提交
     */
    public DeviceMsgFragment(PatorCacheData.FinishedData finishdata, int state) {
        // finishdata and its unfinished data must be non-null, as both ids are read from them
        // straight away.
        this.eid =  finishdata.getUnFinishedData().getEid();
        this.id =  finishdata.getUnFinishedData().getId();
        this.state = state;
        this.finishdata = finishdata;
        // Kept in the arguments too: the system recreates the fragment through the empty
        // constructor, and afterInstanceView reads them back from there.
        setArguments(new Bundle());
        getArguments().putSerializable("finishdata", finishdata);
        getArguments().putInt("state", state);
    }

    /**
     * Used when the system recreates the fragment; afterInstanceView then reads everything from
     * the arguments, so an instance made this way needs a Bundle holding "finishdata" and "state".
     */
    public DeviceMsgFragment() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pator_device_msg;
    }

    /**
     * Does nothing; the device record is requested from loadDataFirst instead.
     */
    @Override
    public void fetchData() {


    }

    @Override
    protected void afterInstanceView() {
        // Reading back from the arguments gives both constructors the same fields, including after
        // the fragment is recreated.
        finishdata = (PatorCacheData.FinishedData) getArguments().getSerializable("finishdata");
        state = getArguments().getInt("state");
        eid = finishdata.getUnFinishedData().getEid();
        id = finishdata.getUnFinishedData().getId();
        // The dialog is built once and hidden at once, so later code only toggles it with show and
        // dismiss.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
        connect = new PublicConnection(getActivity()).getConnection();
        // Must exist before goWhichTypGetPhoto or onActivityResult touches the camera.
        captureManager = new ImageCaptureManager(getActivity());
        if (state == 0) initUnFinish();
        else if (state == 3) {
            // State 3 restores the cached photo paths and remark, then recompresses those paths so
            // bitmap1..bitmap3 are ready to submit.
            selectedPhotos = this.finishdata.getSelectedPhotos();
            et_finished_pator_content.setText(this.finishdata.getRemark());
            initUnFinish();
            //禁止编辑
            et_finished_pator_content.setKeyListener(null);
            compressWithLs();
        } else {
            // Any state besides 0 and 3 is view-only: the repair choice, repair form and submit
            // button are all hidden.
            mLlDeviceIsRepair.setVisibility(View.GONE);
            mLlDeviceUnfinish.setVisibility(View.GONE);
            mBtGotoSub.setVisibility(View.GONE);
        }

        mRgDeviceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // isRepair decides what the submit button does: false submits the inspection, true
                // files a repair report.
                if (checkedId == R.id.rb_device_normal) {
                    isRepair = false;
                    mLlDeviceUnfinish.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_device_destory) {
                    isRepair = true;
                    mLlDeviceUnfinish.setVisibility(View.VISIBLE);
                    // Repair types are fetched the first time "报修" is chosen and again after a
                    // failed request, which clears isGet.
                    if (!isGet) {
                        getType();
                        isGet = true;
                    }
                }
            }
        });

    }

    private void initUnFinish() {

        // The repair form stays hidden until "报修" is chosen; the server photo grid is hidden
        // because these states show local photos in the recycler instead.
        mLlDeviceUnfinish.setVisibility(View.GONE);
        gv_pator_device_pic.setVisibility(View.GONE);
        // An unset setting falls back to "1", the picker with a camera tile.
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        //照片列表
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Three columns of photo tiles.
        mRecyclerDevicePhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerDevicePhoto.setAdapter(photoAdapter);
        mRecyclerDevicePhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count is the tile after the last photo, treated as
                // the add tile: with 2 photos, position 2 opens the chooser, while positions 0 and
                // 1 open a preview.
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    PhotoPreview.builder().setPhotos(selectedPhotos).setCurrentItem(position).start(getActivity());
                }
            }
        }));


        //紧急程度
        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(getActivity(), R.layout.textview, new String[]{"一般", "紧急"});
        // Spinner positions 0 and 1 map to the same two strings shown in the list.
        arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
        mSpPotorRepairStatus.setAdapter(arrayAdapter1);
        mSpPotorRepairStatus.setClickable(true);
        mSpPotorRepairStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if (position == 0) {
                    status = "一般";
                } else if (position == 1) {
                    status = "紧急";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // With nothing selected, the urgency defaults to "一般".
                status = "一般";
            }
        });
    }


    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }


    @OnClick(R.id.bt_goto_sub)
    public void onViewClicked(View view) {
        // Only the submit button is bound to this handler.
        switch (view.getId()) {
            case R.id.bt_goto_sub:
                // Routing depends on isRepair, which is set by the normal/repair radio group.
                if (isRepair) goToRepair();
                else goToPatorDevice();
                break;
        }
    }

    /**
     * 选择照片
     *
     * @param theWayChoosePhoto
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {

        // The three-photo limit is checked by the size of selectedPhotos.
        if (theWayChoosePhoto.equals("2")) {
            try {
                // The camera path enforces the three-photo limit here; the picker paths enforce it
                // with setPhotoCount(3) and the current selection.
                if (selectedPhotos.size() >= 3) {
                    showToast("最多选择3张照片");
                } else {
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        } else if (theWayChoosePhoto.equals("1")) {
            PhotoPicker.builder().setPhotoCount(3).setShowCamera(true).setShowGif(false).setSelected(selectedPhotos).setPreviewEnabled(false).start(getActivity(), DeviceMsgFragment.this, PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder().setPhotoCount(3).setShowCamera(false).setShowGif(false).setSelected(selectedPhotos).setPreviewEnabled(false).start(getActivity(), DeviceMsgFragment.this, PhotoPicker.REQUEST_CODE);
        } else {
            // Dialog item 0 takes a photo with the camera; the other item opens the album picker
            // without a camera tile.
            String[] names = new String[]{"拍照", "从相册选择"};
            (new MaterialDialog.Builder(getActivity())).items(names).cancelable(true).autoDismiss(true).itemsCallback(new MaterialDialog.ListCallback() {
                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                    if (which == 0) {

                        try {
                            if (selectedPhotos.size() >= 3) {
                                showToast("最多选择3张照片");
                            } else {
                                Intent intent = captureManager.dispatchTakePictureIntent();
                                startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                            }
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        PhotoPicker.builder().setPhotoCount(3).setShowCamera(false).setShowGif(false).setSelected(selectedPhotos).setPreviewEnabled(false)
                                .start(getActivity(), DeviceMsgFragment.this, PhotoPicker.REQUEST_CODE);
                    }

                }
            }).show();
        }
    }

    /**
     * 提交巡检
     */
    public void goToPatorDevice() {
        // With no server address the method returns without any message, unlike getData, which
        // shows a toast.
        if (!TextUtils.isEmpty(connect)) {
            String remark = et_finished_pator_content.getText().toString().trim();
            // The trimmed remark must be non-empty before a confirmation is even offered.
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认提交？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url;
                        url = connect + "/APPWY/appSelectMaintenanceByEid";
                        AsyncIfPatorDevice ifPatorDevice;
                        mDialog.show();
                        // Cached data (state 3) is sent with its stored time, while live
                        // inspections use the current time.
                        if (state == 3)
                            ifPatorDevice = new AsyncIfPatorDevice(getActivity(), DeviceMsgFragment.this, url, eid, finishdata.getTime(), remark, bitmap1, bitmap2, bitmap3);
                        else
                            ifPatorDevice = new AsyncIfPatorDevice(getActivity(), DeviceMsgFragment.this, url, eid, TimeUtils.getNowTimeStandardized(), remark, bitmap1, bitmap2, bitmap3);
                        // The client is kept in httpRequestList together with the fragment's other
                        // requests.
                        if (ifPatorDevice != null && ifPatorDevice.getAsyncHttpClient() != null)
                            httpRequestList.add(ifPatorDevice.getAsyncHttpClient());
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            } else showToast("请填写设备详情");
        }
    }


    private void getData() {
        String url = null;
        if (!TextUtils.isEmpty(connect)) {
            //已完成或全部巡检设备获取
            url = connect + "/APPWY/appSelectMaintenanceById" + "?id=" + id;
            mDialog.show();
            AsyncFinishedPatorDevice finishedPatorDevice = new AsyncFinishedPatorDevice(url, getActivity(), DeviceMsgFragment.this);
            if (finishedPatorDevice != null && finishedPatorDevice.getAsyncHttpClient() != null)
                httpRequestList.add(finishedPatorDevice.getAsyncHttpClient());
        } else showToast("请配置网络参数");
    }

    /**
     * 获取已完成设备属性的回调
     *
     * @param deviceMsg
     * @param result
     */
    @Override
    public void getFinishedPatorDevice(PatorFinishedDeviceMsg deviceMsg, String result) {
        // The dialog is closed first, for every result value.
        mDialog.dismiss();
        if ("success".equals(result) && deviceMsg != null) {

            tv_finished_device_area.setText(deviceMsg.getRname());
            tv_finished_device_name.setText(deviceMsg.getEname());
            tv_finished_device_begin_time.setText(deviceMsg.getMhdate());
            tv_finished_device_end_time.setText(deviceMsg.getMedate());
            // In state 3 the remark came from the cache, so the server's content does not
            // overwrite it.
            if (state != 3) et_finished_pator_content.setText(deviceMsg.getMcontent());
            aid = deviceMsg.getAid();
            aname = deviceMsg.getAname();
            String url = deviceMsg.getPictureUrl();
            // With no picture url, whatever the image view already shows is left in place.
            if (!TextUtils.isEmpty(url)) {
                try {
                    Glide.with(this).load(url).error(R.drawable.photo2).into(iv_finished_device_pator);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A value such as "a.jpg,b.jpg" becomes two urls, while the literal text "null" leaves
            // urls unset.
            if (!deviceMsg.getPatorUrls().equals("null")) {
                urls = deviceMsg.getPatorUrls().split(",");
            }
            // State 0 skips the photo download; every other state fetches the server's inspection
            // photos for the grid.
            if (state != 0) addDatas();
        } else if ("error".equals(result)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * 在后台线程加载图片
     */
    private void addDatas() {
        // The dialog stays up until onPostExecute dismisses it.
        mDialog.show();
        myAsync = new MyAsync();
        myAsync.execute("");
    }

    /**
     * 是否巡检成功的回调
     *
     * @param result 提交结果
     */
    @Override
    public void ifPatorDeviceListener(String result) {
        mDialog.dismiss();
        // Success posts a RefreshEvent for any subscribers and closes the activity; every failure
        // only shows a message and keeps the screen open.
        if ("success".equals(result)) {
            showToast(getString(R.string.submit_sucess));
            EventBus.getDefault().post(new RefreshEvent(true));
            getActivity().finish();
        } else if ("error".equals(result)) {
            showToast(getString(R.string.submit_complain_fail));
        } else if ("errorStruts".equals(result)) {
            showToast(getString(R.string.task_had_end));
        } else if ("errorNull".equals(result)) {
            showToast(getString(R.string.task_not_exist));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
        }
    }


    private class ImgAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            // Reads the shared bitmaps list filled by MyAsync.
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return bitmaps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The image view is stored as the tag so reused rows skip findViewById.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.lv_item_iv_img);
                ViewGroup.LayoutParams p = iv.getLayoutParams();
                // Square tiles a third of the screen width minus 20 px: on a screen 1080 px wide,
                // each side is 1080 / 3 - 20 = 340 px.
                p.width = p.height = mGetScreenWidth() / 3 - 20;
                convertView.setTag(iv);
            }
            ImageView img = (ImageView) convertView.getTag();
            img.setImageBitmap(bitmaps.get(position));
            return convertView;
        }

    }

    /**
     * 动态显示适配器
     */
    private void addDataToAdapter() {
        mAdapter = new ImgAdapter();
        gv_pator_device_pic.setAdapter(mAdapter);
        gv_pator_device_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a tile opens ImgScanHelper on all downloaded bitmaps, starting at that
                // index.
                new ImgScanHelper(getActivity(), bitmaps, position).show();
            }
        });
    }

    public int mGetScreenWidth() {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    /**
     * Filled by MyAsync on its background thread and read by ImgAdapter only after onPostExecute
     * has run.
     */
    List<Bitmap> bitmaps = new ArrayList<>();

    public class MyAsync extends AsyncTask<String, Integer, Boolean> {

        /**
         * Captured when the task is built on the main thread, so the background loop never calls
         * getActivity.
         */
        private final Context appContext = getActivity().getApplicationContext();


        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap bitmap = null;
            // No urls means nothing to load, and the task still reports success.
            if (urls == null) {
                return true;
            }
            for (int i = 0; i < urls.length; i++) {
                // Empty entries are skipped, so "a,,b" gives two bitmaps for three entries.
                if (!TextUtils.isEmpty(urls[i])) {
                    try {
                        if (!TextUtils.isEmpty(urls[i]))
                            bitmap = Picasso.with(appContext).load(urls[i]).get();
                    } catch (IOException e) {
                        // A failed download is replaced by the photo2 placeholder.
                        bitmap = BitmapFactory.decodeResource(appContext.getResources(),
                                R.drawable.photo2);
                    } finally {
                        // The finally block adds the outcome of each attempt, which is the
                        // placeholder after an IOException.
                        bitmaps.add(bitmap);
                    }
                }
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The grid adapter is attached only when at least one bitmap was loaded.
            if (bitmaps.size() > 0 && bitmaps != null) {
                addDataToAdapter();
            }
            mDialog.dismiss();
        }
    }

    /**
     * Watermarked compressed photos, filled in the order the compressions finish rather than the
     * order of selectedPhotos; both submit paths send all three, and an unfilled slot stays null.
     */
    Bitmap bitmap1, bitmap2, bitmap3;
    /**
     * Incremented on each compressWithLs call so callbacks from an older run can recognise
     * themselves and drop their result.
     */
    private int compressGeneration;
    ImageCaptureManager captureManager;//调用系统相机的类

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker or preview result replaces the whole selection with the returned list.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // The list is cleared before copying, so the result replaces the old selection instead
            // of adding to it.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
                compressWithLs();//Luban的使用
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // A camera result appends the single new path to the existing selection.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            if (path != null) {
                selectedPhotos.add(path);
                compressWithLs();//Luban的使用
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Luban 的调用方法，
     * 压缩图片并加入水印
     */
    private void compressWithLs() {
        // All three slots are emptied and a new generation begins: if a run with 2 photos is still
        // working when a third is added, its callbacks see generation 1 against 2 and are ignored.
        final int generation = ++compressGeneration;
        bitmap1 = null;
        bitmap2 = null;
        bitmap3 = null;
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each path is compressed on its own at THIRD_GEAR, and each success reports back
                // separately.
                Luban.get(getActivity()).load(new File(selectedPhotos.get(i))).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Glide.with(getActivity()).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // A result from an earlier run is dropped here.
                                if (generation != compressGeneration) return;
                                //添加时间水印
                                Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());

                                // Fills the first free slot: with three photos, the first, second
                                // and third finished results go to bitmap1, bitmap2 and bitmap3,
                                // and any fourth result is dropped.
                                if (bitmap1 == null) {
                                    bitmap1 = bitmap;
                                } else if (bitmap1 != null && bitmap2 == null) {
                                    bitmap2 = bitmap;
                                } else if (bitmap1 != null && bitmap2 != null && bitmap3 == null) {
                                    bitmap3 = bitmap;
                                }

                                Log.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError: ", e.toString());
                        // That photo gets no bitmap; the other compressions go on.
                        showToast("图片压缩出错");
                    }
                }).launch();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bitmap references are dropped when the fragment is destroyed.
        bitmap3 = null;
        bitmap2 = null;
        bitmap1 = null;
    }

    /**
     * 获取维修类型
     */
    private void getType() {
        String url = connect + "/APPWY/AppSelectPinfomationSort";
        mDialog.show();
        SharedPreferences sharedPre = getActivity().getSharedPreferences("setting",
                getActivity().MODE_PRIVATE);

        // The organisation id comes from settings and is null if it was never stored.
        String  orgid = sharedPre.getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);

        // The response comes back through getCommentParamsData.
        NetWithParams netWithParams = new NetWithParams(getActivity(), url, params, PatorRepairTypeBean.class, this);
        if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(netWithParams.getAsyncHttpClient());

        }

    }

    @Override
    public void getCommentParamsData(Object object, String result) {
        mDialog.dismiss();
        // isGet becomes true only on "ok", so after a failed request, choosing "报修" again retries
        // the fetch.
        isGet = "ok".equals(result);
        if ("ok".equals(result)) {
            PatorRepairTypeBean bean = (PatorRepairTypeBean) object;


            types = bean.getList();
            // With no list, the type spinner stays empty and prange stays null, so goToRepair
            // refuses to send.
            if (types != null) iniType();

        } else if ("error".equals(result)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void iniType() {

        List<String> list = new ArrayList<String>();
        // Names are added in server order, so a spinner position indexes the same entry in types.
        for (int i = 0; i < types.size(); i++) {
            list.add(types.get(i).getBname());
        }
        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(getActivity(), R.layout.textview, list);
        arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
        mSpPotorRepairType.setAdapter(arrayAdapter1);
        mSpPotorRepairType.setClickable(true);
        mSpPotorRepairType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prange = types.get(position).getBname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (types != null) {
                    prange = types.get(0).getBname();
                } else {
                    prange = null;
                }
            }
        });
    }

    /**
     * 报修
     */
    public void goToRepair() {
        //获取当前的时间拼接成编码
        final String pno = "aa" + TimeUtils.getNowTime();
        //同步获取报修信息相关参数
        String pname = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("name", null);
        // pname and name below are both read from the same "name" setting.
        String pphone = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("telephone", null);
        String name = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("name", null);
        // The content is not trimmed; the emptiness check inside map uses it as typed.
        final String pcontent = et_finished_pator_content.getEditableText().toString();
        userid = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("uid", "");
        // With no scheduler given, the checks and the send run at once on the calling thread; a
        // check that throws is routed to the error action, which shows its message, and checks run
        // in order (address, content, network, repair type), so only the first failure is shown.
        Observable.just(connect).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {

                if (s == null) {
                    throw new RuntimeException("请先配置网络参数");
                }

                if (TextUtils.isEmpty(pcontent)) {
                    throw new RuntimeException("报修内容不能为空");
                }
                if (netType == NetType.NET_ERROR) {
                    throw new RuntimeException(getString(R.string.global_net_error));
                }
                if (prange == null || TextUtils.isEmpty(prange.trim()))
                    throw new RuntimeException("请选择报修类型");
                return true;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                String url = connect + "/APPWY/appSavePinformation";
                PresonBaoXiuAsyncHttp httpService = PresonBaoXiuAsyncHttp.getInstance();
                mDialog.show();
                // The area is read from the on-screen label, so it is empty until
                // getFinishedPatorDevice has filled it.
                httpService.personBaoXiu(getActivity(), DeviceMsgFragment.this, pno, TimeUtils.getNowDate(), "G", pname, tv_finished_device_area.getText().toString(), pphone, aid, name, pcontent, url, bitmap1, bitmap2, bitmap3, null, true, prange, status, userid, eid);
                if (httpService != null && httpService.getAsyncHttpClient() != null)
                    httpRequestList.add(httpService.getAsyncHttpClient());

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showToast(throwable.getMessage());

            }
        });

    }

    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        mDialog.dismiss();
        // The activity closes after either outcome, unlike the inspection submit, which stays open
        // on failure.
        if (repairBean.getStatus().equals("success")) {
            showToast("提交成功");
        } else {
            showToast("提交失败");
        }
        getActivity().finish();
    }


}
