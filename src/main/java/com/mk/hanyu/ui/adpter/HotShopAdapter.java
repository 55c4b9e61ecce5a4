/*
 * Shows a grid of hot shop categories followed by one extra "all categories" cell. The constructor
 * subtracts a 13 dp margin from the given width, and onCreateViewHolder sizes each icon from a
 * quarter of that width. Binding fills either the trailing cell, with a fixed text and drawable,
 * or a category cell, with its remark and the first of its comma-separated image URLs loaded by
 * Glide. The list from the constructor is used as it is and must be non-null, since getItemCount
 * reads its size.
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
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.Uitls;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HotShopAdapter extends RecyclerView.Adapter<HotShopAdapter.ViewHolder> {
     private List<HotShop.ListBean> mHotShops = new ArrayList<>();
     Context mContext;
     private int widthPix;

     public HotShopAdapter(List<HotShop.ListBean> hotShops, Context context, int widthPix) {
          mHotShops = hotShops;
          mContext = context;
          // The margin is converted to pixels by Uitls.dp2px before it is subtracted; for example,
          // a width of 1080 px and a margin of 40 px leave 1040.
          this.widthPix = widthPix - Uitls.dp2px(context,13.0F);
     }

     @Override
     public HotShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.hotshop_gridview_item, parent, false);
          HotShopAdapter.ViewHolder viewHolder =  new ViewHolder(view);
          // Integer division: with 1040, each icon becomes 1040/4-10 = 250 px square.
          // LinearLayout.LayoutParams fits only if the icon's parent in hotshop_gridview_item is a
          // LinearLayout.
          viewHolder.mIgHotShop.setLayoutParams(new LinearLayout.LayoutParams(widthPix/4-10,widthPix/4-10));
          return viewHolder;
     }

     @Override
     public void onBindViewHolder(HotShopAdapter.ViewHolder holder, int position) {
          // Position size is the extra cell added by getItemCount; every smaller position indexes
          // into mHotShops.
          if (position == mHotShops.size()) {
               holder.mTvHotShop.setText("全部分类");
               holder.mIgHotShop.setImageResource(R.drawable.hot_shop_more);
          } else {
               holder.mTvHotShop.setText(mHotShops.get(position).getSp_remark());
               String url = mHotShops.get(position).getSpace1();
               if (!TextUtils.isEmpty(url)) {
                    // Only the first URL is loaded; a value without commas splits into a single
                    // element, the whole string.
                    String[] urls = url.split(",");
                    Glide.with(mContext)
                            .load(urls[0])
                            .placeholder(R.drawable.photo2)
                            .error(R.drawable.photo2)
                            .into(holder.mIgHotShop);
               } else {
                    // With no URL the fallback drawable is set directly, without going through
                    // Glide.
                    holder.mIgHotShop.setImageResource(R.drawable.photo2);
               }
          }

     }

     @Override
     public long getItemId(int position) {
          return position;
     }

     // one extra item at the end for the "all categories" entry
     @Override
     public int getItemCount() {
          return mHotShops.size() + 1;
     }

     class ViewHolder extends RecyclerView.ViewHolder {
          @BindView(R.id.ig_hot_shop)
          RoundImageView mIgHotShop;
          @BindView(R.id.tv_hot_shop)
          TextView mTvHotShop;

          ViewHolder(View view) {
               super(view);
               ButterKnife.bind(this, view);
          }
     }
}
