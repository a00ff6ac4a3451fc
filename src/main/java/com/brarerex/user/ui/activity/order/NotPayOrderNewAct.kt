/*
 * Shows an unpaid order and takes the user through paying it. initView adds the PayModeFragment
 * that holds the chosen pay method and balance, and initData requests the order details. The
 * details observer fills in the prices and promotions and sets orderNoStr and payPriceStr, which
 * the pay button and later payment calls read, so paying only works once details have arrived. The
 * pay button either opens the balance dialog for wallet payments or asks the view model for prepay
 * parameters, which are handed to the matching bank or wallet SDK. Results come back through
 * wallet LiveData, callbacks, onActivityResult, onResume, EventBus events and onResp, and each
 * success path ends in paySuccess.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cmbapi.CMBApiFactory
import cmbapi.CMBEventHandler
import cmbapi.CMBResponse
import com.example.caller.BankABCCaller
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderNotPayPromotionAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActNotPayOrderBinding
import com.brarerex.user.entity.my.Promotions2
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.enum_.PromotionTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.other.CmbPay
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.PayStateAct
import com.brarerex.user.ui.fragment.PayModeFragment
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import com.unionpay.UPPayAssistEx
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotPayOrderNewAct : VDbActivity<OrderDetailsViewModel, ActNotPayOrderBinding>(), CMBEventHandler {

    private lateinit var payMode: PayModeFragment
    /**
     * Falls back to an empty string when the extra is missing or is not a String, because of the
     * safe cast.
     */
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    /**
     * Stays empty until order details arrive, so a tap on the pay button before then sends an
     * empty order number.
     */
    var orderNoStr: String = ""
    private var orderIdStr: String = ""
    /**
     * Only shown in the balance dialog; it keeps "0.00" until the details observer replaces it.
     */
    private var payPriceStr: String = "0.00"


    private val promotionAdapter = OrderNotPayPromotionAdapter()

    companion object {
        // The extra keys must match the ones the lazy properties read back.
        fun actionStart(context: Context, orderId: String, isNoPwdPay: Boolean = false, shopId: String = "") {
            val i = Intent(context, NotPayOrderNewAct::class.java)
            i.putExtra("orderId", orderId)
            i.putExtra("isNoPwdPay", isNoPwdPay)
            i.putExtra("shopId", shopId)
            context.startActivity(i)
        }
    }

    override fun layoutId() = R.layout.act_not_pay_order

    override fun initView(savedInstanceState: Bundle?) {
        // payMode is lateinit and set only here, so the click handler and the observers depend on
        // initView having run first.
        payMode = PayModeFragment.open(shopId)
        supportFragmentManager.beginTransaction().setReorderingAllowed(true)
            .add(R.id.cvPayMode, payMode)
            .commit()
        title = "支付订单"
        mBinding.rvPromotion.layoutManager = LinearNotScrollManager(this)
        mBinding.rvPromotion.adapter = promotionAdapter

        // Wallet payments skip prepay and go straight to the balance dialog; the callback's true
        // means the user confirmed.
        mBinding.clReserve.onTapClick {
            if (payMode.getPayMethod() == PayTypeEnum.WALLET.type) {
                showBalancePayDialog(this, payMode.getBalanceInfo().balance, payPriceStr) {
                    if (it) {
                        mViewModel.walletPay(orderNoStr)
                    }
                }
            } else {
                // The numeric pay method is sent as its string form.
                mViewModel.prePay(orderNoStr, "${payMode.getPayMethod()}")
            }
        }
    }

    override fun initData() {
        mViewModel.getOrderDetails(orderId, false)
        showLoading("加载中")
    }

    override fun createObserver() {
        mViewModel.orderDetails.observe(this) {
            mBinding.clBottom.visibility = View.VISIBLE

            // Picks the icon from fixed parent type ids; an id that matches no branch leaves the
            // image unchanged.
            when(it.parentTypeId) {
                "00" -> // 洗衣
                    mBinding.ivImg.load(R.mipmap.ic_classify_washing_not)
                "1", "1001" -> // 洗涤剂
                    mBinding.ivImg.load(R.mipmap.ic_classify_detergent_not)
                "2", "1002" -> // 消毒剂
                    mBinding.ivImg.load(R.mipmap.ic_classify_disinfectant_not)
                "4a245cde-538b-47d8-aa35-dd4a28c0e901" -> // 烘干
                    mBinding.ivImg.load(R.mipmap.ic_classify_dryer_not)
                "4eeb1b0a-d006-49cc-bf17-73c20599057b" -> // 吹风
                    mBinding.ivImg.load(R.mipmap.ic_classify_hair_dryer_not)
                "4eeb1b0a-d006-49cc-bf17-73c20599057c" -> // 充电
                    mBinding.ivImg.load(R.mipmap.ic_classify_charging_not)
                "ef5b8f13-36ec-44fb-8179-38627abd9be0" -> // 洗鞋
                    mBinding.ivImg.load(R.mipmap.ic_classify_shoes_not)
                "c9892cb4-bd78-40f6-83c2-ba73383b090a" ->
                    mBinding.ivImg.load(R.mipmap.ic_classify_washing_not)
                "493075751319372662" -> // 淋浴
                    mBinding.ivImg.load(R.mipmap.ic_classify_shower_not)
                "4eeb1b0a-d006-49cc-bf17-73c20599057e" -> {
                    // 自带水
                    mBinding.ivImg.load(R.mipmap.ic_classify_water_not)
                }
            }
            mBinding.tvName.text = it.shopName
            mBinding.tvMachineName.text = it.machineName


            var goldBean: Promotions2? = null

            // Commission trades take every price from orderCommissionVO; other orders use
            // markPrice and payPrice.
            if (it.commissionTrade) {
                mBinding.tvPrice.text = it.orderCommissionVO.originPrice
                mBinding.tvTotalPrice.text = it.orderCommissionVO.realPrice
                mBinding.tvNeedPayPrice.text = "还需支付：¥" + it.orderCommissionVO.realPrice
                mBinding.tvUnpaid.text = "¥" + it.orderCommissionVO.realPrice
                val promotionList: ArrayList<Promotions2> = arrayListOf()
                // Gold promotions are held back so they show last; with several gold entries only
                // the last survives, e.g. [GOLD a, X b, GOLD c] becomes [X b, GOLD c].
                it.orderCommissionVO.promotions.forEach {
                    if (it.promotionType == PromotionTypeEnum.GOLD.type) {
                        goldBean = Promotions2(
                            it.promotionType,
                            it.discountPrice
                        )
                    } else {
                        promotionList.add(Promotions2(it.promotionType, it.discountPrice))
                    }
                }

                if (goldBean != null) {
                    promotionList.add(goldBean!!)
                }
                promotionAdapter.setNewInstance(promotionList)

                // Price type "1" keeps the original price; any other value relabels the symbol and
                // shows discountPrice in place of the original price.
                if (it.orderCommissionVO.priceType == "1") {
                    mBinding.tvPrice.text = it.orderCommissionVO.originPrice
                    mBinding.tvTotalPrice.text = it.orderCommissionVO.realPrice
                } else {
                    mBinding.tvPriceSymbol.text = "折扣价¥"
                    mBinding.tvPrice.text = "${it.orderCommissionVO.discountPrice}"
                    mBinding.tvTotalPrice.text = it.orderCommissionVO.realPrice
                }
            } else {
                mBinding.tvPrice.text = it.markPrice
                mBinding.tvTotalPrice.text = it.payPrice
                mBinding.tvNeedPayPrice.text = "还需支付：¥" + it.payPrice
                mBinding.tvUnpaid.text = "¥" + it.payPrice

                // the gold promotion is moved to the end of the list
                var goldIndex = -1
                // Keeps the index of the last gold promotion, so only that one is moved, e.g.
                // [GOLD, A, B] becomes [A, B, GOLD]; the order's own list is changed in place.
                it.promotionList.forEachIndexed { i, item ->
                    if (item.promotionType == PromotionTypeEnum.GOLD.type) {
                        goldIndex = i
                    }
                }
                if (goldIndex >= 0 && goldIndex < it.promotionList.size) {
                    goldBean = it.promotionList.removeAt(goldIndex)
                    if (goldBean != null) {
                        it.promotionList.add(goldBean!!)
                    }
                }
                promotionAdapter.setNewInstance(it.promotionList)
            }
            // Uses the same branch as the price texts, so the dialog amount matches the amount
            // shown.
            payPriceStr = if (it.commissionTrade) it.orderCommissionVO.realPrice else it.payPrice
            val orderNo = it.orderCommissionVO.combineNo
            // A non-empty combineNo takes precedence; otherwise the plain orderNo is used for
            // payment.
            orderNoStr = if (orderNo.isEmpty()) it.orderNo else orderNo
            orderIdStr = orderId
            // Fetches channels with the plain orderNo even when orderNoStr holds combineNo.
            payMode.getAgainPayChannel(it.orderNo, "")

        }

        mViewModel.prePayLiveData.observe(this) {
            // Falls back to the balance dialog when there is no prepay parameter or the first
            // returned pay type is wallet; with an empty payTypeList the currently selected method
            // decides, e.g. an empty list while wallet is selected opens the dialog.
            if (it.prepayParam.isEmpty() || it.payTypeList.getOrElse(0) { payMode.getPayMethod() } == PayTypeEnum.WALLET.type) {
                showBalancePayDialog(this, payMode.getBalanceInfo().balance, payPriceStr) {
                    if (it) {
                        mViewModel.walletPay(orderNoStr)
                    }
                }
            } else {
                // Dispatches on the method selected in the fragment, not on payTypeList.
                when (payMode.getPayMethod()) {
                    PayTypeEnum.ALIPAY.type -> {
                        alipay(this, it.prepayParam) {
                            if (it) paySuccess()
                        }
                    }
                    PayTypeEnum.WECHAT.type -> {
                        // prepayParam is parsed as JSON into the WeChat request fields; this
                        // branch has no result callback here, so success must come through one of
                        // the other entry points.
                        val payParams = GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                        wechatPay(this, payParams.partnerid, payParams.prepayid, payParams.noncestr, payParams.timestamp, payParams.paySign)
                    }
                    PayTypeEnum.CUP_PAY.type, PayTypeEnum.CUP_BOCOM.type -> {
                        UPPayAssistEx.startPay(this, null, null, it.prepayParam, "00");
                    }
                    PayTypeEnum.ABC_MOBILE_PAY.type -> {
                        if (BankABCCaller.isBankABCAvaiable(this)){
                            // Passing this app's package and class name lets the bank app return
                            // here; its reply is read in onResume from the from_bankabc_param
                            // extra.
                            BankABCCaller.startBankABC(this, packageName, javaClass.name, "pay", it.prepayParam)
                        } else {
                            toast(this, "您暂未安装农业银行")
                        }
                    }
                    PayTypeEnum.CMB_PAY.type -> {
                        CmbPay.cmbPay(this, it.prepayParam)
                    }
                }
            }
        }
        // Any wallet pay result counts as success; the payload is not checked.
        mViewModel.walletPayData.observe(this) {
            paySuccess()
        }
    }

    override fun onResume() {
        super.onResume()
        if (intent != null) {
            // Parses a key=value list joined by '&', e.g. "STT=0000&X=1" gives {STT: "0000", X:
            // "1"}, and a bare "A" maps to an empty value.
            val uri = intent.getStringExtra("from_bankabc_param")
            if (uri != null && uri.contains("STT")) {
                val list = uri.split("&")
                val map = LinkedHashMap<String, String>()
                for (p in list) {
                    val pai = p.split("=")
                    map[pai[0]] = if (pai.size - 1 >= 1) pai[1] else ""
                }
                // Only STT equal to "0000" triggers success; any other value is ignored and the
                // screen stays open.
                if (map["STT"] == "0000") {
                    paySuccess()
                }
            }
        }
    }

    fun paySuccess() {
        // The destination depends on the category code held statically by LockingAct: shower and
        // water goods get the pay state screen, others the success screen.
        if (LockingAct.categoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode
            || LockingAct.categoryCode == GoodsTypeEnum.WATER_Goods.categoryCode
        ) {
            PayStateAct.startAction(this, orderNoStr, orderIdStr, "${payMode.getPayMethod()}", shopId, 1, PayStateAct.STATE_PAY_SUCCESS)
        } else {
            PaySuccess.actionStart(this, orderIdStr)
        }
        // Asks the order list to refresh, then finishes, so this screen cannot be returned to
        // after any of the success paths.
        eventViewModel.orderListRefreshEvent.value = 1
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.let {
            //回调结果生成CMBRespone,朋友回调中必须依赖handleIntent和onResp
            CMBApiFactory.getCMBApi()?.handleIntent(data, this)

            // Only request code 10 is examined; with a missing result extra, equals returns false
            // and nothing happens.
            when (requestCode) {
                10 -> {
                    val result = it.getStringExtra("pay_result")
                    if (result.equals("success", true)) {
                        paySuccess()
                    }
                }
            }
        }

    }


    override fun isEventBus() = true


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        when (event.type) {
            // For type 100011, -1 shows a timeout tip and 0 counts as success; other values and
            // types are ignored.
            100011 -> when (event.int) {
                -1 -> tip("支付超时")
                0 -> paySuccess()
            }
            // Type 100018 counts as success only when its boolean is true.
            100018 -> if (event.boolean) paySuccess()
        }
    }

    /*招行支付回调——start*/
    override fun onResp(cmbResponse: CMBResponse?) {
        // A null response is ignored, and only respCode 0 leads to success.
        cmbResponse?.run {
            when (respCode) {
                0 -> paySuccess()
            }
        }
    }
    /*招行支付回调——end*/

    override fun onDestroy() {
        super.onDestroy()
        // Releases the CMB API handle after the base class has cleaned up.
        CmbPay.destroyCmbApi()
    }
}
