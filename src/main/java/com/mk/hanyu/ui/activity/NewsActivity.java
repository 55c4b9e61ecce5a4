/*
 * Shows the user's message list. orgid and uid are read from the "setting" preferences in
 * loadDataFirst. Each onResume sends them to the AppSelectMessage endpoint through AsyncHttpNewMsg
 * and adds its client to httpRequestList. The response arrives in getINewMsg, which sets a fresh
 * adapter over the returned messages. Tapping a row opens NewsDetailActivity with that message's
 * id, sender, time and content.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.NewMsgBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpNewMsg;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewsActivity extends BaseActivity implements AsyncHttpNewMsg.INewMsg{



    @BindView(R.id.news_msgRv)
    RecyclerView newsMsgRv;

    @Override
    protected int getLayoutResID() {
        return R.layout.news_activity;
    }

    @Override
    protected void afterInstanceView() {

    }
    /**
     * Nothing is sent when PublicConnection returns null. Otherwise the request goes out and its
     * client is kept in httpRequestList, which this class inherits from BaseActivity.
     */
    private void newMsgMethod(String corp_id,String receive_id){
        String connection = new PublicConnection(this).getConnection();
        if (connection != null)  {
            String order_url = connection+"/APPWY/AppSelectMessage";
            AsyncHttpNewMsg newMsg = new AsyncHttpNewMsg();
            newMsg.getNewMsg(this,this, order_url, corp_id,receive_id);
            if (newMsg != null && newMsg.getAsyncHttpClient() != null) {
                httpRequestList.add(newMsg.getAsyncHttpClient());
            }
        }
    }
    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {
        SharedPreferences sp= getSharedPreferences("setting",MODE_PRIVATE);
        orgid = sp.getString("orgid","");
        uid = sp.getString("uid","");
    }
    private String orgid;
    private String uid;
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list is fetched again each time the screen comes back
        // to the front, for example after returning from a message's details.
        newMsgMethod(orgid,uid);
    }

    @OnClick({R.id.tv_payMsgComAct_back})
    public void onViewClicked() {
        finish();
    }
    private String buildTransaction(final String type) {
        // Returns type followed by the current epoch milliseconds, or only the milliseconds when
        // type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()): type+ System.currentTimeMillis();
    }

    @Override
    public void getINewMsg(NewMsgBean newMsgBean) {
        // The list is replaced only when the bean is present, reason is "ok" and at least one
        // message came back. Any other response leaves the RecyclerView showing what it already
        // had.
        if(newMsgBean!=null && newMsgBean.getReason().equals("ok") && newMsgBean.getResult().getList().size()>0){
            final List<NewMsgBean.ResultBean.ListBean> newMsgList = newMsgBean.getResult().getList();
            CommonAdapter<NewMsgBean.ResultBean.ListBean> newMsgAdapter = new CommonAdapter<NewMsgBean.ResultBean.ListBean>(this, R.layout.news_item,newMsgList) {
                @Override
                protected void convert(ViewHolder holder, final NewMsgBean.ResultBean.ListBean newsBean, int position) {
                    holder.setText(R.id.newsName,newsBean.getSend_name());
                    holder.setText(R.id.newsContent,newsBean.getMsg_content());
                    holder.setText(R.id.newsTime,newsBean.getTime_created());
                    ImageView img = holder.getView(R.id.news_img);
                    // A flag of 0 selects the no_msg icon, and any other value shows yes_news.
                    if(newsBean.getFlag() ==0){
                        img.setImageResource(R.drawable.no_msg);
                    }else{
                        img.setImageResource(R.drawable.yes_news);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(NewsActivity.this,NewsDetailActivity.class);
                            // NewsDetailActivity reads "mid" with getLongExtra, which gives 0 when
                            // the extra was not stored as a long.
                            intent.putExtra("mid",newsBean.getMid());
                            intent.putExtra("name",newsBean.getSend_name());
                            intent.putExtra("time",newsBean.getTime_created());
                            intent.putExtra("content",newsBean.getMsg_content());
                            startActivity(intent);

                        }
                    });


                }
            };

            // A new layout manager and adapter are set on each successful response; the existing
            // adapter is not updated.
            newsMsgRv.setLayoutManager(new LinearLayoutManager(this));
            newsMsgRv.setAdapter(newMsgAdapter);
        }

    }
}
