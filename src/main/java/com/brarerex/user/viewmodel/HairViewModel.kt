/*
 * Exposes the hair-screen requests as view-model calls: each fetch method builds a string-keyed
 * parameter map, calls userService or apiService inside async, and pairs that call with a
 * MutableLiveData field that observers watch. Callers invoke a method and observe the matching
 * field, and because the fields live on the view model, a repeated call targets the same LiveData.
 * Ad lookups differ: topOnAd returns a new LiveData on every call instead of using a shared field,
 * and getItemAd leaves the dialog flag at async's default.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.ad.DEVICE_TOP_BANNER
import com.brarerex.user.ad.HAIR_ITEM_AD
import com.brarerex.user.entity.OrderPreCreateBean
import com.brarerex.user.entity.ShopTagListBean
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.PopShop
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class HairViewModel : BaseViewModel() {
    val shopInfo = MutableLiveData<ShopDetailsBean>()

    fun getShopDetailsV2(
        orgId: String,
        goodsId: String
    ) = async({
        // Both ids go to shopOutlineV2 as given, including when either is empty.
        val params = mapOf(
            "orgId" to orgId,
            "goodsId" to goodsId
        )
        userService.shopOutlineV2(params)
    }, shopInfo, isShowDialog = true)

    val userInfo = MutableLiveData<UserInfoBean>()

    fun getMyInfo() = async({
        // No filters are sent; each call passes its own new empty map.
        userService.userInfo(mutableMapOf())
    }, userInfo, isShowDialog = true)

    val goodsDetailLiveData = MutableLiveData<GoodsDetail>()

    fun goodsDetail(goodsId: String) = async({
        val params = hashMapOf("goodsId" to goodsId)
        userService.goodsDetails(params)
    }, goodsDetailLiveData, isShowDialog = true)

    val popShopLiveData = MutableLiveData<ArrayList<PopShop>>()

    fun popShop(shopId: String) = async({
        val args = hashMapOf("shopId" to shopId)
        userService.popShop(args)
    }, popShopLiveData, isShowDialog = true)

    val aliSign = MutableLiveData<Boolean>()

    fun aliSign() = async({
        userService.alipaySign(mapOf())
    }, aliSign, isShowDialog = true)


    val signUrlLiveData = MutableLiveData<SingUrl>()

    fun signUrl() = async({
        userService.signUrl(HashMap())
    }, signUrlLiveData, isShowDialog = true)


    val orderPreCreateData = MutableLiveData<OrderPreCreateBean>()

    fun orderPreCreate(
        goodsId: String,
        skuId: String, amount: String
    ) = async({
        val params = mapOf(
            "amount" to amount,
            "goodsId" to goodsId,
            "skuId" to skuId
        )
        userService.orderPreCreate(params)
    }, orderPreCreateData, isShowDialog = true)

    /**
     * This field has the same bean type as orderPreCreateData but is kept separate, so
     * pre-creation results and detail lookups are watched through different fields.
     */
    val orderPreDetailData = MutableLiveData<OrderPreCreateBean>()
    fun orderPreDetail(orderNo: String) = async({
        val params = mapOf("orderNo" to orderNo)
        userService.orderPreDetail(params)
    }, orderPreDetailData, isShowDialog = true)

    val shopTagData = MutableLiveData<List<ShopTagListBean>>()
    fun shopTag(shopId: String) = async({
        // The shop id is sent under the key bizId, not shopId.
        val params = mapOf("bizId" to shopId)
        userService.shopTag(params)
    }, shopTagData, isShowDialog = true)

    /**
     * Each call builds its own LiveData, so each caller gets a separate request. For example,
     * topOnAd() sends only slotKey=DEVICE_TOP_BANNER, while topOnAd(shopId = "7") also sends
     * shopId=7.
     */
    fun topOnAd(
        slotKey: String = DEVICE_TOP_BANNER,
        shopId: String = "",
        goodsId: String = ""
    ): LiveData<AdBean> =
        liveData {
            val params = mutableMapOf("slotKey" to slotKey)
            if (shopId.isNotEmpty()) {
                params.put("shopId", shopId)
            }
            if (goodsId.isNotEmpty()) {
                params.put("goodsId", goodsId)
            }
            // emit runs only in the success lambda, so after a failed request the returned
            // LiveData never receives a value.
            parse({
                apiService.getAd(params)
            }, {
                emit(it)
            }, {
                // ad load failures are ignored
            }, isShowDialog = false)
        }

    val itemAdData = MutableLiveData<AdBean>()

    /**
     * No isShowDialog argument is passed, so async's default applies here.
     */
    fun getItemAd(
        shopId: String,
        goodsId: String
    ) = async({
        // Unlike topOnAd, shopId and goodsId are always sent, even when they are empty.
        val params = mapOf(
            "slotKey" to HAIR_ITEM_AD,
            "shopId" to shopId,
            "goodsId" to goodsId
        )
        apiService.getAd(params)
    }, itemAdData)
}
