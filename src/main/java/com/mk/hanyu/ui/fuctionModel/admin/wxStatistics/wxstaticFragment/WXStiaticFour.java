/*
 * Shows five text values of one WXStaticItemMsg.ListBean, taken from its getHui getters. The
 * constructor stores the bean under "bean" in the arguments. afterInstanceView reads it back and
 * then calls initView to fill the views. fetchData, loadDataFirst and loadErrorData are empty.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.main.R;

public class WXStiaticFour extends BaseFragment {
    /**
     * These fields are assigned by WXStiaticFour$$ViewBinder.bind and set back to null by its
     * unbinder.
     */
    @BindView(R.id.tv_wx_static_four_man)
    TextView mTvWxStaticFourMan;
    @BindView(R.id.tv_wx_static_four_time)
    TextView mTvWxStaticFourTime;
    @BindView(R.id.tv_wx_static_four_type)
    TextView mTvWxStaticFourType;
    @BindView(R.id.tv_wx_static_four_remark)
    TextView mTvWxStaticFourRemark;
    @BindView(R.id.tv_wx_static_four_myd)
    TextView mTvWxStaticFourMyd;
    WXStaticItemMsg.ListBean mBean;

    public WXStiaticFour() {
    }

    /**
     * Also puts mBean into the arguments. The no-argument constructor, which the system uses when
     * it recreates the fragment, leaves it null until afterInstanceView reads it back; initView
     * leaves the views unset when it is null.
     */
    @SuppressLint("ValidFragment")
    public WXStiaticFour(WXStaticItemMsg.ListBean mBean) {
        this.mBean = mBean;
        setArguments(new Bundle());
        getArguments().putSerializable("bean", mBean);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.wx_static_four_layout;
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
        // Each getter's value is passed directly to setText, with no formatting or null check.
        mTvWxStaticFourMan.setText(mBean.getHuiname());
        mTvWxStaticFourTime.setText(mBean.getHuitime());
        mTvWxStaticFourType.setText(mBean.getHuitype());
        mTvWxStaticFourRemark.setText(mBean.getHuinote());
        mTvWxStaticFourMyd.setText(mBean.getHuidegree());
    }
}
