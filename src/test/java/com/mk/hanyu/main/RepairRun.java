package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.fragments;
import static com.mk.hanyu.main.Screens.text;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * What the repair-workflow tests share: spinners' picks, the owner's orders from 我的, and the lists
 * of repair orders.
 */
abstract class RepairRun extends AppRun {

    /** Selects a row of a spinner or list and lets its listener run. */
    static void select(AdapterView<?> view, int position) {
        view.setSelection(position);
        idle();
    }

    static List<String> titles(String... titles) {
        return new ArrayList<>(Arrays.asList(titles));
    }

    /** The newest repair order in the stand-in's table. */
    Map<String, Object> newest() {
        return last("repairOrders");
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
        return Screens.row(list(screen), position);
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
