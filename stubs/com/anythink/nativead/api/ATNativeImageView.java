// Stand-in for the ad SDK's image view (the ad service is not rebuilt; no network): setImage
// shows a plain grey placeholder instead of loading the url.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }
}
