/*
 * Holds the home screen's data as one MutableLiveData per request and fills each field through the
 * shared async helper, which the UI then observes. Each fetch method builds a small parameter map,
 * wraps one service call in a lambda and passes it to async together with its target field. Many
 * ad slots reuse userService.getAd and differ only in slotKey, target field and the isShowDialog
 * flag. adLiveData is the exception: it writes no field and returns a new LiveData on every call.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.entity.FirstLoginCouponBean
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.MallDataBean
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.entity.MessageCountBean
import com.brarerex.user.entity.Read
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.HomeColumnBean
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.http.qeService
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class HomeNewViewModel : BaseViewModel() {

    val messageCount = MutableLiveData<ArrayList<MessageCountBean>>()
    val adBanner = MutableLiveData<AdBean>()
    val mallTopData = MutableLiveData<AdBean>()
    val adFloat = MutableLiveData<AdBean>()
    val messageRead = MutableLiveData<Read>()
    val integralHome = MutableLiveData<String>()
    val msgNotify = MutableLiveData<ArrayList<HomeMsgBean>>()
    val adDialog = MutableLiveData<AdBean>()
    val firstLoginLiveData = MutableLiveData<ArrayList<FirstLoginCouponBean>>()
    val homeColumnData = MutableLiveData<ArrayList<HomeColumnBean>>()
    val adDialog2 = MutableLiveData<AdBean>()
    val adDialog3 = MutableLiveData<AdBean>()
    val mallData = MutableLiveData<MallDataBean<ArrayList<MallDataItemBean>>>()
    val mallAbData = MutableLiveData<String>()
    val leftAdData = MutableLiveData<AdBean>()
    val rightAdData = MutableLiveData<AdBean>()
    /**
     * The function shares its name with the field above; the bare name messageCount passed to
     * async resolves to the field, not this function.
     */
    fun messageCount(type: String = "2") {
        async({
            userService.messageCount(mapOf("type" to type))
        }, messageCount, isShowDialog = false)
    }

    fun getAdBanner(key: String) {
        val map = mapOf("slotKey" to key)
        // isShowDialog is true here, whereas getMallTop relies on async's default for the same
        // getAd call.
        async({
            userService.getAd(map)
        }, adBanner, {}, isShowDialog = true)
    }

    fun getMallTop(key: String) {
        async({
            userService.getAd(mapOf("slotKey" to key))
        }, mallTopData)
    }

    fun getAdFloat(key: String = "android_ad_home_suspension") {
        async({
            userService.getAd(mapOf("slotKey" to key))
        }, adFloat, {})
    }

    fun getAdDialog(key: String = "appPop") {
        // Unlike the other ad loaders, this calls the getAdDialog endpoint rather than getAd.
        async({
            userService.getAdDialog(mapOf("slotKey" to key))
        }, adDialog, {}, isShowDialog = true)
    }

    fun getAdDialog2(slotKey: String = AdTopOnEnum.HOME_DIALOG_TWO.slotKey) {
        async({
            userService.getAd(mapOf("slotKey" to slotKey))
        }, adDialog2, {}, isShowDialog = true)
    }

    fun getAdDialog3(slotKey: String = AdTopOnEnum.HOME_DIALOG_Three.slotKey) {
        async({
            userService.getAd(mapOf("slotKey" to slotKey))
        }, adDialog3, {}, isShowDialog = true)
    }

    fun messageRead(messageId: String) {
        async({
            // subtypeId is fixed at "5", the same value msgNotify sends by default.
            userService.messageRead(
                mapOf(
                    "messageId" to messageId, "subtypeId" to "5"
                )
            )
        }, messageRead, isShowDialog = false)
    }

    fun integralHomepage() {
        async({
            // The token is read from CacheUtil each time the method runs, so a later login or
            // logout changes what the next call sends.
            userService.integralHomepage(CacheUtil.token)
        }, integralHome)
    }

    fun msgNotify(subtypeId: String = "5") {
        async(
            { userService.homeMsgList(mapOf("subtypeId" to subtypeId)) }, msgNotify, isShowDialog = false
        )
    }

    fun firstLogin(source: String = "2") {
        async({
            userService.firstLogin(mutableMapOf("source" to source))
        }, firstLoginLiveData, {
            // When async invokes this lambda, observers receive an empty list rather than no
            // update.
            firstLoginLiveData.value = ArrayList()
        })
    }

    fun homeColumn() {
        async({
            // Sends an empty parameter map.
            userService.homeApp(mapOf())
        }, homeColumnData)
    }

    fun adLiveData(slotKey: String): LiveData<AdBean> {
        // The androidx liveData builder starts this block only while the returned LiveData has an
        // active observer, and each call creates a separate request.
        return liveData {
            parse({ userService.getAd(mapOf("slotKey" to slotKey)) }, {
                // The result is emitted only through parse's second lambda; the empty third lambda
                // emits nothing, so observers may never receive a value.
                emit(it)
            }, {}, false)
        }
    }

    fun getMallData(page: String) {
        async({
            qeService.itemList(mapOf("page" to page))
        }, mallData)
    }

    fun getAbData(uuid: String) {
        async({
            userService.adTesting(mapOf("uuid" to uuid))
        }, mallAbData, {
            // When async invokes this lambda, observers receive "A" instead of a server value.
            mallAbData.value = "A"
        })
    }

    fun getAdLeft(key: String) {
        async({
            userService.getAd(mapOf("slotKey" to key))
        }, leftAdData, {})
    }

    fun getAdRight(key: String) {
        async({
            userService.getAd(mapOf("slotKey" to key))
        }, rightAdData, {})
    }
}
