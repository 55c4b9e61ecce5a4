/*
 * Lists the user's orders from AppGetUnpaidOrPaid as read-only rows showing name, quantity, price,
 * status and order number. The request is posted once from afterInstanceView using the stored uid
 * and type "Y". On success the body is parsed into UnpaidBean and a new adapter is set on the
 * RecyclerView.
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

/**
 * 未成交
 */
public class NoSendCommodityFragment extends BaseFragment {
    @BindView(R.id.no_send_rv)
    RecyclerView recyclerView;
    private String connection;
    /**
     * Created when the class loads, so every getInstance call shares this one fragment.
     */
    private static NoSendCommodityFragment fragment = new NoSendCommodityFragment();

    public static NoSendCommodityFragment getInstance() {
        return fragment;
    }


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.no_send_commodity_fragment;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getContext()).getConnection();
        SharedPreferences sp = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // uid is read locally and is null when none is stored; it is sent as it is.
        String uid = sp.getString("uid", null);
        // This is the same endpoint and the same uid and type "Y" that NoEvaluationFragment sends,
        // so both can receive the same order list.
        OkGo.<String>post(connection+"/APPWY/AppGetUnpaidOrPaid")
                .params("uid",uid)
                .params("type","Y")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        UnpaidBean unpaidBean = gson.fromJson(response.body(), UnpaidBean.class);
                        // The layout manager and adapter are set only after the reply arrives, so
                        // the list has no adapter until then.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        CommonAdapter<UnpaidBean.ListBean> adapter = new CommonAdapter<UnpaidBean.ListBean>(getContext(),
                                R.layout.unpaid_item,unpaidBean.getList()) {
                            @Override
                            protected void convert(ViewHolder viewHolder, UnpaidBean.ListBean listBean, int i) {
                                viewHolder.setText(R.id.unpaid_item_name,listBean.getSpName());
                                viewHolder.setText(R.id.unpaid_item_num,"数量:"+listBean.getPayNum());
                                viewHolder.setText(R.id.unpaid_item_price,"价格:"+listBean.getPayMoney());
                                viewHolder.setText(R.id.unpaid_item_status,listBean.getOrderStatus());
                                viewHolder.setText(R.id.unpaid_item_order_no,listBean.getOrderNo());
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
