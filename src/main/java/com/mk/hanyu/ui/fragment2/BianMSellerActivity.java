/*
 * Shows a paged list of merchants of one kind, named by the "broadGeading" intent extra, with
 * pull-to-refresh and load-more. The refresh layout's delegate callbacks set the page number
 * tnumber and call loadData, which builds the request URL and starts an AsyncSeller. Its getSeller
 * callback merges the page into the shared list and drives the adapter. Page 1 replaces the list,
 * later pages append, and a short later page turns load-more off. Tapping a row opens
 * CommenService2Activity with that merchant.
 */
package com.mk.hanyu.ui.fragment2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ShangHu;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncSeller;
import com.mk.hanyu.ui.activity.CommenService2Activity;
import com.mk.hanyu.ui.adpter.YuYueAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class BianMSellerActivity extends BaseActivity implements
		android.view.View.OnClickListener, AdapterView.OnItemClickListener, AsyncSeller.SellerListener,
		BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.bt_kaisuo_back)
    Button bt_kaisuo_back;
    @BindView(R.id.tv_bianM_seller)
    TextView tv_bianM_seller;
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
	YuYueAdapter adapter;
	private List<ShangHu> list=new ArrayList<ShangHu>();
    List<ShangHu> hus = new ArrayList<ShangHu>();
    String broadGeading;
    String connection;
    /**
     * Page number sent to the server, starting at 1; a refresh resets it and each load-more adds
     * one.
     */
    int tnumber = 1;
    /**
     * Becomes false once a later page comes back short, and is reset to true on each refresh.
     */
    boolean isLoadMore = true;
	@Override
	protected int getLayoutResID() {
		return R.layout.activity_kai_shuo;
	}

	@Override
	protected void afterInstanceView() {
		// The title falls back to placeholder text when the extra is empty, but this field keeps
		// the raw value used in requests.
		broadGeading = (String) getIntent().getExtras().get("broadGeading");//获取商户类型
        // May be empty here; loadData reads it again before building a request.
        connection = new PublicConnection(this).getConnection();//获取网络连接
		if (TextUtils.isEmpty(broadGeading)) {
			initial("未知资源");
		}else {
			initial(broadGeading);
		}
	}
    @Override
    protected void loadDataFirst() {
		//开始刷新
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

	private void initial(String broadGeading) {
        bt_kaisuo_back.setOnClickListener(this);
		tv_bianM_seller.setText(broadGeading);
		//刷新布局
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The second argument turns on the load-more footer of the normal refresh view holder.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this,true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_kaisuo_back:
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		ShangHu shangHu = (ShangHu) adapter.getItem(position);
		Intent intent = new Intent(this,CommenService2Activity.class);
		intent.putExtra("msg", shangHu);
		startActivity(intent);
	}

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        tnumber = 1;
        loadData(tnumber);//开始加载数据
        isLoadMore = true;//是否能够执行加载更多的操作
    }
    /**
     *
     * @Title: onBGARefreshLayoutBeginLoadingMore
     * @Description: 加载更多回调方法
     * @param: @param refreshLayout
     * @return: boolean
     */

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);//开始加载数据
        }
        // The return value tells the refresh layout whether a load-more was started.
        return isLoadMore;
    }

    private void loadData(int tnumber ) {
        if (TextUtils.isEmpty(connection)) {
            connection = new PublicConnection(this).getConnection();
           // After re-reading the connection, the method calls itself so the request is built on
           // the next pass.
           loadData(tnumber);
        }else {
            if (broadGeading != null) {
                // Example: page 2 of kind X requests connection +
                // "/APPWY/appSelectConvenienceTabe?tnumber=2&broadGeading=X".
                String sellUrl = connection + "/APPWY/appSelectConvenienceTabe?tnumber="+tnumber+"&broadGeading=" + broadGeading;
                new AsyncSeller(sellUrl,this,this);
            }
        }
    }
    @Override
	public void getSeller(List<ShangHu> list, String state) {
        // Both indicators are stopped first because the call may have come from either a refresh
        // or a load-more.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
		if ("ok".equals(state)) {
			if (list != null) {
                // Example: a refresh (tnumber 1) clears the old rows before adding; a third page
                // of 7 rows is appended and also ends load-more.
                if (this.list.size() > 0 && tnumber == 1) {
                    this.list.clear();
                } else if (this.list.size() > 0 && tnumber > 1) {
                    if (list.size() < 10) {//不足10条说明没有更多数据，停止加载更多
                        isLoadMore = false;
                    }
                }
                this.list.addAll(this.list.size(), list);
                // The adapter is made on the first result that reaches here and reused afterwards;
                // later pages only need notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new YuYueAdapter(this,this.list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
			}else {
                // A null list on page 1 shows an empty list, while on later pages it leaves the
                // shown rows unchanged.
                if (tnumber == 1) {
                    this.list.clear();
                    if (adapter == null) {
                        adapter = new YuYueAdapter(this,this.list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
			}
		}else if ("error".equals(state)) {
            // An error on page 1 also empties the list, while an error during load-more keeps the
            // rows already shown.
            if (tnumber == 1) {
                this.list.clear();
                if (adapter == null) {
                    adapter = new YuYueAdapter(this,this.list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        }else if ("prase_error".equals(state)) {
			// Parse and network failures only show a toast and leave the list unchanged.
			showToast(getString(R.string.prase_data_error));
		}else if ("fail".equals(state)) {
			showToast(getString(R.string.net_load_fail));
		}
	}

}
