/*
 * Measures a RecyclerView to the full size of all its items rather than only the visible ones.
 * onMeasure walks every adapter position and has measureScrapChild measure each item into the
 * shared two-slot array. It sums item sizes along the scroll axis and takes the cross-axis size
 * from the first item only. An EXACTLY spec on either axis replaces the content total, and padding
 * is added last.
 */
package com.mk.hanyu.view.LayoutManager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 嵌在 ScrollView 里的 RecyclerView 用：测量时把所有条目都量进去，让列表高度包住全部内容
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch output for measureScrapChild: slot 0 is width and slot 1 is height, both including
     * margins; it is reused for every item, so no array is allocated per position.
     */
    private final int[] mMeasuredDimension = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is bound and measured on each measure pass. Example: a vertical list with
        // items 40, 60 and 50 px tall gives height 150, and width comes from item 0.
        for (int i = 0; i < state.getItemCount(); i++) {
            // 竖向列表按列表宽度量条目，横向列表按列表高度量
            measureScrapChild(this, recycler, i,
                    getOrientation() == VERTICAL ? widthSpec : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    getOrientation() == VERTICAL ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : heightSpec,
                    mMeasuredDimension);
            if (getOrientation() == HORIZONTAL) {
                width += mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height += mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // An exact parent size wins over the content total, so a list with a fixed height keeps
        // that height.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        // Padding is added after the override: with EXACTLY 300 and 8 px top and bottom padding,
        // the measured height is 316.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 量出 position 处条目连同外边距的宽高，放进 measuredDimension；FullyGridLayoutManager 也用它
     */
    static void measureScrapChild(RecyclerView.LayoutManager layoutManager, RecyclerView.Recycler recycler, int position,
                                  int widthSpec, int heightSpec, int[] measuredDimension) {
        // Zeroing first means an out-of-range position or a null view adds nothing to the caller's
        // sums.
        measuredDimension[0] = 0;
        measuredDimension[1] = 0;
        if (position >= layoutManager.getItemCount()) {
            return;
        }
        View view = recycler.getViewForPosition(position);
        if (view == null) {
            return;
        }
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        // getChildMeasureSpec combines the parent spec, the list's padding and the item's layout
        // size; with an UNSPECIFIED parent spec and wrap_content, the item takes its natural size.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                layoutManager.getPaddingLeft() + layoutManager.getPaddingRight(), p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                layoutManager.getPaddingTop() + layoutManager.getPaddingBottom(), p.height);
        view.measure(childWidthSpec, childHeightSpec);
        measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
        measuredDimension[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
        // Handing the view back to the recycler lets the following layout pass reuse it instead of
        // creating it again.
        recycler.recycleView(view);
    }
}
