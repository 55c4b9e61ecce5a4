/*
 * Shows the signed-in user's shopping cart in a pull-to-refresh list and lets the user edit
 * quantities, delete goods and go to checkout. getData starts an AsyncShopCarMsg request using the
 * uid stored in "setting" preferences. The result arrives in getShop, which refills the shared
 * list, creates ShopCarAdapter on the first load and wires its callbacks through adapterListener.
 * The adapter reports checked goods, totals, edit state and deletions back through those
 * callbacks. Deletions and quantity changes are sent with AsyncHttpShopToCar. The loading dialog
 * from loadDataFirst and the base URL from afterInstanceView must both exist before any request is
 * built or shown.
 */
package com.mk.hanyu.ui.fragment4.shopcar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ShopCarCountChange;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpShopToCar;
import com.mk.hanyu.net.AsyncShopCarMsg;
import com.mk.hanyu.ui.adpter.ShopCarAdapter;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.IsLogined;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.view.DividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCarActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncShopCarMsg.ShopListener {

	@BindView(R.id.tv_shop_car_back)
	TextView                   mTvShopCarBack;
	@BindView(R.id.shopcar_bga_refresg_layout)
	BGARefreshLayout           mShopcarBgaRefresgLayout;
	@BindView(R.id.tv_edit_all)
	TextView                   mTvEditAll;
	@BindView(R.id.recycler_shopcar)
	RecyclerView               mRecyclerShopcar;
	@BindView(R.id.shopcar_cb_select_all)
	CheckBox                   mShopcarCbSelectAll;
	@BindView(R.id.shopcar_tv_totalPrice)
	TextView                   mShopcarTvTotalPrice;
	@BindView(R.id.shopcar_tv_totalCount_jiesuan)
	TextView                   mShopcarTvTotalCountJiesuan;
	@BindView(R.id.shopcar_ll_normal_all_state)
	LinearLayout               mShopcarLlNormalAllState;
	@BindView(R.id.shopcar_tv_delete_all)
	TextView                   mShopcarTvDeleteAll;
	@BindView(R.id.shopcar_ll_editing_all_state)
	LinearLayout               mShopcarLlEditingAllState;
	@BindView(R.id.shopcar_foot)
	RelativeLayout             mShopcarFoot;
	@BindView(R.id.shopcar_is_empty)
	RelativeLayout             mShopcarIsEmpty;
	@BindView(R.id.activity_shop_car)
	RelativeLayout             mActivityShopCar;
	@BindView(R.id.bt_shopcar_goto_shop)
	Button                     mBtGotoShop;
	/**
	 * Both the edit toggle and changeFootShowDeleteView compare or write these exact texts on
	 * mTvEditAll. If the constants and those literals drift apart, the toggle picks the wrong
	 * direction.
	 */
	public static final String EDITING                 = "编辑";
	public static final String FINISH_EDITING          = "完成";

	/**
	 * This is the same instance handed to ShopCarAdapter. getShop clears and refills it in place,
	 * so the adapter sees new data without being recreated.
	 */
	List<ShopCarEntity> list = new ArrayList<>();
	/**
	 * The shared loading dialog. It is null until loadDataFirst creates it, and every request path
	 * shows or dismisses it.
	 */
	Dialog dialog;
	ShopCarAdapter adapter;
	String        connection;
	AsyncHttpShopToCar asyncHttpShopToCar;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_shop_car;
	}

	@Override
	protected void afterInstanceView() {
		// Base URL prefix for every request URL built below. It must be set before getData runs.
		connection = new PublicConnection(this).getConnection();
		initBGA();
		initRecyclerView();
		initView();
	}

	@Override
	protected void loadDataFirst() {
		dialog = new LoadingProgressDialog(this).showLoadDialog();
		dialog.show();
		getData();
	}

	@Override
	protected void loadErrorData() {

	}

	/**
	 * Several of these handlers call adapter, which is created only in getShop after the first
	 * successful load.
	 */
	private void initView() {
		mTvShopCarBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopCarActivity.this.finish();
			}
		});
		mBtGotoShop.setOnClickListener(mClickListener);
		mTvEditAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view instanceof TextView) {
					TextView tv = (TextView) view;
					// The current label decides the direction. Leaving edit mode also sends any
					// quantity changes collected by the adapter to the server through
					// goToChangeCount.
					if (EDITING.equals(tv.getText())) {
						adapter.setupEditingAll(true);
						tv.setText(FINISH_EDITING);
						changeFootShowDeleteView(true);
					} else {
						adapter.setupEditingAll(false);
						tv.setText(EDITING);
						changeFootShowDeleteView(false);
						goToChangeCount();
					}
				}
			}
		});
		mShopcarTvDeleteAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Asks for confirmation first; the deletion itself is left to adapter.removeGoods
				// when the positive button is pressed.
				MaterialDialog.Builder builder = new MaterialDialog.Builder(ShopCarActivity.this)
						.content("确认要删除该商品吗?")
						.autoDismiss(true)
						.positiveText("确定")
						.negativeText("取消")
						.positiveColorRes(R.color.shop_car_delete_color)
						.negativeColorRes(R.color.black_80)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								adapter.removeGoods();
							}
						})
						.onNegative(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								dialog.dismiss();
							}
						});
				MaterialDialog dialog = builder.build();
				dialog.getWindow().setWindowAnimations(-1);
				dialog.show();
			}
		});

		mShopcarCbSelectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view instanceof CheckBox) {
					CheckBox checkBox = (CheckBox) view;
					// isChecked is read after the click has already toggled the box, so it is the
					// new state that gets applied to every item.
					adapter.setupAllChecked(checkBox.isChecked());
				}
			}
		});

		mShopcarTvTotalCountJiesuan.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View view) {
				// checkedList is filled only by the adapter's checked-change callback. While it is
				// empty, checkout is refused with a toast.
				if (checkedList.size() == 0) {
					Toast.makeText(ShopCarActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(ShopCarActivity.this, OrderSubmitAndPayctivity.class);
					Bundle bundle = new Bundle();
					// The order screen receives "which" set to 1 and the checked goods under
					// "checkedList".
					bundle.putSerializable("which", 1);
					bundle.putSerializable("checkedList", (Serializable) checkedList);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Joins the adapter's changed items into two parallel comma-separated lists in the same order.
	 * For example, changes (id 7, count 2) and (id 9, count 1) give ids "7,9" and sizes "2,1", so
	 * the URL ends ?ids=7,9&sizes=2,1&type=add. No request is made when adapter is null or there
	 * are no changes.
	 */
	private void goToChangeCount() {
		if (adapter != null) {
			List<ShopCarCountChange> list = adapter.getChangeList();
			if (list != null && list.size() > 0) {
				String ids    = "";
				String counts = "";
				for (int i = 0; i < adapter.getChangeList().size(); i++) {
					if (i == 0) {
						ids = ids + list.get(i).getId();
						counts = counts + list.get(i).getCount();
					} else {
						ids = ids + "," + list.get(i).getId();
						counts = counts + "," + list.get(i).getCount();
					}
				}
				String url = connection + "/APPWY/AppShoppingCarAddList?ids=" + ids + "&sizes=" + counts + "&type=add";
				dialog.show();
				asyncHttpShopToCar = new AsyncHttpShopToCar(ShopCarActivity.this, new AsyncHttpShopToCar.Listener() {
					@Override
					public void getStatus(String reason) {
						dialog.dismiss();
						// Whatever the status, the reply only closes the loading dialog; the
						// screen is left unchanged.
						if ("success".equals(reason)) {
						}
					}
				}, url);
			}
		}
		// The client of the request held in the field is added to httpRequestList.
		if (asyncHttpShopToCar != null && asyncHttpShopToCar.getAsyncHttpClient() != null) {
			httpRequestList.add(asyncHttpShopToCar.getAsyncHttpClient());
		}
	}

	/**
	 * Called only when getShop first creates the adapter, so each listener is registered once.
	 */
	public void adapterListener() {
		adapter

				.setOnGoodsCheckedChangeListener(new ShopCarAdapter.OnGoodsCheckedChangeListener() {
					//结算监听
					@Override
					public void onGoodsCheckedChange(List<ShopCarEntity> checkedShopList, int totalCount, double totalPrice) {
						// The adapter supplies the totals; checkedList is then replaced by the
						// adapter's own list rather than copied.
						mShopcarTvTotalPrice.setText("" + totalPrice);
						mShopcarTvTotalCountJiesuan.setText(String.format(getString(R.string.jiesuan), "" + totalCount));
						checkedList = checkedShopList;
					}
				});
		adapter.setOnAllCheckedBoxNeedChangeListener(new ShopCarAdapter.OnAllCheckedBoxNeedChangeListener() {
			@Override
			public void onCheckedBoxNeedChange(boolean allParentIsChecked) {
				mShopcarCbSelectAll.setChecked(allParentIsChecked);//全选监听
			}
		});

		adapter.setOnEditingTvChangeListener(new ShopCarAdapter.OnEditingTvChangeListener() {
			@Override
			public void onEditingTvChange(boolean allIsEditing) {//结算显示监听
				changeFootShowDeleteView(allIsEditing);
			}
		});

		adapter.setOnCheckHasGoodsListener(new ShopCarAdapter.OnCheckHasGoodsListener() {
			@Override
			public void onCheckHasGoods(boolean isHasGoods) {
				setupViewsShow(isHasGoods);
			}
		});

		adapter.setOnOneGoodDeleteListener(new ShopCarAdapter.OnOneGoodDeleteListener() {
			@Override
			public void onOneGoodDeleteChange(final int position, String id) {
				dialog.show();
				String url = connection + "/APPWY/AppShoppingCarAddList?type=delete&ids=" + id;
				AsyncHttpShopToCar asyncHttpShopToCar = new AsyncHttpShopToCar(ShopCarActivity.this, new AsyncHttpShopToCar.Listener() {
					@Override
					public void getStatus(String reason) {
						dialog.dismiss();
						if ("success".equals(reason)) {
							List<ShopCarEntity> mList = adapter.getList();
							mList.remove(position);
							if (mList != null && mList.size() > 0) {
								setupViewsShow(true);
							} else {
								setupViewsShow(false);
							}
							adapter.notifyDataSetChanged();
							adapter.dealPrice();
						} else {
							getData();
						}
					}
				}, url);
				if (asyncHttpShopToCar != null && asyncHttpShopToCar.getAsyncHttpClient() != null) {
					httpRequestList.add(asyncHttpShopToCar.getAsyncHttpClient());
				}
			}
		});

		adapter.setOnMultiGoodDeleteListener(new ShopCarAdapter.OnMultiGoodDeleteListener() {
			@Override
			public void onMultiGoodChange(List<Integer> positions, List<String> ids) {
				// Joins the ids with commas; for example, ["3","5"] gives "3,5". Local removal
				// happens only after the server reports success.
				String allIds = "";
				for (int i = 0; i < ids.size(); i++) {
					if (i == 0) {
						allIds = allIds + ids.get(i);
					} else {
						allIds = allIds + "," + ids.get(i);
					}
				}
				String url = connection + "/APPWY/AppShoppingCarAddList?type=delete&ids=" + allIds;
				dialog.show();
				AsyncHttpShopToCar asyncHttpShopToCar = new AsyncHttpShopToCar(ShopCarActivity.this, new AsyncHttpShopToCar.Listener() {
					@Override
					public void getStatus(String reason) {
						dialog.dismiss();
						if ("success".equals(reason)) {
							adapter.removeCheckedGoods();
						} else {
							// A failed delete reloads the cart, so the list again matches the
							// server.
							getData();
						}
					}
				}, url);
				if (asyncHttpShopToCar != null && asyncHttpShopToCar.getAsyncHttpClient() != null) {
					httpRequestList.add(asyncHttpShopToCar.getAsyncHttpClient());
				}
			}
		});
	}

	private void initRecyclerView() {
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mRecyclerShopcar.setLayoutManager(manager);
	}

	private void initBGA() {
		// The activity is the delegate, so a pull-down refresh calls
		// onBGARefreshLayoutBeginRefreshing, which in turn calls getData.
		mShopcarBgaRefresgLayout.setDelegate(this);
		mShopcarBgaRefresgLayout.endLoadingMore();
		BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
		mShopcarBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
	}

	/**
	 * Only a logged-in user with a stored uid starts a request, and its reply comes back through
	 * getShop. When not logged in, the dialog and the refresh indicator are stopped here instead,
	 * because no reply will arrive to stop them.
	 */
	private void getData() {
		if (IsLogined.check(this)) {
			SharedPreferences preferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
			String            id          = preferences.getString("uid", null);
			AsyncShopCarMsg   asyncShopCarMsg = null;
			if (id != null) {
				String url = connection + "/APPWY/AppGetShopCarList?uid=" + id;
				asyncShopCarMsg = new AsyncShopCarMsg(ShopCarActivity.this, url, ShopCarActivity.this);
			}
			if (asyncShopCarMsg != null && asyncShopCarMsg.getAsyncHttpClient() != null) {
				httpRequestList.add(asyncShopCarMsg.getAsyncHttpClient());
			}
		} else {
			if (dialog != null) {
				dialog.dismiss();
			}
			mShopcarBgaRefresgLayout.endRefreshing();
			Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void getShop(List<ShopCarEntity> list, String reason) {
		dialog.dismiss();
		mShopcarBgaRefresgLayout.endRefreshing();
		if ("ok".equals(reason)) {
			if (list != null) {
				setupViewsShow(true);
				changeFootShowDeleteView(false);
				mShopcarCbSelectAll.setChecked(false);
				mShopcarTvTotalPrice.setText("0.00");
				mShopcarTvTotalCountJiesuan.setText("结算（0）");
				if (adapter != null)
					adapter.setupEditingAll(true);
				// After the clear, size() is 0, so addAll at that index replaces the whole
				// contents. For example, 3 old items followed by 5 new ones leave exactly the 5
				// new items.
				if (ShopCarActivity.this.list != null && ShopCarActivity.this.list.size() != 0) {
					ShopCarActivity.this.list.clear();
				}
				ShopCarActivity.this.list.addAll(ShopCarActivity.this.list.size(), list);
				if (adapter == null) {
					adapter = new ShopCarAdapter(ShopCarActivity.this.list, ShopCarActivity.this, ShopCarActivity.this);
					mRecyclerShopcar.setAdapter(adapter);
					mRecyclerShopcar.addItemDecoration(new DividerItemDecoration(ShopCarActivity.this, DividerItemDecoration.VERTICAL_LIST));
					adapterListener();
				}
				adapter.notifyDataSetChanged();
			} else {
				setupViewsShow(false);
			}
		} else if ("error".equals(reason)) {
			setupViewsShow(false);
		} else if ("fail".equals(reason)) {
			setupViewsShow(false);
		} else if ("prase_error".equals(reason)) {
			setupViewsShow(false);
			showToast(getString(R.string.prase_data_error));
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		getData();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Returning false leaves load-more off, because the cart is fetched in a single request.
		return false;
	}

	/**
	 * Switches between the list with its footer and the empty-cart view. The edit label uses
	 * INVISIBLE rather than GONE, so it keeps its space in the header.
	 */
	private void setupViewsShow(boolean isHasGoods) {
		if (isHasGoods) {
			mRecyclerShopcar.setVisibility(View.VISIBLE);
			mShopcarIsEmpty.setVisibility(View.GONE);
			mShopcarFoot.setVisibility(View.VISIBLE);
			mTvEditAll.setVisibility(View.VISIBLE);
		} else {
			mRecyclerShopcar.setVisibility(View.GONE);
			mShopcarIsEmpty.setVisibility(View.VISIBLE);
			mShopcarFoot.setVisibility(View.GONE);
			mTvEditAll.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Writes the same texts as EDITING and FINISH_EDITING. Both footer rows keep their layout
	 * space, because the hidden one is only made INVISIBLE.
	 */
	public void changeFootShowDeleteView(boolean showDeleteView) {
		if (showDeleteView) {
			mTvEditAll.setText("完成");
			mShopcarLlNormalAllState.setVisibility(View.INVISIBLE);
			mShopcarLlEditingAllState.setVisibility(View.VISIBLE);
		} else {
			mTvEditAll.setText("编辑");
			mShopcarLlNormalAllState.setVisibility(View.VISIBLE);
			mShopcarLlEditingAllState.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * The last checked list reported by the adapter, which checkout reads. It is empty until the
	 * first checked-change callback.
	 */
	List<ShopCarEntity> checkedList = new ArrayList<>();

	/**
	 * The go-to-shop button sets result code 1001 before finishing, so the activity that started
	 * this one receives that code.
	 */
	View.OnClickListener mClickListener = new NoDoubleClickListener() {
		@Override
		protected void onNoDoubleClick(View view) {
			setResult(1001);
			finish();
		}
	};
}
