/*
 * Shows a list of renovation records in a list widget, with one inflated row per
 * EStateDecorate.ListBean. getView either reuses the ViewHolder stored in a recycled row's tag, or
 * inflates the row layout and binds a fresh holder. It then copies eight string fields of the item
 * at that position into the row. The state text is green for one status value and red for all
 * others. The adapter keeps a reference to the caller's list, not a copy, so the count and the
 * items reflect that list as it is at call time.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.EStateDecorate;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的属业—装修
 */
public class EStateDecorateAdapter extends BaseAdapter {
    private Context context;
    private List<EStateDecorate.ListBean> list = new ArrayList<>();

    public EStateDecorateAdapter(Context context, List<EStateDecorate.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EStateDecorate.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            // Inflating with a null root builds the row without attaching it, and the list widget
            // adds the returned view itself. The holder is saved as the tag so that later reuses
            // skip the id lookups.
            convertView= LayoutInflater.from(context).inflate(R.layout.es_decorate_item__layout,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        String state=getItem(position).getZxzt();
        // Only the exact value 已完工 turns green, so any other status, or one spelled differently,
        // shows red. state must be non-null because equals is called on it.
        if (state.equals("已完工")){
            holder.tvEsDecorateState.setTextColor(Color.GREEN);
        }else {
            holder.tvEsDecorateState.setTextColor(Color.RED);
        }
        holder.tvEsDecorateState.setText(state);
        holder.tvEsDecorateMoney.setText(getItem(position).getZxyj());
        holder.tvEsDecorateRoomNum.setText(getItem(position).getFjbh());
        holder.tvEsDecorateName.setText(getItem(position).getKhmc());
        holder.tvEsDecorateSize.setText(getItem(position).getZxmj());
        holder.tvEsDecorateJbr.setText(getItem(position).getJbr());
        holder.tvEsDecorateStartTime.setText(getItem(position).getZxqs());
        holder.tvEsDecorateEndTime.setText(getItem(position).getZxjz());
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_es_decorate_state)
        TextView tvEsDecorateState;
        @BindView(R.id.tv_es_decorate_money)
        TextView tvEsDecorateMoney;
        @BindView(R.id.tv_es_decorate_room_num)
        TextView tvEsDecorateRoomNum;
        @BindView(R.id.tv_es_decorate_name)
        TextView tvEsDecorateName;
        @BindView(R.id.tv_es_decorate_size)
        TextView tvEsDecorateSize;
        @BindView(R.id.tv_es_decorate_jbr)
        TextView tvEsDecorateJbr;
        @BindView(R.id.tv_es_decorate_startTime)
        TextView tvEsDecorateStartTime;
        @BindView(R.id.tv_es_decorate_endTime)
        TextView tvEsDecorateEndTime;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
