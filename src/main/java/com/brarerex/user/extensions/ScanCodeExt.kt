/*
 * Requests the camera permission and then starts a QR scanner: either the HMS ScanKit default
 * scanner or the in-app HomeScanCodeAct screen. Both paths handle denial the same way. A permanent
 * denial shows a toast and, 500 ms later, opens the app's permission settings. Any other denial
 * only shows a toast. The functions at the end forward to openCusScan as aliases or Activity
 * extensions.
 */
package com.brarerex.user.extensions

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.widget.Toast

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.brarerex.user.MainActivity
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.scan.HomeScanCodeAct

fun openDefaultScan(activity: Activity) {

    XXPermissions.with(activity)
        .permission(Permission.CAMERA)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // When all is false, nothing is started and no message is shown.
                if (all) {
                    val options: HmsScanAnalyzerOptions =
                        HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                            .create()
                    // 10000 is the request code, and the scan result returns to this activity's
                    // onActivityResult under that code, so the activity must handle it there.
                    ScanUtil.startScan(activity, 10000, options)
                }

            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    Toast.makeText(activity, "被永久拒绝授权，请手动授予相机权限", Toast.LENGTH_SHORT).show()
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    Handler().postDelayed({
                        XXPermissions.startPermissionActivity(
                            activity,
                            permissions
                        )
                    }, 500)
                } else {
                    Toast.makeText(activity, "获取相机权限失败", Toast.LENGTH_SHORT).show()
                }
            }

        })

}

fun openCusScan(activity: Activity, isFinish: Boolean = true) {

    XXPermissions.with(activity)
        .permission(Permission.CAMERA)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    val intent = Intent(activity, HomeScanCodeAct::class.java)
                    activity.startActivity(intent)
                    // Only when isFinish is true (the default) is ActivityManager called, with
                    // MainActivity and HomeScanCodeAct as arguments; this happens after
                    // startActivity has already been issued.
                    if (isFinish) {
                        ActivityManager.getInstance().finishAllActivities(
                            MainActivity::class.java,
                            HomeScanCodeAct::class.java
                        )
                    }
                }

            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    Toast.makeText(activity, "被永久拒绝授权，请手动授予相机权限", Toast.LENGTH_SHORT).show()
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    Handler().postDelayed(
                        {
                            XXPermissions.startPermissionActivity(
                                activity,
                                permissions
                            )
                        }, 500
                    )
                } else {
                    Toast.makeText(activity, "获取相机权限失败", Toast.LENGTH_SHORT).show()
                }
            }

        })

}

/**
 * Opens the in-app scanner (see openCusScan).
 */
fun openScancode(activity: Activity, isFinish: Boolean = true) = openCusScan(activity, isFinish)

@JvmName("openScancodeFrom")
fun Activity.openScancode(isFinish: Boolean = true) = openCusScan(this, isFinish)

/**
 * Same JVM signature clash as above, here with the top-level openCusScan; the two-argument call
 * inside resolves to that top-level function.
 */
@JvmName("openCusScanFrom")
fun Activity.openCusScan(isFinish: Boolean = true) = openCusScan(this, isFinish)
