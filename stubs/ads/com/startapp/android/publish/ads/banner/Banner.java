// Stand-in for the StartApp SDK (com.startapp:inapp-sdk): a banner, shown as a blank view.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
