/*
 * Shows the points-gain page. It has a colored explanation, a title bar that fades in as the page
 * scrolls, a progress bar that an animation moves along, the daily claim count, and two
 * server-provided images. IntegralViewModel supplies all data through LiveData watched in
 * createObserver. initData requests the rate and pictures, while onResume requests the claim
 * frequency again each time the screen comes back. Clicks go through onClick, keyed by view id.
 */
package com.brarerex.user.ui.activity.task

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.updateWidth
import com.brarerex.user.ui.activity.home.SearchAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.home.IntegralViewModel
import java.math.BigDecimal
import kotlin.math.abs
import me.brarerex.jetpackmvvm.util.startActivity

class IntegralGainAct : AppActivity<IntegralViewModel>(), View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        val string =
            SpannableString("Brarerex积分是Brarerex为回馈用户推出的专属奖励，可抵扣饮水、淋浴、洗衣、烘衣等设备使用费。")
        // These offsets are tied to the literal sentence: characters 0–32 use col_666 and 32–53
        // use text_color. Editing the text means recomputing both ranges, and 53 must not exceed
        // its length.
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.col_666)),
            0,
            32,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)),
            32,
            53,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvIntegralExplain).text = string

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRule).setOnClickListener(this)
        findViewById<View>(R.id.viewSearch).setOnClickListener(this)
        findViewById<View>(R.id.viewSign).setOnClickListener(this)

        // mutate() keeps the alpha change to this view's drawable and not to other users of the
        // same resource. Starting at 0 makes the title background invisible at the top of the
        // page.
        findViewById<ConstraintLayout>(R.id.clTitle).background.mutate().alpha = 0
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val dy = oldScrollY - scrollY
            val distance = abs(dy)
            if (dy > 0) {
                val alpha = findViewById<ConstraintLayout>(R.id.clTitle).background.alpha - distance
                val clampedAlpha = if (alpha < 0) 0 else alpha
                findViewById<ConstraintLayout>(R.id.clTitle).background.mutate().alpha = clampedAlpha
            } else {
                val alpha = findViewById<ConstraintLayout>(R.id.clTitle).background.alpha + distance
                val clampedAlpha = if (alpha > 255) 255 else alpha
                findViewById<ConstraintLayout>(R.id.clTitle).background.mutate().alpha = clampedAlpha
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the count refreshes after returning from another screen.
        mViewModel.getIntegralFreq()
        LoggerUtils.event(LoggerEventEnum.POINTS_STRATEGY_HOMEPAGE.event)
    }

    override fun initData() {
        mViewModel.getConsumeIntegralRate()
        mViewModel.getPictureMap()
    }

    override fun createObserver() {
        mViewModel.integralRateData.observe(this) {
            // Posting waits until layout has run, so width holds the measured size instead of 0.
            findViewById<ConstraintLayout>(R.id.clIntegralRateBg).post {
                try {
                    val width: Int = findViewById<ConstraintLayout>(R.id.clIntegralRateBg).width
                    // The rate is treated as a percentage and cut down to two decimals. For
                    // example, 73 gives 0.73, and 73.999 also gives 0.73.
                    val floatValue: Float =
                        BigDecimal(it).divide(BigDecimal("100"), 2, BigDecimal.ROUND_DOWN)
                            .toFloat()
                    // The animation slides the Lottie view from 0 to width × fraction. For
                    // example, a width of 1000 px at 0.73 moves it 730 px, after a one-second
                    // delay.
                    val holder =
                        PropertyValuesHolder.ofFloat(
                            "translationX",
                            0f,
                            width * floatValue
                        )
                    val objectAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(
                            findViewById<LottieAnimationView>(R.id.lav),
                            holder
                        )
                    objectAnimator.startDelay = 1000
                    objectAnimator.start()

                    // The filled bar gets the same pixel width as the animation's end point, so
                    // the two line up.
                    findViewById<TextView>(R.id.tvProcess).updateWidth((width * floatValue).toInt())
                    when {
                        // Below half, the filled bar has no text and the gray label is shown.
                        floatValue < 0.5f -> {
                            findViewById<TextView>(R.id.tvProcess).text = ""
                            findViewById<TextView>(R.id.tvProcessGray).text = "正在疯抢"
                            findViewById<TextView>(R.id.tvProcessGray).visibility = View.VISIBLE
                        }
                        // A value of 0.73 gives 0.73 × 1E+2, which is "73", so the text ends in
                        // "73%". Since values carry two decimals, anything above 0.99 means 1.0 or
                        // more and falls to the else branch.
                        floatValue in 0.5f..0.99f -> {
                            findViewById<TextView>(R.id.tvProcess).text =
                                "\u5DF2\u75AF\u62A2${
                                    BigDecimal(floatValue.toString()).multiply(
                                        BigDecimal(
                                            "100"
                                        ).stripTrailingZeros()
                                    ).toPlainString()
                                }%"
                            findViewById<TextView>(R.id.tvProcessGray).visibility = View.GONE
                        }
                        else -> {
                            findViewById<TextView>(R.id.tvProcess).text = "\u5DF2\u62A2\u5B8C\uFF0C\u660E\u65E5\u518D\u6765"
                            findViewById<TextView>(R.id.tvProcessGray).visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mViewModel.integralFreqData.observe(this) {
            // The text shows today's claims over the daily total, for example "(2/5)".
            findViewById<TextView>(R.id.tvGetNumber).text = "今日领取(${it.integralFreq}/${it.integralTotalFreq})次"
        }
        mViewModel.pictureMapData.observe(this) {
            // picture_1 falls back to a bundled step image if loading fails. picture_2 has no
            // fallback.
            findViewById<AppCompatImageView>(R.id.ivStep).loadImage(
                it.pictureMap.picture_1,
                errorResId = R.mipmap.bg_integral_gain_step
            )
            findViewById<AppCompatImageView>(R.id.ivAwardIntegral).loadImage(it.pictureMap.picture_2)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvRule -> {
                WebViewAct.startAction(this, "https://market.example/marketing?id=63")
            }
            R.id.viewSearch -> {
                startActivity<SearchAct>()
            }
            R.id.viewSign -> {
                // This posts 2 to the shared integralFragmentEvent so its observers can react, and
                // then closes this screen.
                eventViewModel.integralFragmentEvent.value = 2
                finish()
            }
        }
    }

    override fun layoutId(): Int = R.layout.act_integral_gain
}
