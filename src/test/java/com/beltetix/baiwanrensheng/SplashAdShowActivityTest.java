/*
 * Drives SplashAdShowActivity under Robolectric with the ad SDK stubs, whose splash ad posts its
 * callbacks to the main looper. The activity's countdown moves only when a test idles that looper.
 * Each way into the game (no ad, a skip tap, or the countdown running out) must finish the splash
 * and start UnityPlayerActivity exactly once. The layout tests check how the container is sized
 * and which orientation is locked.
 */
package com.beltetix.baiwanrensheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest {

    private static SplashAdShowActivity launch() {
        return Robolectric.setupActivity(SplashAdShowActivity.class);
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so a later call gives null
     * unless another activity was started.
     */
    private static void assertGameStarted(Activity activity) {
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void portraitContainerTakesFullWidthAnd85PercentHeight() {
        SplashAdShowActivity activity = launch();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = activity.findViewById(R.id.splash_ad_container).getLayoutParams();
        assertEquals(metrics.widthPixels, params.width);
        // The product is cut toward zero: a 1001-pixel-tall screen gives 850.85, so the container
        // is 850.
        assertEquals((int) (metrics.heightPixels * 0.85), params.height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeContainerTakes90PercentWidthAndFullHeight() {
        SplashAdShowActivity activity = launch();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = activity.findViewById(R.id.splash_ad_container).getLayoutParams();
        // Width is cut the same way: 1001 pixels wide gives 900.9, so 900.
        assertEquals((int) (metrics.widthPixels * 0.9), params.width);
        assertEquals(metrics.heightPixels, params.height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void noAdOpensTheGameOnceWhateverFiresAfter() {
        SplashAdShowActivity activity = launch();
        // A null error is passed, so the activity must start the game without reading it.
        activity.onNoAdError(null);
        assertGameStarted(activity);

        activity.onAdDismiss(null);
        // Idling five seconds lets any leftover countdown run out as well; the null result shows
        // that neither it nor the late dismiss starts a second game screen.
        idleFor(5000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** What the README's start command runs: the launcher from the manifest through to the game screen. */
    @Test
    public void startsFromManifestShowsAdAndCountdownThenGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();

        // The stub splash ad adds this one placeholder only after ATSDK.init has run, so the
        // activity must init the SDK before loading the ad.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.splash_ad_container)).getChildCount());
        TextView skip = activity.findViewById(R.id.splash_ad_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The first tick comes a frame after the countdown starts: just under 5 s left shows 4.
        assertEquals("4 | 跳过", skip.getText().toString());
        idleFor(1000);
        assertEquals("3 | 跳过", skip.getText().toString());
        // 4900 ms idled in all and nothing has started yet; the next 100 ms brings it to 5000 and
        // the game opens.
        idleFor(3900);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(100);
        assertGameStarted(activity);

        Activity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void skipTapOpensTheGame() {
        SplashAdShowActivity activity = launch();
        activity.findViewById(R.id.splash_ad_skip).performClick();
        assertGameStarted(activity);
    }
}
