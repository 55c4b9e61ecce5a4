/*
 * Tests the manager's prospective-tenant screens against the records in the server's
 * purposeCustomers table. The list must show statuses and submit a chosen tenant through a flow
 * dialog. The new-tenant form must refuse a missing name or a bad floor space and save a full
 * entry. The details screen shows two tabs. newTenantForm fills every field but the name, so each
 * test decides what happens at save, and tenant reads a saved record by its uuid.
 */
package com.mk.hanyu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mk.hanyu.ui.activity.IntentionClientActivity;
import com.mk.hanyu.ui.activity.IntentionClientDetailsActivity;
import com.mk.hanyu.ui.activity.ShowIntentionClientActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Prospective tenants: the list, submitting one through the flow dialog, adding one with the
 * big form, and one's detail tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProspectiveTenantsTest extends OfficeRun {

    @Test
    public void managerSubmitsOneForApprovalAddsOneAndOpensIt() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        Screens.openFunction(home, 42);
        ActivityController<ShowIntentionClientActivity> listScreen = screen(home, ShowIntentionClientActivity.class);
        ShowIntentionClientActivity tenants = listScreen.get();
        RecyclerView list = tenants.findViewById(R.id.show_intention_rv);
        // The two seeded tenants must appear with statuses 建立 then 提交 in that order.
        waitUntil("my prospective tenants", () -> rows(list, R.id.show_intention_p_status).equals(Arrays.asList("建立", "提交")));

        // submitting with none chosen first
        tenants.findViewById(R.id.show_intention_create).performClick();
        waitForToast("请先选择一个意向客户");
        rowAt(list, 0).findViewById(R.id.show_intention_choose).performClick();
        // The dialog shown before is kept, so the wait below can tell when a new flow dialog has
        // appeared.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tenants.findViewById(R.id.show_intention_create).performClick();
        waitUntil("the flow dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        RecyclerView flows = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.youliuchengRv);
        assertEquals(Arrays.asList("意向客户审批", "意向客户快速审批"), rows(flows, R.id.youliuchengName));
        rowAt(flows, 0).performClick();
        // Picking the first flow marks the first tenant TJ and gives it the workflow key YXKH.
        waitUntil("submitted", () -> "TJ".equals(tenant(1).get("p_status")));
        assertEquals("YXKH", tenant(1).get("wfkey"));

        IntentionClientActivity form = newTenantForm(tenants, "60.5");
        // the customer's name is missing first
        form.findViewById(R.id.intention_save).performClick();
        // Half a second is allowed for any save to reach the server before checking that none was
        // added.
        Thread.sleep(500);
        idle();
        assertFalse(form.isFinishing());
        assertEquals(2, server.table("purposeCustomers").size());
        ((EditText) form.findViewById(R.id.intention_client_customer_name)).setText("和苑花店");
        form.findViewById(R.id.intention_save).performClick();
        waitUntil("the form closes", form::isFinishing);
        Map<String, Object> added = tenant(3);
        // The saved numbers are compared as a Double and two Longs, so the stored types must match
        // for the list to be equal.
        assertEquals(Arrays.asList("YX1-0003", "和苑花店", 60.5, 5000L, 2L, "JL"), Arrays.asList(added.get("customer_code"),
                added.get("customer_name"), added.get("floor_space"), added.get("monthly_rent"), added.get("nyear"), added.get("p_status")));

        // The list screen is taken through restart and resume, after which it must list three
        // names.
        listScreen.restart().resume();
        waitUntil("the new one listed", () -> rows(list, R.id.show_intention_customer_name).size() == 3);
        Screens.drain(tenants);
        row(list, R.id.show_intention_customer_name, "和苑花店").performClick();
        IntentionClientDetailsActivity details = next(tenants, IntentionClientDetailsActivity.class);
        ViewPager tabs = details.findViewById(R.id.intention_client_detailVp);
        assertEquals(Arrays.asList("客户详情", "费用明细"), Arrays.asList(tabs.getAdapter().getPageTitle(0), tabs.getAdapter().getPageTitle(1)));
        // The floor space is shown with ㎡ appended to the stored 60.5.
        waitUntil("the details", () -> "60.5㎡".equals(((TextView) details.findViewById(R.id.intention_client_detail_floor_space)).getText().toString()));
        tabs.setCurrentItem(1);
        // The fee-item view exists only after the second tab's page is built, hence the null check
        // before reading it.
        waitUntil("its fee item", () -> details.findViewById(R.id.intention_client_detail_item_iname) != null
                && "物业管理费".equals(((TextView) details.findViewById(R.id.intention_client_detail_item_iname)).getText().toString()));
    }

    @Test
    public void aFloorSpaceOfOnlyADotIsRefusedAndTheFormStaysOpen() throws Exception {
        HomeActivity home = loginAs("guanli", "123456");
        Screens.openFunction(home, 42);
        ShowIntentionClientActivity tenants = next(home, ShowIntentionClientActivity.class);
        IntentionClientActivity form = newTenantForm(tenants, ".");
        ((EditText) form.findViewById(R.id.intention_client_customer_name)).setText("和苑花店");
        form.findViewById(R.id.intention_save).performClick();
        waitForToast("请输入正确的数字");
        settle(500);
        assertFalse(form.isFinishing());
        assertEquals(2, server.table("purposeCustomers").size());
    }

    /**
     * From the list, opens the new prospective-tenant form once its code has come, types floorSpace,
     * a monthly rent and years, and picks the fee item 物业管理费; the customer's name stays empty.
     */
    private IntentionClientActivity newTenantForm(ShowIntentionClientActivity tenants, String floorSpace) throws Exception {
        Screens.drain(tenants);
        tenants.findViewById(R.id.show_intention_new).performClick();
        IntentionClientActivity form = next(tenants, IntentionClientActivity.class);
        TextView code = form.findViewById(R.id.intention_client_customer_code);
        // YX1-0003 is the code the form gets with two tenants already stored; the fields are
        // filled only after it appears.
        waitUntil("a new customer code", () -> "YX1-0003".equals(code.getText().toString()));
        ((EditText) form.findViewById(R.id.intention_client_floor_space)).setText(floorSpace);
        ((EditText) form.findViewById(R.id.intention_client_monthly_rent)).setText("5000");
        ((EditText) form.findViewById(R.id.intention_client_nyear)).setText("2");
        // the cost items arrive beside the code: until then the picker opens as 费用项为空
        waitUntil("the cost items", () -> {
            // Each try opens the picker and dismisses it again. It succeeds only once the picker
            // has a list, meaning the cost items have arrived.
            form.findViewById(R.id.intention_client_item_iname).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            picker.dismiss();
            return picker.getListView() != null;
        });
        form.findViewById(R.id.intention_client_item_iname).performClick();
        AlertDialog items = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("物业管理费", items.getListView().getAdapter().getItem(1));
        // Index 1 is 物业管理费; it is picked and then confirmed with the positive button.
        items.getListView().performItemClick(null, 1, 1);
        items.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return form;
    }

    private Map<String, Object> tenant(long uuid) {
        // The uuid is stored as a string, so the number is converted before the look-up.
        return Screens.record(server.table("purposeCustomers"), "uuid", String.valueOf(uuid));
    }
}
