package com.mk.hanyu.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the office job tests share: reading the rows and dialogs the user sees.
 */
public abstract class OfficeRun extends AppRun {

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

    /** Row i of a list, scrolled into sight (the window laid out again, so that the scroll takes). */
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
        for (View view : Screens.all(dialog.getWindow().getDecorView())) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                idle();
                return;
            }
        }
        fail("no " + text + " in the dialog");
    }
}
