/*
 * Shows the unpaid orders of the signed-in user in a list. afterInstanceView reads the server base
 * address and the stored uid, then posts them with type W to the AppGetUnpaidOrPaid endpoint. On
 * success it parses the reply with Gson into an UnpaidBean, whose list feeds a RecyclerView
 * adapter. The hooks fetchData, loadDataFirst and loadErrorData do nothing here.
 */
package com.mk.hanyu.ui.shopfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.UnpaidBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

//未付款
public class UnpaidFragment extends BaseFragment {

    @BindView(R.id.unpaid_rv)
    RecyclerView recyclerView;
    /**
     * One instance is created when the class loads, and getInstance hands back that same object on
     * every call.
     */
    private static UnpaidFragment unpaidFragment = new UnpaidFragment();

    public static UnpaidFragment getInstance() {
        return unpaidFragment;
    }

    private String connection;


    @Override
    public void fetchData() {
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.unpaid_fragment;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getContext()).getConnection();
        SharedPreferences preferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The uid comes from the private "setting" preferences and falls back to null when no uid
        // was saved.
        String uid = preferences.getString("uid", null);
        OkGo.<String>post(connection+"/APPWY/AppGetUnpaidOrPaid")
                .params("uid",uid)
                .params("type","W")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        UnpaidBean unpaidBean = gson.fromJson(response.body(), UnpaidBean.class);
                        // The layout manager and adapter are set only inside the success callback,
                        // so the list stays empty until the reply arrives and stays empty if the
                        // request fails.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // Each unpaid_item row shows one ListBean: the name, the quantity and
                        // price with their text labels, the order status and the order number.
                        CommonAdapter<UnpaidBean.ListBean> adapter = new CommonAdapter<UnpaidBean.ListBean>(getContext(), R.layout.unpaid_item, unpaidBean.getList()) {
                            @Override
                            protected void convert(ViewHolder viewHolder, UnpaidBean.ListBean o, int i) {
                                viewHolder.setText(R.id.unpaid_item_name,o.getSpName());
                                viewHolder.setText(R.id.unpaid_item_num,"数量:"+o.getPayNum());
                                viewHolder.setText(R.id.unpaid_item_price,"价格:"+o.getPayMoney());
                                viewHolder.setText(R.id.unpaid_item_status,o.getOrderStatus());
                                viewHolder.setText(R.id.unpaid_item_order_no,o.getOrderNo());
                            }
                        };
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
