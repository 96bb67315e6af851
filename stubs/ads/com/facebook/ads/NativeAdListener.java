// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): the callbacks
// of a native ad, posted on the main thread.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
