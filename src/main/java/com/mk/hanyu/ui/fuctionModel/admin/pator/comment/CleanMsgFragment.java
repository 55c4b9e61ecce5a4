/*
 * Shows one cleaning inspection record and, while it is unfinished, lets the user submit a result
 * with up to three photos or turn it into a repair request. afterInstanceView reads the record
 * from the arguments, fills the text fields and branches on its status. A finished record loads
 * its comma-separated picture URLs in MyAsync and shows them in a grid. An unfinished one wires
 * the urgency spinner, the photo picker, the repair radio group and the submit button. Selected
 * photos are compressed, watermarked and placed in bitmap1 to bitmap3, which both submit paths
 * send; every network callback dismisses the shared loading dialog and reports by toast.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorClean;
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
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.ImgScanHelper;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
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
 * Implements three result listeners: SubmitListener receives the inspection update result,
 * DataCommentParamsListener the repair type list, and PresonBaoXiu the repair request result.
 */
public class CleanMsgFragment extends BaseFragment implements ApiSubmit.SubmitListener,
        AsyncDataCommentAndParams.DataCommentParamsListener,PresonBaoXiuAsyncHttp.PresonBaoXiu {

    @BindView(R.id.tv_clean_pator_time)
    TextView mTvCleanPatorTime;
    @BindView(R.id.tv_clean_pator_person)
    TextView mTvCleanPatorPerson;
    @BindView(R.id.tv_clean_pator_rw)
    TextView mTvCleanPatorRw;
    @BindView(R.id.tv_clean_pator_person_do)
    TextView mTvCleanPatorPersonDo;
    @BindView(R.id.tv_clean_pator_department)
    TextView mTvCleanPatorDepartment;
    @BindView(R.id.tv_clean_pator_bc)
    TextView mTvCleanPatorBc;
    @BindView(R.id.tv_clean_pator_zq)
    TextView mTvCleanPatorZq;
    @BindView(R.id.tv_clean_pator_finish_time)
    TextView mTvCleanPatorFinishTime;
    @BindView(R.id.tv_clean_pator_content)
    EditText mTvCleanPatorContent;
    @BindView(R.id.gv_clean_pator_pic)
    GridView mGvCleanPatorPic;
    @BindView(R.id.recycler_clean_photo)
    RecyclerView mRecyclerCleanPhoto;
    /**
     * Compressed, watermarked photos in the order compression finishes; a null slot is empty, and
     * both submit paths pass all three slots as they stand.
     */
    Bitmap bitmap1, bitmap2, bitmap3;
    // Bumped by every compressWithLs call; results from an earlier call are ignored.
    private int compressGeneration;
    @BindView(R.id.bt_goto_sub)
    Button mBtGotoSub;
    @BindView(R.id.ll_clean_unfinish)
    LinearLayout mLlCleanUnfinish;
    @BindView(R.id.ll_clean_is_repair)
    LinearLayout mLlCleanIsRepair;
    @BindView(R.id.sp_potor_clean_type)
    Spinner mSpPotorCleanType;
    @BindView(R.id.sp_potor_clean_status)
    Spinner mSpPotorCleanStatus;
    @BindView(R.id.rb_clean_normal)
    RadioButton mRbCleanNormal;
    @BindView(R.id.rb_clean_destory)
    RadioButton mRbCleanDestory;
    @BindView(R.id.rg_clean_type)
    RadioGroup mRgCleanType;
    /**
     * The single loading dialog, shown before each request and dismissed in each result callback.
     */
    private Dialog mDialog;
    //报修的类型
    private String prange;
    /**
     * Repair categories returned by the server; their names fill mSpPotorCleanType, and the
     * selected name becomes prange.
     */
    List<PatorRepairTypeBean.ListBean> types;
    /**
     * Makes sure the repair type list is fetched only until a request for it succeeds.
     */
    private boolean isGet = false;
    //是否需要报修
    private boolean isRepair = false;
    //数据的类
    PatorClean.ListBean bean;
    //数据的链接
    private String connect;
    //紧急程度
    private String status;
    /**
     * Read from the "setting" preferences key "uid" right before each submission.
     */
    private String userid;
    /**
     * Images of a finished record, appended by MyAsync in URL order; both ImgAdapter and the
     * full-screen viewer index into this list.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    //相册选择
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Picture URLs of a finished record; unFinishToFinish sets it to an empty array.
     */
    private String[] urls;
    /**
     * bean is also kept in the arguments, because the system recreates the fragment through the
     * empty constructor; afterInstanceView reads it back from there.
     */
    @SuppressLint("ValidFragment")
    public CleanMsgFragment(PatorClean.ListBean bean){
        this.bean = bean;
        // The arguments bundle carries the record across recreation; putSerializable requires
        // ListBean to be Serializable, and afterInstanceView casts it back.
        setArguments(new Bundle());
        getArguments().putSerializable("bean", bean);
    }

    public CleanMsgFragment(){}

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_pator_clean_layout;
    }

    @Override
    protected void afterInstanceView() {
        // bean is taken from the arguments on every creation path; with no record, the method
        // returns before touching any view.
        bean = (PatorClean.ListBean) getArguments().getSerializable("bean");
        if (bean == null) {
            return;
        }
        mTvCleanPatorTime.setText(bean.getScrq());
        mTvCleanPatorPerson.setText(bean.getCleaners());
        mTvCleanPatorRw.setText(bean.getCleaningtasks());
        mTvCleanPatorPersonDo.setText(bean.getExaminer());
        mTvCleanPatorDepartment.setText(bean.getSdepartment());
        mTvCleanPatorBc.setText(bean.getBanci());
        mTvCleanPatorZq.setText(bean.getZhouqi());
        mTvCleanPatorFinishTime.setText(bean.getChecktime1());
        mTvCleanPatorContent.setText(bean.getTestresults());
        // Base URL that each endpoint is appended to; submitPator does nothing when it is empty,
        // and goToRepair rejects it when null.
        connect = new PublicConnection(getActivity()).getConnection();
        captureManager = new ImageCaptureManager(getActivity());
        // The dialog is built and hidden at once, so later show and dismiss calls always have an
        // instance to act on.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
        // Only the exact status "未完成" opens the editable mode; any other value, including null,
        // shows the record read-only.
        if ("未完成".equals(bean.getCstatus())) {
            unFinishToFinish();
        }else {
            finishToShow();
        }

    }

    /**
     * Non-repair branch of the submit button; it goes straight to the confirm-and-submit flow.
     */
    private void goToPatorDevice() {
        submitPator();
    }


    MyAsync myAsync;
    /**
     * Read-only mode: hides the editing panels and the button, and removes the key listener so the
     * content field cannot be typed in. picurl is split on commas, so "a.jpg,b.jpg" gives two
     * URLs, while the literal text "null" gives none and no loading starts.
     */
    private void finishToShow() {
        mLlCleanUnfinish.setVisibility(View.GONE);
        mGvCleanPatorPic.setVisibility(View.VISIBLE);
        mTvCleanPatorContent.setKeyListener(null);
        mLlCleanIsRepair.setVisibility(View.GONE);
        mBtGotoSub.setVisibility(View.GONE);
        final String url = bean.getPicurl();
        if (!url.equals("null")) {
            urls = url.split(",");
        } else {
            urls = new String[]{};
        }

        if (urls.length > 0) {
            addDatas();
        }
    }

    /**
     * Starts the background download; the grid is attached only when it completes.
     */
    private void addDatas() {
        myAsync = new MyAsync();
        myAsync.execute("");
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Grid adapter over bitmaps; each cell's ImageView is stored as the view's tag, so
     * findViewById runs only when a cell is inflated.
     */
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
            if (convertView == null)
            {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.lv_item_iv_img);
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                // Cells are square, one third of the screen width minus 20 px; for example, a 1080
                // px screen gives 360 - 20 = 340 px.
                layoutParams.width = layoutParams.height = (mGetScreenWidth() / 3) - 20;
                convertView.setTag(iv);
            }
            ImageView img = (ImageView) convertView.getTag();
            img.setImageBitmap(bitmaps.get(position));
            return convertView;
        }
    }

    /**
     * Called after loading finishes; a tap opens ImgScanHelper over the whole bitmaps list at the
     * tapped position.
     */
    private void addDataToAdapter() {
        mAdapter = new ImgAdapter();
        mGvCleanPatorPic.setAdapter(mAdapter);
        mGvCleanPatorPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new ImgScanHelper(getActivity(), bitmaps, position).show();
            }
        });
    }

    private ImgAdapter mAdapter;
    /**
     * Pixel width of the default display, read through the activity's window manager, so it needs
     * an attached activity.
     */
    public int mGetScreenWidth(){
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    /**
     * Downloads each record image with Picasso's blocking get on the background thread, then
     * attaches the grid on the main thread.
     */
    public class  MyAsync extends AsyncTask<String,Integer,Boolean>
    {

        /**
         * The application context is captured when the task is constructed on the main thread, so
         * doInBackground never calls getActivity.
         */
        private final Context appContext = getActivity().getApplicationContext();
        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap bitmap = null;
            // Empty entries, such as the middle one in "a.jpg,,b.jpg", are skipped; when a load
            // throws IOException, the photo2 drawable is added in its place.
            for (int i = 0; i < urls.length; i++) {
                if (!TextUtils.isEmpty(urls[i])) {
                    try {
                        if (!TextUtils.isEmpty(urls[i])) {
                            bitmap = Picasso.with(appContext).load(urls[i]).get();
                        }
                    } catch (IOException e) {
                        bitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.photo2);
                    } finally {
                        bitmaps.add(bitmap);
                    }
                }

            }
            // The result is not used; onPostExecute decides from the size of bitmaps alone.
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The adapter is attached only when at least one image was added.
            if(bitmaps.size()>0&&bitmaps!=null){
                addDataToAdapter();
            }
        }
    }

    /**
     * Editable mode: clears urls, hides the record grid and the repair panel, and wires the
     * spinners, photo list, radio group and submit button.
     */
    private void unFinishToFinish() {
        urls = new String[]{};
        mGvCleanPatorPic.setVisibility(View.GONE);
        mLlCleanUnfinish.setVisibility(View.GONE);
        // Two fixed urgency levels: position 0 sets status to "一般" and position 1 to "紧急", and no
        // selection falls back to "一般".
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.textview,
                new String[]{"一般","紧急"});
        arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
        mSpPotorCleanStatus.setAdapter(arrayAdapter);
        mSpPotorCleanStatus.setClickable(true);
        mSpPotorCleanStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    status = "一般";
                }else if(position == 1){
                    status ="紧急";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                status = "一般";
            }
        });
        // The photo source comes from the "zpxz" preference, and empty or missing means "1": "2"
        // is camera only, "1" is the picker with camera, "0" is the picker without camera, and any
        // other value shows a chooser.
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }

        //初始化相册配置
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Selected photos are laid out in three vertical columns.
        mRecyclerCleanPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerCleanPhoto.setAdapter(photoAdapter);
        mRecyclerCleanPhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener
                .OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap at position selectedPhotos.size(), one past the last photo, starts
                // acquisition; for example, with two photos, position 2 adds and positions 0 and 1
                // preview.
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
        // The repair choice shows the type panel and sets isRepair, which decides the submit path.
        mRgCleanType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_clean_normal) {
                    //一般的
                    isRepair = false;
                    mLlCleanUnfinish.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_clean_destory) {
                    //需要报修的
                    isRepair = true;
                    mLlCleanUnfinish.setVisibility(View.VISIBLE);
                    // The type list is requested the first time repair is chosen; isGet is set at
                    // once so repeated toggles do not send a second request while one is pending,
                    // and getCommentParamsData clears it again unless a list arrived.
                    if(!isGet){
                        getType();
                        isGet = true;
                    }
                }
            }
        });

        // An empty cid refuses submission; otherwise isRepair selects a repair request or an
        // inspection update.
        mBtGotoSub.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(!TextUtils.isEmpty(bean.getCid())){
                    if (isRepair) {
                        goToRepair();
                    } else {
                        goToPatorDevice();
                    }
                }else {
                    showToast("不可提交");
                }


            }
        });

    }

    /**
     * Posts the stored orgid to AppSelectPinfomationSort, with the reply parsed as
     * PatorRepairTypeBean and delivered to getCommentParamsData; the client is registered in
     * httpRequestList.
     */
    private void getType() {
        String url = connect + "/APPWY/AppSelectPinfomationSort";
        mDialog.show();
        String orgid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        NetWithParams netWithParams = new NetWithParams(getActivity(), url, params, PatorRepairTypeBean.class,
                this);
        if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    /**
     * Result of getType; type is one of "ok", "error", "prase_error" or "fail", and each outcome
     * except a non-null list shows a toast or nothing.
     */
    @Override
    public void getCommentParamsData(Object data, String type) {
        mDialog.dismiss();
        // Cleared first so a failed or empty response lets the next repair toggle request the list
        // again.
        isGet = false;
        if ("ok".equals(type)) {
            PatorRepairTypeBean patorRepairTypeBean = (PatorRepairTypeBean) data;
            types = patorRepairTypeBean.getList();
            //处理数据
            if (types != null) {
                isGet = true;
                iniType();
            }
        } else if ("error".equals(type)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(type)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(type)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * Fills the type spinner with each bname in list order, so a spinner position indexes types
     * directly.
     */
    private void iniType() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            list.add(types.get(i).getBname());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.textview, list);
        arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
        mSpPotorCleanType.setAdapter(arrayAdapter);
        mSpPotorCleanType.setClickable(true);
        mSpPotorCleanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prange = types.get(position).getBname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (types != null) {
                    // With no selection, the first type is used as the repair category.
                    prange = types.get(0).getBname();
                } else {
                    prange = null;
                }
            }
        });

    }

    /**
     * Needs a non-empty connect and a non-empty trimmed remark. After confirmation it posts cid,
     * remark, the current time, uid and the three photo slots to AppUpdateCleanRecord through
     * ApiSubmit; the result arrives in submitListener.
     */
    private void submitPator() {
        if (!TextUtils.isEmpty(connect)) {
            final String remark = mTvCleanPatorContent.getText().toString().trim();
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认提交？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //提交
                        mDialog.show();
                        String url = connect + "/APPWY/AppUpdateCleanRecord";
                        RequestParams params = new RequestParams();
                        params.put("cid", "" + bean.getCid());
                        params.put("remark", remark);
                        // The date sent is the submission time, not the record's own date.
                        params.put("date", TimeUtils.getNowTimeStandardized());
                        userid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");
                        params.put("uid", userid);
                        ApiSubmit submit = new ApiSubmit();
                        submit.submit(getActivity(), CleanMsgFragment.this, params, url, bitmap1, bitmap2, bitmap3);
                        if (submit != null && submit.getAsyncHttpClient() != null) {
                            httpRequestList.add(submit.getAsyncHttpClient());
                        }
                    }
                });

                builder.setNegativeButton("取消",null);
                builder.show();

            } else {
                showToast("请填写巡检情况");
            }
        }
    }

    /**
     * Adds each non-null slot as a Base64 JPEG under a fixed key (file0, file1, file2) plus a
     * count; if only bitmap2 is set, the result is count 1 with key file1.
     */
    private RequestParams checkBitmap(RequestParams params) {
        int count = 0;
        if (bitmap1 != null) {
            count++;
            params.put("file0", toBase64Jpeg(bitmap1));
        }

        if (bitmap2 != null) {
            count++;
            params.put("file1", toBase64Jpeg(bitmap2));
        }
        if (bitmap3 != null) {
            count++;
            params.put("file2", toBase64Jpeg(bitmap3));

        }
        params.add("count", "" + count);
        return params;
    }

    /**
     * Encodes at JPEG quality 100 into memory, then Base64-encodes the bytes with
     * Base64Coder.encodeLines.
     */
    private String toBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64Coder.encodeLines(baos.toByteArray());
    }

    @Override
    public void submitListener(String type) {
        mDialog.dismiss();
        if ("ok".equals(type)) {
            showToast(getString(R.string.submit_sucess));
            EventBus.getDefault().post(new RefreshEvent(true));
            getActivity().finish();
        } else if ("error".equals(type)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(type)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(type)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * Camera capture is refused once three photos are selected. The picker is capped at
     * three and opens with the current selection already checked.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {
            //拍照
            try {
                if (selectedPhotos.size() >= 3) {
                    showToast("最多选择3张照片");
                } else {
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
            //相机
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), CleanMsgFragment.this, PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            //相册
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), CleanMsgFragment.this, PhotoPicker.REQUEST_CODE);
        } else {
            // Chooser fallback: item 0 opens the camera under the same three-photo limit, and any
            // other item opens the picker without camera.
            String[] items = {"拍照", "从相册选择"};
            new MaterialDialog.Builder(getActivity())
                    .items(items)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            if (which == 0) {
                                //拍照
                                try {
                                    if (selectedPhotos.size() >= 3) {
                                        showToast("最多选择3张照片");
                                    } else {
                                        Intent intent = captureManager.dispatchTakePictureIntent();
                                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {
                                //相册
                                PhotoPicker.builder()
                                        .setPhotoCount(3)
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(getActivity(), CleanMsgFragment.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    }).show();
        }
    }

    /**
     * Request code that onActivityResult uses to tell camera results apart from picker and preview
     * results.
     */
    private static final int REQUEST_CAMERA_CODE = 1;
    String theWayChoosePhoto;
    ImageCaptureManager captureManager;
    AddPhotoAdapter photoAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker and preview results return the full selection under "SELECTED_PHOTOS", which
        // replaces selectedPhotos; with no extra, the list is left empty and no compression runs.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE
                || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                //压缩图片
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            // A camera result appends its single file path to the current selection, and then
            // every selected photo is compressed again.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(path);
            //压缩图片
            compressWithLs();
            photoAdapter.notifyDataSetChanged();
        }

    }

    //压缩后的图片依次填入 bitmap1、bitmap2、bitmap3 中第一个空位
    private void compressWithLs() {
        // All slots are cleared and the generation bumped before any compression starts, so
        // results from an earlier run are dropped instead of filling the new slots.
        bitmap1 = null;
        bitmap2 = null;
        bitmap3 = null;
        final int generation = ++compressGeneration;
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each photo is compressed by Luban at THIRD_GEAR, decoded to a bitmap by Glide
                // and stamped with the current time at the bottom right. Slots fill in completion
                // order, not selection order, and once all three are full a further result is
                // discarded.
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(getActivity()).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap>
                                            glideAnimation) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource,
                                                TimeUtils.getNowTimeStandardized());
                                        if (bitmap1 == null) {
                                            bitmap1 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 == null) {
                                            bitmap2 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 != null && bitmap3 == null) {
                                            bitmap3 = bitmap;
                                        }
                                        Log.e("onSuccess:", "" + (bitmap1 == null) + ":" + (bitmap2 == null));
                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed compression leaves its slot empty and shows a toast;
                                // the other photos continue.
                                Log.e("onError: ", e.toString());
                                showToast("图片压缩出错");
                            }
                        }).launch();
            }
        }
    }

    /**
     * Builds a repair request: pno is "aa" followed by the current time, and pname and name both
     * come from the "name" preference.
     */
    public void goToRepair(){
        final String pno = "aa"+TimeUtils.getNowTime();
        final String pname = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
        final String pphone = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("telephone", null);
        final String name = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
        final String pcontent = mTvCleanPatorContent.getEditableText().toString();
        userid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");
        // Checks run in order inside map: null connect, empty content, NET_ERROR network state,
        // then a blank prange; the first failure's message is shown by the error action, and no
        // request is sent.
        Observable.just(connect)
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        if (s == null) {
                            throw new RuntimeException("请先配置网络参数");
                        } else if (TextUtils.isEmpty(pcontent)) {
                            throw new RuntimeException("报修内容不能为空");
                        }else if (netType == NetType.NET_ERROR) {
                            throw new RuntimeException(getString(R.string.global_net_error));
                        }else if(prange==null||TextUtils.isEmpty(prange.trim())){
                            throw new RuntimeException("请选择报修类型");
                        }
                        return true;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        String url = connect + "/APPWY/appSavePinformation";
                        PresonBaoXiuAsyncHttp presonBaoXiuAsyncHttp = PresonBaoXiuAsyncHttp.getInstance();
                        mDialog.show();
                        // "G" and "保洁巡检" are fixed values; the record's aid and the three photo
                        // slots go with the request, and the reply arrives in presonBaoXiu.
                        presonBaoXiuAsyncHttp.personBaoXiu(getActivity(), CleanMsgFragment.this, pno, TimeUtils.getNowDate(), "G", pname, "保洁巡检"
                                ,pphone,""+bean.getAid(),name,pcontent, url,
                                bitmap1,bitmap2,bitmap3,null,true,prange,status,userid);
                        if (presonBaoXiuAsyncHttp != null && presonBaoXiuAsyncHttp.getAsyncHttpClient() != null) {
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

    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        mDialog.dismiss();
        if (repairBean.getStatus().equals("success")) {
            showToast("提交成功");
        }else {
            showToast("提交失败");
        }
        //返回到上一个activity中
        getActivity().finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        bitmap3 = null;
        bitmap2 = null;
        bitmap1 = null;
    }
}
