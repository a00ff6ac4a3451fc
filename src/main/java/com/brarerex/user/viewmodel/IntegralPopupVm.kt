/*
 * Fetches and posts points, task package, sign-in, UnionPay signing and picture-config data for a
 * popup by passing userService calls to async, which writes each result into a matching
 * MutableLiveData field the UI observes. Some requests send the token from CacheUtil and others an
 * empty or small map. applyTaskPackage and applyTaskPackageReward instead return a new liveData
 * per call, emitting through parse.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.entity.CtDays
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.IntegralUmpConfig
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.LadderTaskAward
import com.brarerex.user.entity.SignInActList
import com.brarerex.user.entity.SignInResult
import com.brarerex.user.entity.TaskPackage
import com.brarerex.user.entity.TodaySignIn
import com.brarerex.user.entity.UnionPayParams
import com.brarerex.user.entity.UserBalance
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class IntegralPopupVm : BaseViewModel() {
    val userBalanceData = MutableLiveData<UserBalance>()
    fun getUserBalance() {
        async({ userService.userBalance(emptyMap<String, String>()) }, userBalanceData)
    }

    val taskPackageData = MutableLiveData<TaskPackage>()
    fun getTaskPackage() {
        async({ userService.queryTaskPackage(CacheUtil.getToken()) }, taskPackageData)
    }

    val signInData = MutableLiveData<SignInActList>()
    fun getSignIn() {
        async({ userService.signInAct(emptyMap<String, String>()) }, signInData)
    }

    val todaySignIn = MutableLiveData<TodaySignIn>()
    fun todaySignIn() {
        // The third argument writes a default-constructed TodaySignIn into the same field, so
        // observers can get an empty object from that path instead of a server result.
        async(
            { userService.todaySignIn(emptyMap<String, String>()) },
            todaySignIn,
            { todaySignIn.value = TodaySignIn() }
        )
    }

    val weeklyConDay = MutableLiveData<CtDays>()
    fun weeklyConDay(activityId: String) {
        val requestData = mapOf("activityId" to activityId)
        async({ userService.weeklyConDay(requestData) }, weeklyConDay)
    }

    val userSignIn = MutableLiveData<SignInResult>()
    fun userSignIn(activityId: String) {
        val requestData = mapOf("activityId" to activityId)
        async({ userService.userSignIn(requestData) }, userSignIn)
    }

    /**
     * This field is filled by taskCompleted further down, not by the lucky-bag call that follows
     * it.
     */
    val taskCompletedResultData = MutableLiveData<Boolean>()
    val luckyBagIntegralData = MutableLiveData<String>()
    fun getLuckyBagIntegral() {
        async({ userService.luckyBagIntegral(CacheUtil.getToken()) }, luckyBagIntegralData)
    }

    val integralTaskData = MutableLiveData<ItemsList<IntegralTaskItemBean>>()
    fun getTaskList() {
        // The third argument sets integralTaskData to null, so observers of this field have to
        // handle a null list.
        async(
            { userService.integralTaskList(emptyMap<String, String>()) },
            integralTaskData,
            { integralTaskData.value = null }
        )
    }

    fun taskCompleted(taskType: String, subtaskCode: String = "") {
        // For example, taskCompleted("T1", "S2") sends {taskCode=T1, subtaskCode=S2}, while the
        // default empty subtaskCode leaves that key out and sends only {taskCode=T1}.
        val map = mutableMapOf("taskCode" to taskType)
        if (subtaskCode.isNotEmpty()) {
            map["subtaskCode"] = subtaskCode
        }
        async({ userService.taskCompleted(map) }, taskCompletedResultData)
    }

    /**
     * @return 是否申请成功
     */
    fun applyTaskPackage(): LiveData<Boolean> = liveData {
        // Each call builds a new LiveData, so callers must observe the returned object; the value
        // is emitted from the second lambda given to parse.
        parse({ userService.applyTaskPackage(CacheUtil.getToken()) }, {
            emit(it)
        })
    }

    fun applyTaskPackageReward(taskCode: String): LiveData<LadderTaskAward> = liveData {
        parse({
            // The reward request sends only the taskCode key, with no token from CacheUtil.
            userService.taskPackageReward(mapOf("taskCode" to taskCode))
        }, {
            emit(it)
        })
    }

    //    查询银联签约状态
    val unionPaySignResultData = MutableLiveData<Boolean>()
    fun queryUnionPaySign() {
        async({ userService.unionIsSign(emptyMap<String, String>()) }, unionPaySignResultData)
    }

    //    银联签约
    val unionPaySignData = MutableLiveData<UnionPayParams>()
    fun unionPaySign() {
        async({ userService.unionPaySign(emptyMap<String, String>()) }, unionPaySignData, null, true)
    }


    val pictureMapData = MutableLiveData<IntegralUmpConfig>()
    fun getPictureMap() {
        async({ userService.integralUmpConfig() }, pictureMapData)
    }

}
