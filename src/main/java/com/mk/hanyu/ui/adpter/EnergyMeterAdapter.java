/*
 * Shows EnergyMeterType entries in list rows. Each getView call reuses or inflates an
 * energy_meter_item view, keeps its six TextViews in a ViewHolder tag, and writes the type, found
 * time, a yes/no trouble flag, charge item, unit price and rate from the item at that position.
 * The constructor keeps the caller's list as it is, so the list must be non-null, and later
 * changes to it appear once the view refreshes.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.EnergyMeterType;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class EnergyMeterAdapter extends BaseAdapter {

	private List<EnergyMeterType> list = new ArrayList<>();
	private Context context;
	private LayoutInflater layoutInflater;

	public EnergyMeterAdapter(Context context, List<EnergyMeterType> list) {
		this.context = context;
		this.list = list;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public EnergyMeterType getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflation and findViewById run only for new rows; recycled rows reuse the holder kept in
		// their tag.
		if (null == convertView) {
			convertView = layoutInflater.inflate(R.layout.energy_meter_item,
					null);
			ViewHolder viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		EnergyMeterType info = getItem(position);
		viewHolder.tv_meter_type.setText(info.getType());
		viewHolder.tv_meter_time_found.setText(info.getTimeFound());
		// Only the exact string "N" shows 否 (no); every other value, null included, shows 是 (yes).
		if ("N".equals(info.getIsTrouble())) {
			viewHolder.tv_is_trouble.setText("否");
		} else {
			viewHolder.tv_is_trouble.setText("是");
		}

		viewHolder.tv_chargeItem.setText(info.getChargeItem());
		viewHolder.tv_unit_price.setText(info.getUnitPrice());
		viewHolder.tv_rate.setText(info.getRate());

		return convertView;
	}

	/**
	 * The lookups run once in the constructor, so each id must exist in energy_meter_item or its
	 * field stays null.
	 */
	class ViewHolder {

		TextView tv_meter_type;
		TextView tv_meter_time_found;
		TextView tv_is_trouble;
		TextView tv_chargeItem;
		TextView tv_unit_price;
		TextView tv_rate;

		public ViewHolder(View v) {
			tv_meter_type = (TextView) v.findViewById(R.id.tv_meter_type);
			tv_meter_time_found = (TextView) v
					.findViewById(R.id.tv_meter_time_found);

			tv_is_trouble = (TextView) v.findViewById(R.id.tv_is_trouble);
			tv_chargeItem = (TextView) v.findViewById(R.id.tv_chargeItem);

			tv_unit_price = (TextView) v.findViewById(R.id.tv_unit_price);

			tv_rate = (TextView) v.findViewById(R.id.tv_rate);
		}
	}

}
