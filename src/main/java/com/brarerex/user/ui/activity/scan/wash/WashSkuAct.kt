/*
 * Lets the user pick a washing SKU, see its best applicable price, optionally add attached items
 * from a popup, and then go on to TipClosedAct with the order items. The flow is event-driven.
 * onResume fetches shop details and popups, and the shopInfo observer sets the VIP flags and
 * requests the attach list. The first attachData emission builds the SKU list. The submit button
 * either opens the attach dialog or asks whether the machine can be used, and a positive answer
 * sets toOrder and fetches popups again. The popup observer then shows a forced ticket dialog or
 * calls toOrder().
 */
package com.brarerex.user.ui.activity.scan.wash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brarerex.user.R
import com.brarerex.user.ad.WASH_SKU_BANNER
import com.brarerex.user.ad.deviceDialogKey
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.ad.skuDialog
import com.brarerex.user.adapter.WashSkuAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityWashSkuBinding
import com.brarerex.user.entity.scan.OrderPreviewQuest
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.ticketBuyDialog
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.order.VipBuySkuAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.view.AttachSkuDialog
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.home.WashViewModel
import kotlin.LazyThreadSafetyMode

class WashSkuAct : VDbActivity<WashViewModel, ActivityWashSkuBinding>(), View.OnClickListener {
    /**
     * Each extra falls back to an empty string when absent; LazyThreadSafetyMode.NONE skips
     * locking, so these must only be read on one thread, as the lifecycle callbacks here are.
     */
    private val skuJson: String by lazy(LazyThreadSafetyMode.NONE) {
        val intent: Intent = intent
        intent.getStringExtra("skuJson") ?: ""
    }

    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) {
        val intent: Intent = intent
        intent.getStringExtra("shopId") ?: ""
    }
    private val goodsId: String by lazy(LazyThreadSafetyMode.NONE) {
        val intent: Intent = intent
        intent.getStringExtra("goodsId") ?: ""
    }
    private val orgId: String by lazy(LazyThreadSafetyMode.NONE) {
        val intent: Intent = intent
        intent.getStringExtra("orgId") ?: ""
    }
    private val categoryCode: String by lazy(LazyThreadSafetyMode.NONE) {
        val intent: Intent = intent
        intent.getStringExtra("categoryCode") ?: ""
    }

    private var mAdapter: WashSkuAdapter? = null

    /**
     * Set only after the machine check succeeds and cleared in onResume, so the popShop result
     * fetched on resume cannot relaunch the order screen by itself.
     */
    private var toOrder = false
    /**
     * Index of the selected row in skuList, which is the list handed to the adapter; it starts at
     * 0 to match the SKU preselected in initView.
     */
    private var selectPosition = 0
    /**
     * 0 means plain price, 1 member price and 2 discount price; initPrice sets it and the
     * attachData observer reads it to restyle the price after attachments are chosen.
     */
    private var priceType = 0
    private var shopVip = false
    /**
     * Set from shopInfo as the negation of vipCreate, so it is true when vipCreate is false.
     */
    private var userVip = false

    /**
     * Becomes true once the attach dialog has been shown; initPrice and onResume clear it, so the
     * next submit tap shows the dialog again instead of checking the machine.
     */
    private var isSelWashFluid = false

    private lateinit var skuList: ArrayList<Sku>

    private var attachDialog: AttachSkuDialog? = null

    /**
     * Shop details feed the shopInfo observer, which recomputes the price; the popShop result here
     * can only show a forced ticket dialog, because toOrder was just cleared.
     */
    override fun onResume() {
        super.onResume()
        toOrder = false
        isSelWashFluid = false
        mViewModel.getShopDetailsV2(orgId, goodsId)
        mViewModel.popShop(shopId)
    }

    override fun layoutId(): Int = R.layout.activity_wash_sku
    override fun initView(savedInstanceState: Bundle?) {
        skuList = GsonUtils.convertString2Collection(skuJson, object : TypeToken<ArrayList<Sku>>() {}) as ArrayList<Sku>
        // Move the last default sku to the front
        if (skuList.any { it.defaultModel }) {
            // The last SKU flagged default moves to the front, e.g. [A, B*, C, D*] becomes [D*, A,
            // B*, C], so index 0 is the preferred choice.
            val sku = skuList.last { it.defaultModel }
            skuList.remove(sku)
            skuList.add(0, sku)
        }
        // Preselects row 0 to agree with selectPosition's starting value; an empty list would
        // throw here.
        skuList[0].isSelect = true
        mBinding.tvShopName.text = LockingAct.goodsName
        mBinding.tvShopDetail.setOnClickListener(this)
        mBinding.tvVipBuy.setOnClickListener(this)
        mBinding.viewCallUp.setOnClickListener(this)
        // Nothing happens until the adapter exists, which is after the first attachData emission.
        // For a SKU with attachments, the first tap opens the dialog and relabels the button. The
        // next tap, with isSelWashFluid now true, checks the machine.
        mBinding.tvSubmit.onTapClick {
            mAdapter?.let {
                if (it.data[selectPosition].attach == 1 && it.data[selectPosition].hasAttachData && !isSelWashFluid) {
                    showDialog()
                    mBinding.tvSubmit.text = "选好了"
                } else {
                    mViewModel.checkMachineCanUse(skuList[selectPosition].skuId)
                }
            }
        }
    }

    override fun initData() {
        // Requests three ad slots: the default one goes into flAdTopOn, the dialog slot is shown
        // through skuDialog, and the banner slot goes into flBannerAd.
        mViewModel.topOnAd(shopId = shopId, goodsId = goodsId)
            .observe(this) {
                this.loadTopOnSlot(mBinding.flAdTopOn, it)
            }
        mViewModel.topOnAd(slotKey = deviceDialogKey, shopId = shopId, goodsId = goodsId)
            .observe(this) {
                this.skuDialog(it)
            }

        mViewModel.topOnAd(slotKey = WASH_SKU_BANNER, shopId = shopId, goodsId = goodsId)
            .observe(this) {
                this.loadTopOnSlot(mBinding.flBannerAd, it)
            }

    }

    override fun createObserver() {
        mViewModel.shopInfo.observe(this) {
            // The attach list is fetched only until the dialog has been created; after that, later
            // shopInfo refreshes leave the existing attach data in place.
            if (attachDialog == null) {
                mViewModel.getAttachList(goodsId)
            }
            shopVip = it.vipCard
            userVip = !it.vipCreate
            // Recomputes the price for the selected SKU, which also resets priceType, the button
            // label and isSelWashFluid.
            initPrice(skuList[selectPosition])
            // Shows the VIP purchase banner when the shop sells a card and vipCreate is true, the
            // same case in which userVip is false.
            if (it.vipCard && it.vipCreate) {
                mBinding.clVipBuy.visibility = View.VISIBLE
                // Multiplies the discount fraction by ten for the label, so a vipDiscount of 0.8
                // becomes 8.
                mBinding.tvVipRebate.text = "购买会员享${it.vipDiscount * 10}折优惠"
            } else {
                mBinding.clVipBuy.visibility = View.GONE
            }
        }

        mViewModel.attachData.observe(this) {
            // The first emission only builds the list, with a flag saying whether any attachments
            // exist. Later emissions are ignored while an existing dialog is hidden.
            if (mAdapter == null) {
                initAdapter(!it.isNullOrEmpty())
                return@observe
            } else if ((attachDialog != null && !attachDialog!!.isShow)) {
                return@observe
            }
            // Restyling happens only while the dialog flow is active and there are attachments.
            if (!it.isNullOrEmpty() && isSelWashFluid) {
                // If any attachment is checked, the checked items are priced through orderPreview.
                // The preview result replaces the original-price text, shown without
                // strikethrough, and the main price keeps the colour of its priceType.
                if (it.any { item -> item.checkbox }) {
                    val list = ArrayList<OrderPreviewQuest>()
                    it.forEach { sku ->
                        if (sku.checkbox) {
                            list.add(OrderPreviewQuest(sku.goodsId, sku.skuId))
                        }
                    }
                    mBinding.tvOriginalPrice.visibility = View.VISIBLE
                    mBinding.tvOriginalPrice.paintFlags =
                        mBinding.tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    val json = GsonUtils.convertVO2String(list)
                    // The preview callback writes its result into tvOriginalPrice asynchronously,
                    // after the styling below has run.
                    mViewModel.orderPreview("[]", json, "1") { preview ->
                        mBinding.tvOriginalPrice.text = preview.toString()
                    }
                    // Only colours and labels change here; tvPrice keeps the text initPrice gave
                    // it.
                    if (priceType == 0) {
                        mBinding.tvPriceText.visibility = View.GONE
                        mBinding.tvPriceSymbol.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.text_color
                            )
                        )
                        mBinding.tvPrice.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.text_color
                            )
                        )
                    } else if (priceType == 1) {
                        mBinding.tvPriceText.visibility = View.VISIBLE
                        mBinding.tvPriceText.text = "会员价"
                        mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#ECA139"))
                        mBinding.tvPrice.setTextColor(Color.parseColor("#ECA139"))
                    } else if (priceType == 2) {
                        mBinding.tvPriceText.visibility = View.VISIBLE
                        mBinding.tvPriceText.text = "折扣价"
                        mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#FF6421"))
                        mBinding.tvPrice.setTextColor(Color.parseColor("#FF6421"))
                    }

                } else {
                    // With no attachment checked, the struck-through original price is restored
                    // for member or discount pricing and hidden for plain pricing, matching
                    // initPrice.
                    if (priceType == 0) {
                        mBinding.tvPriceText.visibility = View.GONE
                        mBinding.tvOriginalPrice.visibility = View.GONE
                        mBinding.tvPriceSymbol.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.text_color
                            )
                        )
                        mBinding.tvPrice.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.text_color
                            )
                        )
                    } else if (priceType == 1) {
                        mBinding.tvPriceText.visibility = View.VISIBLE
                        mBinding.tvPriceText.text = "会员价"
                        mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#ECA139"))
                        mBinding.tvPrice.setTextColor(Color.parseColor("#ECA139"))
                        mBinding.tvOriginalPrice.text = "¥${skuList[selectPosition].price}"
                        mBinding.tvOriginalPrice.paintFlags =
                            mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mBinding.tvOriginalPrice.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.text_999
                            )
                        )
                    } else {
                        mBinding.tvPriceText.visibility = View.VISIBLE
                        mBinding.tvPriceText.text = "折扣价"
                        mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#FF6421"))
                        mBinding.tvPrice.setTextColor(Color.parseColor("#FF6421"))
                        mBinding.tvOriginalPrice.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.text_999
                            )
                        )
                        mBinding.tvOriginalPrice.text = "¥${skuList[selectPosition].price}"
                        mBinding.tvOriginalPrice.paintFlags =
                            mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                }
            }
        }


        // A usable machine does not open the order screen directly; it arms toOrder and refetches
        // popups so a forced popup can still intervene.
        mViewModel.machineCanUse.observe(this) {
            if (it) {
                toOrder = true
                mViewModel.popShop(shopId)
            }
        }
        mViewModel.popShopLiveData.observe(this) {
            // No popups means nothing blocks the order, so it proceeds if armed.
            if (it.isNullOrEmpty()) {
                if (toOrder) {
                    toOrder()
                }
                return@observe
            }
            // If any type-2 popup is forced, the ticket dialog opens for the first type-2 item in
            // the list and the order is held back. Otherwise an armed order proceeds.
            if (it.any { item -> item.popupType == 2 && item.isForceUse == 1 }) {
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
            } else {
                if (toOrder) {
                    toOrder()
                }
            }
        }

        mViewModel.signUrlLiveData.observe(this) {
            // Keeps only the text after the first '?', e.g. "a?b=1" gives "b=1"; without a '?',
            // indexOf returns -1 and the whole URL is kept.
            val url = it.url.substring(it.url.indexOf('?') + 1)
            jumpBypassPassword(url)
        }
    }

    /**
     * The dialog is built once around the shared attachData LiveData and reused. It is placed
     * above bottomView, and click-through lets touches reach the page behind it.
     */
    private fun showDialog() {
        isSelWashFluid = true
        if (attachDialog == null) {
            attachDialog = AttachSkuDialog(this, mViewModel.attachData)
        }
        XPopup.Builder(this).isClickThrough(true)
            .atView(mBinding.bottomView).popupPosition(PopupPosition.Top)
            .setPopupCallback(object : SimpleCallback() {}).asCustom(attachDialog!!).show()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.view_call_up -> {
                // Falls back to an empty list when shop info has not loaded yet.
                val list = mViewModel.shopInfo.value?.consumerServiceVOs ?: ArrayList()
                this.callPhone(list)
            }

            R.id.tv_shop_detail -> {
                val intent = Intent(this, ShopDetailsActivity::class.java)
                intent.putExtra("shopId", shopId)
                startActivity(intent)
            }

            R.id.tv_vip_buy -> VipBuySkuAct.startAction(this, shopId)
        }
    }

    /**
     * Every SKU gets the same hasAttachData flag, so the attach flow applies only to SKUs with
     * attach == 1 when the fetched list was non-empty.
     */
    private fun initAdapter(hasAttach: Boolean) {
        mAdapter = WashSkuAdapter(shopVip)
        mBinding.recyclerView.layoutManager = LinearNotScrollManager(this)
        mBinding.recyclerView.adapter = mAdapter
        skuList.forEach {
            it.hasAttachData = hasAttach
        }
        mAdapter?.setNewInstance(skuList)
        // A tap on the current row does nothing. Otherwise the old row is deselected, the new one
        // is selected, both rows are redrawn and the price is recomputed, which also drops any
        // earlier attachment choice.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            if (selectPosition == position) {
                return@setOnItemClickListener
            }
            val sku = adapter.data as ArrayList<Sku>
            sku[selectPosition].isSelect = false
            adapter.notifyItemChanged(selectPosition)
            sku[position].isSelect = true
            selectPosition = position
            adapter.notifyItemChanged(selectPosition)
            initPrice(sku[position])
        }
    }

    /**
     * The member price wins only for a VIP shop and user when it is strictly below both the list
     * price and the discount price. Otherwise the discount price wins if it is below the list
     * price, and failing that the plain price is shown. Example: with price "10", discount "8" and
     * vip "7", priceType is 1, showing 7 over a struck-through ¥10. With vip "8", the member price
     * is not strictly lower, so priceType is 2, showing 8.
     */
    private fun initPrice(sku: Sku) {
        isSelWashFluid = false
        if (sku.attach == 1 && sku.hasAttachData) {
            mBinding.tvSubmit.text = "下一步"
        } else {
            mBinding.tvSubmit.text = "选好了"
        }
        if (shopVip && userVip && sku.vipDiscountPrice.toDouble() < sku.price
            .toDouble() && sku.vipDiscountPrice.toDouble() < sku.discountPrice.toDouble()
        ) {
            priceType = 1
            mBinding.tvPriceText.visibility = View.VISIBLE
            mBinding.tvPriceText.text = "会员价"
            mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#ECA139"))
            mBinding.tvPrice.setTextColor(Color.parseColor("#ECA139"))
            mBinding.tvPrice.text = sku.vipDiscountPrice
            mBinding.tvOriginalPrice.visibility = View.VISIBLE
            mBinding.tvOriginalPrice.paintFlags =
                mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.text_999))
            mBinding.tvOriginalPrice.text = "¥${sku.price}"
        } else {
            if (sku.discountPrice.toDouble() < sku.price.toDouble()) {
                priceType = 2
                mBinding.tvPriceText.visibility = View.VISIBLE
                mBinding.tvPriceText.text = "折扣价"
                mBinding.tvPrice.text = sku.discountPrice
                mBinding.tvPriceSymbol.setTextColor(Color.parseColor("#FF6421"))
                mBinding.tvPrice.setTextColor(Color.parseColor("#FF6421"))
                mBinding.tvOriginalPrice.visibility = View.VISIBLE
                mBinding.tvOriginalPrice.paintFlags =
                    mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.text_999))
                mBinding.tvOriginalPrice.text = "¥${sku.price}"
            } else {
                priceType = 0
                mBinding.tvPriceText.visibility = View.GONE
                mBinding.tvOriginalPrice.visibility = View.GONE
                mBinding.tvOriginalPrice.paintFlags =
                    mBinding.tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                mBinding.tvPriceSymbol.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color
                    )
                )
                mBinding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color
                    )
                )
                mBinding.tvPrice.text = sku.price
            }
        }
    }

    /**
     * The main SKU uses this page's goodsId. Checked attachments follow with their copies as the
     * amount, but only when the SKU supports attachments and some were fetched.
     */
    private fun toOrder() {
        val sku = skuList[selectPosition]
        val list = mutableListOf(OrderPreviewQuest(goodsId, sku.skuId))
        if (sku.attach == 1 && sku.hasAttachData) {
            if (!mViewModel.attachData.value.isNullOrEmpty()) {
                mViewModel.attachData.value!!.forEach {
                    if (it.checkbox) {
                        list.add(OrderPreviewQuest(it.goodsId, it.skuId, amount = it.copies.toString()))
                    }
                }
            }
        }
        val intent = Intent(this, TipClosedAct::class.java)
        intent.putExtra("items", GsonUtils.convertVO2String(list))
        intent.putExtra("shopId", shopId)
        intent.putExtra("orgId", orgId)
        intent.putExtra("goodsId", goodsId)
        startActivity(intent)
    }

    /**
     * Destroys the reused dialog and drops the reference so it is not kept past the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        attachDialog?.let {
            it.destroy()
            attachDialog = null
        }
    }


    companion object {
        /**
         * Puts the extras that the lazy fields read back by the same keys.
         */
        fun actionStart(
            context: Context,
            skuJson: String,
            categoryCode: String,
            shopId: String,
            goodsId: String,
            orgId: String
        ) {
            val intent = Intent(context, WashSkuAct::class.java)
            intent.putExtra("skuJson", skuJson)
            intent.putExtra("categoryCode", categoryCode)
            intent.putExtra("shopId", shopId)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("orgId", orgId)
            context.startActivity(intent)
        }
    }
}
