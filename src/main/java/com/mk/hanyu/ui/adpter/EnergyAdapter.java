/*
 * Binds a list of Energy records to rows of an AdapterView. getView inflates energy_items once per
 * recycled row, caches its eight TextViews in a ViewHolder stored as the view's tag, then fills in
 * the address, a paid/owing badge, and the previous and current meter reading, amount and date
 * from the record at that position. The constructor keeps the caller's list as it is, so rows show
 * whatever that list contains when they are drawn.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mk.hanyu.entity.Energy;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class EnergyAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	Context context;
	/**
	 * The constructor replaces this empty list with its argument, so a null argument makes
	 * getCount throw.
	 */
	private List<Energy> list = new ArrayList<Energy>();

	public EnergyAdapter(Context context, List<Energy> list) {
		layoutInflater = LayoutInflater.from(context);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Energy getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they do not stay the same when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Only a fresh row is inflated and given a holder; a recycled convertView already carries
		// its holder in its tag, so the cast below works on both paths.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.energy_items, null);
			ViewHolder viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);

		}
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		Energy info = list.get(position);
		viewHolder.tv_energy_address.setText(info.getAddress());
		// "b".equals tolerates a null mark. Any mark other than "b", null included, shows 欠费
		// (owing) on red, and "b" shows 已缴 (paid) on blue. Both branches set the text and the
		// color, so a recycled row never keeps the previous item's badge.
		if ("b".equals(info.getMark())) {
			viewHolder.tv_energy_state.setText("已缴");
			viewHolder.tv_energy_state.setBackgroundColor(Color.BLUE);
		} else {
			viewHolder.tv_energy_state.setText("欠费");
			viewHolder.tv_energy_state.setBackgroundColor(Color.RED);
		}
		// The first three values go to the "last" views and the next three to the "now" views.
		viewHolder.tv_energy_last_old_meter.setText(info.getFtable());
		viewHolder.tv_energy_last_cost.setText(info.getScount());
		viewHolder.tv_energy_last_time.setText(info.getFdate());

		viewHolder.tv_energy_now_old_meter.setText(info.getBtable());
		viewHolder.tv_energy_now_cost.setText(info.getBcount());
		viewHolder.tv_energy_now_time.setText(info.getEdate());

		return convertView;
	}

	/**
	 * Filled once per inflated row, so getView avoids repeated findViewById lookups.
	 */
	public class ViewHolder {
		TextView tv_energy_address;
		TextView tv_energy_state;
		TextView tv_energy_last_old_meter;
		TextView tv_energy_last_cost;
		TextView tv_energy_last_time;
		TextView tv_energy_now_old_meter;
		TextView tv_energy_now_cost;
		TextView tv_energy_now_time;

		public ViewHolder(View view) {
			tv_energy_address = (TextView) view
					.findViewById(R.id.tv_energy_address);
			tv_energy_state = (TextView) view
					.findViewById(R.id.tv_energy_state);
			tv_energy_last_old_meter = (TextView) view
					.findViewById(R.id.tv_energy_last_old_meter);
			tv_energy_last_cost = (TextView) view
					.findViewById(R.id.tv_energy_last_cost);
			tv_energy_last_time = (TextView) view
					.findViewById(R.id.tv_energy_last_time);
			tv_energy_now_old_meter = (TextView) view
					.findViewById(R.id.tv_energy_now_old_meter);
			tv_energy_now_cost = (TextView) view
					.findViewById(R.id.tv_energy_now_cost);
			tv_energy_now_time = (TextView) view
					.findViewById(R.id.tv_energy_now_time);
		}
	}
}
