/*
 * Shows the logged-in collector's profile: avatar, name, role and company. loadDataFirst reads uid
 * from the "setting" preferences and passes it as an Integer to MyMsgResult. MyMsgResult posts to
 * AppGetMyMessage on the stored server connection. AsyncHttpMyMsgPost reports back through
 * getMessage, which fills the views only when the message is "ok".
 */
package com.mk.hanyu.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.MyMsgBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpMyMsgPost;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

/**
 * 描述：我的
 * */
public class MyMsgActivity extends BaseActivity implements AsyncHttpMyMsgPost.MyMsgMessage {


    @BindView(R.id.bt_fg4_dingdan_back)
    Button btFg4DingdanBack;
    @BindView(R.id.bx_type_title_tvId)
    TextView bxTypeTitleTvId;
    @BindView(R.id.my_msg_name)
    TextView myMsgName;
    @BindView(R.id.my_msg_juese)
    TextView myMsgJuese;
    @BindView(R.id.my_msg_shoufeidanwei)
    TextView myMsgShoufeidanwei;
    @BindView(R.id.my_msg_img)
    ImageView my_msg_img;

    @Override
    protected int getLayoutResID() {
        return R.layout.my_msg_activity;
    }

    @Override
    protected void afterInstanceView() {

    }

    @Override//实现接口且数据需要请求则一定要写
    protected void loadDataFirst() {
        SharedPreferences setings = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String userUid = setings.getString("uid", "");
        // The stored uid string is trimmed before parsing, so " 42 " becomes 42.
        Integer userinfo_id = Integer.parseInt(userUid.trim());
        MyMsgResult(userinfo_id);
    }

    @Override//实现接口且数据需要请求则一定要写
    protected void loadErrorData() {

    }

    //收费员信息
    private void MyMsgResult(Integer UserId) {
        String connection = new PublicConnection(MyMsgActivity.this).getConnection();
        // With no stored connection, no request is sent and the views keep their layout values.
        if (connection != null) {
            String url = connection + "/APPWY/AppGetMyMessage";
            AsyncHttpMyMsgPost myMsgPost = new AsyncHttpMyMsgPost(MyMsgActivity.this, this, url, UserId);
            if (myMsgPost != null && myMsgPost.getAsyncHttpClient() != null) {
                // The request's client is recorded in BaseActivity's httpRequestList.
                httpRequestList.add(myMsgPost.getAsyncHttpClient());
            }
        }
    }

    @OnClick(R.id.bt_fg4_dingdan_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getMessage(String message, MyMsgBean myMsgBean, String imgUrl) {
        // Any message other than "ok" leaves every view unchanged.
        if (message.equals("ok")) {
            // Glide loads the image from imgUrl into the avatar view.
            Glide.with(this).load(imgUrl).into(my_msg_img);//头像
            myMsgName.setText(myMsgBean.getName());
            myMsgJuese.setText(myMsgBean.getRole_name());
            myMsgShoufeidanwei.setText(myMsgBean.getCompany());
        }
    }
}
