/*
 * Shows a paged list of repair messages for the user, area and room stored in "setting", with
 * pull-to-refresh and load-more. tnumber holds the current page. A refresh resets it to 1, and
 * each load-more raises it before getData builds the request URL for that page. Results come back
 * in getAll, which merges them into baoXiuMessages, the list that the single lazily created
 * adapter shows. If a later page fails, tnumber is stepped back; if a later page comes back short,
 * further loading stops. Tapping a row opens WuYeServiceMessageActivity with that message.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpAllWuYe;
import com.mk.hanyu.ui.adpter.BaoXiuAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class FragmentBaoXiuAll extends BaseFragment implements AdapterView.OnItemClickListener ,AsyncHttpAllWuYe.MessageAllWuye ,
        BGARefreshLayout.BGARefreshLayoutDelegate{
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    BaoXiuAdapter adapter = null;

    String uid;
    String roomid;
    String areaid;
    String connection;

    /**
     * Pages start at 1. Error and fail responses on pages after the first step this back so the
     * same page is asked for again.
     */
    int tnumber = 1;

    AsyncHttpAllWuYe mAsyncHttpAllWuYe;

    List<BaoXiuMessage> baoXiuMessages = new ArrayList<>();

    /**
     * Turns false once a page after the first returns between 1 and 9 items, and a refresh turns
     * it true again.
     */
    boolean isLoadMore = true;


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // A missing key stays null, and string concatenation in getData then writes it into the
        // URL as "null".
        uid = sharedPreferences.getString("uid", null);
        areaid = sharedPreferences.getString("areaid", null);
        roomid = sharedPreferences.getString("roomid", null);
        connection = new PublicConnection(getActivity()).getConnection();
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The true argument turns on the load-more footer, so onBGARefreshLayoutBeginLoadingMore
        // can be reached.
        BGARefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getActivity(),true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(viewHolder);

        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        // Starting a refresh calls back into onBGARefreshLayoutBeginRefreshing, so the first load
        // takes the same page-1 path as a pull.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast is needed because the adapter returns its rows as Object. adapter is set before
        // any row can be shown.
        BaoXiuMessage baoXiuMessage = (BaoXiuMessage) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), WuYeServiceMessageActivity.class);
        intent.putExtra("baomsg", baoXiuMessage);
        startActivity(intent);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        tnumber = 1;
        getData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that nothing is loading. For example, once page 3 has
        // returned 4 items, every later pull returns false and sends no request.
        if (isLoadMore) {
            ++tnumber;
            getData(tnumber);
        }
        return isLoadMore;
    }

    public void getData(int tnumber){
        // For example, page 2 with areaid "A", uid "U" and roomid "R" gives
        // .../appValidatePinformation?tnumber=2&prid=A&uid=U&proomid=R.
        String httpurl = connection + "/APPWY/appValidatePinformation?tnumber="+tnumber+"&prid="+areaid+"&uid="+uid+"&proomid="+roomid;

        mAsyncHttpAllWuYe = new AsyncHttpAllWuYe(this,getActivity(),httpurl);
        if (mAsyncHttpAllWuYe!=null&&mAsyncHttpAllWuYe.getAsyncHttpClient()!=null){
            httpRequestList.add(mAsyncHttpAllWuYe.getAsyncHttpClient());
        }
    }

    @Override
    public void getAll(String state, List<BaoXiuMessage> list) {
        // Both indicators are stopped first, whatever the state, so neither keeps spinning after
        // any reply.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(state)){
            if (list !=null){
                // On page 1, old rows are cleared so a refresh replaces them. Because this is an
                // else-if, a short page 1 never stops loading. For a later page: 7 items stop
                // loading, while 10 or 0 items leave it on.
                if (baoXiuMessages.size()>0&&tnumber==1){
                    baoXiuMessages.clear();
                }else if (list.size()>0&& tnumber>1&&list.size()<10){
                    isLoadMore = false;
                }
                // New rows are appended at the end, which keeps pages in request order.
                baoXiuMessages.addAll(baoXiuMessages.size(), list);
                // The adapter is built once, around baoXiuMessages itself, so later clears and
                // appends show up after notifyDataSetChanged.
                if (adapter == null){
                    adapter = new BaoXiuAdapter(getActivity(),baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }else {
                // A null list empties the view only on page 1. On later pages the rows already
                // shown stay.
                if (tnumber==1){
                    baoXiuMessages.clear();
                    if (adapter == null){
                        adapter = new BaoXiuAdapter(getActivity(),baoXiuMessages);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }else if ("error".equals(state)){
            // An error on page 1 shows an empty list. On later pages it keeps the rows and undoes
            // the page step.
            if (tnumber==1){
                baoXiuMessages.clear();
                if (adapter == null){
                    adapter = new BaoXiuAdapter(getActivity(),baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }else {
                --tnumber;
            }
        }else if ("prase_error".equals(state)){
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(state) || "onFailure".equals(state)){
            showToast(getString(R.string.net_load_fail));
            // Page 1 is never stepped below 1, so the next request is valid again.
            if (tnumber>1){
                --tnumber;
            }
        }
    }
}
