/*
 * Robolectric tests for the language screen Setjt_Openwe. It fills a native banner and four
 * banners and builds a hidden confirm dialog with its own native ad. Each of the sixteen language
 * buttons sets languageIndex, prepares languageIntent and shows the overlay; once the interstitial
 * ends or errs, the dialog appears, where yes starts the intent and no only closes it. Back
 * finishes the screen.
 */
package com.Galsavik.music2.BBProduction2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenweTest {

    /**
     * Every language button leads to this one address, so a single constant checks all sixteen
     * intents.
     */
    private static final Uri LANGUAGE_URL = Uri.parse("https://www.jio.com/jio-tunes");

    /**
     * Idles after setup so the posted native ad loads have filled both the page and the dialog
     * before any check.
     */
    private static Setjt_Openwe openLanguages() {
        Setjt_Openwe openwe = Robolectric.buildActivity(Setjt_Openwe.class).setup().get();
        idle();
        return openwe;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void languagesShowAdsAndBuildConfirmDialog() {
        Setjt_Openwe openwe = openLanguages();

        assertEquals(1, ((ViewGroup) openwe.findViewById(R.id.native_banner_container_seto)).getChildCount());
        assertNotNull(openwe.findViewById(R.id.add_nb_seto).getBackground());
        int[][] banners = {{R.id.banner_ads1_seto, R.id.banner_ll1_seto}, {R.id.banner_ads2_seto, R.id.banner_ll2_seto},
                {R.id.banner_ads3_seto, R.id.banner_ll3_seto}, {R.id.banner_ads4_seto, R.id.banner_ll4_seto}};
        for (int[] banner : banners) {
            assertTrue(((ViewGroup) openwe.findViewById(banner[0])).getChildAt(0) instanceof AdView);
            assertNotNull(openwe.findViewById(banner[1]).getBackground());
        }
        assertFalse(openwe.confirmDialog.isShowing());
        assertEquals(1, ((ViewGroup) openwe.confirmDialog.findViewById(R.id.native_main_container_od)).getChildCount());
        assertNotNull(openwe.confirmDialog.findViewById(R.id.add_ll_od).getBackground());
    }

    @Test
    public void eachLanguageAsksAfterItsInterstitialThenYesOpensAndNoCloses() {
        Setjt_Openwe openwe = openLanguages();
        View overlay = openwe.findViewById(R.id.ll_main_pd_seto);
        int[] buttons = {R.id.btn_hindi, R.id.btn_english, R.id.btn_tamil, R.id.btn_telugu, R.id.btn_punjabi,
                R.id.btn_marathi, R.id.btn_gujarati, R.id.btn_bengali, R.id.btn_kannada, R.id.btn_bhojpuri,
                R.id.btn_malayalam, R.id.btn_urdu, R.id.btn_haryanvi, R.id.btn_rajasthani, R.id.btn_odia,
                R.id.btn_assamese};

        // Button i must set languageIndex to i, so the array order is the index table: Kannada is
        // 8, Bhojpuri 9, and so on up to Assamese at 15, matching the click listeners.
        for (int i = 0; i < buttons.length; i++) {
            openwe.findViewById(buttons[i]).performClick();
            assertEquals(i, openwe.languageIndex);
            assertEquals(View.VISIBLE, overlay.getVisibility());
            assertEquals(LANGUAGE_URL, openwe.languageIntent.getData());
            // Right after the click the intent is ready, but the dialog waits for the
            // interstitial's callbacks on the looper.
            assertFalse(openwe.confirmDialog.isShowing());

            idle();
            assertEquals(View.INVISIBLE, overlay.getVisibility());
            assertTrue(openwe.confirmDialog.isShowing());

            // Even positions answer yes and odd positions answer no, so both paths run across the
            // languages; the dialog closes either way, and no starts nothing.
            boolean yes = i % 2 == 0;
            openwe.confirmDialog.findViewById(yes ? R.id.yes_od : R.id.no_od).performClick();
            assertFalse(openwe.confirmDialog.isShowing());
            Intent started = shadowOf(openwe).getNextStartedActivity();
            if (yes) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(LANGUAGE_URL, started.getData());
            } else {
                assertNull(started);
            }
        }
    }

    @Test
    public void interstitialErrorToastsAndStillAsks() {
        Setjt_Openwe openwe = openLanguages();
        openwe.findViewById(R.id.btn_tamil).performClick();

        // The listener takes the screen in its constructor, so a fresh instance can deliver the
        // error straight to the screen that is waiting.
        new OpenweInterstitialListener(openwe).onError(null, new AdError("No fill"));

        assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, openwe.findViewById(R.id.ll_main_pd_seto).getVisibility());
        assertTrue(openwe.confirmDialog.isShowing());
    }

    @Test
    public void backIconAndBackKeyCloseWithoutAskingLater() {
        Setjt_Openwe openwe = openLanguages();
        openwe.findViewById(R.id.iv_back_seto).performClick();
        assertTrue(openwe.isFinishing());

        openwe = openLanguages();
        openwe.findViewById(R.id.btn_odia).performClick();
        // Back is pressed while the Odia interstitial's callbacks are still queued; after idling
        // the dialog must stay hidden, so pending callbacks must not show it once the screen is
        // finishing.
        openwe.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        openwe.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(openwe.isFinishing());
        idle();
        assertFalse(openwe.confirmDialog.isShowing());
    }
}
