/*
 * Shows a room's unpaid bills as a paged list of rows that can be ticked. It keeps a running total
 * of the ticked amounts and hands the ticked bills to ZhangDanActivity for payment.
 * afterInstanceView reads the room and customer from the intent and posts for page 1. Each page
 * arrives in getShouKuanTai, which appends rows to listMore next to flag, end-date and amount
 * lists that use the same index. Editing a row's amount or end date sends a second request, and
 * its reply, through getDate or getDay, goes to a Handler that rewrites that row and the total.
 * Refresh and load-more save the tick flags in selectedList before clearing, the next response
 * restores them, and an EventBus "0" event reloads everything.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.adapter.ShouKuanTaiAdapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ShouKuanTaiBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.net.AsyncHttpClicentPostShouKuanTai;
import com.mk.hanyu.net.AsyncHttpGetDatePost;
import com.mk.hanyu.net.AsyncHttpGetDayPost;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouKuanTaiActivity extends BaseActivity implements AsyncHttpClicentPostShouKuanTai.ShouKuanTaiListener, BGARefreshLayout.BGARefreshLayoutDelegate, AsyncHttpGetDatePost.iGetDate, AsyncHttpGetDayPost.IGetDay {

    @BindView(R.id.shoukuantaiRv)
    RecyclerView shouyintaiRv;
    @BindView(R.id.shoukuanTaiQx)
    CheckBox quanxuanCb;
    @BindView(R.id.shoukuanBtn)
    Button shoukuanBtn;
    @BindView(R.id.bt_fg4_dingdan_back)
    Button btFg4DingdanBack;
    @BindView(R.id.shoukuantaiRefresh)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.shoukuanName)
    TextView name;
    @BindView(R.id.shoukuanAddress)
    TextView address;
    @BindView(R.id.shoukuantaiJineTv)
    TextView shoukuanTaiJineTv;
    /**
     * Holds the endpoint of the last request; each post method overwrites it before sending.
     */
    private String url;
    private String roomId;
    /**
     * Load-more only requests a further page while this is true; a refresh sets it back to true.
     */
    private boolean isLoadMore = true;
    /**
     * Set by the select-all box and by a remark "1" response; while it is true, a refresh is
     * refused.
     */
    private boolean isAllSelected = false;
    /**
     * Current page number as text, with "1" for the first page; load-more parses it and increments
     * it.
     */
    private String tnumber = "1";
    private ShouKuanTaiAdapter shouKuanTaiAdapter;
    /**
     * Rows of every page loaded so far, in arrival order; an edited row is replaced in place at
     * the same index.
     */
    private List<ShouKuanTaiBean> listMore = new ArrayList<>();
    private String areaId;
    private String area_name;
    private String cname;
    private String floorinfo_name;
    private String unit;
    private String rno;
    private String fanghaoSou;
    private String iname;
    /**
     * Tick flag per listMore row at the same index; every total is recomputed from these flags
     * rather than adjusted.
     */
    private List<Boolean> isCheckList = new ArrayList<>();
    /**
     * Tick flags saved just before a reload clears isCheckList; the next "ok" response copies them
     * back and empties this list.
     */
    private List<Boolean> selectedList = new ArrayList<>();
    private String floorId;
    private String taxingId;
    /**
     * Start and end dates of the row being edited, shared between the click listeners and their
     * handlers.
     */
    private String begin_date = "";
    private String end_date = "";
    private CustomDatePicker mDatePicker;
    /**
     * Bounds of the end-date picker, taken from the row's start date and its end date as first
     * received.
     */
    private long beginTimestamp;
    private long endTimestamp;
    /**
     * Amount due per listMore row as first received, parsed to double. It is the upper limit for
     * an amount typed in the popup.
     */
    private List<Double> yingJiaoList = new ArrayList<>();
    /**
     * End dates and amounts per listMore row as first received, before any edit. The click
     * listeners read these.
     */
    private List<String> eDateList = new ArrayList<>();
    private List<String> yingJiaoJinEList = new ArrayList<>();
    /**
     * Amount due of the row whose popup is open, as first received; a typed amount above it is
     * rejected.
     */
    private double yingjiaojine;
    /**
     * Recreated on each amount tap; it receives message 1 from the popup's confirm button and
     * message 2 from getDate.
     */
    private Handler handler;
    /**
     * Typed amount formatted to two decimals with US symbols, or "" when the field was left empty.
     */
    private String jineStr;
    /**
     * End date returned by the AppGetDate request for a part payment.
     */
    private String returnedEndDate = "";
    /**
     * Sum of the amounts of the ticked rows; the pay button only opens the bill screen when this
     * is above zero.
     */
    Double sum = 0.0;
    private boolean isFirst = true;
    /**
     * Recreated on each end-date pick; it receives message 3 from getDay.
     */
    private Handler dayHandler;
    /**
     * Amount returned by the AppGetBreceivables request for a chosen end date, kept as text.
     */
    private String daybreceivables;

    @Override
    protected int getLayoutResID() {
        return R.layout.shoukuantai_activity;
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {
        // Each value comes from an intent extra; any missing extra reads as null and is shown as
        // the text "null" in the address.
        roomId = getIntent().getStringExtra("rid");
        areaId = getIntent().getStringExtra("areaId1");
        area_name = getIntent().getStringExtra("area_name");
        cname = getIntent().getStringExtra("cname");
        floorinfo_name = getIntent().getStringExtra("floorinfo_name");
        unit = getIntent().getStringExtra("unit");
        rno = getIntent().getStringExtra("rno");
        fanghaoSou = getIntent().getStringExtra("fanghao");
        name.setText(cname);
        // The address is floor + unit + "单元" + room + "号"; it is replaced later by the first row
        // of an "ok" response.
        address.setText(floorinfo_name + unit + "单元" + rno + "号");
        // When the "fanghao" extra is present, the search-screen extras rebuild the address and
        // iname is set here. Otherwise iname is set from the first row of an "ok" response.
        if (fanghaoSou != null) {
            iname = getIntent().getStringExtra("xiangmu");
            String loudong = getIntent().getStringExtra("loudong");
            String danyuan = getIntent().getStringExtra("danyuan");
            String fanghaoStr = getIntent().getStringExtra("fanghaoStr");
            name.setText(cname);
            // An empty unit drops the "单元" part, so loudong "3栋" and fanghaoStr "101" give
            // "3栋101号".
            if (!danyuan.equals("")) {
                address.setText(loudong + danyuan + "单元" + fanghaoStr + "号");
            } else {
                address.setText(loudong + fanghaoStr + "号");
            }
        }
        shouKuanTaiAdapter = new ShouKuanTaiAdapter(this);
        shouyintaiRv.setLayoutManager(new LinearLayoutManager(this));
        shouyintaiRv.setAdapter(shouKuanTaiAdapter);
        shouKuanTaiPost(tnumber);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        // Pull-down refresh is switched off; more pages come through load-more at the bottom.
        refreshLayout.setPullDownRefreshEnable(false);
    }

    /**
     * Receives the "0" event and rebuilds the screen from scratch: rows, tick flags, saved flags
     * and total are cleared, a new adapter is set, and page 1 is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String code) {
        if (code.equals("0")) {
            if (listMore != null) {
                listMore.clear();
            }
            eDateList.clear();
            yingJiaoJinEList.clear();
            yingJiaoList.clear();
            if (isCheckList != null) {
                isCheckList.clear();
            }
            if (selectedList != null) {
                selectedList.clear();
            }
            // Resetting sum means the pay button does nothing until rows are ticked again.
            sum = 0.0;
            shoukuanTaiJineTv.setText("");
            shouKuanTaiAdapter = new ShouKuanTaiAdapter(this);
            shouyintaiRv.setAdapter(shouKuanTaiAdapter);
            tnumber = "1";
            // tnumber is back at "1", so the response replaces the rows instead of appending them.
            shouKuanTaiPost(tnumber);
            shouKuanTaiAdapter.notifyDataSetChanged();
            // Unticks select-all without running onViewClicked, because setChecked does not fire a
            // click.
            quanxuanCb.setChecked(false);
        }
    }

    /**
     * One handler serves four views. Back closes the screen, and select-all ticks or unticks every
     * loaded row to match the box, then totals again. Pay builds lists of the ticked bills for
     * ZhangDanActivity, and temporary fee opens LinShiFeiYongActivity with this room's data.
     */
    @OnClick({R.id.bt_fg4_dingdan_back, R.id.shoukuanTaiQx, R.id.shoukuanBtn, R.id.shoukuantai_linshishoufei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_fg4_dingdan_back:
                finish();
                break;
            case R.id.shoukuanTaiQx:
                sum = 0.0;
                // For a CheckBox tap, isChecked already reflects the new state when the click is
                // delivered.
                if (quanxuanCb.isChecked()) {
                    isAllSelected = true;
                    // The loop runs over listMore.size() but indexes isCheckList, so the two lists
                    // must have the same length here.
                    for (int i = 0; i < listMore.size(); i++) {
                        if (!isCheckList.get(i)) {
                            isCheckList.set(i, true);
                        }
                    }
                    shouKuanTaiAdapter.setAllChecked(true);
                    shouKuanTaiAdapter.notifyDataSetChanged();
                } else {
                    isAllSelected = false;
                    for (int i = 0; i < listMore.size(); i++) {
                        if (isCheckList.get(i)) {
                            isCheckList.set(i, false);
                        }
                    }
                    shouKuanTaiAdapter.setAllChecked(false);
                    shouKuanTaiAdapter.notifyDataSetChanged();
                }
                // Sum restarts from zero and parses each ticked row's amount text; for example,
                // rows of 120.5 and 30 give 150.5, and a non-numeric amount throws
                // NumberFormatException.
                for (int j = 0; j < isCheckList.size(); j++) {
                    if (isCheckList.get(j)) {
                        sum += Double.parseDouble(listMore.get(j).getReceivables());
                    }
                }
                // The "0.00" pattern always shows two decimals, for example 150.5 as "150.50",
                // with the default locale's decimal separator.
                DecimalFormat df = new DecimalFormat("0.00");
                shoukuanTaiJineTv.setText(df.format(sum));
                break;
            case R.id.shoukuanBtn:
                // With nothing ticked the sum is 0, so the button does nothing and no screen
                // opens.
                if (sum > 0) {
                    List<String> innameLsit = new ArrayList<>();
                    ArrayList<String> idList = new ArrayList<>();
                    ArrayList<String> beginList = new ArrayList<>();
                    ArrayList<String> edateList = new ArrayList<>();
                    ArrayList<String> moneyList = new ArrayList<>();
                    ArrayList<String> innameList = new ArrayList<>();
                    // All five lists are filled in the same pass, so index k of each one describes
                    // the same ticked bill.
                    for (int j = 0; j < isCheckList.size(); j++) {
                        if (isCheckList.get(j)) {
                            idList.add(String.valueOf(listMore.get(j).getId()).trim());
                            beginList.add(listMore.get(j).getFdate());
                            edateList.add(listMore.get(j).getEdate());
                            moneyList.add(listMore.get(j).getReceivables());
                            innameList.add(listMore.get(j).getInname());
                        }
                    }
                    Intent intent = new Intent(this, ZhangDanActivity.class);
                    // The total travels as a double extra, while the amounts of the single bills
                    // travel as their strings.
                    intent.putExtra("sum", sum);
                    intent.putExtra("kehuName", name.getText().toString());
                    intent.putExtra("address", address.getText().toString());
                    intent.putExtra("iname", iname);
                    intent.putExtra("areaId", areaId);
                    intent.putStringArrayListExtra("id", idList);
                    intent.putStringArrayListExtra("edate", edateList);
                    intent.putStringArrayListExtra("begin", beginList);
                    intent.putStringArrayListExtra("money", moneyList);
                    intent.putStringArrayListExtra("inname", innameList);
                    startActivity(intent);
                }
                break;
            case R.id.shoukuantai_linshishoufei:
                Intent intent = new Intent(this, LinShiFeiYongActivity.class);
                String kehuName = name.getText().toString();
                intent.putExtra("kehuName", name.getText().toString());
                intent.putExtra("roomId", roomId);
                intent.putExtra("area_id", areaId);
                intent.putExtra("iname", iname);
                intent.putExtra("address", address.getText().toString());
                // taxingId and floorId are null until an "ok" response has set them from its first
                // row.
                intent.putExtra("cc", taxingId);
                intent.putExtra("dd", floorId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Posts for one page of roomId's bills, and the reply arrives in getShouKuanTai. When
     * PublicConnection gives no base address, nothing is sent and no callback follows. The client
     * is added to httpRequestList, which is inherited from BaseActivity.
     */
    private void shouKuanTaiPost(String tnumber) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            url = connection + "/APPWY/appFeesinfo_viewList";
            AsyncHttpClicentPostShouKuanTai postShouKuanTai = new AsyncHttpClicentPostShouKuanTai(this, this, url, tnumber, "a", roomId);
            if (postShouKuanTai != null && postShouKuanTai.getAsyncHttpClient() != null) {
                httpRequestList.add(postShouKuanTai.getAsyncHttpClient());
            }
        }
    }

    /**
     * Sends the row's period, its amount due and the new part payment to AppGetDate; the end date
     * that comes back arrives in getDate.
     */
    private void getDatePost(String begin_date, String end_date, Double receivables, Double breceivables) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            url = connection + "/APPWY/AppGetDate";
            AsyncHttpGetDatePost asyncHttpGetDatePost = new AsyncHttpGetDatePost(this, this, url, begin_date, end_date, receivables, breceivables);
            if (asyncHttpGetDatePost != null && asyncHttpGetDatePost.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpGetDatePost.getAsyncHttpClient());
            }
        }
    }

    /**
     * Sends the row's original period and amount with the newly picked end date to
     * AppGetBreceivables; the amount that comes back arrives in getDay.
     */
    private void getDayPost(String begin_date, String end_date, Double receivables, String new_date) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            url = connection + "/APPWY/AppGetBreceivables";
            AsyncHttpGetDayPost asyncHttpGetDayPost = new AsyncHttpGetDayPost(this, this, url, begin_date, end_date, receivables, new_date);
            if (asyncHttpGetDayPost != null && asyncHttpGetDayPost.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpGetDayPost.getAsyncHttpClient());
            }
        }
    }

    /**
     * Each argument is unboxed, so a null v1, v2 or accuracy throws NullPointerException. The
     * BigDecimals are built from the doubles themselves, so each one starts as the exact binary
     * value before the rounding.
     */
    public Double addTwoDouble(Double v1, Double v2, Integer accuracy) {
        BigDecimal b1 = new BigDecimal(0.0d);
        BigDecimal first = new BigDecimal(v1.doubleValue());
        BigDecimal second = new BigDecimal(v2.doubleValue());
        // Rounds half up, e.g. 0.1 + 0.2 with accuracy 2 gives 0.30
        // instead of 0.30000000000000004.
        return first.add(second).setScale(accuracy, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * Handles one page from shouKuanTaiPost. When the list is not null, any non-null state appends
     * its end dates and amounts. Only "ok" adds rows, restores the tick flags and sets the
     * adapter's listeners. Remark "1" locks every row ticked; any other remark allows single ticks
     * and edits of amount and end date.
     */
    @Override
    public void getShouKuanTai(String state, List<ShouKuanTaiBean> list, String remark) {
        // Both the refresh and the load-more indicators stop first, so they also stop when state
        // is null and nothing else runs.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        if (state != null) {
            // The rows of this response are added to the end dates and amounts as first received.
            if (list != null) {
                // Page 1 replaces the rows: a cash payment rebuilds twice, and when both answers
                // come after both clears each bill would otherwise be listed twice.
                if (tnumber.equals("1")) {
                    listMore.clear();
                    eDateList.clear();
                    yingJiaoJinEList.clear();
                    yingJiaoList.clear();
                    isCheckList.clear();
                }
                for (int i = 0; i < list.size(); i++) {
                    eDateList.add(list.get(i).getEdate());
                    yingJiaoJinEList.add(list.get(i).getReceivables());
                }
            }
            if (state.equals("ok")) {
                // The address, the cc and dd ids and iname are taken from the first row only, so
                // an "ok" list must hold at least one row.
                String fname = list.get(0).getFname();
                String unit = list.get(0).getUnit();
                String rno = list.get(0).getRno();
                // An empty unit drops the "单元" label, so fname "5号楼" and rno "302" give "5号楼302号".
                if (!unit.equals("")) {
                    address.setText(fname + unit + "单元" + rno + "号");
                } else {
                    address.setText(fname + unit + rno + "号");
                }
                taxingId = list.get(0).getCc();
                floorId = list.get(0).getDd();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Like the amounts above, this keeps each row's original amount, here
                        // parsed, as the ceiling for later popup edits.
                        yingJiaoList.add(Double.parseDouble(list.get(i).getReceivables()));
                    }
                }
                iname = list.get(0).getIname();
                listMore.addAll(list);
                // On page 1 the saved flags come back in order; when none were saved, every row
                // starts unticked.
                if (tnumber.equals("1")) {
                    if (selectedList.size() != 0) {
                        isCheckList.addAll(selectedList);
                        selectedList.clear();
                    } else {
                        for (int i = 0; i < listMore.size(); i++) {
                            isCheckList.add(false);
                        }
                    }
                } else {
                    // Later pages first add false for every row of listMore, then lay the saved
                    // flags over the lowest indexes. For example, 10 saved flags and 10 new rows
                    // give 20 flags, with the last 10 false.
                    for (int i = 0; i < listMore.size(); i++) {
                        isCheckList.add(false);
                    }
                    for (int i = 0; i < selectedList.size(); i++) {
                        isCheckList.set(i, selectedList.get(i));
                    }
                    selectedList.clear();
                }
                // The adapter gets the whole of listMore, not only the new page, together with
                // remark, which it uses for its check state.
                shouKuanTaiAdapter.addData(listMore, remark);
                shouKuanTaiAdapter.notifyDataSetChanged();
                // Remark "1" means rows cannot be picked one by one, so everything loaded is
                // ticked and totalled, and the select-all box stops taking taps.
                if (remark.equals("1")) {
                    quanxuanCb.setChecked(true);
                    quanxuanCb.setClickable(false);
                    sum = 0.0;
                    // setChecked(true) has just run, so only this first branch can be taken here.
                    if (quanxuanCb.isChecked()) {
                        isAllSelected = true;
                        for (int i = 0; i < listMore.size(); i++) {
                            if (!isCheckList.get(i)) {
                                isCheckList.set(i, true);
                            }
                        }
                        shouKuanTaiAdapter.setAllChecked(true);
                        shouKuanTaiAdapter.notifyDataSetChanged();
                    } else {
                        isAllSelected = false;
                        for (int i = 0; i < listMore.size(); i++) {
                            if (isCheckList.get(i)) {
                                isCheckList.set(i, false);
                            }
                        }
                        shouKuanTaiAdapter.setAllChecked(false);
                        shouKuanTaiAdapter.notifyDataSetChanged();
                    }
                    for (int i = 0; i < isCheckList.size(); i++) {
                        if (isCheckList.get(i)) {
                            sum += Double.parseDouble(listMore.get(i).getReceivables());
                        }
                    }
                    DecimalFormat df = new DecimalFormat("0.00");
                    shoukuanTaiJineTv.setText(df.format(sum));
                } else {
                    // Any other remark lets the box take taps again; this undoes a locked state
                    // from an earlier response.
                    quanxuanCb.setClickable(true);
                    // A tap on a row's checkbox copies its new state into isCheckList, totals all
                    // ticked rows again and makes select-all follow.
                    shouKuanTaiAdapter.setCheckClick(new ShouKuanTaiAdapter.MyCheckClick() {
                        @Override
                        public void onClick(Integer position, CheckBox checkBox) {
                            sum = 0.0;
                            if (checkBox.isChecked()) {
                                isCheckList.set(position, true);
                            } else {
                                isCheckList.set(position, false);
                            }
                            for (int i = 0; i < isCheckList.size(); i++) {
                                if (isCheckList.get(i)) {
                                    sum += Double.parseDouble(listMore.get(i).getReceivables());
                                }
                            }
                            // 全部选中时勾选全选框，有未选中项时取消全选
                            for (int i = 0; i < isCheckList.size(); i++) {
                                if (isCheckList.get(i)) {
                                    quanxuanCb.setChecked(true);
                                } else {
                                    if (quanxuanCb.isChecked()) {
                                        quanxuanCb.setChecked(false);
                                    }
                                    break;
                                }
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            shoukuanTaiJineTv.setText(df.format(sum));
                        }
                    });
                    // A tap on the row itself, not its box, flips both the stored flag and the
                    // box, then totals again the same way.
                    shouKuanTaiAdapter.setListener(new ShouKuanTaiAdapter.MyClickListener() {
                        @Override
                        public void onClick(Integer position, CheckBox checkBox) {
                            sum = 0.0;
                            if (isCheckList.get(position)) {
                                checkBox.setChecked(false);
                                isCheckList.set(position, false);
                            } else {
                                checkBox.setChecked(true);
                                isCheckList.set(position, true);
                            }
                            for (int i = 0; i < isCheckList.size(); i++) {
                                if (isCheckList.get(i)) {
                                    sum += Double.parseDouble(listMore.get(i).getReceivables());
                                }
                            }
                            for (int i = 0; i < isCheckList.size(); i++) {
                                if (isCheckList.get(i)) {
                                    quanxuanCb.setChecked(true);
                                } else {
                                    if (quanxuanCb.isChecked()) {
                                        quanxuanCb.setChecked(false);
                                    }
                                    break;
                                }
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            shoukuanTaiJineTv.setText(df.format(sum));
                        }
                    });
                    // A tap on the amount opens a popup to type a part payment for that row.
                    // Confirm formats the text and posts message 1 to a Handler made for this tap.
                    // Message 1 checks the amount against the original amount due and requests the
                    // matching end date. Message 2, from getDate, then writes that date into the
                    // row.
                    shouKuanTaiAdapter.setJineClick(new ShouKuanTaiAdapter.JineClick() {
                        private String inname;
                        private PopupWindow dialWindow;
                        private String receivables;
                        private Integer id;

                        @Override
                        public void onClick(Integer position, TextView jine, TextView startDate, TextView endDate, TextView innameTv) {
                            begin_date = listMore.get(position).getFdate();

                            // The end date comes from eDateList, the value as first received, so
                            // repeated edits always start from the original period.
                            end_date = eDateList.get(position);
                            inname = listMore.get(position).getInname();
                            receivables = listMore.get(position).getReceivables();
                            // The ceiling is the original amount, so it does not shrink after an
                            // earlier edit; a row due 300 that was edited to 100 still accepts
                            // 250.
                            yingjiaojine = yingJiaoList.get(position);
                            id = listMore.get(position).getId();
                            // 1：确认修改金额；2：收到按金额计算出的结束日期
                            handler = new Handler() {
                                private ShouKuanTaiBean bean;
                                private Double breceivables;
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    switch (msg.what) {
                                        case 1:
                                            // Empty input does nothing: no request is sent and the
                                            // popup stays open.
                                            if (jineStr != null && !jineStr.equals("")) {
                                                breceivables = Double.parseDouble(jineStr);
                                                // An amount equal to the original due amount passes;
                                                // for example, 300.00 typed against 300.0 is
                                                // accepted.
                                                if (yingjiaojine < breceivables) {
                                                    showToast("不能大于应缴金额");
                                                } else {
                                                    // The end date for the new amount arrives later
                                                    // through message 2. The row built here takes
                                                    // returnedEndDate as it stands when the row is built.
                                                    getDatePost(begin_date, end_date, yingjiaojine, breceivables);
                                                    // The row is rebuilt from scratch; only the name,
                                                    // start date, end date, amount and id are carried
                                                    // into the new bean.
                                                    bean = new ShouKuanTaiBean();
                                                    bean.setInname(inname);
                                                    bean.setFdate(begin_date);
                                                    bean.setEdate(returnedEndDate);
                                                    bean.setReceivables(jineStr);
                                                    bean.setId(id);
                                                    listMore.set(position, bean);
                                                    jine.setText(jineStr);
                                                    innameTv.setText(inname);
                                                    shouKuanTaiAdapter.notifyDataSetChanged();
                                                    dialWindow.dismiss();
                                                    sum = 0.0;
                                                    // The new amount counts toward the total only if the
                                                    // row is ticked.
                                                    for (int j = 0; j < isCheckList.size(); j++) {
                                                        if (isCheckList.get(j)) {
                                                            sum += Double.parseDouble(listMore.get(j).getReceivables());
                                                        }
                                                    }
                                                    DecimalFormat df = new DecimalFormat("0.00");
                                                    shoukuanTaiJineTv.setText(df.format(sum));
                                                }
                                            }
                                            break;
                                        case 2:
                                            // This rebuild repeats the one for message 1, but now
                                            // with the end date the server returned and the same
                                            // jineStr amount.
                                            bean = new ShouKuanTaiBean();
                                            bean.setInname(inname);
                                            bean.setFdate(begin_date);
                                            bean.setEdate(returnedEndDate);
                                            bean.setReceivables(jineStr);
                                            bean.setId(id);
                                            listMore.set(position, bean);
                                            // The row's end-date view is set directly as well as
                                            // through the adapter refresh.
                                            endDate.setText(returnedEndDate);
                                            shouKuanTaiAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            };
                            final EditText jineEt;
                            View inflate = getLayoutInflater().inflate(R.layout.kehu_xiangmu_pop, null);
                            dialWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialWindow.setAnimationStyle(R.style.pop_anim);
                            // The empty ColorDrawable background lets a touch outside the popup
                            // dismiss it, together with setOutsideTouchable.
                            dialWindow.setBackgroundDrawable(new ColorDrawable());
                            dialWindow.setOutsideTouchable(true);
                            dialWindow.setFocusable(true);
                            dialWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
                            jineEt = (EditText) inflate.findViewById(R.id.shoukuan_jineEt);
                            // The field starts with the row's current amount, including any
                            // earlier edit.
                            jineEt.setText(receivables);
                            inflate.findViewById(R.id.shoukuan_jineQx).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialWindow.dismiss();

                                }
                            });
                            inflate.findViewById(R.id.shoukuan_jineQd).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String getjine = jineEt.getText().toString().trim();
                                    if (getjine.equals("")) {
                                        jineStr = "";
                                    } else {
                                        // US symbols always give a dot decimal separator; for
                                        // example, "12.5" becomes "12.50", which
                                        // Double.parseDouble in message 1 can read. Non-numeric
                                        // text throws in Double.valueOf.
                                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                        jineStr = df.format(Double.valueOf(getjine));
                                    }
                                    // The message is queued on the main looper, so the check and
                                    // the request run after this click returns.
                                    Message message = new Message();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            });
                            // Dims the activity window to half opacity while the popup is shown;
                            // the dismiss listener restores full opacity and clears the flag.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 0.5f;
                            getWindow().setAttributes(lp);
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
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
                    });
                    // A tap on the end date opens a date picker bounded by the row's start date
                    // and its original end date. Picking a date requests the matching amount.
                    // Message 3, from getDay, then writes the date and amount into the row and
                    // totals again.
                    shouKuanTaiAdapter.setEndDateClick(new ShouKuanTaiAdapter.MyendDateClickClick() {
                        private String edate;
                        private String receivables;
                        private Integer id;
                        private String fdate;
                        private Double receivablesDou;

                        @Override
                        public void onClick(final Integer position, final TextView textView, final TextView jineTv) {
                            fdate = listMore.get(position).getFdate();
                            edate = eDateList.get(position);
                            // The original amount is sent, so the server works from the
                            // first-received period and amount whatever edits came before.
                            receivables = yingJiaoJinEList.get(position);
                            id = listMore.get(position).getId();
                            beginTimestamp = DateFormatUtils.str2Long(fdate, false);
                            endTimestamp = DateFormatUtils.str2Long(eDateList.get(position), false);
                            CustomDatePicker endDatePicker = new CustomDatePicker(ShouKuanTaiActivity.this, new CustomDatePicker.Callback() {
                                @Override
                                public void onTimeSelected(long timestamp) {
                                    // The row shows the picked date at once, before the server's
                                    // amount arrives.
                                    end_date = DateFormatUtils.long2Str(timestamp, false);
                                    textView.setText(DateFormatUtils.long2Str(timestamp, false));
                                    // When the stored amount is empty, receivablesDou keeps its
                                    // value from the last pick, which is null the first time.
                                    if (receivables != null && !receivables.equals("")) {
                                        receivablesDou = Double.valueOf(receivables);
                                    }
                                    getDayPost(fdate, edate, receivablesDou, end_date);
                                    // The handler is replaced on every pick, and getDay sends to
                                    // whichever handler is current when the reply comes.
                                    dayHandler = new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                            if (msg.what == 3) {
                                                ShouKuanTaiBean bean = new ShouKuanTaiBean();
                                                bean.setInname(listMore.get(position).getInname());
                                                bean.setFdate(fdate);
                                                bean.setEdate(end_date);
                                                // The server's amount is stored as text, and the sum
                                                // below parses it, so it must be numeric.
                                                bean.setReceivables(daybreceivables);
                                                bean.setId(id);
                                                listMore.set(position, bean);
                                                shouKuanTaiAdapter.notifyDataSetChanged();
                                                sum = 0.0;
                                                for (int j = 0; j < isCheckList.size(); j++) {
                                                    if (isCheckList.get(j)) {
                                                        sum += Double.parseDouble(listMore.get(j).getReceivables());
                                                    }
                                                }
                                                DecimalFormat df = new DecimalFormat("0.00");
                                                shoukuanTaiJineTv.setText(df.format(sum));
                                            }
                                        }
                                    };
                                }
                            }, beginTimestamp, endTimestamp);

                            endDatePicker.setCancelable(false);
                            endDatePicker.setCanShowPreciseTime(false);
                            endDatePicker.setScrollLoop(false); //不允许循环滚动
                            endDatePicker.setCanShowAnim(false); //不显示动画
                            // The picker opens at the date the row currently shows.
                            endDatePicker.show(textView.getText().toString());
                        }
                    });
                }
            }
        }
    }


    /**
     * Reloads from page 1 but keeps the ticks: the flags are moved into selectedList before
     * clearing, so getShouKuanTai can put them back. While select-all is on, nothing reloads and
     * the indicator just stops.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!isAllSelected) {
            tnumber = "1";
            if (listMore != null) {
                listMore.clear();
            }
            eDateList.clear();
            yingJiaoJinEList.clear();
            yingJiaoList.clear();
            // Saving must come before the clear below, or every tick would be lost.
            selectedList.addAll(isCheckList);
            if (isCheckList != null) {
                isCheckList.clear();
            }
            shouKuanTaiPost(tnumber);
            shouKuanTaiAdapter.notifyDataSetChanged();
            isLoadMore = true;
        } else {
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {


        if (isLoadMore) {
            // The flags are saved before clearing, and the response rebuilds isCheckList over all
            // of listMore, which is not cleared here.
            selectedList.addAll(isCheckList);
            if (isCheckList != null) {
                isCheckList.clear();
            }
            // tnumber is parsed as an integer, so "2" becomes "3" for the next request.
            int tnum = Integer.parseInt(tnumber);
            tnum++;
            tnumber = String.valueOf(tnum);
            shouKuanTaiPost(tnumber);
            shouKuanTaiAdapter.notifyDataSetChanged();
        }
        // The return value tells the refresh layout whether a load started.
        return isLoadMore;
    }


    /**
     * Receives the end date for a part payment and hands it to the amount popup's handler as
     * message 2; that handler is created by an amount tap.
     */
    @Override
    public void getDate(String date) {
        returnedEndDate = date;
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    /**
     * Receives the amount for a picked end date and hands it to the date picker's handler as
     * message 3; that handler is created by a date pick.
     */
    @Override
    public void getDay(String breceivables) {
        daybreceivables = breceivables;
        Message message = new Message();
        message.what = 3;
        dayHandler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an object that EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here lets onGetStickyEvent receive "0". The isRegistered check matters
        // because EventBus throws when the same object registers twice, and onStart runs again
        // after each stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
