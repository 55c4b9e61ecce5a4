/*
 * Shows provisional-pass records in a RecyclerView, one row per ProvisionalPass.ListBean, and
 * reports clicks to two caller-supplied listeners. onCreateViewHolder inflates a row and makes the
 * adapter its click listener, and onClick forwards the clicked view's tag to the item listener.
 * onBindViewHolder picks the status area. A record in one of the two final states shows a coloured
 * label. Any other record shows refuse/pass buttons only when which is 1, and those buttons call
 * the yes/no listener. The adapter holds the caller's list reference, not a copy.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.ProvisionalPass;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class PassAdapter extends RecyclerView.Adapter<PassAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * This empty list is replaced by the constructor argument. If that argument is null,
     * getItemCount reports 0.
     */
    private List<ProvisionalPass.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnClickYesOrNoListener mOnClickYesOrNoListener = null;
    /**
     * Mode flag: only the value 1 shows the refuse/pass buttons for undecided records, and any
     * other value hides them.
     */
    private int which;

    public PassAdapter(Context context, List<ProvisionalPass.ListBean> list, OnRecyclerViewItemClickListener onItemClickListener, OnClickYesOrNoListener onClickYesOrNoListener, int which) {
        mContext = context;
        mList = list;
        mOnItemClickListener = onItemClickListener;
        mOnClickYesOrNoListener = onClickYesOrNoListener;
        this.which = which;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public void setOnClickYesOrNoListener(OnClickYesOrNoListener onClickYesOrNoListener) {
        mOnClickYesOrNoListener = onClickYesOrNoListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    public ProvisionalPass.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.provisional_pass_item_layout, parent, false);
        // One listener serves every row, so onClick tells rows apart only by the clicked view's
        // tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is cast to String and passed on unchanged, so the listener gets null when
            // the view carries no tag.
            mOnItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String status = mList.get(position).getAstatus();
        // Only these two literal values count as decided. The button bar is hidden and the label
        // shows the value, red for the first and green for the second.
        if ("拒绝".equals(status) || "允许".equals(status)) {
            holder.mLlPassItemStatus.setVisibility(View.GONE);
            holder.mTvPassStatus.setVisibility(View.VISIBLE);
            if ("拒绝".equals(status)) {
                holder.mTvPassStatus.setText("拒绝");
                holder.mTvPassStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.mTvPassStatus.setText("允许");
                holder.mTvPassStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            }

        } else {
            // INVISIBLE keeps the label's space in the layout, unlike the GONE used for the bar.
            holder.mTvPassStatus.setVisibility(View.INVISIBLE);
            if (which == 1) {
                holder.mLlPassItemStatus.setVisibility(View.VISIBLE);
                // Each bind replaces both button listeners, so a recycled row never acts on its
                // earlier record while the bar is shown.
                holder.mTvPassToRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mOnClickYesOrNoListener is called without a check, so it must be
                        // non-null whenever which is 1.
                        mOnClickYesOrNoListener.onClickYesOrNo("No", mList.get(position).getId(), mList.get(position));
                    }
                });

                holder.mTvPassToPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnClickYesOrNoListener.onClickYesOrNo("Yes", mList.get(position).getId(), mList.get(position));
                    }
                });
            } else {
                holder.mLlPassItemStatus.setVisibility(View.GONE);
            }
        }


        // Joins four fields with hyphens. For example, area "A", ban "3", unit "2" and roomid
        // "101" give "A-3-2-101", and a null part appears as "null".
        String address = mList.get(position).getArea() + "-" + mList.get(position).getBan()
                + "-" + mList.get(position).getUnit() + "-" + mList.get(position).getRoomid();
        holder.mTvPassUserAddress.setText(address);
        holder.mTvPassUsername.setText(mList.get(position).getUname());
        holder.mTvPassUserphone.setText(mList.get(position).getUtel());
        holder.mTvPassCustomName.setText(mList.get(position).getAname());
        holder.mTvPassCustomPhone.setText(mList.get(position).getAtel());
        // Appending "" makes the argument a String, so setText shows the value instead of treating
        // a number as a resource id.
        holder.mTvPassCustomNum.setText(mList.get(position).getAcount() + "");
        holder.mTvPassStartContent.setText(mList.get(position).getAreason());
        holder.mTvPassStartTime.setText(mList.get(position).getAbegintime());
        holder.mTvPassEndTime.setText(mList.get(position).getAendtime());
        // Stores the position as a String, for example "3", for onClick to hand to the item
        // listener.
        holder.mLlPassItem.setTag(position + "");
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pass_user_address)
        TextView mTvPassUserAddress;
        @BindView(R.id.tv_pass_username)
        TextView mTvPassUsername;
        @BindView(R.id.tv_pass_userphone)
        TextView mTvPassUserphone;
        @BindView(R.id.tv_pass_custom_name)
        TextView mTvPassCustomName;
        @BindView(R.id.tv_pass_custom_phone)
        TextView mTvPassCustomPhone;
        @BindView(R.id.tv_pass_custom_num)
        TextView mTvPassCustomNum;
        @BindView(R.id.tv_pass_status)
        TextView mTvPassStatus;
        @BindView(R.id.tv_pass_start_content)
        TextView mTvPassStartContent;
        @BindView(R.id.tv_pass_start_time)
        TextView mTvPassStartTime;
        @BindView(R.id.tv_pass_end_time)
        TextView mTvPassEndTime;
        @BindView(R.id.tv_pass_to_refuse)
        TextView mTvPassToRefuse;
        @BindView(R.id.tv_pass_to_pass)
        TextView mTvPassToPass;
        @BindView(R.id.ll_pass_item_status)
        LinearLayout mLlPassItemStatus;
        @BindView(R.id.ll_pass_item)
        LinearLayout mLlPassItem;

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets every field before onBindViewHolder runs. A layout
            // missing any id fails here.
            ButterKnife.bind(this, view);

        }
    }

    /**
     * flag is "No" from the refuse button and "Yes" from the pass button, with the record's id and
     * the record itself.
     */
    public interface OnClickYesOrNoListener {
        void onClickYesOrNo(String flag, int id, ProvisionalPass.ListBean data);
    }
}
