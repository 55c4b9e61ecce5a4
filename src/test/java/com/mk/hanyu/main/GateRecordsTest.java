/*
 * Drives the gate-record screen as the security user through Robolectric against the test server
 * and checks how each filter narrows the list. The first test widens the start date, then filters
 * by identity, site and camera in turn, opens the one remaining record and checks that its photo
 * file leaves the server's files table once the detail screen is destroyed. The second test adds a
 * family-member copy of record A3 before logging in and checks its label in the list and in the
 * detail. Every filter step waits for the list to match before the next one, because the answers
 * arrive later than the clicks.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mk.hanyu.ui.activity.InAndOutManagementActivity;
import com.mk.hanyu.ui.activity.InAndOutManagementDetailActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Gate access records: by dates, identity, site and camera, and one record's detail with its
 * photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GateRecordsTest extends OfficeRun {

    @Test
    public void securityFiltersGateRecordsAndOpensOneWithItsPhoto() throws Exception {
        HomeActivity home = loginAs("baoan", "123456");
        // Function 41 is the home entry whose next screen is InAndOutManagementActivity.
        Screens.openFunction(home, 41);
        InAndOutManagementActivity gate = next(home, InAndOutManagementActivity.class);
        RecyclerView list = gate.findViewById(R.id.in_and_out_Rv);
        // today's strangers first: none
        waitUntil("the first answer", () -> list.getAdapter() != null);
        assertEquals(Collections.emptyList(), rows(list, R.id.in_and_out_manageUserName));

        gate.findViewById(R.id.in_and_out_timeDb).performClick();
        TextView begin = gate.findViewById(R.id.today_date_beginTv);
        // Moving the start date back to 2009 brings the older stranger records into range; the
        // next line checks that the begin label took the year.
        Screens.pickDate(begin, 2009, 5, 1);
        assertEquals("2009", begin.getText().toString().substring(0, 4));
        gate.findViewById(R.id.today_date_SureBtn).performClick();
        waitUntil("all strangers", () -> rows(list, R.id.in_and_out_manageNumber).equals(Arrays.asList("SN-0021", "SN-0011")));

        // The identity dropdown replaces the stranger filter; choosing owners gives three records,
        // in the order the wait expects.
        gate.findViewById(R.id.in_and_out_userIdDb).performClick();
        TextView owners = gate.findViewById(R.id.in_and_out_user_viewY);
        assertEquals("业主", owners.getText().toString());
        owners.performClick();
        waitUntil("the owners", () -> rows(list, R.id.in_and_out_manageTime).equals(Arrays.asList(
                "2026-11-29 09:05:00", "2026-11-28 18:40:00", "2026-11-28 08:12:00")));
        assertEquals("业主", ((TextView) rowAt(list, 0).findViewById(R.id.in_and_out_manageUserId)).getText().toString());

        // The site filter keeps the owner filter, so the east gate leaves two owner records, one
        // leaving and one entering.
        gate.findViewById(R.id.in_and_out_dianweiDb).performClick();
        RecyclerView sites = gate.findViewById(R.id.in_and_out_dianwei_viewRv);
        row(sites, R.id.in_and_out_dianwei_itemTv, "东门").findViewById(R.id.in_and_out_dianwei_itemTv).performClick();
        waitUntil("the east gate's owners", () -> rows(list, R.id.in_and_out_manageStatus).equals(Arrays.asList("离开", "进入")));
        // The camera list is awaited before its dropdown is opened.
        waitUntil("its cameras", () -> gate.findViewById(R.id.in_and_out_video_camera_viewRv) != null);
        gate.findViewById(R.id.in_and_out_video_cameraDb).performClick();
        RecyclerView cameras = gate.findViewById(R.id.in_and_out_video_camera_viewRv);
        row(cameras, R.id.in_and_out_video_camera_view_itemTv, "东门入口")
                .findViewById(R.id.in_and_out_video_camera_view_itemTv).performClick();
        waitUntil("the entrance camera's owners", () -> rows(list, R.id.in_and_out_manageStatus).equals(Arrays.asList("进入")));

        Screens.drain(gate);
        rowAt(list, 0).performClick();
        // A controller rather than the bare activity is kept so the detail screen can be destroyed
        // below.
        ActivityController<InAndOutManagementDetailActivity> detailScreen = screen(gate, InAndOutManagementDetailActivity.class);
        InAndOutManagementDetailActivity detail = detailScreen.get();
        waitUntil("the record", () -> "刷脸进入".equals(((TextView) detail.findViewById(R.id.in_and_out_manage_detailRemarkTv)).getText().toString()));
        assertEquals("业主", ((TextView) detail.findViewById(R.id.in_and_out_manage_detailUserTv)).getText().toString());
        // The record's photo is on the server while the detail is open; destroying the screen is
        // what the final wait expects to remove it.
        assertNotNull(Screens.record(server.table("files"), "name", "access_A1.png"));
        detailScreen.pause().stop().destroy();
        waitUntil("the photo file deleted", () -> Screens.record(server.table("files"), "name", "access_A1.png") == null);
    }

    /** A family member's record is labelled 家庭成员 in the list and in its detail, not 陌生人. */
    @Test
    public void securityFiltersFamilyMembersAndSeesThemLabelledSo() throws Exception {
        // The copy goes into a new map so record A3 stays as it is; it keeps A3's time, which is
        // why the family list shows 09:05:00.
        Map<String, Object> family = new HashMap<>(Screens.record(server.table("gateRecords"), "uuid", "A3"));
        family.put("uuid", "A6");
        family.put("people_identity", "JTCY");
        // Added before login, so the screen's first fetch already includes it.
        server.table("gateRecords").add(family);
        HomeActivity home = loginAs("baoan", "123456");
        Screens.openFunction(home, 41);
        InAndOutManagementActivity gate = next(home, InAndOutManagementActivity.class);
        RecyclerView list = gate.findViewById(R.id.in_and_out_Rv);
        waitUntil("the first answer", () -> list.getAdapter() != null);
        gate.findViewById(R.id.in_and_out_timeDb).performClick();
        Screens.pickDate(gate.findViewById(R.id.today_date_beginTv), 2009, 5, 1);
        gate.findViewById(R.id.today_date_SureBtn).performClick();
        waitUntil("all strangers", () -> rows(list, R.id.in_and_out_manageNumber).equals(Arrays.asList("SN-0021", "SN-0011")));
        gate.findViewById(R.id.in_and_out_userIdDb).performClick();
        gate.findViewById(R.id.in_and_out_user_viewJTCY).performClick();
        waitUntil("the family member", () -> rows(list, R.id.in_and_out_manageTime).equals(Arrays.asList("2026-11-29 09:05:00")));
        assertEquals("家庭成员", ((TextView) rowAt(list, 0).findViewById(R.id.in_and_out_manageUserId)).getText().toString());

        Screens.drain(gate);
        rowAt(list, 0).performClick();
        InAndOutManagementDetailActivity detail = next(gate, InAndOutManagementDetailActivity.class);
        TextView user = detail.findViewById(R.id.in_and_out_manage_detailUserTv);
        // The detail fills in later, so its user label is awaited before it is compared.
        waitUntil("the record", () -> user.length() > 0);
        assertEquals("家庭成员", user.getText().toString());
    }
}
