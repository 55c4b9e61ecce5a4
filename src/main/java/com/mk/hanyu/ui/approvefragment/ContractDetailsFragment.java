/*
 * Shows one contract from an approval flow as 31 labelled text lines filled from a server reply.
 * After the view is set up, afterInstanceView reads the server base address from PublicConnection
 * and calls getData. getData posts flowinfo_id, taken from the static
 * ApproveDetailsActivity.flowInfoId, to the getFlowInfo path. On success Gson parses the body into
 * an ApproveDetailsBean, and each contract value is written to its TextView after a Chinese label.
 * The fields are written by ContractDetailsFragment$$ViewBinder and must be bound before the reply
 * arrives.
 */
package com.mk.hanyu.ui.approvefragment;

import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.ApproveDetailsBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.activity.ApproveDetailsActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

public class ContractDetailsFragment extends BaseFragment {

    /**
     * Created once when the class loads; getInstance returns this same object to every caller, so
     * all of them share one fragment and its fields.
     */
    private static ContractDetailsFragment mFragment = new ContractDetailsFragment();

    public static ContractDetailsFragment getInstance() {
        return mFragment;
    }

    /**
     * Tells the base class which layout to inflate; its ids are the ones looked up by the binder
     * for the fields below.
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.contract_details_fragment;
    }

    /**
     * connection is set before getData because getData builds the URL from it; if the order were
     * reversed the string would begin with "null".
     */
    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getContext()).getConnection();
        getData();
    }

    /**
     * Each field is package-visible so the binder in the same package can assign it, and its id
     * must match the id used there.
     */
    @BindView(R.id.contract_detail_cnumber)
    TextView contractDetailCnumber;
    @BindView(R.id.contract_detail_cname)
    TextView contractDetailCname;
    @BindView(R.id.contract_detail_cbdate)
    TextView contractDetailCbdate;
    @BindView(R.id.contract_detail_cedate)
    TextView contractDetailCedate;
    @BindView(R.id.contract_detail_ctype)
    TextView contractDetailCtype;
    @BindView(R.id.contract_detail_docdate)
    TextView contractDetailDocdate;
    @BindView(R.id.contract_detail_userinfo_name)
    TextView contractDetailUserinfoName;
    @BindView(R.id.contract_detail_cstate)
    TextView contractDetailCstate;
    @BindView(R.id.contract_detail_cmonths)
    TextView contractDetailCmonths;
    @BindView(R.id.contract_detail_cdays)
    TextView contractDetailCdays;
    @BindView(R.id.contract_detail_csmprice)
    TextView contractDetailCsmprice;
    @BindView(R.id.contract_detail_csdprice)
    TextView contractDetailCsdprice;
    @BindView(R.id.contract_detail_rentarea)
    TextView contractDetailRentarea;
    @BindView(R.id.contract_detail_cmoney)
    TextView contractDetailCmoney;
    @BindView(R.id.contract_detail_ceffdate)
    TextView contractDetailCeffdate;
    @BindView(R.id.contract_detail_cstopdate)
    TextView contractDetailCstopdate;
    @BindView(R.id.contract_detail_cstopreason)
    TextView contractDetailCstopreason;
    @BindView(R.id.contract_detail_mname)
    TextView contractDetailMname;
    @BindView(R.id.contract_detail_mprice)
    TextView contractDetailMprice;
    @BindView(R.id.contract_detail_sealdate)
    TextView contractDetailSealdate;
    @BindView(R.id.contract_detail_rentincrate)
    TextView contractDetailRentincrate;
    @BindView(R.id.contract_detail_rentincdate)
    TextView contractDetailRentincdate;
    @BindView(R.id.contract_detail_codate)
    TextView contractDetailCodate;
    @BindView(R.id.contract_detail_cadate)
    TextView contractDetailCadate;
    @BindView(R.id.contract_detail_cdbdate)
    TextView contractDetailCdbdate;
    @BindView(R.id.contract_detail_cdedate)
    TextView contractDetailCdedate;
    @BindView(R.id.contract_detail_cbail)
    TextView contractDetailCbail;
    @BindView(R.id.contract_detail_bailrate)
    TextView contractDetailBailrate;
    @BindView(R.id.contract_detail_patternsFS)
    TextView contractDetailPatternsFS;
    @BindView(R.id.contract_detail_patternsJE)
    TextView contractDetailPatternsJE;
    @BindView(R.id.contract_detail_remark)
    TextView contractDetailRemark;


    /**
     * Base server address from PublicConnection, filled in afterInstanceView and read only when
     * getData builds the request URL.
     */
    private String connection;

    private void getData() {
        // With connection equal to some base B, the request goes to B followed by
        // /APPWY/getFlowInfo, with one form parameter carrying the flow id read at this moment
        // from the static field.
        PostRequest request = OkGo.post(connection + "/APPWY/getFlowInfo")
                .params("flowinfo_id", ApproveDetailsActivity.flowInfoId);
        // execute returns at once; the views below are written only when a reply comes back, and
        // only onSuccess is overridden.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                // The whole body becomes one ApproveDetailsBean; every line below calls
                // getContractBus on it again rather than keeping the result.
                ApproveDetailsBean resultBean = gson.fromJson(response.body(), ApproveDetailsBean.class);
                // Each line joins a fixed label with one contract value by string concatenation,
                // so a missing value shows as the text null after the label.
                contractDetailCnumber.setText("合同编号:" + resultBean.getContractBus().getCnumber());
                contractDetailCname.setText("合同名称:" + resultBean.getContractBus().getCname());
                contractDetailCbdate.setText("开始日期:" + resultBean.getContractBus().getCbdate());
                contractDetailCedate.setText("截止日期:" + resultBean.getContractBus().getCedate());
                // The spaces inside shorter labels pad them so the colons line up with the
                // four-character labels such as the one above.
                contractDetailCtype.setText("类        型:" + resultBean.getContractBus().getCtype());
                contractDetailDocdate.setText("单据日期:" + resultBean.getContractBus().getDocdate());
                contractDetailUserinfoName.setText("签   单   人:" + resultBean.getContractBus().getUserinfo_name());
                contractDetailCstate.setText("状        态:" + resultBean.getContractBus().getCstate());
                contractDetailCmonths.setText("月        数:" + resultBean.getContractBus().getCmonths());
                contractDetailCdays.setText("天        数:" + resultBean.getContractBus().getCdays());
                contractDetailCsmprice.setText("月   单   价:" + resultBean.getContractBus().getCsmprice());
                contractDetailCsdprice.setText("日   单   价:" + resultBean.getContractBus().getCsdprice());
                contractDetailRentarea.setText("租赁面积:" + resultBean.getContractBus().getRentarea());
                contractDetailCmoney.setText("金        额:" + resultBean.getContractBus().getCmoney());
                contractDetailCeffdate.setText("生效日期:" + resultBean.getContractBus().getCeffdate());
                contractDetailCstopdate.setText("终止日期:" + resultBean.getContractBus().getCstopdate());
                contractDetailCstopreason.setText("终止原因:" + resultBean.getContractBus().getCstopreason());
                contractDetailMname.setText("中介名称:" + resultBean.getContractBus().getMname());
                contractDetailMprice.setText("中   介   费:" + resultBean.getContractBus().getMprice());
                contractDetailSealdate.setText("改正日期:" + resultBean.getContractBus().getSealdate());
                contractDetailRentincrate.setText("租金递增率:" + resultBean.getContractBus().getRentincrate());
                contractDetailRentincdate.setText("租金递增时间:" + resultBean.getContractBus().getRentincdate());
                contractDetailCodate.setText("开业日期:" + resultBean.getContractBus().getCodate());
                contractDetailCadate.setText("进场日期:" + resultBean.getContractBus().getCadate());
                contractDetailCdbdate.setText("装修开始日期:" + resultBean.getContractBus().getCdbdate());
                contractDetailCdedate.setText("装修结束日期:" + resultBean.getContractBus().getCdedate());
                contractDetailCbail.setText("保   证   金:" + resultBean.getContractBus().getCbail());
                contractDetailBailrate.setText("保证金比例:" + resultBean.getContractBus().getBailrate());
                contractDetailPatternsFS.setText("贷款方式:" + resultBean.getContractBus().getPatternsFS());
                contractDetailPatternsJE.setText("贷款金额:" + resultBean.getContractBus().getPatternsJE());
                // The remark is the last of the 31 fields; it is the last one the binder assigns
                // and the last one it clears.
                contractDetailRemark.setText("备        注:" + resultBean.getContractBus().getRemark());
            }
        });
    }

    /**
     * Left empty; this fragment's only load is the request started from afterInstanceView.
     */
    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }
}
