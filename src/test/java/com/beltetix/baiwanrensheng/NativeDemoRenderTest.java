/*
 * Pins down how NativeDemoRender fills its single native ad view, using anonymous CustomNativeAd
 * subclasses that override only the getters each case needs. createView hands back the same view
 * every time, so each render must undo the previous one: the source label is hidden or shown
 * again, and an express ad hides the text widgets and empties the click list. JUnit makes a new
 * test instance per test, so each test starts with its own render.
 */
package com.beltetix.baiwanrensheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeDemoRenderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NativeDemoRender render = new NativeDemoRender(context);

    /**
     * A non-express ad with fixed texts and icon url; only the source varies, so one test can see
     * the label both hidden and shown. The main image url and media view stay null from the base
     * class.
     */
    private static CustomNativeAd imageAd(final String adFrom) {
        return new CustomNativeAd() {
            @Override public String getTitle() { return "Title"; }
            @Override public String getDescriptionText() { return "Desc"; }
            @Override public String getCallToActionText() { return "Install"; }
            @Override public String getAdFrom() { return adFrom; }
            @Override public String getIconImageUrl() { return "icon"; }
        };
    }

    @Test
    public void createViewReusesOneViewAndDetachesIt() {
        View view = render.createView(context, 1);
        FrameLayout oldParent = new FrameLayout(context);
        // Gives the view a parent first, so the second createView must detach it before handing it
        // out again.
        oldParent.addView(view);

        assertSame(view, render.createView(context, 1));
        assertNull(view.getParent());
    }

    @Test
    public void nonExpressAdFillsTextsImageAndClickViews() {
        View view = render.createView(context, 1);
        render.renderAdView(view, imageAd(""));

        TextView title = view.findViewById(R.id.native_ad_title);
        TextView desc = view.findViewById(R.id.native_ad_desc);
        TextView cta = view.findViewById(R.id.native_ad_install_btn);
        TextView adFrom = view.findViewById(R.id.native_ad_from);
        FrameLayout media = view.findViewById(R.id.native_ad_content_image_area);
        assertEquals("Title", title.getText().toString());
        assertEquals("Desc", desc.getText().toString());
        assertEquals("Install", cta.getText().toString());
        // An empty source string hides the label instead of showing it blank.
        assertEquals(View.GONE, adFrom.getVisibility());
        // With no media view from the ad, the area gets one ATNativeImageView stretched to the
        // area's full height.
        assertEquals(1, media.getChildCount());
        View image = media.getChildAt(0);
        assertTrue(image instanceof ATNativeImageView);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().height);
        // Order matters here: image, title, description, then the call-to-action button.
        assertEquals(Arrays.asList(image, title, desc, cta), render.getClickView());
        FrameLayout icon = view.findViewById(R.id.native_ad_image);
        // The stub image view gets a drawable only through setImage, so a non-null drawable shows
        // that setImage was called for the icon.
        assertNotNull(((ATNativeImageView) icon.getChildAt(0)).getDrawable());

        render.renderAdView(view, imageAd("Network"));
        assertEquals(View.VISIBLE, adFrom.getVisibility());
        assertEquals("Network", adFrom.getText().toString());
    }

    @Test
    public void expressAdShowsOnlyItsMediaViewAndNoEarlierClickViews() {
        View view = render.createView(context, 1);
        render.renderAdView(view, imageAd("Network"));

        final View expressView = new View(context);
        // The view is given a parent on purpose; the renderer must detach it before adding it to
        // the media area, because addView throws for a view that already has one.
        new FrameLayout(context).addView(expressView);
        render.renderAdView(view, new CustomNativeAd() {
            @Override public boolean isNativeExpress() { return true; }
            @Override public View getAdMediaView(ViewGroup parent, int width) { return expressView; }
        });

        for (int id : new int[]{R.id.native_ad_title, R.id.native_ad_desc, R.id.native_ad_install_btn,
                R.id.native_ad_logo, R.id.native_ad_image}) {
            assertEquals(View.GONE, view.findViewById(id).getVisibility());
        }
        FrameLayout media = view.findViewById(R.id.native_ad_content_image_area);
        // Exactly one child also shows that the image view from the first render was taken out.
        assertEquals(1, media.getChildCount());
        assertSame(expressView, media.getChildAt(0));
        assertTrue(render.getClickView().isEmpty());
    }
}
