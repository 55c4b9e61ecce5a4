/*
 * Shows one row per entry in the list held by an EmptyMsg object. Each row gets room, status, a
 * day value, and start and end dates. The status and day texts are red for one status literal and
 * blue for every other value. setData can swap the whole data object, and every count and bind
 * reads through its getList.
 */
package com.mk.hanyu.ui.adpter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.EmptyMsg;
import com.mk.hanyu.main.R;

/**
 * 空房详细信息Adapter
 */

public class EmptyMsgRecycleAdapter extends RecyclerView.Adapter<EmptyMsgRecycleAdapter.MyViewHodler> {

    //数据源
    private EmptyMsg emptyMsg;

    /**
     * The EmptyMsg must be non-null, because getItemCount calls getList on it directly.
     */
    public EmptyMsgRecycleAdapter(EmptyMsg emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    //替换数据源
    public void setData(EmptyMsg data) {
        // This only swaps the reference. The caller must notify the adapter afterwards for rows to
        // be recounted and redrawn.
        this.emptyMsg = data;
    }

    @Override
    public MyViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
        return new MyViewHodler(view);
    }

    @Override
    public void onBindViewHolder(MyViewHodler holder, int position) {
        holder.emptyItemRoom.setText(emptyMsg.getList().get(position).getRoom());
        String state = emptyMsg.getList().get(position).getStatus();
        // Putting the literal first keeps a null status from throwing; null then takes the blue
        // branch.
        if ("未租".equals(state)) {
            holder.emptyItemStatus.setTextColor(Color.RED);
            holder.emptyItemAllday.setTextColor(Color.RED);
        } else {
            holder.emptyItemStatus.setTextColor(Color.BLUE);
            holder.emptyItemAllday.setTextColor(Color.BLUE);
        }

        holder.emptyItemStatus.setText(emptyMsg.getList().get(position).getStatus());
        holder.emptyItemAllday.setText(emptyMsg.getList().get(position).getAllday());
        holder.emptyItemBtime.setText(emptyMsg.getList().get(position).getBdate());
        holder.emptyItemEtime.setText(emptyMsg.getList().get(position).getEdate());
    }

    @Override
    public int getItemCount() {
        // A null list inside the data object counts as zero rows.
        return emptyMsg.getList() == null ? 0 : emptyMsg.getList().size();
    }


    //自定义ViewHodler
    static class MyViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_item_room)
        TextView emptyItemRoom;
        @BindView(R.id.empty_item_status)
        TextView emptyItemStatus;
        @BindView(R.id.empty_item_allday)
        TextView emptyItemAllday;
        @BindView(R.id.empty_item_btime)
        TextView emptyItemBtime;
        @BindView(R.id.empty_item_etime)
        TextView emptyItemEtime;

        /**
         * ButterKnife fills the five fields from itemView here, so they are set before any
         * onBindViewHolder call.
         */
        public MyViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
