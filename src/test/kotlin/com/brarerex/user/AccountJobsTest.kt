package com.brarerex.user

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.alipay.sdk.app.H5OpenAuthActivity
import com.brarerex.user.event.Event
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.login.AuthCodeActivity
import com.brarerex.user.ui.activity.login.LoginActivity
import com.brarerex.user.ui.activity.login.PhoneLoginActivity
import com.brarerex.user.ui.activity.my.AccountSetAct
import com.brarerex.user.ui.activity.my.SetActivity
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.fragment.MyFragment
import com.brarerex.user.wxapi.WXEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J2..J6: logging in (phone, WeChat, Alipay), logging out and deleting the account. */
class AccountJobsTest : AppTest() {

    private fun started(): Intent {
        var next: Intent? = null
        waitFor { nextStarted()?.also { next = it } != null }
        return next!!
    }

    private fun click(act: android.app.Activity, id: Int) = act.findViewById<View>(id)!!.performClick()

    @Test
    fun j2PhoneAndSmsCodeLogInOpensMain() {
        val phone = "13812345678"
        val login = launch(PhoneLoginActivity::class.java).get()
        capture("PhoneLoginActivity", login)
        val send = login.findViewById<View>(R.id.btnSendCode)!!
        login.findViewById<EditText>(R.id.etPhone)!!.setText(phone.dropLast(1))
        assertFalse(send.isEnabled)
        login.findViewById<EditText>(R.id.etPhone)!!.setText(phone)
        assertTrue(send.isEnabled)
        click(login, R.id.btnSendCode)
        waitFor { toast() == app.getString(R.string.register_agreement_tip) }
        login.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        click(login, R.id.btnSendCode)
        val next = started()
        assertEquals(AuthCodeActivity::class.java.name, next.component!!.className)

        val auth = launch(AuthCodeActivity::class.java, next).get()
        assertTrue(texts(auth).contains("验证码已发送至 +86 $phone"))
        auth.findViewById<EditText>(R.id.authCode)!!.setText(backend.smsCode(phone))
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertTrue(CacheUtil.token.isNotEmpty())
    }

    @Test
    fun j2WrongSmsCodeShowsErrorAndStays() {
        val auth = launch(AuthCodeActivity::class.java, Intent().putExtra("phone", "13812345678")).get()
        auth.findViewById<EditText>(R.id.authCode)!!.setText("000000")
        waitFor { toast() == "验证码错误" }
        assertNull(nextStarted())
    }

    @Test
    fun j3WeChatLogInRefusedOrFailedStaysOnLogin() {
        val login = launch(LoginActivity::class.java).get()
        capture("LoginActivity", login)
        click(login, R.id.viewWechat)
        idle()
        // unticked: the agreement dialog asks first; Agree ticks the box and asks WeChat
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnAgree)!!.performClick()
        idle()
        assertTrue(login.findViewById<CheckBox>(R.id.checkBox)!!.isChecked)
        assertEquals("com.tencent.mm", nextStarted()!!.component!!.packageName)
        // WeChat answers through WXEntryActivity; the stand-in's answer: not authorised
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        wx.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        idle()
        assertTrue(wx.isFinishing)
        assertEquals("", LoginActivity.loginVerify)
        assertNull(nextStarted())
        assertFalse(login.isFinishing)

        // authorised, but the token exchange fails (its proxy refuses): the login still hears, with no openid
        val heard = mutableListOf<String?>()
        val ear = object { @Subscribe fun on(e: Event) { if (e.type == 100009) heard += e.string } }
        EventBus.getDefault().register(ear)
        System.setProperty("https.proxyHost", "127.0.0.1"); System.setProperty("https.proxyPort", "1")
        try {
            Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
                .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code" })
            waitFor { heard.isNotEmpty() }
        } finally {
            System.clearProperty("https.proxyHost"); System.clearProperty("https.proxyPort")
            EventBus.getDefault().unregister(ear)
        }
        assertEquals(listOf(""), heard)
        assertEquals("", LoginActivity.loginVerify)
        assertFalse(login.isFinishing)
    }

    @Test
    fun j4AlipayLogInNotAuthorisedStaysOnLogin() {
        val login = launch(LoginActivity::class.java).get()
        login.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        pastAlipayGuard()
        click(login, R.id.llAliAuthLogin)
        // Alipay's own page opens (no Alipay app here); until it authorises, the user stays on the login screen
        started(H5OpenAuthActivity::class.java)
        assertEquals("", LoginActivity.loginVerify)
        assertEquals("", CacheUtil.token)
        assertFalse(login.isFinishing)
    }

    @Test
    fun j5LogOutFromSettingsOpensLogin() {
        signIn()
        val main = launch(MainActivity::class.java).get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.fragment_fifth
        idle()
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        later(); capture("MainActivity-my", main)
        my.requireView().findViewById<View>(R.id.ivSet)!!.performClick()
        val next = started()
        assertEquals(SetActivity::class.java.name, next.component!!.className)
        val set = launch(SetActivity::class.java, next).get()
        click(set, R.id.tvExitLogin)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertEquals("", CacheUtil.token)
        assertTrue(set.isFinishing)
    }

    @Test
    fun j6DeleteAccountOpensLogoutH5ThenLogin() {
        signIn("13900000001")
        val set = launch(AccountSetAct::class.java).get()
        waitFor { CacheUtil.userInfo.phone == "13900000001" }
        click(set, R.id.llLogoutAccount)
        val next = started()
        assertEquals(WebViewAct::class.java.name, next.component!!.className)
        val url = next.getStringExtra("url")!!
        assertTrue(url, url.contains("logout?token=${CacheUtil.token}&type=c&phone=13900000001"))
        val web = launch(WebViewAct::class.java, next).get()
        val view = web.fragment.mAgentWeb.webCreator.webView
        // the H5 reports the account closed through the JS bridge
        val bridge = shadowOf(view).getJavascriptInterface("quekeApi")
        bridge.javaClass.getMethod("logOutSuccess").invoke(bridge)
        idle()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(web.isFinishing)
    }
}
