// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): a
// banner size.
package com.facebook.ads;

public class AdSize {
    /**
     * This is the only size defined here; the real class has more.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
