/*
 * Shows the list of payment channels for an order and runs the payment through whichever channel
 * is selected. A view model supplies the user balance, the channel list, a device health check,
 * device sync, prepay parameters and wallet-pay results, and each observer in createObserver
 * either updates adapter rows or starts a payment SDK. The host first loads channels through one
 * of the get...PayChannel methods, may call checkHealth before the order is created, and then
 * calls appPay with the trade number. SDK callbacks, the intent returned to onResume and EventBus
 * messages all end in orderPaySuccess or orderPayCancel, which forward to the registered
 * PayListener.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.caller.BankABCCaller
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.adapter.PayModeAdapter
import com.brarerex.user.base.AppFragment
import com.brarerex.user.entity.PayChannelRoute
import com.brarerex.user.entity.UserBalance
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.extensions.wxPayChannel
import com.brarerex.user.other.CmbPay
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.ui.activity.web.ZYWebViewAct
import com.brarerex.user.ui.view.DeviceFaultPopup
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.PayModeVm
import com.unionpay.UPPayAssistEx
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself with the adapter as both the row click listener and the child-view click
 * listener.
 */
class PayModeFragment : AppFragment<PayModeVm>(), OnItemChildClickListener,
    OnItemClickListener {

    companion object {
        /**
         * Puts the shop id into the arguments, where mShopId reads it lazily.
         */
        fun open(shopId: String): PayModeFragment {
            val fragment = PayModeFragment()
            val bundle = Bundle()
            bundle.putString("shopId", shopId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set to null in onDestroyView, so any result that arrives after the view is gone is dropped.
     */
    private var mPayListener: PayListener? = null
    /**
     * Set by getFrontPayChannel from its caller and forced to 1 by getAfterPayChannel. A value of
     * 1 picks the no-password Alipay fallback row, and a value of 2 suppresses the ticket-balance
     * text on Alipay rows.
     */
    private var mSource: Int = 0
    private lateinit var rv: RecyclerView
    /**
     * Falls back to an empty string when the argument is missing or is not a String. NONE skips
     * locking, so this is read on one thread only.
     */
    private val mShopId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("shopId") as? String ?: ""
    }

    /**
     * Decimal string that is compared with the wallet ticket balance, so it must parse as a
     * BigDecimal.
     */
    private var mPayPrice: String = "0"
    private val mAdapter = PayModeAdapter()
    /**
     * Position in mAdapter.data of the checked row. onItemClick, both observers and setPayChannel
     * keep it current, and getPayMethod reads it.
     */
    private var payChannelIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(layoutId(), container, false)
        rv = view.findViewById(R.id.rv)
        return view
    }

    override fun layoutId(): Int {
        return R.layout.fragment_pay_mode
    }

    override fun onResume() {
        super.onResume()
        // 农行SDK
        val intent = mActivity.intent ?: return
        // The extra holds the result string handed back by the bank app. Without it, onResume
        // returns early.
        val param = intent.getStringExtra("from_bankabc_param") ?: return
        // Removed at once so that a later resume does not report the same result again.
        intent.removeExtra("from_bankabc_param")
        if (param.contains("STT")) {
            // Splits "k=v&k=v" into a map, and a piece without "=" maps to "". For example,
            // "STT=0000&X=1" gives STT=0000, which is success with the ABC_MOBILE_PAY type. Any
            // other STT value, or none, is treated as a cancel.
            val split = param.split("&")
            val paramMap = mutableMapOf<String, String>()
            split.forEach {
                val pai = it.split("=")
                paramMap[pai[0]] = if (1 <= pai.lastIndex) pai[1] else ""
            }
            when (paramMap["STT"]) {
                "0000" -> {
                    orderPaySuccess(PayTypeEnum.ABC_MOBILE_PAY.type)
                }
                else -> {
                    orderPayCancel()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        // Loads the balance. When it arrives, the balance observer annotates any rows that are
        // already loaded.
        mViewModel.getUserBalance(mShopId)
    }

    /**
     * Tapping the row that is already checked does nothing, and a row with canChecked false only
     * shows a toast. Otherwise the previously checked row at payChannelIndex is unchecked, both
     * rows are redrawn, the index moves to the new row and the listener is told.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selItem = adapter.data[position] as PayChannelRoute

        if (selItem.checked) {
            return
        }

        if (!selItem.canChecked) {
            toast("余额不足", 0)
            return
        }

        LoggerUtils.switchPayMode(selItem.method)
        (adapter.data[payChannelIndex] as PayChannelRoute).checked = false
        adapter.notifyItemChanged(payChannelIndex)
        selItem.checked = true
        adapter.notifyItemChanged(position)
        payChannelIndex = position
        mPayListener?.selectChannel(selItem)
    }

    /**
     * The two view-id checks are independent. llWz opens the row's link only when needOpenFlag is
     * set and the link is not blank.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selItem = adapter.data[position] as PayChannelRoute

        if (view.id == R.id.llWz) {
            if (selItem.needOpenFlag && selItem.link.isNotBlank()) {
                adJump(mActivity, selItem.link, "", "")
            }
        }

        if (view.id == R.id.tvTicketBuy) {
            TicketBuyActivity.startAction(mActivity, mShopId)
        }
    }

    override fun createObserver() {
        // The balance and the channel list can arrive in either order. This observer handles rows
        // already in the adapter, and the channel observer handles a list that arrives after the
        // balance.
        mViewModel.userBalanceData.observe(this, {
            val tokenCoin = it?.tokenCoin ?: "0"

            for ((index, item) in mAdapter.data.withIndex()) {
                if (item.checked) {
                    payChannelIndex = index
                    LoggerUtils.payDefault(item.method)
                }

                if (item.method == PayTypeEnum.ALIPAY.type || item.method == PayTypeEnum.ALIPAY_NOT_PASSWORD.type) {
                    // tokenCoin is divided by 100 and rounded half up to two places, so "12345"
                    // shows as 123.45 and "5" shows as 0.05.
                    val h = BigDecimal(tokenCoin).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                    if (mSource != 2) {
                        item.countInfo = "本单可用小票，小票余额${h}元"
                        mAdapter.notifyItemChanged(index)
                    }
                    // needOpenFlag comes from shopTokenCoinSet and is false when the balance
                    // result is null.
                    item.needOpenFlag = it?.shopTokenCoinSet ?: false
                } else if (item.method == PayTypeEnum.WALLET.type) {
                    val h = BigDecimal(tokenCoin).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                    item.countInfo = "本单可用小票，小票余额${h}元"

                    // Example: tokenCoin "500" gives 5.00, and with a price of "6.50" the row is
                    // disabled unless it is the default. canChecked is never set back to true
                    // here.
                    if (h < BigDecimal(mPayPrice) && !item.defaultFlag) {
                        item.canChecked = false
                        item.countInfo = "小票余额不足"
                    }
                    mAdapter.notifyItemChanged(index)
                }
            }
        })

        mViewModel.payChannelData.observe(this, { channel ->
            val list = channel ?: mutableListOf()
            // A null or empty list is replaced by a single checked Alipay row, using the
            // no-password variant when mSource is 1.
            if (list.isNullOrEmpty()) {
                val model = if (mSource == 1) PayTypeEnum.ALIPAY_NOT_PASSWORD.type else PayTypeEnum.ALIPAY.type
                list.add(PayChannelRoute(true, "", "", "", listOf(), model, "支付宝", false, "", listOf(), 0, "", "", true))
            }

            // If no row is checked, the first row becomes checked, so the loop below always finds
            // at least one.
            list.find { it.checked } ?: list[0].apply {
                checked = true
            }

            // The rows are annotated only when the balance has already arrived; otherwise the
            // balance observer does it later. When several rows are checked, the last one sets
            // payChannelIndex.
            if (mViewModel.userBalanceData.value != null) {
                for ((index, item) in list.withIndex()) {
                    if (item.checked) {
                        mPayListener?.selectChannel(item)
                        payChannelIndex = index
                        LoggerUtils.payDefault(item.method)
                    }

                    if (item.method == PayTypeEnum.ALIPAY.type || item.method == PayTypeEnum.ALIPAY_NOT_PASSWORD.type) {
                        val tokenCoin = mViewModel.userBalanceData.value!!.tokenCoin
                        val h = BigDecimal(tokenCoin).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)

                        if (mSource != 2) {
                            item.countInfo = "本单可用小票，小票余额${h}元"
                        }
                        item.needOpenFlag = mViewModel.userBalanceData.value!!.shopTokenCoinSet
                    } else if (item.method == PayTypeEnum.WALLET.type) {
                        val tokenCoin = mViewModel.userBalanceData.value!!.tokenCoin
                        val h = BigDecimal(tokenCoin).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                        item.countInfo = "本单可用小票，小票余额${h}元"

                        if (h < BigDecimal(mPayPrice) && !item.defaultFlag) {
                            item.canChecked = false
                            item.countInfo = "小票余额不足"
                        }
                    }
                }
            }

            // The listener receives the list before the adapter takes it over.
            mPayListener?.payChannels(list)
            mAdapter.setNewInstance(list)
        })

        mViewModel.healthCheckData.observe(this, {
            if (it != null && !it.health) {  // false 设备故障
                showPopup(it.faultDesc)
                return@observe
            }

            // When a msgId is present, device sync starts. When the result is null or has no
            // msgId, the device counts as synced and true is posted straight to deviceSyncData.
            if (it != null && it.msgId.isNotEmpty()) {
                mViewModel.deviceSync(it.msgId)
            } else {
                mViewModel.deviceSyncData.value = true
            }
        })

        mViewModel.deviceSyncData.observe(this, {
            // Each false result uses up one of the syncNum attempts. Starting from 10, the tenth
            // false result brings it to 0 and shows the timeout popup; every earlier one retries
            // after 500 ms with the health check's msgId.
            if (!it) {
                syncNum--
                // 超时
                if (syncNum <= 0) {
                    val deviceOutTime = "设备连接超时，请更换设备使用"
                    showPopup(deviceOutTime)
                    return@observe
                }

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    mViewModel.deviceSync(mViewModel.healthCheckData.value!!.msgId)
                }, 500)
                return@observe
            }

            // A successful sync creates the order only when the host activity is
            // OrderPayPreviewAct.
            if (mActivity is OrderPayPreviewAct) {
                (mActivity as OrderPayPreviewAct).createOrder()
            }
        })

        mViewModel.prePayLiveData.observe(this, { model ->
            if (!model.prepayParam.isNullOrEmpty()) {
                // payType only decides between the wallet and an external channel. The external
                // SDK is chosen by getPayMethod(), not by payType.
                val payType = if (model.payTypeList.isNullOrEmpty()) {
                    getPayMethod()
                } else {
                    model.payTypeList[0]
                }

                if (payType != PayTypeEnum.WALLET.type) {
                    when (getPayMethod()) {
                        PayTypeEnum.ALIPAY.type -> {
                            mActivity.alipay(model.prepayParam) {
                                if (it) {
                                    orderPaySuccess(PayTypeEnum.ALIPAY.type)
                                } else {
                                    orderPayCancel()
                                }
                            }
                        }
                        PayTypeEnum.WECHAT.type -> {
                            val str = GsonUtils.convertString2Object(
                                model.prepayParam,
                                WechatPayParam::class.java
                            )
                            // The result arrives later as EventBus event 100011.
                            mActivity.wechatPay(
                                str.partnerid, str.prepayid, str.noncestr,
                                str.timestamp, str.paySign, 1
                            )
                        }
                        PayTypeEnum.CUP_BOCOM.type, PayTypeEnum.CUP_PAY.type -> {
                            UPPayAssistEx.startPay(
                                mActivity,
                                null, null,
                                model.prepayParam, "00"
                            ) // 银联支付SDK
                        }
                        // The result arrives back through the from_bankabc_param extra, which
                        // onResume handles.
                        PayTypeEnum.ABC_MOBILE_PAY.type -> {
                            if (BankABCCaller.isBankABCAvaiable(mActivity)) {
                                BankABCCaller.startBankABC(
                                    mActivity,
                                    mActivity.packageName,
                                    mActivity.javaClass.name,
                                    "pay",
                                    model.prepayParam
                                )
                            } else {
                                toast("请先安装农行掌银App")
                            }
                        }
                        // onEventMessage maps event 100018 to success or cancel for this channel.
                        PayTypeEnum.CMB_PAY.type -> {
                            LoggerUtils.event(LoggerEventEnum.PAY_CMB.event)
                            CmbPay.cmbPay(mActivity, model.prepayParam)
                        }
                        // Reports success straight to the listener without starting any SDK.
                        PayTypeEnum.MINGGUO_PAY.type -> {
                            mPayListener?.paySuccess(PayTypeEnum.MINGGUO_PAY.type)
                        }
                        // onEventMessage maps event 100019 to success or cancel for this channel.
                        PayTypeEnum.ZY_PAY.type -> {
                            ZYWebViewAct.startAction(mActivity, model.prepayParam)
                        }
                    }
                    return@observe
                }
            }

            // This is reached when the prepay parameter is empty or the pay type is the wallet. It
            // pays mPayOrderNo, which appPay has already set.
            mActivity.showBalancePayDialog(
                mViewModel.userBalanceData.value?.balance ?: "0",
                mPayPrice
            ) {
                if (it) {
                    mViewModel.walletPay(mPayOrderNo)
                } else {
                    orderPayCancel()
                }
            }
        })

        mViewModel.walletPayData.observe(this, {
            // Only orderId "-1" counts as a cancel; any other result, null included, counts as
            // success.
            if (it != null && it.orderId == "-1") {
                orderPayCancel()
            } else {
                orderPaySuccess(PayTypeEnum.WALLET.type)
            }
        })
    }

    /**
     * Falls back to ALIPAY when the index is out of range, for example before any list has loaded.
     */
    fun getPayMethod(): Int {
        val payChannelRoute = mAdapter.data.getOrNull(payChannelIndex)
        return payChannelRoute?.method ?: PayTypeEnum.ALIPAY.type
    }

    fun getFrontPayChannel(imei: String, goodsId: String, useTicket: Int, payPrice: String, hitAd: Int,
                           source: Int = 0, combineOrderStatus: Boolean, showLoad: Boolean = true) {
        // The source and price are stored before the request so that the observers compare against
        // them.
        mSource = source
        mPayPrice = payPrice
        mViewModel.getPrePayChannel(imei, goodsId, hitAd, payPrice, useTicket,
            LockingAct.orgId, combineOrderStatus, showLoad)
    }

    fun getAfterPayChannel(imei: String, useTicket: Int, goodsCategory: String) {
        // After-pay always uses source 1 and the price "0.01".
        mSource = 1
        mPayPrice = "0.01"
        mViewModel.getAfterPreChannel(imei, useTicket, LockingAct.orgId, goodsCategory)
    }

    /**
     * Leaves mSource and mPayPrice as they were before.
     */
    fun getAgainPayChannel(orderNo: String, shopId: String) {
        mViewModel.getAgainPreChannel(orderNo, shopId, true)
    }

    fun checkHealth(goodsId: String) {
        showLoading("加载中")
        // Resets the sync-attempt budget that the deviceSyncData observer counts down.
        syncNum = 10
        mViewModel.healthCheck(goodsId)
    }

    private var syncNum = 10
    var mPayOrderNo: String = ""
    /**
     * The wallet skips prepay and asks for confirmation locally. Every other method requests
     * prepay parameters, sending the method as a string and the selected row's outVoucherId, or ""
     * when there is none.
     */
    fun appPay(realPrice: String, tradeNo: String) {
        mPayPrice = realPrice
        mPayOrderNo = tradeNo
        if (getPayMethod() == PayTypeEnum.WALLET.type) {
            mActivity.showBalancePayDialog(
                mViewModel.userBalanceData.value?.balance ?: "0",
                realPrice
            ) {
                if (it) {
                    mViewModel.walletPay(tradeNo)
                } else {
                    orderPayCancel()
                }
            }
            return
        }
        mViewModel.prePay(tradeNo, getPayMethod().toString(), mAdapter.data.getOrNull(payChannelIndex)?.outVoucherId ?: "")
    }

    /**
     * Returns a default UserBalance when the balance has not loaded yet.
     */
    fun getBalanceInfo(): UserBalance = mViewModel.userBalanceData.value ?: UserBalance()

    /**
     * Unchecks every row with a different method and checks the matching rows, so the last match
     * sets payChannelIndex. If nothing matches, all rows end up unchecked and the index stays the
     * same. The listener is not notified.
     */
    fun setPayChannel(payChannel: Int) {
        mAdapter.data.forEachIndexed { index, channel ->
            if (channel.checked && channel.method != payChannel) {
                channel.checked = false
                mAdapter.notifyItemChanged(index)
            }

            if (channel.method == payChannel) {
                channel.checked = true
                payChannelIndex = index
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        when (event.type) {
            100011 -> {
                // WeChat results are acted on only when wxPayChannel is 1. A value of -1 only
                // shows a toast without cancelling, and values other than -2, -1 and 0 are
                // ignored.
                if (wxPayChannel == 1) {
                    when (event.int) {
                        -2 -> orderPayCancel()
                        -1 -> {
                            toast("支付超时")
                        }
                        0 -> orderPaySuccess(PayTypeEnum.WECHAT.type)
                    }
                }
            }
            100018 -> {
                if (event.boolean) {
                    orderPaySuccess(PayTypeEnum.CMB_PAY.type)
                } else {
                    orderPayCancel()
                }
            }
            100019 -> {
                if (event.boolean) {
                    orderPaySuccess(PayTypeEnum.ZY_PAY.type)
                } else {
                    orderPayCancel()
                }
            }
        }
    }

    private fun showPopup(faultDesc: String) {
        // Closes the loading dialog opened by checkHealth. The popup cannot be closed by back, an
        // outside touch or a drag.
        dismissLoading()
        val devicePopup = DeviceFaultPopup(
            mActivity, faultDesc
        )
        XPopup.Builder(mActivity)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .animationDuration(300)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(devicePopup)
            .show()
    }

    fun orderPaySuccess(payType: Int) {
        mPayListener?.paySuccess(payType)
    }

    fun orderPayCancel() {
        mPayListener?.payCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mPayListener = null
    }

    fun setPayChannelListener(listener: PayListener) {
        mPayListener = listener
    }

    /**
     * Every method has an empty default body, so the host overrides only the callbacks it needs.
     */
    interface PayListener {
        fun payChannels(channel: MutableList<PayChannelRoute>) {}

        fun selectChannel(channel: PayChannelRoute) {}

        fun paySuccess(payType: Int) {}

        fun payCancel() {}
    }
}
