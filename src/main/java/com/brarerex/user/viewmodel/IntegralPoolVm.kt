/*
 * Lets a screen load task-pool records and act on tasks through userService. Each public method
 * builds its request map inside a lambda and passes it to the async extension together with one of
 * the LiveData fields below. Screens observe those fields rather than reading return values.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.TaskAccountBean
import com.brarerex.user.http.userService
import com.brarerex.user.util.DateUtils
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class IntegralPoolVm : BaseViewModel() {
    val yesterdayPoolData: MutableLiveData<TaskAccountBean> = MutableLiveData()
    val todayPoolData: MutableLiveData<TaskAccountBean> = MutableLiveData()
    val markTaskData: MutableLiveData<Boolean> = MutableLiveData()
    val taskMarkRewardData: MutableLiveData<String> = MutableLiveData()
    val taskApplyCostData: MutableLiveData<String> = MutableLiveData()
    val applyTaskData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Queries the same endpoint as getTodayPool. Only the startTime value differs: here it is
     * DateUtils.getPastDate(1), one day back.
     */
    fun getYesterdayPool() {
        async({
            userService.queryTaskByTime(mapOf(Pair("startTime", DateUtils.getPastDate(1))))
        }, yesterdayPoolData)
    }

    fun getTodayPool() {
        async({
            userService.queryTaskByTime(mapOf(Pair("startTime", DateUtils.getTodayString())))
        }, todayPoolData)
    }

    fun doMarkTask(taskCode: String) {
        async({
            userService.doMarkTask(mapOf(Pair("taskCode", taskCode)))
        }, markTaskData)
    }

    fun markTaskReward(taskCode: String) {
        async({
            userService.taskReward(mapOf(Pair("taskCode", taskCode)))
        }, taskMarkRewardData)
    }

    fun taskApplyCost() {
        async({
            userService.taskApplyCost()
        }, taskApplyCostData)
    }

    /**
     * A null taskCode returns before any request is made. No value reaches applyTaskData, so
     * observers see no update for that call.
     */
    fun applyTask(taskCode: String?) {
        if (taskCode == null) return
        async({
            userService.applyTask(mapOf(Pair("taskCode", taskCode)))
        }, applyTaskData)
    }
}
