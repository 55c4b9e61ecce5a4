/*
 * Shows a filterable list of attendance records for a date range. On start it sets both ends of
 * the range to today and posts the filter to the attendance-details endpoint. Each successful
 * response rebuilds the record list, and the first one also triggers two requests that fill the
 * name and department dropdowns. The four dropdown columns (date, name, department and status)
 * each write one piece of shared filter state into the activity's fields and then call getData
 * again. Every query therefore sends the current combination of date range, joined names, joined
 * departments and joined statuses.
 */
package com.mk.hanyu.ui.signin;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.CheckRecordingDetailBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.vpiaotong.openapi.util.JsonUtil;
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
import java.util.Map;

public class CheckRecordingDetailActivity extends BaseActivity {

    @BindView(R.id.check_recording_detail_rv)
    RecyclerView recordingRv;
    @ViewInject(R.id.check_recording_detail_date_db)
    @BindView(R.id.check_recording_detail_date_db)
    DropdownButton dateDb;
    @ViewInject(R.id.check_recording_detail_name_db)
    @BindView(R.id.check_recording_detail_name_db)
    DropdownButton nameDb;
    @ViewInject(R.id.check_recording_detail_department_db)
    @BindView(R.id.check_recording_detail_department_db)
    DropdownButton departmentDb;
    @ViewInject(R.id.check_recording_detail_status_db)
    @BindView(R.id.check_recording_detail_status_db)
    DropdownButton statusDb;
    @BindView(R.id.mask)
    View mask;
    @ViewInject(R.id.check_recording_detail_name_dv)
    @BindView(R.id.check_recording_detail_name_dv)
    DropdownColumnView nameDv;
    @ViewInject(R.id.check_recording_detail_department_dv)
    @BindView(R.id.check_recording_detail_department_dv)
    DropdownColumnView departmentDv;
    @ViewInject(R.id.check_recording_detail_status_dv)
    @BindView(R.id.check_recording_detail_status_dv)
    DropdownColumnView statusDv;
    @ViewInject(R.id.check_recording_detail_date_dv)
    @BindView(R.id.check_recording_detail_date_dv)
    DropdownColumnView dateDv;
    private String ids;
    private String caname;
    private String cadepartment;
    private String states;
    /**
     * Today's date as yyyy-MM-dd, used as the starting value for all four date fields.
     */
    private String toDay;
    private CustomDatePicker beginTime;
    private CustomDatePicker endTime;
    /**
     * Range ends shown and edited in the date panel. They reach the query only when copied into
     * beginDate and endDate.
     */
    private String beginjfdate;
    private String endjfdate;
    /**
     * Range ends that getData actually sends as bdate and edate. The confirm button copies the
     * panel values in, but the pickers also write these directly, so a picked date is queried at
     * once without confirming.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * Status labels in tap order. A second tap on the same label removes it, so each label appears
     * in the list at most once.
     */
    private List<String> selectedStates = new ArrayList<>();
    /**
     * Null until getNameAndDepartment runs. Taps on the name and department lists then add and
     * remove entries here.
     */
    private List<String> selectedName;
    private List<String> selectedDepartment;
    /**
     * True until the first successful getData response, which uses it to request the dropdown
     * contents only once.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_recording_detail;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * The dates are set before the first getData call because getData reads beginDate and endDate
     * from fields rather than parameters. The name, department and status filters are still null
     * on that first call.
     */
    @Override
    protected void afterInstanceView() {
        ids = getIntent().getStringExtra("id");

        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        toDay = dateFormat.format(date);
        beginjfdate = toDay;
        endjfdate = toDay;
        beginDate = toDay;
        endDate = toDay;
        getData(caname, cadepartment, states);


        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        // All four button labels are set here, but only the date and status columns get their
        // panels in this method. The name and department panels are built in getNameAndDepartment
        // after their values arrive from the server.
        dateDb.setText("日期");
        nameDb.setText("姓名");
        departmentDb.setText("部门");
        statusDb.setText("状态");

        // The date column is a custom panel with begin and end text views, each opening its own
        // picker, plus a confirm button.
        dateDv.setRandomView(R.layout.today_statistics_date)
                .setRandom(new DropdownI.RandomView() {
                    @Override
                    public void onRandom(final View view) {
                        // The panel views are captured as final so the picker callbacks below can
                        // rewrite their text.
                        final TextView dateBeginTv = (TextView) view.findViewById(R.id.today_date_beginTv);
                        final TextView dateEndTv = (TextView) view.findViewById(R.id.today_date_endTv);
                        view.findViewById(R.id.today_date_SureBtn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm copies the panel's range into the query fields, reloads,
                                // and then closes the dropdown.
                                beginDate = beginjfdate;
                                endDate = endjfdate;
                                getData(caname, cadepartment, states);
                                DropdownUtils.hide();
                            }
                        });
                        // These are fixed bounds for the pickers, converted to timestamps with the
                        // same false flag used in every other conversion here.
                        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
                        long endTimestamp = DateFormatUtils.str2Long("2060-12-31", false);
                        dateBeginTv.setText(beginjfdate);
                        dateEndTv.setText(endjfdate);


                        // Picking a begin date updates both the panel and the query begin. If the
                        // end now falls before the begin, the end is pushed forward to match, so
                        // the queried range never runs backwards.
                        beginTime = new CustomDatePicker(CheckRecordingDetailActivity.this, new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                //开始时间
                                dateBeginTv.setText(DateFormatUtils.long2Str(timestamp, false));
                                beginjfdate = dateBeginTv.getText().toString();
                                beginDate = beginjfdate;
                                //根据开始时间改变结束时间
                                int intEndDate = Integer.parseInt(dateEndTv.getText().toString().replace("-", ""));
                                int intBeginDate = Integer.parseInt(beginDate.replace("-", ""));
                                if (intEndDate < intBeginDate) {
                                    dateEndTv.setText(beginjfdate);
                                    endjfdate = beginjfdate;
                                }
                                // endDate is reread from the text view so it matches whichever end
                                // value survived the check above.
                                endDate = dateEndTv.getText().toString();
                                getData(caname, cadepartment, states);

                            }

                        }, beginTimestamp, endTimestamp);
                        beginTime.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
                        beginTime.setCanShowPreciseTime(false);// 不显示时和分
                        beginTime.setScrollLoop(false);// 不允许循环滚动
                        beginTime.setCanShowAnim(false);// 不允许滚动动画

                        // The end picker's lower bound is the begin date as it stands when the
                        // panel is built.
                        long jeizhiriqi = DateFormatUtils.str2Long(beginjfdate, false);

                        endTime = new CustomDatePicker(CheckRecordingDetailActivity.this, new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                //结束时间
                                dateEndTv.setText(DateFormatUtils.long2Str(timestamp, false));
                                endDate = dateEndTv.getText().toString();
                                getData(caname, cadepartment, states);
                            }

                        }, jeizhiriqi, endTimestamp);
                        endTime.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
                        endTime.setCanShowPreciseTime(false);// 不显示时和分
                        endTime.setScrollLoop(false);// 不允许循环滚动
                        endTime.setCanShowAnim(false);// 不允许滚动动画


                        // Opens the begin picker positioned at the date currently shown.
                        dateBeginTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //开始时间
                                beginTime.show(dateBeginTv.getText().toString());
                            }
                        });
                        // The end picker is rebuilt on every tap so its lower bound follows the
                        // latest begin date rather than the one captured when the panel was built.
                        dateEndTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //结束时间  重新初始化
                                long jeizhiriqi = DateFormatUtils.str2Long(beginjfdate, false);
                                endTime = new CustomDatePicker(CheckRecordingDetailActivity.this, new CustomDatePicker.Callback() {
                                    @Override
                                    public void onTimeSelected(long timestamp) {
                                        //结束时间
                                        dateEndTv.setText(DateFormatUtils.long2Str(timestamp, false));
                                        endjfdate = dateEndTv.getText().toString();
                                        endDate = endjfdate;
                                        getData(caname, cadepartment, states);
                                    }

                                }, jeizhiriqi, endTimestamp);
                                endTime.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
                                endTime.setCanShowPreciseTime(false);// 不显示时和分
                                endTime.setScrollLoop(false);// 不允许循环滚动
                                endTime.setCanShowAnim(false);// 不允许滚动动画
                                endTime.show(dateEndTv.getText().toString());
                            }
                        });
                    }
                })
                .setButton(dateDb)
                .show();

        // The status column offers a fixed list of four labels with multi-select, plus a confirm
        // button that reloads and closes.
        statusDv.setRandomView(R.layout.check_recording_detail_status)
                .setRandom(new DropdownI.RandomView() {
                    @Override
                    public void onRandom(View view) {
                        view.findViewById(R.id.check_recording_detail_status_SureBtn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The taps below have already applied each pick to states, so
                                // confirm repeats the current query once more before closing.
                                getData(caname, cadepartment, states);
                                DropdownUtils.hide();
                            }
                        });
                        RecyclerView statusRv = (RecyclerView) view.findViewById(R.id.check_recording_detail_status_rv);
                        List<String> statusList = new ArrayList<>();
                        statusList.add("迟到");
                        statusList.add("早退");
                        statusList.add("旷工");
                        statusList.add("正常");

                        // One flag per status, matched by position, records which rows are
                        // currently picked. The flags live as long as this panel.
                        final List<Boolean> selectedItems = new ArrayList<>();
                        for (int i = 0; i < statusList.size(); i++) {
                            selectedItems.add(false);
                        }
                        CommonAdapter<String> adapter = new CommonAdapter<String>(CheckRecordingDetailActivity.this, R.layout.check_recording_detail_status_item, statusList) {
                            @Override
                            protected void convert(ViewHolder holder, final String str, final int position) {
                                holder.setText(R.id.check_recording_detail_status_item_tv, str);
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A tap toggles the row's flag and adds or removes its
                                        // label in selectedStates, which keeps the two in step.
                                        if (selectedItems.get(position)) {
                                            selectedItems.set(position, false);
                                            selectedStates.remove(str);
                                        } else {
                                            selectedItems.set(position, true);
                                            selectedStates.add(str);
                                        }
                                        // Rebinding every row reapplies the red or black text
                                        // colour from the flags.
                                        notifyDataSetChanged();
                                        // Joins the picks into one comma-separated parameter.
                                        // ["A", "B"].toString() gives "[A, B]"; the brackets and
                                        // then the spaces are removed, leaving "A,B".
                                        // With nothing picked the result is "", not null.
                                        // replaceAll also drops spaces inside a label, not only
                                        // those after the commas.
                                        states = selectedStates.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                                        // Each tap reloads straight away with the new status set.
                                        // The name and department filters are passed unchanged.
                                        getData(caname, cadepartment, states);

                                    }
                                });
                                // Picked rows are red and the rest are black. Both branches are
                                // needed because a row view can be rebound to another position.
                                if (selectedItems.get(position)) {
                                    holder.setTextColor(R.id.check_recording_detail_status_item_tv, Color.RED);
                                } else {
                                    holder.setTextColor(R.id.check_recording_detail_status_item_tv, Color.BLACK);
                                }
                            }
                        };
                        statusRv.setLayoutManager(new LinearLayoutManager(CheckRecordingDetailActivity.this));
                        statusRv.setAdapter(adapter);
                    }
                })
                .setButton(statusDb)
                .show();

    }

    /**
     * Fetches the options for one filter column, chosen by flag, and builds that column's
     * multi-select panel from them. Each call replaces both selectedName and selectedDepartment
     * with empty lists, whichever flag it was given.
     */
    private void getNameAndDepartment(final String flag) {
        selectedName = new ArrayList<>();
        selectedDepartment = new ArrayList<>();
        OkGo.<String>post(connection + "/APPWY/selectAttrecordByUid")
                .params("areaid", mAreaid)
                .params("uid", uid)
                .params("corp_id", orgid)
                .params("uname", uname)
                .params("flag", flag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only the map's values become option labels. The keys are ignored, and
                        // the option order follows the map's iteration order.
                        Map<String, String> map = JsonUtil.json2Map(response.body());
                        final List<String> name = new ArrayList<>();
                        final List<String> adepartment = new ArrayList<>();
                        // A flag other than these two still sends the request but builds no panel.
                        if (flag.equals("aname")) {
                            for (String value : map.values()) {
                                name.add(value);
                            }
                            // Flags track picks by position in name, the same way as the status
                            // list.
                            final List<Boolean> selectedItems = new ArrayList<>();
                            for (int i = 0; i < name.size(); i++) {
                                selectedItems.add(false);
                            }
                            // The name panel reuses the status row layout for each option.
                            nameDv.setRandomView(R.layout.check_recording_detail_name)
                                    .setRandom(new DropdownI.RandomView() {
                                        @Override
                                        public void onRandom(View view) {
                                            RecyclerView nameRv = (RecyclerView) view.findViewById(R.id.check_recording_detail_item_name_rv);
                                            CommonAdapter<String> adapter = new CommonAdapter<String>(CheckRecordingDetailActivity.this, R.layout.check_recording_detail_status_item, name) {
                                                @Override
                                                protected void convert(ViewHolder holder, final String str, final int position) {
                                                    holder.setText(R.id.check_recording_detail_status_item_tv, str);
                                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Toggles the flag and keeps selectedName in step,
                                                            // mirroring the status list.
                                                            if (selectedItems.get(position)) {
                                                                selectedItems.set(position, false);
                                                                selectedName.remove(str);
                                                            } else {
                                                                selectedItems.set(position, true);
                                                                selectedName.add(str);
                                                            }
                                                            // Joined the same way as states: picks X then Y give
                                                            // "X,Y", and removing every pick gives an empty
                                                            // string, where before any tap the value was null.
                                                            caname = selectedName.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                                                            getData(caname, cadepartment, states);
                                                            // The reload is sent before the list is redrawn, and
                                                            // neither step waits for the other.
                                                            notifyDataSetChanged();
                                                        }
                                                    });
                                                    if (selectedItems.get(position)) {
                                                        holder.setTextColor(R.id.check_recording_detail_status_item_tv, Color.RED);
                                                    } else {
                                                        holder.setTextColor(R.id.check_recording_detail_status_item_tv, Color.BLACK);
                                                    }
                                                }
                                            };
                                            nameRv.setLayoutManager(new LinearLayoutManager(CheckRecordingDetailActivity.this));
                                            nameRv.setAdapter(adapter);
                                        }
                                    })
                                    .setButton(nameDb)
                                    .show();
                        }
                        // The department branch mirrors the name branch but writes cadepartment
                        // and fills departmentDv.
                        if (flag.equals("adepartment")) {
                            for (String value : map.values()) {
                                adepartment.add(value);
                            }
                            final List<Boolean> selectedItems = new ArrayList<>();
                            for (int i = 0; i < adepartment.size(); i++) {
                                selectedItems.add(false);
                            }
                            // The department panel reuses the name panel layout, including its
                            // list id.
                            departmentDv.setRandomView(R.layout.check_recording_detail_name)
                                    .setRandom(new DropdownI.RandomView() {
                                        @Override
                                        public void onRandom(View view) {
                                            RecyclerView nameRv = (RecyclerView) view.findViewById(R.id.check_recording_detail_item_name_rv);
                                            CommonAdapter<String> adapter = new CommonAdapter<String>(CheckRecordingDetailActivity.this, R.layout.check_recording_detail_status_item, adepartment) {
                                                @Override
                                                protected void convert(ViewHolder holder, final String str, final int position) {
                                                    holder.setText(R.id.check_recording_detail_status_item_tv, str);
                                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            if (selectedItems.get(position)) {
                                                                selectedItems.set(position, false);
                                                                selectedDepartment.remove(str);
                                                            } else {
                                                                selectedItems.set(position, true);
                                                                selectedDepartment.add(str);
                                                            }
                                                            cadepartment = selectedDepartment.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                                                            getData(caname, cadepartment, states);
                                                            notifyDataSetChanged();
                                                        }
                                                    });
                                                    if (selectedItems.get(position)) {
                                                        holder.setTextColor(R.id.check_recording_detail_status_item_tv, Color.RED);
                                                    } else {
                                                        holder.setTextColor(R.id.check_recording_detail_status_item_tv, Color.BLACK);
                                                    }
                                                }
                                            };
                                            nameRv.setLayoutManager(new LinearLayoutManager(CheckRecordingDetailActivity.this));
                                            nameRv.setAdapter(adapter);
                                        }
                                    })
                                    .setButton(departmentDb)
                                    .show();
                        }
                    }
                });
    }

    /**
     * Posts the current filter and shows the resulting list. The date range comes from the
     * beginDate and endDate fields, while the other three filters come from the parameters. Every
     * caller passes the matching fields, so each query reflects the activity's current state.
     */
    private void getData(String caname, String cadepartment, String states) {
        OkGo.<String>post(connection + "/APPWY/AttendanceDetailsAction")
                .params("areaid", mAreaid)
                .params("bdate", beginDate)
                .params("edate", endDate)
                .params("caname", caname)
                .params("cadepartment", cadepartment)
                .params("states", states)
                .params("corp_id", orgid)
                .params("uid", uid)
                .params("uname", uname)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dropdown options are requested only after a load succeeds and only
                        // once. While isFirst stays true, the next successful load triggers them.
                        if (isFirst) {
                            getNameAndDepartment("aname");
                            getNameAndDepartment("adepartment");
                            isFirst = false;
                        }
                        // The bean's result list backs the new adapter directly.
                        CheckRecordingDetailBean detailBean = fromJson(response.body(), CheckRecordingDetailBean.class);
                        // A new adapter is built for every response and replaces the old one, so
                        // the list shows only the latest query's records.
                        CommonAdapter<CheckRecordingDetailBean.ResultBean> adapter = new CommonAdapter<CheckRecordingDetailBean.ResultBean>
                                (CheckRecordingDetailActivity.this, R.layout.check_recording_detail_item, detailBean.getResult()) {
                            @Override
                            protected void convert(ViewHolder holder, CheckRecordingDetailBean.ResultBean bean, int position) {
                                holder.setText(R.id.check_recording_item_cano, bean.getCano());
                                holder.setText(R.id.check_recording_item_caname, bean.getCaname());
                                holder.setText(R.id.check_recording_item_cadepartment, bean.getCadepartment());
                                holder.setText(R.id.check_recording_item_clock_in_time, bean.getClock_in_time());
                                // DOWN maps to the sign-out card label and UP to the sign-in card
                                // label. Any other flag value leaves that text view unchanged.
                                if (bean.getFlag().equals("DOWN")) {
                                    holder.setText(R.id.check_recording_item_flag, "签退卡");
                                } else if (bean.getFlag().equals("UP")) {
                                    holder.setText(R.id.check_recording_item_flag, "签到卡");
                                }
                                holder.setText(R.id.check_recording_item_details, bean.getDetails());
                                holder.setText(R.id.check_recording_item_attendance_location, bean.getAttendance_location());
                                holder.setText(R.id.check_recording_item_rtime, bean.getRtime());
                                holder.setText(R.id.check_recording_item_states, bean.getStates());
                            }

                        };
                        // A new layout manager is set each time together with the new adapter.
                        recordingRv.setLayoutManager(new LinearLayoutManager(CheckRecordingDetailActivity.this));
                        recordingRv.setAdapter(adapter);
                    }
                });
    }

    /**
     * Closes this screen. The binder wires this method to the back view's click listener.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
