/*
 * Shows a shop's orders split by status in four swipeable tabs, each an AllOrder fragment with a
 * title and icon drawn by a PagerSlidingTabStrip. afterInstanceView reads the "which" extra into
 * pos, binds the views and then builds the pager, so pos and the bound views are both ready before
 * setUpViewPager runs. pos picks the tab that opens first, and the back button closes the
 * activity.
 */
package com.mk.hanyu.ui.fragment4.order.shopOrder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.order.shopOrder.AllOrder;
import com.mk.hanyu.utils.Uitls;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class OrderStatueMsgActivity extends BaseActivity {


    @BindView(R.id.bt_order_status_back)
    TextView mBtOrderStatusBack;
    @BindView(R.id.tabs_order_status)
    PagerSlidingTabStrip mTabsOrderStatus;
    @BindView(R.id.viewpager_order_status)
    ViewPager mViewpagerOrderStatus;

    private int pos;

    boolean b = true;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_statue_msg;
    }


    @Override
    protected void afterInstanceView() {
        // The cast needs an Integer stored under "which". Its value is read only in
        // setUpViewPager, to choose the starting tab.
        pos = (int) getIntent().getExtras().get("which");
        // Binding has to come before setUpViewPager, which uses mTabsOrderStatus and the pager
        // field.
        ButterKnife.bind(this);
        setUpViewPager(mViewpagerOrderStatus);

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    public void setUpViewPager(ViewPager viewPager) {
        OrderStatueMsgActivity.ViewPagerAdapter adapter = new OrderStatueMsgActivity.ViewPagerAdapter(getSupportFragmentManager());
        // The tabs are pending payment, awaiting shipment, awaiting receipt and awaiting review.
        // The status code given to AllOrder is the tab index plus one, e.g. index 2 gets
        // AllOrder(3).
        adapter.addFrag(new AllOrder(1), "待付款", R.mipmap.shop_order_unpay);
        adapter.addFrag(new AllOrder(2), "待发货", R.mipmap.shop_order_pay);
        adapter.addFrag(new AllOrder(3), "待收货", R.mipmap.shop_order_unreceiver);
        adapter.addFrag(new AllOrder(4), "待评价", R.mipmap.shop_order_uncharge);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every tab's fragment alive while the user swipes, so
        // none is rebuilt.
        viewPager.setOffscreenPageLimit(4);

        mTabsOrderStatus.setTextColorResource(R.color.grey);
        mTabsOrderStatus.setTextSize(Uitls.dp2px(this, 11));
        // The tab strip reads its titles and icons from the pager's adapter, so the adapter is set
        // first.
        mTabsOrderStatus.setViewPager(viewPager);

        // For example, which = 2 opens the awaiting receipt tab, and a negative value falls back
        // to the first tab.
        if (pos >= 0 && pos <= 4) {

            viewPager.setCurrentItem(pos);
        } else {
            viewPager.setCurrentItem(0);
        }
    }


    /**
     * Keeps three parallel lists indexed by tab position. addFrag appends to all three together,
     * so one index gives a tab's fragment, title and icon.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<Integer> mFragmentIconList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFrag(Fragment fragment, String title, int icon) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
            mFragmentIconList.add(icon);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returns the default, so existing pages are kept in place when the data set changes.
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getPageIconResId(int position) {

            return mFragmentIconList.get(position);
        }
    }


    /**
     * Closes the screen. The binder wires this to the back button through a debouncing listener.
     */
    @OnClick(R.id.bt_order_status_back)
    public void onClick() {
        finish();
    }
}
