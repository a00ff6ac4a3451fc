/*
 * Shows a combined order looked up by its combine number and runs its pay, cancel, delete and
 * restart actions. The details observer picks the outer sub-order (first item category below 4),
 * appends the items of the other sub-orders to it, then sets the status views, buttons, countdown,
 * price and promotion rows. Paying is a chain of requests: payTypeAllowed, then residue, then
 * getMyInfo, whose observer opens a dialog that leads to yuepay or prePay and finally paySuccess.
 * The WeChat result arrives as an EventBus event. One shared timer, downTime, is replaced on every
 * details update and cancelled in onDestroy.
 */
package com.brarerex.user.ui.activity.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.adapter.OrderDetailsGoodsAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.my.SkuInfo
import com.brarerex.user.entity.my.TradeOrder
import com.brarerex.user.entity.my.TradeOrderItem
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.showPayDialog
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.ui.activity.scan.StartStateAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_order_attach_details.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttachOrderDetailsActivity : AppActivity<MyOrderViewModel>() {

    companion object {
        /**
         * The orderNo argument is stored under the "combineNo" extra, which keys the details,
         * cancel, delete and residue requests; orderId goes only to the ad request and
         * StartStateAct.
         */
        fun actionStart(context: Context, orderNo: String, orderId: String) {
            val intent = Intent(context, AttachOrderDetailsActivity::class.java)
            intent.putExtra("combineNo", orderNo)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds at most one running countdown, either the payment window or the completion estimate,
     * so the previous one can be cancelled before a new one starts.
     */
    private var downTime: CountDownTimer? = null

    /**
     * A missing or non-String extra yields an empty string.
     */
    private val combineNo by lazy { intent?.extras?.get("combineNo") as? String ?: "" }
    private val orderId by lazy { intent?.extras?.get("orderId") as? String ?: "" }
    private val mAdapter = OrderDetailsGoodsAdapter()
    /**
     * Starts as an empty default and is replaced on each details update; the pay, restart and
     * price code all read it.
     */
    private var outerOrder = TradeOrder()
    /**
     * Kept as a string so it can go into BigDecimal and be added to the user balance before the
     * balance dialog.
     */
    private var remainCoin = "0.0"
    /**
     * Set by the pay dialog; the prePayLiveData observer reads it to choose Alipay or WeChat, and
     * paySuccess receives it.
     */
    private var mPayType = PayTypeEnum.ALIPAY.type

    override fun layoutId(): Int  = R.layout.activity_order_attach_details

    override fun isEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Disabling vertical scrolling keeps the list from scrolling on its own, so the
        // surrounding page does the scrolling.
        rv.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.adapter = mAdapter

        btnCopy.setOnClickListener {
            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("Lanel", tvMachineName.text))
            tip("已复制")
        }

        btnCopyNum.setOnClickListener {
            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("Lanel", tvOrderNum.text))
            tip("已复制")
        }

        tvCancel.setOnClickListener {
            // The action depends on the label the details observer last set: delete or cancel
            // after a confirm dialog, or restart the outer order with no dialog.
            when(tvCancel.text) {
                "删除订单" -> { // 删除
                    showVerifyDialog(this,"删除订单", "您确定要删除订单吗？", false) {
                        if (it) {
                            mViewModel.orderAttachHidden(combineNo)
                        }
                    }
                }
                "取消订单" -> { // 取消
                    showVerifyDialog(this,"取消订单", "您确定要取消订单吗？", false) {
                        if (it) {
                            mViewModel.orderAttachCancel(combineNo)
                        }
                    }
                }
                "重新启动" -> { // 重新启动
                    mViewModel.attachRestart(outerOrder.orderNo)
                }
            }
        }

        tvService.setOnClickListener { callPhone(this, "4000000000") }

        tvFaultUp.setOnClickListener {
            startActivity(Intent(this, FaultUpAct::class.java).putExtra("machineId", ""))
        }

        // 去支付  桶内订单
        tvPay.setOnClickListener {
            // Ignored until details have loaded, since outerOrder would still be the empty
            // default.
            if (mViewModel.attachOrderDetails.value == null) return@setOnClickListener
            // Starts the pay chain with the first item's goods id, or that of an empty item if the
            // list is empty; no dialog appears until user info arrives.
            mViewModel.payTypeAllowed(outerOrder.tradeOrderItems.getOrElse(0) { TradeOrderItem() }.goodsId, "", "", "")
        }

        refresh.setOnRefreshListener { mViewModel.attachOrderDetails(combineNo) }
    }

    override fun initData() {
        // 获取订单详情
        mViewModel.attachOrderDetails(combineNo)

        // The bottom ad is requested with orderId, apart from the order details.
        mViewModel.topOnAd(AdTopOnEnum.ORDER_DETAIL_BOTTOM.slotKey, orderId).observe(this) { bean ->
            loadTopOnSlot(this, flAdTopOn, bean)
        }
    }

    override fun createObserver() {
        // Second step of the pay chain: allowed pay types are in, so fetch the remaining coin.
        mViewModel.payTypeData.observe(this) {
            mViewModel.residue(combineNo)
        }

        // Third step: keep the coin, then fetch the user balance, whose arrival opens the dialog.
        mViewModel.residueLiveData.observe(this) {
            remainCoin = it.remainCoin
            mViewModel.getMyInfo()
        }

        mViewModel.userInfo.observe(this) {
            // 获取可支付方式  有桶内订单直接支付
            var totalPrice = BigDecimal("0")
            // Sums realPrice over all items, including those merged from attached orders;
            // BigDecimal keeps "0.10" plus "0.20" at exactly 0.30.
            outerOrder.tradeOrderItems.forEach { item ->
                totalPrice = totalPrice.add(BigDecimal(item.realPrice))
            }

            // A total of zero or less skips the method dialog and offers a balance payment showing
            // coin plus balance.
            if (totalPrice.toDouble() <= 0) { // 免费
                showBalancePayDialog(this, BigDecimal(remainCoin).add(BigDecimal(it.balance)).toString(), totalPrice.toString()) { success ->
                    if (success) {
                        mViewModel.yuepay(outerOrder.orderNo)
                    }
                }
            } else {
                // The wallet counts as enough when coin plus balance covers the total, e.g. 1.5
                // plus 2 covers 3.
                val walletEnough = remainCoin.toDouble() + it.balance.toDouble() >= totalPrice.toDouble()
                val serverTime = System.currentTimeMillis()
                val payTime = serverTime - DateUtils.strToLong(outerOrder.succeedTime)

                // 桶外订单5分钟内去支付才有效
                var leftTime = if (outerOrder.orderType == 3) 5 * 60000L else 5 * 60000 - payTime
                // With the window gone, the details are reloaded so the status turns to timed out
                // instead of a dialog opening.
                if (leftTime <= 0L) {
                    tip("已超时")
                    mViewModel.attachOrderDetails(combineNo)
                    return@observe
                }
                // The non-null assertion holds because this observer runs only at the end of the
                // chain that payTypeData started. Choosing type 2 pays from the wallet; any other
                // type requests prepay parameters.
                showPayDialog(this, walletEnough, leftTime, totalPrice.toString(), mViewModel.payTypeData.value!!.allowedWechatPay) {
                    mPayType = it
                    if (it == 2) {
                        mViewModel.yuepay(outerOrder.orderNo)
                    } else {
                        mViewModel.prePay(outerOrder.orderNo, it.toString())
                    }
                }
            }
        }

        mViewModel.payLiveData.observe(this) {
            paySuccess(PayTypeEnum.WALLET.type.toString())
        }

        mViewModel.prePayLiveData.observe(this) {
            // For Alipay, success comes back through the callback. For WeChat, it arrives later
            // through onEventMessage.
            if (mPayType == PayTypeEnum.ALIPAY.type) {
                alipay(this, it.prepayParam) { status ->
                    if (status) {
                        paySuccess(mPayType.toString())
                    }
                }
            } else if (mPayType == PayTypeEnum.WECHAT.type) {
                // prepayParam is a JSON string parsed into the fields the WeChat call needs.
                val wechatPayParam = GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                wechatPay(this, wechatPayParam.partnerid, wechatPayParam.prepayid, wechatPayParam.noncestr, wechatPayParam.timestamp, wechatPayParam.paySign)
            }
        }

        mViewModel.orderHidden.observe(this) {
            tip("已删除")
            finish()
        }

        mViewModel.orderCancel.observe(this) {
            // The details are reloaded so the status and buttons show the cancelled state.
            mViewModel.attachOrderDetails(combineNo)
        }

        mViewModel.restart.observe(this) {
            tip("已发送")
        }

        mViewModel.attachOrderDetails.observe(this) {
            // Stops the refresh spinner and cancels any earlier countdown, so two timers never
            // write to the same views.
            refresh.finishRefresh()
            downTime?.cancel()
            downTime = null

            // 重置按钮、状态
            tvCancel.visibility = View.GONE
            tvPay.visibility = View.GONE
            textFulfill.text = ""
            tvResidue.text = ""

            // 处理拆分订单
            val attachOrder = mutableListOf<TradeOrder>()
            it.tradeOrders.forEach { tradeOrder ->
                if (tradeOrder.tradeOrderItems[0].goodsCategory.toInt() < 4) {  // 桶外商品
                    outerOrder = tradeOrder
                } else {
                    attachOrder.add(tradeOrder)
                }
            }



            tvMachineName1.visibility = View.VISIBLE
            tvMachineName1.text = outerOrder.tradeOrderItems[0].goodsName

            // The merged list feeds the adapter, the total price and the pay observer's total.
            attachOrder.forEach { attach ->
                outerOrder.tradeOrderItems.addAll(attach.tradeOrderItems)
            }
            tvShopName.text = outerOrder.sellerName
            when (outerOrder.status) {
                // 100 and 200 are both shown as unpaid.
                100, 200 -> {

                    // The elapsed time uses mViewModel.t here, while the pay observer uses
                    // System.currentTimeMillis.
                    val serverTime = mViewModel.t
                    val payTime = serverTime - DateUtils.strToLong(outerOrder.succeedTime)

                    // An unpaid order inside the 5-minute window, or any orderType 3 order, gets
                    // pay and cancel; otherwise the timed-out state with delete is shown.
                    if (outerOrder.orderType == 3 || payTime <= 5 * 60000) {
                        tvStatus.text = "未支付"
                        tvStatusTip.text = "逾期未支付订单将自动取消"

                        tvCancel.visibility = View.VISIBLE
                        tvPay.visibility = View.VISIBLE
                        tvPay.text = "去支付"
                        tvCancel.text = "取消订单"

                        if (outerOrder.orderType != 3) {
                            // Ticks each second over what is left of 5 minutes; onFinish reloads
                            // so the timed-out branch takes over.
                            downTime = object : CountDownTimer(5 * 60000 - payTime, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // The UTC zone keeps a duration free of the local offset, e.g.
                                    // 185000 ms shows 03:05.
                                    val simpleDateFormat = SimpleDateFormat("mm:ss")
                                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    tvPay.text = "去支付 ${simpleDateFormat.format(Date(millisUntilFinished))}"
                                }

                                override fun onFinish() {
                                    mViewModel.attachOrderDetails(combineNo)
                                }
                            }.start()
                        }
                    } else {
                        tvStatus.text = "支付超时"
                        tvStatusTip.text = "订单已超时，已自动取消"

                        tvCancel.visibility = View.VISIBLE
                        tvCancel.text = "删除订单"
                    }

                }

                401 -> {
                    tvStatus.text = "支付超时"
                    tvStatusTip.text = "订单已超时，已自动取消"

                    tvCancel.visibility = View.VISIBLE
                    tvCancel.text = "删除订单"
                }

                500 -> {
                    tvStatus.text = "已支付"
                    tvStatusTip.text = "感谢您的信任，祝您生活愉快～"
                    val completeTime = outerOrder.tradeOrderItems[0].compleTime
                    tvCancel.visibility = View.VISIBLE
                    tvCancel.text = "删除订单"

                    // "0" stands for no completion time, which skips both the countdown and the
                    // restart check.
                    if (completeTime != "0") {
                        val strToLong = DateUtils.strToLong(completeTime, "yyyy-MM-dd HH:mm:ss")
                        // The countdown runs only while completion is still ahead of mViewModel.t.
                        if (mViewModel.t < strToLong) { // 当前时间
                            textFulfill.text = " 后完成"
                            val totalSecond = (strToLong - mViewModel.t)
                            downTime = object : CountDownTimer(totalSecond, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Partial minutes round up, but hour is taken before rounding:
                                    // 3725000 ms gives 3725 s, 62 min, hour 1, remainder 5 so 63,
                                    // shown as 1 hour 3 minutes.
                                    val second = millisUntilFinished / 1000
                                    var minute = second / 60
                                    val hour = minute / 60
                                    if (second % 60 > 0) { // 不到一分钟按一分钟计算
                                        minute += 1
                                    }
                                    if (hour > 0) {
                                        tvResidue.text = "预计${hour}小时${minute % 60}分钟"
                                    } else {
                                        tvResidue.text = "预计${minute}分钟"
                                    }
                                }

                                override fun onFinish() {
                                    mViewModel.attachOrderDetails(combineNo)
                                }
                            }.start()
                        }

                        // 显示修复按钮
                        val skuInfo = GsonUtils.convertString2Object(outerOrder.tradeOrderItems[0].skuInfo, SkuInfo::class.java)
                        // Now plus half of markMinutes in ms, computed in Int: markMinutes 30
                        // gives 900000.
                        val frontTime = System.currentTimeMillis() + skuInfo.markMinutes.toInt() * 60 * 1000 / 2
                        // Restart replaces delete only when more than half of markMinutes is left
                        // before completion and the first item's category is "00".
                        if (frontTime < strToLong && outerOrder.tradeOrderItems[0].goodsCategory == "00") {
                            tvCancel.text = "重新启动"
                            tvCancel.setBackgroundResource(R.drawable.shape_stroke_main_18)
                            tvCancel.setTextColor(resources.getColor(R.color.color_main))
                        }

                    }
                    rlPayTime.visibility = View.VISIBLE
                    tvPayTime.text = outerOrder.oldOrder.payTime.toString()
                }

                1000 -> {
                    tvStatus.text = "已完成"
                    tvStatusTip.text = "感谢您的信任，祝您生活愉快～"

                    tvCancel.visibility = View.VISIBLE
                    tvCancel.text = "删除订单"
                    rlPayTime.visibility = View.VISIBLE
                    rlCompleteTime.visibility = View.VISIBLE

                    tvPayTime.text = outerOrder.oldOrder.payTime.toString()
                    tvCompleteTime.text = outerOrder.finishTime.toString()
                }

                2000 -> {
                    tvStatus.text = "退款中"
                    tvStatusTip.text = "订单退款中，请稍等"

                    rlPayTime.visibility = View.VISIBLE
                    tvPayTime.text = outerOrder.oldOrder.payTime.toString()
                }

                2050, 2079, 2099 -> {
                    tvStatus.text = "已退款"
                    tvStatusTip.text = "订单已退款，已自动取消"

                    tvCancel.visibility = View.VISIBLE
                    tvCancel.text = "删除订单"
                    rlPayTime.visibility = View.VISIBLE
                    rlCompleteTime.visibility = View.VISIBLE

                    tvPayTime.text = outerOrder.oldOrder.payTime.toString()
                    textCompleteTime.text = "退款完成时间"
                    tvCompleteTime.text = outerOrder.refundTime
                }

            }

            // 设置订单详情
            mAdapter.setNewInstance(outerOrder.tradeOrderItems)

            var oldTotalPrice = BigDecimal("0")
            var totalPrice = BigDecimal("0")
            outerOrder.tradeOrderItems.forEach { item ->
                oldTotalPrice = oldTotalPrice.add(BigDecimal(item.originPrice))
                totalPrice = totalPrice.add(BigDecimal(item.realPrice))
            }

            // Only the realPrice total is displayed.
            tvTotalPrice.text = "¥${totalPrice}"

            tvMachineName.text = outerOrder.tradeOrderItems[0].goodsName

            // 订单信息
            tvOrderNum.text = outerOrder.orderNo
            tvOrderTime.text = outerOrder.succeedTime
            // Each promotion type shows its own row. Types 3 and 6 share the coupon row, so the
            // later one overwrites the amount.
            outerOrder.orderPromotionList.forEach { promotion ->
                when (promotion.oldPromotionType) {
                    1 -> {
                        clVip.visibility = View.VISIBLE
                        tvPromotionVip.text = "-¥ ${promotion.discountPrice}"
                    }
                    2 -> {
                        clPromotionTime.visibility = View.VISIBLE
                        tvPromotionTime.text = "-¥ ${promotion.discountPrice}"
                    }
                    3 -> {
                        clCoupon.visibility = View.VISIBLE
                        tvPromotionCoupon.text = "-¥ ${promotion.discountPrice}"
                    }
                    4 -> {
                        clTicket.visibility = View.VISIBLE
                        tvPromotionTicket.text = "-¥ ${promotion.discountPrice}"
                    }
                    6 -> {
                        clCoupon.visibility = View.VISIBLE
                        tvPromotionCoupon.text = "-¥ ${promotion.discountPrice}"
                    }
                }
            }

        }
    }

    /**
     * Flags the order list for refresh, then opens StartStateAct with both ids and the pay type,
     * and closes this screen so a return doesn't land on a paid order.
     */
    private fun paySuccess(payType: String) {
        eventViewModel.orderListRefreshEvent.value = 1
        StartStateAct.startAction(this, orderId, combineNo, payType, 2)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        // Type 100011 carries the WeChat pay result: 0 is success and -1 is shown as a timeout.
        // Other values are ignored.
        when (event.type) {
            100011 -> {
                when (event.int) {
                    0 -> {
                        paySuccess(PayTypeEnum.WECHAT.type.toString())
                    }
                    -1 -> {
                        tip("支付超时")
                    }
                }
            }

        }
    }

    /**
     * Cancelling stops ticks and reload requests once the views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downTime?.cancel()
        downTime = null
    }
}
