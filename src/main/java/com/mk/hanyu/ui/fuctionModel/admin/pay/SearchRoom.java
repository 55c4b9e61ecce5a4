/*
 * Lets the user pick a room through six cascading spinners: company, project, building, unit,
 * floor and room. Each selection builds a server URL from the chosen id, fires one of six
 * asynchronous requests and installs the listener for the next spinner down. The matching getNum
 * callback rebuilds that level's display list and adapter, or clears that level and every level
 * below it through refresh when the response is null. Chosen names and ids accumulate in
 * userMessage, and the Next button hands it to the AdaminClickNext listener only when a room id is
 * set and no request is waiting.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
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
import com.mk.hanyu.net.AsyncHttpClicentPost2;
import com.mk.hanyu.net.AsyncHttpClicentPost3;
import com.mk.hanyu.net.AsyncHttpClicentPost4;
import com.mk.hanyu.net.AsyncHttpClicentPost5;
import com.mk.hanyu.net.AsyncHttpClicentPost6;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class SearchRoom extends BaseFragment implements View.OnClickListener, AsyncHttpClicentPost.MessageNumListener, AdapterView.OnItemSelectedListener, AsyncHttpClicentPost2.MessageNumListener2, AsyncHttpClicentPost6.MessageNumListener6, AsyncHttpClicentPost3.MessageNumListener3, AsyncHttpClicentPost5.MessageNumListener5, AsyncHttpClicentPost4.MessageNumListener4 {

    @BindView(R.id.spinner_admin_pay_1)
    Spinner spinner_admin_pay_1;
    @BindView(R.id.spinner_admin_pay_2)
    Spinner spinner_admin_pay_2;
    @BindView(R.id.spinner_admin_pay_3)
    Spinner spinner_admin_pay_3;
    @BindView(R.id.spinner_admin_pay_4)
    Spinner spinner_admin_pay_4;
    @BindView(R.id.spinner_admin_pay_5)
    Spinner spinner_admin_pay_5;
    @BindView(R.id.spinner_admin_pay_6)
    Spinner spinner_admin_pay_6;
    @BindView(R.id.btn_admin_pay_next)
    Button btn_admin_pay_next;

    /**
     * Holds the entities from the last company response in the same order as companiesStringList,
     * so a spinner position indexes both lists alike.
     */
    private List<Company> companies = new ArrayList<>();

    /**
     * Stay null until the first project or building response arrives; the level listeners read
     * them by spinner position.
     */
    private List<Project> projectlist=null;
    private List<Building> buildinglist=null;
    private List<String> unitlist=new ArrayList<>();
    private List<String> floorlist=new ArrayList<>();
    private List<Room> roomlist=new ArrayList<>();
    /**
     * Ids chosen at upper levels, kept as fields because lower levels build their URLs from them;
     * for example fid 12, unit "" and floor 3 give appRoomList?fid=12&unit=&rfloor=3.
     */
    private String areaid=null;
    private String fid=null;
    private String unit=null;
    /**
     * Set only when a room is picked and reset to null by getNum6 and refresh, so Next stays
     * blocked until a room from the current list is chosen.
     */
    private  String roomid;

    private String connection;
    private String uid;
    private String formid;
    /**
     * One flag shared by all six requests: every request sets it true and every callback sets it
     * false, whichever request that callback answers.
     */
    private boolean isConnecting = false;
    /**
     * Collects the company, project, building, unit, floor and room choices made in the spinners,
     * and is passed whole to adminClickNext.
     */
    UserMessage userMessage=new UserMessage(null,null,null,null,null,null,null,null,null,null,null,null,null,null);

    /**
     * Adapters numbered by level; each stays null until its level's first non-null response, which
     * is why refresh checks them before notifying.
     */
    ArrayAdapter<String> arrayAdapter1,arrayAdapter2,arrayAdapter3,arrayAdapter4,arrayAdapter5,arrayAdapter6;
    List<String> companiesStringList = new ArrayList<>();
    List<String> projectStringList= new ArrayList<>();
    List<String> buildingStringList= new ArrayList<>();
    List<String> unitStringList=new ArrayList<>();
    List<String> floorStringList=new ArrayList<>();
    List<String> roomStringList=new ArrayList<>();

    /**
     * Must be set through setListener before Next is tapped with a room chosen, since onClick
     * calls it without a null check.
     */
    public AdaminClickNext adaminClickNext;


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_admin_pay;
    }

    /**
     * Runs the setup that getData depends on: connection and uid are read here and then go into
     * every request URL.
     */
    @Override
    protected void afterInstanceView() {
        btn_admin_pay_next.setOnClickListener(this);
        PublicConnection publicConnection = new PublicConnection(getActivity());
        //获取ip和端口号
        connection = publicConnection.getConnection();
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        // Reads the user id from the "setting" preferences; it becomes null when no uid was ever
        // saved.
        uid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);

    }

    @Override
    protected void loadDataFirst() {
        getData();//加载数据
    }

    @Override
    protected void loadErrorData() {

    }
    public void setListener(AdaminClickNext adaminClickNext) {
        this.adaminClickNext = adaminClickNext;
    }


    /**
     * Starts the chain by requesting the company list; getNum receives the answer and fills the
     * first spinner.
     */
    private void getData() {
        String urls = connection + "/APPWY/appPublicList?uid=" + uid;
        isConnecting = true;
        AsyncHttpClicentPost asyncHttpClicentPost = new AsyncHttpClicentPost(this, getActivity(), urls);

        // Registered now, before the response arrives, so a company chosen after getNum sets the
        // adapter starts loading the next level.
        spinner_admin_pay_1.setOnItemSelectedListener(this);

        // Keeps the request's client in the inherited httpRequestList along with the clients of
        // the other five requests.
        if (asyncHttpClicentPost != null && asyncHttpClicentPost.getAsyncHttpClient() != null){
            httpRequestList.add(asyncHttpClicentPost.getAsyncHttpClient());
        }

    }

    @Override
    public void onClick(View v) {
        // Three outcomes: nothing chosen, a room chosen with no request pending, which forwards
        // userMessage, or a room chosen while loading, which shows a please-wait toast.
        if (userMessage==null){
            Toast.makeText(getActivity(), "请选择房产", Toast.LENGTH_SHORT).show();
        }
        else if (roomid!=null){
            if (!isConnecting){
                adaminClickNext.adminClickNext(userMessage);
            }else {
                Toast.makeText(getActivity(), "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String company = parent.getItemAtPosition(position).toString();
        userMessage.setCompany(company);
        // Relies on companies and companiesStringList matching item for item; with companies A, B
        // and C, picking position 1 sends B's id as formid.
        Company company1=companies.get(position);
        formid =company1.getId();
        String url1 =connection+ "/APPWY/appAreaList?formid=" + formid + "&uid=" + uid;
        isConnecting = true;
        AsyncHttpClicentPost2 asyncHttpClicentPost2 = new AsyncHttpClicentPost2(this, getActivity(), url1);
        if (asyncHttpClicentPost2 != null && asyncHttpClicentPost2.getAsyncHttpClient() != null){
            httpRequestList.add(asyncHttpClicentPost2.getAsyncHttpClient());
        }
        // Each company pick installs a fresh listener here, and that listener in turn installs the
        // one for spinner 3, and so on down to the room spinner.
        spinner_admin_pay_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                userMessage.setItem(item);
                // Reads projectlist by the same position as the displayed project names, which
                // getNum2 built in matching order.
                Project project=projectlist.get(position);
                areaid=project.getId();
                userMessage.setAreaid(areaid);
                String url2=connection+"/APPWY/appFloorinfoList?areaid="+areaid;
                loadBuildings(url2);
                spinner_admin_pay_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String build = parent.getItemAtPosition(position).toString();
                        userMessage.setBuild(build);
                        // Uses the building's id as fid, which both the unit and the room requests
                        // need.
                        Building building=buildinglist.get(position);
                        fid=building.getId();//楼盘id

                        String url4=connection+"/APPWY/appRoomUnitList?fid="+fid;
                        loadUnits(url4);
                        spinner_admin_pay_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                String danyuan = parent.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(danyuan);
                                // unitlist is the very list shown in spinner 4, so its position
                                // maps straight to the unit value.
                                unit=unitlist.get(position);//单元数

                                // The entry "无" is sent as an empty unit value, and because the
                                // field itself is changed, the room URL built below also gets the
                                // empty value.
                                if (unit.equals("无")){
                                    unit="";
                                }
                                String url5=connection+"/APPWY/appRoomRfloorList?fid="+fid+"&unit="+unit;
                                loadFloors(url5);
                                spinner_admin_pay_5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        String floor = parent.getItemAtPosition(position).toString();
                                        userMessage.setFloor(floor);
                                        String rfloor=floorlist.get(position);//层数

                                        // Same rule as for units: a floor of "无" becomes an empty
                                        // rfloor parameter.
                                        if (rfloor.equals("无")){
                                            rfloor="";
                                        }
                                        String url6=connection+"/APPWY/appRoomList?fid="+fid+"&unit="+unit+"&rfloor="+rfloor;
                                        loadRooms(url6);
                                        spinner_admin_pay_6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                parent.getItemAtPosition(position).toString();
                                                // Reads roomlist by position, since getNum6 built
                                                // roomStringList from it in the same order.
                                                Room room1=roomlist.get(position);//房间
                                                roomid=room1.getRoomid();
                                                userMessage.setRoomid(roomid);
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
     * Each of these four loaders sets the shared flag, starts its request with this fragment as
     * the callback and keeps the client in httpRequestList; only the request class and the
     * callback it triggers differ.
     */
    private void loadRooms(String url6) {
        isConnecting = true;
        AsyncHttpClicentPost6 asyncHttpClicentPost6 = new AsyncHttpClicentPost6(this, getActivity(), url6);
        if (asyncHttpClicentPost6 != null && asyncHttpClicentPost6.getAsyncHttpClient() != null){
            httpRequestList.add(asyncHttpClicentPost6.getAsyncHttpClient());
        }
    }

    private void loadFloors(String url5) {
        isConnecting = true;
        AsyncHttpClicentPost5 asyncHttpClicentPost5 = new AsyncHttpClicentPost5(this, getActivity(), url5);
        if (asyncHttpClicentPost5 != null && asyncHttpClicentPost5.getAsyncHttpClient() != null){
            httpRequestList.add(asyncHttpClicentPost5.getAsyncHttpClient());
        }
    }

    private void loadUnits(String url4) {
        isConnecting = true;
        AsyncHttpClicentPost4 asyncHttpClicentPost4 = new AsyncHttpClicentPost4(this, getActivity(), url4);

        if (asyncHttpClicentPost4 != null && asyncHttpClicentPost4.getAsyncHttpClient() != null){
            httpRequestList.add(asyncHttpClicentPost4.getAsyncHttpClient());
        }

    }

    private void loadBuildings(String url2) {
        isConnecting = true;
        AsyncHttpClicentPost3 asyncHttpClicentPost3 = new AsyncHttpClicentPost3(this, getActivity(), url2);
        if (asyncHttpClicentPost3 != null && asyncHttpClicentPost3.getAsyncHttpClient() != null){
            httpRequestList.add(asyncHttpClicentPost3.getAsyncHttpClient());
        }
    }

    /**
     * Answers the company request: rebuilds the display names from getFullName and sets a new
     * adapter, or with a null response clears companies and resets every level.
     */
    @Override
    public void getNum(List<Company> companieslist) {
        isConnecting = false;
        // Clearing first means repeated responses replace the names instead of adding to them.
        if (companiesStringList.size() > 0) {
            companiesStringList.clear();
        }
        if (companieslist != null) {
            companies = companieslist;

            for (Company c : companieslist) {
                companiesStringList.add(c.getFullName());
            }
            // A new adapter over the same reused list is set every time, so the spinner shows the
            // fresh names.
            arrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, companiesStringList);
            //为适配器设置下拉列表下拉时的菜单样式。
            arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
            //将适配器添加到下拉列表上
            spinner_admin_pay_1.setAdapter(arrayAdapter1);

        } else {
            if (companies != null) {
                companies.clear();
            }
            refresh(6);
        }

    }

    /**
     * Answers the project request the same way; a null response clears projects and resets levels
     * two to six through refresh(5).
     */
    @Override
    public void getNum2(List<Project> projectlist1) {
        isConnecting = false;
        if (projectStringList.size() > 0) {
            projectStringList.clear();
        }

        if (projectlist1 != null) {
            projectlist=projectlist1;//将projectlist1保存

            for (Project c : projectlist1) {
                projectStringList.add(c.getIname());
            }
            arrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, projectStringList);
            //为适配器设置下拉列表下拉时的菜单样式。
            arrayAdapter2.setDropDownViewResource(R.layout.drop_down_item);
            //将适配器添加到下拉列表上
            spinner_admin_pay_2.setAdapter(arrayAdapter2);

            // Spinners are made clickable again once their level has data.
            spinner_admin_pay_2.setClickable(true); //当spinner有数据时，可点击

        } else {
            if (projectlist != null) {
                projectlist.clear();
            }

            refresh(5);
        }

    }

    /**
     * Answers the building request; a null response resets levels three to six through refresh(4).
     */
    @Override
    public void getNum3( List<Building> buildinglist1) {
        isConnecting = false;
        if (buildingStringList.size() > 0) {
            buildingStringList.clear();
        }

        if (buildinglist1 != null) {
            buildinglist=buildinglist1;

            for (Building b : buildinglist1) {
                buildingStringList.add(b.getIname());
            }
            arrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, buildingStringList);
            //为适配器设置下拉列表下拉时的菜单样式。
            arrayAdapter3.setDropDownViewResource(R.layout.drop_down_item);
            //将适配器添加到下拉列表上
            spinner_admin_pay_3.setAdapter(arrayAdapter3);
            spinner_admin_pay_3.setClickable(true); //当spinner有数据时，可点击
        } else {
            if (buildinglist != null) {
                buildinglist.clear();
            }
            refresh(4);
        }
    }

    /**
     * Answers the unit request; the server list is shown as it is, with no entity mapping.
     */
    @Override
    public void getNum4(List<String> unitStringList1) {
        isConnecting = false;
        if (unitStringList.size() > 0) {
            unitStringList.clear();
        }

        if (unitStringList1 != null) {
            // Both fields now point to the same list object, so clearing unitStringList in refresh
            // also empties unitlist, and the reverse.
            unitStringList=unitStringList1;
            unitlist=unitStringList1;

            arrayAdapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, unitStringList);
            //为适配器设置下拉列表下拉时的菜单样式。
            arrayAdapter4.setDropDownViewResource(R.layout.drop_down_item);
            //将适配器添加到下拉列表上
            spinner_admin_pay_4.setAdapter(arrayAdapter4);
            spinner_admin_pay_4.setClickable(true); //当spinner有数据时，可点击
        } else {
            if (unitlist != null) {
                unitlist.clear();
            }
            refresh(3);
        }
    }

    /**
     * Answers the floor request; as with units, floorlist and floorStringList end up as one shared
     * list.
     */
    @Override
    public void getNum5(List<String> floorStringList1) {
        isConnecting = false;
        if (floorStringList.size() > 0) {
            floorStringList.clear();
        }

        if (floorStringList1 != null) {
            floorlist=floorStringList1;
            floorStringList=floorStringList1;

            arrayAdapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, floorStringList);
            //为适配器设置下拉列表下拉时的菜单样式。
            arrayAdapter5.setDropDownViewResource(R.layout.drop_down_item);
            //将适配器添加到下拉列表上
            spinner_admin_pay_5.setAdapter(arrayAdapter5);
            spinner_admin_pay_5.setClickable(true); //当spinner有数据时，可点击
        } else {
            if (floorlist != null) {
                floorlist.clear();
            }
            refresh(2);
        }
    }

    /**
     * Answers the room request and fills spinner 6 with each room's getRno.
     */
    @Override
    public void getNum6(List<Room> rooms) {
        isConnecting = false;
        // Any new room list cancels the earlier choice, so the user must pick again before Next
        // goes through.
        roomid=null;
        if (roomStringList.size() > 0) {
            roomStringList.clear();
        }

        if (rooms != null) {
            roomlist=rooms;

            for (Room r : roomlist) {
                roomStringList.add(r.getRno());
            }

            arrayAdapter6 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, roomStringList);
            //为适配器设置下拉列表下拉时的菜单样式。
            arrayAdapter6.setDropDownViewResource(R.layout.drop_down_item);
            //将适配器添加到下拉列表上
            spinner_admin_pay_6.setAdapter(arrayAdapter6);
            spinner_admin_pay_6.setClickable(true); //当spinner有数据时，可点击
        } else {
            if (roomlist != null) {
                roomlist.clear();
            }
            refresh(1);
        }
    }
    /*清空数据*/
    public void refresh(int index) {
        // Clears the display lists for level 7 minus index and every level below it, then notifies
        // whichever adapters exist; for example index 4, sent by a null building response, empties
        // buildings, units, floors and rooms and notifies adapters 3 to 6. The room id is always
        // cleared first, whatever the index.
        roomid=null;
        switch (index) {
            case 1:

                // Level 1 alone: only the room list and its adapter are affected.
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (arrayAdapter6!=null) {
                    arrayAdapter6.notifyDataSetChanged();
                }
                break;
            case 2:
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }

                if (arrayAdapter5!=null) {
                    arrayAdapter5.notifyDataSetChanged();
                }
                if (arrayAdapter6!=null) {
                    arrayAdapter6.notifyDataSetChanged();
                }

                break;
            case 3:
                if (unitStringList.size() > 0) {
                    unitStringList.clear();
                }
                if(floorStringList.size()>0){
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }


                if (arrayAdapter4!=null) {
                    arrayAdapter4.notifyDataSetChanged();
                }
                if (arrayAdapter5!=null) {
                    arrayAdapter5.notifyDataSetChanged();
                }
                if (arrayAdapter6!=null) {
                    arrayAdapter6.notifyDataSetChanged();
                }

                break;
            case 4:
                if (buildingStringList.size() > 0) {
                    buildingStringList.clear();
                }
                if (unitStringList.size() > 0) {
                    unitStringList.clear();
                }
                if(floorStringList.size()>0){
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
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

                if (arrayAdapter6!=null) {
                    arrayAdapter6.notifyDataSetChanged();
                }
                break;
            case 5:
                if (projectStringList.size() > 0) {
                    projectStringList.clear();
                }
                if (buildingStringList.size() > 0) {
                    buildingStringList.clear();
                }
                if (unitStringList.size() > 0) {
                    unitStringList.clear();
                }
                if(floorStringList.size()>0){
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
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
                if (arrayAdapter6!=null) {
                    arrayAdapter6.notifyDataSetChanged();
                }
                break;
            // Sent by a null company response: empties all six display lists, so every spinner
            // shows nothing.
            case 6:
                if (companiesStringList.size() > 0) {
                    companiesStringList.clear(); //清空对应数据
                }
                if (projectStringList.size() > 0) {
                    projectStringList.clear();
                }
                if (buildingStringList.size() > 0) {
                    buildingStringList.clear();
                }
                if (unitStringList.size() > 0) {
                    unitStringList.clear();
                }
                if(floorStringList.size()>0){
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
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
                if (arrayAdapter6!=null) {
                    arrayAdapter6.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Implemented by the host to receive the finished UserMessage when Next is accepted.
     */
    public interface AdaminClickNext {
        void adminClickNext(UserMessage userMessage);
    }
}
