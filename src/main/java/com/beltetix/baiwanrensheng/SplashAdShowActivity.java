/*
 * Startup activity that shows a splash ad and then opens UnityPlayerActivity. onCreate initializes
 * the ad SDK, sizes the container for the current orientation and creates the ATSplashAd with this
 * activity as its listener. Showing the ad starts a five-second countdown on the skip label. A
 * load failure, a dismissal, the end of the countdown or a skip tap each lead to
 * jumpToMainActivity, whose flag starts the next activity once.
 */
package com.beltetix.baiwanrensheng;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

public class SplashAdShowActivity extends FragmentActivity implements ATSplashAdListener {

    protected String TAG = "idelHotel";

    protected void  InitTopOn(){
        ATSDK.init(getApplicationContext(), Config.TopOn_AppID, Config.TopOn_AppKey);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before the ATSplashAd is built below.
        InitTopOn();
        setContentView(R.layout.splash_ad_show);

        FrameLayout splashContainer = findViewById(R.id.splash_ad_container);

        ViewGroup.LayoutParams layoutParams = splashContainer.getLayoutParams();
        // In landscape the container gets 90% of the width and full height, so 2400x1080 gives
        // 2160x1080. Portrait and any other value give full width and 85% height, so 1080x2400
        // gives 1080x2040.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            // Keeps the current orientation and lets the sensor flip it only within that
            // orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);//强制横屏
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            layoutParams.width = (int) (widthPixels * 0.9);
            layoutParams.height = heightPixels;
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//强制竖屏
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            layoutParams.width = widthPixels;
            layoutParams.height = (int) (heightPixels * 0.85);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//强制竖屏
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            layoutParams.width = widthPixels;
            layoutParams.height = (int) (heightPixels * 0.85);
        }

        // Passing this activity as the listener routes every splash callback below to it.
        splashAd = new ATSplashAd(this, splashContainer , Config.TopOn_SplashKey, this);

        ATSplashAd.checkSplashDefaultConfigList(this, Config.TopOn_SplashKey, null);

    }


    protected ATSplashAd splashAd;

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onNoAdError(AdError adError) {
        // With no ad to show, the user goes straight on to UnityPlayerActivity.
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        skipViewSetting();
    }

    @Deprecated
    @Override
    public void onAdClick(ATAdInfo entity) {
    }

    @Override
    public void onAdDismiss(ATAdInfo entity) {
        jumpToMainActivity();
    }

    /**
     * A dismissal, the countdown end and a skip tap can all fire for one splash, and this flag
     * lets only the first one start the next activity.
     */
    boolean hasHandleJump = false;
    public void jumpToMainActivity() {
        if(!hasHandleJump) {
            hasHandleJump = true;
            finish();
            startActivity(new Intent(this, UnityPlayerActivity.class));
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onAdTick(long millis) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the splash ad, if one was created, when the activity is destroyed.
        if(splashAd != null) {
            splashAd.onDestory();
        }
    }


    private void skipViewSetting() {
        final TextView skipView = findViewById(R.id.splash_ad_skip);

        // Counts 5000 ms in 1000 ms steps, and integer division shows whole seconds left, so 4999
        // ms shows 4. onFinish moves on even if the ad was never dismissed.
        new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                skipView.setText((millisUntilFinished / 1000) + " | 跳过");
            }
            public void onFinish() {
                jumpToMainActivity();
            }
        }.start();

        // Tapping the label skips the rest of the ad before the countdown ends.
        skipView.setVisibility(View.VISIBLE);
        skipView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                jumpToMainActivity();
            }
        });
    }
}
