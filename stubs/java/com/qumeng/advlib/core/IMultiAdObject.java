// Stand-in for the Qumeng ad SDK (not served), written from this app's calls.
package com.qumeng.advlib.core;

/** A loaded ad. */
public interface IMultiAdObject {
    void destroy();
}
