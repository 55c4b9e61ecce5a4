/*
 * Shows one repair record, passed in under "baomsg", as two tabbed fragments in a ViewPager. The
 * first tab is always FragmentWeiXiu1; the second is FragmentWeiXiu2, or FragmentWeiXiu3 when the
 * record's state equals the literal checked here. Activity results are forwarded to one of the
 * fragments, and both the back button and the back key finish with RESULT_OK.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.ViewPagerAdapter;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu1;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu2;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu3;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuMessageActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.bt_weixiu_back)
    Button bt_weixiu_back;

    @BindView(R.id.pagertitle_weixiu)
    PagerSlidingTabStrip pagertitle_weixiu;
    @BindView(R.id.viewPager_weixiu)
    ViewPager pager;

    FragmentWeiXiu1 mFragmentWeiXiu1;
    FragmentWeiXiu2 mFragmentWeiXiu2;
    FragmentWeiXiu3 mFragmentWeiXiu3;

    List<Fragment> fragments = new ArrayList<Fragment>();
    List<String> titles = new ArrayList<String>();

    ViewPagerAdapter adapter = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wei_xiu_message;
    }

    @Override
    protected void afterInstanceView() {
        // Expects the extras to hold a BaoXiuMessage under "baomsg", as WeiXiuActivity supplies.
        BaoXiuMessage message = (BaoXiuMessage)getIntent().getExtras().get("baomsg");

        bt_weixiu_back.setOnClickListener(this);
        // The titles pair with the fragments by index, so each branch below adds exactly two
        // fragments.
        titles.add("接单信息");
        titles.add("完工信息");

        FragmentManager fragmentManager = getSupportFragmentManager();
        adapter = new ViewPagerAdapter(fragmentManager);

        if(!message.getState().equals("已完工"))
        {
            mFragmentWeiXiu1 = new FragmentWeiXiu1(message);
            mFragmentWeiXiu2 = new FragmentWeiXiu2(message);
            fragments.add(mFragmentWeiXiu1);
            fragments.add(mFragmentWeiXiu2);
        }
        else
        {
            mFragmentWeiXiu1 = new FragmentWeiXiu1(message);
            mFragmentWeiXiu3 = new FragmentWeiXiu3(message);
            fragments.add(mFragmentWeiXiu1);
            fragments.add(mFragmentWeiXiu3);
        }

        adapter.addDatas(fragments,titles);
        pager.setAdapter(adapter);

        pagertitle_weixiu.setTextColor(getResources().getColor(R.color.black_80));
        // Linked after setAdapter, so the pager already holds both pages when the strip attaches
        // to it.
        pagertitle_weixiu.setViewPager(pager);

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the first fragment when its tab is showing, otherwise to
        // FragmentWeiXiu2 if it exists; when the second tab holds FragmentWeiXiu3, the result is
        // not forwarded.
        if((mFragmentWeiXiu1 != null) && (pager.getCurrentItem() == 0))
            mFragmentWeiXiu1.onActivityResult(requestCode, resultCode, data);
        else if(mFragmentWeiXiu2 != null)
            mFragmentWeiXiu2.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view using this listener; it finishes with RESULT_OK, which
        // WeiXiuActivity's onActivityResult does not read.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
