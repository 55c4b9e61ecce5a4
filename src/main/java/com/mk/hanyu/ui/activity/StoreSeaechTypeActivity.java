/*
 * Lets the user browse shop categories in two levels. loadDataFirst requests the first level, with
 * an empty upno, from the AppSp_TypeItemList path. When it arrives, the left ListView is filled
 * and the first entry's number becomes upno. getData1 then sends upno to the same path to fill the
 * right RecyclerView with that entry's subcategories. Tapping a left row marks it checked, changes
 * upno and reloads the right list.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.SearchByType;
import com.mk.hanyu.entity.SearchByType1;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.SearchByType1Adapter;
import com.mk.hanyu.ui.adpter.SearchByTypeAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店品类搜索页面
 */
public class StoreSeaechTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener, AsyncDataCommentAndParams.DataCommentParamsListener {

    String connection;

    private SearchByTypeAdapter adapter;
    private SearchByType1Adapter adapter1;
    @BindView(R.id.tv_store_type_search_back)
    TextView mTvStoreTypeSearchBack;
    @BindView(R.id.listview_search_type1)
    ListView mListviewSearchType1;
    @BindView(R.id.listview_search_type2)
    RecyclerView mListviewSearchType2;
    /**
     * Number of the selected first-level category. It is set from the first result and then from
     * each tap, and getData1 reads it.
     */
    private String upno;
    /**
     * Replaced on every subcategory response rather than updated in place.
     */
    private List<SearchByType1.ListBean> list1 = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_seaech_type;
    }

    @Override
    protected void afterInstanceView() {
        //获取服务器地址
        connection = new PublicConnection(StoreSeaechTypeActivity.this).getConnection();
        initRecycle();
        // Row taps on the left list are handled by this activity's onItemClick.
        mListviewSearchType1.setOnItemClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initRecycle() {
        mListviewSearchType2.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getData() {
        String url = this.connection + "/APPWY/AppSp_TypeItemList";
        RequestParams params = new RequestParams();
        // An empty upno is sent for the first level, while getData1 sends a category number to the
        // same path.
        params.put("upno", "");
        NetWithParams netWithParams = new NetWithParams(StoreSeaechTypeActivity.this, url, params, SearchByType.class, this);
        if (null != netWithParams.getAsyncHttpClient()) {
            // Only this request is recorded in httpRequestList; getData1 does not record its own.
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    @OnClick(R.id.tv_store_type_search_back)
    public void onClick() {
        //返回
        finish();
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        if ("ok".equals(reason)) {
            if (((SearchByType) data).getList() != null) {
                // The first category is preselected, which needs at least one entry in the
                // returned list.
                upno = ((SearchByType) data).getList().get(0).getNo();
                // The adapter wraps the first response's list, and later responses only notify it.
                if (adapter == null) {
                    adapter = new SearchByTypeAdapter(((SearchByType) data).getList(), StoreSeaechTypeActivity.this);
                    mListviewSearchType1.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();

                // Chained here so the subcategory request starts only after upno has a value.
                getData1();
            }
        } else if ("error".equals(reason)) {
            showToast(getString(R.string.no_more_msg));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // adapter exists by now, because the left list has no rows to tap until a first-level
        // response has been shown.
        upno = adapter.getItem(position).getNo();
        adapter.setCheckItem(position);
        getData1();
    }


    private void getData1() {
        String url = this.connection + "/APPWY/AppSp_TypeItemList";
        RequestParams params = new RequestParams();
        params.put("upno", upno);
        new NetWithParams(StoreSeaechTypeActivity.this, url, params, SearchByType1.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
            @Override
            public void getCommentParamsData(Object data, String reason) {
                if ("ok".equals(reason)) {
                    if (((SearchByType1) data).getList() != null) {
                        // Clearing affects only the previous list, which the old adapter still
                        // holds, before the reference is replaced.
                        if (list1.size() > 0) {
                            list1.clear();
                        }
                        list1 = ((SearchByType1) data).getList();
                        // A new adapter is built on each response so the RecyclerView shows the
                        // current list1.
                        adapter1 = null;
                        adapter1 = new SearchByType1Adapter(list1, StoreSeaechTypeActivity.this);
                        mListviewSearchType2.setAdapter(adapter1);
                        adapter1.notifyDataSetChanged();
                    }
                } else if ("error".equals(reason)) {
                    showToast(getString(R.string.no_msg_get));
                } else if ("prase_error".equals(reason)) {
                    showToast(getString(R.string.prase_data_error));
                } else if ("fail".equals(reason)) {
                    showToast(getString(R.string.net_load_fail));
                }

            }
        });
    }
}
