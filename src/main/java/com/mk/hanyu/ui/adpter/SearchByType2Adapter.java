/*
 * Shows category names in a RecyclerView, one text cell per entry of a list kept by reference.
 * Binding only writes the name; the adapter sets no click handling of its own. Changes to the list
 * appear once its owner notifies the adapter.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.hanyu.entity.SearchByType1;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品三级分类网格：每格显示分类名称，点击由外部的 RecyclerItemClickListener 处理
 */
public class SearchByType2Adapter extends RecyclerView.Adapter<SearchByType2Adapter.ViewHolder> {
    private List<SearchByType1.ListBean.List1Bean> list = new ArrayList<>();
    private Context context;

    public SearchByType2Adapter(List<SearchByType1.ListBean.List1Bean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attach is false so the RecyclerView adds the cell itself, while parent still supplies
        // layout params for item_search_type2.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_type2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_search_type2_name);
        }
    }
}
