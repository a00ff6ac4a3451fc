/*
 * Declares what an implementer provides: showAd for an Activity, loadedAd, closeAd, a weakly
 * referenced View and an ImageBean.
 */
package com.brarerex.user.ad

import android.app.Activity
import android.view.View
import com.brarerex.user.entity.home.ImageBean
import java.lang.ref.WeakReference

interface IHotSplash {

    /**
     * 显示广告
     */
    fun showAd(act: Activity)

    fun loadedAd()

    fun closeAd()

    var showView: WeakReference<View>

    var imageBean:ImageBean

}
