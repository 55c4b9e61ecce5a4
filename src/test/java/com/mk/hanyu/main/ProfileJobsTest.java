/*
 * Exercises the jobs of HomeActivity's 我的 tab under Robolectric for several accounts, checking
 * screens, toasts, SharedPreferences and the local server's tables. Each test logs in, opens the
 * tab through me, and follows each job's started screens with next or nextIntent. Results from the
 * photo picker and the cropper are fed back with receiveResult, and dialogs are answered through
 * their buttons. The setting and update preference files are read to check what a pick, a logout
 * or a restart leaves behind.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.spinner;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.type;
import static com.mk.hanyu.main.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.ui.adpter.MoreFangAdapter;
import com.mk.hanyu.ui.fragment4.help.KeFuHelpActivity;
import com.mk.hanyu.ui.fragment4.user.AddFangActivity;
import com.mk.hanyu.ui.fragment4.user.ChangeMessageActivity;
import com.mk.hanyu.ui.fragment4.user.ChangePwdActivity;
import com.mk.hanyu.ui.fragment4.user.UserMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the 我的 tab: avatar, my rooms, personal info, adding a room, password, update check,
 * customer service and log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileJobsTest extends AppRun {

    @Test
    public void pickedAndCroppedPhotoBecomesTheAvatar() throws Exception {
        HomeActivity home = me(loginAs("yezhu", "123456"));
        ImageView head = home.findViewById(R.id.iv_head);
        // The avatar already saved on the server is shown at 64 pixels wide. The later width of
        // 150 proves that the cropped image replaced it.
        waitUntil("the saved 64x64 avatar", () -> shown(head).getWidth() == 64);
        int headsBefore = server.table("heads").size();
        head.performClick();
        Intent picker = nextIntent(home, PhotoPickerActivity.class);
        shadowOf(home).receiveResult(picker, Activity.RESULT_CANCELED, null);
        // A cancelled pick must start nothing, so the cropper only follows a result that carries
        // selected photos.
        assertNull("a cancelled pick crops nothing", shadowOf(home).getNextStartedActivity());

        Intent picked = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                new ArrayList<>(Collections.singletonList("/sdcard/DCIM/me.jpg")));
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, picked);
        Intent crop = shadowOf(home).getNextStartedActivity();
        // The first selected path is turned into a file URI and handed to the system crop action.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("file:///sdcard/DCIM/me.jpg", crop.getData().toString());
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xff3366cc);
        // The crop result carries the bitmap in the data extra. It is shown at once, before the
        // upload's toast arrives.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(150, shown(head).getWidth());
        waitForToast("上传成功");
        List<Map<String, Object>> heads = server.table("heads");
        // The upload adds exactly one row to heads, for user id 1.
        assertEquals("1", String.valueOf(heads.get(heads.size() - 1).get("userid")));
        assertEquals(headsBefore + 1, heads.size());
    }

    @Test
    public void aPickedRoomBecomesTheCurrentOneEvenAfterARestart() throws Exception {
        HomeActivity home = me(loginAs("yezhu", "123456"));
        assertEquals("和苑小区-1号楼-2单元-5-502", text(home, R.id.tv_address));
        home.findViewById(R.id.tv_f4_name).performClick();
        UserMessageActivity rooms = next(home, UserMessageActivity.class);
        assertEquals("张业主", text(rooms, R.id.tv_usermessage_name));
        ListView list = rooms.findViewById(R.id.listview_usermessage);
        waitUntil("two rooms", () -> list.getChildCount() == 2);
        // Row 1 is tapped and then row 0, so the saved room must reflect the last tap: roomid 1,
        // rno 101 and danyuan 1单元.
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        idle();
        SharedPreferences setting = app.getSharedPreferences("setting", Context.MODE_PRIVATE);
        assertEquals("1", setting.getString("roomid", null));
        assertEquals("101", setting.getString("rno", null));
        assertEquals("1单元", setting.getString("danyuan", null));

        // the app starts again: no address is kept in memory, the saved room is shown
        MoreFangAdapter.address = "";
        // LogoActivity is built fresh and its animation end is triggered by hand, so HomeActivity
        // starts as it would on a cold launch.
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        logo.onAnimationEnd(logo.animation);
        HomeActivity again = next(logo, HomeActivity.class);
        idle();
        // Both labels show the room saved above, not the one shown before the pick.
        assertEquals("和苑小区-1号楼-1单元-1-101", text(again, R.id.tv_user_name_or_build));
        assertEquals("和苑小区-1号楼-1单元-1-101", text(again, R.id.tv_address));
    }

    @Test
    public void personalInfoChangeIsSavedAndAsksToLogInAgain() throws Exception {
        UserMessageActivity rooms = myRooms(loginAs("yezhu", "123456"));
        rooms.findViewById(R.id.button_changemsg).performClick();
        ChangeMessageActivity change = next(rooms, ChangeMessageActivity.class);
        change.findViewById(R.id.bt_changeMsg_tijiao).performClick();
        // Submitting with every field empty is refused before anything is sent.
        assertEquals("不能全部为空", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_chaangeMsg_name, "张三丰");
        type(change, R.id.et_changeMsg_phone, "13911112222");
        change.findViewById(R.id.bt_changeMsg_tijiao).performClick();
        waitForToast("修改成功");
        // A successful change starts LoginActivity and clears the saved uname, so the user must
        // sign in again.
        nextIntent(change, LoginActivity.class);
        Map<String, Object> user = record(server.table("users"), "uname", "yezhu");
        assertEquals("张三丰", user.get("name"));
        assertEquals("13911112222", user.get("cphone"));
        // address was not typed, and it is stored as an empty string.
        assertEquals("", user.get("address"));
        assertNull(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null));
    }

    @Test
    public void aRoomIsAddedOnceThroughTheCascade() throws Exception {
        UserMessageActivity rooms = myRooms(loginAs("yezhu", "123456"));
        rooms.findViewById(R.id.bt_fg4_fangchan).performClick();
        AddFangActivity add = next(rooms, AddFangActivity.class);
        // AddFangActivity finishes the rooms list once it starts. After a successful add it opens
        // a new UserMessageActivity.
        assertTrue(rooms.isFinishing());
        // The spinner cascade fills itself down to Spinner15. Left on its defaults it lands on
        // room 101, which the user already has, so the first submit is refused.
        waitUntil("room 101 picked", () -> "101".equals(spinner(add, R.id.Spinner15).getSelectedItem()));
        idle();
        add.findViewById(R.id.btn_fg4_addfang_tijiao).performClick();
        waitForToast("该房产已添加");
        // Choosing position 1 in Spinner14 reloads the rooms below it, and the cascade lands on
        // 201.
        spinner(add, R.id.Spinner14).setSelection(1);
        waitUntil("room 201 picked", () -> "201".equals(spinner(add, R.id.Spinner15).getSelectedItem()));
        idle();
        add.findViewById(R.id.btn_fg4_addfang_tijiao).performClick();
        waitForToast("添加成功");
        UserMessageActivity after = next(add, UserMessageActivity.class);
        ListView list = after.findViewById(R.id.listview_usermessage);
        waitUntil("three rooms", () -> list.getChildCount() == 3);
        assertEquals("和苑小区-1号楼-1单元-2-201",
                ((TextView) list.getChildAt(2).findViewById(R.id.tv_morefang_address)).getText().toString());
        // User 1 ends with three rooms: the two from before plus 201, with no second 101.
        assertEquals(3, server.table("userRooms").stream().filter(r -> "1".equals(String.valueOf(r.get("uid")))).count());
    }

    @Test
    public void aProjectWithoutBuildingsDropsTheRoomPickedBefore() throws Exception {
        // The new project with no buildings appears at position 2 of the project spinner,
        // Spinner11.
        server.table("projects").add(record("id", 9L, "ino", "KD", "iname", "空地小区", "formid", 1L));
        UserMessageActivity rooms = myRooms(loginAs("yezhu", "123456"));
        rooms.findViewById(R.id.bt_fg4_fangchan).performClick();
        AddFangActivity add = next(rooms, AddFangActivity.class);
        waitUntil("room 101 picked", () -> "101".equals(spinner(add, R.id.Spinner15).getSelectedItem()));
        idle();
        spinner(add, R.id.Spinner14).setSelection(1);
        waitUntil("room 201 picked", () -> "201".equals(spinner(add, R.id.Spinner15).getSelectedItem()));
        idle();
        assertEquals("空地小区", spinner(add, R.id.Spinner11).getItemAtPosition(2));
        spinner(add, R.id.Spinner11).setSelection(2);
        // Choosing it empties the building spinner. The room picked before must not survive, so
        // submitting asks for a room and saves nothing.
        waitUntil("no buildings listed", () -> spinner(add, R.id.Spinner12).getCount() == 0);
        idle();
        add.findViewById(R.id.btn_fg4_addfang_tijiao).performClick();
        waitForToast("请选择房间");
        assertEquals("no room saved under 空地小区", 2,
                server.table("userRooms").stream().filter(r -> "1".equals(String.valueOf(r.get("uid")))).count());
    }

    @Test
    public void passwordChangeChecksTheOldOneAndAsksToLogInAgain() throws Exception {
        HomeActivity home = me(loginAs("weixiu", "123456"));
        home.findViewById(R.id.tv_fg4_pwd).performClick();
        ChangePwdActivity change = next(home, ChangePwdActivity.class);
        type(change, R.id.et_changePwd_old, "654321");
        type(change, R.id.et_changePwd_new1, "repair88");
        type(change, R.id.et_changePwd_new2, "repair88");
        change.findViewById(R.id.bt_changePwd_tijiao).performClick();
        // A wrong old password is refused with a toast, and the stored password stays unchanged
        // until the correct one is given.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_changePwd_old, "123456");
        change.findViewById(R.id.bt_changePwd_tijiao).performClick();
        waitForToast("修改成功！");
        nextIntent(change, LoginActivity.class);
        // After the change, the users row for weixiu holds the new password.
        assertEquals("repair88", record(server.table("users"), "uname", "weixiu").get("password"));
    }

    @Test
    public void aNewerVersionIsOfferedAtStartAndFromMe() throws Exception {
        // The added release with versionCode 92 is what makes an update dialog appear both at
        // login and from 我的.
        Map<String, Object> release = new java.util.LinkedHashMap<>();
        release.put("id", 3L);
        release.put("versionCode", 92L);
        release.put("apkName", "hanyu-92.apk");
        release.put("path", "upload/hanyu-92.apk");
        server.table("versions").add(release);
        HomeActivity home = loginAs("baoan", "123456");
        MaterialDialog atStart = waitForDialog(null);
        // Declining with the negative button closes the dialog without starting a download.
        atStart.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(atStart.isShowing());

        me(home).findViewById(R.id.tv_fg4_gengxin).performClick();
        MaterialDialog fromMe = waitForDialog(null);
        fromMe.getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting enqueues a download whose id is kept in the update preferences under
        // downloadId, with -1 when it is missing. The request's URI joins the server root with the
        // release's path.
        long id = app.getSharedPreferences("update", Context.MODE_PRIVATE).getLong("downloadId", -1);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://127.0.0.1:" + server.port() + "/upload/hanyu-92.apk",
                shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
    }

    @Test
    public void customerServiceShowsThePhoneAndCallsIt() throws Exception {
        HomeActivity home = me(loginAs("yezhu", "123456"));
        home.findViewById(R.id.tv_fg4_kefu).performClick();
        // The help screen is built from the intent that home started, so that intent's extras
        // reach it.
        KeFuHelpActivity help = Robolectric.buildActivity(KeFuHelpActivity.class,
                nextIntent(home, KeFuHelpActivity.class)).create().start().resume().get();
        help.findViewById(R.id.tv_kefu_phone).performClick();
        // A tap before the phone number has loaded finds it empty and is refused.
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast());
        waitUntil("phone", () -> "0571-86000001".equals(text(help, R.id.tv_kefu_phone)));
        help.findViewById(R.id.tv_kefu_phone).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("0571-86000001"));
        // Accepting the confirm dialog starts ACTION_CALL with a tel: URI for the number shown.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // the call asks for no permission at run time: the app targets SDK 22, before runtime permissions
        assertEquals(22, app.getApplicationInfo().targetSdkVersion);
        assertEquals("tel:0571-86000001", call.getData().toString());
    }

    @Test
    public void logOutAsksFirstThenClearsTheLoginAndTellsTheServer() throws Exception {
        HomeActivity home = me(loginAs("yezhu", "123456"));
        assertEquals("退出登录", text(home, R.id.tv_fg4_tuic));
        home.findViewById(R.id.tv_fg4_tuic).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling leaves the login in place: no screen starts and uname stays saved.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("yezhu", app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null));

        home.findViewById(R.id.tv_fg4_tuic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts LoginActivity, finishes home and clears uname. signOutTime on the
        // user's server row is set later, so it is waited for.
        nextIntent(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        assertNull(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null));
        Map<String, Object> user = record(server.table("users"), "uname", "yezhu");
        waitUntil("sign-out recorded", () -> user.get("signOutTime") != null);
    }

    /** Opens the 我的 tab and drops the screens started before. */
    private static HomeActivity me(HomeActivity home) {
        // button4 is the tab button. idle lets the tab show before earlier screens are drained.
        home.findViewById(R.id.button4).performClick();
        idle();
        drain(home);
        return home;
    }

    private static UserMessageActivity myRooms(HomeActivity home) throws Exception {
        // The rooms list is opened by tapping the name on the 我的 tab.
        me(home).findViewById(R.id.tv_f4_name).performClick();
        return next(home, UserMessageActivity.class);
    }

    private static Bitmap shown(ImageView view) {
        // The cast expects the ImageView to hold a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
