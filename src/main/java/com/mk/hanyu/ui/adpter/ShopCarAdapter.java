/*
 * RecyclerView adapter for a shopping cart whose rows are ShopCarEntity objects held in the
 * caller's list. Each row has a checkbox, an image, a name, a chosen spec, a price and a count,
 * and shows either a normal panel or an editing panel with +/- buttons according to the entity's
 * editing flag. Clicks change the entity in place, then call notifyDataSetChanged and dealPrice.
 * dealPrice sums the checked rows and reports them through OnGoodsCheckedChangeListener. Count
 * changes are also recorded for getChangeList. Deleting takes two steps: the row dialog and
 * removeGoods only report positions and ids to listeners, and removeCheckedGoods removes the rows.
 * The listeners are called without null checks, so they need to be registered before users
 * interact with the list.
 */
package com.mk.hanyu.ui.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.ShopCarCountChange;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.RadioUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.ViewHolder> {

    /**
     * Holds the latest quantity for each id changed by the +/- buttons; changeShopCount fills it
     * and getChangeList hands it out.
     */
    List<ShopCarCountChange> shopCountchange=new ArrayList<>();
    private List<ShopCarEntity> mList = new ArrayList<>();
    int totalCount = 0;//被选中商品
    double totalPrice = 0.00;//被选中的商品总价格
    Context mContext;
    /**
     * Rebuilt by every dealPrice call, and the same list object is passed to the listener each
     * time, so a receiver that keeps it sees it cleared and refilled on the next call.
     */
    private List<ShopCarEntity> checkedShopList = new ArrayList<>();

    Activity activity;
    public ShopCarAdapter(List<ShopCarEntity> list, Context mContext,Activity activity) {
        // The caller's list is kept by reference, so removeCheckedGoods() removes rows from that same list.
        this.mList = list;
        this.mContext=mContext;
        this.activity=activity;
    }

    /**
     * Returns the adapter's own list rather than a copy, so later count changes keep appearing in
     * it.
     */
    public List<ShopCarCountChange> getChangeList(){
        return shopCountchange;
    }

    /**
     * Called when the user confirms the delete dialog on one row; the adapter does not remove the
     * row itself.
     */
    public interface OnOneGoodDeleteListener{
        void onOneGoodDeleteChange(int position,String id);
    }
    OnOneGoodDeleteListener mOnOneGoodDeleteListener;
    public void setOnOneGoodDeleteListener(OnOneGoodDeleteListener onOneGoodDeleteListener){
        mOnOneGoodDeleteListener=onOneGoodDeleteListener;
    }

    /**
     * Receives the checked rows from removeGoods as positions in descending order, each paired
     * with the id at the same index.
     */
    public interface OnMultiGoodDeleteListener{
        void onMultiGoodChange(List<Integer> positions,List<String> ids);
    }
    OnMultiGoodDeleteListener mOnMultiGoodDeleteListener;
    public void setOnMultiGoodDeleteListener(OnMultiGoodDeleteListener multiGoodDeleteListener){
        this.mOnMultiGoodDeleteListener = multiGoodDeleteListener;
    }

    public interface OnEditingTvChangeListener{
        void onEditingTvChange(boolean isEditing);
    }
    OnEditingTvChangeListener onEditingTvChangeListener;
    public void setOnEditingTvChangeListener(OnEditingTvChangeListener listener){
        this.onEditingTvChangeListener=listener;
    }

    /**
     * Receives the result of dealAllParentIsChecked after each row checkbox click, so the caller
     * can keep a select-all box in step with the rows.
     */
    public interface OnAllCheckedBoxNeedChangeListener{
        void onCheckedBoxNeedChange(boolean isChecked);
    }
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener listener){
        this.onAllCheckedBoxNeedChangeListener=listener;
    }

    public interface OnCheckHasGoodsListener{//移除选中商品后是否还有商品
        void onCheckHasGoods(boolean hasGoods);
    }
    OnCheckHasGoodsListener onCheckHasGoodsListener;
    public void setOnCheckHasGoodsListener(OnCheckHasGoodsListener listener){
        this.onCheckHasGoodsListener=listener;
    }

    /**
     * totalCount is the number of checked rows, not the sum of their quantities; totalPrice is
     * passed through RadioUtils.formarNum.
     */
    public interface OnGoodsCheckedChangeListener{//选中商品、数量和总价变化
        void onGoodsCheckedChange(List<ShopCarEntity> mList,int totalCount,double totalPrice);
    }
    OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener listener){
        this.onGoodsCheckedChangeListener=listener;
    }

    /**
     * Returns the live list, which is the same list the caller passed to the constructor.
     */
    public List<ShopCarEntity> getList()
    {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopcar_item_layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every view is set on each bind, including empty values, because holders are reused for
        // other rows.
        final ShopCarEntity shopCarEntity = mList.get(position);
        holder.mCbShopcarItem.setChecked(shopCarEntity.isChecked());
        holder.mTvShopcarItemName.setText(shopCarEntity.getRemark());
        // Both spec texts are set together, so the normal panel and the editing panel always show
        // the same spec; an empty spec clears them.
        if(!TextUtils.isEmpty(shopCarEntity.getSremark())){
            holder.mTvShopcarItemDesc.setText("已选择："+shopCarEntity.getSremark());
            holder.mTvShopcarItemDesNow.setText("已选择："+shopCarEntity.getSremark());
        }else{
            holder.mTvShopcarItemDesc.setText("");
            holder.mTvShopcarItemDesNow.setText("");
        }
        // The price and count are formatted through string resources, and the raw strings from the
        // entity are passed as the format arguments.
        holder.mTvShopcarItemPrice.setText(String.format(mContext.getString(R.string.price),shopCarEntity.getPrice()));
        holder.mTvShopcarItemCount.setText(String.format(mContext.getString(R.string.good_count), shopCarEntity.getSsize()));
        holder.mCbShopcarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity, not the CheckBox, is the source of truth: the flag is flipped here
                // and the rebind below copies it back to the box.
                boolean nowBeanChecked = shopCarEntity.isChecked();//取出已有的状态
                shopCarEntity.setChecked(!nowBeanChecked);//切换后的状态

                ShopCarAdapter.this.notifyDataSetChanged();//刷新
                // Select-all is recomputed before the totals; both read the flag that was just
                // changed.
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());//处理全选
                dealPrice();

            }
        });
        // With no image URL, the pending Glide load is cleared so that a reused view cannot show
        // an image that finishes loading for an earlier row.
        if(!TextUtils.isEmpty(shopCarEntity.getSpace1())){
            Glide.with(mContext).load(shopCarEntity.getSpace1()).placeholder(R.drawable.photo2).error(R.drawable.photo2).into(holder.mIvShopcarItem);
        }else{
            Glide.clear(holder.mIvShopcarItem);
            holder.mIvShopcarItem.setImageResource(R.drawable.photo2);
        }
        // In editing mode the normal panel is hidden, the editing panel is shown, and the two
        // click listeners are swapped; the else branch does the reverse.
        if(shopCarEntity.isEditing()){
            holder.mLlShopcarItemNormal.setVisibility(View.GONE);
            holder.mLlShopcarItemEdtoring.setVisibility(View.VISIBLE);
            holder.mShopcarItemLayout.setOnClickListener(null);
            holder.mTvShopcarItemDesNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{
            holder.mLlShopcarItemNormal.setVisibility(View.VISIBLE);
            holder.mLlShopcarItemEdtoring.setVisibility(View.GONE);
            holder.mTvShopcarItemDesNow.setOnClickListener(null);
            holder.mShopcarItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // The reduce and add handlers act on the entity captured at bind time, and the row's new
        // count shows after the rebind that these handlers trigger.
        holder.mIvShopcarItemReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealReduce(shopCarEntity,position);

            }
        });
        holder.mTvShopcarItemCountNow.setText(shopCarEntity.getSsize());
        holder.mIvShopcarItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealAdd(shopCarEntity,position);
            }
        });
        holder.mTvShopcarItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's positive button reports the bound position and that row's id to
                // mOnOneGoodDeleteListener; the row stays in mList.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                        .content("确认要删除该商品吗?")
                        .autoDismiss(true)
                        .positiveText("确定")
                        .negativeText("取消")
                        .positiveColorRes(R.color.shop_car_delete_color)
                        .negativeColorRes(R.color.black_80)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                mOnOneGoodDeleteListener.onOneGoodDeleteChange(position,mList.get(position).getId());
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        });
                MaterialDialog dialog = builder.build();
                dialog.getWindow().setWindowAnimations(-1);
                dialog.show();
            }
        });
    }

    /**
     * Starts the activity class cls, adding the bundle's extras only when a bundle is given.
     */
    public void goToNext(Context mContex, Class cls, Bundle bundle) {
        Intent intent = new Intent(mContex, cls);
        if(bundle!=null)
        {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * The quantity is stored as a string, so it is parsed, incremented and written back, for
     * example "3" becomes "4". The totals and the change record are then updated from the new
     * value. A non-numeric ssize throws NumberFormatException here.
     */
    private void dealAdd(ShopCarEntity shopCarEntity,int position) {
        int count = Integer.parseInt(shopCarEntity.getSsize());
        count++;
        shopCarEntity.setSsize(String.valueOf(count));
        notifyDataSetChanged();//刷新
        dealPrice();
        changeShopCount(shopCarEntity.getId(),shopCarEntity.getSsize());
    }

    /**
     * The quantity never drops below 1: at "1" only a toast is shown and nothing else changes,
     * while "2" becomes "1" and goes through the same refresh, totals and record steps as dealAdd.
     */
    private void dealReduce(ShopCarEntity shopCarEntity,int position) {
        int count = Integer.parseInt(shopCarEntity.getSsize());
        if (count == 1) {
            Toast.makeText(mContext, "-____-\" 亲，不能再少了 ", Toast.LENGTH_SHORT).show();
        } else {
            count--;
            shopCarEntity.setSsize(String.valueOf(count));
            notifyDataSetChanged();//刷新
            dealPrice();
            changeShopCount(shopCarEntity.getId(),shopCarEntity.getSsize());
        }
    }

    /**
     * Removes the entry with this id, then appends a new entry with the given count, so the most
     * recent change for an id sits at the end. Both branches append the same way; the size check
     * only skips the search when the list is empty.
     */
    private void changeShopCount(String id,String count){//遍历查找有无id相同的，有，则先移除相同的，然后增加更新到最近的count
        if(shopCountchange.size()>0){
            for (int i=0;i<shopCountchange.size();i++){
                if(id.equals(shopCountchange.get(i).getId())){
                    shopCountchange.remove(i);
                    continue;
                }
            }
            shopCountchange.add(new ShopCarCountChange(id,count));
        }else if(shopCountchange.size()==0){
            shopCountchange.add(new ShopCarCountChange(id,count));
        }
    }

    /**
     * Example: checked rows with ssize "2" and price "10.5" and with ssize "1" and price "3" give
     * totalCount 2 and totalPrice 24.0. Unchecked rows are skipped for the totals, but their ssize
     * and price are still parsed, so an unparsable value in any row throws.
     */
    public void dealPrice(){
        totalCount = 0;//商品是否选中，选中的与价格结合计算
        totalPrice = 0.00;
        checkedShopList.clear();
        for (int i = 0; i < mList.size(); i++) {
            ShopCarEntity mGood = mList.get(i);
            int count = Integer.parseInt(mGood.getSsize());
            double price = Double.parseDouble(mGood.getPrice());
            if(mGood.isChecked()){
                totalCount++;
                totalPrice+=count*price;
                checkedShopList.add(mGood);
            }
        }
        onGoodsCheckedChangeListener.onGoodsCheckedChange(checkedShopList,totalCount, RadioUtils.formarNum(totalPrice));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, with no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Stops at the first unchecked row; an empty list returns true because the loop never runs.
     */
    public boolean dealAllParentIsChecked(){
        boolean allItemIsChecked=true;
        for(int i=0;i<mList.size();i++){
            ShopCarEntity shopCarEntity = mList.get(i);
            if(!shopCarEntity.isChecked()){
                allItemIsChecked=false;
                break;
            }
        }
        return allItemIsChecked;
    }
    /**
     * These lists are reused across calls and passed to the listener as the same objects, so their
     * contents change on the next removeGoods.
     */
    List<String> ids = new ArrayList<>();
    List<Integer> positions = new ArrayList<>();
    public void removeGoods() {
        ids.clear();
        positions.clear();
        // Walking from the end yields positions in descending order, e.g. checked rows 1 and 3
        // give [3, 1], and ids line up with them index for index. Nothing is removed here;
        // removeCheckedGoods() does the removal.
        for (int i = mList.size() - 1; i >= 0; i--) {
            ShopCarEntity shopCarEntity = mList.get(i);
            if (shopCarEntity.isChecked()) {
                positions.add(i);
                ids.add(mList.get(i).getId());
            }
        }
        // Called even when no row is checked, in which case both lists are empty.
        mOnMultiGoodDeleteListener.onMultiGoodChange(positions, ids);
    }

    /**
     * Walks from the end so that each removal shifts only indexes already visited. For example,
     * checked rows 1 and 3 are removed as 3 and then 1, and both hit the intended items.
     */
    public  void removeCheckedGoods(){
        for (int i = mList.size() - 1; i >= 0; i--) {
            ShopCarEntity shopCarEntity = mList.get(i);
            if (shopCarEntity.isChecked()) {
                mList.remove(i);
            }
        }
        // The remaining-goods result is reported before the refresh and the totals recalculation.
        if(mList!=null&&mList.size()>0){
            onCheckHasGoodsListener.onCheckHasGoods(true);
        }else {
            onCheckHasGoodsListener.onCheckHasGoods(false);
        }
        notifyDataSetChanged();
        dealPrice();

    }
    /**
     * Only the editing flag changes, so prices and the checked totals are not recalculated.
     */
    public void setupEditingAll(boolean isAllEditing){
        for (int i = 0; i < mList.size(); i++) {
            ShopCarEntity shopCarBean = mList.get(i);
            shopCarBean.setEditing(isAllEditing);
        }
        notifyDataSetChanged();
    }
    /**
     * Sets every row to the same checked state, then recomputes totals; when unchecking all rows,
     * the listener receives 0 and an empty list.
     */
    public  void setupAllChecked(boolean isAllChecked) {
            for (int i = 0; i < mList.size(); i++) {
                ShopCarEntity shopCarEntity = mList.get(i);
                shopCarEntity.setChecked(isAllChecked);
            }
            notifyDataSetChanged();
            dealPrice();
    }

    public interface OnGoodDesChangeListener{
        void onGoodDesChange();
    }

    /**
     * The fields are package-private so that ShopCarAdapter$ViewHolder$$ViewBinder can assign
     * them; ButterKnife.bind in the constructor fills them from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_shopcar_item)
        CheckBox mCbShopcarItem;
        @BindView(R.id.iv_shopcar_item)
        ImageView mIvShopcarItem;
        @BindView(R.id.tv_shopcar_item_name)
        TextView mTvShopcarItemName;
        @BindView(R.id.tv_shopcar_item_desc)
        TextView mTvShopcarItemDesc;
        @BindView(R.id.tv_shopcar_item_price)
        TextView mTvShopcarItemPrice;
        @BindView(R.id.tv_shopcar_item_count)
        TextView mTvShopcarItemCount;
        @BindView(R.id.ll_shopcar_item_normal)
        LinearLayout mLlShopcarItemNormal;
        @BindView(R.id.iv_shopcar_item_reduce)
        ImageView mIvShopcarItemReduce;
        @BindView(R.id.tv_shopcar_item_count_now)
        TextView mTvShopcarItemCountNow;
        @BindView(R.id.iv_shopcar_item_add)
        ImageView mIvShopcarItemAdd;
        @BindView(R.id.tv_shopcar_item_des_now)
        TextView mTvShopcarItemDesNow;
        @BindView(R.id.tv_shopcar_item_delete)
        TextView mTvShopcarItemDelete;
        @BindView(R.id.ll_shopcar_item_edtoring)
        LinearLayout mLlShopcarItemEdtoring;
        @BindView(R.id.shopcar_item_layout)
        LinearLayout mShopcarItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
