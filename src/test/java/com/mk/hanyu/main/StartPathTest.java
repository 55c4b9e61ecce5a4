/*
 * Robolectric tests that walk the app's start screens: the splash screen, the network-address
 * screen, login, and home's grid of functions. Each test builds one activity with Robolectric,
 * acts on its views, and then checks what the app left behind: the next started Intent, the latest
 * toast, the "setting" and "net" shared preferences, or the ACache entries. The inherited `app`
 * and `server` supply the application and a local HTTP server. Its port is the saved address, and
 * the login tests read or replace its routes. The login tests call helpers such as waitForToast,
 * nextIntent and idle before asserting, because the app finishes its work after the click.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.NetActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ACache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start path: splash, network settings, login against the stand-in server, and home's grid.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends AppRun {

    @Test
    public void applicationIsTheManifestsAndWritesDefaultAddressOnlyWhenEmpty() {
        // The manifest's own application class must be the one Robolectric created, not a plain
        // Application.
        assertTrue(app instanceof MKApplication);
        // onCreate ran on an empty "net": it wrote the default, which the test then replaced.
        assertEquals("http://127.0.0.1:" + server.port(), new PublicConnection(app).getConnection());
    }

    @Test
    public void logoOpensLoginOnFreshInstall() {
        // setup() takes the splash through create, start and resume. Calling onAnimationEnd with
        // the activity's own animation then triggers the routing decision without playing the
        // animation.
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        logo.onAnimationEnd(logo.animation);
        // The preferences hold no saved login values, so the splash routes to LoginActivity.
        assertNextActivity(logo, LoginActivity.class);
        // The splash must also finish itself after starting the next screen.
        assertTrue(logo.isFinishing());
    }

    @Test
    public void logoOpensHomeWhenLoginValuesAreSaved() {
        // Saving roomid, uname and password under "setting" before the splash is built is what
        // switches its route from login to HomeActivity.
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("roomid", "2").putString("uname", "yezhu").putString("password", "123456").commit();
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        logo.onAnimationEnd(logo.animation);
        assertNextActivity(logo, HomeActivity.class);
    }

    @Test
    public void netScreenShowsSavedAddressAndSavesANewOne() {
        NetActivity net = Robolectric.buildActivity(NetActivity.class).setup().get();
        EditText ip = net.findViewById(R.id.et_net_ip);
        EditText port = net.findViewById(R.id.et_net_port);
        assertEquals("127.0.0.1", ip.getText().toString());
        assertEquals(String.valueOf(server.port()), port.getText().toString());

        // With the port left empty, saving is refused: the toast asks for both values and the
        // screen stays open.
        port.setText("");
        net.findViewById(R.id.bt_net_tijiao).performClick();
        assertEquals("请输入地址和端口", ShadowToast.getTextOfLatestToast());
        assertTrue(!net.isFinishing());

        ip.setText("localhost");
        port.setText("9090");
        net.findViewById(R.id.bt_net_tijiao).performClick();
        assertEquals("http://localhost:9090", new PublicConnection(app).getConnection());
        assertTrue(net.isFinishing());
    }

    @Test
    public void loginSavesTheUsersValuesAndOpensHomeWithTheirGrid() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userNameEtId)).setText("yezhu");
        ((EditText) login.findViewById(R.id.login_pwEtId)).setText("123456");
        // The click sends the login to the server. The Intent for HomeActivity is kept so that
        // home can later be built with the same extras.
        login.findViewById(R.id.login_loginBtnId).performClick();
        Intent next = nextIntent(login, HomeActivity.class);

        // A successful login writes the user name, the role text "业主" under ifclient, and some
        // room id into "setting".
        SharedPreferences setting = app.getSharedPreferences("setting", Context.MODE_PRIVATE);
        assertEquals("yezhu", setting.getString("uname", null));
        assertEquals("业主", setting.getString("ifclient", null));
        assertNotNull(setting.getString("roomid", null));
        // The function codes that the login grants are cached under "appModelList" as an
        // ArrayList. containsAll lets the order and any extra codes vary.
        @SuppressWarnings("unchecked")
        ArrayList<String> codes = (ArrayList<String>) ACache.get(app).getAsObject("appModelList");
        assertTrue(codes.containsAll(Arrays.asList("1", "2", "37")));

        // Home is built from the login's Intent. idle() runs the queued main-looper work so the
        // pager and its grid are filled before they are read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        ViewPager pager = home.findViewById(R.id.main_fuction_viewpager);
        GridView firstPage = (GridView) pager.getChildAt(0);
        List<String> titles = new ArrayList<String>();
        // getView is called with a null convertView, so each cell is built straight from the
        // adapter. The check therefore does not depend on which grid children have been laid out.
        for (int i = 0; i < firstPage.getAdapter().getCount(); i++) {
            TextView title = firstPage.getAdapter().getView(i, null, firstPage).findViewById(R.id.tv_main_fuction);
            titles.add(title.getText().toString());
        }
        // The first two cells must be notice and then repair, in that order.
        assertEquals(home.getString(R.string.user_notice), titles.get(0));
        assertEquals(home.getString(R.string.user_repair), titles.get(1));
    }

    @Test
    public void wrongPasswordShowsTheServersText() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userNameEtId)).setText("yezhu");
        ((EditText) login.findViewById(R.id.login_pwEtId)).setText("wrong");
        login.findViewById(R.id.login_loginBtnId).performClick();
        // The server's own failure text is shown as the toast. No activity starts, and uname stays
        // unsaved.
        waitForToast("用户名或密码错误");
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertEquals(null, app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginAnswerWithoutRoomsShowsTheParseFaultAndStaysOnLogin() throws Exception {
        // The current handler for appValidatedUserinfo is fetched first. The replacement can then
        // call it and empty only result.list, so the rest of the answer stays a normal successful
        // login.
        StubServer.Route rooms = server.route("appValidatedUserinfo", null);
        server.route("appValidatedUserinfo", p -> {
            Map<String, Object> answer = (Map<String, Object>) rooms.handle(p);
            ((Map<String, Object>) answer.get("result")).put("list", new ArrayList<>());
            return answer;
        });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userNameEtId)).setText("yezhu");
        ((EditText) login.findViewById(R.id.login_pwEtId)).setText("123456");
        login.findViewById(R.id.login_loginBtnId).performClick();
        // An answer with no rooms shows the parse-error text, and the LoginStatus flag isLogin
        // stays false.
        waitForToast(login.getString(R.string.prase_data_error));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).getBoolean("isLogin", false));
    }

    @Test
    public void loginWithTheServerUnreachableShowsTheNetworkFault() throws Exception {
        // Binding to port 0 and closing at once yields a port that was just free, so connections
        // to it are refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        // Only the "net" port is overwritten, so the saved host is kept and the app calls a port
        // with nothing listening.
        app.getSharedPreferences("net", Context.MODE_PRIVATE).edit()
                .putString("port", String.valueOf(closed.getLocalPort())).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userNameEtId)).setText("yezhu");
        ((EditText) login.findViewById(R.id.login_pwEtId)).setText("123456");
        login.findViewById(R.id.login_loginBtnId).performClick();
        waitForToast("网络故障");
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineLoginScreenShowsTheErrorAndTheSavedUserWithoutOpeningHome() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity shadow report that the device is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("uname", "yezhu").putString("password", "123456").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // On create, the screen shows global_net_error at once and still fills in the saved user
        // name. It does not open Home, even though a password is saved.
        assertEquals(login.getString(R.string.global_net_error), ShadowToast.getTextOfLatestToast());
        assertEquals("yezhu", ((EditText) login.findViewById(R.id.login_userNameEtId)).getText().toString());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    private static void assertNextActivity(Activity from, Class<?> expected) {
        // getNextStartedActivity takes the Intent off the shadow's queue, so a second call would
        // return the following start or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }
}
