package com.brarerex.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.home.SearchAct
import com.brarerex.user.ui.activity.integral.IntegralAct
import com.brarerex.user.ui.activity.integral.IntegralGainAct
import com.brarerex.user.ui.activity.integral.IntegralPoolTaskAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** J35-J39: points (sign-in, tasks, earning and spending, clock-in pool, points at checkout). */
class PointsJobsTest : AppTest() {
    private val items = """[{"goodsId":"2001","skuId":"3001","amount":1}]"""

    /** Pays an order with points through the network layer, as the checkout does. */
    private fun spendPoints() = runBlocking {
        val o = userService.orderCreate(mapOf("items" to items, "promotions" to """[{"promotionType":"8"}]""")).data
        userService.walletPay(mapOf("orderNo" to o.tradeNo, "payType" to "2"))
    }

    private fun checkout() =
        launch(OrderPayPreviewAct::class.java, Intent().putExtra("items", items).putExtra("shopId", "101").putExtra("orgId", "11").putExtra("goodsId", "2001")).get()

    private fun points() = runBlocking { userService.userBalance(mapOf()).data.integral }

    /** The points screen as the app opens it (qekj 13), with today's sign-in popup closed. */
    private fun pointsScreen(): ActivityController<IntegralAct> {
        val screen = launch(IntegralAct::class.java)
        waitFor { "签到成功" in dialogTexts() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewCancel)!!.performClick()
        idle()
        return screen
    }

    /** Lays a list out on a large area, so that every row is bound. */
    private fun laidOut(rv: RecyclerView) = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 5000, 3000)
    }

    /** Lays the screen out again at its own size (laidOut() laid a list out larger) and captures it. */
    private fun task(act: IntegralAct, title: String): View {
        val rv = laidOut(act.findViewById(R.id.rvIntegralTask)!!)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle)!!.text.startsWith(title) }
    }

    @Test
    fun j35DailySignInGivesPoints() {
        signIn()
        val act = launch(IntegralAct::class.java).get()
        waitFor { "签到成功" in dialogTexts() }
        assertTrue("已连签1天" in dialogTexts())
        capture("signin-popup", ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor { act.findViewById<TextView>(R.id.tvIntegralNumTop)!!.text == "105" }
        assertEquals("105", points())
        assertFalse("not found" in toast())
    }

    @Test
    fun j36CompleteTaskAndClaimReward() {
        signIn()
        val act = pointsScreen().get()
        capture("points", act)
        task(act, "开启通知").findViewById<View>(R.id.tvBtn)!!.performClick()
        waitFor { "20" in dialogTexts() && "知道了" in dialogTexts() }
        capture("points-award", ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor { task(act, "开启通知").findViewById<TextView>(R.id.tvBtn)!!.text == "已完成" }
        assertEquals("125", points())
        later(); capture("IntegralAct", act)
        // the column's tiles open their links
        val column = act.findViewById<View>(R.id.vp_column)!!
        fun tiles(v: View): List<View> = if (v.id == R.id.iv_image) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tiles(g.getChildAt(it)) } }.orEmpty()
        waitFor { tiles(column).size == 3 }
        tiles(column)[0].performClick()
        started(IntegralGainAct::class.java)
    }

    @Test
    fun j36TaskPackageAppliedThenItsRewardClaimed() {
        signIn()
        val screen = pointsScreen()
        val act = screen.get()
        fun gain() = act.findViewById<TextView>(R.id.tvGainBtn)
        waitFor { gain()?.isEnabled == true }
        gain()!!.performClick()
        waitFor { !gain()!!.isEnabled }
        // its two tasks done: notices turned on, an order paid
        task(act, "开启通知").findViewById<View>(R.id.tvBtn)!!.performClick()
        waitFor { "20" in dialogTexts() }
        spendPoints()
        screen.pause().resume()
        waitFor { gain()!!.isEnabled }
        val before = points().toInt()
        gain()!!.performClick()
        waitFor { "50" in dialogTexts() }
        assertEquals(before + 50, points().toInt())
    }

    @Test
    fun j37LearnHowToEarnAndSpendPoints() {
        signIn()
        spendPoints()
        // the paid order's task counts on the ladder before its reward is asked for
        assertEquals(1, runBlocking { userService.ladderTask(CacheUtil.getToken()).data.currentCompletedFreq })
        val act = pointsScreen().get()
        task(act, "每日签到").findViewById<View>(R.id.tvBtn)!!.performClick()
        val gain = launch(IntegralGainAct::class.java, nextStarted()!!).get()
        waitFor { texts(gain).contains("今日领取(1/3)次") }
        capture("points-gain", gain)
        gain.findViewById<View>(R.id.viewSearch)!!.performClick()
        assertEquals(SearchAct::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun j38ApplyForClockInPool() {
        signIn()
        val act = launch(IntegralPoolTaskAct::class.java).get()
        val apply = act.findViewById<TextView>(R.id.btnApply)!!
        val pool = act.findViewById<RecyclerView>(R.id.rvIntegralPool)!!
        waitFor { texts(laidOut(pool)).joinToString("") == "1000" }
        apply.performClick()
        waitFor { apply.text == "已报名" && texts(laidOut(pool)).joinToString("") == "1010" }
        capture("pool", act)
        assertEquals("90", points())
    }

    @Test
    fun j39SpendPointsAtCheckout() {
        signIn()
        val act = checkout()
        val rv = act.findViewById<RecyclerView>(R.id.rvDiscount)!!
        waitFor { "不使用" in texts(laidOut(rv)) }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { "积分" in texts(it) }.performClick()
        val d = ShadowDialog.getLatestDialog()
        assertTrue("-¥1.00" in dialogTexts())
        capture("points-select", d.window!!.decorView)
        d.findViewById<View>(R.id.llUse)!!.performClick()
        d.findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitFor { act.findViewById<TextView>(R.id.tvRealPrice)!!.text == "2.00" && "-¥ 1.00" in texts(laidOut(rv)) }
        act.findViewById<View>(R.id.tvToPay)!!.performClick()
        waitFor { "¥2.00" in dialogTexts() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay)!!.performClick()
        waitFor { act.isFinishing }
        assertEquals("2", points())
    }

    @Test
    fun pointsBelowMinimumShowRuleAtCheckout() {
        signIn()
        spendPoints()
        val rv = checkout().findViewById<RecyclerView>(R.id.rvDiscount)!!
        waitFor { "共2 满100可用" in texts(laidOut(rv)) }
    }
}
