/*
 * Shows a full-screen page of sixteen language buttons with a native banner, four banner ads and a
 * confirmation dialog carrying its own native ad, all created in onCreate. The first eight buttons
 * use inner listeners that set languageIndex and call openLanguageUrl, while the other eight get
 * listener classes constructed with this activity. openLanguageUrl raises the progress overlay,
 * builds a view intent from languageUrls at the chosen index, keeps it in languageIntent, and
 * starts a fresh interstitial load. onDestroy releases the ads held in this activity's fields
 * before the activity goes away.
 */
package com.Galsavik.music2.BBProduction2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public class Setjt_Openwe extends AppCompatActivity {
    /**
     * Bound in onCreate in the same order as languageNames and languageUrls, so the position of a
     * button in this list matches the index its listener stores.
     */
    Button hindiButton, englishButton,tamilButton, teluguButton, punjabiButton, marathiButton, gujaratiButton,
            bengaliButton, kannadaButton,bhojpuriButton, malayalamButton,
            urduButton, haryanviButton, rajasthaniButton, odiaButton,assameseButton;
    ProgressBar progressBar;
    /**
     * The two progress layouts, together with progressBar and progressText, form the overlay that
     * openLanguageUrl makes visible; onCreate starts all four invisible.
     */
    LinearLayout mainProgressLayout,progressLayout,
            nativeBannerContainer,secondBannerLayout,thirdBannerLayout,firstBannerLayout,fourthBannerLayout;
    TextView progressText, headerText;
    InterstitialAd interstitialAd;
    ImageView backButton;
    /**
     * Built once by setupConfirmDialog; its yes and no buttons are wired to listener classes that
     * receive this activity.
     */
    public Dialog confirmDialog;
    LinearLayout dialogAdContainer,nativeBannerAdLayout,
            firstAdContainer,secondAdContainer,thirdAdContainer,fourthAdContainer;
    Button yesButton, noButton;
    /**
     * Index into languageUrls, written by a click listener just before openLanguageUrl reads it.
     * The inner listeners store 0 for Hindi through 7 for Bengali. Any value outside 0 to 15 would
     * make the array read in openLanguageUrl throw ArrayIndexOutOfBoundsException.
     */
    int languageIndex;
    /**
     * Parallel to languageUrls and to the button order: index 0 is Hindi and index 15 is Assamese.
     * Nothing in this class reads it.
     */
    String[] languageNames = {"Hindi","English","Tamil","Telugu","Punjabi","Marathi","Gujarati","Bengali",
            "Kannada","Bhojpuri","Malayalam","Urdu","Haryanvi","Rajasthani","Odia","Assamese"};
    /**
     * Sixteen entries, one per language, so every index from 0 to 15 stays in range. All sixteen
     * hold the same address, so every language button opens the same page from this array.
     */
    String[] languageUrls = {"https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes"};
    /**
     * Written only by openLanguageUrl and replaced on each language click; this class builds the
     * intent but never starts it itself.
     */
    Intent languageIntent;
    NativeAd nativeAd;
    NativeBannerAd nativeBannerAd;
    private AdView firstBannerAd;
    private AdView secondBannerAd;
    private AdView thirdBannerAd;
    private AdView fourthBannerAd;

    private void loadNativeBannerAd(){
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this,getResources().getString(R.string.native_banner));
        // Set the Native Ad Listener.
        nativeBannerAd.setAdListener(new OpenweNativeBannerListener(this));
        // Request an ad.
        nativeBannerAd.loadAd();
    }

    /**
     * Creates a new ad on every call, destroying the previous one, so each language click starts
     * its own load.
     */
    private void loadInterstitialAd(){
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Uses the interestial_add3 placement string, and each call replaces the field, so
        // onDestroy only ever sees the most recent interstitial.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add3));
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new OpenweInterstitialListener(this));
        // Request an ad.

        interstitialAd.loadAd();
    }

    /**
     * The eight inner listeners differ only in the index they store. For example, a Hindi tap
     * stores 0, so openLanguageUrl builds its intent from languageUrls[0].
     */
    class HindiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 0;
            openLanguageUrl();
        }
    }

    class EnglishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 1;
            openLanguageUrl();
        }
    }
    class TamilClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 2;
            openLanguageUrl();
        }
    }

    class TeluguClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 3;
            openLanguageUrl();
        }
    }

    class PunjabiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 4;
            openLanguageUrl();
        }
    }

    class MarathiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 5;
            openLanguageUrl();
        }
    }

    class GujaratiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 6;
            openLanguageUrl();
        }
    }

    class BengaliClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            languageIndex = 7;
            openLanguageUrl();
        }
    }

    /**
     * The overlay is shown first so the user sees progress while the interstitial loads. The
     * intent is then built from languageIndex, and loadInterstitialAd replaces any earlier ad. For
     * example, a Tamil tap sets index 2, so languageIntent views languageUrls[2]. Repeated taps
     * rebuild the intent and restart the load each time.
     */
    public void openLanguageUrl(){
        mainProgressLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);

        languageIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(languageUrls[languageIndex]));

        loadInterstitialAd();
    }

    /**
     * Sends the on-screen back arrow through onBackPressed, so it behaves like the system back
     * key.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }


    /**
     * The dialog can be cancelled with the back key but not by touching outside it, so the user
     * leaves through its buttons or back. The native ad requested here goes into nativeAd, which
     * onDestroy destroys.
     */
    protected void setupConfirmDialog() {
        confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.openweb_dialog);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(true);
        yesButton = confirmDialog.findViewById(R.id.yes_od);
        noButton = confirmDialog.findViewById(R.id.no_od);
        dialogAdContainer = confirmDialog.findViewById(R.id.add_ll_od);
        yesButton.setOnClickListener(new OpenweContinueClickListener(this));
        noButton.setOnClickListener(new OpenweDismissClickListener(this));

        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this,getResources().getString(R.string.native_add));
        // Set the Native Ad Listener.
        nativeAd.setAdListener(new OpenweNativeAdListener(this));
        // Request an ad.
        nativeAd.loadAd();
    }

    /**
     * This method loads the background banner ad in this class
     */
    public void loadFirstBannerAd() {
        // Instantiate an AdView view
        firstBannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        firstAdContainer.addView(firstBannerAd);

        // Request an ad
        firstBannerAd.loadAd();
        // The reference was assigned just above, so the border is applied every time this method
        // runs, before the ad request has finished.
        if (firstBannerAd!=null){
            firstBannerLayout.setBackgroundResource(R.drawable.ads_border);
        }
    }

    /**
     * This method loads the second background banner ad in this class
     */
    public void loadSecondBannerAd() {
        // Instantiate an AdView view
        secondBannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        secondAdContainer.addView(secondBannerAd);

        // Request an ad
        secondBannerAd.loadAd();
        // Same pattern as the first banner: the border is set as soon as the request is sent.
        if (secondBannerAd!=null){
            secondBannerLayout.setBackgroundResource(R.drawable.ads_border);
        }
    }

    /**
     * This method loads the third background banner ad in this class
     */
    public void loadThirdBannerAd() {
        // Instantiate an AdView view
        thirdBannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        thirdAdContainer.addView(thirdBannerAd);

        // Request an ad
        thirdBannerAd.loadAd();
        // Same pattern: the border is set as soon as the request is sent.
        if (thirdBannerAd!=null){
            thirdBannerLayout.setBackgroundResource(R.drawable.ads_border);
        }
    }

    /**
     * This method loads the fourth background banner ad in this class
     */
    public void loadFourthBannerAd() {
        // Instantiate an AdView view
        fourthBannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        fourthAdContainer.addView(fourthBannerAd);

        // Request an ad
        fourthBannerAd.loadAd();
        // Same pattern: the border is set as soon as the request is sent.
        if (fourthBannerAd!=null){
            fourthBannerLayout.setBackgroundResource(R.drawable.ads_border);
        }
    }


    /**
     * Runs the default back handling, then finish(), so this page closes and control returns to
     * whichever activity opened it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // interstitialAd stays null until the first language click, which is why it is guarded.
        // The other six ads are all created during onCreate. Every ad is released before
        // super.onDestroy runs.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        nativeAd.destroy();
        firstBannerAd.destroy();
        secondBannerAd.destroy();
        thirdBannerAd.destroy();
        fourthBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform requires requestWindowFeature to be called before content is added, so this
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_setjt__openwe);
        hindiButton = findViewById(R.id.btn_hindi);
        englishButton = findViewById(R.id.btn_english);
        tamilButton = findViewById(R.id.btn_tamil);
        teluguButton = findViewById(R.id.btn_telugu);
        punjabiButton = findViewById(R.id.btn_punjabi);
        marathiButton = findViewById(R.id.btn_marathi);
        gujaratiButton = findViewById(R.id.btn_gujarati);
        bengaliButton = findViewById(R.id.btn_bengali);
        kannadaButton = findViewById(R.id.btn_kannada);
        bhojpuriButton = findViewById(R.id.btn_bhojpuri);
        malayalamButton = findViewById(R.id.btn_malayalam);
        urduButton = findViewById(R.id.btn_urdu);
        haryanviButton = findViewById(R.id.btn_haryanvi);
        rajasthaniButton = findViewById(R.id.btn_rajasthani);
        odiaButton = findViewById(R.id.btn_odia);
        assameseButton = findViewById(R.id.btn_assamese);

        backButton = findViewById(R.id.iv_back_seto);
        headerText = findViewById(R.id.tv_head_seto);

        nativeBannerAdLayout = findViewById(R.id.add_nb_seto);
        nativeBannerContainer = findViewById(R.id.native_banner_container_seto);

        firstAdContainer = findViewById(R.id.banner_ads1_seto);
        firstBannerLayout = findViewById(R.id.banner_ll1_seto);
        secondAdContainer = findViewById(R.id.banner_ads2_seto);
        secondBannerLayout = findViewById(R.id.banner_ll2_seto);

        thirdAdContainer = findViewById(R.id.banner_ads3_seto);
        thirdBannerLayout = findViewById(R.id.banner_ll3_seto);
        fourthAdContainer = findViewById(R.id.banner_ads4_seto);
        fourthBannerLayout = findViewById(R.id.banner_ll4_seto);
        progressBar = findViewById(R.id.progressBar_seto);
        // The overlay parts start hidden and only appear when openLanguageUrl runs.
        progressBar.setVisibility(View.INVISIBLE);
        progressText = findViewById(R.id.tv_pb_seto);
        progressText.setVisibility(View.INVISIBLE);
        progressLayout = findViewById(R.id.ll_pd_seto);
        progressLayout.setVisibility(View.INVISIBLE);
        mainProgressLayout = findViewById(R.id.ll_main_pd_seto);
        mainProgressLayout.setVisibility(View.INVISIBLE);

        // Ad loading and dialog setup come after all the lookups above, because the banner loaders
        // add views into containers bound there and would fail on unset fields.
        loadNativeBannerAd();
        loadFirstBannerAd();
        loadSecondBannerAd();
        loadThirdBannerAd();
        loadFourthBannerAd();
        setupConfirmDialog();


        // Click listeners
        backButton.setOnClickListener(new BackClickListener());
        // Listeners are attached last, so a click can only reach openLanguageUrl after the overlay
        // views it touches have been bound.
        hindiButton.setOnClickListener(new HindiClickListener());
        englishButton.setOnClickListener(new EnglishClickListener());
        tamilButton.setOnClickListener(new TamilClickListener());
        teluguButton.setOnClickListener(new TeluguClickListener());
        punjabiButton.setOnClickListener(new PunjabiClickListener());
        marathiButton.setOnClickListener(new MarathiClickListener());
        gujaratiButton.setOnClickListener(new GujaratiClickListener());
        bengaliButton.setOnClickListener(new BengaliClickListener());
        // From Kannada onward, the listeners are separate classes constructed with this activity
        // rather than inner classes of it.
        kannadaButton.setOnClickListener(new OpenweKannadaClickListener(this));
        bhojpuriButton.setOnClickListener(new OpenweBhojpuriClickListener(this));
        malayalamButton.setOnClickListener(new OpenweMalayalamClickListener(this));
        urduButton.setOnClickListener(new OpenweUrduClickListener(this));
        haryanviButton.setOnClickListener(new OpenweHaryanviClickListener(this));
        rajasthaniButton.setOnClickListener(new OpenweRajasthaniClickListener(this));
        odiaButton.setOnClickListener(new OpenweOdiaClickListener(this));
        assameseButton.setOnClickListener(new OpenweAssameseClickListener(this));

    }
}
