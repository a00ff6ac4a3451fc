/*
 * Drives the screen shown after a shower unlock by polling the view model until the device and
 * order settle, then routing the user onward. initData starts a showerSync request. Status 3 or 5
 * with a positive amount leads to afterPay; a returned order with status 2 opens order details,
 * and any other returned order leads to isSign, which picks PayStateAct or NoPayOrderAct. Pending
 * results are retried every 1500 ms through mHandler, whose queue is cleared in onDestroy.
 */
package com.brarerex.user.ui.activity.scan.shower

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.AdSlotKeyEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.ui.activity.order.NoPayOrderAct
import com.brarerex.user.viewmodel.home.ScanCodeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.LazyThreadSafetyMode

/**
 * 淋浴开锁结果
 */
class ShowerUnlockResultAct : AppActivity<ScanCodeViewModel>() {
    /**
     * Falls back to an empty string when the extra is missing or is not a String.
     */
    private val skuId by lazy(LazyThreadSafetyMode.NONE) {
        ((intent?.extras?.get("skuId") as? String)) ?: ""
    }

    private val shopId by lazy(LazyThreadSafetyMode.NONE) {
        ((intent?.extras?.get("shopId") as? String)) ?: ""
    }
    /**
     * Kept so a delayed showerResult retry can call afterPay again with the same value.
     */
    private var identify = ""
    private var orderId = ""
    private var orderNo = ""
    private var payType = ""
    /**
     * Bound to the main looper, so retries run on the UI thread; showerSync re-polls the device
     * and showerResult re-requests the order.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                showerSync -> {
                    mViewModel.showerSync( skuId)
                }
                showerResult -> {
                    mViewModel.afterPay(identify)
                }
            }

        }
    }

    override fun layoutId(): Int {
        return R.layout.act_lock_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("解锁成功")
    }

    override fun initData() {
        mViewModel.showerSync( skuId)
        // The dialog is posted on mHandler, so onDestroy also cancels it if the screen closes
        // within the 2 seconds.
        mViewModel.adBean(AdSlotKeyEnum.AFTER_UNLOCK_SUCCESS_DIALOG.slotKey, shopId).observe(this) {
            mHandler.postDelayed({
                loadTopOnDialog(this, it)
            }, 2_000)
        }
    }

    override fun createObserver() {

        mViewModel.waterSyncData.observe(this) {
            when (it.status) {
                3, 5 -> {
                    // For example, amount "0" or an empty identify falls through to the else
                    // branch instead of calling afterPay.
                    if (it.amount.isNotEmpty() && it.amount.toDouble() > 0 && it.identify.isNotEmpty()) {
                        mViewModel.afterPay(it.identify)
                        identify = it.identify
                    } else {
                        ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                    }
                }
                6 -> {
                    CommonErrorAct.actionStart(this, "设备异常")
                    finish()
                }
                else -> {
                    // Any status other than 3, 5 or 6 schedules another showerSync after 1.5
                    // seconds, so polling continues until one of those arrives.
                    mHandler.sendEmptyMessageDelayed(showerSync, 1500)
                }
            }
        }
        mViewModel.afterPayLiveData.observe(this) {
            if (it.orderId.isEmpty()) {
                // An empty orderId means no order yet, so afterPay is retried with the stored
                // identify after 1.5 seconds.
                mHandler.sendEmptyMessageDelayed(showerResult, 1500)
            } else {

                if (it.orderStatus == 2) {
                    OrderDetailsActivity.actionStart(this, it.orderId)
                    finish()
                } else {
                    // Saved because the isSign result arrives in a separate observer that builds
                    // the next Intent from these fields.
                    payType = it.payType.toString()
                    orderId = it.orderId
                    orderNo = it.orderNo
                    mViewModel.isSign()
                }
            }
        }

        mViewModel.isSignLiveData.observe(this) {
            if (it) {
                val intent = Intent(this@ShowerUnlockResultAct, PayStateAct::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("orderNo", orderNo)
                intent.putExtra("payType", payType)
                startActivity(intent)
            } else {
                NoPayOrderAct.actionStart(this@ShowerUnlockResultAct, orderId, it)
            }
            // Runs after either branch, so this screen closes once the next screen is started.
            finish()
        }
        mViewModel.reportLiveData.observe(this) {
            // Uses the text before the first '-' of the first order, so "A12-3" gives "A12"; no
            // orders gives an empty string.
            val elecSign =
                if (it.orders.isNotEmpty() && it.orders[0].isNotEmpty()) it.orders[0].let { s -> s.substringBefore('-') } else ""
            mViewModel.cmdNew( "3", skuId, elecSign)
        }
        mViewModel.cmdLiveData.observe(this) {
            // Forwards the command returned by cmdNew to the Bluetooth helper.
            BleHelper.sendCleanData(it.bleCmd)
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        event.type
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending polls and the delayed ad dialog so none of them run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        ActivityManager.getInstance().finishActivity(ShowerScanAct::class.java)
    }



    companion object {
        const val showerSync = 10002
        const val showerResult = 10003

        fun actionStart(context: Context, skuId: String, shopId: String, goodsId: String) {
            val intent = Intent(context, ShowerUnlockResultAct::class.java).apply {
                putExtra("skuId", skuId)
                putExtra("shopId", shopId)
            }
            context.startActivity(intent)
        }
    }

}
