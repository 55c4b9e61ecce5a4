/*
 * Shows a date-range filter for the repair statistics screen inside a drop-down menu and hands the
 * chosen range back to the calling activity. initView reads any beginDate and endDate extras,
 * falling back to TimeUtils defaults. It then builds a filter panel whose two read-only fields
 * each open a bottom wheel dialog. enterClick receives the picked date, writes it into the
 * matching field and undoes a pick that puts the start after the end. The confirm button copies
 * both fields into beginDate and endDate, and changeDatas returns them with result code 100 before
 * finishing.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ChargeItem;
import com.mk.hanyu.entity.ChargeStaticShif;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ChargeStatisMsgAdapter;
import com.mk.hanyu.ui.adpter.MutilListDropDownAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.DropDownMenu;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WXSortbyDateActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener,
		AdapterView.OnItemClickListener, LWheelDialog.LWheelDialogClickListener, MutilListDropDownAdapter.CheckedListener {
	@BindView(R.id.tv_charge_static_msg_back)
	TextView mTvChargeStaticMsgBack;
	@BindView(R.id.charge_static_msg_dropDownMenu)
	DropDownMenu mChargeStaticMsgDropDownMenu;
	/**
	 * Holds the single date panel, matching the one header, 日期 (date).
	 */
	private List<View> popupViews = new ArrayList<>();
	private String headers[] = {"日期"};
	BGARefreshLayout mChargeBgaRefresgLayout;
	LinearLayout spaceView;
	ListView mChargelist;
	Dialog dialog;
	ChargeStatisMsgAdapter mAdapter;
	List<ChargeStaticShif.ListBean> mList = new ArrayList<>();
	RequestParams params;
	String connection;
	/**
	 * The range to return; compareTime reads it as yyyy-MM-dd. It is filled from the extras or the
	 * defaults and overwritten from the two fields on confirm.
	 */
	String beginDate;
	String endDate;
	String itemid;
	/**
	 * Default start and end dates, reused when a pick is rejected or the panel is cancelled.
	 */
	String pdate;
	String ldate;
	ChargeItem chargeItem;

	private EditText et_rent_min;
	private EditText et_rent_max;
	private TextView tv_rent_ok;
	private TextView tv_rent_cancle;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_charge_static_msg;
	}

	@Override
	protected void afterInstanceView() {
		connection = new PublicConnection(this).getConnection();
		initView();

	}

	@Override
	protected void loadDataFirst() {

	}

	@Override
	protected void loadErrorData() {

	}

	@BindView(R.id.tv_title)
	TextView tvTitle;

	private void initView() {
		tvTitle.setText("维修统计");
		beginDate = getIntent().getStringExtra("beginDate");
		endDate = getIntent().getStringExtra("endDate");
		spaceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_size_layout, null);
		et_rent_min = (EditText) spaceView.findViewById(R.id.et_rent_min);
		// Clearing the key listener stops the keyboard from editing the field, so dates arrive
		// only through the wheel dialog and enterClick.
		et_rent_min.setKeyListener(null);
		pdate = TimeUtils.getFirstDate();
		ldate = TimeUtils.getLsatDate();
		// An absent or empty extra falls back to the default start date; the end date is handled
		// the same way below.
		if (TextUtils.isEmpty(beginDate)) {
			beginDate = pdate;
		}
		et_rent_min.setText(beginDate);
		et_rent_min.setHint("开始日期");

		et_rent_max = (EditText) spaceView.findViewById(R.id.et_rent_max);
		et_rent_max.setKeyListener(null);
		et_rent_max.setHint("截至日期");
		if (TextUtils.isEmpty(endDate)) {
			endDate = ldate;
		}
		et_rent_max.setText(endDate);

		tv_rent_ok = (TextView) spaceView.findViewById(R.id.tv_rent_ok);
		tv_rent_cancle = (TextView) spaceView.findViewById(R.id.tv_rent_cancle);
		tv_rent_cancle.setText("取消");
		et_rent_min.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The last argument, 1, comes back as what in enterClick and selects the start
				// field; the end field below passes 2.
				getWheelDialog(WXSortbyDateActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 1);
			}
		});
		et_rent_max.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getWheelDialog(WXSortbyDateActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 2);
			}
		});

		tv_rent_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Cancel closes the menu and restores only the start field and beginDate to pdate.
				// The end field keeps its value, and nothing is returned to the caller.
				mChargeStaticMsgDropDownMenu.closeMenu();
				et_rent_min.setText(pdate);
				beginDate = pdate;

			}
		});
		tv_rent_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reads the values from the fields, so whatever they show at confirm time is what
				// gets returned.
				beginDate = et_rent_min.getText().toString();
				endDate = et_rent_max.getText().toString();
				mChargeStaticMsgDropDownMenu.closeMenu();
				changeDatas();
			}
		});

		popupViews.add(spaceView);
		mChargeBgaRefresgLayout = (BGARefreshLayout) LayoutInflater.from(this).inflate(R.layout.charge_statis_msg_layout, null);
		mChargelist = (ListView) mChargeBgaRefresgLayout.findViewById(R.id.listview_charge_statis_msg);
		mChargelist.setOnItemClickListener(this);
		mChargeBgaRefresgLayout.endLoadingMore();
		mChargeBgaRefresgLayout.endRefreshing();
		BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
		mChargeBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);

		// Passes the headers, the popup panels and the refresh layout to the menu; popupViews must
		// already hold the date panel at this point.
		mChargeStaticMsgDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, mChargeBgaRefresgLayout);

	}

	@OnClick(R.id.tv_charge_static_msg_back)
	public void onClick() {
		finish();
	}

	@Override
	public void getCommentParamsData(Object data, String reason) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	/**
	 * Opens a cancelable wheel dialog anchored to the bottom that reports back to this activity
	 * with the given what code. It then sizes the dialog to the full screen width and half the
	 * screen height, applied after show; for example, a 1080×1920 display gives 1080×960.
	 */
	public Dialog getWheelDialog(Activity context, LWheelDialog.LWheelDialogType type, LWheelView.LWheelViewListener listener, int what) {
		LWheelDialog dialog = new LWheelDialog(context, type, listener, this, what);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialogstyle_vertical);
		dialog.setCancelable(true);
		dialog.show();

		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
		p.height = (int) (d.getHeight() * 0.5);   //高度设置为屏幕的0.5
		p.width = d.getWidth();    //宽度设置为屏幕宽度
		dialog.onWindowAttributesChanged(p);
		window.setAttributes(p);
		return dialog;
	}

	@Override
	public void enterClick(String time, int what) {
		if (what == 1) {
			et_rent_min.setText(time);
		} else {
			et_rent_max.setText(time);
		}
		if (!compareTime(et_rent_min.getText().toString(), et_rent_max.getText().toString())) {
			Toast.makeText(this, "时间选择有误 请重新选择", Toast.LENGTH_SHORT).show();
			if (what == 1) {
				et_rent_min.setText(pdate);
			} else {
				et_rent_max.setText(ldate);
			}
		}
	}

	/**
	 * Returns the range under the same extra names this activity reads on start, with result code
	 * 100, and then closes.
	 */
	private void changeDatas() {
		Intent mIntent = new Intent();
		mIntent.putExtra("beginDate", beginDate);
		mIntent.putExtra("endDate", endDate);
		setResult(100, mIntent);
		finish();
	}

	@Override
	public void checkedListener(String items) {
		itemid = items;
		LogUtil.e("checkedListener: ", itemid);
	}

	/**
	 * Returns true when the start date is on or before the end date, with both parsed as
	 * yyyy-MM-dd. If either string fails to parse, the stack trace is printed and that Calendar
	 * keeps the current instant from getInstance, so that side is compared as now.
	 */
	public static boolean compareTime(String startTime, String endTime) {
		SimpleDateFormat dfhm = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		try {
			c1.setTime(dfhm.parse(startTime));
			c2.setTime(dfhm.parse(endTime));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Equal dates give 0 and count as valid, so a range whose start equals its end is
		// accepted.
		int result = c1.compareTo(c2);

		if (result == 0) {
			return true;
		} else if (result < 0) {
			return true;
		} else {
			return false;
		}
	}
}
