// Stand-in for the ad SDK's splash ad (the ad service is not rebuilt; no network, no real ad).
// Once ATSDK.init has run it puts a blank placeholder into the container and reports onAdLoaded,
// then onAdShow once it is laid out, on the main thread; without init it reports onNoAdError.
package com.anythink.splashad.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The placementId is ignored, while the SDK's splash ad loads the ad set up for that
     * placement.
     */
    public ATSplashAd(final Context context, final ViewGroup container, String placementId,
                      final ATSplashAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!ATSDK.isInitialized()) {
                    listener.onNoAdError(new AdError());
                    return;
                }
                View placeholder = new View(context);
                placeholder.setBackgroundColor(Color.DKGRAY);
                container.addView(placeholder, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdLoaded();
                // Shown once the placeholder has been laid out, as an ad is.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShow(new ATAdInfo());
                    }
                });
            }
        });
    }

    /** The stand-in has no default config to check. */
    public static void checkSplashDefaultConfigList(Context context, String placementId, Map extra) {
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
