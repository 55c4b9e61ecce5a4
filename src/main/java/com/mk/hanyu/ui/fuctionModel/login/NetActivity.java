package com.mk.hanyu.ui.fuctionModel.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

/**
 * 地址和端口设置页面
 */

public class NetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_net_back)
    TextView tv_net_back;
    @BindView(R.id.tv_net_xieyi)
    TextView tv_net_xieyi;
    @BindView(R.id.et_net_ip)
    EditText et_net_ip;
    @BindView(R.id.et_net_port)
    EditText et_net_port;
    @BindView(R.id.bt_net_tijiao)
    Button bt_net_tijiao;
    /**
     * Assigned in initView, which runs from afterInstanceView; addHttpMsg uses it, so a submit
     * before initView would fail on null.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_net;
    }

    @Override
    protected void afterInstanceView() {
        initView();
    }

    /**
     * Shows the saved address and registers this screen's click handler on back and submit.
     */
    private void initView() {
        sharedPreferences = getSharedPreferences("net", Context.MODE_PRIVATE);
        tv_net_xieyi.setText(sharedPreferences.getString("xieyi", "http://"));
        et_net_ip.setText(sharedPreferences.getString("ip", ""));
        et_net_port.setText(sharedPreferences.getString("port", ""));
        tv_net_back.setOnClickListener(this);
        bt_net_tijiao.setOnClickListener(this);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }



    @Override
    public void onClick(View v) {
        // Only the back view and the submit button have this screen as their listener, so any
        // other id falls to default.
        switch (v.getId()){
            case R.id.tv_net_back://返回
                finish();
                break;
            case R.id.bt_net_tijiao://提交数据
                addHttpMsg();
                break;
            default:
                break;
        }
    }

    /**
     * Saves ip and port into "net", where PublicConnection reads them, and closes the page.
     */
    private void addHttpMsg() {
        String ip = et_net_ip.getText().toString().trim();
        String port = et_net_port.getText().toString().trim();
        // Whitespace-only input counts as empty, because both values were trimmed above.
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            showToast("请输入地址和端口");
            return;
        }
        // commit writes the three values before getConnection reads the same "net" file on the
        // next line.
        sharedPreferences.edit().putString("xieyi", "http://").putString("ip", ip).putString("port", port).commit();
        connection = new PublicConnection(this).getConnection();
        showToast("保存成功");
        finish();
    }
}
