// Stand-in for the ad SDK's native renderer type (the ad service is not rebuilt): the SDK creates
// the view once per ad, then asks the renderer to fill it.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
