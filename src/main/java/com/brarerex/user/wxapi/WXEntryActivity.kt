package com.brarerex.user.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.WX_APP_ID
import com.brarerex.user.extensions.WX_APP_SECRET
import com.brarerex.user.http.NetworkUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * WeChat's callback screen for the login / bind authorisation: the auth code is exchanged for the
 * openid and access token, posted as event 100009 (an empty openid when refused or failed).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WX_APP_ID, false).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WXAPIFactory.createWXAPI(this, WX_APP_ID, false).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                NetworkUtil.requestGet(
                    tokenHandler,
                    "https://api.weixin.qq.com/sns/oauth2/access_token?appid=$WX_APP_ID&secret=$WX_APP_SECRET&code=${resp.code}&grant_type=authorization_code",
                    1
                )
            } else {
                EventBus.getDefault().post(Event(100009).put(""))
            }
        }
        finish()
    }

    private val tokenHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val json = runCatching { JSONObject(msg.data.getString("result") ?: "") }.getOrNull()
            EventBus.getDefault().post(
                Event(100009).put(json?.optString("openid") ?: "")
                    .put("access_token", json?.optString("access_token") ?: "")
            )
        }
    }
}
