/*
 * Tests the owner yezhu's repair screens: the in-home form BaoXiuMessage1Activity with photos and
 * its dispatcher and repairman pickers, the public-area form BaoXiuMessageActivity under the
 * server's arrears and working-hours settings, photos picked twice, and hotlines that call after a
 * confirmation. The tests change the serviceSettings and feeItems tables directly, sometimes
 * between two submits, so one open form can meet several server answers. Results are read from the
 * newest repair order and the repairPhotos table, which stored and pending filter by order number.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.addPhotos;
import static com.mk.hanyu.main.Screens.field;
import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.ui.fuctionModel.user.rent.RentActivity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessage1Activity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessageActivity;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Owner jobs: report an in-home or a public-area repair from 报修, and call the hotlines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RepairReportTest extends RepairRun {

    /** In-home repair with two photos; a repairman at his limit is refused, then a dispatcher is picked. */
    @Test
    public void ownerReportsAnInHomeRepairWithPhotosToAPickedDispatcher() throws Exception {
        // Every fee item is marked "b", so no unpaid ("a") fee can stop the filing.
        server.table("feeItems").forEach(fee -> fee.put("fmark", "b"));
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 2);
        final BaoXiuActivity menu = next(home, BaoXiuActivity.class);
        // The form is opened only once the menu shows the repair number and its isShow field is
        // true.
        waitUntil("repair phone and the pickers' switch", () -> ((TextView) menu.findViewById(R.id.tv_baoxiu)).getText()
                .toString().contains("0571-86000001") && Boolean.TRUE.equals(field(menu, "isShow")));
        assertEquals("室内报修", ((TextView) menu.findViewById(R.id.tv_baoxiu2)).getText().toString());
        menu.findViewById(R.id.tv_baoxiu2).performClick();
        // The controller is kept so the test can pause and resume the form around the photo pick.
        ActivityController<BaoXiuMessage1Activity> screen = screen(menu, BaoXiuMessage1Activity.class);
        final BaoXiuMessage1Activity form = screen.get();
        final Spinner types = form.findViewById(R.id.sp_parot_repair_type);
        waitUntil("repair types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        // The in-home form fills the owner's room on its own, as estate, building, unit, floor and
        // room.
        assertEquals("和苑小区-1号楼-2单元-5-502", ((TextView) form.findViewById(R.id.bx_type_plotTvId)).getText().toString());

        RecyclerView photos = form.findViewById(R.id.recycler_bx1_photo);
        addPhotos(form, photos);
        // Pausing and resuming hands the picked photos to the form, as coming back from a picker
        // would.
        screen.pause().resume();
        assertEquals(3, photos.getAdapter().getItemCount());
        // pending counts photos whose order number matches no order yet; before the submit these
        // are the form's two new photos.
        waitUntil("two photos stored", () -> pending() == 2);

        ((RadioButton) form.findViewById(R.id.radio1_jiedan1)).setChecked(true);
        final Spinner dispatchers = form.findViewById(R.id.Spinner_jiedan1);
        waitUntil("dispatchers", () -> dispatchers.getAdapter() != null && dispatchers.getAdapter().getCount() == 2);
        ((RadioButton) form.findViewById(R.id.radio1_baoxiu1)).setChecked(true);
        final Spinner repairmen = form.findViewById(R.id.Spinner_baoxiu1);
        waitUntil("repairmen", () -> repairmen.getAdapter() != null && repairmen.getAdapter().getCount() == 2);
        select(types, 1);

        slowTap(form.findViewById(R.id.bt_baoxiu1_tijiao));
        // The first submit has no content, so it stops at this toast.
        assertEquals("报修内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.bx_type_etId)).setText("卧室空调滴水");
        ((EditText) form.findViewById(R.id.bx_phone)).setText("13911112222");
        select(repairmen, 1);
        slowTap(form.findViewById(R.id.bt_baoxiu1_tijiao));
        // Repairman index 1 already has his maximum of orders, so the submit is refused with this
        // toast.
        assertEquals("维修员接单量已达最大", ShadowToast.getTextOfLatestToast());
        select(dispatchers, 1);
        // With dispatcher index 1 picked, the submit goes through; the order below records that
        // dispatcher as jid 1602 and has no eid.
        slowTap(form.findViewById(R.id.bt_baoxiu1_tijiao));
        waitForToast("提交成功");
        // A successful filing goes on to HomeActivity.
        nextIntent(form, HomeActivity.class);

        Map<String, Object> order = newest();
        assertEquals("卧室空调滴水", order.get("pcontent"));
        assertEquals("业主", order.get("prange"));
        assertEquals("门窗维修", order.get("ptype"));
        assertEquals("2", order.get("proomid"));
        assertEquals("13911112222", order.get("pphone"));
        assertEquals("1602", order.get("jid"));
        assertNull(order.get("eid"));
        assertEquals("已申请", order.get("pstate"));
        // The two pending photos are now tied to the new order's number.
        assertEquals(2, server.table("repairPhotos").stream().filter(p -> p.get("pno").equals(order.get("pno"))).count());
    }

    /** Turning the repairman picker back off leaves the dispatcher picked before it. */
    @Test
    public void ownerTurnsOffTheRepairmanAndKeepsThePickedDispatcher() throws Exception {
        server.table("feeItems").forEach(fee -> fee.put("fmark", "b"));
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 2);
        final BaoXiuActivity menu = next(home, BaoXiuActivity.class);
        waitUntil("the pickers' switch", () -> Boolean.TRUE.equals(field(menu, "isShow")));
        menu.findViewById(R.id.tv_baoxiu2).performClick();
        final BaoXiuMessage1Activity form = screen(menu, BaoXiuMessage1Activity.class).get();
        final Spinner types = form.findViewById(R.id.sp_parot_repair_type);
        waitUntil("repair types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        ((RadioButton) form.findViewById(R.id.radio1_jiedan1)).setChecked(true);
        final Spinner dispatchers = form.findViewById(R.id.Spinner_jiedan1);
        waitUntil("dispatchers", () -> dispatchers.getAdapter() != null && dispatchers.getAdapter().getCount() == 2);
        select(dispatchers, 1);
        ((RadioButton) form.findViewById(R.id.radio1_baoxiu1)).setChecked(true);
        final Spinner repairmen = form.findViewById(R.id.Spinner_baoxiu1);
        waitUntil("repairmen", () -> repairmen.getAdapter() != null && repairmen.getAdapter().getCount() == 2);
        ((RadioButton) form.findViewById(R.id.radio_baoxiu1)).setChecked(true);
        select(types, 1);
        ((EditText) form.findViewById(R.id.bx_type_etId)).setText("卧室空调滴水");
        ((EditText) form.findViewById(R.id.bx_phone)).setText("13911112222");
        slowTap(form.findViewById(R.id.bt_baoxiu1_tijiao));
        waitForToast("提交成功");
        assertEquals("1602", newest().get("jid"));
        assertNull(newest().get("eid"));
    }

    /** Public-area repair without pickers, through the answers c (pay first), b (arrears) and d (hours). */
    @Test
    public void ownerReportsAPublicAreaRepairThroughEachAnswer() throws Exception {
        // With wxry set to "1" the form hides its picker radio group, as asserted below; arrears
        // "c" makes the form refuse an order while fees are unpaid.
        server.table("serviceSettings").get(0).put("wxry", "1");
        server.table("serviceSettings").get(0).put("arrears", "c");
        // Room 2's fee items marked "a" are the unpaid ones; at least one must exist for the
        // refusal, and the refusal dialog lists exactly these.
        long unpaid = server.table("feeItems").stream().filter(f -> "2".equals(String.valueOf(f.get("roomid"))) && "a".equals(f.get("fmark"))).count();
        assertTrue(unpaid > 0);
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 2);
        BaoXiuActivity menu = next(home, BaoXiuActivity.class);
        waitUntil("repair phone", () -> ((TextView) menu.findViewById(R.id.tv_baoxiu)).length() > 0);
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        final BaoXiuMessageActivity form = next(menu, BaoXiuMessageActivity.class);
        assertEquals(android.view.View.GONE, form.findViewById(R.id.radioGroup_baoxiu).getVisibility());
        final Spinner types = form.findViewById(R.id.sp_parot_repair_type);
        waitUntil("repair types", () -> types.getAdapter() != null);
        select(types, 2);
        ((EditText) form.findViewById(R.id.et_content_baoxiu)).setText("1号楼电梯厅灯不亮");
        // The order count is kept so each refused submit can be shown to add no order.
        int orders = server.table("repairOrders").size();

        slowTap(form.findViewById(R.id.bt_baoxiu_tijiao));
        MaterialDialog payFirst = waitForDialog("提交失败，请先去缴费");
        RecyclerView items = payFirst.getRecyclerView();
        assertEquals(unpaid, items.getAdapter().getItemCount());
        assertEquals(orders, server.table("repairOrders").size());
        payFirst.dismiss();

        // With workFrom "24:00" the hours dialog shows even though arrears is still "c", so the
        // hours check is answered before the pay-first one.
        server.table("serviceSettings").get(0).put("workFrom", "24:00");
        slowTap(form.findViewById(R.id.bt_baoxiu_tijiao));
        MaterialDialog hours = waitForDialog(null);
        assertEquals("请在工作时间报修或拨打客服电话!", hours.getContentView().getText().toString());
        hours.dismiss();
        assertEquals(orders, server.table("repairOrders").size());

        server.table("serviceSettings").get(0).put("workFrom", "00:00");
        // Back within hours and with arrears "b", the order is filed and the dialog notes the
        // arrears: one new public-area order of type 公共设施 and no repairman.
        server.table("serviceSettings").get(0).put("arrears", "b");
        slowTap(form.findViewById(R.id.bt_baoxiu_tijiao));
        waitForDialog("提交成功，有欠费存在");
        assertEquals(orders + 1, server.table("repairOrders").size());
        assertEquals("公区", newest().get("prange"));
        assertEquals("公共设施", newest().get("ptype"));
        assertNull(newest().get("eid"));
    }

    /** Picking the public-area photos again replaces the form's stored photos and keeps another form's. */
    @Test
    public void ownerPicksPublicAreaPhotosAgainAndEachIsStoredOnce() throws Exception {
        // A photo under another order number is added first; it must survive the form replacing
        // its own photos.
        server.table("repairPhotos").add(Screens.record("photoid", "x1", "pno", "aa20261206090000", "name", "repair_x1.png", "kind", "report"));
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 2);
        BaoXiuActivity menu = next(home, BaoXiuActivity.class);
        waitUntil("repair phone", () -> ((TextView) menu.findViewById(R.id.tv_baoxiu)).length() > 0);
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        ActivityController<BaoXiuMessageActivity> screen = screen(menu, BaoXiuMessageActivity.class);
        RecyclerView photos = screen.get().findViewById(R.id.recycler_bx_photo);
        // The form's order number is read before any pick, since the photos are stored under it.
        final Object pno = field(screen.get(), "pno");
        addPhotos(screen.get(), photos);
        screen.pause().resume();
        waitUntil("two photos stored", () -> stored(pno).size() == 2);
        final List<Object> first = stored(pno);

        addPhotos(screen.get(), photos);
        screen.pause().resume();
        // The wait ends once two ids absent from the first pick are stored; the total of two then
        // shows the first pair was removed and not kept beside them.
        waitUntil("the new pick stored", () -> stored(pno).stream().filter(id -> !first.contains(id)).count() == 2);
        assertEquals(2, stored(pno).size());
        // The photo stored under the other order number is still there.
        assertEquals(1, stored("aa20261206090000").size());
    }

    /** The repair hotline (missing number first) and the rent hotline place a call after confirming. */
    @Test
    public void ownerCallsTheRepairAndRentHotlines() throws Exception {
        // An empty repair number makes tapping the hotline show the 电话不能为空 toast.
        server.table("serviceSettings").get(0).put("repairPhone", "");
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 2);
        BaoXiuActivity menu = next(home, BaoXiuActivity.class);
        idle();
        // No text appears to wait for while the number is empty, so the test idles, sleeps and
        // idles again to let the settings load before tapping.
        Thread.sleep(300);
        idle();
        menu.findViewById(R.id.tv_baoxiu).performClick();
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast());
        server.table("serviceSettings").get(0).put("repairPhone", "0571-86000009");
        // The menu is finished and opened again so it loads the new number.
        menu.finish();

        openFunction(home, 2);
        BaoXiuActivity again = next(home, BaoXiuActivity.class);
        waitUntil("repair phone", () -> ((TextView) again.findViewById(R.id.tv_baoxiu)).length() > 0);
        assertCalls(again, R.id.tv_baoxiu, "0571-86000009");

        openFunction(home, 4);
        RentActivity rent = next(home, RentActivity.class);
        waitUntil("rent phone", () -> ((TextView) rent.findViewById(R.id.rent_telephone)).length() > 0);
        assertCalls(rent, R.id.rent_image, "0571-86000002");
    }

    private void assertCalls(android.app.Activity screen, int button, String number) {
        screen.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog's message must end with 电话是： and the number.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("电话是：" + number));
        // The screen is drained before confirming, so the next started activity read below is the
        // call.
        Screens.drain(screen);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent call = shadowOf(screen).getNextStartedActivity();
        // Confirming must start an ACTION_CALL intent whose data is a tel: URI of the same number.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    /** The ids of the photos stored under the order number pno. */
    private List<Object> stored(Object pno) {
        // Every photo of the table is kept whose pno equals the given one, and its photoid is
        // returned.
        return server.table("repairPhotos").stream().filter(p -> pno.equals(p.get("pno"))).map(p -> p.get("photoid")).collect(Collectors.toList());
    }

    /** Photos stored for the form's order number but not yet on any order. */
    private long pending() {
        // A photo is pending when no order in repairOrders carries its pno; every photo is checked
        // against every order.
        return server.table("repairPhotos").stream()
                .filter(p -> server.table("repairOrders").stream().noneMatch(o -> o.get("pno").equals(p.get("pno")))).count();
    }
}
