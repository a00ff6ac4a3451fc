/*
 * Loads the mall screen's data into LiveData for observers: ad slots, paged or searched item
 * lists, binding status, redirect links and reward points. Most methods pass async a service call,
 * the LiveData to fill and a lambda that writes a default value into that same LiveData.
 * getRedirectUrl instead builds its own Retrofit client and posts the parsed link, or an empty
 * string, from a callback. getMallData and getSearchResult both write to mallData, so whichever
 * call finishes last sets what observers see.
 */
package com.brarerex.user.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.brarerex.user.ad.HOME_MALL_LEFT
import com.brarerex.user.ad.HOME_MALL_RIGHT
import com.brarerex.user.entity.MallDataBean
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.entity.RedirectUrlBean
import com.brarerex.user.entity.RewardIntegral
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.http.ApiService
import com.brarerex.user.http.qeService
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.util.GsonUtils
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class MallVm : BaseViewModel() {

    val leftAdData = MutableLiveData<AdBean>()
    val rightAdData = MutableLiveData<AdBean>()

    /**
     * Shared by category listing and keyword search results.
     */
    val mallData = MutableLiveData<MallDataBean<ArrayList<MallDataItemBean>>>()

    val bindInfoData = MutableLiveData<Boolean>()
    val bindResultData = MutableLiveData<String>()

    val mallRedirectUrlData = MutableLiveData<String>()

    //积分奖励信息
    val rewardIntegralData = MutableLiveData<RewardIntegral>()

    fun getAdLeft() {
        async({
            userService.getAd(mapOf("slotKey" to HOME_MALL_LEFT))
        }, leftAdData, { })
    }

    fun getAdRight() {
        async({
            userService.getAd(mapOf("slotKey" to HOME_MALL_RIGHT))
        }, rightAdData, { })
    }

    /**
     * Builds the query map, e.g. page "1", pageSize "20", categoryCode " " gives page, pageSize
     * and showLocations "1" with no categoryCode.
     */
    fun getMallData(page: String, pageSize: String, categoryCode: String, showLocations: String = "1") {
        val map = mutableMapOf(
            "page" to page,
            "pageSize" to pageSize
        )
        // A blank category is left out of the map rather than sent as an empty value.
        if (categoryCode.isNotBlank()) {
            map["categoryCode"] = categoryCode
        }
        map["showLocations"] = showLocations
        // The default bean here passes a third argument false, while the search path builds it
        // with two.
        async({
            qeService.itemList(map)
        }, mallData, { mallData.value = MallDataBean(0, null, false) })
    }

    fun getSearchResult(keyWord: String, pageNum: String, pageSize: String) {
        async({
            qeService.searchResult(mapOf("keyWord" to keyWord, "page" to pageNum, "pageSize" to pageSize))
        }, mallData, { mallData.value = MallDataBean(0, null) }, false)
    }

    fun getBindInfo() {
        async({
            // The user id comes from the cached user info, so that info must be present before
            // this call.
            qeService.taobaoCheckBind(mapOf("userId" to CacheUtil.getUserInfo().autoId))
        }, bindInfoData, { bindInfoData.value = true }, false)
    }

    /**
     * The token is sent under the key sessionKey; the default result is an empty string.
     */
    fun bind(accessToken: String) {
        async({
            qeService.taobaoBind(
                mapOf(
                    "userId" to CacheUtil.getUserInfo().autoId,
                    "sessionKey" to accessToken
                )
            )
        }, bindResultData, { bindResultData.value = "" }, true)
    }

    fun getRedirectUrl(path: String) {
        // A new Retrofit service and OkHttpClient are built on every call.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://mall-api.example/")
            .client(OkHttpClient())
            .build()
            .create(ApiService::class.java)

        val call = retrofit.mallRedirect(path)

        call.request().url.run {
            // The request runs asynchronously; postValue lets the callback write the result from
            // whichever thread runs it.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // A missing body is treated as an empty string before parsing.
                    val body = response.body()?.string() ?: ""
                    Log.e("bcSdk", "body=$body")
                    val redirectUrlBean = GsonUtils.convertString2Object(body, RedirectUrlBean::class.java)
                    // A link is posted only for a parsed bean with code 0; every other outcome
                    // posts an empty string.
                    if (redirectUrlBean != null && redirectUrlBean.code == 0) {
                        mallRedirectUrlData.postValue(redirectUrlBean.data.redirect_url)
                    } else {
                        mallRedirectUrlData.postValue("")
                    }
                }

                // Network failure also posts an empty string, so observers always receive a value.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mallRedirectUrlData.postValue("")
                }
            })
        }

    }

    /**
     * The default result is an empty RewardIntegral.
     */
    fun getRewardIntegral(itemCode: String) {
        async({
            userService.rewardIntegral(
                mapOf("itemCode" to itemCode)
            )
        }, rewardIntegralData, { rewardIntegralData.value = RewardIntegral() })
    }

}
