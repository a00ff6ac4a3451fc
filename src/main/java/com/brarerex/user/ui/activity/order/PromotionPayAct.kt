package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActPayBinding
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.toast
import com.brarerex.user.viewmodel.my.TicketViewModel

/**
 * Pays a promotion order made by VipBuySkuAct (type 1, shop VIP card) or TicketBuyActivity
 * (type 4, shop tickets): shows the order's amount and pays its orderNo through Alipay.
 */
class PromotionPayAct : VDbActivity<TicketViewModel, ActPayBinding>() {

    companion object {
        fun startAction(ctx: Context, orderId: String, type: Int) {
            ctx.startActivity(
                Intent(ctx, PromotionPayAct::class.java).putExtra("orderId", orderId).putExtra("type", type)
            )
        }
    }

    private val mOrderId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("orderId") ?: "" }

    override fun layoutId() = R.layout.act_pay

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rv.visibility = View.GONE
        mBinding.llDownTime.visibility = View.INVISIBLE
        mBinding.tvOriginalPrice.visibility = View.GONE
        mBinding.clLoad.visibility = View.GONE
        mBinding.ivExit.onTapClick { finish() }
        mBinding.tvToPay.onTapClick {
            mViewModel.vipOrderDetail.value?.let {
                mViewModel.prePay(it.orderNo, PayTypeEnum.ALIPAY.type.toString())
            }
        }
    }

    override fun initData() {
        mViewModel.vipOrderDetail(mOrderId)
    }

    override fun createObserver() {
        mViewModel.vipOrderDetail.observe(this) {
            mBinding.tvPayAmount.text = it.payPrice
        }
        mViewModel.prePayLiveData.observe(this) {
            alipay(this, it.prepayParam) { success ->
                if (success) finish() else toast("支付失败")
            }
        }
    }
}
