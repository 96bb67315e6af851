// Stand-in for the StartApp SDK (com.startapp:inapp-sdk): an interstitial. A load fills
// with a blank ad; showAd reports it displayed and then hidden, as if the user closed it at once,
// or not displayed when none is ready. Callbacks are posted on the main thread.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        main.post(() -> {
            ready = true;
            listener.onReceiveAd(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Displayed and hidden fire at once here, and loads never fail; the real ad hides only when
     * the user closes it.
     */
    public boolean showAd(AdDisplayListener listener) {
        boolean shown = ready;
        ready = false;
        main.post(() -> {
            if (!shown) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return shown;
    }
}
