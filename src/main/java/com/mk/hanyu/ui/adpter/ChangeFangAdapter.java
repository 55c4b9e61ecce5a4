/*
 * ListView adapter for choosing among the user's properties, one FangCan per row. Rows are
 * recycled through a ViewHolder kept in the row's tag. The row title is numbered from the position
 * rather than taken from the data. The second line joins five address fields with dashes.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.FangCan;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换房产列表：每行显示"房产N"和 项目-楼栋-单元-楼层-房号
 */
public class ChangeFangAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor argument replaces this initial list. The list passed in backs the adapter
     * and must be non-null, since getCount reads its size directly.
     */
    private List<FangCan> list = new ArrayList<>();

    public ChangeFangAdapter(Context context, List<FangCan> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FangCan getItem(int position) {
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
            // Inflated with a null parent, so the root's layout_* attributes from the XML are not
            // applied against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_change_fang, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FangCan fang = getItem(position);
        // The number is position plus one, so the third row reads "房产3".
        holder.tvChangeFangName.setText("房产" + (position + 1));
        // Fields are concatenated without checks, so a null field appears as the text "null"
        // within the dashed string.
        holder.tvChangeFangAddress.setText(fang.getIname() + "-" + fang.getFname() + "-" + fang.getUnit() + "-" + fang.getRfloor() + "-" + fang.getRno());
        return convertView;
    }

    /**
     * Held in the row's tag so that recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView tvChangeFangName;
        TextView tvChangeFangAddress;

        ViewHolder(View view) {
            tvChangeFangName = (TextView) view.findViewById(R.id.tv_change_fang_name);
            tvChangeFangAddress = (TextView) view.findViewById(R.id.tv_change_fang_address);
        }
    }
}
