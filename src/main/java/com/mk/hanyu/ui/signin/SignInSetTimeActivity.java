/*
 * Configures an attendance location: its name, check-in radius and work hours, using coordinates
 * and an address passed in through the intent. The user picks go and off times in a 24-hour picker
 * dialog. When the off time is earlier than the go time, it is shown with a "次日" (next day)
 * prefix. The last-picked hour and minute strings are shared between the click handler, which
 * restores them into the picker, and the dialog, which compares them. On confirm, the name,
 * radius, coordinates and address are posted to LocationTableAction, and the screen closes on a
 * specific success message. Other helpers post the work times to LocationAction.
 */
package com.mk.hanyu.ui.signin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInSetTimeActivity extends BaseActivity {

    @BindView(R.id.signin_set_time_go_workTv)
    TextView goWorkOneTv;
    @BindView(R.id.signin_set_time_off_workTv)
    TextView offWorkOneTv;
    @BindView(R.id.signin_set_time_range)
    EditText range;
    @BindView(R.id.signin_set_time_yes)
    RadioButton yes;
    @BindView(R.id.signin_set_time_no)
    RadioButton no;
    @BindView(R.id.signin_set_address)
    TextView signinAddress;
    @BindView(R.id.signin_set_time_title)
    TextView setTitle;
    private double latitude; //纬度
    private double longtitude;  //经度
    private String address;
    private String goWorkTime;
    private String offWorkTime;
    /**
     * These hold the last-picked times: the hour is unpadded and the minute is two digits. They
     * stay empty until the first pick, and the click handler uses that emptiness to mean "nothing
     * chosen".
     */
    String goWorkOneLastHour = "";
    String goWorkOneLastMinute = "";
    String offWorkOneLastHour = "";
    String offWorkOneLastMinute = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.signin_set_time_activity;
    }

    @Override
    protected void loadDataFirst() {
    }

    @Override
    protected void loadErrorData() {
    }

    @Override
    protected void afterInstanceView() {
        // If an extra is missing, the coordinate defaults to 0.0, and that value is then posted as
        // the location.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longtitude = getIntent().getDoubleExtra("longtitude", 0.0);
        address = getIntent().getStringExtra("address");
        signinAddress.setText(address);

        // Clicking one button clears the other, so these clicks leave at most one of the two
        // checked.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no.setChecked(false);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes.setChecked(false);
            }
        });
    }

    /**
     * The picker dialog uses `TimePicker.setHour` and `getHour`, which require API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.back, R.id.signin_set_time_go_workRl, R.id.signin_set_time_off_workRl, R.id.signin_set_time_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.signin_set_time_go_workRl:
                // Stored minutes such as "05" parse back to 5, so the picker reopens at the exact
                // time chosen before.
                if ("".equals(goWorkOneLastHour) && "".equals(goWorkOneLastMinute)) {
                    timeDialog("goWorkOne", 0, 0);
                } else {
                    timeDialog("goWorkOne", Integer.parseInt(goWorkOneLastHour), Integer.parseInt(goWorkOneLastMinute));
                }
                break;
            case R.id.signin_set_time_off_workRl:
                if ("".equals(offWorkOneLastHour) && "".equals(offWorkOneLastMinute)) {
                    timeDialog("offWorkOne", 0, 0);
                } else {
                    timeDialog("offWorkOne", Integer.parseInt(offWorkOneLastHour), Integer.parseInt(offWorkOneLastMinute));

                }
                break;
            case R.id.signin_set_time_sure:
                // The title is validated before the range, so only the first missing value is
                // reported.
                String titleName = setTitle.getText().toString();
                if (ifNull(titleName)) {
                    showToast("名称不能为空");
                } else if (ifNull(range.getText().toString())) {
                    showToast("范围不能为空");
                } else {
                    // The radius is sent as the raw text the user typed, with no numeric check.
                    getLocationTableAction(range.getText().toString(), titleName);
                }
                break;
        }
    }

    /**
     * Posts the location name, radius, coordinates and address, using the inherited connection,
     * corp and area values.
     */
    private void getLocationTableAction(String diameter, String name) {
        OkGo.<String>post(connection + "/APPWY/LocationTableAction")
                .params("corp_id", orgid)
                .params("areaid", mAreaid)
                .params("longitude", longtitude)
                .params("latitude", latitude)
                .params("diameter", diameter)
                .params("name", name)
                .params("location_name", address)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            JSONObject resultObject = object.getJSONObject("result");
                            String msg = resultObject.getString("msg");
                            // Only this exact message closes the screen. Any other reply leaves it
                            // open without feedback, and malformed JSON is only printed.
                            if ("插入成功".equals(msg)) {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts an insert carrying the work times, with `sign` sent as both `sign` and `flag`. It
     * closes the screen when the reply's `result.flag` equals 0.
     */
    private void getData(String sign) {
        OkGo.<String>post(connection + "/APPWY/LocationAction")
                .params("type", "insert")
                .params("sign", sign)
                .params("flag", sign)
                .params("corp_id", orgid)
                .params("areaid", mAreaid)
                .params("longitude", String.valueOf(longtitude))
                .params("latitude", String.valueOf(latitude))
                .params("diameter", range.getText().toString())
                .params("btime", goWorkTime)   //上班时间
                .params("etime", offWorkTime)   //下班时间
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("SignInSetTimeActivity", "=================" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            JSONObject result = object.getJSONObject("result");
                            int flag = (int) result.get("flag");
                            if (flag == 0) {
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * This is the same insert as `getData` but without the `flag` parameter. It is reached from
     * the overwrite confirmation in `mShowDialog`.
     */
    private void getSignInSetTimeSure(String result) {
        OkGo.<String>post(connection + "/APPWY/LocationAction")
                .params("type", "insert")
                .params("sign", result)
                .params("corp_id", orgid)
                .params("areaid", mAreaid)
                .params("longitude", String.valueOf(longtitude))
                .params("latitude", String.valueOf(latitude))
                .params("diameter", range.getText().toString())
                .params("btime", goWorkTime)   //上班时间
                .params("etime", offWorkTime)   //下班时间
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            JSONObject result = object.getJSONObject("result");
                            int flag = (int) result.get("flag");
                            if (flag == 0) {
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Asks whether to overwrite the location already stored for this project. Confirming posts
     * `mResult` through `getSignInSetTimeSure`, and cancelling only closes the dialog.
     */
    private void mShowDialog(String mResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.decoration_icon)
                .setTitle("提示")
                .setMessage("该项目下已存在考勤位置信息,是否覆盖")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                getSignInSetTimeSure(mResult);
                            }
                        }).setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        builder.create().show();
    }

    /**
     * Turns concatenated hour and minute text into a comparable number. For example, "8" + "05"
     * gives 805 and "17" + "00" gives 1700, so 805 < 1700. Blank text gives 0.
     */
    private int toTime(String time) {
        int result = 0;
        if (time.trim().equals("")) {
            result = 0;
        } else {
            result = Integer.parseInt(time.replace("次日", ""));
        }

        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void timeDialog(String type, int hour, int minute) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        View mView = View.inflate(this, R.layout.go_and_off_work_dialog, null);

        final TimePicker timePicker = (TimePicker) mView.findViewById(R.id.go_and_off_work_time);
        // 0:00 means no time chosen yet; otherwise restore the last chosen time
        if (hour != 0 || minute != 0) {
            timePicker.setHour(hour);
            timePicker.setMinute(minute);
        }
        Button sure = (Button) mView.findViewById(R.id.go_and_off_work_sure);
        // The 24-hour view matters because the stored hours come from `getHour`, which ranges from
        // 0 to 23.
        timePicker.setIs24HourView(true);
        mDialog.setTitle("选择时间").setView(mView).create();
        // The shown dialog is kept so the custom sure button can dismiss it, since the builder
        // adds no buttons of its own.
        AlertDialog dialog = mDialog.show();
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (type) {
                    case "goWorkOne":
                        String goWorkOneHour = String.valueOf(timePicker.getHour());
                        String goWorkOneMinute = String.valueOf(timePicker.getMinute());
                        goWorkOneLastHour = goWorkOneHour;
                        //小于10在前面加0
                        if (goWorkOneMinute.length() == 1) {
                            goWorkOneLastMinute = "0" + goWorkOneMinute;
                        } else {
                            goWorkOneLastMinute = goWorkOneMinute;
                        }
                        goWorkOneTv.setText(goWorkOneLastHour + ":" + goWorkOneLastMinute);

                        // Example: off 8:00 and go 22:00 give 800 < 2200, so the off text becomes
                        // "次日8:00". An unpicked off time yields 0.
                        int goEndTime = toTime(offWorkOneLastHour + offWorkOneLastMinute);
                        int goBeginTime = toTime(goWorkOneLastHour + goWorkOneLastMinute);
                        // The next-day mark is re-checked on every go-time pick once an off time
                        // has been picked. Without an off time, the off-time text is left alone.
                        if (!"".equals(offWorkOneLastHour)) {
                            // The existing prefix is stripped first, so re-marking never doubles
                            // it and clearing it restores the plain time.
                            String mOffHour = offWorkOneTv.getText().toString().replace("次日", "");
                            if (goEndTime < goBeginTime) {
                                offWorkOneTv.setText("次日" + mOffHour);
                            } else {
                                offWorkOneTv.setText(mOffHour);
                            }
                        }
                        break;
                    case "offWorkOne":
                        String offWorkOneHour = String.valueOf(timePicker.getHour());
                        String offWorkOneMinute = String.valueOf(timePicker.getMinute());
                        offWorkOneLastHour = offWorkOneHour;
                        if (offWorkOneMinute.length() == 1) {
                            offWorkOneLastMinute = "0" + offWorkOneMinute;
                        } else {
                            offWorkOneLastMinute = offWorkOneMinute;
                        }

                        // If no go time has been picked, `offBeginTime` is 0, so the off time is
                        // never marked as next day.
                        int offBeginTime = toTime(goWorkOneLastHour + goWorkOneLastMinute);
                        int offEndTime = toTime(offWorkOneLastHour + offWorkOneLastMinute);
                        if (offEndTime < offBeginTime) {
                            offWorkOneTv.setText("次日" + offWorkOneLastHour + ":" + offWorkOneLastMinute);
                        } else {
                            offWorkOneTv.setText(offWorkOneLastHour + ":" + offWorkOneLastMinute);
                        }
                        break;
                }
                // The dialog closes after either branch; any other `type` just dismisses without
                // storing anything.
                dialog.dismiss();
            }
        });
    }

}
