/*
 * Drives the member's shop screens through Robolectric against the test backend and checks both
 * what the screens show and what lands in backend.seed. The first test is one long, ordered walk:
 * each step relies on the shop, categories, recommendations and picture that earlier steps left in
 * backend.seed. The helpers from the base class (start, logIn, tap, type, follow, awaitNext,
 * await, shows) move between screens. The other two tests check the settings form's validation and
 * the goods manager for a user without a shop.
 */
package com.valrabex.aiguzhe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valrabex.aiguzhe.store.view.MyStoreActivity;
import com.valrabex.aiguzhe.store.view.ShareBenefitManagerActivity;
import com.valrabex.aiguzhe.store.view.ShareBenefitOrderActivity;
import com.valrabex.aiguzhe.store.view.StoreSettingActivity;
import com.valrabex.aiguzhe.store.vo.StoreInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member's shop (Me tab → open a shop → my shop), its goods and categories, its settings and share-benefit orders.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShopJobsTest extends ShopTest {

    /** The list row of screen that shows text. */
    private static View row(Activity screen, String text) {
        // OrderJobsTest.find searches the whole window from its decor view, so the text must be in
        // the view tree; OrderJobsTest.row then maps the match to its list row.
        return OrderJobsTest.row(OrderJobsTest.find(screen.getWindow().getDecorView(), text));
    }

    /** Picks a picture with these bytes in the image picker that the screen opens. */
    private static void pick(Activity screen, byte[] picture) throws Exception {
        // The tap is what starts the picker, so it must come before getNextStartedActivity reads
        // that intent.
        tap(screen, R.id.tvUpdate);
        // The screen gets only a file path from the picker, so the bytes go into a real temporary
        // file.
        File file = File.createTempFile("shop", ".jpg");
        Files.write(file.toPath(), picture);
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        // Delivers the result a picker returns when a single image is chosen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Arrays.asList(item))));
    }

    /**
     * Reads the whole body at the URL into memory, so a test can compare a stored picture byte for
     * byte with what was picked.
     */
    private static byte[] fetch(String url) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            // read returns -1 at end of stream, which ends the loop.
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    /** The stand-in's shop of the seeded member. */
    private static JSONObject shopOfMember() {
        // Returns null until member 1001's shop exists, so callers dereference it only after the
        // shop is created.
        for (Object shop : backend.seed.getJSONArray("shops")) {
            if (((JSONObject) shop).getIntValue("customerId") == 1001) {
                return (JSONObject) shop;
            }
        }
        return null;
    }

    @Test
    public void opensAShopChoosesItsGoodsAndSeesItsShareOrders() throws Exception {
        MainActivity main = start();
        logIn(main);
        // The button is tapped only once it is shown, after login has finished.
        await(() -> main.findViewById(R.id.tv_my_store).isShown());
        tap(main, R.id.tv_my_store);
        StoreSettingActivity setting = follow(main);
        pick(setting, "shop picture".getBytes());
        type(setting, R.id.etStoreName, "会员小店");
        type(setting, R.id.etReadme, "好物推荐");
        tap(setting, R.id.btnComfirm);
        await(setting::isFinishing);
        // Confirming the settings sets hasShop on the first seeded user.
        assertTrue(backend.seed.getJSONArray("users").getJSONObject(0).getJSONObject("info").getBooleanValue("hasShop"));

        // a new shop has no categories: the goods manager opens; saving none is refused, leaving with none closes the shop
        MyStoreActivity store = follow(setting);
        // The shop page starts the goods manager by itself, which awaitNext waits for.
        final ShareBenefitManagerActivity first = awaitNext(store);
        await(() -> shows(first, "美妆"));
        // Two taps enter and leave edit mode with no category chosen.
        tap(first, R.id.tvEdit);
        tap(first, R.id.tvEdit);
        await(() -> "请至少选择一个分类".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling the manager closes the shop page, because the shop still has no category.
        shadowOf(store).receiveResult(first.getIntent(), Activity.RESULT_CANCELED, null);
        await(store::isFinishing);

        tap(main, R.id.tv_my_store);
        final MyStoreActivity shop = follow(main);
        final ShareBenefitManagerActivity manager = awaitNext(shop);
        await(() -> shows(manager, "美妆"));
        tap(manager, R.id.tvEdit);
        tap(row(manager, "美妆"));
        tap(row(manager, "食品"));
        tap(manager, R.id.tvEdit);
        await(() -> shows(manager, "编辑"));
        // The two taps leave category ids 1 and 3 saved on the shop.
        assertEquals(Arrays.asList(1, 3), shopOfMember().getJSONArray("cate"));
        // goods of those categories, recommended in the edit list, show in the goods list
        tap(manager, R.id.tvCommodity);
        tap(manager.findViewById(R.id.menuView));
        await(() -> shows(manager, "坚果礼盒 1kg"));
        tap(row(manager, "坚果礼盒 1kg"));
        await(() -> shopOfMember().getJSONArray("recommend").size() == 1);
        tap(manager.findViewById(R.id.menuView));
        await(() -> shows(manager, "坚果礼盒 1kg") && !shows(manager, "进口面霜 50ml"));
        assertEquals(Arrays.asList(3), shopOfMember().getJSONArray("recommend"));

        // An OK result makes the shop page reload and show the recommended section.
        shadowOf(shop).receiveResult(manager.getIntent(), Activity.RESULT_OK, null);
        await(() -> shows(shop, "店长推荐") && shows(shop, "食品") && shows(shop, "坚果礼盒 1kg"));
        assertTrue(shows(shop, "会员小店") && shows(shop, "7件商品") && shows(shop, "店铺ID：1001"));
        assertFalse(shop.isFinishing());
        // a category's tab takes a good off the recommended ones
        View food = DrinkJobsTest.page(shop, R.id.viewpagerCommodity, 2);
        await(() -> shows(food, "坚果礼盒 1kg") && shows(food, "已推荐"));
        // The label changes at once, while the backend update is awaited separately below.
        tap(OrderJobsTest.row(OrderJobsTest.find(food, "坚果礼盒 1kg")).findViewById(R.id.tvTuijian));
        assertTrue(shows(food, "推荐"));
        await(() -> shopOfMember().getJSONArray("recommend").isEmpty());
        // promoting the shop needs WeChat
        tap(shop.findViewById(R.id.menuView));
        // The share dialog comes from menuView; no WeChat client is installed under Robolectric,
        // so sharing is refused with a toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_friend));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // settings: the shop's picture was uploaded; a new name and picture
        tap(shop, R.id.tvStoreSetting);
        setting = follow(shop);
        // This picture URL is read again at the end: after the new picture is saved, the same URL
        // serves the new bytes.
        String picture = ((StoreInfoVo) setting.getIntent().getSerializableExtra("storeInfo")).getShopIconUrl();
        assertArrayEquals("shop picture".getBytes(), fetch(picture));
        pick(setting, "new picture".getBytes());
        type(setting, R.id.etStoreName, "会员好店");
        tap(setting, R.id.btnComfirm);
        await(setting::isFinishing);
        // Passing the settings screen's result intent back lets the shop page show the new name.
        shadowOf(shop).receiveResult(setting.getIntent(), Activity.RESULT_OK, shadowOf(setting).getResultIntent());
        await(() -> shows(shop, "会员好店"));
        assertArrayEquals("new picture".getBytes(), fetch(picture));

        tap(shop, R.id.tvShareBenefit);
        ShareBenefitOrderActivity orders = follow(shop);
        await(() -> shows(orders, "订单号：PR20240102002"));
        assertTrue(shows(orders, "实付金额：¥258.00"));
        assertTrue(shows(orders, "12.90"));
        assertTrue(shows(orders, "进口面霜 50ml"));
        // Only some of the seeded orders appear in this shop's share-benefit list.
        assertFalse(shows(orders, "订单号：PR20240104004"));
    }

    @Test
    public void storeSettingNeedsAPictureAndANameTheStandInRefusesATakenOne() throws Exception {
        // The checks run in order: picture first, then name, then the backend's name check.
        logIn(start());
        StoreSettingActivity setting = Robolectric.buildActivity(StoreSettingActivity.class).setup().get();
        tap(setting, R.id.btnComfirm);
        assertEquals("请上传店铺头像", ShadowToast.getTextOfLatestToast());
        pick(setting, "picture".getBytes());
        tap(setting, R.id.btnComfirm);
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        type(setting, R.id.etStoreName, "小美的店");
        tap(setting, R.id.btnComfirm);
        // The backend refuses the name because another shop already has it, and the screen stays
        // open.
        await(() -> "店铺名称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setting.isFinishing());
    }

    @Test
    public void categoriesThatFailedToLoadLeaveTheEditButtonWorking() throws Exception {
        // This user has no shop, so the manager's category load fails with 请先开店.
        logIn(start(), "13800138012", "123456");
        ShareBenefitManagerActivity manager = Robolectric.buildActivity(ShareBenefitManagerActivity.class).setup().get();
        await(() -> "请先开店".equals(ShadowToast.getTextOfLatestToast()));
        tap(manager, R.id.tvEdit);
        tap(manager, R.id.tvEdit);
        // After the failed load, the two taps still leave the button back on 编辑.
        assertEquals("编辑", text(manager, R.id.tvEdit));
    }
}
