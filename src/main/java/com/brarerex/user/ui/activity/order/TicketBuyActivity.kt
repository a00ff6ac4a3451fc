/*
 * Lets the user pick one of a shop's ticket packages and buy it. initData asks TicketViewModel for
 * the shop's package list. The ticketSku observer then fills a three-column grid, flags the first
 * entry as selected, and shows the shop name, refund notice and balance. Taps move a single
 * selection tracked by selectPosition. The buy button sends the selected entry's reach and id,
 * along with the loaded goods fields, to createVirtualOrder. When virtualOrder emits, the new
 * order id goes to PromotionPayAct and this screen closes.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.TicketSkuAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityTicketBuyBinding
import com.brarerex.user.entity.my.ShopTokenCoinReward
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.viewmodel.my.TicketViewModel
import kotlin.LazyThreadSafetyMode

class TicketBuyActivity : VDbActivity<TicketViewModel, ActivityTicketBuyBinding>() {

    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("shopId") as? String ?: ""
    }
    private val mAdapter = TicketSkuAdapter()

    override fun layoutId(): Int = R.layout.activity_ticket_buy

    override fun initView(savedInstanceState: Bundle?) {
        // The range 10 to 18 covers the last eight characters of this text, so both spans apply
        // only to the agreement name; if the text changes, these offsets must change with it.
        val spn = SpannableString("点击购买，即表示同意购买通用小票协议")
        spn.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.common_button_submit_color)
            ),
            10,
            18,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewAct.startAction(this@TicketBuyActivity, "https://market.laundry-app.example/marketing?id=66")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去除超链接的下划线
            }
        }, 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = spn

        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = mAdapter
        // Keeps exactly one item selected: the old item is cleared and redrawn, then the new one
        // is flagged and redrawn. Tapping the already selected item does nothing. For example,
        // with selection 0, tapping position 2 sets item 0 false, sets item 2 true and sets
        // selectPosition to 2.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != selectPosition) {
                (adapter.data[selectPosition] as ShopTokenCoinReward).isSelect = false
                mAdapter.notifyItemChanged(selectPosition)
                (adapter.data[position] as ShopTokenCoinReward).isSelect = true
                selectPosition = position
                mAdapter.notifyItemChanged(selectPosition)
            }
        }

        mBinding.btnBuy.onTapClick {
            // An empty list means no package has loaded, so there is nothing to buy.
            if (mAdapter.data.isEmpty()){
                return@onTapClick
            }
            // In this screen the adapter is filled only by the ticketSku observer, so a non-empty
            // adapter implies this value is present.
            val ticketSku = mViewModel.ticketSku.value!!
            mViewModel.createVirtualOrder(
                shopId,
                ticketSku.goodsId,
                ticketSku.goodsType,
                mAdapter.data[selectPosition].reach.toString(),
                mAdapter.data[selectPosition].id
            )
        }
    }

    override fun initData() {
        mViewModel.getTicketSku(shopId = shopId)
    }

    override fun createObserver() {
        mViewModel.ticketSku.observe(this) {
            // An empty package list installs the empty view only once, and the shop name, refund
            // and balance fields are left unchanged.
            if (it.shopTokenCoinRewards.isEmpty()) {
                if (!mAdapter.hasEmptyView()) {
                    val view = layoutInflater.inflate(R.layout.view_empty_layout, null)
                    view.findViewById<TextView>(R.id.tvHint).text = "暂无可购买列表"
                    mAdapter.setEmptyView(view)
                }
                return@observe
            }

            (it.shopTokenCoinRewards[0] as ShopTokenCoinReward).isSelect = true
            mAdapter.setNewInstance(it.shopTokenCoinRewards)

            mBinding.tvShopName.text = it.shopName
            // The refund notice is visible only when isAllowRefund is 0.
            mBinding.tvAllowRefund.visibility = if (it.isAllowRefund != 0) View.GONE else View.VISIBLE
            mBinding.tvBalance.text = it.userTokenCoinDTO.totalAmount
        }

        mViewModel.virtualOrder.observe(this){
            PromotionPayAct.startAction(this,it.orderId,4)
            finish()
        }
    }

    /**
     * Index into mAdapter.data of the single selected package; the buy button reads reach and id
     * from this position.
     */
    private var selectPosition = 0

    companion object {
        fun startAction(context: Context, shopId: String) {
            val intent = Intent(context, TicketBuyActivity::class.java)
            intent.putExtra("shopId", shopId)
            context.startActivity(intent)
        }
    }
}
