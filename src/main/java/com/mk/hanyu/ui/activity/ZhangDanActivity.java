/*
 * Shows a bill (customer, total and collector) and takes payment either through a POS payment app
 * started for result or as cash confirmed in a popup. Both paths end in jiaofei, which posts the
 * bill items, amount and pay type to the server. The reply arrives in getJiaoFei, which opens
 * DaYinYuLanActivity with the receipt data and closes this screen. afterInstanceView must run
 * first, because it fills the fields and arrays that both paths read. When the lsfy extra is set,
 * leaving by back asks the server to delete the temporary fee named by the first id.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.LinShiFeiYongDelBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpJiaoFeiBaoCun;
import com.mk.hanyu.net.AsyncHttpLinShiFeiYongDel;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ZhangDanActivity extends BaseActivity implements AsyncHttpJiaoFeiBaoCun.JiaoFeiListener, AsyncHttpLinShiFeiYongDel.ILinShiFeiYongDel {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.zhangdan_kehuName)
    TextView dingdanKehuName;
    @BindView(R.id.zhangdan_jine)
    TextView dingdanJine;
    @BindView(R.id.zhangdan_shoukuanren)
    TextView dingdanShoukuanren;
    @BindView(R.id.xianjinsure)
    Button xianjinsure;
    private double sum;
    private String kehuName;
    private String zongjia;
    private String name;
    /**
     * The total in fen (hundredths), the unit the POS payment app is sent.
     */
    private Long price;
    private String areaId;
    private String[] id;
    private String[] fitem;
    private String[] edate;
    private String[] money;
    private String payType;
    private ArrayList<String> idList;
    private ArrayList<String> edateList;
    private ArrayList<String> beginList;
    private ArrayList<String> moneyList;
    private ArrayList<String> innameList;
    /**
     * Set only from a successful POS result, so it stays null for a cash payment.
     */
    private String transTime;
    private String FrecordId;
    private Dialog mDialog;
    private String iname;
    private String address;
    /**
     * True when the bill is for a temporary fee, which is deleted again if the user backs out.
     */
    private boolean lsfy;

    /**
     * Matched in onActivityResult to recognise the POS payment result.
     */
    int REQUEST_CODE_START_TRANS = 99;

    @Override
    protected int getLayoutResID() {
        return R.layout.zhangdan_activity;
    }

    @Override
    protected void afterInstanceView() {
        // A missing sum extra gives 0, so the screen shows 0.00 and price is 0.
        sum = getIntent().getDoubleExtra("sum", 0);
        DecimalFormat df = new DecimalFormat("0.00");
        // Formats to two decimal places, so 12.5 becomes "12.50".
        zongjia = df.format(sum);
        kehuName = getIntent().getStringExtra("kehuName");
        address= getIntent().getStringExtra("address");
        iname = getIntent().getStringExtra("iname");
        areaId = getIntent().getStringExtra("areaId");
        lsfy = getIntent().getBooleanExtra("lsfy", false);
        // BigDecimal.valueOf works from the double's decimal text, so 12.5 gives 1250; any
        // fraction below one fen is cut off, so 19.999 gives 1999.
        price = BigDecimal.valueOf(sum).multiply(BigDecimal.valueOf(100)).toBigInteger().longValue();
        dingdanKehuName.setText(kehuName);
        dingdanJine.setText("" + zongjia);
        SharedPreferences setting = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The collector name saved under "name" in the "setting" preferences; it is empty when
        // none is stored.
        name = setting.getString("name", "");
        dingdanShoukuanren.setText(name);
        idList = getIntent().getStringArrayListExtra("id");
        edateList = getIntent().getStringArrayListExtra("edate");
        beginList = getIntent().getStringArrayListExtra("begin");
        moneyList = getIntent().getStringArrayListExtra("money");
        innameList = getIntent().getStringArrayListExtra("inname");
        // The id, edate, money and inname extras must all be present: a missing list throws here
        // and stops the screen from setting up.
        id = new String[idList.size()];
        edate = new String[edateList.size()];
        money = new String[moneyList.size()];
        fitem = new String[innameList.size()];
        // Each array is copied in list order, so the same index in each refers to the same bill
        // item only if the caller built the lists together.
        for (int j = 0; j < idList.size(); j++) {
            id[j] = idList.get(j);
        }
        for (int i = 0; i < edateList.size(); i++) {
            edate[i] = edateList.get(i);
        }
        for (int k = 0; k < moneyList.size(); k++) {
            money[k] = moneyList.get(k);
        }
        for (int n = 0; n < innameList.size(); n++) {
            fitem[n] = innameList.get(n);
        }


    }

    /**
     * Sends the save-payment request only when a server address is known; with no connection
     * nothing is sent and no callback follows. fitem is read from the field, not from a parameter.
     */
    private void jiaofei(String[] id, String[] edate, String[] money, String fnname, String amount, String manner, String skname, String areaId) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/AppSavePayment";
            AsyncHttpJiaoFeiBaoCun post = new AsyncHttpJiaoFeiBaoCun();
            post.getjiaofei(this, this, url, id, edate, money, fnname, amount, fitem, manner, skname, areaId);
            if (post != null && post.getAsyncHttpClient() != null) {
                httpRequestList.add(post.getAsyncHttpClient());
            }
        }
    }

    /*
     * 临时费用删除
     * */
    private void linshiShouFeiDel(String feesid) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/APPDeleteExpenses";
            // Sent as the screen closes, so it is kept out of httpRequestList: onDestroy would
            // cancel it and leave the fee on the bill.
            new AsyncHttpLinShiFeiYongDel(this, this, url, feesid);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key removes the temporary fee, taking the first id as the fee id, before super
        // carries out the normal back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (lsfy) {
                linshiShouFeiDel(idList.get(0));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Objects.requireNonNull needs API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == REQUEST_CODE_START_TRANS) {
                //交易状态信息
                Bundle transResult = data.getBundleExtra("transResult");
                //公用区域返回信息
                Bundle baseResult = data.getBundleExtra("baseResult");
                //交易结果，0 为成功
                long result = baseResult.getLong("RESULT");
                // TRANS_TIME is parsed and rewritten as yyyy-MM-dd HH:mm for the receipt; if
                // parsing fails, transTime is left as it was and the payment is still saved.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyyMMddHHmmss");
                // 成功
                if (baseResult.getLong("RESULT") == 0) {
                    try {
                        transTime = formatter.format(formatter.parse(baseResult.getString("TRANS_TIME")));
                        //标准模板扩展区域返回信息
                        Bundle templateExtraInfo = data.getBundleExtra("extraInfo");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    // On failure, the payment app's DESCRIPTION is shown and nothing is saved.
                    String description = baseResult.getString("DESCRIPTION");
                    showToast(description);
                }
                if (result == 0) {

                    // Maps the payment app's PAY_TYPE code to the label saved with the payment. An
                    // unknown code leaves payType as it was, and a missing one throws into the
                    // catch below.
                    switch (Objects.requireNonNull(transResult.getString("PAY_TYPE"))) {
                        case "QRPURCHASE":
                            payType = "二维码消费";
                            break;
                        case "PURCHASE":
                            payType = "银行卡消费";
                            break;
                        case "INTEGRAL_PURCHASE":
                            payType = "积分消费";
                            break;
                        case "INSTALLMENT":
                            payType = "分期付款";
                            break;
                    }
                    // This loading dialog stays up until getJiaoFei dismisses it.
                    mDialog = new LoadingProgressDialog(this).showLoadDialog();
                    mDialog.show();
                    // getJiaoFei refreshes the bills and finishes once the payment is saved.
                    jiaofei(id, edate, money, kehuName, zongjia, payType, name, areaId);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // data is null when the payment app returns without a result; the resulting
            // NullPointerException lands here and is reported as a cancelled transaction.
            showToast(data == null ? "交易已取消" : String.valueOf(e));
        }

    }

    @OnClick({R.id.back, R.id.sure, R.id.xianjinsure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Deletes the temporary fee, as the back key does, before closing.
            case R.id.back:
                if (lsfy) {
                    linshiShouFeiDel(idList.get(0));
                }
                finish();
                break;
            case R.id.sure:
                // The amount is sent in fen from price, and the payment app's answer comes back to
                // onActivityResult under REQUEST_CODE_START_TRANS.
                try {
                    Bundle ctrlData = new Bundle();
                    ctrlData.putString("APP_NAME", "智慧e管家");//应用简称
                    ctrlData.putLong("BANKPAY_VER", 1020100);//应用版本号

                    Bundle transData = new Bundle();
                    transData.putLong("AMOUNT", price);//支付金额，单位为分

                    Intent intent = new Intent();
                    intent.setAction("com.icbc.smartpos.transservice.startTrans");//服务名称
                    intent.putExtra("transType", "MULTI_PURCHASE");//交易类型
                    intent.putExtra("ctrlData", ctrlData);
                    intent.putExtra("transData", transData);
                    startActivityForResult(intent, REQUEST_CODE_START_TRANS);
                } catch (Throwable e) {
                    // Reached when no app on the device handles the payment action, so starting it
                    // throws.
                    showToast("只能在pos机上使用");
                }

                break;
            case R.id.xianjinsure:
                popxianjin();
                break;
        }
    }

    /**
     * Asks for cash confirmation in a centred popup and dims the screen to half alpha while it
     * shows. The dismiss listener restores full alpha and clears the dim flag, whichever way the
     * popup closes.
     */
    private void popxianjin() {
        View view = getLayoutInflater().inflate(R.layout.isshoukuan_pop, null);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel);
        TextView sureTv = (TextView) view.findViewById(R.id.sure);
        final PopupWindow dialWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialWindow.setAnimationStyle(R.style.pop_anim);
        // Giving the popup a background lets taps outside the focusable popup dismiss it.
        dialWindow.setBackgroundDrawable(new ColorDrawable());
        dialWindow.setOutsideTouchable(true);
        dialWindow.setFocusable(true);
        dialWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //给控件添加点击事件
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialWindow.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "现金";
                jiaofei(id, edate, money, kehuName, zongjia, payType, name, areaId);
                mDialog = new LoadingProgressDialog(ZhangDanActivity.this).showLoadDialog();
                // Non-cancelable, so the user cannot leave while the cash payment is being saved.
                mDialog.setCancelable(false);
                mDialog.show();
                // Posts the string "0" on the default EventBus; getJiaoFei posts it again on
                // success.
                EventBus.getDefault().post("0");
                dialWindow.dismiss();
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
    }

    /*
     *
     * 缴费
     * */
    @Override
    public void getJiaoFei(String FrecordId, String Jdate, String Manner) {
        // Dismisses the loading dialog shown by either payment path, so one of them must have
        // created mDialog first.
        mDialog.dismiss();
        // FrecordId "fail" means the server could not be reached, and all three values being "400"
        // means the server refused the payment. Anything else is taken as the saved record id.
        if (FrecordId.equals("fail")) {
            showToast("服务器连接失败，请稍后再试");
        } else if (FrecordId.equals("400") && Jdate.equals("400") && Manner.equals("400")) {
            showToast("缴费异常，请返回收款台重新选择");
        } else {
            this.FrecordId =FrecordId;
            // Passes the receipt data, including the original lists, to DaYinYuLanActivity and
            // then closes this screen, so going back from the receipt skips the paid bill.
            Intent intent = new Intent(this, DaYinYuLanActivity.class);
            intent.putExtra("address",address);
            intent.putExtra("sum",zongjia);
            intent.putExtra("FrecordId",this.FrecordId);
            intent.putExtra("payType",payType);
            intent.putExtra("kehuName",kehuName);
            intent.putExtra("transTime",transTime);
            intent.putStringArrayListExtra("inname", innameList);
            intent.putStringArrayListExtra("begin", beginList);
            intent.putStringArrayListExtra("edate", edateList);
            intent.putStringArrayListExtra("money", moneyList);
            intent.putExtra("iname", iname);
            intent.putExtra("areaId", areaId);
            startActivity(intent);
            EventBus.getDefault().post("0");
            finish();
        }
    }

    /**
     * The deletion result is not used.
     */
    @Override
    public void getILinShiFeiYongDel(LinShiFeiYongDelBean bean) {

    }
}
