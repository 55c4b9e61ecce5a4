/*
 * Fills list rows for WordAndPic entries with title, text, time, a like icon with its count, and
 * the first picture. The constructor reads the user id from the "setting" preferences and a server
 * base address from PublicConnection. The like handler uses both to build a request URL. A tap
 * flips the entry's checked flag and adjusts its count string in memory, then redraws and asks the
 * server to raise or lower the count. Only entries whose state equals "进行中" get that handler; the
 * others show a toast when tapped.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.WordAndPic;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpZan;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class VListAdapter extends BaseAdapter {
	List<WordAndPic> list=new ArrayList<WordAndPic>();
	
	Context context;

	String uid;

	String connection;

	public VListAdapter(Context context, List<WordAndPic> list) {
		this.context=context;
		this.list=list;

		// Without a context, uid stays null and is sent as the text "null" in like requests.
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("setting",
					Context.MODE_PRIVATE);
			uid = sp.getString("uid", null);
		}

		connection = new PublicConnection(context).getConnection();
		// A null base address only triggers a toast here. Later like URLs would then start with
		// "null".
		if (connection == null) {
			Toast.makeText(context, "请先配置网络参数", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View rowView = null;

		// With a null context no row is built and getView returns null.
		if(context!=null){
			LayoutInflater inflater= LayoutInflater.from(context);
			// Inflation happens only when there is no recycled row. The holder is kept as the
			// row's tag so later calls reuse its looked-up views.
			if(convertView==null){
				convertView=inflater.inflate(R.layout.h_list, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			holder = (ViewHolder) convertView.getTag();
			holder.tv_hlist_title.setText(list.get(position).getAtitle());
			holder.tv_hlist.setText(list.get(position).getWord());
			holder.tv_tijiao_time.setText(list.get(position).getAtime());

			// The icon is set on every bind because a recycled row still shows the previous
			// entry's icon.
			if(list.get(position).isChecked()){
				holder.iv_huodong_zan.setImageResource(R.drawable.icon_zan);
			}else{
				holder.iv_huodong_zan.setImageResource(R.drawable.icon_zan2);
			}

			holder.tv_huodong_zan_num.setText(list.get(position).getApraise());

			 holder.iv_huodong_zan.setTag(holder);

			// The click listener is replaced on every bind, so a recycled row never keeps the
			// previous entry's handler.
			if (list.get(position).getAstate().equals("进行中")) {
				holder.ll_huodong_zan.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						// The icon is looked up inside the tapped layout v, so it belongs to this
						// row.
						ImageView imageView = (ImageView) v.findViewById(R.id.iv_huodong_zan);

						// Example: with count "5" and unchecked, a tap sets checked, stores "6"
						// and calls appUpwardApraise. A second tap stores "5" and calls
						// appDownApraise. The count string must parse as an integer.
						list.get(position).setChecked(!list.get(position).isChecked());
						if (list.get(position).isChecked()) {
							imageView.setImageResource(R.drawable.icon_zan);

							int apraise = Integer.valueOf(list.get(position).getApraise());
							list.get(position).setApraise((apraise+1) + "");

							// Redraws all rows so the new count text appears; the icon set just
							// above is redrawn from the checked flag too.
							VListAdapter.this.notifyDataSetChanged();

							String urlPath = connection + "/APPWY/appUpwardApraise?id="+list.get(position).getId()+"&uid="+uid;
							new AsyncHttpZan().zan(context, urlPath);
						} else {
							imageView.setImageResource(R.drawable.icon_zan2);

							int apraise = Integer.valueOf(list.get(position).getApraise());
							list.get(position).setApraise((apraise-1) + "");

							VListAdapter.this.notifyDataSetChanged();

							String urlPath = connection + "/APPWY/appDownApraise?id="+list.get(position).getId()+"&uid="+uid;
							new AsyncHttpZan().zan(context, urlPath);
						}
					}
				});
			}else{
				holder.ll_huodong_zan.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						Toast.makeText(context, "该活动已结束", Toast.LENGTH_SHORT).show();
					}
				});
			}

            // Shows photo2 when there are no URLs or the first is empty. Otherwise Glide loads the
            // first URL, showing photo2 while loading and on error.
            if (list.get(position).getUrls().length <= 0) {
                holder.iv_hlist.setImageResource(R.drawable.photo2);
            } else {
                if (TextUtils.isEmpty(list.get(position).getUrls()[0])) {
                    holder.iv_hlist.setImageResource(R.drawable.photo2);
                } else {
                    Glide.with(context).load(list.get(position).getUrls()[0]).error(R.drawable.photo2).placeholder(R.drawable.photo2).into(holder.iv_hlist);
                }
            }
			rowView = convertView;
		}
		return rowView;
	}

	/**
	 * Caches the row's child views so getView needs no findViewById calls on reuse.
	 */
	public class ViewHolder {

		TextView tv_huodong_zan_num;

		ImageView iv_huodong_zan;

		ImageView iv_hlist;
		TextView tv_hlist,tv_tijiao_time;
		
		LinearLayout ll_huodong_zan;
		TextView tv_hlist_title;

		public ViewHolder(View convertView) {
			tv_huodong_zan_num = (TextView) convertView.findViewById(R.id.tv_huodong_zan_num);
			iv_huodong_zan = (ImageView) convertView.findViewById(R.id.iv_huodong_zan);
			iv_hlist = (ImageView) convertView.findViewById(R.id.iv_hlist);
			tv_hlist = (TextView) convertView.findViewById(R.id.tv_hlist);
			tv_tijiao_time = (TextView) convertView.findViewById(R.id.tv_tijiao_time);
			ll_huodong_zan=(LinearLayout)convertView.findViewById(R.id.ll_huodong_zan);
			tv_hlist_title=(TextView)convertView.findViewById(R.id.tv_hlist_title);
		}

	}

}
