/*
 * Lets the user tick which app modules are chosen, and saves the choice in an ACache entry whose
 * key arrives as the "cachePath" intent extra. afterInstanceView loads the full module code list,
 * minus five excluded codes, and the saved chosen list, then builds SimpleListAdapter. The
 * adapter's constructor fills the static isSelected map from those two lists. A row click or a
 * checkbox click flips that position in isSelected and calls changeData, which rewrites the cached
 * chosen list at once, so the back button only has to finish with RESULT_OK.
 */
package com.mk.hanyu.ui.fragment1.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ACache;
import com.mk.hanyu.utils.ConstantValue;

import java.util.ArrayList;
import java.util.HashMap;

public class ModelsActivity extends BaseActivity implements View.OnClickListener ,AdapterView.OnItemClickListener{

	@BindView(R.id.tv_model_back) TextView tv_model_back;
	@BindView(R.id.listview_model) ListView listview_model;
	@BindView(R.id.activity_models) LinearLayout mActivityModels;
	SimpleListAdapter adapter;
	ACache mCache;
	/**
	 * Module codes shown as rows, in row order; a row position indexes into this list.
	 */
	ArrayList<String> allModuleIds;
	/**
	 * Codes chosen earlier, read once from the cache; used only to seed isSelected.
	 */
	ArrayList<String> chosenModuleIds;
	String cachePath;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_models;
	}

	@Override
	protected void afterInstanceView() {
		mCache = ACache.get(this);
		cachePath = (String) getIntent().getExtras().get("cachePath");
		ArrayList<String> appModelList = (ArrayList<String>) mCache.getAsObject("appModelList");
		ArrayList<String> appModelListlocal = (ArrayList<String>) mCache.getAsObject(cachePath);
		if (appModelList != null) {
			// These five codes are dropped, so they never appear as rows and cannot be chosen
			// here.
			if (appModelList.contains("28")) {
				appModelList.remove("28");
			}
			if (appModelList.contains("29")) {
				appModelList.remove("29");
			}
			if (appModelList.contains("32")) {
				appModelList.remove("32");
			}
			if (appModelList.contains("34")) {
				appModelList.remove("34");
			}
			if (appModelList.contains("35")) {
				appModelList.remove("35");
			}
			allModuleIds = appModelList;
		}else {
			allModuleIds = new ArrayList<String>();
		}

		if (appModelListlocal != null) {
			chosenModuleIds = appModelListlocal;
		}else {
			chosenModuleIds = new ArrayList<String>();
		}
		tv_model_back.setOnClickListener(this);
		// The adapter constructor reads allModuleIds and chosenModuleIds, so it must be created
		// after both are assigned above.
		adapter = new SimpleListAdapter();
		listview_model.setAdapter(adapter);
		listview_model.setOnItemClickListener(this);
	}

	@Override
	protected void loadDataFirst() {

	}

	@Override
	protected void loadErrorData() {

	}

	@Override
	public void onClick(View arg0) {
		// Back always reports OK, because selections are already written to the cache on each toggle.
		this.setResult(RESULT_OK);
		this.finish();
	}
	//条目点击事件
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
		// Example: with rows ["1","5","9"] and position 1 unchecked, this marks 1 as true and
		// changeData(1, true) appends "5" to the cached list; notifyDataSetChanged then redraws
		// the checkbox.
		if (isSelected.get(position)) {
			isSelected.put(position, false);
			ModelsActivity.setIsSelected(isSelected);
			changeData(position, false);//改变已选择的缓存
		} else {
			isSelected.put(position, true);
			ModelsActivity.setIsSelected(isSelected);
			changeData(position,true);//改变已选择的缓存
		}
		adapter.notifyDataSetChanged();
	}

	//改变已选择的缓存
	private void changeData(int i,boolean isCache) {
		// Reads the cached list fresh on every toggle, so the stored list is the source of truth
		// rather than chosenModuleIds. Adding only when absent keeps the code from being stored
		// twice.
		ArrayList<String> oldAppList = (ArrayList<String>) mCache.getAsObject(cachePath);
		if (oldAppList != null) {
			if (oldAppList.contains(String.valueOf(allModuleIds.get(i)))) {
				if (!isCache) {
					oldAppList.remove(String.valueOf(allModuleIds.get(i)));
				}
			}else {
				if (isCache) {
					oldAppList.add(String.valueOf(allModuleIds.get(i)));
				}
			}
		}else {
			// With no cached list yet, a new one is started holding this code, whatever isCache
			// is.
			oldAppList = new ArrayList<String>();
			oldAppList.add(String.valueOf(allModuleIds.get(i)));
		}
		mCache.remove(cachePath);
		mCache.put(cachePath, oldAppList);
	}
	public class SimpleListAdapter extends BaseAdapter {
		public SimpleListAdapter() {
			// isSelected is static, so each new adapter replaces the map that the activity's click
			// handlers share.
			isSelected = new HashMap<Integer, Boolean>();
			initDate();
		}

		// 初始化isSelected的数据，默认为false，已缓存的为true
		private void initDate() {
			// Every position starts unchecked, then cached codes are marked checked by their
			// position in allModuleIds.
			for (int i = 0; i < allModuleIds.size(); i++) {
				getIsSelected().put(i, false);
			}
			for (int i = 0; i < chosenModuleIds.size(); i++) {
				// indexOf maps each chosen code to its row; for example, chosen ["9"] with rows
				// ["1","5","9"] sets position 2 to true.
				getIsSelected().put(allModuleIds.indexOf(chosenModuleIds.get(i)), true);
			}
		}
		@Override
		public int getCount() {
			return allModuleIds.size();
		}

		@Override
		public String getItem(int position) {
			return allModuleIds.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(ModelsActivity.this).inflate(R.layout.list_item, null);
				ViewHodler hodler = new ViewHodler(convertView);
				convertView.setTag(hodler);
			}
			ViewHodler hodler = (ViewHodler) convertView.getTag();
			// The row's code is parsed as an int and looked up in ConstantValue.appType, and that
			// index picks the icon and title from the parallel appIcons and appTitle arrays; a
			// non-numeric code makes parseInt throw.
			int index = ConstantValue.appType.indexOf(Integer.parseInt(allModuleIds.get(position).trim()));
			if (index >= 0) {
				hodler.imageView_model.setImageResource(ConstantValue.appIcons[index]);
				hodler.textView_model.setText(ConstantValue.appTitle[index]);
			}
			//复选框的事件
			hodler.checkBox_model.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (getIsSelected().get(position)) {
						isSelected.put(position, false);
						ModelsActivity.setIsSelected(isSelected);
						changeData(position, false);//改变已选择的缓存
					} else {
						isSelected.put(position, true);
						ModelsActivity.setIsSelected(isSelected);
						changeData(position,true);//改变已选择的缓存
					}
				}
			});
			// Syncs a recycled row's checkbox to the state stored for this position.
			hodler.checkBox_model.setChecked(getIsSelected().get(position));
			return convertView;
		}

		class ViewHodler{
			ImageView imageView_model;
			TextView textView_model;
			CheckBox checkBox_model;
			LinearLayout ll_model2;
			public ViewHodler(View view) {
				imageView_model = (ImageView) view.findViewById(R.id.imageView_model);
				textView_model = (TextView) view.findViewById(R.id.textView_model);
				checkBox_model = (CheckBox) view.findViewById(R.id.checkBox_model);
				ll_model2 = (LinearLayout) view.findViewById(R.id.ll_model2);
			}
		}
	}

	/**
	 * Shared selection state keyed by row position; it is created by SimpleListAdapter's
	 * constructor and stays null until that adapter exists.
	 */
	private static HashMap<Integer, Boolean> isSelected;
	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	/**
	 * The click handlers pass the same map back, so this reassigns the field to the object it
	 * already holds.
	 */
	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		ModelsActivity.isSelected = isSelected;
	}

}
