// Stand-in for the Pangle/GroMore ad SDK (not served), written from this app's calls.
package com.bytedance.sdk.openadsdk.mediation.custom;

/** The custom network's slot configuration; the app only passes it on. */
public class MediationCustomServiceConfig {
}
