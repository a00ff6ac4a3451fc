/*
 * Wraps the Alipay SDK for payment, authorization login, app-jump authorization and signing a
 * deduction agreement. The payment and login calls block, so each one runs on a new worker thread
 * and sends its result map to a Handler bound to the main looper. The two OpenAuthTask flows get
 * their results through SDK callbacks instead. In openAuthScheme, a successful result posts its
 * auth code on the default EventBus. The Activity extensions at the end only forward to the
 * top-level functions.
 */
package com.brarerex.user.extensions

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.brarerex.user.entity.scan.PayResult
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.event.Event
import com.brarerex.user.util.LoggerUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * Only used as the app_id query parameter of the authorization URL built in openAuthScheme.
 */
const val ALI_APP_ID = "YOUR_ALIPAY_APP_ID"


/**
 * 支付
 */
fun alipay(context: Activity, orderInfo: String, action:(isSuccess:Boolean)->Unit){
    // Each call creates its own Handler, and that Handler acts only on messages whose what equals
    // this flag.
    val SDK_PAY_FLAG = 1
    // Binding to the main looper means the toast and the caller's action run on the UI thread,
    // even though payV2 returns on the worker thread.
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Unchecked cast of the map that payV2 returns; a different object type would
                    // throw a ClassCastException here.
                    val map = msg.obj as Map<String?, String?>
                    val payResult = PayResult(map)
                    val resultInfo: String = payResult.getResult()// 同步返回需要验证的信息
                    val resultStatus: String = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LoggerUtils.event(LoggerEventEnum.PAY_ALIPAY_SUC.event)
                        ToastUtils.showShort("支付成功")
                        // The action runs exactly once per alipay call: true only for status 9000,
                        // false for any other status, including a null one.
                        action(true)
                    } else {
                        action(false)
                    }
                }
            }
        }
    }
    // payV2 blocks until the user finishes in the Alipay UI, so it must not run on the main
    // thread.
    val payRunnable = Runnable {
        val alipay = PayTask(context)
        val result = alipay.payV2(orderInfo,true)
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }
    // A new thread is started for each call and nothing joins it, so alipay returns before the
    // result is known.
    val payThread = Thread(payRunnable)
    payThread.start()
}

/**
 * 授权登录
 */
fun aliAuthLogin(act: Activity, authInfo: String) {
    val SDK_AUTH_FLAG = 2
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The auth result reaches the main thread but is dropped, so callers of
                // aliAuthLogin never learn the outcome.
                SDK_AUTH_FLAG -> {
                    // 授权结果在此不做处理
                }
            }
        }
    }

// 必须异步调用
    val authRunnable = Runnable {
        // 构造AuthTask 对象
        val authTask = AuthTask(act)
        // 调用授权接口，获取授权结果
        val authResult: Map<String, String> = authTask.authV2(authInfo, true)
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        msg.obj = authResult
        mHandler.sendMessage(msg)
    }

    val authThread = Thread(authRunnable)
    authThread.start()
}
/**
 * 唤端授权
 */
fun openAuthScheme(act: Activity){
    val bizParams:HashMap<String, String> = HashMap()
    bizParams["url"] = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="+ ALI_APP_ID+"&scope=auth_user&state=init"
    val scheme = "__alipaysdkdemo__"
    // The weak reference keeps the callback from holding the Activity alive; if the Activity has
    // been collected, the result is ignored and no event is posted.
    val ctxRef = WeakReference<Activity>(act)
    val task = OpenAuthTask(act)
    task.execute(
        scheme,
        OpenAuthTask.BizType.AccountAuth,
        bizParams,
        object : OpenAuthTask.Callback {
            override fun onResult(resultCode: Int, memo: String?, result: Bundle?) {
                // 解析 result 获取授权信息
                val activity = ctxRef.get()
                if (activity != null) {
                    val resultDescription:String = java.lang.String.format(
                        "结果码: %s\n结果信息: %s\n结果数据: %s",
                        resultCode,
                        memo,
                        bundleToString(result)
                    )
                    // 输出结果描述
                    Log.e("AliSdkExt",resultDescription)
                    if(resultCode == OpenAuthTask.OK && result != null){
                        // A missing auth_code key posts an empty string instead of skipping the
                        // event.
                        EventBus.getDefault().post(Event(100010).put((result.get("auth_code") ?: "").toString()))
                    }
                }
            }
        },
        true
    )
}

/**
 * 签约支付宝免密支付
 */
fun jumpBypassPassword(act: Activity, params:String){
    val openAuthTask = OpenAuthTask(act)
    openAuthTask.execute(
        "__alipaysdkdemo__",
        OpenAuthTask.BizType.Deduct,
        mapOf("sign_params" to params),
        object : OpenAuthTask.Callback {
            override fun onResult(
                resultCode: Int,
                memo: String?,
                bundle: Bundle?
            ) {
                // The outcome is only logged; nothing is returned to the caller.
                Log.e("AliBypassPwd","resultCode=${resultCode},memo=${memo},bundle=${bundle}")
            }
        },
        true
    )
}
/**
 * 将Bundle转化为字符串
 */
private fun bundleToString(bundle: Bundle?): String {
    // Returns the literal "null" so the formatted log line still shows the field.
    if (bundle == null) {
        return "null"
    }
    val sb = StringBuilder()
    for (key in bundle.keySet()) {
        // Writes one "key=>value" line per entry, in keySet iteration order.
        sb.append(key).append("=>").append(bundle[key]).append("\n")
    }
    return sb.toString()
}

/**
 * The JVM names differ because this extension and the top-level alipay would otherwise compile to
 * static methods with the same signature.
 */
@JvmName("alipayFrom")
fun Activity.alipay(orderInfo: String, action: (isSuccess: Boolean) -> Unit) = alipay(this, orderInfo, action)

@JvmName("openAuthSchemeFrom")
fun Activity.openAuthScheme() = openAuthScheme(this)

@JvmName("jumpBypassPasswordFrom")
fun Activity.jumpBypassPassword(params: String) = jumpBypassPassword(this, params)
