package com.brarerex.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.alipay.sdk.app.H5OpenAuthActivity
import com.brarerex.user.entity.ConsultOrderListBean
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import com.brarerex.user.manager.C
import com.brarerex.user.service.JPushReceiver
import com.brarerex.user.ui.activity.home.MsgCentreAct
import com.brarerex.user.ui.activity.login.BindPhoneAct
import com.brarerex.user.ui.activity.my.*
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.util.GsonUtils
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** J40..J50: messages, push, profile, account, settings, feedback, customer service, app-level ads. */
class ProfileJobsTest : AppTest() {

    private fun Activity.v(id: Int): View = findViewById(id)!!
    private fun Activity.text(id: Int) = (v(id) as TextView).text.toString()
    private fun Activity.type(id: Int, s: String) = (v(id) as EditText).setText(s)

    /** The view showing [t] in a tree. */
    private fun View.byText(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).byText(t) } }

    private fun dialogTap(t: String) { ShadowDialog.getLatestDialog().window!!.decorView.byText(t)!!.performClick(); idle() }

    private fun unread() = runBlocking { userService.messageCount(mapOf("type" to "2")).data.sumOf { it.num } }

    private fun tap(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); v.performClick(); idle() }

    /** BindPhoneAct in replace mode with the code the backend sent to [phone] (or [code]), confirmed. */
    private fun replacePhone(phone: String, code: String? = null): Activity {
        val bind = launch(BindPhoneAct::class.java, Intent().putExtra("bindState", 1)).get()
        bind.type(R.id.etPhone, phone)
        bind.v(R.id.countdownView).performClick()
        tick { backend.smsCode(phone) != null }
        bind.type(R.id.etCode, code ?: backend.smsCode(phone)!!)
        bind.v(R.id.btnBind).performClick()
        return bind
    }

    @Test
    fun j40ReadAllMessagesInMessageCentre() {
        signIn()
        val act = launch(MsgCentreAct::class.java).get()
        val list = act.findViewById<RecyclerView>(R.id.recyclerView)!!
        tick { (list.adapter?.itemCount ?: 0) >= 2 }
        capture("MsgCentreAct", act)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).containsAll(listOf("欢迎", "新用户赠送1元优惠券")))
        assertEquals(2, unread())
        fun find(v: View): TitleBar? = v as? TitleBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(act.window.decorView)!!.rightView.performClick()
        tick { toast() == "已将所有消息标为已读" }
        assertEquals(0, unread())
    }

    @Test
    fun j41OpenedPushGoesToMessageCentreOrPointsTab() {
        signIn()
        fun open(extras: String): Intent {
            val msg = NotificationMessage().apply { notificationExtras = extras }
            app.startService(Intent(app, JPushReceiver::class.java).putExtra(JPushMessageService.EXTRA_OPENED, msg))
            Robolectric.buildService(JPushReceiver::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            return nextStarted()!!
        }
        assertEquals(MsgCentreAct::class.java.name, open("""{"data":{"type":3}}""").component!!.className)
        assertEquals(MsgCentreAct::class.java.name, open("type=11").component!!.className) // extras that are not JSON
        val points = open("""{"data":{"type":11}}""")
        assertEquals(MainActivity::class.java.name, points.component!!.className)
        val main = launch(MainActivity::class.java, points).get()
        assertEquals(2, main.findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun j42EditNickname() {
        signIn()
        val info = launch(MyInfoAct::class.java)
        val act = info.get()
        tick { act.text(R.id.tvNickname) == "138****0000" }
        capture("MyInfoAct", act)
        act.v(R.id.clNickname).performClick()
        val edit = launch(EditAct::class.java, started(EditAct::class.java)).get()
        capture("EditAct", edit)
        edit.type(R.id.etEdit, "小明")
        edit.v(R.id.btn).performClick()
        tick { edit.isFinishing }
        info.pause().resume()
        tick { act.text(R.id.tvNickname) == "小明" }
    }

    @Test
    fun j42ChangeAvatar() {
        signIn()
        val act = launch(MyInfoAct::class.java).get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        tap(act.v(R.id.clHeadImg))
        val selector = launch(PictureSelectorSupporterActivity::class.java, started(PictureSelectorSupporterActivity::class.java)).get()
        // a 300 x 200 picture picked from the album
        val face = File(app.cacheDir, "face.png").apply { outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3877FE.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val album = selector.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
        album.confirmSelect(LocalMedia.generateLocalMedia(app, face.absolutePath), false)
        selector.v(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        tick { runBlocking { userService.userInfo(mapOf()) }.data.headImageId.isNotEmpty() }
        val head = URL(runBlocking { userService.userInfo(mapOf()) }.data.headImageId).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(listOf(200, 200), listOf(head.width, head.height)) // cropped square
    }

    @Test
    fun j43ChangeBoundPhone() {
        signIn("13812345678")
        val set = launch(AccountSetAct::class.java).get()
        tick { set.text(R.id.tvPhone) == "13812345678" }
        capture("AccountSetAct", set)
        set.v(R.id.clPhone).performClick()
        val phone = launch(AccountPhoneAct::class.java, started(AccountPhoneAct::class.java)).get()
        assertEquals("138****5678", phone.text(R.id.tvPhone))
        capture("AccountPhoneAct", phone)
        phone.v(R.id.btnUpdatePhone).performClick()
        val bind = launch(BindPhoneAct::class.java, started(BindPhoneAct::class.java)).get()
        bind.type(R.id.etPhone, "13900000001")
        bind.v(R.id.countdownView).performClick()
        tick { backend.smsCode("13900000001") != null }
        bind.type(R.id.etCode, backend.smsCode("13900000001")!!)
        bind.v(R.id.btnBind).performClick()
        tick { bind.isFinishing }
        started(AccountPhoneReplaceSuccessAct::class.java).also { if (System.getProperty("screens") != null) capture("AccountPhoneReplaceSuccessAct", launch(AccountPhoneReplaceSuccessAct::class.java, it).get()) }
        assertEquals("13900000001", runBlocking { userService.userInfo(mapOf()).data.phone })
    }

    @Test
    fun j44BindWechatOrAlipayIsNotAuthorised() {
        signIn()
        val act = launch(AccountSetAct::class.java).get()
        tick { act.text(R.id.tvPhone) == "13800000000" }
        act.v(R.id.clWechat).performClick()
        tick { toast() == "您未安装微信！" }
        pastAlipayGuard()
        act.v(R.id.clZfb).performClick()
        started(H5OpenAuthActivity::class.java) // Alipay's page, where the user would authorise
        assertEquals(listOf("", ""), listOf(act.text(R.id.tvZfbAccount), act.text(R.id.tvWxAccount)))
    }

    @Test
    fun j45SignPasswordFreePayment() {
        signIn()
        val act = launch(BypassPasswordAct::class.java).get()
        tick { act.text(R.id.tvSign) == "未开通" }
        pastAlipayGuard()
        act.v(R.id.rlSign).performClick()
        started(H5OpenAuthActivity::class.java) // Alipay's page, where the user would sign
        assertEquals("未开通", act.text(R.id.tvSign))
    }

    @Test
    fun j46ResetShowerPassword() {
        signIn()
        launch(SetActivity::class.java).get().v(R.id.rlResetShowerPwd).performClick()
        val act = launch(ResetShowerPwdAct::class.java, started(ResetShowerPwdAct::class.java)).get()
        assertTrue(runBlocking { apiService.shouldPopup(mapOf()).data.shouldPopup })
        act.type(R.id.etPwd, "123456"); act.type(R.id.etCpwd, "123456")
        act.v(R.id.btn).performClick()
        tick { act.isFinishing }
        assertEquals("重置淋浴密码成功", toast())
        assertFalse(runBlocking { apiService.shouldPopup(mapOf()).data.shouldPopup })
    }

    @Test
    fun j47SendFeedback() {
        signIn()
        val act = launch(WelcomeBlogAct::class.java).get()
        act.v(R.id.rlType).performClick(); idle()
        dialogTap("其他")
        assertEquals("其他", act.text(R.id.tvType))
        act.type(R.id.etOffer, "希望多装几台洗衣机")
        act.v(R.id.btnSubmit).performClick()
        tick { ShadowDialog.getLatestDialog()?.window?.decorView?.byText("感谢您的反馈") != null }
        dialogTap("知道了")
        assertTrue(act.isFinishing)
    }

    @Test
    fun j48CallCustomerServiceFromConsultOrder() {
        signIn()
        val orders = GsonUtils.convertVO2String(listOf(ConsultOrderListBean(orderType = 0, time = "2024-01-01 08:00:00", parentTypeId = "06", goodsName = "一号饮水机", price = "1.00", realPrice = "1.00", servicePhone = "4001112222")))
        val act = launch(ConsultOrderAct::class.java, Intent().putExtra("orderList", orders)).get()
        val list = act.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.btnService)!!.performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4001112222", dial.data.toString())
    }

    @Test
    fun j49SettingsVersionAboutAndServerSwitch() {
        signIn()
        val set = launch(SetActivity::class.java).get()
        tick { set.mViewModel.versionBean.value != null }
        capture("SetActivity", set)
        set.v(R.id.llVersionUpdate).performClick()
        tick { toast() == "已经是最新版" }
        set.v(R.id.rlAboutUs).performClick()
        val about = launch(AboutUsAct::class.java, started(AboutUsAct::class.java)).get()
        about.v(R.id.tvUseAgreement).performClick()
        assertEquals(C.REG_AGREEMENT, started(WebViewAct::class.java).getStringExtra("url"))
        val server = launch(ServerUpAct::class.java).get()
        val host = backend.url.replace("127.0.0.1", "localhost")
        server.type(R.id.etCurAddress, host)
        server.v(R.id.btn).performClick()
        assertEquals(host, MMKV.defaultMMKV().decodeString("hostAddress", ""))
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, nextStarted()!!.component)
    }

    @Test
    fun j50ExitDialogGoesOnWithoutAdFill() {
        signIn()
        val main = launch(MainActivity::class.java).get()
        tick { main.mViewModel.exitDialogAdData.value != null }
        assertEquals("exit_feed", main.mViewModel.exitDialogAdData.value!!.images[0].topOnSlotId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))  // no back press just before
        main.onBackPressed()
        tick { ShadowDialog.getLatestDialog()?.isShowing == true }
        val feed = ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_container)!!
        assertEquals(View.GONE, feed.visibility)  // the feed ad reported no fill
        capture("dialog_exit", ShadowDialog.getLatestDialog().window!!.decorView)
        dialogTap("退出")
        assertTrue(main.isFinishing)
    }

    // ---- rules and error paths ----

    @Test
    fun j43WrongSmsCodeIsRefused() {
        signIn("13812345678")
        val bind = replacePhone("13900000001", "abcdef")
        tick { toast() == "验证码错误" }
        assertFalse(bind.isFinishing)
        assertEquals("13812345678", runBlocking { userService.userInfo(mapOf()).data.phone })
    }

    @Test
    fun j43PhoneOfAccountWithBalanceCannotBeTakenOver() {
        signIn("13900000002")
        signIn("13812345678")
        val bind = replacePhone("13900000002")
        tick { bind.isFinishing }
        val swap = launch(AccountPhoneSwapAct::class.java, started(AccountPhoneSwapAct::class.java)).get()
        assertTrue(texts(swap).containsAll(listOf("你的账号13900000002已被下方账号绑定", "139****0002")))
        capture("AccountPhoneSwapAct", swap)
        swap.v(R.id.btnSwap).performClick(); idle()
        dialogTap("继续换绑")
        tick { ShadowDialog.getLatestDialog()?.window?.decorView?.byText("换绑失败") != null }
        dialogTap("我知道了")
        assertTrue(swap.isFinishing)
        assertEquals("13812345678", runBlocking { userService.userInfo(mapOf()).data.phone })
    }

    @Test
    fun j46ShowerPasswordInputRules() {
        signIn()
        val act = launch(ResetShowerPwdAct::class.java).get()
        for ((pwd, confirm, hint) in listOf(Triple("12345", "12345", "请输入6位数字密码"), Triple("123456", "", "请输入确认密码"), Triple("123456", "654321", "确认密码不一致，请重新输入"))) {
            act.type(R.id.etPwd, pwd); act.type(R.id.etCpwd, confirm)
            tap(act.v(R.id.btn))
            tick { toast() == hint }
        }
        capture("ResetShowerPwdAct", act)
        assertTrue(runBlocking { apiService.shouldPopup(mapOf()).data.shouldPopup })
    }

    @Test
    fun j47FeedbackNeedsTypeAndText() {
        signIn()
        val act = launch(WelcomeBlogAct::class.java).get()
        act.v(R.id.btnSubmit).performClick()
        tick { toast() == "请选择反馈类型" }
        act.v(R.id.rlType).performClick(); idle()
        dialogTap("功能意见")
        act.type(R.id.etOffer, "   ")
        act.v(R.id.btnSubmit).performClick()
        tick { toast() == "请填写建议和意见" }
        assertFalse(act.isFinishing)
    }
}
