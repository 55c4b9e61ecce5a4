/*
 * Top level of three nested RecyclerView adapters. Each item shows a unit label above a vertical
 * inner list backed by a fresh EStateRoomAdapter2. This adapter registers itself as that inner
 * adapter's click listener. A click string raised in EStateRoomAdapter3 therefore passes up
 * through EStateRoomAdapter2 and this class to whatever listener the screen set here.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.ESUnitRoom;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class EStateRoomAdapter1 extends RecyclerView.Adapter<EStateRoomAdapter1.ViewHolder> implements EStateRoomAdapter2.ItemClickListener {

    private Context context;
    private List<ESUnitRoom.ESUR> list = new ArrayList<>();

    public EStateRoomAdapter1(List<ESUnitRoom.ESUR> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Relays a click from any inner adapter. With no listener set, the click is dropped.
     */
    @Override
    public void onItemClick(View v, String data) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, data);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_esi_room1)
        TextView tvEsiRoom1;
        @BindView(R.id.recyclerView_esi_room1)
        RecyclerView recyclerViewEsiRoom1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Starts null, so clicks are ignored until setOnItemClickListener is called.
     */
    private ItemClickListener mItemClickListener = null;

    public interface ItemClickListener {
        void onItemClick(View v, String data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.esi_room_layout_item1, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        viewHolder.tvEsiRoom1.setText(list.get(position).getUnit());

        // Each bind builds a new layout manager and a new inner adapter. A recycled holder
        // therefore always shows the sublist for its current position, at the cost of rebuilding
        // on every bind.
        viewHolder.recyclerViewEsiRoom1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.recyclerViewEsiRoom1.setLayoutManager(layoutManager);
        EStateRoomAdapter2 adapter = new EStateRoomAdapter2(list.get(position).getList2(),context);
        viewHolder.recyclerViewEsiRoom1.setAdapter(adapter);
        // Wiring this adapter as the listener is what links the inner click chain to the outer
        // listener.
        adapter.setOnItemClickListener(EStateRoomAdapter1.this);

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items rather than failing.
        return list == null ? 0 : list.size();
    }
}
