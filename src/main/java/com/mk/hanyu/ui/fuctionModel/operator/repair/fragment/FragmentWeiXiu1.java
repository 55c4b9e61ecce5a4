/*
 * Shows one repair order to a repair worker and offers actions to take it, throw it back, or
 * transfer it, with up to three time-watermarked photos attached. The order comes in through the
 * constructor. afterInstanceView fills the text views and enables or greys out the take and throw
 * buttons from the order's flags and the logged-in uid stored in the "setting" preferences.
 * loadDataFirst then fetches the order's comment data and photo URLs. Server replies come back
 * through the implemented listener methods, and a successful take or status change posts a
 * RefreshEvent and finishes the hosting activity.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.BxDetailBean;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.entity.PingLun;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpBaoXiuProgress1;
import com.mk.hanyu.net.AsyncHttpClicentWeiXiuMan;
import com.mk.hanyu.net.AsyncHttpClientJieDan;
import com.mk.hanyu.net.AsyncHttpPaoDan;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.MyDialog;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each implemented interface is a callback slot. The async HTTP helpers and the spinner are handed
 * this fragment and report their results through these methods.
 */
public class FragmentWeiXiu1 extends BaseFragment implements AsyncHttpClientJieDan.JieDanListener,
        AsyncHttpBaoXiuProgress1.MessageBaoXiuProgress1, AsyncHttpClicentWeiXiuMan.WeiXiuManListener,
        AdapterView.OnItemSelectedListener, AsyncHttpPaoDan.PaoDanListener {

    @BindView(R.id.tv_state_weixiu)
    TextView tv_state_weixiu;
    @BindView(R.id.tv_address_weixiu_jiedan)
    TextView tv_address_weixiu_jiedan;
    @BindView(R.id.tv_type_baoxiu)
    TextView tv_type_baoxiu;
    @BindView(R.id.tv_weixiu_baoxiu_content)
    TextView tv_weixiu_baoxiu_content;
    @BindView(R.id.iv_weixiu1_pic1)
    ImageView iv_weixiu1_pic1;
    @BindView(R.id.iv_weixiu1_pic2)
    ImageView iv_weixiu1_pic2;
    @BindView(R.id.pb_weixiu_jiedan)
    ProgressBar pb_weixiu_jiedan;
    @BindView(R.id.ll_fg_weixiu1_pic)
    LinearLayout ll_fg_weixiu1_pic;
    @BindView(R.id.bt_weixiu_jiedan)
    Button bt_weixiu_jiedan;
    @BindView(R.id.bt_weixiu_paodan)
    Button bt_weixiu_paodan;
    @BindView(R.id.tv_type_repair_man)
    TextView mTvTypeRepairMan;
    @BindView(R.id.recycler_bx1_photo)
    RecyclerView mRecyclerWxyBxPhoto;
    @BindView(R.id.textView5)
    TextView textView5;
    Display display;
    Unbinder unbinder;
    BaoXiuMessage baoXiuMessage;
    Spinner spinner;
    Button bt_dialog_ok;
    MyDialog myDialog;
    /**
     * Replaced wholesale by getWeiXiu. Its indices line up with the spinner positions, which
     * onItemSelected relies on.
     */
    List<WeiXiuMan> repairMen = new ArrayList<>();
    /**
     * Assigned only in getData. postPaper, showDialog, takeOrder and the dialog OK handler build
     * their URLs from it, so they depend on getData having run first.
     */
    String connection;
    String uname;
    /**
     * The three slots are filled by the compressWithLs callbacks in the order the compressions
     * finish, not in selectedPhotos order. Slots that are still null go to AsyncHttpPaoDan as
     * null.
     */
    Bitmap bitmap1;
    Bitmap bitmap2;
    Bitmap bitmap3;
    @BindView(R.id.et_end_remark)
    EditText etEndRemark;
    @BindView(R.id.layout_beizhu)
    LinearLayout layoutBeizhu;
    @BindView(R.id.tv_cehui_tips)
    TextView tvCehuiTips;
    AddPhotoAdapter photoAdapter;
    ImageCaptureManager captureManager;
    /**
     * Changed in place and followed by notifyDataSetChanged on photoAdapter, which was built from
     * this list.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Read from the "zpxz" preference, falling back to "1" when the stored value is empty.
     */
    String theWayChoosePhoto;
    /**
     * Incremented on each compressWithLs run. Bitmap callbacks from older runs compare against it
     * and discard themselves.
     */
    int compressGeneration;

    public FragmentWeiXiu1() {
    }

    /**
     * The order must be supplied here. With the no-arg constructor, as when the system recreates
     * the fragment, baoXiuMessage stays null and the views are left unset.
     */
    @SuppressLint("ValidFragment")
    public FragmentWeiXiu1(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragmeng_weixiu_jiedan;
    }

    @Override
    public void fetchData() {

    }

    private void GoneView() {
        layoutBeizhu.setVisibility(View.GONE);
        mRecyclerWxyBxPhoto.setVisibility(View.GONE);
        tvCehuiTips.setVisibility(View.GONE);
    }

    @Override
    protected void afterInstanceView() {
        display = getActivity().getWindowManager().getDefaultDisplay();
        // With no order, the method returns before any listener or adapter is set up. Both action
        // buttons then stay inert and the photo grid has no adapter.
        if (baoXiuMessage == null) {
            return;
        }
        tv_state_weixiu.setText(baoXiuMessage.getState());
        tv_address_weixiu_jiedan.setText(baoXiuMessage.getAddress());
        // The check is against the literal text "null", so a missing value delivered as that
        // string leaves the layout's default text in place.
        if (!baoXiuMessage.getPtype().equals("null")) {
            tv_type_baoxiu.setText(baoXiuMessage.getPtype());
        }
        tv_weixiu_baoxiu_content.setText(baoXiuMessage.getContent());
        if (!baoXiuMessage.getBxname().equals("null")) {
            mTvTypeRepairMan.setText(baoXiuMessage.getBxname());
        }
        //是否被处理
        if (baoXiuMessage.getIsBxcl().equals("0")) {
            //判断是否在订单状态中
            if (baoXiuMessage.getState().equals("已申请") || baoXiuMessage.getState().equals("已派工")) {
                //判断eid是否是空的
                if ("null".equals(baoXiuMessage.getEid())) {
                    // The take button works only when getIsBxcl is "0", the state is one of the
                    // two listed literals, and either eid is the text "null" or it contains the
                    // current uid. For example, eid "12,34" with uid "34" enables it. Every other
                    // case greys the button.
                    bt_weixiu_jiedan.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            takeOrder();
                        }
                    });
                } else {
                    //判断登陆者是不是定向单
                    if (checkIsDirct(baoXiuMessage.getEid())) {
                        bt_weixiu_jiedan.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                takeOrder();
                            }
                        });
                    } else {
                        bt_weixiu_jiedan.setBackgroundColor(getResources().getColor(R.color.gray));
                    }
                }
            } else {
                bt_weixiu_jiedan.setBackgroundColor(getResources().getColor(R.color.gray));
            }
        } else {
            // The listener is cleared explicitly only in the already-handled branch. The inner
            // grey branches simply never set one.
            bt_weixiu_jiedan.setOnClickListener(null);
            bt_weixiu_jiedan.setBackgroundColor(getResources().getColor(R.color.gray));
        }
        // The throw button needs all of these: getIsPd is "1", an active state, the current uid in
        // eid, and getStat "0". Any failing check leaves it grey.
        if (baoXiuMessage.getIsPd().equals("1")) {
            //判断是否在订单状态中
            if (baoXiuMessage.getState().equals("已申请") || baoXiuMessage.getState().equals("已派工")) {
                //判断登陆者是不是定向单
                if (checkIsDirct(baoXiuMessage.getEid()) && baoXiuMessage.getStat().equals("0")) {
                    bt_weixiu_paodan.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            postPaper();
                        }
                    });
                } else {
                    bt_weixiu_paodan.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            } else {
                bt_weixiu_paodan.setBackgroundColor(getResources().getColor(R.color.gray));
            }
        } else {
            bt_weixiu_paodan.setOnClickListener(null);
            bt_weixiu_paodan.setBackgroundColor(getResources().getColor(R.color.gray));
        }

        // This setting is used below for the photo-grid click handler.
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        captureManager = new ImageCaptureManager(getActivity());
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // The grid has four columns. A tap at position selectedPhotos.size() opens the source
        // chooser; any lower position previews that photo. For example, with two photos, taps at 0
        // and 1 preview and a tap at 2 opens the chooser.
        mRecyclerWxyBxPhoto.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerWxyBxPhoto.setAdapter(photoAdapter);
        mRecyclerWxyBxPhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                //1 select photo 
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    // 2 photo
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(getActivity());
                }
            }
        }));
    }

    /**
     * Offers camera or album. The camera path refuses once three photos are held. The album picker
     * is capped at three and preloaded with the current list, so its result replaces the whole
     * selection.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        String[] names = new String[2];
        names[0] = "拍照";
        names[1] = "从相册选择";
        new MaterialDialog.Builder(getActivity())
                .items(names)
                .cancelable(true)
                .autoDismiss(true)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        //0 拍照
                        if (position == 0) {
                            try {
                                if (selectedPhotos.size() >= 3) {
                                    showToast("最多选择3张照片");
                                } else {
                                    Intent intent = captureManager.dispatchTakePictureIntent();
                                    // The intent is started from the fragment so that the result
                                    // is delivered to this fragment's onActivityResult.
                                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast("无法打开相机");
                            }


                        } else {
                            //1 相册
                            PhotoPicker.builder()
                                    .setPhotoCount(3)
                                    .setShowCamera(false)
                                    .setShowGif(false)
                                    .setSelected(selectedPhotos)
                                    .setPreviewEnabled(false)
                                    .start(getActivity(), FragmentWeiXiu1.this, PhotoPicker.REQUEST_CODE);
                        }
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview results both carry the complete selection under "SELECTED_PHOTOS". A
        // camera result adds a single file path.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // The list is cleared before the new selection is added because the result is the full
            // set, not a delta. A null extra leaves the list empty and starts no compression.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                //compress
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            //拍照
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(path);
            compressWithLs();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recompresses the whole current list every time. Each file goes through Luban, is decoded by
     * Glide into a bitmap, gets the current time drawn at its bottom right, and lands in the first
     * empty slot. Example: a run starts for two photos, then a third is taken; the second run
     * bumps the generation to 2, so late callbacks tagged 1 are dropped and only the three results
     * from the second run fill the slots.
     */
    private void compressWithLs() {
        final int generation = ++compressGeneration;
        bitmap1 = null;
        bitmap2 = null;
        bitmap3 = null;
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The decode is asynchronous, so the slot is assigned only when
                                // onResourceReady fires, possibly after the user has already
                                // pressed a button.
                                Glide.with(getActivity()).load(file)
                                        .asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        Bitmap bitmap = WaterMarkerImageUtil.
                                                drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());
                                        // Once all three slots hold bitmaps, a further result is
                                        // discarded.
                                        if (bitmap1 == null) {
                                            bitmap1 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 == null) {
                                            bitmap2 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 != null && bitmap3 == null) {
                                            bitmap3 = bitmap;
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed compression leaves its slot empty for this run; the
                                // other photos still proceed.
                                LogUtil.e("onError: ", e.toString());
                                Toast.makeText(getActivity(), "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();


            }
        }
    }

    /**
     * Splits eid on commas and does an exact string match against the stored uid, with no
     * trimming. For example, "12, 34" does not match uid "34" because the element is " 34".
     */
    public boolean checkIsDirct(String eid) {
        boolean isDirect = false;
        //转成数组
        String[] eids = eid.split(",");
        String uid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("uid", "");
        //判断登陆人的id是否在数组中
        for (int i = 0; i < eids.length; i++) {
            if (eids[i].equals(uid)) {
                isDirect = true;
                break;
            }
        }

        return isDirect;
    }


    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * The photo row stays hidden until getMessage reports at least one photo URL. Without a
     * configured connection only a toast is shown, and without an order no request is sent.
     */
    private void getData() {
        ll_fg_weixiu1_pic.setVisibility(View.GONE);
        connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else if (baoXiuMessage != null) {
            // The order's pno is what identifies it in the comment-list request.
            String url = connection + "/APPWY/appCommentList?pno=" + baoXiuMessage.getPno();
            pb_weixiu_jiedan.setVisibility(View.VISIBLE);
            new AsyncHttpBaoXiuProgress1(this, getActivity(), url);
        }
    }

    /**
     * Sends a throw request with the typed remark and whatever bitmap slots are filled at the
     * moment of the tap. The reply arrives at getMessage(String).
     */
    private void postPaper() {
        String url = connection + "/APPWY/appThrowPinformation";
        String remark = etEndRemark.getText().toString();
        String ppped = "抛单";
        String pinformationId = baoXiuMessage.getId();
        AsyncHttpPaoDan asyncpaodan = new AsyncHttpPaoDan(getActivity(),
                FragmentWeiXiu1.this, url, ppped, pinformationId,
                bitmap1, bitmap2, bitmap3, remark);
        if (asyncpaodan != null && asyncpaodan.getAsyncHttpClient() != null) {
            // The client is added to the base class's request list only when the helper exposes
            // one.
            httpRequestList.add(asyncpaodan.getAsyncHttpClient());
        }
    }

    /**
     * The repair-man request is started before the dialog is shown. spinner must be assigned
     * first, because getWeiXiu writes into it when the reply comes back.
     */
    private void showDialog() {
        myDialog = new MyDialog(getActivity(), R.style.CustomDialog_fill);
        View view = myDialog.getCustomView();
        spinner = (Spinner) view.findViewById(R.id.spinner_dialog);
        String areaid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("areaid", "");
        String url = connection + "/APPWY/appSelectUserinfo?areaid=" + areaid;
        new AsyncHttpClicentWeiXiuMan(FragmentWeiXiu1.this, getActivity(), url);
        myDialog.setTitle("请选择方式:");
        myDialog.setCancelable(false);
        bt_dialog_ok = (Button) view.findViewById(R.id.bt_dialog_ok);
        Button bt_dialog_quit = (Button) view.findViewById(R.id.bt_dialog_quit);
        myDialog.show();
        bt_dialog_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }

    @Override
    public void getWeiXiu(List<WeiXiuMan> list) {
        // One spinner entry per repair man, plus a final "不指定" entry at index repairMen.size().
        // onItemSelected relies on that index to tell the two apart. A null list leaves the
        // spinner empty.
        if (list != null) {
            repairMen = list;
            List<String> mans = new ArrayList<>();
            for (int i = 0; i < repairMen.size(); i++) {
                mans.add(i, repairMen.get(i).getName());
            }
            mans.add(repairMen.size(), "不指定");
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item, mans);
            arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner.setAdapter(arrayAdapter);
            spinner.setClickable(true);
            spinner.setOnItemSelectedListener(FragmentWeiXiu1.this);
        } else {
            showToast(getString(R.string.find_repaire_man_erroe));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        Toast.makeText(getActivity(), "position" + position, Toast.LENGTH_SHORT).show();
        bt_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (repairMen.size() == position) {
                    pb_weixiu_jiedan.setVisibility(View.VISIBLE);
                    String url = connection + "/APPWY/appThrowPinformation";
                    String ppped;
                    // getStat "1" switches the request type to withdrawal, and any other value
                    // sends a throw.
                    if (baoXiuMessage.getStat().equals("1")) {
                        ppped = "撤单";//撤单处理
                    } else {
                        ppped = "抛单";
                    }

                    String pinformationId = baoXiuMessage.getId();
                    AsyncHttpPaoDan asyncpaodan = new AsyncHttpPaoDan(getActivity(),
                            FragmentWeiXiu1.this, url, ppped, pinformationId, bitmap1, bitmap2, bitmap3, "");
                    myDialog.dismiss();
                    if (asyncpaodan != null && asyncpaodan.getAsyncHttpClient() != null) {
                        httpRequestList.add(asyncpaodan.getAsyncHttpClient());
                    }
                } else {
                    WeiXiuMan weiXiuMan = repairMen.get(position);
                    String uid = weiXiuMan.getUid();
                    pb_weixiu_jiedan.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "uid" + uid, Toast.LENGTH_SHORT).show();
                    // The transfer type and ids go both in the query string and as helper
                    // arguments.
                    String url = connection + "/APPWY/appThrowPinformation?type=转单&id=" + baoXiuMessage.getId() + "&uid=" + uid;
                    String type = "转单";
                    String pid = baoXiuMessage.getId();
                    AsyncHttpPaoDan asyncpaodan = new AsyncHttpPaoDan(getActivity(),
                            FragmentWeiXiu1.this, url, type, pid, null, null, null, "");
                    myDialog.dismiss();
                    if (asyncpaodan != null && asyncpaodan.getAsyncHttpClient() != null) {
                        httpRequestList.add(asyncpaodan.getAsyncHttpClient());
                    }
                }

            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void getMessage(String status) {
        pb_weixiu_jiedan.setVisibility(View.INVISIBLE);
        if (status.equals("success")) {
            showToast(getString(R.string.chehui_success));
            //关闭activity
            setEventType();
        } else if ("error".equals(status)) {
            showToast(getString(R.string.chehui_error));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * Asks the server whether this user already has an unfinished order and takes this one only
     * when repeatOrder is "false". Any other value shows the refusal toast. Both keys must be
     * present in the reply, because getString throws JSONException for a missing key and the catch
     * only prints the trace.
     */
    private void takeOrder() {
        //先查询是否有未完工的报修单,没有再接单
        SharedPreferences preferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String corpId = preferences.getString("orgid", "");
        // uname is kept in a field because the request callback below reads it after this method
        // has returned.
        uname = preferences.getString("uname", null);
        final String uid = preferences.getString("uid", "");
        OkGo.<String>post(connection + "/APPWY/getRepeatOrder")
                .params("userinfoId",uid)
                .params("corpId",corpId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String repeatOrder = jsonObject.getString("repeatOrder");
                            jsonObject.getString("pinformationState");
                            //没有未完成的报修单
                            if ("false".equals(repeatOrder)) {
                                String url = connection + "/APPWY/appUpdatePispatching";
                                AsyncHttpClientJieDan asyncHttpClientJieDan = new AsyncHttpClientJieDan();
                                pb_weixiu_jiedan.setVisibility(View.VISIBLE);
                                // The date and the time of day are sent as separate values; the
                                // result arrives at jieDanListener.
                                asyncHttpClientJieDan.jieDan(getActivity(), FragmentWeiXiu1.this, url,
                                        baoXiuMessage, uname, TimeUtils.getNowDate(),
                                        TimeUtils.getNowOnlyTime(), uid);
                                if (asyncHttpClientJieDan != null && asyncHttpClientJieDan.getAsyncHttpClient() != null) {
                                    httpRequestList.add(asyncHttpClientJieDan.getAsyncHttpClient());
                                }
                            }
                            else{
                                showToast("您存在未完工的报修单,请先处理完再接单");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The event carries the order so listeners can refresh it, and it is posted before the
     * activity finishes. This needs the fragment to still be attached.
     */
    private void setEventType() {
        RefreshEvent refreshEvent = new RefreshEvent(true);
        refreshEvent.setBaoXiuMessage(baoXiuMessage);
        EventBus.getDefault().post(refreshEvent);
        getActivity().finish();
    }

    @Override
    public void jieDanListener(String messageJieDan) {
        // Any result other than "success" is reported as the order having been taken by someone
        // else.
        pb_weixiu_jiedan.setVisibility(View.INVISIBLE);
        if (messageJieDan.equals("success")) {
            showToast(getString(R.string.get_order_sucess));
            setEventType();
        } else {
            showToast("接单失败,可能单子已被别人抢先接走");
        }
    }

    @Override
    public void getMessage(String reason, PingLun pingLun, PLJust bxJust, BxDetailBean bxDetailBean) {
        pb_weixiu_jiedan.setVisibility(View.INVISIBLE);
        if ("ok".equals(reason)) {
            //报修照片在 result.photoList 里，有的话对图片进行赋值
            List<String> urls = bxDetailBean.getResult().getPhotoList();
            if (urls != null && !urls.isEmpty()) {
                if (!TextUtils.isEmpty(urls.get(0))) {
                    ll_fg_weixiu1_pic.setVisibility(View.VISIBLE);
                    setImageOne(urls.get(0));
                }
                if (urls.size() > 1 && !TextUtils.isEmpty(urls.get(1))) {
                    setImageTwo(urls.get(1));
                }
            }
        } else if ("error".equals(reason)) {
            //未解析到信息
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /***
     * 赋值第二张图片
     */
    private void setImageTwo(String s) {
        // The click-to-enlarge listener is attached only after the bitmap has loaded, and it opens
        // a viewer containing just this one image.
        Glide.with(getActivity()).load(s).asBitmap().error(R.drawable.photo2).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                iv_weixiu1_pic2.setImageBitmap(resource);
                iv_weixiu1_pic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
                        bitmaps.add(resource);
                        new ImgScanHelper(getActivity(), bitmaps, 0).show();
                    }
                });
            }
        });
    }

    /***
     * 赋值第一张图片
     */
    private void setImageOne(String s) {
        // Same flow as setImageTwo, but for the first image view.
        Glide.with(getActivity()).load(s).asBitmap().error(R.drawable.photo2).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                iv_weixiu1_pic1.setImageBitmap(resource);
                iv_weixiu1_pic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
                        bitmaps.add(resource);
                        new ImgScanHelper(getActivity(), bitmaps, 0).show();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only this fragment's references to the compressed bitmaps are dropped, after the base
        // class has finished its own teardown.
        super.onDestroy();
        destoryImage();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and binding happens afterwards against that view
        // through the generated ViewBinder. The returned unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }

}
