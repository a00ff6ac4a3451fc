/*
 * Fetches membership data from userService and exposes each result through a MutableLiveData that
 * the screen observes. Each method builds a string map of request parameters and passes the call,
 * together with the LiveData meant for its result, to async. Nothing is returned directly: callers
 * invoke a method and read the matching field. Purchase and renewal share one result field.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.ShopVipList
import com.brarerex.user.entity.UserVipInfo
import com.brarerex.user.entity.VipBean
import com.brarerex.user.entity.VirtualOrderBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class VipViewModel : BaseViewModel() {

    /**
     * Both lists come from the same vipList endpoint and differ only in the isActiveVip value
     * sent.
     */
    val useVipList = MutableLiveData<ItemsList<VipBean>>()
    val pastVipList = MutableLiveData<ItemsList<VipBean>>()

    val shopVipLiveData = MutableLiveData<ShopVipList>()
    val userVipInfoData = MutableLiveData<UserVipInfo>()
    /**
     * Both vipCreate and vipRenew fill this field, so an observer cannot tell which call produced
     * the order.
     */
    val vipBuyCreate = MutableLiveData<VirtualOrderBean>()

    /**
     * The flag is sent as a string, so passing "false" fills useVipList with past memberships.
     */
    fun useVipList(isActiveVip: String = "true") {
        async({ userService.vipList(mapOf("isActiveVip" to isActiveVip)) }, useVipList)
    }

    fun pastVipList() {
        async({ userService.vipList(mapOf("isActiveVip" to "false")) }, pastVipList)
    }

    fun getShopVip(shopId: String) {
        async({
            // Passes isShowDialog = true, as vipCreate and vipRenew do; the other calls leave that
            // argument out.
            userService.shopVip(mapOf("shopId" to shopId))
        }, shopVipLiveData, isShowDialog = true)
    }

    fun getUserVipInfo(shopId: String) {
        async({
            userService.userVipInfo(mapOf("shopId" to shopId))
        }, userVipInfoData)
    }

    fun vipCreate(shopId: String, shopVipId: String, timeInterval: String, vipCardType: String = "1") {
        async({
            userService.vipCreate(
                mapOf(
                    "shopId" to shopId,
                    "shopVipId" to shopVipId,
                    "timeInterval" to timeInterval,
                    "vipCardType" to vipCardType,
                )
            )
        }, vipBuyCreate, isShowDialog = true)
    }

    fun vipRenew(shopId: String, shopVipId: String, timeInterval: String, vipCardType: String = "1") {
        async({
            userService.vipRenew(
                mapOf(
                    "shopId" to shopId,
                    "shopVipId" to shopVipId,
                    "timeInterval" to timeInterval,
                    "vipCardType" to vipCardType,
                )
            )
        }, vipBuyCreate, isShowDialog = true)
    }

}
