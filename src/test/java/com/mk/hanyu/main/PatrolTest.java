/*
 * Drives the patrol screens through Robolectric as the guanli account against a local test server,
 * and checks both the screens and the server's tables. Each test logs in through patrolMenu, taps
 * a kind of patrol in PatorSelectActivity, and follows the started activities with next or screen.
 * Tapping a list row opens PatorCommentMsgActivity, and scanning passes a typed code through
 * CaptureActivity to ZXingBackMsgActivity. A submission is first tried empty and refused with a
 * toast, then filled, confirmed on the 确认提交？ dialog and awaited through the 提交成功 toast. The
 * offline test swaps the active network and broadcasts the change, so the same menu item opens the
 * local screens and later offers an upload.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.addPhotos;
import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.field;
import static com.mk.hanyu.main.Screens.fragments;
import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.page;
import static com.mk.hanyu.main.Screens.row;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.ui.fuctionModel.admin.pator.PatorDownDeviceActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pator.PatorSelectActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pator.PatrolActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pator.comment.PatorCommentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pator.device.local.LocalDeviceMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pator.zxing.ZXingBackMsgActivity;
import com.zxing.activity.CaptureActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Patrol as the manager guanli (grid code 14): the four kinds of patrol tasks, device patrol
 * offline and scanning a patrol point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PatrolTest extends AppRun {

    @Test
    public void deviceTaskIsFinishedWithRemarkAndPhotos() throws Exception {
        // patrolMenu logs in afresh, so each test starts from the home grid rather than from where
        // a previous screen left off.
        PatorSelectActivity menu = patrolMenu();
        menu.findViewById(R.id.rl_pator_device).performClick();
        // The controller is kept, not just the activity, so the list screen's lifecycle can be
        // driven by hand: it is stopped while the form covers it and restarted afterwards.
        ActivityController<PatrolActivity> screen = screen(menu, PatrolActivity.class);
        PatrolActivity patrol = screen.get();
        assertEquals(patrol.getString(R.string.device_pator), text(patrol, R.id.tv_pator_title));
        // Tab 0 holds the unfinished tasks. list waits until its adapter has at least one row, so
        // an empty answer never satisfies the wait.
        ListView unfinished = list(patrol, 0);
        assertEquals("1号楼1号电梯", rowText(unfinished, 0, R.id.tv_pator_item_msg));
        assertEquals("2026-12-01", rowText(unfinished, 0, R.id.tv_pator_item_end));

        PatorCommentMsgActivity form = openRow(patrol, unfinished, 0);
        screen.pause().stop(); // covered by the form, the list is stopped: its refresh comes by EventBus
        View page = page(form, 0);
        // The form loads the task's record after it opens, so the area text is polled rather than
        // read at once.
        waitUntil("the task's record", () -> "和苑小区1号楼".equals(text(page, R.id.tv_finished_device_area)));
        // The first tap, with no remark and no photos, is refused by a toast and no confirm dialog
        // is answered.
        slowTap(page.findViewById(R.id.bt_goto_sub));
        assertEquals("请填写设备详情", ShadowToast.getTextOfLatestToast());

        addPhotos(form, page.findViewById(R.id.recycler_device_photo));
        Fragment fragment = fragments(form).get(0);
        // field reads the fragment's bitmap2 member. Once it is non-null, the second picked photo
        // has been compressed, so the submission carries both photos.
        waitUntil("two compressed photos", () -> field(fragment, "bitmap2") != null);
        RecyclerView photos = page.findViewById(R.id.recycler_device_photo);
        photos.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_photo).performLongClick(); // nothing listens
        ((EditText) page.findViewById(R.id.et_finished_pator_content)).setText("运行正常，已润滑导轨");
        slowTap(page.findViewById(R.id.bt_goto_sub));
        // This second tap passes validation and raises the 确认提交？ dialog, which confirm checks and
        // accepts.
        confirm();
        waitForToast("提交成功");
        assertTrue(form.isFinishing());

        // Row 0 of patrolMaintenances is the task just finished. struts turns to 1, mcontent holds
        // the remark, and pictures holds two comma-separated entries, one per photo.
        Map<String, Object> task = server.table("patrolMaintenances").get(0);
        assertEquals("1", task.get("struts"));
        assertEquals("运行正常，已润滑导轨", task.get("mcontent"));
        assertEquals(2, String.valueOf(task.get("pictures")).split(",").length);
        // Only after the stopped list screen is restarted and resumed does it show the refreshed
        // list. The wait expects one unfinished task to be left.
        screen.restart().resume();
        waitUntil("the list without the finished task", () -> unfinished.getAdapter().getCount() == 1);
        // bt_pator_finish switches to tab 1. Its own list is expected to hold two finished tasks,
        // the one just submitted among them, each marked 已完成.
        slowTap(patrol.findViewById(R.id.bt_pator_finish));
        ListView finished = list(patrol, 1);
        waitUntil("both finished tasks", () -> finished.getAdapter().getCount() == 2);
        assertEquals("已完成", rowText(finished, 0, R.id.tv_pator_item_struts));
    }

    @Test
    public void securityPostTaskIsSubmittedAndFinishedOneShowsItsResult() throws Exception {
        PatrolActivity patrol = patrolList(R.id.rl_pator_operater);
        ListView unfinished = list(patrol, 0);
        // The security list has two posts. Row 1 is the one worked on here, so the server row
        // checked later is index 1 as well.
        assertEquals(2, unfinished.getAdapter().getCount());
        assertEquals("西门岗亭", rowText(unfinished, 1, R.id.tv_pator_item_address));
        assertEquals("2026-12-31", rowText(unfinished, 1, R.id.tv_pator_end_time));

        PatorCommentMsgActivity form = openRow(patrol, unfinished, 1);
        View page = page(form, 0);
        assertEquals("晚班", text(page, R.id.tv_operator_pator_index));
        slowTap(page.findViewById(R.id.bt_goto_sub));
        assertEquals("请填写设备详情", ShadowToast.getTextOfLatestToast());
        addPhotos(form, page.findViewById(R.id.recycler_opratoe_photo));
        Fragment fragment = fragments(form).get(0);
        waitUntil("two compressed photos", () -> field(fragment, "bitmap2") != null);
        ((EditText) page.findViewById(R.id.tv_operator_pator_content)).setText("夜间巡查无异常，登记车辆12辆");
        slowTap(page.findViewById(R.id.bt_goto_sub));
        confirm();
        waitForToast("提交成功");
        // Index 1 matches the row that was opened. On submit, sstatus becomes 已完成, jobdescription
        // takes the remark, date is filled, and picurl lists both photos.
        Map<String, Object> task = server.table("patrolSecurityTasks").get(1);
        assertEquals("已完成", task.get("sstatus"));
        assertEquals("夜间巡查无异常，登记车辆12辆", task.get("jobdescription"));
        assertFalse(String.valueOf(task.get("date")).isEmpty());
        assertEquals(2, String.valueOf(task.get("picurl")).split(",").length);

        slowTap(patrol.findViewById(R.id.bt_pator_finish));
        ListView finished = list(patrol, 1);
        waitUntil("both finished posts", () -> finished.getAdapter().getCount() == 2);
        // A finished row opens the same form activity in a read-only state. It shows the saved
        // description and hides both the submit button and the repair choice.
        PatorCommentMsgActivity done = openRow(patrol, finished, 0);
        View shown = page(done, 0);
        assertEquals("夜间巡查无异常，登记车辆12辆", text(shown, R.id.tv_operator_pator_content));
        assertEquals(View.GONE, shown.findViewById(R.id.bt_goto_sub).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.ll_opratoe_is_repair).getVisibility());
    }

    @Test
    public void cleaningTaskReportsARepairInstead() throws Exception {
        PatrolActivity patrol = patrolList(R.id.rl_pator_clean);
        ListView unfinished = list(patrol, 0);
        assertEquals("1号楼大堂保洁", rowText(unfinished, 0, R.id.tv_pator_item_address));
        assertEquals("孙阿姨", rowText(unfinished, 0, R.id.tv_pator_baojieren));

        PatorCommentMsgActivity form = openRow(patrol, unfinished, 0);
        View page = page(form, 0);
        // The repair section starts hidden. Clicking rb_clean_destory shows it and fills the type
        // spinner, which is expected to hold three entries.
        assertEquals(View.GONE, page.findViewById(R.id.ll_clean_unfinish).getVisibility());
        page.findViewById(R.id.rb_clean_destory).performClick();
        Spinner types = page.findViewById(R.id.sp_potor_clean_type);
        waitUntil("the repair types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_clean_unfinish).getVisibility());
        slowTap(page.findViewById(R.id.bt_goto_sub));
        // Once a repair is chosen, validation asks for repair content rather than the
        // photos-and-remark check the other kinds use.
        assertEquals("报修内容不能为空", ShadowToast.getTextOfLatestToast());

        // Position 1 of each spinner is what the server later records as 门窗维修 and 紧急. The idle
        // after both selections lets their selection callbacks run before the text is typed.
        types.setSelection(1);
        ((Spinner) page.findViewById(R.id.sp_potor_clean_status)).setSelection(1);
        idle();
        ((EditText) page.findViewById(R.id.tv_clean_pator_content)).setText("大堂玻璃门闭门器损坏");
        // This path reaches 提交成功 without confirm being called.
        slowTap(page.findViewById(R.id.bt_goto_sub));
        waitForToast("提交成功");
        assertTrue(form.isFinishing());
        // The report arrives as the last row of repairOrders with range 公区, while the cleaning
        // task itself stays 未完成.
        Map<String, Object> order = last("repairOrders");
        assertEquals("门窗维修", order.get("ptype"));
        assertEquals("紧急", order.get("urgencylevel"));
        assertEquals("大堂玻璃门闭门器损坏", order.get("pcontent"));
        assertEquals("公区", order.get("prange"));
        assertEquals("未完成", server.table("patrolCleanTasks").get(0).get("cstatus"));
    }

    @Test
    public void fireTaskIsSubmittedWithPhotos() throws Exception {
        PatrolActivity patrol = patrolList(R.id.rl_pator_firefighting);
        assertEquals(patrol.getString(R.string.firefighting_pator), text(patrol, R.id.tv_pator_title));
        ListView unfinished = list(patrol, 0);
        // Row 1 in the list and row 1 of patrolFireTasks are the same task. Its address is shown
        // on the form, and testresults later receives the remark.
        assertEquals("室外消火栓检查", rowText(unfinished, 1, R.id.tv_pator_item_address));

        PatorCommentMsgActivity form = openRow(patrol, unfinished, 1);
        View page = page(form, 0);
        assertEquals("小区主干道", text(page, R.id.tv_fire_pator_address));
        slowTap(page.findViewById(R.id.bt_goto_sub));
        assertEquals("请填写设备详情", ShadowToast.getTextOfLatestToast());
        addPhotos(form, page.findViewById(R.id.recycler_fire_photo));
        Fragment fragment = fragments(form).get(0);
        waitUntil("two compressed photos", () -> field(fragment, "bitmap2") != null);
        ((EditText) page.findViewById(R.id.tv_fire_pator_content)).setText("3号消火栓阀门锈蚀，已上油");
        slowTap(page.findViewById(R.id.bt_goto_sub));
        confirm();
        waitForToast("提交成功");

        Map<String, Object> task = server.table("patrolFireTasks").get(1);
        assertEquals("已完成", task.get("cstatus"));
        assertEquals("3号消火栓阀门锈蚀，已上油", task.get("testresults"));
        assertEquals(2, String.valueOf(task.get("picurl")).split(",").length);
        // This list screen is not restarted here, yet it is expected to drop to one unfinished row
        // after the submission.
        waitUntil("the list without it", () -> unfinished.getAdapter().getCount() == 1);
    }

    @Test
    public void offlineDevicePatrolIsFinishedLocallyAndUploadedWhenBackOnline() throws Exception {
        PatorSelectActivity menu = patrolMenu();
        menu.findViewById(R.id.rl_pator_device).performClick();
        // A first visit while online fetches the device list. Going back and destroying that
        // screen means the later tap opens a fresh one.
        idle();
        ActivityController<PatrolActivity> online = screen(menu, PatrolActivity.class);
        list(online.get(), 0);
        online.get().findViewById(R.id.tv_patrol_back).performClick();
        online.pause().stop().destroy();

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later. Passing null to networkChanges
        // leaves the device with no active network.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        networkChanges(connectivity, null);
        // With no network, the same menu item opens PatorDownDeviceActivity, the locally kept
        // list, instead of PatrolActivity.
        PatorDownDeviceActivity offline = open(menu, R.id.rl_pator_device, PatorDownDeviceActivity.class);
        ListView downloaded = list(offline, 0);
        assertEquals(2, downloaded.getAdapter().getCount());
        assertEquals("二次供水泵", rowText(downloaded, 1, R.id.tv_pator_item_msg));
        // getView(1, null, ...) builds a row view for position 1 to pass with the item click,
        // whose position and id are both 1.
        downloaded.performItemClick(downloaded.getAdapter().getView(1, null, downloaded), 1, 1);
        LocalDeviceMsgActivity form = next(offline, LocalDeviceMsgActivity.class);
        assertEquals("2026-12-05", text(form, R.id.tv_finished_device_end_time));
        addPhotos(form, form.findViewById(R.id.recycler_device_photo));
        ((EditText) form.findViewById(R.id.et_finished_pator_content)).setText("水泵压力0.4MPa，无渗漏");
        // The local submit needs no confirm and closes the form at once. The local unfinished list
        // then shrinks from two rows to one.
        slowTap(form.findViewById(R.id.bt_goto_sub_local));
        assertTrue(form.isFinishing());
        assertEquals(1, downloaded.getAdapter().getCount());
        slowTap(offline.findViewById(R.id.bt_local_pator_finish));
        ListView done = list(offline, 1);
        assertEquals("二次供水泵", rowText(done, 0, R.id.tv_pator_item_msg));
        assertEquals("已完成", rowText(done, 0, R.id.tv_pator_item_struts));
        // The server's row 1 is still at struts 0, because nothing has been sent while offline.
        assertEquals("0", server.table("patrolMaintenances").get(1).get("struts"));

        offline.findViewById(R.id.tv_local_patrol_back).performClick();
        // Restoring the saved network and broadcasting it makes the menu open the online
        // PatrolActivity again. That screen asks, in a MaterialDialog, whether to upload the
        // offline results.
        networkChanges(connectivity, network);
        PatrolActivity back = open(menu, R.id.rl_pator_device, PatrolActivity.class);
        MaterialDialog upload = materialDialog();
        assertEquals("上传离线巡检数据", upload.getContentView().getText().toString());
        upload.getActionButton(DialogAction.POSITIVE).performClick();
        // materialDialog returns the latest one shown, so a different instance means the upload's
        // result dialog has replaced the question.
        waitUntil("the upload's result", () -> materialDialog() != upload);
        assertEquals("全部上传成功", materialDialog().getContentView().getText().toString());
        // After the upload, the server row carries the offline remark, struts 1 and both photos.
        Map<String, Object> task = server.table("patrolMaintenances").get(1);
        assertEquals("1", task.get("struts"));
        assertEquals("水泵压力0.4MPa，无渗漏", task.get("mcontent"));
        assertEquals(2, String.valueOf(task.get("pictures")).split(",").length);
        ListView unfinished = list(back, 0);
        waitUntil("the list without the uploaded task", () -> unfinished.getAdapter().getCount() == 1);
    }

    @Test
    public void scannedPatrolPointsOpenTheirFormsAndAreSubmitted() throws Exception {
        PatorSelectActivity menu = patrolMenu();
        // Scanned codes are full request addresses on the local server, typed into the scanner
        // screen as text.
        String at = "http://127.0.0.1:" + server.port() + "/APPWY/";

        // Each kind opens its own list and scans from there. The ZXingBackMsgActivity that results
        // lays out page 0 with fields of that kind.
        ZXingBackMsgActivity device = scan(menu, R.id.rl_pator_device, at + "appSelectEquipmentByQr?eid=2");
        View page = page(device, 0);
        waitUntil("the device", () -> "SB-002".equals(text(page, R.id.tv_device_id)));
        assertEquals("和苑小区地下泵房", text(page, R.id.tv_device_area));
        // The device's progress bar is hidden once its record has loaded.
        assertEquals(View.GONE, page.findViewById(R.id.pb_patordevice_end).getVisibility());
        // bt_zxing_backmsg is clicked directly rather than through slowTap, and with no remark it
        // is refused by a toast.
        page.findViewById(R.id.bt_zxing_backmsg).performClick();
        assertEquals("请填写设备详情", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_pator_remark)).setText("泵房无积水");
        page.findViewById(R.id.bt_zxing_backmsg).performClick();
        confirm();
        // For a device form, the form finishing is the sign of success; no toast is awaited.
        waitUntil("the device form to close", device::isFinishing);
        // eid=2 updates row 1 of patrolMaintenances.
        assertEquals("泵房无积水", server.table("patrolMaintenances").get(1).get("mcontent"));

        // sid=1 maps to row 0 of patrolSecurityTasks, cid=2 to row 1 of patrolCleanTasks, and
        // tid=1 to row 0 of patrolFireTasks, matching the assertions that follow each submit.
        View post = page(scan(menu, R.id.rl_pator_operater, at + "AppGetSecurityinspectionsByQr?sid=1"), 0);
        waitUntil("the post", () -> "GW-01".equals(text(post, R.id.tv_operator_pator_msg_index)));
        assertEquals("日", text(post, R.id.tv_operator_pator_msg_zq));
        submitScanned(post, R.id.et_operator_pator_msg_content, "东门岗亭值守正常", R.id.bt_operator_pator_submit);
        assertEquals("东门岗亭值守正常", server.table("patrolSecurityTasks").get(0).get("jobdescription"));

        View clean = page(scan(menu, R.id.rl_pator_clean, at + "AppGetCleanRecordByQr?cid=2"), 0);
        waitUntil("the cleaning task", () -> "BJ-02".equals(text(clean, R.id.tv_clean_pator_msg_bm)));
        submitScanned(clean, R.id.et_operator_clean_msg_content, "楼道干净", R.id.bt_clean_pator_submit);
        assertEquals("已完成", server.table("patrolCleanTasks").get(1).get("cstatus"));

        View fire = page(scan(menu, R.id.rl_pator_firefighting, at + "AppGetFireregisterByQr?tid=1"), 0);
        waitUntil("the fire task", () -> "XF-01".equals(text(fire, R.id.tv_fire_pator_msg_bm)));
        submitScanned(fire, R.id.et_operator_fire_msg_content, "灭火器压力正常", R.id.bt_fire_pator_submit);
        assertEquals("灭火器压力正常", server.table("patrolFireTasks").get(0).get("testresults"));
    }

    @Test
    public void scannedPointsWithoutACycleShowTheirRecords() throws Exception {
        // Both routes are wrapped before login, so every later request to them is answered without
        // zhouqi.
        withoutCycle("AppGetSecurityinspectionsByQr");
        withoutCycle("AppGetCleanRecordByQr");
        PatorSelectActivity menu = patrolMenu();
        String at = "http://127.0.0.1:" + server.port() + "/APPWY/";

        View post = page(scan(menu, R.id.rl_pator_operater, at + "AppGetSecurityinspectionsByQr?sid=1"), 0);
        waitUntil("the post", () -> "GW-01".equals(text(post, R.id.tv_operator_pator_msg_index)));
        assertEquals("和苑小区东门", text(post, R.id.tv_operator_pator_msg_address));
        // The missing cycle is shown as 未知 while the rest of the record, such as the address,
        // still appears.
        assertEquals("未知", text(post, R.id.tv_operator_pator_msg_zq));

        View clean = page(scan(menu, R.id.rl_pator_clean, at + "AppGetCleanRecordByQr?cid=2"), 0);
        waitUntil("the cleaning task", () -> "BJ-02".equals(text(clean, R.id.tv_clean_pator_msg_bm)));
        assertEquals("2号楼1-6层楼道", text(clean, R.id.tv_clean_pator_msg_address));
    }

    /** Task forms recreated by the system (as on rotation) show their task again, and the cleaning one is submitted. */
    @Test
    public void taskFormsShowTheirTaskAfterRecreation() throws Exception {
        // Each row's form is recreated right after it starts and must still show its task without
        // a second tap.
        PatorSelectActivity menu = patrolMenu();
        PatrolActivity devices = open(menu, R.id.rl_pator_device, PatrolActivity.class);
        View device = page(openRecreatedRow(devices, list(devices, 0), 0), 0);
        waitUntil("the device task's record", () -> "和苑小区1号楼".equals(text(device, R.id.tv_finished_device_area)));

        PatrolActivity cleaning = open(menu, R.id.rl_pator_clean, PatrolActivity.class);
        View clean = page(openRecreatedRow(cleaning, list(cleaning, 0), 0), 0);
        assertEquals("孙阿姨", text(clean, R.id.tv_clean_pator_person));
        ((EditText) clean.findViewById(R.id.tv_clean_pator_content)).setText("大堂地面已清洁");
        slowTap(clean.findViewById(R.id.bt_goto_sub));
        confirm();
        waitForToast("提交成功");
        // The cleaning remark is stored in testresults of patrolCleanTasks row 0.
        assertEquals("大堂地面已清洁", server.table("patrolCleanTasks").get(0).get("testresults"));
    }

    /** Scanned points' forms recreated by the system (as on rotation) load their point again. */
    @Test
    public void scannedFormsLoadTheirPointAfterRecreation() throws Exception {
        PatorSelectActivity menu = patrolMenu();
        String at = "http://127.0.0.1:" + server.port() + "/APPWY/";

        // The fourth argument makes scan recreate the form before returning it.
        View device = page(scan(menu, R.id.rl_pator_device, at + "appSelectEquipmentByQr?eid=2", true), 0);
        waitUntil("the device", () -> "SB-002".equals(text(device, R.id.tv_device_id)));

        View clean = page(scan(menu, R.id.rl_pator_clean, at + "AppGetCleanRecordByQr?cid=2", true), 0);
        waitUntil("the cleaning task", () -> "BJ-02".equals(text(clean, R.id.tv_clean_pator_msg_bm)));
        assertEquals("2号楼1-6层楼道", text(clean, R.id.tv_clean_pator_msg_address));
        submitScanned(clean, R.id.et_operator_clean_msg_content, "楼道干净", R.id.bt_clean_pator_submit);
        assertEquals("已完成", server.table("patrolCleanTasks").get(1).get("cstatus"));
    }

    // ------------------------------------------------------------------ helpers

    /** The stand-in answers a scanned point's record without its cycle (zhouqi), as for a point that has none. */
    private void withoutCycle(String action) {
        // The handler in place is kept as old. The new route calls it and removes zhouqi from the
        // map at result, then list, before answering.
        StubServer.Route old = server.route(action, null);
        server.route(action, p -> {
            Map<?, ?> answer = (Map<?, ?>) old.handle(p);
            ((Map<?, ?>) ((Map<?, ?>) answer.get("result")).get("list")).remove("zhouqi");
            return answer;
        });
    }

    /** Opens a kind of patrol, taps its scan button and types the point's code on the scanner stand-in. */
    private static ZXingBackMsgActivity scan(PatorSelectActivity menu, int kind, String code) throws Exception {
        return scan(menu, kind, code, false);
    }

    /** Like scan, the form recreated by the system (as on rotation) when recreated is true. */
    private static ZXingBackMsgActivity scan(PatorSelectActivity menu, int kind, String code, boolean recreated) throws Exception {
        PatrolActivity patrol = open(menu, kind, PatrolActivity.class);
        patrol.findViewById(R.id.tv_patrol_scan).performClick();
        CaptureActivity scanner = next(patrol, CaptureActivity.class);
        // The scanner's content view is reached by child position: child 1 is the field for the
        // code and child 2 the button.
        ViewGroup screen = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        // The first tap, with nothing typed, must be refused with 扫描内容为空.
        screen.getChildAt(2).performClick();
        assertEquals("扫描内容为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.getChildAt(1)).setText(code);
        screen.getChildAt(2).performClick();
        // The controller returned by screen is what allows recreate when it is asked for.
        ActivityController<ZXingBackMsgActivity> form = screen(scanner, ZXingBackMsgActivity.class);
        if (recreated) {
            form.recreate();
        }
        // idle runs the queued main-thread work, recreated or not, before the activity is handed
        // back.
        idle();
        return form.get();
    }

    /** Fills a scanned point's form: first without a remark, then with it, and confirms. */
    private static void submitScanned(View page, int remark, String text, int submit) throws Exception {
        slowTap(page.findViewById(submit));
        // Only the 请填写 prefix is matched, so the same helper serves each kind's refusal wording.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请填写"));
        ((EditText) page.findViewById(remark)).setText(text);
        slowTap(page.findViewById(submit));
        confirm();
        waitForToast("提交成功");
    }

    /** The last MaterialDialog shown. */
    private static MaterialDialog materialDialog() {
        // Walks every shown dialog and keeps the last one that is a MaterialDialog, skipping any
        // others. The result is null when none was shown.
        MaterialDialog last = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            last = dialog instanceof MaterialDialog ? (MaterialDialog) dialog : last;
        }
        return last;
    }

    /** The device's network goes (null) or comes back, and the system tells the app. */
    private void networkChanges(ConnectivityManager connectivity, NetworkInfo network) {
        // With null there is no active network. The CONNECTIVITY_ACTION broadcast tells the app's
        // receivers of the change, and idle delivers it.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /** Logs in as guanli, opens patrol from home's grid and the kind of patrol in its menu. */
    private PatrolActivity patrolList(int kind) throws Exception {
        return open(patrolMenu(), kind, PatrolActivity.class);
    }

    /** Taps a kind of patrol in the menu and opens the screen the tap starts. */
    private static <T extends Activity> T open(PatorSelectActivity menu, int kind, Class<T> screen) throws Exception {
        // drain comes first, so next returns the screen this tap starts rather than one started
        // earlier.
        drain(menu);
        menu.findViewById(kind).performClick();
        idle();
        return next(menu, screen);
    }

    /** Logs in as guanli and opens patrol's menu from home's grid. */
    private PatorSelectActivity patrolMenu() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 14);
        return next(home, PatorSelectActivity.class);
    }

    /** The list of a patrol screen's tab (0 unfinished, 1 finished) once it has answered. */
    private static ListView list(FragmentActivity screen, int tab) throws Exception {
        ListView list = page(screen, tab).findViewById(R.id.finish_partor_listview);
        // A list with no rows never passes this wait, so this helper only suits tabs that have
        // rows.
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static String rowText(ListView list, int row, int id) {
        // row gives the row view at that position, and text reads the view with the given id
        // inside it.
        return text(row(list, row), id);
    }

    /** Taps a row of a patrol list and opens the task form that the tap starts. */
    private static PatorCommentMsgActivity openRow(Activity from, ListView list, int row) throws Exception {
        drain(from);
        // Both the position and the id passed with the click are the row index.
        list.performItemClick(row(list, row), row, row);
        PatorCommentMsgActivity form = next(from, PatorCommentMsgActivity.class);
        idle();
        return form;
    }

    /** Like openRow, the form then recreated by the system (as on rotation). */
    private static PatorCommentMsgActivity openRecreatedRow(Activity from, ListView list, int row) throws Exception {
        drain(from);
        list.performItemClick(row(list, row), row, row);
        // recreate runs before get, so the returned form is the recreated instance, not the one
        // the tap started.
        PatorCommentMsgActivity form = screen(from, PatorCommentMsgActivity.class).recreate().get();
        idle();
        return form;
    }

    /** Confirms the "确认提交？" dialog. */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is checked before the button is pressed, so a different latest AlertDialog
        // fails here instead of being accepted.
        assertEquals("确认提交？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
