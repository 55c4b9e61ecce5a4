/*
 * Shows paid items as read-only rows of the payed_item layout: name, amount, start and end dates,
 * and an address line. A row is inflated only when no recycled view is offered; its ViewHodler is
 * kept in the tag and reused. The adapter reads the caller's list directly and handles no clicks.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class PayedAdapter extends BaseAdapter {

    private List<PayMessage> list = new ArrayList<>();

    private Context context;

    public PayedAdapter(Context context, List<PayMessage> list) {
        this.context = context;
        // Holds the caller's list itself; null here makes getCount throw.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PayMessage getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot rather than the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHodler hodler ;
        // The holder is created with a new row or read back from a recycled one; either way every
        // field is rewritten below so no stale text remains.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.payed_item, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else {
            hodler = (ViewHodler) convertView.getTag();
        }

        PayMessage payMessage = getItem(position);
        // Null checks let payed_item omit any of these four ids without crashing.
        if (hodler.tv_payed_name != null) {
            hodler.tv_payed_name.setText(payMessage.getInname());
        }

        if (hodler.tv_payed_goods_price != null) {
            // The amount is shown exactly as received, unlike PayAdapter's rounding. A null amount
            // shows as "￥null".
            hodler.tv_payed_goods_price.setText("￥" + payMessage.getReceivables());
        }
        if (hodler.tv_payed_starttime != null) {
            hodler.tv_payed_starttime.setText(payMessage.getFdate());
        }
        if (hodler.tv_payed_end_time != null) {
            hodler.tv_payed_end_time.setText(payMessage.getEdate());

        }

        // addressTv has no null check, so the layout must define its id. Null parts print as
        // "null".
        hodler.addressTv.setText(payMessage.getIname()+"  "+payMessage.getFname()+"  "+payMessage.getUnit()+"  "+payMessage.getRno());

        return convertView;
    }

    /**
     * Caches the row's views; fields stay null when the layout lacks their ids, which getView
     * checks for all but addressTv.
     */
    public class ViewHodler {
        TextView tv_payed_name;
        TextView tv_payed_goods_price;
        TextView tv_payed_starttime;
        TextView tv_payed_end_time;

        TextView addressTv;

        public ViewHodler(View view) {
            tv_payed_name = (TextView) view.findViewById(R.id.tv_payed_name);
            tv_payed_goods_price = (TextView) view.findViewById(R.id.tv_payed_goods_price);
            tv_payed_starttime = (TextView) view.findViewById(R.id.tv_payed_starttime);
            tv_payed_end_time = (TextView) view.findViewById(R.id.tv_payed_end_time);

            addressTv=view.findViewById(R.id.tv_payed_goods_adderss);
        }
    }

}
