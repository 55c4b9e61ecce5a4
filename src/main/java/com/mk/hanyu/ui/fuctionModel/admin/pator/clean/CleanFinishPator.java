/*
 * Fragment that lists finished clean-patrol records from the server page by page, with
 * pull-to-refresh and load-more from a BGARefreshLayout. loadDataFirst resolves the server address
 * and starts a refresh, which the layout hands to onBGARefreshLayoutBeginRefreshing and then to
 * loadData for page 1; load-more asks for the next page. Each request's result comes back to
 * getCommentParamsData, which merges it into list, the same list the adapter shows. A tap opens
 * the comment screen for that record, and the host activity can force a reload through
 * notifyDataRefresh.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.clean;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorClean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.PatorCleanAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pator.comment.PatorCommentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

public class CleanFinishPator extends BaseFragment implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;


    private String connect;
    private String uid;
    private PatorCleanAdapter patorAdapter;

    /**
     * Backing list shared with patorAdapter. It is changed in place, so the adapter sees every
     * clear and append once notified.
     */
    private List<PatorClean.ListBean> list = new ArrayList<>();
    /**
     * Page number last requested, starting at 1. Load-more raises it before the request, and a
     * failed later page lowers it back.
     */
    private int tnumber = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        FragmentActivity activity = getActivity();
        // uid comes from the "setting" preferences and is null when absent. In that case loadData
        // shows a re-login toast instead of sending a request.
        uid = activity.getSharedPreferences("setting", activity.MODE_PRIVATE).getString("uid", null);
        initView();
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadDataFirst() {
        /**连接地址*/
        connect = new PublicConnection(getActivity()).getConnection();
        /**网络获取已巡查数据*/
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);

        mFinishPartorListview.setOnItemClickListener(this);
    }


    /**
     * Whether load-more may fetch another page. A refresh sets it back to true, and a short later
     * page turns it off.
     */
    boolean isLoadMore = true;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PatorClean.ListBean bean = patorAdapter.getItem(position);
        startActivity(new Intent(getActivity(), PatorCommentMsgActivity.class).putExtra("which",ConstantValue.PATOR_FROM_CLEAN).putExtra("bean", bean));

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        tnumber = 1;
        // tnumber is reset before loadData, so the result handler sees page 1 and replaces the
        // list.
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The return value tells the layout whether a page was requested.
        if (isLoadMore) {
            loadData(++tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int tnumber) {

        if (!TextUtils.isEmpty(connect)) {
            if (!TextUtils.isEmpty(uid)) {
                // Asks the clean-record endpoint for this user's records with status 已完成
                // (finished) on the given page. The result comes back to this fragment as the
                // listener.
                final String url = connect + "/APPWY/AppGetCleanRecordList";
                RequestParams params = new RequestParams();
                params.put("uid", uid);
                params.put("status", "已完成");
                params.put("tnumber", tnumber);

                NetWithParams netWithParams = new NetWithParams(getActivity(), url, params, PatorClean.class, this);
                if (null != netWithParams && null != netWithParams.getAsyncHttpClient()) {
                    httpRequestList.add(netWithParams.getAsyncHttpClient());
                }
            } else {
                Toast.makeText(getActivity(), "数据异常，请重新登录", Toast.LENGTH_SHORT).show();
            }
        } else {
            /**连接地址*/
            connect = new PublicConnection(getActivity()).getConnection();
            loadData(tnumber);
        }
    }

    public void notifyDataRefresh() {
        if (netType != NetType.NET_ERROR) {
            if (mFinishPartorBgaRefresgLayout != null) {
                mFinishPartorBgaRefresgLayout.beginRefreshing();
            }

        } else {
            showToast(getString(R.string.global_net_error));
        }

    }

    @Override
    public void getCommentParamsData(Object result, String mark) {
        // Both the refresh and the load-more indicators are stopped first, whatever the outcome.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();

        if ("ok".equals(mark)) {
            if (((PatorClean) result).getList() != null) {
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                }
                // A later page shorter than 10 ends paging. For example, if page 3 returns 4
                // records while earlier records are listed, isLoadMore becomes false, and later
                // load-more calls request nothing until a refresh.
                if (list.size() > 0 && tnumber > 1 && ((PatorClean) result).getList().size() < 10) {
                    isLoadMore = false;
                }
                list.addAll(list.size(), ((PatorClean) result).getList());
                if (null == patorAdapter) {
                    patorAdapter = new PatorCleanAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();


            } else {
                if (tnumber == 1) {
                    list.clear();

                    if (null == patorAdapter) {
                        patorAdapter = new PatorCleanAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(patorAdapter);
                    }
                    patorAdapter.notifyDataSetChanged();
                }
            }

        } else if ("error".equals(mark)) {
            // A failed first page empties the list. A failed later page lowers tnumber instead, so
            // the next load-more asks for the same page again.
            if (tnumber == 1) {
                list.clear();

                if (null == patorAdapter) {
                    patorAdapter = new PatorCleanAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            } else {
                tnumber--;
            }
        } else if ("prase_error".equals(mark)) {
            // Parse and network failures show a toast, and the list is kept.
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(mark)) {
            if (tnumber > 1) {
                tnumber--;
            }
            showToast(getString(R.string.net_load_fail));
        }

    }


}
