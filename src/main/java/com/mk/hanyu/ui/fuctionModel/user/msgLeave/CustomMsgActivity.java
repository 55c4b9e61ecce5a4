/*
 * Screen where a user writes a message, enters a phone number and name, attaches up to two photos
 * and submits them. Photos come from the camera, a picker or a chooser dialog depending on the
 * saved "zpxz" setting; each selected path is compressed, decoded to a bitmap and stamped with the
 * current time, filling bitmap1 and then bitmap2. Submitting requires all three text fields
 * non-empty and a configured connection, then hands the finished bitmaps to CustomAsync, whose
 * result string comes back through customListener. A text watcher caps the message at MAX_COUNT
 * weighted characters and keeps the remaining-count label current, and onDestroy recycles the
 * bitmaps.
 */
package com.mk.hanyu.ui.fuctionModel.user.msgLeave;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.CustomAsync;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;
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

public class CustomMsgActivity extends BaseActivity implements View.OnClickListener, CustomAsync.CustomListener {
    @BindView(R.id.recycler_custom_msg_photo)
    RecyclerView mRecyclerCustomMsgPhoto;
    @BindView(R.id.bt_custommsg_back)
    Button bt_custommsg_back;
    @BindView(R.id.et_custom)
    EditText et_custom;
    @BindView(R.id.tv_custom_count)
    TextView tv_custom_count;
    @BindView(R.id.et_custom_phone)
    EditText et_custom_phone;
    @BindView(R.id.et_custom_name)
    EditText et_custom_name;
    @BindView(R.id.bt_custom_submit)
    Button bt_custom_submit;
    @BindView(R.id.pb_custom)
    ProgressBar pb_custom;
    /**
     * Paths shown by the photo grid; the adapter is built over this same list, so every change
     * must be followed by notifyDataSetChanged.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    AddPhotoAdapter photoAdapter;
    ImageCaptureManager captureManager;
    String theWayChoosePhoto;
    /**
     * Limit in the weighted units of calculateLength, where ASCII counts half, so 150 allows 300
     * ASCII characters or 150 others.
     */
    private static final int MAX_COUNT = 150;
    /**
     * Watermarked compression results, filled in completion order by compressWithLs and read by
     * checkBitmap at submit time.
     */
    private Bitmap bitmap1, bitmap2;
    /**
     * Incremented on each compressWithLs run; callbacks from an older run compare their captured
     * value against it and discard their bitmap.
     */
    private int compressGeneration;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_custom_msg;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {
        et_custom.setSingleLine(false);
        // Places the caret at the end of any existing text before the watcher is attached.
        et_custom.setSelection(et_custom.length());
        et_custom.addTextChangedListener(mTextWatcher);
        bt_custom_submit.setOnClickListener(mOnClickListener);
        bt_custommsg_back.setOnClickListener(this);
        // 初始化拍照管理器
        captureManager = new ImageCaptureManager(this);
        // 获取图片选取的设置1:选择页面 0：直接去相册 2：直接照相
        theWayChoosePhoto = getSharedPreferences("setting", MODE_PRIVATE).getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {// 图片选择设置为空时，默认使用选择页面
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(CustomMsgActivity.this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Three-column vertical grid for the selected photos.
        mRecyclerCustomMsgPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerCustomMsgPhoto.setAdapter(photoAdapter);
        mRecyclerCustomMsgPhoto.addOnItemTouchListener(new RecyclerItemClickListener(CustomMsgActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count lies past the last path and is treated as
                // the add slot; any other position opens a preview starting at that photo.
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);

                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(CustomMsgActivity.this);
                }
            }
        }));
    }

    /**
     * 根据设置开相册，或者照相
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        // "2" goes straight to the camera (request code 1). The cap checks selectedPhotos, so it
        // also blocks while compressions are still running.
        if (theWayChoosePhoto.equals("2")) {
            try {
                if (selectedPhotos.size() >= 2)
                    showToast("最多选择2张照片");
                else {
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }

            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
            // The picker is capped at 2 and preselects the current paths, so its result replaces
            // the whole list in onActivityResult instead of adding to it.
            PhotoPicker.builder()
                    .setPhotoCount(2)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(CustomMsgActivity.this, PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder()
                    .setPhotoCount(2)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(CustomMsgActivity.this, PhotoPicker.REQUEST_CODE);
        } else {
            // Any setting value other than "0", "1" or "2" falls back to asking the user each
            // time.
            String[] names = {"拍照", "从相册选择"};
            new MaterialDialog.Builder(CustomMsgActivity.this).
                    items(names).
                    cancelable(true).
                    autoDismiss(true).
                    itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Item 0 is the camera and keeps the same two-photo cap; the other
                            // item opens the picker without its camera tile.
                            if (which == 0) {
                                try {
                                    if (selectedPhotos.size() >= 2)
                                        showToast("最多选择2张照片");
                                    else {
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
                                        .start(CustomMsgActivity.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    }).show();

        }
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_custommsg_back:
                finish();
                break;

        }
    }

    private View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Submission is attempted only when netType from the base activity is not NET_ERROR;
            // otherwise only a toast is shown.
            if (netType != NetType.NET_ERROR) {
                submitCustomMsg();
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
    };

    /**
     * 提交客户留言
     */
    private void submitCustomMsg() {
        String phone = et_custom_phone.getEditableText().toString();
        String name = et_custom_name.getEditableText().toString();
        String msg = et_custom.getEditableText().toString();
        // All three fields are required; if any is empty nothing is sent and the user is asked to
        // complete the form.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(msg)) {
            String connection = new PublicConnection(this).getConnection();
            if (connection == null) {
                showToast(getString(R.string.please_set_net_frist));
            } else {
                String path = connection + "/APPWY/appSaveUserMessage";
                // Only bitmaps already finished by compressWithLs are sent, so a submit made while
                // compression is still running sends fewer images; the count passed to customMsg
                // matches this list.
                List<Bitmap> bitmaps = checkBitmap();
                LogUtil.i("数量", "----" + bitmaps.size());
                CustomAsync customAsync = new CustomAsync();
                // Shown here and hidden again in customListener for every result string.
                pb_custom.setVisibility(View.VISIBLE);
                customAsync.customMsg(CustomMsgActivity.this, this, bitmaps.size(), name, phone, msg, bitmaps, path);
            }
        } else {
            Toast.makeText(CustomMsgActivity.this, "请将内容填写完整", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void customListener(String str) {
        pb_custom.setVisibility(View.INVISIBLE);
        // Only "success" closes the screen; a string matching none of the four cases just hides
        // the progress bar.
        if ("success".equals(str)) {
            showToast(getString(R.string.submit_complain_success));
            this.finish();
        } else if ("error".equals(str)) {
            showToast(getString(R.string.submit_complain_fail));
        } else if ("prase_error".equals(str)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(str)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * 检查bitmap是否可用
     */
    private List<Bitmap> checkBitmap() {
        List<Bitmap> bitmaps = new ArrayList<>();
        if (bitmap1 != null)
            bitmaps.add(bitmap1);
        if (bitmap2 != null)
            bitmaps.add(bitmap2);
        return bitmaps;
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
            // The selection is read before editing because each pass of the loop deletes the
            // character just before editStart and moves both ends back by one.
            editStart = et_custom.getSelectionStart();
            editEnd = et_custom.getSelectionEnd();
            // The watcher is detached while deleting so s.delete does not re-enter
            // afterTextChanged, then reattached below.
            et_custom.removeTextChangedListener(mTextWatcher);
            // Example: with 150 CJK characters, typing one more gives a length of 151, and one
            // pass removes the character before the caret, bringing it back to 150.
            while (calculateLength(s.toString()) > MAX_COUNT) { // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            et_custom.setSelection(editStart);
            et_custom.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }
    };

    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            // Characters 1 to 126 count 0.5 and all others count 1, then the sum is rounded with
            // Math.round: "ab中" gives 2, and "abc" gives 1.5, rounded to 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * 设置剩余输入
     */
    private void setLeftCount() {
        // The remaining count is MAX_COUNT minus the weighted length; for example 10 ASCII
        // characters leave 145.
        tv_custom_count.setText("还可以输入" + String.valueOf((MAX_COUNT - getInputCount())) + "个字符！");

    }

    /**
     * 获取用户输入的字符个数
     */
    private long getInputCount() {
        return calculateLength(et_custom.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview results both carry the full selection list, so the current list is
        // replaced instead of being appended to.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // Clearing happens even when no list is returned, which leaves the grid empty in that
            // case.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
                // 图片压缩
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            selectedPhotos.add(path);
            // 图片压缩
            compressWithLs();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片压缩
     */
    private void compressWithLs() {
        // The generation is captured for this run so callbacks from earlier runs can recognise
        // that they are stale.
        final int generation = ++compressGeneration;
        // Both slots are reset so this run refills them starting from bitmap1.
        bitmap1 = null;
        bitmap2 = null;
        if (selectedPhotos.size() > 0) {
            // One asynchronous Luban job is started per path; results arrive in any order, so
            // bitmap1 holds whichever finishes first, not necessarily the first path.
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban.get(CustomMsgActivity.this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(CustomMsgActivity.this)
                                        .load(file)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // Drops results from a run superseded by a later
                                                // compressWithLs call, so old bitmaps cannot fill
                                                // the new slots.
                                                if (generation != compressGeneration)
                                                    return;
                                                // Draws the time text from TimeUtils onto the
                                                // decoded image before storing it.
                                                Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());
                                                // The first result fills bitmap1 and the next fills
                                                // bitmap2; any further result is ignored.
                                                if (bitmap1 == null)
                                                    bitmap1 = bitmap;// 第一张图片
                                                else if (bitmap1 != null && bitmap2 == null)
                                                    bitmap2 = bitmap; // 第二张图片
                                                LogUtil.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                                            }

                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed compression only shows a toast, leaving its slot empty,
                                // so that photo is not sent.
                                LogUtil.e("onError: ", e.toString());
                                Toast.makeText(CustomMsgActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The bitmaps are recycled before the base class finishes its teardown.
        destoryImage();
        super.onDestroy();
    }

    /**
     * bitmap内存释放
     */
    private void destoryImage() {
        if (bitmap1 != null) {
            // recycle frees the pixel memory, and the field is nulled so nothing reads the bitmap
            // afterwards.
            bitmap1.recycle();
            bitmap1 = null;
        }
        if (bitmap2 != null) {
            bitmap2.recycle();
            bitmap2 = null;
        }
    }
}
