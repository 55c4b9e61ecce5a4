/*
 * Lets the user pick owner or merchant registration and starts the matching activity for a result
 * under request code 4000. When that activity returns RESULT_OK, this screen passes the same
 * result and data to its own caller and closes.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class RegistWhoActivity extends BaseActivity {

    @BindView(R.id.bt_regist_who_back)
    Button mBtRegistWhoBack;
    @BindView(R.id.bt_regist_who_yz)
    TextView mBtRegistWhoYz;
    @BindView(R.id.bt_regist_who_sj)
    TextView mBtRegistWhoSj;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_regist_who;
    }

    @Override
    protected void afterInstanceView() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @OnClick({R.id.bt_regist_who_back, R.id.bt_regist_who_yz, R.id.bt_regist_who_sj})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_regist_who_back:
                finish();
                break;
            case R.id.bt_regist_who_yz:     //业主
                intent = new Intent(this,RegistActivity.class);
                // Both choices use request code 4000, so onActivityResult treats success from
                // either activity the same way.
                startActivityForResult(intent,4000);
                break;
            case R.id.bt_regist_who_sj:    //商家
                intent = new Intent(this,RegistSJActivity.class);
                startActivityForResult(intent,4000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome leaves this screen open so the user can choose again; on success the
        // returned data is passed on unchanged.
        if(resultCode == RESULT_OK && requestCode == 4000){
            setResult(RESULT_OK,data);
            finish();
        }
    }
}
