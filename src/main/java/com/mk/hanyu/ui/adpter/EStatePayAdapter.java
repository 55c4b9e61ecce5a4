/*
 * Shows a list of charge records in a list widget, with one inflated row per EStatePay.ListBean.
 * getView reuses the ViewHolder kept in a recycled row's tag, or inflates the row layout and binds
 * a new holder. It then fills nine text fields from the item at that position. Along the way it
 * colors the status text by value, builds an address string from up to four parts, and blanks the
 * paid-date text when the item holds the literal text null. The list is the caller's own object,
 * read directly on each call.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.EStatePay;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的属业—收费
 */
public class EStatePayAdapter extends BaseAdapter {
    private Context context;
    private List<EStatePay.ListBean> list=new ArrayList<>();

    public EStatePayAdapter(Context context, List<EStatePay.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EStatePay.ListBean getItem(int position) {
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
            convertView=LayoutInflater.from(context).inflate(R.layout.es_pay_item__layout,null);
            holder =new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        holder.tvEsPayName.setText(getItem(position).getSfxu());
        // 欠费 shows red, 已缴 shows green, and anything else uses the orange color resource. Each
        // branch sets both color and text, so a reused row never keeps an old value. state must be
        // non-null because equals is called on it.
        String state=getItem(position).getStatus();
        if (state.equals("欠费")){
            holder.tvEsPayState.setTextColor(Color.RED);
            holder.tvEsPayState.setText(state);
        }else if (state.equals("已缴")){
            holder.tvEsPayState.setTextColor(Color.GREEN);
            holder.tvEsPayState.setText(state);
        }else {
            holder.tvEsPayState.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvEsPayState.setText(state);
        }
        holder.tvEsPayMoney.setText(getItem(position).getApay());
        // The first part always gets a trailing dash. Unit and floor are added with a dash only
        // when non-empty (TextUtils treats null as empty), and room is added without one. Example:
        // ban 3, unit 2, an empty floor and room 501 give 3-2-501; with room empty as well, the
        // result is 3-2-.
        String address=getItem(position).getBan()+"-";
        if (!TextUtils.isEmpty(getItem(position).getUnit())){
            address=address+getItem(position).getUnit();
            address=address+"-";
        }
        if (!TextUtils.isEmpty(getItem(position).getFloor())){
            address=address+getItem(position).getFloor();
            address=address+"-";
        }
        if (!TextUtils.isEmpty(getItem(position).getRoom())){
            address=address+getItem(position).getRoom();
        }
        holder.tvEsPayAddress.setText(address);
        holder.tvEsPayCustomerName.setText(getItem(position).getCustomer());
        holder.tvEsPayStartTime.setText(getItem(position).getBdate());
        holder.tvEsPayEndTime.setText(getItem(position).getEdate());
        holder.tvEsPayShouldPayTime.setText(getItem(position).getYskrq());
        // Only the four-character string null is replaced by empty text; any other value,
        // including an empty one, is shown as it is.
        if ("null".equals(getItem(position).getJdate())){
            holder.tvEsPayPayedTime.setText("");
        }else {
            holder.tvEsPayPayedTime.setText(getItem(position).getJdate());
        }
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_es_pay_name)
        TextView tvEsPayName;
        @BindView(R.id.tv_es_pay_state)
        TextView tvEsPayState;
        @BindView(R.id.tv_es_pay_money)
        TextView tvEsPayMoney;
        @BindView(R.id.tv_es_pay_customer_name)
        TextView tvEsPayCustomerName;
        @BindView(R.id.tv_es_pay_address)
        TextView tvEsPayAddress;
        @BindView(R.id.tv_es_pay_start_time)
        TextView tvEsPayStartTime;
        @BindView(R.id.tv_es_pay_end_time)
        TextView tvEsPayEndTime;
        @BindView(R.id.tv_es_pay_should_pay_time)
        TextView tvEsPayShouldPayTime;
        @BindView(R.id.tv_es_pay_payed_time)
        TextView tvEsPayPayedTime;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
