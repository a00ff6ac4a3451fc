package com.brarerex.user

import android.content.Intent
import com.brarerex.user.ad.interstitialClose
import com.brarerex.user.entity.UserInfo
import com.brarerex.user.http.userService
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.scan.DeviceFaultAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.util.DateUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Rules the jobs rest on: CacheUtil's once-a-day marks, DateUtils, and LockingAct's device error branches. */
class RulesTest : AppTest() {

    private val yesterday get() = DateUtils.getPastDate(1).take(10)

    private fun lock(goodsId: String) =
        launch(LockingAct::class.java, Intent().putExtra("goodsId", goodsId).putExtra("shopCanReserve", false).putExtra("afterQueryState", false))

    // ---- manager/CacheUtil: marks that hold for today only ----

    @Test
    fun signInAndRedPacketMarksHoldForTodayOnly() {
        assertFalse(CacheUtil.taskRewards())
        assertTrue(CacheUtil.showIntegralRedPackedDialog())
        CacheUtil.setTaskRewards()
        CacheUtil.setIntegralRedPackedDate()
        assertTrue(CacheUtil.taskRewards())
        assertFalse(CacheUtil.showIntegralRedPackedDialog())
        // marks set on an earlier day no longer count
        MMKV.defaultMMKV().encode("taskRewards", yesterday)
        MMKV.defaultMMKV().encode("homeIntegralRedPackedDialog", yesterday)
        assertFalse(CacheUtil.taskRewards())
        assertTrue(CacheUtil.showIntegralRedPackedDialog())
    }

    @Test
    fun purchasePromptAtMostLimitADayCountingAfreshNextDay() {
        val act = launch(MainActivity::class.java).get()
        C.purchaseDialogLimit = 2
        repeat(3) { interstitialClose(act) }
        assertTrue(CacheUtil.purchaseDialogLimitEqual())
        assertEquals(2, CacheUtil.purchaseDialogShowNum())
        MMKV.defaultMMKV().encode("purchaseDialogLimitTime", yesterday)
        assertFalse(CacheUtil.purchaseDialogLimitEqual())
        interstitialClose(act)
        assertEquals(1, CacheUtil.purchaseDialogShowNum())
        // a penguin VIP is never prompted
        C.pgVip = true
        try { interstitialClose(act) } finally { C.pgVip = false }
        assertEquals(1, CacheUtil.purchaseDialogShowNum())
    }

    @Test
    fun clearSignsOutButKeepsFirstIntoAndUserInfo() {
        CacheUtil.token = "t1"
        CacheUtil.userInfo = UserInfo(phone = "13800000009")
        CacheUtil.recommendManage = true
        CacheUtil.signInPush = true
        CacheUtil.setPurchaseDialogShowNum(3)
        CacheUtil.setHomeDialogJson("{}")
        CacheUtil.clear()
        assertEquals("", CacheUtil.token)
        assertFalse(CacheUtil.recommendManage)
        assertFalse(CacheUtil.signInPush)
        assertEquals(0, CacheUtil.purchaseDialogShowNum())
        assertEquals("", CacheUtil.getHomeDialogJson())
        assertFalse(CacheUtil.isFirst)
        assertEquals("13800000009", CacheUtil.userInfo.phone)
    }

    // ---- util/DateUtils ----

    @Test
    fun dateUtilsParseFormatAndDayArithmetic() {
        val t = DateUtils.strToLong("2024-03-01 08:30:00")
        assertEquals("2024-03-01", DateUtils.dateToStr(Date(t)))
        assertEquals(t - 30 * 60_000L, DateUtils.strToLong("2024-03-01 08", "yyyy-MM-dd HH"))
        try { DateUtils.strToLong("2024/03/01"); throw AssertionError("parsed") } catch (e: ParseException) {}
        val day = DateUtils.getStartDayDate(Calendar.getInstance().apply { timeInMillis = t })
        assertEquals(DateUtils.strToLong("2024-03-01 00:00:00"), day.timeInMillis)
        assertEquals(DateUtils.strToLong("2024-01-01 00:00:00"), DateUtils.getStartYear(day).timeInMillis)
        // whole days back and forth, across the turn of the year
        val fmt = SimpleDateFormat("yyyy-MM-dd")
        fun shifted(d: Int) = fmt.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, d) }.time)
        assertEquals(shifted(-400), DateUtils.getPastDate(400).take(10))
        assertEquals(shifted(3), DateUtils.getFutureDate(3).take(10))
        assertEquals(fmt.format(Date()), DateUtils.getTodayString().take(10))
        assertTrue(DateUtils.isSameToday(Date()))
        assertFalse(DateUtils.isSameToday(Date(System.currentTimeMillis() - 86_400_000L)))
        assertTrue(DateUtils.isSameWeekToday(Date()))
        assertFalse(DateUtils.isSameWeekToday(Date(System.currentTimeMillis() - 7 * 86_400_000L)))
        assertFalse(DateUtils.isSameWeekToday(Date(System.currentTimeMillis() - 364 * 86_400_000L))) // same week a year before
    }

    // ---- LockingAct: the device's state decides where a scan goes ----

    @Test
    fun busyDeviceOpensFaultScreenWithTheAppsText() {
        signIn()
        runBlocking {
            val o = userService.orderCreate(mapOf("items" to """[{"goodsId":"2001","skuId":"3001","amount":1}]""")).data
            userService.walletPay(mapOf("orderNo" to o.tradeNo, "payType" to "2"))
        }
        lock("2001")
        val next = started(DeviceFaultAct::class.java)
        assertEquals("设备工作中，请更换设备使用", next.getStringExtra("faultDesc"))
        val fault = launch(DeviceFaultAct::class.java, next).get()
        assertTrue(texts(fault).containsAll(listOf("设备工作中，请更换设备使用", "故障码【2】")))
    }

    @Test
    fun unknownDeviceClosesLockingScreen() {
        signIn()
        val act = lock("9999").get()
        waitFor { act.isFinishing }
        assertNull(nextStarted())
    }
}
