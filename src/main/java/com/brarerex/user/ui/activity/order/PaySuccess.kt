/*
 * Shows a payment-completed screen with two exits. One exit clears the activity stack down to
 * MainActivity. The other opens the order's details or, when the launcher passed toAction "1",
 * just closes this screen. Both extras are read lazily from the launching intent and fall back to
 * an empty string when absent or not a String.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActPaySuccessBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import kotlin.LazyThreadSafetyMode

class PaySuccess : VDbActivity<OrderDetailsViewModel, ActPaySuccessBinding>() {
    override fun layoutId(): Int = R.layout.act_pay_success

    /**
     * This value is read only from initView and its click listener, which both run on the main
     * thread, so the unsynchronized lazy mode is used.
     */
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("orderId") as? String ?: ""
    }

    private val toAction: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("toAction") as? String ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("支付成功")
        // When toAction is "1", the detail button is relabelled here, and its click handler below
        // finishes instead of navigating.
        if (toAction == "1")
        {
            mBinding.tvOrderDetail.text = "确定"
        }

        mBinding.tvHome.onTapClick {
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        }

        mBinding.tvOrderDetail.onTapClick {
            if (toAction == "1")
            {
                finish()
                return@onTapClick
            }
            // The details screen is started before finish(), so it replaces this screen rather
            // than returning to it.
            OrderDetailsAct.startAction(this,orderId)
            finish()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    companion object{
        /**
         * Only orderId is set, so screens started this way get an empty toAction and take the
         * order-details path.
         */
        fun actionStart(context: Context, orderNo: String) {
            val intent = Intent(context, PaySuccess::class.java)
            intent.putExtra("orderId", orderNo)
            context.startActivity(intent)
        }
    }
}
