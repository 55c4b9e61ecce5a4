/*
 * Shows a list of payable items, each with a checkbox whose state is kept in the item's own
 * ischecked flag rather than in the view. A tap on the row or a change of the checkbox updates
 * that flag and hands the whole list to the CheckedChangeListener. The list is shared with the
 * caller, so flags set here are visible to it. Items marked checkedAll are locked: their row and
 * checkbox get no handlers, and every binding of such a row calls checkedAll on the listener.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.main.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends BaseAdapter {

    private List<PayMessage> list = new ArrayList<>();

    private Context context;

    /**
     * Receives the full list after every toggle, and a checkedAll call each time a locked row is
     * bound.
     */
    private CheckedChangeListener changeListener;

    public PayAdapter(Context context, List<PayMessage> list, CheckedChangeListener changeListener) {
        this.context = context;
        this.list = list;
        this.changeListener = changeListener;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The inflater is fetched on every call but used only when no recycled view is offered.
        LayoutInflater inflater = LayoutInflater.from(context);


        //1.添加一个convertView == null 这里面的代码就只会执行一次
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.pay_item, null);
            ViewHodler hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }

        ViewHodler hodler = (ViewHodler) convertView.getTag();
        // The position is stored on the checkbox so MyOnCheckedListener can find the item. It is
        // set before setChecked, so a listener left from the previous binding that fires here
        // writes this item's own flag back to it and still calls change.
        hodler.cb_pay.setTag(position);
        hodler.cb_pay.setChecked(getItem(position).isIschecked());

        PayMessage payMessage = getItem(position);
        // Each text view is null-checked because findViewById returns null when pay_item lacks
        // that id.
        if (hodler.tv_pay_name!=null) {
            hodler.tv_pay_name.setText(payMessage.getInname());//缴费项目名称
        }

        if (hodler.tv_pay_goods_price!=null) {
            // The amount is rounded half-up to two decimals: "3.456" shows ￥3.46 and "5" shows
            // ￥5.0. A null or empty amount clears the text. Non-numeric text throws
            // NumberFormatException.
            if (payMessage.getReceivables()!=null&&!payMessage.getReceivables().equals("")){
                double receivable = Double.parseDouble(payMessage.getReceivables());
                BigDecimal bigDecimal = BigDecimal.valueOf(receivable);
                double amount = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                hodler.tv_pay_goods_price.setText("￥"+amount);
            } else {
                hodler.tv_pay_goods_price.setText("");
            }
        }

        if (hodler.tv_pay_start_time != null) {
            hodler.tv_pay_start_time.setText(payMessage.getFdate()); //缴费起始时间
        }

        if (hodler.tv_pay_end_time != null) {
            hodler.tv_pay_end_time.setText(payMessage.getEdate()); //缴费截至时间

        }

        // On a locked row the listener is removed first, so the checkbox keeps the state just set
        // from the flag and a tap cannot change it.
        if (payMessage.isCheckedAll()){
            hodler.cb_pay.setOnCheckedChangeListener(null);
            hodler.cb_pay.setClickable(false);
            hodler.ll_unpay_item.setOnClickListener(null);
            // Runs on every binding of a locked row, so the listener may be called several times
            // per refresh.
            changeListener.checkedAll();
        }else {
            // A new listener is attached on each binding, replacing whatever the recycled checkbox
            // carried.
            hodler.cb_pay.setOnCheckedChangeListener(new MyOnCheckedListener());

            hodler.ll_unpay_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, and the next binding replaces
                    // this click handler, so the click always acts on the item the row shows.
                    PayMessage payMessage = getItem(position);
                    payMessage.setIschecked(!payMessage.isIschecked());
                    // The checkbox is not touched directly; redrawing the list rebinds the row,
                    // and setChecked then shows the new flag. For example, a tap on an unchecked
                    // row sets ischecked to true, rebinds, and then reports the list.
                    notifyDataSetChanged();
                    changeListener.change(list);
                }
            });
        }

        //支付项目底下的房间号加具体信息
        //bcount,btable,ftable
        hodler.bcount.setText(payMessage.getBcount());
        hodler.btable.setText(payMessage.getBtable());
        hodler.ftable.setText(payMessage.getFtable());
        // Parts are joined with two spaces; in Java string concatenation a null part appears as
        // the text "null".
        hodler.addressTv.setText(payMessage.getIname()+"  "+payMessage.getFname()+"  "+payMessage.getUnit()+"  "+payMessage.getRno());
        return convertView;
    }

    public interface CheckedChangeListener {

        void change(List<PayMessage> payMessages);

        void checkedAll();
    }

    /**
     * Handles both taps on the box and the setChecked calls made while binding, since setChecked
     * fires the listener whenever the state actually changes.
     */
    public class MyOnCheckedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The tag holds the Integer set in getView; the cast unboxes it to find the item.
            int position = (int) buttonView.getTag();
            PayMessage payMessage = getItem(position);
            payMessage.setIschecked(isChecked);
            changeListener.change(list);
        }
    }

    /**
     * Looks up the row's views once per inflated row so recycled rows skip findViewById.
     */
    public class ViewHodler {
        CheckBox cb_pay;//checkbox
        TextView tv_pay_name;
        TextView tv_pay_goods_price;
        TextView tv_pay_start_time;
        TextView tv_pay_end_time;
        LinearLayout ll_unpay_item;

        TextView  addressTv;


        /**
         * These three views and ll_unpay_item are used without null checks, so pay_item must
         * contain their ids.
         */
        TextView bcount,btable,ftable;

        public ViewHodler(View view) {
            cb_pay = (CheckBox) view.findViewById(R.id.cb_pay);//checkbox
            tv_pay_name = (TextView) view.findViewById(R.id.tv_pay_name);
            tv_pay_goods_price = (TextView) view.findViewById(R.id.tv_pay_goods_price);
            tv_pay_start_time = (TextView) view.findViewById(R.id.tv_pay_start_time);
            tv_pay_end_time = (TextView) view.findViewById(R.id.tv_pay_end_time);
            ll_unpay_item = (LinearLayout) view.findViewById(R.id.ll_unpay_item);

            // Uses the same address id as the paid-list layouts.
            addressTv=view.findViewById(R.id.tv_payed_goods_adderss);

            bcount = (TextView) view.findViewById(R.id.pay_item_bcount);
            btable= (TextView) view.findViewById(R.id.pay_item_btable);
            ftable= (TextView) view.findViewById(R.id.pay_item_ftable);


        }
    }

}
