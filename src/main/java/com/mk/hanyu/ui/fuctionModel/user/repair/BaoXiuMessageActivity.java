/*
 * Screen for filing a repair report. It builds a report number from the current time, loads the
 * repair types into a spinner, and lets the user attach photos that are uploaded under that number
 * whenever the activity resumes after a pick. When the isShow extra is true, two radio groups each
 * load a staff list into a spinner; selecting a person fetches their photo and sets the shared uid
 * and man. The submit button validates the input in an Rx chain, checks the chosen person's order
 * count when uid is set, and posts the report. The reply comes back through presonBaoXiu and
 * dealSubmitDialog.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.app.Dialog;
import android.content.Context;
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
import android.util.Log;
import android.view.View;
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
import com.mk.hanyu.main.ActivityManager;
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
 * 报修页面
 */
public class BaoXiuMessageActivity extends BaseActivity implements View.OnClickListener, PresonBaoXiuAsyncHttp.PresonBaoXiu, RadioGroup.OnCheckedChangeListener, AsyncHttpClicentWeiXiuMan.WeiXiuManListener, AdapterView.OnItemSelectedListener, AsyncHttpClicentWeiXiuPicture.WeiXiuPicListener, AsyncDataCommentAndParams.DataCommentParamsListener, AsyncHttpClicentJieDanMan.JieDanManListener, AsyncHttpClicentJieDanPicture.JieDanManPicListener {
    @BindView(R.id.bx_type_title_backBtnId)
    Button bx_type_title_backBtnId;
    @BindView(R.id.bx_type_plotTvId)
    TextView bx_type_plotTvId;//报修小区名称
    @BindView(R.id.et_content_baoxiu)
    EditText et_content_baoxiu;//个人报修的时候的报修内容
    @BindView(R.id.tv_count)
    TextView tv_count;//报修输入内容提示剩余字符
    /**
     * The limit is counted in calculateLength units, where an ASCII character counts as half, so
     * about 400 Latin letters or 200 Chinese characters fit.
     */
    private static final int MAX_COUNT = 200;//最大输入数
    @BindView(R.id.recycler_bx_photo)
    RecyclerView recycler_bx_photo;
    AddPhotoAdapter photoAdapter;//图片适配器
    /**
     * Holds the saved mode: "2" opens the camera, "1" the picker with a camera tile, "0" the
     * picker without one. Any other value shows a choice dialog.
     */
    String theWayChoosePhoto;//选择图片的方式
    ActivityManager activityManager;
    @BindView(R.id.radio_baoxiu)
    RadioButton mRadioBaoxiu;
    @BindView(R.id.radio1_baoxiu)
    RadioButton mRadio1Baoxiu;
    @BindView(R.id.radioGroup_baoxiu)
    RadioGroup radioGroup_baoxiu;
    @BindView(R.id.Spinner_baoxiu)
    Spinner Spinner_baoxiu;
    @BindView(R.id.ll_image_baoxiu)
    LinearLayout ll_image_baoxiu;
    @BindView(R.id.bt_baoxiu_tijiao)
    Button bt_baoxiu_tijiao;//提交按钮
    ImageCaptureManager captureManager;
    /**
     * Replaced by whichever staff list, repair or dispatch, arrived last.
     */
    List<WeiXiuMan> list = new ArrayList<>();
    /**
     * Last person chosen in either spinner. The submit check reads it only while uid is non-empty.
     */
    WeiXiuMan man;
    ImageView imageView_baoxiu;
    /**
     * Created once per screen as "aa" plus the current time. It ties the photo deletes and uploads
     * in onResume to the submitted report.
     */
    private String pno;
    private String pphone;
    Bitmap bitmap1;//图片1
    Bitmap bitmap2;//图片2
    Bitmap bitmap3;//图片3
    Dialog mDialog;//等待对话框
    String prange;//报修类型
    /**
     * Set to "y" for the first entry of spinnerMoneyLeibie and "w" for the second.
     */
    private String ctype;//是否过了保修的标识，当前是有偿的标识
    String userid;//报修人ID
    String connection;//网络服务器地址
    @BindView(R.id.tv_wxy_title)
    TextView mTvWxyTitle;//维修员标题
    @BindView(R.id.sp_parot_repair_type)
    Spinner mSpParotRepairType;
    List<PatorRepairTypeBean.ListBean> types;
    /**
     * Decides whether the two staff radio groups are shown. It is false when the extra is missing.
     */
    boolean isShow;//是否是维修员
    @BindView(R.id.radioGroup_jiedan)
    RadioGroup radioGroup_jiedan;
    @BindView(R.id.Spinner_jiedan)
    Spinner Spinner_jiedan;
    @BindView(R.id.ll_image_jiedan)
    LinearLayout ll_image_jiedan;
    private ImageView imageView_jiedan;
    @BindView(R.id.tv_jiedan_title)
    TextView tvJiedanTitle;
    /**
     * Set from a spinner selection or from keepOtherPick. When it is empty the submit skips the
     * order-limit check.
     */
    String uid;//用户ID
    @BindView(R.id.spinner_money_leibie)
    Spinner spinnerMoneyLeibie;//是否有偿的选择
    @BindView(R.id.bx_name)
    EditText bx_name;//报修人姓名
    @BindView(R.id.bx_phone)
    EditText bx_phone;//报修人电话
    @BindView(R.id.bx_beizhu)
    EditText bx_beizhu;//备注
    @BindView(R.id.radio_jiedan)
    RadioButton mRadioJiedan;
    @BindView(R.id.radio1_jiedan)
    RadioButton mRadio1jiedan;

    ArrayList<String> selectedPhotos = new ArrayList<>();//添加图片的路径
    /**
     * Overwritten with a new UUID before each single photo upload.
     */
    private String photoid;//图片ID,唯一值图片上传用的
    /**
     * Set to "jiedan" or "baoxiu" by whichever "pick" radio button was checked last.
     */
    private String flag = "";//判定是选择维修员还是接单员
    String bid;//报修类型
    String areaid;//报修小区id
    /**
     * Set by onActivityResult and consumed by the next onResume, so the photo re-upload runs once
     * per returned result.
     */
    private boolean isFirst = false;
    /**
     * Submit handler. Settings are read on each tap so that the latest saved user, room and org
     * values are sent.
     */
    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
            String pjname = sp.getString("name",null);
            String proomid = sp.getString("roomid",null);
            userid = sp.getString("uid", "");
            String name = sp.getString("name",null);
            final String orgid = sp.getString("orgid",null);
            final String pcontent = et_content_baoxiu.getText().toString();
            // 在这里要对这三个值进行检验,然后再上传
            final String connection = new PublicConnection(BaoXiuMessageActivity.this).getConnection();
            String pname = bx_name.getText().toString().trim();
            pphone = bx_phone.getText().toString().trim();
            final String remark = bx_beizhu.getText().toString().trim();
            /**
             * 这里进行判断
             * 1：服务器地址不能为空
             * 2：上传的内容为空的时候
             * 3：网络不可用的时候
             * 选了维修员时再检查其接单量是否已达最大
             */
            Observable.just(connection).map(new Func1<String, Boolean>() {
                @Override
                public Boolean call(String s) {
                    boolean isCheck;
                    // The checks run in order, and only the first failure is reported: missing
                    // server address, then empty content, then no network.
                    if (s == null) {
                        throw new RuntimeException("请先配置网络参数");
                    } else {
                        if (TextUtils.isEmpty(pcontent)) {
                            throw new RuntimeException("报修内容不能为空");
                        } else {
                            if (netType == NetType.NET_ERROR) {
                                throw new RuntimeException(getString(R.string.global_net_error));
                            } else {
                                // For example, a non-staff user never picks anyone, so uid stays
                                // null and isCheck is false.
                                if (TextUtils.isEmpty(uid)) {
                                    isCheck = false;
                                } else {
                                    isCheck = true;
                                }
                            }
                        }
                    }
                    return isCheck;
                }
            }).map(new Func1<Boolean, Boolean>() {
                @Override
                public Boolean call(Boolean aBoolean) {
                    Boolean hasMax;
                    if (aBoolean) {
                        // index and maximum are compared as numbers. With index "5" and maximum
                        // "5", 5 >= 5 throws and the submit is refused. A non-numeric value also
                        // ends in the error toast, through a NumberFormatException.
                        if (Integer.valueOf(man.getIndex()) >= Integer.valueOf(man.getMaximum())) {
                            throw new RuntimeException("维修员接单量已达最大");
                        } else {
                            hasMax = true;
                        }
                    } else {
                        hasMax = false;
                    }
                    return hasMax;
                }
            }).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    String url = connection + "/APPWY/appSavePinformation";
                    PersonBaoXiuWithJieDanHttp personBaoXiu = PersonBaoXiuWithJieDanHttp.getInstance();
                    // Shown here and dismissed in presonBaoXiu when the reply arrives.
                    mDialog.show();
                    // bid + "" sends the text "null" when no repair type has been picked. bitmap1
                    // to bitmap3 go out as the three report images.
                    personBaoXiu.personBaoXiu(BaoXiuMessageActivity.this, BaoXiuMessageActivity.this, pno, TimeUtils.getNowDate(), "G", pjname, pname,proomid, pphone, remark, areaid, ctype, name,
                            orgid, pcontent, url, bitmap1, bitmap2, bitmap3, uid, false, prange, "一般", userid, bid + "");
                    // The request client is registered in httpRequestList, like every other
                    // request on this screen.
                    if (personBaoXiu.getAsyncHttpClient() != null) {
                        httpRequestList.add(personBaoXiu.getAsyncHttpClient());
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

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bao_xiu_message;
    }

    @Override
    protected void afterInstanceView() {
        // 生成报修单号
        pno = "aa" + TimeUtils.getNowTime();
        activityManager = ActivityManager.getScreenManager();
        activityManager.pushActivity(this);
        //跳转过来的是否是维修员
        try {
            Bundle answer = getIntent().getExtras();
            // A missing extras Bundle or a missing key raises an exception on unboxing, and the
            // catch turns either case into false.
            isShow = (boolean) answer.get("isShow");

        } catch (Exception e) {
            isShow = false;
        }
        connection = new PublicConnection(this).getConnection();
        // InitUI must run after isShow is known, because it hides or wires the radio groups from
        // that value.
        InitUI();
        // The dialog is created once and hidden right away. Later code only calls show and dismiss
        // on it.
        mDialog = new LoadingProgressDialog(BaoXiuMessageActivity.this).showLoadDialog();
        mDialog.dismiss();
        captureManager = new ImageCaptureManager(this);

    }

    @Override
    protected void loadDataFirst() {
       getType();
    }
    /**
     * 获取报修类型
     * 参数：orgid
     */
    private void getType() {
        // The reply arrives in getCommentParamsData, because this activity is passed as the
        // listener.
        String url = connection + "/APPWY/AppSelectPinfomationSort";
        mDialog.show();
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        String orgid = setting.getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        NetWithParams typeRequest = new NetWithParams(this, url, params, PatorRepairTypeBean.class, this);
        if (typeRequest != null && typeRequest.getAsyncHttpClient() != null) {
            httpRequestList.add(typeRequest.getAsyncHttpClient());
        }

    }
    /**
     * 获取报修类型
     *
     * @param data
     * @param reason
     */
    @Override
    public void getCommentParamsData(Object data, String reason) {
        mDialog.dismiss();
        // The reason strings "ok", "error", "prase_error" and "fail" pick the branch. Every branch
        // first dismisses the loading dialog opened in getType.
        if ("ok".equals(reason)) {
            PatorRepairTypeBean bean = (PatorRepairTypeBean) data;
            types = bean.getList();
            // With a null list neither spinner gets an adapter, so prange, bid and ctype stay
            // null.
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

    //初始化报修类型
    private void initType() {
        // Names are added in the same order as types, so a spinner position indexes types
        // directly.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            list.add(types.get(i).getBname());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        mSpParotRepairType.setAdapter(adapter);
        mSpParotRepairType.setClickable(true);
        mSpParotRepairType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prange = types.get(position).getBname();
                bid = types.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first type when the spinner reports no selection.
                if (types != null) {
                    //默认为第一条
                    prange = types.get(0).getBname();
                    bid = types.get(0).getId();
                } else {
                    prange = null;
                }
            }
        });
        //是否有偿
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                new String[]{"有偿", "无偿"});
        adapter1.setDropDownViewResource(R.layout.drop_down_item);
        spinnerMoneyLeibie.setAdapter(adapter1);
        spinnerMoneyLeibie.setClickable(true);
        spinnerMoneyLeibie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner reports position 0 once the adapter is laid out, so ctype starts as "y"
                // without any user action.
                if (position == 0) {
                    //这个代表有偿
                    ctype = "y";
                } else if (position == 1) {
                    //这个代表无偿
                    ctype="w";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void loadErrorData() {

    }

    private void InitUI() {
        //获取到之前保存的图片选择方式
        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // An unset preference falls back to "1", the picker with a camera tile.
        theWayChoosePhoto = sp.getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Shows the photos and the adapter's add tile in three vertical columns.
        recycler_bx_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_bx_photo.setAdapter(photoAdapter);
        recycler_bx_photo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.d("BaoXiuMessageActivity", "=============position:" + position);
                // 点中最后的添加项时去选图片，否则预览
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(BaoXiuMessageActivity.this);
                }

            }


        }));
        // For non-staff users both groups are hidden and lose their listener, so uid can never be
        // set and the submit skips the order-limit check.
        if (isShow == false) {
            mTvWxyTitle.setVisibility(View.GONE);
            radioGroup_baoxiu.setVisibility(View.GONE);
            radioGroup_baoxiu.setOnCheckedChangeListener(null);
            radioGroup_jiedan.setVisibility(View.GONE);
            radioGroup_jiedan.setOnCheckedChangeListener(null);

        } else {
            radioGroup_baoxiu.setOnCheckedChangeListener(this);
            radioGroup_jiedan.setOnCheckedChangeListener(this);
        }
        // INVISIBLE rather than GONE keeps the spinners' space in the layout until a "pick" radio
        // button shows them.
        Spinner_baoxiu.setVisibility(View.INVISIBLE);
        Spinner_jiedan.setVisibility(View.INVISIBLE);
        imageView_baoxiu = new ImageView(this);
        // One params object, 388 px high, is shared by both preview images. The images are added
        // to their containers only when a "pick" radio button is checked.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        imageView_baoxiu.setLayoutParams(params);//加载图片
        imageView_jiedan = new ImageView(this);
        imageView_jiedan.setLayoutParams(params);//加载图片
        bt_baoxiu_tijiao.setOnClickListener(this.mOnClickListener);//提交按钮
        et_content_baoxiu.setSingleLine(false);
        // Adding the watcher here caps the content at MAX_COUNT and keeps tv_count up to date.
        et_content_baoxiu.addTextChangedListener(mTextWatcher);
        et_content_baoxiu.setSelection(et_content_baoxiu.length());
        //设置默认地址
        String item = sp.getString("item", "");
        String build = sp.getString("build", "");
        String danyuan = sp.getString("danyuan", "");
        String floor = sp.getString("floor", "");
        String rno = sp.getString("rno", "");
        areaid = sp.getString("areaid", "");
        // An address set in MoreFangAdapter takes precedence. Otherwise the saved parts are joined
        // with "-", for example "A-1-2-3-101".
        if (!"".equals(MoreFangAdapter.address)) {
            bx_type_plotTvId.setText(MoreFangAdapter.address);
        } else {
            bx_type_plotTvId.setText(item + "-" + build + "-" + danyuan + "-" + floor + "-" + rno);

        }
        bx_type_title_backBtnId.setOnClickListener(this);
    }

    /**
     * 按照不同的选择方式获取图片
     *
     * @param theWayChoosePhoto
     */
    private void goWhichTypGetPhoto(final String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {
            try {
                // dispatchTakePictureIntent prepares the output file, and the same manager later
                // returns its path in onActivityResult. An IOException only shows a toast.
                Intent intent = captureManager.dispatchTakePictureIntent();
                startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
            // Passing selectedPhotos preselects the current photos. The result replaces the whole
            // list in onActivityResult.
            PhotoPicker.builder()
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(this, PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder()
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(this, PhotoPicker.REQUEST_CODE);
        } else {
            //取拍照 相册
            String[] names = new String[]{"拍照", "从相册选择"};
            // Reached for any saved mode other than 0, 1 or 2. Item 0 takes a photo and item 1
            // opens the picker without a camera tile.
            new MaterialDialog.Builder(this)
                    .items(names)
                    .cancelable(true).autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            if (position == 0) {
                                try {
                                    Intent intent = captureManager.dispatchTakePictureIntent();
                                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {
                                PhotoPicker.builder()
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(BaoXiuMessageActivity.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    }).show();
        }
    }
    /**
     * 添加维修员
     */
    private void addDateToSpinner() {
        // The connection field is read once in afterInstanceView, so a server address set later is
        // not seen here.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // The list comes back through getWeiXiu.
            String weiXiuManUrl = connection+"/APPWY/appSelectUserinfo?areaid=" + areaid;
            AsyncHttpClicentWeiXiuMan weixiuMan = new AsyncHttpClicentWeiXiuMan(this, this, weiXiuManUrl);
            if (weixiuMan != null && weixiuMan.getAsyncHttpClient() != null) {
                httpRequestList.add(weixiuMan.getAsyncHttpClient());
            }

        }
    }
    /**
     * 添加接单员
     */
    /**
     * uid is shared by both groups: "none" in one group leaves the person still picked in the
     * other group as the one sent.
     */
    private void keepOtherPick(RadioGroup group, int onId, Spinner spinner) {
        // For example, choosing "none" in the dispatch group while the repair group is on
        // radio1_baoxiu with a person selected makes that person the uid. If the other group is
        // also off, uid stays null, and man keeps its old value but is not read.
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
            // The list comes back through getJieDan.
            String url = connection+"/APPWY/AppSeleteSendAction?areaid=" + areaid;
            AsyncHttpClicentJieDanMan jieDanManRequest = new AsyncHttpClicentJieDanMan(this, this, url);
            if (jieDanManRequest != null && jieDanManRequest.getAsyncHttpClient() != null) {
                httpRequestList.add(jieDanManRequest.getAsyncHttpClient());
            }

        }
    }

    /**
     * Every entry is tagged "weixiu" so onItemSelected knows which picture request to send.
     */
    @Override
    public void getWeiXiu(List<WeiXiuMan> list) {
        if (list != null) {
            this.list = list;
            for (int i = 0; i <list.size() ; i++) {
                list.get(i).setSource("weixiu");
            }
            // The listener is set before the adapter, so the spinner's automatic selection of
            // position 0 already sets uid and fetches the first person's photo.
            Spinner_baoxiu.setOnItemSelectedListener(this);
            WeiXiuManAdapter adapter = new WeiXiuManAdapter(BaoXiuMessageActivity.this, this.list);
            Spinner_baoxiu.setAdapter(adapter);
            Spinner_baoxiu.setClickable(true);
        } else {
            showToast(getString(R.string.find_repaire_man_erroe));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this handler, so the latest selection in either one replaces man and
        // uid.
        man = (WeiXiuMan) parent.getItemAtPosition(position);
        uid = man.getUid();
        mDialog.show();
        final String connection = new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection+"/APPWY/appSelectEmployee?uid=" + uid;
            // The source tag set in getWeiXiu or getJieDan picks the picture request. The reply
            // goes to getWeiXiuPic or getJieDanPic.
            if ("weixiu".equals(man.getSource())){
                AsyncHttpClicentWeiXiuPicture weiXiuPicture = new AsyncHttpClicentWeiXiuPicture(this, this, url);
                if (weiXiuPicture != null && weiXiuPicture.getAsyncHttpClient() != null) {
                    httpRequestList.add(weiXiuPicture.getAsyncHttpClient());
                }
            }else {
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
        // When no photo is returned, a placeholder is shown. The loading dialog is closed either
        // way.
        if (bitmap != null) {
            imageView_baoxiu.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            Toast.makeText(this, "没有找到维修员照片", Toast.LENGTH_SHORT).show();
            imageView_baoxiu.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The switch handles the IDs of both groups, because the same listener serves both of
        // them.
        int radioBtnIndex = group.getCheckedRadioButtonId();
        switch (radioBtnIndex) {
            case R.id.radio_jiedan:
                //清除图片
                Spinner_jiedan.setVisibility(View.INVISIBLE);
                Spinner_jiedan.setClickable(false);
                // Takes the preview ImageView out, so that choosing "pick" again can add it back
                // without it already having a parent.
                ll_image_jiedan.removeAllViews();
                // Choosing "none" drops this group's pick, so the submit skips the order-limit
                // check unless the other group still holds one, and the preview image is removed.
                keepOtherPick(radioGroup_baoxiu, R.id.radio1_baoxiu, Spinner_baoxiu);
                break;
            case R.id.radio1_jiedan:
                flag = "jiedan";
                addDateToJieDanSpinner();
                Spinner_jiedan.setVisibility(View.VISIBLE);
                // Nothing is selected yet, and the list request fires first. The spinner's
                // automatic selection then fills uid and the image.
                ll_image_jiedan.addView(imageView_jiedan);
                break;
            case R.id.radio_baoxiu:
                //清除图片
                Spinner_baoxiu.setVisibility(View.INVISIBLE);
                Spinner_baoxiu.setClickable(false);
                ll_image_baoxiu.removeAllViews();
                keepOtherPick(radioGroup_jiedan, R.id.radio1_jiedan, Spinner_jiedan);
                break;

            case R.id.radio1_baoxiu:
                flag = "baoxiu";
                addDateToSpinner();
                Spinner_baoxiu.setVisibility(View.VISIBLE);
                ll_image_baoxiu.addView(imageView_baoxiu);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bx_type_title_backBtnId:
                // The loading dialog is closed before the screen goes away.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();

                }
                activityManager.popActivity(this);

                break;
        }

    }

    //bitmap到字符串
    public String bitmapToBase64(Bitmap bitmap) {
        //将图片转化为位图
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 20 keeps the encoded text small. Base64Coder.encodeLines splits the output
        // into lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);//压缩位图
        byte[] b = baos.toByteArray();//创建分配字节数组
        //将字节转换为String对象(BASE64编码)
        return Base64Coder.encodeLines(b);
    }

    /**
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, including a cancelled one, makes the next onResume delete this
        // pno's photos and upload selectedPhotos again.
        isFirst = true;
        // The preview can also return an edited list, so both request codes replace selectedPhotos
        // with the full returned set.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            //添加之前的图片
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                //开始图片压缩
                compressPhoto();
            }
            photoAdapter.notifyDataSetChanged();

        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // A camera shot is appended to the existing list instead of replacing it.
            captureManager.galleryAddPic();
            String currentPhotoPath = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(currentPhotoPath);
            //开始图片压缩
            compressPhoto();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 将图片上传到网络
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            // Runs once per returned pick because isFirst is cleared first. The delete request
            // for this pno's photos goes out, then every selected photo is sent again, each with
            // a fresh UUID photoid and the shared pno.
            final String DeletePhotoStoreAction = connection+"/APPWY/DeletePhotoStoreAction";
            // The uploads start only in onSuccess of the delete. If the delete fails, nothing is
            // uploaded.
            OkGo.post(DeletePhotoStoreAction).params("pno", pno).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // 旧图删完再传，免得刚传上的被删掉
                    if (!selectedPhotos.isEmpty()) {
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            File file = new File(selectedPhotos.get(i));//filePath
                            // Each file is decoded by Glide into a Bitmap and then Base64-encoded
                            // through bitmapToBase64.
                            Glide.with(BaoXiuMessageActivity.this)
                                    .load(file)
                                    .asBitmap()
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            // photoid is put into this request's params before the
                                            // next photo overwrites the field, so each upload
                                            // carries its own ID.
                                            photoid = UUID.randomUUID().toString();
                                            String PhotoStoreAction = connection+"/APPWY/PhotoStoreAction";
                                            String toFile = bitmapToBase64(resource);
                                            AsyncHttpClient client = new AsyncHttpClient();
                                            RequestParams params = new RequestParams();
                                            params.put("photoid", photoid);
                                            params.put("ptext", toFile);
                                            params.put("pno", pno);
                                            client.setTimeout(10000000);
                                            // A failed upload shows a toast through MyAsyncHttpBx.
                                            // A success has no visible effect.
                                            client.post(BaoXiuMessageActivity.this, PhotoStoreAction, params, new MyAsyncHttpBx());
                                        }
                                    });
                        }
                    }
                }
            });

        }
    }

    /**
     * 压缩图片
     */
    private void compressPhoto() {
        if (selectedPhotos.size() > 0) {
            bitmap1 = null;
            bitmap2 = null;
            bitmap3 = null;
            // Each selected file is compressed on its own at THIRD_GEAR, and a failure shows one
            // toast per file.
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban.get(this)
                        .load(new File(selectedPhotos.get(i)))                     //传入要压缩的图片
                        .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(final File file) {
                                Glide.with(BaoXiuMessageActivity.this)
                                        .load(file)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                LogUtil.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                                            }

                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("onError: ", e.toString());
                                Toast.makeText(BaoXiuMessageActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();    //启动压缩
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The bitmap references are dropped before the base class finishes destroying the screen.
        destoryImage();
        super.onDestroy();

    }

    /**
     * 释放内存
     */
    private void destoryImage() {
        // Only the references are cleared. The bitmaps are left for the garbage collector.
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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The cursor range is remembered so that trimming removes characters just before the
            // cursor, not at the end of the text.
            editStart = et_content_baoxiu.getSelectionStart();
            editEnd = et_content_baoxiu.getSelectionEnd();
            // Removing the watcher keeps the deletions below from calling afterTextChanged again.
            et_content_baoxiu.removeTextChangedListener(mTextWatcher);
            // With 400 ASCII characters, typing one more gives 200.5, which rounds to 201. One
            // character before the cursor is deleted, leaving 200.
            while (calculateLength(s.toString()) > MAX_COUNT) {
                // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            et_content_baoxiu.setSelection(editStart);
            et_content_baoxiu.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }
    };

    /**
     * 计算分享内容的字数，一个汉字=两个英文字母，一个中文标点=两个英文标点 注意：该函数的不适用于对单个字符进行计算，因为单个字符四舍五入后的结果不符合要求
     *
     * @param c
     * @return
     */
    private long calculateLength(CharSequence c) {
        // For example, "ab中" gives 0.5 + 0.5 + 1 = 2, and "a" gives 0.5, which rounds to 1.
        // Characters 0 and 127 and above count as 1.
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

    /**
     * 刷新剩余输入字数
     */
    private void setLeftCount() {
        // After three Chinese characters this reports 200 - 3 = 197 remaining.
        tv_count.setText(String.valueOf("还可以输入" + (MAX_COUNT - getInputCount()) + "个字符！"));
    }

    /**
     * 获取用户输入的分享内容字数
     *
     * @return
     */
    private long getInputCount() {
        return calculateLength(et_content_baoxiu.getText().toString());
    }

    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        mDialog.dismiss();
        // A status of "success" goes on to the retCode handling. The three failure statuses only
        // show a toast and keep the screen open for another try.
        if (repairBean.getStatus().equals("success")) {
            //网络请求成功
            dealSubmitDialog(repairBean);

        }else if ("error".equals(repairBean.getStatus())){
            showToast(getString(R.string.submit_complain_fail));

        }else if ("prase_error".equals(repairBean.getStatus())) {
            showToast(getString(R.string.prase_data_error));

        }else if ("fail".equals(repairBean.getStatus())) {
            showToast(getString(R.string.net_load_fail));

        }
    }

    public void dealSubmitDialog(RepairBean data) {
        String title = "";
        int titleColor = getResources().getColor(R.color.black_80);
        boolean isShowDialog = false;
        // retCode "a" and any unknown code lead to the success toast and closing. "b" and "c" show
        // a dialog listing data. "d" only shows the wait dialog and keeps the screen.
        if (data.getRetCode().equals("a")) {
            title = "";
            isShowDialog = false;
            titleColor = getResources().getColor(R.color.black_80);
        } else if (data.getRetCode().equals("c")) {
            title = "提交失败，请先去缴费";
            isShowDialog = true;
            titleColor = getResources().getColor(R.color.actionbar_bg);


        } else if (data.getRetCode().equals("b")) {
            title = "提交成功，有欠费存在";
            isShowDialog = true;
            titleColor = getResources().getColor(R.color.bule);

        } else if (data.getRetCode().equals("d")) {
            showWaitDialog();
            return;
        }
        // When "b" or "c" comes with no data entries, it also falls through to the success toast
        // and closing.
        if (isShowDialog && data.getData() != null && data.getData().size() > 0) {
            new MaterialDialog.Builder(BaoXiuMessageActivity.this)
                    .adapter(new WXSubmitDialogAdapter(data.getData()), new LinearLayoutManager(BaoXiuMessageActivity.this, LinearLayoutManager.VERTICAL, false))
                    .title(title).titleColor(titleColor)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Screens are closed through ActivityManager only after the user
                            // confirms the dialog.
                            activityManager.popAllActivityExceptOne(null);
                        }
                    })
                    .build()
                    .show();
        } else {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            activityManager.popAllActivityExceptOne(null);
        }

    }

    private void showWaitDialog() {
        // Only dismisses itself. The report screen stays open, so the user can submit again.
        new MaterialDialog.Builder(BaoXiuMessageActivity.this)
                .content("请在工作时间报修或拨打客服电话!")
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views. Those fields are null before this
        // call.
        ButterKnife.bind(this);
    }


    @Override
    public void getJieDan(List<WeiXiuMan> list) {
        if (list != null) {
            // this.list is replaced by the dispatch list, and every entry is tagged "jiedan" so
            // that onItemSelected sends the dispatch picture request.
            this.list = list;
            for (int i = 0; i <list.size() ; i++) {
                list.get(i).setSource("jiedan");
            }
            // As with the repair spinner, the listener is set before the adapter, so the automatic
            // first selection already loads that person's photo.
            Spinner_jiedan.setOnItemSelectedListener(this);
            WeiXiuManAdapter adapter = new WeiXiuManAdapter(BaoXiuMessageActivity.this, list);
            Spinner_jiedan.setAdapter(adapter);
            Spinner_jiedan.setClickable(true);
        }else {
            showToast(getString(R.string.find_repaire_man_erroe));
        }
    }

    @Override
    public void getJieDanPic(Bitmap bitmap) {
        // The placeholder is used when no photo is returned, and the loading dialog is closed
        // either way.
        if (bitmap != null) {
            imageView_jiedan.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            imageView_jiedan.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }

    /**
     * Response handler for single photo uploads. It adds nothing on success and shows the error
     * JSON in a toast on failure.
     */
    public class MyAsyncHttpBx extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            // errorResponse is null when the body is not JSON, and the toast then shows "null".
            Toast.makeText(BaoXiuMessageActivity.this, "========errorResponse:" + errorResponse, Toast.LENGTH_SHORT).show();

        }
    }

}
