/*
 * Fills a ListView from PatorClean.ListBean records, showing each record's task text, status,
 * date, cleaners and location. getView inflates a row only when none is recycled and binds a
 * ViewHodler through ButterKnife. The holder is kept in the row's tag, and every call resets the
 * colours and visibilities, so a reused row never keeps settings from its earlier record.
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

import com.mk.hanyu.entity.PatorClean;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class PatorCleanAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor argument, which getCount needs to be non-null.
     */
    private List<PatorClean.ListBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PatorCleanAdapter(Context context, List<PatorClean.ListBean> list){
        this.list = list ;
        layoutInflater = LayoutInflater.from(context) ;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PatorClean.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // A null parent means the row root's layout_* attributes are not applied against the
            // ListView.
            convertView = layoutInflater.inflate(R.layout.pator_operator_item,null);
            ViewHodler hodler = new ViewHodler(convertView) ;
            convertView.setTag(hodler);
        }
        // Every inflated row gets its holder above, so this cast always finds a ViewHodler.
        ViewHodler hodler = (ViewHodler) convertView.getTag();
        PatorClean.ListBean bean = getItem(position);
        hodler.mTvPatorItemAddress.setText(bean.getCleaningtasks());
        // Only an exact match of this literal turns the label red. Any other status is shown
        // green, and a null status throws here.
        if(bean.getCstatus().equals("未完成")){
            hodler.mTvPatorItemStruts.setTextColor(Color.RED);
            hodler.mTvPatorItemStruts.setText(bean.getCstatus());
        }else{
            hodler.mTvPatorItemStruts.setText(bean.getCstatus());
            hodler.mTvPatorItemStruts.setTextColor(Color.GREEN);
        }
        // This date goes in the person-time field. The begin and end time fields are left as the
        // layout defines them.
        hodler.mTvPatorPersonTime.setText(bean.getScrq());
        // Both visibilities are set on every call, so a recycled row always has the same layout.
        hodler.youxiaoqi.setVisibility(View.GONE);//有效期的隐藏
        hodler.baojie.setVisibility(View.VISIBLE);
        hodler.mTvPatorBaojieren.setText(bean.getCleaners());//保洁人
        hodler.mTvPatorQuYu.setText(bean.getTasklocation());//区域
        return convertView ;
    }

    class ViewHodler {
        @BindView(R.id.tv_pator_item_address)
        TextView mTvPatorItemAddress;
        @BindView(R.id.tv_pator_item_struts)
        TextView mTvPatorItemStruts;//状态
        @BindView(R.id.tv_pator_person_time)
        TextView mTvPatorPersonTime;//日期
        @BindView(R.id.youxiaoqi)
        LinearLayout youxiaoqi;//有效期的隐藏
        @BindView(R.id.tv_pator_begin_time)
        TextView mTvPatorBeginTime;//开始时间
        @BindView(R.id.tv_pator_end_time)
        TextView mTvPatorEndTime;//结束时间
        @BindView(R.id.baojie)
        LinearLayout baojie;//保洁人一栏
        @BindView(R.id.tv_pator_baojieren)
        TextView mTvPatorBaojieren;//保洁人
        @BindView(R.id.tv_pator_quyu)
        TextView mTvPatorQuYu;//区域

        ViewHodler(View view) {
            // Fills every annotated field at once. A row lacking any bound id fails when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
