/*
 * Shows a list of comments on a booked service, each row with a name, the comment text and a time
 * taken from a YuYuePL. Rows are recycled through a ViewHolder kept in the tag, and every getView
 * rewrites all three texts, so no value from a previous row remains.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.YuYuePL;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约服务的评论列表：每行显示评论人、内容和时间
 */
public class YuYuePLAdapter extends BaseAdapter {
    private Context context;
    private List<YuYuePL> list = new ArrayList<>();

    public YuYuePLAdapter(Context context, List<YuYuePL> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The count is the size of the list passed in, which is held by reference, so changes made
        // by the caller appear after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public YuYuePL getItem(int position) {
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
            // Only newly inflated rows get a holder; recycled rows reuse the one in their tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yuyue_pl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YuYuePL pl = getItem(position);
        holder.tvName.setText(pl.getName());
        holder.tvContent.setText(pl.getContent());
        // The time text is shown exactly as stored, with no formatting here.
        holder.tvTime.setText(pl.getTime());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_yuyue_pl_name);
            tvContent = (TextView) view.findViewById(R.id.tv_yuyue_pl_content);
            tvTime = (TextView) view.findViewById(R.id.tv_yuyue_pl_time);
        }
    }
}
