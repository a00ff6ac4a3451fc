/*
 * SearchVm holds one LiveData per result that screens observe, and each fetch method fills its own
 * field. Most methods hand a request lambda and the target LiveData to the base library's async,
 * and some also pass a lambda that writes an empty or default value into that field. The bind
 * calls read the user's autoId from CacheUtil at request time. getRedirectUrl works apart from
 * async: it builds its own Retrofit client and posts results from callbacks.
 */
package com.brarerex.user.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.brarerex.user.entity.IntegralUmpConfig
import com.brarerex.user.entity.MallDataBean
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.entity.RedirectUrlBean
import com.brarerex.user.entity.RewardIntegral
import com.brarerex.user.entity.SearchRecommendBean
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

class SearchVm : BaseViewModel() {
    val searchRecommendData = MutableLiveData<ArrayList<SearchRecommendBean>>()
    val pictureMapData = MutableLiveData<IntegralUmpConfig>()
    val rewardIntegralData = MutableLiveData<RewardIntegral>()
    val mallData = MutableLiveData<MallDataBean<ArrayList<MallDataItemBean>>>()
    val bindInfoData = MutableLiveData<Boolean>()
    val bindResultData = MutableLiveData<String>()
    val mallRedirectUrlData = MutableLiveData<String>()

    /**
     * The extra lambda given to async sets an empty list, so observers of searchRecommendData
     * receive a list instead of null.
     */
    fun getSearchRecommend() {
        async({
            qeService.searchRecommend()
        }, searchRecommendData, {
            searchRecommendData.value = arrayListOf()
        })
    }

    fun getPictureMap() {
        async({
            userService.integralUmpConfig()
        }, pictureMapData)
    }

    fun getRewardIntegral(itemCode: String) {
        async({
            val params = mapOf(
                "itemCode" to itemCode
            )
            userService.rewardIntegral(params)
        }, rewardIntegralData, {
            rewardIntegralData.value = RewardIntegral()
        })
    }

    /**
     * Every value is sent as a String, and page numbering is whatever the caller passes.
     */
    fun getMallData(
        page: String,
        pageSize: String,
        categoryCode: String,
        showLocations: String = "1",
    ) {
        val params = mutableMapOf<String, String>(
            "page" to page,
            "pageSize" to pageSize,
        )
        // A blank categoryCode, such as "" or "  ", leaves the filter out. For example,
        // getMallData("1", "20", "") sends only page, pageSize and showLocations=1.
        if (categoryCode.isNotBlank()) {
            params["categoryCode"] = categoryCode
        }
        params["showLocations"] = showLocations
        async({
            qeService.itemList(params)
        }, mallData, {
            mallData.value = MallDataBean(0, null, false)
        })
    }

    fun getBindInfo() {
        async({
            val map = mapOf(
                "userId" to CacheUtil.getUserInfo().autoId
            )
            qeService.taobaoCheckBind(map)
        }, bindInfoData, {
            bindInfoData.value = true
        }, false)
    }

    fun bind(accessToken: String) {
        async({
            val map = mapOf(
                "userId" to CacheUtil.getUserInfo().autoId,
                "sessionKey" to accessToken
            )
            qeService.taobaoBind(map)
        }, bindResultData, {
            bindResultData.value = ""
        }, true)
    }

    fun getRedirectUrl(path: String) {
        // A new Retrofit and OkHttpClient are built on every call, separate from the qeService and
        // userService instances used above.
        val apiService: ApiService = Retrofit.Builder()
            .baseUrl("https://pre-mall.example/")
            .client(OkHttpClient())
            .build()
            .create(ApiService::class.java)
        val call = apiService.mallRedirect(path)
        call.request().url

        call.enqueue(object : Callback<ResponseBody> {
            // Both callbacks use postValue, which is valid from any thread.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mallRedirectUrlData.postValue("")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A null body, which Retrofit gives for non-2xx responses, becomes an empty string
                // before parsing.
                val data = response.body()?.string().orEmpty()
                Log.e("bcSdk", "body=$data")
                val bean = GsonUtils.convertString2Object(data, RedirectUrlBean::class.java)
                // An unparsable body or any code other than 0 posts "", the same value as a
                // network failure. A response with code 1 therefore yields "".
                if (bean == null || bean.code != 0) {
                    mallRedirectUrlData.postValue("")
                } else {
                    mallRedirectUrlData.postValue(bean.data.redirect_url)
                }
            }
        })
    }
}
