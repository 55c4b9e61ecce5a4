/*
 * Horizontal scrolling tab strip bound to a ViewPager. setViewPager registers a page listener and
 * calls notifyDataSetChanged, which rebuilds one TextView per page in an inner LinearLayout,
 * styles them, and after the next layout scrolls to the pager's current item. As pages scroll,
 * PageListener stores the position and fractional offset, scrolls the strip to keep that tab in
 * view, and requests a redraw. onDraw then paints a bottom underline and an indicator interpolated
 * between the current and next tab. onMeasure switches tabs between equal weights and natural
 * widths, depending on whether they all fit.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个标签（文字取 getPageTitle，适配器实现 IconTabProvider 时文字上方加图标），
 * 点标签切页，底部指示条跟随页面滑动
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * 适配器实现它时，标签显示图标而不是文字
     */
    public interface IconTabProvider {
        /**
         * The returned id is drawn above the tab's title; 0 means no icon.
         */
        int getPageIconResId(int position);
    }

    /**
     * Holds the tab views in page order, so child index equals page position; scrollToChild and
     * onDraw both rely on this.
     */
    private final LinearLayout tabsContainer;
    private final PageListener pageListener = new PageListener();
    private ViewPager pager;

    private int tabCount;
    /**
     * currentPosition and currentPositionOffset are written by PageListener and by the layout
     * callback, and read by onDraw; the offset runs from 0 toward 1 as the next page slides in.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;

    private final Paint rectPaint;
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int tabPadding;
    /**
     * Distance in px kept between the target tab and the left edge after scrolling, so the tab
     * before it stays partly visible.
     */
    private int scrollOffset;
    /**
     * Last scroll value applied; it lets scrollToChild skip scrollTo when nothing changed.
     */
    private int lastScrollX = 0;

    private int tabTextSize;
    private int tabTextColor = 0xFF666666;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Filling the viewport lets the tab container stretch to the strip's width when there are
        // few tabs, and clearing willNotDraw makes onDraw run so the underline and indicator are
        // painted.
        setFillViewport(true);
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        indicatorHeight = dp(3);
        underlineHeight = dp(1);
        tabPadding = dp(12);
        scrollOffset = dp(52);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The pager field is assigned before the adapter check, which throws IllegalStateException
     * when there is no adapter; tab clicks and notifyDataSetChanged both dereference pager, so
     * this must be called first.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds every tab from the adapter; call it after the page count or titles change.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes empty text, and adapters without IconTabProvider pass 0, which
            // means no icon.
            addTextTab(i, title == null ? "" : title.toString(),
                    adapter instanceof IconTabProvider ? ((IconTabProvider) adapter).getPageIconResId(i) : 0);
        }
        updateTabStyles();
        // Tab positions are unknown until layout, so the scroll to the current tab waits for the
        // next global layout; the listener removes itself so it runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                currentPosition = pager.getCurrentItem();
                scrollToChild(currentPosition, 0);
            }
        });
    }

    /** iconResId 不为 0 时图标在文字上方 */
    private void addTextTab(final int position, String title, int iconResId) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        addTab(position, tab);
    }

    /**
     * position is captured so each tab selects its own page, and it is also the insert index,
     * which keeps child order equal to page order.
     */
    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** 标签都放得下时平分宽度；放不下时各按自身宽度排开，横向滚动 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives the strip its own width; each tab is then measured unconstrained to
        // get its natural width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int natural = 0;
        for (int i = 0; i < tabCount; i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            natural += tab.getMeasuredWidth();
        }
        // Example: on a 360 px strip, tabs of 100, 80 and 90 px total 270, so expand is true and
        // each tab gets width 0 with weight 1, i.e. 120 px each; tabs totaling 400 px keep
        // wrap_content and the strip scrolls.
        boolean expand = natural <= getMeasuredWidth();
        boolean changed = false;
        for (int i = 0; i < tabCount; i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabsContainer.getChildAt(i).getLayoutParams();
            // Only params whose mode disagrees are rewritten, so the second measure pass runs only
            // when something changed.
            if ((lp.weight > 0) != expand) {
                lp.width = expand ? 0 : LayoutParams.WRAP_CONTENT;
                lp.weight = expand ? 1.0f : 0f;
                changed = true;
            }
        }
        if (changed) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Only TextView children are styled, and the text size is applied in raw pixels.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                tab.setTextColor(tabTextColor);
            }
        }
    }

    /**
     * Scrolls so that the tab's left edge plus offset sits scrollOffset px from the left. Example:
     * a tab with its left edge at 300, offset 0 and scrollOffset 150 gives scrollX 150; the first
     * tab at rest is not shifted, so it stays flush left.
     */
    private void scrollToChild(int position, int offset) {
        if (tabCount == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();

        // 底部细线
        rectPaint.setColor(underlineColor);
        // The underline spans the whole tab container, which can be wider than the visible strip
        // when it scrolls.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        // 指示条，滑动中在当前页和下一页之间插值
        rectPaint.setColor(indicatorColor);
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Example: current tab 0..100, next tab 100..220 and offset 0.25 give an indicator from 25
        // to 130.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (tabCount == 0) {
                return;
            }
            // The pixel offset passed on is that fraction of the current tab's width, so the strip
            // scrolls in step with the pager.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once the pager settles, snap to the selected tab with no partial offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }

        /**
         * Nothing to do here; position and indicator are driven by onPageScrolled.
         */
        @Override
        public void onPageSelected(int position) {
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * The size is taken in pixels, matching the COMPLEX_UNIT_PX unit used by updateTabStyles.
     */
    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
        updateTabStyles();
    }

    /**
     * Resolves the color resource, then restyles the existing tabs.
     */
    public void setTextColorResource(int resId) {
        this.tabTextColor = getResources().getColor(resId);
        updateTabStyles();
    }
}
