/*
 * Sends payment requests through the CMB SDK from an Activity. cmbPay creates an API instance from
 * the factory with the fixed app id. It then wraps the caller's JSON in a form-style body, sets
 * the app jump URL and the H5 URL, and sends a "pay" request. destroyCmbApi releases the factory
 * instance.
 */
package com.brarerex.user.other

import android.app.Activity

import cmbapi.CMBApi
import cmbapi.CMBApiFactory
import cmbapi.CMBRequest

object CmbPay {
    private val appId: String
        get() = "YOUR_CMB_APP_ID"
    private val testCmbJumpAppUrl: String
        get() = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here"

    private val cmbJumpAppUrl: String
        get() = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here"

    private val testH5Url: String
        get() = "http://netpay.netpay.bas.cmburl.cn:801/netpayment/BaseHttp.dll?H5PayJsonSDK"

    private val h5Url: String
        get() = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK"

    /**
     * Returns an instance without sending anything, so callers can use it themselves.
     */
    fun createCmbApi(act: Activity): CMBApi = CMBApiFactory.createCMBAPI(act, appId)
    fun cmbPay(act: Activity, requestData: String) {
        val cmbApi = CMBApiFactory.createCMBAPI(act, appId)
        val aReq = CMBRequest()
        // requestData is appended as-is after jsonRequestData=, so it must already be the JSON
        // text the SDK expects.
        aReq.requestData = "charset=utf-8&jsonRequestData=" + requestData
        aReq.CMBJumpAppUrl = cmbJumpAppUrl
        aReq.CMBH5Url = h5Url
        aReq.method = "pay" // 指定需要调用的是什么功能。 pay:支付。
        aReq.isShowNavigationBar = true // true表示显示招行APP返回的导航条，false表示不现实
        cmbApi.sendReq(aReq)
    }

    fun destroyCmbApi() {
        CMBApiFactory.destroyCMBAPI()
    }
}
