/*
 * Shows the details of one WXStaticItemMsg.ListBean as text and up to three pictures. The
 * constructor stores the bean in the arguments Bundle under "bean". afterInstanceView reads it
 * back and calls initView, which copies its values into the views. onCreateView binds the views
 * with ButterKnife and keeps the Unbinder, which onDestroyView uses to clear them. fetchData,
 * loadDataFirst and loadErrorData are empty, so this fragment shows only the bean it was given.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ImageUtil;

import java.util.ArrayList;

public class WXStaticThree extends BaseFragment {
    @BindView(R.id.tv_wx_static_three_endTime)
    TextView mTvWxStaticThreeEndTime;
    @BindView(R.id.tv_wx_static_three_money_type)
    TextView mTvWxStaticThreeMoneyType;
    @BindView(R.id.tv_wx_static_three_no)
    TextView mTvWxStaticThreeNo;
    @BindView(R.id.tv_wx_static_three_count)
    TextView mTvWxStaticThreeCount;
    @BindView(R.id.tv_wx_static_three_time_Money)
    TextView mTvWxStaticThreeTimeMoney;
    @BindView(R.id.tv_wx_static_three_cl)
    TextView mTvWxStaticThreeCl;
    @BindView(R.id.tv_wx_static_three_spend_cl)
    TextView mTvWxStaticThreeSpendCl;
    @BindView(R.id.tv_wx_static_three_myd)
    TextView mTvWxStaticThreeMyd;
    @BindView(R.id.tv_wx_static_three_time)
    TextView mTvWxStaticThreeTime;
    @BindView(R.id.tv_wx_static_three_msg)
    TextView mTvWxStaticThreeMsg;
    @BindView(R.id.tv_wx_static_three_remark)
    TextView mTvWxStaticThreeRemark;
    @BindView(R.id.iv_baixiu1_pic1)
    ImageView ivBaixiu1Pic1;
    @BindView(R.id.iv_baixiu1_pic2)
    ImageView ivBaixiu1Pic2;
    @BindView(R.id.iv_baixiu1_pic3)
    ImageView ivBaixiu1Pic3;
    @BindView(R.id.ll_fg_baoxiumsg1_pic)
    LinearLayout llFgBaoxiumsg1Pic;
    /**
     * Set in onCreateView and used in onDestroyView; it is null before the first onCreateView.
     */
    Unbinder unbinder;

    WXStaticItemMsg.ListBean mBean;
    /**
     * Holds the picture views in the order 1, 2, 3, so the index of a picture address picks its
     * view; initView fills it.
     */
    ArrayList<ImageView> imageViews = new ArrayList<>();

    public WXStaticThree() {
    }

    /**
     * Also puts mBean into the arguments. The no-argument constructor, which the system uses when
     * it recreates the fragment, leaves it null until afterInstanceView reads it back; initView
     * leaves the views unset when it is null.
     */
    @SuppressLint("ValidFragment")
    public WXStaticThree(WXStaticItemMsg.ListBean mBean) {
        this.mBean = mBean;
        setArguments(new Bundle());
        getArguments().putSerializable("bean", mBean);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.wx_static_three_layout;
    }

    @Override
    protected void afterInstanceView() {
        // If the "bean" key is missing this yields null, which initView treats as nothing to show.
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
     * Writes into the bound view fields, so the views must already be bound in onCreateView before
     * afterInstanceView runs.
     */
    private void initView() {
        if (mBean == null) {
            return;
        }
        // The list is filled before the picture loop below indexes into it. Each call adds three
        // entries, and indices 0 to 2 are always the three picture views.
        imageViews.add(ivBaixiu1Pic1);
        imageViews.add(ivBaixiu1Pic2);
        imageViews.add(ivBaixiu1Pic3);

        // 完成时间
        mTvWxStaticThreeEndTime.setText(mBean.getWantime());
        // 款项类型
        mTvWxStaticThreeMoneyType.setText(mBean.getWantype());
        mTvWxStaticThreeNo.setText(mBean.getWanid());
        mTvWxStaticThreeCount.setText(mBean.getWancount());
        mTvWxStaticThreeTimeMoney.setText(mBean.getWangprice());
        mTvWxStaticThreeCl.setText(mBean.getWancprice());
        mTvWxStaticThreeSpendCl.setText(mBean.getWanxprice());
        mTvWxStaticThreeMyd.setText(mBean.getWandegree());
        mTvWxStaticThreeTime.setText(mBean.getWanstime());
        mTvWxStaticThreeMsg.setText(mBean.getWanask());
        // 备注
        mTvWxStaticThreeRemark.setText(mBean.getWannote());

        // Pictures are shown only when the address string is non-empty; otherwise the container
        // and image views keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(mBean.getcPictureAddress())) {
            llFgBaoxiumsg1Pic.setVisibility(View.VISIBLE);
            // Addresses are separated by commas. split drops trailing empty entries, so "a,b,"
            // yields two.
            String[] strings = mBean.getcPictureAddress().split(",");
            // At most three pictures are shown
            int j = strings.length > 3 ? 3 : strings.length;
            // Example: "a,b,c,d" gives j = 3 and loads a, b and c into pictures 1 to 3; "a" gives
            // j = 1 and makes only picture 1 visible.
            for (int i = 0; i < j; i++) {
                imageViews.get(i).setVisibility(View.VISIBLE);
                ImageUtil.setImageOne(strings[i], getActivity(), imageViews.get(i));
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to views inside the view that super.onCreateView returned, so the ids
        // must exist in that layout.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and clears the view fields. A second call on the same
        // Unbinder throws, so this runs once for each onCreateView.
        unbinder.unbind();
    }
}
