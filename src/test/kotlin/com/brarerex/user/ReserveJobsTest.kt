package com.brarerex.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.http.userService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brarerex.user.ui.activity.appointment.ShowerAppointResultAct
import com.brarerex.user.ui.activity.appointment.ShowerListAct
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.my.AppointOrderDetailAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.StartStatusAct
import com.brarerex.user.ui.activity.scan.wash.AppointCanUseAct
import com.brarerex.user.ui.activity.scan.wash.ReserveOrderPreviewAct
import com.brarerex.user.ui.activity.scan.wash.ReserveSuccessAct
import com.brarerex.user.ui.activity.scan.wash.WashReserveAct
import com.brarerex.user.ui.activity.scan.wash.WashReserveSkuAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** J18, J20, J21: reserve a washer or a shower stall, start a reserved washer on site. */
class ReserveJobsTest : AppTest() {

    /** The [id] view of the first row of the list [list]. */
    private fun firstRow(list: View, id: Int) = (list as RecyclerView).getChildAt(0).findViewById<View>(id)!!

    /** Clicks the [id] view of the latest dialog once it is there. */
    @Test
    fun j20ReserveWasherInAdvance() {
        signIn()
        runBlocking { // a 快洗 running on the washer that is booked
            val o = userService.orderCreate(mapOf("items" to """[{"goodsId":"2001","skuId":"3001","amount":1}]""")).data
            userService.walletPay(mapOf("orderNo" to o.tradeNo, "payType" to "2"))
        }
        val types = launch(WashReserveAct::class.java, Intent().putExtra("shopId", "101").putExtra("type", "7")).get()
        waitFor { texts(types).contains("洗衣机") }
        firstRow(types.findViewById(R.id.recyclerView)!!, R.id.btn).performClick()
        val sku = launch(WashReserveSkuAct::class.java, started(WashReserveSkuAct::class.java)).get()
        waitFor { texts(sku).containsAll(listOf("快洗", "标准洗")) }
        sku.findViewById<View>(R.id.tvReserve)!!.performClick()
        dialogClick(R.id.tvConfirm)
        assertTrue(sku.findViewById<TextView>(R.id.tvDate)!!.text.contains("月"))
        capture("reserve_sku", sku)
        sku.findViewById<View>(R.id.tvSubmit)!!.performClick()
        waitFor { sku.isFinishing }
        val pre = launch(ReserveOrderPreviewAct::class.java, started(ReserveOrderPreviewAct::class.java)).get()
        waitFor { pre.findViewById<TextView>(R.id.tvRealPrice)!!.text.toString() == "3.00" }
        capture("reserve_preview", pre)
        val pay = pre.findViewById<RecyclerView>(R.id.rvPayType)!!.adapter as BaseQuickAdapter<*, *> // its 余额 row lies below the screen here
        pay.getOnItemClickListener()!!.onItemClick(pay, pre.findViewById(R.id.rvPayType)!!, 1)
        pre.findViewById<View>(R.id.tvToPay)!!.performClick()
        dialogClick(R.id.btnPay)
        waitFor { pre.isFinishing }
        val id = started(ReserveSuccessAct::class.java).getStringExtra("appointOrderId")!!
        val booked = runBlocking { userService.appointOrderDetails(mapOf("appointOrderId" to id)).data.appointmentOrder }
        assertEquals(502 to "2001", booked.status to booked.goodsId)
        assertEquals(false, runBlocking { userService.deviceCheck(mapOf("goodsId" to "2001")).data.health }) // the wash runs on
    }

    @Test
    fun j21ReserveShowerStallAndCancelIt() {
        signIn()
        backend.alipaySigned("13800000000")
        runBlocking { // a shower password, and an unpaid washer booking made before (no order yet either)
            userService.saveShowerPwd(mapOf("password" to "246813", "confirmPassword" to "246813"))
            userService.reserveAdd(mapOf("appointStartTime" to "2099-01-01 09:00:00", "functionId" to "3002", "machineTypeId" to "00", "shopId" to "101", "goods" to "true"))
        }
        val room = launch(ShopDetailsActivity::class.java, Intent().putExtra("shopId", "101").putExtra("type", "10").putExtra("positionId", "1")).get()
        waitFor { texts(room).containsAll(listOf("示例运营商", "淋浴", "1台可用")) }
        firstRow(room.findViewById(R.id.rvType)!!, R.id.btnReserve).performClick()
        val list = launch(ShowerListAct::class.java, started(ShowerListAct::class.java))
        val a = list.get()
        a.findViewById<View>(R.id.btnUse)!!.performClick()
        waitFor { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv)?.childCount ?: 0) > 0 }
        firstRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv)!!, R.id.item).performClick()
        assertEquals("1号浴位", a.findViewById<TextView>(R.id.tvLeft)!!.text.toString())
        capture("shower_list", a)
        a.findViewById<View>(R.id.llRight)!!.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val r = launch(ShowerAppointResultAct::class.java, started(ShowerAppointResultAct::class.java)).get()
        // back on the list, the stall is not booked a second time
        list.pause().resume()
        val back = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() - back > 1000 }
        assertTrue("占用" !in toast())
        assertTrue(texts(r).containsAll(listOf("一号楼淋浴间", "取消预约")))
        capture("shower_result", r)
        assertEquals(1, runBlocking { userService.showerList(mapOf("shopId" to "101", "positionId" to "1")).data.items[0].busy })
        r.findViewById<View>(R.id.tvOrder)!!.performClick()
        val detail = launch(AppointOrderDetailAct::class.java, started(AppointOrderDetailAct::class.java)).get()
        waitFor { texts(detail).contains("取消预约") }
        detail.findViewById<View>(R.id.tvCancel)!!.performClick()
        dialogClick(R.id.tvBtn1)
        waitFor { runBlocking { userService.showerList(mapOf("shopId" to "101", "positionId" to "1")).data.items[0].busy } == 0 }
    }

    @Test
    fun j21CancelShowerReservation() {
        signIn()
        fun stall() = runBlocking { userService.showerList(mapOf("shopId" to "101", "positionId" to "1")).data.items[0] }
        val booked = runBlocking { userService.appointAdd(mapOf("goodsId" to stall().id, "userId" to "")).data }
        val r = launch(ShowerAppointResultAct::class.java, Intent().putExtra("positionName", "一楼浴室").putExtra("expireTime", "12:00")
            .putExtra("isSuccess", true).putExtra("orderId", booked.orderId).putExtra("shopId", "101").putExtra("positionId", "1")).get()
        r.findViewById<View>(R.id.tvCancel)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        capture("ShowerAppointResultAct-cancel", ShadowDialog.getLatestDialog().window!!.decorView)
        dialogClick(R.id.tvBtn2)
        waitFor { r.findViewById<TextView>(R.id.tvCancel)!!.text.toString() == "重新预约" }
        assertEquals(0, stall().busy)
    }

    @Test
    fun j18StartReservedWasherOnSite() {
        signIn()
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val o = runBlocking {
            val r = userService.reserveAdd(mapOf("appointStartTime" to now, "functionId" to "3001", "machineTypeId" to "00", "shopId" to "101", "goods" to "true")).data
            val o = userService.orderCreate(mapOf("items" to """[{"goodsId":"2001","skuId":"3001","amount":1}]""", "appointOrderId" to r.appointOrderId)).data
            userService.walletPay(mapOf("orderNo" to o.tradeNo, "payType" to "2"))
            o
        }
        assertEquals(0L, backend.heldOrders()[0]["endAt"])
        val lock = launch(LockingAct::class.java, Intent().putExtra("goodsId", "2001").putExtra("shopCanReserve", true).putExtra("afterQueryState", false)).get()
        waitFor { lock.isFinishing }
        val use = launch(AppointCanUseAct::class.java, started(AppointCanUseAct::class.java)).get()
        waitFor { texts(use).contains("快洗") }
        assertTrue(texts(use).containsAll(listOf("25分钟", "·少量轻污衣物")))
        capture("appoint_can_use", use)
        firstRow(use.findViewById(R.id.recyclerView)!!, R.id.btnUse).performClick()
        waitFor { use.isFinishing }
        assertEquals(o.orderId, started(StartStatusAct::class.java).getStringExtra("orderId"))
        assertTrue(backend.heldOrders()[0]["endAt"] as Long > System.currentTimeMillis())
    }
}
