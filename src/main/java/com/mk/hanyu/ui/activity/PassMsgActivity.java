/*
 * Shows one temporary pass request and lets the user refuse or allow it. loadDataFirst takes the
 * request whole from the intent's bean extra, or, when only an appid extra is given, fetches it
 * from AppApplicationDetails_security; that reply arrives through getCommentParamsData. Both paths
 * end in initData, which fills the text views and decides whether the refuse and pass buttons
 * stay. Those buttons open a confirmation dialog whose positive button posts the chosen status to
 * AppApplicationHandle_security, and an ok reply closes the screen and posts a RefreshEvent. Every
 * request URL starts with connection and carries appid.
 */
package com.mk.hanyu.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ProvisionalPass;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;

import org.greenrobot.eventbus.EventBus;

/**
 *    放行审核详情
 */
public class PassMsgActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener, View.OnClickListener {

    @BindView(R.id.tv_pass_msg_user_address)
    TextView mTvPassMsgUserAddress;         //住户详细地址
    @BindView(R.id.tv_pass_msg_username)
    TextView mTvPassMsgUsername;            //住户姓名
    @BindView(R.id.tv_pass_msg_userphone)
    TextView mTvPassMsgUserphone;           //住户联系电话
    @BindView(R.id.tv_pass_msg_custom_name)
    TextView mTvPassMsgCustomName;          //客户姓名
    @BindView(R.id.tv_pass_msg_custom_phone)
    TextView mTvPassMsgCustomPhone;         //客户联系方式
    @BindView(R.id.tv_pass_msg_custom_num)
    TextView mTvPassMsgCustomNum;           //客户数量
    @BindView(R.id.tv_pass_msg_status)
    TextView mTvPassMsgStatus;              //审核状态
    @BindView(R.id.tv_pass_msg_start_content)
    TextView mTvPassMsgStartContent;        //开始内容
    @BindView(R.id.tv_pass_msg_start_time)
    TextView mTvPassMsgStartTime;           //开始时间
    @BindView(R.id.tv_pass_msg_end_time)
    TextView mTvPassMsgEndTime;             //结束时间
    @BindView(R.id.tv_pass_msg_remark)
    TextView mTvPassMsgRemark;              //备注
    /**
     * Shows the value from getAcardId of the request.
     */
    @BindView(R.id.tv_pass_msg_ID)
    TextView mTvPassMsgID;
    @BindView(R.id.tv_pass_msg_to_refuse)
    TextView mTvPassMsgToRefuse;            //拒绝
    @BindView(R.id.tv_pass_msg_to_pass)
    TextView mTvPassMsgToPass;              //通过
    @BindView(R.id.tv_pass_msg_back)
    TextView mTvPassMsgBack;    //返回

    /**
     * Server base address from PublicConnection; when it is null, getData shows a toast asking for
     * the network setting instead of sending a request.
     */
    String connection;
    /**
     * Id of the request being shown, sent as the appid parameter when fetching details and again
     * when refusing or allowing.
     */
    int appid;
    /**
     * The request passed in by the opener; it is null when only an appid was passed, and then the
     * details are fetched.
     */
    ProvisionalPass.ListBean bean;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pass_msg;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();
    }

    @Override
    protected void loadDataFirst() {
        try {
            // Any exception while reading the extras, such as a missing extra or a wrong type, is
            // caught below and leaves the views empty.
            bean = (ProvisionalPass.ListBean) getIntent().getExtras().get("bean");
            if (bean != null) {
                // which must be present alongside bean, because unboxing a missing value throws
                // and the catch then skips initData; a value of 1 marks a history entry.
                which = (int) getIntent().getExtras().get("which");
                appid = bean.getId();
                initData(bean);
            } else {
                // Without a bean only the id is known, so which stays 0 and the screen is treated
                // as opened from the pending list.
                appid = (int) getIntent().getExtras().get("appid");
                getData();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 0 means opened from the pending list and 1 from the review history; the intent sets it only
     * when a bean was passed.
     */
    private int which = 0;

    @Override
    protected void loadErrorData() {

    }

    //获得数据
    private void getData() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // The reply is parsed into ProvisionalPass and delivered to this activity's
            // getCommentParamsData.
            String url = connection + "/APPWY/AppApplicationDetails_security";
            RequestParams params = new RequestParams();
            params.put("appid", appid);
            NetWithParams netWithParams = new NetWithParams(PassMsgActivity.this, url, params, ProvisionalPass.class, this);
            // When NetWithParams exposes a client, it is added to httpRequestList, which is
            // inherited from BaseActivity.
            if (netWithParams.getAsyncHttpClient() != null)
                httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object responseBody, String flag) {
        // ok carries the parsed ProvisionalPass; error, prase_error and fail each show a different
        // toast, and any other flag is ignored.
        if ("ok".equals(flag)) {
            if (((ProvisionalPass) responseBody).getList() != null) {
                // Only the first list entry is shown, since the request asked for a single appid.
                initData(((ProvisionalPass) responseBody).getList().get(0));
            }
        } else if ("error".equals(flag)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(flag)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(flag)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    //赋值
    private void initData(ProvisionalPass.ListBean bean) {
        String status = bean.getAstatus();
        // Joins the location parts with dashes, for example area A, ban 3, unit 2 and roomid 101
        // give A-3-2-101.
        String address = bean.getArea() + "-" + bean.getBan() + "-" + bean.getUnit() + "-" + bean.getRoomid();
        mTvPassMsgUserAddress.setText(address);
        mTvPassMsgUsername.setText(bean.getUname());
        mTvPassMsgUserphone.setText(bean.getUtel());
        mTvPassMsgCustomName.setText(bean.getAname());
        mTvPassMsgCustomPhone.setText(bean.getAtel());
        // If getAcount returns a number, appending an empty string turns it into text so that
        // setText does not treat it as a string resource id.
        mTvPassMsgCustomNum.setText(bean.getAcount() + "");
        mTvPassMsgStartContent.setText(bean.getAreason());
        mTvPassMsgStartTime.setText(bean.getAbegintime());
        mTvPassMsgEndTime.setText(bean.getAendtime());
        mTvPassMsgRemark.setText(bean.getAremark());
        mTvPassMsgID.setText(bean.getAcardId());
        // History entries never show the action buttons; the status is shown only when it is one
        // of the two final values 拒绝 or 允许, and is left blank otherwise.
        if (which == 1) {//是审核历史记录
            mTvPassMsgToRefuse.setVisibility(View.GONE);
            mTvPassMsgToPass.setVisibility(View.GONE);
            if ("拒绝".equals(status) || "允许".equals(status)) {
                mTvPassMsgStatus.setText(status);
            } else {
                mTvPassMsgStatus.setText("");
            }
        } else {//来自于状态是待审核
            // From the pending list, a request that is already refused or allowed also hides the
            // buttons; otherwise the buttons stay and this activity becomes their click listener.
            if ("拒绝".equals(status) || "允许".equals(status)) {
                mTvPassMsgToRefuse.setVisibility(View.GONE);
                mTvPassMsgToPass.setVisibility(View.GONE);
                mTvPassMsgStatus.setText(status);
            } else {
                mTvPassMsgStatus.setText("");
                mTvPassMsgToRefuse.setOnClickListener(this);
                mTvPassMsgToPass.setOnClickListener(this);
            }
        }
    }

    /**
     * Reached both through the listeners attached at bind time and through the listener set in
     * initData; the view id selects the refuse dialog (1), the pass dialog (2) or closing the
     * screen.
     */
    @OnClick({R.id.tv_pass_msg_to_refuse, R.id.tv_pass_msg_to_pass, R.id.tv_pass_msg_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pass_msg_back:
                finish();
                break;
            case R.id.tv_pass_msg_to_refuse://拒绝
                showDialogs(1);
                break;
            case R.id.tv_pass_msg_to_pass://放行
                showDialogs(2);
                break;
            default:
                break;
        }
    }

    //点击弹出框
    private void showDialogs(final int type) {
        // type 1 means refuse and any other value means allow, both for the message shown and for
        // the status sent.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (type == 1) {
            builder.setMessage(R.string.sure_refruse);
        } else {
            builder.setMessage(R.string.sure_let_go);
        }

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (type == 1) {//拒绝
                    // Both branches call the same endpoint with the same appid and differ only in
                    // the status text: 拒绝 here and 允许 below.
                    String url = connection + "/APPWY/AppApplicationHandle_security";
                    RequestParams params = new RequestParams();
                    params.put("appid", appid);
                    params.put("status", "拒绝");
                    // No response class is passed and only the flag is read; on ok the screen
                    // closes and RefreshEvent(true) is posted, while any other flag leaves the
                    // screen open.
                    NetWithParams netWithParams = new NetWithParams(PassMsgActivity.this, url, params,
                            null, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                        @Override
                        public void getCommentParamsData(Object responseBody, String flag) {
                            if ("ok".equals(flag)) {
                                finish();
                                EventBus.getDefault().post(new RefreshEvent(true));
                            }
                        }
                    });
                    if (netWithParams.getAsyncHttpClient() != null)
                        httpRequestList.add(netWithParams.getAsyncHttpClient());

                } else {//通过
                    String url = connection + "/APPWY/AppApplicationHandle_security";
                    RequestParams params = new RequestParams();
                    params.put("appid", appid);
                    params.put("status", "允许");
                    NetWithParams netWithParams = new NetWithParams(PassMsgActivity.this, url, params,
                            null, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                        @Override
                        public void getCommentParamsData(Object responseBody, String flag) {
                            if ("ok".equals(flag)) {
                                finish();
                                EventBus.getDefault().post(new RefreshEvent(true));
                            }
                        }
                    });
                    if (netWithParams.getAsyncHttpClient() != null)
                        httpRequestList.add(netWithParams.getAsyncHttpClient());
                }
            }
        });

        // Cancel has no listener, so it only closes the dialog and sends nothing.
        builder.setNegativeButton("取消",null);

        builder.show();
    }

}
