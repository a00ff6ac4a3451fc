/*
 * Shows a month grid of day numbers and lets the user move one month before or after the current
 * month. initView reads today's year and month, and each arrow tap changes year and month,
 * wrapping across year ends, then calls showCalendar. showCalendar rebuilds calendarData as
 * leading zeros for blank cells followed by the days 1..n, then hands the list to SignInAdapter.
 * The arrows hide at the limits, so only the previous, current and next month can be reached.
 */
package com.brarerex.user.ui.activity.task

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.brarerex.user.adapter.SignInAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.viewmodel.SignInViewModel
import java.util.ArrayList
import java.util.Calendar

class SignInCalendarAct : AppActivity<SignInViewModel>() {
    /**
     * One list is reused for every month and cleared on each rebuild; a 0 entry marks an empty
     * cell before day 1.
     */
    private val calendarData: MutableList<Int> = ArrayList()
    private val mAdapter = SignInAdapter()
    /**
     * These defaults are replaced in initView before the first showCalendar call.
     */
    private var year = 2022
    private var month = 1
    /**
     * The 1-based month at the time the screen opened, used as the anchor for both arrow limits.
     */
    private var curMonth = 1

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.MONTH counts from zero, so adding 1 gives 1..12.
        curMonth = calendar.get(Calendar.MONTH) + 1
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        showCalendar(year, month)

        findViewById<FrameLayout>(R.id.flLastMonth).onTapClick {
            // Going back from January wraps to December of the year before.
            month -= 1
            if (month < 1) {
                year -= 1
                month = 12
            }
            showCalendar(year, month)
            findViewById<FrameLayout>(R.id.flNextMonth).visibility = View.VISIBLE
            // Hides the back arrow one month before curMonth; the second test covers the year
            // wrap, e.g. curMonth 1 and month 12 gives 12 - 11 = 1.
            if (month == curMonth - 1 || month - 11 == curMonth) {
                findViewById<FrameLayout>(R.id.flLastMonth).visibility = View.INVISIBLE
            }
        }
        findViewById<FrameLayout>(R.id.flNextMonth).onTapClick {
            month += 1
            if (month > 12) {
                month = 1
                year += 1
            }
            showCalendar(year, month)
            findViewById<FrameLayout>(R.id.flLastMonth).visibility = View.VISIBLE
            // Same limit going forward, e.g. curMonth 12 and month 1 gives 1 + 11 = 12.
            if (month == curMonth + 1 || month + 11 == curMonth) {
                findViewById<FrameLayout>(R.id.flNextMonth).visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.act_sign_in_calendar
    }

    override fun createObserver() {
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            object : GridLayoutManager(this, 7) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    private fun showCalendar(year: Int, month: Int) {
        calendarData.clear()
        val calendar = Calendar.getInstance()
        // Sets the year, the zero-based month and day 1, so the lookups below refer to this
        // month's first day.
        calendar[year, month - 1] = 1

        // 记录这个月第一天为星期几
        val firstDayWeek = calendar[Calendar.DAY_OF_WEEK]
        // 记录这个月的最大天数
        val dayNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        /****计算日历上空白天数的数量*****/
        // 第一天是从星期几开始的
        if (firstDayWeek > 1) {
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month that starts on
            // Wednesday (4) gets 3 blank cells and Sunday stays in the first column.
            for (i in 0 until firstDayWeek - 1) {
                calendarData.add(0) // 填充首行的空格
            }
        }

        /****将一个月的天数加入到数据中*****/
        for (i in 1..dayNum) {
            calendarData.add(i) // 填充日期
        }
        // The same list object is filled again in place, so the adapter is told about the change
        // explicitly.
        mAdapter.setNewInstance(calendarData)
        mAdapter.notifyDataSetChanged()
    }
}
