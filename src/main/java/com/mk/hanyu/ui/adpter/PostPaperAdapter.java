/*
 * Feeds a RecyclerView with one row per AdminPaperPost.ListBean. Each holder inflates
 * admin_paper_post_item_layout, and onBindViewHolder fills its six text views from the bean's
 * getters and colors the state text by the exact state string. The constructor stores the caller's
 * list reference, and getItem returns the bean at a position.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.AdminPaperPost;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class PostPaperAdapter extends RecyclerView.Adapter<PostPaperAdapter.ViewHolder> {
    /**
     * The constructor replaces this with its argument, so the empty ArrayList lasts only until
     * then; getItemCount still returns 0 for a null list.
     */
    private List<AdminPaperPost.ListBean> mListBeen = new ArrayList<>();
    Context mContext;
    LayoutInflater mInflater;

    public PostPaperAdapter(List<AdminPaperPost.ListBean> listBeen, Context context) {
        mListBeen = listBeen;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView without adding it; RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.admin_paper_post_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminPaperPost.ListBean listBean = mListBeen.get(position);
        holder.mTvPostPaperContent.setText(listBean.getPcontent());
        holder.mTvPostPaperNo.setText("单号:" + listBean.getPno());
        // Joins getSpace6 and getSpace1 with one space, e.g. values "A" and "B" show as "A B".
        holder.mTvPostPaperTime.setText(listBean.getSpace6() + " " + listBean.getSpace1());
        holder.mTvPostPaperType.setText("类型:" + listBean.getPrange());
        holder.mTvPostPaperAddress.setText(listBean.getPaddress());
        holder.mTvPostPaperState.setText(listBean.getPstate());
        // The state color is chosen by exact string match: the first three fixed strings give red,
        // blue and green, and any other state uses the orange color resource. Every branch sets a
        // color, so a recycled holder never keeps the previous row's color.
        if (listBean.getPstate().equals("已申请")){
            holder.mTvPostPaperState.setTextColor(Color.RED);
            holder.mTvPostPaperState.setText(listBean.getPstate());
        } else if (listBean.getPstate().equals("已派工")){
            holder.mTvPostPaperState.setTextColor(Color.BLUE);
            holder.mTvPostPaperState.setText(listBean.getPstate());
        } else if (listBean.getPstate().equals("已完工")){
            holder.mTvPostPaperState.setTextColor(Color.GREEN);
            holder.mTvPostPaperState.setText(listBean.getPstate());
        }else {
            holder.mTvPostPaperState.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.mTvPostPaperState.setText(listBean.getPstate());
        }

    }

    public AdminPaperPost.ListBean getItem(int pos){
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return mListBeen.get(pos);
    }

    @Override
    public int getItemCount() {
        return mListBeen == null ? 0 : mListBeen.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_post_paper_content)
        TextView mTvPostPaperContent;
        @BindView(R.id.tv_post_paper_no)
        TextView mTvPostPaperNo;
        @BindView(R.id.tv_post_paper_time)
        TextView mTvPostPaperTime;
        @BindView(R.id.tv_post_paper_state)
        TextView mTvPostPaperState;
        @BindView(R.id.tv_post_paper_address)
        TextView mTvPostPaperAddress;
        @BindView(R.id.tv_post_paper_type)
        TextView mTvPostPaperType;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
