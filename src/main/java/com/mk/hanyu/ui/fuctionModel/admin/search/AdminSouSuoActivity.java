/*
 * Search screen that lists one category of records, chosen by the intent extra "key", fetched page
 * by page from a server. afterInstanceView maps the key to a category label, reads areaid and
 * uname from the "setting" preferences and the base URL from PublicConnection, then wires
 * listeners; loadDataFirst starts a pull-down refresh. The search button, the keyboard search
 * action and pull-to-refresh all restart at page 1, while pull-up raises tnumber; each path calls
 * loadData, which picks the request class and endpoint by type. Results arrive in SouSuolistener
 * or SouSuoJianYilistener, which close the dialog and refresh indicators, merge pages into souSuos
 * or jianYis and notify the adapter. tnumber and isLoadMore are shared between the request side
 * and these callbacks.
 */
package com.mk.hanyu.ui.fuctionModel.admin.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.entity.SouSuo;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpSouSuo;
import com.mk.hanyu.net.AsyncHttpSouSuoJianYi;
import com.mk.hanyu.ui.adpter.SouSuoAdapter;
import com.mk.hanyu.ui.adpter.SouSuoJianYiAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class AdminSouSuoActivity extends BaseActivity implements
        View.OnClickListener, AsyncHttpSouSuo.SouSuoListener, AsyncHttpSouSuoJianYi.SouSuoJianYListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {
	@BindView(R.id.tv_sousuo_back)
	TextView tv_sousuo_back;

	@BindView(R.id.ll_sousuo)
	LinearLayout mLlSousuo;
	@BindView(R.id.et_sousuo_content)
	EditText et_sousuo_content;
	@BindView(R.id.bt_sousuo)
	ImageView bt_sousuo;
	@BindView(R.id.radio0_sousuo)
	RadioButton mRadio0Sousuo;
	@BindView(R.id.radio1_sousuo)
	RadioButton mRadio1Sousuo;
	@BindView(R.id.radio2_sousuo)
	RadioButton mRadio2Sousuo;
	@BindView(R.id.rg_sousuo)
	RadioGroup mRgSousuo;
	@BindView(R.id.finish_partor_listview)
	ListView mFinishPartorListview;
	@BindView(R.id.finish_partor_bga_refresg_layout)
	BGARefreshLayout mFinishPartorBgaRefresgLayout;
	/**
	 * Holds the "key" extra, then one of "表扬", "建议" or "投诉" when the key is "a", "b" or "c"; any
	 * other value stays as is, and loadData then sends no request.
	 */
	private String type;
	private SouSuoAdapter adapter;
	private SouSuoJianYiAdapter adapter2;
	private String connection;
	private String areaid;
	private String uname;
	private Dialog mDialog;
	/**
	 * Search text captured when a search starts; refresh and load-more reuse the last captured
	 * value, which is null until the first search.
	 */
	String content;
	private List<SouSuo> souSuos = new ArrayList<SouSuo>();
	private List<JianYi> jianYis = new ArrayList<JianYi>();
	/**
	 * Page number starting at 1; raised by load-more and stepped back when a later page fails.
	 */
	int tnumber = 1;
	/**
	 * Returned to the refresh layout from the load-more callback; set false when a later page
	 * brings fewer than 10 items, and set true again by every search or refresh.
	 */
	boolean isLoadMore = true;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_sou_suo;
	}
	@Override
	protected void afterInstanceView() {
		try {
			// When the intent has no extras this throws, the catch shows a toast and type stays
			// null.
			type=(String) getIntent().getExtras().get("key");
		}catch (Exception e){
			showToast("权限异常");
		}

		if ("a".equals(type)){
			type="表扬";
		}else if ("b".equals(type)){
			type="建议";
		}else if ("c".equals(type)){
			type="投诉";
		}
		// 获得缓存用户数据
		SharedPreferences sp = getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		// A null areaid makes every loadData call show only a re-login toast.
		areaid = sp.getString("areaid", null);
		uname = sp.getString("uname", "");
		PublicConnection pc = new PublicConnection(this);
		String internet = pc.getConnection();
		// When no base URL is stored, only a toast is shown and connection keeps its previous
		// value.
		if (internet == null) {
			showToast(getString(R.string.please_set_net_frist));
		} else {
			connection = internet;
		}
		initial();
	}
	@Override
	protected void loadDataFirst() {
		// Starts the pull-down animation, which reports through the delegate set in initial so
		// page 1 is loaded.
		mFinishPartorBgaRefresgLayout.beginRefreshing();
	}
	@Override
	protected void loadErrorData() {
	}
	/**
	 * 定义所有变量初始化
	 */
	private void initial() {
		tv_sousuo_back.setOnClickListener(this);
		bt_sousuo.setOnClickListener(this);
		mFinishPartorBgaRefresgLayout.setDelegate(this);
		// The second argument enables the pull-up load-more footer that drives
		// onBGARefreshLayoutBeginLoadingMore.
		BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
		mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
		// Created and dismissed at once so that show() and isShowing() can be called on it later
		// from the search paths and callbacks.
		mDialog = new LoadingProgressDialog(this).showLoadDialog();
		mDialog.dismiss();
		watchSearch();
	}

	public void watchSearch() {
		et_sousuo_content
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
												  KeyEvent event) {
						// 判断是否是“搜索”键
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							doSearch();
							return true;
						}
						return false;
					}
				});
	}

	/**
	 * 搜索事件的具体实现
	 */
	private void doSearch() {
		// 隐藏软键盘
		InputMethodManager imm = (InputMethodManager) et_sousuo_content
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard using the window token of the view that currently has focus.
		imm.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		mDialog.show();
		// Resetting to page 1 makes the callbacks replace the list instead of appending to it.
		tnumber = 1;
		isLoadMore = true;
		// 点击搜索 在这个点击事件里开启http请求
		content = et_sousuo_content.getText()
				.toString();
		loadData(tnumber);

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_sousuo_back:
				finish();
				break;
			case R.id.bt_sousuo:
				// Same reset as doSearch, but the keyboard is left open and the dialog is shown
				// after the request is started.
				content = et_sousuo_content.getText().toString();
				tnumber=1;
				isLoadMore = true;
				loadData(tnumber);
				mDialog.show();
				break;
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
		// Pull-down reloads page 1 with the last captured search text.
		tnumber = 1;
		loadData(tnumber);
		isLoadMore = true;
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
		// When isLoadMore is false no request is sent and false tells the layout not to continue
		// loading.
		if (isLoadMore) {
			tnumber++;
			loadData(tnumber);
		}
		return isLoadMore;
	}

	/**
	 * 加载数据
	 */
	public void loadData(int tnumber) {
		String iurl;
		if (null != areaid) {
			// "投诉" uses AsyncHttpSouSuo on appComplaintsList, answers in SouSuolistener and opens
			// items through OnItemClick1.
			if ("投诉".equals(type)) {
				AsyncHttpSouSuo asyncHttpSouSuo = new AsyncHttpSouSuo();
				iurl = connection + "/APPWY/appComplaintsList";
				asyncHttpSouSuo.souSuo(this, this, uname, content, tnumber, null,areaid,
						iurl);
				// 设置监听，处理item被点击事件
				mFinishPartorListview
						.setOnItemClickListener(new OnItemClick1());
			} else if ("表扬".equals(type)) {
				AsyncHttpSouSuoJianYi asyncHttpSouSuoJianYi = new AsyncHttpSouSuoJianYi();
				iurl = connection + "/APPWY/appAdviceList";
				// "表扬" passes type as a filter, while "建议" below passes null; both hit
				// appAdviceList and answer in SouSuoJianYilistener.
				asyncHttpSouSuoJianYi.souSuoJianYi(this, this, uname, content,
						tnumber, type,areaid, iurl);
				// 设置监听，处理item被点击事件
				mFinishPartorListview
						.setOnItemClickListener(new OnItemClick2());
			} else if ("建议".equals(type)) {
				AsyncHttpSouSuoJianYi asyncHttpSouSuoJianYi = new AsyncHttpSouSuoJianYi();
				iurl = connection + "/APPWY/appAdviceList";
				asyncHttpSouSuoJianYi.souSuoJianYi(this, this, uname, content,
						tnumber, null,areaid, iurl);
				// 设置监听，处理item被点击事件
				mFinishPartorListview
						.setOnItemClickListener(new OnItemClick2());
			}
		} else {
			Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 查询投诉
	 */
	@Override
	public void SouSuolistener(String state, List<SouSuo> ssList) {
		// 关闭滚轮
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}
		// Both indicators are ended on every state, so neither spinner stays visible after any
		// reply.
		mFinishPartorBgaRefresgLayout.endRefreshing();
		mFinishPartorBgaRefresgLayout.endLoadingMore();

		if ("ok".equals(state)) {
			if (ssList != null) {

				// 如果点击搜索，上拉加载标志只能等于1
				if (souSuos.size() > 0 && tnumber == 1) {
					souSuos.clear();
				} else if (souSuos.size() > 0 && tnumber > 1) {
					if (ssList.size() < 10) {
						isLoadMore = false;
					}
				}
				souSuos.addAll(souSuos.size(), ssList);
				if (adapter == null) {
					adapter = new SouSuoAdapter(this, souSuos);
					mFinishPartorListview.setAdapter(adapter);
				}
				adapter.notifyDataSetChanged();
			} else {
				// A null list on page 1 empties the display; a null list on a later page leaves
				// the list unchanged.
				if (tnumber == 1) {
					souSuos.clear();
					if (adapter == null) {
						adapter = new SouSuoAdapter(this, souSuos);
						mFinishPartorListview.setAdapter(adapter);
					}
					adapter.notifyDataSetChanged();
				}
			}

		} else if ("error".equals(state)) {
			// Stepping back lets the next pull-up ask for the same page again, e.g. a failed page
			// 3 sets tnumber to 2 and the next load-more requests 3; a page 1 error empties the
			// list.
			if (tnumber > 1) {
				tnumber--;
			} else if (tnumber == 1) {
				souSuos.clear();
				if (adapter == null) {
					adapter = new SouSuoAdapter(this, souSuos);
					mFinishPartorListview.setAdapter(adapter);
				}
				adapter.notifyDataSetChanged();
			}
		} else if ("prase_error".equals(state)) {
			// A parse error only shows a toast; tnumber is not stepped back.
			showToast(getString(R.string.prase_data_error));
		} else if ("fail".equals(state)) {
			// 网络连接失败
			if (tnumber > 1) {
				// A network failure on a later page rolls the page back as for "error" but keeps
				// the shown list.
				tnumber--;
			}
			showToast(getString(R.string.net_load_fail));
		}

	}

	/**
	 * 查询建议
	 */
	@Override
	public void SouSuoJianYilistener(String state, List<JianYi> jyList) {
		// 关闭滚轮
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}

		mFinishPartorBgaRefresgLayout.endRefreshing();
		mFinishPartorBgaRefresgLayout.endLoadingMore();
		if ("ok".equals(state)) {
			if (jyList != null) {
				// 如果点击搜索，上拉加载标志只能等于1
				if (jianYis.size() > 0 && tnumber == 1) {
					jianYis.clear();
				} else if (jianYis.size() > 0 && tnumber > 1) {
					if (jyList.size() < 10) {
						isLoadMore = false;
					}
				}
				jianYis.addAll(jianYis.size(), jyList);
				if (adapter2 == null) {
					adapter2 = new SouSuoJianYiAdapter(this, jianYis);
					mFinishPartorListview.setAdapter(adapter2);
				}
				adapter2.notifyDataSetChanged();
			} else {
				if (tnumber == 1) {
					jianYis.clear();
					if (adapter2 == null) {
						adapter2 = new SouSuoJianYiAdapter(this, jianYis);
						mFinishPartorListview.setAdapter(adapter2);
					}
					adapter2.notifyDataSetChanged();
				}
			}

		} else if ("error".equals(state)) {
			if (tnumber > 1) {
				tnumber--;
			} else if (tnumber == 1) {
				jianYis.clear();
				if (adapter2 == null) {
					adapter2 = new SouSuoJianYiAdapter(this, jianYis);
					mFinishPartorListview.setAdapter(adapter2);
				}
				adapter2.notifyDataSetChanged();
			}
		} else if ("prase_error".equals(state)) {
			showToast(getString(R.string.prase_data_error));
		} else if ("fail".equals(state)) {
			if (tnumber > 1) {
				tnumber--;
			}
			showToast(getString(R.string.net_load_fail));
		}
	}

	/**
	 * item被点击事件
	 */
	public class OnItemClick2 implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Reads the tapped record from adapter2 and passes it as "jianYi" with num 2 so the
			// detail screen knows which kind it received.
			JianYi o = adapter2.getItem(position);
			Intent i = new Intent(AdminSouSuoActivity.this,
					SouSuoMessageActivity.class);
			i.putExtra("num", 2);
			i.putExtra("jianYi", o);
			AdminSouSuoActivity.this.startActivity(i);
		}

	}

	public class OnItemClick1 implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Reads the tapped record from adapter and passes it as "souSuo" with num 1.
			SouSuo o = adapter.getItem(position);
			Intent i = new Intent(AdminSouSuoActivity.this,
					SouSuoMessageActivity.class);
			i.putExtra("num", 1);
			i.putExtra("souSuo", o);
			AdminSouSuoActivity.this.startActivity(i);
		}

	}
}
