/*
 * Binds each order into an item_order_my row. convert reads an OrderItemBean, sets the status text
 * from orderStatus, and shows or hides the delete, pay and cancel controls and the price lines. It
 * also totals the item prices with BigDecimal to show the original price, the discount and the
 * amount paid. Every visibility that convert touches is set on each bind, so values from a
 * recycled holder never carry over.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.entity.my.OrderItemBean
import com.brarerex.user.entity.my.TradeOrderItem
import com.brarerex.user.manager.C
import com.brarerex.user.util.DateUtils
import java.math.BigDecimal

/**
 * 订单列表
 */
class OrderMyAdapter : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_order_my) {
    companion object {
        /**
         * This is the only item type convert handles; items with any other itemType are left
         * unbound.
         */
        const val ORDER_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // These ids are registered before super builds the holder, because the base class attaches
        // child click listeners to the registered ids at that point.
        addChildClickViewIds(R.id.ivDel)
        addChildClickViewIds(R.id.btnPay)
        addChildClickViewIds(R.id.btnCancel)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            ORDER_TYPE_NORMAL -> {
                // Any item reporting type 1 must be an OrderItemBean, or this cast throws
                // ClassCastException.
                val order = item as OrderItemBean
                helper.setText(R.id.tvDate, order.createTime)
                // Default visibility by status: delete shows only for statuses other than 0, 2 and
                // 4, pay and cancel show only for 0, and both price lines are hidden for 1 and 5.
                // The branches below may override these.
                helper.setGone(
                    R.id.ivDel,
                    order.orderStatus == 0 || order.orderStatus == 2 || order.orderStatus == 4
                )
                helper.setGone(R.id.btnPay, order.orderStatus != 0)
                helper.setGone(R.id.btnCancel, order.orderStatus != 0)
                helper.setGone(R.id.tvDistancePrice, order.orderStatus == 1 || order.orderStatus == 5)
                helper.setGone(R.id.tvRealPrice, order.orderStatus == 1 || order.orderStatus == 5)
                when (order.orderStatus) {
                    0 -> {
                        // Type 3 orders keep pay but lose cancel, and skip the time check.
                        if (order.orderType == 3) {
                            helper.setGone(R.id.btnCancel, true)
                            helper.setText(R.id.tvStatus,"未支付")
                        } else {
                            val currentTime = System.currentTimeMillis()
                            val createTime = DateUtils.strToLong(order.createTime, "yyyy-MM-dd HH:mm:ss")
                            // An unpaid order older than five minutes (300000 ms) is shown exactly
                            // like status 1: delete is shown, and pay, cancel and both price lines
                            // are hidden. For example, created at 10:00:00 and viewed at 10:05:01
                            // gives 301000 ms, so it times out.
                            if (currentTime - createTime.toLong() > 1000 * 60 * 5) {
                                helper.setText(R.id.tvStatus,"支付超时")
                                helper.setGone(R.id.ivDel,false)
                                helper.setGone(R.id.btnPay,true)
                                helper.setGone(R.id.btnCancel,true)
                                helper.setGone(R.id.tvDistancePrice,true)
                                helper.setGone(R.id.tvRealPrice,true)
                            } else {
                                helper.setText(R.id.tvStatus,"未支付")
                            }
                        }
                    }
                    1 -> {
                        helper.setText(R.id.tvStatus,"支付超时")
                    }
                    2 -> {
                        helper.setText(R.id.tvStatus,"已支付")
                    }
                    3 -> {
                        helper.setText(R.id.tvStatus,"已完成")
                    }
                    4 -> {
                        helper.setText(R.id.tvStatus,"退款中")
                    }
                    5 -> {
                        helper.setText(R.id.tvStatus,"已退款")
                    }
                }
                // Both views are hidden first because holders are reused; each is shown again
                // below if any item has goods category 1001 or 1002.
                helper.setGone(R.id.viewDetergent,true)
                helper.setGone(R.id.viewDisinfectant,true)
                // Single-order path: there is no combineNo, and the order is either not type 3 or
                // has at most one item. Combined orders and multi-item type 3 orders take the else
                // branch.
                if(order.combineNo.isEmpty() &&  (order.orderType!=3 || order.tradeOrderItem.size<=1)){
                    var realPrice = BigDecimal("0")
                    var originPrice = BigDecimal("0")
                    order.tradeOrderItem.forEach {
                        if(it.goodsCategory == "1001"){
                            helper.setGone(R.id.viewDetergent,false)
                        }else if(it.goodsCategory == "1002"){
                            helper.setGone(R.id.viewDisinfectant,false)
                        }
                        // Empty price strings are skipped, so they add nothing instead of failing
                        // the BigDecimal parse.
                        if(it.originPrice.isNotEmpty()){
                            originPrice = originPrice.add(BigDecimal(it.originPrice))
                        }
                        if(it.realPrice.isNotEmpty()){
                            realPrice = realPrice.add(BigDecimal(it.realPrice))
                        }
                    }
                    //计算优惠的金额
                    val discountPrice = originPrice.subtract(realPrice).add(BigDecimal(order.paymentDiscountPrice))

                    // With no positive discount, the original total is shown as the paid amount;
                    // tvPrice always shows the original total.
                    if(discountPrice > BigDecimal.ZERO){
                        helper.setText(R.id.tvDistancePrice, "优惠 ¥$discountPrice 实付 ")
                        helper.setText(R.id.tvRealPrice, "¥${realPrice.subtract(BigDecimal(order.paymentDiscountPrice))}")
                    }else{
                        helper.setText(R.id.tvDistancePrice, "实付 ")
                        helper.setText(R.id.tvRealPrice, "¥$originPrice")
                    }
                    helper.setText(R.id.tvPrice, "¥$originPrice")
                }else{
                    var realPrice = BigDecimal("0")
                    var originPrice = BigDecimal("0")
                    order.tradeOrderItem.forEach {
                        if(it.goodsCategory == "1001"){
                            helper.setGone(R.id.viewDetergent,false)
                        }else if(it.goodsCategory == "1002"){
                            helper.setGone(R.id.viewDisinfectant,false)
                        }
                        if(it.originPrice.isNotEmpty()){
                            originPrice = originPrice.add(BigDecimal(it.originPrice))
                        }
                        if(it.realPrice.isNotEmpty()){
                            realPrice=realPrice.add(BigDecimal(it.realPrice))
                        }
                    }
                    //计算优惠的金额
                    val discountPrice = originPrice.subtract(realPrice).add(BigDecimal(order.paymentDiscountPrice))
                    // Type 3 orders with items show the summed real price as both the paid and the
                    // list price, with no discount text, whatever discountPrice is.
                    if(order.orderType==3 && order.tradeOrderItem.isNotEmpty()){
                        helper.setText(R.id.tvDistancePrice, "实付 ")
                        helper.setText(R.id.tvRealPrice, "¥$realPrice")
                        helper.setText(R.id.tvPrice, "¥$realPrice")
                    }else if(discountPrice> BigDecimal.ZERO){
                        helper.setText(R.id.tvDistancePrice, "优惠 ¥${discountPrice}实付 ")
                        helper.setText(R.id.tvRealPrice, "¥${realPrice.subtract(BigDecimal(order.paymentDiscountPrice))}")
                        helper.setText(R.id.tvPrice, "¥$originPrice")
                    }else{
                        // Unlike the single-order path, the no-discount case here shows the summed
                        // real price as paid, not the original total.
                        helper.setText(R.id.tvDistancePrice, "实付 ")
                        helper.setText(R.id.tvRealPrice, "¥$realPrice")
                        helper.setText(R.id.tvPrice, "¥$originPrice")
                    }
                }

                helper.setText(R.id.tvName, order.machineName)
                helper.getView<ImageView>(R.id.ivImg).loadImage(imageUrl =C.shopClassifyIcon[order.parentTypeId] )
                helper.setText(R.id.tvProgram,order.machineFunctionName)
                // This runs last, so type 5 orders never show pay or cancel, whatever their
                // status, including the unpaid case.
                if (order.orderType==5){
                    helper.setGone(R.id.btnPay,true)
                    helper.setGone(R.id.btnCancel,true)
                }
            }
        }
    }
}
