package com.valrabex.aiguzhe;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.wholesale.view.WholesaleActivity;
import com.valrabex.aiguzhe.wholesale.view.WholesaleDetailsActivity;
import com.valrabex.aiguzhe.wholesale.view.WholesaleOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 15, wholesale: buying wholesale goods into the member's stock, the wholesale and delivery orders, and
 * delivering from the stock. The seeded wholesale member is 13900139000 / 123456.
 */
@RunWith(RobolectricTestRunner.class)
public class WholesaleJobsTest extends ShopTest {

    /** The shown TextView in view's tree that reads text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list that shows text. */
    private static void tapRow(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView || view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Logs in as the wholesale member and opens the Home "distribution" icon's screen. */
    private static WholesaleActivity openWholesale() throws Exception {
        MainActivity main = start();
        logIn(main, "13900139000", "123456");
        tap(main.homeLayout);
        await(() -> shows(main, "批发"));
        tap((View) find(main.getWindow().getDecorView(), "批发").getParent());
        return follow(main);
    }

    @Test
    public void wholesalePurchase() throws Exception {
        WholesaleActivity wholesale = openWholesale();
        await(() -> shows(wholesale, "宁夏枸杞"));
        // the list shows each goods' first ladder step and what is left of the wholesaler's stock
        assertTrue(shows(wholesale, "10件起批") && shows(wholesale, "¥300.00") && shows(wholesale, "仅剩140件"));
        tapRow(wholesale, "宁夏枸杞");
        WholesaleDetailsActivity details = follow(wholesale);
        await(() -> shows(details, "数量"));
        // goods tab: the goods' ladder, unit price and total per step
        assertTrue(shows(details, "50袋") && shows(details, "27.00") && shows(details, "¥1350.00"));
        tap(details, R.id.btn_wholesale);
        // the default spec (250g) gives its ladder; choosing 500g gives that spec's
        assertTrue(shows(details, "¥300.00") && shows(details, "50件"));
        tap(find(details.getWindow().getDecorView(), "500g"));
        assertTrue(shows(details, "¥560.00") && shows(details, "30件") && !shows(details, "50件"));
        tap((View) find(details.getWindow().getDecorView(), "30件").getParent());
        tap(details, R.id.bt_go_pay_s);
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        WholesaleOrderActivity order = follow(details);
        assertTrue(shows(order, "¥1560.00") && shows(order, "价格清单(共30件)") && shows(order, "x 30   500g"));
        tap(order, R.id.bt_wholesale_go_pay);
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("orderNos").startsWith("NO"));
    }
}
