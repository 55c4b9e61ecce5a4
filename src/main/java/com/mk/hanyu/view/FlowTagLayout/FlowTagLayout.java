/*
 * Lays out children from left to right and starts a new line when the next child, margins
 * included, would cross the right padding edge. onMeasure and onLayout use the same wrap test, so
 * the measured lines match the laid-out lines. Children come from a ListAdapter: setAdapter
 * registers an observer, and every data change rebuilds all children and clears the selection.
 * Clicks toggle the selected state according to the check mode and send a copy of the checked
 * positions to the listener.
 */
package com.mk.hanyu.view.FlowTagLayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：子 View 从左到右排，一行放不下换行。标签来自 ListAdapter，
 * 选择模式 0 不可选 / 1 单选 / 2 多选，选中变化时回调 OnTagSelectListener
 */
public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private AdapterDataSetObserver mDataSetObserver;
    private OnTagSelectListener mOnTagSelectListener;
    /**
     * The default is no selection, so tag clicks do nothing until setTagCheckedMode changes the
     * mode.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /** 选中的标签位置 */
    private final List<Integer> mCheckedTags = new ArrayList<>();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * An UNSPECIFIED width sets maxLineWidth to Integer.MAX_VALUE, so every child stays on one
     * line. For example, with maxLineWidth 300 and three children 120 wide, the line reaches 240;
     * the third child would make 360, so it starts line two and resultWidth becomes 240.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int maxLineWidth = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : sizeWidth - getPaddingLeft() - getPaddingRight();

        int resultWidth = 0;
        int resultHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild only takes away this view's padding from the spec. The child's margins
            // are added to its size on the next lines.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // This cast holds because the layout-param overrides below and reloadData make sure
            // every child has MarginLayoutParams.
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int childHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
            // The lineWidth > 0 check puts a child wider than the line on its own line, so no
            // empty line is ever counted.
            if (lineWidth + childWidth > maxLineWidth && lineWidth > 0) {
                // 换行
                resultWidth = Math.max(resultWidth, lineWidth);
                resultHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last line is not added inside the loop, so it is added here together with the
        // padding. An EXACTLY spec replaces the computed size.
        resultWidth = Math.max(resultWidth, lineWidth) + getPaddingLeft() + getPaddingRight();
        resultHeight += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : resultWidth,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : resultHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are local to this view, so the right limit is the width minus the right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Testing childLeft > getPaddingLeft() here does the same job as lineWidth > 0 in
            // onMeasure: an over-wide child never wraps away from an empty line.
            if (childLeft + mlp.leftMargin + width + mlp.rightMargin > maxRight && childLeft > getPaddingLeft()) {
                childLeft = getPaddingLeft();
                childTop += lineHeight;
                lineHeight = 0;
            }
            int left = childLeft + mlp.leftMargin;
            int top = childTop + mlp.topMargin;
            child.layout(left, top, left + width, top + height);
            childLeft += mlp.leftMargin + width + mlp.rightMargin;
            lineHeight = Math.max(lineHeight, height + mlp.topMargin + mlp.bottomMargin);
        }
    }

    /**
     * Together these four overrides give every child MarginLayoutParams, which the casts in
     * onMeasure and onLayout depend on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Unregistering from the previous adapter stops its changes from rebuilding this layout. A
     * null adapter leaves the layout empty and registers nothing.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        removeAllViews();
        mCheckedTags.clear();
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
            reloadData();
        }
    }

    /**
     * 设置选择模式：0 不可选，1 单选，2 多选
     */
    public void setTagCheckedMode(int tagMode) {
        // Changing the mode keeps the current selection and the views' selected states as they
        // are.
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    /** 按适配器重新生成全部标签，原有选中清空 */
    private void reloadData() {
        removeAllViews();
        mCheckedTags.clear();
        // Passing a null convertView means each tag is a newly created view. The final copy of
        // position lets each listener report its own index.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View childView = mAdapter.getView(i, null, this);
            LayoutParams lp = childView.getLayoutParams();
            // Margin params from the adapter are kept. Any other params are replaced with
            // wrap-content params without margins.
            addView(childView, lp instanceof MarginLayoutParams ? lp
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position, childView);
                }
            });
        }
    }

    /**
     * In single mode, clicking the checked tag unchecks it. Clicking another tag clears the
     * selected state on every child and then checks only that tag. In multi mode, each click
     * toggles one tag. In any other mode the method returns before the listener is called. The
     * listener gets a new ArrayList, so later clicks do not change a list that was already handed
     * out.
     */
    private void onTagClick(int position, View childView) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            if (mCheckedTags.contains(position)) {
                // 再点已选中的取消选择
                mCheckedTags.clear();
                childView.setSelected(false);
            } else {
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(false);
                }
                mCheckedTags.clear();
                mCheckedTags.add(position);
                childView.setSelected(true);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            if (mCheckedTags.contains(position)) {
                // Boxing calls remove(Object) rather than remove(int index). With checked
                // positions [5], remove(5) would look for index 5 and throw instead of removing
                // the value.
                mCheckedTags.remove(Integer.valueOf(position));
                childView.setSelected(false);
            } else {
                mCheckedTags.add(position);
                childView.setSelected(true);
            }
        } else {
            return;
        }
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, new ArrayList<>(mCheckedTags));
        }
    }

    /**
     * Both callbacks rebuild the tags in full, so a change and an invalidation look the same to
     * users of this layout.
     */
    private class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    }
}
