/*
 * Shows the user's orders of type "Y" from AppGetUnpaidOrPaid and lets the user add an evaluation
 * to any order that has none. afterInstanceView reads the server base and the stored uid, then
 * calls getData. On success, getData parses the body into UnpaidBean and sets a new adapter on the
 * RecyclerView. Each row's evaluation button opens a dialog, and non-empty text is posted to
 * AppUpdateEvaluate; a "success" result shows the server message, reloads through getData and
 * closes the dialog.
 */
package com.mk.hanyu.ui.shopfragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.UnpaidBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已成交
 */
public class NoEvaluationFragment extends BaseFragment {
    @BindView(R.id.no_evaluation_rv)
    RecyclerView recyclerView;
    private String connection;
    private String uid;
    /**
     * Created when the class loads, so getInstance always returns this same object and every
     * caller shares one fragment and its fields.
     */
    private static NoEvaluationFragment fragment = new NoEvaluationFragment();

    public static NoEvaluationFragment getInstance() {
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.no_evaluation_fragment;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getContext()).getConnection();
        SharedPreferences sp = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // uid is null when none is stored, and it is sent as it is.
        uid = sp.getString("uid", null);
        getData();
    }

    @Override
    protected void loadDataFirst() {

    }

    /**
     * 获得订单信息
     */
    private void getData() {
        OkGo.<String>post(connection + "/APPWY/AppGetUnpaidOrPaid")
                .params("uid", uid)
                .params("type", "Y")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        final UnpaidBean unpaidBean = gson.fromJson(response.body(), UnpaidBean.class);
                        // The layout manager and adapter are rebuilt on every successful load,
                        // including the reload after an evaluation, so the list always shows the
                        // latest response.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        CommonAdapter<UnpaidBean.ListBean> adapter = new CommonAdapter<UnpaidBean.ListBean>(getContext(),
                                R.layout.unpaid_item, unpaidBean.getList()) {
                            @Override
                            protected void convert(ViewHolder viewHolder, final UnpaidBean.ListBean listBean, int i) {
                                viewHolder.setText(R.id.unpaid_item_name, listBean.getSpName());
                                viewHolder.setText(R.id.unpaid_item_num, "数量:" + listBean.getPayNum());
                                viewHolder.setText(R.id.unpaid_item_price, "价格:" + listBean.getPayMoney());
                                viewHolder.setText(R.id.unpaid_item_status, listBean.getOrderStatus());
                                viewHolder.setText(R.id.unpaid_item_order_no, listBean.getOrderNo());
                                // Visibility is set in both branches because view holders are
                                // reused. For example, a null or "" evaluate shows the button,
                                // while any other text hides it.
                                if (listBean.getEvaluate() == null || listBean.getEvaluate().equals("")) {
                                    viewHolder.setVisible(R.id.unpaid_item_evaluation, true);
                                } else {
                                    viewHolder.setVisible(R.id.unpaid_item_evaluation, false);
                                }
                                // A new listener is set on every bind, replacing the one left on a
                                // reused holder, so the click always acts on this row's order.
                                viewHolder.setOnClickListener(R.id.unpaid_item_evaluation, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                        final View dialogView = View.inflate(getContext(),R.layout.evaluation_dialog, null);
                                        final EditText editText = dialogView.findViewById(R.id.evaluation_et);
                                        Button sure = dialogView.findViewById(R.id.sure);
                                        // The result of create() is discarded; show() on the next
                                        // line builds and shows the dialog and returns it, so the
                                        // sure button can close it.
                                        alertDialog.setTitle("评价")
                                                .setView(dialogView)
                                                .create();
                                        final AlertDialog dialog = alertDialog.show();
                                        sure.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Empty text sends nothing and leaves the dialog
                                                // open.
                                                if (!editText.getText().toString().equals("")) {
                                                    OkGo.<String>post(connection + "/APPWY/AppUpdateEvaluate")
                                                            .params("formid", listBean.getFormid())
                                                            .params("evaluate", editText.getText().toString())
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> responses) {
                                                                    try {
                                                                        JSONObject jsonObject = new JSONObject(responses.body());
                                                                        // Any other result leaves the dialog open without a
                                                                        // message. A body without "result" throws
                                                                        // JSONException, which is caught and printed.
                                                                        if (jsonObject.getString("result").equals("success")) {
                                                                            showToast(jsonObject.getString("msg"));
                                                                            // Reloading refetches the orders, so the evaluated
                                                                            // row comes back with its evaluation and its button
                                                                            // hidden.
                                                                            getData();
                                                                            dialog.dismiss();
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        };
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadErrorData() {

    }
}
