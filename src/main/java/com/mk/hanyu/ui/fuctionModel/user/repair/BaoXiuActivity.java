/*
 * Shows the repair menu: a back button, two entries that open the new-repair and returned-repair
 * screens, and a hotline row that dials a number after a confirmation dialog. At startup the
 * activity registers itself with the activity manager, reads the server base address and wires the
 * click listeners. loadDataFirst then sends two requests to that address. The phone reply fills
 * the hotline row through getBXTelephone, and the parameter reply sets isShow through
 * getCommentParamsData. Both repair screens receive isShow as an intent extra. Each request client
 * is added to the base class's httpRequestList.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WxyIsShow;
import com.mk.hanyu.main.ActivityManager;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiBXPhone;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;

/**
 * 报修
 * 
 */
public class BaoXiuActivity extends BaseActivity implements View.OnClickListener, ApiBXPhone.BXTelephoneListener,
		AsyncDataCommentAndParams.DataCommentParamsListener {

	String connection;

	@BindView(R.id.tv_baoxiu_back)
	TextView tv_baoxiu_back;

	@BindView(R.id.linearLayout1)
	LinearLayout mLinearLayout1;
	@BindView(R.id.tv_baoxiu1)
	TextView tv_baoxiu1;// 新报修
	@BindView(R.id.tv_baoxiu2)
	TextView tv_baoxiu2;// 返回报修
	@BindView(R.id.tv_baoxiu)
	TextView tv_baoxiu;// 物业热线
	
	/**
	 * Both repair screens receive this as the "isShow" extra. It is true only after an "ok"
	 * parameter reply whose wxry value is "0", and false in every other case, including before any
	 * reply has arrived.
	 */
	boolean isShow = false;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_bao_xiu;
	}

	@Override
	protected void afterInstanceView() {
		ActivityManager activityManager = ActivityManager.getScreenManager();
		activityManager.pushActivity(this);

		connection = new PublicConnection(BaoXiuActivity.this).getConnection();

		initial();
	}

	@Override
	protected void loadDataFirst() {
		getData();
		getWXYIsShow();
	}

	@Override
	protected void loadErrorData() {
		
	}

	private void getData() {
		String api = null;
		// With no base address configured, the user sees only a toast and no request is made. The
		// same holds for getWXYIsShow.
		if (connection == null)
			showToast(getString(R.string.please_set_net_frist));
		else {
			api = connection + "/APPWY/ServiceparameterAction?type=" + 2;
			ApiBXPhone net = new ApiBXPhone(api,this, this);

			if (null != net && null != net.getAsyncHttpClient()) {
				httpRequestList.add(net.getAsyncHttpClient());
			}
		}
	}

	//物医接口
		private void getWXYIsShow() {
			String api = null;
			if (connection == null)
				showToast(getString(R.string.please_set_net_frist));
			else {
				api = connection + "/APPWY/AppGetParameter";
				NetWithParams net = new NetWithParams(BaoXiuActivity.this, api, null, WxyIsShow.class, this);

				if (null != net && null != net.getAsyncHttpClient()) {
					httpRequestList.add(net.getAsyncHttpClient());
				}
			}
		}
		
	private void initial() {
		tv_baoxiu.setOnClickListener(this);
		tv_baoxiu1.setOnClickListener(this);
		tv_baoxiu2.setOnClickListener(this);
		tv_baoxiu_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tv_baoxiu_back:
			this.finish();
			break;
		case R.id.tv_baoxiu1:
			intent = new Intent(BaoXiuActivity.this, BaoXiuMessageActivity.class);
			intent.putExtra("isShow", isShow);
			startActivity(intent);
			break;
		case R.id.tv_baoxiu2:
			intent = new Intent(BaoXiuActivity.this, BaoXiuMessage1Activity.class);
			intent.putExtra("isShow", isShow);
			startActivity(intent);
			break;
		case R.id.tv_baoxiu:
			// The number is read back from the row's own text and trimmed, because getBXTelephone
			// prefixes it with five spaces.
			String num = tv_baoxiu.getText().toString().trim();
			if (!TextUtils.isEmpty(num)) {
				showDialog("物业", num);
			} else {
				Toast.makeText(BaoXiuActivity.this, "电话不能为空", Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 显示对话框
	 * 
	 * @param name
	 */
	private void showDialog(String name, final String number) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("警告");
		dialog.setMessage("您确定要给" + name + "打电话吗？" + "\n电话是：" + number);
		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent();
				// The CALL action dials at once rather than opening the dialer, and Android
				// requires the CALL_PHONE permission for it.
				intent.setAction("android.intent.action.CALL");
				Uri data = Uri.parse("tel:" + number);
				intent.setData(data);
				startActivity(intent);
			}
		});
		dialog.setNegativeButton("取消", null);
		dialog.show();
	}

	@Override
	public void getBXTelephone(String telephone, String reason) {
		// The row is updated only by an "ok" reply with a non-empty telephone that is not the
		// literal text "null". A "fail" reply leaves the row unchanged and shows nothing.
		if ("ok".equals(reason) && !TextUtils.isEmpty(telephone)) {
			if (!"null".equals(telephone)) {
				tv_baoxiu.setText("     " + telephone);
			}
		} else if ("prase_error".equals(reason))
			showToast(getString(R.string.prase_data_error));
		else if ("fail".equals(reason)) {
		}
	}

	
	@Override
	public void getCommentParamsData(Object obj, String reason) {
		if ("ok".equals(reason) ) {
			// On "ok" the code expects obj to be a WxyIsShow whose list is present.
			String wxry =((WxyIsShow) obj).getList().getWxry();
			
			if(wxry!=null&&wxry.equals("0")){
				isShow = true;
			}else{
				isShow = false;
			}

		} else if ("prase_error".equals(reason)){
			isShow = false;
			showToast(getString(R.string.prase_data_error));
		}
		else if ("fail".equals(reason)){
			isShow = false;
			showToast(getString(R.string.net_load_fail));
		}
		else{
			isShow = false;
		}
			
	}
}
