// Stand-in for the Facebook Audience Network SDK: its ad servers cannot be reached here, so
// every ad "loads" at once on the main looper and shows as a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    @Override
    public void loadAd() {
        // Adds the placeholder synchronously; the SDK fetches the banner asynchronously.
        addView(NativeAdView.placeholder(getContext(), adSize.heightDp));
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
