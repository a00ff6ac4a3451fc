/*
 * Forwards every ViewPager scroll, selection and state event to the fragment's mIndicator so the
 * indicator follows the pager. On each page selection it also logs a HOME_CATEGORY_CLICK event
 * with that page's category name.
 */
package com.brarerex.user.ui.fragment

import androidx.viewpager.widget.ViewPager
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils

class HomePageChangeListener(val fragment: HomeFragment) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        fragment.mBinding.mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        fragment.mBinding.mIndicator.onPageSelected(position)
        // getOrNull stops an out-of-range position from throwing. A missing category or a null
        // name reaches the log as the string "null" through toString().
        LoggerUtils.event(LoggerEventEnum.HOME_CATEGORY_CLICK.event, mapOf(Pair("name", fragment.mViewModel.categoryData.value?.getOrNull(position)?.categoryName.toString())))
    }

    override fun onPageScrollStateChanged(state: Int) {
        fragment.mBinding.mIndicator.onPageScrollStateChanged(state)
    }

}
