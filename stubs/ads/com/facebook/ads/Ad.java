// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): any ad.
package com.facebook.ads;

public interface Ad {
}
