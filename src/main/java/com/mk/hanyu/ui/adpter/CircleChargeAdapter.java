/*
 * Shows the comments of one post, one row each. Each row has the commenter's name in blue followed
 * by a reply marker, then the trimmed comment text. The comment list comes from the constructor
 * and is kept by reference. getItemCount returns its size, or 0 when it is null, and that count
 * bounds the positions onBindViewHolder receives.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.CircleEntity;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class CircleChargeAdapter extends RecyclerView.Adapter<CircleChargeAdapter.ViewHolder> {
    List<CircleEntity.ListBean.CommentBean> mCommentBeans = new ArrayList<>();
    Context mContext;

    public CircleChargeAdapter(List<CircleEntity.ListBean.CommentBean> mCommentBeans, Context context) {
        this.mCommentBeans = mCommentBeans;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_charge_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
// get(position) runs only when the list is non-null and non-empty.
if(mCommentBeans!=null&&mCommentBeans.size()>0){
    CircleEntity.ListBean.CommentBean commentBean = mCommentBeans.get(position);
    // A null name is formatted as the text "null" rather than throwing.
    String names = String.format("%s 回复:",commentBean.getUName());
    // nameEnd marks the end of the name plus its trailing space. For example, "abc 回复:" gives 4,
    // so the blue span covers characters 0 to 3.
    int nameEnd = names.indexOf("回复");
    // Highlight the commenter's name in blue
    SpannableString styledText =
            new SpannableString(names);
    styledText.setSpan(new ForegroundColorSpan(Color.BLUE), 0, nameEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.mCircleChargeNames.setText(styledText);
    // trim removes leading and trailing whitespace from the comment text.
    holder.mCircleChargeContent.setText(commentBean.getContent().trim());
}else{
    holder.mCircleChargeNames.setVisibility(View.GONE);
    holder.mCircleChargeContent.setVisibility(View.GONE);
}

    }

    @Override
    public int getItemCount() {
        return mCommentBeans == null ? 0 : mCommentBeans.size();
    }

    /**
     * Static, because it needs nothing from the adapter; ButterKnife.bind fills both fields in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_charge_names)
        TextView mCircleChargeNames;
        @BindView(R.id.circle_charge_content)
        TextView mCircleChargeContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
