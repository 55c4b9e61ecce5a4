/*
 * Shows the details of a patrol post found through a scanned code, lets the user attach up to two
 * photos and a remark, and submits a patrol record. The scan result travels through the fragment's
 * arguments into afterInstanceView, and loadDataFirst uses it to request the post;
 * getCommentParamsData fills the views and sets sid. Picked or captured photos land in
 * selectedPhotos, which the grid adapter shares, and are compressed and watermarked into bitmap1
 * and bitmap2. The submit button needs sid, connect and a remark, then sends all of them through
 * ApiSubmit, whose outcome comes back in submitListener.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.zxing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorOperatoeMsg;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiSubmit;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加巡查任务记录
 */

public class OperatoeSubFrafment extends BaseFragment implements AsyncDataCommentAndParams.DataCommentParamsListener, ApiSubmit.SubmitListener {
    @BindView(R.id.tv_operator_pator_msg_name)
    TextView mTvOperatorPatorMsgName;
    @BindView(R.id.tv_operator_pator_msg_person)
    TextView mTvOperatorPatorMsgPerson;
    @BindView(R.id.tv_operator_pator_msg_msg)
    TextView mTvOperatorPatorMsgMsg;
    @BindView(R.id.tv_operator_pator_msg_should)
    TextView mTvOperatorPatorMsgShould;
    @BindView(R.id.tv_operator_pator_msg_address)
    TextView mTvOperatorPatorMsgAddress;
    @BindView(R.id.tv_operator_pator_msg_index)
    TextView mTvOperatorPatorMsgIndex;
    @BindView(R.id.tv_operator_pator_msg_bm)
    TextView mTvOperatorPatorMsgBm;
    @BindView(R.id.tv_operator_pator_msg_bc)
    TextView mTvOperatorPatorMsgBc;
    @BindView(R.id.tv_operator_pator_msg_zq)
    TextView mTvOperatorPatorMsgZq;
    @BindView(R.id.et_operator_pator_msg_content)
    EditText mEtOperatorPatorMsgContent;
    @BindView(R.id.recycler_operator_pator_photo)
    RecyclerView mRecyclerOperatorPatorPhoto;
    @BindView(R.id.bt_operator_pator_submit)
    Button mBtOperatorPatorSubmit;
    /**
     * The same list instance is handed to AddPhotoAdapter, so it is edited in place and then
     * followed by notifyDataSetChanged rather than replaced.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    AddPhotoAdapter photoAdapter;
    /**
     * Base server address; when empty, submitPator does nothing and shows no message.
     */
    String connect;
    ImageCaptureManager captureManager;
    /**
     * Compressed, watermarked photos that are sent with the record; null means that slot has no
     * photo yet.
     */
    Bitmap bitmap1;
    Bitmap bitmap2;
    /**
     * Raised once per compression round so callbacks from older rounds can recognise themselves as
     * stale.
     */
    int compressGeneration;
    /**
     * Post id from the server; it stays -1 until a response flagged "ok" arrives, and
     * onViewClicked blocks submission while it is -1.
     */
    int sid = -1;
    String result;
    Dialog mDialog;
    /**
     * "2" camera, "1" picker with a camera tile, "0" picker without one; any other value opens a
     * choice dialog.
     */
    String theWayChoosePhoto;

    /**
     * Empty constructor so the framework can recreate the fragment; the scan result then comes
     * only from the arguments bundle.
     */
    public OperatoeSubFrafment() {
    }

    /**
     * Stores the scan result both in the field and in the arguments, because afterInstanceView
     * overwrites the field from the arguments.
     */
    @SuppressLint("ValidFragment")
    public OperatoeSubFrafment(String mResult) {
        this.result = mResult;
        setArguments(new Bundle());
        getArguments().putString("result", mResult);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_zxing_back_operator_msg;
    }

    @Override
    protected void afterInstanceView() {
        result = getArguments().getString("result");
        // connect must be read here, before any submit, since submitPator depends on it.
        connect = new PublicConnection(getActivity()).getConnection();
        captureManager = new ImageCaptureManager(getActivity());
        init();
        //LoadingProgressDialog 对象创建
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
    }

    @Override
    protected void loadDataFirst() {
        // Without a scanned address no request is made and the submit button stays blocked.
        if (!TextUtils.isEmpty(result)) {
            NetWithParams netWithParams = new NetWithParams(getActivity(), result, null, PatorOperatoeMsg.class, this);
            // The HTTP client is added to the base class's httpRequestList alongside the submit
            // request's client.
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void getCommentParamsData(Object data, String flag) {
        // Any flag other than "ok" only shows a toast, so sid stays -1 and submission stays
        // blocked.
        if ("ok".equals(flag)) {
            PatorOperatoeMsg operatoeMsg = (PatorOperatoeMsg) data;
            // A result flagged "ok" must carry a non-null list object.
            sid = operatoeMsg.getList().getId();
            mTvOperatorPatorMsgName.setText(operatoeMsg.getList().getStatusname()); //岗位名称
            mTvOperatorPatorMsgPerson.setText(operatoeMsg.getList().getPostsleader()); //岗位责任人
            mTvOperatorPatorMsgMsg.setText(operatoeMsg.getList().getJobdescription()); //设备说明
            mTvOperatorPatorMsgShould.setText(operatoeMsg.getList().getResponsibilities()); //职责履行情况

            mTvOperatorPatorMsgAddress.setText(operatoeMsg.getList().getPostlocations());//岗位位置点
            mTvOperatorPatorMsgIndex.setText(operatoeMsg.getList().getSNo());
            mTvOperatorPatorMsgBm.setText(operatoeMsg.getList().getSdepartment());
            mTvOperatorPatorMsgBc.setText(operatoeMsg.getList().getBanci());
            String zhouqi = operatoeMsg.getList().getZhouqi();
            // Cycle codes are matched case-sensitively: n year, j quarter, y month, z week, r day.
            // Anything else, a missing cycle included, shows 未知.
            String zq = "未知";
            if ("n".equals(zhouqi)) {
                zq = "年";
            } else if ("j".equals(zhouqi)) {
                zq = "季度";
            } else if ("y".equals(zhouqi)) {
                zq = "月";
            } else if ("z".equals(zhouqi)) {
                zq = "周";
            } else if ("r".equals(zhouqi)) {
                zq = "日";
            }
            mTvOperatorPatorMsgZq.setText(zq);


        } else showToast("岗位信息获取失败");

    }

    @Override
    protected void loadErrorData() {

    }

    @OnClick(R.id.bt_operator_pator_submit)
    public void onViewClicked() {
        if (sid != -1) submitPator();
        else {
            showToast("不可提交");
        }
    }

    private void init() {
        // The photo source setting comes from the "setting" preferences under "zpxz"; a missing or
        // empty value falls back to the picker with a camera tile.
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("zpxz", "");

        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";//默认相册选择
        }
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Three-column vertical grid; the adapter shows one extra tile after the photos for adding
        // more.
        mRecyclerOperatorPatorPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        mRecyclerOperatorPatorPhoto.setAdapter(photoAdapter);
        mRecyclerOperatorPatorPhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With two photos, positions 0 and 1 open a preview and position 2, equal to the
                // size, is the add tile.
                if (position == selectedPhotos.size()) {//是加号
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {//图片浏览
                    PhotoPreview.builder().setPhotos(selectedPhotos).setCurrentItem(position).start(getActivity());
                }
            }
        }));
    }

    /**
     * Chooses the photo source from the stored setting. The camera paths refuse a new shot only
     * when both bitmap slots are already filled, not by counting selectedPhotos.
     */
    private void goWhichTypGetPhoto(String type) {
        if (type.equals("2")) {//相机
            try {
                if (bitmap1 != null && bitmap2 != null) {
                    showToast("最多选择2张照片");
                } else {
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (type.equals("1")) {//相册
            // The picker allows two photos and starts with the current list preselected, so its
            // result is the complete new selection.
            PhotoPicker.builder()//选择库
                    .setPhotoCount(2)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else if (type.equals("0")) {//选择库
            PhotoPicker.builder()//选择库
                    .setPhotoCount(2)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else {//无默认
            final String[] value = new String[]{"拍照", "从相册选择"};
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                    .items(value).cancelable(true).autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                            if (position == 0) {//照相
                                try {
                                    if (bitmap1 != null && bitmap2 != null) {
                                        showToast("最多选择2张照片");
                                    } else {
                                        Intent intent = captureManager.dispatchTakePictureIntent();
                                        startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {//相册
                                PhotoPicker.builder()//选择库
                                        .setPhotoCount(2)
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(getActivity(), OperatoeSubFrafment.this, PhotoPicker.REQUEST_CODE);
                            }

                        }
                    });
            builder.show();
        }
    }

    /**
     * 避免空指针
     */
    private void submitPator() {
        // A remark is mandatory; photos are not, since null bitmaps are passed through as they
        // are.
        if (!TextUtils.isEmpty(connect)) {
            final String remark = mEtOperatorPatorMsgContent.getText().toString();
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(getActivity());
                mAlertDialog.setMessage("确认提交？");
                mAlertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing is sent until the user confirms; the loading dialog covers the
                        // request until submitListener runs.
                        mDialog.show();
                        //请求接口地址
                        String url = connect + "/APPWY/AppUpdateSecurityinspections";

                        RequestParams params = new RequestParams();
                        params.put("remark", remark);
                        // sid comes from the loaded post and is never -1 here because
                        // onViewClicked checks it first.
                        params.put("sid", sid);
                        params.put("date", TimeUtils.getNowTimeStandardized());
                        ApiSubmit submit = new ApiSubmit();
                        // Only photos whose compression and load have already finished are in
                        // bitmap1 or bitmap2 at this moment.
                        submit.submit(getActivity(), OperatoeSubFrafment.this, params, url, bitmap1, bitmap2, null);
                        if (submit != null && submit.getAsyncHttpClient() != null) {
                            httpRequestList.add(submit.getAsyncHttpClient());
                        }
                    }
                });
                mAlertDialog.setNegativeButton("取消", null);
                mAlertDialog.show();
            } else {
                showToast("请填写设备详情");
            }
        }
    }

    /**
     * 得到Bitmap防止空指针
     */
    private RequestParams checkBitmap(RequestParams params) {
        int count = 0;
        params.put("date", TimeUtils.getNowTimeStandardized());
        params.put("sid", sid);
        if (bitmap1 != null) {
            count++;
            String b64Photo = toBase64Jpeg(bitmap1);
            params.put("file0", b64Photo);

        }
        if (bitmap2 != null) {
            count++;
            String b64Photo = toBase64Jpeg(bitmap2);
            params.put("file1", b64Photo);

        }
        params.add("count", count + "");
        return params;
    }

    private String toBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        return Base64Coder.encodeLines(os.toByteArray());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker or preview result replaces the whole selection, while a camera result below
        // appends one path.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }

            // The list is cleared even when no photo list came back, leaving the grid with only
            // the add tile.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
                compressWithLs();
            }

            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // galleryAddPic runs before the path is read, and the path is added only when the
                // capture manager reports one.
                captureManager.galleryAddPic();
                String imgPath = captureManager.getCurrentPhotoPath();
                if (imgPath != null) {
                    selectedPhotos.add(imgPath);
                    compressWithLs();
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 图片压缩
     */
    private void compressWithLs() {
        bitmap1 = null;
        // Both slots are rebuilt from the whole list each time. Compression and the Glide load
        // run asynchronously, so slots fill in order of completion, not list order. Once both
        // are set, any later result is dropped. Results from an earlier round are ignored.
        bitmap2 = null;
        // The round number is captured for the callbacks. For example, round 1 starts for two
        // photos, and a camera shot then starts round 2; round 1's late callbacks compare 1
        // against 2 and return.
        final int generation = ++compressGeneration;
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each selected file is compressed separately at the third Luban level, giving one
                // callback chain per photo.
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(i)))                     //传人要压缩的图片
                        .putGear(Luban.THIRD_GEAR)      //设定压缩档次，默认三挡
                        .setCompressListener(new OnCompressListener() { //设置回调

                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Glide decodes the compressed file into a Bitmap, and only then
                                // is a slot filled.
                                Glide.with(getActivity()).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        // The watermark carries the time the bitmap finished
                                        // loading, not the time the photo was taken.
                                        bitmap = WaterMarkerImageUtil.drawTextToRightBottom(bitmap, TimeUtils.getNowTimeStandardized());
                                        if (bitmap1 == null) {
                                            bitmap1 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 == null) {
                                            bitmap2 = bitmap;
                                        }
                                        LogUtil.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                LogUtil.e("onError: ", e.toString());
                                // A failed compression leaves its slot empty, so that photo is
                                // shown in the grid but not submitted.
                                showToast("图片压缩出错");
                            }
                        }).launch();
            }
        }
    }

    /**
     * Each outcome hides the loading dialog first; a flag not listed here does nothing else.
     */
    @Override
    public void submitListener(String s) {
        mDialog.dismiss();
        if ("ok".equals(s)) {
            showToast(getString(R.string.submit_sucess));
            //提醒任务记录刷新
            EventBus.getDefault().post(new RefreshEvent(true));
            getActivity().finish();
        } else if ("error".equals(s)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(s)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(s)) showToast(getString(R.string.net_load_fail));
    }
}
