/*
 * Feeds a list of OrderMsg records to an AdapterView, one row per record built from the
 * item_allorder layout. getView inflates a row only when no recycled view is offered, and caches
 * the row's five TextViews in a ViewHoloder stored as the view's tag. It then fills name, amount,
 * time, number and state from the record at that position.
 */
package com.mk.hanyu.ui.fuctionModel.admin.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;

import java.util.List;

public class AllOrderAdapter extends BaseAdapter {
    /**
     * Backing list that every method reads directly, so its size sets the row count; the
     * constructor keeps the caller's list reference.
     */
    private List<OrderMsg> data;
    private Context context;
    private LayoutInflater inflater;

    public AllOrderAdapter(Context context, List<OrderMsg> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so row 3 reports id 3, and ids shift when records are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoloder holoder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_allorder, null);
            holoder = new ViewHoloder(convertView);
            convertView.setTag(holoder);
        } else {
            // A recycled row already carries its holder as its tag, so the findViewById lookups
            // are skipped.
            holoder = (ViewHoloder) convertView.getTag();
        }
        OrderMsg modle = data.get(position);
        holoder.tv_order_all_name.setText(modle.getOrderName());
        // The amount gets a currency sign prefix and the order number a fixed label prefix; the
        // other fields are shown as returned.
        holoder.tv_order_all_money.setText("￥" + modle.getYs());
        holoder.tv_order_all_time.setText(modle.getOrderTime());
        holoder.tv_order_all_num.setText("订单号:" + modle.getOrderNo());
        holoder.tv_order_all_state.setText(modle.getOrderStruts());
        return convertView;
    }

    class ViewHoloder {

        TextView tv_order_all_name;
        TextView tv_order_all_money;
        TextView tv_order_all_time;
        TextView tv_order_all_num;
        TextView tv_order_all_state;

        public ViewHoloder(View v) {
            tv_order_all_name = (TextView) v.findViewById(R.id.tv_order_all_name);
            tv_order_all_money = (TextView) v.findViewById(R.id.tv_order_all_money);
            tv_order_all_time = (TextView) v.findViewById(R.id.tv_order_all_time);
            tv_order_all_num = (TextView) v.findViewById(R.id.tv_order_all_num);
            tv_order_all_state = (TextView) v.findViewById(R.id.tv_order_all_state);
        }
    }
}
