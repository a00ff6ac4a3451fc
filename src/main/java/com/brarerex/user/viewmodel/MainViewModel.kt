/*
 * Loads income statistics, message counts, version data, user info, ads, a navigation image and
 * VIP data through apiService and userService. Two styles are used: the plain methods hand a
 * request lambda and a public MutableLiveData field to async or request, so callers call the
 * method and then observe that field. The getter-style methods instead return a new liveData block
 * that calls parse and emits only from its success callback.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.ad.HOME_EXIT_DIALOG
import com.brarerex.user.ad.SPLASH_HOT
import com.brarerex.user.entity.MessageCountBean
import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.VipConfig
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.my.VersionBean
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import com.brarerex.user.util.SystemUtils
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse
import me.brarerex.jetpackmvvm.ext.request
import me.brarerex.jetpackmvvm.state.ResultState

class MainViewModel : BaseViewModel() {

    private val incomeLiveData = MutableLiveData<ResultState<DataForTest>>()

    fun getIncomeLiveData(): LiveData<DataForTest> {
        // Each call builds a separate LiveData whose block runs once it has an active observer;
        // the failure lambda is empty, so nothing is emitted on error.
        return liveData {
            parse({
                val map = HashMap<String, String>()
                apiService.indexStatis(map)
            }, {
                emit(it)
            }, {
            }, isShowDialog = true)
        }
    }

    fun getIncomeIndex() {
        // Unlike the other fields, incomeLiveData holds ResultState-wrapped values, which is the
        // type request expects here.
        request({
            val map = HashMap<String, String>()
            apiService.indexStatis(map)
        }, incomeLiveData, isShowDialog = true)
    }


    val messageCountData = MutableLiveData<ArrayList<MessageCountBean>>()
    /**
     * The type argument defaults to "2" and is sent as the only map entry.
     */
    fun messageCount(type: String = "2") {
        async({
            val map = mapOf(
                "type" to type
            )
            userService.messageCount(map)
        }, messageCountData)
    }

    val versionBean = MutableLiveData<VersionBean>()
    fun queryVersion() {
        // The version code is sent as a string together with fixed plat and type values.
        val data = mapOf(
            "ver" to SystemUtils.getVersionCode().toString(),
            "plat" to "2",
            "type" to "3"
        )
        async({
            userService.queryVersion(data)
        }, versionBean)
    }

    val userInfoData = MutableLiveData<UserInfoBean>()

    fun getMyInfo() {
        async({
            val map = mutableMapOf<String, String>()
            userService.userInfo(map)
        }, userInfoData)
    }

    val splashAdBean = MutableLiveData<AdBean>()

    fun getHotSplashAd() {
        val map = mutableMapOf<String, String>()
        map["slotKey"] = SPLASH_HOT
        // The empty onError lambda passed below means this method runs no error handling of its
        // own.
        async({
            userService.getAd(map)
        }, splashAdBean, onError = {
        })
    }

    val navigationImgData = MutableLiveData<String>()
    fun getNavigationImg() {

        val map = mapOf<String, String>("code" to "bottom-central-gif")
        async({
            userService.commonImage(map)
        }, navigationImgData, onError = { })
    }

    val exitDialogAdData = MutableLiveData<AdBean>()
    fun getExitAd() {

        // This follows the same ad-request pattern as getHotSplashAd, but uses the exit-dialog
        // slot key and its own LiveData field.
        val map = mapOf<String, String>("slotKey" to HOME_EXIT_DIALOG)
        async({
            userService.getAd(map)
        }, exitDialogAdData, onError = { })
    }

    fun getVipConfig(): LiveData<VipConfig> {

        return liveData {
            parse({
                userService.pgVipConfig()
            }, {
                emit(it)
            })
        }
    }

    fun getVipInfo(): LiveData<PgVipInfo> {
        return liveData {
            parse({
                // No failure callback or dialog flag is passed, so parse uses its default values
                // for both.
                userService.penguinVipDetail(mapOf<String,String>())
            }, {
                emit(it)
            })

        }
    }

}
