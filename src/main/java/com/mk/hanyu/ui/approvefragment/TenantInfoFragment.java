/*
 * Lists the tenants of one approval flow. afterInstanceView loads the server address and sends a
 * POST to getFlowInfo with ApproveDetailsActivity.flowInfoId. The success callback parses the
 * reply into ApproveDetailsBean and binds its ConBusTenant list, one row of ten captioned fields
 * per tenant, to tenantInfoFragmentRv. getInstance returns one shared instance.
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

public class TenantInfoFragment extends BaseFragment {
    @BindView(R.id.tenant_info_fragment_rv)
    RecyclerView tenantInfoFragmentRv;
    /**
     * Base address used as the prefix of the getFlowInfo URL. It is set in afterInstanceView.
     */
    private String connection;

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    /**
     * Created at class initialization and shared. Each getInstance call returns this same
     * fragment.
     */
    private static TenantInfoFragment mFragment = new TenantInfoFragment();

    public static TenantInfoFragment getInstance() {
        return mFragment;
    }

    @Override
    protected int getLayoutResID() {
        // The layout must contain tenant_info_fragment_rv, or the binder throws when binding.
        return R.layout.tenant_info_fragment;
    }

    @Override
    protected void afterInstanceView() {
        // This must run before getData, which concatenates the address with the endpoint path.
        connection = new PublicConnection(getContext()).getConnection();
        getData();

    }

    private void getData() {
        // The flow id comes from a static field read at send time, so it must be set beforehand.
        // Only onSuccess is overridden, so a failed request sets no adapter.
        OkGo.<String>post(connection + "/APPWY/getFlowInfo")
                .params("flowinfo_id", ApproveDetailsActivity.flowInfoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        ApproveDetailsBean bean = gson.fromJson(response.body(), ApproveDetailsBean.class);

                        // The rows are the elements of getConBusTenant() from the parsed bean.
                        CommonAdapter<ApproveDetailsBean.ConBusTenantBean> commonAdapter = new CommonAdapter<ApproveDetailsBean.ConBusTenantBean>(getContext(), R.layout.tenant_info_item, bean.getConBusTenant()) {
                            @Override
                            protected void convert(ViewHolder holder, ApproveDetailsBean.ConBusTenantBean conBusTenantBean, int position) {

                                // Each text is a caption followed by the getter's value. A null
                                // value shows as the text null.
                                holder.setText(R.id.tenant_info_item_tnum, "租户编码:" + conBusTenantBean.getTnum());
                                holder.setText(R.id.tenant_info_item_name, "租户名称:" + conBusTenantBean.getTname());
                                holder.setText(R.id.tenant_info_item_ttype, "客户类型:" + conBusTenantBean.getTtype());
                                holder.setText(R.id.tenant_info_item_bdate, "开始日期:" + conBusTenantBean.getBdate());
                                holder.setText(R.id.tenant_info_item_edate, "截止日期:" + conBusTenantBean.getEdate());
                                holder.setText(R.id.tenant_info_item_cardtype, "证件类型:" + conBusTenantBean.getCardtype());
                                holder.setText(R.id.tenant_info_item_busnumber, "营业执照:" + conBusTenantBean.getBusnumber());
                                holder.setText(R.id.tenant_info_item_validity, "有   效  期:" + conBusTenantBean.getValidity());
                                holder.setText(R.id.tenant_info_item_address, "有效地址:" + conBusTenantBean.getAddress());
                                holder.setText(R.id.tenant_info_item_remark, "备        注:" + conBusTenantBean.getRemark());

                            }
                        };
                        // The vertical LinearLayoutManager and the adapter are attached only after
                        // a successful, parsed reply.
                        tenantInfoFragmentRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        tenantInfoFragmentRv.setAdapter(commonAdapter);
                    }
                });

    }

    @Override
    public void fetchData() {

    }
}
