/*
 * Shows one order's pre-detail. The order number comes in as an Intent extra, initData asks
 * HairViewModel to load that detail, and the observer fills in the original price when
 * orderPreDetailData emits. The fault entry reuses the loaded detail to pass on its machine id.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActHairPreOrderUnlockBinding
import com.brarerex.user.entity.OrderPreCreateBean
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.viewmodel.HairViewModel
import kotlin.LazyThreadSafetyMode

class PreOrderUnlockAct : VDbActivity<HairViewModel, ActHairPreOrderUnlockBinding>() {

    private val orderNo: String by lazy(LazyThreadSafetyMode.NONE) {
        // A missing extra, or one that is not a String, gives an empty order number, and
        // orderPreDetail is still called with it.
        intent?.extras?.get("orderNo") as? String ?: ""
    }

    override fun layoutId(): Int = R.layout.act_hair_pre_order_unlock

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnHome.setOnClickListener {
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        }
        mBinding.llDeviceFault.setOnClickListener {
            // If the detail has not loaded yet or has no machine id, the tap does nothing.
            mViewModel.orderPreDetailData.value?.machineId?.let {
                startActivity(Intent(this, FaultUpAct::class.java).putExtra("machineId", it))
            }
        }
    }

    override fun initData() {
        mViewModel.orderPreDetail(orderNo)
    }

    override fun createObserver() {
        mViewModel.orderPreDetailData.observe(this) { data ->
            mBinding.tvOriginalPrice.text = "¥" + data.originPrice
        }
    }

    companion object {
        /**
         * The extra key must stay "orderNo" to match the lookup in orderNo.
         */
        fun startAction(context: Context, orderNo: String) {
            val intent = Intent(context, PreOrderUnlockAct::class.java)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

}
