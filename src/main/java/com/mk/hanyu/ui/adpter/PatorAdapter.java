/*
 * Fills a ListView from a list of PatorMsg records, showing each record's name, a completed or
 * incomplete label, and two dates. getView inflates a row only when no recycled view is offered,
 * keeps its TextViews in a ViewHodler stored as the row's tag, and reuses that holder on later
 * calls.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.PatorMsg;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 *巡更的主页面的适配器
 */
public class PatorAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor argument. The adapter keeps the caller's reference, which must
     * be non-null for getCount.
     */
    private List<PatorMsg> list = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PatorAdapter(Context context, List<PatorMsg> list){
        this.list = list ;
        layoutInflater = LayoutInflater.from(context) ;
    }
    @Override
    public int getCount() {
        return list.size() ;
    }

    @Override
    public PatorMsg getItem(int position) {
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
            // With a null parent, the layout_* attributes of the row's root are not applied
            // against the ListView.
            convertView = layoutInflater.inflate(R.layout.pator_item,null) ;
            ViewHodler hodler = new ViewHodler(convertView) ;
            convertView.setTag(hodler);
        }
        // The tag always holds a ViewHodler, because every newly inflated row receives one above.
        ViewHodler hodler = (ViewHodler) convertView.getTag() ;
        PatorMsg patorMsg = getItem(position);
        hodler.tv_pator_item_msg.setText(patorMsg.getEname());
        // Only the exact value "0" shows as unfinished in red, and any other value shows as
        // finished in green. A null status throws here.
        if(patorMsg.getStruts().equals("0")){
            hodler.tv_pator_item_struts.setTextColor(Color.RED);
            hodler.tv_pator_item_struts.setText("未完成");
        }else{
            hodler.tv_pator_item_struts.setText("已完成");
            hodler.tv_pator_item_struts.setTextColor(Color.GREEN);
        }
        hodler.tv_pator_item_start.setText(patorMsg.getMhdate());
        hodler.tv_pator_item_end.setText(patorMsg.getMedate());
        return convertView ;
    }

    /**
     * Caches the four TextViews of one row so getView skips findViewById on reuse.
     */
    class ViewHodler {
        TextView tv_pator_item_msg ;//巡更内容
        TextView tv_pator_item_struts ;//状态
        TextView tv_pator_item_start ;//日期
        TextView tv_pator_item_end ;

        public ViewHodler(View v){
            tv_pator_item_msg = (TextView) v.findViewById(R.id.tv_pator_item_msg) ;
            tv_pator_item_struts = (TextView) v.findViewById(R.id.tv_pator_item_struts) ;
            tv_pator_item_start = (TextView) v.findViewById(R.id.tv_pator_item_start) ;
            tv_pator_item_end = (TextView) v.findViewById(R.id.tv_pator_item_end) ;
        }
    }
}
