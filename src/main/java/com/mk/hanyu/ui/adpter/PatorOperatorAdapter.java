/*
 * Adapts a list of site inspection items to rows of the pator_operator_item layout. Each row shows
 * the inspection name, a colored status, a date, and a begin and an end time. getView reuses
 * recycled rows through a ViewHodler stored in the view's tag. The adapter reads the caller's list
 * directly, so it reflects later changes to that list.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.PatorOperater;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class PatorOperatorAdapter extends BaseAdapter {

    private List<PatorOperater.ListBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PatorOperatorAdapter(Context context, List<PatorOperater.ListBean> list) {
        // Assigns the caller's list over the empty default; null here makes getCount throw on
        // first use.
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PatorOperater.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            // The same row layout as PatorFireFightingAdapter; here the begin and end time fields
            // are filled rather than a block being hidden.
            convertView = layoutInflater.inflate(R.layout.pator_operator_item, null);
            ViewHodler hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }
        ViewHodler hodler =(ViewHodler) convertView.getTag();
        PatorOperater.ListBean bean = getItem(position);
        hodler.mTvPatorItemAddress.setText(bean.getSiteinspections());
        // A null status throws from equals. Only the exact literal turns the text red; anything
        // else is green. The color is set on both paths because recycled rows keep their old
        // color.
        if (bean.getSstatus().equals("未完成")){
            hodler.mTvPatorItemStruts.setTextColor(Color.RED);
            hodler.mTvPatorItemStruts.setText(bean.getSstatus());
        }else {
            hodler.mTvPatorItemStruts.setText(bean.getSstatus());
            hodler.mTvPatorItemStruts.setTextColor(Color.GREEN);
        }
        hodler.mTvPatorPersonTime.setText(bean.getScrq());
        // The begin and end times are written as given, with no formatting.
        hodler.mTvPatorBeginTime.setText(bean.getMhdate());
        hodler.mTvPatorEndTime.setText(bean.getMedate());
        return convertView;
    }

    class ViewHodler {
        @BindView(R.id.tv_pator_item_address)
        TextView mTvPatorItemAddress;
        @BindView(R.id.tv_pator_item_struts)
        TextView mTvPatorItemStruts;
        @BindView(R.id.tv_pator_person_time)
        TextView mTvPatorPersonTime;
        @BindView(R.id.tv_pator_begin_time)
        TextView mTvPatorBeginTime;
        @BindView(R.id.tv_pator_end_time)
        TextView mTvPatorEndTime;

        ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
