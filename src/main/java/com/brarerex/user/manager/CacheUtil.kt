/*
 * Keeps app settings and per-user state in the default MMKV store, with one fixed key per setting.
 * Each accessor fetches MMKV.defaultMMKV() and reads or writes its own key, so values persist
 * across launches and no state is held in memory. Several once-a-day flags store today's date as
 * yyyy-MM-dd in the device locale and later compare it with the current date. clear() resets state
 * tied to the logged-in session but leaves firstInto, userInfo, aliNotPwd and the H5 hosts
 * untouched.
 */
package com.brarerex.user.manager

import com.brarerex.user.entity.UserInfo
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat
import java.util.Locale

object CacheUtil {
    /**
     * The three date setters called here write today's date, not an empty value, so on the same
     * day taskRewards() and purchaseDialogLimitEqual() return true and
     * showIntegralRedPackedDialog() returns false.
     */
    fun clear() {
        token = ""
        setHomeFloatAdDate("")
        setHomeDialogJson()
        recommendManage = false
        setTaskRewards()
        setIntegralRedPackedDate()
        signInPush = false
        setPurchaseDialogLimitTime()
        setPurchaseDialogShowNum(0)
    }

    fun setFirstInto(isFirst: Boolean) {
        val kv = MMKV.defaultMMKV()
        kv.encode("firstInto", isFirst)
    }

    /**
     * Reads true until setFirstInto stores a value.
     */
    val isFirst: Boolean get() {
        val kv = MMKV.defaultMMKV()
        return kv.decodeBool("firstInto", true)
    }

    fun getToken() = token

    var token: String
        /**
         * JvmName renames the getter because the generated getToken() would clash with the
         * explicit getToken() above; the same holds for both userInfo accessors and their explicit
         * get/set functions.
         */
        @JvmName("token") get() {
            val kv = MMKV.defaultMMKV()
            // A missing key yields the "" default, which is also the value clear() writes.
            return kv!!.decodeString("token", "").toString()
        }
        set(value) {
            val kv = MMKV.defaultMMKV()
            kv.encode("token", value)
        }

    fun getUserInfo() = userInfo

    fun setUserInfo(value: UserInfo) {
        userInfo = value
    }

    var userInfo: UserInfo
        @JvmName("userInfo") get() {
            val kv = MMKV.defaultMMKV()
            // UserInfo() is both the decode default and the null fallback, so callers never get
            // null. Each read builds a new object, so changes to it persist only after it is
            // passed back to setUserInfo.
            return kv.decodeParcelable("userInfo", UserInfo::class.java, UserInfo()) ?: UserInfo()
        }
        @JvmName("userInfo") set(value) {
            val kv = MMKV.defaultMMKV()
            kv!!.encode("userInfo", value)
        }

    /**
     * 阿里云未开通免密支付
     */
    fun setAliNotPwdNotHint(isShow: Boolean) {
        val kv = MMKV.defaultMMKV()
        kv!!.encode("aliNotPwd", isShow)
    }

    fun aliNotPwdStop() = setAliNotPwdNotHint(false)

    val aliNotPwd: Boolean get() {
        val kv = MMKV.defaultMMKV()
        // The hint is on by default; aliNotPwdStop() stores false to turn it off.
        return kv!!.decodeBool("aliNotPwd", true)
    }

    fun getHomeFloatAdDate(): String {
            val kv = MMKV.defaultMMKV()
            // Reads "0" when never stored, but clear() writes "", so callers see two different
            // "unset" values.
            return kv!!.decodeString("homeFloatAdDate", "0").toString()
        }
    fun setHomeFloatAdDate(value: String) {
            val kv = MMKV.defaultMMKV()
            kv!!.encode("homeFloatAdDate", value)
        }

    /**
     * The default argument lets clear() reset the stored JSON to empty.
     */
    fun setHomeDialogJson(json: String = "") {
        val kv = MMKV.defaultMMKV()
        kv!!.encode("homeDialogJson", json)
    }

    fun getHomeDialogJson(): String {
        val kv = MMKV.defaultMMKV()
        return kv!!.decodeString("homeDialogJson","").toString()
    }

    var recommendManage: Boolean
        get() {
           val kv = MMKV.defaultMMKV()
            return kv.decodeBool("recommendManage", false)
        }
        set(value) {
            val k = MMKV.defaultMMKV()
            k.encode("recommendManage", value)
        }

    /**
     * 签到记录
     */
    fun setTaskRewards() {
        // Stamps today's date; taskRewards() then returns true until the formatted date changes at
        // local midnight.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDate = sdf.format(System.currentTimeMillis())
        MMKV.defaultMMKV().encode("taskRewards", curDate)
    }

    /**
     * @return true：已签到 false:未签到
     */
    fun taskRewards(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDate = sdf.format(System.currentTimeMillis())
        // The "0" default never equals a yyyy-MM-dd string, so it returns false until
        // setTaskRewards() has run today.
        return curDate == MMKV.defaultMMKV().decodeString("taskRewards", "0").toString()
    }

    /**
     * 积分红包弹窗 true：显示 false:不显示
     */
    fun showIntegralRedPackedDialog(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDate = sdf.format(System.currentTimeMillis())
        // This is the inverse check: the dialog shows unless setIntegralRedPackedDate() already
        // ran today.
        return curDate != MMKV.defaultMMKV().decodeString("homeIntegralRedPackedDialog", "0").toString()
    }

    fun setIntegralRedPackedDate() {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDate = sdf.format(System.currentTimeMillis())
        MMKV.defaultMMKV().encode("homeIntegralRedPackedDialog", curDate)
    }

    /**
     *  上传推送的rid 设备id 是否重复
     */
    var signInPush: Boolean
        get() {
            val kv = MMKV.defaultMMKV()
            // Defaults to false until set.
            return kv!!.decodeBool("signInPush", false)
        }
        set(value) {
            val kv = MMKV.defaultMMKV()
            kv!!.encode("signInPush", value)
        }

    /**
     * 会员开通限制时间是否相同 true:不能显示
     */
    fun purchaseDialogLimitEqual(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDate = sdf.format(System.currentTimeMillis())
        // Returns true only if setPurchaseDialogLimitTime() ran on the current date.
        return MMKV.defaultMMKV().decodeString("purchaseDialogLimitTime", "0").toString() == curDate
    }

    /**
     * 记录今日开通还是未开通
     */
    fun setPurchaseDialogLimitTime() {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDate = sdf.format(System.currentTimeMillis())
        MMKV.defaultMMKV().encode("purchaseDialogLimitTime", curDate)
    }

    /**
     * 会员开通弹框显示次数
     */
    fun purchaseDialogShowNum(): Int {
        val kv = MMKV.defaultMMKV()
        // Defaults to 0. Only clear() resets it here, and it does not depend on the stored date.
        return kv!!.decodeInt("purchaseDialogShowNum",0)
    }

    fun setPurchaseDialogShowNum(num: Int) {
        val kv = MMKV.defaultMMKV()
        kv!!.encode("purchaseDialogShowNum",num)
    }

    /**
     * 刷新h5跳转到刷新前的域名
     * 切号刷新缓存域名
     */
    fun getH5Host(): String {
            // The default host applies until setH5Host stores a value.
            return MMKV.defaultMMKV().decodeString("h5HostUrl", "http://pre-h5.example/") as String
        }
    fun setH5Host(value: String) {
            MMKV.defaultMMKV().encode("h5HostUrl", value)
        }

    fun getH5User(): String {
           return MMKV.defaultMMKV().decodeString("h5UserHostUrl","http://pre-h5user.example/") as String
        }
    fun setH5User(value: String) {
            MMKV.defaultMMKV().encode("h5UserHostUrl", value)
        }
}
