/*
 * Drives the resident-service screens end to end under Robolectric, checking what each screen
 * shows and the records it leaves in `server`'s tables. Each test logs in with `loginAs`, opens a
 * screen from home's function grid through `open`, then taps, types and waits with the helpers at
 * the bottom. `waitForRows` polls the visible list until its wrapped adapter holds the expected
 * count and some rows are laid out. `drain` must run before a row tap so that `next` returns the
 * screen the tap starts. `pause` must separate two taps on the same button, or the second is not
 * taken.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.tapGridCell;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.hanyu.ui.fuctionModel.user.complain.TouSuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoCommentActivity;
import com.mk.hanyu.ui.fuctionModel.user.huodong.HuoDongActivity;
import com.mk.hanyu.ui.fuctionModel.user.huodong.HuoDongCommentActivity;
import com.mk.hanyu.ui.fuctionModel.user.msgLeave.CustomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.user.parkRent.ParkRentActivity;
import com.mk.hanyu.ui.fuctionModel.user.parkRent.ParkRentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.user.praise.BiaoYangActivity;
import com.mk.hanyu.ui.fuctionModel.user.rent.RentActivity;
import com.mk.hanyu.ui.fuctionModel.user.rent.RentMessageActivity;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;
import com.mk.hanyu.ui.fuctionModel.user.suggest.JianYiActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Resident services, each job from the owner's login through the screens the app opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ResidentServicesTest extends AppRun {

    /**
     * Switches the notice list between three tabs, expecting 2, 2 and 4 rows, then opens the third
     * notice and checks that tapping its picture shows a dialog.
     */
    @Test
    public void ownerReadsPropertyAndGovernmentNoticesAndOpensOneWithItsPicture() throws Exception {
        // `open` drains home's earlier starts, taps the grid cell titled by the string resource
        // and returns the screen that tap starts.
        GongGaoActivity notices = open(loginAs("yezhu", "123456"), R.string.user_notice, GongGaoActivity.class);
        assertEquals("物业", ((TextView) notices.findViewById(R.id.bt_wuye)).getText().toString());
        ListView rows = waitForRows(notices, 2);
        assertEquals("小区停水通知", text(rows.getChildAt(0), R.id.tv_gonggao_title));
        assertEquals("本周六上午9点至11点停水检修，请提前储水。", text(rows.getChildAt(0), R.id.tv_gonggao_item_content));
        // The hidden label is checked on the first row only, so the row layout is expected to keep
        // it gone for this notice.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_hide).getVisibility());

        notices.findViewById(R.id.bt_zhengfu).performClick();
        // The list is fetched again after the tab click, because `waitForRows` may find a
        // different visible list after a switch.
        rows = waitForRows(notices, 2);
        assertEquals("社区疫苗接种通知", text(rows.getChildAt(0), R.id.tv_gonggao_title));
        notices.findViewById(R.id.bt_all).performClick();
        rows = waitForRows(notices, 4);
        drain(notices);
        // A fresh view for position 2 is built from the adapter rather than read from the laid-out
        // children. The title check below relies on list position 2 matching record 2 of the
        // notices table.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        GongGaoCommentActivity detail = next(notices, GongGaoCommentActivity.class);
        Map<String, Object> seeded = server.table("notices").get(2);
        // Under the all tab, the detail header shows the category of the chosen notice rather than
        // a fixed title.
        assertEquals("政府公告", text(detail.getWindow().getDecorView(), R.id.tv_gonggao_comment_title));
        assertEquals(seeded.get("ntitle"), text(detail.getWindow().getDecorView(), R.id.tv_gonggao_title1));
        detail.findViewById(R.id.gonggao_comment_img).performClick();
        // `getLatestDialog` is null when no dialog was ever created, so the null check comes
        // before the `isShowing` check.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Submits once with empty text and expects a toast, then submits again with text and checks
     * the saved complaint's content, department, phone and user.
     */
    @Test
    public void ownerFilesAComplaintToADepartmentAfterLeavingTheTextEmpty() throws Exception {
        TouSuMessageActivity screen = open(loginAs("yezhu", "123456"), R.string.user_complaint, TouSuMessageActivity.class);
        final Spinner departments = screen.findViewById(R.id.sp_toushu_departments);
        // The department spinner fills in the background, so the test waits for its 3 entries
        // before selecting one.
        waitUntil("departments", () -> departments.getAdapter() != null && departments.getAdapter().getCount() == 3);
        departments.setSelection(1);
        // Idling the main looper lets the selection listener run before the checks that follow.
        idle();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.pb_tousu_message).getVisibility());
        EditText phone = screen.findViewById(R.id.et_toushu_telephone);
        // The phone field is prefilled from the logged-in account, and the same number must later
        // be saved as `cphone`.
        assertEquals("13800000001", phone.getText().toString());
        screen.findViewById(R.id.bt_toushu_tijiao).performClick();
        assertEquals(screen.getString(R.string.not_null_for_complain_content), ShadowToast.getTextOfLatestToast());

        // Without this pause the second submit would fall inside the one-second window and be
        // dropped, and `waitForToast` would never see the success text.
        pause();
        ((EditText) screen.findViewById(R.id.et_toushu_content)).setText("电梯按钮失灵");
        screen.findViewById(R.id.bt_toushu_tijiao).performClick();
        waitForToast(screen.getString(R.string.submit_complain_success));
        assertTrue(screen.isFinishing());
        // `last` reads the newest record, so the empty first submit must not have stored anything
        // ahead of it.
        Map<String, Object> saved = last("complaints");
        assertEquals("电梯按钮失灵", saved.get("cbackup5"));
        // Spinner position 1 selected above is expected to be saved under this department name.
        assertEquals("工程部", saved.get("dname"));
        assertEquals("13800000001", saved.get("cphone"));
        assertEquals("yezhu", saved.get("name"));
    }

    /**
     * Opens the owner's own complaints, narrows them with a search word, and checks that the
     * detail screen shows that complaint's text, reply and phone.
     */
    @Test
    public void ownerLooksUpHisComplaintsBySearchWordAndOpensOne() throws Exception {
        TouSuMessageActivity screen = open(loginAs("yezhu", "123456"), R.string.user_complaint, TouSuMessageActivity.class);
        Button mine = screen.findViewById(R.id.bt_complain_2);
        assertEquals("我的投诉", mine.getText().toString());
        mine.performClick();
        ListView rows = waitForRows(screen, 2);
        assertEquals("夜间装修噪音扰民", text(rows.getChildAt(0), R.id.tv_sousuo_content));
        assertEquals("未处理", text(rows.getChildAt(0), R.id.tv_sousuo_state));

        // The search narrows 2 rows to 1, and that one row matches record 0 of the complaints
        // table. The first row before the search was a different complaint.
        rows = search(screen, R.id.et_complain_content, "灯", 1);
        drain(screen);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        SouSuoMessageActivity detail = next(screen, SouSuoMessageActivity.class);
        Map<String, Object> seeded = server.table("complaints").get(0);
        assertEquals(seeded.get("cbackup5"), text(detail.getWindow().getDecorView(), R.id.tv_suosou_messgae_content));
        assertEquals("已更换灯泡", text(detail.getWindow().getDecorView(), R.id.tv_suosou_end_message));
        // The phone is shown with a label prefix, so the whole string is compared.
        assertEquals("联系电话：13800000001", text(detail.getWindow().getDecorView(), R.id.et_suosou_messgae_telephone));
    }

    @Test
    public void ownerPraisesStaffWithHisPhoneAfterLeavingTheTextEmpty() throws Exception {
        // The praise screen fills the user's display name from the login before anything is typed.
        BiaoYangActivity screen = open(loginAs("yezhu", "123456"), R.string.user_praise, BiaoYangActivity.class);
        assertEquals("张业主", text(screen.getWindow().getDecorView(), R.id.tv_biaoyang_name));
        screen.findViewById(R.id.btn_biaoyang_ensure).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());

        pause();
        ((EditText) screen.findViewById(R.id.et_biaoyang_content)).setText("门卫小赵帮忙搬家具");
        screen.findViewById(R.id.btn_biaoyang_ensure).performClick();
        waitForToast("提交成功");
        assertTrue(screen.isFinishing());
        // Praise goes into the same advices table as suggestions, and `atitle` tells the two kinds
        // apart.
        Map<String, Object> saved = last("advices");
        assertEquals("表扬", saved.get("atitle"));
        assertEquals("门卫小赵帮忙搬家具", saved.get("acont"));
        assertEquals("13800000001", saved.get("pphone"));
        assertEquals("yezhu", saved.get("uname"));
    }

    @Test
    public void ownerLooksUpHisPraiseAndOpensOne() throws Exception {
        // Same flow as the complaint lookup, but the detail also shows the handled state and the
        // reply from `results`.
        BiaoYangActivity screen = open(loginAs("yezhu", "123456"), R.string.user_praise, BiaoYangActivity.class);
        Button mine = screen.findViewById(R.id.bt_praise_2);
        assertEquals("我的表扬", mine.getText().toString());
        mine.performClick();
        ListView rows = waitForRows(screen, 2);
        assertEquals("保洁阿姨楼道打扫得很干净", text(rows.getChildAt(0), R.id.tv_jianyi_content));

        rows = search(screen, R.id.et_praise_content, "王师傅", 1);
        drain(screen);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        SouSuoMessageActivity detail = next(screen, SouSuoMessageActivity.class);
        Map<String, Object> seeded = server.table("advices").get(0);
        View shown = detail.getWindow().getDecorView();
        assertEquals(seeded.get("acont"), text(shown, R.id.tv_suosou_messgae_content));
        assertEquals("已处理", text(shown, R.id.tv_suosou_messgae_state));
        // The reply text is compared with the seeded record, so it changes if the seed data
        // changes.
        assertEquals(seeded.get("results"), text(shown, R.id.tv_suosou_end_message));
    }

    @Test
    public void ownerMakesASuggestionAndFindsItAmongHisSuggestions() throws Exception {
        // The home activity is kept so the suggestion screen can be opened a second time after the
        // first one finishes.
        HomeActivity home = loginAs("yezhu", "123456");
        JianYiActivity screen = open(home, R.string.user_suggest, JianYiActivity.class);
        screen.findViewById(R.id.btn_jianyi_ensure).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) screen.findViewById(R.id.et_jianyi_content)).setText("建议夜间加强巡逻");
        screen.findViewById(R.id.btn_jianyi_ensure).performClick();
        waitForToast(screen.getString(R.string.submit_complain_success));
        assertTrue(screen.isFinishing());
        // Only the phone is checked on the record here; the content is checked in the list below,
        // where the new suggestion must come first.
        assertEquals("13800000001", last("advices").get("pphone"));

        screen = open(home, R.string.user_suggest, JianYiActivity.class);
        Button mine = screen.findViewById(R.id.bt_suggest_2);
        assertEquals("我的建议", mine.getText().toString());
        mine.performClick();
        // Three rows means the suggestion just saved has joined the list. Row 0 being it shows the
        // newest entries come first.
        ListView rows = waitForRows(screen, 3);
        assertEquals("建议夜间加强巡逻", text(rows.getChildAt(0), R.id.tv_jianyi_content));
        assertEquals("未处理", text(rows.getChildAt(0), R.id.tv_jianyi_state));
        // The returned list is not needed; `search` itself fails unless exactly 1 row matches.
        search(screen, R.id.et_suggest_content, "快递柜", 1);
    }

    @Test
    public void ownerLeavesAMessageWithTwoPhotosAfterLeavingHisNameEmpty() throws Exception {
        // Adds two photos through the picker, tries to submit without a name, then submits with
        // one and checks the saved text, name, photo count and encoded photo.
        CustomMsgActivity screen = open(loginAs("yezhu", "123456"), R.string.user_msg_left, CustomMsgActivity.class);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.pb_custom).getVisibility());
        RecyclerView photos = screen.findViewById(R.id.recycler_custom_msg_photo);
        View add = photos.getChildAt(0);
        // The photo grid reacts to touches, so a tap at the centre of its only cell (left plus
        // half the width, top plus half the height) is sent as touch events.
        touch(photos, add.getLeft() + add.getWidth() / 2f, add.getTop() + add.getHeight() / 2f);
        Intent picker = nextIntent(screen, PhotoPickerActivity.class);
        // A picker limit of 2 means the screen accepts at most two photos.
        assertEquals(2, picker.getIntExtra("MAX_COUNT", 0));
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE)));
        // The picker's result is delivered back to the screen the way the real picker would return
        // it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        // After two photos come back the grid holds three cells: the two photos and one more.
        waitUntil("three cells", () -> photos.getAdapter().getItemCount() == 3);

        ((EditText) screen.findViewById(R.id.et_custom)).setText("单元门禁经常失灵");
        ((EditText) screen.findViewById(R.id.et_custom_phone)).setText("13800000001");
        screen.findViewById(R.id.bt_custom_submit).performClick();
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        // The 8-character text leaves 142, so the counter counts down from a 150-character limit.
        assertEquals("还可以输入142个字符！", text(screen.getWindow().getDecorView(), R.id.tv_custom_count));

        pause(); // meanwhile the two photos are compressed and stamped
        ((EditText) screen.findViewById(R.id.et_custom_name)).setText("张业主");
        screen.findViewById(R.id.bt_custom_submit).performClick();
        waitForToast(screen.getString(R.string.submit_complain_success));
        assertTrue(screen.isFinishing());
        Map<String, Object> saved = last("userMessages");
        assertEquals("单元门禁经常失灵", saved.get("content"));
        assertEquals("张业主", saved.get("userName"));
        // The photo count is saved as the string "2", not as a number.
        assertEquals("2", saved.get("shu"));
        // The second photo's field must hold more than 100 characters, which fails if it is empty
        // or missing.
        assertTrue(String.valueOf(saved.get("file2")).length() > 100);
    }

    @Test
    public void ownerBrowsesFlatsForRentByLayoutAndSizeAndOpensOneWithItsPhotos() throws Exception {
        // Filters the flats by layout and then by size range, and opens the single match, whose
        // detail shows one dot per photo.
        RentActivity screen = open(loginAs("yezhu", "123456"), R.string.user_roomrent, RentActivity.class);
        ListView rows = waitForRows(screen, 4);
        ViewGroup menu = screen.findViewById(R.id.dropDownMenu);
        // Child 0 of the menu is its tab bar, and children 0, 2 and 4 of that bar are the
        // clickable tabs.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        tabs.getChildAt(0).performClick();
        ListView layouts = (ListView) dropDown(menu, 0);
        assertTrue(layouts.isShown());
        assertEquals("不限", layouts.getAdapter().getItem(0));
        int twoRooms = 1; // 两室一厅, the first layout of the seed
        assertEquals("两室一厅", layouts.getAdapter().getItem(twoRooms));
        // Passing a null view is enough, because only the position and id reach the menu's item
        // listener.
        layouts.performItemClick(null, twoRooms, twoRooms);
        assertEquals("两室一厅", ((TextView) tabs.getChildAt(0)).getText().toString());
        // The layout filter cuts the 4 flats to 2.
        rows = waitForRows(screen, 2);

        // The tests pair tab child 2 with filter view 1, so child 4 is the third tab, the size
        // range.
        tabs.getChildAt(4).performClick();
        ((EditText) screen.findViewById(R.id.et_rent_min)).setText("80");
        screen.findViewById(R.id.tv_rent_ok).performClick();
        // The range is rejected while one bound is still empty, and the list is left unchanged.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_rent_max)).setText("100");
        screen.findViewById(R.id.tv_rent_ok).performClick();
        rows = waitForRows(screen, 1);
        // The adapter counts one flat, but the row is read at child 1, behind a leading view at
        // child 0.
        assertEquals("89 ㎡", text(rows.getChildAt(1), R.id.tv_rent_item_space));

        drain(screen);
        // Position 1 counts that leading view too, so it opens the first flat, record 0 of the
        // table.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        RentMessageActivity detail = next(screen, RentMessageActivity.class);
        Map<String, Object> seeded = server.table("rentHouses").get(0);
        assertEquals(seeded.get("rentAdress"), text(detail.getWindow().getDecorView(), R.id.tv_rent_msg_address));
        final RadioGroup dots = detail.findViewById(R.id.rg_rent_msg);
        // Photos load after the screen opens, so the test waits for the dots to appear.
        waitUntil("a dot per photo", () -> dots.getChildCount() == 2);
    }

    @Test
    public void ownerBrowsesParkingByNameTypeAndSizeAndOpensTheSecondSpace() throws Exception {
        // Filters 5 spaces by car park name (down to 4), by type (down to 3) and by size (down to
        // 2), then opens the second match.
        ParkRentActivity screen = open(loginAs("yezhu", "123456"), R.string.user_park_rent, ParkRentActivity.class);
        waitForRows(screen, 5);
        ViewGroup menu = screen.findViewById(R.id.dropDownMenu_park);
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        tabs.getChildAt(0).performClick();
        ListView names = (ListView) dropDown(menu, 0);
        // Both filter lists start with the same no-filter entry, and the car park names and types
        // follow in a fixed order.
        assertEquals(Arrays.asList("不限", "地下车库", "地面停车场"), items(names));
        names.performItemClick(null, 1, 1);
        waitForRows(screen, 4);
        tabs.getChildAt(2).performClick();
        ListView types = (ListView) dropDown(menu, 1);
        assertEquals(Arrays.asList("不限", "固定车位", "子母车位"), items(types));
        types.performItemClick(null, 1, 1);
        waitForRows(screen, 3);

        tabs.getChildAt(4).performClick();
        ((EditText) screen.findViewById(R.id.et_rent_max)).setText("15");
        screen.findViewById(R.id.tv_rent_ok).performClick();
        // Filling only the maximum is rejected the same way as filling only the minimum in the
        // flats test.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_rent_min)).setText("10");
        screen.findViewById(R.id.tv_rent_ok).performClick();
        ListView rows = waitForRows(screen, 2);

        drain(screen);
        // Child and position 2 is the second space once the leading view is counted, which is
        // record 1 of the parking table.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        ParkRentMsgActivity detail = next(screen, ParkRentMsgActivity.class);
        Map<String, Object> seeded = server.table("parkingRents").get(1);
        assertEquals(seeded.get("pnum"), text(detail.getWindow().getDecorView(), R.id.tv_park_rent_msg_num));
        assertEquals(seeded.get("ptel"), text(detail.getWindow().getDecorView(), R.id.tv_park_rent_msg_phone));
        final RadioGroup dots = detail.findViewById(R.id.rg_park_rent_msg);
        waitUntil("a dot for its photo", () -> dots.getChildCount() == 1);
    }

    /**
     * Likes and unlikes a running activity and checks both the on-screen count and the likes
     * table, checks that an ended activity refuses a like, then opens one from the all tab.
     */
    @Test
    public void ownerLikesAndUnlikesARunningActivityButNotAnEndedOneAndOpensOne() throws Exception {
        HuoDongActivity screen = open(loginAs("yezhu", "123456"), R.string.user_activity, HuoDongActivity.class);
        assertEquals("进行中", ((Button) screen.findViewById(R.id.bt_huod_progress)).getText().toString());
        ListView rows = waitForRows(screen, 2);
        View fair = rows.getChildAt(1);
        assertEquals("冬季跳蚤市场", text(fair, R.id.tv_hlist_title));
        assertEquals("1", text(fair, R.id.tv_huodong_zan_num));
        fair.findViewById(R.id.ll_huodong_zan).performClick();
        idle();
        // The count updates on screen as soon as the looper has run, before the server has stored
        // the like.
        assertEquals("2", text(rows.getChildAt(1), R.id.tv_huodong_zan_num));
        // The likes table holds 4 records before, and a like adds one.
        waitUntil("the like saved", () -> server.table("activityLikes").size() == 5);
        // The user id is compared as a string, since the stored value may be a number or text.
        assertEquals("1", String.valueOf(last("activityLikes").get("uid")));
        // The row is looked up again rather than reusing `fair`, because the list may have rebound
        // its views when the count changed.
        rows.getChildAt(1).findViewById(R.id.ll_huodong_zan).performClick();
        idle();
        assertEquals("1", text(rows.getChildAt(1), R.id.tv_huodong_zan_num));
        waitUntil("the like taken back", () -> server.table("activityLikes").size() == 4);

        screen.findViewById(R.id.bt_huod_end).performClick();
        rows = waitForRows(screen, 2);
        rows.getChildAt(1).findViewById(R.id.ll_huodong_zan).performClick();
        assertEquals("该活动已结束", ShadowToast.getTextOfLatestToast());
        // The refused like must leave the table at 4 records.
        assertEquals(4, server.table("activityLikes").size());

        screen.findViewById(R.id.bt_houd_all).performClick();
        rows = waitForRows(screen, 4);
        drain(screen);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        HuoDongCommentActivity detail = next(screen, HuoDongCommentActivity.class);
        assertEquals("冬季跳蚤市场", text(detail.getWindow().getDecorView(), R.id.tv_huodong_title));
        // The end date is shown as stored, so its format is part of the check.
        assertEquals("2026-12-31", text(detail.getWindow().getDecorView(), R.id.tv_tv_endtime));
        final GridView photos = detail.findViewById(R.id.gv_huodong_message);
        waitUntil("both photos", () -> photos.getAdapter().getCount() == 2);
    }

    // ---------------------------------------------------------------- helpers

    private static List<Object> items(ListView list) {
        // Collects every adapter item in order, so a whole filter list can be compared with one
        // `assertEquals`.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    /** The filter view of the drop-down menu's tab i (the menu's tabs, line, then content with its pop-ups). */
    private static View dropDown(ViewGroup menu, int i) {
        // Child 2 of the menu holds its content, and child 2 of that holds one filter view per
        // tab, in tab order.
        return ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(i);
    }

    /** The user's pause before the next tap (the app lets taps through a second apart). */
    private static void pause() throws Exception {
        // 1100 ms gives the one-second tap guard a margin of 100 ms.
        settle(1100);
    }

    /** A small JPEG in the app's files, as a photo in the album would be. */
    private String photo(String name, int color) throws Exception {
        // A 40×30 bitmap filled with one colour and saved as JPEG at quality 90. The returned path
        // is what a picker result would carry.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Types word into the single-line search box, sends the keyboard's search action, waits for count rows. */
    private static ListView search(Activity screen, int boxId, String word, int count) throws Exception {
        EditText box = screen.findViewById(boxId);
        // Only the action bits are compared, so other IME flags set on the box do not fail the
        // check.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // The multi-line flag must be clear, as the helper's single-line box requires.
        assertEquals(0, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        box.requestFocus();
        shadowOf(screen).setCurrentFocus(box); // Robolectric keeps the activity's focus apart from the window's
        box.setText(word);
        // Fires the box's editor-action listener with the search action, as pressing the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return waitForRows(screen, count);
    }

    /** Taps the home grid cell titled titleId and opens the screen it starts. */
    private static <T extends Activity> T open(HomeActivity home, int titleId, Class<T> screen) throws Exception {
        // Without the drain, `next` could return a screen that home started earlier instead of the
        // one this tap opens.
        drain(home);
        tapGridCell(home, home.getString(titleId));
        return next(home, screen);
    }

    /** Waits until the shown list (the visible one of the screen) holds count rows and lays some out. */
    private static ListView waitForRows(final Activity screen, final int count) throws Exception {
        // A one-element array lets the lambda store the list it found, and `waitForRows` then
        // returns the list from the last successful check.
        final ListView[] found = new ListView[1];
        waitUntil(count + " rows", () -> {
            found[0] = visibleList(screen.getWindow().getDecorView());
            // A list with no adapter yet counts as not ready, and the wait simply tries again.
            if (found[0] == null || found[0].getAdapter() == null) {
                return false;
            }
            ListAdapter rows = found[0].getAdapter();
            // Unwrapping means header and footer views are not counted as rows.
            if (rows instanceof HeaderViewListAdapter) {
                rows = ((HeaderViewListAdapter) rows).getWrappedAdapter();
            }
            // Requiring laid-out children keeps callers' `getChildAt` reads from returning null.
            return rows != null && rows.getCount() == count && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    /** The first list shown under view. */
    private static ListView visibleList(View view) {
        // `Screens.all` lists each view before the views under it, and `isShown` skips the lists
        // of hidden tabs.
        for (View shown : Screens.all(view)) {
            if (shown instanceof ListView && shown.isShown()) {
                return (ListView) shown;
            }
        }
        // No shown list yet makes `waitForRows` poll again rather than fail.
        return null;
    }
}
