/*
 * Shows the user's reservation orders in a paged pull-to-refresh list and lets each row be opened,
 * cancelled, paid or hidden. Row clicks call methods on MyOrderViewModel, and the results come
 * back through the LiveData observers set up in createObserver. Most of those observers either
 * reload page 1 through autoRefresh or change the adapter directly. Paying takes two steps: the
 * pay button saves the row's order fields and requests user info, then the userInfo observer picks
 * a pay dialog from the saved price and the user's balance. The page counter is shared by the
 * refresh listener, the load-more listener and the appointOrder observer.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.load
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.adapter.AppointOrderAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityOrderAppointBinding
import com.brarerex.user.entity.my.AppointOrder
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.resize
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.showPayDialog
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.ui.activity.scan.wash.ReserveSuccessAct
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import java.text.SimpleDateFormat
import com.brarerex.user.extensions.startActivity

class MyReverseAct:VDbActivity<MyOrderViewModel,ActivityOrderAppointBinding>() {

    /**
     * Adapter position of the row last confirmed for hiding. It is set just before hideOrder is
     * called and is read later by the orderHidden observer, so only the most recent confirmation
     * is tracked.
     */
    var hiddenItem = 0
    private var orderType = 0
    /**
     * Next page to request. The refresh listener resets it to 1, and only the appointOrder
     * observer moves it forward.
     */
    private var page = 1
    private var pageSize = 20
    private val mAdapter = AppointOrderAdapter()
    /**
     * payPrice, orderNo and appointOrderId are copied from the tapped row in the btnPay branch.
     * The userInfo and payLiveData observers read them later, after the response arrives, so they
     * must be set before getMyInfo is called.
     */
    private var payPrice = "0.0"
    var orderNo = ""
    var appointOrderId = ""

    override fun onResume() {
        super.onResume()
        // This fires the refresh listener, so page 1 is reloaded every time the screen becomes
        // visible, including when the user comes back from the detail or payment screens.
        mBinding.refresh.autoRefresh()
    }

    override fun layoutId() = R.layout.activity_order_appoint

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter


        // The rules dialog can't be dismissed by back or an outside touch, only by its cancel
        // button. The rule text is filled in when the dialog is created.
        onTapClick(mBinding.tvReserveRule) {
            val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            dialog.setContentView(R.layout.dialog_ticket_rule)
                // 界面效果
                .setAnimStyle(BaseDialog.ANIM_SCALE)
                .setOnCreateListener {
                    val tvRule = dialog.findViewById<TextView>(R.id.tvRule)
                    tvRule.text = "洗衣预约规则说明：\n" +
                            "1、到店后扫码解锁设备使用。\n" +
                            "2、在预约前1小时以上可免费取消订单，1小时内取消将无法退款；特殊商户订单退款的时间限制，参考商户的具体规则。\n" +
                            "3、因自身原因超时5分钟以上未使用的订单将无法使用和退款；特殊商户订单退款的时间限制，参考商户的具体规则。\n" +
                            "4、若在使用预约单的过程中遇到问题，请联系商家。"

                }
                .setOnClickListener(R.id.cancel) { dialog, _ ->
                    dialog?.dismiss()
                }
                .addOnDismissListener {

                }
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show()
        }

        mBinding.refresh.setOnRefreshListener {
            // A refresh always restarts from the first page. The observer then replaces the data
            // instead of appending to it.
            page = 1
            mViewModel.getReverseOrderList(page.toString(), pageSize.toString())
        }

        mBinding.refresh.setOnLoadMoreListener {
            // Requests whatever page the observer last moved to. For example, after a full first
            // page, page is already 2.
            mViewModel.getReverseOrderList(page.toString(), pageSize.toString())
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val o = mAdapter.data[position]
            val id = o.appointmentOrder.id
            // Opens the detail screen keyed by the appointment order id, not by the order number.
            startActivity<AppointOrderDetailAct>("orderId" to id)

        }

        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                // 取消预约
                R.id.btnCancel -> {
                    val orderItem = mAdapter.data[i]

                    // The branch is chosen by the button's visible text, so these strings must
                    // match exactly what the adapter puts on the button.
                    if ((view as AppCompatTextView).text == "取消预约") {
                        // 取消预约
                        var messageText = "取消后付款金额将原路退回您的账户"
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // startTime is parsed as local time in the pattern above, giving epoch
                        // milliseconds that are compared with the current time.
                        val parsedTime: Long = sdf.parse(orderItem.appointmentOrder.startTime).time

                        // With refund set, the wording changes only once the start time has
                        // passed. Without it, the no-refund warning shows when less than an hour
                        // is left. Example: start 10:00, now 9:30, so 9:30 + 1h = 10:30 > 10:00
                        // and the warning shows. At 8:30 the default message stays.
                        if (orderItem.refund) {
                            // 在指定时间内取消，已支付的钱，将被退回
                            if (System.currentTimeMillis() > parsedTime) {
                                messageText = "预约预约时间到期后24小时内，取消预约，金额将原路返回"
                            }
                        } else {
                            if ((System.currentTimeMillis() + 1000L * 3600) > parsedTime) {
                                messageText = "距离预约时间已不足一小时，取消订单付款金额将不退回"
                            }
                        }

                        // 确认取消
                        showVerifyDialog(
                            this,
                            title = "温馨提示",
                            content = messageText,
                            canCancelable = false,
                            btn1 = "确认取消",
                            btn2 = "再想想",
                            btn1Color = ContextCompat.getColor(this, R.color.common_text_second_color),
                            btn2Color = ContextCompat.getColor(this, R.color.common_button_submit_color),
                            contentGravity = Gravity.CENTER_HORIZONTAL,
                            titleBold = true,
                            btn1Click = {
                                mViewModel.appointCancel(mAdapter.data[i].appointmentOrder.id)
                            }
                        )

                    } else if ((view as AppCompatTextView).text == "取消订单") {
                        // 取消订单
                        // 询问用户是否取消预约订单
                        val content = "取消后您将无法在预约时段使用\n确认要取消吗？"
                        // 确认取消
                        showVerifyDialog(
                            this,
                            title = "温馨提示",
                            content = content,
                            canCancelable = false,
                            btn1 = "取消",
                            btn2 = "确定",
                            btn1Color = ContextCompat.getColor(this, R.color.common_button_submit_color),
                            btn2Color = ContextCompat.getColor(this, R.color.common_button_submit_color),
                            contentGravity = Gravity.CENTER_HORIZONTAL,
                            titleBold = true,
                            btn2Click = {
                                mViewModel.cancelOrder(orderItem.order.orderNo)
                            }
                        )
                    }
                }

                // 支付
                R.id.btnPay -> {
                    val orderItem = mAdapter.data[i]
                    appointOrderId = orderItem.appointmentOrder.id
                    payPrice = orderItem.order.payPrice
                    orderNo = orderItem.order.orderNo
                    // The pay dialog is not shown here. It opens only once userInfo emits, using
                    // the fields saved above.
                    mViewModel.getMyInfo()
                }

                // 删除订单
                R.id.ivDel -> {
                    val title = "删除订单"
                    val content = "您确定删除订单么？"
                    showVerifyDialog(
                        this,
                        title = title,
                        content = content,
                        canCancelable = false,
                        btn1 = "暂不",
                        btn2 = "是的",
                        btn1Color = ContextCompat.getColor(this, R.color.common_button_submit_color),
                        btn2Color = ContextCompat.getColor(this, R.color.common_button_submit_color),
                        contentGravity = Gravity.CENTER_HORIZONTAL,
                        titleBold = true,
                        btn2Click = {
                            hiddenItem = i
                            mViewModel.hideOrder(mAdapter.data[i].appointmentOrder.id)
                        }
                    )
                }
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {

        mViewModel.userInfo.observe(this) {
            // 无需支付金额时，走余额支付弹窗
            if (payPrice.toDouble() <= 0) {
                showBalancePayDialog(
                    this, it?.balance ?: "0", payPrice
                ) {
                    mViewModel.orderPay(orderNo, 2)
                }
                return@observe
            }
            // 余额大于支付金额时才展示余额支付
            val isYu = (it?.balance?.toDouble() ?: 0.0) > payPrice.toDouble()
            showPayDialog(
                this,
                60000L,
                payPrice,
                isYu
            ) { payType ->
                mViewModel.orderPay(orderNo, payType)
            }
        }

        mViewModel.payLiveData.observe(this) {
            // 展示支付成功页面
            startActivity<ReserveSuccessAct>("appointOrderId" to appointOrderId)
            finish()
        }

        // 预支付回调
        mViewModel.prePayLiveData.observe(this) {
            // The prepay parameters go to Alipay, and the list reloads in the callback so the
            // row's status updates.
            alipay(this, it.prepayParam) {
                mBinding.refresh.autoRefresh()
            }
        }

        mViewModel.appointCancelLiveData.observe(this){
            mBinding.refresh.autoRefresh()
        }

        mViewModel.orderHidden.observe(this) {
            // Removes the stored row locally without reloading the list, so the positions of later
            // rows shift down by one.
            mAdapter.removeAt(hiddenItem)
        }

        mViewModel.orderCancel.observe(this) {
            mBinding.refresh.autoRefresh()
        }

        mViewModel.appointOrder.observe(this) {
            // Both indicators are stopped because the same response serves refresh and load-more.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()

            // The empty view is set only when the first page has no items. An empty later page
            // just ends paging below.
            if (page == 1 && it.items.size <= 0) {
                val emptyView = layoutInflater.inflate(R.layout.view_empty_layout, null)
                emptyView.findViewById<TextView>(R.id.tvHint).text = "您还没有订单哦~"
                emptyView.findViewById<ImageView>(R.id.ivImg).resize(dp2px(61), dp2px(89))
                emptyView.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.ic_emply)
                mAdapter.setEmptyView(emptyView)
            }

            val singleList = ArrayList<AppointOrder>()
            for (i in 0 until it.items.size) {
                val orderItemBean = it.items[i]
                singleList.add(orderItemBean)
            }

            if (page == 1) {
                // The first page replaces all data, turns load-more back on and removes the
                // end-of-list footer left by an earlier load.
                mAdapter.setNewInstance(singleList)
                mBinding.refresh.setEnableLoadMore(true)
                mAdapter.removeAllFooterView()
            } else {
                mAdapter.addData(singleList)
            }

            // A full page means more may follow. With pageSize 20, 20 items move page from 1 to 2,
            // while 7 items turn load-more off and add the footer once.
            if (it.items.size >= pageSize) {
                page++
            } else {
                mBinding.refresh.setEnableLoadMore(false)
                if (!mAdapter.hasFooterLayout()) {
                    val view = layoutInflater.inflate(R.layout.view_adapter_footer, null)
                    mAdapter.addFooterView(view)
                }
            }
        }
    }

}
