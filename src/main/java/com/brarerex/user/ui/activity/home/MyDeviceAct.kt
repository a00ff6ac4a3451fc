/*
 * Shows the devices the view model returns for a category passed in the launching intent, with a
 * "use again" button on each row. startAction puts the category into the intent. initView wires
 * the click listeners and the adapter, and initData asks NearbyShopViewModel for the latest used
 * devices for mCategory. createObserver either fills the adapter or shows an empty view. A row's
 * tvUse tap starts LockingAct with that row's goodsId.
 */
package com.brarerex.user.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.brarerex.user.R
import com.brarerex.user.ad.checkLocationPermission
import com.brarerex.user.adapter.MyDeviceAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActMyDevicesBinding
import com.brarerex.user.entity.LatestUsedDeviceBean
import com.brarerex.user.extensions.openScancode
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.home.NearbyShopViewModel

class MyDeviceAct : VDbActivity<NearbyShopViewModel, ActMyDevicesBinding>(), View.OnClickListener,
    OnItemChildClickListener {

    //设备类型
    private val mCategory: String by lazy(LazyThreadSafetyMode.NONE) {
        // A missing or non-String "category" extra falls back to "00". LazyThreadSafetyMode.NONE
        // skips locking, so the value should only be read from one thread.
        intent?.extras?.get("category") as? String ?: "00"
    }
    private val mAdapter: MyDeviceAdapter = MyDeviceAdapter()

    override fun layoutId(): Int = R.layout.act_my_devices

    override fun initView(savedInstanceState: Bundle?) {
        LoggerUtils.event("android_my_device")
        mBinding.clNearbyShop.setOnClickListener(this)
        mBinding.flScanQrCode.setOnClickListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
    }

    override fun initData() {
        mViewModel.getLatestUsedDevice(mCategory)
    }

    override fun createObserver() {
        mViewModel.latestUsedDeviceData.observe(this) {
            // An empty or null result does not clear the adapter's rows; it only makes sure an
            // empty view is attached.
            if (it.isNullOrEmpty()) {
                // The guard keeps each empty emission from inflating and attaching another copy of
                // view_device_empty.
                if (!mAdapter.hasEmptyView()){
                    val emptyView =
                        layoutInflater.inflate(R.layout.view_device_empty, mBinding.recyclerView, false)
                    mAdapter.setEmptyView(emptyView)
                }
            } else {
                // setNewInstance replaces the adapter's whole list, so each non-empty emission
                // shows only the latest result.
                mAdapter.setNewInstance(it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clNearbyShop -> {
                //进入附近店铺
                checkLocationPermission(this)
            }
            R.id.flScanQrCode -> {
                //扫描二维码
                openScancode(this, false)
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.tvUse -> {
                //再次使用
                if ((adapter.data[position] as LatestUsedDeviceBean).goodsId.isEmpty()) {
                    toast("启动失败")
                    return
                }
                LockingAct.actionStart(
                    this,
                    (adapter.data[position] as LatestUsedDeviceBean).goodsId,
                    false,
                    true
                )
            }
        }
    }

    companion object {
        /**
         * Stores the category under the same "category" key that mCategory reads back.
         */
        fun startAction(ctx: Context, category: String) {
            val intent = Intent(ctx, MyDeviceAct::class.java)
            intent.putExtra("category", category)
            ctx.startActivity(intent)
        }
    }
}
