/*
 * Shows one clean-patrol task fetched from the address scanned from a QR code, and submits an
 * inspection record with up to two photos. The scanned address comes in through the constructor
 * and is kept in the arguments. afterInstanceView restores it, reads the server route and builds
 * the photo grid. loadDataFirst then requests the task, and getCommentParamsData fills the text
 * views and stores the task id in cid. Photos picked or taken return in onActivityResult, which
 * updates selectedPhotos and calls compressWithLs to compress and time-stamp them into bitmap1 and
 * bitmap2. The submit button only proceeds once cid is set; submitPator confirms and posts the
 * record, and submitListener finishes the activity on success.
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
import com.mk.hanyu.entity.PatorCleanMsg;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiSubmit;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.LoadingProgressDialog;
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
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码获取任务，提交
 */
public class CleanSubFrafment extends BaseFragment implements AsyncDataCommentAndParams.DataCommentParamsListener, ApiSubmit.SubmitListener {


    /**
     * 巡检地点
     */
    @BindView(R.id.tv_clean_pator_msg_address)
    TextView mTvCleanPatorMsgAddress;
    /**
     * 任务内容
     */
    @BindView(R.id.tv_clean_pator_msg_content)
    TextView mTvCleanPatorMsgContent;
    /**
     * 任务要求
     */
    @BindView(R.id.tv_clean_pator_msg_require)
    TextView mTvCleanPatorMsgRequire;
    /**
     * 处理规范
     */
    @BindView(R.id.tv_clean_pator_msg_handle)
    TextView mTvCleanPatorMsgHandle;
    /**
     * 单位
     */
    @BindView(R.id.tv_clean_pator_msg_unit)
    TextView mTvCleanPatorMsgUnit;
    /**
     * 任务周期
     */
    @BindView(R.id.tv_clean_pator_msg_zq)
    TextView mTvCleanPatorMsgZq;
    /**
     * 编号
     */
    @BindView(R.id.tv_clean_pator_msg_bm)
    TextView mTvCleanPatorMsgBm;
    /**
     * 班次
     */
    @BindView(R.id.tv_clean_pator_msg_bc)
    TextView mTvCleanPatorMsgBc;
    /**
     * 部门
     */
    @BindView(R.id.tv_clean_pator_msg_department)
    TextView mTvCleanPatorMsgDepartment;
    /**
     * 负责人员
     */
    @BindView(R.id.tv_clean_pator_msg_person)
    TextView mTvCleanPatorMsgPerson;
    /**
     * 巡检详情
     */
    @BindView(R.id.et_operator_clean_msg_content)
    EditText mEtCleanPatorMsgContent;
    /**
     * 图片拍摄
     */
    @BindView(R.id.recycler_clean_pator_photo)
    RecyclerView mRecyclerCleanPatorPhoto;
    /**
     * 提交任务
     */
    @BindView(R.id.bt_clean_pator_submit)
    Button mBtCleanPatorSubmit;

    /**
     * This same list backs photoAdapter, so it is changed in place and the adapter notified, never
     * replaced.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();// 选择的图片的地址
    AddPhotoAdapter photoAdapter;
    String theWayChoosePhoto;// 选择照片的方式：2拍照，1相册（含拍照），0相册，其他弹框选择；默认为1
    ImageCaptureManager captureManager; // 相机拍照处理类
    /**
     * -1 means no task has loaded yet. onViewClicked refuses to submit until getCommentParamsData
     * stores a real id here.
     */
    int cid = -1;// 任务id
    /**
     * The two slots fill in the order compressions finish, not the order photos were selected.
     */
    Bitmap bitmap1;// 照片1
    Bitmap bitmap2;// 照片2
    int compressGeneration;// 每次重新压缩加一，旧的压缩结果据此丢弃
    String connect;// 路由地址

    String result;// 用户扫描二维码返回的地址
    Dialog mDialog;

    /**
     * The system recreates fragments through this empty constructor, so afterInstanceView reads
     * result back from the arguments.
     */
    public CleanSubFrafment() {

    }

    /**
     * result goes into a fresh arguments bundle as well as the field, because only the bundle is
     * still there when the system rebuilds the fragment through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public CleanSubFrafment(String result) {
        this.result = result;
        setArguments(new Bundle());
        getArguments().putString("result", result);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_zxing_back_clean_msg;
    }

    @Override
    protected void afterInstanceView() {
        // Reading from the arguments gives the same value whether the fragment came from the
        // one-argument constructor or was rebuilt by the system.
        result = getArguments().getString("result");
        // connect is the base of the submit URL; when it is empty, submitPator does nothing.
        connect = new PublicConnection(getActivity()).getConnection();
        captureManager = new ImageCaptureManager(getActivity());
        init();
        // The loading dialog is built once and hidden at once, so submit only has to show it and
        // submitListener only has to dismiss it.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
    }

    @Override
    protected void loadDataFirst() {
        // 访问网络，获取巡检任务详情
        if (!TextUtils.isEmpty(result)) {
            // The scanned address is passed as the request address with no parameters. This
            // fragment is the listener, whose getCommentParamsData receives the parsed
            // PatorCleanMsg.
            NetWithParams netWithParams = new NetWithParams(getActivity(), result, null, PatorCleanMsg.class, this);
            // The client is added to the inherited httpRequestList alongside the fragment's other
            // requests.
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null)
                super.httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Only "ok" carries data. The three other known reasons show a toast, and any other reason
        // is ignored with no feedback.
        if ("ok".equals(reason)) {
            PatorCleanMsg patorClean = (PatorCleanMsg) data;
            // Setting cid is what unlocks the submit button.
            cid = patorClean.getList().getId();
            mTvCleanPatorMsgAddress.setText(patorClean.getList().getTasklocation());
            mTvCleanPatorMsgContent.setText(patorClean.getList().getTaskcontent());
            mTvCleanPatorMsgRequire.setText(patorClean.getList().getTasksrequire());
            mTvCleanPatorMsgHandle.setText(patorClean.getList().getOperatspecification());
            // Prefixing an empty string turns the value into text, so setText receives a string
            // whatever type the getter returns.
            mTvCleanPatorMsgUnit.setText("" + patorClean.getList().getAid());
            mTvCleanPatorMsgZq.setText(patorClean.getList().getZhouqi());
            mTvCleanPatorMsgBm.setText(patorClean.getList().getCNo());
            mTvCleanPatorMsgBc.setText(patorClean.getList().getBanci());
            mTvCleanPatorMsgDepartment.setText(patorClean.getList().getSdepartment());
            mTvCleanPatorMsgPerson.setText(patorClean.getList().getFzry());

        } else if ("error".equals(reason)) {
            showToast(getString(R.string.station_msg_error));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    protected void loadErrorData() {

    }


    @OnClick(R.id.bt_clean_pator_submit)
    public void onViewClicked() {
        if (cid != -1) {
            submitPator();
        } else {
            showToast("不可提交");
        }
    }

    private void init() {
        // The choice is read from the "setting" preferences each time the view is set up; an empty
        // value falls back to "1".
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Three equal columns laid out vertically, so at most two photos plus the add slot fit in
        // one row.
        mRecyclerCleanPatorPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerCleanPatorPhoto.setAdapter(photoAdapter);
        mRecyclerCleanPatorPhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count is the slot after the last photo and starts
                // adding. Lower positions preview that photo. With 2 photos, taps on 0 or 1
                // preview and a tap on 2 adds.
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
    }

    /**
     * "2" opens the camera, "1" opens the picker with a camera option, "0" opens it without one,
     * and any other value lets the user choose in a list dialog. Every picker path caps the count
     * at 2 and passes the current selection in.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {// 拍照
            try {
                // The camera path allows at most 2 photos, and it counts selectedPhotos, so it also
                // applies while compressions are still running.
                if (selectedPhotos.size() >= 2) {
                    showToast("最多选择2张照片");
                } else {
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    // The shot comes back under REQUEST_TAKE_PHOTO, where onActivityResult appends
                    // it to the existing photos.
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }

        } else if (theWayChoosePhoto.equals("1")) {// 从相册选择，有拍照选项
            // The picker answers under PhotoPicker.REQUEST_CODE, and its list replaces the whole
            // selection.
            PhotoPicker.builder()
                    .setPhotoCount(2)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {// 从相册选择，无拍照选项
            PhotoPicker.builder()
                    .setPhotoCount(2)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else {
            // Index 0 of this list takes the camera branch, index 1 the picker branch.
            final String[] names = {"拍照", "从相册选择"};
            new MaterialDialog.Builder(getActivity())
                    .items(names)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which == 0)// 拍照
                            {
                                try {
                                    if (selectedPhotos.size() >= 2) {
                                        showToast("最多选择2张照片");
                                    } else {
                                        Intent intent = captureManager.dispatchTakePictureIntent();
                                        startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }

                            } else {
                                PhotoPicker.builder()
                                        .setPhotoCount(2)
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(getActivity(), CleanSubFrafment.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * When connect is empty nothing happens, not even a toast. Otherwise a non-empty remark and a
     * confirmation are required before any request is built.
     */
    private void submitPator() {
        if (!TextUtils.isEmpty(connect)) {
            // The remark is captured before the dialog opens, so edits made while it is showing
            // are not sent.
            final String remark = mEtCleanPatorMsgContent.getText().toString();
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认提交？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Shown before the request starts; submitListener dismisses it for every
                        // reason it receives.
                        mDialog.show();
                        String url = connect + "/APPWY/AppUpdateCleanRecord";
                        RequestParams params = new RequestParams();
                        params.put("remark", remark);
                        // An absent uid preference is sent as an empty string.
                        String userid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");
                        params.put("uid", userid);
                        // checkBitmap adds date, cid, the encoded images and their count to the
                        // same params.
                        params = checkBitmap(params);
                        ApiSubmit submit = new ApiSubmit();
                        submit.submit(getActivity(), CleanSubFrafment.this, params, url, bitmap1, bitmap2, null);
                        if (submit != null && submit.getAsyncHttpClient()!=null) {
                            CleanSubFrafment.this.httpRequestList.add(submit.getAsyncHttpClient());
                        }
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            } else {
                showToast("请填写巡检详情");
            }
        }
    }

    /**
     * Files are numbered by slot. Example: with only bitmap1 ready, the request has file0 and
     * count "1"; with neither ready, no file keys and count "0". bitmap2 is only filled after
     * bitmap1, so file1 never appears without file0.
     */
    private RequestParams checkBitmap(RequestParams params) {
        params.put("date", TimeUtils.getNowTimeStandardized());
        params.put("cid", cid);
        int cou = 0;
        if (bitmap1 != null) {
            cou++;
            params.put("file0", toBase64Jpeg(bitmap1));
        }
        if (bitmap2 != null) {
            cou++;
            params.put("file1", toBase64Jpeg(bitmap2));
        }
        params.add("count", "" + cou);
        return params;
    }

    /**
     * 将上传的图片转为Base64字符串
     */
    private String toBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 keeps the watermarked bitmap as close as JPEG allows; the Luban step already
        // did the size reduction.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64Coder.encodeLines(stream.toByteArray());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker and the preview both return their list under "SELECTED_PHOTOS", so a preview
        // result, such as one with photos removed, is handled the same way.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Cleared first so the returned list replaces the old selection. If no list comes
            // back, the selection stays empty and no compression starts.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // 拍照完成，将图片加入系统相册
            captureManager.galleryAddPic();// 保存
            String path = captureManager.getCurrentPhotoPath();
            // A null path leaves the selection unchanged.
            if (path != null) {
                selectedPhotos.add(path);
                // All selected photos are compressed again, not just the new one, because
                // compressWithLs empties both bitmap slots first.
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 利用Luban压缩图片，并加上时间水印
     */
    private void compressWithLs() {
        // Each call takes a new generation that its callbacks capture. Example: a first selection
        // starts generation 1, a new selection starts generation 2, and any generation-1 bitmap
        // arriving later sees 1 != 2 and is dropped.
        final int generation = ++compressGeneration;
        // Both slots are emptied before any new result can arrive, so photos that are no longer
        // selected do not linger.
        bitmap1 = null;
        bitmap2 = null;
        if (selectedPhotos.size() > 0) {
            // Each photo is compressed and loaded asynchronously and on its own, so callbacks may
            // complete in any order.
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(final File file) {
                                Glide.with(CleanSubFrafment.this.getActivity()).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // Drops results from an older compression round.
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        // The watermark holds the time the bitmap finished
                                        // loading, not the time the photo was taken.
                                        Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());
                                        // The first finished bitmap goes to bitmap1 and the second
                                        // to bitmap2; any further one is not stored.
                                        if (bitmap1 == null) {
                                            bitmap1 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 == null) {
                                            bitmap2 = bitmap;
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The failed photo fills no slot, so the submit carries one file
                                // fewer and a lower count.
                                showToast("图片压缩出错");
                            }
                        }).launch();
            }
        }
    }

    @Override
    public void submitListener(String reason) {
        // Dismissed before the reason is checked, so it closes even for reasons that are not
        // listed below.
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            showToast(getString(R.string.submit_sucess));
            // The RefreshEvent is posted on the default EventBus before the activity finishes.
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
}
