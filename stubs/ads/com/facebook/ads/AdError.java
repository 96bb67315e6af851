// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk): a failed request.
// The stand-in fills every request, so it never hands one out.
package com.facebook.ads;

/**
 * Carries no error code or message here, unlike the real AdError.
 */
public class AdError {
}
