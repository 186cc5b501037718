// Stand-in for the Facebook Audience Network SDK: its ad servers cannot be reached here, so
// every ad "loads" at once on the main looper and shows as a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100(100);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    /**
     * Ignores nativeBannerAd; the SDK draws the loaded ad's content.
     */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return NativeAdView.placeholder(context, type.heightDp);
    }
}
