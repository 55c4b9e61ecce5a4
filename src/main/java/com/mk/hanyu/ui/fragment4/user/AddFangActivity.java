/*
 * Lets the user attach a property to their account by choosing, in turn, a company, project,
 * building, unit, floor and room from six cascading spinners. Each choice starts an async HTTP
 * request whose callback (getNum through getNum6) fills the next spinner's adapter, and refresh
 * empties the lower levels when a response is null or empty. The nested selection listeners store
 * each choice in userMessage and keep formid, areaId, fid and unit for building the next URL.
 * isConnecting is raised when a request starts and lowered in each callback, and it blocks
 * submission meanwhile. Submitting posts userMessage together with stored credentials to
 * appSaveRoom, and addFanglistener acts on the returned status.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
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
import com.mk.hanyu.entity.Room;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClicentPost;
import com.mk.hanyu.net.AsyncHttpClicentPost2;
import com.mk.hanyu.net.AsyncHttpClicentPost3;
import com.mk.hanyu.net.AsyncHttpClicentPost4;
import com.mk.hanyu.net.AsyncHttpClicentPost5;
import com.mk.hanyu.net.AsyncHttpClicentPost6;
import com.mk.hanyu.net.AsyncHttpClientAddFang;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AddFangActivity extends BaseActivity implements View.OnClickListener,
        AsyncHttpClicentPost.MessageNumListener,
        AdapterView.OnItemSelectedListener,
        AsyncHttpClicentPost2.MessageNumListener2,
        AsyncHttpClicentPost6.MessageNumListener6,
        AsyncHttpClicentPost5.MessageNumListener5,
        AsyncHttpClicentPost4.MessageNumListener4,
        AsyncHttpClicentPost3.MessageNumListener3,
        AsyncHttpClientAddFang.AddFangListener {
    @BindView(R.id.tv_fangchan_back)
    TextView tv_fangchan_back;
    @BindView(R.id.Spinner10)
    Spinner spinner10;
    @BindView(R.id.Spinner11)
    Spinner spinner11;
    @BindView(R.id.Spinner12)
    Spinner spinner12;
    @BindView(R.id.Spinner13)
    Spinner spinner13;
    @BindView(R.id.Spinner14)
    Spinner spinner14;
    @BindView(R.id.Spinner15)
    Spinner spinner15;
    @BindView(R.id.btn_fg4_addfang_tijiao)
    Button btn_fg4_addfang_tijiao;
    /**
     * Each adapter wraps the matching display-string list, so clearing that list and calling
     * notifyDataSetChanged empties its spinner.
     */
    ArrayAdapter<String> companyAdapter;
    ArrayAdapter<String> projectAdapter;
    ArrayAdapter<String> buildingAdapter;
    ArrayAdapter<String> unitAdapter;
    ArrayAdapter<String> floorAdapter;
    ArrayAdapter<String> roomAdapter;
    /**
     * Entity lists are indexed by spinner position, which works because each display list is built
     * from its entity list in the same order.
     */
    List<Company> companies = new ArrayList<>();
    List<Project> projectlist = null;
    List<Building> buildinglist = null;
    List<String> unitlist = new ArrayList<>();
    List<String> floorlist = new ArrayList<>();
    List<Room> roomlist = new ArrayList<>();
    /**
     * Selections made higher in the cascade, which the deeper listeners read when they build
     * request URLs.
     */
    String areaId = null;
    String fid = null;
    String formid;
    String unit = null;
    /**
     * Set to true when any list request starts and back to false when a list callback arrives, so
     * the submit click is refused while a load is in flight.
     */
    private boolean isConnecting = false;
    /**
     * Built with every field null; the selection handlers fill it step by step, and a non-null
     * room id is what allows submission.
     */
    UserMessage userMessage = new UserMessage(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    String connection;
    /**
     * Display strings shown by the spinners; the unit and floor ones are replaced by the server's
     * own lists when a response arrives.
     */
    List<String> companiesStringList = new ArrayList<>();
    List<String> projectStringList = new ArrayList<>();
    List<String> buildingStringList = new ArrayList<>();
    List<String> unitStringList = new ArrayList<>();
    List<String> floorStringList = new ArrayList<>();
    List<String> roomStringList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_fang;
    }

    /**
     * Click listeners are attached only when a server address is configured, so without one both
     * the back text and the submit button stay inert.
     */
    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            tv_fangchan_back.setOnClickListener(this);
            btn_fg4_addfang_tijiao.setOnClickListener(this);//添加房产提交数据
        }
    }

    @Override
    protected void loadDataFirst() {
        //连接网络，进行相应的访问，插件初始化
        initial();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Requests the company list from the configured server; the response arrives in getNum. The
     * activity itself handles company selection, and the request client is added to the base
     * class's httpRequestList.
     */
    private void initial() {
        String url = connection + "/APPWY/appPublicList";
        isConnecting = true;
        //网络请求并解析数据
        AsyncHttpClicentPost asyncHttpClicentPost = new AsyncHttpClicentPost(this, this, url);
        spinner10.setClickable(true);
        spinner10.setOnItemSelectedListener(this);
        if (asyncHttpClicentPost != null && asyncHttpClicentPost.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost.getAsyncHttpClient());
        }
    }

    /**
     * The back text closes the screen. Submit is accepted only when no list load is pending and a
     * room has been chosen; otherwise a toast explains why.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fangchan_back:
                this.finish();
                break;
            case R.id.btn_fg4_addfang_tijiao://向服务器提交所选房间，成功后跳转到界面
                if (!isConnecting) {
                    // The room id is set only by the room spinner's listener and is reset to null
                    // by every refresh, so a stale room from an earlier cascade cannot be
                    // submitted.
                    if (userMessage.getRoomid() != null) {
                        addBuild();
                    } else {
                        Toast.makeText(AddFangActivity.this, "请选择房间", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddFangActivity.this, "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads uname, telephone and password from the private "setting" preferences, falling back to
     * empty strings, and posts them with userMessage to appSaveRoom; the reply comes back through
     * addFanglistener.
     */
    private void addBuild() {
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String uname = sharedPreferences.getString("uname", "");
        String telephone = sharedPreferences.getString("telephone", "");
        String password = sharedPreferences.getString("password", "");
        String url = connection + "/APPWY/appSaveRoom";
        AsyncHttpClientAddFang asyncHttpClientAddFang = new AsyncHttpClientAddFang();
        asyncHttpClientAddFang.add(this, this, url, userMessage, uname, password, telephone);
        if (asyncHttpClientAddFang != null && asyncHttpClientAddFang.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClientAddFang.getAsyncHttpClient());
        }


    }

    /**
     * On "success" it opens UserMessageActivity and closes this screen. "exist" and "error" show
     * the server's message, "prase_error" and "fail" show fixed resource strings, and any other
     * status does nothing. status is compared with equals first, so it must not be null.
     */
    @Override
    public void addFanglistener(String status, String message) {
        if (status.equals("success")) {
            Toast.makeText(AddFangActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(AddFangActivity.this, UserMessageActivity.class));
            AddFangActivity.this.finish();
        } else if (status.equals("exist")) {
             // 已被添加
            showToast(message);
        } else if ("error".equals(status)) {
            showToast(message);
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * Handles a company choice. The position indexes companies directly, so position 2 takes the
     * third company's id as formid and requests appAreaList?formid=<that id>, whose result arrives
     * in getNum2. It then installs a fresh project-spinner listener.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {//第一个下拉控件被点击
        String company = parent.getItemAtPosition(position).toString();
        userMessage.setCompany(company);
        formid = companies.get(position).getId();
        String url = connection + "/APPWY/appAreaList?formid=" + formid;//第一个下拉控件点击完后，使用返回的商家Id去获得项目id
        isConnecting = true;
        AsyncHttpClicentPost2 asyncHttpClicentPost2 = new AsyncHttpClicentPost2(this, this, url);
        if (asyncHttpClicentPost2 != null && asyncHttpClicentPost2.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost2.getAsyncHttpClient());
        }

        // Every project selection registers a fresh listener on the building spinner, replacing
        // the old one, and the same happens on each lower level. Inner handlers read the choices
        // made above them through the fields areaId, fid and unit, so those fields must be set
        // before the next request is built.
        spinner11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//项目下拉框被选择时
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // projectlist was set by getNum2 from the same list that produced
                // projectStringList, so the position picks the project whose name is shown; its id
                // becomes areaId and is also stored on userMessage.
                String item = parent.getItemAtPosition(position).toString();
                userMessage.setItem(item);
                Project project = projectlist.get(position);
                areaId = project.getId();
                userMessage.setAreaid(areaId);
                String url = connection + "/APPWY/appFloorinfoList?areaid=" + areaId;
                loadBuildings(url);
                // A new building listener replaces the old one on every project choice, so
                // building handling always sees the areaId chosen here.
                spinner12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String build = parent.getItemAtPosition(position).toString();
                        userMessage.setBuild(build);
                        // fid, the chosen building's id, feeds both the unit request and, later,
                        // the floor and room URLs.
                        Building building = buildinglist.get(position);
                        fid = building.getId();
                        LogUtil.i("message", "fid" + fid);

                        String url = connection + "/APPWY/appRoomUnitList?fid=" + fid;
                        loadUnits(url);
                        spinner13.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // A unit shown as "无" is sent as an empty value. For fid F this
                                // builds appRoomRfloorList?fid=F&unit= , and the floor list
                                // arrives in getNum5.
                                String danyuan = parent.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(danyuan);
                                unit = unitlist.get(position);
                                if (unit.equals("无")) {
                                    unit = "";
                                }
                                String url = connection + "/APPWY/appRoomRfloorList?fid=" + fid + "&unit=" + unit;
                                loadFloors(url);
                                spinner14.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Floor follows the same rule as unit: "无" becomes an
                                        // empty rfloor. The room URL combines the fid, unit and
                                        // rfloor chosen so far, and its result arrives in getNum6.
                                        String floor = parent.getItemAtPosition(position).toString();
                                        userMessage.setFloor(floor);
                                        String rfloor = floorlist.get(position);
                                        if (rfloor.equals("无")) {
                                            rfloor = "";
                                        }
                                        String url = connection + "/APPWY/appRoomList?fid=" + fid + "&unit=" + unit + "&rfloor=" + rfloor;
                                        loadRooms(url);
                                        spinner15.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                parent.getItemAtPosition(position).toString();
                                                String roomid = roomlist.get(position).getRoomid();
                                                userMessage.setRoomid(roomid);
                                                LogUtil.i("message", "Company" + userMessage.getCompany() + "Item" + userMessage.getItem() + "Build" + userMessage.getBuild() + "danyuan" + userMessage.getDanyuan() + "floor" + userMessage.getFloor() + "room" + userMessage.getRoomid());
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

    /**
     * Clearing the company selection leaves userMessage and the lower spinners as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {//当没有选择时

    }

    /**
     * loadBuildings, loadUnits, loadFloors and loadRooms each raise isConnecting, start one
     * request whose reply goes to getNum3 through getNum6 respectively, and keep the client in
     * httpRequestList.
     */
    private void loadBuildings(String url) {
        isConnecting = true;
        AsyncHttpClicentPost3 asyncHttpClicentPost3 = new AsyncHttpClicentPost3(this, this, url);
        if (asyncHttpClicentPost3 != null && asyncHttpClicentPost3.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost3.getAsyncHttpClient());
        }

    }

    private void loadUnits(String url) {
        isConnecting = true;
        AsyncHttpClicentPost4 asyncHttpClicentPost4 = new AsyncHttpClicentPost4(this, this, url);
        if (asyncHttpClicentPost4 != null && asyncHttpClicentPost4.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost4.getAsyncHttpClient());
        }
    }

    private void loadFloors(String url) {
        isConnecting = true;
        AsyncHttpClicentPost5 asyncHttpClicentPost5 = new AsyncHttpClicentPost5(this, this, url);
        if (asyncHttpClicentPost5 != null && asyncHttpClicentPost5.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost5.getAsyncHttpClient());
        }


    }

    private void loadRooms(String url) {
        isConnecting = true;
        AsyncHttpClicentPost6 asyncHttpClicentPost6 = new AsyncHttpClicentPost6(this, this, url);
        if (asyncHttpClicentPost6 != null && asyncHttpClicentPost6.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost6.getAsyncHttpClient());
        }
    }

    /**
     * Rebuilds the company names from a non-null response; an empty list still gets a new, empty
     * adapter. A null response clears companies and calls refresh(6) to empty every level.
     */
    @Override
    public void getNum(List<Company> list) {
        isConnecting = false;
        if (companiesStringList.size() > 0) {
            companiesStringList.clear();
        }
        if (list != null) {
            companies = list;
            for (Company company : list) {
                companiesStringList.add(company.getFullName());
            }
            // A new adapter is set on every response, and that can make the spinner report a
            // selection and restart the project request.
            companyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, companiesStringList);
            companyAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner10.setAdapter(companyAdapter);
        } else {

            if (companies != null) {
                companies.clear();
            }
            refresh(6);
        }
    }

    /**
     * A null or empty response clears projectlist and calls refresh(5), which empties the project
     * spinner and every spinner below it.
     */
    @Override
    public void getNum2(List<Project> list) {
        isConnecting = false;
        if (projectStringList.size() > 0) {
            projectStringList.clear();
        }
        if (list != null && !list.isEmpty()) {
            projectlist = list;
            for (Project project : list) {
                projectStringList.add(project.getIname());
            }
            projectAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, projectStringList);
            projectAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner11.setAdapter(projectAdapter);
            spinner11.setClickable(true);
        } else {
            if (projectlist != null) {
                projectlist.clear();
            }
            refresh(5);
        }
    }

    /**
     * Works like getNum2 one level down: buildings are named by getIname, and a null or empty
     * reply leads to refresh(4).
     */
    @Override
    public void getNum3(List<Building> list) {
        isConnecting = false;
        if (buildingStringList.size() > 0) {
            buildingStringList.clear();
        }
        if (list != null && !list.isEmpty()) {
            buildinglist = list;
            for (Building building : list) {
                buildingStringList.add(building.getIname());
            }
            buildingAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, buildingStringList);
            buildingAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner12.setAdapter(buildingAdapter);
            spinner12.setClickable(true);
        } else {
            if (buildinglist != null) {
                buildinglist.clear();
            }
            refresh(4);
        }
    }

    /**
     * The adapter wraps the received list itself, so unitStringList, unitlist and the adapter
     * share one object. A later refresh that clears unitStringList therefore also empties
     * unitlist, and the clear at the top empties the previous response's list before it is
     * replaced.
     */
    @Override
    public void getNum4(List<String> list) {
        isConnecting = false;
        if (unitStringList.size() > 0) {
            unitStringList.clear();
        }
        if (list != null && !list.isEmpty()) {
            unitStringList = list;
            unitlist = list;
            unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitStringList);
            unitAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner13.setAdapter(unitAdapter);
            spinner13.setClickable(true);
        } else {
            if (unitlist != null) {
                unitlist.clear();
            }
            refresh(3);
        }
    }

    /**
     * Only a null response calls refresh(2). An empty list is installed as-is, giving an empty
     * floor spinner, and floorlist and floorStringList become the same object just as the unit
     * lists do.
     */
    @Override
    public void getNum5(List<String> list) {
        isConnecting = false;
        if (floorStringList.size() > 0) {
            floorStringList.clear();
        }
        if (list != null) {
            floorlist = list;
            floorStringList = list;
            floorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, floorStringList);
            floorAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner14.setAdapter(floorAdapter);
            spinner14.setClickable(true);
        } else {
            if (floorlist != null) {
                floorlist.clear();
            }
            refresh(2);
        }
    }

    /**
     * Rooms are shown by getRno but submitted by getRoomid, both read from the same position in
     * roomlist. A null or empty reply calls refresh(1).
     */
    @Override
    public void getNum6(List<Room> list) {
        isConnecting = false;
        if (roomStringList.size() > 0) {
            roomStringList.clear();
        }
        if (list != null && !list.isEmpty()) {
            roomlist = list;
            for (Room room : list) {
                roomStringList.add(room.getRno());
            }
            roomAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, roomStringList);
            roomAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner15.setAdapter(roomAdapter);
            spinner15.setClickable(true);
        } else {
            if (roomlist != null) {
                roomlist.clear();
            }
            refresh(1);

        }
    }

    /**
     * i is a cascade depth: 1 is rooms only, and each higher value adds the level above it, up to
     * 6 for everything from companies down. For example, refresh(3) clears the unit, floor and
     * room display lists and notifies those three adapters. Every call first nulls the room id so
     * submit is refused, and a value outside 1 to 6 does only that.
     */
    public void refresh(int i) {
        userMessage.setRoomid(null);
        switch (i) {
            case 1:

                // Only the display lists are cleared; entity lists such as roomlist or projectlist
                // are emptied by the callbacks before they call refresh.
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (floorAdapter != null) {
                    floorAdapter.notifyDataSetChanged();
                }
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
                }

                break;
            case 3:
                // Clearing unitStringList here also empties unitlist whenever getNum4 made them
                // the same list.
                if (unitStringList.size() > 0) {
                    unitStringList.clear();
                }
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (unitAdapter != null) {
                    unitAdapter.notifyDataSetChanged();
                }
                if (floorAdapter != null) {
                    floorAdapter.notifyDataSetChanged();
                }
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                if (buildingStringList.size() > 0) {
                    buildingStringList.clear();
                }
                if (unitStringList.size() > 0) {
                    unitStringList.clear();
                }
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (buildingAdapter != null) {
                    buildingAdapter.notifyDataSetChanged();
                }
                if (unitAdapter != null) {
                    unitAdapter.notifyDataSetChanged();
                }
                if (floorAdapter != null) {
                    floorAdapter.notifyDataSetChanged();
                }
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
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
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }

                if (projectAdapter != null) {
                    projectAdapter.notifyDataSetChanged();
                }
                if (buildingAdapter != null) {
                    buildingAdapter.notifyDataSetChanged();
                }
                if (unitAdapter != null) {
                    unitAdapter.notifyDataSetChanged();
                }
                if (floorAdapter != null) {
                    floorAdapter.notifyDataSetChanged();
                }
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                // Level 6 clears companiesStringList, and the companies entity list has already
                // been cleared in getNum before this runs.
                if (companiesStringList.size() > 0) {
                    companiesStringList.clear();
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
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (companyAdapter != null) {
                    companyAdapter.notifyDataSetChanged();
                }
                if (projectAdapter != null) {
                    projectAdapter.notifyDataSetChanged();
                }
                if (buildingAdapter != null) {
                    buildingAdapter.notifyDataSetChanged();
                }
                if (unitAdapter != null) {
                    unitAdapter.notifyDataSetChanged();
                }
                if (floorAdapter != null) {
                    floorAdapter.notifyDataSetChanged();
                }
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
