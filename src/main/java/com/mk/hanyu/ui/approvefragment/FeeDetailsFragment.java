/*
 * Shows the fee lines of one approval flow as a vertical list. When the base fragment calls
 * afterInstanceView, the fragment reads the server base address and posts the id in
 * ApproveDetailsActivity.flowInfoId to getFlowInfo. It then parses the JSON reply into
 * ApproveDetailsBean and shows its ConBusPayType list through a CommonAdapter. getInstance hands
 * out one shared instance. The callback writes to feeDetailsRv directly, so that field must still
 * be bound when the reply arrives.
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

public class FeeDetailsFragment extends BaseFragment {
    @BindView(R.id.fee_details_fragmentRv)
    RecyclerView feeDetailsRv;
    /**
     * Base address from PublicConnection. It prefixes the request URL and is set in
     * afterInstanceView before getData runs.
     */
    private String connection;

    /**
     * Left empty, as are loadDataFirst and fetchData: this fragment loads its data only from
     * afterInstanceView.
     */
    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    /**
     * Created once when the class loads. Every getInstance call returns this same object rather
     * than a new fragment.
     */
    private static FeeDetailsFragment mFragment = new FeeDetailsFragment();

    public static FeeDetailsFragment getInstance() {
        return mFragment;
    }

    @Override
    protected int getLayoutResID() {
        // This layout must contain fee_details_fragmentRv, because the binder requires that view.
        return R.layout.fee_details_fragment;
    }

    @Override
    protected void afterInstanceView() {
        // The address is read again on each afterInstanceView call. It must be read before
        // getData, which builds its URL from this field.
        connection = new PublicConnection(getContext()).getConnection();
        getData();

    }

    private void getData() {
        // The flow id is read from the static ApproveDetailsActivity field when the request is
        // sent, so that field must be set before this runs. Only onSuccess is overridden, so a
        // failed request sets no adapter.
        OkGo.<String>post(connection + "/APPWY/getFlowInfo")
                .params("flowinfo_id", ApproveDetailsActivity.flowInfoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Gson maps the whole reply to ApproveDetailsBean. Of that bean, this
                        // fragment uses only getConBusPayType(), and each element becomes one row.
                        ApproveDetailsBean bean = gson.fromJson(response.body(), ApproveDetailsBean.class);


                        CommonAdapter<ApproveDetailsBean.ConBusPayTypeBean> commonAdapter = new CommonAdapter<ApproveDetailsBean.ConBusPayTypeBean>(getContext(), R.layout.fee_details_item, bean.getConBusPayType()) {
                            @Override
                            protected void convert(ViewHolder holder, ApproveDetailsBean.ConBusPayTypeBean payTypeBean, int position) {
                                // Each row shows a fixed caption, padded with spaces for
                                // alignment, followed by the getter's value. String concatenation
                                // turns a null value into the text null.
                                holder.setText(R.id.fee_details_item_state, "状        态:" + payTypeBean.getState());
                                holder.setText(R.id.fee_details_item_inname, "费   用   项:" + payTypeBean.getInname());
                                holder.setText(R.id.fee_details_item_address, "房        产:" + payTypeBean.getAddress());
                                holder.setText(R.id.fee_details_item_cusnum, "客户编码:" + payTypeBean.getCusnum());
                                holder.setText(R.id.fee_details_item_cusname, "客户名称:" + payTypeBean.getCusname());
                                holder.setText(R.id.fee_details_item_bdate, "起始日期:" + payTypeBean.getBdate());
                                holder.setText(R.id.fee_details_item_edate, "终止日期:" + payTypeBean.getEdate());
                                holder.setText(R.id.fee_details_item_colldate, "应收款日期:" + payTypeBean.getColldate());
                                holder.setText(R.id.fee_details_item_referprice, "参考金额:" + payTypeBean.getReferprice());
                                holder.setText(R.id.fee_details_item_derateprice, "免租金额:" + payTypeBean.getDerateprice());
                                holder.setText(R.id.fee_details_item_collprice, "应收金额:" + payTypeBean.getCollprice());
                                holder.setText(R.id.fee_details_item_reserved, "税        额:" + payTypeBean.getReserved());
                                holder.setText(R.id.fee_details_item_bcollprice, "已收金额:" + payTypeBean.getBcollprice());
                                holder.setText(R.id.fee_details_item_bcolldate, "收款日期:" + payTypeBean.getBcolldate());
                                // The document number alone is null-checked: when getFno() is null
                                // the row shows just the caption instead of the caption followed
                                // by null.
                                if (payTypeBean.getFno() != null) {
                                    holder.setText(R.id.fee_details_item_fno, "单据编号:" + payTypeBean.getFno());
                                } else {
                                    holder.setText(R.id.fee_details_item_fno, "单据编号:");
                                }
                                holder.setText(R.id.fee_details_item_remark, "备        注:" + payTypeBean.getRemark());

                            }
                        };
                        // A LinearLayoutManager built from only a context stacks rows vertically.
                        // Both the layout manager and the adapter are set once the reply has been
                        // parsed.
                        feeDetailsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        feeDetailsRv.setAdapter(commonAdapter);


                    }
                });
    }

    @Override
    public void fetchData() {

    }
}
