/*
 * Base activity that, on creation, sets up an immersive status bar, wires the first TitleBar found
 * in the content view to itself, requests portrait orientation and optionally registers with
 * EventBus. Destruction undoes the EventBus registration and hides any loading dialog. The status
 * bar config and the title bar are each looked up once and cached in fields. Subclasses change
 * this behavior by overriding the open flag methods, such as isStatusBarEnabled,
 * isFixedOrientation and isEventBus, which onCreate reads. Loading dialogs and toasts go through
 * shared helpers, and getResources reapplies the AutoSize density on the main thread.
 */
package com.brarerex.user.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.base.action.BundleAction
import com.brarerex.user.R
import com.brarerex.user.event.EventViewModel
import com.brarerex.user.extensions.dismissLoadingExt
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.showLoadingExt
import me.jessyan.autosize.AutoSizeCompat
import me.brarerex.jetpackmvvm.base.BaseApp
import me.brarerex.jetpackmvvm.base.activity.BaseVmActivity
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

abstract class AppActivity<VM : BaseViewModel> : BaseVmActivity<VM>(), TitleBarAction,
    BundleAction {

    /**
     * Built on the first getStatusBarConfig call and reused, so later calls return the same
     * configured instance.
     */
    private var mImmersionBar: ImmersionBar? = null
    /**
     * Holds the result of searching the content view. It stays null, and the search is repeated on
     * each getTitleBar call, until a TitleBar is found.
     */
    private var mTitleBar: TitleBar? = null

    /**
     * Taken from the application's shared ViewModel provider, so screens under the same BaseApp
     * see one instance. It throws NullPointerException on first access if the application is not a
     * BaseApp or has no provider.
     */
    val eventViewModel: EventViewModel by lazy {
        (application as? BaseApp)?.appViewModelProvider?.get(EventViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    /**
     * Override to return true so that onCreate registers this activity with the default EventBus
     * and release unregisters it.
     */
    protected open fun isEventBus(): Boolean {
        return false
    }


    /**
     * activity是否固定竖屏，默认true
     */
    protected open fun isFixedOrientation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isStatusBarEnabled()) {
            // The status bar config is initialized before the title bar is handed to ImmersionBar
            // below.
            getStatusBarConfig().init()
            // Passes the found title bar to ImmersionBar so it is placed beneath the immersive
            // status bar.
            if (getTitleBar() != null) {
                titleBar?.let {
                    ImmersionBar.setTitleBar(this@AppActivity, it)
                }
            }
        }
        // Title bar clicks are routed back to this activity, so a left click acts as back.
        titleBar?.setOnTitleBarListener(this)
        //默认请求竖屏
        if (isFixedOrientation()) {
            // VERSION_CODES.O is API 26. Only on that exact level is a translucent or floating
            // activity left unspecified; every other case is set to portrait.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
                // Android 8.0 上透明或浮动的 Activity 不指定屏幕方向
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // The isRegistered check keeps the same subscriber from being registered twice, which
        // EventBus rejects.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Reads the current intent, which onNewIntent replaces, so the extras of the newest launch are
     * returned.
     */
    override fun getBundle(): Bundle? {
        return intent.extras
    }

    override fun showLoading(message: String, isCancelable: Boolean) {
        showLoadingExt(message, isCancelable)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun setTitle(title: CharSequence?) {
        if (getTitleBar() != null) {
            getTitleBar()?.setTitle(title)
        }
    }

    override fun setTitle(titleId: Int) {
        if (getTitleBar() != null) {
            getTitleBar()?.setTitle(getString(titleId))
        }
    }

    protected fun setRightText(text: String) {
        if (getTitleBar() != null) {
            getTitleBar()?.setRightTitle(text)
        }
    }

    /**
     * 根据资源的id设置 TitleBar 右视图
     *
     * @param resId             资源id
     */
    override fun setRightIcon(@DrawableRes resId: Int) {
        if (getTitleBar() != null) {
            getTitleBar()?.setRightIcon(resId)
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 判断当前的activity是否为透明的或者是浮动的
     */
    private fun isTranslucentOrFloating(): Boolean {
        // Stays false if any reflective step fails, so on failure the activity is treated as
        // opaque and onCreate requests portrait.
        var isTranslucentOrFloating = false
        var ta: TypedArray? = null
        try {
            // Loads the platform's internal Window attribute set by reflection, then passes the
            // styled values to ActivityInfo.isTranslucentOrFloating as a static call, hence the
            // null receiver.
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")[null] as IntArray
            ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally, so the TypedArray is released whether the call succeeded or
            // threw.
            ta?.recycle()
        }
        return isTranslucentOrFloating
    }

    override fun getTitleBar(): TitleBar? {
        if (mTitleBar == null) {
            // android.R.id.content is the container that holds the subclass's layout, so the
            // search covers only that layout.
            mTitleBar = obtainTitleBar(findViewById(android.R.id.content))
        }
        return mTitleBar
    }

    /**
     * [OnTitleBarListener]
     */
    override fun onLeftClick(view: View) {
        onBackPressed()
    }

    /**
     * Depth-first search in child order. If content holds a FrameLayout whose second child is a
     * TitleBar, that TitleBar is returned before any TitleBar in the FrameLayout's later siblings.
     * Returns null when none exists.
     */
    override fun obtainTitleBar(group: ViewGroup): TitleBar? {
        var view: View
        var titleBar: TitleBar?
        for (i in 0 until group.childCount) {
            view = group.getChildAt(i)
            if (view is TitleBar) {
                return view
            } else if (view is ViewGroup) {
                titleBar = obtainTitleBar(view)
                if (titleBar != null) {
                    return titleBar
                }
            }
        }
        return null
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    open fun getStatusBarConfig(): ImmersionBar {
        // Created only once, so an overridden createStatusBarConfig takes effect only on the first
        // call.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig()
        }
        return mImmersionBar!!
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        // isStatusBarDarkFont and isKeyboardEnable are read once here, so overrides of them cannot
        // react to state that changes after the config is built.
        return ImmersionBar
            .with(this) // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(android.R.color.white) // 指定导航栏背景颜色
            .autoDarkModeEnable(true, 0.2f) // 自动状态栏字体和导航栏图标变色
            .keyboardEnable(isKeyboardEnable())
    }

    /**
     * 是否开启软键盘适配，默认false
     */
    protected open fun isKeyboardEnable(): Boolean {
        return false
    }

    /**
     * 吐丝
     */
    protected open fun tip(msg: String?) {
        // Both tip overloads hide the loading dialog first. The text variant shows a dark toast at
        // the bottom, 100dp up, while the resource variant shows a light toast centered.
        dismissLoading()
        ToastUtils.make().setGravity(Gravity.BOTTOM, 0, dp2px(100)).setMode(ToastUtils.MODE.DARK).setTextSize(12)
            .show(msg)
    }

    /**
     * 吐丝
     */
    protected open fun tip(@StringRes resId: Int) {
        dismissLoading()
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setMode(ToastUtils.MODE.LIGHT).setTextSize(12)
            .show(resId)
    }


    override fun onDestroy() {
        // EventBus unregistration and dialog dismissal run before the superclass tears down.
        release()
        super.onDestroy()
    }

    override fun finish() {
        // The keyboard is hidden while the window still exists, and the transition is set after
        // super.finish so it applies to this exit.
        KeyboardUtils.hideSoftInput(this)
        super.finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)

    }


    private fun release() {
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissLoading()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent and getBundle would keep returning the intent that first created
        // the activity.
        setIntent(intent)
    }

    override fun getResources(): Resources {
        //是主线程
        if (Thread.currentThread().name == "main") {
            AutoSizeCompat.autoConvertDensityOfGlobal(
                super.getResources())
        }
        return super.getResources()

    }
}
