/*
 * Drives the account screens end to end under Robolectric, against the backend of ShopTest, whose
 * seed data and sent SMS codes the tests read and change directly. A typical test copies a seeded
 * member with member(), starts MainActivity and logs in. It then walks from screen to screen with
 * tap, type and follow, and checks both what the screens show and what the member's record holds.
 * sms() reads back the code sent for a phone. frame() writes the PNG that CaptureActivity decodes
 * next. result() passes a finished screen's result to its caller. NATIVE graphics mode gives real
 * Bitmap pixels for drawing and decoding the QR pictures.
 */
package com.valrabex.aiguzhe;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.profile.view.FeedBackActivity;
import com.valrabex.aiguzhe.profile.view.FeedBackListActivity;
import com.valrabex.aiguzhe.profile.view.FindPwdActivity;
import com.valrabex.aiguzhe.profile.view.FindPwdTwoActivity;
import com.valrabex.aiguzhe.profile.view.HelpDetailActivity;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.profile.view.MessageActivity;
import com.valrabex.aiguzhe.profile.view.RealNameActivity;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.profile.view.SettingActivity;
import com.valrabex.aiguzhe.profile.view.UpdateDataActivity;
import com.valrabex.aiguzhe.profile.view.UpdatePwdActivity;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.profile.vo.SerializableArrayMap;
import com.valrabex.aiguzhe.profile.vo.SerialzableBundle;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account jobs: registering, passwords and the phone, settings, messages, scanning a QR code, feedback and the
 * web pages. Each job that changes a member uses a member of its own, a copy of the seeded one under another phone.
 * The camera's frame is a picture made here (the setting camera.picture).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends ShopTest {

    /**
     * Deep-copies the first seeded user by writing it to JSON text and parsing it back, so changes
     * to the copy leave the seeded user untouched. The copy keeps that user's other fields, the
     * password 123456 included, which is why logins use it.
     */
    private static JSONObject member(String mobile) {
        JSONArray users = backend.seed.getJSONArray("users");
        JSONObject member = JSON.parseObject(users.getJSONObject(0).toJSONString());
        member.put("identity", mobile);
        // The ids come from the list size before the add: with 3 users the copy gets customerId
        // 2003 and relationCode A2003, so each added member gets ids of its own.
        member.getJSONObject("info").put("customerId", 2000 + users.size());
        member.getJSONObject("info").put("relationCode", "A" + (2000 + users.size()));
        // The returned object is the one placed in the users array, so later reads of it see the
        // record as the test left it.
        users.add(member);
        return member;
    }

    private static JSONObject registered(String mobile) {
        // Linear search by identity; null when no user has that phone, which
        // registerChecksAndRefusals uses to show no account was made.
        for (Object user : backend.seed.getJSONArray("users")) {
            if (((JSONObject) user).getString("identity").equals(mobile)) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    /** Taps a screen's get-code button for mobile and returns the code the stand-in sent. */
    private static String sms(Activity screen, int button, String mobile) throws Exception {
        // Cleared first so that the await waits for a code produced by this tap, not one left over
        // from an earlier request for the same phone.
        backend.smsCodes.remove(mobile);
        tap(screen, button);
        await(() -> backend.smsCodes.containsKey(mobile));
        return backend.smsCodes.get(mobile);
    }

    private static void toast(String text) throws Exception {
        // Used for messages that follow a server reply; checks made on the device itself are
        // asserted at once elsewhere. The latest toast must match text exactly.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A picture file: a QR code of text on white, or white alone. */
    private static File picture(String text) throws Exception {
        // Erased to white so that every pixel not set below is background; with text null the
        // picture stays plain white and holds no code.
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        if (text != null) {
            // The matrix has the same 240 by 240 size as the bitmap, so x and y index both
            // directly, and a true cell is painted black.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    if (code.get(x, y)) {
                        picture.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        // PNG is lossless and ignores the quality value, so the decoder reads back exactly these
        // black and white pixels.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The camera's next frame. */
    private static void frame(String text) throws Exception {
        // CaptureActivity reads this property on every scan, including the one it makes on
        // opening, so the frame must be set before the scan screen is opened or tapped.
        System.setProperty("camera.picture", picture(text).getPath());
    }

    /** Hands the result that screen finished with to from, which started it for a result. */
    private static void result(Activity from, Activity screen) {
        // receiveResult matches screen's launching intent to the request from used to start it and
        // calls from's onActivityResult with screen's result code and data.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A page as the WebView fetches it, with its cookie. */
    private static String fetch(String url, String cookie) throws Exception {
        // The page is fetched over a plain HttpURLConnection, outside the WebView, with the given
        // Cookie header, so the test can read what the server returns for that session.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // makes next() throw.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    private static String link(String page, String text) {
        // text goes into the pattern unquoted, so it must hold no regex metacharacters. The first
        // anchor whose text is exactly text gives its href: <a href="/a">登录</a> gives /a.
        Matcher link = Pattern.compile("href=\"([^\"]*)\">" + text + "<").matcher(page);
        assertTrue(link.find());
        return link.group(1);
    }

    @Test
    public void registersFromAScannedReferralLinkThenLogsInWithIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        // The frame holds the registration URL with refCode A1001; the capture screen, opened from
        // main, decodes it as it starts and sends it back to main.
        frame(backend.host() + "mobile/regist?refCode=A1001");
        tap(main, R.id.scan_qr_code_iv);
        Activity capture = follow(main);
        // Hands the capture screen's intent to main as a new intent, the way main gets the content
        // and opens the registration screen with the refCode.
        controller.newIntent(shadowOf(capture).getNextStartedActivity());
        RegisteredActivity register = follow(main);
        assertEquals("A1001", register.getIntent().getStringExtra("refCode"));

        tap(register, R.id.tvAgreement);
        WebView agreement = follow(register).findViewById(R.id.webView);
        // The agreement arrives through loadDataWithBaseURL once its reply is in, hence the wait
        // before reading it.
        await(() -> shadowOf(agreement).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("注册协议"));

        type(register, R.id.editMobile, "13900139001");
        type(register, R.id.editCode, sms(register, R.id.tvGetCode, "13900139001"));
        ((CheckBox) register.findViewById(R.id.checkRead)).setChecked(true);
        tap(register, R.id.btn_confirm);
        await(register::isFinishing);
        // The scanned refCode must have reached the new member's referrer field.
        assertEquals(1001, registered("13900139001").getIntValue("referrer"));
        // no password is kept on the phone, neither the given one nor one typed later
        assertFalse(MainApplication.getMainPreferences().contains("USER_PASSWORD"));

        // registered is logged in; logged out, the password is the phone's last six digits
        tap(main.userCenterLayout);
        // The phone is shown masked, keeping the first three and last four digits: 13900139001
        // becomes 139****9001.
        await(() -> shows(main, "139****9001"));
        tap(main, R.id.tv_logout);
        await(() -> !PreferenceManager.isSessionValid());
        logIn(main, "13900139001", "139001");
        await(() -> shows(main, "139****9001"));
        assertFalse(MainApplication.getMainPreferences().contains("USER_PASSWORD"));
    }

    @Test
    public void scansAQrCodeAndTheHomeRoutesItsContent() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A white frame: the scan made on opening finds no code, so the capture screen stays with
        // its failure message.
        frame(null);
        tap(main, R.id.scan_qr_code_iv);
        CaptureActivity capture = follow(main);
        assertTrue(shows(capture, "无法识别该二维码"));
        assertFalse(capture.isFinishing());

        frame(backend.host() + "mobile/goods?id=3&from=qr");
        tap(capture, R.id.btnConfirm);
        // scan runs synchronously in the click, so the capture screen has already finished by this
        // line.
        assertTrue(capture.isFinishing());
        controller.newIntent(shadowOf(capture).getNextStartedActivity());
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The goods link opens GoodDetailsActivity, with the id value of the URL passed as pid.
        assertEquals("3", goods.getStringExtra("pid"));

        // Content that is not a link main knows gets the same failure message as an unreadable
        // code.
        controller.newIntent(new Intent().putExtra("content", "hello"));
        assertEquals("无法识别该二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        JSONObject member = member("13700137003");
        MainActivity main = start();
        tap(main.userCenterLayout);
        LoginActivity login = follow(main);
        tap(login, R.id.tvUpdate);
        FindPwdActivity find = follow(login);
        type(find, R.id.editPhone, "13700137003");
        type(find, R.id.editCode, sms(find, R.id.btnGetGode, "13700137003"));
        tap(find, R.id.btnGo);
        // The first step finishes once the code checks out and starts the second, which follow
        // picks up from it.
        await(find::isFinishing);
        FindPwdTwoActivity reset = follow(find);
        type(reset, R.id.editPwd, "abc888");
        type(reset, R.id.editConfirmPwd, "abc888");
        tap(reset, R.id.btnGo);
        toast("密码重置成功");
        // The member's stored password is now exactly the new one, and the login that follows
        // proves it works.
        assertEquals("abc888", member.getString("password"));
        logIn(main, "13700137003", "abc888");
    }

    @Test
    public void changesTheBoundPhone() throws Exception {
        JSONObject member = member("13700137004");
        MainActivity main = start();
        logIn(main, "13700137004", "123456");
        tap(main, R.id.tv_setting);
        SettingActivity setting = follow(main);
        await(() -> shows(setting, "137****7004"));
        tap(setting, R.id.relPhone);
        FindPwdActivity check = follow(setting);
        // The bound phone is verified first, so the code goes to 13700137004 without the phone
        // being typed.
        type(check, R.id.editCode, sms(check, R.id.btnGetGode, "13700137004"));
        tap(check, R.id.btnGo);
        await(check::isFinishing);
        FindPwdTwoActivity change = follow(check);
        // The two-step screens are reused: in this flow editPwd takes the new phone and
        // editConfirmPwd the code sent to it.
        type(change, R.id.editPwd, "13600136004");
        type(change, R.id.editConfirmPwd, sms(change, R.id.btnGetGode, "13600136004"));
        tap(change, R.id.btnGo);
        toast("修改成功");
        assertEquals("13600136004", member.getString("identity"));
        // The settings screen, still open underneath, comes to show the masked new phone.
        await(() -> shows(setting, "136****6004"));
    }

    @Test
    public void changesTheLoginPasswordAndSetsThenChangesThePayPassword() throws Exception {
        JSONObject member = member("13700137005");
        MainActivity main = start();
        logIn(main, "13700137005", "123456");
        tap(main, R.id.tv_setting);
        SettingActivity setting = follow(main);
        // The pay row reads 设置支付密码 while the member has no pay password.
        await(() -> shows(setting, "137****7005") && shows(setting, "设置支付密码"));
        tap(setting, R.id.relUpdateLogin);
        UpdatePwdActivity login = follow(setting);
        type(login, R.id.editSms, sms(login, R.id.btn_getCode, "13700137005"));
        type(login, R.id.editPwd, "newpass1");
        tap(login, R.id.btn_confirm);
        await(login::isFinishing);
        assertEquals("newpass1", member.getString("password"));
        assertFalse(MainApplication.getMainPreferences().contains("USER_PASSWORD"));

        tap(setting, R.id.relUpdatePay);
        UpdatePwdActivity pay = follow(setting);
        // With no pay password yet the screen opens in set mode; after one is set, a fresh
        // settings screen opens it in update mode.
        assertEquals(UpdatePwdActivity.SETTING_PAY_PWD, pay.getIntent().getIntExtra("type", 0));
        type(pay, R.id.editSms, sms(pay, R.id.btn_getCode, "13700137005"));
        type(pay, R.id.editPwd, "112233");
        tap(pay, R.id.btn_confirm);
        await(pay::isFinishing);
        assertEquals("112233", member.getString("payPassword"));

        // A new settings screen is opened from main so that its pay row reflects the pay password
        // just set.
        tap(main, R.id.tv_setting);
        SettingActivity again = follow(main);
        await(() -> shows(again, "137****7005") && shows(again, "修改支付密码"));
        tap(again, R.id.relUpdatePay);
        UpdatePwdActivity change = follow(again);
        assertEquals(UpdatePwdActivity.UPDATE_PAY_PWD, change.getIntent().getIntExtra("type", 0));
        type(change, R.id.editSms, sms(change, R.id.btn_getCode, "13700137005"));
        type(change, R.id.editPwd, "445566");
        tap(change, R.id.btn_confirm);
        await(change::isFinishing);
        assertEquals("445566", member.getString("payPassword"));
    }

    @Test
    public void editsTheProfileAndTheMeTabShowsIt() throws Exception {
        JSONObject member = member("13700137006");
        MainActivity main = start();
        logIn(main, "13700137006", "123456");
        tap(main, R.id.tv_setting);
        SettingActivity setting = follow(main);
        await(() -> shows(setting, "测试会员") && shows(setting, "男") && shows(setting, "1990-5-6"));

        // the avatar, from the pictures on the device
        String avatar = picture(null).getPath();
        // Registers a provider for the media authority that answers every query with one row
        // holding the path of a plain white PNG. That picture is the only one the image picker
        // lists.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor pictures = new MatrixCursor(projection);
                pictures.addRow(new Object[]{avatar});
                return pictures;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // Granted so the picker may read the device's pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(setting, R.id.relHead);
        ImageGridActivity picker = follow(setting);
        ((GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // Picking the first cell finishes the picker with its result, which is handed to the
        // settings screen here.
        result(setting, picker);
        // The avatar field is filled once the settings screen has uploaded the picked picture.
        await(() -> !member.getJSONObject("info").getString("avatar").isEmpty());

        tap(setting, R.id.relNickName);
        UpdateDataActivity nickName = follow(setting);
        type(nickName, R.id.editNickName, "小明");
        tap(nickName, R.id.menuView);
        // The menu button of the title bar finishes the edit screen with its value, which goes
        // back to the settings screen here.
        result(setting, nickName);
        tap(setting, R.id.relSex);
        UpdateDataActivity sex = follow(setting);
        ((RadioButton) sex.findViewById(R.id.radioWoMan)).setChecked(true);
        tap(sex, R.id.menuView);
        result(setting, sex);
        tap(setting, R.id.relBirthday);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 9 is October and the screen shows the month as 10.
        birthday.updateDate(1995, 9, 1);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work the click queued, so the date reaches the screen before the
        // assertion.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(setting, "小明") && shows(setting, "女") && shows(setting, "1995-10-1"));

        tap(setting, R.id.relAbout);
        HelpDetailActivity about = follow(setting);
        await(() -> shows(about, "关于爱购者"));
        tap(setting, R.id.relRealName);
        // Only the start of the real-name screen is checked; it is not followed.
        assertEquals(RealNameActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // back: the first press drops the avatar's upload, the second saves the rest
        setting.onBackPressed();
        setting.onBackPressed();
        await(setting::isFinishing);
        // The backend record holds WOMEN for the 女 choice and the date in the same unpadded form
        // the screen shows.
        assertEquals("WOMEN", member.getString("sex"));
        assertEquals("1995-10-1", member.getString("birthday"));
        await(() -> shows(main, "小明"));
    }

    @Test
    public void readsAMessageAndTheUnreadCountFalls() throws Exception {
        JSONObject member = member("13700137008");
        MainActivity main = start();
        logIn(main, "13700137008", "123456");
        tap(main.homeLayout);
        tap(main, R.id.message);
        MessageActivity messages = follow(main);
        RecyclerView list = messages.findViewById(R.id.swipe_target);
        // The first page holds 10 messages; onLoadMore fetches the next, bringing the list to 12.
        await(() -> shows(messages, "年货节开场") && list.getAdapter().getItemCount() == 10);
        messages.onLoadMore();
        await(() -> list.getAdapter().getItemCount() == 12);

        tap(list.getChildAt(0));
        HelpDetailActivity detail = follow(messages);
        await(() -> shows(detail, "年货节开场"));
        // Opening the detail marks the message read in the member's record, leaving 1 unread.
        assertEquals(1, member.getJSONObject("info").getIntValue("unreadMsgQty"));
        // The list reloads to its first page of 10; the read message's new-mark is hidden, and the
        // next message's stays shown.
        await(() -> list.getAdapter().getItemCount() == 10
                && list.getChildAt(0).findViewById(R.id.tvNew).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tvNew).getVisibility());
    }

    @Test
    public void sendsFeedbackAndSeesItInTheList() throws Exception {
        JSONObject member = member("13700137036");
        MainActivity main = start();
        logIn(main, "13700137036", "123456");
        tap(main, R.id.tv_feedback);
        FeedBackListActivity list = follow(main);
        // The member copied from the seed brings its earlier feedback and reply, which the list
        // shows before anything is sent.
        await(() -> shows(list, "物流有点慢") && shows(list, "已督促仓库尽快发货，感谢反馈"));
        tap(list, R.id.menuView);
        FeedBackActivity write = follow(list);
        tap(write, R.id.btnSubmit);
        // An empty description is refused on the device, so the toast is checked without waiting.
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        type(write, R.id.editMsg, "希望支持夜间配送");
        tap(write, R.id.btnSubmit);
        await(write::isFinishing);
        // New feedback goes to the front of the member's feedback array.
        assertEquals("希望支持夜间配送", member.getJSONArray("feedback").getJSONObject(0).getString("content"));
        await(() -> shows(list, "希望支持夜间配送"));
    }

    @Test
    public void opensAShopPageWithTheSessionAndFollowsItsLinks() throws Exception {
        member("13700137047");
        MainActivity main = start();
        logIn(main, "13700137047", "123456");
        tap(main.homeLayout);
        // Waits for the second ad image of the home tab to exist and carry its ad in the ads_iv
        // tag, that is, for the ads to have loaded.
        await(() -> main.findViewById(R.id.img_view_2) != null && main.findViewById(R.id.img_view_2).getTag(R.id.ads_iv) != null);
        tap(main, R.id.img_view_2);
        WebDetailActivity web = follow(main);
        WebView view = web.findViewById(R.id.webView);
        String url = backend.host() + "mobile/rebate/list";
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        // the session reaches the WebView: the page is the member's, with a link to the member centre (the Me tab)
        String page = fetch(url, CookieManager.getInstance().getCookie(backend.host()));
        assertTrue(page.contains("返利专区") && page.contains("测试会员"));
        // For the member-centre link the client returns false and finishes the web screen.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(page, "会员中心")));
        assertTrue(web.isFinishing());

        // without it the page offers to log in, which opens the login screen
        page = fetch(url, null);
        // For the login link the client returns true, so the WebView does not load it, and
        // LoginActivity is started instead.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(page, "登录")));
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerChecksAndRefusals() throws Exception {
        MainActivity main = start();
        tap(main.userCenterLayout);
        LoginActivity login = follow(main);
        tap(login, R.id.tvRegister);
        RegisteredActivity register = follow(login);
        type(register, R.id.editMobile, "13800138000");
        // 13800138000 already belongs to a member, so asking it for a code is refused.
        tap(register, R.id.tvGetCode);
        toast("该手机号已注册");

        type(register, R.id.editMobile, "13900139002");
        CheckBox read = register.findViewById(R.id.checkRead);
        read.setChecked(true);
        tap(register, R.id.btn_confirm);
        // The missing code is caught on the device, so the toast is there without waiting.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = sms(register, R.id.tvGetCode, "13900139002");
        // Picks a code sure to differ from the real one: 111111 when the real one is 000000,
        // otherwise 000000.
        type(register, R.id.editCode, code.equals("000000") ? "111111" : "000000");
        tap(register, R.id.btn_confirm);
        toast("验证码错误");
        type(register, R.id.editCode, code);
        // With the right code typed, unticking the agreement alone is enough to be refused.
        read.setChecked(false);
        tap(register, R.id.btn_confirm);
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());

        // a referral code of nobody's
        RegisteredActivity referred = Robolectric.buildActivity(RegisteredActivity.class,
                new Intent().putExtra("refCode", "ZZ9")).setup().get();
        type(referred, R.id.editMobile, "13900139002");
        // Reuses the code sent to this phone earlier in the test rather than asking for another.
        type(referred, R.id.editCode, code);
        ((CheckBox) referred.findViewById(R.id.checkRead)).setChecked(true);
        tap(referred, R.id.btn_confirm);
        toast("推荐码不存在");
        // The refusal leaves no account for the phone.
        assertEquals(null, registered("13900139002"));
    }

    @Test
    public void passwordScreensChecksAndRefusals() throws Exception {
        JSONObject member = member("13700137099");
        MainActivity main = start();
        tap(main.userCenterLayout);
        LoginActivity login = follow(main);
        tap(login, R.id.tvUpdate);
        FindPwdActivity find = follow(login);
        type(find, R.id.editPhone, "13900139999");
        tap(find, R.id.btnGetGode);
        toast("该手机号未注册");
        type(find, R.id.editPhone, "13700137099");
        String code = sms(find, R.id.btnGetGode, "13700137099");
        // Same trick as in registration: a code certain to be wrong.
        type(find, R.id.editCode, code.equals("000000") ? "111111" : "000000");
        tap(find, R.id.btnGo);
        toast("验证码错误");
        type(find, R.id.editCode, code);
        tap(find, R.id.btnGo);
        await(find::isFinishing);
        FindPwdTwoActivity reset = follow(find);
        type(reset, R.id.editPwd, "abc111");
        type(reset, R.id.editConfirmPwd, "abc222");
        tap(reset, R.id.btnGo);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Mismatched passwords leave the stored password unchanged, still the seeded 123456.
        assertEquals("123456", member.getString("password"));

        // the pay password is six digits, and a new phone must be nobody's
        logIn(main, "13700137099", "123456");
        tap(main, R.id.tv_setting);
        SettingActivity setting = follow(main);
        await(() -> shows(setting, "137****7099"));
        tap(setting, R.id.relUpdatePay);
        UpdatePwdActivity pay = follow(setting);
        type(pay, R.id.editSms, sms(pay, R.id.btn_getCode, "13700137099"));
        // 12ab breaks the six-digit rule twice: it has four characters, and two of them are
        // letters.
        type(pay, R.id.editPwd, "12ab");
        tap(pay, R.id.btn_confirm);
        toast("支付密码须为6位数字");
        tap(setting, R.id.relPhone);
        FindPwdActivity check = follow(setting);
        type(check, R.id.editCode, sms(check, R.id.btnGetGode, "13700137099"));
        tap(check, R.id.btnGo);
        await(check::isFinishing);
        FindPwdTwoActivity change = follow(check);
        // In the phone-change step, asking for a code for a phone that already belongs to a member
        // is refused.
        type(change, R.id.editPwd, "13800138000");
        tap(change, R.id.btnGetGode);
        toast("该手机号已注册");
    }

    @Test
    public void paramsInASerializableMapComeBackFromABundle() {
        SerializableArrayMap<String, Serializable> params = new SerializableArrayMap<>();
        params.put("bank_id", 7);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", new SerialzableBundle(params));
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a Parcel and reading it back forces serialization, which a bundle
        // kept in memory would skip.
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        // The class loader of the test is passed so that the bundle can find the SerialzableBundle
        // class while reading it back.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        // The Integer 7 must come back unchanged from inside the SerializableArrayMap.
        assertEquals(7, ((SerialzableBundle) read.getSerializable("params")).getSerializableArrayMap().get("bank_id"));
    }
}
