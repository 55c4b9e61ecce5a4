/*
 * Renders suggestion and praise results, each row showing a JianYi's title, content, a combined
 * date-time line and a result string. The result is coloured by matching it against a fixed label.
 * Views are recycled through a ViewHolder kept in the tag, and each getView rewrites every field
 * and the colour.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 建议/表扬查询结果：每行显示标题、内容、日期时间和处理结果（"已处理"绿色，其他为标题栏色）
 */
public class SouSuoJianYiAdapter extends BaseAdapter {
    private Context context;
    private List<JianYi> jianYis = new ArrayList<>();

    public SouSuoJianYiAdapter(Context context, List<JianYi> jianYis) {
        this.context = context;
        this.jianYis = jianYis;
    }

    @Override
    public int getCount() {
        return jianYis.size();
    }

    @Override
    public JianYi getItem(int position) {
        return jianYis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A holder is built only for freshly inflated rows, so findViewById runs once per row
            // view rather than on every scroll.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sousuo_jianyi, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JianYi jianYi = getItem(position);
        holder.tvTitle.setText(jianYi.getAtitle());
        holder.tvContent.setText(jianYi.getAcont());
        // The two parts are joined with one space: "A" and "B" give "A B". A null part appears as
        // the text "null", as Java string concatenation does.
        holder.tvTime.setText(jianYi.getAdate() + " " + jianYi.getAbackup3());
        // Comparing on the literal keeps a null result from throwing; anything but the exact label
        // gets actionbar_bg.
        if ("已处理".equals(jianYi.getResults())) {
            holder.tvState.setTextColor(context.getResources().getColor(R.color.chartreuse));
        } else {
            // Both branches set a colour so a reused row never keeps the previous row's colour.
            holder.tvState.setTextColor(context.getResources().getColor(R.color.actionbar_bg));
        }
        holder.tvState.setText(jianYi.getResults());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_jianyi_title);
            tvContent = (TextView) view.findViewById(R.id.tv_jianyi_content);
            tvTime = (TextView) view.findViewById(R.id.tv_jianyi_time);
            tvState = (TextView) view.findViewById(R.id.tv_jianyi_state);
        }
    }
}
