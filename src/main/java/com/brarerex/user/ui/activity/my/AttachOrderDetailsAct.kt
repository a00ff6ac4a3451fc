/*
 * Shows one combined order, loaded by its combine number, and lets the user delete, cancel,
 * restart or pay for it. Each details response is rendered by the attachOrderDetails observer,
 * which picks the main order into outerOrder, merges the other orders' items into it and starts a
 * countdown in downTime. Tapping pay starts a fixed chain of view-model calls: allowed pay types,
 * remaining coins, bank coupons, then user info. The user-info observer opens the payment dialog,
 * and the chosen type in mPayType later decides which payment SDK handles the prePay result. Every
 * success path ends in paySuccess: wallet, Alipay callback, WeChat EventBus event, CMBApi onResp
 * and the UPPayAssistEx activity result.
 */
package com.brarerex.user.ui.activity.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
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
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.my.SkuInfo
import com.brarerex.user.entity.my.TradeOrder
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
import com.brarerex.user.ui.activity.scan.StartStateAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import com.unionpay.UPPayAssistEx
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_order_attach_details.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements CMBEventHandler so that mCMBApi.handleIntent in onNewIntent and onActivityResult can
 * report results to onResp.
 */
class AttachOrderDetailsAct : AppActivity<MyOrderViewModel>(), CMBEventHandler {

    /**
     * A missing or non-String extra gives an empty string, which is then sent as the combine
     * number in every order request on this page.
     */
    private val combineNo by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("combineNo") as? String ?: "" }
    private val orderId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    private var mCMBApi: CMBApi? = null
    private val mAdapter = OrderDetailsGoodsAdapter()
    /**
     * Replaced on each details render by the order whose first item has category below 4. Its item
     * list also receives the items of the other orders. The pay chain reads it for the order
     * number and prices.
     */
    var outerOrder = TradeOrder() //外层订单
    private var remainCoin = "0.0" //剩余企鹅币数量
    /**
     * The page's single countdown, either the unpaid deadline or the time to completion. It is
     * cancelled on every details render and in onDestroy so timers never stack.
     */
    private var downTime: CountDownTimer? = null
    /**
     * Captured from the dialog adapter when the user confirms. It is read when the prePay result
     * arrives to choose the SDK, so it must not change between those two points.
     */
    var mPayType = PayTypeEnum.ALIPAY.type

    override fun layoutId() = R.layout.activity_order_attach_details

    override fun isEventBus() = true

    override fun initView(savedInstanceState: Bundle?) {
        // Vertical scrolling is disabled so the goods list lays out in full inside the page
        // instead of scrolling on its own.
        rv.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically() = false
        }
        rv.adapter = mAdapter
        btnCopy.setOnClickListener {
            val systemService = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("Lanel", tvMachineName.text)
            systemService.setPrimaryClip(clipData)
            tip("已复制")
        }
        btnCopyNum.setOnClickListener {
            val systemService = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("Lanel", tvOrderNum.text)
            systemService.setPrimaryClip(clipData)
            tip("已复制")
        }
        // The button's text, set by the details observer, acts as its mode. Any other text makes
        // the tap do nothing.
        tvCancel.setOnClickListener {
            when (tvCancel.text) {
                "删除订单" -> showVerifyDialog(this@AttachOrderDetailsAct, "删除订单", "您确定要删除订单吗？", false) { b ->
                    if (b) {
                        // On success the orderHidden observer shows a tip and closes the page.
                        mViewModel.orderAttachHidden(combineNo)
                    }
                }

                "取消订单" -> showVerifyDialog(this@AttachOrderDetailsAct, "取消订单", "您确定要取消订单吗？", false) { b ->
                    if (b) {
                        // On success the orderCancel observer reloads the details so the new
                        // status is shown.
                        mViewModel.orderAttachCancel(combineNo)
                    }
                }

                "重新启动" -> mViewModel.attachRestart(outerOrder.orderNo)
            }
        }
        tvService.setOnClickListener {
            callPhone(this@AttachOrderDetailsAct, "4000000000")
        }
        tvFaultUp.setOnClickListener {
            startActivity(Intent(this@AttachOrderDetailsAct, FaultUpAct::class.java).putExtra("machineId", ""))
        }
        tvPay.setOnClickListener {
            // Before the first details response outerOrder is still an empty default order, so the
            // pay chain is not started.
            if (mViewModel.attachOrderDetails.value == null) return@setOnClickListener
            //携带商品id，判断支付方式是否允许
            val goodsId = outerOrder.tradeOrderItems.getOrElse(0) { TradeOrderItem() }.goodsId
            // First link of the chain payTypeData → residue → bankCouponInfo → getMyInfo →
            // userInfo. The userInfo observer dereferences payTypeData and bankCouponInfoData with
            // !!, so it relies on this order.
            mViewModel.payTypeAllowed(goodsId, "", "", "")
        }
        refresh.setOnRefreshListener {
            mViewModel.attachOrderDetails(combineNo)
        }
    }

    override fun initData() {
        // First load. The ad slot is requested separately, keyed by orderId.
        mViewModel.attachOrderDetails(combineNo)
        mViewModel.topOnAd(AdTopOnEnum.ORDER_DETAIL_BOTTOM.slotKey, orderId).observe(this) { bean ->
            loadTopOnSlot(this, flAdTopOn, bean)
        }
    }

    override fun createObserver() {
        //允许的付款方式以及付款方式优惠
        mViewModel.payTypeData.observe(this) {
            mViewModel.residue(combineNo)
        }
        //订单余额
        mViewModel.residueLiveData.observe(this) {
            remainCoin = it.remainCoin
            //获取银企卡优惠信息
            mViewModel.getBackCouponInfo()
        }
        //获取银企卡优惠信息
        mViewModel.bankCouponInfoData.observe(this) {
            mViewModel.getMyInfo() //获取用户信息
        }
        //先获取付款方式，判断可用支付方式 再获取账户信息，判断账户余额，拉起支付弹窗
        mViewModel.userInfo.observe(this) {
            //从订单里累计实付价格，金额<=0 时只显示余额支付
            var totalAmount = BigDecimal("0")
            // The sum covers the merged items too, so prices from the non-goods orders count
            // toward the amount paid.
            outerOrder.tradeOrderItems.forEach { item ->
                totalAmount = totalAmount.add(BigDecimal(item.realPrice)) //取实付金额
            }
            // A total of zero or less skips the pay-type dialog and countdown. Only the balance
            // dialog is shown, with wallet = remainCoin + balance, for example "1.5" + "3.0" gives
            // "4.5".
            if (totalAmount.toDouble() <= 0) {
                //显示钱包支付
                val wallet = BigDecimal(remainCoin).add(BigDecimal(it.balance)).toString()
                val total = totalAmount.toString()
                showBalancePayDialog(this, wallet, total) { confirmed ->
                    if (confirmed) {
                        mViewModel.yuepay(outerOrder.orderNo)
                    }
                }
                return@observe
            }

            // Compared as doubles. With 2.0 coins, a 1.0 balance and a 3.5 total, isEnough is
            // false, so the balance entry cannot be chosen.
            val isEnough = remainCoin.toDouble() + it.balance.toDouble() >= totalAmount.toDouble()
            //拉取支付弹窗
            //倒计时选择
            val t = System.currentTimeMillis() - DateUtils.strToLong(outerOrder.succeedTime)
            // Type 3 orders always get a full 5 minutes. Otherwise, if succeedTime was 2 minutes
            // ago, t is 120000 and time is 180000, giving a 03:00 countdown. After 6 minutes time
            // is negative.
            val time = if (outerOrder.orderType == 3) 5 * 60 * 1000L else 5 * 60 * 1000 - t
            // An expired window reloads the details, and the re-render then shows the timed-out
            // status.
            if (time <= 0) {
                tip("已超时")
                mViewModel.attachOrderDetails(combineNo)
                return@observe
            }
            val totalPriceStr = totalAmount.toString()
            val allowedWechatPay = mViewModel.payTypeData.value!!.allowedWechatPay
            val list = mViewModel.bankCouponInfoData.value!!
            //初始化弹窗
            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                .setContentView(R.layout.dialog_pay)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .setGravity(Gravity.BOTTOM)
                .setText(R.id.payContinue, "继续支付 ¥$totalPriceStr")
            val tvDownTime = builder.findViewById<TextView>(R.id.tvDownTime)
            val rvPay = builder.findViewById<RecyclerView>(R.id.rvPay)
            val adapter = PayAdapter()
            rvPay.layoutManager = LinearNotScrollManager(this)
            rvPay.adapter = adapter
            // Built from C.payList, whose last entry gets canCheck. C.payList must therefore hold
            // at least one item. WeChat is added only when the server allows it, and the UnionPay
            // entry is always added last.
            val payList = mutableListOf<PayItem>().apply {
                addAll(C.payList) //余额支付
                this[this.size - 1].canCheck = isEnough //是否支持企鹅币抵扣
                //微信支付
                if (allowedWechatPay) add(PayItem(R.mipmap.ic_wechat_pay, PayTypeEnum.WECHAT.str, PayTypeEnum.WECHAT.type))
                //银联支付
                val unipay = PayItem(R.mipmap.ic_cup_pay, PayTypeEnum.CUP_PAY.str, PayTypeEnum.CUP_PAY.type)
                // Only entries of type "2" carry coupon text, split on commas. "a,b" gives
                // couponOne "a" and couponTwo "b", and a missing part becomes "". A later matching
                // entry overwrites an earlier one.
                list.forEach { bean ->
                    if (bean.type == "2") {
                        val couponStr = bean.config.split(",")
                        unipay.couponOne = couponStr.getOrElse(0) { "" }
                        unipay.couponTwo = couponStr.getOrElse(1) { "" }
                    }
                }
                this.add(unipay)
            }
            adapter.setNewInstance(payList)
            // Formatting in UTC keeps the local zone offset out of the mm:ss text, so 185000 ms
            // shows "03:05". When the time ends the dialog is dismissed, and the dismiss listener
            // cancels this timer.
            val downTimeRef = object : CountDownTimer(time, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    tvDownTime.text = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millisUntilFinished))
                }

                override fun onFinish() {
                    builder.dismiss()
                }
            }.start()
            builder.setOnClickListener(R.id.payContinue, object : BaseDialog.OnClickListener<View> {
                override fun onClick(dialog: BaseDialog?, v: View) {
                    mPayType = adapter.payType
                    // Type 2 is paid from the balance directly through yuepay. Every other type
                    // goes through prePay, whose result is routed by mPayType.
                    if (mPayType == 2) {
                        mViewModel.yuepay(outerOrder.orderNo)
                    } else {
                        mViewModel.prePay(outerOrder.orderNo, mPayType.toString())
                    }
                    builder.dismiss()
                }
            }).setOnClickListener(R.id.ivDown, BaseDialog.OnClickListener<View> { _, _ -> builder.dismiss() })
                .addOnDismissListener { downTimeRef.cancel() }
                .show()
        }
        // The yuepay result is always reported as a wallet payment, whichever dialog started it.
        mViewModel.payLiveData.observe(this) {
            paySuccess(PayTypeEnum.WALLET.type.toString())
        }
        mViewModel.prePayLiveData.observe(this) {
            when (mPayType) {
                // A false callback result is ignored, and the page stays open.
                PayTypeEnum.ALIPAY.type -> alipay(this, it.prepayParam) {
                    if (it) {
                        paySuccess(mPayType.toString())
                    }
                }

                PayTypeEnum.WECHAT.type -> {
                    val param = GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                    // The WeChat result comes back as EventBus event 100011. The tag passed here
                    // is what onEventMessage checks, so that only this page reacts.
                    wechatPay(this, param.partnerid, param.prepayid, param.noncestr, param.timestamp, param.paySign, WxPayActEnum.ORDER_DETAIL_ATTACH.type)
                }
                //招行支付
                PayTypeEnum.CMB_PAY.type -> {
                    // The CMBApi result returns through onNewIntent or onActivityResult, then
                    // handleIntent, then onResp.
                    mCMBApi = createCmbApi(this, it.prepayParam)
                }
                //银联支付
                PayTypeEnum.CUP_PAY.type -> {
                    // The outcome is read in onActivityResult under request code 10 from the
                    // "pay_result" extra.
                    UPPayAssistEx.startPay(this, null, null, it.prepayParam, "00")
                }
            }
        }
        mViewModel.orderHidden.observe(this) {
            tip("已删除")
            finish()
        }
        mViewModel.orderCancel.observe(this) {
            mViewModel.attachOrderDetails(combineNo)
        }
        mViewModel.restart.observe(this) {
            tip("已发送")
        }
        mViewModel.attachOrderDetails.observe(this) {
            // Each render first clears the timer, buttons and texts. Refreshes, finished
            // countdowns and cancels all re-enter here, and without this reset old state and
            // timers would remain.
            refresh.finishRefresh()
            downTime?.cancel()
            downTime = null
            tvCancel.visibility = View.GONE
            tvPay.visibility = View.GONE
            textFulfill.text = ""
            tvResidue.text = ""
            val noGoods = mutableListOf<TradeOrder>()
            for (order in it.tradeOrders) {
                // The first item is indexed, so every order needs at least one item, and
                // goodsCategory must parse as an integer. With categories "00" and "05", the "00"
                // order becomes outerOrder and the "05" items are appended to it.
                if (order.tradeOrderItems[0].goodsCategory.toInt() < 4) {
                    outerOrder = order
                } else {
                    noGoods.add(order)
                }
            }
            //设置顶部标题后把无商品的订单item添加到一起
            tvMachineName1.visibility = View.VISIBLE
            tvMachineName1.text = outerOrder.tradeOrderItems[0].goodsName
            noGoods.forEach { order ->
                outerOrder.tradeOrderItems.addAll(order.tradeOrderItems)
            }
            tvShopName.text = outerOrder.sellerName
            when (outerOrder.status) {
                0, 100, 200 -> {
                    // Elapsed time since succeedTime, measured against mViewModel.t instead of the
                    // device clock.
                    val t = mViewModel.t - DateUtils.strToLong(outerOrder.succeedTime)
                    // Type 3 orders have no deadline. Other types count as unpaid only within 5
                    // minutes of succeedTime, and otherwise fall to the timed-out branch.
                    if (outerOrder.orderType == 3 || t <= 5 * 60 * 1000) {
                        tvStatus.text = "未支付"
                        tvStatusTip.text = "逾期未支付订单将自动取消"
                        tvCancel.visibility = View.VISIBLE
                        tvPay.visibility = View.VISIBLE
                        tvPay.text = "去支付"
                        tvCancel.text = "取消订单"
                        // Only orders with a deadline get a countdown. It shows the remaining time
                        // on the pay button and reloads when it ends.
                        if (outerOrder.orderType != 3) {
                            val time = 5 * 60 * 1000 - t
                            downTime = object : CountDownTimer(time, 1000L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val t = SimpleDateFormat("mm:ss")
                                    t.timeZone = TimeZone.getTimeZone("UTC")
                                    tvPay.text = "去支付 ${t.format(Date(millisUntilFinished))}"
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
                    val t = outerOrder.tradeOrderItems[0].compleTime
                    tvCancel.visibility = View.VISIBLE
                    tvCancel.text = "删除订单"
                    // The completion countdown and the restart check run only when compleTime is
                    // not "0".
                    if (t != "0") {
                        //倒计时，到服务器时间为止
                        val dt = DateUtils.strToLong(t, "yyyy-MM-dd HH:mm:ss")
                        if (mViewModel.t < dt) {
                            textFulfill.text = " 后完成"
                            downTime = object : CountDownTimer(dt - mViewModel.t, 1000L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val second = millisUntilFinished / 1000
                                    //不足一分钟按一分钟算
                                    val minute = if (second % 60 > 0) second / 60 + 1 else second / 60
                                    val hour = minute / 60
                                    val validMinute = minute % 60
                                    if (hour > 0) tvResidue.text = "预计${hour}小时${validMinute}分钟"
                                    else tvResidue.text = "预计${validMinute}分钟"
                                }

                                override fun onFinish() {
                                    mViewModel.attachOrderDetails(combineNo)
                                }
                            }.start()
                        }
                        // skuInfo must parse as SkuInfo, and its markMinutes must be numeric.
                        val info = GsonUtils.convertString2Object(outerOrder.tradeOrderItems[0].skuInfo, SkuInfo::class.java)
                        val markTime = info.markMinutes.toInt() * 60 * 1000 //净洗时间
                        // Restart is offered only for category "00" while more than half the mark
                        // time remains. With markMinutes 30, half is 900000 ms, so restart shows
                        // until 15 minutes before dt.
                        if (System.currentTimeMillis() + markTime / 2 < dt && (outerOrder.tradeOrderItems[0].goodsCategory == "00")) {
                            //允许重新启动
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

                //正在退款中
                2000 -> {
                    tvStatus.text = "退款中"
                    tvStatusTip.text = "订单退款中，请稍等"
                    rlPayTime.visibility = View.VISIBLE
                    tvPayTime.text = outerOrder.oldOrder.payTime.toString()
                }

                //退款成功
                2099, 2079, 2050 -> {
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
            // The adapter gets the merged item list, so items of the non-goods orders appear as
            // rows too.
            mAdapter.setNewInstance(outerOrder.tradeOrderItems)
            var totalPrice = BigDecimal("0")
            var totalRealPrice = BigDecimal("0")
            outerOrder.tradeOrderItems.forEach { item ->
                totalPrice = totalPrice.add(BigDecimal(item.originPrice))
                totalRealPrice = totalRealPrice.add(BigDecimal(item.realPrice))
            }
            // The total shown is the sum of realPrice over all merged items, matching the amount
            // the pay chain charges.
            tvTotalPrice.text = "¥$totalRealPrice"
            tvMachineName.text = outerOrder.tradeOrderItems[0].goodsName
            tvOrderNum.text = outerOrder.orderNo
            tvOrderTime.text = outerOrder.succeedTime
            // Each known promotion type reveals its own row, and types 3 and 6 share the coupon
            // row. Unknown types are ignored.
            it.promotionList.forEach { item ->
                when (item.promotionType) {
                    1 -> {
                        clVip.visibility = View.VISIBLE
                        tvPromotionVip.text = "-¥ ${item.discountAmount}"
                    }

                    2 -> {
                        clPromotionTime.visibility = View.VISIBLE
                        tvPromotionTime.text = "-¥ ${item.discountAmount}"
                    }

                    3, 6 -> {
                        clCoupon.visibility = View.VISIBLE
                        tvPromotionCoupon.text = "-¥ ${item.discountAmount}"
                    }

                    4 -> {
                        clTicket.visibility = View.VISIBLE
                        tvPromotionTicket.text = "-¥ ${item.discountAmount}"
                    }

                    7 -> {
                        clQieCoupon.visibility = View.VISIBLE
                        tvQieCoupon.text = "-¥ ${item.discountAmount}"
                    }
                }
            }
        }
    }

    //支付成功处理，刷新订单列表并跳转启动状态页
    fun paySuccess(payType: String) {
        // Signals the order list to refresh, then opens the start-state page with both order ids
        // and the pay type. Finishing afterwards keeps the paid order's page out of the back
        // stack.
        eventViewModel.orderListRefreshEvent.value = 1
        StartStateAct.startAction(this@AttachOrderDetailsAct, orderId, combineNo, payType, 2)
        this@AttachOrderDetailsAct.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        // The wechatPayAct check ignores WeChat results started from other screens. event.int 0
        // means success and -1 shows a timeout tip. Other values are ignored.
        if (event.type == 100011 && wechatPayAct == WxPayActEnum.ORDER_DETAIL_ATTACH.type) {
            when (event.int) {
                0 -> paySuccess(PayTypeEnum.WECHAT.type.toString())
                -1 -> tip("支付超时")
            }
        }
    }

    /**
     * Only the page timer is handled here, because the dialog timer is cancelled by the dialog's
     * dismiss listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        downTime?.cancel()
        downTime = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // mCMBApi is set only after a CMB prePay, so other intents pass through untouched.
        mCMBApi?.handleIntent(intent, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent is dropped, so neither the CMBApi nor the UnionPay result is
        // processed.
        data ?: return
        mCMBApi?.handleIntent(data, this)
        // The "pay_result" extra is compared ignoring case, and only "success" counts. A null
        // extra does not match.
        if (requestCode == 10) {
            val payResult = data.getStringExtra("pay_result")
            if (payResult.equals("success", ignoreCase = true)) {
                paySuccess(PayTypeEnum.CUP_PAY.type.toString())
            }
        }
    }

    override fun onResp(resp: CMBResponse?) {
        resp ?: return
        // respCode 0 is success. Any other code shows the SDK's message and leaves the page open.
        if (resp.respCode == 0) paySuccess(PayTypeEnum.CMB_PAY.type.toString()) else tip(resp.respMsg)
    }

    companion object {
        /**
         * The caller's orderNo is stored under "combineNo", which is the extra the lazy combineNo
         * property reads.
         */
        fun actionStart(context: Context, orderNo: String, orderId: String) {
            val intent = Intent(context, AttachOrderDetailsAct::class.java)
            intent.putExtra("combineNo", orderNo)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
