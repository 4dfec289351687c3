package com.valrabex.aiguzhe;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayResultsActivity;
import com.valrabex.aiguzhe.store.view.DrinkChooseActivity;
import com.valrabex.aiguzhe.store.view.DrinkCommentActivity;
import com.valrabex.aiguzhe.store.view.DrinkDetailActivity;
import com.valrabex.aiguzhe.store.view.DrinkOrderActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J41 and J42: drinks ordered in an experience store (MainActivity's store button), paid, and the drink orders.
 * The stand-in's clock is set (backend.clock) so that the stores are open, or closed, whenever the test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkJobsTest extends ShopTest {

    @After
    public void clock() {
        System.clearProperty("backend.clock");
    }

    /** The view of root's tree that reads text, up to the ancestor that holds id. */
    private static View holding(View root, String text, int id) {
        View view = OrderJobsTest.find(root, text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    private static <T extends Activity> T awaitNext(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** From the store button to the drinks of the first store, its first category opened. */
    private static DrinkChooseActivity menu(MainActivity main) throws Exception {
        tap(main, R.id.nav_to_store_btn);
        StoreListActivity stores = follow(main);
        await(() -> shows(stores, "爱购体验店·东城店"));
        tap(OrderJobsTest.row(OrderJobsTest.find(stores.getWindow().getDecorView(), "爱购体验店·东城店")));
        DrinkChooseActivity choose = follow(stores);
        RecyclerView categories = choose.findViewById(R.id.recyclerView);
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
        DrinkChooseActivity choose = menu(main);
        View screen = choose.getWindow().getDecorView();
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
        ViewPager pages = comments.findViewById(R.id.viewpagerComment);
        pages.setCurrentItem(2);
        View normal = ((Fragment) pages.getAdapter().instantiateItem(pages, 2)).getView();
        await(() -> shows(normal, "味道一般，出杯有点慢"));
        assertFalse(shows(normal, "奶香很足，咖啡不苦"));

        tap(detail, R.id.ryPlus);
        assertTrue(shows(detail, "¥62.00") && shows(detail, "3"));

        // the cart: no more Americano
        tap(detail, R.id.ryCar);
        Dialog cart = ShadowDialog.getLatestDialog();
        tap(holding(cart.getWindow().getDecorView(), "美式咖啡", R.id.ryMinus));
        assertTrue(shows(cart.getWindow().getDecorView(), "¥44.00"));
        tap(cart.findViewById(R.id.btnConfirm));

        DrinkOrderActivity order = follow(detail);
        await(() -> shows(order, "爱购体验店·东城店") && shows(order, "¥44.00"));
        tap(order, R.id.tvConfirm);
        assertEquals("请选择座号", ShadowToast.getTextOfLatestToast());
        View seat = OrderJobsTest.find(order.getWindow().getDecorView(), "A2");
        while (!(seat.getParent() instanceof TagFlowLayout)) {
            seat = (View) seat.getParent();
        }
        tap(seat);
        assertTrue(shows(order, "送至A2号座"));
        type(order, R.id.etMessages, "少糖");
        tap(order, R.id.tvConfirm);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));

        PayActivity pay = awaitNext(order);
        assertEquals("NO00000006", pay.getIntent().getStringExtra("orderNos"));
        assertEquals("A2", OrderJobsTest.order(6).getString("deskNo"));
        assertEquals("少糖", OrderJobsTest.order(6).getString("remark"));
        assertEquals(2, OrderJobsTest.order(6).getJSONArray("productList").getJSONObject(0).getIntValue("qty"));
        await(() -> shows(pay, "¥44.0"));
        tap(pay, R.id.ll_cash);
        tap(pay, R.id.btn_pay);
        PayResultsActivity result = awaitNext(pay);
        await(() -> shows(result, "¥44.0"));
        assertEquals("已消费", OrderJobsTest.order(6).getString("statusName"));
        assertEquals(12.8, OrderJobsTest.user().getJSONObject("info").getJSONObject("wealth").getDoubleValue("wallet"), 0.001);
        tap(result, R.id.btn_look_order);
        assertEquals(DrinkOrderListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedStoreSaysWhenItIsOpen() throws Exception {
        System.setProperty("backend.clock", "23:00");
        MainActivity main = start();
        tap(main, R.id.nav_to_store_btn);
        StoreListActivity stores = follow(main);
        await(() -> shows(stores, "爱购体验店·东城店"));
        tap(OrderJobsTest.row(OrderJobsTest.find(stores.getWindow().getDecorView(), "爱购体验店·东城店")));
        DrinkChooseActivity choose = follow(stores);
        NotBusinessHoursActivity closed = awaitNext(choose);
        assertTrue(choose.isFinishing());
        assertEquals("本店营业时间为09:00-22:00，请在营业时间内点单", ((TextView) closed.findViewById(R.id.tvNotTime)).getText().toString());
    }
}
