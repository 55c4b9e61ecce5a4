/*
 * Shows the outcome of a WeChat Pay request that the Tencent open SDK delivers to this screen.
 * loadDataFirst reads the user and organisation ids from the "setting" preferences, then creates
 * the IWXAPI and passes it the launching intent. onNewIntent passes on any later intent the same
 * way. The SDK then calls onResp, which writes the result into tv_pay_result. On cancel or error
 * it reports the order to the server through payFail, and on success it may post a payment message
 * through sendMsg.
 */
package com.mk.hanyu.main.wxapi;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.fragment.ShopItemFragment;
import com.mk.hanyu.net.AsyncHttpAppPaySuccessSendMsg;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, AsyncHttpAppPaySuccessSendMsg.paySuccessSendMsg{

	
	/**
	 * Created in loadDataFirst and used again in onNewIntent, so it must exist before a new intent
	 * arrives.
	 */
	private IWXAPI api;
	private TextView tv_pay_result;
	/**
	 * send_id, send_name, corp_id and area_id are read from preferences in loadDataFirst and
	 * passed unchanged to the message request.
	 */
	private String send_id;
	private String send_name;//发送者
	private String corp_id;
	private String area_id;
	private String msg_title;
	private String msg_content;
	private String msg_source;
	private String name;//用户名

	@Override
	protected int getLayoutResID() {
		return R.layout.pay_result;
	}

	@Override
	protected void afterInstanceView() {

	}

	@Override
	protected void loadDataFirst() {
		tv_pay_result= (TextView) findViewById(R.id.tv_pay_result);
		findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// getString returns the null default for any key never stored, so these fields may be
		// null.
		SharedPreferences sp=getSharedPreferences("setting",MODE_PRIVATE);
		name=sp.getString("name",null);
		corp_id=sp.getString("orgid",null);
		area_id=sp.getString("areaid",null);
		send_id=sp.getString("uid",null);
		send_name=sp.getString("uname",null);

		// handleIntent parses the intent and calls back onReq or onResp on this activity.
		api = WXAPIFactory.createWXAPI(this, PayMsgComActivity.AppId);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void loadErrorData() {

	}
	

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}
	

	/**
	 * 支付取消或失败
	 */
    private void payFail(){
		// Posts the order id held in the static ShopItemFragment.orderId; the server's reply is
		// ignored.
		PublicConnection publicConnection = new PublicConnection(this);
		String connection = publicConnection.getConnection();
		OkGo.<String>post(connection+"/APPWY/AppPayCancelOrFail")
				.params("OrderId", ShopItemFragment.orderId)      //OrderId    String   订单id
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {

					}
				});
	}

	/**
	 * 推送消息
	 * @param title
	 * @param content
	 * @param source
	 */
	private void sendMsg(String title,String content,String source){
		PublicConnection publicConnection=new PublicConnection(this);
		String connection=publicConnection.getConnection();
		// With no connection address nothing is sent.
		if(connection!=null){
			String url=connection+"/APPWY/AppSaveMessage";
			AsyncHttpAppPaySuccessSendMsg paySuccessSendMsg=new AsyncHttpAppPaySuccessSendMsg(this
					,this,url,corp_id,area_id,send_id,send_name,title,content,source);
			// The client is added to httpRequestList only when the request object created one.
			if(paySuccessSendMsg.getAsyncHttpClient()!=null){
				httpRequestList.add(paySuccessSendMsg.getAsyncHttpClient());
			}
		}
	}

	/**
	 * 取消支付
	 */
	private void cancelPay() {

	}

    
    @Override
	public void onResp(BaseResp resp) {
		// Only cancel, general error and success are handled; for example ERR_USER_CANCEL shows
		// 用户取消 and calls payFail, and any other code leaves the text unchanged.
		switch (resp.errCode){
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				tv_pay_result.setText("用户取消");
				payFail();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				// The numeric error code is appended to the message.
				tv_pay_result.setText("支付失败"+resp.errCode);
				payFail();
				break;
			case BaseResp.ErrCode.ERR_OK:
				tv_pay_result.setText("支付成功");
				msg_title="缴费管理";
				// String concatenation turns a null name into the text "null", giving "null:缴费成功".
				msg_content=name+":缴费成功";
				msg_source="App缴费管理";
				// 缴费推送消息
				if(ShopItemFragment.PAY!=1){
					sendMsg(msg_title,msg_content,msg_source);
				}
				break;
			default:
				break;
		}

        // 5: 微信支付的响应类型
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("11111");
            // The error code is passed as text into the format string.
            builder.setMessage(getString(R.string.pay_result_callback_msg, String.valueOf(resp.errCode)));
            builder.show();
        }
	}

	//消息推送成功
	@Override
	public void getPaySuccessSendMsg() {

	}
}
