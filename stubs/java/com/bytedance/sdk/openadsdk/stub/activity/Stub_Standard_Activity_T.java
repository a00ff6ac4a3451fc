// Stand-in for the Pangle/GroMore ad SDK (not served), written from this app's calls.
package com.bytedance.sdk.openadsdk.stub.activity;

/** A plain activity under the name the app gives the SDK's host activity. */
public class Stub_Standard_Activity_T extends android.app.Activity {
}
