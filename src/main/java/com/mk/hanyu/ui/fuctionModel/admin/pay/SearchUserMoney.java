/*
 * Hosts a three-page ViewPager of payment lists (unpaid, paid, all) with one button per page, and
 * keeps the selected button and the visible page in step whichever one the user changes. After the
 * base fragment inflates the layout, afterInstanceView builds the page fragments, installs the
 * adapter and page listener, then selects page 0. Button clicks and page swipes both end in one of
 * three selection methods, which mark one button selected, clear the other two and move the pager
 * to the matching index. The data hooks are empty here; loading happens inside the page fragments.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.ViewPagerLazzAdapter;
import com.mk.hanyu.ui.fuctionModel.admin.pay.fragment.SearchAll;
import com.mk.hanyu.ui.fuctionModel.admin.pay.fragment.SearchPayedMsg;
import com.mk.hanyu.ui.fuctionModel.admin.pay.fragment.SearchUnPadedMsg;

import java.util.ArrayList;
import java.util.List;

public class SearchUserMoney extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.bt_fg_search_unpayed)
    Button bt_fg_search_unpayed;
    @BindView(R.id.bt_fg_search_payed)
    Button bt_fg_search_payed;
    @BindView(R.id.bt_fg_search_all)
    Button bt_fg_search_all;

    @BindView(R.id.viewPager_search_user_money)
    ViewPager mViewPagerSearchUserMoney;

    /**
     * Holds the pages in pager order; indexes 0, 1 and 2 must stay in line with the switch cases
     * and the setCurrentItem calls below.
     */
    List<Fragment> fragmentList;
    SearchUnPadedMsg searchUnPadedMsg;
    SearchPayedMsg searchPayedMsg;
    SearchAll searchAll;




    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_user_money;
    }


    @Override
    protected void afterInstanceView() {
        // initFragment must come first so the pager already has its adapter and pages when
        // defaultFragment selects index 0.
        initFragment();
        defaultFragment();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        searchUnPadedMsg = new SearchUnPadedMsg();
        // Add order fixes page order: unpaid at 0, paid at 1, all at 2.
        fragmentList.add(searchUnPadedMsg);
        searchPayedMsg = new SearchPayedMsg();
        fragmentList.add(searchPayedMsg);
        searchAll = new SearchAll();
        fragmentList.add(searchAll);

        setAdapterAndListener();

    }

    private void setAdapterAndListener() {
        // Uses getFragmentManager, the manager this fragment itself belongs to, for the page
        // fragments.
        mViewPagerSearchUserMoney.setAdapter(new ViewPagerLazzAdapter(getFragmentManager(),fragmentList));
        // A limit of 4 is above the highest index of 2, so the pager keeps all three pages alive
        // while the user moves between them.
        mViewPagerSearchUserMoney.setOffscreenPageLimit(4);
        mViewPagerSearchUserMoney.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a swipe onto the buttons. This does not loop: setCurrentItem on the page
                // already shown returns without firing onPageSelected again.
                switch (position){
                    case 0:
                        defaultFragment();
                        break;
                    case 1:
                        payedFragment();
                        break;
                    case 2:
                        allFragment();
                        break;
                    // Cannot be reached with three pages; it falls back to the unpaid page.
                    default:
                        defaultFragment();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.bt_fg_search_unpayed,R.id.bt_fg_search_payed,R.id.bt_fg_search_all})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_fg_search_unpayed:
                defaultFragment();
                break;
            case R.id.bt_fg_search_payed:
                payedFragment();
                break;
            case R.id.bt_fg_search_all:
                allFragment();
                break;
            default:
                break;
        }
    }

    /**
     * After any of these three methods exactly one button is selected, the one whose page is
     * current; this one selects page 0, the unpaid list.
     */
    private void defaultFragment() {
        bt_fg_search_unpayed.setSelected(true);
        bt_fg_search_payed.setSelected(false);
        bt_fg_search_all.setSelected(false);
        mViewPagerSearchUserMoney.setCurrentItem(0);
    }

    /**
     * Selects page 1, the paid list.
     */
    private void payedFragment() {
        bt_fg_search_unpayed.setSelected(false);
        bt_fg_search_payed.setSelected(true);
        bt_fg_search_all.setSelected(false);
        mViewPagerSearchUserMoney.setCurrentItem(1);
    }

    /**
     * Selects page 2, the list of all records.
     */
    private void allFragment() {
        bt_fg_search_unpayed.setSelected(false);
        bt_fg_search_payed.setSelected(false);
        bt_fg_search_all.setSelected(true);
        mViewPagerSearchUserMoney.setCurrentItem(2);
    }
}
