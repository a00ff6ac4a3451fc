/*
 * Shows a fault screen for one device and lets the user contact the merchant or report the fault.
 * The five intent extras written by startAction fill the views, and orgId drives a shop-details
 * request in initData. The result comes back through the view model's shopInfoData, which the
 * observer binds as the shop name. Later clicks read the same shopInfoData value, so they act on
 * whatever shop data has arrived.
 */
package com.brarerex.user.ui.activity.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActDeviceFaultBinding
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.viewmodel.DeviceVm
import kotlin.LazyThreadSafetyMode

class DeviceFaultAct : VDbActivity<DeviceVm, ActDeviceFaultBinding>(), View.OnClickListener {

    /**
     * Each extra is read once, on first access, and a missing or non-String value becomes an empty
     * string; LazyThreadSafetyMode.NONE skips locking, so these are meant to be read from the main
     * thread only.
     */
    private val goodsName: String by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("goodsName") as? String) ?: "" }
    private val orgId: String by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("orgId") as? String) ?: "" }

    private val faultDesc: String by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("faultDesc") as? String) ?: "" }
    private val machineId: String by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("machineId") as? String) ?: "" }
    private val faultCode: String by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("faultCode") as? String) ?: "" }

    companion object {
        /**
         * The extra keys here must match the ones read by the lazy properties, or the screen shows
         * empty strings.
         */
        fun startAction(
            ctx: Context,
            orgId: String,
            goodsName: String,
            faultDesc: String,
            machineId: String,
            faultCode: String
        ) {
            val intent = Intent(ctx, DeviceFaultAct::class.java)
            intent.putExtra("orgId", orgId)
            intent.putExtra("goodsName", goodsName)
            intent.putExtra("faultDesc", faultDesc)
            intent.putExtra("machineId", machineId)
            intent.putExtra("faultCode", faultCode)
            ctx.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.act_device_fault

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.act = this
        mBinding.goodsName = goodsName
        mBinding.tvFaultInfo.text = faultDesc
        mBinding.tvFaultCode.text = "故障码【$faultCode】"
        mBinding.btnContactMerchant.setOnClickListener(this)
        mBinding.btnFaultUp.setOnClickListener(this)
    }

    override fun initData() {
        // The response is not returned here; it reaches the screen through shopInfoData, observed
        // in createObserver.
        mViewModel.getShopDetailsV2(orgId, "")
    }

    override fun createObserver() {

        mViewModel.run {

            shopInfoData.observe(this@DeviceFaultAct) {
                mBinding.shopName = it?.shopName ?: ""
            }

        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContactMerchant -> {
                // Before the shop details load, or if they lack contacts, callPhone receives an
                // empty list.
                val consumerServiceVOs = mViewModel.shopInfoData.value?.consumerServiceVOs ?: mutableListOf()
                callPhone(this, consumerServiceVOs)
            }

            R.id.btnFaultUp -> {
                FaultUpAct.startAction(this, machineId, "")
            }
        }
    }

    fun shopDeviceListener() {
        // Returns without navigating until shopInfoData holds a value, so an early tap does
        // nothing.
        val shopInfo = mViewModel.shopInfoData.value ?: return
        val intent = Intent(this, ShopDetailsActivity::class.java)
        intent.putExtra("shopId", shopInfo.shopId)
        startActivity(intent)
    }

}
