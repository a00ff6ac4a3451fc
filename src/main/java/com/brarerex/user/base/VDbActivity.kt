/*
 * Base activity that sets its content through data binding, styles the status bar with
 * ImmersionBar and finds the first TitleBar in the content view to receive its clicks. In onCreate
 * the binding setting comes before super.onCreate, and the status bar and title bar work comes
 * after it. Orientation is locked to portrait unless a subclass opts out. EventBus registration is
 * optional, and release in onDestroy undoes it and closes any loading dialog. finish also hides
 * the keyboard and applies a slide animation.
 */
package com.brarerex.user.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.brarerex.user.R
import com.brarerex.user.event.EventViewModel
import com.brarerex.user.extensions.dismissLoadingExt
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.showLoadingExt

import me.brarerex.jetpackmvvm.base.BaseApp
import me.brarerex.jetpackmvvm.base.activity.BaseVmActivity
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus

abstract class VDbActivity<VM : BaseViewModel,DB : ViewDataBinding> : BaseVmActivity<VM>() , TitleBarAction {

    private var mTitleBar: TitleBar? = null
    private var mImmersionBar: ImmersionBar? = null
    lateinit var mBinding:DB

    /**
     * Works like the fragment version but only needs the application, so it can be used at any
     * point after attach.
     */
    val eventViewModel by lazy {
        application as? BaseApp ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        (application as BaseApp).appViewModelProvider[EventViewModel::class.java]
    }

    override fun initDataBind() {
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        mBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the setting is in place during the base class setup
        // inside that call.
        userDataBinding(true)
        super.onCreate(savedInstanceState)
        statusBarConfig.init()
        // getTitleBar searches the content view, so these calls follow super.onCreate. With no
        // TitleBar in the layout, both calls are skipped.
        getTitleBar()?.let { ImmersionBar.setTitleBar(this, it) }
        getTitleBar()?.setOnTitleBarListener(this)
        if (isFixedOrientation()){
            if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
                // 当系统版本为 8.0 的时候不能给 Activity 设置换方向
                // java.lang.IllegalStateException: Only fullscreen activities can request orientation
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun getTitleBar(): TitleBar? {
        // Only a found bar is cached. If the layout has none, every call repeats the full tree
        // search.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(findViewById(android.R.id.content))
        }
        return mTitleBar
    }

    override fun setTitle(titleId: Int) {
        getTitleBar()?.setTitle(getString(titleId))
    }

    override fun setTitle(title: CharSequence) {
        getTitleBar()?.setTitle(title)
    }

    override fun onLeftClick(view: View) {
        onBackPressed()
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont():Boolean = true

    /**
     * 获取状态栏沉浸的配置对象
     */
    open val statusBarConfig: ImmersionBar
        get() {
            // The config is created once and reused afterwards, so the overridable flags it reads
            // are sampled only at first access.
            if (mImmersionBar == null) {
                mImmersionBar = createStatusBarConfig()
            }
            return mImmersionBar!!
        }

    /**
     * 创建沉浸式状态栏配置
     */
    protected open fun createStatusBarConfig():ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true,0.2f)
            .keyboardEnable(isKeyboardEnable())
    }

    /**
     * 查找标题栏
     */
    override fun obtainTitleBar(group: ViewGroup): TitleBar? {
        // The search is depth-first in child order, and a nested bar can win over a later sibling.
        // Example: for content > [FrameLayout > TitleBar A, TitleBar B], the loop enters
        // FrameLayout first and returns A.
        var titleBar: TitleBar?
        var view: View
        val count = group.childCount
        for (i in 0 until count) {
            view = group.getChildAt(i)
            if (view is TitleBar) {
                return view
            }
            if (view is ViewGroup) {
                titleBar = obtainTitleBar(view)
                if (titleBar != null) {
                    return titleBar
                }
            }
        }
        return null
    }

    /**
     * 是否固定方向
     */
    protected open fun isFixedOrientation():Boolean = true

    /**
     * 是否支持EventBus
     */
    protected open fun isEventBus():Boolean = false

    override fun showLoading(message: String, isCancelable: Boolean) {
        showLoadingExt(message, isCancelable)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onNewIntent(intent:Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the newest extras.
        setIntent(intent)
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy, while the activity is still valid for unregistering
        // and dismissing the dialog.
        release()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        KeyboardUtils.hideSoftInput(this)
        // The transition is set right after super.finish so it applies to this exit.
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    private fun release() {
        if (isEventBus() && EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        dismissLoading()
    }

    protected open fun isKeyboardEnable() = false

    /**
     * 判断 Activity 是否设置了透明主题
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        var ta: TypedArray? = null
        try {
            // This reflection reads hidden platform members. Any failure is printed and leaves the
            // result false, which lets onCreate lock the orientation. The finally block recycles
            // the TypedArray either way.
            val styleableRes =
                Class.forName("com.android.internal.R\$styleable").getField("Window")[null] as IntArray
            ta = obtainStyledAttributes(styleableRes)
            val m =
                ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle()
        }
        return isTranslucentOrFloating
    }

    fun tip(msg: String) {
        // Dark toast with 12-size text, shown at the bottom and offset 100 dp upward.
        ToastUtils.make()
            .setGravity(Gravity.BOTTOM, 0, dp2px(100))
            .setMode(ToastUtils.MODE.DARK)
            .setTextSize(12)
            .show(msg)
    }
}
