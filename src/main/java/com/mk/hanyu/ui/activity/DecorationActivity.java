/*
 * Shows a paged list of decoration entries fetched from the server. Pull-to-refresh reloads page
 * one, and reaching the bottom asks for the next page. Each request goes through getData, whose
 * reply either replaces or extends listBeans and then refreshes the RecyclerView. mNum tracks the
 * page last requested, and isLoadMore decides whether another page may be asked for. First setup,
 * resume and refresh all reset mNum to 1, so any of them starts the list over. The back button
 * closes the screen and the add button opens AddDecorationActivity.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.DecorationBean;
import com.mk.hanyu.main.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Note：
 * 装修列表页，支持下拉刷新与上拉加载
 */

public class DecorationActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.add_decoration)
    Button addDecoration;
    @BindView(R.id.decoration_rv)
    RecyclerView decorationRv;
    /**
     * Gates load-more. A first page sets it to true. It becomes false once a page returns fewer
     * than 10 rows, and true when one returns more than 10. A later page of exactly 10 leaves it
     * as it was.
     */
    private boolean isLoadMore = true;
    @BindView(R.id.decoration_refresh)
    BGARefreshLayout refresh;
    /**
     * Page number sent as tnumber; it starts at 1 and only load-more raises it.
     */
    private int mNum = 1;
    /**
     * Holds every row shown. The adapter is built over this same list object, so the list is
     * cleared and appended in place and never reassigned.
     */
    private List<DecorationBean.ResultBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.decoration_activity;
    }

    @Override
    protected void afterInstanceView() {
        refresh.setDelegate(this);
        // The true argument turns on the library's load-more footer, which is what calls
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refresh.setRefreshViewHolder(refreshViewHolder);
        getData(mNum);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, for example coming back from the add screen, reloads from
        // page one so a new entry shows up.
        mNum = 1;
        getData(mNum);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void getData(final int num) {
        // Posts the fixed state filter WKS together with the page number, user id and area id as
        // form fields; connection, uid and mAreaid are inherited fields.
        OkGo.<String>post(connection + "/APPWY/hongXingSelectDecorationList")
                .params("dstate", "WKS")
                .params("tnumber", num)
                .params("uid", uid)
                .params("areaid", mAreaid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both indicators are stopped before parsing, so the spinner ends even if
                        // the reply cannot be read.
                        refresh.endRefreshing();
                        refresh.endLoadingMore();
                        try {
                            DecorationBean decorationBean = fromJson(response.body(), DecorationBean.class);
                            // A null list leaves listBeans untouched, but the adapter is still
                            // refreshed over it.
                            if (decorationBean.getResult().getList() != null) {
                                // A page-1 reply replaces the old rows instead of appending and
                                // re-enables load-more before the size checks.
                                if (mNum == 1) {
                                    listBeans.clear();
                                    isLoadMore = true;
                                }
                                // Example with pages of 10, 10 and 4 rows: page 1 keeps isLoadMore
                                // true, page 2 leaves it true, and page 3 sets it false. That
                                // leaves 24 rows and no further requests.
                                if (decorationBean.getResult().getList().size() < 10) {
                                    isLoadMore = false;
                                } else if (decorationBean.getResult().getList().size() > 10) {
                                    isLoadMore = true;
                                }
                                // Inserting at the current size appends the new page after the
                                // rows already shown.
                                listBeans.addAll(listBeans.size(), decorationBean.getResult().getList());
                            }
                            // The adapter is attached on the first reply; later replies refresh
                            // it over the same listBeans instance.
                            CommonAdapter<DecorationBean.ResultBean.ListBean> adapter = new CommonAdapter<DecorationBean.ResultBean.ListBean>(DecorationActivity.this, R.layout.decoration_item, listBeans) {
                                @Override
                                protected void convert(ViewHolder viewHolder, DecorationBean.ResultBean.ListBean listBean, int i) {
                                    // Fills one row's four text views from the entry's number, its
                                    // two dates and its content.
                                    viewHolder.setText(R.id.decoration_activity_code, listBean.getDno());
                                    viewHolder.setText(R.id.decoration_activity_bDate, listBean.getDhdate());
                                    viewHolder.setText(R.id.decoration_activity_eDate, listBean.getDedate());
                                    viewHolder.setText(R.id.decoration_activity_content, listBean.getDcontent());
                                }
                            };
                            if (decorationRv.getAdapter() == null) {
                                decorationRv.setLayoutManager(new LinearLayoutManager(DecorationActivity.this));
                                decorationRv.setAdapter(adapter);
                            } else {
                                decorationRv.getAdapter().notifyDataSetChanged();
                            }
                        } catch (Throwable e) {
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refresh.endRefreshing();
                        refresh.endLoadingMore();
                        // Rows already shown stay in place; only the indicators stop and a toast
                        // reports the failure.
                        showToast("数据加载失败");
                    }
                });
    }

    @OnClick({R.id.back, R.id.add_decoration})
    public void onViewClicked(View view) {
        // Both buttons reach here through the view binder's debounced listeners.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_decoration:
                Intent intent = new Intent(this, AddDecorationActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Pull-down restarts at page one, and the page-1 branch in getData then clears the old
        // rows.
        mNum = 1;
        getData(mNum);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // No request is made once a short page has turned isLoadMore off. Returning false then
        // tells the layout that no load started.
        if (isLoadMore) {
            mNum++;
            getData(mNum);
        }
        return isLoadMore;
    }
}
