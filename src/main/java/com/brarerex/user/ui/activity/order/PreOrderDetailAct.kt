/*
 * Shows the detail of a pre-order that is still in use. startAction launches it with an order
 * number. initView sets a fixed status text, hides the fulfilment and total-price rows, and wires
 * the copy, service and fault-report buttons. initData asks HairViewModel to load the detail, and
 * createObserver fills the views whenever orderPreDetailData emits.
 */
package com.brarerex.user.ui.activity.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.view.DrawableTextView
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderDetailsGoodsAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.my.TradeOrderItem
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.viewmodel.HairViewModel
import kotlinx.android.synthetic.main.activity_order_details.*
import kotlin.LazyThreadSafetyMode

/**
 * @property orderNo String
 * @property mAdapter OrderDetailsGoodsAdapter
 */
class PreOrderDetailAct : AppActivity<HairViewModel>() {

    /**
     * Read once, on first use. It falls back to an empty string when the extra is missing or is
     * not a String.
     */
    private val orderNo by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }

    private val mAdapter = OrderDetailsGoodsAdapter()

    companion object {
        fun startAction(context: Context,orderNo:String) {
            val intent = Intent(context, PreOrderDetailAct::class.java)
            // Uses the same "orderNo" key that the orderNo property reads, so the two keys must
            // stay in sync.
            intent.putExtra("orderNo",orderNo)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvStatus.text = "使用中"
        textFulfill.visibility = View.GONE
        rlTotalPrice.visibility = View.GONE
        tvStatusTip.text = "使用结束后将自动计算优惠信息并进行扣款"

        rv.layoutManager =
            object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    //禁止滑动
                    return false
                }
            }
        rv.adapter = mAdapter
        // Copies whatever tvMachineName shows at tap time. The observer sets that to goodsName, so
        // a tap before the data loads copies the layout's initial text.
        btnCopy.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("Lanel", tvMachineName.text))
            tip("已复制")
        }
        btnCopyNum.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("Lanel", tvOrderNum.text))
            tip("已复制")
        }

        tvService.setOnClickListener {
            callPhone(this, "4001234567")
        }

        tvFaultUp.setOnClickListener {
            // The tap is ignored until the detail has loaded and has a non-null machineId, because
            // this reads the view model's current value rather than a stored field.
            mViewModel.orderPreDetailData.value?.machineId?.let {
                val intent = Intent(this, FaultUpAct::class.java)
                intent.putExtra("machineId", it)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        mViewModel.orderPreDetail(orderNo)
    }

    override fun createObserver() {
        // Bound to this activity's lifecycle, so updates only reach the views while the activity
        // is active.
        mViewModel.orderPreDetailData.observe(this) {
            tvShopName.text = it.shopName
            tvMachineName1.text = it.goodsName
            tvShopName2.text = it.shopName
            // The pre-order is shown as a single goods row built from the detail fields.
            mAdapter.setNewInstance(mutableListOf(
                TradeOrderItem(
                    originPrice = it.originPrice,
                    goodsName = it.goodsName,
                    skuName = it.skuName
                )
            ))
            tvMachineName.text = it.goodsName
            tvOrderNum.text = it.orderNo
            tvOrderTime.text = it.createTime
            // The payment-type row is hidden again on every emission.
            rlPayType.visibility = View.GONE
        }
    }

}
