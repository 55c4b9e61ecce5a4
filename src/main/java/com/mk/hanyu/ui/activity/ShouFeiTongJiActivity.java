/*
 * Shows fee collection statistics for the chosen projects: four total labels, plus a pie of
 * collected against outstanding amounts, narrowed by five dropdown filters. On start it sets the
 * date range to the current year and requests the project list. Confirming projects sets area_id,
 * reruns the statistics query and requests collectors, fee items and payment methods, and each of
 * those callbacks rebuilds its own dropdown column. A confirm in any column writes its filter
 * field and queries again with all six current values, so the filters add up. Each request helper
 * shows the shared loading dialog, each callback dismisses it, and four static adapters track
 * selections by list position.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.FangHaoXiangMuBean;
import com.mk.hanyu.bean.IsCheckBean;
import com.mk.hanyu.bean.ShouFeiTongJiBean;
import com.mk.hanyu.bean.ShouFeiTongJiShouFeiXiangBean;
import com.mk.hanyu.bean.ShouFeiYuanBean;
import com.mk.hanyu.bean.ShouKuanFangShiBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.main.utils.PieEntry;
import com.mk.hanyu.main.utils.PieView;
import com.mk.hanyu.net.AsyncHttpClicentPostFanghao;
import com.mk.hanyu.net.AsyncHttpShouFeiTongJi;
import com.mk.hanyu.net.AsyncHttpShouFeiXiangTongJi;
import com.mk.hanyu.net.AsyncHttpShouFeiYuan;
import com.mk.hanyu.net.AsyncHttpShouKuanFangShi;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//收费统计
public class ShouFeiTongJiActivity extends BaseActivity implements AsyncHttpClicentPostFanghao.xiangmu, AsyncHttpShouFeiXiangTongJi.IShouFeiXiang, AsyncHttpShouFeiYuan.IShouFeiYuan, AsyncHttpShouFeiTongJi.IShouFeiTongJi, AsyncHttpShouKuanFangShi.IShouKuanFangShi {

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.sfcx_shuaxin)
    TextView sfcxShuaxin;
    /**
     * Each dropdown field carries two annotations: ButterKnife fills it during binding, and the
     * ViewInject mark is for the dropdown library's ViewUtils.injectViews call in
     * afterInstanceView.
     */
    @ViewInject(R.id.shoufeitongji_xiangmuDb)
    @BindView(R.id.shoufeitongji_xiangmuDb)
    DropdownButton shoufeitongjiXiangmuDb;
    @ViewInject(R.id.shoufeitongji_feiyongxiangDb)
    @BindView(R.id.shoufeitongji_feiyongxiangDb)
    DropdownButton shoufeitongjiFeiyongxiangDb;
    @ViewInject(R.id.shoufeitongji_shoukuanfangshiDb)
    @BindView(R.id.shoufeitongji_shoukuanfangshiDb)
    DropdownButton shoufeitongjiShoukuanfangshiDb;
    @ViewInject(R.id.shoufeitongji_shoufeiyuanDb)
    @BindView(R.id.shoufeitongji_shoufeiyuanDb)
    DropdownButton shoufeitongjiShoufeiyuanDb;
    @ViewInject(R.id.shoufeitongji_qijianDb)
    @BindView(R.id.shoufeitongji_qijianDb)
    DropdownButton shoufeitongjiQijianDb;
    /**
     * The same mask view is handed to DropdownUtils.init and ViewUtils.injectViews when the screen
     * starts.
     */
    @BindView(R.id.mask)
    View mask;
    @ViewInject(R.id.shoufeitongji_xiangmuView)
    @BindView(R.id.shoufeitongji_xiangmuView)
    DropdownColumnView shoufeitongjiXiangmuView;
    @ViewInject(R.id.shoufeitongji_feiyongxiangView)
    @BindView(R.id.shoufeitongji_feiyongxiangView)
    DropdownColumnView shoufeitongjiFeiyongxiangView;
    @ViewInject(R.id.shoufeitongji_shoukuanfangshiView)
    @BindView(R.id.shoufeitongji_shoukuanfangshiView)
    DropdownColumnView shoufeitongjiShoukuanfangshiView;
    @ViewInject(R.id.shoufeitongji_shoufeiyuanView)
    @BindView(R.id.shoufeitongji_shoufeiyuanView)
    DropdownColumnView shoufeitongjiShoufeiyuanView;
    @ViewInject(R.id.shoufeitongji_qijianView)
    @BindView(R.id.shoufeitongji_qijianView)
    DropdownColumnView shoufeitongjiQijianView;
    /**
     * Redrawn only by getIShouFeiTongJi, from the collected and outstanding values in a successful
     * reply.
     */
    @BindView(R.id.myPieView)
    PieView myPieView;
    @BindView(R.id.shoufeitongji_shoufelvTv)
    TextView shoufeitongjiShoufelvTv;
    @BindView(R.id.shoufeitongji_yingshouTv)
    TextView shoufeitongjiYingshouTv;
    @BindView(R.id.shoufeitongji_shishouTv)
    TextView shoufeitongjiShishouTv;
    @BindView(R.id.shoufeitongji_shangqianTv)
    TextView shoufeitongjiShangqianTv;
    /**
     * This label and the four after it show the current project, fee item, payment method,
     * collector and date filters. Each confirm sets its label's text and marks the label selected.
     */
    @BindView(R.id.getXmTv)
    TextView getXmTv;
    @BindView(R.id.getCostTv)
    TextView getCostTv;
    @BindView(R.id.getCostTypeTv)
    TextView getCostTypeTv;
    @BindView(R.id.getCostPeopleTv)
    TextView getCostPeopleTv;
    @BindView(R.id.getDateTv)
    TextView getDateTv;
    /**
     * Created in afterInstanceView before the first request. Every request helper shows it, and
     * every reply callback dismisses it.
     */
    private Dialog mDialog;

    /**
     * The stored user id is kept in two forms: the text form is sent with the collector request,
     * and the parsed Integer in uid1 goes to the project request. uid1 stays null when the stored
     * value is empty.
     */
    private String uid;
    private Integer uid1;
    private String orgid;
    private Integer formid;
    /**
     * Holds the chosen project ids joined by comma and space, for example ids 3 and 7 give "3, 7".
     * While it is empty, the fee item, payment method and collector buttons only show a toast.
     */
    private String area_id = "";// 小区ID
    /**
     * Fee item ids in the same comma and space form as area_id. An empty value is sent as is when
     * no fee item is chosen.
     */
    private String itemid = "";// 费用项ID
    /**
     * Payment methods, each quoted and joined by commas with no spaces, for example methods a and
     * b give "'a','b'". It is built by the payment method column's confirm button.
     */
    private String manner = "";// 收款方式
    /**
     * Collector names in the same quoted form as manner. It is built by the collector column's
     * confirm button.
     */
    private String sname = "";// 收费员名称
    /**
     * Dates in yyyy-MM-dd form. They start as the first and last day of the current year, and are
     * changed by the date pickers and the date column's confirm button.
     */
    private String beginjfdate = "";// 起始日期
    private String endjfdate = "";// 终点日期
    /**
     * Both pickers are created inside the date column's onRandom, and the end picker is created
     * again on each tap of the end date text.
     */
    private CustomDatePicker beginTime;//起始时间控件
    private CustomDatePicker endTime;//结束时间控件
    private String toDay; // 今天的日期
    /**
     * Kept in a field because the project confirm button and the select-all button read it. Each
     * run of the project column's onRandom replaces it with a new adapter that has nothing
     * selected.
     */
    private ChaXunXiangMuAdapter chaXunXiangMuAdapter;
    /**
     * Each flag is true while its select-all button reads "全选", so the next press selects
     * everything. The flags outlive the dropdown views; a rebuilt view starts with the button
     * text "全选" from its layout, and its onRandom sets the flag back to true to match.
     */
    private boolean isXiangmuQx = true;
    private boolean isShoufeiXiangQx = true;
    private boolean isShoufeiYuanQx = true;
    private boolean isShoukuanfangshiQx = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.shoufeitongji_activity;
    }

    /**
     * Runs once the layout is in place. It fixes the default date range, reads the stored
     * organisation and user ids, starts the project request, labels the five dropdown buttons,
     * guards three of them behind a chosen project, and builds the date range column.
     */
    @Override
    protected void afterInstanceView() {
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        toDay = dateFormat.format(date);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 1);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.YEAR, -1);
        cal.getTime();
        cal.set(Calendar.YEAR, 1);
        cal.getTime();
        Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cale = Calendar.getInstance();
        // 获取本年的第一天
        cale.add(Calendar.YEAR, 0);
        cale.set(Calendar.DAY_OF_YEAR, 1);// Calendar.DAY_OF_YEAR == 1：每年的第一天
        String firstday = format.format(cale.getTime());
        // beginjfdate and endjfdate keep these defaults until a date picker or the date column's
        // confirm button changes them.
        beginjfdate = firstday;
        cale = Calendar.getInstance();
        //	获取本年的最后一天
        cale.add(Calendar.YEAR, 1);// 下一年
        // The lenient Calendar turns day zero of next year into the last day of the current year,
        // so the default range covers the whole current year.
        cale.set(Calendar.DAY_OF_YEAR, 0);// Calendar.DAY_OF_YEAR == 0：就是最后一天
        String lastday = format.format(cale.getTime());
        endjfdate = lastday;

        // This must come before xiangmu below, because xiangmu calls mDialog.show() on this
        // dialog.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();

        // 读取orgid和uid
        SharedPreferences sp4 = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Both ids are read with an empty default. An empty value leaves formid or uid1 null, and
        // that null is passed to the project request as it is. A stored value that is not a whole
        // number makes Integer.parseInt throw NumberFormatException here.
        orgid = sp4.getString("orgid", "");
        uid = sp4.getString("uid", "");
        if (!"".equals(orgid)) {
            formid = Integer.parseInt(orgid.trim());
        }
        if (!"".equals(uid)) {
            uid1 = Integer.parseInt(uid.trim());
        }
        // The reply arrives in getXiangmu, which builds the project column. The other option lists
        // wait until a project is chosen.
        xiangmu(formid, uid1);
        shoufeitongjiXiangmuDb.setText("项目");
        shoufeitongjiFeiyongxiangDb.setText("费用项");
        shoufeitongjiShoukuanfangshiDb.setText("收款方式");
        shoufeitongjiShoufeiyuanDb.setText("收费员");
        shoufeitongjiQijianDb.setText("应收日期");
        // This button and the next two fetch their options again on every press, but only once
        // area_id is set. The reply callback then builds that column.
        shoufeitongjiFeiyongxiangDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (area_id.equals("")) {
                    showToast("请先选择项目");
                } else {
                    shoufeixiang();
                }
            }
        });
        shoufeitongjiShoukuanfangshiDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (area_id.equals("")) {
                    showToast("请先选择项目");
                } else {
                    shoukuanfangshi();
                }
            }
        });
        shoufeitongjiShoufeiyuanDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (area_id.equals("")) {
                    showToast("请先选择项目");
                } else {
                    // The collector list depends on the project, so the current area_id is sent
                    // with the request.
                    shoufeiyuan(area_id);
                }
            }
        });
        // The date column is built only once, here. onRandom receives the inflated date layout and
        // wires its two date texts, its confirm button and the two pickers.
        shoufeitongjiQijianView.setRandomView(R.layout.shoufeitongji_qijian_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                final TextView riqiTvBegin = v.findViewById(R.id.riqiViewTvbegin);
                final TextView riqiTvEnd = v.findViewById(R.id.riqiViewTvend);
                View riqiSure = v.findViewById(R.id.riqiViewSureBtn);
                riqiSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm button reads the two texts rather than the picker results,
                        // so whatever dates are on screen become the query range.
                        beginjfdate = riqiTvBegin.getText().toString();
                        endjfdate = riqiTvEnd.getText().toString();
                        getDateTv.setText(beginjfdate + "-----" + endjfdate);
                        getDateTv.setSelected(true);
                        // Without a project, the dates are still saved and the label is updated,
                        // but no query is sent. The dropdown closes in both cases.
                        if (area_id.equals("")) {
                            showToast("请先选择项目");
                        } else {
                            shoufeitongji(area_id, itemid, manner, sname, beginjfdate, endjfdate);
                        }
                        DropdownUtils.hide();
                    }
                });
                // These fixed bounds set the selectable range of both pickers.
                final long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
                final long endTimestamp = DateFormatUtils.str2Long("2060-12-31", false);
                // The texts start from the current field values, so a rebuilt view shows the range
                // that was last picked or confirmed.
                riqiTvBegin.setText(beginjfdate);
                riqiTvEnd.setText(endjfdate);
                beginTime = new CustomDatePicker(ShouFeiTongJiActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        riqiTvBegin.setText(DateFormatUtils.long2Str(timestamp, false));
                        beginjfdate = riqiTvBegin.getText().toString();
                        // Both dates are turned into yyyyMMdd numbers by removing the dashes.
                        // Those numbers sort in calendar order, so when the new begin date comes
                        // after the shown end date, the end date is pulled up to match it and the
                        // range never runs backwards.
                        if (Integer.parseInt(beginjfdate.replace("-", "")) > Integer.parseInt(riqiTvEnd.getText().toString().replace("-", ""))) {
                            riqiTvEnd.setText(beginjfdate);
                            endjfdate = beginjfdate;
                        }
                    }
                }, beginTimestamp, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭
                beginTime.setCancelable(false);
                // 不显示时和分
                beginTime.setCanShowPreciseTime(false);
                // 不允许循环滚动
                beginTime.setScrollLoop(false);
                // 不允许滚动动画
                beginTime.setCanShowAnim(false);
                // The end picker's earliest date is the begin date as it stood when this view was
                // built.
                long jeizhiriqi = DateFormatUtils.str2Long(beginjfdate, false);
                endTime = new CustomDatePicker(ShouFeiTongJiActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        riqiTvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
                    }
                }, jeizhiriqi, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭
                endTime.setCancelable(false);
                // 不显示时和分
                endTime.setCanShowPreciseTime(false);
                // 不允许循环滚动
                endTime.setScrollLoop(false);
                // 不允许滚动动画
                endTime.setCanShowAnim(false);
                // The begin picker is built once per onRandom and opens on the date currently
                // shown.
                riqiTvBegin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        beginTime.show(riqiTvBegin.getText().toString());
                    }
                });
                riqiTvEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The end picker is rebuilt on every tap so its earliest date follows the
                        // latest begin date. Unlike the first instance, this callback also stores
                        // the picked date in endjfdate.
                        long jeizhiriqi = DateFormatUtils.str2Long(beginjfdate, false);
                        endTime = new CustomDatePicker(ShouFeiTongJiActivity.this, new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                riqiTvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
                                endjfdate = riqiTvEnd.getText().toString();
                            }
                        }, jeizhiriqi, endTimestamp);
                        // 不允许点击屏幕或物理返回键关闭
                        endTime.setCancelable(false);
                        // 不显示时和分
                        endTime.setCanShowPreciseTime(false);
                        // 不允许循环滚动
                        endTime.setScrollLoop(false);
                        // 不允许滚动动画
                        endTime.setCanShowAnim(false);
                        endTime.show(riqiTvEnd.getText().toString());
                    }
                });

            }
        }).setButton(shoufeitongjiQijianDb).show();
        // Before the first confirm, the label joins the default range with "--". The confirm
        // button later uses "-----".
        getDateTv.setText(beginjfdate + "--" + endjfdate);
        getDateTv.setSelected(true);
    }

    /**
     * This hook and loadErrorData are left empty; all loading starts from afterInstanceView.
     */
    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Posts formid and uid1 to the project list endpoint, and the reply arrives in getXiangmu.
     * When PublicConnection returns no base address, nothing is sent and the dialog stays hidden.
     * The same rule holds for the four helpers that follow.
     */
    private void xiangmu(Integer formid, Integer uid1) {
        String connect = new PublicConnection(ShouFeiTongJiActivity.this).getConnection();
        if (connect != null) {
            final String url = connect + "/APPWY/AppgetArealistz";
            mDialog.show();
            AsyncHttpClicentPostFanghao asyncHttpClicentPostFanghao = new AsyncHttpClicentPostFanghao(ShouFeiTongJiActivity.this, ShouFeiTongJiActivity.this, url, formid, uid1, "");
            if (asyncHttpClicentPostFanghao != null && asyncHttpClicentPostFanghao.getAsyncHttpClient() != null) {
                // Each helper adds its client to the httpRequestList inherited from BaseActivity.
                httpRequestList.add(asyncHttpClicentPostFanghao.getAsyncHttpClient());
            }
        }
    }

    /**
     * The fee item request sends no project or user values. Its reply goes to getIShouFeiXiang.
     */
    private void shoufeixiang() {
        String connect = new PublicConnection(ShouFeiTongJiActivity.this).getConnection();
        if (connect != null) {
            final String url = connect + "/APPWY/AppCostItem";
            mDialog.show();
            AsyncHttpShouFeiXiangTongJi asyncHttpShouFeiXiangTongJi = new AsyncHttpShouFeiXiangTongJi(ShouFeiTongJiActivity.this, ShouFeiTongJiActivity.this, url);
            if (asyncHttpShouFeiXiangTongJi != null && asyncHttpShouFeiXiangTongJi.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpShouFeiXiangTongJi.getAsyncHttpClient());
            }
        }
    }

    /**
     * Sends the text form of uid and the given project ids. The reply goes to getIShouFeiYuan.
     */
    private void shoufeiyuan(String area_id) {
        String connect = new PublicConnection(ShouFeiTongJiActivity.this).getConnection();
        if (connect != null) {
            final String url = connect + "/APPWY/AppSelectIfclient";
            mDialog.show();
            AsyncHttpShouFeiYuan asyncHttpShouFeiYuan = new AsyncHttpShouFeiYuan(ShouFeiTongJiActivity.this, ShouFeiTongJiActivity.this, url, uid, area_id);
            if (asyncHttpShouFeiYuan != null && asyncHttpShouFeiYuan.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpShouFeiYuan.getAsyncHttpClient());
            }
        }
    }

    /**
     * Sends all six filters as strings; a filter that was never chosen goes out as an empty
     * string. The reply goes to getIShouFeiTongJi, which fills the labels and the pie.
     */
    private void shoufeitongji(String area_id1, String itemid1, String manner, String sname, String beginjfdate, String endjfdate) {
        String connect = new PublicConnection(ShouFeiTongJiActivity.this).getConnection();
        if (connect != null) {
            final String url = connect + "/APPWY/AppChargeStatistics";
            mDialog.show();
            AsyncHttpShouFeiTongJi asyncHttpShouFeiTongJi = new AsyncHttpShouFeiTongJi(ShouFeiTongJiActivity.this, ShouFeiTongJiActivity.this, url, area_id1, itemid1, manner, sname, beginjfdate, endjfdate);
            if (asyncHttpShouFeiTongJi != null && asyncHttpShouFeiTongJi.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpShouFeiTongJi.getAsyncHttpClient());
            }
        }
    }

    /**
     * The payment method request sends no project or user values. Its reply goes to
     * getIShouKuanFangShi.
     */
    private void shoukuanfangshi() {
        String connect = new PublicConnection(ShouFeiTongJiActivity.this).getConnection();
        if (connect != null) {
            final String url = connect + "/APPWY/AppPaymentMethod";
            mDialog.show();
            AsyncHttpShouKuanFangShi asyncHttpShouKuanFangShi = new AsyncHttpShouKuanFangShi(ShouFeiTongJiActivity.this, ShouFeiTongJiActivity.this, url);
            if (asyncHttpShouKuanFangShi != null && asyncHttpShouKuanFangShi.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpShouKuanFangShi.getAsyncHttpClient());
            }
        }
    }

    //获取项目json,为项目方法的接口回调
    @Override
    public void getXiangmu(List<FangHaoXiangMuBean> list) {
        // The dialog is dismissed whatever the result. A null list leaves the project column as it
        // was.
        mDialog.dismiss();
        if (list != null) {
            List<String> xiangmuList = new ArrayList<>();
            ArrayList<String> xiangmuId = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                xiangmuList.add(list.get(i).getIname());
                xiangmuId.add(list.get(i).getId() + "");
            }
            // Each run of onRandom creates a new adapter over the received list, and that adapter
            // starts with nothing selected.
            shoufeitongjiXiangmuView.setRandomView(R.layout.shoufeitongji_xiangmu_view).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    RecyclerView rv = (RecyclerView) v.findViewById(R.id.shoufeitongjixiangmuRv);
                    Button btn = (Button) v.findViewById(R.id.shoufeitongjixiangmuBtn);
                    final Button xiangmuQx = (Button) v.findViewById(R.id.shoufeitongjixiangmuQx);
                    rv.setLayoutManager(new LinearLayoutManager(ShouFeiTongJiActivity.this));
                    chaXunXiangMuAdapter = new ChaXunXiangMuAdapter(list, ShouFeiTongJiActivity.this);
                    rv.setAdapter(chaXunXiangMuAdapter);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The name list prints as "[A, B]", and removing the brackets leaves
                            // "A, B" for the label.
                            getXmTv.setText(chaXunXiangMuAdapter.getSelectedItemName().toString().replace("[", "").replace("]", ""));
                            getXmTv.setSelected(true);
                            if (!chaXunXiangMuAdapter.getSelectedItem().toString().equals("")) {
                                // The selected ids print as "[3, 7]" and become "3, 7". When
                                // nothing is selected this gives "", so area_id is overwritten and
                                // the previous project is cleared. The toast is shown and the
                                // dropdown stays open.
                                area_id = chaXunXiangMuAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                                if (area_id.equals("")) {
                                    showToast("最少选择一个项目");
                                } else {
                                    // The statistics query and the collector request each show the
                                    // same dialog, and each of their callbacks dismisses it.
                                    shoufeitongji(area_id, itemid, manner, sname, beginjfdate, endjfdate);
                                    shoufeiyuan(area_id);
                                    DropdownUtils.hide();
                                }
                            } else {
                                if (area_id.equals("")) {
                                    showToast("最少选择一个项目");
                                } else {
                                    shoufeiyuan(area_id);
                                    shoufeitongji(area_id, itemid, manner, sname, beginjfdate, endjfdate);
                                    DropdownUtils.hide();
                                }
                            }
                            // The fee item and payment method options are fetched again after
                            // every confirm that leaves a project set, and their replies rebuild
                            // those columns.
                            if (!area_id.equals("")) {
                                shoufeixiang();
                                shoukuanfangshi();
                            }
                        }
                    });
                    // Called after every row toggle. Once the last selection is removed, the
                    // button goes back to "全选" so that the next press selects everything.
                    chaXunXiangMuAdapter.setListenerClick(new ChaXunXiangMuAdapter.MyListenerClick() {
                        @Override
                        public void xiangmu() {
                            if (chaXunXiangMuAdapter.getSelectedItem().size() == 0) {
                                xiangmuQx.setText("全选");
                                isXiangmuQx = true;
                            }
                        }
                    });
                    xiangmuQx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The flag tells which way the button works: select every position, or
                            // clear every position. notifyDataSetChanged then repaints every row
                            // colour.
                            if (isXiangmuQx) {
                                chaXunXiangMuAdapter.QxData();
                                chaXunXiangMuAdapter.notifyDataSetChanged();
                                isXiangmuQx = false;
                                xiangmuQx.setText("取消选择");
                            } else {
                                chaXunXiangMuAdapter.QuXiaoQx();
                                chaXunXiangMuAdapter.notifyDataSetChanged();
                                isXiangmuQx = true;
                                xiangmuQx.setText("全选");
                            }
                        }
                    });
                }
            }).setButton(shoufeitongjiXiangmuDb).show();
        }
    }

    //获取收费项 接口回调方法
    @Override
    public void getIShouFeiXiang(final ShouFeiTongJiShouFeiXiangBean bean) {
        mDialog.dismiss();
        // Only the reason "ok" builds the fee-item column. Any other reply, or a null bean, leaves
        // the previous column in place.
        if (bean != null && "ok".equals(bean.getReason())) {
            // The reply bean is captured by onRandom, so a rebuilt column always lists the items
            // of this reply.
            shoufeitongjiFeiyongxiangView.setRandomView(R.layout.shoufeitongji_feiyongxiang_view).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    RecyclerView recyclerView = v.findViewById(R.id.shoufeixiangRv);
                    final Button shoufeixiangQx = v.findViewById(R.id.shoufeixiangQx);
                    // A rebuilt column shows "全选" from its layout, so its flag starts true again.
                    isShoufeiXiangQx = true;
                    recyclerView.setLayoutManager(new LinearLayoutManager(ShouFeiTongJiActivity.this));
                    final ShouFeiXiangAdapter shouFeiXiangAdapter = new ShouFeiXiangAdapter(ShouFeiTongJiActivity.this);
                    shouFeiXiangAdapter.setData(bean.getResult().getList());
                    recyclerView.setAdapter(shouFeiXiangAdapter);
                    View shoufeixiangBtn = v.findViewById(R.id.shoufeixiangBtn);
                    shoufeixiangBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The item names print as "[x, y]" and become "x, y" for the label.
                            String costNamePlace = shouFeiXiangAdapter.getSelectedItemName().toString().replace("[", "").replace("]", "");
                            getCostTv.setText(costNamePlace);
                            getCostTv.setSelected(true);
                            // Selected ids "11" and "12" become "11, 12". An empty selection sets
                            // itemid to "", which removes the fee item filter from the query that
                            // follows.
                            if (!shouFeiXiangAdapter.getSelectedItem().isEmpty()) {
                                for (int i = 0; i < shouFeiXiangAdapter.getSelectedItem().size(); i++) {
                                    itemid = shouFeiXiangAdapter.getSelectedItem().toString().replace("[", "").replace("]", "");
                                }
                            } else {
                                itemid = "";
                            }
                            shoufeitongji(area_id, itemid, manner, sname, beginjfdate, endjfdate);
                            DropdownUtils.hide();
                        }
                    });
                    // Same rule as the project column: clearing the last row resets the button to
                    // "全选" and sets the flag to true.
                    shouFeiXiangAdapter.setMyOnClickListener(new ShouFeiXiangAdapter.MyOnClickListener() {
                        @Override
                        public void shoufeixiang() {
                            if (shouFeiXiangAdapter.getSelectedItem().size() == 0) {
                                shoufeixiangQx.setText("全选");
                                isShoufeiXiangQx = true;
                            }
                        }
                    });
                    shoufeixiangQx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The button text and the flag change together, so the text always
                            // names what the next press will do.
                            if (isShoufeiXiangQx) {
                                shoufeixiangQx.setText("取消选择");
                                shouFeiXiangAdapter.shoufeiXiangQx();
                                shouFeiXiangAdapter.notifyDataSetChanged();
                                isShoufeiXiangQx = false;
                            } else {
                                shoufeixiangQx.setText("全选");
                                shouFeiXiangAdapter.shoufeiXiangQuXiaoQx();
                                shouFeiXiangAdapter.notifyDataSetChanged();
                                isShoufeiXiangQx = true;
                            }
                        }
                    });
                }
            }).setButton(shoufeitongjiFeiyongxiangDb).show();
        }
    }

    //获取收费员 接口回调方法
    @Override
    public void getIShouFeiYuan(final ShouFeiYuanBean bean) {
        // The dialog is dismissed first. A reply whose reason is not "ok" leaves the collector
        // column as it was.
        mDialog.dismiss();
        if (bean != null && bean.getReason().equals("ok")) {
            shoufeitongjiShoufeiyuanView.setRandomView(R.layout.shoufeitongji_shoufeiyuan_view).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    RecyclerView recyclerView = v.findViewById(R.id.shoufeiyuanRv);
                    final Button shoufeiYuanQx = v.findViewById(R.id.shoufeiyuanQx);
                    // The same reset as in the fee item column: the new view's button reads "全选"
                    // again.
                    isShoufeiYuanQx = true;
                    recyclerView.setLayoutManager(new LinearLayoutManager(ShouFeiTongJiActivity.this));
                    final ShouFeiYuanAdapter shouFeiYuanAdapter = new ShouFeiYuanAdapter(ShouFeiTongJiActivity.this);
                    shouFeiYuanAdapter.setData(bean.getResult().getList());
                    recyclerView.setAdapter(shouFeiYuanAdapter);
                    View shoufeiyuanBtn = v.findViewById(R.id.shoufeiyuanBtn);
                    shoufeiyuanBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each selected name is wrapped in single quotes and the names are
                            // joined by commas with no space, so A and B give "'A','B'". An empty
                            // selection sets sname to "".
                            StringBuilder sb = new StringBuilder();
                            if (!shouFeiYuanAdapter.getSelectedItem().isEmpty()) {
                                for (int i = 0; i < shouFeiYuanAdapter.getSelectedItem().size(); i++) {
                                    sb.append(String.format("'%s'",shouFeiYuanAdapter.getSelectedItem().get(i).replace("[", "").replace("]", "")));
                                    if (i < shouFeiYuanAdapter.getSelectedItem().size() - 1) {
                                        sb.append(",");
                                    }
                                    sname = sb.toString();
                                }
                            } else {
                                sname = "";
                            }
                            // The label shows plain names, "A, B", while sname holds the quoted
                            // form.
                            getCostPeopleTv.setText(shouFeiYuanAdapter.getSelectedItem().toString().replace("[", "").replace("]", ""));
                            getCostPeopleTv.setSelected(true);
                            shoufeitongji(area_id, itemid, manner, sname, beginjfdate, endjfdate);
                            DropdownUtils.hide();
                        }
                    });
                    shoufeiYuanQx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This column's clear text is "取消选中", while the other columns use
                            // "取消选择".
                            if (isShoufeiYuanQx) {
                                shoufeiYuanQx.setText("取消选中");
                                shouFeiYuanAdapter.shoufeiyuanQx();
                                isShoufeiYuanQx = false;
                                shouFeiYuanAdapter.notifyDataSetChanged();
                            } else {
                                shouFeiYuanAdapter.shoufeiyuanQuXiaoQx();
                                shoufeiYuanQx.setText("全选");
                                isShoufeiYuanQx = true;
                                shouFeiYuanAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    shouFeiYuanAdapter.setMyOnClickListener(new ShouFeiYuanAdapter.MyOnClickListener() {
                        @Override
                        public void shoufeiyuan() {
                            if (shouFeiYuanAdapter.getSelectedItem().size() == 0) {
                                isShoufeiYuanQx = true;
                                shoufeiYuanQx.setText("全选");
                            }
                        }
                    });
                }
            }).setButton(shoufeitongjiShoufeiyuanDb).show();
        }
    }

    //获取收费图 接口回调方法
    @Override
    public void getIShouFeiTongJi(ShouFeiTongJiBean bean) {
        mDialog.dismiss();
        // Only the first list entry is read. The result list must hold at least one entry when
        // reason is "ok". A null bean (failed request or unreadable reply) changes nothing.
        if (bean != null && "ok".equals(bean.getReason())) {
            // Each total is shown as received, after its own prefix; no number is parsed for these
            // labels.
            shoufeitongjiYingshouTv.setText("应收:" + bean.getResult().getList().get(0).getReceivables());
            shoufeitongjiShishouTv.setText("实收:" + bean.getResult().getList().get(0).getCollections());
            shoufeitongjiShangqianTv.setText("尚欠:" + bean.getResult().getList().get(0).getStill());
            shoufeitongjiShoufelvTv.setText("收缴率:" + bean.getResult().getList().get(0).getPercentage());
            //初始化数据
            List<PieEntry> list = new ArrayList<>();
            // An empty collected value skips that slice. Any other value goes through
            // Float.parseFloat, which throws NumberFormatException if the text is not a number.
            // For example, collected "800" and outstanding "200" give two slices, of 800 and 200.
            if (!bean.getResult().getList().get(0).getCollections().equals("")) {
                String shiShou = bean.getResult().getList().get(0).getCollections();
                float collected = Float.parseFloat(shiShou);
                PieEntry pieEntry = new PieEntry(collected, "实收");
                list.add(pieEntry);
            }
            // The outstanding slice is skipped when the value is null or empty.
            if (bean.getResult().getList().get(0).getStill() != null && !bean.getResult().getList().get(0).getStill().equals("")) {
                String shangQian = bean.getResult().getList().get(0).getStill();
                float outstanding = Float.parseFloat(shangQian);
                PieEntry pieEntry2 = new PieEntry(outstanding, "尚欠");
                list.add(pieEntry2);
            }
            //设置数据
            myPieView.setData(list).setShowAnimator(false).refresh();//更新数据无动画
        }
    }

    //收款方式 接口回调方法
    @Override
    public void getIShouKuanFangShi(final ShouKuanFangShiBean bean) {
        // A reply whose reason is not "ok" leaves the payment method column as it was.
        mDialog.dismiss();
        if (bean != null && bean.getReason().equals("ok")) {
            shoufeitongjiShoukuanfangshiView.setRandomView(R.layout.shoufeitongji_shoukuanfangshi_view).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View v) {
                    RecyclerView recyclerView = v.findViewById(R.id.shoukuanfangshiRv);
                    final Button shoukuanfangshiQx = v.findViewById(R.id.shoukuanfangshiQx);
                    isShoukuanfangshiQx = true;
                    recyclerView.setLayoutManager(new LinearLayoutManager(ShouFeiTongJiActivity.this));
                    final ShouKuanFangShiAdapter shouKuanFangShiAdapter = new ShouKuanFangShiAdapter(ShouFeiTongJiActivity.this);
                    shouKuanFangShiAdapter.setData(bean.getResult().getList());
                    recyclerView.setAdapter(shouKuanFangShiAdapter);
                    View shoukuanfangshiBtn = v.findViewById(R.id.shoukuanfangshiBtn);
                    shoukuanfangshiBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the same quoting as sname, so methods a and b give "'a','b'".
                            // An empty selection sets manner to "".
                            StringBuilder sb = new StringBuilder();
                            if (!shouKuanFangShiAdapter.getSelectedItem().isEmpty()) {
                                for (int i = 0; i < shouKuanFangShiAdapter.getSelectedItem().size(); i++) {
                                    sb.append(String.format("'%s'",shouKuanFangShiAdapter.getSelectedItem().get(i).replace("[", "").replace("]", "")));
                                    if (i < shouKuanFangShiAdapter.getSelectedItem().size() - 1) {
                                        sb.append(",");
                                    }
                                    manner = sb.toString();
                                }
                            } else {
                                manner = "";
                            }
                            getCostTypeTv.setText(shouKuanFangShiAdapter.getSelectedItem().toString().replace("[", "").replace("]", ""));
                            getCostTypeTv.setSelected(true);
                            shoufeitongji(area_id, itemid, manner, sname, beginjfdate, endjfdate);
                            DropdownUtils.hide();
                        }
                    });
                    // Clearing the last selected row resets the button to "全选" and sets the flag
                    // to true.
                    shouKuanFangShiAdapter.setMyOnClickListener(new ShouKuanFangShiAdapter.MyOnClickListener() {
                        @Override
                        public void shoukuanfangshi() {
                            if (shouKuanFangShiAdapter.getSelectedItem().size() == 0) {
                                isShoukuanfangshiQx = true;
                                shoukuanfangshiQx.setText("全选");
                            }
                        }
                    });
                    shoukuanfangshiQx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The flag is reset in this view's onRandom, so it always starts out
                            // matching the "全选" text of a new view.
                            if (isShoukuanfangshiQx) {
                                shouKuanFangShiAdapter.shoukuanfangshiQx();
                                shoukuanfangshiQx.setText("取消选择");
                                shouKuanFangShiAdapter.notifyDataSetChanged();
                                isShoukuanfangshiQx = false;
                            } else {
                                shouKuanFangShiAdapter.shoukuanfangshiQuXiaoQx();
                                shoukuanfangshiQx.setText("全选");
                                shouKuanFangShiAdapter.notifyDataSetChanged();
                                isShoukuanfangshiQx = true;
                            }
                        }
                    });
                }
            }).setButton(shoufeitongjiShoukuanfangshiDb).show();
        }
    }

    /**
     * Back closes the screen. Refresh sends the query with the filters currently held and does not
     * check area_id first, so with no project it sends an empty project id.
     */
    @OnClick({R.id.back, R.id.sfcx_shuaxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sfcx_shuaxin:
                shoufeitongji(area_id, itemid, manner, sname, beginjfdate, endjfdate);
                break;
        }
    }


    //获取项目的适配器:start
    public static class ChaXunXiangMuAdapter extends RecyclerView.Adapter<ChaXunXiangMuAdapter.MyViewHolder> {
        /**
         * Shows project names and stores taps in mSelectedPositions by list position. A position
         * with no entry counts as unselected, because SparseBooleanArray.get returns false for
         * absent keys. Positions are only valid for the list passed to the constructor.
         */
        private List<FangHaoXiangMuBean> xiangmuList;
        private List<Boolean> isCheck = new ArrayList<>();
        private Context context;
        private IsCheckBean checkBean = new IsCheckBean();
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        private MyListenerClick myListenerClick;

        /**
         * This must be set before any row is tapped, because the row click handler calls the
         * listener without checking for null.
         */
        public void setListenerClick(MyListenerClick myListenerClick) {
            this.myListenerClick = myListenerClick;
        }

        public ChaXunXiangMuAdapter(List<FangHaoXiangMuBean> xiangmuList, Context context) {
            this.xiangmuList = xiangmuList;
            this.context = context;
            if (xiangmuList != null && !xiangmuList.isEmpty()) {
                for (int i = 0; i < xiangmuList.size(); i++) {
                    isCheck.add(false);
                }
            }
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);
        }

        /**
         * Marks every index from 0 to size minus 1 as selected. The caller must call
         * notifyDataSetChanged so that the colours repaint.
         */
        void QxData() {
            if (xiangmuList != null && !xiangmuList.isEmpty()) {
                for (int i = 0; i < xiangmuList.size(); i++) {
                    mSelectedPositions.put(i, true);
                }
            }
        }

        /**
         * Stores false at every index rather than removing the entries. isItemChecked treats false
         * and absent the same way.
         */
        void QuXiaoQx() {
            if (xiangmuList != null && !xiangmuList.isEmpty()) {
                for (int i = 0; i < xiangmuList.size(); i++) {
                    mSelectedPositions.put(i, false);
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chaxun_xiangmu_item, parent, false));
        }

        /**
         * position is captured when the row is bound. A tap flips that position, notifyItemChanged
         * rebinds the row so its colour follows, and then the listener runs.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.xiangmuTv.setText(xiangmuList.get(position).getIname());
            holder.xiangmuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当点击时，先判断该item有无被选中：
                    //若选中，则去除选中
                    //若无选中，则选中
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }

                    //更新item
                    notifyItemChanged(position);
                    myListenerClick.xiangmu();
                }
            });
            // The colour is set again on every bind, because recycled holders keep the colour of
            // the row they showed before.
            if (isItemChecked(position)) {
                holder.xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
            } else {
                holder.xiangmuTv.setTextColor(Color.parseColor("#333333"));
            }

        }

        //根据选中状态checked值，返回当前被选中的id
        public ArrayList<String> getSelectedItem() {
            // Ids are returned as strings, in list order. The result is an empty list when nothing
            // is selected. The list passed in must not be null.
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < xiangmuList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(String.valueOf(xiangmuList.get(i).getId()));
                }
            }
            return selectList;
        }

        public ArrayList<String> getSelectedItemName() {
            // Names in list order, matching the order of getSelectedItem, so the label and area_id
            // list the same projects.
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < xiangmuList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(String.valueOf(xiangmuList.get(i).getIname()));
                }
            }
            return selectList;
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return xiangmuList != null ? xiangmuList.size() : 0;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView xiangmuTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                xiangmuTv = itemView.findViewById(R.id.xiangmuTv);
            }
        }

        /**
         * Called after each row toggle, so the owner can keep its select-all button in step.
         */
        public interface MyListenerClick {
            void xiangmu();
        }
    }
    //获取项目的适配器:end

    //获取收费项的适配器:start
    private static class ShouFeiXiangAdapter extends RecyclerView.Adapter<ShouFeiXiangAdapter.MyViewHolder> {
        /**
         * Same selection scheme as the project adapter, but the list comes from setData. setData
         * must be called before getSelectedItem or getSelectedItemName, since both loop over the
         * list.
         */
        private Context context;
        private List<ShouFeiTongJiShouFeiXiangBean.ResultBean.ListBean> listBeans;
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        private MyOnClickListener myOnClickListener;

        public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
            this.myOnClickListener = myOnClickListener;
        }

        public interface MyOnClickListener {
            void shoufeixiang();
        }

        public ShouFeiXiangAdapter(Context context) {
            this.context = context;
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);
        }

        /**
         * Only stores the reference and does not notify. The activity calls it before setAdapter.
         */
        public void setData(List<ShouFeiTongJiShouFeiXiangBean.ResultBean.ListBean> feeItemList) {
            this.listBeans = feeItemList;
        }

        void shoufeiXiangQx() {
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    mSelectedPositions.put(i, true);
                }
            }
        }

        void shoufeiXiangQuXiaoQx() {
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    mSelectedPositions.put(i, false);
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chaxun_xiangmu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Shows the fee item name, using the same row layout and id as the project list.
            holder.xiangmuTv.setText(listBeans.get(position).getInname());
            holder.xiangmuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当点击时，先判断该item有无被选中：
                    //若选中，则去除选中
                    //若无选中，则选中
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    //更新item
                    notifyItemChanged(position);
                    // This must be set before any tap, because it is called without a null check.
                    myOnClickListener.shoufeixiang();
                }
            });
            if (isItemChecked(position)) {
                holder.xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
            } else {
                holder.xiangmuTv.setTextColor(Color.parseColor("#333333"));
            }
        }

        //根据选中状态checked值，返回当前被选中的id
        public ArrayList<String> getSelectedItem() {
            // Returns each selected item's id string from getId, in list order.
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(listBeans.get(i).getId());
                }
            }
            return selectList;
        }

        public ArrayList<String> getSelectedItemName() {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(listBeans.get(i).getInname());
                }
            }
            return selectList;
        }

        @Override
        public int getItemCount() {
            return listBeans != null ? listBeans.size() : 0;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView xiangmuTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                xiangmuTv = itemView.findViewById(R.id.xiangmuTv);
            }
        }
    }
    //获取收费项的适配器:end

    //获取收费员的适配器:start
    private static class ShouFeiYuanAdapter extends RecyclerView.Adapter<ShouFeiYuanAdapter.MyViewHolder> {
        /**
         * Same selection scheme, but getSelectedItem returns collector names, not ids. The
         * activity quotes those names into sname.
         */
        private Context context;
        private List<ShouFeiYuanBean.ResultBean.ListBean> listBeans;
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        private MyOnClickListener myOnClickListener;

        public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
            this.myOnClickListener = myOnClickListener;
        }

        public interface MyOnClickListener {
            void shoufeiyuan();
        }

        public ShouFeiYuanAdapter(Context context) {
            this.context = context;
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);
        }

        public void setData(List<ShouFeiYuanBean.ResultBean.ListBean> collectorList) {
            this.listBeans = collectorList;
        }

        void shoufeiyuanQx() {
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    mSelectedPositions.put(i, true);
                }
            }
        }

        void shoufeiyuanQuXiaoQx() {
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    mSelectedPositions.put(i, false);
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chaxun_xiangmu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.xiangmuTv.setText(listBeans.get(position).getUname());
            holder.xiangmuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //当点击时，先判断该item有无被选中：
                    //若选中，则去除选中
                    //若无选中，则选中
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }

                    //更新item
                    notifyItemChanged(position);
                    // This must be set before any tap, because it is called without a null check.
                    myOnClickListener.shoufeiyuan();
                }
            });
            if (isItemChecked(position)) {
                holder.xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
            } else {
                holder.xiangmuTv.setTextColor(Color.parseColor("#333333"));
            }
        }

        //根据选中状态checked值，返回当前被选中的收费员名称
        public ArrayList<String> getSelectedItem() {
            // Returns names from getUname in list order, and the activity quotes each one into
            // sname.
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(listBeans.get(i).getUname());
                }
            }
            return selectList;
        }

        @Override
        public int getItemCount() {
            return listBeans != null ? listBeans.size() : 0;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView xiangmuTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                xiangmuTv = itemView.findViewById(R.id.xiangmuTv);
            }
        }
    }
    //获取收费员的适配器:end

    //获取收款方式的适配器:start
    private static class ShouKuanFangShiAdapter extends RecyclerView.Adapter<ShouKuanFangShiAdapter.MyViewHolder> {
        /**
         * Same selection scheme over a plain list of strings. getSelectedItem returns those
         * strings themselves, and the activity quotes them into manner.
         */
        private Context context;
        private List<String> listBeans;
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        private MyOnClickListener myOnClickListener;

        public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
            this.myOnClickListener = myOnClickListener;
        }

        public interface MyOnClickListener {
            void shoukuanfangshi();
        }

        public ShouKuanFangShiAdapter(Context context) {
            this.context = context;
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);
        }

        public void setData(List<String> payMethodList) {
            this.listBeans = payMethodList;
        }

        void shoukuanfangshiQx() {
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    mSelectedPositions.put(i, true);
                }
            }
        }

        void shoukuanfangshiQuXiaoQx() {
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    mSelectedPositions.put(i, false);
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chaxun_xiangmu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Each payment method string is shown as it is, with no bean around it.
            holder.xiangmuTv.setText(listBeans.get(position));
            holder.xiangmuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //当点击时，先判断该item有无被选中：
                    //若选中，则去除选中
                    //若无选中，则选中
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    //更新item
                    notifyItemChanged(position);
                    // This must be set before any tap, because it is called without a null check.
                    myOnClickListener.shoukuanfangshi();
                }
            });
            if (isItemChecked(position)) {
                holder.xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
            } else {
                holder.xiangmuTv.setTextColor(Color.parseColor("#333333"));
            }
        }

        //根据选中状态checked值，返回当前被选中的收款方式
        public ArrayList<String> getSelectedItem() {
            ArrayList<String> selectList = new ArrayList<>();
            // Loops over listBeans, so setData must have been called with a non-null list first.
            for (int i = 0; i < listBeans.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(listBeans.get(i));
                }
            }
            return selectList;
        }

        @Override
        public int getItemCount() {
            return listBeans != null ? listBeans.size() : 0;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView xiangmuTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                xiangmuTv = itemView.findViewById(R.id.xiangmuTv);
            }
        }
    }
    //获取收款方式的适配器:end
}
