// Stand-in for the Pangle/GroMore ad SDK (not served), written from this app's calls.
package com.bytedance.sdk.openadsdk;

/** An ad request's slot; the app only passes it on. */
public class AdSlot {
}
