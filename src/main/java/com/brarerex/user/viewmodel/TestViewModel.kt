/*
 * Exposes two server requests through LiveData: a platform check whose response code is published
 * as a string, and a weekly list requested for the current Monday-to-Sunday range. Each method
 * starts its own request, and observers read results from the matching field.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.WeeklyListBean
import com.brarerex.user.http.userService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.requestNoCheck

class TestViewModel : BaseViewModel() {

    val testCheckData = MutableLiveData<String>()

    val weeklyList = MutableLiveData<ArrayList<WeeklyListBean>>()

    fun getTestCheck() {
        requestNoCheck({
            val params = mutableMapOf<String, String>()
            userService.platformCheck(params)
        }, { 
            // The numeric response code is turned into a string; if the request fails, the error
            // branch posts "0" so observers still get a value.
            testCheckData.value = it.code.toString()
        }, {
            testCheckData.value = "0"
        })
    }

    fun weeklyList() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        // Making Monday the first day means setting SUNDAY below moves forward to the end of the
        // same week; called on a Wednesday, start is that week's Monday and end is six days later.
        calendar.firstDayOfWeek = Calendar.MONDAY
        //设置当前时间
        calendar.timeInMillis = System.currentTimeMillis()
        //设置为这周的第一天
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        //设置开始时间
        val startDate: String = sdf.format(calendar.time)
        //设置为这周的最后一天
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        //设置结束时间
        val endDate: String = sdf.format(calendar.time)
        // The computed dates are captured before the request starts, and the result is delivered
        // into weeklyList with the dialog flag on.
        async({
            val params = mapOf(Pair("startDate", startDate), Pair("endDate", endDate))
            userService.weeklyList(params)
        }, weeklyList, isShowDialog = true)
    }
}
