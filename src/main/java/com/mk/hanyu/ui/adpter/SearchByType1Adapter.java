/*
 * Shows a two-level list in which each outer row holds a name and an inner three-column grid of
 * that item's getList1 entries, backed by a new SearchByType2Adapter on every bind. A touch
 * listener on the inner grid shows a short Toast with the tapped child's name. The holder keeps
 * the listener it added, so a rebind can remove it before adding a new one.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.SearchByType1;
import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchByType1Adapter extends RecyclerView.Adapter<SearchByType1Adapter.ViewHolder> {
    private List<SearchByType1.ListBean> list1 = new ArrayList<>();
    private Context context;

    public SearchByType1Adapter(List<SearchByType1.ListBean> list1, Context context) {
        this.list1 = list1;

        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_type1_item_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvSearchType1ItemName.setText(list1.get(position).getName());
        // A new three-span GridLayoutManager is set on every bind, so six children show as two
        // rows of three.
        holder.listSearchType1Item.setLayoutManager(new GridLayoutManager(context, 3));
        final SearchByType2Adapter adapter2 = new SearchByType2Adapter(list1.get(position).getList1(), context);
        holder.listSearchType1Item.setAdapter(adapter2);
        // Removing the previous listener before adding the new one keeps a recycled holder from
        // stacking listeners, so one tap gives one Toast.
        if (holder.itemTouchListener != null) {
            holder.listSearchType1Item.removeOnItemTouchListener(holder.itemTouchListener);
        }
        holder.itemTouchListener = new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                // childPosition indexes the inner list of the outer item at position, e.g. tapping
                // the fourth grid cell shows the name at index 3.
                Toast.makeText(context, list1.get(position).getList1().get(childPosition).getName(), Toast.LENGTH_SHORT).show();
            }
        });
        holder.listSearchType1Item.addOnItemTouchListener(holder.itemTouchListener);

        adapter2.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list1 == null ? 0 : list1.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_type1_item_name)
        TextView tvSearchType1ItemName;
        @BindView(R.id.list_search_type1_item)
        RecyclerView listSearchType1Item;
        RecyclerView.OnItemTouchListener itemTouchListener;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
