/*
 * Receives the CMB payment SDK callback and passes its outcome on over EventBus. Intents from
 * launch, onNewIntent and onActivityResult all go to the CMBApi built in onCreate, which reports
 * back through onResp. The activity then finishes, and onDestroy releases the SDK instance through
 * the factory.
 */
package com.brarerex.user.ui.activity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cmbapi.CMBApi
import cmbapi.CMBApiFactory
import cmbapi.CMBEventHandler
import cmbapi.CMBResponse
import com.brarerex.user.event.Event
import com.brarerex.user.other.CmbPay
import org.greenrobot.eventbus.EventBus

/**
 * 招商支付结果回调
 */
class CmbPayResultActivity : Activity(), CMBEventHandler {
    /**
     * 招商支付API类
     */
    private lateinit var mCmbApi: CMBApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCmbApi = CmbPay.createCmbApi(this)
        mCmbApi.handleIntent(intent, this)
    }

    /**
     * mCmbApi was set in onCreate, so it is ready when a new intent arrives.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mCmbApi.handleIntent(intent, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCmbApi.handleIntent(data, this)
    }

    /**
     * Posts event code 100018 carrying true only when respCode is 0. A null response or any other
     * code sends false.
     */
    override fun onResp(response: CMBResponse?) {
        EventBus.getDefault().post(
            Event(100018).put( response?.respCode == 0)
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        CMBApiFactory.destroyCMBAPI()
    }
}
