/*
 * Drives the Setjt_Openwe interstitial. The ad is shown as soon as it loads. When it is closed or
 * fails, the four progress views are hidden and the confirm dialog appears, so the user reaches
 * the dialog whether or not an ad was shown.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class OpenweInterstitialListener implements InterstitialAdListener {

    final Setjt_Openwe openwe;

    OpenweInterstitialListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the activity's interstitialAd field rather than the callback argument, so that
        // field must already hold the ad being loaded.
        openwe.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        //showing error
        Toast.makeText(openwe, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
        // A failed load hides the same progress overlay as a dismissal, after a long toast with
        // the SDK's error text.
        openwe.mainProgressLayout.setVisibility(View.INVISIBLE);
        openwe.progressLayout.setVisibility(View.INVISIBLE);
        openwe.progressBar.setVisibility(View.INVISIBLE);
        openwe.progressText.setVisibility(View.INVISIBLE);
        openwe.confirmDialog.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        openwe.mainProgressLayout.setVisibility(View.INVISIBLE);
        openwe.progressLayout.setVisibility(View.INVISIBLE);
        openwe.progressBar.setVisibility(View.INVISIBLE);
        openwe.progressText.setVisibility(View.INVISIBLE);

        // A dismissal can arrive after the activity has begun finishing, so the dialog is only
        // shown while the activity is still active.
        if (!openwe.isFinishing())
            openwe.confirmDialog.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
