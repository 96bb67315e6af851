// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): renders a native
// banner as a blank view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new View(context);
    }
}
