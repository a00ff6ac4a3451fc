package com.brarerex.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.http.userService
import com.brarerex.user.ui.activity.my.AppointOrderDetailAct
import com.brarerex.user.ui.activity.my.MyReverseAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.activity.scan.wash.ReserveSuccessAct
import com.brarerex.user.ui.activity.pay.PayAct
import com.brarerex.user.ui.activity.scan.PayStateAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.ui.activity.scan.SelCouponActivity
import com.brarerex.user.ui.fragment.OrderFragment
import com.brarerex.user.ui.fragment.OrderPromotionFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J20-J26: reservations (washer, shower, my reservations) and orders (list, detail, pay, cancel, delete, restart). */
class OrderJobsTest : AppTest() {

    private fun order(goods: String = "2001", sku: String = "3001", appoint: String = "", promotions: String = "[]") = runBlocking {
        userService.orderCreate(mapOf("items" to """[{"goodsId":"$goods","skuId":"$sku","amount":1}]""", "appointOrderId" to appoint, "promotions" to promotions)).data
    }

    /** Lets delayed posts run (the refresh layout starts an auto refresh 400 ms after it is created). */
    private fun balance() = runBlocking { userService.userBalance(mapOf()).data.balance }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView -> v.takeIf { it.text.toString() == text }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The list row that holds [v]. */
    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

    private fun detail(orderId: String) =
        launch(OrderDetailsAct::class.java, android.content.Intent().putExtra("orderId", orderId)).get()

    private fun status(a: OrderDetailsAct) = a.findViewById<TextView>(R.id.tvStatus)!!.text.toString()

    @Test
    fun j22PayThenCancelMyReservation() {
        signIn()
        val r = runBlocking {
            userService.reserveAdd(mapOf("appointStartTime" to "2099-01-01 10:00:00", "functionId" to "3001", "machineTypeId" to "00", "shopId" to "101", "goods" to "true")).data
        }
        order(r.goodsId, r.skuId, r.appointOrderId)
        val list = launch(MyReverseAct::class.java).get()
        later()
        waitFor { find(list.window.decorView, "未支付") != null }
        capture("MyReverseAct-unpaid", list)
        row(find(list.window.decorView, "未支付")!!).performClick()
        val d = launch(AppointOrderDetailAct::class.java, started(AppointOrderDetailAct::class.java)).get()
        waitFor { find(d.window.decorView, "立即支付") != null }
        capture("AppointOrderDetailAct-unpaid", d)
        d.findViewById<View>(R.id.tvPay)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView, "余额") } != null }
        val pay = ShadowDialog.getLatestDialog().window!!.decorView
        row(find(pay, "余额")!!).performClick()
        pay.findViewById<View>(R.id.btnPay)!!.performClick()
        waitFor { d.isFinishing }
        assertEquals(r.appointOrderId, started(ReserveSuccessAct::class.java).getStringExtra("appointOrderId"))
        assertEquals("17.00", balance())

        val again = launch(MyReverseAct::class.java).get()
        later()
        waitFor { find(again.window.decorView, "取消预约") != null }
        later() // the list's refresh settles, so that the cancel's own refresh can start
        capture("MyReverseAct-paid", again)
        if (System.getProperty("screens") != null) launch(AppointOrderDetailAct::class.java, android.content.Intent().putExtra("orderId", r.appointOrderId)).get().also { waitFor { later(); find(it.window.decorView, "取消预约") != null }; capture("AppointOrderDetailAct-paid", it) }
        find(again.window.decorView, "取消预约")!!.performClick()
        dialogClick(R.id.tvBtn1)
        tick { find(again.window.decorView, "已取消") != null }
        capture("MyReverseAct-cancelled", again)
        assertEquals("20.00", balance())

        // an unpaid one, cancelled on its own page, no longer offers to pay
        val r2 = runBlocking { userService.reserveAdd(mapOf("appointStartTime" to "2099-01-02 10:00:00", "functionId" to "3001", "machineTypeId" to "00", "shopId" to "101", "goods" to "true")).data }
        order(r2.goodsId, r2.skuId, r2.appointOrderId)
        val c = launch(AppointOrderDetailAct::class.java, Intent().putExtra("orderId", r2.appointOrderId)).get()
        waitFor { find(c.window.decorView, "取消订单") != null }
        c.findViewById<View>(R.id.tvCancel)!!.performClick()
        dialogClick(R.id.tvBtn2)
        waitFor { find(c.window.decorView, "已取消") != null }
        capture("AppointOrderDetailAct-cancelled", c)
        assertEquals(null, find(c.window.decorView, "立即支付"))
    }

    @Test
    fun j23OrdersTabListsOrderAndOpensDetail() {
        signIn()
        order(promotions = """[{"promotionType":"8"}]""") // 3.00 less 1.00 of points
        // turned, the screen comes back with the tabs it had
        val main = launch(MainActivity::class.java).recreate().also { idle() }.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.fragment_second
        waitFor { find(main.window.decorView, "1号洗衣机") != null }
        assertTrue(texts(main).containsAll(listOf("¥3.00", "优惠 ¥1.00 实付 ", "¥2.00")))
        later(); capture("MainOrderFragment", main)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.fragment_fourth
        later(); capture("MessageFragment", main)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.fragment_second
        row(find(main.window.decorView, "1号洗衣机")!!).performClick()
        val d = launch(OrderDetailsAct::class.java, started(OrderDetailsAct::class.java)).get()
        waitFor { status(d) == "待支付" }
        capture("OrderDetailsAct-unpaid", d)
        assertTrue(texts(d).containsAll(listOf("一号楼洗衣房", "1号洗衣机", "去支付", "取消订单")))
        // deleted on its detail, the only order leaves the tab empty
        d.findViewById<View>(R.id.tvBtn2)!!.performClick()
        dialogClick(R.id.tvBtn1)
        waitFor { status(d) == "已失效" }
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        val tab = main.supportFragmentManager.fragments.flatMap(::all).filterIsInstance<OrderFragment>().first { it.requireArguments().getString("displayTag") == "0" }
        // the tab has reloaded on the cancel before the user deletes (a reload still running takes no second one)
        tick { find(tab.requireView(), "支付超时") != null && tab.requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!.state == RefreshState.None }
        d.findViewById<View>(R.id.tvBtn2)!!.performClick()
        dialogClick(R.id.tvBtn1)
        waitFor { d.isFinishing }
        tick { (tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        if (System.getProperty("screens") != null) { main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.fragment_third; later(); later(); capture("MainActivity-points", main) }
    }

    @Test
    fun j24PayUnpaidOrderFromWallet() {
        signIn()
        val o = order()
        val d = detail(o.orderId)
        waitFor { status(d) == "待支付" }
        d.findViewById<View>(R.id.tvBtn1)!!.performClick()
        val pay = launch(PayAct::class.java, started(PayAct::class.java)).get()
        waitFor { pay.findViewById<View>(R.id.clLoad)!!.visibility == View.GONE } // the pay channels are in
        pay.findViewById<View>(R.id.tvToPay)!!.performClick()
        waitFor { pay.isFinishing }
        assertEquals(o.orderId, started(PayStateAct::class.java).getStringExtra("orderId"))
        assertEquals("17.00", balance())
    }

    @Test
    fun payOrderWithCoupon() {
        signIn()
        val items = """[{"goodsId":"2001","skuId":"3002","amount":1}]"""
        val act = launch(OrderPayPreviewAct::class.java, Intent().putExtra("items", items).putExtra("shopId", "101").putExtra("orgId", "11").putExtra("goodsId", "2001")).get()
        val rv = act.findViewById<RecyclerView>(R.id.rvDiscount)!!
        waitFor { find(rv, "Brarerex优惠券") != null }
        row(find(rv, "Brarerex优惠券")!!).performClick()
        val sel = shadowOf(act).nextStartedActivityForResult
        val pick = launch(SelCouponActivity::class.java, sel.intent).get()
        waitFor { texts(pick).contains("适用于全部店铺") } // the coupon blocks no shop
        pick.findViewById<View>(R.id.btnUse)!!.performClick() // the first usable coupon comes ticked
        shadowOf(act).receiveResult(sel.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        waitFor { act.findViewById<TextView>(R.id.tvRealPrice)!!.text == "3.50" }
        capture("OrderPayPreviewAct-coupon", act)
        row(find(rv, "积分")!!).performClick()
        dialogClick(R.id.llUse)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitFor { act.findViewById<TextView>(R.id.tvRealPrice)!!.text == "2.50" }
        act.findViewById<View>(R.id.tvToPay)!!.performClick()
        waitFor { "¥2.50" in dialogTexts() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay)!!.performClick()
        waitFor { act.isFinishing }
        assertEquals("17.50", balance())
        assertEquals(0, runBlocking { userService.usableCouponList(mapOf()).data.total })
        val d = detail(backend.heldOrders().last()["id"] as String)
        val promos = { d.supportFragmentManager.fragments.filterIsInstance<OrderPromotionFragment>() }
        waitFor { promos().isNotEmpty() && texts(promos().single().requireView()).size == 4 }
        assertEquals(listOf("Brarerex优惠券", "-¥1.00", "积分", "-¥1.00"), texts(promos().single().requireView()))
        capture("OrderDetailsAct-discounts", d)
        val first = promos().single()
        d.onRefresh(d.findViewById<SmartRefreshLayout>(R.id.refresh)!!)
        waitFor { promos().any { it !== first } }
        assertEquals(listOf("Brarerex优惠券", "-¥1.00", "积分", "-¥1.00"), promos().flatMap { texts(it.requireView()) })
    }

    @Test
    fun j24PayWithAlipayReachesItsSdkAndStaysUnpaid() {
        signIn()
        val o = order("2007", "3009") // the water of shop 102, which takes Alipay
        val d = detail(o.orderId)
        waitFor { status(d) == "待支付" }
        d.findViewById<View>(R.id.tvBtn1)!!.performClick()
        val pay = launch(PayAct::class.java, started(PayAct::class.java)).get()
        waitFor { find(pay.window.decorView, "支付宝") != null }
        capture("PayAct", pay)
        row(find(pay.window.decorView, "支付宝")!!).performClick()
        pay.findViewById<View>(R.id.tvToPay)!!.performClick()
        waitFor { pay.isFinishing }
        // what the app handed to Alipay's SDK, which answered (no Alipay here) that it was not paid
        assertTrue(pay.mViewModel.prePayLiveData.value!!.prepayParam.contains(Uri.encode("\"total_amount\":\"0.30\"")))
        assertEquals("支付取消", toast())
        assertEquals(0, runBlocking { userService.orderDetails(mapOf("orderId" to o.orderId)) }.data.orderStatus)
    }

    @Test
    fun j25CancelThenDeleteOrder() {
        signIn()
        val d = detail(order().orderId)
        waitFor { status(d) == "待支付" }
        d.findViewById<View>(R.id.tvBtn2)!!.performClick()
        dialogClick(R.id.tvBtn1)
        waitFor { status(d) == "已失效" }
        capture("OrderDetailsAct-cancelled", d)
        assertEquals(1, texts(d).count { it == "快洗" })
        assertEquals("删除订单", d.findViewById<TextView>(R.id.tvBtn2)!!.text.toString())
        d.findViewById<View>(R.id.tvBtn2)!!.performClick()
        dialogClick(R.id.tvBtn1)
        waitFor { d.isFinishing }
        assertEquals(0, runBlocking { userService.orderMy(mapOf()).data.total })
    }

    @Test
    fun j26RestartDeviceFromOrder() {
        signIn()
        val o = order()
        runBlocking { userService.walletPay(mapOf("orderNo" to o.tradeNo, "payType" to "2")) }
        val d = detail(o.orderId)
        waitFor { status(d) == "使用中" }
        capture("OrderDetailsAct-running", d)
        val start = d.findViewById<TextView>(R.id.tvBtn3)!!
        assertEquals("启动", start.text.toString())
        start.performClick()
        waitFor { backend.heldOrders()[0]["starts"] == 1 }
    }
}
