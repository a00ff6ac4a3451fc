/*
 * Dialog click listener for an image ad that passes the image's link, an event key and its name to
 * adJump. It then closes the dialog through the builder and sets the fragment's requestDialog
 * flag.
 */
package com.brarerex.user.ui.fragment

import android.app.Activity
import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.ad.adJump
import com.brarerex.user.entity.home.ImageBean

class BottomImgJumpListener<V : View>(
    val act: Activity,
    val imgBean: ImageBean,
    val builder: BaseDialog.Builder<*>,
    val fragment: HomeFragment
) :
    BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V?) {
        // The event key is the slot key plus a suffix, so slotKey "home_bottom" yields
        // "home_bottom_click".
        act.adJump(imgBean.linkUrl, "${imgBean.slotKey}_click", imgBean.name)
        builder.dismiss()
        fragment.requestDialog = true
    }
}
