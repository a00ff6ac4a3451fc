/*
 * Shows a wash order's start state. The screen reads order identifiers from the launching intent
 * and asks the view model to sync the order, repeating the sync every 500 ms until the result code
 * is "0". After a successful sync it marks the screen as washing and fetches either attach-order
 * or plain order details. The details observers then start a minute countdown to the completion
 * time. Two ad slots are requested alongside, and the button and fault link open the order details
 * or an error screen that carries the machine id taken from the details.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.AttachOrderDetailsAct
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.LazyThreadSafetyMode

/**
 * @desc 启动洗衣机页面
 */
class WashStartStateAct : AppActivity<OrderDetailsViewModel>() {

    /**
     * Each extra falls back to an empty string, or to false, when it is absent or of another type,
     * so later branches test for emptiness instead of null.
     */
    private val orderNo by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }
    private val orderId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    private val combineNo by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("combineNo") as? String ?: "" }
    private val payType by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("payType") as? String ?: "" }
    private val isAttach by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("isAttach") as? Boolean ?: false }
    /**
     * Set only by the plain order details observer and empty until those details arrive; the fault
     * link that sends it is hidden in attach mode.
     */
    private var machineId = ""

    /**
     * Holds at most one running countdown: downTime cancels the old one before creating another,
     * and onDestroy cancels it too.
     */
    private var downTime: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        if (isAttach) {
            findViewById<TextView>(R.id.tvFault).visibility = View.GONE
        }
        findViewById<Button>(R.id.btnToOrder).setOnClickListener {
            if (isAttach) {
                AttachOrderDetailsAct.actionStart(this, combineNo, orderId)
            } else {
                startActivity(
                    Intent(this, OrderDetailsActivity::class.java)
                        .putExtra("orderId", orderId)
                )
            }
            // Closes this screen after either route, so going back from the details screen does
            // not return here.
            finish()
        }
        findViewById<TextView>(R.id.tvFault).onTapClick {
            startActivity(
                Intent(this, CommonErrorAct::class.java)
                    .putExtra("errorMsg", "若设备未启动，请点击重新启动")
                    .putExtra("machineId", machineId)
                    .putExtra("showRestart", true)
                    .putExtra("orderNo", orderNo)
                    .putExtra("payType", payType)
            )
        }
    }

    override fun initData() {
        // The sync number is combineNo only when in attach mode and combineNo is non-empty,
        // otherwise orderNo; the retry in createObserver uses the same rule.
        if (isAttach && combineNo.isNotEmpty()) {
            mViewModel.orderSync(combineNo, payType)
        } else {
            mViewModel.orderSync(orderNo, payType)
        }
        // Details are fetched here at once and again after a successful sync, so a countdown can
        // start from whichever response first carries a completion time.
        if (isAttach) {
            if (combineNo.isNotEmpty()) {
                mViewModel.attachOrderDetails(combineNo)
            } else {
                mViewModel.attachOrderDetails(orderNo)
            }
        } else {
            mViewModel.getOrderDetails(orderId)
        }

        // 支付成功广告位
        mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_BOTTOM.slotKey, orderId).observe(this) {
            loadTopOnSlot(this, findViewById<FrameLayout>(R.id.flAdTopOn), it)
        }
        // 支付成功插屏广告位
        mViewModel.topOnAd(AdTopOnEnum.PAY_SUCCESS_POPUP.slotKey, orderId).observe(this) {
            loadTopOnDialog(this, it)
        }
    }

    override fun createObserver() {
        mViewModel.orderDetails.observe(this) {
            this@WashStartStateAct.machineId = it.machineId
            // "0" means no completion time; any other value goes to downTime, which parses it as
            // yyyy-MM-dd HH:mm:ss.
            if (it.completeTime != "0") {
                downTime(it.completeTime)
            }
        }

        mViewModel.attachOrderDetails.observe(this) { attachOrder ->
            // 只对第一个符合条件的订单开始倒计时
            for (it in attachOrder.tradeOrders) {
                // Only the first item of each trade order is checked; a category code below 4 with
                // a set completion time qualifies, and the loop stops at the first match.
                if (it.tradeOrderItems[0].goodsCategory.toInt() < 4
                    && it.tradeOrderItems[0].compleTime != "0"
                ) {
                    downTime(it.tradeOrderItems[0].compleTime)
                    break
                }
            }
        }

        mViewModel.orderSync.observe(this) {
            if (it.code != "0") {
                // Sync is polled again every 500 ms for as long as code is not "0", and the retry
                // sends the same number as the first sync. The running status and the details fetch
                // happen only after a "0".
                Handler().postDelayed({
                    mViewModel.orderSync(if (isAttach && combineNo.isNotEmpty()) combineNo else orderNo, payType)
                }, 500)
            } else {
                findViewById<TextView>(R.id.tvStatus).text = "洗衣中"
                findViewById<TextView>(R.id.tvTip).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.llTime).visibility = View.VISIBLE
                if (isAttach) {
                    if (combineNo.isNotEmpty()) {
                        mViewModel.attachOrderDetails(combineNo)
                    } else {
                        mViewModel.attachOrderDetails(orderNo)
                    }
                } else {
                    mViewModel.getOrderDetails(orderId)
                }
            }
        }
    }

    private fun downTime(time: String) {
        downTime?.cancel()
        downTime = null
        val endTime = DateUtils.strToLong(time, "yyyy-MM-dd HH:mm:ss")
        // mViewModel.t is the start point of the countdown; if the end time is not after it, no
        // timer is created and tvTime keeps its earlier text.
        if (mViewModel.t < endTime) {
            downTime = object : CountDownTimer(
                (endTime - mViewModel.t),
                1L * 1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole minutes rounded down, padded to two digits: 125000 ms gives 2
                    // and "02". At or below one minute it shows "01" rather than "00".
                    if (millisUntilFinished > 60 * 1000) {
                        findViewById<TextView>(R.id.tvTime).text = "%02d".format(millisUntilFinished / (60 * 1000))
                    } else {
                        findViewById<TextView>(R.id.tvTime).text = "01"
                    }
                }

                override fun onFinish() {
                }
            }
            downTime?.start()
        }
    }

    /**
     * Cancelling here stops onTick from writing to views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        downTime?.cancel()
        downTime = null
    }

    override fun layoutId(): Int = R.layout.act_wash_start_result
}
