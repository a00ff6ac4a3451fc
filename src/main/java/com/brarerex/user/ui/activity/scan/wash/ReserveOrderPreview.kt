/*
 * Shows a wash-reservation order preview where the user toggles promotions and picks a payment
 * method, then creates the order and pays within a one-minute countdown. initData asks for user
 * info. Its observer stores the balance and requests residue, and the residue observer adds
 * remaining coin and requests the first preview. Each preview result rebuilds mPromotions and the
 * promotion rows, storing each row's index into mPromotions in that view's tag; tap handlers read
 * the tag back, flip isUsed and request a new preview. Reserving creates the order, then runs
 * health check, msgId, sync and payment, ending in ReserveSuccessAct or MyReverseAct.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderGoodsAdapter
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.scan.CartPromotion
import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.entity.scan.PurchasablePromotion
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.showConfirmDialog
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.CouponActivity
import com.brarerex.user.ui.activity.my.CouponNewActivity
import com.brarerex.user.ui.activity.my.MyReverseAct
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.ReserveViewModel
import kotlinx.android.synthetic.main.act_wash_reserve_order_preview.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.brarerex.user.extensions.startActivity

/**
 * All network calls go through ReserveViewModel, and every step after initData is driven by the
 * observers registered in createObserver.
 */
class ReserveOrderPreview : AppActivity<ReserveViewModel>() {

    /**
     * Each launch extra is read once on first use; a missing or non-String value becomes an empty
     * string.
     */
    private val appointOrderId: String by lazy { intent?.extras?.get("appointOrderId") as? String ?: "" }
    /**
     * Read from the "itemsJsom" extra key and passed unchanged to every orderPreview and
     * createOrder call.
     */
    private val itemsJson: String by lazy { intent?.extras?.get("itemsJsom") as? String ?: "" }
    private val shopId: String by lazy { intent?.extras?.get("shopId") as? String ?: "" }
    private val shopName: String by lazy { intent?.extras?.get("shopName") as? String ?: "" }
    private val shopAddress: String by lazy { intent?.extras?.get("shopAddress") as? String ?: "" }
    private val reserveTime: String by lazy { intent?.extras?.get("reserveTime") as? String ?: "" }

    private val payAdapter = PayAdapter()
    private val goodsAdapter = OrderGoodsAdapter()
    /**
     * Promotions from the latest preview, cleared and refilled on each orderPreviewData, so the
     * indices kept in view tags match only the most recent preview.
     */
    private var mPromotions: MutableList<CartPromotion> = mutableListOf()
    private var mBalance: String = ""
    /**
     * Set only to a purchasable promotion of type 4 and never reset to null, so once set the
     * ticket-buy row stays visible.
     */
    private var mPurchasable: PurchasablePromotion? = null
    /**
     * Becomes true when an available type-3 promotion is seen and is never cleared. After that,
     * type 6 no longer claims the coupon row, and coupon taps open CouponActivity instead of
     * CouponNewActivity.
     */
    private var useDiscounts: Boolean = false
    /**
     * Set before leaving for TicketBuyActivity so onRestart re-requests the preview on return.
     */
    private var isRefresh: Boolean = false

    private var downTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // One-minute countdown ticking every second. Formatting the remaining milliseconds as a
        // Date in UTC adds no zone offset, so 59000 ms shows as 00 minutes 59 seconds.
        downTimer = object : CountDownTimer(1 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var dateFormat = SimpleDateFormat("mm分ss秒")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                var date = Date(millisUntilFinished)
                tvDownTime.text = "剩余" + dateFormat.format(date)

            }

            // On expiry the confirm action opens ReserveFailAct and finishes this screen.
            override fun onFinish() {
                showConfirmDialog(this@ReserveOrderPreview,
                    "支付超时", "您的订单超时未支付，请重新预约", confirm = {
                        startActivity(Intent(this@ReserveOrderPreview, ReserveFailAct::class.java))
                        finish()
                    })

            }
        }
        downTimer?.start()


        initAdapter()
        tvShopName.text = shopName
        tvAddress.text = shopAddress
        tvReserveTime.text = reserveTime
        // Toggles the promotion shown in the time row, then re-previews with every used promotion
        // except type 1, so a used type-1 promotion is left out of this request.
        clPromotionTime.onTapClick {
            // The tag is the promotion's index in mPromotions, set by the preview observer for the
            // last type-2 promotion it showed.
            mPromotions[clPromotionTime.tag as Int].isUsed = !mPromotions[clPromotionTime.tag as Int].isUsed
            val list = mutableListOf<OrderPromotion>()
            mPromotions.filter {
                it.isUsed
            }.forEach {
                if (it.promotionType == 1)
                    return@forEach
                list.add(
                    OrderPromotion(
                        it.oldPromotionId,
                        it.promotionId,
                        it.promotionType.toString(),
                        it.orgId
                    )
                )
            }
            mViewModel.orderPreview(
                GsonUtils.convertVO2String(list), itemsJson, "0"
            )
        }
        // Sends the promotionDetail of each option of the coupon row's promotion, as JSON, to a
        // selection screen under request code 1; the chosen index comes back in onActivityResult.
        clCoupon.onTapClick {
            val coupon = arrayListOf<Any?>()
            // Both branches build the same list and differ only in the screen they open.
            if (useDiscounts) {
                mPromotions[clCoupon.tag as Int].options.forEach {
                    coupon.add(it.promotionDetail)
                }
                startActivityForResult(
                    CouponActivity::class.java, 1, "isSelect" to true,
                    "coupon" to GsonUtils.convertVO2String(coupon)
                )
            } else {
                mPromotions[clCoupon.tag as Int].options.forEach {
                    coupon.add(it.promotionDetail)
                }
                startActivityForResult(
                    CouponNewActivity::class.java, 1, "isSelect" to true,
                    "coupon" to GsonUtils.convertVO2String(coupon)
                )
            }
        }
        // Toggles the ticket row's promotion and re-previews with every used promotion, excluding
        // no type.
        clTicket.onTapClick {
            mPromotions[clTicket.tag as Int].isUsed = !mPromotions[clTicket.tag as Int].isUsed
            val list = mutableListOf<OrderPromotion>()
            mPromotions.filter {
                it.isUsed
            }.forEach {
                list.add(
                    OrderPromotion(
                        it.oldPromotionId,
                        it.promotionId,
                        it.promotionType.toString(),
                        it.orgId
                    )
                )
            }
            mViewModel.orderPreview(
                GsonUtils.convertVO2String(list), itemsJson, "0"
            )
        }
        // Taps are ignored while the promotion is unavailable, which is the state where the row
        // shows only the daily-limit text.
        clVip.onTapClick {
            if (!mPromotions[clVip.tag as Int].isAvailable)
                return@onTapClick
            mPromotions[clVip.tag as Int].isUsed = !mPromotions[clVip.tag as Int].isUsed
            val list = mutableListOf<OrderPromotion>()
            mPromotions.filter {
                it.isUsed
            }.forEach {
                // Type-2 promotions are dropped here, the mirror of the time row dropping type 1,
                // so toggling either row sends only its own side of the pair.
                if (it.promotionType == 2)
                    return@forEach
                list.add(
                    OrderPromotion(
                        it.oldPromotionId,
                        it.promotionId,
                        it.promotionType.toString(),
                        it.orgId
                    )
                )
            }
            mViewModel.orderPreview(
                GsonUtils.convertVO2String(list), itemsJson, "0"
            )
        }
        // Opens ticket buying for this shop; isRefresh makes onRestart fetch a fresh preview
        // afterwards.
        clTicketBuy.onTapClick {
            isRefresh = true
            startActivity<TicketBuyActivity>("shopId" to shopId)
        }
        // Creates the order from every promotion currently marked used; the returned tradeNo feeds
        // the health check and the payment calls.
        clReserve.onTapClick {
            val list = mutableListOf<OrderPromotion>()
            mPromotions.filter {
                it.isUsed
            }.forEach {
                list.add(
                    OrderPromotion(
                        it.oldPromotionId,
                        it.promotionId,
                        it.promotionType.toString(),
                        it.orgId
                    )
                )
            }
            mViewModel.createOrder(
                GsonUtils.convertVO2String(list), appointOrderId, itemsJson
            )
        }
    }

    /**
     * Starts the chain: user info, then residue, then the first preview.
     */
    override fun initData() {
        mViewModel.getMyInfo()
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(owner = this) {
            mBalance = it.balance
            // Residue is requested only once the balance is known, so its observer has a value to
            // add to.
            mViewModel.residue(appointOrderId)
        }
        mViewModel.residueLiveData.observe(owner = this) {
            // Adds remainCoin to the balance, e.g. "10.5" plus 2 gives "12.5".
            mBalance = (mBalance.toFloat() + it.remainCoin.toFloat()).toString()
            // After 200 ms the first preview is requested with an empty promotion list and flag
            // "1"; previews from taps send "0".
            Handler().postDelayed({
                mViewModel.orderPreview(
                    "[]", itemsJson, "1"
                )
            }, 200)
        }
        mViewModel.orderCreate.observe(owner = this) {
            // Runs the health check for the newly created order's tradeNo.
            mViewModel.healthCheck(it.tradeNo)
        }
        mViewModel.msgId.observe(owner = this) {
            // "-1" opens the error screen and closes this one; an empty id skips syncing by
            // posting true; any other id is synced.
            if (it == "-1") {
                CommonErrorAct.actionStart(this, "设备无法使用", "故障码 【10110】")
                finish()
                return@observe
            }
            if (it.isNullOrEmpty()) {
                mViewModel.syncLiveData.value = true
                return@observe
            }
            mViewModel.sync(it)
        }
        mViewModel.syncLiveData.observe(owner = this) {
            // true means the order is ready to pay.
            if (it) {
                // The balance dialog opens when pay type 2 is selected or the real price is zero
                // or less. Its callback pays from the wallet on true and goes to MyReverseAct on
                // false. Any other pay type calls prePay with that type.
                if (payAdapter.payType == 2 || mViewModel.orderPreviewData.value!!.realPrice.toDouble() <= 0) {
                    showBalancePayDialog(
                        this,
                        mBalance,
                        mViewModel.orderPreviewData.value!!.realPrice
                    ) {
                        if (it) {
                            mViewModel.walletPay(mViewModel.orderCreate.value!!.tradeNo)
                        } else {
                            startActivity<MyReverseAct>()
                            finish()
                        }
                    }
                } else {
                    mViewModel.prePay(
                        mViewModel.orderCreate.value!!.tradeNo,
                        payAdapter.payType.toString()
                    )
                }
            } else {
                // retry the sync every second until the attempts run out, then proceed anyway
                syncNum -= 1
                // syncNum starts at 10 and is never reset, so the tenth false result proceeds to
                // payment instead of retrying.
                if (syncNum <= 0) {
                    mViewModel.syncLiveData.value = true
                    return@observe
                }
                Handler().postDelayed({
                    // Retries with the last msgId received.
                    mViewModel.sync(mViewModel.msgId.value!!)
                }, 1000)
            }
        }
        mViewModel.walletPayData.observe(owner = this) {
            paySuccess()
        }
        mViewModel.prePayLiveData.observe(owner = this) {
            // Passes the prepayParam to the alipay extension; a true result counts as paid, and
            // false sends the user to MyReverseAct.
            alipay(this, it.prepayParam) {
                if (it) {
                    paySuccess()
                } else {
                    startActivity<MyReverseAct>()
                    finish()
                }
            }
        }
        // Each preview refreshes goods, pay methods, prices and every promotion row.
        mViewModel.orderPreviewData.observe(owner = this) {
            goodsAdapter.setNewInstance(it.items)
            // Builds the pay list from C.payList if the adapter is empty; otherwise only the last
            // method's availability is recomputed, enabled when mBalance covers realPrice.
            if (payAdapter.data.isNullOrEmpty()) {
                val payList = mutableListOf<PayItem>()
                payList.addAll(C.payList)
                payList.last().canCheck =
                    mBalance.toDouble() >= it.realPrice.toDouble()
                payAdapter.setNewInstance(payList)
            } else {
                payAdapter.data[payAdapter.data.size - 1].canCheck = mBalance.toDouble() >= it.realPrice.toDouble()
                // If the last method was selected but can no longer cover the price, selection
                // moves to the first method, e.g. balance 5 against realPrice 8.
                if (payAdapter.data[payAdapter.data.size - 1].checked && !payAdapter.data[payAdapter.data.size - 1].canCheck){
                    payAdapter.data[payAdapter.data.size - 1].checked = false
                    payAdapter.data[0].checked = true
                }
                payAdapter.notifyDataSetChanged()
            }

            if (it.discountPrice.toDouble() <= 0) {
                textDiscount.visibility = View.GONE
                tvDiscountPrice.visibility = View.GONE
            } else {
                textDiscount.visibility = View.VISIBLE
                tvDiscountPrice.visibility = View.VISIBLE
            }
            tvDiscountPrice.text = "-¥" + it.discountPrice
            tvRealPrice.text = it.realPrice.toString()
            tvPayPrice.text = "还需支付：¥" + it.realPrice
            tvUnpaid.text = "¥" + it.realPrice
            // Replaces mPromotions, so any tag set by an earlier preview is stale until the loop
            // below resets it.
            mPromotions.clear()
            mPromotions.addAll(it.cartPromotions)
            // Every row is hidden first and shown again only for a matching promotion; if two
            // promotions share a type, the later one overwrites the row and its tag.
            clVip.visibility = View.GONE
            clPromotionTime.visibility = View.GONE
            clCoupon.visibility = View.GONE
            clTicket.visibility = View.GONE
            // For an empty list index is -1, and 0..-1 runs no iterations.
            var index = mPromotions.size - 1
            for (i in 0..index) {
                val mPromotion = mPromotions[i]
                if (mPromotion.isAvailable) {
                    when (mPromotion.promotionType) {
                        1 -> {
                            clVip.visibility = View.VISIBLE
                            clVip.tag = i
                            tvPromotionVip.text = "-¥ " + mPromotion.discountPrice
                            if (mPromotion.isUsed) {
                                ivPromotionVip.setImageResource(R.mipmap.ic_checked_true)
                            } else {
                                ivPromotionVip.setImageResource(R.mipmap.icon_uncheck)
                            }
                        }
                        2 -> {
                            clPromotionTime.visibility = View.VISIBLE
                            clPromotionTime.tag = i
                            tvPromotionTime.text = "-¥ " + mPromotion.discountPrice
                            if (mPromotion.isUsed) {
                                ivPromotionTime.setImageResource(R.mipmap.ic_checked_true)
                            } else {
                                ivPromotionTime.setImageResource(R.mipmap.icon_uncheck)
                            }
                        }
                        // An unused type-3 promotion loses its unavailable options in place. The
                        // coupon tap and onActivityResult then index into this filtered list, and
                        // the label shows its count.
                        3 -> {
                            useDiscounts = true
                            clCoupon.visibility = View.VISIBLE
                            clCoupon.tag = i
                            if (mPromotion.isUsed) {
                                tvPromotionCoupon.text = "-¥ " + mPromotion.discountPrice
                            } else {
                                mPromotion.options.removeAll { it.promotionDetail.available.not() }
                                if (mPromotion.options.isEmpty()) {
                                    tvPromotionCoupon.text = "暂无可用"
                                } else {
                                    tvPromotionCoupon.text =
                                        mPromotion.options.size.toString() + "张可用"
                                }
                            }
                        }
                        4 -> {
                            clTicket.visibility = View.VISIBLE
                            clTicket.tag = i
                            tvPromotionTicket.text = "-¥ " + mPromotion.discountPrice
                            if (mPromotion.isUsed) {
                                ivPromotionTicket.setImageResource(R.mipmap.ic_checked_true)
                            } else {
                                ivPromotionTicket.setImageResource(R.mipmap.icon_uncheck)
                            }
                        }
                        // Type 6 takes the coupon row only if no type-3 promotion was seen; its
                        // options are shown unfiltered.
                        6 -> {
                            if (!useDiscounts) {
                                clCoupon.visibility = View.VISIBLE
                                clCoupon.tag = i
                                if (mPromotion.isUsed) {
                                    tvPromotionCoupon.text = "-¥ " + mPromotion.discountPrice
                                } else {
                                    if (mPromotion.options.isEmpty()) {
                                        tvPromotionCoupon.text = "暂无可用"
                                    } else {
                                        tvPromotionCoupon.text =
                                            mPromotion.options.size.toString() + "张可用"
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // An unavailable type-1 promotion still shows its row, with the check icon
                    // hidden and the daily limit from promotionDetail.limitTime.
                    if (mPromotion.promotionType == 1) {
                        clVip.visibility = View.VISIBLE
                        ivPromotionVip.visibility = View.GONE
                        clVip.tag = i
                        tvPromotionVip.text = "每日仅限使用" + mPromotion.promotionDetail.limitTime + "次"
                    }
                }
            }
            // The last purchasable promotion of type 4 wins; it decides whether the ticket-buy row
            // is visible.
            it.purchasablePromotions.forEach {
                if (it.promotionType == 4) {
                    mPurchasable = it
                }
            }
            if (mPurchasable != null) {
                clTicketBuy.visibility = View.VISIBLE
            } else {
                clTicketBuy.visibility = View.GONE
            }
        }
    }

    /**
     * Request code 1 is the coupon selection. The "coupon" extra holds the chosen option's index
     * as a string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val coupon = data?.getStringExtra("coupon")
            val list = mutableListOf<OrderPromotion>()
            mPromotions.filter {
                it.isUsed
            }.forEach {
                // Used type-2 promotions are dropped, and used types 3 and 6 are dropped when no
                // coupon index came back.
                if (it.promotionType == 2)
                    return@forEach
                if (it.promotionType == 3 || it.promotionType == 6) {
                    if (coupon.isNullOrEmpty())
                        return@forEach
                }

                list.add(
                    OrderPromotion(
                        it.oldPromotionId,
                        it.promotionId,
                        it.promotionType.toString(),
                        it.orgId
                    )
                )
            }
            if (coupon.isNullOrEmpty().not()) {
                // The index picks from the coupon row's current options, e.g. "1" selects the
                // second option. Its orgId is sent as an empty string.
                var significantPromotion =
                    mPromotions[clCoupon.tag as Int].options[coupon?.toInt() ?: 0]
                list.add(
                    OrderPromotion(
                        significantPromotion.oldPromotionId,
                        significantPromotion.promotionId,
                        significantPromotion.promotionType.toString(),
                        ""
                    )
                )
            }
            // Re-previews with flag "0", the same as the row taps.
            mViewModel.orderPreview(GsonUtils.convertVO2String(list), itemsJson, "0")
        }
    }

    /**
     * Sync attempts left before payment proceeds regardless; only the sync observer decrements it.
     */
    private var syncNum = 10

    /**
     * Both lists have vertical scrolling turned off. The initial pay list is copied from C.payList
     * with its last method enabled until a preview recomputes it against the balance.
     */
    private fun initAdapter() {
        rvGoods.layoutManager = object : LinearLayoutManager(this, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvGoods.adapter = goodsAdapter
        rvPay.layoutManager = object : LinearLayoutManager(this, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvPay.adapter = payAdapter
        val list = mutableListOf<PayItem>()
        list.addAll(C.payList)
        list.last().canCheck = true
        payAdapter.setNewInstance(list)
    }

    override fun layoutId(): Int = R.layout.act_wash_reserve_order_preview


    /**
     * Called by the wallet and Alipay success paths; passes appointOrderId to the success screen
     * and closes this one.
     */
    fun paySuccess() {
        startActivity<ReserveSuccessAct>("appointOrderId" to appointOrderId)
        finish()
    }

    /**
     * Runs only after a return from TicketBuyActivity, repeating the initial preview request so
     * purchased tickets can appear.
     */
    override fun onRestart() {
        super.onRestart()
        if (isRefresh) {
            isRefresh = false
            mViewModel.orderPreview(
                "[]", itemsJson, "1"
            )
        }
    }

    /**
     * Cancels the countdown so onFinish cannot show its dialog after this screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downTimer?.cancel()
        downTimer = null
    }
}
