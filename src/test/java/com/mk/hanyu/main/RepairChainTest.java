/*
 * Follows one in-home repair order through four logins in turn: yezhu files it, guanli dispatches
 * it, weixiu takes and finishes it, and yezhu rates it. switchUser logs out through the 我的 tab and
 * signs the next account in on the login screen that opens. The order map taken from newest()
 * right after filing is only read again at the end, so those final checks rely on it being the
 * server's record, updated in place by every later step. Screens load their data from the server,
 * so each step waits for the expected list state (已派工, 已出工, 已完工) before it acts.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.openFunction;
import static com.mk.hanyu.main.Screens.page;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.touch;
import static com.mk.hanyu.main.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.PingLunActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.WuYeServiceMessageActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repairpager.AdmintRepairPagerPostActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repairpager.PostPaperActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessage1Activity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * One order through the whole workflow, each user logging in after the one before logs out: the
 * owner files it, the manager dispatches it, the repairman takes and finishes it, the owner rates it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RepairChainTest extends RepairRun {

    @Test
    public void anOrderPassesFromOwnerToManagerToRepairmanAndBack() throws Exception {
        // Every fee item is marked "b", so none counts as unpaid ("a") and arrears can't stop the
        // owner's order.
        server.table("feeItems").forEach(fee -> fee.put("fmark", "b"));
        HomeActivity home = loginAs("yezhu", "123456");
        // Function 2 opens the owner's repair menu; later steps use 31 for the dispatch list and
        // 26 for the repairman's orders.
        openFunction(home, 2);
        BaoXiuActivity menu = next(home, BaoXiuActivity.class);
        menu.findViewById(R.id.tv_baoxiu2).performClick();
        final BaoXiuMessage1Activity form = next(menu, BaoXiuMessage1Activity.class);
        // Submitting before the repair types load would leave no type to send, so the test waits
        // for the spinner's adapter.
        waitUntil("types", () -> ((Spinner) form.findViewById(R.id.sp_parot_repair_type)).getAdapter() != null);
        ((EditText) form.findViewById(R.id.bx_type_etId)).setText("阳台水龙头坏了");
        slowTap(form.findViewById(R.id.bt_baoxiu1_tijiao));
        waitForToast("提交成功");
        // The newest order is taken now, right after filing, so the map is this order's record
        // before the others touch it.
        Map<String, Object> order = newest();
        home = switchUser(home, "guanli");
        openFunction(home, 31);
        AdmintRepairPagerPostActivity toDispatch = next(home, AdmintRepairPagerPostActivity.class);
        final RecyclerView rows = toDispatch.findViewById(R.id.recycler_pager_post);
        // The dispatch list may already hold other orders, so the wait asks for this order's
        // content in row 0.
        waitUntil("the new order to dispatch", () -> rows.getChildCount() > 0
                && "阳台水龙头坏了".equals(text(rows.getChildAt(0), R.id.tv_post_paper_content)));
        touch(rows, 0);
        PostPaperActivity dispatch = next(toDispatch, PostPaperActivity.class);
        dispatch.findViewById(R.id.tv_post_checkman).performClick();
        // waitForDialog(null) takes the next dialog whatever its title; index 0 picks the first
        // repairman in it.
        MaterialDialog choose = waitForDialog(null);
        choose.setSelectedIndices(new Integer[]{0});
        choose.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        dispatch.findViewById(R.id.bt_paper_post_submit).performClick();
        waitForToast("派单成功");
        home = switchUser(home, "weixiu");
        openFunction(home, 26);
        final WeiXiuActivity list = next(home, WeiXiuActivity.class);
        // 已派工 in row 0 means the dispatch reached this repairman, and the visible icon marks the
        // order as directed to him.
        waitUntil("the dispatched order, directed to him", () -> "已派工".equals(state(list)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_listview_items).getVisibility());
        list(list).performItemClick(row(list, 0), 0, 0);
        WeiXiuMessageActivity take = next(list, WeiXiuMessageActivity.class);
        // Page 0 of the detail pager holds the take button; the finish form with its costs is on
        // page 1.
        slowTap(page(take, 0).findViewById(R.id.bt_weixiu_jiedan));
        waitForToast("接单成功");
        waitUntil("taken", () -> "已出工".equals(state(list)));
        list(list).performItemClick(row(list, 0), 0, 0);
        final WeiXiuMessageActivity finish = next(list, WeiXiuMessageActivity.class);
        ((ViewPager) finish.findViewById(R.id.viewPager_weixiu)).setCurrentItem(1);
        waitUntil("finish button", () -> page(finish, 1).findViewById(R.id.bt_weixiu_wangong).isShown());
        ((EditText) page(finish, 1).findViewById(R.id.et_cailiao_money)).setText("12");
        ((EditText) page(finish, 1).findViewById(R.id.et_gs_money)).setText("30");
        slowTap(page(finish, 1).findViewById(R.id.bt_weixiu_wangong));
        waitForToast("完工成功");
        waitUntil("finished", () -> "已完工".equals(state(list)));
        home = switchUser(home, "yezhu");
        final WuYeServiceActivity mine = myOrders(home);
        showTab(mine, R.id.bt_fg4_baoxiu_end);
        // In the owner's 完工 tab, the finished order must come first before it is opened.
        waitUntil("finished in 完工", () -> rows(mine).indexOf("阳台水龙头坏了") == 0);
        list(mine).performItemClick(list(mine).getChildAt(0), 0, 0);
        WuYeServiceMessageActivity detail = next(mine, WuYeServiceMessageActivity.class);
        page(detail, 0).findViewById(R.id.bt_history_pinglun).performClick();
        PingLunActivity rate = next(detail, PingLunActivity.class);
        ((EditText) rate.findViewById(R.id.et_suggest)).setText("当天修好");
        rate.findViewById(R.id.bt_tijiao).performClick();
        waitForToast("评论成功");
        // The three fields end as set by the rating and the earlier steps: pstate 已回访, wname the
        // repairman who finished it, and the rating text as comment.
        assertEquals("已回访", order.get("pstate"));
        assertEquals("王师傅", order.get("wname"));
        assertEquals("当天修好", order.get("comment"));
    }

    /** Logs out from 我的 and confirms, then logs in as the next user on the login screen that opens. */
    private static HomeActivity switchUser(HomeActivity home, String uname) throws Exception {
        // button4 is the 我的 tab; tv_fg4_tuic on it is the logout item, which asks for confirmation
        // through an AlertDialog.
        home.findViewById(R.id.button4).performClick();
        idle();
        home.findViewById(R.id.tv_fg4_tuic).performClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Logging out must clear uname before the login screen is used.
        assertEquals(null, home.getSharedPreferences("setting", 0).getString("uname", null));
        LoginActivity login = next(home, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_userNameEtId)).setText(uname);
        ((EditText) login.findViewById(R.id.login_pwEtId)).setText("123456");
        // The login screen is drained before the click, so next finds the HomeActivity that this
        // login starts.
        Screens.drain(login);
        login.findViewById(R.id.login_loginBtnId).performClick();
        HomeActivity next = next(login, HomeActivity.class);
        idle();
        return next;
    }

    private static String state(WeiXiuActivity list) {
        // An empty list gives "" instead of failing on row 0, so waitUntil can keep polling while
        // the list is still loading.
        return rows(list).isEmpty() ? "" : text(row(list, 0), R.id.tv_state);
    }
}
