/*
 * Lists shop products in a ListView, each row showing an image, a name and a price. The image URL
 * comes from a comma-separated string of which only the first entry is loaded through Glide. An
 * empty string shows a fixed drawable instead. Views are recycled through a ViewHolder tag, and
 * every field and the image are reset on each getView.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.StoreShop;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品列表：每行显示商品图片（sp_photourl 逗号分隔取第一张）、名称和价格
 */
public class StoreShopAdapter extends BaseAdapter {
    private List<StoreShop.ListBean> list = new ArrayList<>();
    private Context context;

    public StoreShopAdapter(List<StoreShop.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public StoreShop.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StoreShop.ListBean bean = getItem(position);
        holder.tvName.setText(bean.getSp_name());
        // The price is joined to the yuan sign without formatting: a price whose string form is
        // 12.5 shows as "¥12.5".
        holder.tvPrice.setText("¥" + bean.getSp_price());
        String url = bean.getSp_photourl();
        // TextUtils.isEmpty counts both null and "" as empty, so either one goes to the fallback
        // branch.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url.split(",")[0])
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2)
                    .into(holder.ivShop);
        } else {
            // Clearing first cancels any Glide load still bound to this recycled ImageView, so an
            // earlier row's image cannot arrive after the fallback drawable is set.
            Glide.clear(holder.ivShop);
            holder.ivShop.setImageResource(R.drawable.photo2);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivShop;
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View view) {
            ivShop = (ImageView) view.findViewById(R.id.iv_store_shop);
            tvName = (TextView) view.findViewById(R.id.tv_store_shop_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_store_shop_price);
        }
    }
}
