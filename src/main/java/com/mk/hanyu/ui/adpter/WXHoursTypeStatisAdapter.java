/*
 * Shows repair statistics rows, each with a name, a completed count and an uncompleted count. A
 * flag fixed at construction decides whether the uncompleted column appears at all. Views are
 * recycled through a ViewHolder tag, and each getView rewrites all three cells and the column's
 * visibility.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.WXHoursStatis;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修按楼栋统计：每行显示楼栋、已完成数和未完成数，列与表头 wx_statis_hours_item_layout 对齐；
 * isShow 为 false 时不显示未完成一列
 */
public class WXHoursTypeStatisAdapter extends BaseAdapter {

    Context mContext;
    private List<WXHoursStatis.ListBean> list = new ArrayList<>();
    LayoutInflater mLayoutInflater;
    /**
     * Set only in the constructor, so showing or hiding the uncompleted column needs a new
     * adapter.
     */
    private boolean isShow = false;

    public WXHoursTypeStatisAdapter(Context context, List<WXHoursStatis.ListBean> list, boolean isShow) {
        mContext = context;
        this.list = list;
        this.isShow = isShow;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is the size of the list passed in, which is held by reference.
        return list.size();
    }

    @Override
    public WXHoursStatis.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.wx_statis_hours_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WXHoursStatis.ListBean bean = list.get(position);
        holder.tvName.setText(bean.getFid());
        // Both counts are written as the bean returns them, with no conversion or formatting here.
        holder.tvComplete.setText(bean.getPstateYes());
        holder.tvUncomplete.setText(bean.getPstateNo());
        // Visibility is reapplied on every bind so a recycled row matches the flag. GONE rather
        // than INVISIBLE removes the cell's space, so the other columns take up its width.
        holder.tvUncomplete.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvComplete;
        TextView tvUncomplete;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_hour_name);
            tvComplete = (TextView) view.findViewById(R.id.tv_item_complete);
            tvUncomplete = (TextView) view.findViewById(R.id.tv_item_uncomplete);
        }
    }
}
