/*
 * Shows the unlock-success screen for a water machine, then polls the server until the session
 * ends and sends the user on. initData starts a sync: waterSync when LockingAct.isGoods() is true,
 * machineSync otherwise. mHandler repeats the sync every 1500 ms until a final status arrives. A
 * billable session then calls afterPay, which is polled the same way until it returns an order id.
 * Paid orders open order details, and unpaid ones call isSign, whose observer reads the order
 * fields saved in the afterPay observer.
 */
package com.brarerex.user.ui.activity.scan.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.AdSlotKeyEnum
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.ui.activity.order.NoPayOrderAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.shower.PayStateAct
import com.brarerex.user.util.ComUtils
import com.brarerex.user.viewmodel.home.ScanCodeViewModel
import com.brarerex.user.extensions.startActivity

class WaterUnlockResultAct : AppActivity<ScanCodeViewModel>() {
    /**
     * Both extras fall back to an empty string when missing or not a String, and machineFunctionId
     * is used wherever skuId is empty.
     */
    private val skuId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("skuId") as? String ?: "" }
    private val machineFunctionId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("machineFunctionId") as? String ?: "" }
    /**
     * Kept from the sync result so that afterPay retries from the waterResult message reuse the
     * same value.
     */
    private var identify = ""


    private var orderId = ""
    private var orderNo = ""
    private var payType = ""

    override fun layoutId(): Int {
        return R.layout.act_lock_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("解锁成功")
        // Closes the scan screen 20000 ms after this screen starts; onDestroy closes it too if
        // this screen goes first.
        Handler().postDelayed({
            ActivityManager.getInstance().finishActivity(WaterScanAct::class.java)
        }, 20000)
    }

    override fun initData() {
        if (LockingAct.isGoods())
            mViewModel.waterSync(skuId)
        else
            mViewModel.machineSync(skuId.ifEmpty { machineFunctionId })
        // The ad dialog opens 2000 ms after the ad data arrives.
        mViewModel.adBean(AdSlotKeyEnum.AFTER_UNLOCK_SUCCESS_DIALOG.slotKey, "").observe(this) {
            mHandler.postDelayed({
                loadTopOnDialog(this, it)
            }, 2000)
        }

    }

    override fun createObserver() {
        mViewModel.machineSyncLiveData.observe(this) {
            // Statuses 3 and 5 end the polling, 6 is a device error, and any other status polls
            // again. For example, amount "2.5" with an identify calls afterPay, while amount "0"
            // returns to MainActivity.
            if (it.status == 3 || it.status == 5) {
                if (it.amount.isNotEmpty() && it.amount.toDouble() > 0 && it.identify.isNotEmpty()) {
                    mViewModel.afterPay(it.identify)
                    identify = it.identify
                } else {
                    ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                }
            } else if (it.status == 6) {
                CommonErrorAct.actionStart(this, "设备异常")
                finish()
            } else {
                mHandler.sendEmptyMessageDelayed(waterSync, 1500)
            }
        }

        mViewModel.afterPayLiveData.observe(this) {
            // An empty orderId means the order is not ready yet, so afterPay is retried after 1500
            // ms.
            if (it.orderId.isEmpty()) {
                mHandler.sendEmptyMessageDelayed(waterResult, 1500)
            } else {
                // Order status 2 skips the sign check and opens the order details directly.
                if (it.orderStatus == 2) {
                    OrderDetailsActivity.actionStart(this, it.orderId)
                    finish()
                } else {
                    orderId = it.orderId
                    orderNo = it.orderNo
                    payType = it.payType.toString()
                    mViewModel.isSign()
                }
            }
        }

        mViewModel.reportLiveData.observe(this) {
            if (it != null) {
                // Continues only when listIsNull returns true, then reads the first entry as
                // "payable-actual". For example, "3.00-2.50" gives an actual of 2.5, which is
                // above 0, so cmd "3" is sent.
                if (ComUtils.listIsNull(it.orders)) {
                    val orders = it.orders[0]
                    val split = orders.split("-")
                    val payable = split[0]
                    val actual = split[1]
                    if (!TextUtils.isEmpty(payable) && actual.toFloat() > 0) {
                        mViewModel.cmd("3", skuId.ifEmpty { machineFunctionId })
                    }
                }
            }
        }

        mViewModel.cmdLiveData.observe(this) {
            //清理数据
            BleHelper.sendCleanData(it.bleCmd)
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        }

        mViewModel.isSignLiveData().observe(this) {
            if (it) {
                // Uses the order fields saved in the afterPay observer.
                startActivity<PayStateAct>(
                    "orderId" to orderId,
                    "orderNo" to orderNo,
                    "payType" to payType,
                )
            } else {
                NoPayOrderAct.actionStart(this, orderId, it)
            }
            finish()
        }

        mViewModel.orderSync.observe(this) {
            // Any code other than "0" opens the order details, and "0" polls orderSync again after
            // 500 ms.
            if (it.code != "0") {
                OrderDetailsActivity.actionStart(this, orderId)
            } else {
                Handler().postDelayed({
                    mViewModel.orderSync(orderNo, payType)
                }, 500)
            }

        }

    }

    /**
     * Bound to the main looper so that both polling loops call the ViewModel on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == waterSync) {
                if (LockingAct.isGoods())
                    mViewModel.waterSync(skuId)
                else
                    mViewModel.machineSync(skuId.ifEmpty { machineFunctionId })
            } else if (msg.what == waterResult) {
                mViewModel.afterPay(identify)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending poll messages so that no sync or afterPay call runs after this screen is
        // gone.
        mHandler.removeCallbacksAndMessages(null)
        ActivityManager.getInstance().finishActivity(WaterScanAct::class.java)
    }

    companion object {
        /**
         * Message codes that tell the status-sync loop apart from the afterPay loop in mHandler.
         */
        const val waterSync = 10002
        const val waterResult = 10003

        fun actionStart(context: Context, skuId: String, machineFunctionId: String) {
            val intent = Intent(context, WaterUnlockResultAct::class.java)
            intent.putExtra("skuId", skuId)
            intent.putExtra("machineFunctionId", machineFunctionId)
            context.startActivity(intent)
        }
    }
}
