/*
 * Shows a paged list of repair records for the user, area and room saved in preferences, driven by
 * a pull-to-refresh layout. A pull-down refresh resets the page counter tnumber to 1 and requests
 * page 1. A pull-up raises tnumber and requests the next page while isLoadMore holds. getData
 * builds each request, and getAll receives the answer, stops both indicators, then replaces or
 * appends to baoXiuMessages and notifies the single adapter; failed later pages roll tnumber back.
 * The first load and any reload RefreshEvent start a refresh, and tapping a row opens the record's
 * detail screen.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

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

/**
 * 物业服务
 */
public class FragmentTiJiao extends BaseFragment
        implements AsyncHttpAllWuYe.MessageAllWuye, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;

    AsyncHttpAllWuYe asyncHttpAllWuYe;
    String connection;// 解析的配置接口
    String areaid; // 小区id
    String roomid; // 房屋id
    private String uid; // 用户id

    // 适配器
    BaoXiuAdapter adapter = null;

    // 记录加载次数
    int tnumber = 1;

    // 数据源
    List<BaoXiuMessage> baoXiuMessages = new ArrayList<BaoXiuMessage>();

    //是否可以加载更多
    boolean isLoadMore = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        // Missing keys give empty strings, which still go into the request URL as empty
        // parameters.
        SharedPreferences sp = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);

        uid = sp.getString("uid", "");
        areaid = sp.getString("areaid", "");
        roomid = sp.getString("roomid", "");

        // This may be null; getData checks for it before building a URL.
        connection = new PublicConnection(getActivity()).getConnection();

        //设置代理
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        //设置刷新样式
        BGARefreshViewHolder bgaRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        //设置上拉加载样式
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(bgaRefreshViewHolder);
        //设置单击
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        // Starting the refresh indicator is how the first page gets requested, through the same
        // delegate path as a user's pull-down.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

    /**
     * Events without the reload flag are ignored. With priority 80, this handler is called before
     * lower-priority subscribers on the same thread mode.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        if (event.isReload()) {
            //重新加载数据
            mFinishPartorBgaRefresgLayout.beginRefreshing();
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // Rows exist only after getAll has created the adapter, so adapter is set whenever a row
        // can be tapped.
        BaoXiuMessage baoXiuMessage = (BaoXiuMessage) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), WuYeServiceMessageActivity.class);
        intent.putExtra("baomsg", baoXiuMessage);
        startActivity(intent);
    }


    /**
     * 当刷新的时候 进行的操作
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

        //设置tnumber=1
        tnumber = 1;

        //获取数据
        getData(tnumber);

        // Paging is turned back on after every refresh, even if an earlier short page had turned
        // it off.
        isLoadMore = true;

    }

    /**
     * 当上拉加载更多的时候 进行的操作
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {

        // The return value tells the layout whether a load-more started. For example, after page 3
        // returned 7 items, isLoadMore is false, so no request is made and false is returned.
        if (isLoadMore) {
            ++tnumber;
            //获取当前页数据
            getData(tnumber);
        }

        return isLoadMore;
    }

    /**
     * 按页码请求数据
     *
     * @param tnumber
     */
    private void getData(int tnumber) {

        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For page 2 this gives connection +
            // "/APPWY/appValidatePinformation?pstate=1&tnumber=2&prid=" + areaid + "&uid=" + uid +
            // "&proomid=" + roomid.
            String url = connection + "/APPWY/appValidatePinformation?pstate=1&tnumber=" + tnumber + "&prid=" + areaid + "&uid="
                    + uid + "&proomid=" + roomid;
            asyncHttpAllWuYe = new AsyncHttpAllWuYe(this, getActivity(), url);
        }

        // The client is added to the inherited httpRequestList.
        if (asyncHttpAllWuYe != null && asyncHttpAllWuYe.getAsyncHttpClient() != null)
            httpRequestList.add(asyncHttpAllWuYe.getAsyncHttpClient());

    }

    /**
     * This is the AsyncHttpAllWuYe callback. Both indicators are stopped first, so the layout
     * leaves its loading state whatever the result.
     */
    @Override
    public void getAll(String state, List<BaoXiuMessage> al) {

        //停止刷新
        mFinishPartorBgaRefresgLayout.endRefreshing();
        //停止加载
        mFinishPartorBgaRefresgLayout.endLoadingMore();

        if ("ok".equals(state)) {

            if (al != null) {

                // On page 1, old items are cleared before appending, so a refresh replaces the
                // list. The short-page check sits in the else branch and only applies to later
                // pages. For example, with tnumber 3 and 4 items returned, isLoadMore turns false
                // and the 4 items are appended.
                if (baoXiuMessages.size() > 0 && tnumber == 1) {
                    // 清空
                    baoXiuMessages.clear();
                } else if (al.size() > 0 && tnumber > 1 && al.size() < 10) {
                    isLoadMore = false;
                }

                //添加到数据中
                baoXiuMessages.addAll(baoXiuMessages.size(), al);

                // The adapter is created once over this same list object, so later clears and
                // appends show after notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new BaoXiuAdapter(getActivity(), baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();

            } else {

                // A null list on page 1 empties the display. On a later page nothing changes and
                // tnumber is kept.
                if (tnumber == 1) {
                    // 清空
                    baoXiuMessages.clear();

                    if (adapter == null) {
                        adapter = new BaoXiuAdapter(getActivity(), baoXiuMessages);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

        } else if ("error".equals(state)) {
            // An error on a later page keeps the loaded items, and tnumber goes back so the next
            // pull-up asks for the page that failed again.
            if (tnumber == 1) {
                baoXiuMessages.clear();

                if (adapter == null) {
                    adapter = new BaoXiuAdapter(getActivity(), baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                --tnumber;
            }
        } else if ("prase_error".equals(state)) {
            // A parse error only shows a toast and leaves tnumber and the list as they are.
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state) || "onFailure".equals(state)) {
            showToast(getString(R.string.net_load_fail));
            // Only later pages roll back. For example, if page 4 fails, tnumber goes back to 3,
            // and the next pull-up requests 4 again.
            if (tnumber > 1) {
                --tnumber;
            }
        }
    }
}
