/*
 * Shows one intended customer's detail record in 31 text views. The base class hook
 * afterInstanceView calls getDate, which reads the customer id from the host
 * IntentionClientDetailsActivity and posts it with OkGo to the getPurposeCus path under
 * connection. On success the body is parsed into IntentionDetailBean, and each value of its
 * purposeCus is written to the matching TextView, with some numbers turned into text and one flag
 * mapped to a word. The views are assigned through the @BindView ids by the ViewBinder in the same
 * package. A single instance, made when the class loads, is handed out by getInstance.
 */
package com.mk.hanyu.intentionfragment;

import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.IntentionDetailBean;
import com.mk.hanyu.ui.activity.IntentionClientDetailsActivity;

/**
 * 意向客户详情
 */

public class IntentionDetail1Fragment extends BaseFragment{
    /**
     * Created once, eagerly, when the class is initialized; every getInstance call returns this
     * same object, so all callers share one fragment and whatever text its views hold.
     */
    private static IntentionDetail1Fragment mFragment = new IntentionDetail1Fragment();
    /**
     * These fields are left package-private because the ViewBinder in the same package assigns
     * them directly; making them private would stop it from compiling.
     */
    @BindView(R.id.intention_client_detail_p_remarks)
    TextView intentionClientDetailPRemarks;
    @BindView(R.id.intention_client_detail_nday)
    TextView intentionClientDetailNday;
    @BindView(R.id.intention_client_detail_nmonth)
    TextView intentionClientDetailNmonth;
    @BindView(R.id.intention_client_detail_nyear)
    TextView intentionClientDetailNyear;
    @BindView(R.id.intention_client_detail_maximum_amount)
    TextView intentionClientDetailMaximumAmount;
    @BindView(R.id.intention_client_detail_total_amount)
    TextView intentionClientDetailTotalAmount;
    @BindView(R.id.intention_client_detail_bond)
    TextView intentionClientDetailBond;
    @BindView(R.id.intention_client_detail_price)
    TextView intentionClientDetailPrice;
    @BindView(R.id.intention_client_detail_property_fee)
    TextView intentionClientDetailPropertyFee;
    @BindView(R.id.intention_client_detail_annual_rent)
    TextView intentionClientDetailAnnualRent;
    @BindView(R.id.intention_client_detail_let_type)
    TextView intentionClientDetailLetType;
    @BindView(R.id.intention_client_detail_lease_status)
    TextView intentionClientDetailLeaseStatus;
    @BindView(R.id.intention_client_detail_contract_template)
    TextView intentionClientDetailContractTemplate;
    @BindView(R.id.intention_client_detail_c_phone)
    TextView intentionClientDetailCPhone;
    @BindView(R.id.intention_client_detail_emergency_prople)
    TextView intentionClientDetailEmergencyProple;
    @BindView(R.id.intention_client_detail_record_prople)
    TextView intentionClientDetailRecordProple;
    @BindView(R.id.intention_client_detail_current_account)
    TextView intentionClientDetailCurrentAccount;
    @BindView(R.id.intention_client_detail_classification)
    TextView intentionClientDetailClassification;
    @BindView(R.id.intention_client_detail_monthly_rent)
    TextView intentionClientDetailMonthlyRent;
    @BindView(R.id.intention_client_detail_rent_end_date)
    TextView intentionClientDetailRentEndDate;
    @BindView(R.id.intention_client_detail_rent_begin_date)
    TextView intentionClientDetailRentBeginDate;
    @BindView(R.id.intention_client_detail_if_rent)
    TextView intentionClientDetailIfRent;
    @BindView(R.id.intention_client_detail_lease_term)
    TextView intentionClientDetailLeaseTerm;
    @BindView(R.id.intention_client_detail_plan_end_date)
    TextView intentionClientDetailPlanEndDate;
    @BindView(R.id.intention_client_detail_plan_begin_date)
    TextView intentionClientDetailPlanBeginDate;
    @BindView(R.id.intention_client_detail_property_type)
    TextView intentionClientDetailPropertyType;
    @BindView(R.id.intention_client_detail_floor_space)
    TextView intentionClientDetailFloorSpace;
    @BindView(R.id.intention_client_detail_housing_address)
    TextView intentionClientDetailHousingAddress;
    @BindView(R.id.intention_client_detail_lease_name)
    TextView intentionClientDetailLeaseName;
    @BindView(R.id.intention_client_detail_customer_name)
    TextView intentionClientDetailCustomerName;
    @BindView(R.id.intention_client_detail_customer_code)
    TextView intentionClientDetailCustomerCode;
    /**
     * Never creates a new fragment; state from an earlier use, including text already set on the
     * views, carries over to the next caller.
     */
    public static IntentionDetail1Fragment getInstance() {
        return mFragment;
    }

    /**
     * Left empty; the request for this screen starts from afterInstanceView instead.
     */
    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.intention_detail1_fragment;
    }

    /**
     * Only starts the request; the views are filled later, when the callback runs after the
     * response arrives.
     */
    @Override
    protected void afterInstanceView() {
        getDate();
    }
    private void getDate() {
        // The host must be an IntentionClientDetailsActivity, or this cast throws
        // ClassCastException. A fragment with no activity yields null here, and getPurposeCusId
        // then throws NullPointerException.
        IntentionClientDetailsActivity intentionClientDetailsActivity= (IntentionClientDetailsActivity) getActivity();
        // The id from the host activity is the only input to the request and is sent as the
        // purposeCusId form parameter.
        int purposeCusId=intentionClientDetailsActivity.getPurposeCusId();
            // execute is asynchronous, so getDate returns before any view is filled; the path is
            // appended to the connection prefix.
            OkGo.<String>post(connection + "/APPWY/getPurposeCus")
                    .params("purposeCusId", purposeCusId)
                    .execute(new StringCallback() {
                        // Only onSuccess is overridden, so nothing in this class writes to the
                        // views when the request fails.
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The body is parsed with fromJson; every line below reads its value
                            // from getResultDataList().getPurposeCus() of this one parsed object.
                            IntentionDetailBean IntentionDetailBean=fromJson(response.body(),IntentionDetailBean.class);
                            intentionClientDetailCustomerCode.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getCustomer_code());
                            intentionClientDetailCustomerName.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getCustomer_name());
                            intentionClientDetailLeaseName.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getLease_name());
                            intentionClientDetailHousingAddress.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getHousing_address());
                            // The unit sign is appended to the floor space, so a value of 120 is
                            // shown as "120㎡".
                            intentionClientDetailFloorSpace.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getFloor_space() + "㎡");
                            intentionClientDetailPropertyType.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getProperty_type());
                            intentionClientDetailPlanBeginDate.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getPlan_begin_date());
                            intentionClientDetailPlanEndDate.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getPlan_end_date());
                            intentionClientDetailLeaseTerm.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getLease_term());
                            // Only a flag equal to 1 shows 是 (yes); any other value, 0 included,
                            // falls to the else branch and shows 否 (no).
                            if (IntentionDetailBean.getResultDataList().getPurposeCus().getIf_rent()==1){
                                intentionClientDetailIfRent.setText("是");
                            }else intentionClientDetailIfRent.setText("否");
                            intentionClientDetailRentBeginDate.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getRent_begin_date());
                            intentionClientDetailRentEndDate.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getRent_end_date());
                            // String.valueOf turns the value into text before setText; passing a
                            // bare int to setText would choose the overload that treats it as a
                            // string resource id.
                            intentionClientDetailMonthlyRent.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getMonthly_rent()));
                            intentionClientDetailClassification.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getClassification()));
                            intentionClientDetailCurrentAccount.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getCurrent_account());
                            intentionClientDetailRecordProple.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getRecord_prople());
                            intentionClientDetailEmergencyProple.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getEmergency_prople());
                            intentionClientDetailCPhone.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getC_phone());
                            intentionClientDetailContractTemplate.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getContract_template());
                            intentionClientDetailLeaseStatus.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getLease_status());
                            intentionClientDetailLetType.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getLet_type());
                            intentionClientDetailAnnualRent.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getAnnual_rent()));
                            intentionClientDetailPropertyFee.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getProperty_fee()));
                            intentionClientDetailPrice.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getPrice()));
                            intentionClientDetailBond.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getBond()));
                            // Year, month and day counts are shown in three separate views, each
                            // converted to text by itself.
                            intentionClientDetailNyear.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getNyear()));
                            intentionClientDetailNmonth.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getNmonth()));
                            intentionClientDetailNday.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getNday()));
                            intentionClientDetailTotalAmount.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getTotal_amount()));
                            intentionClientDetailMaximumAmount.setText(String.valueOf(IntentionDetailBean.getResultDataList().getPurposeCus().getMaximum_amount()));
                            // Remarks are set directly as returned, with no conversion, like the
                            // other text values above.
                            intentionClientDetailPRemarks.setText(IntentionDetailBean.getResultDataList().getPurposeCus().getP_remarks());
                        }
                    });
    }
    /**
     * Left empty; this fragment loads its data only through getDate.
     */
    @Override
    protected void loadDataFirst() {

    }
    /**
     * Left empty; the callback has no failure handling, and this hook sets no view either.
     */
    @Override
    protected void loadErrorData() {

    }
}
