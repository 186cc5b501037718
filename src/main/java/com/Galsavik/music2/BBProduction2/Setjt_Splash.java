/*
 * Launch screen that sets up OneSignal push notifications and registers ad test devices. After a
 * three-second wait it opens Setjt_Chalu and finishes itself. The wait is a Handler post that
 * onDestroy cancels, so a splash closed early does not start the next screen.
 */
package com.Galsavik.music2.BBProduction2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;
import com.onesignal.OneSignal;

public class Setjt_Splash extends AppCompatActivity {

    private final int delayMillis = 3000;
    private final Handler handler = new Handler();
    private final Runnable splashDelayRunnable = new SplashDelayRunnable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // In-focus notifications are displayed as system notifications, and the device
        // unsubscribes when the user turns notifications off. init applies these builder options.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();

        setContentView(R.layout.activity_setjt__splash);

        // Registers these device ids with AdSettings as test devices before any ad screen opens.
        AdSettings.addTestDevice("07d8eb9b-c0cc-4a2f-9ea2-b984ad6f3c7f");
        AdSettings.addTestDevice("dc62f2e9-8ab7-401c-98b0-17431f164d01");
        AdSettings.addTestDevice("07f595d9-0ab2-4750-822f-c17afb0f9803");


        // The runnable runs on the main thread once the 3 s delay has passed, unless the splash
        // is destroyed first.
        handler.postDelayed(splashDelayRunnable, delayMillis);

    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops Setjt_Chalu from launching after the splash is gone,
        // for example when the user backs out during the wait.
        handler.removeCallbacks(splashDelayRunnable);
        super.onDestroy();
    }

    class SplashDelayRunnable implements Runnable {

        @Override
        public void run() {
            startActivity(new Intent(Setjt_Splash.this, Setjt_Chalu.class));
            // finish removes the splash from the back stack, so pressing Back in Setjt_Chalu does
            // not return here.
            finish();
        }
    }
}
