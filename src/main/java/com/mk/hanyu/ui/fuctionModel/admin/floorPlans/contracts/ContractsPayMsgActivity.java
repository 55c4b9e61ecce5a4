/*
 * Lists a contract's charge records page by page and opens a record's details on tap. The
 * pull-to-refresh delegate resets to page 1, and load-more advances tnumber. loadData builds the
 * request URL from connection, id, cid and the page, then hands it to AsyncFloorPlainsContractMsg
 * with this activity as the listener. getFloorPlainsMsg merges each answer into list, which the
 * adapter shows. tnumber, isLoadMore and list are shared between the request side and the reply
 * side, so each reply is treated as belonging to the current tnumber.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ContractsPayMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncFloorPlainsContractMsg;
import com.mk.hanyu.ui.adpter.ContractsPayMsgAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同收费记录
 */
public class ContractsPayMsgActivity extends BaseActivity implements AsyncFloorPlainsContractMsg.FloorPlainsMsgListener, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.tv_contracts_pay_back)
    TextView tvContractsPayBack;
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    /**
     * Server base address from PublicConnection; loadData reads it again while it is empty.
     */
    String connection;
    /**
     * Starts at 1. A refresh sets it back to 1, and a failed later page steps it back by one.
     */
    int tnumber = 1;//页数
    /**
     * Turned off once a later page returns fewer than 10 records; only a refresh turns it back on.
     */
    boolean isLoadMore = true; //是否加载更多
    /**
     * Backing list shared with the adapter; replies clear it or append to it in place and then
     * notify the adapter.
     */
    private List<ContractsPayMsg> list = new ArrayList<>();
    private String id;
    private String cid;
    /**
     * Created on the first reply that fills or clears the list, so until then the ListView has no
     * adapter.
     */
    ContractsPayMsgAdapter adpter;

    @Override
    protected void loadDataFirst() {
        // Starting a refresh calls onBGARefreshLayoutBeginRefreshing, which loads page 1; this
        // only works if initUI has already set the delegate.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_contracts_pay_msg;
    }

    @Override
    protected void afterInstanceView() {
        // If the extras are missing, the exception is only printed; id and cid stay null and then
        // appear in the URL as the text "null".
        try {
            id = (String) getIntent().getExtras().get("id");
            cid= (String) getIntent().getExtras().get("cid");//合同id
        } catch (Exception e) {
            e.printStackTrace();
        }
        connection = new PublicConnection(this).getConnection();
        initUI();


    }

    private void initUI() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder =
                new BGANormalRefreshViewHolder(this, true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter wraps list, so the position indexes the records shown; the record is passed
        // under "data", the key the detail screen reads.
        ContractsPayMsg contractsPayMsg = adpter.getItem(position);
        Intent i=new Intent(this,ContractItemMsgActivity.class);
        i.putExtra("data", contractsPayMsg);
        startActivity(i);
    }

    @OnClick(R.id.tv_contracts_pay_back)
    public void onClick() {
        finish();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        tnumber=1;
        loadData(tnumber);
        isLoadMore=true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load, so no request is made
        // and tnumber stays unchanged.
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int tnumber) {
        // Without a base address, it reads the connection again and calls itself, so a request
        // goes out only with a non-empty address.
        if (TextUtils.isEmpty(connection)) {
            connection = new PublicConnection(this).getConnection();
            loadData(tnumber);
        } else {
            // For example, id "5", cid "7" and page 2 give the base address followed by
            // /APPWY/AppRoomRentCon?rid=5&cid=7&tnumber=2.
            String url = connection + "/APPWY/AppRoomRentCon?rid=" + id+"&cid="+cid + "&tnumber=" + tnumber;
            LogUtil.i("url",url);
            AsyncFloorPlainsContractMsg asyncFloorPlainsContractMsg = new AsyncFloorPlainsContractMsg(this, url, this);
            // The request's client is kept in httpRequestList, a list inherited from BaseActivity,
            // whenever the request object exposes one.
            if (asyncFloorPlainsContractMsg != null && asyncFloorPlainsContractMsg.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncFloorPlainsContractMsg.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getFloorPlainsMsg(List<ContractsPayMsg> contractsPayMsgs, String state) {
        // Both indicators are stopped on every reply, whether a refresh or a load-more started it.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if("ok".equals(state)){
            // On page 1, old records are cleared before the new ones are added. On a later page, a
            // reply of under 10 records, such as 4 on page 3, is appended and ends load-more. A
            // short first page does not turn load-more off, and neither does a later page while
            // the list is empty.
            if (contractsPayMsgs!= null) {
                //decide isloadmore
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1 && contractsPayMsgs.size() < 10) {
                    isLoadMore = false;
                }
                // Appending at the end keeps earlier pages above later ones.
                list.addAll(list.size(), contractsPayMsgs);
                if (adpter == null) {
                    adpter = new ContractsPayMsgAdapter(list, this);
                    mFinishPartorListview.setAdapter(adpter);
                }
                adpter.notifyDataSetChanged();
            } else if (tnumber == 1) {//null
                // A null record list on page 1 empties the screen, while on a later page it leaves
                // the list as it was.
                list.clear();
                if (adpter == null) {
                    adpter = new ContractsPayMsgAdapter(list, this);
                    mFinishPartorListview.setAdapter(adpter);
                }
                adpter.notifyDataSetChanged();
            }
        }else if ("error".equals(state)) {
            // An error on page 1 shows an empty list, while on a later page the records already
            // shown stay.
            if(tnumber==1) {
                if (list != null) {
                    list.clear();
                } else {
                    list = new ArrayList<>();
                }

                if (adpter == null) {
                    adpter = new ContractsPayMsgAdapter(list, this);
                    mFinishPartorListview.setAdapter(adpter);
                }
                adpter.notifyDataSetChanged();
            }
        }else if("prase_error".equals(state)){
            // Parse and network failures show a toast and leave the list as it was. A network
            // failure also steps the page number back, so the next load-more asks for it again.
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(state)){
            if (tnumber > 1) {
                tnumber--;
            }
            showToast(getString(R.string.net_load_fail));
        }
    }
}
