/*
 * A screen for filing a repair request. The user describes the problem, chooses a repair type and
 * a paid or unpaid option loaded from the server, attaches photos, and, when isShow is true, may
 * name a repairer or an order taker. getType starts the loading and its reply arrives in
 * getCommentParamsData. Staff lists and pictures come back through getWeiXiu, getJieDan,
 * getWeiXiuPic and getJieDanPic. Photos upload in onResume after each picker or camera return,
 * keyed by pno. The submit click validates in an RxJava chain, then sends the same pno, with
 * replies handled by presonBaoXiu and dealSubmitDialog.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.PatorRepairTypeBean;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncHttpClicentJieDanMan;
import com.mk.hanyu.net.AsyncHttpClicentJieDanPicture;
import com.mk.hanyu.net.AsyncHttpClicentWeiXiuMan;
import com.mk.hanyu.net.AsyncHttpClicentWeiXiuPicture;
import com.mk.hanyu.net.PersonBaoXiuWithJieDanHttp;
import com.mk.hanyu.net.PresonBaoXiuAsyncHttp;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.adpter.MoreFangAdapter;
import com.mk.hanyu.ui.adpter.WXSubmitDialogAdapter;
import com.mk.hanyu.ui.adpter.WeiXiuManAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.apache.http.Header;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The activity itself implements every network listener interface, so each request below passes
 * this as its callback and the replies land in the methods of this class.
 */
public class BaoXiuMessage1Activity extends BaseActivity implements View.OnClickListener,
        PresonBaoXiuAsyncHttp.PresonBaoXiu, RadioGroup.OnCheckedChangeListener,
        AsyncHttpClicentWeiXiuMan.WeiXiuManListener,
        AdapterView.OnItemSelectedListener,
        AsyncHttpClicentWeiXiuPicture.WeiXiuPicListener,
        AsyncDataCommentAndParams.DataCommentParamsListener,
        AsyncHttpClicentJieDanMan.JieDanManListener,
        AsyncHttpClicentJieDanPicture.JieDanManPicListener {


    /**
     * Holds whichever staff roster arrived last, from getWeiXiu or getJieDan.
     */
    List<WeiXiuMan> list = new ArrayList<WeiXiuMan>();

    @BindView(R.id.bx_type_title_backBtnId1)
    Button bx_type_title_backBtnId1;
    @BindView(R.id.bx_type_plotTvId)
    TextView bx_type_plotTvId;
    @BindView(R.id.bx_type_etId)
    EditText bx_type_etId;
    @BindView(R.id.tv_count1)
    TextView tv_count1;

    /**
     * The limit is in calculateLength units. Characters with codes 1 to 126 count as half, so the
     * box takes up to 400 of those or 200 other characters.
     */
    private static final int MAX_COUNT = 200;//输入内容的最大长度

    /**
     * The adapter is built on the same selectedPhotos list, so changes to that list only show
     * after notifyDataSetChanged.
     */
    AddPhotoAdapter photoAdapter;
    @BindView(R.id.recycler_bx1_photo)
    RecyclerView recycler_bx1_photo;

    // 网络连接地址成员变量
    String connection;

    /**
     * The value read from the "zpxz" setting picks the source: "2" opens the camera directly, "1"
     * the picker with a camera tile, "0" the picker without one, and anything else asks the user.
     */
    String theWayChoosePhoto; // 选择图片的启动方式
    ArrayList<String> selectedPhotos = new ArrayList<>(); // 选择的照片

    /**
     * Remembers the file path of the last camera shot, which onActivityResult reads back after the
     * camera returns.
     */
    ImageCaptureManager captureManager; // 相机拍照处理类

    String userid;// 存放sharedPreferences中的数据

    /**
     * Set by onActivityResult and consumed once by onResume, which then re-uploads the photo set.
     */
    private boolean isFirst = false;

    @BindView(R.id.radioGroup_baoxiu1)
    RadioGroup radioGroup_baoxiu1;
    @BindView(R.id.Spinner_baoxiu1)
    Spinner Spinner_baoxiu1;
    /**
     * Created in code rather than bound, and added to or removed from ll_image_baoxiu1 as the
     * repairer radio buttons change.
     */
    ImageView imageView_baoxiu1;
    @BindView(R.id.ll_image_baoxiu1)
    LinearLayout ll_image_baoxiu1;
    /**
     * The staff member last chosen, set by onItemSelected or keepOtherPick. The submit check reads
     * its index and maximum.
     */
    WeiXiuMan man;

    /**
     * Read from the settings in setRoomMsg and appended to both staff-list URLs.
     */
    String areaid;
    /**
     * The single loading dialog for this screen. It is shown before requests and dismissed in
     * their callbacks.
     */
    Dialog mDialog;

    @BindView(R.id.bt_baoxiu1_tijiao)
    Button bt_baoxiu1_tijiao;

    /**
     * One id for this screen instance. It ties the photo uploads, the photo deletion and the final
     * submission together.
     */
    private String pno;
    /**
     * Null or empty means no staff member is named, and the submit then skips the load check on
     * man.
     */
    String uid;
    boolean isShow;
    @BindView(R.id.tv_wxy_title1)
    TextView mTvWxyTitle1;
    @BindView(R.id.radio_baoxiu1)
    RadioButton mRadioBaoxiu1;
    @BindView(R.id.radio1_baoxiu1)
    RadioButton mRadio1Baoxiu1;
    /**
     * These three are passed to personBaoXiu on submit. compressPhoto and destoryImage reset them
     * to null.
     */
    Bitmap bitmap1;
    Bitmap bitmap2;
    Bitmap bitmap3;
    /**
     * 支持类别
     */

    @BindView(R.id.sp_parot_repair_type)
    Spinner mSpParotRepairType;
    @BindView(R.id.bx_type_title_RelId)
    RelativeLayout bxTypeTitleRelId;

    private String pphone;
    /**
     * bid and prange are set from the repair-type spinner and sent with the submission.
     */
    private String bid;
    String prange;
    @BindView(R.id.spinner_money_leibie)
    Spinner spinnerMoneyLeibie;
    /**
     * 接单
     */
    @BindView(R.id.tv_jiedan_title1)
    TextView tvJiedanTitle1;
    @BindView(R.id.radioGroup_jiedan1)
    RadioGroup radioGroup_jiedan1;
    @BindView(R.id.Spinner_jiedan1)
    Spinner Spinner_jiedan1;
    @BindView(R.id.ll_image_jiedan1)
    LinearLayout ll_image_jiedan1;
    ImageView imageView_jiedan1;

    @BindView(R.id.radio_jiedan1)
    RadioButton mRadioJiedan1;
    @BindView(R.id.radio1_jiedan1)
    RadioButton mRadio1jiedan1;
    /**
     * 获取输入信息
     */
    @BindView(R.id.bx_name)
    EditText bx_name;
    @BindView(R.id.bx_phone)
    EditText bx_phone;
    @BindView(R.id.bx_beizhu)
    EditText bx_beizhu;

    /**
     * Kept in the same order as the type spinner's entries, so a spinner position indexes this
     * list directly.
     */
    List<PatorRepairTypeBean.ListBean> types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bao_xiu_message1;
    }

    @Override
    protected void afterInstanceView() {
        // Created once per screen, so every upload and the submit made from this screen share the
        // same pno.
        pno = "aa" + TimeUtils.getNowTime();
        //判断是维修还是报修
        try {
            // A missing extras bundle, or a missing "isShow" key that unboxes from null, throws
            // here. The catch then falls back to hiding staff selection.
            Bundle bundle = getIntent().getExtras();
            isShow = (boolean) bundle.get("isShow");
        } catch (Exception e) {
            isShow = false;
        }

        // Read once here. It may be null when no network address is configured, which
        // addDateToSpinner and addDateToJieDanSpinner check.
        connection= new PublicConnection(this).getConnection();

        // initial runs after isShow is known, because it hides or wires the staff radio groups
        // based on that value.
        initial();
        // Created and hidden at once so later code only calls show and dismiss. getType, reached
        // through loadDataFirst, relies on mDialog and connection already being set here.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();

        captureManager = new ImageCaptureManager(this);

    }

    @Override
    protected void loadDataFirst() {
       getType();
    }

    private void getType() {
        // The type list is fetched per organisation using the stored "orgid". The parsed
        // PatorRepairTypeBean comes back to getCommentParamsData because this is passed as the
        // listener.
        String url = connection + "/APPWY/AppSelectPinfomationSort";
        mDialog.show();
        String orgid = getSharedPreferences("setting", MODE_PRIVATE).getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        NetWithParams typeRequest = new NetWithParams(this,
                url, params, PatorRepairTypeBean.class, this);
        // The client is recorded in httpRequestList only when the request actually created one.
        if (typeRequest != null
                && typeRequest.getAsyncHttpClient() != null) {
            httpRequestList.add(typeRequest
                    .getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // The dialog is dismissed before checking the reason, so it closes on success and on every
        // failure kind.
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            PatorRepairTypeBean patorRepairTypeBean=(PatorRepairTypeBean)data;
            types = patorRepairTypeBean.getList();
            // A reply without a list leaves both spinners unset, and prange and bid stay null.
            if (types != null) {
                initType();
            }

        } else if ("error".equals(reason)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void initType() {
        // Entry i of this names list is types.get(i).getBname(), which keeps spinner positions
        // aligned with types.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            list.add(types.get(i).getBname());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
        mSpParotRepairType.setAdapter(arrayAdapter);
        mSpParotRepairType.setClickable(true);

        mSpParotRepairType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                         @Override
                                                         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                             // Position p maps to types.get(p). For example,
                                                             // picking the second entry sets prange and bid from
                                                             // types.get(1).
                                                             prange = types.get(position).getBname();
                                                             bid = types.get(position).getId();
                                                         }

                                                         @Override
                                                         public void onNothingSelected(AdapterView<?> parent) {
                                                             if (types!=null) {
                                                                 prange = types.get(0).getBname();
                                                                 bid = types.get(0).getId();
                                                             }else{
                                                                 prange=null;
                                                             }

                                                         }
                                                     }

        );

        // Position 0 (paid) sets ctype to "y" and position 1 (unpaid) sets it to "w". ctype stays
        // null until the spinner reports a selection.
        final String[] paidOptions = new String[2];
        paidOptions[0] = "有偿";
        paidOptions[1] = "无偿";
        ArrayAdapter<String> paidAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, paidOptions);
        paidAdapter.setDropDownViewResource(R.layout.drop_down_item);
        spinnerMoneyLeibie.setAdapter(paidAdapter);
        spinnerMoneyLeibie.setClickable(true);
        spinnerMoneyLeibie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                if (position == 0) {
                    ctype = "y";
                } else if (position == 1) {
                    ctype = "w";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    @Override
    protected void loadErrorData() {

    }



    private void initial() {

        SharedPreferences sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
        theWayChoosePhoto = sharedPreferences.getString("zpxz", "");
        // An empty or missing setting falls back to "1", the picker with a camera tile.
        if (TextUtils.isEmpty(theWayChoosePhoto)) theWayChoosePhoto = "1";

        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        recycler_bx1_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_bx1_photo.setAdapter(photoAdapter);
        recycler_bx1_photo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cell after the last photo is taken as the add cell. With two photos, tapping
                // position 2 opens the photo source, while tapping 0 or 1 previews that photo.
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(BaoXiuMessage1Activity.this);
                }

            }
        }));

        /**
         * isShow 为 false 时隐藏维修员和接单员的选择
         * */
        if (!isShow) {
            mTvWxyTitle1.setVisibility(View.GONE);
            radioGroup_baoxiu1.setVisibility(View.GONE);
            // With the groups hidden their listener is removed too, so uid is only ever set
            // through the spinners when isShow is true.
            radioGroup_baoxiu1.setOnCheckedChangeListener(null);
            radioGroup_jiedan1.setVisibility(View.GONE);
            radioGroup_jiedan1.setOnCheckedChangeListener(null);
        } else {
            // Both groups share one listener, and onCheckedChanged tells them apart by the checked
            // button's id.
            radioGroup_baoxiu1.setOnCheckedChangeListener(this);
            radioGroup_jiedan1.setOnCheckedChangeListener(this);
        }

        imageView_baoxiu1 = new ImageView(this);
        // One LayoutParams object, with wrap-content width and a fixed height of 388 pixels, is
        // shared by both picture views.
        ViewGroup.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 388);
        imageView_baoxiu1.setLayoutParams(params);

        imageView_jiedan1=new ImageView(this);
        imageView_jiedan1.setLayoutParams(params);

        // The spinners stay invisible until a pick button is chosen. INVISIBLE keeps their space
        // in the layout, unlike GONE.
        Spinner_baoxiu1.setVisibility(View.INVISIBLE);
        Spinner_jiedan1.setVisibility(View.INVISIBLE);

//        实时监听字符长度.判断字符串的长短
        bx_type_etId.setSingleLine(false);
        // The watcher enforces MAX_COUNT on every edit and refreshes the remaining-count label.
        bx_type_etId.addTextChangedListener(mTextWatcher);
        bx_type_etId.setSelection(bx_type_etId.length());

        // The submit button uses NoDoubleClickListener, so its work runs in onNoDoubleClick rather
        // than onClick.
        bt_baoxiu1_tijiao.setOnClickListener(mOnClickListener);
        bx_type_title_backBtnId1.setOnClickListener(this);

        // Called last, and also fills areaid, which the staff-list requests append to their URLs.
        setRoomMsg(sharedPreferences);


    }

    private void setRoomMsg(SharedPreferences sharedPreferences) {
        String item = sharedPreferences.getString("item", "");
        String build = sharedPreferences.getString("build", "");
        String danyuan = sharedPreferences.getString("danyuan", "");
        String floor = sharedPreferences.getString("floor", "");
        String rno = sharedPreferences.getString("rno", "");
        areaid = sharedPreferences.getString("areaid", "");
        // A non-empty MoreFangAdapter.address wins over the stored room parts.
        if (!"".equals(MoreFangAdapter.address)) {
            bx_type_plotTvId.setText(MoreFangAdapter.address);
        } else {
            // Joins the stored parts with dashes. For example, item A, build 3, danyuan 2, floor 5
            // and rno 501 show as A-3-2-5-501.
            bx_type_plotTvId.setText(item + "-" + build + "-" + danyuan + "-" + floor + "-" + rno);
        }
    }

    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {
            try {
                // dispatchTakePictureIntent can throw IOException, which is reported as a toast
                // instead of leaving the screen.
                Intent intent = captureManager.dispatchTakePictureIntent();
                startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
            PhotoPicker.builder().setShowCamera(true).setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(BaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder().setShowCamera(false).setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(BaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
        } else {
            // Shows a two-item chooser: item 0 takes a photo and any other item opens the picker
            // without a camera tile.
            String[] photoSources = new String[2];
            photoSources[0] = "拍照";
            photoSources[1] = "从相册选择";
            new MaterialDialog.Builder(this)
                    .items(photoSources)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which == 0) {
                                try {
                                    Intent intent = captureManager.dispatchTakePictureIntent();
                                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {
                                PhotoPicker.builder().setShowCamera(false).setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(BaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
                            }

                        }
                    })
                    .show();

        }
    }

    // 切换是否指定维修员/接单员
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The id is read from whichever group fired. Each group has a "none" button and a "pick"
        // button, handled by the cases below.
        int radioButtonID = group.getCheckedRadioButtonId();
        switch (radioButtonID) {
            case R.id.radio_jiedan1:
                Spinner_jiedan1.setClickable(false);
                // uid is shared by both groups, so a staff pick still made in the other group is
                // taken back.
                keepOtherPick(radioGroup_baoxiu1, R.id.radio1_baoxiu1, Spinner_baoxiu1);
                // Choosing none in a group clears its picture area and hides its spinner. uid is
                // then recomputed from the other group.
                ll_image_jiedan1.removeAllViews();
                Spinner_jiedan1.setVisibility(View.INVISIBLE);
                break;
            case R.id.radio1_jiedan1:
                flag = "jiedan";
                // Choosing pick requests that group's staff list and shows the spinner. The
                // picture view is added here and removed again by removeAllViews when none is
                // chosen.
                addDateToJieDanSpinner();
                Spinner_jiedan1.setVisibility(View.VISIBLE);
                ll_image_jiedan1.addView(imageView_jiedan1);
                break;
            case R.id.radio_baoxiu1:
                Spinner_baoxiu1.setClickable(false);
                keepOtherPick(radioGroup_jiedan1, R.id.radio1_jiedan1, Spinner_jiedan1);
                ll_image_baoxiu1.removeAllViews();
                Spinner_baoxiu1.setVisibility(View.INVISIBLE);
                break;
            case R.id.radio1_baoxiu1:
                flag = "weixiu";
                addDateToSpinner();
                Spinner_baoxiu1.setVisibility(View.VISIBLE);
                ll_image_baoxiu1.addView(imageView_baoxiu1);
                break;
            default:
                break;
        }
    }

    private void addDateToSpinner() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // The reply goes to getWeiXiu.
            String url = connection + "/APPWY/appSelectUserinfo?areaid=" + areaid;
            AsyncHttpClicentWeiXiuMan asyncHttpClicentWeiXiuMan = new AsyncHttpClicentWeiXiuMan(this, this, url);
            if (asyncHttpClicentWeiXiuMan != null && asyncHttpClicentWeiXiuMan.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentWeiXiuMan.getAsyncHttpClient());
            }
        }

    }

    /**
     * uid is shared by both groups: "none" in one group leaves the person still picked in the
     * other group as the one sent.
     */
    private void keepOtherPick(RadioGroup group, int onId, Spinner spinner) {
        // uid is cleared first. If the other group is also on none, or its spinner has no selected
        // item, uid stays null and the submit names nobody.
        uid = null;
        if (group.getCheckedRadioButtonId() == onId && spinner.getSelectedItem() != null) {
            man = (WeiXiuMan) spinner.getSelectedItem();
            uid = man.getUid();
        }
    }

    private void addDateToJieDanSpinner() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // The reply goes to getJieDan.
            String url = connection + "/APPWY/AppSeleteSendAction?areaid=" + areaid;
            AsyncHttpClicentJieDanMan jieDanManRequest = new AsyncHttpClicentJieDanMan(this, this, url);
            if (jieDanManRequest != null && jieDanManRequest.getAsyncHttpClient() != null) {
                httpRequestList.add(jieDanManRequest.getAsyncHttpClient());
            }
        }

    }

    @Override
    public void getWeiXiu(List<WeiXiuMan> values) {
        if (values != null) {
            // Replaces the shared list. Each entry is tagged "weixiu" so onItemSelected knows
            // which picture request and view it belongs to.
            list = values;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSource("weixiu");
            }
            // The listener is set before the adapter. A spinner normally reports its first item
            // once an adapter is set, so the first person's uid and picture load without a tap.
            Spinner_baoxiu1.setOnItemSelectedListener(this);
            WeiXiuManAdapter adapter1 = new WeiXiuManAdapter(this, list);
            Spinner_baoxiu1.setAdapter(adapter1);
            Spinner_baoxiu1.setClickable(true);
        } else {
            showToast(getString(R.string.find_repaire_man_erroe));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // This handler serves both staff spinners. Any selection overwrites man and uid, whichever
        // group it came from.
        man = (WeiXiuMan) parent.getItemAtPosition(position);
        uid = man.getUid();
        // The dialog shown here is dismissed in getWeiXiuPic or getJieDanPic.
        mDialog.show();
        // This local connection is reread and hides the field of the same name.
        String connection= new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/appSelectEmployee?uid=" + uid;
            LogUtil.i("Tag","---"+url);
            // The tag set in getWeiXiu or getJieDan decides which picture request runs, and
            // therefore which image view is updated.
            if ("weixiu".equals(man.getSource())) {
                AsyncHttpClicentWeiXiuPicture asyncHttpClicentWeiXiuPicture = new AsyncHttpClicentWeiXiuPicture(this, this, url);
                if (asyncHttpClicentWeiXiuPicture != null && asyncHttpClicentWeiXiuPicture.getAsyncHttpClient() != null) {
                    httpRequestList.add(asyncHttpClicentWeiXiuPicture.getAsyncHttpClient());
                }
            } else {
                AsyncHttpClicentJieDanPicture jieDanPictureRequest = new AsyncHttpClicentJieDanPicture(this, this, url);
                if (jieDanPictureRequest != null && jieDanPictureRequest.getAsyncHttpClient() != null) {
                    httpRequestList.add(jieDanPictureRequest.getAsyncHttpClient());
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void getWeiXiuPic(Bitmap bitmap) {
        // A null bitmap shows the photo2 placeholder. The dialog is dismissed in both branches.
        if (bitmap != null) {
            imageView_baoxiu1.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            imageView_baoxiu1.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }
    @Override
    public void getJieDanPic(Bitmap bitmap) {
        if (bitmap != null) {
            imageView_jiedan1.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            imageView_jiedan1.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.bx_type_title_backBtnId1:
                // The loading dialog is dismissed before finish, so it does not outlive the
                // activity's window.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set on every return, cancelled ones included, so onResume re-syncs the uploaded photos
        // each time.
        isFirst = true; // 返回后在 onResume 中上传图片
        // Picker and preview results carry the full selection, so they replace the list rather
        // than add to it.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // The list is cleared before the null check. A result without a photo list therefore
            // empties the selection.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                compressPhoto();
            }

            photoAdapter.notifyDataSetChanged();

        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // A camera shot is appended to the existing selection. galleryAddPic runs before the
            // path is read from the same manager.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(path);
            compressPhoto();
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onActivityResult, so the selection is already updated when the
        // upload starts.
        if (isFirst) {               // 生成随机字符串,上传图片
            isFirst = false;

            // All photos stored under pno are deleted on the server first. The upload only starts
            // in the success callback, so a failed delete uploads nothing.
            String delPhoto = connection + "/APPWY/DeletePhotoStoreAction";
            OkGo.post(delPhoto).params("pno", pno).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // 旧图删完再传，免得刚传上的被删掉
                    if (!selectedPhotos.isEmpty()) {
                        // Each file is decoded by Glide. Each upload gets a fresh UUID as photoid
                        // but shares pno with the submission.
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            File file = new File(selectedPhotos.get(i));
                            Glide.with(BaoXiuMessage1Activity.this)
                                    .load(file)
                                    .asBitmap()
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            String photoid = UUID.randomUUID().toString();
                                            String ptext = bitmapToBase64(resource);
                                            String photoUrl = connection + "/APPWY/PhotoStoreAction";
                                            AsyncHttpClient client = new AsyncHttpClient();
                                            RequestParams params = new RequestParams();
                                            params.put("photoid", photoid);
                                            params.put("ptext", ptext);
                                            params.put("pno", pno);
                                            client.setTimeout(10000000);
                                            client.post(BaoXiuMessage1Activity.this, photoUrl, params, new MyAsyncHttpBx());
                                        }
                                    });
                        }
                    }
                }
            });

        }
    }

    /**
     * Bitmap转Base64字符串
     */
    public String bitmapToBase64(Bitmap bitmap) {
        // The bitmap is re-encoded as JPEG at quality 20 before Base64 encoding, which keeps the
        // request body small.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
        byte[] b = stream.toByteArray();
        return Base64Coder.encodeLines(b);
    }

    private void compressPhoto() {

        // The three bitmap fields are reset first. Each selected file is then compressed by Luban
        // on its own.
        if (selectedPhotos.size() > 0) {
            bitmap1 = null;
            bitmap2 = null;
            bitmap3 = null;
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban.get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(BaoXiuMessage1Activity.this).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // The decoded bitmap is only logged; this callback assigns
                                        // no field.
                                        LogUtil.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A separate toast appears for each file that fails to compress.
                                LogUtil.e("onError: ", e.toString());
                                Toast.makeText(BaoXiuMessage1Activity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();


            }
        }

    }

    @Override
    protected void onDestroy() {
        // The bitmap references are dropped before the base class finishes destroying the
        // activity.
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

    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor is read first because the loop below trims text just before it.
            editStart = bx_type_etId.getSelectionStart();
            editEnd = bx_type_etId.getSelectionEnd();

            // The watcher is detached while trimming, so the deletions do not call
            // afterTextChanged again.
            bx_type_etId.removeTextChangedListener(mTextWatcher);

            // Trims one position at a time before the cursor. Typing the 201st full-width
            // character at the end gives a length of 201, so that character is removed and the
            // length drops to 200.
            while (calculateLength(s.toString()) > MAX_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }

            // The cursor is restored to where the trimming stopped.
            bx_type_etId.setSelection(editStart);

            // The watcher is reattached only after trimming, so later edits are checked again.
            bx_type_etId.addTextChangedListener(mTextWatcher);

            // The label is refreshed on every edit, even when nothing was trimmed.
            setLeftCount();
        }
    };

    /**
     * Sums half a unit for each character with code 1 to 126 and one unit for any other, then
     * rounds. For example, "ab" gives 1.0 and so 1, "abc" gives 1.5 and so 2, and a single
     * full-width character gives 1.
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    private void setLeftCount() {
        // Shows MAX_COUNT minus the current length. For example, a length of 150 shows 50
        // remaining.
        tv_count1.setText("还可以输入" + String.valueOf((MAX_COUNT - getInputCount())) + "个字符！");
    }

    private long getInputCount() {
        return calculateLength(bx_type_etId.getText().toString());
    }

    /**
     * 发送报修点击事件
     */
    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {

            SharedPreferences sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
            // pjname and name both read the stored "name" value.
            final String pjname = sharedPreferences.getString("name", null);
            final String proomid = sharedPreferences.getString("roomid", null);
            final String areaid = sharedPreferences.getString("areaid", null);
            final String name = sharedPreferences.getString("name", null);
            final String orgid = sharedPreferences.getString("orgid", null);
           // pcontent is not trimmed, so text made only of spaces passes the empty check below.
           final String pcontent = bx_type_etId.getText().toString();


            // userid and the connection are reread at click time rather than taken from the fields
            // set in afterInstanceView.
            userid = getSharedPreferences("setting", MODE_PRIVATE).getString("uid", "");
            final String connection = new PublicConnection(BaoXiuMessage1Activity.this).getConnection();
            final String pname = bx_name.getText().toString().trim();
            pphone= bx_phone.getText().toString().trim();
            final String remark= bx_beizhu.getText().toString().trim();


            // No scheduler is set, so the checks and the send all run synchronously on the click's
            // thread. Any RuntimeException thrown in a map reaches the error action, which toasts
            // its message.
            Observable.just(connection)
                    .map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String connection) {
                            // Checks run in order: missing connection, then empty content, then no
                            // network. Only the first failure is reported.
                            if (connection == null) {
                                throw new RuntimeException("请先配置网络参数");
                            }
                            if (TextUtils.isEmpty(pcontent)) {
                                throw new RuntimeException("报修内容不能为空");
                            }
                            if (netType== NetType.NET_ERROR) {
                                throw new RuntimeException(getString(R.string.global_net_error));
                            }
                            // Emits true only when a staff uid is set, which tells the next step
                            // to check that person's load.
                            return !TextUtils.isEmpty(uid);
                        }
                    }).map(new Func1<Boolean, Boolean>() {
                @Override
                public Boolean call(Boolean needTest) {
                    if (needTest) {
                        // Index and maximum are parsed as integers. With index "5" and maximum
                        // "5", 5 >= 5 blocks the submit, while index "4" lets it through.
                        if (Integer.valueOf(man.getIndex()) >= Integer.valueOf(man.getMaximum())) {
                            throw new RuntimeException("维修员接单量已达最大");
                        }
                        return true;
                    }
                    return false;
                }
            }).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean needTest) {
                    final String url = connection + "/APPWY/appSavePinformation";
                    PersonBaoXiuWithJieDanHttp presonBaoXiuAsyncHttp = PersonBaoXiuWithJieDanHttp.getInstance();

                    mDialog.show();

                    // Sends everything in one request, including pno so the server can match the
                    // photos already uploaded. The reply arrives in presonBaoXiu.
                    presonBaoXiuAsyncHttp
                            .personBaoXiu(BaoXiuMessage1Activity.this, BaoXiuMessage1Activity.this, pno, TimeUtils.getNowDate(), "Y", pjname, pname, proomid, pphone, remark, areaid, ctype, name, orgid, pcontent, url, bitmap1, bitmap2, bitmap3, uid, false, prange, "一般", userid, bid + "");

                    // The client is recorded in httpRequestList only when personBaoXiu created
                    // one.
                    if (presonBaoXiuAsyncHttp.getAsyncHttpClient() != null) {
                        httpRequestList.add(presonBaoXiuAsyncHttp.getAsyncHttpClient());
                    }


                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Shows the message of whichever check failed in the chain.
                    showToast(throwable.getMessage());
                }
            });


        }
    };
    String ctype;


    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        // Dismissed first, so the loading dialog closes on every status.
        mDialog.dismiss();
        if (repairBean.getStatus().equals("success")) {
            dealSubmitDialog(repairBean);
        } else if ("error".equals(repairBean.getStatus())) {
            showToast(getString(R.string.submit_complain_fail));
        } else if ("prase_error".equals(repairBean.getStatus())) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(repairBean.getStatus())) {
            showToast(getString(R.string.net_load_fail));
        }

    }

    public void dealSubmitDialog(RepairBean repairBean) {
        String showTitle = "";
        int color = getResources().getColor(R.color.black_80);
        boolean showLogic = false;
        // Each return code picks a dialog title, a title colour and whether to list the returned
        // rows.
        if (repairBean.getRetCode().equals("a")) {
            showTitle = "";
            showLogic = false;
            color = getResources().getColor(R.color.black_80);
        } else if (repairBean.getRetCode().equals("c")) {
            showTitle = "提交失败，请先去缴费";
            showLogic = true;
            color = getResources().getColor(R.color.actionbar_bg);
        } else if (repairBean.getRetCode().equals("b")) {
            showTitle = "提交成功，有欠费存在";
            showLogic = true;
            color = getResources().getColor(R.color.bule);
        } else if (repairBean.getRetCode().equals("d")) {
            // For code "d" only a notice appears, and the user stays on this screen with the form
            // intact.
            showWaitDialog();
            return;
        }
        // The row dialog appears only for "b" or "c" with at least one data row. Its confirm
        // button goes to HomeActivity.
        if (showLogic && repairBean.getData() != null && repairBean.getData().size() > 0) {
            new MaterialDialog.Builder(BaoXiuMessage1Activity.this)
                    .adapter(new WXSubmitDialogAdapter(repairBean.getData()), new LinearLayoutManager(BaoXiuMessage1Activity.this, LinearLayoutManager.VERTICAL, false))
                    .title(showTitle)
                    .titleColor(color)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Intent intent = new Intent(BaoXiuMessage1Activity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .build().show();
        } else {
            // Reached for "a", for any unlisted code, and for "b" or "c" with no rows. Each of
            // these toasts success and returns to HomeActivity.
            Toast.makeText(BaoXiuMessage1Activity.this, "提交成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(BaoXiuMessage1Activity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void showWaitDialog() {
        // This dialog's confirm button only closes it; no navigation happens.
        new MaterialDialog.Builder(BaoXiuMessage1Activity.this)
                .content("请在工作时间报修或拨打客服电话!")
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * 接单的人员获取
     */
    @Override
    public void getJieDan(List<WeiXiuMan> list) {
        if (list != null) {
            // The parameter shadows the field, so this.list receives the order-taker roster. Each
            // entry is tagged "jiedan" so onItemSelected requests the order-taker picture.
            this.list = list;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSource("jiedan");
            }
            // As in getWeiXiu, the listener is set before the adapter so the automatic first
            // selection is handled.
            Spinner_jiedan1.setOnItemSelectedListener(this);
            WeiXiuManAdapter adapter1 = new WeiXiuManAdapter(this, list);
            Spinner_jiedan1.setAdapter(adapter1);
            Spinner_jiedan1.setClickable(true);
        } else {
            showToast(getString(R.string.find_repaire_man_erroe));
        }

    }

    private String flag = "";

    /**
     * Handles each photo upload from onResume. Success keeps the default behaviour, and failure
     * shows a toast containing the error JSON.
     */
    public class MyAsyncHttpBx extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            Toast.makeText(BaoXiuMessage1Activity.this, "========errorResponse:" + errorResponse, Toast.LENGTH_SHORT).show();
        }
    }
}
