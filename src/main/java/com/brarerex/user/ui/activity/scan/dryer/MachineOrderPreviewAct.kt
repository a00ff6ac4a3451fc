/*
 * Shows a dryer order preview, lets the user switch discounts on and off, then creates and pays
 * the order. initData fetches user info, and its observer stores the balance and asks for the
 * first preview. Each preview response redraws prices and discount rows and writes the server's
 * selection back into the id fields. Each discount tap changes one field and asks again with all
 * of them. Paying first checks the machine status, may go through location permission and
 * Bluetooth enabling, creates the order, then routes by pay type to a balance dialog or Alipay,
 * ending in StartStateAct or OrderDetailsActivity.
 */
package com.brarerex.user.ui.activity.scan.dryer

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brarerex.user.R
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.showBluetoothTipDialog
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.my.CouponActivity
import com.brarerex.user.ui.activity.my.CouponNewActivity
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.scan.StartStateAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.MachineOrderViewModel
import java.math.BigDecimal

class MachineOrderPreviewAct : AppActivity<MachineOrderViewModel>() {
    /**
     * Its payType decides how a created order is paid, and its last item is enabled or disabled by
     * the balance check in the preview observer.
     */
    private val payAdapter = PayAdapter()
    /**
     * Set only before opening TicketBuyActivity, so onRestart asks for a new preview only after
     * coming back from that screen.
     */
    private var isRefresh = false
    /**
     * Falls back to "" when the extra is missing or is not a String.
     */
    private val functionId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("functionId") as? String ?: ""
    }
    /**
     * Falls back to 0 when the extra is missing or is not an Int; only the value 1 sends status
     * "2" down the Bluetooth path.
     */
    private val isBluetooth by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("isBluetooth") as? Int ?: 0
    }
    private var mBalance = ""
    private var machineId = ""
    /**
     * Overwritten by every preview; compared with toFloat when choosing between balance and
     * external payment, and shown in the balance dialog.
     */
    private var payPrice = "0"
    /**
     * These selection fields travel together in every orderPreview and orderAdd call; each preview
     * response overwrites them from server state, so a tap only changes one value and the next
     * response confirms it.
     */
    private var timeMarketId = ""
    private var memberVipCardId = ""
    private var useTokenCoin = ""
    private var voucherUserid = ""
    private var couponId = ""

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rvPay).let {
            // Turning off vertical scrolling keeps the payment list from scrolling on its own
            // inside the page.
            it.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            it.adapter = payAdapter
        }

        // Expects payList to hold at least one item, since last() throws on an empty list; the
        // last item starts enabled until a preview compares the balance with the price.
        C.payList.let {
            val list = ArrayList<PayItem>().apply {
                addAll(it)
            }
            list.last().canCheck = true
            payAdapter.setNewInstance(list)
        }
        findViewById<ConstraintLayout>(R.id.clPromotionTime).onTapClick {
            // Selects the time-market promotion only when one is offered and not already used;
            // otherwise it clears it. The VIP card id is cleared too, and the VIP tap clears
            // timeMarketId, so the two are never sent together from a tap.
            timeMarketId = if (mViewModel.orderPreview.value!!.timeMarketPromotionDiscount != null
                && !mViewModel.orderPreview.value!!.timeMarketPromotionDiscount!!.isUsed
            ) {
                mViewModel.orderPreview.value!!.timeMarketPromotionDiscount!!.promotionId
            } else {
                ""
            }
            memberVipCardId = ""
            mViewModel.orderPreview(
                functionId, timeMarketId,
                memberVipCardId, useTokenCoin, voucherUserid, couponId
            )
        }
        // 优惠券
        findViewById<ConstraintLayout>(R.id.clCoupon).onTapClick {
            // With a voucher discount present, the voucher list opens CouponActivity; otherwise
            // the coupon list opens CouponNewActivity. Both use request code 0, and
            // onActivityResult uses the same test to pick the list that a returned index belongs
            // to.
            if (mViewModel.orderPreview.value!!.voucherPromotionDiscount != null) {
                startActivityForResult(
                    Intent(this, CouponActivity::class.java)
                        .putExtra("isSelect", true)
                        .putExtra("coupon", GsonUtils.convertVO2String(mViewModel.orderPreview.value!!.voucherPromotionDiscount!!.voucherUserUsageVos)),
                    0
                )
            } else {
                startActivityForResult(
                    Intent(this, CouponNewActivity::class.java)
                        .putExtra("isSelect", true)
                        .putExtra("coupon", GsonUtils.convertVO2String(mViewModel.orderPreview.value!!.couponDiscount!!.allActivationAssetDiscounts)),
                    0
                )
            }
        }

        findViewById<ConstraintLayout>(R.id.clTicket).onTapClick {
            // Flips the token-coin flag: "1" when not in use, "0" when in use. Tapping throws if
            // the preview has no token-coin discount.
            useTokenCoin = if (!mViewModel.orderPreview.value!!.tokenCoinPromotionDiscount!!.isUsed) {
                "1"
            } else {
                "0"
            }
            mViewModel.orderPreview(
                functionId, timeMarketId,
                memberVipCardId, useTokenCoin, voucherUserid, couponId
            )
        }

        //会员
        findViewById<ConstraintLayout>(R.id.clVip).onTapClick {
            // When no VIP uses remain, the tap does nothing; the row then shows the daily limit
            // text instead of a checkbox.
            if (mViewModel.orderPreview.value!!.vipCardPromotionDiscount!!.remainTime <= 0) {

            } else {
                // Toggles the VIP card and clears the time-market promotion, the mirror image of
                // the time-promotion tap.
                memberVipCardId =
                    if (!mViewModel.orderPreview.value!!.vipCardPromotionDiscount!!.isUsed) {
                        mViewModel.orderPreview.value!!.vipCardPromotionDiscount!!.promotionId
                    } else {
                        ""
                    }
                timeMarketId = ""
                mViewModel.orderPreview(
                    functionId, timeMarketId,
                    memberVipCardId, useTokenCoin, voucherUserid, couponId
                )
            }


        }
        //购票
        findViewById<ConstraintLayout>(R.id.clTicketBuy).onTapClick {
            // The purchase may change the shop's token coins, so the preview is asked for again in
            // onRestart.
            isRefresh = true
            startActivity(
                Intent(this, TicketBuyActivity::class.java)
                    .putExtra("shopId", mViewModel.orderPreview.value!!.shopId)
            )
        }

        findViewById<TextView>(R.id.tvToPay).setOnClickListener {
            // Order creation does not start here; it waits for the status result in the
            // iotStatusLiveData observer.
            mViewModel.iotStatus(machineId)
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (isRefresh) {
            isRefresh = false
            // Sends the current selection unchanged; coupon picker results do not pass through
            // here, because onActivityResult asks for the preview itself.
            mViewModel.orderPreview(
                functionId, timeMarketId,
                memberVipCardId, useTokenCoin, voucherUserid, couponId
            )
        }
    }


    override fun initData() {
        // Starts the chain: user info, then balance, then first preview.
        mViewModel.getMyInfo()
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(this) {
            mBalance = it.balance
            // Every userInfo emission asks for a fresh preview with only functionId, so none of
            // the stored selection fields are passed.
            mViewModel.orderPreview(functionId)
        }
        mViewModel.iotStatusLiveData.observe(this) {
            // Status "1" creates the order at once. Status "2" creates it only after the Bluetooth
            // checks, and only when isBluetooth is 1. Any other status opens the error screen.
            if (it.status == "1") {
                mViewModel.orderAdd(
                    functionId, timeMarketId,
                    memberVipCardId, useTokenCoin, voucherUserid, couponId
                )
            } else {
                if (it.status == "2") {
                    if (isBluetooth == 1) {
                        requestBlePermission()
                    } else {
                        CommonErrorAct.actionStart(this, "设备异常")
                    }
                } else {
                    CommonErrorAct.actionStart(this, "设备异常")
                }
            }
        }

        mViewModel.orderAddLiveData.observe(this) {
            // Type 13 goes to prePay unless the price is zero or less, for example payPrice "0.00"
            // becomes 0f and goes to preBalance instead. Type 2 always goes to preBalance, and any
            // other type does nothing.
            when (payAdapter.payType) {
                13 -> {
                    if (payPrice.toFloat() <= 0) {
                        mViewModel.preBalance(it.orderId)

                    } else {
                        mViewModel.prePay(it.orderNo, payAdapter.payType.toString())
                    }

                }

                2 -> {
                    mViewModel.preBalance(it.orderId)
                }

            }
        }

        mViewModel.preBalanceOrder.observe(this) {
            // The order already exists here, so declining opens its details page and closes this
            // screen rather than coming back to the preview.
            showBalancePayDialog(this@MachineOrderPreviewAct, mBalance, payPrice) { pay ->
                if (pay) {
                    mViewModel.withBalance(mViewModel.orderAddLiveData.value!!.orderId)
                } else {
                    startActivity(
                        Intent(this, OrderDetailsActivity::class.java)
                            .putExtra("orderId", mViewModel.orderAddLiveData.value!!.orderId)
                    )
                    finish()
                }
            }

        }
        mViewModel.withBalance.observe(this) {
            // Passes the same type string as the adapter's balance branch.
            paySuccess("2")

        }

        mViewModel.prePayLiveData.observe(this) {
            // The callback's boolean decides between the start screen and the details page of the
            // created order.
            alipay(this, it.prepayParam) {
                if (it) {
                    paySuccess("13")

                } else {
                    startActivity(
                        Intent(this, OrderDetailsActivity::class.java)
                            .putExtra("orderId", mViewModel.orderAddLiveData.value!!.orderId)
                    )
                    finish()
                }
            }
        }

        mViewModel.orderPreview.observe(this) {
            // machineId is kept for the next status check, and payPrice for the payment routing.
            machineId = it.machineId
            payPrice = it.payPrice
            findViewById<ImageView>(R.id.ivImg).setImageResource(R.mipmap.ic_classify_dryer_not)
            findViewById<TextView>(R.id.tvName).setText(it.machineFunctionName)
            findViewById<TextView>(R.id.tvPrice).setText(it.markPrice)
            // BigDecimal keeps exact decimals: markPrice "5.00" and payPrice "3.50" give 1.50,
            // shown as "-¥1.50". A difference of zero or less hides both discount views. A
            // non-numeric price throws NumberFormatException.
            val bc = BigDecimal(it.markPrice).subtract(BigDecimal(it.payPrice))
            if (bc.compareTo(BigDecimal.ZERO) <= 0) {
                findViewById<TextView>(R.id.textDiscount).visibility = View.GONE
                findViewById<TextView>(R.id.tvDiscountPrice).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.textDiscount).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDiscountPrice).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tvDiscountPrice).setText("-¥$bc")
            findViewById<TextView>(R.id.tvRealPrice).setText(it.payPrice)
            findViewById<TextView>(R.id.tvPayPrice).setText("还需支付：¥" + it.payPrice)
            findViewById<TextView>(R.id.tvUnpaid).setText("¥" + it.payPrice)
            val list = payAdapter.data
            // Enables the last payment item only when the balance covers the price; for example, a
            // balance of "2.00" against "3.50" disables it.
            list[list.size - 1].canCheck = mBalance.toDouble() >= it.payPrice.toDouble()

            // If the disabled item was the checked one, the check moves to the first item so one
            // method stays selected.
            if (list.last().checked && !list.last().canCheck) {
                list[0].checked = true
                list.last().checked = false
            }
            payAdapter.notifyDataSetChanged()
            // Server state decides memberVipCardId: it is cleared when no uses remain or the card
            // is unused, and set when the card is used.
            it.vipCardPromotionDiscount?.apply {
                findViewById<ConstraintLayout>(R.id.clVip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPromotionVip).setText("-¥" + this.discountPrice)
                if (this.remainTime <= 0) {
                    memberVipCardId = ""
                    findViewById<TextView>(R.id.tvPromotionVip).setText("每日仅限使用" + this.limitTime + "次")
                    findViewById<ImageView>(R.id.ivPromotionVip).visibility = View.GONE
                } else {
                    if (this.isUsed) {
                        findViewById<ImageView>(R.id.ivPromotionVip).setImageResource(R.mipmap.ic_checked_true)
                        memberVipCardId = this.promotionId
                    } else {
                        findViewById<ImageView>(R.id.ivPromotionVip).setImageResource(R.mipmap.icon_uncheck)
                        memberVipCardId = ""
                    }
                }
            }

            // Server state decides timeMarketId in the same way: the promotion id when used, ""
            // when not.
            it.timeMarketPromotionDiscount?.apply {
                findViewById<ConstraintLayout>(R.id.clPromotionTime).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPromotionTime).setText("-¥" + this.discountPrice)
                if (this.isUsed) {
                    findViewById<ImageView>(R.id.ivPromotionTime).setImageResource(R.mipmap.ic_checked_true)
                    timeMarketId = this.promotionId
                } else {
                    findViewById<ImageView>(R.id.ivPromotionTime).setImageResource(R.mipmap.icon_uncheck)
                    timeMarketId = ""
                }
            }

            // Only available vouchers are kept. The filtered list is written back into the
            // LiveData value, so the picker receives it and onActivityResult's index refers to the
            // same list.
            it.voucherPromotionDiscount?.apply {
                findViewById<ConstraintLayout>(R.id.clCoupon).visibility = View.VISIBLE
                val ls = ArrayList<CouponBean>()
                this.voucherUserUsageVos.forEach {
                    if (it.available) {
                        ls.add(it)
                    }
                }
                mViewModel.orderPreview.value!!.voucherPromotionDiscount!!.voucherUserUsageVos = ls
                if (this.isUsed) {
                    findViewById<TextView>(R.id.tvPromotionCoupon).setText("-¥" + this.discountPrice)
                    voucherUserid = this.promotionId
                } else {
                    // "0" marks no voucher selected; onActivityResult also uses "0" when the
                    // picker returns nothing.
                    voucherUserid = "0"
                    if (ls.size > 0) {
                        findViewById<TextView>(R.id.tvPromotionCoupon).setText("${ls.size}" + "张可用")
                    } else {
                        findViewById<TextView>(R.id.tvPromotionCoupon).setText("暂无可用")
                    }

                }

            }

            // The ticket-purchase row appears only when the shop has token coins but no token-coin
            // discount is offered.
            if (it.hasShopTokenCoin && it.tokenCoinPromotionDiscount == null) {
                findViewById<ConstraintLayout>(R.id.clTicketBuy).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.clTicketBuy).visibility = View.GONE
            }

            it.tokenCoinPromotionDiscount?.apply {
                // A discount count of "0" hides the row and leaves useTokenCoin as it was.
                if (this.discountNum == "0") {
                    findViewById<ConstraintLayout>(R.id.clTicket).visibility = View.GONE
                } else {
                    findViewById<ConstraintLayout>(R.id.clTicket).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvPromotionTicket).setText("（" + this.discountNum + "小票）-¥" + this.discountPrice)
                    if (this.isUsed) {
                        findViewById<ImageView>(R.id.ivPromotionTicket).setImageResource(R.mipmap.ic_checked_true)
                        useTokenCoin = "1"
                    } else {
                        findViewById<ImageView>(R.id.ivPromotionTicket).setImageResource(R.mipmap.icon_uncheck)
                        useTokenCoin = ""
                    }
                }
            }
            // The coupon discount fills the row only when there is no voucher discount; both
            // sources share clCoupon and tvPromotionCoupon.
            if (it.couponDiscount != null && it.voucherPromotionDiscount == null) {
                findViewById<ConstraintLayout>(R.id.clCoupon).visibility = View.VISIBLE
                if (it.couponDiscount!!.isUsed) {
                    findViewById<TextView>(R.id.tvPromotionCoupon).setText("-¥" + it.couponDiscount!!.discountPrice)
                    couponId = it.couponDiscount!!.promotionId
                } else {
                    couponId = "0"
                    if (it.couponDiscount!!.allActivationAssetDiscounts.isNotEmpty()) {
                        findViewById<TextView>(R.id.tvPromotionCoupon).setText("${it.couponDiscount!!.allActivationAssetDiscounts.size}" + "张可用")
                    } else {
                        findViewById<TextView>(R.id.tvPromotionCoupon).setText("暂无可用")
                    }
                }
            }
        }
        mViewModel.cmdLiveData.observe(this) {
            // Each start command is passed to BleHelper.connect.
            BleHelper.connect(it.startCmd)
        }

    }

    fun paySuccess(payType: String) {
        // Reads the created order from orderAddLiveData, so it must only run after orderAdd has
        // emitted. isBluetooth is passed on to the start screen.
        val orderId = mViewModel.orderAddLiveData.value!!.orderId
        val orderNo = mViewModel.orderAddLiveData.value!!.orderNo
        startActivity(
            Intent(this, StartStateAct::class.java)
                .putExtra("orderId", orderId)
                .putExtra("orderNo", orderNo)
                .putExtra("payType", payType)
                .putExtra("isBluetooth", isBluetooth)
        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker returns "coupon" as an index string into the list it was sent, for example
        // "2" for the third entry. An empty or missing result clears both the voucher and the
        // coupon selection to "0".
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val coupon = data?.getStringExtra("coupon")

            if (coupon.isNullOrEmpty()) {
                voucherUserid = "0"
                couponId = "0"
            } else {
                // This is the same test as the coupon tap handler, so the index is read from the
                // list that was sent. A non-numeric string makes toInt throw.
                if (mViewModel.orderPreview.value!!.voucherPromotionDiscount == null) {
                    couponId = mViewModel.orderPreview.value!!.couponDiscount!!.allActivationAssetDiscounts[coupon.toInt()].couponActivationAssetId
                } else {
                    voucherUserid = mViewModel.orderPreview.value!!.voucherPromotionDiscount!!.voucherUserUsageVos[coupon.toInt()].couponId
                }
            }
            mViewModel.orderPreview(
                functionId, timeMarketId,
                memberVipCardId, useTokenCoin, voucherUserid, couponId
            )
        } else if (requestCode == 1) {
            BleHelper.init(this)
            if (BleHelper.isOpenBle()) {
                mViewModel.orderAdd(
                    functionId, timeMarketId,
                    memberVipCardId, useTokenCoin, voucherUserid, couponId
                )
            }

        }

    }

    /**
     * Asks only for coarse location. It continues only when every requested permission is granted,
     * and a permanent denial opens the app's permission settings.
     */
    private fun requestBlePermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        BleHelper.init(this@MachineOrderPreviewAct)
                        checkBluetoothStatus()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        tip("被永久拒绝授权，请手动授予蓝牙权限")
                        XXPermissions.startPermissionActivity(this@MachineOrderPreviewAct, permissions)
                    } else {
                        tip("获取蓝牙权限失败")
                    }
                }
            })
    }

    /**
     * Unsupported BLE stops here. If Bluetooth is off, the dialog starts the system enable
     * request, whose result arrives in onActivityResult with code 1. If it is already on, the
     * order is created at once.
     */
    private fun checkBluetoothStatus() {
        if (!BleHelper.isSupportBle()) {
            tip("该设备不支持BLE蓝牙")
            return
        }
        if (!BleHelper.isOpenBle()) {
            showBluetoothTipDialog(this@MachineOrderPreviewAct) {
                val bluetoothSettingIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(bluetoothSettingIntent, 1)
            }
        } else {
            mViewModel.orderAdd(
                functionId, timeMarketId,
                memberVipCardId, useTokenCoin, voucherUserid, couponId
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_machine_order_preview
    }
}
