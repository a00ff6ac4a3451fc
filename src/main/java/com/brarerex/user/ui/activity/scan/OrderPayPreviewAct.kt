/*
 * Shows a payment preview for the items passed in as JSON, lets the user choose promotions, a pay
 * channel and an optional Alipay ad discount, then creates the order and sends it to payment.
 * Control starts in initData: the shop-tag result triggers the first preview. Each preview result
 * rebuilds the promotion list and either asks PayModeFragment for pay channels or first fetches
 * the ad type and default checkbox state. Paying goes either through a cached query that opens an
 * Alipay applet, or through PayModeFragment; results come back through onActivityResult, onResp
 * and onResume flags. All of these end in paySuccess or payCancel, which open PayStateAct and
 * close the ordering screens.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import cmbapi.CMBApiFactory
import cmbapi.CMBEventHandler
import cmbapi.CMBResponse
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.adapter.OrderGoodsAdapter
import com.brarerex.user.adapter.OrderPayPromotionsAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActOrderPayPreviewBinding
import com.brarerex.user.entity.PayChannelRoute
import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.enum_.PromotionTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.selectIntegralDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.CmbPay
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.order.MyOrderAct
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.order.VipBuySkuAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuNewAct
import com.brarerex.user.ui.activity.scan.hair.HairGoodsSkuNewAct
import com.brarerex.user.ui.activity.scan.wash.AppointCanUseAct
import com.brarerex.user.ui.activity.scan.wash.WashSkuAct
import com.brarerex.user.ui.fragment.PayModeFragment
import com.brarerex.user.util.ApplyUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.OrderPayPreviewVm
import me.brarerex.jetpackmvvm.util.intent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.net.URLEncoder

/**
 * Also acts as PayModeFragment's listener for channel and payment callbacks, and as the CMB
 * handler that receives onResp when onActivityResult passes intents to the CMB API.
 */
class OrderPayPreviewAct : VDbActivity<OrderPayPreviewVm, ActOrderPayPreviewBinding>(), View.OnClickListener,
    PayModeFragment.PayListener, CMBEventHandler {

    companion object {
        /**
         * The four extra keys must match the intent delegates below, which read the same names.
         */
        fun startAction(context: Context, itemsJson: String, shopId: String, orgId: String, goodsId: String) {
            context.startActivity(Intent(context, OrderPayPreviewAct::class.java).apply {
                putExtra("items", itemsJson)
                putExtra("shopId", shopId)
                putExtra("orgId", orgId)
                putExtra("goodsId", goodsId)
            })
        }
    }

    /**
     * Sent unchanged with every orderPreview, coupon picker launch and createOrder call.
     */
    internal val itemsJson: String by intent<String>("items")
    private val shopId: String by intent<String>("shopId")
    internal val orgId: String by intent<String>("orgId")
    private val mGoodsId: String by intent<String>("goodsId")

    /**
     * Set when the user leaves to buy gold or a VIP card, so onResume requests a fresh preview
     * once they return.
     */
    private var isRefresh = false
    /**
     * Set after an Alipay payment applet is opened; while it stays set, each onResume calls
     * paySuccess(ALIPAY).
     */
    private var isGetDetails = false
    /**
     * Set after the Alipay ad preview applet (ad type 1) is opened; onResume then refreshes the
     * preview and fetches goods detail.
     */
    private var isToAliHitAd = false
    /**
     * Whether the ad discount row is ticked. It is seeded by cpaDefault, toggled by clAliHitAd,
     * and cleared when coupons or the blocking shop tag exist or a non-Alipay channel is chosen.
     */
    private var selAliHitAd = false
    /**
     * Assigned in initAdapter during initView; observers and callbacks that read it rely on that
     * order.
     */
    private lateinit var payModeFragment: PayModeFragment
    private val goodsAdapter: OrderGoodsAdapter = OrderGoodsAdapter()
    internal val promotionAdapter: OrderPayPromotionsAdapter = OrderPayPromotionsAdapter()

    // 支付宝广告类型，-1 表示尚未获取
    private var aliHitAdType = -1
    override fun layoutId() = R.layout.act_order_pay_preview

    override fun initView(savedInstanceState: Bundle?) {
        LoggerUtils.event(LoggerEventEnum.IN_ORDER_PRE_ACT.event)
        // Strike-through for the original price, which selectChannel shows only when a bank
        // channel offers a different price.
        mBinding.tvOriginalPrice.paintFlags = mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        initAdapter()
        mBinding.tvToPay.setOnClickListener(this)
        mBinding.clAliHitAd.setOnClickListener(this)
        mBinding.ivBottomAd.setOnClickListener(this)
    }

    private fun initAdapter() {
        // The fragment is added and its listener set here, before any observer can call
        // getFrontPayChannel on it.
        payModeFragment = PayModeFragment.open(shopId)
        supportFragmentManager.beginTransaction().setReorderingAllowed(true)
            .add(R.id.containerPayMode, payModeFragment).commit()
        payModeFragment.setPayChannelListener(this)
        mBinding.rvGoods.layoutManager = LinearNotScrollManager(this)
        mBinding.rvGoods.adapter = goodsAdapter
        mBinding.rvDiscount.layoutManager = LinearNotScrollManager(this)
        mBinding.rvDiscount.adapter = promotionAdapter
        // Coupon rows open a picker; purchase rows leave the page; the other rows toggle their
        // options and request a new preview with "0" plus the explicit selection.
        promotionAdapter.setOnItemClickListener { adapter, _, i ->
            val checkedItem = adapter.data[i] as Promotions
            when (checkedItem.promotionType) {
                PromotionTypeEnum.MERCHANT_COUPON.type, PromotionTypeEnum.QIE_COUPON.type -> {
                    // -1 matches no promotion type, so this returns exactly the options currently
                    // marked used.
                    val pre = getSelPromotion(adapter.data as MutableList<Promotions>, -1)
                    SelCouponActivity.startActionForResult(
                        this,
                        itemsJson,
                        pre as ArrayList<OrderPromotion>,
                        checkedItem.options as ArrayList<PromotionsItem>,
                        LockingAct.categoryCode
                    )
                }

                PromotionTypeEnum.COUPON_OLD.type -> {
                    val data = GsonUtils.convertVO2String(checkedItem.options)
                    SelCouponOldAct.startActionForResult(this, data)
                }

                // Returns without a preview; isRefresh makes onResume reload once the purchase
                // screen closes.
                PromotionTypeEnum.BUY_GOLD.type -> {
                    TicketBuyActivity.startAction(this, shopId)
                    isRefresh = true
                    return@setOnItemClickListener
                }

                PromotionTypeEnum.BUY_VIP.type -> {
                    VipBuySkuAct.startAction(this, shopId)
                    isRefresh = true
                    return@setOnItemClickListener
                }

                PromotionTypeEnum.VIP_CARD.type -> {
                    val data = adapter.data as MutableList<Promotions>
                    // Only the first option's remaining count is checked before the card is
                    // toggled.
                    if (data[i].options[0].promotionDetail.remainTime <= 0) {
                        toast("使用次数已达上限")
                    } else {
                        // Passing the clicked type makes getSelPromotion invert the used state of
                        // that type's options.
                        val pre = getSelPromotion(data, checkedItem.promotionType)
                        mViewModel.orderPreview(itemsJson, GsonUtils.convertVO2String(pre), "0", orgId)
                    }
                }

                PromotionTypeEnum.INTEGRAL.type -> {
                    // The points-rule observer sets a remark only when points can't be used, so
                    // such a row ignores clicks.
                    if (checkedItem.remark.isNotEmpty()) return@setOnItemClickListener
                    val money = checkedItem.discountPrice
                    val isUse = checkedItem.isUsed
                    selectIntegralDialog(money, isUse) { use ->
                        val data = adapter.data as MutableList<Promotions>
                        // The dialog's choice is written onto every option of the points row, and
                        // then sent with -1 so nothing else is toggled.
                        data[i].options.forEach { it.isUsed = use }
                        val pre = getSelPromotion(data, -1)
                        mViewModel.orderPreview(itemsJson, GsonUtils.convertVO2String(pre), "0", orgId)
                    }
                }

                else -> {
                    // Any other type is toggled the same way as the VIP card, without the
                    // remaining-count check.
                    val data = adapter.data as List<Promotions>
                    val pre = getSelPromotion(data, checkedItem.promotionType)
                    mViewModel.orderPreview(itemsJson, GsonUtils.convertVO2String(pre), "0", orgId)
                }
            }
        }
    }

    override fun initData() {
        // Shop tags come first because their observer starts the first preview, and the preview
        // observer reads shopTagData for the blocking tag.
        mViewModel.shopTag(orgId)
        mViewModel.jumpAlipay(LockingAct.imei)
        mViewModel.adLiveData(shopId).observe(this) {
            this.loadTopOnSlot(mBinding.flAdContent, it)
        }
        mViewModel.getBottomImgAd(shopId)
    }

    override fun createObserver() {
        mViewModel.shopTagData.observe(this) {
            // Fresh preview with an empty selection and "1". The dialog is off because the rlLoad
            // animation stays visible until payChannels.
            mViewModel.orderPreview(itemsJson, "[]", "1", orgId, showDialog = false)
        }
        mViewModel.orderPayPreviewData.observe(this) {
            mBinding.tvOriginPrice.text = "¥${it.originPrice}"
            mBinding.tvRealPrice.text = it.realPrice.toString()
            mBinding.tvPayAmount.text = it.realPrice.toString()
            // The goods list is filled from the first preview only; later previews change only
            // prices and promotions.
            if (goodsAdapter.data.isEmpty()) goodsAdapter.setNewInstance(it.items)
            // Rows without options are dropped before the BUY_GOLD and BUY_VIP rows are added, so
            // those added rows survive.
            it.promotions.removeAll { item -> item.options.isEmpty() }

            // When an old-style coupon is present, the merchant and platform coupon rows are
            // removed, so only one coupon picker is offered.
            if (it.promotions.any { item -> item.promotionType == PromotionTypeEnum.COUPON_OLD.type }) {
                it.promotions.removeAll { item ->
                    item.promotionType == PromotionTypeEnum.MERCHANT_COUPON.type ||
                            item.promotionType == PromotionTypeEnum.QIE_COUPON.type
                }
            }
            // Each purchasable GOLD entry adds a BUY_GOLD row, and each purchasable VIP_CARD entry
            // adds a BUY_VIP row.
            it.purchasablePromotions.forEach { item ->
                if (item.promotionType == PromotionTypeEnum.GOLD.type) {
                    it.promotions.add(Promotions(PromotionTypeEnum.BUY_GOLD.type))
                }
                if (item.promotionType == PromotionTypeEnum.VIP_CARD.type) {
                    it.promotions.add(Promotions(PromotionTypeEnum.BUY_VIP.type))
                }
            }
            // The list is sorted by the numeric promotionType, so the displayed order follows the
            // enum type values.
            it.promotions.apply { if (size > 1) sortBy { item -> item.promotionType } }

            promotionAdapter.setNewInstance(it.promotions)

            // -1 means the ad decision is still pending. Once it is made, every later preview
            // reloads the channels directly. hitAd is 1 for ad types 1 and 2; for example, type 2
            // gives hitAd 1 but no discount row, because aliHitDiscount shows that row only for
            // type 1.
            if (aliHitAdType != -1) {
                val useTicket = it.promotions.any { item -> item.promotionType == PromotionTypeEnum.GOLD.type && item.isUsed }
                val hitAd = if (aliHitAdType == 1 || aliHitAdType == 2) 1 else 0
                payModeFragment.getFrontPayChannel(LockingAct.imei, mGoodsId, if (useTicket) 1 else 0, it.realPrice, hitAd, 0, it.tradeType == 2)
                if (aliHitAdType == 1) aliHitDiscount()
            } else {
                // First preview only: any coupon row or the shop's blocking tag disables the ad.
                // Type is then fixed at 0, so later previews take the branch above.
                val hasCoupon = mViewModel.orderPayPreviewData.value!!.promotions.any { item ->
                    item.promotionType == PromotionTypeEnum.COUPON_OLD.type ||
                            item.promotionType == PromotionTypeEnum.MERCHANT_COUPON.type ||
                            item.promotionType == PromotionTypeEnum.QIE_COUPON.type
                }
                val hasTag =
                    mViewModel.shopTagData.value?.any { item -> item.tagName == "云码、生活号-屏蔽店铺" } ?: false
                if (hasCoupon || hasTag) {
                    selAliHitAd = false
                    aliHitAdType = 0
                    mBinding.clAliHitAd.visibility = View.GONE
                    val useTicket =
                        it.promotions.any { item -> item.promotionType == PromotionTypeEnum.GOLD.type && item.isUsed }
                    payModeFragment.getFrontPayChannel(LockingAct.imei, mGoodsId, if (useTicket) 1 else 0, it.realPrice, 0, 0, it.tradeType == 2, false)
                } else {
                    // Channel loading now waits for aliYunHitAdData, whose observer calls
                    // getFrontPayChannel; cpaDefault only sets the checkbox state.
                    mViewModel.cpaDefault()
                    mViewModel.aliYunHitAd(mGoodsId)
                }
            }
        }
        // Points rule: ignored when null or when the balance holds no points. An existing points
        // row only gets a remark when points are unusable; if there is no row, one carrying that
        // remark is added only when points are unusable.
        mViewModel.integralUseRuleData.observe(this) {
            if (it == null) return@observe
            if (payModeFragment.getBalanceInfo().integral.toInt() <= 0) return@observe
            if (promotionAdapter.data.any { item -> item.promotionType == PromotionTypeEnum.INTEGRAL.type }) {
                promotionAdapter.data.forEachIndexed { index, promotions ->
                    if (promotions.promotionType == PromotionTypeEnum.INTEGRAL.type) {
                        if (!it.isUserIntegral) promotions.remark = "共${it.integralTotal} 满${it.minUsageCount}可用"
                        promotionAdapter.notifyItemChanged(index)
                    }
                }
            } else if (!it.isUserIntegral) {
                promotionAdapter.addData(
                    Promotions(
                        PromotionTypeEnum.INTEGRAL.type,
                        isUsed = true,
                        remark = "共${it.integralTotal} 满${it.minUsageCount}可用"
                    )
                )
            }
        }
        // Stores the ad type, shows the benefit amount, recomputes the displayed price, then loads
        // channels. The preview value is non-null here because aliYunHitAd is only requested from
        // the preview observer.
        mViewModel.aliYunHitAdData.observe(this) {
            aliHitAdType = it.adType
            mBinding.textTitAmount.text = "${it.couponBenefit}元"
            mBinding.tvAlliHitAdAmount.text = "-¥ ${it.couponBenefit}"
            aliHitDiscount()

            val useTicket =
                mViewModel.orderPayPreviewData.value!!.promotions.any { item -> item.promotionType == PromotionTypeEnum.GOLD.type && item.isUsed }
            val hitAd = if (aliHitAdType == 1 || aliHitAdType == 2) 1 else 0
            payModeFragment.getFrontPayChannel(
                LockingAct.imei,
                mGoodsId,
                if (useTicket) 1 else 0,
                mViewModel.orderPayPreviewData.value!!.realPrice,
                hitAd,
                0,
                mViewModel.orderPayPreviewData.value!!.tradeType == 2,
                false
            )
        }
        // The server default decides whether the ad discount starts ticked.
        mViewModel.cpaDefaultData.observe(this) {
            selAliHitAd = it
            aliHitDiscount()
        }
        mViewModel.isJumpAlipayData.observe(this) {

        }
        // Goods detail is fetched only after returning from the ad preview applet; error code "2"
        // sends the user to their orders and closes the ordering screens.
        mViewModel.goodsDetailData.observe(this) {
            if (it?.deviceErrorCode != null && "2" == it.deviceErrorCode) {
                startActivity(Intent(this, MyOrderAct::class.java))
                finishAct()
            }
        }
        // An empty storage key falls back to the normal payment path through checkHealth.
        mViewModel.cacheUrlData.observe(this) {
            if (it.isEmpty()) {
                payModeFragment.checkHealth(mGoodsId)
                return@observe
            }
            // Type 1 opens the applet's preview page and marks isToAliHitAd. Type 2 and every
            // other type open the payment page, with businessType 1 and 2 respectively, and mark
            // isGetDetails.
            when (aliHitAdType) {
                1 -> {
                    val alipayUrl =
                        "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPayment/preview/preview&query=" + URLEncoder.encode("appPayToken=${CacheUtil.getToken()}&businessType=1&storageKey=$it")
                    ApplyUtils.startZfbApplet(this, alipayUrl)
                    isToAliHitAd = true
                }

                2 -> {
                    val alipayUrl =
                        "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPayment/payment/payment&query=${URLEncoder.encode("appPayToken=${CacheUtil.getToken()}&businessType=1&storageKey=$it")}"
                    ApplyUtils.startZfbApplet(this, alipayUrl)
                    isGetDetails = true
                }

                else -> {
                    val alipayUrl =
                        "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPayment/payment/payment&query=${URLEncoder.encode("appPayToken=${CacheUtil.getToken()}&businessType=2&storageKey=$it")}"
                    ApplyUtils.startZfbApplet(this, alipayUrl)
                    isGetDetails = true
                }
            }
        }
        // After the order is created: Alipay with jump enabled and ad type 2 caches a query that
        // includes the ad fields; Alipay with jump enabled and any other ad type caches a plain
        // query; every other case pays in-app through the fragment.
        mViewModel.orderCreate.observe(this) { order ->
            if (order == null) return@observe
            if (payModeFragment.getPayMethod() == PayTypeEnum.ALIPAY.type && mViewModel.isJumpAlipayData.value == true && aliHitAdType == 2) {
                val query = mapOf(
                    "orderType" to mViewModel.orderPayPreviewData.value!!.tradeType,
                    "orderNo" to order.tradeNo,
                    "orderId" to order.orderId,
                    "totalBalance" to payModeFragment.getBalanceInfo().balance,
                    "payPrice" to mViewModel.orderPayPreviewData.value!!.realPrice,
                    "adId" to mViewModel.aliYunHitAdData.value!!.adId,
                    "adType" to aliHitAdType,
                    "adUrl" to mViewModel.aliYunHitAdData.value!!.adUrl,
                    "bidId" to mViewModel.aliYunHitAdData.value!!.bidId,
                    "clicklink" to mViewModel.aliYunHitAdData.value!!.clicklink,
                    "goodsId" to mGoodsId,
                    "Version" to AppUtils.getAppVersionName()
                )
                // The cached key comes back through cacheUrlData, which opens the applet page for
                // the current aliHitAdType.
                mViewModel.cacheUrlData("1", GsonUtils.convertVO2String(query))
                return@observe
            } else if (mViewModel.isJumpAlipayData.value == true && payModeFragment.getPayMethod() == PayTypeEnum.ALIPAY.type) {
                // Forcing type 0 makes the cacheUrlData observer take its businessType=2 branch.
                aliHitAdType = 0
                val query = mapOf(
                    "orderType" to mViewModel.orderPayPreviewData.value!!.tradeType,
                    "orderId" to mViewModel.orderCreate.value!!.orderId,
                    "orderNo" to mViewModel.orderCreate.value!!.tradeNo,
                    "totalBalance" to payModeFragment.getBalanceInfo().balance,
                    "payPrice" to mViewModel.orderPayPreviewData.value!!.realPrice
                )
                mViewModel.cacheUrlData("2", GsonUtils.convertVO2String(query))
                return@observe
            }
            // In-app payment uses the server realPrice and the new trade number.
            payModeFragment.appPay(mViewModel.orderPayPreviewData.value!!.realPrice, order.tradeNo)
        }
        // Only the first image is shown, and an exposure event is logged under its slotKey plus
        // "_expose".
        mViewModel.bottomImgAd.observe(this) {
            it?.also {
                if (it.images.isNotEmpty()) {
                    mBinding.ivBottomAd.visibility = View.VISIBLE
                    mBinding.ivBottomAd.load(it.images[0].imageUrl)
                    LoggerUtils.event(it.images[0].slotKey + "_expose", it.images[0].name)
                }
            }
        }
        // VIP info is requested on every onResume, and the adapter receives each result.
        mViewModel.pgVipInfoData.observe(this) { promotionAdapter.setPgVipInfo(it) }
    }

    /**
     * Flattens all rows' options and keeps the used ones of other types plus the unused ones of
     * the clicked type, which toggles that type. Example: A(type 5, used), B(type 7, unused),
     * C(type 7, used) with click 7 gives A and B. mapTo(ArrayList()) is what makes the callers'
     * casts to ArrayList and MutableList hold.
     */
    internal fun getSelPromotion(promotions: List<Promotions>, clickPromotionType: Int): List<OrderPromotion> {
        return promotions.flatMap { p -> p.options }
            .filter {
                it.promotionType != clickPromotionType && it.isUsed || it.promotionType == clickPromotionType && !it.isUsed
            }.mapTo(ArrayList()) {
                OrderPromotion(
                    it.promotionId,
                    it.promotionType.toString(),
                    it.assetId,
                    it.oldPromotionId,
                    it.orgId
                )
            }.apply {
                // VIP_CARD and DISCOUNT_TIME exclude each other: clicking one drops the other from
                // the request.
                if (clickPromotionType == PromotionTypeEnum.VIP_CARD.type) removeAll { it.promotionType == PromotionTypeEnum.DISCOUNT_TIME.type.toString() }
                if (clickPromotionType == PromotionTypeEnum.DISCOUNT_TIME.type) removeAll { it.promotionType == PromotionTypeEnum.VIP_CARD.type.toString() }
            }
    }

    /**
     * Shows the ad row only for type 1. When the row is ticked and ad data exists, the benefit is
     * rounded to 2 places, subtracted, and the result floored at zero. For example, 3.50 − 5 gives
     * 0.00, and 8.00 − 1.234 gives 8.00 − 1.23 = 6.77. Otherwise the server realPrice is restored.
     */
    private fun aliHitDiscount() {
        mBinding.clAliHitAd.visibility = if (aliHitAdType == 1) View.VISIBLE else View.GONE
        mBinding.ivAliHitAd.setImageResource(if (selAliHitAd) R.mipmap.ic_checked_true else R.mipmap.icon_uncheck)
        if (selAliHitAd && aliHitAdType == 1 && mViewModel.aliYunHitAdData.value != null) {
            var realPrice = BigDecimal(mViewModel.orderPayPreviewData.value!!.realPrice).subtract(
                BigDecimal(
                    mViewModel.aliYunHitAdData.value!!.couponBenefit
                ).setScale(2, BigDecimal.ROUND_HALF_UP)
            )
            if (realPrice <= BigDecimal.ZERO) realPrice = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP)
            mBinding.tvRealPrice.text = realPrice.toString()
            mBinding.tvPayAmount.text = realPrice.toString()
            mBinding.tvToPay.text = "领取红包并支付"
        } else {
            mBinding.tvRealPrice.text = mViewModel.orderPayPreviewData.value!!.realPrice
            mBinding.tvPayAmount.text = mViewModel.orderPayPreviewData.value!!.realPrice
            mBinding.tvToPay.text = "去支付"
        }
    }

    /**
     * Closes the SKU and appointment screens through ActivityManager, then this one, so none of
     * the ordering flow remains open.
     */
    private fun finishAct() {
        ActivityManager.getInstance().finishActivity(WashSkuAct::class.java)
        ActivityManager.getInstance().finishActivity(DryerSkuNewAct::class.java)
        ActivityManager.getInstance().finishActivity(HairGoodsSkuNewAct::class.java)
        ActivityManager.getInstance().finishActivity(AppointCanUseAct::class.java)
        finish()
    }

    /**
     * Null data is ignored. Every result is offered to the CMB API first, which may call onResp;
     * then the coupon picker, the old-coupon picker and request code 10 are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        Log.e("OrderPayPre", "requestCode=$requestCode,resultCode=$resultCode")
        CMBApiFactory.getCMBApi()?.handleIntent(data, this)
        if (requestCode == SelCouponActivity.COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The new picker returns the whole selection as JSON, which is sent straight to the
            // preview; a missing extra becomes an empty list.
            val prePromotions = data.getStringExtra(SelCouponActivity.KEY_RESULT) ?: "[]"
            mViewModel.orderPreview(itemsJson, prePromotions, "0", orgId)
        } else if (requestCode == SelCouponOldAct.COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The old picker returns an option index as text; blank means no coupon.
            val position = data.getStringExtra(SelCouponOldAct.KEY_RESULT)
            var indexRes = -1
            if (!position.isNullOrBlank()) {
                indexRes = position.toInt()
            }
            // Only the first COUPON_OLD row is changed: all its options are cleared, then the
            // returned index is marked. getOrNull ignores an out-of-range index.
            run sel@{
                promotionAdapter.data.forEachIndexed { index, promotions ->
                    if (promotions.promotionType == PromotionTypeEnum.COUPON_OLD.type) {
                        promotions.options.forEach { it.isUsed = false }
                        if (indexRes != -1) promotions.options.getOrNull(indexRes)?.isUsed = true
                        return@sel
                    }
                }
            }
            mViewModel.orderPreview(
                itemsJson,
                GsonUtils.convertVO2String(getSelPromotion(promotionAdapter.data, -1)),
                "0",
                orgId
            )
        } else if (requestCode == 10) {
            // The pay_result extra is compared with "success" ignoring case; anything else,
            // including null, counts as a cancel.
            if (data.getStringExtra("pay_result").equals("success", true)) {
                paySuccess(PayTypeEnum.CUP_PAY.type)
            } else {
                payCancel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isToAliHitAd must still be set here so this refresh runs; the next block clears it.
        if (isRefresh || isToAliHitAd) {
            isRefresh = false
            mViewModel.orderPreview(itemsJson, "[]", "1", orgId, showDialog = false)
            showLoading("正在加载")
        }

        if (isToAliHitAd) {
            isToAliHitAd = false
            // The goods-detail observer may redirect to the order list.
            mViewModel.getGoodsDetail(mGoodsId)
        }

        if (isGetDetails) {
            paySuccess(PayTypeEnum.ALIPAY.type)
        }

        // Called on every resume, including the first.
        mViewModel.getVipInfo()
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.tvToPay -> {
                // Debounced so repeated taps don't start two payments.
                if (!DebouncingUtils.isValid(v)) return
                LoggerUtils.event(LoggerEventEnum.BEFORE_CONFIRM_PAY.event)
                // With the ad discount ticked, the order goes through the applet instead. The same
                // fixed extra promotion is appended for Alipay or wallet, and the query is cached
                // with "1" so cacheUrlData opens the preview page.
                if (selAliHitAd && aliHitAdType == 1) {
                    val promotions = getSelPromotion(promotionAdapter.data, -1) as MutableList<OrderPromotion>
                    if (payModeFragment.getPayMethod() == PayTypeEnum.ALIPAY.type) {
                        promotions.add(OrderPromotion("0", "4", "0", "3482", orgId))
                    } else if (payModeFragment.getPayMethod() == PayTypeEnum.WALLET.type) {
                        promotions.add(OrderPromotion("0", "4", "0", "3482", orgId))
                    }
                    val query = mapOf(
                        "isAutoSelectPromotion" to "1",
                        "items" to itemsJson,
                        "promotions" to GsonUtils.convertVO2String(promotions),
                        "adId" to mViewModel.aliYunHitAdData.value!!.adId,
                        "adType" to aliHitAdType,
                        "adUrl" to mViewModel.aliYunHitAdData.value!!.adUrl,
                        "bidId" to mViewModel.aliYunHitAdData.value!!.bidId,
                        "clicklink" to mViewModel.aliYunHitAdData.value!!.clicklink,
                        "couponBenefit" to mViewModel.aliYunHitAdData.value!!.couponBenefit,
                        "goodsId" to mGoodsId,
                        "Version" to AppUtils.getAppVersionName()
                    )
                    mViewModel.cacheUrlData("1", GsonUtils.convertVO2String(query))
                    return
                }
                // Normal path: the fragment's health check for the goods comes next.
                payModeFragment.checkHealth(mGoodsId)
            }

            mBinding.clAliHitAd -> {
                // Toggling logs a cancel event on untick. It also switches the fragment to Alipay,
                // because selectChannel clears the tick for any other method.
                selAliHitAd = !selAliHitAd
                if (!selAliHitAd) {
                    LoggerUtils.event(LoggerEventEnum.ORDER_PRE_CPA_CANCEL.event)
                }
                aliHitDiscount()
                payModeFragment.setPayChannel(PayTypeEnum.ALIPAY.type)
            }

            mBinding.ivBottomAd -> {
                // The click goes to the first image's link and logs "<slotKey>_click".
                mViewModel.bottomImgAd.value?.also {
                    it.images?.getOrNull(0)?.also { bean ->
                        adJump(bean.linkUrl, "${bean.slotKey}_click", bean.name)
                    }
                }
            }
        }
    }

    /**
     * Public, not called here. It builds the same selection and extra entry as the pay button, and
     * the result arrives through the orderCreate observer.
     */
    fun createOrder() {
        val orderPromotions = getSelPromotion(promotionAdapter.data, -1) as MutableList<OrderPromotion>
        if (payModeFragment.getPayMethod() == PayTypeEnum.ALIPAY.type) {
            orderPromotions.add(OrderPromotion("0", "4", "0", "3482", orgId))
        } else if (payModeFragment.getPayMethod() == PayTypeEnum.WALLET.type) {
            orderPromotions.add(OrderPromotion("0", "4", "0", "3482", orgId))
        }
        mViewModel.createOrder(GsonUtils.convertVO2String(orderPromotions), itemsJson)
    }

    override fun payChannels(channel: MutableList<PayChannelRoute>) {
        // Channels loaded means the page is ready. The points rule is only requested from this
        // point on, because its observer reads payModeFragment.getBalanceInfo().
        mBinding.lav.cancelAnimation()
        mBinding.rlLoad.visibility = View.GONE
        mViewModel.userIntegral()
        // When a ZY_PAY channel exists, the pay-mode container is hidden.
        if (channel.any { it.method == PayTypeEnum.ZY_PAY.type }) mBinding.containerPayMode.visibility = View.GONE
    }

    override fun selectChannel(channel: PayChannelRoute) {
        // The ad discount only applies to Alipay, so any other channel unticks it and restores the
        // price.
        if (selAliHitAd && channel.method != PayTypeEnum.ALIPAY.type) {
            selAliHitAd = false
            aliHitDiscount()
        }
        // Only ABC mobile and CUP channels can show a channel price. "-1" means none, and the
        // comparison with realPrice is on strings. For example, realPrice "10.00" and discount
        // "9.50" show "￥10.00" struck through and pay 9.50.
        if (channel.method == PayTypeEnum.ABC_MOBILE_PAY.type || channel.method == PayTypeEnum.CUP_PAY.type) {
            if (channel.discountPrice != "-1" && channel.discountPrice != mViewModel.orderPayPreviewData.value!!.realPrice) {
                mBinding.tvOriginalPrice.visibility = View.VISIBLE
                mBinding.tvOriginalPrice.text = "￥${mViewModel.orderPayPreviewData.value!!.realPrice}"
                mBinding.tvPayAmount.text = channel.discountPrice
            } else {
                mBinding.tvOriginalPrice.visibility = View.GONE
                mBinding.tvPayAmount.text = mViewModel.orderPayPreviewData.value!!.realPrice
            }
        } else {
            mBinding.tvOriginalPrice.visibility = View.GONE
            mBinding.tvPayAmount.text = mViewModel.orderPayPreviewData.value!!.realPrice
        }
    }

    override fun paySuccess(payType: Int) {
        // PayStateAct opens in the verify state only if an order was created; the ordering screens
        // close either way.
        mViewModel.orderCreate.value?.also {
            PayStateAct.startAction(this, it.tradeNo, it.orderId, payType.toString(), shopId, it.tradeType, PayStateAct.STATE_VERIFY)
        }
        finishAct()
    }

    override fun payCancel() {
        // Reports the fragment's current method, and sets the order-list refresh event to 1 before
        // closing.
        mViewModel.orderCreate.value?.also {
            PayStateAct.startAction(this, it.tradeNo, it.orderId, payModeFragment.getPayMethod().toString(), shopId, it.tradeType, PayStateAct.STATE_PAY_CANCEL)
        }
        eventViewModel.orderListRefreshEvent.value = 1
        finishAct()
    }

    override fun onResp(response: CMBResponse?) {
        // A null response or any non-zero code is treated as a cancel.
        if (response != null && response.respCode == 0) {
            paySuccess(PayTypeEnum.CMB_PAY.type)
        } else {
            payCancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the CMB API when this screen goes away.
        CmbPay.destroyCmbApi()
    }

    override fun isEventBus() = true

    /**
     * Runs on the main thread. Both event types trigger a fresh auto-selected preview with an
     * empty selection, which replaces the user's manual choices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            100020,
            100022 -> {
                mViewModel.orderPreview(itemsJson, "[]", "1", orgId, showDialog = false)
            }
        }
    }
}
