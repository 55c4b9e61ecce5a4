/*
 * Dialog-style activity that shows the result of a WeChat payment. onCreate inflates the result
 * layout and fits the window. It then builds the SDK API from the app id stored in the "wx"
 * preferences and hands it the launching intent, and onNewIntent does the same for later intents.
 * The SDK calls back onResp, which rewrites the result text and posts a RefreshEvent. The OK
 * button closes the activity.
 */
package com.mk.hanyu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, View.OnClickListener {

	private IWXAPI api;

	private TextView tv_pay_result;

	private Button ok_btn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Touches outside the window do not dismiss it, so the result stays until the button is
		// pressed or the user leaves another way.
		setFinishOnTouchOutside(false);
		View view = getLayoutInflater().inflate(R.layout.pay_result, null, false);
		setContentView(view);
		init(view);
		SharedPreferences wx_preferences = getSharedPreferences("wx", MODE_PRIVATE);
		String wx_app_id = wx_preferences.getString("APP_ID", null);
		if(wx_app_id != null) {
			api = WXAPIFactory.createWXAPI(this, wx_app_id);
			api.handleIntent(getIntent(), this);
		}
	}

	private void init(View view) {
		Window window = getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.popup_style);
		tv_pay_result = (TextView) view.findViewById(R.id.tv_pay_result);
		// Cancelled is the default text. It stays on screen if no app id is stored, if the
		// response is not a pay command, or if its error code matches none of the three cases.
		tv_pay_result.setText("微信支付已取消");
		ok_btn = (Button) view.findViewById(R.id.ok_btn);
		ok_btn.setOnClickListener(this);
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// api is only created when an app id was stored
		if (api != null) {
			api.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if(resp.errCode == BaseResp.ErrCode.ERR_OK) {
				tv_pay_result.setText("微信支付成功");
			} else if(resp.errCode == BaseResp.ErrCode.ERR_COMM) {
				tv_pay_result.setText("微信支付失败");
			} else if(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				tv_pay_result.setText("微信支付已取消");
			}
		}
		// Posted for every response, whatever its type or code, so subscribers refresh even after
		// a failure or cancellation.
		EventBus.getDefault().post(new RefreshEvent(true));
	}


	@Override
	public void onClick(View v) {
		finish();
	}
}
