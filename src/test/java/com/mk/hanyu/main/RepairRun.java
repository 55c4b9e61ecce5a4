package com.mk.hanyu.main;

import static com.mk.hanyu.main.ShopJobsTest.text;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * What the repair-workflow tests share: opening a function from home's grid, taps spaced for
 * NoDoubleClickListener, photos handed back from the picker, and the lists of repair orders.
 */
abstract class RepairRun extends AppRun {

    /** Taps the cell of home's function grid that carries this function code, once the grid is there. */
    static void openFunction(final HomeActivity home, int code) throws Exception {
        waitUntil("function grid", () -> home.findViewById(R.id.main_fuction_viewpager) != null
                && ((ViewPager) home.findViewById(R.id.main_fuction_viewpager)).getChildCount() > 0);
        PropertyFeesTest.tapFunction(home, code);
    }

    /** Taps after a second of real time, so that NoDoubleClickListener takes the tap. */
    static void tap(View view) throws Exception {
        Thread.sleep(1100);
        view.performClick();
        idle();
    }

    /** Selects a row of a spinner or list and lets its listener run. */
    static void select(AdapterView<?> view, int position) {
        view.setSelection(position);
        idle();
    }

    /** Taps the add cell of a photo grid and hands back two photos from the picker that the tap opens. */
    static void addPhotos(Activity activity, RecyclerView photos) throws Exception {
        MerchantJobsTest.touch(photos, photos.getAdapter().getItemCount() - 1);
        MerchantJobsTest.answerPicker(activity, 2);
    }

    static List<String> titles(String... titles) {
        return new ArrayList<>(Arrays.asList(titles));
    }

    static List<Fragment> fragments(FragmentActivity screen) {
        return screen.getSupportFragmentManager().getFragments();
    }

    /** The view of a screen's tab (its fragments in the order they were added). */
    static View page(FragmentActivity screen, int tab) {
        return fragments(screen).get(tab).getView();
    }

    /** The newest repair order in the stand-in's table. */
    Map<String, Object> newest() {
        List<Map<String, Object>> orders = server.table("repairOrders");
        return orders.get(orders.size() - 1);
    }

    /** Opens the owner's repair orders from 我的 and waits for its first tab. */
    static WuYeServiceActivity myOrders(HomeActivity home) throws Exception {
        home.findViewById(R.id.button4).performClick();
        idle();
        home.findViewById(R.id.tv_fg4_wuye).performClick();
        final WuYeServiceActivity orders = next(home, WuYeServiceActivity.class);
        waitUntil("first tab", () -> list(orders).getAdapter() != null);
        return orders;
    }

    static void showTab(final WuYeServiceActivity orders, int tab) throws Exception {
        orders.findViewById(tab).performClick();
        idle();
        waitUntil("tab", () -> list(orders).getAdapter() != null);
    }

    /** The list of orders on screen (of the tab that shows, where the screen has tabs). */
    static ListView list(FragmentActivity screen) {
        List<Fragment> tabs = fragments(screen);
        for (int i = 0; tabs != null && i < tabs.size(); i++) {
            if (tabs.get(i) != null && tabs.get(i).isVisible()) {
                return tabs.get(i).getView().findViewById(R.id.finish_partor_listview);
            }
        }
        return screen.findViewById(R.id.finish_partor_listview);
    }

    /** A row of that list, as its adapter draws it. */
    static View row(FragmentActivity screen, int position) {
        ListView list = list(screen);
        return list.getAdapter().getView(position, null, list);
    }

    /** The contents of that list's rows. */
    static List<String> rows(FragmentActivity screen) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list(screen).getAdapter() != null && i < list(screen).getAdapter().getCount(); i++) {
            rows.add(text(row(screen, i), R.id.tv_content));
        }
        return rows;
    }
}
