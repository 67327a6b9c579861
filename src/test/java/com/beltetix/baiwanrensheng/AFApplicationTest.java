/*
 * Checks both AppsFlyer paths of the application, with AppsFlyerLib.getInstance swapped for a
 * Mockito mock. Start-up must init the SDK with Config.AF_DEV_KEY, a conversion listener and the
 * app, then start tracking. trackEventAd must send one ad-click event and log any failure its
 * listener gets. The static mock lives only inside each try block; the instance mock keeps its
 * recorded calls, so it is verified after the block.
 */
package com.beltetix.baiwanrensheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerTrackingRequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AFApplicationTest {

    @Test
    public void appStartInitsTrackingWithTheDevKey() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AFApplication);
        assertSame(app, AFApplication.getInstance());

        AppsFlyerLib sdk = mock(AppsFlyerLib.class);
        try (MockedStatic<AppsFlyerLib> lib = mockStatic(AppsFlyerLib.class)) {
            lib.when(AppsFlyerLib::getInstance).thenReturn(sdk);
            // Robolectric already ran onCreate against the real library when it built the app;
            // calling it again inside the block sends the SDK calls to the mock.
            app.onCreate();
        }
        verify(sdk).init(eq(Config.AF_DEV_KEY), any(AppsFlyerConversionListener.class), eq(app));
        verify(sdk).startTracking(app);
    }

    @Test
    public void trackEventAdSendsAdClickWithTheNameCountedOnce() {
        AppsFlyerLib sdk = mock(AppsFlyerLib.class);
        ArgumentCaptor<AppsFlyerTrackingRequestListener> listener =
                ArgumentCaptor.forClass(AppsFlyerTrackingRequestListener.class);
        try (MockedStatic<AppsFlyerLib> lib = mockStatic(AppsFlyerLib.class)) {
            lib.when(AppsFlyerLib::getInstance).thenReturn(sdk);
            AFApplication.trackEventAd("banner");
        }
        // The event's values map must hold the given name as its only key, mapped to a count of 1.
        verify(sdk).trackEvent(eq(RuntimeEnvironment.getApplication()), eq("af_ad_click"),
                eq(Collections.<String, Object>singletonMap("banner", 1)), listener.capture());

        // Firing the captured failure callback checks what it logs: the reason after a fixed
        // prefix, as the first entry under the tag asserted here.
        listener.getValue().onTrackingRequestFailure("timeout");
        assertEquals("onTrackingRequestFailure: timeout",
                ShadowLog.getLogsForTag("AppsFlyer_5.4.0").get(0).msg);
    }
}
