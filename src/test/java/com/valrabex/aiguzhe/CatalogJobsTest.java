package com.valrabex.aiguzhe;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jude.rollviewpager.RollPagerView;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.store.view.StoreListActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.mvp.network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the row at position (headers counted) of a list, laid out on a tall screen. */
    private static void tapItem(Activity screen, int list, int position) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 4000);
        FamiliarRecyclerView items = (FamiliarRecyclerView) screen.findViewById(list);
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
}
