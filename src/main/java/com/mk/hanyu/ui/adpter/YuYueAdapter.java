/*
 * Turns a list of ShangHu records into list rows that show a picture, name, address, telephone and
 * message. getView looks up the five child views only when it inflates a new row, and keeps them
 * in a ViewHodler tag for reuse. Every call refills all the fields, so a recycled row never keeps
 * data from its previous item. The picture is the first icon URL, loaded with Glide, or a fallback
 * drawable.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.ShangHu;
import com.mk.hanyu.main.R;

import java.util.List;

public class YuYueAdapter extends BaseAdapter {
	private Context context;
	private List<ShangHu> hus;
	public YuYueAdapter(Context context, List<ShangHu> hus) {
		super();
		this.context = context;
		this.hus = hus;

	}

	@Override
	public int getCount() {
		return hus.size();
	}
	@Override
	public Object getItem(int position) {
		return hus.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is fetched on every call, but it is only used when no recycled row is
		// given.
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewHodler hodler = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.kais_item_layout, null);
			hodler = new ViewHodler();
			hodler.tv_title_kais = (TextView) convertView.findViewById(R.id.tv_title_kais);
			hodler.tv_telep_kais = (TextView) convertView.findViewById(R.id.tv_telep_kais);
			hodler.tv_address_kais = (TextView) convertView.findViewById(R.id.tv_address_kais);
			hodler.tv_content_kais = (TextView) convertView.findViewById(R.id.tv_content_kais);
			hodler.iv_pic_kais = (ImageView) convertView.findViewById(R.id.iv_pic_kais);
			convertView.setTag(hodler);
		}else{
			hodler=(ViewHodler) convertView.getTag();
		}
		// Only the first icon URL is used, so each record's array must have at least one element.
		// An empty or null URL shows photo2 at once instead of starting a load.
		if (TextUtils.isEmpty(hus.get(position).getIconUrl()[0])){
			hodler.iv_pic_kais.setImageResource(R.drawable.photo2);
		}else {
			// photo2 also stands in when Glide fails to load the URL.
			Glide.with(context).load(hus.get(position).getIconUrl()[0]).error(R.drawable.photo2).into(hodler.iv_pic_kais);
		}
		hodler.tv_title_kais.setText(hus.get(position).getName());
		hodler.tv_address_kais.setText(hus.get(position).getAddress());
		hodler.tv_telep_kais.setText(hus.get(position).getTelephone());
		hodler.tv_content_kais.setText(hus.get(position).getMessage());
		return convertView;
	}

	/**
	 * Caches the row's child views so that recycled rows skip the findViewById calls.
	 */
	public class ViewHodler {
		ImageView iv_pic_kais;
		TextView tv_title_kais;
		TextView tv_address_kais;
		TextView tv_telep_kais;
		TextView tv_content_kais;
	}
}
