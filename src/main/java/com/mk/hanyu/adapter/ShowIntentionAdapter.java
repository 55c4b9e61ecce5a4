/*
 * Lists intention clients with name, planned start and end dates and a status label, plus a radio
 * button that allows at most one selected row. The public isCheck list holds one flag per
 * position. A tap on the radio button updates those flags, reports the position to the
 * MyOnClickListener and redraws every row. A tap elsewhere on the row opens
 * IntentionClientDetailsActivity for that client's uuid.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.ShowIntentionItemBean;
import com.mk.hanyu.ui.activity.IntentionClientDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowIntentionAdapter extends RecyclerView.Adapter<ShowIntentionAdapter.MyViewHolder> {
    private Context context;
    private MyOnClickListener listener;
    /**
     * One flag per item; only the constructor fills it, each entry false, so it stays sized to the
     * list passed there.
     */
    public List<Boolean> isCheck = new ArrayList<>();
    private List<ShowIntentionItemBean.ResultDataListBean> list;

    public interface  MyOnClickListener {
        void OnClick(int position);
    }

    public void setListener(MyOnClickListener listener) {
        this.listener = listener;
    }

    public ShowIntentionAdapter(Context context, List<ShowIntentionItemBean.ResultDataListBean> list) {
        this.context = context;
        this.list = list;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                isCheck.add(false);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater. from(context).inflate(R.layout.show_intention_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck.get(position)) {
                    holder.name.setChecked(false);
                    isCheck.set(position,false);
                } else {
                    holder.name.setChecked(true);
                    for (int i = 0; i < isCheck.size(); i++) {
                        isCheck.set(i,false);
                    }
                    isCheck.set(position,true);
                }
                listener.OnClick(position);
                // A full rebind is needed so the previously selected row's radio button turns off.
                notifyDataSetChanged();
            }
        });

        if (isCheck.get(position)) {
            holder.name.setChecked(true);
        } else {
            holder.name.setChecked(false);
        }
        // Maps the status code to a label: JL to 建立 (created), TJ to 提交 (submitted), SH to 审核
        // (reviewed); there is no default branch, so any other code sets no text here.
        switch (list.get(position).getP_status()) {
            case "JL":
                holder.statusTv.setText("建立");
                break;
            case "TJ":
                holder.statusTv.setText("提交");
                break;
            case "SH":
                holder.statusTv.setText("审核");
                break;
        }

        holder.nameTv.setText(list.get(position).getCustomer_name());
        holder.nameTv.setSelected(true);
        holder.riqiTv.setText(list.get(position).getPlan_begin_date());
        holder.riqiTv.setSelected(true);
        holder.riqiEndTv.setText(list.get(position).getPlan_end_date());
        holder.riqiEndTv.setSelected(true);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IntentionClientDetailsActivity.class);
                // The detail screen receives the client's uuid under the key purposeCusId.
                intent.putExtra("purposeCusId",list.get(position).getUuid());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        //意向客户名称
        TextView  nameTv;
        //意向客户计划的开始日期
        TextView riqiTv;
        //意向客户计划的结束日期
        TextView riqiEndTv;
        RadioButton name;
        TextView statusTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (RadioButton) itemView.findViewById(R.id.show_intention_choose);
            nameTv = (TextView) itemView.findViewById(R.id.show_intention_customer_name);
            riqiTv = (TextView) itemView.findViewById(R.id.show_intention_plan_begin_date);
            riqiEndTv = (TextView) itemView.findViewById(R.id.show_intention_plan_end_date);
            statusTv = (TextView) itemView.findViewById(R.id.show_intention_p_status);
        }
    }
}
