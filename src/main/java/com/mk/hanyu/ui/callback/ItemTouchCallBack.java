/*
 * Turns a completed left or right swipe on a RecyclerView row into a delete request: dragging is
 * switched off, moves are refused, and the swiped row's adapter position goes to the listener,
 * which must remove the item from its adapter.
 */
package com.mk.hanyu.ui.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 条目左右滑动删除：滑出后把位置交给 ItemTouchListener.delete
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {

    private ItemTouchListener mListener;

    public ItemTouchCallBack(ItemTouchListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 不拖动，只左右滑
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag flags are 0, so no drag starts; returning false applies no move in any case.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (mListener != null) {
            // The position is passed on unchecked, so the listener receives -1 (NO_POSITION) if
            // the row no longer has an adapter position.
            mListener.delete(viewHolder.getAdapterPosition());
        }
    }
}
