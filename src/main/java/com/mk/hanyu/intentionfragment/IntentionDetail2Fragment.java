/*
 * Shows the child records of one intention customer as a vertical list. When the view is ready,
 * afterInstanceView reads the customer id from the host activity and posts it to the getPurposeCus
 * endpoint. It then parses the JSON reply into IntentionDetailBean and hands its PurposeCusKid
 * list to an adapter that fills one item row per record.
 */
package com.mk.hanyu.intentionfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.IntentionDetailBean;
import com.mk.hanyu.ui.activity.IntentionClientDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class IntentionDetail2Fragment extends BaseFragment {

    /**
     * Built once when the class loads, so every getInstance call returns this same object along
     * with its field state.
     */
    private static IntentionDetail2Fragment mFragment = new IntentionDetail2Fragment();
    public static IntentionDetail2Fragment getInstance(){
        return mFragment;
    }

    /**
     * Set by the view binder after the layout from getLayoutResID is inflated, and reset to null
     * when the binding is undone.
     */
    @BindView(R.id.intention_detail2_fragment_rv)
    RecyclerView intentionDetail2FragmentRv;

    @Override
    public void fetchData() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.intention_detail2_fragment;
    }

    @Override
    protected void afterInstanceView() {
        // The layout manager is set before the request so the adapter attached later in the
        // callback lays rows out top to bottom.
        intentionDetail2FragmentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast requires the host to be IntentionClientDetailsActivity; any other host throws
        // ClassCastException here.
        IntentionClientDetailsActivity activity = (IntentionClientDetailsActivity) getActivity();
        int id = activity.getPurposeCusId();
        // The path is appended to the inherited connection prefix, and the id is sent as the
        // parameter purposeCusId.
        OkGo.<String>post(connection+"/APPWY/getPurposeCus")
                .params("purposeCusId",id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only onSuccess is handled, so after a failed request no adapter is set
                        // and the list stays empty.
                        IntentionDetailBean intentionDetailBean = fromJson(response.body(), IntentionDetailBean.class);
                        CommonAdapter<IntentionDetailBean.ResultDataListBean.PurposeCusKidBean> adapter = new CommonAdapter<IntentionDetailBean.ResultDataListBean.PurposeCusKidBean>(getContext(), R.layout.intention_detail2_fragment_item, intentionDetailBean.getResultDataList().getPurposeCusKid()) {

                            @Override
                            protected void convert(ViewHolder holder, IntentionDetailBean.ResultDataListBean.PurposeCusKidBean purposeCusKidBean, int position) {
                                holder.setText(R.id.intention_client_detail_item_iname, purposeCusKidBean.getItem_iname());
                                // Values that are not text go through String.valueOf so that
                                // setText receives a string.
                                holder.setText(R.id.intention_client_detail_rent_sta,String.valueOf(purposeCusKidBean.getRent_sta()));
                                holder.setText(R.id.intention_client_detail_p_unit,purposeCusKidBean.getP_unit());
                                holder.setText(R.id.intention_client_detail_payment_mode,purposeCusKidBean.getPayment_mode());
                                holder.setText(R.id.intention_client_detail_b_date,purposeCusKidBean.getB_date());
                                holder.setText(R.id.intention_client_detail_e_date,purposeCusKidBean.getE_date());
                                holder.setText(R.id.intention_client_detail_amount_mo,String.valueOf(purposeCusKidBean.getAmount_mo()));
                                holder.setText(R.id.intention_client_detail_p_bail,String.valueOf(purposeCusKidBean.getP_bail()));
                                holder.setText(R.id.intention_client_detail_p_circumstances,purposeCusKidBean.getP_circumstances());
                            }
                        };
                        intentionDetail2FragmentRv.setAdapter(adapter);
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
