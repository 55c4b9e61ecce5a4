/*
 * Lets a user create a decoration record: a code fetched from the server, a start date, an end
 * date and free text, all sent to the server on save. afterInstanceView fills both dates with
 * today's date and calls initDate, which sets up the two date pickers and requests the code.
 * onViewClicked routes the four clickable views: back closes the screen, the date fields open
 * pickers, and save checks for a code before calling saveDecoration. The start picker keeps the
 * end date from falling before the start date. The end picker is rebuilt each time it opens, so
 * its earliest selectable day is the current start date.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDecorationActivity extends BaseActivity {


    @BindView(R.id.add_decoration_activity_code)
    TextView addDecorationActivityCode;
    @BindView(R.id.add_decoration_activity_dhdate)
    TextView addDecorationActivityDhdate;
    @BindView(R.id.add_decoration_activity_dedate)
    TextView addDecorationActivityDedate;
    @BindView(R.id.add_decoration_activity_content)
    EditText addDecorationActivityContent;
    @BindView(R.id.back)
    Button back;
    /**
     * Today's date as yyyy-MM-dd, used only to seed both date strings.
     */
    private String toDay;
    /**
     * Start and end dates as yyyy-MM-dd; riqiStrBegin also sets the end picker's lower bound each
     * time that picker opens.
     */
    private String riqiStrBegin;
    private String riqiStrEnd;
    private long beginTimestamp;
    private long endTimestamp;
    private CustomDatePicker beginTime;
    private CustomDatePicker endTime;
    private String fid;

    @Override
    protected int getLayoutResID() {
        return R.layout.add_decoration_activity;
    }

    @Override
    protected void afterInstanceView() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        toDay = sdf.format(date);
        riqiStrBegin = toDay;
        riqiStrEnd = toDay;

        initDate();

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initDate() {
        // Every picker is limited to this fixed span; the end picker raises the lower edge to the
        // chosen start date.
        beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        endTimestamp = DateFormatUtils.str2Long("2060-12-31", false);
        addDecorationActivityDhdate.setText(riqiStrBegin);
        addDecorationActivityDedate.setText(riqiStrEnd);
        beginTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                addDecorationActivityDhdate.setText(DateFormatUtils.long2Str(timestamp, false));
                riqiStrBegin = addDecorationActivityDhdate.getText().toString();
                // Dates are compared as numbers by stripping the dashes. For example, end
                // 2024-03-01 gives 20240301 and start 2024-03-15 gives 20240315; since 20240301 <
                // 20240315, the end date is moved up to the start date. Numeric order matches date
                // order for zero-padded yyyy-MM-dd text.
                String endtime = addDecorationActivityDedate.getText().toString().replace("-", "");
                String starttime = addDecorationActivityDhdate.getText().toString().replace("-", "");
                int end = Integer.valueOf(endtime);
                int start = Integer.valueOf(starttime);

                if (end < start) {
                    addDecorationActivityDedate.setText(riqiStrBegin);
                }
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        beginTime.setCancelable(false);
        // 不显示时和分
        beginTime.setCanShowPreciseTime(false);
        // 不允许循环滚动
        beginTime.setScrollLoop(false);
        // 不允许滚动动画
        beginTime.setCanShowAnim(false);


        // This end picker serves only until the end field is first tapped; onViewClicked then
        // builds a fresh one, using riqiStrBegin at that moment as the lower bound.
        long jeizhiriqi = DateFormatUtils.str2Long(riqiStrBegin, false);
        endTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                addDecorationActivityDedate.setText(DateFormatUtils.long2Str(timestamp, false));

            }
        }, jeizhiriqi, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        endTime.setCancelable(false);
        // 不显示时和分
        endTime.setCanShowPreciseTime(false);
        // 不允许循环滚动
        endTime.setScrollLoop(false);
        // 不允许滚动动画
        endTime.setCanShowAnim(false);


        // Asks the server for the record code for this area and shows only the data field of the
        // reply. A reply that is not valid JSON, or that lacks data, is ignored and the code field
        // stays as it was, which keeps save blocked while it is empty.
        OkGo.<String>post(connection+"/APPWY/getCustomerCode")
                .params("areaId", mAreaid)
                .params("tablename","Decoration")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String data = jsonObject.getString("data");
                            addDecorationActivityCode.setText(data);

                        } catch (JSONException e) {

                        }
                    }
                });


    }

    /**
     * Sends the form along with the inherited user, room and organisation values; the dates go as
     * the text shown in their fields.
     */
    private void saveDecoration() {
        OkGo.<String>post(connection+"/APPWY/hongXingSaveDecoration")
                .params("dcontent", addDecorationActivityContent.getText().toString())
                .params("dhdate", addDecorationActivityDhdate.getText().toString())
                .params("dedate", addDecorationActivityDedate.getText().toString())
                .params("uname", uname)
                .params("uid", uid)
                .params("dno", addDecorationActivityCode.getText().toString())
                .params("roomid",roomid)
                .params("corp_id",orgid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            String status = jsonObject.getString("status");
                            // Only a status of success shows the toast and closes the screen. Any
                            // other status leaves the form open with no message, and unparseable
                            // replies are only logged.
                            if ("success".equals(status)) {
                                showToast("保存成功");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @OnClick({R.id.back, R.id.add_decoration_activity_dhdate, R.id.add_decoration_activity_dedate, R.id.add_decoration_activity_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_decoration_activity_save:
                // The code field is filled only by the getCustomerCode reply, so an empty value
                // here means that reply has not set it.
                if (("").equals(addDecorationActivityCode.getText().toString())) {
                    showToast("请输入编号");
                } else {
                    saveDecoration();
                }

                break;
            case R.id.add_decoration_activity_dhdate:
                beginTime.show(addDecorationActivityDhdate.getText().toString());
                break;
            case R.id.add_decoration_activity_dedate:
                // Rebuilding here makes the lower bound follow any start date picked since the
                // last open; for example, a start of 2024-03-15 keeps earlier days out of reach.
                // Unlike the picker from initDate, this one also updates riqiStrEnd.
                long jeizhiriqi = DateFormatUtils.str2Long(riqiStrBegin, false);
                endTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        addDecorationActivityDedate.setText(DateFormatUtils.long2Str(timestamp, false));
                        riqiStrEnd = addDecorationActivityDedate.getText().toString();
                    }
                }, jeizhiriqi, endTimestamp);
                // 不允许点击屏幕或物理返回键关闭
                endTime.setCancelable(false);
                // 不显示时和分
                endTime.setCanShowPreciseTime(false);
                // 不允许循环滚动
                endTime.setScrollLoop(false);
                // 不允许滚动动画
                endTime.setCanShowAnim(false);
                endTime.show(addDecorationActivityDedate.getText().toString());
                break;
        }
    }
}
