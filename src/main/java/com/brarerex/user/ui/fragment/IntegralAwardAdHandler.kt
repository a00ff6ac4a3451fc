/*
 * Receives the ad result for the integral red-packet award and chooses how to show it. With no ad,
 * or an ad with no images, it opens a HomeIntegralAwardPopup: opening the packet completes the
 * task, and dismissing it calls integralDialogClose. Otherwise it shows the first ad image in an
 * image dialog, where the action completes the task and closing calls integralDialogClose.
 */
package com.brarerex.user.ui.fragment

import com.lxj.xpopup.XPopup
import com.brarerex.user.ad.showImgDialog
import com.brarerex.user.entity.IntegralRedPacked
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.view.HomeIntegralAwardPopup

class IntegralAwardAdHandler(
    val fragment: HomeFragment,
    val redPacked: IntegralRedPacked
) :
    Function1<AdBean?, Unit> {
    override fun invoke(bean: AdBean?) {
        // A null bean and an empty image list both take the popup path, so images[0] below is read
        // only when at least one image exists.
        if (bean == null || bean.images.isEmpty()) {
            val dialog = HomeIntegralAwardPopup(
                fragment.mActivity,
                fragment.mViewModel.awardTaskData,
                fragment.eventViewModel.integralFragmentEvent
            )
            dialog.addOpenRedPackedListener(
                RedPackedOpenListener(
                    fragment,
                    redPacked
                )
            )
            // Touching outside does not dismiss the popup, and it is destroyed once dismissed.
            XPopup.Builder(fragment.mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .setPopupCallback(IntegralAwardDismissCallback(fragment))
                .asCustom(dialog)
                .show()
            // The red-packet date is stored here only on the popup path, not on the image-dialog
            // path.
            CacheUtil.setIntegralRedPackedDate()
        } else {
            fragment.mActivity.showImgDialog(
                bean.images[0],
                RedPackedTaskCompletedAction(
                    fragment,
                    redPacked
                ),
                ImgDialogCloseAction(fragment)
            )
        }
    }
}
