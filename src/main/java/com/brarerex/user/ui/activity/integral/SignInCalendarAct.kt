/*
 * Shows a Sunday-first month grid of day numbers in a seven-column list, and lets the user page
 * between months with the last and next buttons. initView reads today's date and draws the current
 * month. It then wires the buttons, which change year and month and call showCalendar to rebuild
 * the shared calendarData list.
 */
package com.brarerex.user.ui.activity.integral

import android.os.Bundle
import android.view.View

import com.brarerex.user.R
import com.brarerex.user.adapter.SignInAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActSignInCalendarBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.viewmodel.SignInViewModel

import androidx.recyclerview.widget.GridLayoutManager

import java.util.Calendar

class SignInCalendarAct : VDbActivity<SignInViewModel, ActSignInCalendarBinding>() {
    private val calendarData: MutableList<Int> = ArrayList()
    private val mAdapter = SignInAdapter()

    private var year = 2022
    private var month = 1
    /**
     * Today's month, from 1 to 12, set once in initView; both buttons compare against it to stop
     * paging more than one month away.
     */
    private var curMonth = 1

    override fun layoutId() = R.layout.act_sign_in_calendar

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        curMonth = calendar.get(Calendar.MONTH) + 1
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        showCalendar(year, month)

        mBinding.flLastMonth.onTapClick {
            month--
            if (month < 1) {
                year--
                month = 12
            }
            mBinding.flNextMonth.visibility = View.VISIBLE
            // Hides the back button one month before today; the second test covers the wrap, e.g.
            // curMonth 1 stepping back to month 12 gives 12 - 11 = 1.
            if (month == curMonth - 1 || month - 11 == curMonth) {
                mBinding.flLastMonth.visibility = View.INVISIBLE
            }
            showCalendar(year, month)
        }
        mBinding.flNextMonth.onTapClick {
            month++
            if (month > 12) {
                month = 1
                year++
            }
            mBinding.flLastMonth.visibility = View.VISIBLE
            // Same limit forward; curMonth 12 stepping to month 1 gives 1 + 11 = 12.
            if (month == curMonth + 1 || month + 11 == curMonth) {
                mBinding.flNextMonth.visibility = View.INVISIBLE
            }
            showCalendar(year, month)
        }

    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager =
            object : GridLayoutManager(this@SignInCalendarAct, 7) {
                override fun canScrollVertically() = false

                override fun canScrollHorizontally() = true
            }
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun showCalendar(year: Int, month: Int) {
        calendarData.clear()
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1)
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so a month starting on Wednesday (4) gets three
        // zero cells before day 1.
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Leading blanks so the first day lines up with its weekday column
        for (i in 1 until week) {
            calendarData.add(0)
        }
        for (i in 1..day) {
            calendarData.add(i)
        }
        mAdapter.setNewInstance(calendarData)
        mAdapter.notifyDataSetChanged()
    }

}
