/*
 * Lets a logged-in merchant change the password in two requests to the same endpoint: one of type
 * old checks the current password, and one of type new stores the new one. Leaving the
 * old-password field runs a check on its own. The confirm button first validates the fields
 * locally, then checks the old password again, and only then sends the new one. The screen closes
 * when the server accepts the new password. Errors appear on the matching TextInputLayout and are
 * cleared when its field gets focus again.
 */
package com.mk.hanyu.merchant.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.MerchantPassWordManagementBean;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

public class MerchantPassWordManagementActivity extends BaseActivity {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.merchant_pass_word_management_oldTl)
    TextInputLayout oldTl;
    @BindView(R.id.merchant_pass_word_management_newTl)
    TextInputLayout newTl;
    @BindView(R.id.merchant_pass_word_management_old)
    EditText oldEt;
    @BindView(R.id.merchant_pass_word_management_new)
    EditText newEt;
    @BindView(R.id.merchant_pass_word_management_sure)
    Button sure;

    /**
     * Read from merchantLogin and sent as formId in both requests; it is empty when nothing is
     * stored.
     */
    private String uid;
    private String connection;

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_pass_word_management_activity;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.red),30);
        uid = getSharedPreferences("merchantLogin",MODE_PRIVATE).getString("uid","");
        connection = new PublicConnection(this).getConnection();


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        oldEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    oldTl.setErrorEnabled(false);
                }else {
                    // Passing null makes this a check only: a wrong password shows the server's
                    // message, and a right one does nothing more.
                    checkOldPassword(null);
                }
            }
        });
        newEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    newTl.setErrorEnabled(false);
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Local checks run in order and stop at the first failure: empty old password,
                 // blank new password, then old equal to new. This first test does not trim, so an
                 // old password of only spaces passes it and is sent trimmed to an empty string.
                 if (oldEt.getText().toString().equals("")){
                     oldTl.setError("密码不能为空");
                     oldTl.setErrorEnabled(true);
                }else if (newEt.getText().toString().trim().equals("")){
                     newTl.setError("密码不能为空");
                     newTl.setErrorEnabled(true);
                }else if (oldEt.getText().toString().trim().equals(newEt.getText().toString().trim())){
                     newTl.setError("新密码不能和旧密码一致");
                     newTl.setErrorEnabled(true);
                 }else {
                     // The old password is checked again with the one typed now, and the new one
                     // is sent only once that check passes.
                     checkOldPassword(new Runnable() {
                         @Override
                         public void run() {
                             changePassword();
                         }
                     });
                }
            }
        });
    }

    /**
     * Asks the server to check the old password as typed. A wrong one is shown under its field; a
     * right one runs whenRight, if given.
     */
    private void checkOldPassword(final Runnable whenRight) {
        OkGo.<String>post(connection + "/APPWY/APPChangePassword")
                .params("type","old")
                .params("formId",uid)
                .params("oldPwd",oldEt.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        MerchantPassWordManagementBean bean = gson.fromJson(response.body().toString(),MerchantPassWordManagementBean.class);
                        // A false flag shows the server's msg under the old field and stops the
                        // chain, so changePassword is not reached.
                        if (!bean.isFlag()){
                            oldTl.setError(bean.getMsg());
                            oldTl.setErrorEnabled(true);
                        } else if (whenRight != null) {
                            whenRight.run();
                        }
                    }
                });
    }

    /**
     * Sends the trimmed new password with type new; its only caller is the confirm button's chain,
     * after the old password check has passed.
     */
    private void changePassword() {
        OkGo.<String>post(connection + "/APPWY/APPChangePassword")
                .params("type","new")
                .params("formId",uid)
                .params("newPwd",newEt.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        MerchantPassWordManagementBean bean = gson.fromJson(response.body().toString(),MerchantPassWordManagementBean.class);
                        // A false flag shows the server's message under the new field and keeps
                        // the screen open; a true flag closes it.
                        if (!bean.isFlag()){
                            newTl.setError(bean.getMsg());
                            newTl.setErrorEnabled(true);
                        } else {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void loadErrorData() {

    }
}
