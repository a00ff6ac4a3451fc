/*
 * Waits for a payment result by polling orderSync. initData sends the first request, and each
 * reply whose code is not "0" schedules another one 500 ms later. A 10-second CountDownTimer
 * started in initView sets the deadline: if it finishes first, the screen closes and NoPayOrderAct
 * opens for the order. On code "0", the timer is cancelled, and after one second on
 * successHandler, OrderDetailsActivity opens and the screen closes.
 */
package com.brarerex.user.ui.activity.scan.shower

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.brarerex.user.base.AppActivity
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.ui.activity.order.NoPayOrderAct
import com.brarerex.user.viewmodel.home.ScanCodeViewModel
import com.brarerex.user.R

class PayStateAct : AppActivity<ScanCodeViewModel>() {

    private val orderNo: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    /**
     * Unlike the other extras, the fallback here is a single space.
     */
    private val payType: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("payType") as? String ?: " " }
    /**
     * Assigned in initView; the observer and onDestroy assume it is already set.
     */
    private lateinit var countDownTimer: CountDownTimer
    private val successHandler = Handler(Looper.getMainLooper())

    override fun layoutId() = R.layout.act_pay_state

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("立即支付")

        // 10000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                finish()
                NoPayOrderAct.actionStart(this@PayStateAct, orderId, false)
            }
        }
        countDownTimer.start()

    }

    override fun initData() {
        mViewModel.orderSync(orderNo, payType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the deadline from opening NoPayOrderAct after this screen is gone.
        countDownTimer.cancel()
        successHandler.removeCallbacksAndMessages(null)
    }

    override fun createObserver() {
        mViewModel.orderSync.observe(this, {
            if (it.code == "0") {
                // Cancelled first so the deadline cannot open NoPayOrderAct during the one-second
                // success delay.
                countDownTimer.cancel()
                successHandler.postDelayed({
                    OrderDetailsActivity.actionStart(this, orderId)
                    finish()
                }, 1000)
            }else{
                // Retries 500 ms apart until success or the deadline, so at most about 20 requests
                // fit in 10 s.
                Handler().postDelayed({
                    mViewModel.orderSync(orderNo, payType)
                }, 500)
            }
        })
    }

}
