/*
 * Lets the user pick one of up to two SKUs and a duration on a seek bar, shows the resulting price
 * with any member or limited-time discount, and opens the order preview. initData requests user
 * info, whose observer requests shop details, and the shopInfo observer calls initHair to rebuild
 * the duration options. initHair fills timeData and resets the seek bar, and the seek bar listener
 * prices whichever option is selected. Tapping a SKU tab also calls initHair. Submitting calls
 * popShop with toOrderPop set, and the popShop observer either shows a tip dialog or calls
 * toOrder.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.OrderPreviewQuest
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showImgDialog
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.HairViewModel
import kotlinx.android.synthetic.main.act_hair_serial_sku.*
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class HairGoodsSerialSkuAct : AppActivity<HairViewModel>() {

    /**
     * SKUs from the intent; index 0 backs the left tab and index 1 the right tab, chosen by
     * mPosition.
     */
    private lateinit var mSkus: ArrayList<Sku>

    // 当前时长选项
    private val timeData = mutableListOf<Int>()

    // 当前 sku 数据
    private lateinit var extAttr: ExtAttrObj
    /**
     * Index into mSkus of the selected tab, 0 or 1; both initHair and the price code read it.
     */
    private var mPosition = 0
    /**
     * Each lazy extra throws on first read if the intent lacks it, since null cannot be cast to
     * String; NONE skips locking.
     */
    internal val shopId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("shopId") as String }
    private val goodsId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("goodsId") as String }
    private val orgId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("orgId") as String }
    /**
     * Set false while initData's popShop runs, so only a forced popup can appear; the submit tap
     * sets it true so a clean popShop result goes on to toOrder.
     */
    private var toOrderPop = true
    /**
     * Kept as a field so initHair can call onProgressChanged itself when the progress value does
     * not change.
     */
    private lateinit var seekBarListener: SeekBar.OnSeekBarChangeListener

    companion object {
        /**
         * Extras written here are read back under the same keys: skus in initView, the three ids
         * by the lazy fields.
         */
        fun startAction(
            context: Context,
            skus: ArrayList<Sku>,
            shopId: String,
            goodsId: String,
            orgId: String
        ) {
            val intent = Intent(context, HairGoodsSerialSkuAct::class.java)
            intent.putParcelableArrayListExtra("skus", skus)
            intent.putExtra("shopId", shopId)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("orgId", orgId)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_hair_serial_sku
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds strike-through while keeping the other paint flags.
        tvPriceA.paint.flags = tvPriceA.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        mSkus = intent.getSerializableExtra("skus") as ArrayList<Sku>;
        // Needs at least one sku; the left tab always shows the first.
        tvLeft.text = mSkus[0].name
        // The right tab only shows for a second sku; INVISIBLE keeps its space in the layout.
        if (mSkus.size >= 2) {
            tvRight.visibility = View.VISIBLE
            tvRight.text = mSkus[1].name
        } else {
            tvRight.visibility = View.INVISIBLE
        }
        // 拖动剂量
        seekBarListener = object : SeekBar.OnSeekBarChangeListener {

            // Prices the duration at timeData[progress]: a matching tier price from perPrice wins,
            // otherwise the duration times the selected sku's price is used.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tvCurTime.text = timeData[progress].toString()
                var priceOld = BigDecimal("0")
                for (fixedPrice in extAttr.perPrice) {
                    // initHair has already converted tier times to minutes, so they compare
                    // directly with timeData.
                    if (fixedPrice.time.isNotEmpty() && timeData[progress] == fixedPrice.time.toInt()) {
                        priceOld = BigDecimal(fixedPrice.price)
                        break
                    }
                }
                // Example with no tier match: duration 3 and sku price 10 give priceOld 30.
                if (priceOld == BigDecimal.ZERO) {
                    priceOld = timeData[progress].toBigDecimal().multiply(
                        mSkus[mPosition].price.toBigDecimal()
                    )
                }
                // Set back to visible because the no-discount branch hides them.
                tvPriceA.visibility = View.VISIBLE
                tvTimeDiscountA.visibility = View.VISIBLE
                // The !! assertions need shopInfo and userInfo to hold values; here the listener
                // first runs through initHair, which the shopInfo observer calls.
                val shopInfo = mViewModel.shopInfo.value!!
                // Member pricing applies only when the shop supports cards, the sku has a positive
                // member price and the user is a member.
                if (shopInfo.vipCard // 支持vip
                    && mSkus[mPosition].vipDiscountPrice.toFloat() > 0f
                    && mViewModel.userInfo.value!!.hasVip // 是vip用户
                ) {
                    // When the limited-time price is positive and below the member price, the
                    // limited-time rate is shown instead, so the lower of the two wins.
                    if (mSkus[mPosition].discountPrice.toFloat() > 0f
                        && mSkus[mPosition].vipDiscountPrice.toFloat() > mSkus[mPosition].discountPrice.toFloat()
                    ) {
                        // Example: priceOld 30 and discount 0.8 give 24.00 as the price, 30 struck
                        // through and 6.00 saved.
                        val distance = priceOld.multiply(
                            mSkus[mPosition].discount.toBigDecimal()
                        ).setScale(2, RoundingMode.HALF_UP)
                        tvDistancePrice.text = "¥${distance}"
                        tvPriceA.text = "¥${priceOld}"
                        tvTimeDiscountA.text =
                            "限时特惠 已省" + priceOld.subtract(distance).setScale(2, RoundingMode.HALF_UP)
                        viewLabel.setBackgroundResource(R.mipmap.ic_label_limit)
                    } else {
                        // The member rate works the same way: priceOld 30 and vipDiscount 0.9 give
                        // 27.00, with 3.00 saved.
                        val distance = priceOld.multiply(
                            mSkus[mPosition].vipDiscount.toBigDecimal()
                        ).setScale(2, RoundingMode.HALF_UP)
                        tvDistancePrice.text = "¥${distance}"
                        tvPriceA.text = "¥${priceOld}"
                        tvTimeDiscountA.text =
                            "会员优惠 已省" + priceOld.subtract(distance).setScale(2, RoundingMode.HALF_UP)
                        viewLabel.setBackgroundResource(R.mipmap.ic_label_vip)
                    }
                } else if (mSkus[mPosition].discountPrice.toFloat() > 0f
                    && mSkus[mPosition].discountPrice.toFloat() < mSkus[mPosition].price.toFloat()) {
                    // Non-member path: the limited-time rate is used only when discountPrice is
                    // positive and below the list price.
                    val distance = priceOld.multiply(
                        mSkus[mPosition].discount.toBigDecimal()
                    ).setScale(2, RoundingMode.HALF_UP)
                    tvDistancePrice.text = "¥${distance}"
                    tvPriceA.text = "¥${priceOld}"
                    tvTimeDiscountA.text =
                            "限时特惠 已省" + priceOld.subtract(distance).setScale(2, RoundingMode.HALF_UP)
                    viewLabel.setBackgroundResource(R.mipmap.ic_label_limit)
                }  else {
                    // No discount: the full price shows alone, and the struck-through price,
                    // savings text and label are hidden.
                    tvDistancePrice.text = "¥${priceOld}"
                    tvPriceA.visibility = View.GONE
                    tvTimeDiscountA.visibility = View.GONE
                    viewLabel.visibility = View.GONE
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        }
        seekBar.setOnSeekBarChangeListener(seekBarListener)
        // Steps one option down and stops at 0; the change in progress fires the listener, which
        // reprices.
        minus.setOnClickListener {
            if (seekBar.progress > 0) {
                seekBar.progress = seekBar.progress - 1
            }
        }
        // Steps one option up; the seek bar keeps progress within its max of timeData.size - 1.
        plus.setOnClickListener {
            if (seekBar.progress < timeData.size) {
                seekBar.progress = seekBar.progress + 1
            }
        }
        tvShopDetails.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ShopDetailsActivity::class.java
                ).apply { putExtra("shopId", shopId) })
        }
        // Submitting checks the shop's popups first; the popShop observer calls toOrder only when
        // no forced popup exists.
        rlSubmit.onTapClick {
            toOrderPop = true
            mViewModel.popShop(shopId)
        }
        // Tapping the tab that is already selected does nothing; otherwise the tab styles swap and
        // the options are rebuilt for that sku.
        tvLeft.onTapClick {
            if (mPosition == 0) {
                return@onTapClick
            }
            tvLeft.setTextColor(resources.getColor(R.color.white))
            tvLeft.setBackgroundResource(R.drawable.shape_ff9623_16)
            tvRight.setTextColor(resources.getColor(R.color.common_text_color))
            tvRight.background = null
            mPosition = 0
            // initHair moves progress to the new sku's default, which reprices through the
            // listener.
            initHair(0)
        }
        tvRight.onTapClick {
            if (mPosition == 1) {
                return@onTapClick
            }
            tvLeft.setTextColor(resources.getColor(R.color.common_text_color))
            tvLeft.background = null
            tvRight.setTextColor(resources.getColor(R.color.white))
            tvRight.setBackgroundResource(R.drawable.shape_ff9623_16)
            mPosition = 1
            initHair(1)
        }
    }

    /**
     * Starts the load chain: getMyInfo feeds the userInfo observer, which requests shop details.
     * popShop runs with toOrderPop false, so it can show a forced popup but cannot open the order.
     */
    override fun initData() {
        mViewModel.getMyInfo()
        toOrderPop = false
        mViewModel.popShop(shopId)
    }

    override fun createObserver() {

        // A device error message shows a dialog whose button closes this screen; other results are
        // ignored.
        mViewModel.goodsDetailLiveData.observe(this) {
            when {
                it.deviceErrorMsg != null -> {
                    showImgDialog(this, content = it.deviceErrorMsg, btnText = "重新扫码") { finish() }
                }
                else -> {}
            }
        }
        mViewModel.userInfo.observe(this) {
            mViewModel.getShopDetailsV2(orgId,goodsId)
        }
        // The brand name replaces the title only when it is non-empty; each shopInfo update
        // rebuilds the options for the selected sku.
        mViewModel.shopInfo.observe(this) {
            if (it.brandName.isNotEmpty()) {
                titleBar?.setTitle(it.brandName)
            }
            this.initHair(mPosition)
        }
        // Any entry with popupType 2 and isForceUse 1 shows the tip dialog and no order is opened;
        // a null or empty list, or one with no such entry, goes to toOrder when toOrderPop is set.
        mViewModel.popShopLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                // 如果存在 popupType = 2 and isForceUse = 1的数据，弹框
                if (it.any { it.popupType == 2 && it.isForceUse == 1 }) {
                    BaseDialog.Builder<BaseDialog.Builder<*>>(this).apply {
                        setContentView(R.layout.dialog_common_tip)
                        setAnimStyle(BaseDialog.ANIM_SCALE)
                        setOnClickListener(R.id.okButton, BaseDialog.OnClickListener<View> { dialog, _ ->
                            dialog?.dismiss()
                        })
                        // Back dismisses the dialog, but a touch outside does not.
                        setCancelable(true)
                        setCanceledOnTouchOutside(false)
                    }.show()
                } else if (toOrderPop) {
                    toOrder()
                }
            } else if (toOrderPop){
                toOrder()
            }
        }
        mViewModel.signUrlLiveData.observe(this) {
            // Passes only the text after the first '?'; for a url without '?', indexOf gives -1,
            // so the whole url is passed.
            val  content= it.url.substring(it.url.indexOf('?') + 1)
            jumpBypassPassword(this, content)
        }
    }

    /**
     * Rebuilds timeData for the sku at index models, sets the seek bar's range and default
     * position, and makes sure a price is shown.
     */
    private fun initHair(models: Int = 0) {
        timeData.clear()
        // Rebuilds the duration options for the chosen sku, with that sku's unit. unit × amount /
        // 60 uses integer division, so it truncates: unit 90, amount 1 gives 1.
        extAttr = GsonUtils.convertString2Object(mSkus[models].extAttr, ExtAttrObj::class.java)

        // 按剂量新增 (最大-最小)/步长 个时长选项
        (extAttr.amount.min.toInt() until extAttr.amount.max.toInt() step extAttr.amount.step.toInt())
            .forEach { timeData.add(mSkus[models].unit.toInt() * it.toInt() / 60) }
        // until leaves out max, so the max amount is added here: min 1, max 4, step 1 and unit 60
        // give 1, 2, 3 and then 4. Range values are added without a duplicate check, unlike the
        // tier times below.
        timeData.add(extAttr.amount.max.toInt() * mSkus[models].unit.toInt() / 60)

        // 新增当前阶梯定价中可选的时长
        extAttr.perPrice.forEach {
            if (it.time.isNotEmpty()) {
                // Rewrites the tier time in place in minutes, as time × unit / 60 like the amount
                // options. onProgressChanged then compares this rewritten value against timeData.
                it.time = (it.time.toInt() * mSkus[models].unit.toInt() / 60).toString()
                // A tier time that is already an option is not added twice.
                if (!timeData.contains(it.time.toInt())) {
                    timeData.add(it.time.toInt())
                }
            }
        }

        // 排序可选时长
        timeData.sort()

        // 拖动剂量
        seekBar.max = timeData.size - 1

        // 设置默认进度
        val oldProgress = seekBar.progress
        // The default amount, acquiescence, is converted the same way: acquiescence 2 with unit 60
        // gives 2, which is index 1 in timeData 1, 2, 3, 4. A value missing from timeData falls
        // back to the first option.
        if (timeData.contains(extAttr.amount.acquiescence.toInt() * mSkus[models].unit.toInt() / 60)) {
            seekBar.progress = timeData.indexOf(extAttr.amount.acquiescence.toInt() * mSkus[models].unit.toInt() / 60)
        } else {
            seekBar.progress = 0
        }
        // An unchanged progress fires no change, so the prices are shown here for the new options.
        if (seekBar.progress == oldProgress) {
            seekBarListener.onProgressChanged(seekBar, oldProgress, false)
        }

    }

    private fun toOrder() {
        // Returns early when called from the initial popShop check, where toOrderPop is false.
        if (!toOrderPop) {
            return
        }
        var skuId = mSkus[mPosition].skuId
        // Builds one preview request with the selected duration in both string fields; the list
        // goes to OrderPayPreviewAct as JSON.
        val list = mutableListOf<OrderPreviewQuest>(
            OrderPreviewQuest(
                this.goodsId,
                skuId,
                timeData[seekBar.progress].toString(),
                null,
                timeData[seekBar.progress].toString()
            )
        )
        OrderPayPreviewAct.startAction(
            this,
            GsonUtils.convertVO2String(list),
            shopId,
            orgId,
            goodsId
        )
    }

    /**
     * Requests goods details on every resume, so the goods detail observer runs its device error
     * check each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.goodsDetail(goodsId)
    }
}
