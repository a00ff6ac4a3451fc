/*
 * Shows a combined order, fetched by its combine number, as one detail screen with
 * status-dependent buttons, a payment countdown and a wash-progress bar. initData asks the view
 * model for the details and ads. createObserver picks one main order from the response, merges the
 * other orders' items into it and calls loadDetails, which fills in prices, fragments and the
 * status area. For status 500 the fault lookup runs first, and its observer renders the page.
 * Clicks on the three buttons are routed by their current text, so loadDetails must have set the
 * labels before a click can act.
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
import com.blankj.utilcode.util.NumberUtils
import com.github.forjrking.image.load
import com.google.gson.Gson
import com.brarerex.user.R
import com.brarerex.user.ad.ORDER_DETAIL_BOTTOM
import com.brarerex.user.ad.ORDER_DETAIL_DIALOG
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActOrderDetailsSecoedBinding
import com.brarerex.user.entity.OrderAttrBean
import com.brarerex.user.entity.my.SkuItem
import com.brarerex.user.entity.my.TradeOrder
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
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayList

/**
 * Serves as its own refresh listener and click listener, so one onRefresh and one onClick cover
 * every pull-to-refresh and every registered view.
 */
class AttachOrderDetailAct : VDbActivity<OrderDetailsViewModel, ActOrderDetailsSecoedBinding>(), OnRefreshListener,
    View.OnClickListener {

    /**
     * Read without locking from the launch extras. It falls back to an empty string when the extra
     * is missing or is not a String.
     */
    private val mOrderId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get(ORDER_ID) as? String ?: ""
    }
    /**
     * The combine number is the key for every detail, cancel, hide and reload request made by this
     * screen.
     */
    private val combineNo by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get(COMBINE_NO) as? String ?: ""
    }
    /**
     * Set by the detail observer and reused by the fault observer and the contact button. It stays
     * null until a response contains an order whose first item has a category below 5.
     */
    private var mainOrder :TradeOrder? = null

    private var mOrderNo: String = ""

    /**
     * The default number is replaced only when the main order carries a non-empty operator phone.
     */
    private var mMerchantServiceTel = "4001234567"

    private var mMachineId: String = ""

    private var mGoodsId: String = ""

    /**
     * Sum of the items' real prices minus the payment discount. It is passed to PayAct as the
     * amount to pay.
     */
    private var mRealPrice = BigDecimal("0")

    /**
     * Holds at most one running payment countdown. loadDetails and onDestroy cancel it and clear
     * it to null.
     */
    private var downTimer: CountDownTimer? = null

    companion object {
        private const val ORDER_ID = "orderId"
        private const val COMBINE_NO = "combineNo"

        /**
         * Both values go into the intent extras under the keys that the two lazy fields read back.
         */
        fun actionStart(context: Context, orderId: String,combineNo:String) {
            val intent = Intent(context, AttachOrderDetailAct::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(COMBINE_NO,combineNo)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.act_order_details_secoed

    override fun initView(savedInstanceState: Bundle?) {
        // The bar only displays wash progress and is never dragged by the user.
        mBinding.seekBar.isEnabled = false
        mBinding.refresh.setOnRefreshListener(this)
        mBinding.tvBtn1.setOnClickListener(this)
        mBinding.tvBtn2.setOnClickListener(this)
        mBinding.tvBtn3.setOnClickListener(this)
        mBinding.tvService.setOnClickListener(this)
        mBinding.ivFixedAd.setOnClickListener(this)
    }

    override fun initData() {
        // The bottom slot ad is requested with the order id and the dialog ad without it. Each one
        // renders when its LiveData emits.
        mViewModel.attachOrderDetails(combineNo)
        mViewModel.topOnAd(ORDER_DETAIL_BOTTOM, mOrderId).observe(this) {
            loadTopOnSlot(this, mBinding.flBannerAd, it)
        }
        mViewModel.topOnAd(ORDER_DETAIL_DIALOG ).observe(this) {
            loadTopOnDialog(this, it)
        }
        mViewModel.getFixedAd()
    }

    override fun createObserver() {
        // Fires after getOrderFault for status-500 orders. It renders the cached main order so
        // that the 500 branch can read the fault's solution.
        mViewModel.deviceFaultData.observe(this){
            if(mainOrder != null){
                loadDetails(mainOrder!!)
            }
        }
        // A successful hide closes the screen, since the order no longer exists for the user.
        mViewModel.orderHiddenData.observe(this){
            tip("已删除")
            finish()
        }
        // After a cancel, the list screen is told to refresh through the shared event and this
        // screen reloads, so the status branch can change.
        mViewModel.orderCancelData.observe(this){
            eventViewModel.orderListRefreshEvent.value = 1
            mViewModel.attachOrderDetails(combineNo)
        }
        // Ends the pull-to-refresh spinner first, so it stops even when the code below returns
        // early.
        mViewModel.attachOrderDetails.observe(this){
            mBinding.refresh.finishRefresh()
            val otherOrders = arrayListOf<TradeOrder>()
            it.tradeOrders.forEach { eOrder ->
                if(eOrder.tradeOrderItems[0].goodsCategory.toInt() < 5){
                    mainOrder = eOrder
                }else{
                    otherOrders.add(eOrder)
                }
            }
            // Without a main order nothing is rendered, and the spinner has already stopped.
            mainOrder ?: return@observe
            // The items of the other orders are shown as part of the main order, so price sums and
            // the goods list include them.
            otherOrders.forEach { eOrder ->
                mainOrder!!.tradeOrderItems.addAll(eOrder.tradeOrderItems)
            }
            if(mainOrder!!.tradeOrderItems.isEmpty()) return@observe
            // The customer-service entry is shown only for the statuses that the status switch
            // treats as awaiting payment, plus 401.
            mBinding.tvService.visibility = if(arrayListOf( 0,100,200,401).contains(mainOrder!!.status)){
                View.VISIBLE
            }else{
                View.GONE
            }
            if(mainOrder!!.oldOrder.operatorPhone.isNotEmpty()){
                mMerchantServiceTel = mainOrder!!.oldOrder.operatorPhone
            }
            mGoodsId = mainOrder!!.tradeOrderItems[0].goodsId
            mMachineId = mainOrder!!.oldOrder.machineId
            mOrderNo = mainOrder!!.orderNo
            // For status 500 rendering waits for the fault data, and the deviceFaultData observer
            // then calls loadDetails.
            if(mainOrder!!.status == 500){
                mViewModel.getOrderFault(mOrderNo)
            }else{
                loadDetails(mainOrder!!)
            }
            
        }
        mViewModel.fixedAdData.observe(this) {
            if (it != null && it.images.isNotEmpty()) {
                mBinding.ivFixedAd.load(it.images[0].imageUrl)
                mBinding.ivFixedAd.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the whole page from one order and the current value of attachOrderDetails. That value
     * must be non-null, because it is read with !! for the discount and the promotions.
     */
    private fun loadDetails(tradeOrder: TradeOrder) {
        //实付金额
        mBinding.tvRealityPay.text = "实付款"
        mBinding.tvShopName.text = tradeOrder.sellerName
        mBinding.tvGoodsName.text = tradeOrder.tradeOrderItems[0].goodsName
        // Example: items with origin prices 10 and 5 and real prices 8 and 4, plus a payment
        // discount of 1, give a total of ¥15 and a real price of 11.
        var orderTotal = BigDecimal("0")
        mRealPrice = BigDecimal("0")
        tradeOrder.tradeOrderItems.forEach {
            orderTotal  += BigDecimal(it.originPrice)
            mRealPrice += BigDecimal(it.realPrice)
        }
        //减去支付优惠金额
        mRealPrice -= BigDecimal(mViewModel.attachOrderDetails.value!!.paymentDiscountPrice)
        mBinding.tvTotalAmount.text = "¥$orderTotal"
        mBinding.tvRealAmount.text = mRealPrice.toString()
        //订单信息
        val operationInfoBeans = ArrayList<OrderAttrBean>().apply {
            add(OrderAttrBean("订单编号", tradeOrder.orderNo, true))
            add(OrderAttrBean("下单时间", tradeOrder.succeedTime))
            if(!arrayListOf(0, 100, 200, 401).contains(tradeOrder.status)){
                if(tradeOrder.oldOrder.payTime.isNotEmpty()){
                    add(OrderAttrBean("支付时间", tradeOrder.oldOrder.payTime))
                }
            }
            add(OrderAttrBean("店铺名称", tradeOrder.sellerName))
            add(OrderAttrBean("设备名称", tradeOrder.tradeOrderItems[0].goodsName))
            if(tradeOrder.finishTime.isNotEmpty()){
                add(OrderAttrBean("订单完成时间", tradeOrder.finishTime))
            }
            if(arrayListOf(2099,2050,2079).contains(tradeOrder.status) && tradeOrder.refundTime.isNotEmpty()){
                add(OrderAttrBean("退款完成时间", tradeOrder.refundTime))
            }
        }
        // The info fragment is added only while the container is empty. Later calls leave the
        // first fragment and its list in place.
        if(mBinding.fcvOrderInfo.childCount <= 0){
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fcvOrderInfo, OrderInfoFragment.open(operationInfoBeans))
                commit()
            }
        }
        //加载商品
        val goods = ArrayList<SkuItem>()
        tradeOrder.tradeOrderItems.forEach {
            // The goods count comes from the item's skuInfo JSON. An absent key becomes an empty
            // string before it is parsed as a BigDecimal and scaled to a whole number.
            val skuMap = GsonUtils.jsonToMap(it.skuInfo)
            val goodsNum = skuMap["goodsNum"]?:""
            goods.add(SkuItem(it.skuId, it.skuName, it.realPrice, it.originPrice, it.goodsCategory,false,it.goodsName,goodsNum.toString().toBigDecimal().setScale(0).toString()))
        }
        supportFragmentManager.beginTransaction().apply {
            // Replace, not add, so each load shows exactly one goods fragment with the current
            // items.
            replace(R.id.fcvGoodsContainer, OrderGoodsFragment.open(goods))
            commit()
        }
        //金币抵扣
        mViewModel.attachOrderDetails.value!!.promotionList.forEach {
            if(it.promotionType == PromotionTypeEnum.GOLD.type){
                mBinding.tvTicketNum.visibility = View.VISIBLE
                mBinding.tvTicketNum.text = "消耗小票${BigDecimal(it.discountAmount).multiply(BigDecimal("100")).setScale(0)}"
            }
        }
        //营销与优惠
        mViewModel.attachOrderDetails.value!!.promotionList.removeAll{it.promotionType == PromotionTypeEnum.GOLD.type}
        if(mViewModel.attachOrderDetails.value!!.promotionList.isEmpty()){
            mBinding.fcvPromotionContainer.visibility = View.GONE
        }else{
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fcvPromotionContainer, OrderPromotionFragment.open(mViewModel.attachOrderDetails.value!!.promotionList))
                commit()
            }
        }
        // Any earlier countdown is stopped before the status branch decides whether a new one is
        // needed.
        downTimer?.cancel()
        downTimer = null
        //接下来处理订单状态
        mBinding.tvBtn1.setBackgroundResource(R.drawable.shape_stroke_6)
        mBinding.tvBtn1.setTextColor(Color.parseColor("#3877fe"))
        mBinding.tvBtn3.visibility = View.GONE
        mBinding.groupTime.visibility = View.GONE
        mBinding.tvDownTime.visibility = View.GONE
        mBinding.seekBar.visibility = View.GONE
        mBinding.icBell.visibility = View.GONE
        mBinding.tvStatus.setCompoundDrawables(null, null, null, null)
        // Status codes without a branch here keep the defaults above and keep the previous load's
        // button labels and status text.
        when (tradeOrder.status) {
            //已完成
            1000 -> {
                mBinding.tvStatus.text = "已完成"
                mBinding.tvStatusDesc.text = "感谢您的使用，祝您生活愉快"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "故障上报"
                mBinding.tvBtn3.text = "删除订单"
                mBinding.tvBtn3.visibility = View.VISIBLE
            }
            //退款中
            2000 -> {
                mBinding.tvStatus.text = "退款中"
                mBinding.tvStatusDesc.text = "订单退款中，请稍等"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "故障上报"
            }
            //已退款
            2050, 2079, 2099 -> {
                mBinding.tvStatus.text = "已退款"
                mBinding.tvStatusDesc.text = "商家发起退款，已退款"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "故障上报"
                mBinding.tvBtn3.text = "删除订单"
                mBinding.tvBtn3.visibility = View.VISIBLE
            }
            //待付款
            0, 100, 200 -> {
                mBinding.tvRealityPay.text = "需付款"
                // endTime is the time in milliseconds since the order's succeedTime. The 300_000
                // limit gives a five-minute payment window.
                val endTime = System.currentTimeMillis() - DateUtils.strToLong(tradeOrder.succeedTime)
                // Past the window the order is shown as expired locally, without waiting for the
                // server status to change.
                if (endTime > 300_000) {
                    mBinding.tvStatus.text = "已失效"
                    mBinding.tvStatusDesc.text = "订单支付超时关闭，请重新下单"
                    mBinding.tvBtn1.text = "联系商家"
                    mBinding.tvBtn2.text = "删除订单"
                } else {
                    if (downTimer == null) {
                        mBinding.tvStatus.text = "待支付"
                        mBinding.tvStatusDesc.text = "请及时支付，超时将自动关闭"
                        mBinding.tvBtn1.text = "去支付"
                        mBinding.tvBtn2.text = "取消订单"
                        // The timer runs for the rest of the window. Example: an order placed 120
                        // s ago counts down 180_000 ms, ticking once per second.
                        downTimer = object : CountDownTimer(300_000 - (endTime), 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                mBinding.groupTime.visibility = View.VISIBLE
                                // Example: 125_000 ms remaining gives 2 minutes and 5 seconds,
                                // shown zero-padded as 02 and 05.
                                val minus = millisUntilFinished / 1_000 / 60
                                val second = millisUntilFinished / 1_000 % 60
                                mBinding.tvMinus.text = if (minus < 10) "0$minus" else minus.toString()
                                mBinding.tvSecond.text = if (second < 10) "0$second" else second.toString()
                            }

                            override fun onFinish() {
                                // When the window runs out, the details are reloaded so that the
                                // page takes the server's status or the local expired branch.
                                mViewModel.attachOrderDetails(combineNo)
                            }

                        }.start()
                    }
                }
            }
            //已失效 401,411,421
            401, 411, 421 -> {
                mBinding.tvStatus.text = "已失效"
                mBinding.tvStatusDesc.text = "订单支付超时关闭，请重新下单"
                mBinding.tvBtn1.text = "联系商家"
                mBinding.tvBtn2.text = "删除订单"
                mBinding.tvRealityPay.text = "需付款"
            }
            //使用中
            500 -> {
                // A fault with a non-empty solution replaces the usage view with a paused state
                // and makes fault reporting the highlighted first button.
                val deviceFaultInfo = mViewModel.deviceFaultData.value
                if (deviceFaultInfo != null && deviceFaultInfo.solution.isNotEmpty()) {
                    mBinding.tvStatus.text = "设备异常，已暂停"
                    val drawable = AppCompatResources.getDrawable(this, R.mipmap.ic_point)
                    drawable?.setBounds(0, 0, dp2px(22), dp2px(22))
                    mBinding.tvStatus.setCompoundDrawables(drawable, null, null, null)
                    mBinding.tvStatusDesc.text = deviceFaultInfo.solution
                    mBinding.tvBtn1.text = "故障上报"
                    mBinding.tvBtn2.text = "联系商家"
                    mBinding.tvBtn3.visibility = View.GONE
                    mBinding.tvBtn1.setBackgroundResource(R.drawable.btn_6)
                    mBinding.tvBtn1.setTextColor(ContextCompat.getColor(this, R.color.white))
                    mBinding.tvDownTime.visibility = View.GONE
                    mBinding.seekBar.visibility = View.GONE
                } else {
                    mBinding.tvStatus.text = "使用中"
                    mBinding.tvStatusDesc.text = "请耐心等待，完成后请及时取回衣物"
                    mBinding.tvBtn1.text = "联系商家"
                    mBinding.tvBtn2.text = "故障上报"
                    try {
                        // compleTime is the expected finish time of the first item. Minutes and
                        // seconds are the truncated difference from now.
                        val time = DateUtils.strToLong(tradeOrder.tradeOrderItems[0].compleTime, "yyyy-MM-dd HH:mm:ss")
                        val minutes = ((time - System.currentTimeMillis()) / 1_000) / 60
                        val second = ((time - System.currentTimeMillis()) / 1_000) % 60
                        val skuInfo = Gson().fromJson(tradeOrder.tradeOrderItems[0].skuInfo, Map::class.java) as Map<*, *>
                        // markMinutes from skuInfo sets the bar's length and falls back to 100
                        // when the key is absent. Any parse failure here falls into the catch
                        // below and leaves the status texts already set.
                        val markMinutes = NumberUtils.format(skuInfo["markMinutes"]?.toString()?.toDouble()?:100.0, 0).toInt()
                        if (minutes >= 0 && second >= 0) {
                            mBinding.tvDownTime.visibility = View.VISIBLE
                            mBinding.seekBar.visibility = View.VISIBLE
                            mBinding.tvDownTime.text = if (second >= 10) "剩余时间 $minutes:$second" else "剩余时间 $minutes:0$second"
                            mBinding.seekBar.max = markMinutes
                            // Progress counts elapsed minutes. Example: markMinutes 40 with 30
                            // minutes left gives a progress of 10.
                            mBinding.seekBar.progress = markMinutes - minutes.toInt()
                            // The label's x position is the progress ratio, rounded half-up to 2
                            // decimals, across the screen width minus 74dp, plus 39dp. Example: 10
                            // of 40 gives 0.25 of the track.
                            val marginEnd = (mBinding.seekBar.progress.toString().toBigDecimal().divide(mBinding.seekBar.max.toString().toBigDecimal(), 2, RoundingMode.HALF_UP) * (getScreenWidthPx(this) - dp2px(74)).toString().toBigDecimal() + dp2px(39).toString().toBigDecimal())
                            // Up to 30% progress the label is anchored by its left edge, up to 60%
                            // it is centred, and beyond that it is anchored by its right edge,
                            // each with a matching background.
                            if (mBinding.seekBar.progress <= mBinding.seekBar.max * 0.3) {
                                mBinding.tvDownTime.setBackgroundResource(R.mipmap.bg_order_down_time_left)
                                // Posted so that the label has been laid out and its width is
                                // known before the margin is set.
                                mBinding.tvDownTime.post {
                                    val params = mBinding.tvDownTime.layoutParams as ConstraintLayout.LayoutParams
                                    params.leftMargin = marginEnd.toInt() - dp2px(10)
                                    mBinding.tvDownTime.layoutParams = params
                                }
                            } else if (mBinding.seekBar.progress <= mBinding.seekBar.max * 0.6) {
                                mBinding.tvDownTime.post {
                                    val params = mBinding.tvDownTime.layoutParams as ConstraintLayout.LayoutParams
                                    params.leftMargin = marginEnd.toInt() - (mBinding.tvDownTime.width / 2)
                                    mBinding.tvDownTime.layoutParams = params
                                }
                            } else {
                                mBinding.tvDownTime.setBackgroundResource(R.mipmap.bg_order_down_time_right)
                                mBinding.tvDownTime.post {
                                    val params = mBinding.tvDownTime.layoutParams as ConstraintLayout.LayoutParams
                                    params.leftMargin = marginEnd.toInt() - mBinding.tvDownTime.width + dp2px(10)
                                    mBinding.tvDownTime.layoutParams = params
                                }
                            }
                        }
                        // The start button appears only within 180 s of payment, and only when the
                        // server sets showStart. Otherwise the tip explains that the remaining
                        // time is approximate.
                        if (System.currentTimeMillis() - DateUtils.strToLong(tradeOrder.oldOrder.payTime) < 180_000 && mViewModel.attachOrderDetails.value != null && mViewModel.attachOrderDetails.value!!.showStart) {
                            mBinding.tvBtn3.visibility = View.VISIBLE
                            mBinding.tvBtn3.text = "启动"
                            mBinding.icBell.visibility = View.VISIBLE
                            mBinding.tvStartTip.text = "温馨提示：若机器未启动运行，可点击下方“启动”按钮，尝试重新启动。"
                        } else {
                            mBinding.tvStartTip.text = "温馨提示，实际洗涤时长受进水水压、洗涤衣物重量影响，剩余时间仅供参考"
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        // The loading overlay is hidden after the first render, and its animation is cleared.
        if (mBinding.layoutLoad.root.visibility == View.VISIBLE) {
            mBinding.layoutLoad.root.visibility = View.GONE
            mBinding.layoutLoad.lav.clearAnimation()
        }
    }

    /**
     * Pull-to-refresh reloads the same combined order, and the detail observer stops the spinner.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.attachOrderDetails(combineNo)
    }

    /**
     * The service entry opens a web page, and the fixed ad jumps through its first image's link.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_service -> {
                WebViewActivity.openUrl(this@AttachOrderDetailAct, C.QIYU_SERVICE)
            }
            R.id.iv_fixedAd -> {
                val ad = mViewModel.fixedAdData.value?.images?.getOrNull(0)
                if (ad != null) {
                    adJump(this, ad.linkUrl, "${ad.slotKey}_click", ad.name)
                }
            }

            R.id.tvBtn1, R.id.tvBtn2, R.id.tvBtn3 -> {
                // The action is picked by the label that loadDetails gave the button, so the same
                // button can call, report, delete, cancel, pay or restart.
                val title = (v as TextView).text
                when (title) {
                    "联系商家" -> {
                        // Calls the main order's service contacts, and passes an empty list when
                        // no main order was loaded.
                        val serverPhone =
                            mainOrder?.consumerServiceVOs ?: arrayListOf()
                        callPhone(this, serverPhone)
                    }

                    "故障上报" -> {
                        FaultUpAct.startAction(this, mMachineId, mOrderNo)
                    }

                    "删除订单" -> {
                        // The hide request runs only when the dialog callback receives false, and
                        // cancel follows the same rule.
                        showVerifyDialog("删除订单", "您确定要删除订单吗？") {
                            if (!it) {
                                mViewModel.attachOrderHidden(combineNo)
                            }
                        }
                    }

                    "取消订单" -> {
                        showVerifyDialog("取消订单", "您确定要取消订单吗？") {
                            if (!it) {
                                mViewModel.attachOrderCancel(combineNo)
                            }
                        }
                    }

                    "去支付" -> {
                        // The remaining payment time is recomputed from the first trade order's
                        // succeedTime. If it has already run out, the page reloads instead of
                        // opening PayAct.
                        val remainTime =
                            300 * 1000 - (System.currentTimeMillis() - DateUtils.strToLong(mViewModel.attachOrderDetails.value!!.tradeOrders[0].succeedTime))
                        if (remainTime <= 0) {
                            tip("已超时")
                            mViewModel.attachOrderDetails(combineNo)
                        } else {
                            PayAct.start(
                                this,
                                "",
                                mGoodsId,
                                mOrderId,
                                combineNo,
                                true,
                                remainTime,
                                mRealPrice.toString()
                            )
                        }
                    }

                    "启动" -> {
                        // A restart is requested and the details are reloaded to show the
                        // resulting state.
                        mViewModel.restart(mOrderNo)
                        mViewModel.attachOrderDetails(combineNo)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks and the final reload from touching this activity's views after it
        // is destroyed.
        downTimer?.cancel()
        downTimer = null
    }

}
