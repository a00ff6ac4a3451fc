/*
 * Sends order, payment, fault-report, ad and upload requests and exposes the results to the UI as
 * LiveData. Most methods pass a request block to async, which delivers the result into one of the
 * MutableLiveData fields declared at the top, so a screen observes that field before calling the
 * method. Some fields are fed by more than one method. hzOrderDelete and topOnAd instead return a
 * new LiveData per call through parse. loadFile uses neither: it enqueues a Retrofit upload and
 * posts the parsed image list, or an empty list, itself.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.entity.Data
import com.brarerex.user.entity.FaultUpImageBean
import com.brarerex.user.entity.HzOrderBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.my.AppointOrder
import com.brarerex.user.entity.scan.Pay
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.http.uploadService
import com.brarerex.user.http.userService
import com.brarerex.user.util.GsonUtils

import java.io.File

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyOrderViewModel : BaseViewModel() {

    val appointOrder = MutableLiveData<ItemsList<AppointOrder>>()
    val hzOrderListData = MutableLiveData<ItemsList<HzOrderBean>>()
    val hzOrderDetailData = MutableLiveData<HzOrderBean>()
    /**
     * Fed by both appointOrderDel and hideOrder, so an observer cannot tell which call produced a
     * value.
     */
    val orderHidden = MutableLiveData<String>()
    val orderCancel = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfoBean>()

    val prePayLiveData = MutableLiveData<PrePay>()
    val payLiveData = MutableLiveData<Pay>()

    val faultUp = MutableLiveData<String>()
    /**
     * Shared by appointCancel and orderAppointCancel; a value here does not say which of the two
     * cancellations ran.
     */
    val appointCancelLiveData = MutableLiveData<Boolean>()

    /**
     * 我的信息
     */
    fun getMyInfo() {
        async({
            userService.userInfo(mutableMapOf())
        }, userInfo, isShowDialog = true)
    }

    /**
     * 预约历史订单
     */
    fun getReverseOrderList(page: String, pageSize: String) {
        async({
            userService.orderReserveMy(
                mapOf(
                    "page" to page,
                    "pageSize" to pageSize
                )
            )
        },
            appointOrder,
            {
                // Replaces the page with an empty ItemsList when this lambda runs, so observers
                // get an empty list instead of keeping the previous page.
                appointOrder.value = ItemsList()
            },
            false
        )
    }

    /**
     * 分销订单列表
     */
    fun getHzOrderList(
        beginTime: String,
        endTime: String,
        page: String,
        pageSize: String
    ) {
        async({
            userService.distributorOrderList(
                mapOf(
                    "beginTime" to beginTime,
                    "endTime" to endTime,
                    "page" to page,
                    "pageSize" to pageSize
                )
            )
        },
            hzOrderListData,
            {
                hzOrderListData.value = ItemsList()
            }
        )
    }

    /**
     * 分销订单删除
     */
    fun hzOrderDelete(orderNo: String): LiveData<Boolean> = liveData {
        parse({
            userService.distributorOrderDelete(
                mapOf(
                    "orderNo" to orderNo
                )
            )
        }, { emit(it) }, isShowDialog = true)
    }

    /**
     * 分销订单详情
     */
    fun hzOrderDetail(orderNo: String) {
        async({
            userService.distributorOrderDetail(
                mapOf(
                    "orderNo" to orderNo
                )
            )
        },
            hzOrderDetailData
        )
    }

    /**
     * 预约删除
     */
    fun appointOrderDel(orderId: String) {
        // The explicit String type argument ties the response type to orderHidden's
        // MutableLiveData<String>.
        async<String>({
            userService.appointOrderDel(
                mapOf(
                    "appointOrderId" to orderId
                )
            )
        },
            orderHidden,
            isShowDialog = true
        )
    }

    /**
     * 预约取消
     */
    fun appointCancel(orderId: String) {
        async({
            userService.appointCancel(hashMapOf("appointOrderId" to orderId))
        }, appointCancelLiveData, isShowDialog = true)
    }

    fun orderAppointCancel(orderId: String) {
        async({
            userService.orderAppointCancel(hashMapOf("orderId" to orderId))
        }, appointCancelLiveData, isShowDialog = true)
    }

    /**
     * 预支付
     */
    fun prePay(orderNo: String, payType: String) {
        async({
            userService.perPay(hashMapOf("orderNo" to orderNo, "payType" to payType))
        }, prePayLiveData, isShowDialog = true)
    }

    /**
     * 余额支付
     */
    fun yuepay(orderNo: String) {
        async({
            userService.walletPay(hashMapOf("orderNo" to orderNo, "payType" to "2"))
        }, payLiveData, isShowDialog = true)
    }

    /**
     * 支付: payType 2 pays from the wallet, any other type prepays through its channel.
     */
    fun orderPay(orderNo: String, payType: Int) {
        // Only the wallet type goes through walletPay and fills payLiveData. Every other value is
        // sent to perPay as its decimal string, so the result arrives on prePayLiveData instead.
        if (payType == PayTypeEnum.WALLET.type) yuepay(orderNo) else prePay(orderNo, payType.toString())
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderNo: String) {
        async({ userService.orderCancel(mapOf("orderNo" to orderNo)) }, orderCancel, isShowDialog = true)
    }

    /**
     * 删除预约订单
     */
    fun hideOrder(appointOrderId: String) = appointOrderDel(appointOrderId)

    /**
     * 故障反馈
     */
    fun faultUp(
        desc: String,
        machineId: String,
        phone: String,
        type: String,
        orderNo: String,
        images: String
    ) {
        val map = mutableMapOf(
            "description" to desc,
            "machineId" to machineId,
            "phone" to phone,
            "type" to type,
            "orderNo" to orderNo
        )
        // An empty images string leaves the key out of the request entirely rather than sending an
        // empty value.
        if (images.isNotEmpty()) {
            map["images"] = images
        }
        async({
            userService.failureUp(map)
        }, faultUp, isShowDialog = true)
    }

    /**
     * 广告位数据，orderId 为空时不传
     */
    fun topOnAd(
        slotKey: String,
        orderId: String = ""
    ): LiveData<AdBean> = liveData {
        // orderId is added only when non-empty. With the default argument, the request carries
        // just slotKey.
        val params = mutableMapOf<String,String>()
        params["slotKey"] = slotKey
        if (orderId.isNotEmpty()){
            params["orderId"]=orderId
        }
        parse({
            userService.getAd(
                params
            )
        }, { emit(it) }, {}, false)
    }

    val uploadFile = MutableLiveData<ArrayList<Data>>()

    /**
     * 上传图片文件，失败时发送空列表
     */
    fun loadFile(file: File) {
        // A missing file publishes an empty list at once, using value, and never touches the
        // network.
        if (!file.exists()) {
            uploadFile.value = arrayListOf()
            return
        }
        val requestFile =
            RequestBody.create(MultipartBody.FORM, file)
        // The upload is a single multipart part named "files" that carries the file's own name.
        val body = MultipartBody.Part.createFormData(
            "files",
            file.name,
            requestFile
        )

        val call = uploadService.uploadFile2(body)

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // string() reads the whole body once. A null body becomes "", which then fails the
                // isNotBlank check below.
                val json = response.body()?.string() ?: ""

                // Only exactly HTTP 200 with a non-blank body is parsed. For example, a 201
                // response or a whitespace-only body posts an empty list.
                if (response.code() == 200 && json.isNotBlank()) {
                    val faultUpImageBean = GsonUtils.convertString2Object(json, FaultUpImageBean::class.java)
                    // Only a code of 0 counts as success. Observers see the same empty list for a
                    // rejected upload, an HTTP failure and a missing file, so they cannot
                    // distinguish these cases.
                    if (faultUpImageBean.code == 0) {
                        uploadFile.postValue(faultUpImageBean.data)
                    } else {
                        uploadFile.postValue(arrayListOf())
                    }
                } else {
                    uploadFile.postValue(arrayListOf())
                }
            }

            // Network or conversion failures also post an empty list. postValue is used in these
            // callbacks because it may be called from any thread.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                uploadFile.postValue(arrayListOf())
            }

        })
    }
}
