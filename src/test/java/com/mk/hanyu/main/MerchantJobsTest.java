/*
 * Drives the merchant side of the app through Robolectric, one user journey per test. The journeys
 * are registering a shop from the resident login, merchant login and sign-up, uploading, editing,
 * submitting and restocking products, reading restock and sales history, changing the password,
 * and going to the resident login. Each test clicks real views and types into fields, waits for a
 * toast or a polled condition, then checks both what the screen shows and the rows the server
 * tables now hold. The private helpers chain together: openMerchantLogin reaches the merchant
 * login from the resident one, merchantLogin logs in and returns the home screen, and tapHomeTile
 * and check act on grid and list rows.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.PNG;
import static com.mk.hanyu.main.Screens.answerPicker;
import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.record;
import static com.mk.hanyu.main.Screens.row;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.touch;
import static com.mk.hanyu.main.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.amap.api.location.AMapLocation;
import com.mk.hanyu.merchant.MerchantLoginActivity;
import com.mk.hanyu.merchant.MerchantMainActivity;
import com.mk.hanyu.merchant.activity.BuyRecordingActivity;
import com.mk.hanyu.merchant.activity.CommodityMaintainActivity;
import com.mk.hanyu.merchant.activity.MakeUpRecordingActivity;
import com.mk.hanyu.merchant.activity.MerchantCommodityActivity;
import com.mk.hanyu.merchant.activity.MerchantPassWordManagementActivity;
import com.mk.hanyu.merchant.activity.MerchantRegisteredActivity;
import com.mk.hanyu.merchant.activity.ShopDetailsPageActivity;
import com.mk.hanyu.merchant.activity.UpLoadActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.regist.RegistSJActivity;
import com.mk.hanyu.ui.fuctionModel.regist.RegistWhoActivity;
import com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistOne;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchant jobs, from the login screen's 租赁商登录 entry, and registering a convenience shop
 * from its 注册 entry, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MerchantJobsTest extends AppRun {

    /**
     * Screens are built from the intents the previous screen fired, not started for real, so every
     * hop reads that intent and builds the next activity with it. Results are handed back the same
     * way at the end.
     */
    @Test
    public void a8ResidentRegistersAConvenienceShopWithItsLocationAndLicence() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_zhuce).performClick();
        // The intent is kept because the login screen later receives the chooser's result against
        // it as the request.
        Intent toWho = nextIntent(login, RegistWhoActivity.class);
        RegistWhoActivity who = Robolectric.buildActivity(RegistWhoActivity.class, toWho).setup().get();
        who.findViewById(R.id.bt_regist_who_sj).performClick();
        idle();
        Intent toShop = nextIntent(who, RegistSJActivity.class);
        RegistSJActivity shop = Robolectric.buildActivity(RegistSJActivity.class, toShop).setup().get();
        idle();

        // Every field but the address is filled first, so the first next tap trips the
        // required-field toast; adding the address alone then moves validation on to the location
        // check.
        type(shop, R.id.et_regist_sj_type, "便利店");
        type(shop, R.id.et_regist_sj_name, "和苑小卖部");
        type(shop, R.id.et_regist_sj_phone, "13900000021");
        type(shop, R.id.et_regist_sj_man, "钱店主");
        type(shop, R.id.et_regist_sj_range, "日用百货");
        type(shop, R.id.et_regist_sj_no, "91110000MA00HY0021");
        shop.findViewById(R.id.bt_regist_sj_next).performClick();
        waitForToast("请填写必填内容");
        type(shop, R.id.et_regist_sj_address, "和苑小区2号楼底商");
        shop.findViewById(R.id.bt_regist_sj_next).performClick();
        waitForToast("请先定位");

        // 定位: the device hands AMap's listener a fix
        shop.findViewById(R.id.bt_regist_sj_location).performClick();
        // The fix is built by hand and passed straight to the fragment's listener. Its longitude
        // and latitude are the values the label and the stored record are later compared with.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(120.167);
        fix.setLatitude(30.278);
        // Taking element 0 assumes the step-one fragment is the first one attached; any other
        // fragment there makes the cast throw ClassCastException.
        SJRegistOne one = (SJRegistOne) shop.getSupportFragmentManager().getFragments().get(0);
        one.onLocationChanged(fix);
        // The label joins both values as they were set, with two spaces between the longitude and
        // latitude parts.
        assertEquals("经度:120.167  纬度:30.278", text(shop, R.id.tv_regist_sj_location));
        drain(shop);
        shop.findViewById(R.id.bt_regist_sj_photo).performClick();
        // In the upload test, answering the picker with 2 leaves two comma-separated paths in
        // space1, so the number is how many pictures come back.
        answerPicker(shop, 1);
        shop.findViewById(R.id.bt_regist_sj_next).performClick();
        idle();
        // Reaching step two is detected by the selected state of the step-two tab button.
        assertTrue(shop.findViewById(R.id.btn_regist_sj_two).isSelected());

        type(shop, R.id.et_regist_sj_uname, "xiaomaibu");
        type(shop, R.id.et_regist_sj_password, "abc123");
        type(shop, R.id.et_regist_sj_pwd, "abc123");
        shop.findViewById(R.id.et_regist_sj_submit).performClick();
        waitForToast("注册成功");
        // record picks the conveniences row by user name. The fix's longitude is stored under
        // accuracy and its latitude under dimension, both as strings.
        Map<String, Object> added = record(server.table("conveniences"), "userName", "xiaomaibu");
        assertEquals("和苑小卖部", added.get("shName"));
        assertEquals("和苑小区2号楼底商", added.get("address"));
        assertEquals("120.167", added.get("accuracy"));
        assertEquals("30.278", added.get("dimension"));
        assertFalse(String.valueOf(added.get("file0")).isEmpty());

        // the user name comes back through the chooser to the login screen
        assertTrue(shop.isFinishing());
        // Each result is passed up one level by hand: the shop screen's code and data go to the
        // chooser, then the chooser's go to the login, each against the intent that opened it.
        // Only after both hops does the login field hold the new user name.
        shadowOf(who).receiveResult(toShop, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        assertTrue(who.isFinishing());
        shadowOf(login).receiveResult(toWho, shadowOf(who).getResultCode(), shadowOf(who).getResultIntent());
        assertEquals("xiaomaibu", text(login, R.id.login_userNameEtId));
    }

    /**
     * A wrong password must leave the merchant on the login screen. The right one then opens the
     * home tab and records the session.
     */
    @Test
    public void s1MerchantLogsInApprovedOrPendingAfterAWrongPassword() throws Exception {
        MerchantLoginActivity login = openMerchantLogin().get();
        type(login, R.id.merchant_loginNameEt, "bianlidian");
        type(login, R.id.merchant_loginPasswordEt, "654321");
        login.findViewById(R.id.merchant_loginRentBtn).performClick();
        waitForToast("用户名或密码错误");
        // getNextStartedActivity returns null here because the failed attempt started no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.merchant_loginPasswordEt, "123456");
        login.findViewById(R.id.merchant_loginRentBtn).performClick();
        MerchantMainActivity main = next(login, MerchantMainActivity.class);
        // uid 11 is the formId of the bianlidian merchant record, the same key merchant("11")
        // looks up for the push id and, in the password test, the new password.
        assertEquals("11", app.getSharedPreferences("merchantLogin", Context.MODE_PRIVATE).getString("uid", null));
        assertEquals("首页", text(main, R.id.merchant_mainTv));
        // The push id reaches the record asynchronously, so it is polled for rather than asserted
        // right after login.
        waitUntil("push id recorded", () -> merchant("11").containsKey("pushId"));

        // a merchant not yet approved logs in too, but may not upload products
        MerchantMainActivity pending = merchantLogin("xindian", "123456");
        // Tile 0 is the product upload; a merchant still under review gets a snackbar instead of a
        // new screen.
        tapHomeTile(pending, 0);
        // The snackbar's text is read through the design library's own snackbar_text id.
        assertEquals("账号还处于审核状态", text(pending, android.support.design.R.id.snackbar_text));
        assertNull(shadowOf(pending).getNextStartedActivity());
    }

    @Test
    public void s2MerchantSignsUpWithALicencePhotoAfterATakenName() throws Exception {
        // The controller is kept, not just the activity, so the login screen can later be cycled
        // through pause, stop, restart and resume.
        ActivityController<MerchantLoginActivity> back = openMerchantLogin();
        MerchantLoginActivity login = back.get();
        login.findViewById(R.id.merchant_registered).performClick();
        MerchantRegisteredActivity sign = next(login, MerchantRegisteredActivity.class);
        // With every field empty, the first check to fail is the trade name.
        sign.findViewById(R.id.merchant_registeredSureBtn).performClick();
        waitForToast("请输入商户名称");

        type(sign, R.id.merchant_registered_tradeNameEt, "东湖花店");
        type(sign, R.id.merchant_registered_phoneEt, "13900000013");
        type(sign, R.id.merchant_registered_manageScopeEt, "鲜花绿植");
        type(sign, R.id.merchant_registered_juridicalPersonEt, "吴女士");
        type(sign, R.id.merchant_registered_traderAddressEt, "东湖花园1栋底商");
        type(sign, R.id.merchant_registered_businessLicenceEt, "91110000MA00DH0013");
        // bianlidian is the already-approved merchant from the login test, so this first attempt
        // must be refused with the taken-name toast.
        type(sign, R.id.merchant_registered_userNameEt, "bianlidian");
        type(sign, R.id.merchant_registered_userPasswordEt, "abc123");
        drain(sign);
        sign.findViewById(R.id.merchant_registeredImg).performClick();
        answerPicker(sign, 1);
        sign.findViewById(R.id.merchant_registeredSureBtn).performClick();
        waitForToast("用户名已存在");

        type(sign, R.id.merchant_registered_userNameEt, "huadian");
        sign.findViewById(R.id.merchant_registeredSureBtn).performClick();
        waitForToast("注册成功");
        assertTrue(sign.isFinishing());
        Map<String, Object> added = record(server.table("merchants"), "userName", "huadian");
        assertEquals("东湖花店", added.get("tradeName"));
        assertEquals("待审核", added.get("cstatus"));
        // The licence is stored as upload/ plus a file name, and the files table holds that same
        // name with content equal to PNG.
        assertEquals("upload/licence_13.jpg", added.get("charteredpurl"));
        assertEquals(PNG, record(server.table("files"), "name", "licence_13.jpg").get("file"));
        // back on the merchant login screen, the new user name is filled in
        back.pause().stop().restart().resume();
        assertEquals("huadian", text(login, R.id.merchant_loginNameEt));
    }

    /**
     * Picks a second-level category after checking that each first-level choice reloads the
     * sub-kinds. Then it submits once with no name and once complete with two photos.
     */
    @Test
    public void s3ApprovedMerchantUploadsAProductWithPhotos() throws Exception {
        MerchantMainActivity main = merchantLogin("bianlidian", "123456");
        settle(300);
        tapHomeTile(main, 0);
        UpLoadActivity form = next(main, UpLoadActivity.class);
        Spinner one = form.findViewById(R.id.up_load_spOne);
        Spinner two = form.findViewById(R.id.up_load_spTwo);
        // The sub-kind spinner gets its adapter only once categories arrive, so it is polled
        // before any selection.
        waitUntil("categories", () -> two.getAdapter() != null);
        // every first-level kind offers its own sub-kinds; the product goes under the last one's second
        List<Map<String, Object>> kinds = server.table("shopTypes");
        // For each first-level entry from position 1 on, the expected first sub-kind is found in
        // shopTypes. The entry's sp_no is read by its name, and the record whose sp_upno equals
        // that number gives the name the second spinner must show at position 0.
        for (int i = 1; i < one.getCount(); i++) {
            Object no = record(kinds, "sp_name", one.getItemAtPosition(i)).get("sp_no");
            Object sub = record(kinds, "sp_upno", no).get("sp_name");
            settle(300);
            one.setSelection(i);
            waitUntil("sub-categories of " + one.getItemAtPosition(i), () -> sub.equals(two.getItemAtPosition(0)));
        }
        settle(300);
        // The loop ends on the last first-level entry, so position 1 here is that entry's second
        // sub-kind.
        two.setSelection(1);
        idle();
        form.findViewById(R.id.up_load_btn_add).performClick();
        waitForToast("请输入名称");

        type(form, R.id.up_load_name, "羊毛围巾");
        type(form, R.id.up_load_pp, "恒源祥");
        type(form, R.id.up_load_price, "25.8");
        type(form, R.id.up_load_totalQuantity, "20");
        type(form, R.id.up_load_quality, "18个月");
        drain(form);
        // Touching the first cell of the image grid opens the picker that answerPicker then
        // answers.
        touch(form.findViewById(R.id.up_load_rv), 0);
        answerPicker(form, 2);
        form.findViewById(R.id.up_load_btn_add).performClick();
        waitUntil("product saved", form::isFinishing);
        Map<String, Object> added = last("shopGoods");
        assertEquals("羊毛围巾", added.get("sp_name"));
        // cid is the logged-in merchant's uid; sp_parent_no and sp_no are the shopTypes numbers of
        // the first-level and second-level kinds chosen above.
        assertEquals(11L, added.get("cid"));
        assertEquals("10", added.get("sp_parent_no"));
        assertEquals("1002", added.get("sp_no"));
        assertEquals("已提交", added.get("sp_status"));
        // Remaining stock starts equal to the total quantity typed, 20.
        assertEquals(20L, added.get("surplusStock"));
        assertEquals(2, String.valueOf(added.get("space1")).split(",").length);
        // The stored photo path starts with upload/; stripping that prefix gives the file name to
        // look up in the files table.
        String photo = String.valueOf(added.get("sp_photourl")).substring("upload/".length());
        assertEquals(PNG, record(server.table("files"), "name", photo).get("file"));
    }

    @Test
    public void s4MerchantOpensEditsAndSubmitsProducts() throws Exception {
        MerchantMainActivity main = merchantLogin("bianlidian", "123456");
        tapHomeTile(main, 1);
        ActivityController<MerchantCommodityActivity> back = screen(main, MerchantCommodityActivity.class);
        MerchantCommodityActivity list = back.get();
        RecyclerView rows = list.findViewById(R.id.merchant_commodityRv);
        // Rows 0 and 1 are already submitted or approved and open a detail page; rows 2 and 3 are
        // drafts that open the edit form.
        waitUntil("product rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        assertEquals("【金龙鱼】花生调和油", rowText(rows, 1, R.id.shop_detail_item_viewTitle));
        assertEquals("已卖出:40", rowText(rows, 0, R.id.sell));

        // a submitted product opens its own page, not the first one's
        row(rows, 1).performClick();
        ShopDetailsPageActivity page = next(list, ShopDetailsPageActivity.class);
        assertEquals("【金龙鱼】花生调和油", text(page, R.id.shop_details_page_title));

        // a draft opens the edit form, filled from the server
        row(rows, 2).performClick();
        UpLoadActivity edit = next(list, UpLoadActivity.class);
        Spinner kind = edit.findViewById(R.id.up_load_spTwo);
        waitUntil("form filled", () -> kind.getAdapter() != null && "鸡蛋挂面".equals(text(edit, R.id.up_load_name)));
        assertEquals("编辑商品", text(edit, R.id.up_load_title));
        assertEquals("米面", kind.getSelectedItem());
        // A single space is enough to trigger the same missing-name toast as an empty field.
        type(edit, R.id.up_load_name, " ");
        edit.findViewById(R.id.up_load_btn_save).performClick();
        waitForToast("请输入名称");
        idle();
        type(edit, R.id.up_load_name, "鸡蛋龙须面");
        type(edit, R.id.up_load_totalQuantity, "50");
        edit.findViewById(R.id.up_load_btn_save).performClick();
        waitUntil("edit saved", edit::isFinishing);
        // formid 13 is the draft opened from row 2. Its space1 keeps the picture already on the
        // server, since no new one was picked.
        Map<String, Object> noodles = record(server.table("shopGoods"), "formid", "13");
        assertEquals("鸡蛋龙须面", noodles.get("sp_name"));
        assertEquals(50L, noodles.get("surplusStock"));
        assertEquals("upload/merchant_goods.png", noodles.get("space1"));

        // back on the list: the edit shows; an approved product can't be submitted again, drafts can
        back.pause().stop().restart().resume();
        // The list title adds a bracketed prefix to the saved name, so the wait compares the full
        // displayed title.
        waitUntil("list refreshed", () -> "【陈克明】鸡蛋龙须面".equals(rowText(rows, 2, R.id.shop_detail_item_viewTitle)));
        // Row 0 is the approved product with formid 11, so committing it alone is refused.
        check(rows, 0);
        list.findViewById(R.id.merchant_commodity_commit).performClick();
        waitForToast("你所选中的商品存在已发布,已提交或已审核的状态");
        // Tapping the check box toggles it, so ticking row 0 again clears it before the two drafts
        // in rows 2 and 3 are ticked.
        check(rows, 0);
        check(rows, 2);
        check(rows, 3);
        list.findViewById(R.id.merchant_commodity_commit).performClick();
        // Rows 2 and 3 hold formids 13 and 14; only those change, and formid 11 keeps its approved
        // status.
        waitUntil("submitted", () -> "已提交".equals(rowText(rows, 3, R.id.status)));
        assertEquals("已提交", record(server.table("shopGoods"), "formid", "13").get("sp_status"));
        assertEquals("已提交", record(server.table("shopGoods"), "formid", "14").get("sp_status"));
        assertEquals("已审核", record(server.table("shopGoods"), "formid", "11").get("sp_status"));
    }

    @Test
    public void s5MerchantRestocksAFilteredProduct() throws Exception {
        MerchantMainActivity main = merchantLogin("bianlidian", "123456");
        tapHomeTile(main, 2);
        CommodityMaintainActivity stock = next(main, CommodityMaintainActivity.class);
        RecyclerView rows = stock.findViewById(R.id.commodity_maintain_Rv);
        waitUntil("all products", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);

        // filter: 粮油副食 › 米面
        stock.findViewById(R.id.commodity_maintainDb).performClick();
        RecyclerView left = stock.findViewById(R.id.commodity_maintain_view_leftRv);
        waitUntil("categories", () -> left.getAdapter() != null && left.getAdapter().getItemCount() >= 2);
        // Row 1 of the left list is the first-level kind named in the filter comment; the tap goes
        // to its text view, not the row.
        row(left, 1).findViewById(R.id.all_sort_left_itemTv).performClick();
        RecyclerView right = stock.findViewById(R.id.commodity_maintain_view_rightRv);
        waitUntil("sub-categories", () -> right.getAdapter() != null && right.getAdapter().getItemCount() == 2);
        row(right, 0).performClick();
        waitUntil("filtered", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("米面", text(stock, R.id.commodity_maintainDb));
        assertEquals("【福临门】东北珍珠米", rowText(rows, 0, R.id.commodity_maintain_itemTitle));

        // Tapping a row opens the restock dialog, taken from ShadowDialog as the latest one shown.
        row(rows, 0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with the quantity empty must give the empty-quantity toast and keep the
        // dialog open.
        dialog.findViewById(R.id.sure).performClick();
        waitForToast("数量不能为空");
        ((EditText) dialog.findViewById(R.id.xg_surplusStock)).setText("80");
        ((EditText) dialog.findViewById(R.id.xg_price)).setText("43.5");
        dialog.findViewById(R.id.sure).performClick();
        // The list still holds two rows after the save, so the filter survives the refresh.
        waitUntil("restocked", () -> "剩余库存量:80".equals(rowText(rows, 0, R.id.commodity_maintain_item_surplusStock)));
        assertFalse(dialog.isShowing());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("￥43.5", rowText(rows, 0, R.id.commodity_maintain_itemPrice));
        assertEquals("总数量:120", rowText(rows, 0, R.id.commodity_maintain_item_totalQuantity));
        // The restock record logs 20, not the 80 typed as remaining stock, so it holds the change
        // and not the new level; loadingPeople is the merchant's user name.
        Map<String, Object> added = last("restocks");
        assertEquals("东北珍珠米", added.get("cName"));
        assertEquals(20L, added.get("loadingTotal"));
        assertEquals("bianlidian", added.get("loadingPeople"));
    }

    @Test
    public void s6MerchantReadsTheirRestockHistory() throws Exception {
        // A restock by another merchant is added before login, so a count of 2 with neither row
        // bearing its name shows that the history lists only this merchant's restocks.
        server.table("restocks").add(record("formid", 3L, "loadingTime", "2026-11-17 08:00:00",
                "loadingPeople", "xindian", "loadingTotal", 5L, "cPrimaryKey", 0L, "cName", "别家的货"));
        MerchantMainActivity main = merchantLogin("bianlidian", "123456");
        tapHomeTile(main, 3);
        MakeUpRecordingActivity history = next(main, MakeUpRecordingActivity.class);
        RecyclerView rows = history.findViewById(R.id.make_up_recordingRv);
        waitUntil("restock rows", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("库尔勒香梨", rowText(rows, 0, R.id.make_up_recording_itemTitle));
        // The quantity is shown with one decimal place.
        assertEquals("数量：10.0", rowText(rows, 0, R.id.make_up_recording_itemTotal));
        assertEquals("东北珍珠米", rowText(rows, 1, R.id.make_up_recording_itemTitle));
        assertEquals("2026-11-15 09:30:00", rowText(rows, 1, R.id.make_up_recording_itemTime));
    }

    @Test
    public void s7MerchantReadsTheSalesOfTheirProducts() throws Exception {
        MerchantMainActivity main = merchantLogin("bianlidian", "123456");
        tapHomeTile(main, 4);
        BuyRecordingActivity sales = next(main, BuyRecordingActivity.class);
        RecyclerView rows = sales.findViewById(R.id.buy_recordingRv);
        waitUntil("sales rows", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Sales rows prefix each value with a label, a colon and two spaces; the money field uses
        // a yen sign directly before the amount.
        assertEquals("单据号:  SP202611280012", rowText(rows, 0, R.id.buy_recording_item_no));
        assertEquals("库尔勒香梨", rowText(rows, 0, R.id.buy_recording_item_title));
        assertEquals("¥29.7", rowText(rows, 0, R.id.buy_recording_item_money));
        assertEquals("待收货", rowText(rows, 0, R.id.buy_recording_item_status));
        assertEquals("用户名:  郑住户", rowText(rows, 0, R.id.buy_recording_item_name));
        assertEquals("【福临门】东北珍珠米", rowText(rows, 1, R.id.buy_recording_item_title));
        assertEquals("数量:  2", rowText(rows, 1, R.id.buy_recording_item_num));
        assertEquals("时间:  2026-11-21 10:15:00", rowText(rows, 1, R.id.buy_recording_item_time));
    }

    @Test
    public void s8MerchantChangesThePasswordAfterAWrongOldOne() throws Exception {
        MerchantMainActivity main = merchantLogin("bianlidian", "123456");
        // The user entry switches the home screen to the 我的 tab, where the password and
        // resident-login entries live.
        main.findViewById(R.id.merchant_userLl).performClick();
        assertEquals("我的", text(main, R.id.merchant_mainTv));
        main.findViewById(R.id.merchant_me_pass_word_management).performClick();
        MerchantPassWordManagementActivity pwd = next(main, MerchantPassWordManagementActivity.class);
        TextInputLayout oldTl = pwd.findViewById(R.id.merchant_pass_word_management_oldTl);
        EditText oldEt = pwd.findViewById(R.id.merchant_pass_word_management_old);
        EditText newEt = pwd.findViewById(R.id.merchant_pass_word_management_new);

        // Moving focus from the old field to the new one is what triggers the old-password check,
        // and its result shows as the TextInputLayout's error.
        oldEt.requestFocus();
        oldEt.setText("111111");
        newEt.requestFocus();
        waitUntil("old password refused", () -> "原密码错误".equals(String.valueOf(oldTl.getError())));

        oldEt.requestFocus();
        oldEt.setText("123456");
        newEt.requestFocus();
        newEt.setText("abc123");
        // The check sets oldPwdChecked on the merchant record; the submit is tapped only after
        // that flag is seen.
        waitUntil("old password checked", () -> Boolean.TRUE.equals(merchant("11").get("oldPwdChecked")));
        pwd.findViewById(R.id.merchant_pass_word_management_sure).performClick();
        waitUntil("screen closed", pwd::isFinishing);
        // The error from the wrong attempt must be cleared once the right old password is checked.
        assertFalse(oldTl.isErrorEnabled());
        assertEquals("abc123", merchant("11").get("password"));
    }

    @Test
    public void s9MerchantGoesToTheResidentLogin() throws Exception {
        MerchantMainActivity main = merchantLogin("bianlidian", "123456");
        main.findViewById(R.id.merchant_userLl).performClick();
        main.findViewById(R.id.merchant_me_enterLogin).performClick();
        // nextIntent asserts that the resident login was started, and the merchant home must then
        // be finishing.
        nextIntent(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private ActivityController<MerchantLoginActivity> openMerchantLogin() throws Exception {
        // Returns the controller of the merchant login started from the resident login's
        // rental-merchant entry, so callers can drive its lifecycle.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_rentMerchant).performClick();
        return screen(login, MerchantLoginActivity.class);
    }

    /**
     * Opens the merchant login, types the credentials and taps log in, then returns the home
     * screen that started.
     */
    private MerchantMainActivity merchantLogin(String userName, String password) throws Exception {
        MerchantLoginActivity login = openMerchantLogin().get();
        type(login, R.id.merchant_loginNameEt, userName);
        type(login, R.id.merchant_loginPasswordEt, password);
        login.findViewById(R.id.merchant_loginRentBtn).performClick();
        MerchantMainActivity main = next(login, MerchantMainActivity.class);
        idle();
        return main;
    }

    /** Taps a tile of the merchant home grid (上传商品, 商品维护, 补货维护, 补货记录, 购买记录). */
    private static void tapHomeTile(MerchantMainActivity main, int position) throws Exception {
        RecyclerView grid = main.findViewById(R.id.merchant_homeRv);
        // The grid is polled until all five tiles are there, so positions 0 to 4 match the order
        // listed above.
        waitUntil("home tiles", () -> grid.getAdapter().getItemCount() == 5);
        drain(main);
        row(grid, position).performClick();
        idle();
    }

    /**
     * Reads the text of view id inside the row at position.
     */
    private static String rowText(RecyclerView rows, int position, int id) {
        return text(row(rows, position), id);
    }

    /** Ticks (or unticks) a row's check box. */
    private static void check(RecyclerView rows, int position) {
        // The box toggles, so calling this twice on a row leaves it unticked.
        row(rows, position).findViewById(R.id.weihu_check).performClick();
    }

    /**
     * Merchants are keyed by formId with a capital I, unlike the formid key used for shopGoods.
     */
    private Map<String, Object> merchant(String formId) {
        return record(server.table("merchants"), "formId", formId);
    }
}
