/*
 * Logs in as guanli, opens function 24's approval list and expects exactly two pending tasks in a
 * fixed order. It opens the first task, reads the contract and tenant tabs, and submits it through
 * the dialog: first with no choice, to see the warning toast, then ending it with an opinion. It
 * then checks the server's oaTasks records, reloads the list, reads the history and returns the
 * second task. Before each tap that starts a screen, the test drains earlier activity starts so
 * that the screen read next is the one that tap opened.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mk.hanyu.ui.activity.ApproveActivity;
import com.mk.hanyu.ui.activity.ApproveDetailsActivity;
import com.mk.hanyu.ui.activity.ApproveRecordingActivity;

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
 * OA approvals: my tasks, a task's detail tabs, approving one and returning another, and the
 * history of the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ApprovalTest extends OfficeRun {

    @Test
    public void managerApprovesOneTaskReturnsAnotherAndReadsTheHistoryOfTheOneTapped() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        Screens.openFunction(home, 24);
        ActivityController<ApproveActivity> listScreen = screen(home, ApproveActivity.class);
        ApproveActivity tasks = listScreen.get();
        RecyclerView list = tasks.findViewById(R.id.approve_activityRv);
        // The list equality depends on order, so these two titles must come back in exactly this
        // sequence.
        waitUntil("my two tasks", () -> rows(list, R.id.approve_item_taskname).equals(Arrays.asList(
                "租赁合同审批：和苑商铺A-01", "租赁合同审批：西园商铺B-03")));

        ActivityController<ApproveDetailsActivity> first = open(tasks, list, "租赁合同审批：和苑商铺A-01");
        ApproveDetailsActivity details = first.get();
        waitUntil("the contract tab", () -> "合同编号:HT-2026-001".equals(text(details, R.id.contract_detail_cnumber)));
        ViewPager tabs = details.findViewById(R.id.approve_detailVp);
        // Checks the title of page 1 before switching to it, so the index used below is known to
        // be the tenant tab.
        assertEquals("租户信息", tabs.getAdapter().getPageTitle(1));
        tabs.setCurrentItem(1);
        waitUntil("the tenant tab", () -> "租户名称:杭州鲜果商贸有限公司".equals(text(details, R.id.tenant_info_item_name)));

        AlertDialog dialog = submitDialog(details);
        assertEquals("总经理审批", ((CheckBox) dialog.findViewById(R.id.approve_detail_dialog_end)).getText().toString());
        // neither going on nor back chosen first
        dialog.findViewById(R.id.approve_detail_dialog_sure).performClick();
        // The dialog refuses to submit and shows this toast when neither the end nor the back
        // checkbox is ticked.
        assertEquals("请选择结束还是返回至上一步", ShadowToast.getTextOfLatestToast());
        ((CheckBox) dialog.findViewById(R.id.approve_detail_dialog_end)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.approve_detail_dialog_opinion)).setText("同意签约");
        dialog.findViewById(R.id.approve_detail_dialog_sure).performClick();
        waitUntil("the details close", details::isFinishing);
        // Destroys the finished details screen before the list screen restarts.
        first.pause().stop().destroy();
        // Task 1 is marked handled, and the newest oaTasks record is the next step for renshi on
        // the same instance, INS-1001.
        assertEquals("已处理", task("1").get("state"));
        Map<String, Object> next = last("oaTasks");
        assertEquals(Arrays.asList("renshi", "总经理审批", "INS-1001"),
                Arrays.asList(next.get("handler"), next.get("step"), next.get("instanceid")));

        // Restarting and resuming the list makes it load its rows again, which drops the handled
        // task.
        listScreen.restart().resume();
        waitUntil("one task left", () -> rows(list, R.id.approve_item_taskname).equals(Arrays.asList("租赁合同审批：西园商铺B-03")));
        // Earlier starts, such as the details screen, are drained so that next() returns the
        // history screen.
        Screens.drain(tasks);
        tasks.findViewById(R.id.approve_recording).performClick();
        ApproveRecordingActivity history = next(tasks, ApproveRecordingActivity.class);
        RecyclerView steps = history.findViewById(R.id.approve_recording_rv);
        // The opinion from the original request comes first, then the one typed in the dialog.
        waitUntil("the tapped task's history", () -> rows(steps, R.id.approve_recording_item_approvalopinion)
                .equals(Arrays.asList("意        见:请审批", "意        见:同意签约")));

        ApproveDetailsActivity second = open(tasks, list, "租赁合同审批：西园商铺B-03").get();
        AlertDialog back = submitDialog(second);
        ((CheckBox) back.findViewById(R.id.approve_detail_dialog_back)).setChecked(true);
        back.findViewById(R.id.approve_detail_dialog_sure).performClick();
        // Polls the server's record for task 2 instead of waiting for the screen.
        waitUntil("returned", () -> "已退回".equals(task("2").get("state")));
        assertEquals("退回", last("oaStepRecords").get("status"));
    }

    private ActivityController<ApproveDetailsActivity> open(ApproveActivity tasks, RecyclerView list, String name) throws Exception {
        // Old activity starts are cleared first, so screen() picks up the details activity this
        // tap starts.
        Screens.drain(tasks);
        row(list, R.id.approve_item_taskname, name).performClick();
        return screen(tasks, ApproveDetailsActivity.class);
    }

    /** Taps 提交审批 until the screen has its flow key and the dialog opens. */
    private static AlertDialog submitDialog(ApproveDetailsActivity details) throws Exception {
        // Comparing object identity with this dialog shows when a new dialog has appeared.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Up to 5 taps are made, each followed by up to 100 waits of 20 ms with the looper idled,
        // so about 2 s per tap and about 10 s in total.
        for (int attempt = 0; attempt < 5 && ShadowAlertDialog.getLatestAlertDialog() == before; attempt++) {
            details.findViewById(R.id.approve_detailTv).performClick();
            for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
                Thread.sleep(20);
                idle();
            }
        }
        assertTrue("no dialog", ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(ApproveDetailsActivity details, int id) {
        TextView view = details.findViewById(id);
        // Returning null while the tab's view does not exist yet lets the polling equals checks
        // stay false instead of throwing.
        return view == null ? null : view.getText().toString();
    }

    private Map<String, Object> task(String taskid) {
        // Screens.record matches the first row whose taskid has the same string value, and returns
        // null when there is none.
        return Screens.record(server.table("oaTasks"), "taskid", taskid);
    }
}
