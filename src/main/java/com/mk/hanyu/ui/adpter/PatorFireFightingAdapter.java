/*
 * Adapts a list of fire-fighting patrol tasks to rows of the pator_operator_item layout, showing
 * each task's name, status and date. getView inflates a row only when no recycled view is offered
 * and keeps its ViewHodler in the view's tag. Every call then refills the same widgets from the
 * item at that position. The adapter holds the caller's list itself, so changes to that list show
 * once the adapter is told its data changed.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.PatorFireFighting;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class PatorFireFightingAdapter extends BaseAdapter {

    private List<PatorFireFighting.ListBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PatorFireFightingAdapter(Context context, List<PatorFireFighting.ListBean> list) {
        // The caller's list replaces the empty default, so a null argument makes getCount throw.
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PatorFireFighting.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.pator_operator_item, null);
            ViewHodler hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }
        // The holder is read from the tag on both paths, so a freshly inflated row and a recycled
        // one are filled the same way.
        ViewHodler hodler =(ViewHodler) convertView.getTag();
        PatorFireFighting.ListBean bean = getItem(position);
        hodler.mTvPatorItemAddress.setText(bean.getTaskname());
        // equals is called on the status, so a null status throws. Any value other than the exact
        // literal takes the green branch, including an empty string. Both branches set the color
        // because a recycled row keeps the color of the item it showed before.
        if (bean.getCstatus().equals("未完成")){
            hodler.mTvPatorItemStruts.setTextColor(Color.RED);
            hodler.mTvPatorItemStruts.setText(bean.getCstatus());
        }else {
            hodler.mTvPatorItemStruts.setText(bean.getCstatus());
            hodler.mTvPatorItemStruts.setTextColor(Color.GREEN);
        }
        hodler.mTvPatorPersonTime.setText(bean.getScrq());
        // The youxiaoqi block is hidden on every row whatever the item holds, because the layout
        // is shared with PatorOperatorAdapter.
        hodler.youxiaoqi.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHodler {
        @BindView(R.id.tv_pator_item_address)
        TextView mTvPatorItemAddress;
        @BindView(R.id.tv_pator_item_struts)
        TextView mTvPatorItemStruts;
        @BindView(R.id.tv_pator_person_time)
        TextView mTvPatorPersonTime;
        @BindView(R.id.youxiaoqi)
        LinearLayout youxiaoqi;

        ViewHodler(View view) {
            // Fills the four annotated fields from the given row view; a missing id fails here, at
            // holder creation.
            ButterKnife.bind(this,view);
        }
    }
}
