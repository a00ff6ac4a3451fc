// Stand-in for the GDT ad SDK (not served), from this app's calls: no ad is ever valid.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
