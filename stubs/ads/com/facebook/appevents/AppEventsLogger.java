// Stand-in for the Facebook SDK's app events: only what the app calls. No event is logged or sent.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    /**
     * Does nothing here; the real SDK logs app activation.
     */
    public static void activateApp(Context context) {
    }
}
