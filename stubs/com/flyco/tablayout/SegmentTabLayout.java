// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central for android.support):
// a segmented control: equal-width text segments inside a rounded border, the tapped one filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentTabLayout extends LinearLayout {

    private static final int COLOR = 0xFF222831;
    private static final int TEXT_SELECT_COLOR = 0xFFFFFFFF;

    private final float radius;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The library's tl_ XML attributes are not read here; the colours and the 4 dp corner radius
     * are fixed.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(radius);
        border.setStroke((int) density, COLOR);
        setBackground(border);
    }

    /**
     * 每个标题一段，等宽排开，第一段选中
     */
    public void setTabData(String[] titles) {
        // There is no check on titles: an empty array leaves no segments and null throws
        // NullPointerException, whereas the library throws IllegalStateException for both.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setText(titles[i]);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateTabSelection(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection(0);
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            if (i == currentTab) {
                // 选中段填满底色，两端的段保留外框的圆角
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(COLOR);
                float l = i == 0 ? radius : 0;
                float r = i == count - 1 ? radius : 0;
                fill.setCornerRadii(new float[]{l, l, r, r, r, r, l, l});
                tab.setBackground(fill);
                tab.setTextColor(TEXT_SELECT_COLOR);
            } else {
                tab.setBackground(null);
                tab.setTextColor(COLOR);
            }
        }
    }
}
