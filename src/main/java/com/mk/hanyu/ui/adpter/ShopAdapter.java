/*
 * Lists Shop.ShopBean entries in a RecyclerView, inflating shop_item_layout for each holder and
 * filling logo, tags, name, distance and address on bind. The adapter is the click listener of
 * every inflated row view. onClick forwards the clicked view and the Integer in its tag to the
 * listener set by setOnItemClickListener, if one is set. onBindViewHolder stores the row's
 * position as the tag of mShopItemLayout.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.Shop;
import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> implements View.OnClickListener {
    Context mContext;
    LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<Shop.ShopBean> mShopBeanList = new ArrayList<>();


    public ShopAdapter(List<Shop.ShopBean> shopBeanList, Context context) {
        this.mShopBeanList = shopBeanList;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked view and the position read from that view's tag.
         */
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.shop_item_layout, parent, false);
        // The listener is registered once per holder, not per bind, so a recycled row keeps the
        // same listener and its current position must come from the tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Shop.ShopBean shopBean = mShopBeanList.get(position);
        // An empty or null logo URL shows photo2 directly; otherwise Glide loads it with photo2 as
        // placeholder and error image. Both paths set the image, so a recycled holder is always
        // reset.
        if (TextUtils.isEmpty(shopBean.getLogo())) {
            holder.mIvShopItem.setImageResource(R.drawable.photo2);
        } else {
            Glide.with(mContext).load(shopBean.getLogo()).error(R.drawable.photo2).placeholder(R.drawable.photo2).into(holder.mIvShopItem);
        }
        holder.mTvShopTag1.setText(shopBean.getBroadGeading());
        // An empty subdivision hides the second tag with GONE; a non-empty one sets it VISIBLE
        // again, because a recycled holder may have been hidden.
        if (!TextUtils.isEmpty(shopBean.getSubdivision())) {
            holder.mTvShopTag2.setVisibility(View.VISIBLE);
            holder.mTvShopTag2.setText(shopBean.getSubdivision());
        }else{
            holder.mTvShopTag2.setVisibility(View.GONE);
        }
        holder.mTvShopName.setText(shopBean.getTradeName());
        // Appends "Km" with no space, e.g. a cstatus of 1.2 shows as "1.2Km".
        holder.mTvShopDistance.setText(shopBean.getCstatus() + "Km");
        holder.mTvShopMsg.setText(shopBean.getTraderAddress());
        holder.mShopItemLayout.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mShopBeanList == null ? 0 : mShopBeanList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_item)
        RoundImageView mIvShopItem;
        @BindView(R.id.tv_shop_name)
        TextView mTvShopName;
        @BindView(R.id.tv_shop_distance)
        TextView mTvShopDistance;
        @BindView(R.id.tv_shop_tag1)
        TextView mTvShopTag1;
        @BindView(R.id.tv_shop_tag2)
        TextView mTvShopTag2;
        @BindView(R.id.tv_shop_msg)
        TextView mTvShopMsg;
        @BindView(R.id.shop_item_layout)
        LinearLayout mShopItemLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
