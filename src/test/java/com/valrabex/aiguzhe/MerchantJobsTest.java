package com.valrabex.aiguzhe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.valrabex.aiguzhe.profile.view.AddQrCodeActivity;
import com.valrabex.aiguzhe.profile.view.MyPaiPayActivity;
import com.valrabex.aiguzhe.profile.view.PrintQrCodeActivity;
import com.valrabex.aiguzhe.profile.view.SettlementListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the merchant area (issue 13): apply, buy a QR code, my QR codes, merchant centre, business spreading,
 * promotion and posters, from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantJobsTest extends ShopTest {

    @Test
    public void myQrCodesShowTheCodesOfThePaymentLinkAndANewActivityCodeIsListed() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        assertTrue(shows(centre, "甲记小馆(投融版)"));
        tap(centre, R.id.user_qrcode_layout);
        Activity cards = follow(centre);
        waitFor(cards, "活动收款码");
        ImageView card = cards.findViewById(R.id.qr_code_img);
        until(() -> card.getDrawable() != null);

        tap(cards, R.id.rel_commonly);
        Activity common = follow(cards);
        assertEquals(backend.host() + "mobile/pipay/pay?merchant=1101&code=1", qrText(common.findViewById(R.id.qr_code_img)));
        tap(common, R.id.btn_print);
        assertEquals(PrintQrCodeActivity.class.getName(), shadowOf(common).getNextStartedActivity().getComponent().getClassName());

        tap(cards, R.id.rel_add);
        AddQrCodeActivity add = follow(cards);
        type(add, R.id.activity_name, "会员日");
        type(add, R.id.activity_money, "58");
        tap(add, R.id.btn_generate);
        until(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        tap(cards, R.id.rel_activity);
        Activity list = follow(cards);
        waitFor(list, "会员日");
        assertTrue(shows(list, "周年庆套餐"));
        tapText(list, "春节特惠");
        assertNull("an expired code opens nothing", shadowOf(list).getNextStartedActivity());
        tapText(list, "会员日");
        Activity detail = follow(list);
        waitFor(detail, "58.00");
        assertTrue(shows(detail, "会员日"));
        JSONObject added = (JSONObject) backend.seed.getJSONArray("pipayQrcodes").stream()
                .filter(code -> "会员日".equals(((JSONObject) code).get("name"))).findFirst().get();
        assertEquals("58.00", added.get("amount"));
        assertEquals(backend.host() + "mobile/pipay/pay?merchant=1101&code=" + added.get("id"), qrText(detail.findViewById(R.id.qr_code_img)));
    }

    @Test
    public void addingAnActivityCodeChecksItsNameAmountAndTimes() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        tap(centre, R.id.user_qrcode_layout);
        Activity cards = follow(centre);
        waitFor(cards, "活动收款码");
        tap(cards, R.id.rel_add);
        AddQrCodeActivity add = follow(cards);
        tap(add, R.id.btn_generate);
        assertEquals("活动名称不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.activity_name, "清仓");
        tap(add, R.id.btn_generate);
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        type(add, R.id.activity_money, "0");
        tap(add, R.id.btn_generate);
        until(() -> "请输入正确的收款金额".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.activity_money, "20");
        pickDate(add, R.id.start_time, 2024, 5, 10);
        assertTrue(shows(add, "2024/5/10/0 : 0"));
        pickDate(add, R.id.end_time, 2024, 5, 1);
        tap(add, R.id.btn_generate);
        until(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertFalse(backend.seed.getJSONArray("pipayQrcodes").toJSONString().contains("清仓"));
    }

    @Test
    public void theMerchantCentreShowsCollectionsTeamIncomeTheMerchantAndSettlement() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        tap(centre, R.id.user_detail_layout);
        Activity records = follow(centre);
        waitFor(records, "2024-05-12 12:12:00");
        tapText(records, "2024-05-12 12:12:00");
        Activity detail = follow(records);
        waitFor(detail, "交易单号：PT20240500012");
        assertTrue(shows(detail, "活动名称：周年庆套餐") && shows(detail, "收款金额：￥88.00"));

        tap(centre, R.id.user_trading_detail_layout);
        Activity team = follow(centre);
        waitFor(team, "丙记饮品");
        assertEquals("收益合计¥1.80", ((TextView) team.findViewById(R.id.tv_sum)).getText().toString());

        tap(centre, R.id.user_info_layout);
        Activity info = follow(centre);
        waitFor(info, "甲记小馆");
        assertTrue(shows(info, "中国工商银行"));

        tap(centre, R.id.user_record_layout);
        Activity settlement = follow(centre);
        tap(settlement, R.id.linear_settlement);
        assertEquals(SettlementListActivity.class.getName(), shadowOf(settlement).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectionRecordsAreFilteredByStatusPayCodeAndTime() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        tap(centre, R.id.user_detail_layout);
        Activity records = follow(centre);
        waitFor(records, "2024-05-12 12:12:00");
        tap(records, R.id.tv_result);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已退款");
        waitFor(records, "2024-05-05 12:05:00");
        assertTrue(shows(records, "2024-05-10 12:10:00"));
        assertFalse(shows(records, "2024-05-12 12:12:00"));

        tap(records, R.id.tv_type);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        waitFor(records, "2024-05-12 12:12:00");
        assertFalse(shows(records, "2024-05-11 12:11:00"));

        tap(records, R.id.tv_time);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
        pickDate(ShadowDialog.getLatestDialog(), 2024, 5, 11);
        waitFor(records, "2024-05-11 12:11:00");
        assertFalse(shows(records, "2024-05-10 12:10:00"));
    }

    /** Logs in as the member of phone, returns to the home tab and taps its icon; the screen that opened. */
    private static <T extends Activity> T fromHome(String phone, String icon) throws Exception {
        MainActivity main = start();
        logIn(main, phone, "123456");
        tap(main.homeLayout);
        tapText(main, icon);
        return follow(main);
    }

    /** Opens the date and time picker of the field, picks the day at 0:00 and confirms. */
    private static void pickDate(Activity screen, int field, int year, int month, int day) throws Exception {
        tap(screen, field);
        pickDate(ShadowDialog.getLatestDialog(), year, month, day);
    }

    private static void pickDate(android.app.Dialog dialog, int year, int month, int day) {
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setHour(0);
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setMinute(0);
        tap(dialog.findViewById(R.id.btn_confirm));
    }

    /** Runs the main looper, its clock going on, until done holds, at most 10 s. */
    private static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        until(() -> shows(screen, text));
    }

    /** Taps the shown text, or the item or button that holds it. */
    private static void tapText(Activity screen, String text) throws Exception {
        tapText(screen.getWindow().getDecorView(), text);
    }

    private static void tapText(View root, String text) throws Exception {
        until(() -> shows(root, text));
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the QR code the view shows, once its picture has loaded. */
    private static String qrText(ImageView view) throws Exception {
        until(() -> view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() >= 150);
        Drawable picture = view.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
