/*
 * Shows the price preview for a reserved wash order and takes the user through payment. Intent
 * extras supply the order id, the items JSON and the shop details. createObserver chains the view
 * model's results: user info triggers the first preview, and each preview refreshes prices, pay
 * options, goods and promotions. Tapping pay creates the order, and a true syncLiveData value then
 * opens either wallet payment or an Alipay prepay. Success from the wallet, from the Alipay
 * callback or from an EventBus event opens ReserveSuccessAct and closes this screen.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderGoodsAdapter
import com.brarerex.user.adapter.OrderPayPromotionsAdapter
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActReserveOrderPreviewBinding
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.enum_.PromotionTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.manager.C
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.MyReverseAct
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.scan.DeviceFaultAct
import com.brarerex.user.ui.activity.scan.SelCouponActivity
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.ReserveViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReserveOrderPreviewAct : VDbActivity<ReserveViewModel, ActReserveOrderPreviewBinding>() {

    /**
     * Each extra is read once on first use, and a missing or non-String extra becomes an empty
     * string.
     */
    private val appointOrderId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("appointOrderId") as? String ?: "" }
    /**
     * Passed unchanged to every preview, order-creation and coupon-picker call.
     */
    private val itemsJson by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("itemsJsom") as? String ?: "" }
    private val shopId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    private val shopName by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopName") as? String ?: "" }
    private val shopAddress by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopAddress") as? String ?: "" }
    private val reserveTime by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("reserveTime") as? String ?: "" }
    private val goodsId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("goodsId") as? String ?: "" }

    private val goodsAdapter = OrderGoodsAdapter()
    private val payAdapter = PayAdapter()
    private val promotionAdapter = OrderPayPromotionsAdapter()

    /**
     * Created only on the first preview result, so later previews don't restart the countdown. It
     * is cancelled in onDestroy.
     */
    private var downTimer: CountDownTimer? = null

    /**
     * Set when the gold purchase screen opens, so that onResume previews again once the user
     * returns.
     */
    private var isRefresh: Boolean = false
    /**
     * Each false sync result uses up one try. Starting at 10, the tenth false result brings it to
     * 0 and opens the error screen, so at most nine delayed retries are posted.
     */
    private var syncNum = 10

    /**
     * Holds the balance as text from user info and is compared as a Double against realPrice. The
     * "0" default means the comparison can run before user info has arrived.
     */
    private var mBalance = "0"

    override fun layoutId() = R.layout.act_reserve_order_preview

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.tvShopName.text = shopName
        mBinding.tvAddress.text = shopAddress
        mBinding.tvReserveTime.text = reserveTime

        initAdapter()

    }

    private fun initAdapter() {
        mBinding.rvGoods.layoutManager = LinearNotScrollManager(this)
        mBinding.rvGoods.adapter = goodsAdapter

        mBinding.rvPromotion.layoutManager = LinearNotScrollManager(this)
        mBinding.rvPromotion.adapter = promotionAdapter

        mBinding.rvPayType.layoutManager = LinearNotScrollManager(this)
        mBinding.rvPayType.adapter = payAdapter

        // The adapter gets its own list holding C.payList's items, and setPayTypeData edits
        // checked state through it.
        val payList = mutableListOf<PayItem>()
        payList.addAll(C.payList)
        payAdapter.setNewInstance(payList)

        mBinding.tvToPay.onTapClick {
            // With -1 as the clicked type, each option is kept only when its isUsed flag is set
            // (unless an option's type is -1).
            val promotions = getSelPromotion(promotionAdapter.data, -1)
            val promotionsJson = GsonUtils.convertVO2String(promotions)
            mViewModel.createOrder(promotionsJson, appointOrderId, itemsJson)
        }

        promotionAdapter.setOnItemClickListener { adapter, view, position ->
            val checkedItem = adapter.data[position] as Promotions
            // Coupon rows open the picker with the current selection, and its result returns
            // through onActivityResult. The gold row opens a purchase screen. Any other row
            // toggles its type and previews again.
            when (checkedItem.promotionType) {
                PromotionTypeEnum.MERCHANT_COUPON.type,
                PromotionTypeEnum.QIE_COUPON.type -> {
                    SelCouponActivity.startActionForResult(
                        this,
                        itemsJson,
                        getSelPromotion(adapter.data as List<Promotions>, -1) as ArrayList<OrderPromotion>,
                        checkedItem.options as ArrayList<PromotionsItem>,
                        goodsAdapter.data.getOrNull(0)?.goodsCategory ?: ""
                    )
                }
                PromotionTypeEnum.BUY_GOLD.type -> {
                    isRefresh = true
                    TicketBuyActivity.startAction(this, shopId)
                }
                else -> {
                    // For example, clicking an unused VIP_CARD option yields the other used
                    // options plus that one, with DISCOUNT_TIME options removed.
                    val list = getSelPromotion(adapter.data as MutableList<Promotions>, checkedItem.promotionType)
                    mViewModel.orderPreview(itemsJson, GsonUtils.convertVO2String(list), "0")
                }
            }

        }

    }

    override fun initData() {
        // The first preview waits for user info, so mBalance is set before the first wallet check.
        mViewModel.getMyInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.userInfo.observe(this) {
            mBalance = it?.balance ?: "0"
            // The initial preview sends no promotions and the flag "1", like the refresh in
            // onResume. Selection changes send "0".
            mViewModel.orderPreview(itemsJson, "[]", "1")
        }

        mViewModel.orderPayPreviewData.observe(this) {

            mBinding.tvRealPrice.text = it.realPrice
            mBinding.tvPayAmount.text = "¥ ${it.realPrice}"

            // Zero or a negative discount hides both discount views, but the discount text is
            // still set.
            if (it.discountPrice.toDouble() <= 0) {
                mBinding.textDiscount.visibility = View.GONE
                mBinding.tvDiscountPrice.visibility = View.GONE
            } else {
                mBinding.textDiscount.visibility = View.VISIBLE
                mBinding.tvDiscountPrice.visibility = View.VISIBLE
            }
            mBinding.tvDiscountPrice.text = "-¥${it.discountPrice}"

            // The wallet is selectable only when the balance covers the price: a balance of "20"
            // against a realPrice of "25.5" passes false.
            setPayTypeData(mBalance.toDouble() >= it.realPrice.toDouble())

            if (downTimer == null) {
                // Counts down 60 s in 1 s ticks on the pay button, then shows a timeout tip and
                // closes the screen.
                downTimer = object : CountDownTimer(60000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        mBinding.tvToPay.text =  "去支付 ${millisUntilFinished / 1000}s"
                    }

                    override fun onFinish() {
                        tip("支付超时")
                        finish()
                    }

                }.start()
            }

            // The goods list comes only from the first preview that has items.
            if (goodsAdapter.data.isEmpty()) {
                goodsAdapter.setNewInstance(it.items)
            }

            // Filters the preview's own list in place, dropping promotions that are unavailable or
            // have no options.
            it.promotions.removeAll { !it.isAvailable || it.options.isNullOrEmpty() }
            // When an old-style coupon is offered, the newer coupon entries are dropped
            if (it.promotions.any { it.promotionType == PromotionTypeEnum.COUPON_OLD.type }) {
                it.promotions.removeAll { it.promotionType == PromotionTypeEnum.QIE_COUPON.type || it.promotionType == PromotionTypeEnum.MERCHANT_COUPON.type }
            }
            // Offer a gold purchase entry when gold can be bought
            if (it.purchasablePromotions.any { it.promotionType == PromotionTypeEnum.GOLD.type }) {
                // Added after filtering, so this entry survives even though it has no options.
                it.promotions.add(Promotions(promotionType = PromotionTypeEnum.BUY_GOLD.type))
            }
            promotionAdapter.setNewInstance(it.promotions)
        }

        mViewModel.orderCreate.observe(this) {
            // Null means creation failed. Otherwise the flow goes straight to the payment step.
            if (it == null) {
                tip("创建订单失败，请稍后重试")
                return@observe
            }
            mViewModel.syncLiveData.value = true
        }

        mViewModel.healthCheckData.observe(this) {
            // An unhealthy device loads the goods detail to open the fault screen. An empty msgId,
            // or the text "null", skips sync and goes to payment.
            if (!it.health) {
                mViewModel.goodsDetail(goodsId)
                return@observe
            }
            if (it.msgId.isEmpty() || it.msgId == "null") {
                mViewModel.syncLiveData.value = true
                return@observe
            }
            mViewModel.sync(it.msgId)
        }

        mViewModel.goodsDetailLiveData.observe(this) {
            if (it == null) return@observe
            // Reads the health check that led to the goodsDetail request, to pass its fault
            // description.
            val healthCheckBean = mViewModel.healthCheckData.value!!
            DeviceFaultAct.startAction(
                this,
                it.orgId,
                it.name,
                healthCheckBean.faultDesc,
                it.machineId,
                it.deviceErrorCode.toString()
            )
            finish()
        }

        mViewModel.syncLiveData.observe(this) {
            if (it) {
                // Wallet payment asks for confirmation first. Declining, or any other payment
                // type's Alipay failure below, sends the user to MyReverseAct.
                if (payAdapter.payType == PayTypeEnum.WALLET.type) {
                    showBalancePayDialog(
                        this,
                        mBalance,
                        mViewModel.orderPayPreviewData.value!!.realPrice
                    ) { isPay ->
                        if (isPay) {
                            mViewModel.walletPay(mViewModel.orderCreate.value!!.tradeNo)
                        } else {
                            startActivity(Intent(this, MyReverseAct::class.java))
                            finish()
                        }
                    }
                } else {

                    // Non-wallet payment types request prepay parameters using the order's tradeNo
                    // and the selected type as a string.
                    mViewModel.prePay(
                        mViewModel.orderCreate.value!!.tradeNo,
                        payAdapter.payType.toString()
                    )

                }
            } else {
                syncNum--
                if (syncNum <= 0) {
                    CommonErrorAct.actionStart(this, "设备无法使用\n故障码 【10110】")
                    return@observe
                }
                // Retries after one second with the same health check msgId.
                Handler().postDelayed({
                    mViewModel.sync(mViewModel.healthCheckData.value!!.msgId)
                }, 1000)
            }
        }

        mViewModel.walletPayData.observe(this) {
            paySuccess()
        }

        mViewModel.prePayLiveData.observe(this) {
            // The callback's Boolean decides between the success screen and MyReverseAct.
            alipay(this, it.prepayParam) {
                if (it) {
                    paySuccess()
                } else {
                    startActivity(Intent(this, MyReverseAct::class.java))
                    finish()
                }
            }
        }

    }


    /**
     * Updates only the first WALLET item. If that item was checked but can no longer pay, the
     * check moves to item 0.
     */
    private fun setPayTypeData(isBalance: Boolean) {
        for (payItem in payAdapter.data) {
            if (payItem.type == PayTypeEnum.WALLET.type) {
                payItem.canCheck = isBalance
                // A wallet that can no longer pay hands the check to the first option.
                if (payItem.checked && !payItem.canCheck) {
                    payItem.checked = false
                    payAdapter.data[0].checked = true
                }
                break
            }
        }
        payAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the promotion list sent to the server. Options of the clicked type flip their state,
     * so used ones are dropped and unused ones added. Options of other types are kept only when
     * used.
     */
    private fun getSelPromotion(promotions: List<Promotions>, clickPromotionType: Int): List<OrderPromotion> {
        val list = mutableListOf<OrderPromotion>()
        promotions.forEach {
            it.options.forEach {
                if ((it.promotionType !=clickPromotionType && it.isUsed) || (it.promotionType == clickPromotionType && !it.isUsed)) {
                    list.add(
                        OrderPromotion(
                            it.promotionId,
                            it.promotionType.toString(),
                            it.assetId,
                            it.oldPromotionId,
                            it.orgId
                        )
                    )
                }
            }
        }
        // VIP_CARD and DISCOUNT_TIME exclude each other, so picking one removes the other from the
        // list.
        if (clickPromotionType == PromotionTypeEnum.VIP_CARD.type) {
            list.removeAll { it.promotionType.toInt() == PromotionTypeEnum.DISCOUNT_TIME.type }
        }
        if (clickPromotionType == PromotionTypeEnum.DISCOUNT_TIME.type) {
            list.removeAll { it.promotionType.toInt() == PromotionTypeEnum.VIP_CARD.type }
        }
        return list
    }

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        when (event.type) {
            100011 -> {
                when (event.int) {
                    -1 -> tip("支付超时")
                    0 -> paySuccess()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SelCouponActivity.COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The picker's result string is used directly as the promotions JSON, with "[]" when
            // it is missing.
            mViewModel.orderPreview(itemsJson, data.getStringExtra(SelCouponActivity.KEY_RESULT) ?: "[]", "0")
        }
    }

    fun paySuccess() {
        startActivity(Intent(this, ReserveSuccessAct::class.java).putExtra("appointOrderId", appointOrderId))
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            // Cleared before previewing, so each visit to the gold purchase screen causes one
            // refresh.
            isRefresh = false
            mViewModel.orderPreview(itemsJson, "[]", "1")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps onFinish from showing its tip and calling finish after the activity is
        // destroyed.
        downTimer?.cancel()
        downTimer = null
    }

}
