/*
 * Drives the app's push handling under Robolectric. JPush events arrive as broadcasts sent only to
 * the app's own package, and Getui payloads are handed straight to the intent service's
 * onReceiveMessageData. The tests then check the notification posted, the screen its intent opens,
 * the dialog shown and the saved login name. Each test logs a user in first, because the outcome
 * depends on who is logged in: a Getui message naming another user posts nothing. The opened
 * helper calls drain before sending NOTIFICATION_OPENED, so the started activity it reads next
 * belongs to that open.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.igexin.sdk.message.GTTransmitMessage;
import com.mk.hanyu.main.jpush.MyPushActivity;
import com.mk.hanyu.push.getui.MKGTIntentService;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Push messages: JPush hands its broadcasts to the app's receiver and Getui its pass-through
 * messages to the app's intent service, as the push services would; the test reads the
 * notification and the screen that opening it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PushJobsTest extends AppRun {

    @Test
    public void openedNotificationShowsItsMessage() throws Exception {
        loginAs("yezhu", "123456");
        // The ALERT and NOTIFICATION_CONTENT_TITLE extras of this received broadcast are what the
        // opened screen later shows as row 0's content and title.
        jpush("NOTIFICATION_RECEIVED", new Intent().putExtra("cn.jpush.android.ALERT", "明天上午9点停电检修")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "停电通知"));
        // The open intent carries only a notification id and no EXTRA payload, so the screen shows
        // the message list and not the stranger card.
        MyPushActivity shown = opened(new Intent().putExtra("cn.jpush.android.NOTIFICATION_ID", 7)).get();
        RecyclerView rows = shown.findViewById(R.id.pushRv);
        // Pending work runs before the rows are read; row 0 must exist for the getChildAt(0)
        // lookups below.
        idle();
        assertEquals("停电通知", ((TextView) rows.getChildAt(0).findViewById(R.id.push_item_title)).getText().toString());
        assertEquals("明天上午9点停电检修",
                ((TextView) rows.getChildAt(0).findViewById(R.id.push_item_content)).getText().toString());
        // Without a stranger payload the stranger card stays GONE.
        assertEquals(View.GONE, shown.findViewById(R.id.my_push_stranger).getVisibility());
    }

    @Test
    public void strangerAtTheGateShowsTheCardAndItsPhotoIsDeletedAfterwards() throws Exception {
        loginAs("baoan", "123456");
        jpush("NOTIFICATION_RECEIVED", new Intent().putExtra("cn.jpush.android.ALERT", "东门有陌生人")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "陌生人来访"));
        // The stranger record's status "N" is shown as 离开 on the card, and its photoUrl points at
        // the test server's upload path, where a file named after photo g1 is kept.
        JSONObject stranger = new JSONObject().put("photoId", "g1").put("url", "http://127.0.0.1:" + server.port() + "/APPWY")
                .put("name", "陌生人").put("people_identity", "访客").put("areaName", "和苑小区").put("siteName", "东门")
                .put("vidiconName", "东门1号摄像头").put("status", "N").put("time", "2026-12-03 08:15:00")
                .put("photoUrl", "http://127.0.0.1:" + server.port() + "/upload/gate_g1.png");
        // The stranger JSON is nested as a string under "androidNotification extras key" inside
        // the EXTRA JSON, so the screen has to parse two levels to reach it.
        String extra = new JSONObject().put("androidNotification extras key", stranger.toString()).toString();
        // The controller is kept, and not only the activity, because the test later drives pause,
        // stop and destroy itself.
        ActivityController<MyPushActivity> controller = opened(new Intent().putExtra("cn.jpush.android.EXTRA", extra));
        MyPushActivity shown = controller.get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.my_push_stranger).getVisibility());
        // When the stranger card shows, the message list is hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.pushRv).getVisibility());
        assertEquals("访客", text(shown, R.id.my_push_people_identity));
        assertEquals("东门1号摄像头", text(shown, R.id.my_push_vidiconName));
        assertEquals("离开", text(shown, R.id.my_push_status));

        // Back and then the lifecycle run to destroy is what leads to photo g1 being deleted; the
        // test polls for the deletion instead of asserting it at once.
        shown.findViewById(R.id.back).performClick();
        controller.pause().stop().destroy();
        waitUntil("photo deleted", () -> record(server.table("gatePhotos"), "photoId", "g1") == null);
        // The uploaded file named after the photo goes too, while photo g2 stays, so only the
        // shown stranger's photo is removed.
        assertNull(record(server.table("files"), "name", "gate_g1.png"));
        assertNotNull(record(server.table("gatePhotos"), "photoId", "g2"));
    }

    @Test
    public void forcedLogoutByJPushAsksToConfirmThenLogsOut() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        // The subtitle of this alert object becomes the dialog's content, as asserted below.
        String alert = new JSONObject().put("alert", new JSONObject().put("title", "强制退出")
                .put("subtitle", "您的账号已在另一台设备登录")).toString();
        // A forced logout comes as MESSAGE_RECEIVED, not as a notification, and its alert JSON is
        // again nested as a string under "message extras key" in EXTRA.
        jpush("MESSAGE_RECEIVED", new Intent().putExtra("cn.jpush.android.EXTRA",
                new JSONObject().put("message extras key", alert).toString()));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的账号已在另一台设备登录", dialog.getContentView().getText().toString());
        // Confirming must start LoginActivity, finish the home screen and clear uname from the
        // "setting" preferences.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        // Other activities may be started before the login screen, so started intents are skipped
        // until LoginActivity comes up; if none does, login ends as null and the next assertion
        // fails.
        while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(login);
        assertTrue(home.isFinishing());
        assertNull(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null));
    }

    @Test
    public void getuiMessagesNotifyTheirUserOpenTheirScreenOrLogOut() throws Exception {
        loginAs("yezhu", "123456");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // wy picks the action, uname the user meant and notification whether to post one; this
        // payload names guanli while yezhu is logged in, so nothing is posted.
        getui("{\"wy\":\"notice\",\"uname\":\"guanli\",\"notification\":\"Y\",\"title\":\"旧消息\",\"content\":\"别人的\"}");
        assertEquals("a message for another user is dropped", 0, shadowOf(notifications).size());

        getui("{\"wy\":\"notice\",\"uname\":\"yezhu\",\"notification\":\"Y\",\"title\":\"停水通知\",\"content\":\"周六停水\"}");
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        // contentView is a RemoteViews; applying it inflates the custom layout so its title and
        // content TextViews can be read.
        View card = shown.get(0).contentView.apply(app, null);
        assertEquals("停水通知", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("周六停水", ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        // The contentIntent may hold several saved intents; the last one is the screen that ends
        // up on top, which for wy "notice" is GongGaoActivity.
        Intent[] opens = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        assertEquals(GongGaoActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        // The activity is built from that saved intent to check what the notification opens.
        GongGaoActivity notices = Robolectric.buildActivity(GongGaoActivity.class, opens[opens.length - 1]).setup().get();
        ListView rows = notices.findViewById(R.id.finish_partor_listview);
        // The notices load from the server, so the test waits; row 0 must match the first record
        // of the notices table whose ntype is 物业.
        waitUntil("the property notices", () -> rows.getChildCount() > 0);
        assertEquals(record(server.table("notices"), "ntype", "物业").get("ntitle"),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_gonggao_title)).getText().toString());

        // A reLogin payload clears uname at once, before its dialog is confirmed, as the next
        // assertion checks.
        getui("{\"wy\":\"reLogin\",\"uname\":\"yezhu\",\"notification\":\"N\",\"title\":\"下线通知\",\"content\":\"请重新登录\"}");
        assertNull(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("请重新登录", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // After confirming, the login screen must be started from the notices screen, which is
        // then finishing.
        nextIntent(notices, LoginActivity.class);
        assertTrue(notices.isFinishing());
    }

    /** JPush's broadcast to the app's receiver. */
    private void jpush(String action, Intent extras) {
        // The full action is the JPush intent prefix plus the short name; the category and
        // setPackage keep the broadcast inside the app.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).addCategory("com.mk.hanyu.main")
                .setPackage(app.getPackageName()).putExtras(extras));
        idle();
    }

    /** Opens the notification JPush showed: the receiver starts the screen. */
    private ActivityController<MyPushActivity> opened(Intent extras) throws Exception {
        // drain runs before the open broadcast, so the next started activity read below belongs to
        // this open and not to earlier steps.
        drain();
        jpush("NOTIFICATION_OPENED", extras);
        // The started intent is read from the Application's shadow, so the receiver's
        // startActivity is expected on the application context.
        Intent open = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(MyPushActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(MyPushActivity.class, open).setup();
    }

    /** Getui's pass-through message to the app's intent service. */
    private void getui(String payload) {
        // Each message gets a fresh id from "m" plus System.nanoTime(), and the payload goes in as
        // UTF-8 bytes so its Chinese fields arrive intact.
        Robolectric.setupService(MKGTIntentService.class).onReceiveMessageData(app,
                new GTTransmitMessage("m" + System.nanoTime(), payload.getBytes(StandardCharsets.UTF_8)));
        idle();
    }
}
