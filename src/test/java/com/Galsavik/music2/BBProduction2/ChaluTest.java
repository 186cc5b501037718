/*
 * Robolectric tests for the home screen Setjt_Chalu. On setup it fills a native ad and a banner,
 * builds an exit dialog and asks for any permissions it lacks. Its start button shows a loading
 * overlay and opens Setjt_Polisi once the interstitial is dismissed or fails. Share and rate send
 * store intents, and back shows the exit dialog, whose yes button ends the process. Ad callbacks
 * run only when the main looper is idled, so most checks follow idle().
 */
package com.Galsavik.music2.BBProduction2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class ChaluTest {

    /**
     * Grants every permission the home screen checks before it is built, so no permission request
     * is started and getNextStartedActivity later returns only the screen's own navigation.
     */
    private static Setjt_Chalu openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE);
        return Robolectric.buildActivity(Setjt_Chalu.class).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper; ad load, display and dismiss callbacks
        // are posted there, so views and dialogs change only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsAdsBuildsExitDialogAndAsksForMissingPermissions() {
        // Built without granting permissions, so the first started activity is Android's
        // permission request rather than another screen.
        Setjt_Chalu chalu = Robolectric.buildActivity(Setjt_Chalu.class).setup().get();
        idle();

        assertEquals(1, ((ViewGroup) chalu.findViewById(R.id.native_main_container_setc)).getChildCount());
        assertNotNull(chalu.findViewById(R.id.add_ll_setc).getBackground());
        assertTrue(((ViewGroup) chalu.findViewById(R.id.banner_ads_setc)).getChildAt(0) instanceof AdView);
        assertNotNull(chalu.findViewById(R.id.banner_ll_setc).getBackground());
        assertNotNull(chalu.exitDialog);
        assertEquals(View.INVISIBLE, chalu.findViewById(R.id.ll_main_pd_setc).getVisibility());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(chalu).getNextStartedActivity().getAction());
    }

    @Test
    public void grantedPermissionsAreNotAskedFor() {
        assertNull(shadowOf(openHome()).getNextStartedActivity());
    }

    @Test
    public void startShowsOverlayThenOpensPolicyAfterInterstitial() {
        Setjt_Chalu chalu = openHome();
        View overlay = chalu.findViewById(R.id.ll_main_pd_setc);

        // The click only shows the overlay and queues the interstitial, and nothing is started
        // until its posted display and dismiss callbacks run.
        chalu.findViewById(R.id.tv_start).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNull(shadowOf(chalu).getNextStartedActivity());

        idle();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(Setjt_Polisi.class.getName(),
                shadowOf(chalu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialErrorToastsAndStillOpensPolicy() {
        Setjt_Chalu chalu = openHome();
        chalu.findViewById(R.id.tv_start).performClick();

        // Calls the error callback directly, with a null ad, because loading reports no error
        // during these tests; the test passes only if the handler never reads the ad argument.
        chalu.new InterstitialListener().onError(null, new AdError("No fill"));

        // The toast text is "Error: " followed by the AdError message; after it the overlay is
        // hidden and navigation goes ahead as it does on success.
        assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, chalu.findViewById(R.id.ll_main_pd_setc).getVisibility());
        assertEquals(Setjt_Polisi.class.getName(),
                shadowOf(chalu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        Setjt_Chalu chalu = openHome();
        chalu.findViewById(R.id.tv_share).performClick();

        Intent chooser = shadowOf(chalu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.Galsavik.music2.BBProduction2",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsExitDialogWhoseRateOpensStoreAndYesLeaves() {
        Setjt_Chalu chalu = openHome();
        // Android's Activity starts tracking back on key-down and acts on key-up, so both events
        // are needed to reach the back handling.
        chalu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        chalu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();

        assertTrue(chalu.exitDialog.isShowing());
        assertFalse(chalu.isFinishing());
        assertEquals(1, ((ViewGroup) chalu.exitDialog.findViewById(R.id.native_main_container_ed)).getChildCount());

        chalu.exitDialog.findViewById(R.id.rate_ed).performClick();
        Intent rate = shadowOf(chalu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.Galsavik.music2.BBProduction2"), rate.getData());

        // System.exit would end the test JVM, so a SecurityManager whose checkExit throws turns
        // the exit into a catchable exception carrying the status. checkPermission is left empty
        // so that the previous manager can be restored in finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            chalu.exitDialog.findViewById(R.id.yes_ed).performClick();
            fail("Yes must end the app");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The home intent and finishing are recorded even though the exit threw out of
        // performClick, so the yes handler must do both before it calls System.exit(0).
        Intent home = shadowOf(chalu).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(chalu.isFinishing());
    }
}
