/*
 * Searches advice entries of type "建议" page by page from the server's appAdviceList endpoint, and
 * opens a detail screen for a tapped row. afterInstanceView reads the server base and the stored
 * user and area, then wires the button, list and refresh layout; loadDataFirst then starts a
 * pull-down refresh, which calls loadData(1). The search button, the keyboard search action and
 * pull-down all reset to page 1, while pull-up asks for the next page as long as isLoadMore holds.
 * Every reply arrives in SouSuoJianYilistener, which replaces or extends the shared jianYis list
 * behind adapter2 and uses tnumber to tell first pages from later ones.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatEditText;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpSouSuoJianYi;
import com.mk.hanyu.ui.adpter.SouSuoJianYiAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 建议的搜索页面
 */

public class SuggestSearchFragment extends BaseFragment implements View.OnClickListener, AsyncHttpSouSuoJianYi.SouSuoJianYListener, BGARefreshLayout.BGARefreshLayoutDelegate {

	@BindView(R.id.et_suggest_content)
	AppCompatEditText et_suggest_content;
	@BindView(R.id.bt_suggest_search)
	ImageView bt_suggest_search;
	@BindView(R.id.ll_sousuo)
	LinearLayout ll_sousuo;
	@BindView(R.id.finish_partor_listview)
	ListView mFinishPartorListview;
	@BindView(R.id.finish_partor_bga_refresg_layout)
	BGARefreshLayout mFinishPartorBgaRefresgLayout;
	/**
	 * Owned by this fragment and handed by reference to adapter2, so it is only cleared and
	 * appended to, never reassigned.
	 */
	List<JianYi> jianYis = new ArrayList<>();
	SouSuoJianYiAdapter adapter2;
	private Dialog mDialog;
	/**
	 * Page number of the most recent request. The listener reads it to decide between replacing
	 * and appending.
	 */
	private int tnumber = 1;
	/**
	 * Turned off only when a later page (tnumber > 1) brings back fewer than 10 items. Each
	 * pull-down refresh or new search turns it back on.
	 */
	boolean isLoadMore = true;
    String connection;
	String uname;
	String areaid;
	String type;
	String content;
	@Override
	public void fetchData() {

	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_suggest_search;
	}

	@Override
	protected void afterInstanceView() {
		connection = new PublicConnection(getActivity()).getConnection();
		if (connection == null) {
			showToast(getString(R.string
					.please_set_net_frist));
		}
		SharedPreferences sp = getActivity().getSharedPreferences("setting",
				getActivity().MODE_PRIVATE);
		uname = sp.getString("uname", "");
		// A missing areaid stays null, and loadData then shows a "please log in again" toast in
		// place of sending a request.
		areaid = sp.getString("areaid", null);
		// Fixed value, so the only request branch in loadData is always taken.
		type = "建议";

		initial();
		// -------------Loading-------------------//
		mDialog = new LoadingProgressDialog(getActivity())
				.showLoadDialog();
		mDialog.dismiss();
		// -------------Loading end-------------------//
		watchSearch();
	}

	@Override
	protected void loadDataFirst() {
		// content is read before the refresh starts because the refresh delegate calls loadData,
		// which sends this text.
		content = et_suggest_content.getText().toString();
		// This triggers onBGARefreshLayoutBeginRefreshing, which loads page 1.
		mFinishPartorBgaRefresgLayout.beginRefreshing();
	}

	@Override
	protected void loadErrorData() {

	}

	private void initial() {

		bt_suggest_search.setOnClickListener(this);
		mFinishPartorBgaRefresgLayout.setDelegate(this);
		// The second argument turns on the pull-up load-more footer, which is what calls
		// onBGARefreshLayoutBeginLoadingMore.
		BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(
				getActivity(), true);
		mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
		mFinishPartorListview.setOnItemClickListener(new OnItemClick2());
	}

	@Override
	public void onClick(View v) {
		// Only the search button is registered here, so every click is a new search from page 1
		// with the loading dialog shown.
		mDialog.show();
		content = et_suggest_content.getText().toString();
		tnumber = 1;
		isLoadMore = true;
		loadData(tnumber);
	}

	public class OnItemClick2 implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// adapter2 is non-null here because rows only exist after the listener has set it.
			JianYi jianYi = adapter2.getItem(position);
			Intent intent = new Intent(getActivity(),
					SouSuoMessageActivity.class);
			intent.putExtra("num", 2);
			// The entry goes along as an Intent extra, so JianYi must be Serializable or
			// Parcelable.
			intent.putExtra("jianYi", jianYi);
			startActivity(intent);
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(
			BGARefreshLayout bgaRefreshLayout) {// 下拉刷新
		tnumber = 1;
		loadData(tnumber);
		isLoadMore = true;
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(
			BGARefreshLayout bgaRefreshLayout) { // 上拉加载更多
		if (isLoadMore) {
			// The pre-increment leaves tnumber equal to the page being asked for, which the
			// listener relies on. For example, 1 becomes 2 and page 2 is requested.
			loadData(++tnumber);
		}
		// Returning false tells the refresh layout not to enter its loading-more state when no
		// further page is expected.
		return isLoadMore;

	}

	/*
	 * 加载数据
	 */
	public void loadData(int tn) {
		if (areaid != null) {
			if (type.equals("建议")) {
				AsyncHttpSouSuoJianYi sousuo = new AsyncHttpSouSuoJianYi();
				String url=connection + "/APPWY/appAdviceList";
				sousuo.souSuoJianYi(getActivity(),
						SuggestSearchFragment.this, uname, content, tn, null,
						areaid, url);
				if (sousuo != null && sousuo.getAsyncHttpClient() != null) {
					// 将httpClient添加到HttpRequestList中
					httpRequestList.add(sousuo.getAsyncHttpClient());
				}
			}
		} else {
			Toast.makeText(getActivity(), "个人信息异常，请重新登录!", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void SouSuoJianYilistener(String flag, List<JianYi> jianYiList) {
		// Pull-to-refresh requests never show the dialog, so it is dismissed only when a click or
		// the search key opened it.
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}

		// Both refresh states end on every reply, whatever the flag, so the layout never stays
		// stuck spinning.
		mFinishPartorBgaRefresgLayout.endRefreshing();
		mFinishPartorBgaRefresgLayout.endLoadingMore();
		if ("ok".equals(flag)) {
			if (jianYiList != null) {

				// Page 1 replaces the list; on a later page, a reply shorter than 10 items marks
				// the end. For example, page 2 returning 7 items sets isLoadMore false and still
				// appends those 7.
				if (jianYis.size() > 0 && tnumber == 1) {// 如果有数据并且是第一次
					jianYis.clear();
				} else if (jianYis.size() > 0 && tnumber > 1) {
					// 说明不是第一次，并且是翻页
					if (jianYiList.size() < 10) {
						isLoadMore = false;
					}
				}
				// Appends at the end, so page results accumulate in request order.
				jianYis.addAll(jianYis.size(), jianYiList);
				// The adapter is created once on the first reply and keeps the jianYis reference,
				// so later replies only need notifyDataSetChanged.
				if (adapter2 == null) {
					adapter2 = new SouSuoJianYiAdapter(
							SuggestSearchFragment.this.getActivity(), jianYis);
					mFinishPartorListview.setAdapter(adapter2);
				}
				adapter2.notifyDataSetChanged();
			} else {
				// 如果jianYiList为空
				if (tnumber == 1) {
					jianYis.clear();// 将数据集置为空 这样当没搜索到数据时则可以显示为空
					if (adapter2 == null) {
						adapter2 = new SouSuoJianYiAdapter(
								SuggestSearchFragment.this.getActivity(),
								jianYis);
						mFinishPartorListview.setAdapter(adapter2);
					}
					adapter2.notifyDataSetChanged();
				}
			}

		} else if ("error".equals(flag)) {
			// An error on page 1 empties the list so a failed search shows nothing; an error on a
			// later page keeps the existing rows.
			if (tnumber == 1) {
				jianYis.clear();// 将数据集置为空 这样当没搜索到数据时则可以显示为空
				if (adapter2 == null) {
					adapter2 = new SouSuoJianYiAdapter(
							SuggestSearchFragment.this.getActivity(),
							jianYis);
					mFinishPartorListview.setAdapter(adapter2);
				}
				adapter2.notifyDataSetChanged();
			}
		} else if ("prase_error".equals(flag)) {
			// Parse and network failures only toast and leave the list unchanged.
			showToast(getString(R.string.prase_data_error));
		} else if ("fail".equals(flag)) {
			showToast(getString(R.string.net_load_fail));
		}
		// A later page that did not load is asked for again on the next load-more.
		if (!"ok".equals(flag) && tnumber > 1) {
			// For example, if page 3 fails, tnumber goes from 3 to 2, and the next pull-up asks
			// for page 3 again.
			tnumber--;
		}
	}

	public void watchSearch() {
		et_suggest_content
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Only the keyboard's search action starts a search. Other actions return
						// false so the system handles them.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							doSearch();
							return true;
						}
						return false;
					}
				});
	}

	private void doSearch() {
		// 关闭键盘
		InputMethodManager im = (InputMethodManager) et_suggest_content
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(getActivity().getCurrentFocus()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		mDialog.show();
		// This is the same reset as onClick: page 1, more pages allowed, and the current text as
		// the query.
		tnumber = 1;
		isLoadMore = true;
		content = et_suggest_content.getText().toString();
		loadData(tnumber);
	}
}
