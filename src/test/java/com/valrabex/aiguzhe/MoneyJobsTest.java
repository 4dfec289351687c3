package com.valrabex.aiguzhe;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.valrabex.aiguzhe.profile.view.AvailableBankActivity;
import com.valrabex.aiguzhe.profile.view.BalanceDetailActivity;
import com.valrabex.aiguzhe.profile.view.CashAccountActivity;
import com.valrabex.aiguzhe.profile.view.PaiAccountActivity;
import com.valrabex.aiguzhe.profile.view.SettingActivity;
import com.valrabex.aiguzhe.profile.view.ShopGoldActivity;
import com.valrabex.aiguzhe.profile.view.TopUpListActivity;
import com.valrabex.aiguzhe.profile.view.UserAddBankActivity;
import com.valrabex.aiguzhe.profile.view.UserBankActivity;
import com.valrabex.aiguzhe.profile.view.WithdrawalActivity;
import com.valrabex.aiguzhe.profile.view.WithdrawalResultActivity;
import com.valrabex.aiguzhe.utils.DoubleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Money (issue 12): bank cards, withdrawal, asset accounts, top-up, discount money and red packets, member card.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends ShopTest {
    private static final String MEMBER = "13800138000";
    /** The second member: an advanced customer (binds cards with the password) whose card was refused. */
    private static final String OTHER = "13800138012";

    /** Logged in as phone, on the Me tab once it shows the member's data. */
    private static MainActivity me(String phone) throws Exception {
        MainActivity main = start();
        logIn(main, phone, "123456");
        JSONObject info = member(phone).getJSONObject("info");
        await(() -> shows(main, info.getString("showName")));
        return main;
    }

    private static JSONObject member(String phone) {
        for (Object user : ((JSONObject) ReflectionHelpers.getField(backend, "seed")).getJSONArray("users")) {
            if (phone.equals(((JSONObject) user).getString("identity"))) {
                return (JSONObject) user;
            }
        }
        throw new AssertionError(phone);
    }

    /** Taps the row of a list that shows text. */
    private static void tapRow(ViewGroup list, String text) throws Exception {
        await(() -> shows(list, text));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                if (list instanceof ListView) {
                    ((ListView) list).performItemClick(row, ((ListView) list).getFirstVisiblePosition() + i, 0);
                } else {
                    tap(row);
                }
                return;
            }
        }
    }

    /** What a screen started for a result hands back to the caller. */
    private static void returnTo(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Bank → province → city → branch, as the form's two pickers ask. */
    private static void pickBranch(UserAddBankActivity form, String bank, String province, String city, String branch) throws Exception {
        tap(form, R.id.tvBank);
        AvailableBankActivity banks = follow(form);
        tapRow(banks.findViewById(R.id.bankLv), bank);
        returnTo(form, banks);
        tap(form, R.id.tvChildBank);
        AvailableBankActivity places = follow(form);
        tapRow(places.findViewById(R.id.bankLv), province);
        tapRow(places.findViewById(R.id.bankLv), city);
        tapRow(places.findViewById(R.id.bankLv), branch);
        returnTo(form, places);
    }

    /** The card photo, picked and uploaded. */
    private static void pickPhoto(UserAddBankActivity form) throws Exception {
        tap(form, R.id.relAdd);
        Intent picker = shadowOf(form).getNextStartedActivity();
        File photo = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(form).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
        await(() -> ReflectionHelpers.getField(form, "mBankImage") != null);
    }

    private static UserBankActivity bankCards(MainActivity main) throws Exception {
        tap(main, R.id.tv_setting);
        SettingActivity setting = follow(main);
        tap(setting, R.id.relBank);
        return follow(setting);
    }

    /** The screen that from starts once a reply has come. */
    private static <T extends Activity> T next(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    private static String money(double amount) {
        return "¥" + DoubleUtil.decimalToString(amount);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aRefusedCardIsBoundAgainWithThePassword() throws Exception {
        UserBankActivity cards = bankCards(me(OTHER));
        await(() -> shows(cards, "原因：银行卡照片不清晰"));
        tap(cards, R.id.btnAgain);
        UserAddBankActivity form = follow(cards);
        await(() -> text(form, R.id.tvCardNo).equals("6217000000998877660"));
        assertEquals("中国建设银行深圳分行营业部", text(form, R.id.tvChildBank));
        pickBranch(form, "招商银行", "广东省", "深圳市", "招商银行深圳总行营业部");
        type(form, R.id.tvCardNo, "6225880011223344556");
        pickPhoto(form);
        type(form, R.id.editPassword, "123456");
        tap(form, R.id.btnSubmit);
        await(form::isFinishing);
        await(() -> shows(cards, "招商银行") && shows(cards, "6225880011223344556"));
        JSONObject card = member(OTHER).getJSONArray("banks").getJSONObject(0);
        assertEquals(3, card.getIntValue("bankId"));
        assertEquals(301, card.getIntValue("subBankId"));
        assertFalse(card.containsKey("status"));
        assertEquals(1, card.getJSONArray("img").size());
    }

    @Test
    public void showsTheAssetAccountsAndTheirRecords() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject info = member(MEMBER).getJSONObject("info");
        tap(main, R.id.tv_shop_gold);
        ShopGoldActivity gold = follow(main);
        await(() -> text(gold, R.id.tvMoney).equals(money(info.getJSONObject("wealth").getDoubleValue("gouwuPoint"))));
        assertEquals(money(130), text(gold, R.id.tvShopMoney));
        tap(gold, R.id.lay_detail);
        BalanceDetailActivity detail = follow(gold);
        await(() -> shows(detail, "购物金抵扣") && shows(detail, "-10.00") && shows(detail, "余额：120.00"));

        tap(main, R.id.tv_pai);
        PaiAccountActivity pi = follow(main);
        assertEquals("3.50", text(pi, R.id.tvScore));
        await(() -> shows(pi, "Pi兑换") && shows(pi, "-1.5") && shows(pi, "+5.0"));

        tap(main, R.id.tv_pa);
        TopUpListActivity pa = follow(main);
        await(() -> text(pa, R.id.pa_amount_tv).equals(DoubleUtil.decimalToString(info.getDoubleValue("pamoneyAvailableAmount")))
                && shows(pa, "PA充值") && shows(pa, "PA消费"));
        ((TabLayout) pa.findViewById(R.id.tab_layout)).getTabAt(2).select();
        await(() -> !shows(pa, "PA充值") && shows(pa, "PA消费"));
    }

    @Test
    public void withdrawsCashToACard() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject wealth = member(MEMBER).getJSONObject("info").getJSONObject("wealth");
        double before = wealth.getDoubleValue("availableAmount");
        tap(main, R.id.tv_cash);
        CashAccountActivity cash = follow(main);
        await(() -> text(cash, R.id.tvAvaiLableCash).equals(money(before)));
        tap(cash, R.id.btnWitrawal);
        WithdrawalActivity withdrawal = follow(cash);
        await(() -> text(withdrawal, R.id.tvCashMoney).endsWith(money(before)));
        tap(withdrawal, R.id.tvBank);
        UserBankActivity cards = follow(withdrawal);
        JSONObject card = member(MEMBER).getJSONArray("banks").getJSONObject(0);
        tapRow(cards.findViewById(R.id.bankcard_recyclerView), card.getString("accountNo"));
        assertTrue(cards.isFinishing());
        assertTrue(text(withdrawal, R.id.tvBank).endsWith("(" + card.getString("accountNo") + ")"));
        type(withdrawal, R.id.editCashMoney, "20");
        tap(withdrawal, R.id.btn_submit);
        WithdrawalResultActivity result = next(withdrawal);
        assertEquals(money(20), text(result, R.id.tvCashMoney));
        assertEquals(card.getString("holder"), text(result, R.id.tvName));
        assertEquals(before - 20, wealth.getDoubleValue("availableAmount"), 0.001);
        String record = "提现到" + text(result, R.id.bankName) + "(尾号" + card.getString("accountNo").substring(15) + ")";
        await(() -> text(cash, R.id.tvAvaiLableCash).equals(money(before - 20)) && shows(cash, record));
    }
}
