/*
 * Sets up process-wide state and third-party SDKs when the app starts, and uses app
 * foreground/background switches to drive a hot-start splash ad. onCreate always initializes MMKV,
 * the activity manager and AutoSize exclusions. It runs the SDK setup in initSdk only when
 * CacheUtil.isFirst is false. initSdk does its work only in the main process: some SDKs start on
 * the main thread, and the rest start on a separate "initThread". The companion's inTime is shared
 * by the foreground callback to space out splash ads.
 */
package com.brarerex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import cn.jiguang.api.JCoreManager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateConfig
import com.hjq.bar.TitleBar
import com.solvinor.xysdk.api.XYAdSdk
import com.solvinor.xysdk.api.XYConfig
import com.solvinor.xysdk.api.XYCustomControl
import com.brarerex.user.BuildConfig
import com.brarerex.user.MyEventBusIndex
import com.brarerex.user.R
import com.brarerex.user.ad.HotSplashAd
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.TitleBarStyle
import com.brarerex.user.util.BrandUtils
import com.brarerex.user.util.LoggerUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import me.jessyan.autosize.AutoSizeConfig
import me.brarerex.jetpackmvvm.base.BaseApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * 描述　: 自定义Application
 */
class App : BaseApp(), ActivityManager.ApplicationLifecycleCallback {

    override fun onCreate() {
        super.onCreate()
        // Must be set before initSdk starts its thread, which reads appContext; reading the
        // lateinit earlier would throw UninitializedPropertyAccessException.
        appContext = this
        // MMKV has to be initialized before any MMKV instance is opened, so it runs ahead of the
        // CacheUtil read and the SDK setup below.
        MMKV.initialize(this)
        ActivityManager.getInstance().init(appContext)
        // Registering this object is what makes the onApplication* callbacks at the end of the
        // class fire.
        ActivityManager.getInstance().registerApplicationLifecycleCallback(this)
        // When isFirst is true, the Umeng pre-init and every SDK in initSdk are skipped during
        // this onCreate.
        if (!CacheUtil.isFirst) {
            // The third argument is the Umeng channel. A null device brand becomes an empty
            // channel.
            UMConfigure.preInit(
                this, "YOUR_UMENG_APP_KEY",
                BrandUtils.getDeviceBrand() ?: ""
            )
            initSdk()
        }
        val autoSizeConfig: AutoSizeConfig = AutoSizeConfig.getInstance()
        // Turns off AutoSize density adaptation for the ad SDK stub and download/compliance
        // activities, so they lay out with the system density. This runs whatever the isFirst
        // check decides.
        autoSizeConfig.externalAdaptManager.addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
    }

    fun initSdk() {
        JCoreManager.setDebugMode(BuildConfig.DEBUG)
        // Automatic wakeup is disabled before JPush is initialized on the next line.
        JCollectionAuth.enableAutoWakeup(this, false)
        JPushInterface.init(this)

        JCollectionAuth.setAuth(this, true)
        val currentProcessName = getCurrentProcessName()
        // A process whose name differs from the package name, such as a secondary ":xxx" process,
        // skips everything below. If no process matches the pid, the name is "" and everything is
        // skipped too.
        if (currentProcessName == packageName) {
            // 仅在正式版初始化 Bugly
            if (!BuildConfig.DEBUG) {
                CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG)
            }
            // A successful init needs no action. A failure is only logged, and startup continues.
            AlibcTradeSDK.asyncInit(this, hashMapOf<Any, Any?>(), object :
                AlibcTradeInitCallback {
                override fun onSuccess() {
                }

                override fun onFailure(code: Int, msg: String) {
                    Log.e("App", "AlibcTradeSDK.asyncInit-onFailure:code:$code,msg:$msg")
                }
            })
            // The custom control answers false for phone state and installed-app-list access, so
            // the XY ad SDK is told it may use neither.
            val build = XYConfig.Builder()
                .gmId("YOUR_XY_GM_ID")
                .customControl(object : XYCustomControl() {
                    override fun isCanUsePhoneState(): Boolean {
                        return false
                    }

                    override fun isCanUseAppList(): Boolean {
                        return false
                    }
                })
                .build(this)
            XYAdSdk.getInstance().init(build)

            // These creators and the initializer must be registered before the first
            // SmartRefreshLayout is inflated. They ignore the context argument and build headers
            // and footers from the application context.
            val app = this
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context?, layout: RefreshLayout ->
                layout.setHeaderHeight(50f)
                MaterialHeader(app).setColorSchemeColors(
                    ContextCompat.getColor(
                        app,
                        R.color.common_accent_color
                    )
                )
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context?, layout: RefreshLayout ->
                ClassicsFooter(app)
            }
            SmartRefreshLayout.setDefaultRefreshInitializer { context: Context?, layout: RefreshLayout ->
                layout.setEnableHeaderTranslationContent(false)
                    .setEnableFooterFollowWhenNoMoreData(true)
                    .setEnableLoadMoreWhenContentNotFull(false)
            }
            // 子线程初始化第三方Api
            Thread({
                // Gives the init thread a Looper, so SDK code that creates a Handler without
                // naming a looper does not throw on this thread.
                Looper.prepare()
                // Privacy consent is submitted before UMConfigure.init below.
                UMConfigure.submitPolicyGrantResult(appContext, true)
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                TitleBar.setDefaultStyle(TitleBarStyle())
                if (BuildConfig.DEBUG) {
                    // 这两行必须写在init之前，否则这些配置在init过程中将无效
                    ARouter.openLog() // 打印日志
                    ARouter.openDebug() // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
                }
                // ARouter's own routes (init looks up its interceptor service): ARouter finds them by
                // scanning the APK's dex files, which the JVM build has none of.
                LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
                // Runs after openLog/openDebug and after the ARouter route group is registered, so
                // both take effect during init.
                ARouter.init(app) // 尽可能早，推荐在Application中初始化
                UMConfigure.init(
                    appContext,
                    "YOUR_UMENG_APP_KEY",
                    "UMeng",
                    1,
                    ""
                )
                UMConfigure.setLogEnabled(BuildConfig.DEBUG)
                AMapLocationClient.updatePrivacyShow(app, true, true)
                AMapLocationClient.updatePrivacyAgree(app, true)
                ServiceSettings.updatePrivacyShow(app, true, true)
                ServiceSettings.updatePrivacyAgree(app, true)
                // 不跟随系统字体大小缩放
                AutoSizeConfig.getInstance()
                    .isExcludeFontScale = true
                // installDefaultEventBus throws EventBusException if a default bus already exists.
                // Catching it keeps the thread going, so the StateConfig and PageRefreshLayout
                // settings are still applied.
                try {
                    EventBus.builder()
                        .addIndex(MyEventBusIndex())
                        .installDefaultEventBus()
                } catch (e: EventBusException) {
                    e.printStackTrace()
                }
                StateConfig.setEmptyLayout(R.layout.empty)
                PageRefreshLayout.preloadIndex = 0
            }, "initThread").start()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after super.attachBaseContext, before onCreate, so classes in secondary
        // dex files can be loaded by the code in onCreate.
        MultiDex.install(base)
    }

    override fun onApplicationCreate(activity: Activity) {}
    override fun onApplicationDestroy(activity: Activity) {

    }

    override fun onApplicationBackground(activity: Activity) {
        // The hot splash ad is preloaded each time the app goes to the background, so it is ready
        // when the app returns.
        HotSplashAd.loadAd(activity)
    }

    override fun onApplicationForeground(activity: Activity) {
        // APP_LAUNCH is logged on every return to the foreground, whether or not an ad is shown.
        LoggerUtils.event(LoggerEventEnum.APP_LAUNCH.event)
        // 5*60*1000 = 300000 ms. For example, foregrounds at t=0, 200000 and 500000 give no ad at
        // 200000 (inTime becomes 200000) and an ad at 500000, because 300000 >= 300000. Every
        // branch resets inTime.
        if (System.currentTimeMillis() - inTime >= 5 * 60 * 1000) {
            inTime = System.currentTimeMillis()
            HotSplashAd.showAd(
                activity
            )
        } else {
            inTime = System.currentTimeMillis()
        }
    }

    companion object {
        /**
         * Set in onCreate. Reading it before then throws.
         */
        lateinit var appContext: Application
        var oaid: String? = null
        /**
         * Starts at the time App's companion is first loaded, so a foreground event within five
         * minutes of process start shows no hot splash ad.
         */
        var inTime: Long = System.currentTimeMillis()
    }

    /**
     * 获取当前进程的名字，一般是包名
     */
    private fun getCurrentProcessName(): String {
        // Matches the pid against the running processes and returns the first match's name, or ""
        // when none matches.
        val pid = android.os.Process.myPid()
        var processName = ""
        val manager = applicationContext.getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager
        for (process: android.app.ActivityManager.RunningAppProcessInfo in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
                break
            }
        }
        return processName
    }
}
