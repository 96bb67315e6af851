/*
 * Public static fields shared by every screen: ad placement and unit ids, test device ids and a
 * cross-screen flag. None is final, so any class can overwrite them for the rest of the process.
 */
package com.mirolio.universalacremote.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad unit ids, test device ids and the StartApp key shared by every screen. The publisher's real
 * ids are not part of this source: these are placeholders, which the ad stand-ins accept.
 */
public class CommonUtilities {

    public static String TestDeviceFB = "TEST_DEVICE_FB";
    public static String TestDeviceID = "TEST_DEVICE_ADMOB";
    public static String startAppKey = "STARTAPP_APP_ID";

    public static String BG_Intertitial_KEY = "FB_INTERSTITIAL_PLACEMENT";
    public static String BG_BANNER_ON_HOME = "FB_BANNER_PLACEMENT";
    public static String BG_NativeBanner_KEY = "FB_NATIVE_BANNER_PLACEMENT";
    public static String AM_INTERTITIAL = "ADMOB_INTERSTITIAL_UNIT";
    public static String AM_BANNER_ON_HOME = "ADMOB_BANNER_UNIT";

    /**
     * InitialScreen sets it to 1 on Skip; only then does an interstitial's close move on.
     */
    public static int ADFlag = 0;

    /**
     * Opens the store page of the given package.
     */
    public static void RedirectToPlaystore(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
