/*
 * Adds swipe-to-reveal to a RecyclerView, acting both as an item decoration and as an item touch
 * listener. ACTION_DOWN records the start point and the candidate row; a move past the touch slop
 * that is mostly horizontal, on a row allowing LEFT, calls select, which makes that row both the
 * swiping and the opened one. Later moves clamp the offset to between minus the action width and
 * 0, and release animates to fully open or closed. The offset lives in mOpenedDx and reaches the
 * view only in onDraw through the callback's onChildDraw, so every change ends in an invalidate. A
 * ValueAnimator drives settling, and its end listener releases the row only after an uninterrupted
 * close.
 */
package com.mk.hanyu.view.itemtouchhelperextension;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 条目左滑露出操作区（删除/分享等）的帮助类，用法同 ItemTouchHelper：
 * new ItemTouchHelperExtension(callback).attachToRecyclerView(recyclerView)。
 * 条目 ViewHolder 实现 {@link Extension} 时滑动距离限制在操作区宽度内，松手超过一半停在打开状态，
 * 否则弹回；同一时间只保持一个条目打开，按下别的条目时已打开的条目收回
 */
public class ItemTouchHelperExtension extends RecyclerView.ItemDecoration {

    /**
     * Direction bits placed in the swipe byte by makeMovementFlags; only LEFT is tested here.
     */
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    /**
     * Passed to onChildDraw as actionState; onDraw always passes ACTION_STATE_SWIPE.
     */
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;

    private static final long ANIMATION_DURATION = 200;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    /**
     * Touch slop in px; a horizontal move must exceed it before a swipe begins.
     */
    private int mSlop;

    /** 手指正在滑动的条目 */
    private RecyclerView.ViewHolder mSelected;
    /** 按下时记录的条目（startDrag 或按下位置），移动超过 slop 后成为 mSelected */
    private RecyclerView.ViewHolder mCandidate;
    /** 当前打开或正在动画的条目及其位移 */
    private RecyclerView.ViewHolder mOpened;
    /**
     * Horizontal offset of mOpened, from minus the action width when fully open to 0 when closed.
     */
    private float mOpenedDx;
    private ValueAnimator mAnimator;

    private float mInitialX, mInitialY;
    /**
     * Offset the row had when the current swipe began, so grabbing an already open row continues
     * from there instead of jumping to 0.
     */
    private float mStartDx;
    /**
     * True from select until release; while true, onInterceptTouchEvent keeps claiming events.
     */
    private boolean mSwiping;

    public ItemTouchHelperExtension(Callback callback) {
        mCallback = callback;
    }

    /**
     * Detaches from any previous list first; passing the same list again does nothing, and passing
     * null only detaches.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(mOnItemTouchListener);
        }
        mRecyclerView = recyclerView;
        if (mRecyclerView != null) {
            // Slop depends on the list's context and screen density, so it is read at attach time.
            mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            mRecyclerView.addItemDecoration(this);
            mRecyclerView.addOnItemTouchListener(mOnItemTouchListener);
            mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    // 打开的条目被回收时复位，免得复用后仍是打开状态
                    if (mOpened != null && mOpened.itemView == view) {
                        if (mAnimator != null) {
                            mAnimator.cancel();
                        }
                        // The callback resets the view before the reference is dropped, so a
                        // reused view does not come back shifted.
                        mCallback.clearView(mRecyclerView, mOpened);
                        mOpened = null;
                        mSelected = null;
                        mSwiping = false;
                        mOpenedDx = 0f;
                    }
                }
            });
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // 列表滚动时收回打开的条目
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mSelected == null) {
                        closeOpened();
                    }
                }
            });
        }
    }

    /**
     * 条目按下时调用：开始跟踪该条目的滑动，别的已打开条目收回
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // The other row closes by animation; this row only becomes the candidate and still needs a
        // move past the slop to start swiping.
        if (mOpened != null && mOpened != viewHolder) {
            closeOpened();
        }
        mCandidate = viewHolder;
    }

    private float getActionWidth(RecyclerView.ViewHolder holder) {
        // Example: an Extension holder reporting 240 px caps the swipe at -240, while other
        // holders can slide their full item width.
        if (holder instanceof Extension) {
            return ((Extension) holder).getActionWidth();
        }
        return holder.itemView.getWidth();
    }

    private boolean canSwipeLeft(RecyclerView.ViewHolder holder) {
        int flags = mCallback.getMovementFlags(mRecyclerView, holder);
        // Swipe flags sit in bits 8 to 15, matching makeMovementFlags: 1024 >> 8 = 4, which has
        // LEFT set.
        int swipeFlags = (flags >> 8) & 0xff;
        return (swipeFlags & LEFT) != 0;
    }

    private final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                // Returning false on down lets the list and the row's own children still receive
                // the press.
                case MotionEvent.ACTION_DOWN: {
                    mInitialX = e.getX();
                    mInitialY = e.getY();
                    mSwiping = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                    // Pressing anywhere else, including empty space where holder is null, closes
                    // the open row.
                    if (mOpened != null && mOpened != holder) {
                        closeOpened();
                    }
                    mCandidate = holder;
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    // While swiping, returning true keeps the rest of the gesture going to
                    // onTouchEvent; with no candidate nothing is tracked.
                    if (mCandidate == null || mSwiping) {
                        return mSwiping;
                    }
                    float dx = e.getX() - mInitialX;
                    float dy = e.getY() - mInitialY;
                    // Example: slop 24, dx -40 and dy 10 start a swipe, while dx -40 with dy 50 is
                    // left for vertical scrolling; dx is compared by magnitude, and the later
                    // clamp keeps any rightward move at 0.
                    if (Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(dy) && canSwipeLeft(mCandidate)) {
                        select(mCandidate, e);
                        // Returning true makes the list send the following events to onTouchEvent.
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mCandidate = null;
                    return false;
            }
            return mSwiping;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mSelected == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE: {
                    float width = getActionWidth(mSelected);
                    // select reset mInitialX, so dx is the starting offset plus the movement since
                    // the swipe began.
                    float dx = mStartDx + e.getX() - mInitialX;
                    // Example: with width 200 and starting offset 0, a move of -260 gives -200 and
                    // a move of +30 gives 0.
                    mOpenedDx = Math.max(-width, Math.min(0, dx));
                    rv.invalidate();
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    float width = getActionWidth(mSelected);
                    // 超过操作区一半宽度就停在打开状态
                    float target = mOpenedDx < -width / 2f ? -width : 0f;
                    // State is cleared before animating, so onDraw reports isCurrentlyActive as
                    // false and the next DOWN starts clean.
                    mSelected = null;
                    mSwiping = false;
                    mCandidate = null;
                    animateTo(target);
                    break;
                }
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    private void select(RecyclerView.ViewHolder holder, MotionEvent e) {
        // Stops a pending settle so it cannot overwrite mOpenedDx mid-swipe; its cancel flag keeps
        // its end listener from releasing the row.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mOpened != null && mOpened != holder) {
            // 另一条还在收回途中，直接复位
            mCallback.clearView(mRecyclerView, mOpened);
        }
        // Grabbing the open row again, say at -200, resumes from -200; a different row starts from
        // 0.
        mStartDx = holder == mOpened ? mOpenedDx : 0f;
        mSelected = holder;
        mOpened = holder;
        mOpenedDx = mStartDx;
        mInitialX = e.getX();
        mSwiping = true;
        // Stops ancestor views from intercepting the rest of this horizontal gesture.
        if (mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void closeOpened() {
        if (mOpened == null) {
            return;
        }
        animateTo(0f);
    }

    /**
     * Animates mOpenedDx from its current value to target over 200 ms, invalidating the list on
     * each frame; with no open row it does nothing.
     */
    private void animateTo(final float target) {
        if (mOpened == null) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Captured so updates and end handling apply only while this same row is still the opened
        // one.
        final RecyclerView.ViewHolder holder = mOpened;
        mAnimator = ValueAnimator.ofFloat(mOpenedDx, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // If another row has been opened since, this animation's updates are ignored.
                if (mOpened == holder) {
                    mOpenedDx = (Float) animation.getAnimatedValue();
                    mRecyclerView.invalidate();
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 被新的滑动或动画打断时不复位
                if (!canceled && target == 0f && mOpened == holder) {
                    // Only a finished close releases the row; a finished open keeps mOpened and
                    // mOpenedDx at the open offset.
                    mCallback.clearView(mRecyclerView, holder);
                    mOpened = null;
                    mOpenedDx = 0f;
                }
            }
        });
        mAnimator.start();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOpened != null) {
            // The offset is applied only here, once per list draw; isCurrentlyActive is true while
            // a finger is on the row.
            mCallback.onChildDraw(c, parent, mOpened, mOpenedDx, 0f, ACTION_STATE_SWIPE, mSelected != null);
        }
    }

    /**
     * 决定哪些条目可滑以及滑动时如何绘制
     */
    public abstract static class Callback {

        /**
         * 返回 makeMovementFlags(dragFlags, swipeFlags)
         */
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /**
         * Swipe flags go in bits 8 and up and drag flags in the low byte; for example, (0, LEFT)
         * gives 1024.
         */
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return (swipeFlags << 8) | dragFlags;
        }

        /**
         * dX 为当前水平位移（左滑为负）；默认平移整个条目
         */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
        }

        /**
         * 条目收回后复位
         */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
        }
    }
}
