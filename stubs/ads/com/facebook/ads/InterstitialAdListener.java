// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): the callbacks
// of an interstitial, posted on the main thread.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
