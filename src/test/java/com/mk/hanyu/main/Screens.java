package com.mk.hanyu.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Small helpers of the account, home and profile job tests for driving a screen.
 */
final class Screens {

    private Screens() {
    }

    /** Drops the screens an activity started so far, so the next one read is the one a tap starts. */
    static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // older starts
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps again on a button behind NoDoubleClickListener, which lets one tap a second through. */
    static void slowTap(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1050);
        activity.findViewById(id).performClick();
    }

    /** Taps the shown one of the views with this id (the steps of one screen may reuse an id). */
    static void clickShown(Activity activity, int id) {
        View shown = findShown(activity.getWindow().getDecorView(), id);
        if (shown == null) {
            throw new AssertionError("no shown view " + id);
        }
        shown.performClick();
    }

    /** The first record whose key reads value; null when there is none. */
    static Map<String, Object> record(List<Map<String, Object>> table, String key, String value) {
        for (Map<String, Object> record : table) {
            if (value.equals(String.valueOf(record.get(key)))) {
                return record;
            }
        }
        return null;
    }

    private static View findShown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
