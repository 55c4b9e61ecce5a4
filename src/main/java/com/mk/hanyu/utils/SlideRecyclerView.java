/*
 * Intercepts horizontal drags over a list item and scrolls that item's content sideways by up to
 * the width of its last child, then snaps it fully open or closed with a Scroller on release.
 * onInterceptTouchEvent picks the touched item on down and decides on move whether the gesture is
 * a slide. Once mIsSlide is set, onTouchEvent drags and settles that item, and computeScroll
 * drives the settle animation. mFlingView, mMenuViewWidth and the velocity tracker carry state
 * across these calls for one gesture. Gestures that are not claimed fall through to normal
 * RecyclerView scrolling.
 */
package com.mk.hanyu.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑显示菜单的 RecyclerView：条目布局为横向 ViewGroup，最后一个子 View 是菜单（如删除按钮），
 * 放在屏幕右侧之外；左滑把条目内容滚过菜单宽度露出菜单，松手按位置/速度打开或收回，
 * 同一时间只打开一个条目，点别处先收回
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * In pixels per second, compared against velocities computed over 1000 ms; an x speed beyond
     * it counts as a fling.
     */
    private static final int SNAP_VELOCITY = 600;

    private final int mTouchSlop;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;

    /** 当前打开（或正在滑动）的条目 */
    private ViewGroup mFlingView;
    /**
     * Width of the item's last child, read on each down; it is also the largest scrollX that
     * mFlingView is given.
     */
    private int mMenuViewWidth;
    private int mLastX;
    private int mFirstX, mFirstY;
    /**
     * Set when a move is claimed as a horizontal slide and cleared on release; onTouchEvent
     * handles events itself only while it is true.
     */
    private boolean mIsSlide;
    /**
     * Reused by findChildUnder so that no Rect is allocated on every touch.
     */
    private final Rect mTouchFrame = new Rect();

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // Every event, including down, is fed to the tracker before the switch, so the move case
        // has history to compute velocity from.
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during the settle animation stops it where it is, and the new gesture
                // continues from that scroll position.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                View touched = findChildUnder(x, y);
                if (mFlingView != null && mFlingView != touched && mFlingView.getScrollX() != 0) {
                    // 按在别的条目上，先收回已打开的
                    closeMenu();
                }
                // Only items with at least two children can slide; anything else clears
                // mFlingView, so no slide can start.
                if (touched instanceof ViewGroup && ((ViewGroup) touched).getChildCount() > 1) {
                    mFlingView = (ViewGroup) touched;
                    // The width is read at down time, so a menu that has not been laid out gives
                    // 0, and the move check then never claims the gesture.
                    mMenuViewWidth = mFlingView.getChildAt(mFlingView.getChildCount() - 1).getWidth();
                } else {
                    mFlingView = null;
                    mMenuViewWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mVelocityTracker.computeCurrentVelocity(1000);
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                // Because && binds tighter than ||, a slide starts on either a horizontal fling
                // faster than SNAP_VELOCITY and faster than the vertical speed, or horizontal
                // travel of at least mTouchSlop that exceeds vertical travel; for example, 20 px
                // right and 5 px down with an 8 px slop qualifies.
                if (mFlingView != null && mMenuViewWidth > 0
                        && (Math.abs(xVelocity) > SNAP_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity)
                        || Math.abs(x - mFirstX) >= mTouchSlop && Math.abs(x - mFirstX) > Math.abs(y - mFirstY))) {
                    mIsSlide = true;
                    // Returning true makes RecyclerView send the rest of the gesture to
                    // onTouchEvent and send a cancel to its children.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the tracker for gestures that were never claimed; claimed gestures
                // release it in onTouchEvent.
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Otherwise, normal RecyclerView handling takes the event.
        if (mIsSlide && mFlingView != null) {
            int x = (int) e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    // Moving left makes dx positive, which raises scrollX and pulls the menu into
                    // view.
                    int dx = mLastX - x;
                    // Clamped to the range 0 to mMenuViewWidth; with a 120 px menu at scrollX 100,
                    // a 40 px leftward move gives 120, not 140.
                    int target = Math.max(0, Math.min(mMenuViewWidth, mFlingView.getScrollX() + dx));
                    mFlingView.scrollTo(target, 0);
                    mLastX = x;
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = mVelocityTracker.getXVelocity();
                    int scrollX = mFlingView.getScrollX();
                    int dx;
                    // A fast leftward fling opens and a fast rightward one closes; otherwise the
                    // item opens if at least half the menu shows. For example, with a 120 px menu,
                    // scrollX 70 and a slow release, 70 >= 60, so dx = 50 and the item opens.
                    if (xVelocity < -SNAP_VELOCITY) {
                        dx = mMenuViewWidth - scrollX;
                    } else if (xVelocity > SNAP_VELOCITY) {
                        dx = -scrollX;
                    } else if (scrollX >= mMenuViewWidth / 2) {
                        dx = mMenuViewWidth - scrollX;
                    } else {
                        dx = -scrollX;
                    }
                    // The duration in ms equals the distance in px, so a 50 px settle takes 50 ms.
                    mScroller.startScroll(scrollX, 0, dx, 0, Math.abs(dx));
                    // invalidate schedules a redraw, which calls computeScroll to step the
                    // animation.
                    invalidate();
                    mIsSlide = false;
                    releaseVelocity();
                    break;
                }
            }
            // Every event of a claimed slide is consumed here, so the list itself does not scroll
            // during the slide.
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame copies the Scroller position onto the item and asks for another frame until
        // the animation ends.
        if (mScroller.computeScrollOffset() && mFlingView != null) {
            mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 收回已打开的菜单
     */
    public void closeMenu() {
        // Jumps straight to 0 without animating, and does nothing when no item is open.
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            mFlingView.scrollTo(0, 0);
        }
    }

    private View findChildUnder(int x, int y) {
        // Walks from the last child so that the top-most overlapping child wins; getHitRect gives
        // the child's bounds in this view's coordinates, matching the event's x and y.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(mTouchFrame);
                if (mTouchFrame.contains(x, y)) {
                    return child;
                }
            }
        }
        return null;
    }

    private void obtainVelocity(MotionEvent event) {
        // Created lazily for each gesture and recycled in releaseVelocity.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
