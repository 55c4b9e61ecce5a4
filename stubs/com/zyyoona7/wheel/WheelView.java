// Stand-in for zyyoona7 WheelView 1.x (com.zyyoona7.wheel, not served by Maven Central):
// a vertical picker that draws its items as text rows around a centre line; dragging, flinging or tapping a row
// brings an item to the centre, and the centred item is the selected one.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row is drawn flat in fixed colours, and scrolling stops at the first and last items. The
 * library's WheelView can instead loop and curve its rows, and its colours can be changed.
 */
public class WheelView<T> extends View {

    /** 同时可见的行数（奇数，中间一行为选中行） */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = 0xFF313131;
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    /** 内容滚动量：第 i 项居中时为 i * itemHeight */
    private int scrollOffset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet goes only to View, so XML attributes for text size, visible rows or colours
     * have no effect here. The text size stays at 15sp unless setTextSize is called, and five rows
     * are always visible. The library reads its own styled attributes from XML.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
    }

    /**
     * 设置数据，选中第一项
     */
    public void setData(List<T> data) {
        this.data = data;
        scroller.forceFinished(true);
        scrollOffset = 0;
        selectedPosition = 0;
        requestLayout();
        invalidate();
    }

    /**
     * @param isSp true 时 textSize 按 sp 换算，否则按像素
     */
    public void setTextSize(float textSize, boolean isSp) {
        float px = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()) : textSize;
        paint.setTextSize(px);
        scrollOffset = selectedPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    /**
     * 当前选中项，没有数据时为 null
     */
    public T getSelectedItemData() {
        if (data.isEmpty()) {
            return null;
        }
        return data.get(selectedPosition);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    private int getItemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) ((fm.descent - fm.ascent) * 2);
    }

    private int getMaxOffset() {
        return Math.max(0, (data.size() - 1) * getItemHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (T item : data) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + getItemHeight();
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;

        // 选中行上下的分隔线
        paint.setColor(DIVIDER_COLOR);
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, paint);

        if (data.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = getHeight() / 2 / itemHeight + 1;
        int first = Math.max(0, selectedPosition - half);
        int last = Math.min(data.size() - 1, selectedPosition + half);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - scrollOffset;
            // 离中线越远越淡
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1)));
            paint.setColor(i == selectedPosition ? SELECTED_COLOR : NORMAL_COLOR);
            paint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setScrollOffset(scrollOffset - (int) (event.getY() - lastY));
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, getMaxOffset());
                        invalidate();
                    } else {
                        snapTo(selectedPosition);
                    }
                } else {
                    // 点击某一行：把它滚到中间
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / getItemHeight());
                    snapTo(selectedPosition + rows);
                    performClick();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                snapTo(selectedPosition);
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setScrollOffset(scroller.getCurrY());
            if (scroller.isFinished() && scrollOffset != selectedPosition * getItemHeight()) {
                snapTo(selectedPosition);
            }
            invalidate();
        }
    }

    /** 平滑滚到第 position 项居中 */
    private void snapTo(int position) {
        position = Math.max(0, Math.min(data.size() - 1, position));
        int target = position * getItemHeight();
        scroller.forceFinished(true);
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 250);
        invalidate();
    }

    private void setScrollOffset(int offset) {
        scrollOffset = Math.max(0, Math.min(getMaxOffset(), offset));
        int itemHeight = getItemHeight();
        selectedPosition = Math.max(0, Math.min(data.size() - 1,
                (scrollOffset + itemHeight / 2) / itemHeight));
        invalidate();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
