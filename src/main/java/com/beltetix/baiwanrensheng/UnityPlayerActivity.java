/*
 * Builds a new UnityPlayer on each onCreate and makes it the activity's whole content, handing the
 * player no saved state.
 */
package com.beltetix.baiwanrensheng;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Game screen, opened by SplashAdShowActivity. It creates the Unity player and shows it.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
    }
}
