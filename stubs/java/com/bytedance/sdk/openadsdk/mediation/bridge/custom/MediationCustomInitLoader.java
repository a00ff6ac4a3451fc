// Stand-in for the Pangle/GroMore ad SDK (not served), written from this app's calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

/** Base of a custom network's initialiser. */
public abstract class MediationCustomInitLoader {
    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> map);

    public abstract String getNetworkSdkVersion();

    /** Tells the mediation that the network is ready; nothing waits on it in this build. */
    public void callInitSuccess() {
    }
}
