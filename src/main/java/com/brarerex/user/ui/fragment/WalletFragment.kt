/*
 * Shows the wallet page: WalletViewModel requests are fired from onResume, initData and taps, and
 * LiveData observers write each result into the layout's text views. Counts refresh on every
 * resume, user info loads once, and the coupon total is built from two chained requests.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.View

import com.brarerex.user.R
import com.brarerex.user.base.AppFragment
import com.brarerex.user.enum_.ExposeEventEnum
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.home.BalanceDetailsActivity
import com.brarerex.user.ui.activity.my.MyCouponAct
import com.brarerex.user.ui.activity.my.MyVipActivity
import com.brarerex.user.ui.activity.my.MyVoucherAct
import com.brarerex.user.ui.activity.my.TicketActivity
import com.brarerex.user.ui.activity.wallet.CardPackageAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.home.WalletViewModel

import java.math.BigDecimal

import kotlinx.android.synthetic.main.fragment_wallet.*

import me.brarerex.jetpackmvvm.util.startActivity

class WalletFragment : AppFragment<WalletViewModel>(),View.OnClickListener {

    private var topOnBottomAdName = ""

    /**
     * Reloads the coupon and card counts each time the page comes back, using page 1 of the card
     * list.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getCouponNum()
        mViewModel.getCardList(1)
        LoggerUtils.event("WalletFragment")
        // 广告位可见时上报曝光
        if (flAdTopOn.visibility == View.VISIBLE) {
            LoggerUtils.event(
                ExposeEventEnum.WALLET_TOP_ON_BANNER.event,
                topOnBottomAdName
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        llBalance.setOnClickListener(this)
        llTicket.setOnClickListener(this)
        llCoupon.setOnClickListener(this)
        llMyVip.setOnClickListener(this)
        llMyPackage.setOnClickListener(this)
        llCardPackage.onTapClick {
            CardPackageAct.startAction(mActivity)
        }
        llHzCharge.onTapClick {
            mViewModel.getHzEncrypt()
        }
    }


    override fun initData() {
        mViewModel.getMyInfo()
    }

    override fun createObserver() {
        // The card count is the sum of cardDTOList sizes across all returned groups, e.g. groups
        // of 2 and 3 cards show 5; a null list is ignored.
        mViewModel.cardListData.observe(this){
            it?:return@observe
            var num=0
            it.forEach{
                num+=it.cardDTOList.size
            }
            tvCardNum.text="已有 $num 张卡片"
        }

        // Each coupon list result triggers the request for new coupons, so couponNewList only
        // emits after couponList already holds a value.
        mViewModel.couponList.observe(this) {
            mViewModel.getNewCoupon("1", "5")
        }

        mViewModel.couponNewList.observe(this) {
            // The total adds the couponList item count to the new coupons' total, e.g. 3 items
            // plus a total of 2 shows 5 coupons.
            tvCouponNum.text = "有${mViewModel.couponList.value!!.items.size + it.total}张优惠券"
        }

        mViewModel.userInfo.observe(this){
            val balance = BigDecimal(it.balance)
            tvBalance.text = "${balance}元"
        }
        mViewModel.hzEncryptData.observe(this){
            // The phone value from the encrypt response is appended directly after the query mark
            // of the page address.
            var url = "http://h5.example/water-qie/myArea.html?" + it.phone
            WebViewAct.startAction(mActivity, url)
        }
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the layout's rows; the card package and charge
        // rows use their own tap handlers instead.
        when (v) {
            llBalance -> {
                startActivity<BalanceDetailsActivity>()
            }
            llTicket -> {
                startActivity<TicketActivity>()
            }
            llCoupon -> {
                startActivity<MyCouponAct>()
            }
            llMyVip -> {
                startActivity<MyVipActivity>()
            }
            llMyPackage -> {
                startActivity<MyVoucherAct>()
            }
        }
    }

    override fun layoutId() = R.layout.fragment_wallet

}
