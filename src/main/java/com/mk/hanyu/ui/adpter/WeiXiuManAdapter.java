/*
 * Feeds a drop-down of staff names from WeiXiuMan entries kept by reference, one text row each.
 * BaseAdapter's getDropDownView falls back to getView, so the closed field and the open list show
 * the same row.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修/接单人员下拉框：每项显示人员姓名
 */
public class WeiXiuManAdapter extends BaseAdapter {
    private Context context;
    private List<WeiXiuMan> list = new ArrayList<>();

    public WeiXiuManAdapter(Context context, List<WeiXiuMan> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public WeiXiuMan getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weixiu_man, parent, false);
            tvName = (TextView) convertView.findViewById(R.id.tv_weixiu_man_name);
            // Caching the TextView as the tag lets recycled rows skip the lookup.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(getItem(position).getName());
        return convertView;
    }
}
