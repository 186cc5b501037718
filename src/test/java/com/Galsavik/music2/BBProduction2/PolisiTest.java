/*
 * Robolectric tests for the policy screen Setjt_Polisi. It fills a native banner and a banner,
 * draws ripple back and home icons, and opens the privacy page in a browser. Its open button shows
 * an overlay and starts Setjt_Openwe after the interstitial ends or errs. Back finishes the
 * screen, home returns to Setjt_Chalu, and destroying the screen empties its banner.
 */
package com.Galsavik.music2.BBProduction2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PolisiTest {

    private static Setjt_Polisi openPolicy() {
        Setjt_Polisi polisi = Robolectric.buildActivity(Setjt_Polisi.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return polisi;
    }

    /**
     * Reads the class of the next recorded started activity; this throws NullPointerException when
     * nothing was started.
     */
    private static String startedScreen(Setjt_Polisi polisi) {
        return shadowOf(polisi).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void policyShowsAdsAndRippleIcons() {
        Setjt_Polisi polisi = openPolicy();

        assertEquals(1, ((ViewGroup) polisi.findViewById(R.id.native_banner_container_setp)).getChildCount());
        assertNotNull(polisi.findViewById(R.id.add_nb_setp).getBackground());
        assertTrue(((ViewGroup) polisi.findViewById(R.id.banner_ads_setp)).getChildAt(0) instanceof AdView);
        assertNotNull(polisi.findViewById(R.id.banner_ll_setp).getBackground());
        assertTrue(((ImageView) polisi.findViewById(R.id.iv_back_setp)).getDrawable() instanceof RippleDrawable);
        assertTrue(((ImageView) polisi.findViewById(R.id.iv_home_setp)).getDrawable() instanceof RippleDrawable);
        assertEquals(View.INVISIBLE, polisi.findViewById(R.id.ll_main_pd_setp).getVisibility());
    }

    @Test
    public void closingThePolicyScreenDestroysItsBanner() {
        // Kept as a controller so the lifecycle can be driven to destroy. No idle is needed
        // because the banner adds its placeholder during loadAd itself.
        ActivityController<Setjt_Polisi> controller = Robolectric.buildActivity(Setjt_Polisi.class).setup();
        AdView banner = (AdView) ((ViewGroup) controller.get().findViewById(R.id.banner_ads_setp)).getChildAt(0);
        assertEquals(1, banner.getChildCount());

        controller.pause().stop().destroy();
        // AdView.destroy removes its child views, so zero children shows that closing the screen
        // led to the banner being destroyed.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void privacyLinkOpensThePolicyPageInABrowser() {
        Setjt_Polisi polisi = openPolicy();
        polisi.findViewById(R.id.tv_policy).performClick();

        Intent page = shadowOf(polisi).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // BROWSABLE is set along with VIEW, so only activities that declare themselves browsable
        // match the page intent.
        assertTrue(page.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse("https://app-site.example/p/privacy-policy.html?m=1"), page.getData());
    }

    @Test
    public void openShowsOverlayThenOpensLanguagesAfterInterstitial() {
        Setjt_Polisi polisi = openPolicy();
        View overlay = polisi.findViewById(R.id.ll_main_pd_setp);

        // As on the home screen, the click only shows the overlay, and the next screen waits for
        // the interstitial callbacks queued on the looper.
        polisi.findViewById(R.id.tv_open).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNull(shadowOf(polisi).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(Setjt_Openwe.class.getName(), startedScreen(polisi));
    }

    @Test
    public void interstitialErrorToastsAndStillOpensLanguages() {
        Setjt_Polisi polisi = openPolicy();
        polisi.findViewById(R.id.tv_open).performClick();

        // PolisiInterstitialListener is an inner class, so it is created through this screen
        // instance and reports to it.
        polisi.new PolisiInterstitialListener().onError(null, new AdError("No fill"));

        assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, polisi.findViewById(R.id.ll_main_pd_setp).getVisibility());
        assertEquals(Setjt_Openwe.class.getName(), startedScreen(polisi));
    }

    @Test
    public void backIconClosesAndHomeIconReturnsHome() {
        Setjt_Polisi polisi = openPolicy();
        polisi.findViewById(R.id.iv_back_setp).performClick();
        assertTrue(polisi.isFinishing());

        polisi = openPolicy();
        polisi.findViewById(R.id.iv_home_setp).performClick();
        Intent home = shadowOf(polisi).getNextStartedActivity();
        assertEquals(Setjt_Chalu.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP makes Android drop the screens above an existing Setjt_Chalu instead of
        // stacking a new home screen on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
