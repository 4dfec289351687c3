/*
 * Drives the shop app's order flows end to end under Robolectric. Each test starts the main
 * screen, logs in, moves through real activities by tapping views, and then checks both what the
 * screens show and the JSON state the local BackendServer holds. The server is recreated from the
 * same seed file before every test, so tests can change users, cart, orders and after-sales
 * records without affecting each other. Helpers walk view trees by id or exact text, climb from a
 * text to its RecyclerView row, drive popups and dialogs, hand the image picker a generated
 * picture, and read server fields by reflection. The tall-screen qualifier gives lists room to lay
 * out more rows, which the text searches need because they only see rows that are laid out.
 */
package com.valrabex.aiguzhe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import android.support.v7.widget.RecyclerView;

import com.valrabex.aiguzhe.gooddetails.view.CarActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayResultsActivity;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.profile.view.UserDeliveryAddressActivity;
import com.valrabex.aiguzhe.profile.view.UserDeliveryAddressAddActivity;
import com.valrabex.aiguzhe.profile.vo.RegionVo;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.store.view.AddCommentActivity;
import com.valrabex.aiguzhe.store.view.ApplySlaesReturnActivity;
import com.valrabex.aiguzhe.store.view.ApplySlaesReturnDetailActivity;
import com.valrabex.aiguzhe.store.view.CommodityOrderDetailActivity;
import com.valrabex.aiguzhe.store.view.CommodityOrderListActivity;
import com.valrabex.aiguzhe.subject.vo.TaiWanPayVo;
import com.valrabex.aiguzhe.wxapi.WXPayEntryActivity;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;

import backend.BackendServer;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the orders: cart, confirm order, pay, my orders, reviews, after-sales, delivery addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class OrderJobsTest extends ShopTest {

    /** Each test begins with the seeded shop, on the port the app was pointed at. */
    @Before
    public void freshBackend() throws Exception {
        // The port is read from the running server before it is stopped, so the new server listens
        // at the same address. Stopping first frees that port for the new bind.
        int port = URI.create(backend.host()).getPort();
        backend.stop();
        backend = new BackendServer(port, "stubs/server/seed.json");
    }

    /** As ShopTest's, with the main looper's clock going on, so that lists lay out the rows of their new data. */
    protected static void await(Callable<Boolean> done) throws Exception {
        // The condition is checked before any idling, so a state already reached costs nothing.
        // Otherwise each of at most 300 rounds moves the main looper's clock on by 100 ms and
        // sleeps 50 ms of real time so server threads can answer, which caps the wait at about 15
        // seconds. The final assertTrue calls the condition once more, so a late success still
        // passes and a timeout fails here.
        for (int i = 0; i < 300 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    /** Every view with the id in the tree of root. */
    static List<View> all(View root, int id) {
        // The walk is depth-first, parent before children and children in index order. So get(0)
        // and get(1) in the tests mean the first and second occurrence in layout order, such as
        // the plus buttons of the first and second cart line. An empty list comes back when
        // nothing matches.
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

    /** The stand-in's state: a field of it (orders). */
    @SuppressWarnings("unchecked")
    static <T> T state(String field) throws Exception {
        // Reads a private field of the current backend by reflection. The cast is unchecked, so
        // the caller fixes the type with an explicit type argument, as order() does with
        // JSONArray, and a wrong type only shows up where the value is used.
        Field state = BackendServer.class.getDeclaredField(field);
        state.setAccessible(true);
        return (T) state.get(backend);
    }

    static JSONObject user() throws Exception {
        // The returned objects are the server's own. Reading them after an action shows what the
        // server changed, and writing them changes what it will answer next.
        return backend.seed.getJSONArray("users").getJSONObject(0);
    }

    static JSONArray cart() throws Exception {
        return user().getJSONArray("cart");
    }

    static String text(View screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no such view is in the tree.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row of a list that holds view. */
    static View row(View view) {
        // Climbs until the parent is a RecyclerView, so the result is the list item itself. The
        // view must lie inside a RecyclerView, because otherwise the climb goes past the window
        // root, whose parent is not a View.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The TextView that reads text in the tree of root. */
    protected static View find(View root, String text) {
        // Matches the whole text exactly, not a substring, and returns the first hit in
        // depth-first order. Null means no laid-out TextView reads it, which the await loops treat
        // as not yet.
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
        // The name is searched in the whole decor view, so the wait covers the recommended list
        // loading from the server. The tap goes to the row found by row(), not to the TextView.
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
        GoodDetailsActivity details = goods(main, "进口面霜 50ml");
        View screen = details.getWindow().getDecorView();
        // Waiting for the 100ml size makes sure the spec choices have loaded from the server
        // before the add-to-cart controls are used.
        await(() -> find(screen, "100ml") != null);
        tap(details, R.id.add_car);
        // the size out of stock cannot be bought
        tap(find(screen, "100ml"));
        assertFalse(details.findViewById(R.id.bt_go_pay_s).isEnabled());
        tap(find(screen, "50ml"));
        // One tap on plus raises the picked quantity from 1 to 2, and both the cart line and the
        // later buy-now receive that quantity.
        tap(details, R.id.btnjia);
        tap(details, R.id.bt_go_pay_s);
        // two more of the 50ml already in the cart
        await(() -> "6".equals(text(screen, R.id.tvCartNum)));
        assertEquals(details.getString(R.string.message_cart_success), ShadowToast.getTextOfLatestToast());
        // line is the server's own object, so the asserts after buy-now read the quantity and
        // choice flag the server wrote into it.
        JSONObject line = cart().getJSONObject(0);
        assertEquals(1, line.getIntValue("id"));
        assertEquals(4, line.getIntValue("qty"));

        // buy now chooses that line alone, at the quantity picked
        tap(details, R.id.new_pays);
        // Buy-now takes the quantity of 2 still picked. The line drops from 4 to 2 and becomes the
        // only chosen line.
        tap(details, R.id.bt_go_pay_s);
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(confirmOrderActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, line.getIntValue("qty"));
        assertEquals(1, line.getIntValue("isChoose"));
        assertEquals(0, cart().getJSONObject(1).getIntValue("isChoose"));
    }

    @Test
    public void goodsDetailsLoggedOutSendsBuyNowToRegistering() throws Exception {
        // Without logIn, the same buy-now taps start the registering screen instead of the order
        // confirmation.
        GoodDetailsActivity details = goods(start(), "进口面霜 50ml");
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
        // Waiting for a seller name and a goods name together makes sure both the groups and their
        // lines are laid out before amounts are read.
        await(() -> shows(screen, "林间果园") && shows(screen, "坚果礼盒 1kg"));
        assertTrue(shows(screen, "爱购自营"));
        assertTrue(shows(screen, "海淘美妆馆"));
        // The title counts units. 485.90 is the chosen lines' total: 2 × 129.00 for the cream,
        // 59.90 for the nut box and 168.00 for the rest.
        assertEquals("购物车(4)", text(screen, R.id.tv_title));
        assertEquals("¥485.90", text(screen, R.id.tv_cart_amount));

        // + on the first line (2 of 进口面霜) makes it 3
        tap(all(screen, R.id.img_plus).get(0));
        // 614.90 − 485.90 = 129.00, the price of one more cream, and the unit count in the title
        // goes from 4 to 5.
        await(() -> "购物车(5)".equals(text(screen, R.id.tv_title)));
        assertEquals(3, cart().getJSONObject(0).getIntValue("qty"));
        assertEquals("¥614.90", text(screen, R.id.tv_cart_amount));

        // unchoosing the second seller leaves the others' goods in the total
        tap(all(screen, R.id.store_selected).get(1));
        await(() -> "¥555.00".equals(text(screen, R.id.tv_cart_amount)));
        assertEquals(0, cart().getJSONObject(1).getIntValue("isChoose"));
        // all, then one line
        tap(screen.findViewById(R.id.ll_all_selected));
        // Choose-all brings back 614.90. Unticking the second line's box, again the nut box, then
        // gives 555.00 the same way.
        await(() -> "¥614.90".equals(text(screen, R.id.tv_cart_amount)));
        tap(all(screen, R.id.cb_selected).get(1));
        await(() -> "¥555.00".equals(text(screen, R.id.tv_cart_amount)));
        assertEquals(0, cart().getJSONObject(1).getIntValue("isChoose"));

        // removing the chosen lines leaves the unchosen one
        tap(screen.findViewById(R.id.tvEditor));
        // Delete acts on chosen lines only, so the nut box stays as the single line. With nothing
        // chosen, the total is 0.00.
        tap(screen.findViewById(R.id.tvDelete));
        await(() -> cart().size() == 1 && shows(screen, "坚果礼盒 1kg") && !shows(screen, "进口面霜 50ml"));
        assertEquals("¥0.00", text(screen, R.id.tv_cart_amount));

        // settling with nothing chosen is refused; chosen, it opens the order confirmation
        tap(screen.findViewById(R.id.bt_clearing));
        // The refusal is only a toast and starts nothing. After choosing the remaining line
        // (59.90), the same tap opens the confirmation.
        assertEquals(car.getString(R.string.message_select_good), ShadowToast.getTextOfLatestToast());
        tap(all(screen, R.id.cb_selected).get(0));
        await(() -> "¥59.90".equals(text(screen, R.id.tv_cart_amount)));
        tap(screen.findViewById(R.id.bt_clearing));
        assertEquals(confirmOrderActivity.class.getName(), shadowOf(car).getNextStartedActivity().getComponent().getClassName());
    }

    static JSONObject order(int id) throws Exception {
        // Order ids start at 1 and sit at index id − 1 of the server's orders array, so order(11)
        // is the first order a test creates here.
        return OrderJobsTest.<JSONArray>state("orders").getJSONObject(id - 1);
    }

    @Test
    public void confirmOrderTakesTheChosenAddressAndRemarksAndOpensPay() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main.shoppingCartLayout);
        CarActivity car = follow(main);
        await(() -> shows(car, "坚果礼盒 1kg"));
        // Settling right away carries every chosen line to the confirmation, which splits them
        // across three sellers.
        tap(car, R.id.bt_clearing);
        confirmOrderActivity confirm = follow(car);
        await(() -> shows(confirm, "张三") && shows(confirm, "林间果园"));
        assertEquals(confirm.getString(R.string.good_total) + "485.90", text(confirm.getWindow().getDecorView(), R.id.tv_pay_other_amount));
        // the remark box is under each seller's last goods
        ((EditText) all(confirm.getWindow().getDecorView(), R.id.editMsg).get(0)).setText("请尽快发货");

        // the address picker returns the address tapped there
        tap(confirm, R.id.ry_address);
        UserDeliveryAddressActivity picker = follow(confirm);
        await(() -> shows(picker, "李四"));
        tap(row(find(picker.getWindow().getDecorView(), "李四")));
        // isFinishing right after the tap shows the pick returns at once, with no separate confirm
        // step.
        assertTrue(picker.isFinishing());
        assertTrue(shows(confirm, "李四"));

        tap(confirm, R.id.bt_go_pay);
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayActivity pay = follow(confirm);
        await(() -> shows(pay, "¥485.9"));
        // one order per seller, each with its remark and the chosen address; their goods left the cart
        assertEquals("NO00000011,NO00000012,NO00000013", pay.getIntent().getStringExtra("orderNos"));
        assertEquals("请尽快发货", order(11).getString("remark"));
        assertEquals("", order(12).getString("remark"));
        assertEquals(258, order(11).getDoubleValue("totalPrice"), 0.001);
        assertEquals("李四", order(13).getJSONObject("freight").getString("name"));
        assertEquals("WAIT_PAY", order(13).getString("status"));
        // A cart size of 0 shows the ordered lines were removed from the cart, not just unchosen.
        assertEquals(0, cart().size());
    }

    @Test
    public void confirmOrderWithoutAnAddressIsRefusedUntilOneIsAdded() throws Exception {
        // Removing the addresses from the seed before start means the confirmation has no address
        // to show when it first loads.
        user().remove("addresses");
        MainActivity main = start();
        logIn(main);
        tap(main.shoppingCartLayout);
        CarActivity car = follow(main);
        await(() -> shows(car, "坚果礼盒 1kg"));
        tap(car, R.id.bt_clearing);
        confirmOrderActivity confirm = follow(car);
        // The pay button becoming enabled is the sign that the confirmation has finished loading.
        await(() -> confirm.findViewById(R.id.bt_go_pay).isEnabled());
        assertTrue(confirm.findViewById(R.id.tvAddMsg).isShown());
        tap(confirm, R.id.bt_go_pay);
        await(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is enabled again, so the same screen can still place the
        // order once an address exists.
        assertTrue(confirm.findViewById(R.id.bt_go_pay).isEnabled());

        // added from here, it is the order's
        tap(confirm, R.id.ry_address);
        // With no address at all, the address row opens the add screen directly instead of the
        // list picker.
        UserDeliveryAddressAddActivity add = follow(confirm);
        fill(add, "13700137000", "上海市", "徐汇区", "漕溪北路1号");
        tap(add, R.id.btn_add);
        await(() -> shows(confirm, "王五"));
        tap(confirm, R.id.bt_go_pay);
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // The saved address is province, city, district and street joined without separators. For
        // Shanghai the city shares the province's name, so the name appears twice.
        assertEquals("上海市上海市徐汇区漕溪北路1号", order(11).getJSONObject("freight").getString("address"));
    }

    /** Buys one of goods now, up to the pay screen. */
    static PayActivity buyNow(MainActivity main, String name) throws Exception {
        // No quantity is raised, so one unit is bought.
        GoodDetailsActivity details = goods(main, name);
        tap(details, R.id.new_pays);
        tap(details, R.id.bt_go_pay_s);
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        confirmOrderActivity confirm = follow(details);
        // 张三 is the address shown before any choice, so seeing it means the confirmation has
        // loaded.
        await(() -> shows(confirm, "张三"));
        tap(confirm, R.id.bt_go_pay);
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayActivity pay = follow(confirm);
        // A non-empty amount field is the sign that the pay screen has loaded the order.
        await(() -> ((TextView) pay.findViewById(R.id.pa_amount_tv)).getText().length() > 0);
        return pay;
    }

    @Test
    public void payWithThePaBalanceShowsTheResultAndViewOrderOpensMyOrders() throws Exception {
        MainActivity main = start();
        logIn(main);
        PayActivity pay = buyNow(main, "坚果礼盒 1kg");
        // 59.9 is one nut box. The PA balance shown, 88.50, is enough to pay it.
        assertTrue(shows(pay, "¥59.9"));
        assertTrue(shows(pay, "可用余额￥88.50"));
        tap(pay, R.id.ll_pa);
        assertTrue(shows(pay, "PA59.9"));
        tap(pay, R.id.btn_pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayResultsActivity result = follow(pay);
        await(() -> shows(result, "¥59.9"));
        assertTrue(shows(result, "PA59.9"));
        assertEquals("WAIT_SEND", order(11).getString("status"));
        assertEquals("PAMONEY", order(11).getString("payType"));
        // The PA balance drops to 88.50 − 59.90 = 28.60, and after this payment the
        // waiting-to-send count reads 3.
        assertEquals(28.6, user().getJSONObject("info").getDoubleValue("pamoneyAvailableAmount"), 0.001);
        assertEquals(3, user().getJSONObject("info").getJSONObject("orderCount").getIntValue("waitSendQty"));

        tap(result, R.id.btn_look_order);
        assertEquals(CommodityOrderListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payResultWhoseOrderIsUnknownStaysOnViewOrder() throws Exception {
        MainActivity main = start();
        logIn(main);
        // The result screen is built directly with an order number the server does not have. Its
        // lookup fails with a toast, and 'view order' then opens nothing.
        PayResultsActivity result = Robolectric.buildActivity(PayResultsActivity.class,
                new Intent().putExtra("orderNos", "NO99999999")).setup().get();
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(result, R.id.btn_look_order);
        assertFalse(result.isFinishing());
    }

    @Test
    public void payScreenRefusesShortBalancesAndBillingServicesLeaveTheOrderUnpaid() throws Exception {
        MainActivity main = start();
        logIn(main);
        PayActivity pay = buyNow(main, "坚果礼盒 1kg");
        // the wallet (56.80) is short of 59.90
        tap(pay, R.id.ll_cash);
        // The wallet holds 56.80, which is less than 59.90, so choosing it disables pay.
        assertFalse(pay.findViewById(R.id.btn_pay).isEnabled());
        // the PA balance, spent elsewhere since the screen loaded, is refused by the stand-in
        tap(pay, R.id.ll_pa);
        // The screen loaded 88.50, so its own check lets the tap through. The server only sees
        // 10.00 and refuses, and the balance stays at 10.00, showing that nothing was taken.
        user().getJSONObject("info").put("pamoneyAvailableAmount", 10.0);
        tap(pay, R.id.btn_pay);
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10.0, user().getJSONObject("info").getDoubleValue("pamoneyAvailableAmount"), 0.001);

        // WeChat: not installed, then cancelled in WeChat
        tap(pay, R.id.ll_wechat);
        tap(pay, R.id.btn_pay);
        await(() -> pay.getString(R.string.message_install_wx).equals(ShadowToast.getTextOfLatestToast()));
        // Registering a package named com.tencent.mm with the shadow package manager makes the app
        // see WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(pay.getPackageManager()).installPackage(weChat);
        tap(pay, R.id.btn_pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Following the started WeChat step ends in a cancellation toast. No further screen opens,
        // and the order stays unpaid.
        follow(pay);
        assertEquals("支付被取消", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        assertEquals("WAIT_PAY", order(11).getString("status"));

        // GOMYPAY, offered on the Taiwan site (where choosing 台湾站 points the app), opens its web page with the stand-in's gateway
        ApiConfig.HOST = backend.host() + "tw/";
        // HOST now points at the server's tw/ path. A new pay screen built from the same intent
        // reads it and offers the GOMYPAY row.
        PayActivity twPay = Robolectric.buildActivity(PayActivity.class, pay.getIntent()).setup().get();
        await(() -> ((TextView) twPay.findViewById(R.id.pa_amount_tv)).getText().length() > 0);
        assertTrue(twPay.findViewById(R.id.ll_typay).isShown());
        tap(twPay, R.id.btn_pay);
        await(() -> shadowOf(twPay).peekNextStartedActivity() != null);
        TaiWanPayVo vo = (TaiWanPayVo) shadowOf(twPay).getNextStartedActivity().getSerializableExtra("twpay");
        // The pay URL is the server's own gomypay path, and the amount is a whole-number string,
        // 60, for the 59.90 order. Opening the page leaves the order's status unchanged.
        assertEquals(backend.host() + "gomypay", vo.getSignParams().getPay_url());
        assertEquals("60", vo.getSignParams().getE_money());
        assertEquals("WAIT_PAY", order(11).getString("status"));

        // a test sets WeChat to paid: the pay screen shows the result
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("wx_type", 5).putExtra("wx_err_code", 0)).setup();
        // The entry activity with type 5 and error code 0 reports success and makes the first pay
        // screen, not the Taiwan one, start the result screen.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PayResultsActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** From a status of the Me tab's orders to the detail of the order that holds goods. */
    static CommodityOrderDetailActivity orderDetail(MainActivity main, int status, String goods) throws Exception {
        // status is the id of a status shortcut on the Me tab, such as R.id.tv_wait_pay. The tap
        // opens the order list for that status, and the lyCommodity area of the matching row opens
        // the detail.
        tap(main, status);
        Activity list = follow(main);
        await(() -> shows(list, goods));
        tap(row(find(list.getWindow().getDecorView(), goods)).findViewById(R.id.lyCommodity));
        return follow(list);
    }

    /** A list's button (btnCancel, btnConfirm) on the row that shows text. */
    static View button(Activity screen, String text, int id) {
        // Searches from the activity's decor view, so the first match for the text must lie on the
        // wanted row.
        return row(find(screen.getWindow().getDecorView(), text)).findViewById(id);
    }

    /** Picks a status in the all-orders screen's filter popup. */
    static void filter(Activity list, String name) throws Exception {
        // titleTwo opens the status popup. popup() then waits for it and taps the named status.
        tap(list, R.id.titleTwo);
        popup(name);
    }

    /** Taps the row that reads text in the popup shown last. */
    static void popup(String text) throws Exception {
        // Both waits are needed, because the popup window can appear before its rows are laid out.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> find(popup, text) != null);
        tap(row(find(popup, text)));
    }

    /** Confirms the dialog the screen shows. */
    static void confirmDialog() {
        // Takes the most recently shown dialog, so it must be called right after the tap that
        // opens it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void myOrdersFilterByStatusPayAnUnpaidOneAndConfirmReceipt() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main, R.id.tv_all_order);
        Activity list = follow(main);
        // Both order numbers on screen show the unfiltered list has loaded before it is filtered.
        await(() -> shows(list, "订单号：NO00000005") && shows(list, "订单号：NO00000001"));
        // The filter labels carry their count after two spaces and must match exactly, since find
        // compares the whole text.
        filter(list, "待付款  (1)");
        await(() -> !shows(list, "订单号：NO00000005"));
        assertTrue(shows(list, "牛肉干 500g"));

        // pay it from the wallet (56.80)
        tap(button(list, "牛肉干 500g", R.id.btnConfirm));
        PayActivity pay = follow(list);
        await(() -> shows(pay, "¥45.0"));
        // This time 56.80 covers 45.00, leaving 56.80 − 45.00 = 11.80 in the wallet.
        tap(pay, R.id.ll_cash);
        tap(pay, R.id.btn_pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayResultsActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("WAIT_SEND", order(1).getString("status"));
        assertEquals("WALLET", order(1).getString("payType"));
        assertEquals(11.8, user().getJSONObject("info").getJSONObject("wealth").getDoubleValue("wallet"), 0.001);

        // confirm receipt of the one sent
        filter(list, "待收货  (1)");
        await(() -> shows(list, "蓝牙耳机"));
        // Confirming receipt asks through a dialog. Once confirmed, order 4 becomes FINISH and
        // leaves this filter, and the waiting-for-review count reads 2.
        tap(button(list, "蓝牙耳机", R.id.btnConfirm));
        confirmDialog();
        await(() -> !shows(list, "蓝牙耳机"));
        assertEquals("FINISH", order(4).getString("status"));
        assertEquals(2, user().getJSONObject("info").getJSONObject("orderCount").getIntValue("waitEvaluateQty"));
    }

    @Test
    public void orderDetailCancelsAnUnpaidOrderAndShowsLogistics() throws Exception {
        MainActivity main = start();
        logIn(main);
        CommodityOrderDetailActivity detail = orderDetail(main, R.id.tv_wait_pay, "牛肉干 500g");
        await(() -> shows(detail, "订单号：NO00000001"));
        assertTrue(shows(detail, "待付款"));
        assertTrue(shows(detail, "林间果园"));
        assertTrue(shows(detail, "北京市北京市朝阳区建国路88号"));

        // paid meanwhile elsewhere, it is no longer cancelled
        order(1).put("status", "WAIT_SEND");
        tap(detail, R.id.btnCancel);
        confirmDialog();
        await(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        order(1).put("status", "WAIT_PAY");
        tap(detail, R.id.btnCancel);
        confirmDialog();
        await(() -> shows(detail, "已取消"));
        assertEquals("CANCEL", order(1).getString("status"));
        // The cancel also puts the ordered goods back into stock, read here from the product at
        // index 11 of the server's products.
        assertEquals(101, backend.seed.getJSONArray("products").getJSONObject(11).getIntValue("stock_qty"));

        // a sent order shows its logistics page
        Intent sent = new Intent(main, CommodityOrderDetailActivity.class).putExtra("id", 4);
        CommodityOrderDetailActivity sentDetail = Robolectric.buildActivity(CommodityOrderDetailActivity.class, sent).setup().get();
        await(() -> shows(sentDetail, "查看物流"));
        tap(sentDetail, R.id.btnCancel);
        Intent page = shadowOf(sentDetail).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/mobile/freight?id=4", page.getStringExtra("url"));
    }

    /** The picker screen that from opened answers with a picture. */
    static void pick(Activity from) throws Exception {
        // An 8×8 PNG written to a temp file gives the screen a real image path to read and upload.
        File picture = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        // The caller must just have tapped the add-picture control, because the next started
        // activity has to be the picker. Its result is then delivered as if the picker returned
        // one item.
        Intent picker = shadowOf(from).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(from).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
    }

    @Test
    public void reviewAnOrderWithRatingsTextAndAPicture() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main, R.id.tv_wait_evaluate);
        Activity list = follow(main);
        await(() -> shows(list, "红葡萄酒 750ml"));
        tap(button(list, "红葡萄酒 750ml", R.id.btnConfirm));
        AddCommentActivity comment = follow(list);
        View screen = comment.getWindow().getDecorView();
        await(() -> shows(comment, "红葡萄酒 750ml"));
        // without text it is not sent
        tap(comment, R.id.menuView);
        assertEquals(comment.getString(R.string.comment_null), ShadowToast.getTextOfLatestToast());

        ((RatingBar) screen.findViewById(R.id.ratinbar)).setRating(4);
        ((RatingBar) screen.findViewById(R.id.ratingbarFuwu)).setRating(3);
        // The first bar becomes the review's score (4), and the service bar becomes the third
        // store score (3.0). Both are set before sending.
        type(comment, R.id.edit_text, "口感很好，包装完好");
        tap(comment, R.id.imgAdd);
        pick(comment);
        await(() -> screen.findViewById(R.id.lyImg1).isShown());
        tap(comment, R.id.menuView);
        // Sending finishes the screen, which is the await's signal that the upload and the review
        // post are done.
        await(comment::isFinishing);
        JSONArray reviews = backend.seed.getJSONArray("reviews");
        JSONObject review = reviews.getJSONObject(reviews.size() - 1);
        // The new review is the last entry. pid 9 is the reviewed goods, the name is the logged-in
        // member's, and upload/1 is the path the server gave the first upload.
        assertEquals(9, review.getIntValue("pid"));
        assertEquals("口感很好，包装完好", review.getString("content"));
        assertEquals(4, review.getIntValue("score"));
        assertEquals("测试会员", review.getString("name"));
        assertEquals("upload/1", review.getJSONArray("pics").getJSONObject(0).getString("big"));
        assertTrue(order(5).getBooleanValue("evaluated"));
        assertEquals("3.0", order(5).getJSONArray("storeScores").getString(2));
    }

    static JSONObject barter(int id) throws Exception {
        // Like order(), barter ids start at 1 and sit at index id − 1.
        return backend.seed.getJSONArray("barters").getJSONObject(id - 1);
    }

    @Test
    public void afterSalesApplyForARefundWithAPictureThenCancelIt() throws Exception {
        MainActivity main = start();
        logIn(main);
        CommodityOrderDetailActivity detail = orderDetail(main, R.id.tv_wait_send, "进口面霜 50ml");
        // The apply-return button may not exist until the detail's data arrives, so the null check
        // comes before isShown.
        await(() -> detail.findViewById(R.id.btnApplyReturn) != null && detail.findViewById(R.id.btnApplyReturn).isShown());
        tap(detail, R.id.btnApplyReturn);
        ApplySlaesReturnActivity apply = follow(detail);
        await(() -> shows(apply, "海淘美妆馆"));
        assertTrue(shows(apply, "价格：¥129.00"));

        // a type and a description are asked for
        tap(apply, R.id.btnConfirm);
        // Submitting checks the return type first and then the description, each with its own
        // toast.
        assertEquals(apply.getString(R.string.return_type), ShadowToast.getTextOfLatestToast());
        ((Spinner) apply.findViewById(R.id.spinnerSalesReturnType)).setSelection(1);
        // Idling runs the spinner's selection callback, which fills in the refund account.
        ShadowLooper.idleMainLooper();
        // paid from the wallet, it is refunded to the wallet
        assertTrue(text(apply.getWindow().getDecorView(), R.id.tvCashAccount).contains("129.00"));
        tap(apply, R.id.btnConfirm);
        assertEquals(apply.getString(R.string.problem_message), ShadowToast.getTextOfLatestToast());
        type(apply, R.id.etReadme, "不想要了");
        tap(apply, R.id.lyAdd);
        pick(apply);
        await(() -> apply.findViewById(R.id.lyImg1).isShown());
        tap(apply, R.id.btnConfirm);
        await(() -> shadowOf(apply).peekNextStartedActivity() != null);
        // Barter 3 is the one just created. Its order 2 was paid from the wallet, so the full
        // 129.00 goes back there, and the one picture is attached.
        JSONObject barter = barter(3);
        assertEquals("MALL_BACK_MONEY", barter.getString("type"));
        assertEquals(2, barter.getIntValue("order"));
        assertEquals("不想要了", barter.getString("remark"));
        assertEquals(129, barter.getJSONObject("backPrice").getDoubleValue("wallet"), 0.001);
        assertEquals(1, barter.getJSONArray("pic").size());

        // the after-sales list opens; the application is cancelled from its detail
        Activity barters = follow(apply);
        // Submitting opened the after-sales list, where the new application carries the number
        // TH00000003.
        await(() -> shows(barters, "订单号：TH00000003"));
        tap(row(find(barters.getWindow().getDecorView(), "订单号：TH00000003")).findViewById(R.id.lyCommodity));
        ApplySlaesReturnDetailActivity progress = follow(barters);
        await(() -> "等待商家确认".equals(text(progress.getWindow().getDecorView(), R.id.tvStatus)));
        tap(progress, R.id.btnCancel);
        confirmDialog();
        // Cancelling goes through a dialog. Both the status text and the server record turn to
        // cancelled.
        await(() -> "已撤销申请".equals(text(progress.getWindow().getDecorView(), R.id.tvStatus)));
        assertEquals("CANCEL", barter.getString("status"));
    }

    @Test
    public void afterSalesSendTheGoodsBackByCourierAndFinishAnExchange() throws Exception {
        MainActivity main = start();
        logIn(main);
        // tv_back on the Me tab opens the after-sales list.
        tap(main, R.id.tv_back);
        Activity list = follow(main);
        await(() -> shows(list, "红葡萄酒 750ml") && shows(list, "双肩背包"));
        tap(row(find(list.getWindow().getDecorView(), "红葡萄酒 750ml")).findViewById(R.id.lyCommodity));
        ApplySlaesReturnDetailActivity detail = follow(list);
        // The address shown is where the goods are to be sent back.
        await(() -> shows(detail, "上海市浦东新区张江路1号"));
        assertTrue(shows(detail, "买家退货"));

        // a courier and a tracking number are asked for
        tap(detail, R.id.btnConfirm);
        // The courier is checked before the tracking number, and the courier is chosen from a
        // popup.
        assertEquals(detail.getString(R.string.select_courier), ShadowToast.getTextOfLatestToast());
        tap(detail, R.id.tvKuaidiGongsi);
        popup("中通快递");
        tap(detail, R.id.btnConfirm);
        assertEquals(detail.getString(R.string.editor_courier_no), ShadowToast.getTextOfLatestToast());
        type(detail, R.id.etKuaidiDanhao, "ZT123456");
        tap(detail, R.id.btnConfirm);
        // The logistics line joins courier and number with a tab. The server moves barter 2 to
        // BACK and stores the number under that status key.
        await(() -> shows(detail, "物流信息：中通快递\tZT123456"));
        assertEquals("BACK", barter(2).getString("status"));
        assertEquals("ZT123456", barter(2).getJSONObject("BACK").getString("expressNo"));

        // the exchanged goods arrived
        tap(row(find(list.getWindow().getDecorView(), "双肩背包")).findViewById(R.id.lyCommodity));
        // The list screen is still open beneath, so its other row can be tapped directly. That row
        // is barter 1, the exchange.
        ApplySlaesReturnDetailActivity exchange = follow(list);
        await(() -> exchange.findViewById(R.id.btnShouConfirm).isShown());
        tap(exchange, R.id.btnShouConfirm);
        // Receiving the exchanged goods finishes barter 1 on the server, and the screen's status
        // then reads complete.
        await(() -> "FINISH".equals(barter(1).getString("status")));
        await(() -> "换货完成".equals(text(exchange.getWindow().getDecorView(), R.id.tvStatus)));
    }

    /** Where a region is in the region dialog's list, -1 if it is not there (yet). */
    static int region(ListView list, String name) {
        // Returns -1 while the adapter is missing or the list still shows another level, which is
        // what pickRegion waits on.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (((RegionVo.RegionListBean) list.getAdapter().getItem(i)).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    static void pickRegion(ListView list, String name) throws Exception {
        await(() -> region(list, name) >= 0);
        // performItemClick with a null view and id 0 calls the list's item listener for that
        // position. Idling then runs whatever the listener posted, such as loading the next level.
        list.performItemClick(null, region(list, name), 0);
        ShadowLooper.idleMainLooper();
    }

    /** Fills in 王五's address at a phone number, in a district of a city of the province of the same name. */
    static void fill(UserDeliveryAddressAddActivity add, String phone, String province, String district, String detail) throws Exception {
        type(add, R.id.addressName, "王五");
        type(add, R.id.addressPhone, phone);
        tap(add, R.id.addressInfo);
        ListView regions = add.findViewById(R.id.address_list_view);
        pickRegion(regions, province);
        // The first click on a province leaves one entry, its city of the same name, so the name
        // is picked a second time before the district.
        await(() -> regions.getAdapter().getCount() == 1);
        pickRegion(regions, province);
        pickRegion(regions, district);
        type(add, R.id.addressDetailedInfo, detail);
    }

    @Test
    public void deliveryAddressesAddWithTheRegionCascadeEditSetDefaultAndDelete() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main, R.id.tv_setting);
        Activity setting = follow(main);
        tap(setting, R.id.relAddress);
        UserDeliveryAddressActivity list = follow(setting);
        await(() -> shows(list, "李四"));

        tap(list, R.id.btnAdd);
        UserDeliveryAddressAddActivity add = follow(list);
        // The phone 12345 is accepted by the form but refused on save with a format toast.
        fill(add, "12345", "北京市", "海淀区", "中关村大街1号");
        assertEquals("北京市北京市海淀区", text(add.getWindow().getDecorView(), R.id.addressInfo));
        tap(add, R.id.btn_add);
        assertEquals(add.getString(R.string.phone_format), ShadowToast.getTextOfLatestToast());
        type(add, R.id.addressPhone, "13700137000");
        tap(add, R.id.btn_add);
        await(() -> add.isFinishing() && shows(list, "王五"));
        // The new address is the third entry, after the two already there. 110108 is the region id
        // saved for the chosen district.
        JSONObject address = user().getJSONArray("addresses").getJSONObject(2);
        assertEquals(110108, address.getIntValue("region_id"));
        assertEquals("北京市北京市海淀区", address.getString("regionName"));

        // edit it
        tap(row(find(list.getWindow().getDecorView(), "王五")).findViewById(R.id.edit_address_tv));
        UserDeliveryAddressAddActivity edit = follow(list);
        await(() -> "中关村大街1号".equals(text(edit.getWindow().getDecorView(), R.id.addressDetailedInfo)));
        type(edit, R.id.addressDetailedInfo, "中关村大街2号");
        tap(edit, R.id.btn_add);
        await(() -> shows(list, "北京市北京市海淀区中关村大街2号"));
        // address is still the server's object, so the edit is read straight from it.
        assertEquals("中关村大街2号", address.getString("address"));

        // 李四's is the default now, and the list is loaded again
        RecyclerView rows = (RecyclerView) row(find(list.getWindow().getDecorView(), "李四")).getParent();
        // The adapter instance is kept so the wait can tell the list was rebuilt after the default
        // changed, not just repainted.
        Object before = rows.getAdapter();
        tap(row(find(list.getWindow().getDecorView(), "李四")).findViewById(R.id.default_radio));
        await(() -> user().getJSONArray("addresses").getJSONObject(1).getBooleanValue("isDefault") && rows.getAdapter() != before);
        // Only one address is default, so setting 李四's clears the flag on the first.
        assertFalse(user().getJSONArray("addresses").getJSONObject(0).getBooleanValue("isDefault"));

        // delete 王五's
        tap(row(find(list.getWindow().getDecorView(), "王五")).findViewById(R.id.delete_address_tv));
        // Delete goes through a confirm dialog. Afterwards only the two earlier addresses remain.
        confirmDialog();
        await(() -> !shows(list, "王五"));
        assertEquals(2, user().getJSONArray("addresses").size());
    }
}
