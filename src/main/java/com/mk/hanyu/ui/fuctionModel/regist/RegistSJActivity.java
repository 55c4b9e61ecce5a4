/*
 * Runs merchant registration as two fragments in one container, showing one at a time with the
 * matching step button selected. afterInstanceView reuses fragments found by tag or adds new ones,
 * then shows step one and registers this activity as its listener. Step one hands its data to
 * registSJNext, which stores it in mRegistSJ and switches to step two. getRegistSJ exposes the
 * collected object once step one is filled, and activity results are passed on to step one.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.RegistSJ;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistOne;
import com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistTwo;

public class RegistSJActivity extends BaseActivity implements SJRegistOne.RegistSJNext {
    @BindView(R.id.bt_regist_sj_back)
    Button mBtRegistSjBack;
    @BindView(R.id.btn_regist_sj_one)
    Button mBtnRegistSjOne;
    @BindView(R.id.btn_regist_sj_two)
    Button mBtnRegistSjTwo;
    @BindView(R.id.fragment_content_regist_sj)
    FrameLayout mFragmentContentRegistSj;

    SJRegistOne mSJRegistOne;
    SJRegistTwo mSJRegistTwo;
    /**
     * Collects the steps' data; getRegistSJ hands it out only after registSJNext has stored step
     * one's part.
     */
    RegistSJ mRegistSJ;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_regist_sj;
    }

    @Override
    protected void afterInstanceView() {
        mRegistSJ = new RegistSJ();
        // Tags "one" and "two" let a recreated activity find restored fragments instead of adding
        // a second pair.
        mSJRegistOne = (SJRegistOne) getSupportFragmentManager().findFragmentByTag("one");
        mSJRegistTwo = (SJRegistTwo) getSupportFragmentManager().findFragmentByTag("two");
        // If either is missing, both fields get new instances, added together under the same tags.
        if (mSJRegistOne == null || mSJRegistTwo == null) {
            mSJRegistOne = new SJRegistOne();
            mSJRegistTwo = new SJRegistTwo();

            //把两个Fragment加入容器中
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_content_regist_sj,mSJRegistOne,"one")
                    .add(R.id.fragment_content_regist_sj,mSJRegistTwo,"two")
                    .commit();
        }
        defaultFragment();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    //设置默认选项
    private void defaultFragment(){
        mBtnRegistSjOne.setSelected(true);
        mBtnRegistSjTwo.setSelected(false);
        getSupportFragmentManager().beginTransaction().show(mSJRegistOne).hide(mSJRegistTwo).commit();
        mSJRegistOne.setUserVisibleHint(true);
        mSJRegistTwo.setUserVisibleHint(false);
        mSJRegistOne.setRegistSJNextListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches step one regardless of request code; step two gets none.
        mSJRegistOne.onActivityResult(requestCode,resultCode,data);//转发
    }

    @OnClick({R.id.bt_regist_sj_back, R.id.btn_regist_sj_one, R.id.btn_regist_sj_two})
    public void onClick(View view) {
        // The step buttons have cases that do nothing, so tapping them never changes step; only
        // back finishes.
        switch (view.getId()) {
            case R.id.bt_regist_sj_back:
                finish();
                break;
            case R.id.btn_regist_sj_one:
                break;
            case R.id.btn_regist_sj_two:
                break;
        }
    }

    //接口回调，切换到第二步
    @Override
    public void registSJNext(Bundle bundle) {
        //转换成对象
        mRegistSJ.setRegistSJ1((RegistSJ.RegistSJ1) bundle.get("key"));
        // The bundle must hold a RegistSJ1 under "key"; a later call overwrites the stored part.
        mBtnRegistSjOne.setSelected(false);
        mBtnRegistSjTwo.setSelected(true);
        // Hide and show, not replace, so step one keeps its entered values while hidden.
        getSupportFragmentManager().beginTransaction().show(mSJRegistTwo).hide(mSJRegistOne).commit();
        mSJRegistTwo.setUserVisibleHint(true);
        mSJRegistOne.setUserVisibleHint(false);
    }

    //对外暴露方法
    public RegistSJ getRegistSJ(){
        // Returns null until step one has delivered its data, so a caller can tell whether the
        // first step is done.
        return mRegistSJ.getRegistSJ1()!=null?mRegistSJ:null;
    }
}
