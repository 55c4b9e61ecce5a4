/*
 * Keeps three order-list fragments in one FrameLayout and shows one at a time, with the matching
 * button marked selected. afterInstanceView reads "which", attaches the button listeners, finds or
 * adds the fragments by tag, and only then calls a show method, because those methods need every
 * fragment and button set. Each show method selects one button, commits a show/hide transaction
 * and sets the user-visible hints. onClick routes the buttons to the same show methods and the
 * back button to finish.
 */
package com.mk.hanyu.ui.fragment4.order.wyOrder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.order.AllOrderFragment;
import com.mk.hanyu.ui.fuctionModel.user.order.PayedOrderFragment;
import com.mk.hanyu.ui.fuctionModel.user.order.UnPayedOrderFragment;

/**
 * Switches between the all, unpaid and paid order lists inside one container. The "which" extra
 * chooses the starting state.
 */
public class DingDanActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.bt_fg4_dingdan_back)
    Button bt_fg4_dingdan_back;
    @BindView(R.id.btn_order_unpayed)
    Button btn_order_unpayed;
    @BindView(R.id.btn_order_payed)
    Button btn_order_payed;
    @BindView(R.id.btn_order_all)
    Button btn_order_all;

    @BindView(R.id.fraglayout_content_order)
    FrameLayout mFraglayoutContentOrder;


    private int pos;
    private UnPayedOrderFragment unPayedOrderFragment;
    private PayedOrderFragment payedOrderFragment;
    private AllOrderFragment allOrderFragment;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ding_dan;
    }


    @Override
    protected void afterInstanceView() {
        // "which" must be an int extra. 1 shows all orders, 3 shows the paid list, and any other
        // value shows the unpaid list.
        pos=(int)getIntent().getExtras().get("which");
        // initView needs the buttons already bound, since it calls setOnClickListener on each of
        // them.
        initView();
        // After the activity is recreated, fragments restored by the FragmentManager are found by
        // the tags used when they were added. The same instances are then reused instead of new
        // copies being added.
        payedOrderFragment=(PayedOrderFragment) getSupportFragmentManager().findFragmentByTag("payed");
        unPayedOrderFragment=(UnPayedOrderFragment) getSupportFragmentManager().findFragmentByTag("unpayed");
        allOrderFragment=(AllOrderFragment) getSupportFragmentManager().findFragmentByTag("all");
        // The fragments are added once (or found again after a restore) and then toggled with
        // show/hide, so each keeps its state when the user switches.
        if (payedOrderFragment == null || unPayedOrderFragment == null || allOrderFragment == null) {
            // If any of the three tags is missing, all three fragments are created anew and added
            // together in one committed transaction.
            payedOrderFragment=new PayedOrderFragment();
            unPayedOrderFragment=new UnPayedOrderFragment();
            allOrderFragment=new AllOrderFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fraglayout_content_order,payedOrderFragment,"payed").add(R.id.fraglayout_content_order,unPayedOrderFragment,"unpayed").add(R.id.fraglayout_content_order,allOrderFragment,"all").commit();
        }

        // The show transaction is committed after the add transaction. Commits run in order, so
        // show and hide act on fragments that have already been added.
        if(pos==1){
            allOrderFragment();
        }else if(pos==2){
            defaultFragment();
        }else if(pos==3){
            payedOrderFragment();
        }else{
            defaultFragment();
        }
    }

    @Override
    protected void loadDataFirst() {
    }

    @Override
    protected void loadErrorData() {
    }



    /**
     * Selects the unpaid button and shows the unpaid list. The other two fragments are hidden, not
     * removed, so their state is kept.
     */
    private void defaultFragment() {
        btn_order_payed.setSelected(false);
        btn_order_unpayed.setSelected(true);
        btn_order_all.setSelected(false);
        getSupportFragmentManager().beginTransaction().show(unPayedOrderFragment).hide(payedOrderFragment).hide(allOrderFragment).commit();
        // Show and hide do not change the user-visible hint, so it is set by hand to match,
        // leaving exactly one fragment flagged visible.
        unPayedOrderFragment.setUserVisibleHint(true);
        payedOrderFragment.setUserVisibleHint(false);
        allOrderFragment.setUserVisibleHint(false);

    }


    private void initView() {
        bt_fg4_dingdan_back.setOnClickListener(this);
        btn_order_payed.setOnClickListener(this);
        btn_order_unpayed.setOnClickListener(this);
        btn_order_all.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Ids other than the four buttons are ignored.
        switch (v.getId()){
            case R.id.bt_fg4_dingdan_back:
                finish();
                break;
            case R.id.btn_order_unpayed:
                // 未支付
                defaultFragment();
                break;
            case R.id.btn_order_payed:
                payedOrderFragment();
                break;
            case R.id.btn_order_all:
                allOrderFragment();
                break;

        }
    }

    /**
     * Follows the same pattern as defaultFragment for the all-orders button and fragment. Adding a
     * new state means updating all three show methods together.
     */
    private void allOrderFragment() {
        btn_order_payed.setSelected(false);
        btn_order_unpayed.setSelected(false);
        btn_order_all.setSelected(true);
        getSupportFragmentManager().beginTransaction().show(allOrderFragment).hide(unPayedOrderFragment).hide(payedOrderFragment).commit();
        unPayedOrderFragment.setUserVisibleHint(false);
        payedOrderFragment.setUserVisibleHint(false);
        allOrderFragment.setUserVisibleHint(true);
    }

    /**
     * Shows the paid list. Both which = 3 and the paid button lead here.
     */
    private void payedOrderFragment() {
        btn_order_payed.setSelected(true);
        btn_order_unpayed.setSelected(false);
        btn_order_all.setSelected(false);
        getSupportFragmentManager().beginTransaction().show(payedOrderFragment).hide(unPayedOrderFragment).hide(allOrderFragment).commit();
        unPayedOrderFragment.setUserVisibleHint(false);
        payedOrderFragment.setUserVisibleHint(true);
        allOrderFragment.setUserVisibleHint(false);
    }

}
