/*
 * Tests money screens end to end under Robolectric: bank cards, withdrawal, asset accounts,
 * top-up, discount money with red packets, and the member card. me logs in and waits until the Me
 * tab shows the member's name, and member returns that member's live JSONObject from the backend
 * seed. Because the backend changes those same objects, a reference taken before an action shows
 * the values after it, so the tests compare a balance read at the start with the same object
 * later. openAs acts as a second member through its own OkHttp client and cookies, outside the
 * app. tapRow, tapText, returnTo and next drive lists, nested views, result pickers and screens
 * that open after a reply.
 */
package com.valrabex.aiguzhe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valrabex.aiguzhe.store.view.CommodityOrderListActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayResultsActivity;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;
import com.valrabex.aiguzhe.profile.view.AvailableBankActivity;
import com.valrabex.aiguzhe.profile.view.BalanceDetailActivity;
import com.valrabex.aiguzhe.profile.view.BusinessAccountActivity;
import com.valrabex.aiguzhe.profile.view.BusinessOpenActivity;
import com.valrabex.aiguzhe.profile.view.CashAccountActivity;
import com.valrabex.aiguzhe.profile.view.DiscountGoldActivity;
import com.valrabex.aiguzhe.profile.view.MemberLevelActivity;
import com.valrabex.aiguzhe.profile.view.PaiAccountActivity;
import com.valrabex.aiguzhe.profile.view.RedDetailActivity;
import com.valrabex.aiguzhe.profile.view.RedListActivity;
import com.valrabex.aiguzhe.profile.view.SendRedActivity;
import com.valrabex.aiguzhe.profile.view.SettingActivity;
import com.valrabex.aiguzhe.profile.view.ShopGoldActivity;
import com.valrabex.aiguzhe.profile.view.TopUpActivity;
import com.valrabex.aiguzhe.profile.view.TopUpListActivity;
import com.valrabex.aiguzhe.profile.view.TopUpPayActivity;
import com.valrabex.aiguzhe.profile.view.TopUpPayResultsActivity;
import com.valrabex.aiguzhe.profile.view.UserAddBankActivity;
import com.valrabex.aiguzhe.profile.view.UserBankActivity;
import com.valrabex.aiguzhe.profile.view.UserSendMemberActivity;
import com.valrabex.aiguzhe.profile.view.WithdrawalActivity;
import com.valrabex.aiguzhe.profile.view.WithdrawalResultActivity;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Money: bank cards, withdrawal, asset accounts, top-up, discount money and red packets, member card.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends ShopTest {
    /**
     * The main member, who binds cards with an SMS code.
     */
    private static final String MEMBER = "13800138000";
    /** The second member: an advanced customer (binds cards with the password) whose card was refused. */
    private static final String OTHER = "13800138012";

    /** Logged in as phone, on the Me tab once it shows the member's data. */
    private static MainActivity me(String phone) throws Exception {
        // The name shown on the Me tab comes from the seed, so seeing it means the member data has
        // loaded.
        MainActivity main = start();
        logIn(main, phone, "123456");
        JSONObject info = member(phone).getJSONObject("info");
        await(() -> shows(main, info.getString("showName")));
        return main;
    }

    /** The stand-in's state. */
    private static JSONObject seed() {
        return backend.seed;
    }

    private static JSONObject member(String phone) {
        // Members are matched on identity, the phone used to log in. An unknown phone fails the
        // test with that phone as the message.
        for (Object user : seed().getJSONArray("users")) {
            if (phone.equals(((JSONObject) user).getString("identity"))) {
                return (JSONObject) user;
            }
        }
        throw new AssertionError(phone);
    }

    /** A page opened by a member in a browser of their own, logged in there first. */
    private static String openAs(String phone, String url) throws Exception {
        // The cookie jar keeps every cookie it receives and sends all of them with any request, so
        // the session from the login call rides along with the page request.
        OkHttpClient browser = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            private final List<Cookie> cookies = new ArrayList<>();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> received) {
                cookies.addAll(received);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return cookies;
            }
        }).build();
        FormBody login = new FormBody.Builder().add("identity", phone).add("password", "123456").build();
        // The login reply itself is closed unread; only the cookies it set matter.
        browser.newCall(new Request.Builder().url(backend.host() + "api/login/login").post(login).build()).execute().close();
        try (Response page = browser.newCall(new Request.Builder().url(url).build()).execute()) {
            // Returns the page body as text, which the tests search for amounts and messages.
            return page.body().string();
        }
    }

    /** Taps the row of a list that shows text. */
    private static void tapRow(ViewGroup list, String text) throws Exception {
        // Waits until some row shows the text before scanning the children.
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

    /** Taps what shows text, or the view that takes its taps. */
    private static void tapText(View screen, String text) throws Exception {
        // The code walks down from the screen, at each level keeping the last child that shows the
        // text, and stops when no child of the current group does. For example, from a row holding
        // a TextView with the text, it ends at the TextView.
        await(() -> shows(screen, text));
        View view = screen;
        while (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                view = shows(group.getChildAt(i), text) ? group.getChildAt(i) : view;
            }
            if (view == group) {
                break;
            }
        }
        // It then climbs parents to the first clickable view, since the text view itself often
        // takes no taps.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** What a screen started for a result hands back to the caller. */
    private static void returnTo(Activity caller, Activity picker) {
        // The picker must have finished; its result code and result intent are then handed to the
        // caller as an answer to the intent that started the picker.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Bank → province → city → branch, as the form's two pickers ask. */
    private static void pickBranch(UserAddBankActivity form, String bank, String province, String city, String branch) throws Exception {
        // The first picker screen lists banks, and the bank picked there decides what the second
        // one offers.
        tap(form, R.id.tvBank);
        AvailableBankActivity banks = follow(form);
        tapRow(banks.findViewById(R.id.bankLv), bank);
        returnTo(form, banks);
        tap(form, R.id.tvChildBank);
        AvailableBankActivity places = follow(form);
        // The second picker walks province, city and branch inside the same list view, and
        // finishes after the branch.
        tapRow(places.findViewById(R.id.bankLv), province);
        tapRow(places.findViewById(R.id.bankLv), city);
        tapRow(places.findViewById(R.id.bankLv), branch);
        returnTo(form, places);
    }

    /** The card photo, picked and uploaded. */
    private static void pickPhoto(UserAddBankActivity form) throws Exception {
        // The card photo picker's start intent is taken so the answer below can be addressed to
        // it.
        tap(form, R.id.relAdd);
        Intent picker = shadowOf(form).getNextStartedActivity();
        // The file holds three bytes, not an image; it only has to exist and be uploaded.
        File photo = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(form).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // mBankImage is set once the upload reply has come, and submitting needs it.
        await(() -> ReflectionHelpers.getField(form, "mBankImage") != null);
    }

    private static UserBankActivity bankCards(MainActivity main) throws Exception {
        // The card list is reached from the settings screen.
        tap(main, R.id.tv_setting);
        SettingActivity setting = follow(main);
        tap(setting, R.id.relBank);
        return follow(setting);
    }

    /** The screen that from starts once a reply has come. */
    private static <T extends Activity> T next(Activity from) throws Exception {
        // Waits for a start that follows a reply, leaving the intent for follow to take.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    private static String money(double amount) {
        // Formats an amount with the app's own helper, so the expected text matches the screen's
        // format.
        return "¥" + DoubleUtil.decimalToString(amount);
    }

    @Test
    public void aCardIsDeletedAndANewOneBoundWithTheSmsCode() throws Exception {
        UserBankActivity cards = bankCards(me(MEMBER));
        // The member's first card number from the seed must show before the list can be edited.
        await(() -> shows(cards, member(MEMBER).getJSONArray("banks").getJSONObject(0).getString("accountNo")));
        tap(cards, R.id.menuView);
        tap(cards, R.id.btnDelBank);
        // Once no card is left, the menu title turns to "add" and the seed's card list is empty.
        await(() -> text(cards, R.id.menuView).equals(cards.getString(R.string.menu_add)));
        assertTrue(member(MEMBER).getJSONArray("banks").isEmpty());
        tap(cards, R.id.menuView);
        UserAddBankActivity form = follow(cards);
        tap(form, R.id.btnSubmit);
        // The form checks its fields in order: bank first, then card number, photo and code.
        assertEquals(form.getString(R.string.hint_select_bank), ShadowToast.getTextOfLatestToast());
        pickBranch(form, "中国工商银行", "广东省", "深圳市", "中国工商银行深圳福田支行");
        type(form, R.id.tvName, "张三");
        type(form, R.id.tvCardNo, "6222020200112233445");
        tap(form, R.id.btnSubmit);
        // A number ending in 445 fails the form's own number check, while the same number ending
        // in 446 passes it.
        assertEquals(form.getString(R.string.hint_card_no_error), ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvCardNo, "6222020200112233446");
        tap(form, R.id.btnSubmit);
        assertEquals(form.getString(R.string.hint_card_photo), ShadowToast.getTextOfLatestToast());
        pickPhoto(form);
        tap(form, R.id.btnSubmit);
        assertEquals(form.getString(R.string.hint_code), ShadowToast.getTextOfLatestToast());
        tap(form, R.id.tvGetCode);
        // The backend records each SMS code by phone, and the code button is disabled while its
        // countdown runs.
        await(() -> backend.smsCodes.containsKey(MEMBER) && !form.findViewById(R.id.tvGetCode).isEnabled());
        String code = backend.smsCodes.get(MEMBER);
        // The wrong code is chosen so that it always differs from the real one.
        type(form, R.id.tvCode, code.equals("000000") ? "111111" : "000000");
        tap(form, R.id.btnSubmit);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.tvCode, code);
        tap(form, R.id.btnSubmit);
        await(form::isFinishing);
        await(() -> shows(cards, "中国工商银行") && shows(cards, "6222020200112233446"));
        JSONObject card = member(MEMBER).getJSONArray("banks").getJSONObject(0);
        // The stored card holds the id of the picked branch and the typed holder name.
        assertEquals(102, card.getIntValue("subBankId"));
        assertEquals("张三", card.getString("holder"));
    }

    @Test
    public void aRefusedCardIsBoundAgainWithThePassword() throws Exception {
        UserBankActivity cards = bankCards(me(OTHER));
        // The other member's card was refused, and the list shows the reason.
        await(() -> shows(cards, "原因：银行卡照片不清晰"));
        tap(cards, R.id.btnAgain);
        UserAddBankActivity form = follow(cards);
        // "Bind again" fills the form from the refused card: its number and branch.
        await(() -> text(form, R.id.tvCardNo).equals("6217000000998877660"));
        assertEquals("中国建设银行深圳分行营业部", text(form, R.id.tvChildBank));
        pickBranch(form, "招商银行", "广东省", "深圳市", "招商银行深圳总行营业部");
        type(form, R.id.tvCardNo, "6225880011223344556");
        pickPhoto(form);
        // This member proves the binding with a password instead of an SMS code.
        type(form, R.id.editPassword, "123456");
        tap(form, R.id.btnSubmit);
        await(form::isFinishing);
        await(() -> shows(cards, "招商银行") && shows(cards, "6225880011223344556"));
        JSONObject card = member(OTHER).getJSONArray("banks").getJSONObject(0);
        assertEquals(3, card.getIntValue("bankId"));
        assertEquals(301, card.getIntValue("subBankId"));
        // The rebound card no longer carries a status and has exactly one image, the photo just
        // uploaded.
        assertFalse(card.containsKey("status"));
        assertEquals(1, card.getJSONArray("img").size());
    }

    @Test
    public void showsTheAssetAccountsAndTheirRecords() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject info = member(MEMBER).getJSONObject("info");
        tap(main, R.id.tv_shop_gold);
        ShopGoldActivity gold = follow(main);
        // The shop-gold balance on screen must match the seed's value for it.
        await(() -> text(gold, R.id.tvMoney).equals(money(info.getJSONObject("wealth").getDoubleValue("gouwuPoint"))));
        assertEquals(money(130), text(gold, R.id.tvShopMoney));
        tap(gold, R.id.lay_detail);
        BalanceDetailActivity detail = follow(gold);
        // The detail lists a shop-gold deduction of 10.00 with the balance 120.00 after it.
        await(() -> shows(detail, "购物金抵扣") && shows(detail, "-10.00") && shows(detail, "余额：120.00"));

        tap(main, R.id.tv_pai);
        PaiAccountActivity pi = follow(main);
        assertEquals("3.50", text(pi, R.id.tvScore));
        // The Pi account lists one exchange out and one credit in.
        await(() -> shows(pi, "Pi兑换") && shows(pi, "-1.5") && shows(pi, "+5.0"));

        tap(main, R.id.tv_pa);
        TopUpListActivity pa = follow(main);
        await(() -> text(pa, R.id.pa_amount_tv).equals(DoubleUtil.decimalToString(info.getDoubleValue("pamoneyAvailableAmount"))));
        ((TabLayout) pa.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> shows(pa, "PA充值") && !shows(pa, "PA消费"));
        ((TabLayout) pa.findViewById(R.id.tab_layout)).getTabAt(2).select();
        await(() -> !shows(pa, "PA充值") && shows(pa, "PA消费"));

        tap(main, R.id.home_layout);
        // The commission account is reached from the business screen behind the home icon.
        tapText(main.getWindow().getDecorView(), "我的业务");
        BusinessOpenActivity business = follow(main);
        tap(business, R.id.tv_assets);
        BusinessAccountActivity commission = follow(business);
        await(() -> text(commission, R.id.tvCash).equals(money(30)) && shows(commission, "推广佣金"));
    }

    @Test
    public void sendsALuckyRedPacketThatAnotherMemberReceives() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject wealth = member(MEMBER).getJSONObject("info").getJSONObject("wealth");
        double before = wealth.getDoubleValue("zhekouPoint");
        tap(main, R.id.tv_discount);
        DiscountGoldActivity discount = follow(main);
        await(() -> text(discount, R.id.tvMoney).equals(money(before)));
        tap(discount, R.id.btnSendRed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editRedNum)).setText("3");
        ((EditText) dialog.findViewById(R.id.editRedMoney)).setText("6");
        assertEquals(money(6), ((TextView) dialog.findViewById(R.id.tvRedMoney)).getText().toString());
        tap(dialog.findViewById(R.id.btnNewRed));
        // The send screen opens after the backend's reply, which has already taken 6 from the
        // member's discount balance, as the check below shows.
        SendRedActivity send = next(discount);
        assertEquals(discount.getString(R.string.add_luck_red), send.getTitle());
        assertEquals(before - 6, wealth.getDoubleValue("zhekouPoint"), 0.001);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package is registered in the shadow package manager so that the share target counts
        // as installed; the share then ends with a cancelled toast.
        shadowOf(send.getPackageManager()).installPackage(wechat);
        tap(send, R.id.wechat_friend);
        await(() -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()));

        // the other member opens the shared link
        JSONObject otherWealth = member(OTHER).getJSONObject("info").getJSONObject("wealth");
        double otherBefore = otherWealth.getDoubleValue("zhekouPoint");
        // The link carries the packet id the send screen got in its intent.
        String link = backend.host() + "mobile/member_zhekoured/receive?id=" + send.getIntent().getStringExtra("id");
        String page = openAs(OTHER, link);
        JSONArray reds = seed().getJSONArray("redPackets");
        // Lucky packets split the total randomly, so the received part is read from the newest
        // packet in the seed.
        double part = reds.getJSONObject(reds.size() - 1).getJSONArray("receives").getJSONObject(0).getDoubleValue("amount");
        assertTrue(page.contains(DoubleUtil.decimalToString(part)));
        assertEquals(otherBefore + part, otherWealth.getDoubleValue("zhekouPoint"), 0.001);
        // Opening the link a second time says the packet was already taken, and the balance does
        // not change.
        assertTrue(openAs(OTHER, link).contains("您已领过这个红包"));
        assertEquals(otherBefore + part, otherWealth.getDoubleValue("zhekouPoint"), 0.001);

        tap(discount, R.id.lay_send_red);
        RedListActivity sent = follow(discount);
        // The sent list shows the packet by its 6.00 total.
        tapRow(sent.findViewById(R.id.swipe_target), "6.00");
        RedDetailActivity detail = follow(sent);
        // the packet (RedDetailVo) and its receivers (RedListVo) come in two replies
        await(() -> shows(detail, "红包会员") && text(detail, R.id.tvRedNum).startsWith("已领取1/3个"));
        assertTrue(shows(detail, DoubleUtil.decimalToString(part)));

        // a next page that fails to load stops the spinner, and the page is asked for again
        SwipeToLoadLayout more = sent.findViewById(R.id.refresh_layout);
        String host = ApiConfig.HOST;
        // Port 1 on the local host refuses connections, so the load-more request fails. HOST is
        // restored right after, so other requests are not affected.
        ApiConfig.HOST = "http://127.0.0.1:1/";
        more.setLoadingMore(true);
        await(() -> !more.isLoadingMore());
        ApiConfig.HOST = host;
        // mPage stays 1 after the failed load, so the next load-more asks for the same page again.
        assertEquals(1, (int) ReflectionHelpers.getField(sent, "mPage"));
    }

    @Test
    public void topsUpThePaBalanceFromTheCashBalance() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject info = member(MEMBER).getJSONObject("info");
        double pa = info.getDoubleValue("pamoneyAvailableAmount");
        double cash = info.getJSONObject("wealth").getDoubleValue("availableAmount");
        tap(main, R.id.tv_pa);
        TopUpListActivity account = follow(main);
        tap(account, R.id.top_up_tv);
        TopUpActivity topUp = follow(account);
        // Choosing 50 units costs 5.0, which is 0.1 a unit.
        tapRow(topUp.findViewById(R.id.flow_layout), "50个");
        assertEquals("需支付金额: 5.0", text(topUp, R.id.amount_tv));
        tap(topUp, R.id.go_top_up);
        TopUpPayActivity pay = next(topUp);
        await(() -> text(pay, R.id.order_money).equals("¥5.0"));
        // The pay screen shows the cash balance read from the seed before paying.
        assertEquals("可用余额￥" + DoubleUtil.decimalToString(cash), text(pay, R.id.cash_amount_tv));
        tap(pay, R.id.ll_cash);
        tap(pay, R.id.btn_pay);
        TopUpPayResultsActivity result = next(pay);
        assertEquals(money(5), text(result, R.id.order_money));
        // Paying from cash adds the 50 units to the PA balance and takes 5 from cash.
        assertEquals(pa + 50, info.getDoubleValue("pamoneyAvailableAmount"), 0.001);
        assertEquals(cash - 5, info.getJSONObject("wealth").getDoubleValue("availableAmount"), 0.001);
        // The account screen refreshes its balance and remaining count when shown again.
        await(() -> text(account, R.id.pa_amount_tv).equals(DoubleUtil.decimalToString(pa + 50)) && shows(account, "剩余: " + (pa + 50)));
        // the top-up, an order with no goods, is listed beside the others
        tap(main, R.id.tv_all_order);
        CommodityOrderListActivity orders = follow(main);
        // A top-up shows in the order list as an order of 0 goods.
        await(() -> shows(orders, "共0件商品"));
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
        // a second card, of another bank, is the one chosen
        JSONArray banks = member(MEMBER).getJSONArray("banks");
        // A copy of the first card, with a new account id, another bank id and another number, is
        // added straight into the seed as a second card.
        JSONObject card = (JSONObject) banks.getJSONObject(0).clone();
        card.put("accId", 2);
        card.put("bankId", 2);
        card.put("accountNo", "6227003320240077881");
        banks.add(card);
        tap(withdrawal, R.id.tvBank);
        UserBankActivity cards = follow(withdrawal);
        await(() -> shows(cards, "中国建设银行"));
        // In withdrawal mode, a tap on a card picks it and finishes the card list.
        tapRow(cards.findViewById(R.id.bankcard_recyclerView), card.getString("accountNo"));
        assertTrue(cards.isFinishing());
        // The bank field ends with the chosen card's number in brackets.
        assertTrue(text(withdrawal, R.id.tvBank).endsWith("(" + card.getString("accountNo") + ")"));
        type(withdrawal, R.id.editCashMoney, "20");
        tap(withdrawal, R.id.btn_submit);
        WithdrawalResultActivity result = next(withdrawal);
        assertEquals(money(20), text(result, R.id.tvCashMoney));
        assertEquals(card.getString("holder"), text(result, R.id.tvName));
        assertEquals("中国建设银行", text(result, R.id.bankName));
        assertEquals(before - 20, wealth.getDoubleValue("availableAmount"), 0.001);
        // The card number has 19 digits, so substring(15) is its last four, 7881, the tail the
        // cash record shows.
        String record = "提现到" + text(result, R.id.bankName) + "(尾号" + card.getString("accountNo").substring(15) + ")";
        await(() -> text(cash, R.id.tvAvaiLableCash).equals(money(before - 20)) && shows(cash, record));
        // The added card is taken out of the seed again once the test is done.
        banks.remove(card);
    }

    @Test
    public void buysAMemberCardAndBecomesAMember() throws Exception {
        MainActivity main = me(MEMBER);
        // The member starts without the member card.
        assertFalse(PreferenceManager.isPIMember());
        tap(main, R.id.tv_pai_member);
        UserSendMemberActivity card = follow(main);
        await(() -> text(card, R.id.tvStatus).equals(card.getString(R.string.text_overdue)));
        tap(card, R.id.tvLevel);
        MemberLevelActivity levels = follow(card);
        // The 39.00 level is chosen in the level list before confirming.
        tapRow(levels.findViewById(R.id.swipe_target), "¥39.00");
        tap(levels, R.id.btnConfrim);
        confirmOrderActivity confirm = follow(levels);
        await(() -> shows(confirm, "拍会员卡（1年）"));
        tap(confirm, R.id.bt_go_pay);
        PayActivity pay = next(confirm);
        await(() -> text(pay, R.id.pa_amount_tv).length() > 0);
        // The card is paid from the PA balance.
        tap(pay, R.id.ll_pa);
        tap(pay, R.id.btn_pay);
        PayResultsActivity result = next(pay);
        await(() -> shows(result, result.getString(R.string.see_pai_member)));
        // The card's end date is expected one year from today, in the yyyy-MM-dd form of the
        // screen.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        String endTime = new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
        await(() -> text(card, R.id.tvStatus).equals(card.getString(R.string.earnings_in_the)) && text(card, R.id.tvTime).equals(endTime));
        await(PreferenceManager::isPIMember);
        JSONArray ledger = member(MEMBER).getJSONArray("ledger");
        // The payment is written to the member's ledger as its newest entry.
        assertTrue(ledger.getJSONObject(ledger.size() - 1).getString("description").startsWith("订单支付"));
    }

    @Test
    public void theWithdrawalFormChecksTheAmountAndTheStandInTheBalance() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject wealth = member(MEMBER).getJSONObject("info").getJSONObject("wealth");
        double before = wealth.getDoubleValue("availableAmount");
        tap(main, R.id.tv_cash);
        CashAccountActivity cash = follow(main);
        tap(cash, R.id.btnWitrawal);
        WithdrawalActivity withdrawal = follow(cash);
        EditText amount = withdrawal.findViewById(R.id.editCashMoney);
        // The hint carries the minimum withdrawal, 10.0, which is known only after the screen has
        // loaded.
        await(() -> "最低提现10.0元".equals(String.valueOf(amount.getHint())));
        tap(withdrawal, R.id.btn_submit);
        assertEquals(withdrawal.getString(R.string.hint_withdrawal_amount), ShadowToast.getTextOfLatestToast());
        amount.setText("5");
        tap(withdrawal, R.id.btn_submit);
        assertEquals(withdrawal.getString(R.string.withdrawal_amount_min), ShadowToast.getTextOfLatestToast());
        tap(withdrawal, R.id.tvCashAll);
        // "All" fills in the whole available cash.
        assertEquals(DoubleUtil.decimalToString(before), amount.getText().toString());
        // One more than the balance passes the form but is refused by the backend, so the balance
        // stays and no result screen starts.
        amount.setText(String.valueOf(before + 1));
        tap(withdrawal, R.id.btn_submit);
        await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, wealth.getDoubleValue("availableAmount"), 0.001);
        assertEquals(null, shadowOf(withdrawal).getNextStartedActivity());
    }

    @Test
    public void aTopUpIsPaidOnlyFromEnoughMoney() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject info = member(MEMBER).getJSONObject("info");
        double pa = info.getDoubleValue("pamoneyAvailableAmount");
        tap(main, R.id.tv_pa);
        TopUpListActivity account = follow(main);
        tap(account, R.id.top_up_tv);
        TopUpActivity topUp = follow(account);
        await(() -> shows(topUp, "50个"));
        type(topUp, R.id.top_up_num_et, "9");
        tap(topUp, R.id.go_top_up);
        // 9 is refused with the message about numbers greater than 10, while 10000 passes.
        assertEquals("请输入大于10的整数", ShadowToast.getTextOfLatestToast());
        type(topUp, R.id.top_up_num_et, "10000");
        tap(topUp, R.id.go_top_up);
        TopUpPayActivity pay = next(topUp);
        // 10000 units at 0.1 each make 1000.0.
        await(() -> text(pay, R.id.order_money).equals("¥1000.0"));
        tap(pay, R.id.ll_cash);
        // With a balance too small, the pay button stays disabled for cash, and then for shop
        // gold.
        assertFalse(pay.findViewById(R.id.btn_pay).isEnabled());
        tap(pay, R.id.ll_shop);
        assertFalse(pay.findViewById(R.id.btn_pay).isEnabled());
        // Alipay's stand-in answers cancelled: nothing is paid
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.btn_pay);
        // Two seconds of looper time let the cancelled answer arrive, after which the screen is
        // still open and the PA balance is unchanged.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(pay.isFinishing());
        assertEquals(pa, info.getDoubleValue("pamoneyAvailableAmount"), 0.001);
    }

    @Test
    public void aRedPacketMustBeCoveredByTheDiscountBalance() throws Exception {
        MainActivity main = me(MEMBER);
        JSONObject wealth = member(MEMBER).getJSONObject("info").getJSONObject("wealth");
        double before = wealth.getDoubleValue("zhekouPoint");
        tap(main, R.id.tv_discount);
        DiscountGoldActivity discount = follow(main);
        await(() -> text(discount, R.id.tvMoney).equals(money(before)));
        tap(discount, R.id.btnSendRed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.editRedNum);
        EditText amount = dialog.findViewById(R.id.editRedMoney);
        number.setText("2");
        amount.setText("1000");
        // Two packets totalling 1000 exceed the discount balance, so the warning shows.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvMessage).getVisibility());
        ((ViewGroup) dialog.findViewById(R.id.radioGroup)).getChildAt(1).performClick();
        amount.setText("3");
        assertEquals(money(6), ((TextView) dialog.findViewById(R.id.tvRedMoney)).getText().toString());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tvMessage).getVisibility());
        amount.setText("1000");
        // At 1000 a packet the total is 2000, which the backend refuses with a low-balance toast
        // and no send screen.
        tap(dialog.findViewById(R.id.btnNewRed));
        await(() -> "折扣金余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, wealth.getDoubleValue("zhekouPoint"), 0.001);
        assertEquals(null, shadowOf(discount).getNextStartedActivity());
    }

    @Test
    public void aMemberWithoutTheRightToSendSeesTheRedPacketsReceived() throws Exception {
        MainActivity main = me(OTHER);
        tap(main, R.id.tv_discount);
        DiscountGoldActivity discount = follow(main);
        await(() -> !text(discount, R.id.tvMoney).isEmpty());
        // This member may not send packets, so both send entries are hidden.
        assertFalse(discount.findViewById(R.id.btnSendRed).isShown());
        assertFalse(discount.findViewById(R.id.lay_send_red).isShown());
        tap(discount, R.id.lay_receive_red);
        RedListActivity received = follow(discount);
        tapRow(received.findViewById(R.id.swipe_target), "测试会员");
        RedDetailActivity detail = follow(received);
        // A received packet's detail shows the amount received, 4.00, and the sender's name.
        await(() -> text(detail, R.id.tvAmount).equals("4.00") && shows(detail, "测试会员的红包") && shows(detail, "红包会员"));
    }

    @Test
    public void anAmountStartedWithItsDecimalPointCountsAsZeroUntilItIsANumber() throws Exception {
        MainActivity main = me(MEMBER);
        tap(main, R.id.tv_discount);
        DiscountGoldActivity discount = follow(main);
        tap(discount, R.id.btnSendRed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.editRedMoney);
        amount.setText(".");
        // A lone point counts as 0 for the total, and ".5" counts as 0.5.
        assertEquals(money(0), ((TextView) dialog.findViewById(R.id.tvRedMoney)).getText().toString());
        amount.setText(".5");
        assertEquals(money(0.5), ((TextView) dialog.findViewById(R.id.tvRedMoney)).getText().toString());
    }
}
