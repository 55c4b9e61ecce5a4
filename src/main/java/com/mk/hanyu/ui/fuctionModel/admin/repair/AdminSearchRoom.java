/*
 * Lets the user pick a room by working down six chained spinners: company, project, building,
 * unit, floor and room. Each spinner is filled from a server list request keyed by the choice
 * above it. getData asks for companies. Each level's selection listener writes the chosen label
 * into userMessage, stores the key the next request needs (formid, areaid, fid, unit, roomid) and
 * attaches the listener for the level below. Replies come back through the six getNum callbacks,
 * which rebuild that level's adapter or, on a null list, call refresh to empty that level and
 * every level below it. The next button returns userMessage with result code 10002 only when a
 * room id is set and isConnecting is false.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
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
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AdminSearchRoom extends BaseActivity implements View.OnClickListener,
        AsyncHttpClicentPost.MessageNumListener, AdapterView.OnItemSelectedListener,
        AsyncHttpClicentPost2.MessageNumListener2,
        AsyncHttpClicentPost6.MessageNumListener6,
        AsyncHttpClicentPost3.MessageNumListener3,
        AsyncHttpClicentPost5.MessageNumListener5,
        AsyncHttpClicentPost4.MessageNumListener4 {

    /**
     * Spinners 1 to 6 are company, project, building, unit, floor and room. Spinners 5 and 6 and
     * both buttons are declared further down; AdminSearchRoom$$ViewBinder binds all of them.
     */
    @BindView(R.id.spinner_admin_pay_1)
    Spinner spinner_admin_pay_1;
    @BindView(R.id.spinner_admin_pay_2)
    Spinner spinner_admin_pay_2;
    @BindView(R.id.spinner_admin_pay_3)
    Spinner spinner_admin_pay_3;
    @BindView(R.id.spinner_admin_pay_4)
    Spinner spinner_admin_pay_4;

    /**
     * Id of the selected company, sent as formid when asking for its projects.
     */
    String formid;
    /**
     * arrayAdapterN backs spinner N. Each stays null until that level's first list arrives, which
     * is why refresh checks them for null.
     */
    ArrayAdapter<String> arrayAdapter1;
    ArrayAdapter<String> arrayAdapter2;
    ArrayAdapter<String> arrayAdapter3;
    ArrayAdapter<String> arrayAdapter4;
    ArrayAdapter<String> arrayAdapter5;
    ArrayAdapter<String> arrayAdapter6;
    /**
     * Entity lists that run parallel to the spinner labels. A spinner position is used directly as
     * an index here, so labels and entities must come from the same reply.
     */
    List<Company> companies = new ArrayList<>();
    private List<Project> projectlist = null;
    private List<Building> buildinglist = null;
    private List<String> unitlist = new ArrayList<>();
    private List<String> floorlist = new ArrayList<>();
    private List<Room> roomlist = new ArrayList<>();
    /**
     * Keys chosen at one level and reused in the requests below it: areaid for buildings; fid for
     * units, floors and rooms; unit for floors and rooms.
     */
    private String areaid = null;
    private String fid = null;
    private String unit = null;
    /**
     * Id of the chosen room; onClick refuses to finish while it is null. Cleared by refresh and
     * whenever a room reply arrives.
     */
    private String roomid;


    /**
     * Set true when any request starts and false when any list callback runs; onClick checks it.
     */
    private boolean isConnecting = false;
    /**
     * Base URL from PublicConnection, put in front of every request path.
     */
    private String connection;
    /**
     * User id from the setting preferences, added to the company and project requests.
     */
    private String uid;
    /**
     * Collects the labels and ids chosen at each level and is returned as the userMessage extra.
     * All fourteen constructor fields start null.
     */
    UserMessage userMessage = new UserMessage(null, null, null, null, null, null, null, null, null,
            null, null, null, null, null);
    @BindView(R.id.btn_admin_pay_next)
    Button btn_admin_pay_next;
    @BindView(R.id.spinner_admin_pay_5)
    Spinner spinner_admin_pay_5;
    @BindView(R.id.spinner_admin_pay_6)
    Spinner spinner_admin_pay_6;

    /**
     * Label lists shown by the spinners. The adapters hold these list objects, so clearing a list
     * and notifying its adapter empties that spinner.
     */
    List<String> companiesStringList = new ArrayList<>();
    List<String> projectStringList = new ArrayList<>();
    List<String> buildingStringList = new ArrayList<>();
    List<String> unitStringList = new ArrayList<>();
    List<String> floorStringList = new ArrayList<>();
    List<String> roomStringList = new ArrayList<>();


    @BindView(R.id.bx_type_title_backBtnId1)
    Button mBxTypeTitleBackBtnId1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_admin_search_romm;
    }


    /**
     * Empties the lowest level spinners, counting up from room: 1 clears rooms only, 2 clears
     * floors and rooms, and 6 clears all six. Each existing adapter is notified so its spinner
     * redraws. For example, getNum3 with null calls refresh(4), which clears the building, unit,
     * floor and room labels and notifies adapters 3 to 6. roomid is dropped first so a room from a
     * stale chain cannot be returned.
     */
    public void refresh(int level) {
        roomid = null;
        switch (level) {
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
        }
    }

    /**
     * Wires the two buttons and loads connection and uid; getData and every later request URL read
     * these two fields.
     */
    @Override
    protected void afterInstanceView() {
        btn_admin_pay_next.setOnClickListener(this);
        mBxTypeTitleBackBtnId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // If no connection is configured, the please_set_net_frist string is shown as a toast and
        // the method carries on.
        connection = new PublicConnection(this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        }

        // uid stays null when the setting preferences hold no uid entry.
        SharedPreferences sp = getSharedPreferences("setting",
                MODE_PRIVATE);
        uid = sp.getString("uid", null);

    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Starts the company list request, whose reply arrives in getNum. The client is added to the
     * inherited httpRequestList when it is available.
     */
    private void getData() {
        String url = connection + "/APPWY/appPublicList?uid=" + uid;
        isConnecting = true;
        AsyncHttpClicentPost asyncHttpClicentPost = new AsyncHttpClicentPost(AdminSearchRoom.this, AdminSearchRoom.this, url);
        // The activity itself handles spinner 1, and its onItemSelected starts the rest of the
        // chain.
        spinner_admin_pay_1.setOnItemSelectedListener(AdminSearchRoom.this);
        if (asyncHttpClicentPost != null) {
            if (asyncHttpClicentPost.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentPost.getAsyncHttpClient());
            }
        }
    }

    /**
     * Only the next button is routed here; the back button has its own listener that just calls
     * finish.
     */
    @Override
    public void onClick(View v) {
        if (userMessage == null) {
            Toast.makeText(AdminSearchRoom.this, "请选择房产", Toast.LENGTH_SHORT).show();
            return;
        }
        // A room must be chosen at the last level, and only the spinner 6 listener sets roomid.
        if (roomid == null) {
            Toast.makeText(AdminSearchRoom.this, "请选择房间", Toast.LENGTH_SHORT).show();
            return;
        }
        // While a request is still marked pending, a toast is shown instead of returning.
        if (!isConnecting) {
            Intent intent = new Intent();
            intent.putExtra("userMessage", userMessage);
            // Hands the filled userMessage back to the caller with result code 10002, then closes.
            setResult(10002, intent);
            finish();
        } else {
            Toast.makeText(this, "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles spinner 1 (company). It records the label, takes formid from the Company at the same
     * position and requests that company's projects. It then installs the spinner 2 listener,
     * whose handler installs spinner 3's, and so on down to spinner 6. The listener chain below is
     * therefore rebuilt on every selection higher up.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String company = parent.getItemAtPosition(position).toString();
        userMessage.setCompany(company);

        // The position maps straight into companies, which getNum filled in the same order as the
        // labels.
        Company company1 = companies.get(position);
        formid = company1.getId();
        String url1 = connection + "/APPWY/appAreaList?" +
                "formid=" + formid + "&uid=" + uid;
        isConnecting = true;
        AsyncHttpClicentPost2 asyncHttpClicentPost2 = new AsyncHttpClicentPost2(AdminSearchRoom.this, this, url1);

        if (asyncHttpClicentPost2 != null) {
            if (asyncHttpClicentPost2.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentPost2.getAsyncHttpClient());
            }
        }
        // Project level: sets item and areaid on userMessage and requests the buildings for that
        // areaid.
        spinner_admin_pay_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                userMessage.setItem(item);

                Project project = projectlist.get(position);
                areaid = project.getId();
                userMessage.setAreaid(areaid);
                String url2 = connection + "/APPWY/appFloorinfoList?areaid=" + areaid;
                loadBuildings(url2);

                // Building level: stores fid, which the unit, floor and room requests all share.
                spinner_admin_pay_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String build = parent.getItemAtPosition(position).toString();
                        userMessage.setBuild(build);

                        Building building = buildinglist.get(position);
                        fid = building.getId();
                        String url4 = connection + "/APPWY/appRoomUnitList?fid=" + fid;
                        loadUnits(url4);

                        //单元
                        spinner_admin_pay_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                String danyuan = parent.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(danyuan);

                                // The unit value is read from unitlist, not from the label. An
                                // entry equal to the literal 无 is sent as an empty unit, so fid 12
                                // gives the path /APPWY/appRoomUnitList-style floor request ending
                                // in appRoomRfloorList?fid=12&unit=.
                                unit = unitlist.get(position);
                                if (unit.equals("无")) {
                                    unit = "";
                                }

                                String url5 = connection + "/APPWY/appRoomRfloorList?fid=" + fid + "&unit=" + unit;
                                LogUtil.i("url5", url5);
                                loadFloors(url5);
                                //楼层
                                spinner_admin_pay_5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        String floor = parent.getItemAtPosition(position).toString();
                                        userMessage.setFloor(floor);
                                        // Floor level: rfloor follows the same rule that turns 无
                                        // into an empty value. The room request combines fid, unit
                                        // and rfloor.
                                        String rfloor = floorlist.get(position);
                                        if (rfloor.equals("无")) {
                                            rfloor = "";
                                        }

                                        String url6 = connection + "/APPWY/appRoomList?fid=" + fid + "&unit=" + unit
                                                + "&rfloor=" + rfloor;
                                        LogUtil.i("url6", url6);
                                        loadRooms(url6);
                                        //房间
                                        spinner_admin_pay_6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                String room = parent.getItemAtPosition(position).toString();
                                                userMessage.setRoom(room);

                                                // Room level: the Room at the chosen position
                                                // supplies roomid, the value onClick requires.
                                                Room room1 = roomlist.get(position);
                                                roomid = room1.getRoomid();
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
     * loadRooms, loadFloors, loadUnits and loadBuildings share one shape. Each marks a request
     * pending, starts the matching client with this activity as listener and adds its client to
     * httpRequestList. Replies arrive in getNum6, getNum5, getNum4 and getNum3 respectively.
     */
    private void loadRooms(String url6) {
        isConnecting = true;
        AsyncHttpClicentPost6 asyncHttpClicentPost6 = new AsyncHttpClicentPost6(AdminSearchRoom.this, this, url6);

        if (asyncHttpClicentPost6 != null) {
            if (asyncHttpClicentPost6.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentPost6.getAsyncHttpClient());
            }
        }

    }

    private void loadFloors(String url5) {
        isConnecting = true;
        AsyncHttpClicentPost5 asyncHttpClicentPost5 = new AsyncHttpClicentPost5(AdminSearchRoom.this, this, url5);
        if (asyncHttpClicentPost5 != null) {
            if (asyncHttpClicentPost5.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentPost5.getAsyncHttpClient());
            }
        }


    }

    private void loadUnits(String url4) {
        isConnecting = true;
        AsyncHttpClicentPost4 asyncHttpClicentPost4 = new AsyncHttpClicentPost4(AdminSearchRoom.this, this, url4);
        if (asyncHttpClicentPost4 != null) {
            if (asyncHttpClicentPost4.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentPost4.getAsyncHttpClient());
            }
        }

    }

    private void loadBuildings(String url2) {
        isConnecting = true;
        AsyncHttpClicentPost3 asyncHttpClicentPost3 = new AsyncHttpClicentPost3(AdminSearchRoom.this, this, url2);
        if (asyncHttpClicentPost3 != null) {
            if (asyncHttpClicentPost3.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClicentPost3.getAsyncHttpClient());
            }
        }


    }

    /**
     * A company selection being lost changes nothing; earlier choices stay in userMessage.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Company reply. Labels are rebuilt from getFullName in list order so positions match
     * companies, and a new adapter is set on spinner 1 each time. A null list clears companies and
     * calls refresh(6) to empty every level.
     */
    @Override
    public void getNum(List<Company> ls) {
        isConnecting = false;
        if (companiesStringList.size() > 0) {
            companiesStringList.clear();
        }
        if (ls != null) {
            companies = ls;
            for (Company company : ls) {
                companiesStringList.add(company.getFullName());
            }
            arrayAdapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, companiesStringList);
            arrayAdapter1.setDropDownViewResource(R.layout.drop_down_item);

            spinner_admin_pay_1.setAdapter(arrayAdapter1);
        } else {
            if (companies != null) {
                companies.clear();
            }
            refresh(6);
        }
    }


    /**
     * Project reply, following the getNum pattern with getIname labels. A null list empties
     * projects and every level below via refresh(5).
     */
    @Override
    public void getNum2(List<Project> list2) {
        isConnecting = false;
        if (projectStringList.size() > 0) {
            projectStringList.clear();
        }
        if (list2 != null) {
            projectlist = list2;
            for (Project project : list2) {
                projectStringList.add(project.getIname());
            }
            arrayAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, projectStringList);
            arrayAdapter2.setDropDownViewResource(R.layout.drop_down_item);

            spinner_admin_pay_2.setAdapter(arrayAdapter2);

            spinner_admin_pay_2.setClickable(true);
        } else {
            if (projectlist != null) {
                projectlist.clear();
            }
            refresh(5);
        }



    }

    /**
     * Building reply with getIname labels; a null list calls refresh(4).
     */
    @Override
    public void getNum3(List<Building> ls) {
        isConnecting = false;
        if (buildingStringList.size() > 0) {
            buildingStringList.clear();
        }
        if (ls != null) {
            buildinglist = ls;
            for (Building building : ls) {
                buildingStringList.add(building.getIname());
            }
            arrayAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, buildingStringList);
            arrayAdapter3.setDropDownViewResource(R.layout.drop_down_item);

            spinner_admin_pay_3.setAdapter(arrayAdapter3);

            spinner_admin_pay_3.setClickable(true);
        } else {
            if (buildinglist != null) {
                buildinglist.clear();
            }
            refresh(4);
        }


    }

    /**
     * Unit reply. The received list itself becomes both unitStringList and unitlist, so labels and
     * the unit values sent to the server are the same strings, and clearing one clears the other.
     * A null list calls refresh(3).
     */
    @Override
    public void getNum4(List<String> ls) {
        isConnecting = false;
        // This clears the previous list, which was also the previous unitlist, before both fields
        // point at the new one.
        if (unitStringList.size() > 0) {
            unitStringList.clear();
        }
        if (ls != null) {
            unitStringList = ls;
            unitlist = ls;
            arrayAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitStringList);
            arrayAdapter4.setDropDownViewResource(R.layout.drop_down_item);

            spinner_admin_pay_4.setAdapter(arrayAdapter4);

            spinner_admin_pay_4.setClickable(true);
        } else {
            if (unitlist != null) {
                unitlist.clear();
            }
            refresh(3);
        }


    }

    /**
     * Floor reply, handled like units: floorlist and floorStringList become one shared list. A
     * null list calls refresh(2).
     */
    @Override
    public void getNum5(List<String> ls) {
        isConnecting = false;
        if (floorStringList.size() > 0) {
            floorStringList.clear();
        }
        if (ls != null) {
            floorlist = ls;
            floorStringList = ls;
            arrayAdapter5 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, floorStringList);
            arrayAdapter5.setDropDownViewResource(R.layout.drop_down_item);

            spinner_admin_pay_5.setAdapter(arrayAdapter5);

            spinner_admin_pay_5.setClickable(true);
        } else {
            if (floorlist != null) {
                floorlist.clear();
            }
            refresh(2);
        }


    }

    /**
     * Room reply. roomid is cleared first, so a room from the previous list is not returned until
     * a selection from the new list sets it. Labels come from getRno in list order. A null list
     * calls refresh(1).
     */
    @Override
    public void getNum6(List<Room> list1) {
        isConnecting = false;
        roomid = null;
        if (roomStringList.size() > 0) {
            roomStringList.clear();
        }
        if (list1 != null) {
            roomlist = list1;
            for (Room room : list1) {
                roomStringList.add(room.getRno());
            }
            arrayAdapter6 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, roomStringList);
            arrayAdapter6.setDropDownViewResource(R.layout.drop_down_item);

            spinner_admin_pay_6.setAdapter(arrayAdapter6);

            spinner_admin_pay_6.setClickable(true);
        } else {
            if (roomlist != null) {
                roomlist.clear();
            }
            refresh(1);
        }


    }
}
