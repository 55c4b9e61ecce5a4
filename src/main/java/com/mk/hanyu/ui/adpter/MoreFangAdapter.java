/*
 * Shows each property as a numbered row with its address and a check image, and lets the user
 * choose one. A tap on a row clears every flag in checkList, sets that row's flag and asks for a
 * redraw. getView then draws the check images. For the flagged row, it writes the room fields to
 * preferences and copies the row's address text into the static address. No row is flagged at the
 * start, so nothing is saved until the first tap.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mk.hanyu.entity.FangCan;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of properties. The chosen row's room values are written to the "setting"
 * preferences.
 */
public class MoreFangAdapter extends BaseAdapter{
    /**
     * checkList is filled to this list's size only in the constructor, so the two stay
     * index-aligned only while this list keeps its length.
     */
    List<FangCan> list =new ArrayList<FangCan>();
    Context context;
    private List<Boolean> checkList = new ArrayList<>();//record all the switches status in the listview
    public static String address = "";//房产的地址

    public MoreFangAdapter(Context context, List<FangCan> list) {
        this.context = context;
        this.list = list;
        //change all switch status to false
        for (int i = 0; i < list.size(); i++) {
            checkList.add(false);
        }

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =LayoutInflater.from(this.context);
        ViewHolder holder=null;
        if(convertView == null ){
            convertView = inflater.inflate(R.layout.morefang_list_items,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FangCan fang = (FangCan) getItem(position);
        // Row labels count from 1, so position 0 reads as property 1.
        holder.tv_morefang_id.setText("房产"+(position+1));
        // The address joins five room fields with dashes. For the chosen row, this same text is
        // later copied into address.
        holder.tv_morefang_address.setText(fang.getIname()+"-"+fang.getFname()+"-"+fang.getUnit()+"-"+fang.getRfloor()+"-"+fang.getRno());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting every flag first keeps at most one row chosen.
                for(int i=0;i<checkList.size();i++){
                    checkList.set(i,false);
                }
                checkList.set(position,true);
                MoreFangAdapter.this.notifyDataSetChanged();
            }
        });

        // The save runs each time the chosen row is drawn, not only on the tap, so scrolling the
        // row back into view commits the same values again. commit writes synchronously on the
        // calling thread.
        if(checkList.get(position)){
            holder.checkImg.setImageResource(R.drawable.selected_check);
            SharedPreferences sp = context.getSharedPreferences("setting",
                    context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("roomid", list.get(position).getRoomid());
            // The other room values follow the chosen row too, under the keys that login writes.
            edit.putString("item", fang.getIname());
            edit.putString("build", fang.getFname());
            edit.putString("danyuan", fang.getUnit());
            edit.putString("floor", fang.getRfloor());
            edit.putString("rno", fang.getRno());
            edit.putString("areaid", fang.getAreaid());
            edit.commit();
            address = holder.tv_morefang_address.getText().toString();
        }else{
            holder.checkImg.setImageResource(R.drawable.unselected_check);
        }
        return convertView;
    }

    public class ViewHolder{

        TextView tv_morefang_id;
        TextView tv_morefang_address;
        LinearLayout linearLayout;
        ImageView checkImg;

        public ViewHolder(View view){
            tv_morefang_id = (TextView) view.findViewById(R.id.tv_morefang_id);
            tv_morefang_address = (TextView) view.findViewById(R.id.tv_morefang_address);
            checkImg = (ImageView) view.findViewById(R.id.img_morefang_id);
            linearLayout = (LinearLayout) view.findViewById(R.id.ll_morefang_id);
        }
    }
}
