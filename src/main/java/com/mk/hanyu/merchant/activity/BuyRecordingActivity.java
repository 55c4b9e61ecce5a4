/*
 * Shows a merchant's purchase records. Once the view exists, afterInstanceView reads the merchant
 * uid from the "merchantLogin" preferences and posts it to the AppSelectPayRecord endpoint. It
 * parses the JSON reply into BuyRecordingBean with Gson and fills the RecyclerView with one row
 * per list entry. The back button reaches MyClick through the Butter Knife binder and closes the
 * screen, and the base class's loadDataFirst and loadErrorData hooks do nothing here.
 */
package com.mk.hanyu.merchant.activity;

import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.BuyRecordingBean;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BuyRecordingActivity extends BaseActivity {

    @BindView(R.id.buy_recordingRv)
    RecyclerView buyRecordingRv;
    @BindView(R.id.back)
    Button bank;
    private String connection;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_buy_recording;
    }

    @Override
    protected void afterInstanceView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red), 30);

        // Base server address; every endpoint path is appended to it.
        connection = new PublicConnection(this).getConnection();
        SharedPreferences merchantLoginSp = getSharedPreferences("merchantLogin", MODE_PRIVATE);
        // Falls back to an empty string when no uid has been stored, and the request is sent with
        // that value anyway.
        String uid = merchantLoginSp.getString("uid", "");
        OkGo.<String>post(connection + "/APPWY/AppSelectPayRecord")
                .params("uid", uid)
                .execute(new StringCallback() {
                    // Only success is handled, so the list gets its layout manager and adapter
                    // only after a reply arrives; a failed request leaves it empty.
                    @Override
                    public void onSuccess(Response<String> response) {

                        final BuyRecordingBean buyRecordingBean = new Gson().fromJson(response.body(), BuyRecordingBean.class);

                        buyRecordingRv.setLayoutManager(new LinearLayoutManager(BuyRecordingActivity.this));
                        CommonAdapter<BuyRecordingBean.ListBean> adapter = new CommonAdapter<BuyRecordingBean.ListBean>(BuyRecordingActivity.this, R.layout.buy_recording_item, buyRecordingBean.getList()) {
                            @Override
                            protected void convert(ViewHolder holder, BuyRecordingBean.ListBean listBean, int position) {

                                holder.setText(R.id.buy_recording_item_no,"单据号:  "+listBean.getOrderNo());
                                //标题
                                if (!listBean.getSp_pp().equals("")) {
                                    // A non-empty sp_pp is shown in brackets ahead of the name, so
                                    // sp_pp "A" with name "B" gives "【A】B"; an empty one shows the
                                    // name alone.
                                    holder.setText(R.id.buy_recording_item_title,"【"+listBean.getSp_pp()+"】"+listBean.getSpName());

                                } else {
                                    holder.setText(R.id.buy_recording_item_title,listBean.getSpName());


                                }
                                //数量
                                holder.setText(R.id.buy_recording_item_num,"数量:  "+listBean.getPayNum());
                                //价格
                                holder.setText(R.id.buy_recording_item_money,"¥"+listBean.getPayMoney());
                                //状态
                                holder.setText(R.id.buy_recording_item_status,listBean.getOrderStatus());
                                //用户名
                                holder.setText(R.id.buy_recording_item_name,"用户名:  "+listBean.getName());
                                //手机
                                holder.setText(R.id.buy_recording_item_phone,"联系方式:  "+listBean.getPhone());
                                //时间
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // Starts empty so a pay time that fails to parse leaves the label
                                // with just its prefix.
                                String data="";
                                try {
                                    // Parsing and formatting with the same pattern rewrites the
                                    // server string in that exact shape, padding single-digit
                                    // fields; text that does not match throws ParseException,
                                    // which is only printed.
                                    Date date = sdf.parse(listBean.getPayTime());
                                     data = sdf.format(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                holder.setText(R.id.buy_recording_item_time,"时间:  "+data);
                            }
                        };
                        buyRecordingRv.setAdapter(adapter);

                    }
                });


    }

    /**
     * Called by the binder's debounced listener; only the back id is handled, and it ends the
     * activity.
     */
    @OnClick({R.id.back})
    public void MyClick(View view) {

        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

        }

    }


    /**
     * Left empty: this screen loads its data in afterInstanceView instead.
     */
    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
