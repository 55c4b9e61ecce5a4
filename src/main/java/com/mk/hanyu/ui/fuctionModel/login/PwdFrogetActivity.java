/*
 * Runs a two-step password reset inside one container. CheckMsgFragment verifies the user first,
 * then ChangePwdFragment is shown for the new password. afterInstanceView looks both fragments up
 * by tag or creates them, shows the first and hides the second, and registers itself as the first
 * step's listener. When onUserVerified fires, the activity keeps the username and password and
 * swaps which fragment is visible; getUname and getPwd then hand those values to the second step.
 * The back button just finishes.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.forgetPwd.ChangePwdFragment;
import com.mk.hanyu.ui.fuctionModel.forgetPwd.CheckMsgFragment;

/**
 * 忘记密码页面
 */

public class PwdFrogetActivity extends BaseActivity implements View.OnClickListener,CheckMsgFragment.CheckMsgNextListener {
//第一步第二步

    @BindView(R.id.bt_forget_pwd_back)
    Button bt_forget_pwd_back;

    @BindView(R.id.frame_content_forgetPwd)
    FrameLayout frame_content_forgetPwd;
    CheckMsgFragment checkMsgFragment;
    ChangePwdFragment changePwdFragment;
    /**
     * Set only in onUserVerified.
     */
    String uname,password;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pwd_froget;
    }

    @Override
    protected void afterInstanceView() {
        bt_forget_pwd_back.setOnClickListener(this);
        // These tags must match those given to ft.add below, or a restored fragment would not be
        // found and a second copy would be added.
        checkMsgFragment=(CheckMsgFragment) getSupportFragmentManager().findFragmentByTag("check");
        changePwdFragment=(ChangePwdFragment) getSupportFragmentManager().findFragmentByTag("change");
        // Both fragments are added in one transaction, or reused when restored with the activity,
        // and switched with show/hide, so each keeps its state while the other is shown.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (checkMsgFragment == null) {
            checkMsgFragment=new CheckMsgFragment();
            ft.add(R.id.frame_content_forgetPwd,checkMsgFragment,"check");
        }
        if (changePwdFragment == null) {
            changePwdFragment=new ChangePwdFragment();
            ft.add(R.id.frame_content_forgetPwd,changePwdFragment,"change");
        }
        ft.show(checkMsgFragment)
                .hide(changePwdFragment)
                .commit();
        checkMsgFragment.setUserVisibleHint(true);
        changePwdFragment.setUserVisibleHint(true);
        // Step one reports completion through onUserVerified.
        checkMsgFragment.setListener(this);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // No default case is needed, since the back button is the only view given this
            // listener here.
            case R.id.bt_forget_pwd_back://返回
                finish();
                break;
        }
    }

    /**
     * The values come from CheckMsgFragment through its listener and are stored before the second
     * step becomes visible, so that step can read them through the getters.
     */
    @Override
    public void onUserVerified(String uanme, String password) {
        uname=uanme;
        this.password=password;
        // Showing step two and hiding step one in one transaction means both switch together and
        // neither is removed.
        getSupportFragmentManager().beginTransaction()
                .show(changePwdFragment)
                .hide(checkMsgFragment)
                .commit();
        changePwdFragment.setUserVisibleHint(true);
        checkMsgFragment.setUserVisibleHint(true);
    }
    /**
     * Both getters return null until onUserVerified has run.
     */
    public String getPwd(){
        return password;
    }
    public String getUname(){
        return uname;
    }
}
