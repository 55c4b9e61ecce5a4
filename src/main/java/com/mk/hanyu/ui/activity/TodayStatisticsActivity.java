/*
 * Shows charge statistics filtered by project, building, unit, room, charge type, date range and
 * collector, each chosen in a dropdown column. afterInstanceView reads the user id and server
 * address, starts requests for collectors, projects, charge types and the default totals, and
 * builds the date column; each list reply then rebuilds its own column. Row marks live in one
 * SparseBooleanArray per list, keyed by row position, and are joined into comma-separated filter
 * strings that every getDayStatistics call sends, with getIChargeItem showing the reply. Choosing
 * projects reloads buildings and collectors, choosing a building loads units and choosing units
 * loads rooms, with each new list clearing the marks of the list it replaces.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ShouFeiYuanBean;
import com.mk.hanyu.bean.ToDayStatisticsChargesBean;
import com.mk.hanyu.entity.Building;
import com.mk.hanyu.entity.ChargeStaRoom;
import com.mk.hanyu.entity.ChargeStaticShif;
import com.mk.hanyu.entity.ChargeStatistic;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.AsyncHttpClicentPost3;
import com.mk.hanyu.net.AsyncHttpClicentPost4;
import com.mk.hanyu.net.AsyncHttpDayStatistics;
import com.mk.hanyu.net.AsyncHttpShouFeiYuan;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Listener for five request types: getCommentParamsData receives the project list, getNum3 the
 * buildings, getNum4 the units, getIShouFeiYuan the collectors and getIChargeItem the statistics;
 * charge types and rooms use inline listeners instead.
 */
public class TodayStatisticsActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener, AsyncHttpClicentPost3.MessageNumListener3, AsyncHttpClicentPost4.MessageNumListener4,
        AsyncHttpShouFeiYuan.IShouFeiYuan, AsyncHttpDayStatistics.IChargeItem {

    @BindView(R.id.Rl)
    LinearLayout Rl;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.tongjiBrn)
    FloatingActionButton tongjiBrn;
    @BindView(R.id.all_money)
    TextView money;
    /**
     * Bound by ButterKnife through the ViewBinder; the extra ViewInject annotation belongs to the
     * dropdown library, whose ViewUtils.injectViews runs in afterInstanceView.
     */
    @ViewInject(R.id.today_xiangmuDb)
    @BindView(R.id.today_xiangmuDb)
    DropdownButton todayXiangmuDb;
    @ViewInject(R.id.today_roomDb)
    @BindView(R.id.today_roomDb)
    DropdownButton todayRoomDb;
    @ViewInject(R.id.today_floor)
    @BindView(R.id.today_floor)
    DropdownButton todayFloor;
    @ViewInject(R.id.today_costType)
    @BindView(R.id.today_costType)
    DropdownButton todayCostType;
    @ViewInject(R.id.today_date)
    @BindView(R.id.today_date)
    DropdownButton todayDate;
    @ViewInject(R.id.today_peopleDb)
    @BindView(R.id.today_peopleDb)
    DropdownButton todayPeopleDb;
    @BindView(R.id.today_Rv)
    RecyclerView todayRv;
    /**
     * Handed to DropdownUtils.init and ViewUtils.injectViews as the dropdown library's mask view.
     */
    @BindView(R.id.mask)
    View mask;
    @ViewInject(R.id.today_xiangmuView)
    @BindView(R.id.today_xiangmuView)
    DropdownColumnView todayXiangmuView;
    @ViewInject(R.id.today_floorView)
    @BindView(R.id.today_floorView)
    DropdownColumnView todayFloorView;
    @ViewInject(R.id.today_roomView)
    @BindView(R.id.today_roomView)
    DropdownColumnView todayRoomView;
    @ViewInject(R.id.today_costTypeView)
    @BindView(R.id.today_costTypeView)
    DropdownColumnView todayCostTypeView;
    @ViewInject(R.id.today_dateView)
    @BindView(R.id.today_dateView)
    DropdownColumnView todayDateView;
    @ViewInject(R.id.today_peopleView)
    @BindView(R.id.today_peopleView)
    DropdownColumnView todayPeopleView;


    /**
     * Number of checked projects, recounted from zero on each project row tap and compared with
     * the list size to switch the select-all label; with 3 projects, 3 marked gives the cancel
     * label and 2 marked the select-all label.
     */
    private int checkedProjectCount;
    /**
     * Same recount for buildings, reset to 0 at the start of every building row tap.
     */
    private int floorNum;

    /*存放满足条件的楼号的id*/
    private String selectedFid;
    /**
     * Building marks by row position in the current building list, used together with selectedFid,
     * the comma-joined ids of the marked buildings; getNum3 clears both when a new list arrives
     * because the positions then refer to other buildings.
     */
    SparseBooleanArray selectedFloor = new SparseBooleanArray();

    /*设置楼号的选中状态*/
    private void setItemCheckedFloor(int position, boolean ischecd) {
        // put replaces any earlier value for the position, so two taps on a row restore its first
        // state.
        selectedFloor.put(position, ischecd);
    }

    private boolean isItemCheckedFloor(int position) {
        // SparseBooleanArray.get returns false for a position never put, so an untouched row
        // counts as unchecked; the other isItemChecked helpers below rely on the same default.
        return selectedFloor.get(position);
    }

    /**
     * Comma-joined ids of the confirmed or tapped projects; empty until the user picks one, and
     * sent unchanged in the collector, building and statistics requests.
     */
    private String areaid = "";

    /*存放满足条件的楼号的id*/
    private String banid = "";
    /**
     * Comma-joined unit values taken from the unit list itself; reset whenever a new unit list
     * arrives.
     */
    private String unitid = "";
    /**
     * Comma-joined room ids; cleared on every building tap and whenever a new room list arrives,
     * since room marks belong to the old list.
     */
    private String roomid = "";
    /**
     * Comma-joined charge type ids, rebuilt from selectedChargeType on row taps and on every
     * redraw of a charge type row.
     */
    private String itemid = "";
    /**
     * Comma-joined collector names (getUname values), set on collector row taps or confirm and
     * cleared when a new collector list arrives.
     */
    private String fname = "";
    /**
     * beginDate and endDate are the range sent with each statistics request, in yyyy-MM-dd form;
     * afterInstanceView sets both to today before the first request.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * Read once from the setting preferences; null if no uid was stored, and passed as it is in
     * every request.
     */
    private String uid;
    private CommonAdapter floorRvAdapter;
    /**
     * Null until the first room reply; the building tap handler checks for null before asking it
     * to redraw.
     */
    private CommonAdapter houseRvAdapter;
    /**
     * unitRv and houseRv are found when the building column view is built in getNum3, and getNum4
     * and the room reply write into them, so those replies need that column to have been built
     * first.
     */
    private RecyclerView unitRv;
    /**
     * Unit marks by row position in the current unit list; getNum4 clears them for each new list.
     */
    SparseBooleanArray selectedUnit = new SparseBooleanArray();
    /*设置单元的选中状态*/
    private void setItemCheckedUnit(int position, boolean ischecd) {
        selectedUnit.put(position, ischecd);
    }

    private boolean isItemCheckedUnit(int position) {
        return selectedUnit.get(position);
    }

    /**
     * Copy of the latest unit reply backing the unit adapter; the click handlers index the reply
     * list itself, which holds the same items.
     */
    private ArrayList<String> unitList;

    /**
     * 获取房间的集合信息
     */
    private RecyclerView houseRv;
    /**
     * Room marks by row position in the current room list; cleared on building taps and on each
     * new room reply.
     */
    SparseBooleanArray selectedHouse = new SparseBooleanArray();
    /**
     * 设置房间的选中状态
     */
    private void setItemCheckedHouse(int position, boolean ischecd) {
        selectedHouse.put(position, ischecd);
    }

    private boolean isItemCheckedHouse(int position) {
        return selectedHouse.get(position);
    }

    /*项目的多选*/
    SparseBooleanArray selectedXiangmu = new SparseBooleanArray();
    /**
     * 设置项目的选中状态
     */
    private void setItemCheckedXiangmu(int position, boolean ischecd) {
        // Project marks by row position in the project list, read by row taps, select-all and the
        // project confirm button.
        selectedXiangmu.put(position, ischecd);
    }

    private boolean isItemCheckedXiangmu(int position) {
        return selectedXiangmu.get(position);
    }

    /*收费员的多选*/
    SparseBooleanArray selectedPeople = new SparseBooleanArray();
    /**
     * 设置收费员的选中状态
     */
    private void setItemCheckedPeople(int position, boolean ischecd) {
        // Collector marks by row position; getIShouFeiYuan clears them with each new collector
        // list.
        selectedPeople.put(position, ischecd);
    }

    private boolean isItemCheckedPeople(int position) {
        return selectedPeople.get(position);
    }

    /*费用类型多选*/
    SparseBooleanArray selectedChargeType = new SparseBooleanArray();
    /**
     * 设置费用类型的选中状态
     */
    private void setItemCheckedChargeType(int position, boolean ischecd) {
        // Charge type marks by row position; the charge type adapter's convert reads them on every
        // bind to rebuild itemid.
        selectedChargeType.put(position, ischecd);
    }

    private boolean isItemCheckedChargeType(int position) {
        return selectedChargeType.get(position);
    }

    /**
     * Today's device date as yyyy-MM-dd, the starting value of all four date fields.
     */
    private String toDay;
    /**
     * Pickers for the date column: beginTime is built once per column view, while endTime is
     * rebuilt on each tap of the end date so its lower bound follows the begin date.
     */
    private CustomDatePicker beginTime;
    private CustomDatePicker endTime;
    /**
     * Number of checked charge types, recounted from zero on each row tap to choose the select-all
     * label.
     */
    private int checkedChargeTypeCount;
    /**
     * Checked collector count, used the same way as checkedChargeTypeCount.
     */
    private int checkedPeopleCount;
    /**
     * Draft range shown in the date column; the confirm button copies it into beginDate and
     * endDate, and the picker callbacks update them as well.
     */
    private String beginjfdate;
    private String endjfdate;
    /**
     * Loading dialog created in afterInstanceView; shoufeiyuan, getDayStatistics and
     * getxiangmuData show it, and in this class only getIChargeItem dismisses it.
     */
    private Dialog mDialog;
    /**
     * Server address from PublicConnection, read once in afterInstanceView; getxiangmuData and
     * getChargeType show a toast when it is null, while shoufeiyuan and getDayStatistics read the
     * address again and skip the request without a message.
     */
    private String connection;

    @Override
    protected int getLayoutResID() {
        return R.layout.today_statistics_activity;
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    /**
     * Order matters: uid, the loading dialog and the connection are set before the first request,
     * because shoufeiyuan shows mDialog and every request reads uid; the dropdown library is
     * initialised with mask before any column is attached to a button.
     */
    @Override
    protected void afterInstanceView() {
        /*获取用户id*/
        SharedPreferences sp = getSharedPreferences("setting", MODE_PRIVATE);
        // null when no uid is stored; requests then carry a null uid.
        uid = sp.getString("uid", null);
        // Must exist before shoufeiyuan below, which calls mDialog.show().
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        /*获取常用连接*/
        connection = new PublicConnection(this).getConnection();
        /*初始化下拉菜单*/
        DropdownUtils.init(this, mask);
        // Follows DropdownUtils.init with the same mask view, before any column is given content.
        ViewUtils.injectViews(this, mask);
        todayXiangmuDb.setText("项目");
        todayFloor.setText("楼号");
        todayRoomDb.setText("房间号");
        todayCostType.setText("费用类型");
        todayDate.setText("日期");
        todayPeopleDb.setText("收费员");
        // Collectors are first requested with the empty areaid; the project confirm and row taps
        // request them again with the chosen ids.
        shoufeiyuan(areaid);
        /**
         * 获取当前日期
         */
        Date date = new Date();
        // yyyy-MM-dd keeps the begin picker's check working: removing the dashes yields an 8-digit
        // number whose numeric order is calendar order.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        toDay = format.format(date);
        /*日期选择*/
        beginjfdate = toDay;
        endjfdate = toDay;
        beginDate = toDay;
        endDate = toDay;
        /*获取项目数据*/
        getxiangmuData();
        /*获取费用类型数据*/
        getChargeType();
        /*默认的接口显示*/
        getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
        /*房间号选择*/
        todayRoomView.setRandomView(R.layout.today_statistics_room).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                RecyclerView roomRv = (RecyclerView) view.findViewById(R.id.today_roomRv);
                view.findViewById(R.id.today_room_searchTv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(TodayStatisticsActivity.this, "搜索", Toast.LENGTH_SHORT).show();
                    }
                });
                roomRv.setLayoutManager(new LinearLayoutManager(TodayStatisticsActivity.this));
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    list.add(i + "楼" + i + "单元" + i + "号");
                }
                CommonAdapter<String> roomAdapter = new CommonAdapter<String>(TodayStatisticsActivity.this, R.layout.room_item, list) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        holder.setText(R.id.room_itemTv, s);
                    }
                };
                roomRv.setAdapter(roomAdapter);
            }
        }).setButton(todayRoomDb).show();
        /*日期选择点击*/
        todayDateView.setRandomView(R.layout.today_statistics_date).setRandom(new DropdownI.RandomView() {
            // Builds the date column view: two text views show the draft range, a confirm button
            // applies it, and each text view opens a picker limited to fixed outer bounds.
            @Override
            public void onRandom(View view) {
                TextView dateBeginTv = (TextView) view.findViewById(R.id.today_date_beginTv);
                TextView dateEndTv = (TextView) view.findViewById(R.id.today_date_endTv);
                View dateSureBtn = view.findViewById(R.id.today_date_SureBtn);
                /*日期选择点击*/
                dateSureBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copying the drafts applies the range shown in the column; the picker
                        // callbacks below already send requests of their own.
                        beginDate = beginjfdate;
                        endDate = endjfdate;
                        getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                        /*隐藏显示view*/
                        DropdownUtils.hide();
                    }
                });
                //该日期控件设置初始化时候的最早时间
                long minTimestamp = DateFormatUtils.str2Long("2009-05-01", false);//字符串转为日期戳
                //该日期控件设置初始化时候的结束时间
                long maxTimestamp = DateFormatUtils.str2Long("2060-12-31", false);//字符串转为日期戳
                // Shows the current draft, so a rebuilt column keeps the last chosen range.
                dateBeginTv.setText(beginjfdate);
                dateEndTv.setText(endjfdate);
                beginTime = new CustomDatePicker(TodayStatisticsActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        // A begin choice updates the draft and the sent begin date together, then
                        // clamps the end date so the range is never reversed.
                        dateBeginTv.setText(DateFormatUtils.long2Str(timestamp, false));
                        beginjfdate = dateBeginTv.getText().toString();
                        beginDate = beginjfdate;
                        // Both dates become 8-digit yyyyMMdd integers; if the end number is
                        // smaller than the begin number the end is moved to the begin date, and
                        // equal dates are left alone.
                        int endTime = Integer.parseInt(dateEndTv.getText().toString().replace("-", ""));
                        int beginTime = Integer.parseInt(beginDate.replace("-", ""));
                        if (endTime < beginTime) {
                            dateEndTv.setText(beginjfdate);
                            endjfdate = beginjfdate;
                        }
                        // endDate is re-read from the text view so it matches the end shown,
                        // whether clamped or not.
                        endDate = dateEndTv.getText().toString();
                        getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                    }
                }, minTimestamp, maxTimestamp);
                beginTime.setCancelable(false);
                beginTime.setCanShowPreciseTime(false);
                beginTime.setScrollLoop(false);
                beginTime.setCanShowAnim(false);
                //该日期控件设置初始化时候的最早时间
                long endMinTimestamp = DateFormatUtils.str2Long(beginjfdate, false);//字符串转为日期戳
                //该日期控件设置初始化时候的结束时间
                long endMaxTimestamp = DateFormatUtils.str2Long("2060-12-31", false);//字符串转为日期戳
                // This first end picker starts at the begin draft as it was when the column was
                // built; the end text view handler swaps in a new picker, built from the begin
                // date current at that tap, before anything is shown.
                endTime = new CustomDatePicker(TodayStatisticsActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        dateEndTv.setText(DateFormatUtils.long2Str(timestamp, false));
                        endDate = dateEndTv.getText().toString();
                        getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                    }
                }, endMinTimestamp, endMaxTimestamp);
                endTime.setCancelable(false);
                endTime.setCanShowPreciseTime(false);
                endTime.setScrollLoop(false);
                endTime.setCanShowAnim(false);
                // Opens the begin picker at the date now shown in the text view.
                dateBeginTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        beginTime.show(dateBeginTv.getText().toString());
                    }
                });
                // Rebuilding the picker on every tap means a begin date chosen after the column
                // was built still limits the earliest end date.
                dateEndTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //该日期控件设置初始化时候的最早时间
                        long endMinTimestamp = DateFormatUtils.str2Long(beginjfdate, false);//字符串转为日期戳
                        //该日期控件设置初始化时候的结束时间
                        long endMaxTimestamp = DateFormatUtils.str2Long("2060-12-31", false);//字符串转为日期戳
                        endTime = new CustomDatePicker(TodayStatisticsActivity.this, new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                dateEndTv.setText(DateFormatUtils.long2Str(timestamp, false));
                                // This callback also updates endjfdate, so a later confirm keeps
                                // the new end instead of an older draft.
                                endjfdate = dateEndTv.getText().toString();
                                endDate = endjfdate;
                                getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                            }
                        }, endMinTimestamp, endMaxTimestamp);
                        endTime.setCancelable(false);
                        endTime.setCanShowPreciseTime(false);
                        endTime.setScrollLoop(false);
                        endTime.setCanShowAnim(false);
                        endTime.show(dateEndTv.getText().toString());
                    }
                });
            }
        }).setButton(todayDate).show();
    }

    /**
     * Requests the collector list for the given project ids; the reply arrives in getIShouFeiYuan,
     * which rebuilds the collector column. With no server address, nothing is sent and no message
     * appears.
     */
    private void shoufeiyuan(String selectedXiangmuId) {
        /*获取常用连接*/
        String connection = new PublicConnection(this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/AppSelectIfclient";
            // The dialog is shown here but closed only by a statistics reply in getIChargeItem.
            mDialog.show();
            AsyncHttpShouFeiYuan shouFeiYuan = new AsyncHttpShouFeiYuan(this, this, url, uid, selectedXiangmuId);
            if (null != shouFeiYuan && shouFeiYuan.getAsyncHttpClient() != null) {
                // The client joins the base activity's httpRequestList along with those of the
                // other requests.
                httpRequestList.add(shouFeiYuan.getAsyncHttpClient());
            }
        }
    }

    /**
     * 收费统计
     */
    private void getDayStatistics(String areaid, String banid, String unitid, String roomid, String itemid, String fname, String beginDate, String endDate) {
        /*获取常用连接*/
        String connection = new PublicConnection(this).getConnection();
        // Sends every filter exactly as passed (callers pass the current fields) plus uid to the
        // total-money endpoint; the reply goes to getIChargeItem, which also closes the dialog.
        if (connection != null) {
            String url = connection + "/APPWY/selectStatisticsTotalMoney";
            mDialog.show();
            AsyncHttpDayStatistics dayStatistics = new AsyncHttpDayStatistics(this, this, url, areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate, uid);
            if (null != dayStatistics && dayStatistics.getAsyncHttpClient() != null) {
                httpRequestList.add(dayStatistics.getAsyncHttpClient());
            }
        }
    }

    /**
     * Requests the project list; the reply is parsed as ChargeStatistic and delivered to
     * getCommentParamsData below.
     */
    private void getxiangmuData() {
        // Uses the field read in afterInstanceView, so a missing server address produces a toast
        // rather than a silent skip.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            mDialog.show();
            String url = connection + "/APPWY/AppPublicItem_AreaList";
            RequestParams params = new RequestParams();
            /*用户id*/
            params.put("uid", uid);
            LogUtil.e("onCreate: ", url + uid);
            NetWithParams netWithParams = new NetWithParams(this, url, params, ChargeStatistic.class, this);
            if (null != netWithParams && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    /**
     * 获取费用类型数据
     */
    private void getChargeType() {
        // Requests charge types without showing the loading dialog; the inline listener builds the
        // charge type column when the reply is ok.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppDatePay_ItemList";
            RequestParams params = new RequestParams();
            /*用户id*/
            params.put("uid", uid);
            // The reply is parsed as ChargeStaticShif and handled right here instead of by the
            // activity's own getCommentParamsData.
            NetWithParams netWithParams = new NetWithParams(this, url, params, ChargeStaticShif.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                @Override
                public void getCommentParamsData(Object data, String reason) {
                    /*判断是否成功请求到数据*/
                    if ("ok".equals(reason)) {
                        /*将期望的Bean对象赋值给从网络解析的Object对象*/
                        ChargeStaticShif chargeBean = (ChargeStaticShif) data;
                        // final because the column's adapter and click handlers keep reading this
                        // list after the callback returns.
                        final List<ChargeStaticShif.ListBean> chargeBeanList = chargeBean.getList();
                        // The column is attached to the charge type button only after an ok reply;
                        // error and fail replies show a toast and leave it unset.
                        todayCostTypeView.setRandomView(R.layout.today_statistics_cost_type).setRandom(new DropdownI.RandomView() {
                            @Override
                            public void onRandom(final View view) {
                                RecyclerView costRv = (RecyclerView) view.findViewById(R.id.today_costTypeRv);
                                Button sureBtn = (Button) view.findViewById(R.id.today_costType_sureBtn);
                                sureBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm only resends the current filters and closes the
                                        // dropdown; itemid is already current from row taps and
                                        // redraws.
                                        getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                                        DropdownUtils.hide();
                                    }
                                });
                                final Button qxBtn = (Button) view.findViewById(R.id.today_costType_qxBtn);
                                CommonAdapter costAdapter = new CommonAdapter<ChargeStaticShif.ListBean>(TodayStatisticsActivity.this, R.layout.charge_type_item, chargeBeanList) {
                                    @Override
                                    protected void convert(ViewHolder holder, ChargeStaticShif.ListBean listBean, final int position) {
                                        holder.setText(R.id.today_charge_type_itemTv, listBean.getName());
                                        final TextView chargeTv = (TextView) holder.getConvertView().findViewById(R.id.today_charge_type_itemTv);
                                        chargeTv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // A tap toggles this row, then counts every mark to
                                                // pick the label; with 4 types and 3 marked, tapping
                                                // the fourth gives 4 of 4 and the cancel label.
                                                checkedChargeTypeCount = 0;
                                                if (isItemCheckedChargeType(position)) {
                                                    setItemCheckedChargeType(position, false);
                                                } else {
                                                    setItemCheckedChargeType(position, true);
                                                }
                                                for (int j = 0; j < chargeBeanList.size(); j++) {
                                                    if (isItemCheckedChargeType(j)) {
                                                        checkedChargeTypeCount++;
                                                    }
                                                }
                                                if (checkedChargeTypeCount == chargeBeanList.size()) {
                                                    qxBtn.setText("取消全选");
                                                } else {
                                                    qxBtn.setText("全选");
                                                }
                                                ArrayList<String> arrayList = new ArrayList<>();
                                                // itemid is rebuilt from all marks in list order,
                                                // not tap order: ids "3" and "7" give the ArrayList
                                                // text "[3, 7]", which becomes "3, 7"; no marks give
                                                // an empty string.
                                                for (int pos = 0; pos < chargeBeanList.size(); pos++) {
                                                    if (isItemCheckedChargeType(pos)) {
                                                        arrayList.add(chargeBeanList.get(pos).getId());
                                                    }
                                                }
                                                itemid = arrayList.toString().replace("[", "").replace("]", "");
                                                /*获取收费统计的数据*/
                                                getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                                                /*通知适配器刷新当前的状态*/
                                                notifyItemChanged(position);
                                            }
                                        });
                                        // Marked rows are drawn in one colour and unmarked rows in
                                        // another, so every redraw reflects the mark array.
                                        if (isItemCheckedChargeType(position)) {
                                            chargeTv.setTextColor(Color.parseColor("#ff4c41"));
                                        } else {
                                            chargeTv.setTextColor(Color.parseColor("#333333"));
                                        }
                                        /*获取所选费用的id*/
                                        ArrayList<String> arrayList = new ArrayList<>();
                                        // Each bind also rebuilds itemid, which is how select-all,
                                        // which only marks rows and redraws them, still changes
                                        // the ids the next request sends.
                                        for (int pos = 0; pos < chargeBeanList.size(); pos++) {
                                            if (isItemCheckedChargeType(pos)) {
                                                arrayList.add(chargeBeanList.get(pos).getId());
                                            }
                                        }
                                        itemid = arrayList.toString().replace("[", "").replace("]", "");
                                    }
                                };
                                // Select-all sets or clears every mark, switches the label and
                                // redraws all rows; it sends no request itself.
                                qxBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The label text is the state: it decides whether this
                                        // press marks or clears all rows.
                                        if (qxBtn.getText().toString().equals("全选")) {
                                            qxBtn.setText("取消全选");
                                            for (int j = 0; j < chargeBeanList.size(); j++) {
                                                setItemCheckedChargeType(j, true);
                                            }
                                            costAdapter.notifyDataSetChanged();
                                        } else {
                                            qxBtn.setText("全选");
                                            for (int j = 0; j < chargeBeanList.size(); j++) {
                                                setItemCheckedChargeType(j, false);
                                            }
                                            costAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                costRv.setLayoutManager(new LinearLayoutManager(TodayStatisticsActivity.this));
                                costRv.setAdapter(costAdapter);
                            }
                        }).setButton(todayCostType).show();
                    } else if ("error".equals(reason)) {
                        // Reasons other than ok, error and fail are ignored with no feedback.
                        Toast.makeText(TodayStatisticsActivity.this, "没有费用条件", Toast.LENGTH_SHORT).show();
                    } else if ("fail".equals(reason)) {
                        Toast.makeText(TodayStatisticsActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (null != netWithParams && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    /**
     * 项目解析
     */
    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Builds the project column from an ok reply; any other reason leaves the column as it
        // was.
        if (reason.equals("ok")) {
            ChargeStatistic bean = (ChargeStatistic) data;
            final List<ChargeStatistic.ListBean> list = bean.getList();
            todayXiangmuView.setRandomView(R.layout.today_statistics_xiangmu).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View view) {
                    // Confirm joins the marked project ids into areaid, reloads buildings,
                    // collectors and totals for them, then closes the dropdown.
                    Button sureBtn = (Button) view.findViewById(R.id.today_xiangmu_sureBtn);
                    sureBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /*获取选中的项目*/
                            ArrayList<String> xiangmuList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                if (isItemCheckedXiangmu(i)) {
                                    xiangmuList.add(String.valueOf(list.get(i).getId()));
                                }
                            }
                            areaid = xiangmuList.toString().replace("[", "").replace("]", "");
                            //根据项目id获取楼号数据
                            String urlFloor = connection + "/APPWY/appFloorinfoList?areaid=" + areaid + "&uid=" + uid;
                            AsyncHttpClicentPost3 post3 = new AsyncHttpClicentPost3(TodayStatisticsActivity.this, TodayStatisticsActivity.this, urlFloor);
                            if (null != post3 && post3.getAsyncHttpClient() != null) {
                                httpRequestList.add(post3.getAsyncHttpClient());
                            }
                            /*根据项目请求收费员数据*/
                            shoufeiyuan(areaid);
                            // Totals follow the new areaid; the collector request just before
                            // resets fname once its reply carries a list.
                            getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                            DropdownUtils.hide();
                        }
                    });
                    Button qxBtn = (Button) view.findViewById(R.id.today_xiangmu_qxBtn);
                    final RecyclerView xmRv = (RecyclerView) view.findViewById(R.id.today_xiangmuRv);
                    final CommonAdapter xiangmuAdapter = new CommonAdapter<ChargeStatistic.ListBean>(TodayStatisticsActivity.this, R.layout.today_xiangmu_item, list) {
                        @Override
                        protected void convert(ViewHolder holder, ChargeStatistic.ListBean listBean, final int position) {
                            holder.setText(R.id.today_xiangmu_itemTv, listBean.getIname());
                            final TextView xiangmuTv = (TextView) holder.getConvertView().findViewById(R.id.today_xiangmu_itemTv);
                            // A row tap does what confirm does except closing the dropdown, and
                            // also recounts the marks to set the select-all label.
                            xiangmuTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    /*点击选中当前的状态*/
                                    checkedProjectCount = 0;
                                    if (isItemCheckedXiangmu(position)) {
                                        setItemCheckedXiangmu(position, false);
                                    } else {
                                        setItemCheckedXiangmu(position, true);
                                    }
                                    for (int j = 0; j < list.size(); j++) {
                                        if (isItemCheckedXiangmu(j)) {
                                            checkedProjectCount++;
                                        }
                                    }
                                    if (checkedProjectCount == list.size()) {
                                        qxBtn.setText("取消全选");
                                    } else {
                                        qxBtn.setText("全选");
                                    }
                                    ArrayList<String> xiangmuList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (isItemCheckedXiangmu(i)) {
                                            xiangmuList.add(String.valueOf(list.get(i).getId()));
                                        }
                                    }
                                    // areaid changes on every tap, so each tap sends three
                                    // requests: buildings, collectors and totals.
                                    areaid = xiangmuList.toString().replace("[", "").replace("]", "");
                                    //根据项目id获取楼号数据
                                    String urlFloor = connection + "/APPWY/appFloorinfoList?areaid=" + areaid + "&uid=" + uid;
                                    AsyncHttpClicentPost3 post3 = new AsyncHttpClicentPost3(TodayStatisticsActivity.this, TodayStatisticsActivity.this, urlFloor);
                                    if (null != post3 && post3.getAsyncHttpClient() != null) {
                                        httpRequestList.add(post3.getAsyncHttpClient());
                                    }
                                    /*根据项目请求收费员数据*/
                                    shoufeiyuan(areaid);
                                    getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                                    /*通知适配器刷新当前的状态*/
                                    notifyItemChanged(position);
                                }
                            });
                            if (isItemCheckedXiangmu(position)) {
                                xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
                            } else {
                                xiangmuTv.setTextColor(Color.parseColor("#333333"));

                            }
                        }
                    };
                    // Project select-all only marks or clears rows and redraws them; areaid and
                    // the requests wait for the next row tap or confirm.
                    qxBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (qxBtn.getText().toString().equals("全选")) {
                                qxBtn.setText("取消全选");
                                for (int i = 0; i < list.size(); i++) {
                                    setItemCheckedXiangmu(i, true);
                                }
                                xiangmuAdapter.notifyDataSetChanged();

                            } else {
                                qxBtn.setText("全选");
                                for (int i = 0; i < list.size(); i++) {
                                    setItemCheckedXiangmu(i, false);
                                }
                                xiangmuAdapter.notifyDataSetChanged();
                            }

                        }
                    });
                    xmRv.setLayoutManager(new LinearLayoutManager(TodayStatisticsActivity.this));
                    xmRv.setAdapter(xiangmuAdapter);

                }
            }).setButton(todayXiangmuDb).show();
        }
    }

    /**
     * 楼号的解析
     */
    @Override
    public void getNum3(List<Building> list) {
        // A null list is ignored. Each non-null list rebuilds the building dropdown. selectedFloor
        // is indexed by position, so its marks and the building ids are cleared for the new list.
        if (list != null) {
            // Cleared before the new column is attached, so a confirm on the new list never sends
            // ids from the previous one.
            selectedFloor.clear();
            selectedFid = "";
            banid = "";
            // The column captures this list for its adapter and handlers; a later non-null reply
            // attaches a new one.
            todayFloorView.setRandomView(R.layout.today_statistics_floor).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View view) {
                    // unitRv and houseRv are kept in fields because the unit and room replies fill
                    // them after this view is built.
                    RecyclerView floorRv = (RecyclerView) view.findViewById(R.id.floorRv);
                    unitRv = (RecyclerView) view.findViewById(R.id.unitRv);
                    houseRv = (RecyclerView) view.findViewById(R.id.houseRv);
                    Button sureBtn = (Button) view.findViewById(R.id.today_sureBtn);
                    final Button czBtn = (Button) view.findViewById(R.id.today_czBtn);
                    // Working list of marked building ids, shared by the row taps and the
                    // select-all button of this column.
                    final ArrayList<String> chooseFloor = new ArrayList<>();
                    /*确定按钮*/
                    sureBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirm copies the current building ids into banid; row taps and
                            // select-all have usually set it already.
                            banid = selectedFid;
                            /*点击确定获取图表数据*/
                            getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                            DropdownUtils.hide();
                        }
                    });

                    floorRvAdapter = new CommonAdapter<Building>(TodayStatisticsActivity.this, R.layout.floor_item, list) {
                        @Override
                        protected void convert(ViewHolder holder, final Building building, final int position) {
                            holder.setText(R.id.floor_itemTv, building.getIname());
                            final TextView floorTv = (TextView) holder.getConvertView().findViewById(R.id.floor_itemTv);
                            floorTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A building tap first drops all room marks and roomid,
                                    // because rooms were loaded for the previous building choice.
                                    floorNum = 0;
                                    //首先清除房间集合内的数据
                                    selectedHouse.clear();
                                    roomid = "";
                                    if (null != houseRvAdapter) {
                                        houseRvAdapter.notifyDataSetChanged();
                                    }
                                    /*首先判断楼号选中集合里是否存在*/
                                    if (isItemCheckedFloor(position)) {
                                        setItemCheckedFloor(position, false);
                                    } else {
                                        setItemCheckedFloor(position, true);
                                    }
                                    /*通知适配器刷新当前的状态*/
                                    notifyItemChanged(position);
                                    // Emptied and then refilled from the marks, so it never keeps
                                    // ids of rows that were unmarked.
                                    chooseFloor.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (isItemCheckedFloor(i)) {
                                            floorNum++;
                                        }
                                    }
                                    // Select-all label: the cancel text only when every building
                                    // is marked.
                                    if (floorNum == list.size()) {
                                        czBtn.setText("取消全选");
                                    } else {
                                        czBtn.setText("全选");
                                    }
                                    /*组装楼号的数据*/
                                    for (int i = 0; i < list.size(); i++) {
                                        // Ids are collected in list order; with buildings "8" and
                                        // "9" marked, the join gives "8, 9".
                                        if (isItemCheckedFloor(i)) {
                                            chooseFloor.add(list.get(i).getId());
                                        }
                                    }
                                    /*根据选中楼号的id去获取单元数据*/
                                    selectedFid = chooseFloor.toString().replace("[", "").replace("]", "");
                                    // The unit list is visible only when one building is chosen,
                                    // such as "5" or "12". Empty or "5, 6" hide it.
                                    if ("".equals(selectedFid)) {
                                        unitRv.setVisibility(View.GONE);
                                    } else if (!selectedFid.contains(",")) {
                                        unitRv.setVisibility(View.VISIBLE);
                                    } else {
                                        unitRv.setVisibility(View.GONE);
                                    }
                                    // banid follows the tap at once, and the unit request uses the
                                    // same joined ids as fid, also when several buildings are
                                    // marked.
                                    banid = selectedFid;
                                    /*点击楼号请求单元数据*/
                                    String unitUrl = connection + "/APPWY/appRoomUnitList?fid=" + selectedFid;
                                    // Its reply arrives in getNum4, which rebuilds the unit list.
                                    AsyncHttpClicentPost4 post4 = new AsyncHttpClicentPost4(TodayStatisticsActivity.this, TodayStatisticsActivity.this, unitUrl);
                                    getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                                    if (null != post4 && post4.getAsyncHttpClient() != null) {
                                        httpRequestList.add(post4.getAsyncHttpClient());
                                    }
                                }
                            });
                            /*根据是否选中改变文字颜色*/
                            if (isItemCheckedFloor(position)) {
                                floorTv.setTextColor(Color.parseColor("#ff4c41"));
                            } else {
                                floorTv.setTextColor(Color.parseColor("#333333"));
                            }
                        }
                    };
                    floorRv.setLayoutManager(new LinearLayoutManager(TodayStatisticsActivity.this));
                    floorRv.setAdapter(floorRvAdapter);
                    // Building select-all, unlike the other select-all buttons, also updates
                    // selectedFid and banid and requests totals; clearing all empties both ids. No
                    // unit request is sent from here.
                    czBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (czBtn.getText().toString().equals("全选")) {
                                czBtn.setText("取消全选");
                                chooseFloor.clear();
                                for (int j = 0; j < list.size(); j++) {
                                    setItemCheckedFloor(j, true);
                                    chooseFloor.add(list.get(j).getId());
                                    /*根据选中楼号的id去获取单元数据*/
                                    selectedFid = chooseFloor.toString().replace("[", "").replace("]", "");
                                    // selectedFid and the unit list visibility are recomputed on
                                    // each pass, so only the last pass counts: one building leaves
                                    // the unit list visible, two or more hide it.
                                    if ("".equals(selectedFid)) {
                                        unitRv.setVisibility(View.GONE);
                                    } else if (!selectedFid.contains(",")) {
                                        unitRv.setVisibility(View.VISIBLE);
                                    } else {
                                        unitRv.setVisibility(View.GONE);
                                    }
                                }
                                floorRvAdapter.notifyDataSetChanged();
                                // banid takes the final join of all building ids before the totals
                                // request.
                                banid = selectedFid;
                                /*点击楼号请求图表数据*/
                                getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);

                            } else {
                                // Clearing all resets the marks, the working list and both id
                                // strings, then redraws and requests unfiltered building totals.
                                czBtn.setText("全选");
                                for (int j = 0; j < list.size(); j++) {
                                    setItemCheckedFloor(j, false);
                                }
                                chooseFloor.clear();
                                selectedFid = "";
                                banid = "";
                                floorRvAdapter.notifyDataSetChanged();
                                /*点击楼号请求图表数据*/
                                getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                            }

                        }
                    });
                }
            }).setButton(todayFloor).show();
        }
    }

    /**
     * 单元信息的解析
     */
    @Override
    public void getNum4(List<String> list) {
        // A null reply is ignored; otherwise unit marks and unitid are reset, since positions now
        // refer to the new list.
        if (list != null) {
            /*获取当前的单元数据*/
            selectedUnit.clear();
            unitid = "";
            unitList = new ArrayList<>();
            unitList.addAll(list);
            // The adapter goes straight into unitRv, which is assigned when the building column is
            // built.
            final CommonAdapter<String> unitAdapter = new CommonAdapter<String>(this, R.layout.unit_item, unitList) {
                @Override
                protected void convert(ViewHolder holder, final String s, final int position) {
                    final TextView unitTv = (TextView) holder.getConvertView().findViewById(R.id.unit_itemTv);
                    // Each unit value is shown with a fixed suffix; the raw value is what the
                    // requests send.
                    holder.setText(R.id.unit_itemTv, s + "单元");
                    // A tap toggles this unit, rebuilds unitid from all marks and requests the
                    // rooms of the marked units.
                    unitTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /*点击选中当前单元*/
                            if (isItemCheckedUnit(position)) {
                                setItemCheckedUnit(position, false);
                            } else {
                                setItemCheckedUnit(position, true);
                            }
                            /*通知适配器刷新当前的状态*/
                            notifyItemChanged(position);
                            /*获取当前被选中的单元数据*/
                            ArrayList<String> arrayList = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                if (isItemCheckedUnit(j)) {
                                    arrayList.add(list.get(j));
                                }
                            }
                            /*请求对应房间号*/
                            String selectedunitId = arrayList.toString().replace("[", "").replace("]", "");
                            unitid = selectedunitId;
                            String unitUrl = connection + "/APPWY/AppPublicItem_RoomListByUnit";
                            RequestParams params = new RequestParams();
                            // Rooms are requested with the building ids in selectedFid and the
                            // joined unit values; with units "1" and "2" marked, unit is sent as
                            // "1, 2".
                            params.put("fid", selectedFid);
                            params.put("unit", selectedunitId);
                            NetWithParams netwithParam = new NetWithParams(TodayStatisticsActivity.this, unitUrl, params, ChargeStaRoom.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                                @Override
                                public void getCommentParamsData(Object data, String reason) {
                                    /*判断是否成功请求到数据*/
                                    if ("ok".equals(reason)) {
                                        /*将期望的Bean对象赋值给从网络解析的Object对象*/
                                        ChargeStaRoom roomBean = (ChargeStaRoom) data;
                                        // final because the room adapter and its handlers keep
                                        // reading this list.
                                        final List<ChargeStaRoom.ListBean> roomList = roomBean.getList();
                                        // A new room adapter per response. selectedHouse is keyed
                                        // by position, so its marks are cleared for the new list.
                                        selectedHouse.clear();
                                        roomid = "";
                                        // houseRvAdapter is replaced on each ok reply, and
                                        // building taps redraw whichever adapter is current.
                                        houseRvAdapter = new CommonAdapter<ChargeStaRoom.ListBean>(TodayStatisticsActivity.this, R.layout.house_item, roomList) {

                                            // An empty unit shows only the room number; otherwise
                                            // unit, suffix and room number.
                                            @Override
                                            protected void convert(ViewHolder holder, ChargeStaRoom.ListBean listBean, final int position) {
                                                /*设置单元号和房间号*/
                                                if (!listBean.getUnit().equals("")) {
                                                    holder.setText(R.id.house_itemTv, listBean.getUnit() + "单元" + listBean.getRno() + "号");
                                                } else {
                                                    holder.setText(R.id.house_itemTv, listBean.getRno() + "号");
                                                }
                                                final TextView houseTv = (TextView) holder.getConvertView().findViewById(R.id.house_itemTv);
                                                // A room tap toggles the mark and sends totals with
                                                // the new roomid right away; there is no room
                                                // confirm step.
                                                houseTv.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        /*房间号点击*/
                                                        if (isItemCheckedHouse(position)) {
                                                            setItemCheckedHouse(position, false);
                                                        } else {
                                                            setItemCheckedHouse(position, true);
                                                        }
                                                        ArrayList<String> arrayList = new ArrayList<>();
                                                        for (int j = 0; j < roomList.size(); j++) {
                                                            if (isItemCheckedHouse(j)) {
                                                                arrayList.add(String.valueOf(roomList.get(j).getId()));
                                                            }
                                                        }
                                                        // Room ids are joined in list order; ids 15 and 16
                                                        // give "15, 16".
                                                        roomid = arrayList.toString().replace("[", "").replace("]", "");
                                                        /*请求房间数据*/
                                                        getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                                                        /*通知适配器刷新数据*/
                                                        notifyItemChanged(position);
                                                    }
                                                });
                                                if (isItemCheckedHouse(position)) {
                                                    houseTv.setTextColor(Color.parseColor("#ff4c41"));
                                                } else {
                                                    houseTv.setTextColor(Color.parseColor("#333333"));
                                                }
                                            }
                                        };
                                        // The room list becomes visible on the first ok reply.
                                        houseRv.setVisibility(View.VISIBLE);
                                        houseRv.setLayoutManager(new LinearLayoutManager(TodayStatisticsActivity.this));
                                        houseRv.setAdapter(houseRvAdapter);
                                    } else if ("error".equals(reason)) {
                                    } else if ("prase_error".equals(reason)) {
                                        // A parse error and a network failure show their message
                                        // strings; an error reply shows nothing.
                                        showToast(getString(R.string.prase_data_error));
                                    } else if ("fail".equals(reason)) {
                                        showToast(getString(R.string.net_load_fail));
                                    }
                                }
                            });
                            if (null != netwithParam && netwithParam.getAsyncHttpClient() != null) {
                                httpRequestList.add(netwithParam.getAsyncHttpClient());
                            }
                        }
                    });
                    // Colour tells marked units from unmarked ones on each redraw.
                    if (isItemCheckedUnit(position)) {
                        unitTv.setTextColor(Color.parseColor("#ff4c41"));
                    } else {
                        unitTv.setTextColor(Color.parseColor("#333333"));
                    }
                    /*获取当前被选中的单元数据*/
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Each bind also recomputes unitid and sends a statistics request, so
                    // redrawing the unit list refreshes the totals with the marked units.
                    for (int j = 0; j < list.size(); j++) {
                        if (isItemCheckedUnit(j)) {
                            arrayList.add(list.get(j));
                        }
                    }
                    unitid = arrayList.toString().replace("[", "").replace("]", "");
                    getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                }
            };
            // unitRv comes from the building column view, so this reply expects that view to have
            // been built.
            unitRv.setLayoutManager(new LinearLayoutManager(this));
            unitRv.setAdapter(unitAdapter);

        }
    }

    @Override
    public void getIShouFeiYuan(ShouFeiYuanBean bean) {
        // A null bean is ignored; otherwise the collector column is rebuilt over the new list.
        if (bean != null) {
            // A new collector list: marks are kept by position, so they are cleared with fname.
            selectedPeople.clear();
            fname = "";
            // The list sits under the bean's result object; final because the column keeps reading
            // it.
            final List<ShouFeiYuanBean.ResultBean.ListBean> list = bean.getResult().getList();
            todayPeopleView.setRandomView(R.layout.cost_people_view).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View view) {
                    Button sureBtn = (Button) view.findViewById(R.id.today_cost_people_sureBtn);
                    // Confirm rebuilds fname from the marks, which is how a select-all choice
                    // reaches the request before the dropdown closes.
                    sureBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<String> arrayList = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                if (isItemCheckedPeople(j)) {
                                    arrayList.add(list.get(j).getUname());
                                }
                            }
                            fname = arrayList.toString().replace("[", "").replace("]", "");
                            /*获取收费统计数据*/
                            getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                            DropdownUtils.hide();
                        }
                    });
                    final Button qxBtn = (Button) view.findViewById(R.id.today_cost_people_qxBtn);
                    RecyclerView peopleRv = (RecyclerView) view.findViewById(R.id.today_cost_peopleRv);
                    final CommonAdapter peopleAdapter = new CommonAdapter<ShouFeiYuanBean.ResultBean.ListBean>(TodayStatisticsActivity.this, R.layout.today_cost_people_item, list) {

                        @Override
                        protected void convert(ViewHolder holder, ShouFeiYuanBean.ResultBean.ListBean listBean, final int position) {
                            holder.setText(R.id.cost_people_itemTv, listBean.getUname());
                            final TextView peopleTv = (TextView) holder.getConvertView().findViewById(R.id.cost_people_itemTv);
                            peopleTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap toggles this collector, recounts marks against the
                                    // list size for the label, rebuilds fname from the marked
                                    // names and requests totals.
                                    checkedPeopleCount = 0;
                                    if (isItemCheckedPeople(position)) {
                                        setItemCheckedPeople(position, false);
                                    } else {
                                        setItemCheckedPeople(position, true);
                                    }
                                    for (int j = 0; j < list.size(); j++) {
                                        if (isItemCheckedPeople(j)) {
                                            checkedPeopleCount++;
                                        }
                                    }
                                    if (checkedPeopleCount == list.size()) {
                                        qxBtn.setText("取消全选");
                                    } else {
                                        qxBtn.setText("全选");
                                    }
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    for (int j = 0; j < list.size(); j++) {
                                        if (isItemCheckedPeople(j)) {
                                            arrayList.add(list.get(j).getUname());
                                        }
                                    }
                                    fname = arrayList.toString().replace("[", "").replace("]", "");
                                    /*点击收费员请求图表数据*/
                                    getDayStatistics(areaid, banid, unitid, roomid, itemid, fname, beginDate, endDate);
                                    notifyItemChanged(position);
                                }
                            });
                            if (isItemCheckedPeople(position)) {
                                peopleTv.setTextColor(Color.parseColor("#ff4c41"));
                            } else {
                                peopleTv.setTextColor(Color.parseColor("#333333"));
                            }
                        }
                    };
                    qxBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // As with projects, select-all only marks and redraws rows. fname
                            // changes on the next row tap or on confirm.
                            if (qxBtn.getText().toString().equals("全选")) {
                                qxBtn.setText("取消全选");
                                for (int j = 0; j < list.size(); j++) {
                                    setItemCheckedPeople(j, true);
                                }
                                peopleAdapter.notifyDataSetChanged();
                            } else {
                                qxBtn.setText("全选");
                                for (int j = 0; j < list.size(); j++) {
                                    setItemCheckedPeople(j, false);
                                }
                                peopleAdapter.notifyDataSetChanged();

                            }

                        }
                    });
                    peopleRv.setLayoutManager(new LinearLayoutManager(TodayStatisticsActivity.this));
                    peopleRv.setAdapter(peopleAdapter);
                }
            }).setButton(todayPeopleDb).show();
        }
    }

    @Override
    public void getIChargeItem(final ToDayStatisticsChargesBean bean) {
        // The dialog closes first, so a null bean or an error result still ends the loading state.
        mDialog.dismiss();
        if (bean != null) {
            // Only result code "100" fills the total and the list, with a currency suffix on the
            // total; any other code shows the bean's resultMsg instead.
            if (bean.getResultCode().equals("100")) {
                /*设置总收入*/
                money.setText(bean.getCountTotalMoney() + "元");
                /*点击查看图表*/
                tongjiBrn.setOnClickListener(new View.OnClickListener() {
                    // The chart button's listener is replaced with one holding this bean, so each
                    // click opens the chart for the latest successful reply; setting it also
                    // replaces the listener attached by the view binding.
                    @Override
                    public void onClick(View v) {
                        // putExtra with the bean compiles only because ToDayStatisticsChargesBean is
                        // Serializable or Parcelable.
                        Intent intent = new Intent(TodayStatisticsActivity.this, StatisticsActivity.class);
                        /*传递统计数据*/
                        intent.putExtra("statisticsBean", bean);
                        startActivity(intent);
                    }
                });
                // Rows come from resultData, and a new adapter is set on each successful reply.
                CommonAdapter<ToDayStatisticsChargesBean.ResultDataBean> adapter = new CommonAdapter<ToDayStatisticsChargesBean.ResultDataBean>(this, R.layout.today_statistics_item, bean.getResultData()) {

                    @Override
                    protected void convert(ViewHolder holder, ToDayStatisticsChargesBean.ResultDataBean listBean, int position) {
                        holder.setText(R.id.charge_item_build, listBean.getIname());
                        holder.setText(R.id.charge_item_sr, listBean.getTotalmoney());
                        // A row tap opens the detail screen with the project, building, collector,
                        // charge type and date filters; unitid and roomid are not passed.
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(TodayStatisticsActivity.this, ToDayStatisticsChargesActivity.class);
                                intent.putExtra("areaId", areaid);
                                intent.putExtra("banid", banid);
                                intent.putExtra("fname", fname);
                                intent.putExtra("itemid", itemid);
                                intent.putExtra("beginDate", beginDate);
                                intent.putExtra("endDate", endDate);
                                startActivity(intent);
                            }
                        });
                    }
                };
                // Layout manager and adapter are set again on every reply, replacing the previous
                // list.
                todayRv.setLayoutManager(new LinearLayoutManager(this));
                todayRv.setAdapter(adapter);
            } else {
                // Shown only for a non-null bean whose code is not "100".
                showToast(bean.getResultMsg());
            }
        }
    }

    /**
     * Bound to both buttons, but only back has a case here; once getIChargeItem succeeds, the
     * chart button's listener is replaced and its clicks no longer reach this method.
     */
    @OnClick({R.id.tongjiBrn, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
