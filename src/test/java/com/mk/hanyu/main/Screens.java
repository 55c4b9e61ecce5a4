package com.mk.hanyu.main;

import static com.mk.hanyu.main.AppRun.idle;
import static com.mk.hanyu.main.AppRun.nextIntent;
import static com.mk.hanyu.main.AppRun.waitUntil;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.utils.ConstantValue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the job tests share for driving a screen: taps, texts, rows, home's function grid, dialogs,
 * the date and photo pickers, and the stand-in's records.
 */
final class Screens {

    /** A 2×2 PNG, as a photo picked on the device. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGM4YWMDRAwQCgAlPgUBdJmUYAAAAABJRU5ErkJggg==";

    private Screens() {
    }

    /** Drops the screens an activity started so far, so the next one read is the one a tap starts. */
    static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // older starts
        }
    }

    /** Forgets the screens the app started so far, idling between, so that the next one read is the one a tap starts. */
    static void drain() {
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Spinner spinner(Activity activity, int id) {
        return (Spinner) activity.findViewById(id);
    }

    /** Taps a view once the main looper has run (ButterKnife drops a second tap before that). */
    static void tap(View view) {
        idle();
        view.performClick();
    }

    /** Taps after a second of real time, so that NoDoubleClickListener takes the tap. */
    static void slowTap(View view) throws InterruptedException {
        Thread.sleep(1100);
        view.performClick();
        idle();
    }

    static void slowTap(Activity activity, int id) throws InterruptedException {
        slowTap(activity.findViewById(id));
    }

    /** A finger's tap at (x, y) of view. */
    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's tap on a grid cell (the grid listens to touches, not clicks). */
    static void touch(RecyclerView grid, int position) {
        View cell = row(grid, position);
        touch(grid, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
        idle();
    }

    /** The row's view, scrolled into sight. */
    static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A list's or grid's row (headers included) as its adapter builds it. */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Pulls a list up for its next page and waits until the answer is in (the layout leaves loading-more 300 ms after). */
    static void pullUp(final BGARefreshLayout layout) throws Exception {
        layout.beginLoadingMore();
        waitUntil("the next page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return !layout.isLoadingMore();
        });
    }

    static List<Fragment> fragments(FragmentActivity screen) {
        return screen.getSupportFragmentManager().getFragments();
    }

    /** The view of a screen's tab (its fragments in the order they were added). */
    static View page(FragmentActivity screen, int tab) {
        return fragments(screen).get(tab).getView();
    }

    /** The view and every view under it, each before the views under it. */
    static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** Taps the cell of home's function grid that carries this function code, once the grid is there. */
    static void openFunction(final HomeActivity home, int code) throws Exception {
        waitUntil("function grid", () -> home.findViewById(R.id.main_fuction_viewpager) != null
                && ((ViewPager) home.findViewById(R.id.main_fuction_viewpager)).getChildCount() > 0);
        drain();
        // titles repeat (收费管理 is 21's and 38's): the cell's item, its code, tells them apart
        tapGridCell(home, home.getString(ConstantValue.appTitle[ConstantValue.appType.indexOf(code)]), code);
    }

    /** Taps the cell of home's function grid with this title, on whichever page of the grid holds it. */
    static void tapGridCell(HomeActivity home, String title) {
        tapGridCell(home, title, null);
    }

    /** Taps the grid's cell with this title and, unless code is null, this function code. */
    private static void tapGridCell(HomeActivity home, String title, Integer code) {
        ViewPager pager = home.findViewById(R.id.main_fuction_viewpager);
        for (int page = 0; page < pager.getChildCount(); page++) {
            pager.setCurrentItem(page, false);
            idle();
            GridView grid = (GridView) pager.getChildAt(page);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = row(grid, i);
                if (title.equals(text(cell, R.id.tv_main_fuction))
                        && (code == null || String.valueOf(code).equals(String.valueOf(grid.getAdapter().getItem(i))))) {
                    grid.performItemClick(cell, i, i);
                    return;
                }
            }
        }
        fail("no function " + title + " on the grid");
    }

    /** Picks a date in the date picker that a tap on field opens. */
    static void pickDate(View field, int year, int month, int day) throws Exception {
        tap(field);
        List<View> views = all(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int[] values = {year, month, day};
        int next = 0;
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        for (View view : views) {
            if (view instanceof NumberPicker && next < 3) {
                NumberPicker wheel = (NumberPicker) view;
                wheel.setValue(values[next]);
                ((NumberPicker.OnValueChangeListener) listener.get(wheel)).onValueChange(wheel, 0, values[next++]);
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".equals(((TextView) view).getText().toString())) {
                tap(view);
            }
        }
    }

    /** Answers the photo picker that screen started with count photo files, as the device would. */
    static void answerPicker(Activity screen, int count) throws Exception {
        Intent picker = nextIntent(screen, PhotoPickerActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(Base64.decode(PNG, Base64.DEFAULT));
            }
            paths.add(photo.getPath());
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
        idle();
    }

    /** Taps the add cell of a photo grid and hands back two photos from the picker that the tap opens. */
    static void addPhotos(Activity activity, RecyclerView photos) throws Exception {
        touch(photos, photos.getAdapter().getItemCount() - 1);
        answerPicker(activity, 2);
    }

    /** Waits for a MaterialDialog to show, with this title unless title is null. */
    static MaterialDialog waitForDialog(final String title) throws Exception {
        waitUntil("dialog " + title, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && (title == null || title.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString())));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** A screen's own field, for what it keeps from the user's eyes (e.g. photos compressed in the background). */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The first record of a stand-in table whose key reads value; null when there is none. */
    static Map<String, Object> record(List<Map<String, Object>> table, String key, Object value) {
        for (Map<String, Object> record : table) {
            if (String.valueOf(value).equals(String.valueOf(record.get(key)))) {
                return record;
            }
        }
        return null;
    }

    /** A new record for a stand-in table, from its keys and values in turn. */
    static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return record;
    }
}
