/*
 * Previews a wash or dryer order, lets the user switch promotions and coupons, then creates the
 * order and takes it through device sync and payment. User info is fetched first, and its observer
 * requests the first preview. Every orderPreviewData result rebuilds mPromotions, the promotion
 * rows and both lists. Each toggle or coupon pick rebuilds an OrderPromotion list from mPromotions
 * and from the first line-item promotion of each goods row, then requests a fresh preview. Paying
 * runs createOrder, then either the Alipay applet path or healthCheck, then sync through msgId and
 * syncLiveData, then wallet, Alipay SDK or WeChat payment; the WeChat result comes back as an
 * EventBus event.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brarerex.user.R
import com.brarerex.user.adapter.OrderGoodsAdapter
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.my.TradeOrderItem
import com.brarerex.user.entity.scan.CartPromotion
import com.brarerex.user.entity.scan.ItemX
import com.brarerex.user.entity.scan.LineItemPromotion
import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.entity.scan.PurchasablePromotion
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.AttachOrderDetailsActivity
import com.brarerex.user.ui.activity.my.CouponActivity
import com.brarerex.user.ui.activity.my.CouponDispenserAct
import com.brarerex.user.ui.activity.my.CouponNewActivity
import com.brarerex.user.ui.activity.my.MyOrderNewActivity
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.StartStateAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuNewAct
import com.brarerex.user.util.ApplyUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.OrderViewModel

import java.net.URLEncoder

import kotlinx.android.synthetic.main.act_wash_order_preview.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for the promotion rows and subscribes to EventBus for the WeChat
 * payment result; mViewModel is the OrderViewModel supplied by AppActivity.
 */
class WashOrderPreviewAct : AppActivity<OrderViewModel>(), View.OnClickListener {
    /**
     * Set to true once the Alipay applet has been launched, so that onResume asks for the order's
     * status when the user comes back.
     */
    private var isGetDetais: Boolean = false
    /**
     * Set when the user leaves to buy a ticket, so that onResume requests the initial preview
     * again with no promotions chosen.
     */
    private var isRefresh: Boolean = false
    /**
     * The purchasable promotion of type 4 from the latest preview, or null; it decides whether the
     * ticket-buy row is shown.
     */
    private var mPurchasable: PurchasablePromotion? = null

    /**
     * Set when a type 3 promotion is rendered and only ever set to true here. It chooses
     * CouponActivity with available coupons only over CouponNewActivity with all coupons, and
     * onActivityResult must index the returned coupon against the same list.
     */
    private var useDiscounts: Boolean = false

    //商品列表
    private val itemsJson by lazy { if (intent?.extras?.get("items") is String) intent?.extras?.get("items") as String else "" }
    /**
     * Used only to pass on to TicketBuyActivity.
     */
    private val shopId by lazy { if (intent?.extras?.get("shopId") is String) intent?.extras?.get("shopId") as String else "" }

    //商品列表适配器
    private val goodsAdapter = OrderGoodsAdapter()

    //支付列表适配器
    private val payAdapter = PayAdapter()

    //预览数据  订单促销
    private var mPromotions = mutableListOf<CartPromotion>()

    private var mBalance: String = "0" //余额

    /**
     * Both are filled from the orderCreate result and used afterwards for payment and for the
     * order-detail lookups.
     */
    var orderNo = "" //订单号
    private var orderId = "" //订单编号

    //设备同步剩余重试次数
    private var syncNum = 10

    override fun layoutId(): Int {
        return R.layout.act_wash_order_preview
    }

    /**
     * Both lists are given layout managers that refuse vertical scrolling, so they lay out all
     * their rows but never scroll by themselves.
     */
    override fun initView(savedInstanceState: Bundle?) {
        rvGoods.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvGoods.adapter = goodsAdapter

        rvPay.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The button that appends a WeChat row is shown only when LockingAct.payTypes contains 3.
        if (LockingAct.payTypes.contains(3)) {
            tvMorePay.visibility = View.VISIBLE
        }
        rvPay.adapter = payAdapter

        clPromotionTime.setOnClickListener(this)
        clCoupon.setOnClickListener(this)
        clTicket.setOnClickListener(this)
        clVip.setOnClickListener(this)
        clTicketBuy.setOnClickListener(this)
        // Appends one WeChat row and hides the button, so the row cannot be added twice.
        tvMorePay.onTapClick {
            payAdapter.addData(
                PayItem(
                    R.mipmap.ic_wechat_pay,
                    PayTypeEnum.WECHAT.str, PayTypeEnum.WECHAT.type
                )
            )
            payAdapter.notifyDataSetChanged()
            tvMorePay.visibility = View.GONE
        }
        // Collects every cart promotion marked used, with no type excluded, plus the first
        // line-item promotion of each goods row if it is used. Sends them as JSON with itemsJson
        // to createOrder.
        tvToPay.onTapClick {
            val promotions = mutableListOf<OrderPromotion>()
            for (promotion in mPromotions) {
                if (promotion.isUsed) {
                    promotions.add(
                        OrderPromotion(
                            promotion.oldPromotionId,
                            promotion.promotionId,
                            "${promotion.promotionType}",
                            promotion.orgId
                        )
                    )
                }
            }
            for (item in goodsAdapter.data) {
                // Only the first line-item promotion counts, although the preview can attach
                // several to one item by skuId.
                if (item.lineItemPromotions.isNotEmpty() && item.lineItemPromotions[0].isUsed) {
                    promotions.add(
                        OrderPromotion(
                            item.lineItemPromotions[0].oldPromotionId,
                            item.lineItemPromotions[0].promotionId,
                            item.lineItemPromotions[0].promotionType,
                            item.lineItemPromotions[0].orgId,
                            item.lineItemPromotions[0].skuId,
                            item.lineItemPromotions[0].goodsId
                        )
                    )
                }
            }
            val stringToJson = GsonUtils.convertVO2String(promotions)
            mViewModel.createOrder(stringToJson, itemsJson)
        }

        // Opens CouponDispenserAct with the options of the row's first line-item promotion. The
        // request code is goodsCategory as an Int, so a row with goodsCategory "1001" uses code
        // 1001; onActivityResult then finds that row again by comparing goodsCategory with the
        // code as a string.
        goodsAdapter.setOnItemChildClickListener { adapter, _, position ->
            val intent =
                Intent(this@WashOrderPreviewAct, CouponDispenserAct::class.java)
            intent.putParcelableArrayListExtra(
                "data",
                ((adapter.data[position] as ItemX).lineItemPromotions[0] as LineItemPromotion).options as ArrayList<out Parcelable>
            )
            startActivityForResult(
                intent,
                (adapter.data[position] as ItemX).goodsCategory.toInt()
            )
        }

    }

    /**
     * Only user info is requested here; the preview is started from the userInfo observer, so
     * mBalance is known when the wallet row is judged.
     */
    override fun initData() {
        mViewModel.getMyInfo()
    }

    override fun createObserver() {
        // The preview is posted 200 ms later, while mBalance is assigned at once. The balance is
        // therefore set before the preview request goes out. "1" is passed only for this first or
        // refreshed preview, while toggles pass "0".
        mViewModel.userInfo.observe(this) {
            Handler().postDelayed({
                mViewModel.orderPreview("[]", itemsJson, "1")
            }, 200)
            mBalance = it.balance
        }
        // Stores the order numbers. An Alipay order first asks jumpAlipay with LockingAct.imei,
        // and every other pay type goes straight to healthCheck with the tradeNo.
        mViewModel.orderCreate.observe(this) {
            orderNo = it.tradeNo
            orderId = it.orderId
            if (payAdapter.payType == PayTypeEnum.ALIPAY.type) {
                mViewModel.jumpAlipay(LockingAct.imei)
            } else {
                mViewModel.healthCheck(mViewModel.orderCreate.value!!.tradeNo)
            }
        }
        // On true, the order type, ids, balance and price are cached as JSON under "2", and the
        // cacheUrlData observer then opens the applet. On false, the flow falls back to
        // healthCheck like the other pay types.
        mViewModel.isJumpAlipayData.observe(this) {
            if (it) {
                val param = mapOf(
                    "orderType" to mViewModel.orderPreviewData.value!!.tradeType,
                    "orderId" to mViewModel.orderCreate.value!!.orderId,
                    "orderNo" to mViewModel.orderCreate.value!!.tradeNo,
                    "totalBalance" to mBalance,
                    "payPrice" to mViewModel.orderPreviewData.value!!.realPrice
                )
                val str = GsonUtils.convertVO2String(param)
                mViewModel.cacheUrlData("2", str)
            } else {
                mViewModel.healthCheck(mViewModel.orderCreate.value!!.tradeNo)
            }
        }
        // The returned key is URL-encoded into the applet query together with the cached token.
        // After the applet starts, isGetDetais makes onResume look up the order's status.
        mViewModel.cacheUrlData.observe(this) { key ->
            val url =
                "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPayment/payment/payment&query=" + URLEncoder.encode(
                    "appPayToken=${CacheUtil.token}&businessType=2&storageKey=$key"
                )
            ApplyUtils.startZfbApplet(this, url)
            isGetDetais = true
        }
        // "-1" ends the flow on the error screen. A null or empty id skips sync and is treated as
        // already synced. Any other id is synced.
        mViewModel.msgId.observe(this) {
            if (it == "-1") {
                CommonErrorAct.actionStart(this, "设备无法使用", "故障码 【10110】")
                finishAct()
                return@observe
            }
            if (it.isNullOrEmpty()) {
                mViewModel.syncLiveData.value = true
            } else {
                mViewModel.sync(it)
            }
        }
        // A false result retries sync with the same msgId after 500 ms until syncNum runs out. A
        // true result moves on to payment.
        mViewModel.syncLiveData.observe(this) {
            if (!it) {
                if (--syncNum <= 0) {
                    // The flow ends here with the error screen, as with an unusable device.
                    CommonErrorAct.actionStart(this, "设备无法使用\n故障码 【10110】")
                    finishAct()
                    return@observe
                }
                Handler().postDelayed({
                    mViewModel.sync(mViewModel.msgId.value!!)
                }, 500)
                return@observe
            }
            // Wallet payment shows a confirmation dialog with the balance and the price.
            // Confirming pays with orderNo, and declining goes to the order list.
            if (payAdapter.payType == PayTypeEnum.WALLET.type) {
                showBalancePayDialog(this@WashOrderPreviewAct, mBalance,mViewModel.orderPreviewData.value!!.realPrice) { it ->
                    if (it) {
                        mViewModel.walletPay(orderNo)
                    } else {
                        payCancel()
                    }
                }
            } else {
                // Every other pay type asks for prepay parameters, passing the pay type as its
                // numeric string.
                mViewModel.prePay(
                    mViewModel.orderCreate.value!!.tradeNo,
                    payAdapter.payType.toString()
                )
            }
        }
        mViewModel.prePayLiveData.observe(this) {
            // An empty prepayParam falls back to the wallet dialog, whatever pay type is selected.
            if (it.prepayParam.isEmpty()) {
                showBalancePayDialog(
                    this,
                    mBalance,
                    mViewModel.orderPreviewData.value!!.realPrice
                ) {
                    if (it) {
                        mViewModel.walletPay(orderNo)
                    } else {
                        payCancel()
                    }
                }
                return@observe
            }
            when (payAdapter.payType) {
                PayTypeEnum.ALIPAY.type -> {
                    // The Alipay SDK result leads to paySuccess with "13" on true, and to the
                    // order list otherwise.
                    alipay(this, it.prepayParam) { b ->
                        if (b) {
                            paySuccess("13")
                        } else {
                            payCancel()
                        }
                    }
                }
                PayTypeEnum.WECHAT.type -> {
                    // The prepay JSON is parsed into WechatPayParam for the WeChat call. The
                    // outcome arrives later through onEventMessage, not here.
                    val str = GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                    wechatPay(this, str.partnerid, str.prepayid, str.noncestr, str.timestamp, str.paySign)
                }
            }
        }
        // A successful wallet payment reports pay type "2".
        mViewModel.walletPayData.observe(this) {
            paySuccess("2")
        }
        mViewModel.orderPreviewData.observe(this) {

            // The first preview builds the pay list from C.payList. Later previews only refresh
            // the wallet row. Example: balance "5.00" and realPrice "6.50" give 5.0 >= 6.5, which
            // is false, so the wallet row becomes uncheckable.
            if (payAdapter.data.isNullOrEmpty()) {
                val payList = mutableListOf<PayItem>()
                payList.addAll(C.payList)
                for (item in payList) {
                    when (item.type) {
                        PayTypeEnum.WALLET.type -> {
                            item.canCheck = mBalance.toDouble() >= it.realPrice.toDouble()
                        }
                    }
                }
                payAdapter.setNewInstance(payList)
            } else {
                for (item in payAdapter.data) {
                    when (item.type) {
                        PayTypeEnum.WALLET.type -> {
                            item.canCheck = mBalance.toDouble() >= it.realPrice.toDouble()
                            // If the selected wallet row can no longer cover the price, the
                            // selection moves to the row at index 0.
                            if (item.checked && !item.canCheck) {
                                item.checked = false
                                payAdapter.data[0].checked = true
                            }
                        }
                    }
                }
                payAdapter.notifyDataSetChanged()
            }

            val items = mutableListOf<ItemX>()
            tvDiscountPrice.text = "-¥${it.discountPrice}"
            tvRealPrice.text = it.realPrice
            tvPayPrice.text = "还需支付：¥${it.realPrice}"
            tvUnpaid.text = "¥${it.realPrice}"

            // Cleared first so that promotions and the ticket promotion from the previous preview
            // do not linger.
            mPromotions.clear()
            mPurchasable = null

            // With tradeType 2 the preview arrives in groups, so each group's items, cart
            // promotions and type 4 purchasable promotions are gathered. Its line-item promotions
            // are attached to the matching items.
            if (it.tradeType == 2) {
                for (item in it.items) {
                    items.addAll(item.items)
                    if (item.cartPromotions.isNotEmpty()) {
                        mPromotions.addAll(item.cartPromotions)
                    }
                    if (item.purchasablePromotions.isNotEmpty()) {
                        for (promotion in item.purchasablePromotions) {
                            // When several type 4 promotions exist, the last one seen is kept.
                            if (promotion.promotionType == 4) {
                                mPurchasable = promotion
                            }
                        }
                    }
                    if (item.lineItemPromotions.isNotEmpty()) {
                        for (promotion in item.lineItemPromotions) {
                            for (x in item.items) {
                                // A promotion is attached to every item with the same skuId, so
                                // two matching items each receive it.
                                if (x.skuId == promotion.skuId) {
                                    x.lineItemPromotions.add(promotion)
                                }
                            }
                        }

                    }
                }
            } else {
                items.addAll(it.items)
                mPromotions.addAll(it.cartPromotions)
                for (promotion in it.purchasablePromotions) {
                    if (promotion.promotionType==4) {
                        mPurchasable = promotion
                    }
                }

            }

            if (mPurchasable != null) {
                clTicketBuy.visibility = View.VISIBLE
            } else {
                clTicketBuy.visibility = View.GONE
            }

            // All four rows are hidden first and shown again only for the promotions found below.
            // With two promotions of the same type, the later one's tag and text win.
            clVip.visibility = View.GONE
            clPromotionTime.visibility = View.GONE
            clCoupon.visibility = View.GONE
            clTicket.visibility = View.GONE

            // Each shown row stores its index i in mPromotions as its tag, which onClick and
            // onActivityResult read back.
            for (i in mPromotions.indices) {
                val item = mPromotions[i]
                if (item.isAvailable) {
                    when (item.promotionType) {
                        1 -> {
                            clVip.visibility = View.VISIBLE
                            clVip.tag = i
                            tvPromotionVip.text = "-¥ ${item.discountPrice}"
                            if (item.isUsed) {
                                ivPromotionVip.setImageResource(R.mipmap.ic_checked_true)
                            } else {
                                ivPromotionVip.setImageResource(R.mipmap.icon_uncheck)
                            }
                        }
                        2 -> {
                            clPromotionTime.visibility = View.VISIBLE
                            clPromotionTime.tag = i
                            tvPromotionTime.text = "-¥ ${item.discountPrice}"
                            if (item.isUsed) {
                                ivPromotionTime.setImageResource(R.mipmap.ic_checked_true)
                            } else {
                                ivPromotionTime.setImageResource(R.mipmap.icon_uncheck)
                            }
                        }
                        3 -> {
                            // A type 3 entry takes the coupon row and switches coupon handling to
                            // the available-only list.
                            useDiscounts = true
                            clCoupon.visibility = View.VISIBLE
                            clCoupon.tag = i
                            if (item.isUsed) {
                                tvPromotionCoupon.text = "-¥ ${item.discountPrice}"
                            } else {
                                // When no coupon is used, unavailable options are removed in
                                // place, so the count shows usable coupons. The same trimmed list
                                // is what onClick and onActivityResult index later.
                                item.options.removeAll { coupon ->
                                    !coupon.promotionDetail.available
                                }
                                if (item.options.isEmpty()) {
                                    tvPromotionCoupon.text = "暂无可用"
                                } else {
                                    tvPromotionCoupon.text = "${item.options.size}张可用"
                                }
                            }

                        }
                        4 -> {
                            clTicket.visibility = View.VISIBLE
                            clTicket.tag = i
                            tvPromotionTicket.text = "-¥ ${item.discountPrice}"
                            if (item.isUsed) {
                                ivPromotionTicket.setImageResource(R.mipmap.ic_checked_true)
                            } else {
                                ivPromotionTicket.setImageResource(R.mipmap.icon_uncheck)
                            }
                        }
                        6 -> {
                            // A type 6 entry fills the coupon row only while useDiscounts is
                            // false, and its options are shown without filtering.
                            if (!useDiscounts) {
                                clCoupon.visibility = View.VISIBLE
                                clCoupon.tag = i
                                if (item.isUsed) {
                                    tvPromotionCoupon.text = "-¥ ${item.discountPrice}"
                                } else if (item.options.isEmpty()) {
                                    tvPromotionCoupon.text = "暂无可用"
                                } else {
                                    tvPromotionCoupon.text = "${item.options.size}张可用"
                                }
                            }
                        }
                    }
                } else {
                    // An unavailable type 1 promotion still shows its row, with the daily limit
                    // text and no check icon; onClick returns early for it because isAvailable is
                    // false.
                    if (item.promotionType == 1) {
                        clVip.visibility = View.VISIBLE
                        ivPromotionVip.visibility = View.GONE
                        clVip.tag = i
                        tvPromotionVip.text = "每日仅限使用${item.promotionDetail.limitTime}次"
                    }
                }
            }

            // When the grouped preview yields no items, the top-level items are shown instead.
            if (items.isEmpty()) {
                items.addAll(it.items)
            }
            goodsAdapter.setNewInstance(items)
        }
        // An order with orderStatus 2 opens its detail page; any other status opens the order
        // list. In both cases this flow is closed.
        mViewModel.orderDetails.observe(this) {
            if (it.orderStatus == 2) {
                OrderDetailsActivity.actionStart(this@WashOrderPreviewAct, orderId)
            } else {
                startActivity(Intent(this@WashOrderPreviewAct, MyOrderNewActivity::class.java))
            }
            finishAct()
        }

        mViewModel.attachOrderDetails.observe(this) {
            for (item in it.tradeOrders) {
                // An order without items is checked against a default TradeOrderItem, which avoids
                // reading index 0 of an empty list.
                val tradeOrderItem =
                    if (item.tradeOrderItems.isNotEmpty()) item.tradeOrderItems[0] else TradeOrderItem()
                // Only orders whose first item has goodsCategory "00" lead anywhere. Status 500
                // opens the attached-order details and any other status opens the order list.
                if (tradeOrderItem.goodsCategory == "00") {
                    if (item.status == 500) {
                        AttachOrderDetailsActivity.actionStart(
                            this@WashOrderPreviewAct,
                            orderNo,
                            orderId
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@WashOrderPreviewAct,
                                MyOrderNewActivity::class.java
                            )
                        )
                    }
                    finishAct()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clTicketBuy -> {
                // Marks the preview for a reset, since buying a ticket can change which promotions
                // apply; onResume performs it.
                isRefresh = true
                val intent =
                    Intent(this@WashOrderPreviewAct, TicketBuyActivity::class.java)
                intent.putExtra("shopId", shopId)
                startActivity(intent)
            }
            R.id.clVip -> {
                // Only this row checks isAvailable, because an unavailable type 1 row is still
                // shown with its limit text.
                if (!mPromotions[clVip.tag as Int].isAvailable) {
                    return
                }
                mPromotions[clVip.tag as Int].isUsed = !mPromotions[clVip.tag as Int].isUsed

                // Used promotions of type 2 are left out, so switching on the VIP discount drops
                // the time promotion from the request. Example: with types 1 and 2 both marked
                // used, only type 1 is sent.
                val promotions = mutableListOf<OrderPromotion>()
                for (promotion in mPromotions) {
                    if (promotion.isUsed && promotion.promotionType != 2) {
                        promotions.add(
                            OrderPromotion(
                                promotion.oldPromotionId,
                                promotion.promotionId,
                                "${promotion.promotionType}",
                                promotion.orgId
                            )
                        )
                    }
                }
                for (item in goodsAdapter.data) {
                    if (item.lineItemPromotions.isNotEmpty() && item.lineItemPromotions[0].isUsed) {
                        promotions.add(
                            OrderPromotion(
                                item.lineItemPromotions[0].oldPromotionId,
                                item.lineItemPromotions[0].promotionId,
                                item.lineItemPromotions[0].promotionType,
                                item.lineItemPromotions[0].orgId,
                                item.lineItemPromotions[0].skuId,
                                item.lineItemPromotions[0].goodsId
                            )
                        )
                    }
                }
                val stringToJson = GsonUtils.convertVO2String(promotions)
                mViewModel.orderPreview(stringToJson, itemsJson, "0")
            }
            R.id.clPromotionTime -> {
                mPromotions[clPromotionTime.tag as Int].isUsed = !mPromotions[clPromotionTime.tag as Int].isUsed

                val promotions = mutableListOf<OrderPromotion>()
                for (promotion in mPromotions) {
                    // The mirror of the VIP rule: type 1 is left out, so the time promotion and
                    // the VIP discount are never sent together from here.
                    if (promotion.isUsed && promotion.promotionType != 1) {
                        promotions.add(
                            OrderPromotion(
                                promotion.oldPromotionId,
                                promotion.promotionId,
                                "${promotion.promotionType}",
                                promotion.orgId
                            )
                        )
                    }
                }
                for (item in goodsAdapter.data) {
                    if (item.lineItemPromotions.isNotEmpty() && item.lineItemPromotions[0].isUsed) {
                        promotions.add(
                            OrderPromotion(
                                item.lineItemPromotions[0].oldPromotionId,
                                item.lineItemPromotions[0].promotionId,
                                item.lineItemPromotions[0].promotionType,
                                item.lineItemPromotions[0].orgId,
                                item.lineItemPromotions[0].skuId,
                                item.lineItemPromotions[0].goodsId
                            )
                        )
                    }
                }
                val stringToJson = GsonUtils.convertVO2String(promotions)
                mViewModel.orderPreview(stringToJson, itemsJson, "0")
            }
            R.id.clTicket -> {
                mPromotions[clTicket.tag as Int].isUsed = !mPromotions[clTicket.tag as Int].isUsed

                // Toggling the ticket sends every used promotion, with no type excluded.
                val promotions = mutableListOf<OrderPromotion>()
                for (promotion in mPromotions) {
                    if (promotion.isUsed) {
                        promotions.add(
                            OrderPromotion(
                                promotion.oldPromotionId,
                                promotion.promotionId,
                                "${promotion.promotionType}",
                                promotion.orgId
                            )
                        )
                    }
                }
                for (item in goodsAdapter.data) {
                    if (item.lineItemPromotions.isNotEmpty() && item.lineItemPromotions[0].isUsed) {
                        promotions.add(
                            OrderPromotion(
                                item.lineItemPromotions[0].oldPromotionId,
                                item.lineItemPromotions[0].promotionId,
                                item.lineItemPromotions[0].promotionType,
                                item.lineItemPromotions[0].orgId,
                                item.lineItemPromotions[0].skuId,
                                item.lineItemPromotions[0].goodsId
                            )
                        )
                    }
                }
                val stringToJson = GsonUtils.convertVO2String(promotions)
                mViewModel.orderPreview(stringToJson, itemsJson, "0")
            }
            R.id.clCoupon -> {
                val promotionCoupons = mutableListOf<Any>()
                // CouponActivity gets only available coupon details and CouponNewActivity gets
                // them all. Either way, the "coupon" result is an index into the list that screen
                // received, and onActivityResult must rebuild the same list.
                if (useDiscounts) {
                    for (option in mPromotions[clCoupon.tag as Int].options) {
                        if (option.promotionDetail.available) {
                            promotionCoupons.add(option.promotionDetail)
                        }
                    }
                    startActivityForResult(Intent(this, CouponActivity::class.java).apply {
                        putExtra("isSelect", true)
                        putExtra("coupon", GsonUtils.convertVO2String(promotionCoupons))
                    }, 1)
                } else {
                    for (option in mPromotions[clCoupon.tag as Int].options) {
                        promotionCoupons.add(option.promotionDetail)
                    }
                    startActivityForResult(Intent(this, CouponNewActivity::class.java).apply {
                        putExtra("isSelect", true)
                        putExtra("coupon", GsonUtils.convertVO2String(promotionCoupons))
                    }, 1)
                }

            }
        }
    }

    /**
     * A refresh, if one is pending, goes back to the initial preview and drops any promotions
     * chosen so far.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            mViewModel.orderPreview("[]", itemsJson, "1")
        }
        // isGetDetais is never cleared here, so every resume after the applet launch repeats the
        // lookup.
        if (isGetDetais) {
            // tradeType 1 looks up the order by orderId, and any other tradeType looks up the
            // attached orders by orderNo.
            if (mViewModel.orderPreviewData.value!!.tradeType == 1) {
                mViewModel.getOrderDetails(orderId)
            } else {
                mViewModel.attachOrderDetails(orderNo, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the coupon screen. Used type 2 promotions are left out as in the VIP toggle,
        // and used coupon promotions of types 3 and 6 are dropped when no coupon index comes back.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val extra = data?.getStringExtra("coupon")
            val promotions = mutableListOf<OrderPromotion>()
            for (promotion in mPromotions) {
                if (promotion.isUsed && promotion.promotionType != 2) {
                    if (promotion.promotionType == 3 || promotion.promotionType == 6) {
                        if (extra.isNullOrEmpty()) {
                            continue
                        }
                    }
                    promotions.add(
                        OrderPromotion(
                            promotion.oldPromotionId,
                            promotion.promotionId,
                            "${promotion.promotionType}",
                            promotion.orgId
                        )
                    )
                }
            }
            if (!extra.isNullOrEmpty()) {
                val couponOptions = mPromotions[clCoupon.tag as Int].options
                // The index is resolved against the same list the coupon screen received. Example:
                // options [A unavailable, B, C] with useDiscounts and extra "1" give C. A
                // non-numeric extra would throw on toInt.
                val option = if (useDiscounts) {
                    couponOptions.filter { it.promotionDetail.available }[extra.toInt()]
                } else {
                    couponOptions[extra.toInt()]
                }
                // The chosen coupon is sent with an empty orgId.
                promotions.add(
                    OrderPromotion(
                        option.oldPromotionId, option.promotionId,
                        "${option.promotionType}", ""
                    )
                )
            }

            for (item in goodsAdapter.data) {
                if (item.lineItemPromotions.isNotEmpty() && item.lineItemPromotions[0].isUsed) {
                    promotions.add(
                        OrderPromotion(
                            item.lineItemPromotions[0].oldPromotionId,
                            item.lineItemPromotions[0].promotionId,
                            item.lineItemPromotions[0].promotionType,
                            item.lineItemPromotions[0].orgId,
                            item.lineItemPromotions[0].skuId,
                            item.lineItemPromotions[0].goodsId
                        )
                    )
                }
            }


            val stringToJson = GsonUtils.convertVO2String(promotions)
            mViewModel.orderPreview(stringToJson, itemsJson, "0")
        } else if ((requestCode == 1001 || requestCode == 1002) && resultCode == Activity.RESULT_OK) {
            val extra = data?.getIntExtra("coupon", -1) ?: -1
            val promotions = mutableListOf<OrderPromotion>()
            for (promotion in mPromotions) {
                if (promotion.isUsed) {
                    promotions.add(
                        OrderPromotion(
                            promotion.oldPromotionId,
                            promotion.promotionId,
                            "${promotion.promotionType}",
                            promotion.orgId
                        )
                    )
                }
            }
            for (item in goodsAdapter.data) {
                // The row that opened the picker sends the chosen option in place of its current
                // promotion. With -1 that row sends no line-item promotion at all, and the other
                // rows keep their used ones.
                if (item.goodsCategory == requestCode.toString()) {

                    if (extra == -1) {
                        continue
                    }

                    val option =
                        (item.lineItemPromotions[0].options[extra])

                    promotions.add(
                        OrderPromotion(
                            option.oldPromotionId, option.promotionId,
                            option.promotionType,
                            item.lineItemPromotions[0].orgId,
                            item.lineItemPromotions[0].skuId,
                            item.lineItemPromotions[0].goodsId
                        )
                    )

                } else if (item.lineItemPromotions.isNotEmpty() && item.lineItemPromotions[0].isUsed) {
                    promotions.add(
                        OrderPromotion(
                            item.lineItemPromotions[0].oldPromotionId,
                            item.lineItemPromotions[0].promotionId,
                            item.lineItemPromotions[0].promotionType,
                            item.lineItemPromotions[0].orgId,
                            item.lineItemPromotions[0].skuId,
                            item.lineItemPromotions[0].goodsId
                        )
                    )
                }
            }
            val stringToJson = GsonUtils.convertVO2String(promotions)
            mViewModel.orderPreview(stringToJson, itemsJson, "0")
        }
    }

    /**
     * A cancelled or declined payment sends the user to the order list and closes this flow.
     */
    fun payCancel() {
        startActivity(Intent(this, MyOrderNewActivity::class.java))
        finishAct()
    }

    /**
     * Passes the pay type code and the preview's tradeType on to StartStateAct.
     */
    fun paySuccess(payType: String) {
        StartStateAct.startAction(
            this@WashOrderPreviewAct,
            orderId,
            orderNo,
            payType,
            mViewModel.orderPreviewData.value!!.tradeType
        )
        finishAct()
    }

    /**
     * The SKU and appointment screens are finished through ActivityManager before this one, so
     * going back does not return to them.
     */
    private fun finishAct() {
        ActivityManager.getInstance().finishActivity(WashSkuAct::class.java)
        ActivityManager.getInstance().finishActivity(DryerSkuAct::class.java)
        ActivityManager.getInstance().finishActivity(DryerSkuNewAct::class.java)
        ActivityManager.getInstance().finishActivity(AppointCanUseAct::class.java)
        finish()
    }

    /**
     * Returning true lets AppActivity register this screen for EventBus, which is how the WeChat
     * result reaches onEventMessage.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        when (event.type) {
            100011 -> {
                when (event.int) {
                    -2 -> {
                        payCancel()
                    }
                    -1 -> {
                        tip("支付超时")
                    }
                    0 -> {
                        paySuccess("${PayTypeEnum.WECHAT.type}")
                    }
                }
            }
        }
    }
}
