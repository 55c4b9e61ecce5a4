/*
 * Middle level of the nested room lists. Each item shows a label derived from its build value and
 * a seven-column grid of rooms backed by a fresh EStateRoomAdapter3. As that grid's click
 * listener, this adapter forwards each room's click string to its own listener. EStateRoomAdapter1
 * registers there, so the string keeps moving up toward the screen.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.ESUnitRoom;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.V;

import java.util.ArrayList;
import java.util.List;

public class EStateRoomAdapter2 extends RecyclerView.Adapter<EStateRoomAdapter2.ViewHolder> implements EStateRoomAdapter3.OnRecyclerViewItemClickListener {

    private Context context;
    private List<ESUnitRoom.ESUR.ESU> list = new ArrayList<>();

    public EStateRoomAdapter2(List<ESUnitRoom.ESUR.ESU> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Forwards a room click unchanged. A null listener silently drops it.
     */
    @Override
    public void onItemClick(View v, String data) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, data);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_esi_room2)
        TextView tvEsiRoom2;
        @BindView(R.id.recyclerView_esi_room2)
        RecyclerView recyclerViewEsiRoom2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private ItemClickListener mItemClickListener = null;

    public interface ItemClickListener {
        void onItemClick(View v, String data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.esi_room_layout_item2, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The build value is passed through V.getTextHtoV before display, not shown raw.
        viewHolder.tvEsiRoom2.setText(V.getTextHtoV(list.get(position).getBuild()));
        viewHolder.recyclerViewEsiRoom2.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Seven columns means, for example, ten rooms fill one row of seven and a second row of
        // three.
        viewHolder.recyclerViewEsiRoom2.setLayoutManager(new GridLayoutManager(context, 7));

        // A new inner adapter is built per bind, so a recycled holder cannot keep the previous
        // position's rooms.
        EStateRoomAdapter3 adapter = new EStateRoomAdapter3(list.get(position).getList1(),context);
        viewHolder.recyclerViewEsiRoom2.setAdapter(adapter);

        adapter.setOnItemClickListener(EStateRoomAdapter2.this);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return list == null ? 0 : list.size();
    }
}
