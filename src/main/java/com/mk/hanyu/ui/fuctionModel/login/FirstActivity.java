/*
 * Lets the user pick a company server from a list fetched over HTTP, saves that choice, then moves
 * on to LoginActivity. On start it reads the private "net" preferences, and once a choice is
 * stored it opens LoginActivity and finishes. Otherwise it requests the list with an empty filter.
 * Each change in the search box posts the current text and rebuilds the list from the response.
 * Tapping a row writes the server's protocol and port with the "first" flag, then opens
 * LoginActivity.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.IpBean;
import com.mk.hanyu.main.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class FirstActivity extends BaseActivity {
    @BindView(R.id.selected_company_search)
    ImageView selectedCompanySearch;
    @BindView(R.id.selected_company)
    RecyclerView selectedCompanyRv;
    @BindView(R.id.selected_company_searchEt)
    EditText selectedCompanySearchEt;

    /**
     * Read by the startup check and written by the row click handler.
     */
    private SharedPreferences net;

    @Override
    protected int getLayoutResID() {
        return R.layout.first_activity;
    }

    @Override
    protected void afterInstanceView() {
        net = getSharedPreferences("net", MODE_PRIVATE);
        // The default of false means an install with no stored choice shows the list. The flag is
        // set to true only in the row click handler.
        if (net.getBoolean("first", false)) {
            startActivity(new Intent(FirstActivity.this, LoginActivity.class));
            finish();
        }
        getData("");
        selectedCompanySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every edit, so each keystroke sends its own request. Whichever
                // response arrives last decides the list shown.
                getData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Posts valueText as a form parameter, for example "" for the full list. On success it parses
     * the body into an IpBean with fromJson and shows bean.getData() in the RecyclerView.
     */
    private void getData(String valueText) {

        PostRequest<String> request = OkGo.<String>post("http://203.0.113.10:7777/APPWY/selectInternetProtocol")
                .params("valueText", valueText);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final IpBean bean = fromJson(response.body(), IpBean.class);
                // Each response installs a fresh layout manager and adapter, replacing the
                // previous list completely.
                selectedCompanyRv.setLayoutManager(new LinearLayoutManager(FirstActivity.this));
                final CommonAdapter<IpBean.DataBean> adapter = new
                        CommonAdapter<IpBean.DataBean>(FirstActivity.this, R.layout.company_item, bean.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, final IpBean.DataBean s, int position) {
                                holder.setText(R.id.company_item_name, s.getFullname());
                                holder.setOnClickListener(R.id.company_item_name, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SharedPreferences.Editor edit = net.edit();
                                        edit.putString("ip", s.getProtocol());
                                        edit.putString("port", s.getPort_code());
                                        edit.putBoolean("first", true);
                                        // commit writes ip, port and first synchronously, before
                                        // LoginActivity is started.
                                        edit.commit();
                                        startActivity(new Intent(FirstActivity.this, LoginActivity.class));
                                        finish();
                                    }
                                });
                            }
                        };
                selectedCompanyRv.setAdapter(adapter);
            }
        });
    }

    /**
     * Left empty: all loading happens in afterInstanceView and getData.
     */
    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }
}
