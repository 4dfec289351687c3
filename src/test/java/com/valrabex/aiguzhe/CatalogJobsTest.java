/*
 * Drives the catalog screens under Robolectric by tapping views and waiting on conditions over the
 * drawn view tree. The screens covered are home, category filters, search and paging, the
 * hot-seller and Pai lists, goods details, favourites and history, suppliers, stores and
 * flash-sale buying. Most tests start from MainActivity and follow the launched screens, while
 * some build one activity directly with an intent. The helpers share one pattern: layout redraws a
 * screen on a tall window so recycler lists bind their rows, and texts, tappable and find then
 * walk the bound tree. Tests that set system properties or grow backend.seed undo that in a
 * finally block so later tests see the original values.
 */
package com.valrabex.aiguzhe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jude.rollviewpager.RollPagerView;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.aiguzhe.eventbus.TimeToBuyEvent;
import com.valrabex.aiguzhe.category.view.SearchTwoActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.gooddetails.view.PicBrowserActivity;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;
import com.valrabex.aiguzhe.home.view.MostHotSaleItemActivity;
import com.valrabex.aiguzhe.home.view.PaiListActivity;
import com.valrabex.aiguzhe.home.view.PaiStoreActivity;
import com.valrabex.aiguzhe.profile.view.FocuesListActivity;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.profile.view.RecordActivity;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.store.view.StoreDetailActivity;
import com.valrabex.aiguzhe.store.view.StoreListActivity;
import com.valrabex.aiguzhe.store.view.StoreMapActivity;
import com.valrabex.aiguzhe.subject.view.SearchSupplierResultsActivity;
import com.valrabex.aiguzhe.subject.view.SupplierActivity;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.aiguzhe.subject.view.TheNewStoresActivity;
import com.valrabex.aiguzhe.subject.view.TimeToBuyTwoActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.mvp.network.ApiConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The catalog's jobs: home, categories, search, lists, goods details, favourites, suppliers and stores. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest extends ShopTest {
    /** Lets time pass on the main looper (delayed posts, animations). */
    private static void pass(int seconds) {
        // Advances the main looper's clock by the given seconds and runs every task due within
        // that span; the countdown test uses it to move 120 seconds ahead.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Taps the text, or the nearest ancestor of it that takes taps. */
    private static void tapText(Activity screen, String text) {
        // find must locate the text, and it or one of its ancestors must be clickable; the loop
        // has no other stop.
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Returns the whole intent so tests can read its extras. The intent is removed from the
     * shadow's queue, which is why tests that only wait for a launch use peekNextStartedActivity
     * instead.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lays the screen out on a tall window and draws it, so lists make their rows and drawers slide. */
    private static void layout(Activity screen) {
        // Ten rounds each idle 100 ms, measure at the display width by 4000 px, lay out and draw
        // to a fresh bitmap. Together they give posted adapter updates and drawer slides a second
        // of looper time. The 4000 px height lets lists bind many more rows than the real screen
        // height would, and texts and tappable depend on that.
        View decor = screen.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, 4000);
            decor.draw(new Canvas(Bitmap.createBitmap(width, 4000, Bitmap.Config.ARGB_8888)));
        }
    }

    /** The first view with the id in view's tree that takes taps. */
    private static View tappable(View view, int id) {
        // Pre-order search: a parent is checked before its children, so among nested matches the
        // outermost view with a click listener wins. Views with the id but no listener are
        // skipped, but their subtrees are still searched.
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        // null when nothing in the tree matches; callers either wait until the result is non-null
        // or tap it right away.
        return null;
    }

    /** The texts of the shown views with the id, in the order of the tree. */
    private static List<String> texts(View view, int id) {
        // Pre-order like tappable, so the list follows child order in the tree. isShown is false
        // when the view or any ancestor is not visible, so rows of hidden fragments are left out.
        List<String> texts = new ArrayList<>();
        if (view.getId() == id && view.isShown()) {
            // Every view carrying the id is cast to TextView, so the id must only ever be used on
            // text views.
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }

    /** Taps the row at position (headers counted) of a list, laid out on a tall screen. */
    private static void tapItem(Activity screen, int list, int position) {
        FamiliarRecyclerView items = screen.findViewById(list);
        // Scrolling first and then laying out binds the row at position.
        // findViewHolderForAdapterPosition returns null for an unbound row, and tapping it would
        // then fail. On the home list position 0 is a header, so firstGoods passes 1 for the first
        // goods row.
        items.scrollToPosition(position);
        layout(screen);
        tap(items.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Counts adapter items, headers included, not just bound rows. The hot-seller list with a full
     * first page counts 30 goods plus 1 header, giving 31.
     */
    private static int items(Activity screen, int id) {
        return ((FamiliarRecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * The home index is shown, and each tapped area launches its own screen with the expected
     * extras.
     */
    @Test
    public void homeShowsTheIndexAndRoutesEachTap() throws Exception {
        MainActivity main = start();
        View screen = main.getWindow().getDecorView();
        // Two index texts must show before anything is tapped, so the index reply has been bound.
        await(() -> shows(screen, "美妆") && shows(screen, "王记小铺"));
        // A further second of looper time passes before the notice text is looked for.
        pass(1);
        assertTrue(shows(screen, "新用户注册即送购物金"));
        ViewPager banners = ((RollPagerView) main.findViewById(R.id.ads_image_pager)).getViewPager();
        // RollPagerView wraps a ViewPager whose adapter count is the number of banners, three
        // here.
        assertEquals(3, banners.getAdapter().getCount());
        // The first banner page routes to the category list with cid "3".
        tap(banners.getChildAt(0));
        Intent intent = next(main);
        assertEquals(ClassificationOrCountriesOrBrandActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("cid"));
        tap(main, R.id.img_view_1);
        assertEquals(StoreListActivity.class.getName(), next(main).getComponent().getClassName());
        tapText(main, "新用户注册即送购物金");
        assertEquals(WebViewActivity.class.getName(), next(main).getComponent().getClassName());
        // Position 1 skips the home list's header, so the first recommended goods, pid "1", is
        // opened.
        tapItem(main, R.id.swipe_target, 1);
        intent = next(main);
        assertEquals(GoodDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("pid"));
    }

    /**
     * Loading more adds one page to the recommended goods, and a refresh brings the list back to
     * the first page.
     */
    @Test
    public void homeRecommendedGoodsPageAndRefresh() throws Exception {
        MainActivity main = start();
        SwipeToLoadLayout refresh = main.findViewById(R.id.refresh_layout);
        FamiliarRecyclerView goods = main.findViewById(R.id.swipe_target);
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 10);
        // The count after the first load is the baseline for both the next page and the refresh.
        int first = goods.getAdapter().getItemCount();
        refresh.setLoadingMore(true);
        await(() -> goods.getAdapter().getItemCount() > first);
        // Exactly four rows are added by the next page, and the refresh then restores the baseline
        // rather than appending again.
        assertEquals(first + 4, goods.getAdapter().getItemCount());
        refresh.setRefreshing(true);
        await(() -> !refresh.isRefreshing());
        assertEquals(first, goods.getAdapter().getItemCount());
    }

    @Test
    public void homeSiteSwitchPointsTheAppAtTheChosenSite() throws Exception {
        MainActivity main = start();
        await(() -> shows(main, "中国站"));
        tap(main, R.id.rel_site);
        // The site chooser is a PopupWindow, which the application shadow keeps as the latest one
        // shown.
        PopupWindow sites = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = sites.getContentView().findViewById(R.id.linear_site);
        // There are two site rows, and tapping the second sets ApiConfig.HOST to the backend host
        // followed by "tw/".
        assertEquals(2, rows.getChildCount());
        tap(rows.getChildAt(1));
        assertEquals(backend.host() + "tw/", ApiConfig.HOST);
        // follow takes the MainActivity launched after the switch, whose texts must come from the
        // new host.
        MainActivity taiwan = follow(main);
        await(() -> shows(taiwan, "台湾站") && shows(taiwan, "美妆"));
    }

    @Test
    public void categoryGoodsFilteredByPriceAndSorted() throws Exception {
        MainActivity main = start();
        tap(main.categoryLayout);
        // The grid cells only become tappable once the list has bound them, so every poll lays the
        // screen out again before searching.
        await(() -> {
            layout(main);
            return tappable(main.getWindow().getDecorView(), R.id.img_category_one_gradview) != null;
        });
        tap(tappable(main.getWindow().getDecorView(), R.id.img_category_one_gradview));
        ClassificationOrCountriesOrBrandActivity list = follow(main);
        assertEquals("101", list.getIntent().getStringExtra("cid"));
        // Category cid "101" lists three goods before any filter.
        await(() -> text(list, R.id.tv_numbers).equals("共3件商品"));
        tap(list, R.id.menuView);
        // The filter drawer fills in three sections after opening. Section 1 holds the price boxes
        // and section 2 the country choices used further down.
        ViewGroup drawer = list.findViewById(R.id.ll_creening);
        await(() -> {
            layout(list);
            return drawer.getChildCount() == 3;
        });
        // The larger bound, 300, goes in the start box and 140 in the end box, and the descending
        // price order is chosen. After OK the test expects the two named goods in that order and a
        // count of 2.
        View price = drawer.getChildAt(1);
        ((EditText) price.findViewById(R.id.star_pize)).setText("300");
        ((EditText) price.findViewById(R.id.end_pice)).setText("140");
        tap(price.findViewById(R.id.tv_pize_sort_desc));
        tap(list, R.id.btn_ok);
        await(() -> {
            layout(list);
            return texts(list.getWindow().getDecorView(), R.id.class_tv_name).equals(Arrays.asList("进口面霜 100ml", "玻尿酸精华 30ml"));
        });
        assertEquals("共2件商品", text(list, R.id.tv_numbers));
        // a country picked and then reset no longer filters
        tap(list, R.id.menuView);
        // The drawer is laid out again so the country section's views are bound before the text is
        // found.
        layout(list);
        tap(find(drawer.getChildAt(2), "韩国"));
        // btn_reset comes between the pick and OK, and the count returning to 3 shows the price
        // range was cleared as well.
        tap(list, R.id.btn_reset);
        tap(list, R.id.btn_ok);
        await(() -> text(list, R.id.tv_numbers).equals("共3件商品"));
    }

    @Test
    public void countryAndBrandPagesListTheirGoods() throws Exception {
        MainActivity main = start();
        tap(main.categoryLayout);
        TabLayout pages = main.findViewById(R.id.stl_title);
        // Tab 1 of stl_title is the country page and tab 2 the brand page, and each tap target is
        // waited for after its tab is selected.
        pages.getTabAt(1).select();
        await(() -> {
            layout(main);
            return tappable(main.getWindow().getDecorView(), R.id.img_countries_adp) != null;
        });
        tap(tappable(main.getWindow().getDecorView(), R.id.img_countries_adp));
        ClassificationOrCountriesOrBrandActivity country = follow(main);
        // country_id "1" is expected to list one goods along with the two other named texts.
        assertEquals("1", country.getIntent().getStringExtra("country_id"));
        await(() -> text(country, R.id.tv_numbers).equals("共1件商品") && shows(country, "坚果") && shows(country, "家纺"));
        pages.getTabAt(2).select();
        await(() -> {
            layout(main);
            return tappable(main.getWindow().getDecorView(), R.id.ll_brands) != null;
        });
        tap(tappable(main.getWindow().getDecorView(), R.id.ll_brands));
        ClassificationOrCountriesOrBrandActivity brand = follow(main);
        // bid "1" lists the two named goods in this exact order.
        assertEquals("1", brand.getIntent().getStringExtra("bid"));
        await(() -> {
            layout(brand);
            return texts(brand.getWindow().getDecorView(), R.id.class_tv_name).equals(Arrays.asList("进口面霜 50ml", "进口面霜 100ml"));
        });
    }

    private static List<String> names(Activity screen) {
        // Laying out first makes the names match the latest bound rows, not rows from before a
        // reload.
        layout(screen);
        return texts(screen.getWindow().getDecorView(), R.id.class_tv_name);
    }

    /** Types a keyword in the search screen's box and presses the keyboard's search key. */
    private static ClassificationOrCountriesOrBrandActivity search(SearchTwoActivity search, String keyword) throws Exception {
        EditText box = search.findViewById(R.id.search_et);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH runs the box's editor-action handling, as the
        // keyboard's search key would. follow then takes the results screen that was launched. An
        // empty keyword, used below, still opens the list.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return follow(search);
    }

    @Test
    public void searchFindsGoodsSortsThemAndKeepsTheKeyword() throws Exception {
        MainActivity main = start();
        tap(main, R.id.search_et);
        SearchTwoActivity search = follow(main);
        await(() -> shows(search, "面霜") && shows(search, "葡萄酒"));
        ClassificationOrCountriesOrBrandActivity list = search(search, "耳机");
        // A keyword search opens the list with showid 4.
        assertEquals(4, list.getIntent().getIntExtra("showid", 0));
        await(() -> names(list).equals(Arrays.asList("蓝牙耳机", "降噪耳机")));
        // Tapping price reverses the two goods, and tapping sales afterwards restores the first
        // order.
        tap(list, R.id.ly_price);
        await(() -> names(list).equals(Arrays.asList("降噪耳机", "蓝牙耳机")));
        tap(list, R.id.ly_sales);
        await(() -> names(list).equals(Arrays.asList("蓝牙耳机", "降噪耳机")));
        tap(main, R.id.search_et);
        SearchTwoActivity again = follow(main);
        // A new search screen keeps the earlier keyword, and tapping history row 0 launches with
        // that keyword as the extra.
        assertTrue(shows(again, "耳机"));
        ListView history = again.findViewById(R.id.lvSearch);
        history.performItemClick(history.getChildAt(0), 0, 0);
        assertEquals("耳机", next(again).getStringExtra("keyword"));
    }

    @Test
    public void searchWithoutKeywordPagesThroughAllGoods() throws Exception {
        MainActivity main = start();
        tap(main, R.id.search_et);
        ClassificationOrCountriesOrBrandActivity list = search(follow(main), "");
        // Ten names means only the first page of ten is bound.
        await(() -> names(list).size() == 10);
        // The total is read by stripping every non-digit from tv_numbers, so a label holding 23
        // gives 23.
        int all = Integer.parseInt(text(list, R.id.tv_numbers).replaceAll("\\D", ""));
        assertTrue(all > 20);
        SwipeToLoadLayout more = list.findViewById(R.id.refresh_layout);
        // (all + 9) / 10 is the page count rounded up. With all = 23, pages 2 and 3 are loaded and
        // the test waits for 20 and then 23 items, since Math.min caps the last page at the total.
        for (int page = 2; page <= (all + 9) / 10; page++) {
            int shown = Math.min(page * 10, all);
            more.setLoadingMore(true);
            await(() -> items(list, R.id.swipe_target) == shown);
        }
        // Once the last page is in, another load adds no rows and shows the toast named here
        // instead.
        more.setLoadingMore(true);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A sort change after a second page resets the list to page one, and paging then runs to the
     * end as before.
     */
    @Test
    public void sortingAfterMorePagesStartsAgainFromTheFirstPage() throws Exception {
        MainActivity main = start();
        tap(main, R.id.search_et);
        ClassificationOrCountriesOrBrandActivity list = search(follow(main), "");
        await(() -> names(list).size() == 10);
        int all = Integer.parseInt(text(list, R.id.tv_numbers).replaceAll("\\D", ""));
        SwipeToLoadLayout more = list.findViewById(R.id.refresh_layout);
        more.setLoadingMore(true);
        await(() -> items(list, R.id.swipe_target) == 20);
        tap(list, R.id.ly_price);
        // Choosing the price sort drops the list from 20 items back to 10 instead of keeping both
        // pages.
        await(() -> items(list, R.id.swipe_target) == 10);
        for (int page = 2; page <= (all + 9) / 10; page++) {
            int shown = Math.min(page * 10, all);
            more.setLoadingMore(true);
            await(() -> items(list, R.id.swipe_target) == shown);
        }
    }

    @Test
    public void hotSellersAndPiPriceListsShowTheirGoods() throws Exception {
        MainActivity main = start();
        await(() -> shows(main, "热销榜"));
        tapText(main, "热销榜");
        MostHotSaleItemActivity hot = follow(main);
        // More than 20 names can only bind because layout uses a tall window.
        await(() -> {
            layout(hot);
            return texts(hot.getWindow().getDecorView(), R.id.item_name_tv).size() > 20;
        });
        List<String> sales = texts(hot.getWindow().getDecorView(), R.id.total_sale_count_tv);
        // Sales counts must not rise down the list. Digits are stripped from each label so
        // neighbours compare as integers, for example 12 then 9 passes.
        for (int i = 1; i < sales.size(); i++) {
            assertTrue(Integer.parseInt(sales.get(i - 1).replaceAll("\\D", "")) >= Integer.parseInt(sales.get(i).replaceAll("\\D", "")));
        }
        // The list header holds a single banner.
        assertEquals(1, ((RollPagerView) hot.findViewById(R.id.header_page_iv)).getViewPager().getAdapter().getCount());
        tapItem(hot, R.id.swipe_target, 1);
        assertEquals(GoodDetailsActivity.class.getName(), next(hot).getComponent().getClassName());
        // once a refresh shows more on the server, pulling up loads the next page
        JSONArray products = backend.seed.getJSONArray("products");
        // Copies of the first product with ids 3000 + i pad the products to 35, so a first page of
        // 30 leaves 5 for the next page. If there are already 35 or more, nothing is added. The
        // finally block removes only the added tail, so later tests see the original products.
        int before = products.size();
        try {
            for (int i = before; i < 35; i++) {
                JSONObject copy = (JSONObject) products.getJSONObject(0).clone();
                copy.put("id", 3000 + i);
                products.add(copy);
            }
            SwipeToLoadLayout refresh = hot.findViewById(R.id.refresh_layout);
            // The refresh reloads the first page from the enlarged products.
            refresh.setRefreshing(true);
            await(() -> !refresh.isRefreshing());
            // a full first page and the ad header, then the rest
            assertEquals(30 + 1, items(hot, R.id.swipe_target));
            refresh.setLoadingMore(true);
            // Loading must have finished and grown the list past the first page and header.
            await(() -> !refresh.isLoadingMore() && items(hot, R.id.swipe_target) > 30 + 1);
        } finally {
            products.subList(before, products.size()).clear();
        }
        // main stays alive behind the hot-seller screen, so its home text can still be tapped.
        tapText(main, "拍价专区");
        PaiListActivity pi = follow(main);
        await(() -> {
            layout(pi);
            // containsAll makes the check ignore order and any extra rows.
            return texts(pi.getWindow().getDecorView(), R.id.pai_good_name).containsAll(Arrays.asList("坚果礼盒 1kg", "纯棉T恤", "牛肉干 500g", "夏威夷果 500g"));
        });
        // This list's header also holds a single banner.
        assertEquals(1, ((RollPagerView) pi.findViewById(R.id.header_page_iv)).getViewPager().getAdapter().getCount());
    }

    /** Opens the details of the home tab's first recommended goods (进口面霜 50ml). */
    private static GoodDetailsActivity firstGoods(MainActivity main) throws Exception {
        // The home tab must be shown, which is why tests that visited Me tap homeLayout before
        // calling this. Each call launches and follows a new GoodDetailsActivity.
        await(() -> ((FamiliarRecyclerView) main.findViewById(R.id.swipe_target)).getAdapter() != null);
        tapItem(main, R.id.swipe_target, 1);
        GoodDetailsActivity details = follow(main);
        await(() -> shows(details, "进口面霜 50ml"));
        return details;
    }

    /**
     * Resource id of the image's current drawable, compared against R.drawable ids for the
     * favourite and follow icons.
     */
    private static int drawn(Activity screen, int id) {
        return drawn((ImageView) screen.findViewById(id));
    }

    private static int drawn(ImageView image) {
        // getCreatedFromResId is recorded by Robolectric's drawable shadow when the drawable is
        // loaded from a resource.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Checks the spec sheet, the other goods of the same category, the favourite kept across
     * screens and the picture browser.
     */
    @Test
    public void goodsDetailsShowSpecsSameCategoryPicturesAndKeepTheFavourite() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main.homeLayout);
        GoodDetailsActivity details = firstGoods(main);
        await(() -> {
            layout(details);
            return shows(details, "保湿面膜 10片") && shows(details, "玻尿酸精华 30ml");
        });
        tap(details, R.id.rl_specifications);
        // For the default spec, gongsname reads the form with 100. After choosing the 100ml spec
        // it reads the form with 0, and btn_add_car is disabled.
        assertEquals("库存：100件", text(details, R.id.gongsname));
        tapText(details, "100ml");
        assertEquals("库存：0件", text(details, R.id.gongsname));
        assertFalse(details.findViewById(R.id.btn_add_car).isEnabled());
        tap(details, R.id.img_closse);
        // Logged in, the favourite tap turns img_collection to collection_press once the reply
        // arrives.
        tap(details, R.id.rl_collection);
        await(() -> drawn(details, R.id.img_collection) == R.drawable.collection_press);
        // A second details screen for the same goods already shows collection_press, so the
        // favourite outlives the first screen.
        GoodDetailsActivity again = firstGoods(main);
        assertEquals(R.drawable.collection_press, drawn(again, R.id.img_collection));
        // Removing the favourite there resets the icon, and a third screen opened inline shows
        // collection too.
        tap(again, R.id.rl_collection);
        await(() -> drawn(again, R.id.img_collection) == R.drawable.collection);
        assertEquals(R.drawable.collection, drawn(firstGoods(main), R.id.img_collection));
        // The first details screen is still alive, and tapping its first picture page opens the
        // browser with two pictures.
        tap(((RollPagerView) details.findViewById(R.id.ads_image_pager_goods)).getViewPager().getChildAt(0));
        PicBrowserActivity pictures = follow(details);
        assertEquals(2, ((ViewPager) pictures.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /**
     * The goods' comment rows load ten at a time, and a rating tab narrows them to two named
     * users.
     */
    @Test
    public void goodsReviewsListByRatingPageByPageWithTheirPictures() throws Exception {
        MainActivity main = start();
        GoodDetailsActivity details = firstGoods(main);
        ((TabLayout) details.findViewById(R.id.stl_title)).getTabAt(2).select();
        await(() -> {
            layout(details);
            // Tab 2 of stl_title is the comment page, and ten user names means the first page has
            // loaded.
            return texts(details.getWindow().getDecorView(), R.id.tv_username).size() == 10;
        });
        assertTrue(shows(details, "12") && shows(details, "9") && shows(details, "2"));
        // The all-comments list is reached by index: the first child fragment of the third
        // top-level fragment. A change in fragment order would pick another list.
        Fragment all = details.getSupportFragmentManager().getFragments().get(2).getChildFragmentManager().getFragments().get(0);
        ((SwipeToLoadLayout) all.getView().findViewById(R.id.refresh_layout)).setLoadingMore(true);
        await(() -> {
            layout(details);
            // Loading more brings the total to 12 rows.
            return texts(details.getWindow().getDecorView(), R.id.tv_username).size() == 12;
        });
        tap(tappable(details.getWindow().getDecorView(), R.id.comment_ll));
        // The DialogEvaluateListFragment is looked up through getFragmentManager, the framework
        // manager, not the support one.
        assertTrue(details.getFragmentManager().findFragmentByTag("DialogEvaluateListFragment").isAdded());
        ((TabLayout) details.findViewById(R.id.tl_evaluate_text)).getTabAt(3).select();
        await(() -> {
            layout(details);
            return texts(details.getWindow().getDecorView(), R.id.tv_username).equals(Arrays.asList("孙*", "郑*"));
        });
    }

    /**
     * Recreation is simulated by saving state after pause and stop and writing the bundle to a
     * Parcel and back. A new controller is then driven through create, start,
     * restoreInstanceState, postCreate, resume and visible with the restored bundle.
     */
    @Test
    public void goodsDetailsComeBackWhenTheSystemRecreatesThem() throws Exception {
        Intent goods = new Intent().putExtra("pid", "1");
        ActivityController<GoodDetailsActivity> details = Robolectric.buildActivity(GoodDetailsActivity.class, goods).setup();
        await(() -> shows(details.get(), "进口面霜 50ml"));
        Bundle state = new Bundle();
        details.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel's position must go back to 0 after writing, or readBundle would start reading
        // at the end.
        parcel.setDataPosition(0);
        // The activity's class loader is passed so app classes inside the bundle can be read back.
        Bundle restored = parcel.readBundle(GoodDetailsActivity.class.getClassLoader());
        parcel.recycle();
        // The same intent is reused, so pid "1" is still there for the restored screen.
        ActivityController<GoodDetailsActivity> again = Robolectric.buildActivity(GoodDetailsActivity.class, goods);
        again.create(restored).start().restoreInstanceState(restored).postCreate(restored).resume().visible();
        await(() -> shows(again.get(), "进口面霜 50ml"));
    }

    @Test
    public void goodsDetailsAskToLogInShareAndRefuseUnknownGoods() throws Exception {
        MainActivity main = start();
        GoodDetailsActivity details = firstGoods(main);
        // Logged out, the favourite tap opens RegisteredActivity instead.
        tap(details, R.id.rl_collection);
        assertEquals(RegisteredActivity.class.getName(), next(details).getComponent().getClassName());
        tap(details, R.id.iv_home_page);
        // The popup's ll_erweima row opens the share dialog, whose tv_fenxiang and
        // img_ar_code_wachat taps end in the toast checked below.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_erweima));
        Dialog share = ShadowDialog.getLatestDialog();
        tap(share.findViewById(R.id.tv_fenxiang));
        tap(share.findViewById(R.id.img_ar_code_wachat));
        assertTrue(ShadowToast.showedToast("分享已取消"));
        // An unknown pid, "999", must end in the toast named here. The built screen is not kept.
        Robolectric.buildActivity(GoodDetailsActivity.class, new Intent().putExtra("pid", "999")).setup();
        await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewedGoodsAreInHistoryAndFavouritesAreListedAndRemoved() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main.homeLayout);
        GoodDetailsActivity details = firstGoods(main);
        tap(details, R.id.rl_collection);
        await(() -> drawn(details, R.id.img_collection) == R.drawable.collection_press);
        tap(main.userCenterLayout);
        // tv_collection on the Me tab opens RecordActivity with the favourites.
        tap(main, R.id.tv_collection);
        RecordActivity favourites = follow(main);
        await(() -> shows(favourites, "进口面霜 50ml"));
        tap(favourites, R.id.menuView);
        // The screen is laid out after menuView is tapped so img_delete is bound and can be
        // tapped.
        layout(favourites);
        tap(favourites, R.id.img_delete);
        await(() -> shows(favourites, "暂无收藏"));
        // A new favourites screen must also show the empty text, so the removal was kept and not
        // only shown.
        tap(main, R.id.tv_collection);
        RecordActivity none = follow(main);
        await(() -> shows(none, "暂无收藏"));
        tap(main, R.id.tv_browse);
        RecordActivity history = follow(main);
        await(() -> shows(history, "进口面霜 50ml"));
        tap(history, R.id.menuView);
        // Clearing the browsing history goes through a confirmation dialog, and btn_confirm
        // accepts it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        await(() -> shows(history, "暂无浏览记录"));
        tap(main, R.id.tv_browse);
        RecordActivity cleared = follow(main);
        await(() -> shows(cleared, "暂无浏览记录"));
    }

    @Test
    public void suppliersBrowsedByTagFollowedOpenedAndSearched() throws Exception {
        MainActivity main = start();
        logIn(main);
        tap(main.homeLayout);
        await(() -> shows(main, "小森林"));
        tapText(main, "小森林");
        SupplierActivity suppliers = follow(main);
        await(() -> {
            layout(suppliers);
            // containsAll checks that both named suppliers are among the rows, in any order.
            return texts(suppliers.getWindow().getDecorView(), R.id.small_name).containsAll(Arrays.asList("爱购自营", "海淘美妆馆"));
        });
        assertTrue(shows(suppliers, "美妆个护") && shows(suppliers, "数码家电"));
        // The first follow button in tree order is tapped, and its icon turns to attention_press
        // once the reply arrives.
        tap(tappable(suppliers.getWindow().getDecorView(), R.id.rl_guanzhu));
        await(() -> drawn((ImageView) suppliers.findViewById(R.id.rl_img_guanzhu)) == R.drawable.attention_press);
        tap(main.userCenterLayout);
        tap(main, R.id.tv_focues);
        FocuesListActivity followed = follow(main);
        // The followed list is a ListView that reuses the swipe_target id, so it is read through
        // its adapter rather than items.
        ListView rows = followed.findViewById(R.id.swipe_target);
        await(() -> rows.getAdapter().getCount() == 1);
        // Laying out binds row 0 so getChildAt(0) is non-null for the click.
        layout(followed);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        SupplierHomeActivity home = follow(followed);
        // Following shows a count of 121, and unfollowing takes it back to 120.
        await(() -> shows(home, "爱购自营") && shows(home, "121人关注") && shows(home, "已关注"));
        await(() -> {
            layout(home);
            return texts(home.getWindow().getDecorView(), R.id.class_tv_name).contains("婴儿纸尿裤 L码");
        });
        tap(home, R.id.ll_guanzhu);
        await(() -> shows(home, "120人关注") && shows(home, "关注"));
        tap(main, R.id.tv_focues);
        FocuesListActivity none = follow(main);
        await(() -> shows(none, "暂无关注"));
        tap(home, R.id.ll_all_goods);
        // The all-goods button launches with org_id "1", the supplier opened from the followed
        // list.
        assertEquals("1", next(home).getStringExtra("org_id"));
        // The suppliers screen is still alive, so its own search box is used.
        EditText box = suppliers.findViewById(R.id.ed_suppler_search);
        box.setText("果园");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchSupplierResultsActivity found = follow(suppliers);
        await(() -> shows(found, "林间果园"));
    }

    @Test
    public void nearbyPiStoresComeByDistanceFromTheLocationAndOpenOnTheMap() throws Exception {
        // The location is set through system properties before start and cleared in finally so
        // later tests start without it.
        System.setProperty("location.latitude", "23.1291");
        System.setProperty("location.longitude", "113.2644");
        try {
            MainActivity main = start();
            await(() -> shows(main, "附近拍店"));
            tapText(main, "附近拍店");
            PaiStoreActivity stores = follow(main);
            // the user grants the location permissions the screen asks for
            String[] asked = shadowOf(stores).getLastRequestedPermission().requestedPermissions;
            // The requested permissions are granted on the application shadow, and the result
            // callback is then called by hand with request code 1. new int[asked.length] holds
            // zeros, which equal PERMISSION_GRANTED, so every permission reads as granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            stores.onRequestPermissionsResult(1, asked, new int[asked.length]);
            await(() -> {
                layout(stores);
                // Store names must come in exactly this order, nearest to the set coordinates
                // first.
                return texts(stores.getWindow().getDecorView(), R.id.store_name_tv).equals(Arrays.asList("广州天河拍店", "南城拍店", "莞城拍店", "东城拍店"));
            });
            // The nearest store is shown as 6.7km away.
            assertEquals("6.7km", texts(stores.getWindow().getDecorView(), R.id.store_distance_tv).get(0));
            tap(tappable(stores.getWindow().getDecorView(), R.id.select_map_bt));
            StoreMapActivity map = follow(stores);
            assertTrue(shows(map, "广州天河拍店") && shows(map, "广州市天河区天河路100号"));
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }

    @Test
    public void experienceStoresOpenTheirDetailsMapAndCallAfterAskingToDial() throws Exception {
        MainActivity main = start();
        await(() -> shows(main, "美妆"));
        tap(main, R.id.img_view_1);
        StoreListActivity stores = follow(main);
        await(() -> {
            layout(stores);
            return texts(stores.getWindow().getDecorView(), R.id.tvStoreName).equals(Arrays.asList("爱购体验店·东城店", "爱购体验店·南城店"));
        });
        // Position 0 opens the first store in this list.
        tapItem(stores, R.id.recyclerView, 0);
        StoreDetailActivity store = follow(stores);
        await(() -> text(store, R.id.tvStorePhone).equals("0769-22001122"));
        tap(store, R.id.lyLookMap);
        StoreMapActivity map = follow(store);
        assertTrue(shows(map, "爱购体验店·东城店") && shows(map, "东莞市东城区东纵路1号") && shows(map, "0769-22001122"));
        // The phone row opens a confirmation dialog, and only after btn_confirm is CALL_PHONE
        // requested.
        tap(store, R.id.lyStorePhone);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(store).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant result is passed by hand with request code 1002, after which the activity
        // starts an ACTION_CALL intent with a tel: URI of the store's number.
        store.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = next(store);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0769-22001122", call.getDataString());
    }

    /** The seeded member's cart lines {id, qty, isChoose} in the stand-in. */
    private static JSONArray cart() {
        // Finds the user whose identity matches and returns that user's cart array. Returns null
        // when no user matches, and chosen would then fail on it.
        for (Object user : backend.seed.getJSONArray("users")) {
            if (((JSONObject) user).getString("identity").equals("13800138000")) {
                return ((JSONObject) user).getJSONArray("cart");
            }
        }
        return null;
    }

    /** The goods chosen in the cart, with their quantities. */
    private static String chosen() {
        // Builds a space-separated list of id x qty for lines whose isChoose is 1, so id 5 with
        // qty 1 gives 5x1. trim drops the trailing space.
        StringBuilder chosen = new StringBuilder();
        // by index: the backend's thread may add to the cart meanwhile, which an iterator refuses
        JSONArray cart = cart();
        // size() is re-read on every pass, so a line added during the loop is also visited.
        for (int i = 0; i < cart.size(); i++) {
            Object line = cart.get(i);
            if (((JSONObject) line).getIntValue("isChoose") == 1) {
                chosen.append(((JSONObject) line).get("id")).append('x').append(((JSONObject) line).get("qty")).append(' ');
            }
        }
        return chosen.toString().trim();
    }

    @Test
    public void flashSaleAndNewArrivalsBuyNowThroughTheCart() throws Exception {
        // With backend.clock at 09:00 the test expects tab 0 to read as ended and tab 1, the 08:00
        // session, to be running. The property is cleared in finally.
        System.setProperty("backend.clock", "09:00");
        try {
            MainActivity main = start();
            logIn(main);
            tap(main.homeLayout);
            await(() -> shows(main, "限时购"));
            tapText(main, "限时购");
            TimeToBuyTwoActivity flash = follow(main);
            await(() -> shows(flash, "00:00场") && shows(flash, "08:00场") && shows(flash, "16:00场"));
            assertEquals("本场已结束", text(flash, R.id.tv_time_buy_types));
            settle();
            ((TabLayout) flash.findViewById(R.id.tab_layout)).getTabAt(1).select();
            await(() -> {
                layout(flash);
                return shows(flash, "蓝牙耳机") && flash.findViewById(R.id.tv_go).isEnabled();
            });
            assertEquals("距本场结束", text(flash, R.id.tv_time_buy_types));
            // tv_go leaves only goods 5 with qty 1 chosen and then launches the confirm screen.
            // peekNextStartedActivity waits for that launch without removing it, so follow can
            // still take it.
            tap(flash, R.id.tv_go);
            await(() -> chosen().equals("5x1") && shadowOf(flash).peekNextStartedActivity() != null);
            // confirmed at the price the activity lists, not the goods' sale_price
            confirmOrderActivity confirm = follow(flash);
            // The pay amount must end in 159.00.
            await(() -> text(confirm, R.id.tv_pay_other_amount).endsWith("159.00"));
            // main is still alive, so its new-arrivals text is tapped directly.
            tapText(main, "新品");
            TheNewStoresActivity fresh = follow(main);
            await(() -> {
                layout(fresh);
                return texts(fresh.getWindow().getDecorView(), R.id.tv_the_new_stores_name).equals(Arrays.asList("降噪耳机", "玻尿酸精华 30ml"));
            });
            tap(tappable(fresh.getWindow().getDecorView(), R.id.tv_new_pay));
            // chosen must equal 17x1 alone, so the earlier flash-sale line is no longer chosen.
            await(() -> chosen().equals("17x1") && shadowOf(fresh).peekNextStartedActivity() != null);
            confirmOrderActivity freshConfirm = follow(fresh);
            await(() -> text(freshConfirm, R.id.tv_pay_other_amount).endsWith("799.00"));
        } finally {
            System.clearProperty("backend.clock");
        }
    }

    @Test
    public void flashSaleCountdownsFollowTheClockAndAReloadKeepsOneTabEachSession() throws Exception {
        System.setProperty("backend.clock", "09:00");
        try {
            // Built without an intent, the flash-sale screen loads its sessions on its own.
            TimeToBuyTwoActivity flash = Robolectric.buildActivity(TimeToBuyTwoActivity.class).setup().get();
            await(() -> shows(flash, "08:00场"));
            TabLayout tabs = flash.findViewById(R.id.tab_layout);
            // the 08:00 session ends at 16:00
            tabs.getTabAt(1).select();
            // At 09:00 the 08:00 session has 16:00 minus 09:00, that is 07:00, left.
            assertTrue(text(flash, R.id.time_cdview).startsWith("07:00"));
            // After 120 seconds of looper time, selecting tab 0 and then tab 1 again shows 7 hours
            // minus 2 minutes, which starts with 06:58.
            pass(120);
            tabs.getTabAt(0).select();
            tabs.getTabAt(1).select();
            assertTrue(text(flash, R.id.time_cdview).startsWith("06:58"));
            // a countdown that ends loads the sessions again
            EventBus.getDefault().post(new TimeToBuyEvent(true));
            settle();
            // After the reload there are still three tabs, not six, so the reload replaces tabs
            // rather than appending them.
            assertEquals(3, tabs.getTabCount());
        } finally {
            System.clearProperty("backend.clock");
        }
    }

    /**
     * Logged out, a type the list has no goods for falls back to the newest goods, and the buy
     * buttons of both lists ask to log in.
     */
    @Test
    public void activityListsFallBackToTheNewestGoodsAndAskToLogInToBuy() throws Exception {
        TheNewStoresActivity none = Robolectric.buildActivity(TheNewStoresActivity.class,
                new Intent().putExtra("type", "season")).setup().get();
        await(() -> {
            layout(none);
            List<String> names = texts(none.getWindow().getDecorView(), R.id.tv_the_new_stores_name);
            // Checking size() > 2 first keeps subList from throwing while fewer than two rows are
            // bound.
            return names.size() > 2 && names.subList(0, 2).equals(Arrays.asList("降噪耳机", "玻尿酸精华 30ml"));
        });
        tap(tappable(none.getWindow().getDecorView(), R.id.tv_new_pay));
        // The new-goods buy button opens RegisteredActivity when logged out.
        assertEquals(RegisteredActivity.class.getName(), next(none).getComponent().getClassName());
        System.setProperty("backend.clock", "09:00");
        try {
            TimeToBuyTwoActivity flash = Robolectric.buildActivity(TimeToBuyTwoActivity.class).setup().get();
            await(() -> shows(flash, "08:00场"));
            // the first session's goods land before the tap, so they cannot replace the second's
            settle();
            ((TabLayout) flash.findViewById(R.id.tab_layout)).getTabAt(1).select();
            await(() -> {
                layout(flash);
                return shows(flash, "蓝牙耳机") && flash.findViewById(R.id.tv_go).isEnabled();
            });
            tap(flash, R.id.tv_go);
            // The flash-sale go button opens LoginActivity instead when logged out.
            assertEquals(LoginActivity.class.getName(), next(flash).getComponent().getClassName());
        } finally {
            System.clearProperty("backend.clock");
        }
    }

    @Test
    public void suppliersAskToLogInToFollow() throws Exception {
        SupplierActivity suppliers = Robolectric.buildActivity(SupplierActivity.class).setup().get();
        await(() -> {
            layout(suppliers);
            return tappable(suppliers.getWindow().getDecorView(), R.id.rl_guanzhu) != null;
        });
        tap(tappable(suppliers.getWindow().getDecorView(), R.id.rl_guanzhu));
        assertEquals(RegisteredActivity.class.getName(), next(suppliers).getComponent().getClassName());
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class,
                new Intent().putExtra("cur_sid", "2")).setup().get();
        await(() -> shows(home, "林间果园") && shows(home, "关注"));
        tap(home, R.id.ll_guanzhu);
        // The follow tap there also opens RegisteredActivity when logged out.
        assertEquals(RegisteredActivity.class.getName(), next(home).getComponent().getClassName());
        // An unknown cur_sid, "99", must end in the toast named here.
        Robolectric.buildActivity(SupplierHomeActivity.class, new Intent().putExtra("cur_sid", "99")).setup();
        await(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
