/*
 * Builds a vertical layout with three parts: a row of text tabs, a 1dp rule, and a frame that
 * stacks the content view, a translucent mask and a holder for the popup views. setDropDownMenu
 * must be called once with tab texts and popups of equal length; until then the tab row is empty
 * and the mask and holder do not exist. Clicking a tab shows its popup and the mask, and clicking
 * the same tab or the mask hides them. current_tab_position is the state these share: tabs and
 * separators alternate in the tab row, so tab k is child 2k and its popup is holder child k.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点标签在内容上方展开对应的筛选 View，点遮罩或再点标签收起。
 * setTabText 把当前展开的标签换成选中的文字
 */
public class DropDownMenu extends LinearLayout {

    /**
     * ARGB colours: the selected tab text, the normal tab text, and a semi-transparent fill for
     * the mask over the content.
     */
    private static final int TEXT_SELECTED_COLOR = 0xff890c85;
    private static final int TEXT_UNSELECTED_COLOR = 0xff111111;
    private static final int MASK_COLOR = 0x88888888;

    /** 顶部标签栏 */
    private LinearLayout tabMenuView;
    /** 标签栏下面：内容 + 遮罩 + 弹出菜单 */
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /** 当前展开的标签位置（在 tabMenuView 中的下标，含分隔线），-1 表示都收起 */
    private int current_tab_position = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added in a fixed order (tab row, rule, container), so the container always sits
     * below the tab row.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View underLine = new View(context);
        underLine.setBackgroundColor(0xffcccccc);
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1)));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 初始化：tabTexts 与 popupViews 一一对应，contentView 为菜单下方的内容
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Validation happens before any view is added, so a mismatched call leaves the layout
        // unchanged.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }
        // The FrameLayout draws later children on top, so the content goes at index 0, the mask at
        // 1 and the popups at 2.
        containerView.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1);
        // The mask stays hidden until switchMenu opens a tab.
        maskView.setVisibility(GONE);

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);

        // Popup i goes to holder index i, and switchMenu reaches it as tab child index / 2. All
        // popups start visible, but none shows until switchMenu makes the holder visible and hides
        // every popup except the chosen one.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    /**
     * The zero width with weight 1 splits the row evenly between the tabs. The click listener
     * captures this TextView, and switchMenu matches the clicked tab by identity.
     */
    private void addTab(List<String> tabTexts, int i) {
        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        tab.setTextColor(TEXT_UNSELECTED_COLOR);
        tab.setText(tabTexts.get(i));
        tab.setPadding(dpTpPx(5), dpTpPx(12), dpTpPx(5), dpTpPx(12));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        tabMenuView.addView(tab);
        // 标签之间加竖分隔线
        if (i < tabTexts.size() - 1) {
            View view = new View(getContext());
            view.setLayoutParams(new LayoutParams(dpTpPx(0.5f), ViewGroup.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(0xffcccccc);
            tabMenuView.addView(view);
        }
    }

    /**
     * 改变当前展开标签的文字
     */
    public void setTabText(String text) {
        // When no tab is open there is nothing to rename, so the call does nothing.
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
        }
    }

    /**
     * 收起菜单
     */
    public void closeMenu() {
        // Hiding the holder is enough to hide whichever popup is inside it; the individual popups
        // keep their visibility until the next switchMenu.
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(TEXT_UNSELECTED_COLOR);
            popupMenuViews.setVisibility(View.GONE);
            maskView.setVisibility(GONE);
            current_tab_position = -1;
        }
    }

    /**
     * 菜单是否展开
     */
    public boolean isShowing() {
        return current_tab_position != -1;
    }

    /**
     * Walks only the even children, which are the tabs. With three tabs the children are tab,
     * separator, tab, separator, tab, so i takes 0, 2 and 4 and the popups are 0, 1 and 2.
     * Clicking the open tab closes the menu. Clicking any other tab opens its popup and resets the
     * colour of every other tab and hides its popup.
     */
    private void switchMenu(View target) {
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            if (target == tab) {
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    popupMenuViews.setVisibility(View.VISIBLE);
                    maskView.setVisibility(VISIBLE);
                    popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    current_tab_position = i;
                    tab.setTextColor(TEXT_SELECTED_COLOR);
                }
            } else {
                tab.setTextColor(TEXT_UNSELECTED_COLOR);
                popupMenuViews.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 0.5dp at density 1.5 gives 0.75
     * + 0.5 = 1.25, which becomes 1px, so the separator is never 0px there.
     */
    private int dpTpPx(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5);
    }
}
