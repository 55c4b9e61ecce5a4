/*
 * Lists the deposit (ConBusBail) entries of one approval flow. afterInstanceView reads the server
 * address and triggers a POST to getFlowInfo with the flow id kept in
 * ApproveDetailsActivity.flowInfoId. onSuccess parses the reply with Gson and builds a
 * CommonAdapter that fills fifteen captioned text views per entry. The fragment is a class-wide
 * singleton, and the callback writes to the bound marginFragmentRv field.
 */
package com.mk.hanyu.ui.approvefragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.ApproveDetailsBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.activity.ApproveDetailsActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MarginFragment extends BaseFragment {
    @BindView(R.id.margin_fragmentRv)
    RecyclerView marginFragmentRv;
    /**
     * Base URL prefix. It is set in afterInstanceView before getData needs it.
     */
    private String connection;

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    /**
     * Built once when MarginFragment is initialized. getInstance never creates another.
     */
    private static MarginFragment mFragment = new MarginFragment();

    public static MarginFragment getInstance() {
        return mFragment;
    }

    @Override
    protected int getLayoutResID() {
        // This layout has to hold margin_fragmentRv for the binder's required lookup to succeed.
        return R.layout.margin_fragment;
    }

    @Override
    protected void afterInstanceView() {
        // The address is read before getData because the request URL is built from it.
        connection = new PublicConnection(getContext()).getConnection();
        getData();

    }

    private void getData() {
        // ApproveDetailsActivity.flowInfoId is read at send time, so the caller must set it first.
        // Only the success path is handled, and nothing is shown if the request fails.
        OkGo.<String>post(connection + "/APPWY/getFlowInfo")
                .params("flowinfo_id", ApproveDetailsActivity.flowInfoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The reply is parsed into the full ApproveDetailsBean, and only
                        // getConBusBail() is used below, one row per element.
                        ApproveDetailsBean bean = gson.fromJson(response.body(), ApproveDetailsBean.class);

                        CommonAdapter<ApproveDetailsBean.ConBusBailBean> commonAdapter = new CommonAdapter<ApproveDetailsBean.ConBusBailBean>(getContext(), R.layout.margin_item, bean.getConBusBail()) {
                            @Override
                            protected void convert(ViewHolder holder, ApproveDetailsBean.ConBusBailBean bailBean, int position) {
                                // Every caption is followed by the raw getter value. Null values
                                // show as the text null, because string concatenation converts
                                // them that way.
                                holder.setText(R.id.margin_item_tname, "租户名称:" + bailBean.getTname());
                                holder.setText(R.id.margin_item_beginDate, "开始日期:" + bailBean.getBeginDate());
                                holder.setText(R.id.margin_item_endDate, "结束日期:" + bailBean.getEndDate());
                                holder.setText(R.id.margin_item_item_inname, "收费项目:" + bailBean.getItem_inname());
                                holder.setText(R.id.margin_item_item_surdate, "应交日期:" + bailBean.getSurdate());
                                holder.setText(R.id.margin_item_item_surprice, "应交金额:" + bailBean.getSurprice());
                                holder.setText(R.id.margin_item_item_collprice, "已收金额:" + bailBean.getCollprice());
                                holder.setText(R.id.margin_item_item_sbackprice, "应退金额:" + bailBean.getSbackprice());
                                holder.setText(R.id.margin_item_item_bbackprice, "已退金额:" + bailBean.getBbackprice());
                                holder.setText(R.id.margin_item_item_yawnprice, "欠收金额:" + bailBean.getYawnprice());
                                holder.setText(R.id.margin_item_item_splittype, "拆分方式:" + bailBean.getSplittype());
                                holder.setText(R.id.margin_item_item_changeprice, "转出保证金:" + bailBean.getChangeprice());
                                holder.setText(R.id.margin_item_item_handled, "已处理金额:" + bailBean.getHandled());
                                holder.setText(R.id.margin_item_item_can, "可处理金额:" + bailBean.getCan());
                                holder.setText(R.id.margin_item_item_remark, "备        注:" + bailBean.getRemark());
                            }
                        };
                        // The layout manager lays rows out vertically. It is attached together
                        // with the adapter once parsing is done.
                        marginFragmentRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        marginFragmentRv.setAdapter(commonAdapter);

                    }
                });

    }

    @Override
    public void fetchData() {

    }
}
