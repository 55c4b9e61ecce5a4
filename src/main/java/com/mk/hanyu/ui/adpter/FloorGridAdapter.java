/*
 * Fills a RecyclerView grid with one TextView cell per room. Each cell shows the room id, gets a
 * background color chosen by the room's status string, and carries the room's id as its tag. The
 * adapter is the OnClickListener of every cell it creates, and on a click it passes the view and
 * that tag to the listener registered through setOnItemClickListener. setData supplies both the
 * Context used for colors and the list, while setDatas only swaps the list.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.hanyu.entity.FloorPlans1;
import com.mk.hanyu.main.R;

import java.util.List;

public class FloorGridAdapter extends RecyclerView.Adapter<FloorGridAdapter.ViewHodler> implements View.OnClickListener{

    List<FloorPlans1.Builds.BuildMsg> buildMsgList;
    Context context;

     /**
      * Empties the previously held list object in place, then points at the new one and redraws.
      * The Context is not touched, so setData must have run once before rows bind.
      */
     public void setDatas(List<FloorPlans1.Builds.BuildMsg> datas) {
          if(buildMsgList != null){
               buildMsgList.clear();
          }
          this.buildMsgList = datas;
          notifyDataSetChanged();
     }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , String id);
    }
    /**
     * The only place context is set. onBindViewHolder reads colors through it, so this must be
     * called before any row binds.
     */
    public void setData(Context context,List<FloorPlans1.Builds.BuildMsg>beans) {
          this.context = context;
        buildMsgList = beans;
        notifyDataSetChanged();
    }
    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        // The cell is itself the root view, so the click listener, the tag set in onBindViewHolder
        // and the holder's tv all refer to the same object.
        itemView.setOnClickListener(this);
        return new ViewHodler(itemView);
    }
    @Override
    public void onClick(View v) {
        // With no listener registered, clicks are ignored. The tag is cast to String, so getId
        // must return a String.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取绑定的id
            mOnItemClickListener.onItemClick(v,(String) v.getTag());
        }
    }


    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {
        if(holder instanceof  ViewHodler){

            holder.tv.setText(buildMsgList.get(position).getRoomId());
            // The status must be non-null. Seven statuses map to colors, for example 已租 to blue
            // and 欠费 to orange. Any other value sets no color, so a recycled cell keeps the
            // background of the item it showed before.
            if(buildMsgList.get(position).getStatus().equals("未租")){
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.gray));
            }else if(buildMsgList.get(position).getStatus().equals("预定")){
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.khaki));
            }else if(buildMsgList.get(position).getStatus().equals("已租")){
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }else if(buildMsgList.get(position).getStatus().equals("欠费")){
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.orange));
            }else if(buildMsgList.get(position).getStatus().equals("超期")){
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.actionbar_bg));
            }else if(buildMsgList.get(position).getStatus().equals("预留")){
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.green));
            }else if(buildMsgList.get(position).getStatus().equals("预退")){
                holder.tv.setBackgroundColor(context.getResources().getColor(R.color.deeppink));
            }
            // Set on every bind, so a reused cell reports the id of the room it shows now, not the
            // earlier one.
            holder.tv.setTag(buildMsgList.get(position).getId());

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be attached before any data arrives.
        return buildMsgList == null?0:buildMsgList.size();
    }

    class ViewHodler extends RecyclerView.ViewHolder {

        public final TextView tv;

        public ViewHodler(View itemView) {
            super(itemView);
            tv = (TextView) itemView;
        }
    }
}
