/*
 * Shows one patrol task and lets the operator complete it, either by submitting the patrol result
 * or by filing a repair request with up to three watermarked photos. afterInstanceView reads the
 * task from the arguments and fills the text fields. A task marked unfinished gets an editable
 * form; any other task gets a read-only view whose stored picture URLs are loaded into a grid on a
 * background task. In the form, the radio group sets isRepair and may fetch repair types from the
 * server. Chosen photos are compressed into bitmap1 to bitmap3, which both submit paths upload.
 * Every network callback dismisses the shared loading dialog and reports the outcome.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.comment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorOperater;
import com.mk.hanyu.entity.PatorRepairTypeBean;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiSubmit;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.PresonBaoXiuAsyncHttp;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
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
 * The three listener interfaces receive, in order, the patrol submission result in submitListener,
 * the repair types in getCommentParamsData and the repair filing result in presonBaoXiu.
 */
public class OperatorMsgFragment extends BaseFragment implements ApiSubmit.SubmitListener,
        AsyncDataCommentAndParams.DataCommentParamsListener, PresonBaoXiuAsyncHttp.PresonBaoXiu {
    @BindView(R.id.tv_operator_pator_time)
    TextView mTvOperatorPatorTime;
    @BindView(R.id.tv_operator_pator_address)
    TextView mTvOperatorPatorAddress;
    @BindView(R.id.tv_operator_pator_person)
    TextView mTvOperatorPatorPerson;
    @BindView(R.id.tv_operator_pator_bm)
    TextView mTvOperatorPatorBm;
    @BindView(R.id.tv_operator_pator_index)
    TextView mTvOperatorPatorIndex;
    @BindView(R.id.tv_operator_pator_finish_time)
    TextView mTvOperatorPatorFinishTime;
    @BindView(R.id.tv_operator_pator_content)
    EditText mTvOperatorPatorContent;
    @BindView(R.id.tv_operator_pator_pic)
    GridView mTvOperatorPatorPic;
    @BindView(R.id.recycler_opratoe_photo)
    RecyclerView mRecyclerOpratoePhoto;
    @BindView(R.id.bt_goto_sub)
    Button mBtGotoSub;
    @BindView(R.id.ll_opratoe_unfinish)
    LinearLayout mLlOpratoeUnfinish;
    @BindView(R.id.rb_opratoe_normal)
    RadioButton mRbOpratoeNormal;
    @BindView(R.id.rb_opratoe_destory)
    RadioButton mRbOpratoeDestory;
    @BindView(R.id.rg_opratoe_type)
    RadioGroup mRgOpratoeType;
    @BindView(R.id.ll_opratoe_is_repair)
    LinearLayout mLlOpratoeIsRepair;
    @BindView(R.id.sp_potor_opratoe_type)
    Spinner mSpPotorOpratoeType;
    @BindView(R.id.sp_potor_opratoe_status)
    Spinner mSpPotorOpratoeStatus;
    /**
     * These are the picture URLs of a finished task; an unfinished task sets them to an empty
     * array, so MyAsync has nothing to load.
     */
    private String[] urls;
    /**
     * A single loading dialog is shown before each request and dismissed in the matching result
     * callback.
     */
    private Dialog mDialog;
    PatorOperater.ListBean bean;
    /**
     * MyAsync fills this list in URL order, and both ImgAdapter and ImgScanHelper read the same
     * list.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    MyAsync myAsync;
    /**
     * This is the base server address; every request URL is built as connect plus a fixed path.
     */
    private String connect;
    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_pator_opratoe_layout;
    }

    /**
     * bean is also kept in the arguments, because the system recreates the fragment with the empty
     * constructor; afterInstanceView reads it back from there.
     */
    @SuppressLint("ValidFragment")
    public OperatorMsgFragment(PatorOperater.ListBean bean) {
        this.bean = bean;
        setArguments(new Bundle());
        getArguments().putSerializable("bean", bean);
    }

    public OperatorMsgFragment() {
    }

    @Override
    protected void afterInstanceView() {
        bean = (PatorOperater.ListBean) getArguments().getSerializable("bean");
        // Without a bean nothing is filled and no listeners are installed, so the layout stays as
        // inflated.
        if (bean == null) {
            return;
        }

        mTvOperatorPatorTime.setText(bean.getScrq());
        mTvOperatorPatorAddress.setText(bean.getSiteinspections());
        mTvOperatorPatorPerson.setText(bean.getInspectionswere());
        mTvOperatorPatorBm.setText(bean.getSname());
        mTvOperatorPatorIndex.setText(bean.getBanci());
        mTvOperatorPatorFinishTime.setText(bean.getDate());
        mTvOperatorPatorContent.setText(bean.getJobdescription());
        connect = new PublicConnection(getActivity()).getConnection();
        // captureManager must exist before the camera paths in goWhichTypGetPhoto and
        // onActivityResult use it.
        captureManager = new ImageCaptureManager(getActivity());
        //  这是个加载对话框
        mDialog =  new LoadingProgressDialog(getActivity()).showLoadDialog();
        // showLoadDialog displays the dialog, so it is hidden at once; the same instance is shown
        // again around each request.
        mDialog.dismiss();
        // Only the exact status 未完成 gets the editable form; any other value, including null, shows
        // the finished view.
        if ("未完成".equals(bean.getSstatus())){
            //如果是未完成状态，则显示为输入内容
            unFinishToFinish();
        }else {
            //如果是完成状态，则显示已完成界面
            finishToShow();
        }

    }

    private void finishToShow() {
        mLlOpratoeUnfinish.setVisibility(View.GONE);
        mTvOperatorPatorPic.setVisibility(View.VISIBLE);
        // Removing the key listener makes the EditText read-only while it keeps its text.
        mTvOperatorPatorContent.setKeyListener(null);
        mLlOpratoeIsRepair.setVisibility(View.GONE);
        mBtGotoSub.setVisibility(View.GONE);
        String url = bean.getPicurl();
        //  插入图片
        if (!url.equals("null")){
            // A picurl of "a,,b" splits into three entries, and MyAsync skips the empty one and
            // loads two images; the literal text "null" means no pictures.
            urls = url.split(",");
        }else {
            urls = new String[0];
        }

        if(urls.length>0){
            addDatas();
        }

    }

    private void unFinishToFinish() {
        // An unfinished task shows no stored pictures, only the recycler for new photos.
        urls = new String[0];
        mTvOperatorPatorPic.setVisibility(View.GONE);
        // The repair section stays hidden until the damage radio button is checked.
        mLlOpratoeUnfinish.setVisibility(View.GONE);
        //下拉
        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(getActivity(), R.layout.textview, new String[]{"一般", "紧急"});
        arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
        mSpPotorOpratoeStatus.setAdapter(arrayAdapter1);
        mSpPotorOpratoeStatus.setClickable(true);
        // Position 0 maps to 一般 and position 1 to 紧急; status is sent only with a repair request.
        mSpPotorOpratoeStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    status = "一般";
                }else if (position == 1 ){
                    status = "紧急";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                status = "一般";
            }
        });

        // The photo source mode comes from the "zpxz" setting, and a missing or empty value falls
        // back to mode "1".
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("zpxz", "");
        if(TextUtils.isEmpty(theWayChoosePhoto)){
            theWayChoosePhoto = "1";
        }
        // The adapter shares the selectedPhotos list, so changes made in onActivityResult appear
        // after notifyDataSetChanged.
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos,  AddPhotoAdapter.AddPhotoType.ADD);
        mRecyclerOpratoePhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerOpratoePhoto.setAdapter(photoAdapter);

        mRecyclerOpratoePhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count is the slot after the last photo. For
                // example, with two photos, tapping position 2 opens a photo source, while
                // positions 0 and 1 open the preview.
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(getActivity());
                }
            }
        }));
        mRgOpratoeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // isRepair decides at click time whether the button files a repair or submits the
                // patrol.
                if (checkedId == R.id.rb_opratoe_normal){
                    isRepair = false;
                    mLlOpratoeUnfinish.setVisibility(View.GONE);
                }else if (checkedId == R.id.rb_opratoe_destory){
                    isRepair = true;
                    mLlOpratoeUnfinish.setVisibility(View.VISIBLE);
                    // isGet is set as soon as the request is sent and cleared if it fails, so the
                    // repair types are requested again only after a failed request.
                    if(!isGet){
                        getType();
                        isGet = true;
                    }
                }
            }
        });
        mBtGotoSub.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(isRepair){
                    goToRepair();
                }else {
                    submitPator();
                }
            }
        });

    }

    private void  getType()
    {
        // Asks for repair categories for the organisation saved under "orgid"; the answer arrives
        // in getCommentParamsData as a PatorRepairTypeBean.
        String url = connect+"/APPWY/AppSelectPinfomationSort";
        // The dialog shown here is dismissed in getCommentParamsData, whatever the outcome.
        mDialog.show();
        String orgid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid",orgid);
        NetWithParams netWithParams = new NetWithParams(getActivity(), url, params, PatorRepairTypeBean.class, this);
        if (netWithParams!=null&&netWithParams.getAsyncHttpClient()!=null) {
            // The client is kept in the base class's httpRequestList, like those of the two submit
            // requests.
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        mDialog.dismiss();
        // isGet becomes true only on "ok", so any failure lets the next damage selection fetch
        // again.
        isGet = "ok".equals(reason);
        if ("ok".equals(reason)) {
            PatorRepairTypeBean patorRepairTypeBean = (PatorRepairTypeBean) data;
            types = patorRepairTypeBean.getList();
            // A null list leaves the type spinner empty and prange unset, so goToRepair then
            // refuses with the repair-type message.
            if (types!=null){
                //显示
                iniType();
            }
        } else if ("error".equals(reason)) {
            // Reasons other than these four only dismiss the dialog.
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void iniType() {
        // The spinner lists each type's bname in list order, so a spinner position indexes types
        // directly.
        List<String> list  = new ArrayList<>();
        for (int i = 0; i < types.size();i++){
            list.add(types.get(i).getBname());
        }
        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(getActivity(), R.layout.textview, list);
        arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
        mSpPotorOpratoeType.setAdapter(arrayAdapter1);
        mSpPotorOpratoeType.setClickable(true);
        mSpPotorOpratoeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // prange holds the chosen type's name and is sent as the repair category.
                prange = types.get(position).getBname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (types!=null){
                    prange = types.get(0).getBname();
                }else {
                    prange = null;
                }
            }
        });
    }

    /**
     * Opens one of four photo sources chosen by the mode. The camera is refused once three photos
     * exist. The picker opens with the current photos pre-checked and a limit of three, and its
     * result later replaces selectedPhotos. Every path passes this fragment, so results come back
     * to onActivityResult.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        //  0 仅相册    1 相册（可拍照）    2 系统相机拍照    其他 弹框选择
        if(theWayChoosePhoto.equals("2")){
            //类型2：系统相机拍照
            try {
                // The camera is refused once three photos are selected.
                if (selectedPhotos.size()>=3){
                    showToast("最多选择3张照片");
                }else {
                    // captureManager remembers the new photo's path, and onActivityResult reads it
                    // back through getCurrentPhotoPath.
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // When the camera cannot start, the selection stays as it was.
                showToast("无法打开相机");
            }
        }else if(theWayChoosePhoto.equals("1")){
            //类型1：相册，可拍照
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), OperatorMsgFragment.this, PhotoPicker.REQUEST_CODE);
        }else if(theWayChoosePhoto.equals("0")){
            //类型0：仅相册
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), OperatorMsgFragment.this, PhotoPicker.REQUEST_CODE);
        }else {
            //弹框选择拍照或相册
            String[] names = {"拍照", "从相册选择"};
            // Dialog item 0 takes a camera photo under the same three-photo limit; the other item
            // opens the album without a camera tile.
            new MaterialDialog.Builder(getActivity())
                    .items(names)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which == 0) {
                                try {
                                    if (selectedPhotos.size()>=3){
                                        showToast("最多选择3张照片");
                                    }else {
                                        Intent intent = captureManager.dispatchTakePictureIntent();
                                        startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {
                                PhotoPicker.builder()
                                        .setPhotoCount(3)
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(getActivity(), OperatorMsgFragment.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Runs only when a server address is configured; with an empty connect, tapping does nothing.
     */
    private void submitPator() {
        if(!TextUtils.isEmpty(connect)){
            //  sid 当前任务id    remark 处理结果  date 当前时间
            final String remark = mTvOperatorPatorContent.getText().toString().trim();

            // An empty or whitespace-only remark is blocked before the confirmation dialog
            // appears.
            if (TextUtils.isEmpty(remark)){
                showToast("请填写设备详情");
                return;
            }

            AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
            builder.setMessage("确认提交？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    mDialog.show();
                    String url = connect + "/APPWY/AppUpdateSecurityinspections";
                    RequestParams params = new RequestParams();
                    // The request carries sid as text, the trimmed remark, the current time and
                    // the uid setting, which is empty when missing.
                    params.put("sid",""+bean.getSid());
                    params.put("remark",remark);
                    params.put("date", TimeUtils.getNowTimeStandardized());
                    userid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");
                    params.put("uid",userid);
                    ApiSubmit submit = new ApiSubmit();
                    // Up to three compressed bitmaps are uploaded, and slots that compressWithLs
                    // did not fill stay null; the result arrives in submitListener.
                    submit.submit(getActivity(), OperatorMsgFragment.this, params, url, bitmap1, bitmap2, bitmap3);
                    if (submit!=null&&submit.getAsyncHttpClient()!=null) {
                        httpRequestList.add(submit.getAsyncHttpClient());
                    }


                }
            });
            builder.setNegativeButton("取消",null);
            builder.show();

        }


    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
    /**
     * The loaded bitmaps go into the bitmaps field, and the grid adapter is set only when the task
     * finishes.
     */
    private void addDatas() {
        myAsync = new MyAsync();
        myAsync.execute("");
    }
    public class MyAsync extends AsyncTask<String,Integer,Boolean>{

        /**
         * The application context is taken while the fragment is attached, so the background
         * thread does not depend on the activity.
         */
        private final Context appContext = getActivity().getApplicationContext();

        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap bitmap = null;
            for (int i = 0; i < urls.length; i++) {
                if(!TextUtils.isEmpty(urls[i])){
                    try {
                        if(!TextUtils.isEmpty(urls[i])){
                            // Picasso's get blocks until the image is downloaded, which is why the
                            // loop runs in doInBackground.
                            bitmap = Picasso.with(appContext).load(urls[i]).get();
                        }
                    } catch (IOException e) {
                        // A failed download is replaced by a placeholder drawable.
                        bitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.photo2);
                    }finally {
                        // Adding in finally gives each non-empty URL exactly one grid cell, so the
                        // cells stay in URL order.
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
            // The grid adapter is set only when at least one bitmap was produced.
            if (bitmaps.size()>0&&bitmaps!=null){
                addDataToAdapter();
            }
        }
    }

    private void addDataToAdapter() {
        mTvOperatorPatorPic.setAdapter(new ImgAdapter());
        mTvOperatorPatorPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The viewer gets the whole shared list and opens at the tapped position.
                new ImgScanHelper(getActivity(), bitmaps, position).show();
            }
        });
    }

    @Override
    public void submitListener(String reason) {
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            showToast(getString(R.string.submit_sucess));
            // The RefreshEvent is posted before the activity finishes, so subscribers can reload
            // the task list.
            EventBus.getDefault().post(new RefreshEvent(true));
            getActivity().finish();
        } else if ("error".equals(reason)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
    private class ImgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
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
                convertView = getActivity().getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.lv_item_iv_img);

                ViewGroup.LayoutParams p = iv.getLayoutParams();

                // Each cell is a square one third of the screen width minus 20 pixels; a
                // 1080-pixel-wide screen gives 340.
                p.width = p.height = mGetScreenWidth() / 3-20;
                // The tag stores the ImageView, so recycled rows skip findViewById.
                convertView.setTag(iv);
            }
            ImageView img = (ImageView) convertView.getTag();
            img.setImageBitmap(bitmaps.get(position));

            return convertView;
        }
    }
    /**
     * Returns the default display's full width in pixels, read through the hosting activity.
     */
    public int mGetScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * Paths of the chosen photos, shared with AddPhotoAdapter and the preview; the picker limit
     * and the camera check keep it at three or fewer.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    String theWayChoosePhoto;
    AddPhotoAdapter photoAdapter;
    private boolean isRepair = false;
    /** 拍照管理 */
    ImageCaptureManager captureManager;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker or preview result replaces the whole selection; when no list comes back, the
        // selection is cleared and compression does not run.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                //开始压缩图片
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        }else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            if (path != null) {
                // A camera photo is appended to the existing selection, and then every photo is
                // compressed again.
                selectedPhotos.add(path);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Recompresses all selected photos into bitmap1 to bitmap3. Each call clears the slots and
     * raises compressGeneration, so callbacks from an earlier call are dropped when they arrive.
     */
    private void compressWithLs() {
        //压缩图片，并在加载后的图片上添加当前时间水印
        //初始化
        bitmap1 = null;
        bitmap2 = null;
        bitmap3 = null;
        final int generation = ++compressGeneration;
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {

                // Each photo is compressed and decoded on its own, so the slots fill in the order
                // the loads finish, not the order of selection.
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)      //设置压缩程度
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(getActivity()).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        //图片加载完成后添加时间水印
                                        String currentTime = TimeUtils.getNowTimeStandardized();

                                        // The watermark is the time at which the bitmap was
                                        // loaded, not when the photo was taken.
                                        Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, currentTime);
                                        // Each result takes the first empty slot; once all three
                                        // are full, any further result is dropped.
                                        if (bitmap1 == null) {
                                            bitmap1 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 == null) {
                                            bitmap2 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 != null && bitmap3 == null) {
                                            bitmap3 = bitmap;
                                        }
                                        LogUtil.e("onSuccess:",(bitmap1 == null) + ":" + (bitmap2 == null));
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("onError: ",e.toString());
                                // A photo that fails to compress leaves its slot empty, so fewer
                                // bitmaps are sent.
                                showToast("图片压缩出错");
                            }
                        }).launch();
            }

        }
    }


    /**
     * prange and status are sent only with a repair request; userid is read again before each
     * submission.
     */
    private String prange;
    private String status;
    private String userid;
    /**
     * isGet is true while a repair-type request is pending or after one has succeeded.
     */
    private boolean isGet = false;
    /**
     * compressGeneration counts compression runs; a load callback acts only if its captured value
     * is still the current one.
     */
    private int compressGeneration;
    Bitmap bitmap1, bitmap2, bitmap3;
    /**
     * Checks the inputs and then files a repair request for this task's site; the result arrives
     * in presonBaoXiu.
     */
    public void goToRepair() {
        //  单号由当前时间生成
        String pno = "aa" + TimeUtils.getNowTime();
        // pname and name are both read from the "name" setting.
        String pname = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
        String pphone = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("telephone", null);
        String name = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
        // The content is not trimmed, so text made only of spaces passes the empty check below.
        final String pcontent = mTvOperatorPatorContent.getEditableText().toString();
        userid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");

        // Each check throws at the first failure; its message reaches the error action as a toast,
        // and no request is sent.
        Observable.just(connect)
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        if(s == null){
                            throw new RuntimeException("请先配置网络参数");
                        }
                        if(TextUtils.isEmpty(pcontent)){
                            throw new RuntimeException("报修内容不能为空");
                        }else if (netType == NetType.NET_ERROR) {
                            throw new RuntimeException(getString(R.string.global_net_error));
                        }else if(prange==null||TextUtils.isEmpty(prange.trim())){
                            throw new RuntimeException("请选择报修类型");
                        }
                        return true;
                    }
                }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                String url = connect + "/APPWY/appSavePinformation";
                PresonBaoXiuAsyncHttp presonBaoXiuAsyncHttp = PresonBaoXiuAsyncHttp.getInstance();
                mDialog.show();
                // Sends the order number, today's date, the task's site and aid, the user details,
                // the content, up to three bitmaps, prange, status and userid.
                presonBaoXiuAsyncHttp.personBaoXiu(getActivity(), OperatorMsgFragment.this, pno, TimeUtils.getNowDate(),
                        "G", pname, bean.getSiteinspections(), pphone, "" + bean.getAid(), name, pcontent, url, bitmap1, bitmap2, bitmap3, null, true,
                        prange,status,userid);
                if (presonBaoXiuAsyncHttp!=null&&presonBaoXiuAsyncHttp.getAsyncHttpClient()!=null) {
                    httpRequestList.add(presonBaoXiuAsyncHttp.getAsyncHttpClient());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });


    }

    List<PatorRepairTypeBean.ListBean> types;


    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        // The activity is closed whether the filing succeeded or failed, unlike submitListener,
        // which stays open on failure.
        mDialog.dismiss();
        if (repairBean.getStatus().equals("success")){
            showToast("提交成功");
        }else {
            showToast("提交失败");
        }
        getActivity().finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the compressed bitmaps when the fragment is destroyed.
        bitmap3 = null;
        bitmap2 = null;
        bitmap1 = null;
    }
}
