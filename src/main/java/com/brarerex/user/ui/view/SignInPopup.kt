/*
 * Shows the daily sign-in popup: today's result, the streak, a five-column grid of the cycle's
 * daily rewards, a reminder switch and a button that offers extra points for watching a video.
 * onCreate fills every view from the constructor values, and record supplies the streak, today's
 * index and the reward list. The reminder switch keeps a push tag and CacheUtil.signInPush in
 * step. The video button forwards taps to the listener set through setOnWatchVideoListener, and
 * onDestroy clears that listener.
 */
package com.brarerex.user.ui.view

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.brarerex.user.R
import com.brarerex.user.ad.wangmeng.wmFeed
import com.brarerex.user.entity.SignInDTO
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.util.NotifyUtils

class SignInPopup(
    act: Activity, private val signIn: Boolean, internal val record: SignInDTO,
    private val videoComplete: Int, private val videoReward: Int, private val ad: AdBean?
) : CenterPopupView(act) {
    /**
     * Nullable, so a tap with no listener set, or after onDestroy, does nothing.
     */
    private var watchVideoClickListener: WatchVideoListener? = null
    /**
     * The same tag is added when the reminder turns on and deleted when it turns off.
     */
    private val pushTag = "pointSubscribe"
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_integral_sign
    }

    override fun onCreate() {
        super.onCreate()
        val swSignIn = findViewById<SwitchCompat>(R.id.switchView)
        // This is set before the listener is attached, so restoring the saved state fires no push
        // call.
        swSignIn.isChecked = CacheUtil.signInPush
        swSignIn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val isEnabled = NotifyUtils.isNotificationEnabled(context)
                if (isEnabled) {
                    JPushInterface.addTags(context, 1, hashSetOf(pushTag))
                    CacheUtil.signInPush = true
                    ToastUtils.make().setMode(ToastUtils.MODE.DARK).show("设置签到提醒成功")
                } else {
                    ToastUtils.make().setMode(ToastUtils.MODE.DARK).show("请打开手机通知后再开启")
                    // Unchecking here runs the listener again with isChecked false. The signInPush
                    // guard in the else branch then returns early.
                    swSignIn.isChecked = false
                }
            } else {
                // This guard keeps the programmatic uncheck above from deleting a tag that was
                // never added or showing the closed toast.
                if (!CacheUtil.signInPush) return@setOnCheckedChangeListener
                JPushInterface.deleteTags(context, 1, hashSetOf(pushTag))
                CacheUtil.signInPush = false
                ToastUtils.make().setMode(ToastUtils.MODE.DARK).show("签到提醒已关闭")
            }
        }
        findViewById<View>(R.id.viewCancel).setOnClickListener {
            dismiss()
        }
        val tvState = findViewById<AppCompatTextView>(R.id.tvState)
        tvState.text = if (signIn) "签到成功" else "积分签到"
        val tvDayNum = findViewById<AppCompatTextView>(R.id.tvDayNum)
        // For 12 days the text has length 6. Indices 0 to 2 and index 5 are grey, and indices 3 to
        // 5 (exclusive) highlight the digits. The split assumes a three-character prefix and a
        // one-character suffix.
        val span = SpannableString("已连签" + record.signInDays + "天")
        span.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FF603F")), 3, span.length - 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), span.length - 1, span.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvDayNum.text = span
        /**
         * 签到
         */
        val rec = findViewById<RecyclerView>(R.id.rvSignRecord)
        // Five columns, so position 4 ends the first row and is drawn as the gift cell.
        rec.grid(5, RecyclerView.VERTICAL, false, false).setup {
            addType<SignInDTO.CycleCumulative>(R.layout.item_sign_in_cycle)
            onBind {
                val item = getModel<SignInDTO.CycleCumulative>()
                val tvIntegralNum = findView<TextView>(R.id.tvIntegralNum)
                val tvSignDay = findView<TextView>(R.id.tvSignDay)
                // Cells before signInDays show the collected-coin image with no text, and later
                // cells show their amount. With signInDays 3, positions 0 to 2 appear collected.
                if (modelPosition < record.signInDays) {
                    tvIntegralNum.setBackgroundResource(R.mipmap.point_home_select_gold_coin)
                    tvIntegralNum.text = ""
                } else {
                    tvIntegralNum.setBackgroundResource(R.mipmap.ic_gold_2)
                    tvIntegralNum.text = "+" + item.amount
                }

                // The cell at todayIndex reads as today, and every other cell shows its 1-based
                // day number.
                if (modelPosition == record.todayIndex) {
                    tvSignDay.text = "今天"
                } else {
                    tvSignDay.text = "第" + (modelPosition + 1) + "天"
                }
                // Position 4 hides the coin and shows the gift text, which gives the amount only
                // when signInDays is exactly 5. Cells are recycled, so the else branch must
                // restore both visibilities.
                if (modelPosition == 4) {
                    tvIntegralNum.visibility = View.INVISIBLE
                    val tvGift = findView<TextView>(R.id.tvGift)
                    tvGift.visibility = View.VISIBLE
                    if (record.signInDays == 5) {
                        tvGift.text = "+" + item.amount
                    } else {
                        tvGift.text = "大额积分"
                    }
                } else {
                    tvIntegralNum.visibility = View.VISIBLE
                    findView<TextView>(R.id.tvGift).visibility = View.GONE
                }

            }
        }
        // Models are assigned after setup, so onBind is already registered when the rows bind.
        rec.models = record.cycleCumulatives
        val tvWatchVideo = findViewById<TextView>(R.id.tvWatchVideo)
        tvWatchVideo.text = "看视频继续领" + videoReward + "积分"
        tvWatchVideo.setOnClickListener {
            // When videoComplete is 1, taps are ignored and the button below is greyed with the
            // come-back-tomorrow text.
            if (videoComplete==1){
                return@setOnClickListener
            }
            watchVideoClickListener?.onClick()
        }
        if (videoComplete==1){
            tvWatchVideo.setBackgroundResource(R.drawable.bg_e5e5e5_24)
            tvWatchVideo.text = "明日再来"
            tvWatchVideo.setTextColor(ContextCompat.getColor(context,R.color.common_text_second_color))
        }
        // After a successful sign-in, this shows today's amount and, if the ad has images, loads a
        // feed ad from the first image. Otherwise the coin view is hidden but keeps its space.
        if (signIn) {
            val tvAddIntegralNum = findViewById<TextView>(R.id.tvAddIntegralNum)
            tvAddIntegralNum.text =
                "+" + (record.cycleCumulatives[record.todayIndex] as SignInDTO.CycleCumulative).amount
            if (ad != null) {
                if (ad.images.isNotEmpty()) {
                    val flContainer = findViewById<FrameLayout>(R.id.fl_container)
                    wmFeed(context, flContainer, ad.images[0])
                }
            }
        } else {
            findViewById<View>(R.id.viewCoin).visibility = View.INVISIBLE
        }

    }

    override fun getPopupAnimator(): PopupAnimator? {
        // The popup scales and fades in from the center over 350 ms.
        return ScaleAlphaAnimator(popupContentView, 350, PopupAnimation.ScaleAlphaFromCenter)
    }

    fun setOnWatchVideoListener(listener: WatchVideoListener) {
        watchVideoClickListener = listener
    }

    interface WatchVideoListener {
        fun onClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        watchVideoClickListener = null
    }
}
