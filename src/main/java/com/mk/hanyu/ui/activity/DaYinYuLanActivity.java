/*
 * Shows a payment receipt preview and sends the same receipt to a device print service by intent,
 * as a list of JSON lines. afterInstanceView fills the preview from intent extras and starts one
 * or both bill queries, depending on whether FrecordId with areaId or marfkid is present. The
 * matching callback, getIDaYin or getIChaXunDaYin, updates the preview and rebuilds list. The
 * callback of the first query only previews. A click on the print view posts the print count to
 * the server, re-runs the query and clears isFirstDayin, so later callbacks also print. Each print
 * is sent twice, the second copy after 6000 ms with its label line swapped, and the callbacks and
 * delayed runnables share the reused beans, gson, transData and list.
 */
package com.mk.hanyu.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mk.hanyu.adapter.DaYinInfoAdapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ChaXunDaYinBean;
import com.mk.hanyu.bean.DaYinBean;
import com.mk.hanyu.bean.DaYinBeanZiTiDaXiao;
import com.mk.hanyu.bean.DaYinTaiBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpChaXunDaYin;
import com.mk.hanyu.net.AsyncHttpDaYinTai;
import com.mk.hanyu.net.AsyncHttpSaveTime;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DaYinYuLanActivity extends BaseActivity implements AsyncHttpDaYinTai.IDaYin, AsyncHttpChaXunDaYin.IChaXunDaYinBean, AsyncHttpSaveTime.ISaveTime {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.dayin_shoukuanTime)
    TextView dayinShoukuanTime;
    @BindView(R.id.dayin_zhifuType)
    TextView dayinZhifuType;
    @BindView(R.id.dayin_time)
    TextView dayinTime;
    @BindView(R.id.dayin_cishu)
    TextView dayinCishu;
    @BindView(R.id.dayin_infoRv)
    RecyclerView dayinInfoRv;
    @BindView(R.id.dayin_zongjiaDaxie)
    TextView dayinZongjiaDaxie;
    @BindView(R.id.dayin_zongjia)
    TextView dayinZongjia;
    @BindView(R.id.dayin_name)
    TextView dayinName;
    @BindView(R.id.dayin_jineinfo)
    TextView dayinJineinfo;
    @BindView(R.id.shoujuhaoTv)
    TextView shoujuhaoTv;
    @BindView(R.id.dayin_suoshuwuye)
    TextView dayinSuoshuwuye;
    @BindView(R.id.dayin_lianxifangshi)
    TextView dayinLianxifangshi;
    @BindView(R.id.dayinPingJu)
    TextView dayinPingjuTv;
    @BindView(R.id.dayin_address)
    TextView dayinAddress;
    @BindView(R.id.dayin)
    TextView dayin;
    TextView dayinJine;
    private String address;
    private String name;
    private String sum;
    private String payType;
    private String kehuName;
    private String capital;
    private String Jdate;
    /**
     * Current print count. It is set from the times extra on the marfkid path and then overwritten
     * by each callback with the server's value. onViewClicked sends it to the save and update
     * requests.
     */
    private String Times;
    /**
     * Raw times extra; at start it is only copied into Times.
     */
    private String times;
    private Gson gson;
    /**
     * Printed lines in order, each a JSON string. Every callback rebuilds it from empty, and the
     * delayed second print rewrites entries in its own copy.
     */
    private ArrayList<String> list;
    /**
     * daYinBean and textBean form one mutable pair reused for every plain line. Each line sets
     * textBean, puts it into daYinBean and serializes at once, so the string is fixed before the
     * next line changes the same objects.
     */
    private DaYinBean daYinBean;
    private DaYinBean.TextBean textBean;
    private ArrayList<String> beginList;
    private ArrayList<String> edateList;
    private ArrayList<String> moneyList;
    private ArrayList<String> inname;
    private String iname;
    private String areaId;
    private String shoujuhao;
    /**
     * A non-empty FrecordId together with a non-empty areaId selects the single-bill query, and a
     * non-empty marfkid selects the multi-record query. The two checks are independent, so if both
     * are set, both queries run.
     */
    private String FrecordId;
    private String marfkid;
    private String billAreaId;
    private String amount;
    private String fid;
    /**
     * Passed to saveTime on every click, whichever query path is active.
     */
    private String chaxundanjuFid;
    private Dialog mDialog;

    private Handler handler;
    // 打印标记
    private boolean isFirstDayin = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.dayinyulan_activity;
    }

    /**
     * Reads the extras and starts the matching query. The dialog, list, beans and gson must exist
     * before dayin() or fangchanchaxunDayin() run, because both show mDialog and their callbacks
     * write into these fields.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void afterInstanceView() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDialog = new LoadingProgressDialog(DaYinYuLanActivity.this).showLoadDialog();
        list = new ArrayList<>();
        daYinBean = new DaYinBean();
        textBean = new DaYinBean.TextBean();
        gson = new Gson();
        address = getIntent().getStringExtra("address");
        sum = getIntent().getStringExtra("sum");
        payType = getIntent().getStringExtra("payType");
        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        name = preferences.getString("name", "");
        kehuName = getIntent().getStringExtra("kehuName");
        iname = getIntent().getStringExtra("iname");
        areaId = getIntent().getStringExtra("areaId");
        chaxundanjuFid = getIntent().getStringExtra("chaxundanjuFid");
        FrecordId = getIntent().getStringExtra("FrecordId");
        // The single-bill query runs only when both ids are non-null and non-empty. When its reply
        // is handled, getIDaYin overwrites several views that are set below, for example
        // dayinZongjiaDaxie.
        if (FrecordId!=null&&!FrecordId.equals("")){
            if (areaId!=null&&!areaId.equals("")){
                dayin(FrecordId,areaId);
            }
        }
        inname = getIntent().getStringArrayListExtra("inname");
        beginList = getIntent().getStringArrayListExtra("begin");
        edateList = getIntent().getStringArrayListExtra("edate");
        moneyList = getIntent().getStringArrayListExtra("money");
        // The list first shows rows built from the four extras. getIChaXunDaYin later replaces
        // this adapter with rows built from the server's records.
        dayinInfoRv.setLayoutManager(new LinearLayoutManager(this));
        dayinInfoRv.setAdapter(new DaYinInfoAdapter(this, beginList, edateList, moneyList, inname));
        dayinAddress.setText("地址:" + address);
        // The amount in words starts empty; only a callback's capital value fills it.
        dayinZongjiaDaxie.setText("");
        dayinZongjia.setText(sum);
        dayinJineinfo.setText(kehuName);

        marfkid = getIntent().getStringExtra("marfkid");
        times = getIntent().getStringExtra("times");
        // billAreaId comes from the extra named ee.
        billAreaId = getIntent().getStringExtra("ee");
        fid = getIntent().getStringExtra("fid");
        amount = getIntent().getStringExtra("amount");
        // On this path the print count is the times extra until the callback replaces it with the
        // server's value.
        if (marfkid!=null&&!marfkid.equals("")){
            Times =times;
            fangchanchaxunDayin(marfkid,Times,billAreaId,amount,fid);
        }

    }
    @Override
    protected void loadDataFirst() {}
    @Override
    protected void loadErrorData() {}

    /**
     * Queries AppSelectBill for one bill and shows the loading dialog. This activity, which
     * implements IDaYin through getIDaYin, is passed to the request as its callback target. If
     * there is no connection string, nothing is sent and the dialog is not shown.
     */
    private void dayin(String Fid,String area) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/AppSelectBill";
            mDialog.show();
            AsyncHttpDaYinTai asyncHttpDaYinTai = new AsyncHttpDaYinTai();
            asyncHttpDaYinTai.getDaYin(this, this, url, Fid, area);
            if (asyncHttpDaYinTai != null && asyncHttpDaYinTai.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpDaYinTai.getAsyncHttpClient());
            }
        }
    }

    /**
     * Works like dayin for the multi-record query at AppSelectBills. This activity is passed to
     * the request as its IChaXunDaYinBean, and the reply is handled in getIChaXunDaYin. The dialog
     * is shown only when a connection string exists.
     */
    private void fangchanchaxunDayin(String marfkid, String times, String billAreaId, String amount, String fid) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/AppSelectBills";
            mDialog.show();
            AsyncHttpChaXunDaYin asyncHttpChaXunDaYin= new AsyncHttpChaXunDaYin(this, this, url,marfkid,times,billAreaId,amount,fid);
            if (asyncHttpChaXunDaYin != null && asyncHttpChaXunDaYin.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpChaXunDaYin.getAsyncHttpClient());
            }
        }
    }
    /**
     * Posts the record id and print count to AppSaveTime without showing a dialog. getISaveTime,
     * the callback this activity supplies, is empty, so the reply does not change the screen.
     */
    private void saveTime(String FrecordId,String Times) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/AppSaveTime";
            AsyncHttpSaveTime asyncHttpSaveTime = new AsyncHttpSaveTime(this,this,url,FrecordId,Times);
            if (asyncHttpSaveTime != null && asyncHttpSaveTime.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpSaveTime.getAsyncHttpClient());
            }
        }

    }
    /**
     * Uses the same request class and arguments as saveTime, sent to updateTimes instead.
     */
    private void gaiTime(String FrecordId,String Times) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/updateTimes";
            AsyncHttpSaveTime asyncHttpSaveTime = new AsyncHttpSaveTime(this,this,url,FrecordId,Times);
            if (asyncHttpSaveTime != null && asyncHttpSaveTime.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpSaveTime.getAsyncHttpClient());
            }
        }
    }
    /**
     * Runs on each tap of the print view. saveTime always runs, with the current Times. Each
     * active path then updates the count and re-runs its query, and it is that query's callback
     * that prints.
     */
    @OnClick(R.id.dayin)
    public void onViewClicked() {
        saveTime(chaxundanjuFid,Times);
        if (FrecordId!=null&&!FrecordId.equals("")){
            gaiTime(FrecordId,Times);
            dayin(FrecordId,areaId);
        }
        if (marfkid!=null&&!marfkid.equals("")){
            gaiTime(fid,Times);
            fangchanchaxunDayin(marfkid,Times,billAreaId,amount,fid);
        }
        // Cleared after the queries are started. A callback that runs after this point sees false
        // and sends the receipt to the printer.
        isFirstDayin = false;

    }

    private Bundle transData = new Bundle();

    /**
     * Both print intents use request code 99. The result is only passed on to the base class, so
     * the print outcome is not examined here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Fills the preview from a single bill and rebuilds list in print order: logo, title, stub
     * label, bill number, payer, address, item rows, totals, times, project, payee, contact,
     * invoice notice, signature space and a dashed rule. A null bean only dismisses the dialog and
     * leaves list as it was.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void getIDaYin(DaYinTaiBean bean) {
        if (bean == null) {
            mDialog.dismiss();
        } else {
            // list is emptied first so that a repeated query replaces the receipt instead of
            // appending a second one.
            if (!list.isEmpty()) {
                list.clear();
            }
            mDialog.dismiss();
            // Header values come from the server bean. Setting Times here replaces the count that
            // the next click will send.
            shoujuhao = bean.getFno();
            capital = bean.getCapital();
            Jdate = bean.getJdate();
            Times = bean.getTimes();
            shoujuhaoTv.setText(shoujuhao);
            dayinZongjiaDaxie.setText(capital);
            dayinShoukuanTime.setText(Jdate);
            dayinCishu.setText("打印次数:" + Times);

            // The first printed line is blank, in font 1 with align 0.
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            // The image line holds no bytes itself; its data field names the "IMAGE" key in
            // transData. If reading throws an IOException, both the line and the bytes are
            // skipped and the rest of the receipt is still built.
            try {
                InputStream is = getResources().openRawResource(R.drawable.fangxiu_icon5);
                byte[] bytes = new byte[is.available()];
                is.read(bytes);
                is.close();
                list.add("{\"image\":{\"offset\":10,\"width\":90,\"height\":0,\"data\":\"IMAGE\"}}");
                transData.putByteArray("IMAGE", bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // textBean still holds the blank line from above, so this adds a second blank line
            // after the logo; getIChaXunDaYin does not add one.
            list.add(gson.toJson(daYinBean));
            textBean.setFont(2);
            textBean.setAlign(1);
            textBean.setData("收  款  收  据");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(2);
            // This label must stay a separate line, because the delayed runnable finds it by
            // substring and replaces the whole entry.
            textBean.setData("存根联");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("收据号:" + shoujuhao);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("今收到:" + kehuName);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("地  址:" + address);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("内容     所属期间     金额");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            // inname, moneyList, beginList and edateList are indexed together, so each of the
            // other three must hold at least inname.size() entries. Each entry gives one line: the
            // name, then an indented begin date and an indented end date on their own lines,
            // followed by the money.
            for (int i = 0; i < inname.size(); i++) {
                textBean.setFont(1);
                textBean.setAlign(0);
                String m = moneyList.get(i);
                Log.d("DaYinYuLanActivity", "=========" + m);
                textBean.setData(inname.get(i) +
                        "\n         " + beginList.get(i) + "\n         " + edateList.get(i) + "   " + moneyList.get(i));
                daYinBean.setText(textBean);
                list.add(gson.toJson(daYinBean));
            }

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("大写合计:" + capital);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            // A composite line: each TextBean is a segment with its own font and no align. Here
            // 小写合计: prints in font 1 and RMB plus the sum extra prints in font 2, on the same
            // line.
            DaYinBeanZiTiDaXiao daYinBeanZiTiDaXiao = new DaYinBeanZiTiDaXiao();
            List<DaYinBeanZiTiDaXiao.TextBean> daXiaos = new ArrayList<DaYinBeanZiTiDaXiao.TextBean>();
            DaYinBeanZiTiDaXiao.TextBean xiaoxieheji1 = new DaYinBeanZiTiDaXiao.TextBean();
            xiaoxieheji1.setFont(1);
            xiaoxieheji1.setData("小写合计:");
            daXiaos.add(xiaoxieheji1);
            DaYinBeanZiTiDaXiao.TextBean xiaoxieheji2 = new DaYinBeanZiTiDaXiao.TextBean();
            xiaoxieheji2.setFont(2);
            xiaoxieheji2.setData("RMB " + sum);
            daXiaos.add(xiaoxieheji2);
            daYinBeanZiTiDaXiao.setText(daXiaos);
            list.add(gson.toJson(daYinBeanZiTiDaXiao));
            // The print time is read from the device clock when the reply is handled, formatted as
            // year-month-day hours:minutes. It is shown and printed, and it is not taken from the
            // server.
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String printTime = simpleDateFormat.format(date);
            dayinZhifuType.setText(payType);
            dayinTime.setText(printTime);

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("收款时间:" + Jdate);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("收款方式:" + payType);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("打印时间:" + printTime +"   ");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("打印次数:" + Times);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("所属项目:" + iname);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            dayinSuoshuwuye.setText(iname);
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("收 款 人:" + name);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            // The contact line uses getAlocation from the bean and has no separator after 联系方式.
            textBean.setData("联系方式" + bean.getAlocation());
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            dayinName.setText(name);
            dayinLianxifangshi.setText(bean.getAlocation());

            // An empty font-2 line spaces the invoice notice off from the payee block.
            textBean.setFont(2);
            textBean.setAlign(0);
            textBean.setData("");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            dayinName.setText(name);

            textBean.setFont(2);
            textBean.setAlign(0);
            textBean.setData("申请发票重要提示！");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
            sf.format(cal.getTime());
            dayinPingjuTv.setText("①如您需要发票，请于交款后30日内申请开具，过期不予办理");
            // The invoice notice is split over two composite lines so that 30日 and 内 print in font
            // 2 while the rest prints in font 1. The preview shows the whole sentence in a single
            // TextView instead.
            DaYinBeanZiTiDaXiao daYinBeanZiTiDaXiao1 = new DaYinBeanZiTiDaXiao();
            List<DaYinBeanZiTiDaXiao.TextBean> textBeanList = new ArrayList<DaYinBeanZiTiDaXiao.TextBean>();
            DaYinBeanZiTiDaXiao.TextBean bean1 = new DaYinBeanZiTiDaXiao.TextBean();
            bean1.setFont(1);
            bean1.setData("①如您需要发票,请于交款后");
            textBeanList.add(bean1);
            DaYinBeanZiTiDaXiao.TextBean bean2 = new DaYinBeanZiTiDaXiao.TextBean();
            bean2.setFont(2);
            bean2.setData("30日");
            textBeanList.add(bean2);
            DaYinBeanZiTiDaXiao.TextBean bean3 = new DaYinBeanZiTiDaXiao.TextBean();
            bean3.setFont(1);
            bean3.setData("");
            textBeanList.add(bean3);
            daYinBeanZiTiDaXiao1.setText(textBeanList);
            list.add(gson.toJson(daYinBeanZiTiDaXiao1));
            DaYinBeanZiTiDaXiao daYinBeanZiTiDaXiao11 = new DaYinBeanZiTiDaXiao();
            List<DaYinBeanZiTiDaXiao.TextBean> textBeanList1 = new ArrayList<DaYinBeanZiTiDaXiao.TextBean>();
            DaYinBeanZiTiDaXiao.TextBean bean22 = new DaYinBeanZiTiDaXiao.TextBean();
            bean22.setFont(2);
            bean22.setData("内");
            textBeanList1.add(bean22);
            DaYinBeanZiTiDaXiao.TextBean bean33 = new DaYinBeanZiTiDaXiao.TextBean();
            bean33.setFont(1);
            bean33.setData("申请开具,过期不予办理");
            textBeanList1.add(bean33);
            daYinBeanZiTiDaXiao11.setText(textBeanList1);
            list.add(gson.toJson(daYinBeanZiTiDaXiao11));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("②此收据是您获取发票的唯一凭证，请妥善保管");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("交款人手工签字:");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            // Seven blank lines leave room below the signature prompt.
            for (int i = 0; i < 7; i++) {
                textBean.setFont(1);
                textBean.setAlign(0);
                textBean.setData("");
                daYinBean.setText(textBean);
                list.add(gson.toJson(daYinBean));
            }

            textBean.setFont(1);
            textBean.setAlign(1);
            textBean.setData("-------------------------------");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            // Printing happens only once a click has cleared isFirstDayin; before that the
            // callback only previews.
            if (!isFirstDayin) {
                try {
                    Bundle ctrlData = new Bundle();
                    // ctrlData and transData are the two bundles the print intent carries.
                    // transData already holds IMAGE if the logo was read.
                    ctrlData.putString("APP_NAME", "智慧e管家");
                    ctrlData.putLong("BANKPAY_VER", 1020100);
                    ctrlData.putBoolean("IS_UNIQUE", false);
                    Log.d("DaYinYuLanActivity", "===================打印集合中的数据" + list.toString());
                    // The first job gets the live list.
                    transData.putStringArrayList("PRINT_DATA", list);
                    transData.putLong("PRINT_MODE", 0);
                    Intent intent = new Intent();
                    intent.setAction("com.icbc.smartpos.transservice.devices");
                    intent.putExtra("cmd", "START_PRINT");
                    intent.putExtra("ctrlData", ctrlData);
                    intent.putExtra("transData", transData);
                    // Starts the print service through its intent action with cmd START_PRINT. The
                    // result comes back to onActivityResult under request code 99.
                    startActivityForResult(intent, 99);
                    // Copying here means that clearing and rebuilding list in a later callback
                    // does not change the second job.
                    final ArrayList<String> printList = new ArrayList<>(list);
                    // After 6000 ms the "存根联" line is replaced by a "收据联" line with the same font
                    // 1 and align 2, and the job is sent again. The two copies differ only in that
                    // label. The second copy works on a snapshot of list taken now.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Every entry that contains 存根联 is replaced. The shared textBean and
                            // daYinBean are changed here as well, after the callback has finished
                            // using them.
                            for (int i = 0; i < printList.size(); i++) {
                                if (printList.get(i).contains("存根联")) {
                                    textBean.setFont(1);
                                    textBean.setAlign(2);
                                    textBean.setData("收据联");
                                    daYinBean.setText(textBean);
                                    printList.set(i, gson.toJson(daYinBean));

                                }
                            }
                            Bundle ctrlData = new Bundle();
                            ctrlData.putString("APP_NAME", "智慧e管家");
                            ctrlData.putLong("BANKPAY_VER", 1020100);
                            ctrlData.putBoolean("IS_UNIQUE", false);
                            // This overwrites PRINT_DATA in the shared transData, while IMAGE
                            // stays as the callback left it.
                            transData.putStringArrayList("PRINT_DATA", printList);
                            transData.putLong("PRINT_MODE", 0);
                            Intent intent = new Intent();
                            intent.setAction("com.icbc.smartpos.transservice.devices");
                            intent.putExtra("cmd", "START_PRINT");
                            intent.putExtra("ctrlData", ctrlData);
                            intent.putExtra("transData", transData);
                            startActivityForResult(intent, 99);
                        }
                    }, 6000);
                } catch (Throwable throwable) {
                }
            }

        }
    }
    /**
     * ISaveTime callback. It is empty, so save and update results do not affect the screen.
     */
    @Override
    public void getISaveTime() {

    }

    /**
     * Handles the multi-record reply. Header values come from the first record, and each record
     * gives one item line. Unlike getIDaYin, it clears list and dismisses the dialog before the
     * null check, so a null reply leaves list empty and returns without printing.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void getIChaXunDaYin(ChaXunDaYinBean bean) {
        if (!list.isEmpty()) {
            list.clear();
        }
        mDialog.dismiss();
        if (bean != null) {
            Log.d("DaYinYuLanActivity", "==============bean=" + bean);
            // get(0) requires the result list to hold at least one record.
            shoujuhao = bean.getResult().getList().get(0).getFno();
            capital = bean.getResult().getList().get(0).getChinese();
            Jdate = bean.getResult().getList().get(0).getJfdate();
            Times = bean.getResult().getList().get(0).getTimes();
            shoujuhaoTv.setText(shoujuhao);
            dayinZongjiaDaxie.setText(capital);
            dayinShoukuanTime.setText(Jdate);
            dayinCishu.setText("打印次数:" + Times);
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            try {
                InputStream is = getResources().openRawResource(R.drawable.fangxiu_icon5);
                byte[] bytes = new byte[is.available()];
                is.read(bytes);
                is.close();
                list.add("{\"image\":{\"offset\":10,\"width\":220,\"height\":0,\"data\":\"IMAGE\"}}");
                transData.putByteArray("IMAGE", bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }

            textBean.setFont(2);
            textBean.setAlign(1);
            textBean.setData("收  款  收  据");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(2);
            textBean.setData("存根联");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("收据号:" + bean.getResult().getList().get(0).getFno());
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("今收到:" + kehuName);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));


            textBean.setFont(1);
            textBean.setAlign(0);
            // The printed address always includes 单元 after the unit.
            textBean.setData("地  址:" + bean.getResult().getList().get(0).getFname() + bean.getResult().getList().get(0).getUnit()
                    + "单元" + bean.getResult().getList().get(0).getRno() + "号");

            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            // The preview drops 单元 when the unit is empty. For example, fname A, an empty unit and
            // rno 101 give the preview 地  址:A101号, while the printed line reads 地  址:A单元101号.
            if (!bean.getResult().getList().get(0).getUnit().equals("")) {
                dayinAddress.setText("地  址:" + bean.getResult().getList().get(0).getFname() + bean.getResult().getList().get(0).getUnit()
                        + "单元" + bean.getResult().getList().get(0).getRno() + "号");
            } else {
                dayinAddress.setText("地  址:" + bean.getResult().getList().get(0).getFname() + bean.getResult().getList().get(0).getRno() + "号");
            }

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("内容     所属期间     金额");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            // One line per record, in the same layout as the item rows in getIDaYin, built from
            // inname, fdate, edate and totalmoney.
            for (int i = 0; i < bean.getResult().getList().size(); i++) {
                textBean.setFont(1);
                textBean.setAlign(0);
                textBean.setData(bean.getResult().getList().get(i).getInname() +
                        "\n         " + bean.getResult().getList().get(i).getFdate() + "\n         " +
                        bean.getResult().getList().get(i).getEdate()
                        + "   " +
                        bean.getResult().getList().get(i).getTotalmoney());
                daYinBean.setText(textBean);
                list.add(gson.toJson(daYinBean));
            }


            // The total shown and printed is the amount extra, not a sum of the records.
            dayinZongjia.setText(amount);
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("大写合计:" + capital);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            DaYinBeanZiTiDaXiao daYinBeanZiTiDaXiao = new DaYinBeanZiTiDaXiao();
            List<DaYinBeanZiTiDaXiao.TextBean> daXiaos = new ArrayList<DaYinBeanZiTiDaXiao.TextBean>();
            DaYinBeanZiTiDaXiao.TextBean xiaoxieheji1 = new DaYinBeanZiTiDaXiao.TextBean();
            xiaoxieheji1.setFont(1);
            xiaoxieheji1.setData("小写合计:");
            daXiaos.add(xiaoxieheji1);
            DaYinBeanZiTiDaXiao.TextBean xiaoxieheji2 = new DaYinBeanZiTiDaXiao.TextBean();
            xiaoxieheji2.setFont(2);
            xiaoxieheji2.setData("RMB " + amount);
            daXiaos.add(xiaoxieheji2);
            daYinBeanZiTiDaXiao.setText(daXiaos);
            list.add(gson.toJson(daYinBeanZiTiDaXiao));
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String printTime = simpleDateFormat.format(date);
            dayinTime.setText(printTime);

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("收款时间:" + Jdate);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            textBean.setFont(1);
            textBean.setAlign(0);
            // The payment method comes from the first record's manner, and the preview uses the
            // same value.
            textBean.setData("收款方式:" + bean.getResult().getList().get(0).getManner());
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            dayinZhifuType.setText(bean.getResult().getList().get(0).getManner());

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("打印时间:" + printTime + "   ");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("打印次数:" + Times);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("所属项目:" + bean.getResult().getList().get(0).getIname());
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            dayinSuoshuwuye.setText(bean.getResult().getList().get(0).getIname());
            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("收 款 人:" + name);
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            // Here the contact comes from getAtype, not from getAlocation as in getIDaYin.
            textBean.setData("联系方式" + bean.getResult().getList().get(0).getAtype());
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            dayinName.setText(name);
            dayinLianxifangshi.setText(bean.getResult().getList().get(0).getAtype());


            textBean.setFont(2);
            textBean.setAlign(0);
            textBean.setData("");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            dayinName.setText(name);


            textBean.setFont(2);
            textBean.setAlign(0);
            textBean.setData("申请发票重要提示！");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
            sf.format(cal.getTime());
            dayinPingjuTv.setText("①如您需要发票，请于交款后30日内申请开具，过期不予办理");
            DaYinBeanZiTiDaXiao daYinBeanZiTiDaXiao1 = new DaYinBeanZiTiDaXiao();
            List<DaYinBeanZiTiDaXiao.TextBean> textBeanList = new ArrayList<DaYinBeanZiTiDaXiao.TextBean>();
            DaYinBeanZiTiDaXiao.TextBean bean1 = new DaYinBeanZiTiDaXiao.TextBean();
            bean1.setFont(1);
            bean1.setData("①如您需要发票,请于交款后");
            textBeanList.add(bean1);
            DaYinBeanZiTiDaXiao.TextBean bean2 = new DaYinBeanZiTiDaXiao.TextBean();
            bean2.setFont(2);
            bean2.setData("30日");
            textBeanList.add(bean2);
            DaYinBeanZiTiDaXiao.TextBean bean3 = new DaYinBeanZiTiDaXiao.TextBean();
            bean3.setFont(1);
            bean3.setData("");
            textBeanList.add(bean3);
            daYinBeanZiTiDaXiao1.setText(textBeanList);
            list.add(gson.toJson(daYinBeanZiTiDaXiao1));
            DaYinBeanZiTiDaXiao daYinBeanZiTiDaXiao11 = new DaYinBeanZiTiDaXiao();
            List<DaYinBeanZiTiDaXiao.TextBean> textBeanList1 = new ArrayList<DaYinBeanZiTiDaXiao.TextBean>();
            DaYinBeanZiTiDaXiao.TextBean bean22 = new DaYinBeanZiTiDaXiao.TextBean();
            bean22.setFont(2);
            bean22.setData("内");
            textBeanList1.add(bean22);
            DaYinBeanZiTiDaXiao.TextBean bean33 = new DaYinBeanZiTiDaXiao.TextBean();
            bean33.setFont(1);
            bean33.setData("申请开具,过期不予办理");
            textBeanList1.add(bean33);
            daYinBeanZiTiDaXiao11.setText(textBeanList1);
            list.add(gson.toJson(daYinBeanZiTiDaXiao11));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("②此收据是您获取发票的唯一凭证，请妥善保管");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));

            textBean.setFont(1);
            textBean.setAlign(0);
            textBean.setData("交款人手工签字:");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
            for (int i = 0; i < 7; i++) {
                textBean.setFont(1);
                textBean.setAlign(0);
                textBean.setData("");
                daYinBean.setText(textBean);
                list.add(gson.toJson(daYinBean));
            }

            textBean.setFont(1);
            textBean.setAlign(1);
            textBean.setData("-------------------------------");
            daYinBean.setText(textBean);
            list.add(gson.toJson(daYinBean));
        }
        // nothing to show or print without a result
        if (bean == null) {
            return;
        }
        // Rebuilds the preview rows from the records, replacing the adapter that afterInstanceView
        // made from the extras. This happens on every non-null reply, whether it prints or not.
        ArrayList<String> fdatelist = new ArrayList<>();
        ArrayList<String> edatelist = new ArrayList<>();
        ArrayList<String>moneylist =new ArrayList<>();
        ArrayList<String>innamelist =new ArrayList<>();
        for (int i = 0; i <bean.getResult().getList().size() ; i++) {
            fdatelist.add(bean.getResult().getList().get(i).getFdate());
            edatelist.add(bean.getResult().getList().get(i).getEdate());
            moneylist.add(bean.getResult().getList().get(i).getTotalmoney());
            innamelist.add(bean.getResult().getList().get(i).getInname());
        }
        dayinInfoRv.setAdapter(new DaYinInfoAdapter(this,fdatelist,edatelist,moneylist,innamelist));
        // The same double print as in getIDaYin: the first job uses list, and after 6000 ms a copy
        // with 存根联 replaced by 收据联 is sent.
        if (!isFirstDayin) {
            try {
                Bundle ctrlData1 = new Bundle();
                ctrlData1.putString("APP_NAME", "智慧e管家");
                ctrlData1.putLong("BANKPAY_VER", 1020100);
                ctrlData1.putBoolean("IS_UNIQUE", false);
                transData.putStringArrayList("PRINT_DATA", list);
                transData.putLong("PRINT_MODE", 0);
                Intent intent1 = new Intent();
                intent1.setAction("com.icbc.smartpos.transservice.devices");
                intent1.putExtra("cmd", "START_PRINT");
                intent1.putExtra("ctrlData", ctrlData1);
                intent1.putExtra("transData", transData);
                startActivityForResult(intent1, 99);
                // The copy is taken after the first send, so a later callback that rebuilds list
                // does not change the second job.
                final ArrayList<String> printList1 = new ArrayList<>(list);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < printList1.size(); i++) {
                            if (printList1.get(i).contains("存根联")) {
                                textBean.setFont(1);
                                textBean.setAlign(2);
                                textBean.setData("收据联");
                                daYinBean.setText(textBean);
                                printList1.set(i, gson.toJson(daYinBean));
                            }
                        }
                        Bundle ctrlData1 = new Bundle();
                        ctrlData1.putString("APP_NAME", "智慧e管家");
                        ctrlData1.putLong("BANKPAY_VER", 1020100);
                        ctrlData1.putBoolean("IS_UNIQUE", false);
                        // This replaces PRINT_DATA in the shared transData, while the IMAGE bytes
                        // from the callback stay.
                        transData.putStringArrayList("PRINT_DATA", printList1);
                        transData.putLong("PRINT_MODE", 0);
                        Intent intent1 = new Intent();
                        intent1.setAction("com.icbc.smartpos.transservice.devices");
                        intent1.putExtra("cmd", "START_PRINT");
                        intent1.putExtra("ctrlData", ctrlData1);
                        intent1.putExtra("transData", transData);
                        startActivityForResult(intent1, 99);

                    }
                }, 6000);
            } catch (Throwable throwable) {
            }
        }
    }

}
