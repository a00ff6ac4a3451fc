/*
 * Wraps the WeChat Open SDK to open a mini program, request login authorization, start an app
 * payment and check that the client is installed. Each call creates its own IWXAPI for WX_APP_ID
 * and sends one request. wechatPay also stores its channel in wxPayChannel, which wechatPayAct
 * reads back later.
 */
package com.brarerex.user.extensions

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Each wechatPay call overwrites this before its request is sent, so only the latest payment's
 * channel is kept. It stays 0 until the first call.
 */
var wxPayChannel = 0

/** the screen whose WeChat payment is under way (WxPayActEnum.type) */
val wechatPayAct get() = wxPayChannel

/**
 * Every IWXAPI in this file is created with this id, and wechatPay also sends it as the request
 * appId.
 */
const val WX_APP_ID = "YOUR_WX_APP_ID"
const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
const val APPLET_ID = "YOUR_APPLET_ID"
const val APPLET_PATH = "pages/index/index"
/**
 * 跳转小程序
 */
fun jumpWechatApplet(context: Context,appletId : String,appletPath : String){
    val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
    val req = WXLaunchMiniProgram.Req()
    req.userName = appletId
    req.path = appletPath
    // Opens the published release of the mini program rather than a development or trial build.
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    iwxapi.sendReq(req)
}
/**
 * 微信授权登录
 */
fun wechatAuthLogin(context: Context) {
    val wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false)
    val req = SendAuth.Req()
    // A comma-separated list of the permission scopes asked of the user.
    req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
    req.state = "none"
    wxApi.sendReq(req)
}

/**
 * 微信支付
 */
fun wechatPay(
    ctx: Context,
    partnerId: String,
    prepayId: String,
    nonceStr: String,
    stamp: String,
    sign: String,
    channel : Int =0
) {
    wxPayChannel = channel
    val wxApi = WXAPIFactory.createWXAPI(ctx, WX_APP_ID, false)
    val request = PayReq()
    request.appId = WX_APP_ID
    request.partnerId = partnerId
    request.prepayId = prepayId
    // The WeChat app payment API expects this fixed value in this field.
    request.packageValue = "Sign=WXPay"
    request.nonceStr = nonceStr
    request.timeStamp = stamp
    request.sign = sign
    wxApi.sendReq(request)
}

fun isWechatAppInstalled(ctx: Context): Boolean {
    val wxApi = WXAPIFactory.createWXAPI(ctx, WX_APP_ID, false)
    if (wxApi.isWXAppInstalled) {
        return true
    } else {
        // Fall back to scanning installed packages for the WeChat client
        val packageManager: PackageManager = ctx.packageManager
        // From Android 11 on, this list holds only packages that are visible to the app under its
        // manifest queries.
        val pInfo = packageManager.getInstalledPackages(0)
        for (i in pInfo.indices) {
            val packageName = pInfo[i].packageName
            if (packageName.equals("com.tencent.mm", ignoreCase = true)) {
                return true
            }
        }
    }
    return false
}

/**
 * Each receiver form would compile to the same JVM signature as its plain function, so each gets
 * its own JVM name.
 */
@JvmName("wechatAuthLoginFrom")
fun Context.wechatAuthLogin() = wechatAuthLogin(this)

@JvmName("wechatPayFrom")
fun Context.wechatPay(partnerId: String, prepayId: String, nonceStr: String, stamp: String, sign: String, channel: Int = 0) =
    wechatPay(this, partnerId, prepayId, nonceStr, stamp, sign, channel)

@JvmName("jumpWechatAppletFrom")
fun Context.jumpWechatApplet(appletId: String, appletPath: String) = jumpWechatApplet(this, appletId, appletPath)
