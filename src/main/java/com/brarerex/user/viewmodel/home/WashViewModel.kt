/*
 * Gathers the remote requests one screen needs: shop details, attach items, pop shops, a machine
 * check, a signing URL, an order price preview and an ad. Five methods start a request through
 * async and pass it a matching MutableLiveData field for the result, so callers observe that field
 * after invoking the method. orderPreview instead hands its price to a callback, and topOnAd
 * returns a new LiveData on each call.
 */
package com.brarerex.user.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.ad.DEVICE_TOP_BANNER
import com.brarerex.user.entity.AttachItem
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.entity.scan.PopShop
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse
import me.brarerex.jetpackmvvm.ext.requestNoCheck

class WashViewModel : BaseViewModel() {

    val shopInfo = MutableLiveData<ShopDetailsBean>()
    fun getShopDetailsV2(orgId: String, goodsId: String) {
        val paramsMap = mapOf("orgId" to orgId, "goodsId" to goodsId)
        async({
            userService.shopOutlineV2(paramsMap)
        }, shopInfo, {
            // The last block stores an empty bean, so shopInfo holds a non-null default rather
            // than staying unset.
            shopInfo.value = ShopDetailsBean()
        })
    }


    val attachData = MutableLiveData<ArrayList<AttachItem>>()
    fun getAttachList(goodsId: String) {
        async({
            userService.attachList(mutableMapOf("goodsId" to goodsId))
        }, attachData, {
            attachData.value = arrayListOf()
        })
    }

    val popShopLiveData = MutableLiveData<ArrayList<PopShop>>()
    fun popShop(shopId: String) {
        async({
            apiService.popShop(hashMapOf("shopId" to shopId))
        }, popShopLiveData, {
            popShopLiveData.value = arrayListOf()
        })
    }


    val machineCanUse = MutableLiveData<Boolean>()

    fun checkMachineCanUse(skuId: String) {
        async({
            apiService.checkMachineCanUse(hashMapOf("skuId" to skuId))
        }, machineCanUse, {
            // Unlike the empty-list defaults in the other methods, this block assumes true, so the
            // machine counts as usable when this path runs.
            machineCanUse.value = true
        }, true)
    }

    val signUrlLiveData = MutableLiveData<SingUrl>()
    fun signUrl() {
        async({
            apiService.signUrl(hashMapOf())
        }, signUrlLiveData, isShowDialog = true)
    }

    fun orderPreview(promotions: String, items: String, isAutoSelectPromotion: String, block: (realPrice: String) -> Unit) {
        requestNoCheck({
            userService.tradePreviewV2(
                mapOf(
                    "promotions" to promotions,
                    "items" to items,
                    "isAutoSelectPromotion" to isAutoSelectPromotion
                )
            )
        }, {
            // Only code 0 calls block; any other code returns without calling it, so the caller
            // never gets a price. A null realPrice arrives as an empty string.
            when (it.code) {
                0 -> {
                    block.invoke(it.data?.realPrice ?: "")
                }
                else -> {

                }
            }
        }, isShowDialog = false)
    }
    fun topOnAd(slotKey: String=DEVICE_TOP_BANNER,shopId:String="",goodsId:String=""): LiveData<AdBean> {
        // The liveData builder starts the request once the returned LiveData gains an active
        // observer.
        return liveData {
            // slotKey is always sent; shopId and goodsId are added only when non-empty, so
            // topOnAd(shopId = "7") sends slotKey=DEVICE_TOP_BANNER and shopId=7 with no goodsId
            // key.
            val paramsMap: MutableMap<String, String> = mutableMapOf("slotKey" to slotKey)
            if (shopId.isNotEmpty()) {
                paramsMap["shopId"] = shopId
            }
            if (goodsId.isNotEmpty()) {
                paramsMap["goodsId"] = goodsId
            }
            parse({
                apiService.getAd(paramsMap)
            }, {
                emit(it)
            }, {
            }, false)
        }
    }
}
