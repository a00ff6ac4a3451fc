// Stand-in for the Pangle download library (not served): an activity App.kt names.
package com.ss.android.downloadlib.addownload.compliance;

public class AppPrivacyPolicyActivity extends android.app.Activity {
}
