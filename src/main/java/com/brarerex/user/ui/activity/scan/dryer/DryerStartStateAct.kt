/*
 * Shows the post-payment screen for a dryer order and drives the machine start. initData requests
 * the order details and an order sync at the same time. A successful sync with a messageId goes on
 * to machineSync. Failures retry, or fall back to a Bluetooth path when isBluetooth is 1: location
 * permission, adapter check, scan for the order's imei, then sending the start command. Either
 * path ends in startSuccess, which reloads the details so the completion countdown can begin.
 * pendingScan covers the case where Bluetooth is ready before the details have loaded.
 */
package com.brarerex.user.ui.activity.scan.dryer

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Date

class DryerStartStateAct :
    AppActivity<OrderDetailsViewModel>() {

    /**
     * Extras are read lazily from the launching intent. A missing or differently typed extra
     * becomes "" here, or 0 for isBluetooth, so later calls get empty values rather than null.
     */
    private val orderNo: String by lazy { intent?.extras?.get("orderNo") as? String ?: "" }
    private val orderId: String by lazy { intent?.extras?.get("orderId") as? String ?: "" }
    private val payType: String by lazy { intent?.extras?.get("payType") as? String ?: "" }
    /**
     * Only the value 1 enables the Bluetooth fallback in the sync observers.
     */
    private val isBluetooth: Int by lazy { intent?.extras?.get("isBluetooth") as? Int ?: 0 }
    /**
     * Set from each order-details result and empty until the first one arrives, so an error screen
     * opened earlier receives "".
     */
    private var machineId = ""

    /**
     * Holds the single countdown. It is created at most once and is cancelled in onDestroy.
     */
    private var downTime: CountDownTimer? = null
    /**
     * Counts the remaining machineSync retries after a failed attempt.
     */
    private var syncNum = 3
    /**
     * Set when the scan is requested before orderDetails has a value. The details observer then
     * starts the scan with the loaded imei and clears the flag.
     */
    private var pendingScan = false

    override fun layoutId(): Int = R.layout.act_wash_start_result

    override fun isEventBus() = true

    /**
     * The order button opens the order details for orderId and closes this screen. The fault text
     * opens the error screen with showRestart false.
     */
    override fun initView(savedInstanceState: Bundle?) = findViewById<Button>(R.id.btnToOrder).onTapClick {
          startActivity<OrderDetailsActivity>("orderId" to orderId)
          finish()
      }.run { findViewById<TextView>(R.id.tvFault).onTapClick {
          startActivity<CommonErrorAct>(
              "errorMsg" to "\u8bbe\u5907\u65e0\u6cd5\u4f7f\u7528\uff0c\u6545\u969c\u7801\u30104110\u3011",
              "machineId" to machineId,
              "showRestart" to false,
              "orderNo" to orderNo,
              "payType" to payType
          )
      }
    }

    private var isPaySuccess = false
    /**
     * Details and order sync are requested together, so their results can arrive in either order.
     * That is why the details observer also handles the pending scan.
     */
    override fun initData() {
        mViewModel.getOrderDetails(orderId)
        mViewModel.orderSync(orderNo, payType)
        val adTopOnSlot = mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_BOTTOM.slotKey, orderId)
        adTopOnSlot.observe(this) {
            loadTopOnSlot(this, findViewById<FrameLayout>(R.id.flAdTopOn), it)
        }
        val topOnDialog = mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_POPUP.slotKey, orderId)
        topOnDialog.observe(this) {
            loadTopOnDialog(this, it)
        }
    }

    override fun createObserver() {
        mViewModel.orderDetails.observe(this) {
            machineId = it.machineId
            if (pendingScan) {
                pendingScan = false
                BleHelper.startScan(it.imei)
            }
            // A completeTime of "0" skips the countdown. Any other value is parsed as yyyy-MM-dd
            // HH:mm:ss in downTime.
            if (it.completeTime != "0") {
                downTime(it.completeTime)
            }
        }
        mViewModel.orderSync.observe(this, {
            if (it.code == "0") {
                // A non-empty messageId hands off to machineSync. An empty one treats the start as
                // already done.
                if (it.messageId.length > 0) {
                    //设备同步
                    mViewModel.machineSync(it.messageId)
                } else {
                    startSuccess()
                }
            } else {
                if (isBluetooth == 1) {
                    requestBlePermission()
                } else {
                    // Without Bluetooth, each failed sync schedules another one 1000 ms later,
                    // with no counter, until a code "0" result arrives.
                    Handler().postDelayed({
                        mViewModel.orderSync(orderNo, payType)
                    }, 1000)
                }
            }
        })
        mViewModel.machineSync.observe(this, {
            if (it) {
                startSuccess()
            } else {
                // Example: syncNum starts at 3, and each false result lowers it and retries. The
                // fourth false result finds 0, so at most four machineSync calls are made. After
                // that, only the Bluetooth case continues.
                if (syncNum > 0) {
                    syncNum -= 1
                    Handler().postDelayed({
                        // Reuses the messageId from the latest orderSync value. machineSync is
                        // only reached from a code "0" sync, so that is the value being read.
                        val data = mViewModel.orderSync.value!!
                        mViewModel.machineSync(data.messageId)
                    }, 1000)
                } else if (isBluetooth == 1) {
                    requestBlePermission()
                }
            }
        })
        //开始
        mViewModel.cmdLiveData.observe(this, {
            // Each command fetched by cmd(orderNo) after a successful connection is passed as
            // startCmd to BleHelper.connect.
            BleHelper.connect(it.startCmd)
        })
    }

    private fun requestBlePermission() {
        // Only coarse location is requested. onGranted proceeds only when every requested
        // permission is granted.
        XXPermissions.with(this)
            .permission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        BleHelper.init(this@DryerStartStateAct)
                        checkBluetoothStatus()
                    }

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When the denial is permanent, the app permission settings page is opened.
                    // Otherwise only a tip is shown.
                    if (never) {
                        tip("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u84dd\u7259\u6743\u9650")
                        XXPermissions.startPermissionActivity(this@DryerStartStateAct, permissions)
                    } else {
                        tip("\u83b7\u53d6\u84dd\u7259\u6743\u9650\u5931\u8d25")
                    }
                }
            })
    }

    private fun checkBluetoothStatus() {
        // There are three outcomes: no BLE support shows a tip; a switched-off adapter shows a
        // dialog that asks the system to enable it, with request code 1, resumed in
        // onActivityResult; an enabled adapter goes straight to init, loading and scan.
        if (BleHelper.isSupportBle()) {
            if (!BleHelper.isOpenBle()) {
                this@DryerStartStateAct.showBluetoothTipDialog {
                    val enableIntent =
                        android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableIntent, 1)
                }
            } else {
                BleHelper.init(this)
                showLoading("\u84dd\u7259\u8fde\u63a5\u4e2d...", false)
                // The imei from orderDetails picks the device to scan for. If it has not loaded
                // yet, the scan starts when it arrives.
                val details = mViewModel.orderDetails.value
                if (details != null) {
                    BleHelper.startScan(details.imei)
                } else {
                    pendingScan = true
                }
            }
        } else {
            tip("\u8be5\u8bbe\u5907\u4e0d\u652f\u6301BLE\u84dd\u7259")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 matches the enable request above. If the adapter is still off afterwards, nothing
        // further happens.
        if (requestCode == 1) {
            BleHelper.init(this)
            if (BleHelper.isOpenBle()) {
                showLoading("\u84dd\u7259\u8fde\u63a5\u4e2d...", false)
                // If orderDetails has not loaded yet, the scan starts when it arrives.
                val details = mViewModel.orderDetails.value
                if (details != null) {
                    BleHelper.startScan(details.imei)
                } else {
                    pendingScan = true
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            // Bluetooth connection result
            100003 -> {
                // On success, the start command is fetched and arrives through cmdLiveData. On
                // failure, the error screen opens and this screen finishes.
                val it = event.boolean
                dismissLoading()
                if (it) {
                    tip("\u84dd\u7259\u8fde\u63a5\u6210\u529f")
                    mViewModel.cmd(orderNo)
                } else {
                    tip("\u84dd\u7259\u8fde\u63a5\u5931\u8d25")
                    startActivity<CommonErrorAct>(
                        "errorMsg" to "\u8bbe\u5907\u6545\u969c",
                        "machineId" to machineId,
                        "orderNo" to orderNo,
                        "payType" to payType
                    )
                    finish()
                }
            }
            // Bluetooth command response
            100006 -> {
                if (event.string.isNullOrEmpty()) {
                    return
                }
                // Only the exact response "Ok" counts as started. Other non-empty responses are
                // ignored.
                if (event.string == "Ok") {
                    startSuccess()
                }
            }
        }
    }

    /**
     * Reloading the details lets the details observer see the updated completeTime and start the
     * countdown.
     */
    private fun startSuccess() {
        mViewModel.getOrderDetails(orderId)
        findViewById<TextView>(R.id.tvStatus).text = "\u70d8\u5e72\u4e2d"
        findViewById<TextView>(R.id.tvTip).visibility = View.INVISIBLE
    }

    private fun downTime(time: String) {
        val strToLong = DateUtils.strToLong(time, "yyyy-MM-dd HH:mm:ss")
        // The countdown runs only when the parsed time is later than mViewModel.t, and its length
        // is the difference. Example: 630000 ms gives a first tick of 630000 / 60000 = 10, shown
        // as "10".
        if (mViewModel.t < strToLong) {
            // Later details results do not restart or adjust a running countdown.
            if (downTime == null) {
                findViewById<LinearLayout>(R.id.llTime).visibility = View.VISIBLE
                downTime =
                    object : CountDownTimer(strToLong - mViewModel.t, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // The comparison is strict, so exactly 60000 ms, and anything below
                            // it, shows "01" rather than "00".
                            if (millisUntilFinished > 60000) {
                                findViewById<TextView>(R.id.tvTime).text =
                                    String.format("%02d", millisUntilFinished / 60000)
                            } else {
                                findViewById<TextView>(R.id.tvTime).text = "01"
                            }
                        }

                        override fun onFinish() {

                        }
                    }.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing all Bluetooth connections and cancelling the timer stops any ticks from writing
        // to views after the screen is gone.
        BleHelper.disconnectAll()
        downTime?.cancel()
        downTime = null
    }

}
