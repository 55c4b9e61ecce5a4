/*
 * Lists a ChargeItem's per-item rows, one for each ListBean. For each row it draws a two-slice
 * AChartEngine pie comparing that item's hj with the summary hj held in List2Bean, and shows the
 * same ratio as text through RadioUtils.formarRadio. Rows come from cahrge_statis_item_layout,
 * with a ButterKnife-bound ViewHolder stored in the view's tag. After clear, the summary is null,
 * so any row that is still bound goes through the catch path and shows no pie and no rate.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.ChargeItem;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.RadioUtils;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PieChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class ChargeStatisMsgAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Summary totals whose hj is the denominator of every row's ratio; clear() sets it to null.
     */
    private ChargeItem.List2Bean mList2Bean;
    /**
     * The constructor replaces this with chargeItem's own list, so clear() empties that list.
     */
    private List<ChargeItem.ListBean> mListBeen = new ArrayList<>();

    private LayoutInflater mLayoutInflater;

    public ChargeStatisMsgAdapter(Context context, ChargeItem chargeItem) {
        mContext = context;
        mList2Bean = chargeItem.getList2();
        mListBeen = chargeItem.getList();
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void clear() {
        mListBeen.clear();
        mList2Bean = null;
    }

    @Override
    public int getCount() {
        return mListBeen.size();
    }

    @Override
    public ChargeItem.ListBean getItem(int i) {
        return mListBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Only a new row is inflated and bound; a recycled view keeps its holder in the tag.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.cahrge_statis_item_layout, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) view.getTag();
        ChargeItem.ListBean listBean = getItem(i);
        holder.mChargeItemBuild.setText(listBean.getXm());
        holder.mChargeItemSr.setText(listBean.getSr());
        holder.mChargeItemZc.setText(listBean.getZc());
        holder.mChargeItemHj.setText(listBean.getHj());

        // A new renderer is built for each bind. Its two series renderers colour the slices by
        // index: the first colour for this item and the second for "其他".
        DefaultRenderer renderer = new DefaultRenderer();
        renderer.setShowLegend(false);//不显示图例
        renderer.setShowLabels(false);//不显示标注
        renderer.setZoomEnabled(false);//不可缩放
        renderer.setPanEnabled(false);
        renderer.setDisplayValues(false);
        renderer.setClickEnabled(false);//不可点击
        SimpleSeriesRenderer searies1 = new SimpleSeriesRenderer();
        searies1.setColor(mContext.getResources().getColor(R.color.underline_color));
        renderer.addSeriesRenderer(searies1);
        SimpleSeriesRenderer searies2 = new SimpleSeriesRenderer();
        searies2.setColor(mContext.getResources().getColor(R.color.deek_red));
        renderer.addSeriesRenderer(searies2);

        // A non-numeric value, or a null summary after clear(), throws here, and the catch clears
        // this row's pie and rate. Values are parsed as float and then widened. An item of 25 and a
        // total of 100 give 0.25, so the slices are 25 and 75.
        try {
            /**
             * 本项合计 / 总合计
             */
            double bfb = Float.parseFloat(listBean.getHj()) / Float.parseFloat(mList2Bean.getHj());
            // A summary hj of 0 does not throw, because float division gives Infinity or NaN, and
            // that value goes into the slices.
            CategorySeries series = new CategorySeries("");
            series.add(listBean.getXm(), bfb * 100);
            series.add("其他", (1 - bfb) * 100);
            PieChart pieChart = new PieChart(series, renderer);
            GraphicalView graphicalView = new GraphicalView(mContext, pieChart);
            // Removing the old chart first keeps a recycled row from stacking a second chart next
            // to the one from its previous item.
            holder.mChargePie.removeAllViews();
            holder.mChargePie.addView(graphicalView);
            // The ratio is passed as text, for example "0.25", before RadioUtils formats it.
            holder.mTvChargeRate.setText("百分比" + RadioUtils.formarRadio(bfb + ""));
        } catch (Throwable throwable) {
            holder.mChargePie.removeAllViews();
            holder.mTvChargeRate.setText("");
        }
        return view;
    }

    /**
     * Its fields are filled by ChargeStatisMsgAdapter$ViewHolder$$ViewBinder when the constructor
     * calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.charge_item_build)
        TextView mChargeItemBuild;
        @BindView(R.id.charge_item_sr)
        TextView mChargeItemSr;
        @BindView(R.id.charge_item_zc)
        TextView mChargeItemZc;
        @BindView(R.id.charge_item_hj)
        TextView mChargeItemHj;
        @BindView(R.id.charge_pie)
        LinearLayout mChargePie;
        @BindView(R.id.tv_charge_rate)
        TextView mTvChargeRate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
