/*
 * Merchant login screen. afterInstanceView restores the remembered user name and password from the
 * "merchant" preferences and saves the remember flag whenever the checkbox changes. onResume puts
 * the stored user name back into its field. MyClick stores the typed credentials and posts them to
 * merchantSignIn. When the reply's reason is "true", it saves the returned id and name under
 * "merchantLogin", reports the push id, records the status in CSTATUS and opens
 * MerchantMainActivity. Otherwise it shows the server's message.
 */
package com.mk.hanyu.merchant;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.activity.MerchantRegisteredActivity;
import com.mk.hanyu.merchant.bean.LoginBean;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

public class MerchantLoginActivity extends BaseActivity{

    /**
     * Assigned in afterInstanceView; onResume and MyClick both read it, so afterInstanceView must
     * run first.
     */
    private SharedPreferences sp;
    @BindView(R.id.merchant_loginNameEt)
    EditText nameEt;
    @BindView(R.id.merchant_loginNameTl)
    TextInputLayout nameTl;
    @BindView(R.id.merchant_loginPasswordEt)
    EditText passwordEt;
    @BindView(R.id.merchant_loginRememberPassword)
    CheckBox rememberCb;
    @BindView(R.id.merchant_forgetPassword)
    TextView forgetPassword;
    @BindView(R.id.merchant_loginPassWordTl)
    TextInputLayout passWordTl;
    @BindView(R.id.merchant_loginRentBtn)
    Button loginRentBtn;
    @BindView(R.id.merchant_registered)
    Button registeredBtn;

    private boolean isCheck;

    /**
     * Static, so other classes can read the status from the most recent successful login.
     */
    public static String CSTATUS;

    /**
     * Taken from the "rid" intent extra; it is null when that extra is absent and is sent to the
     * server as is.
     */
    private String pushId;

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_login_activity;
    }

    @Override
    protected void afterInstanceView() {
        //沉浸式状态
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 30);

        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        pushId = getIntent().getStringExtra("rid");

        sp = getSharedPreferences("merchant", MODE_PRIVATE);
        // The flag defaults to false, so nothing is pre-filled on the first launch.
        isCheck = sp.getBoolean("isCheck", false);
        rememberCb.setChecked(isCheck);
        // A password is only present when the box was checked at the last login attempt.
        if(isCheck){
            nameEt.setText(sp.getString("userName", ""));
            passwordEt.setText(sp.getString("password", ""));
        }

        rememberCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("isCheck", isChecked);
                // commit writes the change synchronously before returning.
                editor.commit();
            }
        });

        nameTl.setHint("用户名");
        passWordTl.setHint("密码");

        registeredBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MerchantLoginActivity.this, MerchantRegisteredActivity.class));
            }
        });

    }

    private String connection;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and replaces any typed name with the last saved one,
        // or with empty text if none was saved.
        nameEt.setText(sp.getString("userName", ""));
    }

    @OnClick(R.id.merchant_loginRentBtn)
    public void MyClick(){
        // The credentials are saved before the request is sent, so the name is remembered even
        // when the login fails.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userName", nameEt.getText().toString().trim());
        if (rememberCb.isChecked()) {
            editor.putString("password", passwordEt.getText().toString().trim());
        } else {
            // Unchecking the box deletes any previously saved password.
            editor.remove("password");
        }
        editor.commit();

        // Kept in a field so that the nested callback can reuse the address for the push-id
        // request.
        connection = new PublicConnection(this).getConnection();
        String url = connection + "/APPWY/merchantSignIn";
        OkGo.<String>post(url)
                .params("userName", nameEt.getText().toString().trim())
                .params("userPassword", passwordEt.getText().toString().trim())
                .execute(new StringCallback() {

                    @SuppressLint("CommitPrefEdits")
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The body is parsed into LoginBean, and success depends on getReason
                        // being exactly the string "true".
                        LoginBean loginBean = gson.fromJson(response.body().toString(), LoginBean.class);
                        if(loginBean.getReason().equals("true")){
                            //登录成功
                            SharedPreferences mSharedPreferences = getSharedPreferences("merchantLogin", MODE_PRIVATE);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            // Concatenating with "" stores the form id as a string whatever its
                            // type.
                            editor.putString("uid", loginBean.getResult().getFormid() + "");
                            editor.putString("userName", loginBean.getResult().getUserName());
                            editor.commit();

                            //保存设备信息
                            OkGo.<String>post(connection + "/APPWY/AppRecordPushId")
                                    .params("formid", (loginBean.getResult().getFormid()))
                                    .params("pushId", pushId)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {

                                        }
                                    });


                            Intent intent = new Intent(MerchantLoginActivity.this, MerchantMainActivity.class);
                            CSTATUS = loginBean.getResult().getCstatus();
                            startActivity(intent);
                            // Finishing removes the login screen from the back stack.
                            finish();
                        }else{
                            //登录失败
                            showToast(loginBean.getResult().getMessage());

                        }

                    }
                });

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


}
