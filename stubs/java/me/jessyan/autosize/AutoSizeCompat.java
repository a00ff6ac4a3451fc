// Stand-in for the AndroidAutoSize library (not served): density adaptation is not done here, so
// the resources are left as they are.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
