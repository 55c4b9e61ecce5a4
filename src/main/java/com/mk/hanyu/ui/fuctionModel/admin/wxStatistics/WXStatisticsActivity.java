/*
 * Shows per-area statistics for a date range as a pie chart placed above a tappable list. On start
 * the range comes from TimeUtils, and getData posts uid, begindate and enddate to the area-list
 * endpoint while a non-cancellable loading dialog is shown. getCommentParamsData dismisses that
 * dialog, refills the shared list, redraws the chart header and refreshes the adapter. The
 * date-sort dialog lets the user pick new dates, stores them in beginDate and endDate, and reloads
 * through getDataByDate. Tapping a list row opens WXHoursTypeStatisActivity for that row's area
 * id.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WXStatistics;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.WXStatisAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class WXStatisticsActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener, AdapterView.OnItemClickListener {

    @BindView(R.id.date_sort)
    TextView dateSort;
    /**
     * This list is handed to the adapter, so it is cleared and refilled in place rather than
     * replaced, and the adapter keeps seeing the same instance.
     */
    private List<WXStatistics.ListBean> list = new ArrayList<>();
    String connection;
    /**
     * Holds the loading dialog of the latest request. Each request replaces it, and
     * getCommentParamsData dismisses it.
     */
    Dialog dialog;
    WXStatisAdapter mAdapter;
    @BindView(R.id.bt_wx_statistics_back)
    Button mBtWxStatisticsBack;
    @BindView(R.id.bt_wx_statistics_listView)
    ListView mBtWxStatisticsListView;
    /**
     * The current chart header is kept so that drawPie can remove it before adding a fresh one.
     */
    GraphicalView graphicalView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wxstatistics;

    }

    @Override
    protected void afterInstanceView() {
        // connection stays null when no server address is set. getData and getDataByDate then only
        // show a toast and send nothing.
        connection = new PublicConnection(this).getConnection();

        // Row taps are handled by this activity, see onItemClick.
        mBtWxStatisticsListView.setOnItemClickListener(this);
    }

    /**
     * This range is sent to the server and pre-filled in the date dialog. It changes only when the
     * dialog's confirm button is pressed.
     */
    private String beginDate;
    private String endDate;
    /**
     * drawPie fills this array and indexes it by list position.
     */
    public int[] color;

    @Override
    protected void loadDataFirst() {
        beginDate = TimeUtils.getFirstDate();
        endDate = TimeUtils.getLsatDate();
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 获取数据
     */
    private void getData() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppStatistics_AreaList";
            //网络请求的参数
            RequestParams params = new RequestParams();
            //网络加载需要先加载的参数
            String uid = getSharedPreferences("setting", MODE_PRIVATE).getString(
                    "uid", null);
            params.put("uid", uid);
            params.put("begindate", beginDate);
            params.put("enddate", endDate);
            //1.显示加载对话框
           dialog = showLoadDialog();
            //2.加载网络
            NetWithParams netWithParams = new NetWithParams(this, url, params, WXStatistics.class, this);
            // The client is kept in httpRequestList alongside the activity's other requests.
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getCommentParamsData(Object result, String state) {
        // The dialog is dismissed before the state is checked, so it closes whatever the outcome.
        dialog.dismiss();
        if ("ok".equals(state)) {
            //获取数据
            if (((WXStatistics) result).getList() != null && ((WXStatistics) result).getList().size() > 0) {
                list.clear();
                // Adding at list.size() right after clear() is the same as appending to an empty
                // list.
                list.addAll(list.size(), ((WXStatistics) result).getList());
                // On the first load drawPie runs before the adapter is set, so the chart header is
                // added to the ListView before its adapter.
                drawPie();
                // The adapter is created once around list. Later loads only notify it.
                if (mAdapter == null) {
                    mAdapter = new WXStatisAdapter(this, list);
                    mBtWxStatisticsListView.setAdapter(mAdapter);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                showToast("数据异常");
            }

        } else if ("error".equals(state)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * 绘制饼图
     */
    private void drawPie() {
        //定义定义一个DefaultRenderer用来设置整个图标的样式
        CategorySeries series = new CategorySeries("");
        DefaultRenderer renderer = new DefaultRenderer();//整个图表的样式
        renderer.setLegendTextSize(Uitls.dp2px(this, 12));//下标字体大小
        renderer.setZoomEnabled(false);
        renderer.setLabelsTextSize(Uitls.dp2px(this, 10));//标记字体大小
        renderer.setLabelsColor(getResources().getColor(R.color.black));//标记字体颜色
        renderer.setPanEnabled(false);
        renderer.setDisplayValues(true);//显示百分比数字
        renderer.setClickEnabled(false);//是否可以设置点击
        color = CorlorUtil.initColor(this);
        //根据list循环
        for (int i = 0; i < list.size(); i++) {
            // Areas with a zero count get no slice and no renderer. color[i] uses the list
            // position, so each area keeps its colour index even when earlier areas are skipped.
            if (Double.parseDouble(list.get(i).getCount()) != 0) {
                //添加饼图大小
                series.add(list.get(i).getAreaName(), Double.parseDouble(list.get(i).getCount()));
                //添加标签的颜色列表
                SimpleSeriesRenderer r = new SimpleSeriesRenderer();
                //绘制每一个部分的颜色
                r.setColor(color[i]);
                //在渲染图表中添加饼图的标签
                renderer.addSeriesRenderer(r);
            }
        }
        //如果存在就是删除这个布局 ，没有就是默认新添加
        if (graphicalView != null) {
            // Without this removal, every reload would stack another chart above the list.
            mBtWxStatisticsListView.removeHeaderView(graphicalView);
        }
        //把上面创建对象传入这个方法，就可创建我们想要的饼图
        graphicalView = ChartFactory.getPieChartView(this, series, renderer);
        //设置 Header 布局
        //计算高度
        int length = list.size()/10 + 1;
        // The height grows by 25 dp for each started block of ten areas. For example, 25 areas
        // give length 25/10+1 = 3 and a height of 150+3*25 = 225 dp, while 9 areas give 175 dp.
        int hignt = 150 + length * 25;
        // AbsListView.LayoutParams is used because the chart becomes a ListView header.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Uitls.dp2px(this, hignt));
        graphicalView.setLayoutParams(params);
        mBtWxStatisticsListView.addHeaderView(graphicalView);
    }

    /**
     * 进度条
     */
    public Dialog showLoadDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_text);
        textView.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(inflate);
        AlertDialog dialog = builder.create();
        // The dialog cannot be cancelled, so it stays up until the response callback dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 40% of the display, for example 432 pixels on a screen 1080 pixels wide.
        attributes.width = (int) (display.getWidth() * 0.4);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(attributes);
        window.setAttributes(attributes);
        return dialog;
    }

    @OnClick(R.id.bt_wx_statistics_back)
    public void onClick() {
        finish();
    }

    //点击查看明细
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        // Position 0 is the chart header, so it is ignored and rows are shifted by one. Tapping
        // the first area gives position 1 and adapter item 0.
        if (position != 0) {
            String areaid = mAdapter.getItem(position - 1).getAreaid();
            Intent intent = new Intent(this, WXHoursTypeStatisActivity.class);
            // The detail screen receives the area under the "areaid" extra.
            intent.putExtra("areaid", areaid);
            startActivity(intent);
        }
    }

    private CustomDatePicker beginTimePicker;
    private CustomDatePicker endTimePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the @BindView fields and @OnClick methods to this activity's views.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.date_sort)
    public void onViewClicked() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = View.inflate(this, R.layout.wx_statistics_dialog_view, null);

        AlertDialog dateDialog = builder.setTitle("选择起始日期").setView(mView).create(); // 创建对话框
        dateDialog.show();


        // These are the outer bounds for both pickers. The end picker later raises its lower bound
        // to the shown begin date.
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2060-12-31", false);
        // 通过自定义控件拿到日期选择器


        final TextView beginTv = (TextView) mView.findViewById(R.id.wx_statistics_dialog_beginTime);
        // Both text views start with the range now applied, and each picker opens on whatever date
        // its text view shows.
        beginTv.setText(beginDate);
        final TextView endTv = (TextView) mView.findViewById(R.id.wx_statistics_dialog_endTime);
        endTv.setText(endDate);
        Button sure = (Button) mView.findViewById(R.id.wx_statistics_dialog_sure);
        //起始时间
        beginTimePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                beginTv.setText(DateFormatUtils.long2Str(timestamp, false));
                // Picking a start date resets the end text to the same
                // day. That way the shown end never sits before the new start.
                String pickedBegin = beginTv.getText().toString();
                endTv.setText(pickedBegin);
            }
        }, beginTimestamp, endTimestamp);
        beginTimePicker.setCancelable(false);
        // 不显示时和分
        beginTimePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        beginTimePicker.setScrollLoop(false);
        // 不允许滚动动画
        beginTimePicker.setCanShowAnim(false);

        beginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginTimePicker.show(beginTv.getText().toString());
            }
        });

        // The end picker's lower bound is taken from the begin date shown when the end picker is
        // opened.
        endTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //截止时间
                endTimePicker = new CustomDatePicker(WXStatisticsActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        endTv.setText(DateFormatUtils.long2Str(timestamp, false));
                    }
                }, DateFormatUtils.str2Long(beginTv.getText().toString(), false), endTimestamp);
                endTimePicker.setCancelable(false);
                // 不显示时和分
                endTimePicker.setCanShowPreciseTime(false);
                // 不允许循环滚动
                endTimePicker.setScrollLoop(false);
                // 不允许滚动动画
                endTimePicker.setCanShowAnim(false);
                endTimePicker.show(endTv.getText().toString());
            }

        });

        // Only this button applies the choice. Closing the dialog any other way keeps the old
        // range.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取时间
                beginDate = beginTv.getText().toString();
                endDate = endTv.getText().toString();
                //获取数据 , 并刷新界面
                RequestParams params = new RequestParams();
                // getDataByDate adds uid to these params before sending them.
                params.put("begindate", beginDate);
                params.put("enddate", endDate);
                getDataByDate(params);
                dateDialog.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resCode, Intent data) {
        // Result code 100 is checked, but no request code is handled.
        if (resCode == 100) {
            switch (requestCode) {

            }
        }
    }

    /**
     * 获取数据 按照日期
     */
    public void getDataByDate(RequestParams params) {
        // This is the same request as getData, except that the caller supplies the date params.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppStatistics_AreaList";
            //网络加载需要先加载的参数
            String uid = getSharedPreferences("setting", MODE_PRIVATE).getString(
                    "uid", null);
            params.put("uid", uid);
            //1.显示加载对话框
            dialog = showLoadDialog();
            //2.加载网络
            NetWithParams netWithParams = new NetWithParams(this, url, params, WXStatistics.class, this);
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }
}
