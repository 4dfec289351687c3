/*
 * Runs merchant-area jobs end to end under Robolectric: it starts MainActivity, logs in, taps
 * through real screens and checks both what they show and what the in-process backend wrote into
 * its JSON seed. fromHome logs out any session left over, logs in as the given member and taps a
 * home icon. opened and follow then take each newly started screen in turn. until pumps the main
 * looper with its clock moving and sleeps in real time, so replies from the backend can land
 * between checks. pick answers the image picker with a generated one-colour photo, and qrText
 * reads a shown QR code back with ZXing. Assertions read backend.seed after the app has called the
 * backend, so they see what the app actually sent.
 */
package com.valrabex.aiguzhe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.profile.view.AddQrCodeActivity;
import com.valrabex.aiguzhe.profile.view.BusinessAccountActivity;
import com.valrabex.aiguzhe.profile.view.BuyPaiActivity;
import com.valrabex.aiguzhe.profile.view.CompanyInfoOneActivity;
import com.valrabex.aiguzhe.profile.view.MyPaiPayActivity;
import com.valrabex.aiguzhe.profile.view.PaymentDetailsActivity;
import com.valrabex.aiguzhe.profile.view.PrintQrCodeActivity;
import com.valrabex.aiguzhe.profile.view.SavePostersActivity;
import com.valrabex.aiguzhe.profile.view.SettlementListActivity;
import com.valrabex.aiguzhe.widget.NormalCheckView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.valrabex.mvp.manager.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the merchant area: apply, buy a QR code, my QR codes, merchant centre, business spreading,
 * promotion and posters, from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantJobsTest extends ShopTest {

    @Test
    public void myQrCodesShowTheCodesOfThePaymentLinkAndANewActivityCodeIsListed() throws Exception {
        // This member's centre shows a shop with the financing package; the same shop name is
        // refused as already taken in the step-one test.
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        assertTrue(shows(centre, "甲记小馆(投融版)"));
        tap(centre, R.id.user_qrcode_layout);
        Activity cards = follow(centre);
        waitFor(cards, "活动收款码");
        ImageView card = cards.findViewById(R.id.qr_code_img);
        // The cards screen loads its code picture asynchronously, so the test polls until it is
        // set before going on.
        until(() -> card.getDrawable() != null);

        tap(cards, R.id.rel_commonly);
        Activity common = follow(cards);
        // The common code encodes the backend host plus the pay path, with merchant 1101 and code
        // 1, and is decoded from the rendered pixels rather than read from a field.
        assertEquals(backend.host() + "mobile/pipay/pay?merchant=1101&code=1", qrText(common.findViewById(R.id.qr_code_img)));
        tap(common, R.id.btn_print);
        // Only the class of the intent is checked; the print screen itself is never built.
        assertEquals(PrintQrCodeActivity.class.getName(), shadowOf(common).getNextStartedActivity().getComponent().getClassName());

        tap(cards, R.id.rel_add);
        // The add screen is taken from the cards screen, which is still alive after the
        // common-code screen was opened from it.
        AddQrCodeActivity add = follow(cards);
        type(add, R.id.activity_name, "会员日");
        type(add, R.id.activity_money, "58");
        tap(add, R.id.btn_generate);
        // Generating finishes the add screen only after the backend has answered, so isFinishing
        // is polled.
        until(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        tap(cards, R.id.rel_activity);
        Activity list = follow(cards);
        waitFor(list, "会员日");
        assertTrue(shows(list, "周年庆套餐"));
        tapText(list, "春节特惠");
        // A tap on an expired code must leave the started-activity queue empty.
        assertNull("an expired code opens nothing", shadowOf(list).getNextStartedActivity());
        tapText(list, "会员日");
        Activity detail = follow(list);
        waitFor(detail, "58.00");
        assertTrue(shows(detail, "会员日"));
        // The id of the new code is assigned by the backend, so it is looked up in the seed by
        // name and then used to build the URL the detail's QR code must hold.
        JSONObject added = (JSONObject) backend.seed.getJSONArray("pipayQrcodes").stream()
                .filter(code -> "会员日".equals(((JSONObject) code).get("name"))).findFirst().get();
        assertEquals("58.00", added.get("amount"));
        // The URL has the same form as the common code's, but with the new code's id in place of
        // 1.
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
        // The checks run in a fixed order: name, then amount, then a positive amount, then end
        // time not before start time. Each tap below fixes only the field the previous toast
        // named.
        tap(add, R.id.btn_generate);
        assertEquals("活动名称不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.activity_name, "清仓");
        tap(add, R.id.btn_generate);
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        type(add, R.id.activity_money, "0");
        tap(add, R.id.btn_generate);
        // The toasts for an empty name or empty amount are read at once, but the one for a zero
        // amount is polled, because it does not appear synchronously.
        until(() -> "请输入正确的收款金额".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.activity_money, "20");
        pickDate(add, R.id.start_time, 2024, 5, 10);
        // pickDate passes month 5, which the field shows as 5, and the time 0:00 appears as "0 :
        // 0".
        assertTrue(shows(add, "2024/5/10/0 : 0"));
        // The end date is nine days before the start date, which is what triggers the time-order
        // toast.
        pickDate(add, R.id.end_time, 2024, 5, 1);
        tap(add, R.id.btn_generate);
        until(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The refused code must not reach the backend: the seed list still lacks its name.
        assertFalse(backend.seed.getJSONArray("pipayQrcodes").toJSONString().contains("清仓"));
    }

    @Test
    public void theMerchantCentreShowsCollectionsTeamIncomeTheMerchantAndSettlement() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        tap(centre, R.id.user_detail_layout);
        Activity records = follow(centre);
        // The collection records page loads from a reply, so the test waits for the newest
        // record's time before tapping it.
        waitFor(records, "2024-05-12 12:12:00");
        tapText(records, "2024-05-12 12:12:00");
        Activity detail = follow(records);
        waitFor(detail, "交易单号：PT20240500012");
        // The detail shows the activity name and the amount of the code that was paid.
        assertTrue(shows(detail, "活动名称：周年庆套餐") && shows(detail, "收款金额：￥88.00"));

        tap(centre, R.id.user_trading_detail_layout);
        Activity team = follow(centre);
        waitFor(team, "丙记饮品");
        // The team income screen is visible only for this financing member and sums the members'
        // income into one line.
        assertEquals("收益合计¥1.80", ((TextView) team.findViewById(R.id.tv_sum)).getText().toString());

        tap(centre, R.id.user_info_layout);
        Activity info = follow(centre);
        waitFor(info, "甲记小馆");
        assertTrue(shows(info, "中国工商银行"));

        tap(centre, R.id.user_record_layout);
        Activity settlement = follow(centre);
        tap(settlement, R.id.linear_settlement);
        // As with printing, only the class of the next screen is checked.
        assertEquals(SettlementListActivity.class.getName(), shadowOf(settlement).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectionRecordsAreFilteredByStatusPayCodeAndTime() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        tap(centre, R.id.user_detail_layout);
        Activity records = follow(centre);
        waitFor(records, "2024-05-12 12:12:00");
        tap(records, R.id.tv_result);
        // The status filter is a dialog, so its text is searched in the latest dialog's decor view
        // rather than in the activity.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已退款");
        waitFor(records, "2024-05-05 12:05:00");
        assertTrue(shows(records, "2024-05-10 12:10:00"));
        // With the refunded status chosen, the records from the 5th and 10th stay and the one from
        // the 12th is gone.
        assertFalse(shows(records, "2024-05-12 12:12:00"));

        tap(records, R.id.tv_type);
        // The pay-type filter applies on top of the status filter; the record from the 11th drops
        // out under it.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        waitFor(records, "2024-05-12 12:12:00");
        assertFalse(shows(records, "2024-05-11 12:11:00"));

        tap(records, R.id.tv_time);
        // Picking "tv_one" in the time dialog opens a second dialog holding the date and time
        // pickers, which the next line drives.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
        // Choosing 11 May keeps the record from the 11th and drops the one from the 10th.
        pickDate(ShadowDialog.getLatestDialog(), 2024, 5, 11);
        waitFor(records, "2024-05-11 12:11:00");
        assertFalse(shows(records, "2024-05-10 12:10:00"));
    }

    @Test
    public void aCollectionRecordOfTheSecondPageOpensItsOwnDetail() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138101", "来扫呗");
        tap(centre, R.id.user_detail_layout);
        PaymentDetailsActivity records = follow(centre);
        RecyclerView list = records.findViewById(R.id.swipe_target);
        waitFor(records, "2024-05-12 12:12:00");
        ((SwipeToLoadLayout) records.findViewById(R.id.refresh_layout)).setLoadingMore(true);
        // The list starts with 10 items, so 12 means a second page of two records was appended.
        until(() -> list.getAdapter().getItemCount() == 12);
        // The click listener is called directly with null views; position 10 is the first record
        // of the second page, so the detail must come from that page's data and not from the first
        // page.
        records.onItemClick(null, null, 10);
        Activity detail = follow(records);
        waitFor(detail, "交易单号：PT20240500002");
    }

    @Test
    public void aMemberAppliesInThreeStepsAndTheApplicationIsInAudit() throws Exception {
        Activity one = fromHome("13800138000", "来扫呗");
        // The member starts with the to-be-filled status, which is why the home icon leads
        // straight to step one of the form.
        assertEquals("TO_BE_FILLED", user(1001).getJSONObject("info").getJSONObject("pipay").get("merchantStatus"));
        // The header picker is a layout whose preview is a separate image view, so both are
        // passed.
        pick(one, one.findViewById(R.id.layout_picker_header), one.findViewById(R.id.riv_header));
        fill(one, R.id.nev_business_name, "新开小店");
        fill(one, R.id.nev_business_simple_name, "新开");
        fill(one, R.id.nev_entity_name, "新开商贸有限公司");
        tap(one, R.id.nev_industry_category);
        View industries = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(industries, "零售");
        // The industry dialog takes a category and then a subcategory from the same dialog view.
        tapText(industries, "便利店");
        tap(one, R.id.ndv_city_address);
        tapText(one, "北京市");
        // The province and its city have the same name, so the same text is tapped twice: once in
        // the province list and once in the city list.
        tapText(one, "北京市");
        tapText(one, "朝阳区");
        fill(one, R.id.ndv_business_address, "朝阳区光华路8号");
        pick(one, ((NormalCheckView) one.findViewById(R.id.ncv_foreground_picker)).iv_picker);
        // Each upload on step one shows a progress dialog (see pick), and it must be closed once
        // the reply has come.
        assertFalse("the loading dialog ends with the upload", ShadowDialog.getLatestDialog().isShowing());
        tap(one, R.id.menuView);

        // Step two opens only after step one's reply, so opened waits for the started intent.
        Activity two = opened(one);
        fill(two, R.id.nev_name, "李新");
        fill(two, R.id.nev_phone, "13800138000");
        fill(two, R.id.nev_email, "xin@example.com");
        fill(two, R.id.nev_idcard, "110105199001011234");
        type(two, R.id.et_validity, "2036-01-01");
        pick(two, two.findViewById(R.id.iv_picker_zhengmian));
        pick(two, two.findViewById(R.id.iv_picker_fanmian));
        pick(two, ((NormalCheckView) two.findViewById(R.id.ncv_bank_picker)).iv_picker);
        tap(two, R.id.menuView);

        // follow is used here, not opened, so step three is expected to have started by the time
        // the tap returns.
        Activity three = follow(two);
        fill(three, R.id.nev_business_name, "新开商贸有限公司");
        fill(three, R.id.nev_business_num, "6222020200112233445");
        // The first checkbox sets the account type that is stored as 1 in the merchant record.
        three.findViewById(R.id.checkbox1).performClick();
        fill(three, R.id.nev_faren_name, "李新");
        tap(three, R.id.nev_bank_name);
        tapText(three, "中国工商银行");
        tap(three, R.id.nev_bank_address);
        tapText(three, "北京市");
        // Province and city again share a name; waiting until another province has left the list
        // makes sure the second tap lands in the city list.
        until(() -> !shows(three, "广东省"));
        tapText(three, "北京市");
        tap(three, R.id.nev_bank_details);
        tapText(three, "中国工商银行北京西单支行");
        pick(three, ((NormalCheckView) three.findViewById(R.id.ncv_bank_picker)).iv_picker);
        tap(three, R.id.menuView);
        // A submitted application returns to MainActivity with a toast saying it waits for
        // approval.
        assertEquals(MainActivity.class.getName(), opened(three).getClass().getName());
        assertEquals("提交成功，请等候认证通过", ShadowToast.getTextOfLatestToast());

        JSONObject merchant = user(1001).getJSONObject("merchant");
        assertEquals("AUDIT", user(1001).getJSONObject("info").getJSONObject("pipay").get("merchantStatus"));
        // The fields are joined into one string so that a mismatch shows every stored value in a
        // single message. The codes are what the app sent for the chosen industry, district and
        // bank.
        assertEquals("新开小店|便利店|201|朝阳区|110105|李新|2036-01-01|1|李新|中国工商银行|104", String.join("|",
                merchant.getString("merchant_name"), merchant.getString("business_name"), merchant.getString("business_code"),
                merchant.getString("merchant_city"), merchant.getString("merchant_city_code"), merchant.getString("merchant_person"),
                merchant.getString("merchant_id_expire"), merchant.getString("account_type"), merchant.getString("artif_nm"),
                merchant.getString("bank_name"), merchant.getString("bank_no")));
        // Each picture field must hold digits only, so a local file path stored there would fail
        // this check.
        for (String picture : new String[]{"shop_avatar", "inside_front_photo", "id_card_front", "id_card_back", "handheld_id_card", "handheld_bank"}) {
            assertTrue(picture, merchant.getString(picture).matches("\\d+"));
        }
    }

    @Test
    public void stepOneChecksEachFieldAndTheStandInRefusesATakenName() throws Exception {
        Activity one = fromHome("13800138106", "来扫呗");
        tap(one, R.id.menuView);
        // Step one checks its fields in screen order, starting with the header picture, and one
        // more field is filled before each further tap.
        assertEquals("请选择商户头像", ShadowToast.getTextOfLatestToast());
        pick(one, one.findViewById(R.id.layout_picker_header), one.findViewById(R.id.riv_header));
        tap(one, R.id.menuView);
        assertEquals("请输入商户名称", ShadowToast.getTextOfLatestToast());
        fill(one, R.id.nev_business_name, "甲记小馆");
        fill(one, R.id.nev_business_simple_name, "甲记");
        fill(one, R.id.nev_entity_name, "甲记餐饮");
        tap(one, R.id.menuView);
        assertEquals("请选择行业类目", ShadowToast.getTextOfLatestToast());
        tap(one, R.id.nev_industry_category);
        View industries = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(industries, "餐饮");
        tapText(industries, "中餐");
        tap(one, R.id.menuView);
        assertEquals("请选择省市区地址", ShadowToast.getTextOfLatestToast());
        tap(one, R.id.ndv_city_address);
        tapText(one, "上海市");
        tapText(one, "上海市");
        tapText(one, "浦东新区");
        tap(one, R.id.menuView);
        assertEquals("请输入营业地址", ShadowToast.getTextOfLatestToast());
        fill(one, R.id.ndv_business_address, "浦东新区世纪大道9号");
        tap(one, R.id.menuView);
        assertEquals("请选择内部前台照片", ShadowToast.getTextOfLatestToast());
        pick(one, ((NormalCheckView) one.findViewById(R.id.ncv_foreground_picker)).iv_picker);
        tap(one, R.id.menuView);
        // The name check is made by the backend, so its toast is polled, and no step-two screen is
        // started.
        until(() -> "商户名称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void theHomeIconsRouteByTheMembersMerchantStateAndBusinessRights() throws Exception {
        Activity audit = fromHome("13800138102", "来扫呗");
        // A member whose application is under audit is shown the queue page instead of the form.
        assertTrue(shows(audit, "排队审核中"));
        settle();
        tap(audit, R.id.tv_confirm);
        // The confirm button opens the agreement screen with its text passed as the "agreement"
        // extra.
        assertTrue(follow(audit).getIntent().getStringExtra("agreement").contains("顾客扫码即可付款"));

        Activity buy = fromHome("13800138105", "来扫呗");
        // A member who has bought no package is sent to the buy screen.
        assertEquals(BuyPaiActivity.class, buy.getClass());
        // A fresh MainActivity reuses the stored session of the member who bought nothing; the "my
        // business" icon must only show a rights dialog and start nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapText(main, "我的业务");
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的身份不满足要求"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRefusedMerchantAppliesAgainFromItsFormerApplication() throws Exception {
        Activity failed = fromHome("13800138104", "来扫呗");
        // The refused page shows the reason the backend stored for the refusal.
        assertTrue(shows(failed, "失败原因：营业执照照片不清晰"));
        tap(failed, R.id.tv_confirm);
        Activity one = follow(failed);
        waitFor(one, "丁家洗衣");
        // Step one is filled from the former application: name, industry and address come back
        // without typing.
        assertTrue(shows(one, "洗衣家政") && shows(one, "西城区西单北大街4号"));
        // The pictures are not carried over, so both step-one pictures are picked again before
        // going on.
        pick(one, one.findViewById(R.id.layout_picker_header), one.findViewById(R.id.riv_header));
        pick(one, ((NormalCheckView) one.findViewById(R.id.ncv_foreground_picker)).iv_picker);
        tap(one, R.id.menuView);
        Activity two = opened(one);
        // Step two likewise keeps the former person data, including the ID validity date.
        assertTrue(shows(two, "孙丁") && shows(two, "2035-01-01"));
        pick(two, two.findViewById(R.id.iv_picker_zhengmian));
        pick(two, two.findViewById(R.id.iv_picker_fanmian));
        pick(two, ((NormalCheckView) two.findViewById(R.id.ncv_bank_picker)).iv_picker);
        tap(two, R.id.menuView);
        Activity three = follow(two);
        assertTrue(shows(three, "6222020200111104") && shows(three, "中国工商银行"));
        pick(three, ((NormalCheckView) three.findViewById(R.id.ncv_bank_picker)).iv_picker);
        tap(three, R.id.menuView);
        opened(three);
        JSONObject merchant = user(1104).getJSONObject("merchant");
        assertEquals("AUDIT", user(1104).getJSONObject("info").getJSONObject("pipay").get("merchantStatus"));
        // The stored merchant record keeps the former account number, bank and person, showing
        // that the carried-over values were sent again.
        assertEquals("丁家洗衣|302|6222020200111104|中国工商银行|104|孙丁", String.join("|", merchant.getString("merchant_name"),
                merchant.getString("business_code"), merchant.getString("account_no"), merchant.getString("bank_name"),
                merchant.getString("bank_no"), merchant.getString("artif_nm")));
    }

    @Test
    public void businessSpreadingListsTheOpenedBusinessesAndTheirProfit() throws Exception {
        Activity business = fromHome("13800138000", "我的业务");
        waitFor(business, "鲜果时光");
        // The business page lists each opened business with its amount and sums them in the two
        // headers below.
        assertTrue(shows(business, "¥195.00"));
        assertEquals("开通数量：2", ((TextView) business.findViewById(R.id.tv_open_num)).getText().toString());
        assertEquals("累计收益：199.50", ((TextView) business.findViewById(R.id.tv_open_money)).getText().toString());
        ImageView code = business.findViewById(R.id.img_code);
        // The business page's own code image loads asynchronously and is polled like the QR cards.
        until(() -> code.getDrawable() != null);
        tapText(business, "鲜果时光");
        Activity detail = follow(business);
        RecyclerView orders = detail.findViewById(R.id.swipe_target);
        waitFor(detail, "订单号：BS2024040001");
        // The order list pages by 10: the first page fills 10 rows and a load-more adds the
        // remaining two.
        assertEquals(10, orders.getAdapter().getItemCount());
        ((SwipeToLoadLayout) detail.findViewById(R.id.refresh_layout)).setLoadingMore(true);
        until(() -> orders.getAdapter().getItemCount() == 12);
        // The business screen is still there under the detail, so its assets link can be tapped
        // and checked by its next intent.
        tap(business, R.id.tv_assets);
        assertEquals(BusinessAccountActivity.class.getName(), shadowOf(business).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPromotionPagesTheMembersRegisteredWithMyReferralCode() throws Exception {
        MainActivity main = start();
        // logIn with no phone is the base class's default login; the list then shows the members
        // who registered with that member's code.
        logIn(main);
        tap(main, R.id.tv_promote);
        Activity promote = follow(main);
        RecyclerView members = promote.findViewById(R.id.swipe_target);
        waitFor(promote, "推荐会员01");
        assertTrue(shows(promote, "13900001201"));
        assertEquals(10, members.getAdapter().getItemCount());
        ((SwipeToLoadLayout) promote.findViewById(R.id.refresh_layout)).setLoadingMore(true);
        // The same 10-per-page rule holds: 10 rows first, then 12 after one load-more.
        until(() -> members.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aPosterOfATemplateAndMyPhotoIsUploadedSavedListedAndDeleted() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main, R.id.tv_posters);
        Activity templates = follow(main);
        RecyclerView list = templates.findViewById(R.id.swipe_target);
        // Three templates must be loaded and at least two rows bound, since child 1, the second
        // template, is tapped.
        until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        tap(list.getChildAt(1));
        SavePostersActivity save = follow(templates);
        tap(save, R.id.menuView);
        // Saving before a photo is chosen only shows a toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        ImageView poster = save.findViewById(R.id.iv_bg);
        // The template background must have loaded first, so that pick sees a new drawable after
        // the photo and not the template arriving late.
        until(() -> poster.getDrawable() != null);
        pick(save, poster, poster);
        // The private field image is set when the composed poster is ready; it is read by
        // reflection because the screen shows no other sign of that.
        Field image = SavePostersActivity.class.getDeclaredField("image");
        image.setAccessible(true);
        until(() -> image.get(save) != null);
        tap(save, R.id.menuView);
        // After saving, the screen opens the list of the member's posters once the upload reply
        // has come, and finishes itself.
        Activity mine = opened(save);
        assertTrue(save.isFinishing());

        JSONObject saved = backend.seed.getJSONArray("memberPosters").getJSONObject(0);
        assertEquals("清新蓝", saved.get("posterName"));
        Bitmap composed;
        // The saved poster is downloaded from the URL the backend stored, so the check covers the
        // uploaded image and not the screen.
        try (InputStream in = new URL(saved.getString("attachmentImg")).openStream()) {
            composed = BitmapFactory.decodeStream(in);
        }
        // The composed image is 750 px wide. Pixel (10,10) keeps the template colour, and pixel
        // (100,100) is the photo's colour 40,160,90 that pick generated.
        assertEquals(750, composed.getWidth());
        assertEquals(Color.parseColor("#1E88E5"), composed.getPixel(10, 10));
        assertEquals(Color.rgb(40, 160, 90), composed.getPixel(100, 100));

        RecyclerView posters = mine.findViewById(R.id.swipe_target);
        until(() -> posters.getChildCount() == 1);
        tap(posters.getChildAt(0));
        // Tapping a poster asks for confirmation in a dialog; confirming deletes it both from the
        // list and from the seed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        until(() -> posters.getAdapter().getItemCount() == 0);
        assertTrue(backend.seed.getJSONArray("memberPosters").isEmpty());
    }

    @Test
    public void aMemberBuysAQrCodePackagePaysFromTheWalletAndIsAskedToApply() throws Exception {
        Activity buy = fromHome("13800138105", "来扫呗");
        waitFor(buy, "来扫呗标准版");
        assertTrue(shows(buy, "来扫呗投融版"));
        tap(buy, R.id.tv_confirm);
        // The terms box starts unticked, so confirming first only asks the member to read the
        // terms.
        assertEquals("请阅读来扫呗服务条款", ShadowToast.getTextOfLatestToast());
        tap(buy, R.id.tv_tiaokuan);
        assertTrue(follow(buy).getIntent().getStringExtra("agreement").contains("来扫呗服务条款"));
        Activity result = payFromTheWallet(buy, "来扫呗标准版", "可用余额￥500.00");
        assertTrue(shows(result, "购买成功"));
        JSONArray orders = OrderJobsTest.state("orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        // The newest order in the shared order state must be a merchant-package order paid from
        // the wallet.
        assertEquals("MALL_PIPAY_MERCHANT|WALLET", order.getString("type") + "|" + order.getString("payType"));
        JSONObject info = user(1105).getJSONObject("info");
        assertEquals(135, info.getJSONObject("wealth").getDoubleValue("wallet"), 0.001);
        assertTrue(info.getJSONObject("pipay").getBooleanValue("hasMerchantInfo"));
        // After buying, the member has merchant info but still has to fill the form, and the type
        // text names the standard package.
        assertEquals("TO_BE_FILLED|(标准版)", info.getJSONObject("pipay").getString("merchantStatus") + "|"
                + info.getJSONObject("pipay").getString("merchantTypeStr"));
        tap(result, R.id.tv_confirm);
        assertEquals(CompanyInfoOneActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStandardMerchantUpgradesToTheFinancingPackageFromMyQrCodes() throws Exception {
        MyPaiPayActivity centre = fromHome("13800138103", "来扫呗");
        // A standard merchant has no team income row.
        assertEquals(View.GONE, centre.findViewById(R.id.user_trading_detail_layout).getVisibility());
        tap(centre, R.id.user_qrcode_layout);
        Activity cards = follow(centre);
        waitFor(cards, "丙记饮品");
        // A standard merchant has no activity-code card either.
        assertFalse(shows(cards, "活动收款码"));
        tap(cards, R.id.btn_level);
        Activity buy = follow(cards);
        waitFor(buy, "来扫呗投融版");
        // The upgrade offers only the financing package.
        assertFalse(shows(buy, "来扫呗标准版"));
        assertTrue(shows(payFromTheWallet(buy, "来扫呗投融版", "可用余额￥1000.00"), "恭喜您升级来扫呗产品\n请返回个人中心重新查看"));
        JSONObject pipay = user(1103).getJSONObject("info").getJSONObject("pipay");
        // The upgrade sets the status to normal, marks the member as financing and switches the
        // type text to the financing package.
        assertEquals("NORMAL|(投融版)|true", pipay.getString("merchantStatus") + "|" + pipay.getString("merchantTypeStr") + "|" + pipay.get("isFinancing"));
    }

    /** Agrees to the terms, buys the package, confirms the order and pays it from the wallet; the result screen. */
    private static Activity payFromTheWallet(Activity buy, String name, String wallet) throws Exception {
        // The terms box is ticked first, because otherwise confirming stops at the terms toast.
        buy.findViewById(R.id.cb_agree).performClick();
        tap(buy, R.id.tv_confirm);
        Activity confirm = follow(buy);
        waitFor(confirm, name);
        tap(confirm, R.id.bt_go_pay);
        // The pay screen is started after the order reply, so opened waits for it.
        Activity pay = opened(confirm);
        waitFor(pay, wallet);
        // ll_cash chooses the wallet balance as the pay method, and wallet is the balance text the
        // pay screen must show before this.
        tap(pay, R.id.ll_cash);
        tap(pay, R.id.btn_pay);
        return opened(pay);
    }

    /** Logs in as the member of phone, returns to the home tab and taps its icon; the screen that opened. */
    private static <T extends Activity> T fromHome(String phone, String icon) throws Exception {
        MainActivity main = start();
        // The session is stored in preferences and outlives a new MainActivity, so a member still
        // logged in is logged out through the Me tab first. Otherwise logIn would act on the wrong
        // account.
        if (PreferenceManager.isSessionValid()) {
            tap(main.userCenterLayout);
            tap(main, R.id.tv_logout);
            await(() -> !PreferenceManager.isSessionValid());
        }
        logIn(main, phone, "123456");
        tap(main.homeLayout);
        // The home tab must be shown before the icon is searched by its text.
        tapText(main, icon);
        return opened(main);
    }

    /** The screen from started next, once it has (after a reply). */
    private static <T extends Activity> T opened(Activity from) throws Exception {
        // peek leaves the intent in the queue, so follow can still take it.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    private static JSONObject user(int customerId) {
        // The member is matched by the customerId inside info; the method returns null when no
        // user has that id.
        for (Object user : backend.seed.getJSONArray("users")) {
            if (((JSONObject) user).getJSONObject("info").getIntValue("customerId") == customerId) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    /** Types into a form row (NormalEditView). */
    private static void fill(Activity screen, int row, String text) {
        ((EditText) screen.findViewById(row).findViewById(R.id.et_flag)).setText(text);
    }

    private static void pick(Activity screen, ImageView picker) throws Exception {
        // When the tapped view is itself the preview, the same view is passed for both.
        pick(screen, picker, picker);
    }

    /** Taps a picture picker, gives back a photo as the picker screen does and waits until preview shows it (it is uploaded). */
    private static void pick(Activity screen, View picker, ImageView preview) throws Exception {
        // The old drawable is kept so that the wait below ends only on a new picture, not on one
        // that was already there.
        Drawable before = preview.getDrawable();
        tap(picker);
        // The picker is started for a result, and its request intent is needed to hand the answer
        // back.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The same start is also queued among the plain started activities, so it is taken off
        // there. Otherwise later follow or getNextStartedActivity calls would get the picker.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), request.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = photo(screen, Color.rgb(40, 160, 90)).getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The answer has the shape the picker library returns: its items result code and a list
        // holding one item with the photo's path.
        shadowOf(screen).receiveResult(request, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        if (screen instanceof CompanyInfoOneActivity) {
            // the loading dialog holds off another pick, which would take the upload's tag, until the reply
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        }
        // The preview changes only after the upload reply, so this wait covers the upload too.
        until(() -> preview.getDrawable() != null && preview.getDrawable() != before);
    }

    /** A photo of one colour, as a camera or the gallery would hold it. */
    private static File photo(Activity screen, int color) throws IOException {
        // The photo is 400 by 300 px of one colour, which is why the composed poster can be
        // checked at a single pixel.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file goes into the screen's cache directory with a png suffix, matching the compress
        // format.
        File file = File.createTempFile("photo", ".png", screen.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect and the colour stays exact.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the date and time picker of the field, picks the day at 0:00 and confirms. */
    private static void pickDate(Activity screen, int field, int year, int month, int day) throws Exception {
        tap(screen, field);
        // The date and time pickers live in a dialog opened by the field, so the latest dialog is
        // driven.
        pickDate(ShadowDialog.getLatestDialog(), year, month, day);
    }

    private static void pickDate(android.app.Dialog dialog, int year, int month, int day) {
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setHour(0);
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setMinute(0);
        // Confirming writes the chosen date and 0:00 back to the field, for example "2024/5/10/0 :
        // 0".
        tap(dialog.findViewById(R.id.btn_confirm));
    }

    /** Runs the main looper, its clock going on, until done holds, at most 10 s. */
    private static void until(Callable<Boolean> done) throws Exception {
        // The loop runs up to 200 rounds, each moving the main looper's clock 100 ms and sleeping
        // 50 ms of real time so that replies on other threads can arrive. That is about 10 s of
        // real time and 20 s of looper time.
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The last call decides the result, so a condition that never held fails here with a plain
        // assertion.
        assertTrue(done.call());
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        // Waits until the screen shows the text, with the same limits as until.
        until(() -> shows(screen, text));
    }

    /** Taps the shown text, or the item or button that holds it. */
    private static void tapText(Activity screen, String text) throws Exception {
        tapText(screen.getWindow().getDecorView(), text);
    }

    private static void tapText(View root, String text) throws Exception {
        // find is called only after the text shows, so it looks for a view that exists.
        until(() -> shows(root, text));
        View view = find(root, text);
        // The view holding the text may not be clickable itself, so the code climbs parents until
        // one has a click listener and taps that.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The text of the QR code the view shows, once its picture has loaded. */
    private static String qrText(ImageView view) throws Exception {
        // Waits for a drawable at least 150 px wide, so a smaller picture already in the view is
        // not decoded by mistake.
        until(() -> view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() >= 150);
        Drawable picture = view.getDrawable();
        // The drawable is drawn into a new bitmap at its intrinsic size, so any drawable type can
        // be read as pixels.
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        // getPixels fills one ARGB int per pixel, row after row, which is the input
        // RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white, and MultiFormatReader finds the
        // code and returns its text; it throws if no code is found.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
