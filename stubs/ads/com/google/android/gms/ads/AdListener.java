// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the callbacks of a
// banner or interstitial, posted on the main thread. Each does nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
