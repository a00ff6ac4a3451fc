/*
 * Lists bank coupon offers and runs the purchase of one as a chain of view model observers. A tap
 * records the pay type and ids, then creates a virtual order directly or after a signing check,
 * and each result in createObserver fires the next request. Payment ends in the SDK's activity
 * result, the wallet pay result or the no-password dialog. Success starts polling the pay status
 * through MyHandler, one second apart, until it is true or the retry count runs out.
 */
package com.brarerex.user.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import com.drake.brv.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.github.forjrking.image.load
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.ad.ratioUpHeight
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActBankCouponBinding
import com.brarerex.user.entity.VoucherActivity
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.extensions.NotPwdOnCreateListener
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.order.PaySuccess
import com.brarerex.user.viewmodel.BankCouponVm
import com.unionpay.UPPayAssistEx
import me.brarerex.jetpackmvvm.util.putExtras
import java.lang.ref.WeakReference
import android.view.View

class BankCouponAct : VDbActivity<BankCouponVm, ActBankCouponBinding>() {

    /**
     * Pay type of the last tapped item; it picks the branch in the virtualOrderData and prePayData
     * observers and is sent with every status query.
     */
    private var payMethod = ""
    /**
     * Kept with orderGoodsId so the signing flow can create the order later, once
     * unionPaySignResultData reports true.
     */
    private var orderSkuId = ""
    private var orderGoodsId = ""
    /**
     * Reset to 10 by paySuccess before each polling round and lowered once per false status, so a
     * round makes at most ten queries.
     */
    private var syncNum = 10 //轮训次数

    /**
     * Filled by virtualOrderData and read by each status query, including the delayed ones from
     * MyHandler.
     */
    private var orderNo = ""

    private val mHandler: MyHandler = MyHandler(WeakReference(this))

    /**
     * Holds the activity weakly so a pending delayed message does not keep a finished activity
     * alive. Message 1 re-queries the pay status with the order number and pay method current at
     * dispatch time, and is dropped if the activity is gone.
     */
    private class MyHandler constructor(val wrActivity: WeakReference<BankCouponAct>) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            when (msg.what) {
                1 -> {
                    activity ?: return
                    activity.mViewModel.queryPayStatus(activity.orderNo, activity.payMethod)
                }
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.act_bank_coupon
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recyclerView.linear().setup {
            addType<VoucherActivity>(R.layout.item_bank_coupon)
            onBind {
                val bean = getModel<VoucherActivity>()
                findView<ImageView>(R.id.ivImg).apply {
                    ratioUpHeight(bean.imageSize, this)
                    load(bean.imageUrl)
                }
            }
            onClick(R.id.viewBtn) {
                val bean = getModel<VoucherActivity>()
                // Rows missing either id do nothing, and no stored state changes.
                if (bean.skuId.isEmpty() || bean.goodsId.isEmpty()) {
                    return@onClick
                }
                payMethod = bean.payType
                orderSkuId = bean.skuId
                orderGoodsId = bean.goodsId
                showLoading("加载中")
                // CUP_PAY creates the order at once; CUP_UNIONPAY first queries the signing state
                // and creates the order only from unionPaySignResultData.
                when (bean.payType) {
                    PayTypeEnum.CUP_PAY.type.toString() -> {
                        mViewModel.virtualOrderCreate(bean.skuId, bean.goodsId)
                    }
                    PayTypeEnum.CUP_UNIONPAY.type.toString() -> {
                        mViewModel.queryUnionPaySign()
                    }
                }
            }
        }
    }

    override fun initData() {
        // The result arrives in voucherSceneData, which fills the list.
        mViewModel.getBankSubsidyActivity()
    }

    override fun createObserver() {
        mViewModel.apply {
            voucherSceneData.observe(this@BankCouponAct) { resp ->
                resp ?: return@observe
                // An empty activity list leaves the list untouched, so the rule image is not shown
                // alone.
                if (resp.activities.isEmpty()) {
                    return@observe
                }
                // The rule image becomes one extra last row, with empty strings for the other
                // constructor arguments, so it reuses the item layout and its ratio-based image
                // height.
                mBinding.recyclerView.setModels(resp.activities + VoucherActivity("", "", resp.activityRuleImageUrl, resp.activityRuleImageSize, ""))
            }

            virtualOrderData.observe(this@BankCouponAct) {
                // An empty order number stops the chain and hides the loading indicator.
                if (it.orderNo.isEmpty()) {
                    dismissLoading()
                    return@observe
                }
                orderNo = it.orderNo
                //走银联钱包预支付,则是钱包的付款
                when (payMethod) {
                    // The wallet result lands in walletPayData; the else branch lands in
                    // prePayData.
                    PayTypeEnum.CUP_UNIONPAY.type.toString() -> mViewModel.walletPay(it.orderNo, payMethod)
                    else -> mViewModel.prePay(it.orderNo, payMethod)
                }
            }
            prePayData.observe(this@BankCouponAct) {
                when (payMethod) {
                    PayTypeEnum.CUP_PAY.type.toString() -> {
                        // Only CUP_PAY opens the payment SDK with the prepay parameters;
                        // onActivityResult reads the outcome from the pay_result extra.
                        UPPayAssistEx.startPay(this@BankCouponAct, null, null, it.prepayParam, "00")
                    }
                }
            }

            unionPaySignResultData.observe(this@BankCouponAct) {
                // True means signing is done, so the order is created with the ids saved at tap
                // time; false requests signing, whose parameters arrive in unionPaySignData.
                if (it) {
                    mViewModel.virtualOrderCreate(orderSkuId, orderGoodsId)
                } else {
                    mViewModel.unionPaySign()
                }
            }
            unionPaySignData.observe(this@BankCouponAct) {
                // The dialog is shown only when the wallet app is installed; otherwise a toast
                // asks the user to install it and the flow stops.
                when (UPPayAssistEx.checkWalletInstalled(this@BankCouponAct, "00", "")) {
                    true -> {
                        // The dialog cannot be closed by back or an outside touch, so one of its
                        // three buttons must close it; only open starts payment with the signing
                        // parameters.
                        BaseDialog.Builder<BaseDialog.Builder<*>>(this@BankCouponAct).apply {
                            setContentView(R.layout.dialog_nopwd_open)
                            setAnimStyle(BaseDialog.ANIM_IOS)
                            setOnCreateListener(NotPwdOnCreateListener<BankCouponAct>(2, this, true))
                            setOnClickListener(R.id.tvCancel, NotPwdCancelClickListener<View>(this, this@BankCouponAct, it))
                            setOnClickListener(R.id.tvOpen, NotPwdOpenClickListener<View>(this, this@BankCouponAct, it))
                            setOnClickListener(R.id.tvContinue, NotPwdContinueClickListener<View>(this))
                            setCancelable(false)
                            setCanceledOnTouchOutside(false)
                        }.show()
                    }
                    else -> toast("请先下载安装云闪付App")
                }
            }

            walletPayData.observe(this@BankCouponAct) { data ->
                if (data == null || data.orderId != "-1") {
                    paySuccess()
                    return@observe
                }
                payCancel()
            }


            payStatusData.observe(this@BankCouponAct) {

                // True opens PaySuccess with toAction set to 1; false uses up one retry.
                if (it) {
                    startActivity(Intent(this@BankCouponAct, PaySuccess::class.java).putExtras("toAction" to "1"))
                    return@observe
                }

                // Example: after paySuccess sets 10, the tenth false result brings the count to 0
                // and shows the failure toast, so nine delayed re-queries run about a second
                // apart.
                syncNum--
                if (syncNum <= 0) {
                    toast("支付失败")
                    return@observe
                }
                // No new query is scheduled while the activity is finishing.
                when (isFinishing) {
                    false -> mHandler.sendEmptyMessageDelayed(1, 1000)
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending re-query so polling stops with the activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        // Only request code 10 is handled; a pay_result of success in any case starts polling, and
        // any other value or a missing extra counts as failure. A null intent returns with no
        // message.
        if (requestCode == 10) {
            val str = data.getStringExtra("pay_result")
            when {
                str.equals("success", true) -> paySuccess()
                else -> payCancel()
            }
        }
    }

    private fun paySuccess() {
        // Restores the retry count before the first query, so each successful payment gets a full
        // ten-query round.
        syncNum = 10
        mViewModel.queryPayStatus(orderNo, payMethod)
    }

    private fun payCancel() {
        toast("支付失败")
    }
}
