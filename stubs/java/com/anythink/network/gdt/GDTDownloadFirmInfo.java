// Stand-in for the TopOn ad SDK (not served), from this app's calls: requests report no fill.
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;

/** A GDT download confirmation: the app page to show and the callback that lets the download go on. */
public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public CallBack confirmCallBack;

    public interface CallBack {
        void onConfirm();
    }
}
