/*
 * Shows one row per ContractsPayMsg record and reuses recycled rows through a ViewHolder stored as
 * the view's tag. The inflater is created once from the constructor's context. The constructor's
 * list is held by reference. Besides copying record fields into TextViews, getView colors the
 * status text and blanks the payment date when the record holds the text "null".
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

import com.mk.hanyu.entity.ContractsPayMsg;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class ContractsPayMsgAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor argument, which is kept as the same reference, not copied.
     */
    private List<ContractsPayMsg> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public ContractsPayMsgAdapter(List<ContractsPayMsg> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ContractsPayMsg getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and ButterKnife lookups happen only for a new row; recycled views reuse their
        // tagged holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contract_item_layout, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.tvContractItemType.setText(list.get(position).getSfxu());

        // The color is set in both branches because a recycled view would otherwise keep the
        // previous row's color. Only a status equal to the one literal compared here turns red;
        // any other value, null included, turns blue, since equals is called on the literal.
        String status = list.get(position).getStatus();
        if ("欠费".equals(status)) {
            holder.tvContractItemStatus.setTextColor(Color.RED);
        } else {
            holder.tvContractItemStatus.setTextColor(Color.BLUE);
        }
        holder.tvContractItemStatus.setText(status);

        holder.tvContractItemNum.setText(list.get(position).getPay());
        holder.tvContractItemName.setText(list.get(position).getCustomer());
        holder.tvContractItemBtime.setText(list.get(position).getBdate());
        holder.tvContractItemEtime.setText(list.get(position).getEdate());
        holder.tvContractItemShouldPaytime.setText(list.get(position).getYskrq());
        // A payment date equal to the four-character text "null" is shown as an empty string; any
        // other value is shown as it is. Setting text in both branches clears what a recycled row
        // showed.
        if (list.get(position).getJdate().equals("null")) {
            holder.tvContractItemPaytime.setText("");
        } else {
            holder.tvContractItemPaytime.setText(list.get(position).getJdate());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_contract_item_type)
        TextView tvContractItemType;
        @BindView(R.id.tv_contract_item_status)
        TextView tvContractItemStatus;
        @BindView(R.id.tv_contract_item_num)
        TextView tvContractItemNum;
        @BindView(R.id.tv_contract_item_name)
        TextView tvContractItemName;
        @BindView(R.id.tv_contract_item_btime)
        TextView tvContractItemBtime;
        @BindView(R.id.tv_contract_item_etime)
        TextView tvContractItemEtime;
        @BindView(R.id.tv_contract_item_should_paytime)
        TextView tvContractItemShouldPaytime;
        @BindView(R.id.tv_contract_item_paytime)
        TextView tvContractItemPaytime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
