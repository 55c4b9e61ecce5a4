/*
 * Builds and submits a repair request: a repair type chosen from a server list, address and
 * content text, up to three photos, and optionally an assigned repair worker. Startup reads the
 * optional isShow flag and a prefilled bean from the intent, then loadDataFirst asks the server
 * for repair types, and getCommentParamsData fills the type spinner with them. When worker
 * assignment is shown, picking the second radio button loads the workers for areaid, and choosing
 * one fetches that worker's photo. Picked or captured photo paths are compressed, watermarked and
 * stored in bitmap1 to bitmap3, which the submit listener validates and sends with the form.
 * presonBaoXiu then chooses between a toast, a summary dialog or a wait dialog from the response.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.PatorRepairTypeBean;
import com.mk.hanyu.entity.PotorToRepairBean;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.ActivityManager;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncHttpClicentWeiXiuMan;
import com.mk.hanyu.net.AsyncHttpClicentWeiXiuPicture;
import com.mk.hanyu.net.PresonBaoXiuAsyncHttp;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.adpter.WXSubmitDialogAdapter;
import com.mk.hanyu.ui.adpter.WeiXiuManAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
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

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PatorRepairActivity extends BaseActivity implements View.OnClickListener, PresonBaoXiuAsyncHttp.PresonBaoXiu, RadioGroup.OnCheckedChangeListener, AsyncHttpClicentWeiXiuMan.WeiXiuManListener, AdapterView.OnItemSelectedListener, AsyncHttpClicentWeiXiuPicture.WeiXiuPicListener, AsyncDataCommentAndParams.DataCommentParamsListener {

    @BindView(R.id.bx_type_title_backBtnId)
    Button mBxTypeTitleBackBtnId;
    @BindView(R.id.tv_parot_repair_unit)
    TextView mTvParotRepairUnit;
    @BindView(R.id.tv_parot_repair_address)
    EditText mTvParotRepairAddress;
    @BindView(R.id.sp_parot_repair_type)
    Spinner mSpParotRepairType;
    @BindView(R.id.et_parot_repair_content)
    EditText mEtParotRepairContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.recycler_parot_repair_photo)
    RecyclerView mRecyclerParotRepairPhoto;
    @BindView(R.id.tv_wxy_title)
    TextView mTvWxyTitle;
    @BindView(R.id.radio_baoxiu)
    RadioButton mRadioBaoxiu;
    @BindView(R.id.radio1_baoxiu)
    RadioButton mRadio1Baoxiu;
    @BindView(R.id.radioGroup_baoxiu)
    RadioGroup mRadioGroupBaoxiu;
    @BindView(R.id.spinner_baoxiu)
    Spinner mSpinnerBaoxiu;
    @BindView(R.id.ll_image_baoxiu)
    LinearLayout mLlImageBaoxiu;
    @BindView(R.id.bt_baoxiu_tijiao)
    Button mBtBaoxiuTijiao;
    /**
     * Limit for calculateLength, where characters 1 to 126 count as half; 400 ASCII characters or
     * 200 other characters reach it.
     */
    private static final int MAX_COUNT = 200;
    ActivityManager activityManager;
    /**
     * When false, the worker title and radio group are hidden, so uid stays unset and the request
     * is sent without a worker.
     */
    boolean isShow;
    /**
     * areaid comes from the prefilled bean; prange is the selected type name; uid is the chosen
     * worker's id, empty meaning none; userid is read from preferences on each submit.
     */
    String areaid, connection, uid, userid, prange;
    ImageView imageView_baoxiu;
    /**
     * Assigned only in loadDataFirst; worker selection shows it and the worker photo and submit
     * callbacks dismiss it.
     */
    Dialog mDialog;
    /**
     * Workers returned for areaid; a spinner position indexes directly into this list.
     */
    List<WeiXiuMan> list = new ArrayList<>();
    WeiXiuMan man;
    /**
     * Photo paths shown by photoAdapter; afterInstanceView may replace the list before InitUI
     * creates the adapter, so the adapter gets the final list.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Compressed, watermarked photos sent with the request; they fill in the order compressions
     * finish, not the order of selectedPhotos.
     */
    Bitmap bitmap1, bitmap2, bitmap3;
    ImageCaptureManager captureManager;
    AddPhotoAdapter photoAdapter;
    /**
     * Photo source read from preferences: "2" is camera only, "1" picker with camera, "0" picker
     * without camera, anything else asks in a dialog.
     */
    String theWayChoosePhoto;
    /**
     * Repair types from the server; null until getCommentParamsData receives an ok response.
     */
    List<PatorRepairTypeBean.ListBean> types;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_admin_pator_repair;
    }

    /**
     * isShow defaults to false when the extras or the key are missing, since the failed unboxing
     * or lookup throws and is caught.
     */
    @Override
    protected void afterInstanceView() {

        try {
            isShow = (boolean) getIntent().getExtras().get("isShow");
        } catch (Exception e) {
            isShow = false;
        }
        // Fills unit, address, content and photo paths from the passed bean; an exception while
        // reading them shows a toast and setup continues.
        try {
            PotorToRepairBean potorToRepairBean = (PotorToRepairBean) getIntent().getExtras().get("bean");
            if (potorToRepairBean == null) {
                return;
            }
            mTvParotRepairUnit.setText(potorToRepairBean.getUnitName());
            areaid = String.valueOf(potorToRepairBean.getUniyId());
            mTvParotRepairAddress.setText(potorToRepairBean.getAddress());
            mEtParotRepairContent.setText(potorToRepairBean.getContent());
            selectedPhotos = potorToRepairBean.getSelectedPhotos();
        } catch (Exception e) {
            showToast("数据传递异常");
        }
        PublicConnection mPublicConnection = new PublicConnection(this);
        connection = mPublicConnection.getConnection();
        activityManager = ActivityManager.getScreenManager();
        // Registering with ActivityManager lets the back button and the submit result close this
        // screen through popActivity and popAllActivityExceptOne.
        activityManager.pushActivity(this);
        captureManager = new ImageCaptureManager(this);
        // Runs last because InitUI reads isShow and selectedPhotos, both set above.
        InitUI();


    }

    /**
     * Only the back button is wired to this listener; it removes the activity through the manager
     * instead of calling finish directly.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bx_type_title_backBtnId) {
            activityManager.popActivity(this);
        }
    }

    private void InitUI() {
        // The "zpxz" setting picks the photo source; an empty value falls back to "1", the picker
        // with a camera tile.
        theWayChoosePhoto = getSharedPreferences("setting", MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        mRecyclerParotRepairPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerParotRepairPhoto.setAdapter(photoAdapter);
        // A tap on the position equal to the photo count, the slot after the last photo, starts
        // adding photos; any other position opens a preview at that photo. With two photos,
        // position 2 adds and positions 0 and 1 preview.
        mRecyclerParotRepairPhoto.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(PatorRepairActivity.this);
                }
            }
        }));

        // Without isShow the listener is detached as well as the views hidden, so the worker
        // spinner is never loaded.
        if (!isShow) {
            mTvWxyTitle.setVisibility(View.GONE);
            mRadioGroupBaoxiu.setVisibility(View.GONE);
            mRadioGroupBaoxiu.setOnCheckedChangeListener(null);
        } else {
            mRadioGroupBaoxiu.setOnCheckedChangeListener(this);
        }
        // Worker photo view built in code with a fixed 388 pixel height; onCheckedChanged adds and
        // removes it in mLlImageBaoxiu.
        imageView_baoxiu = new ImageView(this);
        ViewGroup.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        imageView_baoxiu.setLayoutParams(params);
        // INVISIBLE rather than GONE keeps the spinner's space in the layout until a worker is to
        // be chosen.
        mSpinnerBaoxiu.setVisibility(View.INVISIBLE);
        // Submit goes through a NoDoubleClickListener so repeated taps do not send the request
        // twice.
        mBtBaoxiuTijiao.setOnClickListener(mOnClickListener);
        mEtParotRepairContent.setSingleLine(false);
        mEtParotRepairContent.addTextChangedListener(mTextWatcher);
        // Places the cursor after any prefilled content.
        mEtParotRepairContent.setSelection(mEtParotRepairContent.length());
        mBxTypeTitleBackBtnId.setOnClickListener(this);

    }

    /**
     * Routes a request to add photos to the camera, the picker or a choice dialog, following the
     * stored photo source value.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {
            //拍照上传
            try {
                // The three-photo limit for the camera is checked on the compressed bitmaps, so a
                // capture is still allowed while the third compression is running.
                if (bitmap1 != null && bitmap2 != null && bitmap3 != null) {
                    showToast("最多选择3张照片");
                } else {
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The picker starts from the current selection and returns the full new selection,
            // which onActivityResult uses to replace selectedPhotos.
            if (theWayChoosePhoto.equals("1")) {
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setSelected(selectedPhotos)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
            } else if (theWayChoosePhoto.equals("0")) {
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(false)
                        .setShowGif(false)
                        .setSelected(selectedPhotos)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
            } else {
                // For any other setting the user picks: item 0 takes a picture with the same limit
                // check, item 1 opens the picker without a camera tile.
                String[] names = {"拍照", "从相册选择"};
                new MaterialDialog.Builder(this).items(names).cancelable(true).autoDismiss(true).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which == 0) {
                            try {
                                if (bitmap1 != null && bitmap2 != null && bitmap3 != null) {
                                    showToast("最多选择3张照片");
                                } else {
                                    Intent intent = captureManager.dispatchTakePictureIntent();
                                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PhotoPicker.builder()
                                    .setPhotoCount(3)
                                    .setShowCamera(false)
                                    .setShowGif(false)
                                    .setSelected(selectedPhotos)
                                    .setPreviewEnabled(false)
                                    .start(PatorRepairActivity.this, PhotoPicker.REQUEST_CODE);
                        }
                    }
                }).show();
            }
        }
    }

    /**
     * The loading dialog is shown and dismissed at once so mDialog exists for later show and
     * dismiss calls, then the type list is requested.
     */
    @Override
    protected void loadDataFirst() {
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();
        getData();
    }

    @Override
    protected void loadErrorData() {
    }

    /**
     * Posts the stored orgid to the type list endpoint; the result arrives in
     * getCommentParamsData.
     */
    private void getData() {
        String url = connection + "/APPWY/AppSelectPinfomationSort";
        SharedPreferences setting = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String orgid = setting.getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        NetWithParams netWithParams = new NetWithParams(this, url, params, PatorRepairTypeBean.class, this);
        // Tracks the client in the inherited httpRequestList with the other requests this screen
        // starts.
        if (netWithParams != null&&netWithParams.getAsyncHttpClient()!=null) {
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    /**
     * reason is "ok", "error", "prase_error" or "fail"; any other value is ignored without a
     * message.
     */
    @Override
    public void getCommentParamsData(Object data, String reason) {
        if ("ok".equals(reason)) {
            PatorRepairTypeBean patorRepairTypeBean = (PatorRepairTypeBean) data;
            types = patorRepairTypeBean.getList();
            iniType();
        } else if ("error".equals(reason)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * The listener is set before the adapter so the spinner's first selection report already sets
     * prange.
     */
    private void iniType() {
        mSpParotRepairType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prange = types.get(i).getBname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With types loaded, falling back to the first type keeps prange filled when
                // nothing is selected.
                if (types != null) {
                    prange = types.get(0).getBname();
                } else {
                    prange = null;
                }
            }
        });
        // Names are added in the order of types, so spinner position i matches types.get(i).
        List<String> names = new ArrayList<>();
        if (types != null) {
            for (PatorRepairTypeBean.ListBean type : types) {
                names.add(type.getBname());
            }
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpParotRepairType.setAdapter(typeAdapter);
    }

    /**
     * The radio group's checked id is read rather than the i argument; both refer to the newly
     * checked button.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        switch (radioButtonID) {
            // Choosing no worker hides the spinner, removes the photo view and clears uid, so
            // submit skips the capacity check.
            case R.id.radio_baoxiu:
                mSpinnerBaoxiu.setVisibility(View.INVISIBLE);
                mSpinnerBaoxiu.setClickable(false);
                mLlImageBaoxiu.removeAllViews();
                uid = null;
                break;
            // A worker list needs an area; without areaid the choice is reverted to the first
            // button.
            case R.id.radio1_baoxiu:
                if (areaid == null) {
                    showToast("请先选择小区");
                    // Re-checking the first button fires this listener again for radio_baoxiu,
                    // which hides the spinner and clears uid.
                    mRadioBaoxiu.setChecked(true);
                    mRadio1Baoxiu.setChecked(false);
                } else {
                    addDateToSpinner();
                    mSpinnerBaoxiu.setVisibility(View.VISIBLE);
                    mLlImageBaoxiu.addView(imageView_baoxiu);
                }

                break;
        }
    }

    //spinner添加数据
    private void addDateToSpinner() {
        // Requests the workers for areaid; the list comes back in getWeiXiu.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/appSelectUserinfo?areaid=" + areaid;
            AsyncHttpClicentWeiXiuMan asyncHttpClicentWeiXiuMan = new AsyncHttpClicentWeiXiuMan(this, this, url);
            if (asyncHttpClicentWeiXiuMan != null && asyncHttpClicentWeiXiuMan.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentWeiXiuMan.getAsyncHttpClient());
            }

        }
    }

    /**
     * The listener is set before the adapter, so the first worker the spinner reports is stored
     * and has their photo fetched.
     */
    @Override
    public void getWeiXiu(List<WeiXiuMan> list) {
        if (list != null) {
            this.list = list;
            mSpinnerBaoxiu.setOnItemSelectedListener(this);
            WeiXiuManAdapter adapter = new WeiXiuManAdapter(this, this.list);
            mSpinnerBaoxiu.setAdapter(adapter);
            mSpinnerBaoxiu.setClickable(true);
        } else {
            showToast(getString(R.string.find_repaire_man_erroe));
        }
    }

    /**
     * Stores the chosen worker for the capacity check at submit, then fetches the worker's photo;
     * getWeiXiuPic dismisses the dialog shown here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        man = list.get(i);
        uid = man.getUid();
        mDialog.show();
        PublicConnection publicConnection = new PublicConnection(this);
        String conn = publicConnection.getConnection();
        if (conn == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String urlGetPic = conn + "/APPWY/appSelectEmployee?uid=" + uid;
            AsyncHttpClicentWeiXiuPicture asyncHttpClicentWeiXiuPicture = new AsyncHttpClicentWeiXiuPicture(this, this, urlGetPic);
            if (asyncHttpClicentWeiXiuPicture != null && asyncHttpClicentWeiXiuPicture.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentWeiXiuPicture.getAsyncHttpClient());
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * A null bitmap means no photo was found; a placeholder image is shown and the dialog is
     * dismissed either way.
     */
    @Override
    public void getWeiXiuPic(Bitmap bitmap) {
        if (bitmap != null) {
            imageView_baoxiu.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            android.widget.Toast.makeText(this, "没有找到维修员照片", android.widget.Toast.LENGTH_SHORT).show();
            imageView_baoxiu.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }


    /**
     * Any status other than "success" only shows a failure toast and the form stays open for
     * another attempt.
     */
    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        mDialog.dismiss();
        if (repairBean.getStatus().equals("success")) {
            dealSubmitDialog(repairBean);
        } else {
            android.widget.Toast.makeText(this, "提交失败", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * retCode "a" is a plain success, "c" means payment is needed first, "b" a success with unpaid
     * fees, and "d" shows the wait dialog and returns. Other codes fall through as a plain
     * success. The local isShow hides the field of the same name.
     */
    public void dealSubmitDialog(RepairBean repairBean) {
        String title = "";
        boolean isShow = false;
        int titleColor = getResources().getColor(R.color.black_80);
        if (repairBean.getRetCode().equals("a")) {
            title = "";
            isShow = false;
            titleColor = getResources().getColor(R.color.black_80);
        } else if (repairBean.getRetCode().equals("c")) {
            title = "提交失败，请先去缴费";
            isShow = true;
            titleColor = getResources().getColor(R.color.actionbar_bg);
        } else if (repairBean.getRetCode().equals("b")) {
            title = "提交成功，有欠费存在";
            isShow = true;
            titleColor = getResources().getColor(R.color.bule);
        } else if (repairBean.getRetCode().equals("d")) {
            showWaitDialog();
            return;
        }
        // The list dialog appears only for "b" or "c" with non-empty data; "b" with an empty data
        // list gives the success toast and closes like "a".
        if (isShow && repairBean.getData() != null && repairBean.getData().size() > 0) {
            new MaterialDialog.Builder(this)
                    .adapter(new WXSubmitDialogAdapter(repairBean.getData()), new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                    .title(title)
                    .titleColor(titleColor)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Confirming closes every activity the manager holds, passing null so
                            // none is kept.
                            activityManager.popAllActivityExceptOne(null);
                        }
                    })
                    .build().show();
        } else {
            android.widget.Toast.makeText(PatorRepairActivity.this, "提交成功", android.widget.Toast.LENGTH_SHORT).show();
            activityManager.popAllActivityExceptOne(null);
        }
    }

    /**
     * Only dismisses, leaving the form open and filled.
     */
    private void showWaitDialog() {
        new MaterialDialog.Builder(this)
                .content("请在工作时间报修或拨打客服电话!")
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * Collects the form and settings, validates them in an Observable chain and sends the request.
     * Without schedulers the chain runs synchronously on the click, and each check throws with a
     * message that the error action shows as a toast. The bitmaps sent are those present at click
     * time.
     */
    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // The request number is "aa" followed by the current time from TimeUtils.
            String pno = "aa" + TimeUtils.getNowTime();
            SharedPreferences settings = getSharedPreferences("setting", Context.MODE_PRIVATE);
            final String pname = settings.getString("name", null);
            final String pphone = settings.getString("telephone", "");
            settings = getSharedPreferences("setting", Context.MODE_PRIVATE);
            final String name = settings.getString("name", null);
            final String pcontent = mEtParotRepairContent.getText().toString();
            // Re-reads the server address at click time; this local hides the field of the same
            // name.
            final String connection = new PublicConnection(PatorRepairActivity.this).getConnection();
            final String address = mTvParotRepairAddress.getText().toString();
            settings = getSharedPreferences("setting", Context.MODE_PRIVATE);
            userid = settings.getString("uid", "");
            Observable.just(connection)
                    .map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            // The checks run in this order, so only the first failed rule's
                            // message is shown.
                            if (s == null) {
                                throw new RuntimeException("请先配置网络参数");
                            } else if (TextUtils.isEmpty(pcontent)) {
                                throw new RuntimeException("报修内容不能为空");
                            } else if (netType == NetType.NET_ERROR) {
                                throw new RuntimeException(getString(R.string.global_net_error));
                            } else if (TextUtils.isEmpty(areaid)) {
                                throw new RuntimeException("请选择小区");
                            } else if (TextUtils.isEmpty(address.trim())) {
                                throw new RuntimeException("请填写公区地址");
                            } else if (prange == null || TextUtils.isEmpty(prange.trim())) {
                                throw new RuntimeException("请选择报修类型");
                            } else if (TextUtils.isEmpty(uid)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    })
                    .map(new Func1<Boolean, Boolean>() {
                        @Override
                        public Boolean call(Boolean aBoolean) {
                            if (aBoolean) {
                                // Worker index and maximum are numeric strings: index "5" with
                                // maximum "5" is rejected, "4" passes. A non-numeric value throws
                                // NumberFormatException, which also reaches the error toast.
                                if ((Integer.valueOf(man.getIndex()) >= Integer.valueOf(man.getMaximum()))) {
                                    throw new RuntimeException("维修员接单量已达最大");
                                }
                                return true;
                            }
                            return false;
                        }
                    }).subscribe(new Action1<Boolean>() {
                // Runs for both true and false, so uid alone decides whether a worker goes with
                // the request.
                @Override
                public void call(Boolean aBoolean) {
                    String url = connection + "/APPWY/appSavePinformation";
                    PresonBaoXiuAsyncHttp presonBaoXiuAsyncHttp = PresonBaoXiuAsyncHttp.getInstance();
                    presonBaoXiuAsyncHttp.personBaoXiu(PatorRepairActivity.this, PatorRepairActivity.this, pno,
                            TimeUtils.getNowDate(), prange, pname, address,
                            pphone, areaid, name, pcontent, url, bitmap1, bitmap2, bitmap3, uid, true, null, "一般",
                            userid);
                    // The singleton's current client is tracked with the other requests of this
                    // screen.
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
    };

    /**
     * A picker or preview result carries the full selection, so the list and bitmaps are rebuilt
     * from it. A result with no data leaves both empty. A camera result appends one path, and
     * every photo is compressed again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            selectedPhotos.clear();
            bitmap1 = null;
            bitmap2 = null;
            bitmap3 = null;
            if (photos != null) {
                selectedPhotos.addAll(photos);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // Adds the captured file to the device gallery before its path joins the selection.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(path);
            compressWithLs();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears all three slots and compresses every selected path again, so the bitmaps follow the
     * current selection. An empty list returns early and leaves the slots unchanged.
     */
    private void compressWithLs() {
        if (selectedPhotos.size() > 0) {
            bitmap1 = null;
            bitmap2 = null;
            bitmap3 = null;
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban
                        .get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Each compressed file is decoded by Glide and passed with the
                                // current time to WaterMarkerImageUtil, and the returned bitmap
                                // goes into the first empty slot. With paths A and B, if B
                                // finishes first, bitmap1 holds B.
                                Glide.with(PatorRepairActivity.this).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());
                                        // Only three slots exist, so a result that arrives with
                                        // all three filled is dropped.
                                        if (bitmap1 == null) {
                                            bitmap1 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 == null) {
                                            bitmap2 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 != null && bitmap3 == null) {
                                            bitmap3 = bitmap;
                                        }
                                        LogUtil.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("onError: ", e.toString());
                                android.widget.Toast.makeText(PatorRepairActivity.this, "图片压缩出错", android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }
        }
    }

    /**
     * Clears the bitmap references before the base class teardown.
     */
    @Override
    protected void onDestroy() {
        destoryImage();
        super.onDestroy();
    }

    private void destoryImage() {
        if (bitmap1 != null) {
            bitmap1 = null;
        }
        if (bitmap2 != null) {
            bitmap2 = null;
        }
        if (bitmap3 != null) {
            bitmap3 = null;
        }
    }

    /**
     * Keeps the content within MAX_COUNT and updates the remaining-count label after each edit.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection is saved because deleting text below moves the cursor, which is put
            // back afterwards.
            editStart = mEtParotRepairContent.getSelectionStart();
            editEnd = mEtParotRepairContent.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            mEtParotRepairContent.removeTextChangedListener(mTextWatcher);
            // Deletes the character before the cursor, together with any selected text, until the
            // measured length fits. With 400 ASCII characters, one more gives 200.5, which rounds
            // to 201, so that character is removed.
            while (calculateLength(s.toString()) > MAX_COUNT) { // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;

            }
            // Puts the cursor where the last deletion ended.
            mEtParotRepairContent.setSelection(editStart);
            // 恢复监听器
            mEtParotRepairContent.addTextChangedListener(mTextWatcher);
            // Runs on each edit; the count label is not refreshed for content set before this
            // watcher was added.
            setLeftCount();
        }
    };

    /**
     * Sums 0.5 for each character code 1 to 126 and 1 for every other char, then rounds half up.
     * "ab中" gives 0.5 + 0.5 + 1 = 2, and three ASCII letters give 1.5, which rounds to 2.
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int code = c.charAt(i);
            if (code > 0 && code < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * The remaining count is MAX_COUNT minus the current measured length, so 150 Chinese
     * characters leave 50.
     */
    private void setLeftCount() {
        mTvCount.setText("还可以输入" + String.valueOf((MAX_COUNT - getInputCount())) + "个字符！");
    }

    private long getInputCount() {
        return calculateLength(mEtParotRepairContent.getText().toString());
    }
}
