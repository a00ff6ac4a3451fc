/*
 * Wallet screen that starts several view-model requests on launch, fills the balance, coupon and
 * card figures from LiveData observers, and sends taps to other screens. Requests chain through
 * observers: when the coupon list arrives the newer coupons are requested, and when the restricted
 * balances arrive user info is requested. As a result, each combined figure is computed only after
 * its first input is already stored. An ad slot loads whenever its config emits.
 */
package com.brarerex.user.ui.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.hjq.widget.view.DrawableTextView
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.CardListBean
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.home.BalanceDetailsActivity
import com.brarerex.user.ui.activity.wallet.CardPackageAct
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.brarerex.user.viewmodel.home.WalletViewModel

import java.math.BigDecimal

class WalletActivity : AppActivity<WalletViewModel>(), View.OnClickListener {
    override fun layoutId(): Int = R.layout.activity_wallet

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<DrawableTextView>(R.id.tvTotalBalance).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llTicket).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llCoupon).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llMyVip).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llMyPackage).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llCardPackage).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llHzCharge).setOnClickListener(this)
    }

    /**
     * Starts the coupon, restricted-balance and first card-page requests. Their results are
     * handled by the observers registered in createObserver.
     */
    override fun initData() {
        mViewModel.getCouponNum()
        mViewModel.getAstrictBalance_2()
        mViewModel.getCardList(1)
        findViewById<LinearLayout>(R.id.llCardPackage).onTapClick {
            CardPackageAct.startAction(this)
        }
        // Each emission loads the ad into the same container.
        mViewModel.topOnAd().observe(this) {
            val layout = findViewById<FrameLayout>(R.id.flAdTopOn)
            loadTopOnSlot(this, layout, it)
        }
    }

    override fun createObserver() {
        mViewModel.cardListData.observe(this) {
            // Counts cards across all groups. For example, groups holding 2 and 3 cards show 5.
            var cardNum = 0
            it.forEach { bean: CardListBean ->
                cardNum += bean.cardDTOList.size
            }
            findViewById<TextView>(R.id.tvCardNum).text = "已有 $cardNum 张卡片"
        }
        // Only requests the newer coupons. The label is written when couponNewList emits, adding
        // its total to this list's item count: a total of 3 plus 2 items shows 5.
        mViewModel.couponList.observe(this) {
            mViewModel.getNewCoupon("1", "5")
        }
        mViewModel.couponNewList.observe(this) { couponNewList ->
            findViewById<TextView>(R.id.tvCouponNum).text =
                "有" + (couponNewList.total + mViewModel.couponList.value!!.items.size) + "张优惠券"
        }
        // User info is fetched only after restricted balances are stored, so the sum below can
        // read them.
        mViewModel.astrictBalance.observe(this) {
            mViewModel.getMyInfo()
        }
        mViewModel.userInfo.observe(this) {
            // BigDecimal avoids float rounding. A balance of 10.50 with remainCoin values 2.00 and
            // 3.25 shows 15.75.
            var amount = BigDecimal(it.balance)
            val astrictBalanceValue = mViewModel.astrictBalance.value

            // The shown balance also includes the remaining restricted balances
            if (!astrictBalanceValue.isNullOrEmpty()) {
                for (astrictBalance in astrictBalanceValue) {
                    amount = amount.add(BigDecimal(astrictBalance.remainCoin))
                }
            }

            findViewById<TextView>(R.id.tvBalance).text = amount.toString()
        }
        // Fires only after a llHzCharge tap requests the data, then opens a web page built from
        // the returned phone field.
        mViewModel.hzEncryptData.observe(this) {
            val url =
                "https://area.example/myArea.html?" + it.phone
            WebViewActivity.openUrl(this, url)
        }
    }

    /**
     * Matches the tapped view against fresh lookups of each id. An unmatched view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<DrawableTextView>(R.id.tvTotalBalance)) {
            startActivity(Intent(this, BalanceDetailsActivity::class.java))
        } else if (v == findViewById<LinearLayout>(R.id.llTicket)) {
            startActivity(Intent(this, TicketActivity::class.java))
        } else if (v == findViewById<LinearLayout>(R.id.llCoupon)) {
            startActivity(Intent(this, MyCouponAct::class.java))
        } else if (v == findViewById<LinearLayout>(R.id.llMyVip)) {
            startActivity(Intent(this, MyVipActivity::class.java))
        } else if (v == findViewById<LinearLayout>(R.id.llMyPackage)) {
            startActivity(Intent(this, MyVoucherAct::class.java))
        } else if (v == findViewById<LinearLayout>(R.id.llCardPackage)) {
            CardPackageAct.startAction(this)
        } else if (v == findViewById<LinearLayout>(R.id.llHzCharge)) {
            mViewModel.getHzEncrypt()
        }
    }
}
