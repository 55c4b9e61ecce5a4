package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * What the job tests share: the server stand-in on a free port of 127.0.0.1 with the app pointed at
 * it and its tables, logging in through the login screen, opening the screens the app starts, and
 * waiting for what the app does on its own threads.
 */
public abstract class AppRun {

    protected StubServer server;
    protected Context app;

    /** The running stand-in, which handles each request holding its own lock. */
    private static Object serverLock = new Object();

    @Before
    public void pointAppAtStubServer() throws Exception {
        server = StubServer.start(0);
        serverLock = server;
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("net", Context.MODE_PRIVATE).edit()
                .putString("ip", "127.0.0.1").putString("port", String.valueOf(server.port())).commit();
    }

    /**
     * Screens of one test stay registered with EventBus (nothing destroys them); a fresh bus keeps
     * them from answering the next test's events with the old server's address.
     */
    @After
    public void stopServer() throws Exception {
        idle();
        server.stop();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Logs in through the login screen and opens the home screen that login starts. */
    protected HomeActivity loginAs(String uname, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userNameEtId)).setText(uname);
        ((EditText) login.findViewById(R.id.login_pwEtId)).setText(password);
        login.findViewById(R.id.login_loginBtnId).performClick();
        HomeActivity home = next(login, HomeActivity.class);
        idle();
        return home;
    }

    /** Waits for the screen that from starts, checks its class and opens it from that Intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        return screen(from, expected).get();
    }

    /** Like next, keeping the screen's controller to drive its lifecycle. */
    protected static <T extends Activity> ActivityController<T> screen(Activity from, Class<T> expected) throws Exception {
        return Robolectric.buildActivity(expected, nextIntent(from, expected)).setup();
    }

    /** Waits for the Intent of the screen that from starts and checks its class. */
    protected static Intent nextIntent(Activity from, Class<?> expected) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                assertNotNull(next.getComponent());
                assertEquals(expected.getName(), next.getComponent().getClassName());
                return next;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no activity started; toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(10);
        }
    }

    /**
     * Idles the main looper until condition holds (answers of the server arrive on other threads). The
     * condition runs holding the stand-in's lock, so it reads its tables between two requests.
     */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            boolean holds;
            synchronized (serverLock) {
                holds = Boolean.TRUE.equals(condition.call());
            }
            if (holds) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what + "; toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(10);
        }
    }

    /** Idles the main looper for millis of real time, so that answers already sent have arrived. */
    protected static void settle(long millis) throws Exception {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            idle();
            Thread.sleep(10);
        }
    }

    protected static void waitForToast(final String text) throws Exception {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest record of a stand-in table. */
    protected Map<String, Object> last(String table) {
        List<Map<String, Object>> records = server.table(table);
        return records.get(records.size() - 1);
    }
}
