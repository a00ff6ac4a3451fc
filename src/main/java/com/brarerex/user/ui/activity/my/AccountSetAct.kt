/*
 * Shows which phone, Alipay and WeChat accounts are bound to the signed-in user, lets the user
 * bind or unbind them, and opens the account-deletion web page. onResume asks AccountVm for bind
 * info and profile data, and the LiveData observers redraw the rows and refresh the cached user.
 * Tapping a bound row asks for confirmation and then unbinds. Tapping an unbound row starts
 * authorization, whose result comes back through onMessageEvent. authCode and the WeChat profile
 * fields are written before each bind request, and the bind observers read them when the server
 * does not complete the bind.
 */
package com.brarerex.user.ui.activity.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActAccountSetBinding
import com.brarerex.user.entity.UserInfo
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.openAuthScheme
import com.brarerex.user.extensions.isWechatAppInstalled
import com.brarerex.user.extensions.wechatAuthLogin
import com.brarerex.user.http.NetworkUtil
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.AccountVm
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AccountSetAct : VDbActivity<AccountVm, ActAccountSetBinding>() {

    /**
     * Holds the Alipay auth code or the WeChat unionid from the latest authorization; the bind
     * observers pass it on to AccountPhoneSwapAct, so it must be set before the bind request is
     * sent.
     */
    private var authCode: String = ""
    /**
     * These three are filled by the handler from the WeChat profile response and reused both for
     * wechatBind and for the swap screen.
     */
    private var wNickname = ""
    private var wAvatar = ""
    private var wGender = ""

    override fun layoutId() = R.layout.act_account_set

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Passes whatever phone text the last bind-info response put on screen.
        mBinding.clPhone.onTapClick {
            AccountPhoneAct.startAction(this@AccountSetAct, mBinding.tvPhone.text.toString())
        }

        mBinding.clZfb.onTapClick {
            // While no bind-info response has arrived the value is null, so the tap is treated as
            // unbound and starts authorization instead of unbinding.
            if (null != mViewModel.accountBindInfoData.value && mViewModel.accountBindInfoData.value!!.bindAlipay) {
                showVerifyDialog(
                    context = this,
                    title = "确认解绑",
                    content = "解绑支付宝账号后将无法继续使用它登录该账号",
                    btn1 = "继续解绑",
                    btn2 = "暂不解绑",
                    btn1Color = ContextCompat.getColor(this, R.color.text_color),
                    btn2Color = ContextCompat.getColor(this, R.color.common_button_submit_color)
                ) {
                    // false 表示点击了“继续解绑”
                    if (!it) {
                        // A successful unbind posts zfbUnbindData, whose observer reloads the bind
                        // info.
                        mViewModel.zfbUnbind()
                    }
                }

            } else {
                // The auth code comes back later as an event of type 100010 in onMessageEvent.
                openAuthScheme(this@AccountSetAct)
            }

        }
        mBinding.clWechat.onTapClick {
            if (null != mViewModel.accountBindInfoData.value && mViewModel.accountBindInfoData.value!!.bindWechat) {
                showVerifyDialog(
                    context = this,
                    title = "确认解绑",
                    content = "解绑微信账号后将无法继续使用它登录该账号",
                    btn1 = "继续解绑",
                    btn2 = "暂不解绑",
                    btn1Color = ContextCompat.getColor(this, R.color.text_color),
                    btn2Color = ContextCompat.getColor(this, R.color.common_button_submit_color)
                ) {
                    // false 表示点击了“继续解绑”
                    if (!it) {
                        mViewModel.wechatUnbind()
                    }
                }
            } else {
                if (isWechatAppInstalled(this@AccountSetAct)) {
                    // The authorization result arrives later as an event of type 100009 in
                    // onMessageEvent.
                    wechatAuthLogin(this@AccountSetAct)
                } else {
                    tip("您未安装微信！")
                }
            }

        }

        mBinding.llLogoutAccount.onTapClick {
            // The token, type and cached phone are appended directly after C.ACCOUNT_LOGOUT, so
            // that constant must end where a query parameter can follow.
            val url = "${C.ACCOUNT_LOGOUT}token=${CacheUtil.token}&type=c&phone=${CacheUtil.userInfo.phone}"
            WebViewAct.startAction(this@AccountSetAct, url)
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Every bind-info response rewrites all three rows, and its bind flags decide what the
        // next tap on each row does.
        mViewModel.accountBindInfoData.observe(this) {
            mBinding.tvPhone.text = it.phone
            mBinding.tvZfbAccount.text = it.alipayNickName.toString()
            mBinding.tvWxAccount.text = ""
            mBinding.tvWxAccount.text = it.wechatNickname.toString()

        }
        // Reloading after an unbind flips the row back to its unbound state, so the next tap
        // binds.
        mViewModel.zfbUnbindData.observe(this) {
            tip("解除绑定成功")
            mViewModel.getAccountBindInfo()
        }
        mViewModel.alipayBindData.observe(this) {
            // When bindFlag is false, the assets and myself objects are serialized to JSON and
            // handed to AccountPhoneSwapAct with type 1 and the stored authCode.
            if (it.bindFlag) {
                tip("绑定成功")
                mViewModel.getAccountBindInfo()
            } else {
                val assetsString: String = GsonUtils.convertVO2String(it.assets)
                val myselfString: String = GsonUtils.convertVO2String(it.myself)
                AccountPhoneSwapAct.startAction(
                    this,
                    authCode,
                    assetsString,
                    myselfString,
                    1, it.openNickname
                )
            }

        }
        mViewModel.wechatUnbindData.observe(this) {
            tip("解除绑定成功")
            mViewModel.getAccountBindInfo()
        }
        mViewModel.wechatBindData.observe(this) {
            if (it.bindFlag) {
                tip("绑定成功")
                mViewModel.getAccountBindInfo()
            } else {
                val assetsString: String = GsonUtils.convertVO2String(it.assets)
                val myselfString: String = GsonUtils.convertVO2String(it.myself)
                // Same as the Alipay case but with type 2, plus the WeChat nickname, avatar and
                // gender saved by the handler.
                AccountPhoneSwapAct.startAction(
                    this,
                    authCode,
                    assetsString,
                    myselfString,
                    2,
                    wNickname,
                    wAvatar,
                    wGender,
                    it.openNickname
                )
            }
        }
        mViewModel.userInfoData.observe(this){
            if (null == it){
                return@observe
            }
            // Only id, name, phone and sex are cached; the logout URL later reads the phone from
            // this cache.
            CacheUtil.userInfo = UserInfo(id = it.id, nickName = it.userName, phone = it.phone, sex = it.sex)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the phone, swap and web screens, so changes
        // made there show up here.
        mViewModel.getAccountBindInfo()
        mViewModel.getMyInfo()
    }

    override fun isEventBus(): Boolean {
        // Opts this screen into the base class's EventBus handling, which onMessageEvent relies
        // on.
        return true
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only request code 1 is handled; other messages are ignored.
            when (msg.what) {
                1 -> try {
                    val bundle = msg.data
                    // Request code 1 matches the one passed to NetworkUtil.requestGet in
                    // onMessageEvent. A missing "result" string (a failed request) or a missing
                    // key makes org.json throw before wechatBind runs; it is only printed.
                    val jsonObject: JSONObject = JSONObject(bundle.getString("result"))
                    // The fields are assigned one by one, so a key missing partway leaves earlier
                    // fields updated while authCode keeps its previous value.
                    wAvatar = jsonObject.getString("headimgurl")
                    wNickname = jsonObject.getString("nickname")
                    wGender = jsonObject.getString("sex")
                    authCode = jsonObject.getString("unionid")
                    mViewModel.wechatBind(wAvatar, wNickname, wGender, authCode, "0")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // 支付宝授权返回
        if (event.type == 100010) {
            // A null payload becomes an empty string, which is still sent to alipayBind.
            authCode = event.getString() ?: ""
            mViewModel.alipayBind(authCode, "0")
        // 微信授权返回
        } else if (event.type == 100009) {
            // The openid comes from the event's default string and the access token from its
            // "access_token" key.
            val wOpenId = event.getString() ?: ""
            val token = event.getString("access_token")
            val webUrl =
                "https://api.weixin.qq.com/sns/userinfo?access_token=${token}&openid=${wOpenId}"
            // The request runs asynchronously and its result reaches the handler with what = 1.
            NetworkUtil.requestGet(handler, webUrl, 1)
        }
    }
}
