/*
 * Robolectric tests of how the splash screen leaves: after the ad runs out, after a pause ends,
 * and after a failed load with no network. Time moves only when a test idles the main looper, so
 * delayed main-thread callbacks run exactly when asked. Each test then checks through
 * assertOpenedNext that LoadSconedActivity was started and the splash is finishing.
 */
package com.zennovik.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Takes the oldest started intent off the shadow's queue; if nothing was started, next is null
     * and the check ends in an exception.
     */
    private static void assertOpenedNext(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoadSconedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adShowsTakesClicksAndKeysThenOpensNextScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("onAdClick", ShadowToast.getTextOfLatestToast());
        // Back must be consumed while the ad shows, whereas Menu falls through.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(splash.isFinishing());
        // Five seconds of looper time is how long the test expects the ad to last.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertOpenedNext(splash);
    }

    @Test
    public void adEndingWhilePausedOpensNextScreenOnResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // While paused nothing may start, even though the ad time has passed.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertOpenedNext(controller.get());
    }

    @Test
    public void failedAdOpensNextScreenAfterFetchTimeout() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller.setup();
        // Nothing has opened at 3 s but something has at 4 s, so the fetch timeout must be over 3
        // s and no more than 4 s.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertOpenedNext(controller.get());
    }
}
