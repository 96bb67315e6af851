// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): the callbacks
// of a banner or native ad, posted on the main thread.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
