/*
 * Lists the ShopCarEntity items of an order in a RecyclerView. Each row is inflated from
 * generate_order_shop_layout, and ButterKnife binds its views into the ViewHolder fields through
 * the matching ViewBinder. onBindViewHolder loads the item image with Glide and fills in the name,
 * the selected option, the price and the count, the last two through format strings from the
 * string resources. The list and Context come from the constructor and are read directly at bind
 * time.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class GenerateOrderAdapter extends RecyclerView.Adapter<GenerateOrderAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list; a null list gives a count
     * of zero.
     */
    private List<ShopCarEntity> mList = new ArrayList<>();
    private Context mContext;

    public GenerateOrderAdapter(List<ShopCarEntity> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.generate_order_shop_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ShopCarEntity shopCarEntity = mList.get(position);
        // Glide loads only when there is a URL, otherwise photo2 is shown. photo2 also shows while
        // loading and again if the load fails.
        if (!TextUtils.isEmpty(shopCarEntity.getSpace1())){
            Glide.with(mContext)
                    .load(shopCarEntity.getSpace1())
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2)
                    .into(holder.mIvGenerateOrderItem);
        } else {
            // Cancels any Glide request still attached to this recycled ImageView, so an image for
            // the row it showed before cannot arrive after the fallback is set.
            Glide.clear(holder.mIvGenerateOrderItem);
            holder.mIvGenerateOrderItem.setImageResource(R.drawable.photo2);
        }

        holder.mTvGenerateOrderItemName.setText(shopCarEntity.getRemark());
        // The 已选择 ("selected") prefix is added here in code, not taken from the resources.
        holder.mTvGenerateOrderItemDesc.setText("已选择："+shopCarEntity.getSremark());
        // R.string.price must hold a format placeholder that fits the type returned by getPrice;
        // String.format throws if the conversion does not match the argument.
        holder.mTvGenerateOrderItemPrice.setText(String.format(mContext.getString(R.string.price), shopCarEntity.getPrice()));
        holder.mTvGenerateOrderItemCount.setText(String.format(mContext.getString(R.string.good_count), shopCarEntity.getSsize()));
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so onBindViewHolder, which reads mList without a
        // check, is never reached.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_generate_order_item)
        ImageView mIvGenerateOrderItem;
        @BindView(R.id.tv_generate_order_item_name)
        TextView mTvGenerateOrderItemName;
        @BindView(R.id.tv_generate_order_item_desc)
        TextView mTvGenerateOrderItemDesc;
        @BindView(R.id.tv_generate_order_item_price)
        TextView mTvGenerateOrderItemPrice;
        @BindView(R.id.tv_generate_order_item_count)
        TextView mTvGenerateOrderItemCount;
        @BindView(R.id.ll_generate_order_item_normal)
        LinearLayout mLlGenerateOrderItemNormal;


        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view, so every bound id must exist in the row
            // layout.
            ButterKnife.bind(this, view);
        }
    }
}
