/*
 * Exercises the manager account guanli on the repair screens: filing public-area and room repairs
 * from the two AdminBaoXiuActivity forms, dispatching and paging through orders to dispatch, and
 * searching praise, suggestions and complaints. Each test checks the server's tables afterwards,
 * most often the newest repair order, to see what the form sent. openRepairMenu waits for the
 * menu's phone text and its isShow field, named the pickers' switch in the wait, before a form is
 * opened. contents binds every adapter position into a fresh view holder instead of reading
 * laid-out children, so rows outside the screen are counted too.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.addPhotos;
import static com.mk.hanyu.main.Screens.field;
import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.pullUp;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.touch;
import static com.mk.hanyu.main.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuMessage1Activity;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminSearchRoom;
import com.mk.hanyu.ui.fuctionModel.admin.repairpager.AdmintRepairPagerPostActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repairpager.PostPaperActivity;
import com.mk.hanyu.ui.fuctionModel.admin.search.AdminSouSuoActivity;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Manager jobs: file a public-area or a room's repair, dispatch orders to
 * repairmen, and search praise, suggestions and complaints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RepairManagerTest extends RepairRun {

    /** A public-area repair for the estate, with photos and a picked repairman; the address is required. */
    @Test
    public void managerFilesAPublicAreaRepair() throws Exception {
        AdminBaoXiuActivity menu = openRepairMenu();
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        // The controller is kept so the test can pause and resume the form around the photo pick.
        ActivityController<AdminBaoXiuMessageActivity> screen = screen(menu, AdminBaoXiuMessageActivity.class);
        final AdminBaoXiuMessageActivity form = screen.get();
        final Spinner estates = form.findViewById(R.id.sp_type_unit);
        final Spinner types = form.findViewById(R.id.sp_parot_repair_type);
        waitUntil("estates and types", () -> estates.getAdapter() != null && types.getAdapter() != null);
        assertEquals("和苑小区", estates.getSelectedItem());
        // The photos are added and the form is paused and resumed, as if coming back from a
        // picker; the table then reaches six records, two of which end up on this order, as the
        // last assertion shows.
        addPhotos(form, form.findViewById(R.id.recycler_bx_photo));
        screen.pause().resume();
        waitUntil("photos stored", () -> server.table("repairPhotos").size() == 6);

        ((EditText) form.findViewById(R.id.et_content_baoxiu)).setText("车库入口道闸不抬杆");
        // The content is filled but the address is not, so the submit stops with the address
        // toast.
        slowTap(form.findViewById(R.id.bt_baoxiu_tijiao));
        assertEquals("请填写公区地址", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.bx_type_plotTvId)).setText("2号楼车库入口");
        ((RadioButton) form.findViewById(R.id.radio1_baoxiu)).setChecked(true);
        final Spinner repairmen = form.findViewById(R.id.Spinner_baoxiu);
        waitUntil("repairmen", () -> repairmen.getAdapter() != null && repairmen.getAdapter().getCount() == 2);
        // Index 0 is the repairman whose id "3" appears as eid on the order below.
        select(repairmen, 0);
        slowTap(form.findViewById(R.id.bt_baoxiu_tijiao));
        waitForToast("提交成功");

        Map<String, Object> order = newest();
        assertEquals("公区", order.get("prange"));
        assertEquals("2号楼车库入口", order.get("paddress"));
        assertEquals("车库入口道闸不抬杆", order.get("pcontent"));
        assertEquals("1", order.get("prid"));
        assertEquals("3", order.get("eid"));
        assertEquals(2, server.table("repairPhotos").stream().filter(p -> order.get("pno").equals(p.get("pno"))).count());
    }

    /** The repair type picked before the repairman stays picked when the repairmen load, and files the order. */
    @Test
    public void managersPickedRepairTypeSurvivesPickingARepairman() throws Exception {
        AdminBaoXiuActivity menu = openRepairMenu();
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        final AdminBaoXiuMessageActivity form = next(menu, AdminBaoXiuMessageActivity.class);
        final Spinner types = form.findViewById(R.id.sp_parot_repair_type);
        // Three repair types load, and index 1 is 门窗维修, as the order's ptype shows below.
        waitUntil("types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        select(types, 1);
        ((EditText) form.findViewById(R.id.et_content_baoxiu)).setText("单元门闭门器损坏");
        ((EditText) form.findViewById(R.id.bx_type_plotTvId)).setText("1号楼1单元门厅");
        ((RadioButton) form.findViewById(R.id.radio1_baoxiu)).setChecked(true);
        final Spinner repairmen = form.findViewById(R.id.Spinner_baoxiu);
        // only 王师傅 mends doors and windows
        waitUntil("repairmen for 门窗维修", () -> repairmen.getAdapter() != null && repairmen.getAdapter().getCount() == 1);
        // The only repairman offered for this type is picked.
        select(repairmen, 0);
        slowTap(form.findViewById(R.id.bt_baoxiu_tijiao));
        waitForToast("提交成功");

        Map<String, Object> order = newest();
        assertEquals("单元门闭门器损坏", order.get("pcontent"));
        assertEquals("门窗维修", order.get("ptype"));
        assertEquals("2", order.get("bid"));
        assertEquals("3", order.get("eid"));
        // The type spinner must still show 门窗维修 after the repairmen load, so that load did not
        // reset it.
        assertEquals("门窗维修", types.getSelectedItem());
    }

    /** A repair for a room picked through AdminSearchRoom; the room is required. */
    @Test
    public void managerFilesARepairForAPickedRoom() throws Exception {
        AdminBaoXiuActivity menu = openRepairMenu();
        menu.findViewById(R.id.tv_baoxiu2).performClick();
        final AdminBaoXiuMessage1Activity form = next(menu, AdminBaoXiuMessage1Activity.class);
        final Spinner types = form.findViewById(R.id.sp_parot_repair_type);
        waitUntil("types", () -> types.getAdapter() != null);
        select(types, 1);
        ((EditText) form.findViewById(R.id.bx_type_etId)).setText("客厅吊顶渗水");
        slowTap(form.findViewById(R.id.bt_baoxiu1_tijiao));
        // With no room picked, the submit stops at this toast before any request.
        assertEquals("报修房产不能为空", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.bx_type_plotTvId).performClick();
        // Clicking the room field starts AdminSearchRoom for a result; the test builds that screen
        // itself and later passes its result back with the same request intent.
        Intent request = nextIntent(form, AdminSearchRoom.class);
        final AdminSearchRoom rooms = org.robolectric.Robolectric.buildActivity(AdminSearchRoom.class, request).setup().get();
        final Spinner units = rooms.findViewById(R.id.spinner_admin_pay_4);
        final Spinner room = rooms.findViewById(R.id.spinner_admin_pay_6);
        // the first unit's floors and rooms answer before the second unit is picked, so they can't replace its own
        waitUntil("room 101 of the first unit", () -> units.getAdapter() != null && units.getAdapter().getCount() == 2
                && "1".equals(field(rooms, "roomid")) && Boolean.FALSE.equals(field(rooms, "isConnecting")));
        // Index 1 is the second unit, whose room 502 has roomid "2".
        select(units, 1);
        waitUntil("room 502, nothing loading", () -> room.getAdapter() != null && "502".equals(room.getSelectedItem())
                && "2".equals(field(rooms, "roomid")) && Boolean.FALSE.equals(field(rooms, "isConnecting")));
        rooms.findViewById(R.id.btn_admin_pay_next).performClick();
        // 10002 is the result code the form accepts; receiveResult then fills the room text from
        // the picker's result intent.
        assertEquals(10002, shadowOf(rooms).getResultCode());
        shadowOf(form).receiveResult(request, 10002, shadowOf(rooms).getResultIntent());
        // The room reads as estate, building, unit, floor and room joined by hyphens.
        assertEquals("和苑小区-1号楼-2单元-5-502", ((TextView) form.findViewById(R.id.bx_type_plotTvId)).getText().toString());

        slowTap(form.findViewById(R.id.bt_baoxiu1_tijiao));
        // This room has arrears, so the order is still filed and a dialog titled 提交成功，有欠费存在
        // reports them.
        waitUntil("arrears dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("提交成功，有欠费存在", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        Map<String, Object> order = newest();
        assertEquals("业主", order.get("prange"));
        assertEquals("2", order.get("proomid"));
        assertEquals("门窗维修", order.get("ptype"));
        assertEquals("客厅吊顶渗水", order.get("pcontent"));
    }

    /** An order given back to the pool goes to two chosen repairmen and leaves the list. */
    @Test
    public void managerDispatchesAnOrderToTwoRepairmen() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 31);
        final AdmintRepairPagerPostActivity list = next(home, AdmintRepairPagerPostActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recycler_pager_post);
        // The list must hold exactly these four orders in this order; index 2 is 大堂门禁失灵, which is
        // opened next.
        waitUntil("orders to dispatch", () -> contents(rows).equals(titles("门铃不响", "楼上渗水", "大堂门禁失灵", "厨房水管漏水")));
        touch(rows, 2);
        PostPaperActivity order = next(list, PostPaperActivity.class);
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_weixiu_type).getVisibility());
        assertEquals("大堂门禁失灵", ((TextView) order.findViewById(R.id.tv_post_content)).getText().toString());

        order.findViewById(R.id.bt_paper_post_submit).performClick();
        idle();
        // Submitting before any repairman is chosen stops at this toast.
        assertEquals("请选择维修员", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.tv_post_checkman).performClick();
        idle();
        MaterialDialog choose = waitForDialog(null);
        // Both repairmen are chosen; the label then lists each of them with his count of
        // unfinished orders.
        choose.setSelectedIndices(new Integer[]{0, 1});
        choose.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals("王师傅(未完1单),刘师傅(未完1单)", ((TextView) order.findViewById(R.id.tv_post_checkman)).getText().toString());
        order.findViewById(R.id.bt_paper_post_submit).performClick();
        waitForToast("派单成功");
        // A dispatched order leaves the list, and the other three keep their order.
        waitUntil("list without it", () -> contents(rows).equals(titles("门铃不响", "楼上渗水", "厨房水管漏水")));

        // Index 5 of the repairOrders table is the order just dispatched: its state turns to 已派工,
        // eid holds both repairmen's ids comma-separated in pick order, and jname holds the
        // dispatching manager's name.
        Map<String, Object> record = server.table("repairOrders").get(5);
        assertEquals("已派工", record.get("pstate"));
        assertEquals("3,1601", record.get("eid"));
        assertEquals("李经理", record.get("jname"));
    }

    /** Pulling up the orders to dispatch adds the next page, each order once. */
    @Test
    public void managerPagesThroughOrdersToDispatch() throws Exception {
        // titles() with no arguments must give a list that can grow, since orders are added to it
        // below.
        List<String> expected = titles();
        for (int i = 1; i <= 7; i++) {
            // Seven more orders waiting for dispatch (ids 101 to 107) are added; each title is put
            // at the front, so the expected list runs from 待派单7 down to 待派单1.
            server.table("repairOrders").add(record("id", 100L + i, "pno", "dd" + i, "pstate", "已申请", "prange", "业主",
                    "prid", "1", "corpid", "1", "proomid", "2", "pcontent", "待派单" + i, "pdate", "2026-12-06", "space1", "09:00:00"));
            expected.add(0, "待派单" + i);
        }
        // The four orders already in the table come after the seven new ones, eleven in all.
        expected.addAll(titles("门铃不响", "楼上渗水", "大堂门禁失灵", "厨房水管漏水"));
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 31);
        final AdmintRepairPagerPostActivity list = next(home, AdmintRepairPagerPostActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recycler_pager_post);
        // The first page shows at least ten rows; pulling up must add the rest with no order
        // repeated, so the full list equals the expected eleven.
        waitUntil("first page", () -> contents(rows).size() >= 10);
        pullUp((BGARefreshLayout) list.findViewById(R.id.pager_post_bga_refresg_layout));
        assertEquals(expected, contents(rows));
    }

    /** Praise, suggestions and complaints of the estate, searched and opened. */
    @Test
    public void managerSearchesPraiseSuggestionsAndComplaints() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        // Functions 17, 18 and 19 open the praise, suggestion and complaint searches, all on
        // AdminSouSuoActivity.
        openFunction(home, 17);
        final AdminSouSuoActivity praise = next(home, AdminSouSuoActivity.class);
        final ListView praiseList = praise.findViewById(R.id.finish_partor_listview);
        waitUntil("praise", () -> praiseList.getAdapter() != null && praiseList.getAdapter().getCount() == 2);
        // The praise search hides the rg_sousuo radio group.
        assertEquals(View.GONE, praise.findViewById(R.id.rg_sousuo).getVisibility());
        ((EditText) praise.findViewById(R.id.et_sousuo_content)).setText("王师傅");
        praise.findViewById(R.id.bt_sousuo).performClick();
        waitUntil("praise found", () -> praiseList.getAdapter().getCount() == 1);
        // The row is made with the adapter's getView instead of taken from the list's children, so
        // the click works even before the list lays out.
        praiseList.performItemClick(praiseList.getAdapter().getView(0, null, praiseList), 0, 0);
        SouSuoMessageActivity one = next(praise, SouSuoMessageActivity.class);
        assertEquals("王师傅修水管又快又好", ((TextView) one.findViewById(R.id.tv_suosou_messgae_content)).getText().toString());

        openFunction(home, 18);
        final AdminSouSuoActivity suggestions = next(home, AdminSouSuoActivity.class);
        final ListView suggestionList = suggestions.findViewById(R.id.finish_partor_listview);
        // The manager sees suggestions from every owner, three in all.
        waitUntil("suggestions of every owner", () -> suggestionList.getAdapter() != null && suggestionList.getAdapter().getCount() == 3);

        openFunction(home, 19);
        final AdminSouSuoActivity complaints = next(home, AdminSouSuoActivity.class);
        final ListView complaintList = complaints.findViewById(R.id.finish_partor_listview);
        waitUntil("complaints", () -> complaintList.getAdapter() != null && complaintList.getAdapter().getCount() == 3);
        EditText search = complaints.findViewById(R.id.et_sousuo_content);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.getImeOptions());
        search.setText("停车");
        // The field is made the screen's current focus before the editor action, as a keyboard
        // search would leave it.
        shadowOf(complaints).setCurrentFocus(search);
        // The search starts from the keyboard's search action and not from the button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("complaint found", () -> complaintList.getAdapter().getCount() == 1);
        complaintList.performItemClick(complaintList.getAdapter().getView(0, null, complaintList), 0, 0);
        SouSuoMessageActivity complaint = next(complaints, SouSuoMessageActivity.class);
        assertEquals("车库门口乱停车", ((TextView) complaint.findViewById(R.id.tv_suosou_messgae_content)).getText().toString());
    }

    private AdminBaoXiuActivity openRepairMenu() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 23);
        final AdminBaoXiuActivity menu = next(home, AdminBaoXiuActivity.class);
        // Forms are opened only once the menu shows a phone number and its isShow field is true.
        waitUntil("repair phone and the pickers' switch", () -> ((TextView) menu.findViewById(R.id.tv_baoxiu)).length() > 0
                && Boolean.TRUE.equals(field(menu, "isShow")));
        return menu;
    }

    @SuppressWarnings("unchecked")
    private static List<String> contents(RecyclerView rows) {
        List<String> list = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Every position is bound into its own view holder of type 0, so the text comes from
            // the adapter's data and not from what is on screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(row, i);
            list.add(text(row.itemView, R.id.tv_post_paper_content));
        }
        return list;
    }
}
