/*
 * Presents the shop_user_activity layout, which ShopActivity opens from its user button.
 * afterInstanceView wires the back button to finish the screen. It then posts to
 * AppGetTableByParentNo, under the base address from PublicConnection, with an sp_no parameter.
 * The success callback does nothing with the response.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

public class ShopUserActivity extends BaseActivity {

    @BindView(R.id.back)
    Button back;

    @Override
    protected int getLayoutResID() {
        return R.layout.shop_user_activity;
    }

    @Override
    protected void afterInstanceView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String connection = new PublicConnection(ShopUserActivity.this).getConnection();
        // The request has no tag, so nothing cancels it when this screen closes.
        OkGo.<String>post(connection + "/APPWY/AppGetTableByParentNo")
                .params("sp_no", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
