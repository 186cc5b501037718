/*
 * Renders a native ad on the Setjt_Chalu screen once it has loaded, adds it to that screen's
 * layout and gives the surrounding container a bordered background. The other callbacks are empty,
 * so load errors, clicks and impressions cause no visible change.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

class ChaluNativeAdListener implements NativeAdListener {

    final Setjt_Chalu chalu;

    ChaluNativeAdListener(Setjt_Chalu chalu) {
        this.chalu = chalu;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad that gets rendered is read from chalu.nativeAd, not from the callback's ad
        // argument, at the SDK's 300-height template.
        View adView = NativeAdView.render(chalu, chalu.nativeAd, NativeAdView.Type.HEIGHT_300);
        LinearLayout nativeMainContainer = chalu.findViewById(R.id.native_main_container_setc);
        nativeMainContainer.addView(adView);
        chalu.startAdContainer.setBackgroundResource(R.drawable.ads_border);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
