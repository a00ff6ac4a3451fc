package com.brarerex.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.http.userService
import com.brarerex.user.ui.activity.home.BankCouponAct
import com.brarerex.user.ui.activity.my.CouponInvalidActivity
import com.brarerex.user.ui.activity.my.MyCouponAct
import com.brarerex.user.ui.activity.my.MyTicketAct
import com.brarerex.user.ui.activity.my.MyVipActivity
import com.brarerex.user.ui.activity.my.RefundDetailsAct
import com.brarerex.user.ui.activity.my.TicketRefundAct
import com.brarerex.user.ui.activity.my.TicketRefundRecordsAct
import com.brarerex.user.ui.activity.order.PromotionPayAct
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.order.VipBuySkuAct
import com.brarerex.user.ui.activity.wallet.CardPackageAct
import com.google.android.material.tabs.TabLayout
import com.huawei.hms.ml.scan.HmsScan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J27-J32: tickets, ticket refunds, shop VIP cards, coupons, card package, bank-subsidy packages. */
class AssetJobsTest : AppTest() {

    private fun rows(a: Activity, id: Int): List<View> {
        val rv = a.findViewById<RecyclerView>(id)!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Lays the screen out again at its own size (rows() laid a list out wider) and captures it. */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    private fun <T : Activity> next(type: Class<T>): T = launch(type, started(type)).get()

    @Test
    fun j27_ticketsListedAndBuyingGoesToUnpaidPayment() {
        signIn()
        val list = launch(MyTicketAct::class.java).get()
        tick { rows(list, R.id.recycleView).isNotEmpty() }
        val row = rows(list, R.id.recycleView)[0]
        assertTrue(texts(row).containsAll(listOf("一号楼洗衣房", "1100", "本金1000点  赠送100点")))
        capture("tickets", list)
        row.findViewById<View>(R.id.tvRecharge).performClick()
        val buy = next(TicketBuyActivity::class.java)
        tick { text(buy, R.id.tvBalance) == "1100" }
        assertEquals("一号楼洗衣房", text(buy, R.id.tvShopName))
        assertEquals(2, rows(buy, R.id.recyclerView).size)
        capture("ticket-buy", buy)
        buy.findViewById<View>(R.id.btnBuy).performClick()
        val pay = next(PromotionPayAct::class.java)
        tick { text(pay, R.id.tvPayAmount) == "10.00" }
        capture("PromotionPayAct", pay)
        assertFalse("加载中" in texts(pay))
        pay.findViewById<View>(R.id.tvToPay).performClick()
        tick { toast() == "支付失败" }
    }

    @Test
    fun j28_refundAppliedListedAndCancelled() {
        signIn()
        val list = launch(MyTicketAct::class.java).get()
        tick { rows(list, R.id.recycleView).isNotEmpty() }
        rows(list, R.id.recycleView)[0].findViewById<View>(R.id.tvRefund).performClick()
        val refund = next(TicketRefundAct::class.java)
        assertEquals("10.00", text(refund, R.id.tvRefundAmount))
        capture("ticket-refund", refund)
        refund.findViewById<View>(R.id.tvBtn).performClick()
        tick { toast() == "请输入支付宝账号" }
        refund.findViewById<EditText>(R.id.etZfbAccount).setText("user@example.com")
        refund.findViewById<EditText>(R.id.etName).setText("张三")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        refund.findViewById<View>(R.id.tvBtn).performClick()
        tick { dialogTexts().contains("申请退款提交成功") }
        val again = launch(MyTicketAct::class.java).get()
        tick { rows(again, R.id.recycleView).isNotEmpty() }
        rows(again, R.id.recycleView)[0].findViewById<View>(R.id.tvRefund).performClick()
        tick { toast() == "您已申请过退款，请等待审核" }

        val records = launch(TicketRefundRecordsAct::class.java).get()
        tick { rows(records, R.id.recycleView).isNotEmpty() }
        capture("refund-records", records)
        rows(records, R.id.recycleView)[0].performClick()
        val details = next(RefundDetailsAct::class.java)
        tick { text(details, R.id.tvStatus) == "审核中" }
        assertEquals("user@example.com", text(details, R.id.tvZfbAccount))
        capture("refund-details", details)
        details.findViewById<View>(R.id.tvCancelRefund).performClick()
        tick { dialogTexts().contains("确认取消") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBtn2).performClick()
        tick { text(details, R.id.tvStatus) == "取消退款" }
    }

    @Test
    fun j29_vipCardsShownAndShopCardOffered() {
        signIn()
        val mine = launch(MyVipActivity::class.java).get()
        val tabs = mine.findViewById<TabLayout>(R.id.tabLayout)!!
        tick { tabs.getTabAt(1)?.text == "已过期" }
        assertEquals("使用中", tabs.getTabAt(0)!!.text)
        capture("vip-my", mine)

        val buy = launch(VipBuySkuAct::class.java, Intent().putExtra("shopId", "101")).get()
        tick { text(buy, R.id.tvDiscount) == "8.0" }
        assertEquals("预计可省\u00A596", text(buy, R.id.tvEconomize))
        assertTrue(texts(buy).any { it.contains("3.适用店铺：一号楼洗衣房,二号楼洗衣房。") })
        capture("vip-buy", buy)
    }

    @Test
    fun j30_couponsListedThenInvalidOnes() {
        signIn()
        val act = launch(MyCouponAct::class.java).get()
        tick { rows(act, R.id.recyclerView).size >= 2 }
        val all = rows(act, R.id.recyclerView).flatMap { texts(it) }
        assertTrue(all.toString(), all.contains("满减券"))
        capture("coupons", act)
        (rows(act, R.id.recyclerView).last() as ViewGroup).getChildAt(0).performClick()
        val invalid = next(CouponInvalidActivity::class.java)
        tick { texts(invalid).contains("您还没有优惠券哦~") }
        capture("coupons-invalid", invalid)
    }

    @Test
    fun j31_cardPackageEmptyAndScanAsksForAlipaySigning() {
        signIn()
        runBlocking { userService.cardBind(mapOf("cardNo" to "11223344")) } // a cloud card, unbound first: the page empties
        val act = launch(CardPackageAct::class.java).get()
        tick { rows(act, R.id.rv).isNotEmpty() }
        later() // the list's refresh settles, so that the unbind's own refresh can start
        rows(act, R.id.rv)[0].findViewById<View>(R.id.tvUnbind).performClick()
        dialogClick(R.id.tvBtn2)
        tick { texts(act).contains("当前暂未绑定卡片") }
        capture("cards", act)
        act.findViewById<View>(R.id.flScanQrCode).performClick()
        tick { dialogTexts().contains("授权开通免密支付") }
        // signed up, a scanned card code (pairs read backwards) binds the card, whose tickets come with it
        ShadowDialog.getLatestDialog().dismiss()
        backend.alipaySigned("13800000000")
        later()
        act.findViewById<View>(R.id.flScanQrCode).performClick()
        var scan: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        tick { shadowOf(act).nextStartedActivityForResult?.also { scan = it } != null }
        shadowOf(act).receiveResult(scan!!.intent, Activity.RESULT_OK, Intent().putExtra("scanResult", HmsScan("qeykid=D4C3B2A1", "qeykid=D4C3B2A1")))
        tick { dialogTexts().any { it.startsWith("是否绑定卡号为：A1B2C3D4") } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirmBind).performClick()
        tick { rows(act, R.id.rv).flatMap { texts(it) }.containsAll(listOf("通用小票：1600点", "A1B2C3D4")) }
        capture("CardPackageAct", act)
    }

    @Test
    fun j32_bankCouponPackagesUnionPayUnpaidAndNoWallet() {
        signIn()
        val act = launch(BankCouponAct::class.java).get()
        tick { rows(act, R.id.recyclerView).size == 3 }
        capture("bank-coupons", act)
        rows(act, R.id.recyclerView)[0].findViewById<View>(R.id.viewBtn).performClick()
        var pay: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        tick { shadowOf(act).nextStartedActivityForResult?.also { pay = it } != null }
        shadowOf(act).receiveResult(pay!!.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "cancel"))
        tick { toast() == "支付失败" }
        rows(act, R.id.recyclerView)[1].findViewById<View>(R.id.viewBtn).performClick()
        tick { toast() == "请先下载安装云闪付App" }
    }
}
