/*
 * Shows the user's VIP entries in two tabs, each a VipFragment whose isActiveVip argument marks it
 * as the active (true) or expired (false) list. initView builds the pager and links the tab strip
 * to it, initData requests the active list, and the observers relabel the tabs with item counts.
 * The expired list is requested only inside the active-list observer, so the two loads run in
 * sequence.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import androidx.core.os.bundleOf
import com.hjq.base.FragmentPagerAdapter
import com.brarerex.user.R
import com.brarerex.user.base.AppFragment
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityVipMyBinding
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.VipBean
import com.brarerex.user.ui.fragment.VipFragment
import com.brarerex.user.viewmodel.my.VipViewModel

class MyVipActivity : VDbActivity<VipViewModel, ActivityVipMyBinding>() {


    private lateinit var mAdapter: FragmentPagerAdapter<AppFragment<*>>

    override fun layoutId(): Int {
        return R.layout.activity_vip_my
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = FragmentPagerAdapter(this)
        // Adding order fixes tab positions: active is tab 0 and expired is tab 1, the indices the
        // observers pass to getTabAt.
        mAdapter.addFragment(VipFragment().apply {
            arguments  = bundleOf("isActiveVip" to true)
        })
        mAdapter.addFragment(VipFragment().apply {
            arguments = bundleOf("isActiveVip" to false)
        })
        mBinding.viewPager.adapter = mAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun initData() {
        mViewModel.useVipList()
    }

    override fun createObserver() {
        // Every emission here, not just the first, requests the expired list again.
        mViewModel.useVipList.observe(this,{ it: ItemsList<VipBean>? ->
            if (it != null && it.items.size >0) {
                // Three items give the label 使用中(3); a null or empty list gives the bare label.
                mBinding.tabLayout.getTabAt(0)?.text = "使用中(${it.items.size})"
            }else{
                mBinding.tabLayout.getTabAt(0)?.text = "使用中"
            }
            // The expired list is loaded once the active list has arrived
            mViewModel.pastVipList()
        })
        mViewModel.pastVipList.observe(this,{ it: ItemsList<VipBean>? ->
            if (it != null && it.items.size > 0) {
                mBinding.tabLayout.getTabAt(1)?.text = "已过期(${it.items.size})"
            }else {
                mBinding.tabLayout.getTabAt(1)?.text = "已过期"
            }
        })
    }

}
