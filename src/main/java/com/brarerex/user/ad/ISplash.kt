/*
 * Defines the calls a splash ad exposes: loading, showing into a container, closing and lifecycle
 * hooks.
 */
package com.brarerex.user.ad

import android.app.Activity
import android.view.ViewGroup

interface ISplash {

    fun loadAndShow(act: Activity,showView : ViewGroup)

    fun loadAd(act: Activity? = null)

    fun showAd(act: Activity,showView : ViewGroup)

    fun closeAd()

    fun onResume()

    fun onPause()
}
