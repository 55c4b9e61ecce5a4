/*
 * Runs a form that registers a prospective tenant record together with one fee-item child row,
 * then posts it to the server. On start it reads the area, user and organization ids from the
 * "setting" preferences, fetches a customer code for the header label and a list of fee items for
 * a pick dialog, presets the date labels to today, and builds the begin-date pickers. Each begin
 * picker copies its date into the paired end label, and each end picker is rebuilt on click with
 * the current begin date as its lower bound. Saving reads every field into two nested maps,
 * serializes them with Gson and posts the text as one form field; a resultCode of "true" closes
 * the screen.
 */
package com.mk.hanyu.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.merchant.bean.InameBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These fields are filled by IntentionClientActivity$$ViewBinder and hold views only between its
 * bind and unbind calls.
 */
public class IntentionClientActivity extends BaseActivity {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.intention_next)
    Button intentionNext;
    @BindView(R.id.intention_client_customer_code)
    TextView intentionClientCustomerCode;
    @BindView(R.id.intention_client_customer_name)
    EditText intentionClientCustomerName;
    @BindView(R.id.intention_client_lease_name)
    EditText intentionClientLeaseName;
    @BindView(R.id.intention_client_housing_address)
    EditText intentionClientHousingAddress;
    @BindView(R.id.intention_client_floor_space)
    EditText intentionClientFloorSpace;
    @BindView(R.id.intention_client_property_type)
    EditText intentionClientPropertyType;
    @BindView(R.id.intention_client_plan_begin_date)
    TextView intentionClientPlanBeginDate;
    @BindView(R.id.intention_client_plan_end_date)
    TextView intentionClientPlanEndDate;
    @BindView(R.id.intention_save)
    TextView intentionSave;
    @BindView(R.id.intention_client_lease_term)
    EditText intentionClientLeaseTerm;
    @BindView(R.id.intention_client_if_rent_tiny_yes)
    RadioButton intentionClientIfRentTinyYes;
    @BindView(R.id.intention_client_if_rent_tiny_no)
    RadioButton intentionClientIfRentTinyNo;
    @BindView(R.id.intention_client_rent_begin_date)
    TextView intentionClientRentBeginDate;
    @BindView(R.id.intention_client_rent_end_date)
    TextView intentionClientRentEndDate;
    @BindView(R.id.intention_client_monthly_rent)
    EditText intentionClientMonthlyRent;
    @BindView(R.id.intention_client_classification)
    EditText intentionClientClassification;
    @BindView(R.id.intention_client_current_account)
    EditText intentionClientCurrentAccount;
    @BindView(R.id.intention_client_record_prople)
    EditText intentionClientRecordProple;
    @BindView(R.id.intention_client_emergency_prople)
    EditText intentionClientEmergencyProple;
    @BindView(R.id.intention_client_c_phone)
    EditText intentionClientCPhone;
    @BindView(R.id.intention_client_contract_template)
    EditText intentionClientContractTemplate;
    @BindView(R.id.intention_client_lease_status)
    EditText intentionClientLeaseStatus;
    @BindView(R.id.intention_client_let_type)
    EditText intentionClientLetType;
    @BindView(R.id.intention_client_annual_rent)
    EditText intentionClientAnnualRent;
    @BindView(R.id.intention_client_property_fee)
    EditText intentionClientPropertyFee;
    @BindView(R.id.intention_client_price)
    EditText intentionClientPrice;
    @BindView(R.id.intention_client_bond)
    EditText intentionClientBond;
    @BindView(R.id.intention_client_nyear)
    EditText intentionClientNyear;
    @BindView(R.id.intention_client_nmonth)
    EditText intentionClientNmonth;
    @BindView(R.id.intention_client_nday)
    EditText intentionClientNday;
    @BindView(R.id.intention_client_total_amount)
    EditText intentionClientTotalAmount;
    @BindView(R.id.intention_client_maximum_amount)
    EditText intentionClientMaximumAmount;
    @BindView(R.id.intention_client_p_remarks)
    EditText intentionClientPRemarks;
    @BindView(R.id.intention_client_item_iname)
    TextView intentionClientItemIname;
    @BindView(R.id.intention_client_rent_sta)
    EditText intentionClientRentSta;
    @BindView(R.id.intention_client_p_unit)
    EditText intentionClientPUnit;
    @BindView(R.id.intention_client_payment_mode)
    EditText intentionClientPaymentMode;
    @BindView(R.id.intention_client_b_date)
    TextView intentionClientBDate;
    @BindView(R.id.intention_client_e_date)
    TextView intentionClientEDate;
    @BindView(R.id.intention_client_amount_mo)
    EditText intentionClientAmountMo;
    @BindView(R.id.intention_client_p_bail)
    EditText intentionClientPBail;
    @BindView(R.id.intention_client_p_circumstances)
    EditText intentionClientPCircumstances;
    /**
     * Today's date as yyyy-MM-dd, computed once in afterInstanceView and reused whenever the Yes
     * radio resets the rent dates.
     */
    private String toDay;
    private CustomDatePicker planBeginTime;
    /**
     * Fixed bounds shared by every begin picker; endTimestamp is also the upper bound of all three
     * end pickers.
     */
    private long beginTimestamp;
    private long endTimestamp;
    private CustomDatePicker planEndTime;
    private CustomDatePicker rentBeginTime;
    private CustomDatePicker rentEndTime;
    private String areaid;
    private String userinfoId;
    /**
     * Sent as if_rent; it starts at the No value and changes only inside the two radio listeners.
     */
    private String ifRentTiny = "否";
    private String corpId;
    /**
     * beginjfdate is the lower bound read when the rent end picker is rebuilt; it follows the rent
     * begin picker and the Yes radio.
     */
    private String beginjfdate;
    private String endjfdate;
    /**
     * planBeginjfdate plays the same role for the plan end picker and changes only through the
     * plan begin picker.
     */
    private String planBeginjfdate;
    private String planEndjfdate;
    Map<String, Map> params = new HashMap<>();

    /**
     * Written by buildSaveJson and read right after by the save request.
     */
    private String json;
    private CustomDatePicker childBeginTime;
    private CustomDatePicker childEndTime;
    /**
     * childBeginjfdate is the lower bound of the child end picker and changes only through the
     * child begin picker.
     */
    private String childBeginjfdate;
    private String childEndjfdate;

    @Override
    protected int getLayoutResID() {
        return R.layout.intention_client_activity;
    }

    @Override
    protected void afterInstanceView() {

        // A missing key reads as an empty string, which integerValueUtil later turns into 0 in the
        // saved record.
        SharedPreferences sp = this.getSharedPreferences("setting",
                MODE_PRIVATE);
        areaid = sp.getString("areaid", "");
        userinfoId = sp.getString("uid", "");
        corpId = sp.getString("orgid", "");
        // Asynchronous: the customer code label stays empty until this reply arrives, so a save
        // pressed before then sends an empty customer_code.
        OkGo.<String>post(connection + "/APPWY/getCustomerCode")
                .params("areaId", areaid)
                .params("tablename", "purpose_cus")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject;
                        String data;
                        String s = response.body();
                        try {
                            jsonObject = new JSONObject(s);
                            // Only the "data" member is used; a body that is not JSON or has no
                            // data member throws a JSONException, which is swallowed and leaves
                            // the label unchanged.
                            data = jsonObject.getString("data");
                            intentionClientCustomerCode.setText(data);
                        } catch (JSONException e) {
                        }
                    }
                });

        Date dateCu = new Date();

        // Same yyyy-MM-dd form the pickers are shown with, so each picker can open on the preset
        // label text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        toDay = format.format(dateCu);
        // The rent labels are not filled here, yet the rent end picker's lower bound already
        // starts at today.
        beginjfdate = toDay;
        endjfdate = toDay;
        intentionClientPlanBeginDate.setText(toDay);

        intentionClientPlanEndDate.setText(toDay);
        planBeginjfdate = toDay;
        planEndjfdate = toDay;

        intentionClientBDate.setText(toDay);
        intentionClientEDate.setText(toDay);
        childBeginjfdate = toDay;
        childEndjfdate = toDay;

        // These bounds must be set before rentTime, planTime and childTime run, because each
        // picker takes its range when it is constructed.
        beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        endTimestamp = DateFormatUtils.str2Long("2060-12-31", false);
        rentTime();
        planTime();
        // The item label becomes clickable before getData's reply arrives, so an early tap finds
        // inameItems still null.
        initInameClick();
        childTime();

        // Each listener acts only on becoming checked; it unchecks the other button, whose
        // listener then fires with false and does nothing.
        intentionClientIfRentTinyYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    intentionClientIfRentTinyNo.setChecked(false);
                    // Choosing Yes resets both rent labels and the rent end lower bound to today,
                    // discarding any rent dates picked earlier.
                    ifRentTiny = "是";
                    beginjfdate = toDay;
                    endjfdate = toDay;
                    intentionClientRentBeginDate.setText(toDay);
                    intentionClientRentEndDate.setText(toDay);
                }
            }
        });

        intentionClientIfRentTinyNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    intentionClientIfRentTinyYes.setChecked(false);
                    // Choosing No blanks both rent labels, so the saved rent_begin_date and
                    // rent_end_date are empty strings, while beginjfdate keeps its last value for
                    // the rent end picker.
                    ifRentTiny = "否";
                    intentionClientRentBeginDate.setText("");
                    intentionClientRentEndDate.setText("");
                }
            }
        });
        getData();
    }

    /**
     * Fills inameBeanList and inameItems from the cost-items reply in the same order, so index i
     * names and identifies the same fee item in both.
     */
    private  void getData(){
        OkGo.<String>post(connection+ "/APPWY/AppCostItems")
                .params("areaId", areaid)
                .params("userinfoId", userinfoId)
                .params("corpId", corpId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            Gson gson = new Gson();
                            String body = response.body();
                            InameBean inameBean = gson.fromJson(body, InameBean.class);
                            // A reply without a result or list throws here; the catch swallows it
                            // and leaves both fields as they were, so the dialog keeps its
                            // empty-list title.
                            inameBeanList = inameBean.getResult().getList();

                            // Sized to the list so that names and beans line up one to one.
                            inameItems = new String[inameBeanList.size()];
                            for (int i = 0; i < inameBeanList.size(); i++) {
                                inameItems[i] = inameBeanList.get(i).getInname();
                            }
                        } catch (Throwable throwable) {

                        }
                    }
                });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    /**
     * Null or empty text becomes 0.0, so blank amount fields are sent as zero; any other text must
     * parse: "85.5" gives 85.5, while "85,5" throws NumberFormatException to the caller.
     */
    private Double doubleValueUtil(String value) {
        return (value != null && !value.equals("")) ? Double.valueOf(value) : 0d;
    }

    /**
     * Same rule for whole numbers: "" gives 0, "12" gives 12, and "1.5" throws
     * NumberFormatException.
     */
    private Integer integerValueUtil(String value) {
        return (value != null && !value.equals("")) ? Integer.valueOf(value) : 0;
    }
    /**
     * Reads the current text of every form field into two maps and stores their Gson form in json;
     * it returns nothing, so callers read json afterwards. A bad number in any numeric field
     * throws before json is written, which leaves the previous value in place. The result has the
     * shape {"params":{"purposeCus":{...},"purposeCusKid":{...}}}, and because the maps are
     * HashMaps the key order in the text is not fixed.
     */
    private void buildSaveJson() {
        Map<String, Object> purposeCus = new HashMap<>();
        Map<String, Map> params = new HashMap<>();
        Gson gson = new Gson();

        // corp_id, area_id and record_id come from the stored preferences, not from the form.
        purposeCus.put("corp_id", integerValueUtil(corpId));
        purposeCus.put("area_id", integerValueUtil(areaid));
        String customerCode = intentionClientCustomerCode.getText().toString();
        purposeCus.put("customer_code",customerCode);
        String customerName = intentionClientCustomerName.getText().toString();
        purposeCus.put("customer_name",customerName);
        String leaseName = intentionClientLeaseName.getText().toString();
        purposeCus.put("lease_name",leaseName);
        String housingAddress = intentionClientHousingAddress.getText().toString();
        purposeCus.put("housing_address",housingAddress);
        String floorSpace = intentionClientFloorSpace.getText().toString();
        purposeCus.put("floor_space",doubleValueUtil(floorSpace));
        String propertyType = intentionClientPropertyType.getText().toString();
        purposeCus.put("property_type",propertyType);
        // Dates are sent as the label text, so a blank label sends an empty string rather than
        // leaving the key out.
        String planBeginDate = intentionClientPlanBeginDate.getText().toString();
        purposeCus.put("plan_begin_date",planBeginDate);
        String planEndDate = intentionClientPlanEndDate.getText().toString();
        purposeCus.put("plan_end_date",planEndDate);
        String leaseTerm = intentionClientLeaseTerm.getText().toString();
        purposeCus.put("lease_term",leaseTerm);
        // if_rent carries the radio state as its literal string value.
        purposeCus.put("if_rent",ifRentTiny);
        String rentBeginDate = intentionClientRentBeginDate.getText().toString();
        purposeCus.put("rent_begin_date",rentBeginDate);
        String rentEndDate = intentionClientRentEndDate.getText().toString();
        purposeCus.put("rent_end_date",rentEndDate);
        String monthlyRent = intentionClientMonthlyRent.getText().toString();
        purposeCus.put("monthly_rent",doubleValueUtil(monthlyRent));
        String classification = intentionClientClassification.getText().toString();
        purposeCus.put("classification",classification);
        String currentAccount = intentionClientCurrentAccount.getText().toString();
        purposeCus.put("current_account",currentAccount);
        String recordProple = intentionClientRecordProple.getText().toString();
        purposeCus.put("record_prople",recordProple);
        purposeCus.put("record_id",integerValueUtil(userinfoId));
        String emergencyProple = intentionClientEmergencyProple.getText().toString();
        purposeCus.put("emergency_prople",emergencyProple);
        String cPhone = intentionClientCPhone.getText().toString();
        purposeCus.put("c_phone",cPhone);
        String contractTemplate = intentionClientContractTemplate.getText().toString();
        purposeCus.put("contract_template",contractTemplate);
        String leaseStatus = intentionClientLeaseStatus.getText().toString();
        purposeCus.put("lease_status",leaseStatus);
        String letType = intentionClientLetType.getText().toString();
        purposeCus.put("let_type",letType);
        String annualRent = intentionClientAnnualRent.getText().toString();
        purposeCus.put("annual_rent",doubleValueUtil(annualRent));
        String propertyFee = intentionClientPropertyFee.getText().toString();
        purposeCus.put("property_fee",doubleValueUtil(propertyFee));
        String price = intentionClientPrice.getText().toString();
        purposeCus.put("price",doubleValueUtil(price));
        String bond = intentionClientBond.getText().toString();
        purposeCus.put("bond",doubleValueUtil(bond));
        String nYear = intentionClientNyear.getText().toString();
        purposeCus.put("nyear",integerValueUtil(nYear));
        String nmonth = intentionClientNmonth.getText().toString();
        purposeCus.put("nmonth",integerValueUtil(nmonth));
        String nday = intentionClientNday.getText().toString();
        purposeCus.put("nday",integerValueUtil(nday));
        String totalAmount = intentionClientTotalAmount.getText().toString();
        purposeCus.put("total_amount",doubleValueUtil(totalAmount));
        String maximumAmount = intentionClientMaximumAmount.getText().toString();
        purposeCus.put("maximum_amount",doubleValueUtil(maximumAmount));
        String pRemarks = intentionClientPRemarks.getText().toString();
        purposeCus.put("p_remarks",pRemarks);

        params.put("purposeCus",purposeCus);


        //子表数据
        Map<String, Object> purposeCusKid = new HashMap<>();

        // The label text is sent as item_iname even when no item was confirmed; in that case it is
        // whatever the layout shows.
        String iname = intentionClientItemIname.getText().toString();
        purposeCusKid.put("item_iname",iname);
        // item_id is sent only once a fee item was confirmed through the dialog, and then it
        // reads the same index as the label.
        if (choice >= 0) {
            purposeCusKid.put("item_id",inameBeanList.get(choice).getId());
        }
        String rentSta = intentionClientRentSta.getText().toString();
        purposeCusKid.put("rent_sta",doubleValueUtil(rentSta));
        String pUnit = intentionClientPUnit.getText().toString();
        purposeCusKid.put("p_unit",pUnit);
        String paymentMode = intentionClientPaymentMode.getText().toString();
        purposeCusKid.put("payment_mode",paymentMode);
        String bDate = intentionClientBDate.getText().toString();
        purposeCusKid.put("b_date",bDate);
        String eDate = intentionClientEDate.getText().toString();
        purposeCusKid.put("e_date",eDate);
        String amountMo = intentionClientAmountMo.getText().toString();
        purposeCusKid.put("amount_mo",doubleValueUtil(amountMo));
        String pBail = intentionClientPBail.getText().toString();
        purposeCusKid.put("p_bail",doubleValueUtil(pBail));
        String pCircumstances = intentionClientPCircumstances.getText().toString();
        purposeCusKid.put("p_circumstances",pCircumstances);

        params.put("purposeCusKid",purposeCusKid);

        Map<String,Map> sureMap = new HashMap<>();
        // Wrapping under "params" gives the serialized text a single top-level key.
        sureMap.put("params",params);

        json = gson.toJson(sureMap);
    }

    /**
     * inameItems and inameBeanList share indexes, and choice is an index into both, -1 until a
     * fee item is confirmed.
     */
    private String[] inameItems;
    private List<InameBean.ResultBean.ListBean> inameBeanList;
    private int choice = -1;

    /*
    *
    * 点击费用项时弹出选择框
    * */
    public void initInameClick() {

        intentionClientItemIname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSingIname();
            }
        });
    }

    /*
    *
    * 选择费用项
    * */
    private void showSingIname() {

        String title;

        // A null inameItems means the item list has not loaded or failed to parse; the dialog then
        // shows only the empty-list title.
        if (inameItems != null) {
            title = "选择费用项";
        }else{
            title = "费用项为空";
        }

        // A one-element array lets the anonymous row listener change the pending pick; it starts
        // at the confirmed choice, so pressing OK without tapping a row keeps that choice.
        final int[] picked = {choice};
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title).setSingleChoiceItems(inameItems, choice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A row tap only marks the row; choice takes it when OK is pressed.
                        picked[0] = i;

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {

                            // If nothing was ever picked, picked[0] is -1 and the array access
                            // throws; the catch skips both lines, so choice stays -1 and item_id
                            // stays out of the save. A null inameItems ends the same way.
                            intentionClientItemIname.setText(inameItems[picked[0]]);
                            choice = picked[0];
                        }catch (Throwable e){

                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Builds the rent begin picker once, bounded by beginTimestamp and endTimestamp.
     */
    private void rentTime() {

        rentBeginTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                intentionClientRentBeginDate.setText(DateFormatUtils.long2Str(timestamp, false));
                // The chosen begin date is also copied into the end label, so the end never starts
                // before the begin; the user can then move the end date forward.
                beginjfdate = intentionClientRentBeginDate.getText().toString();
                intentionClientRentEndDate.setText(beginjfdate);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭  true表示可以关闭
        rentBeginTime.setCancelable(false);
        // 不显示时和分
        rentBeginTime.setCanShowPreciseTime(false);
        // 不允许循环滚动
        rentBeginTime.setScrollLoop(false);
        // 不允许滚动动画
        rentBeginTime.setCanShowAnim(false);
    }

    /**
     * Same as rentTime for the plan dates; the callback updates planBeginjfdate, which bounds the
     * plan end picker.
     */
    private void planTime() {

        planBeginTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                intentionClientPlanBeginDate.setText(DateFormatUtils.long2Str(timestamp, false));

                planBeginjfdate = intentionClientPlanBeginDate.getText().toString();
                intentionClientPlanEndDate.setText(planBeginjfdate);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭  true表示可以关闭
        planBeginTime.setCancelable(false);
        // 不显示时和分
        planBeginTime.setCanShowPreciseTime(false);
        // 不允许循环滚动
        planBeginTime.setScrollLoop(false);
        // 不允许滚动动画
        planBeginTime.setCanShowAnim(false);
    }

    /**
     * Same again for the child row's begin and end labels, with childBeginjfdate as the shared
     * bound.
     */
    private void childTime() {

        childBeginTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                intentionClientBDate.setText(DateFormatUtils.long2Str(timestamp, false));

                childBeginjfdate = intentionClientBDate.getText().toString();
                intentionClientEDate.setText(childBeginjfdate);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭  true表示可以关闭
        childBeginTime.setCancelable(false);
        // 不显示时和分
        childBeginTime.setCanShowPreciseTime(false);
        // 不允许循环滚动
        childBeginTime.setScrollLoop(false);
        // 不允许滚动动画
        childBeginTime.setCanShowAnim(false);
    }
    /**
     * One handler for all eight clickable views, told apart by id. Begin pickers are reused, while
     * end pickers are rebuilt on every click so their lower bound is the current begin date.
     */
    @OnClick({R.id.back, R.id.intention_client_plan_begin_date, R.id.intention_client_plan_end_date, R.id.intention_client_rent_begin_date, R.id.intention_client_rent_end_date,R.id.intention_save,R.id.intention_client_b_date,R.id.intention_client_e_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.intention_save:
                // buildSaveJson fills json synchronously here, so the post carries this form's
                // current data. The whole JSON goes as the single form field "params".
                try {
                    // A NumberFormatException from any numeric field stops here with a toast, and
                    // no request is sent.
                    buildSaveJson();
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入正确的数字", Toast.LENGTH_SHORT).show();
                    break;
                }
                OkGo.<String>post(connection+ "/APPWY/savePurposeCus")
                        .params("params",json)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Response<String> response) {
                                Toast.makeText(IntentionClientActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(Response<String> response) {

                                String body = response.body();
                                try {
                                    JSONObject jsonObject = new JSONObject(body);
                                    String resultCode = jsonObject.getString("resultCode");
                                    // Only the exact string "true" counts as success; any other
                                    // resultCode shows resultMsg, or a fixed failure text when
                                    // resultMsg is missing or empty.
                                    if ("true".equals(resultCode)) {
                                        finish();
                                    } else {
                                        String msg = jsonObject.optString("resultMsg");
                                        Toast.makeText(IntentionClientActivity.this, msg.isEmpty() ? "保存失败" : msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    // A body that is not JSON or has no resultCode is only logged;
                                    // the screen stays open with no message.
                                    e.printStackTrace();
                                }
                            }
                        });
                break;

            case R.id.intention_client_plan_begin_date:
                // 日期格式为yyyy-MM-dd
                planBeginTime.show(intentionClientPlanBeginDate.getText().toString());
                break;

            case R.id.intention_client_plan_end_date:

                long jiezhiriqi;

                // str2Long turns the stored begin string into the minimum time the new picker will
                // allow.
                jiezhiriqi = DateFormatUtils.str2Long(planBeginjfdate, false);

                // A new picker is built on each click so its minimum follows the begin date; after
                // the begin picker moves ahead, this end picker cannot scroll before that day.
                planEndTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        intentionClientPlanEndDate.setText(DateFormatUtils.long2Str(timestamp, false));
                        planEndjfdate = intentionClientPlanEndDate.getText().toString();
                    }
                }, jiezhiriqi, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭  true表示可以关闭
                planEndTime.setCancelable(false);
                // 不显示时和分
                planEndTime.setCanShowPreciseTime(false);
                // 不允许循环滚动
                planEndTime.setScrollLoop(false);
                // 不允许滚动动画
                planEndTime.setCanShowAnim(false);
                planEndTime.show(intentionClientPlanEndDate.getText().toString());

                break;

            case R.id.intention_client_rent_begin_date:
                rentBeginTime.show(intentionClientRentBeginDate.getText().toString());
                break;

            case R.id.intention_client_rent_end_date:

                long rentjiezhiriqi;

                // Uses beginjfdate, which the Yes radio resets to today but the No radio leaves
                // unchanged.
                rentjiezhiriqi = DateFormatUtils.str2Long(beginjfdate, false);

                rentEndTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        intentionClientRentEndDate.setText(DateFormatUtils.long2Str(timestamp, false));
                        endjfdate = intentionClientRentEndDate.getText().toString();
                    }
                }, rentjiezhiriqi, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭  true表示可以关闭
                rentEndTime.setCancelable(false);
                // 不显示时和分
                rentEndTime.setCanShowPreciseTime(false);
                // 不允许循环滚动
                rentEndTime.setScrollLoop(false);
                // 不允许滚动动画
                rentEndTime.setCanShowAnim(false);
                // While No is selected the rent end label is blank, so show receives an empty
                // string.
                rentEndTime.show(intentionClientRentEndDate.getText().toString());
                break;

            case R.id.intention_client_b_date:
                // Opens the reused child begin picker preset to the label's current date.
                childBeginTime.show(intentionClientBDate.getText().toString());
                break;

            case R.id.intention_client_e_date:

                long childjiezhiriqi;

                // Same rebuild as the other end pickers, using childBeginjfdate as the minimum.
                childjiezhiriqi = DateFormatUtils.str2Long(childBeginjfdate, false);

                childEndTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        intentionClientEDate.setText(DateFormatUtils.long2Str(timestamp, false));
                        childEndjfdate = intentionClientEDate.getText().toString();
                    }
                }, childjiezhiriqi, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭  true表示可以关闭
                childEndTime.setCancelable(false);
                // 不显示时和分
                childEndTime.setCanShowPreciseTime(false);
                // 不允许循环滚动
                childEndTime.setScrollLoop(false);
                // 不允许滚动动画
                childEndTime.setCanShowAnim(false);
                childEndTime.show(intentionClientEDate.getText().toString());
                break;
        }
    }
}
