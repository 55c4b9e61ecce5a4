/*
 * Queries the server for entries of one of three types, chosen by radio button, and shows them in
 * a paged pull-to-refresh list. Both the search button and the first load start a refresh. The
 * refresh delegate loads page 1, and load-more requests the following pages. loadData picks the
 * endpoint by type: complaints go to one list request and the other two types to a shared advice
 * request. It also sets the matching item click handler. Replies return through SouSuolistener or
 * SouSuoJianYilistener, which stop the indicators and then replace or append rows. tnumber,
 * isLoadMore and content are shared between the delegate callbacks and those handlers.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

public class SouSuoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
		AsyncHttpSouSuo.SouSuoListener, AsyncHttpSouSuoJianYi.SouSuoJianYListener,
		BGARefreshLayout.BGARefreshLayoutDelegate {

	@BindView(R.id.tv_sousuo_back)
	TextView tv_sousuo_back;
	@BindView(R.id.et_sousuo_content)
	EditText et_sousuo_content;
	@BindView(R.id.bt_sousuo)
	ImageView bt_sousuo;
	@BindView(R.id.rg_sousuo)
	RadioGroup rg_sousuo;

	@BindView(R.id.finish_partor_listview)
	ListView mFinishPartorListview;
	@BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;

	SouSuoAdapter adapter;
	SouSuoJianYiAdapter adapter2;
	List<SouSuo> souSuos = new ArrayList<SouSuo>();
	List<JianYi> jianYis = new ArrayList<JianYi>();

	int i1 = 1;
	int i2 = 1;
	int i3 = 1;
	String uname;
	String type, content, areaid;

	private int tnumber = 1;
	private String connection;
	boolean isLoadMore = true;
	
	@Override
	protected int getLayoutResID() {
		return R.layout.activity_sou_suo;
	}

	@Override
	protected void afterInstanceView() {
		// uname falls back to an empty string but areaid falls back to null. A null areaid makes
		// every loadData call show the re-login toast instead of sending a request.
		SharedPreferences sp = getSharedPreferences("setting", Activity.MODE_PRIVATE);// 个人信息
		uname = sp.getString("uname", "");
		areaid = sp.getString("areaid", null);
		initial();
	}

	@Override
	protected void loadDataFirst() {
		// Starting the refresh in code runs onBGARefreshLayoutBeginRefreshing, so the first page
		// loads the same way as a pull-down.
		mFinishPartorBgaRefresgLayout.beginRefreshing();
	}

	@Override
	protected void loadErrorData() {
		
	}

	private void initial() {
		tv_sousuo_back.setOnClickListener(this);
		bt_sousuo.setOnClickListener(this);

		rg_sousuo.setVisibility(View.VISIBLE);
		rg_sousuo.setOnCheckedChangeListener(this);
		
		// 设置下拉刷新和上提加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mFinishPartorBgaRefresgLayout.setDelegate(this);
 		mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
 		
		connection = new PublicConnection(SouSuoActivity.this).getConnection();
		if (!rg_sousuo.isClickable()) {// 表扬
			type = "表扬";
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than the three radio buttons leaves type unchanged.
		int radioButtonId = group.getCheckedRadioButtonId();
		RadioButton select = (RadioButton) findViewById(radioButtonId);
		switch (radioButtonId) {
		case R.id.radio0_sousuo:
			type = "表扬";
			break;
		case R.id.radio1_sousuo:
			type = "建议";
			break;
		case R.id.radio2_sousuo:
			type = "投诉";
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_sousuo_back:
			this.finish();
			break;
		case R.id.bt_sousuo:
			// content is set only here, so later pull-downs and load-more requests reuse the last
			// searched text. It is null before the first search.
			content = et_sousuo_content.getText().toString();// 获取内容
			mFinishPartorBgaRefresgLayout.beginRefreshing();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		tnumber = 1;// 每次下拉将tnumber=1,重新获取数据
		loadData(tnumber);
		// Load-more is re-enabled after each page-1 request, so paging can resume after an earlier
		// short page.
		isLoadMore = true;//等于true表示可以加载下一页
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// tnumber is incremented before the request so the reply handlers see the page being
		// loaded. The return value tells the refresh layout whether a load-more is under way.
		if(isLoadMore){
		    loadData(++tnumber);
		}
	    return isLoadMore;
	}
	  
	private void loadData(int tnumber){
		
		// Example: for 表扬 the advice request gets its type string, for 建议 it gets a null type, and
		// 投诉 goes to the complaint list endpoint. All three pass the same uname, content, page and
		// areaid.
		if (areaid != null) {

			if (type.equals("投诉")) {

				AsyncHttpSouSuo souSuo = new AsyncHttpSouSuo();
				String api = null;
				if (connection == null)
					Toast.makeText(SouSuoActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
				else {
					api = connection + "/APPWY/appComplaintsList";
					souSuo.souSuo(this, SouSuoActivity.this, uname, content, tnumber, null, areaid, api);
					if (null != souSuo && null != souSuo.getAsyncHttpClient()) {
						httpRequestList.add(souSuo.getAsyncHttpClient());
					}
				}
				// The item listener is replaced on every load, so clicks read from the adapter
				// that matches the current type.
				mFinishPartorListview.setOnItemClickListener(new OnItemClick1());
			} else if (type.equals("表扬")) {

				AsyncHttpSouSuoJianYi souSuoJianYi = new AsyncHttpSouSuoJianYi();
				String api = null;
				if (connection == null)
					Toast.makeText(SouSuoActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
				else {
					api = connection + "/APPWY/appAdviceList";
					souSuoJianYi.souSuoJianYi(this, SouSuoActivity.this, uname, content, tnumber, type, areaid, api);
					if (null != souSuoJianYi && null != souSuoJianYi.getAsyncHttpClient()) {
						httpRequestList.add(souSuoJianYi.getAsyncHttpClient());
					}
				}
				mFinishPartorListview.setOnItemClickListener(new OnItemClick2());
			} else if (type.equals("建议")) {
				AsyncHttpSouSuoJianYi souSuoJianYi = new AsyncHttpSouSuoJianYi();
				String api = null;
				if (connection == null)
					Toast.makeText(SouSuoActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
				else {
					api = connection + "/APPWY/appAdviceList";
					souSuoJianYi.souSuoJianYi(this, SouSuoActivity.this, uname, content, tnumber, null, areaid, api);
					if (null != souSuoJianYi && null != souSuoJianYi.getAsyncHttpClient()) {
						httpRequestList.add(souSuoJianYi.getAsyncHttpClient());
					}
				}
				mFinishPartorListview.setOnItemClickListener(new OnItemClick2());
			}
		} else {
			Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
		}

	
	  }

	public void SouSuolistener(String reason, List<SouSuo> souSuos1) {
		// Both indicators are stopped on every reply, whichever gesture started the request.
		mFinishPartorBgaRefresgLayout.endRefreshing();
		mFinishPartorBgaRefresgLayout.endLoadingMore();
		
		if ("ok".equals(reason)){
			if(souSuos1!=null){
				// Example: on page 1 the old rows are cleared before the new ones are added. On
				// page 3 with 7 rows returned, the rows are appended and isLoadMore becomes false,
				// so the next load-more sends nothing.
				if(souSuos.size()>0&&tnumber==1){//如果总数大于0，并且为第一页，则清空集合
					souSuos.clear();
				}else if(souSuos.size()>0&&tnumber>1){//表示总数大于0，但为加载下一页数据，则查看当前条数，是否小于10，如果小于，则不存在下一页
					if(souSuos1.size()<10){
						isLoadMore = false;
					}
				}
				souSuos.addAll(souSuos.size(), souSuos1);
				if (adapter == null) {
					adapter = new SouSuoAdapter(SouSuoActivity.this, souSuos);
					mFinishPartorListview.setAdapter(adapter);
				}
				adapter.notifyDataSetChanged();
			}else{//souSuos1==null
				// A null list, or an "error" reply below, empties the list only on page 1. On
				// later pages the shown rows stay unchanged.
				if(tnumber==1){//表示为第一页，并且没有数据，则清空之前的数据，刷新
					souSuos.clear();
					if (adapter == null) {
						adapter = new SouSuoAdapter(SouSuoActivity.this, souSuos);
						mFinishPartorListview.setAdapter(adapter);
					}
					adapter.notifyDataSetChanged();
				}
			}
		}
		else if("error".equals(reason)){//没有数据
			if(tnumber==1){//表示为第一页，并且没有数据，则清空之前的数据，刷新
				souSuos.clear();
				if (adapter == null) {
					adapter = new SouSuoAdapter(SouSuoActivity.this, souSuos);
					mFinishPartorListview.setAdapter(adapter);
				}
				adapter.notifyDataSetChanged();
			}
		}
		else if ("prase_error".equals(reason))
			showToast(getString(R.string.prase_data_error));
		else if ("fail".equals(reason))
			showToast(getString(R.string.net_load_fail));
	}

	/**
	 * Applies the same paging and clearing rules as SouSuolistener to jianYis and adapter2, for
	 * the two types served by the advice request.
	 */
	public void SouSuoJianYilistener(String reason, List<JianYi> jianYis1) {
		mFinishPartorBgaRefresgLayout.endRefreshing();
		mFinishPartorBgaRefresgLayout.endLoadingMore();
		
		if ("ok".equals(reason)){
			if(jianYis1!=null){
				if(jianYis.size()>0&&tnumber==1){//如果总数大于0，并且为第一页，则清空集合
					jianYis.clear();
				}else if(jianYis.size()>0&&tnumber>1){//表示总数大于0，但为加载下一页数据，则查看当前条数，是否小于10，如果小于，则不存在下一页
					if(jianYis1.size()<10){
						isLoadMore = false;
					}
				}
				jianYis.addAll(jianYis.size(), jianYis1);
		
				if (adapter2 == null) {
					adapter2 = new SouSuoJianYiAdapter(SouSuoActivity.this, jianYis);
					mFinishPartorListview.setAdapter(adapter2);
				}
				adapter2.notifyDataSetChanged();
			}else{
				if(tnumber==1){//表示为第一页，并且没有数据，则清空之前的数据，刷新
					jianYis.clear();
					if (adapter2 == null) {
						adapter2 = new SouSuoJianYiAdapter(SouSuoActivity.this, jianYis);
						mFinishPartorListview.setAdapter(adapter2);
					}
					adapter2.notifyDataSetChanged();
				}
			}
			
		}else if("error".equals(reason)){//没有数据
			if(tnumber==1){//表示为第一页，并且没有数据，则清空之前的数据，刷新
				jianYis.clear();
				if (adapter2 == null) {
					adapter2 = new SouSuoJianYiAdapter(SouSuoActivity.this, jianYis);
					mFinishPartorListview.setAdapter(adapter2);
				}
				adapter2.notifyDataSetChanged();
			}
			
		}else if ("prase_error".equals(reason))
			showToast(getString(R.string.prase_data_error));
		else if ("fail".equals(reason))
			showToast(getString(R.string.net_load_fail));
	}

	public class OnItemClick1 implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position - 1 is used as the adapter index. The record is sent to
			// SouSuoMessageActivity with num 1 under the "souSuo" key, while OnItemClick2 sends
			// num 2 and a JianYi under "jianYi".
			SouSuo souSuo = adapter.getItem(position - 1);
			Intent intent = new Intent(SouSuoActivity.this, SouSuoMessageActivity.class);
			intent.putExtra("num", 1);
			intent.putExtra("souSuo", souSuo);
			startActivity(intent);
		}

	}

	public class OnItemClick2 implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			JianYi jianYi = adapter2.getItem(position - 1);
			Intent intent = new Intent(SouSuoActivity.this, SouSuoMessageActivity.class);
			intent.putExtra("num", 2);
			intent.putExtra("jianYi", jianYi);
			startActivity(intent);
		}

	}

}
