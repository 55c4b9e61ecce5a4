/*
 * Customer search screen: a keyword field, a search text view and a list inside a pull-to-refresh
 * layout. Tapping search with a non-blank trimmed keyword opens SouSuoKeHuResultActivity with it
 * under "name"; a blank keyword shows a toast instead. Pull-to-refresh and load-more callbacks
 * call kehuResult, which posts name, pageNum and areaId to the RealEstateList endpoint with this
 * fragment as the result callback. areaId is copied from FangHaoFragment whenever this page
 * becomes visible.
 */
package com.mk.hanyu.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.adapter.SouSuoKeHuResultAdapter;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.KeHuResultBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpKeHuResult;
import com.mk.hanyu.ui.activity.SouSuoKeHuResultActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.List;

public class KeHuFragment extends BaseFragment implements AsyncHttpKeHuResult.KeHuResult, BGARefreshLayout.BGARefreshLayoutDelegate{


    @BindView(R.id.kehuNameEt)
    EditText kehuNameEt;
    @BindView(R.id.kehusousuoTv)
    TextView kehusousuoTv;
    @BindView(R.id.kehuRv)
    RecyclerView kehuRv;
    @BindView(R.id.kehuRefresh)
    BGARefreshLayout kehurefresh;
    /**
     * Page counter: refresh resets it to 1 and each load-more raises it by one before the request.
     */
    private Integer pageNum = 1;
    /**
     * Pull-to-refresh sends a request only while this is false, and a refresh sets it back to
     * true.
     */
    private boolean isFirst = true;
    /**
     * Gates load-more and is also returned to the layout to say whether loading more proceeds.
     */
    private boolean isLoadMore = true;
    private String name;
    /**
     * Holds FangHaoFragment.area_id as read the last time this page became visible, and is sent
     * with every request.
     */
    private String areaId;
    /**
     * Emptied on refresh when it is non-null, so page 1 starts from an empty list.
     */
    private List<KeHuResultBean>listMore;
    private SouSuoKeHuResultAdapter souSuoKeHuResultAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_kehu;
    }

    @Override
    protected void afterInstanceView() {
        initView();
        // The layout manager is set before the adapter so the RecyclerView can lay out items once
        // data arrives.
        kehuRv.setLayoutManager(new LinearLayoutManager(getContext()));
        souSuoKeHuResultAdapter = new SouSuoKeHuResultAdapter(getContext());
        kehuRv.setAdapter(souSuoKeHuResultAdapter);
        kehurefresh.endRefreshing();
        // Without the delegate, the refresh and load-more callbacks below would never reach this
        // fragment.
        kehurefresh.setDelegate(this);
        // The true argument enables the load-more footer, which is what triggers
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        kehurefresh.setRefreshViewHolder(refreshViewHolder);



    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The area is read only on becoming visible, so a change made on the other page is picked
        // up the next time this one is shown.
        if (isVisibleToUser) {
            areaId = FangHaoFragment.area_id;

        }

    }

    @Override
    protected void loadDataFirst() {
    }

    @Override
    public void fetchData() {
}


    private void kehuResult(String name, Integer page){
        PublicConnection publicConnection = new PublicConnection(getContext()); // 公共连接
        String connection = publicConnection.getConnection();//获取连接
        // With no stored connection base, no request is made and the callback never fires.
        if (connection != null) {
            String url = connection + "/APPWY/RealEstateList";
            // 创建请求对象
            AsyncHttpKeHuResult keHuRequest = new AsyncHttpKeHuResult();
            keHuRequest.getKeHuResult(this, getContext(),url,name,page,areaId,null,null,null);
            // 记录请求以便统一管理
            if (keHuRequest != null && keHuRequest.getAsyncHttpClient() != null) {
                // The client is added to the base class's httpRequestList so requests can be
                // handled together there.
                httpRequestList.add(keHuRequest.getAsyncHttpClient());
            }
        }
    }
    @Override
    public void getKeHuResult(List<KeHuResultBean> list, Integer total_pages) {

    }

    @Override
    protected void loadErrorData() {

    }
    private void initView() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!isFirst) {
            pageNum = 1;
            isFirst = true;
            if (listMore!=null){
                listMore.clear();
            }

            kehuResult(name, pageNum);

        }
        // The spinner stops right away instead of waiting for the server response.
        refreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            // Incremented before the call: after page 1, the first load-more asks for page 2.
            pageNum++;

            kehuResult(name, pageNum);

        }
        // Returning false tells the layout that no more loading is under way.
        return isLoadMore;
    }
    @OnClick(R.id.kehusousuoTv)
    public void onViewClicked() {
        // Whitespace-only input trims to "" and counts as empty.
        if (kehuNameEt.getText().toString().trim()==null||kehuNameEt.getText().toString().trim().equals("")){
            showToast("请输入检索关键字");
        }else {
            Intent intent = new Intent(getContext(), SouSuoKeHuResultActivity.class);
            intent.putExtra("name",kehuNameEt.getText().toString().trim());
            startActivity(intent);
        }

    }
}
