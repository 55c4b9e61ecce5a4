/*
 * Lists charge items inside a dialog's RecyclerView, each cell showing an item name and an amount
 * taken from a PayBean. The adapter keeps only the list, by reference; context comes from the
 * parent when a cell is created.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修提交结果对话框里的欠费项列表：每行显示收费项名称和金额
 */
public class WXSubmitDialogAdapter extends RecyclerView.Adapter<WXSubmitDialogAdapter.ViewHolder> {
    private List<RepairBean.PayBean> list = new ArrayList<>();

    public WXSubmitDialogAdapter(List<RepairBean.PayBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context since the adapter stores none; attach is false because the
        // RecyclerView adds the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wx_submit_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RepairBean.PayBean bean = list.get(position);
        holder.tvIname.setText(bean.getIname());
        // The amount is shown as given, with no currency sign added, unlike the shop lists.
        holder.tvPrice.setText(bean.getPrice());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIname;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvIname = (TextView) itemView.findViewById(R.id.tv_wx_submit_iname);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_wx_submit_price);
        }
    }
}
