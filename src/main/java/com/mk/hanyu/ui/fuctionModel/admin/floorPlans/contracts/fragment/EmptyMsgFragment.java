/*
 * Shows a percentage label and a RecyclerView of EmptyMsg data for one room id, filtered by an
 * optional start and end date. On first load, addData requests with both dates empty. The user
 * picks dates in a bottom wheel dialog, whose enterClick callback writes them into the two labels
 * after checking the pair with TimeUtils.comperTwoData. Clicking search copies the labels into
 * startDate and endDate and reloads. Replies arrive in getEmptyMsg, which hides the progress bar
 * and fills the label and the adapter.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EmptyMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncFloorPlainsEmptyMsg;
import com.mk.hanyu.ui.adpter.EmptyMsgRecycleAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.text.DecimalFormat;

public class EmptyMsgFragment extends BaseFragment implements AsyncFloorPlainsEmptyMsg.EmptyMsgListener, LWheelDialog.LWheelDialogClickListener {


	/**
	 * Room id read from the arguments and sent as rid.
	 */
	String id;
	@BindView(R.id.listView_empty)
	RecyclerView listViewEmpty;
	@BindView(R.id.empty_msg_lv)
	TextView emptyMsgLv;
	@BindView(R.id.tv_empty_msg_start_data)
	TextView tvEmptyMsgStartData;
	@BindView(R.id.tv_empty_msg_end_data)
	TextView tvEmptyMsgEndData;
	@BindView(R.id.tv_empty_msg_search)
	TextView tvEmptyMsgSearch;
	@BindView(R.id.progressBar_empty_msg)
	ProgressBar progressBarEmptyMsg;
	EmptyMsgRecycleAdapter adapter;
	/**
	 * startDate and endDate hold the last searched dates. They are empty on the first load, so
	 * bdate and edate go out empty.
	 */
	String startDate = "";
	String endDate = "";

	@Override
	public void fetchData() {

	}

	public EmptyMsgFragment() {}

	@SuppressLint("ValidFragment")
	public EmptyMsgFragment(String id) {
		this.id = id;
		setArguments(new Bundle());
		// The id is also stored in the arguments because afterInstanceView reads it from there.
		getArguments().putString("id", id);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.empty_msg_layout;
	}

	@Override
	protected void afterInstanceView() {
		id = getArguments().getString("id");
		LinearLayoutManager linearLayoutManger = new LinearLayoutManager(getActivity());
		// A RecyclerView shows no rows until it has a layout manager.
		listViewEmpty.setLayoutManager(linearLayoutManger);
	}

	@Override
	protected void loadDataFirst() {
		// Calls addData directly, so unlike the search click no dates are required here.
		addData();
	}

	@Override
	protected void loadErrorData() {

	}

	private void addData() {
		// The server address is read on every call, and a null address only shows a toast.
		String connection = new PublicConnection(getActivity()).getConnection();
		if (connection == null) {
			Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
		} else {
			// Dates go into the query as they appear in the labels. With id 7 and both dates
			// empty, the URL ends in rid=7&bdate=&edate=.
			String url = connection + "/APPWY/AppRoomRentConList?rid=" + id + "&bdate=" + startDate + "&edate=" + endDate;
			// The bar stays visible until getEmptyMsg hides it.
			progressBarEmptyMsg.setVisibility(View.VISIBLE);
			AsyncFloorPlainsEmptyMsg asyncFloorPlainsEmptyMsg = new AsyncFloorPlainsEmptyMsg(getActivity(), url, this);
			if (asyncFloorPlainsEmptyMsg != null) {
				if (asyncFloorPlainsEmptyMsg.getAsyncHttpClient() != null) {
					httpRequestList.add(asyncFloorPlainsEmptyMsg.getAsyncHttpClient());
				}
			}
		}
	}

	@Override
	public void getEmptyMsg(EmptyMsg o, String state) {
		progressBarEmptyMsg.setVisibility(View.INVISIBLE);
		// A null body with state ok matches no branch and shows nothing.
		if (o != null && "ok".equals(state)) {
			// The ".0" pattern gives one fractional digit and no forced integer digit. For
			// example, kzl 0.256 becomes 25.6 and shows "25.6%", while 0.004 becomes 0.4 and shows
			// ".4%".
			DecimalFormat decimalFormat = new DecimalFormat(".0");
			double kzl = o.getKzl() * 100.0;
			emptyMsgLv.setText(decimalFormat.format(kzl) + "%");
			// The adapter is built once; later results replace its data through setData.
			if (adapter == null) {
				adapter = new EmptyMsgRecycleAdapter(o);
				listViewEmpty.setAdapter(adapter);
			} else {
				adapter.setData(o);
			}
			adapter.notifyDataSetChanged();
		} else if ("error".equals(state)) {
			showToast(getString(R.string.no_msg_get));
		} else if ("prase_error".equals(state)) {
			showToast(getString(R.string.prase_data_error));
		} else if ("fail".equals(state)) {
			showToast(getString(R.string.net_load_fail));
		}
	}

	/**
	 * Opens a date wheel dialog at the bottom of the screen, full screen width and half the screen
	 * height. For example, on a 1920-pixel-high screen it is 960 pixels high. The size is applied
	 * after show(). what is passed through to enterClick to mark the target label: 1 for start, 2
	 * for end.
	 */
	public Dialog getWheelDialog(Activity context, LWheelDialog.LWheelDialogType type, LWheelView.LWheelViewListener listener,int what)  {
		LWheelDialog wheelDialog = new LWheelDialog(context, type, listener,this,what);
		Window window = wheelDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialogstyle_vertical);
		wheelDialog.setCancelable(true);
		wheelDialog.show();
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
		p.height = (int) (d.getHeight() * 0.5);   //高度设置为屏幕的0.5
		p.width = d.getWidth();    //宽度设置为屏幕宽度
		wheelDialog.onWindowAttributesChanged(p);
		window.setAttributes(p);
		return wheelDialog;
	}

	@Override
	public void enterClick(String data, int what) {
		LogUtil.e("enterClick: ","---what----"+what);
		// These read what is currently displayed, not the last searched dates.
		String startText=tvEmptyMsgStartData.getText().toString();
		String endText=tvEmptyMsgEndData.getText().toString();
		if(what==1){
			if(TextUtils.isEmpty(startText)){
				if(!TextUtils.isEmpty(endText)){
					if(TimeUtils.comperTwoData(data,endText)){
						tvEmptyMsgStartData.setText(data);
					}else {
						showToast(getString(R.string.start_bigger_end_time));
					}
				}else {
					tvEmptyMsgStartData.setText(data);
				}
			}else {
				if(!TextUtils.isEmpty(endText)){
					if(TimeUtils.comperTwoData(data,endText)){
						tvEmptyMsgStartData.setText(data);
					}else {
						showToast(getString(R.string.start_bigger_end_time));
					}
				}else {
					tvEmptyMsgStartData.setText(data);
				}
			}
		}else if (what == 2) {
			if(TextUtils.isEmpty(endText)){
				if(!TextUtils.isEmpty(startText)){
					if(TimeUtils.comperTwoData(startText,data)){
						tvEmptyMsgEndData.setText(data);
					}else {
						showToast(getString(R.string.start_bigger_end_time));
					}
				}else {
					tvEmptyMsgEndData.setText(data);
				}
			}else {
				if(!TextUtils.isEmpty(startText)){
					if(TimeUtils.comperTwoData(startText,data)){
						tvEmptyMsgEndData.setText(data);
					}else {
						showToast(getString(R.string.start_bigger_end_time));
					}
				}else {
					tvEmptyMsgEndData.setText(data);
				}
			}
		}
	}

	@OnClick({R.id.tv_empty_msg_start_data, R.id.tv_empty_msg_end_data, R.id.tv_empty_msg_search})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_empty_msg_start_data:
				getWheelDialog(getActivity(), LWheelDialog.LWheelDialogType.DATE, null,1);
				break;
			case R.id.tv_empty_msg_end_data:
				getWheelDialog(getActivity(), LWheelDialog.LWheelDialogType.DATE, null,2);
				break;
			case R.id.tv_empty_msg_search:
				// The labels are copied into startDate and endDate before the check, and those
				// fields are what addData sends as bdate and edate.
				startDate = tvEmptyMsgStartData.getText().toString();
				endDate = tvEmptyMsgEndData.getText().toString();
				// Both dates must be picked; otherwise a short toast is shown and no request is
				// sent.
				if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
					Toast.makeText(getActivity(), "请选择起止时间", Toast.LENGTH_SHORT).show();
				} else {
					addData();
				}
				break;
		}
	}
}
