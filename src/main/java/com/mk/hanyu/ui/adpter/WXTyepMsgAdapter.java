/*
 * Lists WXTypeMsg.ListBean entries as rows showing address, number, name, content and a state text
 * whose color depends on its value. Row taps go to a listener together with a position. The
 * adapter itself is the click listener set on each inflated row view, and onClick passes that
 * view's tag as the position. onBindViewHolder stores the current position as the tag of the
 * tv_wx_type_item_layout view.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.WXTypeMsg;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class WXTyepMsgAdapter extends RecyclerView.Adapter<WXTyepMsgAdapter.ViewHolder> implements View.OnClickListener {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<WXTypeMsg.ListBean> mList = new ArrayList<>();
    private Context mContext;

    /**
     * The listener may be null, in which case taps are ignored. setOnItemClickListener can replace
     * it later.
     */
    public WXTyepMsgAdapter(Context context, List<WXTypeMsg.ListBean> mList, OnRecyclerViewItemClickListener listener) {
        mContext = context;
        this.mList = mList;
        mOnItemClickListener = listener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * An out-of-range position throws from List.get.
     */
    public WXTypeMsg.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wx_type_msg_item_layout, parent, false);
        // The listener is attached once per inflated view rather than per bind, so recycled rows
        // keep it.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is cast and unboxed to int, so the clicked view must carry an Integer tag.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WXTypeMsg.ListBean listBean = mList.get(position);
        String pstate = listBean.getPstate();
        // Example: "已派工" shows in blue, "已申请" in red and "已完工" in green. Any other value uses the
        // orange color resource. The color is set on every bind because a recycled row keeps its
        // last color.
        if (pstate.equals("已申请")) {
            holder.mTvWxTypeStatus.setTextColor(Color.RED);
            holder.mTvWxTypeStatus.setText(pstate);
        } else if (pstate.equals("已派工")) {
            holder.mTvWxTypeStatus.setTextColor(Color.BLUE);
            holder.mTvWxTypeStatus.setText(pstate);
        } else if (pstate.equals("已完工")) {
            holder.mTvWxTypeStatus.setTextColor(Color.GREEN);
            holder.mTvWxTypeStatus.setText(pstate);
        } else {
            holder.mTvWxTypeStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.mTvWxTypeStatus.setText(pstate);
        }
        holder.mTvWxTypeAddress.setText(listBean.getPaddress());
        holder.mTvWxTypeNo.setText(listBean.getPno());
        holder.mTvWxTypeName.setText(listBean.getPname());
        holder.mTvWxTypeContent.setText(listBean.getPcontent());
        // Re-tagged on every bind so a recycled row reports its current position, not an old one.
        holder.mTvWxTypeItemLayout.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wx_type_address)
        TextView mTvWxTypeAddress;
        @BindView(R.id.tv_wx_type_status)
        TextView mTvWxTypeStatus;
        @BindView(R.id.tv_wx_type_no)
        TextView mTvWxTypeNo;
        @BindView(R.id.tv_wx_type_name)
        TextView mTvWxTypeName;
        @BindView(R.id.tv_wx_type_content)
        TextView mTvWxTypeContent;
        @BindView(R.id.tv_wx_type_item_layout)
        LinearLayout mTvWxTypeItemLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * RecyclerView的ItemClick事件回调接口
     *
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
