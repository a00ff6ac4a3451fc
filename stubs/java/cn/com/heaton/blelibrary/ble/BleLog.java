// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls, written from its callers.
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

public class BleLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
