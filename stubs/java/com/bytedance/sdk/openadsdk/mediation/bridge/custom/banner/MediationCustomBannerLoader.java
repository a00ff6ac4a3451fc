// Stand-in for the Pangle/GroMore ad SDK (not served), written from this app's calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoaderBase;

public abstract class MediationCustomBannerLoader extends MediationCustomLoaderBase {
    public View getAdView() {
        return null;
    }
}
