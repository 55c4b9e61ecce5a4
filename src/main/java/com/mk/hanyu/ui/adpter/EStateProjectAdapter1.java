/*
 * ListView adapter for the first level of the property query, showing each project ListBean's
 * name. Recycled rows carry their TextView as the tag, so reuse needs no findViewById call.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.EStateProject;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业查询第一级：项目列表，每行显示项目名称
 */
public class EStateProjectAdapter1 extends BaseAdapter {
    private Context context;
    private List<EStateProject.ListBean> list = new ArrayList<>();

    public EStateProjectAdapter1(List<EStateProject.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of reading a size.
        return list == null ? 0 : list.size();
    }

    @Override
    public EStateProject.ListBean getItem(int position) {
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
            // Inflated with a null parent, so the root's layout_* attributes in the XML are not
            // applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_estate_project, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_estate_project_name);
            // The tag holds the TextView itself. getView reads it back when the row is reused.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(getItem(position).getIname());
        return convertView;
    }
}
