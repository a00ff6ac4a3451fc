/*
 * Hosts a camera code scanner and decides what a scanned code leads to. Both the live camera
 * callback and the gallery-image path in onActivityResult hand the first decoded code to
 * scanCodeResult. When the screen was opened with forResult set, the raw text goes back to the
 * caller. Otherwise the text is matched against query keys and markers, and each branch either
 * opens another screen or starts a view-model request whose answer comes back through the
 * observers in createObserver. The card branches need cardNo to be set before aliSign is called,
 * because that observer chain reads the field later.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.brarerex.user.R
import com.brarerex.user.ad.SCAN_BOTTOM
import com.brarerex.user.ad.SCAN_SUSPENSION
import com.brarerex.user.ad.floatAd
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActHomeScanCodeBinding
import com.brarerex.user.extensions.bindingCardDialog
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.showNoPwdAlipayDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.my.MyTicketAct
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.wallet.CardPackageAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.view.ScanLoadDialog
import com.brarerex.user.util.ApplyUtils
import com.brarerex.user.util.ComUtils
import com.brarerex.user.viewmodel.ScanCodeVm
import java.io.IOException

class HomeScanCodeAct : VDbActivity<ScanCodeVm, ActHomeScanCodeBinding>() {

    companion object {

        /**
         * Starts the scanner with request code 273, so the caller's onActivityResult must match
         * that code; forResult decides whether scanCodeResult returns the raw text instead of
         * acting on it.
         */
        fun startAction(act: Activity, forResult: Boolean) {
            act.startActivityForResult(Intent(act, HomeScanCodeAct::class.java).putExtra("forResult", forResult), 273)
        }

    }

    private var remoteView: RemoteView? = null

    /**
     * Card number built by reversing the two-character pairs of a scanned code; it is set in
     * scanCodeResult and read later by the aliSign and cardCheckData observers.
     */
    private var cardNo = ""

    private var mCodeParams = ""

    private val forResult by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("forResult",false) }

    private val loadView by lazy {  ScanLoadDialog(this) }

    override fun layoutId() = R.layout.act_home_scan_code

    override fun initView(savedInstanceState: Bundle?) {
        //启动激光线扫描动画
        val mAnimation = TranslateAnimation(0f, 0f, 0f, dp2px( 265).toFloat())
        // The scan line moves down 265 dp, the same size used for the frame below, over six
        // seconds; a repeat count of -1 repeats it without end until onPause clears it when
        // finishing.
        mAnimation.duration = 6000
        mAnimation.fillAfter = true
        mAnimation.repeatCount = -1
        mAnimation.interpolator = LinearInterpolator()
        mBinding.viewScanAnim.startAnimation(mAnimation)
        mBinding.llFlashlight.setOnClickListener {
            setFlashOperation()
        }
        mBinding.viewFloatCancel.setOnClickListener {
            mBinding.clAdFloat.visibility = View.GONE
        }
        val dm = resources.displayMetrics
        val mDensity = dm.density
        val mScreenWidth = resources.displayMetrics.widthPixels
        val mScreenHeight = resources.displayMetrics.heightPixels
        // Square frame of 265 dp centred on the screen: with a width of 1080 px and density 3 the
        // side is 795 px, so left = 540 - 397 = 143 and right = 540 + 397 = 937; top and bottom
        // use the height the same way.
        val scanFrameWidthSize = (265 * mDensity).toInt()
        val rect = Rect()
        rect.left = mScreenWidth/2 - scanFrameWidthSize/2
        rect.right = mScreenWidth/2 + scanFrameWidthSize/2
        rect.top = mScreenHeight/2 - scanFrameWidthSize/2
        rect.bottom = mScreenHeight/2 + scanFrameWidthSize/2
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).setContinuouslyScan(false).build()
        remoteView!!.setOnResultCallback {
            // Only the first result is used, and only when the array, that element and its
            // original text are all non-empty.
            if (it != null && it.isNotEmpty() && it[0] != null && !TextUtils.isEmpty(it[0].getOriginalValue())) {
                val scanResult = it[0]
                scanCodeResult(scanResult)
            }
        }

        // The scan view gets onCreate with the saved state before it is added to flRim; its later
        // lifecycle calls come from the overrides at the end of the class.
        remoteView!!.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.flRim.addView(remoteView, params)
    }

    override fun initData() {
        // The bottom ad slot is refilled on every emission, while the floating ad is requested
        // once here and shown by the adFloat observer.
        mViewModel.adLiveData(SCAN_BOTTOM).observe(this) {
            loadTopOnSlot(this, mBinding.flAdTopOn, it)
        }
        mViewModel.getAdFloat(SCAN_SUSPENSION)
    }

    override fun createObserver() {
        // Answer to scanV2: null keeps the screen open and asks for a retry; otherwise the loader
        // is closed and the screen finishes after opening either the payment app or LockingAct.
        mViewModel.scanV2Bean.observe(this){
            if (it == null) {
                toast("请稍后重试")
                loadView.dismiss()
                return@observe
            }
            if (it.jumpToAlipayFlag2 && ApplyUtils.isInstallZfb(this)){
                val url = "alipayqr://platformapi/startapp?saId=10000007"
                ApplyUtils.startZfbApplet(this,url)
                loadView.dismiss()
            } else {
                LockingAct.actionStart(this,it.id,it.shopCanReserve,false)
                loadView.dismiss()
            }
            finish()
        }
        // Only an explicit false shows the authorisation dialog, where declining finishes and
        // accepting opens the payment app; true or null moves on to cardCheck with the cardNo set
        // by scanCodeResult.
        mViewModel.aliSign.observe(this) {
            if (it != null && !it){
                showNoPwdAlipayDialog(
                    this, "授权开通免密支付", "暂不授权",
                    {
                        finish()
                    },
                    {
                        ApplyUtils.startZfbApplet(this@HomeScanCodeAct, C.ALI_OPEN_NO_PWD)
                    }, false)
            } else {
                mViewModel.cardCheck(cardNo)
            }
        }
        mViewModel.signUrlLiveData.observe(this){
            // Passes everything after the first '?'; with no '?', indexOf returns -1 and the whole
            // url is passed.
            jumpBypassPassword(this,it.url.substring(it.url.indexOf('?')+1))
            finish()
        }
        mViewModel.cardCheckData.observe(this){
            // Binding runs only when the user confirms; its answer arrives in cardBindData, which
            // opens the card list and finishes.
            bindingCardDialog(this,it.cardNo,it.totalAmount) { result ->
                if (result){
                    mViewModel.cardBind(cardNo)
                }
            }
        }
        mViewModel.cardBindData.observe(this){
            CardPackageAct.startAction(this)
            finish()
        }
        mViewModel.adFloat.observe(this){
            floatAd(this,it,mBinding.clAdFloat,mBinding.ivFloatImg)
        }
    }

    /**
     * In result mode a cancel still reports RESULT_OK, with an empty data string, matching
     * onKeyDown.
     */
    override fun onLeftClick(v: View) {
        if (forResult){
            val intent = Intent()
            intent.putExtra("data","")
            setResult(Activity.RESULT_OK,intent)
        }
        finish()
    }

    override fun onRightClick(v: View?) {
        val innerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The picked image comes back in onActivityResult under this same request code 4371.
        startActivityForResult(innerIntent, 4371)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 4371) {
            try {
                // Only IOException is caught; an image with no readable code just leaves the
                // scanner open.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data?.data)
                val scanResults = ScanUtil.decodeWithBitmap(this,
                    bitmap, HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create())
                if (scanResults != null && scanResults.isNotEmpty() && scanResults[0] != null && !TextUtils.isEmpty(scanResults[0].getOriginalValue())) {
                    val scanResult = scanResults[0]
                    scanCodeResult(scanResult)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Branches are checked in order and the first match wins, so a code carrying both NQT and SN
     * is sent as NQT; the query is reparsed on each check.
     */
    private fun scanCodeResult(codeData: HmsScan){
        if (forResult){
            val intent = Intent()
            intent.putExtra("data",codeData.originalValue)
            setResult(Activity.RESULT_OK,intent)
            finish()
            return
        }
        val mCodeString = codeData.originalValue
        mCodeParams = ComUtils.TruncateUrlPage(mCodeString)
        when{
            // The three device keys share one path: show the loader, then send the key name and
            // its value to scanV2.
            ComUtils.URLRequest(mCodeString)["NQT"] != null -> {
                loadView.show()
                mViewModel.scanV2("NQT", ComUtils.URLRequest(mCodeString)["NQT"]!!)
            }
            ComUtils.URLRequest(mCodeString)["IMEI"] != null -> {
                loadView.show()
                mViewModel.scanV2("IMEI", ComUtils.URLRequest(mCodeString)["IMEI"]!!)
            }
            ComUtils.URLRequest(mCodeString)["SN"] != null -> {
                loadView.show()
                mViewModel.scanV2("SN", ComUtils.URLRequest(mCodeString)["SN"]!!)
            }
            ComUtils.URLRequest(mCodeString)["qeykid"] != null -> {
                val qeykid = ComUtils.URLRequest(mCodeString)["qeykid"]!!
                // Rejects values shorter than 8 characters or of odd length, since the loop below
                // reads two characters at a time.
                if (qeykid.length < 8 || qeykid.length%2 != 0){
                    toast("无效的二维码")
                    finish()
                    return
                }
                val stringBuilder = StringBuilder()
                // Reverses the order of two-character pairs, so "A1B2C3D4" becomes "D4C3B2A1".
                for (i in 0 until qeykid.length / 2){
                    val item = qeykid.substring(qeykid.length - 2 - i * 2, qeykid.length - i * 2)
                    stringBuilder.append(item)
                }
                cardNo = stringBuilder.toString()
                mViewModel.aliSign()
            }
            // A bare 8-character code gets the same pair reversal as qeykid; its fixed even length
            // makes the length check unnecessary.
            mCodeString.length == 8 -> {
                val stringBuilder = StringBuilder()
                for (i in 0 until mCodeString.length / 2){
                    val item = mCodeString.substring(mCodeString.length - 2 - i * 2, mCodeString.length - i * 2)
                    stringBuilder.append(item)
                }
                cardNo = stringBuilder.toString()
                mViewModel.aliSign()
            }
            // Only codes that start with one of the configured H5 hosts and contain /black open in
            // the web view.
            mCodeString.contains("/black") && C.H5_HOSTS.any { mCodeString.startsWith(it) } -> {
                WebViewAct.startAction(this, mCodeString)
                finish()
            }
            mCodeString.contains("//partner.example") -> {
                try {
                    // The query after the first '?' is appended to HZ_H5; the screen finishes
                    // whether or not that succeeds.
                    val code = mCodeString.substring(mCodeString.indexOf("?") + 1)
                    WebViewAct.startAction(this, C.HZ_H5+ code)
                } catch (e:Exception) {
                    toast("无效的二维码")
                }
                finish()
            }
            mCodeString.contains("tokenCoin/refundApply/refundApply") -> {
                startActivity(Intent(this,MyTicketAct::class.java))
                finish()
            }
            mCodeString.contains("//h5.scanapp.example") -> {
                // A missing or blank shopId counts as an invalid code.
                val shopId = ComUtils.URLRequest(mCodeString)["shopId"]
                if (shopId.isNullOrBlank()){
                    toast("无效的二维码")
                    finish()
                    return
                }
                TicketBuyActivity.startAction(this,shopId)
                finish()
            }

            else -> {
                toast("无效的二维码")
                finish()
            }
        }
    }

    private fun setFlashOperation() {
        // switchLight toggles the light either way; the label then names the action the next tap
        // will perform.
        if (remoteView?.lightStatus == true) {
            remoteView?.switchLight()
            mBinding.tvFlashlightState.text = "轻点照亮"
        } else {
            remoteView?.switchLight()
            mBinding.tvFlashlightState.text = "轻点关闭"
        }
    }

    // 系统会自动回调以下方法，无须在onCreate中进行实例化
    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }
    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }
    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
        // When finishing, the scan view is stopped and destroyed here and the scan-line animation
        // is cleared.
        if (isFinishing){
            remoteView?.onStop()
            remoteView?.onDestroy()
            mBinding.viewScanAnim.clearAnimation()
        }
    }
    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In result mode back returns RESULT_OK with empty data and consumes the key; other keys
        // and normal mode fall through to the default handling.
        if (forResult && keyCode == KeyEvent.KEYCODE_BACK){
            val intent = Intent()
            intent.putExtra("data","")
            setResult(Activity.RESULT_OK,intent)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
