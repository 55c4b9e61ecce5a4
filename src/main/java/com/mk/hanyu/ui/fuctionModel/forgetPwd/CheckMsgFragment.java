/*
 * Runs the first step of a password reset. On a click it reads a user name and a phone number,
 * rejects empty input and sends both as query parameters to the server's forget-password endpoint.
 * The reply comes back through getCheckMsg. On "ok", it passes the stored user name and the
 * returned password to the CheckMsgNextListener given to setListener, which must be set before a
 * reply arrives or that call throws NullPointerException.
 */
package com.mk.hanyu.ui.fuctionModel.forgetPwd;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpCheckPwd;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NoDoubleClickListener;

public class CheckMsgFragment extends BaseFragment implements AsyncHttpCheckPwd.CheckPwdListener {

    String uname;
    CheckMsgNextListener checkMsgNextListener;
    @BindView(R.id.pb_checkmsg_pwd)
    ProgressBar pb_checkmsg_pwd;
    @BindView(R.id.et_checkpwd_uname)
    EditText et_checkpwd_uname;
    @BindView(R.id.et_checkpwd_phone)
    EditText et_checkpwd_phone;
    @BindView(R.id.bt_checkpwd_next)
    Button bt_checkpwd_next;

    public void setListener(CheckMsgNextListener checkMsgNextListener) {
        this.checkMsgNextListener = checkMsgNextListener;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.checkmsg_pwdfragment;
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
        bt_checkpwd_next.setOnClickListener(mOnClickListener);
    }

    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // uname is kept in a field, not a local variable, because getCheckMsg later hands it
            // to the listener; a second click before the reply would replace it.
            uname = et_checkpwd_uname.getEditableText().toString();
            String phone = et_checkpwd_phone.getEditableText().toString();
            if ("".equals(uname) || "".equals(phone) || uname == null || phone == null) {
                Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                String connection = new PublicConnection(getActivity()).getConnection();
                if (connection == null) {
                    Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    // Uri.encode percent-escapes each value so that characters such as '&' or
                    // spaces cannot break the query; for example, "a b" is sent as "a%20b".
                    String url = connection + "/APPWY/appForgetPassword?uname=" + Uri.encode(uname) + "&phone=" + Uri.encode(phone);
                    pb_checkmsg_pwd.setVisibility(View.VISIBLE);
                    AsyncHttpCheckPwd asyncHttpCheckPwd = new AsyncHttpCheckPwd(getActivity(), url, CheckMsgFragment.this);
                    // asyncHttpCheckPwd cannot be null right after new, so only the client check
                    // matters; the client is stored in the inherited httpRequestList.
                    if (asyncHttpCheckPwd != null && asyncHttpCheckPwd.getAsyncHttpClient() != null) {
                        httpRequestList.add(asyncHttpCheckPwd.getAsyncHttpClient());
                    }
                }
            }
        }
    };

    @Override
    public void getCheckMsg(String reason, String password) {
        pb_checkmsg_pwd.setVisibility(View.INVISIBLE);
        LogUtil.i("mesage", "reason" + reason);
        // Any reason other than exactly "ok", including a different letter case, is treated as a
        // failed check.
        if (reason.equals("ok")) {
            checkMsgNextListener.onUserVerified(uname, password);

        } else {
            Toast.makeText(getActivity(), "用户名或电话号不正确", Toast.LENGTH_SHORT).show();

        }
    }


    public interface CheckMsgNextListener {
        void onUserVerified(String uname, String pwd);
    }
}
