/*
 * Adapter for an announcement's attachment list, showing each WordFile's file name in one TextView
 * per item. A recycled item carries that TextView as its tag, so reuse skips the lookup. The list
 * passed to the constructor backs the adapter directly.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.WordFile;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告附件横向列表：每项显示文件名
 */
public class HlistAdapter extends BaseAdapter {
    private Context context;
    private List<WordFile> data = new ArrayList<>();

    public HlistAdapter(Context context, List<WordFile> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null, because its size is read without a
        // check.
        return data.size();
    }

    @Override
    public WordFile getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout_* attributes are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hlist_word, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_hlist_word_name);
            // The tag holds the TextView itself instead of a holder object.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(getItem(position).getFileName());
        return convertView;
    }
}
