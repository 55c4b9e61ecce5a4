/*
 * Shows a list of complaint records in a list widget, with one inflated row per
 * EStateComplains.ListBean. getView reuses a recycled row when one is passed in and takes its
 * ViewHolder from the view's tag; otherwise it inflates the row layout and binds a new ViewHolder
 * through ButterKnife. It then writes six text fields from the item at that position and colors
 * the state text by its value. The list is the caller's own object held by reference, so the count
 * and the items follow whatever it holds at call time.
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

import com.mk.hanyu.entity.EStateComplains;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc  我的属业-投诉 适配器
 */
public class EStateComplainAdapter extends BaseAdapter {
    private Context context;
    private List<EStateComplains.ListBean> list=new ArrayList<>();

    /**
     * The field's initial empty list is discarded, and the adapter reads the caller's list
     * directly rather than a copy.
     */
    public EStateComplainAdapter(Context context, List<EStateComplains.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EStateComplains.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.es_complains_item__layout,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // state must be non-null because equals is called on it. 未归档 shows red, 已归档 shows green,
        // and any other value uses the orange color resource. Every branch sets a color, so a
        // recycled row never keeps the previous item's color.
        String state=getItem(position).getSftj();
        if (state.equals("未归档")){
            holder.tvEsComplainState.setTextColor(Color.RED);
        }else if (state.equals("已归档")){
            holder.tvEsComplainState.setTextColor(Color.GREEN);
        }else {
            holder.tvEsComplainState.setTextColor(context.getResources().getColor(R.color.orange));
        }
        holder.tvEsComplainState.setText(state);
        holder.tvEsComlainType.setText(getItem(position).getTslb());
        holder.tvEsComlainNo.setText(getItem(position).getDjbh() );
        holder.tvEsComlainContent.setText(getItem(position).getTsnr());
        holder.tvEsComlainTime.setText(getItem(position).getTssj());
        holder.tvEsComlainAddress.setText(getItem(position).getTsrdz());
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_es_complain_state)
        TextView tvEsComplainState;
        @BindView(R.id.tv_es_comlain_type)
        TextView tvEsComlainType;
        @BindView(R.id.tv_es_comlain_no)
        TextView tvEsComlainNo;
        @BindView(R.id.tv_es_comlain_content)
        TextView tvEsComlainContent;
        @BindView(R.id.tv_es_comlain_time)
        TextView tvEsComlainTime;
        @BindView(R.id.tv_es_comlain_address)
        TextView tvEsComlainAddress;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
