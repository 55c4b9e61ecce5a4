/*
 * Feeds a ListView with repair records, one row per list entry. Rows are recycled: a new view is
 * inflated only when none is offered, and a ButterKnife-bound ViewHolder kept in its tag spares
 * the view lookups. Each bind writes every text field and colours the status text by its value, so
 * a reused row keeps nothing from its previous record.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.EStateRepair;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class EStateRapairAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later edits
     * to that list show up here. It must not be null, because getCount calls size on it.
     */
    private List<EStateRepair.ListBean> list = new ArrayList<>();

    public EStateRapairAdapter(Context context, List<EStateRepair.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EStateRepair.ListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions rather than records and shift
        // when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Only a fresh view gets a holder. Storing it in the tag lets the getTag call below serve
        // both fresh and recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.es_repair_item__layout, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.tvEsRepairContent.setText(getItem(i).getBxnr());

        String state = getItem(i).getStatus();
        // The three known status literals map to red, blue and green, and any other value falls to
        // the orange resource. Every branch sets the colour, so a recycled row never keeps an old
        // one. The status must be non-null, since equals is called on it.
        if (state.equals("已申请")){
            viewHolder.tvEsRepairState.setTextColor(Color.RED);
            viewHolder.tvEsRepairState.setText(state);
        }else if (state.equals("已派工")){
            viewHolder.tvEsRepairState.setTextColor(Color.BLUE);
            viewHolder.tvEsRepairState.setText(state);
        }else if (state.equals("已完工")){
            viewHolder.tvEsRepairState.setTextColor(Color.GREEN);
            viewHolder.tvEsRepairState.setText(state);
        }else {
            viewHolder.tvEsRepairState.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.tvEsRepairState.setText(state);
        }
        viewHolder.tvEsRepairNum.setText(getItem(i).getPnum());
        viewHolder.tvEsRepairAddress.setText(getItem(i).getKhdz());
        // Date and time are joined with one space; for example, a date "D" and a time "T" show as
        // "D T".
        viewHolder.tvEsRepairTime.setText(getItem(i).getPdate()+" "+getItem(i).getPtime());
        viewHolder.tvEsRepairMain.setText(getItem(i).getWxy());
        return convertView;
    }

    /**
     * The fields are package-private so the generated binder in this package can assign and clear
     * them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_repair_content)
        TextView tvEsRepairContent;
        @BindView(R.id.tv_es_repair_state)
        TextView tvEsRepairState;
        @BindView(R.id.tv_es_repair_num)
        TextView tvEsRepairNum;
        @BindView(R.id.tv_es_repair_address)
        TextView tvEsRepairAddress;
        @BindView(R.id.tv_es_repair_time)
        TextView tvEsRepairTime;
        @BindView(R.id.tv_es_repair_main)
        TextView tvEsRepairMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
