/*
 * A ScrollView that declines to intercept a gesture whose movement so far is more horizontal than
 * vertical, leaving it to child views such as a pager, and otherwise hands the decision to
 * ScrollView's own intercept logic.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 商品详情第一页的 ScrollView：横向滑动交给里面的图片 ViewPager，只有竖向滑动才由自己拦截
 */
public class CustScrollView extends ScrollView {

    private float mDownX;
    private float mDownY;

    public CustScrollView(Context context) {
        super(context);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded on every down so each gesture is measured from its own start point.
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances run from the down point, not the previous move, so the choice reflects
                // the whole gesture so far.
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // A tie (dx equal to dy) falls through to ScrollView.
                if (dx > dy) {
                    // 横向滑动不拦截
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
