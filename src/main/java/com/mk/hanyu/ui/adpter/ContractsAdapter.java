/*
 * Supplies a list widget with one row per Contracts.ListContracts entry. getView inflates the row
 * layout only when no recycled view is passed in, binds a ViewHolder to it through ButterKnife and
 * keeps that holder as the view's tag. Later calls reuse the tag and only rewrite the texts. The
 * constructor's list is held by reference, so getCount and getItem always reflect that same list.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.Contracts;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class ContractsAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument, which is stored as the same
     * reference, not copied.
     */
    private List<Contracts.ListContracts> contractsList = new ArrayList<>();
    private Context context;

    public ContractsAdapter(Context context, List<Contracts.ListContracts> contractsList) {
        this.context = context;
        this.contractsList = contractsList;
    }

    @Override
    public int getCount() {
        return contractsList.size();
    }

    @Override
    public Contracts.ListContracts getItem(int position) {
        return contractsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when entries before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is built only when nothing is recycled; tagging the holder lets recycled rows
        // skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contracts_item_layout, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // These seven texts are set on every call, so a recycled view shows only this position's
        // values in them.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvContractsItemNum.setText(getItem(position).getCnum());
        holder.tvContractsItemName.setText(getItem(position).getCname());
        holder.tvContractsItemTotalMoney.setText(getItem(position).getCmoney());
        holder.tvContractsItemMoneyMonth.setText(getItem(position).getCsmprice());
        holder.tvContractsItemMoneyDay.setText(getItem(position).getCsdprice());
        holder.tvContractsItemStartime.setText(getItem(position).getCbdate());
        holder.tvContractsItemEndtime.setText(getItem(position).getCedate());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_contracts_item_num)
        TextView tvContractsItemNum;
        @BindView(R.id.tv_contracts_item_name)
        TextView tvContractsItemName;
        @BindView(R.id.tv_contracts_item_size)
        TextView tvContractsItemSize;
        @BindView(R.id.tv_contracts_item_total_money)
        TextView tvContractsItemTotalMoney;
        @BindView(R.id.tv_contracts_item_money_month)
        TextView tvContractsItemMoneyMonth;
        @BindView(R.id.tv_contracts_item_money_day)
        TextView tvContractsItemMoneyDay;
        @BindView(R.id.tv_contracts_item_startime)
        TextView tvContractsItemStartime;
        @BindView(R.id.tv_contracts_item_endtime)
        TextView tvContractsItemEndtime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
