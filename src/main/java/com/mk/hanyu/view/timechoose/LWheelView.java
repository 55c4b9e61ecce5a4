package com.mk.hanyu.view.timechoose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直排列一列文字，中间一行为选中项，可拖动/惯性滚动，停下后对齐到最近一项并回调 LWheelViewListener
 */
public class LWheelView extends View {

    /**
     * 选中项变化时回调
     */
    public interface LWheelViewListener {
        void onItemSelected(LWheelView wheelView, int index, String item);
    }

    /** 可见行数（奇数，中间一行为选中） */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> mItems = new ArrayList<>();
    private int mSelectedIndex = 0;
    /** 相对选中项的滚动偏移(px)，正值表示内容向上移 */
    private float mOffset = 0;
    private int mItemHeight;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    private int mLastScrollerY;
    private LWheelViewListener mListener;

    public LWheelView(Context context) {
        this(context, null);
    }

    public LWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setItems(List<String> items, int selectedIndex) {
        mItems.clear();
        mItems.addAll(items);
        mScroller.forceFinished(true);
        mOffset = 0;
        mSelectedIndex = Math.max(0, Math.min(selectedIndex, mItems.size() - 1));
        invalidate();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public String getSelectedItem() {
        return mItems.isEmpty() ? "" : mItems.get(mSelectedIndex);
    }

    public void setWheelViewListener(LWheelViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelectedIndex + i;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight - mOffset;
            float distance = Math.abs(y - centerY) / (mItemHeight * (half));
            mTextPaint.setColor(Math.abs(y - centerY) < mItemHeight / 2f ? Color.BLACK : Color.GRAY);
            mTextPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            canvas.drawText(mItems.get(index), cx, y + baseline, mTextPaint);
        }
        // 选中行上下两条线
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollByOffset(mLastY - event.getY());
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mLastScrollerY = 0;
                mScroller.fling(0, 0, 0, -velocity, 0, 0, -mItemHeight * mItems.size(), mItemHeight * mItems.size());
                postInvalidateOnAnimationCompat();
                if (mScroller.isFinished()) {
                    snap();
                }
                break;
        }
        return true;
    }

    /** 按 dy 滚动，越过一整行时换选中项，两端不能越界 */
    private void scrollByOffset(float dy) {
        mOffset += dy;
        while (mOffset >= mItemHeight / 2f && mSelectedIndex < mItems.size() - 1) {
            mOffset -= mItemHeight;
            mSelectedIndex++;
        }
        while (mOffset <= -mItemHeight / 2f && mSelectedIndex > 0) {
            mOffset += mItemHeight;
            mSelectedIndex--;
        }
        if (mSelectedIndex == 0 && mOffset < 0) {
            mOffset = Math.max(mOffset, -mItemHeight / 2f);
        }
        if (mSelectedIndex == mItems.size() - 1 && mOffset > 0) {
            mOffset = Math.min(mOffset, mItemHeight / 2f);
        }
        invalidate();
    }

    private void postInvalidateOnAnimationCompat() {
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.isFinished()) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            scrollByOffset(y - mLastScrollerY);
            mLastScrollerY = y;
            if (mScroller.isFinished()) {
                snap();
            } else {
                postInvalidate();
            }
        } else {
            snap();
        }
    }

    /** 对齐到当前选中项并回调 */
    private void snap() {
        mOffset = 0;
        invalidate();
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onItemSelected(this, mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }
}
