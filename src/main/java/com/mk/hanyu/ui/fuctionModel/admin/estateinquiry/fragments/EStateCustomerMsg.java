/*
 * Fragment that shows the client record for one room in 34 labelled TextViews. The first time it
 * becomes visible with the network available, getData sends a request for that room's id through
 * Net. It passes EStateCustom as the result type and the fragment itself as the listener. Net's
 * answer arrives in getCommentData as data plus a reason string, and only the "ok" case fills the
 * views, through setText. The isShowed flag keeps the request from being sent again on later
 * visibility changes.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateCustom;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;


/**
 * Implementing DataCommentListener is what lets getData pass this fragment to Net as the receiver
 * of the result.
 */
public class EStateCustomerMsg extends BaseFragment implements AsyncDataComment.DataCommentListener {
    @BindView(R.id.es_customer_name)
    TextView esCustomerName;
    @BindView(R.id.es_customer_type)
    TextView esCustomerType;
    @BindView(R.id.es_customer_sex)
    TextView esCustomerSex;
    @BindView(R.id.es_customer_yyzz)
    TextView esCustomerYyzz;
    @BindView(R.id.es_customer_ID)
    TextView esCustomerID;
    @BindView(R.id.es_customer_sw_num)
    TextView esCustomerSwNum;
    @BindView(R.id.es_customer_brithday)
    TextView esCustomerBrithday;
    @BindView(R.id.es_customer_ns)
    TextView esCustomerNs;
    @BindView(R.id.es_customer_bank_num)
    TextView esCustomerBankNum;
    @BindView(R.id.es_customer_company_name)
    TextView esCustomerCompanyName;
    @BindView(R.id.es_customer_contracts)
    TextView esCustomerContracts;
    @BindView(R.id.es_customer_address_company)
    TextView esCustomerAddressCompany;
    @BindView(R.id.es_customer_address)
    TextView esCustomerAddress;
    @BindView(R.id.es_customer_phone_company)
    TextView esCustomerPhoneCompany;
    @BindView(R.id.es_customer_phone1)
    TextView esCustomerPhone1;
    @BindView(R.id.es_customer_yb)
    TextView esCustomerYb;
    @BindView(R.id.es_customer_phone2)
    TextView esCustomerPhone2;
    @BindView(R.id.es_customer_jl_time)
    TextView esCustomerJlTime;
    @BindView(R.id.es_customer_man_error)
    TextView esCustomerManError;
    @BindView(R.id.es_customer_rz_time)
    TextView esCustomerRzTime;
    @BindView(R.id.es_customer_phone_error)
    TextView esCustomerPhoneError;
    @BindView(R.id.es_customer_pay_time)
    TextView esCustomerPayTime;
    @BindView(R.id.es_customer_pay_type)
    TextView esCustomerPayType;
    @BindView(R.id.es_customer_zm)
    TextView esCustomerZm;
    @BindView(R.id.es_customer_ys)
    TextView esCustomerYs;
    @BindView(R.id.es_customer_cqz)
    TextView esCustomerCqz;
    @BindView(R.id.es_customer_da_num)
    TextView esCustomerDaNum;
    @BindView(R.id.es_customer_da_content)
    TextView esCustomerDaContent;
    @BindView(R.id.es_customer_nqyz_day)
    TextView esCustomerNqyzDay;
    @BindView(R.id.es_customer_delete_year)
    TextView esCustomerDeleteYear;
    @BindView(R.id.es_customer_gz)
    TextView esCustomerGz;
    @BindView(R.id.es_customer_bz)
    TextView esCustomerBz;
    @BindView(R.id.es_customer_marray)
    TextView esCustomerMarray;
    @BindView(R.id.es_customer_zzjgdm)
    TextView esCustomerZzjgdm;
    /**
     * Becomes true only after a request has been started, and is never reset in this class, so
     * each fragment instance fetches at most once.
     */
    private boolean isShowed = false;
    /**
     * Room id inserted into the request URL; it comes from the constructor or from the "id"
     * argument.
     */
    private String id;


    /**
     * No-argument form, used when the system recreates the fragment; afterInstanceView then reads id
     * back from the arguments the other constructor set.
     */
    public EStateCustomerMsg(){}
    /**
     * Lint flags fragments with non-default constructors. The suppression only silences that
     * check; the argument is kept in a plain field and in the fragment arguments.
     */
    @SuppressLint("ValidFragment")
    public EStateCustomerMsg(String id){
        this.id=id;
        // A fresh Bundle must be attached first, because getArguments returns null on a fragment
        // that never had arguments set.
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    /**
     * Example: on the first visible call with a working network, getData runs and isShowed becomes
     * true, so later visible calls do nothing. Calls with isVisibleToUser false skip all of this.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if(netType!= NetType.NET_ERROR){
                if(!isShowed){
                    getData();
                    isShowed=true;
                }
            }else{
                // No request is made and isShowed stays false, so the next time the fragment
                // becomes visible with the network available, it fetches.
                showToast(getString(R.string.global_net_error));
            }
        }
        // The super call runs on every path, so the base Fragment still records the visibility
        // hint whatever the network state is.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Left empty; in the code shown, the request is started only from setUserVisibleHint.
     */
    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.es_customer_fragment_layout;
    }

    @Override
    protected void afterInstanceView() {
        // This overwrites the field with the value stored in the arguments.
        id=getArguments().getString("id");
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
    /**
     * Builds the query for the current id and starts the request through Net, with this fragment
     * as the callback.
     */
    private void getData(){
        // For example, id "101" gives "/APPWY/AppGetClientList?roomid=101"; a null id is formatted
        // as the text "null".
        String url=String.format("/APPWY/AppGetClientList?roomid=%s", id);
        Net net=new Net(getActivity(),url,EStateCustom.class,EStateCustomerMsg.this);
        // The client is added to httpRequestList only when Net exposes one.
        if(net != null && net.getAsyncHttpClient() != null)
            httpRequestList.add(net.getAsyncHttpClient());
    }

    /**
     * The reason decides the outcome. "ok" fills the views, three other known reasons each show
     * their own toast, and any other reason is ignored without feedback.
     */
    @Override
    public void getCommentData(Object data, String reason) {
        // An "ok" with null data changes nothing on screen.
        if("ok".equals(reason)){
            if(data != null){
                setText((EStateCustom)data);

            }
        }else if("error".equals(reason)){
            // "error" is shown to the user as no data existing for this room.
            showToast(getString(R.string.no_data_for_room));
        }else if ("prase_error".equals(reason)){
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(reason)){
            showToast(getString(R.string.net_load_fail));
        }

    }

    /**
     * Only the first entry of the returned list is shown, and any further entries are ignored.
     * Each getter's value goes into the TextView whose layout id matches it, for example getClient
     * into esCustomerName and getCcard into esCustomerID.
     */
    private void setText(EStateCustom estateCustom){
        esCustomerName.setText(estateCustom.getList().get(0).getClient());
        esCustomerType.setText(estateCustom.getList().get(0).getCtype());
        esCustomerSex.setText(estateCustom.getList().get(0).getCsex());
        esCustomerYyzz.setText(estateCustom.getList().get(0).getYyzzh());
        esCustomerID.setText(estateCustom.getList().get(0).getCcard());
        esCustomerSwNum.setText(estateCustom.getList().get(0).getSwdjh());
        esCustomerMarray.setText(estateCustom.getList().get(0).getHf());
        esCustomerZzjgdm.setText(estateCustom.getList().get(0).getZzjgdm());
        esCustomerBrithday.setText(estateCustom.getList().get(0).getCsdate());
        esCustomerNs.setText(estateCustom.getList().get(0).getSfns());
        esCustomerBankNum.setText(estateCustom.getList().get(0).getYhzh());
        esCustomerCompanyName.setText(estateCustom.getList().get(0).getDwmc());
        esCustomerContracts.setText(estateCustom.getList().get(0).getLxr());
        esCustomerAddressCompany.setText(estateCustom.getList().get(0).getDwdz());
        esCustomerAddress.setText(estateCustom.getList().get(0).getLxdz());
        esCustomerPhoneCompany.setText(estateCustom.getList().get(0).getDwdh());
        esCustomerPhone1.setText(estateCustom.getList().get(0).getLxdh1());
        esCustomerYb.setText(estateCustom.getList().get(0).getYb());
        esCustomerPhone2.setText(estateCustom.getList().get(0).getLxdh2());
        esCustomerJlTime.setText(estateCustom.getList().get(0).getJlsj());
        esCustomerManError.setText(estateCustom.getList().get(0).getJjlxr());
        esCustomerRzTime.setText(estateCustom.getList().get(0).getRzsj());
        esCustomerPhoneError.setText(estateCustom.getList().get(0).getJjlxdh());
        esCustomerPayTime.setText(estateCustom.getList().get(0).getJfsj());
        esCustomerPayType.setText(estateCustom.getList().get(0).getFklx());
        esCustomerZm.setText(estateCustom.getList().get(0).getZm());
        esCustomerYs.setText(estateCustom.getList().get(0).getYslf());
        esCustomerCqz.setText(estateCustom.getList().get(0).getCqz());
        esCustomerDaNum.setText(estateCustom.getList().get(0).getDasl());
        esCustomerDaContent.setText(estateCustom.getList().get(0).getDanr());
        esCustomerNqyzDay.setText(estateCustom.getList().get(0).getNqycts());
        esCustomerDeleteYear.setText(estateCustom.getList().get(0).getJmnd());
        esCustomerGz.setText(estateCustom.getList().get(0).getGz());
        esCustomerBz.setText(estateCustom.getList().get(0).getBz());

    }
}
