/*
 * Shows a product's description above a vertical column of full-width pictures. The product comes
 * from the host activity's intent extra "shop". fetchData fills the two views that onViewCreated
 * looks up, so it must run after onViewCreated. Each comma-separated URL in space1 gets its own
 * ImageView, loaded by Glide and appended to the column.
 */
package com.mk.hanyu.ui.fragment1.hotshop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.main.R;

/**
 * 商品图文详情，ShopMessageActivity 上拉到第二页时显示：商品描述和全部商品图片（space1，逗号分隔），
 * 图片按屏宽竖排。商品取自宿主 intent 的 "shop"；第一次对用户可见时才加载。
 */
public class ShopFragment2 extends BaseFragment {

    private TextView mTvShopDetailDescri;
    private LinearLayout mLlShopDetailPic;

    public ShopFragment2() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.vertical_fragment2;
    }

    @Override
    protected void afterInstanceView() {
    }

    /**
     * 控件在 onCreateView 返回后才挂到 fragment 上，所以在这里查找
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvShopDetailDescri = (TextView) view.findViewById(R.id.tv_shop_detail_descri);
        mLlShopDetailPic = (LinearLayout) view.findViewById(R.id.ll_shop_detail_pic);
    }

    @Override
    public void fetchData() {
        // getExtras is used without a null check. When "shop" is absent the cast yields null and
        // the page stays empty.
        HotShop.ListBean shop = (HotShop.ListBean) getActivity().getIntent().getExtras().getSerializable("shop");
        if (shop != null) {
            mTvShopDetailDescri.setText(shop.getSp_description());
            String url = shop.getSpace1();
            if (!TextUtils.isEmpty(url)) {
                // 例："a.jpg,b.jpg" 显示两张
                String[] urls = url.split(",");
                for (int i = 0; i < urls.length; i++) {
                    ImageView imageView = new ImageView(getActivity());
                    // Width fills the parent and height wraps. With setAdjustViewBounds the height
                    // follows the picture's ratio: an 800x400 image on a 1080-wide screen shows
                    // about 540 high.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setAdjustViewBounds(true);
                    Glide.with(getActivity()).load(urls[i]).into(imageView);
                    // Views are only appended, never cleared, so each call to fetchData adds
                    // another full set of pictures.
                    mLlShopDetailPic.addView(imageView);
                }
            }
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
