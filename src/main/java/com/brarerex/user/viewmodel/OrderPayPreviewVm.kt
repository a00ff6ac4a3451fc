/*
 * Backs an order pay preview screen: each public method sends one request to the user service and
 * routes the result into a LiveData field that the screen observes. Most methods hand a suspending
 * call and its target field to async, and some add an onError lambda that posts a fallback value.
 * aliYunHitAd instead uses requestNoCheck and chooses its own fallback. adLiveData writes no field
 * and returns a new liveData builder. No method reads another method's field.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.ad.ORDER_PREVIEW_BOTTOM_BANNER
import com.brarerex.user.ad.ORDER_PREVIEW_BOTTOM_IMG
import com.brarerex.user.entity.BloatResult
import com.brarerex.user.entity.HitAdBean
import com.brarerex.user.entity.IntegralLimitRule
import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.entity.ShopTagListBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.OrderCreate
import com.brarerex.user.entity.scan.OrderPayPreview
import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.http.getUserService
import com.brarerex.user.util.GsonUtils

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse
import me.brarerex.jetpackmvvm.ext.requestNoCheck

class OrderPayPreviewVm :BaseViewModel(){
    val goodsDetailData=MutableLiveData<GoodsDetail>()
    val orderPayPreviewData=MutableLiveData<OrderPayPreview>()
    val orderCreate=MutableLiveData<OrderCreate>()
    val aliYunHitAdData=MutableLiveData<HitAdBean>()
    val isJumpAlipayData=MutableLiveData<Boolean>()
    val cpaDefaultData=MutableLiveData<Boolean>()
    val cacheUrlData=MutableLiveData<String>()
    val shopTagData=MutableLiveData<List<ShopTagListBean>>()
    val integralUseRuleData=MutableLiveData<IntegralLimitRule>()
    val bottomImgAd=MutableLiveData<AdBean>()
    //获取企鹅会员信息
    val pgVipInfoData=MutableLiveData<PgVipInfo>()
    //企鹅会员加成
    val bloatResultData=MutableLiveData<ArrayList<BloatResult>>()
    //企鹅自动获取的优惠券信息
    val afterUsableCouponData=MutableLiveData<ArrayList<Promotions>>()
    fun getGoodsDetail(goodsId:String){
        async({
            getUserService().goodsDetails(hashMapOf("goodsId" to goodsId))
        },goodsDetailData,onError = {
        },isShowDialog = true)
    }

    /**
     * 下单前订单价格预览
     * orgId 不为空时，作为禁用的优惠（forbiddenPromotions）一并提交
     * */
    fun orderPreview(items:String, promotions:String,
                     isAutoSelectPromotion:String,orgId:String,showDialog:Boolean=true){
        val map= mutableMapOf<String,String>().apply {
            put("promotions",promotions)
            put("items",items)
            put("isAutoSelectPromotion",isAutoSelectPromotion)
        }
        // A non-empty orgId is wrapped in a one-element OrderPromotion list, turned into a JSON
        // string by GsonUtils and sent as forbiddenPromotions. An empty orgId leaves the key out
        // of the map entirely.
        if(orgId.isNotEmpty()){
            val list= mutableListOf<OrderPromotion>()
            list.add(OrderPromotion("0","4","0","3482",orgId))
            val s: String = GsonUtils.convertVO2String(list)
            map["forbiddenPromotions"] =s
        }

        // The onError lambda sets the loading dialog's dismiss flag to false. Passing showDialog
        // as false lets a silent recalculation skip the dialog.
        async({
            getUserService().tradePreviewV2(map)
        },orderPayPreviewData,onError = {
            loadingChange.dismissDialog.value=false
        },isShowDialog = showDialog)
    }
    fun createOrder(promotions:String, items:String){
        async({
            getUserService().orderCreate(mutableMapOf("promotions" to promotions, "items" to items))
        },orderCreate,onError = {
        },isShowDialog = true)
    }
    /**
     * The onError lambda posts false, so observers of isJumpAlipayData receive false when the
     * request fails.
     */
    fun jumpAlipay(imei:String){
        async({
            getUserService().jumpAlipay(mapOf("imei" to imei))
        },isJumpAlipayData,onError = {
            isJumpAlipayData.value=false
        } )
    }
    /**
     * Sends an empty parameter map, and the onError lambda posts false to cpaDefaultData.
     */
    fun cpaDefault(){
        async({
            getUserService().cpaDefault(mapOf<String,String>())
        },cpaDefaultData,onError = {
            cpaDefaultData.value=false
        } )
    }
    /**
     * The onError lambda posts an empty string, so a failed cache call still reaches observers.
     */
    fun cacheUrlData(code:String,json:String){
        async({
            getUserService().cacheUrlData(mapOf("code" to code,"json" to json))
        },cacheUrlData,onError = {
            cacheUrlData.value=""
        },isShowDialog = true)
    }
    fun aliYunHitAd(goodsId: String) {
        requestNoCheck({
            getUserService().aliYunHitAd(mapOf("goodsId" to goodsId))
        }, {
            // A blank HitAdBean is posted when the response is unsuccessful or its data is null,
            // so this callback never posts null.
            aliYunHitAdData.value = if (it.isSucces()&&it.data!=null) it.data else HitAdBean()
        })
    }
    /**
     * The onError lambda posts an empty list, so the tag view can clear itself after a failed
     * request.
     */
    fun shopTag(shopId:String){
        async({
            getUserService().shopTag(mapOf("bizId" to shopId))
        },shopTagData,onError = {
            shopTagData.value= mutableListOf()
        } )
    }
    //支付后面广告
    fun adLiveData(shopId: String):LiveData<AdBean> = liveData{
        // Each call returns a separate LiveData. emit runs only in the success lambda and the
        // failure lambda is empty, so after a failed request the returned LiveData emits nothing.
        parse({
            getUserService().getAd(mapOf("slotKey" to ORDER_PREVIEW_BOTTOM_BANNER,"shopId" to shopId))
        },{
            emit(it)
        },{
        })
    }
    /**
     * Calls the same getAd endpoint as adLiveData, but with the bottom-image slot key. The result
     * goes into the shared bottomImgAd field.
     */
    fun getBottomImgAd(shopId: String){
        async({
            getUserService().getAd(mapOf("slotKey" to ORDER_PREVIEW_BOTTOM_IMG,"shopId" to shopId))
        },bottomImgAd)
    }
    /**
     * No onError lambda is given here or in getVipInfo.
     */
    fun userIntegral(){
        async({
            getUserService().userIntegralRule(mapOf<String,String>())
        },integralUseRuleData)
    }
    //获取企鹅会员信息
    fun getVipInfo(){
        async({
            getUserService().penguinVipDetail(mapOf<String,String>())
        },pgVipInfoData)
    }

    //领取企鹅会员加成
    fun bloat(categoryCode:String,id:String){
        // The coupon id is sent under the penguinVipBloatCouponId key, together with categoryCode.
        async({
            getUserService().couponBloat(mapOf("categoryCode" to categoryCode,"penguinVipBloatCouponId" to id))
        },bloatResultData,onError = {
        },isShowDialog = true)
    }
    //领取跳转商品的商户券
    fun afterUsableCoupon(
        shopId:String,categoryCode:String,goodsId:String
    ){
        // The three arguments become the request parameters as they are, with no check for empty
        // values.
        val map=   mapOf("shopId" to shopId,"categoryCode" to categoryCode,"goodsId" to goodsId)
        async({ getUserService().afterVoucherCoupon(map) },afterUsableCouponData)
    }
}
