/*
 * Shows the start status of a paid hair-machine order and confirms that the machine has started.
 * initData requests order details; once they arrive, the machine id is stored and orderSync is
 * called. The sync result then leads to machineSync polling by message id, to a direct status
 * update, or, on a nonzero code with isBluetooth equal to 1, to a Bluetooth path. That path checks
 * permission and BLE state, scans by the order's imei, and on a connection event delivered over
 * EventBus requests a command whose startCmd is sent through BleHelper.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBluetoothTipDialog
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HairStartStateAct : AppActivity<OrderDetailsViewModel>() {

    /**
     * Resolved once on first access: a missing intent, missing extras or a non-String value all
     * give an empty string.
     */
    private val orderNo: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.run {
            if (extras != null) {
                extras!!.get("orderNo")
            } else {
                ""
            }
        }.run {
            if (this is String) {
                return@run this
            }
            return@run ""
        }
    }

    /**
     * Same extraction for "orderId", which is used both for the details request and for the ad
     * slots, so a missing extra sends an empty id.
     */
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.run {
            if (extras != null) {
                extras!!.get("orderId")
            } else {
                ""
            }
        }.run {
            if (this is String) {
                return@run this
            }
            return@run ""
        }
    }

    /**
     * Same extraction for "payType", which is forwarded to orderSync and to the error screen.
     */
    private val payType: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.run {
            if (extras != null) {
                extras!!.get("payType")
            } else {
                ""
            }
        }.run {
            if (this is String) {
                return@run this
            }
            return@run ""
        }
    }

    /**
     * Read as an Int that defaults to 0; only a value of 1 enables the Bluetooth fallback after a
     * failed orderSync.
     */
    private val isBluetooth: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent?.run {
            if (extras != null) {
                extras!!.get("isBluetooth")
            } else {
                0
            }
        }.run {
            if (this is Int) {
                return@run this
            }
            return@run 0
        }
    }

    /**
     * Set from the order details response, so the fault screen receives an empty id until details
     * arrive.
     */
    private var machineId = ""
    /**
     * Retries left for machineSync: starting from 3, it allows three more requests after the first
     * false result and is never reset.
     */
    private var syncNum = 3

    override fun layoutId(): Int = R.layout.act_wash_start_result

    override fun initView(savedInstanceState: Bundle?) {
        // Closes the SKU selection screens so that going back does not return to them.
        ActivityManager.getInstance().finishActivity(HairGoodsSkuNewAct::class.java)
        ActivityManager.getInstance().finishActivity(HairGoodsSkuAct::class.java)
        ActivityManager.getInstance().finishActivity(HairGoodsSerialSkuAct::class.java)

        // Finishing here also runs onDestroy, which drops any BLE connections.
        findViewById<Button>(R.id.btnToOrder).onTapClick {
            Intent(this, OrderDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
                startActivity(this)
                finish()
            }
        }

        // Unlike the Bluetooth failure path, this opens the fault screen with restart hidden and
        // keeps this screen open.
        findViewById<TextView>(R.id.tvFault).onTapClick {
            Intent(this, CommonErrorAct::class.java).apply {
                putExtra("errorMsg", "设备无法使用，故障码【4110】")
                putExtra("machineId", machineId)
                putExtra("showRestart", false)
                putExtra("orderNo", orderNo)
                putExtra("payType", payType)
                startActivity(this)
            }
        }
    }

    override fun initData() {
        // Starts the chain: the details response observed in createObserver triggers orderSync.
        mViewModel.getOrderDetails(orderId)

        // Two slots keyed by orderId: one is rendered inline into flAdTopOn and one is shown as a
        // dialog.
        mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_BOTTOM.slotKey, orderId)
            .observe(this) {
                loadTopOnSlot(this, findViewById(R.id.flAdTopOn), it)
            }
        mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_POPUP.slotKey, orderId)
            .observe(this) {
                loadTopOnDialog(this, it)
            }
    }

    override fun createObserver() {
        mViewModel.orderDetails.observe(this) {
            machineId = it.machineId
            // Syncing only after details arrive means orderDetails.value is already set when the
            // Bluetooth path later reads imei.
            mViewModel.orderSync(orderNo, payType)
        }
        mViewModel.orderSync.observe(this) {
            // A nonzero code leaves the status unchanged unless isBluetooth is 1.
            if (it.code!="0"){
                if (isBluetooth == 1) {
                    requestBlePermission()
                }
            }else {
                // With code "0" and an empty messageId, the machine is treated as started without
                // any polling.
                if (it.messageId.isNotEmpty()) {
                    mViewModel.machineSync(it.messageId)
                } else {
                    findViewById<TextView>(R.id.tvStatus).text = "使用中"
                    findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                }
            }
        }
        mViewModel.machineSync.observe(this) {
            // On false, the messageId from the latest orderSync value is re-requested after 1000
            // ms; for example, four false results in a row take syncNum from 3 to 0, and polling
            // then stops without any message.
            if (it) {
                findViewById<TextView>(R.id.tvStatus).text = "使用中"
                findViewById<TextView>(R.id.tvTip).visibility = View.GONE
            } else {
                if (syncNum > 0) {
                    syncNum--
                    Handler().postDelayed({
                        mViewModel.machineSync(mViewModel.orderSync.value!!.messageId)
                    }, 1000)
                }
            }
        }
        // The command arrives only after a successful connection in onMessageEvent.
        mViewModel.cmdLiveData.observe(this) {
            BleHelper.connect(it.startCmd)
        }
    }

    /**
     * Requests only ACCESS_COARSE_LOCATION, and BLE setup runs only when all requested permissions
     * are granted; a permanent denial opens the system permission page.
     */
    private fun requestBlePermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {

                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    if (all) {
                        BleHelper.init(this@HairStartStateAct)
                        checkBluetoothStatus()
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    if (never) {
                        tip("被永久拒绝授权，请手动授予蓝牙权限")
                        XXPermissions.startPermissionActivity(
                            this@HairStartStateAct,
                            permissions
                        )
                    } else {
                        tip("获取蓝牙权限失败")
                    }
                }
            })
    }


    private fun checkBluetoothStatus() {
        if (!BleHelper.isSupportBle()) {
//            不支持BLE
            tip("该设备不支持BLE蓝牙")
            return
        }
        // When the adapter is off, the user is asked to enable it and the flow resumes in
        // onActivityResult under request code 1.
        if (!BleHelper.isOpenBle()) {
            showBluetoothTipDialog(this) {
                // request code 1 is handled in onActivityResult
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1)
            }
        } else {
            BleHelper.init(this)
            // This loading dialog cannot be cancelled and stays until the connection event is
            // dismissed in onMessageEvent.
            showLoading("蓝牙连接中...", false)
            BleHelper.startScan(mViewModel.orderDetails.value!!.imei)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; scanning resumes only if isOpenBle now reports true, so a
        // declined prompt ends the flow with no loading shown.
        if (requestCode == 1) {
            BleHelper.init(this)
            if (BleHelper.isOpenBle()) {
                showLoading("蓝牙连接中...", false)
                BleHelper.startScan(mViewModel.orderDetails.value!!.imei)
            }
        }
    }

    override fun isEventBus(): Boolean = true

    /**
     * Receives BLE results on the main thread because isEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            // Loading is dismissed in both cases: success requests the start command for orderNo,
            // while failure opens the fault screen and finishes this one.
            100003 -> {
                val boolean = event.boolean
                dismissLoading()
                if (boolean) {
                    tip("蓝牙连接成功")
                    mViewModel.cmd(orderNo)
                } else {
                    tip("蓝牙连接失败")

                    Intent(this, CommonErrorAct::class.java).apply {
                        putExtra("errorMsg", "设备故障")
                        putExtra("machineId", machineId)
                        putExtra("orderNo", orderNo)
                        putExtra("payType", payType)
                        startActivity(this)
                        finish()
                    }
                }
            }
            100006 -> {
                val string = event.string
                // Only the exact string "Ok" updates the status; null or any other value is
                // ignored.
                if (string != null && string == "Ok") {
                    findViewById<TextView>(R.id.tvStatus).text = "烘干中"
                    findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects all BleHelper connections however the screen closes.
        BleHelper.disconnectAll()
    }
}
