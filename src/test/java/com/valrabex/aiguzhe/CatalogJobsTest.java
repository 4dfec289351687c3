package com.valrabex.aiguzhe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jude.rollviewpager.RollPagerView;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.aiguzhe.category.view.SearchTwoActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.home.view.MostHotSaleItemActivity;
import com.valrabex.aiguzhe.home.view.PaiListActivity;
import com.valrabex.aiguzhe.store.view.StoreListActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.mvp.network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The catalog's jobs: home, categories, search, lists, goods details, favourites, suppliers and stores. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest extends ShopTest {
    /** Lets time pass on the main looper (delayed posts, animations). */
    private static void pass(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** The shown TextView in view's tree that reads text. */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest ancestor of it that takes taps. */
    private static void tapText(Activity screen, String text) {
        View view = text(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static String textOf(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lays the screen out on a tall window and draws it, so lists make their rows and drawers slide. */
    private static void layout(Activity screen) {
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
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown views with the id, in the order of the tree. */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == id && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }

    /** Taps the row at position (headers counted) of a list, laid out on a tall screen. */
    private static void tapItem(Activity screen, int list, int position) {
        FamiliarRecyclerView items = (FamiliarRecyclerView) screen.findViewById(list);
        items.scrollToPosition(position);
        layout(screen);
        tap(items.findViewHolderForAdapterPosition(position).itemView);
    }

    private static int items(Activity screen, int id) {
        return ((FamiliarRecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheIndexAndRoutesEachTap() throws Exception {
        MainActivity main = start();
        View screen = main.getWindow().getDecorView();
        await(() -> shows(screen, "美妆") && shows(screen, "王记小铺"));
        pass(1);
        assertTrue(shows(screen, "新用户注册即送购物金"));
        ViewPager banners = ((RollPagerView) main.findViewById(R.id.ads_image_pager)).getViewPager();
        assertEquals(3, banners.getAdapter().getCount());
        tap(banners.getChildAt(0));
        Intent intent = next(main);
        assertEquals(ClassificationOrCountriesOrBrandActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("cid"));
        tap(main, R.id.img_view_1);
        assertEquals(StoreListActivity.class.getName(), next(main).getComponent().getClassName());
        tapText(main, "新用户注册即送购物金");
        assertEquals(WebViewActivity.class.getName(), next(main).getComponent().getClassName());
        tapItem(main, R.id.swipe_target, 1);
        intent = next(main);
        assertEquals(GoodDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("pid"));
    }

    @Test
    public void homeRecommendedGoodsPageAndRefresh() throws Exception {
        MainActivity main = start();
        SwipeToLoadLayout refresh = (SwipeToLoadLayout) main.findViewById(R.id.refresh_layout);
        FamiliarRecyclerView goods = (FamiliarRecyclerView) main.findViewById(R.id.swipe_target);
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 10);
        int first = goods.getAdapter().getItemCount();
        refresh.setLoadingMore(true);
        await(() -> goods.getAdapter().getItemCount() > first);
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
        PopupWindow sites = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = (ViewGroup) sites.getContentView().findViewById(R.id.linear_site);
        assertEquals(2, rows.getChildCount());
        tap(rows.getChildAt(1));
        assertEquals(backend.host().replace("127.0.0.1", "localhost"), ApiConfig.HOST);
        MainActivity taiwan = follow(main);
        await(() -> shows(taiwan, "台湾站") && shows(taiwan, "美妆"));
    }

    @Test
    public void categoryGoodsFilteredByPriceAndSorted() throws Exception {
        MainActivity main = start();
        tap(main.categoryLayout);
        await(() -> {
            layout(main);
            return tappable(main.getWindow().getDecorView(), R.id.img_category_one_gradview) != null;
        });
        tap(tappable(main.getWindow().getDecorView(), R.id.img_category_one_gradview));
        ClassificationOrCountriesOrBrandActivity list = follow(main);
        assertEquals("101", list.getIntent().getStringExtra("cid"));
        await(() -> textOf(list, R.id.tv_numbers).equals("共3件商品"));
        tap(list, R.id.menuView);
        ViewGroup drawer = (ViewGroup) list.findViewById(R.id.ll_creening);
        await(() -> {
            layout(list);
            return drawer.getChildCount() == 3;
        });
        View price = drawer.getChildAt(1);
        ((EditText) price.findViewById(R.id.star_pize)).setText("300");
        ((EditText) price.findViewById(R.id.end_pice)).setText("140");
        tap(price.findViewById(R.id.tv_pize_sort_desc));
        tap(list, R.id.btn_ok);
        await(() -> {
            layout(list);
            return texts(list.getWindow().getDecorView(), R.id.class_tv_name).equals(Arrays.asList("进口面霜 100ml", "玻尿酸精华 30ml"));
        });
        assertEquals("共2件商品", textOf(list, R.id.tv_numbers));
    }

    @Test
    public void countryAndBrandPagesListTheirGoods() throws Exception {
        MainActivity main = start();
        tap(main.categoryLayout);
        TabLayout pages = (TabLayout) main.findViewById(R.id.stl_title);
        pages.getTabAt(1).select();
        await(() -> {
            layout(main);
            return tappable(main.getWindow().getDecorView(), R.id.img_countries_adp) != null;
        });
        tap(tappable(main.getWindow().getDecorView(), R.id.img_countries_adp));
        ClassificationOrCountriesOrBrandActivity country = follow(main);
        assertEquals("1", country.getIntent().getStringExtra("country_id"));
        await(() -> textOf(country, R.id.tv_numbers).equals("共1件商品") && shows(country, "坚果") && shows(country, "家纺"));
        pages.getTabAt(2).select();
        await(() -> {
            layout(main);
            return tappable(main.getWindow().getDecorView(), R.id.ll_brands) != null;
        });
        tap(tappable(main.getWindow().getDecorView(), R.id.ll_brands));
        ClassificationOrCountriesOrBrandActivity brand = follow(main);
        assertEquals("1", brand.getIntent().getStringExtra("bid"));
        await(() -> {
            layout(brand);
            return texts(brand.getWindow().getDecorView(), R.id.class_tv_name).equals(Arrays.asList("进口面霜 50ml", "进口面霜 100ml"));
        });
    }

    private static List<String> names(Activity screen) {
        layout(screen);
        return texts(screen.getWindow().getDecorView(), R.id.class_tv_name);
    }

    /** Types a keyword in the search screen's box and presses the keyboard's search key. */
    private static ClassificationOrCountriesOrBrandActivity search(SearchTwoActivity search, String keyword) throws Exception {
        EditText box = (EditText) search.findViewById(R.id.search_et);
        box.setText(keyword);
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
        assertEquals(4, list.getIntent().getIntExtra("showid", 0));
        await(() -> names(list).equals(Arrays.asList("蓝牙耳机", "降噪耳机")));
        tap(list, R.id.ly_price);
        await(() -> names(list).equals(Arrays.asList("降噪耳机", "蓝牙耳机")));
        tap(list, R.id.ly_sales);
        await(() -> names(list).equals(Arrays.asList("蓝牙耳机", "降噪耳机")));
        tap(main, R.id.search_et);
        SearchTwoActivity again = follow(main);
        assertTrue(shows(again, "耳机"));
        ListView history = (ListView) again.findViewById(R.id.lvSearch);
        history.performItemClick(history.getChildAt(0), 0, 0);
        assertEquals("耳机", next(again).getStringExtra("keyword"));
    }

    @Test
    public void searchWithoutKeywordPagesThroughAllGoods() throws Exception {
        MainActivity main = start();
        tap(main, R.id.search_et);
        ClassificationOrCountriesOrBrandActivity list = search(follow(main), "");
        await(() -> textOf(list, R.id.tv_numbers).equals("共20件商品") && names(list).size() == 10);
        SwipeToLoadLayout more = (SwipeToLoadLayout) list.findViewById(R.id.refresh_layout);
        more.setLoadingMore(true);
        await(() -> names(list).size() == 20);
        more.setLoadingMore(true);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hotSellersAndPiPriceListsShowTheirGoods() throws Exception {
        MainActivity main = start();
        await(() -> shows(main, "热销榜"));
        tapText(main, "热销榜");
        MostHotSaleItemActivity hot = follow(main);
        await(() -> {
            layout(hot);
            return texts(hot.getWindow().getDecorView(), R.id.item_name_tv).subList(0, 3).equals(Arrays.asList("夏威夷果 500g", "牛肉干 500g", "奶粉 800g"));
        });
        assertEquals(1, ((RollPagerView) hot.findViewById(R.id.header_page_iv)).getViewPager().getAdapter().getCount());
        tapItem(hot, R.id.swipe_target, 1);
        assertEquals("16", next(hot).getStringExtra("pid"));
        tapText(main, "拍价专区");
        PaiListActivity pi = follow(main);
        await(() -> {
            layout(pi);
            return texts(pi.getWindow().getDecorView(), R.id.pai_good_name).equals(Arrays.asList("坚果礼盒 1kg", "纯棉T恤", "牛肉干 500g", "夏威夷果 500g"));
        });
        assertEquals(1, ((RollPagerView) pi.findViewById(R.id.header_page_iv)).getViewPager().getAdapter().getCount());
    }
}
