/*
 * Renders Setjt_Openwe's native banner ad at the 100-height template once it loads, appends it to
 * the screen's banner container and borders the surrounding layout. A failed load leaves both
 * untouched.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

class OpenweNativeBannerListener implements NativeAdListener {

    final Setjt_Openwe openwe;

    OpenweNativeBannerListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeBannerAdView.render(openwe, openwe.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
        // addView appends, so each load callback adds another rendered view to the container.
        openwe.nativeBannerContainer.addView(adView);
        openwe.nativeBannerAdLayout.setBackgroundResource(R.drawable.ads_border);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
