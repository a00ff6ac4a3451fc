/*
 * Shows the coupon screen by placing one CouponNewFragment in the layout's view pager. The
 * activity loads no data and observes nothing itself.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.base.FragmentPagerAdapter
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActMyCouponBinding
import com.brarerex.user.ui.fragment.CouponNewFragment
import com.brarerex.user.viewmodel.my.CouponViewModel

class MyCouponAct : VDbActivity<CouponViewModel, ActMyCouponBinding>() {

    override fun layoutId(): Int = R.layout.act_my_coupon

    override fun initView(savedInstanceState: Bundle?) {
        // Only one fragment is added, so the pager has a single page and no other tab to swipe to.
        val viewPagerAdapter = FragmentPagerAdapter<Fragment>(this)
        viewPagerAdapter.addFragment(CouponNewFragment())
        mBinding.viewPager.adapter = viewPagerAdapter
    }

    override fun initData() = Unit

    override fun createObserver() = Unit
}
