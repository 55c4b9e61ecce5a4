/*
 * Shows the replenishment records for the logged-in merchant. afterInstanceView wires the back
 * button, reads the stored user name and the server address, gives the list a vertical layout and
 * then calls getData. getData posts one request and, on success, parses the JSON body into
 * MakeUpRecordingBean and shows its list through a row adapter. The layout manager is set before
 * the request, so rows can be laid out as soon as the adapter arrives.
 */
package com.mk.hanyu.merchant.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.MakeUpRecordingBean;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MakeUpRecordingActivity extends BaseActivity {
    /**
     * Sent as the RequestConnection parameter of every getData request.
     */
    private static final String REQUEST_GET_REPLENISHMENT_ALL="getReplenishmentAll";
    private String connection;
    private String userName;
    @BindView(R.id.make_up_recordingRv)
    RecyclerView recordingRv;
    @BindView(R.id.back)
    Button back;

    @Override
    protected int getLayoutResID() {
        return R.layout.make_up_recording_activity;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.red),30);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // User name stored under merchantLogin, or an empty string when none is stored; getData
        // sends it as loadingPeople.
        userName=getSharedPreferences("merchantLogin",MODE_PRIVATE).getString("userName","");
        connection=new PublicConnection(this).getConnection();
        recordingRv.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    private void getData() {
        // Posts the user name as loadingPeople with an empty cName. Only onSuccess is handled, so
        // when the request fails no adapter is set and the list stays blank.
        OkGo.<String>post(connection + "/APPWY/AppReplenishmentAction")
                .params("RequestConnection",REQUEST_GET_REPLENISHMENT_ALL)
                .params("loadingPeople",userName)
                .params("cName","")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson=new Gson();
                        MakeUpRecordingBean recordingBean=gson.fromJson(response.body(),MakeUpRecordingBean.class);
                        // A new adapter is built for each reply over the parsed list. convert
                        // fills one row per ListBean with its name, its loading total after a
                        // quantity label, and its loading time.
                        CommonAdapter<MakeUpRecordingBean.ListBean> commonAdapter=new CommonAdapter<MakeUpRecordingBean.ListBean>(MakeUpRecordingActivity.this,R.layout.make_up_recording_item,recordingBean.getList()) {
                            @Override
                            protected void convert(ViewHolder viewHolder, MakeUpRecordingBean.ListBean listBean, int i) {
                                // A null entry skips all three setText calls, so that row keeps
                                // the text its view already had.
                                if (listBean!=null){
                                    viewHolder.setText(R.id.make_up_recording_itemTitle,listBean.getCName());
                                    viewHolder.setText(R.id.make_up_recording_itemTotal,"数量："+listBean.getLoadingTotal());
                                    viewHolder.setText(R.id.make_up_recording_itemTime,listBean.getLoadingTime());
                                }
                            }
                        };
                        recordingRv.setAdapter(commonAdapter);
                    }
                });
    }

    @Override
    protected void loadErrorData() {

    }
}
