/*
 * Supplies parking-rental rows to a list view, one per Park. getView reuses the passed row when
 * there is one and keeps its ViewHolder in the view tag. It fills the picture and the name,
 * number, size and type texts from the Park at that position. The picture is the first entry of
 * getUrls loaded with Glide, or a built-in drawable when the list or its first address is empty.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.Park;
import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ParkRentAdapter extends BaseAdapter {
    private List<Park> parkList = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    public ParkRentAdapter(Context context, List<Park> parks) {
        super();
        this.context = context;
        // The caller's list is kept as is, so its changes show once notifyDataSetChanged is
        // called.
        this.parkList = parks;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return parkList.size();
    }
    @Override
    public Park getItem(int i) {
        return parkList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row ID, so an item's ID shifts when items before it are
        // added or removed.
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated, and its holder stored in the tag, only when no recycled view is
        // passed. Later calls read the holder back from the tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.park_rent_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        // An empty url list and an empty first url both fall back to the same drawable.
        if (getItem(i).getUrls().size()<=0) {
            holder.ivParkRentItem.setImageResource(R.drawable.photo2);
        }else {
            if (TextUtils.isEmpty(getItem(i).getUrls().get(0))){
                holder.ivParkRentItem.setImageResource(R.drawable.photo2);
            }else {
                Glide.with(context).load(getItem(i).getUrls().get(0))
                        .error(R.drawable.photo2).placeholder(R.drawable.photo2)
                        .into(holder.ivParkRentItem);
            }
        }
        holder.tvParkRentItemName.setText(getItem(i).getName());
        holder.tvParkRentItemNumber.setText(getItem(i).getNumber());
        holder.tvParkRentItemSize.setText(getItem(i).getSize());
        holder.tvParkRentItemType.setText(getItem(i).getType());
        return view;
    }

    /**
     * A plain holder object kept in the row's tag. ButterKnife binds the annotated fields in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_park_rent_item)
        RoundImageView ivParkRentItem;
        @BindView(R.id.tv_park_rent_item_name)
        TextView tvParkRentItemName;
        @BindView(R.id.tv_park_rent_item_type)
        TextView tvParkRentItemType;
        @BindView(R.id.tv_park_rent_item_number)
        TextView tvParkRentItemNumber;
        @BindView(R.id.tv_park_rent_item_size)
        TextView tvParkRentItemSize;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
