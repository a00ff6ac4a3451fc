package com.brarerex.user.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.core.os.bundleOf
import cmbapi.CMBApi
import com.lxj.xpopup.XPopup
import com.brarerex.user.MainActivity
import com.brarerex.user.entity.my.ConsumerServiceDTO
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.CmbPay
import com.brarerex.user.ui.view.PhoneDialog
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * "10.50" -> "10.5", "3.00" -> "3"; text that is no number stays as it is.
 */
fun String.clearZero(): String = toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this

@JvmName("clearZeroOf")
fun clearZero(value: String) = value.clearZero()

/**
 * The number rounded half up to the given decimals, as text.
 */
fun Double.toFixed(digits: Int = 0): String = BigDecimal(toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()

@JvmName("toFixedOf")
fun toFixed(value: Double, digits: Int) = value.toFixed(digits)

/** The picture file at this path, Base64 encoded. */
fun String.imageToBase64(): String = Base64.encodeToString(File(this).readBytes(), Base64.NO_WRAP)

/** Opens the dialer with the number. */
fun Activity.callPhone(dialPhoneNo: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$dialPhoneNo")))
}

@JvmName("callPhoneOf")
fun callPhone(activity: Activity, dialPhoneNo: String) = activity.callPhone(dialPhoneNo)

/** Lists the service numbers; tapping one dials it. */
fun Activity.callPhone(dialPhoneNo: List<ConsumerServiceDTO>) {
    XPopup.Builder(this).asCustom(PhoneDialog(this, dialPhoneNo.toMutableList())).show()
}

@JvmName("callPhoneListOf")
fun callPhone(activity: Activity, dialPhoneNo: List<ConsumerServiceDTO>) = activity.callPhone(dialPhoneNo)

/**
 * After login: keeps the token and opens the main screen, closing the login screens.
 */
fun jumpMainAct(act: Activity, token: String) {
    CacheUtil.token = token
    MainActivity.start(act, false)
    ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
}

@JvmName("jumpMainActFrom")
fun Activity.jumpMainAct(token: String) = jumpMainAct(this, token)

/** Closes every screen of the app. */
fun exitApp(act: Activity) {
    ActivityManager.getInstance().finishAllActivities()
    act.finish()
}

inline fun <reified T : Activity> Activity.startActivity(vararg pairs: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(bundleOf(*pairs)))
}

/** The extra of this name from the starting intent, read on first use. */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.intent(key: String): Lazy<T> = lazy { intent.extras?.get(key) as T }

/** Sends the CMB bank payment; the returned api handles the bank's answer. */
fun createCmbApi(act: Activity, requestData: String): CMBApi {
    val api = CmbPay.createCmbApi(act)
    CmbPay.cmbPay(act, requestData)
    return api
}

@JvmName("createCmbApiFrom")
fun Activity.createCmbApi(requestData: String) = createCmbApi(this, requestData)
