/*
 * Shows one message. Name, time and content are taken directly from the intent extras that
 * NewsActivity sets. The message id is sent to the AppUpdateMessage endpoint through
 * AsyncHttpNewDetailMsg, and the back view closes the screen.
 */
package com.mk.hanyu.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpNewDetailMsg;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

public class NewsDetailActivity extends BaseActivity {


    @BindView(R.id.newsDetailName)
    TextView nameTv;
    @BindView(R.id.newsDetailTime)
    TextView timeTv;
    @BindView(R.id.newsDetailContent)
    TextView contentTv;

    @Override
    protected int getLayoutResID() {
        return R.layout.news_detail_activity;
    }

    @Override
    protected void afterInstanceView() {
        // A missing "mid" extra, or one not stored as a long, becomes 0 and is sent as the string
        // "0".
        String mid = String.valueOf(getIntent().getLongExtra("mid", 0));
        String name = getIntent().getStringExtra("name");
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        newMsgDetailMethod(mid);
        nameTv.setText(name);
        timeTv.setText(time);
        contentTv.setText(content);

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * As on the list screen, nothing is sent when PublicConnection returns null, and the request's
     * client is added to the inherited httpRequestList.
     */
    private void newMsgDetailMethod(String mid) {
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String order_url = connection + "/APPWY/AppUpdateMessage";
            AsyncHttpNewDetailMsg detailMsg = new AsyncHttpNewDetailMsg();
            detailMsg.getNewDetailMsg(this, order_url, mid);
            if (detailMsg != null && detailMsg.getAsyncHttpClient() != null) {
                httpRequestList.add(detailMsg.getAsyncHttpClient());
            }
        }
    }
}
