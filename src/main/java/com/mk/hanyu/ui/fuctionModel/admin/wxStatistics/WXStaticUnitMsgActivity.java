/*
 * Shows the details of one repair record in four swipeable tabs. afterInstanceView reads
 * informationId and a picture URL from the intent extras. loadDataFirst calls getData, which posts
 * informationId to the AppStatistics_Details endpoint under a non-cancelable loading dialog and
 * keeps the HTTP client in httpRequestList. getCommentParamsData closes the dialog and, for a
 * non-empty result, builds the repair, dispatch, completion and follow-up fragments from the first
 * list entry, then attaches them to the pager and tab strip.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ViewPagerAdapter;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStaticOne;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStaticThree;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStaticTwo;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStiaticFour;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class WXStaticUnitMsgActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener {
	@BindView(R.id.bt_wx_static_unit_msg_back)
	Button mBtWxStaticUnitMsgBack;
	@BindView(R.id.pagertitle_wx_static_unit_msg)
	PagerSlidingTabStrip mPagertitleWxStaticUnitMsg;
	@BindView(R.id.viewPager_wx_static_unit_msg)
	ViewPager mViewPagerWxStaticUnitMsg;
	List<Fragment> fragments = new ArrayList<>();
	List<String> strings = new ArrayList<>();
	ViewPagerAdapter adapter = null;
	Dialog dialog;
	String connection;
	int informationId;
	String picUrl;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_wxstatic_unit_msg;
	}

	@Override
	protected void afterInstanceView() {
		// The cast unboxes the extra, so it must be present as an Integer; a missing value makes
		// get return null, and unboxing it throws a NullPointerException.
		informationId = (int) getIntent().getExtras().get("informationId");
		picUrl = (String) getIntent().getExtras().get("prctureUrl");
		connection = new PublicConnection(this).getConnection();
	}

	@Override
	protected void loadDataFirst() {
		getData();
	}

	@Override
	protected void loadErrorData() {
	}

	private void getData() {
		// With no configured server the request is skipped and no loading dialog is created.
		if (connection == null) {
			showToast(getString(R.string.please_set_net_frist));
		} else {
			dialog = showLoadDialog();
			String url = connection + "/APPWY/AppStatistics_Details";
			RequestParams params = new RequestParams();
			params.put("informationId", informationId);
			NetWithParams netWithParams = new NetWithParams(this, url, params, WXStaticItemMsg.class, this);
			if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
				httpRequestList.add(netWithParams.getAsyncHttpClient());
			}
		}
	}

	@Override
	public void getCommentParamsData(Object data, String reason) {
		// Dismisses the dialog created in getData for every reason, before the result is examined.
		dialog.dismiss();
		// Reason strings are matched exactly. "ok" builds the tabs, three failure reasons each
		// show their own toast, and any other value does nothing beyond closing the dialog.
		if ("ok".equals(reason)) {
			// Only the first list entry is shown; a null or empty list leaves the pager without an
			// adapter and shows no message.
			if (((WXStaticItemMsg) data).getList() != null && !((WXStaticItemMsg) data).getList().isEmpty()) {
				fragments.add(new WXStaticOne(((WXStaticItemMsg) data).getList().get(0), picUrl));
				fragments.add(new WXStaticTwo(((WXStaticItemMsg) data).getList().get(0)));
				fragments.add(new WXStaticThree(((WXStaticItemMsg) data).getList().get(0)));
				fragments.add(new WXStiaticFour(((WXStaticItemMsg) data).getList().get(0)));

				// Titles are added in the same order as the fragments: repair report, dispatch,
				// completion and follow-up visit.
				strings.add("报修信息");
				strings.add("派工信息");
				strings.add("完工信息");
				strings.add("回访信息");
				mPagertitleWxStaticUnitMsg.setIndicatorColor(Color.RED);

				FragmentManager fragmentManager = getSupportFragmentManager();
				adapter = new ViewPagerAdapter(fragmentManager);
				adapter.addDatas(fragments, strings);
				// With four pages, a limit of 4 on each side keeps all of them alive, so switching
				// tabs does not rebuild a fragment's view.
				mViewPagerWxStaticUnitMsg.setOffscreenPageLimit(4);
				mViewPagerWxStaticUnitMsg.setAdapter(adapter);
				mPagertitleWxStaticUnitMsg.setViewPager(mViewPagerWxStaticUnitMsg);
			}
		} else if ("error".equals(reason)) {
			showToast(getString(R.string.no_msg_get));
		} else if ("prase_error".equals(reason)) {
			showToast(getString(R.string.prase_data_error));
		} else if ("fail".equals(reason)) {
			showToast(getString(R.string.net_load_fail));
		}
	}

	/**
	 * Builds a non-cancelable dialog from a layout with its text hidden. After show it sets the
	 * width to 40% of the screen with the height wrapping the content; for example, a 1080 px-wide
	 * display gives 432 px.
	 */
	public Dialog showLoadDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
		TextView mTvDialog = (TextView) view.findViewById(R.id.dialog_text);
		mTvDialog.setVisibility(View.GONE);
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
		AlertDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();

		Window window = dialog.getWindow();
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
		WindowManager.LayoutParams wl = window.getAttributes();  //获取对话框当前的参数值
		wl.width = (int) (d.getWidth() * 0.4);   //宽度设置为屏幕的0.4
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(wl);
		window.setAttributes(wl);
		return dialog;
	}

	@OnClick(R.id.bt_wx_static_unit_msg_back)
	public void onClick() {
		finish();
	}
}
