/*
 * Callback for ItemTouchHelperExtension that allows only left swipes and, instead of moving the
 * whole row, translates just the view_list_main_content child by the current offset. It puts that
 * child back to zero when the row is cleared, and rows without that child are left as they are.
 */
package com.mk.hanyu.view.itemtouchhelperextension;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mk.hanyu.main.R;

/**
 * 圈子列表（circle_item_layout）的左滑：只移动主内容 view_list_main_content，露出下面的操作区
 */
public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0 and the swipe flags are LEFT; the helper reads bits 8 to 15, so
        // leftward swipes are the only ones that start.
        return makeMovementFlags(0, ItemTouchHelperExtension.LEFT);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Looked up on every draw; a null result skips the translation.
        View content = viewHolder.itemView.findViewById(R.id.view_list_main_content);
        if (content != null) {
            content.setTranslationX(dX);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View content = viewHolder.itemView.findViewById(R.id.view_list_main_content);
        if (content != null) {
            content.setTranslationX(0f);
        }
    }
}
