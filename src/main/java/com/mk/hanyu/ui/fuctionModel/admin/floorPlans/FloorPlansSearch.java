/*
 * An activity that lets the user pick a company, a project area, a building, a unit and a floor
 * from five cascading spinners, then opens FloorPlansActivity with the chosen fid, unit and floor.
 * Each level's list comes from a request made through one of five AsyncHttpClicentPost classes.
 * The activity itself receives every response through the matching getNum callback, which fills
 * that level's string list and adapter. A selection on a spinner builds the next URL and starts
 * the next request. isConnecting and the shared mDialog track requests that are in flight. An
 * empty response calls refresh, which clears that level and every level below it.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Building;
import com.mk.hanyu.entity.Company;
import com.mk.hanyu.entity.Project;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClicentPost;
import com.mk.hanyu.net.AsyncHttpClicentPost2;
import com.mk.hanyu.net.AsyncHttpClicentPost3;
import com.mk.hanyu.net.AsyncHttpClicentPost4;
import com.mk.hanyu.net.AsyncHttpClicentPost5;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class FloorPlansSearch extends BaseActivity implements
									AsyncHttpClicentPost.MessageNumListener,OnItemSelectedListener,
									AsyncHttpClicentPost2.MessageNumListener2,AsyncHttpClicentPost4.MessageNumListener4,
        							AsyncHttpClicentPost3.MessageNumListener3,View.OnClickListener,AsyncHttpClicentPost5.MessageNumListener5{
	
	@BindView(R.id.tv_floor_plans_search_back)
	TextView tvFloorPlansSearchBack;
	
	/**
	 * Spinner0 through mSpinner4 hold the company, project, building, unit and floor levels, in
	 * that order.
	 */
	@BindView(R.id.Spinner0)Spinner Spinner0;
	@BindView(R.id.Spinner1)Spinner Spinner1;
	@BindView(R.id.Spinner2)Spinner Spinner2;
	@BindView(R.id.Spinner3)Spinner Spinner3;
	@BindView(R.id.Spinner4)Spinner mSpinner4;

	
	@BindView(R.id.btn_floor_search_next)Button btnFloorSearchNext;
	ArrayAdapter<String> arrayAdapter1;
    ArrayAdapter<String> arrayAdapter2;
    ArrayAdapter<String> arrayAdapter3;
    ArrayAdapter<String> arrayAdapter4;
    ArrayAdapter<String> arrayAdapter5;
	/**
	 * companies, projectlist and buildinglist hold entities in the same order as the strings
	 * shown, so a spinner position indexes straight into them. projectlist and buildinglist stay
	 * null until their first non-empty response.
	 */
	List<Company> companies = new ArrayList<>();
    List<Project> projectlist = null;
    List<Building> buildinglist = null;
    List<String> unitlist = new ArrayList<>();
    List<String> floorlist = new ArrayList<>();
    
    /**
     * These are the current selections; the next button needs fid, unit and floor to be non-null,
     * and refresh sets them back to null.
     */
    String areaid=null,fid=null,unit=null,floor=null;
    String formid;
    String connection;
    String uid;
	/**
	 * Set to true when a request starts and to false in each getNum callback; while it is true the
	 * next button only shows a toast.
	 */
	private boolean isConnecting = false;
	/**
	 * These are the lists the adapters display; refresh clears them in place and then notifies the
	 * adapters.
	 */
	List<String> companiesStringList=new ArrayList<String>();
	List<String> projectStringList=new ArrayList<String>();
	List<String> buildingStringList=new ArrayList<String>();
	List<String> unitStringList=new ArrayList<String>();
	List<String> floorStringList=new ArrayList<String>();
	 /**
	  * Created in getDataF only when a connection is configured; the later request methods show
	  * and query this same instance.
	  */
	 Dialog mDialog;


	@Override
	protected int getLayoutResID() {
		return R.layout.activity_floor_plans_search;
	}

	@Override
	protected void afterInstanceView() {
		 // uid is read from the "setting" preferences and is appended to the company and area
		 // request URLs.
		 SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
		 uid = sp.getString("uid", null);
		btnFloorSearchNext.setOnClickListener(this);
		tvFloorPlansSearchBack.setOnClickListener(this);
		// The base URL can be null, in which case getDataF only shows a toast and makes no
		// request.
		connection =new PublicConnection(this).getConnection();
	}

	@Override
	protected void loadDataFirst() {

        getDataF();

	}
	@Override
	protected void loadErrorData() {
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_floor_plans_search_back://返回键
			 finish();
			break;
		case R.id.btn_floor_search_next:
				// Only null counts as "not chosen". A unit or floor of "无" was changed to "" when
				// it was selected, so it still passes this check.
				if(fid!=null&&unit!=null&&floor!=null){
					if(!isConnecting){
					   Intent intent = new Intent(FloorPlansSearch.this, FloorPlansActivity.class);
					   intent.putExtra("fid", fid);
					   intent.putExtra("unit", unit);
					   intent.putExtra("floor", floor);
					   startActivity(intent);
					}else {
						Toast.makeText(FloorPlansSearch.this, "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(FloorPlansSearch.this, "请选择房产", Toast.LENGTH_SHORT).show();;
				}
			break;
		}
	}
	public void getDataF(){
		if (connection == null) {
			showToast(getString(R.string.please_set_net_frist));
		} else {
			// Starts the chain by fetching the company list; the reply arrives in getNum.
			String url1=connection+"/APPWY/appPublicList?uid="+uid;
			isConnecting=true;
			 mDialog= new LoadingProgressDialog(this).showLoadDialog();
			AsyncHttpClicentPost http=new AsyncHttpClicentPost(this, FloorPlansSearch.this, url1);
			if (http != null && http.getAsyncHttpClient() != null) {
				// Each client is kept in httpRequestList, alongside the clients of the later
				// requests.
				httpRequestList.add(http.getAsyncHttpClient());
			}
		}
		// The listener is attached even when no request was made; with no adapter set, Spinner0
		// has nothing to select.
		Spinner0.setClickable(true);
        Spinner0.setOnItemSelectedListener(this);
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		
		// position matches companies because getNum builds companiesStringList from the same list,
		// in the same order.
		Company data = companies.get(position);
        formid = data.getId();
        String url2=connection+"/APPWY/appAreaList?formid="+formid+"&uid="+uid;

        isConnecting=true;
		mDialog.show();
        AsyncHttpClicentPost2 http=new AsyncHttpClicentPost2(this, FloorPlansSearch.this, url2);
		if (http != null && http.getAsyncHttpClient() != null) {
			httpRequestList.add(http.getAsyncHttpClient());
		}
        
        // Each lower listener is installed only inside the handler of the level above, and is
        // replaced each time that level changes. The five choices therefore run top to bottom, and
        // each request uses the ids chosen above it.
        Spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Project data = projectlist.get(position);
				areaid= data.getId();
				// The building request takes only areaid; no uid is added.
				String url3=connection+"/APPWY/appFloorinfoList?areaid="+areaid;
				loadBuildings(url3);
				Spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position,long id) {
						Building data =buildinglist.get(position);
						fid= data.getId();
						String url4=connection+"/APPWY/appRoomUnitList?fid="+fid;
						loadUnits(url4);
						Spinner3.setOnItemSelectedListener(new OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parent,
									View view, int position, long id) {

								// The placeholder "无" becomes an empty string before it goes into
								// the URL. For example, choosing "无" with fid 12 gives
								// "...appRoomRfloorList?fid=12&unit=".
								unit=unitlist.get(position);
								if (unit.equals("无")) {
									unit = "";
								}
								String url5=connection+"/APPWY/appRoomRfloorList?fid="+fid+"&unit="+unit;
								loadFloors(url5);
								mSpinner4.setOnItemSelectedListener(new OnItemSelectedListener() {
									@Override
									public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
										// The same "无" to empty-string mapping as for unit; the
										// result is what gets passed on as the "floor" extra.
										floor = floorlist.get(position);
										if (floor.equals("无")) {
											floor = "";
										}
									}
									@Override
									public void onNothingSelected(AdapterView<?> parent) {

									}
								});



							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
								
							}
						});
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
				
					}
				});
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
       

		
	}

	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	/**
	 * 获取楼层信息
	 */
	private void loadFloors(String url5) {
		isConnecting=true;
        // If the dialog is already open from a request still in flight, it is not shown a second
        // time.
        if (!mDialog.isShowing()) {
        	mDialog.show();
		}
		AsyncHttpClicentPost5 http=new AsyncHttpClicentPost5(this,FloorPlansSearch.this,url5);
		if (http != null && http.getAsyncHttpClient() != null) {
			httpRequestList.add(http.getAsyncHttpClient());
		}
	}
	
	/**
	 * 获取单元信息
	 */
	private void loadUnits(String url4) {
		 isConnecting=true;
        if (!mDialog.isShowing()) {
        	mDialog.show();
		}
			AsyncHttpClicentPost4 http=new AsyncHttpClicentPost4(this,FloorPlansSearch.this,url4);
			if (http != null && http.getAsyncHttpClient() != null) {
				httpRequestList.add(http.getAsyncHttpClient());
			}
	}

	/**
	 * 获取楼栋信息
	 */
	private void loadBuildings(String url3) {

		 isConnecting=true;
        if (!mDialog.isShowing()) {
        	mDialog.show();
		}
		AsyncHttpClicentPost3 http=new AsyncHttpClicentPost3(this,FloorPlansSearch.this,url3);
		if (http != null && http.getAsyncHttpClient() != null) {
			httpRequestList.add(http.getAsyncHttpClient());
		}
	}
	
	@Override
	public void getNum(List<Company> list) {
		isConnecting=false;
		// The display list is cleared first, so a new response replaces the old entries instead of
		// adding to them.
		if (companiesStringList.size()>0) {
			companiesStringList.clear();
		}
		if(list!=null&&!list.isEmpty()){
		companies=list;
		for(Company b:list){
			companiesStringList.add(b.getFullName());
		}
		// On success the dialog stays open. Within this chain it is closed only by an empty
		// response or after the floor list arrives in getNum5.
		arrayAdapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item ,companiesStringList);
		arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
		Spinner0.setAdapter(arrayAdapter1);
		}else {
			if (companies!=null) {
				companies.clear();
			}
			// An empty or null company list clears all five levels.
			refresh(6);
            mDialog.dismiss();
		}
	}

		@Override
		public void getNum2(List<Project> list) {
			 isConnecting=false;
				if (projectStringList.size()>0) {
					projectStringList.clear();
				}
			if(list!=null&&!list.isEmpty()){
				projectlist=list;
			for(Project r:list){
    			projectStringList.add(r.getIname());
           }
			arrayAdapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item ,projectStringList);
		    arrayAdapter2.setDropDownViewResource(R.layout.drop_down_item);
		    Spinner1.setAdapter(arrayAdapter2); 
		    Spinner1.setClickable(true);
			}else {
				if (projectlist!=null) {
					projectlist.clear();
				}
				// With no projects, the project level and everything below it are cleared; the
				// company list is left as it is.
				refresh(5);
                mDialog.dismiss();
			} 
		}

		@Override
		public void getNum3(List<Building> list) {
			 isConnecting=false;
				if (buildingStringList.size()>0) {
					buildingStringList.clear();
				}
			if(list!=null&&!list.isEmpty()){
				buildinglist=list;
			for(Building s:list){
    			buildingStringList.add(s.getIname());
          }
			arrayAdapter3 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item , buildingStringList);
		    arrayAdapter3.setDropDownViewResource(R.layout.drop_down_item);
		    Spinner2.setAdapter(arrayAdapter3); 
		    Spinner2.setClickable(true);
			}else {
				if (buildinglist!=null) {
					buildinglist.clear();
				}
				// With no buildings, the building, unit and floor levels are cleared.
				refresh(4);
                mDialog.dismiss();
			} 
		}

		@Override
		public void getNum4(List<String> list) {
			 isConnecting=false;
		     if (unitStringList.size()>0) {
				unitStringList.clear();
			}
			if(list!=null&&!list.isEmpty()){
				// The response list itself becomes both unitStringList and unitlist, so they are
				// one object; clearing one in refresh also empties the other.
				unitStringList=list;
				unitlist=list;
				arrayAdapter4 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item ,unitStringList);
				arrayAdapter4.setDropDownViewResource(R.layout.drop_down_item);
				Spinner3.setAdapter(arrayAdapter4);
				Spinner3.setClickable(true);
			}else {
				if (unitlist!=null) {
					unitlist.clear();
				}
				refresh(3);
               mDialog.dismiss();
			} 
			
		}
		@Override
		public void getNum5(List<String> list) {
			isConnecting=false;
			if (floorStringList.size()>0) {
				floorStringList.clear();
			}
			if(list!=null&&!list.isEmpty()){
				floorlist=list;
				// floorlist and floorStringList also end up as one shared list.
				floorStringList = list;
				arrayAdapter5 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item ,floorStringList);
				arrayAdapter5.setDropDownViewResource(R.layout.drop_down_item);
				mSpinner4.setAdapter(arrayAdapter5);
				mSpinner4.setClickable(true);
			}else {
				if (floorlist!=null) {
					floorlist.clear();
				}
				refresh(2);
			}
			// Unlike the earlier callbacks, this one always closes the dialog, because the floor
			// request is the last in the chain.
			mDialog.dismiss();

		}
		/**
		 * Each type clears its own level and every level below it, resets the selections that
		 * depend on them and notifies the adapters. Types run from 6 for companies down to 2 for
		 * floors, and 1 behaves like 2. For example, refresh(4) empties the building, unit and
		 * floor lists and nulls fid, unit and floor. formid and areaid are never reset here.
		 */
		public void refresh(int type){
			switch (type) {
			case 1:
			case 2:
				floor=null;
				if (floorStringList.size()>0) {
					floorStringList.clear();
				}
				if (arrayAdapter5!=null) {
					// notifyDataSetChanged is needed because the adapter shows the same list
					// object that was just cleared in place; without it the spinner keeps showing
					// the old entries.
					arrayAdapter5.notifyDataSetChanged();
				}
			    break;
			case 3:
				unit=null;
				floor=null;
				if (unitStringList.size()>0) {
					unitStringList.clear();
				}
				if (floorStringList.size()>0) {
					floorStringList.clear();
				}
				if (arrayAdapter4!=null) {
					arrayAdapter4.notifyDataSetChanged();
				}
				if (arrayAdapter5!=null) {
					arrayAdapter5.notifyDataSetChanged();
				}
				break;
			case 4:
				fid=null;
				unit=null;
				floor=null;
				if (buildingStringList.size()>0) {
					buildingStringList.clear();
				}
				if (unitStringList.size()>0) {
					unitStringList.clear();
				}
				if (floorStringList.size()>0) {
					floorStringList.clear();
				}
				if (arrayAdapter3!=null) {
					arrayAdapter3.notifyDataSetChanged();
				}
				if (arrayAdapter4!=null) {
					arrayAdapter4.notifyDataSetChanged();
				}
				if (arrayAdapter5!=null) {
					arrayAdapter5.notifyDataSetChanged();
				}
				break;
			case 5:
				fid=null;
				unit=null;
				floor=null;
				if (projectStringList.size()>0) {
					projectStringList.clear();
				}
				if (buildingStringList.size()>0) {
					buildingStringList.clear();
				}
				if (unitStringList.size()>0) {
					unitStringList.clear();
				}
				if (floorStringList.size()>0) {
					floorStringList.clear();
				}
				if (arrayAdapter2!=null) {
					arrayAdapter2.notifyDataSetChanged();
				}
				if (arrayAdapter3!=null) {
					arrayAdapter3.notifyDataSetChanged();
				}
				if (arrayAdapter4!=null) {
					arrayAdapter4.notifyDataSetChanged();
				}
				if (arrayAdapter5!=null) {
					arrayAdapter5.notifyDataSetChanged();
				}
				break;
				
			case 6:
				fid=null;
				unit=null;
				floor=null;
				if (companiesStringList.size()>0) {
					companiesStringList.clear();
				}
				if (projectStringList.size()>0) {
					projectStringList.clear();
				}
				if (buildingStringList.size()>0) {
					buildingStringList.clear();
				}
				if (unitStringList.size()>0) {
					unitStringList.clear();
				}
				if (floorStringList.size()>0) {
					floorStringList.clear();
				}
				if (arrayAdapter1!=null) {
					arrayAdapter1.notifyDataSetChanged();
				}
				
				if (arrayAdapter2!=null) {
					arrayAdapter2.notifyDataSetChanged();
				}
				if (arrayAdapter3!=null) {
					arrayAdapter3.notifyDataSetChanged();
				}
				if (arrayAdapter4!=null) {
					arrayAdapter4.notifyDataSetChanged();
				}
				if (arrayAdapter5!=null) {
					arrayAdapter5.notifyDataSetChanged();
				}
				break;
				
			// Any other type changes nothing.
			default:
				break;
			}
		}
}
