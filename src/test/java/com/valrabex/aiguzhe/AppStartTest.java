package com.valrabex.aiguzhe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valrabex.aiguzhe.category.view.CategoryFragment;
import com.valrabex.aiguzhe.gooddetails.view.CarActivity;
import com.valrabex.aiguzhe.home.HomeFragment;
import com.valrabex.aiguzhe.profile.UserProfileFragment;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.mvp.manager.PreferenceManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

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
public class AppStartTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0, "stubs/server/seed.json");
        System.setProperty("api.host", backend.host());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsOnTheHomeTabAndEachTabDoesWhatItSays() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View screen = main.getWindow().getDecorView();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        // the home tab's categories come from the stand-in's api/index/indexInfo
        await(() -> shows(screen, "美妆"));
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        main.categoryLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        assertFalse(fragment(main, CategoryFragment.class).isHidden());

        main.shoppingCartLayout.performClick();
        assertEquals(CarActivity.class.getName(), next(main));
        ShadowLooper.idleMainLooper();

        // logged out, Me opens the login screen
        main.userCenterLayout.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // logging in there opens the Me tab
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.editMobile)).setText("13800138000");
        ((EditText) loginScreen.findViewById(R.id.editPwd)).setText("123456");
        loginScreen.findViewById(R.id.btn_login).performClick();
        await(PreferenceManager::isSessionValid);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        await(() -> fragment(main, UserProfileFragment.class) != null && shows(screen, "测试会员"));
        assertFalse(fragment(main, UserProfileFragment.class).isHidden());

        // logging out there returns to the home tab, logged out
        main.findViewById(R.id.tv_logout).performClick();
        await(() -> !PreferenceManager.isSessionValid() && !fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, UserProfileFragment.class).isHidden());
    }

    private static Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }
}
