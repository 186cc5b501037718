/*
 * Places a loaded native ad inside Setjt_Openwe's confirm dialog rather than in the activity's own
 * layout, and gives the dialog's ad area a bordered background. Errors, clicks and impressions are
 * ignored.
 */
package com.Galsavik.music2.BBProduction2;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

class OpenweNativeAdListener implements NativeAdListener {

    final Setjt_Openwe openwe;

    OpenweNativeAdListener(Setjt_Openwe openwe) {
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
        // The container is looked up through confirmDialog, so it belongs to the dialog's layout
        // and not to the activity's view tree.
        LinearLayout nativeMainContainer = openwe.confirmDialog.findViewById(R.id.native_main_container_od);
        nativeMainContainer.addView(NativeAdView.render(openwe, openwe.nativeAd, NativeAdView.Type.HEIGHT_300));
        openwe.dialogAdContainer.setBackgroundResource(R.drawable.ads_border);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
