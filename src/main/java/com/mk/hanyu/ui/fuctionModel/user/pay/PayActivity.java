/*
 * Pay screen that switches between three payment fragments stacked in one FrameLayout, using four
 * tab buttons and a back button. afterInstanceView reuses or adds the fragments, registers the
 * click listener and then opens on the second tab. Each tab click marks one button selected, shows
 * one fragment and hides the others in a transaction. It also sets user-visible hints to match.
 * Button selection, fragment visibility and hints are kept in step by hand in every branch.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.PayedAllFragment;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.PayedFragment;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.UnPayedFragment;

public class PayActivity extends BaseActivity implements View.OnClickListener{

    PayedFragment payedFragment;
    PayedAllFragment payedAllFragment;
    UnPayedFragment unPayedFragment;

    @BindView(R.id.bt_payAct_back)
    Button bt_payAct_back;
    @BindView(R.id.bx_type_title_tvId)
    TextView mBxTypeTitleTvId;
    @BindView(R.id.bx_type_title_RelId)
    RelativeLayout mBxTypeTitleRelId;
    @BindView(R.id.bt_payAct_two)
    Button bt_payAct_two;
    @BindView(R.id.bt_payAct_one)
    Button bt_payAct_one;
    @BindView(R.id.bt_payAct_three)
    Button bt_payAct_three;
    @BindView(R.id.bt_payAct_four)
    Button bt_payAct_four;
    @BindView(R.id.fram_content_pay)
    FrameLayout mFramContentPay;

    @Override
    protected void afterInstanceView() {
        // The fragment instances are created here, or taken back from the fragment manager after a
        // restore. Every later transaction refers to these same three objects, so they must exist
        // before initView and defaultFragment run.
        payedFragment = (PayedFragment) getSupportFragmentManager().findFragmentByTag("payed");
        unPayedFragment = (UnPayedFragment) getSupportFragmentManager().findFragmentByTag("unPayed");
        payedAllFragment = (PayedAllFragment) getSupportFragmentManager().findFragmentByTag("payedAll");
        // All three are added in one transaction, so on first launch none are found and all three
        // are created. After a restore the tags normally find all three.
        if (payedFragment == null || unPayedFragment == null || payedAllFragment == null) {
            payedFragment = new PayedFragment();
            unPayedFragment = new UnPayedFragment();
            payedAllFragment = new PayedAllFragment();
            // All three sit in the same container at once. What the user sees depends only on the
            // show and hide calls that follow.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fram_content_pay, payedFragment, "payed")
                    .add(R.id.fram_content_pay, unPayedFragment, "unPayed")
                    .add(R.id.fram_content_pay, payedAllFragment, "payedAll")
                    .commit();
        }
        // Listeners are set only after the fragment fields are filled, because onClick uses them
        // without null checks.
        initView();
        defaultFragment();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected int getLayoutResID() {
        // This layout must contain all eight ids that the generated binder requires.
        return R.layout.activity_pay;
    }

    @Override
    protected void loadDataFirst() {
    }



    /**
     * One listener serves all five buttons, and onClick dispatches by view id.
     */
    private void initView() {
        bt_payAct_back.setOnClickListener(this);
        bt_payAct_two.setOnClickListener(this);
        bt_payAct_one.setOnClickListener(this);
        bt_payAct_three.setOnClickListener(this);
        bt_payAct_four.setOnClickListener(this);
    }

    /**
     * The opening state is the same as a click on bt_payAct_two: the unpaid fragment is shown and
     * only the second button is selected.
     */
    private void defaultFragment() {
        bt_payAct_one.setSelected(false);
        bt_payAct_two.setSelected(true);
        bt_payAct_three.setSelected(false);
        bt_payAct_four.setSelected(false);
        // commit only schedules the transaction, while the hint calls below take effect at once.
        getSupportFragmentManager().beginTransaction().show(unPayedFragment).hide(payedFragment).hide(payedAllFragment).commit();
        // Exactly one fragment gets true, the one shown in the transaction above.
        unPayedFragment.setUserVisibleHint(true);
        payedFragment.setUserVisibleHint(false);
        payedAllFragment.setUserVisibleHint(false);
    }

    @Override
    public void onClick(View v) {
        // Each tab case selects exactly one of the four buttons and clears the other three.
        switch (v.getId()) {
            case R.id.bt_payAct_back:
                // Closes the screen, and its fragments go with it.
                finish();
                break;
            // Repeats defaultFragment, so a change to one should be made in both.
            case R.id.bt_payAct_two:
                bt_payAct_one.setSelected(false);
                bt_payAct_two.setSelected(true);
                bt_payAct_three.setSelected(false);
                bt_payAct_four.setSelected(false);
                getSupportFragmentManager().beginTransaction().show(unPayedFragment).hide(payedAllFragment).hide(payedFragment).commit();
                unPayedFragment.setUserVisibleHint(true);
                payedFragment.setUserVisibleHint(false);
                payedAllFragment.setUserVisibleHint(false);
                break;
            // Shows payedFragment and gives it the only true hint.
            case R.id.bt_payAct_one:
                bt_payAct_one.setSelected(true);
                bt_payAct_two.setSelected(false);
                bt_payAct_three.setSelected(false);
                bt_payAct_four.setSelected(false);
                getSupportFragmentManager().beginTransaction().show(payedFragment).hide(unPayedFragment).hide(payedAllFragment).commit();
                unPayedFragment.setUserVisibleHint(false);
                payedFragment.setUserVisibleHint(true);
                payedAllFragment.setUserVisibleHint(false);
                break;
            // Shows payedAllFragment and gives it the only true hint.
            case R.id.bt_payAct_three:
                bt_payAct_one.setSelected(false);
                bt_payAct_two.setSelected(false);
                bt_payAct_three.setSelected(true);
                bt_payAct_four.setSelected(false);
                getSupportFragmentManager().beginTransaction().hide(unPayedFragment).show(payedAllFragment).hide(payedFragment).commit();
                unPayedFragment.setUserVisibleHint(false);
                payedFragment.setUserVisibleHint(false);
                payedAllFragment.setUserVisibleHint(true);
                break;
            case R.id.bt_payAct_four:
                bt_payAct_one.setSelected(false);
                bt_payAct_two.setSelected(false);
                bt_payAct_three.setSelected(false);
                bt_payAct_four.setSelected(true);
                // Hides two fragments and shows none. payedAllFragment and all three hints keep
                // their previous state.
                getSupportFragmentManager().beginTransaction().hide(unPayedFragment).hide(payedFragment).commit();
                break;
            default:
                break;
        }
    }
}
