/*
 * Shows the signed-in user's name, room address and head photo, and hides the shop, property-order
 * and cart sections when the user lacks those permissions. Taps on the bound views arrive at
 * onClick, which opens order, service, account and other screens, or starts the photo, update or
 * logout flows. A new head photo goes through the picker, then the system crop, then is shown as a
 * round bitmap, and is finally uploaded; the upload result comes back through the two-argument
 * getCommentParamsData. The update check returns through the one-argument getCommentParamsData and
 * may lead to a download prompt. connection, read in afterInstanceView, is the base URL every
 * request appends its "/APPWY/..." path to.
 */
package com.mk.hanyu.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.igexin.sdk.PushManager;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.crash.SystemUtils;
import com.mk.hanyu.entity.UpdateBean;
import com.mk.hanyu.entity.UserPhoto;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncUpDate;
import com.mk.hanyu.push.Push;
import com.mk.hanyu.ui.activity.MerchandiseStatusActivity;
import com.mk.hanyu.ui.activity.NewsActivity;
import com.mk.hanyu.ui.activity.ShopActivity;
import com.mk.hanyu.ui.activity.YiXiuDaoJiaActivity;
import com.mk.hanyu.ui.adpter.MoreFangAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment4.help.KeFuHelpActivity;
import com.mk.hanyu.ui.fragment4.order.shopOrder.OrderStatueMsgActivity;
import com.mk.hanyu.ui.fragment4.order.wyOrder.DingDanActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fragment4.user.ChangePwdActivity;
import com.mk.hanyu.ui.fragment4.user.UserMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.signin.SignInActivity;
import com.mk.hanyu.update.DownloadAppUtils;
import com.mk.hanyu.utils.IsLogined;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.PhotoUtils;
import com.mk.hanyu.utils.Uitls;
import com.mk.hanyu.utils.UpLoadFile;
import com.mk.hanyu.utils.preferences.LoginSharedPreferencesConfig;
import com.mk.hanyu.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * The two listener interfaces are told apart by arity: the one-argument callback receives the
 * update check result and the two-argument callback receives the avatar upload result.
 */
public class FragmentFour extends BaseFragment implements View.OnClickListener, AsyncDataCommentAndParams.DataCommentParamsListener , AsyncUpDate.DataCommentParamsListener {

    /**
     * These fields are package-visible because FragmentFour$$ViewBinder assigns them directly; a
     * field renamed here must be renamed there too.
     */
    @BindView(R.id.iv_head)
    RoundImageView mIvHead;
    @BindView(R.id.tv_fg4_username)
    TextView mTvFg4Username;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_f4_name)
    LinearLayout mTvF4Name;
    @BindView(R.id.ll_shop_order_all)
    LinearLayout mLlShopOrderAll;
    @BindView(R.id.btn_shopping)
    RelativeLayout mBtnShopping;
    @BindView(R.id.shop_order_unpay)
    TextView mShopOrderUnpay;
    @BindView(R.id.shop_order_unSend)
    TextView mShopOrderUnSend;
    @BindView(R.id.shop_order_unGet)
    TextView mShopOrderUnGet;
    @BindView(R.id.shop_order_unCharge)
    TextView mShopOrderUnCharge;
    @BindView(R.id.ll_wy_order_all)
    LinearLayout mLlWyOrderAll;
    @BindView(R.id.tv_fg4_dingdan)
    RelativeLayout mTvFg4Dingdan;
    @BindView(R.id.wx_order_unpay)
    TextView mWxOrderUnpay;
    @BindView(R.id.wx_order_payed)
    TextView mWxOrderPayed;
    @BindView(R.id.btn_shopcar)
    RelativeLayout mBtnShopcar;
    @BindView(R.id.tv_fg4_wuye)
    RelativeLayout mTvFg4Wuye;
    @BindView(R.id.tv_fg4_kefu)
    RelativeLayout mTvFg4Kefu;
    @BindView(R.id.tv_fg4_pwd)
    RelativeLayout mTvFg4Pwd;
    @BindView(R.id.tv_fg4_gengxin)
    RelativeLayout mTvFg4Gengxin;
    @BindView(R.id.tv_fg4_tuic)
    Button mTvFg4Tuic;
    @BindView(R.id.ll_fg_four_shop_order)
    LinearLayout mLlFgFourShopOrder;
    @BindView(R.id.ll_fg_four_wy_order)
    LinearLayout mLlFgFourWyOrder;
    @BindView(R.id.yixiudaojia)
    TextView yixiudaojia;
    @BindView(R.id.my_newmsg)
    TextView myNewMsg;
    @BindView(R.id.my_shop)
    TextView myShop;
    @BindView(R.id.my_vote)
    TextView myVote;

    Unbinder unbinder;
    /**
     * The server base address; each request concatenates an endpoint path onto it, so an empty
     * value leads to a relative path or a skipped request.
     */
    String connection;
    /**
     * Null when the "setting" preferences hold no "uid", which the code treats as a guest: no
     * photo load and no photo picker.
     */
    String userid;
    NetWithParams mNetWithParams;
    /**
     * The loading dialog shown during avatar upload; the upload callback also uses it as a check
     * that the fragment has not been destroyed.
     */
    Dialog dialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragmentfour;
    }

    @Override
    protected void afterInstanceView() {
        // connection must be set before loadUserHeadPhoto runs, because that method skips the
        // request when connection is empty.
        connection = new PublicConnection(getActivity()).getConnection();
        // Fills the name and address from the "setting" preferences. logout() removes those same
        // keys on logout.
        nitifyRoomMsg();

        // Read after the profile is shown; a missing key leaves userid null.
        userid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);
        showModleByPower();
    }

    /**
     * Ensures the head photo is requested from setUserVisibleHint at most once after it succeeds
     * in starting the load.
     */
    private boolean isShowed = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !isShowed) {
            LogUtil.e("FragmentFour:", "setUserVisibleHint");
            // 首次对用户可见时才加载头像
            if (netType != NetType.NET_ERROR) {
                loadUserHeadPhoto();
                isShowed = true;
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        // The super call comes last, after the lazy load has been decided.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each failed permission check hides both the entry and its order panel with GONE, which frees
     * their space; nothing in this class shows them again.
     */
    private void showModleByPower() {
        if (!Uitls.checkPower("32")) {
            mBtnShopping.setVisibility(View.GONE);
            mLlFgFourShopOrder.setVisibility(View.GONE);
        }
        if (!Uitls.checkPower("33")) {
            mTvFg4Dingdan.setVisibility(View.GONE);
            mLlFgFourWyOrder.setVisibility(View.GONE);
        }
        if (!Uitls.checkPower("34")) {
            mBtnShopcar.setVisibility(View.GONE);
        }
    }

    @Override
    public void fetchData() {
    }

    @Override
    protected void loadDataFirst() {
        // This path also requests the photo but does not set isShowed, so setUserVisibleHint may
        // start another request later.
        loadUserHeadPhoto();
    }

    @Override
    protected void loadErrorData() {

    }

    private void loadUserHeadPhoto() {
        // Both the server address and a user id are required; a guest with no uid skips the
        // request entirely.
        if (!TextUtils.isEmpty(connection) && !TextUtils.isEmpty(userid)) {
            String photoUrl = connection + "/APPWY/AppGetUserHead";
            LogUtil.e("photoUrl:", photoUrl);
            RequestParams params = new RequestParams();
            params.put("userid", userid);
            mNetWithParams = new NetWithParams(getActivity(), photoUrl, params, UserPhoto.class,
                    new AsyncDataCommentAndParams.DataCommentParamsListener() {
                        @Override
                        public void getCommentParamsData(Object o, String s) {
                            // The photo is drawn only when the status string is "ok" and a parsed
                            // UserPhoto arrived; otherwise the view keeps its current image.
                            if ("ok".equals(s) && o != null) {
                                UserPhoto userPhoto = (UserPhoto) o;
                                // The first list entry's path may hold several comma-separated
                                // values and only the first is loaded; for example "a.jpg,b.jpg"
                                // loads "a.jpg", with icon_head shown while loading and on error.
                                Glide.with(FragmentFour.this.getActivity())
                                        .load(userPhoto.getList().get(0).getPath().split(",")[0])
                                        .asBitmap()
                                        .placeholder(R.drawable.icon_head)
                                        .error(R.drawable.icon_head)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // The bitmap is cropped to a circle before it is
                                                // set, matching the round look the crop flow also
                                                // produces.
                                                resource = PhotoUtils.toRoundBitmap(resource);
                                                mIvHead.setImageBitmap(resource);

                                            }
                                        });
                            }
                        }
                    });
        }
        // The client is added to the fragment's shared httpRequestList so it is tracked with the
        // fragment's other requests.
        if (mNetWithParams != null && mNetWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(mNetWithParams.getAsyncHttpClient());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty static address from MoreFangAdapter replaces the preference-built address on
        // every resume.
        if (!"".equals(MoreFangAdapter.address)) {
            mTvAddress.setText(MoreFangAdapter.address);
        }
    }

    /**
     * The name defaults to "游客" when none is saved, and the address joins five saved parts with
     * "-"; for example "A", "3", "2", "5", "501" becomes "A-3-2-5-501", while missing keys become
     * empty, giving "----".
     */
    public void nitifyRoomMsg() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String name = sharedPreferences.getString("name", "游客");
        mTvFg4Username.setText(name);
        String item = sharedPreferences.getString("item", "");
        String build = sharedPreferences.getString("build", "");
        String danyuan = sharedPreferences.getString("danyuan", "");
        String floor = sharedPreferences.getString("floor", "");
        String rno = sharedPreferences.getString("rno", "");
        mTvAddress.setText(item + "-" + build + "-" + danyuan + "-" + floor + "-" + rno);
    }

    @Override
    @OnClick({R.id.iv_head, R.id.tv_f4_name, R.id.ll_shop_order_all, R.id.shop_order_unpay,
            R.id.shop_order_unSend, R.id.shop_order_unGet, R.id.shop_order_unCharge, R.id.ll_wy_order_all,
            R.id.wx_order_unpay, R.id.wx_order_payed,R.id.btn_shopcar, R.id.tv_fg4_wuye, R.id.tv_fg4_kefu,
            R.id.tv_fg4_pwd, R.id.tv_fg4_gengxin, R.id.tv_fg4_tuic,R.id.yixiudaojia,R.id.my_newmsg,R.id.my_shop,R.id.my_vote})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_head:
                // Guests, meaning no uid, get a toast instead of the picker.
                if (!TextUtils.isEmpty(userid)) {
                    // The picker is started on the host activity, so its result reaches this
                    // fragment's onActivityResult only if the activity passes it on.
                    PhotoPicker.builder()
                            .setPhotoCount(1)// 设置照片数量
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)  // 设置预览图
                            .start(getActivity(), PhotoPicker.REQUEST_CODE);
                } else {
                    Toast.makeText(getActivity(), "游客不需要头像", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_f4_name:
                startActivity(new Intent(getActivity(), UserMessageActivity.class));
                break;
            case R.id.ll_shop_order_all:
                intent = new Intent(getActivity(), OrderStatueMsgActivity.class);
                // The "which" extra picks what the target screen shows: -1 for all shop orders
                // here, 0 to 3 for the four shop-order states below, and 1 to 3 for the
                // property-order screens.
                intent.putExtra("which", -1);
                startActivity(intent);

                break;
            case R.id.shop_order_unpay:
                intent = new Intent(getActivity(), MerchandiseStatusActivity.class);
                intent.putExtra("which", 0);
                startActivity(intent);

                break;
            case R.id.shop_order_unSend:
                intent = new Intent(getActivity(), MerchandiseStatusActivity.class);
                intent.putExtra("which", 1);
                startActivity(intent);
                break;
            case R.id.shop_order_unGet:
                intent = new Intent(getActivity(), MerchandiseStatusActivity.class);
                intent.putExtra("which", 2);
                startActivity(intent);
                break;
            case R.id.shop_order_unCharge:
                intent = new Intent(getActivity(), MerchandiseStatusActivity.class);
                intent.putExtra("which", 3);
                startActivity(intent);
                break;
            case R.id.ll_wy_order_all:
                intent = new Intent(getActivity(), DingDanActivity.class);
                intent.putExtra("which", 1);
                startActivity(intent);


                break;
            case R.id.wx_order_unpay:
                intent = new Intent(getActivity(), DingDanActivity.class);
                intent.putExtra("which", 2);
                startActivity(intent);

                break;
            case R.id.wx_order_payed:
                intent = new Intent(getActivity(), DingDanActivity.class);
                intent.putExtra("which", 3);
                startActivity(intent);
                break;
            case R.id.btn_shopcar:
                // The cart opens only when IsLogined.check passes for the current activity.
                if(IsLogined.check(getActivity())){
                    startActivityForResult(new Intent(getActivity(), ShopCarActivity.class), 1001);
                }

                break;
            case R.id.tv_fg4_wuye:
                startActivity(new Intent(getActivity(), WuYeServiceActivity.class));
                break;
            case R.id.tv_fg4_kefu:
                startActivity(new Intent(getActivity(), KeFuHelpActivity.class));
                break;
            case R.id.tv_fg4_pwd:
                startActivity(new Intent(getActivity(), ChangePwdActivity.class));
                break;
            case R.id.yixiudaojia:
                // These four entries start the screen through the activity rather than the
                // fragment, so no result is routed back to this fragment.
                getActivity().startActivity(new Intent(getContext(),YiXiuDaoJiaActivity.class));
                break;
            case R.id.my_newmsg:
                getActivity().startActivity(new Intent(getContext(),NewsActivity.class));
                break;
            case R.id.my_shop:
                getActivity().startActivity(new Intent(getContext(),ShopActivity.class));
                break;
            case R.id.my_vote:
                getActivity().startActivity(new Intent(getContext(),SignInActivity.class));
                break;
            case R.id.tv_fg4_gengxin:
                checkUpDateApp();
                break;
            case R.id.tv_fg4_tuic:
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void getCommentParamsData(Object o) {
        if (o != null) {
            final UpdateBean updateBean = (UpdateBean) o;
            if (updateBean.getStatus().equals("Y")) {
                showDialogToUserForUpDate(updateBean);
            }
        }
    }

    private void checkUpDateApp() {
        // The address is read again so the update check uses the current server setting.
        connection = new PublicConnection(getActivity()).getConnection();
        RequestParams requestParams = new RequestParams();
        // The installed version code is sent as a string, and the server decides from it whether
        // to answer with status "Y".
        requestParams.add("version", SystemUtils.getAppVersionCode(MKApplication.application) + "");
        // Passing this makes AsyncUpDate call back into the one-argument getCommentParamsData.
        AsyncUpDate asyncUpDate = new AsyncUpDate(getActivity(), connection + "/APPWY/AppRefresh", this, UpdateBean.class, requestParams);
        if (asyncUpDate != null && asyncUpDate.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncUpDate.getAsyncHttpClient());
        }
    }

    private void showDialogToUserForUpDate( final  UpdateBean updateBean) {
        // With auto-dismiss and cancel turned off, the user must press a button; each button
        // handler re-enables cancel and then dismisses the dialog itself.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.update_should)
                .autoDismiss(false)
                .cancelable(false)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.setCancelable(true);
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.setCancelable(true);
                        dialog.dismiss();
                        // The download uses the server's path and APK name, with a title of "正在更新"
                        // followed by the app's label.
                        DownloadAppUtils.downloadForAutoInstall(updateBean.getPath(), updateBean.getApkName(), "正在更新" + MKApplication.application.getApplicationInfo().loadLabel(MKApplication.application.getPackageManager()));
                    }
                })
                .show();
    }

    /**
     * Logout confirmation. Only the positive button runs logout().
     */
    private void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage("您要退出登录吗？");
        dialog.setPositiveButton("确定",new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        });
        // A null listener makes the negative button only close the dialog.
        dialog.setNegativeButton("取消",null);
        dialog.show();
    }

    private void logout() {

        // The sign-out request is sent without waiting for its result, and the empty success
        // handler ignores the reply, so local logout continues whether or not the server answers.
        OkGo.<String>post(connection + "/APPWY/SignOutAction")
                .params("uid", userid)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                    }


                });
        // Push is paused and turned off before the local login state is cleared.
        Push.pause(getActivity());
        PushManager.getInstance().turnOffPush(getActivity());
        new LoginSharedPreferencesConfig(getActivity()).setIsLogin(false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Removes the profile and address keys read by nitifyRoomMsg, plus uid and the other
        // account keys; commit writes synchronously, so the login screen starts with them already
        // gone.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("item");
        editor.remove("build");
        editor.remove("danyuan");
        editor.remove("floor");
        editor.remove("roomid");
        editor.remove("rno");
        editor.remove("name");
        editor.remove("uname");
        editor.remove("password");
        editor.remove("telephone");
        editor.remove("areaid");
        editor.remove("uid");
        editor.remove("ifclient");
        editor.remove("channelId");
        editor.commit();
        // Opens the login screen and finishes the host activity, so the back button cannot return
        // to this signed-out fragment.
        Intent intent=new Intent(getActivity(),LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results continue: a picked photo goes on to cropping, and a finished
        // crop goes to display and upload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE:
                    if (data != null) {
                        ArrayList<String> photos =
                                data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                        // Only the first selected path is used, and the picker was limited to one
                        // photo.
                        startPhotoZoom(Uri.fromFile(new File(photos.get(0))));
                    }
                    break;
                case CROP_SMALL_PICTURE:
                    // 让刚才选择裁剪得到的图片显示在界面上
                    if (data != null) {
                        setImageToView(data);
                    }
            }
        }
    }

    private static final int CROP_SMALL_PICTURE = 2;
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            new Throwable("uri==null");
        }
        // 调用系统的裁剪功能
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop is set to a 1:1 aspect at 150 by 150 pixels, and return-data asks for the
        // bitmap in the "data" extra that setImageToView reads.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        // The crop result comes back with CROP_SMALL_PICTURE, which onActivityResult matches to
        // call setImageToView.
        getActivity().startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    protected void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
        // With no extras there is no bitmap, so neither display nor upload happens.
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");

            photo = PhotoUtils.toRoundBitmap(photo); // 这个时候得到已经成圆形链接状的图片
            // 将处理过的图片显示在界面上
            mIvHead.setImageBitmap(photo);
            // The image is shown before the upload starts, so the new head appears whatever the
            // upload outcome.
            uploadPic(photo);   // 提交头像

        }
    }

    private void uploadPic(Bitmap photo) {
        // Without a server address the upload is skipped and no loading dialog appears, while the
        // image stays on screen.
        if (TextUtils.isEmpty(connection)) {
            return;
        }
        dialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        dialog.show();
        String url = connection + "/APPWY/AppSaveHead";
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        // The bitmap is converted to a file so it can be sent as the multipart "file" field.
        params.put("file", new UpLoadFile().bitToFile(photo));
        // A null result class with this as the listener means only the status string is passed to
        // getCommentParamsData(Object, String).
        new NetWithParams(getActivity(), url, params, null, this);

    }

    @Override
    public void getCommentParamsData(Object o, String s) {
        // dialog is null only when no upload has run or after onDestroy cleared it, so a late
        // callback then does nothing.
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        // Exactly "ok" counts as success; any other status, including null, shows the failure
        // toast.
        if ("ok".equals(s)) {
            Toast.makeText(getActivity(), "上传成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed and dropped so a pending upload cannot leave it on
        // screen after the fragment is gone.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
