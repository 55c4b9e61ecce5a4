/*
 * Customer-service help screen that fetches the property service phone number and lets the user
 * call it after confirming. loadDataFirst builds the request URL from the base-class connection
 * address and adds the HTTP client to httpRequestList. ApiBXPhone reports back through
 * getBXTelephone, which writes the number into its TextView. A tap reads that TextView's current
 * text, so nothing can be dialled until a successful response has set it.
 */
package com.mk.hanyu.ui.fragment4.help;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiBXPhone;

/**
 * 客服帮助：一段使用说明，和物业服务电话。电话与报修页相同，取自 ServiceparameterAction?type=2，
 * 点号码确认后拨出。
 */
public class KeFuHelpActivity extends BaseActivity implements View.OnClickListener, ApiBXPhone.BXTelephoneListener {

    private TextView tv_kefu_back;
    private TextView tv_kefu_phone;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ke_fu_help;
    }

    @Override
    protected void afterInstanceView() {
        tv_kefu_back = (TextView) findViewById(R.id.tv_kefu_back);
        tv_kefu_phone = (TextView) findViewById(R.id.tv_kefu_phone);
        tv_kefu_back.setOnClickListener(this);
        tv_kefu_phone.setOnClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    private void getData() {
        // Without a connection address no request is sent, and the user is asked to set up the
        // network first.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String api = connection + "/APPWY/ServiceparameterAction?type=" + 2;
            ApiBXPhone net = new ApiBXPhone(api, this, this);
            // The client is added only when ApiBXPhone actually created one.
            if (net.getAsyncHttpClient() != null) {
                httpRequestList.add(net.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_kefu_back:
                finish();
                break;
            case R.id.tv_kefu_phone:
                // The text is trimmed, so a number made only of spaces counts as empty and shows
                // the toast instead of the dialog.
                String num = tv_kefu_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(num)) {
                    showDialog("客服", num);
                } else {
                    Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void showDialog(String name, final String number) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("警告");
        dialog.setMessage("您确定要给" + name + "打电话吗？" + "\n电话是：" + number);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // ACTION_CALL dials at once, without the dialer's own confirmation, so the dialog
                // in front of it is the only confirmation step. It needs the CALL_PHONE
                // permission.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            }
        });
        // A null listener on the negative button just closes the dialog.
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    @Override
    public void getBXTelephone(String telephone, String reason) {
        // 只有 ok 且有号码才显示；空串或 "null" 保持空白
        if ("ok".equals(reason) && !TextUtils.isEmpty(telephone)) {
            if (!"null".equals(telephone)) {
                tv_kefu_phone.setText(telephone);
            }
        } else if ("prase_error".equals(reason)) {
            // "prase_error" and "fail" each get their own toast. Any other reason, or "ok" with an
            // empty number, shows nothing.
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
