/*
 * Room detail screen with two tabs sharing one container. afterInstanceView looks up both
 * fragments by tag, creates and adds whichever is missing with the room id, then commits one
 * transaction that shows contracts and hides vacancy. The tab TextViews' selected state mirrors
 * which fragment is visible. Tab clicks only swap visibility, so neither fragment is rebuilt and
 * each keeps its state.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.fragment.ContractsFragment;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.fragment.EmptyMsgFragment;

/**
 * 房间详情：extra "data" 是 FloorPlansActivity 点中的房间 id。两页，合同列表（ContractsFragment）和
 * 空置情况（EmptyMsgFragment），都放进同一个容器，切换时只改显示隐藏。
 */
public class FloorPlainsMsgActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvBack;
    private TextView tvContracts;
    private TextView tvEmpty;
    private ContractsFragment contractsFragment;
    private EmptyMsgFragment emptyMsgFragment;
    private FragmentManager fragmentManager;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_floor_plains_msg;
    }

    @Override
    protected void afterInstanceView() {
        tvBack = (TextView) findViewById(R.id.tv_floor_plains_msg_back);
        tvContracts = (TextView) findViewById(R.id.tv_floor_plains_msg_contracts);
        tvEmpty = (TextView) findViewById(R.id.tv_floor_plains_msg_empty);
        tvBack.setOnClickListener(this);
        tvContracts.setOnClickListener(this);
        tvEmpty.setOnClickListener(this);

        String id = getIntent().getStringExtra("data");
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores both fragments under these tags. Reusing
        // them keeps the container from holding duplicates.
        contractsFragment = (ContractsFragment) fragmentManager.findFragmentByTag("contracts");
        emptyMsgFragment = (EmptyMsgFragment) fragmentManager.findFragmentByTag("empty");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (contractsFragment == null) {
            // The room id is handed over only through the constructor, and only fragments created
            // here receive it.
            contractsFragment = new ContractsFragment(id);
            transaction.add(R.id.fl_floor_plains_msg, contractsFragment, "contracts");
        }
        if (emptyMsgFragment == null) {
            emptyMsgFragment = new EmptyMsgFragment(id);
            transaction.add(R.id.fl_floor_plains_msg, emptyMsgFragment, "empty");
        }
        // Contracts is shown first on every run of afterInstanceView, including after recreation
        // when vacancy had been visible.
        transaction
                .show(contractsFragment)
                .hide(emptyMsgFragment)
                .commit();
        // The selected flags must match the visible fragment; onClick keeps the two in step.
        tvContracts.setSelected(true);
        tvEmpty.setSelected(false);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_floor_plains_msg_back:
                finish();
                break;
            case R.id.tv_floor_plains_msg_contracts:
                tvContracts.setSelected(true);
                tvEmpty.setSelected(false);
                // Hide and show run in one transaction, so both changes are committed together.
                fragmentManager.beginTransaction().hide(emptyMsgFragment).show(contractsFragment).commit();
                break;
            case R.id.tv_floor_plains_msg_empty:
                tvContracts.setSelected(false);
                tvEmpty.setSelected(true);
                fragmentManager.beginTransaction().hide(contractsFragment).show(emptyMsgFragment).commit();
                break;
        }
    }
}
