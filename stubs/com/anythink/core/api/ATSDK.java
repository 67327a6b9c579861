// Stand-in for the ad SDK's entry point (the ad service is not served and not rebuilt):
// init only records that it was called, so that the splash stand-in can answer with an ad.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean initialized;

    /**
     * This only sets a flag, while the SDK's init uses the app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
