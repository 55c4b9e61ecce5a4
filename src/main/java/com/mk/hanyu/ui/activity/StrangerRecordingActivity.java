/*
 * Displays one stranger access record passed as the serializable extra "message": its customer,
 * identity, name, site, camera name, status, time and photo. After the display is filled in, it
 * posts the record's uuid with the inherited uid to the server's updateStrangerMessage endpoint
 * and ignores the response. The connection and uid fields are not declared here and come from
 * BaseActivity.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.StrangerMessageBean;
import com.mk.hanyu.main.R;

public class StrangerRecordingActivity extends BaseActivity {
    private TextView mMyPushAname;
    private TextView mMyPushStatus;
    private TextView mMyPushTime;
    private TextView mMyPushVidiconName;
    private TextView mMyPushSiteName;
    private TextView mMyPushPeopleIdentity;
    private TextView mMyPushCustomer;
    private ImageView mMyPushPhotoUrl;
    private LinearLayout stranger;
    private StrangerMessageBean.MsgBean.AccessBean bean;

    @Override
    protected int getLayoutResID() {
        return R.layout.stranger_recording_activity;
    }

    @Override
    protected void afterInstanceView() {
        // The extra must be present. Every following line dereferences bean.
        bean = (StrangerMessageBean.MsgBean.AccessBean) getIntent().getSerializableExtra("message");
        // The views must be found before any setText call, because the fields start out null.
        initView();
        // The stranger section is shown explicitly in code rather than left to its layout state.
        stranger.setVisibility(View.VISIBLE);
        mMyPushCustomer.setText(bean.getCustomer());
        mMyPushPeopleIdentity.setText(bean.getPeople_identity());
        mMyPushAname.setText(bean.getAname());
        mMyPushSiteName.setText(bean.getSiteName());
        mMyPushVidiconName.setText(bean.getVidiconName());
        // Only the exact value "N" shows 离开 (left). Any other value, including null, shows 进入
        // (entered).
        if ("N".equals(bean.getStatus())) {
            mMyPushStatus.setText("离开");
        } else {
            mMyPushStatus.setText("进入");
        }
        mMyPushTime.setText(bean.getRtime());
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this)
                .load(bean.getPhoto())
                .into(mMyPushPhotoUrl);
        // The server call happens after the record is displayed, so the screen does not wait on
        // it.
        getData();
    }

    @Override
    protected void loadDataFirst() {

    }


    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        mMyPushCustomer = (TextView) findViewById(R.id.my_push_customer);
        mMyPushPeopleIdentity = (TextView) findViewById(R.id.my_push_people_identity);
        mMyPushAname = (TextView) findViewById(R.id.my_push_aname);
        mMyPushSiteName = (TextView) findViewById(R.id.my_push_siteName);
        mMyPushVidiconName = (TextView) findViewById(R.id.my_push_vidiconName);
        mMyPushStatus = (TextView) findViewById(R.id.my_push_status);
        mMyPushTime = (TextView) findViewById(R.id.my_push_time);
        mMyPushPhotoUrl = (ImageView) findViewById(R.id.my_push_photoUrl);
        stranger = (LinearLayout) findViewById(R.id.my_push_stranger);
        // The back view has no field and is used only to close the screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        OkGo.<String>post(connection + "/APPWY/updateStrangerMessage")
                .params("uid", uid)
                .params("iid", bean.getUuid())
                .execute(new StringCallback() {
                    // The success body is ignored, and errors fall back to StringCallback's
                    // default handling.
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

}
