/*
 * Screen where a logged-in user edits name, phone and address and submits them to the server. A
 * submit click checks the base activity's network state; changeMsg then reads the three fields,
 * rejects the all-empty case, loads the stored credentials and the server base URL, shows the
 * progress bar and starts AsyncHttpChangeUserMsg with this activity as listener. The result
 * arrives in changeUMsgListener, which hides the progress bar and shows a message. On success,
 * clearCache wipes the stored login data and picture list and sends the user back to
 * LoginActivity.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpChangeUserMsg;
import com.mk.hanyu.net.AsyncHttpChangeUserMsg.ChangeUMsgListener;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;

public class ChangeMessageActivity extends BaseActivity implements OnClickListener,ChangeUMsgListener{
	@BindView(R.id.tv_fg4_changemsg_back)
	Button tv_fg4_changemsg_back;
	@BindView(R.id.et_chaangeMsg_name)
	EditText et_chaangeMsg_name;
	@BindView(R.id.et_changeMsg_phone)
	EditText et_changeMsg_phone;
	@BindView(R.id.et_changeMsg_address)
	EditText et_changeMsg_address;
	@BindView(R.id.pb_changeMsg)
	ProgressBar pb_changeMsg;
	@BindView(R.id.bt_changeMsg_tijiao)
	Button bt_changeMsg_tijiao;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_change_message;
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

	/**
	 * Routes both button clicks to onClick below.
	 */
	private void initial() {
		tv_fg4_changemsg_back.setOnClickListener(this);
		bt_changeMsg_tijiao.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_fg4_changemsg_back:
			finish();
			break;
		case R.id.bt_changeMsg_tijiao:
			// netType comes from BaseActivity; only the NET_ERROR state blocks the submit, and any
			// other state lets the request go out.
			if (netType != NetType.NET_ERROR) {
			changeMsg();
			} else {
				showToast(getString(R.string.global_net_error));
			}
			break;
		}
	}

	private void changeMsg() {
		String address = et_changeMsg_address.getEditableText().toString();
		String phone = et_changeMsg_phone.getEditableText().toString();
		String name = et_chaangeMsg_name.getEditableText().toString();
		LogUtil.i("message", "phone---" + phone);
		// The message appears only when all three fields are empty; if any one has text the
		// request goes ahead, and the empty ones are passed on as empty strings.
		if (("".equals(name) || name == null)
				&& ("".equals(phone) || phone == null )
				&& ("".equals(address) || address == null)) {
			Toast.makeText(this, "不能全部为空", Toast.LENGTH_SHORT).show();
		} else {
			SharedPreferences sharedPreferences = getSharedPreferences("setting",
					Context.MODE_PRIVATE);
			// Credentials are read with a null default, so with no stored login, null is passed
			// for uname and password.
			String uname = sharedPreferences.getString("uname", null);
			String password = sharedPreferences.getString("password", null);
			String UrlInfo = new PublicConnection(this).getConnection();
			// A null base URL means no server address is set; nothing is sent and the progress bar
			// stays hidden.
			if(UrlInfo == null){
				showToast(getString(R.string.please_set_net_frist));
			}else {
				String url = UrlInfo + "/APPWY/appUpdateUserPhone";
				// The progress bar is shown before the request starts and is hidden again only in
				// changeUMsgListener.
				pb_changeMsg.setVisibility(View.VISIBLE);
				AsyncHttpChangeUserMsg asyncHttpChangeUserMsg =new AsyncHttpChangeUserMsg(this, this, uname, password, name, address, phone, url);
				if(asyncHttpChangeUserMsg !=null && asyncHttpChangeUserMsg.getAsyncHttpClient() != null){
					// The client is added to the base activity's request list only when one was
					// created.
					httpRequestList.add(asyncHttpChangeUserMsg.getAsyncHttpClient());
				}
			}
		}

	}

	@Override
	public void changeUMsgListener(String status) {
		pb_changeMsg.setVisibility(View.INVISIBLE);
		// A status other than the four listed only hides the progress bar and shows no message.
		if (status.equals("success")) {
			showToast(getString(R.string.change_success));
			// A successful change logs the user out rather than leaving them on this screen.
			clearCache();
		} else if ("error".equals(status)) {
			showToast(getString(R.string.change_error));			
		} else if ("prase_error".equals(status)) {
			showToast(getString(R.string.prase_data_error));			
		}else if ("fail".equals(status)) {
			showToast(getString(R.string.net_load_fail));
		}
	}

	// 清除所有登录、连接信息
	public void clearCache() {
		SharedPreferences sharedPreferences = getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		SharedPreferences settings = getSharedPreferences("PicSetting",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		SharedPreferences.Editor editPic = settings.edit();
		// PicSetting stores pictures as indexed pairs. With num = 3 the loop removes id0 to id2
		// and url0 to url2 before removing num itself; with num = 0 only num is removed.
		int picnum = settings.getInt("num", 0);
		if (picnum > 0) {
			for (int i = 0; i < picnum; i++) {
				editPic.remove("id" + i);
				editPic.remove("url" + i);
			}
		}
		editPic.remove("num");
		// Each editor is committed on its own; commit writes synchronously on the calling thread.
		editPic.commit();
		edit.remove("item");
		edit.remove("build");
		edit.remove("danyuan");
		edit.remove("floor");
		edit.remove("roomid");
		edit.remove("rno");
		edit.remove("name");
		edit.remove("uname");
		edit.remove("password");
		edit.remove("telephone");
		edit.remove("areaid");
		edit.remove("uid");
		edit.remove("ifclient");
		edit.commit();
		// LoginActivity is started before finish, so the user lands on the login screen and not on
		// the previous one.
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		finish();
	}


}
