/*
 * Hosts a stack of web page fragments in one activity, under a title bar that the pages can
 * retitle, recolour or hide. The first page comes from the url extra, or is reused after
 * recreation, and start pushes each page as a named back stack entry into webContainer. onKeyDown,
 * popToFragment and the close flags of start pop those entries. The activity subscribes to
 * EventBus between onCreate and onDestroy, and a matching event shows a dialog that reloads the
 * first page; startAction opens another instance for a non-blank url.
 */
package com.brarerex.user.ui.activity.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.VerifyDialogOnCreateListener
import com.brarerex.user.extensions.dp2px

import me.brarerex.jetpackmvvm.ext.view.visibleOrGone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewAct : AppCompatActivity() {

    private val mUrl: String by lazy(LazyThreadSafetyMode.NONE) {
        // A missing or non-String url extra gives an empty string, which is still handed to
        // WebViewFragment.open.
        this.intent?.extras?.get("url") as? String ?: ""
    }

    lateinit var mTitleBar: TitleBar

    /**
     * Created once from mUrl, or taken from the restored fragments. The title bar back and reload
     * below always use this first fragment, even after more are pushed.
     */
    val fragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull() ?: WebViewFragment.open(mUrl)
    }

    /**
     * While blank, taps on the right view do nothing; otherwise a new WebViewAct opens with this
     * url.
     */
    var rightUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mTitleBar = findViewById(R.id.titleBar)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init()

        // The cast expects the right view to sit in a FrameLayout; it is then sized to its content
        // and pinned to the right, vertically centred.
        mTitleBar.rightView.layoutParams = (mTitleBar.rightView.layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            setMargins(10, 0, dp2px(10), 0)
        }
        mTitleBar.rightView.setPadding(10, dp2px(5), 10, dp2px(5))

        mTitleBar.leftView.setOnClickListener {
            // When the first page has no history left, the title bar back closes the activity.
            if (!fragment.mAgentWeb.back()) {
                finish()
            }
        }
        mTitleBar.rightView.setOnClickListener {
            if (!rightUrl.isNullOrBlank()) {
                startAction(this, rightUrl)
            }
        }

        // Plain substring test, so the flag anywhere in the url hides the bar; otherwise
        // ImmersionBar pads the bar below the status bar.
        if (mUrl.contains("isHiddenNavBar=true")) {
            setTitleBarVisibleOrGone(false)
        } else {
            ImmersionBar.setTitleBar(this, mTitleBar)
        }

        // After recreation the fragment manager restores the stack itself, and starting again
        // would add a second copy of the first page.
        if (savedInstanceState == null) {
            start(fragment)
        }
    }

    /**
     * Back walks the top page's web history first, then pops pushed pages. The activity finishes
     * only when neither is left. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        val top = supportFragmentManager.findFragmentById(R.id.webContainer) as? WebViewFragment
        // A missing top page counts the same as a page with no history.
        if (top?.mAgentWeb?.back() != true) {
            // With one entry left, popping would empty the container, so the activity finishes
            // instead.
            if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
        }
        return true
    }

    fun setActTitle(title: String) {
        // Posted to the main thread so callers on other threads can set it; a blank title keeps
        // the current one.
        Handler(Looper.getMainLooper()).post {
            if (!title.isNullOrBlank()) {
                mTitleBar.title = title
            }
        }
    }

    /**
     * Flags act only on the exact string "true". The colour is hex without '#', as in "FF0000"; a
     * bad value is caught and logged and leaves both colours unchanged.
     */
    fun start(target: Fragment, defTitle: String = "", titBarColor: String = "", closeCurWin: String = "false", closeAllWin: String = "false") {
        if (!titBarColor.isNullOrBlank()) {
            Handler(Looper.getMainLooper()).post {
                try {
                    mTitleBar.setBackgroundColor(Color.parseColor("#$titBarColor"))
                    window.statusBarColor = Color.parseColor("#$titBarColor")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 关闭当前webview
        if (closeCurWin == "true") {
            // Name null with flag 0 pops only the top entry, before the new page is added.
            supportFragmentManager.popBackStack(null, 0)
        }

        // 关闭全部webview
        if (closeAllWin == "true") {
            // Name null with INCLUSIVE pops every entry, the first page included.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.left_in_activity,
                    R.anim.right_out_activity,
                    R.anim.right_in_activity,
                    R.anim.right_out_activity
            )
            setReorderingAllowed(true)
            // add rather than replace keeps the pages underneath alive, so popping returns to them
            // with their state.
            add(R.id.webContainer, target)
            // Entry names are unique, so popToFragment can pop by name.
            addToBackStack("WebFrag${System.nanoTime()}")
            commit()
        }
    }

    fun clearFragmentStack() {
        Handler(Looper.getMainLooper()).post {
            if (!fragment.mAgentWeb.back()) {
                finish()
            }
        }
    }

    /**
     * A positive index keeps index minus one entries: with 4 entries, index 2 pops positions 1 to
     * 3 and leaves one. A negative index pops that many from the top: with 4 entries, -2 gives
     * position 2, popping the top two. Zero or an out-of-range index does nothing.
     */
    fun popToFragment(index: Int) {
        // 从底部弹起为最上层
        if (index > 0 && index < supportFragmentManager.backStackEntryCount) {
            val stackEntry = supportFragmentManager.getBackStackEntryAt(index - 1)
            supportFragmentManager.popBackStack(stackEntry.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // 返回第几层
        if (index < 0) {
            val nIndex = supportFragmentManager.backStackEntryCount + index
            if (nIndex >= 0) {
                val stackEntry = supportFragmentManager.getBackStackEntryAt(nIndex)
                supportFragmentManager.popBackStack(stackEntry.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    fun setTitleBarVisibleOrGone(flag: Boolean) {
        mTitleBar.visibleOrGone(flag)
    }

    /**
     * Delivered on the main thread, since the handler builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // 会员开通成功：弹出提示，点击按钮后刷新页面
        if (event.type == 100011 && event.int == 0) {
            val title = "会员开通成功"
            val content = ""
            val canCancelable = false
            val btn1 = ""
            val btn2 = "知道了"
            val titleBold = false
            val btn1Color = ContextCompat.getColor(this, R.color.common_button_submit_color)
            val btn2Color = ContextCompat.getColor(this, R.color.common_button_submit_color)
            val contentGravity = Gravity.CENTER_HORIZONTAL
            val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            dialog.setContentView(R.layout.dialog_verify)
            dialog.setAnimStyle(BaseDialog.ANIM_SCALE)
            dialog.setOnCreateListener(VerifyDialogOnCreateListener(
                    dialog = dialog,
                    title = title,
                    content = content,
                    contentGravity = contentGravity,
                    btn1Text = btn1,
                    btn2Text = btn2,
                    btn1Color = btn1Color,
                    btn2Color = btn2Color,
                    isTitleBold = titleBold
            ))
            // Both buttons reload the first page and close the dialog, not the page on top.
            dialog.setOnClickListener(R.id.tvBtn1, object : BaseDialog.OnClickListener<View> {
                override fun onClick(baseDialog: BaseDialog?, view: View?) {
                    fragment.mAgentWeb.webCreator.webView.reload()
                    dialog.dismiss()
                }
            })
            dialog.setOnClickListener(R.id.tvBtn2, object : BaseDialog.OnClickListener<View> {
                override fun onClick(baseDialog: BaseDialog?, view: View?) {
                    fragment.mAgentWeb.webCreator.webView.reload()
                    dialog.dismiss()
                }
            })
            // Back and outside touches cannot close it, so only a button closes it, which always
            // reloads.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(canCancelable)
            dialog.show()
            dialog.dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so a subscriber that never registered is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        fun startAction(context: Context, url: String) {
            // Blank urls are dropped without starting anything.
            if (url.isBlank()) return

            context.startActivity(Intent(context, WebViewAct::class.java).apply {
                putExtra("url", url)
            })
        }
    }
}
