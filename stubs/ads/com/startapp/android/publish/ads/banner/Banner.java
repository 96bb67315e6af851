// Stand-in for the StartApp SDK (com.startapp:inapp-sdk): a banner, shown as a blank view
// 50 dp high.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
        // Stays blank; the real banner loads an ad itself.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
    }
}
