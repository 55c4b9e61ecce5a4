/*
 * Single-method hook whose create call is handed a SwipeMenu to build.
 */
package com.mk.hanyu.view.listview_deleteitems_left.swipeview;

public interface ISwipeMenuCreator {

    public void create(SwipeMenu menu);
}
