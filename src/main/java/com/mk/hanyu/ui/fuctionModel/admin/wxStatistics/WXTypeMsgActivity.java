/*
 * Lists messages filtered by the area, status, content, fid and date range that the opening screen
 * passes as extras, and a tap opens one message's detail. afterInstanceView reads those extras,
 * sets up the refresh layout, shows a loading dialog and gives the recycler a vertical layout
 * manager. loadDataFirst then posts the filters to the statistics-list endpoint.
 * getCommentParamsData dismisses the dialog, refills the shared list and refreshes the adapter.
 * Pull-to-refresh and load-more gestures end at once without sending another request.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WXTypeMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.WXTyepMsgAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WXTypeMsgActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,
        AsyncDataCommentAndParams.DataCommentParamsListener, WXTyepMsgAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.bt_wxtype_msg_back)
    Button mBtWxtypeMsgBack;
    @BindView(R.id.recycler_wxtype_msg)
    RecyclerView mRecyclerWxtypeMsg;
    @BindView(R.id.wxtype_msg_bga_refresg_layout)
    BGARefreshLayout mWxtypeMsgBgaRefresgLayout;
    Dialog dialog;
    WXTyepMsgAdapter mAdapter;
    /**
     * This list is handed to the adapter and refilled in place.
     */
    private List<WXTypeMsg.ListBean> list = new ArrayList<>();
    int tnumber = 1;
    String connection;
    String status;
    String areaid;
    String content;
    String fid;
    String begindate;
    String enddate;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wxtype_msg;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();
        // Each of the six extras is cast to String and later sent as a request parameter.
        content = (String) getIntent().getExtras().get("content");
        areaid = (String) getIntent().getExtras().get("areaid");
        status = (String) getIntent().getExtras().get("status");
        fid = (String) getIntent().getExtras().get("fid");
        begindate = (String) getIntent().getExtras().get("begindate");
        enddate = (String) getIntent().getExtras().get("enddate");
        initBGA();

       // The dialog opens here, before loadDataFirst. It closes in getCommentParamsData, or in
       // getData when there is no connection.
       dialog = showLoadDialog();
        initRecyclerView();
    }

    @Override
    protected void loadDataFirst() {
        getData(tnumber);
    }

    @Override
    protected void loadErrorData() {
    }

    /**
     * 获取数据
     */
    private void getData(int tnumber) {
        if (connection == null) {
            // 没有网络设置时不会有回调，关闭加载对话框
            if (dialog != null) {
                dialog.dismiss();
            }
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppStatistics_StatisticsList";
            //网络请求的参数
            RequestParams params = new RequestParams();
            params.put("status", status);
            params.put("areaid", areaid);
            params.put("content", content);
            params.put("fid", fid);
            // The dates are sent under the camel-case keys beginDate and endDate.
            params.put("beginDate", begindate);
            params.put("endDate", enddate);

            //加载网络
            NetWithParams netWithParams = new NetWithParams(this, url, params, WXTypeMsg.class, this);
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getCommentParamsData(Object result, String state) {
        dialog.dismiss();
        // The list is cleared for every state, so a failed load leaves an empty list rather than
        // the previous rows.
        if (list.size() > 0) {
            list.clear();
        }
        if ("ok".equals(state)) {
            //获取数据
            if (((WXTypeMsg) result).getList() != null) {
                list.addAll(list.size(), ((WXTypeMsg) result).getList());
                // The adapter and divider are added only once, because adding the decoration on
                // every load would stack dividers.
                if (mAdapter == null) {
                    mAdapter = new WXTyepMsgAdapter(this, list, this);
                    mRecyclerWxtypeMsg.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));//添加分割线
                    mRecyclerWxtypeMsg.setAdapter(mAdapter);
                }
            }

        } else if ("error".equals(state)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
        //刷新
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerWxtypeMsg.setLayoutManager(manager);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initBGA() {
        // Calling endLoadingMore and endRefreshing here puts the layout in its idle state before
        // any gesture.
        mWxtypeMsgBgaRefresgLayout.setDelegate(this);
        // 设置正在加载更多时不显示加载更多控件
        mWxtypeMsgBgaRefresgLayout.endLoadingMore();
        // 下拉刷新结束加载完成
        mWxtypeMsgBgaRefresgLayout.endRefreshing();
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mWxtypeMsgBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }


    /**
     * 通过该方法拿到默认的进度条
     */
    public Dialog showLoadDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_text);
        textView.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (display.getWidth() * 0.4);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(attributes);
        window.setAttributes(attributes);
        return dialog;
    }


    @OnClick(R.id.bt_wxtype_msg_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {


        // No request is sent, and the refresh indicator is closed straight away.
        mWxtypeMsgBgaRefresgLayout.endRefreshing();//停止刷新
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is ended immediately and false is returned, so scrolling never fetches further
        // rows.
        mWxtypeMsgBgaRefresgLayout.endLoadingMore();//加载完
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        //传递信息id和图片地址
        Intent intent = new Intent(this, WXStaticUnitMsgActivity.class);
        // The detail screen reads the message id and picture URL under "informationId" and
        // "prctureUrl". position indexes the adapter directly, since this list has no header.
        intent.putExtra("informationId", mAdapter.getItem(position).getId());
        intent.putExtra("prctureUrl", mAdapter.getItem(position).getPrctureUrl());
        startActivity(intent);
    }
}
