/*
 * Shows paid and unpaid items together as read-only rows of the payed_all_item layout. Each row
 * has a name, an amount, dates, an address and a status text taken from the item's fmark code.
 * Rows are recycled through a ViewHodler kept in the view's tag, and the adapter reads the
 * caller's list directly. No click handling is set.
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

public class PayedAllAdapter extends BaseAdapter {

    private List<PayMessage> list = new ArrayList<>();

    private Context context;

    public PayedAllAdapter(Context context, List<PayMessage> list) {
        this.context = context;
        // Stores the caller's list over the empty default; a null list fails on first getCount.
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

        // The id is the position, so ids shift when the list changes order or size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHodler hodler ;
        // A new row gets a fresh holder; a recycled row gets its stored one, and all fields are
        // overwritten below.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.payed_all_item, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);

        }else {
            hodler = (ViewHodler) convertView.getTag();
        }

        PayMessage payMessage = getItem(position);
        if (hodler.tv_payed_all_name != null) {
            hodler.tv_payed_all_name.setText(payMessage.getInname());
        }

        if (hodler.tv_payed_all_goods_price != null) {
            // The raw amount string is prefixed with the currency sign and not rounded.
            hodler.tv_payed_all_goods_price.setText("￥" + payMessage.getReceivables());
        }
        if (hodler.tv_payed_all_starttime != null) {
            hodler.tv_payed_all_starttime.setText(payMessage.getFdate());
        }
        if (hodler.tv_payed_all_end_time != null) {
            hodler.tv_payed_all_end_time.setText(payMessage.getEdate());

        }
        // The status text is chosen from fmark: "a" shows "未缴", "b" shows "已缴", and any other
        // value, such as "c" or "", shows "未知状态".
        if (hodler.tv_item_all_status != null) {
            // equals is called on fmark itself, so a null fmark throws when the status view
            // exists.
            if (payMessage.getFmark().equals("a")){
                hodler.tv_item_all_status.setText("未缴");
            }else if (payMessage.getFmark().equals("b")){
                hodler.tv_item_all_status.setText("已缴");
            }else {
                hodler.tv_item_all_status.setText("未知状态");
            }
        }


        // Always written without a null check. Missing parts show as "null" between the two-space
        // separators.
        hodler.addressTv.setText(payMessage.getIname()+"  "+payMessage.getFname()+"  "+payMessage.getUnit()+"  "+payMessage.getRno());

        return convertView;
    }

    public class ViewHodler {
        TextView tv_payed_all_name;
        TextView tv_payed_all_goods_price;
        TextView tv_payed_all_starttime;
        TextView tv_payed_all_end_time;
        TextView tv_item_all_status;
        TextView addressTv;

        /**
         * Fields are found once per inflated row; an id missing from payed_all_item leaves its
         * field null, which getView tolerates except for addressTv.
         */
        public ViewHodler(View view) {
            tv_payed_all_name = (TextView) view.findViewById(R.id.tv_payed_all_name);
            tv_payed_all_goods_price = (TextView) view.findViewById(R.id.tv_payed_all_goods_price);
            tv_payed_all_starttime = (TextView) view.findViewById(R.id.tv_payed_all_starttime);
            tv_payed_all_end_time = (TextView) view.findViewById(R.id.tv_payed_all_end_time);
            tv_item_all_status = (TextView) view.findViewById(R.id.tv_item_all_status);

            addressTv=view.findViewById(R.id.tv_payed_goods_adderss);
        }
    }

}
