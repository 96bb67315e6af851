// Stand-in for the StartApp SDK (com.startapp:inapp-sdk): the outcome of a load,
// posted on the main thread.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
