/*
 * Shows a time-billed service for the first SKU passed in, lets the user pick a duration on a seek
 * bar, and shows its price with any limited-time or VIP discount before opening the order preview.
 * initView turns the SKU's extAttr JSON into a sorted list of minute values, one per seek bar
 * position, and wires the controls. Once user info arrives, shop details are requested. When
 * shopInfo arrives, the bar moves to the default duration and the price is drawn. Submit sets
 * toOrderPop and fetches popup config again, and that observer either shows a blocking tip or
 * calls toOrder.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.hjq.widget.view.DrawableTextView
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.OrderPreviewQuest
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.showImgDialog
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.HairViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayList

class HairGoodsSkuAct : AppActivity<HairViewModel>() {

    companion object {
        /**
         * The extra keys must match the ones read by the lazy fields and by initView.
         */
        fun startAction(
            context: Context, skus: ArrayList<Sku>, shopId: String, goodsId: String, orgId: String
        ) {
            val intent = Intent(context, HairGoodsSkuAct::class.java)
            intent.putParcelableArrayListExtra("skus", skus)
            intent.putExtra("shopId", shopId)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("orgId", orgId)
            context.startActivity(intent)
        }
    }


    /**
     * Read lazily, on first use from the UI thread. The cast throws if the extra is missing.
     */
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("shopId") as String }
    private val goodsId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("goodsId") as String }
    private val orgId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("orgId") as String }
    /**
     * Parsed in initView from the first SKU's extAttr JSON. Its amount range and perPrice tiers
     * decide both the seek bar values and the prices.
     */
    private lateinit var extAttr: ExtAttrObj
    /**
     * Only index 0 is ever read, so an empty list throws in initView.
     */
    private lateinit var mSkus: ArrayList<Sku>
    // Selectable durations in minutes, one per seek bar position
    private val timeData: MutableList<Int> = mutableListOf()
    /**
     * Only the submit button sets this to true, so that the next popShop reply moves on to the
     * order. initData sets it to false, so the reply on first load does not.
     */
    private var toOrderPop = false
    /**
     * Kept as a field so the shopInfo observer can call it directly when setting progress would
     * not fire it.
     */
    private lateinit var seekBarListener: SeekBar.OnSeekBarChangeListener

    override fun initView(savedInstanceState: Bundle?) {
        // Adds strike-through while keeping the other paint flags.
        findViewById<TextView>(R.id.tvPriceA).let { it.paint.flags = it.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        mSkus = intent.getSerializableExtra("skus") as ArrayList<Sku>
        extAttr = GsonUtils.convertString2Object(mSkus[0].extAttr, ExtAttrObj::class.java)

        // Each step of amount, from min up to but not including max, becomes minutes as x * unit /
        // 60 in integer math. For example, min 1, max 4, step 1 and unit 600 give 10, 20 and 30.
        // The step must be positive, or the range throws.
        for (x in (extAttr.amount.min.toInt()) until (extAttr.amount.max.toInt())
            step (extAttr.amount.step.toInt())) {
            timeData.add(x * mSkus[0].unit.toInt() / 60)
        }
        // max is added on its own because until leaves it out, so the example above ends with 40.
        timeData.add(extAttr.amount.max.toInt() * mSkus[0].unit.toInt() / 60)
        extAttr.perPrice.forEach {
            if (it.time.isNotEmpty()) {
                // Converts the tier time to minutes the same way as the steps. The shared perPrice
                // entries keep their original time, which onProgressChanged converts itself.
                val minutes = it.time.toInt() * mSkus[0].unit.toInt() / 60
                if (!timeData.contains(minutes)) {
                    timeData.add(minutes)
                }
            }
        }
        // Sorting keeps durations rising along the bar after tier times were appended at the end.
        timeData.sort()
        // One position per entry, so progress is always a valid index into timeData.
        findViewById<SeekBar>(R.id.seekBar).max = timeData.size - 1
        seekBarListener = object :
            SeekBar.OnSeekBarChangeListener {
            // Runs on drags, on the minus and plus buttons, on the default position set from
            // shopInfo, and when called directly. A tier price applies only when the selected
            // minutes exactly match a tier's converted time.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                findViewById<TextView>(R.id.tvCurTime).text = timeData[progress].toString()
                var price = BigDecimal("0")
                for (perPrice in extAttr.perPrice) {
                    if (perPrice.time.isEmpty()) {
                        continue
                    }
                    if (timeData[progress] == perPrice.time.toInt() * mSkus[0].unit.toInt() / 60) {
                        price = perPrice.price.toBigDecimal()
                        break
                    }
                }
                // No tier matched, so the price is pro rata: minutes * price * 60 / unit. Kotlin
                // == calls BigDecimal.equals, which also compares scale. The total is rounded up
                // to two decimal places. For example, price 1.50 and unit 60 give 1.50 per
                // minute, so 10 minutes costs 15.00.
                if (price == BigDecimal.ZERO) {
                    price =
                        timeData[progress]
                            .toBigDecimal()
                            .multiply(mSkus[0].price.toBigDecimal().multiply(BigDecimal("60")))
                            .divide(mSkus[0].unit.toBigDecimal(), 2, RoundingMode.CEILING)
                }
                // Both views are made visible again first, because the no-discount branch below
                // hides them.
                findViewById<TextView>(R.id.tvPriceA).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTimeDiscountA).visibility = View.VISIBLE
                // Until shop info is loaded only the time text is updated. The shopInfo observer
                // draws the price again later.
                val shopInfo = mViewModel.shopInfo.value ?: return
                // VIP pricing needs the shop to support VIP cards, a positive SKU VIP price and a
                // VIP user. userInfo must already be loaded, or the !! throws.
                if (shopInfo.vipCard && mSkus[0].vipDiscountPrice.toFloat() > 0 && mViewModel.userInfo.value!!.hasVip) {
                    // The limited-time ratio is used here when a positive discountPrice is below
                    // the VIP price. For example, price 30.00 and discount 0.8 show 24.00 and a
                    // saving of 6.00.
                    if (mSkus[0].discountPrice.toFloat() > 0
                        && mSkus[0].vipDiscountPrice.toFloat() > mSkus[0].discountPrice.toFloat()) {
                        val vipPrice =
                            price.multiply(mSkus[0].discount.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                        findViewById<TextView>(R.id.tvDistancePrice).text = "¥$vipPrice"
                        findViewById<TextView>(R.id.tvPriceA).text = "¥$price"
                        findViewById<TextView>(R.id.tvTimeDiscountA).text =
                            "限时特惠 已省${price.subtract(vipPrice).setScale(2, RoundingMode.HALF_UP)}"
                        findViewById<View>(R.id.viewLabel).setBackgroundResource(R.mipmap.ic_label_limit)
                    } else {
                        // Otherwise VIP users get the vipDiscount ratio, rounded half up to cents.
                        val vipPrice =
                            price.multiply(mSkus[0].vipDiscount.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                        findViewById<TextView>(R.id.tvDistancePrice).text = "¥$vipPrice"
                        findViewById<TextView>(R.id.tvPriceA).text = "¥$price"
                        findViewById<TextView>(R.id.tvTimeDiscountA).text =
                            "会员优惠 已省${price.subtract(vipPrice).setScale(2, RoundingMode.HALF_UP)}"
                        findViewById<View>(R.id.viewLabel).setBackgroundResource(R.mipmap.ic_label_vip)
                    }
                } else {
                    // For users without VIP pricing, the discount shows only when discountPrice is
                    // positive and below the list price.
                    if (mSkus[0].discountPrice.toFloat() > 0 && mSkus[0].discountPrice.toFloat() < mSkus[0].price.toFloat()) {
                        val vipPrice =
                            price.multiply(mSkus[0].discount.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                        findViewById<TextView>(R.id.tvDistancePrice).text = "¥$vipPrice"
                        findViewById<TextView>(R.id.tvPriceA).text = "¥$price"
                        findViewById<TextView>(R.id.tvTimeDiscountA).text =
                            "限时特惠 已省${price.subtract(vipPrice).setScale(2, RoundingMode.HALF_UP)}"
                        findViewById<View>(R.id.viewLabel).setBackgroundResource(R.mipmap.ic_label_limit)
                    } else {
                        // With no discount, only the final price is shown and the struck-through
                        // price, saving text and label are hidden.
                        findViewById<TextView>(R.id.tvDistancePrice).text = "¥$price"
                        findViewById<TextView>(R.id.tvPriceA).visibility = View.GONE
                        findViewById<TextView>(R.id.tvTimeDiscountA).visibility = View.GONE
                        findViewById<View>(R.id.viewLabel).visibility = View.GONE
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        }
        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(seekBarListener)
        // Setting progress fires onProgressChanged with fromUser false, so the price follows each
        // tap.
        findViewById<View>(R.id.minus).setOnClickListener {
            val seekBar = findViewById<SeekBar>(R.id.seekBar)
            if (seekBar.progress > 0) {
                seekBar.progress -= 1
            }
        }
        // Each tap moves the bar one entry along timeData.
        findViewById<TextView>(R.id.plus).setOnClickListener {
            val seekBar = findViewById<SeekBar>(R.id.seekBar)
            if (seekBar.progress < timeData.size) {
                seekBar.progress += 1
            }
        }
        findViewById<DrawableTextView>(R.id.tvShopDetails).setOnClickListener {
            val intent = Intent(this, ShopDetailsActivity::class.java)
            intent.putExtra("shopId", shopId)
            startActivity(intent)
        }
        // The tap does nothing until shop info has loaded.
        findViewById<TextView>(R.id.tvShopName).setOnClickListener {
            mViewModel.shopInfo.value?.let {
                callPhone(this, it.serviceTelephone)
            }
        }
        // Submit does not navigate by itself. It asks for popup config again, and the
        // popShopLiveData observer decides whether to open the order.
        findViewById<RelativeLayout>(R.id.rlSubmit).onTapClick {
            toOrderPop = true
            mViewModel.popShop(shopId)
        }
    }

    /**
     * User info is requested first. Its arrival starts the shop details request, which the VIP
     * check in the price logic needs.
     */
    override fun initData() {
        mViewModel.getMyInfo()
        toOrderPop = false
        mViewModel.popShop(shopId)
    }

    override fun createObserver() {
        // A device error shows a rescan dialog, and its button closes this screen.
        mViewModel.goodsDetailLiveData.observe(this) {
            if (it.deviceErrorMsg != null) {
                showImgDialog(this, content = it.deviceErrorMsg, btnText = "重新扫码") {
                    finish()
                }
            }
        }
        // Each userInfo emission requests shop details again for this org and goods.
        mViewModel.userInfo.observe(this) {
            mViewModel.getShopDetailsV2(orgId, goodsId)
        }
        mViewModel.shopInfo.observe(this) {
            if (it.brandName.isNotEmpty()) {
                getTitleBar()?.setTitle(it.brandName)
            }
            findViewById<TextView>(R.id.tvShopName).text = it.shopName
            // The old progress is saved to tell whether the assignment below will fire the
            // listener at all.
            val oldProgress = findViewById<SeekBar>(R.id.seekBar).progress
            // The default duration acquiescence is converted to minutes the same way as the steps.
            // If it is not in the list, the bar falls back to the first entry.
            if (timeData.contains(extAttr.amount.acquiescence.toInt() * mSkus[0].unit.toInt() / 60)) {
                findViewById<SeekBar>(R.id.seekBar).progress = timeData.indexOf(
                    extAttr.amount.acquiescence.toInt() * mSkus[0].unit.toInt() / 60
                )
            } else {
                findViewById<SeekBar>(R.id.seekBar).progress = 0
            }
            // SeekBar only notifies on a real change, so if the default equals the current
            // position, for example both 0, the price is drawn by hand using the newly loaded shop
            // info.
            if (findViewById<SeekBar>(R.id.seekBar).progress == oldProgress) {
                seekBarListener.onProgressChanged(findViewById<SeekBar>(R.id.seekBar), oldProgress, false)
            }
        }
        mViewModel.popShopLiveData.observe(this) {
            // A null or empty list means there are no popups, so a pending submit goes straight to
            // the order.
            if (it?.isNotEmpty() == true) {
                // Any popup with popupType 2 and isForceUse 1 shows a tip instead of ordering.
                // toOrderPop stays true, so a later reply without such a popup still leads to the
                // order.
                if (it.any { popShop -> popShop.popupType == 2 && popShop.isForceUse == 1 }) {
                    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                    dialog.setContentView(R.layout.dialog_common_tip)
                    dialog.setAnimStyle(BaseDialog.ANIM_SCALE)
                    dialog.setOnClickListener(
                        R.id.txtSure,
                        object : BaseDialog.OnClickListener<View> {
                            override fun onClick(dialog: BaseDialog, view: View) {
                                dialog.dismiss()
                            }
                        }
                    )
                    // The dialog can be closed with back but not by touching outside it.
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    if (toOrderPop) {
                        toOrder()
                    }
                }
            } else {
                if (toOrderPop) {
                    toOrder()
                }
            }
        }
        mViewModel.signUrlLiveData.observe(this) {
            // Passes only the query part after '?'. With no '?', indexOf gives -1 and the whole
            // URL is passed.
            val s = it.url.substring(it.url.indexOf('?') + 1)
            jumpBypassPassword(this, s)
        }
    }

    /**
     * Converts the selected minutes back to SKU units as minutes * 60 / unit, for example 30 * 60
     * / 600 = 3, and sends that as both amount and num.
     */
    private fun toOrder() {
        // Checks the flag again, so a call made without a pending submit does nothing.
        if (!toOrderPop) return
        val prevRequest = OrderPreviewQuest(
            goodsId = goodsId,
            skuId = mSkus[0].skuId,
            amount = ((timeData[findViewById<SeekBar>(R.id.seekBar).progress] * 60) / mSkus[0].unit.toInt()).toString(),
            num = ((timeData[findViewById<SeekBar>(R.id.seekBar).progress] * 60) / mSkus[0].unit.toInt()).toString()
        )
        // The preview screen receives the request as a JSON array with one element.
        val json = GsonUtils.convertVO2String(mutableListOf(prevRequest))
        OrderPayPreviewAct.startAction(
            this, json, shopId, orgId, goodsId
        )
    }

    override fun layoutId(): Int {
        return R.layout.act_hair_sku_goods
    }

    /**
     * Goods detail is fetched again each time the screen comes to the front, so a device error
     * also shows after returning to it.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.goodsDetail(goodsId)
    }

}
