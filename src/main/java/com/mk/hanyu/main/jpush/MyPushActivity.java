/*
 * Shows a push notification. It reads the last notification title and message saved in the "msg"
 * preferences. A title containing 陌生人 (stranger) fills a detail panel from the JPush extras in the
 * launching intent; any other title shows a one-item list of the saved title and message. For a
 * stranger push, the photo id and server url are kept, and onDestroy posts a request to that
 * server to delete the photo. initView looks up every view and must run before either branch uses
 * them.
 */
package com.mk.hanyu.main.jpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.JPushBean2;
import com.mk.hanyu.bean.MyPushMsgBean;
import com.mk.hanyu.main.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushActivity extends BaseActivity {


    private RecyclerView pushRv;
    private TextView mMyPushCustomer;
    private TextView mMyPushPeopleIdentity;
    private TextView mMyPushAname;
    private TextView mMyPushSiteName;
    private TextView mMyPushVidiconName;
    private TextView mMyPushStatus;
    private TextView mMyPushTime;
    private ImageView mMyPushPhotoUrl;
    private LinearLayout stranger;

    /**
     * Both are set only by getData on a stranger push; if url is still null, onDestroy sends
     * nothing.
     */
    private String photoId;
    private String url;

    @Override
    protected int getLayoutResID() {
        return R.layout.my_push_activity;
    }

    @Override
    protected void afterInstanceView() {
        initView();

        SharedPreferences sp = getSharedPreferences("msg", Context.MODE_PRIVATE);

        // Both reads default to empty strings, so contains below never sees null, even when
        // nothing was saved.
        String message = sp.getString("message", "");

        String mytitle = sp.getString("title", "");

        // A match anywhere in the title counts, e.g. a prefix or a suffix.
        if (mytitle.contains("陌生人")) {

           getData();
        }
        else {
            // The stranger panel is hidden and the list is shown, the reverse of what getData
            // sets.
            stranger.setVisibility(View.GONE);
            pushRv.setVisibility(View.VISIBLE);

            MyPushMsgBean myPushMsgBean = new MyPushMsgBean();
            myPushMsgBean.setTitle(mytitle);
            myPushMsgBean.setMessage(message);
            // The list has a single item, so the RecyclerView shows exactly the saved
            // notification.
            List<MyPushMsgBean> list = new ArrayList<>();
            list.add(myPushMsgBean);

            pushRv.setLayoutManager(new LinearLayoutManager(this));

            CommonAdapter<MyPushMsgBean> commonAdapter = new CommonAdapter<MyPushMsgBean>(this, R.layout.my_push_item, list) {
                @Override
                protected void convert(ViewHolder viewHolder, MyPushMsgBean myPushMsgBean, int i) {
                    // Each row gets the bean's title and message in the item layout's two text
                    // views.
                    viewHolder.setText(R.id.push_item_title,myPushMsgBean.getTitle());
                    viewHolder.setText(R.id.push_item_content,myPushMsgBean.getMessage());
                }
            };

            pushRv.setAdapter(commonAdapter);
        }






    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initView(){
        // Caches every view by id and wires the back button to finish; afterInstanceView calls it
        // first because both display paths use these fields.
        pushRv = (RecyclerView) findViewById(R.id.pushRv);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMyPushCustomer = (TextView) findViewById(R.id.my_push_customer);
        mMyPushPeopleIdentity = (TextView) findViewById(R.id.my_push_people_identity);
        mMyPushAname = (TextView) findViewById(R.id.my_push_aname);
        mMyPushSiteName = (TextView) findViewById(R.id.my_push_siteName);
        mMyPushVidiconName = (TextView) findViewById(R.id.my_push_vidiconName);
        mMyPushStatus = (TextView) findViewById(R.id.my_push_status);
        mMyPushTime = (TextView) findViewById(R.id.my_push_time);
        mMyPushPhotoUrl = (ImageView) findViewById(R.id.my_push_photoUrl);
        stranger = (LinearLayout) findViewById(R.id.my_push_stranger);

    }

    private void getData(){
        Bundle extras = getIntent().getExtras();
        try {
            // The extras string must be a JSON object whose notification-extras key holds JSON for
            // JPushBean2. A missing key throws JSONException before any view changes and leaves
            // the panel unfilled.
            JSONObject jsonObject = new JSONObject(extras.getString("cn.jpush.android.EXTRA"));

            String androidNotification_extras_key = jsonObject.getString("androidNotification extras key");
            JPushBean2 jPushBean = fromJson(androidNotification_extras_key,JPushBean2.class);
            // photoId and url are stored before the views are filled, so the delete request in
            // onDestroy has both.
            photoId = jPushBean.getPhotoId();
            stranger.setVisibility(View.VISIBLE);
            url = jPushBean.getUrl();
            pushRv.setVisibility(View.GONE);
            mMyPushCustomer.setText(jPushBean.getName());
            mMyPushPeopleIdentity.setText(jPushBean.getPeople_identity());
            mMyPushAname.setText(jPushBean.getAreaName());
            mMyPushSiteName.setText(jPushBean.getSiteName());
            mMyPushVidiconName.setText(jPushBean.getVidiconName());
            // A status of "N" shows 离开 (leave); any other value, including null, shows 进入 (enter).
            if ("N".equals(jPushBean.getStatus())){
                mMyPushStatus.setText("离开");
            }else {
                mMyPushStatus.setText("进入");
            }
            mMyPushTime.setText(jPushBean.getTime());
            // Glide loads the photo URL into the image view asynchronously, tied to this
            // activity's lifecycle.
            Glide.with(this).load(jPushBean.getPhotoUrl()).into(mMyPushPhotoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 只有陌生人推送才有需要删除的照片
        if (url == null) {
            return;
        }
        // The POST sends photoId to the url plus the deletePhoto path. The callback's empty
        // onSuccess ignores the reply, and the request is sent after super.onDestroy has run.
        OkGo.<String>post(url+"/selectClient.do?method=deletePhoto")
                .params("photoId", photoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
