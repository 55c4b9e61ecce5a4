/*
 * Runs the decoration registration screens as the manager guanli against the stub server: the list
 * shows the registrations not yet started, the add form gets its number from the server, and the
 * saved row and the reloaded list are checked. The form is opened and first saved while the test
 * holds the server object's monitor, so that refused save happens before the number has arrived.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mk.hanyu.ui.activity.AddDecorationActivity;
import com.mk.hanyu.ui.activity.DecorationActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Decoration registrations: the list of those not yet started, and adding one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DecorationTest extends OfficeRun {

    @Test
    public void managerListsRegistrationsAndAddsOne() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        Screens.openFunction(home, 43);
        ActivityController<DecorationActivity> listScreen = screen(home, DecorationActivity.class);
        DecorationActivity decorations = listScreen.get();
        RecyclerView list = decorations.findViewById(R.id.decoration_rv);
        // Only the two registrations not yet started are listed, with the higher number first.
        waitUntil("those not started", () -> rows(list, R.id.decoration_activity_code).equals(Arrays.asList("ZX1-0003", "ZX1-0001")));

        Screens.drain(decorations);
        decorations.findViewById(R.id.add_decoration).performClick();
        AddDecorationActivity form;
        TextView code;
        // saving before the server has handed out the number is refused on the screen
        synchronized (server) {
            form = next(decorations, AddDecorationActivity.class);
            code = form.findViewById(R.id.add_decoration_activity_code);
            ((EditText) form.findViewById(R.id.add_decoration_activity_content)).setText("3号楼阳台封闭");
            form.findViewById(R.id.add_decoration_activity_save).performClick();
            assertEquals("请输入编号", ShadowToast.getTextOfLatestToast());
        }
        final TextView number = code;
        // Once the block is left the form's number arrives: ZX1-0004, one past the highest number
        // the list showed.
        waitUntil("the number", () -> "ZX1-0004".equals(number.getText().toString()));
        TextView end = form.findViewById(R.id.add_decoration_activity_dedate);
        // Only the end date is picked; the begin date keeps whatever the form filled in.
        Screens.pickDate(end, 2040, 6, 30);
        String begin = ((TextView) form.findViewById(R.id.add_decoration_activity_dhdate)).getText().toString();
        String until = end.getText().toString();
        // Comparing the two date texts as strings orders them correctly only while both share one
        // fixed-width format with the year first.
        assertEquals(true, until.compareTo(begin) > 0);
        form.findViewById(R.id.add_decoration_activity_save).performClick();
        waitForToast("保存成功");
        Map<String, Object> saved = last("decorations");
        // The saved row keeps the form's texts unchanged, with state WKS and the logged-in
        // manager's name as registrant.
        assertEquals(Arrays.asList("ZX1-0004", "3号楼阳台封闭", begin, until, "WKS", "李经理"), Arrays.asList(saved.get("dno"),
                saved.get("dcontent"), saved.get("dhdate"), saved.get("dedate"), saved.get("dstate"), saved.get("duname")));

        listScreen.restart().resume();
        // After the restart the new registration leads the list, and its row shows the chosen end
        // date.
        waitUntil("the new one on top", () -> rows(list, R.id.decoration_activity_code).equals(Arrays.asList("ZX1-0004", "ZX1-0003", "ZX1-0001")));
        assertEquals(until, ((TextView) rowAt(list, 0).findViewById(R.id.decoration_activity_eDate)).getText().toString());
    }
}
