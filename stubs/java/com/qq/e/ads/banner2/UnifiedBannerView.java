// Stand-in for the GDT ad SDK (not served), from this app's calls: no ad is ever valid.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public boolean isValid() {
        return false;
    }

    public void destroy() {
    }
}
