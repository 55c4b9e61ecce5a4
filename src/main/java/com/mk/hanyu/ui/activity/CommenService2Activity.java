/*
 * Hosts FragmentCommenService2 for one ShangHu passed in the intent under "msg", with a back
 * button and a comment button. afterInstanceView passes the ShangHu to the fragment as an
 * argument, places the fragment in the container, and routes both buttons through this activity's
 * onClick.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ShangHu;
import com.mk.hanyu.main.R;

public class CommenService2Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bt_commenservice2_back)
    Button bt_commenservice2_back;
    @BindView(R.id.bt_commenservice2_pl)
    TextView bt_commenservice2_pl;
    @BindView(R.id.fragment_content_commentservice2)
    FrameLayout mFragmentContentCommentservice2;

    /**
     * Null until afterInstanceView creates it; the null check there reuses an existing instance
     * instead of creating a second one.
     */
    FragmentCommenService2 fragmentCommenService2 = null;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_commen_service2;
    }

    @Override
    protected void afterInstanceView() {
        final ShangHu shangHu = (ShangHu) getIntent().getSerializableExtra("msg");

        bt_commenservice2_back.setOnClickListener(this);
        bt_commenservice2_pl.setOnClickListener(this);

        if (fragmentCommenService2 == null) {
            fragmentCommenService2 = new FragmentCommenService2();
        }
        // Arguments are set before the transaction is committed. The ShangHu is passed on
        // unchecked, so it is null if the intent lacked "msg".
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg",shangHu);
        fragmentCommenService2.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever is already in the container, and the "commenservice2" tag lets
        // the fragment be found by name later.
        transaction.replace(R.id.fragment_content_commentservice2, fragmentCommenService2, "commenservice2");
        transaction.commit();
        // commit runs asynchronously, so this visibility hint is set before the fragment is
        // actually attached.
        fragmentCommenService2.setUserVisibleHint(true);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onClick(View v) {
        // Used only by the comment branch.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.bt_commenservice2_back:
                //返回
                finish();
                break;
            case R.id.bt_commenservice2_pl:
                //评论
                intent = new Intent(this, YueYuPLActivity.class);
                startActivity(intent);

                break;

        }
    }
}
