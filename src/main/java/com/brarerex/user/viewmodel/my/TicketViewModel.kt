/*
 * Wraps the user service calls behind a virtual-coin feature: coin lists, tip options and tip
 * records, tip orders, member order details, balance and payment steps, exchange requests with
 * their records, details and cancellation, and image uploads. Each request method builds a string
 * map of parameters and passes the service call to the `async` helper together with the
 * `MutableLiveData` field that observers read for the result. Some calls also pass a block that
 * writes an empty value into that field, and a flag for a loading dialog. Image upload skips
 * `async` and posts to its field from a Retrofit callback.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.MutableLiveData

import com.brarerex.user.entity.Data
import com.brarerex.user.entity.FaultUpImageBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.RefundRecordsBean
import com.brarerex.user.entity.ResultBean
import com.brarerex.user.entity.TicketRefundDetailsBean
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.VipOrderDetailBean
import com.brarerex.user.entity.VirtualOrderBean
import com.brarerex.user.entity.my.TicketBean
import com.brarerex.user.entity.my.TicketDetailsBean
import com.brarerex.user.entity.my.TicketSkuBean
import com.brarerex.user.entity.scan.BalanceOrderCreate
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.http.uploadService
import com.brarerex.user.http.userService
import com.brarerex.user.util.GsonUtils

import java.io.File

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfoBean>()

    // 左币列表
    val ticketData = MutableLiveData<ItemsList<TicketBean>>()

    //  奖励左币
    val ticketSku = MutableLiveData<TicketSkuBean>()

    // 左币记录
    val ticketDetails = MutableLiveData<ItemsList<TicketDetailsBean>>()

    val virtualOrder = MutableLiveData<VirtualOrderBean>()
    val vipOrderDetail = MutableLiveData<VipOrderDetailBean>()
    val preBalanceOrder = MutableLiveData<BalanceOrderCreate>()
    /**
     * Holds a plain `String` result rather than a bean, so observers get whatever text the service
     * returns.
     */
    val withBalance = MutableLiveData<String>()

    val prePayLiveData = MutableLiveData<PrePay>()

    //  兑换记录
    val refundRecordsData = MutableLiveData<ItemsList<RefundRecordsBean>>()

    val refundApplyData = MutableLiveData<ResultBean>()

    val refundDetailsData = MutableLiveData<TicketRefundDetailsBean>()

    /**
     * Gets the uploaded image data, or an empty list when the file is missing, the upload fails or
     * the server rejects it.
     */
    val uploadFile = MutableLiveData<java.util.ArrayList<Data>>()

    val refundCancelData = MutableLiveData<ResultBean>()

    fun getMyInfo() {
        async({
            userService.userInfo(mutableMapOf())
        }, userInfo, {
            // Writes an empty `UserInfoBean` into `userInfo`, so observers get an object instead
            // of no update.
            userInfo.value = UserInfoBean()
        })
    }

    // 1.获取左币列表
    fun getTicket(page: String, pageSize: String = "20", isShowDialog: Boolean = true) {
        // Paging values are sent as strings. With the defaults, `getTicket("1")` requests page "1"
        // with pageSize "20".
        val map = mapOf(
            "page" to page,
            "pageSize" to pageSize
        )
        async({
            userService.ticketList(map)
        }, ticketData, {
            ticketData.value = ItemsList()
        }, isShowDialog)
    }

    // 2.获取打赏左币列表
    fun getTicketSku(shopId: String) {
        val map = mapOf(
            "shopId" to shopId
        )
        async({
            userService.ticketSku(map)
        }, ticketSku)
    }

    // 3.获取左币打赏记录
    fun getTicketDetails(shopId: String, page: String, pageSize: String = "10", showLoad: Boolean = true) {
        val map = mapOf(
            "shopId" to shopId,
            "page" to page,
            "pageSize" to pageSize
        )
        async({
            // The empty block writes nothing, so `ticketDetails` keeps its last list. Paging
            // callers must not expect a reset here.
            userService.ticketDetails(map)
        }, ticketDetails, {}, showLoad)
    }

    // 4.打赏
    fun createVirtualOrder(
        shopId: String, goodsId: String, goodsType: String, num: String, coinRewardId: String
    ) {
        async({
            // The map is built inside the request block. The key "Num" is capitalised as sent, and
            // `coinRewardId` goes out as "tokenCoinRewardId".
            val map = mapOf(
                "shopId" to shopId,
                "goodsId" to goodsId,
                "goodsType" to goodsType,
                "Num" to num,
                "tokenCoinRewardId" to coinRewardId
            )
            userService.createVirtualOrder(map)
        }, virtualOrder, isShowDialog = true)
    }

    //5. 获取会员详情
    fun vipOrderDetail(orderId: String) {
        async({
            val map = mapOf("orderId" to orderId)
            userService.vipOrderDetail(map)
        }, vipOrderDetail, isShowDialog = true)
    }

    //6. 预下单
    fun preBalance(orderId: String) {
        async({
            val map = mapOf("orderId" to orderId)
            userService.payPreBalance(map)
        }, preBalanceOrder, isShowDialog = true)
    }

    //7. 加币
    fun withBalance(orderId: String) {
        async({
            val map = mapOf("orderId" to orderId)
            userService.withBalance(map)
        }, withBalance, isShowDialog = true)
    }

    //8. 支付
    fun prePay(orderNo: String, payType: String) {
        async({
            // The service method is named `perPay` and receives both the order number and the pay
            // type.
            val map = mapOf("orderNo" to orderNo,"payType" to payType)
            userService.perPay(map)
        }, prePayLiveData, isShowDialog = true)
    }

//    9. 获取赞赏兑换记录
fun getRefundRecords(page: String, pageSize: String = "20", showLoad: Boolean = false) {
    async({
        val map = mapOf<String, String>(
            Pair("page", page),
            Pair("pageSize", pageSize)
        )
        userService.coinRefundRecords(map)
    }, refundRecordsData, {
        refundRecordsData.value = ItemsList()
    }, showLoad)
}

    // 申请兑换
    fun ticketRefundApply(shopIds: String, alipayAccount: String, name: String, applyFileList: String) {
        val map = mutableMapOf<String, String>()
        map["shopIds"] = shopIds
        map["alipayAccount"] = alipayAccount
        map["name"] = name
        // `applyFileList` is left out of the request when it is blank, so the service never gets
        // an empty value for it.
        if (applyFileList.isNotBlank()) {
            map["applyFileList"] = applyFileList
        }
        async({
            userService.coinRefund(map)
        }, refundApplyData, {}, true)
    }

    fun ticketRefundCancel(refundNo: String) {
        // No dialog flag or fallback is passed, so `async`'s defaults apply.
        async({
            val map = mapOf<String, String>(Pair("refundNo", refundNo))
            userService.tokenCoinRefundCancel(map)
        }, refundCancelData)
    }

    // 兑换记录详情
    fun getRefundDetails(refundNo: String) {
        async({
            val map = mapOf<String, String>(Pair("refundNo", refundNo))
            userService.coinRefundDetails(map)
        }, refundDetailsData, {}, true)
    }

    // 上传图片
    fun loadFile(file: File) {
        // A missing file is answered at once with `value`, which LiveData only allows on the main
        // thread, so this method must be called from there.
        if (!file.exists()) {
            uploadFile.value = arrayListOf()
            return
        }
        // The file is sent as a multipart form part named "files", with its own file name.
        val requestFile: RequestBody = RequestBody.create(MultipartBody.FORM, file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("files", file.name, requestFile)
        val call = uploadService.uploadFile2(body)
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

                // A null body becomes "", which fails the blank check below and ends in the
                // empty-list branch.
                val result = response.body()?.string() ?: ""
                // A non-200 code or a blank body skips parsing. For example, a 500 reply posts an
                // empty list.
                if (response.code() == 200 && result.isNotBlank()) {
                    val bean = GsonUtils.convertString2Object(result, FaultUpImageBean::class.java)
                    // Only a parsed code of 0 delivers `bean.data`. Any other code falls through
                    // to the empty list.
                    if (bean.code == 0) {
                        // `postValue` can be called from any thread, and the early return stops
                        // the empty list below from replacing this result.
                        uploadFile.postValue(bean.data)
                        return
                    }
                }
                uploadFile.postValue(arrayListOf())
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // A transport failure posts the same empty list as a rejected upload.
                uploadFile.postValue(arrayListOf())
            }
        })
    }
}
