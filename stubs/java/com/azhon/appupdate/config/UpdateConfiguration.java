// Stand-in for the AppUpdate library (not served): the download options this app sets; only the
// listener is used here.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {
    private OnDownloadListener listener;

    public UpdateConfiguration setShowNotification(boolean b) { return this; }
    public UpdateConfiguration setShowBgdToast(boolean b) { return this; }
    public UpdateConfiguration setJumpInstallPage(boolean b) { return this; }
    public UpdateConfiguration setEnableLog(boolean b) { return this; }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener l) {
        listener = l;
        return this;
    }

    public OnDownloadListener getOnDownloadListener() {
        return listener;
    }
}
