/*
 * Shows the work-completion screen for one repair record: the worker's details, two spinners for
 * payment type and material source, fields for material and labour cost, a remark, and up to three
 * photos. After the view is created, getData asks the server for a type number, and getWGMessage
 * uses it with the stored role and the record's state to decide whether the complete and delay
 * buttons respond to clicks. Chosen or captured photos go through compressWithLs, which
 * compresses, watermarks and keeps up to three bitmaps in shared slots. ToEnd sends the form and
 * those bitmaps, and wanGongListener handles the reply.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientWanGong;
import com.mk.hanyu.net.AsyncHttpWG;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ACache;
import com.mk.hanyu.utils.LoadingProgressDialog;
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

import org.greenrobot.eventbus.EventBus;

public class FragmentWeiXiu2 extends BaseFragment implements AsyncHttpClientWanGong.WanGongListener, AsyncHttpWG.WGlistener {
    @BindView(R.id.tv_weixiu_man_name)
    TextView tv_weixiu_man_name;
    @BindView(R.id.tv_weixiu_number)
    TextView tv_weixiu_number;
    @BindView(R.id.tv_weixiu_jiedan_nameId)
    TextView tv_weixiu_jiedan_nameId;
    @BindView(R.id.spinner_money_leibie)
    Spinner spinner_money_leibie;
    @BindView(R.id.et_cailiao_num)
    EditText et_cailiao_num;
    @BindView(R.id.et_cailiao_money)
    EditText et_cailiao_money;
    @BindView(R.id.spinner_cailiao_socure)
    Spinner spinner_cailiao_socure;
    @BindView(R.id.bt_weixiu_wangong)
    Button bt_weixiu_wangong;
    /**
     * The record being completed. It is null when the no-argument constructor is used, and in that
     * case initial fills nothing and getData sends no request.
     */
    BaoXiuMessage baoXiuMessage;
    @BindView(R.id.bt_weixiu_delay)
    Button bt_weixiu_delay;
    @BindView(R.id.recycler_wxy_bx_photo)
    RecyclerView mRecyclerWxyBxPhoto;
    // 所选照片的地址
    ArrayList<String> selectedPhotos = new ArrayList<>();
    AddPhotoAdapter photoAdapter;
    /**
     * Progress dialog that is shown while the completion request in ToEnd is running and dismissed
     * in wanGongListener.
     */
    Dialog mDialog;

    /**
     * Material source code set by the second spinner: "w" for "物业" and "z" for "自购". It stays null
     * until that spinner reports a selection.
     */
    String csource;
    /**
     * Payment type code set by the first spinner: "y" for "有偿" and "w" for "无偿". It stays null
     * until that spinner reports a selection.
     */
    String ctype;
    @BindView(R.id.et_gs_money)
    EditText et_gs_money;
    @BindView(R.id.et_end_remark)
    EditText mEtEndRemark;
    /**
     * Photo source mode read from the "zpxz" setting, defaulting to "1". "2" opens the camera, "1"
     * and "0" open the picker with and without a camera tile, and any other value offers a choice
     * dialog.
     */
    String theWayChoosePhoto;
    ACache aCache;
    ImageCaptureManager captureManager;
    /**
     * Watermarked bitmaps sent with the completion request. They are filled in the order
     * compressions finish, which need not match the order of selectedPhotos.
     */
    Bitmap bitmap1;
    Bitmap bitmap2;
    Bitmap bitmap3;
    /**
     * Incremented by each compressWithLs run. Callbacks from an earlier run see a different number
     * and discard their bitmap, so they cannot fill the slots again after a reset.
     */
    int compressGeneration;

    public FragmentWeiXiu2() {
    }

    @SuppressLint("ValidFragment")
    public FragmentWeiXiu2(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_weixiu_wangong;
    }

    @Override
    protected void afterInstanceView() {
        initial();
        // The dialog is dismissed straight away, so it only appears later when ToEnd shows it for
        // a request.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
        captureManager = new ImageCaptureManager(getActivity());
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

    /**
     * aCache must be set here before the server reply reaches getWGMessage, which reads from it.
     * The request runs only when a connection is configured and a record is present; its result
     * comes back through getWGMessage on this listener.
     */
    private void getData() {
        String connection = new PublicConnection(getActivity()).getConnection();
        aCache = ACache.get(getActivity());
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else if (baoXiuMessage != null) {
            String url = connection + "/APPWY/AppStaffType";
            AsyncHttpWG asyncHttpWG = new AsyncHttpWG(this, getActivity(), url);
        }
    }

    @Override
    public void getWGMessage(int num) {
        // The "ifclient" setting holds the user's role. It is compared with "业主" below, and null
        // counts as no match.
        String whichIsWho = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("ifclient", null);
        // The buttons were hidden in initial and only become visible once the server has answered.
        // A gray button gets no click listener here, so it does nothing when pressed.
        bt_weixiu_wangong.setVisibility(View.VISIBLE);
        bt_weixiu_delay.setVisibility(View.VISIBLE);
        // The cache key joins the id and prid strings, for example "12" + "5" gives "125". A
        // non-empty value means the record was already delayed once.
        String delay = aCache.getAsString(baoXiuMessage.getId() + baoXiuMessage.getPrid());
        // num 0 enables the buttons only for the role "业主" when the state is "已出工". num 1 enables
        // them only for a non-null role other than "业主" in that same state. Any other number
        // leaves both buttons gray.
        if (num == 0) {
            if (whichIsWho == null || !whichIsWho.equals("业主") || !baoXiuMessage.getState().equals("已出工")) {
                bt_weixiu_wangong.setBackgroundColor(getResources().getColor(R.color.gray));
                bt_weixiu_delay.setBackgroundColor(getResources().getColor(R.color.gray));
            } else {
                bt_weixiu_wangong.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        ToEnd();
                    }
                });
                delay(delay);
            }
        } else if (num == 1) {
            if (whichIsWho == null || whichIsWho.equals("业主") || !baoXiuMessage.getState().equals("已出工")) {
                bt_weixiu_wangong.setBackgroundColor(getResources().getColor(R.color.gray));
                bt_weixiu_delay.setBackgroundColor(getResources().getColor(R.color.gray));
            } else {
                bt_weixiu_wangong.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        ToEnd();
                    }
                });
                delay(delay);
            }
        } else {
            bt_weixiu_wangong.setBackgroundColor(getResources().getColor(R.color.gray));
            bt_weixiu_delay.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * The delay button works only while isAbleDelay allows it and no earlier delay is cached. A
     * click caches "true" under the same key, so the next time the screen opens the button stays
     * gray.
     */
    private void delay(String string) {
        if (isAbleDelay() && TextUtils.isEmpty(string)) {
            bt_weixiu_delay.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.makeText(getActivity(), "延期成功", Toast.LENGTH_SHORT).show();
                    aCache.put(baoXiuMessage.getId() + baoXiuMessage.getPrid(), "true");
                    getActivity().finish();
                }
            });
        } else {
            bt_weixiu_delay.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * The request time is the record's time and space1 values joined by a space. The comparison
     * against the date, service period, unit and the whatTime and whatUnit values is done entirely
     * in TimeUtils.comperTwoData.
     */
    private boolean isAbleDelay() {
        String serviceDay = baoXiuMessage.getFwqx();
        String unit = baoXiuMessage.getFwtype();
        String date = baoXiuMessage.getDates();
        String pdate = baoXiuMessage.getTime();
        String pmin = baoXiuMessage.getSpace1();
        String whatTime = baoXiuMessage.getWhatTime();
        String whatheUint = baoXiuMessage.getWhatUnit();
        String pTime = pdate + " " + pmin;
        return TimeUtils.comperTwoData(pTime, date, serviceDay, unit, whatTime, whatheUint);
    }

    private void initial() {
        theWayChoosePhoto =
                getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).
                        getString("zpxz", "");
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Shows photos in a vertical grid of four columns.
        mRecyclerWxyBxPhoto.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerWxyBxPhoto.setAdapter(photoAdapter);
        mRecyclerWxyBxPhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count is the cell after the last photo. That cell
                // starts photo selection, and any other cell opens a preview of the list starting
                // at that photo.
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
        bt_weixiu_wangong.setVisibility(View.INVISIBLE);
        bt_weixiu_delay.setVisibility(View.INVISIBLE);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.textview, new String[]{"有偿", "无偿"});
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        spinner_money_leibie.setAdapter(adapter);
        spinner_money_leibie.setClickable(true);
        spinner_money_leibie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    ctype = "y";
                } else if (position == 1) {
                    ctype = "w";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        final ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getActivity(),
                R.layout.textview, new String[]{"物业", "自购"});
        adapter1.setDropDownViewResource(R.layout.drop_down_item);
        spinner_cailiao_socure.setAdapter(adapter1);
        spinner_cailiao_socure.setClickable(true);
        spinner_cailiao_socure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    csource = "w";
                } else if (position == 1) {
                    csource = "z";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (baoXiuMessage == null) {
            return;
        }
        // The record uses the literal text "null" for missing values, so those texts are skipped
        // and the layout's default text stays in place.
        if (!baoXiuMessage.getWname().equals("null")) {
            tv_weixiu_man_name.setText(baoXiuMessage.getWname());
        }
        if (!baoXiuMessage.getWcont().equals("null")) {
            tv_weixiu_number.setText(baoXiuMessage.getWcont());
        }

        if (!baoXiuMessage.getJname().equals("null")) {
            tv_weixiu_jiedan_nameId.setText(baoXiuMessage.getJname());
        }

    }
//完工

    private void ToEnd() {
        // Only the material price and labour price are required. The material field and remark may
        // be empty, and ctype or csource may still be null if no spinner callback has run.
        String pno = baoXiuMessage.getPno();
        String connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = connection + "/APPWY/appUpdateCompletion";

            String cname = et_cailiao_num.getText().toString();
            String cprice = et_cailiao_money.getText().toString().trim();
            String gprice = et_gs_money.getText().toString().trim();
            String remark = mEtEndRemark.getText().toString();
            if (TextUtils.isEmpty(cprice) || TextUtils.isEmpty(gprice)) {
                Toast.makeText(getActivity(), "请将信息填写完全", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog stays up until wanGongListener dismisses it. The bitmaps are sent in
                // whatever state compressWithLs has left them, so photos still compressing are not
                // included.
                mDialog.show();
                AsyncHttpClientWanGong asyncHttpClientWanGong = new AsyncHttpClientWanGong();
                asyncHttpClientWanGong.wanGong(getActivity(), FragmentWeiXiu2.this, url, pno,
                        TimeUtils.getNowDate(), TimeUtils.getNowOnlyTime(),
                        ctype, csource, cname, cprice, gprice, remark, bitmap1, bitmap2, bitmap3);
                if (asyncHttpClientWanGong != null && asyncHttpClientWanGong.getAsyncHttpClient() != null) {
                    // Registering the client in the base class's httpRequestList lets BaseFragment
                    // keep track of the request.
                    super.httpRequestList.add(asyncHttpClientWanGong.getAsyncHttpClient());
                }
            }

        }
    }

    /**
     * Only the camera paths check the limit of three photos themselves; the picker paths pass a
     * count of 3 and the current selection to the picker.
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        if (theWayChoosePhoto.equals("2")) {
            try {
                // The camera limit counts selectedPhotos, so it also applies while compressions are
                // still running.
                if (selectedPhotos.size() >= 3) {
                    showToast("最多选择3张照片");
                    return;
                }
                Intent intent = captureManager.dispatchTakePictureIntent();
                startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
            // This path and the "0" path start the picker with the activity. The dialog path below
            // passes this fragment, so its result is delivered to this fragment's
            // onActivityResult.
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder()
                    .setPhotoCount(3)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setSelected(selectedPhotos)
                    .setPreviewEnabled(false)
                    .start(getActivity(), PhotoPicker.REQUEST_CODE);
        } else {
            final String[] items = {"拍照", "从相册选择"};
            new MaterialDialog.Builder(getActivity())
                    .items(items)
                    .cancelable(true)
                    .autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // which is the index in items: 0 takes a photo and 1 opens the picker
                            // without a camera tile.
                            if (which == 0) {
                                try {
                                    if (selectedPhotos.size() >= 3) {
                                        showToast("最多选择3张照片");
                                        return;
                                    }
                                    Intent intent = captureManager.dispatchTakePictureIntent();
                                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);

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
                                        .start(getActivity(), FragmentWeiXiu2.this, PhotoPicker.REQUEST_CODE);
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void wanGongListener(String status) {
        mDialog.dismiss();
        // Only "success" posts a RefreshEvent carrying this record and closes the activity. The
        // three other known statuses each show their own message, and any other status only
        // dismisses the dialog.
        if (status.equals("success")) {
            showToast(getString(R.string.end_repair_success));
            RefreshEvent event = new RefreshEvent(true);
            event.setBaoXiuMessage(baoXiuMessage);
            EventBus.getDefault().post(event);
            getActivity().finish();
        } else if ("error".equals(status)) {
            showToast(getString(R.string.end_repair_error));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview results replace the whole list with the returned paths. If the intent
        // carries no list, the photos are cleared but compressWithLs is not called, so bitmaps
        // from an earlier run stay in the slots.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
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
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                captureManager.galleryAddPic();
                String path = captureManager.getCurrentPhotoPath();
                selectedPhotos.add(path);
                compressWithLs();
                photoAdapter.notifyDataSetChanged();
            }

        }
    }

    //调用鲁班进行压缩
    private void compressWithLs() {
        // Every run recompresses the whole list, so the slots are reset first, also when the
        // list is empty.
        final int generation = ++compressGeneration;
        // For example, if two photos are listed when the generation becomes 3, each successful
        // callback checks for 3 and fills bitmap1 and then bitmap2. Any callbacks still arriving
        // from generation 2 are dropped.
        bitmap1 = null;
        bitmap2 = null;
        bitmap3 = null;
        if (selectedPhotos.size() > 0) {

            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each photo is compressed separately with the third gear setting, and each result
                // is loaded by Glide as a bitmap.
                Luban.get(getActivity())
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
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
                                                // The watermark text is the time at which the bitmap
                                                // becomes ready, not the time the photo was taken.
                                                Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());
                                                // The bitmap fills the first empty slot. If all
                                                // three slots are already full, it is discarded.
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
                                LogUtil.e("onError: ", e.toString());
                                // A failed compression leaves that photo without a slot. The other
                                // photos still fill their slots.
                                Toast.makeText(getActivity(), "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).
                        launch();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destoryImage();
    }

    /**
     * Dropping the three references releases the bitmaps from this fragment once it is destroyed.
     */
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
}
