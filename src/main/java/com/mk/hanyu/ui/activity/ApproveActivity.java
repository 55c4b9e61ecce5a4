/*
 * Lists the approval tasks for the user name stored in the setting preferences and opens a task's
 * details or approval history. The list is fetched again on every onResume, so it reflects changes
 * made on the screens opened from here. Tapping a row records its instanceid and opens
 * ApproveDetailsActivity; the record text then opens ApproveRecordingActivity for that same
 * instance.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ApproveBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ApproveActivity extends BaseActivity {


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.approve_activityRv)
    RecyclerView approveActivityRv;
    @BindView(R.id.approve_recording)
    TextView recordingTv;

    /**
     * The instance of the row tapped last, whose history the record button opens. It is null until
     * a row is tapped.
     */
    private String instanceid;
    /**
     * Server base address, set in afterInstanceView; getData needs it before its first run from
     * onResume.
     */
    private String connection;

    @Override
    protected int getLayoutResID() {
        return R.layout.approve_activity;
    }

    @Override
    protected void afterInstanceView() {

        connection = new PublicConnection(this).getConnection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here, rather than once at creation, reloads the list each time the user
        // returns, for example from the detail screen.
        getData();
    }

    private void getData() {
        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        // An empty string is sent if no user name was stored.
        String uname = preferences.getString("uname", "");
        OkGo.<String>post(connection+"/APPWY/getMyTaskList")
                .params("userinfo_name", uname)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        final ApproveBean approveBean = gson.fromJson(response.body(), ApproveBean.class);
                        // Each reply installs a new layout manager and adapter, replacing the
                        // previous list entirely.
                        approveActivityRv.setLayoutManager(new LinearLayoutManager(ApproveActivity.this));
                        CommonAdapter<ApproveBean.DataBean> adapter = new CommonAdapter<ApproveBean.DataBean>(ApproveActivity.this, R.layout.approve_item, approveBean.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, final ApproveBean.DataBean dataBean, int i) {
                                // The launcher and the time get fixed labels; the task name is
                                // shown bare.
                                holder.setText(R.id.approve_item_launcher, "推   送  人:" + dataBean.getLauncher());
                                holder.setText(R.id.approve_item_taskname, dataBean.getTaskname());
                                holder.setText(R.id.approve_item_tasktime, "推送时间:" + dataBean.getTasktime());
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Saved before navigating, so the record text refers to
                                        // this row when the user comes back.
                                        instanceid = dataBean.getInstanceid();
                                        Intent intent = new Intent(ApproveActivity.this, ApproveDetailsActivity.class);
                                        String taskid = dataBean.getTaskid();
                                        // String.valueOf makes the flowInfoId extra a String
                                        // whatever type the bean returns.
                                        String flowInfoId = String.valueOf(dataBean.getFlowInfoId());
                                        intent.putExtra("taskid", taskid);
                                        intent.putExtra("flowInfoId", flowInfoId);
                                        intent.putExtra("instanceid", dataBean.getInstanceid());
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        approveActivityRv.setAdapter(adapter);
                    }
                });
    }

    /**
     * Used only to attach the record text's listener; no data is loaded here.
     */
    @Override
    protected void loadDataFirst() {
        /**
         * 批注记录信息
         */
        recordingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(new Intent(ApproveActivity.this,ApproveRecordingActivity.class));
                // Sends the instanceid of the row tapped last, or null before any row is tapped.
                intent.putExtra("instanceid",instanceid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadErrorData() {

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
