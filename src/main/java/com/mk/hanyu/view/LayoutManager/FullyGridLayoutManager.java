/*
 * Replaces GridLayoutManager measuring so the RecyclerView is sized to fit every item, not just
 * the visible ones. Each item is measured through FullyLinearLayoutManager.measureScrapChild,
 * which writes its result into mMeasuredDimension. Every span-th item adds one row (or, in
 * horizontal mode, one column), and the cross size comes from item 0 alone. EXACTLY specs then
 * replace the computed size, and padding is added last.
 */
package com.mk.hanyu.view.LayoutManager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 嵌在 ScrollView 里的网格 RecyclerView 用：测量时按行把全部条目量进去，列表高度包住所有行
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * An output buffer reused for each item: index 0 holds the measured width and index 1 the
     * height.
     */
    private final int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = state.getItemCount();
        int span = getSpanCount();
        // For a vertical grid with 7 items and span 3, items 0, 3 and 6 each add a row height,
        // which gives 3 rows. Each cell is measured at exactly widthSize / span wide unless the
        // width is UNSPECIFIED.
        for (int i = 0; i < count; i++) {
            // 竖向网格每格宽度为列表宽度的 1/span
            FullyLinearLayoutManager.measureScrapChild(this, recycler, i,
                    getOrientation() == VERTICAL && widthMode != View.MeasureSpec.UNSPECIFIED
                            ? View.MeasureSpec.makeMeasureSpec(widthSize / span, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);
            // In a horizontal grid, every span-th item adds one column width, and item 0 sets the
            // height.
            if (getOrientation() == HORIZONTAL) {
                if (i % span == 0) {
                    width += mMeasuredDimension[0];
                }
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                // 每行只加一次高度
                if (i % span == 0) {
                    height += mMeasuredDimension[1];
                }
                if (i == 0) {
                    // In a vertical grid, item 0's width times span gives the row width; the other
                    // items in a row are assumed to be the same width.
                    width = mMeasuredDimension[0] * span;
                }
            }
        }
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        // Padding is added even after the EXACTLY override, so an exact spec with padding produces
        // a size larger than the spec.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }
}
