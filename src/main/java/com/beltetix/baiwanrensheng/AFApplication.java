/*
 * Initializes the AppsFlyer SDK when the process starts and logs its conversion and attribution
 * callbacks. It also offers static helpers that send named in-app events. onCreate stores the
 * application in a static field, and trackEvent reads its Context through that field. The helpers
 * therefore work only after onCreate has run.
 */
package com.beltetix.baiwanrensheng;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerTrackingRequestListener;

import java.util.HashMap;
import java.util.Map;

public class AFApplication extends Application {
    /**
     * Set in onCreate, so it stays null until the Application has been created.
     */
    private static AFApplication instance;
    public static AFApplication getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK starts, because trackEvent reaches the Context through
        // getInstance() and would fail on a null instance.
        instance = this;
        // Each callback only writes to logcat under LOG_TAG, and no conversion or attribution data
        // is kept.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };
        // init registers the dev key and listener, and startTracking follows on the same
        // Application.
        AppsFlyerLib.getInstance().init(Config.AF_DEV_KEY, conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

    /**
     * Sends an af_ad_click event that carries the given name with count 1, so
     * trackEventAd("banner") sends {banner=1}.
     */
    public static void  trackEventAd( String name) {
        trackEvent("af_ad_click", name);
    }

    public static void  trackEvent(String type, String name) {
        // One-entry map with the name as key and 1 as value. HashMap accepts a null name as a null
        // key.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put(name, 1);
        // The listener only logs whether the request succeeded, and a failed request is not
        // retried here.
        AppsFlyerLib.getInstance().trackEvent(AFApplication.getInstance().getApplicationContext(), type, eventValue,
                new AppsFlyerTrackingRequestListener() {
                    @Override
                    public void onTrackingRequestSuccess() {
                        Log.d("AppsFlyer_5.4.0", "onTrackingRequestSuccess");
                    }

                    @Override
                    public void onTrackingRequestFailure(String s) {
                        Log.d("AppsFlyer_5.4.0", "onTrackingRequestFailure: " + s);
                    }
                });
    }
}
