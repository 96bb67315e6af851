// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an interstitial. A load
// fills with a blank ad; show reports it opened and then closed, as if the user closed it at
// once. Callbacks are posted on the main thread to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Opened and closed fire at once with nothing shown; the real ad closes only when the user
        // dismisses it.
        main.post(() -> {
            if (listener == null) return;
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
