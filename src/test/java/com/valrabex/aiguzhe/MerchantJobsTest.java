package com.valrabex.aiguzhe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.valrabex.aiguzhe.profile.view.AddQrCodeActivity;
import com.valrabex.aiguzhe.profile.view.MyPaiPayActivity;
import com.valrabex.aiguzhe.profile.view.PrintQrCodeActivity;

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
        assertEquals(backend.host() + "mobile/pipay/pay?merchant=1101&code=5", qrText(detail.findViewById(R.id.qr_code_img)));
    }

    /** Logs in as the member of phone, returns to the home tab and taps its icon; the screen that opened. */
    private static <T extends Activity> T fromHome(String phone, String icon) throws Exception {
        MainActivity main = start();
        logIn(main, phone, "123456");
        tap(main.homeLayout);
        tapText(main, icon);
        return follow(main);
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
        waitFor(screen, text);
        View view = find(screen.getWindow().getDecorView(), text);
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
