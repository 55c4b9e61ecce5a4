/*
 * Shows a filterable list of entry and exit records for the area stored in the "setting"
 * preferences. afterInstanceView reads the area id and project name, builds the dropdowns and sets
 * today's time range. It then requests the site list and the first set of records. The filters
 * (time range, site, camera and identity) live in fields that the dropdown callbacks share, and
 * each change posts all six values to AccessAction through getData, which replaces the
 * RecyclerView's adapter with the parsed rows. Picking a site also loads that site's cameras,
 * rebuilds the camera dropdown and resets the camera filter.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.DianWeiBean;
import com.mk.hanyu.bean.InAndOutManagementBean;
import com.mk.hanyu.bean.VideoCameraBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InAndOutManagementActivity extends BaseActivity {

    @ViewInject(R.id.in_and_out_xiangmuDb)
    @BindView(R.id.in_and_out_xiangmuDb)
    DropdownButton inAndOutXiangMuDb;
    @ViewInject(R.id.in_and_out_timeDb)
    @BindView(R.id.in_and_out_timeDb)
    DropdownButton inAndOutTimeDb;
    @ViewInject(R.id.in_and_out_dianweiDb)
    @BindView(R.id.in_and_out_dianweiDb)
    DropdownButton inAndOutDianweiDb;
    @ViewInject(R.id.in_and_out_video_cameraDb)
    @BindView(R.id.in_and_out_video_cameraDb)
    DropdownButton inAndOutVideoCameraDb;
    @ViewInject(R.id.in_and_out_userIdDb)
    @BindView(R.id.in_and_out_userIdDb)
    DropdownButton inAndOutUserIdDb;
    @BindView(R.id.in_and_out_Rv)
    RecyclerView inAndOutRv;
    @BindView(R.id.mask)
    View mask;
    @ViewInject(R.id.in_and_out_xiangmuView)
    @BindView(R.id.in_and_out_xiangmuView)
    DropdownColumnView inAndOutXiangmuView;
    @ViewInject(R.id.in_and_out_timeView)
    @BindView(R.id.in_and_out_timeView)
    DropdownColumnView inAndOutTimeView;
    @ViewInject(R.id.in_and_out_dianweiView)
    @BindView(R.id.in_and_out_dianweiView)
    DropdownColumnView inAndOutDianweiView;
    @ViewInject(R.id.in_and_out_video_cameraView)
    @BindView(R.id.in_and_out_video_cameraView)
    DropdownColumnView inAndOutVideoCameraView;
    @ViewInject(R.id.in_and_out_userIdView)
    @BindView(R.id.in_and_out_userIdView)
    DropdownColumnView inAndOutUserIdView;
    @BindView(R.id.back)
    Button back;


    /**
     * Read in afterInstanceView from the "setting" preferences under "item" and "areaid", with an
     * empty default. areaid goes into every records and site request, and iname is the only entry
     * in the project dropdown.
     */
    private String iname;
    private String areaid;
    /*开始时间*/
    private String beginjfdate;
    /*结束时间*/
    private String endjfdate;
    /**
     * Pickers for the two ends of the range; they are created when the time dropdown's view is
     * built.
     */
    private CustomDatePicker beginTime, endTime;
    /**
     * Set only by shijianDuan, both to a date in "yyyy-MM-dd " form, trailing space included.
     */
    private String toDay, lastDay;
    /**
     * Loading dialog that getData shows and that either of its callbacks dismisses; it must exist
     * before the first getData call.
     */
    private Dialog mDialog;

    /**
     * Camera filter; it starts empty and is reset to empty whenever a site is picked, so a camera
     * of the previous site is never sent together with a new site.
     */
    private String vidiconId = "";
    /**
     * Site filter; it stays null until a site is chosen in the site dropdown.
     */
    private String siteId;
    /**
     * Identity filter code. The default "N" is the code that the 陌生人 option sets, and
     * identityLabel also maps any unlisted code to that label.
     */
    private String people_identity = "N";

    @Override
    protected int getLayoutResID() {
        return R.layout.inandout_management_activity;
    }

    @Override
    protected void afterInstanceView() {
        // Created here, before getData runs, because getData calls show on it.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        SharedPreferences setting = InAndOutManagementActivity.this.getSharedPreferences("setting", Context.MODE_PRIVATE);
        areaid = setting.getString("areaid", "");
        iname = setting.getString("item", "");

        // initView runs first so that DropdownUtils is initialised with mask before any other
        // dropdown is built.
        initView();
        // shijianDuan fills beginjfdate and endjfdate; calling getData before it would send both
        // as null.
        shijianDuan();

        // The site request is asynchronous, and its dropdown is built only when the reply arrives.
        // getData below goes out at once, with siteId still null.
        dianweiData();
        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);

        inAndOutUserId();

    }

    @Override
    protected void loadDataFirst() {

    }


    /**
     * Posts the six filters as form params to connection + "/APPWY/AccessAction" and keeps the
     * dialog up until a reply arrives. Callers pass the current field values, so each change to
     * one filter re-sends the others unchanged.
     */
    private void getData(String areaid, String btime, String etime, String siteid, String vidiconId, String people_identity) {

        mDialog.show();
        String connection = new PublicConnection(this).getConnection();
        String url = connection + "/APPWY/AccessAction";

        OkGo.<String>post(url)
                .params("areaid", areaid)
                .params("btime", btime)
                .params("etime", etime)
                .params("siteId", siteid)
                .params("vidiconId", vidiconId)
                .params("people_identity", people_identity)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        mDialog.dismiss();
                        Gson gson = new Gson();
                        // The whole body is parsed into InAndOutManagementBean, and its msg.list
                        // becomes the adapter's data.
                        InAndOutManagementBean inAndOutManagementBean = gson.fromJson(response.body().toString(), InAndOutManagementBean.class);
                        // A new layout manager and a new adapter are set on every reply, so each
                        // request replaces the shown list rather than appending to it.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(InAndOutManagementActivity.this);
                        inAndOutRv.setLayoutManager(layoutManager);
                        CommonAdapter<InAndOutManagementBean.MsgBean.ListBean> adapter = new CommonAdapter<InAndOutManagementBean.MsgBean.ListBean>(InAndOutManagementActivity.this, R.layout.in_and_out_manage_item, inAndOutManagementBean.getMsg().getList()) {
                            @Override
                            protected void convert(ViewHolder holder, final InAndOutManagementBean.MsgBean.ListBean listBean, final int position) {
                                TextView in_and_out_manageId = holder.getView(R.id.in_and_out_manageId);
                                in_and_out_manageId.setSelected(true);
                                // Row numbers count from 1: adapter position 0 shows "1" and
                                // position 4 shows "5".
                                in_and_out_manageId.setText(position + 1+"");

                                TextView in_and_out_manageUserName = holder.getView(R.id.in_and_out_manageUserName);
                                in_and_out_manageUserName.setSelected(true);
                                in_and_out_manageUserName.setText(listBean.getCustomer());

                                TextView in_and_out_manageNumber = holder.getView(R.id.in_and_out_manageNumber);
                                in_and_out_manageNumber.setSelected(true);
                                in_and_out_manageNumber.setText(listBean.getEquipment_number());

                                TextView in_and_out_manageUserId = holder.getView(R.id.in_and_out_manageUserId);
                                in_and_out_manageUserId.setSelected(true);
                                // The identity cell goes through identityLabel, so it names each
                                // code the same way the identity dropdown's button does.
                                in_and_out_manageUserId.setText(identityLabel(listBean.getPeople_identity()));

                                TextView in_and_out_manageTime = holder.getView(R.id.in_and_out_manageTime);
                                in_and_out_manageTime.setSelected(true);
                                in_and_out_manageTime.setText(listBean.getRtime());

                                TextView in_and_out_manageStatus = holder.getView(R.id.in_and_out_manageStatus);
                                int status = listBean.getStatus();
                                // Status 0 shows 进入; every other value, negatives included, shows
                                // 离开.
                                if (status == 0){
                                    in_and_out_manageStatus.setText("进入");
                                }else {
                                    in_and_out_manageStatus.setText("离开");
                                }
                                // Tapping a row opens the detail screen and passes the record's
                                // uuid as the "uuid" extra.
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String uuid = listBean.getUuid();
                                        Intent intent = new Intent(InAndOutManagementActivity.this,InAndOutManagementDetailActivity.class);
                                        intent.putExtra("uuid",uuid);
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        inAndOutRv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The toast shows only the response code. The dialog is dismissed in this
                        // callback as well as on success, so a failed request does not leave it on
                        // screen.
                        showToast(response.code() + "");
                        mDialog.dismiss();

                    }
                });
    }

    /**
     * 请求点位接口
     */
    private void dianweiData() {

        // Posts areaid to "/APPWY/selectSiteByAreaid". Only onSuccess is handled, so when the
        // request fails dianwei is never called and the site dropdown is not built.
        String connection = new PublicConnection(this).getConnection();
        String url = connection + "/APPWY/selectSiteByAreaid";
        OkGo.<String>post(url)
                .params("areaid", areaid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Gson gson = new Gson();
                        DianWeiBean dianWeiBean = gson.fromJson(response.body().toString(), DianWeiBean.class);
                        dianwei(dianWeiBean);
                    }
                });
    }


    /**
     * Left empty; within this class, errors are reported only by getData, as a toast.
     */
    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        // The back button just finishes this activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InAndOutManagementActivity.this.finish();
            }
        });
        // DropdownUtils.init receives the mask view; every other dropdown in this class is built
        // after this call.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        // These titles stay until a choice replaces them. Site, camera and identity choices
        // overwrite their button's text, while the project and time buttons keep these titles.
        inAndOutXiangMuDb.setText("项目");
        inAndOutTimeDb.setText("时间段");
        inAndOutDianweiDb.setText("点位");
        inAndOutVideoCameraDb.setText("摄像头");
        inAndOutUserIdDb.setText("客户身份");

        // Each dropdown here uses the same chain: setRandomView names the layout, setRandom gives
        // the callback that fills it in onRandom, and setButton ties it to its DropdownButton
        // before show. The project list holds only iname, and its button only closes the dropdown;
        // no item click changes a filter.
        inAndOutXiangmuView.setRandomView(R.layout.in_and_out_xiangmu_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                view.findViewById(R.id.in_and_out_xiangmuViewBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DropdownUtils.hide();
                    }
                });

                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.in_and_out_xiangmuViewRv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(InAndOutManagementActivity.this);
                recyclerView.setLayoutManager(layoutManager);
                List<String> listXiangMu = new ArrayList<>();
                listXiangMu.add(iname);
                CommonAdapter<String> recyclerAdapter = new CommonAdapter<String>(InAndOutManagementActivity.this, R.layout.in_and_out_xiangmu_view_item, listXiangMu) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        TextView in_and_out_xiangmu_view_itemTv = holder.getView(R.id.in_and_out_xiangmu_view_itemTv);
                        in_and_out_xiangmu_view_itemTv.setText(s);
                    }
                };
                recyclerView.setAdapter(recyclerAdapter);

            }
        }).setButton(inAndOutXiangMuDb).show();
    }

    /**
     * 选择点位View
     */
    private void dianwei(final DianWeiBean dianWeiBean) {
        // One flag per site, all false at first and indexed by adapter position, marks the picked
        // site in red. Each dianwei call makes a new list, so a rebuilt dropdown starts with
        // nothing marked.
        final List<Boolean> isCheck = new ArrayList<>();
        for (int i = 0; i < dianWeiBean.getMsg().getList().size(); i++) {
            isCheck.add(false);
        }
        inAndOutDianweiView.setRandomView(R.layout.in_and_out_dianwei_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                RecyclerView dianweiRv = (RecyclerView) view.findViewById(R.id.in_and_out_dianwei_viewRv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(InAndOutManagementActivity.this);
                dianweiRv.setLayoutManager(layoutManager);
                CommonAdapter<DianWeiBean.MsgBean.ListBean> recyclerAdapter = new CommonAdapter<DianWeiBean.MsgBean.ListBean>(InAndOutManagementActivity.this, R.layout.in_and_out_dianwei_item, dianWeiBean.getMsg().getList()) {
                    @Override
                    protected void convert(ViewHolder holder, final DianWeiBean.MsgBean.ListBean listBean, final int position) {
                        TextView in_and_out_dianwei_viewTv = holder.getView(R.id.in_and_out_dianwei_itemTv);
                        holder.setText(R.id.in_and_out_dianwei_itemTv, listBean.getSiteName());

                        holder.setOnClickListener(R.id.in_and_out_dianwei_itemTv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing every flag and then setting the clicked one keeps
                                // exactly one site marked. notifyDataSetChanged reruns convert,
                                // which recolours the rows.
                                for (int i = 0; i < dianWeiBean.getMsg().getList().size(); i++) {
                                    isCheck.set(i, false);
                                }
                                isCheck.set(position, true);
                                notifyDataSetChanged();
                                siteId = listBean.getSiteId();
                                // The camera filter and the camera title are reset because the
                                // cameras belong to the previous site.
                                vidiconId = "";
                                inAndOutVideoCameraDb.setText("摄像头");

                                // The records are refetched with the new site and an empty camera
                                // filter before the site's camera list is requested.
                                getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);

                                // Cameras are requested by the site's uuid, not by siteId.
                                shexiangjiData(listBean.getUuid());

                                inAndOutDianweiDb.setText(listBean.getSiteName());
                                DropdownUtils.hide();

                            }
                        });


                        // Both branches set a colour because row views are reused; without the
                        // else, a reused row could stay red.
                        if (isCheck.get(position)) {
                            in_and_out_dianwei_viewTv.setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            in_and_out_dianwei_viewTv.setTextColor(Color.parseColor("#000000"));
                        }
                    }
                };
                dianweiRv.setAdapter(recyclerAdapter);

            }
        }).setButton(inAndOutDianweiDb).show();
    }

    /**
     * 选择时间段View
     */
    private void shijianDuan() {

        Date d = new Date();
        // The pattern ends in a space, so appending "00:00" or "23:59" gives the same
        // date-then-time shape as the strings passed to DateFormatUtils.str2Long below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");

        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current time. lastDay and toDay therefore
        // hold the same date, and the default range runs from 00:00 to 23:59 of today.
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        lastDay = sdf.format(calendar.getTime());
        toDay = sdf.format(d);

        beginjfdate = lastDay + "00:00";
        endjfdate = toDay + "23:59";
        inAndOutTimeView.setRandomView(R.layout.today_statistics_date).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {

                final TextView dateBeginTv = (TextView) view.findViewById(R.id.today_date_beginTv);
                final TextView dateEndTv = (TextView) view.findViewById(R.id.today_date_endTv);


                // The pickers only change the text views and the range fields. No request is sent
                // until this button calls getData with the current values.
                view.findViewById(R.id.today_date_SureBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getData(areaid,beginjfdate,endjfdate,siteId,vidiconId,people_identity);
                        DropdownUtils.hide();
                    }
                });
                // Fixed outer bounds for the range that both pickers can select from.
                long beginTimestamp = DateFormatUtils.str2Long("2009-05-01 00:00", false);
                long endTimestamp = DateFormatUtils.str2Long("2060-12-31 00:00", false);
                dateBeginTv.setText(beginjfdate);
                dateEndTv.setText(endjfdate);

                beginTime = new CustomDatePicker(InAndOutManagementActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        dateBeginTv.setText(DateFormatUtils.long2Str(timestamp, true));
                        // beginjfdate is read back from the text view, so it holds whatever
                        // long2Str produced with its second argument true.
                        beginjfdate = dateBeginTv.getText().toString();

                        // Only the four-digit year prefix is compared. If the start year is
                        // greater than the end year, the end is set to the start. Within
                        // one year, no order is checked here.
                        String substringBegin = beginjfdate.substring(0, 4);
                        String substringEnd = dateEndTv.getText().toString().substring(0, 4);
                        int beginYear = Integer.valueOf(substringBegin);
                        int endYear = Integer.valueOf(substringEnd);
                        if (beginYear > endYear) {
                            dateEndTv.setText(beginjfdate);
                            endjfdate = beginjfdate;
                        }

                    }
                }, beginTimestamp, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭
                beginTime.setCancelable(false);
                // 显示时和分
                beginTime.setCanShowPreciseTime(true);
                // 不允许循环滚动
                beginTime.setScrollLoop(false);
                // 不允许滚动动画
                beginTime.setCanShowAnim(false);


                // The first end picker's minimum is the start value at the time the dropdown view
                // is built.
                long jeizhiriqi = DateFormatUtils.str2Long(beginjfdate, false);

                endTime = new CustomDatePicker(InAndOutManagementActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        dateEndTv.setText(DateFormatUtils.long2Str(timestamp, true));
                    }
                }, jeizhiriqi, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭
                endTime.setCancelable(false);
                // 显示时和分
                endTime.setCanShowPreciseTime(true);
                // 不允许循环滚动
                endTime.setScrollLoop(false);
                // 不允许滚动动画
                endTime.setCanShowAnim(false);
                dateBeginTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the start picker at the value currently shown in the text view.
                        beginTime.show(dateBeginTv.getText().toString());
                    }
                });


                dateEndTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The end picker is rebuilt on every tap so that its minimum is the
                        // current beginjfdate; a start changed after the dropdown was built still
                        // bounds the end. This picker's callback also stores the choice in
                        // endjfdate, which the first end picker's callback does not.
                        long jeizhiriqi = DateFormatUtils.str2Long(beginjfdate, false);
                        endTime = new CustomDatePicker(InAndOutManagementActivity.this, new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                dateEndTv.setText(DateFormatUtils.long2Str(timestamp, true));
                                endjfdate = dateEndTv.getText().toString();
                            }
                        }, jeizhiriqi, endTimestamp);
                        // 不允许点击屏幕或物理返回键关闭
                        endTime.setCancelable(false);
                        // 显示时和分
                        endTime.setCanShowPreciseTime(true);
                        // 不允许循环滚动
                        endTime.setScrollLoop(false);
                        // 不允许滚动动画
                        endTime.setCanShowAnim(false);

                        endTime.show(dateEndTv.getText().toString());
                    }
                });
            }
        }).setButton(inAndOutTimeDb).show();
    }

    /**
     * Builds the camera dropdown for one site's list, using the same one-marked-row flag scheme as
     * the site dropdown. It runs again each time a site's camera list arrives, with a new flag
     * list each time.
     */
    private void shexiangjiView(final VideoCameraBean videoCameraBean) {
        final List<Boolean> isCheck = new ArrayList<>();
        for (int i = 0; i < videoCameraBean.getMsg().getList().size(); i++) {
            isCheck.add(false);
        }

        inAndOutVideoCameraView.setRandomView(R.layout.in_and_out_video_camera_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.in_and_out_video_camera_viewRv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(InAndOutManagementActivity.this);
                recyclerView.setLayoutManager(layoutManager);

                CommonAdapter<VideoCameraBean.MsgBean.ListBean> adapter = new CommonAdapter<VideoCameraBean.MsgBean.ListBean>(InAndOutManagementActivity.this, R.layout.in_and_out_video_camera_view_item, videoCameraBean.getMsg().getList()) {
                    @Override
                    protected void convert(ViewHolder holder, final VideoCameraBean.MsgBean.ListBean listBean, final int position) {
                        holder.setText(R.id.in_and_out_video_camera_view_itemTv, listBean.getVidiconName());
                        holder.setOnClickListener(R.id.in_and_out_video_camera_view_itemTv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                for (int i = 0; i < videoCameraBean.getMsg().getList().size(); i++) {

                                    isCheck.set(i, false);
                                }
                                isCheck.set(position, true);
                                inAndOutVideoCameraDb.setText(listBean.getVidiconName());
                                notifyDataSetChanged();
                                // Only vidiconId changes here; the chosen site stays, and the
                                // refetch below sends both.
                                vidiconId = listBean.getVidiconId();

                                getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                                DropdownUtils.hide();
                            }
                        });
                        TextView in_and_out_video_camera_view_itemTv = holder.getView(R.id.in_and_out_video_camera_view_itemTv);
                        if (isCheck.get(position)) {
                            in_and_out_video_camera_view_itemTv.setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            in_and_out_video_camera_view_itemTv.setTextColor(Color.parseColor("#000000"));
                        }
                    }
                };
                recyclerView.setAdapter(adapter);

            }
        }).setButton(inAndOutVideoCameraDb).show();

    }

    /**
     * 请求摄像头接口
     */
    private void shexiangjiData(String siteUuid) {

        // Posts the site's uuid as "siteUuid". As with the site request, failure is not handled;
        // on success shexiangjiView rebuilds the camera dropdown.
        String connection = new PublicConnection(this).getConnection();
        String url = connection + "/APPWY/selectVidiconBySiteId";
        OkGo.<String>post(url)
                .params("siteUuid", siteUuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        Gson gson = new Gson();
                        VideoCameraBean videoCameraBean = gson.fromJson(response.body().toString(), VideoCameraBean.class);
                        shexiangjiView(videoCameraBean);
                    }
                });
    }

    private void inAndOutUserId() {

        // Each of the seven radio buttons sets one identity code, refetches the records, unchecks
        // the other six, shows its label on the button and closes the dropdown. The codes and
        // labels match identityLabel, so the button and the list rows name a code the same way.
        inAndOutUserIdView.setRandomView(R.layout.in_and_out_user_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {

                RadioButton in_and_out_user_viewY = (RadioButton) view.findViewById(R.id.in_and_out_user_viewY);
                RadioButton in_and_out_user_viewN = (RadioButton) view.findViewById(R.id.in_and_out_user_viewN);
                RadioButton in_and_out_user_viewJTCY = (RadioButton) view.findViewById(R.id.in_and_out_user_viewJTCY);
                RadioButton in_and_out_user_viewZH = (RadioButton) view.findViewById(R.id.in_and_out_user_viewZH);
                RadioButton in_and_out_user_viewYG = (RadioButton) view.findViewById(R.id.in_and_out_user_viewYG);
                RadioButton in_and_out_user_viewH = (RadioButton) view.findViewById(R.id.in_and_out_user_viewH);
                RadioButton in_and_out_user_viewA = (RadioButton) view.findViewById(R.id.in_and_out_user_viewA);

                in_and_out_user_viewY.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The field is set before getData because it is the value passed as the
                        // identity argument.
                        people_identity = "Y";
                        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                        // The other six buttons are unchecked by hand; the clicked one keeps the
                        // state its own click gave it.
                        in_and_out_user_viewN.setChecked(false);
                        in_and_out_user_viewJTCY.setChecked(false);
                        in_and_out_user_viewZH.setChecked(false);
                        in_and_out_user_viewYG.setChecked(false);
                        in_and_out_user_viewH.setChecked(false);
                        in_and_out_user_viewA.setChecked(false);

                        inAndOutUserIdDb.setText("业主");
                        DropdownUtils.hide();
                    }
                });
                in_and_out_user_viewN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        people_identity = "N";
                        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                        in_and_out_user_viewY.setChecked(false);
                        in_and_out_user_viewJTCY.setChecked(false);
                        in_and_out_user_viewZH.setChecked(false);
                        in_and_out_user_viewYG.setChecked(false);
                        in_and_out_user_viewH.setChecked(false);
                        in_and_out_user_viewA.setChecked(false);

                        inAndOutUserIdDb.setText("陌生人");
                        DropdownUtils.hide();
                    }
                });
                in_and_out_user_viewJTCY.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        people_identity = "JTCY";
                        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                        in_and_out_user_viewN.setChecked(false);
                        in_and_out_user_viewY.setChecked(false);
                        in_and_out_user_viewZH.setChecked(false);
                        in_and_out_user_viewYG.setChecked(false);
                        in_and_out_user_viewH.setChecked(false);
                        in_and_out_user_viewA.setChecked(false);

                        inAndOutUserIdDb.setText("家庭成员");
                        DropdownUtils.hide();
                    }
                });
                in_and_out_user_viewZH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        people_identity = "ZH";
                        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                        in_and_out_user_viewN.setChecked(false);
                        in_and_out_user_viewY.setChecked(false);
                        in_and_out_user_viewJTCY.setChecked(false);
                        in_and_out_user_viewYG.setChecked(false);
                        in_and_out_user_viewH.setChecked(false);
                        in_and_out_user_viewA.setChecked(false);

                        inAndOutUserIdDb.setText("租户");
                        DropdownUtils.hide();
                    }
                });
                in_and_out_user_viewYG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        people_identity = "YG";
                        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                        in_and_out_user_viewN.setChecked(false);
                        in_and_out_user_viewY.setChecked(false);
                        in_and_out_user_viewJTCY.setChecked(false);
                        in_and_out_user_viewZH.setChecked(false);
                        in_and_out_user_viewH.setChecked(false);
                        in_and_out_user_viewA.setChecked(false);

                        inAndOutUserIdDb.setText("工作人员");
                        DropdownUtils.hide();
                    }
                });
                in_and_out_user_viewH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        people_identity = "H";
                        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                        in_and_out_user_viewN.setChecked(false);
                        in_and_out_user_viewY.setChecked(false);
                        in_and_out_user_viewJTCY.setChecked(false);
                        in_and_out_user_viewZH.setChecked(false);
                        in_and_out_user_viewYG.setChecked(false);
                        in_and_out_user_viewA.setChecked(false);

                        inAndOutUserIdDb.setText("黑名单");
                        DropdownUtils.hide();
                    }
                });

                in_and_out_user_viewA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Like every other option, this one sends its code together with the
                        // current range, site and camera.
                        people_identity = "A";
                        getData(areaid, beginjfdate, endjfdate, siteId, vidiconId, people_identity);
                        in_and_out_user_viewN.setChecked(false);
                        in_and_out_user_viewY.setChecked(false);
                        in_and_out_user_viewJTCY.setChecked(false);
                        in_and_out_user_viewZH.setChecked(false);
                        in_and_out_user_viewYG.setChecked(false);
                        in_and_out_user_viewH.setChecked(false);

                        inAndOutUserIdDb.setText("A类通缉犯");
                        DropdownUtils.hide();
                    }
                });
            }
        }).setButton(inAndOutUserIdDb).show();
    }

    /**
     * The label of an identity code, as its option in the identity dropdown shows it; any other
     * code is 陌生人. equals is called on the code, so it must not be null.
     */
    static String identityLabel(String identity) {
        // Codes are tried in order and matched exactly, case included, so "y" or "a" falls through
        // to the default label.
        if (identity.equals("Y")) {
            return "业主";
        } else if (identity.equals("JTCY")) {
            return "家庭成员";
        } else if (identity.equals("ZH")) {
            return "租户";
        } else if (identity.equals("YG")) {
            return "工作人员";
        } else if (identity.equals("H")) {
            return "黑名单";
        } else if (identity.equals("A")) {
            return "A类通缉犯";
        }
        return "陌生人";
    }
}
