// Stand-in for the Pangle download library (not served): an activity App.kt names.
package com.ss.android.socialbase.appdownloader.view;

public class DownloadTaskDeleteActivity extends android.app.Activity {
}
