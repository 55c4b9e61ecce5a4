/*
 * Physical-services screen that hosts five fragments in one FrameLayout and switches between them
 * with five tab buttons, plus a back link and a link that opens ChangeFangActivity.
 * afterInstanceView registers this activity as the click listener, then initFragment creates or
 * recovers the fragments and shows the submit tab. All five fragments stay attached; a tab click
 * only shows one, hides the other four and calls setUserVisibleHint(true) on the shown one. The
 * buttons' selected flags are set to mirror the shown fragment. The fragment fields are shared
 * between initFragment and onClick, so initFragment must run before any tab click is handled.
 */
package com.mk.hanyu.ui.fragment4.repairPaper;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.ChangeFangActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuAll;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentCG;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentEnd;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentPeiGong;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentTiJiao;


/*
  描述:物业服务
 */
public class WuYeServiceActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_fg4_paoxiu_back)
    TextView tv_fg4_paoxiu_back;
    @BindView(R.id.tv_changeFang_tousubaoxiu)
    TextView tv_changeFang_tousubaoxiu;
    @BindView(R.id.bt_fg4_baoxiu_tijiao)
    Button bt_fg4_baoxiu_tijiao;
    @BindView(R.id.bt_fg4_baoxiu_paigong)
    Button bt_fg4_baoxiu_paigong;
    @BindView(R.id.bt_fg4_baoxiu_chugong)
    Button mBtFg4BaoxiuChugong;
    @BindView(R.id.bt_fg4_baoxiu_end)
    Button bt_fg4_baoxiu_end;
    @BindView(R.id.bt_fg4_baoxiu_all)
    Button bt_fg4_baoxiu_all;
    @BindView(R.id.ll_fg4_2)
    LinearLayout mLlFg42;
    @BindView(R.id.fragment_contect_baoxiu)
    FrameLayout mFragmentContectBaoxiu;


    /**
     * All five stay null until initFragment assigns them, and onClick dereferences them without a
     * null check.
     */
    FragmentBaoXiuAll fragmentBaoXiuAll = null;
    FragmentTiJiao fragmentTiJiao = null;
    FragmentCG mFragmentCG = null;
    FragmentPeiGong fragmentPeiGong = null;
    FragmentEnd fragmentEnd = null;


    @Override
    protected int getLayoutResID() {
        // This layout must contain all nine IDs, because the binder requires every one of them.
        return R.layout.activity_toushu;
    }


    @Override
    protected void afterInstanceView() {
        // initial only registers listeners; initFragment fills the fragment fields that onClick
        // reads and commits the first visible tab.
        initial();
        initFragment();

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Only the seven clickable views get this listener; mLlFg42 and the fragment container get
     * none.
     */
    private void initial() {
        tv_changeFang_tousubaoxiu.setOnClickListener(this);
        tv_fg4_paoxiu_back.setOnClickListener(this);
        bt_fg4_baoxiu_all.setOnClickListener(this);
        bt_fg4_baoxiu_tijiao.setOnClickListener(this);
        bt_fg4_baoxiu_paigong.setOnClickListener(this);
        mBtFg4BaoxiuChugong.setOnClickListener(this);
        bt_fg4_baoxiu_end.setOnClickListener(this);
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager has already restored the fragments
        // it added, so finding "tijiao" means the old instances exist. Adding new ones would stack
        // duplicates in the container. Only this tag is checked, because all five were added in
        // one transaction.
        fragmentTiJiao = (FragmentTiJiao) fm.findFragmentByTag("tijiao");
        if (fragmentTiJiao != null) {
            mFragmentCG = (FragmentCG) fm.findFragmentByTag("cg");
            fragmentPeiGong = (FragmentPeiGong) fm.findFragmentByTag("peigong");
            fragmentEnd = (FragmentEnd) fm.findFragmentByTag("end");
            fragmentBaoXiuAll = (FragmentBaoXiuAll) fm.findFragmentByTag("all");
            // The restore path always falls back to the submit tab, not to the tab that was
            // showing before recreation.
            defaultFragment(fm.beginTransaction());
            return;
        }
        fragmentTiJiao = new FragmentTiJiao();
        mFragmentCG = new FragmentCG();
        fragmentPeiGong = new FragmentPeiGong();
        fragmentEnd = new FragmentEnd();
        // Each fragment is added to the same container under the tag the restore path looks up.
        fragmentBaoXiuAll = new FragmentBaoXiuAll();//页面加载所有fragment
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.add(R.id.fragment_contect_baoxiu, fragmentTiJiao, "tijiao")
                .add(R.id.fragment_contect_baoxiu, mFragmentCG, "cg")
                .add(R.id.fragment_contect_baoxiu, fragmentPeiGong, "peigong")
                .add(R.id.fragment_contect_baoxiu, fragmentEnd, "end")
                .add(R.id.fragment_contect_baoxiu, fragmentBaoXiuAll, "all");
        // Adding, showing and hiding go through one transaction, so the fragments are added and
        // given their visibility in a single commit.
        defaultFragment(beginTransaction);
    }

    /**
     * 默认加载Fragment
     */
    private void defaultFragment(FragmentTransaction fragmentTransaction) {

        // The submit tab is the default, so only its button is marked selected.
        bt_fg4_baoxiu_all.setSelected(false);
        bt_fg4_baoxiu_tijiao.setSelected(true);
        mBtFg4BaoxiuChugong.setSelected(false);
        bt_fg4_baoxiu_paigong.setSelected(false);
        bt_fg4_baoxiu_end.setSelected(false);
        // Show one fragment and hide the other four; without the hides, all five added fragments
        // would overlap in the container.
        fragmentTransaction.show(fragmentTiJiao).hide(fragmentPeiGong).hide(mFragmentCG).hide(fragmentEnd).hide(fragmentBaoXiuAll);
        fragmentTiJiao.setUserVisibleHint(true);//调用一次懒加载
        // The commit is scheduled, not run immediately, and it covers both the adds (on a fresh
        // start) and the visibility changes.
        fragmentTransaction.commit();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fg4_paoxiu_back:
                finish();
                break;


            // Finishing after startActivity means pressing back from ChangeFangActivity does not
            // return to this screen.
            case R.id.tv_changeFang_tousubaoxiu:
                Intent intent = new Intent(this, ChangeFangActivity.class);
                startActivity(intent);
                finish();
                break;


            // Each tab case follows the same pattern: select only its own button, then switch
            // fragments. For example, tapping submit while dispatch is showing selects this
            // button, clears the other four, shows fragmentTiJiao and hides the rest.
            case R.id.bt_fg4_baoxiu_tijiao:
                bt_fg4_baoxiu_all.setSelected(false);
                bt_fg4_baoxiu_tijiao.setSelected(true);
                bt_fg4_baoxiu_paigong.setSelected(false);
                bt_fg4_baoxiu_end.setSelected(false);
                mBtFg4BaoxiuChugong.setSelected(false);
                // Re-tapping the tab that is already showing skips the transaction, so the
                // lazy-load hint is not sent again.
                if (!fragmentTiJiao.isVisible()) {
                    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                    beginTransaction.show(fragmentTiJiao).hide(fragmentPeiGong).hide(mFragmentCG).hide(fragmentEnd).hide(fragmentBaoXiuAll);
                    fragmentTiJiao.setUserVisibleHint(true);//调用一次懒加载
                    beginTransaction.commit();
                }
                break;
            // Same pattern for the dispatch tab, showing fragmentPeiGong.
            case R.id.bt_fg4_baoxiu_paigong:
                bt_fg4_baoxiu_all.setSelected(false);
                bt_fg4_baoxiu_tijiao.setSelected(false);
                bt_fg4_baoxiu_paigong.setSelected(true);
                bt_fg4_baoxiu_end.setSelected(false);
                mBtFg4BaoxiuChugong.setSelected(false);
                if (!fragmentPeiGong.isVisible()) {
                    FragmentTransaction beginTransaction2 = getSupportFragmentManager().beginTransaction();
                    beginTransaction2.show(fragmentPeiGong).hide(fragmentTiJiao).hide(mFragmentCG).hide(fragmentEnd).hide(fragmentBaoXiuAll);
                    fragmentPeiGong.setUserVisibleHint(true);//调用一次懒加载
                    beginTransaction2.commit();
                }
                break;
            // Same pattern for the button bound to mBtFg4BaoxiuChugong, showing mFragmentCG.
            case R.id.bt_fg4_baoxiu_chugong:
                bt_fg4_baoxiu_all.setSelected(false);
                bt_fg4_baoxiu_tijiao.setSelected(false);
                bt_fg4_baoxiu_paigong.setSelected(false);
                bt_fg4_baoxiu_end.setSelected(false);
                mBtFg4BaoxiuChugong.setSelected(true);
                if (!mFragmentCG.isVisible()) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.show(mFragmentCG).hide(fragmentTiJiao).hide(fragmentPeiGong).hide(fragmentEnd).hide(fragmentBaoXiuAll);
                    mFragmentCG.setUserVisibleHint(true);//调用一次懒加载
                    ft.commit();

                }
                break;
            // Same pattern for the end tab, showing fragmentEnd.
            case R.id.bt_fg4_baoxiu_end:
                bt_fg4_baoxiu_all.setSelected(false);
                bt_fg4_baoxiu_tijiao.setSelected(false);
                bt_fg4_baoxiu_paigong.setSelected(false);
                bt_fg4_baoxiu_end.setSelected(true);
                mBtFg4BaoxiuChugong.setSelected(false);
                if (!fragmentEnd.isVisible()) {
                    FragmentTransaction beginTransaction3 = getSupportFragmentManager().beginTransaction();
                    beginTransaction3.show(fragmentEnd).hide(fragmentTiJiao).hide(fragmentPeiGong).hide(mFragmentCG).hide(fragmentBaoXiuAll);
                    fragmentEnd.setUserVisibleHint(true);//调用一次懒加载
                    beginTransaction3.commit();
                }
                break;
            // Same pattern for the all tab, showing fragmentBaoXiuAll and hiding the other four.
            case R.id.bt_fg4_baoxiu_all:
                bt_fg4_baoxiu_all.setSelected(true);
                bt_fg4_baoxiu_tijiao.setSelected(false);
                bt_fg4_baoxiu_paigong.setSelected(false);
                bt_fg4_baoxiu_end.setSelected(false);
                mBtFg4BaoxiuChugong.setSelected(false);
                if (!fragmentBaoXiuAll.isVisible()) {
                    FragmentTransaction beginTransaction4 = getSupportFragmentManager().beginTransaction();
                    beginTransaction4.show(fragmentBaoXiuAll).hide(fragmentPeiGong).hide(mFragmentCG).hide(fragmentEnd).hide(fragmentTiJiao);
                    fragmentBaoXiuAll.setUserVisibleHint(true);//调用一次懒加载
                    beginTransaction4.commit();
                }
                break;

            // Clicks from any other view registered with this listener are ignored.
            default:
                break;
        }
    }
}
