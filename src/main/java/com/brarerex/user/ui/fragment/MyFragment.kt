/*
 * Shows the user's account page: profile header, points and ticket balance, coupon, card and VIP
 * counts, the VIP status block, a banner and a head ad. Each resume asks MyViewModel to refresh
 * these values, and the LiveData observers registered in createObserver write each result into the
 * binding. Tapping the service icon starts a two-step chain: the hz order list result either opens
 * a web page or triggers the regular order request, whose result is merged with it, sorted and
 * passed as JSON to ConsultOrderAct. The show flag is true only between onResume and onPause, and
 * decides whether an interstitial loaded by getAdDialog is displayed.
 */
package com.brarerex.user.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.github.forjrking.image.load
import com.github.forjrking.image.loadImage
import com.solvinor.xysdk.api.IAdModel
import com.brarerex.user.BR
import com.brarerex.user.R
import com.brarerex.user.ad.MY_FRAGMENT_DIALOG
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.interstitialClose
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.ad.showImgDialog
import com.brarerex.user.ad.wangmeng.WmInterstitialAd
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentMyBinding
import com.brarerex.user.entity.ConsultOrderListBean
import com.brarerex.user.entity.my.OrderItemBean
import com.brarerex.user.enum_.ExposeEventEnum
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.my.ConsultOrderAct
import com.brarerex.user.ui.activity.my.MyCouponAct
import com.brarerex.user.ui.activity.my.MyInfoAct
import com.brarerex.user.ui.activity.my.MyReverseAct
import com.brarerex.user.ui.activity.my.MyTicketAct
import com.brarerex.user.ui.activity.my.MyVipActivity
import com.brarerex.user.ui.activity.my.SetActivity
import com.brarerex.user.ui.activity.my.WelcomeBlogAct
import com.brarerex.user.ui.activity.order.MyOrderAct
import com.brarerex.user.ui.activity.wallet.CardPackageAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.my.MyViewModel
import me.brarerex.jetpackmvvm.util.startActivity
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.comparisons.compareValues

/**
 * 我的 fragment
 */
class MyFragment : DbFragment<MyViewModel, FragmentMyBinding>(), View.OnClickListener {
    /**
     * Read by the interstitial's onAdLoad callback, so an ad that finishes loading while the page
     * is paused is not shown.
     */
    var show = false
    /**
     * Set to the first banner image's name when the banner arrives and logged with the exposure
     * event on resume; stays empty until a banner has loaded.
     */
    private var topOnBannerName = ""

    override fun layoutId(): Int {
        return R.layout.fragment_my
    }

    override fun onResume() {
        super.onResume()
        show = true
        // These requests run on every resume, so changes made on other screens appear on return;
        // each result lands in its matching observer in createObserver.
        mViewModel.getUserBalance()
        mViewModel.getNewCoupon("1", "5")
        mViewModel.getCardList()
        mViewModel.useVipList()
        LoggerUtils.event("MyFragment")
        // The exposure event is logged only while the banner container is visible.
        if (mBinding.flAdContainer.isVisible) {
            LoggerUtils.event(ExposeEventEnum.MY_TOP_ON_BANNER.event, topOnBannerName)
        }
        mViewModel.getVipInfo()
    }

    override fun lazyLoadData() {
        // Only the first image of the returned slot is used, both for its name and for loading the
        // banner.
        mViewModel.topOnAd().observe(this) {
            if (null != it && it.images.isNotEmpty()) {
                topOnBannerName = it.images[0].name
                requireActivity().loadTopOnSlot(mBinding.flAdContainer, it)
            }
        }
        mViewModel.getHeadAd()
    }

    override fun onPause() {
        super.onPause()
        show = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All plain views share this fragment as their listener and are told apart in onClick; the
        // layout-bound btnVipOpen goes through ClickListener instead.
        mBinding.apply {
            // binding variable 4 holds the click handler used by the layout
            setVariable(BR.listener, ClickListener())
            ivService.setOnClickListener(this@MyFragment)
            ivSet.setOnClickListener(this@MyFragment)
            viewHeadAd.setOnClickListener(this@MyFragment)
            ivHeadPortrait.setOnClickListener(this@MyFragment)
            tvPhone.setOnClickListener(this@MyFragment)
            tvUsageDays.setOnClickListener(this@MyFragment)
            clCoin.setOnClickListener(this@MyFragment)
            clTicket.setOnClickListener(this@MyFragment)
            clCoupon.setOnClickListener(this@MyFragment)
            clCard.setOnClickListener(this@MyFragment)
            clVip.setOnClickListener(this@MyFragment)
            clOrder.setOnClickListener(this@MyFragment)
            clHzWater.setOnClickListener(this@MyFragment)
            clAppointment.setOnClickListener(this@MyFragment)
            clWelcomeBlog.setOnClickListener(this@MyFragment)
        }
    }

    override fun initData() {
        // Profile data is fetched once here and again whenever headUpdateEvent fires.
        mViewModel.getMyInfo()
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(this) {
            if (null == it) return@observe
            mBinding.ivHeadPortrait.loadImage(
                it.headImageId,
                errorResId = R.mipmap.default_head_img,
                isRoundedCorners = true,
                roundRadius = dp2px(25)
            )
            // With no user name the phone is masked, for example "13812345678" becomes
            // "138****5678"; a phone shorter than 8 characters leaves tvPhone unchanged.
            if (it.userName.isEmpty()) {
                if (it.phone.length >= 8) {
                    mBinding.tvPhone.text = it.phone.replaceRange(3, 7, "****");
                }
            } else {
                mBinding.tvPhone.text = it.userName
            }
            // Elapsed milliseconds are divided by 86,400,000 and 1 is added, so the registration
            // day counts as day 1; 36 hours after registering shows 2.
            val timeL = System.currentTimeMillis() - DateUtils.strToLong(
                it.registerTime,
                "yyyy-MM-dd HH:mm:ss"
            )
            mBinding.tvUsageDays.text = "Brarerex已陪伴您" + (timeL / (24 * 60 * 60 * 1000) + 1) + "天"
        }

        mViewModel.userBalanceData.observe(this) {
            if (null == it) return@observe
            mBinding.tvGoldNumber.text = "Brarerex积分 ${it.integral}"
            mBinding.tvTicketNum.text = it.tokenCoin
        }

        mViewModel.couponNewList.observe(this) {
            if (null == it) return@observe
            mBinding.tvCouponNum.text = it.total.toString()
        }

        // Cards are counted across all entries, so two entries holding 2 and 3 cards display 5.
        mViewModel.cardListData.observe(this) {
            if (null == it) return@observe
            var cardNum = 0
            it.forEach { card ->
                cardNum += card.cardDTOList.size
            }
            mBinding.tvCardNum.text = cardNum.toString()
        }

        mViewModel.vipListData.observe(this) {
            if (null == it) return@observe
            mBinding.tvVipNum.text = it.items.size.toString()
        }

        // Arrives after the service icon is tapped; an empty or null list opens the web page at
        // C.QIYU_SERVICE, otherwise it requests the regular order list, which arrives in myOrder
        // below.
        mViewModel.hzOrderListData.observe(this) {
            if (null == it || it.items.size <= 0) {
                WebViewAct.startAction(mActivity, C.QIYU_SERVICE)
            } else {
                mViewModel.getOrderList("1", "20")
            }
        }

        mViewModel.myOrder.observe(this) {
            if (null == it) {
                WebViewAct.startAction(mActivity, C.QIYU_SERVICE)
            } else {
                val singleList = ArrayList<OrderItemBean>()
                val groupList = ArrayList<OrderItemBean>()
                for (orderItemBean in it.items) {
                    // An order counts as a group order only when it has a combineNo and its first
                    // trade item's goodsCategory, read as an Int, is above 10; combineNo "A" with
                    // category "12" goes to groupList, category "3" goes to singleList.
                    if (orderItemBean.combineNo.isNotEmpty() && orderItemBean.tradeOrderItem[0].goodsCategory.toInt() > 10) {
                        groupList.add(orderItemBean)
                    } else {
                        singleList.add(orderItemBean)
                    }
                }

                // Each group order's items are appended to every single order sharing its
                // combineNo, so the price sums below cover the whole combined order.
                for (groupOrder in groupList) {
                    for (singleOrder in singleList) {
                        if (singleList.isNotEmpty() && singleOrder.combineNo == groupOrder.combineNo) {
                            singleOrder.tradeOrderItem.addAll(groupOrder.tradeOrderItem)
                        }
                    }
                }
                val consultOrders = ArrayList<ConsultOrderListBean>()
                // Reads the hz list that triggered this request; each hz order becomes a type 0
                // entry with realPrice used for both price fields, plus its serviceTel.
                mViewModel.hzOrderListData.value!!.items.forEach { hzOrderItem ->
                    val consultOrderListBean = ConsultOrderListBean(
                        0,
                        hzOrderItem.thirdCreateTime,
                        "4eeb1b0a-d006-49cc-bf17-73c20599057e",
                        hzOrderItem.sellerName,
                        hzOrderItem.goodsName,
                        hzOrderItem.realPrice,
                        hzOrderItem.realPrice,
                        hzOrderItem.serviceTel
                    )
                    consultOrders.add(consultOrderListBean)
                }
                // Single orders become type 1 entries priced from markPrice and payPrice.
                singleList.forEach { orderItem ->
                    var totalPrice = BigDecimal(orderItem.markPrice)
                    var realPrice = BigDecimal(orderItem.payPrice)
                    // Combined orders instead sum the per-item prices in BigDecimal, skipping
                    // empty strings; items with originPrice "10.50" and "4.50" give a total of
                    // 15.00.
                    if (orderItem.combineNo.isNotEmpty()) {
                        totalPrice = BigDecimal.ZERO
                        realPrice = BigDecimal.ZERO
                        orderItem.tradeOrderItem.forEach { detail ->
                            if (detail.originPrice.isNotEmpty()) {
                                totalPrice = totalPrice.add(BigDecimal(detail.originPrice))
                            }
                            if (detail.realPrice.isNotEmpty()) {
                                realPrice = realPrice.add(BigDecimal(detail.realPrice))
                            }
                        }
                    }
                    val consultOrderListBean = ConsultOrderListBean(
                        1,
                        orderItem.createTime,
                        orderItem.parentTypeId,
                        orderItem.shopName,
                        orderItem.machineFunctionName,
                        totalPrice.toString(),
                        realPrice.toString()
                    )
                    consultOrders.add(consultOrderListBean)

                }
                if (consultOrders.size > 1) {
                    consultOrders.sortWith { o1, o2 ->
                        // 按 timestamp 降序
                        compareValues(o2.timestamp, o1.timestamp)
                    }

                }
                // The merged list travels to ConsultOrderAct as a JSON string.
                val json = GsonUtils.convertVO2String(consultOrders)
                ConsultOrderAct.startAction(mActivity, json)
            }
        }

        // Triggered by the clHzWater tap; the phone value from the result is appended as the query
        // string of the opened page, and a null result or phone does nothing.
        mViewModel.hzEncryptData.observe(this) {
            val phone = it?.phone ?: return@observe
            mActivity.let { it1 ->
                val url =
                    "http://water-service.example/area/myArea.html?${phone}"
                LoggerUtils.event(LoggerEventEnum.MY_ACCOUNT_RECHARGE_CLICK.event)
                WebViewAct.startAction(it1, url)
            }
        }

        // Re-fetching the profile lets the userInfo observer redraw the avatar and name.
        eventViewModel.headUpdateEvent.observeInFragment(this) {
            mViewModel.getMyInfo()
        }
        // The head ad is made visible only when an image exists; without one its visibility is
        // left as the layout set it.
        mViewModel.headAdData.observe(this) {
            if (null != it && it.images.isNotEmpty()) {
                mBinding.viewHeadAd.visibility = View.VISIBLE
                mBinding.viewHeadAd.load(it.images[0].imageUrl)
            }
        }
        // A null result shows the default text; status 1 counts coupons whose status is 1, so
        // statuses [1, 0, 1] show "剩 2 张膨胀券", and the same status test is stored in C.pgVip.
        mViewModel.pgVipInfoData.observe(this) {
            if (null == it) {
                mBinding.tvBloatCoupon.text = "每月 4 张膨胀券"
                return@observe
            }
            C.pgVip = it.status == 1
            if (it.status == 1) {
                mBinding.tvBloatCoupon.text =
                    "剩 ${it.penguinVipBloatCouponList.fold(0) { acc, coupon -> acc + if (coupon.status == 1) 1 else 0 }} 张膨胀券"
                mBinding.headBg.setBackgroundResource(R.mipmap.my_head_bg)
                mBinding.vipTag.isVisible = true
                mBinding.btnVipOpen.text = "查看"
                mBinding.tvAdFree.isVisible = false
            } else {
                mBinding.tvBloatCoupon.text =
                    "• 每月 ${it.bloatCouponPrivilegeBenefit.couponNumber} 张膨胀券"
                mBinding.headBg.background = null
                mBinding.vipTag.isVisible = false
                mBinding.btnVipOpen.text = "去开通"
                mBinding.tvAdFree.isVisible = true
            }
        }
    }

    /**
     * Views are matched by identity against the binding fields; any other view is ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.ivService -> {
                // Requests hz orders from DateUtils.getPastDate(10) up to the current time in
                // "yyyy-MM-dd HH:mm:ss"; the result goes to the hzOrderListData observer.
                val beginTime = DateUtils.getPastDate(10)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val endTime = sdf.format(Calendar.getInstance().time)
                mViewModel.getHzOrderList(beginTime, endTime, "1", "20")
            }
            mBinding.ivSet -> {
                startActivity<SetActivity>()
            }
            mBinding.viewHeadAd -> {
                // getOrNull makes a tap before the head ad has loaded do nothing; the click is
                // tagged with the slot key plus "_click".
                val imgBean = mViewModel.headAdData.value?.images?.getOrNull(0)
                imgBean?.let {
                    adJump(
                        mActivity,
                        it.linkUrl,
                        it.slotKey + "_click",
                        it.name
                    )
                }
            }
            mBinding.ivHeadPortrait,
            mBinding.tvPhone,
            mBinding.tvUsageDays -> {
                startActivity<MyInfoAct>()
            }
            mBinding.clCoin -> {
                // Instead of opening a screen, this sets the shared integralFragmentEvent to 2.
                eventViewModel.integralFragmentEvent.value = 2
            }
            mBinding.clTicket -> {
                LoggerUtils.event(LoggerEventEnum.MY_ACCOUNT_RECEIPT_CLICK.event)
                startActivity<MyTicketAct>()
            }
            mBinding.clCoupon -> {
                LoggerUtils.event(LoggerEventEnum.MY_ACCOUNT_COUPON_CLICK.event)
                startActivity<MyCouponAct>()
            }
            mBinding.clCard -> {
                LoggerUtils.event(LoggerEventEnum.MY_ACCOUNT_CARD_CLICK.event)
                CardPackageAct.startAction(mActivity)
            }
            mBinding.clVip -> {
                LoggerUtils.event(LoggerEventEnum.MY_ACCOUNT_VIPCARD_CLICK.event)
                startActivity<MyVipActivity>()
            }
            mBinding.clOrder -> {
                startActivity<MyOrderAct>()
            }
            mBinding.clHzWater -> {
                mViewModel.getHzEncrypt()
            }
            mBinding.clAppointment -> {
                startActivity<MyReverseAct>()
            }
            mBinding.clWelcomeBlog -> {
                startActivity<WelcomeBlogAct>()
            }
        }
    }


    /**
     * Requests the MY_FRAGMENT_DIALOG slot; linkType 12 loads a WmInterstitialAd that is shown on
     * load only while show is true, any other type opens an image dialog. Each call adds another
     * observer to the returned LiveData.
     */
    fun getAdDialog() {
        mViewModel.topOnAd(MY_FRAGMENT_DIALOG).observe(this) {
            if (null != it && it.images.isNotEmpty()) {
                if (it.images[0].linkType == 12) {
                    val ad = object : WmInterstitialAd(it.images[0]) {
                        override fun onAdLoad(p0: IAdModel?) {
                            super.onAdLoad(p0)
                            if (show) {
                                onShow(mActivity as Activity)
                            }
                        }

                        override fun onAdClose(p0: Bundle?) {
                            super.onAdClose(p0)
                            // Closing the interstitial hands the host activity to
                            // interstitialClose.
                            interstitialClose(mActivity as Activity)
                        }
                    }
                    ad.loadAd(mActivity as Activity)
                } else {
                    mActivity.showImgDialog(it.images[0])
                }
            }
        }
    }


    /**
     * Bound to the layout through BR.listener in initView; only btnVipOpen is handled, opening the
     * page at C.VIP_RECHARGE.
     */
    inner class ClickListener {
        fun onClick(view: View) {
            when (view) {
                mBinding.btnVipOpen -> {
                    WebViewAct.startAction(mActivity, C.VIP_RECHARGE)
                }
            }
        }
    }

}
