/*
 * Handles the result of a fine-location permission request. In every outcome it first dismisses
 * the explanation popup held in the shared Ref, if one was shown. A full grant fetches the takeout
 * location. A permanent denial opens the system permission screen when toPermissionAct is set, and
 * any other denial shows a toast.
 */
package com.brarerex.user.ui.fragment

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.PositionPopupView
import com.brarerex.user.extensions.toast
import kotlin.jvm.internal.Ref

class LocationPermissionCallback(
    private val popup: Ref.ObjectRef<PositionPopupView?>,
    private val toPermissionAct: Boolean,
    private val context: Context,
    private val fragment: HomeFragment
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        popup.element?.dismiss()
        // all is false when only part of the request was granted, and then nothing is fetched.
        if (all) {
            val allow = true
            if (allow) {
                fragment.getTakeoutLocation()
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        popup.element?.dismiss()
        if (never) {
            if (toPermissionAct) {
                XXPermissions.startPermissionActivity(context, permissions)
            }
        } else {
            context.toast("获取定位权限失败")
        }
        val allow = false
        if (allow) {
            fragment.getTakeoutLocation()
        }
    }
}
