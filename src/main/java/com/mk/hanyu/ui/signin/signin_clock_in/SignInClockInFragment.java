/*
 * Runs an attendance punch screen: it loads the user's shift schedule from the server, keeps a
 * punch button labelled for the current minute, and posts a punch record when the button is
 * tapped. signInController fills up to three start/end rows, the late and early tolerances, and
 * the allowed centre point and radius, then has isGoAndOffSignIn label the button. Location fixes,
 * requested every two seconds, either repeat that labelling when inside the radius or switch the
 * button to a field-work label. A tap is refused if it comes within ten seconds of the previous
 * one. Otherwise it runs isGoAndOffSignIn with punching on, which picks the slot time nearest the
 * clock, relabels the button, updates that slot's row and posts through
 * AttendanceDetailsController. The button label and minutesFromSlot are the shared state: the
 * record's status comes from the label text and its minutes from minutesFromSlot, so both must
 * come from the same isGoAndOffSignIn call that leads to the post.
 */
package com.mk.hanyu.ui.signin.signin_clock_in;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.SignInClockInBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives location results itself as an AMapLocationListener; afterInstanceView registers it with
 * the location client.
 */
public class SignInClockInFragment extends BaseFragment implements AMapLocationListener {

    /**
     * Created when the class is first loaded; getInstance hands back this same object on every
     * call.
     */
    private static SignInClockInFragment mFragment = new SignInClockInFragment();

    public static SignInClockInFragment getInstance() {
        return mFragment;
    }

    /**
     * Left empty; the schedule is requested from afterInstanceView instead.
     */
    @Override
    public void fetchData() {

    }

    /**
     * This layout must contain every id bound below, or binding fails.
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.sign_in_clock_in_fragment;
    }

    /**
     * Its displayed text, read as HH:mm, is the only source of the current time, both for choosing
     * the label and for stamping a punch.
     */
    @BindView(R.id.fragment_sign_in_clock_time)             //打卡时间
            TextClock signInClockTime;
    /**
     * Taps here go to onViewClicked. signInController makes this layout visible once it receives a
     * non-empty record list.
     */
    @BindView(R.id.fragment_sign_in_clock_Ll)               //打卡布局
            LinearLayout signInClockLl;
    /**
     * This text is both the label shown to the user and the status AttendanceDetailsController
     * reads back. The exact strings set in isGoAndOffSignIn and onLocationChanged must therefore
     * match that method's switch cases.
     */
    @BindView(R.id.fragment_sign_in_clock_tv)               //打卡状态文字(上班打卡、迟到打卡等...)
            TextView signInClockTv;
    @BindView(R.id.sign_in_clock_name)                      //打卡人
            TextView signName;
    /**
     * Shown by signInController and refilled by each successful location fix.
     */
    @BindView(R.id.fragment_sign_in_clock_address)          //打卡地址
            TextView fragment_sign_in_clock_address;
    //上班一
    @BindView(R.id.sign_in_clock_in_go_work_one_rl)
    RelativeLayout goWorkOneRl;
    /**
     * Each slot has a start row and an end row. signInController shows a row only when its assign
     * flag is "Y", and writes 上班 or 下班 plus the time into its first text.
     */
    @BindView(R.id.sign_in_clock_in_off_work_one_rl)
    RelativeLayout offWorkOneRl;
    @BindView(R.id.sign_in_clock_in_go_work_one)            //上班时间
            TextView goWorkOneTv;
    /**
     * The Already texts show 未打卡 or 打卡时间: plus the punch time. The Other texts show the status, or
     * 外勤打卡 for field punches.
     */
    @BindView(R.id.sign_in_clock_in_go_work_one_already)    //上班已打卡
            TextView goWorkOneAlreadyTv;
    @BindView(R.id.sign_in_clock_in_go_work_one_other)      //上班其它
            TextView goWorkOneOtherTv;
    @BindView(R.id.sign_in_clock_in_off_work_one)           //下班
            TextView offWorkOneTv;
    @BindView(R.id.sign_in_clock_in_off_work_one_already)   //下班已打卡
            TextView offWorkOneAlreadyTv;
    @BindView(R.id.sign_in_clock_in_off_work_one_other)     //下班其它
            TextView offWorkOneOtherTv;
    //上班二
    @BindView(R.id.sign_in_clock_in_go_work_two_rl)
    RelativeLayout goWorkTwoRl;
    @BindView(R.id.sign_in_clock_in_off_work_two_rl)
    RelativeLayout offWorkTwoRl;
    @BindView(R.id.sign_in_clock_in_go_work_two)            //上班时间
            TextView goWorkTwoTv;
    @BindView(R.id.sign_in_clock_in_go_work_two_already)    //上班已打卡
            TextView goWorkTwoAlreadyTv;
    @BindView(R.id.sign_in_clock_in_go_work_two_other)      //上班其它
            TextView goWorkTwoOtherTv;
    @BindView(R.id.sign_in_clock_in_off_work_two)           //下班
            TextView offWorkTwoTv;
    @BindView(R.id.sign_in_clock_in_off_work_two_already)   //下班已打卡
            TextView offWorkTwoAlreadyTv;
    @BindView(R.id.sign_in_clock_in_off_work_two_other)     //下班其它
            TextView offWorkTwoOtherTv;
    //上班三
    @BindView(R.id.sign_in_clock_in_three_go_work_rl)
    RelativeLayout goWorkThreeRl;
    @BindView(R.id.sign_in_clock_in_three_off_work_rl)
    RelativeLayout offWorkThreeRl;
    @BindView(R.id.sign_in_clock_in_three_go_work)            //上班时间
            TextView goWorkThreeTv;
    @BindView(R.id.sign_in_clock_in_three_go_work_already)    //上班已打卡
            TextView goWorkThreeAlreadyTv;
    @BindView(R.id.sign_in_clock_in_three_go_work_other)      //上班其它
            TextView goWorkThreeOtherTv;
    @BindView(R.id.sign_in_clock_in_three_off_work)           //下班
            TextView offWorkThreeTv;
    @BindView(R.id.sign_in_clock_in_three_off_work_already)   //下班已打卡
            TextView offWorkThreeAlreadyTv;
    @BindView(R.id.sign_in_clock_in_three_off_work_other)     //下班其它
            TextView offWorkThreeOtherTv;

    /**
     * A new client is created in each afterInstanceView and is stopped and destroyed in
     * onDestroyView, so fixes arrive only while the view exists.
     */
    public AMapLocationClient mlocationClient;              //声明AMapLocationClient类对象
    public AMapLocationClientOption mLocationOption = null; //声明AMapLocationClientOption对象
    private boolean isFirst = false;

    /**
     * Slot times as sent by the server, parsed with an HH:mm pattern. A slot takes part in
     * choosing the nearest time only when both its start and end are non-empty.
     */
    private String starttime1;              //上班时间1
    private String starttime2;              //上班时间2
    private String starttime3;              //上班时间3
    private String endtime1;                //下班时间1
    private String endtime2;                //下班时间2
    private String endtime3;                //下班时间3
    /**
     * Both values are minutes, compared with minutesFromSlot, which is also in minutes. An empty
     * string from the server sets them to 0.
     */
    private int allowtime;                  //允许上班迟到时间
    private int earlytime;                  //允许下班早退时间
    /**
     * Compared directly with the value CoordinateConverter.calculateLineDistance returns, so it
     * must be in that method's unit.
     */
    private double diameter;                //有效半径
    /**
     * Set from the server's location; every fix is measured against it.
     */
    private DPoint clockD;                  //打卡地址坐标
    private DPoint localD;                  //定位成功地址坐标
    /**
     * Null until the first successful fix; onClickDate refuses to punch while it is missing.
     */
    private String address;                 //当前定位地址
    private Long minMillis;
    private SimpleDateFormat dateFormat;
    /**
     * Parsed from the clock text on every isGoAndOffSignIn call and compared there with the chosen
     * slot's time.
     */
    private Date dateNow;
    private Date endDate1;
    /**
     * The distance in minutes from now to the nearest slot time. isGoAndOffSignIn writes it and
     * AttendanceDetailsController reads it as late_time or leave_early_time. A relabel triggered
     * by a location fix also rewrites it.
     */
    private Long minutesFromSlot;

    /**
     * The schedule request is sent before location starts, but both are asynchronous. A fix may
     * therefore arrive before the schedule has been applied.
     */
    @Override
    protected void afterInstanceView() {
        signName.setText(uname);
        signInController();  //考勤详情

        //初始化定位
        mlocationClient = new AMapLocationClient(getContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        // With a 2000 ms interval, onLocationChanged runs about every two seconds while the view
        // is shown, and each fix re-evaluates the button label.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // AMapLocationClientOption.AMapLocationMode.Hight_Accuracy 高精度模式
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //开启定位
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //停止并销毁定位，下次创建布局时重新开启
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    /**
     * 提交打卡记录
     */
    private void AttendanceDetailsController(String card_times, String flag,
                                             String attendance_location, String rtime) {
        // Turns the button label into the record's status fields and posts them together with the
        // slot, direction, address and clock time passed in by onClickDate. The counters start at
        // 0 and states starts empty, so any label not matched below sends zeros.
        Integer late_num = 0;
        Integer leave_early_num = 0;
        Integer late_time = 0;
        Integer leave_early_time = 0;
        String states = "";
        String field_personnel = "N";

        // Example: the label 迟到打卡 with minutesFromSlot 12 sends states 迟到打卡, late_num 1, late_time
        // 12 and zeros for the early-leave pair. The label 下班打卡 sends states 正常打卡 and all zeros.
        String state = signInClockTv.getText().toString();
        switch (state) {
            case "上班打卡":
            case "下班打卡":
                states = "正常打卡";
                break;
            // A field punch sends field_personnel Y with states left empty. signInController later
            // shows such a record as 外勤打卡 whatever its states.
            case "外勤打卡":
                field_personnel = "Y";
                break;
            default:
                states = state;
                if (states.equals("迟到打卡")) {
                    late_num = 1;
                    if (!ifNull(minutesFromSlot)) {
                        late_time = Integer.parseInt(minutesFromSlot.toString());
                    }
                    break;
                }
                if (states.equals("早退打卡")) {
                    leave_early_num = 1;
                    if (!ifNull(minutesFromSlot)) {
                        leave_early_time = Integer.parseInt(minutesFromSlot.toString());
                    }
                }
                break;
        }
        // The response body is not read. The row text was already updated in onClickDate before
        // this post, so a failed post shows a toast and fetches the rows again from the server.
        OkGo
                .<String>post(connection + "/APPWY/AttendanceDetailsController")
                .params("uid", uid)
                .params("card_times", card_times)
                .params("flag", flag)
                .params("states", states)
                .params("field_personnel", field_personnel)
                .params("attendance_location", attendance_location)
                .params("rtime", rtime)
                .params("late_num", late_num)
                .params("leave_early_num", leave_early_num)
                .params("late_time", late_time)
                .params("leave_early_time", leave_early_time)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The callback can arrive after the fragment has left its activity. This
                        // check keeps the toast, and the refresh that touches views, from running
                        // then.
                        if (isAdded()) {
                            showToast("打卡失败");
                            signInController();
                        }
                    }
                });
    }

    // 签到接口
    private void signInController() {
        // Requests the schedule and punch records for the user and organisation, then applies them
        // to the fields and views on success.
        OkGo
                .<String>post(connection + "/APPWY/SignInController")
                .params("uid", uid)
                .params("corp_id", orgid)
                .params("uname", uname)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.d("SignInClockInFragment", "=============");
                            // Any exception thrown from here down, including one from a missing
                            // part of the response, lands in the catch at the end and leaves
                            // whatever was already applied.
                            SignInClockInBean mSignInClockInBean = fromJson(response.body(), SignInClockInBean.class);
                            // The identification flag is posted on the default EventBus, as a
                            // Boolean, only when it is true.
                            if (mSignInClockInBean.getResult().getIdentification()) {
                                EventBus.getDefault().post(mSignInClockInBean.getResult().getIdentification());
                            }
                            // Without permission only a toast is shown. The schedule fields keep
                            // their earlier values and the punch button is not made visible here.
                            if (!mSignInClockInBean.getResult().isFlag()) {
                                showToast("没有打卡权限");
                            } else {
                                // An empty record list skips everything below, including the
                                // schedule, the location centre and the initial label.
                                if (!mSignInClockInBean.getResult().getList().isEmpty()) {
                                    // Tolerances are parsed as whole minutes, and an empty string
                                    // gives 0. Non-numeric or null text throws
                                    // NumberFormatException, which the outer catch absorbs, so the
                                    // rest of this response is not applied.
                                    if (!"".equals(mSignInClockInBean.getResult().getClasses().getAllowtime())) {
                                        allowtime = Integer.parseInt(mSignInClockInBean.getResult().getClasses().getAllowtime());
                                    } else {
                                        allowtime = 0;
                                    }
                                    if (!"".equals(mSignInClockInBean.getResult().getClasses().getEarlytime())) {
                                        earlytime = Integer.parseInt(mSignInClockInBean.getResult().getClasses().getEarlytime());
                                    } else {
                                        earlytime = 0;
                                    }
                                    starttime1 = mSignInClockInBean.getResult().getClasses().getStarttime1();
                                    starttime2 = mSignInClockInBean.getResult().getClasses().getStarttime2();
                                    starttime3 = mSignInClockInBean.getResult().getClasses().getStarttime3();
                                    endtime1 = mSignInClockInBean.getResult().getClasses().getEndtime1();
                                    endtime2 = mSignInClockInBean.getResult().getClasses().getEndtime2();
                                    endtime3 = mSignInClockInBean.getResult().getClasses().getEndtime3();
                                    signInClockLl.setVisibility(View.VISIBLE);
                                    if (mSignInClockInBean.getResult().getList() != null) {
                                        // Each record goes to the row chosen by card_times (1 to
                                        // 3) and flag (UP or DOWN); other values are ignored. If
                                        // two records map to the same row, the later one in the
                                        // list wins. Records set only the Already and Other texts;
                                        // row visibility is decided separately below.
                                        for (int i = 0; i < mSignInClockInBean.getResult().getList().size(); i++) {
                                            if (mSignInClockInBean.getResult().getList().get(i).getCard_times() == 1) {//第一次打卡
                                                if ("UP".equals(mSignInClockInBean.getResult().getList().get(i).getFlag())) {//上班
                                                    if (ifNull(mSignInClockInBean.getResult().getList().get(i).getRtime())) {//上班未打卡
                                                        goWorkOneAlreadyTv.setText("未打卡");
                                                    } else {
                                                        goWorkOneAlreadyTv.setText("打卡时间:" + mSignInClockInBean.getResult().getList().get(i).getRtime());
                                                    }
                                                    if ("Y".equals(mSignInClockInBean.getResult().getList().get(i).getField_personnel())) {
                                                        goWorkOneOtherTv.setText("外勤打卡");
                                                    } else {
                                                        goWorkOneOtherTv.setText(mSignInClockInBean.getResult().getList().get(i).getStates());
                                                    }
                                                }
                                                if ("DOWN".equals(mSignInClockInBean.getResult().getList().get(i).getFlag())) {//下班
                                                    if (ifNull(mSignInClockInBean.getResult().getList().get(i).getRtime())) {//下班未打卡
                                                        offWorkOneAlreadyTv.setText("未打卡");
                                                    } else {
                                                        offWorkOneAlreadyTv.setText("打卡时间:" + mSignInClockInBean.getResult().getList().get(i).getRtime());
                                                    }
                                                    if ("Y".equals(mSignInClockInBean.getResult().getList().get(i).getField_personnel())) {
                                                        offWorkOneOtherTv.setText("外勤打卡");
                                                    } else {
                                                        offWorkOneOtherTv.setText(mSignInClockInBean.getResult().getList().get(i).getStates());
                                                    }
                                                }
                                            }
                                            if (mSignInClockInBean.getResult().getList().get(i).getCard_times() == 2) {//第二次打卡
                                                if ("UP".equals(mSignInClockInBean.getResult().getList().get(i).getFlag())) {//上班
                                                    if (ifNull(mSignInClockInBean.getResult().getList().get(i).getRtime())) {//上班未打卡
                                                        goWorkTwoAlreadyTv.setText("未打卡");
                                                    } else {
                                                        goWorkTwoAlreadyTv.setText("打卡时间:" + mSignInClockInBean.getResult().getList().get(i).getRtime());
                                                    }
                                                    if ("Y".equals(mSignInClockInBean.getResult().getList().get(i).getField_personnel())) {
                                                        goWorkTwoOtherTv.setText("外勤打卡");
                                                    } else {
                                                        goWorkTwoOtherTv.setText(mSignInClockInBean.getResult().getList().get(i).getStates());
                                                    }
                                                }
                                                if ("DOWN".equals(mSignInClockInBean.getResult().getList().get(i).getFlag())) {//下班
                                                    if (ifNull(mSignInClockInBean.getResult().getList().get(i).getRtime())) {//下班未打卡
                                                        offWorkTwoAlreadyTv.setText("未打卡");
                                                    } else {
                                                        offWorkTwoAlreadyTv.setText("打卡时间:" + mSignInClockInBean.getResult().getList().get(i).getRtime());
                                                    }
                                                    if ("Y".equals(mSignInClockInBean.getResult().getList().get(i).getField_personnel())) {
                                                        offWorkTwoOtherTv.setText("外勤打卡");
                                                    } else {
                                                        offWorkTwoOtherTv.setText(mSignInClockInBean.getResult().getList().get(i).getStates());
                                                    }
                                                }
                                            }
                                            if (mSignInClockInBean.getResult().getList().get(i).getCard_times() == 3) {//第三次打卡
                                                if ("UP".equals(mSignInClockInBean.getResult().getList().get(i).getFlag())) {//上班
                                                    if (ifNull(mSignInClockInBean.getResult().getList().get(i).getRtime())) {//上班未打卡
                                                        goWorkThreeAlreadyTv.setText("未打卡");
                                                    } else {
                                                        goWorkThreeAlreadyTv.setText("打卡时间:" + mSignInClockInBean.getResult().getList().get(i).getRtime());
                                                    }
                                                    if ("Y".equals(mSignInClockInBean.getResult().getList().get(i).getField_personnel())) {
                                                        goWorkThreeOtherTv.setText("外勤打卡");
                                                    } else {
                                                        goWorkThreeOtherTv.setText(mSignInClockInBean.getResult().getList().get(i).getStates());
                                                    }
                                                }
                                                if ("DOWN".equals(mSignInClockInBean.getResult().getList().get(i).getFlag())) {//下班
                                                    if (ifNull(mSignInClockInBean.getResult().getList().get(i).getRtime())) {//下班未打卡
                                                        offWorkThreeAlreadyTv.setText("未打卡");
                                                    } else {
                                                        offWorkThreeAlreadyTv.setText("打卡时间:" + mSignInClockInBean.getResult().getList().get(i).getRtime());
                                                    }
                                                    if ("Y".equals(mSignInClockInBean.getResult().getList().get(i).getField_personnel())) {
                                                        offWorkThreeOtherTv.setText("外勤打卡");
                                                    } else {
                                                        offWorkThreeOtherTv.setText(mSignInClockInBean.getResult().getList().get(i).getStates());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Visibility follows the assign flags alone, independent of
                                    // whether the slot's start and end are both present for the
                                    // nearest-time search.
                                    if ("Y".equals(mSignInClockInBean.getResult().getClasses().getStartassign1())) {
                                        goWorkOneRl.setVisibility(View.VISIBLE);
                                        goWorkOneTv.setText("上班" + mSignInClockInBean.getResult().getClasses().getStarttime1());
                                    } else {
                                        goWorkOneRl.setVisibility(View.GONE);
                                    }
                                    if ("Y".equals(mSignInClockInBean.getResult().getClasses().getStartassign2())) {
                                        goWorkTwoRl.setVisibility(View.VISIBLE);
                                        goWorkTwoTv.setText("上班" + mSignInClockInBean.getResult().getClasses().getStarttime2());
                                    } else {
                                        goWorkTwoRl.setVisibility(View.GONE);
                                    }
                                    if ("Y".equals(mSignInClockInBean.getResult().getClasses().getStartassign3())) {
                                        goWorkThreeRl.setVisibility(View.VISIBLE);
                                        goWorkThreeTv.setText("上班" + mSignInClockInBean.getResult().getClasses().getStarttime3());
                                    } else {
                                        goWorkThreeRl.setVisibility(View.GONE);
                                    }
                                    if ("Y".equals(mSignInClockInBean.getResult().getClasses().getEndassign1())) {
                                        offWorkOneRl.setVisibility(View.VISIBLE);
                                        offWorkOneTv.setText("下班" + mSignInClockInBean.getResult().getClasses().getEndtime1());
                                    } else {
                                        offWorkOneRl.setVisibility(View.GONE);
                                    }
                                    if ("Y".equals(mSignInClockInBean.getResult().getClasses().getEndassign2())) {
                                        offWorkTwoRl.setVisibility(View.VISIBLE);
                                        offWorkTwoTv.setText("下班" + mSignInClockInBean.getResult().getClasses().getEndtime2());
                                    } else {
                                        offWorkTwoRl.setVisibility(View.GONE);
                                    }
                                    if ("Y".equals(mSignInClockInBean.getResult().getClasses().getEndassign3())) {
                                        offWorkThreeRl.setVisibility(View.VISIBLE);
                                        offWorkThreeTv.setText("下班" + mSignInClockInBean.getResult().getClasses().getEndtime3());
                                    } else {
                                        offWorkThreeRl.setVisibility(View.GONE);
                                    }
                                    // These are the centre and radius onLocationChanged measures
                                    // each fix against. They are replaced on every successful
                                    // refresh, including the one after a failed punch.
                                    diameter = mSignInClockInBean.getResult().getLocation().getDiameter();
                                    clockD = new DPoint(mSignInClockInBean.getResult().getLocation().getLatitude(),
                                            mSignInClockInBean.getResult().getLocation().getLongitude());
                                    fragment_sign_in_clock_address.setVisibility(View.VISIBLE);
                                    // Labels the button from the clock as soon as the schedule is
                                    // known, without waiting for a location fix. Passing false
                                    // means nothing is posted.
                                    isGoAndOffSignIn(false);
                                }
                            }
                        } catch (Exception e) {
                            // The stack trace is the only trace of a failure here; the screen
                            // keeps whatever state it reached.
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    /**
     * 点击打卡日期
     */
    private void onClickDate(String nowTime, Integer flag) {
        // Called only from isGoAndOffSignIn with punching on, after the label has been set for the
        // chosen slot. Without an address from a location fix, the punch is refused with a toast
        // and nothing is shown or posted.
        if (ifNull(address)) {
            showToast("地址获取失败");
            return;
        }
        // flag is an index into checkList from isGoAndOffSignIn: even means start, odd means end,
        // and flag/2 + 1 is the slot number.
        switch (flag) {
            case 0://上班一
                // Each case copies the current label into the row's Other text. It then sends the
                // slot number as text with UP or DOWN, the same pairing signInController reads
                // back when it rebuilds the rows.
                goWorkOneAlreadyTv.setText("打卡时间:" + nowTime);
                goWorkOneOtherTv.setText(signInClockTv.getText().toString());
                AttendanceDetailsController("1", "UP", address, nowTime);
                break;
            case 1://下班一
                offWorkOneAlreadyTv.setText("打卡时间:" + nowTime);
                offWorkOneOtherTv.setText(signInClockTv.getText().toString());
                AttendanceDetailsController("1", "DOWN", address, nowTime);
                break;
            case 2://上班二
                goWorkTwoAlreadyTv.setText("打卡时间:" + nowTime);
                goWorkTwoOtherTv.setText(signInClockTv.getText().toString());
                AttendanceDetailsController("2", "UP", address, nowTime);
                break;
            case 3://下班二
                offWorkTwoAlreadyTv.setText("打卡时间:" + nowTime);
                offWorkTwoOtherTv.setText(signInClockTv.getText().toString());
                AttendanceDetailsController("2", "DOWN", address, nowTime);
                break;
            case 4://上班三
                goWorkThreeAlreadyTv.setText("打卡时间:" + nowTime);
                goWorkThreeOtherTv.setText(signInClockTv.getText().toString());
                AttendanceDetailsController("3", "UP", address, nowTime);
                break;
            case 5://下班三
                offWorkThreeAlreadyTv.setText("打卡时间:" + nowTime);
                offWorkThreeOtherTv.setText(signInClockTv.getText().toString());
                AttendanceDetailsController("3", "DOWN", address, nowTime);
                break;
            // flag indexes a list of at most six entries, so it is always 0 to 5 when it reaches
            // this switch.
            default:
                break;
        }
    }

    /**
     * Tap times in milliseconds. oldClick 0 means no tap has been counted since the last onResume.
     */
    private long oldClick = 0;  //旧的点击时间
    private long newClick = 0;  //新的点击时间

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen lets the next tap punch at once, without the ten-second wait.
        oldClick = 0;
    }

    @OnClick(R.id.fragment_sign_in_clock_Ll)
    public void onViewClicked() {
        // Each tap is compared with the previous tap, whether that one was allowed or not. Taps at
        // 0 s, 12 s and 18 s punch, punch, then toast, because 18 − 12 = 6 s. Because oldClick
        // moves even on a refused tap, tapping every few seconds keeps being refused.
        if (oldClick == 0) {    //第一次点击
            oldClick = System.currentTimeMillis();
            isGoAndOffSignIn(true);
        } else {    //第二次点击
            newClick = System.currentTimeMillis();
            if (newClick - oldClick < 10000) {
                showToast("请10秒后再试");
            } else {
                isGoAndOffSignIn(true);
            }
            oldClick = newClick;
        }

    }


    /**
     * 时间转毫秒
     */
    private Long getMillis(String time) {
        // Returns the milliseconds of "HH:mm" on the parse base date in the default time
        // zone, or null when parsing fails. Current time and slot times are parsed the same way,
        // so their difference is exact: "09:05" minus "09:00" gives 300000.
        Long millis = null;
        // A new formatter is made on each call. Only the leading HH:mm is read, so "09:00:30"
        // parses as 09:00. The default lenient mode rolls "24:30" over to 00:30 of the following
        // day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date parse = dateFormat.parse(time);
            millis = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 时间差
     */
    private Long subMillis(Long time1, Long time2) {
        // Both arguments are unboxed, so callers must filter out nulls first, as isGoAndOffSignIn
        // does. The result is positive when time1 is later.
        return time1 - time2;
    }

    /**
     * 判断上下班是否打卡
     */
    private void isGoAndOffSignIn(Boolean isCheck) {
        // The current time comes from the clock's displayed text, so it carries minutes only. It
        // is parsed with the same pattern as the slot times, and the label and punch are judged at
        // that minute.
        String nowTime = signInClockTime.getText().toString();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        try {
            dateNow = dateFormat.parse(nowTime);//当前时间
            Long nowMillis = dateNow.getTime();//当前时间毫秒
            //判断最近的打卡时间
            List<String> checkList = new ArrayList<>();
            // Pairs are appended as start then end, so index 0/1 is slot one, 2/3 is slot two and
            // 4/5 is slot three. An incomplete pair of slot one or two holds two nulls, so the
            // later pairs keep their places.
            if (!ifNull(starttime1) && !ifNull(endtime1)) {
                checkList.add(starttime1);
                checkList.add(endtime1);
            } else {
                checkList.add(null);
                checkList.add(null);
            }
            if (!ifNull(starttime2) && !ifNull(endtime2)) {
                checkList.add(starttime2);
                checkList.add(endtime2);
            } else {
                checkList.add(null);
                checkList.add(null);
            }
            // Slot three is appended only when complete and gets no padding, since nothing follows
            // it. Its entries land at indexes 4 and 5 because each of the first two pairs always
            // adds two places.
            if (!ifNull(starttime3) && !ifNull(endtime3)) {
                checkList.add(starttime3);
                checkList.add(endtime3);
            }
            Long minMillis = null;
            Long sub = null;
            Integer flag = null;
            // Picks the slot time with the smallest absolute distance from now. Because of the
            // strict < below, ties keep the earlier index. With slots 09:00 and 12:00 and the time
            // at 10:30, both are 90 minutes away and index 0 (start one) wins. A null place or a
            // time that does not parse is skipped.
            for (int i = 0; i < checkList.size(); i++) {
                Long listMillis = checkList.get(i) == null ? null : getMillis(checkList.get(i));
                if (ifNull(nowMillis) || ifNull(listMillis)) {
                    continue;
                }
                sub = Math.abs(subMillis(nowMillis, listMillis));
                if (ifNull(minMillis)) {
                    minMillis = sub;
                    flag = i;
                } else {
                    if (sub < minMillis) {
                        minMillis = sub;
                        flag = i;
                    }
                }
            }
            // Without a complete start/end pair (or before the schedule has come) there is no
            // slot, so neither the label nor a punch is updated.
            if (ifNull(minMillis)) {
                return;
            }
            minutesFromSlot = minMillis / TimeUtils.MIN;
            Log.d("SignInClockInFragment", "=================leaveEarly:" + minutesFromSlot);
            // Start cases (even flag) judge lateness and end cases (odd flag) judge leaving early.
            // In each case minutesFromSlot is the distance to that same slot time.
            switch (flag) {
                // Example with starttime1 09:00 and allowtime 10: at 08:55 or 09:00 the first
                // branch gives 上班打卡. At 09:09 minutesFromSlot is 9, below 10, so the label is
                // still 上班打卡. At 09:10 it is 10, not below 10, so the label becomes 迟到打卡. Normal
                // labels use the go_to_work_off_work background and late or early labels use
                // no_go_to_work_off_work.
                case 0://上班一
                    //当前时间比上班时间大就是迟到
                    Date goWorkDate1 = dateFormat.parse(starttime1);
                    //当前时间比上班时间早
                    if (dateNow.getTime() <= goWorkDate1.getTime()) {
                        //正常上班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("上班打卡");
                        break;
                    } else {
                        if (ifNull(minutesFromSlot) || ifNull(allowtime)) {
                            break;
                        }
                        if (minutesFromSlot < allowtime) {
                            //正常上班打卡
                            signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                            signInClockTv.setText("上班打卡");
                            break;
                        }
                        //迟到打卡
                        signInClockLl.setBackgroundResource(R.drawable.no_go_to_work_off_work);
                        signInClockTv.setText("迟到打卡");
                        break;
                    }
                // Example with endtime1 18:00 and earlytime 10: at 18:00 or later the first branch
                // gives 下班打卡. At 17:50 minutesFromSlot is 10, not above 10, so the label stays
                // 下班打卡. At 17:49 it is 11 and the label becomes 早退打卡.
                case 1://下班一
                    //当前时间比下班时间小就是早退
                    Date offWorkDate1 = dateFormat.parse(endtime1);
                    //当前时间比下班时间大
                    if (dateNow.getTime() >= offWorkDate1.getTime()) {
                        //正常下班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("下班打卡");
                        break;
                    } else {
                        if (ifNull(minutesFromSlot) || ifNull(earlytime)) {
                            break;
                        }
                        if (minutesFromSlot > earlytime) {
                            //早退打卡
                            signInClockLl.setBackgroundResource(R.drawable.no_go_to_work_off_work);
                            signInClockTv.setText("早退打卡");
                            break;
                        }
                        //正常下班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("下班打卡");
                        break;
                    }
                // Cases 2 to 5 repeat cases 0 and 1 for slots two and three. Each compares against
                // its own start or end time, with the same allowtime or earlytime and the same
                // strict comparisons.
                case 2://上班二
                    //当前时间比上班时间大就是迟到
                    Date goWorkDate2 = dateFormat.parse(starttime2);
                    //当前时间比上班时间早
                    if (dateNow.getTime() <= goWorkDate2.getTime()) {
                        //正常上班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("上班打卡");
                        break;
                    } else {
                        if (ifNull(minutesFromSlot) || ifNull(allowtime)) {
                            break;
                        }
                        if (minutesFromSlot < allowtime) {
                            //正常上班打卡
                            signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                            signInClockTv.setText("上班打卡");
                            break;
                        }
                        //迟到打卡
                        signInClockLl.setBackgroundResource(R.drawable.no_go_to_work_off_work);
                        signInClockTv.setText("迟到打卡");
                        break;
                    }
                case 3://下班二
                    //当前时间比下班时间小就是早退
                    Date offWorkDate2 = dateFormat.parse(endtime2);
                    //当前时间比下班时间大
                    if (dateNow.getTime() >= offWorkDate2.getTime()) {
                        //正常下班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("下班打卡");
                        break;
                    } else {
                        if (ifNull(minutesFromSlot) || ifNull(earlytime)) {
                            break;
                        }
                        if (minutesFromSlot > earlytime) {
                            //早退打卡
                            signInClockLl.setBackgroundResource(R.drawable.no_go_to_work_off_work);
                            signInClockTv.setText("早退打卡");
                            break;
                        }
                        //正常下班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("下班打卡");
                        break;
                    }
                case 4://上班三
                    //当前时间比上班时间大就是迟到
                    Date goWorkDate3 = dateFormat.parse(starttime3);
                    //当前时间比上班时间早
                    if (dateNow.getTime() <= goWorkDate3.getTime()) {//正常上班
                        //正常上班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("上班打卡");
                        break;
                    } else {//迟到
                        if (ifNull(minutesFromSlot) || ifNull(allowtime)) {
                            break;
                        }
                        if (minutesFromSlot < allowtime) {//允许迟到时间
                            //正常上班打卡
                            signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                            signInClockTv.setText("上班打卡");
                            break;
                        }
                        //迟到打卡
                        signInClockLl.setBackgroundResource(R.drawable.no_go_to_work_off_work);
                        signInClockTv.setText("迟到打卡");
                        break;
                    }
                case 5://下班三
                    //当前时间比下班时间小就是早退
                    Date offWorkDate3 = dateFormat.parse(endtime3);
                    //当前时间比下班时间大
                    if (dateNow.getTime() >= offWorkDate3.getTime()) {
                        //正常下班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("下班打卡");
                        break;
                    } else {
                        if (ifNull(minutesFromSlot) || ifNull(earlytime)) {
                            break;
                        }
                        if (minutesFromSlot > earlytime) {
                            //早退打卡
                            signInClockLl.setBackgroundResource(R.drawable.no_go_to_work_off_work);
                            signInClockTv.setText("早退打卡");
                            break;
                        }
                        //正常下班打卡
                        signInClockLl.setBackgroundResource(R.drawable.go_to_work_off_work);
                        signInClockTv.setText("下班打卡");
                        break;
                    }
                default:
                    break;
            }
            // Only a tap passes true. By this point the label matches the chosen slot, and
            // onClickDate copies it into that slot's row and posts it.
            if (isCheck) {
                onClickDate(nowTime, flag);
            }
        } catch (ParseException e) {
            // Reached when the clock text does not parse as HH:mm; the label is then left as it
            // was and no punch is made.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes arrive at the interval set in afterInstanceView; a null result is ignored.
        if (amapLocation != null) {
            // Error code 0 marks a successful fix. Any other code is only logged, and the label
            // and address stay unchanged.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                // The address is stored for the next punch and shown after the 当前位置: prefix.
                address = amapLocation.getAddress();
                fragment_sign_in_clock_address.setText("当前位置:" + address);

                SimpleDateFormat df = new SimpleDateFormat("HH:mm");//定位时间
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                localD = new DPoint(amapLocation.getLatitude(), amapLocation.getLongitude());//定位地址
                float distance = CoordinateConverter.calculateLineDistance(localD, clockD);//在两个地址之间计算直线距离
                // With diameter 200, a fix 150 away relabels from the schedule as usual. A fix 250
                // away sets 外勤打卡 with the other_go_to_work_off_work background. The next fix
                // inside the radius overwrites that label again.
                if (distance <= diameter) {
                    isGoAndOffSignIn(false);
                } else {
                    signInClockLl.setBackgroundResource(R.drawable.other_go_to_work_off_work);
                    signInClockTv.setText("外勤打卡");
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.d("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
