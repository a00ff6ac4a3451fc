// Stand-in for the XPopup library (not served): only what this app calls, written from its callers.
// The Builder carries the options into the popup it shows; options about blur, status bar, drag,
// animation and view mode are accepted and have no effect here.
package com.lxj.xpopup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.SimpleCallback

class XPopup {
    class Builder(private val context: Context) {
        private var destroyOnDismiss = false
        private var shadowBg = true
        private var dismissOnBack = true
        private var dismissOnOutside = true
        private var offsetY = 0
        private var duration = 300
        private var callback: SimpleCallback? = null

        fun isDestroyOnDismiss(b: Boolean) = apply { destroyOnDismiss = b }
        fun hasShadowBg(b: Boolean) = apply { shadowBg = b }
        fun dismissOnBackPressed(b: Boolean) = apply { dismissOnBack = b }
        fun dismissOnTouchOutside(b: Boolean) = apply { dismissOnOutside = b }
        fun offsetY(y: Int) = apply { offsetY = y }
        fun animationDuration(d: Int) = apply { duration = d }
        fun setPopupCallback(c: SimpleCallback) = apply { callback = c }
        fun isViewMode(b: Boolean) = this
        fun hasBlurBg(b: Boolean) = this
        fun hasStatusBarShadow(b: Boolean) = this
        fun isLightStatusBar(b: Boolean) = this
        fun isCenterHorizontal(b: Boolean) = this
        fun isClickThrough(b: Boolean) = this
        fun enableDrag(b: Boolean) = this
        fun borderRadius(r: Float) = this
        fun popupAnimation(a: PopupAnimation) = this
        fun popupPosition(p: PopupPosition) = this
        fun atView(v: View) = this

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also {
            it.destroyOnDismiss = destroyOnDismiss
            it.shadowBg = shadowBg
            it.dismissOnBack = dismissOnBack
            it.dismissOnOutside = dismissOnOutside
            it.offsetY = offsetY
            it.animationDuration = duration
            it.callback = callback
        }

        fun asLoading(title: CharSequence?, layoutId: Int, style: LoadingPopupView.Style): LoadingPopupView =
            LoadingPopupView(context, layoutId).also { it.title = title; asCustom(it) }

        /** Inflates [layoutId] at once so the caller can reach its views before show(). */
        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
            confirm: OnConfirmListener?, cancel: OnCancelListener?, hideCancel: Boolean, layoutId: Int
        ): BasePopupView {
            val popup = object : CenterPopupView(context) {
                override fun getImplLayoutId() = layoutId
                private fun text(name: String): TextView? =
                    findViewById(resources.getIdentifier(name, "id", context.packageName))

                override fun onCreate() {
                    text("tv_title")?.text = title
                    text("tv_content")?.text = content
                    text("tv_cancel")?.apply {
                        text = cancelText
                        visibility = if (hideCancel) View.GONE else View.VISIBLE
                        setOnClickListener { cancel?.onCancel(); dismiss() }
                    }
                    text("tv_confirm")?.apply {
                        text = confirmText
                        setOnClickListener { confirm?.onConfirm(); dismiss() }
                    }
                }
            }
            asCustom(popup).create()
            return popup
        }

        /** A bottom list of [items]; a tap dismisses it and reports the row. */
        fun asBottomList(title: CharSequence?, items: Array<String>, listener: OnSelectListener?): BasePopupView {
            val popup = object : BottomPopupView(context) {
                override fun onCreate() {
                    val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(-1) }
                    if (!title.isNullOrEmpty()) list.addView(TextView(context).apply { text = title; gravity = Gravity.CENTER })
                    items.forEachIndexed { i, s ->
                        list.addView(TextView(context).apply {
                            text = s
                            gravity = Gravity.CENTER
                            setPadding(0, 40, 0, 40)
                            setOnClickListener { dismiss(); listener?.onSelect(i, s) }
                        })
                    }
                    popupContentView.addView(list, LayoutParams(-1, -2))
                }
            }
            return asCustom(popup)
        }
    }
}
