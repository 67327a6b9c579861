// Stand-in for the ad SDK's native ad (the ad service is not rebuilt): an ad network's adapter
// overrides the getters for what its ad has.
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

/**
 * Getters here give fixed null or false; the SDK's return what the network adapter set.
 */
public class CustomNativeAd {
    public View getAdMediaView(ViewGroup parent, int width) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getAdFrom() {
        return null;
    }
}
