package com.mk.hanyu.ui.callback;

/**
 * 滑动删除的回调
 */

public interface ItemTouchListener {
    //删除
    void delete(int position);
}
