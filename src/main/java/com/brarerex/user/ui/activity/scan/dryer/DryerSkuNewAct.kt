/*
 * Shows a dryer's functions (SKUs) passed in as JSON, lets the user choose a function and a
 * duration, prices that choice with member or shop discounts, and then opens the order preview.
 * initView parses and filters the SKUs, picks the default selections and fills the two list
 * adapters. The shopInfo observer sets the member flags and calls initPrice. The popup observer
 * either shows a forced ticket dialog or calls toOrder. skuPosition and timePosition index the
 * function and duration lists and are shared by the click handlers, initPrice and toOrder, while
 * isFirst keeps toOrder blocked until submit is tapped.
 */
package com.brarerex.user.ui.activity.scan.dryer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.ad.deviceDialogKey
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.ad.skuDialog
import com.brarerex.user.adapter.DryerSkuTimeAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActDryerSkuNewBinding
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
import com.brarerex.user.viewmodel.DryerViewModel
import java.math.BigDecimal
import java.util.ArrayList

class DryerSkuNewAct : VDbActivity<DryerViewModel, ActDryerSkuNewBinding>() {

    /**
     * Extras are read lazily on first use, and a missing extra becomes an empty string through
     * orEmpty.
     */
    private val skuJson by lazy {
        intent.getStringExtra("skuJson").orEmpty()
    }

    private val shopId by lazy {
        intent.getStringExtra("shopId").orEmpty()
    }

    private val goodsId by lazy {
        intent.getStringExtra("goodsId").orEmpty()
    }

    private val orgId by lazy {
        intent.getStringExtra("orgId").orEmpty()
    }

    private val goodsName by lazy {
        intent.getStringExtra("goodsName").orEmpty()
    }

    //设备sku列表
    private val skuList = arrayListOf<Sku>()

    //功能选择
    private val functionAdapter = DryerSkuFunctionAdapter()

    //选择时长与价格
    private val timeAdapter = DryerSkuTimeAdapter(vipCard = true)

    //选中条目坐标
    private var skuPosition = 0

    //选中条目坐标
    private var timePosition = 0

    //是否开启脉冲烘干
    private var isPulse = false

    //店铺是否开通会员卡
    private var shopVip = false

    //用户是否是会员
    private var userVip = false

    //弹窗使用
    private var isFirst = true

    override fun layoutId(): Int {
        return R.layout.act_dryer_sku_new
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvShopDetail.setOnClickListener {
            val intent = Intent(this, ShopDetailsActivity::class.java)
            intent.putExtra("shopId", shopId)
            startActivity(intent)
        }

        // Falls back to an empty contact list when shop info has not arrived yet.
        mBinding.viewCallUp.setOnClickListener {
            val list =
                mViewModel.shopInfo.value?.consumerServiceVOs ?: arrayListOf()
            callPhone(this@DryerSkuNewAct, list)
        }

        // With no SKUs there is nothing to order. isFirst is cleared before popShop so that the
        // popup observer is allowed to go on to toOrder.
        mBinding.tvSubmit.onTapClick {
            if (skuList.isNullOrEmpty()) return@onTapClick
            isFirst = false
            mViewModel.popShop(shopId)
        }

        mBinding.tvVipBuy.onTapClick {
            VipBuySkuAct.startAction(this, shopId)
        }

        mBinding.tvShopName.onTapClick {
            val list =
                mViewModel.shopInfo.value?.consumerServiceVOs ?: arrayListOf()
            callPhone(this@DryerSkuNewAct, list)
        }

        // Shows the goods name at once; the shopInfo observer later replaces it with the shop
        // name.
        mBinding.tvShopName.text = goodsName

        // An empty JSON string skips parsing, so skuList stays empty and the empty state is shown
        // below.
        if (skuJson.isNotEmpty()) {
            val list = GsonUtils.convertString2Collection(skuJson,
                object : TypeToken<ArrayList<Sku>>() {}) as ArrayList<Sku>?

            /**
             * 处理列表数据，过滤不需要的分时段计价
             */
            if (!list.isNullOrEmpty()) {
                // A SKU is kept only if at least one perPrice entry has status true. Inactive
                // entries are removed later, so a SKU without any active entry would offer no
                // duration to pick.
                for (v in list) {
                    val extAttrObj =
                        GsonUtils.convertString2Object(v.extAttr, ExtAttrObj::class.java)
                    if (extAttrObj.perPrice.any { e -> e.status }) {
                        skuList.add(v)
                    }
                }
            }
        }

        // The default function is the first SKU that has any perPrice entry marked selected; if
        // none is, skuPosition stays 0. Example: three SKUs where only the third has a selected
        // entry gives skuPosition 2.
        if (skuList.size > 0) {
            for (index in 0 until skuList.size) {
                val extAttrObj =
                    GsonUtils.convertString2Object(skuList[index].extAttr, ExtAttrObj::class.java)
                if (extAttrObj.perPrice.any { it.selected }) {
                    skuPosition = index
                    break
                }
            }
            // initAdapter runs once skuList is complete, because the grid's column count is taken
            // from its size.
            initAdapter()
            skuList[skuPosition].isSelect = true
            // initPrice reads functionAdapter.data[skuPosition], so it depends on this adapter
            // holding skuList in the same order.
            functionAdapter.setNewInstance(skuList)
        } else {
            // Empty state: the lists and bottom bar are hidden and the method returns before any
            // adapter is filled. initPrice returns early afterwards because skuList is empty.
            mBinding.llEmpty.visibility = View.VISIBLE
            mBinding.bottomView.visibility = View.GONE
            mBinding.rvFunction.visibility = View.GONE
            mBinding.rvSelectTime.visibility = View.GONE
            return
        }

        // Pulse mode is set only from the default SKU's extAttr and is not changed when another
        // function is picked later.
        GsonUtils.convertString2Object(skuList[skuPosition].extAttr, ExtAttrObj::class.java)
            .also { extAttr ->
                if (extAttr.pulse == "1") {
                    isPulse = true
                }
                timeAdapter.setPulse(isPulse)
                // sortedByDescending is stable, so the active entries keep their relative order
                // before the inactive ones are removed. Example: [A active, B inactive, C active
                // and selected] becomes [A, C], and timePosition becomes 1.
                extAttr.perPrice.sortedByDescending { it.status }.toMutableList().run {
                    this.removeAll { e -> !e.status }
                    for (index in 0 until size) {
                        get(index).vipDiscount = skuList[skuPosition].vipDiscount
                        get(index).discount = skuList[skuPosition].discount
                        // If several entries are selected, the last one sets timePosition.
                        if (get(index).selected) timePosition = index
                        // Once the loop reaches the last entry and no entry is selected, the
                        // first entry is marked selected.
                        if (index == size - 1 && this.none { e -> e.selected })
                            get(0).selected = true
                    }
                    timeAdapter.setNewInstance(this)
                }
            }
    }

    override fun initData() {
        // One ad request fills the inline slot flAdTopOn, and the one keyed by deviceDialogKey
        // feeds a dialog.
        mViewModel.topOnAd(shopId = shopId, goodsId = goodsId).observe(this@DryerSkuNewAct) {
            loadTopOnSlot(this, mBinding.flAdTopOn, it)
        }

        // This popShop call happens while isFirst is still true. Its result can show a forced
        // ticket dialog but never opens the order.
        mViewModel.popShop(shopId)

        mViewModel.topOnAd(deviceDialogKey, shopId, goodsId).observe(this@DryerSkuNewAct) {
            skuDialog(this, it)
        }
    }

    override fun createObserver() {
        // Member pricing needs vipCard true and vipCreate false. The buy-membership banner needs
        // both true, so the banner and member pricing are never active at the same time.
        mViewModel.shopInfo.observe(this@DryerSkuNewAct) {
            mBinding.tvShopName.text = it.shopName

            mBinding.clVipBuy.visibility =
                if (it.vipCard && it.vipCreate) View.VISIBLE else View.GONE

            shopVip = it.vipCard
            userVip = !it.vipCreate
            // This is the first place the price is drawn, because initPrice does nothing until
            // shopInfo has a value.
            initPrice()

            when (it.vipCard && it.vipCreate) {
                true -> {
                    mBinding.clVipBuy.visibility = View.VISIBLE
                    // The shop's vipDiscount is multiplied by 10 before it is joined into the
                    // banner text.
                    mBinding.tvVipRebate.text = "购买会员享" + it.vipDiscount * 10 + "折优惠"
                }

                false -> {
                    mBinding.clVipBuy.visibility = View.GONE
                }
            }
        }

        // A null or empty result means there is no popup, so the order opens only if submit was
        // tapped. Popups that are not forced are ignored.
        mViewModel.popShopLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                if (!isFirst) toOrder()
                return@observe
            }

            // When any forced popupType 2 entry exists, the dialog is built from the first
            // popupType 2 entry in the list, which need not be the forced one, and the order is
            // not opened.
            if (it.any { e -> e.popupType == 2 && e.isForceUse == 1 }) {
                for (element in it) {
                    if (element.popupType == 2) {
                        ticketBuyDialog(
                            this@DryerSkuNewAct,
                            shopId,
                            element.balanceAmount,
                            element.balanceLimitAmount
                        )
                        return@observe
                    }
                }
            } else {
                if (!isFirst) toOrder()
            }

        }

    }

    /**
     * Column count is the SKU count capped at 4. For example, 3 SKUs give 3 columns and 6 SKUs
     * give 4 columns over two rows. The grid does not scroll vertically itself.
     */
    private fun initAdapter() {
        //按功能数量分列，最多4列
        mBinding.rvFunction.layoutManager =
            object : GridLayoutManager(this, if (skuList.size < 4) skuList.size else 4) {
                override fun canScrollVertically(): Boolean = false
            }
        // Tapping the current function does nothing. Otherwise the two isSelect flags are swapped
        // and the duration list is rebuilt from the new SKU's extAttr, so earlier duration picks
        // are not carried over.
        functionAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position ->
            if (skuPosition == position) return@setOnItemClickListener
            (adapter.data[position] as Sku).isSelect = true
            (adapter.data[skuPosition] as Sku).isSelect = false
            skuPosition = position
            adapter.notifyDataSetChanged()
            GsonUtils.convertString2Object(skuList[skuPosition].extAttr, ExtAttrObj::class.java)
                .also { extAttr ->
                    extAttr.perPrice.sortedByDescending { it.status }.toMutableList()
                        .run {
                            this.removeAll { e -> !e.status }
                            for (index in 0 until size) {
                                if (get(index).selected) timePosition = index
                                this[index].vipDiscount = skuList[skuPosition].vipDiscount
                                this[index].discount = skuList[skuPosition].discount
                                // Unlike initView, timePosition is reset to 0 here. Without that
                                // it could keep an index from the previous SKU's list and point
                                // past the end of the new one.
                                if (index == size - 1 && this.none { e -> e.selected }) {
                                    this[0].selected = true
                                    timePosition = 0
                                }
                            }
                            timeAdapter.setNewInstance(this)
                        }
                }
            // Runs after timeAdapter holds the new list, so that timePosition indexes the new
            // durations.
            initPrice()
        }
        mBinding.rvFunction.adapter = functionAdapter
        mBinding.rvSelectTime.layoutManager = LinearLayoutManager(this)
        // Both rows are notified before timePosition is updated, because the old index is still
        // needed to redraw the row that lost its selection.
        timeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position ->
            if (timePosition == position) return@setOnItemClickListener
            (adapter.data[position] as FixedPrice).selected = true
            (adapter.data[timePosition] as FixedPrice).selected = false
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(timePosition)
            timePosition = position
            initPrice()
        }
        mBinding.rvSelectTime.adapter = timeAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun initPrice() {
        // Nothing is priced until both SKUs and shop info exist.
        if (skuList.isNullOrEmpty() || mViewModel.shopInfo.value == null) return
        // The three branches are member price, then shop discount, then plain price. Member price
        // applies only when the shop and user flags allow it and vipDiscount is below both 1 and
        // discount. Example: price 10, vipDiscount 0.8, discount 0.9 gives 8.00 as the member
        // price, with ¥10 struck through. Without the member flags the same SKU shows 9.00.
        with(functionAdapter.data[skuPosition]) {
            //没有会员折扣与商家活动折扣
            val originalPrice = timeAdapter.data[timePosition].price
            //有会员折扣
            if (shopVip && userVip && vipDiscount.toDouble() < 1.0 && vipDiscount.toDouble() < discount.toDouble()) {
                // The result is rounded half-up to two decimals. For example, 0.85 × 9.99 = 8.4915
                // is shown as 8.49.
                val str = BigDecimal(vipDiscount).multiply(
                    BigDecimal(
                        timeAdapter.data[timePosition].price
                    )
                ).setScale(2, BigDecimal.ROUND_HALF_UP)
                mBinding.tvPriceText.visibility = View.VISIBLE
                mBinding.tvPriceText.text = "会员价"
                mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#ECA139"))
                mBinding.tvPrice.setTextColor(Color.parseColor("#ECA139"))
                mBinding.tvPrice.text = str.toString()
                mBinding.tvOriginalPrice.visibility = View.VISIBLE
                // The strike-through flag is added with OR here and cleared with AND-NOT in the
                // plain branch, so switching back to an undiscounted duration removes the line.
                mBinding.tvOriginalPrice.paintFlags =
                    mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvOriginalPrice.setTextColor(
                    ContextCompat.getColor(
                        this@DryerSkuNewAct,
                        R.color.text_999
                    )
                )
                mBinding.tvOriginalPrice.text = "¥$originalPrice"
            } else if (discount.toDouble() < 1.0) {
                val str = BigDecimal(discount).multiply(
                    BigDecimal(
                        timeAdapter.data[timePosition].price
                    )
                ).setScale(2, BigDecimal.ROUND_HALF_UP)
                mBinding.tvPriceText.visibility = View.VISIBLE
                mBinding.tvPriceText.text = "折扣价"
                mBinding.tvPrice.text = str.toString()
                mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#FF6421"))
                mBinding.tvPrice.setTextColor(Color.parseColor("#FF6421"))
                mBinding.tvOriginalPrice.visibility = View.VISIBLE
                mBinding.tvOriginalPrice.paintFlags =
                    mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvOriginalPrice.setTextColor(
                    ContextCompat.getColor(
                        this@DryerSkuNewAct,
                        R.color.text_999
                    )
                )
                mBinding.tvOriginalPrice.text = "¥$originalPrice"
            } else {
                // The plain branch shows the raw price text unchanged and restores the default
                // colours that the discount branches replaced.
                mBinding.tvPriceText.visibility = View.GONE
                mBinding.tvOriginalPrice.visibility = View.GONE
                mBinding.tvOriginalPrice.paintFlags =
                    mBinding.tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                mBinding.tvPriceSymbol.setTextColor(
                    ContextCompat.getColor(
                        this@DryerSkuNewAct, R.color.text_color
                    )
                )
                mBinding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        this@DryerSkuNewAct, R.color.text_color
                    )
                )
                mBinding.tvPrice.text = originalPrice
            }
        }
    }

    /**
     * Builds a one-entry list from the selected SKU and duration, serializes it to JSON and opens
     * the pay preview with the shop, org and goods ids. The isFirst check stops this from running
     * before submit is tapped.
     */
    private fun toOrder() {
        if (isFirst) return
        // Orders exactly one item. The selected duration's time value fills both amount and num.
        timeAdapter.data[timePosition].also {
            mutableListOf(
                OrderPreviewQuest(
                    goodsId = goodsId,
                    skuId = skuList[skuPosition].skuId,
                    amount = it.time,
                    num = it.time
                )
            ).also { list ->
                val beans = GsonUtils.convertVO2String(list)
                OrderPayPreviewAct.startAction(
                    this,
                    beans,
                    shopId,
                    orgId = orgId,
                    goodsId = goodsId
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shop details are requested on every resume, so returning from the membership purchase
        // screen triggers a new request.
        mViewModel.getShopDetailsV2(orgId, goodsId)
    }

    companion object {
        /**
         * The extra keys must match the ones read by the lazy properties above. Any key that is
         * missing becomes an empty string.
         */
        fun actionStart(
            context: Context,
            skuJson: String,
            shopId: String,
            goodsId: String,
            orgId: String,
            goodsName: String
        ) {
            val intent = Intent(context, DryerSkuNewAct::class.java).apply {
                putExtra("skuJson", skuJson)
                putExtra("shopId", shopId)
                putExtra("goodsId", goodsId)
                putExtra("orgId", orgId)
                putExtra("goodsName", goodsName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Marks the selected function's cell with isSelected and white text, and draws every other
     * cell in #333333. The selection state comes only from Sku.isSelect, which the click handler
     * updates.
     */
    class DryerSkuFunctionAdapter :
        BaseQuickAdapter<Sku, BaseViewHolder>(R.layout.item_dryer_function) {
        override fun convert(holder: BaseViewHolder, item: Sku) {
            holder.getView<AppCompatTextView>(R.id.tv_function_name)
                .also {
                    it.text = item.name
                    it.isSelected = item.isSelect
                    if (item.isSelect) {
                        holder.setTextColor(R.id.tv_function_name, Color.parseColor("#FFFFFF"))
                    } else {
                        holder.setTextColor(R.id.tv_function_name, Color.parseColor("#333333"))
                    }
                }

        }

    }
}
