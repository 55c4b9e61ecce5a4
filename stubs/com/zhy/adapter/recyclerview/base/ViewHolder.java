// Stand-in for hongyang base-rvadapter 3.x (com.zhy:base-rvadapter, not served by Maven Central):
// the row holder of CommonAdapter, finding child views by id once and offering chained setters on them.
package com.zhy.adapter.recyclerview.base;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder extends RecyclerView.ViewHolder {

    /** 已经找过的子控件，按 id 缓存，行复用时不再重复 findViewById */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    /**
     * This stub takes only the row view. The library's ViewHolder constructor also takes a
     * Context.
     */
    public ViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    /**
     * 这一行的根布局
     */
    public View getConvertView() {
        return convertView;
    }

    /**
     * 按 id 取这一行里的控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 给多个 TextView 设同一个字体
     */
    public ViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView tv = getView(viewId);
            // This stub sets only the typeface. The library also adds Paint.SUBPIXEL_TEXT_FLAG to
            // each TextView's paint flags.
            tv.setTypeface(typeface);
        }
        return this;
    }

    /**
     * true 显示，false 隐藏（不占位）
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
