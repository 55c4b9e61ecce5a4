/*
 * Shows a single unpaid order and routes the user toward paying it. The order arrives as a
 * serialized OrderMsg in the launching intent and fills the text views. The stored login identity
 * decides the mode: an owner login gets a pay button, while any other login sees a QR code built
 * from the order's code_url instead. A pay click may first post a verification request. It may
 * then request a fresh prepay id before opening PayMsgComActivity with the order. Each network
 * step shows the progress bar, and its callback (getCommentParamsData or getPrepay_id) hides the
 * bar and continues the chain.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncHttpGetPrepayidAagin;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.utils.BitmapUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.Uitls;

/*
 * 未付款订单支付详情页，支持业主待支付
* 1, 判断是否是业主
* 2，是业主登陆则显示点击支付，然后跳转到支付页
* 3.如果不是业主登陆，则不显示点击支付按钮，显示支付二维码
 */
public class UnPayedOrderPayActivity extends BaseActivity implements View.OnClickListener , AsyncHttpGetPrepayidAagin.GetPrepay_id,AsyncDataCommentAndParams.DataCommentParamsListener{


    @BindView(R.id.tv_order_unpay_should_pay_money)
    TextView mTvOrderUnpayShouldPayMoney;
    @BindView(R.id.tv_order_unpay_topay_back)
    TextView  tv_order_unpay_topay_back;
    @BindView(R.id.tv_order_unpay_name)
    TextView  tv_order_unpay_name;
    @BindView(R.id.tv_order_unpay_msg)
    TextView  tv_order_unpay_msg;
    @BindView(R.id.tv_order_unpay_num)
    TextView  tv_order_unpay_num;
    @BindView(R.id.tv_order_unpay_time)
    TextView  tv_order_unpay_time;
    @BindView(R.id.tv_order_unpay_payed_time)
    TextView  tv_order_unpay_payed_time;
    @BindView(R.id.tv_order_unpay_money)
    TextView  tv_order_unpay_money;
    @BindView(R.id.tv_order_unpay_address)
    TextView  tv_order_unpay_address;
    @BindView(R.id.pb_unpay_order_activity)
    ProgressBar pb_unpay_order_activity;
    @BindView(R.id.bt_order_unpay_topay)
    Button bt_order_unpay_topay;
    @BindView(R.id.iv_order_unpay_topay)
    ImageView iv_order_unpay_topay;
    OrderMsg orderMsg;//订单
    /**
     * Server base address from PublicConnection. Endpoint paths are appended to it, and a null
     * value means no server has been configured.
     */
    String connection;
    private String ifclient;//表明 登陆人，判断身份，业主才能支持支付

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_un_payed_order_pay;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    @Override
    protected void afterInstanceView() {

        //1，获取传递过来的订单信息
        Bundle bundle = getIntent().getExtras();
        // Expects the launcher to put the order under the key "orderMsg". The same key is used
        // again when forwarding the order to the payment page.
        orderMsg=(OrderMsg) bundle.get("orderMsg");
        //2.获取connection
          connection=new PublicConnection(this).getConnection();
        //3.初始化views
        initView();
    }

    /**
     * Must run after binding and after orderMsg is set, since it dereferences both.
     */
    private void initView() {
        tv_order_unpay_name.setText(orderMsg.getOrderName());
        tv_order_unpay_msg.setText(orderMsg.getOrderRemark());
        tv_order_unpay_num.setText(orderMsg.getOrderNo());
        tv_order_unpay_money.setText(orderMsg.getYs());
        tv_order_unpay_time.setText(orderMsg.getOrderTime());
        tv_order_unpay_payed_time.setText(orderMsg.getPayTime());
        mTvOrderUnpayShouldPayMoney.setText(orderMsg.getNewPrice());

        // The address view keeps its layout default when the order has no address.
        if (!TextUtils.isEmpty(orderMsg.getAddress())) {
            tv_order_unpay_address.setText(orderMsg.getAddress());
        }
        tv_order_unpay_topay_back.setOnClickListener(this);

        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
        bt_order_unpay_topay= (Button) findViewById(R.id.bt_order_unpay_topay);
        ifclient = sp.getString("ifclient", null);
        // Only the exact value "业主" stored under "ifclient" in the "setting" preferences enables
        // paying. A missing value (null) falls into the QR branch.
        if("业主".equals(ifclient)){
            bt_order_unpay_topay.setOnClickListener(mOnClickListener);
        }else{
            bt_order_unpay_topay.setVisibility(View.GONE);
            //创建二维码实体
            if (!TextUtils.isEmpty(orderMsg.getCode_url())) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Uses the screen width in pixels as the QR size, so the code fills the display
                // width.
                Create2QR(orderMsg.getCode_url(),dm.widthPixels);
            }
        }

    }



    /**
     * 描述：生成二维码
     */
    public void Create2QR(String url,int QR_WIDTH) {
        try {
            // A null bitmap leaves the image view unchanged. An encoding WriterException is only
            // printed, again leaving the view empty.
            Bitmap bitmap = BitmapUtil.createQRCode(url, QR_WIDTH);
            if (bitmap != null) {
                iv_order_unpay_topay.setImageBitmap(bitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back text is registered with this listener. Tapping it closes the page without
        // paying.
        switch (v.getId()){
            case R.id.tv_order_unpay_topay_back:
                finish();
                break;
        }
    }

    /**
     * 事件监听
     *
     */
    View.OnClickListener mOnClickListener=new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // NoDoubleClickListener filters rapid repeat taps, and netType (from BaseActivity)
            // blocks every request when the network is marked as errored.
            if (netType != NetType.NET_ERROR) {
                // This checks the identity stored on the order itself, not the login. An owner
                // login viewing an order created by someone else is refused here.
                if("业主".equals(orderMsg.getIfclient())){

                    // Both amounts are compared as numbers. For example, ys "100.00" and newPrice
                    // "100" parse equal, so verification is skipped. Both strings must therefore
                    // parse as doubles.
                    if(Double.parseDouble(orderMsg.getYs())==Double.parseDouble(orderMsg.getNewPrice())){//这是业主支付 则不需要判断是否存在预支付
                        goToPayPageToPay();
                    }else{
                        // When the amounts differ, the server must confirm the room's prepaid
                        // funds cover the difference. The answer comes back through
                        // getCommentParamsData.
                        String urlStr = connection+"/APPWY/AppVerificationList";
                        RequestParams params=new RequestParams();
                        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
                        String roomid = sp.getString("roomid", null);
                        params.put("roomid",roomid);
                        params.put("ys",orderMsg.getYs());
                        params.put("newPrice",orderMsg.getNewPrice());




                        pb_unpay_order_activity.setVisibility(View.VISIBLE);
                        NetWithParams netWithParams=new NetWithParams(UnPayedOrderPayActivity.this,urlStr,params,null,UnPayedOrderPayActivity.this);
                        if (netWithParams != null && netWithParams.getAsyncHttpClient()!=null) {
                            // The client is kept in httpRequestList, presumably so BaseActivity
                            // can cancel pending requests.
                            httpRequestList.add(netWithParams.getAsyncHttpClient());
                        }
                    }
                }else{//其他登陆用户申请的订单，那么就不给请求支付了
                    Toast.makeText(UnPayedOrderPayActivity.this, "该订单是管理员生成，不能支付", Toast.LENGTH_SHORT).show();
                }


            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
    };
    /*
    业主登陆支付
     */
    private void goToPayPageToPay() {
        //1,判断时间
        String orderTime = orderMsg.getOrderTime();
        String nowTimeStandardized = TimeUtils.getNowTimeStandardized();
        // If comperTwoTime accepts the order time against the current time, the existing prepay id
        // is reused. Otherwise a new one is requested.
        if(TimeUtils.comperTwoTime(orderTime, nowTimeStandardized)){
            //直接去支付
            goToPay();
        }else{
            //重新申请prepay，开启线程
            if (connection == null) {
                showToast(getString(R.string.please_set_net_frist));
            } else {
                String urlStr = connection+"/APPWY/appUpdateOrder_table";
                pb_unpay_order_activity.setVisibility(View.VISIBLE);
                // Sends the order number, device IP and current time to the update endpoint. The
                // result is delivered to getPrepay_id.
                AsyncHttpGetPrepayidAagin asyncHttpGetPrepayidAagin=new AsyncHttpGetPrepayidAagin(UnPayedOrderPayActivity.this,UnPayedOrderPayActivity.this,orderMsg.getOrderNo(), Uitls.getIP(),TimeUtils.getNowTimeStandardized(),urlStr);
                if (asyncHttpGetPrepayidAagin != null && asyncHttpGetPrepayidAagin.getAsyncHttpClient()!=null) {
                    httpRequestList.add(asyncHttpGetPrepayidAagin.getAsyncHttpClient());
                }
            }

        }

    }

    @Override//访问网络获取prepay_id
    public void getPrepay_id(String netResult,String prepay_id){
        // Hides the progress bar first, so every outcome, including unknown result codes, stops
        // the spinner.
        pb_unpay_order_activity.setVisibility(View.INVISIBLE);
        if("success".equals(netResult)){


            // Only a successful call that returned an id leads to payment. Success without an id
            // just shows a message and stays on this page.
            if (prepay_id != null ) {

                orderMsg.setPrepay_id(prepay_id);
                goToPay();
            } else {
                showToast(getString(R.string.obtain_order_success));
            }
        }else if("error".equals(netResult)){
            showToast(getString(R.string.obtail_order_error));
        }else if("prase_error".equals(netResult)){
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(netResult)){
            showToast(getString(R.string.net_load_fail));
        }
    }


    public void goToPay() {



        Intent intent = new Intent(this, PayMsgComActivity.class);
        Bundle bundle = new Bundle();
        // The possibly updated orderMsg, including any new prepay id, is serialized for the
        // payment page.
        bundle.putSerializable("orderMsg", orderMsg);
        intent.putExtras(bundle);
        startActivity(intent);
        // Closing this page means returning from the payment page skips the unpaid-order view.
        finish();

    }


    /**
     * 返回验证结果
     *
     * @param object
     * @param netResult
     */
    @Override
    public void getCommentParamsData(Object object, String netResult) {

        pb_unpay_order_activity.setVisibility(View.INVISIBLE);
        // After verification succeeds, the flow continues the same way as when the amounts match:
        // prepay id check, then payment.
        if (netResult.equals( "success") ) {
            goToPayPageToPay();
        } else  if("error".equals(netResult)){
            showToast(getString(R.string.no_pre_money));
        }else if("prase_error".equals(netResult)){
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(netResult)){
            showToast(getString(R.string.net_load_fail));
        } else{
            // Any unrecognized result code is treated like "error" and reports insufficient
            // prepaid money.
            Toast.makeText(this, R.string.no_pre_money, Toast.LENGTH_SHORT).show();
        }


    }




}
