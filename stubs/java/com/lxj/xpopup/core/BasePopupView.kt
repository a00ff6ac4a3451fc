// Stand-in for the XPopup library (not served): only what this app calls, written from its callers.
// A popup is a FrameLayout shown in a full-screen translucent Dialog; the subclass's
// getImplLayoutId() is inflated into popupContentView, then onCreate() runs once. It is a
// LifecycleOwner: created with its content, resumed while shown, destroyed on destroy.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.interfaces.SimpleCallback

open class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    private var registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    internal var destroyOnDismiss = false
    internal var shadowBg = true
    internal var dismissOnBack = true
    internal var dismissOnOutside = true
    internal var offsetY = 0
    internal var callback: SimpleCallback? = null
    internal open val popupGravity = Gravity.CENTER
    var animationDuration = 300
    lateinit var popupContentView: FrameLayout
    lateinit var popupImplView: View
    private var dialog: Dialog? = null
    private var created = false

    val isShow: Boolean get() = dialog?.isShowing == true

    protected open fun getImplLayoutId(): Int = 0
    open fun getPopupWidth(): Int = 0
    open fun getPopupHeight(): Int = 0
    open fun getMaxWidth(): Int = 0
    open fun getMaxHeight(): Int = 0
    protected open fun getPopupAnimator(): PopupAnimator? = null
    protected open fun onCreate() {}
    protected open fun onShow() {}
    protected open fun onDestroy() {}

    internal fun create() {
        if (created) return
        created = true
        if (registry.currentState == Lifecycle.State.DESTROYED) registry = LifecycleRegistry(this)
        registry.currentState = Lifecycle.State.CREATED
        removeAllViews()
        popupContentView = FrameLayout(context).apply { isClickable = true }
        var w = if (getPopupWidth() > 0) getPopupWidth() else if (this is CenterPopupView && getMaxWidth() > 0) getMaxWidth() else if (this is BottomPopupView) resources.displayMetrics.widthPixels else LayoutParams.WRAP_CONTENT
        var h = if (getPopupHeight() > 0) getPopupHeight() else LayoutParams.WRAP_CONTENT
        if (getMaxWidth() in 1 until w) w = getMaxWidth()
        if (getMaxHeight() in 1 until h) h = getMaxHeight()
        addView(popupContentView, LayoutParams(w, h, popupGravity).apply { topMargin = offsetY })
        if (getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), popupContentView, false)
            popupContentView.addView(popupImplView)
        }
        if (shadowBg) setBackgroundColor(Color.parseColor("#80000000"))
        setOnClickListener { if (dismissOnOutside) dismiss() }
        onCreate()
    }

    open fun show(): BasePopupView {
        if (isShow) return this
        create()
        val d = dialog ?: Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also {
            dialog = it
            it.setContentView(this)
            it.setOnKeyListener { _, code, event -> event.action == KeyEvent.ACTION_DOWN && onKeyDown(code, event) }
            it.setOnDismissListener { afterDismiss() }
        }
        d.setCancelable(dismissOnBack)
        d.show()
        registry.currentState = Lifecycle.State.RESUMED
        onShow()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Dismisses without callbacks and ends the lifecycle; a later show() creates it anew. */
    fun destroy() {
        if (!created) return
        dialog?.setOnDismissListener(null)
        dismiss()
        dialog = null
        created = false
        onDestroy()
        registry.currentState = Lifecycle.State.DESTROYED
    }

    fun delayDismiss(delay: Long) {
        postDelayed({ dismiss() }, delay)
    }

    private fun afterDismiss() {
        registry.currentState = Lifecycle.State.CREATED
        callback?.onDismiss(this)
        if (destroyOnDismiss) {
            dialog = null
            created = false
            onDestroy()
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
