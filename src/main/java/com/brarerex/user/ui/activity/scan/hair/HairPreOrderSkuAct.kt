/*
 * Lets the user choose one of two hair SKUs and a duration tier, shows the resulting price, and
 * then starts either an unlock order or a payment preview. SKUs come from a JSON intent extra in
 * initView. Each onResume reloads shop details, and the shopInfo observer then calls initPrice to
 * rebuild the tier grid and price. Submit asks the view model for the Alipay sign state: if
 * signed, toUnlock pre-creates an order; if not, a dialog offers signing or paying. After the
 * signing URL opens, isUnlock makes the next onResume check the sign state again.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.ad.deviceDialogKey
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.ad.skuDialog
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActHairSkuBinding
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.FixedPrice
import com.brarerex.user.entity.scan.OrderPreviewQuest
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.order.VipBuySkuAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.HairViewModel
import java.math.BigDecimal

class HairPreOrderSkuAct : VDbActivity<HairViewModel, ActHairSkuBinding>() {

    /**
     * Missing extras, or extras that are not Strings, fall back to "", so each of these four
     * values is never null.
     */
    private val skuJson: String by lazy { intent?.extras?.get("skuJson") as? String ?: "" }

    private val shopId: String by lazy { intent?.extras?.get("shopId") as? String ?: "" }
    private val goodsId: String by lazy { intent?.extras?.get("goodsId") as? String ?: "" }
    private val orgId: String by lazy { intent?.extras?.get("orgId") as? String ?: "" }

    /**
     * Index into mSkus: 0 for tvLeft and 1 for tvRight. The click handlers read mSkus[0] and
     * mSkus[1], so tapping them assumes the JSON held at least two SKUs.
     */
    private var hairPosition = 0

    private val mSkus = arrayListOf<Sku>()

    private val mAdapter = TimeAdapter()
    /**
     * Index of the selected tier in mAdapter.data, kept in step with each FixedPrice.selected
     * flag.
     */
    private var timePosition: Int = 0

    override fun layoutId() = R.layout.act_hair_sku

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // If parsing yields null, mSkus stays empty and initPrice returns at once.
        GsonUtils.convertString2Object(skuJson, Array<Sku>::class.java)?.let { mSkus.addAll(it) }
        mBinding.tvLeft.setOnClickListener {
            // Ignores the tap when this side is already chosen or its SKU has channelStatus "3".
            if (hairPosition == 0 || mSkus[0].channelStatus == "3") {
                return@setOnClickListener
            }
            hairPosition = 0
            // Uses the default updateAdapter = true, so the tier grid is rebuilt from the newly
            // chosen SKU.
            initPrice()
            mBinding.tvLeft.setBackgroundResource(R.drawable.shape_ff9623_16)
            mBinding.tvRight.setBackgroundResource(R.drawable.shape_hair_sku_not)
            mBinding.tvLeft.setTextColor(Color.parseColor("#ffffff"))
            mBinding.tvRight.setTextColor(Color.parseColor("#FF9623"))
        }
        mBinding.tvRight.setOnClickListener {
            if (hairPosition == 1 || mSkus[1].channelStatus == "3") {
                return@setOnClickListener
            }
            hairPosition = 1
            initPrice()
            mBinding.tvLeft.setBackgroundResource(R.drawable.shape_hair_sku_not)
            mBinding.tvRight.setBackgroundResource(R.drawable.shape_ff9623_16)
            mBinding.tvLeft.setTextColor(Color.parseColor("#FF9623"))
            mBinding.tvRight.setTextColor(Color.parseColor("#ffffff"))
        }
        onTapClick(mBinding.tvSubmit) {
            // The boolean result arrives in the aliSign observer in createObserver.
            mViewModel.aliSign()
        }
        onTapClick(mBinding.tvVipBuy) {
            VipBuySkuAct.startAction(this, shopId)
        }
    }

    override fun initData() {
        // 广告
        mViewModel.topOnAd(shopId = shopId).observe(this) {
            topOnTopName = it?.images?.getOrNull(0)?.name ?: ""
            loadTopOnSlot(this@HairPreOrderSkuAct, mBinding.flAdTopOn, it)
        }
        // A second ad request, keyed by deviceDialogKey, whose result is shown through skuDialog.
        mViewModel.topOnAd(deviceDialogKey, shopId).observe(this) {
            skuDialog(this@HairPreOrderSkuAct, it)
        }
    }

    override fun createObserver() {
        mViewModel.shopInfo.observe(this) {
            // initPrice is called here because it returns early until shopInfo has a value.
            mBinding.clVipBuy.isVisible = it.vipCard && it.vipCreate
            initPrice()
        }
        mViewModel.aliSign.observe(this) {
            // Comparing with true treats a null result the same as false.
            if (it == true) {
                toUnlock()
            } else {
                mViewModel.shopInfo.value?.let { info -> mViewModel.shopTag(info.id) }
            }
        }

        mViewModel.shopTagData.observe(this) {
            // When the shop has this tag, the second button only saves the preference and closes
            // the dialog. Without the tag, the second button also continues to toOrder. In both
            // cases the first button requests a signing URL.
            if (it?.any { obj -> obj.tagName == "吹风机强制免密" } == true) {
                val btn1 = "开通并解锁设备"
                val btn2 = "暂不使用"
                var notHint = true
                val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this@HairPreOrderSkuAct)
                    .setContentView(R.layout.dialog_nopwd_alipay).setAnimStyle(BaseDialog.ANIM_SCALE)
                dialog.findViewById<ImageView>(R.id.ivCheckBox).isGone = true
                dialog.findViewById<TextView>(R.id.textNotHint).isGone = true
                dialog.setText(R.id.btn, btn1).setText(R.id.btnNot, btn2).setOnClickListener(R.id.btn) { b, _ ->
                    b.dismiss()
                    mViewModel.signUrl()
                }.setOnClickListener(R.id.btnNot) { _, _ ->
                    CacheUtil.setAliNotPwdNotHint(notHint)
                    dialog.dismiss()
                }.setOnClickListener(R.id.ivCheckBox) { _, _ ->
                    notHint = !notHint
                    dialog.findViewById<ImageView>(R.id.ivCheckBox).isSelected = notHint
                }.setCancelable(false)
                    .setCanceledOnTouchOutside(false).show()
                // Stops here so that the untagged dialog below is not shown as well.
                return@observe
            }
            val btn1 = "开通并解锁设备"
            val btn2 = "立即支付"
            var notHint = true
            val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this@HairPreOrderSkuAct)
                .setContentView(R.layout.dialog_nopwd_alipay).setAnimStyle(BaseDialog.ANIM_SCALE)
            dialog.findViewById<ImageView>(R.id.ivCheckBox).isGone = true
            dialog.findViewById<TextView>(R.id.textNotHint).isGone = true
            dialog.setText(R.id.btn, btn1).setText(R.id.btnNot, btn2).setOnClickListener(R.id.btn) { b, _ ->
                b.dismiss()
                mViewModel.signUrl()
            }.setOnClickListener(R.id.btnNot) { _, _ ->
                CacheUtil.setAliNotPwdNotHint(notHint)
                dialog.dismiss()
                toOrder()
            }.setOnClickListener(R.id.ivCheckBox) { _, _ ->
                notHint = !notHint
                dialog.findViewById<ImageView>(R.id.ivCheckBox).isSelected = notHint
            }.setCancelable(false)
                .setCanceledOnTouchOutside(false).show()
        }

        mViewModel.signUrlLiveData.observe(this) {
            // Tells onResume to re-run aliSign when the user comes back from the signing flow.
            this.isUnlock = true
            // Keeps only the query part: "x?a=1" gives "a=1". With no '?', indexOf returns -1, so
            // the whole URL is passed on.
            val param = it.url.substring(it.url.indexOf('?') + 1)
            jumpBypassPassword(this, param)
        }

        mViewModel.orderPreCreateData.observe(this) {
            PreOrderUnlockAct.startAction(this, it.orderNo)
        }
    }

    private var topOnTopName = ""

    private var isFirst = true
    private var isPulse = false

    private fun initAdapter() {
        // A three-column grid with vertical scrolling turned off.
        mBinding.rvSelectTime.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvSelectTime.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (timePosition == position) {
                return@setOnItemClickListener
            }
            (adapter.data[position] as FixedPrice).selected = true
            (adapter.data[timePosition] as FixedPrice).selected = false
            // Both rows are refreshed so that convert redraws their label and background.
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(timePosition)
            timePosition = position
            // Passes false so that only the price is recomputed and the list and selection stay as
            // they are.
            initPrice(false)
        }
    }

    /**
     * Rebuilds the tier list from the current SKU when updateAdapter is true, then writes the
     * price of the selected tier to tvPrice.
     */
    private fun initPrice(updateAdapter: Boolean = true) {
        if (mSkus.isEmpty()) {
            return
        }
        if (updateAdapter) {
            // extAttr is a JSON string on the SKU. Tiers are sorted by numeric time, longest
            // first, so a non-numeric time makes toInt throw.
            val extAttr = GsonUtils.convertString2Object(mSkus[hairPosition].extAttr, ExtAttrObj::class.java)
            val perPrice = extAttr.perPrice.sortedByDescending {
                it.time.toInt()
            }
            val array = arrayListOf<FixedPrice>()
            array.addAll(perPrice)
            // Tiers whose status is false are not offered.
            array.removeAll { !it.status }
            // The first tier already marked selected becomes timePosition. If none is marked,
            // index 0 is marked and chosen. For example, flags [f,t,f] give 1 and [f,f,f] give 0.
            // An empty list skips the loop, and the emptiness check below then returns.
            for (i in array.indices) {
                if (array[i].selected) {
                    timePosition = i
                    break
                } else if (i == array.size - 1 && !array[i].selected) {
                    timePosition = 0
                    array[0].selected = true
                }
            }
            mAdapter.setNewInstance(array)
        }
        if (mAdapter.data.isEmpty()) {
            return
        }
        val sku = mSkus[hairPosition]
        // Without shop info the price text is left as it is. The shopInfo observer calls this
        // method again once the info arrives.
        val shopInfo = mViewModel.shopInfo.value ?: return
        // The VIP rate applies only when the shop has a VIP card and vipDiscount is both below 1
        // and below the regular discount. Otherwise the regular discount applies when it is below
        // 1 and discountPrice is under price, and with neither the row's own price is shown.
        mBinding.tvPrice.text = (if (shopInfo.vipCard && sku.vipDiscount.toDouble() < 1 &&
            sku.vipDiscount.toDouble() < sku.discount.toDouble()
        ) {
            // Example: vipDiscount "0.8" with a tier price of 10 gives 8.00, rounded half-up to
            // two decimals.
            BigDecimal(sku.vipDiscount).multiply(BigDecimal(mAdapter.data[timePosition].price)).setScale(2, BigDecimal.ROUND_HALF_UP)
        } else if (sku.discount.toDouble() < 1 && sku.discountPrice.toFloat() < sku.price.toFloat()) {
            // Example: discount "0.9" with a tier price of 15 gives 13.50.
            BigDecimal(sku.discount).multiply(BigDecimal(mAdapter.data[timePosition].price.toString()))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
        } else {
            mAdapter.data[timePosition].price
        }).toString()
    }

    private fun toUnlock() {
        // The pre-create result is observed in createObserver, which opens PreOrderUnlockAct with
        // the order number.
        mViewModel.orderPreCreate(goodsId, mSkus[hairPosition].skuId, mAdapter.data[timePosition].time)
    }

    private fun toOrder() {
        // Builds a single request for the selected SKU. The tier time is passed in two fields,
        // with "1" between them, and the list is sent as JSON to OrderPayPreviewAct.
        val orderPreviewQuest = mutableListOf(OrderPreviewQuest(goodsId, mSkus[hairPosition].skuId, mAdapter.data[timePosition].time, "1", mAdapter.data[timePosition].time))
        val json = GsonUtils.convertVO2String(orderPreviewQuest)
        OrderPayPreviewAct.startAction(this, json, shopId, orgId, goodsId)
    }

    private var isUnlock = false


    /**
     * Renders one duration tier. The label uses realTime when isPulse is set and time otherwise,
     * and the selected tier gets a marker and a highlighted background.
     */
    inner class TimeAdapter : BaseQuickAdapter<FixedPrice, BaseViewHolder>(R.layout.item_hair_sku_time) {

        override fun convert(holder: BaseViewHolder, item: FixedPrice) {
            if (isPulse) {
                holder.setText(R.id.tvTime, "${item.realTime}分钟")
            } else {
                holder.setText(R.id.tvTime, "${item.time}分钟")
            }
            holder.setText(R.id.tvOriginalPrice, "¥${item.price}")
            // The marker view is shown only on the selected tier.
            holder.setGone(R.id.viewLabel, !item.selected)
            if (item.selected) {
                holder.setBackgroundResource(R.id.clRoot, R.drawable.select_dryer_function)
            } else {
                holder.setBackgroundResource(R.id.clRoot, R.drawable.shape_hair_sku_not)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the sign state is re-checked once per return from signing.
        if (isUnlock) {
            isUnlock = false
            mViewModel.aliSign()
        }
        // Runs on every resume. Each response passes through the shopInfo observer, which rebuilds
        // the tier list from the SKU data.
        mViewModel.getShopDetailsV2(orgId, goodsId)
    }

    companion object {
        //启动另一界面
        fun actionStart(context: Context, skus: String, shopId: String, goodsId: String, orgId: String) {
            context.startActivity(
                Intent(context, HairPreOrderSkuAct::class.java).apply {
                    // These keys must match the ones read by the lazy properties at the top of the
                    // class.
                    putExtra("skuJson", skus)
                    putExtra("shopId", shopId)
                    putExtra("goodsId", goodsId)
                    putExtra("orgId", orgId)
                })
        }
    }
}
