/*
 * Single-choice text list for dropdown menus. checkItemPosition starts at 0, so the first row is
 * highlighted until setCheckItem moves the highlight. setCheckItem and setData both store their
 * value and call notifyDataSetChanged to redraw. The Type is set only through the third
 * constructor. When the type is null, every row's arrow is hidden. The first and third
 * constructors start from an empty list until setData supplies one.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单里的单选文字列表：选中行文字变色并加浅色底；ADDRIGHTICON 类型每行右侧带箭头（有下一级）
 */
public class ListDropDownAdapter extends BaseAdapter {

    public enum Type {
        /** 每行右侧显示箭头 */
        ADDRIGHTICON
    }

    /**
     * Fully opaque ARGB values for the selected row. Unselected rows use DKGRAY text on WHITE.
     */
    private static final int CHECKED_TEXT_COLOR = 0xff890c85;
    private static final int CHECKED_BACKGROUND = 0xfff2f2f2;

    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Defaults to 0, so a fresh adapter shows its first row as selected.
     */
    private int checkItemPosition = 0;
    private Type type;

    public ListDropDownAdapter(Context context) {
        this.context = context;
    }

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public ListDropDownAdapter(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 设置选中行（超出范围则没有选中行）
     */
    public void setCheckItem(int position) {
        // A position outside 0..count-1, such as -1, matches no row, so nothing is highlighted.
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 换成新的数据
     */
    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // setData(null) is allowed and shows an empty list.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mText.setText(list.get(position));
        // Both branches set the text color and the background, because a recycled row otherwise
        // keeps the styling from its previous position.
        if (checkItemPosition == position) {
            holder.mText.setTextColor(CHECKED_TEXT_COLOR);
            convertView.setBackgroundColor(CHECKED_BACKGROUND);
        } else {
            holder.mText.setTextColor(Color.DKGRAY);
            convertView.setBackgroundColor(Color.WHITE);
        }
        // Rows are all the same kind, so the arrow is either shown on every row or hidden on every
        // row.
        holder.mRightIcon.setVisibility(type == Type.ADDRIGHTICON ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView mText;
        TextView mRightIcon;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.tv_list_drop_down_text);
            mRightIcon = (TextView) view.findViewById(R.id.tv_list_drop_down_right_icon);
        }
    }
}
