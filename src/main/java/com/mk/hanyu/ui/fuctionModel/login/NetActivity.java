package com.mk.hanyu.ui.fuctionModel.login;

import android.content.SharedPreferences;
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

    /**
     * Filled in by NetActivity$$ViewBinder; each of these ids must exist in activity_net or
     * binding fails with an exception.
     */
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
    SharedPreferences sharedPreferences;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_net;
    }

    @Override
    protected void afterInstanceView() {

    }

    private void initView() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }



    /**
     * Back closes the page and submit runs addHttpMsg; any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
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

    private void addHttpMsg() {

    }
}
