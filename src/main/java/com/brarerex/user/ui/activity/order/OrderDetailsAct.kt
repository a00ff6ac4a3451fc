/*
 * Shows one order's details: what the order bought, its price and promotions, its status, and the
 * action buttons that fit that status. The order is fetched by id or by order number. Each result
 * from the view model's orderDetails goes through loadDetails, which rebuilds the page. For status
 * 2, loadDetails is delayed until the fault lookup answers, and it then runs from the
 * deviceFaultData observer. Button actions are chosen by the button's current text, so the labels
 * that loadDetails writes also decide what each button does. Unpaid orders get a five-minute
 * countdown, which fetches the order again when it runs out.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.ad.ORDER_DETAIL_BOTTOM
import com.brarerex.user.ad.ORDER_DETAIL_DIALOG
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActOrderDetailsSecoedBinding
import com.brarerex.user.entity.OrderAttrBean
import com.brarerex.user.entity.my.LineItems
import com.brarerex.user.entity.my.OrderDetailsBean
import com.brarerex.user.entity.my.Promotions2
import com.brarerex.user.entity.my.SkuItem
import com.brarerex.user.enum_.ParentTypeEnum
import com.brarerex.user.enum_.PromotionTypeEnum
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getScreenWidthPx
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.ui.activity.pay.PayAct
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.brarerex.user.ui.fragment.OrderGoodsFragment
import com.brarerex.user.ui.fragment.OrderInfoFragment
import com.brarerex.user.ui.fragment.OrderPromotionFragment
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Acts as its own refresh listener and click listener, so the pull-to-refresh layout and every
 * clickable view lead back into this class.
 */
class OrderDetailsAct : VDbActivity<OrderDetailsViewModel, ActOrderDetailsSecoedBinding>(),
    OnRefreshListener, View.OnClickListener {


    /**
     * Payment countdown used only for status-0 orders. loadDetails and onDestroy cancel it and set
     * it to null, so at most one timer is running.
     */
    private var downTimer: CountDownTimer? = null

    /**
     * Comes from the intent and is empty when the page is opened by order number. It is
     * overwritten with the server's id when details arrive, so refresh, cancel, delete and the
     * timer's refetch all use the id.
     */
    var orderId = ""
    /**
     * For commission trades with a combined number, this is replaced by that number. It is then
     * used for the fault lookup, restart and payment.
     */
    private var orderNo = ""

    override fun layoutId(): Int = R.layout.act_order_details_secoed

    /**
     * Both extras default to empty. The seek bar is disabled, so it only shows progress and cannot
     * be dragged.
     */
    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("orderId") ?: ""
        orderNo = intent.getStringExtra("orderNo") ?: ""
        mBinding.seekBar.isEnabled = false
        mBinding.refresh.setOnRefreshListener(this)
        mBinding.tvBtn1.setOnClickListener(this)
        mBinding.tvBtn2.setOnClickListener(this)
        mBinding.tvBtn3.setOnClickListener(this)
        mBinding.tvService.setOnClickListener(this)
        mBinding.ivFixedAd.setOnClickListener(this)

    }

    /**
     * Exactly one fetch path runs, depending on whether an id was passed. The bottom ad needs an
     * id, so when only an order number is known, that request waits for the orderDetails observer.
     * The dialog ad does not need an id.
     */
    override fun initData() {
        if (orderId.isNotEmpty()) {
            mViewModel.getOrderDetails(orderId)
        } else {
            mViewModel.getOrderDetailsByOrderNo(orderNo)
        }
        // 加载广告
        if (orderId.isNotEmpty()) mViewModel.topOnAd(ORDER_DETAIL_BOTTOM, orderId).observe(this){
            loadTopOnSlot(this,mBinding.flBannerAd,it)
        }

        // 加载广告
        mViewModel.topOnAd(ORDER_DETAIL_DIALOG).observe(this){
            loadTopOnDialog(this,it)
        }

        mViewModel.getFixedAd()

    }

    override fun createObserver() {
        // A successful cancel posts 1 to the shared list refresh event and fetches the order
        // again, so the page shows the new status.
        mViewModel.orderCancelData.observe(this) {
            eventViewModel.orderListRefreshEvent.value = 1
            mViewModel.getOrderDetails(orderId)
        }
        // Hiding the order also refreshes the order list, then closes this page, since there is
        // nothing left to show.
        mViewModel.orderHiddenData.observe(this) {
            tip("已删除")
            eventViewModel.orderListRefreshEvent.value = 1
            finish()
        }
        // This is the second half of the status-2 path. It uses the cached details with !!, which
        // relies on orderDetails already holding a value. That holds when the fault request came
        // from the observer below.
        mViewModel.deviceFaultData.observe(this) {
            loadDetails(mViewModel.orderDetails.value!!)
        }
        mViewModel.orderDetails.observe(this) {
            // When the page was opened by order number, the bottom ad was skipped in initData. It
            // is requested here with the server id. orderId is set just after this, so the request
            // happens only on the first result.
            if (orderId.isEmpty()) {
                mViewModel.topOnAd(ORDER_DETAIL_BOTTOM, it.id).observe(this) { ad ->
                    loadTopOnSlot(this, mBinding.flBannerAd, ad)
                }
            }
            orderId = it.id
            // For a commission trade with a non-empty combineNo, the combined number replaces the
            // plain order number. Otherwise orderNo is the order's own number.
            orderNo = if(it.commissionTrade && it.orderCommissionVO.combineNo.isNotEmpty()) it.orderCommissionVO.combineNo else it.orderNo
            // A paid order is not drawn yet. The fault lookup's answer triggers loadDetails, so a
            // device fault can take priority over the in-use view.
            if (it.orderStatus == 2) {
                // 检查故障信息
                mViewModel.getOrderFault(orderNo)
            } else {
                loadDetails(it)
            }
        }

        // The fixed ad shows only when there is at least one image. Only the first image is
        // loaded, and onClick uses the same image.
        mViewModel.fixedAdData.observe(this){
            it?.let { ad ->
                if(ad.images.isNotEmpty()){
                    mBinding.ivFixedAd.load(ad.images[0].imageUrl)
                    mBinding.ivFixedAd.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds the page from one details object. It runs again after refresh, cancel, timer expiry
     * and fault checks, so it first resets every view that a status branch may have changed.
     */
    private fun loadDetails(details: OrderDetailsBean) {
        mBinding.run {
            tvRealityPay.text = "实付款"
            tvStartTip.visibility = View.GONE
            icBell.visibility = View.GONE
        }
        val order = details
        // The refresh spinner is stopped on every render, not only on pull-to-refresh.
        mBinding.refresh.finishRefresh()
        // Any countdown from an earlier render is stopped before the status branch may start a new
        // one.
        downTimer?.cancel()
        downTimer = null
        // The service entry is shown only for statuses 0 and 1.
        mBinding.tvService.visibility =
            if (order.orderStatus == 0 || order.orderStatus == 1) View.VISIBLE else View.GONE
        // Rows are added in display order. The order number and the appointment id are the only
        // rows given a third argument of true.
        val orderInfoList = arrayListOf<OrderAttrBean>()
        orderInfoList.add(OrderAttrBean("订单编号", order.orderNo, true))
        // orderType 3 shows an unlock time, and only if present, in place of the creation time.
        if (order.orderType == 3) {
            if (order.beginTime.isNotEmpty()) {
                orderInfoList.add(OrderAttrBean("解锁时间", order.beginTime))
            }
        } else {
            orderInfoList.add(OrderAttrBean("下单时间", order.createTime))
        }
        if (order.finishTime.isNotEmpty()) {
            if (order.orderType == 3) {
                orderInfoList.add(OrderAttrBean("结束使用时间", order.finishTime))
            } else {
                orderInfoList.add(OrderAttrBean("订单完成时间", order.finishTime))
            }
        }
        // A waterUseType of 1 labels the value as water amount. Any other type labels it as usage
        // duration. The row is skipped when the description is empty.
        if (order.orderType == 3) {
            if (order.waterUse.waterUseValueDesc.isNotEmpty()) {
                val bean = OrderAttrBean(
                    if (order.waterUse.waterUseType == 1) "用水量" else "用水时长",
                    order.waterUse.waterUseValueDesc
                )
                orderInfoList.add(bean)
            }
        }
        // Payment method and time are listed only once the order is past statuses 0 and 1, and
        // each only if non-empty.
        if (order.orderStatus != 0 && order.orderStatus != 1) {
            if (order.payTypeName.isNotEmpty()) {
                orderInfoList.add(OrderAttrBean("支付方式", order.payTypeName))
            }
            if (order.payTime.isNotEmpty()) {
                orderInfoList.add(OrderAttrBean("支付时间", order.payTime))
            }
        }
        orderInfoList.add(OrderAttrBean("店铺名称", order.shopName))
        orderInfoList.add(OrderAttrBean("设备名称", order.machineName))
        // Appointment orders (type 5) hide the status description and add the appointment id and
        // time when they are present.
        if (order.orderType == 5) {
            mBinding.tvStatusDesc.visibility = View.GONE
            if (order.appointmentOrder.id.isNotEmpty()) {
                orderInfoList.add(
                    OrderAttrBean(
                        "预约编号",
                        order.appointmentOrder.id,
                        true
                    )
                )
            }
            if (order.appointmentOrder.startTime.isNotEmpty()) {
                orderInfoList.add(
                    OrderAttrBean(
                        "预约时间",
                        order.appointmentOrder.startTime
                    )
                )
            }
        }

        // 看是否有退款时间
        if (order.orderStatus == 5
            && order.refundTime.isNotEmpty()
        ) {
            orderInfoList.add(OrderAttrBean("退款时间", order.refundTime))
        }


        mBinding.tvShopName.text = order.shopName
        mBinding.tvGoodsName.text = order.machineName
        // The displayed total is markPrice plus every sku's originPrice. For example, a mark price
        // of 3 with skus of 1.5 and 0.5 gives a total of 5.
        var totalPrice = BigDecimal(order.markPrice)
        if (order.skus.isNotEmpty()) {
            for (sku in order.skus) {
                totalPrice = totalPrice.add(BigDecimal(sku.originPrice))
            }
        }
        mBinding.tvTotalAmount.text = "¥${totalPrice}"
        // Commission trades show the commission's real price. All other orders show payPrice.
        mBinding.tvRealAmount.text = if (order.commissionTrade) order.orderCommissionVO.realPrice
                                        else order.payPrice
        val list = arrayListOf<SkuItem>()

        // For commission trades, priceType "1" shows originPrice and any other type shows
        // discountPrice. The item is marked as commission only for priceType "2".
        if (order.commissionTrade) {


            val price = if (order.orderCommissionVO.priceType == "1") {
                order.orderCommissionVO.originPrice
            } else {
                order.orderCommissionVO.discountPrice
            }


            list.add(
                SkuItem(
                    "",
                    "${order.machineFunctionName}",
                    order.payPrice,
                    price,
                    brandTypes = order.parentTypeId,
                    commissionTrade = order.commissionTrade && order.orderCommissionVO.priceType == "2",
                    goodsName = order.machineName,
                    markMinutes = order.markMinutes
                )
            )
        } else {
            list.add(
                SkuItem(
                    "",
                    "${order.machineFunctionName}",
                    order.payPrice,
                    order.markPrice,
                    brandTypes = order.parentTypeId,
                    commissionTrade = order.commissionTrade,
                    goodsName = order.machineName,
                    markMinutes = order.markMinutes
                )
            )
            // Only orders whose parent type id equals this literal have their skus listed beside
            // the main item.
            if (order.parentTypeId == "c9892cb4-bd78-40f6-83c2-ba73383b090a" && order.skus.isNotEmpty()) {
                list.addAll(order.skus)
            }
        }

        // replace, not add, so each render swaps in a fresh goods fragment instead of stacking
        // them.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fcvGoodsContainer, OrderGoodsFragment.open(list))
            commit()
        }

        val promotionList = arrayListOf<Promotions2>()
        // Commission trades hide the total amount and build their promotion list from the
        // commission's promotions.
        if (order.commissionTrade) {
            mBinding.textTotalAmount.visibility = View.GONE
            mBinding.tvTotalAmount.visibility = View.GONE

            for (item in order.orderCommissionVO.promotions) {
                promotionList.add(Promotions2(item.promotionType, item.discountPrice))
            }
        } else {
            promotionList.addAll(order.promotionList)
        }

        // A GOLD promotion is shown as a ticket count equal to discountAmount × 100. For example,
        // 0.35 shows 35. setScale(0) is given no rounding mode, so the product must be a whole
        // number, or it throws ArithmeticException.
        for (item in promotionList) {
            if (item.promotionType == PromotionTypeEnum.GOLD.type) {
                mBinding.tvTicketNum.visibility = View.VISIBLE
                mBinding.tvTicketNum.text =
                    "消耗小票" + BigDecimal(item.discountAmount).multiply(BigDecimal("100"))
                        .setScale(0)
            }
        }

        // GOLD entries are removed after being shown as the ticket count, so they do not also
        // appear in the promotion fragment.
        promotionList.removeAll { t ->
            t.promotionType == PromotionTypeEnum.GOLD.type
        }

        if (promotionList.isEmpty()) {
            mBinding.fcvPromotionContainer.visibility = View.GONE
        } else {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fcvPromotionContainer, OrderPromotionFragment.open(promotionList))
                commit()
            }
        }


        // Defaults shared by every status: button 1 is outlined in blue, button 3 and all
        // countdown views are hidden, and the status icon is cleared. Each branch below turns back
        // on only what it needs.
        mBinding.tvBtn1.setBackgroundResource(R.drawable.shape_stroke_6)
        mBinding.tvBtn1.setTextColor(Color.parseColor("#ff3877fe"))
        mBinding.tvBtn3.visibility = View.GONE
        mBinding.groupTime.visibility = View.GONE
        mBinding.tvDownTime.visibility = View.GONE
        mBinding.seekBar.visibility = View.GONE
        mBinding.tvStatus.setCompoundDrawables(null, null, null, null)
        // The labels set here are the exact strings onClick matches. Changing a label changes
        // which action its button performs.
        when (order.orderStatus) {
            0 -> { // 待支付
                mBinding.tvRealityPay.text = "需付款"
                // Milliseconds since the order was created. Together with the 5-minute window,
                // this decides expired versus countdown.
                val payDownTime = System.currentTimeMillis() - DateUtils.strToLong(order.createTime)
                // An unpaid orderType 3 order offers pay, contact and fault report, and has no
                // countdown.
                if (order.orderType == 3) {
                    mBinding.tvStatus.text = "待支付"
                    mBinding.tvStatusDesc.text = "使用完成，请尽快支付，以免影响下次使用"
                    mBinding.tvBtn1.text = "去支付"
                    mBinding.tvBtn2.text = "联系商家"
                    mBinding.tvBtn3.text = "故障上报"
                    mBinding.tvBtn3.visibility = View.VISIBLE
                    mBinding.tvBtn1.setBackgroundResource(R.drawable.btn_6)
                    mBinding.tvBtn1.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    // The window is 300000 ms. For example, an order created 2 minutes ago has
                    // payDownTime 120000, so the timer runs for 180000 ms.
                    if (payDownTime > 1000 * 60 * 5) {
                        mBinding.tvStatus.text = "已失效"
                        mBinding.tvStatusDesc.text = "订单支付超时关闭，请重新下单"
                        mBinding.tvBtn1.text = "联系商家"
                        mBinding.tvBtn2.text = "删除订单"
                    } else if (downTimer == null) {
                        mBinding.tvStatus.text = "待支付"
                        mBinding.tvStatusDesc.text = "请及时支付，超时将自动关闭"
                        mBinding.tvBtn1.text = "去支付"
                        mBinding.tvBtn2.text = "取消订单"
                        downTimer =
                            object : CountDownTimer(1000 * 60 * 5 - payDownTime, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    mBinding.groupTime.visibility = View.VISIBLE
                                    // For example, 185000 ms left gives min 3 and second 5, shown
                                    // zero-padded as "03" and "05".
                                    val min = millisUntilFinished / 1000 / 60
                                    val second = millisUntilFinished / 1000 % 60
                                    mBinding.tvMinus.text =
                                        if (min < 10) "0$min" else min.toString()
                                    mBinding.tvSecond.text =
                                        if (second < 10) "0$second" else second.toString()
                                }

                                // When the window ends, the order is fetched again, so the page is
                                // redrawn from the server's current state.
                                override fun onFinish() {
                                    mViewModel.getOrderDetails(orderId)
                                }
                            }
                        downTimer!!.start()
                    }
                }
            }
            1 -> { // 订单超时关闭
                mBinding.tvStatus.text = "已失效"
                mBinding.tvStatusDesc.text = "订单支付超时关闭，请重新下单"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "删除订单"
                mBinding.tvRealityPay.text = "需付款"
            }
            // Paid orders of type 3 are shown as finished. Other paid orders show either a device
            // fault or an in-use countdown.
            2 -> { // 已支付
                if (order.orderType == 3) {
                    mBinding.tvBtn1.text = "联系商家"
                    mBinding.tvBtn2.text = "故障上报"
                    mBinding.tvStatus.text = "已完成"
                    mBinding.tvStatusDesc.text = "感谢您的使用，祝您生活愉快"
                    mBinding.tvBtn3.text = "删除订单"
                    mBinding.tvBtn3.visibility = View.VISIBLE

                } else {
                    // 是否存在故障,如果存在直接显示故障,不需要显示使用中
                    val faultData = mViewModel.deviceFaultData.value
                    // A fault with a non-empty solution overrides the in-use view. The solution
                    // text becomes the status description, and button 1 becomes fault report.
                    if (faultData != null && faultData.solution.isNotEmpty()) {
                        mBinding.tvStatus.text = "设备异常，已暂停"
                        val drawable =
                            AppCompatResources.getDrawable(this, R.mipmap.ic_point)?.apply {
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they are set to 22dp square first.
                                setBounds(0, 0, 22.dp2px(), 22.dp2px())
                            }
                        mBinding.tvStatus.setCompoundDrawables(drawable, null, null, null)
                        mBinding.tvStatusDesc.text = mViewModel.deviceFaultData.value!!.solution
                        mBinding.tvBtn1.text = "故障上报"
                        mBinding.tvBtn2.text = "联系商家"
                        mBinding.tvBtn1.setBackgroundResource(R.drawable.btn_6)
                        mBinding.tvBtn1.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.white
                            )
                        )
                        mBinding.tvDownTime.visibility = View.GONE
                        mBinding.seekBar.visibility = View.GONE
                    } else {
                        mBinding.tvBtn1.text = "联系商家"
                        mBinding.tvBtn2.text = "故障上报"
                        mBinding.tvStatus.text = "使用中"
                        //创建订单超过3分钟不再显示启动功能
                        try {
                            val completeTime = DateUtils.strToLong(order.completeTime, "yyyy-MM-dd HH:mm:ss")
                            //剩余时间 分钟
                            val needMinute =
                                (completeTime - System.currentTimeMillis()) / 1000 / 60
                            //去掉分钟的剩余秒
                            val second = (completeTime - System.currentTimeMillis()) / 1000 % 60
                            val totalMinutes = order.markMinutes.toInt()
                            // Once completeTime has passed, the values are negative, and the
                            // countdown and seek bar stay hidden.
                            if (needMinute >= 0 && second >= 0) {
                                mBinding.tvDownTime.visibility = View.VISIBLE
                                mBinding.seekBar.visibility = View.VISIBLE
                                mBinding.tvDownTime.text =
                                    if (second >= 10) "剩余时间 $needMinute:$second"
                                    else "剩余时间 $needMinute:0$second"
                                // The bar's max is the total minutes and its progress is the
                                // minutes used. For example, markMinutes 40 with 10 minutes left
                                // gives progress 30.
                                mBinding.seekBar.max = totalMinutes
                                mBinding.seekBar.progress = totalMinutes - needMinute.toInt()
                                //占总长度比例
                                val thumbMarginLeft = BigDecimal(mBinding.seekBar.progress.toString())
                                    .divide(
                                        BigDecimal(mBinding.seekBar.max.toString()),
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                    .multiply(BigDecimal((this.getScreenWidthPx() - 74.dp2px()).toString()))
                                    .add(BigDecimal(39.dp2px().toString()))
                                // The label is placed in one of three bands. Up to 30% of max, it
                                // starts near the thumb with the left background. Up to 60%, it is
                                // centered on the thumb. Beyond that, it ends near the thumb with
                                // the right background.
                                if (mBinding.seekBar.getProgress() <= mBinding.seekBar.max * 0.3) {
                                    mBinding.tvDownTime.setBackgroundResource(R.mipmap.bg_order_down_time_left)
                                    // post runs after layout, so getWidth in the later bands
                                    // returns the measured width instead of 0.
                                    mBinding.tvDownTime.post {
                                        val param =
                                            mBinding.tvDownTime.layoutParams as ConstraintLayout.LayoutParams
                                        param.leftMargin =
                                            thumbMarginLeft.toInt() - 10.dp2px()
                                        mBinding.tvDownTime.layoutParams = param
                                    }
                                } else if (mBinding.seekBar.getProgress() <= mBinding.seekBar.max * 0.6) {
                                    mBinding.tvDownTime.post {
                                        val param =
                                            mBinding.tvDownTime.layoutParams as ConstraintLayout.LayoutParams
                                        param.leftMargin =
                                            thumbMarginLeft.toInt() - mBinding.tvDownTime.getWidth() / 2
                                        mBinding.tvDownTime.layoutParams = param
                                    }
                                } else {
                                    mBinding.tvDownTime.setBackgroundResource(R.mipmap.bg_order_down_time_right)
                                    mBinding.tvDownTime.post {
                                        val param =
                                            mBinding.tvDownTime.layoutParams as ConstraintLayout.LayoutParams
                                        param.leftMargin =
                                            thumbMarginLeft.toInt() - mBinding.tvDownTime.getWidth() + 10.dp2px()
                                        mBinding.tvDownTime.layoutParams = param
                                    }
                                }
                            }
                            // The Start button and its tip appear only when showStart is set and
                            // the order is under 3 minutes old (180000 ms). Otherwise, wash and
                            // shoe types get a note that the remaining time is approximate.
                            val payTime =
                                System.currentTimeMillis() - DateUtils.strToLong(order.createTime)
                            if (order.showStart &&
                                        payTime < 1000 * 60 * 3
                            ) {
                                mBinding.tvBtn3.visibility = View.VISIBLE
                                mBinding.tvBtn3.text = "启动"
                                mBinding.tvStartTip.visibility = View.VISIBLE
                                mBinding.icBell.visibility = View.VISIBLE

                            } else if (order.parentTypeId ==
                                ParentTypeEnum.WASH.typeId
                                || order.parentTypeId == ParentTypeEnum.SHOE.typeId
                            ) {
                                mBinding.tvStartTip.visibility = View.VISIBLE
                                mBinding.tvStartTip.text =
                                    "温馨提示，实际洗涤时长受进水水压、洗涤衣物重量影响，剩余时间仅供参考"

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The status description depends on the parent type. Unknown types get the
                        // same text as wash and dryer.
                        val id = order.parentTypeId
                        mBinding.tvStatusDesc.text = when {
                            id == ParentTypeEnum.WASH.typeId || id == ParentTypeEnum.DRYER.typeId -> {
                                "请耐心等待，完成后请及时取回衣物"
                            }
                            id == ParentTypeEnum.SHOE.typeId -> {
                                "请耐心等待，完成后请及时取回鞋子"
                            }
                            id == ParentTypeEnum.HAIR.typeId -> {
                                "请耐心等待，完成后请放置好吹风机"
                            }
                            id == ParentTypeEnum.CHARGE.typeId -> {
                                "请耐心等待，完成后请及时将车挪走"
                            }
                            else -> {
                                "请耐心等待，完成后请及时取回衣物"
                            }
                        }
                    }
                }
            }
            // Status 3 is finished use, which offers contact, fault report and delete.
            3 -> { // 使用完成
                mBinding.tvStatus.text = "已完成"
                mBinding.tvStatusDesc.text = "感谢您的使用，祝您生活愉快"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "故障上报"
                mBinding.tvBtn3.text = "删除订单"
                mBinding.tvBtn3.visibility = View.VISIBLE
            }
            // Status 4 is refund in progress, which offers contact and fault report but not
            // delete.
            4 -> {
                mBinding.tvStatus.text = "退款中"
                mBinding.tvStatusDesc.text = "订单退款中，请稍等"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "故障上报"
            }
            // Status 5 is refunded. It adds delete, and its refund time row was added earlier.
            5 -> {
                mBinding.tvStatus.text = "已退款"
                mBinding.tvStatusDesc.text = "商家发起退款，已退款"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "故障上报"
                mBinding.tvBtn3.text = "删除订单"
                mBinding.tvBtn3.visibility = View.VISIBLE
            }

        }
        // The info fragment is added only while its container is empty. Later renders leave the
        // first set of info rows in place.
        if (mBinding.fcvOrderInfo.childCount <= 0) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fcvOrderInfo, OrderInfoFragment.open(orderInfoList))
                commit()
            }
        }
        // The loading overlay is hidden on the first render, and its animation is cleared.
        if (mBinding.layoutLoad.root.visibility == View.VISIBLE) {
            mBinding.layoutLoad.root.visibility = View.GONE
            mBinding.layoutLoad.lav.clearAnimation()
        }
    }

    /**
     * Cancelling here stops onFinish from requesting details after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downTimer?.cancel()
        downTimer = null
    }

    /**
     * Refresh always uses orderId, which is set from the first result even when the page was
     * opened by order number.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderDetails(orderId)
    }

    /**
     * Each starter sets one extra. The other one defaults to empty in initView, and that empty
     * value picks the fetch path in initData.
     */
    companion object {
        fun startAction(ctx: Context, orderId: String) {
            ctx.startActivity(Intent(ctx, OrderDetailsAct::class.java).apply {
                putExtra("orderId", orderId)
            })
        }

        fun startAction2(ctx: Context, orderNo: String) {
            ctx.startActivity(Intent(ctx, OrderDetailsAct::class.java).apply {
                putExtra("orderNo", orderNo)
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_service -> {
                // Opens WebViewActivity at the URL held in C.QIYU_SERVICE.
                WebViewActivity.openUrl(this, C.QIYU_SERVICE)
            }

            R.id.iv_fixedAd -> {
                // Does nothing when there is no fixed ad or it has no image. The click is reported
                // with the slot key plus "_click".
                mViewModel.fixedAdData.value?.images?.getOrNull(0)?.let {
                    adJump(this,it.linkUrl,"${it.slotKey}_click",it.name)
                }
            }

            R.id.tvBtn1,
            R.id.tvBtn2,
            R.id.tvBtn3 -> {
                // The three buttons share one dispatcher keyed on the label text, so any label can
                // be on any button. A label that matches no case does nothing.
                when ((v as TextView).text) {
                    "故障上报" -> {
                        // Before details load, the machine id and order number fall back to empty
                        // strings.
                        FaultUpAct.startAction(
                            this,
                            mViewModel.orderDetails.value?.machineId ?: "",
                            mViewModel.orderDetails.value?.orderNo ?: ""
                        )
                    }
                    "联系商家" -> {
                        callPhone(this, mViewModel.orderDetails.value?.consumerServiceVOs ?: arrayListOf())
                    }
                    "取消订单" -> {
                        // The cancel request is sent only when the dialog callback's flag is
                        // false. Delete below uses the same rule.
                        showVerifyDialog(
                            title = "取消订单",
                            content = "您确定要取消订单吗？",
                            btn1 = "是的",
                            btn2 = "暂不"
                        ) { if (!it) mViewModel.orderCancel(orderId) }
                    }
                    "删除订单" -> {
                        showVerifyDialog(
                            title = "删除订单",
                            content = "您确定要删除订单吗？",
                            btn1 = "是的",
                            btn2 = "暂不"
                        ) { if (!it) mViewModel.orderHidden(orderId) }
                    }
                    "去支付" -> {
                        val data = mViewModel.orderDetails.value
                        data?.let {
                            // orderType 3 orders open the payment page for that order type and
                            // return from onClick, skipping the countdown check.
                            if(it.orderType == 3){
                                // 代表跳转无感支付订单详情
                                return NotPayOrderNewAct.actionStart(this,it.id,false,it.shopId)
                            }
                            // The goods id comes from the first line item. An empty list falls
                            // back to a default LineItems.
                            val goodsId = data.lineItems
                                .getOrElse(0) { LineItems() }.goodsId
                            // Time left in the 5-minute window. For example, an order created 4
                            // minutes ago passes 60000 ms to PayAct. If no time is left, the order
                            // is refreshed instead.
                            val downTime = 1000L * 60 * 5 -
                                    (System.currentTimeMillis() - DateUtils.strToLong(data.createTime))
                            if (downTime > 0) {
                                PayAct.start(
                                    this,
                                    data.shopId,
                                    goodsId,
                                    orderId,
                                    orderNo,
                                    false,
                                    downTime,
                                    data.payPrice,
                                )
                            } else {
                                tip("已超时")
                                mViewModel.getOrderDetails(orderId)
                            }
                        }
                    }
                    "启动" -> {
                        // Restart uses orderNo, which may be the combined number for commission
                        // trades.
                        mViewModel.restart(orderNo)
                    }
                }
            }
        }
    }
}
