/*
 * Shows the subcategories of one commodity category as swipeable tabs. afterInstanceView reads
 * spNo, spName and an optional item index from the Intent, shows spName as the title and calls
 * getData. getData posts spNo as type to AppCommodityType and fills the parallel title and
 * spNoList arrays from the response. It then attaches a MyPagerAdapter, links the tab strip to the
 * pager and moves both to item. Each page is a ShopItemFragment given its subcategory number, and
 * onDestroy cancels the pending request and posts to AppDeleteTablePhoto with the stored uid.
 */
package com.mk.hanyu.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ShopListTwoBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.fragment.ShopItemFragment;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailActivity extends BaseActivity {

    @BindView(R.id.shop_detailTab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.shop_detail_vp)
    ViewPager viewPager;
    @BindView(R.id.shop_detail_title)
    TextView titleTv;
    @BindView(R.id.back)
    Button back;

    /**
     * title and spNoList run in parallel: index i in each describes the same subcategory and the
     * same pager page.
     */
    private String[] title;
    private String spNo;
    private String spName;
    /**
     * Page to select first; it is 0 when the Intent has no item extra, and ShopActivity does not
     * send one.
     */
    private int item;
    private ArrayList<String> spNoList;

    @Override
    protected int getLayoutResID() {
        return R.layout.shop_detail_activity;
    }

    @Override
    protected void afterInstanceView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        spNo = getIntent().getStringExtra("spNo");
        spName = getIntent().getStringExtra("spName");
        item = getIntent().getIntExtra("item", 0);
        titleTv.setText(spName);
        getData(spNo);
    }

    private void getData(final String spNo) {
        getSharedPreferences("setting", MODE_PRIVATE);
        String connection = new PublicConnection(ShopDetailActivity.this).getConnection();
        // The request is tagged with this activity so onDestroy can cancel it by that tag.
        OkGo.<String>post(connection + "/APPWY/AppCommodityType")
                .tag(ShopDetailActivity.this)
                .params("type", spNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        ShopListTwoBean shopListTwoBean = gson.fromJson(body, ShopListTwoBean.class);
                        // Both arrays are rebuilt from the response so their sizes match, and
                        // getCount reads title.length.
                        title = new String[shopListTwoBean.getMsg().getList().size()];
                        spNoList = new ArrayList<>();
                        for (int i = 0; i < shopListTwoBean.getMsg().getList().size(); i++) {
                            title[i] = shopListTwoBean.getMsg().getList().get(i).getSp_name();
                            spNoList.add(shopListTwoBean.getMsg().getList().get(i).getSp_no());
                        }
                        // The adapter is created only after title and spNoList are filled, since
                        // each of its methods indexes into them.
                        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                        // setViewPager needs the pager's adapter already set and takes the tab
                        // labels from getPageTitle, so it must follow setAdapter.
                        tabLayout.setViewPager(viewPager);
                        // The strip and the pager are both moved to item so they agree on the
                        // selected page; with item 0 the first subcategory is shown.
                        tabLayout.setCurrentTab(item);
                        viewPager.setCurrentItem(item);
                        tabLayout.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged getData request so its callback does not touch the views of this
        // destroyed screen.
        OkGo.getInstance().cancelTag(ShopDetailActivity.this);
        // The uid comes from the setting preferences and defaults to an empty string when none is
        // stored.
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        String uid = setting.getString("uid", "");
        String connection = new PublicConnection(ShopDetailActivity.this).getConnection();
        // This request is untagged, so the cancelTag call above does not affect it, and it is sent
        // while the activity is being torn down.
        OkGo.<String>post(connection + "/APPWY/AppDeleteTablePhoto")
                .params("identity", "Y")
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds one page per entry in title, reading title and spNoList from the enclosing activity
     * each time it is asked.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public Fragment getItem(int position) {
            ShopItemFragment shopItemFragment = new ShopItemFragment();
            Bundle bundle = new Bundle();
            // Example: for position 2 the fragment receives spNoList.get(2) under the key spNo,
            // the same subcategory whose tab label is title[2].
            bundle.putString("spNo", spNoList.get(position));
            shopItemFragment.setArguments(bundle);
            return shopItemFragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }
}
