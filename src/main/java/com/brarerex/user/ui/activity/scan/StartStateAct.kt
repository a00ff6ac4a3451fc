/*
 * Shows the result of starting a paid machine order. It loads order details, syncs the order with
 * the server and then marks the machine as running, retries the sync, or falls back to a Bluetooth
 * start. Replies arrive through the view model's LiveData observers in createObserver, and
 * Bluetooth outcomes arrive as EventBus events in onMessageEvent. Both paths lead to startSuccess
 * and downTime, which share syncNum, mParentTypeId, completeTimeReceived and the single countdown
 * timer. A tradeType of 2 selects the attach-order requests; other values use the regular order
 * requests.
 */
package com.brarerex.user.ui.activity.scan

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.content.Context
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
import com.brarerex.user.extensions.showBluetoothTipDialog
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.AttachOrderDetailsAct
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@description: 启动结果
 */
class StartStateAct : AppActivity<OrderDetailsViewModel>() {

    companion object {
        /**
         * The extra keys must match the ones read by the lazy fields below. Callers that omit
         * tradeType and bluetooth get 1 and 0, which is the regular order flow with no Bluetooth
         * fallback.
         */
        fun startAction(
            ctx: Context,
            orderId: String,
            orderNo: String,
            payType: String,
            tradeType: Int = 1,
            bluetooth: Int = 0
        ) {
            val intent = Intent(ctx, StartStateAct::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("payType", payType)
            intent.putExtra("tradeType", tradeType)
            intent.putExtra("bluetooth", bluetooth)
            ctx.startActivity(intent)
        }
    }

    private var downTime: CountDownTimer? = null
    /**
     * Each extra is read once, on first use. A missing extra, or one of another type, falls back
     * to an empty string or to the default number.
     */
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    private val orderNo: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }
    private val payType: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("payType") as? String ?: "" }
    private val bluetooth: Int by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("bluetooth") as? Int ?: 0 }
    private val tradeType: Int by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("tradeType") as? Int ?: 1 }

    /**
     * Holds the machineSync retries left after a false reply. Starting at 3, three false replies
     * each schedule a retry. A fourth false reply finds 0 and stops polling without showing
     * success.
     */
    private var syncNum = 3
    /**
     * This is filled only by the orderDetails observer. The attach flow never requests those
     * details, so there it stays empty until startSuccess overwrites the label.
     */
    private var mParentTypeId = ""
    /**
     * Set once a non-zero completion time arrives, so that startSuccess stops re-requesting
     * details.
     */
    private var completeTimeReceived = false

    override fun initView(savedInstanceState: Bundle?) {

        if (tradeType == 2) {
            findViewById<TextView>(R.id.tvFault).visibility = View.GONE
        }


        findViewById<Button>(R.id.btnToOrder)
            .onTapClick {
                if (tradeType == 2) {
                    AttachOrderDetailsAct.actionStart(this, orderNo, orderId)
                } else {
                    OrderDetailsActivity.actionStart(this, orderId)
                }
                finish()
            }
        findViewById<TextView>(R.id.tvFault).onTapClick {
            val intent = Intent(this, CommonErrorAct::class.java).apply {
                // machineId is read when the link is tapped, so it is empty if the order details
                // have not loaded yet.
                val machineId = mViewModel.orderDetails.value?.machineId ?: ""
                putExtra("errorMsg", "若设备未正常运行，请联系平台或上报故障")
                putExtra("machineId", machineId)
                putExtra("showRestart", false)
                putExtra("orderNo", orderNo)
                putExtra("payType", payType)
            }
            startActivity(intent)
        }
    }

    /**
     * Details and the sync are requested at the same time, so their observers may fire in either
     * order.
     */
    override fun initData() {
        if (tradeType == 2) {
            mViewModel.attachOrderDetails(orderNo, true)
        } else {
            mViewModel.getOrderDetails(orderId)
        }
        mViewModel.orderSync(orderNo, payType)
        mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_BOTTOM.slotKey, orderId)
            .observe(this) {
                // An expose event is logged for the first image only when images exist. The slot
                // is loaded either way.
                if (!it?.images.isNullOrEmpty()) {
                    LoggerUtils.event(
                        it?.images?.get(0)?.slotKey + "_expose",
                        it?.images?.get(0)?.name ?: ""
                    )
                }
                loadTopOnSlot(this, findViewById<FrameLayout>(R.id.flAdTopOn), it)
            }
        mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_POPUP.slotKey, orderId).observe(this) {
            loadTopOnDialog(this, it)
        }
    }

    override fun createObserver() {
        // A completion time of "0" means it is not known yet, so nothing happens. Otherwise the
        // countdown starts before startSuccess, so startSuccess sees completeTimeReceived set and
        // skips the refetch.
        mViewModel.orderDetails.observe(this) {
            mParentTypeId = it.parentTypeId
            if (it.completeTime != "0") {
                completeTimeReceived = true
                downTime(it.completeTime)
                startSuccess()
            }
        }
        mViewModel.attachOrderDetails.observe(this) {
            // Only the first item of each trade order is checked. The first order with a category
            // below 4 and a known completion time drives the countdown, and break stops the loop
            // there.
            for (order in it.tradeOrders) {
                if (order.tradeOrderItems[0].goodsCategory.toInt() < 4
                    && order.tradeOrderItems[0].compleTime != "0"
                ) {
                    completeTimeReceived = true
                    downTime(order.tradeOrderItems[0].compleTime)
                    startSuccess()
                    break
                }
            }
        }
        mViewModel.orderSync.observe(this) {
            // A code other than "0" means the server sync failed. If bluetooth is 1, the app
            // switches to a direct Bluetooth start. Otherwise each failed reply schedules another
            // sync one second later.
            if (it.code != "0") {
                if (bluetooth == 1) {
                    requestBlePermission()
                } else {
                    Handler().postDelayed({
                        mViewModel.orderSync(orderNo, payType)
                    }, 1000)
                }
            } else {
                // A sync that returns a messageId still needs the machine to confirm through
                // machineSync. An empty messageId counts as started right away.
                if (it.messageId.isNotEmpty()) {
                    mViewModel.machineSync(it.messageId)
                } else {
                    startSuccess()
                }
            }
        }
        mViewModel.machineSync.observe(this) {
            if (it == true) {
                startSuccess()
            } else {
                if (syncNum > 0) {
                    syncNum--
                    Handler().postDelayed({
                        // The retry reuses the messageId from the last order sync reply.
                        mViewModel.machineSync(mViewModel.orderSync.value!!.messageId)
                    }, 1000)
                }
            }
        }
        mViewModel.cmdLiveData.observe(this) {
            BleHelper.connect(it.startCmd)
        }
    }

    override fun isEventBus(): Boolean = true

    private fun requestBlePermission() {
        // checkBluetoothStatus runs only when every requested permission is granted. A partial
        // grant does nothing.
        XXPermissions.with(this).permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        BleHelper.init(this@StartStateAct)
                        checkBluetoothStatus()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        tip("被永久拒绝授权，请手动授予蓝牙权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@StartStateAct, permissions)
                    } else {
                        tip("获取蓝牙权限失败")
                    }
                }
            })
    }

    /**
     * 检查蓝牙状态
     */
    private fun checkBluetoothStatus() {
        // Devices without BLE stop here with a message. If Bluetooth is off, the user is asked to
        // enable it, and the answer comes back in onActivityResult with request code 1.
        if (!BleHelper.isSupportBle()) {
            tip("该设备不支持BLE蓝牙")
            return
        }
        if (!BleHelper.isOpenBle()) {
            showBluetoothTipDialog(this) {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(intent, 1)
            }
        } else {
            BleHelper.init(this)
            // The scan target is the imei from the loaded order details, so the scan starts only
            // once getOrderDetails has delivered.
            mViewModel.orderDetails.value?.imei?.let {
                // The loading dialog stays up until onMessageEvent receives the connection result.
                showLoading("蓝牙连接中...", false)
                BleHelper.startScan(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the enable-Bluetooth prompt. The state is checked again because the
        // user may have declined it.
        if (requestCode == 1) {
            BleHelper.init(this)
            if (BleHelper.isOpenBle()) {
                mViewModel.orderDetails.value?.imei?.let {
                    showLoading("蓝牙连接中...", false)
                    BleHelper.startScan(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            // Type 100003 carries the connection outcome in event.boolean. On success the start
            // command for the order is requested. On failure the error screen opens and this
            // screen closes.
            100003 -> {
                val result = event.boolean
                dismissLoading()
                if (result) {
                    tip("蓝牙连接成功")
                    //发送指令
                    mViewModel.cmd(orderNo)
                } else {
                    tip("蓝牙连接失败")
                    val intent = Intent(this, CommonErrorAct::class.java).apply {
                        val machineId = mViewModel.orderDetails.value?.machineId ?: ""
                        putExtra("errorMsg", "设备故障")
                        putExtra("machineId", machineId)
                        putExtra("orderNo", orderNo)
                        putExtra("payType", payType)
                    }
                    startActivity(intent)
                    finish()
                }
            }
            100006 -> {
                // Type 100006 carries the device's reply, and only the exact string "Ok" counts as
                // started.
                if (event.string != null && event.string == "Ok") {
                    startSuccess()
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.act_wash_start_result

    private fun startSuccess() {
        // Each listed parent type id gets its own running label. Any other id, including the empty
        // default, gets the generic label.
        when (mParentTypeId) {
            "4a245cde-538b-47d8-aa35-dd4a28c0e901" -> findViewById<TextView>(R.id.tvStatus).text = "烘干中"
            "4eeb1b0a-d006-49cc-bf17-73c20599057b" -> findViewById<TextView>(R.id.tvStatus).text = "吹风中"
            "c9892cb4-bd78-40f6-83c2-ba73383b090a" -> findViewById<TextView>(R.id.tvStatus).text = "洗衣中"
            else -> findViewById<TextView>(R.id.tvStatus).text = "运行中"
        }
        findViewById<TextView>(R.id.tvTip).visibility = View.INVISIBLE
        // Attach orders always show the washing label, which overrides the label chosen above.
        if (tradeType == 2) {
            findViewById<TextView>(R.id.tvStatus).text = "洗衣中"
            // While no completion time has been received, the order details are requested again
            // so one can start a countdown. Once it arrives, no further requests are made.
            if (downTime == null && !completeTimeReceived) {
                mViewModel.attachOrderDetails(orderNo, false)
            }
        }
        if (tradeType == 1) {
            if (downTime == null && !completeTimeReceived) {
                // The refetch passes false. If the new details still have completion time "0", the
                // observer does nothing more, so each startSuccess call makes at most one extra
                // request.
                mViewModel.getOrderDetails(orderId, false)
            }
        }
    }


    private fun downTime(time: String) {
        val target = DateUtils.strToLong(time, "yyyy-MM-dd HH:mm:ss")
        // No timer starts unless the target is after mViewModel.t. The null check means at most
        // one timer is ever created.
        if (mViewModel.t < target) {
            if (downTime == null) {
                findViewById<LinearLayout>(R.id.llTime).visibility = View.VISIBLE
                // For example, a target 600000 ms after t gives a ten-minute timer that ticks
                // every second.
                val interval = target - mViewModel.t
                downTime = object : CountDownTimer(interval, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The whole minutes left are shown. For example, 125000 ms left
                        // displays "02".
                        if (millisUntilFinished > 60000) {
                            findViewById<TextView>(R.id.tvTime).text = "%02d".format(millisUntilFinished / (60 * 1000))
                        } else {
                            // With a minute or less left, "01" is shown rather than zero.
                            findViewById<TextView>(R.id.tvTime).text = "01"
                        }
                    }

                    override fun onFinish() {}
                }.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick from writing to views after the screen is destroyed.
        downTime?.cancel()
        downTime = null
    }


}
