/*
 * Shows one dayin_info_item row per entry of four parallel string lists: content, begin time, end
 * time and amount. The adapter keeps the caller's list references, and each holder's TextViews are
 * filled by ButterKnife when the holder is built.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.main.R;

import java.util.List;

public class DaYinInfoAdapter extends RecyclerView.Adapter<DaYinInfoAdapter.MyViewHolder> {
    private Context context;
    private List<String> beginList;
    private List<String> endList;
    private List<String> moneyList;
    private List<String> contentList;

    public DaYinInfoAdapter(Context context, List<String> beginTime, List<String> endTime, List<String> money, List<String> content){
        this.context = context;
        this.beginList = beginTime;
        this.endList = endTime;
        this.moneyList = money;
        this.contentList = content;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.dayin_info_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row count comes from contentList alone, so the other lists need as many entries; for
        // example, three contents with two amounts throws IndexOutOfBoundsException at position 2.
        holder.dayinItemInname.setText(contentList.get(position));
        holder.dayinItemBegnTime.setText(beginList.get(position));
        holder.dayinItemEdateTime.setText(endList.get(position));
        holder.dayinItemJine.setText(moneyList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null contentList gives zero rows instead of an exception.
        return contentList!=null?contentList.size():0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dayin_item_inname)
        TextView dayinItemInname;
        @BindView(R.id.dayin_item_begnTime)
        TextView dayinItemBegnTime;
        @BindView(R.id.dayin_item_edateTime)
        TextView dayinItemEdateTime;
        @BindView(R.id.dayin_item_jine)
        TextView dayinItemJine;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
