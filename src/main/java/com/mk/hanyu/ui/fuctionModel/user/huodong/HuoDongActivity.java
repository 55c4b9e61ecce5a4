/*
 * Hosts three fragments in a single container and switches between them with three tab buttons,
 * plus a back control that finishes the activity. afterInstanceView runs initial, which makes this
 * activity the click listener for all four controls, then finds each fragment by tag or creates
 * and adds it. defaultFragment commits that same transaction with the first fragment shown. Each
 * tab in onClick shows its fragment, hides the other two, marks only its button selected and sets
 * user-visible hints so only the shown fragment reports as visible. The three fragment fields are
 * shared state: initial sets them and onClick dereferences them.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.huodong.fragment.FragmentHuoDongOne;
import com.mk.hanyu.ui.fuctionModel.user.huodong.fragment.FragmentHuoDongThree;
import com.mk.hanyu.ui.fuctionModel.user.huodong.fragment.FragmentHuoDongTwo;

public class HuoDongActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_huod_back)
    TextView tv_huod_back;
    @BindView(R.id.bt_huod_progress)
    Button bt_huod_progress;
    @BindView(R.id.bt_huod_end)
    Button bt_huod_end;
    @BindView(R.id.bt_houd_all)
    Button bt_houd_all;
    @BindView(R.id.fragment_content_huodong)
    FrameLayout mFragmentContentHuodong;

    @BindView(R.id.main)
    LinearLayout mMain;

    /**
     * These stay null until initial assigns them. They then hold either the fragments restored
     * with the activity or new ones.
     */
    FragmentHuoDongOne fragmentHuoDongOne = null;
    FragmentHuoDongTwo fragmentHuoDongTwo = null;
    FragmentHuoDongThree fragmentHuoDongThree = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_huo_dong;
    }

    @Override
    protected void afterInstanceView() {
        initial();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initial() {

        // All four controls share onClick, which tells them apart by view id.
        tv_huod_back.setOnClickListener(this);
        bt_huod_progress.setOnClickListener(this);
        bt_huod_end.setOnClickListener(this);
        bt_houd_all.setOnClickListener(this);

        /**默认布局*/
        fragmentHuoDongOne = (FragmentHuoDongOne) getSupportFragmentManager().findFragmentByTag("huodong_one");
        // Looking up by tag lets a recreated activity reuse the fragments the manager restored
        // rather than adding a second copy under the same tag.
        fragmentHuoDongTwo = (FragmentHuoDongTwo) getSupportFragmentManager().findFragmentByTag("huodong_two");
        fragmentHuoDongThree = (FragmentHuoDongThree) getSupportFragmentManager().findFragmentByTag("huodong_three");

        // All three fragments are added in one transaction, or reused when restored with the
        // activity, and stay attached for the activity's life. The tabs only change which one is
        // shown.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragmentHuoDongOne == null) {
            fragmentHuoDongOne = new FragmentHuoDongOne();
            fragmentTransaction.add(R.id.fragment_content_huodong, fragmentHuoDongOne, "huodong_one");
        }
        if (fragmentHuoDongTwo == null) {
            fragmentHuoDongTwo = new FragmentHuoDongTwo();
            fragmentTransaction.add(R.id.fragment_content_huodong, fragmentHuoDongTwo, "huodong_two");
        }
        if (fragmentHuoDongThree == null) {
            fragmentHuoDongThree = new FragmentHuoDongThree();
            fragmentTransaction.add(R.id.fragment_content_huodong, fragmentHuoDongThree, "huodong_three");
        }
        // The adds and the show/hide calls go into one transaction, so a newly added fragment is
        // never displayed before it is hidden.
        defaultFragment(fragmentTransaction);
    }

    /**
     * Needs all three fragment fields non-null and a transaction that has not been committed yet,
     * because this method commits it. It always selects the first tab, even after a restore.
     */
    private void defaultFragment(FragmentTransaction fragmentTransaction) {
        bt_huod_progress.setSelected(true);
        bt_huod_end.setSelected(false);
        bt_houd_all.setSelected(false);
        fragmentTransaction
                .show(fragmentHuoDongOne)
                .hide(fragmentHuoDongTwo)
                .hide(fragmentHuoDongThree)
                .commit();
        // commit is asynchronous, so these hints are set before the transaction has actually run.
        fragmentHuoDongOne.setUserVisibleHint(true);
        fragmentHuoDongTwo.setUserVisibleHint(false);
        fragmentHuoDongThree.setUserVisibleHint(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_huod_back:
                finish();
                break;
            case R.id.bt_huod_progress:
                // If the first fragment is already visible, the click does nothing. For example,
                // tapping this tab right after start leaves the buttons and fragments unchanged.
                if (!fragmentHuoDongOne.isVisible()) {
                    bt_huod_progress.setSelected(true);
                    bt_huod_end.setSelected(false);
                    bt_houd_all.setSelected(false);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction
                            .show(fragmentHuoDongOne)
                            .hide(fragmentHuoDongTwo)
                            .hide(fragmentHuoDongThree)
                            .commit();
                    fragmentHuoDongOne.setUserVisibleHint(true);
                    fragmentHuoDongTwo.setUserVisibleHint(false);
                    fragmentHuoDongThree.setUserVisibleHint(false);
                }
                break;
            case R.id.bt_huod_end:
                // Same pattern as the first tab, but it shows the second fragment and hides the
                // other two.
                if (!fragmentHuoDongTwo.isVisible()) {
                    bt_huod_progress.setSelected(false);
                    bt_huod_end.setSelected(true);
                    bt_houd_all.setSelected(false);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction
                            .show(fragmentHuoDongTwo)
                            .hide(fragmentHuoDongOne)
                            .hide(fragmentHuoDongThree)
                            .commit();
                    fragmentHuoDongOne.setUserVisibleHint(false);
                    fragmentHuoDongTwo.setUserVisibleHint(true);
                    fragmentHuoDongThree.setUserVisibleHint(false);
                }
                break;
            case R.id.bt_houd_all://全部
                // Here the button states are updated even when the third fragment is already
                // shown. Only the transaction and the hints depend on the visibility check.
                bt_huod_progress.setSelected(false);
                bt_huod_end.setSelected(false);
                bt_houd_all.setSelected(true);
                if (!fragmentHuoDongThree.isVisible()) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction
                            .show(fragmentHuoDongThree)
                            .hide(fragmentHuoDongOne)
                            .hide(fragmentHuoDongTwo)
                            .commit();
                    fragmentHuoDongOne.setUserVisibleHint(false);
                    fragmentHuoDongTwo.setUserVisibleHint(false);
                    fragmentHuoDongThree.setUserVisibleHint(true);
                }
                break;

            // Any other id is ignored.
            default:
                break;
        }
    }

}
