/*
 * Shows the result of obtaining coupons. A Lottie animation plays once, and when it ends the
 * coupon card scales in from its centre. onCreate does all the work: it binds the layout, sets up
 * the close actions and the animation, then fills the card from bloatResult. It branches on
 * couponType to choose the label, the limit text and a price built with SpannableString in several
 * text sizes. The popup has a fixed size and no entry animator of its own, so the Lottie playback
 * is its entrance.
 */
package com.brarerex.user.ui.view

import android.animation.Animator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R
import com.brarerex.user.databinding.PopupCouponBloatBinding
import com.brarerex.user.entity.scan.PromotionsDetail
import com.brarerex.user.extensions.clearZero
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.sp2px

/**
 * 加气电子券获取结果弹窗
 *
 */
class BloatResultPopup(ctx: Context, private val num: Int, private val bloatResult: PromotionsDetail?) :
    CenterPopupView(ctx) {

    override fun getImplLayoutId() = R.layout.popup_coupon_bloat

    /**
     * Assigned at the start of onCreate, and reading it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: PopupCouponBloatBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupCouponBloatBinding.bind(popupImplView)

        mBinding.viewCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnKnow.setOnClickListener {
            dismiss()
        }

        // 加气动画
        mBinding.lottieBloat.cancelAnimation()
        mBinding.lottieBloat.repeatCount = 0
        mBinding.lottieBloat.setAnimation("lottie/bloat.json")
        mBinding.lottieBloat.setImageAssetsFolder("lottie/images/bloat/")
        mBinding.lottieBloat.playAnimation()

        // 监听加气动画结束，获取券展示动画
        mBinding.lottieBloat.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Scales both axes from 0 to full size around the view's own centre, with pivot
                // 0.5 relative to itself, over 300 ms.
                val anim = ScaleAnimation(
                    0f, 1.0f, 0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.duration = 300

                mBinding.clCouponBody.startAnimation(anim)
                mBinding.clCouponBody.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // With a null bloatResult the animation still plays, but the card keeps the texts the
        // layout gives it. A couponType other than 1, 3 or 4 likewise leaves the name, limit and
        // amount untouched.
        if (bloatResult != null) {
            // 优惠券信息
            mBinding.tvDueTime.text = "${bloatResult.endAt.replace("-", ".")}到期"
            // The count is shown only for more than one coupon. For 1 or less, GONE removes the
            // view from the layout.
            if (num > 1) {
                mBinding.tvCouponNum.text = "${num}张"
            } else {
                mBinding.tvCouponNum.visibility = View.GONE
            }
            when (bloatResult.couponType) {
                // 满减
                1 -> {
                    mBinding.tvCouponName.text = "满减券"
                    mBinding.tvLimit.text =
                        if (bloatResult.orderReachPrice == "0.01") "无门槛" else "满${bloatResult.orderReachPrice.clearZero()}元可用"
                    // 优惠金额
                    val spAmount = bloatResult.reduce.clearZero()
                    // The ¥ prefix sits at index 0, hence the +1 offsets. For spAmount 12.5, the
                    // text ¥12.5 gets size 16 on ¥ (0..1), 27 on 12 (1..3) and 23 on .5 (3..5).
                    // For 20, the digits 1..3 get 23.
                    val sp0 = SpannableString("¥${spAmount}")
                    sp0.setSpan(
                        AbsoluteSizeSpan(16.sp2px(), false),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    if (spAmount.contains(".")) {
                        sp0.setSpan(
                            AbsoluteSizeSpan(27.sp2px()),
                            1,
                            spAmount.indexOf(".") + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        sp0.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            spAmount.indexOf(".") + 1,
                            spAmount.length + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        sp0.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            1,
                            spAmount.length + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    mBinding.tvCouponAmount.text = sp0
                }
                // 折扣券
                3 -> {
                    mBinding.tvCouponName.text = "折扣券"
                    // maxDiscountPrice is shown as it is, without the clearZero applied to the
                    // full-reduction amount.
                    mBinding.tvLimit.text = "最高抵扣${bloatResult.maxDiscountPrice}元"
                    // 打折
                    val percentage = "${bloatResult.percentage}"
                    // With no prefix here, offsets start at 0 and the trailing 折 sits at
                    // percentage.length. For 8.5, the text 8.5折 gets 27 on 8 (0..1), 23 on .5
                    // (1..3) and 16 on 折 (3..4). For 8, the digit gets 23 and 折 gets 16.
                    val sp0 = SpannableString("${bloatResult.percentage}折")
                    if (percentage.contains(".")) {
                        sp0.setSpan(
                            AbsoluteSizeSpan(27.sp2px()),
                            0,
                            percentage.indexOf("."),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        sp0.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            percentage.indexOf("."),
                            percentage.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        sp0.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            0,
                            percentage.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    sp0.setSpan(
                        AbsoluteSizeSpan(16.sp2px()),
                        percentage.length,
                        percentage.length + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mBinding.tvCouponAmount.text = sp0
                }
                // 兑换券
                4 -> {
                    mBinding.tvCouponName.text = "兑换券"
                    // A non-numeric needPay makes toFloat throw NumberFormatException. The
                    // branches run in order: a free item with a positive needPay shows the extra
                    // payment, a free item with zero or less shows the free badge, and a non-free
                    // item shows its reduce amount.
                    if (bloatResult.orderItemBenefit.isFree && bloatResult.orderItemBenefit.needPay.toFloat() > 0f) {
                        // 额外支付金额
                        mBinding.tvLimit.text = "额外支付金额"
                        // The spans match the full-reduction amount: ¥ at 0..1, the integer part
                        // up to the dot, and the decimals up to length+1. Here needPay is used
                        // without clearZero.
                        val sp0 = SpannableString("¥${bloatResult.orderItemBenefit.needPay}")
                        sp0.setSpan(
                            AbsoluteSizeSpan(16.sp2px(), false),
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        if (bloatResult.orderItemBenefit.needPay.contains(".")) {
                            sp0.setSpan(
                                AbsoluteSizeSpan(27.sp2px()),
                                1,
                                bloatResult.orderItemBenefit.needPay.indexOf(".") + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            sp0.setSpan(
                                AbsoluteSizeSpan(23.sp2px()),
                                bloatResult.orderItemBenefit.needPay.indexOf(".") + 1,
                                bloatResult.orderItemBenefit.needPay.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            sp0.setSpan(
                                AbsoluteSizeSpan(23.sp2px(), false),
                                1,
                                bloatResult.orderItemBenefit.needPay.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        mBinding.tvCouponAmount.text = sp0
                    } else if (bloatResult.orderItemBenefit.isFree) {
                        // 免费
                        mBinding.tvCouponAmount.visibility = View.INVISIBLE
                        mBinding.tvLimit.visibility = View.GONE
                        mBinding.viewFree.visibility = View.VISIBLE
                    } else {
                        // 可减免金额
                        mBinding.tvLimit.text = "可减免金额"
                        // This reduce is shown raw, unlike the clearZero-trimmed reduce of the
                        // full-reduction branch; its spans use the same ¥-prefixed offsets.
                        val sp0 = SpannableString("¥${bloatResult.orderItemBenefit.reduce}")
                        sp0.setSpan(
                            AbsoluteSizeSpan(16.sp2px(), false),
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        if (bloatResult.orderItemBenefit.reduce.contains(".")) {
                            sp0.setSpan(
                                AbsoluteSizeSpan(27.sp2px()),
                                1,
                                bloatResult.orderItemBenefit.reduce.indexOf(".") + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            sp0.setSpan(
                                AbsoluteSizeSpan(23.sp2px()),
                                bloatResult.orderItemBenefit.reduce.indexOf(".") + 1,
                                bloatResult.orderItemBenefit.reduce.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            sp0.setSpan(
                                AbsoluteSizeSpan(23.sp2px(), false),
                                1,
                                bloatResult.orderItemBenefit.reduce.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        mBinding.tvCouponAmount.text = sp0
                    }
                }
            }
        }
    }

    /**
     * Popup size and max size are the same fixed values after dp2px, so the popup's size does not
     * depend on its content.
     */
    override fun getPopupWidth(): Int = 375.dp2px()
    override fun getPopupHeight(): Int = 560.dp2px()
    override fun getMaxWidth(): Int = 375.dp2px()
    override fun getMaxHeight(): Int = 560.dp2px()
    /**
     * EmptyAnimator replaces the default popup animation, so the Lottie playback and the card
     * scale are the only motion.
     */
    override fun getPopupAnimator(): PopupAnimator = EmptyAnimator(popupContentView, animationDuration)
}
