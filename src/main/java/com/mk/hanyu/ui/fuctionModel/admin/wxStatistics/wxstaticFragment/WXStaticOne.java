/*
 * Displays one `WXStaticItemMsg.ListBean` record as a detail page: fourteen text fields plus up to
 * three pictures taken from a comma-separated url string. The two-argument constructor stores the
 * bean and url in the arguments bundle. `afterInstanceView` reads them back and calls `initView`,
 * which copies bean values into the bound views. `onCreateView` binds the fields after the base
 * class creates the view, and `onDestroyView` releases them. `initView` writes to the bound
 * fields, so it works only once those fields are set.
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

public class WXStaticOne extends BaseFragment {

    @BindView(R.id.tv_wx_static_one_no)
    TextView mTvWxStaticOneNo;
    @BindView(R.id.tv_wx_static_one_time)
    TextView mTvWxStaticOneTime;
    @BindView(R.id.tv_wx_static_one_type)
    TextView mTvWxStaticOneType;
    @BindView(R.id.tv_wx_static_one_address)
    TextView mTvWxStaticOneAddress;
    @BindView(R.id.tv_wx_static_one_custom)
    TextView mTvWxStaticOneCustom;
    @BindView(R.id.tv_wx_static_one_phone)
    TextView mTvWxStaticOnePhone;
    @BindView(R.id.tv_wx_static_one_area)
    TextView mTvWxStaticOneArea;
    @BindView(R.id.tv_wx_static_one_content)
    TextView mTvWxStaticOneContent;
    @BindView(R.id.tv_wx_static_one_isSee)
    TextView mTvWxStaticOneIsSee;
    @BindView(R.id.tv_wx_static_one_status)
    TextView mTvWxStaticOneStatus;
    @BindView(R.id.tv_wx_static_one_Jname)
    TextView mTvWxStaticOneJname;
    @BindView(R.id.tv_wx_static_one_spend_time)
    TextView mTvWxStaticOneSpendTime;
    @BindView(R.id.tv_wx_static_one_custom_yq)
    TextView mTvWxStaticOneCustomYq;
    @BindView(R.id.tv_wx_static_one_time_earily)
    TextView mTvWxStaticOneTimeEarily;
    @BindView(R.id.iv_baixiu1_pic1)
    ImageView ivBaixiu1Pic1;
    @BindView(R.id.iv_baixiu1_pic2)
    ImageView ivBaixiu1Pic2;
    @BindView(R.id.iv_baixiu1_pic3)
    ImageView ivBaixiu1Pic3;
    @BindView(R.id.ll_fg_baoxiumsg1_pic)
    LinearLayout llFgBaoxiumsg1Pic;
    /**
     * Set in `onCreateView` and consumed in `onDestroyView`.
     */
    Unbinder unbinder;
    /**
     * Picture addresses joined by commas; only the first three are shown.
     */
    String url;
    /**
     * Picture slots in display order: the address at index i goes to slot i.
     */
    ArrayList<ImageView> imageViews = new ArrayList<>();
    WXStaticItemMsg.ListBean mBean;

    /**
     * The system uses this constructor when it recreates the fragment; the state then comes only
     * from the arguments bundle.
     */
    public WXStaticOne() {
    }

    /**
     * Also puts mBean and url into the arguments. The no-argument constructor, which the system
     * uses when it recreates the fragment, leaves them null until afterInstanceView reads them
     * back; initView leaves the views unset when mBean is null.
     */
    @SuppressLint("ValidFragment")
    public WXStaticOne(WXStaticItemMsg.ListBean bean, String url) {
        super();
        this.mBean = bean;
        this.url = url;
        // The bundle must be set before the next two calls, because `getArguments` returns null
        // until it is.
        setArguments(new Bundle());
        getArguments().putSerializable("bean", bean);
        getArguments().putString("url", url);
    }

    /**
     * This override and the two load hooks below are empty, because every value this page shows
     * arrives through the arguments.
     */
    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.wx_static_one_layout;
    }

    @Override
    protected void afterInstanceView() {
        // A missing "bean" entry leaves `mBean` null, so `initView` returns without touching any
        // view.
        mBean = (WXStaticItemMsg.ListBean) getArguments().getSerializable("bean");
        url = getArguments().getString("url");
        initView();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initView(){
        // With no record, every view keeps the value the layout gives it.
        if (mBean == null) {
            return;
        }
        // The order of these adds decides which address fills which slot.
        imageViews.add(ivBaixiu1Pic1);
        imageViews.add(ivBaixiu1Pic2);
        imageViews.add(ivBaixiu1Pic3);
        mTvWxStaticOneNo.setText(mBean.getPno());
        mTvWxStaticOneTime.setText(mBean.getPtime());
        mTvWxStaticOneType.setText(mBean.getPtype());
        mTvWxStaticOneAddress.setText(mBean.getPaddress());
        mTvWxStaticOneCustom.setText(mBean.getPname());
        mTvWxStaticOnePhone.setText(mBean.getPtel());
        mTvWxStaticOneArea.setText(mBean.getPrange());
        mTvWxStaticOneContent.setText(mBean.getPcontent());
        mTvWxStaticOneIsSee.setText(mBean.getPis());
        mTvWxStaticOneStatus.setText(mBean.getPstatus());
        mTvWxStaticOneJname.setText(mBean.getPjname());
        mTvWxStaticOneSpendTime.setText(mBean.getPftime());
        mTvWxStaticOneCustomYq.setText(mBean.getPask());
        mTvWxStaticOneTimeEarily.setText(mBean.getPytime());
        //传入图片给相片框
        if (!TextUtils.isEmpty(url)){
            llFgBaoxiumsg1Pic.setVisibility(View.VISIBLE);
            String[] urls = url.split(",");
            // For example, "a,b" splits into 2 addresses: slots 0 and 1 are shown and loaded, and
            // slot 2 keeps its layout visibility.
            if (urls.length <= 3){
                for (int i = 0; i< urls.length;i++){
                    imageViews.get(i).setVisibility(View.VISIBLE);
                    ImageUtil.setImageOne(urls[i],getActivity(),imageViews.get(i));
                }
            }else{
                // For more than three addresses the loop is bounded by the three slots, so with 5
                // addresses only the first three are loaded and the rest are ignored.
                for (int i = 0; i< imageViews.size();i++){
                    imageViews.get(i).setVisibility(View.VISIBLE);
                    ImageUtil.setImageOne(urls[i],getActivity(),imageViews.get(i));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class returns the created view, and the unbinder is
        // stored so the view fields can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //在这里保证在Fragment ButterKnife赋值的字段置空
        unbinder.unbind();
    }
}
