/*
 * Runs owner registration as three fragments stacked in one container, with one shown at a time
 * and the matching step button marked selected. afterInstanceView reuses fragments found by tag or
 * adds three new ones, wires listeners and shows step one. FragmentRegistOne hands a chosen room
 * to onRoomChosen, which stores the bundle and moves to step two only when the room id is set.
 * FragmentRegistTwo reports its phone check to onPhoneChecked, which records the result and moves
 * to step three on a match. getBundleMessage and isPhoneVerified expose what the steps delivered.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistOne;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistThree;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistTwo;

/**
 * Owner registration in three steps. Step one advances through onRoomChosen, step two through
 * onPhoneChecked; the step buttons only show which step is current.
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener, FragmentRegistOne.FragmentOneButtonListener, FragmentRegistTwo.FragmentTwoButtonListener{
    @BindView(R.id.bt_regist_back)
    Button bt_regist_back;

    @BindView(R.id.btn_one)
    Button btn_one;
    @BindView(R.id.btn_two)
    Button btn_two;
    @BindView(R.id.btn_three)
    Button btn_three;

    @BindView(R.id.fragment_content_regist)
    FrameLayout mFragmentContentRegist;

    /**
     * Taken from the step-one bundle in onRoomChosen; null until then.
     */
    UserMessage userMessage;

    FragmentRegistOne fragmentRegistOne = null;
    FragmentRegistTwo fragmentRegistTwo = null;
    FragmentRegistThree fragmentRegistThree = null;

    /**
     * Starts as an empty Bundle, so getBundleMessage has something to return before step one
     * finishes.
     */
    Bundle bundleMsg = new Bundle();
    boolean phoneVerified = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_regist;
    }

    @Override
    protected void afterInstanceView() {
        // Looking the fragments up by tag first lets a recreated activity reuse the ones the
        // fragment manager restored instead of adding a second set to the container.
        fragmentRegistOne = (FragmentRegistOne) getSupportFragmentManager().findFragmentByTag("regist_one");
        fragmentRegistTwo = (FragmentRegistTwo) getSupportFragmentManager().findFragmentByTag("regist_two");
        fragmentRegistThree = (FragmentRegistThree) getSupportFragmentManager().findFragmentByTag("regist_three");
        // If any one of the three is missing, all three fields get new instances, added under the
        // same tags in one transaction.
        if (fragmentRegistOne == null || fragmentRegistTwo == null || fragmentRegistThree == null) {
            fragmentRegistOne = new FragmentRegistOne();
            fragmentRegistTwo = new FragmentRegistTwo();
            fragmentRegistThree = new FragmentRegistThree();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_content_regist, fragmentRegistOne, "regist_one")
                    .add(R.id.fragment_content_regist, fragmentRegistTwo, "regist_two")
                    .add(R.id.fragment_content_regist, fragmentRegistThree, "regist_three")
                    .commit();
        }
        // This must run after the fragments are created or found above, because it registers this
        // activity as their listener.
        initial();
        // Step one is shown on every call, whichever step was visible before recreation.
        defaultFragment();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void defaultFragment() {
        btn_one.setSelected(true);
        btn_two.setSelected(false);
        btn_three.setSelected(false);

        // show and hide only toggle visibility; all three fragments stay added, so a hidden step
        // keeps its views and entered values.
        getSupportFragmentManager().beginTransaction().show(fragmentRegistOne).hide(fragmentRegistTwo).hide(fragmentRegistThree).commit();
        // The hints mirror the show/hide above, so a fragment reading its hint sees whether it is
        // the current step.
        fragmentRegistOne.setUserVisibleHint(true);
        fragmentRegistTwo.setUserVisibleHint(false);
        fragmentRegistThree.setUserVisibleHint(false);

        fragmentRegistOne.setListener(this);
    }

    private void initial() {
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        bt_regist_back.setOnClickListener(this);
        fragmentRegistOne.setListener(this);
        fragmentRegistTwo.setButtonListener(this);
    }

    @Override
    public void onClick(View v) {
        // The step buttons also reach this method but match no case, so tapping them does nothing;
        // only the back button acts.
        switch (v.getId()) {
            case R.id.bt_regist_back:
                // While step one reports a connection in progress, back is refused with a toast;
                // otherwise the activity finishes without calling setResult.
                if (fragmentRegistOne != null) {
                    if (fragmentRegistOne.getIsConnecting()) {
                        Toast.makeText(this, "正在加载数据", Toast.LENGTH_SHORT).show();
                    } else {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onRoomChosen(Bundle bundle) {
        // The new bundle replaces the old one before the room check, so even a bundle without a
        // room id becomes what getBundleMessage returns.
        bundleMsg = bundle;
        // The bundle must carry a UserMessage under "key", because the room check below calls a
        // method on it.
        userMessage = (UserMessage) bundleMsg.get("key");

        // Only a null room id blocks the move; an empty string still advances to step two.
        if (userMessage.getRoomid() != null) {   //如果设置了房间号则隐藏FragmentRegistOne
            btn_one.setSelected(false);
            btn_two.setSelected(true);
            btn_three.setSelected(false);

            getSupportFragmentManager().beginTransaction().hide(fragmentRegistOne).show(fragmentRegistTwo).hide(fragmentRegistThree).commit();
            fragmentRegistOne.setUserVisibleHint(false);
            fragmentRegistTwo.setUserVisibleHint(true);
            fragmentRegistThree.setUserVisibleHint(false);
            fragmentRegistTwo.setButtonListener(this);

        } else {
            Toast.makeText(this, "房间号不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPhoneChecked(boolean phoneMatches) {
        // The result is kept even when the check fails, so isPhoneVerified reports the last check.
        phoneVerified = phoneMatches;
        // On a mismatch no visibility changes, so step two stays on screen for another try.
        if (phoneMatches) {
            btn_one.setSelected(false);
            btn_two.setSelected(false);
            btn_three.setSelected(true);

            getSupportFragmentManager().beginTransaction().hide(fragmentRegistOne).hide(fragmentRegistTwo).show(fragmentRegistThree).commit();
            fragmentRegistOne.setUserVisibleHint(false);
            fragmentRegistTwo.setUserVisibleHint(false);
            fragmentRegistThree.setUserVisibleHint(true);
        } else {
            Toast.makeText(this, "输入与物业预存号码不一致", Toast.LENGTH_SHORT).show();
        }
    }

    public Bundle getBundleMessage() {
        // Before onRoomChosen has run, this returns the empty Bundle the field starts with.
        return bundleMsg != null ? bundleMsg : null;
    }

    /**
     * This is false until onPhoneChecked has run with a passing check.
     */
    public boolean isPhoneVerified() {
        return phoneVerified;
    }
}
