/*
 * Renders native ads from the AnyThink SDK into one reusable layout. createView inflates
 * native_ad_item once and detaches it from any earlier parent before returning it. renderAdView
 * then resets every field and fills the layout one of two ways. For express ads it shows only the
 * ad's media view, and otherwise it fills title, description, call-to-action, icon, choice logo
 * and a media view or main image. Each render rebuilds mClickView, which getClickView returns, so
 * it holds only the last render's views.
 */
package com.beltetix.baiwanrensheng;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class NativeDemoRender implements ATNativeAdRenderer<CustomNativeAd> {
    /**
     * Used to build the icon and main-image views, while the Context passed to createView is used
     * only for inflation.
     */
    Context mContext;


    public NativeDemoRender(Context context) {
        mContext = context;

    }


    /**
     * Inflated once and reused for every ad, so each render has to undo what the previous one set.
     */
    View mDevelopView;

    @Override
    public View createView(Context context, int networkType) {
        if(mDevelopView == null) {
            mDevelopView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }
        mNetworkType = networkType;
        // A View can have only one parent, so it is detached first and the caller can add it to a
        // new container without an IllegalStateException.
        if (mDevelopView.getParent() != null) {
            ((ViewGroup) (mDevelopView.getParent())).removeView(mDevelopView);
        }
        return mDevelopView;
    }

    int mNetworkType;

    List<View> mClickView = new ArrayList<>();

    @Override
    public void renderAdView(View view, CustomNativeAd nativeAd) {
        // Cleared first so views from the previous ad are not reported for this one.
        mClickView.clear();
        TextView titleTv = view.findViewById(R.id.native_ad_title);
        TextView textTv = view.findViewById(R.id.native_ad_desc);
        TextView ctaTv = view.findViewById(R.id.native_ad_install_btn);
        TextView adFromTv = view.findViewById(R.id.native_ad_from);
        FrameLayout mediaLayout = view.findViewById(R.id.native_ad_content_image_area);
        FrameLayout iconLayout = view.findViewById(R.id.native_ad_image);
        ATNativeImageView logoImageView = view.findViewById(R.id.native_ad_logo);
        // Texts, containers and the logo are reset because the view is reused and a new ad may
        // lack some fields.
        titleTv.setText("");
        textTv.setText("");
        ctaTv.setText("");
        adFromTv.setText("");
        titleTv.setText("");

        mediaLayout.removeAllViews();
        iconLayout.removeAllViews();
        logoImageView.setImageDrawable(null);

        // Requested with the container's current width, which is 0 if the layout has not been
        // measured yet.
        View mediaView = nativeAd.getAdMediaView(mediaLayout, mediaLayout.getWidth());
        // Express ads draw their own content, so the hand-built fields are hidden and mClickView
        // stays empty in this branch.
        if(nativeAd.isNativeExpress()) {
            titleTv.setVisibility(View.GONE);
            textTv.setVisibility(View.GONE);
            ctaTv.setVisibility(View.GONE);
            logoImageView.setVisibility(View.GONE);
            iconLayout.setVisibility(View.GONE);
            if(mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mediaLayout.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            titleTv.setVisibility(View.VISIBLE);
            textTv.setVisibility(View.VISIBLE);
            ctaTv.setVisibility(View.VISIBLE);
            logoImageView.setVisibility(View.VISIBLE);
            iconLayout.setVisibility(View.VISIBLE);
            // A new icon view is added on each render, and the removeAllViews call above keeps the
            // count at one.
            ATNativeImageView imageView = new ATNativeImageView(mContext);
            imageView.setImage(nativeAd.getIconImageUrl());
            iconLayout.addView(imageView);
            // Without an ad-choice URL the logo keeps the null drawable set above.
            if(!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
                logoImageView.setImage(nativeAd.getAdChoiceIconUrl());
            }

            if(mediaView != null) {
                if(mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaLayout.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Without a media view the main image URL fills the whole area, and that image
                // becomes clickable.
                ATNativeImageView imageMediaView = new ATNativeImageView(mContext);
                imageMediaView.setImage(nativeAd.getMainImageUrl());
                FrameLayout.LayoutParams mainImageParms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageMediaView.setLayoutParams(mainImageParms);
                mediaLayout.addView(imageMediaView, mainImageParms);
                mClickView.add(imageMediaView);
            }
            titleTv.setText(nativeAd.getTitle());
            textTv.setText(nativeAd.getDescriptionText());
            ctaTv.setText(nativeAd.getCallToActionText());
            // The source label is hidden when the ad gives none, so no empty row appears.
            if(!TextUtils.isEmpty(nativeAd.getAdFrom())) {
                adFromTv.setText(nativeAd.getAdFrom() != null? nativeAd.getAdFrom() : "");
                adFromTv.setVisibility(View.VISIBLE);
            } else {
                adFromTv.setVisibility(View.GONE);
            }

            // On every non-express ad the title, description and call-to-action are clickable.
            mClickView.add(titleTv);
            mClickView.add(textTv);
            mClickView.add(ctaTv);

        }

    }

    /**
     * Returns the live field, which the next renderAdView clears and refills.
     */
    public List<View> getClickView() {
        return mClickView;
    }
}
