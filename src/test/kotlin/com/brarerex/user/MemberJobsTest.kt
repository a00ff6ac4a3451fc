package com.brarerex.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.http.userService
import com.brarerex.user.ui.activity.my.ConsultOrderAct
import com.brarerex.user.ui.activity.my.MyVipActivity
import com.brarerex.user.ui.activity.order.HzOrderDetailAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.activity.order.PromotionPayAct
import com.brarerex.user.ui.activity.order.VipBuySkuAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuNewAct
import com.brarerex.user.ui.activity.scan.SelCouponActivity
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.fragment.HzOrderFragment
import com.brarerex.user.ui.fragment.MyFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J33 penguin VIP, J34 partner (HZ) water account, and J29's purchase step. */
class MemberJobsTest : AppTest() {

    private fun tab(id: Int): MainActivity = launch(MainActivity::class.java).get().also {
        it.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        idle()
    }

    private fun my(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /** The orders tab's second page (water orders), shown once the list has two rows, laid out. */
    private fun hzList(main: MainActivity): RecyclerView {
        val tab2 = main.findViewById<View>(R.id.tvTab2)!!
        tick { tab2.visibility == View.VISIBLE }
        tab2.performClick()
        val hz = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HzOrderFragment>().single()
        val rv = hz.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        tick { hz.mAdapter.data.size == 2 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv
    }

    @Test
    fun j33_penguinVipOfferedAndOpensVipPage() {
        signIn()
        val my = my(tab(R.id.fragment_fifth))
        tick { text(my, R.id.tv_bloat_coupon) == "• 每月 4 张膨胀券" }
        assertEquals("去开通", text(my, R.id.btnVipOpen))
        my.findViewById<View>(R.id.btnVipOpen).performClick()
        assertTrue(started(WebViewAct::class.java).getStringExtra("url")!!.endsWith("vip"))
        // At checkout a user without the VIP sees no bloat coupons to use.
        val sel = launch(SelCouponActivity::class.java, Intent().putExtra("categoryCode", "00")).get()
        tick { texts(sel).contains("暂无可用的优惠券哦~") }
        assertEquals(View.GONE, sel.findViewById<View>(R.id.clBloatCoupon).visibility)
    }

    @Test
    fun j34_hzWaterAccountOrdersDetailAndDelete() {
        signIn()
        val main = tab(R.id.fragment_fifth)
        my(main).findViewById<View>(R.id.clHzWater).performClick()
        assertTrue(started(WebViewAct::class.java).getStringExtra("url")!!.endsWith("myArea.html?13800000000"))

        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.fragment_second
        val rv = hzList(main)
        assertTrue(texts(rv.getChildAt(0)).containsAll(listOf("三号楼饮水机", "¥0.50")))
        rv.getChildAt(0).performClick()

        val detail = launch(HzOrderDetailAct::class.java, started(HzOrderDetailAct::class.java)).get()
        tick { text(detail.window.decorView, R.id.tvShopName) == "示例饮水服务" }
        detail.findViewById<View>(R.id.tvBtn2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBtn2).performClick()
        tick { detail.isFinishing }
        val left = runBlocking { userService.distributorOrderList(mapOf()).data.items }
        assertEquals(listOf("HZ20261130001"), left.map { it.orderNo })
    }

    @Test
    fun j34_serviceButtonWithWaterOrdersOpensOrderConsult() {
        signIn()
        my(tab(R.id.fragment_fifth)).findViewById<View>(R.id.ivService).performClick()
        val json = started(ConsultOrderAct::class.java).getStringExtra("orderList")!!
        assertTrue(json, json.contains("示例饮水服务") && json.contains("4000000001"))
    }

    @Test
    fun j34_deleteFromListAsksFirstAndRemovesTheRow() {
        signIn()
        val rv = hzList(tab(R.id.fragment_second))
        rv.getChildAt(1).findViewById<View>(R.id.ivDel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBtn1).performClick()
        assertEquals(3, rv.adapter!!.itemCount) // two rows and the footer
        rv.getChildAt(1).findViewById<View>(R.id.ivDel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBtn2).performClick()
        tick { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("HZ20261201001"), runBlocking { userService.distributorOrderList(mapOf()).data.items }.map { it.orderNo })
    }

    @Test
    fun j29_shopVipBoughtThenItsDiscountApplied() {
        signIn()
        val dryer = { // through the device's lock screen, which hands on its programs
            launch(LockingAct::class.java, Intent().putExtra("goodsId", "2002").putExtra("shopCanReserve", false).putExtra("afterQueryState", false))
            launch(DryerSkuNewAct::class.java, started(DryerSkuNewAct::class.java)).get()
        }
        val offer = dryer()
        tick { text(offer.window.decorView, R.id.tvVipRebate) == "购买会员享8.0折优惠" }
        offer.findViewById<View>(R.id.tvVipBuy)!!.performClick()
        started(VipBuySkuAct::class.java)
        tick { text(offer.window.decorView, R.id.tvPrice) == "5.00" }
        // the checkout offers the card to buy too
        offer.findViewById<View>(R.id.tvSubmit)!!.performClick()
        val back = launch(OrderPayPreviewAct::class.java, started(OrderPayPreviewAct::class.java))
        val checkout = back.get()
        val rows = checkout.findViewById<RecyclerView>(R.id.rvDiscount)!!
        tick { (0 until rows.childCount).any { "去购买" in texts(rows.getChildAt(it)) } }
        (0 until rows.childCount).map(rows::getChildAt).first { "去购买" in texts(it) }.performClick()
        val buy = launch(VipBuySkuAct::class.java, started(VipBuySkuAct::class.java)).get()
        tick { text(buy.window.decorView, R.id.tvDiscount) == "8.0" }
        buy.findViewById<View>(R.id.tvBtnBuy).performClick()
        val pay = launch(PromotionPayAct::class.java, started(PromotionPayAct::class.java)).get()
        tick { text(pay.window.decorView, R.id.tvPayAmount) == "49.00" }
        pay.findViewById<View>(R.id.tvToPay).performClick()
        tick { ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: texts(it.view!!).joinToString() } == "支付失败" }
        // once Alipay's notice says the card order is paid, the shop's pages no longer offer a card
        backend.alipayPaid(backend.heldOrders().last()["orderNo"] as String)
        // back on the checkout, the card row comes first, in a row that showed the coupons' badge: its amount reads, with no badge
        back.pause().resume()
        tick { (0 until rows.childCount).any { "-¥ 1.00" in texts(rows.getChildAt(it)) } }
        capture("OrderPayPreviewAct-card-bought", checkout)
        assertEquals(null, (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvDiscountsAmount) }.first { it.text == "-¥ 1.00" }.background)
        val after = dryer()
        tick { text(after.window.decorView, R.id.tvShopName) == "一号楼洗衣房" }
        assertEquals(View.GONE, after.findViewById<View>(R.id.clVipBuy)!!.visibility)
        // 我的会员 lists the card's benefits
        val mine = launch(MyVipActivity::class.java).get()
        tick { texts(mine).containsAll(listOf("1.支付享8.0折优惠。", "2.每日限用2次。", "3.适用店铺：一号楼洗衣房, 二号楼洗衣房。")) }
        capture("vip-my-card", mine)
        // its holder pays the card's price: on the dryer page, at checkout and on the order
        tick { text(after.window.decorView, R.id.tvPriceText) == "会员价" && text(after.window.decorView, R.id.tvPrice) == "4.00" }
        after.findViewById<View>(R.id.tvSubmit)!!.performClick()
        val paid = launch(OrderPayPreviewAct::class.java, started(OrderPayPreviewAct::class.java)).get()
        tick { paid.findViewById<View>(R.id.rlLoad)!!.visibility == View.GONE && texts(paid).contains("VIP会员卡") }
        assertEquals("4.00", text(paid.window.decorView, R.id.tvPayAmount))
        // the card can be taken off and put on again
        val card = { paid.findViewById<RecyclerView>(R.id.rvDiscount)!!.let { rv -> (0 until rv.childCount).map(rv::getChildAt).first { "VIP会员卡" in texts(it) } } }
        card().performClick()
        tick { text(paid.window.decorView, R.id.tvPayAmount) == "5.00" }
        card().performClick()
        tick { text(paid.window.decorView, R.id.tvPayAmount) == "4.00" }
        capture("OrderPayPreviewAct-vip", paid)
        paid.findViewById<View>(R.id.tvToPay)!!.performClick()
        dialogClick(R.id.btnPay)
        tick { paid.isFinishing }
        val d = launch(OrderDetailsAct::class.java, Intent().putExtra("orderId", backend.heldOrders().last()["id"] as String)).get()
        tick { texts(d).containsAll(listOf("VIP优惠", "-¥1.00")) }
    }
}
