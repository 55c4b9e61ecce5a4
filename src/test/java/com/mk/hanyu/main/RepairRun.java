package com.mk.hanyu.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the repair-workflow tests share: opening a function from home's grid, screens kept with their
 * controllers (photo results arrive before onResume), taps spaced for NoDoubleClickListener, and
 * photos handed back from the picker as the device's picker would.
 */
abstract class RepairRun extends AppRun {

    /** A record for a stand-in table, keys and values alternating. */
    static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return record;
    }

    /** Taps the cell of home's function grid that carries this function code. */
    static void openFunction(final HomeActivity home, int code) throws Exception {
        waitUntil("function grid", () -> home.findViewById(R.id.main_fuction_viewpager) != null
                && ((ViewPager) home.findViewById(R.id.main_fuction_viewpager)).getChildCount() > 0);
        GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.main_fuction_viewpager)).getChildAt(0);
        for (int i = 0; i < grid.getAdapter().getCount() - 1; i++) {
            if (Integer.valueOf(code).equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        fail("no function " + code + " on the grid");
    }

    /** Takes the screens started so far off Robolectric's list, so that the next one read is the next one started. */
    static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Opens the screen that from starts, keeping its controller. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) throws Exception {
        return Robolectric.buildActivity(expected, nextIntent(from, expected)).setup();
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

    /** Taps the cell at position of a RecyclerView that listens through RecyclerItemClickListener. */
    static void tapCell(RecyclerView list, int position) {
        View cell = list.getLayoutManager().findViewByPosition(position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the add cell of a photo grid and hands back photos from the picker that the tap opens. */
    static void addPhotos(Activity activity, RecyclerView photos) throws Exception {
        tapCell(photos, photos.getAdapter().getItemCount() - 1);
        pickPhotos(activity);
    }

    /** Hands back to activity, from the photo picker that it (or one of its tabs) opened, two small PNG files. */
    static void pickPhotos(Activity activity) throws Exception {
        Intent picker = nextIntent(activity, me.iwf.photopicker.PhotoPickerActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File file = new File(activity.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQD3A0FDAAAAAElFTkSuQmCC"));
            }
            paths.add(file.getPath());
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        idle();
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

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A screen's own field, for what it keeps from the user's eyes (such as compressed photos). */
    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
