/*
 * Lists the goods of one order inside an order row, one item per GoodsBean. The constructor
 * receives the goods list plus the order number and time. onBindViewHolder shows that same number
 * and time on every item, next to the item's picture, name, price and count. Pictures come from
 * the first comma-separated address in getSpace1 and load through Glide, with a built-in drawable
 * as placeholder, error image and empty-case image.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.Order;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusItemsAdapter extends RecyclerView.Adapter<OrderStatusItemsAdapter.ViewHolder>{
    private List<Order.OrderBean.GoodsBean> mGoodsBeens =new ArrayList<>();
    private Context mContext;
    /**
     * Shared by all rows, since one adapter instance serves a single order.
     */
    private String no;
    private String time;
    public OrderStatusItemsAdapter(List<Order.OrderBean.GoodsBean> goodsBeens, Context context, String orderNo, String orderTime){
        mGoodsBeens =goodsBeens;
        mContext=context;
        no=orderNo;
        time=orderTime;
    }
    @Override
    public OrderStatusItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_items2_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderStatusItemsAdapter.ViewHolder holder, int position) {
        // Only the first address is used, so "a.jpg,b.jpg" loads "a.jpg".
        if (!TextUtils.isEmpty(mGoodsBeens.get(position).getSpace1())){
            String[] imgs=mGoodsBeens.get(position).getSpace1().split(",");
            Glide.with(mContext).load(imgs[0]).placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2).into(holder.mIvOrderStatusPic);
        } else {
            // Clearing first cancels any load still pending from the holder's previous item, so it
            // cannot overwrite the drawable set next.
            Glide.clear(holder.mIvOrderStatusPic);
            holder.mIvOrderStatusPic.setImageResource(R.drawable.photo2);
        }
        holder.mTvOrderStatusName.setText(mGoodsBeens.get(position).getRemark());
        // Each text comes from a string resource used as a format pattern filled with one value.
        holder.mTvOrderStatusDesc.setText(String.format(mContext.getString(R.string.good_order_no),no));
        holder.mTvOrderStatusPrice.setText(String.format(mContext.getString(R.string.price),mGoodsBeens.get(position).getPrice()));
        holder.mTvOrderStatusCount.setText(String.format(mContext.getString(R.string.good_count),mGoodsBeens.get(position).getCount()));
        holder.mTvOrderStatusTime.setText(String.format(mContext.getString(R.string.good_order_time),time));
    }

    @Override
    public int getItemCount() {
        // A null goods list shows no rows.
        return mGoodsBeens ==null?0: mGoodsBeens.size();
    }
    static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_order_status_pic)
        ImageView mIvOrderStatusPic;
        @BindView(R.id.tv_order_status_name)
        TextView mTvOrderStatusName;
        @BindView(R.id.tv_order_status_desc)
        TextView mTvOrderStatusDesc;
        @BindView(R.id.tv_order_status_price)
        TextView mTvOrderStatusPrice;
        @BindView(R.id.tv_order_status_count)
        TextView mTvOrderStatusCount;
        @BindView(R.id.tv_order_status_time)
        TextView mTvOrderStatusTime;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
