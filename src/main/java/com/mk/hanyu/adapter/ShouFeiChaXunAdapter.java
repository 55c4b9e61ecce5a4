/*
 * Shows charge-inquiry rows, each with a radio button for the name plus date, amount and times,
 * and allows at most one selected row. The selection is kept in the public isCheck list, one flag
 * per position, which the constructor and setData fill with false. A tap on a radio button updates
 * the flags, reports the position to the MyOnClickListener set through setListener, then redraws
 * every row so each radio button matches its flag.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mk.hanyu.bean.ChargeInquiryBean;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class ShouFeiChaXunAdapter extends RecyclerView.Adapter<ShouFeiChaXunAdapter.MyViewHolder> {
    private List<ChargeInquiryBean> list;
    private Context context;
    private MyOnClickListener listener;
    /**
     * Indexed in parallel with list; onBindViewHolder reads isCheck.get(position), so it must hold
     * at least as many entries as list has items.
     */
    public List<Boolean> isCheck = new ArrayList<>();

    public ShouFeiChaXunAdapter(Context context,List<ChargeInquiryBean> list) {
        this.context = context;
        this.list = list;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                isCheck.add(false);
            }
        }
    }

    public interface  MyOnClickListener {
        /**
         * Called after every tap on a row's radio button, when isCheck already holds the new
         * choice.
         */
        void OnClick(int position);
    }

    public void setListener(MyOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater. from(context).inflate(R.layout.shoufeichaxun_item,parent,false));
    }

    /**
     * Replaces the data and appends one false flag per new item to the entries isCheck already
     * holds; it does not call notifyDataSetChanged itself.
     */
    public void setData(List<ChargeInquiryBean> list) {
        this.list = list;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                isCheck.add(false);
            }
        }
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
                // Rebinding every row is what turns off the previously selected radio button,
                // which this holder cannot reach.
                notifyDataSetChanged();
            }
        });

        if (isCheck.get(position)) {
            holder.name.setChecked(true);
        } else {
            holder.name.setChecked(false);
        }
        holder.name.setText(list.get(position).getCname());
        holder.riqiTv.setText(list.get(position).getJdate());
        holder.jineTv.setText(list.get(position).getAmount());
        holder.cishuTv.setText(list.get(position).getTimes());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton name;
        TextView riqiTv;
        TextView jineTv;
        TextView  cishuTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (RadioButton) itemView.findViewById(R.id.shoufeiName);
            riqiTv = (TextView) itemView.findViewById(R.id.shoufeiRiqi);
            jineTv = (TextView) itemView.findViewById(R.id.shoufeiJine);
            cishuTv = (TextView) itemView.findViewById(R.id.shoufeiCishu);
        }
    }
}
