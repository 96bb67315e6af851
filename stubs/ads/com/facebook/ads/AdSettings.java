// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): only
// what the app calls. Test devices change nothing here: every request fills with a blank ad.
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignored here; the real SDK marks this device for test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
