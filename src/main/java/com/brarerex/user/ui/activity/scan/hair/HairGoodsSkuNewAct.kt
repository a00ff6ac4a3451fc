/*
 * Lets the user pick one of up to two device channels (the skus passed in as JSON) and a timed
 * price option, shows the resulting price, and then opens the order preview screen. initView
 * parses the skus, builds the left and right channel tabs with their fault or in-use states, and
 * wires the taps. createObserver reacts to shop info, shop popups and the card ad. initPrice
 * rebuilds the time list and the bottom price from the shared hairPosition and timePosition
 * indexes. Tapping submit clears isFirst and requests the shop popups again; the popup observer
 * then either shows a forced coupon dialog or calls toOrder.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.ad.deviceDialogKey
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.ad.skuDialog
import com.brarerex.user.ad.adJump
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActHairSkuBinding
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.FixedPrice
import com.brarerex.user.entity.scan.OrderPreviewQuest
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.ticketBuyDialog
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.order.VipBuySkuAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.HairViewModel
import java.math.BigDecimal

/**
 * hairPosition indexes mSkus and timePosition indexes the adapter's data; every price and order
 * step reads both, so they must stay within those lists.
 */
class HairGoodsSkuNewAct : VDbActivity<HairViewModel, ActHairSkuBinding>() {

    companion object {
        /**
         * Passes the raw sku JSON and the identifiers as extras; the lazy fields read them back
         * under the same keys, so a key renamed here must be renamed there too.
         */
        fun actionStart(
            ctx: Context,
            skus: String,
            shopId: String,
            goodsId: String,
            orgId: String,
            stockType: Int
        ) {
            ctx.startActivity(Intent(ctx, HairGoodsSkuNewAct::class.java).apply {
                putExtra("skuJson", skus)
                putExtra("shopId", shopId)
                putExtra("goodsId", goodsId)
                putExtra("orgId", orgId)
                putExtra("stockType", stockType)
            })
        }
    }

    /**
     * A missing string extra becomes an empty string; an empty skuJson ends in the empty-state
     * layout in initView.
     */
    private val skuJson by lazy { intent.getStringExtra("skuJson").orEmpty() }
    private val shopId by lazy { intent.getStringExtra("shopId").orEmpty() }
    private val goodsId by lazy { intent.getStringExtra("goodsId").orEmpty() }
    private val orgId by lazy { intent.getStringExtra("orgId").orEmpty() }
    /**
     * Defaults to 0 when absent; only the value 201 turns on the in-use handling for channel
     * status "2".
     */
    private val stockType by lazy { intent.getIntExtra("stockType", 0) }

    /**
     * Set when any parsed sku's extAttr has pulse "1", even a sku that is later dropped; it makes
     * the time rows show realTime instead of time.
     */
    private var isPulse = false//是否是脉冲枪
    /**
     * Index of the selected tab in mSkus: 0 for left, 1 for right.
     */
    private var hairPosition = 0
    /**
     * Index of the selected time option in mAdapter.data; it is not reset on a tab change, and
     * initPrice sets it again from the new list.
     */
    private var timePosition = 0
    /**
     * Copied from shopInfo.vipCard; TimeAdapter uses it to decide whether a row shows the member
     * price.
     */
    private var shopVip = false//门店是否是会员店
    private var userVip = false//用户是否开通会员

    /**
     * Holds only skus with at least one enabled perPrice entry, in JSON order; only the first two
     * can be reached through the tabs.
     */
    private val mSkus = mutableListOf<Sku>()
    private val mAdapter = TimeAdapter()
    override fun layoutId() = R.layout.act_hair_sku

    /**
     * If no usable sku remains, the empty layout shows and the method returns before the tabs, the
     * adapter and the submit listeners are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvShopDetail.setOnClickListener {
            startActivity(Intent(this, ShopDetailsActivity::class.java).apply {
                putExtra("shopId", shopId)
            })
        }
        mBinding.viewCallUp.setOnClickListener {
            callPhone(this, mViewModel.shopInfo.value?.consumerServiceVOs ?: arrayListOf())
        }
        // The JSON is parsed as a list, then each sku's extAttr string is parsed on its own to
        // decide whether that sku is usable.
        if (skuJson.isNotEmpty()) {
            val list = GsonUtils.convertString2Collection(
                skuJson,
                object : TypeToken<ArrayList<Sku>>() {}
            ) as ArrayList<Sku>
            list.forEach {
                val extAttrObj =
                    GsonUtils.convertString2Object(
                        it.extAttr,
                        ExtAttrObj::class.java
                    )
                // Dropping skus without an enabled price means initPrice, which keeps only enabled
                // entries of the same extAttr, never builds an empty time list.
                if (extAttrObj.perPrice.any { pri -> pri.status }) {
                    mSkus.add(it)
                }
                if (extAttrObj.pulse == "1") {
                    isPulse = true
                }
            }
        }
        if (mSkus.isEmpty()) {
            mBinding.llEmpty.visibility = View.VISIBLE
            mBinding.bottomView.visibility = View.GONE
            return
        }
        // With two skus the left tab starts selected; channel status "3" marks a faulted channel,
        // which is shown disabled with a red label.
        if (mSkus.size >= 2) {
            mBinding.tvRight.visibility = View.VISIBLE
            mBinding.tvRight.text = mSkus[1].name
            mBinding.tvLeft.text = mSkus[0].name
            mBinding.tvLeft.isSelected = true
            mBinding.tvLeft.setTextColor(Color.parseColor("#FFFFFF"))
            // A faulted left channel moves the default selection to the right one, so hairPosition
            // is 1 before any price is shown.
            if (mSkus[0].channelStatus == "3") {
                mBinding.tvLeft.text = "故障"
                mBinding.tvLeft.isEnabled = false
                mBinding.tvLeft.setTextColor(Color.parseColor("#CCCCCC"))
                mBinding.tvLeftStatus.visibility = View.VISIBLE
                mBinding.tvLeftStatus.text = "故障"
                mBinding.tvLeftStatus.setTextColor(Color.parseColor("#FF4242"))
                hairPosition = 1
                mBinding.tvRight.isSelected = true
                mBinding.tvRight.setTextColor(Color.parseColor("#FFFFFF"))
            }
            if (mSkus[1].channelStatus == "3") {
                mBinding.tvRight.text = "故障"
                mBinding.tvRight.isEnabled = false
                mBinding.tvRight.setTextColor(Color.parseColor("#CCCCCC"))
                mBinding.tvRightStatus.visibility = View.VISIBLE
                mBinding.tvRightStatus.text = "• 故障"
                mBinding.tvRightStatus.setTextColor(Color.parseColor("#FF4242"))
            }
        } else {
            // With a single sku the right tab is hidden and hairPosition stays 0, so nothing
            // reaches the right tab's listener.
            mBinding.tvLeft.text = mSkus[0].name
            mBinding.tvRight.visibility = View.GONE
            mBinding.tvLeft.isSelected = true
            mBinding.tvLeft.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // For stockType 201, channel status "2" marks a channel already in use; it is disabled
        // like a faulted one, and a busy left channel moves the selection to the right one when a
        // second sku exists.
        if (stockType == 201) {
            val dryer = mSkus.getOrNull(0)
            if (dryer?.channelStatus == "2") {
                mBinding.tvLeft.text = "工作中"
                mBinding.tvLeftStatus.visibility = View.VISIBLE
                mBinding.tvLeftStatus.text = "• 使用中"
                mBinding.tvLeftStatus.setTextColor(Color.parseColor("#FF852E"))
                mBinding.tvLeft.isEnabled = false
                mBinding.tvLeft.setTextColor(Color.parseColor("#CCCCCC"))
                if (mSkus.size > 1) hairPosition = 1
                mBinding.tvRight.isSelected = true
                mBinding.tvRight.setTextColor(Color.parseColor("#ffffff"))
            }
            val blower = mSkus.getOrNull(1)
            if (blower?.channelStatus == "2") {
                mBinding.tvRight.text = "工作中"
                mBinding.tvRightStatus.visibility = View.VISIBLE
                mBinding.tvRightStatus.text = "• 使用中"
                mBinding.tvRightStatus.setTextColor(Color.parseColor("#FF852E"))
                mBinding.tvRight.isEnabled = false
                mBinding.tvRight.setTextColor(Color.parseColor("#CCCCCC"))
            }
        }
        // The bottom bar is hidden when every channel is faulted, or with stockType 201 when every
        // channel is busy; the two checks are separate, so a mix of faulted and busy channels
        // keeps the bar.
        if (mSkus.all { it.channelStatus == "3" }) {//隐藏右下角
            mBinding.bottomView.visibility = View.GONE
        }
        if (stockType == 201) {
            if (mSkus.all { it.channelStatus == "2" }) {
                mBinding.bottomView.visibility = View.GONE
            }
        }
        initAdapter()
        // Each tab tap sets hairPosition and calls initPrice to rebuild the list and the price,
        // then restyles both tabs.
        mBinding.tvLeft.setOnClickListener {
            if (hairPosition == 0 || mSkus[0].channelStatus == "3") {//已经选中的或者已经故障了
                return@setOnClickListener
            }
            if (stockType == 201 && mSkus[0].channelStatus == "2") {//使用中的不响应点击
                return@setOnClickListener
            }
            hairPosition = 0
            initPrice()
            mBinding.tvLeft.isSelected = true
            mBinding.tvRight.isSelected = false
            mBinding.tvLeft.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.tvRight.setTextColor(Color.parseColor("#333333"))
        }
        mBinding.tvRight.setOnClickListener {
            if (hairPosition == 1 || mSkus[1].channelStatus == "3") {
                return@setOnClickListener
            }
            // initPrice reads shopInfo with !!, so this tap is ignored until shop info has been
            // received.
            if (mViewModel.shopInfo.value == null) return@setOnClickListener
            if (stockType == 201 && mSkus[1].channelStatus == "2") {
                return@setOnClickListener
            }
            hairPosition = 1
            initPrice()
            mBinding.tvLeft.isSelected = false
            mBinding.tvRight.isSelected = true
            mBinding.tvLeft.setTextColor(Color.parseColor("#333333"))
            mBinding.tvRight.setTextColor(Color.parseColor("#FFFFFF"))
        }
        // Clearing isFirst lets the popShopLiveData observer go on to toOrder; the order screen is
        // opened only from that observer.
        onTapClick(mBinding.tvSubmit) {
            //点击立即预约的时候，弹出的优惠券弹框之后再调预下单
            isFirst = false
            mViewModel.popShop(shopId)
        }
        onTapClick(mBinding.tvVipBuy) {
            VipBuySkuAct.startAction(this, shopId)
        }
    }

    private fun initAdapter() {
        mBinding.rvSelectTime.layoutManager = LinearLayoutManager(this)
        mBinding.rvSelectTime.adapter = mAdapter
        // Tapping the row that is already selected does nothing; an ad row opens its link and logs
        // a click event named after the slot key without moving the selection.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (timePosition == position) {
                return@setOnItemClickListener
            } else {
                val data = adapter.data[position] as FixedPrice
                if (data.ad) {//是广告
                    adJump(
                        this@HairGoodsSkuNewAct,
                        data.jumpUrl,
                        "${mViewModel.itemAdData.value!!.slotKey}_click",
                        mViewModel.itemAdData.value!!.images[0].name
                    )
                    return@setOnItemClickListener
                }
                // Only the old and new rows are redrawn; refreshRv is false, so initPrice keeps
                // the list and only recomputes the bottom price for the new timePosition.
                data.selected = true
                val previous = adapter.data[timePosition] as FixedPrice
                previous.selected = false
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(timePosition)
                timePosition = position
                initPrice(refreshRv = false)
            }

        }
    }

    //顶部topon广告名称
    private var topOnTopName = ""
    /**
     * Starts the requests whose LiveData createObserver watches; this first popShop runs while
     * isFirst is still true, so its result can show a forced coupon dialog but cannot open an
     * order.
     */
    override fun initData() {
        //顶部topon广告
        mViewModel.topOnAd(shopId = shopId, goodsId = goodsId).observe(this) {
            // Keeps the first image name of the top ad, or an empty string when the ad or its
            // images are absent.
            topOnTopName = it?.images?.getOrNull(0)?.name ?: ""
            loadTopOnSlot(this@HairGoodsSkuNewAct, mBinding.flAdTopOn, it)
        }
        //获取门店弹框信息
        mViewModel.popShop(shopId)
        //sku弹框广告
        mViewModel.topOnAd(deviceDialogKey, shopId, goodsId).observe(this) {
            // Each result of the dialog slot request is handed to skuDialog.
            skuDialog(this, it)
        }
        //获取预约卡片广告
        mViewModel.getItemAd(shopId, goodsId)
    }

    /**
     * Shop info drives the VIP display and the first price build, popup data decides between a
     * coupon dialog and ordering, and item ad data adds an ad row to the time list.
     */
    override fun createObserver() {
        mViewModel.shopInfo.observe(this) {
            mBinding.tvShopName.text = it.shopName
            mBinding.clVipBuy.visibility =
                if (it.vipCard && it.vipCreate) View.VISIBLE else View.GONE
            shopVip = it.vipCard//门店是否支持vip
            // userVip is the inverse of vipCreate; the comment below treats vipCreate true as the
            // user not yet having membership.
            userVip = !it.vipCreate//用户是否开通了会员
            // This is the first place initPrice runs, and it can run here because shopInfo now has
            // a value.
            initPrice()
            if (it.vipCard && it.vipCreate) {//会员购买入口 而且用户没有开通
                mBinding.clVipBuy.visibility = View.VISIBLE
                // The discount fraction is scaled by 10 for the label, so a vipDiscount of 0.8
                // shows as 8.0.
                mBinding.tvVipRebate.text = "购买会员享" + it.vipDiscount * 10 + "折优惠"
            } else {
                mBinding.clVipBuy.visibility = View.GONE
            }
        }
        mViewModel.popShopLiveData.observe(this) {
            //有popupType是2且强制使用的弹框时先弹优惠券弹框，否则直接下单
            if (it != null && it.isNotEmpty()) {
                // A dialog is shown only when some item is a forced type-2 popup; the loop then
                // shows the first type-2 item, forced or not, and returns so that toOrder is not
                // reached.
                if (it.any { it.popupType == 2 && it.isForceUse == 1 })
                    it.forEach { item ->
                        if (item.popupType == 2) {
                            ticketBuyDialog(
                                this,
                                shopId,
                                item.balanceAmount,
                                item.balanceLimitAmount
                            )
                            return@observe
                        }
                    }
                else if (!isFirst) toOrder()
            } else {
                if (!isFirst) toOrder()
            }
        }
        // The ad row is added at the end of the current list; a later initPrice rebuild replaces
        // the list and adds the ad again from itemAdData, so the ad stays last.
        mViewModel.itemAdData.observe(this) {
            if (it == null || it.images.isEmpty()) return@observe
            mAdapter.addData(
                FixedPrice(
                    ad = true,
                    imgUrl = it.images[0].imageUrl,
                    jumpUrl = it.images[0].linkUrl
                )
            )
            // An expose event named after the slot key is logged each time this LiveData delivers
            // an ad with images.
            LoggerUtils.event(it.slotKey + "_expose", it.images[0].name)
        }
    }

    //初始化时间列表和底部价格
    private fun initPrice(refreshRv: Boolean = true) {
        // With refreshRv true the time list is rebuilt from the selected sku; with false the list
        // is kept and only the bottom price is recomputed.
        if (mSkus.isEmpty()) return
        if (refreshRv) {
            val extAttrObj =
                GsonUtils.convertString2Object(
                    mSkus[hairPosition].extAttr,
                    ExtAttrObj::class.java
                )
            // Options are ordered from longest to shortest time before disabled ones are removed,
            // so timePosition refers to this filtered order.
            val per = extAttrObj
                .perPrice.sortedByDescending { it.time }.toCollection(arrayListOf())
            per.removeAll { !it.status }//过滤未开启的价格
            // Each option gets the sku's discount and vipDiscount so TimeAdapter can price rows on
            // its own. The last option flagged selected sets timePosition; if none is flagged, the
            // first is selected, so enabled times 30, 20 and 10 with no flag select 30 at index 0.
            per.forEachIndexed { index, price ->
                if (price.selected) timePosition = index
                price.discount = mSkus[hairPosition].discount
                price.vipDiscount = mSkus[hairPosition].vipDiscount
                if (index == per.size - 1 && per.none { it.selected }) {
                    timePosition = 0
                    per[0].selected = true
                }
            }
            val itemList = per.toMutableList()
            //将广告放进去
            mViewModel.itemAdData.value?.images?.getOrNull(0)?.let {
                itemList.add(
                    FixedPrice(
                        ad = true,
                        imgUrl = it.imageUrl,
                        jumpUrl = it.linkUrl
                    )
                )
            }
            // setNewInstance replaces the adapter's whole list, including any ad row the
            // itemAdData observer added earlier, with the options plus the single ad appended
            // above.
            mAdapter.setNewInstance(itemList)
        }
        // The member price applies only if the shop has a VIP card and vipDiscount is below both
        // 1.0 and the normal discount; for example vipDiscount 0.8, discount 0.9 and price 30 give
        // a member price of 24.00 with ¥30 struck through.
        val data = mSkus[hairPosition]
        val price = mAdapter.data[timePosition].price
        //门店有会员 且vip折扣小于1 小于打折力度 优先用会员
        if (mViewModel.shopInfo.value!!.vipCard && data.vipDiscount
                .toDouble() < 1.0 && data.vipDiscount.toDouble() < data.discount.toDouble()
        ) {
            // The product is rounded half up to two decimals, so 0.8 × 29.9 shows as 23.92.
            val discountPrice = BigDecimal(data.vipDiscount).multiply(
                BigDecimal(
                    mAdapter.data[timePosition]
                        .price
                )
            ).setScale(2, BigDecimal.ROUND_HALF_UP)
            mBinding.tvPriceText.visibility = View.VISIBLE
            mBinding.tvPriceText.text = "会员价"
            mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#ECA139"))
            mBinding.tvPrice.setTextColor(Color.parseColor("#ECA139"))
            mBinding.tvPrice.text = discountPrice.toString()
            mBinding.tvOriginalPrice.visibility = View.VISIBLE
            mBinding.tvOriginalPrice.paintFlags =
                mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.tvOriginalPrice.setTextColor(
                ContextCompat.getColor(
                    this@HairGoodsSkuNewAct,
                    R.color.text_999
                )
            )
            mBinding.tvOriginalPrice.text = "¥$price"
        } else if (data.discount.toDouble() < 1.0 && data.discountPrice.toFloat() < data.price.toFloat()) {
            // The normal discount applies only when it is below 1.0 and the sku's own
            // discountPrice is below its price; the rate multiplies the selected option's price,
            // so 0.85 × 40 gives 34.00.
            val discountPrice = BigDecimal(data.discount).multiply(
                BigDecimal(
                    mAdapter.data[timePosition]
                        .price.toString()
                )
            ).setScale(2, BigDecimal.ROUND_HALF_UP)
            mBinding.tvPriceText.visibility = View.VISIBLE
            mBinding.tvPriceText.text = "折扣价"
            mBinding.tvPrice.text = discountPrice.toString()
            mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#FF6421"))
            mBinding.tvPrice.setTextColor(Color.parseColor("#FF6421"))
            mBinding.tvOriginalPrice.visibility = View.VISIBLE
            mBinding.tvOriginalPrice.paintFlags =
                mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.tvOriginalPrice.setTextColor(
                ContextCompat.getColor(
                    this@HairGoodsSkuNewAct,
                    R.color.text_999
                )
            )
            mBinding.tvOriginalPrice.text = "¥$price"
        } else {
            // With no discount the labels are hidden and the strike-through flag is cleared,
            // because the same view keeps the flag from an earlier branch when the tab or time
            // changes.
            mBinding.tvPriceText.visibility = View.GONE
            mBinding.tvOriginalPrice.visibility = View.GONE
            mBinding.tvOriginalPrice.paintFlags =
                mBinding.tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            mBinding.tvPriceSymbol.setTextColor(
                ContextCompat.getColor(
                    this@HairGoodsSkuNewAct,
                    R.color.text_color
                )
            )
            mBinding.tvPrice.setTextColor(
                ContextCompat.getColor(
                    this@HairGoodsSkuNewAct,
                    R.color.text_color
                )
            )
            mBinding.tvPrice.text = price.toString()
        }
    }

    /**
     * Stays true until the first submit tap, so popShop results that arrive from initData do not
     * open the order preview.
     */
    private var isFirst = true//第一次进入这个界面为true  第一次点击立即下单 走优惠券dialog判断

    /**
     * Builds a one-item order request from the selected sku and time option, serialises it to JSON
     * and opens the preview screen with the shop, org and goods ids; the isFirst check repeats the
     * observer's guard.
     */
    private fun toOrder() {
        if (isFirst) return
        // The selected option's time is passed in two fields of the request.
        val list = mutableListOf(
            OrderPreviewQuest(
                goodsId,
                mSkus[hairPosition].skuId,
                mAdapter.data[timePosition].time,
                "1",
                mAdapter.data[timePosition].time,
            )
        )
        val s = GsonUtils.convertVO2String(list)
        OrderPayPreviewAct.startAction(this, s, shopId, orgId, goodsId)
    }

    /**
     * Renders time options and ad rows with the same code; a row's price uses the discount and
     * vipDiscount that initPrice copied from the selected sku, together with shopVip.
     */
    inner class TimeAdapter :
        BaseQuickAdapter<FixedPrice, BaseViewHolder>(R.layout.item_dryer_sku_time) {
        override fun convert(holder: BaseViewHolder, item: FixedPrice) {
            holder.getView<View>(R.id.clRoot).isSelected = item.selected
            // Pulse devices show realTime in minutes; all others show time.
            if (isPulse) {
                holder.setText(R.id.tvTime, "${item.realTime}分钟")
            } else {
                holder.setText(R.id.tvTime, "${item.time}分钟")
            }
            holder.setText(R.id.tvDest, item.desc)
            // Uses the same order as the bottom bar, member price first and then a discount below
            // 1.0, but the discount branch here does not compare discountPrice with price.
            if (shopVip && item.vipDiscount.toDouble() < 1.0 && item.vipDiscount.toDouble() < item.discount
                    .toDouble()
            ) {
                //会员折扣力度小于打折
                holder.setGone(R.id.tv_price_text, false)
                holder.setGone(R.id.tv_original_price, false)
                holder.setText(R.id.tv_price_text, "会员价")
                val price = BigDecimal(item.vipDiscount).multiply(
                    BigDecimal(
                        item.price
                    )
                ).setScale(2, BigDecimal.ROUND_HALF_UP)
                holder.setText(R.id.tv_current_price, price.toString())
                holder.setText(R.id.tv_original_price, " ¥${item.price}")
                // Assigning paint.flags replaces all existing paint flags with anti-aliasing plus
                // strike-through.
                holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.flags =
                    Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                holder.setTextColor(R.id.tv_price_text, Color.parseColor("#EB9B2B"))
                holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#EB9B2B"))
                holder.setTextColor(R.id.tv_current_price, Color.parseColor("#EB9B2B"))
            } else {
                if (item.discount.toDouble() < 1.0) {
                    holder.setGone(R.id.tv_price_text, false)
                    holder.setGone(R.id.tv_original_price, false)
                    holder.setText(R.id.tv_price_text, "折扣价")
                    val price = BigDecimal(item.discount).multiply(BigDecimal(item.price)).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )
                    holder.setText(R.id.tv_current_price, price.toString())
                    holder.setText(R.id.tv_original_price, " ¥${item.price}")
                    holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.flags =
                        Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.setTextColor(R.id.tv_price_text, Color.parseColor("#FF6421"))
                    holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#FF6421"))
                    holder.setTextColor(R.id.tv_current_price, Color.parseColor("#FF6421"))
                } else {
                    // Full-price rows hide the price label and the struck-through original price.
                    holder.setGone(R.id.tv_price_text, true)
                    holder.setGone(R.id.tv_original_price, true)
                    holder.setText(R.id.tv_current_price, item.price)
                    holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#333333"))
                    holder.setTextColor(R.id.tv_current_price, Color.parseColor("#333333"))
                }
            }
        }

    }

    /**
     * Shop details are requested again with orgId and goodsId each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getShopDetailsV2(orgId, goodsId)
    }
}
