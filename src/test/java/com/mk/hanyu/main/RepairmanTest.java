/*
 * Drives the repairman's side of repair orders: listing, taking, giving back, postponing and
 * finishing orders, then checking the screens and the server's tables. Each test logs in as a
 * repairman account and opens home function 26 to reach WeiXiuActivity. It opens orders in
 * WeiXiuMessageActivity by their content text and acts on the detail pages. The helpers chain as
 * openList, then openOrder, then openFinishTab; openOrder calls drain on the list before tapping a
 * row and then takes the next activity started from it. The last test hands a push message
 * straight to PushMsgDealService and checks the notification's intent and the activities a click
 * starts.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.addPhotos;
import static com.mk.hanyu.main.Screens.answerPicker;
import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.field;
import static com.mk.hanyu.main.Screens.fragments;
import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.page;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.push.Message;
import com.mk.hanyu.push.PushMsgDealService;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuMessageActivity;
import com.mk.hanyu.utils.TimeUtils;

import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Repairman jobs and the "pinformation" push: list, take, give back, finish an order and see
 * a finished one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RepairmanTest extends RepairRun {

    /** Owner and public-area orders of his estate, searched by content, a page at a time. */
    @Test
    public void repairmanListsOrdersByRangeSearchAndPage() throws Exception {
        // Six added finished owner orders with prid 1 make the first page a full ten rows and
        // leave three orders for the second page.
        for (int i = 1; i <= 6; i++) {
            server.table("repairOrders").add(record("id", 100L + i, "pno", "aa" + i, "pstate", "已完工", "prange", "业主",
                    "prid", "1", "pcontent", "旧单" + i, "pdate", "2026-10-0" + i, "space1", "09:00:00"));
        }
        final WeiXiuActivity list = openList("weixiu");
        EditText search = list.findViewById(R.id.editText_weixiu);
        // The search box must use IME_ACTION_SEARCH, the action the test later fires by hand
        // through onEditorAction.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.getImeOptions());
        assertEquals(10, rows(list).size());
        ((BGARefreshLayout) list.findViewById(R.id.finish_partor_bga_refresg_layout)).beginLoadingMore();
        // beginLoadingMore asks for the next page, and its three orders bring the list to 13 rows.
        waitUntil("second page", () -> rows(list).size() == 13);
        assertEquals("门铃不响", rows(list).get(6));
        assertEquals(View.VISIBLE, row(list, 11).findViewById(R.id.iv_listview_items).getVisibility());

        // radio1 switches to public-area orders and radio0 back to owner orders; the last wait
        // shows the search text stays applied across the switch.
        list.findViewById(R.id.radio1_weixiu).performClick();
        waitUntil("public area", () -> titles("电梯按钮失灵", "大堂门禁失灵").equals(rows(list)));
        search.setText("门");
        shadowOf(list).setCurrentFocus(search);
        // The box is given focus and the search action is fired directly, which runs the screen's
        // own search handling.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search in public area", () -> titles("大堂门禁失灵").equals(rows(list)));
        list.findViewById(R.id.radio0_weixiu).performClick();
        waitUntil("search in owner orders", () -> titles("门铃不响", "阳台门合页松动").equals(rows(list)));
    }

    /** Search text with a space goes out whole and finds its order. */
    @Test
    public void repairmanSearchesWithASpace() throws Exception {
        // The content has a space inside it, so a match for 门 锁 shows the search text reached the
        // server with its space kept.
        server.table("repairOrders").add(record("id", 120L, "pno", "bb1", "pstate", "已申请", "prange", "业主",
                "prid", "1", "pcontent", "大门 锁坏了", "pdate", "2026-10-09", "space1", "09:00:00"));
        final WeiXiuActivity list = openList("weixiu");
        EditText search = list.findViewById(R.id.editText_weixiu);
        search.setText("门 锁");
        shadowOf(list).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search with a space", () -> titles("大门 锁坏了").equals(rows(list)));
    }

    /** Taking an order: refused when someone took it first, taken, then refused while one is unfinished. */
    @Test
    public void repairmanTakesAnOrderAndIsRefusedOtherwise() throws Exception {
        // Row 6 is marked as taken (isBxcl 1) after the list is loaded, so the order is still
        // listed but taking it fails.
        final WeiXiuActivity list = openList("weixiu");
        server.table("repairOrders").get(6).put("isBxcl", "1");
        WeiXiuMessageActivity taken = openOrder(list, "楼上渗水");
        slowTap(page(taken, 0).findViewById(R.id.bt_weixiu_jiedan));
        waitForToast("接单失败,可能单子已被别人抢先接走");
        // Backing out closes this detail screen before the next order is opened from the same
        // list.
        taken.findViewById(R.id.bt_weixiu_back).performClick();

        final WeiXiuMessageActivity order = openOrder(list, "厨房水管漏水");
        // Waits for the report photo section to show before taking, so the order's details have
        // loaded.
        waitUntil("report photo", () -> page(order, 0).findViewById(R.id.ll_fg_weixiu1_pic).getVisibility() == View.VISIBLE);
        slowTap(page(order, 0).findViewById(R.id.bt_weixiu_jiedan));
        waitForToast("接单成功");
        // A successful take closes the detail screen, writes 已出工 and the repairman's name to row
        // 0, and the list row then shows the new state.
        assertTrue(order.isFinishing());
        Map<String, Object> record = server.table("repairOrders").get(0);
        assertEquals("已出工", record.get("pstate"));
        assertEquals("王师傅", record.get("wname"));
        waitUntil("row shows 已出工", () -> "已出工".equals(text(row(list, rows(list).indexOf("厨房水管漏水")), R.id.tv_state)));

        // With 厨房水管漏水 unfinished under his name, taking a second order is refused and row 8 stays
        // 已申请.
        WeiXiuMessageActivity another = openOrder(list, "门铃不响");
        slowTap(page(another, 0).findViewById(R.id.bt_weixiu_jiedan));
        waitForToast("您存在未完工的报修单,请先处理完再接单");
        assertEquals("已申请", server.table("repairOrders").get(8).get("pstate"));
    }

    /** An order dispatched to him goes back to the pool with two photos and his reason. */
    @Test
    public void repairmanGivesBackADispatchedOrderWithPhotosAndReason() throws Exception {
        final WeiXiuActivity list = openList("weixiu");
        WeiXiuMessageActivity order = openOrder(list, "卧室窗户关不严");
        View tab = page(order, 0);
        // Touching the first cell of the photo grid opens a MaterialDialog of photo sources; its
        // second item leads to the picker that answerPicker(order, 2) answers, and two throw
        // photos are stored later.
        touch(tab.findViewById(R.id.recycler_bx1_photo), 0);
        MaterialDialog source = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = source.getRecyclerView();
        items.getChildAt(1).performClick();
        idle();
        answerPicker(order, 2);
        Fragment fragment = fragments(order).get(0);
        // Waits for the fragment's bitmap2 field before submitting, so the photos go with the
        // request.
        waitUntil("photos compressed", () -> field(fragment, "bitmap2") != null);
        ((EditText) tab.findViewById(R.id.et_end_remark)).setText("窗框变形，需要木工");
        slowTap(tab.findViewById(R.id.bt_weixiu_paodan));
        waitForToast("撤回成功");

        // Giving back returns row 1 to 已申请, clears eid, sets stat to 1 and stores the typed reason
        // as preason.
        Map<String, Object> record = server.table("repairOrders").get(1);
        assertEquals("已申请", record.get("pstate"));
        assertNull(record.get("eid"));
        assertEquals("1", record.get("stat"));
        assertEquals("窗框变形，需要木工", record.get("preason"));
        assertEquals(2, server.table("repairPhotos").stream().filter(p -> "throw".equals(p.get("kind"))).count());
        waitUntil("row shows 已申请", () -> "已申请".equals(text(row(list, rows(list).indexOf("卧室窗户关不严")), R.id.tv_state)));
    }

    /** He postpones an order once, then finishes it with costs, materials and photos. */
    @Test
    public void repairmanPostponesThenFinishesAnOrder() throws Exception {
        // pdate is set from TimeUtils.getNowDate() before the list opens, so the order is loaded
        // with today's date.
        server.table("repairOrders").get(2).put("pdate", TimeUtils.getNowDate());
        final WeiXiuActivity list = openList("weixiu2");
        WeiXiuMessageActivity order = openFinishTab(list, "卫生间灯不亮");
        slowTap(page(order, 1).findViewById(R.id.bt_weixiu_delay));
        // The first postpone succeeds and closes the detail screen.
        assertEquals("延期成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());

        order = openFinishTab(list, "卫生间灯不亮");
        View form = page(order, 1);
        // The toast record is cleared, so the count below shows that a second postpone shows no
        // toast at all.
        ShadowToast.reset();
        slowTap(form.findViewById(R.id.bt_weixiu_delay));
        assertEquals(0, ShadowToast.shownToastCount());
        slowTap(form.findViewById(R.id.bt_weixiu_wangong));
        assertEquals("请将信息填写完全", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_cailiao_num)).setText("吸顶灯");
        ((EditText) form.findViewById(R.id.et_cailiao_money)).setText("88");
        ((EditText) form.findViewById(R.id.et_gs_money)).setText("40");
        // Position 1 of the cost-type spinner and of the material-source spinner come back stored
        // as w and z on the completion row.
        select((Spinner) form.findViewById(R.id.spinner_money_leibie), 1);
        select((Spinner) form.findViewById(R.id.spinner_cailiao_socure), 1);
        addPhotos(order, form.findViewById(R.id.recycler_wxy_bx_photo));
        Fragment fragment = fragments(order).get(1);
        waitUntil("photos compressed", () -> field(fragment, "bitmap2") != null);
        slowTap(form.findViewById(R.id.bt_weixiu_wangong));
        waitForToast("完工成功");

        assertEquals("已完工", server.table("repairOrders").get(2).get("pstate"));
        // The new completion is at index 3 of repairCompletions, and two completion photos carry
        // this order's pno.
        Map<String, Object> done = server.table("repairCompletions").get(3);
        assertEquals("吸顶灯", done.get("materials"));
        assertEquals("88", done.get("fees"));
        assertEquals("w", done.get("ctype"));
        assertEquals("z", done.get("csource"));
        assertEquals(2, server.table("repairPhotos").stream().filter(p -> "completion".equals(p.get("kind"))
                && "aa20261202103000".equals(p.get("pno"))).count());
        waitUntil("row shows 已完工", () -> "已完工".equals(text(row(list, rows(list).indexOf("卫生间灯不亮")), R.id.tv_state)));
    }

    /** A finished order's second tab shows its costs and completion photos. */
    @Test
    public void repairmanSeesAFinishedOrdersCompletion() throws Exception {
        WeiXiuActivity list = openList("weixiu");
        final WeiXiuMessageActivity order = openOrder(list, "客厅插座没电");
        ((ViewPager) order.findViewById(R.id.viewPager_weixiu)).setCurrentItem(1);
        // Moving the pager to page 1 and running the looper creates the completion page before it
        // is read.
        idle();
        // The completion values load after the page shows, so the first is waited for and the rest
        // are read directly.
        waitUntil("completion", () -> "插座面板".equals(text(page(order, 1), R.id.tv_wangong_cailiao)));
        assertEquals("15", text(page(order, 1), R.id.tv_cailiao_money));
        assertEquals("30", text(page(order, 1), R.id.tv_gongshi_money));
        assertEquals("物业", text(page(order, 1), R.id.tv_wangong_laiyuan));
        final GridView photos = page(order, 1).findViewById(R.id.gv_weixiu_pic);
        waitUntil("completion photo", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
    }

    /** A "pinformation" push for him shows a notification that opens his list; tapping it does too. */
    @Test
    public void pinformationPushOpensTheRepairmansList() throws Exception {
        loginAs("weixiu", "123456");
        // The payload is JSON naming the pinformation kind, the user weixiu, Y for notification, a
        // title and a content; the notify id 7 is the key the notification is looked up by.
        Message message = new Message();
        message.setNotifyID(7);
        message.setMessage("{\"wy\":\"pinformation\",\"uname\":\"weixiu\",\"notification\":\"Y\",\"title\":\"新报修单\",\"content\":\"厨房水管漏水\"}");
        // onCustomMessage is called directly with the app as context; the notification it posts
        // has a content intent whose first saved intent targets WeiXiuActivity.
        new PushMsgDealService().onCustomMessage(app, message);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        Intent target = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(WeiXiuActivity.class.getName(), target.getComponent().getClassName());
        // Building the list from that intent shows it opens a working list that contains the
        // pushed order.
        final WeiXiuActivity list = Robolectric.buildActivity(WeiXiuActivity.class, target).setup().get();
        waitUntil("his list", () -> rows(list).contains("厨房水管漏水"));

        // drain is called before the click, and the next two started activities are then read in
        // order: WeiXiuActivity first, HomeActivity second.
        drain();
        // The extra uses the key WY, in capitals, with the same pinformation kind.
        message.setExtra("{\"WY\":\"pinformation\"}");
        new PushMsgDealService().onMessageClicked(app, message);
        assertEquals(WeiXiuActivity.class.getName(), shadowOf((android.app.Application) app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf((android.app.Application) app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Logs in as the given repairman, opens home function 26 and waits until the list has an
     * adapter.
     */
    private WeiXiuActivity openList(String uname) throws Exception {
        HomeActivity home = loginAs(uname, "123456");
        openFunction(home, 26);
        final WeiXiuActivity list = next(home, WeiXiuActivity.class);
        waitUntil("orders", () -> list(list).getAdapter() != null);
        return list;
    }

    /**
     * Finds the row by its content text, so callers need not know the list order, and passes the
     * row as both position and id.
     */
    private WeiXiuMessageActivity openOrder(WeiXiuActivity list, String content) throws Exception {
        int row = rows(list).indexOf(content);
        drain(list);
        list(list).performItemClick(row(list, row), row, row);
        return next(list, WeiXiuMessageActivity.class);
    }

    /**
     * Opens the order, moves its pager to page 1 and waits until the 完工 button shows there.
     */
    private WeiXiuMessageActivity openFinishTab(WeiXiuActivity list, String content) throws Exception {
        final WeiXiuMessageActivity order = openOrder(list, content);
        ((ViewPager) order.findViewById(R.id.viewPager_weixiu)).setCurrentItem(1);
        idle();
        waitUntil("finish buttons", () -> page(order, 1).findViewById(R.id.bt_weixiu_wangong).isShown());
        return order;
    }
}
