/*
 * Shows repair totals per area in a ListView, reusing a layout with two heading labels and a time
 * row. The ViewHolder constructor fixes the headings and hides the time row once per inflated
 * view. getView then writes only the area name and the count, so recycled rows keep that setup.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mk.hanyu.entity.WXStatistics;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修按项目统计：每行显示项目名称和维修单总数
 */
public class WXStatisAdapter extends BaseAdapter {

    Context mContext;
    private List<WXStatistics.ListBean> list = new ArrayList<>();
    LayoutInflater mLayoutInflater;

    public WXStatisAdapter(Context context, List<WXStatistics.ListBean> list) {
        mContext = context;
        this.list = list;
        // The inflater is built once from the constructor's context and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WXStatistics.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.wx_statis_item_layout, null);
            // The tag is set right after inflating, so the getTag below works the same for new and
            // recycled views.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        WXStatistics.ListBean bean = list.get(position);
        holder.mTvWxStatisItemUnit.setText(bean.getAreaName());
        // The count is shown exactly as getCount on the bean returns it.
        holder.mTvWxStatisItemCount.setText(bean.getCount());
        return convertView;
    }

    static class ViewHolder {
        TextView mTvWxStatisItemOne;
        TextView mTvWxStatisItemUnit;
        TextView mTvWxStatisItemTwo;
        TextView mTvWxStatisItemCount;
        LinearLayout ll_time_count;

        /**
         * 两个标题每行相同，只在新建行时设置；按项目统计没有时效一栏
         */
        ViewHolder(View view) {
            mTvWxStatisItemOne = (TextView) view.findViewById(R.id.tv_wx_statis_item_one);
            mTvWxStatisItemUnit = (TextView) view.findViewById(R.id.tv_wx_statis_item_unit);
            mTvWxStatisItemTwo = (TextView) view.findViewById(R.id.tv_wx_statis_item_two);
            mTvWxStatisItemCount = (TextView) view.findViewById(R.id.tv_wx_statis_item_count);
            ll_time_count = (LinearLayout) view.findViewById(R.id.ll_time_count);
            mTvWxStatisItemOne.setText("项目");
            mTvWxStatisItemTwo.setText("共计");
            ll_time_count.setVisibility(View.GONE);
        }
    }
}
