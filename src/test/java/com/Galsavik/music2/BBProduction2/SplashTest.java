/*
 * Checks that Setjt_Splash starts Setjt_Chalu exactly 3000 ms after creation, not earlier, and
 * finishes itself at that moment.
 */
package com.Galsavik.music2.BBProduction2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void homeOpensAfterThreeSecondsAndSplashFinishes() {
        // The creation time is read before setup. Idling to created+2999 leaves the splash one
        // millisecond short, and the next 1 ms reaches 3000 and fires the delayed start.
        long created = SystemClock.uptimeMillis();
        Setjt_Splash splash = Robolectric.buildActivity(Setjt_Splash.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Setjt_Chalu.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
