/*
 * Innermost level of the nested room lists. Each room is a single TextView showing its room text,
 * with its id stored as the view tag and its background coloured by status. The adapter itself is
 * the click listener of every item view. On a click it reads the tag and reports it as the string
 * passed up through EStateRoomAdapter2 and EStateRoomAdapter1.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.hanyu.entity.ESUnitRoom;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class EStateRoomAdapter3 extends RecyclerView.Adapter<EStateRoomAdapter3.ViewHodler> implements View.OnClickListener {

    /**
     * Package-private and held by reference, so changes the caller makes to the list stay visible
     * here.
     */
    List<ESUnitRoom.ESUR.ESU.ESR> list = new ArrayList<>();
    Context context;

    public EStateRoomAdapter3(List<ESUnitRoom.ESUR.ESU.ESR> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a TextView, because the holder casts itemView to TextView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent,false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new ViewHodler(view);
    }

    @Override
    public void onClick(View v) {
        // The tag is set on every bind, so a click reports the id of the room currently shown. The
        // cast needs that id to be a String or null.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (String)v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {
        // 绑定数据
        if (holder instanceof ViewHodler) {
            holder.tv.setText(list.get(position).getRno());
            holder.tv.setTag(list.get(position).getId());
            // The three known status literals map to the green, blue and indigo colour resources,
            // and any other value gets orange. Status must be non-null, since equals is called on
            // it.
            if (list.get(position).getStatus().equals("空置")) {
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.green));
            } else if (list.get(position).getStatus().equals("已租")) {
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.blue));
            } else if (list.get(position).getStatus().equals("已入住")) {
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.indigo));
            } else {
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.orange));
            }
        }
    }

    @Override
    public int getItemCount() {
        // 获得数据总数
        return list == null ? 0 : list.size();
    }

    /**
     * The holder needs no view lookups, because the whole item view is the TextView.
     */
    class ViewHodler  extends RecyclerView.ViewHolder {
        public final TextView tv;

        public ViewHodler(View itemView) {
            super(itemView);
            tv = (TextView) itemView;
        }
    }
}
