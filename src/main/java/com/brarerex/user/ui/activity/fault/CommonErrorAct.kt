/*
 * Shows an error screen built from Intent extras. actionStart packs the message, code and machine
 * id into an Intent, and the activity reads them back through lazy fields. initView puts the
 * message and code into text views, hides the fault block when no machine id came in, and sets up
 * the customer-service call and fault-report buttons.
 */
package com.brarerex.user.ui.activity.fault

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActCommonErrorBinding
import com.brarerex.user.extensions.callPhone
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 公共-错误页面
 */
class CommonErrorAct : VDbActivity<BaseViewModel, ActCommonErrorBinding>() {

    /**
     * 错误信息
     */
    private val errorMsg: String by lazy(LazyThreadSafetyMode.NONE) {
        // A missing bundle, a missing key or a non-String value all give "", so the text views
        // never get null. NONE mode skips locking, and these fields are read only from initView
        // and its click listeners on the main thread.
        intent?.extras?.get("errorMsg") as? String ?: ""
    }

    /**
     * 错误码
     */
    private val errorCode: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("errorCode") as? String ?: ""
    }

    /**
     * 带机编号
     */
    private val machineId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("machineId") as? String ?: ""
    }

    /**
     * 订单号
     */
    private val orderNo: String by lazy(LazyThreadSafetyMode.NONE) {
        // Passed to FaultUpAct together with machineId when the fault-report button is tapped.
        intent?.extras?.get("orderNo") as? String ?: ""
    }

    companion object {
        /**
         * errorCode and machineId default to "", which the lazy fields read back as empty. An
         * empty machineId hides the fault block.
         */
        fun actionStart(context: Context, errorMsg: String, errorCode: String = "", machineId: String = "") {
            Intent(context, CommonErrorAct::class.java).apply {
                putExtra("errorMsg", errorMsg)
                putExtra("errorCode", errorCode)
                putExtra("machineId", machineId)
                context.startActivity(this)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_common_error
    }


    override fun initView(savedInstanceState: Bundle?) {
        setTitle("设备故障")

        mBinding.tvError.text = errorMsg
        mBinding.tvErrorCode.text = errorCode

        // GONE takes the block out of the layout entirely. When a machine id is present, the block
        // keeps whatever visibility the layout gives it.
        if (machineId.isEmpty()) {
            mBinding.clFault.visibility = View.GONE
        }

        // 电话客服
        mBinding.tvService.setOnClickListener {
            callPhone(this, "4001112222")
        }

        mBinding.tvFaultUp.setOnClickListener {
            FaultUpAct.startAction(this, machineId, orderNo)
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

}
