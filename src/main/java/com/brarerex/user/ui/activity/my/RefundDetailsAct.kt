/*
 * Shows one refund's details, looked up by a refund number passed in the launching Intent.
 * initData asks TicketViewModel for the details, and the refundDetailsData observer fills the
 * status, amount and account views each time new data arrives. A cancel tap asks for confirmation,
 * then calls ticketRefundCancel. The refundCancelData observer then reloads the details with the
 * same number, so the screen picks up the new status. The contact row dials from the service list
 * in the most recently loaded details.
 */
package com.brarerex.user.ui.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActRefundDetailsBinding
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.viewmodel.my.TicketViewModel

/**
 * 类作用：退款详情
 */
class RefundDetailsAct : VDbActivity<TicketViewModel, ActRefundDetailsBinding>() {

    companion object {
        /**
         * The extra key "refundNo" must match the key that mRefundNo reads back.
         */
        fun startAction(ctx: Context, refundNo: String) {
            Intent(ctx, RefundDetailsAct::class.java).apply {
                putExtra("refundNo", refundNo)
            }.run {
                ctx.startActivity(this)
            }
        }
    }

    /**
     * Read once, on first access. A missing extra or a non-String value falls back to an empty
     * string, which both detail requests then use as given.
     */
    private val mRefundNo by lazy(LazyThreadSafetyMode.NONE) {
        val refundNo = intent?.extras?.get("refundNo")
        if (refundNo is String) refundNo else ""
    }

    override fun layoutId(): Int = R.layout.act_refund_details

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.clContact.setOnClickListener {
            // Before any details have loaded, value is null and callPhone receives an empty list.
            val consumerServiceVOs = mViewModel.refundDetailsData.value?.consumerServiceVOs ?: arrayListOf()
            this@RefundDetailsAct.callPhone(consumerServiceVOs)
        }
        mBinding.tvCancelRefund.onTapClick {
            // A tap before the details arrive does nothing. The number sent for cancellation comes
            // from the loaded data, not from the Intent extra.
            mViewModel.refundDetailsData.value?.let { refundDetailsInfo ->
                val context = this@RefundDetailsAct
                // tvBtn1 ("再想想") reports false, tvBtn2 ("确认取消") reports true
                context.showVerifyDialog(
                    btn1Color = ContextCompat.getColor(context, R.color.text_color),
                    title = "确认取消退款申请吗？",
                    content = "",
                    canCancelable = false,
                    btn1 = "再想想",
                    btn2 = "确认取消",
                    btn2Color = ContextCompat.getColor(context, R.color.common_button_submit_color),
                    contentGravity = Gravity.CENTER_HORIZONTAL,
                    titleBold = true
                ) { affirm ->
                    if (affirm) {
                        mViewModel.ticketRefundCancel(refundDetailsInfo.refundNo)
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getRefundDetails(mRefundNo)
    }

    override fun createObserver() {
        mViewModel.refundDetailsData.observe(this) {
            // The button is hidden first so that only the 10/20 branch shows it again. Every other
            // status leaves it hidden. A status matching no branch also leaves the status texts
            // and icon as the previous emission set them.
            mBinding.tvCancelRefund.visibility = View.GONE
            when (it.status) {
                10, 20 -> {
                    mBinding.ivIconStatus.visibility = View.VISIBLE
                    mBinding.ivIconStatus.load(R.mipmap.ic_i_circle)
                    mBinding.tvStatus.text = "审核中"
                    mBinding.tvStatusInfo.text = "退款申请已提交，请耐心等待"
                    mBinding.tvCancelRefund.visibility = View.VISIBLE
                }
                15 -> {
                    mBinding.tvStatus.text = "取消退款"
                    mBinding.tvStatusInfo.text = ""
                }
                30 -> {
                    mBinding.ivIconStatus.visibility = View.GONE
                    mBinding.tvStatus.text = "已退款"
                    mBinding.tvStatusInfo.text = "退款成功，请注意查收"
                }
                40 -> {
                    mBinding.ivIconStatus.visibility = View.VISIBLE
                    mBinding.ivIconStatus.load(R.mipmap.ic_cha_circle)
                    mBinding.tvStatus.text = "退款失败"
                    // Statuses 40 and 50 both show remarkDto.refuse and differ only in the status
                    // text.
                    mBinding.tvStatusInfo.text = it.remarkDto.refuse
                }
                50 -> {
                    mBinding.ivIconStatus.visibility = View.VISIBLE
                    mBinding.ivIconStatus.load(R.mipmap.ic_cha_circle)
                    mBinding.tvStatus.text = "已拒绝"
                    mBinding.tvStatusInfo.text = it.remarkDto.refuse
                }
            }
            // Only the first item is shown. An empty list leaves the shop, amount and price views
            // unchanged.
            it.items.getOrNull(0)?.let {
                mBinding.tvShopName.text = it.shopName
                // Amounts get a "点" suffix, so a principalAmount of 12 displays as "12点".
                mBinding.tvPrincipalAmount.text = "${it.principalAmount}点"
                mBinding.tvPresentAmount.text = "${it.presentAmount}点"
                mBinding.tvMoney.text = it.price
            }
            mBinding.tvZfbAccount.text = it.account
            mBinding.tvName.text = it.accountName
            mBinding.tvUserAccount.text = it.buyerName
            mBinding.tvOrderNum.text = it.refundNo
            mBinding.tvCreateTime.text = it.createTime
        }
        mViewModel.refundCancelData.observe(this) {
            // The emitted value is ignored. Any emission triggers a fresh details request, whose
            // result re-runs the refundDetailsData observer above.
            mViewModel.getRefundDetails(mRefundNo)
        }
    }

}
