/*
 * Drives the app's shop screens end to end under Robolectric: each test logs in (or enters as a
 * guest), taps through the real screens, and checks both what the views show and what reached the
 * server tables. Screen changes go through tap, which drains earlier Intents, presses a view and
 * returns the screen that press started, so each step continues from the Activity it got back.
 * Lists are read through row, which waits until the adapter holds a position and scrolls to it
 * before returning its view. Server records are read through rows, which returns the table's own
 * record maps, so a map held from an earlier step shows later changes.
 */
package com.mk.hanyu.main;

import static com.mk.hanyu.main.Screens.drain;
import static com.mk.hanyu.main.Screens.field;
import static com.mk.hanyu.main.Screens.text;
import static com.mk.hanyu.main.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.mk.hanyu.merchant.activity.ShopDetailsPageActivity;
import com.mk.hanyu.ui.activity.AllSortActivity;
import com.mk.hanyu.ui.activity.MerchandiseStatusActivity;
import com.mk.hanyu.ui.activity.ShopActivity;
import com.mk.hanyu.ui.activity.ShopDetailActivity;
import com.mk.hanyu.ui.activity.StoreMsgActivity;
import com.mk.hanyu.ui.activity.StoreSeaechTypeActivity;
import com.mk.hanyu.ui.fragment1.hotshop.MoreMerchantActivity;
import com.mk.hanyu.ui.fragment1.hotshop.ShopMessageActivity;
import com.mk.hanyu.ui.fragment3.UserSubMilieuActivity;
import com.mk.hanyu.ui.fuctionModel.tenant.SJShopSubmitActivity;
import com.mk.hanyu.ui.fragment4.order.shopOrder.OrderStatueMsgActivity;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop jobs from the app's start: the mall catalogue, the cart and checkout, shop orders, nearby
 * merchants and hot goods, Home's nearby and circle tabs, and a tenant shop posting a product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShopJobsTest extends AppRun {

    /** 我的 → 商城: categories, a category's goods and a product, all categories, the cart. */
    @Test
    public void mallCatalogueShowsCategoriesGoodsAndTheCart() throws Exception {
        // Logging in as yezhu lands on HomeActivity, and the mall entry is its my_shop view.
        HomeActivity home = loginAs("yezhu", "123456");
        ShopActivity shop = (ShopActivity) tap(home, home.findViewById(R.id.my_shop), ShopActivity.class);
        RecyclerView categories = shop.findViewById(R.id.shop_rv);
        assertEquals("生鲜水果", text(row(categories, 0), R.id.tv));
        assertEquals("家用电器", text(row(categories, 8), R.id.tv));
        // Rows 0 to 8 are nine top-level kinds and row 9 is the extra 全部分类 cell, so row 9 can only
        // be returned once the grid holds ten items.
        assertEquals("全部分类", text(row(categories, 9), R.id.tv));

        ShopDetailActivity fruit = (ShopDetailActivity) tap(shop, row(categories, 0), ShopDetailActivity.class);
        ViewPager tabs = fruit.findViewById(R.id.shop_detail_vp);
        // The sub-category pager gets its adapter only after its data arrives, so getPageTitle
        // would hit a null adapter without this wait.
        waitUntil("sub-category tabs", () -> tabs.getAdapter() != null);
        assertEquals("水果", tabs.getAdapter().getPageTitle(0));
        assertEquals("蔬菜", tabs.getAdapter().getPageTitle(1));
        RecyclerView goods = fruit.findViewById(R.id.shop_item_fragment_rv);
        assertEquals("红富士苹果", text(row(goods, 0), R.id.shop_item_fragment_name));
        assertEquals("¥6.8", text(row(goods, 1), R.id.shop_item_fragment_price));
        ShopDetailsPageActivity apple = (ShopDetailsPageActivity) tap(fruit, row(goods, 0), ShopDetailsPageActivity.class);
        assertEquals("【果园直供】红富士苹果", text(apple.getWindow().getDecorView(), R.id.shop_details_page_title));

        // The tap starts again from the mall screen, because the fruit and apple screens were
        // never finished. drain(shop) clears shop's earlier Intent, so next sees only the
        // AllSortActivity one.
        AllSortActivity all = (AllSortActivity) tap(shop, row(categories, 9), AllSortActivity.class);
        RecyclerView left = all.findViewById(R.id.all_sort_leftRv);
        RecyclerView right = all.findViewById(R.id.all_sort_rightRv);
        // The left list holds ten top-level kinds, while the mall grid showed nine of them plus
        // the 全部分类 cell.
        assertEquals(10, left.getAdapter().getItemCount());
        assertEquals("蔬菜", text(row(right, 1), R.id.all_sort_right_itemTv));
        // Clicking the second kind's text reloads the right list with that kind's sub-categories.
        // The wait watches for 食用油 in row 1.
        row(left, 1).findViewById(R.id.all_sort_left_itemTv).performClick();
        waitUntil("grain sub-categories", () -> "食用油".equals(text(row(right, 1), R.id.all_sort_right_itemTv)));
        ShopDetailActivity oil = (ShopDetailActivity) tap(all, row(right, 1), ShopDetailActivity.class);
        assertEquals("粮油副食", text(oil.getWindow().getDecorView(), R.id.shop_detail_title));
        ViewPager oilTabs = oil.findViewById(R.id.shop_detail_vp);
        // The wait needs both a set adapter and current item 1, meaning the pager has moved to the
        // tapped second sub-category after loading.
        waitUntil("oil tab chosen", () -> oilTabs.getAdapter() != null && oilTabs.getCurrentItem() == 1);
        RecyclerView oils = null;
        // The oil page is looked up by its spNo argument, 0202, which is the same key the goods
        // records carry in sp_no below.
        for (android.support.v4.app.Fragment page : oil.getSupportFragmentManager().getFragments()) {
            if ("0202".equals(page.getArguments().getString("spNo"))) {
                oils = page.getView().findViewById(R.id.shop_item_fragment_rv);
            }
        }
        // The lambda needs an effectively final variable, so the loop's result is copied here.
        RecyclerView oilList = oils;
        waitUntil("oil tab loaded", () -> oilList.getAdapter() != null);
        // the stand-in holds an oil that is not yet published: the shop shows none
        assertEquals("已提交", rows("shopGoods", "sp_no", "0202").get(0).get("sp_status"));
        assertEquals(0, oils.getAdapter().getItemCount());

        // The cart button sits on the mall screen, and the cart's first line is the same apple
        // product opened above.
        ShopCarActivity cart = (ShopCarActivity) tap(shop, shop.findViewById(R.id.shop_carBtn), ShopCarActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recycler_shopcar);
        assertEquals("红富士苹果 脆甜多汁", text(row(lines, 0), R.id.tv_shopcar_item_name));
    }

    /** The same with five top-level kinds: the grid shows the five and 全部分类 right after them. */
    @Test
    public void mallWithFewerThanNineKindsShowsThemAndAllCategories() throws Exception {
        // Records with sp_upno 0 are the top-level kinds. subList(5, size) keeps the first five in
        // table order and removes the rest before login, so every screen loads from the cut table.
        // subList throws IndexOutOfBoundsException if fewer than five exist.
        List<Map<String, Object>> kinds = rows("shopTypes", "sp_upno", "0");
        server.table("shopTypes").removeAll(kinds.subList(5, kinds.size()));
        HomeActivity home = loginAs("yezhu", "123456");
        ShopActivity shop = (ShopActivity) tap(home, home.findViewById(R.id.my_shop), ShopActivity.class);
        RecyclerView categories = shop.findViewById(R.id.shop_rv);
        assertEquals("日用百货", text(row(categories, 4), R.id.tv));
        assertEquals("全部分类", text(row(categories, 5), R.id.tv));
        // Five kinds plus the 全部分类 cell make six items, so the cell moves from position 9 to
        // position 5.
        assertEquals(6, categories.getAdapter().getItemCount());
        AllSortActivity all = (AllSortActivity) tap(shop, row(categories, 5), AllSortActivity.class);
        // The all-categories screen reads the same cut table, so its left list also holds five
        // kinds.
        assertEquals(5, ((RecyclerView) all.findViewById(R.id.all_sort_leftRv)).getAdapter().getItemCount());
    }

    /** 我的 → 购物车: quantities, delete, check out to an order that stays unpaid. */
    @Test
    public void cartChangesQuantitiesDeletesAndChecksOutAnUnpaidOrder() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        // The btn_shopcar view on Home opens the cart directly.
        ShopCarActivity cart = (ShopCarActivity) tap(home, home.findViewById(R.id.btn_shopcar), ShopCarActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recycler_shopcar);
        assertEquals("五常大米 稻花香", text(row(lines, 1), R.id.tv_shopcar_item_name));
        // With no line checked, checking out only shows a toast and starts no screen.
        cart.findViewById(R.id.shopcar_tv_totalCount_jiesuan).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // tv_edit_all switches the cart into edit mode, where the add, reduce and delete controls
        // are used.
        cart.findViewById(R.id.tv_edit_all).performClick();
        row(lines, 0).findViewById(R.id.iv_shopcar_item_add).performClick();
        // Rice is at count 1, so reducing it shows a toast and leaves the count at 1.
        row(lines, 1).findViewById(R.id.iv_shopcar_item_reduce).performClick();
        assertEquals("-____-\" 亲，不能再少了 ", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(row(lines, 1), R.id.tv_shopcar_item_count_now));
        row(lines, 1).findViewById(R.id.tv_shopcar_item_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil("rice deleted", () -> lines.getAdapter().getItemCount() == 1);
        // The rice line, id 1002, is gone from the server as well as from the list.
        assertEquals(0, rows("shopCart", "id", "1002").size());
        // The edit button reads 完成 while edit mode is still on, and the next tap leaves edit mode.
        assertEquals("完成", text(cart.getWindow().getDecorView(), R.id.tv_edit_all));
        cart.findViewById(R.id.tv_edit_all).performClick();
        // The apple line's new count reaches the server only after leaving edit mode. One add tap
        // took it from 2 to 3. The number is read through String.valueOf because the record stores
        // it as a number.
        waitUntil("new count saved", () -> "3".equals(String.valueOf(rows("shopCart", "id", "1001").get(0).get("ssize"))));

        row(lines, 0).findViewById(R.id.cb_shopcar_item).performClick();
        // 37.5 is the total for the checked apple line at its new count of 3.
        assertEquals("37.5", text(cart.getWindow().getDecorView(), R.id.shopcar_tv_totalPrice));
        Thread.sleep(1100);
        OrderSubmitAndPayctivity order = (OrderSubmitAndPayctivity) tap(cart,
                cart.findViewById(R.id.shopcar_tv_totalCount_jiesuan), OrderSubmitAndPayctivity.class);
        View form = order.getWindow().getDecorView();
        // The three items are the apple line's count of 3.
        assertEquals("共3件商品", text(form, R.id.tv_generate_order_total_shop));
        ((EditText) form.findViewById(R.id.et_generate_msg)).setText("放门口");
        // The new order is appended after the existing ones, so the table size before submitting
        // is the index of the record it creates.
        int before = server.table("shopOrders").size();
        form.findViewById(R.id.tv_generate_order_submit).performClick();
        // order_pay_wx exists only once the screen has switched from the order form to the pay
        // page, so its presence marks a finished submit.
        waitUntil("pay page", () -> order.findViewById(R.id.order_pay_wx) != null);
        Map<String, Object> saved = server.table("shopOrders").get(before);
        assertEquals("未支付", saved.get("orderstatus"));
        assertEquals(37.5, saved.get("allMoney"));
        assertEquals("放门口", saved.get("remark"));
        // Submitting removes every cart line with uid 1. Rice was already deleted, so the apple
        // line was the last one.
        assertEquals(0, rows("shopCart", "uid", "1").size());
        order.findViewById(R.id.order_pay_ali).performClick();
        assertEquals("支付宝支付暂不可用，订单未支付", ShadowToast.getTextOfLatestToast());
        // saved is the table's own record map, so reading it again shows the status after the pay
        // attempt.
        assertEquals("未支付", saved.get("orderstatus"));
    }

    /** 我的 → 待评价: orders by state and reviewing a received one. */
    @Test
    public void ordersByStateAndReviewingOne() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        // shop_order_unCharge opens the order-state screen already on its fourth page, index 3.
        MerchandiseStatusActivity states = (MerchandiseStatusActivity) tap(home,
                home.findViewById(R.id.shop_order_unCharge), MerchandiseStatusActivity.class);
        ViewPager pager = states.findViewById(R.id.merchandise_vp);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("待收货", pager.getAdapter().getPageTitle(2));
        RecyclerView paid = states.findViewById(R.id.no_evaluation_rv);
        // Order 6 already carries a review, which is why its row at position 0 shows no review
        // button.
        assertEquals("很新鲜", rows("shopOrders", "dingdanid", "6").get(0).get("evaluate"));
        assertEquals(View.GONE, row(paid, 0).findViewById(R.id.unpaid_item_evaluation).getVisibility());
        View apples = row(paid, 1);
        assertEquals("红富士苹果 脆甜多汁", text(apples, R.id.unpaid_item_name));
        // Row 1 is order 5, the apples, which has not been reviewed yet.
        apples.findViewById(R.id.unpaid_item_evaluation).performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        // Confirming with an empty text leaves the dialog open. idle() runs any posted work before
        // the check.
        review.findViewById(R.id.sure).performClick();
        idle();
        assertTrue(review.isShowing());
        ((EditText) review.findViewById(R.id.evaluation_et)).setText("苹果很甜");
        review.findViewById(R.id.sure).performClick();
        waitForToast("评价成功");
        assertEquals("苹果很甜", rows("shopOrders", "dingdanid", "5").get(0).get("evaluate"));
        assertTrue(!review.isShowing());
        // The list reloads after the review, so the wait reads row 1 again instead of reusing the
        // old apples view.
        waitUntil("review button gone", () -> row(paid, 1).findViewById(R.id.unpaid_item_evaluation).getVisibility() == View.GONE);
        // Page 0 holds the unpaid orders, and their rows show no review button either.
        pager.setCurrentItem(0);
        RecyclerView unpaid = states.findViewById(R.id.unpaid_rv);
        assertEquals("SP202611260002", text(row(unpaid, 0), R.id.unpaid_item_order_no));
        assertEquals(View.GONE, row(unpaid, 0).findViewById(R.id.unpaid_item_evaluation).getVisibility());
    }

    /** 我的 → 全部商城订单: orders by tab, cancelling an unpaid one, paying stays unpaid. */
    @Test
    public void allOrdersByTabCancelOneAndPayAnother() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        OrderStatueMsgActivity orders = (OrderStatueMsgActivity) tap(home,
                home.findViewById(R.id.ll_shop_order_all), OrderStatueMsgActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewpager_order_status);
        // The tab strip's first child is the layout that holds the tab views, and its child 0 is
        // the 待付款 tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tabs_order_status)).getChildAt(0);
        TextView unpaidTab = (TextView) tabs.getChildAt(0);
        assertEquals("待付款", unpaidTab.getText().toString());
        // getCompoundDrawables returns the drawables in the order left, top, right, bottom, so
        // index 1 is the icon above the tab's text.
        assertTrue(unpaidTab.getCompoundDrawables()[1] != null);
        // visibleList returns null until the current page has a view, so both checks must hold
        // before the list is read.
        waitUntil("unpaid orders", () -> visibleList(pager) != null && visibleList(pager).getAdapter() != null);
        RecyclerView list = visibleList(pager);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is order 2, the one cancelled next.
        assertEquals("合计：¥9.0", text(row(list, 0), R.id.tv_order_status_allMoney));
        TextView cancel = row(list, 0).findViewById(R.id.tv_order_status_one);
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        idle();
        assertEquals(1, rows("shopOrders", "dingdanid", "2").size());
        cancel.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // POSITIVE cancels: the record is removed from the server and the list shrinks from two
        // rows to one.
        waitUntil("order cancelled", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(0, rows("shopOrders", "dingdanid", "2").size());

        // The remaining unpaid order, 1, is paid through its second button.
        OrderSubmitAndPayctivity pay = (OrderSubmitAndPayctivity) tap(orders,
                row(list, 0).findViewById(R.id.tv_order_status_two), OrderSubmitAndPayctivity.class);
        pay.findViewById(R.id.order_pay_ali).performClick();
        assertEquals("支付宝支付暂不可用，订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("未支付", rows("shopOrders", "dingdanid", "1").get(0).get("orderstatus"));

        // Page 2 holds the orders on the way, and their rows hide the bottom action bar.
        pager.setCurrentItem(2);
        waitUntil("orders on the way", () -> visibleList(pager).getAdapter() != null);
        RecyclerView coming = visibleList(pager);
        assertEquals(1, coming.getAdapter().getItemCount());
        assertEquals(View.GONE, row(coming, 0).findViewById(R.id.ll_order_status_bottom).getVisibility());
    }

    /** A guest at 我的 → 全部商城订单 is asked to log in, and the order list does not stay refreshing. */
    @Test
    public void guestAtAllOrdersIsAskedToLogInAndTheListStopsRefreshing() throws Exception {
        // setup() takes the login screen through create, start and resume before its guest button
        // is clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_youke).performClick();
        HomeActivity home = next(login, HomeActivity.class);
        home.findViewById(R.id.button4).performClick();
        idle();
        OrderStatueMsgActivity orders = (OrderStatueMsgActivity) tap(home,
                home.findViewById(R.id.ll_shop_order_all), OrderStatueMsgActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewpager_order_status);
        // A guest has no login, so the orders screen shows 请先登录！ instead of loading.
        waitForToast("请先登录！");
        // The refresh layout is the list's parent. It must be back at IDLE, not left refreshing
        // after the request was refused.
        assertEquals(BGARefreshLayout.RefreshStatus.IDLE,
                ((BGARefreshLayout) visibleList(pager).getParent()).getCurrentRefreshStatus());
    }

    /** 我的 → 全部商城订单 recreated (as on rotation): the 待付款 tab still lists only the unpaid orders. */
    @Test
    public void allOrdersTabKeepsItsStatusAfterRecreation() throws Exception {
        HomeActivity home = loginAs("yezhu", "123456");
        // drain clears the Intents from login, so screen picks up the one started by this press.
        drain(home);
        press(home.findViewById(R.id.ll_shop_order_all));
        // screen returns the controller rather than the Activity, so the test can drive the
        // lifecycle.
        ActivityController<OrderStatueMsgActivity> screen = screen(home, OrderStatueMsgActivity.class);
        // recreate destroys the screen and builds a new one from its saved state, as a rotation
        // does, so the old views and fragments are gone.
        OrderStatueMsgActivity orders = screen.recreate().get();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the restored first-page fragment rather than asking the adapter for a new one.
        RecyclerView list = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_order_status + ":0")
                .getView().findViewById(R.id.recycler_order_status_all);
        waitUntil("unpaid orders", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Home (code 35): hot goods, nearby merchants, more merchants, a store, a product into the cart, goods by type. */
    @Test
    public void homeShowsHotGoodsAndNearbyMerchantsAndAddsToTheCart() throws Exception {
        // The fix is set before login, so it already exists when Home first reads a location.
        locateAt(30.2741, 120.1551);
        HomeActivity home = loginAs("maijia", "123456");
        RecyclerView hot = home.findViewById(R.id.recycle_gv_hotShop);
        assertEquals("五常大米 稻花香", text(row(hot, 0), R.id.tv_hot_shop));
        // Hot goods fill rows 0 to 3, and row 4 is the 全部分类 entry.
        assertEquals("全部分类", text(row(hot, 4), R.id.tv_hot_shop));
        RecyclerView near = home.findViewById(R.id.fg_ine_fg1_listview);
        assertEquals("和苑便利店", text(row(near, 0), R.id.tv_shop_name));
        // The distance 0.1Km is measured from the fix set above.
        assertEquals("0.1Km", text(row(near, 0), R.id.tv_shop_distance));
        assertEquals(2, near.getAdapter().getItemCount());

        MoreMerchantActivity more = (MoreMerchantActivity) tap(home, home.findViewById(R.id.merchant_more),
                MoreMerchantActivity.class);
        RecyclerView merchants = more.findViewById(R.id.more_merchantRv);
        assertEquals("鲜果坊", text(row(merchants, 1), R.id.tv_shop_name));
        StoreMsgActivity store = (StoreMsgActivity) tap(more, row(merchants, 0), StoreMsgActivity.class);
        RecyclerView goods = store.findViewById(R.id.recycler_store_shop_item);
        assertEquals("海南香蕉", text(row(goods, 1), R.id.tv_store_shop_name));
        ShopMessageActivity apple = (ShopMessageActivity) tap(store, row(goods, 0), ShopMessageActivity.class);
        // The product page fills its views after loading, so the name is awaited before the other
        // fields are read.
        waitUntil("product page", () -> "红富士苹果".equals(text(apple.getWindow().getDecorView(), R.id.tv_shop_msg_name)));
        assertEquals("果园直供", text(apple.getWindow().getDecorView(), R.id.tv_shop_msg_pp));
        apple.findViewById(R.id.tv_shop_to_car).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView specs = choose.findViewById(R.id.recycler_shop_silt_dialog);
        // Submitting before a spec is picked shows a toast and keeps the dialog open.
        choose.findViewById(R.id.bt_submit_to_nextType).performClick();
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) row(specs, 0).findViewById(R.id.flow_layout_shop_silt)).getChildAt(1).performClick();
        // One add tap raises the count from 1 to 2, which is saved as ssize 2.
        choose.findViewById(R.id.tv_add_num).performClick();
        choose.findViewById(R.id.bt_submit_to_nextType).performClick();
        // uid 1801 had one cart line before, so the new line is appended at index 1.
        waitUntil("cart line saved", () -> rows("shopCart", "uid", "1801").size() == 2);
        Map<String, Object> line = rows("shopCart", "uid", "1801").get(1);
        // gid is stored as the string "1", while ssize is a Long.
        assertEquals("1", line.get("gid"));
        assertEquals(2L, line.get("ssize"));
        assertEquals("5斤", line.get("remark"));
        // tv_shop_to_car1 opens the cart from the product page. The new line is row 1 and shows
        // its chosen spec.
        ShopCarActivity cart = (ShopCarActivity) tap(apple, apple.findViewById(R.id.tv_shop_to_car1), ShopCarActivity.class);
        assertEquals("已选择：5斤", text(row(cart.findViewById(R.id.recycler_shopcar), 1), R.id.tv_shopcar_item_desc));

        // The merchant list screen was never finished, so the second store is opened from it
        // again.
        StoreMsgActivity fruit = (StoreMsgActivity) tap(more, row(merchants, 1), StoreMsgActivity.class);
        RecyclerView fruitGoods = fruit.findViewById(R.id.recycler_store_shop_item);
        ShopMessageActivity spinach = (ShopMessageActivity) tap(fruit, row(fruitGoods, 0), ShopMessageActivity.class);
        waitUntil("spinach page", () -> "有机菠菜".equals(text(spinach.getWindow().getDecorView(), R.id.tv_shop_msg_name)));
        // tv_shop_to_pay opens the same kind of dialog, but its submit starts the order screen
        // instead of saving a cart line.
        spinach.findViewById(R.id.tv_shop_to_pay).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.tv_add_num).performClick();
        OrderSubmitAndPayctivity order = (OrderSubmitAndPayctivity) tap(spinach,
                buy.findViewById(R.id.bt_submit_to_nextType), OrderSubmitAndPayctivity.class);
        int before = server.table("shopOrders").size();
        order.findViewById(R.id.tv_generate_order_submit).performClick();
        waitUntil("pay page", () -> order.findViewById(R.id.order_pay_wx) != null);
        // The order record keeps its lines in goods, each with gid and count stored as strings.
        // Here spinach, gid 3, is bought twice.
        List<?> bought = (List<?>) server.table("shopOrders").get(before).get("goods");
        assertEquals("3", ((Map<?, ?>) bought.get(0)).get("gid"));
        assertEquals("2", ((Map<?, ?>) bought.get(0)).get("count"));
        // Buying directly leaves the cart at the two lines it already had.
        assertEquals(2, rows("shopCart", "uid", "1801").size());

        // Tapping the hot list's 全部分类 entry on Home opens the type search screen.
        StoreSeaechTypeActivity types = (StoreSeaechTypeActivity) tap(home, row(hot, 4), StoreSeaechTypeActivity.class);
        RecyclerView sub = types.findViewById(R.id.listview_search_type2);
        assertEquals("蔬菜", text(row(sub, 1), R.id.tv_search_type1_item_name));
        ListView top = types.findViewById(R.id.listview_search_type1);
        // Clicking position 1 of the top list switches the sub-list to the second kind, which
        // lists 食用油 as in the mall.
        top.performItemClick(top.getChildAt(1), 1, 1);
        waitUntil("grain types", () -> "食用油".equals(text(row(sub, 1), R.id.tv_search_type1_item_name)));
    }

    /** Home's 附近 tab (code 28): merchants by category and by distance from the location fix. */
    @Test
    public void nearbyTabListsMerchantsByCategoryAndDistance() throws Exception {
        locateAt(30.2741, 120.1551);
        HomeActivity home = loginAs("maijia", "123456");
        // button2 switches Home to the nearby tab, and the drop-down menu appears only after that
        // switch, hence the wait.
        home.findViewById(R.id.button2).performClick();
        waitUntil("nearby menu", () -> home.findViewById(R.id.dropDownMenu_nearby) != null);
        ViewGroup menu = home.findViewById(R.id.dropDownMenu_nearby);
        // Child 0 of the menu is its tab strip and child 2 is its content container. The store
        // list is the container's first child.
        ViewGroup container = (ViewGroup) menu.getChildAt(2);
        RecyclerView stores = (RecyclerView) container.getChildAt(0);
        ListView first = home.findViewById(R.id.list_type_first);
        ListView second = home.findViewById(R.id.list_type_second);
        // The first kind's shops load without any pick. The wait holds until the store adapter is
        // set and the second list is filled.
        waitUntil("first kind's shops", () -> stores.getAdapter() != null && second.getAdapter().getCount() > 0);
        assertEquals("超市便利", first.getAdapter().getItem(0));

        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        // Tab 0 of the strip opens the kind lists, where 生鲜 is item 1.
        assertEquals("生鲜", first.getAdapter().getItem(1));
        pick(first, 1);
        // Picking 生鲜 reloads the second list to its single kind, 水果店.
        waitUntil("fresh-food kinds", () -> second.getAdapter().getCount() == 1 && "水果店".equals(second.getAdapter().getItem(0)));
        pick(second, 0);
        waitUntil("fruit shops", () -> "鲜果坊".equals(text(row(stores, 0), R.id.tv_nearby_store_name)));

        ((ViewGroup) menu.getChildAt(0)).getChildAt(2).performClick();
        pick((ListView) ((ViewGroup) container.getChildAt(2)).getChildAt(1), 0);
        waitUntil("shops within 0.5 km", () -> "和苑便利店".equals(text(row(stores, 0), R.id.tv_nearby_store_name)));
        // Only one of the two merchants, the one 0.1 km away, passes that limit.
        assertEquals(1, stores.getAdapter().getItemCount());
        assertEquals("0.1Km", text(row(stores, 0), R.id.tv_nearby_store_distance));
        StoreMsgActivity store = (StoreMsgActivity) tap(home, row(stores, 0), StoreMsgActivity.class);
        assertEquals("红富士苹果", text(row(store.findViewById(R.id.recycler_store_shop_item), 0), R.id.tv_store_shop_name));
    }

    /** Home's 圈子 tab (code 29): like, comment, delete my post, post with a photo. */
    @Test
    public void circleTabLikesCommentsDeletesAndPostsWithAPhoto() throws Exception {
        HomeActivity home = loginAs("maijia", "123456");
        // button3 switches Home to the circle tab.
        home.findViewById(R.id.button3).performClick();
        RecyclerView posts = home.findViewById(R.id.recycler_fragment_three);
        assertEquals("周末有一起打羽毛球的邻居吗？", text(row(posts, 0), R.id.expandable_text));
        View theirs = row(posts, 1);
        assertEquals("张业主", text(theirs, R.id.tv_circlr_user_name));
        // The delete control stays hidden on another user's post.
        assertEquals(View.GONE, theirs.findViewById(R.id.tv_circlr_user_msg_detele).getVisibility());
        theirs.findViewById(R.id.tv_circlr_user_msg_prise).performClick();
        // One like raises both the shown count and post 1's likeCount record from 3 to 4.
        waitUntil("liked", () -> "4".equals(text(row(posts, 1), R.id.tv_circlr_user_msg_prise)));
        assertEquals(4L, rows("circles", "formid", "1").get(0).get("likeCount"));
        row(posts, 1).findViewById(R.id.tv_circlr_user_msg_prise).performClick();
        // A second like on the same post is refused with this toast.
        assertEquals("您已经点过赞了哟~", ShadowToast.getTextOfLatestToast());

        row(posts, 1).findViewById(R.id.tv_circlr_user_msg_charge).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        // Sending an empty comment only shows a toast.
        comment.findViewById(R.id.circle_charge_send).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.circle_charge_input_msg)).setText("同感");
        comment.findViewById(R.id.circle_charge_send).performClick();
        // Post 1 had two comments, so the new one makes three. It is stored under uid 1801, the
        // same uid the new post carries below.
        waitUntil("comment saved", () -> rows("circleComments", "cid", "1").size() == 3);
        assertEquals("1801", rows("circleComments", "content", "同感").get(0).get("uid"));

        // Row 0 is the logged-in user's own post, formid 2, so its delete control is shown.
        row(posts, 0).findViewById(R.id.tv_circlr_user_msg_detele).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        waitForToast("删除成功");
        assertEquals(0, rows("circles", "formid", "2").size());
        // After the deletion the list reloads and holds only the other user's post.
        waitUntil("list reloaded", () -> posts.getAdapter().getItemCount() == 1);

        UserSubMilieuActivity post = (UserSubMilieuActivity) tap(home, home.findViewById(R.id.tv_fragment_quanzi_add),
                UserSubMilieuActivity.class);
        post.findViewById(R.id.tv_submit_quanzi_msg).performClick();
        // The checks run in order: the text is checked first, then the photo.
        assertEquals("请填写文字", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_quanzi_submit_content)).setText("楼下新开了面包店");
        Thread.sleep(1100);
        post.findViewById(R.id.tv_submit_quanzi_msg).performClick();
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());
        // press clicks the cell, or touches the list at the cell's centre if the cell has no click
        // listener. Either way the screen starts the photo picker for a result.
        press(row(post.findViewById(R.id.recycler_quanzi_photo), 0));
        Intent picker = shadowOf(post).getNextStartedActivityForResult().intent;
        // The picker's reply is supplied as a RESULT_OK Intent whose SELECTED_PHOTOS list holds
        // one file from photoFile.
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Arrays.asList(photoFile()))));
        // Submitting needs the screen's bitmaps field filled from the chosen photo, so the test
        // waits on that field.
        waitUntil("photo compressed", () -> !((List<?>) field(post, "bitmaps")).isEmpty());
        Thread.sleep(1100);
        post.findViewById(R.id.tv_submit_quanzi_msg).performClick();
        // The screen finishes once the post is saved.
        waitUntil("posted", post::isFinishing);
        Map<String, Object> saved = rows("circles", "content", "楼下新开了面包店").get(0);
        assertEquals(1801L, saved.get("uid"));
        assertTrue(String.valueOf(saved.get("photoUrl")).startsWith("upload/circle_"));
        // Home's list reloads with the new post at the top.
        waitUntil("new post shown", () -> "楼下新开了面包店".equals(text(row(posts, 0), R.id.expandable_text)));
    }

    /** A tenant shop (grid code 27) posts a product with a photo. */
    @Test
    public void tenantShopPostsAProductWithAPhoto() throws Exception {
        HomeActivity home = loginAs("shanghu", "123456");
        // The function grid is the first child of the function pager. Cell 0 is built with getView
        // so its label can be read without a layout pass.
        GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.main_fuction_viewpager)).getChildAt(0);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(home.getString(R.string.shangchuanshangpin_shanghu), text(cell, R.id.tv_main_fuction));
        // drain runs before the item click, so next returns the submit form and not an earlier
        // screen.
        drain(home);
        grid.performItemClick(cell, 0, 0);
        SJShopSubmitActivity form = next(home, SJShopSubmitActivity.class);
        form.findViewById(R.id.bt_sj_shop_submit).performClick();
        assertEquals("请填写必填内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_sj_sp_name)).setText("手工馒头");
        ((EditText) form.findViewById(R.id.et_sj_sp_price)).setText("3.5");
        // The colour field opens a multi-choice dialog instead of taking typed text.
        form.findViewById(R.id.et_sj_sp_color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        // Row 1's check box is 黑色, which becomes the field's text once OK is pressed and the queue
        // is drained.
        row(colours.findViewById(R.id.recycleview_choose_more), 1).findViewById(R.id.cb_choose_more_item).performClick();
        ((android.support.v7.app.AlertDialog) colours).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("黑色", text(form.getWindow().getDecorView(), R.id.et_sj_sp_color));
        Thread.sleep(1100);
        form.findViewById(R.id.bt_sj_shop_submit).performClick();
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.bt_sj_shop_photoPick).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Arrays.asList(photoFile()))));
        waitUntil("photo compressed", () -> !((List<?>) field(form, "bitmaps")).isEmpty());
        Thread.sleep(1100);
        form.findViewById(R.id.bt_sj_shop_submit).performClick();
        // The wait is for a toast reading 成功.
        waitForToast("成功");
        assertTrue(form.isFinishing());
        Map<String, Object> saved = rows("shopGoods", "sp_name", "手工馒头").get(0);
        // The price is stored as the double 3.5, and a new product starts as 已提交, the same
        // unpublished state as the oil in the mall test.
        assertEquals(3.5, saved.get("sp_price"));
        assertEquals("已提交", saved.get("sp_status"));
        assertEquals("1", saved.get("sp_business"));
        assertTrue(String.valueOf(saved.get("space1")).startsWith("upload/goods_"));
    }

    // ---------------------------------------------------------------- helpers

    /** Drains the Intents started so far, taps view, and opens the screen the tap starts. */
    private static Activity tap(Activity from, View view, Class<? extends Activity> expected) throws Exception {
        // Without this drain, next could return a screen started by an earlier tap from the same
        // Activity.
        drain(from);
        press(view);
        return next(from, expected);
    }

    /** Clicks view; a list row that has no click listener of its own is touched (the lists' item touch listeners). */
    private static void press(View view) {
        // Only a RecyclerView row without its own click listener gets a touch. Anything else must
        // accept the click, and performClick returns false when no listener ran, which fails the
        // assert.
        if (view.hasOnClickListeners() || !(view.getParent() instanceof RecyclerView)) {
            assertTrue(view.performClick());
            return;
        }
        // The touch lands at the row's centre in the list's coordinates. For example, a row at
        // left 0, top 120, 360 wide and 80 high is touched at (180, 160).
        touch((View) view.getParent(), view.getLeft() + view.getWidth() / 2f, view.getTop() + view.getHeight() / 2f);
    }

    /** The laid-out row at position, once the list holds it (scrolled to, as the user would). */
    private static View row(RecyclerView list, int position) throws Exception {
        // The adapter may be null or still short while data loads. For example, position 9 needs
        // at least ten items.
        waitUntil("row " + position, () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            // scrollToPosition lays the row out so its holder exists. Without it, a row off screen
            // has no holder and the lookup returns null.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again after the wait, because the one found inside the lambda is
        // not kept.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the pager's current page (AllOrder tabs). */
    private static RecyclerView visibleList(ViewPager pager) {
        // getItem is called on the adapter with the current index to get that page's fragment.
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem());
        // The result is null until the fragment has a view, and callers wait that out.
        return page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.recycler_order_status_all);
    }

    /** The device's last location fix, which the location service hands on. */
    private void locateAt(double latitude, double longitude) {
        // Both location permissions are granted on the application, so the app's location calls
        // are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // Only the GPS provider is enabled and given the fix as its last known location.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static void pick(ListView list, int position) {
        // Screens.row supplies the list's child view for the position, which is passed as both the
        // position and the id.
        list.performItemClick(Screens.row(list, position), position, position);
    }

    /** A small PNG on disk, as the photo picker hands back. */
    private String photoFile() throws Exception {
        // nanoTime in the name gives each call its own file in the cache directory.
        java.io.File file = new java.io.File(app.getCacheDir(), "photo_" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the 64 by 48 image.
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned path is what the tests put into the SELECTED_PHOTOS extra.
        return file.getPath();
    }

    /** The stand-in's records of table whose key reads value. */
    private List<Map<String, Object>> rows(String table, String key, String value) {
        // Values are matched through String.valueOf, so a Long 1801 matches "1801" and a missing
        // key reads as "null". The table's own maps are returned in table order, or an empty list
        // when none match.
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : server.table(table)) {
            if (value.equals(String.valueOf(record.get(key)))) {
                found.add(record);
            }
        }
        return found;
    }
}
