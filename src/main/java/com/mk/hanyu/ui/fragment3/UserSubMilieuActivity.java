/*
 * Activity for writing a text post with up to three photos and sending it to the server. Each
 * picked photo is compressed with Luban, loaded back as a bitmap with Glide and stamped with the
 * current time, and the results collect in bitmaps. compressGeneration and pendingPhotos are
 * shared between the picker result, these asynchronous callbacks and submit: stale callbacks are
 * ignored, and submitting is refused while any photo is still pending. On an "ok" reply it posts a
 * RefreshEvent and closes, and a text watcher keeps the weighted text length within MAX_COUNT.
 */
package com.mk.hanyu.ui.fragment3;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.UpLoadFile;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.greenrobot.eventbus.EventBus;

public class UserSubMilieuActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener {
    @BindView(R.id.tv_quanzu_submit_back)
    TextView mTvQuanzuSubmitBack;
    @BindView(R.id.tv_submit_quanzi_msg)
    Button mTvSubmitQuanziMsg;
    @BindView(R.id.et_quanzi_submit_content)
    AppCompatEditText mEtQuanziSubmitContent;
    @BindView(R.id.recycler_quanzi_photo)
    RecyclerView mRecyclerQuanziPhoto;
    @BindView(R.id.tv_fg3_count)
    TextView mTvFg3Count;

    NetWithParams mNetWithParams;
    AddPhotoAdapter photoAdapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Watermarked bitmaps in the order they finish, which need not match the order of
     * selectedPhotos.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Raised on each new picker or preview result; callbacks compare it with the value they
     * captured and ignore themselves when it has changed.
     */
    private int compressGeneration;
    /**
     * Number of photos whose compression or loading has not yet reported back; submit refuses
     * while it is above zero.
     */
    private int pendingPhotos;
    String connection;
    /**
     * Limit in the weighted units of calculateLength: 200 units allow 400 ASCII characters or 200
     * other characters.
     */
    private static final int MAX_COUNT = 200;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_sub_milieu;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();

        initRecycler();

        mEtQuanziSubmitContent.addTextChangedListener(mTextWatcher);
        mEtQuanziSubmitContent.setSelection(mEtQuanziSubmitContent.length());

        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        // Both values may be null if the keys are absent; they are read once here and captured by
        // the submit listener.
        final String uid = preferences.getString("uid", null);
        final String areaid = preferences.getString("areaid", null);

        //发表
        mTvSubmitQuanziMsg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Submitting is skipped with a toast only when the network state is NET_ERROR.
                if (netType != NetType.NET_ERROR) {
                    submit(uid, areaid);
                } else {
                    showToast(getString(R.string.global_net_error));
                }
            }
        });

    }

    private void initRecycler() {
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        mRecyclerQuanziPhoto.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        mRecyclerQuanziPhoto.setAdapter(photoAdapter);
        mRecyclerQuanziPhoto.addOnItemTouchListener(new RecyclerItemClickListener(UserSubMilieuActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count is the cell after the last photo, which
                // opens the picker; for example, with 2 photos, positions 0 and 1 preview and 2
                // picks.
                if (position == selectedPhotos.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(selectedPhotos)
                            .setPreviewEnabled(false)
                            .start(UserSubMilieuActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(UserSubMilieuActivity.this);
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Both the picker and the preview return the complete list under "SELECTED_PHOTOS", so
            // it replaces the old selection entirely.
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                selectedPhotos.clear();
                bitmaps.clear();
                // Raising the generation first turns callbacks from the previous batch into
                // no-ops, and resetting the count keeps them from blocking submit.
                compressGeneration++;
                pendingPhotos = 0;

                // With no returned list the selection stays empty and nothing is compressed.
                if (photos != null) {
                    selectedPhotos.addAll(photos);
                    compressWithLs();
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void compressWithLs() {
        if (selectedPhotos.size() > 0) {
            bitmaps.clear();
            final int generation = compressGeneration;
            // The count is set to the full batch before any compression starts; each photo later
            // decrements it once, on success or on error.
            pendingPhotos = selectedPhotos.size();
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each photo is compressed on its own, so completions can arrive in any order.
                Luban.get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(UserSubMilieuActivity.this)
                                        .load(file)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // Results from an older batch are dropped without
                                                // touching the count or the list.
                                                if (generation != compressGeneration) {
                                                    return;
                                                }
                                                pendingPhotos--;
                                                Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());
                                                bitmaps.add(bitmap);
                                                LogUtil.e("onResourceReady:", bitmaps.size() + "");
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("onError: ", e.toString());
                                // Only the current batch lowers the count, but the toast is shown
                                // even for a stale failure.
                                if (generation == compressGeneration) {
                                    pendingPhotos--;
                                }
                                Toast.makeText(UserSubMilieuActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }
        }
    }

    @OnClick({R.id.tv_quanzu_submit_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quanzu_submit_back:
                finish();
                break;
        }
    }

    Dialog dialog;

    /**
     * Needs non-empty text, no compression still running and at least one ready bitmap. Otherwise
     * it shows a toast and sends nothing.
     */
    private void submit(String uid, String areaid) {
        // The endpoint is appended to the base address read in afterInstanceView.
        String url = connection + "/APPWY/AppReleaseTrackList";

        String content = mEtQuanziSubmitContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            // Checks run in order: text, then pending photos, then ready bitmaps. For example,
            // with text entered and one of three photos still pending, the "not finished" toast is
            // shown and nothing is sent.
            if (pendingPhotos > 0) {
                Toast.makeText(this, "图片尚未处理完成", Toast.LENGTH_SHORT).show();
            } else if (bitmaps.size() > 0) {
                RequestParams params = new RequestParams();
                params.put("userid", uid);
                params.put("content", content);
                params.put("areaid", areaid);
                // The count is the number of ready bitmaps, which can be lower than the number
                // selected if some compressions failed.
                params.put("count", bitmaps.size());
                new UpLoadFile().addPicParams(params, bitmaps);
                // The dialog stays up until getCommentParamsData dismisses it.
                dialog = new LoadingProgressDialog(this).showLoadDialog();
                // Passing this as the listener routes the reply to getCommentParamsData.
                mNetWithParams = new NetWithParams(this, url, params, null, this);
            } else {
                Toast.makeText(this, "请选择至少一张图片", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "请填写文字", Toast.LENGTH_SHORT).show();
        }
        if (mNetWithParams != null && mNetWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(mNetWithParams.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // The dialog closes for every reply, but only "ok" refreshes listeners and closes the
        // screen; otherwise the user stays here and can retry.
        dialog.dismiss();
        if ("ok".equals(reason)) {
            EventBus.getDefault().post(new RefreshEvent(true));
            finish();
        }

    }

    /**
     * 计算分享内容的字数，一个汉字=两个英文字母
     */
    private long calculateLength(CharSequence c) {
        // Characters with codes 1 to 126 add 0.5 and all others add 1; for example, "ab中" gives
        // 0.5 + 0.5 + 1 = 2.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        // Math.round rounds halves up, so "abc" (1.5) counts as 2.
        return Math.round(len);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        public void afterTextChanged(Editable s) {
            // The cursor is captured before truncation so deletion can start just before it.
            editStart = mEtQuanziSubmitContent.getSelectionStart();
            editEnd = mEtQuanziSubmitContent.getSelectionEnd();

            // 先去掉监听器，否则会出现栈溢出
            mEtQuanziSubmitContent.removeTextChangedListener(mTextWatcher);

            // 注意这里只能每次都对整个
            // EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英文混合，单个字符而言，calculateLength
            // 函数都会返回1
            while (calculateLength(s.toString()) > MAX_COUNT) {
                // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                // Each pass deletes the character before the cursor (or the selected range) and
                // moves the cursor back; typing one "中" at 200 units gives 201, and one pass
                // removes it.
                editStart--;
                editEnd--;
            }
            // The cursor is left where the truncation stopped.
            mEtQuanziSubmitContent.setSelection(editStart);

            // 恢复监听器
            mEtQuanziSubmitContent.addTextChangedListener(mTextWatcher);

            // The remaining count is refreshed after every edit, including truncated ones.
            setLeftCount();
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    private long getInputCount() {
        // The whole text is measured each time, matching the rule used for truncation.
        return calculateLength(mEtQuanziSubmitContent.getText().toString());
    }

    /**
     * Shows MAX_COUNT minus the weighted length; for example, 10 ASCII characters count as 5 and
     * show 195.
     */
    private void setLeftCount() {
        mTvFg3Count.setText("还可以输入"
                + String.valueOf((MAX_COUNT - getInputCount()))
                + "个字符！");
    }
}
