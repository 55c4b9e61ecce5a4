/*
 * Shows one energy meter's last reading and unit price, takes the current reading, has the server
 * price the consumption, saves the reading and can then open payment. getDatas leads to
 * getEnergyMeterMsg, which fills the labels and only then attaches textWatcher. Each edit then
 * reaches changeOtherEditText, which enables the count button once the reading is at least the
 * last one. That button's reply, in getCommentParamsData, fills the cost and money fields that
 * checkInfo requires. Submitting runs a duplicate check, a confirmation, submit and
 * getEnergySubmit, and paying runs subOrder and then getCreateOrder. Fields such as edate, num,
 * costNow, money and orderMsg carry values between these callbacks.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.base.WYActivityManager;
import com.mk.hanyu.bean.GenerateOrderBean;
import com.mk.hanyu.bean.PayBean;
import com.mk.hanyu.entity.EnergyCountMoney;
import com.mk.hanyu.entity.EnergyMeterMsg;
import com.mk.hanyu.entity.EnergySubmit;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.ActivityManager;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncEnergyHadSubmit;
import com.mk.hanyu.net.AsyncEnergyMeterMsg;
import com.mk.hanyu.net.AsyncEnergyToSubmit;
import com.mk.hanyu.net.AsyncHttpCreateOrder;
import com.mk.hanyu.net.AsyncHttpSubmitOrder;
import com.mk.hanyu.net.AsyncHttpSubmitOrderByYC;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.RadioUtils;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.Uitls;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Each request class started here reports back through one of these listener interfaces. The
 * activity itself is passed as the listener, so every network result arrives in a method of this
 * class.
 */
public class EnergyMeterMsgActivity extends BaseActivity implements AsyncEnergyMeterMsg.EnergyMeterMsgListener, View.OnClickListener, AsyncEnergyToSubmit.EnergySubmitListener, AsyncEnergyHadSubmit.EnergyHadSubmint, AsyncHttpSubmitOrder.SubmitOrder, AsyncHttpSubmitOrderByYC.SubmitOrder, AsyncDataCommentAndParams.DataCommentParamsListener, AsyncHttpCreateOrder.CreateOrder {

    @BindView(R.id.tv_energy_meter_msg_back)
    TextView tv_energy_meter_msg_back;

    @BindView(R.id.tv_energy_meter_msg_room)
    TextView tv_energy_meter_msg_room;

    @BindView(R.id.tv_energy_meter_msg_custom)
    TextView tv_energy_meter_msg_custom;

    @BindView(R.id.tv_energy_meter_msg_type)
    TextView tv_energy_meter_msg_type;

    @BindView(R.id.tv_energy_meter_msg_unit_price)
    TextView tv_energy_meter_msg_unit_price;

    @BindView(R.id.tv_energy_meter_msg_last_time)
    TextView tv_energy_meter_msg_last_time;

    @BindView(R.id.tv_energy_meter_msg_last_meter_num)
    TextView tv_energy_meter_msg_last_meter_num;

    @BindView(R.id.tv_energy_meter_msg_last_cost)
    TextView tv_energy_meter_msg_last_cost;

    @BindView(R.id.tv_energy_meter_msg_now_time)
    EditText tv_energy_meter_msg_now_time;

    @BindView(R.id.tv_energy_meter_msg_now_meter_num)
    EditText tv_energy_meter_msg_now_meter_num;

    @BindView(R.id.tv_energy_meter_msg_now_cost)
    EditText tv_energy_meter_msg_now_cost;

    @BindView(R.id.tv_energy_meter_msg_money)
    EditText tv_energy_meter_msg_money;

    @BindView(R.id.bt_energy_meter_msg_submit)
    Button bt_energy_meter_msg_submit;

    @BindView(R.id.tv_energy_meter_count_money)
    TextView mTvEnergyMeterCountMoney;

    @BindView(R.id.tv_energy_meter_msg_multiplying)
    TextView tv_energy_meter_msg_multiplying;

    /**
     * Stays null until getEnergyMeterMsg receives a successful reply. changeOtherEditText and
     * submit read it, and they can only run after the text watcher has been attached, which
     * happens after this is set.
     */
    EnergyMeterMsg energyMeterMsg;

    String eid;
    /**
     * Today's date as taken in init. It is sent with pricing, the duplicate check and the save. It
     * is never read back from the date field, so editing that field changes none of these
     * requests.
     */
    String edate;
    String rate;
    OrderMsg orderMsg;
    ActivityManager activityManager;
    Dialog mDialog;
    /**
     * Consumption, meaning the current reading minus the last one. It is only assigned when the
     * reading is at least the last one, so it never goes below zero.
     */
    Double costNow = 0.00;
    /**
     * The parsed current reading. It stays null until afterTextChanged first runs, and it is 0.00
     * when the field is empty.
     */
    Double num;
    /**
     * Price returned by the server in getCommentParamsData, not computed locally.
     */
    Double money = 0.00;
    String roomid;

    /**
     * Base server address from PublicConnection. An empty value makes getDatas show a toast
     * instead of sending a request.
     */
    private String connect;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_energy_meter_msg;
    }

    @Override
    protected void afterInstanceView() {
        // BaseActivity puts every screen of this flow on this stack, EnergyActivity included, so 取消 can
        // close the screens above EnergyActivity.
        activityManager = WYActivityManager.getScreenManager();

        // The dialog is built once and hidden at once. Later requests call show, and their
        // callbacks call dismiss.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();

        // The launching intent must carry eid, rate and roomid. eid keys every request, rate is
        // shown as the multiplier and saved, and roomid is attached to the order.
        eid = getIntent().getExtras().getString("eid");
        rate = getIntent().getExtras().getString("rate");
        tv_energy_meter_msg_multiplying.setText(rate);
        roomid = getIntent().getExtras().getString("roomid");

        init();
        connect = new PublicConnection(this).getConnection();
    }

    @Override
    protected void loadDataFirst() {
        getDatas();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Example: with connect C and eid E, the request goes to C/APPWY/appGetEnergyBcount?eid=E and
     * the reply arrives in getEnergyMeterMsg. With no connection configured, the loading dialog is
     * never shown.
     */
    private void getDatas() {
        if (!TextUtils.isEmpty(connect)) {
            String url = connect + "/APPWY/appGetEnergyBcount?eid=" + eid;
            LogUtil.i("message", "-------" + url);
            mDialog.show();
            AsyncEnergyMeterMsg asyncEnergyMeterMsg = new AsyncEnergyMeterMsg(url, this, this);
            // The client is recorded in the inherited httpRequestList along with every other
            // request this screen starts.
            if (asyncEnergyMeterMsg != null && asyncEnergyMeterMsg.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncEnergyMeterMsg.getAsyncHttpClient());
            }
        } else {
            Toast.makeText(this,"请配置网络参数",Toast.LENGTH_SHORT).show();
        }

    }

    private void init() {

        // The count button starts gray with no listener, so pricing is impossible until
        // changeOtherEditText accepts a reading.
        mTvEnergyMeterCountMoney.setBackgroundResource(R.color.gray);
        mTvEnergyMeterCountMoney.setOnClickListener(null);

        tv_energy_meter_msg_back.setOnClickListener(this);
        edate = TimeUtils.getNowDate();
        tv_energy_meter_msg_now_time.setText(edate);

        // A click reaches checkInfo only through NoDoubleClickListener.onNoDoubleClick.
        bt_energy_meter_msg_submit.setOnClickListener(mOnClickListener);
    }

    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            checkInfo();
        }
    };

    @Override
    public void getEnergyMeterMsg(EnergyMeterMsg energyMeterMsg, String state) {
        mDialog.dismiss();
        if ("success".equals(state) && energyMeterMsg != null) {
            this.energyMeterMsg = energyMeterMsg;
            tv_energy_meter_msg_room.setText(energyMeterMsg.getRoom());
            tv_energy_meter_msg_custom.setText(energyMeterMsg.getCustom());

            tv_energy_meter_msg_type.setText(energyMeterMsg.getMeterType());

            tv_energy_meter_msg_unit_price.setText(energyMeterMsg.getUnitPrice());

            tv_energy_meter_msg_last_time.setText(energyMeterMsg.getLastTime());
            tv_energy_meter_msg_last_meter_num.setText(energyMeterMsg.getLastMeterNum());
            tv_energy_meter_msg_last_cost.setText(energyMeterMsg.getLastCost());

            tv_energy_meter_msg_now_meter_num.addTextChangedListener(textWatcher);

        } else {
            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the reading field a plain decimal with at most two fractional digits. Every change
     * also clears the priced cost and money, so a reading edited after pricing has to be priced
     * again. The setText calls here change the field again, so the watcher is entered again with
     * the corrected text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mTvEnergyMeterCountMoney.setBackgroundResource(R.color.gray);
            tv_energy_meter_msg_now_cost.setText(null);
            tv_energy_meter_msg_money.setText(null);
            if (s.toString().contains(".")) {
                // Example: "12.345" has its dot at index 2, and 6 - 1 - 2 = 3 digits after it,
                // which is more than 2. It is cut to subSequence(0, 5) = "12.34" and the cursor is
                // moved to the end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    tv_energy_meter_msg_now_meter_num.setText(s);
                    tv_energy_meter_msg_now_meter_num.setSelection(s.length());

                }
            }
            // substring(0) is the whole trimmed text, so this matches only a lone ".". That text
            // becomes "0." with the cursor after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                tv_energy_meter_msg_now_meter_num.setText(s);
                tv_energy_meter_msg_now_meter_num.setSelection(2);
            }

            // A leading zero followed by anything but a dot collapses the field to "0". Example:
            // "05" gives substring(1, 2) = "5", so the text becomes "0". "0." and "0.5" pass
            // unchanged.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    tv_energy_meter_msg_now_meter_num.setText(s.subSequence(0, 1));
                    tv_energy_meter_msg_now_meter_num.setSelection(1);
                }
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tv_energy_meter_msg_now_meter_num.removeTextChangedListener(textWatcher);

            if (!TextUtils.isEmpty(tv_energy_meter_msg_now_meter_num.getEditableText().toString())) {
                num = new BigDecimal(tv_energy_meter_msg_now_meter_num.getEditableText().toString()).doubleValue();
            } else {
                num = 0.00;
            }

            tv_energy_meter_msg_now_meter_num.addTextChangedListener(textWatcher);
            changeOtherEditText(num);
        }
    };

    /**
     * Example: last reading "100", num 125.5 and unit price "0.6" give costNow 25.5, and the
     * enabled button will send 100, 125.5 and 0.6. A smaller reading disables the button and
     * clears both result fields, but leaves costNow at its previous value.
     */
    private void changeOtherEditText(final Double num) {

        if (num >= Double.parseDouble(energyMeterMsg.getLastMeterNum())) {
            mTvEnergyMeterCountMoney.setBackgroundResource(R.color.actionbar_bg);
            final Double lastNum = new BigDecimal(energyMeterMsg.getLastMeterNum()).doubleValue();
            costNow = num - lastNum;

            final Double unitPrice = new BigDecimal(energyMeterMsg.getUnitPrice()).doubleValue();

            // The new listener captures this edit's values and replaces the one set by the
            // previous edit, so a click always prices the latest accepted reading.
            mTvEnergyMeterCountMoney.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    countMoneyByService(eid,lastNum,num,unitPrice);
                }
            });

        } else {
            mTvEnergyMeterCountMoney.setBackgroundResource(R.color.gray);
            mTvEnergyMeterCountMoney.setOnClickListener(null);

            tv_energy_meter_msg_now_cost.setText(null);
            tv_energy_meter_msg_money.setText(null);
        }
    }

    /**
     * Posts the meter id, the last and current readings, the unit price and edate to
     * AppStepCalculation. NetWithParams parses the reply as EnergyCountMoney and hands it to
     * getCommentParamsData.
     */
    private void countMoneyByService(String iid, Double value, Double nextValue, Double dj) {
        String url = connect + "/APPWY/AppStepCalculation";
        RequestParams params = new RequestParams();
        params.put("iid",iid);
        params.put("value",value);
        params.put("nextValue",nextValue);
        params.put("dj",dj);
        params.put("edate",edate);

        mDialog.show();

        NetWithParams net = new NetWithParams(this, url,params, EnergyCountMoney.class, this);
        if (net != null && net.getAsyncHttpClient() != null) {
            httpRequestList.add(net.getAsyncHttpClient());
        }

    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            money = new BigDecimal((((EnergyCountMoney) data).getList().getPrice())).doubleValue();
            tv_energy_meter_msg_now_cost.setText(String.valueOf(RadioUtils.formarNum(costNow)));
            tv_energy_meter_msg_money.setText(String.valueOf(RadioUtils.formarNum(money)));
        }else if ("error".equals(reason)){
            showToast(getString(R.string.energy_count_money_error));
        }else if ("prase_error".equals(reason)){
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(reason)){
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_energy_meter_msg_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * An empty cost field means the latest reading has not been priced, because onTextChanged
     * clears the field on every edit. Otherwise the server is asked whether this meter already has
     * a reading for edate, and the answer goes to getEnergyHadSubmint.
     */
    private void checkInfo() {
        if (TextUtils.isEmpty(tv_energy_meter_msg_now_cost.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确的抄表数据", Toast.LENGTH_SHORT).show();
        } else {
            String url = connect + "/APPWY/appOnlyEnergy?eid=" + eid+"&energyDate="+edate;
            AsyncEnergyHadSubmit asyncEnergyHadSubmit = new AsyncEnergyHadSubmit(url,this,this);
            if (asyncEnergyHadSubmit != null && asyncEnergyHadSubmit.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncEnergyHadSubmit.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getEnergyHadSubmint(String state) {
        if (costNow >= 0.00) {
            AlertDialog.Builder   builder = new AlertDialog.Builder(this);
            builder.setTitle("系统提示");
            if ("success".equals(state)) {
                builder.setMessage("确定保存吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit();
                    }
                });
            }else if ("fail".equals(state)){
                builder.setMessage("网络访问失败！");
            }else if ("error".equals(state)){
                builder.setMessage("数据已经提交过");
            }
            builder.setNegativeButton("取消",null);
            builder.show();
        } else {
            Toast.makeText(this, "请输入有效数据", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Requires uname in the "setting" preferences. uid and orgid are sent as stored, with orgid
     * defaulting to an empty string. Numbers are sent as strings: costNow is formatted by
     * RadioUtils.formarNum, while money and num use plain concatenation, so 125.5 becomes "125.5".
     * The reply goes to getEnergySubmit.
     */
    private void submit() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("setting", Context.MODE_PRIVATE);
        String cname = sharedPreferences.getString("uname", null);
        String uid = sharedPreferences.getString("uid", null);
        String corpId = sharedPreferences.getString("orgid", "");
        if (cname != null) {
            EnergySubmit energySubmit = new EnergySubmit("" + cname, energyMeterMsg.getCustom(), energyMeterMsg.getMeterType(), eid, energyMeterMsg.getUnitPrice(), rate, energyMeterMsg.getLastCost(), String.valueOf(RadioUtils.formarNum(costNow)), "" + money, energyMeterMsg.getLastTime(), edate, "" + num, energyMeterMsg.getLastMeterNum(), roomid,uid,corpId);
            String url = connect + "/APPWY/appSaveEnergy";
            mDialog.show();
            AsyncEnergyToSubmit asyncEnergyToSubmit = new AsyncEnergyToSubmit(this, url, energySubmit, this);
            if (asyncEnergyToSubmit != null && asyncEnergyToSubmit.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncEnergyToSubmit.getAsyncHttpClient());
            }
        } else {
            Toast.makeText(this, "登录数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getEnergySubmit(String state, final OrderMsg orderMsg) {
        mDialog.dismiss();
        if ("success".equals(state)) {
            orderMsg.setRoomId(roomid);
            this.orderMsg = orderMsg;
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("系统提示");
            alertDialog.setMessage("保存成功，要支付吗?");
            alertDialog.setPositiveButton("支付", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (Double.parseDouble(orderMsg.getYs()) > 0) {
                        subOrder(orderMsg);
                    }
                }
            });
            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling closes the tracked screens above EnergyActivity, which reloads its list.
                    activityManager.popAllActivityExceptOne(EnergyActivity.class);
                    EventBus.getDefault().post(new RefreshEvent(true));
                }
            });
            alertDialog.show();
        } else if ("continue".equals(state)){
            showToast(getString(R.string.pay_by_per_money));
            EventBus.getDefault().post(new RefreshEvent(true));
            finish();
        }else if ("free".equals(state)){
            showToast(getString(R.string.pay_success));
            finish();
        }else if ("error".equals(state)){
            showToast(getString(R.string.submit_complain_fail));
        }else if ("prase_error".equals(state)){
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(state)){
            showToast(getString(R.string.net_load_fail));
        }else {
            showToast(getString(R.string.submit_complain_fail));
        }
    }

    /**
     * Reads the connection again and rejects only a null value. It sends the fee id, area,
     * company, user, name and room to appGenerateOrder, and the result arrives in getCreateOrder.
     */
    private void subOrder(OrderMsg orderMsg) {
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String areaid = sharedPreferences.getString("areaid", null);
        String orderPeople = sharedPreferences.getString("name", null);
        String corpId = sharedPreferences.getString("orgid", null);
        String userinfoId = sharedPreferences.getString("uid", null);
        sharedPreferences.getString("roomid", null);
        PublicConnection publicConnection = new PublicConnection(this);
        String conn = publicConnection.getConnection();
        if (conn == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            mDialog.show();
            String url = conn + "/APPWY/appGenerateOrder";
            AsyncHttpCreateOrder asyncSubmitOrder = new AsyncHttpCreateOrder(this,this, url, orderMsg.getFeesinfoId(), areaid, corpId, userinfoId, orderPeople,orderMsg.getRoomId());
            if (asyncSubmitOrder != null && asyncSubmitOrder.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncSubmitOrder.getAsyncHttpClient());
            }
        }
    }

    /**
     * 打开订单支付页面
     */
    private void submitOrderMsg(OrderMsg orderMsg) {
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        sharedPreferences.getString("uid", null);
        sharedPreferences.getString("name", null);
        String s = connect + "/APPWY/appSaveOrder_TableToBase";
        Uitls.getIP();
        // Opens payment with the order number, fee id, Ys amount and name taken straight from
        // orderMsg, without requesting a new order from the server.
        Intent intent = new Intent(this, PayMsgComActivity.class);
        intent.putExtra("OrderNo", orderMsg.getOrderNo());
        intent.putExtra("feesinfoId", orderMsg.getFeesinfoId());
        intent.putExtra("price", orderMsg.getYs());
        intent.putExtra("OrderName", orderMsg.getOrderName());
        startActivity(intent);
    }

    /**
     * 直接保存账单，并支付
     */
    private void submitOrderByYC() {
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid", null);
        String name = sharedPreferences.getString("name", null);
        // Sends the saved orderMsg, the device IP from Uitls.getIP, uid, name, eid and the
        // literals "b" and "G" to AppSaveOrderAndPay. The outcome arrives in getSubmitOrderByYc.
        String url = connect + "/APPWY/AppSaveOrderAndPay";
        String type = "b";
        String ip = Uitls.getIP();
        new AsyncHttpSubmitOrderByYC(this, this, orderMsg, ip, type, uid, "G", url, name, eid);
    }

    @Override
    public void getSubmitOrder(PayBean payBean) {

    }

    @Override
    public void getSubmitOrderByYc(String state) {
        if (state.equals("success")) {
            showToast(getString(R.string.order_pay_success));
            finish();
        }else if ("error".equals(state)){
            showToast(getString(R.string.pay_order_error));
        }else if ("prase_error".equals(state)){
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(state)){
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void getCreateOrder(GenerateOrderBean bean) {
        mDialog.dismiss();
        Intent intent = new Intent(this, PayMsgComActivity.class);
        intent.putExtra("OrderNo", bean.getResult().getList().getOrderNo());
        intent.putExtra("feesinfoId", orderMsg.getFeesinfoId());
        Log.d("EnergyMeterMsgActivity", "=============" + bean.getResult().getList().getAmountPayable());
        intent.putExtra("price", bean.getResult().getList().getAmountPayable());
        intent.putExtra("OrderName", bean.getResult().getList().getOrderName());
        intent.putExtra("serviceCharge", bean.getResult().getList().getServiceCharge());

        intent.putExtra("aliypayEnable", bean.getResult().getList().getAliypayEnable());
        intent.putExtra("wxEnable", bean.getResult().getList().getWxEnable());
        startActivity(intent);
    }
}
