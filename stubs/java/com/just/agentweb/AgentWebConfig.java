// Stand-in for the AgentWeb library (not served): only what this app calls, written from its callers.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class AgentWebConfig {
    public static void syncCookie(String url, String cookie) {
        CookieManager.getInstance().setCookie(url, cookie);
    }

    public static void clearDiskCache(Context context) {
        new WebView(context).clearCache(true);
    }
}
