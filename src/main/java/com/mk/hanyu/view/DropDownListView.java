/*
 * A ListView with a code-built header for pull-to-refresh and a footer for load-more. The header
 * is hidden by a top padding of minus its measured height; while the list is at its first item,
 * onTouchEvent turns half the finger travel into header padding, moves between the PULL and
 * RELEASE states, and on lift either starts refreshing (padding 0, onRefresh) or collapses.
 * Load-more starts from an idle scroll ending on the last row or from a footer tap, both through
 * onBottom, which blocks repeats until onBottomComplete. The caller ends each operation with
 * onDropDownComplete or onBottomComplete.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * 顶部下拉超过头部高度松手 → OnHandleListener.onRefresh()，完成后调 onDropDownComplete；
 * 滚到底部（自动或点底部）→ onLoadMore()，完成后调 onBottomComplete
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    /**
     * While the header is in STATE_REFRESHING, further pulls are ignored until onDropDownComplete.
     */
    private static final int STATE_REFRESHING = 3;

    /** 下拉距离与头部位移的比例 */
    private static final float RATIO = 2.0f;

    private boolean isDropDownEnable = true;
    private boolean isLoadMoreEnable = true;
    private boolean isAutoLoadMore = true;
    /**
     * Off by default, so once hasMore is false the footer is hidden instead of showing its no-more
     * text.
     */
    private boolean isShowFooterWhenNoMore = false;
    private boolean hasMore = true;
    /**
     * Set by onBottom and cleared only by onBottomComplete.
     */
    private boolean isLoadingMore = false;

    private LinearLayout headerLayout;
    private ProgressBar headerProgress;
    private TextView headerText;
    private TextView headerSecondText;
    /**
     * Measured height including the 12dp top and bottom padding; it both hides the header and is
     * the pull distance needed to reach RELEASE.
     */
    private int headerHeight;
    private int headerState = STATE_NORMAL;

    private LinearLayout footerLayout;
    private ProgressBar footerProgress;
    private TextView footerText;

    /**
     * Y where the current pull started, reset whenever recording begins.
     */
    private float downY = -1;
    /**
     * True while a gesture that began at, or scrolled back to, the first item is tracked as a
     * pull.
     */
    private boolean isRecording = false;
    private OnHandleListener onHandleListener;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader(context);
        initFooter(context);
        // Registered through super so this class's own onScrollStateChanged drives auto load-more.
        super.setOnScrollListener(this);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void initHeader(Context context) {
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER);
        headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerProgress.setVisibility(GONE);
        headerLayout.addView(headerProgress);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        headerText.setText("下拉刷新");
        headerSecondText = new TextView(context);
        headerSecondText.setVisibility(GONE);
        texts.addView(headerText);
        texts.addView(headerSecondText);
        headerLayout.addView(texts);
        headerLayout.setPadding(0, dp(12), 0, dp(12));
        // Measured unconstrained before being attached, since its height is needed now to hide it.
        headerLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerLayout.getMeasuredHeight();
        // A negative top padding equal to its height pushes the whole header out of view.
        setHeaderTopPadding(-headerHeight);
        addHeaderView(headerLayout, null, false);
    }

    private void initFooter(Context context) {
        footerLayout = new LinearLayout(context);
        footerLayout.setOrientation(LinearLayout.HORIZONTAL);
        footerLayout.setGravity(Gravity.CENTER);
        footerLayout.setPadding(0, dp(12), 0, dp(12));
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerProgress.setVisibility(GONE);
        footerText = new TextView(context);
        footerText.setText("加载更多");
        footerLayout.addView(footerProgress);
        footerLayout.addView(footerText);
        // Footer taps go through onBottom, so they share the same guards as auto-loading.
        footerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottom();
            }
        });
        addFooterView(footerLayout, null, false);
    }

    private void setHeaderTopPadding(int top) {
        // Only the top changes; the bottom is reset to 12dp and left and right are kept.
        headerLayout.setPadding(headerLayout.getPaddingLeft(), top, headerLayout.getPaddingRight(), dp(12));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Reapplies the footer's visibility and text for the current flags.
        updateFooter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDropDownEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a gesture starting at the first visible item can pull the header.
                isRecording = getFirstVisiblePosition() == 0;
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A gesture that started lower and scrolled up to the top starts recording here,
                // so the pull distance counts from this point.
                if (!isRecording && getFirstVisiblePosition() == 0) {
                    isRecording = true;
                    downY = ev.getY();
                }
                if (isRecording && headerState != STATE_REFRESHING) {
                    // Example with a 100px header: 300px of travel gives 150, top padding 50 and
                    // RELEASE; 120px gives 60, padding -40 and PULL.
                    float distance = (ev.getY() - downY) / RATIO;
                    // Upward or zero movement leaves the header unchanged.
                    if (distance > 0) {
                        setHeaderTopPadding((int) distance - headerHeight);
                        if (distance >= headerHeight) {
                            setHeaderState(STATE_RELEASE);
                        } else {
                            setHeaderState(STATE_PULL);
                        }
                        // Holds the list on its first row while the header grows.
                        setSelection(0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both end the pull; only the RELEASE state starts a refresh, any
                // other state collapses the header.
                if (isRecording && headerState != STATE_REFRESHING) {
                    if (headerState == STATE_RELEASE) {
                        onDropDown();
                    } else {
                        setHeaderState(STATE_NORMAL);
                        setHeaderTopPadding(-headerHeight);
                    }
                }
                isRecording = false;
                break;
        }
        // Every event still reaches ListView, so normal scrolling continues alongside the pull.
        return super.onTouchEvent(ev);
    }

    private void setHeaderState(int state) {
        // Returns early so repeated moves in the same state don't reset text and visibility.
        if (headerState == state) {
            return;
        }
        headerState = state;
        switch (state) {
            case STATE_NORMAL:
            case STATE_PULL:
                headerProgress.setVisibility(GONE);
                headerText.setText("下拉刷新");
                break;
            case STATE_RELEASE:
                headerProgress.setVisibility(GONE);
                headerText.setText("松开刷新");
                break;
            case STATE_REFRESHING:
                headerProgress.setVisibility(VISIBLE);
                headerText.setText("正在刷新...");
                break;
        }
    }

    /** 开始下拉刷新 */
    private void onDropDown() {
        setHeaderState(STATE_REFRESHING);
        // Zero padding shows the whole header while refreshing.
        setHeaderTopPadding(0);
        if (onHandleListener != null) {
            onHandleListener.onRefresh();
        }
    }

    /** 开始加载更多 */
    private void onBottom() {
        // Guards against duplicate onLoadMore calls from repeated idle scrolls or footer taps.
        if (!isLoadMoreEnable || !hasMore || isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        footerProgress.setVisibility(VISIBLE);
        footerText.setText("正在加载...");
        if (onHandleListener != null) {
            onHandleListener.onLoadMore();
        }
    }

    /**
     * 下拉刷新结束，secondText 显示在头部第二行（如上次刷新时间）
     */
    public void onDropDownComplete(String secondText) {
        // A null or empty text keeps whatever second line was shown before.
        if (!TextUtils.isEmpty(secondText)) {
            headerSecondText.setText(secondText);
            headerSecondText.setVisibility(VISIBLE);
        }
        setHeaderState(STATE_NORMAL);
        setHeaderTopPadding(-headerHeight);
    }

    /**
     * 加载更多结束
     */
    public void onBottomComplete() {
        isLoadingMore = false;
        footerProgress.setVisibility(GONE);
        // Restores the footer text and visibility to match hasMore and the flags.
        updateFooter();
    }

    private void updateFooter() {
        // With load-more disabled the footer is hidden whatever hasMore says.
        if (!isLoadMoreEnable) {
            footerLayout.setVisibility(GONE);
            return;
        }
        if (hasMore) {
            footerText.setText("加载更多");
            footerLayout.setVisibility(VISIBLE);
        } else {
            footerText.setText("没有更多了");
            footerLayout.setVisibility(isShowFooterWhenNoMore ? VISIBLE : GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 自动加载：停在最后一项（底部）时开始加载
        if (isAutoLoadMore && scrollState == SCROLL_STATE_IDLE
                && getAdapter() != null && getLastVisiblePosition() == getAdapter().getCount() - 1) {
            // Because the header and footer were added, getAdapter returns a wrapping adapter
            // whose count includes both, so the last position checked above is the footer row.
            onBottom();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void setDropDownEnable(boolean dropDownEnable) {
        // With pulling disabled, touches go straight to ListView's default handling.
        isDropDownEnable = dropDownEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        isLoadMoreEnable = loadMoreEnable;
        updateFooter();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        isAutoLoadMore = autoLoadMore;
    }

    public void setShowFooterWhenNoMore(boolean showFooterWhenNoMore) {
        isShowFooterWhenNoMore = showFooterWhenNoMore;
        updateFooter();
    }

    public void setHasMore(boolean hasMore) {
        // Only stores the flag; the footer shows it at the next updateFooter call, such as from
        // onBottomComplete, setAdapter or the footer setters.
        this.hasMore = hasMore;
    }

    public void setOnHandleListener(OnHandleListener onHandleListener) {
        this.onHandleListener = onHandleListener;
    }

    /**
     * 下拉刷新、加载更多的回调
     */
    public interface OnHandleListener {
        void onRefresh();

        void onLoadMore();
    }
}
