/*
 * Centered popup that shows the privacy notice with tappable links and passes the agree or
 * disagree tap to listeners set by the caller. onCreate binds the layout given by getImplLayoutId,
 * fills two text views with spans that open the same URL, and wires both buttons to onClick.
 * Listeners are read at tap time, so they may be set before or after the popup is shown.
 */
package com.brarerex.user.ui.view.popup

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.brarerex.user.R
import com.brarerex.user.databinding.DialogPrivacyBinding
import com.brarerex.user.other.ClickableUrlSpannable

class PrivacyPopup(private val ctx: Context) : CenterPopupView(ctx), View.OnClickListener {

    private lateinit var mBinding: DialogPrivacyBinding
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy

    override fun onCreate() {
        super.onCreate()
        // DataBindingUtil.bind returns null when the view is not a data binding layout, so the !!
        // fails fast here before any text view is used.
        mBinding = DataBindingUtil.bind(popupImplView)!!

        //使用用户协议和隐私政策
        val spn = SpannableString("我们依据相关法律制定了《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注。")
        // 将需要点击的文字替换，并设置点击事件
        spn.setSpan(ClickableUrlSpannable(ctx,"https://market.washapp.example/marketing?id=34","隐私政策"),11,17,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The span above covers offsets 11 to 16, the six characters 《隐私政策》 including brackets, so
        // editing the sentence shifts these offsets.
        mBinding.tvUseAgreement.text = spn
        // ClickableSpan taps are only delivered when the TextView uses LinkMovementMethod.
        mBinding.tvUseAgreement.movementMethod = LinkMovementMethod.getInstance()

        val spn2 = SpannableString("我们将通过《隐私政策》向您说明：")
        // 将需要点击的文字替换，并设置点击事件
        spn2.setSpan(ClickableUrlSpannable(ctx,"https://market.washapp.example/marketing?id=34","《隐私政策》"),5,11,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Offsets 5 to 10 are again the bracketed title 《隐私政策》.
        mBinding.tvState.text = spn2
        mBinding.tvState.movementMethod = LinkMovementMethod.getInstance()

        mBinding.tvAgree.text
        mBinding.tvAgree.setOnClickListener(this)
        mBinding.tvNotAgree.setOnClickListener(this)
    }

    fun setOnConfirmListener(listener:OnConfirmListener){
        confirmListener = listener
    }

    fun setCancelListener(listener: OnCancelListener){
        cancelListener = listener
    }

    /**
     * With no listener set, a tap does nothing, and the popup is not dismissed here.
     */
    override fun onClick(v: View) {
        if (v == mBinding.tvAgree){
            confirmListener?.onConfirm()
        }
        if (v == mBinding.tvNotAgree){
            cancelListener?.onCancel()
        }
    }
}
