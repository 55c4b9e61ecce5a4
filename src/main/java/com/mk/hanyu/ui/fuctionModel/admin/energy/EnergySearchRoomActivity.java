/*
 * Lets the user pick a room through six cascading spinners: company, project, building, unit,
 * floor and room. Each spinner is filled from its own server list request, and the chosen room id
 * is then handed to EnergyMeterActivity. A selection at one level builds the next request URL from
 * the chosen item and the stored upper-level ids (formid, areaid, fid, unit). It also installs the
 * selection listener for the next spinner. Each response callback, getNum to getNum6, rebuilds its
 * level's adapter. On a null result it calls refresh to empty that level and every level below it.
 * isConnecting is raised when a request starts and lowered by any response callback, and roomid is
 * cleared whenever rooms reload or a refresh runs.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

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
import butterknife.OnClick;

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
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * 房产选择
 */

public class EnergySearchRoomActivity extends BaseActivity implements View.OnClickListener, AsyncHttpClicentPost.MessageNumListener, AdapterView.OnItemSelectedListener, AsyncHttpClicentPost2.MessageNumListener2, AsyncHttpClicentPost6.MessageNumListener6, AsyncHttpClicentPost3.MessageNumListener3, AsyncHttpClicentPost5.MessageNumListener5, AsyncHttpClicentPost4.MessageNumListener4 {
    @BindView(R.id.tv_energy_meter_back)
    TextView mTvEnergyMeterBack;
    @BindView(R.id.tv_energy_title)
    TextView mTvEnergyTitle;
    @BindView(R.id.spinner_admin_energy_1)
    Spinner mSpinnerAdminEnergy1;
    @BindView(R.id.spinner_admin_energy_2)
    Spinner mSpinnerAdminEnergy2;
    @BindView(R.id.spinner_admin_energy_3)
    Spinner mSpinnerAdminEnergy3;
    @BindView(R.id.spinner_admin_energy_4)
    Spinner mSpinnerAdminEnergy4;
    @BindView(R.id.spinner_admin_energy_5)
    Spinner mSpinnerAdminEnergy5;
    @BindView(R.id.spinner_admin_energy_6)
    Spinner mSpinnerAdminEnergy6;
    @BindView(R.id.btn_admin_energy_next)
    Button mBtnAdminEnergyNext;
    /**
     * Base server address read from PublicConnection. It is null when no connection is configured,
     * and every request URL starts with it.
     */
    private String connection;
    /**
     * Set only by a room spinner selection and cleared by getNum6 and refresh. The Next button
     * opens the meter screen only while it is non-null.
     */
    private String roomid;
    private String uid;
    String formid;//公司ID
    private String roomName;
    /**
     * Index-aligned with spinner 1. Its items are built from this list in order, so onItemSelected
     * can look up the Company at the selected position.
     */
    List<Company> companies = new ArrayList<>();
    /**
     * One adapter per spinner, from level 1 (company) to level 6 (room). Each is replaced on every
     * successful load, and refresh only notifies the current one.
     */
    ArrayAdapter<String> arrayAdapter1;
    ArrayAdapter<String> arrayAdapter2;
    ArrayAdapter<String> arrayAdapter3;
    ArrayAdapter<String> arrayAdapter4;
    ArrayAdapter<String> arrayAdapter5;
    ArrayAdapter<String> arrayAdapter6;
    /**
     * areaid, fid and unit hold the choices of the upper levels, because the floor and room queries
     * below reuse fid and unit.
     */
    private String areaid=null;
    private String fid=null;
    private String unit=null;

    /**
     * Null until the first successful project or building load. The spinner listeners index them
     * by the selected position.
     */
    private List<Project> projectlist = null;
    private List<Building> buildinglist = null;
    /**
     * Unit and floor values arrive as plain strings and are shown as they are. The selected string
     * itself is what goes into the floor and room queries.
     */
    private List<String> unitlist = new ArrayList<>();
    private List<String> floorlist = new ArrayList<>();
    private List<Room> roomlist = new ArrayList<>();

    /**
     * A single flag shared by all six requests: set when any request starts and cleared when any
     * callback runs. onClick blocks navigation while it is true.
     */
    private boolean isConnecting = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_energy_search_room;
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void afterInstanceView() {
        //获取连接后台信息
        PublicConnection publicConnection = new PublicConnection(this);
        connection = publicConnection.getConnection();
        if (connection==null) {
            // Only warns. Execution continues with a null connection.
            showToast(getString(R.string.please_set_net_frist));
        }
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // uid is null when the "setting" preferences hold no "uid" entry. It goes into the company
        // and project queries.
        uid = sharedPreferences.getString("uid", null);
    }

    @Override
    protected void loadDataFirst() {
        startLoadData();
    }

    /**
     * Collects the text chosen at each level plus the area id and room id. Only setters are called
     * on it here.
     */
    UserMessage userMessage = new UserMessage(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    /**
     * Backing lists for the spinner adapters. refresh empties these and notifies the adapters so
     * the spinners show no items.
     */
    List<String> companiesStringList = new ArrayList<>();
    List<String> projectStringList = new ArrayList<>();
    List<String> buildingStringList = new ArrayList<>();
    List<String> unitStringList = new ArrayList<>();
    List<String> floorStringList = new ArrayList<>();
    List<String> roomStringList = new ArrayList<>();

    /**
     * Starts the cascade with the company list. It depends on connection and uid, so
     * afterInstanceView must have run first.
     */
    private void startLoadData() {
        String url = connection + "/APPWY/appPublicList?uid=" + uid;//本项目
        isConnecting = true;
        AsyncHttpClicentPost asyncHttpClicentPost = null;
        asyncHttpClicentPost = new AsyncHttpClicentPost(this, this, url);
        // The activity itself handles spinner 1. Its listener is attached here, before any adapter
        // exists.
        mSpinnerAdminEnergy1.setOnItemSelectedListener(this);
        // Only a request that produced a client is recorded in the inherited httpRequestList.
        if (asyncHttpClicentPost != null && asyncHttpClicentPost.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost.getAsyncHttpClient());
        }
    }


    @Override
    @OnClick({R.id.tv_energy_meter_back, R.id.btn_admin_energy_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_energy_meter_back:
                finish();
                break;
            case R.id.btn_admin_energy_next:
                // Checks run in this order: network state, then a chosen room, then no pending
                // request. For example, with a room picked but a floor reload still in flight, the
                // user sees the "loading" toast instead of navigating.
                if (netType != NetType.NET_ERROR) {
                    if (userMessage == null) {
                        Toast.makeText(this, "请选择房产", Toast.LENGTH_SHORT).show();
                    } else {
                        if (roomid != null) {
                            if (!isConnecting) {
                                Intent intent0 = new Intent(this, EnergyMeterActivity.class);
                                intent0.putExtra("roomid", roomid);
                                startActivity(intent0);
                            } else {
                                Toast.makeText(this, "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请选择房间", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    showToast(getString(R.string.global_net_error));
                }
                break;
                default:
                    break;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Company level. The label goes into userMessage, and the Company at the same position
        // supplies formid for the project query.
        String company = parent.getItemAtPosition(position).toString();
        userMessage.setCompany(company);
        Company company1 = companies.get(position);
        formid = company1.getId();
        //项目
        String areaUrl = connection + "/APPWY/appAreaList?formid=" + formid +"&"+"uid="+uid;
        isConnecting = true;
        AsyncHttpClicentPost2 asyncHttpClicentPost2 = null;
        asyncHttpClicentPost2 = new AsyncHttpClicentPost2(this, this, areaUrl);
        if (asyncHttpClicentPost2 != null && asyncHttpClicentPost2.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost2.getAsyncHttpClient());
        }
        // Every company selection installs a fresh project listener. That listener in turn
        // installs the building listener, and so on down to the room spinner, so deeper levels
        // react only after their parents have been chosen once.
        mSpinnerAdminEnergy2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                userMessage.setItem(item);//项目
                //区属性Id
                Project project = projectlist.get(position);
                areaid = project.getId();
                userMessage.setAreaid(areaid);
                // Unlike the company and project queries, this one carries only areaid and no uid.
                String buildingUrl = connection + "/APPWY/appFloorinfoList?areaid=" + areaid;
                loadBuildings(buildingUrl);
                mSpinnerAdminEnergy3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String build = parent.getItemAtPosition(position).toString();//楼栋
                        userMessage.setBuild(build);//设置楼栋
                        Building building = buildinglist.get(position);
                        // fid is kept in a field because both the floor query and the room query
                        // below reuse it.
                        fid = building.getId();
                        //根据楼栋，查询单元
                        String unitUrl = connection + "/APPWY/appRoomUnitList?fid=" + fid;
                        loadUnits(unitUrl);
                        mSpinnerAdminEnergy4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                String danyuan = parent.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(danyuan);
                                // The unit string is taken from unitlist, not from the adapter.
                                // The literal "无" is sent as an empty unit parameter.
                                unit = unitlist.get(position);
                                if (unit.equals("无")) {
                                    unit = "";
                                }
                                //根据单元，查询楼层
                                String floorUrl = connection + "/APPWY/appRoomRfloorList?fid=" + fid + "&unit=" + unit;
                                loadFloors(floorUrl);
                                mSpinnerAdminEnergy5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        String floor = parent.getItemAtPosition(position).toString();
                                        userMessage.setFloor(floor);
                                        String rfloor = floorlist.get(position);
                                        // Same placeholder rule as the unit: "无" becomes an empty
                                        // rfloor.
                                        if (rfloor.equals("无")) {
                                            rfloor = "";
                                        }
                                        //根据楼层，查询房间
                                        String roomUrl = connection + "/APPWY/appRoomList?fid=" + fid + "&unit=" + unit + "&rfloor=" + rfloor;
                                        loadRooms(roomUrl);
                                        mSpinnerAdminEnergy6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                parent.getItemAtPosition(position).toString();
                                                // roomid and roomName come from roomlist at the same
                                                // position, because getNum6 builds the room labels
                                                // in roomlist order.
                                                roomid = roomlist.get(position).getRoomid();
                                                roomName = roomlist.get(position).getRno();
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

    /**
     * Nothing is cleared when spinner 1 loses its selection, so earlier choices stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //查询房间
    private void loadRooms(String geturl2) {
        // Room request. Its response arrives in getNum6. Like the other loaders, it raises
        // isConnecting and records the client.
        isConnecting = true;
        AsyncHttpClicentPost6 asyncHttpClicentPost6 = null;
        asyncHttpClicentPost6 = new AsyncHttpClicentPost6(this, this, geturl2);
        if (asyncHttpClicentPost6 != null && asyncHttpClicentPost6.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost6.getAsyncHttpClient());
        }
    }

    //查询楼层
    private void loadFloors(String address) {
        // Floor request. Its response arrives in getNum5.
        isConnecting = true;
        AsyncHttpClicentPost5 asyncHttpClicentPost5 = null;
        asyncHttpClicentPost5 = new AsyncHttpClicentPost5(this, this, address);
        if (asyncHttpClicentPost5 != null && asyncHttpClicentPost5.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost5.getAsyncHttpClient());
        }

    }

    //获取单元信息  根据楼栋
    private void loadUnits(String address2) {
        // Unit request. Its response arrives in getNum4.
        isConnecting = true;
        AsyncHttpClicentPost4 asyncHttpClicentPost4 = null;
        asyncHttpClicentPost4 = new AsyncHttpClicentPost4(this, this, address2);
        if (asyncHttpClicentPost4 != null && asyncHttpClicentPost4.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost4.getAsyncHttpClient());
        }
    }

    //获取楼栋信息  根据项目
    private void loadBuildings(String address) {
        // Building request. Its response arrives in getNum3.
        isConnecting = true;
        AsyncHttpClicentPost3 asyncHttpClicentPost3 = null;
        asyncHttpClicentPost3 = new AsyncHttpClicentPost3(this, this, address);
        if (asyncHttpClicentPost3 != null && asyncHttpClicentPost3.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpClicentPost3.getAsyncHttpClient());
        }
    }

    @Override
    public void getNum(List<Company> companies1) {
        // The flag is lowered for any response, even if another level's request is still pending.
        isConnecting = false;
        //先清空
        if (companiesStringList.size() > 0) {
            companiesStringList.clear();
        }
        // A null list means no usable company data. The stored companies are emptied, and
        // refresh(6) blanks all six spinners.
        if (companies1 != null) {
            companies = companies1;
            for (Company company : companies1) {
                companiesStringList.add(company.getFullName());
            }
            // A new adapter is built on each load. Setting it on the spinner normally selects
            // position 0, which fires onItemSelected and starts the project request.
            arrayAdapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, companiesStringList);
            arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy1.setAdapter(arrayAdapter1);
        } else {
            if (companies != null) {
                companies.clear();
            }
            refresh(6);
        }
    }

    @Override
    public void getNum2(List<Project> projects) {
        isConnecting = false;
        if (projectStringList.size() > 0) {
            projectStringList.clear();
        }
        if (projects != null) {
            // projectlist takes over the received list, keeping spinner positions and Project
            // objects aligned.
            projectlist = projects;
            for (Project project : projectlist) {
                projectStringList.add(project.getIname());
            }
            arrayAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, projectStringList);
            arrayAdapter2.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy2.setAdapter(arrayAdapter2);
            mSpinnerAdminEnergy2.setClickable(true);
        } else {
            if (projectlist != null) {
                projectlist.clear();
            }
            // A null project result blanks levels 2 through 6 but keeps the company spinner.
            refresh(5);
        }
    }

    @Override
    public void getNum3(List<Building> buildings) {
        isConnecting = false;
        if (buildingStringList.size() > 0) {
            buildingStringList.clear();
        }
        if (buildings != null) {
            // Building labels are index-aligned with buildinglist for the building listener's
            // lookup.
            buildinglist = buildings;
            for (Building building : buildings) {
                buildingStringList.add(building.getIname());
            }
            arrayAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, buildingStringList);
            arrayAdapter3.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy3.setAdapter(arrayAdapter3);
            mSpinnerAdminEnergy3.setClickable(true);
        } else {
            if (buildinglist != null) {
                buildinglist.clear();
            }
            // A null building result blanks levels 3 through 6.
            refresh(4);
        }
    }

    @Override
    public void getNum4(List<String> units) {
        isConnecting = false;
        if (unitStringList.size() > 0) {
            unitStringList.clear();
        }
        if (units != null) {
            // After this, unitStringList and unitlist are the same list object as units. A later
            // refresh that clears unitStringList therefore also empties unitlist.
            unitStringList = units;
            unitlist = units;
            arrayAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitStringList);
            arrayAdapter4.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy4.setAdapter(arrayAdapter4);
            mSpinnerAdminEnergy4.setClickable(true);
        } else {
            if (unitlist != null) {
                unitlist.clear();
            }
            // A null unit result blanks levels 4 through 6.
            refresh(3);
        }
    }

    @Override
    public void getNum5(List<String> floors) {
        isConnecting = false;
        if (floorStringList.size() > 0) {
            floorStringList.clear();
        }
        if (floors != null) {
            // floorlist and floorStringList become the same object here, just as the unit lists do
            // in getNum4.
            floorlist = floors;
            floorStringList = floors;
            arrayAdapter5 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, floorStringList);
            arrayAdapter5.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy5.setAdapter(arrayAdapter5);
            mSpinnerAdminEnergy5.setClickable(true);
        } else {
            if (floorlist != null) {
                floorlist.clear();
            }
            // A null floor result blanks levels 5 and 6.
            refresh(2);
        }

    }

    @Override
    public void getNum6(List<Room> rooms) {
        isConnecting = false;
        // The room id is reset before the rooms are rebuilt, so Next requires a room picked from
        // the new list.
        roomid = null;
        if (roomStringList.size() > 0) {
            roomStringList.clear();
        }
        if (rooms != null) {
            // Room labels use the room number, in roomlist order, for the room listener's position
            // lookup.
            roomlist = rooms;
            for (Room room : roomlist) {
                roomStringList.add(room.getRno());
            }
            arrayAdapter6 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, roomStringList);
            arrayAdapter6.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy6.setAdapter(arrayAdapter6);
            mSpinnerAdminEnergy6.setClickable(true);
        } else {
            if (roomlist != null) {
                roomlist.clear();
            }
            // A null room result blanks only the room spinner.
            refresh(1);
        }

    }

    /**
     * count n clears the lowest n levels: 1 is rooms only, and 6 is every level from companies
     * down. Worked example: refresh(3) empties the unit, floor and room label lists and notifies
     * adapters 4, 5 and 6, leaving company, project and building intact. Each adapter is
     * null-checked because its level may never have loaded.
     */
    public void refresh(int count) {
        // Every refresh drops the chosen room, so the Next button asks for a room again.
        roomid=null;
        switch (count) {
            case 1:
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (arrayAdapter6 != null) {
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
                if (arrayAdapter5 != null) {
                    arrayAdapter5.notifyDataSetChanged();
                }
                if (arrayAdapter6 != null) {
                    arrayAdapter6.notifyDataSetChanged();
                }
                break;
            case 3:
                if (unitStringList.size() > 0) {
                    unitStringList.clear();
                }
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                }
                if (arrayAdapter5 != null) {
                    arrayAdapter5.notifyDataSetChanged();
                }
                if (arrayAdapter6 != null) {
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
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (arrayAdapter3 != null) {
                    arrayAdapter3.notifyDataSetChanged();
                }
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                }
                if (arrayAdapter5 != null) {
                    arrayAdapter5.notifyDataSetChanged();
                }
                if (arrayAdapter6 != null) {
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
                if (floorStringList.size() > 0) {
                    floorStringList.clear();
                }
                if (roomStringList.size() > 0) {
                    roomStringList.clear();
                }
                if (arrayAdapter2 != null) {
                    arrayAdapter2.notifyDataSetChanged();
                }
                if (arrayAdapter3 != null) {
                    arrayAdapter3.notifyDataSetChanged();
                }
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                }
                if (arrayAdapter5 != null) {
                    arrayAdapter5.notifyDataSetChanged();
                }
                if (arrayAdapter6 != null) {
                    arrayAdapter6.notifyDataSetChanged();
                }
                break;
            case 6:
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
                if (arrayAdapter1 != null) {
                    arrayAdapter1.notifyDataSetChanged();
                }
                if (arrayAdapter2 != null) {
                    arrayAdapter2.notifyDataSetChanged();
                }
                if (arrayAdapter3 != null) {
                    arrayAdapter3.notifyDataSetChanged();
                }
                if (arrayAdapter4 != null) {
                    arrayAdapter4.notifyDataSetChanged();
                }
                if (arrayAdapter5 != null) {
                    arrayAdapter5.notifyDataSetChanged();
                }
                if (arrayAdapter6 != null) {
                    arrayAdapter6.notifyDataSetChanged();
                }
                break;
                default:
                    break;
        }
    }
}
