/*
 * Shows paged customer search results for a name passed in the intent and the area id read from
 * FangHaoFragment. kehuResult posts one page request through AsyncHttpKeHuResult, which calls back
 * getKeHuResult with that page's list and the total page count. Pull-to-refresh resets to page 1
 * and load-more advances pageNum. pageNum, isFirst, isLoadMore and listMore are shared between the
 * request path and the callback, and tapping a row opens ShouKuanTaiActivity with that row's
 * details.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.adapter.SouSuoKeHuResultAdapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.KeHuResultBean;
import com.mk.hanyu.fragment.FangHaoFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpKeHuResult;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.util.List;

public class SouSuoKeHuResultActivity extends BaseActivity implements AsyncHttpKeHuResult.KeHuResult, BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.bt_fg4_dingdan_back)
    Button btFg4DingdanBack;
    @BindView(R.id.sousuokehuResultRv)
    RecyclerView sousuokehuResultRv;
    @BindView(R.id.sousuokehuResultRefresh)
    BGARefreshLayout refreshLayout;

    private String name;
    private String areaId;
    private Dialog mDialog;
    /**
     * Number of the page last requested. It is incremented before the request is sent, so the
     * callback compares the page just fetched with the total.
     */
    private Integer pageNum = 1;
    private boolean isFirst = true;
    private List<KeHuResultBean> listMore;
    private SouSuoKeHuResultAdapter souSuoKeHuResultAdapter;
    /**
     * Starts true so that a load-more can fire before any page count is known.
     */
    private boolean isLoadMore = true;

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.sousuokehu_result_activity;
    }

    @Override
    protected void afterInstanceView() {
        areaId = FangHaoFragment.area_id;
        // The loading dialog must exist before the first kehuResult call, which shows it;
        // getKeHuResult dismisses it.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        Log.d("SouSuoKeHuResultActivit","========areaId==="+areaId);
        name = getIntent().getStringExtra("name");
        sousuokehuResultRv.setLayoutManager(new LinearLayoutManager(this));
        souSuoKeHuResultAdapter = new SouSuoKeHuResultAdapter(SouSuoKeHuResultActivity.this);
        sousuokehuResultRv.setAdapter(souSuoKeHuResultAdapter);
        refreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        //加载顾客结果
        kehuResult(name, pageNum);


    }

    @OnClick(R.id.bt_fg4_dingdan_back)
    public void onViewClicked() {
        finish();
    }

    private void kehuResult(String name, Integer pageNum) {
        String connection = new PublicConnection(this).getConnection();
        // With a null connection no request is made and no callback follows.
        if (connection != null) {
            String url = connection + "/APPWY/RealEstateList";
            mDialog.show();
            AsyncHttpKeHuResult post = new AsyncHttpKeHuResult();
            post.getKeHuResult(this, SouSuoKeHuResultActivity.this, url, name, pageNum, areaId, null, null, null);
            if (post != null) {
                if (post.getAsyncHttpClient() != null) {
                    httpRequestList.add(post.getAsyncHttpClient());
                }

            }

        }
    }

    /**
     * 加载顾客结果回调
     */
    @Override
    public void getKeHuResult(List<KeHuResultBean> list, Integer total_pages) {
        mDialog.dismiss();
        refreshLayout.endLoadingMore();
        // total_pages is null when the request failed; load-more is then left as it was.
        if (total_pages != null) {
            // For example, with 3 total pages, page 2 leaves load-more on and page 3 turns it off.
            isLoadMore = pageNum < total_pages;
        }
        // The first reply after creation or a refresh replaces listMore. Later replies are
        // appended up to and including the last page.
        if (isFirst) {
            listMore = list;
            souSuoKeHuResultAdapter.addData(listMore);
            souSuoKeHuResultAdapter.notifyDataSetChanged();
            isFirst = false;

        }else{
            //总页数和当前页相等了，这一页之后就加载完了
            if(pageNum<=total_pages){
                isLoadMore =pageNum<total_pages;
                listMore.addAll(list);
                souSuoKeHuResultAdapter.addData(listMore);
                souSuoKeHuResultAdapter.notifyDataSetChanged();
            }

        }

        // The listener is set again on every reply and reads listMore when clicked, so a position
        // indexes the accumulated list.
        souSuoKeHuResultAdapter.setListener(new SouSuoKeHuResultAdapter.onMyClickListener() {
            @Override
            public void onClick(Integer position) {
                Intent intent = new Intent(SouSuoKeHuResultActivity.this, ShouKuanTaiActivity.class);
                intent.putExtra("rid", listMore.get(position).getRid());
                intent.putExtra("areaId1", areaId);
                intent.putExtra("area_name", listMore.get(position).getArea_name());
                intent.putExtra("cname", listMore.get(position).getCname());
                intent.putExtra("floorinfo_name", listMore.get(position).getFloorinfo_name());
                intent.putExtra("unit", listMore.get(position).getUnit());
                intent.putExtra("rno", listMore.get(position).getRno());
                startActivity(intent);
            }
        });


    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // A refresh that arrives while the first reply is still pending only ends the refresh
            // animation.
            if(!isFirst){
                pageNum = 1;
                isFirst = true;
                if (listMore != null) {
                    listMore.clear();
                }
                kehuResult(name, pageNum);
            }
        // endRefreshing runs at once, without waiting for the new first page to arrive.
        refreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
      // The return value tells the layout whether a load-more started, and getKeHuResult later
      // ends it with endLoadingMore.
      if (isLoadMore){
          pageNum++;
          kehuResult(name, pageNum);
      }
        return isLoadMore;
    }
}
