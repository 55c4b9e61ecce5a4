/*
 * Shows the cart items chosen for an order, totals their quantity and price, and submits the order
 * as a request path built from the user id, item ids, total and remark. afterInstanceView fills
 * the item list and computes the totals, and submit later reuses totalPrice from dealPrice. The
 * server reply arrives in getCommentData, which closes the loading dialog that submit opened. On
 * success it shows an OrderPay fragment for the returned order and keeps this form on the back
 * stack.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.GenerateOrderAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.IsLogined;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.Net;
import com.mk.hanyu.utils.RadioUtils;
import com.mk.hanyu.utils.Uitls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GenerateOrder extends BaseFragment implements AsyncDataComment.DataCommentListener {
    @Override
    protected int getLayoutResID() {
        return R.layout.generate_order_layout;
    }

    @Override
    protected void afterInstanceView() {
        connection= new PublicConnection(getActivity()).getConnection();
        initRecyclerView();
        dealPrice();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }
    String connection;
    @BindView(R.id.generate_order_back)
    TextView mGenerateOrderBack;
    @BindView(R.id.iv_address_order)
    ImageView mIvAddressOrder;
    @BindView(R.id.generate_order_name)
    TextView mGenerateOrderName;
    @BindView(R.id.generate_order_phone)
    TextView mGenerateOrderPhone;
    @BindView(R.id.generate_order_address)
    TextView mGenerateOrderAddress;
    @BindView(R.id.generate_order_usermsg)
    RelativeLayout mGenerateOrderUsermsg;
    @BindView(R.id.recycler_generate_order)
    RecyclerView mRecyclerGenerateOrder;
    @BindView(R.id.tv_generate_order_total_shop)
    TextView mTvGenerateOrderTotalShop;
    @BindView(R.id.tv_generate_order_totalPrice)
    TextView mTvGenerateOrderTotalPrice;
    @BindView(R.id.tv_generate_order_submit)
    TextView mTvGenerateOrderSubmit;
    @BindView(R.id.et_generate_msg)
    EditText mEtGenerateMsg;
    List<ShopCarEntity> list = new ArrayList<>();
    /**
     * With this constructor the item list stays empty, so both totals come out as zero and no rows
     * are shown.
     */
    public GenerateOrder (){}
    @SuppressLint("ValidFragment")
    public GenerateOrder(List<ShopCarEntity> list){
            this.list=list;
    }
    GenerateOrderAdapter mAdapter;
    private void getData() {
        if (!IsLogined.check(getActivity())){
            Toast.makeText(getActivity(),"请先登录！",Toast.LENGTH_SHORT).show();
        }
        }

    int totalCount = 0;
    double totalPrice = 0;
    /**
     * Resets both totals, then for each item adds size times price to totalPrice and size to
     * totalCount; items with size "2", price "3.5" and size "1", price "10" give totalCount 3 and
     * totalPrice 17.0. Sizes and prices must be numeric strings or parsing throws, and the views
     * must already be bound since the results are written to them.
     */
    public void dealPrice() {
        totalCount = 0;
        totalPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            ShopCarEntity goodsBean = list.get(i);
            int count = Integer.parseInt(goodsBean.getSsize());
            double price = Double.parseDouble(goodsBean.getPrice());
            totalPrice += (count * price);
            totalCount += Integer.parseInt(goodsBean.getSsize());  // 计算总数量
        }
        mTvGenerateOrderTotalShop.setText(String.format(getActivity().getString(R.string.order_total_shop), totalCount));
        mTvGenerateOrderTotalPrice.setText(""+ RadioUtils.formarNum(totalPrice));
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerGenerateOrder.setLayoutManager(linearLayoutManager);
        mAdapter=new GenerateOrderAdapter(list,getActivity());
        mRecyclerGenerateOrder.setAdapter(mAdapter);
    }
    @OnClick({R.id.generate_order_back, R.id.tv_generate_order_submit, R.id.generate_order_usermsg})
    public void onClick(View view) {
        // The user info row is bound to this handler too, but its id matches no case and falls to
        // default, doing nothing.
        switch (view.getId()) {
            case R.id.tv_generate_order_submit:
                // netType is not set in this class; when it equals NET_ERROR no request is made
                // and only a toast is shown.
                if (netType != NetType.NET_ERROR) {
                    submit();

                } else {
                    showToast(getString(R.string.global_net_error));
                }
                break;
            case R.id.generate_order_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单时显示的加载对话框
     */
    Dialog dialog;
    private void submit() {
        // If no "uid" is stored, uid is null and string concatenation puts the text "null" into
        // the path.
        String uid = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("uid", null);
        String remark = "";
        String sid = "";
        if(!TextUtils.isEmpty(mEtGenerateMsg.getText().toString())){
            remark=mEtGenerateMsg.getText().toString();
        }
        // Joins the item ids with commas and no leading comma; ids 7, 9 and 12 give "7,9,12", and
        // an empty list gives "".
        for(int i=0;i<list.size();i++){
          if(i==0){
            sid+=list.get(i).getId();
          }else{
            sid+=","+list.get(i).getId();
          }
        }
        // Only the remark is URL-encoded; allMoney is formatted with the same RadioUtils call used
        // for the displayed total.
        String mPath="/APPWY/AppSaveOrder?uid="+uid+"&sids="+sid+"&allMoney="+RadioUtils.formarNum(totalPrice)+"&remark="+encodeParam(remark)+"&create_ip="+ Uitls.getIP();
        closeInputMethod();
        // Kept in a field because getCommentData must dismiss it when the reply arrives.
        dialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        dialog.show();
        // Passing this fragment as the listener routes the reply to getCommentData; the HTTP
        // client is added to httpRequestList, which is not declared in this class.
        Net net = new Net(getActivity(), mPath, GenerateOrders.class, this);
        if (net!=null){
            if(net.getAsyncHttpClient() != null){
                httpRequestList.add(net.getAsyncHttpClient());
            }
        }
    }

    /**
     * UTF-8 is always supported on Java platforms, so the checked exception is rethrown unchecked;
     * a remark such as "leave at door" encodes as "leave+at+door".
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closeInputMethod() {
        /**隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method is active, using the remark field's
        // window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mEtGenerateMsg.getWindowToken(), 0);
        }
    }
    @Override
    public void getCommentData(Object obj, String falg) {
        // Dismissed before checking the flag so every outcome closes the dialog; this relies on
        // submit having created it.
        dialog.dismiss();
        if ("ok".equals(falg)) {
           // obj is cast to GenerateOrders only in the "ok" branch; for the other flags it is not
           // used.
           OrderPay orderPay=new OrderPay((GenerateOrders) obj);
            /**显示待支付fragment*/
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // OrderPay is added to the activity's container while this form is hidden, not
            // removed, and addToBackStack lets the back key undo the transaction and show the form
            // again.
            ft.add(R.id.activity_order_submit_and_payctivity, orderPay).show(orderPay).hide(GenerateOrder.this);
            ft.addToBackStack(null);
            ft.commit();
        } else if ("error".equals(falg)) {
            showToast(getString(R.string.submit_complain_fail));
        } else if ("prase_error".equals(falg)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(falg)) {
            showToast(getString(R.string.net_load_fail));
        } else {
            showToast(getString(R.string.submit_complain_fail));
        }
    }
}
