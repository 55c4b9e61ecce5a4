/*
 * Shows one fire-fighting patrol task, loaded from the result string the fragment is created with,
 * and lets the user submit a remark with up to two watermarked photos for it. afterInstanceView
 * sets up the connection, the photo grid and the loading dialog. loadDataFirst then requests the
 * task, and getCommentParamsData fills the text views and records the task id. Chosen photos come
 * back through onActivityResult into selectedPhotos, which the grid adapter shares, and
 * compressWithLs turns them asynchronously into bitmap1 and bitmap2. onViewClicked submits only
 * once an id has arrived, submitListener closes the screen on success, and compressGeneration lets
 * superseded compressions discard their results.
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
import com.mk.hanyu.entity.PatorFireFightingMsg;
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

public class FireFightingSubFrafment extends BaseFragment implements AsyncDataCommentAndParams.DataCommentParamsListener,
        ApiSubmit.SubmitListener {
    @BindView(R.id.tv_fire_pator_msg_address)
    TextView mTvFirePatorMsgAddress;
    @BindView(R.id.tv_fire_pator_msg_name)
    TextView mTvFirePatorMsgName;
    @BindView(R.id.tv_fire_pator_msg_content)
    TextView mTvFirePatorMsgContent;
    @BindView(R.id.tv_fire_pator_msg_handle)
    TextView mTvFirePatorMsgHandle;
    @BindView(R.id.tv_fire_pator_msg_zq)
    TextView mTvFirePatorMsgZq;
    @BindView(R.id.tv_fire_pator_msg_bm)
    TextView mTvFirePatorMsgBm;
    @BindView(R.id.tv_fire_pator_msg_bc)
    TextView mTvFirePatorMsgBc;
    @BindView(R.id.tv_fire_pator_msg_department)
    TextView mTvFirePatorMsgDepartment;
    @BindView(R.id.tv_fire_pator_msg_person)
    TextView mTvFirePatorMsgPerson;
    @BindView(R.id.et_operator_fire_msg_content)
    EditText mEtOperatorFireMsgContent;
    @BindView(R.id.recycler_fire_pator_photo)
    RecyclerView mRecyclerFirePatorPhoto;
    @BindView(R.id.bt_fire_pator_submit)
    Button mBtFirePatorSubmit;
    /**
     * Base address that the submit path is appended to; submitPator does nothing while it is
     * empty.
     */
    String connect;
    AddPhotoAdapter photoAdapter;
    /**
     * Paths of the chosen photos. The adapter and the picker are given this same list object, so
     * it is cleared and refilled in place rather than replaced.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    ImageCaptureManager captureManager; // 相机拍照处理类
    /**
     * Compressed, watermarked images sent with the submission. They are filled in completion
     * order, bitmap1 first, and stay null while compression is pending or when no photo is chosen.
     */
    Bitmap bitmap1;
    Bitmap bitmap2;
    /**
     * Photo source mode read from settings; goWhichTypGetPhoto branches on it.
     */
    String theWayChoosePhoto;
    Dialog mDialog;
    /**
     * Task id from the loaded data; -1 means no task has loaded, and onViewClicked refuses to
     * submit while it holds.
     */
    int id = -1;
    String result;
    /**
     * Raised whenever the selection changes, so compression callbacks started for an older
     * selection can tell they are stale and drop their bitmap.
     */
    private int compressGeneration;

    public FireFightingSubFrafment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so result is also kept in
     * the arguments and afterInstanceView reads it back from there.
     */
    @SuppressLint("ValidFragment")
    public FireFightingSubFrafment(String result) {
        this.result = result;
        setArguments(new Bundle());
        getArguments().putString("result", result);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_zxing_back_fire_msg;
    }

    @Override
    protected void afterInstanceView() {
        // Relies on the arguments set by the one-argument constructor, and reads the value from
        // there so it survives recreation.
        result = getArguments().getString("result");
        connect = new PublicConnection(getActivity()).getConnection();
        captureManager = new ImageCaptureManager(getActivity());
        init();
        // The loading dialog is created here and hidden at once, so submitPator can later show it
        // and submitListener can dismiss it.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
    }

    @Override
    protected void loadDataFirst() {
        // With an empty result no request is made, so id stays -1 and submission stays blocked.
        if (!TextUtils.isEmpty(result)) {
            NetWithParams netWithParams = new NetWithParams(getActivity(), result, null, PatorFireFightingMsg.class, this);
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getCommentParamsData(Object t, String status) {
        // Only the "ok" branch sets id, so after any other status the submit button keeps
        // refusing. A status not listed here is ignored without a message.
        if ("ok".equals(status)) {
            PatorFireFightingMsg data = (PatorFireFightingMsg) t;
            id = data.getList().getId();
            mTvFirePatorMsgAddress.setText(data.getList().getRwdd());
            mTvFirePatorMsgName.setText(data.getList().getTaskname());
            mTvFirePatorMsgContent.setText(data.getList().getTaskcontent());
            mTvFirePatorMsgHandle.setText(data.getList().getOperatingspecification());
            mTvFirePatorMsgZq.setText(data.getList().getZhouqi());
            mTvFirePatorMsgBm.setText(data.getList().getTNo());
            mTvFirePatorMsgBc.setText(data.getList().getBanci());
            mTvFirePatorMsgDepartment.setText(data.getList().getSdepartment());
            mTvFirePatorMsgPerson.setText(data.getList().getFzry());
        } else if ("error".equals(status)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    protected void loadErrorData() {

    }

    @OnClick(R.id.bt_fire_pator_submit)
    public void onViewClicked() {
        // id is set only by a successful load, so this blocks submitting before the task details
        // arrive or after a failed load.
        if (id != -1) {
            submitPator();
        } else {
            showToast("不可提交");
        }
    }

    private void init() {
        // A missing or empty setting falls back to "1", which picks from the album with the camera
        // tile shown.
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Three columns of photo tiles. The adapter reads selectedPhotos directly, so changes to
        // that list appear after notifyDataSetChanged.
        mRecyclerFirePatorPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        mRecyclerFirePatorPhoto.setAdapter(photoAdapter);
        //选择图片的功能实现
        mRecyclerFirePatorPhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                /**
                 * 位置等于selectedPhotos的大小时，点击的是最后的添加按钮
                 */
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {  //点击放大
                    PhotoPreview.builder().setPhotos(selectedPhotos).setCurrentItem(position).start(getActivity());
                }
            }
        }));
    }

    /**
     * 按设置选择获取照片的方式
     * 2则直接拍照，1则从相册选择并可拍照（默认），0则只从相册选择，其他弹出对话框
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        // Both camera paths check the count themselves because a camera shot is appended to
        // selectedPhotos instead of replacing it; with 2 photos already chosen, the camera is not
        // opened.
        if (theWayChoosePhoto.equals("2")) {
            try {
                // The limit is counted from selectedPhotos.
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
        } else if (theWayChoosePhoto.equals("1")) {
            // The picker gets the current selection and a limit of 2, and its result replaces
            // selectedPhotos in onActivityResult.
            PhotoPicker.builder().setPhotoCount(2).setShowCamera(true).setShowGif(false).setSelected(selectedPhotos).setPreviewEnabled(false).start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder().setPhotoCount(2).setShowCamera(false).setShowGif(false).setSelected(selectedPhotos).setPreviewEnabled(false).start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else {
            // For any other mode value, a dialog offers the choice: position 0 opens the camera,
            // and any other position opens the album without the camera tile.
            final String[] name = new String[]{"拍照", "从相册选择"};
            new MaterialDialog.Builder(getActivity()).items(name).cancelable(true).autoDismiss(true).itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    if (position == 0) {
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
                        PhotoPicker.builder().setPhotoCount(2).setShowCamera(false).setShowGif(false).setSelected(selectedPhotos).setPreviewEnabled(false).start(getActivity(), FireFightingSubFrafment.this, PhotoPicker.REQUEST_CODE);
                    }
                }
            }).show();
        }
    }

    /**
     * 提交巡更
     */
    private void submitPator() {
        // Nothing happens, not even a message, when no connection address is set.
        if (!TextUtils.isEmpty(connect)) {
            final String remark = mEtOperatorFireMsgContent.getText().toString();
            // Only the remark is required. bitmap1 and bitmap2 are read when the user confirms, so
            // a photo is included only if its compression has finished by then.
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认提交？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading dialog stays up until submitListener dismisses it, which it
                        // does for every reported status.
                        mDialog.show();
                        String url = connect + "/APPWY/AppUpdateFireregister";
                        RequestParams params = new RequestParams();
                        params.put("tid", id);
                        params.put("remark", remark);
                        ApiSubmit submit = new ApiSubmit();
                        // This fragment is passed as the listener, so the outcome arrives later in
                        // submitListener.
                        submit.submit(getActivity(), FireFightingSubFrafment.this, params, url, bitmap1, bitmap2, null);
                        if (submit != null && submit.getAsyncHttpClient() != null) {
                            httpRequestList.add(submit.getAsyncHttpClient());
                        }
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            } else {
                showToast("请填写设备详情");
            }
        }
    }

    private RequestParams checkBitmap(RequestParams params) {
        params.put("date", TimeUtils.getNowTimeStandardized());
        params.put("tid", id);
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

    private String toBase64Jpeg(Bitmap bitMap) {
        //字节数组输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将字节数据存储与 baos
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64Coder.encodeLines(baos.toByteArray());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker and preview results carry the whole new selection, so the old list, any pending
        // compressions and both bitmaps are discarded before the new paths are added.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            /**
             * 是多选模式
             */
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            // Raising the generation here makes callbacks from earlier compressions stale even
            // when the new selection is empty and compressWithLs is not called.
            compressGeneration++;
            bitmap1 = null;
            bitmap2 = null;
            if (photos != null) {
                //先添加到临时中
                selectedPhotos.addAll(photos);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // A camera shot adds one path to the existing selection, and then every selected photo
            // is compressed again from scratch, because compressWithLs resets both bitmaps.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            //先添加到临时中   相机拍照回调不会回调list
            if (path != null) {
                selectedPhotos.add(path);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 第三方插件压缩图片
     */
    private void compressWithLs() {
        if (selectedPhotos.size() > 0) {
            bitmap1 = null;
            bitmap2 = null;
            // Capturing the incremented value ties each callback to this run. For example, a first
            // pick moves compressGeneration from 0 to 1 in onActivityResult and to 2 here. If the
            // user picks again before the images load, it becomes 4, and callbacks still holding 2
            // return without touching the bitmaps.
            final int generation = ++compressGeneration;
            for (int q = 0; q < selectedPhotos.size(); q++) {
                // One compression is started per path and they run independently, so they can
                // finish in any order; bitmap1 ends up as whichever photo finishes first, not
                // necessarily the first in the list.
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(q)))                     //传人要压缩的图片
                        .putGear(Luban.THIRD_GEAR)      //设定压缩档次，默认三挡
                        .setCompressListener(new OnCompressListener() { //设置回调

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(getActivity())
                                        .load(file)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                if (generation != compressGeneration) {
                                                    return;
                                                }
                                                // The watermark is the time at which the bitmap
                                                // became ready, not the time the photo was taken.
                                                Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils
                                                        .getNowTimeStandardized());
                                                // Fills bitmap1 first, then bitmap2, and drops any
                                                // further image, which matches the two-photo limit.
                                                if (bitmap1 == null) {
                                                    bitmap1 = bitmap;
                                                } else {
                                                    if (bitmap1 != null && bitmap2 == null) {
                                                        bitmap2 = bitmap;
                                                    }
                                                }

                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A photo whose compression fails only shows a message and is left
                                // out of the bitmaps, though it stays in selectedPhotos and in the
                                // grid.
                                showToast("图片压缩出错");
                            }
                        }).launch();    //启动压缩
            }
        }
    }

    @Override
    public void submitListener(String status) {
        // Dismissed before the status is checked, so the dialog closes on every outcome.
        mDialog.dismiss();
        if ("ok".equals(status)) {
            showToast(getString(R.string.submit_sucess));
            // On success, a RefreshEvent is posted on the default EventBus for subscribers to
            // react to, and then the hosting activity is closed.
            EventBus.getDefault().post(new RefreshEvent(true));
            getActivity().finish();
        } else if ("error".equals(status)) {
            showToast(getString(R.string.no_task_find));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
