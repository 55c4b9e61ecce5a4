/*
 * Shows temporary fee rows, each with a fee item, amount, begin time and end time, read by
 * position from the static list LinShiShouFeiActivity.linShiShouFeiList. Taps on the fee item,
 * begin time and end time are passed, with the row's views, to three separately registered
 * listeners so the caller can fill them in. The delete button removes the row from the static list
 * itself. Every listener must be registered before its view is tapped.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mk.hanyu.bean.LinShiShouFeiBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.activity.LinShiShouFeiActivity;

import java.util.List;

public class LinShiShouFeiAdapter extends RecyclerView.Adapter<LinShiShouFeiAdapter.MyViewHolder>{
    private Context context;
    private List<LinShiShouFeiBean> list;
    private boolean isFirst = true;

    public LinShiShouFeiAdapter(Context context){
        this.context = context;
    }



    /**
     * All three callbacks share this shape: the row position plus the row's four views.
     */
    public interface setfeiyongxiangListener{
        void onClick(int position,TextView feiyongxiang,EditText jine,TextView beginTime,TextView endTime);
    }
    private   setfeiyongxiangListener feiyongxiangListener;
    public void setfeiyongxiang(setfeiyongxiangListener feiyongxiangListener){
        this.feiyongxiangListener = feiyongxiangListener;
    }

    public interface SetBeginTimeListener{
        void onBeginClick(int position,TextView feiyongxiang,EditText jine,TextView beginTime,TextView endTime);
    }
    private SetBeginTimeListener setBeginTimeListener;
    public void SetBeginTime(final SetBeginTimeListener setBeginTimeListener){
        this.setBeginTimeListener = setBeginTimeListener;
    }

    public interface SetEndTimeListener{
        void onEndClick(int position,TextView feiyongxiang,EditText jine,TextView beginTime,TextView endTime);
    }
    private SetEndTimeListener endTimeListener;
    public void setEndTime(final SetEndTimeListener endTimeListener){
        this.endTimeListener = endTimeListener;
    }


    public void setData(List<LinShiShouFeiBean> list){
        this.list = list;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.linshishoufei_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind reads the same static list that getItemCount sizes, so position is in range at
        // bind time.
        holder.beginTime.setText(LinShiShouFeiActivity.linShiShouFeiList.get(position).getBeginTime());
        holder.endTime.setText(LinShiShouFeiActivity.linShiShouFeiList.get(position).getEndTime());
        holder.jine.setText(LinShiShouFeiActivity.linShiShouFeiList.get(position).getJine());
        holder.feiyongxiang.setText(LinShiShouFeiActivity.linShiShouFeiList.get(position).getFeiyongXiang());
        holder.feiyongxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets this holder's current views, so whatever it writes into them
                // shows in this row.
                feiyongxiangListener.onClick(position,holder.feiyongxiang,holder.jine,holder.beginTime,holder.endTime);
            }
        });
        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyItemRemoved reports the removed row, and notifyDataSetChanged then rebinds
                // every row so the positions captured by these click handlers match the shorter
                // list. Example: deleting row 1 of 3 leaves 2 rows, and the old row 2 is rebound
                // as position 1.
                LinShiShouFeiActivity.linShiShouFeiList.remove(position);
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }
        });
        holder.beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBeginTimeListener.onBeginClick(position,holder.feiyongxiang,holder.jine,holder.beginTime,holder.endTime);
            }
        });
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTimeListener.onEndClick(position,holder.feiyongxiang,holder.jine,holder.beginTime,holder.endTime);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null static list gives zero rows.
        return LinShiShouFeiActivity.linShiShouFeiList!=null?LinShiShouFeiActivity.linShiShouFeiList.size():0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * jine is the only editable field; the others show text set here or by the listeners.
         */
        TextView feiyongxiang,beginTime,endTime;
        TextView shanchu;
        EditText jine;

        public MyViewHolder(View itemView) {
            super(itemView);
            feiyongxiang = (TextView) itemView.findViewById(R.id.feiyongxiang);
            jine = (EditText) itemView.findViewById(R.id.jine);
            beginTime = (TextView) itemView.findViewById(R.id.beginTime);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            shanchu = (TextView) itemView.findViewById(R.id.shanchu);

        }
    }
}
