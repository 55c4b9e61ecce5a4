/*
 * Screen for entering temporary charges: a RecyclerView of rows, each with a fee item, a start
 * date and an end date, backed by the static linShiShouFeiList. afterInstanceView seeds one row
 * dated today, sends the fee-item request and registers three adapter callbacks. The fee-item
 * callback opens a popup wheel over shoufeixiangList. The two date callbacks rebuild both date
 * pickers through qijian and then show one of them. Each callback replaces the row's bean with
 * values read from the row's views, and the add button appends another row dated today.
 */
package com.mk.hanyu.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.adapter.LinShiShouFeiAdapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.LinShiShouFeiBean;
import com.mk.hanyu.bean.ShouFeiXiangBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.net.AsyncHttpShouFeiXiang;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zyyoona7.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：临时收费
 * */
public class LinShiShouFeiActivity extends BaseActivity implements AsyncHttpShouFeiXiang.IShouFeiXiang {


    @BindView(R.id.bt_fg4_dingdan_back)
    Button btFg4DingdanBack;
    @BindView(R.id.linshishoufeiName)
    TextView linshishoufeiName;
    @BindView(R.id.linshishoufeiAddress)
    TextView linshishoufeiAddress;
    @BindView(R.id.linshishoufeiRv)
    RecyclerView linshishoufeiRv;
    //临时收费数据源
    public static List<LinShiShouFeiBean> linShiShouFeiList = new ArrayList<>();
    private LinShiShouFeiAdapter linShiShouFeiAdapter;
    //开始时间选择器
    private CustomDatePicker beginTime;
    //结束时间选择器
    private CustomDatePicker endTime;
    //选择时间标记
    private String beginjfdate;//开始时间
    private String endjfdate;//结束时间
    private String toDay;
    private int hang = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.linshishoufei_activity;
    }

    @Override
    protected void afterInstanceView() {
        // Today is formatted once as yyyy-MM-dd; this string becomes the default for both tracked
        // dates and for every new row.
        Date currentTime = new Date();//获取到当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        toDay = formatter.format(currentTime);
        //选择时间给默认值
        beginjfdate = toDay;
        endjfdate = toDay;
        // The bean is created before the request is sent but filled afterwards; shoufeixiang only
        // sends the request, so the order does not matter to this first row.
        LinShiShouFeiBean linShiShouFeiBean = new LinShiShouFeiBean();
        //查询收费项
        shoufeixiang();
        linShiShouFeiBean.setFeiyongXiang("费用项");
        linShiShouFeiBean.setBeginTime(toDay);
        linShiShouFeiBean.setEndTime(toDay);
        // The list is static and lives beyond this activity instance, so this add appends to any
        // rows it still holds.
        linShiShouFeiList.add(linShiShouFeiBean);
        linshishoufeiRv.setLayoutManager(new LinearLayoutManager(this));
        linShiShouFeiAdapter = new LinShiShouFeiAdapter(this);
        linshishoufeiRv.setAdapter(linShiShouFeiAdapter);
        //选择费用项回调
        linShiShouFeiAdapter.setfeiyongxiang(new LinShiShouFeiAdapter.setfeiyongxiangListener() {
            @Override
            public void onClick(int i, TextView feiyongxiang, EditText jineEt, TextView beginTv, TextView endTv) {
                // A new popup and wheel are inflated on every fee-item click, so each click gets a
                // fresh selection view.
                View view = getLayoutInflater().inflate(R.layout.feiyongxiang_pop, null);
                PopupWindow dialWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialWindow.setAnimationStyle(R.style.pop_anim);
                // The background drawable is set together with outside-touchable and focusable, so
                // a touch outside the popup or the back key can close it.
                dialWindow.setBackgroundDrawable(new ColorDrawable());
                dialWindow.setOutsideTouchable(true);
                dialWindow.setFocusable(true);
                dialWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                final WheelView<String> wheelView = (WheelView<String>) view.findViewById(R.id.feiyongxiangWL);
                // The wheel's entries come from shoufeixiangList, the field declared below
                // shoufeixiang.
                wheelView.setData(shoufeixiangList);
                wheelView.setTextSize(20, true);
                view.findViewById(R.id.feiyongxiangSure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm builds a new bean from the wheel's selected item plus the row's
                        // current date texts, replaces entry i, then shows the chosen name in the
                        // row's TextView.
                        LinShiShouFeiBean linShiShouFeiBean = new LinShiShouFeiBean();
                        linShiShouFeiBean.setFeiyongXiang(wheelView.getSelectedItemData());
                        linShiShouFeiBean.setBeginTime(beginTv.getText().toString());
                        linShiShouFeiBean.setEndTime(endTv.getText().toString());
                        linShiShouFeiList.set(i, linShiShouFeiBean);
                        feiyongxiang.setText(linShiShouFeiList.get(i).getFeiyongXiang());
                        dialWindow.dismiss();
                    }
                });
                //设置半透明
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // 0.0~1.0
                layoutParams.alpha = 0.5f;
                getWindow().setAttributes(layoutParams);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                        layoutParams.alpha = 1.0f;
                        getWindow().setAttributes(layoutParams);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    }
                });
            }
        });
        // 选择开始时间回调
        linShiShouFeiAdapter.SetBeginTime(new LinShiShouFeiAdapter.SetBeginTimeListener() {
            @Override
            public void onBeginClick(int i, TextView feiyongxiang, EditText jineEt, TextView beginTv, TextView endTv) {
                // qijian must run before show, because it creates beginTime (null until the first
                // call) and binds both pickers' callbacks to this row's TextViews.
                qijian(beginTv, endTv);
                // The picker opens at the date currently shown in the row.
                beginTime.show(beginTv.getText().toString());
                // This bean records the texts as they are when the picker opens. The date picked
                // later goes into the TextView and beginjfdate through the picker callback, and
                // not into this list entry.
                LinShiShouFeiBean linShiShouFeiBean = new LinShiShouFeiBean();
                linShiShouFeiBean.setFeiyongXiang(feiyongxiang.getText().toString());
                linShiShouFeiBean.setBeginTime(beginTv.getText().toString());
                linShiShouFeiBean.setEndTime(endTv.getText().toString());
                linShiShouFeiList.set(i, linShiShouFeiBean);

            }
        });
        //选择结束时间回调
        linShiShouFeiAdapter.setEndTime(new LinShiShouFeiAdapter.SetEndTimeListener() {
            @Override
            public void onEndClick(int i, TextView feiyongxiang, EditText jineEt, TextView beginTv, TextView endTv) {
                qijian(beginTv, endTv);
                // The end picker follows the same order: qijian rebinds it to this row, and then
                // it opens at the row's current end date.
                endTime.show(endTv.getText().toString());
                LinShiShouFeiBean linShiShouFeiBean = new LinShiShouFeiBean();
                linShiShouFeiBean.setFeiyongXiang(feiyongxiang.getText().toString());
                linShiShouFeiBean.setBeginTime(beginTv.getText().toString());
                linShiShouFeiBean.setEndTime(endTv.getText().toString());
                // As with the start date, the entry keeps the end text from before the pick; the
                // chosen date only reaches endTv and endjfdate.
                linShiShouFeiList.set(i, linShiShouFeiBean);
            }
        });
    }

    /**
     * 选择时间选择器
     */
    private void qijian(final TextView beginTv, final TextView endTv) {
        // The two timestamps are passed as bounds to both pickers: from 2009-05-01 up to the
        // moment qijian runs.
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        beginTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen timestamp is written back as text into this row's start view, and
                // that text is also kept in beginjfdate.
                beginTv.setText(DateFormatUtils.long2Str(timestamp, false));
                beginjfdate = beginTv.getText().toString();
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
        // The end picker gets the same bounds; its callback writes into the row's end view and
        // into endjfdate.
        endTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endTv.setText(DateFormatUtils.long2Str(timestamp, false));
                endjfdate = endTv.getText().toString();
            }
        }, beginTimestamp, endTimestamp);
        // The end picker uses the same display settings as the start picker.
        endTime.setCancelable(false);
        // 不显示时和分
        endTime.setCanShowPreciseTime(false);
        // 不允许循环滚动
        endTime.setScrollLoop(false);
        // 不允许滚动动画
        endTime.setCanShowAnim(false);
    }

    /**
     * Left empty; the only request on this screen starts from afterInstanceView.
     */
    @Override//实现接口且数据需要请求则一定要写
    protected void loadDataFirst() {

    }

    @Override//实现接口且数据需要请求则一定要写
    protected void loadErrorData() {

    }

    //收费项数据加载
    private void shoufeixiang() {
        // uid and orgid come from the "setting" preferences and are null if absent; they are
        // passed to the request unchanged.
        SharedPreferences setings = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String uid = setings.getString("uid", null);
        String orgid = setings.getString("orgid", null);
        String connection = new PublicConnection(this).getConnection();
        // With no stored connection, no request is sent.
        if (connection != null) {
            String url = connection + "/APPWY/AppCostItems";
            // This activity is passed both as the context and as the IShouFeiXiang that receives
            // the result.
            AsyncHttpShouFeiXiang shouFeiXiang = new AsyncHttpShouFeiXiang(LinShiShouFeiActivity.this, this, url, "", uid, orgid);
            if (shouFeiXiang != null && shouFeiXiang.getAsyncHttpClient() != null) {
                // The request's client is recorded in BaseActivity's httpRequestList.
                httpRequestList.add(shouFeiXiang.getAsyncHttpClient());
            }
        }
    }

    private List<String> shoufeixiangList = new ArrayList<>();

    @Override
    public void getIShouFeiXiang(List<ShouFeiXiangBean.ResultBean.ListBean> bean, String state) {
    }

    @OnClick({R.id.bt_fg4_dingdan_back, R.id.linshishoufeiBtn, R.id.linshifeiyongBaoCunTv})
    public void onViewClicked(View view) {
        // The three ids handled here are the ones the view binder wires to onViewClicked.
        switch (view.getId()) {
            case R.id.bt_fg4_dingdan_back:
                finish();
                break;
            case R.id.linshishoufeiBtn:
                // The new row gets the same defaults as the seeded first row. notifyDataSetChanged
                // then redraws the whole list.
                LinShiShouFeiBean linShiShouFeiBean = new LinShiShouFeiBean();
                linShiShouFeiBean.setFeiyongXiang("费用项");
                linShiShouFeiBean.setBeginTime(toDay);
                linShiShouFeiBean.setEndTime(toDay);
                linShiShouFeiList.add(linShiShouFeiBean);
                linShiShouFeiAdapter.notifyDataSetChanged();
                break;
            case R.id.linshifeiyongBaoCunTv:
                break;
        }
    }
}
