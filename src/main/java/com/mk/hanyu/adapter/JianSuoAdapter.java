/*
 * Lists one of three kinds of items in jiansuo_item rows, chosen by the typeId given to the
 * constructor. Type 1 shows building names from loudonglist, 2 shows unit names from danyuanlist,
 * and 3 shows room descriptions from fanghaolist. The addData methods only store a list and notify
 * nothing, and getItemCount and onBindViewHolder both switch on the same typeId. A tap on a row
 * reports its position to the listener.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.hanyu.bean.DanYuanBean;
import com.mk.hanyu.bean.FangHaoBean;
import com.mk.hanyu.bean.LouDongBean;
import com.mk.hanyu.main.R;

import java.util.List;

public class JianSuoAdapter extends RecyclerView.Adapter<JianSuoAdapter.MyViewHolder> {

    private Context context;
    private List<LouDongBean> loudonglist;
    private List<DanYuanBean> danyuanlist;
    private List<FangHaoBean.RoomListBean> fanghaolist;
    /**
     * typeId is unboxed by each switch, so it must be non-null; values other than 1, 2 or 3 give
     * an empty list.
     */
    private Integer typeId;
    public interface onMyClickListener{
        void onClick(Integer position);
    }

    private onMyClickListener listener;
    public void setListener(onMyClickListener listener){
        this.listener=listener;
    }
    public JianSuoAdapter(Context context, Integer typeId) {
        this.context = context;
        this.typeId = typeId;
    }
    public void addDataLoudong(List<LouDongBean> loudonglist) {
        this.loudonglist=loudonglist;
    }
    public void addDataDanyuan(List<DanYuanBean> danyuanlist) {
        this.danyuanlist=danyuanlist;
    }
    public void addDataFanghao(List<FangHaoBean.RoomListBean> fanghaolist) {
        this.fanghaolist=fanghaolist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root gives the row no layout params from the RecyclerView, so its
        // layout manager supplies default ones.
        return new MyViewHolder(View.inflate(context, R.layout.jiansuo_item, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        switch (typeId) {
            case 1:
                holder.jiansuoTv.setText(loudonglist.get(position).getFname());
                break;
            case 2:
                holder.jiansuoTv.setText(danyuanlist.get(position).getUnit());
                break;
            case 3:
                // An empty unit leaves the unit part out. Example: fname A, unit 2 and rno 101
                // show "A     单元: 2     房间编号: 101"; with unit "" they show "A     房间编号: 101".
                // getUnit must not return null.
                if (!fanghaolist.get(position).getUnit().equals("")) {
                    holder.jiansuoTv.setText(fanghaolist.get(position).getFname() + "     单元: " +
                            fanghaolist.get(position).getUnit() + "     房间编号: " +
                            fanghaolist.get(position).getRno());
                } else {
                    holder.jiansuoTv.setText(fanghaolist.get(position).getFname() + "     房间编号: " +
                            fanghaolist.get(position).getRno());
                }

                break;
            default:
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any row is tapped; it receives the position
                // captured at bind.
                listener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        int size = 0;
        // A list that has not been supplied counts as zero rows.
        switch (typeId) {
            case 1:
                if (loudonglist != null) {
                    size = loudonglist.size();
                }
                break;
            case 2:
                if (danyuanlist!=null) {
                    size = danyuanlist.size();
                }
                break;
            case 3:
                if (fanghaolist!=null) {
                    size = fanghaolist.size();
                }
                break;
            default:
                break;
        }
        return size;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView jiansuoTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            jiansuoTv = itemView.findViewById(R.id.jiansuo_itemTv);
        }
    }
}
