// Stand-in for the TopOn ad SDK (not served), from this app's calls: requests report no fill.
package com.anythink.core.api;

/** Information about a shown ad. */
public class ATAdInfo {
}
