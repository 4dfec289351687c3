package com.valrabex.aiguzhe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import android.support.v7.widget.RecyclerView;

import com.valrabex.aiguzhe.gooddetails.view.CarActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 11's jobs: cart, confirm order, pay, my orders, reviews, after-sales, delivery addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderJobsTest extends ShopTest {

    /** Each test begins with the seeded shop, on the port the app was pointed at. */
    @Before
    public void freshBackend() throws Exception {
        int port = URI.create(backend.host()).getPort();
        backend.stop();
        backend = new BackendServer(port, "stubs/server/seed.json");
    }

    /** Every view with the id in the tree of root. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The stand-in's state: a field of it (seed, orders). */
    @SuppressWarnings("unchecked")
    static <T> T state(String field) throws Exception {
        Field state = BackendServer.class.getDeclaredField(field);
        state.setAccessible(true);
        return (T) state.get(backend);
    }

    static JSONObject user() throws Exception {
        return OrderJobsTest.<JSONObject>state("seed").getJSONArray("users").getJSONObject(0);
    }

    static JSONArray cart() throws Exception {
        return user().getJSONArray("cart");
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row of a list that holds view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The TextView that reads text in the tree of root. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** From the home tab's recommended goods to the goods details of one. */
    static GoodDetailsActivity goods(MainActivity main, String name) throws Exception {
        tap(main.homeLayout);
        View screen = main.getWindow().getDecorView();
        await(() -> find(screen, name) != null);
        tap(row(find(screen, name)));
        return follow(main);
    }

    @Test
    public void goodsDetailsAddToCartGrowsTheBadgeAndBuyNowConfirmsTheOrder() throws Exception {
        MainActivity main = start();
        logIn(main);
        GoodDetailsActivity details = goods(main, "蓝牙耳机");
        View screen = details.getWindow().getDecorView();
        tap(details, R.id.add_car);
        tap(details, R.id.btnjia);
        tap(details, R.id.bt_go_pay_s);
        await(() -> "6".equals(text(screen, R.id.tvCartNum)));
        assertEquals(details.getString(R.string.message_cart_success), ShadowToast.getTextOfLatestToast());
        JSONObject line = cart().getJSONObject(3);
        assertEquals(5, line.getIntValue("id"));
        assertEquals(2, line.getIntValue("qty"));

        // buy now chooses that line alone, at the quantity picked
        tap(details, R.id.new_pays);
        tap(details, R.id.bt_go_pay_s);
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(confirmOrderActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, line.getIntValue("qty"));
        assertEquals(1, line.getIntValue("isChoose"));
        assertEquals(0, cart().getJSONObject(0).getIntValue("isChoose"));
    }

    @Test
    public void goodsDetailsLoggedOutSendsBuyNowToRegistering() throws Exception {
        GoodDetailsActivity details = goods(start(), "蓝牙耳机");
        tap(details, R.id.new_pays);
        tap(details, R.id.bt_go_pay_s);
        assertEquals(RegisteredActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartGroupsBySellerAndChangesChoosesRemovesAndSettles() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main.shoppingCartLayout);
        CarActivity car = follow(main);
        View screen = car.getWindow().getDecorView();
        await(() -> shows(screen, "环球优选旗舰店") && shows(screen, "坚果礼盒 1kg"));
        assertTrue(shows(screen, "爱购者自营"));
        assertEquals("购物车(4)", text(screen, R.id.tv_title));
        assertEquals("¥485.90", text(screen, R.id.tv_cart_amount));

        // + on the first line (2 of 进口面霜) makes it 3
        tap(all(screen, R.id.img_plus).get(0));
        await(() -> "购物车(5)".equals(text(screen, R.id.tv_title)));
        assertEquals(3, cart().getJSONObject(0).getIntValue("qty"));
        assertEquals("¥614.90", text(screen, R.id.tv_cart_amount));

        // unchoosing the second seller leaves the first seller's goods in the total
        tap(all(screen, R.id.store_selected).get(1));
        await(() -> "¥446.90".equals(text(screen, R.id.tv_cart_amount)));
        assertEquals(0, cart().getJSONObject(2).getIntValue("isChoose"));
        // all, then one line
        tap(screen.findViewById(R.id.ll_all_selected));
        await(() -> "¥614.90".equals(text(screen, R.id.tv_cart_amount)));
        tap(all(screen, R.id.cb_selected).get(1));
        await(() -> "¥555.00".equals(text(screen, R.id.tv_cart_amount)));
        assertEquals(0, cart().getJSONObject(1).getIntValue("isChoose"));

        // removing the chosen lines leaves the unchosen one
        tap(screen.findViewById(R.id.tvEditor));
        tap(screen.findViewById(R.id.tvDelete));
        await(() -> cart().size() == 1 && shows(screen, "坚果礼盒 1kg") && !shows(screen, "进口面霜 50ml"));
        assertEquals("¥0.00", text(screen, R.id.tv_cart_amount));

        // settling with nothing chosen is refused; chosen, it opens the order confirmation
        tap(screen.findViewById(R.id.bt_clearing));
        assertEquals(car.getString(R.string.message_select_good), ShadowToast.getTextOfLatestToast());
        tap(all(screen, R.id.cb_selected).get(0));
        await(() -> "¥59.90".equals(text(screen, R.id.tv_cart_amount)));
        tap(screen.findViewById(R.id.bt_clearing));
        assertEquals(confirmOrderActivity.class.getName(), shadowOf(car).getNextStartedActivity().getComponent().getClassName());
    }
}
