package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.amap.api.location.AMapLocation;
import com.mk.hanyu.ui.signin.CheckSetUpActivity;
import com.mk.hanyu.ui.signin.SignInActivity;
import com.mk.hanyu.ui.signin.SignInMainActivity;
import com.mk.hanyu.ui.signin.SignInSetTimeActivity;
import com.mk.hanyu.ui.signin.signin_clock_in.SignInClockInFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * M19 staff clock-in at the rule's location with its records, and a manager's clock-in rules: a
 * new location with its radius and work times, who clocks in there, and removing one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ClockInTest extends OfficeRun {

    @Test
    public void staffClocksInAtTheRulesLocationAndReadsTheRecord() throws Exception {
        HomeActivity home = loginAs("yuangong", "123456");
        openGrid(home, 44);
        ActivityController<SignInMainActivity> screen = Robolectric.buildActivity(
                SignInMainActivity.class, nextIntent(home, SignInMainActivity.class)).setup();
        SignInMainActivity main = screen.get();
        layout(main.getWindow().getDecorView());
        // the clock runs while it is shown, as on a device
        main.findViewById(R.id.fragment_sign_in_clock_time).onVisibilityAggregated(true);
        View button = main.findViewById(R.id.fragment_sign_in_clock_Ll);
        waitUntil("the day's rule", () -> button.getVisibility() == View.VISIBLE);
        assertEquals("上班13:30", text(main, R.id.sign_in_clock_in_go_work_two));
        assertEquals(View.GONE, main.findViewById(R.id.sign_in_main_setup).getVisibility());

        // a fix away from the service centre is a field clock-in; one beside it goes by the time
        SignInClockInFragment clock = SignInClockInFragment.getInstance();
        clock.onLocationChanged(fix(30.2900, 120.1900, "浙江省杭州市西湖区文三路"));
        assertEquals("外勤打卡", text(main, R.id.fragment_sign_in_clock_tv));
        clock.onLocationChanged(fix(30.2742, 120.1552, "浙江省杭州市西湖区和苑路1号"));
        String label = text(main, R.id.fragment_sign_in_clock_tv);
        assertNotEquals("外勤打卡", label);

        int before = server.table("attendanceRecords").size();
        button.performClick();
        waitUntil("the punch", () -> server.table("attendanceRecords").size() == before + 1);
        Map<String, Object> punch = server.table("attendanceRecords").get(before);
        assertEquals(Arrays.asList("2301", "浙江省杭州市西湖区和苑路1号", text(main, R.id.fragment_sign_in_clock_time)),
                Arrays.asList(punch.get("uid"), punch.get("attendance_location"), punch.get("rtime")));
        assertEquals(label.endsWith("班打卡") ? "正常打卡" : label, punch.get("states"));
        // a second tap within ten seconds is refused
        button.performClick();
        assertEquals("请10秒后再试", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(before + 1, server.table("attendanceRecords").size());

        main.findViewById(R.id.sign_in_main_tab_record).performClick();
        RecyclerView mine = main.findViewById(R.id.sign_in_clock_in_recording_rv);
        waitUntil("my record", () -> mine.getAdapter() != null && rows(mine, R.id.clock_in_recording_rtime)
                .equals(Arrays.asList(String.valueOf(punch.get("rtime")))));
        screen.pause().stop().destroy();
    }

    @Test
    public void managerAddsALocationWithWorkTimesAssignsStaffAndRemovesOne() throws Exception {
        HomeActivity home = loginAs("renshi", "123456");
        openGrid(home, 44);
        ActivityController<SignInMainActivity> screen = Robolectric.buildActivity(
                SignInMainActivity.class, nextIntent(home, SignInMainActivity.class)).setup();
        SignInMainActivity main = screen.get();
        View setUp = main.findViewById(R.id.sign_in_main_setup);
        waitUntil("the settings for a manager", () -> setUp.getVisibility() == View.VISIBLE);
        drain(main);
        setUp.performClick();
        ActivityController<CheckSetUpActivity> placesScreen = Robolectric.buildActivity(
                CheckSetUpActivity.class, nextIntent(main, CheckSetUpActivity.class)).setup();
        CheckSetUpActivity places = placesScreen.get();
        RecyclerView list = places.findViewById(R.id.check_setup_rv);
        waitUntil("the locations", () -> rows(list, R.id.check_setup_name).equals(Arrays.asList("物业服务中心", "东门岗亭")));

        drain(places);
        places.findViewById(R.id.check_setup_tv).performClick();
        SignInActivity locate = next(places, SignInActivity.class);
        // on before the fix has come
        locate.findViewById(R.id.sign_in_next).performClick();
        assertEquals("请先定位", ShadowToast.getTextOfLatestToast());
        locate.onLocationChanged(fix(30.2738, 120.1530, "浙江省杭州市西湖区和苑路5号"));
        locate.findViewById(R.id.sign_in_next).performClick();
        SignInSetTimeActivity rule = next(locate, SignInSetTimeActivity.class);
        assertEquals("浙江省杭州市西湖区和苑路5号", text(rule, R.id.signin_set_address));

        ((EditText) rule.findViewById(R.id.signin_set_time_range)).setText("150");
        rule.findViewById(R.id.signin_set_time_sure).performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) rule.findViewById(R.id.signin_set_time_title)).setText("西门岗亭");
        pickTime(rule, R.id.signin_set_time_go_workRl, 8, 30);
        pickTime(rule, R.id.signin_set_time_off_workRl, 17, 45);
        assertEquals(Arrays.asList("8:30", "17:45"), Arrays.asList(text(rule, R.id.signin_set_time_go_workTv),
                text(rule, R.id.signin_set_time_off_workTv)));
        idle();
        rule.findViewById(R.id.signin_set_time_sure).performClick();
        waitUntil("the rule saved", rule::isFinishing);
        Map<String, Object> rules = server.table("clockRules").get(0);
        assertEquals(Arrays.asList("08:30", "17:45", 150L), Arrays.asList(rules.get("starttime1"), rules.get("endtime1"), rules.get("diameter")));

        placesScreen.restart().resume();
        waitUntil("the new location", () -> rows(list, R.id.check_setup_name).equals(Arrays.asList("物业服务中心", "东门岗亭", "西门岗亭")));
        row(list, R.id.check_setup_name, "西门岗亭").performClick();
        AlertDialog who = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("孙员工    物业服务中心", who.getListView().getAdapter().getItem(3));
        who.getListView().performItemClick(null, 3, 3);
        who.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("assigned", () -> "西门岗亭".equals(location(staff(4).get("def1"))));

        row(list, R.id.check_setup_name, "东门岗亭").findViewById(R.id.tv_delete).performClick();
        waitUntil("removed", () -> rows(list, R.id.check_setup_name).equals(Arrays.asList("物业服务中心", "西门岗亭")));
        assertEquals("", staff(3).get("def1"));
        screen.pause().stop().destroy();
    }

    private static AMapLocation fix(double latitude, double longitude, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAddress(address);
        location.setErrorCode(0);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void pickTime(SignInSetTimeActivity rule, int row, int hour, int minute) {
        idle();
        rule.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = dialog.findViewById(R.id.go_and_off_work_time);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.findViewById(R.id.go_and_off_work_sure).performClick();
        idle();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Map<String, Object> staff(int id) {
        for (Map<String, Object> person : server.table("attendanceStaff")) {
            if (String.valueOf(id).equals(String.valueOf(person.get("id")))) {
                return person;
            }
        }
        throw new AssertionError("no staff " + id);
    }

    private String location(Object uuid) {
        List<Map<String, Object>> places = server.table("clockLocations");
        for (Map<String, Object> place : places) {
            if (String.valueOf(uuid).equals(String.valueOf(place.get("uuid")))) {
                return String.valueOf(place.get("name"));
            }
        }
        return null;
    }
}
