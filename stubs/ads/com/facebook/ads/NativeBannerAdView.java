// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): renders a
// native banner as a blank view of the type's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120(120);

        private final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    /**
     * Returns an empty view and ignores the ad; the real method draws the ad's content.
     */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (type.heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
