/*
 * Shows the sign-in screen, with links to the agreements and buttons for phone, WeChat and the ali
 * flow, and closes other screens as it opens. A third-party sign-in result arrives as an EventBus
 * event in onMessageEvent, which stores its identifier in loginVerify. The WeChat path first
 * fetches user info through NetworkUtil into handler, which pulls out unionid and calls
 * wechatLogin. The ali path calls aliLogin directly. The observers in createObserver then open the
 * main screen when a token comes back. With no token, they set loginType and open BindPhoneAct, so
 * the next loginBeanData result with a token calls the matching bind method, passing loginVerify.
 */
package com.brarerex.user.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import cn.jpush.android.ups.JPushUPSManager
import com.hjq.base.BaseDialog
import com.brarerex.user.BuildConfig
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityLoginBinding
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.jumpMainAct
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.openAuthScheme
import com.brarerex.user.extensions.wechatAuthLogin
import com.brarerex.user.http.NetworkUtil
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.ClickableUrlSpannable
import com.brarerex.user.ui.activity.my.ServerUpAct
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.LoginViewModel
import com.tencent.bugly.crashreport.CrashReport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Screen state lives mostly in the companion fields, so it outlives this instance while
 * BindPhoneAct is on top.
 */
class LoginActivity : VDbActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        /**
         * 0 means plain login, 1 means a WeChat bind is pending and 2 means an ali bind is
         * pending. Only this class writes it, and the loginBeanData observer resets it to 0 after
         * reading it.
         */
        var loginType = 0
            private set
        /**
         * Holds the string from the last sign-in event. It serves as openid in the user-info
         * query, as the prefix of the wechatLogin argument, and as unionId or authCode when
         * binding.
         */
        var loginVerify = ""
            private set

        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    var isPreVerify = false;

    /**
     * Runs on the main looper, so mViewModel is called on the UI thread. It acts only on what ==
     * 1, the code passed to NetworkUtil.requestGet.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) { // GET
                try {
                    val jsonStr = msg.data.getString("result")
                    // A null result or a missing unionid throws here; the error is reported to
                    // Bugly and no login call is made.
                    val jsonObject = JSONObject(jsonStr)
                    val unionid = jsonObject.getString("unionid")
                    // Joins the two ids with a comma: openid "o1" and unionid "u9" give "o1,u9".
                    mViewModel.wechatLogin("$loginVerify,$unionid")
                } catch (exception: Exception) {
                    CrashReport.postCatchedException(Throwable(exception))
                    exception.printStackTrace()
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun isEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        CacheUtil.setHomeDialogJson();
        CacheUtil.setHomeFloatAdDate("");
        //注册/登录协议
        val spn = SpannableString("我已阅读并同意Brarerex使用协议、个人信息保护政策未注册的手机号将自动注册")
        // The offsets count characters in the text above: 7 until 20 covers "Brarerex使用协议、" and 20 until
        // 28 covers "个人信息保护政策". Any edit to the sentence means recounting both ranges.
        spn.setSpan(ClickableUrlSpannable(this, C.REG_AGREEMENT, "注册协议"), 7, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spn.setSpan(
            ClickableUrlSpannable(this, "https://market.example/marketing?id=34", "隐私协议"),
            20,
            28,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without this movement method the clickable spans would not receive taps.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = spn


        //退出推送登录
        JPushUPSManager.unRegisterToken(this) {
        }
        //退出所有activity
        ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)




        //退出按钮
        mBinding.ivExit.setOnClickListener {
            finish()
        }
        //支付宝登录
        mBinding.llAliAuthLogin.onTapClick {
            // The event is logged before the checkbox test, so a tap that ends in a declined
            // dialog is still counted.
            LoggerUtils.event(LoggerEventEnum.LOGIN_ALI.event)
            // If the box is unchecked, the dialog asks first. Agreeing ticks the box and
            // continues; declining does nothing.
            if (mBinding.checkBox.isChecked) {
                openAuthScheme()
            } else {
                agreementDialog { agree ->
                    if (agree) {
                        mBinding.checkBox.isChecked = true
                        openAuthScheme()
                    }
                }
            }
        }

        //手机号登录
        mBinding.viewPhone.onTapClick {
            // Phone login is not gated on the agreement checkbox here.
            startActivity(Intent(this, PhoneLoginActivity::class.java))
        }
        //微信登录
        mBinding.viewWechat.onTapClick {
            LoggerUtils.event(LoggerEventEnum.LOGIN_WECHAT.event)
            if (mBinding.checkBox.isChecked) {
                wechatAuthLogin()
            } else {
                agreementDialog { agree ->
                    if (agree) {
                        mBinding.checkBox.isChecked = true
                        wechatAuthLogin()
                    }
                }
            }
        }

        mBinding.tvTitle.setOnClickListener {
            // Only debug builds open ServerUpAct from a title tap.
            if (BuildConfig.DEBUG) {
                startActivity(Intent(this, ServerUpAct::class.java))
            }
        }
    }


    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.loginBeanData.observe(this) {
            //用户信息传递
            if (it.token.isEmpty()) {
                if (it.code.isEmpty()) {
                    startActivity(Intent(this, PhoneLoginActivity::class.java))
                } else {
                    mViewModel.verify(it.code)
                }
            } else {
                // `also` returns the old value and resets the field before the branch runs. So
                // loginType 1 takes branch 1, and a later result with a token goes to jumpMainAct.
                when (loginType.also { loginType = 0 }) {
                    1 -> { //微信登录绑定手机号
                        // An empty code with skipCode "true" binds the phone from the returned
                        // userInfo.
                        mViewModel.wechatBindPhone(
                            code = "",
                            phone = it.userInfo.phone,
                            skipCode = "true",
                            unionId = loginVerify,
                        )
                    }

                    2 -> { //支付宝登录绑定手机号
                        mViewModel.aliBindPhone(
                            code = "",
                            phone = it.userInfo.phone,
                            skipCode = "true",
                            authCode = loginVerify
                        )
                    }

                    else -> jumpMainAct(this, it.token)
                }
            }
        }
        //微信登录
        mViewModel.wechatLoginData.observe(this) {
            // loginType is set before BindPhoneAct opens, so the result that follows binding is
            // sent to wechatBindPhone.
            if (it == null || it.token.isEmpty()) {
                loginType = 1
                BindPhoneAct.startAction(this)
            } else {
                jumpMainAct(this, it.token)
            }
        }
        //支付宝登录
        mViewModel.aliLoginData.observe(this) {
            // Same as the WeChat case, except that loginType 2 later sends the result to
            // aliBindPhone.
            if (it == null || it.token.isEmpty()) {
                loginType = 2
                BindPhoneAct.startAction(this)
            } else {
                jumpMainAct(this, it.token)
            }
        }
        //微信绑定手机号，注册登录
        mViewModel.wechatBindPhoneData.observe(this) {
            jumpMainAct(this, it.token)
        }
        //支付宝绑定手机号，注册登录
        mViewModel.aliBindData.observe(this) {
            jumpMainAct(this, it.token)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides any loading indicator when the screen loses focus, for example while the auth app
        // is in front.
        dismissLoading()
    }

    /**
     * 协议对话框
     */
    private inline fun agreementDialog(crossinline block: (Boolean) -> Unit) {
        // crossinline is needed because block is called inside the button listener lambdas rather
        // than directly.
        val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
        dialog.setContentView(R.layout.dialog_agreement)
            .setAnimStyle(BaseDialog.ANIM_SCALE)
            .setOnCreateListener { _: BaseDialog? ->
                val spn = SpannableString("为了更好的保护您的合法权益，请阅读并同意以下协议 Brarerex使用协议、个人信息保护政策")
                // Offsets count characters in the dialog text: 25 until 38 is "Brarerex使用协议、" and 38
                // until 46 runs to the end of the 46-character string. Recount them if the wording
                // or the space before the names changes.
                spn.setSpan(
                    ClickableUrlSpannable(this, C.REG_AGREEMENT, "注册协议"),
                    25,
                    38,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spn.setSpan(
                    ClickableUrlSpannable(this, "https://market.example/marketing?id=34", "隐私协议"),
                    38,
                    46,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                dialog.findViewById<TextView>(R.id.tvContent).apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = spn
                }
            }
            .setOnClickListener(R.id.btnNotAgree) { baseDialog: BaseDialog, _: View? ->
                block(false)
                baseDialog.dismiss()
            }
            .setOnClickListener(R.id.btnAgree) { baseDialog: BaseDialog, _: View? ->
                block(true)
                // Makes the checkbox clickable after the user agrees, in addition to the caller
                // ticking it.
                mBinding.checkBox.isClickable = true
                baseDialog.dismiss()
            }
            .setOnKeyListener { _: BaseDialog?, _: KeyEvent? -> false }
            .addOnShowListener { _: BaseDialog? -> }
            .addOnDismissListener { _: BaseDialog? -> }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // In both branches an empty or null string leaves loginVerify empty, and no request is
        // made.
        if (event.type == 100009) {
            loginVerify = event.string ?: ""
            if (loginVerify.isNotEmpty()) {
                // The token is read from the event, and loginVerify goes into the query as openid.
                // The reply comes back to handler as message 1.
                val token = event.getString("access_token")
                val accessUrl =
                    "https://api.weixin.qq.com/sns/userinfo?access_token=$token&openid=$loginVerify"
                NetworkUtil.requestGet(handler, accessUrl, 1) //请求微信用户信息，获取unionid
            }
        } else if (event.type == 100010) {
            loginVerify = event.string ?: ""
            if (loginVerify.isNotEmpty()) {
                // The ali path skips the user-info step and sends the identifier directly.
                mViewModel.aliLogin(loginVerify)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending user-info reply so it cannot reach mViewModel after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
