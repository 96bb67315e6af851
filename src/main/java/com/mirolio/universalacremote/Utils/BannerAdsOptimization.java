/*
 * Fills a banner container through a fallback chain driven entirely by load callbacks. Each
 * failure starts the next network's banner in the same container. A view is only attached once it
 * has loaded, or at the last step. Every call to BannerAdd starts a fresh chain with new views, so
 * calling it twice on one container can stack two banners.
 */
package com.mirolio.universalacremote.Utils;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * The banner of every remote screen, the same chain as InitialScreen's: a Facebook banner, an
 * AdMob smart banner when Facebook errors, and a StartApp banner when AdMob fails.
 */
public class BannerAdsOptimization {

    public static void BannerAdd(final Activity activity, final RelativeLayout container) {
        // The placement id comes from CommonUtilities, and the height is fixed at 50 dp.
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, CommonUtilities.BG_BANNER_ON_HOME, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Nothing has been added to the container yet, so the AdMob step starts from the
                // container as the layout left it.
                AdMobBanner(activity, container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The Facebook view joins the container only after it loads, so a failed banner
                // never takes up space.
                container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading is asynchronous; the result arrives only through the listener above.
        adView.loadAd();
    }

    private static void AdMobBanner(final Activity activity, final RelativeLayout container) {
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        // SMART_BANNER takes the screen width and picks its height from the device.
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
        adView.loadAd(new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build());
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first leaves exactly one banner in the container, dropping anything
                // already in it.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.removeAllViews();
                // StartApp is the last link: its Banner is added straight away with no listener,
                // whatever its own load does.
                container.addView(new Banner(activity));
            }
        });
    }
}
