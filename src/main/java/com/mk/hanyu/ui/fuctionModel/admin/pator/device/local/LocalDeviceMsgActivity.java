/*
 * Shows one patrol device item from the local cache in one of two modes. In unfinished mode (state
 * 0), the user can attach up to three photos, type a remark and mark the item done. In finished
 * mode (state 1), the stored remark is read-only and tapping a photo opens a preview.
 * afterInstanceView reads state and position from the intent, fills the text views, loads the
 * photo-source setting, then runs unfinishInit or finishInit. selectedPhotos is shared by the
 * adapter, the pickers and onActivityResult. goToPatorDevice moves the item at position from the
 * cache's unfinished list to its finished list, writes the cache back, posts a RefreshEvent and
 * closes the screen.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.device.local;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.base.WYActivityManager;
import com.mk.hanyu.entity.PatorCacheData;
import com.mk.hanyu.entity.PatorMsg;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ACache;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;

public class LocalDeviceMsgActivity extends BaseActivity {


    @BindView(R.id.tv_finished_device_area)
    TextView tv_finished_device_area;
    @BindView(R.id.tv_finished_device_name)
    TextView tv_finished_device_name;
    @BindView(R.id.tv_finished_device_begin_time)
    TextView tv_finished_device_begin_time;
    @BindView(R.id.tv_finished_device_end_time)
    TextView tv_finished_device_end_time;
    @BindView(R.id.et_finished_pator_content)
    EditText et_finished_pator_content;
    /**
     * Set only in unfinished mode. goToPatorDevice relies on it, and its trigger button gets a
     * listener only in unfinishInit.
     */
    PatorMsg patorMsg;
    PatorCacheData.FinishedData finishdata;
    @BindView(R.id.ll_device_unfinish)
    LinearLayout mLlDeviceUnfinish;
    @BindView(R.id.recycler_device_photo)
    RecyclerView mRecyclerDevicePhoto;
    @BindView(R.id.tv_local_patrol_msg_back)
    TextView mTvLocalPatrolMsgBack;
    @BindView(R.id.bt_goto_sub_local)
    Button mBtGotoSubLocal;

    /**
     * The same list object goes to the adapter, PhotoPicker and PhotoPreview. onActivityResult
     * edits it in place so the adapter sees the changes.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    AddPhotoAdapter photoAdapter;
    int state;
    /**
     * Index of this item in the cached list for its mode. In unfinished mode, goToPatorDevice
     * removes exactly this index.
     */
    int position;

    String theWayChoosePhoto;
    ImageCaptureManager captureManager; // 相机拍照处理类

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pator_device_msg_local;
    }

    @Override
    protected void afterInstanceView() {
        captureManager = new ImageCaptureManager(this);
        // Precondition: the extras carry Integer values for "state" and "position". Any state
        // other than 0 is treated as finished.
        state = (Integer) getIntent().getExtras().get("state");
        position = (Integer) getIntent().getExtras().get("position");
        // The text views are filled before the photo setup because the finished branch may replace
        // selectedPhotos, and the adapter is built over it afterwards.
        if (state == 0) {
            patorMsg = (PatorMsg) getIntent().getExtras().get("unFinishData");
            initView(patorMsg);

        } else {
            finishdata = (PatorCacheData.FinishedData) getIntent().getExtras().get("finishData");
            initView(finishdata);
        }

        // 获取照片选择的方式  0是仅从相册选择  1是从相册选择并可拍照  2是直接拍照  默认是1
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        theWayChoosePhoto = sharedPreferences.getString("zpxz", "");
        // A missing or empty setting falls back to "1". A value other than "0", "1" or "2" is kept
        // and leads to the dialog branch of goWhichTypGetPhoto.
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }


        if (state == 0) {
            unfinishInit();
        } else {
            finishInit();

        }

    }


    private void initView(PatorCacheData.FinishedData finishdata) {
        tv_finished_device_name.setText(finishdata.getUnFinishedData().getEname());
        tv_finished_device_begin_time.setText(finishdata.getUnFinishedData().getMhdate());
        tv_finished_device_end_time.setText(finishdata.getUnFinishedData().getMedate());
        et_finished_pator_content.setText(finishdata.getRemark());

        if (finishdata.getSelectedPhotos() != null) {
            // Replacing the list here, before finishInit builds the adapter, is what lets the
            // adapter show the stored photos. Doing it after would leave the adapter on the empty
            // list.
            selectedPhotos = finishdata.getSelectedPhotos();
        }


    }

    private void initView(PatorMsg patorMsg) {
        tv_finished_device_name.setText(patorMsg.getEname());
        tv_finished_device_begin_time.setText(patorMsg.getMhdate());
        tv_finished_device_end_time.setText(patorMsg.getMedate());
    }


    private void finishInit() {
        mLlDeviceUnfinish.setVisibility(View.GONE);
        // A null key listener makes the remark field non-editable while it still shows the text.
        et_finished_pator_content.setKeyListener(null);
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.NORMAL); // 只执行浏览大图的方法
        // Three columns here, against four in unfinished mode.
        mRecyclerDevicePhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerDevicePhoto.setAdapter(photoAdapter);


        mRecyclerDevicePhoto.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count means a tap past the last photo: with 2
                // photos, position 2 starts photo acquisition and positions 0–1 open the preview
                // at that photo.
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);//获取照片的方式
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(LocalDeviceMsgActivity.this);
                }
            }
        }));//点击事件从 recycleView拿出来
    }

    private void unfinishInit() {
        mLlDeviceUnfinish.setVisibility(View.VISIBLE);

        // The ADD-type adapter is built over the shared list. As in finished mode, a tap at index
        // selectedPhotos.size() starts acquisition.
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        mRecyclerDevicePhoto.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerDevicePhoto.setAdapter(photoAdapter);

        mRecyclerDevicePhoto.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);//获取照片的方式
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(LocalDeviceMsgActivity.this);
                }
            }
        }));//点击事件从 recycleView拿出来

        mBtGotoSubLocal.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goToPatorDevice();

            }
        });

    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    @OnClick(R.id.tv_local_patrol_msg_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_local_patrol_msg_back:
                WYActivityManager.getScreenManager().popActivity(this);
                break;
        }
    }

    /**
     * 拍照的底部选择布局的处理
     */
    private void goWhichTypGetPhoto(String takePhoto) {

        // "2" goes straight to the camera, capped by the current count: with 3 photos, the toast
        // shows and no camera opens.
        if (takePhoto.equals("2")) {
            try {
                if (selectedPhotos.size() < 3) {
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                } else {
                    showToast("最多选择3张照片");
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (takePhoto.equals("1")) {
            // "1" opens the picker with a camera tile, preselected with the current photos. Its
            // result replaces the whole list in onActivityResult.
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(this, PhotoPicker.REQUEST_CODE);
        } else if (takePhoto.equals("0")) {
            // "0" opens the same picker without the camera tile.
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(this, PhotoPicker.REQUEST_CODE);
        } else {
            // 弹出选择底层框
            final String[] photoSources = {"拍照", "从相册选择"};
            // Any other value shows a chooser. Item 0 takes the camera path with the same
            // three-photo cap, and item 1 opens the gallery-only picker.
            new MaterialDialog.Builder(this)
                    .items(photoSources)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which == 0) {
                                try {
                                    if (selectedPhotos.size() < 3) {
                                        Intent intent = captureManager.dispatchTakePictureIntent();
                                        startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                    } else {
                                        showToast("最多选择3张照片");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {
                                PhotoPicker.builder()
                                        .setPhotoCount(3)
                                        .setShowCamera(false)
                                        .setShowGif(false)
                                        .setSelected(selectedPhotos)
                                        .setPreviewEnabled(false)
                                        .start(LocalDeviceMsgActivity.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    }).show();
        }
    }

    //完成此条数据，存入本地缓存
    public void goToPatorDevice() {

        // Precondition: the "pator_cache" entry and its unfinished list exist, because both are
        // read directly.
        ACache aCache = ACache.get(this);
        PatorCacheData patorCache = (PatorCacheData) aCache.getAsObject("pator_cache");        //获取缓存实体
        List<PatorMsg> unFinishedData;
        List<PatorCacheData.FinishedData> finishedData;
        unFinishedData = patorCache.getUnFinishedData();
        finishedData = patorCache.getFinishedData();
        // A null finished list is replaced with an empty one so the first completed item can be
        // appended.
        if (finishedData == null) {
            finishedData = new ArrayList<>();
        }

        String   connection = new PublicConnection(this).getConnection();
        finishdata = new PatorCacheData.FinishedData();
        // The status is set on the same PatorMsg object that is then stored in the finished entry.
        patorMsg.setStruts("1");  // 标准状态  表示1为已完成
        finishdata.setUnFinishedData(patorMsg);
        finishdata.setTime(TimeUtils.getNowTimeStandardized());
        // The server base from PublicConnection plus the endpoint path is saved with the entry.
        finishdata.setUrl(connection + "/APPWY/appSelectMaintenanceByEid");
        finishdata.setRemark(et_finished_pator_content.getText().toString());
        // The entry holds the shared selectedPhotos list object itself.
        finishdata.setSelectedPhotos(selectedPhotos);
        //完成此条保养  移入已完成列表
        unFinishedData.remove(position);
        finishedData.add(finishdata);
        patorCache.setUnFinishedData(unFinishedData);
        patorCache.setFinishedData(finishedData);

        // The old entry is removed, then the updated object is written back under the same key.
        aCache.remove("pator_cache");
        aCache.put("pator_cache", patorCache);
        //页面刷新
        RefreshEvent event = new RefreshEvent(true);
        // Posted after the cache is rewritten, so subscribers that reload from "pator_cache" see
        // the moved item before this screen closes.
        EventBus.getDefault().post(event);
        WYActivityManager.getScreenManager().popActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The picker and the preview both return the full selection, so the list is cleared and
        // refilled instead of appended to.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                // Missing data or a missing "SELECTED_PHOTOS" extra leaves the list empty after
                // the clear below.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // A camera result is added to the gallery and its path appended. A null path leaves
            // the list unchanged, but the adapter is still notified.
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            if (path != null) {
                selectedPhotos.add(path);
            }
            photoAdapter.notifyDataSetChanged();
        }

    }
}
