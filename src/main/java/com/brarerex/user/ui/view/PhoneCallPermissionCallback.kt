/*
 * Handles the result of the runtime permission request for calling the number at row position of
 * PhoneDialog's data. If every requested permission is granted, it dials that number directly. If
 * the user denied for good, it shows a bottom toast and opens the permission settings screen. Any
 * other denial only shows a short failure toast.
 */
package com.brarerex.user.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.toast

internal class PhoneCallPermissionCallback(private val dialog: PhoneDialog, private val position: Int) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            val intent = Intent(Intent.ACTION_CALL)
            // position must be a valid index into dialog.data, or this lookup throws.
            val data = Uri.parse("tel:" + dialog.data[position].phone)
            intent.data = data
            dialog.act.startActivity(intent)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ToastUtils.make().setGravity(Gravity.BOTTOM, 0, 100.dp2px()).setMode(ToastUtils.MODE.DARK)
                .setTextSize(12).show("需要打开权限才能拨打电话")
            val h = Handler(Looper.getMainLooper())
            // The settings screen opens 500 ms later on the main looper, after the toast has
            // appeared.
            h.postDelayed({
                XXPermissions.startPermissionActivity(dialog.act, permissions)
            }, 500)
        } else {
            dialog.act.toast("获取权限失败")
        }
    }
}
