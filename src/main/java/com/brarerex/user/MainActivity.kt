/*
 * Hosts five tab pages in a non-swipeable pager that follows a bottom navigation bar, and wires
 * view model data to the bar, caches and ads. Tabs change only through the navigation listener;
 * switchFragment, saved state and incoming events pick a menu item, and the listener then moves
 * the pager. At start a splash dialog is shown, or a dismiss event is posted after 500 ms, and
 * that event starts loading the hot splash and exit ads. The exit ad later feeds the back-press
 * dialog, while user, VIP and message data update the push alias, shared flags and a badge.
 */
package com.brarerex.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.github.forjrking.image.load
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.FragmentPagerAdapter
import com.hjq.widget.layout.NoScrollViewPager
import com.brarerex.user.ad.HotSplashAd
import com.brarerex.user.base.AppActivity
import com.brarerex.user.base.AppFragment
import com.brarerex.user.entity.UserInfo
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.exitApp
import com.brarerex.user.extensions.showExitDialog
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.DoubleClickHelper
import com.brarerex.user.ui.activity.SplashDialogFragment
import com.brarerex.user.ui.activity.login.LoginActivity
import com.brarerex.user.ui.fragment.HomeFragment
import com.brarerex.user.ui.fragment.IntegralFragment
import com.brarerex.user.ui.fragment.MainOrderFragment
import com.brarerex.user.ui.fragment.MessageFragment
import com.brarerex.user.ui.fragment.MyFragment
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.MainViewModel

class MainActivity : AppActivity<MainViewModel>() {

    /**
     * These three views are assigned in initView, so any use before it throws an
     * uninitialized-property error.
     */
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var ivNavigationBigImg: AppCompatImageView
    private lateinit var viewPager: NoScrollViewPager

    private val homeFragment = HomeFragment()
    /**
     * Reuses a MainOrderFragment the fragment manager already holds, so that getDialogAd reaches
     * the attached instance; otherwise a new one is made on first access.
     */
    private val orderFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<MainOrderFragment>().firstOrNull() ?: MainOrderFragment()
    }
    private val myFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull() ?: MyFragment()
    }

    /**
     * Refreshes the unread count on each return to the foreground, which drives the badge set up
     * in createObserver.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.messageCount()
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        viewPager = findViewById(R.id.viewPager)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        ivNavigationBigImg = findViewById(R.id.ivNavigationBigImg)
        // When true, showNow adds the splash dialog at once and it cannot be dismissed by the
        // user; otherwise splashDismissEvent is posted after 500 ms so that ad loading still
        // starts.
        val showSplash = intent.getBooleanExtra("showSplash", false)
        if (showSplash) {
            SplashDialogFragment().apply {
                showNow(supportFragmentManager, "splash")
                this.isCancelable = false
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                eventViewModel.splashDismissEvent.value = true
            }, 500)
        }
        ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        // A null tint list keeps the menu icons in their own colors instead of a tint.
        bottomNavigation.itemIconTintList = null
        // Each branch moves the pager to the page at the same position and returns true so the
        // item shows as selected; only the points tab hides the large navigation image.
        bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.fragment_first -> {
                    viewPager.currentItem = 0
                    if (ivNavigationBigImg.visibility == View.GONE) {
                        ivNavigationBigImg.visibility = View.VISIBLE
                    }
                    true
                }
                R.id.fragment_second -> {
                    // The ad dialog is requested only when arriving from another tab, so selecting
                    // the order tab again does not repeat it.
                    if (viewPager.currentItem != 1) {
                        orderFragment.getDialogAd()
                    }
                    viewPager.currentItem = 1
                    if (ivNavigationBigImg.visibility == View.GONE) {
                        ivNavigationBigImg.visibility = View.VISIBLE
                    }
                    true
                }
                R.id.fragment_third -> {
                    viewPager.currentItem = 2
                    ivNavigationBigImg.visibility = View.GONE
                    // Because setting selectedItemId also runs this listener, switchFragment(2)
                    // logs this click event too.
                    LoggerUtils.event(LoggerEventEnum.HOME_TAB_POINTS_CLICK.event)
                    true
                }
                R.id.fragment_fourth -> {
                    viewPager.currentItem = 3
                    if (ivNavigationBigImg.visibility == View.GONE) {
                        ivNavigationBigImg.visibility = View.VISIBLE
                    }
                    true
                }
                R.id.fragment_fifth -> {
                    if (ivNavigationBigImg.visibility == View.GONE) {
                        ivNavigationBigImg.visibility = View.VISIBLE
                    }
                    if (viewPager.currentItem != 4) {
                        myFragment.getAdDialog()
                    }
                    viewPager.currentItem = 4
                    true
                }
                else -> false
            }
        }
        // Page order must match the listener's indices: 0 home, 1 order, 2 integral, 3 message, 4
        // my.
        val mPagerAdapter = FragmentPagerAdapter<Fragment>(this)
        mPagerAdapter.addFragment(homeFragment)
        mPagerAdapter.addFragment(orderFragment)
        mPagerAdapter.addFragment(IntegralFragment())
        mPagerAdapter.addFragment(MessageFragment())
        mPagerAdapter.addFragment(myFragment)
        viewPager.adapter = mPagerAdapter
        // With a limit equal to the menu item count, every page stays created while tabs change.
        viewPager.offscreenPageLimit = bottomNavigation.menu.size()

        // Neither start overload puts this extra, so launches through them fall back to 0, the
        // home tab.
        val index = intent?.getIntExtra(INTENT_KEY_IN_FRAGMENT_INDEX, 0) ?: 0
        switchFragment(index)
    }

    override fun initData() {
        mViewModel.getMyInfo()
        mViewModel.getNavigationImg()
        mViewModel.getVipInfo().observe(this) {
            // True only for VIP info with status 1; a null result clears the flag.
            C.pgVip = it != null && it.status == 1
        }
        mViewModel.getVipConfig().observe(this) {
            // Falls back to 0 when the config or its nested settings are missing.
            C.purchaseDialogLimit = it?.penguinVipSettingDetail?.purchaseDialogLimitTimes ?: 0
        }

    }

    override fun createObserver() {
        mViewModel.navigationImgData.observe(this) {
            ivNavigationBigImg.load(it)
        }
        mViewModel.messageCountData.observe(this) {
            // A null or empty list removes the message tab's badge; otherwise the badge shows the
            // first entry's num in red, shifted by 10.
            if (it.isNullOrEmpty()) {
                bottomNavigation.removeBadge(R.id.fragment_fourth)
                return@observe
            }
            val badge = bottomNavigation.getOrCreateBadge(R.id.fragment_fourth)
            badge.backgroundColor = Color.parseColor("#ED4F38")
            badge.verticalOffset = 10
            badge.number = it[0].num
        }
        mViewModel.splashAdBean.observe(this) {
            // Only the first image of the splash ad is kept.
            if (it != null && it.images.isNotEmpty())
                HotSplashAd.setImageBean(it.images[0])
        }

        mViewModel.userInfoData.observe(this) {
            // Null user info is ignored; otherwise the push alias is set with sequence 1 and
            // autoId, the logger signs in, and a UserInfo is cached with userName as nickName and
            // headImageId as icon.
            if (it == null) return@observe
            JPushInterface.setAlias(
                this@MainActivity,
                1,
                it.autoId
            )
            LoggerUtils.signIn(it.autoId)
            CacheUtil.userInfo = UserInfo(
                id = it.id,
                nickName = it.userName,
                phone = it.phone,
                icon = it.headImageId,
                sex = it.sex,
                autoId = it.autoId
            )
        }
        // The event carries a tab index, e.g. 2 selects the points tab.
        eventViewModel.integralFragmentEvent.observeInActivity(this) {
            switchFragment(it)
        }
        // Runs once the splash is gone, either from the dialog or from the delayed post in
        // initView; the exit ad loaded here is what onBackPressed reads.
        eventViewModel.splashDismissEvent.observeInActivity(this) {
            mViewModel.getHotSplashAd()
            mViewModel.getExitAd()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current page index is saved under the same key used for the launch extra.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, viewPager.currentItem)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reselecting through switchFragment keeps bar and pager in step; a saved index of 3 or 4
        // leaves the selection as it is.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    /**
     * Only indices 0, 1 and 2 are mapped; any other value changes nothing.
     */
    private fun switchFragment(fragmentIndex: Int) {
        when (fragmentIndex) {
            0 -> bottomNavigation.selectedItemId = R.id.fragment_first
            1 -> bottomNavigation.selectedItemId = R.id.fragment_second
            2 -> bottomNavigation.selectedItemId = R.id.fragment_third
        }
    }

    /**
     * The index is ignored; dark status bar text is applied only where ImmersionBar reports
     * support.
     */
    private fun changeStatusColor(index: Int) {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            getStatusBarConfig()
                .statusBarDarkFont(true)
                .init()
        }
    }

    /**
     * Dark status bar text is fixed here, with automatic dark-mode switching turned off for both
     * bars.
     */
    override fun createStatusBarConfig(): ImmersionBar = super.createStatusBarConfig()
        .navigationBarColor(R.color.white)
        .statusBarDarkFont(true)
        .autoDarkModeEnable(false)
        .autoStatusBarDarkModeEnable(false)

    override fun onBackPressed() {
        // While isOnDoubleClick returns false, the press shows the exit dialog with the first exit
        // ad image, or null when there is none, or a hint if no ad loaded, and goes no further; a
        // press it reports as a double click exits the app.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            val dialogAd = mViewModel.exitDialogAdData.value
            if (dialogAd != null) {
                showExitDialog(this, dialogAd.images.getOrNull(0))
            } else {
                tip(R.string.home_exit_hint)
            }
            return
        }
        exitApp(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter lets the pager drop its reference to the adapter and its
        // fragments.
        viewPager.adapter = null
    }

    override fun isStatusBarDarkFont() = false

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only index 2 acts here, so a new intent can bring up the points tab but no other tab.
        val index = intent?.getIntExtra(INTENT_KEY_IN_FRAGMENT_INDEX, 0) ?: 0
        if (index == 2) {
            switchFragment(2)
        }
    }

    companion object {

        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"

        /**
         * Without a stored token the user goes to login instead; the launch has no animation, and
         * FLAG_ACTIVITY_NEW_TASK is added because Android requires it when starting from a
         * non-activity context.
         */
        fun start(context: Context, showSplash: Boolean = false) {
            if (CacheUtil.getToken().isEmpty()) {
                LoginActivity.start(context)
                return
            }
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, HomeFragment::class.java)
            intent.putExtra("showSplash", showSplash)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        }

        /**
         * Unlike the public overload, this one skips the token check, the splash flag and the
         * no-animation flag.
         */
        private fun start(context: Context, fragmentClass: Class<out AppFragment<*>>) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        }
    }
}
