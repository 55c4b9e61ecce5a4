/*
 * Hosts two fragments stacked in one frame, switches between them with two tab buttons, and closes
 * on the back button. afterInstanceView first looks both fragments up by tag so that instances
 * kept by the fragment manager are reused, and creates and adds a fresh pair only when either one
 * is missing. It then wires the click listener and shows the first fragment. Each switch sets the
 * tab buttons' selected state, shows one fragment and hides the other in one transaction, and sets
 * user-visible hints to match.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.complain.fragment.ComplainFragment;
import com.mk.hanyu.ui.fuctionModel.user.complain.fragment.ComplainFragmentSearch;

public class TouSuMessageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.bt_tousumessage_back)
    Button bt_tousumessage_back;
    @BindView(R.id.bt_complain_1)
    Button bt_complain_1;
    @BindView(R.id.bt_complain_2)
    Button bt_complain_2;
    @BindView(R.id.frame_complain)
    FrameLayout mFrameComplain;

    ComplainFragment complainFragment;
    ComplainFragmentSearch complainFragmentSearch;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tou_su_message;
    }

    @Override
    protected void afterInstanceView() {
        complainFragment = (ComplainFragment) getSupportFragmentManager().findFragmentByTag("complain");
        complainFragmentSearch = (ComplainFragmentSearch) getSupportFragmentManager().findFragmentByTag("complain_search");
        // Both fragments are created together, so the show/hide calls below always get two
        // non-null fields.
        if (complainFragment == null || complainFragmentSearch == null) {
            complainFragment = new ComplainFragment();
            complainFragmentSearch = new ComplainFragmentSearch();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_complain,complainFragment,"complain")
                    .add(R.id.frame_complain,complainFragmentSearch,"complain_search")
                    .commit();
        }

        initial();
        // The add transaction above is only committed, not run at once, but committed transactions
        // run in order, so this show/hide is applied after the adds.
        defaultFragment();

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void defaultFragment(){
        bt_complain_1.setSelected(true);
        bt_complain_2.setSelected(false);

        getSupportFragmentManager().beginTransaction().
                show(complainFragment).hide(complainFragmentSearch)
                .commit();
        // Show and hide do not change a fragment's user-visible hint, so the hints are set here to
        // match what is on screen.
        complainFragment.setUserVisibleHint(true);
        complainFragmentSearch.setUserVisibleHint(false);
    }

    private void initial(){
        bt_complain_1.setOnClickListener(this);
        bt_complain_2.setOnClickListener(this);
        bt_tousumessage_back.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_tousumessage_back:
                finish();
                break;
            case R.id.bt_complain_1:
                defaultFragment();
                break;
            case R.id.bt_complain_2:
                secondFragment();
                break;
            default:
        }
    }

    /**
     * Mirror of defaultFragment: it selects the second tab and leaves the search fragment as the
     * only visible one.
     */
    private void secondFragment(){
        bt_complain_1.setSelected(false);
        bt_complain_2.setSelected(true);

        getSupportFragmentManager().beginTransaction()
                .show(complainFragmentSearch)
                .hide(complainFragment)
                .commit();
        complainFragment.setUserVisibleHint(false);
        complainFragmentSearch.setUserVisibleHint(true);
    }

}
