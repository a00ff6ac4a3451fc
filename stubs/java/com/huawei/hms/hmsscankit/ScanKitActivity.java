// Stand-in for Huawei ScanKit (not served), from this app's calls: pictures are decoded with zxing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

/** The camera scan screen. There is no camera here: its result is the one the host delivers. */
public class ScanKitActivity extends Activity {
}
