/*
 * Shows the contract rows of one room in a list that pages through the server, with pull-down to
 * reload and pull-up to load the next page. The room id travels in the fragment arguments.
 * afterInstanceView reads it, loads the server address and wires the refresh layout, then
 * loadDataFirst starts a refresh. Both refresh callbacks go through loadData, which posts rid,
 * type and the page number tnumber. The reply arrives in getCommentParamsData, which clears or
 * appends to the shared list depending on tnumber. Tapping a row opens ContractsPayMsgActivity
 * with that row's cid and the room id.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.mk.hanyu.entity.Contracts;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ContractsAdapter;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.ContractsPayMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

public class ContractsFragment extends BaseFragment implements AdapterView.OnItemClickListener, AsyncDataCommentAndParams.DataCommentParamsListener, BGARefreshLayout.BGARefreshLayoutDelegate {

	String id;
	@BindView(R.id.finish_partor_bga_refresg_layout)
	BGARefreshLayout mFinishPartorBgaRefresgLayout;
	@BindView(R.id.finish_partor_listview)
	ListView mFinishPartorListview;
	String connection;
	ContractsAdapter contractsAdapter;
	/**
	 * tnumber is the page last requested and starts at 1. Page 1 replaces the list; higher pages
	 * append to it.
	 */
	int tnumber = 1;
	/**
	 * Backing list shared with contractsAdapter. It is only cleared and appended to, never
	 * reassigned, so the adapter keeps seeing the same object.
	 */
	private List<Contracts.ListContracts> list = new ArrayList<>();
	/**
	 * Set to false when a page after the first returns fewer than 10 rows; while false, pull-up
	 * sends no request. Pull-down refresh sets it back to true.
	 */
	boolean isLoadMore = true;

	@Override
	public void fetchData() {

	}

	public ContractsFragment() {}

	@SuppressLint("ValidFragment")
	public ContractsFragment(String id) {
		this.id = id;
		// The id goes into the arguments bundle as well as the field, because afterInstanceView
		// reads it back from the arguments.
		setArguments(new Bundle());
		getArguments().putString("id", id);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_refresh_layout;
	}

	@Override
	protected void afterInstanceView() {
		id = getArguments().getString("id");
		// connection is null when no server address is configured; loadData checks it before each
		// request.
		connection = new PublicConnection(getActivity()).getConnection();
		initUI();
	}

	@Override
	protected void loadDataFirst() {
		// beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing, which resets
		// paging and loads page 1.
		mFinishPartorBgaRefresgLayout.beginRefreshing();
	}

	@Override
	protected void loadErrorData() {

	}

	private void initUI() {
		mFinishPartorBgaRefresgLayout.setDelegate(this);
		// The true flag turns on the pull-up load-more footer, which drives
		// onBGARefreshLayoutBeginLoadingMore.
		BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
		mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
		mFinishPartorListview.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes into contractsAdapter, which exists once a reply with rows has arrived.
		String cid = contractsAdapter.getItem(position).getCid();
		Intent intent = new Intent(getActivity(), ContractsPayMsgActivity.class);
		intent.putExtra("cid", cid);
		// this.id is the room id; the parameter named id shadows it and is the row id.
		intent.putExtra("id", this.id);
		startActivity(intent);
	}

	@Override
	public void getCommentParamsData(Object o, String state) {
		// Both indicators are stopped first, whatever the state, so an error reply still ends the
		// spinner.
		mFinishPartorBgaRefresgLayout.endRefreshing();
		mFinishPartorBgaRefresgLayout.endLoadingMore();
		if ("ok".equals(state)) {
			if (o != null) {
				if (((Contracts) o).getList() != null) {
					// Page 1 replaces the old rows. For a later page the end check runs only when
					// rows already exist. For example, after page 1 held 10 rows, a page 2 of 4
					// rows is appended and sets isLoadMore to false, so the next pull-up sends
					// nothing. A full page of 10 rows leaves isLoadMore true.
					if (list.size() > 0 && tnumber == 1) {
						list.clear();
					} else if (list.size() > 0 && tnumber > 1) {
						if (((Contracts) o).getList().size() < 10) {
							isLoadMore = false;
						}
					}
					// Adding at index list.size() appends at the end.
					list.addAll(list.size(), ((Contracts) o).getList());
					// The adapter is created once, on the first data, and later replies only
					// notify it.
					if (contractsAdapter == null) {
						contractsAdapter = new ContractsAdapter(getActivity(), list);
						mFinishPartorListview.setAdapter(contractsAdapter);
					}
					contractsAdapter.notifyDataSetChanged();
				} else {
					// A null row list on page 1 empties the view. On a later page it changes
					// nothing, and tnumber stays advanced.
					if (tnumber == 1) {
						list.clear();
						if (contractsAdapter == null) {
							contractsAdapter = new ContractsAdapter(getActivity(), list);
							mFinishPartorListview.setAdapter(contractsAdapter);
						}
						contractsAdapter.notifyDataSetChanged();
					}
				}
			} else {
				// A null body with state ok shows the same message as the error state.
				showToast(getString(R.string.no_contract_room));
			}
		} else if ("error".equals(state)) {
			showToast(getString(R.string.no_contract_room));
		} else if ("prase_error".equals(state)) {
			showToast(getString(R.string.prase_data_error));
		} else if ("fail".equals(state)) {
			showToast(getString(R.string.net_load_fail));
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
		// Resetting both fields lets paging start over after an earlier short page had ended it.
		tnumber = 1;
		isLoadMore = true;
		loadData(tnumber);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
		// The return value tells the layout whether loading more has started. When isLoadMore is
		// false, no request goes out and false is returned.
		if (isLoadMore) {
			tnumber = tnumber + 1;
			loadData(tnumber);
		}
		return isLoadMore;
	}

	private void loadData(int tnumber) {
		if (connection == null) {
			Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
		} else {
			String url = connection + "/APPWY/AppRoomRentConList";
			RequestParams params = new RequestParams();
			// type is fixed to xght for this list, and tnumber is sent as a decimal string.
			params.add("rid", id);
			params.add("type", "xght");
			params.add("tnumber", tnumber + "");
			// NetWithParams receives Contracts.class and this fragment as listener, so replies
			// reach getCommentParamsData as a Contracts object.
			NetWithParams netWithParams = new NetWithParams(getActivity(), url, params, Contracts.class, this);
			if (netWithParams != null) {
				if (netWithParams.getAsyncHttpClient() != null) {
					// Each client is kept in httpRequestList, which this fragment inherits from
					// BaseFragment.
					httpRequestList.add(netWithParams.getAsyncHttpClient());
				}
			}
		}
	}
}
