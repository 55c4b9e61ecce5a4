/*
 * Shows one HotShop.ListBean item as a product detail page. The item arrives through the
 * one-argument constructor and is kept in shop; in loadDataFirst the comma-separated picture list
 * from getSpace1 becomes ViewPager pages with a matching row of dots, and setView copies the
 * item's fields into the bound TextViews. A page-change listener keeps one dot highlighted, using
 * curIndex to remember which dot to reset. Nothing is filled in when shop is null.
 */
package com.mk.hanyu.ui.fragment1.hotshop.fragment;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.CommonPageAdapter;
import com.mk.hanyu.view.CustScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页面
 */

public class ShopFragment1 extends BaseFragment {
    @BindView(R.id.tv_shop_msg_remark)
    TextView mTvShopMsgRemark;
    @BindView(R.id.tv_shop_msg_sex)
    TextView mTvShopMsgSex;
    @BindView(R.id.tv_shop_msg_money)
    TextView mTvShopMsgMoney;
    @BindView(R.id.tv_shop_msg_age)
    TextView mTvShopMsgAge;
    @BindView(R.id.tv_shop_msg_sales)
    TextView mTvShopMsgSales;
    @BindView(R.id.tv_shop_msg_producing)
    TextView mTvShopMsgProducing;
    @BindView(R.id.tv_shop_msg_secure)
    TextView mTvShopMsgSecure;
    @BindView(R.id.tv_shop_msg_name)
    TextView mTvShopMsgName;
    @BindView(R.id.tv_shop_msg_type)
    TextView mTvShopMsgType;
    @BindView(R.id.tv_shop_msg_pp)
    TextView mTvShopMsgPp;
    @BindView(R.id.tv_shop_msg_factname)
    TextView mTvShopMsgFactname;
    @BindView(R.id.tv_shop_msg_factaddress)
    TextView mTvShopMsgFactaddress;
    @BindView(R.id.tv_shop_msg_phone)
    TextView mTvShopMsgPhone;
    @BindView(R.id.tv_shop_msg_producing1)
    TextView mTvShopMsgProducing1;
    @BindView(R.id.tv_shop_msg_quality)
    TextView mTvShopMsgQuality;
    @BindView(R.id.viewpager_shop_pic)
    ViewPager mViewpagerShopPic;
    @BindView(R.id.tv_shop_msg_packing)
    TextView mTvShopMsgPacking;
    @BindView(R.id.tv_shop_msg_descri)
    TextView mTvShopMsgDescri;
    @BindView(R.id.tv_shop_msg_date)
    TextView mTvShopMsgDate;
    @BindView(R.id.tv_shop_msg_material)
    TextView mTvShopMsgMaterial;
    @BindView(R.id.tv_shop_msg_goodsno)
    TextView mTvShopMsgGoodsno;
    @BindView(R.id.tv_shop_msg_color)
    TextView mTvShopMsgColor;
    @BindView(R.id.tv_shop_msg_function)
    TextView mTvShopMsgFunction;
    @BindView(R.id.tv_shop_msg_secure1)
    TextView mTvShopMsgSecure1;
    @BindView(R.id.tv_shop_msg_season)
    TextView mTvShopMsgSeason;
    @BindView(R.id.tv_shop_msg_constituent)
    TextView mTvShopMsgConstituent;
    @BindView(R.id.custScrollView)
    CustScrollView mCustScrollView;
    @BindView(R.id.shop_msg_ll_dot)
    LinearLayout mShopMsgLlDot;
    @BindView(R.id.rl_contcer_viewpager)
    RelativeLayout mRlContcerViewpager;
    /**
     * Index of the dot currently drawn as selected; starts at 0 because setOvalLayout highlights
     * the first dot before any page change.
     */
    private int curIndex = 0;

    /**
     * Stays null when the fragment is made with the empty constructor, and then loadDataFirst
     * leaves every view untouched.
     */
    HotShop.ListBean shop;

    public ShopFragment1() {
    }

    /**
     * The annotation silences the lint check on non-default fragment constructors; a fragment the
     * system rebuilds through the empty constructor comes back with shop null.
     */
    @SuppressLint("ValidFragment")
    public ShopFragment1(HotShop.ListBean shop) {
        this.shop = shop;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        // This layout must contain every id bound by ShopFragment1$$ViewBinder, or binding throws.
        return R.layout.vertical_fragment1;
    }

    @Override
    protected void afterInstanceView() {
    }

    @Override
    protected void loadDataFirst() {
        // Only initViewPagerData sets an adapter, so a non-null one means pages and dots already
        // exist; skipping avoids appending a second set of dots to mShopMsgLlDot.
        if (mViewpagerShopPic.getAdapter() == null)//首先判断Viewpager有没有赋值
        {
            if (shop != null) {
                String url = shop.getSpace1();
                if (!TextUtils.isEmpty(url)) {
                    // For example, "a.jpg,b.jpg" yields two URLs, so two pages and two dots.
                    String[] urls = url.split(",");
                    initViewPagerData(urls);
                } else {
                    // With no pictures the pager container is hidden, but the text fields are
                    // still filled below.
                    mRlContcerViewpager.setVisibility(View.GONE);
                }
                setView(shop);
            }
        }
    }

    @Override
    protected void loadErrorData() {

    }


    /**
     * 初始化viewpager
     *
     * @param urls
     */
    private void initViewPagerData(String[] urls) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            // FIT_XY stretches each picture to the page bounds, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide loads each URL asynchronously as a bitmap into this ImageView, so a page can
            // show nothing until its picture arrives.
            Glide.with(getActivity())
                    .load(urls[i])
                    .asBitmap()
                    .into(imageView);
            views.add(imageView);
        }
        // Pages keep URL order, so page i shows urls[i].
        mViewpagerShopPic.setAdapter(new CommonPageAdapter(views));
        // One dot per URL keeps dot index equal to page index, which onPageSelected relies on.
        setOvalLayout(urls.length);
    }

    /**
     * 轮播图圆点
     *
     * @param size
     */
    public void setOvalLayout(int size) {
        LayoutInflater inflaters = LayoutInflater.from(getActivity());
        for (int i = 0; i < size; i++) {
            // Each call appends freshly inflated dots, so calling this twice would double the row.
            mShopMsgLlDot.addView(inflaters.inflate(R.layout.main_fuction_dot, null));
        }
        // The first dot starts selected to match page 0, which is why curIndex starts at 0.
        mShopMsgLlDot.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        mViewpagerShopPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Only the previously selected dot is reset; moving from page 0 to page 2 resets
                // dot 0, highlights dot 2 and sets curIndex to 2.
                mShopMsgLlDot.getChildAt(curIndex)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                mShopMsgLlDot.getChildAt(position)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * 描述
     *
     * @param shop
     */
    private void setView(HotShop.ListBean shop) {
        mTvShopMsgRemark.setText(shop.getSp_remark());
        mTvShopMsgSex.setText(shop.getSp_sex());
        // Appending "" turns the price into a String, so the CharSequence form of setText is used.
        mTvShopMsgMoney.setText(shop.getSp_price() + "");
        mTvShopMsgAge.setText(shop.getSp_age());
        // Same String conversion as the price, here for the sales value.
        mTvShopMsgSales.setText(shop.getSp_sales() + "");
        mTvShopMsgProducing.setText(shop.getSp_producing());
        mTvShopMsgSecure.setText(shop.getSp_secure());
        mTvShopMsgName.setText(shop.getSp_name());
        mTvShopMsgType.setText(shop.getSp_type_name());
        mTvShopMsgPp.setText(shop.getSp_pp());
        mTvShopMsgFactname.setText(shop.getSp_factoryname());
        mTvShopMsgFactaddress.setText(shop.getSp_factoryaddress());
        mTvShopMsgPhone.setText(shop.getSp_phone());
        // Shows the same producing value as mTvShopMsgProducing, in a second place on the page.
        mTvShopMsgProducing1.setText(shop.getSp_producing());
        mTvShopMsgQuality.setText(shop.getSp_quality());
        mTvShopMsgPacking.setText(shop.getSp_packing());
        mTvShopMsgDescri.setText(shop.getSp_description());
        mTvShopMsgDate.setText(shop.getSp_date());
        mTvShopMsgMaterial.setText(shop.getSp_material());
        mTvShopMsgGoodsno.setText(shop.getSp_goodsno());
        mTvShopMsgColor.setText(shop.getSp_color());
        mTvShopMsgFunction.setText(shop.getSp_function());
        // Repeats the secure value already shown in mTvShopMsgSecure.
        mTvShopMsgSecure1.setText(shop.getSp_secure());
        mTvShopMsgSeason.setText(shop.getSp_season());
        mTvShopMsgConstituent.setText(shop.getSp_constituent());
    }
}
