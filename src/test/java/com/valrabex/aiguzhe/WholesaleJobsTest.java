/*
 * Drives the wholesale screens end to end under Robolectric against the backend that ShopTest
 * starts. Each test logs in through tapDistribution or openWholesale, moves between screens with
 * tap and follow, and checks the shown TextViews, dialogs, toasts and started intents. row,
 * tapRow, pickRegion, confirm and started find list rows by their text, pick region entries, press
 * a dialog's confirm button and read the next started screen's class. The backend lives for the
 * whole class, so data a test changes on it stays changed for the tests after it;
 * aSentPurchaseIsConfirmedAsReceivedOnItsDetail puts its edit back in a finally block.
 */
package com.valrabex.aiguzhe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayResultsActivity;
import com.valrabex.aiguzhe.profile.view.DistributionOrderDetailActivity;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.profile.view.ReturnActivity;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.profile.view.WholesaleOrderDetailActivity;
import com.valrabex.aiguzhe.profile.view.WholesaleOrderListActivity;
import com.valrabex.aiguzhe.store.view.AddCommentActivity;
import com.valrabex.aiguzhe.store.view.ApplySlaesReturnActivity;
import com.valrabex.aiguzhe.wholesale.view.ConfirmWholesaleOrderActivity;
import com.valrabex.aiguzhe.wholesale.view.NewDeliveryOrderActivity;
import com.valrabex.aiguzhe.wholesale.view.SelectAmicroCapsuleActivity;
import com.valrabex.aiguzhe.wholesale.view.WholesaleActivity;
import com.valrabex.aiguzhe.wholesale.view.WholesaleDetailsActivity;
import com.valrabex.aiguzhe.wholesale.view.WholesaleOrderActivity;
import com.valrabex.aiguzhe.wholesale.view.WholesalePaySuccessfulActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wholesale: buying wholesale goods into the member's stock, the wholesale and delivery orders, and
 * delivering from the stock. The seeded wholesale member is 13900139000 / 123456. A tall screen shows whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WholesaleJobsTest extends ShopTest {

    /** The row of a list that shows text. */
    private static View row(Activity screen, String text) {
        // find walks the whole decor view depth first and returns the first shown TextView with
        // exactly this text, so the text should be unique on the screen; assertNotNull uses the
        // text as its failure message.
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs until the direct parent is a RecyclerView or AdapterView, which makes the view
        // reached the row item itself; text outside any list ends in an exception instead of a
        // row.
        while (!(view.getParent() instanceof RecyclerView || view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row of a list that shows text, or the view id in it. */
    private static void tapRow(Activity screen, String text, int id) {
        // An id of 0 taps the row itself; any other id is looked up inside that row only, so a
        // button repeated in every row resolves to this row's copy.
        tap(id == 0 ? row(screen, text) : row(screen, text).findViewById(id));
    }

    /** Taps the Home "distribution" icon, logged in as the member of phone unless it is null. */
    private static MainActivity tapDistribution(String phone) throws Exception {
        MainActivity main = start();
        // With no phone, no login happens and Home is already showing; logIn leaves the Me tab
        // open, so homeLayout is tapped to return to Home.
        if (phone != null) {
            logIn(main, phone, "123456");
            tap(main.homeLayout);
        }
        // The icon's label appears only once Home's data has come back from the backend.
        await(() -> shows(main, "批发"));
        // tap asserts that performClick ran a listener, and the listener sits on the label's
        // parent, so the parent is tapped rather than the TextView.
        tap((View) find(main.getWindow().getDecorView(), "批发").getParent());
        return main;
    }

    private static WholesaleActivity openWholesale() throws Exception {
        // follow fails if the icon started no screen, for example when the member lacks the right.
        return follow(tapDistribution("13900139000"));
    }

    @Test
    public void wholesalePurchase() throws Exception {
        MainActivity main = tapDistribution("13900139000");
        WholesaleActivity wholesale = follow(main);
        // The goods list arrives asynchronously, so a known name is awaited before any row is
        // read.
        await(() -> shows(wholesale, "宁夏枸杞"));
        // the list shows each goods' first ladder step and what is left of the wholesaler's stock
        assertTrue(shows(wholesale, "10件起批") && shows(wholesale, "¥300.00") && shows(wholesale, "仅剩140件"));
        assertTrue(shows(wholesale, "云南普洱茶饼") && shows(wholesale, "新西兰麦卢卡蜂蜜"));
        tapRow(wholesale, "宁夏枸杞", 0);
        WholesaleDetailsActivity details = follow(wholesale);
        await(() -> shows(details, "数量"));
        // goods tab: the goods' ladder, unit price and total per step
        assertTrue(shows(details, "50袋") && shows(details, "27.00") && shows(details, "¥1350.00"));
        tap(details, R.id.btn_wholesale);
        // the default spec (250g) gives its ladder; choosing 500g gives that spec's
        assertTrue(shows(details, "¥300.00") && shows(details, "50件"));
        tap(find(details.getWindow().getDecorView(), "500g"));
        assertTrue(shows(details, "¥560.00") && shows(details, "30件") && !shows(details, "50件"));
        // Selects the 30-piece step of the 500g spec; the order screen's total of ¥1560.00 for 30
        // pieces works out to 52.00 each.
        tap((View) find(details.getWindow().getDecorView(), "30件").getParent());
        tap(details, R.id.bt_go_pay_s);
        // The order screen starts only after the backend replies; peek leaves the intent in place
        // for follow to consume.
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        WholesaleOrderActivity order = follow(details);
        assertTrue(shows(order, "¥1560.00") && shows(order, "价格清单(共30件)") && shows(order, "x 30   500g"));
        tap(order, R.id.bt_wholesale_go_pay);
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        PayActivity pay = follow(order);
        // Waits for PayActivity's own loading requests and the looper to finish, so the taps below
        // act on a filled screen.
        settle();
        tap(pay, R.id.ll_cash);
        tap(pay, R.id.btn_pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        WholesalePaySuccessfulActivity paid = follow(pay);
        // The success screen must show the same order numbers that PayActivity received in its
        // orderNos extra.
        assertTrue(shows(paid, "批发单号：" + pay.getIntent().getStringExtra("orderNos")));
        // the goods are in the member's stock now
        tap(wholesale, R.id.capsule_tv);
        // The wholesale screen stays alive under the others, so its stock button can still be
        // tapped.
        SelectAmicroCapsuleActivity capsule = follow(wholesale);
        await(() -> shows(capsule, "500g"));
        // Scoping the check to the 500g row keeps another spec's stock figure from satisfying it.
        assertTrue(shows(row(capsule, "500g"), "库存：30"));
        tap(paid, R.id.btn_details);
        // btn_details does not open the order directly: the intent it starts carries the target
        // class name in className and the order id in id.
        Intent detail = shadowOf(paid).getNextStartedActivity();
        assertEquals(WholesaleOrderDetailActivity.class.getName(), detail.getStringExtra("className"));
        assertTrue(detail.getIntExtra("id", 0) > 0);
        // Handing that intent to MainActivity.onNewIntent makes it start the named detail screen.
        main.onNewIntent(detail);
        assertEquals(WholesaleOrderDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // another screen that an outside app names is not opened
        main.onNewIntent(new Intent(detail).putExtra("className", WebDetailActivity.class.getName()));
        // getNextStartedActivity already consumed the earlier intent, so null here means this call
        // started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void distributionIconNeedsLoginAndTheWarehouseRight() throws Exception {
        MainActivity main = tapDistribution(null);
        // Without a login, the icon sends the user to LoginActivity instead of the wholesale
        // screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The default seeded member logs in this time; the icon starts no screen and shows a
        // dialog about the missing requirement instead.
        main = tapDistribution("13800138000");
        assertNull(shadowOf(main).getNextStartedActivity());
        // getLatestDialog returns the last dialog shown in this test, as Robolectric recorded it.
        Dialog requirements = ShadowDialog.getLatestDialog();
        assertTrue(requirements.isShowing() && shows(requirements.getWindow().getDecorView(), "您的身份不满足要求"));
    }

    @Test
    public void detailsBuyOnlyWhatTheStockHolds() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        await(() -> shows(wholesale, "新西兰麦卢卡蜂蜜"));
        // the only step, 6 pieces, is all the stock, which can be bought
        tapRow(wholesale, "新西兰麦卢卡蜂蜜", 0);
        WholesaleDetailsActivity honey = follow(wholesale);
        // The goods tab shows the step in its own unit, so that text marks the end of loading.
        await(() -> shows(honey, "6瓶"));
        tap(honey, R.id.btn_wholesale);
        assertTrue(shows(honey, "6件") && shows(honey, "¥1080.00"));
        // Checking before and after selecting the step shows that a choice equal to the whole
        // stock keeps the pay button enabled.
        assertTrue(honey.findViewById(R.id.bt_go_pay_s).isEnabled());
        tap((View) find(honey.getWindow().getDecorView(), "6件").getParent());
        assertTrue(honey.findViewById(R.id.bt_go_pay_s).isEnabled());
        // the 20-piece step of a spec with 15 in stock passes the code's check on the whole stock, not the stand-in's
        tapRow(wholesale, "云南普洱茶饼", 0);
        WholesaleDetailsActivity tea = follow(wholesale);
        await(() -> shows(tea, "20饼"));
        tap(tea, R.id.btn_wholesale);
        // Picks the 20-piece step, more than the 15 pieces of this spec in stock.
        tap((View) find(tea.getWindow().getDecorView(), "20件").getParent());
        tap(tea, R.id.bt_go_pay_s);
        // The refusal comes back from the backend as a toast, so it has to be awaited, and no
        // order screen starts.
        await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(tea).getNextStartedActivity());
        // the title's menu leads to the Me tab
        tap(tea, R.id.iv_home_page);
        // The title menu is a PopupWindow, reached as the application's latest one; its
        // pop_wholesale_li_complaints entry is the one that leads to the Me tab.
        tap(shadowOf(tea.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_wholesale_li_complaints));
        // The started intent names the tab by its view id in fragmentId, and the details screen
        // finishes itself.
        assertEquals(R.id.user_center_layout, shadowOf(tea).getNextStartedActivity().getIntExtra("fragmentId", 0));
        assertTrue(tea.isFinishing());
    }

    @Test
    public void detailsComeBackWhenRecreated() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        await(() -> shows(wholesale, "宁夏枸杞"));
        tapRow(wholesale, "宁夏枸杞", 0);
        // A controller is kept instead of using follow so the same screen can be saved and
        // recreated.
        ActivityController<WholesaleDetailsActivity> details =
                Robolectric.buildActivity(WholesaleDetailsActivity.class, shadowOf(wholesale).getNextStartedActivity()).setup();
        await(() -> shows(details.get(), "50袋"));
        // Android parcels the saved state when the screen stops, and rebuilds the goods tab from it
        Bundle state = new Bundle();
        details.saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle to a Parcel throws if the saved state holds anything that cannot be
        // parcelled, which a Bundle kept only in memory would hide.
        state.writeToParcel(parcel, 0);
        parcel.recycle();
        // recreate destroys the screen and builds it again from the saved state; the goods tab
        // must then show the ladder step again.
        details.recreate();
        await(() -> shows(details.get(), "50袋"));
    }

    @Test
    public void myCapsuleShowsTheStockAndOpensItsGoods() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        tap(wholesale, R.id.capsule_tv);
        SelectAmicroCapsuleActivity capsule = follow(wholesale);
        await(() -> shows(capsule, "250g"));
        assertTrue(shows(capsule, "我的胶囊") && shows(row(capsule, "250g"), "宁夏枸杞") && shows(row(capsule, "250g"), "库存：30"));
        assertTrue(shows(row(capsule, "2016年"), "云南普洱茶饼"));
        // Opened from the wholesale screen, the list shows no add button; tapping a row here opens
        // that goods' details.
        assertFalse(capsule.findViewById(R.id.img_add_amicreo_capsule).isShown());
        tapRow(capsule, "云南普洱茶饼", 0);
        WholesaleDetailsActivity details = follow(capsule);
        await(() -> shows(details, "云南普洱茶饼"));
    }

    @Test
    public void newDeliveryOrderChecksAndTakesGoodsFromTheStock() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        tap(wholesale, R.id.distribution_order_tv);
        WholesaleOrderListActivity list = follow(wholesale);
        tap(list, R.id.btnCreate);
        NewDeliveryOrderActivity delivery = follow(list);
        // Submitting checks the fields in a fixed order (name, phone, region), and each toast
        // names the first one still missing, so filling one moves the message on to the next.
        tap(delivery, R.id.btn_submit_s);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(delivery, R.id.dt_user_name, "张三");
        tap(delivery, R.id.btn_submit_s);
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        type(delivery, R.id.dt_user_iphone, "13712345678");
        tap(delivery, R.id.btn_submit_s);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // the picker offers what the stock holds; the quantity asked for is cut down to it
        tap(delivery, R.id.btn_add_delivery_good);
        SelectAmicroCapsuleActivity picker = follow(delivery);
        await(() -> shows(picker, "250g"));
        assertTrue(shows(picker, "选择商品"));
        // The add button inside the 250g row opens a quantity dialog for that spec.
        tapRow(picker, "250g", R.id.img_add_amicreo_capsule);
        Dialog quantity = ShadowDialog.getLatestDialog();
        ((TextView) quantity.findViewById(R.id.tv_amicro_numbers)).setText("99");
        assertEquals("30", ((TextView) quantity.findViewById(R.id.tv_amicro_numbers)).getText().toString());
        tap(quantity.findViewById(R.id.btn_amicro_confirm));
        // Confirming closes the picker and carries the goods and quantity back to the delivery
        // screen.
        assertTrue(picker.isFinishing());
        assertTrue(shows(delivery, "共30件商品") && shows(delivery, "宁夏枸杞") && shows(delivery, "规格250g"));
        // plus stops at the stock, minus takes one off
        tapRow(delivery, "宁夏枸杞", R.id.img_capsule_plus);
        // Plus at 30 pieces with 30 in stock leaves the count unchanged.
        assertTrue(shows(delivery, "共30件商品"));
        tapRow(delivery, "宁夏枸杞", R.id.img_capsule_minus);
        assertTrue(shows(delivery, "共29件商品"));
        // goods taken whole are not offered again
        tapRow(delivery, "宁夏枸杞", R.id.img_capsule_plus);
        tap(delivery, R.id.btn_add_delivery_good);
        SelectAmicroCapsuleActivity again = follow(delivery);
        await(() -> shows(again, "250g"));
        // After plus brings the goods back up to the whole stock, the picker hides the row's add
        // button.
        assertFalse(row(again, "250g").findViewById(R.id.img_add_amicreo_capsule).isShown());
    }

    /** Picks the entry text of the region dialog's list. */
    private void pickRegion(Activity screen, String text) throws Exception {
        // Each region level loads from the backend after the previous pick, so each pick waits for
        // its entry.
        await(() -> shows(screen.findViewById(R.id.address_list_view), text));
        View entry = find(screen.findViewById(R.id.address_list_view), text);
        // Climbs to the direct child of the AdapterView, the view that getPositionForView and
        // performItemClick expect.
        while (!(entry.getParent() instanceof AdapterView)) {
            entry = (View) entry.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) entry.getParent();
        list.performItemClick(entry, list.getPositionForView(entry), 0);
        // Waits for the request the pick triggers, so the next level is loaded before the next
        // call.
        settle();
    }

    /** Taps a dialog's confirm button. */
    private static void confirm() {
        // Presses the confirm button of whichever dialog the preceding tap opened, so it must come
        // directly after that tap.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    private static String started(Activity screen) {
        // Consumes the next started intent and returns only its class, for screens the test never
        // needs to create.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void wholesaleOrders() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        tap(wholesale, R.id.wholesale_order_tv);
        WholesaleOrderListActivity list = follow(wholesale);
        await(() -> shows(list, "批发单号：NO00000007"));
        // This list holds purchases only: the delivery order NO00000008 and the create button do
        // not appear.
        assertTrue(shows(list, "批发订单") && !shows(list, "批发单号：NO00000008") && !shows(list, "新建配送单"));
        View unpaid = row(list, "批发单号：NO00000007");
        assertTrue(shows(unpaid, "待付款") && shows(unpaid, "实付款：¥500.00") && shows(unpaid, "去支付"));
        // On an unpaid row, btnCancel asks for confirmation first; the status changes only after
        // the backend replies, hence the await.
        tap(unpaid.findViewById(R.id.btnCancel));
        confirm();
        await(() -> shows(row(list, "批发单号：NO00000007"), "已取消"));
        // a finished purchase is reviewed, and its detail offers after-sales for its goods
        tap(row(list, "批发单号：NO00000006").findViewById(R.id.btnConfirm));
        assertEquals(AddCommentActivity.class.getName(), started(list));
        tap(row(list, "批发单号：NO00000006").findViewById(R.id.lyCommodity));
        WholesaleOrderDetailActivity detail = follow(list);
        await(() -> shows(detail, "批发单号：NO00000006"));
        assertTrue(shows(detail, "已完成") && shows(detail, "X 10") && shows(detail, "¥300.00"));
        // The goods row's after-sales button starts ApplySlaesReturnActivity with the goods id in
        // the goodId extra.
        tapRow(detail, "宁夏枸杞", R.id.btnApplyReturn);
        Intent afterSales = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplySlaesReturnActivity.class.getName(), afterSales.getComponent().getClassName());
        assertEquals(2011, afterSales.getIntExtra("goodId", 0));
    }

    @Test
    public void aSentPurchaseIsConfirmedAsReceivedOnItsDetail() throws Exception {
        // the finished purchase NO00000006, while it was on its way
        JSONObject sent = backend.seed.getJSONArray("orders").getJSONObject(5);
        sent.put("status", "SEND");
        sent.put("statusName", "待收货");
        // The finally block restores the seeded status even when an assertion fails, so later
        // tests in the class see the seed as loaded.
        try {
            WholesaleActivity wholesale = openWholesale();
            tap(wholesale, R.id.wholesale_order_tv);
            WholesaleOrderListActivity list = follow(wholesale);
            await(() -> shows(list, "批发单号：NO00000006"));
            tap(row(list, "批发单号：NO00000006").findViewById(R.id.lyCommodity));
            WholesaleOrderDetailActivity detail = follow(list);
            await(() -> shows(detail, "待收货"));
            // On a sent order, the detail's btnConfirm takes the receive label instead of its
            // label for a finished order.
            assertEquals("确认收货", text(detail, R.id.btnConfirm));
            tap(detail, R.id.btnConfirm);
            confirm();
            await(() -> shows(detail, "已完成"));
            assertEquals("FINISH", sent.getString("status"));
        } finally {
            sent.put("status", "FINISH");
            sent.put("statusName", "已完成");
        }
    }

    @Test
    public void deliveryOrders() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        tap(wholesale, R.id.distribution_order_tv);
        WholesaleOrderListActivity list = follow(wholesale);
        await(() -> shows(list, "配送单号：NO00000008"));
        View sent = row(list, "配送单号：NO00000008");
        assertTrue(shows(sent, "待收货") && shows(sent, "李四   13712345678") && shows(sent, "共5件商品"));
        // On a sent delivery row, btnCancel opens the logistics page instead of cancelling; the
        // page URL carries the order id 8.
        tap(sent.findViewById(R.id.btnCancel));
        Intent logistics = shadowOf(list).getNextStartedActivity();
        assertEquals("/mobile/freight?id=8", logistics.getStringExtra("url"));
        // the detail: consignee, logistics, note and after-sales per goods
        tap(sent.findViewById(R.id.lyCommodity));
        DistributionOrderDetailActivity detail = follow(list);
        await(() -> shows(detail, "顺丰速运SF1234567890"));
        assertTrue(shows(detail, "李四") && shows(detail, "上海市浦东新区世纪大道100号") && shows(detail, "确认收货"));
        // After-sales for delivered goods go to ReturnActivity, unlike the purchase detail, which
        // uses ApplySlaesReturnActivity.
        tapRow(detail, "宁夏枸杞", R.id.btnApplyReturn);
        assertEquals(ReturnActivity.class.getName(), started(detail));
        tap(detail, R.id.btnConfirm);
        confirm();
        await(() -> shows(detail, "已完成"));
        // the unpaid one's freight is paid from the wallet
        tap(row(list, "配送单号：NO00000009").findViewById(R.id.btnConfirm));
        PayActivity pay = follow(list);
        settle();
        tap(pay, R.id.ll_cash);
        tap(pay, R.id.btn_pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayResultsActivity result = follow(pay);
        settle();
        tap(result, R.id.btn_look_order);
        // btn_look_order builds a fresh list screen, so the earlier list object is not the one
        // checked here.
        WholesaleOrderListActivity again = follow(result);
        // The fresh list loads asynchronously, so both the row and its new status are awaited.
        await(() -> shows(again, "配送单号：NO00000009") && shows(row(again, "配送单号：NO00000009"), "待发货"));
        // The receipt confirmed on the detail earlier in this test shows up as finished in the
        // fresh list.
        assertTrue(shows(row(again, "配送单号：NO00000008"), "已完成"));
    }

    @Test
    public void deliveryFromStock() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        tap(wholesale, R.id.distribution_order_tv);
        WholesaleOrderListActivity list = follow(wholesale);
        tap(list, R.id.btnCreate);
        NewDeliveryOrderActivity delivery = follow(list);
        type(delivery, R.id.dt_user_name, "张三");
        type(delivery, R.id.dt_user_iphone, "13712345678");
        // ed_user_info opens the region dialog; province, city and district are picked in turn,
        // and the field joins their names with no separator.
        tap(delivery, R.id.ed_user_info);
        pickRegion(delivery, "上海市");
        pickRegion(delivery, "上海市");
        pickRegion(delivery, "浦东新区");
        assertEquals("上海市上海市浦东新区", ((TextView) delivery.findViewById(R.id.ed_user_info)).getText().toString());
        type(delivery, R.id.dt_detailed_info, "世纪大道100号");
        tap(delivery, R.id.btn_add_delivery_good);
        SelectAmicroCapsuleActivity picker = follow(delivery);
        await(() -> shows(picker, "2016年"));
        tap(row(picker, "2016年").findViewById(R.id.img_add_amicreo_capsule));
        // The quantity dialog is confirmed with whatever quantity it proposes.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_amicro_confirm));
        // typed past the stock, the stand-in refuses it
        ((TextView) row(delivery, "云南普洱茶饼").findViewById(R.id.tv_capsule_numbers)).setText("99");
        tap(delivery, R.id.btn_submit_s);
        await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) row(delivery, "云南普洱茶饼").findViewById(R.id.tv_capsule_numbers)).setText("20");
        tap(delivery, R.id.btn_submit_s);
        await(() -> shadowOf(delivery).peekNextStartedActivity() != null);
        ConfirmWholesaleOrderActivity confirm = follow(delivery);
        // from 20 pieces on the delivery is free
        assertTrue(shows(confirm, "张三  13712345678") && shows(confirm, "上海市上海市浦东新区 世纪大道100号"));
        assertTrue(shows(confirm, "x 20   2016年") && shows(confirm, "¥0.00") && shows(confirm, "实付款：¥0.00"));
        type(confirm, R.id.et_note, "周末送货");
        tap(confirm, R.id.bt_wholesale_confirm_order);
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        WholesalePaySuccessfulActivity sent = follow(confirm);
        assertTrue(shows(sent, "配送申请已提交"));
        // btn_details returns to the list that is already open instead of starting a new one, so
        // the test waits on that list to gain the new order.
        tap(sent, R.id.btn_details);
        await(() -> shows(list, "张三   13712345678"));
        assertTrue(shows(row(list, "张三   13712345678"), "待发货"));
        // the goods left the stock
        tap(wholesale, R.id.capsule_tv);
        SelectAmicroCapsuleActivity capsule = follow(wholesale);
        await(() -> shows(capsule, "2016年"));
        // The pieces sent in this delivery have left the member's stock for that spec.
        assertTrue(shows(row(capsule, "2016年"), "库存：0"));
    }
}
