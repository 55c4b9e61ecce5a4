/*
 * Renders search results, each row showing three fields of a SouSuo: a text, a time and a state
 * string. The state is coloured by comparing it with a fixed label. Rows reuse their views through
 * a ViewHolder kept in the tag, and every field is rewritten on each getView, colour included.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.SouSuo;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉查询结果：每行显示投诉内容、时间和处理状态（"已处理"绿色，其他为标题栏色）
 */
public class SouSuoAdapter extends BaseAdapter {
    private Context context;
    private List<SouSuo> souSuos = new ArrayList<>();

    public SouSuoAdapter(Context context, List<SouSuo> souSuos) {
        this.context = context;
        this.souSuos = souSuos;
    }

    @Override
    public int getCount() {
        return souSuos.size();
    }

    @Override
    public SouSuo getItem(int position) {
        return souSuos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // New views are inflated and given a holder only when no recycled view is offered;
            // otherwise the existing holder is reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sousuo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SouSuo souSuo = getItem(position);
        holder.tvContent.setText(souSuo.getCbackup5());
        holder.tvTime.setText(souSuo.getCcdate());
        // equals is called on the literal, so a null state does not throw; a null state or any
        // other text takes the actionbar_bg colour.
        if ("已处理".equals(souSuo.getCompstate())) {
            holder.tvState.setTextColor(context.getResources().getColor(R.color.chartreuse));
        } else {
            // The colour is set in both branches because a recycled row may still carry the colour
            // of the row it showed before.
            holder.tvState.setTextColor(context.getResources().getColor(R.color.actionbar_bg));
        }
        holder.tvState.setText(souSuo.getCompstate());
        return convertView;
    }

    static class ViewHolder {
        TextView tvContent;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View view) {
            tvContent = (TextView) view.findViewById(R.id.tv_sousuo_content);
            tvTime = (TextView) view.findViewById(R.id.tv_sousuo_time);
            tvState = (TextView) view.findViewById(R.id.tv_sousuo_state);
        }
    }
}
