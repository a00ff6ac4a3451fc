/*
 * Shows one unpaid order and lets the user pay it from the wallet, by Alipay or by WeChat.
 * initData starts loading with getOrderDetails. The order observer fills the views, stores the
 * amount due and the order number, and then asks for the user's info and the allowed pay types.
 * The userInfo observer then sets balance, and the residue observer sets remainCoin and decides
 * whether the wallet row can be picked. Each success route ends in paySuccess, which opens a
 * result screen and closes this one.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.adapter.PromotionAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.my.LineItems
import com.brarerex.user.entity.my.Promotions
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.MachineTypeEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel

import java.math.BigDecimal

import kotlinx.android.synthetic.main.act_no_pay_order_new.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoPayOrderNewAct : AppActivity<OrderDetailsViewModel>() {
    override fun isEventBus() = true

    override fun layoutId() = R.layout.act_no_pay_order_new
    /**
     * Falls back to an empty string when the extra is missing or is not a String, and is read only
     * once, on first use.
     */
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("orderId") as? String ?: ""
    }
    /**
     * Order number passed to prePay and walletPay. It stays an empty string until the order
     * details arrive.
     */
    var orderNoStr=""

    private var orderIdStr=""
    /**
     * Amount due as text, set from the order. The wallet dialog and the residue check both parse
     * it, so it must stay numeric.
     */
    private var payPriceStr="0.00"
    private var balance="0.00"
    private val promotionAdapter = PromotionAdapter()
    private val payAdapter = PayAdapter()
    private var remainCoin="0.00"
    /**
     * Position of the wallet row in payAdapter. It is taken before the WeChat row can be appended
     * at the end, so appending does not move it.
     */
    private var walletIndex = 0
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("支付订单")
        // Both lists report that they cannot scroll vertically, so neither scrolls on its own.
        rvPromotion.layoutManager = object :LinearLayoutManager(this,VERTICAL,false){
            override fun canScrollVertically() = false
        }

        rvPromotion.adapter = promotionAdapter
        rvPay.layoutManager = object :LinearLayoutManager(this,VERTICAL,false){
            override fun canScrollVertically() = false
        }
        rvPay.adapter = payAdapter
        val list= mutableListOf<PayItem>()
        // The list itself is new, but it holds the same PayItem objects as C.payList, so changing
        // canCheck changes those shared objects.
        list.addAll(C.payList)
        // The residue observer only ever toggles canCheck on the wallet entry (the last of the
        // initial list), so it starts out selectable until the balance check runs.
        list.last().canCheck=true
        walletIndex = list.lastIndex
        payAdapter.setNewInstance(list)


        // Appends the WeChat row. Hiding the link right afterwards means it cannot be tapped a
        // second time to add another row.
        tvMorePay.onTapClick {
            payAdapter.addData(PayItem(R.mipmap.ic_wechat_pay,PayTypeEnum.WECHAT.str,PayTypeEnum.WECHAT.type))
            this.payAdapter.notifyDataSetChanged()
            tvMorePay.visibility = View.GONE
        }
        clReserve.onTapClick {
            // Pay type 2 pays from the wallet balance after confirmation
            if (payAdapter.payType==2){
                showBalancePayDialog((BigDecimal(remainCoin).add(BigDecimal(balance))).toString(),payPriceStr){
                    if (it){
                        mViewModel.walletPay(orderNoStr)
                    }
                }
            }else{
                // Other pay types request prepay data by their type code, and the result arrives
                // in prePayLiveData.
                mViewModel.prePay(orderNoStr,payAdapter.payType.toString())
            }
        }
    }

    override fun initData() {
        mViewModel.getOrderDetails(orderId)
    }

    override fun createObserver() {
        mViewModel.orderDetails.observe(this){
            // Starts the chain getMyInfo → userInfo (sets balance) → residue → residueLiveData
            // (sets remainCoin and toggles the wallet option's canCheck).
            mViewModel.getMyInfo()
            // Picks a category icon from parentTypeId. An id that matches no branch leaves the
            // image as it was.
            when (it.parentTypeId) {
                "1", "1001" -> ivImg.load(R.mipmap.ic_classify_detergent_not)
                "2", "1002" -> ivImg.load(R.mipmap.ic_classify_disinfectant_not)
                "00" -> ivImg.load(R.mipmap.ic_classify_washing_not)
                "c9892cb4-bd78-40f6-83c2-ba73383b090a" -> ivImg.load(R.mipmap.ic_classify_washing_not)
                "ef5b8f13-36ec-44fb-8179-38627abd9be0" -> ivImg.load(R.mipmap.ic_classify_shoes_not)
                "493075751319372662" -> ivImg.load(R.mipmap.ic_classify_shower_not)
                "4eeb1b0a-d006-49cc-bf17-73c20599057e" -> ivImg.load(R.mipmap.ic_classify_water_not)
                "4eeb1b0a-d006-49cc-bf17-73c20599057c" -> ivImg.load(R.mipmap.ic_classify_charging_not)
                "4eeb1b0a-d006-49cc-bf17-73c20599057b" -> ivImg.load(R.mipmap.ic_classify_hair_dryer_not)
                "4a245cde-538b-47d8-aa35-dd4a28c0e901" -> ivImg.load(R.mipmap.ic_classify_dryer_not)
            }
            tvName.text=it.shopName
            tvMachineName.text=it.machineName
            // Commission orders take their prices and promotions from orderCommissionVO. priceType
            // "1" shows the origin price, and any other value labels and shows the discount price.
            if (it.commissionTrade) {
                tvPrice.text =
                    it.orderCommissionVO.originPrice
                tvTotalPrice.text =
                    it.orderCommissionVO.realPrice
                tvNeedPayPrice.text ="还需支付：¥${
                    it.orderCommissionVO.realPrice
                }"

                tvUnpaid.text = "¥" + it.orderCommissionVO.realPrice

                promotionAdapter.setNewInstance(it.orderCommissionVO.promotions)

                if (it.orderCommissionVO.priceType == "1") {
                    tvPrice.text = it.orderCommissionVO.originPrice
                    tvTotalPrice.text = it.orderCommissionVO.realPrice
                } else {
                    tvPriceSymbol.text = "折扣价¥"
                    tvPrice.text = it.orderCommissionVO.discountPrice.toString()
                    tvTotalPrice.text = it.orderCommissionVO.realPrice
                }
            } else {
                tvPrice.text = it.markPrice
                tvTotalPrice.text = it.payPrice
                tvNeedPayPrice.text = "还需支付：¥${it.payPrice}"
                tvUnpaid.text = "¥${it.payPrice}"
                // Builds promotion rows from the plain order. Type "1" or "2" follows
                // discountType, "3" is the voucher and "5" is the token coin discount, and zero
                // amounts are skipped. For example, discountType 2 with discountPrice "1.50" and
                // voucherPrice 0 gives one row, Promotions("", "2", "1.50").
                val list = mutableListOf<Promotions>()
                if (it.discountType == 1 && it.discountPrice.toDouble() > 0)
                    list.add(Promotions("", "1", it.discountPrice))
                if (it.discountType == 2 && it.discountPrice.toDouble() > 0)
                    list.add(Promotions("", "2", it.discountPrice))
                if (it.voucherPrice > 0) {
                    list.add(
                            Promotions(
                                    "",
                                    "3",
                                    it.voucherPrice.toString()
                            )
                    )
                }
                if (it.tokenCoinDiscount > 0) {
                    list.add(
                            Promotions(
                                    "",
                                    "5",
                                    it.tokenCoinDiscount.toString()
                            )
                    )
                }
                promotionAdapter.setNewInstance(list)
            }
            payPriceStr = if (it.commissionTrade) {
               it.orderCommissionVO.realPrice
            } else {
                it.payPrice
            }

            // A non-empty combineNo wins over orderNo even when commissionTrade is false, because
            // orderCommissionVO is read in both cases.
            orderNoStr = if (it.orderCommissionVO.combineNo.isNotEmpty()) {
                it.orderCommissionVO.combineNo
            }else{
                it.orderNo
            }

            orderIdStr=orderId
            // Asks which pay types apply, using the first line item's goodsId, or the goodsId of a
            // default LineItems when the order has no items.
            mViewModel.payTypeAllowed(it.lineItems.getOrElse(0){LineItems()}.goodsId,"",it.machineId,it.shopId)
        }
        mViewModel.prePayLiveData.observe(this){
            // An empty prepayParam goes to the wallet confirm dialog instead of a third-party
            // payment. The dialog shows coins plus balance summed with BigDecimal, so "1.00" and
            // "2.00" display "3.00".
            if(it.prepayParam.isEmpty()){
                showBalancePayDialog((BigDecimal(remainCoin).add(BigDecimal(balance))).toString(),payPriceStr){it2->
                    if (it2){
                        mViewModel.walletPay(orderNoStr)
                    }
                }
                return@observe
            }
            when (payAdapter.payType) {
                 PayTypeEnum.ALIPAY.type->{
                     alipay( it.prepayParam){
                         if (it)
                             paySuccess()
                     }
                }
                // No completion callback is passed here. Apart from the Alipay callback and
                // walletPayData, the only route to paySuccess in this class is onEventMessage.
                PayTypeEnum.WECHAT.type->{
                    val param= GsonUtils.convertString2Object(it.prepayParam,WechatPayParam::class.java)
                    wechatPay(param.partnerid,param.prepayid,param.noncestr,param.timestamp,param.paySign)
                }
            }
        }
        mViewModel.walletPayData.observe(this){
            paySuccess()
        }
        mViewModel.payTypeData.observe(this){
            // The "more pay" link starts hidden and is shown only when WeChat pay is allowed, so
            // the WeChat row can only be appended in that case.
            if (it.allowedWechatPay){
                tvMorePay.visibility=View.VISIBLE
            }
        }
        mViewModel.residueLiveData.observe(this){
            remainCoin=it.remainCoin
            // Disables the wallet pay option when coins plus balance fall short of the price, e.g.
            // 1.00 + 2.00 < 3.50. It re-enables the option otherwise.
            if ((remainCoin.toDouble()+balance.toDouble()) < payPriceStr.toDouble()){
                payAdapter.data[walletIndex].canCheck=false
                payAdapter.notifyDataSetChanged()
            }else{
                payAdapter.data[walletIndex].canCheck=true
                payAdapter.notifyDataSetChanged()
            }
        }
        // Sets balance before asking for the residue, so the residue check compares against the
        // fresh balance. payPriceStr is set in the order callback that started this chain.
        mViewModel.userInfo.observe(this){
            balance=it.balance

            mViewModel.residue(orderId)
        }
    }
    fun paySuccess() {
        // LockingAct.categoryCode is shared state read at payment time. Water, shower and
        // water-dispenser categories get the water result screen with the paid amount, and all
        // other categories get PaySuccess with the order id.
        if (LockingAct.categoryCode==GoodsTypeEnum.SHOWER_Goods.categoryCode
                ||LockingAct.categoryCode==GoodsTypeEnum.WATER_Goods.categoryCode
                ||LockingAct.categoryCode== MachineTypeEnum.WATER_DISPENSER.categoryCode){
            WaterPaySucAct.actionStart(this,payPriceStr)
        }else{
            PaySuccess.actionStart(this, orderIdStr)
        }
        // Finishes on both branches, so the unpaid screen is not left on the back stack behind the
        // result screen.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event){
        // Only event type 100011 is handled. -1 shows a timeout tip, 0 counts as success, and
        // other values are ignored.
        when(event.type){
            100011->{
                when(event.getInt()){
                    -1->tip("支付超时")
                    0->paySuccess()
                }
            }
        }
    }
    companion object{
        /**
         * Puts the order id under "orderId", which is the key the lazy orderId reads. isNoPwdPay
         * goes under its own key.
         */
        fun actionStart(context: Context,orderId: String,isNoPwdPay:Boolean = false){
            val intent= Intent(context,NoPayOrderNewAct::class.java)
            intent.putExtra("orderId",orderId)
            intent.putExtra("isNoPwdPay",isNoPwdPay)
            context.startActivity(intent)
        }
    }
}
