// Stand-in for the AgentWeb library (not served): only what this app calls, written from its callers.
// Supplies the layout that holds the WebView, and the WebView inside it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
