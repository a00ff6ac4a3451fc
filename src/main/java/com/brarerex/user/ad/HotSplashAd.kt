/*
 * Shows a splash ad as an overlay window above the current top activity and removes it again.
 * setImageBean must run first: it stores the slot config and, for linkType 12 only, builds a
 * WmSplash whose show callback cancels the pending auto-close and whose close callback removes the
 * overlay. showAd adds the inflated layout through WindowManager on the activity's window token,
 * passes its container to the splash and posts closeAd after 2000 ms.
 */
package com.brarerex.user.ad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.brarerex.App
import com.brarerex.user.R
import com.brarerex.user.ad.wangmeng.WmSplash
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.manager.ActivityManager
import java.lang.ref.WeakReference

object HotSplashAd {

    /**
     * Held weakly so this singleton does not keep the overlay view, and its activity context,
     * alive.
     */
    private var showView: WeakReference<View>? = null
    private var imageBean: ImageBean = ImageBean()
    private var splashAd: ISplash? = null
    private val mHandler = Handler(Looper.getMainLooper())

    fun setImageBean(imageBean: ImageBean) {
        this.imageBean = imageBean
        // Only linkType 12 creates a splash; any other value clears splashAd.
        if(imageBean.linkType==12){
            this.splashAd  = object : WmSplash(imageBean){
                override fun onAdShow() {
                    super.onAdShow()
                    // Drops the 2000 ms auto-close posted by showAd, so a shown ad stays until it
                    // closes itself.
                    mHandler.removeCallbacksAndMessages(null)
                }
                override fun closeAd() {
                    super.closeAd()
                    this@HotSplashAd.closeAd()
                }
            }

        } else {
            this.splashAd = null
        }
    }

    fun loadAd(act: Activity?) {
        if (imageBean.topOnSlotId.isBlank()) {
            return
        }
        splashAd?.loadAd(act)
    }

    fun showAd(act: Activity?) {
        if (imageBean.topOnSlotId.isBlank() || splashAd==null) {
            return
        }
        act?.let {
            if (ActivityManager.getInstance().topActivity != act ) {
                return
            }
            // Clears any earlier overlay and pending close first, so repeated calls do not stack
            // views.
            closeAd()
            mHandler.removeCallbacksAndMessages(null)
            // With no window token the view cannot be attached, so nothing is added.
            if (act.window.decorView.windowToken != null) {
                val wm = App.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val view = LayoutInflater.from(it).inflate(R.layout.fragment_splash, null)
                view.findViewById<ImageView>(R.id.ivBg).visibility = View.GONE
                val lp = layoutParams(act.window.decorView.windowToken)
                wm.addView(view, lp)
                showView = WeakReference(view)
                splashAd?.showAd(it, view.findViewById(R.id.native_splash_view))
            }
            mHandler.postDelayed(this::closeAd, 2000)//两秒自动关闭
        }
    }


    // 关闭广告的方法
    internal fun closeAd() {
        // removeView on a view that is no longer attached throws, so failures are only printed.
        try {
            val wm = App.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (showView?.get() != null) {
                wm.removeView(showView!!.get())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
