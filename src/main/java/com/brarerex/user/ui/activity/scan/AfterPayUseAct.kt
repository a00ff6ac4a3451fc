/*
 * Shows the after-pay device screen: device and shop names, a payment-mode fragment, SKU choice
 * for water devices, coupon and points options, voucher cards, a rewarded-video task and an ad
 * image. Data loads through AfterPayVm calls in initData and onResume, and each result comes back
 * to a LiveData observer registered in createObserver. Tapping tvUse sends control down one path
 * per pay method: popShop, the UnionPay sign query, or straight to setAfterPayChannel. All three
 * end in useChannelData, which builds the promotion JSON and calls DeviceStartupAct.afterStart.
 * promotionList, optionList, mVoucherItem and isFirst are shared between observers, click handlers
 * and onActivityResult, so the order in which results arrive matters. Bluetooth runs from
 * requestBlePermission to checkBluetoothStatus to a BleHelper scan; EventBus events then feed
 * report data back to the view model.
 */
package com.brarerex.user.ui.activity.scan

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.heaton.blelibrary.ble.callback.wrapper.BluetoothChangedObserver
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.caller.BankABCCaller
import com.github.forjrking.image.load
import com.hjq.base.BaseDialog
import com.solvinor.xysdk.api.XYAdSdk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.brarerex.user.R
import com.brarerex.user.ad.AFTER_SHOWER_BOTTOM_BTN_AD
import com.brarerex.user.ad.AFTER_WATER_BOTTOM_BTN_AD
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.skuDialog
import com.brarerex.user.ad.deviceDialogKey
import com.brarerex.user.adapter.AfterSubsidyAdapter
import com.brarerex.user.adapter.WaterSkuAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActAfterUseBinding
import com.brarerex.user.entity.GoodsFictitiousBean
import com.brarerex.user.entity.VoucherDiscountBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.enum_.PromotionTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.showLoadingExt
import com.brarerex.user.extensions.showNotPwdDialog
import com.brarerex.user.extensions.showerLimitDialog
import com.brarerex.user.extensions.ticketBuyDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.extensions.wxPayChannel
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.fragment.PayModeFragment
import com.brarerex.user.ui.view.IntegralAwardPopup
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.AfterPayVm
import com.unionpay.UPPayAssistEx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own listener for plain clicks, for SKU item clicks (onItemClick) and for
 * voucher child clicks (onItemChildClick), so initView and the voucher adapter register `this`.
 */
class AfterPayUseAct: VDbActivity<AfterPayVm, ActAfterUseBinding>(), View.OnClickListener,
    OnItemClickListener, OnItemChildClickListener {

    private var bluetoothChangeObserver: BluetoothChangedObserver? = null
    /**
     * Points shown by IntegralAwardPopup after a completed video task; the popup is skipped while
     * this is zero or below.
     */
    var mAwardNumber: Int = 0
    /**
     * Voucher card last tapped in onItemChildClick; virtualOrderData, prePayData and both
     * payment-success paths read its method, outVoucherId and skuId, so it must stay set until
     * payment finishes.
     */
    private var mVoucherItem: VoucherDiscountBean? = null
    /**
     * Assigned in initView; the observers that call getPayMethod or getAfterPayChannel assume
     * initView has already run.
     */
    lateinit var payModeFragment: PayModeFragment
    /**
     * Read once from LockingAct when the activity is built and compared against GoodsTypeEnum
     * category codes to pick the water or shower layout, ad slot and dialog text.
     */
    private val mCategoryCode = LockingAct.categoryCode

    // 延迟加载的属性
    private val mGoodsId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("goodsId") as String }
    /**
     * The `as String` cast throws if the extra is absent, so callers must go through startAction,
     * which always puts both ids.
     */
    private val mShopId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("shopId") as String }
    private val mOffline by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("offline", false) }
    /**
     * Unchecked cast of the serializable extra; initView marks the first entry as selected before
     * the SKU adapter is bound.
     */
    private val mSkus: ArrayList<Sku> by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("skus") as ArrayList<Sku> }

    /**
     * Reset to true on every onResume, so the popShop result triggered by onResume is swallowed by
     * the popShopData observer; only a later popShop (from tvUse) reaches the payment dialogs.
     */
    private var isFirst = true
    /**
     * Stays empty when no SKUs were passed; otherwise it holds the selected SKU and is sent to
     * DeviceStartupAct.afterStart.
     */
    private var mSkuId = ""

    //代金券
    private val mVoucherAdapter by lazy {
        // On first access the adapter routes child clicks to this activity and attaches itself to
        // rvVoucher with a non-scrolling manager; the voucherDiscountData observer is the first
        // place that touches it.
        AfterSubsidyAdapter().apply {
            this.setOnItemChildClickListener(this@AfterPayUseAct)
            mBinding.rvVoucher.run {
                layoutManager = LinearNotScrollManager(this@AfterPayUseAct)
                adapter = this@apply
            }
        }
    }

    /** 选择的代金券 */
    private val promotionList = arrayListOf<OrderPromotion>()
    /**
     * Every available coupon option from the usable-coupon query; it is passed to
     * SelCouponActivity and added into the count shown in tvDiscounts.
     */
    private val optionList = arrayListOf<PromotionsItem>()

    companion object {

        // The only shown way to open this screen; it puts every extra that the lazy fields above
        // read.
        fun startAction(ctx: Context, goodsId: String, shopId: String, offline: Boolean, skus: ArrayList<Sku>) {
            val intent = Intent(ctx, AfterPayUseAct::class.java)
            intent.apply {
                putExtra("goodsId", goodsId)
                putExtra("shopId", shopId)
                putExtra("offline", offline)
                putExtra("skus", skus)
            }
            ctx.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.act_after_use

    override fun initView(savedInstanceState: Bundle?) {
        LoggerUtils.event(LoggerEventEnum.AFTER_SKU_ACT.event)
        // The first SKU is the default, so with several SKUs the first one is preselected until
        // the user taps another.
        if (mSkus.size > 0) {
            mSkuId = mSkus[0].skuId
            mSkus[0].isSelect = true
        }
        // The pay-mode fragment is added at once, so payModeFragment exists before any balance
        // result calls getAfterPayChannel on it.
        payModeFragment = PayModeFragment.open(mShopId)
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.containerPayMode, payModeFragment)
            .commit()

        // 点击事件
        mBinding.apply {
            flBack.setOnClickListener(this@AfterPayUseAct)
            tvShopName.setOnClickListener(this@AfterPayUseAct)
            tvUse.setOnClickListener(this@AfterPayUseAct)
            tvOpenBlue.setOnClickListener(this@AfterPayUseAct)
            tvBtn.setOnClickListener(this@AfterPayUseAct)
            clDiscounts.setOnClickListener(this@AfterPayUseAct)
            ivAdImg.setOnClickListener(this@AfterPayUseAct)
        }

        // The "open Bluetooth" prompt appears only when LockingAct.isBluetooth is 1; it stays
        // hidden otherwise.
        if (LockingAct.isBluetooth == 1) {
            mBinding.tvOpenBlue.visibility = View.VISIBLE
        }
        if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode) {
            mBinding.viewIcon.setBackgroundResource(R.mipmap.ic_after_head_water)
            // 多SKU
            if (mSkus.size > 1) {
                mBinding.clSku.visibility = View.VISIBLE
                val waterSkuAdapter = WaterSkuAdapter()
                mBinding.rvSku.run {
                    layoutManager = LinearLayoutManager(this@AfterPayUseAct, RecyclerView.HORIZONTAL, false)
                    adapter = waterSkuAdapter
                }
                waterSkuAdapter.setNewInstance(mSkus as MutableList<Sku>)
                waterSkuAdapter.setOnItemClickListener(this)
            }
        }
        if (mCategoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode) mBinding.viewIcon.setBackgroundResource(
            R.mipmap.ic_after_head_shower
        )

        mBinding.apply {
            tvShopName.text = LockingAct.brandName
            tvMachineName.text = LockingAct.goodsName
        }
    }

    /**
     * Each request here answers through an observer: balance feeds the pay channel list, the ad
     * shows a SKU dialog, and coupons fill promotionList and optionList.
     */
    override fun initData() {
        // 获取当前余额
        mViewModel.getUserBalance(mShopId)
        //获取广告
        mViewModel.adBean(deviceDialogKey, mShopId, mGoodsId).observe(this) {
            skuDialog(this, it)
        }
        // 查询代金券
        mViewModel.afterUsableCoupon(LockingAct.orgId, mCategoryCode, mGoodsId)
        // 马上优钱
        mViewModel.mashangyouqianAd(
            if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode) AFTER_WATER_BOTTOM_BTN_AD
            else AFTER_SHOWER_BOTTOM_BTN_AD, mShopId, mGoodsId
        )
    }

    override fun createObserver() {
        // 企鹅会员信息
        mViewModel.pgVipInfoData.observe(this) {
            // When VIP info is present with a status other than 1, the label shows the claimable
            // coupon count in a red pill. Otherwise it counts VIP coupons with status 1 plus
            // optionList. For example, two such coupons and three options give "5张可用", and zero
            // gives "暂无可用".
            if (it != null && it.status != 1) {
                mBinding.tvDiscounts.text = "${it.bloatCouponPrivilegeBenefit.couponNumber}张可领"
                mBinding.tvDiscounts.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding.tvDiscounts.setPadding(dp2px(8), dp2px(2), dp2px(8), dp2px(2))
                mBinding.tvDiscounts.setBackgroundResource(R.drawable.common_bg_red)
            } else {
                mBinding.tvDiscounts.background = null
                mBinding.tvDiscounts.setPadding(0, 0, 0, 0)
                mBinding.tvDiscounts.setTextColor(Color.parseColor("#FF3739"))
                var counts = 0
                it?.penguinVipBloatCouponList?.forEach {
                    if (it.status == 1) {
                        counts++
                    }
                }

                counts += optionList.size

                if (counts <= 0) {
                    mBinding.tvDiscounts.text = "暂无可用"
                } else {
                    mBinding.tvDiscounts.text = counts.toString() + "张可用"
                }

            }
        }

        // 余额
        mViewModel.userBalanceData.observe(this) {
            // Passes 1 when the converted tokenCoin is above zero and 0 otherwise, along with the
            // device imei and category, so the fragment can build the channel list for that
            // device.
            payModeFragment.getAfterPayChannel(
                LockingAct.imei,
                if (it.tokenCoin.toInt() > 0) 1 else 0, mCategoryCode
            )

        }

        // 弹窗查询
        mViewModel.popShopData.observe(this) {
            // Response code 4307 routes to lastOrder regardless of isFirst, and clears isFirst;
            // lastOrderData then shows showerLimitDialog.
            if (it != null && it.code == 4307) {
                mViewModel.lastOrder(mGoodsId)
                isFirst = false
            } else if (it != null && it.isSucces && it.data?.isNotEmpty() == true) {
                // A forced balance popup (type 2) wins over every other branch, even on the first
                // silent popShop from onResume. The ticket dialog gets the balance and balance
                // limit of the first type-2 entry.
                if (it.data?.any { it.popupType == 2 && it.isForceUse == 1 } == true) {//余额
                    dismissLoading()
                    it.data?.find { it.popupType == 2 }?.let {
                        ticketBuyDialog(
                            this,
                            mShopId,
                            it.balanceAmount,
                            it.balanceLimitAmount
                        )
                    }
                } else {
                    if (isFirst) {    //第一次进来
                        isFirst = false
                        return@observe
                    }
                    // With a forced type-1 popup the dialog offers only signing (aliSignUrl). The
                    // non-forced type-1 or type-4 dialog has a third callback that continues with
                    // the current pay method.
                    if (it.data?.any { it.popupType == 1 && it.isForceUse == 1 } == true) {//支付宝免密强制订购
                        dismissLoading()
                        showNotPwdDialog(this, 1, true, {
                            dismissLoading()
                        }, {
                            mViewModel.aliSignUrl()
                        })
                    } else {
                        if (it.data?.any { it.popupType == 1 || it.popupType == 4 } == true) {//支付宝免密
                            dismissLoading()
                            showNotPwdDialog(this, 1, false, {
                                dismissLoading()
                            }, {
                                mViewModel.aliSignUrl()
                            }, {
                                mViewModel.setAfterPayChannel(payModeFragment.getPayMethod().toString())
                            })
                        } else {
                            mViewModel.setAfterPayChannel(payModeFragment.getPayMethod().toString())
                        }
                    }

                }
            } else {
                // Error or empty responses also end in setAfterPayChannel, so payment still
                // continues when popShop has nothing to show.
                if (isFirst) {    //第一次进来
                    isFirst = false
                    return@observe
                }
                mViewModel.setAfterPayChannel(payModeFragment.getPayMethod().toString())
            }
        }

        // 最后一单数据
        mViewModel.lastOrderData.observe(this) {
            it ?: return@observe
            // The first callback closes this screen; the second ends the previous order by its
            // goods id and order number through showerEnd.
            showerLimitDialog(this, it.lastGoodsName.toString(), {
                finish()
            }, {
                mViewModel.showerEnd(it.lastGoodsId, it.lastOrderNo)
            })
        }
        // 完成最后一单
        mViewModel.showerEndData.observe(this) {

        }

        // 银联免密签约状态
        mViewModel.unionPaySignResultData.observe(this) {
            // A true result means signing is already done, so the flow goes straight to
            // setAfterPayChannel; otherwise it requests sign params, which unionPaySignData
            // handles.
            if (it) {//银联免密已开通状态
                mViewModel.setAfterPayChannel(payModeFragment.getPayMethod().toString())
            } else {//没有开通银联免密
                mViewModel.unionPaySign()
            }
        }

        mViewModel.unionPaySignData.observe(this) {
            // The sign dialog appears only when the wallet check passes. Its confirm callback
            // starts UPPayAssistEx with the server params; otherwise a toast asks the user to
            // install the app.
            if (UPPayAssistEx.checkWalletInstalled(this, "00", "")) {
                //云闪付App已安装
                showNotPwdDialog(this, 2, true, {
                    dismissLoading()
                }, {
                    UPPayAssistEx.startPay(this, null, null, it.params, "00")
                })
            } else {
                toast(this, "请先下载安装云闪付App")
            }
        }

        // 获取支付宝免密签约链接
        mViewModel.aliSignUrlData.observe(this) {
            // An empty sign URL means there is nothing to sign, so the flow continues with the
            // current pay method instead.
            if (it.url.isEmpty()) {
                mViewModel.setAfterPayChannel(payModeFragment.getPayMethod().toString())
                return@observe
            }
            // Keeps only the query part after the first '?', so "abc?k=v" gives "k=v". With no
            // '?', indexOf returns -1 and the whole URL is passed on.
            val aliUrlParam = it.url.substring(it.url.indexOf('?') + 1)
            jumpBypassPassword(this, aliUrlParam)
        }

        // 最终调启动+下单接口
        mViewModel.useChannelData.observe(this) {
            // Works on a copy, so the padding entries below never leak into promotionList across
            // repeated starts.
            val taskPromotionList = promotionList.toMutableList()
            // Only the first entry's type is checked. An empty list becomes [-6, -7]; [6] becomes
            // [6, -7]; [7] becomes [7, -6]. The points entry 8 or -8 is then always appended last,
            // giving three or more entries.
            if (taskPromotionList.isEmpty()) {//如果没有用券，则默认-6、-7
                val promotion = OrderPromotion("0", "-6", "0", "", "0")
                val padding = OrderPromotion("0", "-7", "0", "", "0")
                taskPromotionList.add(promotion)
                taskPromotionList.add(padding)
            }
            if (taskPromotionList[0].promotionType == "6") {//第一个优惠是6，则补-7
                val padding = OrderPromotion("0", "-7", "0", "", "0")
                taskPromotionList.add(padding)
            }
            if (taskPromotionList[0].promotionType == "7") {//第一个优惠是7，则补-6
                val padding = OrderPromotion("0", "-6", "0", "", "0")
                taskPromotionList.add(padding)
            }
            if (mBinding.switchView.isChecked) {//使用积分8
                val promotion = OrderPromotion("0", "8", "0", "0", "0")
                taskPromotionList.add(promotion)

                LoggerUtils.event("android_after_integral_use")
            } else {//不使用积分-8
                val promotion = OrderPromotion("0", "-8", "0", "0", "0")
                taskPromotionList.add(promotion)
            }

            // The `!!` assumes GsonUtils always serialises the list; a null result would throw
            // here before the device start screen opens.
            DeviceStartupAct.afterStart(
                this,
                mGoodsId,
                mSkuId,
                mShopId,
                mCategoryCode,
                GsonUtils.convertVO2String(taskPromotionList)!!
            )
        }

        // 蓝牙上报
        mViewModel.reportData.observe(this) {
            // substringBefore returns the whole string when there is no '-', so "A12-3" gives
            // "A12" and "A12" stays "A12". With no orders, an empty identify is sent.
            var identify = ""//取订单号中'-'之前的部分
            if (it.orders.isNotEmpty() && it.orders[0].isNotEmpty()) {
                identify = it.orders[0].substringBefore('-')
            }
            mViewModel.cmdNew("3", mGoodsId, identify)
        }

        // 蓝牙命令
        mViewModel.cmdLiveData.observe(this) {
            // Each command result from cmdNew is written to the device through BleHelper.connect.
            BleHelper.connect(it.bleCmd)
        }

        // 代金券列表
        mViewModel.voucherDiscountData.observe(this) {
            // The video task is requested on every voucher result, even an empty one, so the task
            // card can show without vouchers.
            mViewModel.videoTask()
            if (it == null || it.items.isEmpty()) return@observe
            mBinding.clVoucherContainer.visibility = View.VISIBLE
            mVoucherAdapter.setNewInstance(it.items)
        }

        // 查询任务
        mViewModel.videoTaskData.observe(this) {
            if (it == null) return@observe
            // The task needs the voucher container, so it is shown here too when the voucher list
            // left it hidden.
            if (mBinding.clVoucherContainer.visibility == View.GONE) mBinding.clVoucherContainer.visibility =
                View.VISIBLE
            // The image load and the exposure log run only on the first result, while the
            // container is still hidden; later results only refresh the texts.
            if (mBinding.clWatchVideo.visibility == View.GONE) {
                mBinding.clWatchVideo.visibility = View.VISIBLE
                mBinding.ivImg.load(it.image)
                LoggerUtils.event("android_after_video_expose")
            }
            // Renders as title plus progress, for example "看视频(1/3)" after one of three daily
            // views.
            mBinding.tvTitle.text = it.title + "(" + it.completedFreq + "/" + it.dailyTaskLimit + ")"
            mBinding.tvAwardIntegral.text = "+${it.awardNumber}"
            if (it.completedStatus == 1) {//明天再来
                mBinding.tvBtn.setBackgroundResource(R.drawable.shape_disenable_16)
                mBinding.tvBtn.text = "明天再来"
            } else {//去完成
                //广告加载
                val taskSlots: MutableList<String> = ArrayList()
                // For unfinished tasks the ad slot in jumpLink is preloaded, so tapping tvBtn can
                // show the video sooner.
                taskSlots.add(it.jumpLink)
                XYAdSdk.preLoadAd(2, taskSlots)
            }
        }

        // 虚拟下单
        mViewModel.virtualOrderData.observe(this) {
            // A virtual order created from a voucher tap is prepaid at once with that voucher's
            // method and outVoucherId; an empty id is sent when no voucher is held.
            if (it == null) return@observe
            //调用优惠券预支付
            mViewModel.prePay(
                it.orderNo,
                mVoucherItem?.method.toString(),
                mCategoryCode,
                mVoucherItem?.outVoucherId ?: ""
            )
        }

        // 预支付(优惠券)
        mViewModel.prePayData.observe(this) {
            dismissLoading()
            // Only the ABC_MOBILE_PAY and WZ_PAY methods are handled; for any other voucher method
            // the loading dialog closes and nothing else happens.
            if (mVoucherItem != null && mVoucherItem!!.method == PayTypeEnum.ABC_MOBILE_PAY.type) {//农行支付
                if (BankABCCaller.isBankABCAvaiable(this)) {
                    BankABCCaller.startBankABC(
                        this,
                        this.packageName,
                        this.javaClass.name,
                        "pay",
                        it.prepayParam
                    )
                } else {
                    toast(this, "您暂未安装农业银行")
                }
            }

            // Passes 3 as the last argument; the 100011 event handler acts only when wxPayChannel
            // equals 3.
            if (mVoucherItem != null && mVoucherItem!!.method == PayTypeEnum.WZ_PAY.type) {//微众支付
                val payParams =
                    GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                wechatPay(
                    this, payParams.partnerid, payParams.prepayid, payParams.noncestr,
                    payParams.timestamp, payParams.paySign, 3
                )

            }
        }

        // 平台券下单
        mViewModel.goodsFictitiousData.observe(this) {
            // Only the first coupon of the order result is shown; an empty list shows nothing.
            if (it.couponList.isEmpty()) return@observe
            showVoucherDialog(it.couponList[0])
        }

        // 完成任务
        mViewModel.taskCompletedResultData.observe(this) {
            // 观看成功了领取积分
            if (it) {
                // The reward popup appears only for a true result with a positive mAwardNumber.
                if (mAwardNumber > 0) {
                    XPopup.Builder(this).popupPosition(PopupPosition.Top)
                        .hasStatusBarShadow(false).hasShadowBg(false).hasBlurBg(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(IntegralAwardPopup(this, mAwardNumber)).show()
                }
            }
        }

        // 优惠券
        mViewModel.afterUsableCouponData.observe(this) {
            // Both lists are cleared first, so reloads (including events 100020 and 100022)
            // rebuild them instead of appending.
            optionList.clear()
            promotionList.clear()

            // A null or empty result falls back to the VIP info, whose observer then sets the
            // discount label.
            if (it?.isNotEmpty() != true) {//无券数据，调企鹅量贩
                mViewModel.getVipInfo()
                return@observe
            }

            it.removeAll { false }
            for (promotion in it) { //循环优惠

                if (promotion.isAvailable) {

                    // Only available promotions of the merchant or QIE coupon type are scanned,
                    // and only their options are considered.
                    if (promotion.promotionType == PromotionTypeEnum.MERCHANT_COUPON.type || promotion.promotionType == PromotionTypeEnum.QIE_COUPON.type) {//自动过滤出优惠券

                        for (promotionItem in promotion.options) { //循环优惠券列表

                            // Options flagged isUsed become the applied coupons, and each one
                            // overwrites the label, so with several the last one's text stays.
                            if (promotionItem.isUsed) {
                                this.promotionList.add(
                                    OrderPromotion(
                                        promotionItem.promotionId,
                                        promotionItem.promotionType.toString(),
                                        promotionItem.assetId,
                                        promotionItem.oldPromotionId,
                                        promotionItem.orgId
                                    )
                                )
                                // Type 1 shows a fixed reduction, for example "-￥2"; type 3 shows
                                // a discount rate such as "本单8折"; other types leave the text
                                // unchanged.
                                when (promotionItem.promotionDetail.couponType) {

                                    1 -> mBinding.tvDiscounts.text =
                                        "-￥${promotionItem.promotionDetail.reduce}"

                                    3 -> mBinding.tvDiscounts.text =
                                        "本单${promotionItem.promotionDetail.percentage}折"

                                    4 -> {
                                        // A free benefit with needPay "1.5" shows "本单需支付1.5元";
                                        // free with needPay 0 shows full waiver; a non-free
                                        // benefit shows its reduce amount.
                                        if (promotionItem.promotionDetail.orderItemBenefit.isFree && promotionItem.promotionDetail.orderItemBenefit.needPay.toFloat() > 0) {
                                            mBinding.tvDiscounts.text =
                                                "本单需支付${promotionItem.promotionDetail.orderItemBenefit.needPay}元"
                                        } else if (promotionItem.promotionDetail.orderItemBenefit.isFree) {
                                            mBinding.tvDiscounts.text = "全额减免"
                                        } else {
                                            mBinding.tvDiscounts.text =
                                                "-￥${promotionItem.promotionDetail.orderItemBenefit.reduce}"
                                        }
                                    }
                                }
                                mBinding.tvDiscounts.background = null
                                mBinding.tvDiscounts.setPadding(0, 0, 0, 0)
                                mBinding.tvDiscounts.setTextColor(Color.parseColor("#FF3739"))
                            }
                            // Available options go to optionList whether or not they are used, so
                            // the selector sees the full choice.
                            if (promotionItem.isAvailable) {
                                this.optionList.add(promotionItem)
                            }
                        }
                    }
                }
            }
            // When no option was preselected, the VIP info is loaded so the label falls back to
            // the counts.
            if (promotionList.isEmpty()) {//无券数据，调企鹅量贩
                mViewModel.getVipInfo()
            }
        }

        // 积分规则
        mViewModel.integralUseRuleData.observe(this) {
            // The points row stays hidden when there is no result or the total is zero or less.
            if (it == null || it.integralTotal <= 0) return@observe
            mBinding.clIntegral.visibility = View.VISIBLE
            mBinding.tvIntegralNum.text = it.integralTotal.toString()
            // When points can't be used yet, the minimum is shown and the auto-use text and switch
            // are hidden; useChannelData still reads switchView.isChecked.
            if (!it.isUserIntegral) {//是否可用积分
                mBinding.tvMinUsage.text = "(满${it.minUsageCount}可用)"
                mBinding.tvAutomaticUse.visibility = View.GONE
                mBinding.switchView.visibility = View.GONE
            }
        }
        mViewModel.msyqAdData.observe(this) {
            // Only the first image is shown and logged; a null result or empty image list keeps
            // the ad hidden.
            if (it == null || it.images.isEmpty()) return@observe
            mBinding.ivAdImg.visibility = View.VISIBLE
            mBinding.ivAdImg.load(it.images[0].imageUrl)
            LoggerUtils.event(it.slotKey + "_expose", it.images[0].name)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.flBack -> finish()
            mBinding.tvShopName -> startActivity(
                Intent(
                    this,
                    ShopDetailsActivity::class.java
                ).apply { putExtra("shopId", mShopId) })

            mBinding.tvUse -> {
                LoggerUtils.event(LoggerEventEnum.AFTER_USE.event)
                //判断蓝牙是否连接上了
                if (mOffline && LockingAct.isBluetooth == 1) {
                    if (!BleHelper.isConnected()) {
                        toast("蓝牙连接失败,请点击下面提示连接后使用")
                        return
                    }
                }
                showLoading("加载中")
                // The two Alipay types go through popShop with "2", UnionPay checks signing first,
                // and every other method goes straight to setAfterPayChannel; all paths end in
                // useChannelData.
                when (payModeFragment.getPayMethod()) {
                    PayTypeEnum.ALIPAY.type, PayTypeEnum.ALIPAY_NOT_PASSWORD.type -> mViewModel.popShop(
                        mShopId,
                        mGoodsId,
                        "2"
                    )

                    PayTypeEnum.CUP_UNIONPAY.type -> mViewModel.queryUnionPaySign()
                    else -> mViewModel.setAfterPayChannel(payModeFragment.getPayMethod().toString())
                }
            }

            mBinding.tvOpenBlue -> requestBlePermission()

            mBinding.tvBtn -> {
                // Uses the last task result; nothing happens before the task loads or once today's
                // limit is reached.
                val it = mViewModel.videoTaskData.value
                it ?: return
                if (it.completedStatus == 1) return
                //加载广告
                showLoading("视频加载中")
                //广告加载实例
                val ad = ImageBean(
                    "",
                    "",
                    "",
                    it.title,
                    0,
                    "",
                    it.jumpLink,
                    "android_after_video_click",
                    0
                )

                // The task title and jumpLink are wrapped in an ImageBean with the click event
                // name, then the rewarded video is loaded and shown.
                val rewardVideo = AfterPayRewardVideo(ad, this, it)
                rewardVideo.loadAndShow(this)
            }

            mBinding.clDiscounts -> {
                // The current applied coupons and all options go to the selector; its result
                // returns through onActivityResult with COUPON_REQUEST_CODE.
                SelCouponActivity.startAfterForResult(
                    this,
                    "",
                    promotionList,
                    optionList,
                    true,
                    mCategoryCode,
                    mGoodsId,
                    mShopId
                )
            }

            mBinding.ivAdImg -> {
                // getOrNull(0) makes the tap a no-op when there is no ad data or no image.
                mViewModel.msyqAdData.value?.images?.getOrNull(0)
                    ?.let { adJump(this, it.linkUrl, it.slotKey + "_click", it.name) }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun requestBlePermission() {
        // Android 12 and later need the Bluetooth scan, connect and advertise permissions; older
        // versions need location permissions instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.permission(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
        } else {
            PermissionUtils.permission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // The status check runs only when every requested permission is granted; any denial just
        // shows a toast.
        permission.callback { isAllGranted, _, _, _ ->
            if (isAllGranted) {
                // 检查当前蓝牙状态
                checkBluetoothStatus()
            } else {
                toast("获取蓝牙权限失败")
            }
        }
        .request()
    }

    private fun checkBluetoothStatus() {
        // BleHelper is initialised before each check, since this runs again after the
        // enable-Bluetooth screen returns.
        BleHelper.init(this)

        if (!BleHelper.isSupportBle()) {
            toast("该设备不支持BLE蓝牙")
            return
        }

        // With the adapter off, the system enable dialog is started with request code 2. On
        // RESULT_OK, onActivityResult calls requestBlePermission, which comes back here with
        // Bluetooth on.
        if (!BleHelper.isOpenBle()) {
            // 蓝牙开启
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 2)
        } else {
            // Scans for the device by LockingAct.imei; the connection result comes back as event
            // 100003.
            showLoading("蓝牙连接中...", true)
            BleHelper.startScan(LockingAct.imei)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选券返回
        if (requestCode == SelCouponActivity.COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val promotionStr = data?.getStringExtra(SelCouponActivity.KEY_RESULT)
            val promotionJson = promotionStr ?: "[]"
            // A missing result or "[]" means no coupon was chosen. The applied list is cleared and
            // VIP info reloads the label; optionList is kept.
            if (promotionJson == "[]") {
                promotionList.clear()
                mViewModel.getVipInfo()//调企鹅会员
            } else {
                mBinding.tvDiscounts.background = null
                mBinding.tvDiscounts.setPadding(0, 0, 0, 0)
                mBinding.tvDiscounts.setTextColor(Color.parseColor("#FF3739"))

                val detailStr = data?.getStringExtra(SelCouponActivity.KEY_DETAIL)
                // If the detail can't be parsed, the method returns with the label already
                // restyled and promotionList unchanged.
                val promotionDetail =
                    GsonUtils.convertString2Object(detailStr, PromotionsItem::class.java)
                        ?: return
                // The selector returns one coupon, so promotionList is replaced by that single
                // entry; the label rules match the usable-coupon observer.
                promotionList.clear()
                val promotionItem = OrderPromotion(
                    promotionDetail.promotionId,
                    promotionDetail.promotionType.toString(),
                    promotionDetail.assetId,
                    promotionDetail.oldPromotionId,
                    promotionDetail.orgId
                )
                promotionList.add(promotionItem)
                when (promotionDetail.promotionDetail.couponType) {
                    1 -> mBinding.tvDiscounts.text =
                        "-￥${promotionDetail.promotionDetail.reduce}"

                    3 -> mBinding.tvDiscounts.text =
                        "本单${promotionDetail.promotionDetail.percentage}折"

                    4 -> {
                        if (promotionDetail.promotionDetail.orderItemBenefit.isFree && promotionDetail.promotionDetail.orderItemBenefit.needPay.toFloat() > 0) {
                            mBinding.tvDiscounts.text =
                                "本单需支付${promotionDetail.promotionDetail.orderItemBenefit.needPay}元"
                        } else if (promotionDetail.promotionDetail.orderItemBenefit.isFree) {
                            mBinding.tvDiscounts.text = "全额减免"
                        } else {
                            mBinding.tvDiscounts.text =
                                "-￥${promotionDetail.promotionDetail.orderItemBenefit.reduce}"
                        }
                    }
                }
            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            requestBlePermission()
        }
    }

    /**
     * Turns on EventBus registration for this activity, so onMessageEvent receives the events.
     */
    override fun isEventBus() = true

    //接收到分发到事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            // 蓝牙连接成功或者失败
            100003 -> {
                val result = event.getBoolean()
                if (result) {
                    toast("蓝牙连接成功")
                } else {
                    toast("蓝牙连接失败")
                }
            }
            // 蓝牙上报
            100005 -> {
                // A null payload is ignored; otherwise the BLE data is sent with the imei and
                // "0701", and the reply arrives in reportData.
                val it = event.getString() ?: return
                mViewModel.blueReport(it, LockingAct.imei, "0701")
            }

            //关闭此界面
            100006 -> {
                finish()
            }

            // 微信
            100011 -> {
                // Payment success (errCode 0) creates the platform coupon order for the held
                // voucher's skuId, and goodsFictitiousData then shows the voucher dialog.
                if (wxPayChannel == 3) {
                    val errCode = event.getInt()
                    if (errCode == 0) {
                        mViewModel.getGoodsFictitious(mVoucherItem?.skuId ?: "")
                    }
                }
            }

            // Both event types reload the usable coupons, which rebuilds promotionList and
            // optionList.
            100020, 100022 -> {
                mViewModel.afterUsableCoupon(LockingAct.orgId, mCategoryCode, mGoodsId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the popShop call below silent; see the popShopData observer.
        isFirst = true
        val callBackParam = intent.getStringExtra("from_bankabc_param")
        //解析农行支付回调结果
        if (callBackParam?.contains("STT") == true) {
            val splitArray = callBackParam.split("&")
            val paramMap = LinkedHashMap<String, String>()
            for (param in splitArray) {
                val keyValue = param.split("=")
                // A pair without '=' maps its key to an empty value instead of throwing.
                val value = if (1 <= keyValue.lastIndex) keyValue[1] else ""
                paramMap[keyValue[0]] = value
            }

            if (paramMap["STT"] == "0000") {
                mViewModel.getGoodsFictitious(mVoucherItem?.skuId ?: "")
            } else {
                toast(this, "支付失败")
            }
        }

        //查询积分
        mViewModel.userIntegral()
        // Runs on every resume, together with the points and voucher queries, so the screen
        // refreshes after returning from payment or other screens.
        mViewModel.popShop(mShopId, mGoodsId, null, true)
        //查询代金券列表
        mViewModel.voucherDiscount(mCategoryCode, LockingAct.orgId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // All BLE connections are dropped when the screen closes; the observer is unregistered
        // only if it was set.
        BleHelper.disconnectAll()
        bluetoothChangeObserver?.unregisterReceiver()
    }

    // sku切换
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the already selected SKU does nothing; otherwise every flag is cleared, one is
        // set, mSkuId is updated and the whole list is redrawn.
        val dataItem = adapter.data[position] as Sku
        if (dataItem.isSelect) return
        for (item in adapter.data) {
            val itemSku = item as Sku
            itemSku.isSelect = false
        }
        dataItem.isSelect = true
        mSkuId = dataItem.skuId
        adapter.notifyDataSetChanged()
    }

    // 优惠券
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as VoucherDiscountBean
        // The reminder icon only opens its H5 page. Any other child click stores the voucher, and
        // ABC_MOBILE_PAY always creates a virtual order. Other methods jump for showType 0, order
        // for 1, and only store the voucher for any other value.
        if (view.id == R.id.ivReminderImgUrl) {
            WebViewAct.startAction(this, item.reminderH5Url)
        } else {
            mVoucherItem = item
            if (item.method == PayTypeEnum.ABC_MOBILE_PAY.type) {//农行支付
                showLoadingExt()
                mViewModel.virtualOrderCreate(item.skuId, item.goodId)
            } else {
                if (item.showType == 0) {//跳转
                    adJump(this, item.redirectUrl, "", "")
                } else if (item.showType == 1) {//自动下单
                    showLoadingExt()
                    mViewModel.virtualOrderCreate(item.skuId, item.goodId)
                }
            }
        }
    }


    /**
     * Shows nothing when the end date or threshold is empty. Both buttons only dismiss, and any
     * dismissal reloads the voucher list. Water goods show a free-drink text without a currency
     * symbol; other goods show the reduce amount.
     */
    private fun showVoucherDialog(item: GoodsFictitiousBean.CouponItem) {
        if (item.endAt.isEmpty() || item.orderReachPrice.isEmpty()) return
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_voucher_info)
            .setAnimStyle(BaseDialog.ANIM_SCALE)
            .addOnShowListener { dialog: BaseDialog ->
                if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode) {
                    dialog.findViewById<TextView>(R.id.tvUsableDevice)?.text = "饮水设备可用"
                    dialog.findViewById<TextView>(R.id.tvSymbol)?.visibility = View.GONE
                    dialog.findViewById<TextView>(R.id.tvAmount)?.text = "免费畅饮"
                } else {
                    dialog.findViewById<TextView>(R.id.tvUsableDevice)?.text = "淋浴设备可用"
                    dialog.findViewById<TextView>(R.id.tvSymbol)?.visibility = View.VISIBLE
                    dialog.findViewById<TextView>(R.id.tvAmount)?.text = item.reduce
                }
                dialog.findViewById<TextView>(R.id.tvReachPrice)?.text =
                    "满${item.orderReachPrice}可用，最高抵扣${item.reduce}元"
                dialog.findViewById<TextView>(R.id.tvEndAt)?.text = "${item.endAt}到期"
            }
            .setOnClickListener(R.id.viewBtn) { dialog: BaseDialog, _: View? ->
                dialog.dismiss()
            }
            .setOnClickListener(R.id.viewCancel) { dialog: BaseDialog, _: View? ->
                dialog.dismiss()
            }
            .addOnDismissListener {
                //查询代金券列表
                mViewModel.voucherDiscount(mCategoryCode, LockingAct.orgId)
            }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }
}
