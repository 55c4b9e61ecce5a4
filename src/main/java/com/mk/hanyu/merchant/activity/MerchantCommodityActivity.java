/*
 * Lists the merchant's commodities. The user can tick several rows and submit a status change for
 * them, and tapping a row opens either a details page or an edit page, depending on the row's
 * status. afterInstanceView sets up the list, reads the stored uid and server address and shows a
 * loading dialog. getData then reloads the list on every onResume and after each successful
 * submission. The adapter and the parsed ShopItemBean are replaced on each load and are read by
 * the click, select-all and submit handlers. onDestroy posts the uid to AppDeleteTablePhoto.
 */
package com.mk.hanyu.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.adapter.MerchantCommodityAdapter;
import com.mk.hanyu.merchant.bean.CommitBean;
import com.mk.hanyu.merchant.bean.ShopItemBean;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.view.LoadingDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class MerchantCommodityActivity extends BaseActivity {
    @BindView(R.id.merchant_commodityRv)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.merchant_commodity_all_choose)
    CheckBox allChoose;
    @BindView(R.id.merchant_commodity_commit)
    Button commitBrn;

    private Dialog mDialog;

    private String connection;
    private String uid;
    /**
     * Rebuilt on each successful getData; it is null until the first reply arrives, so the
     * select-all and submit handlers need a finished load.
     */
    private MerchantCommodityAdapter commodityAdapter;
    /**
     * Last parsed response. Row clicks read a row's status and formid from it by position, and it
     * is set in the same callback as the adapter's data, so the two match.
     */
    private ShopItemBean shopItemBean;
    private CommonAdapter<ShopItemBean.ResultBean.ListBean> adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_commodity_activity;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        StatusBarUtil.setColor(this,getResources().getColor(R.color.red),30);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SharedPreferences sp = getSharedPreferences("merchantLogin", MODE_PRIVATE);
        uid = sp.getString("uid","");
        connection = new PublicConnection(this).getConnection();
        // The dialog is shown only here, before onResume starts the first load. Only that load's
        // reply dismisses it; later reloads do not show it again.
        mDialog = new LoadingDialog(this);
        mDialog.show();
        commitBrn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseData();
            }
        });
    }

    /**
     * Loading in onResume fetches the list again whenever the user returns from the details or
     * edit screen opened by a row click.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        OkGo.<String>post(connection + "/APPWY/AppGetTableByUid")
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.dismiss();
                        Gson gson = new Gson();
                        shopItemBean = gson.fromJson(response.body().toString(), ShopItemBean.class);
                        List<ShopItemBean.ResultBean.ListBean> mData = shopItemBean.getResult().getList();
                        // A new adapter is built and attached for each reply, replacing the
                        // previous one and its click listener.
                        commodityAdapter = new MerchantCommodityAdapter(MerchantCommodityActivity.this);
                        commodityAdapter.addData(mData);
                        recyclerView.setAdapter(commodityAdapter);
                        commodityAdapter.setListener(new MerchantCommodityAdapter.MyClickListener() {
                            @Override
                            public void onClick(Integer position, CheckBox vew) {
                                // A row whose status is published, submitted or reviewed (the
                                // three labels) opens ShopDetailsPageActivity with the whole bean
                                // and the row index. Any other status opens UpLoadActivity with
                                // that row's formid and an edit-commodity title.
                                if (shopItemBean.getResult().getList().get(position).getSp_status().equals("已发布") || shopItemBean.getResult().getList().get(position).getSp_status().equals("已提交") || shopItemBean.getResult().getList().get(position).getSp_status().equals("已审核")) {
                                    Intent intent = new Intent(MerchantCommodityActivity.this, ShopDetailsPageActivity.class);
                                    intent.putExtra("details", shopItemBean);
                                    intent.putExtra("item", position);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MerchantCommodityActivity.this, UpLoadActivity.class);
                                    // Concatenating with an empty string passes the formid as a
                                    // String extra, whatever its declared type.
                                    intent.putExtra("formid", ""+shopItemBean.getResult().getList().get(position).getFormid());
                                    intent.putExtra("title","编辑商品");
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mDialog.dismiss();
                    }
                });
        //全选监听
        allChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // This listener is set again on each getData call, replacing the earlier one, and
                // it reads commodityAdapter when the box is ticked. Both branches set the checked
                // flag of every row and then redraw all rows so the visible boxes match.
                if (isChecked){
                    commodityAdapter.setAllChecked(true);
                    commodityAdapter.notifyDataSetChanged();
                }else {
                    commodityAdapter.setAllChecked(false);
                    commodityAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void chooseData() {
        // Submitting stops with a toast if any entry of the adapter's status list contains one of
        // the three labels. contains also matches longer text that includes a label.
        for (int i=0;i<commodityAdapter.status().size();i++){
            if (commodityAdapter.status().get(i).contains("已发布")||commodityAdapter.status().get(i).contains("已提交")||commodityAdapter.status().get(i).contains("已审核")){
                showToast("你所选中的商品存在已发布,已提交或已审核的状态");
                return;
            }
        }
        // Removes the square brackets from the text form of the adapter's formids. For example,
        // [12, 15] becomes "12, 15", with the space after each comma kept. An empty result means
        // nothing is sent.
        String formId = commodityAdapter.formids().toString().replace("[","").replace("]","");
        if (!formId.equals("")){
            OkGo.<String>post(connection + "/APPWY/AppUpdateSpTableStatus")
                    .params("formid", formId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Gson gson =new Gson();
                            CommitBean commitBean=gson.fromJson(response.body(),CommitBean.class);
                            // Only a true result reloads the list. A false result, or a failed
                            // request, leaves the screen unchanged and shows no message.
                            if (commitBean.isResult()){
                                getData();
                            }
                        }
                    });
        }
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * When the screen is destroyed, posts identity S and the stored uid to AppDeleteTablePhoto and
     * ignores the reply. uid and the address are read again here instead of taken from the fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences sp = getSharedPreferences("merchantLogin", MODE_PRIVATE);
        String uid = sp.getString("uid","");
        String address = new PublicConnection(this).getConnection();
        OkGo.<String>post(address + "/APPWY/AppDeleteTablePhoto")
                .params("identity", "S")
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
