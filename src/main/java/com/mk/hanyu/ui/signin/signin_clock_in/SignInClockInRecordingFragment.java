/*
 * Shows the current user's attendance clock-in records as a list. One shared instance is handed
 * out. After its view is created, and again each time it becomes visible, it posts the user id to
 * the attendance query endpoint on the configured server. The JSON reply is parsed into
 * SignInClockRecordingBean, and each list entry becomes one row showing the clock-in time, the
 * record time and a status label.
 */
package com.mk.hanyu.ui.signin.signin_clock_in;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.SignInClockRecordingBean;
import com.mk.hanyu.main.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SignInClockInRecordingFragment extends BaseFragment {

    /**
     * Created when the class loads, so getInstance returns this same object on every call and all
     * callers share one fragment.
     */
    private static SignInClockInRecordingFragment mFragment = new SignInClockInRecordingFragment();
    @BindView(R.id.sign_in_clock_in_recording_rv)
    RecyclerView recordingRv;

    public static SignInClockInRecordingFragment getInstance() {
        return mFragment;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_sign_in_clock_in_recording;
    }

    @Override
    protected void afterInstanceView() {
        selectAttendanceDetailsAction();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 查询考勤情况
     */
    private void selectAttendanceDetailsAction() {
        // connection, uid and fromJson are inherited from BaseFragment.
        OkGo.<String>post(connection + "/APPWY/selectAttendanceDetailsAction")
                .params("uid", uid, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Every successful reply builds a new layout manager and adapter and
                        // replaces the old ones, so each query redraws the whole list.
                        recordingRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        SignInClockRecordingBean clockInBean = fromJson(response.body(), SignInClockRecordingBean.class);
                        CommonAdapter<SignInClockRecordingBean.ListBean> adapter = new CommonAdapter<SignInClockRecordingBean.ListBean>(getContext(), R.layout.sign_in_clock_in_recording_item, clockInBean.getList()) {
                            @Override
                            protected void convert(ViewHolder holder, SignInClockRecordingBean.ListBean listBean, int position) {
                                holder.setText(R.id.clock_in_recording_clock_in_time, listBean.getClock_in_time());
                                holder.setText(R.id.clock_in_recording_rtime, listBean.getRtime());
                                // Rows whose field_personnel is "Y" show the fixed field clock-in
                                // label instead of the server's states text. Any other value,
                                // including null, falls through to states.
                                if ("Y".equals(listBean.getField_personnel())) {
                                    holder.setText(R.id.clock_in_recording_status, "外勤打卡");
                                } else {
                                    holder.setText(R.id.clock_in_recording_status, listBean.getStates());
                                }
                            }
                        };
                        recordingRv.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sends the query again each time the page becomes visible, in addition to the request
        // sent from afterInstanceView.
        if (isVisibleToUser) {
            selectAttendanceDetailsAction();
        }
    }
}
