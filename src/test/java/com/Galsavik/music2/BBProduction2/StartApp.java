/*
 * Runs the launch path end to end: the launcher intent from the package manager builds the first
 * screen, three seconds of looper time pass, and the intent that screen started is then built the
 * same way.
 */
package com.Galsavik.music2.BBProduction2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as the host does (README: mvn test -Dtest=StartApp): the manifest's
 * MAIN/LAUNCHER activity, 3 s, then prints the screen on top. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // If the first screen has started nothing by then, getNextStartedActivity gives null and
        // launch fails on getComponent.
        Activity top = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("On top: " + top.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is looked up by the name in the intent's component; a name with no matching
        // class throws ClassNotFoundException.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so the built screen sees it through getIntent, as a real launch
        // would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
