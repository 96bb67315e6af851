/*
 * Runs a chain of interstitial ads across three networks in a fixed order. A Facebook ad is
 * requested first, an AdMob ad when Facebook reports an error, and a StartApp ad when AdMob fails
 * to load. All state is static and shared by every caller: the stored context, one ad object per
 * network, and the AddLoadedFlag toggle. loadADAudiounce alternates between starting a load and
 * showing whichever ad is ready. An instance must be constructed before the first load, because
 * every network object is created with the stored context.
 */
package com.mirolio.universalacremote.Utils;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AddOptimization {

    /**
     * Written through this in the constructor, so each new instance replaces the context that
     * every static load uses.
     */
    static Context mContext;
    private static InterstitialAd interstitial;
    /**
     * Set true when a load is started and when a network reports a loaded ad, and false after an
     * ad is shown, closed or fails; loadADAudiounce reads it to choose between loading and
     * showing.
     */
    public static boolean AddLoadedFlag = false;
    private static com.facebook.ads.InterstitialAd interstitialAd;
    private static StartAppAd startAppAd;

    public AddOptimization(Context context) {
        this.mContext = context;
    }

    // Shows an already loaded interstitial, or starts loading one
    public static void loadADAudiounce() {
        // The flag is already true while a load is still pending, so a call in that window finds
        // nothing ready, shows nothing and leaves the flag true; any exception here is printed and
        // swallowed.
        if (AddLoadedFlag) {
            try {

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AddLoadedFlag = false;
                } else if (interstitial.isLoaded()) {
                    interstitial.show();
                    AddLoadedFlag = false;
                } else if (startAppAd.isReady()) {
                    // show ads
                    AddLoadedFlag = false;
                    StartAppShowAds();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Example: the first call finds false, sets true and requests Facebook; the next call
            // finds true and, if Facebook has loaded, shows it and clears the flag.
            AddLoadedFlag = true;
            // Load Add
            loadInterstitialAd();
        }
    }

    public static void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(mContext, CommonUtilities.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AddLoadedFlag = false;
                // Reloading on dismissal keeps a Facebook ad queued for the next show call.
                loadInterstitialAd();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback, fall back to AdMob
                Log.e("FB", "Add Error");
                AddLoadedFlag = false;
                // The flag is cleared first, so a show call made before AdMob loads starts a new
                // Facebook load instead.
                displayAdMobInAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                AddLoadedFlag = true;
                Log.e("FB", "Add Loaded");


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();

    }



    public static void displayAdMobInAd() {

        try {
            // A new AdMob object is created on each call; exceptions here are printed and
            // execution still goes on to build and load the request.
            interstitial = new InterstitialAd(mContext);
            interstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest ad;
        ad = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();


        try {
            interstitial.loadAd(ad);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AddLoadedFlag = false;
                    // Closing an AdMob ad requests another right away, so AdMob stays the active
                    // fallback after a Facebook error.
                    displayAdMobInAd();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    StartAppLoadAds();
                    AddLoadedFlag = false;
                    Log.e("AM", "Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AddLoadedFlag = true;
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

    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                AddLoadedFlag = true;
                // Unlike the other networks, StartApp shows its ad as soon as it is received
                // rather than waiting for the next loadADAudiounce call.
                StartAppShowAds();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                AddLoadedFlag = false;
            }
        });
    }

    private static void StartAppShowAds() {
        // Hiding the ad clears the flag, so the next loadADAudiounce call starts a new Facebook
        // load.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {

                AddLoadedFlag = false;

            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                AddLoadedFlag = true;
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
            }
        });
    }
}
