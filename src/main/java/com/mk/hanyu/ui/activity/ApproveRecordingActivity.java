/*
 * Lists the processing history of one approval instance. afterInstanceView reads instanceid from
 * the intent and posts it to selectFlowstepByIns. When the response arrives, it attaches a
 * vertical list whose rows show each step's handling method, name, handler, time, duration and
 * opinion. The back button only closes the screen.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ApproveRecordingBean;
import com.mk.hanyu.main.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ApproveRecordingActivity extends BaseActivity {

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.approve_recording_rv)
    RecyclerView approveRecordingRv;

    @Override
    protected int getLayoutResID() {
        return R.layout.approve_recording_activity;
    }

    @Override
    protected void afterInstanceView() {
        // Not checked here; if the extra is absent, a null instance id is posted.
        String instanceid = getIntent().getStringExtra("instanceid");

        OkGo.<String>post(connection + "/APPWY/selectFlowstepByIns")
                .params("instanceid", instanceid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        ApproveRecordingBean recordingBean = gson.fromJson(response.body(), ApproveRecordingBean.class);
                        // The layout manager and adapter are set only inside onSuccess, so the
                        // list stays empty until the response arrives and remains empty if the
                        // request fails.
                        approveRecordingRv.setLayoutManager(new LinearLayoutManager(ApproveRecordingActivity.this));
                        // The parsed data list is handed straight to the adapter, so there is one
                        // row per returned step, in server order.
                        CommonAdapter<ApproveRecordingBean.DataBean> adapter = new CommonAdapter<ApproveRecordingBean.DataBean>(ApproveRecordingActivity.this, R.layout.approve_recording_item, recordingBean.getData()) {
                            @Override
                            protected void convert(ViewHolder viewHolder, ApproveRecordingBean.DataBean dataBean, int position) {
                                // Each row joins a fixed label with the raw value. The spaces
                                // inside the shorter labels line them up with the four-character
                                // ones, and a null value appears as the text "null".
                                viewHolder.setText(R.id.approve_recording_item_status, "处理方式:" + dataBean.getStatus());
                                viewHolder.setText(R.id.approve_recording_item_stepname, "名        称:" + dataBean.getStepname());
                                viewHolder.setText(R.id.approve_recording_item_hname, "处   理  人:" + dataBean.getHname());
                                viewHolder.setText(R.id.approve_recording_item_transtime, "处理时间:" + dataBean.getTranstime());
                                viewHolder.setText(R.id.approve_recording_item_continuetime, "时        长:" + dataBean.getContinuetime());
                                viewHolder.setText(R.id.approve_recording_item_approvalopinion, "意        见:" + dataBean.getApprovalopinion());
                            }
                        };
                        approveRecordingRv.setAdapter(adapter);
                    }
                });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    /**
     * Reached through the binder's debounced listener on the back button.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
