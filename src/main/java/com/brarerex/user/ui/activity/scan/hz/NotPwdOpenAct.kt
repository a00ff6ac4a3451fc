/*
 * Runs a signing step before opening a web page for a scanned code. onResume asks the view model
 * for the sign state each time. When aliSign emits true, it requests encrypted data, whose phone
 * and agreementNo are appended to the passed code string to build the web URL, and then the screen
 * closes. The open button requests a sign URL and hands its query part to jumpBypassPassword. The
 * decline button finishes only after the user confirms in a dialog.
 */
package com.brarerex.user.ui.activity.scan.hz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.brarerex.user.viewmodel.ScanCodeVm

class NotPwdOpenAct : AppActivity<ScanCodeVm>() {

    /**
     * Read once, on first use; a missing or non-String extra becomes an empty string.
     */
    private val mCodeString: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("codeString") as? String ?: "" }

    companion object {
        fun startAction(context: Context, codeString: String) {
            val intent = Intent(context, NotPwdOpenAct::class.java)
            intent.putExtra("codeString", codeString)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.act_hz_not_pwd_open

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.btnOpen).onTapClick {
            mViewModel.signUrl()
        }
        findViewById<TextView>(R.id.btnNot).onTapClick {
            this@NotPwdOpenAct.showVerifyDialog("不授权将无法使用设备", "确认退出使用吗？", false,
                btn1 = "取消", btn2 = "确认退出") {
                if (it) {
                    finish()
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.aliSign.observe(this) {
            if (it) {
                //授权签名成功后，请求加密信息，跳转网页
                mViewModel.getHzEncrypt()
            }
        }
        mViewModel.hzEncryptData.observe(this) {
            // The parts are joined with '&': code "abc", phone "138" and agreementNo "A1" give
            // "abc&138&A1".
            WebViewActivity.openUrl(this, "$mCodeString&${it.phone}&${it.agreementNo}")
            finish()
        }
        mViewModel.signUrlLiveData.observe(this) {
            // Keeps everything after the first '?'. If there is none, indexOf gives -1 and the
            // whole url is passed.
            val parameter = it.url.substring(it.url.indexOf('?') + 1)
            jumpBypassPassword(this, parameter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from jumpBypassPassword checks the sign state
        // again.
        mViewModel.aliSign()
    }


}
