/*
 * Shows one approval task as seven swipeable tabs and lets the user submit a decision on it.
 * afterInstanceView reads the task ids from the launching intent, fills the pager and tab strip,
 * installs the submit listener and then calls getData. getData fetches the flow key into flowkey
 * asynchronously. Pressing submit posts to getFlowTrans, takes the first transition returned and
 * opens a dialog where the user picks either that next step or going back, and enters an opinion.
 * Confirming posts saveFlowstep and closes the screen on success. Both posts read flowkey at click
 * time, so it is null until getFlowInfo has answered.
 */
package com.mk.hanyu.ui.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ApproveDetailsBean;
import com.mk.hanyu.bean.SaveFlowstepBean;
import com.mk.hanyu.bean.TransBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.approvefragment.ContractAbsolveLeaseTermFragment;
import com.mk.hanyu.ui.approvefragment.ContractDetailsFragment;
import com.mk.hanyu.ui.approvefragment.FeeDetailsFragment;
import com.mk.hanyu.ui.approvefragment.HouseInfoFragment;
import com.mk.hanyu.ui.approvefragment.MarginFragment;
import com.mk.hanyu.ui.approvefragment.TenantInfoFragment;
import com.mk.hanyu.ui.approvefragment.TollStandardFragment;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsActivity extends BaseActivity {


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.approve_detailTab)
    SlidingTabLayout approveDetailTab;
    @BindView(R.id.approve_detailVp)
    ViewPager approveDetailVp;
    @BindView(R.id.approve_detailTv)
    TextView approveDetailTv;

    /**
     * Tab titles in page order. getCount uses this length, so it must match the size of fragments:
     * seven entries each.
     */
    private String[] title = {"合同明细",
            "租户信息",
            "保证金",
            "房产信息",
            "收费标准",
            "费用明细",
            "合同免租期"};

    /**
     * Filled in afterInstanceView in the same order as title, so index i of both lists describes
     * one tab.
     */
    private List<Fragment> fragments;
    /**
     * Server base URL; every endpoint path below is appended to it.
     */
    private String connection;
    private String taskid;
    private String instanceid;
    /**
     * Static and public, so other code can read it without a reference to this activity; each
     * launch overwrites it with the intent's value.
     */
    public static String flowInfoId;
    /**
     * Step sent to saveFlowstep: the first transition's uuid, or 0 when the user chooses to go
     * back.
     */
    private Integer stepid;
    /**
     * Set only by getData's response and null until then.
     */
    private String flowkey;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_approve_details;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();

        // These extras are not checked here; if the launcher omitted one, it is sent to the server
        // as null.
        taskid = getIntent().getStringExtra("taskid");
        flowInfoId = getIntent().getStringExtra("flowInfoId");
        instanceid = getIntent().getStringExtra("instanceid");
        fragments = new ArrayList<>();

        // The order must match title, because MyPagerAdapter pairs fragments.get(i) with title[i];
        // for example, position 2 is MarginFragment under its deposit title.
        fragments.add(ContractDetailsFragment.getInstance());
        fragments.add(TenantInfoFragment.getInstance());
        fragments.add(MarginFragment.getInstance());
        fragments.add(HouseInfoFragment.getInstance());
        fragments.add(TollStandardFragment.getInstance());
        fragments.add(FeeDetailsFragment.getInstance());
        fragments.add(ContractAbsolveLeaseTermFragment.getInstance());


        // The adapter is set before setViewPager because the tab strip reads the pager's adapter
        // to build its tabs.
        approveDetailVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        approveDetailTab.setViewPager(approveDetailVp);

        approveDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交
                OkGo.<String>post(connection + "/APPWY/getFlowTrans")
                        .params("instanceid", instanceid)
                        .params("taskid", taskid)
                        .params("flowkey", flowkey)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Gson gson = new Gson();
                                final TransBean transBean = gson.fromJson(response.body(), TransBean.class);
                                // With an empty or missing list nothing happens: no dialog and no
                                // message. Only element 0 is used, even when the server returns
                                // several transitions.
                                if (transBean.getData() != null && transBean.getData().size() > 0) {
                                    //0 代表退回， 其他按照流程处理即可
                                    stepid = transBean.getData().get(0).getUuid();


                                    AlertDialog.Builder mDialog = new AlertDialog.Builder(ApproveDetailsActivity.this);
                                    View mView = View.inflate(ApproveDetailsActivity.this, R.layout.approve_detail_dialog, null);
                                    CheckBox endCb = mView.findViewById(R.id.approve_detail_dialog_end);
                                    // The forward choice is labelled with the target step name of
                                    // that first transition.
                                    endCb.setText(transBean.getData().get(0).getTostep());
                                    final CheckBox backCb = mView.findViewById(R.id.approve_detail_dialog_back);
                                    // This listener and the next one make the two boxes exclusive
                                    // like radio buttons, but unchecking one leaves neither
                                    // checked, which the confirm handler must catch.
                                    endCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            if (b) {
                                                backCb.setChecked(false);
                                            }
                                        }
                                    });

                                    backCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            if (b) {
                                                endCb.setChecked(false);
                                            }
                                        }
                                    });
                                    final EditText opinion = mView.findViewById(R.id.approve_detail_dialog_opinion);
                                    Button sure = mView.findViewById(R.id.approve_detail_dialog_sure);
                                    // The dialog returned by show, not the result of create, is
                                    // the one both buttons dismiss.
                                    mDialog.setTitle("").setView(mView).create();
                                    final AlertDialog dialog = mDialog.show();
                                    mView.findViewById(R.id.approve_detail_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // stepid is recomputed on every confirm, so toggling
                                            // the boxes between presses still sends the right
                                            // value: back checked gives 0; otherwise it is the
                                            // first transition's uuid.
                                            if (backCb.isChecked()) {
                                                stepid = 0;
                                            } else {
                                                stepid = transBean.getData().get(0).getUuid();
                                            }
                                            //提交获取信息（步长）等，按照正常逻辑走
                                            if (endCb.isChecked() || backCb.isChecked()) {
                                                // The handler's display name and user name come from
                                                // the "setting" preferences; if they were never
                                                // saved, empty strings are sent.
                                                SharedPreferences sp = getSharedPreferences("setting", MODE_PRIVATE);
                                                String name = sp.getString("name", "");
                                                String uname = sp.getString("uname", "");

                                                OkGo.<String>post(connection + "/APPWY/saveFlowstep")
                                                        .params("hname", name)
                                                        .params("handler", uname)
                                                        .params("instanceid", instanceid)
                                                        .params("taskid", taskid)
                                                        .params("flowkey", flowkey)
                                                        .params("approvalopinion", opinion.getText().toString())
                                                        .params("stepid", stepid)
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                Gson gson = new Gson();
                                                                SaveFlowstepBean saveFlowstepBean = gson.fromJson(response.body(), SaveFlowstepBean.class);
                                                                // On success both the dialog and the activity close.
                                                                // On failure the dialog stays open and shows the
                                                                // server's message, so the user can retry.
                                                                if (saveFlowstepBean.isResult()) {
                                                                    dialog.dismiss();
                                                                    finish();
                                                                } else {
                                                                    showToast(saveFlowstepBean.getResultDesc());
                                                                }

                                                            }
                                                        });


                                            } else {
                                                showToast("请选择结束还是返回至上一步");
                                            }


                                        }
                                    });

                                }
                            }
                        });

            }
        });

        getData();
    }

    /**
     * Fetches the flow info for flowInfoId and keeps only its flow key, which both submit requests
     * send. The call is asynchronous, so afterInstanceView returns before flowkey is set.
     */
    private void getData() {
        OkGo.<String>post(connection + "/APPWY/getFlowInfo")
                .params("flowinfo_id", flowInfoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        ApproveDetailsBean approveDetailsBean = gson.fromJson(response.body(), ApproveDetailsBean.class);
                        flowkey = approveDetailsBean.getFlowinfo().getFlowkey();
                    }
                });
    }

    /**
     * No extra loading step; every request starts from afterInstanceView or the submit click.
     */
    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Serves the fragments built in afterInstanceView. FragmentPagerAdapter keeps fragments it has
     * created in the FragmentManager and asks getItem only for positions it has not stored yet.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from title, so a fragments list shorter than title would make
            // getItem throw for the missing positions.
            return title.length;
        }
    }

    /**
     * Reached through the binder's debounced listener on the back button.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
