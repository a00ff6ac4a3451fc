package com.brarerex.user.util;

import android.os.Build;

/**
 * The device's brand.
 */
public class BrandUtils {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
