package com.Galsavik.music2.BBProduction2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Home screen. Start shows a progress overlay, loads an interstitial, and opens Setjt_Polisi once
 * the ad closes or fails. Back opens an exit dialog instead of leaving.
 */
public class Setjt_Chalu extends AppCompatActivity {
    TextView startText, shareText, progressText;
    Button yesButton, rateButton;
    LinearLayout startAdContainer,exitAdContainer,bannerAdsContainer,bannerContainer,mainProgressLayout,progressLayout;
    private ProgressBar progressBar;

    public Dialog exitDialog;

    private Intent nextIntent;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    NativeAd nativeAd;
    private NativeAd exitNativeAd;

    /**
     * Checked in onCreate; only a missing entry triggers a request, and the request asks for the
     * whole array under requestCode.
     */
    String[] permissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE};
    // The request code used for the permission request.
    int requestCode = 1;


    /**
     * Replaces nativeAd on every call; the listener gets this activity.
     */
    private void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this,getResources().getString(R.string.native_add));
        // Set the Native Ad Listener.
        nativeAd.setAdListener(new ChaluNativeAdListener(this));
        // Request an ad.
        nativeAd.loadAd();
    }

    /**
     * Creates a new ad on every call, destroying the previous one, so each Start click starts a
     * fresh load. The ad is shown from onAdLoaded, so the user waits on the network behind the
     * overlay.
     */
    private void loadInterstitialAd(){
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add1));
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new InterstitialListener());
        // Request an ad.
        interstitialAd.loadAd();
    }

    /**
     * Both the dismiss path and the error path hide the overlay and start nextIntent, so
     * nextIntent must be set before loadInterstitialAd runs.
     */
    class InterstitialListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Called when the interstitial ad is displayed.
        }
        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Called when the interstitial ad is dismissed.
            mainProgressLayout.setVisibility(View.INVISIBLE);
            // The overlay is hidden before navigating; this activity is not finished, so returning
            // from the next screen shows it without the overlay.
            progressLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);

            startActivity(nextIntent);
        }
        @Override
        public void onError(Ad ad, AdError adError) {
            // Called when an error occurs in the ad.
            Toast.makeText(Setjt_Chalu.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            // The error path mirrors dismissal, so a failed ad still moves the user on after the
            // toast.
            mainProgressLayout.setVisibility(View.INVISIBLE);
            progressLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            startActivity(nextIntent);
        }
        @Override
        public void onAdLoaded(Ad ad) {
            // Called when the ad has been successfully loaded.
            interstitialAd.show();
        }
        @Override
        public void onAdClicked(Ad ad) {
            // Called when the user clicks on the ad.
        }
        @Override
        public void onLoggingImpression(Ad ad) {
            // Called when an impression is logged for the ad.
        }
    }

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // These four views start invisible in onCreate and are hidden again in both listener
            // callbacks.
            mainProgressLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            // Set before the load begins, because the interstitial callbacks read it.
            nextIntent = new Intent(Setjt_Chalu.this, Setjt_Polisi.class);
            loadInterstitialAd();
        }
    }

    class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }

    class ExitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The home intent goes to the launcher first, then the activity finishes and the
            // process ends.
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);
            finish();
            System.exit(0);
        }
    }

    class RateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
    }

    /**
     * Built once in onCreate. onBackPressed only calls show(), so this must run before back can be
     * pressed. Back can cancel the dialog, but a touch outside cannot.
     */
    protected void setupExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exitapp_dialog);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(true);
        // These views exist only after setContentView on the dialog and are looked up in the
        // dialog, not the activity.
        yesButton = exitDialog.findViewById(R.id.yes_ed);
        rateButton = exitDialog.findViewById(R.id.rate_ed);
        exitAdContainer = exitDialog.findViewById(R.id.add_ll_ed);
        yesButton.setOnClickListener(new ExitClickListener());
        rateButton.setOnClickListener(new RateClickListener());

        // Instantiate a NativeAd object.
        exitNativeAd = new NativeAd(this,getResources().getString(R.string.native_add));
        // Set the Native Ad Listener.
        exitNativeAd.setAdListener(new ExitNativeAdListener());
        // Request an ad.
        exitNativeAd.loadAd();
    }

    class ExitNativeAdListener implements NativeAdListener {
        @Override
        public void onMediaDownloaded(Ad ad) {
            // Native ad finished downloading all assets
        }
        @Override
        public void onError(Ad ad, AdError adError) {
            // Native ad failed to load.
        }
        @Override
        public void onAdLoaded(Ad ad) {
            // Renders into the dialog's own container. The border is applied only after a
            // successful load, so a failed load leaves no bordered empty box.
            LinearLayout nativeMainContainer = exitDialog.findViewById(R.id.native_main_container_ed);
            nativeMainContainer.addView(NativeAdView.render(Setjt_Chalu.this, exitNativeAd, NativeAdView.Type.HEIGHT_300));
            exitAdContainer.setBackgroundResource(R.drawable.ads_border);
            // Native ad is loaded and ready to be displayed.
        }
        @Override
        public void onAdClicked(Ad ad) {

        }
        @Override
        public void onLoggingImpression(Ad ad) {
            // Native ad impression
        }
    }

    /**
     * This method loads the background banner ad in this class
     */
    public void loadBannerAd() {
        // Instantiate an AdView view
        bannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        bannerAdsContainer.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();
        if (bannerAd!=null){
            bannerContainer.setBackgroundResource(R.drawable.ads_border);
        }
    }


    /**
     * Does not call super, so back never closes this screen directly; it always goes through
     * exitDialog.
     */
    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        bannerAd.destroy();
        nativeAd.destroy();
        exitNativeAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__chalu);
        // Progress views start hidden and appear only after Start is clicked.
        progressBar = findViewById(R.id.progressBar_setc);
        progressBar.setVisibility(View.INVISIBLE);
        startText = findViewById(R.id.tv_start);
        shareText = findViewById(R.id.tv_share);
        startAdContainer = findViewById(R.id.add_ll_setc);
        progressText = findViewById(R.id.tv_pb_setc);
        progressText.setVisibility(View.INVISIBLE);
        bannerAdsContainer = findViewById(R.id.banner_ads_setc);
        bannerContainer = findViewById(R.id.banner_ll_setc);
        progressLayout = findViewById(R.id.ll_pd_setc);
        progressLayout.setVisibility(View.INVISIBLE);
        mainProgressLayout = findViewById(R.id.ll_main_pd_setc);
        mainProgressLayout.setVisibility(View.INVISIBLE);
        // The ad loaders run after the containers are found because they add views to them.
        // setupExitDialog also runs here so the dialog exists before any back press.
        loadNativeAd();
        loadBannerAd();
        setupExitDialog();
        // Check the required permissions and request them if any is missing
        if (!hasPermissions(this, permissions)) {
            // Listeners are attached whatever the outcome of this request.
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
        startText.setOnClickListener(new StartClickListener());
        shareText.setOnClickListener(new ShareClickListener());
    }

    /**
     * Returns true below API 23 (M), on a null context or null array, and on an empty array.
     * Otherwise it returns false at the first entry not reported as PERMISSION_GRANTED.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Context : Interface to global information about an application
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
