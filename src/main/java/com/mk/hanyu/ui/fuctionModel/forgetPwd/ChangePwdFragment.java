/*
 * Shows the second step of a password change, where the user types a new password twice. On a
 * click, the entries must be non-empty and equal, and every character must have a code from 1 to
 * 126; then they are sent to the server. The user name and a password value come from the hosting
 * PwdFrogetActivity, so the fragment must be attached to that activity. The reply arrives in
 * changePwdlistener, which hides the progress bar, shows the outcome and, on success, closes the
 * activity.
 */
package com.mk.hanyu.ui.fuctionModel.forgetPwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientChangePwd;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.login.PwdFrogetActivity;
import com.mk.hanyu.utils.NoDoubleClickListener;

public class ChangePwdFragment extends BaseFragment implements AsyncHttpClientChangePwd.ChangePwdListener {




    @BindView(R.id.pb_checkmsg_pwd)
    ProgressBar pb_checkmsg_pwd;
    @BindView(R.id.et_changePwd_newPwd)
    EditText et_changePwd_newPwd;
    @BindView(R.id.et_changePwd_renewPwd)
    EditText et_changePwd_renewPwd;
    @BindView(R.id.bt_change_pwd_tijiao)
    Button bt_change_pwd_tijiao;

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.change_pwd_fragment;
    }

    @Override
    protected void afterInstanceView() {
        initView();

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    private void initView() {
        bt_change_pwd_tijiao.setOnClickListener(mOnClickListener);
    }

    /**
     * 给修改密码按钮设置监听
     */
    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            String pwd = et_changePwd_newPwd.getEditableText().toString();

            String rePwd = et_changePwd_renewPwd.getEditableText().toString();

            // toString() on the editable text gives a string, not null, so only the empty check
            // takes effect; an entry of spaces passes.
            if ("".equals(pwd) || pwd == null) {
                Toast.makeText(getActivity(), "不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // The comparison is exact and case-sensitive, so "abc" and "abc " count as
                // different.
                if (pwd.equals(rePwd)) {
                    pb_checkmsg_pwd.setVisibility(View.VISIBLE);
                    // Casting getActivity() throws ClassCastException if another activity hosts
                    // this fragment.
                    String password = ((PwdFrogetActivity) getActivity()).getPwd();
                    String uname = ((PwdFrogetActivity) getActivity()).getUname();


                    CharSequence c = pwd.toString();
                    // The loop stops at the first character whose code is outside 1 to 126. So
                    // letters, digits, punctuation and space all pass: "ab1!" is accepted, while
                    // "ab码" stops at index 2. pwd is non-empty here, so ischar is always set at
                    // least once.
                    boolean ischar = false;
                    int tmp;
                    for (int i = 0; i < c.length(); i++) {
                        tmp = c.charAt(i);
                        if (tmp > 0 && tmp < 127) {
                            ischar = true;
                        } else {
                            ischar = false;
                            break;
                        }
                    }
                    if (ischar) {
                        tiJiao(uname, pwd, password);
                    } else {
                        // The progress bar was shown before this check, so it is hidden again when
                        // the password is rejected.
                        pb_checkmsg_pwd.setVisibility(View.INVISIBLE);
                        Toast.makeText(getActivity(), "密码只能是字母或数字", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(getActivity(), "两次密码不一样", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 提交修改密码
     */
    private void tiJiao(String uname, String newPwd, String password) {
        // When getConnection returns null, no request is made and the user is asked to configure
        // network settings.
        String connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = connection + "/APPWY/appUpdateUser";
            AsyncHttpClientChangePwd asyncHttpClientChangePwd = new AsyncHttpClientChangePwd();
            // The arguments go in this order: activity, listener, URL, user name, new password,
            // then the password value taken from the activity.
            asyncHttpClientChangePwd.Change(getActivity(), this, url, uname, newPwd, password);
            // asyncHttpChangePwd is never null right after new, so only the client check can fail.
            // Storing the client in the inherited httpRequestList keeps a reference to the pending
            // request.
            if (asyncHttpClientChangePwd != null && asyncHttpClientChangePwd.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClientChangePwd.getAsyncHttpClient());


            }
        }


    }

    @Override
    public void changePwdlistener(String status) {
        pb_checkmsg_pwd.setVisibility(View.INVISIBLE);

        // Any status besides these four only hides the progress bar and shows no message.
        if (status.equals("success")) {
            showToast(getString(R.string.change_success));
            // finish closes the whole hosting activity, which ends the reset flow.
            getActivity().finish();
        } else if ("error".equals(status)) {
            showToast(getString(R.string.change_error));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
