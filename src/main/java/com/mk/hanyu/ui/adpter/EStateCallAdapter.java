/*
 * ListView adapter for a room file's call records. Each row shows one EStateCall.ListBean across
 * five TextViews: number, date and time, room number, caller and content. A ViewHolder stored in
 * the row's tag lets recycled rows skip the view lookups. Every row sets all five fields, so a
 * reused row never keeps text from an earlier record.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.EStateCall;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 房间档案-来电记录 适配器：编号、日期时间、房间号、来电人、来电内容
 */
public class EStateCallAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced by the constructor argument. The list given there must be non-null, since getCount
     * reads its size directly.
     */
    private List<EStateCall.ListBean> list = new ArrayList<>();

    public EStateCallAdapter(Context context, List<EStateCall.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EStateCall.ListBean getItem(int position) {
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
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.es_call_item__layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EStateCall.ListBean bean = getItem(position);
        holder.tvEsCallBh.setText(bean.getBh());
        // The date and time fields are joined with one space into a single label. A null field
        // prints as "null".
        holder.tvEsCallTime.setText(bean.getRq() + " " + bean.getSj());
        holder.tvEsCallRoom.setText(bean.getFjh());
        holder.tvEsCallLdr.setText(bean.getLdr());
        holder.tvEsCallContent.setText(bean.getZdnr());
        return convertView;
    }

    /**
     * Holds the five row TextViews. It is created once per inflated row and read back from the tag
     * on reuse.
     */
    static class ViewHolder {
        TextView tvEsCallBh;
        TextView tvEsCallTime;
        TextView tvEsCallRoom;
        TextView tvEsCallLdr;
        TextView tvEsCallContent;

        ViewHolder(View view) {
            tvEsCallBh = (TextView) view.findViewById(R.id.tv_es_call_bh);
            tvEsCallTime = (TextView) view.findViewById(R.id.tv_es_call_time);
            tvEsCallRoom = (TextView) view.findViewById(R.id.tv_es_call_room);
            tvEsCallLdr = (TextView) view.findViewById(R.id.tv_es_call_ldr);
            tvEsCallContent = (TextView) view.findViewById(R.id.tv_es_call_content);
        }
    }
}
