/*
 * Shows one order's details and runs payment and device-restart actions for it, with
 * MyOrderViewModel doing the requests and LiveData observers reacting to the results. initData
 * loads the order, and each orderDetails emission rebuilds the status texts, buttons, countdown,
 * goods list and promotion list. Tapping pay starts a fixed chain: payTypeAllowed, then residue,
 * then getBackCouponInfo, then getMyInfo; the userInfo observer then builds the payment dialog
 * from the values gathered along the way. The chosen channel is kept in payType so the prePay
 * result can start the matching SDK. Alipay, WeChat (EventBus), UnionPay (onActivityResult) and
 * CMB (onResp) results all end in paySuccess. The restart button runs orderSync and then polls
 * sync, counting attempts in syncNum.
 */
package com.brarerex.user.ui.activity.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cmbapi.CMBApi
import cmbapi.CMBEventHandler
import cmbapi.CMBResponse
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.adapter.OrderDetailsGoodsAdapter
import com.brarerex.user.adapter.OrderNotPayPromotionAdapter
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.my.LineItems
import com.brarerex.user.entity.my.Promotions2
import com.brarerex.user.entity.my.TradeOrderItem
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.enum_.WxPayActEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.createCmbApi
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.extensions.wechatPayAct
import com.brarerex.user.manager.C
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.ui.activity.order.NotPayOrderNewAct
import com.brarerex.user.ui.activity.scan.StartStateAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import com.unionpay.UPPayAssistEx
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_order_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailsActivity : AppActivity<MyOrderViewModel>(), CMBEventHandler {

    /**
     * Takes the key name from the "orderKey" extra when it is a String, otherwise the literal
     * "orderId". actionStart never sets this extra, so those launches use "orderId". Only the
     * first load in initData uses this key; refreshes and reloads pass "orderId" directly.
     */
    private val orderKey by lazy(LazyThreadSafetyMode.NONE) {
        when (val value = intent?.extras?.get("orderKey")) {
            is String -> value
            else -> "orderId"
        }
    }

    companion object {
        /**
         * Only the order id is passed, so orderKey falls back to its default.
         */
        fun actionStart(context: Context, orderId: String) {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Starts as the intent extra ("" if absent) and is replaced by it.id on every orderDetails
     * emission, so later cancel, hide, residue and restart calls use the id the server returned.
     */
    private var orderId: String = ""
    /**
     * Countdown for the status area (payment window or expected finish). It is cancelled and
     * cleared on each orderDetails emission and in onDestroy, so at most one runs. The payment
     * dialog uses its own timer.
     */
    private var downTime: CountDownTimer? = null
    /**
     * Set only when a CMB prepay result arrives. onActivityResult and onNewIntent pass incoming
     * intents to it while it is non-null, and that leads to onResp.
     */
    private var mCMBApi: CMBApi? = null

    /**
     * Copied from the latest order so the fault-report screen gets the current machine.
     */
    private var machineId = ""

    /**
     * Registration is checked first because EventBus throws on a second register. The pay button
     * unregisters before opening NotPayOrderNewAct, and coming back here registers again.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Stops the status countdown so its ticks no longer update views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downTime?.cancel()
        downTime = null
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_details
    }

    /**
     * Acts only on events with the matching type whose wechatPayAct was tagged ORDER_DETAIL, which
     * is the tag passed to wechatPay in the prepay observer, so WeChat results started elsewhere
     * are ignored. An int of 0 counts as success, -1 shows a timeout tip, and any other value does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        if (event.type == 100011 && wechatPayAct == WxPayActEnum.ORDER_DETAIL.type) {
            when (event.int) {
                0 -> paySuccess(PayTypeEnum.WECHAT.type.toString())
                -1 -> tip("支付超时")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("orderId") ?: ""

        // Vertical scrolling is switched off for this list.
        rv.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.adapter = mAdapter

        rvPromotion.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvPromotion.adapter = mPromotionAdapter

        // Copies the machine name exactly as it is shown.
        btnCopy.setOnClickListener {
            val manager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Lanel", tvMachineName.text)
            manager.primaryClip = clip
            tip("已复制")
        }
        // Copies the shown order number, which is always it.orderNo, even when the orderNo field
        // holds a combined number.
        btnCopyNum.setOnClickListener {
            val manager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Lanel", tvOrderNum.text)
            manager.primaryClip = clip
            tip("已复制")
        }
        // The action depends on the button's current label. The orderDetails observer sets that
        // label, so the strings here must match those exact texts. Delete and cancel ask for
        // confirmation before calling the view model; restart sends the request at once.
        tvCancel.setOnClickListener {

            when (tvCancel.text) {
                "删除订单" -> {
                    context.showVerifyDialog(
                        "删除订单",
                        "您确定要删除订单吗？",
                        false,
                        dialogListener = { if (it) mViewModel.orderHidden(orderId) })
                }

                "取消订单" -> {
                    context.showVerifyDialog(
                        "取消订单",
                        "您确定要取消订单吗？",
                        false,
                        dialogListener = { if (it) mViewModel.orderCancel(orderId) })
                }

                "重新启动" -> {
                    // The order details must already be loaded. For example, payType 13 sends type
                    // "1", and payType 2 sends "2".
                    val type = if (mViewModel.orderDetails.value!!.payType == 13) "1" else "2"
                    mViewModel.orderSync(mViewModel.orderDetails.value!!.orderNo, type)
                }
            }

        }
        tvService.setOnClickListener {
            // Uses plain let, not ?.let, so a null phone reaches the lambda and isNullOrBlank
            // swaps in the fixed fallback number.
            val phone = mViewModel.orderDetails.value?.operatorPhone.let {
                if (it.isNullOrBlank()) "4001234567" else it
            }
            callPhone(phone)
        }
        tvFaultUp.setOnClickListener {
            // Passes the orderNo field, which is the combined number for commission trades.
            FaultUpAct.startAction(this@OrderDetailsActivity, machineId, orderNo)
        }
        // Orders of type 3 are paid on NotPayOrderNewAct. This screen unregisters from EventBus
        // first so it won't also handle that screen's WeChat result; onStart registers it again.
        // Other orders start the payment chain using the first line item's goodsId, or a default
        // LineItems when the list is empty.
        tvPay.setOnClickListener {
            mViewModel.orderDetails.value?.let {
                if (it.orderType == 3) {
                    NotPayOrderNewAct.actionStart(this, it.id)
                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this)
                    }
                    return@setOnClickListener
                }
                val item = it.lineItems.getOrElse(0) { LineItems() }
                mViewModel.payTypeAllowed(item.goodsId, "", it.machineId, it.shopId)
            }

        }
        // Always queries by "orderId", whatever orderKey was. The orderDetails observer ends the
        // refresh animation.
        refresh.setOnRefreshListener {
            mViewModel.getOrderDetails("orderId", orderId)
        }
    }

    override fun initData() {
        // The first load uses the key taken from the intent. The ad request is keyed by the same
        // orderId value.
        mViewModel.getOrderDetails(orderKey, orderId)
        mViewModel.topOnAd(AdTopOnEnum.ORDER_DETAIL_BOTTOM.slotKey, orderId).observe(this) {
            val container = findViewById<FrameLayout>(R.id.flAdTopOn)
            loadTopOnSlot(container, it)
        }
    }

    /**
     * The goods list adapter. Inside the userInfo observer a local PayAdapter with the same name
     * hides this field.
     */
    private val mAdapter = OrderDetailsGoodsAdapter()
    private val mPromotionAdapter = OrderNotPayPromotionAdapter()

    override fun createObserver() {
        mViewModel.apply {

            // First step after payTypeAllowed. Its value is read again, with !!, when the dialog
            // is built.
            payTypeData.observe(this@OrderDetailsActivity) {
                //获取用户余额
                residue(orderId)
            }

            // Stores the coin balance as a string, because the dialog later adds it to the user's
            // balance.
            residueLiveData.observe(this@OrderDetailsActivity) {
                remainCoin = it.remainCoin
                getBackCouponInfo()
            }

            // Its value, the bank coupon list, is read with !! when the dialog is built.
            bankCouponInfoData.observe(this@OrderDetailsActivity) {
                //获取用户信息
                mViewModel.getMyInfo()
            }

            // Builds the payment dialog. It needs orderDetails, payTypeData and bankCouponInfoData
            // to hold values already; the chain started by the pay button fills them in that order
            // before userInfo emits.
            userInfo.observe(this@OrderDetailsActivity) { userInfo ->

                val context = this@OrderDetailsActivity

                val orderDetails = mViewModel.orderDetails.value!!
                val price = orderDetails.payPrice
                // Free orders skip the channel dialog. The balance shown adds remainCoin and the
                // user's balance with BigDecimal, so "1.50" and "2.25" give "3.75" without
                // floating-point error. Confirming pays by balance.
                if (price.toDouble() <= 0.0) {
                    val balance = BigDecimal(remainCoin)
                        .add(BigDecimal(userInfo.balance))
                        .toString()
                    context.showBalancePayDialog(balance, price) {
                        if (it) {
                            mViewModel.yuepay(orderNo)
                        }
                    }
                    return@observe
                }

                // True when coins plus balance cover the price. For example, 1.5 + 2.25 = 3.75 >=
                // 3.0. It decides whether the last built-in option can be checked.
                val balance =
                    remainCoin.toDouble() + userInfo.balance.toDouble() >= price.toDouble()

                val downTime =
                    System.currentTimeMillis() - DateUtils.strToLong(orderDetails.createTime)

                // Time left in the 5-minute (300000 ms) payment window. An order created 2 minutes
                // ago gives 300000 - 120000 = 180000, shown as 03:00. Type 3 orders always get the
                // full 5 minutes.
                val t = if (orderDetails.orderType == 3) 5 * 1000 * 60L else 5 * 1000 * 60L - downTime

                // Once the window has passed, no dialog opens. The order is reloaded so its status
                // can show the timeout.
                if (t <= 0) {
                    tip("已超时")
                    mViewModel.getOrderDetails("orderId", orderId)
                    return@observe
                }

                val payTypeBean = mViewModel.payTypeData.value!!
                val allowedWechatPay = payTypeBean.allowedWechatPay

                val beans = mViewModel.bankCouponInfoData.value!!

                val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
                builder.setContentView(R.layout.dialog_pay)
                builder.setAnimStyle(BaseDialog.ANIM_BOTTOM)
                builder.setGravity(Gravity.BOTTOM)
                builder.setText(R.id.btnPay, "继续支付 ¥$price")

                val tvDownTime = builder.findViewById<TextView>(R.id.tvDownTime)

                val payRecycler = builder.findViewById<RecyclerView>(R.id.rv)

                val mAdapter = PayAdapter()
                payRecycler.layoutManager = LinearNotScrollManager(context)
                payRecycler.adapter = mAdapter
                // A new list, but addAll copies references, so setting canCheck on the last
                // element changes that same PayItem inside C.payList. An empty C.payList would
                // make the index -1.
                val items = mutableListOf<PayItem>()
                items.addAll(C.payList)
                items[items.size - 1].canCheck = balance
                // WeChat is offered only when payTypeData allows it.
                if (allowedWechatPay) {
                    items.add(
                        PayItem(
                            R.mipmap.ic_wechat_pay,
                            PayTypeEnum.WECHAT.str,
                            PayTypeEnum.WECHAT.type
                        )
                    )
                }

                // UnionPay is always added, after any WeChat entry.
                val cupItem = PayItem(
                    R.mipmap.ic_cup_pay,
                    PayTypeEnum.CUP_PAY.str,
                    PayTypeEnum.CUP_PAY.type
                )

                // Coupon texts come from a comma-separated config, and the last bean of type "2"
                // wins. "a,b" gives "a" and "b"; "a" gives "a" and "".
                for (item in beans) {
                    if (item.type == "2") {
                        val config = item.config.split(",")
                        cupItem.couponOne = config.getOrNull(0) ?: ""
                        cupItem.couponTwo = config.getOrNull(1) ?: ""
                    }
                }

                items.add(cupItem)
                mAdapter.setNewInstance(items)


                // Ticks once a second. Formatting in UTC shows the remaining milliseconds as
                // minutes and seconds without a zone offset, so 179000 shows "02:59". When it
                // finishes, the dialog closes.
                val payDownTime = object : CountDownTimer(t, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        tvDownTime.text = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millisUntilFinished))
                    }

                    override fun onFinish() {
                        builder.dismiss()
                    }
                }.start()

                // The chosen type is stored in the payType field because the prePay observer reads
                // it later to choose the SDK. Type 2 pays straight from the balance; every other
                // type asks the server for prepay parameters.
                builder.setOnClickListener(R.id.btnPay, BaseDialog.OnClickListener<View> { _, _ ->
                    payType = mAdapter.getPayType()
                    if (payType == 2) {
                        mViewModel.yuepay(orderNo)
                    } else {
                        mViewModel.prePay(orderNo, payType.toString())
                    }
                    builder.dismiss()
                })
                builder.setOnClickListener(R.id.btnClose, BaseDialog.OnClickListener<View> { _, _ ->
                    builder.dismiss()
                })
                // Cancels the dialog timer whether the dialog closes by payment, the close button,
                // or timeout.
                builder.addOnDismissListener(BaseDialog.OnDismissListener { payDownTime.cancel() })
                builder.show()
            }

            // A balance payment result goes to the shared success path as a wallet payment.
            payLiveData.observe(this@OrderDetailsActivity) {
                paySuccess(PayTypeEnum.WALLET.type.toString())
            }

            prePayLiveData.observe(this@OrderDetailsActivity) {

                // Picks the channel from the payType saved when pay was tapped. A type that
                // matches no branch does nothing.
                when (payType) {

                    PayTypeEnum.ALIPAY.type -> {
                        // Success reports payType "13", which falls in the 10..20 range labelled
                        // Alipay below.
                        alipay(it.prepayParam) { success -> if (success) paySuccess("13") }
                    }

                    PayTypeEnum.WECHAT.type -> {
                        // prepayParam is a JSON string that is parsed into WechatPayParam. The
                        // ORDER_DETAIL tag lets onEventMessage accept the result.
                        val params = GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                        wechatPay(
                            params.partnerid,
                            params.prepayid,
                            params.noncestr,
                            params.timestamp,
                            params.paySign,
                            WxPayActEnum.ORDER_DETAIL.type
                        )
                    }

                    PayTypeEnum.CMB_PAY.type -> {
                        // The result comes back through onNewIntent or onActivityResult and then
                        // onResp.
                        mCMBApi = createCmbApi(it.prepayParam)
                    }

                    PayTypeEnum.CUP_PAY.type -> {
                        // The result is read in onActivityResult under request code 10.
                        UPPayAssistEx.startPay(this@OrderDetailsActivity, null, null, it.prepayParam, "00")
                    }
                }
            }

            // Setting orderListRefreshEvent to 1 tells the order list to reload before this screen
            // closes.
            orderHidden.observe(this@OrderDetailsActivity) {
                tip("已删除")
                eventViewModel.orderListRefreshEvent.value = 1
                finish()
            }

            // The screen stays open and reloads to show the new status.
            orderCancel.observe(this@OrderDetailsActivity) {
                eventViewModel.orderListRefreshEvent.value = 1
                mViewModel.getOrderDetails("orderId", orderId)
            }

            restart.observe(this@OrderDetailsActivity) {
                tip("已发送")
            }

            // Rebuilds the whole screen from one order. An id of "-1" makes the screen show the
            // alipayOrderNo text as a message and close.
            orderDetails.observe(this@OrderDetailsActivity) {
                refresh.finishRefresh()
                if (it.id == "-1") {
                    tip(it.alipayOrderNo)
                    finish()
                    return@observe
                }

                tvService.text = if (it.operatorPhone.isBlank()) "联系平台" else "联系商家"

                orderId = it.id

                val commissionTrade = it.commissionTrade
                // This number is used for balance pay, prepay, fault reports and StartStateAct.
                // For commission trades it is the non-empty combineNo; otherwise it is orderNo.
                orderNo =
                    if (commissionTrade && it.orderCommissionVO.combineNo.isNotEmpty())
                        it.orderCommissionVO.combineNo else it.orderNo

                // Type 5 orders hide the description and show reservation rows only when their
                // fields are non-empty.
                if (it.orderType == 5) {
                    clDescribe.visibility = View.GONE
                    if (it.appointmentOrder.id.isNotEmpty()) {
                        rlReserveNum.visibility = View.VISIBLE
                        tvReserveNum.text = it.appointmentOrder.id
                    }
                    if (it.appointmentOrder.startTime.isNotEmpty()) {
                        rlReserveTime.visibility = View.VISIBLE
                        tvReserveTime.text = it.appointmentOrder.startTime
                    }
                }

                machineId = it.machineId
                // Resets the shared controls before the status branch, since each branch sets only
                // what it needs. Rows such as rlPayTime and the restart button's styling are not
                // reset, so they stay as set after a later refresh.
                downTime?.cancel()
                downTime = null
                tvCancel.visibility = View.GONE
                tvPay.visibility = View.GONE
                textFulfill.text = ""
                tvResidue.text = ""
                when (it.orderStatus) {
                    0 -> {
                        //未支付
                        val b = mViewModel.t - DateUtils.strToLong(it.createTime)
                        // For example, b = 360000 is past the 300000 limit, so the order shows as
                        // timed out and can only be deleted. Type 3 orders never time out here.
                        if (it.orderType != 3 && b > 5 * 1000 * 60) {
                            //超时
                            tvStatus.text = "支付超时"
                            tvStatusTip.text = "订单已超时，已自动取消"
                            tvCancel.visibility = View.VISIBLE
                            tvCancel.text = "删除订单"
                        } else {
                            tvStatus.text = "未支付"
                            tvStatusTip.text = "逾期未支付订单将自动取消"
                            if (it.orderType != 3) {
                                tvCancel.visibility = View.VISIBLE
                            }
                            tvPay.visibility = View.VISIBLE
                            tvPay.text = "去支付"
                            tvCancel.text = "取消订单"
                            if (it.orderType != 3) {
                                // With b = 60000 the timer runs 240000 ms and first shows "去支付
                                // 04:00". When it ends, the order is reloaded through
                                // attachOrderDetails.
                                downTime = object : CountDownTimer(5 * 1000 * 60 - b, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val dateFormat = SimpleDateFormat("mm:ss")
                                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                        val time = dateFormat.format(Date(millisUntilFinished))
                                        tvPay.text = "去支付 $time"
                                    }

                                    override fun onFinish() {
                                        mViewModel.attachOrderDetails(orderId)
                                    }
                                }.start()
                            } else {
                                tvStatusTip.text = "请立即支付"
                            }
                            if (it.finishTime.isNotEmpty()) {
                                rlCompleteTime.visibility = View.VISIBLE
                                textCompleteTime.text = "服务完成时间"
                                tvCompleteTime.text = it.finishTime
                            }
                        }
                    }

                    1 -> {
                        tvStatus.text = "支付超时"
                        tvStatusTip.text = "订单已超时，已自动取消"
                        tvCancel.visibility = View.VISIBLE
                        tvCancel.text = "删除订单"

                    }

                    // A completeTime of "0" means no finish countdown and no restart option.
                    2 -> {
                        tvStatus.text = "已支付"
                        tvStatusTip.text = "感谢您的信任，祝您生活愉快～"
                        tvCancel.visibility = View.VISIBLE
                        tvCancel.text = "删除订单"
                        if (it.completeTime != "0") {
                            val t = DateUtils.strToLong(it.completeTime, "yyyy-MM-dd HH:mm:ss")
                            if (mViewModel.t < t) {
                                textFulfill.text = " 后完成"
                                // Counts down to the expected completion and reloads the order
                                // when it ends.
                                downTime = object : CountDownTimer(t - mViewModel.t, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // Partial minutes round up. 3725 s gives mm 62, hh 1 and
                                        // remainder 5, so mmm is 63 % 60 = 3, shown as "预计1小时3分钟".
                                        val time = millisUntilFinished / 1000
                                        val mm = time / 60 //分钟
                                        val hh = mm / 60 //小时
                                        val remainder = time % 60
                                        val mmm = (if (remainder > 0) mm + 1 else mm) % 60 //真实分钟

                                        tvResidue.text =
                                            "预计" + (if (hh > 0) "${hh}小时" else "") + "${mmm}分钟"
                                    }

                                    override fun onFinish() {
                                        mViewModel.getOrderDetails("orderId", orderId)
                                    }
                                }.start()
                            }
                            // Restart is offered only for the fixed parentTypeId, and only while
                            // more than half of markMinutes remains before completeTime.
                            // markMinutes "30" needs more than 15 × 60000 ms left; "31" also gives
                            // 15 by integer division. This check uses the device clock, not
                            // mViewModel.t.
                            if (
                                System.currentTimeMillis() +
                                (it.markMinutes.toInt() / 2) * 60 * 1000 < t &&
                                it.parentTypeId == "c9892cb4-bd78-40f6-83c2-ba73383b090a"
                            ) {
                                tvCancel.text = "重新启动"
                                tvStatusTip.text = "若机器未启动，请点击重新启动"
                                tvCancel.setBackgroundResource(R.drawable.shape_stroke_main_18)
                                tvCancel.setTextColor(resources.getColor(R.color.color_main))
                            }
                        }
                        if (it.payTime.isNotEmpty()) {
                            rlPayTime.visibility = View.VISIBLE
                            tvPayTime.text = it.payTime.toString()
                        }
                        // The service finish time is shown only for type 3 orders.
                        if (it.orderType == 3 && it.finishTime.isNotEmpty()) {
                            rlCompleteTime.visibility = View.VISIBLE
                            textCompleteTime.text = "服务完成时间"
                            tvCompleteTime.text = it.finishTime
                        }
                    }

                    3 -> {
                        tvStatus.text = "已完成"
                        tvStatusTip.text = "感谢您的信任，祝您生活愉快～"
                        tvCancel.visibility = View.VISIBLE
                        tvCancel.text = "删除订单"
                        if (it.payTime.isNotEmpty()) {
                            rlPayTime.visibility = View.VISIBLE
                            tvPayTime.text = it.payTime.toString()
                        }
                        if (it.finishTime.isNotEmpty()) {
                            rlCompleteTime.visibility = View.VISIBLE
                            tvCompleteTime.text = it.finishTime.toString()
                        }
                    }

                    // A refunding order has no delete button.
                    4 -> {
                        tvStatus.text = "退款中"
                        tvStatusTip.text = "订单退款中，请稍等"
                        rlPayTime.visibility = View.VISIBLE
                        tvPayTime.text = it.payTime.toString()
                    }

                    5 -> {
                        tvStatus.text = "已退款"
                        tvStatusTip.text = "订单已退款，已自动取消"
                        tvCancel.visibility = View.VISIBLE
                        tvCancel.text = "删除订单"

                        rlPayTime.visibility = View.VISIBLE
                        rlCompleteTime.visibility = View.VISIBLE

                        tvPayTime.text = it.payTime
                        textCompleteTime.text = "退款完成时间"
                        tvCompleteTime.text = it.refundTime

                        // Refunded type 3 orders also show the service finish time in a separate
                        // row.
                        if (it.orderType == 3 && it.finishTime.isNotEmpty()) {
                            rlFinishTime.visibility = View.VISIBLE
                            tvFinishTime.text = it.finishTime
                        }
                    }
                }
                tvShopName.text = it.shopName
                tvShopName2.text = it.shopName

                // The goods list has one row for the order. Commission trades use originPrice when
                // priceType is "1" and discountPrice otherwise. Other trades use markPrice, plus
                // one row per sku, with its name and brandTypes, for the fixed parentTypeId.
                val items = mutableListOf<TradeOrderItem>()
                if (commissionTrade) {
                    val price = if (it.orderCommissionVO.priceType == "1") it.orderCommissionVO.originPrice else it.orderCommissionVO.discountPrice
                    val item = TradeOrderItem(
                        price,
                        machineName = it.machineName,
                        machineFunctionName = it.machineFunctionName,
                        parentTypeId = it.parentTypeId,
                        markMinutes = it.markMinutes,
                        isCommissionTrade = commissionTrade
                    )
                    items.add(item)
                } else {
                    val item = TradeOrderItem(
                        it.markPrice,
                        machineName = it.machineName,
                        machineFunctionName = it.machineFunctionName,
                        parentTypeId = it.parentTypeId,
                        markMinutes = it.markMinutes
                    )
                    items.add(item)

                    if (it.parentTypeId == "c9892cb4-bd78-40f6-83c2-ba73383b090a" && it.skus.isNotEmpty()) {
                        for (bean in it.skus) {
                            items.add(
                                TradeOrderItem(
                                    bean.originPrice,
                                    machineName = bean.skuName,
                                    parentTypeId = bean.brandTypes
                                )
                            )
                        }
                    }
                }
                tvMachineName1.text = it.machineName
                mAdapter.setNewInstance(items)

                //0 未支付 1 支付超时
                if (it.orderStatus == 0 || it.orderStatus == 1) {
                    rlPayType.visibility = View.GONE
                } else {
                    // The branches are checked in order, so the wallet type matches first. Types 1
                    // and 10..20 show as Alipay, and anything unmatched shows as balance.
                    tvPayType.text = when {
                        it.payType == PayTypeEnum.WALLET.type -> "余额"
                        it.payType == 1 || it.payType in 10..20 -> "支付宝"
                        it.payType == PayTypeEnum.WECHAT.type -> "微信"
                        it.payType == 51 || it.payType == PayTypeEnum.CUP_PAY.type -> "银联"
                        else -> "余额"
                    }
                }

                if (commissionTrade) {
                    val items2 = mutableListOf<Promotions2>()
                    // Commission promotions are mapped to Promotions2 with their type and discount
                    // price.
                    for (bean in it.orderCommissionVO.promotions) {
                        val item =
                            Promotions2(bean.promotionType, bean.discountPrice)
                        items2.add(item)
                    }
                    mPromotionAdapter.setNewInstance(items2)
                } else {
                    mPromotionAdapter.setNewInstance(it.promotionList)
                }


                // Commission trades show realPrice; other orders show payPrice.
                tvTotalPrice.text = "¥${if (commissionTrade) it.orderCommissionVO.realPrice else it.payPrice}"
                tvMachineName.text = it.machineName
                tvOrderNum.text = it.orderNo
                tvOrderTime.text = it.createTime

            }

            orderSync.observe(this@OrderDetailsActivity) {
                // Only code "0" does anything. An empty messageId means the device already
                // started, so no polling follows; otherwise syncNum is reset before the first
                // poll.
                if (it.code == "0") {
                    if (it.messageId.isEmpty()) {
                        tip("设备已启动")
                    } else {
                        syncNum = 10
                        mViewModel.sync(it.messageId)
                    }
                }
            }

            // A false result retries after 1 s while --syncNum stays above 0, giving at most 9
            // retries from the starting 10. syncNum is reset before each first sync, so every
            // restart tap gets the full budget.
            syncLiveData.observe(this@OrderDetailsActivity) {
                if (it) {
                    // Once the sync is confirmed, the restart request is sent and the restart
                    // observer shows its tip.
                    mViewModel.restart(orderId)
                } else {
                    if (--syncNum > 0) {
                        // Each retry reads messageId from the latest orderSync value.
                        Handler().postDelayed(
                            { mViewModel.sync(mViewModel.orderSync.value!!.messageId) },
                            1000
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds the number used for payment calls, which may differ from the displayed order number.
     */
    private var orderNo = ""
    /**
     * Written only by the dialog's pay button and read by the prePay observer. It starts at 13.
     */
    private var payType = 13
    /**
     * Kept as text from residue so it can be added to the user's balance; it stays "0.0" until
     * residue returns.
     */
    private var remainCoin = "0.0"

    /**
     * Every payment channel ends here: the order list gets a refresh signal, the start-state
     * screen opens with the channel code, and this screen closes.
     */
    private fun paySuccess(payType: String) {
        eventViewModel.orderListRefreshEvent.value = 1
        StartStateAct.startAction(this@OrderDetailsActivity, orderId, orderNo, payType)
        finish()
    }

    /**
     * Retry budget for sync polling, reset to 10 by each successful orderSync.
     */
    private var syncNum = 10

    /**
     * Results with no data are ignored completely, so CMB never sees them. For request code 10,
     * only a "pay_result" of "success" in any case counts; a missing extra compares as null and
     * fails.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        mCMBApi?.handleIntent(data, this@OrderDetailsActivity)
        if (requestCode == 10) {
            val success = data.getStringExtra("pay_result").equals("success", ignoreCase = true)
            if (success) {
                paySuccess(PayTypeEnum.CUP_PAY.type.toString())
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards the new intent so a CMB result can reach onResp. The activity's own intent is
        // not replaced.
        mCMBApi?.handleIntent(intent, this)
    }

    /**
     * CMB payment callback: respCode 0 counts as success; any other code shows respMsg as a tip.
     */
    override fun onResp(p0: CMBResponse?) {
        if (p0 == null) {
            return
        }
        Log.e("CMBExt", "${p0.respCode}," + p0.respMsg)
        if (p0.respCode == 0) {
            paySuccess(PayTypeEnum.CMB_PAY.type.toString())
        } else {
            tip(p0.respMsg)
        }
    }
}
