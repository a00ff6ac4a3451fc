// Stand-in for the TopOn ad SDK (not served), from this app's calls: requests report no fill.
package com.anythink.core.api;

/** What a network asks the app to confirm before a download. */
public class ATNetworkConfirmInfo {
}
