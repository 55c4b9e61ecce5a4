/*
 * Both callbacks receive only the integer position of the item that was touched.
 */
package com.mk.hanyu.main.utils.inter;

/**
 * 图表条目的点击、长按回调
 */

public interface OnGraphItemListener {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
