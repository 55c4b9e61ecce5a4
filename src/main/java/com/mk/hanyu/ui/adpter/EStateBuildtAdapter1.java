/*
 * ListView adapter for the building level of the property query, showing each ListBean's building
 * name. A recycled row keeps its TextView as the tag, so no holder class is needed.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.EStateBuild;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业查询第二级：楼栋列表，每行显示楼栋名称
 */
public class EStateBuildtAdapter1 extends BaseAdapter {
    private Context context;
    private List<EStateBuild.ListBean> list = new ArrayList<>();

    public EStateBuildtAdapter1(List<EStateBuild.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem still needs a real list for any position it is
        // asked about.
        return list == null ? 0 : list.size();
    }

    @Override
    public EStateBuild.ListBean getItem(int position) {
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
            // Inflated with a null parent, so the row's root layout_* attributes are not applied
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_estate_build, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_estate_build_name);
            // The tag holds the TextView itself, which getView reads back when the row is reused.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(getItem(position).getFname());
        return convertView;
    }
}
