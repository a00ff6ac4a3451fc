// Stand-in for the Sigmob ad SDK (not served), written from this app's calls.
package com.sigmob.windad;

/** What the host lets the SDK read. */
public interface WindCustomController {
    boolean isCanUseLocation();

    boolean isCanUseAppList();

    boolean isCanUsePhoneState();

    String getAndroidId();

    String getDevImei();

    String getDevOaid();
}
