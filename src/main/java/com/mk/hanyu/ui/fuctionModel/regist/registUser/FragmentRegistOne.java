/*
 * Drives a six-level cascade of spinners for user registration: company, project, building, unit,
 * floor and room. Each selection builds a query URL from the connection base plus the chosen
 * item's id or value and starts an async request. The matching callback (getNum for companies
 * through getNum6 for rooms) then fills the next spinner's adapter, while a null result calls
 * refresh to blank that level and everything below it. Selections accumulate in userMessage, and
 * isConnecting is set when a request starts and cleared in each callback. The next button hands
 * userMessage to the registered FragmentOneButtonListener once a room id is set and no request is
 * pending.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.Building;
import com.mk.hanyu.entity.Company;
import com.mk.hanyu.entity.Project;
import com.mk.hanyu.entity.Room;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClicentPost;
import com.mk.hanyu.net.AsyncHttpClicentPost.MessageNumListener;
import com.mk.hanyu.net.AsyncHttpClicentPost2;
import com.mk.hanyu.net.AsyncHttpClicentPost2.MessageNumListener2;
import com.mk.hanyu.net.AsyncHttpClicentPost3;
import com.mk.hanyu.net.AsyncHttpClicentPost3.MessageNumListener3;
import com.mk.hanyu.net.AsyncHttpClicentPost4;
import com.mk.hanyu.net.AsyncHttpClicentPost4.MessageNumListener4;
import com.mk.hanyu.net.AsyncHttpClicentPost5;
import com.mk.hanyu.net.AsyncHttpClicentPost5.MessageNumListener5;
import com.mk.hanyu.net.AsyncHttpClicentPost6;
import com.mk.hanyu.net.AsyncHttpClicentPost6.MessageNumListener6;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener, as the company-spinner listener and as the receiver for all
 * six request callbacks; the deeper spinners use anonymous listeners.
 */
public class FragmentRegistOne extends BaseFragment implements View.OnClickListener,
		OnItemSelectedListener,MessageNumListener,MessageNumListener2,MessageNumListener3,MessageNumListener4,MessageNumListener5, MessageNumListener6 {

	@BindView(R.id.Spinner00)
	Spinner spinner00;
	@BindView(R.id.Spinner01)
	Spinner spinner01;
	@BindView(R.id.Spinner02)
	Spinner spinner02;
	@BindView(R.id.Spinner03)
	Spinner spinner03;
	@BindView(R.id.Spinner04)
	Spinner spinner04;
	@BindView(R.id.Spinner05)
	Spinner spinner05;
	@BindView(R.id.btn_next)
	Button btn_next;
	
	/**
	 * Kept in the same order as companiesStringList, so one spinner position indexes both; the
	 * same pairing holds for projects, buildings and rooms.
	 */
	List<Company> companies=new ArrayList<Company>();
    /**
     * Null until the first successful response for its level; the spinner handlers index into
     * these, so a level can be picked only after its callback has run.
     */
    List<Project> projectlist=null;
    List<Building> buildinglist=null;
    List<String> unitlist=null;
    List<String> floorlist=null;
    List<Room> roomlist=new ArrayList<Room>();
	List<String> companiesStringList =new ArrayList<String>();
    List<String> projectStringList =new ArrayList<String>();
    List<String> buildingStringList =new ArrayList<String>();
    List<String> unitStringList =new ArrayList<String>();
    List<String> floorStringList =new ArrayList<String>();
    List<String> roomStringList =new ArrayList<String>();


    /**
     * Base URL from PublicConnection; every request appends an /APPWY path to it, so it must be
     * non-null before any selection builds a URL.
     */
    String connection;
    String formid;
    String areaId=null;
    String fid=null;
    String unit=null;
    
    ArrayAdapter<String> companyAdapter;
	ArrayAdapter<String> projectAdapter;
	ArrayAdapter<String> buildingAdapter;
	ArrayAdapter<String> unitAdapter;
	ArrayAdapter<String> floorAdapter;
	ArrayAdapter<String> roomAdapter;
    
	/**
	 * True from the start of a request until its callback runs; onClick refuses to continue while
	 * it is set.
	 */
	private boolean isConnecting = false;
	
	//个人信息引用
	UserMessage userMessage=new UserMessage(null, null, null, null, null, null, null, null, null, null, null, null, null, null);


	/**
	 * Must be called before the user can press next with a room chosen, because onClick calls the
	 * listener without a null check.
	 */
	public void setListener(FragmentOneButtonListener listener) {
		this.fragmentOneButtonListener = listener;
	}

	public boolean getIsConnecting() {
		return isConnecting;
	}

	/**
	 * Receives the Bundle that carries userMessage under the key "key".
	 */
	public interface FragmentOneButtonListener {
		public void onRoomChosen(Bundle date);
	}

	public FragmentOneButtonListener fragmentOneButtonListener = null;




	@Override
	public void fetchData() {

	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fg_infor_home;
	}

	@Override
	protected void afterInstanceView() {

	}

	@Override
	protected void loadDataFirst() {
		initial();
	}

	@Override
	protected void loadErrorData() {

	}

	/**
	 * Wires the next button, then fetches the company list unless the network type is NET_ERROR or
	 * no connection is configured; in either of those cases only a toast is shown and the company
	 * spinner stays empty. It dereferences btn_next and spinner00, so the views must already be
	 * bound.
	 */
	private void initial() {
		btn_next.setOnClickListener(this);
		if (netType != NetType.NET_ERROR) {
			connection = new PublicConnection(getActivity()).getConnection();
			if (connection == null) {
				Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
			}
			else{
			String url=connection+"/APPWY/appPublicList";
            LogUtil.d("regist_url0", url);
			isConnecting = true;
			AsyncHttpClicentPost companyRequest = new AsyncHttpClicentPost(this,
					getActivity(), url);
			// Only a non-null client is recorded in httpRequestList, the same list the load
			// helpers below add to.
			if (companyRequest != null && companyRequest.getAsyncHttpClient() != null) {
				httpRequestList.add(companyRequest.getAsyncHttpClient());
			}
			}
		} 
		else{
			showToast(getString(R.string.global_net_error));
		}
		
		spinner00.setClickable(true);
        spinner00.setOnItemSelectedListener(this);
        
        
	}
	/**
	 * Three outcomes, checked in order. With no room chosen yet (roomid null, which refresh also
	 * restores), the user gets a prompt. Otherwise, with no request pending, userMessage goes to
	 * the listener. Otherwise a wait-for-loading toast is shown.
	 */
	@Override
	public void onClick(View v) {
		if(userMessage.getRoomid()==null){
			Toast.makeText(getActivity(), "请选择房产", Toast.LENGTH_SHORT).show();
		}else if(isConnecting==false){
			Bundle bundle = new Bundle();
			bundle.putSerializable("key", userMessage);//userMessage 实体类对象
			fragmentOneButtonListener.onRoomChosen(bundle);
		}
		else{
			Toast.makeText(getActivity(), "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Handles a company pick: records its name, looks up its id at the same position in companies
	 * and requests that company's projects; getNum2 fills spinner01 with the result.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		final String company = parent.getItemAtPosition(position).toString();
		userMessage.setCompany(company);

		formid=companies.get(position).getId();
		String url=connection+"/APPWY/appAreaList?formid="+formid;
		LogUtil.d("regist_url1", url);
		isConnecting = true;
		new AsyncHttpClicentPost2(this,
				getActivity(), url);

        // The project listener is installed again on every company pick, each time replacing the
        // previous one; each deeper level repeats this pattern, so a spinner reacts only once its
        // parent has been chosen.
        spinner01.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				final String Item = parent.getItemAtPosition(position).toString();
				userMessage.setItem(Item);
				// The project id is stored as areaId, both in the field and in userMessage, and
				// becomes the areaid parameter of the building query.
				Project project=projectlist.get(position);
				areaId = project.getId();
				userMessage.setAreaid(areaId);
				String url=connection+"/APPWY/appFloorinfoList?areaid="+areaId;
				LogUtil.d("regist_url2", url);
				loadBuildings(url);
				spinner02.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position,long id) {
						final String Build = parent.getItemAtPosition(position).toString();
						userMessage.setBuild(Build);
						
						Building building=buildinglist.get(position);
						// fid is kept in a field because the unit, floor and room queries below
						// all reuse it.
						fid=building.getId();
						String url=connection+"/APPWY/appRoomUnitList?fid="+fid;
						LogUtil.d("regist_url4", url);
						loadUnits(url);

						spinner03.setOnItemSelectedListener(new OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view,
									int position, long id) {
								String danyuan = parent.getItemAtPosition(position).toString();
								userMessage.setDanyuan(danyuan);
								// unitlist is the same list object the unit spinner displays
								// (getNum4 assigns both), so position maps directly to the value
								// sent.
								unit=unitlist.get(position);
								// The literal "无" entry is sent as an empty unit; for example,
								// with fid 12 it yields appRoomRfloorList?fid=12&unit=.
								if(unit.equals("无")){
									unit="";
								}
								String url=connection+"/APPWY/appRoomRfloorList?fid="+fid+"&unit="+unit;
								LogUtil.d("regist_url5", url);
								loadFloors(url);
								
								spinner04.setOnItemSelectedListener(new OnItemSelectedListener() {
									@Override
									public void onItemSelected(AdapterView<?> parent, View view,
											int position, long id) {
										String floor = parent.getItemAtPosition(position).toString();
										userMessage.setFloor(floor);
	
										// Floors use the same mapping: floorlist is the list
										// spinner04 shows, and a "无" entry becomes an empty rfloor
										// parameter.
										String rfloor = floorlist.get(position);
										if (rfloor.equals("无")){
											rfloor =	"";
	
										}
										// The room query combines the building id, the unit value
										// saved in the field by the previous level, and the floor.
										String url=connection+"/APPWY/appRoomList?fid="+fid+"&unit="+unit+"&rfloor="+rfloor;
										LogUtil.d("regist_url6", url);
										loadRooms(url);
	
										spinner05.setOnItemSelectedListener(new OnItemSelectedListener() {
											@Override
											public void onItemSelected(AdapterView<?> parent, View view,
													int position, long id) {
												parent.getItemAtPosition(position).toString();
												// Setting roomid here is what lets onClick proceed;
												// both values come from the Room at the chosen
												// position in roomlist.
												String roomid = roomlist.get(position).getRoomid();
												String rno = roomlist.get(position).getRno();
												userMessage.setRoomid(roomid);
												userMessage.setRno(rno);
												LogUtil.i("message", "Company"+userMessage.getCompany()+"Item"+userMessage.getItem()+"Build"+userMessage.getBuild()+
														"danyuan"+userMessage.getDanyuan()+"floor"+userMessage.getFloor()+"room"+userMessage.getRoomid());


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
		});
    }
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * The four load helpers share one pattern: mark a request as pending, start the typed request
	 * with this fragment as its callback, and record its client in httpRequestList when one
	 * exists.
	 */
	private void loadRooms(String url){
		isConnecting =true;
		AsyncHttpClicentPost6 asyncHttpClicentPost6 = new AsyncHttpClicentPost6(this,
				getActivity(), url);
		if (asyncHttpClicentPost6 != null && asyncHttpClicentPost6.getAsyncHttpClient()!=null) {
			httpRequestList.add(asyncHttpClicentPost6.getAsyncHttpClient());
		}
	}
	
	private void loadFloors(String url){
		isConnecting =true;
		AsyncHttpClicentPost5 asyncHttpClicentPost5 = new AsyncHttpClicentPost5(this,
				getActivity(), url);
		if (asyncHttpClicentPost5 != null && asyncHttpClicentPost5.getAsyncHttpClient()!=null) {
			httpRequestList.add(asyncHttpClicentPost5.getAsyncHttpClient());
		}
	}
	
	private void loadUnits(String url) {
		isConnecting =true;
		AsyncHttpClicentPost4 asyncHttpClicentPost4 = new AsyncHttpClicentPost4(this,
				getActivity(), url);
		if (asyncHttpClicentPost4 != null && asyncHttpClicentPost4.getAsyncHttpClient()!=null) {
			httpRequestList.add(asyncHttpClicentPost4.getAsyncHttpClient());
		}
	}
	private void loadBuildings(String url) {
		isConnecting =true;
		AsyncHttpClicentPost3 asyncHttpClicentPost3= new AsyncHttpClicentPost3(this,
				getActivity(), url);
		if (asyncHttpClicentPost3 != null && asyncHttpClicentPost3.getAsyncHttpClient()!=null) {
			httpRequestList.add(asyncHttpClicentPost3.getAsyncHttpClient());
		}
	}


	/**
	 * Company callback: clears the pending flag, rebuilds the display names from each company's
	 * full name and gives spinner00 a fresh adapter. An empty list still produces an adapter, just
	 * with no entries; only null clears companies and everything below via refresh(6).
	 */
	@Override
	public void getNum(List<Company> list) {
        isConnecting =false;
		// Cleared before refilling so that names from an earlier response are not kept alongside
		// the new ones.
		if(companiesStringList.size()>0){
			companiesStringList.clear();
		}
		if (list != null) {
			companies = list;

			for(Company company:list){
				companiesStringList.add(company.getFullName());
			}

		companyAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, companiesStringList);
		// second.添加Spinner的下拉列表的风格
		companyAdapter
				.setDropDownViewResource(R.layout.drop_down_item);
		spinner00.setAdapter(companyAdapter);
		} else {
			if(companies!=null){
				companies.clear();
			}
			refresh(6);
		}
		
	}

	/**
	 * Project callback: names come from getIname and the spinner is made clickable; unlike the
	 * company callback, an empty list also goes to the clearing branch.
	 */
	@Override
	public void getNum2(List<Project> list) {
        isConnecting =false;
		if(projectStringList.size()>0){
			projectStringList.clear();
		}
		if (list != null && !list.isEmpty()) {
			projectlist = list;
			for(Project project:list){
				projectStringList.add(project.getIname());
			}

		projectAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, projectStringList);
		// second.添加Spinner的下拉列表的风格
		projectAdapter
				.setDropDownViewResource(R.layout.drop_down_item);
		spinner01.setAdapter(projectAdapter);
		spinner01.setClickable(true);
		
		} else {
			if(projectlist!=null){
				projectlist.clear();
			}
			refresh(5);
		}
		
	}

	/**
	 * Building callback, with the same shape as getNum2; both null and empty lists clear the
	 * building level and below via refresh(4).
	 */
	@Override
	public void getNum3(List<Building> list) {
        isConnecting =false;
		if(buildingStringList.size()>0){
		buildingStringList.clear();
		}
		if (list != null && !list.isEmpty()) {
			buildinglist = list;

			for(Building building:list){
				buildingStringList.add(building.getIname());
			}
		buildingAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, buildingStringList);
		// second.添加Spinner的下拉列表的风格
		buildingAdapter
				.setDropDownViewResource(R.layout.drop_down_item);
		spinner02.setAdapter(buildingAdapter);
		spinner02.setClickable(true);
		} else {
			if(buildinglist!=null){
				buildinglist.clear();
			}
			refresh(4);
		}
		
	}

	@Override
	public void getNum4(List<String> list) {
        isConnecting =false;
		if(unitStringList.size()>0){
			unitStringList.clear();
		}
		if (list != null && !list.isEmpty()) {

			// Both fields now point at the response list itself, so any later clear of
			// unitStringList, as refresh does, also empties unitlist.
			unitStringList = list;
			unitlist = list;
		unitAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, unitStringList);
		// second.添加Spinner的下拉列表的风格
		unitAdapter
				.setDropDownViewResource(R.layout.drop_down_item);
		spinner03.setAdapter(unitAdapter);
		spinner03.setClickable(true);
		} else {
			if(unitlist!=null){
				unitlist.clear();
			}
			refresh(3);
		}
		
	}

	/**
	 * Floor callback: like the unit one, it shares the response list between floorlist and
	 * floorStringList. An empty list is shown as an empty spinner, and only null triggers
	 * refresh(2).
	 */
	@Override
	public void getNum5(List<String> list) {
		isConnecting =false;
		if(floorStringList.size()>0){
			floorStringList.clear();
		}
		if (list != null) {
			floorlist = list;
			floorStringList = list;
		floorAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, floorStringList);
		// second.添加Spinner的下拉列表的风格
		floorAdapter
				.setDropDownViewResource(R.layout.drop_down_item);
		spinner04.setAdapter(floorAdapter);
		spinner04.setClickable(true);
		} else {
			if(floorlist!=null){
				floorlist.clear();
			}
			refresh(2);
		}
		
	}

	/**
	 * Room callback: display names come from each room's rno. An empty list yields an empty
	 * spinner, while null clears roomlist and calls refresh(1).
	 */
	@Override
	public void getNum6(List<Room> list) {
        isConnecting =false;
		if(roomStringList.size()>0){
			roomStringList.clear();
		}
		if (list != null) {

			roomlist = list;

			for(Room room:list){
				roomStringList.add(room.getRno());
			}
		roomAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, roomStringList);
		// second.添加Spinner的下拉列表的风格
		roomAdapter
				.setDropDownViewResource(R.layout.drop_down_item);
		spinner05.setAdapter(roomAdapter);
		spinner05.setClickable(true);
		} else {
			if(roomlist!=null){
				roomlist.clear();
			}
			refresh(1);
		}
		
	}




	//定义刷新方法
	public void refresh(int which){
		// refresh(n) empties the lowest n levels: 1 clears rooms only, 6 clears everything from
		// companies down. getNumN passes 7 minus N on a null list (for projects, buildings and
		// units also on an empty one), for example getNum3 passes 4 and clears buildings, units,
		// floors and rooms.
		userMessage.setRoomid(null);
		// Every case clears only the display string lists and notifies whichever adapters exist;
		// the entity lists are cleared by the calling callback. Resetting roomid above makes
		// onClick ask for a room again.
		switch (which) {
		case 1:
			if(roomStringList.size()>0){
				roomStringList.clear();	
			}
			if(roomAdapter!=null){	
				roomAdapter.notifyDataSetChanged();
			}

			break;
		case 2:
			if(floorStringList.size()>0){
				floorStringList.clear();
			}
			if(roomStringList.size()>0){	
				roomStringList.clear();	
			}
			if(floorAdapter!=null){
			floorAdapter.notifyDataSetChanged();
			}
			if(roomAdapter!=null){
			roomAdapter.notifyDataSetChanged();
			}
			break;
		case 3:
			if(unitStringList.size()>0){
			unitStringList.clear();
			}
			if(floorStringList.size()>0){
				floorStringList.clear();
			}
			if(roomStringList.size()>0){
				roomStringList.clear();	
			}
			if(unitAdapter!=null){
			unitAdapter.notifyDataSetChanged();
			}
			if(floorAdapter!=null){
			floorAdapter.notifyDataSetChanged();
			}
			if(roomAdapter!=null){
				roomAdapter.notifyDataSetChanged();
				}
			break;
		case 4:
			if(buildingStringList.size()>0){
				buildingStringList.clear();
			}
			if(unitStringList.size()>0){
				unitStringList.clear();
			}
			if(floorStringList.size()>0){
				floorStringList.clear();
			}
			if(roomStringList.size()>0){
				roomStringList.clear();	
			}
			if(buildingAdapter!=null){
			buildingAdapter.notifyDataSetChanged();
			}
			if(unitAdapter!=null){
			unitAdapter.notifyDataSetChanged();
			}
			if(floorAdapter!=null){
			floorAdapter.notifyDataSetChanged();
			}
			if(roomAdapter!=null){
			roomAdapter.notifyDataSetChanged();
			}
			break;
		case 5:
			if(projectStringList.size()>0){
				projectStringList.clear();
			}
			if(buildingStringList.size()>0){
				buildingStringList.clear();
			}
			if(unitStringList.size()>0){
				unitStringList.clear();
			}
			if(floorStringList.size()>0){
			floorStringList.clear();
			}
			if(roomStringList.size()>0){
			roomStringList.clear();	
			}
			if(projectAdapter!=null){
			projectAdapter.notifyDataSetChanged();
			}
			if(buildingAdapter!=null){
			buildingAdapter.notifyDataSetChanged();
			}
			if(unitAdapter!=null){
			unitAdapter.notifyDataSetChanged();
			}
			if(floorAdapter!=null){
			floorAdapter.notifyDataSetChanged();
			}
			if(roomAdapter!=null){
				roomAdapter.notifyDataSetChanged();
				}
			break;	
		case 6:
			if(companiesStringList.size()>0){
				companiesStringList.clear();
			}
			if(projectStringList.size()>0){
				projectStringList.clear();
			}
			if(buildingStringList.size()>0){
				buildingStringList.clear();
			}
			if(unitStringList.size()>0){
				unitStringList.clear();
			}
			if(floorStringList.size()>0){
			floorStringList.clear();
			}
			if(roomStringList.size()>0){
			roomStringList.clear();	
			}
			
			if(companyAdapter!=null){
			companyAdapter.notifyDataSetChanged();
			}
			if(projectAdapter!=null){
				projectAdapter.notifyDataSetChanged();
				}
			if(buildingAdapter!=null){
			buildingAdapter.notifyDataSetChanged();
			}
			if(unitAdapter!=null){
			unitAdapter.notifyDataSetChanged();
			}
			if(floorAdapter!=null){
			floorAdapter.notifyDataSetChanged();
			}
			if(roomAdapter!=null){
				roomAdapter.notifyDataSetChanged();
				}
			break;		
		}
		
	}

}
