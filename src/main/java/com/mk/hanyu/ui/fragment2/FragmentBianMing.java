/*
 * Shows the merchant kinds as a grid of logos and names, fetched once when the view is created.
 * getData builds the URL from the saved connection and starts an ApiBM request. Its getBianMing
 * callback hides the progress bar and, on an ok result with a list, attaches ImageTextAdapter and
 * the click listener. Tapping a cell opens BianMSellerActivity with that kind in the
 * "broadGeading" extra.
 */
package com.mk.hanyu.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.BianMing;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiBM;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class FragmentBianMing extends Fragment implements ApiBM.BianMingListener, AdapterView.OnItemClickListener {
	GridView gv_bianming_service;
	ImageTextAdapter adapter;
	ProgressBar pb_bianM_service;
	public FragmentBianMing() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bianming_service,container,false);
		initial(view);
		// initial must look up the views first, because getData shows the progress bar.
		getData();
		return view;
	}

	private void getData() {
		String connection = new PublicConnection(getActivity()).getConnection();
		// Only null is checked here; an empty string would still be used to build the URL.
		if (connection == null) {
			Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
		}else {
			String bianMingUrl = connection + "/APPWY/appSelectBroadGeading";
			pb_bianM_service.setVisibility(View.VISIBLE);
			new ApiBM(bianMingUrl,getActivity(),this);
		}
	}

	@Override
	public void getBianMing(List<BianMing> list, String state) {
		// The bar is hidden for every state, so a failed load leaves an empty grid with no
		// message.
		pb_bianM_service.setVisibility(View.INVISIBLE);
		if ("ok".equals(state)) {
			if (list != null) {
				// The adapter keeps the list it was built with; a later callback with a new list
				// does not replace it.
				if (adapter == null) {
					adapter = new ImageTextAdapter(list);
				}
				adapter.notifyDataSetChanged();
				gv_bianming_service.setAdapter(adapter);
				gv_bianming_service.setOnItemClickListener(this);//gridview条目的点击事件
			}
		}else if ("prase_error".equals(state)) {

		}else if ("fail".equals(state)) {

		}
	}

	/**
	 * 初始化控件
	 * @param view
	 */
	private void initial(View view) {
		gv_bianming_service = (GridView) view.findViewById(R.id.gv_bianming_service);
		pb_bianM_service = (ProgressBar) view.findViewById(R.id.pb_bianM_service);
	}
	/**
	 * 获取屏幕的宽度
	 * @return
	 */
	public int mGetScreenWidth(){
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width in pixels of the default display, used to size each grid image.
		return dm.widthPixels;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The kind's name is passed on as the key the seller screen sends with its requests.
		String broadGeading = adapter.getItem(position).getBroadGeading();
		Intent intent = new Intent(getActivity(), BianMSellerActivity.class);
		intent.putExtra("broadGeading", broadGeading);
		startActivity(intent);
	}
	private class ImageTextAdapter extends BaseAdapter{
		private List<BianMing> mings = new ArrayList<BianMing>();
		public ImageTextAdapter(List<BianMing> list) {
			mings = list;
		}
		@Override
		public int getCount() {
			return mings.size();
		}

		@Override
		public BianMing getItem(int position) {
			return mings.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			if (view == null) {
				view = getActivity().getLayoutInflater().inflate(R.layout.bianm_item, null);
				ViewHodler hodler = new ViewHodler(view);
				view.setTag(hodler);
			}
				ViewHodler hodler = (ViewHodler) view.getTag();
				// An empty logo shows the default image; otherwise Glide loads the logo and falls
				// back to the same image on error.
				if (TextUtils.isEmpty(mings.get(position).getLogo())) {
					hodler.iv_bianm.setImageResource(R.drawable.photo2);
				}else {
                    Glide.with(getActivity()).load(mings.get(position).getLogo()).error(R.drawable.photo2).into(hodler.iv_bianm);
				}
				// An empty name shows the same placeholder text the seller screen uses for an
				// unknown kind.
				if (TextUtils.isEmpty(mings.get(position).getBroadGeading())) {
					hodler.tv_bianm_item.setText("未知资源");
				}else {
					hodler.tv_bianm_item.setText(mings.get(position).getBroadGeading());
				}

			return view;
		}
		class ViewHodler{
			ImageView iv_bianm;
			TextView tv_bianm_item;
			/**
			 * Each new cell sizes its image to a square a fifth of the screen width minus 20
			 * pixels; for example, 1080 pixels gives 1080/5-20 = 196. The layout params are edited
			 * in place, before the cell is first laid out.
			 */
			public ViewHodler(View view) {
				iv_bianm= (ImageView) view.findViewById(R.id.iv_bianm);
				tv_bianm_item= (TextView) view.findViewById(R.id.tv_bianm);

				//获得Image的布局参数
				ViewGroup.LayoutParams par = iv_bianm.getLayoutParams();

				//设置宽高为屏幕宽度的1/5减20
				par.height = par.width =mGetScreenWidth()/5-20 ;
			}

		}

	}
}
