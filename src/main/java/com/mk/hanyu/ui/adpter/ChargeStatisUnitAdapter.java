/*
 * Feeds ChargeItemMsg.ListBean entries to a RecyclerView, one charge_item_unit_msg_layout card
 * each. The adapter is also the click listener for every card it creates. onBindViewHolder fills
 * ten text fields and stores the position as the tag of the row's LinearLayout, and onClick reads
 * an Integer tag from the clicked view and forwards the view and position to the
 * OnItemClickListener. Views come from a ButterKnife-bound ViewHolder.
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

import com.mk.hanyu.entity.ChargeItemMsg;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class ChargeStatisUnitAdapter extends RecyclerView.Adapter<ChargeStatisUnitAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The constructor replaces this with the caller's list, not a copy, and getItemCount treats a
     * null list as empty.
     */
    private List<ChargeItemMsg.ListBean> mList = new ArrayList<>();

    public ChargeStatisUnitAdapter(OnItemClickListener onItemClickListener, List<ChargeItemMsg.ListBean> chargeList, Context activity) {
        mOnItemClickListener = onItemClickListener;
        mList = chargeList;
        mContext = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_item_unit_msg_layout, parent, false);
        // A single listener, this adapter, is attached to every created view, so clicks are told
        // apart only by the view's tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position comes from the RecyclerView, so it is always within getItemCount for the
        // current list.
        ChargeItemMsg.ListBean listBean = mList.get(position);
        holder.mTvChargeUnitItemFno.setText(listBean.getFno());
        holder.mTvChargeUnitItemMoney.setText(listBean.getCollections());
        holder.mTvChargeUnitItemManner.setText(listBean.getManner());
        holder.mTvChargeUnitItemIncoice.setText(listBean.getIncoice());
        holder.mTvChargeUnitItemFdate.setText(listBean.getFdate());
        holder.mTvChargeUnitItemEdate.setText(listBean.getEdate());
        holder.mTvChargeUnitItemJdate.setText(listBean.getJfdate());
        holder.mTvChargeUnitItemSname.setText(listBean.getSname());
        holder.mTvChargeUnitItemDef2.setText(listBean.getDef2());
        // The address is joined with dashes, for example ban "3", unit "2" and rno "101" give
        // "3-2-101".
        String rname = listBean.getBan() + "-" + listBean.getUnit() + "-" + listBean.getRno();
        holder.mTvChargeUnitItemAddress.setText(rname);
        // The tag is reset on every bind, so a recycled card reports its current position, not an
        // older one.
        holder.mChargeItemUnitMsgLayout.setTag(position);
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The tag is cast to Integer and unboxed to an int position; with no listener set,
            // clicks are ignored.
            mOnItemClickListener.onItemClickListener(view, (Integer) view.getTag());
        }
    }

    /**
     * Receives the clicked view and the adapter position taken from its tag.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }


    /**
     * Its fields are filled by ChargeStatisUnitAdapter$ViewHolder$$ViewBinder when the constructor
     * calls ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_charge_unit_item_fno)
        TextView mTvChargeUnitItemFno;
        @BindView(R.id.tv_charge_unit_item_money)
        TextView mTvChargeUnitItemMoney;
        @BindView(R.id.tv_charge_unit_item_manner)
        TextView mTvChargeUnitItemManner;
        @BindView(R.id.tv_charge_unit_item_incoice)
        TextView mTvChargeUnitItemIncoice;
        @BindView(R.id.tv_charge_unit_item_fdate)
        TextView mTvChargeUnitItemFdate;
        @BindView(R.id.tv_charge_unit_item_edate)
        TextView mTvChargeUnitItemEdate;
        @BindView(R.id.tv_charge_unit_item_jdate)
        TextView mTvChargeUnitItemJdate;
        @BindView(R.id.tv_charge_unit_item_sname)
        TextView mTvChargeUnitItemSname;
        @BindView(R.id.tv_charge_unit_item_def2)
        TextView mTvChargeUnitItemDef2;
        @BindView(R.id.tv_charge_unit_item_address)
        TextView mTvChargeUnitItemAddress;
        @BindView(R.id.charge_item_unit_msg_layout)
        LinearLayout mChargeItemUnitMsgLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
