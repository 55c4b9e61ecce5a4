/*
 * Shows one statistics breakdown of repair records for the area, fid and date range passed in the
 * launching intent. The result is a pie chart as list header, one row per category and a total row
 * as footer. The chosen breakdown is kept in status, and picking another from the chooser dialog
 * resets the running total and requests the data again. Each response arrives in
 * getCommentParamsData, which clears the shared list, removes the old header and footer, refills
 * the list, redraws the chart and attaches one of two adapters that both read the same list.
 * Tapping a category row opens WXTypeMsgActivity with that category and the same filters.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.mk.hanyu.entity.WXTypeStatis;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.WXTypeStatisAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * 综合统计报修内容页面 状态变化的时候用此页面（饼状图加列表）
 */
public class WXTypeStatisActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener, AdapterView.OnItemClickListener {

    @BindView(R.id.bt_wx_statistics_type_back)
    Button mBtWxStatisticsTypeBack;

    @BindView(R.id.bt_wx_statistics_type_dialog)
    TextView mBtWxStatisticsTypeDialog;
    @BindView(R.id.bt_wx_statistics_type_listView)
    ListView mBtWxStatisticsTypeListView;
    Dialog dialog;

    /**
     * Backing list shared by both adapters; it is cleared and refilled in place rather than
     * reassigned, so the adapters always read the current rows.
     */
    private List<WXTypeStatis.ListBean> list = new ArrayList<>();
    String areaid;
    String fid;
    String begindate;
    WXTypeStatisAdapter mAdapter;
    String status = "处理状态";//可选"处理状态","报修类型","维修范围","维修员","紧急程度","月份"
    GraphicalView graphicalView; // 饼状图view
    View countView; // 合计
    /**
     * Created on the first 维修员 response with the extra true flag; every other breakdown uses
     * mAdapter.
     */
    WXTypeStatisAdapter repairmanAdapter; // 维修员
    /**
     * Filled by initColor; slice i of the pie takes color[i], matching the row's position in list.
     */
    public int[] color;
    String content;
    String enddate;
    String connection;
    /**
     * Sum of the nonzero counts shown in the footer; drawPie only adds to it, so it is reset to
     * 0.0 when a new breakdown is chosen.
     */
    private Double count = 0.0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wxtype_statis;
    }

    @Override
    protected void afterInstanceView() {
        // getData sends these fields, so they must be read from the intent before any request is
        // made.
        areaid = (String) getIntent().getExtras().get("areaid");
        fid = (String) getIntent().getExtras().get("fid");
        begindate = (String) getIntent().getExtras().get("begindate");
        enddate = (String) getIntent().getExtras().get("enddate");
        PublicConnection pc = new PublicConnection(this);
        connection = pc.getConnection();

        // The loading dialog is shown here and dismissed when the response reaches
        // getCommentParamsData.
        dialog = showLoadDialog();
        mBtWxStatisticsTypeListView.setOnItemClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        // The first request uses the default breakdown, 处理状态.
        getData(status);
    }

    @Override
    protected void loadErrorData() {

    }






    /**
     * Holds 15 colors repeated five times, 75 entries in all, so position i and position i + 15
     * get the same color.
     */
    private void initColor() {
        color = new int[]{getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red), getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia), getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate), getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid), getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime), getResources().getColor(R.color.style_red),
                getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red), getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia), getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate), getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid), getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime), getResources().getColor(R.color.style_red),
                getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red), getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia), getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate), getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid), getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime), getResources().getColor(R.color.style_red),
                getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red), getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia), getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate), getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid), getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime), getResources().getColor(R.color.style_red),
                getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red), getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia), getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate), getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid), getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime), getResources().getColor(R.color.style_red)
        };
    }


    /**
     * @param status 统计类型，作为 status 参数提交
     */
    private void getData(String status) {
        // Without a configured server address only a toast is shown and no request is sent.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppStatistics_StatusList";
            RequestParams params = new RequestParams();
            // These are the field names the endpoint receives; the dates go as beginDate and
            // endDate.
            params.put("status", status);
            params.put("areaid", areaid);
            params.put("fid", fid);
            params.put("beginDate", begindate);
            params.put("endDate", enddate);
            // This activity is passed as the listener, so the outcome comes back through
            // getCommentParamsData with a tag that method checks.
            NetWithParams requestOrRead = new NetWithParams(this, url, params, WXTypeStatis.class, this);
            if (requestOrRead != null && requestOrRead.getAsyncHttpClient() != null) {
                // Kept in the inherited httpRequestList together with the activity's other
                // clients.
                httpRequestList.add(requestOrRead.getAsyncHttpClient());
            }
        }
    }

    /**
     * Builds a non-cancelable loading dialog from a layout with its text hidden and sizes it to
     * 40% of the display width. For a 1080 px wide screen that is 432 px. The width is applied
     * after show().
     */
    public Dialog showLoadDialog() {
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView tv = (TextView) dialog_view.findViewById(R.id.dialog_text);
        tv.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialog_view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.4);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(p);
        window.setAttributes(p);
        return dialog;
    }

    @Override
    public void getCommentParamsData(Object object, String tag) {
        dialog.dismiss();
        // Clearing first makes a new response replace the old rows instead of adding to them.
        if (list.size() > 0) {
            list.clear();
        }
        // The old chart and total views are removed before anything is redrawn, so switching
        // breakdowns does not stack headers or footers.
        mBtWxStatisticsTypeListView.removeHeaderView(graphicalView);
        mBtWxStatisticsTypeListView.removeFooterView(countView);
        if ("ok".equals(tag)) {
            if (((WXTypeStatis) object).getList() != null) {
                list.addAll(list.size(), ((WXTypeStatis) object).getList());
                // 报修内容 gets a plain list without chart or total; every other breakdown gets both
                // from drawPie.
                if (status.equals("报修内容")){
                    mBtWxStatisticsTypeListView.removeHeaderView(graphicalView);
                    mBtWxStatisticsTypeListView.removeFooterView(countView);

                }else {
                    drawPie();
                }
                // Each adapter is created only the first time its status is shown and is attached
                // for every response of that status. Later responses reach it through the shared list.
                if (status.equals("维修员")) {
                    if (repairmanAdapter == null) {
                        repairmanAdapter = new WXTypeStatisAdapter(this, list ,true);
                    }
                    mBtWxStatisticsTypeListView.setAdapter(repairmanAdapter);
                } else {
                    if (mAdapter == null) {
                        mAdapter = new WXTypeStatisAdapter(this, list);
                    }
                    mBtWxStatisticsTypeListView.setAdapter(mAdapter);
                }
            }
        } else if ("error"
                .equals(tag)) {

            // Nothing is added to list in this branch, so after the notify below the list shows
            // empty.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(tag)) {

            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(tag)) {
        }
        // Both adapters are notified whatever the tag, so a cleared list is redrawn even when no
        // data came back.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (repairmanAdapter != null) {
            repairmanAdapter.notifyDataSetChanged();
        }
    }


    // 画饼状图
    private void drawPie() {
        CategorySeries series = new CategorySeries("");
        DefaultRenderer renderer = new DefaultRenderer();
        renderer.setLegendTextSize(Uitls.dp2px(this, 12));//右方最右边的textView大小
        renderer.setZoomEnabled(false);
        renderer.setLabelsTextSize(Uitls.dp2px(this, 10));//饼状上的lable大小
        renderer.setLabelsColor(getResources().getColor(R.color.black));
        renderer.setPanEnabled(false);
        renderer.setDisplayValues(true);
        renderer.setClickEnabled(false);
        initColor();//初始化颜色
        // Zero counts are left out of the chart and the total, but the color index stays the list
        // position. For counts 5, 0, 3 the slices get color[0] and color[2], and the total becomes
        // 8.0.
        for (int i = 0; i < list.size(); i++) {
            if (Double.parseDouble(list.get(i).getCount()) == 0) {

            } else {
                count += Double.parseDouble(list.get(i).getCount());
                series.add(list.get(i).getStatus(), Double
                        .parseDouble(list.get(i).getCount
                                ()));
                SimpleSeriesRenderer r = new
                        SimpleSeriesRenderer();
                r.setColor(color[i]);
                renderer.addSeriesRenderer(r);
            }


        }
        graphicalView = ChartFactory.getPieChartView
                (getBaseContext(), series, renderer);
        // Chart height grows by 35 dp per ten rows: for 23 rows it is (23 / 10 + 1) * 35 + 150 =
        // 255 dp.
        graphicalView.setLayoutParams(new AbsListView
                .LayoutParams(AbsListView.LayoutParams
                .MATCH_PARENT,
                Uitls.dp2px(this,
                        (list.size() / 10 + 1) * 35 + 150)));

        mBtWxStatisticsTypeListView.addHeaderView
                (graphicalView);

        // The footer reuses the row layout, showing 合计 and the total.
        countView = LayoutInflater.from(this)
                .inflate(R.layout.wx_statis_item_layout,
                        null);

        // INVISIBLE rather than GONE keeps this part's space in the row.
        countView.findViewById(R.id.ll_wx_statis_item)
                .setVisibility(View.INVISIBLE);
        ((TextView) countView.findViewById(R.id
                .tv_wx_statis_item_two)).setText("合计");
        ((TextView) countView.findViewById(R.id
                        .tv_wx_statis_item_count))
                .setText(count + "");
        mBtWxStatisticsTypeListView.addFooterView
                (countView);




    }

    @OnClick({R.id.bt_wx_statistics_type_back, R.id.bt_wx_statistics_type_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_wx_statistics_type_back:
                finish();
                break;
            case R.id.bt_wx_statistics_type_dialog:
                changeStatusDialog();
                break;
        }
    }

    private void changeStatusDialog() {
        // The chosen label itself is sent as the status parameter.
        final String items[] = {"处理状态", "报修类型", "维修范围", "维修员", "紧急程度", "月份"};
        AlertDialog.Builder builder = new AlertDialog.Builder(WXTypeStatisActivity.this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                status = items[which];
                dialog.dismiss();
                // This is the activity's loading dialog field, not the chooser dialog passed in as
                // the parameter.
                WXTypeStatisActivity.this.dialog.dismiss();
                // The total is reset before the new request because drawPie only adds to it.
                count = 0.0;
                getData(status);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For 报修内容 no header or footer is attached, so positions map straight to items.
        if (status.equals("报修内容")) {
            String content = mAdapter.getItem(position).getStatus();
            Intent intent = new Intent(WXTypeStatisActivity.this, WXTypeMsgActivity.class);
            intent.putExtra("content", content);
            intent.putExtra("areaid", areaid);
            intent.putExtra("status", status);
            intent.putExtra("fid", fid);
            intent.putExtra("begindate", begindate);
            intent.putExtra("enddate", enddate);
            startActivity(intent);
        }
        else{
            // 跳过饼状图头部和合计尾部
            if (position==0){
                return;
            }
            if (position==mAdapter.getCount()+1){
                return;
            }else {
                String content = mAdapter.getItem(position - 1).getStatus();
                Intent intent = new Intent(WXTypeStatisActivity.this, WXTypeMsgActivity.class);
                // The tapped category's label goes out as content, together with the current
                // breakdown and the filters this page was opened with.
                intent.putExtra("content", content);
                intent.putExtra("areaid", areaid);
                intent.putExtra("status", status);
                intent.putExtra("fid", fid);
                intent.putExtra("begindate", begindate);
                intent.putExtra("enddate", enddate);
                startActivity(intent);
            }

        }
    }
}
