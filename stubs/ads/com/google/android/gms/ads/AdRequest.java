// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad request. Test
// devices change nothing here: every request fills with a blank ad.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Ignored here; the real builder records the test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
