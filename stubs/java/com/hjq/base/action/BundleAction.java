// Stand-in for the AndroidProject base module (not served): only what this app calls, written from its callers.
package com.hjq.base.action;

import android.os.Bundle;

/** A screen whose launch extras can be read. */
public interface BundleAction {
    Bundle getBundle();
}
