/*
 * Shows, for one area, how many repair jobs per building are done and not done within a date
 * range: a pie chart of the totals sits above a list of buildings. getData sends the range and the
 * area id to the server, and the parsed WXHoursStatis reply comes back in getCommentParamsData,
 * which refills the shared list, installs a new adapter and calls drawPie to rebuild the chart and
 * title headers. The date button opens a dialog with begin and end pickers, and its confirm button
 * calls getData again. Tapping a building row opens WXTypeStatisActivity for that building with
 * the range last requested, and getData needs connection and areaid, which afterInstanceView sets.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.content.Intent;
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
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WXHoursStatis;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.WXHoursTypeStatisAdapter;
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

/**
 * 报修按楼栋统计已完成/未完成数量的界面
 */
public class WXHoursTypeStatisActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener, AdapterView.OnItemClickListener {
    /**
     * Shared with the adapter. getCommentParamsData clears it on every reply and refills it only
     * on success, and drawPie sums its rows.
     */
    private List<WXHoursStatis.ListBean> list = new ArrayList<>();
    WXHoursTypeStatisAdapter mAdapter;
    GraphicalView graphicalView;
    View countView;
    /**
     * These are the dates shown in the date dialog; they change only when its confirm button is
     * pressed.
     */
    private String beginDate, endDate;
    String content;
    private CustomDatePicker beginTimePicker, endTimePicker;
    String status = "处理状态";
    private Double count = 0.0;
    Dialog dialog;
    String areaid;
    String startTime, endTime;
    String connection;
    @BindView(R.id.bt_wx_statistics_type_back)
    Button mBtWxStatisticsTypeBack;
    @BindView(R.id.bt_wx_statistics_type_dialog)
    TextView mBtWxStatisticsTypeDialog;
    @BindView(R.id.bt_wx_statistics_type_listView)
    ListView mBtWxStatisticsTypeListView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wxtype_statis;
    }

    @Override
    protected void afterInstanceView() {
        // The default range comes from TimeUtils and seeds the dialog's text fields; loadDataFirst
        // asks TimeUtils again for the first request.
        beginDate = TimeUtils.getFirstDate();
        endDate = TimeUtils.getLsatDate();
        // The starting intent must carry the area id as a String extra under "areaid". It is sent
        // as aid on every request and passed on to the detail screen.
        areaid = (String) getIntent().getExtras().get("areaid");
        // If connection is null, every getData call shows a toast instead of sending a request.
        connection = new PublicConnection(this).getConnection();
        mBtWxStatisticsTypeListView.setOnItemClickListener(this);
    }

    public int[] color;

    @Override
    protected void loadDataFirst() {
        getData(TimeUtils.getFirstDate(), TimeUtils.getLsatDate());
        mBtWxStatisticsTypeDialog.setText("日期");
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 100) {
            switch (requestCode) {
            }
        }
    }

    private void getData(String begindate, String enddate) {
        // Keeps the range that was actually requested. onItemClick passes it on.
        startTime = begindate;
        endTime = enddate;
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // The dialog field is replaced on every request; getCommentParamsData dismisses
            // whichever dialog it holds when a reply arrives.
            dialog = showLoadDialog();
            String url = connection + "/APPWY/AppStatistics_Building";
            RequestParams params = new RequestParams();
            params.put("beginDate", begindate);
            params.put("endDate", enddate);
            params.put("aid", areaid);
            // The reply is parsed into WXHoursStatis and delivered to this activity's
            // getCommentParamsData, along with a state string that tells success apart from each
            // kind of failure.
            NetWithParams netWithParams = new NetWithParams(this, url, params, WXHoursStatis.class, this);
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                // The client is kept in the base class's httpRequestList together with other
                // requests.
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    /**
     * Shows a modal loading dialog that the back key cannot close, so it stays until the caller
     * dismisses it.
     */
    public Dialog showLoadDialog() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.shop_car_delete_layout, null, false);
        TextView tip = (TextView) view
                .findViewById(R.id.dialog_text);
        tip.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 40% of the display width, for example 432 px on a 1080 px wide screen; the
        // height wraps the content.
        p.width = (int) (d.getWidth() * 0.4);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(p);
        window.setAttributes(p);
        return dialog;
    }

    @Override
    public void getCommentParamsData(Object data, String state) {
        // The dialog is dismissed first, so the loading dialog closes on failure as well as on
        // success.
        dialog.dismiss();
        // The list is emptied whatever the state, so a failed reload leaves no building rows.
        // Chart and title headers from an earlier success stay.
        if (list.size() > 0) {
            list.clear();
        }
        if ("ok".equals(state)) {
            // A successful reply with a null list leaves the list empty and does not redraw the
            // chart.
            if (((WXHoursStatis)data).getList() != null) {
                list.addAll(((WXHoursStatis)data).getList());
                mAdapter = new WXHoursTypeStatisAdapter(this, list,true);
                mBtWxStatisticsTypeListView.setAdapter(mAdapter);
                drawPie();
            }
        } else if ("error".equals(state)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
        // This is needed on the failure paths: the existing adapter still holds the cleared list
        // and must redraw to show it empty.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    private void drawPie() {
        CategorySeries series = new CategorySeries("");
        DefaultRenderer renderer = new DefaultRenderer();
        renderer.setLegendTextSize(Uitls.dp2px(this, 12));//设置图例的字体大小
        renderer.setZoomEnabled(false);//设置是否可以缩放
        renderer.setLabelsTextSize(Uitls.dp2px(this, 10));// 设置字体大小
        renderer.setLabelsColor(getResources().getColor(R.color.black));
        renderer.setPanEnabled(false);//true：饼图可以在水平方向上被拖动;false：所有的拖动都被禁用
        renderer.setDisplayValues(true);//在饼图上设置数值是否显示
        renderer.setClickEnabled(false);//启用或禁用在饼图片上的点击
        color = CorlorUtil.initColor(this);
        // Totals over all rows. Each getPstateYes and getPstateNo string is parsed with
        // Double.parseDouble, which throws NumberFormatException on non-numeric text. For rows (3,
        // 1) and (2, 4), the slices are 5 done and 5 not done.
        Double completNumber = 0.0;
        Double uncopmleteNumber = 0.0;
        for (int i = 0; i < list.size(); i++) {
            completNumber += Double.parseDouble(list.get(i).getPstateYes());
            uncopmleteNumber += Double.parseDouble(list.get(i).getPstateNo());
            count += completNumber + uncopmleteNumber;
        }
        // Done takes color[0] and not done takes color[1]. Each slice has its own
        // SimpleSeriesRenderer, added in the same order as the series values.
        series.add("已完成", completNumber);
        SimpleSeriesRenderer renderer1 = new SimpleSeriesRenderer();
        renderer1.setColor(color[0]);
        renderer.addSeriesRenderer(renderer1);

        series.add("未完成", uncopmleteNumber);
        SimpleSeriesRenderer renderer2 = new SimpleSeriesRenderer();
        renderer2.setColor(color[1]);
        renderer.addSeriesRenderer(renderer2);

        // Earlier headers are removed before new ones are added, so repeated loads do not stack
        // several charts above the list.
        if (graphicalView != null) {
            mBtWxStatisticsTypeListView.removeHeaderView(graphicalView);
        }
        if (countView != null) {
            mBtWxStatisticsTypeListView.removeHeaderView(countView);
        }
        graphicalView = ChartFactory.getPieChartView(getBaseContext(), series, renderer);
        // The chart height grows by 35 dp for every ten rows: 25 rows give i = 3 and a height of 3
        // * 35 + 150 = 255 dp.
        int i = list.size() / 10 + 1;
        AbsListView.LayoutParams layoutParames = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Uitls.dp2px(this, i * 35 + 150));
        graphicalView.setLayoutParams(layoutParames);
        // Header order matters: the chart is position 0 and the title row is position 1, so
        // building rows start at position 2, which onItemClick relies on.
        mBtWxStatisticsTypeListView.addHeaderView(graphicalView);
        countView = LayoutInflater.from(this).inflate(R.layout.wx_statis_hours_item_layout, null);
        ((TextView) countView.findViewById(R.id.tv_item_hour_name)).setText("楼栋");
        ((TextView) countView.findViewById(R.id.tv_item_complete)).setText("已完成");
        ((TextView) countView.findViewById(R.id.tv_item_uncomplete)).setText("未完成");
        mBtWxStatisticsTypeListView.addHeaderView(countView);
    }

    @OnClick({R.id.bt_wx_statistics_type_back, R.id.bt_wx_statistics_type_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_wx_statistics_type_back:
                finish();
                break;
            // Builds the date-range dialog each time the date button is pressed. The begin picker
            // is created once per dialog, with fixed lower and upper bounds parsed from the two
            // date strings.
            case R.id.bt_wx_statistics_type_dialog:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final View mView = View.inflate(this, R.layout.wx_statistics_dialog_view, null);
                builder.setTitle("选择起始日期").setView(mView).create();
                final AlertDialog dateDialog = builder.show();

                long mnTimes = DateFormatUtils.str2Long("2009-05-01", false);
                final long mxTime = DateFormatUtils.str2Long("2060-12-31", false);
                final TextView beginTv = (TextView) mView.findViewById(R.id.wx_statistics_dialog_beginTime);
                beginTv.setText(beginDate);
                final TextView endTv = (TextView) mView.findViewById(R.id.wx_statistics_dialog_endTime);
                endTv.setText(endDate);
                Button sure = (Button) mView.findViewById(R.id.wx_statistics_dialog_sure);
                beginTimePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        beginTv.setText(DateFormatUtils.long2Str(timestamp, false));
                        // Picking a begin date resets the end text to the same day; beginDate
                        // changes only on confirm.
                        String pickedBegin = beginTv.getText().toString();
                        endTv.setText(pickedBegin);
                    }
                }, mnTimes, mxTime);
                beginTimePicker.setCancelable(false);
                beginTimePicker.setCanShowPreciseTime(false);
                beginTimePicker.setScrollLoop(false);
                beginTimePicker.setCanShowAnim(false);
                beginTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        beginTimePicker.show(beginTv.getText().toString());
                    }
                });

                // The end picker's lower bound is taken from the begin date shown when the end
                // picker is opened.
                endTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endTimePicker = new CustomDatePicker(WXHoursTypeStatisActivity.this, new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                endTv.setText(DateFormatUtils.long2Str(timestamp, false));
                            }
                        }, DateFormatUtils.str2Long(beginTv.getText().toString(), false), mxTime);
                        endTimePicker.setCancelable(false);
                        endTimePicker.setCanShowPreciseTime(false);
                        endTimePicker.setScrollLoop(false);
                        endTimePicker.setCanShowAnim(false);
                        endTimePicker.show(endTv.getText().toString());
                    }
                });
                // The picked texts are copied into beginDate and endDate, and a new request is
                // sent, only here; closing the dialog any other way keeps the old range.
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        beginDate = beginTv.getText().toString();
                        endDate = endTv.getText().toString();
                        getData(beginDate, endDate);
                        dateDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and 1 are the chart and title headers, so they are skipped, and position 2
        // maps to adapter item 0.
        if (position > 1) {
            Intent intent = new Intent(this, WXTypeStatisActivity.class);
            intent.putExtra("areaid", areaid);
            // fid identifies the tapped building to the next screen, which also receives the area
            // and the range of the last request.
            intent.putExtra("fid", mAdapter.getItem(position - 2).getFid());
            intent.putExtra("begindate", startTime);
            intent.putExtra("enddate", endTime);
            startActivity(intent);
        }
    }

}
