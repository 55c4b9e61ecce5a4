/*
 * Shows one contract charge record on a detail screen. afterInstanceView takes the ContractsPayMsg
 * passed under the extra key "data", which ContractsPayMsgActivity sends on a list tap. initMsg
 * then copies its string values into the TextViews bound by the ViewBinder. Nothing is loaded from
 * the network here, so loadDataFirst and loadErrorData are empty, and the back view's onClick
 * closes the screen.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ContractsPayMsg;
import com.mk.hanyu.main.R;

/**
 * 合同详细信息
 */
public class ContractItemMsgActivity extends BaseActivity {
    @BindView(R.id.tv_contract_back)
    TextView tvContractBack;
    @BindView(R.id.tv_contract_charge_type)
    TextView tvContractChargeType;
    @BindView(R.id.tv_contract_build)
    TextView tvContractBuild;
    @BindView(R.id.tv_contract_unit)
    TextView tvContractUnit;
    @BindView(R.id.tv_contract_floor)
    TextView tvContractFloor;
    @BindView(R.id.tv_contract_room)
    TextView tvContractRoom;
    @BindView(R.id.tv_contract_size)
    TextView tvContractSize;
    @BindView(R.id.tv_contract_custome)
    TextView tvContractCustome;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_contract_btime)
    TextView tvContractBtime;
    @BindView(R.id.tv_contract_etime)
    TextView tvContractEtime;
    @BindView(R.id.tv_contract_pay_time)
    TextView tvContractPayTime;
    @BindView(R.id.tv_contract_tax)
    TextView tvContractTax;

    @BindView(R.id.tv_contract_shoule_pay)
    TextView tvContractShoulePay;
    @BindView(R.id.tv_contract_had_pay)
    TextView tvContractHadPay;
    @BindView(R.id.tv_contract_had_return_pay)
    TextView tvContractHadReturnPay;
    @BindView(R.id.tv_contract_has_unpay)
    TextView tvContractHasUnpay;
    @BindView(R.id.tv_contract_payed_later)
    TextView tvContractPayedLater;
    @BindView(R.id.tv_contract_delete_pay)
    TextView tvContractDeletePay;
    @BindView(R.id.tv_contract_late_fees)
    TextView tvContractLateFees;
    @BindView(R.id.tv_contract_pay_from_before)

    TextView tvContractPayFromBefore;
    @BindView(R.id.tv_contract_price)
    TextView tvContractPrice;
    @BindView(R.id.tv_contract_units)
    TextView tvContractUnits;
    @BindView(R.id.tv_contract_last_month_table)

    TextView tvContractLastMonthTable;
    @BindView(R.id.tv_contract_used)
    TextView tvContractUsed;
    @BindView(R.id.tv_contract_this_month_table)
    TextView tvContractThisMonthTable;
    @BindView(R.id.tv_contract_shoud_pay_data)
    TextView tvContractShoudPayData;
    @BindView(R.id.tv_contract_note)
    TextView tvContractNote;

    /**
     * Read without a null check in initMsg, so the "data" extra must be present.
     */
    ContractsPayMsg contractsPayMsg;

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected int getLayoutResID() {
        // This layout must contain every id bound by the ViewBinder, or binding fails.
        return R.layout.activity_contract_item_msg;
    }

    @Override
    protected void afterInstanceView() {
        // getExtras() and the "data" entry must both exist, and the cast expects the record the
        // list screen put there with putExtra.
        contractsPayMsg= (ContractsPayMsg) getIntent().getExtras().get("data");
       initMsg();
    }

    /**
     * Needs the bound views and contractsPayMsg to be set first, since it writes every field
     * except the back view from the record's getters.
     */
    private void initMsg() {
        tvContractChargeType.setText(contractsPayMsg.getSfxu());
        tvContractBuild.setText(contractsPayMsg.getBan());
        tvContractUnit.setText(contractsPayMsg.getUnit());
        tvContractFloor.setText(contractsPayMsg.getFloor());
        tvContractRoom.setText(contractsPayMsg.getRoom());
        tvContractSize.setText(contractsPayMsg.getSize());
        tvContractCustome.setText(contractsPayMsg.getCustomer());
        tvContractStatus.setText(contractsPayMsg.getStatus());
        tvContractBtime.setText(contractsPayMsg.getBdate());
        tvContractEtime.setText(contractsPayMsg.getEdate());
        // The record can carry the literal four-letter text "null"; it is compared by content and
        // shown as an empty string instead, while any other value, including a real null
        // reference, takes the else branch. The arrears value below gets the same check.
        if("null".equals(contractsPayMsg.getJdate())){
            tvContractPayTime.setText("");
        }else {
            tvContractPayTime.setText(contractsPayMsg.getJdate());
        }

        tvContractTax.setText(contractsPayMsg.getTax());
        tvContractShoulePay.setText(contractsPayMsg.getPay());
        tvContractHadPay.setText(contractsPayMsg.getApay());
        tvContractHadReturnPay.setText(contractsPayMsg.getUnpay());

        //欠费
        if("null".equals(contractsPayMsg.getArrears())){
            tvContractHasUnpay.setText("");
        }else {
            tvContractHasUnpay.setText(contractsPayMsg.getArrears());
        }

        tvContractPayedLater.setText(contractsPayMsg.getBack());
        tvContractDeletePay.setText(contractsPayMsg.getDerate());
        tvContractLateFees.setText(contractsPayMsg.getLatefee());
        tvContractPayFromBefore.setText(contractsPayMsg.getZc());

        tvContractPrice.setText(contractsPayMsg.getPrice());
        tvContractUnits.setText(contractsPayMsg.getCompany());
        tvContractUsed.setText(contractsPayMsg.getSybd());
        tvContractLastMonthTable.setText(contractsPayMsg.getSyl());
        tvContractThisMonthTable.setText(contractsPayMsg.getBybd());

        tvContractShoudPayData.setText(contractsPayMsg.getYskrq());
        tvContractNote.setText(contractsPayMsg.getNote());
    }


    /**
     * Bound to the back view; finish() leaves this screen and returns to the one that started it.
     */
    @OnClick(R.id.tv_contract_back)
    public void onClick() {
        finish();
    }
}
