/*
 * Shows one completed order, looked up by order number through MyOrderViewModel. initData asks for
 * the detail and a banner ad slot, and pull-to-refresh asks for the detail again. Each detail
 * result from createObserver rebuilds the status text, a one-item goods list and a list of order
 * attributes in two fragment containers. The two bottom buttons read the latest detail value: one
 * dials the service number, and the other confirms, deletes the order, closes the screen and tells
 * the order list to refresh.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.ad.ORDER_DETAIL_BOTTOM
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActOrderDetailsSecoedBinding
import com.brarerex.user.entity.OrderAttrBean
import com.brarerex.user.entity.my.SkuItem
import com.brarerex.user.enum_.ParentTypeEnum
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.ui.fragment.OrderGoodsFragment
import com.brarerex.user.ui.fragment.OrderInfoFragment
import com.brarerex.user.viewmodel.my.MyOrderViewModel

class HzOrderDetailAct : VDbActivity<MyOrderViewModel, ActOrderDetailsSecoedBinding>(),
    View.OnClickListener {
    /**
     * Read once, on first access. A missing or non-String extra becomes an empty string, and that
     * value still goes to both the detail request and the delete request.
     */
    private val orderNo by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }

    companion object {
        fun startAction(context: Context, orderNo: String) {
            // The number is stored under the same "orderNo" key that the lazy property reads back.
            val intent = Intent(context, HzOrderDetailAct::class.java)
            intent.putExtra("orderNo", orderNo)

            context.startActivity(intent)

        }
    }

    override fun layoutId(): Int {
        return R.layout.act_order_details_secoed
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hides the right title view, the total-amount row and the third button, so only the two
        // buttons this screen handles stay visible. The `!!` throws if the title bar or its right
        // view is null.
        titleBar!!.rightView!!.visibility = View.GONE
        mBinding.textTotalAmount.visibility = View.GONE
        mBinding.tvTotalAmount.visibility = View.GONE
        mBinding.tvBtn3.visibility = View.GONE
        mBinding.tvBtn1.text = "联系商家"
        mBinding.tvBtn2.text = "删除订单"
        mBinding.tvBtn1.setOnClickListener(this)
        mBinding.tvBtn2.setOnClickListener(this)
        // Refreshing repeats the first request, and the observer stops the refresh animation when
        // the new data arrives.
        mBinding.refresh.setOnRefreshListener {
            mViewModel.hzOrderDetail(orderNo)
        }
    }

    override fun initData() {
        mViewModel.hzOrderDetail(orderNo)

        mViewModel.topOnAd(ORDER_DETAIL_BOTTOM).observe(this) {
            loadTopOnSlot(this, mBinding.flBannerAd, it)
        }
    }

    override fun createObserver() {
        // Runs on every emission, refreshes included. Both containers use replace, so repeated
        // results swap the fragments instead of stacking new ones.
        mViewModel.hzOrderDetailData.observe(this) {
            mBinding.let { binding ->
                binding.refresh.finishRefresh()
                // The status text is fixed and does not depend on any field of the data.
                binding.tvStatus.text = "已完成"

                //状态文案
                binding.tvStatusDesc.text = "感谢您的使用，祝您生活愉快"
                //店铺名称
                binding.tvShopName.visibility = if (it.sellerName.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.tvGoodsName.visibility = if (it.goodsName.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.tvShopName.text = it.sellerName
                binding.tvGoodsName.text = it.goodsName

                // Builds one SKU from the order itself. realPrice is passed in two price
                // positions, goodsName in one, and the type comes from ParentTypeEnum.WATER.
                val skuItems = arrayListOf<SkuItem>()
                skuItems.add(
                    SkuItem("", "饮水", it.realPrice, it.realPrice,
                        ParentTypeEnum.WATER.typeId,
                        false, it.goodsName, ""))
                supportFragmentManager.beginTransaction().let { tr ->
                    tr.replace(R.id.fcvGoodsContainer, OrderGoodsFragment.open(skuItems)).commit()
                }
                binding.tvRealAmount.text = "${it.realPrice}"

                // Rows are built in display order. The two balance rows and the completion-time
                // row appear only when their strings are non-empty. For example, balance "5" with
                // an empty presentBalance gives a "5元" row and no gift row, followed by the order
                // number (the only row with a true flag), order time, shop and device.
                val orderAttrs = arrayListOf<OrderAttrBean>()
                if (it.balance.isNotEmpty()) {
                    orderAttrs.add(OrderAttrBean("充值余额", "${it.balance}元", false))
                }
                if (it.presentBalance.isNotEmpty()) {
                    orderAttrs.add(OrderAttrBean("赠送余额", "${it.presentBalance}元", false))
                }
                orderAttrs.add(OrderAttrBean("订单编号", it.orderNo, true))
                orderAttrs.add(OrderAttrBean("下单时间", it.thirdCreateTime, false))
                if (it.endTime.isNotEmpty()) {
                    orderAttrs.add(OrderAttrBean("订单完成时间", it.endTime, false))
                }
                orderAttrs.add(OrderAttrBean("店铺名称", it.sellerName, false))
                orderAttrs.add(OrderAttrBean("设备名称", it.goodsName, false))
                supportFragmentManager.beginTransaction().let { tr ->
                    tr.replace(R.id.fcvOrderInfo, OrderInfoFragment.open(orderAttrs)).commit()
                }
                // Only the first result finds the loading overlay visible and hides it; later
                // emissions skip this step.
                if (mBinding.layoutLoad.root.visibility == View.VISIBLE) {
                    mBinding.layoutLoad.root.visibility = View.GONE
                    mBinding.layoutLoad.lav.clearAnimation()
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v == mBinding.tvBtn1) {
            // Uses the last received detail. Before the first result arrives, or when serviceTel
            // is empty, tapping does nothing.
            mViewModel.hzOrderDetailData.value?.let {
                if (it.serviceTel.isNotEmpty()) {
                    this@HzOrderDetailAct.callPhone(it.serviceTel)
                }
            }
        } else if (v == mBinding.tvBtn2) {
            showVerifyDialog("删除订单", "您确定删除订单么？", false,
                "暂不", "是的", titleBold = true) { determine ->
                if (determine) {
                    // Only a true result from the delete LiveData closes the screen and sets the
                    // list refresh event to 1.
                    mViewModel.hzOrderDelete(orderNo).observe(this) {
                        if (it == true) {
                            finish()
                            eventViewModel.hzOrderListRefreshEvent.value = 1
                        }
                    }
                }
            }
        }
    }
}
