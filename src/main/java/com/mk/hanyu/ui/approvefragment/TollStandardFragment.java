/*
 * Shows the charge entries of one approval flow as a list. Once the view exists, it reads the
 * server base address and posts ApproveDetailsActivity.flowInfoId to /APPWY/getFlowInfo. It then
 * parses the JSON reply with Gson and fills the RecyclerView with one labelled item per
 * ConBusCharge entry. getInstance always returns one shared object, so every caller gets the same
 * fragment. fetchData, loadDataFirst and loadErrorData are empty, so the request started in
 * afterInstanceView is the only data path.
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

/**
 * 租金标准
 */

public class TollStandardFragment extends BaseFragment {

    @BindView(R.id.toll_standard_fragmentRv)
    RecyclerView tollStandardRv;

    private String connection;


    /**
     * Created when the class is first loaded and returned by each getInstance call, so its fields,
     * including connection and the bound list, persist between uses.
     */
    private static TollStandardFragment mFragment = new TollStandardFragment();

    public static TollStandardFragment getInstance() {
        return mFragment;
    }

    @Override
    public void fetchData() {


    }

    @Override
    protected int getLayoutResID() {
        return R.layout.toll_standard_fragment;
    }

    @Override
    protected void afterInstanceView() {
        // The base address must be read before getData runs, because getData builds its URL from
        // this field.
        connection = new PublicConnection(getContext()).getConnection();
        getData();

    }

    private void getData() {
        // The flow id is read from the static field when the request is built, so it must be set
        // before this fragment's view is created.
        OkGo.<String>post(connection + "/APPWY/getFlowInfo")
                .params("flowinfo_id", ApproveDetailsActivity.flowInfoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The whole reply body is parsed into ApproveDetailsBean, but only its
                        // ConBusCharge list is used, passed straight to the adapter as its data.
                        final ApproveDetailsBean approveDetailsBean = gson.fromJson(response.body(), ApproveDetailsBean.class);
                        CommonAdapter<ApproveDetailsBean.ConBusChargeBean> commonAdapter = new CommonAdapter<ApproveDetailsBean.ConBusChargeBean>(getContext(), R.layout.toll_standard_item, approveDetailsBean.getConBusCharge()) {
                            @Override
                            protected void convert(ViewHolder holder, ApproveDetailsBean.ConBusChargeBean chargeBean, int position) {
                                // Each label is joined to the getter's value by string
                                // concatenation, so a null value shows as the text null after the
                                // label.
                                holder.setText(R.id.toll_standard_item_hname,"房        产:"+chargeBean.getHname());
                                holder.setText(R.id.toll_standard_item_inname,"收费项目:"+chargeBean.getInname());
                                holder.setText(R.id.toll_standard_item_iprecision,"精   确  度:"+chargeBean.getIprecision());
                                holder.setText(R.id.toll_standard_item_exacttype,"精确方式:"+chargeBean.getExacttype());
                                holder.setText(R.id.toll_standard_item_bdate,"开始日期:"+chargeBean.getBdate());
                                holder.setText(R.id.toll_standard_item_edate,"终止日期:"+chargeBean.getEdate());
                                holder.setText(R.id.toll_standard_item_exceptive,"例   外  月:"+chargeBean.getExceptive());
                                holder.setText(R.id.toll_standard_item_leaseperiod,"计算方式:"+chargeBean.getLeaseperiod());
                                holder.setText(R.id.toll_standard_item_count,"次       数:"+chargeBean.getCount());
                                holder.setText(R.id.toll_standard_item_arearange,"区域范围:"+chargeBean.getArearange());
                                holder.setText(R.id.toll_standard_item_rentstandard,"租金标准:"+chargeBean.getRentstandard());
                                holder.setText(R.id.toll_standard_item_sharetype,"分摊方式:"+chargeBean.getSharetype());
                                holder.setText(R.id.toll_standard_item_presetprice,"预置订单:"+chargeBean.getPresetprice());
                                holder.setText(R.id.toll_standard_item_graded,"递   增  率:"+chargeBean.getGraded());
                                holder.setText(R.id.toll_standard_item_bussplitperiod,"支付方式:"+chargeBean.getBussplitperiod());
                                holder.setText(R.id.toll_standard_item_remark,"备        注:"+chargeBean.getRemark());
                            }
                        };
                        // The layout manager and adapter are attached only inside the success
                        // callback, so the list stays empty until a reply has been parsed.
                        tollStandardRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        tollStandardRv.setAdapter(commonAdapter);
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
