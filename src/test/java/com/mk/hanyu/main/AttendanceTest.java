/*
 * Drives the attendance records screen as a manager under Robolectric, checking the rows the list
 * shows after each filter. Every filter tap starts a new query, so the test waits on the list's
 * rows, or on a replaced adapter, before the next step. The filters stack: date range, person,
 * state and department narrow the same list in turn. Clearing the person leaves the chosen states
 * in force. The answered helper guards taps whose answer could otherwise land after the next one
 * and overwrite it.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mk.hanyu.ui.signin.CheckRecordingDetailActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Attendance records by dates, person, department and state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AttendanceTest extends OfficeRun {

    @Test
    public void managerFiltersAttendanceByPersonDepartmentAndState() throws Exception {
        // Grid function 45 of the home screen opens the records screen for this account.
        HomeActivity home = loginAs("guanli", "123456");
        Screens.openFunction(home, 45);
        CheckRecordingDetailActivity records = next(home, CheckRecordingDetailActivity.class);
        RecyclerView list = records.findViewById(R.id.check_recording_detail_rv);
        // today's records first: none yet
        waitUntil("the first answer", () -> list.getAdapter() != null);
        assertEquals(Collections.emptyList(), rows(list, R.id.check_recording_item_caname));

        records.findViewById(R.id.check_recording_detail_date_db).performClick();
        TextView begin = records.findViewById(R.id.today_date_beginTv);
        // An early begin date widens the range from the default, so every staff member's records
        // show, some names repeating.
        Screens.pickDate(begin, 2009, 5, 1);
        waitUntil("everyone since then", () -> rows(list, R.id.check_recording_item_caname).equals(
                Arrays.asList("赵保安", "王师傅", "李经理", "赵保安", "王师傅", "王师傅")));
        // Picking the date already asked once, and the confirm button asks again; waiting for that
        // answer stops it from replacing the person-filtered list that follows.
        answered(list, records.findViewById(R.id.today_date_SureBtn));

        records.findViewById(R.id.check_recording_detail_name_db).performClick();
        RecyclerView names = records.findViewById(R.id.check_recording_detail_name_dv)
                .findViewById(R.id.check_recording_detail_item_name_rv);
        // The name list sits inside its own drop-down view; picking a name narrows the list to
        // that person's three clock times.
        row(names, R.id.check_recording_detail_status_item_tv, "王师傅").performClick();
        waitUntil("his records", () -> rows(list, R.id.check_recording_item_rtime).equals(Arrays.asList("08:58", "18:05", "09:12")));
        assertEquals("签到卡", ((TextView) rowAt(list, 0).findViewById(R.id.check_recording_item_flag)).getText().toString());

        records.findViewById(R.id.check_recording_detail_status_db).performClick();
        RecyclerView states = records.findViewById(R.id.check_recording_detail_status_rv);
        // Adding a state on top of the person leaves only his one late record.
        row(states, R.id.check_recording_detail_status_item_tv, "迟到").performClick();
        waitUntil("his late one", () -> rows(list, R.id.check_recording_item_details).equals(Arrays.asList("迟到12分钟")));
        answered(list, records.findViewById(R.id.check_recording_detail_status_SureBtn));

        // his name off again, the security department on: the state still applies
        records.findViewById(R.id.check_recording_detail_name_db).performClick();
        // Tapping the picked name again clears it, and waiting here lets the wider answer land
        // before the state list is touched.
        answered(list, row(names, R.id.check_recording_detail_status_item_tv, "王师傅"));
        records.findViewById(R.id.check_recording_detail_status_db).performClick();
        // A second state widens the filter to either state, across everyone.
        row(states, R.id.check_recording_detail_status_item_tv, "早退").performClick();
        waitUntil("everyone's late and early ones", () -> rows(list, R.id.check_recording_item_states).equals(
                Arrays.asList("早退打卡", "迟到打卡")));
        records.findViewById(R.id.check_recording_detail_department_db).performClick();
        RecyclerView departments = records.findViewById(R.id.check_recording_detail_department_dv)
                .findViewById(R.id.check_recording_detail_item_name_rv);
        // The department narrows that union to security staff, leaving one early-leave record.
        row(departments, R.id.check_recording_detail_status_item_tv, "安保部").performClick();
        waitUntil("security's early leave", () -> rows(list, R.id.check_recording_item_states).equals(Arrays.asList("早退打卡")));
    }

    /**
     * Taps a choice and waits for its answer: each tap asks anew and the last answer to arrive fills
     * the list with a fresh adapter, so each must arrive before the next tap.
     */
    private static void answered(RecyclerView list, View choice) throws Exception {
        // Identity, not content, marks an answer: each answer installs a new adapter object, so a
        // changed reference means a reply has landed since the tap.
        Object before = list.getAdapter();
        choice.performClick();
        waitUntil("the answer to that tap", () -> list.getAdapter() != before);
    }
}
