/*
 * Lists nearby stores in a RecyclerView, one card per ListBean, showing logo, name, tag, distance
 * and address. Holders are built from one layout and bound with ButterKnife. onBindViewHolder sets
 * every view for each position, so a reused card shows nothing left over from its previous store.
 * The list can be emptied with clear or replaced whole with addData.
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
import com.mk.hanyu.entity.NearByStoreData;
import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class NearByStoreAdapter extends RecyclerView.Adapter<NearByStoreAdapter.ViewHolder> {
    private List<NearByStoreData.ListBean> mShopBeanList = new ArrayList<>();
    LayoutInflater mInflater;
    Context mContext;
    public NearByStoreAdapter(List<NearByStoreData.ListBean> shopBeans, Context context) {
        // The caller's list is kept by reference, so clear below empties that same list object.
        this.mShopBeanList = shopBeans;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void clear() {
        mShopBeanList.clear();
    }

    /**
     * Replaces the whole list rather than appending to it, then redraws every row.
     */
    public void addData(List<NearByStoreData.ListBean> shopBeans) {
        this.mShopBeanList = shopBeans;
        notifyDataSetChanged();
    }


    /**
     * ButterKnife fills the annotated fields when the constructor calls bind, so they are set
     * before any onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nearby_store_item)
        RoundImageView mIvNearbyStoreItem;
        @BindView(R.id.tv_nearby_store_name)
        TextView mTvNearbyStoreName;
        @BindView(R.id.tv_nearby_store_distance)
        TextView mTvNearbyStoreDistance;
        @BindView(R.id.tv_nearby_store_tag1)
        TextView mTvNearbyStoreTag1;
        @BindView(R.id.tv_nearby_store_msg)
        TextView mTvNearbyStoreMsg;
        @BindView(R.id.shop_item_layout)
        LinearLayout mShopItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.nearby_store_item_layout,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NearByStoreData.ListBean shopBean = mShopBeanList.get(position);
        // An empty or null logo only clears any pending Glide load, and the same fallback drawable
        // also serves as Glide's placeholder and error image.
        if(TextUtils.isEmpty(shopBean.getLogo())){
            Glide.clear(holder.mIvNearbyStoreItem);
            holder.mIvNearbyStoreItem.setImageResource(R.drawable.photo2);
        }else {
            Glide.with(mContext).load(shopBean.getLogo()).error(R.drawable.photo2).placeholder(R.drawable.photo2).into(holder.mIvNearbyStoreItem);
        }
        holder.mTvNearbyStoreTag1.setText(shopBean.getBroadGeading());
        holder.mTvNearbyStoreName.setText(shopBean.getTradeName());
        // Cstatus is shown as a distance in kilometres. An empty value clears the text, so a
        // recycled card does not keep its old distance.
        if(!TextUtils.isEmpty(shopBean.getCstatus())){
            holder.mTvNearbyStoreDistance.setText(shopBean.getCstatus()+"Km");
        }else {
            holder.mTvNearbyStoreDistance.setText("");
        }

        holder.mTvNearbyStoreMsg.setText(shopBean.getTraderAddress());
    }

    @Override
    public int getItemCount() {
        // A null list, such as one passed to the constructor, counts as zero rows.
        return mShopBeanList ==null?0:mShopBeanList.size();
    }


}
