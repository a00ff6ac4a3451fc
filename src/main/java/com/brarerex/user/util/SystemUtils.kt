/*
 * Reads the app's own package info to expose its version name and version code. When the package
 * lookup fails, it falls back to "0.0.0" and 0.
 */
package com.brarerex.user.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.brarerex.App

object SystemUtils {

    /**
     * 获取VersionName
     */
    val version: String
        get() {
            val pm: PackageManager = App.appContext.packageManager
            return try {
                val packInfo: PackageInfo = pm.getPackageInfo(App.appContext.packageName, 0)
                packInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                "0.0.0"
            }
        }

    /**
     * 获取VersionCode
     */
    fun getVersionCode(context:Context = App.appContext): Int {
        // Looks up the package named by the given context, which defaults to App.appContext.
        val pm: PackageManager = context.packageManager
        var versionCode = 0
        try {
            val packInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            versionCode = packInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }
}
