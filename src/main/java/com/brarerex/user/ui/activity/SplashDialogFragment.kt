package com.brarerex.user.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.ad.SPLASH_COLD
import com.brarerex.user.ad.wangmeng.WmSplash
import com.brarerex.user.http.userService
import com.brarerex.user.ui.fragment.DefaultSplashFragment
import kotlinx.coroutines.launch

/**
 * Cold-start splash over MainActivity: the splash ad (linkType 12) or DefaultSplashFragment with
 * the slot's image. Skip, close or an empty slot dismisses it and raises splashDismissEvent.
 */
class SplashDialogFragment : DialogFragment() {

    interface OnSkipListener {
        fun onSkip()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            val bean = runCatching { userService.getAd(mapOf("slotKey" to SPLASH_COLD)).getResponseData() }
                .getOrNull()?.images?.getOrNull(0)
            when {
                bean == null -> skip()
                bean.linkType == 12 -> object : WmSplash(bean) {
                    override fun closeAd() {
                        super.closeAd()
                        skip()
                    }
                }.loadAndShow(requireActivity(), view.findViewById<FrameLayout>(R.id.native_splash_view))
                else -> childFragmentManager.beginTransaction().replace(R.id.native_splash_view,
                    DefaultSplashFragment.newInstance(bean).apply { setOnSkipListener(object : OnSkipListener {
                        override fun onSkip() = skip()
                    }) }).commitNow()
            }
        }
    }

    private var skipped = false

    private fun skip() {
        if (skipped || !isAdded) return
        skipped = true
        // Raised after the main window's first layout, which creates the home tab that observes it:
        // an event raised before its observer subscribes is lost.
        (requireActivity() as MainActivity).run { window.decorView.post { eventViewModel.splashDismissEvent.value = true } }
        dismissAllowingStateLoss()
    }
}
