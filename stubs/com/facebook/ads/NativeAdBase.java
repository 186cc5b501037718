// Stand-in for the Facebook Audience Network SDK: its ad servers cannot be reached here, so
// every ad "loads" at once on the main looper and shows as a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // Never calls onError here, unlike the SDK when a fetch fails.
        handler.post(() -> listener.onAdLoaded(this));
    }

    /** Drops callbacks that have not run yet. */
    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
