/*
 * Shows one product from a `ShopItemBean` passed in the launching Intent. The "item" extra selects
 * the list index, and "details" carries the bean. The product's photos feed a carousel, and the
 * price and a bracketed brand-plus-name title fill the two text views. All of this is read once in
 * `afterInstanceView`.
 */
package com.mk.hanyu.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.ShopItemBean;
import com.mk.hanyu.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsPageActivity extends BaseActivity {

    @BindView(R.id.shop_details_banner)
    Banner banner;
    @BindView(R.id.shop_details_page_title)
    TextView titleTv;
    @BindView(R.id.shop_details_page_price)
    TextView priceTv;
    @BindView(R.id.back)
    Button back;
    /**
     * Banner image URLs, filled once from the selected product's comma-separated photo field.
     */
    private List<String> imgList = new ArrayList<>();
    private int item;
    private ShopItemBean shopItemBean;

    @Override
    protected int getLayoutResID() {
        return R.layout.shop_details_page_activity;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // Index into the bean's product list; it defaults to 0, the first product, when the extra
        // is absent.
        item = getIntent().getIntExtra("item", 0);
        // The bean must be sent under "details". Every lookup below goes through this object.
        shopItemBean = (ShopItemBean) getIntent().getSerializableExtra("details");
        // The photo field holds URLs joined by commas. For example, "a.jpg,b.jpg" splits into two
        // banner images.
        String[] img = shopItemBean.getResult().getList().get(item).getSp_photourl().split(",");
        for (int j = 0; j < img.length; j++) {
            imgList.add(img[j]);
        }
        //轮播图
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imgList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The price is shown after a yen sign. For example, a price of 12 becomes "¥12".
        priceTv.setText("¥" + shopItemBean.getResult().getList().get(item).getSp_price());
        // The title puts the brand in corner brackets before the name. For example, brand "X" and
        // name "Tea" give "【X】Tea".
        titleTv.setText("【" + shopItemBean.getResult().getList().get(item).getSp_pp() + "】" + shopItemBean.getResult().getList().get(item).getSp_name());
    }

    @Override
    protected void loadErrorData() {

    }
}
