// Stand-in for the Pangle download library (not served): an activity App.kt names.
package com.ss.android.downloadlib.activity;

public class TTDelegateActivity extends android.app.Activity {
}
