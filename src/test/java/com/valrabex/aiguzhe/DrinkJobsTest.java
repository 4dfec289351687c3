/*
 * Drives the drink-ordering screens end to end under Robolectric and checks both what the screens
 * show and what the test backend recorded. The path runs from MainActivity's store button through
 * the drink menu, detail, cart, order, payment and the drink order list. Each test sets
 * backend.clock before starting, and the @After method clears it. The helpers chain: store reaches
 * a store's menu, menu opens its first category, orderToGo builds on menu to reach payment, and
 * holding finds a control in the same row as a given text. stock and order read the backend's seed
 * products and its orders state to confirm each step's effect.
 */
package com.valrabex.aiguzhe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayResultsActivity;
import com.valrabex.aiguzhe.store.view.DrinkChooseActivity;
import com.valrabex.aiguzhe.store.view.DrinkCommentActivity;
import com.valrabex.aiguzhe.store.view.DrinkDetailActivity;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.store.view.AddCommentActivity;
import com.valrabex.aiguzhe.store.view.DrinkOrderActivity;
import com.valrabex.aiguzhe.store.view.DrinkOrderDetailActivity;
import com.valrabex.aiguzhe.store.view.DrinkOrderListActivity;
import com.valrabex.aiguzhe.store.view.NotBusinessHoursActivity;
import com.valrabex.aiguzhe.store.view.StoreListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drinks ordered in an experience store (MainActivity's store button), paid, and the drink orders.
 * The stand-in's clock is set (backend.clock) so that the stores are open, or closed, whenever the test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkJobsTest extends ShopTest {

    /**
     * Runs after every test so a time set by one test never carries into the next.
     */
    @After
    public void clock() {
        System.clearProperty("backend.clock");
    }

    /** The view of root's tree that reads text, up to the ancestor that holds id. */
    private static View holding(View root, String text, int id) {
        View view = OrderJobsTest.find(root, text);
        // findViewById also matches the view itself and its descendants, so the climb stops at the
        // nearest ancestor that contains id. For a menu row that is the row holding both the drink
        // name and its own button, not another drink's.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** From the store button to the drinks of the first store. */
    private static DrinkChooseActivity store(MainActivity main) throws Exception {
        tap(main, R.id.nav_to_store_btn);
        StoreListActivity stores = follow(main);
        await(() -> shows(stores, "爱购体验店·东城店"));
        // row lifts the found text view to its list row, so the tap lands on the row's own click
        // handler.
        tap(OrderJobsTest.row(OrderJobsTest.find(stores.getWindow().getDecorView(), "爱购体验店·东城店")));
        return follow(stores);
    }

    /** The drinks of the first store, its first category opened. */
    private static DrinkChooseActivity menu(MainActivity main) throws Exception {
        DrinkChooseActivity choose = store(main);
        RecyclerView categories = choose.findViewById(R.id.recyclerView);
        // The category list fills asynchronously, so position 0 has no view holder until the first
        // load finishes.
        await(() -> categories.findViewHolderForAdapterPosition(0) != null);
        tap(categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ryClassify));
        await(() -> shows(choose, "拿铁咖啡"));
        return choose;
    }

    @Test
    public void ordersDrinksForASeatAndPaysFromTheWallet() throws Exception {
        System.setProperty("backend.clock", "12:00");
        MainActivity main = start();
        logIn(main);
        int latte = stock(502);
        DrinkChooseActivity choose = menu(main);
        View screen = choose.getWindow().getDecorView();
        // One latte and one Americano make ¥40.00 and a count of 2, which implies ¥22 plus ¥18.
        tap(holding(screen, "拿铁咖啡", R.id.imgPlus));
        tap(holding(screen, "美式咖啡", R.id.imgPlus));
        assertTrue(shows(choose, "¥40.00") && shows(choose, "2"));

        // the detail: its reviews; one more of it
        tap(OrderJobsTest.row(OrderJobsTest.find(screen, "拿铁咖啡")));
        DrinkDetailActivity detail = follow(choose);
        await(() -> shows(detail, "奶香很足，咖啡不苦") && shows(detail, "鲜奶与浓缩咖啡"));
        // all its reviews, by rating: the normal ones
        tap(detail, R.id.tvLookComment);
        DrinkCommentActivity comments = follow(detail);
        View normal = page(comments, R.id.viewpagerComment, 2);
        await(() -> shows(normal, "味道一般，出杯有点慢"));
        assertFalse(shows(normal, "奶香很足，咖啡不苦"));

        // The latte is now counted twice plus the Americano: 22 + 22 + 18 = ¥62.00 over 3 drinks.
        tap(detail, R.id.ryPlus);
        assertTrue(shows(detail, "¥62.00") && shows(detail, "3"));

        // the cart: no more Americano
        tap(detail, R.id.ryCar);
        Dialog cart = ShadowDialog.getLatestDialog();
        // Removing the only Americano leaves two lattes: 62 − 18 = ¥44.00.
        tap(holding(cart.getWindow().getDecorView(), "美式咖啡", R.id.ryMinus));
        assertTrue(shows(cart.getWindow().getDecorView(), "¥44.00"));
        tap(cart.findViewById(R.id.btnConfirm));

        DrinkOrderActivity order = follow(detail);
        await(() -> shows(order, "爱购体验店·东城店") && shows(order, "¥44.00"));
        tap(order, R.id.tvConfirm);
        // Confirming before a seat is picked is refused with a toast, so no order is placed yet.
        assertEquals("请选择座号", ShadowToast.getTextOfLatestToast());
        View seat = OrderJobsTest.find(order.getWindow().getDecorView(), "A2");
        // The tappable tag is the flow layout's direct child, not the inner text view, so the loop
        // climbs until the parent is the TagFlowLayout.
        while (!(seat.getParent() instanceof TagFlowLayout)) {
            seat = (View) seat.getParent();
        }
        tap(seat);
        assertTrue(shows(order, "送至A2号座"));
        type(order, R.id.etMessages, "少糖");
        tap(order, R.id.tvConfirm);
        // Confirms the dialog that the second tap on tvConfirm opens; only then is the order
        // placed and payment started.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));

        PayActivity pay = awaitNext(order);
        JSONObject placed = order(pay.getIntent().getStringExtra("orderNos"));
        assertEquals("A2", placed.getString("deskNo"));
        assertEquals("少糖", placed.getString("remark"));
        // Placing the order already takes the two lattes off the seed stock, before anything is
        // paid.
        assertEquals(latte - 2, stock(502));
        assertEquals(2, placed.getJSONArray("productList").getJSONObject(0).getIntValue("qty"));
        await(() -> shows(pay, "¥44.0"));
        tap(pay, R.id.ll_cash);
        tap(pay, R.id.btn_pay);
        PayResultsActivity result = awaitNext(pay);
        await(() -> shows(result, "¥44.0"));
        assertEquals("已消费", placed.getString("statusName"));
        // Paying from the wallet (ll_cash) deducts the ¥44 order, leaving a balance of 12.8.
        assertEquals(12.8, OrderJobsTest.user().getJSONObject("info").getJSONObject("wealth").getDoubleValue("wallet"), 0.001);
        tap(result, R.id.btn_look_order);
        assertEquals(DrinkOrderListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /** The stand-in's stock of a product. */
    private static int stock(int id) {
        for (Object product : backend.seed.getJSONArray("products")) {
            if (((JSONObject) product).getIntValue("id") == id) {
                return ((JSONObject) product).getIntValue("stock_qty");
            }
        }
        // -1 marks an id not among the seed products, so a comparison with a real stock count
        // fails rather than matching.
        return -1;
    }

    /** The stand-in's order of a number. */
    private static JSONObject order(String no) throws Exception {
        for (Object order : OrderJobsTest.<JSONArray>state("orders")) {
            if (((JSONObject) order).getString("no").equals(no)) {
                return (JSONObject) order;
            }
        }
        // Returns null for an unknown number, so a caller reading its fields fails at once.
        return null;
    }

    /** Orders one of drink to take away, up to the pay screen; its order number. */
    private static String orderToGo(MainActivity main, String drink) throws Exception {
        DrinkChooseActivity choose = menu(main);
        tap(holding(choose.getWindow().getDecorView(), drink, R.id.imgPlus));
        tap(choose, R.id.btnConfirm);
        DrinkOrderActivity order = follow(choose);
        await(() -> shows(order, "爱购体验店·东城店"));
        // tvWaidai picks take-away, so no seat is needed and the order detail later reads "外带" as
        // the seat.
        tap(order, R.id.tvWaidai);
        tap(order, R.id.tvConfirm);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        return awaitNext(order).getIntent().getStringExtra("orderNos");
    }

    /** The view of a page of a screen's pager, turned to it. */
    static View page(Activity screen, int pager, int page) {
        ViewPager pages = screen.findViewById(pager);
        // Turning the pager first makes it create the page's fragment; instantiateItem then hands
        // back that fragment, and its root view is returned.
        pages.setCurrentItem(page);
        return ((Fragment) pages.getAdapter().instantiateItem(pages, page)).getView();
    }

    @Test
    public void drinkOrdersNotYetConsumedAreCancelledOrPaidThenConsumedOnesCommented() throws Exception {
        System.setProperty("backend.clock", "12:00");
        MainActivity main = start();
        logIn(main);
        int americano = stock(501);
        // Two separate take-away orders, each of one drink, both left unpaid in the unconsumed
        // list.
        String cancelled = orderToGo(main, "美式咖啡");
        String paid = orderToGo(main, "拿铁咖啡");
        tap(main, R.id.tv_drink_order);
        DrinkOrderListActivity orders = follow(main);
        assertTrue(shows(orders, "未消费") && shows(orders, "已消费"));
        View unconsumed = page(orders, R.id.viewpagerDrinkOrder, 0);
        await(() -> shows(unconsumed, "美式咖啡") && shows(unconsumed, "拿铁咖啡") && shows(unconsumed, "爱购体验店·东城店-外带"));

        tap(holding(unconsumed, "美式咖啡", R.id.btnCancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        await(() -> !shows(unconsumed, "美式咖啡"));
        assertEquals("CANCEL", order(cancelled).getString("status"));
        // Cancelling returns the Americano to stock, so the count matches its value before either
        // order.
        assertEquals(americano, stock(501));

        // the other is paid from its detail
        tap(holding(unconsumed, "拿铁咖啡", R.id.lyCommodity));
        DrinkOrderDetailActivity detail = follow(orders);
        await(() -> shows(detail, "订单号：" + paid) && shows(detail, "座号：外带") && shows(detail, "去支付"));
        tap(detail, R.id.tvPay);
        PayActivity pay = follow(detail);
        await(() -> shows(pay, "¥22.0"));
        // This payment goes through ll_pa rather than the wallet. The result screen is checked by
        // class only, since its start is asynchronous.
        tap(pay, R.id.ll_pa);
        tap(pay, R.id.btn_pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayResultsActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("FINISH", order(paid).getString("status"));

        View consumed = page(orders, R.id.viewpagerDrinkOrder, 1);
        SwipeToLoadLayout refresh = consumed.findViewById(R.id.refresh_layout);
        // The consumed page loaded before the payment, so a refresh is forced to fetch the now
        // finished order.
        refresh.setRefreshing(true);
        await(() -> !refresh.isRefreshing() && shows(consumed, "拿铁咖啡") && shows(consumed, "已消费"));
        // On a consumed row the btnCancel view opens the comment screen, keyed by the order's
        // numeric id rather than its number.
        tap(holding(consumed, "拿铁咖啡", R.id.btnCancel));
        Intent comment = shadowOf(orders).getNextStartedActivity();
        assertEquals(AddCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(order(paid).getIntValue("id"), comment.getIntExtra("orderId", 0));
    }

    @Test
    public void orderingNeedsADrinkInStockALoginAndTheStoreOpen() throws Exception {
        System.setProperty("backend.clock", "12:00");
        MainActivity main = start();
        DrinkChooseActivity choose = menu(main);
        View screen = choose.getWindow().getDecorView();
        tap(choose, R.id.btnConfirm);
        // With nothing chosen, confirming starts no screen.
        assertNull(shadowOf(choose).getNextStartedActivity());
        // The cappuccino row shows ryMaiwan in place of its plus button, so it cannot be added.
        assertTrue(holding(screen, "卡布奇诺", R.id.ryMaiwan).isShown());
        assertFalse(holding(screen, "卡布奇诺", R.id.imgPlus).isShown());
        tap(holding(screen, "美式咖啡", R.id.imgPlus));
        tap(choose, R.id.btnConfirm);
        // A chosen drink while logged out sends the user to RegisteredActivity instead of the
        // order screen.
        assertEquals(RegisteredActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        // logged in, but the store has closed by the time the order is confirmed
        logIn(main);
        // The clock moves past 22:00 after the menu was opened, so the hours are checked again
        // when the order screen loads.
        System.setProperty("backend.clock", "22:30");
        tap(choose, R.id.btnConfirm);
        follow(choose);
        await(() -> "本店营业时间为09:00-22:00，请在营业时间内点单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aClosedStoreSaysWhenItIsOpen() throws Exception {
        System.setProperty("backend.clock", "23:00");
        DrinkChooseActivity choose = store(start());
        // At 23:00 the menu screen hands over to NotBusinessHoursActivity and finishes itself.
        NotBusinessHoursActivity closed = awaitNext(choose);
        assertTrue(choose.isFinishing());
        assertEquals("本店营业时间为09:00-22:00，请在营业时间内点单", ((TextView) closed.findViewById(R.id.tvNotTime)).getText().toString());
    }
}
