/*
 * Backs a multi-select list inside a drop-down, where each row shows a name and a checkbox. The
 * checked state lives in a parallel Boolean list, not in the views. A row click flips that row's
 * flag, redraws the list and, if a listener was given, reports the comma-joined ids of every
 * checked row. The bulk methods set every flag the same way and return the same joined string.
 * checkList is sized once in the constructor, so positions in list and checkList line up only
 * while list keeps that size.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mk.hanyu.entity.ChargeStaticShif;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单里的多选列表：点一行勾选/取消，选中的 id 用逗号连成字符串报给 CheckedListener
 */
public class MutilListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<ChargeStaticShif.ListBean> list = new ArrayList<>();
    /** 与 list 一一对应的勾选状态 */
    private List<Boolean> checkList = new ArrayList<>();
    private CheckedListener checkedListener;

    public MutilListDropDownAdapter(Context context, List<ChargeStaticShif.ListBean> list, CheckedListener checkedListener) {
        this.context = context;
        this.list = list;
        this.checkedListener = checkedListener;
        // Every row starts unchecked, with one flag per item at construction time.
        for (int i = 0; i < list.size(); i++) {
            checkList.add(false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ChargeStaticShif.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mutil_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(getItem(position).getName());
        // The checkbox is set from checkList on every bind because a recycled row view still shows
        // the previous row's checked state.
        holder.checkBox.setChecked(checkList.get(position));
        // A fresh listener is attached on each bind so the captured position is the row this view
        // shows now, not the row it showed before recycling.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and then notifyDataSetChanged redraws the checkbox
                // from checkList, so the checkbox only displays the stored state.
                checkList.set(position, !checkList.get(position));
                notifyDataSetChanged();
                if (checkedListener != null) {
                    // The listener always receives the whole current selection, not just the row
                    // that changed.
                    checkedListener.checkedListener(getSelected());
                }
            }
        });
        return convertView;
    }

    /**
     * 全部选中，返回全部 id
     */
    public String allSelected() {
        // Only the flags change here, and the ids of all rows come back in list order.
        for (int i = 0; i < checkList.size(); i++) {
            checkList.set(i, true);
        }
        return getSelected();
    }

    /**
     * 全部取消，返回空串
     */
    public String cancelAllSelected() {
        // With every flag false, getSelected appends nothing and returns an empty string.
        for (int i = 0; i < checkList.size(); i++) {
            checkList.set(i, false);
        }
        return getSelected();
    }

    /** 选中行的 id，逗号分隔，如 "1,3,5" */
    private String getSelected() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (checkList.get(i)) {
                // The comma goes in only once something is already in the builder: checked ids 7
                // and 9 give "7" after the first and "7,9" after the second.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(list.get(i).getId());
            }
        }
        return builder.toString();
    }

    /**
     * Caches the checkbox and name views looked up once when a row is inflated; it is stored as
     * the row's tag for reuse.
     */
    static class ViewHolder {
        CheckBox checkBox;
        TextView tvName;

        ViewHolder(View view) {
            checkBox = (CheckBox) view.findViewById(R.id.cb_mutil_item);
            tvName = (TextView) view.findViewById(R.id.tv_mutil_item_name);
        }
    }

    /**
     * 勾选变化时回调，items 为选中的 id（逗号分隔）
     */
    public interface CheckedListener {
        void checkedListener(String items);
    }
}
