/*
 * Drives the app's property-fee screens under Robolectric and checks what they show against the
 * records in the local test server's tables. Each test logs in as an owner or a manager and opens
 * a function from the home screen. It then follows the screens the app starts and waits with
 * waitUntil for loads that finish on other threads. Some tests edit the server's tables first, so
 * later loads return the wanted rows. The private helpers find a fragment's view by class, tap a
 * row with a real touch, and pick and select all of room 101's unpaid fees.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.wxapi.WXPayEntryActivity;
import com.mk.hanyu.ui.fragment4.order.wyOrder.DingDanActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminPayActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pay.fragment.SearchPayedMsg;
import com.mk.hanyu.ui.fuctionModel.admin.pay.fragment.SearchUnPadedMsg;
import com.mk.hanyu.ui.fuctionModel.user.order.AllOrderFragment;
import com.mk.hanyu.ui.fuctionModel.user.order.PayedOrderFragment;
import com.mk.hanyu.ui.fuctionModel.user.order.PayedOrderMsgActivity;
import com.mk.hanyu.ui.fuctionModel.user.order.UnPayedOrderFragment;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.ResultZxingActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.PayedAllFragment;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.PayedFragment;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.UnPayedFragment;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Property fees and fee orders: the owner's fees, receipts and orders, the manager's
 * look-up of a room's fees, and the WeChat pay result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PropertyFeesTest extends AppRun {

    /**
     * The owner's unpaid list holds four fees. Submitting with none picked is refused. Picking the
     * first two totals 156.50 and makes an order for fees 1 and 2. Selecting all four is refused
     * because two of them already belong to that unpaid order.
     */
    @Test
    public void ownerPicksUnpaidFeesAndOrdersThem() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 6);
        PayActivity pay = next(home, PayActivity.class);
        View unpaid = page(pay, UnPayedFragment.class);
        ListView fees = unpaid.findViewById(R.id.finish_partor_listview);
        // The adapter can still be null while the load is pending, so it is checked before the row
        // count.
        waitUntil("the unpaid fees", () -> fees.getAdapter() != null && fees.getChildCount() > 1);
        assertEquals(4, fees.getAdapter().getCount());
        assertEquals("物业费", text(fees.getChildAt(0), R.id.tv_pay_name));

        pay.findViewById(R.id.tv_money_sub_unpay).performClick();
        waitForToast("请选择缴费项目");

        fees.getChildAt(0).performClick();
        fees.getChildAt(1).performClick();
        idle();
        // The first two fees sum to 156.50; the total is read after idle() so the click handlers
        // have updated it.
        assertEquals("156.50", text(pay, R.id.tv_unpayed_allprice));
        Thread.sleep(1100);
        drain();
        pay.findViewById(R.id.tv_money_sub_unpay).performClick();
        PayMsgComActivity order = next(pay, PayMsgComActivity.class);
        assertEquals("156.50", text(order, R.id.tv_pay_msg_com_price));
        assertEquals("157.10", text(order, R.id.tv_pay_msg_com_payable));
        assertEquals(View.GONE, order.findViewById(R.id.bt_pay_msg_com_ali).getVisibility());
        // The new order must name both picked fee ids joined by a comma, carry status a, and use
        // the number the order screen shows.
        Map<String, Object> saved = last("feeOrders");
        assertEquals("1,2", saved.get("feesinfoId"));
        assertEquals("a", saved.get("orderstatus"));
        assertEquals(text(order, R.id.tv_pay_msg_com_num), saved.get("orderNO"));

        // Select all: some of the fees are already in unpaid orders, so no new order is made.
        pay.findViewById(R.id.cb_main_pay).performClick();
        idle();
        // All four fees sum to 307.00, so the last two come to 150.50.
        assertEquals("307.00", text(pay, R.id.tv_unpayed_allprice));
        Thread.sleep(1100);
        pay.findViewById(R.id.tv_money_sub_unpay).performClick();
        waitForToast("此订单已存在，请到未支付订单里面支付");
        // Six rows is the total with the first order included, so the refused submit added none.
        assertEquals(6, server.table("feeOrders").size());
    }

    /**
     * The paid tab lists two fees, and the first opens its receipt with invoice, voucher and pay
     * means. Long-pressing the receipt's QR opens a web page at the server's receipt address.
     * Closing the receipt removes its QR picture from the server. In the all-fees tab, only a paid
     * row opens a receipt.
     */
    @Test
    public void ownerReadsPaidFeesAndTheirReceipts() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 6);
        PayActivity pay = next(home, PayActivity.class);
        pay.findViewById(R.id.bt_payAct_one).performClick();
        ListView paid = page(pay, PayedFragment.class).findViewById(R.id.finish_partor_listview);
        waitUntil("the paid fees", () -> paid.getChildCount() == 2);
        assertEquals("￥120.50", text(paid.getChildAt(0), R.id.tv_payed_goods_price));
        drain();
        paid.performItemClick(paid.getChildAt(0), 0, 0);
        // screen() keeps the controller so the test can later take the receipt through pause, stop
        // and destroy itself.
        ActivityController<PayMsgCommentActivity> receipt = screen(pay, PayMsgCommentActivity.class);
        PayMsgCommentActivity shown = receipt.get();
        waitUntil("the receipt", () -> "FP0001".equals(text(shown, R.id.tv_payAllMsg_FPH)));
        assertEquals("SJ202610080001", text(shown, R.id.tv_payAllMsg_DJH));
        assertEquals("微信", text(shown, R.id.tv_payAllMsg_means));
        ImageView qr = shown.findViewById(R.id.pay_msg_comment_img);
        waitUntil("the receipt's QR", () -> qr.getDrawable() instanceof BitmapDrawable);
        qr.performLongClick();
        ResultZxingActivity page = next(shown, ResultZxingActivity.class);
        // The QR leads to receipt 4 of corp 1 on the test server, so the port must be the one the
        // server is listening on.
        String address = "http://127.0.0.1:" + server.port() + "/APPWY/appFeeRecordingList?id=4&corpId=1";
        assertEquals(address, shadowOf((WebView) page.findViewById(R.id.result_zxing_web)).getLastLoadedUrl());
        // Destroying the receipt screen starts the picture's deletion, and the deletion completes
        // asynchronously, hence the wait.
        receipt.pause().stop().destroy();
        waitUntil("the QR picture deleted", () -> record(server.table("files"), "name", "qr_receipt_4.png") == null);

        // All fees: an unpaid one opens no receipt, a paid one opens its own.
        pay.findViewById(R.id.bt_payAct_three).performClick();
        ListView all = page(pay, PayedAllFragment.class).findViewById(R.id.finish_partor_listview);
        waitUntil("all fees", () -> all.getChildCount() > 3);
        assertEquals("未缴", text(all.getChildAt(0), R.id.tv_item_all_status));
        drain();
        all.performItemClick(all.getChildAt(0), 0, 0);
        idle();
        // No started activity shows the unpaid row opened nothing.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        assertEquals("已缴", text(all.getChildAt(3), R.id.tv_item_all_status));
        all.performItemClick(all.getChildAt(3), 3, 3);
        // The paid row passes receipt id 4, the same receipt whose QR picture was checked above.
        assertEquals(4, nextIntent(pay, PayMsgCommentActivity.class).getIntExtra("id", 0));
    }

    /**
     * The all-orders tab lists four orders and is the only tab shown at first. An unpaid order
     * opens exactly one pay screen. Cancelling the long-press dialog keeps an order, and
     * confirming the delete button removes it. A paid order shows its fee lines and invoice
     * picture. A row of all orders opens that order's details.
     */
    @Test
    public void ownerPaysDeletesAndReadsFeeOrders() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        home.findViewById(R.id.button4).performClick();
        idle();
        drain();
        home.findViewById(R.id.ll_wy_order_all).performClick();
        DingDanActivity orders = next(home, DingDanActivity.class);
        ListView all = page(orders, AllOrderFragment.class).findViewById(R.id.finish_partor_listview);
        waitUntil("all orders", () -> all.getAdapter() != null && all.getChildCount() > 1);
        assertEquals(4, all.getAdapter().getCount());
        assertTrue(all.isShown());
        // The other two tabs' fragments exist but are hidden, which the later page() look-ups rely
        // on.
        assertTrue(!page(orders, UnPayedOrderFragment.class).isShown());
        assertTrue(!page(orders, PayedOrderFragment.class).isShown());

        orders.findViewById(R.id.btn_order_unpayed).performClick();
        RecyclerView unpaid = page(orders, UnPayedOrderFragment.class).findViewById(R.id.recyclerview);
        waitUntil("the unpaid orders", () -> unpaid.getChildCount() == 2);
        assertEquals("订单号:WY202612010003", text(unpaid.getChildAt(0), R.id.tv_order_num));
        drain();
        // The row is tapped with a touch event rather than performClick, so it goes through the
        // list's own touch handling.
        tap(unpaid, unpaid.getChildAt(0));
        PayMsgComActivity pay = next(orders, PayMsgComActivity.class);
        Thread.sleep(500);
        idle();
        // After the half-second wait and idle(), no second pay screen may have been queued by the
        // same tap.
        assertEquals("one pay screen per tap", null, shadowOf(orders).getNextStartedActivity());
        assertEquals("WY202612010003", text(pay, R.id.tv_pay_msg_com_num));
        assertEquals("120.50", text(pay, R.id.tv_pay_msg_com_price));

        // A long press cancelled deletes nothing; the delete button confirmed deletes the order.
        unpaid.getChildAt(1).findViewById(R.id.rl_wy_order_item).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Order 4 is the second unpaid row; it must still exist after the cancel.
        assertTrue(record(server.table("feeOrders"), "id", 4) != null);
        unpaid.getChildAt(1).findViewById(R.id.view_list_repo_action_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The app sends the reload beside the delete, so the reload may reach the server first and
        // still list the order; the user's pull to refresh then shows the list without it.
        BGARefreshLayout unpaidRefresh = page(orders, UnPayedOrderFragment.class).findViewById(R.id.bga_refresg_layout);
        // Waiting for the refresh layout to go idle keeps the pull from overlapping the reload
        // that came with the delete.
        waitUntil("the order deleted", () -> record(server.table("feeOrders"), "id", 4) == null
                && unpaidRefresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);
        unpaidRefresh.beginRefreshing();
        waitUntil("the list without it", () -> unpaid.getChildCount() == 1);
        // Only the chosen order is removed; order 3 stays.
        assertTrue(record(server.table("feeOrders"), "id", 3) != null);

        orders.findViewById(R.id.btn_order_payed).performClick();
        ListView paid = page(orders, PayedOrderFragment.class).findViewById(R.id.finish_partor_listview);
        waitUntil("the paid orders", () -> paid.getChildCount() == 2);
        drain();
        paid.performItemClick(paid.getChildAt(1), 1, 1);
        PayedOrderMsgActivity detail = next(orders, PayedOrderMsgActivity.class);
        assertEquals("WY202610200002", text(detail, R.id.tv_order_payed_num));
        RecyclerView lines = detail.findViewById(R.id.payRv);
        waitUntil("the order's fees", () -> lines.getChildCount() == 1);
        assertEquals("电费", text(lines.getChildAt(0), R.id.tv_order_payed_wuyefei));
        ImageView invoice = detail.findViewById(R.id.img_order_payed_img);
        waitUntil("the order's invoice", () -> invoice.getDrawable() != null);
        // Opening the second paid order stores its invoice picture as qr_invoice_2.png, and no
        // picture is made for order 1.
        assertTrue(record(server.table("files"), "name", "qr_invoice_2.png") != null);
        assertEquals(null, record(server.table("files"), "name", "qr_invoice_1.png"));

        // A row of all orders opens that order's own details.
        orders.findViewById(R.id.btn_order_all).performClick();
        idle();
        drain();
        // Row 2 is built from the adapter, since the list's laid-out children need not include it.
        all.performItemClick(all.getAdapter().getView(2, null, all), 2, 2);
        PayedOrderMsgActivity third = next(orders, PayedOrderMsgActivity.class);
        assertEquals("WY202612010003", text(third, R.id.tv_order_payed_num));
        RecyclerView thirdLines = third.findViewById(R.id.payRv);
        waitUntil("that order's fees", () -> thirdLines.getChildCount() == 1);
        assertEquals("2026-12-01", text(thirdLines.getChildAt(0), R.id.tv_order_payed_beg));
    }

    /**
     * Ten extra paid orders are seeded so the paid list needs a second page; 10 seeded plus the 2
     * original paid orders make 12. The order at index 11 is the last seeded one, and it must open
     * its own fee 4 (物业费) after loading more.
     */
    @Test
    public void paidOrdersOnTheSecondPageOpenTheirOwnFees() throws Exception {
        for (int i = 0; i < 10; i++) {
            // The copy keeps order 2's record unchanged while the clones get new ids 100 to 109
            // and numbers WY20261021100 to WY20261021109.
            Map<String, Object> order = new HashMap<>(record(server.table("feeOrders"), "id", 2));
            order.put("id", 100L + i);
            order.put("orderNO", "WY20261021" + (100 + i));
            // Only the tenth clone, id 109, points at fee 4; the rest use fee 5, so the fee line
            // tells which order was opened.
            order.put("feesinfoId", i == 9 ? "4" : "5");
            server.table("feeOrders").add(order);
        }
        HomeActivity home = loginAs("yezhu", "123456");
        openFunction(home, 33);
        DingDanActivity orders = next(home, DingDanActivity.class);
        orders.findViewById(R.id.btn_order_payed).performClick();
        View page = page(orders, PayedOrderFragment.class);
        ListView paid = page.findViewById(R.id.finish_partor_listview);
        // The first page stops at ten rows even though twelve paid orders exist.
        waitUntil("the first page", () -> paid.getAdapter() != null && paid.getAdapter().getCount() == 10);
        ((BGARefreshLayout) page.findViewById(R.id.finish_partor_bga_refresg_layout)).beginLoadingMore();
        waitUntil("the second page", () -> paid.getAdapter().getCount() == 12);
        Thread.sleep(300);
        idle();
        drain();
        paid.performItemClick(paid.getAdapter().getView(11, null, paid), 11, 11);
        PayedOrderMsgActivity detail = next(orders, PayedOrderMsgActivity.class);
        // Row 11 must open order WY20261021109, not the order at that index on the first page.
        assertEquals("WY20261021109", text(detail, R.id.tv_order_payed_num));
        RecyclerView lines = detail.findViewById(R.id.payRv);
        waitUntil("the order's fees", () -> lines.getChildCount() == 1);
        assertEquals("物业费", text(lines.getChildAt(0), R.id.tv_order_payed_wuyefei));
    }

    /**
     * The manager must choose a room before the next step. Floor one of 1号楼 1单元 holds only room
     * 101, whose two unpaid fees 7 and 8 total 122.00. Ordering them records room 1, both fee ids
     * and the manager's name. The room's one paid fee opens receipt FP0003 for 98.00.
     */
    @Test
    public void managerLooksUpARoomsFeesOrdersThemAndReadsAReceipt() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 13);
        AdminPayActivity admin = next(home, AdminPayActivity.class);
        admin.findViewById(R.id.btn_admin_pay_next).performClick();
        waitForToast("请选择房间");
        Spinner rooms = admin.findViewById(R.id.spinner_admin_pay_6);
        waitUntil("the rooms of 1号楼 1单元 1层", () -> rooms.getCount() == 1);
        assertEquals("101", rooms.getSelectedItem());
        idle();
        selectAllUnpaidFees(admin);
        drain();
        admin.findViewById(R.id.tv_search_all_pay).performClick();
        PayMsgComActivity pay = next(admin, PayMsgComActivity.class);
        assertEquals("物业费,水费", text(pay, R.id.tv_pay_msg_com_name));
        Map<String, Object> order = record(server.table("feeOrders"), "orderNO", text(pay, R.id.tv_pay_msg_com_num));
        assertEquals("1", order.get("roomId"));
        assertEquals("7,8", order.get("feesinfoId"));
        assertEquals("李经理", order.get("orderpeople"));

        admin.findViewById(R.id.bt_fg_search_payed).performClick();
        ListView paid = page(admin, SearchPayedMsg.class).findViewById(R.id.finish_partor_listview);
        waitUntil("the room's paid fees", () -> paid.getChildCount() == 1);
        drain();
        paid.performItemClick(paid.getChildAt(0), 0, 0);
        PayMsgCommentActivity receipt = next(admin, PayMsgCommentActivity.class);
        waitUntil("the receipt", () -> "FP0003".equals(text(receipt, R.id.tv_payAllMsg_FPH)));
        assertEquals("98.00", text(receipt, R.id.tv_payAllMsg_money));
    }

    /**
     * Setting both of room 101's fees to fmark b after they are selected empties the list on the
     * next reload. The selection and total must then drop to nothing. Submitting is refused and
     * makes no order and no screen.
     */
    @Test
    public void managersSelectionIsDroppedWhenTheReloadedFeesAreAllPaid() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        openFunction(home, 13);
        AdminPayActivity admin = next(home, AdminPayActivity.class);
        Spinner rooms = admin.findViewById(R.id.spinner_admin_pay_6);
        waitUntil("the rooms of 1号楼 1单元 1层", () -> rooms.getCount() == 1);
        idle();
        ListView fees = selectAllUnpaidFees(admin);

        // Both fees get paid elsewhere; the pay screens' refresh reloads an empty first page.
        synchronized (server) {
            record(server.table("feeItems"), "id", 7).put("fmark", "b");
            record(server.table("feeItems"), "id", 8).put("fmark", "b");
        }
        EventBus.getDefault().post(new RefreshEvent(true));
        waitUntil("the reloaded, empty list", () -> fees.getAdapter().getCount() == 0);
        assertEquals("0.00", text(admin, R.id.tv_search_all_money));
        // The order count is taken before the submit, so any row the submit adds would show.
        int orders = server.table("feeOrders").size();
        drain();
        admin.findViewById(R.id.tv_search_all_pay).performClick();
        waitForToast("请选择缴费项目");
        assertEquals(orders, server.table("feeOrders").size());
        assertEquals(null, shadowOf(admin).getNextStartedActivity());
    }

    /**
     * WeChat's errCode 0 shows success, opens a dialog with the code, and saves one pay message
     * for sender 1. errCode -2 shows a cancel and reports one failure without a second message.
     */
    @Test
    public void weChatPayResultIsShownAndReported() throws Exception {
        loginAs("yezhu", "123456");
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(0)).setup().get();
        assertEquals("支付成功", text(paid, R.id.tv_pay_result));
        assertEquals("微信支付结果：0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        waitUntil("the message saved", () -> server.table("payMessages").size() == 1);
        Map<String, Object> message = server.table("payMessages").get(0);
        assertEquals("张业主:缴费成功", message.get("msg_content"));
        assertEquals("1", message.get("send_id"));

        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(-2)).setup().get();
        assertEquals("用户取消", text(cancelled, R.id.tv_pay_result));
        waitUntil("the cancel reported", () -> server.table("payFailures").size() == 1);
        assertEquals(1, server.table("payMessages").size());
    }

    /** The Intent with which WeChat hands its pay response (errCode) to the app's entry screen. */
    private Intent fromWeChat(int errCode) {
        // The response is written into the extras with the SDK's own toBundle, so the entry screen
        // reads back the same errCode.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + PayMsgComActivity.AppId;
        int sdk = 638058496;
        // The checksum is computed from the same content, SDK number and package the intent
        // carries, so all three must stay in step with it.
        return new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** A finger's tap on a list row, as the screen receives it. */
    /** Opens the picked room's unpaid fees (room 101's two) on the manager's screen and selects them all. */
    private static ListView selectAllUnpaidFees(AdminPayActivity admin) throws Exception {
        // Callers must wait for the room spinner to fill first, because next is refused with no
        // room chosen.
        admin.findViewById(R.id.btn_admin_pay_next).performClick();
        idle();
        ListView fees = page(admin, SearchUnPadedMsg.class).findViewById(R.id.finish_partor_listview);
        waitUntil("the room's unpaid fees", () -> fees.getChildCount() == 2);
        admin.findViewById(R.id.cb_search_all).performClick();
        idle();
        // Room 101's two unpaid fees sum to 122.00 once both are selected.
        assertEquals("122.00", text(admin, R.id.tv_search_all_money));
        return fees;
    }

    private static void tap(ViewGroup list, View row) {
        // getLeft and getTop are relative to the list, so the point lies inside the row in list
        // coordinates. For example, a row at left 0, width 360, top 100 and height 80 is touched
        // at (90, 140).
        touch(list, row.getLeft() + row.getWidth() / 4f, row.getTop() + row.getHeight() / 2f);
        idle();
    }

    /** The view of the screen's fragment of that class. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // The first fragment that is an instance of the type wins, so a subclass also matches. The
        // returned view is null if that fragment has none yet.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // With no matching fragment the test fails, and the message names the class it looked for.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
