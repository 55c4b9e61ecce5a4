/*
 * Shows every record kind for one room as swipeable tabs. afterInstanceView reads the room id from
 * the launching intent's "data" extra, which ESIFragmentThree puts there. setUpViewPager then
 * builds ten fragments that each get that id, hands them to a FragmentPagerAdapter and links the
 * pager to the tab strip. The id must be read before setUpViewPager, because each fragment is
 * constructed with it. The back view simply finishes the activity.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCarMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateComplainMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCustomerMsg;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateDecorateMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateFamilyMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStatePayMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateRepairMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateRoomMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateSuggestionFragment;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class EStateRoomMsgActivity extends BaseActivity {

    @BindView(R.id.tv_estate_room_msg_back)
    TextView tvEstateRoomMsgBack;
    @BindView(R.id.viewpager_estate_room_msg)
    ViewPager viewpagerEstateRoomMsg;
    @BindView(R.id.tabs_estate_room_msg)
    PagerSlidingTabStrip tabsEstateRoomMsg;

    /**
     * Room id taken from the intent; it stays null until afterInstanceView runs.
     */
    private String id;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_estate_room_msg;
    }

    @Override
    protected void afterInstanceView() {
        // getExtras() is dereferenced directly, so the activity must be started with extras
        // present.
        id = (String) getIntent().getExtras().get("data");
        setUpViewPager(viewpagerEstateRoomMsg);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    public void setUpViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new EStateRoomMsgFragment(id), "房产信息");
        adapter.addFrag(new EStateCustomerMsg(id), "客户信息");
        adapter.addFrag(new EStateFamilyMsgFragment(id), "家庭信息");
        adapter.addFrag(new EStateRepairMsgFragment(id), "报修信息");
        adapter.addFrag(new EStateCarMsgFragment(id), "车位信息");
        adapter.addFrag(new EStatePayMsgFragment(id), "缴费信息");
        adapter.addFrag(new EStateComplainMsgFragment(id), "投诉信息");
        adapter.addFrag(new EStateDecorateMsgFragment(id), "装修信息");
        adapter.addFrag(new EStateSuggestionFragment(id), "意见信息");
        adapter.addFrag(new EStateCallMsgFragment(id), "电话接听信息");
        viewPager.setAdapter(adapter);
        // With ten pages, a limit of 10 keeps every page other than the current one alive.
        // Switching tabs therefore never destroys a fragment or the data it has loaded.
        viewPager.setOffscreenPageLimit(10);
        tabsEstateRoomMsg.setViewPager(viewPager);

    }

    @OnClick(R.id.tv_estate_room_msg_back)
    public void onClick() {
        finish();
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFrag appends to both, so index i in
     * each refers to the same page, and getItem, getCount and getPageTitle all index by pager
     * position.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Field initializers run right after super(manager), so both lists exist before any
         * addFrag call.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
                return  mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
