/*
 * Runs the admin payment screen as two steps in one frame: a room search fragment, then a user
 * money fragment. init adds both fragments once, or finds them again by tag after a restore, and
 * registers the activity as the room fragment's listener. defaultFragment then shows the room
 * step. When the room fragment reports a chosen user through adminClickNext, the user is stored
 * and the fragments are swapped, and the money fragment can read the user back through
 * getUserMessage.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;

public class AdminPayActivity extends BaseActivity implements SearchRoom.AdaminClickNext, View.OnClickListener {
    @BindView(R.id.tv_admin_pay_back)
    TextView tv_admin_pay_back;
    private SearchRoom searchRoom;
    private SearchUserMoney searchUserMoney;
    private int num;
    @BindView(R.id.framelayout_admin_pay)
    FrameLayout mFramelayoutAdminPay;
    private UserMessage userMessage;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_admin_pay;
    }

    @Override
    protected void afterInstanceView() {
        // init must run first, because defaultFragment uses the two fragment fields that it fills.
        init();
        defaultFragment();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    public void init() {
        tv_admin_pay_back.setOnClickListener(this);
        searchRoom = (SearchRoom) getSupportFragmentManager().findFragmentByTag("room");
        searchUserMoney = (SearchUserMoney) getSupportFragmentManager().findFragmentByTag("money");
        // Both fragments are added once (or found again after a restore) and later only shown or
        // hidden, so each keeps its state when switching.
        if (searchRoom == null || searchUserMoney == null) {
            searchRoom = new SearchRoom();
            searchUserMoney = new SearchUserMoney();
            getSupportFragmentManager().beginTransaction().add(R.id.framelayout_admin_pay, searchRoom, "room").add(R.id.framelayout_admin_pay, searchUserMoney, "money").commit();
        }
        searchRoom.setListener(this);
    }

    private void defaultFragment() {
        getSupportFragmentManager().beginTransaction().show(searchRoom).hide(searchUserMoney).commit();
        // Visible hints are set by hand, since no pager manages these fragments; the hidden one
        // always gets false.
        searchRoom.setUserVisibleHint(true);
        searchUserMoney.setUserVisibleHint(false);

    }

    @Override
    public void adminClickNext(UserMessage userMessage) {
        this.userMessage = userMessage;
        getSupportFragmentManager().beginTransaction().show(searchUserMoney).hide(searchRoom).commit();
        searchRoom.setUserVisibleHint(false);
        searchUserMoney.setUserVisibleHint(true);
    }

    @Override
    public void onClick(View v) {
        // Only the back text view registers this listener, so any click closes the screen.
        finish();
    }

    public UserMessage getUserMessage() {
        return userMessage;
    }
}
