// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): an interstitial.
// A load fills with a blank ad; show reports it displayed and then dismissed, as if the user
// closed it at once. Callbacks are posted on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Fires displayed and dismissed at once with nothing shown; the real SDK dismisses only when
     * the user closes the ad.
     */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        main.post(() -> {
            if (listener == null) return;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
