package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateInquiryActivity;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateRoomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXHoursTypeStatisActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStaticUnitMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStatisticsActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeStatisActivity;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The manager's estate jobs (issue 21): repair statistics, a room's dossier, meter reading and the
 * occupancy map, each from the login screen as the seed manager guanli.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EstateJobsTest extends AppRun {

    /** M4: projects this month and over a chosen range, a project's buildings, one building by status and by repairman, their orders and one order's four tabs. */
    @Test
    public void repairStatisticsDrillDownToOneOrder() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        tapFunction(home, 20);
        WXStatisticsActivity areas = next(home, WXStatisticsActivity.class);
        ListView projects = areas.findViewById(R.id.bt_wx_statistics_listView);
        waitUntil("projects", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 3);
        assertEquals("和苑小区", text(row(projects, 1), R.id.tv_wx_statis_item_unit));
        String month = TimeUtils.getFirstDate().substring(0, 7);
        assertEquals(String.valueOf(repairsIn("1", month)), text(row(projects, 1), R.id.tv_wx_statis_item_count));

        areas.findViewById(R.id.date_sort).performClick();
        chooseRange("2026-11-01", "2026-12-31");
        waitUntil("the range's counts", () -> "6".equals(text(row(projects, 1), R.id.tv_wx_statis_item_count)));
        assertEquals("1", text(row(projects, 2), R.id.tv_wx_statis_item_count));

        projects.performItemClick(null, 1, 1);
        WXHoursTypeStatisActivity buildings = next(areas, WXHoursTypeStatisActivity.class);
        ListView buildingList = buildings.findViewById(R.id.bt_wx_statistics_type_listView);
        waitUntil("buildings", () -> buildingList.getAdapter() != null && buildingList.getAdapter().getCount() == 4);
        buildings.findViewById(R.id.bt_wx_statistics_type_dialog).performClick();
        chooseRange("2026-11-01", "2026-12-31");
        waitUntil("1号楼's orders", () -> "2".equals(text(row(buildingList, 2), R.id.tv_item_complete)));
        assertEquals("1号楼", text(row(buildingList, 2), R.id.tv_item_hour_name));
        assertEquals("2", text(row(buildingList, 2), R.id.tv_item_uncomplete));
        assertEquals("未完成", text(row(buildingList, 1), R.id.tv_item_uncomplete));

        buildingList.performItemClick(null, 2, 2);
        WXTypeStatisActivity kinds = next(buildings, WXTypeStatisActivity.class);
        ListView kindList = kinds.findViewById(R.id.bt_wx_statistics_type_listView);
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
        waitUntil("王师傅's orders", () -> orderList.getChildCount() == 2);
        assertEquals("BX202611200001", text(orderList.getChildAt(1), R.id.tv_wx_type_no));
        orderList.getChildAt(0).performClick();
        WXStaticUnitMsgActivity order = next(orders, WXStaticUnitMsgActivity.class);
        ViewPager tabs = order.findViewById(R.id.viewPager_wx_static_unit_msg);
        waitUntil("the order's tabs", () -> tabs.getAdapter() != null && tabs.getChildCount() == 4);
        LinearLayout titles = (LinearLayout) ((PagerSlidingTabStrip) order.findViewById(R.id.pagertitle_wx_static_unit_msg)).getChildAt(0);
        assertEquals("回访信息", ((TextView) titles.getChildAt(3)).getText().toString());
        assertEquals("BX202611050001", text(order.getWindow().getDecorView(), R.id.tv_wx_static_one_no));
        assertEquals("王师傅", text(order.getWindow().getDecorView(), R.id.tv_wx_static_two_jd_man));
        assertEquals("55", text(order.getWindow().getDecorView(), R.id.tv_wx_static_three_spend_cl));
        assertEquals("非常满意", text(order.getWindow().getDecorView(), R.id.tv_wx_static_four_myd));
    }

    /** M6: project, building and room of the inquiry, then the room's ten tabs; a vacant room has no client. */
    @Test
    public void roomDossierFromProjectBuildingAndRoom() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        tapFunction(home, 15);
        EStateInquiryActivity inquiry = next(home, EStateInquiryActivity.class);
        ListView projects = inquiry.findViewById(R.id.listview_estate_inquiry);
        waitUntil("projects", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 2);
        assertEquals("西园小区", text(row(projects, 1), R.id.tv_estate_project_name));
        projects.performItemClick(null, 0, 0);
        waitUntil("buildings", () -> inquiry.findViewById(R.id.listview_estate_two) != null
                && ((ListView) inquiry.findViewById(R.id.listview_estate_two)).getAdapter() != null);
        ListView buildings = inquiry.findViewById(R.id.listview_estate_two);
        assertEquals("2号楼", text(row(buildings, 1), R.id.tv_estate_build_name));
        buildings.performItemClick(null, 0, 0);
        waitUntil("units", () -> inquiry.findViewById(R.id.recyclerView_esi_room) != null
                && ((RecyclerView) inquiry.findViewById(R.id.recyclerView_esi_room)).getChildCount() == 2);
        RecyclerView units = inquiry.findViewById(R.id.recyclerView_esi_room);
        assertEquals("2单元", text(units.getChildAt(1), R.id.tv_esi_room1));
        RecyclerView unitOne = units.getChildAt(0).findViewById(R.id.recyclerView_esi_room1);
        assertEquals(2, unitOne.getChildCount());
        TextView room101 = (TextView) ((RecyclerView) unitOne.getChildAt(0).findViewById(R.id.recyclerView_esi_room2)).getChildAt(0);
        assertEquals("101", room101.getText().toString());
        assertEquals(inquiry.getResources().getColor(R.color.indigo), ((ColorDrawable) room101.getBackground()).getColor());

        drain();
        room101.performClick();
        EStateRoomMsgActivity dossier = next(inquiry, EStateRoomMsgActivity.class);
        waitUntil("the room tab", () -> "已入住".equals(text(dossier.getWindow().getDecorView(), R.id.tv_es_room_state)));
        assertEquals("1号楼", text(dossier.getWindow().getDecorView(), R.id.tv_es_room_build));
        LinearLayout titles = (LinearLayout) ((PagerSlidingTabStrip) dossier.findViewById(R.id.tabs_estate_room_msg)).getChildAt(0);
        assertEquals(10, titles.getChildCount());
        assertEquals("电话接听信息", ((TextView) titles.getChildAt(9)).getText().toString());
        ViewPager tabs = dossier.findViewById(R.id.viewpager_estate_room_msg);
        View page = dossier.getWindow().getDecorView();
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
        assertEquals("王师傅", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_es_repair_click_wxy));
        for (int tab = 5; tab < 10; tab++) {
            tabs.setCurrentItem(tab);
            final ListView list = listOf(dossier, tab);
            waitUntil("tab " + tab, () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        }
        assertEquals("欠费", text(row(listOf(dossier, 5), 1), R.id.tv_es_pay_state));
        assertEquals("未归档", text(row(listOf(dossier, 6), 1), R.id.tv_es_complain_state));
        assertEquals("待审批", text(row(listOf(dossier, 7), 1), R.id.tv_es_decorate_state));
        assertEquals("地下车库照明不足", text(row(listOf(dossier, 8), 1), R.id.tv_es_suggest_content));
        assertEquals("咨询停水时间", text(row(listOf(dossier, 9), 1), R.id.tv_es_call_content));

        // the vacant room 502 has its room record but no client
        dossier.finish();
        TextView room502 = (TextView) ((RecyclerView) ((RecyclerView) units.getChildAt(1).findViewById(R.id.recyclerView_esi_room1))
                .getChildAt(0).findViewById(R.id.recyclerView_esi_room2)).getChildAt(0);
        drain();
        room502.performClick();
        EStateRoomMsgActivity vacant = next(inquiry, EStateRoomMsgActivity.class);
        waitUntil("the vacant room", () -> "空置".equals(text(vacant.getWindow().getDecorView(), R.id.tv_es_room_state)));
        ((ViewPager) vacant.findViewById(R.id.viewpager_estate_room_msg)).setCurrentItem(1);
        waitForToast(vacant.getString(R.string.no_data_for_room));
    }

    // ------------------------------------------------------------------ helpers

    /** The list of a tab of the room dossier (each list tab has its own ListView with the same id). */
    private static ListView listOf(EStateRoomMsgActivity dossier, int tab) {
        ViewPager tabs = dossier.findViewById(R.id.viewpager_estate_room_msg);
        Fragment page = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.finish_partor_listview);
    }

    /** Sets the range dialog's two dates, as its pickers do, and confirms. */
    private static void chooseRange(String begin, String end) {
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
            if (areaid.equals(String.valueOf(record.get("areaid"))) && String.valueOf(record.get("pdate")).startsWith(month)) {
                count++;
            }
        }
        return count;
    }

    /** Taps the home grid's cell of a function code, as the user does. */
    private static void tapFunction(HomeActivity home, int code) {
        String title = home.getString(ConstantValue.appTitle[ConstantValue.appType.indexOf(code)]);
        ViewPager pager = home.findViewById(R.id.main_fuction_viewpager);
        drain();
        for (int page = 0; page < pager.getChildCount(); page++) {
            pager.setCurrentItem(page, false);
            idle();
            GridView grid = (GridView) pager.getChildAt(page);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                if (title.equals(text(cell, R.id.tv_main_fuction))) {
                    grid.performItemClick(cell, i, i);
                    return;
                }
            }
        }
        fail("no function " + code + " on the grid");
    }

    /** A list's row (headers included) as its adapter builds it. */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Forgets the screens started so far, so that the next one read is the one a tap starts. */
    private static void drain() {
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
