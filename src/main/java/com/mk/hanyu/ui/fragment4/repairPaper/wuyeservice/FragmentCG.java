/*
 * Shows a paged list of BaoXiuMessage records from the appValidatePinformation endpoint, requested
 * with pstate=4, in a pull-to-refresh ListView, and opens WuYeServiceMessageActivity with the row
 * the user taps. afterInstanceView reads the settings and makes this fragment the refresh
 * delegate. After that, loadDataFirst or a reload RefreshEvent starts a refresh, and the layout
 * routes it to onBGARefreshLayoutBeginRefreshing; load-more gestures go to
 * onBGARefreshLayoutBeginLoadingMore. Both callbacks call getData, and AsyncHttpAllWuYe answers
 * through getAll. tnumber, isLoadMore and baoXiuMessages carry the paging state between these
 * calls.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpAllWuYe;
import com.mk.hanyu.ui.adpter.BaoXiuAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCG extends BaseFragment implements AsyncHttpAllWuYe.MessageAllWuye, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    BaoXiuAdapter adapter = null;
    String connection;
    String areaid;
    String roomid;
    /**
     * Page number of the latest request, starting at 1; getAll reads it to tell a first page from
     * a later one and steps it back when a later page fails.
     */
    int tnumber = 1;
    List<BaoXiuMessage> baoXiuMessages = new ArrayList<>();
    /**
     * Becomes false once a later page comes back short, which blocks load-more until the next
     * pull-to-refresh.
     */
    boolean isLoadMore = true;
    AsyncHttpAllWuYe asyncHttpAllWuYe;
    private String uid;


    public FragmentCG() {
        // Required empty public constructor
    }


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Activity.MODE_PRIVATE);
        // Each value falls back to an empty string when the "setting" preferences lack it, and is
        // sent as the uid, prid or proomid query parameter.
        uid = sharedPreferences.getString("uid", "");
        areaid = sharedPreferences.getString("areaid", "");
        roomid = sharedPreferences.getString("roomid", "");
        connection = new PublicConnection(getActivity()).getConnection();
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * EventBus delivers this on the posting thread, and priority 80 ranks it among the
     * RefreshEvent subscribers; only events with isReload set restart from page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 80)
    public void refreshData(RefreshEvent refreshEvent) {
        if (refreshEvent.isReload()) {
            mFinishPartorBgaRefresgLayout.beginRefreshing();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaoXiuMessage baoXiuMessage = (BaoXiuMessage) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), WuYeServiceMessageActivity.class);
        intent.putExtra("baomsg", baoXiuMessage);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to page 1 makes getAll replace the rows instead of appending, and isLoadMore
        // is re-enabled so a list that reached its last page can page again.
        tnumber = 1;
        getData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When paging has stopped, no request is made and the layout is told, through the false
        // return value, that nothing is loading.
        if (isLoadMore) {
            tnumber = tnumber + 1;
            getData(tnumber);
        }
        return isLoadMore;
    }

    private void getData(int tnumber) {
        String url = "";
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            url = connection + "/APPWY/appValidatePinformation" + "?pstate=4&tnumber=" + tnumber + "&prid=" + areaid + "&uid=" + uid + "&proomid=" + roomid;
            asyncHttpAllWuYe = new AsyncHttpAllWuYe(this, getActivity(), url);
        }

        if (asyncHttpAllWuYe != null) {
            if (asyncHttpAllWuYe.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpAllWuYe.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getAll(String msg, List<BaoXiuMessage> data) {
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(msg)) {
            if (data != null) {
                // A page-1 result replaces the old rows. On later pages a non-empty result of
                // fewer than 10 rows marks the last page: for example, tnumber 3 returning 7 rows
                // sets isLoadMore to false. A short page 1 does not stop paging.
                if (baoXiuMessages.size() > 0 && tnumber == 1) {//第一次加载。清除原始数据
                    baoXiuMessages.clear();
                } else if (data.size() > 0 && tnumber > 1 && data.size() < 10) {//第2次以后加载不满一页时。返回报文不能返回是否为最后一页时。通过每页返回数量大小来判断
                    isLoadMore = false;
                }

                // Appends at the end; the adapter is created on the first result only, then
                // reused, with notifyDataSetChanged after each change.
                baoXiuMessages.addAll(baoXiuMessages.size(), data);
                if (adapter != null) {
                } else {
                    adapter = new BaoXiuAdapter(getActivity(), baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();

            } else {
                if (tnumber == 1) {
                    baoXiuMessages.clear();
                    if (adapter != null) {
                    } else {
                        adapter = new BaoXiuAdapter(getActivity(), baoXiuMessages);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(msg)) {
            // An "error" on page 1 empties the list; on a later page tnumber steps back so the
            // next load-more asks for the same page again.
            if (tnumber == 1) {
                baoXiuMessages.clear();
                if (adapter != null) {
                } else {
                    adapter = new BaoXiuAdapter(getActivity(), baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                tnumber = tnumber - 1;
            }
        } else if ("prase_error".equals(msg)) {
            // A parse error only shows a toast; tnumber keeps the number of the page that failed.
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(msg) || "onFailure".equals(msg)) {
            // Network failures step tnumber back only above page 1, so it never drops below 1.
            if (tnumber > 1) {
                tnumber = tnumber - 1;
            }
            showToast(getString(R.string.net_load_fail));
        }
    }

}
