/*
 * A merchant registration form with an optional single photo. The confirm button checks four
 * required fields in order and copies every field's trimmed text into members. It then asks the
 * server whether the user name already exists, and only a negative answer triggers `getData`,
 * which posts the whole form. A success reply stores the user name and password in the "merchant"
 * preferences and closes the screen. Picking a photo encodes it to Base64 in `charteredpurl` and
 * shows it in `photoImg`, whose click previews the picked photos.
 */
package com.mk.hanyu.merchant.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantRegisteredActivity extends BaseActivity {
    @BindView(R.id.merchant_registeredImg)
    ImageView registeredImg;
    @BindView(R.id.merchant_registered_photo)
    ImageView photoImg;
    @BindView(R.id.merchant_registered_tradeNameEt)
    EditText tradeNameEt;
    @BindView(R.id.merchant_registered_phoneEt)
    EditText phoneEt;
    @BindView(R.id.merchant_registered_manageScopeEt)
    EditText manageScopeEt;
    @BindView(R.id.merchant_registered_juridicalPersonEt)
    EditText juridicalPersonEt;
    @BindView(R.id.merchant_registered_traderAddressEt)
    EditText addressEt;
    @BindView(R.id.merchant_registered_businessLicenceEt)
    EditText businessLicenceEt;
    @BindView(R.id.merchant_registered_remarkEt)
    EditText remarkEt;
    @BindView(R.id.merchant_registered_userNameEt)
    EditText userNameEt;
    @BindView(R.id.merchant_registered_userPasswordEt)
    EditText userPasswordEt;
    @BindView(R.id.merchant_registeredSureBtn)
    Button sure;

    @BindView(R.id.back)
    Button back;


    /**
     * Snapshot of the form taken when confirm passes validation; `getData` sends these values.
     * `charteredpurl` is set only by `onActivityResult`, so it stays null when no photo was
     * picked.
     */
    private String tradeName, phone, charteredpurl, manageScope, juridicalPerson, traderAddress, businessLicence, remark, userName, userPassword;
    /**
     * Paths returned by the photo picker; null until a pick succeeds with `RESULT_OK`.
     */
    private ArrayList<String> photos;

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_registered_activity;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {
        // All listeners are attached here, once the views have been bound.
        initView();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        registeredImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows exactly one photo, with a camera tile and GIFs shown and preview
                // disabled. The result comes back to `onActivityResult` under
                // `PhotoPicker.REQUEST_CODE`.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(MerchantRegisteredActivity.this, PhotoPicker.REQUEST_CODE);

            }
        });

        photoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the preview on the first entry of `photos`, the list last returned by the
                // picker.
                PhotoPreview.builder()
                        .setPhotos(photos)
                        .setCurrentItem(0)
                        .start(MerchantRegisteredActivity.this);
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The required fields are checked in a fixed order: merchant name, phone, user
                // name, password. The first empty one shows its own prompt and stops. For example,
                // a form with only the phone filled shows the merchant-name prompt. Text made only
                // of spaces counts as empty because of `trim`.
                if (tradeNameEt.getText().toString().trim().equals("")) {
                    showToast("请输入商户名称");
                } else {
                    tradeName = tradeNameEt.getText().toString().trim();
                    if (phoneEt.getText().toString().trim().equals("")) {
                        showToast("请输入联系电话");
                    } else {
                        phone = phoneEt.getText().toString().trim();
                        if (userNameEt.getText().toString().trim().equals("")) {
                            showToast("请输入用户名");
                        } else {
                            userName = userNameEt.getText().toString().trim();
                            if (userPasswordEt.getText().toString().trim().equals("")) {
                                showToast("请输入密码");
                            } else {
                                userPassword = userPasswordEt.getText().toString().trim();
                                // The remaining five fields are optional and are copied even when
                                // empty, so they are sent as empty strings.
                                manageScope = manageScopeEt.getText().toString().trim();
                                juridicalPerson = juridicalPersonEt.getText().toString().trim();
                                traderAddress = addressEt.getText().toString().trim();
                                businessLicence = businessLicenceEt.getText().toString().trim();
                                remark = remarkEt.getText().toString().trim();
                                // Registration is not sent from here. It waits for the
                                // asynchronous user-name check to answer first.
                                checkUserNameThenRegister();
                            }
                        }
                    }
                }
            }
        });
    }

    private void getData() {
        // The endpoint is appended to the base address that `PublicConnection` provides.
        String url = new PublicConnection(this).getConnection() + "/APPWY/saveConvenienceTable";


        // Posts all ten form values as request parameters, including the Base64 photo in
        // `charteredpurl`, and handles the reply asynchronously.
        OkGo.<String>post(url)
                .params("tradeName", tradeName)
                .params("phone", phone)
                .params("manageScope", manageScope)
                .params("juridicalPerson", juridicalPerson)
                .params("traderAddress", traderAddress)
                .params("businessLicence", businessLicence)
                .params("remark", remark)
                .params("charteredpurl", charteredpurl)
                .params("userName", userName)
                .params("userPassword", userPassword)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject obj = null;
                        try {
                            // The reply body is parsed as a JSON object, and its "message" field
                            // alone decides the outcome.
                            obj = new JSONObject(response.body().toString());
                            String message = obj.getString("message");
                            // Success requires an exact match with the success text. Any other
                            // message is shown as-is, and the screen stays open so the user can
                            // correct the form and retry.
                            if (message.equals("注册成功")) {
                                showToast(message);
                                SharedPreferences preferences = getSharedPreferences("merchant", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("userName", userName);
                                editor.putString("password", userPassword);
                                // `commit` writes the preferences synchronously, so they are saved
                                // before `finish` closes the screen.
                                editor.commit();
                                finish();
                            } else {
                                showToast(message);
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON or lacks "message" is only logged, and the
                            // user gets no feedback.
                            e.printStackTrace();
                        }
                    }
                });


    }

    private void checkUserNameThenRegister() {
        // First of two chained requests: it asks whether the user name is already registered.
        String url = new PublicConnection(this).getConnection() + "/APPWY/getConvenienceIfExist";
        OkGo.<String>post(url)
                .params("userName", userName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response.body().toString());
                            // `Boolean.valueOf` yields true only for the text "true" in any letter
                            // case. For example, "false", "0" or "yes" all count as not existing
                            // and lead on to registration. A missing "ifExist" key throws instead
                            // and is only logged.
                            Boolean ifExist = Boolean.valueOf(obj.getString("ifExist"));
                            if (!ifExist) {
                                // The full registration is posted only after the check replies, so
                                // confirm always costs two requests.
                                getData();
                            } else {
                                showToast("用户名已存在");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the file's bytes as Base64, or null when the path is null or empty. It also returns
     * null when the file cannot be opened or read.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The buffer is sized from `available()` and filled with a single `read`. `NO_CLOSE` does
        // not set `NO_WRAP`, so the encoded text is broken into lines, as with the default flags.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //进行Base64编码
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in `finally`, so the stream is released whether or not the read
            // succeeded.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful picker result is handled. Cancelling leaves the previous `photos`,
        // `charteredpurl` and shown image unchanged.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                // The picker allows one photo, so only index 0 is used below.
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                //base64
                charteredpurl = imageToBase64(photos.get(0));
                // The image is displayed from a file `Uri` built from the same path that was
                // encoded.
                Uri uri = Uri.fromFile(new File(photos.get(0)));
                Glide.with(this).load(uri).into(photoImg);
            }
        }
    }
}
