// Stand-in for the Facebook SDK (com.facebook:facebook-android-sdk), which this source does not ship: only what the
// app calls. Nothing is set up or sent.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Does nothing here; the real SDK initializes itself from this context.
     */
    public static void sdkInitialize(Context applicationContext) {
    }
}
