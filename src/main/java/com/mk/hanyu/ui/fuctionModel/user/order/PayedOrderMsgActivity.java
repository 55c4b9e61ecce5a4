/*
 * Shows one paid order: a full name, the order's name, remark, number, times, amounts and address,
 * three logo images, a list of fee lines, and an image fetched from the server. afterInstanceView
 * reads an OrderMsg, a TableListBean and a list position from the launching intent. initView fills
 * the views and the fee RecyclerView from those values. A POST to getQrCodeInvoice then returns
 * JSON whose url Glide loads into img. The request is tagged with the activity so that onDestroy
 * can cancel it.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.TableListBean;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayedOrderMsgActivity extends BaseActivity {

    @BindView(R.id.full_name)
    TextView fullName;
    @BindView(R.id.tv_order_should_payed_money)
    TextView mTvOrderShouldPayedMoney;
    @BindView(R.id.tv_order_payed_back)
    TextView tv_order_payed_back;
    /**
     * This is the table list passed in the intent. initView reads the full name, the logo URLs and
     * the fee lines at index position from it.
     */
    TableListBean listBean;
    @BindView(R.id.tv_order_payed_name)
    TextView tv_order_payed_name;
    @BindView(R.id.tv_order_payed_msg)
    TextView tv_order_payed_msg;
    @BindView(R.id.tv_order_payed_num)
    TextView tv_order_payed_num;
    @BindView(R.id.tv_order_payed_time)
    TextView tv_order_payed_time;
    @BindView(R.id.tv_order_hasPaded_time)
    TextView tv_order_hasPaded_time;
    @BindView(R.id.tv_order_payed_money)
    TextView tv_order_payed_money;
    @BindView(R.id.tv_order_payed_address)
    TextView tv_order_payed_address;
    OrderMsg orderMsg;
    @BindView(R.id.img_order_payed_img)
    ImageView img;
    @BindView(R.id.pay_img1)
    ImageView img1;
    @BindView(R.id.pay_img2)
    ImageView img2;
    @BindView(R.id.pay_img3)
    ImageView img3;
    /**
     * This is an index into listBean's result list that selects whose fee lines are shown. It
     * comes from the intent, and Bundle.getInt gives 0 when the key is absent.
     */
    private int position;
    @BindView(R.id.payRv)
    RecyclerView payRv;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_payed_order_msg;
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void afterInstanceView() {
        // The intent must carry extras under orderMsg and listBean. Both objects are used without
        // checks by initView and by the URL below.
        orderMsg = (OrderMsg) getIntent().getExtras().get("orderMsg");
        listBean = (TableListBean) getIntent().getExtras().get("listBean");
        position = getIntent().getExtras().getInt("position");
        // The layout manager is set before initView attaches the adapter, because a RecyclerView
        // without a layout manager lays out no rows.
        payRv.setLayoutManager(new LinearLayoutManager(this));
        initView();
        String connection = new PublicConnection(this).getConnection();
        // Builds the URL from the connection base plus the order's form id and orgid as query
        // parameters.
        String url = connection + "/APPWY/getQrCodeInvoice?orderTableId=" + orderMsg.getFormid() + "&organizationId=" + orgid;
        // The request is tagged with this activity so that cancelTag in onDestroy can find it if
        // no response has arrived yet.
        OkGo.<String>post(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The body must be a JSON object with a string url. If parsing fails or the
                    // key is absent, the JSONException is only printed and img stays without an
                    // image.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    String uri = jsonObject.getString("url");
                    Log.d("PayedOrderMsgActivity", "=========" + uri);
                    Glide.with(PayedOrderMsgActivity.this).load(uri).into(img);
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before super.onDestroy so a late response does not load
        // into the views of a destroyed activity.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void initView() {
        fullName.setText(listBean.getFullName());
        tv_order_payed_name.setText(orderMsg.getOrderName());
        tv_order_payed_msg.setText(orderMsg.getOrderRemark());
        tv_order_payed_num.setText(orderMsg.getOrderNo());
        tv_order_payed_time.setText(orderMsg.getOrderTime());
        tv_order_hasPaded_time.setText(orderMsg.getPayTime());
        tv_order_payed_money.setText(orderMsg.getNewPrice());
        tv_order_payed_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish leads to onDestroy, which cancels the tagged request if it is still
                // pending.
                finish();
            }
        });
        mTvOrderShouldPayedMoney.setText(orderMsg.getYs());
        // When the address is null or empty, the view keeps the text from its layout.
        if (!TextUtils.isEmpty(orderMsg.getAddress())){
            tv_order_payed_address.setText(orderMsg.getAddress());
        }
        // The three logos load asynchronously through Glide, which is tied to this activity's
        // lifecycle.
        Glide.with(this).load(listBean.getLOGO()).into(img1);
        Glide.with(this).load(listBean.getOfficialLogo()).into(img2);
        Glide.with(this).load(listBean.getOfficialSealLogo()).into(img3);
        // This throws if position is not a valid index into the result list. The same lookup
        // supplies the adapter's data below.
        Log.d("PayedOrderMsgActivity","=================getFeesinfoList():"+listBean.getResult().getList().get(position).getFeesinfoList().size());
        CommonAdapter<TableListBean.ResultBean.ListBean.FeesinfoListBean> commonAdapter = new CommonAdapter<TableListBean.ResultBean.ListBean.FeesinfoListBean>(this,R.layout.pay_item2,listBean.getResult().getList().get(position).getFeesinfoList()
        ) {
            @Override
            protected void convert(ViewHolder viewHolder, TableListBean.ResultBean.ListBean.FeesinfoListBean listBean, int position) {
                // Copies seven fields of the fee item into the TextViews of pay_item2, one layout
                // per row.
                viewHolder.setText(R.id.tv_order_payed_wuyefei,listBean.getInname());
                viewHolder.setText(R.id.tv_order_payed_beg,listBean.getFdate());
                viewHolder.setText(R.id.tv_order_payed_end,listBean.getEdate());
                viewHolder.setText(R.id.pay_jine,listBean.getJine());
                viewHolder.setText(R.id.pay_shangyue,listBean.getFtable());
                viewHolder.setText(R.id.pay_benyue,listBean.getBtable());
                viewHolder.setText(R.id.pay_yongliang,listBean.getBcount());
            }
        };
        payRv.setAdapter(commonAdapter);
    }
}
