package com.mk.hanyu.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mk.hanyu.utils.ConstantValue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the office job tests share: opening a cell of home's grid, tapping through the app's
 * one-second double-tap filter, and reading the rows and dialogs the user sees.
 */
public abstract class OfficeRun extends AppRun {

    /** Taps the grid cell of function code on home's first page, as the user does. */
    protected static void openGrid(HomeActivity home, int code) {
        String title = home.getString(ConstantValue.appTitle[ConstantValue.appType.indexOf(code)]);
        ViewPager pager = home.findViewById(R.id.main_fuction_viewpager);
        GridView grid = (GridView) pager.getChildAt(0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.equals(((TextView) cell.findViewById(R.id.tv_main_fuction)).getText().toString())) {
                drain(home);
                grid.performItemClick(cell, i, i);
                return;
            }
        }
        fail("no grid cell " + title);
    }

    /** Forgets the screens started so far, so that the next one read is the one a tap starts. */
    protected static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** A tap through NoDoubleClickListener, which ignores taps less than a second apart. */
    protected static void tapSlowly(View view) throws InterruptedException {
        Thread.sleep(1100);
        view.performClick();
        idle();
    }

    /** The texts of view textId in a list's rows, each row scrolled into sight, e.g. rows(list, R.id.name). */
    protected static List<String> rows(RecyclerView list, int textId) {
        layout(list);
        List<String> texts = new ArrayList<String>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) rowAt(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Row i of a list, scrolled into sight. */
    protected static View rowAt(RecyclerView list, int i) {
        list.scrollToPosition(i);
        measure(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row of a list whose view textId reads text, scrolled into sight. */
    protected static View row(RecyclerView list, int textId, String text) {
        List<String> texts = rows(list, textId);
        if (!texts.contains(text)) {
            throw new AssertionError("no row " + text + " in " + texts);
        }
        return rowAt(list, texts.indexOf(text));
    }

    /** Lets animations (a list's refresh header folding away) finish, then lays the screen out. */
    protected static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        measure(view);
    }

    private static void measure(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Taps the view showing text inside the latest dialog (e.g. a picker's 确定). */
    protected static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = find(dialog.getWindow().getDecorView(), text);
        if (found == null) {
            fail("no " + text + " in the dialog");
        }
        found.performClick();
        idle();
    }

    /**
     * Rolls wheel number column of the open date picker (0 year, 1 month, 2 day, 3 hour, 4 minute)
     * by steps (back when negative) or until it stops at an end, a step at a time as the screen
     * draws it; gives the wheel.
     */
    protected static NumberPicker rollDatePicker(int column, int steps) {
        List<View> wheels = new ArrayList<View>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        NumberPicker wheel = (NumberPicker) wheels.get(column);
        layout(wheel);
        int action = steps < 0 ? AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD : AccessibilityNodeInfo.ACTION_SCROLL_FORWARD;
        for (int step = 0; step < Math.abs(steps); step++) {
            int was = wheel.getValue();
            wheel.getAccessibilityNodeProvider().performAction(View.NO_ID, action, null);
            for (int frame = 0; frame < 20 && wheel.getValue() == was; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                wheel.computeScroll();
            }
            if (wheel.getValue() == was) {
                break;
            }
        }
        return wheel;
    }

    protected static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
