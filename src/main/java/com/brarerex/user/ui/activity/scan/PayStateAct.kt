/*
 * Shows the outcome of a scanned-device payment. It reads the order extras from the launching
 * intent and fills flContainer with either a verify fragment or one shared result view. While the
 * state is "verified", it polls the view model: water and shower categories poll orderSync, and
 * all others poll queryPayStatus. Each negative reply posts a delayed message to mHandler, which
 * fires the same call again until the shared syncNum counter runs out. A confirmed payment then
 * leads to the success view or to DeviceStartupAct. The buttons and the back key route to the
 * order details or back to the main screen.
 */
package com.brarerex.user.ui.activity.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.github.forjrking.image.load
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActPayStateBinding
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.order.AttachOrderDetailAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.fragment.PayVerifyFragment
import com.brarerex.user.viewmodel.PayStateVm

import java.lang.ref.WeakReference

import kotlin.LazyThreadSafetyMode

/**
 * 支付状态界面
 */
class PayStateAct : VDbActivity<PayStateVm, ActPayStateBinding>(), View.OnClickListener {

    /**
     * The STATE_ values are passed as the "state" extra and used by showState; the MSG_ values are
     * the message codes that MyHandler dispatches on.
     */
    companion object {
        const val STATE_VERIFY = 1 //已验证--待支付
        const val STATE_FAULT = 2 //设备故障
        const val STATE_PAY_SUCCESS = 3 //支付成功
        const val STATE_PAY_FAIL = 4 //支付失败
        const val STATE_PAY_CANCEL = 5 //支付取消
        const val STATE_AFTER_PAY_CANCEL = 6 //支付确认超时
        //支付查询
        const val MSG_PREPAY_ORDER_SYNC = 10000
        const val MSG_ORDER_SYNC = 10002
        //支付成功跳转设备启动
        const val MSG_PREPAY_SUCCESS = 10001

        /**
         * The state defaults to STATE_VERIFY, so a plain launch starts payment polling in
         * initData.
         */
        fun startAction(
            ctx: Context, orderNo: String, orderId: String,
            payType: String, shopId: String, tradeType: Int, state: Int = STATE_VERIFY
        ) {
            val intent = Intent(ctx, PayStateAct::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("orderId", orderId)
            intent.putExtra("payType", payType)
            intent.putExtra("shopId", shopId)
            intent.putExtra("tradeType", tradeType)
            intent.putExtra("state", state)
            ctx.startActivity(intent)
        }

        /**
         * Only orderId and faultDesc are sent here, so mOrderNo, mPayType and mShopId fall back to
         * "" and mTradeType falls back to 1.
         */
        fun startFault(ctx: Context, orderId: String, faultDesc: String) {
            val intent = Intent(ctx, PayStateAct::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("faultDesc", faultDesc)
            intent.putExtra("state", STATE_FAULT)
            ctx.startActivity(intent)
        }
    }

    /**
     * This is read once, when the activity object is constructed, so a later change to
     * LockingAct.categoryCode is not seen by this screen.
     */
    private val mCategory = LockingAct.categoryCode
    /**
     * Each lazy returns "" when the extra is absent or is not a String. NONE mode skips locking;
     * these values are read from lifecycle callbacks, LiveData observers and a main-looper
     * handler.
     */
    private val mOrderNo by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }
    private val mOrderId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    private val mPayType by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("payType") as? String ?: "" }
    private val mShopId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    private val mFaultDesc by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("faultDesc") as? String ?: "" }
    /**
     * A value of 2 sends btnOrderDetail to AttachOrderDetailAct; any other value, including the
     * default 1, opens OrderDetailsAct.
     */
    private val mTradeType by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("tradeType") as? Int ?: 1 }
    private var mState = STATE_VERIFY
    /**
     * Both polling paths share this counter, so at most one path should be running at a time.
     */
    private var syncNum = 10 //订单同步剩余重试次数

    override fun layoutId() = R.layout.act_pay_state

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before initData, which reads mState to decide whether to start polling.
        mState = intent?.extras?.getInt("state", STATE_VERIFY) ?: STATE_VERIFY
        showState(mState)
    }

    override fun initData() {
        // For example, with mState 1 and a water category code, orderSync is started. With mState
        // 1 and any other category, queryPayStatus is started. Any other state starts no polling.
        if (mState == STATE_VERIFY && (mCategory == GoodsTypeEnum.WATER_Goods.categoryCode || mCategory == GoodsTypeEnum.SHOWER_Goods.categoryCode)) {
            mViewModel.orderSync(mOrderNo, mPayType) //先同步订单
        } else if (mState == STATE_VERIFY) {
            mViewModel.queryPayStatus(mOrderNo, mPayType) //发起支付状态查询
        }
    }

    /**
     * This is a property initializer, so the handler exists before any observer can post to it.
     */
    private val mHandler = MyHandler(WeakReference(this))

    override fun createObserver() {
        mViewModel.orderSync.observe(this) {
            // A reply with code "0" shows the success view directly and does not launch device
            // startup. Replies are counted like this: syncNum goes 10 down to 0 across ten
            // retries, and the eleventh failure shows the confirmation-timeout view.
            if (it != null && it.code == "0") {
                showState(STATE_PAY_SUCCESS)
            } else {
                if (syncNum <= 0) {
                    showState(STATE_AFTER_PAY_CANCEL)
                } else {
                    syncNum--
                    if (!isFinishing) {
                        mHandler.sendEmptyMessageDelayed(MSG_ORDER_SYNC, 1000)
                    }
                }
            }
        }
        mViewModel.payStatusData.observe(this) {
            // A confirmed payment waits 800 ms and then has MyHandler open DeviceStartupAct. On
            // failure the counter is decremented before the check, so from 10 this path makes nine
            // retries (ten queries in all) before it shows the failure view.
            if (it == true) {
                mHandler.sendEmptyMessageDelayed(MSG_PREPAY_SUCCESS, 800)
            } else {
                syncNum--
                if (syncNum <= 0) {
                    showState(STATE_PAY_FAIL)
                } else {
                    if (!isFinishing) {
                        mHandler.sendEmptyMessageDelayed(MSG_PREPAY_ORDER_SYNC, 1000)
                    }
                }
            }
        }
    }

    /**
     * One view is inflated on first use and reused for every result state. It is inflated with
     * attachToRoot set to false, so showState attaches it itself after clearing the container.
     */
    private val payStateView by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.fragment_pay_state,
            mBinding.flContainer,
            false
        ).apply {
            findViewById<AppCompatButton>(R.id.btnOrderDetail).setOnClickListener(this@PayStateAct)
            findViewById<AppCompatButton>(R.id.btnBackHome).setOnClickListener(this@PayStateAct)
        }
    }

    private fun showState(state: Int) {
        // Clearing first also detaches payStateView if it is already shown, so the addView calls
        // below never add a view that still has a parent.
        mBinding.flContainer.removeAllViews()
        when (state) {
            STATE_FAULT -> {
                title = ""
                payStateView.findViewById<ImageView>(R.id.ivImg)
                    .load(R.mipmap.ic_device_fault)
                payStateView.findViewById<TextView>(R.id.tvTitle)
                    .text = "设备故障"
                payStateView.findViewById<TextView>(R.id.tvBody)
                    .text = mFaultDesc
                mBinding.flContainer.addView(payStateView)
            }
            // The fragment manager re-adds a fragment after recreation, so without the check a
            // second PayVerifyFragment would be stacked in flContainer.
            STATE_VERIFY -> {
                title = "支付详情"
                // A verify fragment restored by the fragment manager is kept instead of adding another.
                if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.fragment_enter_from_right,
                    R.anim.fragment_exit_to_left
                )
                transaction.setReorderingAllowed(true)
                val fragment = PayVerifyFragment()
                transaction.add(R.id.flContainer, fragment)
                transaction.commit()
            }
            STATE_PAY_SUCCESS -> {
                // Only this branch updates mState; onBackPressed depends on it to send the user
                // home.
                mState = STATE_PAY_SUCCESS
                // Each call to this branch registers a new observer on the ad request, and the
                // dialog is shown whenever it delivers.
                mViewModel.getAd("android_after_pay_success_dialog")
                    .observe(this) {
                        this@PayStateAct.loadTopOnDialog(it, "unlock_success_dialog_1_35_0")
                    }
                title = "支付详情"
                payStateView.findViewById<ImageView>(R.id.ivImg)
                    .load(R.mipmap.ic_pay_state_success)
                payStateView.findViewById<TextView>(R.id.tvTitle)
                    .text = "支付成功"
                mBinding.flContainer.addView(payStateView)
            }
            STATE_PAY_FAIL -> {
                title = "支付详情"
                payStateView.findViewById<ImageView>(R.id.ivImg)
                    .load(R.mipmap.ic_pay_fail)
                payStateView.findViewById<TextView>(R.id.tvTitle)
                    .text = "支付失败"
                payStateView.findViewById<TextView>(R.id.tvBody)
                    .text = "支付超时，订单已关闭\n请重新下单"
                mBinding.flContainer.addView(payStateView)
            }
            STATE_PAY_CANCEL -> {
                title = "支付详情"
                payStateView.findViewById<ImageView>(R.id.ivImg)
                    .load(R.mipmap.ic_pay_fail)
                payStateView.findViewById<TextView>(R.id.tvTitle)
                    .text = "支付失败"
                payStateView.findViewById<TextView>(R.id.tvBody)
                    .text = "用户取消支付，可在订单详情\n重新发起支付"
                mBinding.flContainer.addView(payStateView)
            }
            STATE_AFTER_PAY_CANCEL -> {
                title = "支付详情"
                payStateView.findViewById<ImageView>(R.id.ivImg)
                    .load(R.mipmap.ic_pay_fail)
                payStateView.findViewById<TextView>(R.id.tvTitle)
                    .text = "支付失败"
                payStateView.findViewById<TextView>(R.id.tvBody)
                    .text = "支付确认超时，请查看订单详情\n重新支付"
                mBinding.flContainer.addView(payStateView)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBackHome -> {
                // These two events are set before the activity stack is handed to ActivityManager
                // with MainActivity's class; onBackPressed repeats this same sequence.
                eventViewModel.integralFragmentEvent.value = 0
                eventViewModel.homeGetDialogEvent.value = true
                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
            }
            R.id.btnOrderDetail -> {
                if (mTradeType == 2) {
                    AttachOrderDetailAct.actionStart(this, mOrderId, mOrderNo)
                } else {
                    OrderDetailsAct.startAction(this, mOrderId)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Once the payment has succeeded, back leaves through the home route instead of returning
        // to earlier payment screens.
        if (mState == STATE_PAY_SUCCESS) {
            eventViewModel.integralFragmentEvent.value = 0
            eventViewModel.homeGetDialogEvent.value = true
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending polls and the delayed device-startup launch are dropped here, so none of them
        // fire after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    // 弱引用持有界面，避免延时消息导致泄漏
    private class MyHandler(val wrActivity: WeakReference<PayStateAct>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the message is silently ignored.
            wrActivity.get()?.apply {
                when (msg.what) {
                    // This re-runs the payment-status query that the payStatusData observer
                    // scheduled.
                    MSG_PREPAY_ORDER_SYNC -> {
                        mViewModel.queryPayStatus(mOrderNo, mPayType)
                    }

                    MSG_PREPAY_SUCCESS -> {
                        DeviceStartupAct.startAction(
                            this,
                            mOrderId,
                            mOrderNo,
                            mTradeType,
                            mCategory
                        )
                        // Finishing here keeps the back key on the startup screen from returning
                        // to this payment screen.
                        finish()
                    }
                    MSG_ORDER_SYNC -> {
                        // This re-runs the order sync that the orderSync observer scheduled after
                        // a failed reply.
                        mViewModel.orderSync(mOrderNo, mPayType)
                    }
                }
            }
        }
    }
}
