/*
 * Callback for ItemTouchHelperExtension that allows only left swipes and moves just the
 * rl_wy_order_item child by the current offset, putting it back to zero when the row is cleared.
 */
package com.mk.hanyu.view.itemtouchhelperextension;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mk.hanyu.main.R;

/**
 * 未付款订单列表（item）的左滑：只移动订单内容 rl_wy_order_item，露出下面的删除按钮
 */
public class ItemTouchHelperCallback2 extends ItemTouchHelperExtension.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Packs LEFT into the swipe byte: makeMovementFlags(0, 4) yields 4 << 8 = 1024, which
        // canSwipeLeft unpacks.
        return makeMovementFlags(0, ItemTouchHelperExtension.LEFT);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View content = viewHolder.itemView.findViewById(R.id.rl_wy_order_item);
        if (content != null) {
            content.setTranslationX(dX);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View content = viewHolder.itemView.findViewById(R.id.rl_wy_order_item);
        if (content != null) {
            // Resetting to zero moves the order content back over the area beneath it once the row
            // closes or is detached.
            content.setTranslationX(0f);
        }
    }
}
