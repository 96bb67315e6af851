// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): banner sizes.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Fixed at 50 dp here; the real height varies by screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);
    public static final AdSize LARGE_BANNER = new AdSize(100);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
