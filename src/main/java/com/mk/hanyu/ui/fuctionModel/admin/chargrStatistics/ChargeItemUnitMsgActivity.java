/*
 * Shows detail rows for one charge item in a vertical RecyclerView. The request parameters come
 * from the launching Intent and are posted to AppDatePay_DetailsList on the configured server. A
 * non-cancelable loading dialog is shown while the request runs, and getCommentParamsData
 * dismisses it and fills the list from the ChargeItemMsg result. afterInstanceView must run before
 * loadDataFirst, because getData reads the connection and params set there.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ChargeItemMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ChargeStatisUnitAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DividerItemDecoration;

public class ChargeItemUnitMsgActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener,
                                                                    ChargeStatisUnitAdapter.OnItemClickListener {

    @BindView(R.id.activity_charge_item_unit_msg)
    RecyclerView mActivityChargeItemUnitMsg;


    @BindView(R.id.bt_charge_item_unit_back)
    Button mBtChargeItemUnitBack;

    RequestParams params;

    String connection;
    ChargeStatisUnitAdapter mAdapter;
    Dialog dialog;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_charge_item_unit_msg;
    }

    @Override
    protected void afterInstanceView() {
        // The Intent must carry a "params" extra holding RequestParams. If the Intent has no
        // extras, getExtras returns null and this line throws.
        params = (RequestParams) getIntent().getExtras().get("params");

        PublicConnection publicConnection = new PublicConnection(ChargeItemUnitMsgActivity.this);
        connection = publicConnection.getConnection();

        initRectcler();
    }

    @Override
    protected void loadDataFirst() {
        // The field must be set before getData runs, because the response callback calls dismiss
        // on it.
        dialog = showLoadDialog();

        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initRectcler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mActivityChargeItemUnitMsg.setLayoutManager(layoutManager);
        mActivityChargeItemUnitMsg.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }


    private void getData() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppDatePay_DetailsList";
            // ChargeItemMsg.class is the type the response is parsed into, which matches the cast
            // in getCommentParamsData. this is the listener that receives the result.
            NetWithParams net = new NetWithParams(ChargeItemUnitMsgActivity.this
                    , url, params, ChargeItemMsg.class, this);
            if (net != null && net.getAsyncHttpClient() != null) {
                httpRequestList.add(net.getAsyncHttpClient());
            }
        }
    }


    /**
     * 加载进度条
     */
    public Dialog showLoadDialog() {
        // Reuses shop_car_delete_layout and hides its dialog_text, so only the layout's remaining
        // content shows as the spinner.
        View view = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.dialog_text);
        textView.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // dialog width: 40% of the screen
        Window window = dialog.getWindow();
        WindowManager windowManager = getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Takes 40% of the display width, cast down to an int. For example, a 1080 px wide display
        // gives 432 px.
        attributes.width = (int) (defaultDisplay.getWidth() * 0.4);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(attributes);
        // Called after show() so the size applies to a window that already exists; height wraps
        // the content.
        window.setAttributes(attributes);
        return dialog;
    }


    @Override
    public void getCommentParamsData(Object data, String state) {
        // The dialog is dismissed first for every state, including unknown ones.
        dialog.dismiss();
        if ("ok".equals(state)) {
            // A null list leaves the RecyclerView unchanged and shows no toast.
            if (((ChargeItemMsg) data).getList() != null) {
                // The adapter is built only on the first "ok" response that has a list. Later
                // responses only call notifyDataSetChanged on the list the adapter already holds.
                if (mAdapter == null) {
                    mAdapter = new ChargeStatisUnitAdapter(this, ((ChargeItemMsg) data).getList(), this);
                    mActivityChargeItemUnitMsg.setAdapter(mAdapter);
                }
                mAdapter.notifyDataSetChanged();
            }

        } else if ("error".equals(state)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * Item clicks do nothing. The activity is passed to the adapter only because its constructor
     * takes a listener.
     */
    @Override
    public void onItemClickListener(View view, int position) {

    }

    /**
     * The ViewBinder wires this method to the back button through its debouncing listener.
     */
    @OnClick(R.id.bt_charge_item_unit_back)
    public void onClick() {
        finish();
    }
}
