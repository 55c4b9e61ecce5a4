/*
 * Lets a user file a repair request for a chosen area, repair type and address, with optional
 * photos and an optional assigned worker. afterInstanceView builds the request number pno, reads
 * the connection and sets up the UI. loadDataFirst then fetches the area list (answered in
 * getNum2) and the repair types (answered in getCommentParamsData, then initType). When the isShow
 * extra is true, two radio groups load staff lists by the chosen type id bid and fill uid from
 * spinner picks. Picker or camera results set isFirst, so the next onResume deletes and re-uploads
 * every photo under pno. The submit button validates the shared fields areaid, prange, ctype and
 * uid, posts them with pno, and the reply reaches presonBaoXiu and dealSubmitDialog.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.app.Dialog;
import android.content.Intent;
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
import com.mk.hanyu.entity.Project;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.entity.RepairPostAdmin;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.ActivityManager;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncHttpClicentJieDanMan;
import com.mk.hanyu.net.AsyncHttpClicentJieDanPicture;
import com.mk.hanyu.net.AsyncHttpClicentPost2;
import com.mk.hanyu.net.AsyncHttpClicentWeiXiuPicture;
import com.mk.hanyu.net.PersonBaoXiuWithJieDanHttp;
import com.mk.hanyu.net.PresonBaoXiuAsyncHttp;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.adpter.WXSubmitDialogAdapter;
import com.mk.hanyu.ui.adpter.WeiXiuAdminAdapter;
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
 * The activity itself is the callback for most of its network helpers, so replies for areas,
 * types, worker pictures and the submit all arrive as methods on this class.
 */
public class AdminBaoXiuMessageActivity extends BaseActivity implements View.OnClickListener, PresonBaoXiuAsyncHttp.PresonBaoXiu, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, AsyncHttpClicentWeiXiuPicture.WeiXiuPicListener, AsyncHttpClicentPost2.MessageNumListener2, AsyncDataCommentAndParams.DataCommentParamsListener, AsyncHttpClicentJieDanMan.JieDanManListener, AsyncHttpClicentJieDanPicture.JieDanManPicListener {

    @BindView(R.id.bx_type_title_backBtnId)
    Button bx_type_title_backBtnId;

    @BindView(R.id.bx_type_plotTvId)
    EditText bx_type_plotTvId;

    @BindView(R.id.et_content_baoxiu)
    EditText et_content_baoxiu;

    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Upper bound in the weighted units of calculateLength, not in characters: 200 allows up to
     * 400 ASCII characters or 200 others.
     */
    private static final int MAX_COUNT = 200;

    @BindView(R.id.recycler_bx_photo)
    RecyclerView recycler_bx_photo;
    /**
     * Built over selectedPhotos; that list is only cleared and refilled, never reassigned, and
     * each change is followed by notifyDataSetChanged.
     */
    AddPhotoAdapter photoAdapter;
    /**
     * Base server address from PublicConnection; every endpoint path below is appended to it.
     */
    String connection;

    @BindView(R.id.radio_baoxiu)
    RadioButton radio_baoxiu;
    @BindView(R.id.radio1_baoxiu)
    RadioButton radio1_baoxiu;
    @BindView(R.id.radioGroup_baoxiu)
    RadioGroup radioGroup_baoxiu;
    @BindView(R.id.Spinner_baoxiu)
    Spinner Spinner_baoxiu;
    ImageCaptureManager captureManager;
    /**
     * Id of the area chosen in mSpTypeUnit; submit refuses while it is empty, and loadDataFirst
     * only reloads while it is empty.
     */
    String areaid;
    /**
     * Read from the intent extra "isShow"; a missing extras bundle or a non-boolean value lands in
     * the catch and gives false, which hides both staff pickers.
     */
    boolean isShow;
    /**
     * These three bitmaps are reset by compressWithLs and destoryImage and are passed as they
     * stand to the submit call.
     */
    Bitmap bitmap1;
    Bitmap bitmap2;
    Bitmap bitmap3;
    @BindView(R.id.ll_image_baoxiu)
    LinearLayout ll_image_baoxiu;
    /**
     * Created in code rather than bound; it shows the picked worker's photo and is added to or
     * removed from ll_image_baoxiu by onCheckedChanged.
     */
    ImageView imageView_baoxiu;
    @BindView(R.id.bt_baoxiu_tijiao)
    Button bt_baoxiu_tijiao;
    /**
     * Preference "zpxz": "2" opens the camera, "1" the picker with a camera tile, "0" the picker
     * without one, and any other value asks the user.
     */
    String theWayChoosePhoto;
    /**
     * Last worker id picked in Spinner_baoxiu, kept so uid can fall back to it when the other
     * group is reset.
     */
    String weixiuId;
    String userid;
    /**
     * Staff id sent with the request; it is set by either spinner listener and cleared or restored
     * in onCheckedChanged.
     */
    String uid;
    /**
     * "y" when position 0 of the money spinner is chosen and "w" for position 1; it stays null
     * until that spinner reports a selection.
     */
    String ctype;
   @BindView(R.id.sp_type_unit)
    Spinner mSpTypeUnit;
    @BindView(R.id.tv_wxy_title)
    TextView mTvWxyTitle;
    @BindView(R.id.tv_type_unit)
    TextView mTvTypeUnit;
    @BindView(R.id.sp_parot_repair_type)
    Spinner mSpParotRepairType;
    @BindView(R.id.spinner_money_leibie)
    Spinner spinnerMoneyLeibie;
    @BindView(R.id.tv_jiedan_title)
    TextView tvJiedanTitle;
    @BindView(R.id.radioGroup_jiedan)
    RadioGroup radioGroup_jiedan;
    @BindView(R.id.Spinner_jiedan)
    Spinner Spinner_jiedan;
    @BindView(R.id.ll_image_jiedan)
    LinearLayout ll_image_jiedan;
    ImageView imageView_jiedan;

    /**
     * Last id picked in Spinner_jiedan, the counterpart of weixiuId.
     */
    String jiedanId;

    /**
     * Name and id of the chosen repair type; they are set together, and bid must be non-null
     * before either staff list may be requested.
     */
    String prange;
    String bid;
    /**
     * 报修种类
     */
    List<PatorRepairTypeBean.ListBean> types;

    @BindView(R.id.radio_jiedan)
    RadioButton mRadioJiedan;
    @BindView(R.id.radio1_jiedan)
    RadioButton mRadio1jiedan;

    /**
     * Stays null until getNum2 first receives a non-null list; its indices match the entries of
     * mSpTypeUnit.
     */
    private List<Project> projectlist = null;
    ActivityManager activityManager;
    private String orgid;
    Dialog mDialog;
    /**
     * Request number shared by the photo delete, every photo upload and the final submit, which
     * links the photos to the request.
     */
    private String pno;
    /**
     * Each list is replaced on every successful staff fetch, and each of its entries is tagged
     * with a source of "jiedan" or "weixiu".
     */
    List<RepairPostAdmin.ListBean> listJiedan = new ArrayList<>();
    List<RepairPostAdmin.ListBean> listWeixiu = new ArrayList<>();
    /**
     * Local file paths of the chosen photos, in display order.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    @BindView(R.id.bx_name)
    EditText bx_name;
    @BindView(R.id.bx_phone)
    EditText bx_phone;
    @BindView(R.id.bx_beizhu)
    EditText bx_beizhu;
    private String pphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_admin_bao_xiu_message;
    }

    @Override
    protected void afterInstanceView() {
        // Built once per activity instance, so repeated photo syncs and the submit all reuse the
        // same number.
        pno = "aa" + TimeUtils.getNowTime();
        // getExtras() may be null or the value may not be a Boolean; both cases throw and are
        // caught below.
        try {
            isShow = (boolean) getIntent().getExtras().get("isShow");
        } catch (Exception e) {
            isShow = false;
        }
        // connection is read before InitUI and loadDataFirst, because every request URL is built
        // from it.
        connection = new PublicConnection(this).getConnection();
        activityManager = ActivityManager.getScreenManager();
        // Registering with ActivityManager lets the back button and the submit handlers close this
        // screen through the same manager.
        activityManager.pushActivity(this);
        captureManager = new ImageCaptureManager(this);
        InitUI();
        // getType shows mDialog, so the dialog has to exist before any data is loaded; it is
        // dismissed at once so it starts hidden.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();
    }

    private void InitUI() {
        // With no stored preference the mode defaults to "1", the picker with a camera tile.
        theWayChoosePhoto = getSharedPreferences("setting", MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        recycler_bx_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_bx_photo.setAdapter(photoAdapter);
        recycler_bx_photo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap at index selectedPhotos.size(), one past the last photo, starts photo
                // selection; a lower index opens a preview starting at that photo.
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(AdminBaoXiuMessageActivity.this);
                }
            }
        }));
        // With the pickers hidden and their listeners removed, nothing sets uid, so the request is
        // submitted without an assigned worker.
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
        imageView_baoxiu = new ImageView(AdminBaoXiuMessageActivity.this);
        // WindowManager.LayoutParams extends ViewGroup.LayoutParams, so it can be set on a plain
        // view; it gives the photo a fixed height of 388 pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        imageView_baoxiu.setLayoutParams(params);
        imageView_jiedan = new ImageView(AdminBaoXiuMessageActivity.this);
        ViewGroup.LayoutParams params1 = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        imageView_jiedan.setLayoutParams(params1);
        // Both staff spinners stay hidden until the second button of their group is checked.
        Spinner_baoxiu.setVisibility(View.INVISIBLE);
        Spinner_jiedan.setVisibility(View.INVISIBLE);
        bt_baoxiu_tijiao.setOnClickListener(mOnClickListener);
        et_content_baoxiu.setSingleLine(false);
        // The watcher trims the text to MAX_COUNT weighted units and refreshes tv_count after each
        // edit.
        et_content_baoxiu.addTextChangedListener(mTextWatcher);
        et_content_baoxiu.setSelection(et_content_baoxiu.length());
        bx_type_title_backBtnId.setOnClickListener(this);
    }

    /**
     * Both branches that open the camera report through onActivityResult with REQUEST_TAKE_PHOTO,
     * while the picker branches use PhotoPicker.REQUEST_CODE.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {
            try {
                Intent intent = captureManager.dispatchTakePictureIntent();
                startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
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
            String[] names = {"拍照", "从相册选择"};
            new MaterialDialog.Builder(this)
                    .items(names)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Index 0 is the first listed item, taking a photo; any other index
                            // opens the gallery picker without a camera tile.
                            if (which == 0) {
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
                                        .start(AdminBaoXiuMessageActivity.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    }).show();
        }

    }

    @Override
    protected void loadDataFirst() {
        // Once an area is chosen, areaid is set and later calls skip both requests.
        if (TextUtils.isEmpty(areaid)) {
            getData();
            getType();
        }
    }

    private void getData() {
        // orgid is stored in the field because getType, called right after this, posts it as well.
        orgid = getSharedPreferences("setting", MODE_PRIVATE).getString("orgid", null);
        // This local uid is the logged-in user's id and hides the field of the same name, which
        // holds the picked worker.
        String uid = getSharedPreferences("setting", MODE_PRIVATE).getString("uid", "");
        String url1 = connection + "/APPWY/appAreaList?formid=" + orgid + "&uid=" + uid;
        // The reply arrives in getNum2 on this activity.
        AsyncHttpClicentPost2 asyncHttpClicentPost2 = new AsyncHttpClicentPost2(this, this, url1);
        if (asyncHttpClicentPost2 != null && asyncHttpClicentPost2.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost2.getAsyncHttpClient());
        }
        // When the adapter is set in getNum2, the spinner reports its first item, so areaid
        // becomes the first area's id without a tap.
        mSpTypeUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                areaid = projectlist.get(position).getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if(projectlist!=null){
                    areaid = projectlist.get(0).getId();
                }else {
                    areaid = null;
                }
            }
        });
    }

    @Override
    public void getNum2(List<Project> list) {
        if (list != null) {
            projectlist = list;
            List<String> list2 = new ArrayList<>();
            for (Project project : list) {
                list2.add(project.getIname());
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
            arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpTypeUnit.setAdapter(arrayAdapter);
            mSpTypeUnit.setClickable(true);
        } else {
            if (projectlist != null) {
                projectlist.clear();
            }
            mSpTypeUnit.setClickable(false);
        }
    }

    private void getType() {
        // Posts orgid and the user id; the reply is parsed into PatorRepairTypeBean and handed to
        // getCommentParamsData on this activity.
        String url = connection + "/APPWY/AppSelectPinfomationSort";
        mDialog.show();
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        params.put("uid", getSharedPreferences("setting", MODE_PRIVATE).getString("uid", ""));
        NetWithParams netWithParams = new NetWithParams(this, url, params, PatorRepairTypeBean.class, this);
        if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            PatorRepairTypeBean patorRepairTypeBean = (PatorRepairTypeBean) data;
            types = patorRepairTypeBean.getList();
            // A reply without a list leaves the type spinner empty, so prange stays null and
            // submit reports that no type was chosen.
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

    /**
     * Rebuilds the type spinner and the money spinner; it runs after the types arrive and again
     * after every staff list load.
     */
    private void initType() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            list.add(types.get(i).getBname());
        }
        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
        mSpParotRepairType.setAdapter(arrayAdapter1);
        mSpParotRepairType.setClickable(true);
        mSpParotRepairType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // prange and bid are set together here, and bid is what the staff list requests
                // send.
                prange = types.get(position).getBname();
                bid = types.get(position).getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if(types!=null){
                    prange = types.get(0).getBname();
                    bid = types.get(0).getId();
                }else {
                    prange = null;
                    bid = null;
                }
            }
        });
        String[] money = {"有偿", "无偿"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, money);
        arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
        // A new adapter starts at position 0, so the old money choice is read first and restored
        // afterwards; if the user had picked index 1, it is set again and the listener keeps ctype
        // at "w".
        int moneyPos = spinnerMoneyLeibie.getSelectedItemPosition();
        spinnerMoneyLeibie.setAdapter(arrayAdapter);
        if (moneyPos > 0 && moneyPos < money.length) {
            spinnerMoneyLeibie.setSelection(moneyPos);
        }
        spinnerMoneyLeibie.setClickable(true);
        spinnerMoneyLeibie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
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

    /**
     * Serves both radio groups and reads the group's current checked id. uid is shared, so
     * choosing the first button in either group takes back a worker still picked in the other.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group's current state is read instead of checkedId, because the code below changes
        // the checked buttons, which calls this method again.
        int radioButtonID = group.getCheckedRadioButtonId();
        switch (radioButtonID) {
            case R.id.radio_baoxiu:
                Spinner_baoxiu.setVisibility(View.INVISIBLE);
                Spinner_baoxiu.setClickable(false);
                ll_image_baoxiu.removeAllViews();
                // If the other group still has its second button checked, uid goes back to that
                // group's last pick, jiedanId; otherwise no worker is assigned.
                uid = radioGroup_jiedan.getCheckedRadioButtonId() == R.id.radio1_jiedan ? jiedanId : null;
                break;
            case R.id.radio1_baoxiu:
                // Staff lists are queried by bid, so a repair type must be chosen first.
                // Re-checking radio_baoxiu here re-enters this method through that case, which
                // hides the spinner and drops this group's pick from uid.
                if(bid == null){
                    showToast("请先选择报修类型");
                    radio_baoxiu.setChecked(true);
                    radio1_baoxiu.setChecked(false);
                    break;
                }
                // flag records which staff list was requested last.
                flag = "weixiu";
                addDateToSpinner();
                Spinner_baoxiu.setVisibility(View.VISIBLE);
                // The same ImageView is added each time; the first-button case removes it with
                // removeAllViews before it can be added again.
                ll_image_baoxiu.addView(imageView_baoxiu);
                break;
            case R.id.radio_jiedan:
                Spinner_jiedan.setVisibility(View.INVISIBLE);
                Spinner_jiedan.setClickable(false);
                ll_image_jiedan.removeAllViews();
                // This mirrors the radio_baoxiu case with the roles swapped, falling back to
                // weixiuId.
                uid = radioGroup_baoxiu.getCheckedRadioButtonId() == R.id.radio1_baoxiu ? weixiuId : null;
                break;
            case R.id.radio1_jiedan:
                if(bid == null){
                    showToast("请先选择报修类型");
                    mRadioJiedan.setChecked(true);
                    mRadio1jiedan.setChecked(false);
                    break;
                }
                flag = "jiedan";
                addDateToJieDanSpinner();
                Spinner_jiedan.setVisibility(View.VISIBLE);
                ll_image_jiedan.addView(imageView_jiedan);
                break;
        }
    }

    /**
     * Asks for the staff who match the chosen type bid within the organisation; on success it
     * rebuilds the type spinners and fills Spinner_baoxiu.
     */
    private void addDateToSpinner() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppSelectAdminBySort";
            // corpId is read from the same "orgid" preference that getData stores in the orgid
            // field.
            String corpId = getSharedPreferences("setting", MODE_PRIVATE).getString("orgid", null);
            RequestParams params = new RequestParams();
            params.put("bid",bid);
            params.put("corpId",corpId);
            Log.d("bid",""+bid);
            NetWithParams netWithParams = new NetWithParams(this, url, params, RepairPostAdmin.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                @Override
                public void getCommentParamsData(Object data, String reason) {
                    if ("ok".equals(reason)) {
                        RepairPostAdmin repairPostAdmin = (RepairPostAdmin) data;
                        if (types != null) {
                            // initType replaces the type adapter, which resets its selection, so
                            // the position is saved and restored to keep bid and prange unchanged.
                            int typePos = mSpParotRepairType.getSelectedItemPosition();
                            initType();
                            mSpParotRepairType.setSelection(typePos);
                        }
                        listWeixiu = repairPostAdmin.getList();
                        // Every entry is tagged "weixiu", which onItemSelected uses to choose the
                        // picture helper.
                        for (int i = 0; i < listWeixiu.size(); i++) {
                            listWeixiu.get(i).setSource("weixiu");
                        }
                        // The activity itself handles this spinner, while the jiedan spinner uses
                        // the separate jieDanSelectedListener.
                        Spinner_baoxiu.setOnItemSelectedListener(AdminBaoXiuMessageActivity.this);
                        WeiXiuAdminAdapter adapter = new WeiXiuAdminAdapter(AdminBaoXiuMessageActivity.this, listWeixiu);
                        Spinner_baoxiu.setAdapter(adapter);
                        // Setting the adapter makes the spinner report its first item, so uid and
                        // weixiuId are filled in and that worker's photo is requested straight
                        // away.
                        Spinner_baoxiu.setClickable(true);
                    } else if ("error".equals(reason)) {
                        showToast("维修员为空");
                        mDialog.dismiss();
                    } else if ("prase_error".equals(reason)) {
                        showToast(getString(R.string.prase_data_error));
                        mDialog.dismiss();
                    } else if ("fail".equals(reason)) {
                        showToast(getString(R.string.net_load_fail));
                        mDialog.dismiss();
                    }
                }
            });
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }
    /**
     * Same flow as addDateToSpinner but against a separate endpoint that takes only bid; entries
     * are tagged "jiedan".
     */
    private void addDateToJieDanSpinner() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppSeleteSendAction";
            RequestParams params = new RequestParams();
            params.put("bid",bid);
            NetWithParams netWithParams = new NetWithParams(this, url, params, RepairPostAdmin.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                @Override
                public void getCommentParamsData(Object data, String reason) {
                    if ("ok".equals(reason)) {
                        RepairPostAdmin repairPostAdmin = (RepairPostAdmin) data;
                        if (types != null) {
                            int typePos = mSpParotRepairType.getSelectedItemPosition();
                            initType();
                            mSpParotRepairType.setSelection(typePos);
                        }
                        listJiedan = repairPostAdmin.getList();
                        for (int i = 0; i < listJiedan.size(); i++) {
                            listJiedan.get(i).setSource("jiedan");
                        }
                        Spinner_jiedan.setOnItemSelectedListener(jieDanSelectedListener);
                        WeiXiuAdminAdapter adapter = new WeiXiuAdminAdapter(AdminBaoXiuMessageActivity.this, listJiedan);
                        Spinner_jiedan.setAdapter(adapter);
                        Spinner_jiedan.setClickable(true);
                    } else if ("error".equals(reason)) {
                        showToast(getString(R.string.no_task_find));
                    } else if ("prase_error".equals(reason)) {
                        showToast(getString(R.string.prase_data_error));
                    } else if ("fail".equals(reason)) {
                        showToast(getString(R.string.net_load_fail));
                    }
                }
            });
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }


    /**
     * Picking an entry sets uid and jiedanId and shows the loading dialog; the photo request that
     * follows ends in getJieDanPic, which dismisses the dialog.
     */
    private AdapterView.OnItemSelectedListener jieDanSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            uid = String.valueOf(listJiedan.get(position).getId());
            jiedanId = String.valueOf(listJiedan.get(position).getId());
            mDialog.show();
            // connection is read again here; this local hides the field of the same name.
            String connection = new PublicConnection(AdminBaoXiuMessageActivity.this).getConnection();
            if (connection == null) {
                showToast(getString(R.string.please_set_net_frist));
            } else {
                String url = connection + "/APPWY/appSelectEmployee?uid=" + uid;
                AsyncHttpClicentJieDanPicture jieDanPicture = new AsyncHttpClicentJieDanPicture(AdminBaoXiuMessageActivity.this, AdminBaoXiuMessageActivity.this, url);
                if (jieDanPicture != null && jieDanPicture.getAsyncHttpClient() != null) {
                    httpRequestList.add(jieDanPicture.getAsyncHttpClient());
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Listener for Spinner_baoxiu only; it indexes listWeixiu, so position must refer to the
     * adapter built from that list.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            uid = String.valueOf(listWeixiu.get(position).getId());
            weixiuId = String.valueOf(listWeixiu.get(position).getId());
            mDialog.show();
            String connection = new PublicConnection(AdminBaoXiuMessageActivity.this).getConnection();
            if (connection == null) {
                showToast(getString(R.string.please_set_net_frist));
            } else {
                String url = connection + "/APPWY/appSelectEmployee?uid=" + uid;
                // The entry's source tag picks the helper: "weixiu" replies go to getWeiXiuPic and
                // any other tag to getJieDanPic, and each reply shows the photo in its own view.
                if ("weixiu".equals(listWeixiu.get(position).getSource())) {
                    AsyncHttpClicentWeiXiuPicture asyncHttpClicentWeiXiuPicture = new AsyncHttpClicentWeiXiuPicture(AdminBaoXiuMessageActivity.this, AdminBaoXiuMessageActivity.this, url);
                    if (asyncHttpClicentWeiXiuPicture != null && asyncHttpClicentWeiXiuPicture.getAsyncHttpClient() != null) {
                        httpRequestList.add(asyncHttpClicentWeiXiuPicture.getAsyncHttpClient());
                    }
                } else {
                    AsyncHttpClicentJieDanPicture jieDanPicture = new AsyncHttpClicentJieDanPicture(AdminBaoXiuMessageActivity.this, AdminBaoXiuMessageActivity.this, url);
                    if (jieDanPicture != null && jieDanPicture.getAsyncHttpClient() != null) {
                        httpRequestList.add(jieDanPicture.getAsyncHttpClient());
                    }
                }
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Either branch dismisses the loading dialog shown by the spinner listener; a null bitmap
     * shows the photo2 placeholder instead.
     */
    @Override
    public void getWeiXiuPic(Bitmap bitmap) {
        if (bitmap != null) {
            imageView_baoxiu.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            imageView_baoxiu.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, so setting isFirst here makes that onResume sync
        // the photos, whatever the result was.
        isFirst = true;
        // A picker or preview result replaces the whole selection; with no data or no path list
        // the selection ends up empty.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(path);
            compressWithLs();
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadErrorData() {
    }

    /**
     * Set by onActivityResult and cleared by onResume, so each result leads to at most one photo
     * sync.
     */
    private boolean isFirst = false;

    /**
     * This runs on every resume but only acts after a picker or camera result. It asks the server
     * to drop the photos stored so far under pno, then uploads every entry of selectedPhotos again under the
     * same pno.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            String delPhoto = connection + "/APPWY/DeletePhotoStoreAction";
            // The delete request carries only pno, which covers every photo uploaded earlier for
            // this request.
            OkGo.post(delPhoto).params("pno", pno).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // 旧图删完再传，免得刚传上的被删掉
                    if (!selectedPhotos.isEmpty()) {
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            File file = new File(selectedPhotos.get(i));
                            // Glide decodes each file into a bitmap asynchronously, so the uploads
                            // can start in any order.
                            Glide.with(AdminBaoXiuMessageActivity.this).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // A fresh UUID per upload gives every photo its own id under
                                    // the shared pno.
                                    String photoid = UUID.randomUUID().toString();
                                    String toFile = bitToFile(resource);
                                    String photo = connection + "/APPWY/PhotoStoreAction";
                                    AsyncHttpClient client = new AsyncHttpClient();
                                    RequestParams params = new RequestParams();
                                    params.put("photoid", photoid);
                                    params.put("ptext", toFile);
                                    params.put("pno", pno);
                                    // The timeout is in milliseconds; 10,000,000 ms is about 2.8
                                    // hours.
                                    client.setTimeout(10000000);
                                    client.post(AdminBaoXiuMessageActivity.this, photo, params, new MyAsyncHttpBx());
                                }
                            });
                        }
                    }
                }
            });

        }
    }

    /**
     * Only defers to the base handler; the outcome of each photo upload is not acted on.
     */
    public class MyAsyncHttpBx extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);

        }
    }

    /**
     * Despite the name no file is written: the bitmap is JPEG-encoded at quality 20 and returned
     * as line-wrapped Base64 text.
     */
    public String bitToFile(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
        return Base64Coder.encodeLines(stream.toByteArray());
    }

    /**
     * Starts one Luban compression per selected path; a success only decodes the compressed file
     * and logs, and a failure shows a toast.
     */
    private void compressWithLs() {
        if (selectedPhotos.size() > 0) {
            bitmap1 = null;
            bitmap2 = null;
            bitmap3 = null;
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // The compressed output is not written back to selectedPhotos, so the uploads in
                // onResume read the original paths.
                Luban.get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }
                            @Override
                            public void onSuccess(File file) {
                                Glide.with(AdminBaoXiuMessageActivity.this).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        LogUtil.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                                    }
                                });
                            }
                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("onError: ", e.toString());
                                Toast.makeText(AdminBaoXiuMessageActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }
        }
    }

    /**
     * Written only in onCheckedChanged with "weixiu" or "jiedan".
     */
    private String flag = "";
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

    /**
     * Characters with codes 1 to 126 count as half a unit and all others as one; the total is
     * rounded half up, so "a" counts 1 and "ab中" counts 2.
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
     * For example, 10 ASCII characters count 5 units and the label reads 195.
     */
    private void setLeftCount() {
        tv_count.setText("还可以输入" + String.valueOf((MAX_COUNT - getInputCount())) + "个字符！");
    }

    private long getInputCount() {
        return calculateLength(et_content_baoxiu.getText().toString());
    }

    /**
     * While an edit leaves the text over MAX_COUNT units, characters before the cursor are deleted
     * one at a time.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        private int editStart;

        private int editEnd;

        @Override
        public void afterTextChanged(Editable s) {

            editStart = et_content_baoxiu.getSelectionStart();
            editEnd = et_content_baoxiu.getSelectionEnd();
            // The listener is removed while s is changed here, so the deletions do not call
            // afterTextChanged again.
            et_content_baoxiu.removeTextChangedListener(mTextWatcher);
            // With 200 non-ASCII characters and "ab" typed at the end, the count is 201, then
            // 200.5 rounds to 201, then 200; so both new characters are removed.
            while (calculateLength(s.toString()) > MAX_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            et_content_baoxiu.setSelection(editStart);
            et_content_baoxiu.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    };

    /**
     * The dialog is dismissed first; only a status of "success" goes on to the return code
     * handling, and anything else shows a failure toast.
     */
    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        mDialog.dismiss();
        if (repairBean.getStatus().equals("success")) {
            dealSubmitDialog(repairBean);
        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理提交返回回来的对象
     *
     * @param repairBean
     */
    public void dealSubmitDialog(RepairBean repairBean) {
        String title = "";
        int titleColor = getResources().getColor(R.color.black_80);
        boolean isShow = false;

        // Code "a" and any unlisted code give a plain success toast; "c" and "b" list the returned
        // data in a dialog; "d" shows the wait notice and keeps the screen open.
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

        // A "c" or "b" reply with no data rows falls through to the plain success toast and close.
        if (isShow && repairBean.getData() != null && repairBean.getData().size() > 0) {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .adapter(new WXSubmitDialogAdapter(repairBean.getData()),
                            new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                    .title(title)
                    .titleColor(titleColor)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Confirming the dialog closes activities through the manager, the
                            // same way as the plain success path.
                            activityManager.popAllActivityExceptOne(null);
                        }
                    })
                    .build();
            dialog.show();
        } else {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            activityManager.popAllActivityExceptOne(null);
        }
    }

    /**
     * Only dismisses itself, so the user stays on the form and can submit again.
     */
    private void showWaitDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .content("请在工作时间报修或拨打客服电话!")
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == R.id.bx_type_title_backBtnId) {

            // Pops this screen from the same manager it was pushed onto in afterInstanceView.
            activityManager.popActivity(this);
        }
    }

    @Override
    public void getJieDanPic(Bitmap bitmap) {
        // Same handling as getWeiXiuPic, but for the view in ll_image_jiedan.
        if (bitmap != null) {
            imageView_jiedan.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            imageView_jiedan.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }

    @Override
    public void getJieDan(List<WeiXiuMan> list) {

    }

    /**
     * All inputs are read at click time, so the request uses the latest text and picks.
     */
    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // pjname and name both come from the "name" preference.
            final String pjname = getSharedPreferences("setting", MODE_PRIVATE).getString("name", null);
            final String name = getSharedPreferences("setting", MODE_PRIVATE).getString("name", null);
            final String orgid = getSharedPreferences("setting", MODE_PRIVATE).getString("orgid", null);
            final String pcontent = et_content_baoxiu.getText().toString();
            final String connection = new PublicConnection(AdminBaoXiuMessageActivity.this).getConnection();
            final String address = bx_type_plotTvId.getText().toString();
            userid = getSharedPreferences("setting",MODE_PRIVATE).getString("uid","");
            final String pname = bx_name.getText().toString().trim();
            pphone = bx_phone.getText().toString().trim();
            final String remark = bx_beizhu.getText().toString().trim();
            // The checks run in this order and the first one that fails throws; the error action
            // shows its message. For example, with empty content and no area chosen, only the
            // empty content message is shown.
            Observable.just(connection).map(new Func1<String, Boolean>() {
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
                    if (TextUtils.isEmpty(areaid)) {
                        throw new RuntimeException("请选择小区");
                    }
                    if (TextUtils.isEmpty(address.trim())) {
                        throw new RuntimeException("请填写公区地址");
                    }
                    if (prange == null || TextUtils.isEmpty(prange.trim())) {
                        throw new RuntimeException("请选择报修类型");
                    }
                    // An empty uid makes the map step emit false, but the subscriber submits
                    // whatever it receives.
                    if (TextUtils.isEmpty(uid)) {
                        return false;
                    }
                    return true;
                }
            }).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    String url = connection + "/APPWY/appSavePinformation";
                    PersonBaoXiuWithJieDanHttp baoXiuHttp = PersonBaoXiuWithJieDanHttp.getInstance();
                    // Uses the same pno as the photo uploads; bid is set together with prange,
                    // which the check above has already required.
                    baoXiuHttp.personBaoXiu(AdminBaoXiuMessageActivity.this, AdminBaoXiuMessageActivity.this, pno, TimeUtils.getNowDate(), "G", pjname, pname, address, pphone, remark, areaid, ctype, name, orgid, pcontent, url, bitmap1, bitmap2, bitmap3, uid, true, prange, "一般",userid,""+bid);
                    if(baoXiuHttp!=null&&baoXiuHttp.getAsyncHttpClient()!=null){
                        httpRequestList.add(baoXiuHttp.getAsyncHttpClient());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Shows the message of whichever check failed.
                    showToast(throwable.getMessage());
                }
            });
        }
    };
}
