/*
 * Supplies the home screen with its data: each public method sends one userService request and
 * posts the result into its own MutableLiveData field, which the screen observes. The fetchers go
 * through the base class's async helper with a request lambda, a target LiveData and, in some
 * calls, a third lambda and a boolean; adLiveData instead returns a new LiveData filled through
 * parse. The methods share no state beyond these fields and need no fixed call order.
 */
package com.brarerex.user.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.entity.FirstLoginCouponBean
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.MessageCountBean
import com.brarerex.user.entity.Read
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.HomeColumnBean
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class HomeViewModel : BaseViewModel() {

    val messageCount = MutableLiveData<ArrayList<MessageCountBean>>()
    val adBanner = MutableLiveData<AdBean>()
    val adLeft = MutableLiveData<AdBean>()
    val adRight = MutableLiveData<AdBean>()
    val adBottom = MutableLiveData<AdBean>()
    val adFloat = MutableLiveData<AdBean>()
    val messageRead = MutableLiveData<Read>()
    val integralHome = MutableLiveData<String>()
    val msgNotify = MutableLiveData<ArrayList<HomeMsgBean>>()
    val adDialog = MutableLiveData<AdBean>()
    val firstLoginLiveData = MutableLiveData<ArrayList<FirstLoginCouponBean>>()
    val homeColumnData = MutableLiveData<ArrayList<HomeColumnBean>>()
    val adDialog2 = MutableLiveData<AdBean>()

    fun messageCount(type: String = "2") {
        async({
            userService.messageCount(mapOf("type" to type))
        }, messageCount, isShowDialog = false)
    }

    /**
     * The ad getters differ only in their default slotKey and the field they fill, so results for
     * different slots never overwrite each other.
     */
    fun getAdBanner(key: String = "android_ad_home_middle") {
        val map = mapOf("slotKey" to key)
        async({ userService.getAd(map) }, adBanner, { }, true)
    }

    fun getAdLeft(key: String = "android_ad_home_banner_left") {
        val map = mapOf("slotKey" to key)
        async({ userService.getAd(map) }, adLeft, { }, true)


    }

    fun getAdRight(key: String = "android_ad_home_banner_right_top") {
        val map = mapOf("slotKey" to key)
        async({ userService.getAd(map) }, adRight, { }, true)
    }

    fun getAdFloat(key: String = "android_ad_home_suspension") {
        async({
            userService.getAd(mapOf("slotKey" to key))
        }, adFloat, {
        }, true)
    }

    fun getAdBottom(key: String = "android_ad_home_swiper") {
        val map = mapOf("slotKey" to key)
        async({ userService.getAd(map) }, adBottom, { }, true)
    }

    /**
     * Unlike the other ad getters, this one calls userService.getAdDialog rather than getAd.
     */
    fun getAdDialog(key: String = "appPop") {
        async({ userService.getAdDialog(mapOf("slotKey" to key)) }, adDialog, {
        }, true)
    }

    fun getAdDialog2(slotKey: String = AdTopOnEnum.HOME_DIALOG_TWO.slotKey) {
        async({ userService.getAd(mapOf("slotKey" to slotKey)) }, adDialog2, {
        }, true)
    }


    fun messageRead(messageId: String) {
        // subtypeId is fixed at "5", the same value msgNotify uses by default.
        val map = mapOf("messageId" to messageId, "subtypeId" to "5")
        async({ userService.messageRead(map) }, messageRead, isShowDialog = false)
    }

    fun integralHomepage() {
        // The cached token is passed directly instead of a parameter map.
        async({ userService.integralHomepage(CacheUtil.getToken()) }, integralHome)
    }

    fun msgNotify(subtypeId: String = "5") {

        val mapOf = mapOf("subtypeId" to subtypeId)
        async({ userService.homeMsgList(mapOf) }, msgNotify, isShowDialog = false)

    }


    fun firstLogin(source: String = "2") {

        // Whenever this third lambda runs, observers receive an empty list rather than no value.
        async({ userService.firstLogin(mutableMapOf("source" to source)) }, firstLoginLiveData, {
            firstLoginLiveData.value = arrayListOf()
        })


    }

    fun homeColumn() {

        // homeApp is called with an empty parameter map, so the request carries no parameters.
        val map = mapOf<String, String>()
        async({ userService.homeApp(map) }, homeColumnData)
    }

    // LiveData that emits the ad loaded for the given slot
    fun adLiveData(slotKey: String): LiveData<AdBean> = liveData {
        // The liveData builder runs this block only once the returned LiveData gets an active
        // observer, so each call makes its own request lazily and emits whatever parse hands to
        // the second lambda.
        parse({ userService.getAd(mapOf("slotKey" to slotKey)) }, { emit(it) }, { }, false)
    }

}
