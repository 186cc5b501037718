/*
 * Shows a policy screen with ads and four tappable views. On creation it binds its views, hides
 * the progress overlay, starts loading a native banner and a standard banner, and gives the back
 * and home icons ripples. Tapping the open label shows the overlay, stores Setjt_Openwe in
 * nextIntent and loads an interstitial, which is shown on load. Dismissal or failure of that
 * interstitial hides the overlay and starts nextIntent. The other taps open the policy web page,
 * return to Setjt_Chalu or go back.
 */
package com.Galsavik.music2.BBProduction2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Setjt_Polisi extends AppCompatActivity {

    /**
     * The four progress views act as one overlay: all are shown together when an interstitial is
     * requested, and all are hidden together when it is dismissed or fails.
     */
    LinearLayout mainProgressLayout, progressLayout, nativeAdContainer, nativeBannerContainer, bannerAdContainer, bannerLayout;
    TextView openLabel, policyLink, progressText;
    ImageView backIcon, homeIcon;
    private NativeBannerAd nativeBannerAd;
    /**
     * The activity to start once the interstitial ends. It is written by OpenClickListener just
     * before loadInterstitial runs.
     */
    private Intent nextIntent;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private ProgressBar progressBar;

    private void loadNativeBanner() {
        // PolisiNativeBannerListener renders this field, so it is assigned before loadAd can
        // trigger the callback.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner));
        nativeBannerAd.setAdListener(new PolisiNativeBannerListener());
        nativeBannerAd.loadAd();
    }

    /**
     * Builds a new interstitial on every call, destroying the previous one. It is shown in
     * onAdLoaded, and nextIntent starts only after dismissal or error, so nextIntent must be set
     * before this runs.
     */
    private void loadInterstitial() {
        if (interstitialAd != null)
            interstitialAd.destroy();
        // The listener calls show on this field, not on its ad argument, so the field must point
        // at the new ad before loadAd runs.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add2));
        interstitialAd.setAdListener(new PolisiInterstitialListener());
        interstitialAd.loadAd();
    }

    /**
     * Wraps the back and home drawables in RippleDrawables tinted colorBlack so taps on the icons
     * ripple. Below API M, where Context.getColor(int) is unavailable, the icons keep the
     * drawables from the layout.
     */
    public void tintIcons() {

        // Holds a color resource id, not a color value. getColor resolves it below.
        int color = R.color.colorBlack;
        Drawable backDrawable = getDrawable(R.drawable.back);
        Drawable homeDrawable = getDrawable(R.drawable.home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            RippleDrawable backRipple = new RippleDrawable(ColorStateList.valueOf(getColor(color)),
                    backDrawable, null);
            RippleDrawable homeRipple = new RippleDrawable(ColorStateList.valueOf(getColor(color)),
                    homeDrawable, null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                backIcon.setImageDrawable(backRipple);
                homeIcon.setImageDrawable(homeRipple);
            }

        }

    }

    /**
     * Creates a 50-dp banner, adds it to bannerAdContainer and requests a load. The border on
     * bannerLayout is applied right after the request, without waiting for a load result.
     */
    public void loadBannerAd() {

        bannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();

        if(bannerAd!=null)
            bannerLayout.setBackgroundResource(R.drawable.ads_border);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Releases the ad objects. interstitialAd is checked because it exists only after the open
     * label has been tapped, while nativeBannerAd and bannerAd are created in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null)
            interstitialAd.destroy();
        nativeBannerAd.destroy();
        bannerAd.destroy();
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, because Android throws if a
        // window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_setjt__polisi);

        openLabel = findViewById(R.id.tv_open);
        policyLink = findViewById(R.id.tv_policy);
        backIcon = findViewById(R.id.iv_back_setp);
        homeIcon = findViewById(R.id.iv_home_setp);
        progressBar = findViewById(R.id.progressBar_setp);
        // The overlay starts hidden and becomes visible only through OpenClickListener.
        progressBar.setVisibility(View.INVISIBLE);
        progressText = findViewById(R.id.tv_pb_setp);
        progressText.setVisibility(View.INVISIBLE);
        progressLayout = findViewById(R.id.ll_pd_setp);
        progressLayout.setVisibility(View.INVISIBLE);
        mainProgressLayout = findViewById(R.id.ll_main_pd_setp);
        mainProgressLayout.setVisibility(View.INVISIBLE);
        nativeAdContainer = findViewById(R.id.add_nb_setp);
        nativeBannerContainer = findViewById(R.id.native_banner_container_setp);
        bannerAdContainer = findViewById(R.id.banner_ads_setp);
        bannerLayout = findViewById(R.id.banner_ll_setp);

        // These calls run after all the findViewById lookups above, because tintIcons uses
        // backIcon and homeIcon and loadBannerAd uses bannerAdContainer and bannerLayout.
        loadNativeBanner();
        tintIcons();
        loadBannerAd();

        backIcon.setOnClickListener(new BackClickListener());
        homeIcon.setOnClickListener(new ChaluClickListener());
        policyLink.setOnClickListener(new PrivacyPolicyClickListener());
        openLabel.setOnClickListener(new OpenClickListener());

    }

    /**
     * Renders the native banner at the 100-height template into nativeBannerContainer when it
     * loads and borders nativeAdContainer. A failed load changes nothing on screen.
     */
    class PolisiNativeBannerListener implements NativeAdListener {

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            View adView = NativeBannerAdView.render(Setjt_Polisi.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
            nativeBannerContainer.addView(adView);
            nativeAdContainer.setBackgroundResource(R.drawable.ads_border);

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    /**
     * Completes the open-label flow. The ad is shown when loaded, and either dismissal or error
     * hides the overlay and starts nextIntent, so Setjt_Openwe opens whether or not an ad
     * appeared.
     */
    class PolisiInterstitialListener implements InterstitialAdListener {

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            mainProgressLayout.setVisibility(View.INVISIBLE);
            progressLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            startActivity(nextIntent);

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Toast.makeText(Setjt_Polisi.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            mainProgressLayout.setVisibility(View.INVISIBLE);
            progressLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);

            // A failure leads to the same navigation as a dismissal, after a long toast with the
            // SDK's error message.
            startActivity(nextIntent);

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Shows the field, which loadInterstitial has just replaced with the ad whose listener
            // this is.
            interstitialAd.show();

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }


    /**
     * Shows the overlay while the interstitial loads. nextIntent is set before loadInterstitial
     * because both the dismiss and error outcomes start it.
     */
    class OpenClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {

            mainProgressLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            nextIntent = new Intent(Setjt_Polisi.this, Setjt_Openwe.class);
            loadInterstitial();


        }
    }

    class PrivacyPolicyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // An implicit VIEW intent in the BROWSABLE category lets the system choose an app for
            // the web page. If no app can handle it, startActivity throws
            // ActivityNotFoundException.
            Intent policyIntent = new Intent();
            policyIntent.setAction(Intent.ACTION_VIEW);
            policyIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            policyIntent.setData(Uri.parse("https://app-site.example/p/privacy-policy.html?m=1"));
            startActivity(policyIntent);

        }
    }

    /**
     * Opens Setjt_Chalu with FLAG_ACTIVITY_CLEAR_TOP. If that screen is already in the task, the
     * activities above it, this one included, are closed instead of a second copy being stacked on
     * top.
     */
    class ChaluClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getApplicationContext(), Setjt_Chalu.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Sends the back icon through the same path as the system Back button.
            onBackPressed();

        }
    }
}
