/*
 * Interstitial ad tied to the home fragment, built on WmInterstitialAd with an image bean. Once
 * loaded it shows itself only while the fragment's mShow flag is set. When closed it runs
 * interstitialClose with the fragment's activity.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import com.solvinor.xysdk.api.IAdModel
import com.brarerex.user.ad.interstitialClose
import com.brarerex.user.ad.wangmeng.WmInterstitialAd
import com.brarerex.user.entity.home.ImageBean

class HomeInterstitialAd(
    val fragment: HomeFragment,
    imageBean: ImageBean
) : WmInterstitialAd(imageBean) {
    override fun onAdLoad(adModel: IAdModel?) {
        super.onAdLoad(adModel)
        // If the fragment isn't showing when the load finishes, this method does not display the
        // ad.
        if (fragment.mShow) {
            onShow(fragment.mActivity)
        }
    }

    override fun onAdClose(data: Bundle?) {
        super.onAdClose(data)
        interstitialClose(fragment.mActivity)
    }
}
