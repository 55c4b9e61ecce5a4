/*
 * Presents a pull-to-refresh, paged list of activities whose astate is 已结束, and opens
 * HuoDongCommentActivity for a tapped row. afterInstanceView loads the uid and server base, and
 * initial connects the refresh layout and the list to this fragment. Refresh asks loadData for
 * page 1, and load-more asks for the next tnumber. huoDongListener receives each reply and updates
 * wordAndPics, the adapter, tnumber and isLoadMore. A short later page disables paging until the
 * next refresh.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WordAndPic;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpHuoDong1;
import com.mk.hanyu.ui.adpter.VListAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.huodong.HuoDongCommentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已结束的活动
 */
public class FragmentHuoDongTwo extends BaseFragment implements AdapterView.OnItemClickListener, AsyncHttpHuoDong1.HuoDongListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    VListAdapter adapter;
    List<WordAndPic> wordAndPics = new ArrayList<>();

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    String connection, uid;

    @Override
    protected void afterInstanceView() {
        // uid is null when the setting preferences lack it, and it then appears as null in the
        // request URL.
        uid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);
        connection = new PublicConnection(getActivity()).getConnection();
        initial();
    }

    @Override
    protected void loadDataFirst() {
        // The refresh started here calls back into onBGARefreshLayoutBeginRefreshing to load page
        // 1.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onDestroy() {
        adapter = null;
        super.onDestroy();
    }

    private void initial() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The true flag enables pull-up loading, which calls onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows map to adapter items over wordAndPics; the chosen one is passed under the key
        // wordAndPic.
        WordAndPic wordAndPic = (WordAndPic) adapter.getItem(position);
        final Intent intent = new Intent(getActivity(), HuoDongCommentActivity.class);
        intent.putExtra("wordAndPic", wordAndPic);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh resets the page to 1 and re-opens paging that a short page had closed.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    boolean isLoadMore = true;
    /**
     * Page number of the latest request, stepped back when its reply is not "ok". huoDongListener
     * reads this field, not the loadData argument.
     */
    int tnumber = 1;

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: from tnumber 1, a pull-up requests page 2. After paging is disabled, no request
        // is made, tnumber stays, and false is returned to the layout.
        if (isLoadMore) {
            tnumber += 1;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int tnumber) {
        // With no server base configured, only a toast asking for network settings is shown.
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = connection + "/APPWY/appListActivty?astate=已结束&tnumber=" + tnumber + "&uid=" + uid;
            AsyncHttpHuoDong1 asyncHttpHuoDong = new AsyncHttpHuoDong1(this, getActivity(), url);
            if (asyncHttpHuoDong != null && asyncHttpHuoDong.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpHuoDong.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void huoDongListener(String result, List<WordAndPic> list) {
        // Both indicators end here, because the reply does not say whether a refresh or a
        // load-more caused it.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(result)) {
            if (list != null) {
                // Example: 12 rows shown and page 1 returns 10, so the list is cleared and holds
                // 10. With 10 rows shown, page 2 returns 3: isLoadMore becomes false and the list
                // grows to 13.
                if (wordAndPics.size() > 0 && tnumber == 1) {
                    wordAndPics.clear();
                } else if (wordAndPics.size() > 0 && tnumber > 1 && list.size() < 10) {
                    isLoadMore = false;
                }
                wordAndPics.addAll(wordAndPics.size(), list);
                if (adapter == null) {
                    adapter = new VListAdapter(getActivity(), wordAndPics);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else if (tnumber == 1) {
                wordAndPics.clear();
                if (adapter == null) {
                    adapter = new VListAdapter(getActivity(), wordAndPics);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("error".equals(result)) {
            // Other result codes get no toast but are still stepped back below when past page 1.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
        }
        // A failed later page is requested again on the next load-more.
        if (!"ok".equals(result) && tnumber > 1) {
            tnumber -= 1;
        }
    }
}
