/*
 * Dialog click listener that requests fine-location permission for the takeout location, then
 * dismisses its dialog. If the permission is not yet granted, it first shows a privacy explanation
 * popup and stores it in a Ref. LocationPermissionCallback dismisses that popup once the result
 * arrives and fetches the location on a full grant.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.PositionPopupView
import com.brarerex.user.extensions.showPrivacyExplainPopup
import kotlin.jvm.internal.Ref

class TakeoutLocationVerifyListener<V : View>(
    val builder: BaseDialog.Builder<*>,
    val fragment: HomeFragment
) :
    BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V?) {
        val showVerify = true
        if (showVerify) {
            val act = fragment.mActivity
            // With toPermissionAct true, a permanent denial opens the system permission settings
            // screen.
            val toPermissionAct = true
            val popup = Ref.ObjectRef<PositionPopupView?>()
            if (!XXPermissions.isGranted(act, Permission.ACCESS_FINE_LOCATION)) {
                popup.element = act.showPrivacyExplainPopup(
                    title = "位置信息说明",
                    text = "为了提供更好的服务，我们需要获取定位权限，开启定位权限后，Brarerex将为您精准推荐周边自助设备及生活服务。我们将严格保护您的隐私，不会滥用或泄露您的个人信息"
                )
            }
            // Requested whether or not the permission is already granted, and the result goes to
            // LocationPermissionCallback.
            XXPermissions.with(act)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(
                    LocationPermissionCallback(
                        popup,
                        toPermissionAct,
                        act,
                        fragment
                    )
                )
        }
        // The dialog closes right after the request is issued, without waiting for the permission
        // result.
        builder.dismiss()
    }
}
