/*
 * Second splash that tries a chain of interstitial ads before opening InitialScreen. With a
 * connection it loads a Facebook interstitial; on error it falls back to an AdMob interstitial,
 * and if that fails to load, to a StartApp ad. Each ad is shown as soon as it loads, and
 * dismissing it calls callHome, which opens InitialScreen after 100 ms and finishes this activity.
 * Without a connection it calls callHome directly.
 */
package com.mirolio.universalacremote.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.mirolio.universalacremote.Init.InitialScreen;
import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.AddOptimization;
import com.mirolio.universalacremote.Utils.CommonUtilities;
import com.mirolio.universalacremote.Utils.ConnectionDetector;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class SplashActivity1 extends Activity {

    ConnectionDetector cd;
    /**
     * Holds the AdMob interstitial that displayAdMobInAd creates; its onAdLoaded callback reads
     * this field to show the ad.
     */
    private InterstitialAd interstitial;
    private StartAppAd startAppAd;
    /**
     * Holds the Facebook interstitial in a field because its onAdLoaded callback shows it through
     * this reference.
     */
    com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Initializes StartApp with its key from CommonUtilities before any StartAppAd is created
        // in the last fallback.
        StartAppSDK.init(SplashActivity1.this, CommonUtilities.startAppKey, true);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        new AddOptimization(this).loadADAudiounce();

        try {
            cd = new ConnectionDetector(this);
            if (cd.isConnectingToInternet()) {
                loadInterstitialAd();
            } else {
                callHome();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits only 100 ms before the hand-off. Finishing keeps this splash off the back stack, and
     * the dismissal callbacks of all three ad sources end here.
     */
    public void callHome() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent localIntent = new Intent(SplashActivity1.this, InitialScreen.class);
                startActivity(localIntent);
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        }, 100L);
    }

    public void loadInterstitialAd() {
        // Creates the ad with the Facebook placement key from CommonUtilities. The listener is
        // attached before loadAd so that load callbacks reach it.
        interstitialAd = new com.facebook.ads.InterstitialAd(SplashActivity1.this, CommonUtilities.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                displayAdMobInAd();


            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad immediately on load, so it covers the splash screen.
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * First fallback. interstitial is replaced on every call.
     */
    public void displayAdMobInAd() {

        try {

            interstitial = new InterstitialAd(SplashActivity1.this);
            // Takes the ad unit id from CommonUtilities.
            interstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest;
        // The request marks the test device id from CommonUtilities, so that device is served test
        // ads.
        adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
        try {
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    callHome();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed AdMob load hands control to StartAppLoadAds.
                    super.onAdFailedToLoad(errorCode);
                    StartAppLoadAds();
                    Log.e("AM", "Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Shows the ad as soon as it is loaded; onAdClosed then continues to callHome.
                    interstitial.show();
                    Log.e("AM", "Add Loaded");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Last fallback. The ad is shown once received, and adHidden or adNotDisplayed calls
     * callHome.
     */
    private void StartAppLoadAds() {
        // The StartAppAd is kept in a field because StartAppShowAds shows this same instance after
        // onReceiveAd.
        startAppAd = new StartAppAd(SplashActivity1.this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                StartAppShowAds();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }


    private void StartAppShowAds() {
        // Of the display callbacks, adDisplayed and adClicked only log, while the other two move
        // on to InitialScreen.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                callHome();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
                callHome();
            }
        });
    }
}
