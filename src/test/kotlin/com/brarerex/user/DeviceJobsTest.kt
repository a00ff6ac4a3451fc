package com.brarerex.user

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.http.userService
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.activity.scan.AfterPayUseAct
import com.brarerex.user.ui.activity.scan.DeviceFaultAct
import com.brarerex.user.ui.activity.scan.DeviceStartupAct
import com.brarerex.user.ui.activity.scan.HomeScanCodeAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.ui.activity.scan.PayStateAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuNewAct
import com.brarerex.user.ui.activity.scan.hair.HairGoodsSkuNewAct
import com.brarerex.user.ui.activity.scan.hair.HairPreOrderSkuAct
import com.brarerex.user.ui.activity.scan.wash.TipClosedAct
import com.brarerex.user.ui.activity.scan.wash.WashSkuAct
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** Decodes the picture as Android does (Robolectric's own shadow gives a blank bitmap). */
@Implements(MediaStore.Images.Media::class)
class MediaBitmap {
    companion object {
        @JvmStatic @Implementation
        fun getBitmap(cr: ContentResolver, uri: Uri): Bitmap = BitmapFactory.decodeStream(cr.openInputStream(uri))
    }
}

/** J12-J19: scanning a device and using it (wash, dryer, hair dryer, shower, charger, fault). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceJobsTest : AppTest() {

    /** A PNG of a QR code holding [text], as the album would give it. */
    private fun qrPng(text: String): ByteArray {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** Waits for the next started activity, letting the screens' delayed steps run. */
    private fun started(): Intent {
        var next: Intent? = null
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); next = nextStarted(); next?.component != null }
        return next!!
    }

    /** Starts the screen that [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()

    /** Opens the scanner and picks a picture of a QR code holding [text] from the album. */
    private fun scanPicture(text: String): HomeScanCodeAct {
        val scan = launch(HomeScanCodeAct::class.java).get()
        scan.onRightClick(null)
        val pick = shadowOf(scan).nextStartedActivityForResult
        nextStarted()
        val uri = Uri.parse("content://media/external/images/media/1")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(qrPng(text)))
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        return scan
    }

    /** Opens LockingAct as the scan screen does and returns what it opens for the device. */
    private fun lock(goodsId: String): Intent {
        launch(LockingAct::class.java, Intent().putExtra("goodsId", goodsId).putExtra("shopCanReserve", false).putExtra("afterQueryState", false))
        return started()
    }

    @Test
    @Config(shadows = [MediaBitmap::class])
    fun j12ScanPictureOpensDeviceScreen() {
        signIn()
        capture("scan", scanPicture("https://qr.example/d?NQT=QW2001"))
        val next = started()
        assertEquals(LockingAct::class.java.name, next.component!!.className)
        assertEquals("2001", next.getStringExtra("goodsId"))

        val sku = lock("2001")
        assertEquals(WashSkuAct::class.java.name, sku.component!!.className)
        assertEquals("00", sku.getStringExtra("categoryCode"))
        assert(sku.getStringExtra("skuJson")!!.contains("快洗"))
    }

    @Test
    @Config(shadows = [MediaBitmap::class])
    fun j12UnknownCodeIsRejected() {
        val scan = scanPicture("hello")
        waitFor { scan.isFinishing }
        assertEquals("无效的二维码", ShadowToast.getLatestToast().view?.let(::texts)?.firstOrNull())
    }

    @Test
    fun j13WashChooseProgramAndPayWithBalance() {
        signIn()
        val sku = open(lock("2001")) as WashSkuAct
        waitFor { texts(sku).contains("快洗") }
        assertEquals("3.00", sku.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        capture("wash_sku", sku)
        sku.findViewById<View>(R.id.tvSubmit)!!.performClick()
        val tip = open(started()) as TipClosedAct
        capture("tip_closed", tip)
        tip.findViewById<View>(R.id.btnClosed)!!.performClick()
        val pay = open(started()) as OrderPayPreviewAct
        waitFor { pay.findViewById<View>(R.id.rlLoad)!!.visibility == View.GONE }
        assertEquals("3.00", pay.findViewById<TextView>(R.id.tvPayAmount)!!.text.toString())
        capture("pay_preview", pay)
        pay.findViewById<View>(R.id.tvToPay)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnPay) != null }
        capture("balance_dialog", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay)!!.performClick()
        val state = started()
        assertEquals(PayStateAct::class.java.name, state.component!!.className)
        open(state)
        val startup = started()
        assertEquals(DeviceStartupAct::class.java.name, startup.component!!.className)
        val dev = Robolectric.buildActivity(DeviceStartupAct::class.java, startup).setup().get()
        capture("startup_starting", dev)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); dev.findViewById<View>(R.id.tv_before_countdown)!!.isShown }
        capture("startup_running", dev)
        dev.findViewById<View>(R.id.btnContactMerchant)!!.performClick()
        waitFor { dialogTexts().any { it.contains("4000000000") } }
        assertEquals("17.00", runBlocking { userService.userBalance(mapOf()) }.data.balance)
    }

    @Test
    fun j14DryerChooseDurationToPayPreview() {
        signIn()
        val dryer = open(lock("2002")) as DryerSkuNewAct
        val times = dryer.findViewById<RecyclerView>(R.id.rvSelectTime)!!
        waitFor { dryer.findViewById<TextView>(R.id.tvPrice)!!.text == "5.00" && times.childCount == 2 }
        times.getChildAt(1).performClick()
        assertEquals("7.00", dryer.findViewById<TextView>(R.id.tvPrice)!!.text.toString())
        capture("dryer_sku", dryer)
        dryer.findViewById<View>(R.id.tvSubmit)!!.performClick()
        val pay = open(started()) as OrderPayPreviewAct
        waitFor { pay.findViewById<View>(R.id.rlLoad)!!.visibility == View.GONE }
        assertEquals("7.00", pay.findViewById<TextView>(R.id.tvPayAmount)!!.text.toString())
        waitFor { texts(pay).contains("烘干 45分钟") }
        payWithBalance(pay)
        assertEquals(listOf("烘干", 45), backend.heldOrders().last().let { listOf(it["machineFunctionName"], it["markMinutes"]) })
        val d = launch(OrderDetailsAct::class.java, Intent().putExtra("orderId", backend.heldOrders().last()["id"] as String)).get()
        waitFor { texts(d).contains("烘干 45分钟") }
    }

    /** Pays the order on the pay preview with the balance and follows it to the started device. */
    private fun payWithBalance(pay: OrderPayPreviewAct) {
        waitFor { pay.findViewById<View>(R.id.rlLoad)!!.visibility == View.GONE }
        pay.findViewById<View>(R.id.tvToPay)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnPay) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay)!!.performClick()
        open(started())
        assertEquals(DeviceStartupAct::class.java.name, started().component!!.className)
    }

    @Test
    fun j15HairDryerOrderAndStart() {
        signIn()
        val next = lock("2004")
        assertEquals(HairGoodsSkuNewAct::class.java.name, next.component!!.className)
        val hair = open(next)
        waitFor { texts(hair).containsAll(listOf("吹风", "一号楼洗衣房", "5分钟")) }
        capture("hair_sku", hair)
        hair.findViewById<View>(R.id.tvSubmit)!!.performClick()
        payWithBalance(open(started()) as OrderPayPreviewAct)
        val o = backend.heldOrders().last()
        assertEquals(listOf("吹风", 5, "19.00"), listOf(o["machineFunctionName"], o["markMinutes"], runBlocking { userService.userBalance(mapOf()) }.data.balance))
        // a prepaid hair dryer's screen shows the chosen duration's price
        val pre = open(Intent(next).setClass(app, HairPreOrderSkuAct::class.java))
        waitFor { texts(pre).contains("5分钟") && pre.findViewById<TextView>(R.id.tv_price)!!.text == "1.00" }
    }

    /** Uses the device now (unlock), ends it from the app and follows the order that pays for what was used. */
    private fun useNowPayAfter(goodsId: String): OrderDetailsAct {
        val next = lock(goodsId)
        assertEquals(AfterPayUseAct::class.java.name, next.component!!.className)
        val use = open(next)
        tick { texts(use).contains("余额支付") }
        capture("after_use-$goodsId", use)
        use.findViewById<View>(R.id.tvUse)!!.performClick()
        val start = open(started()) as DeviceStartupAct
        tick { start.findViewById<TextView>(R.id.btnOrder)!!.let { it.isShown && it.text == "结束使用" } }
        start.findViewById<View>(R.id.btnContactMerchant)!!.performClick()
        waitFor { dialogTexts().any { it.contains("4000000000") } }
        start.findViewById<View>(R.id.btnOrder)!!.performClick()
        val details = open(started()) as OrderDetailsAct
        waitFor { texts(details).contains("已完成") }
        waitFor { start.mViewModel.afterEndData.value == true }
        assertFalse(texts(start).contains("结束失败"))
        return details
    }

    @Test
    fun j16ShowerAndWaterUseNowPayAfter() {
        signIn()
        useNowPayAfter("2005")
        // a holder of shop 101's card (it covers 102 too) pays the card's price for the water
        backend.alipayPaid(runBlocking { userService.vipCreate(mapOf("shopId" to "101", "shopVipId" to "v1", "timeInterval" to "1")) }.data.orderNo)
        val water = useNowPayAfter("2007")
        tick { texts(water).containsAll(listOf("VIP优惠", "-¥0.04")) }
        capture("j16-water-order", water)
        assertEquals(listOf("热水", "常温水"), backend.heldOrders().filter { it["goodsId"] != "v1" }.map { it["machineFunctionName"] })
        assertEquals("19.74", runBlocking { userService.userBalance(mapOf()) }.data.balance)
    }

    @Test
    fun j17ChargerOpensChargeH5() {
        signIn()
        val next = lock("2006")
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals(C.CHARGE_H5 + "2006", next.getStringExtra("url"))
    }

    @Test
    fun j19OfflineDeviceCallMerchantAndReportFault() {
        signIn()
        val next = lock("2003")
        assertEquals(DeviceFaultAct::class.java.name, next.component!!.className)
        val fault = open(next)
        waitFor { texts(fault).any { it.startsWith("设备离线") } }
        capture("device_fault", fault)
        fault.findViewById<View>(R.id.btnContactMerchant)!!.performClick()
        waitFor { dialogTexts().any { it.contains("4000000000") } }
        ShadowDialog.getLatestDialog().dismiss()
        fault.findViewById<View>(R.id.btnFaultUp)!!.performClick()
        val up = open(started())
        up.findViewById<TextView>(R.id.etContent)!!.text = "按键没有反应"
        up.findViewById<TextView>(R.id.etContact)!!.text = "13700000002"
        up.findViewById<View>(R.id.btnSubmit)!!.performClick()
        waitFor { dialogTexts().contains("是的") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBtn2)!!.performClick()
        waitFor { dialogTexts().contains("提交成功") }
    }
}
