/*
 * Shows five text values of one WXStaticItemMsg.ListBean, taken from its getPai getters. The
 * constructor stores the bean in the arguments under "bean". afterInstanceView reads it back and
 * calls initView to fill the views. fetchData, loadDataFirst and loadErrorData do nothing.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.main.R;

public class WXStaticTwo extends BaseFragment {
    /**
     * The five view fields are assigned by WXStaticTwo$$ViewBinder.bind and set back to null by
     * its unbinder.
     */
    @BindView(R.id.tv_wx_static_two_time)
    TextView mTvWxStaticTwoTime;
    @BindView(R.id.tv_wx_static_two_who)
    TextView mTvWxStaticTwoWho;
    @BindView(R.id.tv_wx_static_two_num)
    TextView mTvWxStaticTwoNum;
    @BindView(R.id.tv_wx_static_two_jd_man)
    TextView mTvWxStaticTwoJdMan;
    @BindView(R.id.tv_wx_static_two_remark)
    TextView mTvWxStaticTwoRemark;

    WXStaticItemMsg.ListBean mBean;

    public WXStaticTwo() {
    }

    /**
     * Also puts mBean into the arguments. The no-argument constructor, which the system uses when
     * it recreates the fragment, leaves it null until afterInstanceView reads it back; initView
     * leaves the views unset when it is null.
     */
    @SuppressLint("ValidFragment")
    public WXStaticTwo(WXStaticItemMsg.ListBean mBean) {
        this.mBean = mBean;
        setArguments(new Bundle());
        getArguments().putSerializable("bean", mBean);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.wx_static_two_layout;
    }

    @Override
    protected void afterInstanceView() {
        // A missing "bean" key yields null, which initView treats as nothing to show.
        mBean = (WXStaticItemMsg.ListBean) getArguments().getSerializable("bean");
        initView();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Needs the view fields already bound; with a null bean every view keeps the text from its
     * layout.
     */
    private void initView() {
        if (mBean == null) {
            return;
        }
        // Each getter's value goes straight to setText, with no formatting or per-field null
        // check.
        mTvWxStaticTwoTime.setText(mBean.getPaitime());
        mTvWxStaticTwoWho.setText(mBean.getPainame());
        mTvWxStaticTwoNum.setText(mBean.getPaicount());
        mTvWxStaticTwoJdMan.setText(mBean.getPaiperson());
        mTvWxStaticTwoRemark.setText(mBean.getPainote());
    }
}
