/*
 * Shows the points-earning screen: a two-colour explanation text, a title bar that fades with
 * scrolling, a progress bar for how much of today's points pool is claimed, today's claim count
 * and two server-supplied images. Loading is split across initData (claim rate and pictures) and
 * onResume (claim count, re-fetched on every return to the screen). Results arrive through the
 * IntegralViewModel LiveData fields, which createObserver binds to the views. Click handling for
 * the back, rule, search and sign views is routed through the single onClick.
 */
package com.brarerex.user.ui.activity.integral

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActIntegralGainBinding
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.updateWidth
import com.brarerex.user.ui.activity.home.SearchAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.home.IntegralViewModel

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

import me.brarerex.jetpackmvvm.util.startActivity

class IntegralGainAct : VDbActivity<IntegralViewModel, ActIntegralGainBinding>(), View.OnClickListener {

    override fun layoutId(): Int = R.layout.act_integral_gain

    override fun initView(savedInstanceState: Bundle?) {
        // The span offsets below are fixed character positions in this literal, so any change to
        // the text must move the 32 and 53 boundaries with it.
        val spn = SpannableString("Brarerex积分是Brarerex为回馈用户推出的专属奖励，可抵扣饮水、淋浴、洗衣、烘衣等设备使用费。")
        spn.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_666)), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spn.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)), 32, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvIntegralExplain.text = spn
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvRule.setOnClickListener(this)
        mBinding.viewSearch.setOnClickListener(this)
        mBinding.viewSign.setOnClickListener(this)

        // The title bar background fades in while scrolling down and out while scrolling up
        mBinding.clTitle.background.mutate().alpha = 0
        mBinding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                // Alpha moves by the scroll distance in pixels. Example: alpha 100, scroll from 40
                // to 70 gives a delta of -30, so the else branch sets 130. The result is clamped
                // to 0..255.
                val scrollValue = abs(oldScrollY - scrollY)
                val alpha: Int = if (oldScrollY - scrollY > 0) {
                    val alphaCount = mBinding.clTitle.background.alpha - scrollValue
                    if (alphaCount < 0) {
                        0
                    } else {
                        alphaCount
                    }
                } else {
                    val alphaCount = mBinding.clTitle.background.alpha + scrollValue
                    if (alphaCount > 255) {
                        255
                    } else {
                        alphaCount
                    }
                }
                mBinding.clTitle.background.mutate().alpha = alpha
            }
        })
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getIntegralFreq()
        LoggerUtils.event(LoggerEventEnum.POINTS_STRATEGY_HOMEPAGE.event)
    }

    override fun initData() {
        mViewModel.getConsumeIntegralRate()
        mViewModel.getPictureMap()
    }

    override fun createObserver() {
        mViewModel.integralRateData.observe(this) {
            // Posted so the width is read after layout; read earlier, it could still be 0 and the
            // bar would not move.
            mBinding.clIntegralRateBg.post {
                try {
                    val rateBgWidth = mBinding.clIntegralRateBg.width
                    // Percentage string turned into a 0..1 fraction, truncated to two decimals
                    val rate = BigDecimal(it).divide(BigDecimal("100"), 2, RoundingMode.DOWN).toFloat()
                    // Example: "37.5" becomes 0.37, so on a 300 px track the marker slides 111 px
                    // after a 1 s delay, and tvProcess is sized to the same 111 px.
                    val x1 = PropertyValuesHolder.ofFloat("translationX", 0f, rateBgWidth * rate)
                    val anim1 = ObjectAnimator.ofPropertyValuesHolder(mBinding.lav,x1)
                    anim1.startDelay = 1000
                    anim1.start()
                    mBinding.tvProcess.updateWidth((rateBgWidth * rate).toInt())
                    // Below half, the filled bar is left empty and a separate grey label shows
                    // instead. At 1 or more, the sold-out text replaces the percentage.
                    if (rate < 0.5) {
                        mBinding.tvProcess.text = ""
                        mBinding.tvProcessGray.text = "正在疯抢"
                        mBinding.tvProcessGray.visibility = View.VISIBLE
                    } else if (rate < 1) {
                        // The float is rebuilt from its string form so 0.66 prints as 66 rather
                        // than 66.00 or a binary-rounding tail.
                        mBinding.tvProcess.text = "已疯抢${(BigDecimal(rate.toString()) * BigDecimal("100")).stripTrailingZeros().toPlainString()}%"
                        mBinding.tvProcessGray.visibility = View.GONE
                    } else {
                        mBinding.tvProcess.text = "已抢完，明日再来"
                        mBinding.tvProcessGray.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mViewModel.integralFreqData.observe(this) {
            // Shows claimed over allowed claims, for example (2/5).
            mBinding.tvGetNumber.text = "今日领取(${it.integralFreq}/${it.integralTotalFreq})次"
        }

        mViewModel.pictureMapData.observe(this) {
            // Only the step image has a local fallback for load failure.
            mBinding.ivStep.loadImage(
                imageUrl = it.pictureMap.picture_1,
                errorResId = R.mipmap.bg_integral_gain_step
            )
            mBinding.ivAwardIntegral.loadImage(imageUrl = it.pictureMap.picture_2)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvRule -> {
                WebViewAct.startAction(this, "https://market.vendor.example/marketing?id=63")
            }
            R.id.viewSearch -> {
                startActivity<SearchAct>()
            }
            R.id.viewSign -> {
                // The value is set on the shared eventViewModel before finish, so it is already in
                // place when this screen closes.
                eventViewModel.integralFragmentEvent.value = 2
                finish()
            }
        }
    }
}
