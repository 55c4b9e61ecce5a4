package com.mk.hanyu.view.listview_deleteitems_left.swipeview;

import android.content.Context;

/**
 * 左滑删除列表一行的菜单，由 ISwipeMenuCreator.create 填充
 */
public class SwipeMenu {

    private Context mContext;

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
