/*
 * Turns ad slot data (an AdBean and its list of ImageBean entries) into on-screen ads and sends ad
 * clicks where they need to go. The loaders pick a presentation from the first image's linkType,
 * log an expose event through LoggerUtils and wire clicks to adJump. adJump reads the link's
 * scheme and dispatches to an Alipay or WeChat mini-program, an in-app screen chosen by a numeric
 * type, the Alibc trade SDK, a signed partner web page or a generic ACTION_VIEW intent. When an
 * interstitial or image dialog closes, interstitialClose may show a membership prompt, limited by
 * a cached show count; sizing, location-permission and window-flag helpers round out the file.
 */
package com.brarerex.user.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcBizParams
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.baichuan.nb_trade.AlibcTrade
import com.blankj.utilcode.util.ToastUtils
import com.github.forjrking.image.load
import com.github.forjrking.image.loadImage
import com.hjq.base.BaseDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.brarerex.App
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.ad.wangmeng.WmInterstitialAd
import com.brarerex.user.ad.wangmeng.wmBanner
import com.brarerex.user.ad.wangmeng.wmFeed
import com.brarerex.user.adapter.ImgAdRvAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.jumpWechatApplet
import com.brarerex.user.extensions.openScancode
import com.brarerex.user.extensions.showPrivacyExplainPopup
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.updateHeight
import com.brarerex.user.http.NetworkUtil
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.home.BankCouponAct
import com.brarerex.user.ui.activity.home.NearbyShopAct
import com.brarerex.user.ui.activity.home.NearbyShopMapAct
import com.brarerex.user.ui.activity.integral.IntegralAct
import com.brarerex.user.ui.activity.integral.IntegralGainAct
import com.brarerex.user.ui.activity.integral.IntegralPoolTaskAct
import com.brarerex.user.ui.activity.integral.IntegralPopupAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.view.WebViewPopup
import com.brarerex.user.util.ApplyUtils
import com.brarerex.user.util.ComUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.util.MD5Utils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONObject

/**
 * 按宽高比（格式 "宽*高"）更新视图高度
 */
fun ratioUpHeight(rStr: String, view: View) {
    // Any parse failure (no "*", a non-numeric side, or a zero height that makes divide throw) is
    // caught here, and the view keeps its current height.
    try {
        val ratioWidth = BigDecimal(rStr.substring(0, rStr.indexOf("*")))
        val ratioHeight = BigDecimal(rStr.substring(rStr.indexOf("*") + 1))
        // The ratio is rounded to two decimals before use, so "16*9" becomes 1.78 rather than
        // 1.777…; the height below is then width divided by 1.78.
        val ratioData = ratioWidth.divide(ratioHeight, 2, BigDecimal.ROUND_HALF_UP)

        // 更新广告视图高度
        view.post {
            val realWidth = view.width
            // Worked example: with a width of 1080 and a ratio of 1.78, 1080 / 1.78 rounds to
            // 606.74 and toInt gives 606. ratioToHeight gives 608 for the same input because it
            // never rounds the ratio.
            val height = BigDecimal(realWidth.toString()).divide(
                BigDecimal(ratioData.toString()),
                2,
                BigDecimal.ROUND_HALF_UP
            )
            // A width of 0 gives a height of 0, which still passes this check, so the view can
            // collapse to zero height if it has not been laid out.
            if (height.toInt() >= 0) {
                updateHeight(view, height.toInt())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 按宽高比（格式 "宽*高"）算出给定宽度的高度，格式不对时为 0
 */
fun ratioToHeight(rStr: String, width: Int): Int = try {
    val w = BigDecimal(rStr.substring(0, rStr.indexOf("*")))
    val h = BigDecimal(rStr.substring(rStr.indexOf("*") + 1))
    BigDecimal(width).multiply(h).divide(w, 0, BigDecimal.ROUND_HALF_UP).toInt()
} catch (e: Exception) {
    0
}

/**
 * 用广告位的图片填充banner
 */
@Suppress("UNCHECKED_CAST")
fun setAdImg(adBean: AdBean, banner: Banner<*, *>, act: Activity) {
    // The cast is unchecked, so the caller must pass a Banner whose data type really is ImageBean;
    // otherwise the adapter fails later, when a page is bound.
    initBannerAd(act, banner as Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>)
    banner.setDatas(adBean.images)
}

/**
 * 初始化banner广告
 */
fun initBannerAd(
    act: Activity,
    banner: Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>,
    isIndicator: Boolean = false
) {
    // The adapter starts with null data, so the banner stays empty until setDatas is called, as
    // setAdImg does right after.
    banner
        .setAdapter(object : BannerImageAdapter<ImageBean>(null) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: ImageBean,
                position: Int,
                size: Int
            ) {
                holder.imageView.loadImage(data.imageUrl)
            }

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                // Each page is a bare ImageView that fills the banner. FIT_XY stretches the image
                // to the banner's bounds, which is why callers size the banner with ratioUpHeight
                // or ratioToHeight.
                return BannerImageHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.FIT_XY
                })
            }
        })
        .setOnBannerListener { data, _ ->
            (data as ImageBean).apply {
                // Only image entries with linkType 1 and a non-empty link react to taps; other
                // link types are shown but do nothing when tapped. The click event name is the
                // slot key plus "_click".
                if (this.linkUrl.isNotEmpty() && this.linkType == 1) {
                    adJump(act, this.linkUrl, "${this.slotKey}_click", this.name)
                }
            }
        }
    if (isIndicator) {
        banner.setIndicator(RoundLinesIndicator(act))
    }

    // Registering the Activity as a lifecycle owner lets the Banner start and stop its auto-play
    // with the screen; a plain Activity that is not a LifecycleOwner skips this step.
    if (act is LifecycleOwner) {
        banner.addBannerLifecycleObserver(act)
    }
}

/**
 * 打开地图权限
 */
fun checkLocationPermission(context: Context) {
    // With fine location already granted, the map opens at once. Otherwise a consent dialog comes
    // first, and declining still opens the map, only without a fresh location fix.
    if (XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION)) {
        NearbyShopMapAct.startAction(context)
    } else {
        /** 启动权限提示弹窗 */
        context.showVerifyDialog(
            title = "还不知道同学的位置",
            content = "开启定位权限后，Brarerex将为您精准推荐周边自助设备及生活服务？",
            btn1 = "暂不开启",
            btn2 = "快速开启定位",
            canCancelable = false,
            btn1Color = ContextCompat.getColor(context, R.color.common_button_submit_color),
            btn2Color = ContextCompat.getColor(context, R.color.common_button_submit_color),
            contentGravity = Gravity.CENTER_HORIZONTAL,
            titleBold = true
        ) {
            if (it) {
                getLocationInfo(context)
            } else {
                NearbyShopMapAct.startAction(context)
            }
        }
    }
}

/** 获取地理位置经纬度 */
private fun getLocationInfo(context: Context) {
    // The privacy explanation popup stays on screen while the system permission request is
    // pending, and both callbacks below dismiss it, so it never outlives the request.
    var privacyPopup: PositionPopupView? = null
    privacyPopup = if (!XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION)) {
        // 如果没有定位权限，显示隐私说明弹窗
        context.showPrivacyExplainPopup(
            "位置信息说明",
            "为了提供更好的服务，我们需要获取定位权限，开启定位权限后，Brarerex将为您精准推荐周边自助设备及生活服务。我们将严格保护您的隐私，不会滥用或泄露您的个人信息"
        )
    } else {
        // 已有权限则不显示弹窗
        null
    }
    XXPermissions.with(context)
        .permission(Permission.ACCESS_FINE_LOCATION)
        .request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String>,
                all: Boolean
            ) {
                privacyPopup?.dismiss()
                // A partial grant (all is false) only dismisses the popup: no location is
                // requested and no screen opens.
                if (all) {
                    //声明 AMapLocationClient类对象
                    //初始化定位
                    AMapLocationClient.updatePrivacyShow(context, true, true)
                    AMapLocationClient.updatePrivacyAgree(context, true)
                    // The client is built on the application context rather than the caller's, so
                    // it does not hold on to an Activity while waiting for a fix.
                    val mLocationClient = AMapLocationClient(App.appContext)
                    // With isOnceLocation set, this listener fires for the single result. It stops
                    // and destroys the client and then opens the map; the location value itself is
                    // not read here.
                    val listener = AMapLocationListener {
                        mLocationClient.stopLocation()
                        mLocationClient.onDestroy()
                        NearbyShopMapAct.startAction(context)
                    }
                    val option = AMapLocationClientOption().apply {
                        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                        isOnceLocation = true
                    }
                    mLocationClient.setLocationListener(listener)
                    mLocationClient.setLocationOption(option)
                    mLocationClient.startLocation()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                privacyPopup?.dismiss()
                // When the user has chosen never to be asked again, only the app's permission
                // settings page can change the answer, so that page is opened instead of showing a
                // toast.
                if (never) {
                    XXPermissions.startPermissionActivity(context, permissions)
                } else {
                    context.toast("获取定位权限失败")
                }
            }
        })
}


// 广告页跳转
fun adJump(
    context: Context,
    urlLink: String,
    event: String,
    adName: String
): Boolean {
    // The event is logged before any validation, so even an empty or too-short link records a
    // click.
    LoggerUtils.event(event, adName)
    // Links shorter than 5 characters return false, which also guarantees the fallback
    // substring(0, 5) below cannot go out of range.
    if (urlLink.isNotEmpty() && urlLink.length >= 5) {
        val scheme = urlLink.substring(
            0,
            if (urlLink.indexOf(":") > 0) urlLink.indexOf(":") else 5
        )
        when (scheme) {
            "alipays" -> {
                // Returns false when Alipay is missing, so the caller knows nothing was opened.
                if (!ApplyUtils.isInstallZfb(context)) {
                    context.toast("您未安装支付宝，暂无法使用")
                    return false
                } else {
                    ApplyUtils.startZfbApplet(context, urlLink)
                    return true
                }
            }

            "wexin" -> {
                var flag = false
                val map = ComUtils.URLRequest(urlLink)
                // indexOf returns -1 when "path=" is missing, which makes startIndex 4. The check
                // against 5 therefore rejects links without a path, and the mini-program path is
                // everything after "path=".
                val startIndex = (urlLink.indexOf("path=") + 5)
                if (map.containsKey("userName") && !map["userName"]
                        .isNullOrBlank() && startIndex >= 5
                ) {
                    flag = true
                }

                if (flag) {
                    context.jumpWechatApplet(
                        map["userName"].toString(),
                        urlLink.substring(startIndex)
                    )
                    return true
                } else {
                    return false
                }
            }

            "qekj" -> {
                // URLRequest turns the query string into a map. A missing "type" skips the whole
                // dispatch and still returns true.
                val params = ComUtils.URLRequest(urlLink)
                if (params["type"] != null) {
                    val type = params["type"]
                    when (type) {
                        // 弹出附近定位权限
                        "1" -> {
                            checkLocationPermission(context)
                            return true
                        }

                        "2" -> {
                            if (context is AppActivity<*>) {
                                // The "2" and "11" types only post a value to a shared event
                                // LiveData (1 and 0 respectively), which observers outside this
                                // file act on. For contexts that are not AppActivity, "2" does
                                // nothing.
                                context.eventViewModel.integralFragmentEvent.value = 1
                            }
                            return true
                        }

                        "3" -> {
                            // The target is everything after "path=", and "&uid=" plus the cached
                            // user id is appended. This assumes the path already contains a query
                            // string for the "&" to join.
                            val path = urlLink.substring((urlLink.indexOf("path=") + 5))

                            WebViewAct.startAction(context, "$path&uid=${CacheUtil.getUserInfo().id}")
                            return true
                        }

                        "4" -> {
                            val path = urlLink.substring((urlLink.indexOf("path=") + 5))
                            // The request runs asynchronously and answers on a main-looper
                            // Handler, so this branch returns true before the redirect URL is
                            // known. Only a message with what == 1 is handled.
                            NetworkUtil.requestGet(object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(msg: Message) {
                                    when (msg.what) {
                                        1 -> {
                                            try {
                                                val bundle: Bundle = msg.data
                                                // Reads data.redirect_url from the JSON in the
                                                // "result" bundle string, then takes its "pid" query
                                                // parameter. A missing key throws and is swallowed
                                                // by the catch below, and a missing pid becomes the
                                                // text "null".
                                                val redirect_data = JSONObject(bundle.getString("result"))
                                                    .getJSONObject("data").get("redirect_url").toString()
                                                val urlRequest = ComUtils.URLRequest(redirect_data)
                                                val pid = "${urlRequest["pid"]}"
                                                val taokeParams = AlibcTaokeParams("", "", "")
                                                taokeParams.subPid = ""
                                                taokeParams.pid = pid
                                                taokeParams.unionId = ""
                                                taokeParams.materialSourceUrl = ""
                                                val map: MutableMap<String?, String?> = HashMap()
                                                map["taokeAppkey"] = "TAOKE_APP_KEY_PLACEHOLDER"
                                                map["sellerId"] = ""
                                                taokeParams.extParams = map
                                                val alibcBizParams = AlibcBizParams()
                                                alibcBizParams.id = ""
                                                alibcBizParams.shopId = ""
                                                alibcBizParams.sellerId = ""
                                                AlibcCommonUtils.setOpenAnalysisTool(true)
                                                val alibcShowParams = AlibcShowParams()
                                                alibcShowParams.backUrl = "qiekeji://"
                                                alibcShowParams.openType = OpenType.Native
                                                // The redirect URL is also the H5 fallback, so the
                                                // SDK can show the page in a browser view when the
                                                // native app cannot handle it.
                                                alibcShowParams.degradeUrl = redirect_data
                                                alibcShowParams.degradeType = AlibcDegradeType.H5
                                                val alibcCustomParams: Map<String, String> = LinkedHashMap()
                                                AlibcTrade.openByUrl(
                                                    context,
                                                    redirect_data,
                                                    alibcShowParams,
                                                    taokeParams,
                                                    alibcCustomParams,
                                                    object : AlibcTradeCallback {
                                                        // The trade result is ignored on this path;
                                                        // bcOpenByUrl is the variant that reports success or
                                                        // failure to its caller.
                                                        override fun onSuccess(p0: Int, p1: Any?) {}
                                                        override fun onFailure(p0: Int, p1: String?) {}
                                                    }
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }, "$path&uid=${CacheUtil.getUserInfo().id}", 1)
                            return true
                        }

                        "5" -> {
                            NearbyShopAct.startAction(context, 0)
                            return true
                        }

                        "6" -> {}
                        "7" -> {}
                        "8" -> {
                            val intent = Intent(context, BankCouponAct::class.java)
                            context.startActivity(intent)
                            return true
                        }

                        "9" -> {
                            val intent = Intent(context, IntegralGainAct::class.java)
                            context.startActivity(intent)
                            return true
                        }

                        "10" -> {
                            val path = urlLink.substring((urlLink.indexOf("path=") + 5))
                            val uri = Uri.parse(path)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // NEW_TASK lets the intent start even when the context is not an
                            // Activity. No resolveActivity check is done here, unlike the generic
                            // branch, so an unhandled URI throws.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            return true
                        }

                        "11" -> {
                            if (context is AppActivity<*>) {
                                context.eventViewModel.integralFragmentEvent.value = 0
                                // ActivityManager is asked to finish activities relative to
                                // MainActivity after the tab event is posted. A context that is
                                // not an AppActivity returns false and does nothing.
                                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                                return true
                            }
                            return false
                        }

                        "12" -> {
                            (context as Activity).openScancode(false)
                            return true
                        }

                        "13" -> {
                            val intent = Intent(context, IntegralAct::class.java)
                            context.startActivity(intent)
                            return true
                        }

                        //弹出赚取窗口
                        "14" -> {
                            IntegralPopupAct.start(context as Activity)
                            return true
                        }

                        "15" -> {
                            // Non-AppActivity contexts still report success even though no sign-in
                            // dialog is triggered.
                            if (context !is AppActivity<*>) return true
                            context.eventViewModel.signInDialogEvent.value = 1
                            return true
                        }

                        "16" -> {
                            IntegralPoolTaskAct.start(context)
                            return true
                        }

                        else -> return true
                    }
                    // Only types "6" and "7" reach this point, because every other type returns
                    // inside the when. The two type checks run independently, so a context that is
                    // both types posts 2 and finishes activities twice.
                    if (context is AppActivity<*>) {
                        context.eventViewModel.integralFragmentEvent.value = 2
                        ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                    }
                    if (context is VDbActivity<*, *>) {
                        context.eventViewModel.integralFragmentEvent.value = 2
                        ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                    }
                }
                return true
            }

            "http", "https" -> {
                // Matching is done by substring anywhere in the URL, and the first match wins, in
                // this order: the trade SDK, then three partner pages that need signed parameters,
                // then the in-app WebView for everything else.
                if (urlLink.contains("taobao.com")) {
                    // This path always uses a fixed pid, unlike the "4" type, which takes the pid
                    // from the server's redirect URL.
                    val pid = "TAOKE_PID_PLACEHOLDER"
                    val taokeParams = AlibcTaokeParams("", "", "")
                    taokeParams.subPid = ""
                    taokeParams.pid = pid
                    taokeParams.unionId = ""
                    taokeParams.materialSourceUrl = ""
                    val map: MutableMap<String?, String?> = HashMap()
                    map["taokeAppkey"] = "TAOKE_APP_KEY_PLACEHOLDER"
                    map["sellerId"] = ""
                    taokeParams.extParams = map
                    val alibcBizParams = AlibcBizParams()
                    alibcBizParams.id = ""
                    alibcBizParams.shopId = ""
                    alibcBizParams.sellerId = ""
                    AlibcCommonUtils.setOpenAnalysisTool(true)
                    val alibcShowParams = AlibcShowParams()
                    alibcShowParams.backUrl = "qiekeji://"
                    alibcShowParams.openType = OpenType.Native
                    alibcShowParams.degradeUrl = urlLink
                    alibcShowParams.degradeType = AlibcDegradeType.H5
                    val alibcCustomParams: Map<String, String> = LinkedHashMap()
                    AlibcTrade.openByUrl(
                        context,
                        urlLink,
                        alibcShowParams,
                        taokeParams,
                        alibcCustomParams,
                        object : AlibcTradeCallback {
                            override fun onSuccess(p0: Int, p1: Any?) {}
                            override fun onFailure(p0: Int, p1: String?) {}
                        }
                    )
                    return true
                } else if (urlLink.contains("qf.jfshou.cn/mall/index")) {
                    qfMall(context)
                    return true
                } else if (urlLink.contains("ot.jfshou.cn/api/index/entrance")) {
                    otMall(context)
                    return true
                } else if (urlLink.contains("ot.jfshou.cn/privilege-api")) {
                    expressMall(context)
                    return true
                }
                WebViewAct.startAction(context, urlLink)
                return true
            }

            else -> {
                try {
                    // Handles any scheme not listed above. resolveActivity checks for a handling
                    // app first, so a missing app shows a toast instead of throwing
                    // ActivityNotFoundException.
                    val uri = Uri.parse(urlLink)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    val info = context.packageManager.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (info != null) {
                        context.startActivity(intent)
                        return true
                    } else {
                        when (uri.scheme) {
                            "snssdk1128" -> {
                                ToastUtils.make().setMode(ToastUtils
                                    .MODE.DARK).show("请安装抖音APP")
                                return false
                            }
                        }
                        ToastUtils.make().setMode(ToastUtils.MODE.DARK).show("啊哦，请先安装app应用")
                        return false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }
        }
    } else {
        return false
    }
}


/**
 * 加载广告位
 */
fun loadTopOnSlot(
    act: Activity,
    showView: ViewGroup,
    adBean: AdBean?,
) {
    // A null slot or an empty image list hides the container, so an empty slot takes no space.
    if (adBean == null || adBean.images.isEmpty()) {
        showView.visibility = View.GONE
        return
    }

    if (showView.visibility == View.GONE) {
        showView.visibility = View.VISIBLE
    }

    val adList = adBean.images
    // Only the first image's linkType picks the renderer. Type 1 passes the whole AdBean, so every
    // image is listed, while 12 and 22 render only the first entry through the wangmeng helpers.
    // Any other type leaves the container visible but empty.
    when (adList[0].linkType) {
        // 图片链接
        1 -> {
            loadImageUrlAd(act, adBean, showView)
        }
        12 -> {
            wmBanner(act, showView, adList[0])
        }
        22 -> {
            wmFeed(act, showView, adList[0])
        }
    }
}


fun loadTopOnDialog(
    act: Activity, adBean: AdBean?, event: String? = ""
) {
    if (adBean == null || adBean.images.isEmpty()) {
        return
    }
    // A non-blank event overwrites the first image's slotKey on the shared AdBean, so later expose
    // and click events for that object use this name as well.
    if (!event.isNullOrBlank()) {
        adBean.images[0].slotKey = event
    }
    when (adBean.images[0].linkType) {
        1 -> {
            act.showImgDialog(adBean.images[0])
        }
        12 -> {
            // Closing the interstitial chains into interstitialClose, so the membership prompt can
            // follow the ad, just as it does after an image dialog.
            object : WmInterstitialAd(adBean.images[0]) {
                override fun onAdClose(arg0: Bundle?) {
                    super.onAdClose(arg0)
                    interstitialClose(act)
                }
            }.loadAndShow(act)
        }
        // Type 20 ignores the image data and only opens the integral popup screen.
        20 -> {
            IntegralPopupAct.start(act)
        }
    }
}

/**
 * 固定图片广告
 */
fun loadFixedAd(
    act: Activity, adBean: AdBean?, showView: ImageView
) {
    if (adBean == null || adBean.images.isEmpty()) {
        return
    } else {
        if (showView.visibility == View.GONE) {
            showView.visibility = View.VISIBLE
        }
        // The view is never hidden here, so with no data it keeps whatever it showed before.
        showView.loadImage(adBean.images[0].imageUrl)
        LoggerUtils.event("${adBean.images[0].slotKey}_expose")
        showView.setOnClickListener {
            // Unlike the other loaders, the click event here is the raw slotKey without a "_click"
            // suffix.
            adJump(act, adBean.images[0].linkUrl, adBean.images[0].slotKey, adBean.images[0].name)
        }
    }
}


//插屏关闭事件
fun interstitialClose(act: Activity) {
    // Members never see the prompt. For other users, the stored count is reused only when
    // CacheUtil.purchaseDialogLimitEqual() is true; otherwise counting restarts at 0.
    if (C.pgVip) return
    var limitNum = if (CacheUtil.purchaseDialogLimitEqual()) {
        CacheUtil.purchaseDialogShowNum()
    } else {
        0
    }
    // Example: with C.purchaseDialogLimit at 2 and a stored count of 1, the prompt shows and the
    // count becomes 2; the next close then returns here without showing it. The time and count are
    // saved before the prompt is shown.
    if (limitNum >= C.purchaseDialogLimit) {
        return
    } else {
        CacheUtil.setPurchaseDialogLimitTime()
        CacheUtil.setPurchaseDialogShowNum(limitNum + 1)
    }
    val confirmPopup = XPopup.Builder(act).isDestroyOnDismiss(true).asConfirm(
        "开通Brarerex会员，享免广告特权",
        "每月4张膨胀券，开卡就回本",
        "暂不开通",
        "去开通",
        {
            //vip弹窗
            XPopup.Builder(act).isDestroyOnDismiss(true).isViewMode(true).borderRadius(dp2px(22f))
                .asCustom(WebViewPopup(act, "${C.POPUP_VIP_RECHARGE}3")).show()
        },
        {}, false, R.layout.popup_confim
    )
    // The confirm popup uses a custom layout, so the cancel button is looked up by id in
    // R.layout.popup_confim; that id must exist there or findViewById fails.
    confirmPopup.findViewById<AppCompatTextView>(R.id.tv_cancel)
        .setTextColor(ContextCompat.getColor(act, R.color.text_color))
    confirmPopup.show()
}


/**
 * 展示图片弹窗
 */
fun Context.showImgDialog(
    adBean: ImageBean, click: () -> Unit = {}, close: () -> Unit = {}
) {
    val ctx = this
    // A blank image URL shows no dialog, and in that case interstitialClose is not triggered
    // either.
    if (adBean.imageUrl.isBlank()) return
    val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(ctx)
    // The dialog cannot be dismissed by back or by an outside tap, so it closes only through the
    // image or the cancel button. Both call dismiss, which fires the dismiss listener and then
    // interstitialClose when the context is an Activity.
    builder.setContentView(R.layout.dialog_img)
        .setAnimStyle(BaseDialog.ANIM_SCALE).setOnCreateListener { dialog ->
            val imgView = dialog.findViewById<ImageView>(R.id.ivImg)!!
            imgView.load(adBean.imageUrl)
            LoggerUtils.event("${adBean.slotKey}_expose", mapOf("adName" to adBean.name))
        }.setOnClickListener(R.id.ivImg) { _, _ ->
            adJump(ctx, adBean.linkUrl, "${adBean.slotKey}_click", adBean.name)
            // The ad jump is started before the dialog closes, and click() runs last, after the
            // dismiss listener has already been queued.
            builder.dismiss()
            click()
        }.setOnClickListener(R.id.cancel) { _, _ ->
            LoggerUtils.event("${adBean.slotKey}_cancel", mapOf("adName" to adBean.name))
            builder.dismiss()
            close()
        }.addOnDismissListener {
            if (ctx is Activity) interstitialClose(ctx)
        }.setCancelable(false).setCanceledOnTouchOutside(false).show()
}

/**
 * 图片广告
 */
fun loadImageUrlAd(
    context: Context, adBean: AdBean, showView: ViewGroup
) {
    // The expose event is logged once per slot using its slot key and name, not once per image.
    LoggerUtils.event("${adBean.slotKey}_expose", adBean.slotName)
    if (showView.visibility == View.GONE) {
        showView.visibility = View.VISIBLE
    }
    // LinearNotScrollManager stacks every image vertically at its natural height inside the host,
    // since the RecyclerView wraps its content.
    val rv = RecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    showView.background = null
    rv.layoutManager = LinearNotScrollManager(context)
    val adapter = ImgAdRvAdapter()
    rv.adapter = adapter
    adapter.setNewInstance(adBean.images.toMutableList())
    // A new RecyclerView is appended on each call without removing existing children, so calling
    // this again on the same container adds another list.
    showView.addView(rv)
}

fun floatAd(
    act: Activity, adBean: AdBean?, viewParent: ViewGroup, showView: ImageView
) {
    // Hides the whole floating container, not just the image, when there is no data.
    if (adBean == null || adBean.images.isEmpty()) {
        viewParent.visibility = View.GONE
        return
    }


    viewParent.visibility = View.VISIBLE
    LoggerUtils.event("${adBean.images[0].slotKey}_expose", adBean.images[0].name)
    showView.loadImage(adBean.images[0].imageUrl)

    showView.setOnClickListener {
        adJump(
            act, adBean.images[0].linkUrl, "${adBean.images[0].slotKey}_click", adBean.images[0].name
        )
    }

}

fun skuDialog(
    act: Activity, adBean: AdBean?
) {
    // Calls loadTopOnDialog without an event, so the slotKey is never overwritten on this path.
    loadTopOnDialog(act, adBean)
}

/**
 * 调用淘宝SDK
 */
fun bcOpenByUrl(context: Context, pid: String = "", url: String, block: (Boolean) -> Unit = {}) {
    // Builds the same trade parameters as the taobao branches of adJump, but takes the pid from
    // the caller. The URL is also the H5 fallback.
    val taokeParams = AlibcTaokeParams("", "", "")
    taokeParams.subPid = ""
    taokeParams.pid = pid
    taokeParams.unionId = ""
    taokeParams.materialSourceUrl = ""
    val map: MutableMap<String?, String?> = HashMap()
    map["taokeAppkey"] = "TAOKE_APP_KEY_PLACEHOLDER"
    map["sellerId"] = ""
    taokeParams.extParams = map
    val alibcBizParams = AlibcBizParams()
    alibcBizParams.id = ""
    alibcBizParams.shopId = ""
    alibcBizParams.sellerId = ""
    AlibcCommonUtils.setOpenAnalysisTool(true)
    val alibcShowParams = AlibcShowParams()
    alibcShowParams.backUrl = "qiekeji://"
    alibcShowParams.openType = OpenType.Native
    alibcShowParams.degradeUrl = url
    alibcShowParams.degradeType = AlibcDegradeType.H5
    val alibcCustomParams: Map<String, String> = LinkedHashMap()
    AlibcTrade.openByUrl(
        context,
        url,
        alibcShowParams,
        taokeParams,
        alibcCustomParams,
        object : AlibcTradeCallback {
            // The SDK's result is reduced to a Boolean; the codes and messages it passes are
            // dropped.
            override fun onSuccess(p0: Int, p1: Any?) {
                block(true)
            }

            override fun onFailure(p0: Int, p1: String?) {
                block(false)
            }
        }
    )
}

/**
 * 签名后打开商城页面
 */
private fun qfMall(context: Context) {
    // The sign string is the fields in alphabetical order of their keys, followed by a fixed key
    // field, then MD5-hashed and uppercased. The timestamp is in milliseconds, and the same value
    // must go into both the sign and the URL.
    val machine_code = CacheUtil.getUserInfo().autoId
    val distribution_code = "DISTRIBUTION_CODE_PLACEHOLDER"
    //时间戳
    val timestamp = System.currentTimeMillis()
    val signFields =
        "distribution_code=$distribution_code&machine_code=$machine_code&timestamp=${timestamp}"
    val signSource = signFields + "&secretKey=QF_SECRET_KEY_PLACEHOLDER"
    //sign
    val sign = MD5Utils.encode(signSource).uppercase(Locale.getDefault())
    val url =
        "https://qf.jfshou.cn/mall/index?machine_code=${machine_code}&distribution_code=${distribution_code}&timestamp=${timestamp}&sign=${sign}"
    WebViewAct.startAction(context, url)
}

private fun otMall(context: Context) {
    val share_code = "SHARE_CODE_PLACEHOLDER"
    val timestamp = System.currentTimeMillis()
    val user_id = CacheUtil.getUserInfo().autoId

    // The sign uses camelCase keys (shareCode, userId), while the URL uses snake_case keys
    // (share_code, user_id). The appended key field is not sent in the URL.
    val signFields = "shareCode=$share_code&timestamp=$timestamp&userId=$user_id"
    val signSource = signFields + "&secretKey=OT_SECRET_KEY_PLACEHOLDER"
    //sign
    val sign = MD5Utils.encode(signSource).uppercase(Locale.getDefault())

    val url =
        "https://ot.jfshou.cn/api/index/entrance?share_code=${share_code}&sign=${sign}&timestamp=${timestamp}&user_id=${user_id}"

    WebViewAct.startAction(context, url)
}

/**
 * 签名后打开快递页面
 */
private fun expressMall(context: Context) {
    val share_code = "SHARE_CODE_PLACEHOLDER"
    val timestamp = System.currentTimeMillis()
    val user_id = CacheUtil.getUserInfo().autoId
    val user_phone = CacheUtil.getUserInfo().phone

    // Same scheme as otMall with the user's phone added to the signed fields. The phone is
    // interpolated without URL encoding.
    val signFields = "shareCode=$share_code&timestamp=$timestamp&userId=$user_id&userPhone=$user_phone"

    val signSource = signFields + "&secretKey=OT_SECRET_KEY_PLACEHOLDER"
    //sign
    val sign = MD5Utils.encode(signSource).uppercase(Locale.getDefault())

    val url =
        "https://ot.jfshou.cn/privilege-api/express/delivery/auth/index?share_code=${share_code}&sign=${sign}&timestamp=${timestamp}&user_phone=$user_phone&user_id=${user_id}"

    WebViewAct.startAction(context, url)
}

/**
 * 构建全屏子窗口的布局参数
 */
fun layoutParams(iBinder: IBinder): WindowManager.LayoutParams {
    // A FIRST_SUB_WINDOW window must be attached to a parent window, which is why the caller's
    // window token is required. The result is full-screen, translucent and uses the bottom slide
    // animation.
    val p = WindowManager.LayoutParams()
    p.gravity = Gravity.NO_GRAVITY
    p.flags = computeFlags(p.flags)
    p.token = iBinder
    p.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW
    p.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
    p.windowAnimations = R.style.BottomAnimStyle
    p.format = PixelFormat.TRANSLUCENT
    p.height = ViewGroup.LayoutParams.MATCH_PARENT
    p.width = ViewGroup.LayoutParams.MATCH_PARENT
    return p
}

// 清除部分窗口标志后再加上所需的标志
fun computeFlags(curFlags: Int): Int {
    // Clears seven flags and then sets seven flags. The net effect is that NOT_TOUCHABLE,
    // NOT_FOCUSABLE and IGNORE_CHEEK_PRESSES are always removed, so the window receives touches
    // and focus. NOT_TOUCH_MODAL still lets touches outside it reach the window behind.
    var flags = curFlags and (WindowManager.LayoutParams.FLAG_SPLIT_TOUCH or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
            WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE).inv()
    flags = flags or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_SPLIT_TOUCH or
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR
    return flags
}

/**
 * Each receiver form compiles to the same JVM static signature as the top-level function it wraps.
 * JvmName gives each one a distinct name so the two declarations do not clash.
 */
@JvmName("adJumpFrom")
fun Context.adJump(urlLink: String, event: String, adName: String) = adJump(this, urlLink, event, adName)

@JvmName("loadTopOnSlotIn")
fun Activity.loadTopOnSlot(showView: ViewGroup, adBean: AdBean?) = loadTopOnSlot(this, showView, adBean)

@JvmName("loadTopOnDialogIn")
fun Activity.loadTopOnDialog(adBean: AdBean?, event: String? = "") = loadTopOnDialog(this, adBean, event)

@JvmName("loadFixedAdIn")
fun Activity.loadFixedAd(adBean: AdBean?, showView: ImageView) = loadFixedAd(this, adBean, showView)

@JvmName("skuDialogIn")
fun Activity.skuDialog(adBean: AdBean?) = skuDialog(this, adBean)
