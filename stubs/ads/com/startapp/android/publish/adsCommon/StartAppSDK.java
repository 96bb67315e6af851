// Stand-in for the StartApp SDK (com.startapp:inapp-sdk): only what the app calls. Nothing is set up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Does nothing here; the real SDK initializes with the app ID.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
