/*
 * Shows one unpaid order and pays it with Alipay or the wallet balance. initData asks for the
 * order details and the user info. The details observer fills the screen, keeps the price and
 * order number, then asks for the remaining coin. The coin observer enables or disables the
 * balance row by comparing coin plus balance with the price. Paying goes either prePay, then the
 * Alipay SDK, then a success screen, or a confirmation dialog, then walletPay, then a success
 * screen; which success screen opens depends on LockingAct.categoryCode.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.MachineTypeEnum
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.viewmodel.my.MyViewModel
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class NoPayOrderAct : AppActivity<OrderDetailsViewModel>() {

    /**
     * Starts on Alipay and changes only through the two payment-row click listeners.
     */
    private var payWay: Int = 0//支付方式: 0支付宝, 1余额

    /**
     * Falls back to an empty string when the extra is missing or is not a String.
     */
    private val orderId: String by lazy(mode = LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    private val isNoPwdPay: Boolean by lazy(mode = LazyThreadSafetyMode.NONE) { intent?.extras?.get("isNoPwdPay") as? Boolean ?: false }

    var orderNoStr: String = ""
    var orderIdStr: String = ""
    var payPriceStr: String = "0.00"
    private var balance: String = "0.00"

    private var remainCoin = "0.00"

    private val myViewModel : MyViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(myViewModel)

        setTitle("支付订单")
        findViewById<ConstraintLayout>(R.id.clAlipay).setOnClickListener {
            // Clearing both boxes first leaves exactly one checked after the click.
            reset(false)
            findViewById<CheckBox>(R.id.cb_alipay).isChecked = true
            payWay = 0
        }
        findViewById<ConstraintLayout>(R.id.clYuepay).setOnClickListener {
            reset(false)
            findViewById<CheckBox>(R.id.cb_yue).isChecked = true
            payWay = 1
        }
        findViewById<Button>(R.id.btnPay).onTapClick {
            if (payWay == 0) { // 支付宝
                // orderNoStr is still empty if the button is tapped before order details arrive.
                mViewModel.prePay(orderNoStr, "13")
            } else if (payWay == 1) { // 余额支付
                // The dialog shows coin plus balance, summed with BigDecimal to avoid rounding:
                // "3.50" + "2.00" gives "5.50". walletPay runs only when the dialog reports
                // confirmation.
                showBalancePayDialog(this@NoPayOrderAct, BigDecimal(remainCoin).add(BigDecimal(balance)).toString(), payPriceStr) {
                    if (it) {
                        mViewModel.walletPay(orderNoStr)
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getOrderDetails(orderId)
        myViewModel.getMyInfo()
    }

    override fun createObserver() {
        // 订单信息获取完成
        mViewModel.orderDetails.observe(this, Observer {
            findViewById<TextView>(R.id.tvMachineName).text = it.machineName
            findViewById<TextView>(R.id.tvCreateTime).text = it.createTime
            findViewById<TextView>(R.id.tvMarkPrice).text = it.markPrice
            findViewById<Button>(R.id.btnPay).text = "立即支付 ¥${it.payPrice}"
            payPriceStr = it.payPrice
            orderNoStr = it.orderNo
            orderIdStr = orderId

            // 余额信息
            mViewModel.residue(orderIdStr)

            if (it.discountPrice.isNotEmpty()) { // 有优惠抵扣
                findViewById<ConstraintLayout>(R.id.clDiscouont).visibility = View.VISIBLE
                // Types 3 and 6 share the same label, and unlisted types leave it blank.
                findViewById<TextView>(R.id.tvDiscountsCoupon).text = when(it.discountType) {
                    1 -> "VIP"
                    2 -> "限时特惠"
                    3 -> "优惠券"
                    4 -> "通用小票"
                    6 -> "优惠券"
                    else -> ""
                }
                findViewById<TextView>(R.id.tvDiscountsPrice).text = it.discountPrice
            } else {
                findViewById<ConstraintLayout>(R.id.clDiscouont).visibility = View.GONE
            }

            // The token-coin discount is numeric, unlike discountPrice, so it is tested with > 0
            // rather than for emptiness.
            if (it.tokenCoinDiscount > 0) { // 通用优惠券优惠
                findViewById<ConstraintLayout>(R.id.clTokenCoin).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTokenCoin).text = "通用小票"
                findViewById<TextView>(R.id.tvTokenCoinDiscountsPrice).text = it.tokenCoinDiscount.toString()
            } else {
                findViewById<ConstraintLayout>(R.id.clTokenCoin).visibility = View.GONE
            }
        })

        // 支付宝支付请求
        mViewModel.prePayLiveData.observe(this, Observer {
            alipay(this, it.prepayParam) {
                if (it) {
                    // Orders outside the shower, water-goods and water-dispenser categories go to
                    // PaySuccess with the order id; those three go to WaterPaySucAct with the
                    // price. The wallet observer below repeats this rule, so the two must stay in
                    // sync.
                    if (LockingAct.categoryCode != GoodsTypeEnum.SHOWER_Goods.categoryCode
                        && LockingAct.categoryCode != GoodsTypeEnum.WATER_Goods.categoryCode
                        && LockingAct.categoryCode != MachineTypeEnum.WATER_DISPENSER.categoryCode
                    ) {
                        PaySuccess.actionStart(this, orderIdStr)
                    } else {
                        WaterPaySucAct.actionStart(this, payPriceStr)
                    }
                }
            }
        })

        // 余额支付成功 跳转到支付成功页面
        mViewModel.walletPayData.observe(this, Observer {
            if (LockingAct.categoryCode != GoodsTypeEnum.SHOWER_Goods.categoryCode
                && LockingAct.categoryCode != GoodsTypeEnum.WATER_Goods.categoryCode
                && LockingAct.categoryCode != MachineTypeEnum.WATER_DISPENSER.categoryCode
            ) {
                PaySuccess.actionStart(this, orderIdStr)
            } else {
                WaterPaySucAct.actionStart(this, payPriceStr)
            }
        })

        // 获取用户余额成功
        mViewModel.residueLiveData.observe(this, Observer {
            this.remainCoin = it.remainCoin
            // Uses whatever balance is stored now, or "0.00" if user info has not arrived yet.
            // Example: coin 3.00 plus balance 2.00 gives 5.00, which is below a price of 6.00, so
            // the warning shows and the row stops taking clicks.
            if (it.remainCoin.toDouble() + this.balance.toDouble() < this.payPriceStr.toDouble()) {
                findViewById<TextView>(R.id.tvNotEnough).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clYuepay).isClickable = false
            } else {
                findViewById<TextView>(R.id.tvNotEnough).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clYuepay).isClickable = true
            }
        })

        myViewModel.userInfo.observe(this) {
            // Only stored. Nothing here is recomputed; the next coin check or balance dialog reads
            // it.
            this.balance = it.balance
        }
    }

    override fun layoutId(): Int = R.layout.act_no_pay_order

    /**
     * Sets both boxes to the same value; callers pass false and then check one box.
     */
    private fun reset(isChecked: Boolean) {
        findViewById<CheckBox>(R.id.cb_alipay).isChecked = isChecked
        findViewById<CheckBox>(R.id.cb_yue).isChecked = isChecked
    }

    companion object {
        fun actionStart(
            context: Context,
            orderId: String,
            isNoPwdPay: Boolean = false
        ) {
            // Starts NotPayOrderNewAct with the same two extra keys this class reads.
            val intent = Intent(context, NotPayOrderNewAct::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isNoPwdPay", isNoPwdPay)
            context.startActivity(intent)
        }
    }

}
