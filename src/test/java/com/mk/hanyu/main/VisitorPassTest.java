/*
 * Robolectric tests of the visitor-pass feature for three logins: the owner "yezhu" applies for a
 * pass and views it, security "baoan" allows or refuses passes, and the manager "guanli" only
 * views them. A push message to security is also checked, which opens the same list. Each test
 * opens a home function by number with Screens.openFunction, takes the started screen, and waits
 * with waitUntil for rows loaded from the server. The outcome is then checked in the server's
 * "visitorPasses" table through last or pass. When a list screen opens another screen, the test
 * pauses and stops the list's controller, and later restarts and resumes it, so the list gets the
 * lifecycle calls it would get on return. The qualifiers fix the screen at 360 by 640 dp.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.mk.hanyu.push.getui.MKGTIntentService;
import com.mk.hanyu.ui.activity.PassMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.provisionalPass.ProvisionalPassBAActivity;
import com.mk.hanyu.ui.fuctionModel.user.pass.ProvisionalPassActivity;
import com.mk.hanyu.ui.fuctionModel.user.pass.SubmitProvisionalPassActivity;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Visitor passes: the owner applies for one and security allows or refuses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VisitorPassTest extends OfficeRun {

    @Test
    public void ownerAppliesForAPassListsThemAndOpensOne() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        Screens.openFunction(home, 11);
        // screen() returns a controller rather than the activity, so this list's lifecycle can be
        // driven later.
        ActivityController<ProvisionalPassActivity> listScreen = screen(home, ProvisionalPassActivity.class);
        ProvisionalPassActivity passes = listScreen.get();
        RecyclerView list = passes.findViewById(R.id.recycler_ProvisionalPass);
        // Before the new application, the owner's list holds one pass, "刘师傅".
        waitUntil("my room's passes", () -> rows(list, R.id.tv_pass_custom_name).equals(Arrays.asList("刘师傅")));

        passes.findViewById(R.id.tv_ProvisionalPass_add).performClick();
        SubmitProvisionalPassActivity form = next(passes, SubmitProvisionalPassActivity.class);
        // The list is paused and stopped while the form covers it. This makes the later
        // restart().resume() a proper return to the list.
        listScreen.pause().stop();
        ((EditText) form.findViewById(R.id.et_provisional_pass_name)).setText("周访客");
        ((EditText) form.findViewById(R.id.et_provisional_pass_phone)).setText("13911112222");
        ((EditText) form.findViewById(R.id.et_provisional_pass_content)).setText("朋友聚会");
        TextView start = form.findViewById(R.id.tv_provisional_pass_start_date);
        TextView end = form.findViewById(R.id.tv_provisional_pass_end_date);
        // Both pickers are confirmed without moving a wheel, so the end equals the start, which
        // the form refuses.
        start.performClick();
        tapInDialog("确定");
        end.performClick();
        tapInDialog("确定");
        // the end equal to the start is refused and the end stays empty
        assertEquals(form.getString(R.string.start_bigger_end_time), ShadowToast.getTextOfLatestToast());
        assertEquals("", end.getText().toString());
        // Dragging the first wheel by one row before confirming gives an end whose text sorts
        // after the start's text.
        end.performClick();
        scrollWheel(0, 1);
        tapInDialog("确定");
        assertTrue(end.getText().toString().compareTo(start.getText().toString()) > 0);

        // the number of visitors is missing first
        Screens.slowTap(form.findViewById(R.id.bt_provisional_pass_submit));
        // Submitting without the number of visitors shows the missing-field toast. Entering 3 then
        // lets the submit go through.
        assertEquals("请填写必填内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_provisional_pass_num)).setText("3");
        Screens.slowTap(form.findViewById(R.id.bt_provisional_pass_submit));
        waitUntil("提交成功", () -> ShadowToast.showedToast("提交成功"));
        assertTrue(form.isFinishing());
        Map<String, Object> saved = last("visitorPasses");
        assertEquals("周访客", saved.get("aname"));
        // The saved count is a Long, so the expected value must be 3L. An int 3 would box to an
        // Integer and would not be equal.
        assertEquals(3L, saved.get("acount"));
        assertEquals(start.getText().toString(), saved.get("abegintime"));
        // A new pass is stored with status "待审核", the same status that pass "3" shows before
        // security decides on it.
        assertEquals("待审核", saved.get("astatus"));

        // On return, the list reloads and puts the new pass above the existing one.
        listScreen.restart().resume();
        waitUntil("the new pass on top", () -> rows(list, R.id.tv_pass_custom_name).equals(Arrays.asList("周访客", "刘师傅")));
        Screens.drain(passes);
        row(list, R.id.tv_pass_custom_name, "周访客").performClick();
        PassMsgActivity detail = next(passes, PassMsgActivity.class);
        assertEquals("朋友聚会", ((TextView) detail.findViewById(R.id.tv_pass_msg_start_content)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_pass_msg_custom_num)).getText().toString());
        // An owner's detail screen hides the allow action entirely (GONE).
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass_msg_to_pass).getVisibility());
    }

    @Test
    public void securityAllowsOneRefusesAnotherAndTheListShowsTheDecisions() throws Exception {
        HomeActivity home = loginAs("baoan", "123456");
        Screens.openFunction(home, 25);
        ActivityController<ProvisionalPassBAActivity> listScreen = screen(home, ProvisionalPassBAActivity.class);
        ProvisionalPassBAActivity review = listScreen.get();
        RecyclerView list = review.findViewById(R.id.recycler_ProvisionalPass);
        // Security sees all three passes, in this order.
        waitUntil("all passes", () -> rows(list, R.id.tv_pass_custom_name).equals(Arrays.asList("吴快递", "刘师傅", "陈访客")));
        // Not every row offers a decision: "吴快递" shows allow, while "刘师傅" hides refuse.
        assertTrue(row(list, R.id.tv_pass_custom_name, "吴快递").findViewById(R.id.tv_pass_to_pass).isShown());
        assertFalse(row(list, R.id.tv_pass_custom_name, "刘师傅").findViewById(R.id.tv_pass_to_refuse).isShown());

        // allow from the row, after first cancelling the question
        row(list, R.id.tv_pass_custom_name, "吴快递").findViewById(R.id.tv_pass_to_pass).performClick();
        // Cancelling the question must leave pass "3" pending. idle() runs queued work first, so
        // an unwanted request would already have changed it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("待审核", pass("3").get("astatus"));
        row(list, R.id.tv_pass_custom_name, "吴快递").findViewById(R.id.tv_pass_to_pass).performClick();
        // Confirming sets pass "3" to "允许" on the server. The row then shows the new status and
        // hides its allow button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("allowed", () -> "允许".equals(pass("3").get("astatus")));
        waitUntil("the row shows it", () -> "允许".equals(((TextView) row(list, R.id.tv_pass_custom_name, "吴快递")
                .findViewById(R.id.tv_pass_status)).getText().toString()));
        assertFalse(row(list, R.id.tv_pass_custom_name, "吴快递").findViewById(R.id.tv_pass_to_pass).isShown());

        // refuse from the detail screen; the list below reloads
        Screens.drain(review);
        row(list, R.id.tv_pass_custom_name, "陈访客").performClick();
        // Pass "1" is "陈访客". The list is stopped while its detail screen is on top.
        PassMsgActivity detail = next(review, PassMsgActivity.class);
        listScreen.pause().stop();
        assertEquals("13900000001", ((TextView) detail.findViewById(R.id.tv_pass_msg_custom_phone)).getText().toString());
        Thread.sleep(100);
        detail.findViewById(R.id.tv_pass_msg_to_refuse).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Refusing from the detail screen confirms through a dialog, closes the detail and stores
        // "拒绝". The restarted list then shows that status in the row.
        waitUntil("the detail closes", detail::isFinishing);
        assertEquals("拒绝", pass("1").get("astatus"));
        listScreen.restart().resume();
        waitUntil("the list shows the refusal", () -> "拒绝".equals(((TextView) row(list, R.id.tv_pass_custom_name, "陈访客")
                .findViewById(R.id.tv_pass_status)).getText().toString()));
    }

    @Test
    public void managerSeesPassesWithoutDeciding() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        Screens.openFunction(home, 22);
        // next() is enough here, because the manager's list is never restarted.
        ProvisionalPassBAActivity view = next(home, ProvisionalPassBAActivity.class);
        RecyclerView list = view.findViewById(R.id.recycler_ProvisionalPass);
        waitUntil("all passes", () -> rows(list, R.id.tv_pass_custom_name).size() == 3);
        // The manager gets no allow button in the list and no refuse action in the detail screen.
        assertFalse(row(list, R.id.tv_pass_custom_name, "陈访客").findViewById(R.id.tv_pass_to_pass).isShown());
        Screens.drain(view);
        row(list, R.id.tv_pass_custom_name, "陈访客").performClick();
        PassMsgActivity detail = next(view, PassMsgActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass_msg_to_refuse).getVisibility());
    }

    @Test
    public void securityIsToldOfAnApplicationByPushAndOpensThePasses() throws Exception {
        loginAs("baoan", "123456");
        String payload = "{\"wy\":\"application\",\"uname\":\"baoan\",\"notification\":\"Y\",\"title\":\"通行申请\",\"content\":\"1号楼有新的通行申请\"}";
        // The push service is created and handed the message directly, with the JSON payload
        // encoded as UTF-8 bytes.
        Robolectric.buildService(MKGTIntentService.class).create().get()
                .onReceiveMessageData(app, new GTTransmitMessage("m1", payload.getBytes(StandardCharsets.UTF_8)));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted for the message.
        assertEquals(1, shown.size());
        Intent[] opens = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        // A pending intent can hold several intents. The last one is the activity that opens on
        // top, so it must be the pass list.
        Intent open = opens[opens.length - 1];
        assertEquals(ProvisionalPassBAActivity.class.getName(), open.getComponent().getClassName());
        // Building the list from the notification's Intent checks that it loads all three passes
        // without going through home.
        ProvisionalPassBAActivity fromPush = Robolectric.buildActivity(ProvisionalPassBAActivity.class, open).setup().get();
        RecyclerView pushed = fromPush.findViewById(R.id.recycler_ProvisionalPass);
        waitUntil("the passes", () -> rows(pushed, R.id.tv_pass_custom_name).size() == 3);
    }

    private Map<String, Object> pass(String id) {
        // Finds the row in the server's visitorPasses table whose id is the given value.
        return Screens.record(server.table("visitorPasses"), "id", id);
    }

    /** Drags wheel number index of the open time picker up by rows, as a finger does. */
    private static void scrollWheel(int index, int rows) {
        // The latest dialog is the open time picker. Laying out its decor view gives the wheels
        // real sizes, so the touch coordinates fall inside them.
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(decor);
        LWheelView wheel = findWheels(decor).get(index);
        // One row is taken as 40 dp. At density 1.0 a one-row drag gives step 40, so the finger
        // goes down at y 80 and moves up to y 40.
        float step = wheel.getResources().getDisplayMetrics().density * 40 * rows;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2 * step, 0));
        // The move and lift are stamped 2 s and 4 s after the touch, so the drag has a low speed.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 10, step, 0));
        // idle() runs the wheel's queued updates before the dialog is confirmed.
        idle();
    }

    private static List<LWheelView> findWheels(View view) {
        // Wheels are collected in the order Screens.all visits the views, and scrollWheel's index
        // counts in that order.
        List<LWheelView> wheels = new java.util.ArrayList<LWheelView>();
        for (View each : Screens.all(view)) {
            if (each instanceof LWheelView) {
                wheels.add((LWheelView) each);
            }
        }
        return wheels;
    }
}
