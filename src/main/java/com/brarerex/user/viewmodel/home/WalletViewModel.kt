/*
 * Backs a wallet screen with five LiveData fields, each filled by one method that wraps a service
 * call and passes it, with that field, to async. getHzEncrypt uses apiService and the other four
 * use userService. The methods share no state and need no order.
 */
package com.brarerex.user.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.CardListBean
import com.brarerex.user.entity.HzEncryptBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class WalletViewModel : BaseViewModel() {
    val couponList = MutableLiveData<ItemsList<CouponBean>>()
    val couponNewList = MutableLiveData<ItemsList<CouponBean>>()
    val userInfo = MutableLiveData<UserInfoBean>()
    /**
     * Unlike the two coupon fields, card data is a plain List rather than an ItemsList.
     */
    val cardListData = MutableLiveData<List<CardListBean>>()
    val hzEncryptData = MutableLiveData<HzEncryptBean>()

    fun getMyInfo() {
        async({
            // The map stays empty, so userInfo is requested with no parameters. getCouponNum does
            // the same.
            val map = mutableMapOf<String, String>()
            userService.userInfo(map)
        }, userInfo)
    }

    fun getCouponNum() {
        async({
            val map = mutableMapOf<String, String>()
            userService.usableCouponList(map)
        }, couponList)
    }

    /**
     * The defaults send state "1" and productId "2". This is the only call in this class that sets
     * isShowDialog, and it sets it to false.
     */
    fun getNewCoupon(page: String, pageSize: String, state: String = "1", productId: String = "2") {
        async({
            userService.newCoupon(mapOf("state" to state,"productId" to productId,"page" to page, "pageSize" to pageSize))
        }, couponNewList, isShowDialog = false)
    }

    /**
     * This is the only paged method that takes Int values. They are turned into strings, so
     * getCardList() sends pageNum "1" and pageSize "20".
     */
    fun getCardList(pageNum: Int = 1, pageSize: Int = 20) {
        async({
            userService.cardList(mapOf("pageNum" to pageNum.toString(), "pageSize" to pageSize.toString()))
        }, cardListData)
    }

    fun getHzEncrypt() {
        async({
            // mapOf() is empty, so hzEncrypt is sent with no parameters.
            apiService.hzEncrypt(mapOf())
        }, hzEncryptData)
    }
}
