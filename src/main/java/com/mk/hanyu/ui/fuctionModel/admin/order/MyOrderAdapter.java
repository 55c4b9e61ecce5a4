/*
 * Feeds a list of OrderMsg records to an AdapterView using the item_payed_order layout, one row
 * per record. As in the all-orders adapter, getView reuses a recycled row through its tagged
 * ViewHoloder. Each row shows only name, amount, time and order number, with no state field.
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

public class MyOrderAdapter extends BaseAdapter {
    private List<OrderMsg> data;
    private Context context;
    private LayoutInflater inflater;

    public MyOrderAdapter(Context context, List<OrderMsg> data) {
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
        // Position doubles as id, so an id is not tied to a particular record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoloder holoder;
        // Inflation and the four findViewById lookups happen once per new row; recycled rows take
        // the holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payed_order, null);
            holoder = new ViewHoloder(convertView);
            convertView.setTag(holoder);
        } else {
            holoder = (ViewHoloder) convertView.getTag();
        }
        OrderMsg modle = data.get(position);
        holoder.tv_order_name.setText(modle.getOrderName());
        // Amount and order number are prefixed with a currency sign and a label; name and time go
        // in unchanged.
        holoder.tv_order_money.setText("￥" + modle.getYs());
        holoder.tv_order_time.setText(modle.getOrderTime());
        holoder.tv_order_num.setText("订单号:" + modle.getOrderNo());
        return convertView;
    }

    class ViewHoloder {

        TextView tv_order_name;
        TextView tv_order_money;
        TextView tv_order_time;
        TextView tv_order_num;

        public ViewHoloder(View v) {
            tv_order_name = (TextView) v.findViewById(R.id.tv_order_name);
            tv_order_money = (TextView) v.findViewById(R.id.tv_order_money);
            tv_order_time = (TextView) v.findViewById(R.id.tv_order_time);
            tv_order_num = (TextView) v.findViewById(R.id.tv_order_num);
        }
    }
}
