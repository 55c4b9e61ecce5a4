/*
 * Stacks its first two children as full-height pages, the second directly below the first, and
 * moves them together with ViewDragHelper. onInterceptTouchEvent hands a vertical drag to the
 * helper only when the showing page's content cannot scroll further that way; the callback clamps
 * the dragged page, shifts the other by the same dy, and on release picks a page by velocity or
 * distance and starts a settle that computeScroll drives frame by frame. viewHeight, set in
 * onLayout, and downTop1, page one's top at touch-down, tell which page is showing (0 or
 * -viewHeight).
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 上下两页的拖拽布局：第一页拉到底后继续上拉进入第二页，第二页在顶部下拉回到第一页。
 * 停在第二页时通知 ShowNextPageNotifier.onDragNext()
 */
public class DragLayout extends ViewGroup {

    /** 松手时超过这个距离(px)就翻页 */
    private static final int DISTANCE_THRESHOLD = 100;
    /** 松手时超过这个速度就翻页 */
    private static final int VEL_THRESHOLD = 100;

    private final ViewDragHelper mDragHelper;
    private View frameView1, frameView2;
    private int viewHeight;
    /**
     * Page one's top at ACTION_DOWN: 0 means page one is showing, -viewHeight means page two.
     */
    private int downTop1;
    private float mDownX, mDownY;
    private ShowNextPageNotifier nextPageListener;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sensitivity 10f: larger values make the helper start a drag sooner.
        mDragHelper = ViewDragHelper.create(this, 10f, new DragHelperCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Depends on inflation order: child 0 is page one and child 1 page two; onLayout positions
        // only these two.
        frameView1 = getChildAt(0);
        frameView2 = getChildAt(1);
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the two pages can be captured.
            return child == frameView1 || child == frameView2;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // 两页只能在 [-viewHeight, viewHeight] 之间上下移动
            if (child == frameView1) {
                // Example with viewHeight 1000: page one stays within [-1000, 0] and page two
                // within [0, 1000], so neither passes the other's resting position.
                return Math.max(-viewHeight, Math.min(0, top));
            }
            return Math.max(0, Math.min(viewHeight, top));
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return viewHeight;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 两页跟随移动
            if (changedView == frameView1) {
                // Shifting the other page by the same dy keeps page two's top exactly viewHeight
                // below page one's.
                frameView2.offsetTopAndBottom(dy);
            } else if (changedView == frameView2) {
                frameView1.offsetTopAndBottom(dy);
            }
            ViewCompat.postInvalidateOnAnimation(DragLayout.this);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // 0 means settle back on page one when page one was dragged, and settle with page two
            // on screen when page two was dragged.
            int finalTop = 0;
            if (releasedChild == frameView1) {
                // 第一页上拉
                if (yvel < -VEL_THRESHOLD || (downTop1 == 0 && frameView1.getTop() < -DISTANCE_THRESHOLD)) {
                    // Example: page one released slowly at top -150, and -150 < -100, so it slides
                    // to -viewHeight. The listener fires at release, before the slide finishes.
                    finalTop = -viewHeight;
                    if (nextPageListener != null) {
                        nextPageListener.onDragNext();
                    }
                }
            } else {
                // 第二页下拉
                if (yvel > VEL_THRESHOLD || (downTop1 == -viewHeight && releasedChild.getTop() > DISTANCE_THRESHOLD)) {
                    // Moving page two's top to viewHeight brings page one back to 0 through
                    // onViewPositionChanged.
                    finalTop = viewHeight;
                }
            }
            // True while motion remains; the invalidation then leads to computeScroll.
            if (mDragHelper.smoothSlideViewTo(releasedChild, 0, finalTop)) {
                ViewCompat.postInvalidateOnAnimation(DragLayout.this);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Advances the settle each frame and stops re-posting once it reports no more motion.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without two inflated children there is nothing to drag.
        if (frameView1 == null || frameView2 == null) {
            return false;
        }
        // 让 ViewDragHelper 记录按下/移动的位置
        mDragHelper.shouldInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                downTop1 = frameView1.getTop();
                // Down is never intercepted, so children still receive taps and their own
                // scrolling.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Ignores moves that are mostly horizontal or shorter than the helper's touch
                // slop.
                if (Math.abs(dy) <= Math.abs(dx) || Math.abs(dy) < mDragHelper.getTouchSlop()) {
                    return false;
                }
                if (downTop1 == 0 && dy < 0) {
                    // 第一页：内容已滚到底才接管上拉
                    if (!canScroll(frameView1, 1)) {
                        // Capturing with the first pointer's id lets the helper drag page one from
                        // here; returning true sends the rest of the gesture to onTouchEvent.
                        mDragHelper.captureChildView(frameView1, ev.getPointerId(0));
                        return true;
                    }
                } else if (downTop1 == -viewHeight && dy > 0) {
                    // 第二页：内容已在顶部才接管下拉
                    if (!canScroll(frameView2, -1)) {
                        // Same hand-over for page two when pulling down with its content already
                        // at the top.
                        mDragHelper.captureChildView(frameView2, ev.getPointerId(0));
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /** view 或它的某个子 View 能否沿 direction 继续竖向滚动 (1 向下滚 / -1 向上滚) */
    private boolean canScroll(View view, int direction) {
        // Direction 1 asks whether content can scroll to reveal more below, -1 whether it can
        // reveal more above.
        if (ViewCompat.canScrollVertically(view, direction)) {
            return true;
        }
        // Recurses into visible descendants, so a scrollable view nested inside a page also blocks
        // the page drag.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        mDragHelper.processTouchEvent(e);
        // Consumes every event it receives, so the gesture stays with this layout once
        // intercepted.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this layout's own specs, so each page can be as large as the
        // layout.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Own size is the spec size, independent of the children.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, 0),
                resolveSizeAndState(maxHeight, heightMeasureSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (frameView1 == null || frameView2 == null) {
            return;
        }
        // 保持当前所在页：第一次布局时第一页在顶部，第二页在它下面
        int top1 = viewHeight == 0 ? 0 : (frameView1.getTop() < 0 ? -(b - t) : 0);
        // top1 above used the old viewHeight: on the first pass (0) page one sits at 0;
        // afterwards, if page one is above the top, it goes to minus the new height so page two
        // stays on screen. Example, height 1000 on page two: page one at [-1000, 0], page two at
        // [0, 1000].
        viewHeight = b - t;
        frameView1.layout(0, top1, r - l, top1 + viewHeight);
        frameView2.layout(0, top1 + viewHeight, r - l, top1 + 2 * viewHeight);
    }

    public void setNextPageListener(ShowNextPageNotifier nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    /**
     * 拖到第二页时回调
     */
    public interface ShowNextPageNotifier {
        /**
         * Called at each release that commits to page two.
         */
        void onDragNext();
    }
}
