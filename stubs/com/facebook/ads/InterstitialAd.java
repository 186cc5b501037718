// Stand-in for the Facebook Audience Network SDK: its ad servers cannot be reached here, so
// every ad "loads" at once on the main looper and shows as a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        handler.post(() -> listener.onAdLoaded(this));
    }

    /** Nothing to show here: the ad is displayed and closed at once. */
    public boolean show() {
        handler.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        // Always true here, even with no ad loaded, while the SDK returns false then.
        return true;
    }

    /** Drops callbacks that have not run yet. */
    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
