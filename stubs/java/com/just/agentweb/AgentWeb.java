// Stand-in for the AgentWeb library (not served): only what this app calls, written from its callers.
// The builder chain puts an android.webkit.WebView (from the IWebLayout when one is set) into the
// parent view, with JavaScript on and the given clients, and go() loads the URL.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;
        private IWebLayout<?, ?> webLayout;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() { return this; }
        public Builder useDefaultIndicator(int color, int height) { return this; }
        public Builder setSecurityType(SecurityType type) { return this; }
        public Builder setMainFrameErrorView(int layout, int clickId) { return this; }
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
        public Builder interceptUnkownUrl() { return this; }
        public Builder setPermissionInterceptor(PermissionInterceptor interceptor) { return this; }
        public Builder createAgentWeb() { return this; }
        public Builder ready() { return this; }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            viewClient = client;
            return this;
        }

        public Builder setWebLayout(IWebLayout<?, ?> layout) {
            webLayout = layout;
            return this;
        }

        public AgentWeb go(String url) {
            WebView webView = webLayout == null ? null : webLayout.getWebView();
            View root = webLayout == null ? null : webLayout.getLayout();
            if (webView == null) {
                webView = new WebView(activity);
                if (root instanceof ViewGroup) ((ViewGroup) root).addView(webView);
            }
            if (root == null) root = webView;
            parent.addView(root, params);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (chromeClient != null) webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(viewClient != null ? viewClient : new android.webkit.WebViewClient());
            if (url != null) webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }

    public class WebCreator {
        public WebView getWebView() { return webView; }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() { return webView.getSettings(); }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object o) {
            webView.addJavascriptInterface(o, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        public void quickCallJs(String method) {
            webView.evaluateJavascript("javascript:" + method + "()", null);
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) { webView.loadUrl(url); }
    }

    public class WebLifeCycle {
        public void onPause() { webView.onPause(); }
        public void onResume() { webView.onResume(); }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public WebCreator getWebCreator() { return new WebCreator(); }
    public AgentWebSettings getAgentWebSettings() { return new AgentWebSettings(); }
    public JsInterfaceHolder getJsInterfaceHolder() { return new JsInterfaceHolder(); }
    public JsAccessEntrace getJsAccessEntrace() { return new JsAccessEntrace(); }
    public UrlLoader getUrlLoader() { return new UrlLoader(); }
    public WebLifeCycle getWebLifeCycle() { return new WebLifeCycle(); }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }
}
