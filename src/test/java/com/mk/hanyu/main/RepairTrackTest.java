/*
 * Drives the owner's side of repair orders through the app's screens against the server's tables
 * and checks both what the screens show and what the server recorded. Each test logs in as the
 * owner and opens the order list from 我的 through myOrders. It then switches tabs, opens an order's
 * detail screen and acts on it. The orders field holds the list screen opened last: openMyOrders
 * sets it, and openOrder and the tests that return to the list after a detail screen read it.
 * Tests that change the server's tables do so before opening any screen.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.addPhotos;
import static com.mk.hanyu.main.Screens.field;
import static com.mk.hanyu.main.Screens.fragments;
import static com.mk.hanyu.main.Screens.page;
import static com.mk.hanyu.main.Screens.pullUp;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mk.hanyu.ui.activity.ImgBrowseActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.ChangeFangActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.PingLunActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.WuYeServiceMessageActivity;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Owner jobs: my repair orders by tab, for another room, an order's detail tabs, rating a
 * finished repair and confirming one as finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RepairTrackTest extends RepairRun {

    /** The tabs list the current room's orders by state. */
    @Test
    public void ownerTracksHisRepairOrdersByState() throws Exception {
        // openMyOrders also stores the list screen in orders, which rows and showTab read below.
        openMyOrders();
        assertEquals(titles("厨房水管漏水"), rows(orders));
        // tabs joins the labels of the tab bar's children with single spaces, so this checks both
        // the labels and their order.
        assertEquals("提交 派工 完工 回访 全部", tabs(orders));
        showTab(orders, R.id.bt_fg4_baoxiu_paigong);
        assertEquals(titles("卫生间灯不亮", "卧室窗户关不严"), rows(orders));
        showTab(orders, R.id.bt_fg4_baoxiu_end);
        assertEquals(titles("客厅插座没电"), rows(orders));
        showTab(orders, R.id.bt_fg4_baoxiu_chugong);
        assertEquals(titles("阳台门合页松动"), rows(orders));
        // The 全部 tab holds the five orders seen across the four tabs above: one, two, one and one.
        showTab(orders, R.id.bt_fg4_baoxiu_all);
        assertEquals(5, rows(orders).size());
        // Rows are read by position in the 全部 list as its adapter draws them; each label has a
        // colon and two spaces before the name.
        assertEquals("接单人:  李经理", text(row(orders, 3), R.id.tv_getpaper_man));
        assertEquals("维修员:  刘师傅", text(row(orders, 2), R.id.tv_repair_man));
    }

    /** A later page answered with an error is asked for again on the next pull-up. */
    @Test
    public void ownerGetsAFailedPageOnTheNextPullUp() throws Exception {
        // Ten added owner orders with proomid 2 fill the first page, so the order already in the
        // table moves to the second page.
        for (int i = 1; i <= 10; i++) {
            server.table("repairOrders").add(record("id", 100L + i, "pno", "cc" + i, "pstate", "已申请", "prange", "业主",
                    "prid", "1", "corpid", "1", "proomid", "2", "pcontent", "新单" + i, "pdate", "2026-12-06", "space1", "09:00:00"));
        }
        // A one-element array lets the lambda below set this flag, since a lambda can only capture
        // effectively final locals.
        final boolean[] failed = {false};
        // pages holds the handler returned for this action, and the wrapper registered next hands
        // requests on to it.
        final StubServer.Route pages = server.route("appValidatePinformation", null);
        server.route("appValidatePinformation", p -> {
            // Only the first request for page 2 (tnumber "2") gets the error reply; later requests
            // for it, and requests for every other page, reach the handler kept in pages.
            if ("2".equals(p.str("tnumber")) && !failed[0]) {
                failed[0] = true;
                return record("reason", "error");
            }
            return pages.handle(p);
        });
        openMyOrders();
        assertEquals(10, rows(orders).size());
        // Page 0 is the first tab's view, and its refresh layout is what a pull-up acts on.
        BGARefreshLayout layout = page(orders, 0).findViewById(R.id.finish_partor_bga_refresg_layout);
        pullUp(layout);
        // The first pull-up reached the error reply; the second asks for page 2 again and adds the
        // one remaining order.
        assertTrue(failed[0]);
        pullUp(layout);
        assertEquals(11, rows(orders).size());
        // Index 10 is the eleventh row, the order that the ten added ones pushed onto the second
        // page.
        assertEquals("厨房水管漏水", rows(orders).get(10));
    }

    /** Picking another room lists that room's orders. */
    @Test
    public void ownerSwitchesTheRoomHisOrdersAreFor() throws Exception {
        openMyOrders();
        // The room switcher opens ChangeFangActivity, whose list is filled from the server, so the
        // test waits for exactly two rooms before reading an address.
        orders.findViewById(R.id.tv_changeFang_tousubaoxiu).performClick();
        ChangeFangActivity rooms = next(orders, ChangeFangActivity.class);
        final ListView list = rooms.findViewById(R.id.listView_changefang);
        waitUntil("rooms", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("和苑小区-1号楼-1单元-1-101", ((TextView) list.getChildAt(0).findViewById(R.id.tv_change_fang_address)).getText().toString());
        // Tapping the first room stores its id under roomid in the setting preferences and opens a
        // new order list for that room.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("1", app.getSharedPreferences("setting", 0).getString("roomid", null));
        WuYeServiceActivity other = next(rooms, WuYeServiceActivity.class);
        // The new list is a separate WuYeServiceActivity, so rows reads other rather than the
        // orders field.
        waitUntil("room 101 orders", () -> titles("门铃不响").equals(rows(other)));
    }

    /** An order's tabs show what was filed, dispatched, finished and visited; a photo opens the browser. */
    @Test
    public void ownerReadsAnOrdersProgressTabs() throws Exception {
        // Row 0 of the 完工 tab is the order whose progress tabs are checked below.
        WuYeServiceMessageActivity detail = openOrder(R.id.bt_fg4_baoxiu_end, 0);
        PagerSlidingTabStrip strip = detail.findViewById(R.id.pagertitle);
        // The strip's first child is the layout holding one TextView per page title; index 1 is
        // the title of the second page.
        LinearLayout titles = (LinearLayout) strip.getChildAt(0);
        assertEquals("派工信息", ((TextView) titles.getChildAt(1)).getText().toString());
        assertEquals("已完工", text(page(detail, 0), R.id.history_details_stateId));
        // The photos and the dispatch and completion pages load after the screen opens, so each is
        // waited for before it is read.
        final RecyclerView photos = page(detail, 0).findViewById(R.id.bx_detailRv);
        waitUntil("report photo", () -> photos.getAdapter() != null && photos.getChildCount() == 1);
        waitUntil("dispatch", () -> "王师傅".equals(text(page(detail, 1), R.id.history_pgmsg_nameId)));
        assertEquals("李经理", text(page(detail, 1), R.id.history_pgmsg_jiedan_nameId));
        waitUntil("completion", () -> "插座面板".equals(text(page(detail, 2), R.id.tv_cailiao_num1)));
        assertEquals("30", text(page(detail, 2), R.id.tv_gongsfeiyong));
        assertEquals("有偿", text(page(detail, 2), R.id.tv_geiyongleibie));
        final GridView done = page(detail, 2).findViewById(R.id.gv_history_end);
        waitUntil("completion photo", () -> done.getAdapter() != null && done.getAdapter().getCount() == 1);

        // Tapping the report photo opens the image browser; 1/1 shows it received exactly one
        // image and shows the first.
        photos.getChildAt(0).findViewById(R.id.bx_detail_item_img).performClick();
        ImgBrowseActivity browser = next(detail, ImgBrowseActivity.class);
        assertEquals("1/1", text(browser.getWindow().getDecorView(), R.id.tv_img_browse_index));
    }

    /** Rating a finished repair records it as the return visit, seen in the 回访 tab and the order. */
    @Test
    public void ownerRatesAFinishedRepair() throws Exception {
        // The first order of the 完工 tab is row 3 of repairOrders, which the asserts below read
        // after the rating is submitted.
        WuYeServiceMessageActivity detail = openOrder(R.id.bt_fg4_baoxiu_end, 0);
        page(detail, 0).findViewById(R.id.bt_history_pinglun).performClick();
        PingLunActivity rate = next(detail, PingLunActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingbar_pinglun)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_suggest)).setText("师傅准时，插座好用了");
        ((RadioButton) rate.findViewById(R.id.rb_4)).setChecked(true);
        // The rating of 4 comes back stored as the string 4.0, and the checked rb_4 as 满意.
        rate.findViewById(R.id.bt_tijiao).performClick();
        waitForToast("评论成功");

        Map<String, Object> order = server.table("repairOrders").get(3);
        assertEquals("已回访", order.get("pstate"));
        assertEquals("4.0", order.get("fraction"));
        assertEquals("满意", order.get("satisfied"));
        assertEquals("师傅准时，插座好用了", order.get("comment"));
        // A rated order is 已回访 and appears under the 回访 tab, whose button id is
        // bt_fg4_baoxiu_chugong.
        showTab(orders, R.id.bt_fg4_baoxiu_chugong);
        waitUntil("rated order in 回访", () -> rows(orders).contains("客厅插座没电"));
    }

    /** Re-opening a rated repair and changing only the words keeps the stored score. */
    @Test
    public void reRatingKeepsTheStoredScoreWhenOnlyTheCommentChanges() throws Exception {
        // Row 4 is the first order of the 回访 tab; giving it a fraction of 3 before opening lets
        // the rating screen start from a stored score.
        Map<String, Object> order = server.table("repairOrders").get(4);
        order.put("fraction", "3");
        WuYeServiceMessageActivity detail = openOrder(R.id.bt_fg4_baoxiu_chugong, 0);
        waitUntil("stored rating", () -> "修得很快".equals(text(page(detail, 0), R.id.history_details_commentTvId)));
        page(detail, 0).findViewById(R.id.bt_history_pinglun).performClick();
        PingLunActivity rate = next(detail, PingLunActivity.class);
        // The rating bar starts at the stored 3; since only the text is changed, the score goes
        // back as 3.0 and satisfied reads 非常满意.
        assertEquals(3f, ((RatingBar) rate.findViewById(R.id.ratingbar_pinglun)).getRating(), 0f);
        ((EditText) rate.findViewById(R.id.et_suggest)).setText("修得很快，半年没再松");
        rate.findViewById(R.id.bt_tijiao).performClick();
        waitForToast("评论成功");

        assertEquals("修得很快，半年没再松", order.get("comment"));
        assertEquals("3.0", order.get("fraction"));
        assertEquals("非常满意", order.get("satisfied"));
    }

    /** Where owners confirm, the owner finishes a repair in progress with costs and two photos. */
    @Test
    public void ownerConfirmsARepairAsFinished() throws Exception {
        // staffType is set to 0 before the order opens, so the detail screen is built with the
        // owner's finishing form on its fifth page.
        server.table("serviceSettings").get(0).put("staffType", 0L);
        WuYeServiceMessageActivity detail = openOrder(R.id.bt_fg4_baoxiu_paigong, 0);
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(4);
        // After the pager moves to page 4, the looper has to run so that the page's view exists
        // before it is read.
        idle();
        final android.view.View form = page(detail, 4);
        waitUntil("buttons", () -> form.findViewById(R.id.bt_weixiu_wangong).isShown());
        form.findViewById(R.id.bt_weixiu_wangong).performClick();
        // Tapping 完工 with the fields empty only shows this prompt, so the same form can be filled
        // and submitted afterward.
        assertEquals("请将信息填写完全", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_cailiao_num)).setText("灯泡");
        ((EditText) form.findViewById(R.id.et_cailiao_money)).setText("20");
        ((EditText) form.findViewById(R.id.et_gs_money)).setText("50");
        // addPhotos feeds photos to the form's picker; the test then waits for the tab fragment's
        // bitmap2 field before submitting, so both photos go with the request.
        addPhotos(detail, form.findViewById(R.id.recycler_wxy_bx_photo));
        Fragment tab = fragments(detail).get(4);
        waitUntil("photos compressed", () -> field(tab, "bitmap2") != null);
        slowTap(form.findViewById(R.id.bt_weixiu_wangong));
        waitForToast("完工成功");

        Map<String, Object> order = server.table("repairOrders").get(2);
        assertEquals("已完工", order.get("pstate"));
        // The new completion lands at index 3 of repairCompletions, and exactly two completion
        // photos carry this order's pno.
        Map<String, Object> done = server.table("repairCompletions").get(3);
        assertEquals("灯泡", done.get("materials"));
        assertEquals("20", done.get("fees"));
        assertEquals("50", done.get("cfees"));
        assertEquals(2, server.table("repairPhotos").stream()
                .filter(p -> "completion".equals(p.get("kind")) && order.get("pno").equals(p.get("pno"))).count());
    }

    /** The list screen under the order last opened. */
    private WuYeServiceActivity orders;

    /**
     * Logs in as the owner and keeps the list screen in orders for later steps and helpers.
     */
    private WuYeServiceActivity openMyOrders() throws Exception {
        orders = myOrders(loginAs("yezhu", "123456"));
        return orders;
    }

    /**
     * Opens the owner's list, shows the given tab and taps the given row, passing row as both
     * position and id, then returns the detail screen started from the list.
     */
    private WuYeServiceMessageActivity openOrder(int tab, int row) throws Exception {
        openMyOrders();
        showTab(orders, tab);
        ListView list = list(orders);
        list.performItemClick(list.getChildAt(row), row, row);
        return next(orders, WuYeServiceMessageActivity.class);
    }

    /**
     * Every child of the ll_fg4_2 bar is cast to TextView, and labels after the first are preceded
     * by one space.
     */
    private static String tabs(WuYeServiceActivity orders) {
        LinearLayout bar = orders.findViewById(R.id.ll_fg4_2);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            text.append(i == 0 ? "" : " ").append(((TextView) bar.getChildAt(i)).getText());
        }
        return text.toString();
    }
}
