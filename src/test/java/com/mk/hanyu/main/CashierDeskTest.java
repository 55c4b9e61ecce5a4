/*
 * Runs the collector's cashier screens under Robolectric against a server whose tables the tests
 * seed and read back. Each test logs in, opens a screen from the home grid and moves on by taps,
 * waiting with waitUntil for every asynchronous answer before it asserts, so most steps depend on
 * the one before. Card payment is finished by handing a POS result bundle back to the bill screen,
 * cash through a confirmation popup, and both end on the receipt screen. Sticky picks are cleared
 * before each test. Screens that finish are torn down by hand so their exit work runs.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.pickDate;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.tap;
import static com.mk.hanyu.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.ui.activity.ChargeInquiryActivity;
import com.mk.hanyu.ui.activity.DaYinYuLanActivity;
import com.mk.hanyu.ui.activity.FangChanChaXunActivity;
import com.mk.hanyu.ui.activity.JianSuoActivity;
import com.mk.hanyu.ui.activity.LinShiFeiYongActivity;
import com.mk.hanyu.ui.activity.ShouFeiTongJiActivity;
import com.mk.hanyu.ui.activity.ShouKuanTaiActivity;
import com.mk.hanyu.ui.activity.SouSuoKeHuResultActivity;
import com.mk.hanyu.ui.activity.ToDayStatisticsChargesActivity;
import com.mk.hanyu.ui.activity.ToDayStatisticsDetails;
import com.mk.hanyu.ui.activity.ToDayStatisticsDocument;
import com.mk.hanyu.ui.activity.TodayStatisticsActivity;
import com.mk.hanyu.ui.activity.ZhangDanActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier desk as a collector (grid 38): find a room or a customer, pick bills, pay by card
 * (the POS app's answer is given back to the bill screen) or in cash, see and print the receipt;
 * add a temporary fee and cancel it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CashierDeskTest extends AppRun {

    @Before
    public void forgetEarlierPicks() {
        // picks are posted sticky; one left from an earlier test would be taken as this test's
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void roomBillsPartlyPaidByCardOpenTheReceiptWhichPrints() throws Exception {
        FangChanChaXunActivity desk = openDesk();
        TextView building = desk.findViewById(R.id.loudong);
        waitUntil("project", () -> "和苑小区".equals(text(desk, R.id.xiangmuTv)));
        // Confirming with no building, unit or room picked only shows a toast and opens nothing.
        tap(desk.findViewById(R.id.fangchanchaxuSureBtn));
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        tap(building);
        JianSuoActivity search = next(desk, JianSuoActivity.class);
        ((EditText) search.findViewById(R.id.jiansuoEt)).setText("1号");
        // The search screen filters by the typed text; picking row 0 finishes it and writes the
        // building back into the desk's field.
        pick(search, 0);
        assertEquals("1号楼", building.getText().toString());
        pickFirst(desk, R.id.danyuan);
        pickFirst(desk, R.id.fanghao);
        assertEquals("101", text(desk, R.id.fanghao));
        tap(desk.findViewById(R.id.fangchanchaxuSureBtn));
        ShouKuanTaiActivity bills = next(desk, ShouKuanTaiActivity.class);

        RecyclerView rows = bills.findViewById(R.id.shoukuantaiRv);
        // The room has three unpaid bills, and the address line joins building, unit and room.
        waitUntil("bills", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("1号楼1单元101号", text(bills, R.id.shoukuanAddress));
        tap(bills.findViewById(R.id.shoukuanBtn));
        // With no bill ticked, the pay button starts nothing.
        assertNull(shadowOf(bills).getNextStartedActivity());
        tap(row(rows, 0));
        tap(row(rows, 1));
        // Ticked rows sum into the total: the first owes 600.00, so the second owes 120.00.
        assertEquals("720.00", text(bills, R.id.shoukuantaiJineTv));
        // part of the first bill: more than it owes is refused; 300.00 of 600.00 pays to the end of March
        tap(row(rows, 0).findViewById(R.id.shouyin_jine));
        View part = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        ((EditText) part.findViewById(R.id.shoukuan_jineEt)).setText("800");
        tap(part.findViewById(R.id.shoukuan_jineQd));
        idle();
        // 800 is more than the 600.00 owed, so it is refused and the popup stays open for another
        // amount.
        assertEquals("不能大于应缴金额", ShadowToast.getTextOfLatestToast());
        ((EditText) part.findViewById(R.id.shoukuan_jineEt)).setText("300");
        tap(part.findViewById(R.id.shoukuan_jineQd));
        idle();
        // The total follows the rows: 720.00 − 600.00 + 300.00 = 420.00.
        assertEquals("420.00", text(bills, R.id.shoukuantaiJineTv));
        waitUntil("the part's end date", () -> "2026-03-31".equals(
                ((TextView) row(rows, 0).findViewById(R.id.end_time)).getText().toString()));
        tap(bills.findViewById(R.id.shoukuanBtn));
        // The controller is kept so the bill screen can be ended once it finishes.
        ActivityController<ZhangDanActivity> billScreen = screen(bills, ZhangDanActivity.class);
        ZhangDanActivity bill = billScreen.get();
        assertEquals("420.00", text(bill, R.id.zhangdan_jine));

        Application application = (Application) app;
        // With activity checking on, starting an intent that nothing resolves throws, and the bill
        // screen turns that into a toast; with it off, the POS request goes out.
        shadowOf(application).checkActivities(true);
        tap(bill.findViewById(R.id.sure));
        assertEquals("只能在pos机上使用", ShadowToast.getTextOfLatestToast());
        shadowOf(application).checkActivities(false);
        tap(bill.findViewById(R.id.sure));
        // The card request is started for a result, so its answer comes back to this screen.
        ShadowActivity.IntentForResult pos = shadowOf(bill).getNextStartedActivityForResult();
        assertEquals("com.icbc.smartpos.transservice.startTrans", pos.intent.getAction());
        // The amount travels in hundredths: 420.00 × 100 = 42000.
        assertEquals(42000L, pos.intent.getBundleExtra("transData").getLong("AMOUNT"));
        drain(bill); // the POS intents, the refused one included
        Bundle base = new Bundle();
        base.putLong("RESULT", 0);
        base.putString("TRANS_TIME", "2026-12-17 10:30");
        Bundle trans = new Bundle();
        trans.putString("PAY_TYPE", "PURCHASE");
        // The reply carries a zero RESULT and a PURCHASE pay type; the screen then records a card
        // payment and opens the receipt, as asserted below.
        shadowOf(bill).receiveResult(pos.intent, Activity.RESULT_OK,
                new Intent().putExtra("baseResult", base).putExtra("transResult", trans));
        // Ending the finished bill screen here runs its teardown before the receipt is checked.
        endIfFinishing(billScreen);
        DaYinYuLanActivity receipt = next(bill, DaYinYuLanActivity.class);

        Map<String, Object> payment = last("cashierPayments");
        assertEquals("银行卡消费", payment.get("manner"));
        assertEquals("420.00", payment.get("amount"));
        assertEquals("孙红", payment.get("skname"));
        // The part-paid bill stays unpaid with 300.00 left and its start moved to the day after
        // the paid span; the other ticked bill is marked paid.
        assertEquals("未收", fee("1").get("state"));
        assertEquals("300.00", fee("1").get("receivables"));
        assertEquals("2026-04-01", fee("1").get("fdate"));
        assertEquals("已收", fee("3").get("state"));
        // The receipt shows the stored payment's number once its details load.
        waitUntil("receipt", () -> payment.get("Fno").equals(text(receipt, R.id.shoujuhaoTv)));
        assertEquals("肆佰贰拾元整", text(receipt, R.id.dayin_zongjiaDaxie));
        // Back on the bills list, only the unticked bill and the rest of the part-paid one remain.
        waitUntil("bills left", () -> rows.getAdapter().getItemCount() == 2);

        tap(receipt.findViewById(R.id.dayin));
        // Printing is a plain intent to the POS device service, with the lines to print in a
        // bundle.
        Intent print = nextIntent(receipt);
        assertEquals("com.icbc.smartpos.transservice.devices", print.getAction());
        assertEquals("START_PRINT", print.getStringExtra("cmd"));
        assertTrue(print.getBundleExtra("transData").getStringArrayList("PRINT_DATA").toString().contains("420.00"));
        // The print is reported to the server, which raises the payment's print count.
        waitUntil("print counted", () -> "2".equals(payment.get("Times")));
    }

    @Test
    public void customerSearchPagesToTheLastRowAndCashPaysTheWholeBill() throws Exception {
        // Nine more customers whose names match the search, so reaching 11 results takes loading
        // more pages.
        for (int i = 1; i <= 9; i++) {
            Map<String, Object> client = new HashMap<>();
            client.put("roomid", 4);
            client.put("cname", "张客户" + i);
            server.table("cashierClients").add(client);
        }
        ShouKuanTaiActivity bills = billsOf("张", 1, 11);
        RecyclerView rows = bills.findViewById(R.id.shoukuantaiRv);
        waitUntil("bills", () -> rows.getAdapter().getItemCount() == 1);
        // this customer's bills are taken together: all ticked, select-all locked
        assertEquals("1200.00", text(bills, R.id.shoukuantaiJineTv));
        tap(bills.findViewById(R.id.shoukuanBtn));
        ZhangDanActivity bill = next(bills, ZhangDanActivity.class);
        // Cash opens a confirmation popup, and its sure button completes the payment.
        tap(bill.findViewById(R.id.xianjinsure));
        PopupWindow cash = shadowOf((Application) app).getLatestPopupWindow();
        tap(cash.getContentView().findViewById(R.id.sure));
        DaYinYuLanActivity receipt = next(bill, DaYinYuLanActivity.class);
        assertEquals("现金", last("cashierPayments").get("manner"));
        // The whole bill was paid, so its fee record is marked paid.
        assertEquals("已收", fee("4").get("state"));
        waitUntil("receipt", () -> "壹仟贰佰元整".equals(text(receipt, R.id.dayin_zongjiaDaxie)));
        assertEquals("现金", text(receipt, R.id.dayin_zhifuType));
    }

    @Test
    public void afterASecondPageEachRowsAmountAndEndDateUseThatRowsBill() throws Exception {
        // Index 5 is the third added bill: the room's own three bills fill rows 0 to 2 and the
        // added ones follow in order.
        ShouKuanTaiActivity bills = room1BillsOnTwoPages();
        RecyclerView rows = bills.findViewById(R.id.shoukuantaiRv);
        // the first row owes 600.00 from 2026-01-01 to 2026-06-30: 300 of it pays to the end of March
        tap(row(rows, 0).findViewById(R.id.shouyin_jine));
        View part = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        ((EditText) part.findViewById(R.id.shoukuan_jineEt)).setText("300");
        tap(part.findViewById(R.id.shoukuan_jineQd));
        idle();
        // The row's amount cell shows the part chosen, not the whole debt.
        assertEquals("300.00", ((TextView) row(rows, 0).findViewById(R.id.shouyin_jine)).getText().toString());
        waitUntil("the part's end date", () -> "2026-03-31".equals(
                ((TextView) row(rows, 0).findViewById(R.id.end_time)).getText().toString()));
        // the sixth row owes 30.00 from 2027-03-01 to 2027-03-10: to the 5th is half of it
        pickDate(row(rows, 5).findViewById(R.id.end_time), 2027, 3, 5);
        // An end date inside the bill's span prorates by days: 5 of 10 days of 30.00 is 15.00.
        waitUntil("the sixth row's amount", () -> "15.00".equals(
                ((TextView) row(rows, 5).findViewById(R.id.shouyin_jine)).getText().toString()));
    }

    /** A row of the second page paid in cash: the bills list again from page 1. */
    @Test
    public void billsPaidAfterASecondPageListAgainFromTheFirstPage() throws Exception {
        ShouKuanTaiActivity bills = room1BillsOnTwoPages();
        RecyclerView rows = bills.findViewById(R.id.shoukuantaiRv);
        // Row 11 is the last row of page 2, the ninth added bill.
        tap(row(rows, 11));
        tap(bills.findViewById(R.id.shoukuanBtn));
        ZhangDanActivity bill = next(bills, ZhangDanActivity.class);
        tap(bill.findViewById(R.id.xianjinsure));
        tap(shadowOf((Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.sure));
        next(bill, DaYinYuLanActivity.class);
        // After a payment the list restarts from page 1, which holds ten rows.
        waitUntil("page 1 again", () -> rows.getAdapter().getItemCount() >= 10);
        // The pause gives a late second-page answer time to arrive; a count still at ten shows no
        // page was appended again and no row repeats.
        settle(500);
        assertEquals("each bill once", 10, rows.getAdapter().getItemCount());
        // Row 0 again shows the room's first bill with its full 600.00, not an amount kept from
        // before the reload.
        assertEquals("600.00", ((TextView) row(rows, 0).findViewById(R.id.shouyin_jine)).getText().toString());
    }

    @Test
    public void temporaryFeeIsAddedToTheBillAndCancelled() throws Exception {
        // The search for this name gives one customer, and row 0 is opened.
        ShouKuanTaiActivity bills = billsOf("张明", 0, 1);
        waitUntil("bills", () -> ((RecyclerView) bills.findViewById(R.id.shoukuantaiRv)).getAdapter().getItemCount() == 3);
        tap(bills.findViewById(R.id.shoukuantai_linshishoufei));
        LinShiFeiYongActivity fee = next(bills, LinShiFeiYongActivity.class);
        tap(fee.findViewById(R.id.linshibaocun));
        // Saving with nothing filled in is refused, and the fee item is checked first.
        assertEquals("输入费用项", ShadowToast.getTextOfLatestToast());
        // A loading dialog shows while fee items arrive, and the item wheel is used only after it
        // closes.
        waitUntil("fee items", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(fee.findViewById(R.id.feiyongxiang));
        View wheel = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        // Confirming the wheel without turning it takes its first item.
        tap(wheel.findViewById(R.id.feiyongxiangSure));
        assertEquals("物业费", text(fee, R.id.feiyongxiang));
        tap(fee.findViewById(R.id.linshibaocun));
        assertEquals("输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) fee.findViewById(R.id.jine)).setText("35.5");
        tap(fee.findViewById(R.id.linshibaocun));
        // Saving creates the fee on the server and opens the bill screen with that single amount,
        // shown with two decimals.
        ActivityController<ZhangDanActivity> billScreen = screen(fee, ZhangDanActivity.class);
        ZhangDanActivity bill = billScreen.get();
        assertEquals("35.50", text(bill, R.id.zhangdan_jine));
        Map<String, Object> added = last("cashierFees");
        assertEquals("35.50", added.get("amount"));
        assertEquals("1", added.get("temporary"));
        // The fee is flagged temporary and filed against the customer's room.
        assertEquals("1", added.get("rid"));

        // Backing out of the bill without paying leads to the fee record being deleted, as the
        // wait below checks once the screen has ended.
        tap(bill.findViewById(R.id.back));
        endIfFinishing(billScreen);
        waitUntil("fee cancelled", () -> !server.table("cashierFees").contains(added));
    }

    @Test
    public void temporaryFeeBegunAfterTodayIsSavedEndingOnItsBeginDate() throws Exception {
        ShouKuanTaiActivity bills = billsOf("张明", 0, 1);
        waitUntil("bills", () -> ((RecyclerView) bills.findViewById(R.id.shoukuantaiRv)).getAdapter().getItemCount() == 3);
        tap(bills.findViewById(R.id.shoukuantai_linshishoufei));
        LinShiFeiYongActivity fee = next(bills, LinShiFeiYongActivity.class);
        waitUntil("fee items", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Five days past today keeps the begin date in the future whenever the test runs.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 5);
        String begin = new SimpleDateFormat("yyyy-MM-dd").format(later.getTime());
        // Calendar months count from 0, while pickDate takes them from 1, as its other calls show.
        pickDate(fee.findViewById(R.id.beginTime), later.get(Calendar.YEAR), later.get(Calendar.MONTH) + 1,
                later.get(Calendar.DAY_OF_MONTH));
        assertEquals(begin, text(fee, R.id.beginTime));
        // Picking a future begin date also moves the end date to it, so the span never starts
        // after it ends.
        assertEquals(begin, text(fee, R.id.endTime));
        tap(fee.findViewById(R.id.feiyongxiang));
        tap(shadowOf((Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.feiyongxiangSure));
        ((EditText) fee.findViewById(R.id.jine)).setText("20");
        tap(fee.findViewById(R.id.linshibaocun));
        next(fee, ZhangDanActivity.class);
        Map<String, Object> added = last("cashierFees");
        assertEquals("1", added.get("temporary"));
        assertEquals(begin, added.get("fdate"));
        // The saved record carries that same date as both start and end.
        assertEquals("the saved end date", begin, added.get("edate"));
    }

    @Test
    public void reopenedProjectPopupClosedWithoutAPickKeepsThePickedProject() throws Exception {
        FangChanChaXunActivity desk = openDesk();
        waitUntil("project", () -> "和苑小区".equals(text(desk, R.id.xiangmuTv)));
        tap(desk.findViewById(R.id.xiangmuTv));
        // The project list loads behind a dialog, and the popup is read only after the dialog
        // closes.
        waitUntil("project list", () -> !ShadowDialog.getLatestDialog().isShowing());
        ListView projects = shadowOf((Application) app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.fanghao_xiangmuLv);
        // Item 1 is the second project; its id is sent later as areaId1.
        projects.performItemClick(projects.getAdapter().getView(1, null, projects), 1, 1);
        assertEquals("西园小区", text(desk, R.id.xiangmuTv));
        // The building and room pickers now list that project's buildings and rooms.
        pickFirst(desk, R.id.loudong);
        assertEquals("A座", text(desk, R.id.loudong));
        pickFirst(desk, R.id.fanghao);
        assertEquals("1001", text(desk, R.id.fanghao));

        // the popup again: its list comes back, and it is closed with no pick
        tap(desk.findViewById(R.id.xiangmuTv));
        waitUntil("project list again", () -> !ShadowDialog.getLatestDialog().isShowing());
        PopupWindow popup = shadowOf((Application) app).getLatestPopupWindow();
        // Dismissing the popup without a pick must leave the earlier choice in place.
        popup.dismiss();
        idle();
        tap(desk.findViewById(R.id.fangchanchaxuSureBtn));
        // Confirming starts the bills screen, and its intent carries the chosen project's id and
        // name.
        Intent toBills = nextIntent(desk, ShouKuanTaiActivity.class);
        assertEquals("the project sent", "2", toBills.getStringExtra("areaId1"));
        assertEquals("西园小区", toBills.getStringExtra("xiangmu"));
        assertEquals("西园小区", text(desk, R.id.xiangmuTv));
    }

    @Test
    public void chargeInquiryOverProjectsDatesAndARoomReprintsTheReceipt() throws Exception {
        ChargeInquiryActivity inquiry = openFromGrid(39, ChargeInquiryActivity.class);
        tap(inquiry.findViewById(R.id.sfcx_shuaxin));
        // Refreshing before any project is chosen is refused.
        assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast());
        RecyclerView results = inquiry.findViewById(R.id.sfxc_rv);
        // The project drop-down's views exist only once the projects have loaded.
        waitUntil("projects", () -> inquiry.findViewById(R.id.xiangmu_all_selected) != null);
        tap(inquiry.findViewById(R.id.xiangmuDrop));
        Button all = inquiry.findViewById(R.id.xiangmu_all_selected);
        tap(all);
        // Select-all flips to its clear-all label, and the inquiry runs for the default day, which
        // has no charges.
        assertEquals("取消全选", all.getText().toString());
        waitUntil("today's charges", () -> results.getAdapter() != null);
        assertEquals(0, results.getAdapter().getItemCount());

        tap(inquiry.findViewById(R.id.riqiDrop));
        // A begin date at the start of the year widens the range to three charges.
        pickDate(inquiry.findViewById(R.id.riqiViewTvbegin), 2026, 1, 1);
        tap(inquiry.findViewById(R.id.riqiViewSureBtn));
        waitUntil("this year's charges", () -> results.getAdapter().getItemCount() == 3);

        RecyclerView buildings = inquiry.findViewById(R.id.loudongRv);
        waitUntil("buildings", () -> buildings.getAdapter().getItemCount() == 3);
        tap(inquiry.findViewById(R.id.loudongDrop));
        tap(row(buildings, 0).findViewById(R.id.xiangmuTv));
        // The hidden unit label marks that the building's units have loaded.
        waitUntil("units", () -> inquiry.findViewById(R.id.danyuanViewTv) != null
                && inquiry.findViewById(R.id.danyuanViewTv).getVisibility() == View.GONE);
        tap(inquiry.findViewById(R.id.danyuanDrop));
        ListView units = inquiry.findViewById(R.id.danyuanViewLv);
        // Picking the first unit loads the room list.
        units.performItemClick(units.getAdapter().getView(0, null, units), 0, 0);
        waitUntil("rooms", () -> inquiry.findViewById(R.id.shoufeicxfanghaoRv) != null);
        RecyclerView rooms = inquiry.findViewById(R.id.shoufeicxfanghaoRv);
        tap(inquiry.findViewById(R.id.fanghaoDrop));
        TextView room = row(rooms, 1).findViewById(R.id.xiangmuTv);
        // Row 1 of the rooms is 201, and choosing it narrows the results to one charge.
        assertEquals("201", room.getText().toString());
        tap(room);
        waitUntil("the room's charges", () -> results.getAdapter().getItemCount() == 1);

        tap(inquiry.findViewById(R.id.sfcx_dayin));
        // Printing with no charge chosen opens nothing.
        assertNull(shadowOf(inquiry).getNextStartedActivity());
        // Tapping the row's name selects that charge for reprinting.
        tap(row(results, 0).findViewById(R.id.shoufeiName));
        tap(inquiry.findViewById(R.id.sfcx_dayin));
        DaYinYuLanActivity receipt = next(inquiry, DaYinYuLanActivity.class);
        // The receipt loads the stored payment: its number, its amount in words and the cash
        // method.
        waitUntil("receipt", () -> "202603050001".equals(text(receipt, R.id.shoujuhaoTv)));
        assertEquals("伍佰元整", text(receipt, R.id.dayin_zongjiaDaxie));
        assertEquals("现金", text(receipt, R.id.dayin_zhifuType));
        tap(receipt.findViewById(R.id.dayin));
        assertEquals("START_PRINT", nextIntent(receipt).getStringExtra("cmd"));
        // Reprinting raises payment 1's print count and logs a print record that points at it.
        waitUntil("reprint counted", () -> "3".equals(payment("1").get("Times")));
        assertEquals("1", last("cashierPrints").get("fid"));
    }

    @Test
    public void chargeStatisticsByProjectsDatesMethodAndCollector() throws Exception {
        ShouFeiTongJiActivity stats = openFromGrid(40, ShouFeiTongJiActivity.class);
        tap(stats.findViewById(R.id.shoufeitongji_feiyongxiangDb));
        // Choosing a fee item before any project is refused.
        assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast());
        waitUntil("projects", () -> stats.findViewById(R.id.shoufeitongjixiangmuQx) != null);
        tap(stats.findViewById(R.id.shoufeitongji_xiangmuDb));
        // Select all, then confirm; the chosen project names are joined with a comma and a space.
        tap(stats.findViewById(R.id.shoufeitongjixiangmuQx));
        tap(stats.findViewById(R.id.shoufeitongjixiangmuBtn));
        assertEquals("和苑小区, 西园小区", text(stats, R.id.getXmTv));
        tap(stats.findViewById(R.id.shoufeitongji_qijianDb));
        pickDate(stats.findViewById(R.id.riqiViewTvbegin), 2026, 1, 1);
        pickDate(stats.findViewById(R.id.riqiViewTvend), 2026, 12, 31);
        tap(stats.findViewById(R.id.riqiViewSureBtn));
        // Over the year and both projects, 3980.00 collected of 9000.00 due leaves 5020.00, and
        // 3980 / 9000 = 0.44222, shown as 44.22%.
        waitUntil("totals", () -> "应收:9000.00".equals(text(stats, R.id.shoufeitongji_yingshouTv)));
        assertEquals("实收:3980.00", text(stats, R.id.shoufeitongji_shishouTv));
        assertEquals("尚欠:5020.00", text(stats, R.id.shoufeitongji_shangqianTv));
        assertEquals("收缴率:44.22%", text(stats, R.id.shoufeitongji_shoufelvTv));

        waitUntil("methods", () -> stats.findViewById(R.id.shoukuanfangshiRv) != null);
        tap(stats.findViewById(R.id.shoufeitongji_shoukuanfangshiDb));
        // Row 0 of the methods is cash, and filtering by it cuts the collected sum to 1220.00.
        tap(row(stats.findViewById(R.id.shoukuanfangshiRv), 0).findViewById(R.id.xiangmuTv));
        tap(stats.findViewById(R.id.shoukuanfangshiBtn));
        assertEquals("现金", text(stats, R.id.getCostTypeTv));
        waitUntil("cash taken", () -> "实收:1220.00".equals(text(stats, R.id.shoufeitongji_shishouTv)));
        waitUntil("collectors", () -> stats.findViewById(R.id.shoufeiyuanRv) != null);
        tap(stats.findViewById(R.id.shoufeitongji_shoufeiyuanDb));
        // Row 0 of the collectors narrows further to one collector's cash, 500.00, while the
        // amount due stays the same.
        tap(row(stats.findViewById(R.id.shoufeiyuanRv), 0).findViewById(R.id.xiangmuTv));
        tap(stats.findViewById(R.id.shoufeiyuanBtn));
        assertEquals("孙红", text(stats, R.id.getCostPeopleTv));
        waitUntil("her cash", () -> "实收:500.00".equals(text(stats, R.id.shoufeitongji_shishouTv)));
        assertEquals("应收:9000.00", text(stats, R.id.shoufeitongji_yingshouTv));
    }

    @Test
    public void todaysAndAPeriodsTotalsDrillDownToADocument() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Payment 2 is moved to today so that today's total counts it; its time is checked again
        // on the last screen.
        payment("2").put("Jdate", today + " 15:40:00");
        TodayStatisticsActivity totals = openFromGrid(21, TodayStatisticsActivity.class);
        RecyclerView rows = totals.findViewById(R.id.today_Rv);
        // Rows group by project, and the first row is the first project.
        waitUntil("today's total", () -> "2760.00元".equals(text(totals, R.id.all_money)));
        assertEquals("和苑小区", ((TextView) row(rows, 0).findViewById(R.id.charge_item_build)).getText().toString());

        tap(totals.findViewById(R.id.today_date));
        pickDate(totals.findViewById(R.id.today_date_beginTv), 2026, 1, 1);
        tap(totals.findViewById(R.id.today_date_SureBtn));
        waitUntil("the period's total", () -> "3980.00元".equals(text(totals, R.id.all_money)));
        // The wider period gives two project rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        waitUntil("projects", () -> totals.findViewById(R.id.today_xiangmuRv) != null);
        tap(totals.findViewById(R.id.today_xiangmuDb));
        Button all = totals.findViewById(R.id.today_xiangmu_qxBtn);
        // One tap selects all and a second clears them, so that only the first project is picked
        // next: 3260.00 of the period's 3980.00.
        tap(all);
        assertEquals("取消全选", all.getText().toString());
        tap(all);
        tap(row(totals.findViewById(R.id.today_xiangmuRv), 0).findViewById(R.id.today_xiangmu_itemTv));
        tap(totals.findViewById(R.id.today_xiangmu_sureBtn));
        waitUntil("one project's total", () -> "3260.00元".equals(text(totals, R.id.all_money)));

        // The drill-down runs from project to fee items, then rooms, then documents; each screen
        // loads its list from the row tapped.
        tap(row(rows, 0));
        ToDayStatisticsChargesActivity items = next(totals, ToDayStatisticsChargesActivity.class);
        RecyclerView itemRows = items.findViewById(R.id.activity_to_day_statistics_charges_rv);
        waitUntil("items", () -> itemRows.getAdapter() != null && itemRows.getAdapter().getItemCount() == 2);
        assertEquals("1460.00", ((TextView) row(itemRows, 0).findViewById(R.id.today_statistics_charges_item_money)).getText().toString());
        tap(row(itemRows, 0));
        ToDayStatisticsDocument rooms = next(items, ToDayStatisticsDocument.class);
        RecyclerView roomRows = rooms.findViewById(R.id.activity_to_day_statistics_document_rv);
        waitUntil("rooms", () -> roomRows.getAdapter() != null && roomRows.getAdapter().getItemCount() == 2);
        // The room row joins building and room with two dashes.
        assertEquals("2号楼--301", ((TextView) row(roomRows, 1).findViewById(R.id.today_statistics_charges_item)).getText().toString());
        tap(row(roomRows, 1));
        ToDayStatisticsDetails details = next(rooms, ToDayStatisticsDetails.class);
        RecyclerView documents = details.findViewById(R.id.statistics_detail_rv);
        waitUntil("documents", () -> documents.getAdapter() != null);
        assertEquals(1, documents.getAdapter().getItemCount());
        View document = row(documents, 0);
        assertEquals("202606180002", ((TextView) document.findViewById(R.id.statistics_detail_documentNo)).getText().toString());
        // The document shows payment 2's moved time, so the drill-down reached that payment.
        assertEquals(today + " 15:40:00", ((TextView) document.findViewById(R.id.statistics_detail_jfdate)).getText().toString());
        assertEquals("李娜", ((TextView) document.findViewById(R.id.statistics_detail_fcustomer)).getText().toString());
    }

    /** Logs in as the collector and opens the cashier desk from the home grid. */
    private FangChanChaXunActivity openDesk() throws Exception {
        return openFromGrid(38, FangChanChaXunActivity.class);
    }

    /** Logs in as the collector and taps the grid cell of code, opening the screen it starts. */
    private <T extends Activity> T openFromGrid(int code, Class<T> screen) throws Exception {
        // Every screen opened this way uses the collector account.
        HomeActivity home = loginAs("shoufei", "123456");
        openFunction(home, code);
        T opened = next(home, screen);
        // Idling lets the new screen's first work run before the caller looks at it.
        idle();
        return opened;
    }

    /**
     * Nine more unpaid bills of room 1, so its bills run to a second page (the i-th owes i0.00 from 2027-0i-01 to
     * 2027-0i-10); opens 张明's bills and loads both pages.
     */
    private ShouKuanTaiActivity room1BillsOnTwoPages() throws Exception {
        for (int i = 1; i <= 9; i++) {
            Map<String, Object> fee = new HashMap<>();
            fee.put("id", 100 + i);
            fee.put("rid", 1);
            fee.put("itemId", 1);
            fee.put("inname", "物业费");
            fee.put("receivables", i + "0.00");
            fee.put("fdate", "2027-0" + i + "-01");
            fee.put("edate", "2027-0" + i + "-10");
            fee.put("state", "未收");
            server.table("cashierFees").add(fee);
        }
        ShouKuanTaiActivity bills = billsOf("张明", 0, 1);
        RecyclerView rows = bills.findViewById(R.id.shoukuantaiRv);
        // Page 1 holds ten rows; loading more brings the last two of the twelve.
        waitUntil("page 1", () -> rows.getAdapter().getItemCount() == 10);
        ((BGARefreshLayout) bills.findViewById(R.id.shoukuantaiRefresh)).beginLoadingMore();
        waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 12);
        return bills;
    }

    /** Searches customers by name, loads more pages until count rows show, opens row's bills. */
    private ShouKuanTaiActivity billsOf(String name, int row, int count) throws Exception {
        FangChanChaXunActivity desk = openDesk();
        tap(desk.findViewById(R.id.btn_kehu));
        idle();
        tap(desk.findViewById(R.id.kehusousuoTv));
        // Searching with an empty name is refused first.
        assertEquals("请输入检索关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) desk.findViewById(R.id.kehuNameEt)).setText(name);
        tap(desk.findViewById(R.id.kehusousuoTv));
        SouSuoKeHuResultActivity found = next(desk, SouSuoKeHuResultActivity.class);
        RecyclerView rows = found.findViewById(R.id.sousuokehuResultRv);
        waitUntil("customers", () -> rows.getAdapter().getItemCount() > 0);
        // More pages are loaded one at a time, each time waiting for the count to pass its value
        // from before the load.
        while (rows.getAdapter().getItemCount() < count) {
            int before = rows.getAdapter().getItemCount();
            ((BGARefreshLayout) found.findViewById(R.id.sousuokehuResultRefresh)).beginLoadingMore();
            waitUntil("next page", () -> rows.getAdapter().getItemCount() > before);
        }
        // Only exactly count rows passes, so an overshoot fails here.
        assertEquals(count, rows.getAdapter().getItemCount());
        tap(row(rows, row));
        return next(found, ShouKuanTaiActivity.class);
    }

    /** Taps a field of the desk and picks the first row its search screen lists unfiltered. */
    private static void pickFirst(FangChanChaXunActivity desk, int field) throws Exception {
        tap(desk.findViewById(field));
        JianSuoActivity search = next(desk, JianSuoActivity.class);
        // Searching with an empty box lists every row.
        tap(search.findViewById(R.id.jiansuoTv));
        pick(search, 0);
    }

    /** Waits for the search screen's rows and taps one. */
    private static void pick(JianSuoActivity search, int index) throws Exception {
        RecyclerView rows = search.findViewById(R.id.jiansuoRv);
        waitUntil("search rows", () -> rows.getAdapter().getItemCount() > index);
        tap(row(rows, index));
        // Picking a row finishes the search screen, handing the choice back to the desk.
        assertTrue(search.isFinishing());
    }

    /** Ends a screen that has finished, as the system does soon after. */
    private static void endIfFinishing(ActivityController<?> screen) {
        // Robolectric does not carry a finished activity through pause, stop and destroy on its
        // own, so their work would never run without this.
        if (screen.get().isFinishing()) {
            screen.pause().stop().destroy();
        }
    }

    /** The view of a list's row, laid out. */
    private static View row(RecyclerView rows, int index) {
        // A fixed 1080×1920 measure and layout make the list create and bind row views, which it
        // does only during a layout pass.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Scrolling and a second layout bring the wanted row on screen; a row not laid out has no
        // holder, and the lookup below returns null.
        rows.scrollToPosition(index);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The next Intent that from starts, whatever its target. */
    private static Intent nextIntent(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the intent it found; getNextStartedActivity takes
        // it off the queue, so it can be read only once.
        waitUntil("an intent", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private Map<String, Object> fee(String id) {
        return record(server.table("cashierFees"), "id", id);
    }

    private Map<String, Object> payment(String id) {
        // Payments are keyed by a capital-I Id column, fees by id; both keys are matched as
        // strings.
        return record(server.table("cashierPayments"), "Id", id);
    }
}
