/*
 * Shows a shop's VIP card purchase screen: a grid of duration options, the discount, an
 * explanation text and a buy button. initData requests the shop's VIP card, and its observer fills
 * the discount, explanation and grid, preselecting one option into checkedItem. Tapping buy
 * requests the user's current VIP info, and that observer creates or renews a card for the
 * selected duration. The resulting order opens the payment screen. checkedItem is shared by the
 * preselection, item taps and purchase calls, so it must be a valid index into the current
 * saleDescVOList.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarerex.user.R
import com.brarerex.user.adapter.VipBuySkuAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActVipBuySkuBinding
import com.brarerex.user.entity.SaleDescVO
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.sp2px
import com.brarerex.user.extensions.toFixed
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.my.VipViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.collections.last

class VipBuySkuAct : VDbActivity<VipViewModel, ActVipBuySkuBinding>(), OnItemClickListener {

    companion object {
        /**
         * Passes the shop id under the "shopId" extra, which the shopId property reads back.
         */
        fun startAction(context: Context,shopId:String) {
            val intent = Intent(context, VipBuySkuAct::class.java)
            intent.putExtra("shopId", shopId)
            context.startActivity(intent)
        }
    }

    private var mAdapter: VipBuySkuAdapter? = null
    /**
     * Index into saleDescVOList of the selected option; it starts at 0, so the first option counts
     * as selected when no 6-month entry exists.
     */
    private var checkedItem = 0
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) {
     // Falls back to an empty string when the extra is missing or not a String.
     intent?.extras?.get("shopId") as? String?:""
    }
    /**
     * Full line count of tvExplain, measured in initExplainText and restored when the see-more row
     * is tapped.
     */
    private var tvExplainLine = 0
    override fun layoutId() = R.layout.act_vip_buy_sku

    override fun initView(savedInstanceState: Bundle?) {
        // Expands the explanation to its full measured height and hides the overlay and the
        // button.
        onTapClick(mBinding.llSeeMore) {
            mBinding.viewExplain.visibility = View.GONE
            mBinding.llSeeMore.visibility = View.GONE
            mBinding.tvExplain.maxLines = tvExplainLine
        }
        onTapClick(mBinding.tvBtnBuy) {
            LoggerUtils.event("buy_vip_click_event")
            // The purchase only proceeds once the adapter holds options; the result arrives in
            // userVipInfoData, not here.
            mAdapter?.let { adt ->
                if (adt.data.isNotEmpty()) {
                    mViewModel.getUserVipInfo(shopId)
                }
            }
        }

    }

    override fun initData() {
        mViewModel.getShopVip(shopId)
    }

    override fun createObserver() {
        // A null result creates a new card, and any other result renews the existing one. Both
        // calls use cardId and the timeInterval at checkedItem, and both require shopVipLiveData
        // to already hold a value.
        mViewModel.userVipInfoData.observe(this){
            if (it==null){
                mViewModel.vipCreate(shopId,mViewModel.shopVipLiveData.value!!.cardId, mViewModel.shopVipLiveData.value!!.saleDescVOList[checkedItem].timeInterval.toString())
            }else{
                mViewModel.vipRenew(
                    shopId,
                    mViewModel.shopVipLiveData.value!!.cardId,
                    mViewModel.shopVipLiveData.value!!.saleDescVOList[checkedItem].timeInterval.toString()
                )
            }
        }
        mViewModel.vipBuyCreate.observe(this) {
            // The 1 is passed unchanged to the payment screen along with the new order id.
            PromotionPayAct.startAction(this,it.orderId, 1)
        }

        mViewModel.shopVipLiveData.observe(this) {
            // Multiplies by ten and keeps one decimal, so a cardDiscount of 0.85 shows 8.5.
            mBinding.tvDiscount.text = toFixed(it.cardDiscount * 10, 1).toString()
            initExplainText()
            if (it.saleDescVOList.size > 0) {
                initAdapter(it.saleDescVOList.size)
                // Preselect the 6-month option, otherwise the first one
                for (i in 0 until it.saleDescVOList.size) {
                    if (it.saleDescVOList[i].timeInterval == 6) {
                        it.saleDescVOList[i].isChecked = true
                        checkedItem = i
                        setTvEconomizeText(6)
                        break
                    }
                    if (i == it.saleDescVOList.size-1&&it.saleDescVOList[i].timeInterval!=6){
                        it.saleDescVOList[0].isChecked=true
                        setTvEconomizeText(it.saleDescVOList[0].timeInterval)
                    }
                }
                // The flags are set before the list is handed over, so the grid's first draw
                // already shows the preselection.
                mAdapter!!.setNewInstance(it.saleDescVOList)
            }
        }
    }

    private fun initAdapter(dataSize: Int) {
        // The adapter is created once, so the column count is fixed by the first emitted list's
        // size.
        if (mAdapter == null) {
            mAdapter = VipBuySkuAdapter()
            mBinding.rv.layoutManager =
                object : GridLayoutManager(this, if (dataSize < 4) dataSize else 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            mBinding.rv.adapter = mAdapter
            mAdapter!!.setOnItemClickListener(this)
        }
    }

    private fun initExplainText() {
        val stringBuilder = StringBuffer()
        stringBuilder.append("1.VIP卡为折扣卡，不可储值，不可退换。\n")
        // A limitType of 1 selects the daily wording; any other value selects the weekly wording.
        if (mViewModel.shopVipLiveData.value!!.limitType == 1) {
            stringBuilder.append("2.每日限用")
        } else {
            stringBuilder.append("2.每周限用")
        }
        stringBuilder.append("${mViewModel.shopVipLiveData.value!!.limitCount}次。\n")
        stringBuilder.append("3.适用店铺：")
        mViewModel.shopVipLiveData.value!!.shopTipVOS.forEach {
            stringBuilder.append(it.shopName)
            // Compares with ==, meaning equals, so any entry equal to the last one also ends with
            // the full stop.
            if (it == mViewModel.shopVipLiveData.value!!.shopTipVOS.last()) {
                stringBuilder.append("。")
            } else {
                stringBuilder.append(",")
            }
        }
        mBinding.tvExplain.text = stringBuilder.toString()
        // Text longer than three lines is collapsed to three lines, and the see-more row is shown.
        tvExplainLine = mBinding.tvExplain.lineCount
        if (tvExplainLine > 3) {
            mBinding.viewExplain.visibility = View.VISIBLE
            mBinding.llSeeMore.visibility = View.VISIBLE
            mBinding.tvExplain.maxLines = 3
        } else {
            mBinding.viewExplain.visibility = View.GONE
            mBinding.llSeeMore.visibility = View.GONE
        }
    }

    private fun setTvEconomizeText(monthNum: Int) {
        // Maps a month count to fixed savings text; 12 and any unlisted value share the same
        // amount.
        val str = when (monthNum) {
            1 -> "预计可省\u00A516"
            3 -> "预计可省\u00A548"
            6 -> "预计可省\u00A596"
            12 -> "预计可省\u00A5192"
            else -> "预计可省\u00A5192"
        }
        val spString = SpannableString(str)
        // The span starts at index 4, after the four-character label, so the currency sign and
        // amount are drawn at 14sp.
        spString.setSpan(
            object : AbsoluteSizeSpan(14.sp2px()) {}, 4,
            spString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvEconomize.text = spString
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the already selected option does nothing.
        if (checkedItem == position) return
        // checkedItem still holds the previous index here, so the old row is cleared and redrawn
        // before the index is updated.
        val previous = adapter.data[checkedItem] as SaleDescVO
        previous.isChecked = false
        adapter.notifyItemChanged(checkedItem)
        val current = adapter.data[position] as SaleDescVO
        current.isChecked = true
        adapter.notifyItemChanged(position)
        val selected = adapter.data[position] as SaleDescVO
        setTvEconomizeText(selected.timeInterval)
        checkedItem = position
    }
}
