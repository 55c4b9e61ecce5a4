/*
 * Shows a bar chart built from one statistics bean passed in the launching Intent.
 * afterInstanceView turns each result entry into an NExcel holding its parsed total amount and its
 * name. It then colours, fills and sizes the chart. The two load hooks are empty, so nothing is
 * fetched here, and the back button closes the screen.
 */
package com.mk.hanyu.ui.activity;

import android.graphics.Color;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ToDayStatisticsChargesBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.graph.NChart;
import com.mk.hanyu.main.utils.models.NExcel;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日统计展示页面
 */
public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.statistics_chart)
    NChart mChart;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void afterInstanceView() {
        List<NExcel> nExcelList = new ArrayList<NExcel>();
        // The caller must put a ToDayStatisticsChargesBean under the exact key "statisticsBean".
        ToDayStatisticsChargesBean bean = (ToDayStatisticsChargesBean) getIntent().getSerializableExtra("statisticsBean");
        for (int i = 0; i < bean.getResultData().size(); i++) {
            // getTotalmoney must return a numeric string. For example "12.5" becomes 12.5f, while
            // a null value throws NullPointerException and non-numeric text throws
            // NumberFormatException before the chart is filled.
            nExcelList.add(new NExcel(Float.parseFloat(bean.getResultData().get(i).getTotalmoney()), bean.getResultData().get(i).getIname()));
        }
        mChart.setNormalColor(Color.parseColor("#ff0000"));
        mChart.setActivationColor(Color.BLUE);
        // Each NExcel pairs one amount with its label, in the order the bean's result list holds
        // them.
        mChart.cmdFill(nExcelList);
        mChart.setBarWidth(200);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        StatisticsActivity.this.finish();
    }
}
