/*
 * Screen where a logged-in user changes the password. When the network state is not NET_ERROR, a
 * submit click runs check. check compares the old password with the stored one, requires the two
 * new entries to match and allows only characters from 1 to 126. tiJiao then sends the stored user
 * name, the stored old password and the new password through AsyncHttpClientChangePwd.
 * changePwdlistener receives the status; on success it removes the stored login keys and returns
 * to LoginActivity, so the user signs in again with the new password.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientChangePwd;
import com.mk.hanyu.net.AsyncHttpClientChangePwd.ChangePwdListener;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

public class ChangePwdActivity extends BaseActivity implements
		OnClickListener, ChangePwdListener {
	@BindView(R.id.tv_changepwd_back)
	TextView tv_changepwd_back;
	@BindView(R.id.et_changePwd_old)
	EditText et_changePwd_old;
	@BindView(R.id.et_changePwd_new1)
	EditText et_changePwd_new1;
	@BindView(R.id.et_changePwd_new2)
	EditText et_changePwd_new2;
	@BindView(R.id.bt_changePwd_tijiao)
	Button bt_changePwd_tijiao;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_change_pwd;
	}

	@Override
	protected void afterInstanceView() {
		initial();
	}

	@Override
	protected void loadDataFirst() {

	}

	@Override
	protected void loadErrorData() {

	}
	private void initial() {
		tv_changepwd_back.setOnClickListener(this);
		bt_changePwd_tijiao.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_changepwd_back:
			finish();
			break;
		case R.id.bt_changePwd_tijiao:
			// check runs only when the network is usable, so no validation messages appear while
			// offline.
			if(netType != NetType.NET_ERROR){
			if (check()) {
				tiJiao();
			}
			}else{
				showToast(getString(R.string.global_net_error));
			}
			break;
		}
	}

	// check用户密码等的合法性
	private boolean check() {
		SharedPreferences sharedPreferences = getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		// With the "" default, if no password is stored, an empty old-password field passes this
		// step.
		String usermpwd = sharedPreferences.getString("password", "");
		String oldpwd = et_changePwd_old.getText().toString();
		if (oldpwd.equals(usermpwd)) {
			String newpwd1 = et_changePwd_new1.getText().toString();
			String newpwd2 = et_changePwd_new2.getText().toString();
			if (newpwd1.equals(newpwd2)) {
				
				// ischar starts false and becomes true only inside the loop, so an empty new
				// password is rejected with the same message as a bad character.
				boolean ischar = false;
			for (int i = 0; i < newpwd1.length(); i++) {
				char ch = newpwd1.charAt(i);
				// The allowed range is 1 to 126. "abc123" passes, and so does a space (32). Any
				// character of 127 or above, such as a Chinese character, stops the loop with
				// ischar false.
				if (ch <= 0 || ch >= 127) {
					ischar = false;
					break;
				} else {
					ischar = true;
				}
			}
			if(ischar){
				return true;
				}else {
				Toast.makeText(this, "密码只能是字母或数字", Toast.LENGTH_SHORT).show();
				}
				
			} else {
				Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "原密码错误", Toast.LENGTH_SHORT).show();
		}
		// Each failure path shows its own message and then falls through to this line.
		return false;
	}

	// 提交修改
	private void tiJiao() {

		SharedPreferences sharedPreferences = getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		String uname = sharedPreferences.getString("uname", "");
		// The old password comes from preferences, not from the field; check has already made sure
		// the two are equal.
		String oldPwd = sharedPreferences.getString("password", "");
		String newPwd = et_changePwd_new1.getText().toString();
		
		String UrlInfo = new PublicConnection(this).getConnection();
		if(UrlInfo == null){
			showToast(getString(R.string.please_set_net_frist));
		}else {
			String url = UrlInfo+"/APPWY/appUpdateUser";
			AsyncHttpClientChangePwd asyncHttpClientChangePwd= new AsyncHttpClientChangePwd();
			asyncHttpClientChangePwd.Change(this, this, url, uname, newPwd, oldPwd);
			// The client is added to the base activity's request list when one was created.
			if(asyncHttpClientChangePwd != null && asyncHttpClientChangePwd.getAsyncHttpClient() != null){
				httpRequestList.add(asyncHttpClientChangePwd.getAsyncHttpClient());
			}
		}
	}

	@Override
	public void changePwdlistener(String status) {
		if (status.equals("success")) {			
			Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
			// 清除SharedPreferences文件中所有的登录数据
			SharedPreferences sharedPreferences = getSharedPreferences(
					"setting", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sharedPreferences.edit();
			// Removes only the login and room keys. Unlike ChangeMessageActivity.clearCache, it
			// leaves areaid, uid, ifclient and the PicSetting entries in place.
			edit.remove("item");
			edit.remove("build");
			edit.remove("danyuan");
			edit.remove("floor");
			edit.remove("roomid");
			edit.remove("name");
			edit.remove("uname");
			edit.remove("password");
			edit.remove("telephone");
			edit.remove("rno");
			edit.commit();
			// 跳转到登录界面，并销毁该Activity
			Intent intent = new Intent(ChangePwdActivity.this,
					LoginActivity.class);
			startActivity(intent);
			finish();

		} else if ("error".equals(status)) {
			// The other statuses show a message and keep the user on this screen; an unknown
			// status does nothing.
			showToast(getString(R.string.change_error));			
		} else if ("prase_error".equals(status)) {
			showToast(getString(R.string.prase_data_error));			
		}else if ("fail".equals(status)) {
			showToast(getString(R.string.net_load_fail));
		}
	}
}
