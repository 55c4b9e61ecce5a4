/*
 * Binds fee rows for a payment screen, each showing a fee name, amount, start and end dates and a
 * checkbox. Checkbox state is kept in mCheckStates by position, set either by the row's own
 * checkbox or in bulk by setAllChecked, and applied on every bind. When remark is "0", taps on the
 * amount, row, checkbox and end date go to the matching callback together with the row's views, so
 * the caller can rewrite those views directly. addData must supply a non-null remark before rows
 * bind. An end-date tap marks its row in mEditedDates so that later binds keep the caller's dates
 * instead of reloading them from the bean.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mk.hanyu.bean.ShouKuanTaiBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouKuanTaiAdapter extends RecyclerView.Adapter<ShouKuanTaiAdapter.MyViewHolder> {
    private Context context;
    private String remark;
    /**
     * Becomes false after the first end-date tap. After that, no bind rewrites the start or end
     * dates of a row whose end date was tapped.
     */
    public boolean isFirst = true;
    /**
     * Positions whose end date was tapped; it is read with a false default, so a row that was
     * never tapped counts as not edited.
     */
    private SparseBooleanArray mEditedDates = new SparseBooleanArray();
    public boolean isJine = true;
    private CustomDatePicker mDatePicker;
    private Map<Integer,String> map = new HashMap<>();
    public MyCheckClick checkClick;
    public MyendDateClickClick endDateClick;
    public JineClick jineClick;
    public MyClickListener listener;
    public NoMyClickListener noMyClickListener;
    private List<ShouKuanTaiBean> list;
    private List<Boolean> booleanList;
    /**
     * Holds only checked positions as true; unchecking deletes the entry, so a missing key reads
     * as unchecked.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    public interface JineClick {
        void onClick(Integer position,TextView jine,TextView startTime,TextView endTime,TextView shouyinfeiyong);
    }

    public void setJineClick(JineClick click) {
        this.jineClick = click;
    }



    public interface  MyendDateClickClick {
        void onClick(Integer position,TextView endTime,TextView jine);
    }

    public void setEndDateClick(MyendDateClickClick click) {
        this.endDateClick = click;
    }


    public interface MyCheckClick {
        void onClick(Integer position,CheckBox checkBox);
    }

    public void setCheckClick(MyCheckClick click) {
        this.checkClick = click;
    }


    public interface MyClickListener {
        void onClick(Integer position,CheckBox checkBox);
    }

    public void setListener(MyClickListener listener) {
        this.listener = listener;
    }


    public interface NoMyClickListener {
        void onClickNo(boolean b);
    }

    public void setListener(NoMyClickListener listener) {
        this.noMyClickListener = listener;
    }

    public ShouKuanTaiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the rows and the remark together without notifying; the remark decides in
     * onBindViewHolder whether click callbacks are attached.
     */
    public void addData(List<ShouKuanTaiBean> list,String remark) {
        this.list = list;
        this.remark = remark;
    }

    /**
     * Rewrites the flag for every index from 0 to list.size()-1 but does not notify, so visible
     * checkboxes change only when a rebind happens.
     */
    public void setAllChecked(boolean checked) {
        mCheckStates.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                mCheckStates.put(i,checked);
            }
        }
    }

    public void cbData(List<Boolean> list) {
        this.booleanList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.shoukuantai_item,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never rebinds a holder made for one
        // row to a different row, and any text a callback wrote into a row's views stays with that
        // row.
        return position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        holder.shouyinfeiyong.setText(list.get(position).getInname());
        holder.jine.setText(list.get(position).getReceivables());
        // Callbacks are attached only when remark is "0"; with any other value the row shows its
        // data but these clicks are not wired here.
        if (remark.equals("0")) {
            holder.jine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jineClick.onClick(position,holder.jine,holder.startTime,holder.endTime,holder.shouyinfeiyong);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View view) {
                                                      listener.onClick(position,holder.checkBox);
                                                  }
                                              });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkClick.onClick(position,holder.checkBox);
                }
            });
            holder.endTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    endDateClick.onClick(position,holder.endTime,holder.jine);
                    // Recorded after the callback runs, so every later bind skips reloading this
                    // row's dates.
                    isFirst = false;
                    mEditedDates.put(position,true);
                }
            });
        }

        // Dates come from the bean until an end date is first tapped; after that only rows absent
        // from mEditedDates reload, e.g. once row 2's end date is tapped, rows 0 and 1 still
        // reload but row 2 keeps the caller's text.
        if (isFirst || !mEditedDates.get(position,false)) {
            holder.startTime.setText(list.get(position).getFdate());
            // The end date is parsed and reformatted through DateFormatUtils rather than shown as
            // stored.
            long eDate = DateFormatUtils.str2Long(list.get(position).getEdate(),false);
            holder.endTime.setText(DateFormatUtils.long2Str(eDate,false));
        }

        // The tag is set before the listener and before setChecked, so the listener reads this
        // row's position and the setChecked call below only writes back the value mCheckStates
        // already holds.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                int pos = (Integer) compoundButton.getTag();
                if (ischeck) {
                    mCheckStates.put(pos,true);
                } else {
                    mCheckStates.delete(pos);
                }
            }
        });
        // Applies the stored state on every bind, which is how a bulk setAllChecked becomes
        // visible.
        holder.checkBox.setChecked(mCheckStates.get(position,false));
    }

    @Override
    public int getItemCount() {
        return list!=null ? list.size():0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView endTime;
        TextView startTime;
        TextView shouyinfeiyong;
        TextView jine;
        public MyViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.shouyinCb);
            endTime = (TextView) itemView.findViewById(R.id.end_time);
            startTime = (TextView) itemView.findViewById(R.id.start_time);
            shouyinfeiyong = (TextView) itemView.findViewById(R.id.shouyi_feiyong);
            jine = (TextView) itemView.findViewById(R.id.shouyin_jine);
        }
    }

}
