/*
 * Shows one appointment order and lets the user cancel, delete or pay for it. initData requests
 * the details by the order id passed in the Intent. The appointOrders observer hands each result
 * to setData, which sets the status texts and picks which buttons show and what tvCancel says. The
 * tvCancel click handler then branches on that same text, so the strings in setData and initView
 * must match exactly. Paying first loads the user's info, then chooses between a balance-only
 * dialog and a payment-method dialog. Both payment paths end by opening ReserveSuccessAct and
 * closing this screen.
 */
package com.brarerex.user.ui.activity.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderNotPayPromotionAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityAppointOrderDetailsBinding
import com.brarerex.user.entity.my.AppointOrderDetail
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.showPayDialog
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.scan.wash.ReserveSuccessAct
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import kotlin.LazyThreadSafetyMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 预约订单详情界面
 */
class AppointOrderDetailAct : VDbActivity<OrderDetailsViewModel, ActivityAppointOrderDetailsBinding>() {

    /**
     * Read from the "orderId" extra. It falls back to an empty string when the extra is missing or
     * is not a String. NONE mode skips locking, since it is only read from activity callbacks.
     */
    private val orderId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("orderId") as? String ?: ""
    }

    /**
     * Created with the activity, attached to rvPromotion in initView, and filled in setData from
     * the order's promotion list.
     */
    private val mPromotionAdapter = OrderNotPayPromotionAdapter()

    override fun layoutId(): Int = R.layout.activity_appoint_order_details

    override fun initView(savedInstanceState: Bundle?) {
        // Hidden on this screen from the start; nothing later in this class shows it again.
        mBinding.faultReport.visibility = View.GONE
        mBinding.tvService.setOnClickListener { callPhone(this, getString(R.string.kefu)) }
        mBinding.btnCopy.onTapClick {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever setData last put in tvMachineName, which is the appointment's
            // goodsName.
            val mClipData = ClipData.newPlainText("Lanel", mBinding.tvMachineName.text)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            tip("已复制")
        }


        // 删除订单 / 取消订单 / 取消预约
        mBinding.tvCancel.onTapClick {
            // Each branch matches the text setData wrote into tvCancel. If the status left
            // tvCancel hidden, the button cannot be tapped. Any text not listed here makes the
            // click do nothing.
            when {
                // 删除订单
                mBinding.tvCancel.text == "删除订单" -> {
                    showVerifyDialog(
                        context = this@AppointOrderDetailAct,
                        title = "删除订单",
                        content = "您确定删除订单么？",
                        canCancelable = false,
                        btn1 = "暂不",
                        btn2 = "是的"
                    ) { confirm ->
                        if (confirm) {
                            // Uses the details already loaded into appointOrders. The button is
                            // only shown by setData, so a value is present by the time it can be
                            // tapped.
                            val data = mViewModel.appointOrders.value!!
                            mViewModel.appointOrderDel(data.appointmentOrder.id)
                        }
                    }
                }
                // 取消订单
                mBinding.tvCancel.text == "取消订单" -> {
                    showVerifyDialog(
                        context = this@AppointOrderDetailAct,
                        title = "温馨提示",
                        content = "取消后您将无法在预约时段使用\n确认要取消吗？",
                        canCancelable = false,
                        btn1 = "取消",
                        btn2 = "确定"
                    ) { confirm ->
                        if (confirm) {
                            val data = mViewModel.appointOrders.value!!
                            // BASE_MACHINE appointments are cancelled by appointment id through
                            // appointCancel. All other types are cancelled by order id through
                            // orderAppointCancel.
                            if (data.appointmentOrder.appointType == "BASE_MACHINE") {
                                val value = mViewModel.appointOrders.value!!
                                mViewModel.appointCancel(value.appointmentOrder.id)
                            } else {
                                val value = mViewModel.appointOrders.value!!
                                mViewModel.orderAppointCancel(value.order.id)
                            }
                        }
                    }
                }
                // 取消预约
                mBinding.tvCancel.text == "取消预约" -> {
                    val endTime = "yyyy-MM-dd HH:mm:ss"
                    val dateFormat = SimpleDateFormat(endTime)
                    val value = mViewModel.appointOrders.value!!
                    // Start time in epoch milliseconds. This assumes startTime is in "yyyy-MM-dd
                    // HH:mm:ss" form, or parse throws.
                    val date = dateFormat.parse(value.appointmentOrder.startTime).time
                    val label = "取消后付款金额将原路退回您的账户"
                    val isRefund = mViewModel.appointOrders.value!!.refund
                    val msg = if (isRefund) {
                        // With refund set and the start time already passed, the dialog shows the
                        // 24-hour refund message instead of the general refund note.
                        if (System.currentTimeMillis() > date) {
                            "预约预约时间到期后24小时内，取消预约，金额将原路返回"
                        } else {
                            label
                        }
                    } else {
                        // Without refund, cancelling within an hour of the start gets the
                        // no-refund warning. Example: start 15:00, now 14:10. Then 14:10 plus 60
                        // minutes is 15:10, which is later than 15:00, so the warning shows.
                        if (System.currentTimeMillis() + (60 * 60 * 1000) > date) {
                            "距离预约时间已不足一小时，取消订单付款金额将不退回"
                        } else {
                            label
                        }
                    }

                    // 左侧按钮“确认取消”执行取消
                    showVerifyDialog(
                        context = this@AppointOrderDetailAct,
                        title = "温馨提示",
                        content = msg,
                        canCancelable = false,
                        btn1 = "确认取消",
                        btn2 = "再想想",
                        btn1Color = ContextCompat.getColor(this@AppointOrderDetailAct, R.color.common_text_second_color)
                    ) { confirm ->
                        if (!confirm) {
                            // Unlike the two dialogs above, the cancel runs on a false result,
                            // which goes with "确认取消" being placed in btn1.
                            val orderItem = mViewModel.appointOrders.value!!
                            if (orderItem.appointmentOrder.appointType == "BASE_MACHINE") {
                                mViewModel.appointCancel(orderItem.appointmentOrder.id)
                            } else {
                                mViewModel.orderAppointCancel(orderItem.order.id)
                            }
                        }
                    }
                }
            }
        }

        // 支付
        mBinding.tvPay.onTapClick { mViewModel.getMyInfo() }

        // Vertical scrolling is switched off on this list, so it never scrolls by itself.
        mBinding.rvPromotion.layoutManager = object : LinearLayoutManager(this@AppointOrderDetailAct, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        mBinding.rvPromotion.adapter = mPromotionAdapter
    }

    override fun initData() {
        // Runs once here, and again from the appointCancelLiveData observer. Each load reaches
        // setData through appointOrders.
        mViewModel.getAppointOrderDetails(orderId)
    }

    override fun createObserver() {

        // Every new detail object redraws the whole screen, including button visibility.
        mViewModel.appointOrders.observe(this) { setData(it) }

        // A successful delete leaves nothing to show, so the screen closes.
        mViewModel.orderHiddenData.observe(this) {
            tip("删除成功")
            finish()
        }

        // After any cancel, the details are fetched again, so the new status rebuilds the buttons
        // through setData.
        mViewModel.appointCancelLiveData.observe(this) {
            mViewModel.getAppointOrderDetails(orderId)
        }

        // 余额支付dialog
        mViewModel.userInfo.observe(this) {
            // 表示不需要第三方支付，直接余额支付
            if (mViewModel.appointOrders.value!!.order.payPrice.toDouble() <= 0) {
                // 余额支付直接 没有类型
                this.showBalancePayDialog(it?.balance ?: "0", mViewModel.appointOrders.value!!.order.payPrice) { isSelect ->
                    if (isSelect) {
                        mViewModel.walletPay(mViewModel.appointOrders.value!!.order.orderNo)
                    }
                }
            } else {
                // True when the balance covers the price. Example: balance "30.00" and payPrice
                // "25.00" gives 30.0 < 25.0 as false, so isYu is true. A null user info gives
                // false. Both strings must parse as doubles.
                val isYu = if (it != null) {
                    val tempBalance = it.balance.toDouble()
                    val payPrice = mViewModel.appointOrders.value!!.order.payPrice.toDouble()
                    !(tempBalance < payPrice)
                } else {
                    false
                }

                // One minute in milliseconds, passed to showPayDialog as its countdown.
                val downTime: Long = 1 * 60 * 1000
                val payMoney: String = mViewModel.appointOrders.value!!.order.payPrice
                // Only the WALLET and ALIPAY types start a payment. Any other type returned by the
                // dialog does nothing.
                showPayDialog(this, downTime, payMoney, isYu) { payType ->
                    when (payType) {
                        PayTypeEnum.WALLET.type -> mViewModel.walletPay(mViewModel.appointOrders.value!!.order.orderNo)
                        PayTypeEnum.ALIPAY.type -> mViewModel.prePay(mViewModel.appointOrders.value!!.order.orderNo, PayTypeEnum.ALIPAY.type.toString())
                    }
                }
            }
        }

        // Wallet payment success goes straight to ReserveSuccessAct with the appointment id, not
        // the order id, and closes this screen.
        mViewModel.walletPayData.observe(this) {

            val appointOrderId = mViewModel.appointOrders.value!!.appointmentOrder.id
            val mIntent = Intent(this, ReserveSuccessAct::class.java)
            mIntent.putExtra("appointOrderId", appointOrderId)
            startActivity(mIntent)
            finish()
        }

        // prePay returns the Alipay parameters. The app only moves on when the Alipay callback
        // reports success; on failure the user stays here.
        mViewModel.prePayLiveData.observe(this) {

            // On success this does the same hand-off as the wallet path, so both payment methods
            // reach ReserveSuccessAct the same way.
            this.alipay(it.prepayParam) { payResult ->
                if (payResult) {
                    val appointOrderId = mViewModel.appointOrders.value!!.appointmentOrder.id
                    val mIntent = Intent(this, ReserveSuccessAct::class.java)
                    mIntent.putExtra("appointOrderId", appointOrderId)
                    startActivity(mIntent)
                    finish()
                }
            }
        }
    }

    private fun setData(appointOrderDetail: AppointOrderDetail) {
        var endTime: String
        var dateFormat: SimpleDateFormat
        var date: Date
        var start: Int
        var end: Int
        var msg: String
        var ssb: SpannableString
        var colorAttr: ForegroundColorSpan
        // Reset first so statuses not listed below, and a reload after cancelling, leave the
        // buttons hidden.
        mBinding.tvCancel.visibility = View.GONE
        // Both buttons are hidden first, so a status with no branch below, or a reload after
        // cancelling, leaves them hidden.
        mBinding.tvPay.visibility = View.GONE
        // Statuses in the 200s and 300s are appointment states, and 501–503 are payment states.
        // Any code not listed only gets the reset above plus the shared fields further down.
        when (appointOrderDetail.appointmentOrder.status) {
            201 -> {// 预约成功 待消费
                mBinding.tvStatus.text = "已预约"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvCancel.text = "取消预约"
                mBinding.tvCancel.setTextColor(Color.parseColor("#2088FF"))
                mBinding.tvCancel.setBackgroundResource(R.drawable.shape_stroke_main_18)
                endTime = "yyyy-MM-dd HH:mm:ss"
                dateFormat = SimpleDateFormat(endTime)
                date = dateFormat.parse(appointOrderDetail.appointmentOrder.startTime)
                dateFormat = SimpleDateFormat("MM-dd HH:mm")
                msg = "您已成功预约，记得${dateFormat.format(date)} 前使用哦"
                ssb = SpannableString(msg)
                colorAttr = ForegroundColorSpan(Color.parseColor("#1677FF"))
                // The highlight covers the date. "您已成功预约，记得" is 9 characters, and an "MM-dd HH:mm"
                // date is 11 more, so it runs over indices 9 to 20.
                start = 9
                end = 20
                ssb.setSpan(colorAttr, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                mBinding.tvStatusTip.text = ssb
            }
            202 -> {// 已生效
                mBinding.tvStatus.text = "已生效"
                mBinding.tvStatusTip.text = "感谢您的信任，祝您生活愉快~"
            }
            203 -> {// 预约完成
                mBinding.tvStatus.text = "已完成"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvCancel.text = "删除订单"
                mBinding.tvStatusTip.text = "感谢您的信任，祝您生活愉快~"
            }
            301 -> {// 预约失败
                mBinding.tvStatus.text = "预约失败"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvCancel.text = "删除订单"
                mBinding.tvStatusTip.text = "订单预约失败"
            }
            302 -> {// 已取消
                mBinding.tvStatus.text = "已取消"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvCancel.text = "删除订单"
                mBinding.tvStatusTip.text = "感谢您的信任，祝您生活愉快~"
            }
            303 -> {// 已失效
                mBinding.tvStatus.text = "已失效"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvCancel.text = "删除订单"
                mBinding.tvStatusTip.text = "订单已失效"
            }
            501 -> {// 待支付
                mBinding.tvStatus.text = "未支付"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvPay.visibility = View.VISIBLE
                mBinding.tvCancel.text = "取消订单"
                mBinding.tvPay.text = "立即支付"
                mBinding.tvStatusTip.text = "逾期未支付订单将自动取消"
            }
            502 -> {// 已预约
                mBinding.tvStatus.text = "已预约"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvCancel.text = "取消预约"
                mBinding.tvCancel.setTextColor(Color.parseColor("#2088FF"))
                mBinding.tvCancel.setBackgroundResource(R.drawable.shape_stroke_main_18)
                endTime = "yyyy-MM-dd HH:mm:ss"
                dateFormat = SimpleDateFormat(endTime)
                date = dateFormat.parse(appointOrderDetail.appointmentOrder.startTime)
                dateFormat = SimpleDateFormat("MM-dd HH:mm")
                // Same text as the 201 branch but with no space after the date. The 9 to 20 span
                // still covers exactly the date.
                msg = "您已成功预约，记得${dateFormat.format(date)}前使用哦"
                ssb = SpannableString(msg)
                colorAttr = ForegroundColorSpan(Color.parseColor("#1677FF"))
                start = 9
                end = 20
                ssb.setSpan(colorAttr, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                mBinding.tvStatusTip.text = ssb
            }
            503 -> {// 支付超时
                mBinding.tvStatus.text = "支付超时"
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvCancel.text = "删除订单"
                mBinding.tvStatusTip.text = "订单超时，已自动取消"
            }
        }
        // The refund flag overrides the status branch. It forces tvCancel to "取消预约" and shows it,
        // even for statuses that set "删除订单" or hid the button.
        if (appointOrderDetail.refund) {
            mBinding.tvCancel.text = "取消预约"
            mBinding.tvCancel.visibility = View.VISIBLE
        }
        mBinding.tvShopName.text = appointOrderDetail.shop.shopName
        mBinding.tvProgram.text = appointOrderDetail.appointmentOrder.skuName
        // The image comes from C.shopClassifyIcon, looked up by the machine's parentTypeId.
        mBinding.ivImg.loadImage(C.shopClassifyIcon[appointOrderDetail.machine.parentTypeId]) // 机器大类别
        mBinding.tvPrice.text = "¥${appointOrderDetail.order.markPrice}" //总金额
        mBinding.tvTotalPrice.text = "¥ ${appointOrderDetail.order.payPrice}" //实际支付金额
        mBinding.tvMachineName.text = appointOrderDetail.appointmentOrder.goodsName //机器名称
        mBinding.tvOrderNum.text = appointOrderDetail.appointmentOrder.id //订单编号
        mBinding.tvOrderTime.text = appointOrderDetail.appointmentOrder.createTime //订单时间 订单创建时间
        // toMutableList gives the adapter its own new list, built from the order's promotions.
        mPromotionAdapter.setNewInstance(appointOrderDetail.order.promotionList.toMutableList())
    }
}
