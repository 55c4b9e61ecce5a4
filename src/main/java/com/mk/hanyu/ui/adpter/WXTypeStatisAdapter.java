/*
 * Feeds a list of WXTypeStatis.ListBean into list rows, each showing a status and a count, and
 * optionally a time. getView inflates a row only when no recycled view is passed in and attaches a
 * ViewHolder to it as its tag. It then fills that holder from the bean at the given position. The
 * isShow flag is fixed by the chosen constructor and decides whether the time row is shown and
 * filled.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.WXTypeStatis;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class WXTypeStatisAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Both constructors replace this empty list with the caller's list, so the caller's later
     * changes show up here, and a null argument makes getCount throw.
     */
    private List<WXTypeStatis.ListBean> list = new ArrayList<>();
    LayoutInflater mLayoutInflater;
    private boolean isShow = false;

    public WXTypeStatisAdapter(Context context, List<WXTypeStatis.ListBean> list) {
        mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Same as the two-argument constructor, but isShow = true also shows each row's time line with
     * the bean's gs value.
     */
    public WXTypeStatisAdapter(Context context, List<WXTypeStatis.ListBean> list,boolean isShow) {
        mContext = context;
        this.list = list;
        this.isShow = isShow;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WXTypeStatis.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters from the XML are not
            // applied to the row.
            convertView = mLayoutInflater.inflate(R.layout.wx_statis_item_layout, null);
            // The holder is created only for a newly inflated row, which is where the fixed labels
            // get set.
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        WXTypeStatis.ListBean bean = list.get(position);
        holder.mTvWxStatisItemUnit.setText(bean.getStatus());
        holder.mTvWxStatisItemCount.setText(bean.getCount());
        // The time row is only touched when isShow is true; otherwise it keeps the visibility
        // given in the layout. Because isShow never changes, recycled rows stay consistent.
        if(isShow){
            holder.ll_time_count.setVisibility(View.VISIBLE);
            holder.tv_wx_statis_item_time.setText(bean.getGs());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_wx_statis_item_one)
        TextView mTvWxStatisItemOne;
        @BindView(R.id.tv_wx_statis_item_unit)
        TextView mTvWxStatisItemUnit;
        @BindView(R.id.tv_wx_statis_item_two)
        TextView mTvWxStatisItemTwo;
        @BindView(R.id.tv_wx_statis_item_count)
        TextView mTvWxStatisItemCount;
        @BindView(R.id.ll_time_count)
        LinearLayout ll_time_count;
        @BindView(R.id.tv_wx_statis_item_time)
        TextView tv_wx_statis_item_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // These two labels never change, so they are set once per inflated row rather than on
            // every getView call.
            mTvWxStatisItemOne.setText("状态");
            mTvWxStatisItemTwo.setText("共计");
        }
    }
}
