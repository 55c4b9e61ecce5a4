/*
 * Adapts an internal list, which starts empty and only grows through onlyAddAll, into tag views
 * for FlowTagLayout. Each item becomes a TextView showing String.valueOf(item), with a rounded
 * background and a text colour that both change on the view's selected state; FlowTagLayout sets
 * that state when a tag is clicked. Calling notifyDataSetChanged after appending makes a
 * registered FlowTagLayout rebuild all its tags.
 */
package com.mk.hanyu.view.FlowTagLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowTagLayout 的标签适配器：每个数据显示成一个圆角标签，选中时变红
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList;

    public TagAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView is reused only if it is a TextView. FlowTagLayout always passes null, so
        // there a new tag view is built every time.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTagView();
        // String.valueOf turns a null item into the text "null" instead of throwing.
        textView.setText(String.valueOf(mDataList.get(position)));
        return textView;
    }

    private TextView createTagView() {
        TextView textView = new TextView(mContext);
        int h = dp(10);
        int v = dp(4);
        textView.setPadding(h, v, h, v);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // StateListDrawable uses the first state that matches, so the selected state must come
        // before the empty state set, which matches anything.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, tagShape(Color.RED));
        background.addState(new int[]{}, tagShape(Color.LTGRAY));
        textView.setBackgroundDrawable(background);
        // The same first-match rule applies here: red when selected, dark grey otherwise.
        textView.setTextColor(new android.content.res.ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.RED, Color.DKGRAY}));
        // Margin params let FlowTagLayout keep these 4dp margins instead of replacing them.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(4), dp(4), dp(4), dp(4));
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * Both states share a white fill and 4dp corners; only the 1dp border colour differs.
     */
    private GradientDrawable tagShape(int strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(dp(4));
        shape.setStroke(dp(1), strokeColor);
        return shape;
    }

    private int dp(int value) {
        // The cast truncates instead of rounding: 4dp at density 1.5 gives 6px, and 1dp at density
        // 0.75 gives 0px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    /**
     * 追加 datas 并刷新
     */
    public void onlyAddAll(List<T> datas) {
        // The data is added to the existing items, not swapped in for them.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
