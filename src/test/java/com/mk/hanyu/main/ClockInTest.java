/*
 * Drives the attendance clock-in screens under Robolectric against the stub server, once logged in
 * as staff and once as a manager, and checks both what the screens show and the rows the server's
 * tables gain. The staff tests reach the main screen through staffClockIn, hand the clock-in
 * fragment location fixes built by fix, tap the clock button and read the attendanceRecords table.
 * Some tests first edit the seeded clockRules row or replace a server route, so those changes must
 * come before the screen is opened. The manager test goes from the location list to a new location
 * with a radius, then assigns staff to it and removes another.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.mk.hanyu.ui.signin.CheckSetUpActivity;
import com.mk.hanyu.ui.signin.SignInActivity;
import com.mk.hanyu.ui.signin.SignInMainActivity;
import com.mk.hanyu.ui.signin.SignInSetTimeActivity;
import com.mk.hanyu.ui.signin.signin_clock_in.SignInClockInFragment;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Staff clock-in at the rule's location with its records, and a manager's clock-in rules: a
 * new location with its radius, who clocks in there, and removing one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ClockInTest extends OfficeRun {

    @Test
    public void staffClocksInAtTheRulesLocationAndReadsTheRecord() throws Exception {
        // The staff view shows the second slot's start time and keeps the settings entry hidden;
        // the manager test waits for that same entry to become visible.
        ActivityController<SignInMainActivity> screen = staffClockIn();
        SignInMainActivity main = screen.get();
        View button = main.findViewById(R.id.fragment_sign_in_clock_Ll);
        assertEquals("上班13:30", Screens.text(main, R.id.sign_in_clock_in_go_work_two));
        assertEquals(View.GONE, main.findViewById(R.id.sign_in_main_setup).getVisibility());

        // a fix away from the service centre is a field clock-in; one beside it goes by the time
        SignInClockInFragment clock = SignInClockInFragment.getInstance();
        clock.onLocationChanged(fix(30.2900, 120.1900, "浙江省杭州市西湖区文三路"));
        assertEquals("外勤打卡", Screens.text(main, R.id.fragment_sign_in_clock_tv));
        clock.onLocationChanged(fix(30.2742, 120.1552, "浙江省杭州市西湖区和苑路1号"));
        // The label shown beside the service centre depends on the clock time, so the test only
        // checks that it is not the field label, and keeps it to compare with the stored state.
        String label = Screens.text(main, R.id.fragment_sign_in_clock_tv);
        assertNotEquals("外勤打卡", label);

        // Counting the rows before the tap lets the new punch be read at index before, whatever
        // the seed holds.
        int before = server.table("attendanceRecords").size();
        button.performClick();
        waitUntil("the punch", () -> server.table("attendanceRecords").size() == before + 1);
        Map<String, Object> punch = server.table("attendanceRecords").get(before);
        // The punch stores the staff uid, the address of the last fix and the time shown on the
        // clock, which is why staffClockIn made the clock run.
        assertEquals(Arrays.asList("2301", "浙江省杭州市西湖区和苑路1号", Screens.text(main, R.id.fragment_sign_in_clock_time)),
                Arrays.asList(punch.get("uid"), punch.get("attendance_location"), punch.get("rtime")));
        // A label ending in 班打卡 (上班打卡 or 下班打卡) is stored as 正常打卡; any other label is stored
        // exactly as it was shown.
        assertEquals(label.endsWith("班打卡") ? "正常打卡" : label, punch.get("states"));
        // a second tap within ten seconds is refused
        button.performClick();
        assertEquals("请10秒后再试", ShadowToast.getTextOfLatestToast());
        idle();
        // After the queue has run the count is still before + 1, so the refused tap posted
        // nothing.
        assertEquals(before + 1, server.table("attendanceRecords").size());

        // The record tab's list must hold exactly one row, carrying the rtime just stored.
        main.findViewById(R.id.sign_in_main_tab_record).performClick();
        RecyclerView mine = main.findViewById(R.id.sign_in_clock_in_recording_rv);
        waitUntil("my record", () -> mine.getAdapter() != null && rows(mine, R.id.clock_in_recording_rtime)
                .equals(Arrays.asList(String.valueOf(punch.get("rtime")))));
        // leaving the screen stops the location
        AMapLocationClient location = clock.mlocationClient;
        // The client is taken from the fragment before the screen is destroyed, so that its state
        // can still be checked afterwards.
        assertTrue(location.isStarted());
        screen.pause().stop().destroy();
        waitUntil("the location stopped", () -> !location.isStarted());
    }

    @Test
    public void staffTapWithoutACompleteSlotPostsNothing() throws Exception {
        // the day's rule has a start time only
        server.table("clockRules").get(0).putAll(Screens.record("endtime1", "", "endassign1", "N",
                "starttime2", "", "endtime2", "", "startassign2", "N", "endassign2", "N"));
        // The edited rule is in place before login, so the screen loads the rule with only one
        // start time.
        ActivityController<SignInMainActivity> screen = staffClockIn();
        SignInMainActivity main = screen.get();
        View button = main.findViewById(R.id.fragment_sign_in_clock_Ll);
        // a fix away from the service centre gives the address; the tap alone looks for the slot
        SignInClockInFragment.getInstance().onLocationChanged(fix(30.2900, 120.1900, "浙江省杭州市西湖区文三路"));

        int before = server.table("attendanceRecords").size();
        button.performClick();
        // settle(500) gives the tap time to post; the unchanged count shows that no punch was
        // sent.
        settle(500);
        assertEquals(before, server.table("attendanceRecords").size());
        screen.pause().stop().destroy();
    }

    @Test
    public void staffPunchesTheSecondSlotWhenTheFirstLacksATime() throws Exception {
        // the day's rule has no start time for the first slot; the second slot is whole
        server.table("clockRules").get(0).putAll(Screens.record("starttime1", "", "startassign1", "N"));
        ActivityController<SignInMainActivity> screen = staffClockIn();
        SignInMainActivity main = screen.get();
        SignInClockInFragment.getInstance().onLocationChanged(fix(30.2742, 120.1552, "浙江省杭州市西湖区和苑路1号"));

        int before = server.table("attendanceRecords").size();
        main.findViewById(R.id.fragment_sign_in_clock_Ll).performClick();
        waitUntil("the punch", () -> server.table("attendanceRecords").size() == before + 1);
        // card_times 2 marks the second slot, used because the first slot's start time is blank.
        assertEquals("2", String.valueOf(server.table("attendanceRecords").get(before).get("card_times")));
        screen.pause().stop().destroy();
    }

    @Test
    public void staffPunchTheServerFailsIsNotShownAsDone() throws Exception {
        // The punch route throws on every request, so the server fails the punch.
        server.route("AttendanceDetailsController", p -> {
            throw new IllegalStateException("the server is down");
        });
        ActivityController<SignInMainActivity> screen = staffClockIn();
        SignInMainActivity main = screen.get();
        SignInClockInFragment.getInstance().onLocationChanged(fix(30.2742, 120.1552, "浙江省杭州市西湖区和苑路1号"));

        main.findViewById(R.id.fragment_sign_in_clock_Ll).performClick();
        waitUntil("the failure", () -> "打卡失败".equals(ShadowToast.getTextOfLatestToast()));
        // All four slot rows must still read 未打卡, as the server has them, rather than showing a
        // punch the failed tap might have marked.
        waitUntil("the rows as the server has them", () -> Arrays.asList("未打卡", "未打卡", "未打卡", "未打卡").equals(Arrays.asList(
                Screens.text(main, R.id.sign_in_clock_in_go_work_one_already), Screens.text(main, R.id.sign_in_clock_in_off_work_one_already),
                Screens.text(main, R.id.sign_in_clock_in_go_work_two_already), Screens.text(main, R.id.sign_in_clock_in_off_work_two_already))));
        screen.pause().stop().destroy();
    }

    @Test
    public void managerAddsALocationAssignsStaffAndRemovesOne() throws Exception {
        // The renshi login opens the same function, but for this login the settings entry becomes
        // visible.
        HomeActivity home = loginAs("renshi", "123456");
        Screens.openFunction(home, 44);
        ActivityController<SignInMainActivity> screen = screen(home, SignInMainActivity.class);
        SignInMainActivity main = screen.get();
        View setUp = main.findViewById(R.id.sign_in_main_setup);
        waitUntil("the settings for a manager", () -> setUp.getVisibility() == View.VISIBLE);
        Screens.drain(main);
        setUp.performClick();
        ActivityController<CheckSetUpActivity> placesScreen = screen(main, CheckSetUpActivity.class);
        CheckSetUpActivity places = placesScreen.get();
        RecyclerView list = places.findViewById(R.id.check_setup_rv);
        // The two seeded locations are listed in this order before anything is added.
        waitUntil("the locations", () -> rows(list, R.id.check_setup_name).equals(Arrays.asList("物业服务中心", "东门岗亭")));

        Screens.drain(places);
        places.findViewById(R.id.check_setup_tv).performClick();
        SignInActivity locate = next(places, SignInActivity.class);
        // on before the fix has come
        locate.findViewById(R.id.sign_in_next).performClick();
        assertEquals("请先定位", ShadowToast.getTextOfLatestToast());
        // Once a fix has arrived, next opens the rule screen, which carries the fix's address.
        locate.onLocationChanged(fix(30.2738, 120.1530, "浙江省杭州市西湖区和苑路5号"));
        locate.findViewById(R.id.sign_in_next).performClick();
        SignInSetTimeActivity rule = next(locate, SignInSetTimeActivity.class);
        assertEquals("浙江省杭州市西湖区和苑路5号", Screens.text(rule, R.id.signin_set_address));

        ((EditText) rule.findViewById(R.id.signin_set_time_range)).setText("150");
        rule.findViewById(R.id.signin_set_time_sure).performClick();
        // A radius alone is refused with 名称不能为空; the title is filled in and the save is tried
        // again.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) rule.findViewById(R.id.signin_set_time_title)).setText("西门岗亭");
        idle();
        rule.findViewById(R.id.signin_set_time_sure).performClick();
        // A successful save finishes the rule screen, and the new row is then looked up by its
        // name.
        waitUntil("the location saved", rule::isFinishing);
        Map<String, Object> added = Screens.record(server.table("clockLocations"), "name", "西门岗亭");
        // The radius text 150 is stored as a long under diameter, beside the fix's latitude and
        // address.
        assertEquals(Arrays.asList(150L, 30.2738, "浙江省杭州市西湖区和苑路5号"),
                Arrays.asList(added.get("diameter"), added.get("latitude"), added.get("location_name")));

        // Restarting and resuming the list screen makes it load again, now with the new location
        // last.
        placesScreen.restart().resume();
        waitUntil("the new location", () -> rows(list, R.id.check_setup_name).equals(Arrays.asList("物业服务中心", "东门岗亭", "西门岗亭")));
        row(list, R.id.check_setup_name, "西门岗亭").performClick();
        AlertDialog who = ShadowAlertDialog.getLatestAlertDialog();
        // The staff dialog's item 3 is ticked and confirmed; this must write the new location's
        // uuid into def1 of the staff row with id 4.
        assertEquals("孙员工    物业服务中心", who.getListView().getAdapter().getItem(3));
        who.getListView().performItemClick(null, 3, 3);
        who.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("assigned", () -> String.valueOf(added.get("uuid")).equals(staff(4).get("def1")));

        // Deleting the east gate drops it from the list and leaves def1 of the staff row with id 3
        // empty.
        row(list, R.id.check_setup_name, "东门岗亭").findViewById(R.id.tv_delete).performClick();
        waitUntil("removed", () -> rows(list, R.id.check_setup_name).equals(Arrays.asList("物业服务中心", "西门岗亭")));
        assertEquals("", staff(3).get("def1"));
        screen.pause().stop().destroy();
    }

    /** As the staff member yuangong, the clock-in screen once the day's rule has come. */
    private ActivityController<SignInMainActivity> staffClockIn() throws Exception {
        HomeActivity home = loginAs("yuangong", "123456");
        Screens.openFunction(home, 44);
        ActivityController<SignInMainActivity> screen = screen(home, SignInMainActivity.class);
        SignInMainActivity main = screen.get();
        // Lays out the whole window so that the views are measured as they would be on a device.
        layout(main.getWindow().getDecorView());
        // the clock runs while it is shown, as on a device
        main.findViewById(R.id.fragment_sign_in_clock_time).onVisibilityAggregated(true);
        View button = main.findViewById(R.id.fragment_sign_in_clock_Ll);
        // The clock button is the signal: the wait ends once it is visible, which is the sign that
        // the day's rule has loaded.
        waitUntil("the day's rule", () -> button.getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Builds a GPS fix with error code 0, which the AMap SDK uses for success, stamped with the
     * current time so the fragment treats it as a live location.
     */
    private static AMapLocation fix(double latitude, double longitude, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAddress(address);
        location.setErrorCode(0);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Looks up an attendanceStaff row by its id, which is matched as a string.
     */
    private Map<String, Object> staff(int id) {
        return Screens.record(server.table("attendanceStaff"), "id", String.valueOf(id));
    }
}
