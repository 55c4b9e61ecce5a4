/*
 * Shows one fire inspection task, read from the fragment arguments, and lets the user either view
 * its recorded result or complete it. afterInstanceView fills the text views from the bean and
 * branches on its status. An unfinished task gets severity and repair-type spinners, a photo
 * picker and a submit button. Any other status gets a read-only content box and a grid of images
 * downloaded from the bean's comma-separated picture list. Picked photos are compressed, stamped
 * with the current time and kept in bitmap1 to bitmap3, which both submit paths upload. One shared
 * loading dialog is shown before each request and dismissed by the matching callback.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.comment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorFireFighting;
import com.mk.hanyu.entity.PatorRepairTypeBean;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiSubmit;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.PresonBaoXiuAsyncHttp;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.ImgScanHelper;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The fragment is itself the callback for all three requests it sends: the plain completion
 * submit, the repair-type fetch and the repair submit.
 */
public class FireFightMsgFragment extends BaseFragment implements ApiSubmit.SubmitListener, AsyncDataCommentAndParams
        .DataCommentParamsListener,PresonBaoXiuAsyncHttp.PresonBaoXiu{

    @BindView(R.id.tv_fire_pator_name)
    TextView mTvFirePatorName;
    @BindView(R.id.tv_fire_pator_address)
    TextView mTvFirePatorAddress;
    @BindView(R.id.tv_fire_pator_msg)
    TextView mTvFirePatorMsg;
    @BindView(R.id.tv_fire_pator_person)
    TextView mTvFirePatorPerson;
    @BindView(R.id.tv_fire_pator_bm)
    TextView mTvFirePatorBm;
    @BindView(R.id.tv_fire_pator_begin_time)
    TextView mTvFirePatorBeginTime;
    @BindView(R.id.tv_fire_pator_bc)
    TextView mTvFirePatorBc;
    @BindView(R.id.tv_fire_pator_zq)
    TextView mTvFirePatorZq;
    @BindView(R.id.tv_fire_pator_finish_time)
    TextView mTvFirePatorFinishTime;
    @BindView(R.id.tv_fire_pator_content)
    EditText mTvFirePatorContent;
    @BindView(R.id.gv_fire_pator_pic)
    GridView mGvFirePatorPic;
    @BindView(R.id.recycler_fire_photo)
    RecyclerView mRecyclerFirePhoto;
    @BindView(R.id.bt_goto_sub)
    Button mBtGotoSub;
    @BindView(R.id.rg_firefight_type)
    RadioGroup mRgFirefightType;
    @BindView(R.id.rb_firefight_normal)
    RadioButton mRbFirefightNormal;
    @BindView(R.id.rb_firefight_destory)
    RadioButton mRbFirefightDestory;
    @BindView(R.id.sp_potor_firefight_type)
    Spinner mSpPotorFirefightType;
    @BindView(R.id.sp_potor_firefight_status)
    Spinner mSpPotorFirefightStatus;
    @BindView(R.id.ll_firefight_is_repair)
    LinearLayout mLlFirefightIsRepair;
    @BindView(R.id.ll_firefight_unfinish)
    LinearLayout mLlFirefightUnfinish;

    /**
     * Set by the one-argument constructor and reloaded from the arguments in afterInstanceView;
     * every later step reads the task's fields from it.
     */
    PatorFireFighting.ListBean bean;
    /**
     * Built once in afterInstanceView and reused. Each request shows it, and the request's
     * callback dismisses it.
     */
    private Dialog mDialog;
    /**
     * Server base address that every endpoint path is appended to. submitPator ignores taps while
     * it is empty, and goToRepair rejects a null value.
     */
    private String connect;
    /**
     * Image addresses that MyAsync downloads. It is set to an empty array for unfinished tasks and
     * when the bean's picture text is "null".
     */
    private String[] urls;


    /**
     * Lets the framework recreate the fragment. The task then comes from the saved arguments
     * rather than from the field.
     */
    public FireFightMsgFragment() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_pator_firefighting_layout;
    }

    /**
     * bean is also kept in the arguments, because the system recreates the fragment through the
     * no-argument constructor; afterInstanceView reads it back from there.
     */
    @SuppressLint("ValidFragment")
    public FireFightMsgFragment(PatorFireFighting.ListBean bean) {
        this.bean = bean;
        setArguments(new Bundle());
        getArguments().putSerializable("bean", bean);
    }

    @Override
    protected void afterInstanceView() {
        bean = (PatorFireFighting.ListBean) getArguments().getSerializable("bean");
        // Without a bean the views stay empty and none of the listeners are attached, so the
        // submit button does nothing.
        if (bean == null) {
            return;
        }
        mTvFirePatorName.setText(bean.getTaskname());
        mTvFirePatorAddress.setText(bean.getRwdd());
        mTvFirePatorMsg.setText(bean.getInspectioninformation());
        mTvFirePatorPerson.setText(bean.getExaminer());
        mTvFirePatorBm.setText(bean.getSdepartment());
        mTvFirePatorBeginTime.setText(bean.getScrq());
        mTvFirePatorBc.setText(bean.getBanci());
        mTvFirePatorZq.setText(bean.getZhouqi());
        mTvFirePatorFinishTime.setText(bean.getChecktime1());
        mTvFirePatorContent.setText(bean.getTestresults());

        // Read once here. Every request built later uses this same value.
        connect = new PublicConnection(getActivity()).getConnection();
        captureManager = new ImageCaptureManager(getActivity());
        // showLoadDialog hands back the dialog, which is dismissed at once so it starts hidden and
        // can be toggled with show and dismiss later.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
        // Only an exact match with the unfinished status text opens the editable path. Any other
        // value, including null, shows the finished view.
        if ("未完成".equals(bean.getCstatus())) {
            unFinishToFinish();
        } else {
            finishToShow();
        }
    }

    /**
     * 完成的页面,处理图片信息
     */
    private void finishToShow() {
        // Finished tasks are read-only: with the key listener removed, typing into the content box
        // no longer works, and the repair options and submit button are hidden.
        mLlFirefightUnfinish.setVisibility(View.GONE);
        mGvFirePatorPic.setVisibility(View.VISIBLE);
        mTvFirePatorContent.setKeyListener(null);
        mLlFirefightIsRepair.setVisibility(View.GONE);
        mBtGotoSub.setVisibility(View.GONE);

        // The picture field is a comma-separated list, and the literal text "null" means no
        // pictures. For example, "a.jpg,,b.jpg" splits into three entries, with an empty one in
        // the middle that MyAsync skips. "a.jpg," gives one entry, because split drops trailing
        // empty strings.
        String url = bean.getPicurl();
        if (!url.equals("null")) {
            urls = url.split(",");
        } else {
            urls = new String[0];
        }
        // The download task starts only when there is at least one entry, so a task without
        // pictures leaves the grid without an adapter.
        if (urls.length > 0) {
            addDatas();
        }
    }

    /**
     * Pick method from the "zpxz" setting. "2" means camera only, "1" the picker with a camera
     * tile, "0" the picker without one, and any other text asks the user each time.
     */
    String theWayChoosePhoto;
    AddPhotoAdapter photoAdapter;
    /**
     * Handed to AddPhotoAdapter and to the picker and preview builders. It is cleared and refilled
     * in place, followed by notifyDataSetChanged, and never replaced.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * True while the damage radio button is checked. The submit button reads it at click time to
     * choose between completing and reporting a repair.
     */
    private boolean isRepair = false;
    /**
     * Set while a repair type request is out or has succeeded; a failed request clears it.
     */
    private boolean isGet = false;
    /**
     * Read from the "uid" setting in goToRepair, with "" as the default, and sent with the repair
     * request.
     */
    private String userid;
    /**
     * Severity label sent with a repair request. It is null until the severity spinner reports a
     * selection.
     */
    private String status;

    /**
     * 未完成到完成
     */
    private void unFinishToFinish() {
        // An unfinished task shows no stored pictures; only the photos picked here are used.
        urls = new String[0];
        mGvFirePatorPic.setVisibility(View.GONE);
        // The repair section starts hidden and appears only when the damage radio button is
        // checked.
        mLlFirefightUnfinish.setVisibility(View.GONE);
        //初始化问题严重性
        ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.textview, new String[]{"一般", "紧急"});
        spinnerAdapter.setDropDownViewResource(R.layout.drop_down_item);
        //添加Adapter到控件
        mSpPotorFirefightStatus.setAdapter(spinnerAdapter);
        mSpPotorFirefightStatus.setClickable(true);
        mSpPotorFirefightStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions map to the two labels in the adapter array above, so the order
                // of the two must match.
                if (i == 0) {
                    status = "一般";
                } else if (i == 1) {
                    status = "紧急";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                status = "一般";
            }
        });
        theWayChoosePhoto = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("zpxz", "");

        // An unset pick-method setting falls back to "1", the picker with a camera tile.
        if (TextUtils.isEmpty(theWayChoosePhoto)) {
            theWayChoosePhoto = "1";
        }
        //初始化照片选择器
        photoAdapter = new AddPhotoAdapter(getActivity(), selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        //初始化控件
        mRecyclerFirePhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerFirePhoto.setAdapter(photoAdapter);
        mRecyclerFirePhoto.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new
                RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position one past the last photo is treated as the add tile. For example, with
                // two photos, tapping position 2 opens the chooser, while positions 0 and 1 open
                // the preview at that photo.
                if (position == selectedPhotos.size()) {
                    goWhichTypGetPhoto(theWayChoosePhoto);
                } else {
                    // The preview starts from the current list. onActivityResult also accepts
                    // PhotoPreview.REQUEST_CODE and replaces the list with what it returns.
                    PhotoPreview.builder().setPhotos(selectedPhotos).setCurrentItem(position).start(getActivity());
                }
            }
        }));

        mRgFirefightType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Switching back to normal hides the repair section but keeps any repair type
                // already loaded, so switching to damage again does not refetch it.
                if (checkedId == R.id.rb_firefight_normal) {
                    isRepair = false;
                    mLlFirefightUnfinish.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_firefight_destory) {
                    isRepair = true;
                    mLlFirefightUnfinish.setVisibility(View.VISIBLE);
                    // isGet is set as soon as the request is sent and cleared if it fails, so the
                    // repair types are requested again only after a failed request.
                    if (!isGet) {
                        getType();
                        isGet = true;
                    }
                }
            }
        });

        // The isRepair flag is read on each click, so whichever radio button is checked last
        // decides the request.
        mBtGotoSub.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (isRepair) {
                    goToRepair();
                } else {
                    submitPator();
                }
            }
        });

    }


    /**
     * Repair categories from the server. Their order matches the type spinner, so spinner position
     * i is types.get(i).
     */
    List<PatorRepairTypeBean.ListBean> types;

    /*
       type为从网络获取
        */
    private String prange;

    /**
     * Posts the "orgid" setting to the sort endpoint. NetWithParams reports back through
     * getCommentParamsData because this fragment is passed as its listener.
     */
    private void getType() {
        String url = connect + "/APPWY/AppSelectPinfomationSort";
        mDialog.show();
        String orgid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        NetWithParams netWithParams = new NetWithParams(getActivity(), url, params, PatorRepairTypeBean.class, this);
        if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
            // The client joins httpRequestList, inherited from BaseFragment, together with the
            // fragment's other requests.
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        mDialog.dismiss();
        // Any reason other than "ok" clears isGet. For example, after "fail", the next check of
        // the damage button requests the types again.
        isGet = "ok".equals(reason);
        if ("ok".equals(reason)) {
            PatorRepairTypeBean patorRepairTypeBean = (PatorRepairTypeBean) data;
            types = patorRepairTypeBean.getList();
            // A null list leaves the type spinner without entries, so prange stays null and
            // goToRepair keeps rejecting the request.
            if (types != null) {
                iniType();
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
     * Builds the spinner labels in server order, so the selection listener can index types
     * directly with the spinner position.
     */
    private void iniType() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            list.add(types.get(i).getBname());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.textview, list);
        arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
        mSpPotorFirefightType.setAdapter(arrayAdapter);
        mSpPotorFirefightType.setClickable(true);
        mSpPotorFirefightType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prange = types.get(i).getBname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                if (types != null) {
                    prange = types.get(0).getBname();
                } else {
                    prange = null;
                }
            }
        });
    }

    /**
     * 直接提交完成
     */
    private void submitPator() {
        // When connect is empty the tap is ignored, with no message shown.
        if (!TextUtils.isEmpty(connect)) {
            final String remark = mTvFirePatorContent.getText().toString().trim();
            // The remark is trimmed first, so text made only of spaces counts as empty and
            // triggers the reminder to fill it in.
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认提交？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request starts only after the user confirms. The dialog shown here
                        // is dismissed in submitListener.
                        mDialog.show();
                        String url = connect + "/APPWY/AppUpdateFireregister";
                        RequestParams params = new RequestParams();
                        params.put("tid", "" + bean.getTid());
                        params.put("remark", remark);
                        // The date sent is the moment of confirmation, not the time the task was
                        // opened.
                        params.put("date", TimeUtils.getNowTimeStandardized());

                        ApiSubmit submit = new ApiSubmit();
                        // The bitmaps are read when the user confirms, so a photo whose
                        // compression has not finished yet is passed as null.
                        submit.submit(getActivity(), FireFightMsgFragment.this, params, url, bitmap1, bitmap2,
                                bitmap3);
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
        int cou = 0;
        if (bitmap1 != null) {
            cou++;
            params.put("file0", toBase64Jpeg(bitmap1));
        }
        if (bitmap2 != null) {
            cou++;
            params.put("file1", toBase64Jpeg(bitmap2));
        }
        if (bitmap3 != null) {
            cou++;
            params.put("file2", toBase64Jpeg(bitmap3));
        }
        params.add("count", "" + cou);

        return params;
    }

    private String toBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64Coder.encodeLines(bitmapBytes);
    }

    @Override
    protected void loadDataFirst() {
    }

    @Override
    protected void loadErrorData() {
    }

    /**
     * Only "ok" posts RefreshEvent(true) on EventBus, so subscribers can reload their data, and
     * then closes the activity. The other known reasons show a message and keep the screen open.
     * An unknown reason only dismisses the dialog.
     */
    @Override
    public void submitListener(String reason) {
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            showToast(getString(R.string.submit_sucess));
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

    /**
     * Created in afterInstanceView. It keeps the path of the photo being taken, which
     * onActivityResult reads back after the camera returns.
     */
    ImageCaptureManager captureManager;

    /**
     * 选择照片的方式 界面点击
     *
     * @param theWayChoosePhoto 初始化配置
     */
    private void goWhichTypGetPhoto(String theWayChoosePhoto) {
        // The camera path checks the limit of three by the size of selectedPhotos.
        // The picker paths cap the selection at 3 and pass the current list, so earlier picks stay
        // selected.
        if (theWayChoosePhoto.equals("2")) {
            try {
                if (selectedPhotos.size() >= 3) {
                    showToast("最多选择3张照片");
                } else {
                    // dispatchTakePictureIntent declares IOException, which the catch below turns
                    // into the message that the camera cannot be opened.
                    Intent intent = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("无法打开相机");
            }
        } else if (theWayChoosePhoto.equals("1")) {
            PhotoPicker.builder().setPhotoCount(3).setShowCamera(true).setShowGif(false).setSelected(selectedPhotos)
                    .setPreviewEnabled(false).start(getActivity(), this, PhotoPicker.REQUEST_CODE);
        } else if (theWayChoosePhoto.equals("0")) {
            PhotoPicker.builder().setPhotoCount(3).setShowCamera(false).setShowGif(false).setSelected(selectedPhotos)
                    .setPreviewEnabled(false).start(getActivity(), this, PhotoPicker.REQUEST_CODE);
        } else {
            // For an unrecognised setting the user chooses each time: item 0 takes a photo with
            // the same three-photo check, and any other item opens the picker without a camera
            // tile.
            String[] names = {"拍照", "从相册选择"};
            new MaterialDialog.Builder(getActivity()).items(names).cancelable(true).autoDismiss(true)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            if (which == 0) {
                                try {
                                    if (selectedPhotos.size() >= 3) {
                                        showToast("最多选择3张照片");
                                    } else {
                                        Intent intent = captureManager.dispatchTakePictureIntent();
                                        startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast("无法打开相机");
                                }
                            } else {
                                PhotoPicker.builder().setPhotoCount(3).setShowCamera(false).setShowGif(false)
                                        .setSelected(selectedPhotos).setPreviewEnabled(false).start(getActivity(),
                                        FireFightMsgFragment.this,
                                        PhotoPicker.REQUEST_CODE);
                            }
                        }
                    }).show();
        }
    }

    /*
    * 在相机返回后 将bitmap显示
    * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker or preview result replaces the whole selection, while a camera result appends
        // one photo. For example, two picked photos plus one taken with the camera gives three.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview
                .REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // The list is cleared even when no photo list came back, which leaves the selection
            // empty.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                // compressWithLs processes the whole list again, not just the new photos, so the
                // three upload slots always come from the current selection.
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            captureManager.galleryAddPic();
            String path = captureManager.getCurrentPhotoPath();
            // With no current photo path, nothing is added, and only the adapter is refreshed.
            if (path != null) {
                selectedPhotos.add(path);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the three upload slots and compresses every selected photo again. The generation
     * counter discards results from an earlier run: run 1 has generation 1, a new pick starts run
     * 2, and a late bitmap from run 1 sees 1 != 2 and is dropped.
     */
    private void compressWithLs() {
        bitmap1 = null;
        bitmap2 = null;
        bitmap3 = null;
        final int generation = ++compressGeneration;
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each photo is compressed on its own, so the order in which they finish, not
                // their order in the list, decides which slot each bitmap lands in.
                Luban.get(getActivity()).load(new File(selectedPhotos.get(i))).putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(getActivity()).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap>
                                            glideAnimation) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        // The stamp is the time the bitmap becomes ready, not the
                                        // time the photo was taken.
                                        bitmap = WaterMarkerImageUtil.drawTextToRightBottom(bitmap, TimeUtils
                                                .getNowTimeStandardized());
                                        // Each bitmap fills the first empty slot. A fourth one
                                        // would be ignored, but the picker and camera checks keep
                                        // the list at three photos or fewer.
                                        if (bitmap1 == null) {
                                            bitmap1 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 == null) {
                                            bitmap2 = bitmap;
                                        } else if (bitmap1 != null && bitmap2 != null && bitmap3 == null) {
                                            bitmap3 = bitmap;
                                        }
                                        LogUtil.e("onSuccess:", (bitmap1 == null) + ":" + (bitmap2 == null));
                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A photo that fails to compress leaves its slot empty, while the
                                // other photos still fill theirs.
                                LogUtil.e("onError: ", e.toString());
                                showToast("图片压缩出错");
                            }
                        }).launch();
            }
        }
    }

    /**
     * Upload slots read by both submit paths. null means no photo in that slot.
     */
    Bitmap bitmap1, bitmap2, bitmap3;
    /**
     * Raised by each compressWithLs run. Only callbacks whose captured value matches it may write
     * the slots.
     */
    private int compressGeneration;

    /*
    * 报修
     */
    public void goToRepair() {
        // The status code and the number built from a fixed prefix plus the current time are sent
        // unchanged with the repair request.
        String status1 = "G";
        String pno = "aa" + TimeUtils.getNowTime();
        final String pname = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name",
                null);
        String pphone = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("telephone",
                null);
        String name = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
        final String pcontent = mTvFirePatorContent.getEditableText().toString();
        userid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");
        // The checks run at once inside map. The first one that throws sends its message to the
        // error action, which shows it as a toast, so only one problem is reported per tap. For
        // example, empty content with no type chosen reports only the content.
        Observable.just(connect).map(new Func1<String, Boolean>() {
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
                if (prange == null || TextUtils.isEmpty(prange.trim())) {
                    throw new RuntimeException("请选择报修类型");
                }
                return true;

            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Reached only when every check passed. The three bitmaps are passed as they stand
                // at this moment.
                String url = connect + "/APPWY/appSavePinformation";
                PresonBaoXiuAsyncHttp instance = PresonBaoXiuAsyncHttp.getInstance();
                mDialog.show();
                instance.personBaoXiu(getActivity(), FireFightMsgFragment.this, pno, TimeUtils.getNowDate(),
                        status1, pname, bean.getRwdd(), pphone, "" + bean.getAid(), name,
                        pcontent, url, bitmap1, bitmap2, bitmap3, null, true, prange, status, userid);


                if (instance != null && instance.getAsyncHttpClient() != null) {
                    httpRequestList.add(instance.getAsyncHttpClient());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void presonBaoXiu(RepairBean repairBean) {
        mDialog.dismiss();
        if (repairBean.getStatus().equals("success")) {
            showToast("提交成功");
        } else {
            showToast("提交失败");
        }
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the compressed photos when the fragment is destroyed.
        bitmap1 = bitmap2 = bitmap3 = null;
    }

    //网络获取图片
    List<Bitmap> bitmaps = new ArrayList<>();
    private ImgAdapter mAdapter;

    /**
     * Reuses row views: the ImageView is stored as the row's tag, so a recycled row skips
     * inflation and the size setup.
     */
    private class ImgAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return bitmaps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.lv_item_iv_img);
                ViewGroup.LayoutParams p = iv.getLayoutParams();
                // Square cells a third of the screen width minus 20 px. For example, a 1080 px
                // wide screen gives 340 px cells.
                p.width = p.height = mGetScreenWidth() / 3 - 20;
                convertView.setTag(iv);
            }
            ImageView img = (ImageView) convertView.getTag();
            img.setImageBitmap(bitmaps.get(position));
            return convertView;
        }
    }

    public int mGetScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    MyAsync myAsync;

    public class MyAsync extends AsyncTask<String, Integer, Boolean> {

        /**
         * Taken when the task is created on the UI thread, so the worker thread does not call
         * getActivity. Picasso and the fallback drawable both use it.
         */
        private final Context appContext = getActivity().getApplicationContext();

        /**
         * Downloads one address at a time with Picasso's blocking get on the worker thread. An
         * IOException puts the fallback drawable in that address's place.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap bitmap = null;
            for (int i = 0; i < urls.length; i++) {
                // Empty entries add nothing, so bitmaps can be shorter than urls. For example,
                // "a,,b" yields two images.
                if (TextUtils.isEmpty(urls[i])) {
                    continue;
                }
                try {
                    if (!TextUtils.isEmpty(urls[i])) {
                        bitmap = Picasso.with(appContext).load(urls[i]).get();
                    }
                } catch (IOException e) {
                    bitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.photo2);
                } finally {
                    // Added in finally, so a failed download still adds the fallback image and the
                    // grid keeps one cell per non-empty address.
                    bitmaps.add(bitmap);
                }
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The adapter is attached only when at least one image was added.
            if (bitmaps != null && bitmaps.size() > 0) {
                addDataToAdapter();
            }
        }
    }

    /**
     * A new task is created on each call, because an AsyncTask instance can be executed only once.
     */
    private void addDatas() {
        myAsync = new MyAsync();
        myAsync.execute("");
    }

    private void addDataToAdapter() {
        mAdapter = new ImgAdapter();
        mGvFirePatorPic.setAdapter(mAdapter);
        mGvFirePatorPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The viewer receives the whole image list and the tapped position, so it opens on
                // the image that was tapped.
                new ImgScanHelper(getActivity(), bitmaps, position).show();
            }
        });
    }
}
