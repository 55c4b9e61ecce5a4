package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.slowTap;
import static com.mk.hanyu.main.Screens.spinner;
import static com.mk.hanyu.main.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.PwdFrogetActivity;
import com.mk.hanyu.ui.fuctionModel.login.XyActivity;
import com.mk.hanyu.ui.fuctionModel.regist.RegistActivity;
import com.mk.hanyu.ui.fuctionModel.regist.RegistWhoActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Account jobs from the login screen: guest, privacy statement, password recovery, owner sign-up, log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountJobsTest extends AppRun {

    @Test
    public void guestBrowsesHomeWithoutGridOrAvatar() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_youke).performClick();
        HomeActivity home = next(login, HomeActivity.class);
        idle();
        assertTrue(login.isFinishing());
        assertEquals("游客", ((TextView) home.findViewById(R.id.tv_user_name_or_build)).getText().toString());
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            assertTrue(!(f instanceof FragmentOneFg1));
        }
        home.findViewById(R.id.button4).performClick();
        idle();
        assertEquals("游客", ((TextView) home.findViewById(R.id.tv_fg4_username)).getText().toString());
        drain(home);
        home.findViewById(R.id.iv_head).performClick();
        assertEquals("游客不需要头像", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void privacyStatementComesFromTheSetServer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int id : new int[]{R.id.login_xy, R.id.login_zs}) {
            drain(login);
            login.findViewById(id).performClick();
            XyActivity xy = next(login, XyActivity.class);
            String url = shadowOf((WebView) xy.findViewById(R.id.xy_web)).getLastLoadedUrl();
            assertEquals("http://127.0.0.1:" + server.port() + "/APPWY/resource/html/PrivacyStatement.html", url);
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>隐私政策</h1>"));
            }
        }
    }

    @Test
    public void forgottenPasswordIsCheckedByPhoneThenReplaced() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgetPwBtnId).performClick();
        PwdFrogetActivity forget = next(login, PwdFrogetActivity.class);
        idle();
        assertTrue(forget.findViewById(R.id.et_changePwd_newPwd).isShown() == false);
        type(forget, R.id.et_checkpwd_uname, "yezhu");
        forget.findViewById(R.id.bt_checkpwd_next).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_checkpwd_phone, "13900000000");
        slowTap(forget, R.id.bt_checkpwd_next);
        waitForToast("用户名或电话号不正确");
        type(forget, R.id.et_checkpwd_phone, "13800000001");
        slowTap(forget, R.id.bt_checkpwd_next);
        waitUntil("step two", () -> forget.findViewById(R.id.et_changePwd_newPwd).isShown());

        type(forget, R.id.et_changePwd_newPwd, "abc789");
        type(forget, R.id.et_changePwd_renewPwd, "abc788");
        forget.findViewById(R.id.bt_change_pwd_tijiao).performClick();
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_changePwd_renewPwd, "abc789");
        slowTap(forget, R.id.bt_change_pwd_tijiao);
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());
        assertEquals("abc789", user("yezhu").get("password"));
    }

    @Test
    public void ownerSignsUpForAPickedRoomAfterThePhoneCheck() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_zhuce).performClick();
        Intent toWho = nextIntent(login, RegistWhoActivity.class);
        RegistWhoActivity who = Robolectric.buildActivity(RegistWhoActivity.class, toWho).setup().get();
        assertEquals("业主注册", ((TextView) who.findViewById(R.id.bt_regist_who_yz)).getText().toString());
        who.findViewById(R.id.bt_regist_who_yz).performClick();
        Intent toRegist = nextIntent(who, RegistActivity.class);
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, toRegist).setup().get();
        // 和苑物业 / 和苑小区 / 1号楼 / 1单元 come first; the second floor holds room 201 (roomid 3)
        waitUntil("floors", () -> spinner(regist, R.id.Spinner04).getCount() == 2);
        assertEquals("1单元", spinner(regist, R.id.Spinner03).getSelectedItem());
        spinner(regist, R.id.Spinner04).setSelection(1);
        waitUntil("room 201", () -> "201".equals(spinner(regist, R.id.Spinner05).getSelectedItem()));
        idle();
        regist.findViewById(R.id.btn_next).performClick();
        waitUntil("step two", () -> regist.findViewById(R.id.et_telephone).isShown());

        type(regist, R.id.et_telephone, "13800000001");
        clickShown(regist, R.id.btn_next);
        waitForToast("输入与物业预存号码不一致");
        type(regist, R.id.et_telephone, "13800000009");
        clickShown(regist, R.id.btn_next);
        waitUntil("step three", () -> regist.findViewById(R.id.btn_regist).isShown());

        type(regist, R.id.register_userNameEtId, "newowner");
        type(regist, R.id.register_pwEtId, "pw2024");
        type(regist, R.id.register_rePWEtId, "pw2024");
        regist.findViewById(R.id.btn_regist).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.register_nameEtId, "孙新业主");
        slowTap(regist, R.id.btn_regist);
        waitForToast("注册成功");

        Map<String, Object> user = user("newowner");
        assertEquals("孙新业主", user.get("name"));
        assertEquals("pw2024", user.get("password"));
        Map<String, Object> binding = last("userRooms");
        assertEquals(String.valueOf(user.get("uid")), binding.get("uid"));
        assertEquals("3", binding.get("roomid"));
        // the user name goes back through the chooser to the login screen
        shadowOf(who).receiveResult(toRegist, Activity.RESULT_OK, shadowOf(regist).getResultIntent());
        shadowOf(login).receiveResult(toWho, Activity.RESULT_OK, shadowOf(who).getResultIntent());
        assertEquals("newowner", ((EditText) login.findViewById(R.id.login_userNameEtId)).getText().toString());
    }

    /** A company without projects leaves no room picked, so step two is refused. */
    @Test
    public void ownerPicksACompanyWithoutProjectsAndIsAskedForARoom() throws Exception {
        server.table("companies").add(record("id", 3L, "fullName", "空壳物业有限公司", "zpxz", "1"));
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        waitUntil("room 101", () -> "101".equals(spinner(regist, R.id.Spinner05).getSelectedItem()));
        spinner(regist, R.id.Spinner00).setSelection(2);
        waitUntil("no projects", () -> spinner(regist, R.id.Spinner01).getCount() == 0);
        idle();
        regist.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
        assertFalse(regist.findViewById(R.id.et_telephone).isShown());
    }

    private Map<String, Object> user(String uname) {
        return record(server.table("users"), "uname", uname);
    }

    /** Taps the shown one of the views with this id (the steps of one screen may reuse an id). */
    private static void clickShown(Activity activity, int id) {
        for (View view : Screens.all(activity.getWindow().getDecorView())) {
            if (view.getId() == id && view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no shown view " + id);
    }
}
