package com.valrabex.aiguzhe;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.mvp.manager.PreferenceManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import okhttp3.Dispatcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the backend stand-in, started before Robolectric creates MainApplication
 * (which reads api.host), and the steps of a user: start, tap, wait, follow to the next screen, log in.
 */
public abstract class ShopTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0, "stubs/server/seed.json");
        System.setProperty("api.host", backend.host());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Screens of earlier tests are never destroyed: a new EventBus keeps them from hearing this test's events.
     * Animators end at once: Robolectric moves its clock with each frame, so the home tab's notice tickers of
     * two MainActivities (a screen Android would have cleared stays here) would otherwise keep the looper
     * busy forever.
     */
    @Before
    public void forgetEarlierScreens() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ValueAnimator.setDurationScale(0);
    }

    /** Lets the requests still running land in this test, not in the start of the next. */
    @After
    public void settle() throws Exception {
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        await(() -> requests.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until done holds, at most 30 s (the machine may be busy). */
    protected static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap until it has). */
    protected static void tap(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A shown TextView in view's tree that reads text, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a shown TextView in view's tree reads text. */
    protected static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    protected static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** The text of the TextView id on screen. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen that from started last, created as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The screen from starts next, once it has (after a reply). */
    protected static <T extends Activity> T awaitNext(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** Logs in from the Me tab as the seeded member. */
    protected static void logIn(MainActivity main) throws Exception {
        logIn(main, "13800138000", "123456");
    }

    protected static void logIn(MainActivity main, String phone, String password) throws Exception {
        tap(main.userCenterLayout);
        LoginActivity login = follow(main);
        type(login, R.id.editMobile, phone);
        type(login, R.id.editPwd, password);
        tap(login, R.id.btn_login);
        await(PreferenceManager::isSessionValid);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    protected static Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }
}
