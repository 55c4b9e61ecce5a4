/*
 * Builds and submits a repair report for a room: the user picks the room, a repair type and paid
 * or free service, writes a description, attaches photos and may assign a repair worker or an
 * order taker. afterInstanceView reads settings, wires the widgets in initial and calls getData,
 * whose reply in getCommentParamsData fills the type and money spinners through initType. A chosen
 * type sets bid, which each person spinner needs before it loads; picking a person sets the shared
 * uid and fetches that person's picture. Every return from a started activity sets isFirst, so
 * onResume deletes the photos stored under pno and uploads the current selection again. The submit
 * listener checks the form in an Rx chain and posts it, and presonBaoXiu passes the reply to
 * dealSubmitDialog.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.app.Dialog;
import android.content.Context;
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
import com.mk.hanyu.entity.RepairPostAdmin;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncHttpClicentJieDanMan;
import com.mk.hanyu.net.AsyncHttpClicentJieDanPicture;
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
 * The activity is itself the callback for the type list, both person spinners, both picture
 * loaders and the submit reply; getJieDan is implemented with an empty body.
 */
public class AdminBaoXiuMessage1Activity extends BaseActivity implements View.OnClickListener,
        PresonBaoXiuAsyncHttp.PresonBaoXiu, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, AsyncHttpClicentWeiXiuPicture.WeiXiuPicListener, AsyncDataCommentAndParams.DataCommentParamsListener, AsyncHttpClicentJieDanMan.JieDanManListener, AsyncHttpClicentJieDanPicture.JieDanManPicListener {
    /**
     * The limit is in calculateLength units, where a character in 1..126 counts as half, so 200
     * allows about 400 such characters or 200 others.
     */
    private static final int MAX_COUNT = 200;//允许输入的最大字符数量
    @BindView(R.id.bx_type_title_backBtnId1)
    Button bx_type_title_backBtnId1;
    @BindView(R.id.bx_type_plotTvId)
    TextView bx_type_plotTvId;
    @BindView(R.id.bx_type_etId)
    EditText bx_type_etId;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    //照片
    @BindView(R.id.recycler_bx1_photo)
    RecyclerView recycler_bx1_photo;
    //维修员选择
    @BindView(R.id.radioGroup_baoxiu1)
    RadioGroup radioGroup_baoxiu1;
    @BindView(R.id.Spinner_baoxiu1)
    Spinner Spinner_baoxiu1;
    @BindView(R.id.ll_image_baoxiu1)
    LinearLayout ll_image_baoxiu1;
    @BindView(R.id.bt_baoxiu1_tijiao)
    Button bt_baoxiu1_tijiao;
    @BindView(R.id.radio_baoxiu1)
    RadioButton radio_baoxiu1;
    @BindView(R.id.radio1_baoxiu1)
    RadioButton radio1_baoxiu1;
    @BindView(R.id.tv_wxy_title1)
    TextView mTvWxyTitle1;
    @BindView(R.id.sp_parot_repair_type)
    Spinner mSpParotRepairType;
    //接单员选择
    @BindView(R.id.radioGroup_jiedan1)
    RadioGroup radioGroup_jiedan1;
    @BindView(R.id.Spinner_jiedan1)
    Spinner Spinner_jiedan1;
    @BindView(R.id.ll_image_jiedan1)
    LinearLayout ll_image_jiedan1;
    @BindView(R.id.radio_jiedan1)
    RadioButton mRadioJiedan1;
    @BindView(R.id.radio1_jiedan1)
    RadioButton mRadio1jiedan1;

    @BindView(R.id.bx_type_title_RelId)
    RelativeLayout bxTypeTitleRelId;
    @BindView(R.id.spinner_money_leibie)
    Spinner spinnerMoneyLeibie;
    @BindView(R.id.tv_jiedan_title1)
    TextView tvJiedanTitle1;
    @BindView(R.id.bx_name)
    EditText bx_name;
    @BindView(R.id.bx_phone)
    EditText bx_phone;
    @BindView(R.id.bx_beizhu)
    EditText bx_beizhu;

    /**
     * Server base address from PublicConnection. It is null when none is configured, and the
     * submit check and the person loaders test for that.
     */
    String connection;
    /**
     * Logged-in user id from the "uid" setting; it is sent with the type query and with the
     * report.
     */
    String userid;
    /**
     * Assignee id sent with the report. onItemSelected and pickIn set it, and it stays null when
     * nobody is picked.
     */
    String uid;

    /**
     * Person list from the latest spinner load; each load replaces it, whether for workers or for
     * order takers.
     */
    List<RepairPostAdmin.ListBean> list = new ArrayList<>();

    /**
     * Passed to the submit call and checked by the camera path's three-photo limit; compressWithLs
     * and onDestroy reset them to null.
     */
    Bitmap bitmap1, bitmap2, bitmap3;
    ImageView imageView_baoxiu1, imageView_jiedan1;
    /**
     * Paid/free code sent with the report: "y" for the first money entry, "w" for the second, null
     * until one is selected.
     */
    String ctype;
    /**
     * Name of the selected repair type; the submit check refuses an empty value.
     */
    String prange;
    UserMessage userMessage;
    /**
     * Report number shared by the photo uploads, the photo delete and the report itself, so the
     * server can tie them together.
     */
    private String pno;
    private String pphone;
    /**
     * Area id of the room chosen in the search screen, sent with the report.
     */
    String areaid;


    /**
     * Paths shown by photoAdapter, which shares this list, so every change must be followed by
     * notifyDataSetChanged.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    AddPhotoAdapter photoAdapter;

    ImageCaptureManager captureManager;

    /**
     * Whether the assignment groups are shown; it comes from the "isShow" intent extra and
     * defaults to false.
     */
    boolean isShow;
    Dialog mDialog;

    /**
     * Id of the selected repair type. It is null until a type is reported, and both "yes" buttons
     * refuse to load people while it is null.
     */
    String bid;
    List<PatorRepairTypeBean.ListBean> types;
    private String flag = "";
    /**
     * Set by every activity result, so that the next onResume resyncs the uploaded photos exactly
     * once.
     */
    private boolean isFirst = false;
    /**
     * Photo source mode: "2" camera only, "1" picker with a camera tile, "0" picker without the
     * camera, anything else asks each time.
     */
    String theWayChoosePhoto;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_admin_bao_xiu_message1;
    }

    @Override
    protected void afterInstanceView() {
        // Built from the current time, so each opening of the screen starts a new report number.
        pno = "aa" + TimeUtils.getNowTime();
        // A missing extras bundle, a missing key or a non-boolean value all throw, and the catch
        // turns any of these into false, which hides assignment.
        try {
            isShow = (boolean) getIntent().getExtras().get("isShow");
        } catch (Exception e) {
            isShow = false;
        }

        connection = new PublicConnection(this).getConnection();
        userid = getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");
        initial();
        //初始化Dialog
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();
        // Must run after the dialog exists, because getData shows it and the reply dismisses it.
        getData();
        captureManager = new ImageCaptureManager(this);
    }

    private void initial() {
        // Reads the photo mode from the "zpxz" setting; an empty or absent value becomes "1".
        theWayChoosePhoto = getSharedPreferences("setting",
                Context.MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);

        recycler_bx1_photo.setLayoutManager(new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL));
        recycler_bx1_photo.setAdapter(photoAdapter);
        recycler_bx1_photo.addOnItemTouchListener(new RecyclerItemClickListener(this,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The adapter shows one tile after the photos, and that position opens the
                        // chooser; with 2 photos, taps on 0 and 1 preview a photo and a tap on 2
                        // adds one.
                        if (position == selectedPhotos.size()) {
                            goWhichTypGetPhoto(theWayChoosePhoto);
                        } else {
                            PhotoPreview.builder()
                                    .setPhotos(selectedPhotos)
                                    .setCurrentItem(position)
                                    .start(AdminBaoXiuMessage1Activity.this);
                        }
                    }
                }));

        // With assignment hidden, the listeners are removed as well, so no person spinner ever
        // loads and uid stays unset by a pick.
        if (!isShow) {
            mTvWxyTitle1.setVisibility(View.GONE);
            radioGroup_baoxiu1.setVisibility(View.GONE);
            radioGroup_baoxiu1.setOnCheckedChangeListener(null);
            radioGroup_jiedan1.setVisibility(View.GONE);
            radioGroup_jiedan1.setOnCheckedChangeListener(null);
        } else {
            radioGroup_baoxiu1.setOnCheckedChangeListener(this);
            radioGroup_jiedan1.setOnCheckedChangeListener(this);
        }

        // 维修人员
        imageView_baoxiu1 = new ImageView(this);
        // One params object serves both picture views, at 388 pixels high with the width wrapping
        // the image; a change to it affects both.
        ViewGroup.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 388);
        imageView_baoxiu1.setLayoutParams(params);

        //接单人员
        imageView_jiedan1 = new ImageView(this);
        imageView_jiedan1.setLayoutParams(params);

        // INVISIBLE keeps the spinners' space in the layout while nobody is being picked.
        Spinner_baoxiu1.setVisibility(View.INVISIBLE);
        Spinner_jiedan1.setVisibility(View.INVISIBLE);
        bx_type_etId.setSingleLine(false);
        // The watcher trims the description to MAX_COUNT and updates the counter; the cursor is
        // then moved to the end.
        bx_type_etId.addTextChangedListener(mTextWatcher);
        bx_type_etId.setSelection(bx_type_etId.length());
        // The submit button uses NoDoubleClickListener so that a quick second tap does not post
        // the report twice.
        bt_baoxiu1_tijiao.setOnClickListener(mOnClickListener);
        bx_type_title_backBtnId1.setOnClickListener(this);
        bx_type_plotTvId.setOnClickListener(mOnClickListenerSearch);
    }

    /**
     * Starts the photo source that matches the mode; every path returns through onActivityResult
     * with a request code that decides how the result is read.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {
            try {
                // The camera path refuses a fourth photo only when all three bitmap fields are
                // set.
                if (bitmap1 != null && bitmap2 != null && bitmap3 != null) {
                    showToast("最多选择3张照片");
                } else {
                    // Preparing the capture can throw IOException, which is reported as "cannot
                    // open camera" without leaving the screen.
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
            // Passing the current selection lets the picker start with it checked; its result then
            // replaces the whole list.
            PhotoPicker.builder()
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(AdminBaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder()
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(AdminBaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
        } else {
            // Any other mode asks each time: item 0 opens the camera, and any other item opens the
            // picker without a camera tile.
            String[] names = {"拍照", "从相册选择"};
            new MaterialDialog.Builder(this)
                    .items(names)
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
                                PhotoPicker.builder()
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(AdminBaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Requests the repair types for the organisation and user. The reply arrives in this
     * activity's getCommentParamsData, which dismisses the dialog shown here.
     */
    private void getData() {
        String url = connection + "/APPWY/AppSelectPinfomationSort";
        mDialog.show();
        String orgid = getSharedPreferences("setting", Context.MODE_PRIVATE).getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        params.put("uid", userid);

        // The client is registered in the base activity's httpRequestList with the other requests
        // this screen starts.
        NetWithParams netWithParams = new NetWithParams(this, url, params, PatorRepairTypeBean.class, this);
        if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    /**
     * Rebuilds the type spinner from types and the fixed money spinner. Each keeps its earlier
     * position when that position is still in range; for example, type 2 stays selected if the new
     * list has at least 3 entries, and otherwise the first entry is shown.
     */
    private void initType() {
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            list1.add(types.get(i).getBname());
        }
        ArrayAdapter<String> parotAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list1);
        parotAdapter.setDropDownViewResource(R.layout.drop_down_item);
        // The position is read before setAdapter, because a new adapter resets the selection.
        int selectedType = mSpParotRepairType.getSelectedItemPosition();
        mSpParotRepairType.setAdapter(parotAdapter);
        // Position 0 is not restored because it is already the default after setAdapter.
        if (selectedType > 0 && selectedType < list1.size()) {
            mSpParotRepairType.setSelection(selectedType);
        }
        mSpParotRepairType.setClickable(true);
        // A Spinner reports its starting selection to this listener once laid out, so prange and
        // bid are filled for the shown type even without a tap.
        mSpParotRepairType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Name and id come from the same entry, so prange and bid always describe one
                // type.
                prange = types.get(position).getBname();
                bid = types.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // The fallback uses the first type when the list is known and clears both values
                // otherwise.
                if (types != null) {
                    prange = types.get(0).getBname();
                    bid = types.get(0).getId();
                } else {
                    prange = null;
                    bid = null;
                }
            }
        });

        //漏斗样式赔偿
        ArrayAdapter<String> adapterType = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, new String[]{"有偿", "无偿"});
        adapterType.setDropDownViewResource(R.layout.drop_down_item);
        int selectedMoney = spinnerMoneyLeibie.getSelectedItemPosition();
        spinnerMoneyLeibie.setAdapter(adapterType);
        if (selectedMoney > 0 && selectedMoney < adapterType.getCount()) {
            spinnerMoneyLeibie.setSelection(selectedMoney);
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

    @Override
    public void onClick(View arg0) {
        // Only the back button is routed here; every other control has its own listener.
        if (arg0.getId() == R.id.bx_type_title_backBtnId1) {
            this.finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group's current checked id is read instead of checkedId, so a switch made by
        // setChecked inside this method is handled by its own later call.
        int radioButtonID = group.getCheckedRadioButtonId();
        switch (radioButtonID) {
            // "No" for order taker: the spinner is locked and hidden and the picture removed. uid
            // then falls back to any worker still picked: if the worker "yes" button is on with a
            // worker showing, uid becomes that worker's id, and otherwise null.
            case R.id.radio_jiedan1: {
                Spinner_jiedan1.setClickable(false);
                // uid is shared by both groups. Clearing either one takes back whatever is still
                // picked in the other spinner, and the last pick in either spinner is the one
                // submitted.
                uid = pickIn(radioGroup_baoxiu1, R.id.radio1_baoxiu1, Spinner_baoxiu1);
                ll_image_jiedan1.removeAllViews();
                Spinner_jiedan1.setVisibility(View.INVISIBLE);
                break;
            }
            case R.id.radio1_jiedan1: {
                // Without a type there is no list to load. Checking "no" again fires this method
                // once more through that case, which hides the spinner.
                if (bid == null) {
                    showToast("请先选择报修类型");
                    mRadioJiedan1.setChecked(true);
                    mRadio1jiedan1.setChecked(false);
                    break;
                }
                // Loads the order takers for bid, shows the spinner and attaches the picture view.
                // The "no" branch removes that view, so it has no parent when it is added again.
                flag = "jiedan";
                addDateToJieDanSpinner();
                Spinner_jiedan1.setVisibility(View.VISIBLE);
                ll_image_jiedan1.addView(imageView_jiedan1);
                break;
            }
            // "No" for repair worker; this mirrors the order-taker case, with uid falling back to
            // any order taker still picked.
            case R.id.radio_baoxiu1:
                Spinner_baoxiu1.setClickable(false);
                uid = pickIn(radioGroup_jiedan1, R.id.radio1_jiedan1, Spinner_jiedan1);
                ll_image_baoxiu1.removeAllViews();
                Spinner_baoxiu1.setVisibility(View.INVISIBLE);
                break;
            case R.id.radio1_baoxiu1: {
                if (bid == null) {
                    showToast("请先选择报修类型");
                    radio_baoxiu1.setChecked(true);
                    radio1_baoxiu1.setChecked(false);
                    break;
                }
                // Loads the repair workers for bid and shows the spinner with its picture view.
                flag = "weixu";
                addDateToSpinner();
                Spinner_baoxiu1.setVisibility(View.VISIBLE);
                ll_image_baoxiu1.addView(imageView_baoxiu1);
                break;
            }
        }
    }

    /**
     * Posts bid and the organisation id to fetch repair workers. On "ok" it rebuilds the type
     * spinners, tags each worker "weixiu" so that onItemSelected loads the worker picture, and
     * fills the worker spinner.
     */
    private void addDateToSpinner() {
        // Reads the address again instead of using the field; when it is null only a toast is
        // shown.
        String connection = new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppSelectAdminBySort";
            String corpId = getSharedPreferences("setting", Context.MODE_PRIVATE).getString("orgid", null);

            RequestParams params = new RequestParams();
            params.put("bid", bid);
            params.put("corpId", corpId);
            NetWithParams netWithParams = new NetWithParams(this, url, params, RepairPostAdmin.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                @Override
                public void getCommentParamsData(Object o, String reason) {
                    if ("ok".equals(reason)) {
                        RepairPostAdmin response = (RepairPostAdmin) o;
                        if (types != null) {
                            // Rebuilding keeps the current type and money positions because
                            // initType restores them.
                            initType();
                        }
                        list = response.getList();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSource("weixiu");
                        }
                        // The listener is set before the adapter, so the spinner's first entry is
                        // reported and becomes uid without a tap.
                        Spinner_baoxiu1.setOnItemSelectedListener(AdminBaoXiuMessage1Activity.this);
                        WeiXiuAdminAdapter adapter = new WeiXiuAdminAdapter(AdminBaoXiuMessage1Activity.this, list);
                        Spinner_baoxiu1.setAdapter(adapter);
                        Spinner_baoxiu1.setClickable(true);
                    } else if ("error".equals(reason)) {
                        //没有查询到数据
                    } else if ("prase_error".equals(reason)) {
                        showToast(getString(R.string.prase_data_error));
                    } else if ("fail".equals(reason)) {
                        showToast(getString(R.string.net_load_fail));
                    }
                }
            });
            // Registered with the other requests of this screen.
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    /**
     * The id of the person picked in a group whose "yes" button is checked, or null.
     */
    private String pickIn(RadioGroup group, int onId, Spinner spinner) {
        // Both conditions are needed: a "no" button, or a spinner with nothing loaded, gives no
        // assignee.
        if (group.getCheckedRadioButtonId() != onId || spinner.getSelectedItem() == null) {
            return null;
        }
        // The id is turned into a String so it can be stored in uid like the ids set in
        // onItemSelected.
        return String.valueOf(((RepairPostAdmin.ListBean) spinner.getSelectedItem()).getId());
    }

    /**
     * Fetches order takers for the selected type using only bid. It uses the connection field, and
     * an "error" reply is reported as "no task found".
     */
    private void addDateToJieDanSpinner() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppSeleteSendAction";
            RequestParams params = new RequestParams();
            params.put("bid", bid);
            NetWithParams netWithParams = new NetWithParams(this, url, params, RepairPostAdmin.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                @Override
                public void getCommentParamsData(Object o, String reason) {
                    if ("ok".equals(reason)) {
                        RepairPostAdmin response = (RepairPostAdmin) o;
                        // Rebuilds the type spinners while keeping their positions, as in the
                        // worker load.
                        if (types != null) {
                            initType();
                        }
                        list = response.getList();
                        for (int i = 0; i < list.size(); i++) {
                            // Tagging "jiedan" sends later selections to the order-taker picture
                            // loader and image view.
                            list.get(i).setSource("jiedan");
                        }
                        Spinner_jiedan1.setOnItemSelectedListener(AdminBaoXiuMessage1Activity.this);
                        WeiXiuAdminAdapter adapter = new WeiXiuAdminAdapter(AdminBaoXiuMessage1Activity.this, list);
                        Spinner_jiedan1.setAdapter(adapter);
                        Spinner_jiedan1.setClickable(true);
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

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen employee's id becomes uid and is sent as the assignee.
        RepairPostAdmin.ListBean man = (RepairPostAdmin.ListBean) parent.getItemAtPosition(position);
        uid = String.valueOf(man.getId());
        mDialog.show();
        String connection = new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/appSelectEmployee?uid=" + uid + "";
            // The tag set at load time decides the loader: "weixiu" goes to the worker picture,
            // and any other tag goes to the order-taker picture.
            if ("weixiu".equals(man.getSource())) {
                AsyncHttpClicentWeiXiuPicture asyncHttpClicentWeiXiuPicture = new AsyncHttpClicentWeiXiuPicture(this, this, url);
                if (asyncHttpClicentWeiXiuPicture != null && asyncHttpClicentWeiXiuPicture.getAsyncHttpClient() != null) {
                    httpRequestList.add(asyncHttpClicentWeiXiuPicture.getAsyncHttpClient());
                }
            } else {
                AsyncHttpClicentJieDanPicture jieDanPicture = new AsyncHttpClicentJieDanPicture(this, this, url);
                if (jieDanPicture != null && jieDanPicture.getAsyncHttpClient() != null) {
                    httpRequestList.add(jieDanPicture.getAsyncHttpClient());
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void getWeiXiuPic(Bitmap bitmap) {
        if (bitmap != null) {
            imageView_baoxiu1.setImageBitmap(bitmap);
            mDialog.dismiss();
        } else {
            imageView_baoxiu1.setImageResource(R.drawable.photo2);
            mDialog.dismiss();
        }
    }

    @Override
    public void getJieDan(List<WeiXiuMan> list) {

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
    public void getCommentParamsData(Object o, String reason) {
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            PatorRepairTypeBean bean = (PatorRepairTypeBean) o;
            types = bean.getList();
            if (types != null) {
                initType();
            }
        } else if ("error".equals(reason)) {
            //没有查询到数据
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    View.OnClickListener mOnClickListenerSearch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The room search is started with request code 10002, and onActivityResult expects the
            // same value as the result code.
            Intent intent = new Intent(AdminBaoXiuMessage1Activity.this, AdminSearchRoom.class);
            startActivityForResult(intent, 10002);
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {
        // Selection bounds captured at each change; they track where characters get removed.
        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = bx_type_etId.getSelectionStart();
            editEnd = bx_type_etId.getSelectionEnd();
            // The watcher detaches itself while deleting, because each delete would otherwise call
            // it again.
            bx_type_etId.removeTextChangedListener(mTextWatcher);
            // Removes the character before the cursor until the text fits. For example, at 199
            // units, typing three non-ASCII characters gives 202, and the last two are removed
            // again.
            while (calculateLength(s.toString()) > MAX_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // The cursor is left where the removals stopped, and the watcher is attached again
            // before the counter updates.
            bx_type_etId.setSelection(editStart);
            bx_type_etId.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }
    };

    /**
     * Characters with codes 1 to 126 count 0.5 and all others count 1, and Math.round rounds the
     * total half up: "ab中" gives 2, and "a" alone gives 1.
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

    private void setLeftCount() {
        // Remaining units are MAX_COUNT minus the rounded length; for example, 150 used shows 50.
        tv_count1.setText("还可以输入" + String.valueOf(MAX_COUNT - getInputCount()) + "个字符！");
    }

    private long getInputCount() {
        return calculateLength(bx_type_etId.getText().toString());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result sets the flag, including cancelled ones, so the photo resync runs after any
        // return to this screen.
        isFirst = true;
        // Room search result: the chosen UserMessage supplies the area id and a label of
        // item-build-unit-floor-room; its room id is checked again at submit.
        if (resultCode == 10002 && requestCode == 10002) {
            userMessage = (UserMessage) data.getExtras().get("userMessage");
            LogUtil.e(TAG, "onActivityResult:10002");
            areaid = userMessage.getAreaid();
            bx_type_plotTvId.setText(userMessage.getItem() + "-" + userMessage.getBuild() + "-" +
                    userMessage.getDanyuan() + "-" + userMessage.getFloor() + "-" + userMessage.getRoom());
        } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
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
            // Camera result: the new file is registered with the gallery and its path is appended
            // to the selection.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(path);
            compressWithLs();
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once per result: it asks the server to drop the photos under pno and uploads the
        // current selection only after a successful reply, so a failed delete uploads nothing.
        if (isFirst) {
            isFirst = false;
            // The delete carries the pno whose photos it drops; the uploads start once it has answered.
            final String delPhoto = connection + "/APPWY/DeletePhotoStoreAction";
            OkGo.<String>post(delPhoto)
                    .params("pno", pno)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (!selectedPhotos.isEmpty()) {
                                for (int i = 0; i < selectedPhotos.size(); i++) {
                                    File file = new File(selectedPhotos.get(i));
                                    // Each photo is decoded asynchronously by Glide and posted on
                                    // its own with a random photo id, so uploads may finish in any
                                    // order.
                                    Glide
                                            .with(AdminBaoXiuMessage1Activity.this)
                                            .load(file)
                                            .asBitmap()
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                    String photoid = UUID.randomUUID().toString();
                                                    String toFile = bitToFile(resource);
                                                    final String photo = connection + "/APPWY/PhotoStoreAction";
                                                    AsyncHttpClient client = new AsyncHttpClient();
                                                    RequestParams params = new RequestParams();
                                                    params.put("photoid", photoid);
                                                    params.put("ptext", toFile);
                                                    params.put("pno", pno);
                                                    // The timeout is given in milliseconds, so this
                                                    // allows each upload a very long wait.
                                                    client.setTimeout(10000000);
                                                    client.post(AdminBaoXiuMessage1Activity.this, photo, params, new MyAsyncHttpBx());
                                                }
                                            });
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Upload replies are passed to the base handler only; the screen does not react to their
     * outcome.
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
     * Despite the name, this returns text: the bitmap as a quality-20 JPEG, Base64-encoded with
     * line breaks.
     */
    public String bitToFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        return Base64Coder.encodeLines(baos.toByteArray());
    }


    /**
     * Clears the three bitmap fields, then compresses each selected photo with Luban at
     * THIRD_GEAR. Each compressed file is loaded by Glide only to log the bitmap state, and each
     * failure shows its own toast.
     */
    private void compressWithLs() {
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
                                //压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide
                                        .with(AdminBaoXiuMessage1Activity.this)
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
                                //当压缩过程出现问题时调用
                                Toast.makeText(AdminBaoXiuMessage1Activity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }
        }
    }

    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // Both names read the same "name" setting; the rest of the form is read once, at the
            // moment of the tap.
            final String pjname = getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
            final String name = getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name",
                    null);
            final String orgid = getSharedPreferences("setting",
                    Context.MODE_PRIVATE).getString(
                    "orgid", null);
            final String pcontent = bx_type_etId.getText().toString();
            final String pname = bx_name.getText().toString().trim();
            pphone = bx_phone.getText().toString().trim();
            final String remark = bx_beizhu.getText().toString().trim();
            Observable.just(connection)
                    .map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            // Checks run in this order, and the first failure throws its message:
                            // connection, description, network, type, then room.
                            if (s == null) {
                                throw new RuntimeException("请先配置网络参数");
                            }
                            if (TextUtils.isEmpty(pcontent)) {
                                throw new RuntimeException("报修内容不能为空");
                            }
                            if (netType == NetType.NET_ERROR) {
                                throw new RuntimeException(getString(R.string.global_net_error));
                            }
                            if (prange == null || TextUtils.isEmpty(prange.trim())) {
                                throw new RuntimeException("请选择报修类型");
                            }
                            // A missing room, or no room chosen yet, which makes userMessage null,
                            // gives the same message because the catch wraps every exception.
                            try {
                                if (TextUtils.isEmpty(userMessage.getRoomid())) {
                                    throw new RuntimeException("报修房产不能为空");
                                }
                            } catch (Exception e) {
                                throw new RuntimeException("报修房产不能为空");
                            }

                            if (TextUtils.isEmpty(uid)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    })
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // Shows the dialog and posts the whole report, with pno tying it to
                            // the uploaded photos; the reply arrives in presonBaoXiu.
                            String url = connection + "/APPWY/appSavePinformation";
                            PersonBaoXiuWithJieDanHttp baoXiuHttp = PersonBaoXiuWithJieDanHttp.getInstance();
                            mDialog.show();
                            baoXiuHttp.personBaoXiu(AdminBaoXiuMessage1Activity.this, AdminBaoXiuMessage1Activity.this, pno, TimeUtils.getNowDate(), "Y", pjname, pname, userMessage.getRoomid(), pphone, remark, areaid, ctype, name, orgid, pcontent, url, bitmap1, bitmap2, bitmap3, uid, false, prange, "一般", userid, "" + bid);

                            if (baoXiuHttp != null && baoXiuHttp.getAsyncHttpClient() != null) {
                                httpRequestList.add(baoXiuHttp.getAsyncHttpClient());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Any failed check reaches this point and is shown as a toast with its
                            // message.
                            showToast(throwable.getMessage());
                        }
                    });
        }
    };

    @Override
    public void presonBaoXiu(RepairBean repairBean) {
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

    /**
     * retCode "a" is a plain success; "c" means fees must be paid first; "b" means submitted but
     * with unpaid fees; "d" shows the wait dialog and keeps the form. The local isShow hides the
     * field of the same name.
     */
    public void dealSubmitDialog(RepairBean repairBean) {
        String title = "";
        int titleColor = getResources().getColor(R.color.black_80);
        boolean isShow = false;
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
            //等待提示框
            showWaitDialog();
            return;
        }


        // The list dialog appears only for "b" or "c" with data. Any other case, including "b" or
        // "c" with an empty list, toasts success and returns to the home screen.
        if (isShow && repairBean.getData() != null && repairBean.getData().size() > 0) {
            new MaterialDialog
                    .Builder(this)
                    .adapter(new WXSubmitDialogAdapter(repairBean.getData()), new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                    .title(title)
                    .titleColor(titleColor)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Intent intent = new Intent(AdminBaoXiuMessage1Activity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .build()
                    .show();
        } else {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Only closes itself, so the user stays on the filled form.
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
                })
                .build()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field through this class's ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Bitmap references are dropped before the base teardown runs.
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

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
