/*
 * Shows a repair screen with two entries that open message screens and a phone number that can be
 * dialled after the user confirms. afterInstanceView registers the activity, reads the server base
 * address and attaches the click handlers. loadDataFirst then sends two requests, and their
 * replies return through two callbacks. getBXTelephone fills in the phone number, and
 * getCommentParamsData sets isShow. isShow is passed as an extra to both message screens, so a tap
 * made before the second reply arrives sends false.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WxyIsShow;
import com.mk.hanyu.main.ActivityManager;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiBXPhone;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;

public class AdminBaoXiuActivity extends BaseActivity implements View.OnClickListener, ApiBXPhone.BXTelephoneListener, AsyncDataCommentAndParams.DataCommentParamsListener {

    @BindView(R.id.tv_baoxiu_back)
    TextView tv_baoxiu_back;
    @BindView(R.id.linearLayout1)
    LinearLayout mLinearLayout1;
    @BindView(R.id.tv_baoxiu1)
    TextView tv_baoxiu1;
    @BindView(R.id.tv_baoxiu2)
    TextView tv_baoxiu2;
    @BindView(R.id.tv_baoxiu)
    TextView tv_baoxiu;

    /**
     * Server base address; while it is null, both requests only show a toast and send nothing.
     */
    String connection;
    /**
     * Becomes true only when the parameter reply's wxry value is "0"; every other outcome resets
     * it to false.
     */
    boolean isShow = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bao_xiu;
    }

    @Override
    protected void afterInstanceView() {
        ActivityManager activityManager = ActivityManager.getScreenManager();
        activityManager.pushActivity(this);

        // Both getData and getWXYIsShow prepend this address to their paths, so it must be read
        // before they run.
        connection = new PublicConnection(AdminBaoXiuActivity.this).getConnection();

        initial();
    }

    @Override
    protected void loadDataFirst() {
        getData();
        getWXYIsShow();

    }

    @Override
    protected void loadErrorData() {

    }

    private void getData() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/ServiceparameterAction?type=2";
            // This activity is passed as the BXTelephoneListener, so the reply arrives in
            // getBXTelephone.
            ApiBXPhone api = new ApiBXPhone(url, this, this);

            // The client is recorded in the inherited httpRequestList; it is skipped when the
            // request object exposes no client.
            if (api != null && api.getAsyncHttpClient() != null) {
                httpRequestList.add(api.getAsyncHttpClient());
            }

        }
    }

    private void getWXYIsShow() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppGetParameter";
            // No request parameters are sent; the reply is parsed as WxyIsShow and handed to
            // getCommentParamsData.
            NetWithParams net = new NetWithParams(this, url, null, WxyIsShow.class, this);
            if (net != null && net.getAsyncHttpClient() != null) {
                httpRequestList.add(net.getAsyncHttpClient());
            }
        }
    }

    private void initial() {
        tv_baoxiu.setOnClickListener(this);
        tv_baoxiu1.setOnClickListener(this);
        tv_baoxiu2.setOnClickListener(this);
        tv_baoxiu_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_baoxiu_back:
                finish();
                break;
            case R.id.tv_baoxiu1:
                Intent intent = new Intent(this, AdminBaoXiuMessageActivity.class);
                intent.putExtra("isShow", isShow);
                startActivity(intent);
                break;
            case R.id.tv_baoxiu2:
                Intent intent1 = new Intent(this, AdminBaoXiuMessage1Activity.class);
                intent1.putExtra("isShow", isShow);
                startActivity(intent1);
                break;
            case R.id.tv_baoxiu:
                // getBXTelephone adds leading spaces to the number, so the text is trimmed before
                // the empty check and before dialling; for example "     12345" becomes "12345".
                String number = tv_baoxiu.getText().toString().trim();
                if (!TextUtils.isEmpty(number))
                    showDialog("物业", number);
                else
                    Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Asks for confirmation before dialling. Only the positive button places the call; the
     * negative button has a null listener and just closes the dialog.
     */
    private void showDialog(String name, final String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("警告");
        builder.setMessage("您确定要给" + name + "打电话吗？\n电话是：" + number);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // The CALL action dials at once instead of opening the dialer, and Android
                // requires the CALL_PHONE permission for it.
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void getBXTelephone(String phone, String reason) {
        // The phone text is replaced only for an "ok" reply whose value is non-empty and is not
        // the literal string "null". Parse errors and failures keep the view's current text.
        if ("ok".equals(reason)) {
            if (!TextUtils.isEmpty(phone))
                if (!"null".equals(phone)) {
                    // Five leading spaces indent the number in the view; onClick trims them off
                    // again before use.
                    tv_baoxiu.setText("     " + phone);
                }
        } else if ("prase_error".equals(reason)) {

        } else if ("fail".equals(reason)) {
        }
    }

    @Override
    public void getCommentParamsData(Object o, String reason) {
        if ("ok".equals(reason)) {
            // With an "ok" reason, o is cast to WxyIsShow and its list is read directly, so that
            // reply must carry a non-null list.
            String wxry = ((WxyIsShow) o).getList().getWxry();
            if (wxry != null && wxry.equals("0")) {
                isShow = true;
            } else {
                isShow = false;
            }
        } else if ("prase_error".equals(reason)) {
            isShow = false;
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            isShow = false;
            showToast(getString(R.string.net_load_fail));
        } else {
            // Any other reason string also resets isShow to false, but shows no toast.
            isShow = false;
        }

    }
}
