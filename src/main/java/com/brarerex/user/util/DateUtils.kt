/*
 * Date helpers built on SimpleDateFormat and Calendar, all in the device default time zone. A new
 * formatter is created on every call, so no formatter instance is shared between threads.
 * getStartDayDate and getStartYear change the Calendar passed in and return that same object.
 */
package com.brarerex.user.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    const val PATTERN_1 = "yyyy-MM-dd HH:mm:ss"

    /**
     * 字符串转换成时间戳
     */
    fun strToLong(time: String, pattern: String = PATTERN_1): Long {
        val sdf = SimpleDateFormat(pattern)
        // parse throws ParseException when the text does not match the pattern; the result is
        // milliseconds since the epoch.
        val data = sdf.parse(time)
        return data.time
    }

    fun dateToStr(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * 判断选择的日期是不是本周
     *
     * @param date 需要检查的时间对象
     * @return 在一年中的周数相同返回true
     */
    fun isSameWeekToday(date: Date): Boolean {
        //当前系统时间
        val todayCal = Calendar.getInstance() //当前日期
        todayCal.time = Date()

        //需要检查的日期对象
        val dateCal = Calendar.getInstance() //当前日期
        dateCal.time = date

        //在一年中的周数相同
        val todayWeek = todayCal[Calendar.WEEK_OF_YEAR]
        val dateWeek = dateCal[Calendar.WEEK_OF_YEAR]


        //是不是相同周
        todayCal[Calendar.DAY_OF_WEEK] = todayCal.firstDayOfWeek
        dateCal[Calendar.DAY_OF_WEEK] = dateCal.firstDayOfWeek
        return todayWeek == dateWeek &&
                todayCal[Calendar.YEAR] == dateCal[Calendar.YEAR] &&
                todayCal[Calendar.DAY_OF_YEAR] == dateCal[Calendar.DAY_OF_YEAR]
    }


    /**
     * 判断选择的日期是不是今天
     *
     * @param date 需要检查的时间对象
     * @return 与今天的年月日相同返回true
     */
    fun isSameToday(date: Date): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Comparing formatted year-month-day strings ignores the time of day.
        return sdf.format(Date()) == sdf.format(date)
    }


    /**
     * 将时间设置成 xxxx - xx - xx 00:00:00
     *
     * @param today today
     * @return today
     */
    fun getStartDayDate(today: Calendar): Calendar {
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        return today
    }

    /**
     * 将日期设置成 xxxx - 01 - 01，时分秒不变
     *
     * @param today today
     * @return today
     */
    fun getStartYear(today: Calendar): Calendar {
        try {
            today[Calendar.MONTH] = 0
            // For the Gregorian calendar the actual minimum is 1.
            today[Calendar.DAY_OF_MONTH] = today.getActualMinimum(Calendar.DAY_OF_MONTH) // 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return today
    }

    /**
     * 获取过去第几天的日期
     */
    fun getPastDate(pastDay: Int): String {
        val calendar = Calendar.getInstance()
        // The lenient Calendar normalizes out-of-range values: day 3 minus 5 gives −2, which rolls
        // back into late December of the previous year. The current time of day is kept.
        calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] - pastDay
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(calendar.time)
    }

    /**
     * 获取未来 第 dayNum 天的日期
     */
    fun getFutureDate(dayNum: Int): String {
        val calendar = Calendar.getInstance()
        // A negative dayNum moves back instead, and values past the year end roll into the next
        // year.
        calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + dayNum
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(calendar.time)
    }

    /**
     * 获取当前日期
     */
    fun getTodayString(): String{
        val currentDate = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(currentDate)
    }
}
