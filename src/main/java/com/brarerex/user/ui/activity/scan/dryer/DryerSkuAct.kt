/*
 * Shows a dryer's SKUs, which arrive as JSON in the launch intent, lets the user pick one, prices
 * the chosen duration, and then opens the order preview. Each resume requests the goods detail.
 * When that detail arrives, the shop details are requested. When the shop info arrives, the title
 * and shop fields are set and the SKU list is built once. The adapter's `time` LiveData triggers a
 * price update for the SKU at `selectPosition`, the same index that item clicks update and that
 * `toOrder` reads.
 */
package com.brarerex.user.ui.activity.scan.dryer

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.adapter.DryerSkuAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActDryerSkuBinding
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.OrderPreviewQuest
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.DryerViewModel
import java.math.BigDecimal

class DryerSkuAct : VDbActivity<DryerViewModel, ActDryerSkuBinding>() {

    companion object {
        /**
         * All four extras are later read with `!!`, so none may be null.
         */
        fun actionStart(context: Context, skuJson: String, shopId: String, goodsId: String, orgId: String) {
            val intent = Intent(context, DryerSkuAct::class.java)
            intent.putExtra("skuJson", skuJson)
            intent.putExtra("shopId", shopId)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("orgId", orgId)
            context.startActivity(intent)
        }
    }

    /**
     * The value is read lazily on first use and never again; a missing extra throws at that first
     * access.
     */
    private val skuJson by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("skuJson")!! }
    private val shopId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("shopId")!! }
    private val goodsId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("goodsId")!! }
    private val orgId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("orgId")!! }
    private lateinit var skuList: ArrayList<Sku>
    private lateinit var mAdapter: DryerSkuAdapter
    /**
     * Starts at 0 to match `skuList[0].isSelect = true` in `initAdapter`. It indexes
     * `mAdapter.data` in the price observer and `skuList` in `toOrder`.
     */
    private var selectPosition: Int = 0
    private var shopPhone = ""

    override fun onResume() {
        super.onResume()
        // Refetching on every resume makes the goods-detail observer reload the shop info too, for
        // example after coming back from the shop details screen.
        mViewModel.goodsDetail(goodsId)
    }

    override fun layoutId(): Int {
        return R.layout.act_dryer_sku
    }

    override fun initView(savedInstanceState: Bundle?) {
        LoggerUtils.event("DryerSkuAct")

        // Adds strike-through while keeping the other paint flags.
        mBinding.tvPriceA.paint.flags = mBinding.tvPriceA.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // `skuList` must be non-empty, because `initAdapter` marks `skuList[0]` as selected.
        skuList = GsonUtils.convertString2Collection(skuJson, object : TypeToken<ArrayList<Sku>>() {}) as ArrayList<Sku>

        mBinding.tvShopDetails.setOnClickListener {
            startActivity(Intent(this, ShopDetailsActivity::class.java).putExtra("shopId", shopId as CharSequence))
        }
        mBinding.tvShopName.setOnClickListener { callPhone(shopPhone) }
        mBinding.rlSubmit.onTapClick { toOrder() }

        // The adapter must exist before `createObserver` subscribes to `mAdapter.time`.
        mAdapter = DryerSkuAdapter(false)
    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.goodsDetailLiveData.observe(this) {
            // Every goods-detail emission requests the shop details again, so `shopInfo` always
            // follows it.
            mViewModel.getShopDetailsV2(orgId, goodsId)
        }
        mAdapter.time.observe(this) {
            // `it` is the chosen duration, compared below as an Int.
            val sku = mAdapter.data[selectPosition]
            val extAttr = GsonUtils.convertString2Object(sku.extAttr, ExtAttrObj::class.java)
            // A fixed price matching the chosen duration wins; otherwise duration times unit price
            var price = BigDecimal("-1")
            for (temp in extAttr.perPrice) {
                // For serial devices, an entry's `time` is scaled by `sku.unit`: time "2" with
                // unit "30" matches a duration of 60. Other devices compare `realTime` directly.
                if(mViewModel.goodsDetailLiveData.value?.communication == "serial"){
                    if(temp.time.isNotEmpty() && it == temp.time.toInt() * sku.unit.toInt()){
                        price = BigDecimal(temp.price)
                        break
                    }
                }else{
                    if(temp.realTime.isNotEmpty() && it == temp.realTime.toInt()){
                        price = BigDecimal(temp.price)
                        break
                    }
                }
            }
            if(price < BigDecimal.ZERO){
                // Falls back to duration times unit price: 30 × "0.1" gives 3.0.
                price = BigDecimal(it.toString()).multiply(BigDecimal(sku.price))
            }
            mBinding.tvPriceA.visibility = View.VISIBLE
            mBinding.tvTimeDiscountA.visibility = View.VISIBLE
            // The member path applies only when the shop has a VIP card, the SKU has a positive
            // VIP price, and `vipCreate` is false. `shopInfo` must already hold a value.
            if (mViewModel.shopInfo.value!!.vipCard && sku.vipDiscountPrice.toFloat() > 0 && !mViewModel.shopInfo.value!!.vipCreate) {
                // The limited-time rate wins when its price is positive and no higher than the VIP
                // price. For example, discount "0.8" on a price of 10 gives 8.00, which saves
                // 2.00.
                val discountPrice = if (sku.discountPrice.toFloat() > 0 && sku.discountPrice.toFloat() <= sku.vipDiscountPrice.toFloat()) {
                    BigDecimal(sku.discount).multiply(price).setScale(2, BigDecimal.ROUND_HALF_UP)
                } else {
                    BigDecimal(sku.vipDiscount).multiply(price).setScale(2, BigDecimal.ROUND_HALF_UP)
                }
                mBinding.tvDistancePrice.text = "¥$discountPrice"
                mBinding.tvPriceA.text = "¥$price"
                if (sku.discountPrice.toFloat() > 0 && sku.discountPrice.toFloat() <= sku.vipDiscountPrice.toFloat()) {
                    mBinding.tvTimeDiscountA.text = "限时特惠 已省${price.subtract(discountPrice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                } else {
                    mBinding.tvTimeDiscountA.text = "会员优惠 已省${price.subtract(discountPrice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                }
            } else {
                // Outside the member path, the limited-time rate applies only when its price is
                // positive and below the base price.
                if(sku.discountPrice.toFloat() > 0 && sku.discountPrice.toFloat() < sku.price.toFloat()){
                    val discountPrice = BigDecimal(sku.discount).multiply(price).setScale(2, BigDecimal.ROUND_HALF_UP)
                    mBinding.tvDistancePrice.text = "¥$discountPrice"
                    mBinding.tvPriceA.text = "¥$price"
                    mBinding.tvTimeDiscountA.text = "限时特惠 已省${price.subtract(discountPrice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                }else{
                    // With no discount, only the plain price shows, and the struck-through price
                    // and savings label are hidden.
                    mBinding.tvDistancePrice.text = "¥$price"
                    mBinding.tvPriceA.visibility = View.GONE
                    mBinding.tvTimeDiscountA.visibility = View.GONE
                }
            }
        }
        mViewModel.shopInfo.observe(this) {
            if (it.brandName.isNotEmpty()) {
                titleBar?.setTitle(it.brandName)
            }
            mBinding.tvShopName.text = it.shopName
            shopPhone = it.serviceTelephone
            // Repeated shop-info emissions reach here, but `initAdapter` builds the list only
            // once.
            initAdapter(it.vipCard)
        }
    }

    private fun initAdapter(vipCard: Boolean) {
        // Later calls keep the current selection and the first VIP flag.
        if (mAdapter.data.isNullOrEmpty()) {
            // Vertical scrolling is turned off.
            mBinding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean = false
            }
            skuList[0].isSelect = true
            mBinding.recyclerView.adapter = mAdapter
            mAdapter.setVipCard(vipCard)
            mAdapter.setNewInstance(skuList)
            mAdapter.setOnItemClickListener { adapter, _, position ->
                if (selectPosition == position) {
                    return@setOnItemClickListener
                }
                val sku = adapter.data[position] as Sku
                if (selectPosition >= 0) {
                    // Clears the old row and redraws it so only one row shows as selected.
                    val lastSku = adapter.data[selectPosition] as Sku
                    lastSku.isSelect = false
                    adapter.notifyItemChanged(selectPosition)
                }
                sku.isSelect = true
                adapter.notifyItemChanged(position)
                selectPosition = position
            }
        }
    }

    private fun toOrder() {
        val sku  = skuList[selectPosition]
        // The adapter's current duration is sent both as the third argument and as `num`, then
        // serialized to JSON for the preview screen.
        val quests = mutableListOf(OrderPreviewQuest(goodsId, sku.skuId, mAdapter.time.value.toString(),
            num = mAdapter.time.value.toString()))
        val string = GsonUtils.convertVO2String(quests)
        OrderPayPreviewAct.startAction(this, string, shopId, orgId, goodsId)
    }
}
