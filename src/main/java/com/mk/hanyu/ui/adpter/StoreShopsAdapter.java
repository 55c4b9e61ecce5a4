/*
 * Lists a merchant's products in a RecyclerView, each cell showing an image, a name and a price.
 * The image URL comes from a comma-separated string of which only the first entry is loaded
 * through Glide. An empty string shows a fixed drawable. It shares the item_store_shop layout with
 * the ListView version, and each bind rewrites all three views.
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

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家的商品列表：每行显示商品图片（space1 逗号分隔取第一张）、名称和价格，点击由外部的
 * RecyclerItemClickListener 处理
 */
public class StoreShopsAdapter extends RecyclerView.Adapter<StoreShopsAdapter.ViewHolder> {
    private List<HotShop.ListBean> list = new ArrayList<>();
    private Context context;

    public StoreShopsAdapter(List<HotShop.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context rather than the stored one; attach is false
        // so the RecyclerView adds the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HotShop.ListBean bean = list.get(position);
        holder.tvName.setText(bean.getSp_name());
        // The price string is made by plain concatenation, so it appears in whatever form
        // getSp_price gives.
        holder.tvPrice.setText("¥" + bean.getSp_price());
        // Here the image list is read from getSpace1, and split(",")[0] picks the part before the
        // first comma: "x.png,y.png" loads "x.png".
        String url = bean.getSpace1();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url.split(",")[0])
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2)
                    .into(holder.ivShop);
        } else {
            // Cancels any pending Glide request on the reused ImageView before the fallback
            // drawable is set, so a late image from another product cannot replace it.
            Glide.clear(holder.ivShop);
            holder.ivShop.setImageResource(R.drawable.photo2);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivShop;
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ivShop = (ImageView) itemView.findViewById(R.id.iv_store_shop);
            tvName = (TextView) itemView.findViewById(R.id.tv_store_shop_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_store_shop_price);
        }
    }
}
