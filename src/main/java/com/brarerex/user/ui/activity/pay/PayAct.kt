/*
 * Runs the checkout page for one order: it shows the available pay channels, a countdown, and then
 * drives the payment to a result page. The flow is chained through ViewModel LiveData: balance,
 * then channel list, then (on pay tap) device health check, device sync polling, and finally
 * wallet pay or prepay, whose prepay param is handed to the matching payment SDK. Results come
 * back by several routes (SDK callbacks, EventBus events, onActivityResult, intent extras read in
 * onResume, CMB onResp), and each ends in paySuccess or finish. The selected channel is shared
 * state held both in payChannelIndex and in the checked flags of the adapter data.
 */
package com.brarerex.user.ui.activity.pay

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cmbapi.CMBApiFactory
import cmbapi.CMBEventHandler
import cmbapi.CMBResponse
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.caller.BankABCCaller
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.adapter.PayModeAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActPayBinding
import com.brarerex.user.entity.PayChannelRoute
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.other.CmbPay
import com.brarerex.user.ui.activity.scan.PayStateAct
import com.brarerex.user.ui.activity.web.ZYWebViewAct
import com.brarerex.user.ui.view.DeviceFaultPopup
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.PayModeVm
import com.unionpay.UPPayAssistEx
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayAct : VDbActivity<PayModeVm, ActPayBinding>(), OnItemClickListener, OnItemChildClickListener, CMBEventHandler {

    /**
     * Each extra is read once on first use; an absent or differently typed value falls back to ""
     * or false because of the safe cast.
     */
    private val mShopId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    private val mGoodsId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("goodsId") as? String ?: "" }
    private val mOrderId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    private val mOrderNo by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }
    private val mAttach by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("attach") as? Boolean ?: false }
    private val mPayMoney by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("payMoney") as? String ?: "" }
    /**
     * The fallback is 300 * 100 = 30,000 ms, i.e. a 30 second countdown when dTime is missing or
     * not a Long.
     */
    private val mDownTime by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("dTime") as? Long ?: 300 * 100L }
    private val mAdapter = PayModeAdapter()

    /**
     * Position in mAdapter.data of the selected channel; the wz link button, the prepay voucher id
     * and onItemClick all index with it, so it must match the checked flags.
     */
    private var payChannelIndex = 0
    /**
     * Remaining device sync attempts, reset to 10 whenever a health check returns a msgId.
     */
    private var syncNum = 10

    companion object {
        /**
         * Extra keys here must match the lazy readers above; dTime is put as a Long so the `as?
         * Long` read succeeds.
         */
        fun start(
            act: Activity,
            shopId: String,
            goodsId: String,
            orderId: String,
            orderNo: String,
            attach: Boolean,
            dTime: Long,
            payMoney: String
        ) {
            val intent = Intent(act, PayAct::class.java).apply {
                putExtra("shopId", shopId)
                putExtra("goodsId", goodsId)
                putExtra("orderId", orderId)
                putExtra("orderNo", orderNo)
                putExtra("attach", attach)
                putExtra("payMoney", payMoney)
                putExtra("dTime", dTime)
            }
            act.startActivity(intent)
            act.overridePendingTransition(R.anim.bottom_in_window, 0)
        }
    }

    override fun layoutId(): Int = R.layout.act_pay

    override fun initView(savedInstanceState: Bundle?) {
        // strike through the original price
        mBinding.tvOriginalPrice.paintFlags = mBinding.tvOriginalPrice.paintFlags
            .or(Paint.STRIKE_THRU_TEXT_FLAG)
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)


        // Starts the chain: the balance observer requests the channel list, so the wallet balance
        // is known before channels are shown.
        mViewModel.getUserBalance(mShopId)

        // Ticks once per second and closes the page when time runs out; onDestroy cancels it.
        countDownTimer = object : CountDownTimer(mDownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // UTC keeps the local offset out of a duration, e.g. 90,000 ms formats as "01:30".
                val sdf = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                mBinding.tvDownTime?.text = sdf.format(Date(millisUntilFinished))
            }

            override fun onFinish() {
                finish()
            }
        }.start()
        mBinding.tvPayAmount.text = mPayMoney
        mBinding.ivExit.onTapClick {
            finish()
        }
        // The loading dialog stays up until the sync and pay chain or the fault popup dismisses
        // it.
        mBinding.tvToPay.onTapClick {
            LoggerUtils.event(LoggerEventEnum.BEFORE_CONFIRM_PAY.event)
            mViewModel.healthCheck(mGoodsId)
            showLoading("加载中", false)
        }
        mBinding.tvOpenWz.onTapClick {
            // Opens the link of whichever channel payChannelIndex currently points at.
            val data = mAdapter.data[payChannelIndex]
            adJump(this, data.link, "", "")

        }

        // Second pay button, visible only in the WeChat open-account layout; it starts the same
        // chain as tvToPay.
        mBinding.tvToPayTwo.onTapClick {
            LoggerUtils.event(LoggerEventEnum.BEFORE_CONFIRM_PAY.event)
            mViewModel.healthCheck(mGoodsId)
            showLoading("加载中", false)
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.userBalanceData.observe(this) {
            mViewModel.getAgainPreChannel(mOrderNo, mShopId)
        }
        mViewModel.payChannelData.observe(this) { it ->
            val data = it ?: arrayListOf()
            // An empty or null list gets a single default Alipay entry, so index 0 always exists
            // below.
            if (data.isEmpty()) {
                val defChannel = PayChannelRoute(
                    true, "", "", "", emptyList(), PayTypeEnum.ALIPAY.type, "支付宝",
                    false, "", emptyList(), 0, "", "", true
                )
                data.add(defChannel)
            }
            // Guarantees at least one checked channel, so payChannelIndex and getPayMethod have a
            // selection.
            if (!data.any { r -> r.checked }) {
                data[0].checked = true
            }
            // When any channel is ZY_PAY the list is hidden and the health check starts at once,
            // without a pay tap; the loading layout is not hidden on this path.
            if (data.any { r -> r.method == PayTypeEnum.ZY_PAY.type }) {
                mAdapter.setNewInstance(data)
                mBinding.rv.visibility = View.GONE
                mViewModel.healthCheck(mGoodsId)
                return@observe
            }
            data.forEachIndexed { index, payChannel ->
                if (payChannel.checked) {
                    payChannelIndex = index
                    LoggerUtils.payDefault(payChannel.method)
                }
                if (payChannel.method == PayTypeEnum.WALLET.type) {
                    val tokenCoin = mViewModel.userBalanceData.value?.tokenCoin ?: "0"
                    // tokenCoin is in hundredths, e.g. "1234" becomes 12.34; with a payMoney of
                    // "15.00" the wallet row is made unselectable and shows the
                    // insufficient-balance text.
                    val tokenCoinSum = BigDecimal(tokenCoin).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                    payChannel.countInfo = "本单可用小票，小票余额${tokenCoinSum}元"
                    if (tokenCoinSum < BigDecimal(mPayMoney)) {
                        payChannel.canChecked = false
                        payChannel.countInfo = "小票余额不足"
                    }
                }
            }
            mAdapter.setNewInstance(data)
            // Applies the button layout and price display for the selected channel.
            payChannelChange(mAdapter.data[payChannelIndex])
            mBinding.clLoad.visibility = View.GONE
            mBinding.clBottom.visibility = View.VISIBLE
            mBinding.llDownTime.visibility = View.VISIBLE
            mBinding.ivExit.visibility = View.VISIBLE
        }
        // Unhealthy device shows the fault popup; a msgId starts sync polling; otherwise (null
        // result or empty msgId) sync is treated as done by posting true, which starts payment in
        // the observer below.
        mViewModel.healthCheckData.observe(this) { health ->
            if (health != null && !health.health) {
                showPopup(health.faultDesc)
            } else if (health != null && health.msgId.isNotEmpty()) {
                syncNum = 10
                mViewModel.deviceSync(health.msgId)
            } else {
                mViewModel.deviceSyncData.value = true
            }
        }
        // A false result retries every 500 ms using the msgId of the last health check. Starting
        // from 10, failure k leaves syncNum at 10 - k, so the timeout popup shows on the tenth
        // false result after nine retries.
        mViewModel.deviceSyncData.observe(this) { state ->
            if (!state) {
                syncNum--
                if (syncNum <= 0) {
                    showPopup("设备连接超时，请更换设备使用")
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        mViewModel.deviceSync(mViewModel.healthCheckData.value!!.msgId)
                    }, 500)
                }
                return@observe
            }
            // Device is ready: wallet pays directly, ZY_PAY prepays with an extra false argument,
            // every other method prepays with the selected channel's voucher id.
            when (getPayMethod()) {
                PayTypeEnum.WALLET.type -> mViewModel.walletPay(mOrderNo)
                PayTypeEnum.ZY_PAY.type -> mViewModel.prePay(
                    mOrderNo,
                    getPayMethod().toString(),
                    mAdapter.data[payChannelIndex].outVoucherId,
                    false
                )
                else -> mViewModel.prePay(mOrderNo, getPayMethod().toString(), mAdapter.data[payChannelIndex].outVoucherId)
            }
        }
        mViewModel.walletPayData.observe(this) {
            // A null result counts as success, as does any orderId other than "-1"; the page
            // closes either way.
            if (it == null || it.orderId != "-1") {
                paySuccess()
            }
            finish()
        }
        mViewModel.prePayLiveData.observe(this) {
            // An empty prepay param, or a server pay type list whose first entry is wallet, falls
            // back to wallet pay; an empty list defaults to the selected method and so does not
            // force it.
            if (it.prepayParam.isEmpty() || it.payTypeList.getOrElse(0) { getPayMethod() } == PayTypeEnum.WALLET.type) {
                mViewModel.walletPay(mOrderNo)
                return@observe
            }
            when (getPayMethod()) {
                PayTypeEnum.ALIPAY.type -> {
                    // The callback reports paid or cancelled, and the page closes in both cases.
                    alipay(this, it.prepayParam) { isPay ->
                        if (isPay) {
                            paySuccess()
                        } else {
                            toast("支付取消")
                        }
                        finish()
                    }
                }
                PayTypeEnum.WECHAT.type -> {
                    // The prepay param is JSON mapped to WechatPayParam; this branch does not
                    // handle a result itself.
                    val payParams = GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                    wechatPay(
                        this,
                        payParams.partnerid,
                        payParams.prepayid,
                        payParams.noncestr,
                        payParams.timestamp,
                        payParams.paySign
                    )
                }
                PayTypeEnum.CUP_BOCOM.type, PayTypeEnum.CUP_PAY.type -> {
                    val UPPAY_SERVER_MODE = "00"
                    UPPayAssistEx.startPay(this, null, null, it.prepayParam, UPPAY_SERVER_MODE)
                }
                PayTypeEnum.ABC_MOBILE_PAY.type -> {
                    val mContext = this
                    // The bank app is given this package and class name as the return target; its
                    // answer is read from the intent in onResume.
                    val isInstalled = BankABCCaller.isBankABCAvaiable(mContext)
                    if (isInstalled) {
                        BankABCCaller.startBankABC(mContext, mContext.packageName, javaClass.name, "pay", it.prepayParam)
                    } else {
                        toast("您暂未安装农业银行")
                        dismissLoading()
                        mBinding.clLoad.visibility = View.GONE
                        mBinding.tvToPay.isEnabled = true
                    }
                }
                PayTypeEnum.CMB_PAY.type -> {
                    CmbPay.cmbPay(this, it.prepayParam)
                }
                PayTypeEnum.MINGGUO_PAY.type -> {
                    // This method goes to the result page without any SDK step.
                    paySuccess()
                }
                PayTypeEnum.ZY_PAY.type -> {
                    ZYWebViewAct.startAction(this, it.prepayParam)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // result handed back by the ABC bank app as key=value pairs joined by '&'
        intent?.run {
            // Example: "STT=0000&MSG=ok" maps to {STT=0000, MSG=ok} and counts as success; a part
            // without '=' maps to "", and for "a=b=c" only "b" is kept.
            val response = getStringExtra("from_bankabc_param")
            if (response != null && response.contains("STT")) {
                var map = LinkedHashMap<String, String>()
                var arrs: List<String> = response.split("&")
                var iend = 0
                while (iend < arrs.size) {
                    var key = arrs[iend].split("=")
                    iend++
                    if (key.size > 1) {
                        map[key[0]] = key[1]
                    } else {
                        map[key[0]] = ""
                    }
                }
                // A missing STT key gives null, which compares unequal and is treated as
                // cancelled.
                if (map["STT"].equals("0000")) {
                    paySuccess()
                } else {
                    toast("支付取消")
                }
                finish()
            }
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        // Type 100011 succeeds only when int is 0; 100018 and 100019 use the boolean, and for
        // 100019 success relies on paySuccess closing the page.
        if (event.type == 100011) {
            if (event.int == 0) {
                paySuccess()
                finish()
            } else {
                finish()
            }
        } else if (event.type == 100018) {
            if (event.boolean) {
                paySuccess()
                finish()
            } else {
                toast("支付失败")
                finish()
            }
        } else if (event.type == 100019) {
            if (event.boolean) {
                paySuccess()
            } else {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CMB gets the result intent before the result-code check, so onResp can fire even when
        // the result is not RESULT_OK.
        CMBApiFactory.getCMBApi()?.handleIntent(data, this)
        if (resultCode != RESULT_OK) return
        // Request 10 reports a "pay_result" string; "success" in any letter case is a payment,
        // anything else, including null, is a cancel.
        if (requestCode == 10) {
            val result = data?.getStringExtra("pay_result")
            if (result.equals("success", true)) {
                paySuccess()
                finish()
            } else {
                toast("支付取消")
                finish()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selItem = adapter.data[position] as PayChannelRoute
        // Re-tapping the selected row does nothing; an unselectable row (wallet with too little
        // balance) only shows a toast.
        if (selItem.checked) return
        if (!selItem.canChecked) {
            toast("余额不足", Toast.LENGTH_SHORT)
            return
        }
        LoggerUtils.switchPayMode(selItem.method)
        // The old row is unchecked and refreshed before the new one is checked, so exactly one row
        // stays checked.
        val oldItem = adapter.data[payChannelIndex] as PayChannelRoute
        oldItem.checked = false
        adapter.notifyItemChanged(payChannelIndex)

        selItem.checked = true
        adapter.notifyItemChanged(position)
        payChannelIndex = position
        payChannelChange(selItem)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selItem = adapter.data[position] as PayChannelRoute
        // Only the llWz child reacts, and only for channels flagged needOpenFlag with a non-blank
        // link.
        if (view.id == R.id.llWz) {
            if (selItem.needOpenFlag && selItem.link.isNotBlank()) {
                adJump(this, selItem.link, "", "")
            }
        }
    }

    override fun finish() {
        KeyboardUtils.hideSoftInput(this)
        super.finish()
        // Exit animation mirrors the slide-in used by start.
        overridePendingTransition(0, R.anim.bottom_out_window)
    }

    private fun payChannelChange(channel: PayChannelRoute) {
        // WeChat with needOpenFlag swaps the total and main pay button for the open-account and
        // second pay buttons.
        if (channel.method == PayTypeEnum.WECHAT.type && channel.needOpenFlag) {
            mBinding.tvOpenWz.visibility = View.VISIBLE
            mBinding.tvToPayTwo.visibility = View.VISIBLE

            mBinding.llTotalAmount.visibility = View.GONE
            mBinding.tvToPay.visibility = View.GONE
        } else {
            mBinding.tvOpenWz.visibility = View.GONE
            mBinding.tvToPayTwo.visibility = View.GONE

            mBinding.llTotalAmount.visibility = View.VISIBLE
            mBinding.tvToPay.visibility = View.VISIBLE
        }
        // "-1" or a price equal to payMoney means no discount; otherwise, e.g. payMoney "12.00"
        // and discountPrice "9.90", "￥12.00" shows struck through above "9.90".
        if (channel.discountPrice == "-1" || channel.discountPrice == mPayMoney) {
            mBinding.tvOriginalPrice.visibility = View.GONE
            mBinding.tvPayAmount.text = mPayMoney
        } else {
            mBinding.tvOriginalPrice.visibility = View.VISIBLE
            mBinding.tvOriginalPrice.text = "￥${mPayMoney}"
            mBinding.tvPayAmount.text = channel.discountPrice
        }
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling finish on a destroyed page.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun paySuccess() {
        // The attach flag maps to 2, otherwise 1; the shared eventViewModel flag tells order list
        // screens a payment happened.
        PayStateAct.startAction(this, mOrderNo, mOrderId, getPayMethod().toString(), mShopId, if (mAttach) 2 else 1)
        eventViewModel.orderListPaySuccess.value = true

        finish()
    }

    private fun getPayMethod(): Int {
        // Returns the first checked channel's method, and Alipay when none is checked or the list
        // is empty.
        mAdapter.data.forEach {
            if (it.checked) {
                return it.method
            }
        }
        return PayTypeEnum.ALIPAY.type
    }

    private fun showPopup(faultDesc: String) {
        dismissLoading()
        mBinding.clLoad.visibility = View.GONE
        val myPopupView = DeviceFaultPopup(this, faultDesc)
        // The popup cannot be closed with back but closes on an outside tap, and is destroyed when
        // dismissed.
        XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .animationDuration(300)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(myPopupView)
            .show()
    }


    override fun onResp(p0: CMBResponse?) {
        // A non-null response with respCode 0 is a success; anything else shows a failure toast
        // and closes the page.
        if (p0 != null && p0.respCode == 0) {
            paySuccess()
            finish()
        } else {
            toast("支付失败")
            finish()
        }
    }
}
