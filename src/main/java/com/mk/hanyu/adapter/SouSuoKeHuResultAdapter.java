/*
 * Shows customer search results, one row per KeHuResultBean with area, building, unit, room
 * number, build area, fee mark and customer name, and reports the position of a tapped row to the
 * onMyClickListener. ButterKnife attaches the views in the holder's constructor through the
 * matching ViewBinder. addData replaces the list without notifying, so the caller must trigger the
 * redraw.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.bean.KeHuResultBean;
import com.mk.hanyu.main.R;

import java.util.List;

public class SouSuoKeHuResultAdapter extends RecyclerView.Adapter<SouSuoKeHuResultAdapter.MyViewHolder> {
    private Context context;
    private List<KeHuResultBean> list;
    private onMyClickListener listener;

    public interface onMyClickListener {
        void onClick(Integer position);
    }

    public void setListener(onMyClickListener listener) {
        this.listener = listener;
    }

    public SouSuoKeHuResultAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<KeHuResultBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.sousuokehu_result_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.kehuResultAreaName.setText(list.get(position).getArea_name());
        holder.kehuResultFloorinfoName.setText(list.get(position).getFloorinfo_name());
        holder.kehuResultUnit.setText(list.get(position).getUnit());
        holder.kehuResultRno.setText(list.get(position).getRno());
        // Appends the square-metre unit to the build area.
        holder.kehuResultBuildarea.setText(list.get(position).getBuildarea()+"m²");
        // The fee marks 欠费 (in arrears) and 已缴 (paid) each get their own background colour; any
        // other mark gets a #ffffff background.
        if (list.get(position).getFmark().equals("欠费")) {
            holder.kehuResultFmark.setBackgroundColor(Color.parseColor("#E49797"));
            holder.kehuResultFmark.setText(list.get(position).getFmark());
        } else if (list.get(position).getFmark().equals("已缴")) {
            holder.kehuResultFmark.setBackgroundColor(Color.parseColor("#53B8E9"));
            holder.kehuResultFmark.setText(list.get(position).getFmark());
        }  else  {
            holder.kehuResultFmark.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.kehuResultFmark.setText("");
        }

        // Sets the raw mark after every branch above, so this text replaces whatever the branch
        // set, including the empty text of the else branch.
        holder.kehuResultFmark.setText(list.get(position).getFmark());
        holder.kehuResultCname.setText(list.get(position).getCname());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the position captured when the row was bound.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until addData supplies a non-null list.
        return list!=null ? list.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.kehu_result_area_name)
        TextView kehuResultAreaName;
        @BindView(R.id.kehu_result_floorinfo_name)
        TextView kehuResultFloorinfoName;
        @BindView(R.id.kehu_result_unit)
        TextView kehuResultUnit;
        @BindView(R.id.kehu_result_rno)
        TextView kehuResultRno;
        @BindView(R.id.kehu_result_buildarea)
        TextView kehuResultBuildarea;
        @BindView(R.id.kehu_result_fmark)
        TextView kehuResultFmark;
        @BindView(R.id.kehu_result_cname)
        TextView kehuResultCname;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; the returned unbinder is not kept.
            ButterKnife.bind(MyViewHolder.this,itemView);
        }
    }
}
