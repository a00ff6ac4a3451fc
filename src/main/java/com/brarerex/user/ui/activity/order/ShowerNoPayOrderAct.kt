/*
 * Shows an unpaid order and lets the user pay it either through Alipay or from their wallet
 * balance. initData loads the order details by the id passed in the intent, along with the user's
 * info. The order-details observer fills the screen and stores the order number and price, then
 * requests the remaining coin for the order. The coin and user-info observers each recompute
 * whether balance payment is affordable. The pay button calls the method that payWay selects, and
 * either successful payment opens a success screen chosen by LockingAct.categoryCode.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.MachineTypeEnum
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.viewmodel.my.MyViewModel
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import kotlinx.android.synthetic.main.act_no_pay_order.*

class ShowerNoPayOrderAct : AppActivity<OrderDetailsViewModel>() {

    // Starts at 0, so Alipay is used unless the balance row is tapped; btnPay reads this value.
    private var payWay = 0 //支付方式 0支付宝 1 余额

    //订单id
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) {
        // Falls back to an empty string when the extra is missing or is not a String.
        intent?.extras?.get("orderId") as? String ?: ""
    }

    // Stays empty until orderDetails arrives, so a pay tap before then sends an empty order
    // number.
    private var orderNoStr: String = ""
        set(value) {
            field = value
        }

    //订单id
    var orderIdStr: String = ""
        set(value) {
            field = value
        }

    var payPriceStr: String = "0.00"
    private var balance: String = "0.00"
    private var remainCoin: String = "0.00"
    private val myViewModel: MyViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(myViewModel)
        setTitle("支付订单")
        clAlipay.setOnClickListener {
            // Clearing both boxes before checking one makes the two rows behave as a single
            // choice.
            reset(false)
            cb_alipay.isChecked = true
            payWay = 0
        }
        clYuepay.setOnClickListener {
            reset(false)
            cb_yue.isChecked = true
            payWay = 1
        }
        btnPay.onTapClick {
            when (payWay) {
                0 ->//支付宝
                    mViewModel.prePay(orderNoStr, "13")
                1 ->//余额
                    mViewModel.walletPay(orderNoStr)
            }
        }
    }

    override fun initData() {
        mViewModel.getOrderDetails(orderId)
        myViewModel.getMyInfo()
    }

    override fun createObserver() {
        mViewModel.orderDetails.observe(this) {
            tvMachineName.text = it.machineName
            tvCreateTime.text = it.createTime
            btnPay.text = "立即支付 ¥" + it.payPrice
            payPriceStr = it.payPrice
            orderNoStr = it.orderNo
            orderIdStr = orderId
            // The residue request waits for the order details, so remainCoin is always fetched
            // after payPriceStr is set.
            mViewModel.residue(orderIdStr)
            // The discount row appears only when discountPrice is non-empty; discountType 1 is
            // labelled VIP and any other value gets the limited-offer label.
            if (it.discountPrice.isNotEmpty()) {
                clDiscouont.visibility = View.VISIBLE
                tvDiscountsCoupon.text = if (it.discountType == 1) "VIP" else "限时特惠"
                tvDiscountsPrice.text = it.discountPrice
            } else {
                clDiscouont.visibility = View.GONE
            }
        }
        mViewModel.prePayLiveData.observe(this) {
            alipay(this, it.prepayParam) {
                val orderId = this.orderIdStr
                // Shower goods, water goods and water dispensers open WaterPaySucAct with the paid
                // price; every other category opens PaySuccess with the order id.
                if (LockingAct.categoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode || LockingAct.categoryCode == GoodsTypeEnum.WATER_Goods.categoryCode || LockingAct.categoryCode == MachineTypeEnum.WATER_DISPENSER.categoryCode){
                    WaterPaySucAct.actionStart(this, payPriceStr)
                }else{
                    PaySuccess.actionStart(this, orderId)
                }
            }
        }
        mViewModel.walletPayData.observe(this) {
            val orderId = this.orderIdStr
            if (LockingAct.categoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode || LockingAct.categoryCode == GoodsTypeEnum.WATER_Goods.categoryCode || LockingAct.categoryCode == MachineTypeEnum.WATER_DISPENSER.categoryCode){
                WaterPaySucAct.actionStart(this, payPriceStr)
            }else{
                PaySuccess.actionStart(this, orderId)
            }
        }
        // Coin and balance arrive separately, so each observer reruns the check, and whichever
        // arrives last sets the final state.
        mViewModel.residueLiveData.observe(this) {
            remainCoin = it.remainCoin
            updateYuePay()
        }

        myViewModel.userInfo.observe(this) {
            balance = it.balance
            updateYuePay()
        }
    }

    private fun updateYuePay() {
        // For example, a remainCoin of 1.50 plus a balance of 2.00 gives 3.50, which is below a
        // price of 4.00, so the warning shows and the balance row stops taking taps.
        if ((remainCoin.toDouble() + balance.toDouble()) < payPriceStr.toDouble()) {
            tvNotEnough.visibility = View.VISIBLE
            clYuepay.isClickable = false
        } else {
            tvNotEnough.visibility = View.GONE
            clYuepay.isClickable = true
        }
    }

    override fun layoutId(): Int = R.layout.act_no_pay_order


    //重置
    private fun reset(isChecked: Boolean) {
        cb_alipay.isChecked = isChecked
        cb_yue.isChecked = isChecked
    }

    companion object {

        fun actionStart(context: Context, orderId: String) {

            val intent = Intent(context, NoPayOrderAct::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
