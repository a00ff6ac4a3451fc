package com.brarerex.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brarerex.user.http.userService
import com.brarerex.user.ui.activity.MapViewActivity
import com.brarerex.user.ui.activity.appointment.ShowerPwdAct
import com.brarerex.user.ui.activity.home.MyDeviceAct
import com.brarerex.user.ui.activity.home.NearbyShopAct
import com.brarerex.user.ui.activity.home.SearchAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.fragment.HomeFragment
import com.brarerex.user.ui.fragment.NearbyShopFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J7-J11: the home tab and what it opens. */
class HomeJobsTest : AppTest() {
    private val opened = mutableListOf<ActivityController<*>>()

    /** App-wide events (the splash's end) must reach only this test's home tab. */
    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    private fun home(): View {
        signIn()
        val main = launch(MainActivity::class.java).also { opened += it }.get()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
    }

    /** Lays out a list so its rows exist, and returns them. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(2000))
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Clicks the nearest clickable view that shows [text]. */
    private fun tap(root: View, text: String) {
        var v = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    @Test
    fun j7HomeShowsColumnsAndTickerAndTickerTapOpensTheOrder() {
        signIn()
        val o = runBlocking { userService.orderCreate(mapOf("items" to """[{"goodsId":"2001","skuId":"3002","amount":1}]""")).data }
        runBlocking { userService.walletPay(mapOf("orderNo" to o.tradeNo, "payType" to "2")) }
        val home = home()
        var running = ""
        waitFor { texts(home).firstOrNull { it.startsWith("1号洗衣机预计") }?.also { running = it } != null }
        capture("MainActivity-home", home.rootView)
        val columns = rows(home.findViewById(R.id.rvColumn)!!).map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() }
        assertEquals(listOf("洗烘", "淋浴"), columns)

        tap(home, running)
        val detail = nextStarted()!!
        assertEquals(OrderDetailsAct::class.java.name, detail.component!!.className)
        assertEquals(o.tradeNo, detail.getStringExtra("orderNo"))

        rows(home.findViewById(R.id.rvColumn)!!)[0].performClick()
        val next = nextStarted()!!
        assertEquals(NearbyShopAct::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("viewPagerIndex", -1))
    }

    @Test
    fun j8RecentDeviceIsUsedAgain() {
        val home = home()
        runBlocking {
            val o = userService.orderCreate(mapOf("items" to """[{"goodsId":"2001","skuId":"3001","amount":1}]""")).data
            userService.walletPay(mapOf("orderId" to o.orderId, "tradeNo" to o.tradeNo))
        }
        backend.heldOrders().forEach { it["endAt"] = 0L } // the wash has finished
        rows(home.findViewById(R.id.rvDevice)!!)[0].performClick()
        val mine = launch(MyDeviceAct::class.java, nextStarted()!!).get()
        waitFor { texts(mine).contains("1号洗衣机") }
        assertTrue(texts(mine).contains("空闲"))
        capture("my_device", mine)

        mine.findViewById<View>(R.id.tvUse)!!.performClick()
        val next = nextStarted()!!
        assertEquals(LockingAct::class.java.name, next.component!!.className)
        assertEquals("2001", next.getStringExtra("goodsId"))
    }

    @Test
    fun j9NearbyShopsAndShopDetails() {
        signIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val list = launch(NearbyShopAct::class.java, android.content.Intent().putExtra("viewPagerIndex", 0)).get()
        waitFor { later(); texts(list).contains("一号楼洗衣房") }
        capture("NearbyShopAct", list)
        assertTrue(texts(list).contains("预约"))
        tap(list.window.decorView, "一号楼洗衣房")
        val next = nextStarted()!!
        assertEquals("101", next.getStringExtra("shopId"))
        val shop = launch(ShopDetailsActivity::class.java, next).get()
        waitFor { texts(shop).contains("洗衣机") }
        assertTrue(texts(shop).containsAll(listOf("一号楼洗衣房", "一号楼一层", "烘干机", "1台可用")))

        tap(shop.window.decorView, "洗衣机")
        waitFor { texts(shop).contains("1号洗衣机") }
        capture("ShopDetailsActivity", shop)

        tap(shop.window.decorView, "导航")
        val map = launch(MapViewActivity::class.java, nextStarted()!!).get()
        assertTrue(texts(map).contains("店铺位置"))
        assertEquals(listOf(30.2, 120.1, "一号楼一层"), listOf("latitude", "longitude", "address").map { map.intent.extras!!.get(it) })

        // a shower room's 预约 after moving across the tabs (淋浴 → 吹风机 → 充电桩 → 饮水 → 洗烘 → 淋浴) opens one password screen
        val pager = list.findViewById<ViewPager>(R.id.viewPager)!!
        for (tab in listOf(2, 3, 4, 1, 0, 2)) { pager.currentItem = tab; later() }
        val shower = list.supportFragmentManager.fragments.filterIsInstance<NearbyShopFragment>()[2].requireView()
        waitFor { later(); texts(shower).contains("一号楼淋浴间") }
        tap(shower, "预约")
        waitFor { later(); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(listOf(ShowerPwdAct::class.java.name), generateSequence { nextStarted() }.map { it.component!!.className }.toList())
    }

    @Test
    fun j10SearchTheMall() {
        signIn()
        val act = launch(SearchAct::class.java).get()
        waitFor { texts(act).contains("收纳") }
        act.findViewById<View>(R.id.tvSearchBtn)!!.performClick()
        idle()
        assertEquals(listOf("请输入搜索内容"), texts(ShadowToast.getLatestToast().view!!))

        rows(act.findViewById(R.id.rvRecommend)!!)[1].performClick() // the tag "收纳"
        waitFor { act.findViewById<View>(R.id.svRecommend)!!.visibility == View.GONE } // results replace the tags
        assertTrue(texts(act).any { it.contains("宿舍收纳箱") })
        capture("SearchAct-results", act)
        assertFalse(texts(act).any { it.contains("浓缩洗衣液") })
    }

    /** Let the clock run: the location SDK answers (no network here) after its own time-out. */
    @Test
    fun j11TakeoutAsksForLocationThenOpensTakeoutPage() {
        signIn() // a cold start whose splash ends (empty slot) before the home tab is laid out
        val main = Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(app, MainActivity::class.java).putExtra("showSplash", true)).create().start().also { opened += it }
        waitFor { main.get().supportFragmentManager.findFragmentByTag("splash") == null }
        val home = main.postCreate(null).resume().visible().get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        waitFor { later(); texts(home).contains("黄金蛋炒饭") } // samples while location is off, after the splash
        tap(home, "黄金蛋炒饭")
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("还不知道同学的位置"))
        assertEquals(null, nextStarted())

        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        tap(home, "黄金蛋炒饭")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = nextStarted()!!
        assertEquals(WebViewAct::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("url")!!.startsWith(backend.url + "takeaway/h5?userId="))
    }
}
