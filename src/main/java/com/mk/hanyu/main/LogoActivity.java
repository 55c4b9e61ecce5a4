/*
 * Splash screen that plays an alpha animation on the logo image and, when it ends, opens either
 * the login screen or the home screen. The choice depends on whether the login values are saved.
 * getLayoutResID supplies the layout, and afterInstanceView starts the animation with this
 * activity as its listener. onAnimationEnd reads the "setting" preferences, launches the next
 * screen and finishes the splash, so it does not stay on the back stack.
 */
package com.mk.hanyu.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

public class LogoActivity extends BaseActivity implements Animation.AnimationListener {


    AlphaAnimation animation;

    @BindView(R.id.imageView_logo)
    ImageView imageView_logo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_logo;
    }

    @Override
    protected void afterInstanceView() {
        // The cast requires the logo animation resource to yield an AlphaAnimation; any other
        // animation type throws ClassCastException here.
        animation = (AlphaAnimation) AnimationUtils.loadAnimation(this, R.anim.logo);
        imageView_logo.setAnimation(animation);
        // The listener is attached before start so that onAnimationEnd is delivered for this run.
        animation.setAnimationListener(this);
        animation.start();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SharedPreferences sharedPreferences = this.getSharedPreferences("setting", Context.MODE_PRIVATE);
        String roomid = sharedPreferences.getString("roomid", null);
        String uname = sharedPreferences.getString("uname", null);
        String password = sharedPreferences.getString("password", null);

        // If any one of the three values is missing, the user goes to login; for example, a saved
        // roomid and uname with no password still opens LoginActivity.
        if (roomid == null || uname == null || password == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
        // Runs on both branches, so the splash is removed whichever screen is launched.
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
