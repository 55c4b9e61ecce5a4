/*
 * Drives the manager's estate screens under Robolectric against the stub server, each test
 * starting at login as guanli and going screen by screen through repair statistics, a room's
 * dossier, meter reading and the floor occupancy map. Lists are checked by row count and by the
 * text of single rows, and waits end on a visible value that shows a load has finished. Some tests
 * replace a server route first, keeping the old handler to pass other requests on to, so that only
 * one answer is made broken or empty. The meter helpers record the room search and meter list
 * screens in fields, so a later call overwrites them, and a test that needs the earlier screens
 * keeps its own reference. Several tests recreate an activity to check that its tabs and lists
 * load again.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.pullUp;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.row;
import static com.mk.hanyu.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mk.hanyu.ui.fuctionModel.admin.energy.EnergyActivity;
import com.mk.hanyu.ui.fuctionModel.admin.energy.EnergyMeterActivity;
import com.mk.hanyu.ui.fuctionModel.admin.energy.EnergyMeterMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.energy.EnergySearchRoomActivity;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateInquiryActivity;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.FloorPlainsMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.FloorPlansActivity;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.FloorPlansSearch;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.ContractItemMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.ContractsPayMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateRoomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXHoursTypeStatisActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStaticUnitMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStatisticsActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeStatisActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.PagerSlidingTabStrip;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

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
 * The manager's estate jobs: repair statistics, a room's dossier, meter reading and the
 * occupancy map, each from the login screen as the seed manager guanli.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EstateJobsTest extends AppRun {

    /** Projects this month and over a chosen range, a project's buildings, one building by status and by repairman, their orders and one order's four tabs. */
    @Test
    public void repairStatisticsDrillDownToOneOrder() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 20);
        WXStatisticsActivity areas = next(home, WXStatisticsActivity.class);
        ListView projects = areas.findViewById(R.id.bt_wx_statistics_listView);
        // Three project rows are expected; the project checked is row 1.
        waitUntil("projects", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 3);
        assertEquals("和苑小区", text(row(projects, 1), R.id.tv_wx_statis_item_unit));
        // TimeUtils.getFirstDate() starts with yyyy-MM, so its first seven characters name the
        // current month, which repairsIn matches against pdate.
        String month = TimeUtils.getFirstDate().substring(0, 7);
        // The month's count comes from the seed table rather than a fixed number, so the check
        // holds in whatever month the test runs.
        assertEquals(String.valueOf(repairsIn("1", month)), text(row(projects, 1), R.id.tv_wx_statis_item_count));

        areas.findViewById(R.id.date_sort).performClick();
        chooseRange("2026-11-01", "2026-12-31");
        // With the chosen range in place of the month, project row 1 shows 6 and row 2 shows 1.
        waitUntil("the range's counts", () -> "6".equals(text(row(projects, 1), R.id.tv_wx_statis_item_count)));
        assertEquals("1", text(row(projects, 2), R.id.tv_wx_statis_item_count));

        // Tapping project row 1 opens its buildings; the range is set again on that screen before
        // its counts are read.
        projects.performItemClick(null, 1, 1);
        WXHoursTypeStatisActivity buildings = next(areas, WXHoursTypeStatisActivity.class);
        ListView buildingList = buildings.findViewById(R.id.bt_wx_statistics_type_listView);
        waitUntil("buildings", () -> buildingList.getAdapter() != null && buildingList.getAdapter().getCount() == 4);
        buildings.findViewById(R.id.bt_wx_statistics_type_dialog).performClick();
        chooseRange("2026-11-01", "2026-12-31");
        // Row 2 is 1号楼, with 2 in the complete column and 2 in the uncomplete column, while row 1
        // carries the text 未完成 in that column.
        waitUntil("1号楼's orders", () -> "2".equals(text(row(buildingList, 2), R.id.tv_item_complete)));
        assertEquals("1号楼", text(row(buildingList, 2), R.id.tv_item_hour_name));
        assertEquals("2", text(row(buildingList, 2), R.id.tv_item_uncomplete));
        assertEquals("未完成", text(row(buildingList, 1), R.id.tv_item_uncomplete));

        buildingList.performItemClick(null, 2, 2);
        WXTypeStatisActivity kinds = next(buildings, WXTypeStatisActivity.class);
        ListView kindList = kinds.findViewById(R.id.bt_wx_statistics_type_listView);
        // The screen first lists six state rows; row 5's count reads 4.0, a decimal, unlike the
        // project counts.
        waitUntil("states", () -> kindList.getAdapter() != null && kindList.getAdapter().getCount() == 6);
        assertEquals("已回访", text(row(kindList, 1), R.id.tv_wx_statis_item_unit));
        assertEquals("4.0", text(row(kindList, 5), R.id.tv_wx_statis_item_count));
        idle();
        kinds.findViewById(R.id.bt_wx_statistics_type_dialog).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        waitUntil("repairmen", () -> "王师傅".equals(text(row(kindList, 1), R.id.tv_wx_statis_item_unit)));
        assertEquals("2", text(row(kindList, 1), R.id.tv_wx_statis_item_count));
        assertEquals("3.5", text(row(kindList, 1), R.id.tv_wx_statis_item_time));
        assertEquals("未派工", text(row(kindList, 3), R.id.tv_wx_statis_item_unit));

        kindList.performItemClick(null, 1, 1);
        WXTypeMsgActivity orders = next(kinds, WXTypeMsgActivity.class);
        RecyclerView orderList = orders.findViewById(R.id.recycler_wxtype_msg);
        // Two order rows are laid out; child 1 is BX202611200001, so child 0 is the order opened
        // next.
        waitUntil("王师傅's orders", () -> orderList.getChildCount() == 2);
        assertEquals("BX202611200001", text(orderList.getChildAt(1), R.id.tv_wx_type_no));
        orderList.getChildAt(0).performClick();
        ActivityController<WXStaticUnitMsgActivity> orderScreen = screen(orders, WXStaticUnitMsgActivity.class);
        WXStaticUnitMsgActivity order = orderScreen.get();
        ViewPager tabs = order.findViewById(R.id.viewPager_wx_static_unit_msg);
        // Four attached child pages means every tab's views exist at once, which lets the fields
        // of all four tabs be read from the decor view without paging.
        waitUntil("the order's tabs", () -> tabs.getAdapter() != null && tabs.getChildCount() == 4);
        // The tab strip's first child holds one title view per tab; title 3 is the visit tab.
        LinearLayout titles = (LinearLayout) ((PagerSlidingTabStrip) order.findViewById(R.id.pagertitle_wx_static_unit_msg)).getChildAt(0);
        assertEquals("回访信息", ((TextView) titles.getChildAt(3)).getText().toString());
        assertEquals("BX202611050001", text(order.getWindow().getDecorView(), R.id.tv_wx_static_one_no));
        assertEquals("王师傅", text(order.getWindow().getDecorView(), R.id.tv_wx_static_two_jd_man));
        assertEquals("55", text(order.getWindow().getDecorView(), R.id.tv_wx_static_three_spend_cl));
        assertEquals("非常满意", text(order.getWindow().getDecorView(), R.id.tv_wx_static_four_myd));

        // recreated (as on rotation), the four tabs show the order again
        WXStaticUnitMsgActivity again = orderScreen.recreate().get();
        ViewPager tabsAgain = again.findViewById(R.id.viewPager_wx_static_unit_msg);
        waitUntil("the order's tabs again", () -> tabsAgain.getAdapter() != null && tabsAgain.getChildCount() == 4);
        // After recreation the fields are looked up on the new instance, since the old views
        // belong to the destroyed one.
        assertEquals("BX202611050001", text(again, R.id.tv_wx_static_one_no));
        assertEquals("王师傅", text(again, R.id.tv_wx_static_two_jd_man));
        assertEquals("55", text(again, R.id.tv_wx_static_three_spend_cl));
        assertEquals("非常满意", text(again, R.id.tv_wx_static_four_myd));
    }

    /** Project, building and room of the inquiry, then the room's ten tabs; a vacant room has no client. */
    @Test
    public void roomDossierFromProjectBuildingAndRoom() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 15);
        EStateInquiryActivity inquiry = next(home, EStateInquiryActivity.class);
        ListView projects = inquiry.findViewById(R.id.listview_estate_inquiry);
        // Two projects are expected; row 1 is checked, and then row 0 is opened.
        waitUntil("projects", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 2);
        assertEquals("西园小区", text(row(projects, 1), R.id.tv_estate_project_name));
        projects.performItemClick(null, 0, 0);
        // Buildings and units appear on the same inquiry screen once loaded, so each wait first
        // checks that the view exists at all.
        waitUntil("buildings", () -> inquiry.findViewById(R.id.listview_estate_two) != null
                && ((ListView) inquiry.findViewById(R.id.listview_estate_two)).getAdapter() != null);
        ListView buildings = inquiry.findViewById(R.id.listview_estate_two);
        assertEquals("2号楼", text(row(buildings, 1), R.id.tv_estate_build_name));
        buildings.performItemClick(null, 0, 0);
        waitUntil("units", () -> inquiry.findViewById(R.id.recyclerView_esi_room) != null
                && ((RecyclerView) inquiry.findViewById(R.id.recyclerView_esi_room)).getChildCount() == 2);
        RecyclerView units = inquiry.findViewById(R.id.recyclerView_esi_room);
        assertEquals("2单元", text(units.getChildAt(1), R.id.tv_esi_room1));
        // Each unit row nests a second list, and each of that list's rows nests a list of room
        // text views; room 101 is the first of these under unit 1.
        RecyclerView unitOne = units.getChildAt(0).findViewById(R.id.recyclerView_esi_room1);
        assertEquals(2, unitOne.getChildCount());
        TextView room101 = (TextView) ((RecyclerView) unitOne.getChildAt(0).findViewById(R.id.recyclerView_esi_room2)).getChildAt(0);
        assertEquals("101", room101.getText().toString());
        // Room 101's background is the indigo colour resource; its dossier below reads 已入住.
        assertEquals(inquiry.getResources().getColor(R.color.indigo), ((ColorDrawable) room101.getBackground()).getColor());

        drain();
        room101.performClick();
        EStateRoomMsgActivity dossier = next(inquiry, EStateRoomMsgActivity.class);
        // The room tab's state text is the signal that the dossier has loaded.
        waitUntil("the room tab", () -> "已入住".equals(text(dossier.getWindow().getDecorView(), R.id.tv_es_room_state)));
        assertEquals("1号楼", text(dossier.getWindow().getDecorView(), R.id.tv_es_room_build));
        LinearLayout titles = (LinearLayout) ((PagerSlidingTabStrip) dossier.findViewById(R.id.tabs_estate_room_msg)).getChildAt(0);
        // Ten tab titles are shown, the last being 电话接听信息.
        assertEquals(10, titles.getChildCount());
        assertEquals("电话接听信息", ((TextView) titles.getChildAt(9)).getText().toString());
        ViewPager tabs = dossier.findViewById(R.id.viewpager_estate_room_msg);
        View page = dossier.getWindow().getDecorView();
        // Tabs 1, 2 and 4 are read from the decor view once selected; the list tabs are reached
        // through listOf, because they share one list id.
        tabs.setCurrentItem(1);
        waitUntil("the client", () -> "张业主".equals(text(page, R.id.es_customer_name)));
        assertEquals("已婚", text(page, R.id.es_customer_marray));
        tabs.setCurrentItem(2);
        waitUntil("the household", () -> "配偶".equals(text(page, R.id.tv_family_relation)));
        tabs.setCurrentItem(4);
        waitUntil("the parking", () -> "浙A12345".equals(text(page, R.id.tv_es_car_numbers)));
        tabs.setCurrentItem(3);
        ListView repairs = listOf(dossier, 3);
        waitUntil("the repairs", () -> repairs.getAdapter() != null && repairs.getAdapter().getCount() == 2);
        repairs.performItemClick(null, 0, 0);
        // Tapping a repair opens a dialog whose handler field shows the seed repairman.
        assertEquals("王师傅", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_es_repair_click_wxy));
        // Tabs 5 to 9 each load a list: tab 5 has four rows and each of the others has two.
        for (int tab = 5; tab < 10; tab++) {
            tabs.setCurrentItem(tab);
            final ListView list = listOf(dossier, tab);
            final int rows = tab == 5 ? 4 : 2;
            waitUntil("tab " + tab, () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        }
        // One row is checked on each list tab: an unpaid fee, an unfiled complaint, a decoration
        // awaiting approval, a suggestion and a call.
        assertEquals("欠费", text(row(listOf(dossier, 5), 3), R.id.tv_es_pay_state));
        assertEquals("未归档", text(row(listOf(dossier, 6), 1), R.id.tv_es_complain_state));
        assertEquals("待审批", text(row(listOf(dossier, 7), 1), R.id.tv_es_decorate_state));
        assertEquals("地下车库照明不足", text(row(listOf(dossier, 8), 1), R.id.tv_es_suggest_content));
        assertEquals("咨询停水时间", text(row(listOf(dossier, 9), 1), R.id.tv_es_call_content));

        // the vacant room 502 has its room record but no client
        dossier.finish();
        // Room 502 is the first room in the first nested row of unit 2, reached through the same
        // nesting as room 101.
        TextView room502 = (TextView) ((RecyclerView) ((RecyclerView) units.getChildAt(1).findViewById(R.id.recyclerView_esi_room1))
                .getChildAt(0).findViewById(R.id.recyclerView_esi_room2)).getChildAt(0);
        drain();
        room502.performClick();
        EStateRoomMsgActivity vacant = next(inquiry, EStateRoomMsgActivity.class);
        waitUntil("the vacant room", () -> "空置".equals(text(vacant.getWindow().getDecorView(), R.id.tv_es_room_state)));
        ((ViewPager) vacant.findViewById(R.id.viewpager_estate_room_msg)).setCurrentItem(1);
        // A vacant room has no client, so its client tab shows the no_data_for_room toast.
        waitForToast(vacant.getString(R.string.no_data_for_room));
    }

    /** The room dossier recreated (as on rotation) loads the room again in its tabs. */
    @Test
    public void roomTabsLoadTheRoomAfterRecreation() throws Exception {
        // The controller is kept so the dossier can be recreated below.
        ActivityController<EStateRoomMsgActivity> room = openRoom101();
        waitUntil("the room tab", () -> "已入住".equals(text(room.get(), R.id.tv_es_room_state)));

        // recreate() builds a new instance, so the rest of the test reads from the returned
        // activity.
        EStateRoomMsgActivity dossier = room.recreate().get();
        waitUntil("the room tab again", () -> "已入住".equals(text(dossier, R.id.tv_es_room_state)));
        ((ViewPager) dossier.findViewById(R.id.viewpager_estate_room_msg)).setCurrentItem(1);
        waitUntil("the client", () -> "张业主".equals(text(dossier, R.id.es_customer_name)));
    }

    /** A page of complaints answered unreadably is asked for again on the next pull-up. */
    @Test
    public void complaintsPageAnsweredUnreadablyIsAskedAgain() throws Exception {
        // Ten complaints for room 1 are added to the seeded ones, so the complaint tab has more
        // than one page to load.
        for (int i = 1; i <= 10; i++) {
            server.table("estateRecords").add(record("kind", "complaint", "roomid", 1, "djbh", "TS20270101" + (100 + i), "sftj", "未归档"));
        }
        // A one-element array lets the lambda remember that it has already failed once.
        boolean[] broken = {false};
        // route(name, null) gives back the handler already registered for the name, so the
        // replacement can pass the other requests on to it.
        StubServer.Route complaints = server.route("AppGetComplaintsList", null);
        server.route("AppGetComplaintsList", p -> {
            // Only the first request with tnumber 2 gets a result that is a plain string instead
            // of a list; every later request reaches the original handler.
            if (!broken[0] && "2".equals(p.str("tnumber"))) {
                broken[0] = true;
                return record("reason", "ok", "result", "unreadable");
            }
            return complaints.handle(p);
        });
        EStateRoomMsgActivity dossier = openRoom101().get();
        ((ViewPager) dossier.findViewById(R.id.viewpager_estate_room_msg)).setCurrentItem(6);
        ListView list = listOf(dossier, 6);
        // The first page shows 10 rows.
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        BGARefreshLayout refresh = (BGARefreshLayout) list.getParent();
        pullUp(refresh);
        // The first pull-up meets the unreadable answer and shows prase_data_error.
        assertEquals(dossier.getString(R.string.prase_data_error), ShadowToast.getTextOfLatestToast());
        pullUp(refresh);
        // The second pull-up asks for that page again and now gets it: the 10 added complaints
        // plus the two this tab shows in the dossier test make 12, so the failed page was not
        // counted as loaded.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("TS20270101109", text(row(list, 10), R.id.tv_es_comlain_no));
    }

    /** Reading history, room and meter, a reading below the last one refused, the amount, the bill saved and offered for payment (an unpaid order on the pay screen), "already read this month", then 取消 after a second meter's bill lands on the refreshed history. */
    @Test
    public void meterReadingSavesTheBillOncePerMonth() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 16);
        EnergyActivity history = next(home, EnergyActivity.class);
        ListView readings = history.findViewById(R.id.recycler_energy);
        // The history lists four seeded readings; row 0 is a water meter already paid.
        waitUntil("the history", () -> readings.getAdapter() != null && readings.getAdapter().getCount() == 4);
        assertEquals("1号楼1单元201 水表", text(row(readings, 0), R.id.tv_energy_address));
        assertEquals("已缴", text(row(readings, 0), R.id.tv_energy_state));

        // Meter position 0 of room 101 has the last reading 1024.
        EnergyMeterMsgActivity meter = openMeterOfRoom101(history, 0, "1024");
        EditText reading = meter.findViewById(R.id.tv_energy_meter_msg_now_meter_num);
        // The reading field takes decimal numbers, and the amount field cannot be focused, so it
        // can only be filled by the calculation.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, reading.getInputType());
        assertEquals(false, meter.findViewById(R.id.tv_energy_meter_msg_money).isFocusable());
        reading.setText("1000");
        meter.findViewById(R.id.bt_energy_meter_msg_submit).performClick();
        // 1000 is below the last reading of 1024 and is refused.
        assertEquals("请输入正确的抄表数据", ShadowToast.getTextOfLatestToast());

        reading.setText("1036");
        meter.findViewById(R.id.tv_energy_meter_count_money).performClick();
        waitUntil("the amount", () -> "36.0".equals(text(meter.getWindow().getDecorView(), R.id.tv_energy_meter_msg_money)));
        // 1036 less 1024 is 12, shown as 12.0 in the now-cost field; the amount 36.0 works out to
        // 3.0 per unit.
        assertEquals("12.0", text(meter.getWindow().getDecorView(), R.id.tv_energy_meter_msg_now_cost));
        Map<String, Object> bill = saveAndOfferPay(meter);
        // The history held four readings, so the one saved here is at index 4 of energyReadings;
        // btable holds the reading as 1036.0 and receivables holds the amount with two decimals.
        Map<String, Object> saved = server.table("energyReadings").get(4);
        assertEquals("1036.0", saved.get("btable"));
        assertEquals("36.00", saved.get("receivables"));
        assertEquals("水费", bill.get("inname"));
        // The reading links to the fee item through feesinfoId, which holds the item's id as a
        // string.
        assertEquals(String.valueOf(bill.get("id")), saved.get("feesinfoId"));

        drain();
        // Confirming the pay offer adds an unpaid fee order with status a, marks the fee item a,
        // and opens the pay screen with the order's number.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PayMsgComActivity pay = next(meter, PayMsgComActivity.class);
        Map<String, Object> order = last("feeOrders");
        assertEquals(String.valueOf(bill.get("id")), order.get("feesinfoId"));
        assertEquals("a", order.get("orderstatus"));
        assertEquals("a", bill.get("fmark"));
        assertEquals(order.get("orderNO"), text(pay.getWindow().getDecorView(), R.id.tv_pay_msg_com_num));
        assertEquals("水费", text(pay.getWindow().getDecorView(), R.id.tv_pay_msg_com_name));
        pay.finish();

        Thread.sleep(1100);
        // Submitting the same meter again is refused with 数据已经提交过, and the table stays at five
        // rows: four seeded and one saved.
        meter.findViewById(R.id.bt_energy_meter_msg_submit).performClick();
        waitUntil("already read", () -> "数据已经提交过".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals(5, server.table("energyReadings").size());

        // openMeterOfRoom101 overwrites roomSearch, so the first search screen is kept here to
        // check later that it was finished too.
        Activity firstSearch = roomSearch;
        // Meter position 1 is the electricity meter, with last reading 3350; 3400 less 3350 is 50
        // units, and the amount 30.0 is 0.6 per unit.
        EnergyMeterMsgActivity power = openMeterOfRoom101(history, 1, "3350");
        ((EditText) power.findViewById(R.id.tv_energy_meter_msg_now_meter_num)).setText("3400");
        power.findViewById(R.id.tv_energy_meter_count_money).performClick();
        waitUntil("the amount", () -> "30.0".equals(text(power.getWindow().getDecorView(), R.id.tv_energy_meter_msg_money)));
        saveAndOfferPay(power);
        // Declining the pay offer finishes every screen opened for both readings, up to but not
        // including the history.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(true, power.isFinishing() && meterList.isFinishing() && roomSearch.isFinishing()
                && meter.isFinishing() && firstSearch.isFinishing());
        assertEquals(false, history.isFinishing());
        // The history reloads with six rows, the four seeded and the two saved here; row 1 is the
        // unpaid electricity bill.
        waitUntil("the history with both bills", () -> readings.getAdapter().getCount() == 6);
        assertEquals("1号楼1单元101 电表", text(row(readings, 1), R.id.tv_energy_address));
        assertEquals("欠费", text(row(readings, 1), R.id.tv_energy_state));
    }

    /** A floor's occupancy counts and coloured rooms, the warning days (empty first), a room's contracts, their bills and one bill's detail, its vacancy over a chosen range (an end before the start refused). */
    @Test
    public void occupancyMapOfAFloorAndARoomsContractsAndVacancy() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 12);
        FloorPlansSearch search = next(home, FloorPlansSearch.class);
        search.findViewById(R.id.btn_floor_search_next).performClick();
        // Tapping next before a property is chosen is refused with 请选择房产.
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
        Spinner floors = search.findViewById(R.id.Spinner4);
        // The cascade settles on floor 1 by itself; the test only waits for it.
        waitUntil("floor 1 of 1号楼 1单元", () -> floors.getAdapter() != null && "1".equals(floors.getSelectedItem()));
        Thread.sleep(1100);
        search.findViewById(R.id.btn_floor_search_next).performClick();
        FloorPlansActivity map = next(search, FloorPlansActivity.class);
        View screen = map.getWindow().getDecorView();
        RecyclerView rooms = map.findViewById(R.id.recyclerView_floor_plans);
        waitUntil("the floor's rooms", () -> rooms.getChildCount() == 1);
        assertEquals("1", text(screen, R.id.tv_floor_all_num));
        assertEquals("1", text(screen, R.id.tv_floor_plans3));
        // One room in all and one counted in tv_floor_plans3 give 100.0%, that is 1 of 1.
        assertEquals("100.0%", text(screen, R.id.tv_floor_ratio));
        assertEquals(map.getResources().getColor(R.color.blue), ((ColorDrawable) rooms.getChildAt(0).getBackground()).getColor());

        // An empty warning count leaves the warned count at 0; with 36500 days the room is counted
        // and turns deeppink.
        warnDays(map, "");
        assertEquals("0", text(screen, R.id.tv_floor_plans7));
        warnDays(map, "36500");
        waitUntil("the warning", () -> "1".equals(text(screen, R.id.tv_floor_plans7)));
        assertEquals(map.getResources().getColor(R.color.deeppink), ((ColorDrawable) rooms.getChildAt(0).getBackground()).getColor());

        drain();
        rooms.getChildAt(0).performClick();
        FloorPlainsMsgActivity room = next(map, FloorPlainsMsgActivity.class);
        ListView contracts = room.findViewById(R.id.finish_partor_listview);
        // The room has two contracts; contract 0 opens its bills, and bill row 1 opens that bill's
        // detail.
        waitUntil("the contracts", () -> contracts.getAdapter() != null && contracts.getAdapter().getCount() == 2);
        assertEquals("HT2026010001", text(row(contracts, 1), R.id.tv_contracts_item_num));
        contracts.performItemClick(null, 0, 0);
        ContractsPayMsgActivity bills = next(room, ContractsPayMsgActivity.class);
        ListView billList = bills.findViewById(R.id.finish_partor_listview);
        waitUntil("the contract's bills", () -> billList.getAdapter() != null && billList.getAdapter().getCount() == 2);
        assertEquals("2025-10-31", text(row(billList, 1), R.id.tv_contract_item_etime));
        billList.performItemClick(null, 1, 1);
        ContractItemMsgActivity bill = next(bills, ContractItemMsgActivity.class);
        assertEquals("2025-10-02", text(bill.getWindow().getDecorView(), R.id.tv_contract_pay_time));
        assertEquals("元/月", text(bill.getWindow().getDecorView(), R.id.tv_contract_units));

        room.findViewById(R.id.tv_floor_plains_msg_empty).performClick();
        RecyclerView periods = room.findViewById(R.id.listView_empty);
        // Before any range is chosen, the vacancy list shows four periods since letting began.
        waitUntil("the vacancy since letting began", () -> periods.getAdapter() != null && periods.getAdapter().getItemCount() == 4);
        room.findViewById(R.id.tv_empty_msg_start_data).performClick();
        pickDate(2025, 1, 1);
        room.findViewById(R.id.tv_empty_msg_end_data).performClick();
        pickDate(2024, 12, 31);
        // An end date before the start date is refused with start_bigger_end_time, and the start
        // date keeps the value it was given.
        assertEquals(room.getString(R.string.start_bigger_end_time), ShadowToast.getTextOfLatestToast());
        room.findViewById(R.id.tv_empty_msg_end_data).performClick();
        pickDate(2025, 12, 31);
        assertEquals("2025-01-01", text(room.getWindow().getDecorView(), R.id.tv_empty_msg_start_data));
        room.findViewById(R.id.tv_empty_msg_search).performClick();
        // The chosen year gives 16.7% and two periods, with row 1 counting 61 days marked 未租; 61
        // of the year's 365 days is 16.7%.
        waitUntil("the chosen year", () -> "16.7%".equals(text(room.getWindow().getDecorView(), R.id.empty_msg_lv)));
        waitUntil("two periods", () -> periods.getAdapter().getItemCount() == 2 && periods.getChildCount() == 2);
        assertEquals("61", text(periods.getChildAt(1), R.id.empty_item_allday));
        assertEquals("未租", text(periods.getChildAt(1), R.id.empty_item_status));
    }

    /** A room whose contracts answer carries no list shows an empty contract list. */
    @Test
    public void roomContractsAnswerWithoutAListShowsNoRows() throws Exception {
        StubServer.Route contractsRoute = server.route("AppRoomRentConList", null);
        // Requests of type xght get a result that is an empty object instead of a list; all other
        // types pass to the saved handler.
        server.route("AppRoomRentConList", p -> "xght".equals(p.str("type"))
                ? record("reason", "ok", "result", record()) : contractsRoute.handle(p));
        FloorPlansActivity map = tapTheRoomOfFloor1();
        FloorPlainsMsgActivity room = next(map, FloorPlainsMsgActivity.class);
        ListView contracts = room.findViewById(R.id.finish_partor_listview);
        waitUntil("the empty contract list", () -> contracts.getAdapter() != null);
        // The answer without a list still gives the list an adapter, with zero rows.
        assertEquals(0, contracts.getAdapter().getCount());
    }

    /** A room's contracts after a short last page: pull to refresh, then pull-up loads that page again; recreated (as on rotation), the room's contracts and vacancy load again. */
    @Test
    public void roomContractsLoadMoreAfterRefreshAndRecreation() throws Exception {
        // Ten more contracts for room 1 join the two it already shows, making 12: a full first
        // page of 10 and a short second page of 2.
        for (int i = 10; i < 20; i++) {
            server.table("rentContracts").add(record("cid", 100 + i, "roomid", 1, "cnum", "HT20100100" + i, "cname", "张业主",
                    "cbdate", "2010-01-" + i, "cedate", "2010-01-" + i, "cmoney", "100", "csdprice", "1", "csmprice", "1"));
        }
        FloorPlansActivity map = tapTheRoomOfFloor1();
        ActivityController<FloorPlainsMsgActivity> roomScreen = screen(map, FloorPlainsMsgActivity.class);
        FloorPlainsMsgActivity room = roomScreen.get();
        ListView contracts = room.findViewById(R.id.finish_partor_listview);
        waitUntil("the first page", () -> contracts.getAdapter() != null && contracts.getAdapter().getCount() == 10);
        BGARefreshLayout refresh = (BGARefreshLayout) contracts.getParent();
        pullUp(refresh);
        // The pull-up after a full first page brings in the short last page, giving 12.
        assertEquals(12, contracts.getAdapter().getCount());
        // beginRefreshing reloads the first page; the pull-up that follows must bring 12 again, so
        // the refresh has reset the page that pull-up asks for.
        refresh.beginRefreshing();
        waitUntil("the first page again", () -> contracts.getAdapter().getCount() == 10);
        pullUp(refresh);
        assertEquals(12, contracts.getAdapter().getCount());

        // The recreated room screen must load its contracts and its vacancy again on the new
        // instance.
        FloorPlainsMsgActivity again = roomScreen.recreate().get();
        ListView contractsAgain = again.findViewById(R.id.finish_partor_listview);
        waitUntil("the contracts again", () -> contractsAgain.getAdapter() != null && contractsAgain.getAdapter().getCount() == 10);
        again.findViewById(R.id.tv_floor_plains_msg_empty).performClick();
        RecyclerView periods = again.findViewById(R.id.listView_empty);
        waitUntil("the vacancy again", () -> periods.getAdapter() != null && periods.getAdapter().getItemCount() > 0);
    }

    // ------------------------------------------------------------------ helpers

    /** As the manager, searches floor 1 of 1号楼 1单元 and taps its one room on the map, which is returned. */
    private FloorPlansActivity tapTheRoomOfFloor1() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 12);
        FloorPlansSearch search = next(home, FloorPlansSearch.class);
        Spinner floors = search.findViewById(R.id.Spinner4);
        // The floor spinner settling on 1 shows that the cascade has finished loading.
        waitUntil("floor 1 of 1号楼 1单元", () -> floors.getAdapter() != null && "1".equals(floors.getSelectedItem()));
        // Lets just over a second of real time pass before next is tapped.
        Thread.sleep(1100);
        search.findViewById(R.id.btn_floor_search_next).performClick();
        FloorPlansActivity map = next(search, FloorPlansActivity.class);
        RecyclerView rooms = map.findViewById(R.id.recyclerView_floor_plans);
        waitUntil("the floor's rooms", () -> rooms.getChildCount() == 1);
        // The map's one room is tapped, and the room screen it opens is left for the caller to
        // pick up.
        drain();
        rooms.getChildAt(0).performClick();
        return map;
    }

    /** Enters the warning days in the dialog of 预警 and confirms. */
    private static void warnDays(FloorPlansActivity map, String days) {
        // idle runs before the 预警 tap so that the dialog opened is the latest, and again after the
        // confirm so that its result reaches the map.
        idle();
        map.findViewById(R.id.tv_floor_plans_warn).performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The days go into the first EditText found by walking the dialog's views.
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
        field.setText(days);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Turns the date wheels of the open wheel dialog to a date, as a finger does, and confirms. */
    private static void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content root has a button row as child 0 and the three wheels as child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        // The year wheel gets labels from 50 years before the current year to 50 years after, so a
        // year sits at index year minus firstYear; months and days are labelled from 1, so month
        // 12 sits at index 11 and day 31 at index 30.
        int firstYear = Calendar.getInstance().get(Calendar.YEAR) - 50;
        ((LWheelView) wheels.getChildAt(0)).setItems(labels(firstYear, firstYear + 100, "年"), year - firstYear);
        ((LWheelView) wheels.getChildAt(1)).setItems(labels(1, 12, "月"), month - 1);
        ((LWheelView) wheels.getChildAt(2)).setItems(labels(1, 31, "日"), day - 1);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        idle();
    }

    /**
     * Builds one label per value from from to to, both inclusive, with the unit appended; 1 to 12
     * with 月 gives twelve labels.
     */
    private static List<String> labels(int from, int to, String unit) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add(i + unit);
        }
        return labels;
    }

    /** The first view of a class under root. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Views are visited in the order Screens.all yields them; null comes back when none is of
        // the type.
        for (View view : Screens.all(root)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** The room search and meter list that openMeterOfRoom101 went through last. */
    private Activity roomSearch;
    private Activity meterList;

    /** From the reading history: 抄表, the room cascade down to 101 (next refused until a room is chosen), its meter at a position. */
    private EnergyMeterMsgActivity openMeterOfRoom101(EnergyActivity history, int position, String lastReading) throws Exception {
        drain();
        history.findViewById(R.id.tv_goto_sreach_room).performClick();
        EnergySearchRoomActivity search = next(history, EnergySearchRoomActivity.class);
        roomSearch = search;
        search.findViewById(R.id.btn_admin_energy_next).performClick();
        assertEquals("请选择房间", ShadowToast.getTextOfLatestToast());
        Spinner rooms = search.findViewById(R.id.spinner_admin_energy_6);
        // The room cascade settles on room 101 of 1号楼 by itself; the test only waits for it.
        waitUntil("room 101", () -> rooms.getAdapter() != null && "101".equals(rooms.getSelectedItem()));
        assertEquals("1号楼", ((Spinner) search.findViewById(R.id.spinner_admin_energy_3)).getSelectedItem());
        idle();
        search.findViewById(R.id.btn_admin_energy_next).performClick();
        EnergyMeterActivity meters = next(search, EnergyMeterActivity.class);
        meterList = meters;
        ListView list = meters.findViewById(R.id.listview_energy_meter);
        // Room 101 has two meters, and row 1 is the 电费 meter.
        waitUntil("the room's meters", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("电费", text(row(list, 1), R.id.tv_chargeItem));
        list.performItemClick(null, position, position);
        EnergyMeterMsgActivity meter = next(meters, EnergyMeterMsgActivity.class);
        // The wait on the caller's last reading also shows that the meter's data has loaded.
        waitUntil("the last reading", () -> lastReading.equals(text(meter.getWindow().getDecorView(), R.id.tv_energy_meter_msg_last_meter_num)));
        assertEquals("1号楼1单元101", text(meter.getWindow().getDecorView(), R.id.tv_energy_meter_msg_room));
        return meter;
    }

    /** Saves the computed bill (confirming the question) and waits for the pay offer; answers the unpaid fee item saved. */
    private Map<String, Object> saveAndOfferPay(EnergyMeterMsgActivity meter) throws Exception {
        // After just over a second, submits, confirms 确定保存吗？ and waits for 保存成功，要支付吗?; the fee
        // item returned is the last row of feeItems, the one this save added.
        Thread.sleep(1100);
        meter.findViewById(R.id.bt_energy_meter_msg_submit).performClick();
        waitUntil("the save question", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "确定保存吗？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the pay offer", () -> "保存成功，要支付吗?".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        return last("feeItems");
    }

    /** As guanli, the estate inquiry's first project, its first building and room 101: the room's dossier. */
    private ActivityController<EStateRoomMsgActivity> openRoom101() throws Exception {
        // Returns the controller rather than the activity, so callers can recreate the dossier.
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 15);
        EStateInquiryActivity inquiry = next(home, EStateInquiryActivity.class);
        ListView projects = inquiry.findViewById(R.id.listview_estate_inquiry);
        waitUntil("projects", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 2);
        projects.performItemClick(null, 0, 0);
        waitUntil("buildings", () -> inquiry.findViewById(R.id.listview_estate_two) != null
                && ((ListView) inquiry.findViewById(R.id.listview_estate_two)).getAdapter() != null);
        ((ListView) inquiry.findViewById(R.id.listview_estate_two)).performItemClick(null, 0, 0);
        waitUntil("units", () -> inquiry.findViewById(R.id.recyclerView_esi_room) != null
                && ((RecyclerView) inquiry.findViewById(R.id.recyclerView_esi_room)).getChildCount() == 2);
        // Room 101 is the first room view in the first nested row of unit 1, as in the dossier
        // test.
        RecyclerView unitOne = ((RecyclerView) inquiry.findViewById(R.id.recyclerView_esi_room)).getChildAt(0).findViewById(R.id.recyclerView_esi_room1);
        drain();
        ((RecyclerView) unitOne.getChildAt(0).findViewById(R.id.recyclerView_esi_room2)).getChildAt(0).performClick();
        return screen(inquiry, EStateRoomMsgActivity.class);
    }

    /** The list of a tab of the room dossier (each list tab has its own ListView with the same id). */
    private static ListView listOf(EStateRoomMsgActivity dossier, int tab) {
        ViewPager tabs = dossier.findViewById(R.id.viewpager_estate_room_msg);
        // Relies on getItem giving back the fragment that is on screen, since a freshly made
        // fragment would have no view to search.
        Fragment page = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.finish_partor_listview);
    }

    /** Sets the range dialog's two dates, as its pickers do, and confirms. */
    private static void chooseRange(String begin, String end) {
        // Sets the date texts directly instead of using the pickers; idle runs first so the dialog
        // just opened is the latest one.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.wx_statistics_dialog_beginTime)).setText(begin);
        ((TextView) dialog.findViewById(R.id.wx_statistics_dialog_endTime)).setText(end);
        dialog.findViewById(R.id.wx_statistics_dialog_sure).performClick();
    }

    /** Seed repairs of a project reported in a month (yyyy-MM). */
    private int repairsIn(String areaid, String month) {
        int count = 0;
        for (Map<String, Object> record : server.table("repairStatRecords")) {
            // areaid and pdate are compared as strings, so numeric ids and date values in the seed
            // are matched as well.
            if (areaid.equals(String.valueOf(record.get("areaid"))) && String.valueOf(record.get("pdate")).startsWith(month)) {
                count++;
            }
        }
        return count;
    }
}
