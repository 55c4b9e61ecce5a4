/*
 * Draws a single-choice list of category names with one row, chosen by index, highlighted. The
 * index starts at 0, so the first row is marked before any call, and setCheckItem moves it and
 * redraws the visible rows. Every getView sets the row's whole look again, so recycled views never
 * keep another row's styling.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.SearchByType;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品一级分类（左侧列表）：选中行白底红色粗体，其余灰底灰字
 */
public class SearchByTypeAdapter extends BaseAdapter {
    private List<SearchByType.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * A value outside 0 to getCount()-1 matches no row, so no row is highlighted.
     */
    private int checkItemPosition = 0;

    public SearchByTypeAdapter(List<SearchByType.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * 设置选中行
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SearchByType.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_type, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_search_type_name);
            // The TextView itself serves as the tag in place of a holder, since the row has only
            // one child view that changes.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(getItem(position).getName());
        // Both branches set background, colour and typeface. If the view that showed highlighted
        // row 0 is reused for row 5, the else branch resets its white, red and bold to grey and
        // normal.
        if (position == checkItemPosition) {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvName.setTextColor(Color.parseColor("#DE3D28"));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#eeeeee"));
            tvName.setTextColor(Color.parseColor("#757575"));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return convertView;
    }
}
