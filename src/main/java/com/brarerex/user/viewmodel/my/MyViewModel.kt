/*
 * A ViewModel for the user's "my" screen that fetches profile, balance, coupon, card, VIP, order,
 * ad and encryption data through userService and hands each result to one LiveData field for the
 * UI to observe. Each public method builds a string-keyed parameter map and passes a suspend block
 * to async together with its target LiveData, so callers trigger a load and then read the matching
 * field. Only getUserBalance, getOrderList, getSplashAd and getDefaultAd supply onError handlers,
 * and each one posts an empty bean so observers still get a value. topOnAd instead returns its own
 * LiveData through the liveData builder.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.ad.AD_MY_HEAD
import com.brarerex.user.ad.MY_BOTTOM
import com.brarerex.user.ad.SPLASH_COLD
import com.brarerex.user.entity.CardListBean
import com.brarerex.user.entity.HzEncryptBean
import com.brarerex.user.entity.HzOrderBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.entity.UserBalance
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.VipBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.entity.my.OrderItemBean
import com.brarerex.user.entity.my.UploadFile
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class MyViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfoBean>()

    val userBalanceData = MutableLiveData<UserBalance>()

    val couponNewList = MutableLiveData<ItemsList<CouponBean>>()

    val cardListData = MutableLiveData<List<CardListBean>>()

    val vipListData = MutableLiveData<ItemsList<VipBean>>()

    /**
     * Both editInfo overloads post into this one field, so an observer cannot tell whether a
     * sex/birthday edit or a nickname edit produced the value.
     */
    val infoEdit = MutableLiveData<String>()

    val uploadFile = MutableLiveData<ArrayList<UploadFile>>()

    val headImgEdit = MutableLiveData<String>()

    val hzOrderListData = MutableLiveData<ItemsList<HzOrderBean>>()

    val myOrder = MutableLiveData<ItemsList<OrderItemBean>>()

    val splashData = MutableLiveData<AdBean>()

    /**
     * This is kept apart from splashData so that a load by an arbitrary slot key never replaces
     * the cold-start splash ad.
     */
    val adDefaultSplashData = MutableLiveData<AdBean>()

    val headAdData = MutableLiveData<AdBean>()

    val pgVipInfoData = MutableLiveData<PgVipInfo>()
    
    val hzEncryptData = MutableLiveData<HzEncryptBean>()

    /**
     * 获取个人信息
     */
    fun getMyInfo() {
        async({
            userService.userInfo(mutableMapOf())
        }, userInfo)
    }

    /**
     * 获取个人余额信息
     */
    fun getUserBalance() {
        async({
            // When onError runs, userBalanceData is set to a default UserBalance rather than left
            // at its old value.
            userService.userBalance(mapOf())
        }, userBalanceData, onError = {
            userBalanceData.value = UserBalance()
        })
    }

    /**
     * 使用优惠券的
     * @param page String
     * @param pageSize String
     * @param state String
     * @param productId String
     */
    fun getNewCoupon(
        page: String,
        pageSize: String,
        state: String = 1.toString(),
        productId: String = 2.toString()
    ) {
        // All values are sent as strings. With the defaults, a call getNewCoupon("1", "10") sends
        // state "1", productId "2", page "1" and pageSize "10".
        async({
            userService.newCoupon(
                mapOf(
                    "state" to state,
                    "productId" to productId,
                    "page" to page,
                    "pageSize" to pageSize
                )
            )
        }, couponNewList)
    }

    /**
     * 获取小企鹅次卡信息
     * @param pageNum Int
     * @param pageSize Int
     */
    fun getCardList(pageNum: Int = 1, pageSize: Int = 20) {
        // The Int arguments are turned into strings here, so the defaults go out as pageNum "1"
        // and pageSize "20".
        async({
            userService.cardList(
                mapOf(
                    "pageNum" to pageNum.toString(),
                    "pageSize" to pageSize.toString()
                )
            )

        }, cardListData)
    }

    /**
     * 更新用户信息性别，生日
     * @param sex Int
     * @param birthday String
     */
    fun editInfo(sex: Int, birthday: String) {
        // isShowDialog = true is passed to async for this user-initiated edit, unlike the
        // background list loads in this class, which leave it unset.
        async({
            userService.infoEdit(
                mapOf(
                    "sex" to sex.toString(),
                    "birthday" to birthday
                )
            )
        }, infoEdit, isShowDialog = true)
    }

    /**
     * 更新用户昵称
     * @param userName String
     */
    fun editInfo(userName: String) {
        async({
            userService.infoEdit(mapOf("userName" to userName))
        }, infoEdit, isShowDialog = true)
    }

    fun editHeadImg(img: String) {
        async({
            userService.updateHeadImg(mapOf("headImage" to img))
        }, headImgEdit, isShowDialog = true)
    }

    fun loadFile(file: String) {
        async({
            userService.uploadFile(
                mapOf(
                    "file" to file
                )
            )
        }, uploadFile, isShowDialog = true)
    }
    /**
     * 获取分销订单
     * @param beginTime String
     * @param endTime String
     */
    fun getHzOrderList(
        beginTime: String, endTime: String, page: String, pageSize: String
    ) {
        // The map is built before the async call, and the block only captures it, so the four
        // values are fixed at the time of the call.
        val map = mapOf(
            "beginTime" to beginTime,
            "endTime" to endTime,
            "page" to page,
            "pageSize" to pageSize
        )
        async({
            userService.distributorOrderList(map)
        }, hzOrderListData)
    }



    /**
     * 获取我的订单列表，displayTag 为 0 时不传
     * @param page String
     * @param pageSize String
     * @param displayTag String
     */
    fun getOrderList(page: String, pageSize: String,  displayTag: String = 0.toString()) {
        // This must be a mutable map because displayTag is added conditionally in the next step.
        val map = mutableMapOf(
            "page" to page,
            "pageSize" to pageSize
        )
        // The comparison is against the string "0", so only that exact string is left out. For
        // example, displayTag "3" sends page, pageSize and displayTag "3", while the default sends
        // just page and pageSize.
        if (displayTag != 0.toString()) {
            map["displayTag"] = displayTag
        }
        // On error myOrder receives an empty ItemsList, so a list observer can clear its contents
        // instead of keeping the old page.
        async({
            userService.orderMy(map)
        }, myOrder, onError = { myOrder.value = ItemsList() })
    }


    /**
     * 小企鹅的相关信息查询
     * @param isActiveVip String
     */
    fun useVipList(isActiveVip: String = "true") {
        // isActiveVip is a String, not a Boolean, so the default goes to the server as the text
        // "true".
        async({
            userService.vipList(mapOf("isActiveVip" to isActiveVip))
        }, vipListData)
    }

    /**
     * 闪屏配置接口
     */
    fun getSplashAd() {
        // The slot key is fixed to SPLASH_COLD, so this method always asks for the cold-start
        // splash ad, and on failure splashData receives an empty AdBean.
        val map = mutableMapOf("slotKey" to SPLASH_COLD)
        async({
            userService.getAd(map)
        }, splashData, onError = {
            splashData.value = AdBean()
        })
    }

    //按广告位获取广告内容
    fun topOnAd(slotKey:String = MY_BOTTOM): LiveData<AdBean> = liveData {
        // Each call builds a new LiveData, and the block runs when that LiveData becomes active. A
        // value is emitted only through the success callback. The error callback is empty, so on a
        // failed request the observer receives nothing at all.
        parse({
            userService.getAd(
                mapOf(
                    "slotKey" to slotKey
                )
            )
        },{
            emit(it)
        },{}, false)
    }

    fun getDefaultAd(slotKey:String) {
        // Results go to adDefaultSplashData, not splashData, so a default-ad load never overwrites
        // the open-screen ad. On onError it also falls back to an empty AdBean.
        async({
            userService.getAd(
                mapOf(
                    "slotKey" to slotKey
                )
            )
        } ,adDefaultSplashData, onError = {
            adDefaultSplashData.value = AdBean()
        })
    }

    /**
     * The slot key is fixed to AD_MY_HEAD, and the result goes to headAdData. No onError is passed
     * here, unlike getSplashAd.
     */
    fun getHeadAd() {
        async({
            userService.getAd(
                mapOf(
                    "slotKey" to AD_MY_HEAD
                )
            )
        }, headAdData)
    }

    /**
     * An empty map is sent, so the request carries no parameters of its own.
     */
    fun getVipInfo() {
        async({
            userService.penguinVipDetail(mapOf())
        }, pgVipInfoData)
    }

    /**
     * 获取加密信息
     */
    fun getHzEncrypt() {
        // As with getVipInfo, the request is sent with an empty parameter map, and the decoded
        // bean goes to hzEncryptData.
        async({
            userService.hzEncrypt(mapOf())
        }, hzEncryptData)
    }

}
