// Stand-in for the StartApp SDK (com.startapp:inapp-sdk): any ad.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
