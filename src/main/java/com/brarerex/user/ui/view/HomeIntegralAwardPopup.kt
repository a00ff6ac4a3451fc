/*
 * Centered red-packet popup that reveals a points award in two stages. On creation it shows an
 * APNG of the closed packet. Tapping the packet logs an event, notifies the optional listener,
 * swaps the packet and close button for a one-shot Lottie opening animation, and shows the award
 * texts. The amount comes from the shared LiveData: it is read on tap and kept current by an
 * observer. The look button only acts once the packet is open. It posts 2 to the shared event and
 * closes the popup, and the popup runs no entrance or exit animation.
 */
package com.brarerex.user.ui.view

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R
import com.brarerex.user.databinding.PopupIntegralAwardHomeBinding
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.util.LoggerUtils
import me.brarerex.jetpackmvvm.callback.livedata.event.EventLiveData

class HomeIntegralAwardPopup(
    ctx: Context,
    private val redPacked: MutableLiveData<IntegralTaskItemBean>,
    private val event: EventLiveData<Int>
) : CenterPopupView(ctx) {

    /**
     * Bound to popupImplView at the start of onCreate, and any access before that throws.
     */
    private lateinit var mBinding: PopupIntegralAwardHomeBinding
    /**
     * Set through addOpenRedPackedListener and cleared in onDestroy, so the popup drops its
     * reference once destroyed.
     */
    private var listener: OpenRedPackedListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_integral_award_home

    override fun onCreate() {
        mBinding = PopupIntegralAwardHomeBinding.bind(popupImplView)
        val assetStreamLoader = AssetStreamLoader(context, "apng/home_integral_red_packed.png")
        val apngDrawable = APNGDrawable(assetStreamLoader)
        apngDrawable.setAutoPlay(false)
        mBinding.ivRedPacked.setImageDrawable(apngDrawable)
        apngDrawable.start()

        mBinding.ivRedPacked.setOnClickListener {
            LoggerUtils.event("homepage_popup_open")
            listener?.onOpen()

            mBinding.cancel.visibility = View.GONE
            mBinding.ivRedPacked.visibility = View.GONE

            mBinding.lottieRedPackedOpen.visibility = View.VISIBLE
            // Cancelling first and setting repeatCount to 0 makes the opening animation play
            // exactly once from a clean state.
            mBinding.lottieRedPackedOpen.cancelAnimation()
            mBinding.lottieRedPackedOpen.repeatCount = 0
            mBinding.lottieRedPackedOpen.setAnimation("lottie/home_integral_red_packed_open.json")
            mBinding.lottieRedPackedOpen.setImageAssetsFolder("lottie/images/home_integral_red_packed_open/")
            mBinding.lottieRedPackedOpen.playAnimation()

            mBinding.tvPgIntegral.visibility = View.VISIBLE
            mBinding.icGold.visibility = View.VISIBLE
            mBinding.tvIntegralState.visibility = View.VISIBLE
            mBinding.tvIntegralNum.visibility = View.VISIBLE

            // Fills in the number right away if the LiveData already holds a bean. Otherwise the
            // observer below sets it when a value arrives.
            if (redPacked.value != null) {
                mBinding.tvIntegralNum.text = "+${redPacked.value?.awardNumber.toString()}"
            }
        }

        mBinding.btnLook.setOnClickListener {
            // The Lottie view only becomes visible after the packet is tapped, so taps before
            // opening are ignored.
            if (mBinding.lottieRedPackedOpen.visibility == View.GONE) {
                return@setOnClickListener
            }
            LoggerUtils.event("homepage_popup_go")
            event.value = 2
            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            LoggerUtils.event("homepage_popup_close")
            dismiss()
        }

        // Keeps the amount in step with later updates while the popup is alive; an awardNumber of
        // 30 shows "+30".
        redPacked.observe(this) {
            mBinding.tvIntegralNum.text = "+${it.awardNumber}"
        }

        LoggerUtils.event("homepage_popup_exposure")
    }

    override fun getPopupAnimator(): PopupAnimator {
        // EmptyAnimator stands in for the default center-popup animation, so the content appears
        // and disappears without motion.
        return EmptyAnimator(popupContentView, animationDuration)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    fun addOpenRedPackedListener(l: OpenRedPackedListener) {
        this.listener = l
    }

    interface OpenRedPackedListener {
        fun onOpen()
    }
}
