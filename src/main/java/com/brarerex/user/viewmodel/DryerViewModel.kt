/*
 * Loads data for the dryer page, such as shop details, goods details, nearby-shop lists and ads,
 * from the user and API services, and publishes the results to LiveData that the screen observes.
 * The three request methods each pass a request lambda and a target MutableLiveData to async. The
 * ad method instead returns a new liveData block on each call.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.ad.DEVICE_TOP_BANNER
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.PopShop
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

/**
 * @desc 干衣页。
 */
class DryerViewModel : BaseViewModel() {
    val shopInfo = MutableLiveData<ShopDetailsBean>()
    val goodsDetailLiveData = MutableLiveData<GoodsDetail>()
    val popShopLiveData = MutableLiveData<ArrayList<PopShop>>()

    fun getShopDetailsV2(orgId: String, goodsId: String) {
        val map = mapOf("orgId" to orgId, "goodsId" to goodsId)
        // The third lambda sets an empty ShopDetailsBean. This is the only request here that asks
        // for a dialog.
        async({ userService.shopOutlineV2(map) }, shopInfo, {
            shopInfo.value = ShopDetailsBean()
        }, isShowDialog = true)
    }

    fun goodsDetail(goodsId: String) {
        // Unlike the other two requests, this one passes no fallback lambda.
        async({ userService.goodsDetails(hashMapOf("goodsId" to goodsId)) }, goodsDetailLiveData, isShowDialog = false)
    }
    fun popShop(shopId: String){
        // The fallback sets an empty list rather than leaving the value unset.
        async({ userService.popShop(hashMapOf("shopId" to shopId)) }, popShopLiveData, {
            popShopLiveData.value = arrayListOf()
        }, isShowDialog = false)
    }
    /**
     *@desc  获取广告数据
     */
    fun topOnAd(slotKey:String=DEVICE_TOP_BANNER,shopId:String,goodsId:String=""): LiveData<AdBean> {
        return liveData {
            val map = mutableMapOf("slotKey" to slotKey)
            // Empty ids are left out of the query. For example, shopId "12" with goodsId "" sends
            // only slotKey and shopId.
            if (shopId.isNotEmpty()) map["shopId"] = shopId
            if (goodsId.isNotEmpty()) map["goodsId"] = goodsId
            // The second lambda is the only place that emits, so the returned LiveData holds an
            // AdBean only when parse calls it.
            parse({ apiService.getAd(map) }, { emit(it) }, {}, false)
        }
    }
}
