/*
 * Shows a paged, pull-to-refresh list of activities whose astate is 进行中, and opens
 * HuoDongCommentActivity for a tapped row. afterInstanceView reads the uid and the server base,
 * then initial wires up the refresh layout and the list. loadDataFirst starts a refresh, the
 * layout's delegate calls become loadData requests for page tnumber, and AsyncHttpHuoDong1 answers
 * through huoDongListener. Those callbacks share tnumber, isLoadMore, wordAndPics and the lazily
 * built adapter. Page 1 replaces the rows, and later pages append.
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
 * 进行中的活动
 */
public class FragmentHuoDongOne extends BaseFragment implements AdapterView.OnItemClickListener, AsyncHttpHuoDong1.HuoDongListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    VListAdapter adapter;

    List<WordAndPic> wordAndPics = new ArrayList<>();
    /**
     * Page number of the latest request, stepped back when its reply is not "ok". huoDongListener
     * reads this field, not the loadData argument, so it reflects the last page asked for.
     */
    int tnumber = 1;
    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }
    String connection,uid;
    @Override
    protected void afterInstanceView() {
        // uid may be null here; the string concatenation in loadData then sends the text null as
        // the uid.
        uid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);
        connection= new PublicConnection(getActivity()).getConnection();
        initial();
    }

    @Override
    protected void loadDataFirst() {
        // Starting the header refresh leads to onBGARefreshLayoutBeginRefreshing, so the first
        // page goes through the same path as a manual pull.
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
        // The true argument turns on the load-more footer that triggers
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the adapter built over wordAndPics; the row's item travels to
        // HuoDongCommentActivity under the key wordAndPic.
        WordAndPic wordAndPic = (WordAndPic) adapter.getItem(position);
        Intent intent =new Intent(getActivity(), HuoDongCommentActivity.class);
        intent.putExtra("wordAndPic",wordAndPic);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and re-enables paging that an earlier short page may
        // have switched off.
        tnumber =1;
        loadData(tnumber);
        isLoadMore = true;
    }

    boolean isLoadMore = true;
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with tnumber 2, a pull-up requests page 3. Once isLoadMore is false, no request
        // is made and false is returned, so pull-up does nothing until the next refresh.
        if (isLoadMore){
            tnumber += 1;
            loadData(tnumber);
        }
        return isLoadMore;
    }
    private void  loadData(int tnumber){
        // Without a configured server base, no request is made and only a toast asks for the
        // network settings.
        if (connection==null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else {
            String url =connection+"/APPWY/appListActivty?astate=进行中&tnumber="+tnumber+"&uid="+uid;
            AsyncHttpHuoDong1 asyncHttpHuoDong = new AsyncHttpHuoDong1(this, getActivity(), url);
            if (asyncHttpHuoDong != null && asyncHttpHuoDong.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpHuoDong.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void huoDongListener(String result, List<WordAndPic> pics) {
        // Both indicators are ended because the reply does not say whether a refresh or a
        // load-more asked for it.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(result)) {
            if (pics!=null){
                // Example: after a refresh with 25 rows shown, a 10-row page 1 clears them and
                // leaves 10. After a load-more with 10 rows shown, a 6-row page 2 sets isLoadMore
                // false and is still appended, leaving 16.
                if (wordAndPics.size()>0&&tnumber == 1){
                    wordAndPics.clear();
                }else if (wordAndPics.size()>0&&tnumber>1&&pics.size()<10){
                    isLoadMore= false;
                }
                wordAndPics.addAll(wordAndPics.size(),pics);
                if (adapter == null) {
                    adapter = new VListAdapter(getActivity(), wordAndPics);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();

            }else if (tnumber==1){
                wordAndPics.clear();
                if (adapter == null) {
                    adapter = new VListAdapter(getActivity(), wordAndPics);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("error".equals(result)) {
            // Result codes other than these four show no toast, but the block below still steps
            // tnumber back.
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
