/*
 * Shows a list of orders. Each row has its item count, its total amount, a nested list of its
 * goods and, for unpaid orders only, a bottom bar with cancel and pay actions. onBindViewHolder
 * fills each row from mOrders, builds a fresh OrderStatusItemsAdapter for the order's goods and
 * wires the two buttons. Cancel opens a confirmation dialog whose positive button reports the
 * position and order ID to the DeteleOrderListener; the adapter itself removes nothing. Pay
 * converts the order with Order2GenerateOrder and starts OrderSubmitAndPayctivity with it.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.entity.Order;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;

import java.util.ArrayList;
import java.util.List;

public class OrdeStatusrMsgAdapter extends RecyclerView.Adapter<OrdeStatusrMsgAdapter.ViewHolder>{
    /**
     * The empty initial list is replaced by the constructor argument, so getList returns the
     * caller's own list, and changes to it show after a notify call.
     */
    private List<Order.OrderBean> mOrders = new ArrayList<>();
    Context mContext;
    DeteleOrderListener mDeteleOrderListener;
    public OrdeStatusrMsgAdapter(List<Order.OrderBean> orderBeens, Context context) {
        mOrders = orderBeens;
        mContext=context;
    }
    /**
     * Must be set before a user confirms a cancel, because the dialog callback calls this listener
     * with no null check.
     */
    public void setDeleteOrderListener(DeteleOrderListener deteleOrderListener){
        mDeteleOrderListener=deteleOrderListener;
    }
    public List<Order.OrderBean> getList(){
        return mOrders;
    }
    @Override
    public OrdeStatusrMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_status_item_layout,parent,false);
       return new ViewHolder(view);
    }
    /**
     * Sums each goods entry's count string. Counts "2" and "3" give 5, and an empty list gives 0.
     * A non-numeric or null count makes parseInt throw.
     */
    public int checkItemShopNum(List<Order.OrderBean.GoodsBean> list){
        int num=0;
        for (int i=0;i<list.size();i++){
            num+=Integer.parseInt(list.get(i).getCount());
        }
        return num;
    }
    @Override
    public void onBindViewHolder(OrdeStatusrMsgAdapter.ViewHolder holder, final int position) {
        String status=mOrders.get(position).getOrderstatus();
         holder.mTvOrderStatusnum.setText(String.format(mContext.getString(R.string.order_total_shop),
                checkItemShopNum(mOrders.get(position).getGoods())));
         holder.mTvOrderStatusAllMoney.setText(String.format(mContext.getString(R.string.order_status_orderMoney),
                 mOrders.get(position).getAllMoney() + ""));
         // A new layout manager and items adapter are made on every bind, so a reused holder's
         // nested list switches to this order's goods.
         LinearLayoutManager manager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
         holder.mRecyclerOrderStatusItems.setLayoutManager(manager);
         OrderStatusItemsAdapter orderStatusItemsAdapter=
                 new OrderStatusItemsAdapter(mOrders.get(position).getGoods(),mContext,
                         mOrders.get(position).getOrderno(),
                         mOrders.get(position).getOrdertime());
         holder.mRecyclerOrderStatusItems.setAdapter(orderStatusItemsAdapter);
        // Only the exact status text "未支付" (unpaid) shows the action bar. Any other value hides
        // it, including null, which the constant-first equals handles without throwing.
        if (("未支付").equals(status)){
            // recycled holders may have had the bottom bar hidden
            holder.mLlOrderStatusBottom.setVisibility(View.VISIBLE);
            holder.mTvOrderStatusOne.setText("取消订单");
            holder.mTvOrderStatusOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // autoDismiss closes the dialog after either button, so the positive callback
                    // only has to report the deletion.
                    MaterialDialog.Builder builder=new MaterialDialog.Builder(mContext)
                            .content("确认要删除该订单吗?")
                            .autoDismiss(true)
                            .positiveText("确定")
                            .negativeText("取消")
                            .positiveColorRes(R.color.shop_car_delete_color)
                            .negativeColorRes(R.color.black_80)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Passes the adapter position captured at bind time together
                                    // with the order's ID. Removing the row is up to the listener.
                                    mDeteleOrderListener.deteleOrder(position, mOrders.get(position)
                                            .getDingdanid());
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
            holder.mTvOrderStatusTwo.setText("付款");
            holder.mTvOrderStatusTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The intent carries 2 under "which" and the converted order under
                  // "generateOrder", both as serializable extras.
                  Intent intent =new Intent(mContext, OrderSubmitAndPayctivity.class);
                  Bundle bundle=new Bundle();
                  bundle.putSerializable("which",2);
                  bundle.putSerializable("generateOrder",Order2GenerateOrder(mOrders.get(position)));
                  intent.putExtras(bundle);
                  mContext.startActivity(intent);
                }
            });
        }else {
            // Rows that are not unpaid hide the bar. Click listeners left from an earlier binding
            // stay attached but cannot be tapped while the bar is gone.
            holder.mLlOrderStatusBottom.setVisibility(View.GONE);
        }
    }
    /**
     * Copies an order's payment fields into a GenerateOrders. The app, merchant and key values
     * from the first wxno entry, plus zfbno, go into the top ListBean, and prepay_id and nonce_str
     * go into the single List2Bean. getWxno() must hold at least one entry, because get(0) throws
     * on an empty list.
     */
    public GenerateOrders Order2GenerateOrder(Order.OrderBean orderBean){
        GenerateOrders generateOrders=new GenerateOrders();
        GenerateOrders.ListBean listBean=new GenerateOrders.ListBean();
        List<GenerateOrders.List2Bean> list=new ArrayList<>();
        GenerateOrders.List2Bean list2Bean=new GenerateOrders.List2Bean();
        //设置主体信息
        listBean.setAPP_ID(orderBean.getWxno().get(0).getAPP_ID());
        listBean.setMCH_ID(orderBean.getWxno().get(0).getMCH_ID());
        listBean.setAPI_KEY(orderBean.getWxno().get(0).getAPI_KEY());
        listBean.setPayInfo(orderBean.getZfbno());
        //设置二级
        list2Bean.setPrepay_id(orderBean.getWxno().get(0).getPrepay_id());
        list2Bean.setNonce_str(orderBean.getWxno().get(0).getNonce_str());
        generateOrders.setList(listBean);
        list.add(list2Bean);
        generateOrders.setList2(list);
        return generateOrders;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mOrders ==null?0:mOrders.size();
    }
    /**
     * ButterKnife fills the annotated fields in the constructor, so they are non-null once the
     * holder exists.
     */
    static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_status_num)
        TextView mTvOrderStatusnum;
        @BindView(R.id.tv_order_status_allMoney)
        TextView mTvOrderStatusAllMoney;
        @BindView(R.id.recycler_order_status_items)
        RecyclerView mRecyclerOrderStatusItems;
        @BindView(R.id.tv_order_status_one)
        TextView mTvOrderStatusOne;
        @BindView(R.id.tv_order_status_two)
        TextView mTvOrderStatusTwo;
        @BindView(R.id.ll_order_status_bottom)
        LinearLayout mLlOrderStatusBottom;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * deteleOrder receives the adapter position and order ID of the order confirmed for removal.
     */
    public interface DeteleOrderListener{
        void deteleOrder(int position,int orderId);
    }
}
