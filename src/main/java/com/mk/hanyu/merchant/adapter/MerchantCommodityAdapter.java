/*
 * A RecyclerView adapter that lists commodity rows from ShopItemBean list entries, each with a
 * checkbox. The checked rows are tracked by position in a SparseBooleanArray. Checkbox changes
 * write to that array, and setAllChecked fills it. status() and formids() read it back to return
 * the values of checked rows in list order. addData swaps the list without notifying, so the
 * caller must refresh the view. A row tap goes to the MyClickListener, which must be set before
 * any row is tapped.
 */
package com.mk.hanyu.merchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.merchant.bean.ShopItemBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantCommodityAdapter extends RecyclerView.Adapter<MerchantCommodityAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is null until addData is called, and getItemCount returns 0 while it is null.
     */
    private List<ShopItemBean.ResultBean.ListBean> list;
    /**
     * Keys are adapter positions, and a true value means checked. A missing key reads as
     * unchecked. Keys are not shifted when addData swaps the list, so old checks stay tied to
     * their positions until they are cleared.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private CustomDatePicker mDatePicker;
    public boolean isFirst = true;

    public NoMyClickListener noMyClickListener;
    public MyClickListener listener;
    public MyCheckClick checkClick;

    public void setCheckClick(MyCheckClick checkClick) {
        this.checkClick = checkClick;
    }
    public interface MyClickListener{
         void onClick (Integer position, CheckBox cb);
    }
    public interface MyCheckClick{
        void onClick (Integer position, CheckBox cb);
    }
    public  interface NoMyClickListener{
        void onClickNo(boolean check);
    }

    public void setListener(MyClickListener listener) {
        this.listener = listener;
    }
    /**
     * The two setListener overloads are chosen by argument type, so passing a bare null literal
     * fails to compile as ambiguous.
     */
    public void setListener(NoMyClickListener noMyClickListener) {
        this.noMyClickListener = noMyClickListener;
    }
    public MerchantCommodityAdapter(Context context ) {
        this.context = context;
    }


    /**
     * This stores the caller's list itself and triggers no redraw.
     */
    public void addData(List<ShopItemBean.ResultBean.ListBean> list){
        this.list = list;
    }

    /**
     * setAllChecked(true) marks every row. setAllChecked(false) stores explicit false entries,
     * which get() treats the same as absent. The caller must refresh the view for either to show.
     */
    public void setAllChecked(boolean checked){
        // The array is cleared first, so positions beyond the current list size do not survive.
        mCheckStates.clear();
        if (list != null&&list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                mCheckStates.put(i,checked);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.merchant_commodity_item,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never reused for a different
        // position. With 20 rows there are 20 view types, each with its own holder pool.
        // onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setListener(MyClickListener) must come before
                // the first tap. The row's CheckBox is passed along, and toggling it runs the
                // change listener below, which updates mCheckStates.
                listener.onClick(position,holder.checkBox);
            }
        });
        // The change listener reads the position back from this tag instead of capturing it.
        holder.checkBox.setTag(position);
        // The listener is installed before the setChecked call on the restore line, so restoring
        // the state also passes through it. It writes back the same value, leaving mCheckStates
        // unchanged.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //这里将checkbox的状态设置给mCheckStates 也就是说该position的checkbox状态与mCheckStates
                //中存的状态一致
                int pos = (int) buttonView.getTag();
                if (isChecked) {
                    mCheckStates.put(pos, true);
                } else {
                    //当State为false时没必要存储
                    mCheckStates.delete(pos);
                }
            }
        });
        holder.checkBox.setChecked(mCheckStates.get(position, false));//false是默认值，也就是说在mCheckStates找不到时状态为false
        holder.statusTv.setText(list.get(position).getSp_status());
        // Only the first comma-separated entry is shown. For example, "a.jpg,b.jpg" loads "a.jpg".
        // sp_photourl must be non-null, or split throws.
        String[] split = list.get(position).getSp_photourl().split(",");
        Glide.with(context).load(split[0]).into(holder.img);
        // sp_pp must be non-null. An empty value shows only the name, while sp_pp "X" with name
        // "Y" shows "【X】Y".
        if (list.get(position).getSp_pp().equals("")){
            holder.titleTv.setText(list.get(position).getSp_name());
        }else {
            holder.titleTv.setText( "【" + list.get(position).getSp_pp() +"】" + list.get(position).getSp_name());
        }
        // The double is concatenated as is, so 12.0 shows as "¥12.0" and 12.5 as "¥12.5".
        holder.priceTv.setText("¥"+list.get(position).getSp_price());
        holder.totalQuantityTv.setText("总数量:"+list.get(position).getTotalQuantity());
        holder.surplusStockTv.setText("库存数量:"+list.get(position).getSurplusStock());
        // The sold count is total minus remaining stock, for example 100 − 37 = 63. It is not
        // clamped, so it goes negative if stock exceeds the total.
        int sell = list.get(position).getTotalQuantity() - list.get(position).getSurplusStock();
        holder.sellTv.setText("已卖出:"+sell);

    }

    /**
     * This checks positions 0 to size−1, and get(i) treats missing keys as false. It requires
     * addData to have been called, or list.size() throws on null.
     */
    public List<String> status(){
        List<String> stasusList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (mCheckStates.get(i)){
                stasusList.add(list.get(i).getSp_status());
            }
        }
        return stasusList;
    }
    /**
     * The order is the same as status(), and each int formid is turned into text, for example 1024
     * becomes "1024".
     */
    public List<String> formids(){
        List<String> formidList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (mCheckStates.get(i)){
                formidList.add(String.valueOf(list.get(i).getFormid()));
            }
        }
        return formidList;
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }


    /**
     * The holder is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView titleTv;
        TextView  priceTv;
        CheckBox checkBox;
        TextView statusTv;
        TextView totalQuantityTv;
        TextView surplusStockTv;
        TextView sellTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            img= (ImageView) itemView.findViewById(R.id.shop_detail_item_viewImg);
            checkBox= (CheckBox) itemView.findViewById(R.id.weihu_check);
            titleTv= (TextView) itemView.findViewById(R.id.shop_detail_item_viewTitle);
            priceTv= (TextView) itemView.findViewById(R.id.shop_detail_item_viewPrice);
            statusTv= (TextView) itemView.findViewById(R.id.status);
            totalQuantityTv= (TextView) itemView.findViewById(R.id.totalQuantity);
            surplusStockTv= (TextView) itemView.findViewById(R.id.surplusStock);
            sellTv= (TextView) itemView.findViewById(R.id.sell);

        }
    }
}
