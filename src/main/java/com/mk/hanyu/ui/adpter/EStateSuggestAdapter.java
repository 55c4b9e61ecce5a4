/*
 * ListView adapter for a room file's suggestion records. Each row shows one EStateSuggest.ListBean
 * across five TextViews: number, category, date, person and content. A ViewHolder kept in the
 * row's tag lets recycled rows skip the lookups. All five fields are written on every call, so a
 * reused row carries no text over from a previous record.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.EStateSuggest;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 房间档案-建议记录 适配器：编号、建议类别、建议日期、建议人、建议内容
 */
public class EStateSuggestAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced by the constructor argument. The list given there must be non-null, since getCount
     * reads its size without a check.
     */
    private List<EStateSuggest.ListBean> list = new ArrayList<>();

    public EStateSuggestAdapter(Context context, List<EStateSuggest.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EStateSuggest.ListBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.es_suggest_item__layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EStateSuggest.ListBean bean = getItem(position);
        holder.tvEsSuggestBh.setText(bean.getBh());
        holder.tvEsSuggestType.setText(bean.getJylb());
        // The date is shown exactly as the bean stores it, with no formatting.
        holder.tvEsSuggestTime.setText(bean.getJyrq());
        holder.tvEsSuggestPerson.setText(bean.getJyry());
        holder.tvEsSuggestContent.setText(bean.getJynr());
        return convertView;
    }

    /**
     * Holds the five row TextViews. It is built once per inflated row and read back from the tag
     * on reuse.
     */
    static class ViewHolder {
        TextView tvEsSuggestBh;
        TextView tvEsSuggestType;
        TextView tvEsSuggestTime;
        TextView tvEsSuggestPerson;
        TextView tvEsSuggestContent;

        ViewHolder(View view) {
            tvEsSuggestBh = (TextView) view.findViewById(R.id.tv_es_suggest_bh);
            tvEsSuggestType = (TextView) view.findViewById(R.id.tv_es_suggest_type);
            tvEsSuggestTime = (TextView) view.findViewById(R.id.tv_es_suggest_time);
            tvEsSuggestPerson = (TextView) view.findViewById(R.id.tv_es_suggest_person);
            tvEsSuggestContent = (TextView) view.findViewById(R.id.tv_es_suggest_content);
        }
    }
}
