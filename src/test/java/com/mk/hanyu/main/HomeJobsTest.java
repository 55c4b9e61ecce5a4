/*
 * Logs in through the shared test base and checks home-screen work against the test server with
 * Robolectric shadows. The tests cover the banner's paging and link intents, and the city label
 * from a simulated GPS fix that the CityGeocoder shadow turns into a city. They also cover the
 * function grid edited in ModelsActivity and handed back as an activity result, the unread-message
 * popup leading to the message list and a detail that sets a message's flag on the server, and a
 * manager's business card. Timed work runs only when a test advances the main looper by hand. The
 * helpers at the end read drawable ids, the banner page on screen, the grid's titles, and tap a
 * list row by title.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.row;
import static com.mk.hanyu.main.Screens.tapGridCell;
import static com.mk.hanyu.main.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mk.hanyu.ui.activity.MyMsgActivity;
import com.mk.hanyu.ui.activity.NewsActivity;
import com.mk.hanyu.ui.activity.NewsDetailActivity;
import com.mk.hanyu.ui.fragment1.models.ModelsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home jobs of a logged-in owner: the banner, the city label, choosing the grid's functions, system
 * messages and the info card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeJobsTest extends AppRun {

    @Test
    public void bannerShowsThePicturesAndATapOpensItsLink() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        ViewPager banner = home.findViewById(R.id.tuijian_pager);
        // The banner is read only once its adapter holds all three pictures.
        waitUntil("three pictures", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // currentImage finds the page on screen by its left edge, so the banner must be laid out
        // with a real size.
        assertTrue(banner.getHeight() > 0);
        // the first picture, shown at once, opens its link; the next one, 3.5 s later, has none
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        drain(home);
        currentImage(banner).performClick();
        // getNextStartedActivity hands over and removes the next started intent, so the null check
        // further down sees only what the second tap started.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link is built on the local test server's port.
        assertEquals("http://127.0.0.1:" + server.port() + "/APPWY/resource/html/CommunityDay.html",
                view.getData().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, banner.getCurrentItem());
        currentImage(banner).performClick();
        assertNull("a picture without a link opens nothing", shadowOf(home).getNextStartedActivity());
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void cityLabelFollowsTheDevicesFix() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Without an enabled GPS provider the simulated fix below would not reach the home screen.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = loginAs("yezhu", "123456");
        TextView city = home.findViewById(R.id.tv_user_location);
        // Before any fix the label is empty.
        assertEquals("", city.getText().toString());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // After 3.1 s of main-looper time the label shows the city; CityGeocoder answers 杭州市
        // because 30.27 is within 0.1 of its centre.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("杭州市", city.getText().toString());
    }

    @Test
    public void chosenFunctionsAreTheOnesTheGridShows() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        assertTrue(gridTitles(home).contains("投诉"));
        drain(home);
        tapGridCell(home, "添加功能");
        // Robolectric does not launch started activities, so the captured intent is used to build
        // ModelsActivity by hand.
        Intent toModels = nextIntent(home, ModelsActivity.class);
        ModelsActivity models = Robolectric.buildActivity(ModelsActivity.class, toModels).setup().get();
        ListView list = models.findViewById(R.id.listview_model);
        tapRow(list, "投诉");
        // 房屋租赁 is tapped twice, which per the closing checks leaves it picked and moved to the
        // end.
        tapRow(list, "房屋租赁");
        tapRow(list, "房屋租赁");
        models.findViewById(R.id.tv_model_back).performClick();
        assertTrue(models.isFinishing());
        // The models screen's result code and intent are delivered to home by hand, the way the
        // system would on return.
        shadowOf(home).receiveResult(toModels, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        idle();

        List<String> titles = gridTitles(home);
        assertFalse(titles.contains("投诉"));
        // a function picked again goes to the end, before 添加功能
        assertEquals(Arrays.asList("房屋租赁", "添加功能"), titles.subList(titles.size() - 2, titles.size()));
        // Thirteen cells, 添加功能 included; subList(size - 2, size) takes the last two of them.
        assertEquals(13, titles.size());
    }

    @Test
    public void unreadMessagePopupLeadsToTheMessagesAndReadingOneMarksIt() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        // The popup is looked up through the application shadow's latest popup window.
        waitUntil("unread popup", () -> shadowOf(home.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
        assertEquals("查看消息", ((TextView) popup.getContentView().findViewById(R.id.new_msg_sure)).getText().toString());
        drain(home);
        popup.getContentView().findViewById(R.id.new_msg_sure).performClick();
        assertFalse(popup.isShowing());
        // The list's controller is kept so the list screen can be restarted after the detail
        // closes.
        ActivityController<NewsActivity> controller = screen(home, NewsActivity.class);
        NewsActivity news = controller.get();
        RecyclerView rows = news.findViewById(R.id.news_msgRv);
        waitUntil("two messages", () -> rows.getAdapter() != null && rows.getChildCount() == 2);
        // Row 0 starts with no_msg and row 1 with yes_news; reading row 0 should switch its icon.
        assertEquals(R.drawable.no_msg, iconOf(rows, 0));
        assertEquals(R.drawable.yes_news, iconOf(rows, 1));

        rows.getChildAt(0).performClick();
        NewsDetailActivity detail = next(news, NewsDetailActivity.class);
        assertEquals("物业服务中心", text(detail, R.id.newsDetailName));
        assertEquals("本周六上午9点至11点停水检修，请提前储水。", text(detail, R.id.newsDetailContent));
        // String.valueOf lets the flag compare as text whether the table holds a number or a
        // string.
        waitUntil("message read", () -> "1".equals(String.valueOf(record(server.table("messages"), "mid", "1").get("flag"))));
        detail.findViewById(R.id.back).performClick();
        // Running the lifecycle back to resume makes the list show again, and the wait then
        // expects row 0 with yes_news.
        controller.pause().stop().restart().resume();
        waitUntil("list shows it read", () -> iconOf(rows, 0) == R.drawable.yes_news);
        // Message 3 keeps flag 0, so reading one message changes only that message's flag.
        assertEquals("0", String.valueOf(record(server.table("messages"), "mid", "3").get("flag")));
    }

    @Test
    public void myCardShowsRoleNameAndCompany() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        drain(home);
        tapGridCell(home, "我的名片");
        MyMsgActivity card = next(home, MyMsgActivity.class);
        // The card fills in later, so its name is awaited before any field is compared.
        waitUntil("card", () -> !text(card, R.id.my_msg_name).isEmpty());
        assertEquals("李经理", text(card, R.id.my_msg_name));
        assertEquals("管理者", text(card, R.id.my_msg_juese));
        assertEquals("和苑物业服务有限公司", text(card, R.id.my_msg_shoufeidanwei));
    }

    /** The device's geocoder: Hangzhou for fixes near it. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present keeps the home screen's geocoder lookups going.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            // Only latitude counts: 30.27 ± 0.1 gives 杭州市, anything else 未知; longitude and max are
            // ignored and one address is always returned.
            address.setLocality(Math.abs(latitude - 30.27) < 0.1 ? "杭州市" : "未知");
            return Collections.singletonList(address);
        }
    }

    private static int iconOf(RecyclerView rows, int index) {
        ImageView icon = rows.getChildAt(index).findViewById(R.id.news_img);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so callers can
        // compare it with R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** The picture the banner shows now. */
    private static ImageView currentImage(ViewPager banner) {
        // The page on screen is the child whose left edge equals the pager's scroll: after one
        // advance scrollX is one page width, matching the second page.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                return banner.getChildAt(i).findViewById(R.id.tuijian_header_img);
            }
        }
        // Reaching here means no child is aligned with the scroll, for instance when the pager has
        // not been laid out.
        throw new AssertionError("no page shown");
    }

    private static GridView grid(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.main_fuction_viewpager);
        // Only the pager's first child is read, so titles on any later grid page are not counted.
        return (GridView) pager.getChildAt(0);
    }

    private static List<String> gridTitles(HomeActivity home) {
        GridView grid = grid(home);
        List<String> titles = new ArrayList<>();
        // Walking the adapter's count rather than the grid's children includes cells that are not
        // currently drawn.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(text(row(grid, i), R.id.tv_main_fuction));
        }
        return titles;
    }

    private static void tapRow(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = row(list, i);
            if (title.equals(text(row, R.id.textView_model))) {
                // The row's position is passed as both position and id.
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Fails the test when no row carries that title.
        throw new AssertionError("no row " + title);
    }
}
