/*
 * Shows the rent-free entries of one approval flow as a list. afterInstanceView reads the server
 * base address and then posts the flow id, held statically by ApproveDetailsActivity, to
 * getFlowInfo. The JSON response is parsed with Gson, and each ConBusFreedateBean becomes a
 * labelled row. The request is tagged with the fragment so onDestroyView can cancel it. The
 * RecyclerView field is bound in onCreateView and cleared when its bindings are released, so the
 * callback checks it before use.
 */
package com.mk.hanyu.ui.approvefragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public class ContractAbsolveLeaseTermFragment extends BaseFragment {

  /**
   * One instance is created when the class loads, and getInstance always returns it. Its fields,
   * such as connection and unbinder, are therefore reused each time it is shown.
   */
  private static ContractAbsolveLeaseTermFragment mFragment = new ContractAbsolveLeaseTermFragment();
  Unbinder unbinder;
  @BindView(R.id.contract_absolve_lease_term_fragmentRv)
  RecyclerView contractAbsolveLeaseTermRv;

  public static ContractAbsolveLeaseTermFragment getInstance() {
    return mFragment;
  }

  @Override
  public void fetchData() {

  }

  @Override
  protected int getLayoutResID() {
    return R.layout.contract_absolve_lease_term_fragment;
  }

  private String connection;
  @Override
  protected void afterInstanceView() {
    // The base address must be set before getData runs, because the request URL is built from it.
    connection = new PublicConnection(getContext()).getConnection();
    getData();
  }

  private void getData() {
    // The flow id is read from ApproveDetailsActivity at send time, so it must already be set when
    // this fragment loads.
    OkGo.<String>post(connection + "/APPWY/getFlowInfo")
        .tag(this)
        .params("flowinfo_id", ApproveDetailsActivity.flowInfoId)
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            Gson gson = new Gson();
            ApproveDetailsBean approveDetailsBean = gson.fromJson(response.body(), ApproveDetailsBean.class);
            // Each bean in the parsed getConBusFreedate list becomes one row of the
            // contract_absolve_lease_term_item layout.
            CommonAdapter<ApproveDetailsBean.ConBusFreedateBean> adapter = new CommonAdapter<ApproveDetailsBean.ConBusFreedateBean>(getContext(), R.layout.contract_absolve_lease_term_item, approveDetailsBean.getConBusFreedate()) {

              @Override
              protected void convert(ViewHolder viewHolder, ApproveDetailsBean.ConBusFreedateBean freedateBean, int i) {
                // Each value is prefixed with a fixed Chinese label; the spaces pad the shorter
                // labels to line up with the four-character ones.
                viewHolder.setText(R.id.contract_absolve_lease_term_item_tname, "租        户:" + freedateBean.getTname());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_hname, "房        产:" + freedateBean.getHname());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_inname, "收费项目:" + freedateBean.getInname());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_bdate, "开始日期:" + freedateBean.getBdate());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_edate, "结束日期:" + freedateBean.getEdate());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_mounth, "月        数:" + freedateBean.getMounth());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_freefees, "生成费用:" + freedateBean.getFreefees());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_again, "免租金额:" + freedateBean.getAgain());
                viewHolder.setText(R.id.contract_absolve_lease_term_item_remark, "备        注:" + freedateBean.getRemark());
              }
            };
            // The response can arrive after the view has been unbound, in which case the adapter
            // is built but simply dropped.
            if (contractAbsolveLeaseTermRv == null) return;
            contractAbsolveLeaseTermRv.setLayoutManager(new LinearLayoutManager(getContext()));
            contractAbsolveLeaseTermRv.setAdapter(adapter);
          }
        });
  }

  @Override
  protected void loadDataFirst() {

  }

  @Override
  protected void loadErrorData() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Binding happens on the root view that the base class returns. The unbinder is kept so
    // onDestroyView can release exactly these bindings.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pending requests tagged with this fragment are cancelled before the view field is cleared.
    // This stops their callbacks from reaching a destroyed view; a callback already queued is
    // handled by the null check in onSuccess.
    OkGo.getInstance().cancelTag(this);
    unbinder.unbind();
  }
}
