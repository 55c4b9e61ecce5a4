/*
 * Feeds one page of a paged function grid. Each adapter instance shows the slice of mDatas' list
 * that starts at curIndex*pageSize and holds at most pageSize cells. Each list entry picks a name
 * and an image from mDatas' parallel arrays. In SHOW_NORMAL the entry is a 1-based array index. In
 * SHOW_ADD it is looked up in ConstantValue.appType, and one extra cell after the last entry shows
 * an add tile. Cells reuse their inflated views through ViewHolder.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mk.hanyu.entity.FuctionModle;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ConstantValue;

public class MainFuctionGridAdapter extends BaseAdapter{
    private FuctionModle mDatas;
    private int curIndex;
    private int pageSize;
    private LayoutInflater inflater;
    private USER_TYPE type;

    public enum USER_TYPE {SHOW_ADD, SHOW_NORMAL ;}

    public MainFuctionGridAdapter(Context mContext, FuctionModle mFuctionLs, int curIdx, int pagesize, USER_TYPE userType) {
        inflater =  LayoutInflater.from(mContext) ;
        mDatas = mFuctionLs ;
        curIndex = curIdx ;
        pageSize = pagesize ;
        type = userType ;
    }

    /**
     * A full page returns pageSize and the last page returns what is left. SHOW_ADD counts one
     * extra item for the add tile. Example in SHOW_ADD with 10 entries and pageSize 8: page 0
     * returns 8, since 11 > 8. Page 1 returns 11 - 8 = 3.
     */
    @Override
    public int getCount() {
        /////最后一页时  count = mDatas.size()+1-curIndex*pageSize;
        /////非最后一页  count = pageSize ;
        return type==USER_TYPE.SHOW_ADD?(mDatas.getList().size()+1 > (curIndex+1)*pageSize ? pageSize : mDatas.getList().size()+1 - curIndex*pageSize):(mDatas.getList().size() > (curIndex+1)*pageSize?pageSize : mDatas.getList().size() - curIndex*pageSize) ;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.getList().get(curIndex*pageSize+position);
    }

    @Override
    public long getItemId(int position) {            //把viewpage当成一个容器,因此GridView的ID每次都得不同
        return curIndex*pageSize+position ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView= inflater.inflate(R.layout.main_fuction_gridview_item,parent,false);
            viewHolder= new ViewHolder(convertView);       //创建一个ViewHolder
            convertView.setTag(viewHolder);                  //将ViewHolder存储在View中
        } else {
            viewHolder= (ViewHolder) convertView.getTag(); //重获取Viewholder
        }
        // This is the cell's index in the whole list. With pageSize 8 on page 1, position 2 maps
        // to entry 10.
        final int pos = position+curIndex*pageSize ;
        switch (type){
            //不同的用户显示 不同的图标和文字
            case SHOW_NORMAL:
                // In SHOW_NORMAL the stored value is 1-based, so the entry 3 reads names[2] and
                // images[2].
                viewHolder.tv_main_fuction.setText(mDatas.getNames()[mDatas.getList().get(pos)-1]);
                viewHolder.ig_main_fuction.setImageResource(mDatas.getImages()[mDatas.getList().get(pos)-1]);
                break;
            case SHOW_ADD:
                // Only in SHOW_ADD, the cell one past the last entry is the add tile, so that cell
                // never reads from the list.
                if(pos == mDatas.getList().size()){
                    viewHolder.tv_main_fuction.setText("添加功能");
                    viewHolder.ig_main_fuction.setImageResource(R.drawable.icon_add1);
                }else {
                    viewHolder.tv_main_fuction.setText(mDatas.getNames()[ConstantValue.appType.indexOf(mDatas.getList().get(pos))]);
                    viewHolder.ig_main_fuction.setImageResource(mDatas.getImages()[ConstantValue.appType.indexOf(mDatas.getList().get(pos))]);
                }
                break;
            default:
              break;
        }

        return convertView;
    }

    class ViewHolder{
        TextView tv_main_fuction ;
        ImageView ig_main_fuction ;

        public ViewHolder(View convertView){

            tv_main_fuction = (TextView) convertView.findViewById(R.id.tv_main_fuction) ;
            ig_main_fuction = (ImageView) convertView.findViewById(R.id.ig_main_fuction) ;
        }
    }
}
