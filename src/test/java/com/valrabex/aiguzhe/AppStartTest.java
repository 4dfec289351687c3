/*
 * Checks the launch of MainActivity and its bottom tabs under Robolectric with native graphics.
 * The home fragment shows first, and the category tab hides home and shows its own fragment. The
 * cart tab, and the Me tab while logged out, launch other activities without changing the shown
 * tab, and logging in and out moves between the Me and home tabs. The first test also renders the
 * home screen into target/start.png. Each tap that launches an activity is matched by exactly one
 * next call, because reading the shadow's started intent removes it.
 */
package com.valrabex.aiguzhe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valrabex.aiguzhe.category.view.CategoryFragment;
import com.valrabex.aiguzhe.gooddetails.view.CarActivity;
import com.valrabex.aiguzhe.home.HomeFragment;
import com.valrabex.aiguzhe.profile.UserProfileFragment;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.mvp.manager.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: MainApplication and MainActivity against the backend stand-in, and the four tabs.
 * Also the README's start command: it writes a picture of the home tab to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends ShopTest {
    /**
     * getNextStartedActivity pops the oldest recorded launch, so a second call for a single launch
     * gets null and then fails on getComponent.
     */
    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsOnTheHomeTabAndEachTabDoesWhatItSays() throws Exception {
        final MainActivity main = start();
        final View screen = main.getWindow().getDecorView();
        // The home fragment already fills fl_content right after start, before any tab is tapped.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        // the home tab's categories come from the stand-in's api/index/indexInfo
        await(() -> shows(screen, "美妆"));
        // Measuring and laying out the decor at exactly 720 by 1280 gives the views bounds that
        // match the bitmap, so the whole screen lands in the picture.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream creates the file but not its directory, so target must already exist or
        // this throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        main.categoryLayout.performClick();
        // Idling runs whatever the tab tap posted, such as a fragment transaction, before the
        // hidden states are read.
        ShadowLooper.idleMainLooper();
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        assertFalse(fragment(main, CategoryFragment.class).isHidden());

        main.shoppingCartLayout.performClick();
        assertEquals(CarActivity.class.getName(), next(main));
        // Idling after the launch lets the tap's remaining posted work finish before the next tab
        // is tapped.
        ShadowLooper.idleMainLooper();

        // logged out, Me opens the login screen
        main.userCenterLayout.performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        ShadowLooper.idleMainLooper();

        // logging in there opens the Me tab
        logIn(main);
        // The profile fragment may not exist yet when the login returns, so null is ruled out
        // before the condition reads its text.
        await(() -> fragment(main, UserProfileFragment.class) != null && shows(screen, "测试会员"));
        assertFalse(fragment(main, UserProfileFragment.class).isHidden());

        // logging out there returns to the home tab, logged out
        main.findViewById(R.id.tv_logout).performClick();
        // The cleared session and the visible home tab are waited on together, so neither is
        // asserted before the logout has finished.
        await(() -> !PreferenceManager.isSessionValid() && !fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, UserProfileFragment.class).isHidden());
    }

    /**
     * The cart tap must leave the category tab shown, and a second tap must launch CarActivity
     * again rather than doing nothing.
     */
    @Test
    public void theCartTabKeepsTheShownTabAndOpensTheCartEachTime() throws Exception {
        MainActivity main = start();
        main.categoryLayout.performClick();
        ShadowLooper.idleMainLooper();
        main.shoppingCartLayout.performClick();
        assertEquals(CarActivity.class.getName(), next(main));
        ShadowLooper.idleMainLooper();
        assertFalse(fragment(main, CategoryFragment.class).isHidden());
        main.shoppingCartLayout.performClick();
        assertEquals(CarActivity.class.getName(), next(main));
    }
}
