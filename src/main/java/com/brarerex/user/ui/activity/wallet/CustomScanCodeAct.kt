/*
 * Scans a code with the HMS Scan Kit camera view, or decodes one from a gallery image, and returns
 * the first decoded result to the caller under SCANCODE_RESULT. startAction opens it for a result
 * with REQUEST_CODE_SCANCODE, and the cardType extra picks which binding instructions are shown.
 * initView builds the RemoteView, wires its result callback and adds it to the layout. Each
 * lifecycle override then forwards to that view.
 */
package com.brarerex.user.ui.activity.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActScanCodeBinding
import com.brarerex.user.enum_.CardTypeEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getLocationYOnScreen
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.IOException

class CustomScanCodeAct : VDbActivity<BaseViewModel, ActScanCodeBinding>() {

    companion object {
        const val REQUEST_CODE_SCANCODE = 0x0111
        const val SCANCODE_RESULT = "scanResult"
        /**
         * Callers read the scanned object from the result intent in their own onActivityResult,
         * matching on REQUEST_CODE_SCANCODE.
         */
        fun startAction(act: Activity) {
            val intent = Intent(act, CustomScanCodeAct::class.java)
            act.startActivityForResult(intent, REQUEST_CODE_SCANCODE)
        }
    }

    /**
     * Uses the "cardType" extra only when it is stored as an Int. A null intent, a missing extra
     * or any other type falls back to 1.
     */
    private val cardType: Int by lazy(LazyThreadSafetyMode.NONE) {
        when (val value = intent?.extras?.get("cardType")){
            is Int -> value
            else -> 1
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_scan_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A type that matches neither enum value keeps the layout's default instruction text.
        if (cardType == CardTypeEnum.CLOUD_CARD.type) {
            mBinding.tvDeviceProcess.text = "扫描二维码绑定流程："
            mBinding.textProcess.text = "1、打开app点击扫一扫，扫描卡片背面二维码；\n" +
                    "2、弹出绑定结果确认；\n" +
                    "3、点击【确认绑定】，绑定完成"
        } else if (cardType == CardTypeEnum.ENTITY_CARD.type) {
            mBinding.tvDeviceProcess.text = "扫描设备码绑定流程："
            mBinding.textProcess.text = "1、通过app扫机身二维码申请绑卡；\n" +
                    "2、扫码完成，如设备自带屏幕则会显示“请刷卡”，没有屏幕的设备会发出\"滴\"声，并且工作指示灯变为蓝色；\n" +
                    "3、刷卡后，屏幕会显示绑定结果，如没有屏幕则会用“滴”声表示结果。"
        }

        mBinding.llFlashlight.setOnClickListener { setFlashOperation() }
        val dm = resources.displayMetrics
        val density = dm.density
        val mScreenWidth: Int = resources.displayMetrics.widthPixels
        // The scan box is 240dp wide and centred horizontally. For example, a width of 1080px at
        // density 3 gives a size of 720, so left is 180 and right is 900.
        val scanFrameSize = (240 * density).toInt()
        val rect = Rect()
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        // The view's screen Y is known only after layout, so top and bottom are set in a posted
        // runnable. The box runs 175dp down from that view's top.
        mBinding.ivScanContent.post {
            rect.top = mBinding.ivScanContent.getLocationYOnScreen()
            rect.bottom = mBinding.ivScanContent.getLocationYOnScreen() + 175.dp2px()
        }

        // 8191: every scan format flag combined
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(
            8191
        ).setContinuouslyScan(false).build()
        // Only a first result with a non-empty original value counts. It is returned to the caller
        // and the screen closes. Empty results are ignored.
        remoteView?.setOnResultCallback(RemoteView.OnResultCallback { result ->
            if ((result != null) && (result.isNotEmpty()) && (result[0] != null) && (!TextUtils.isEmpty(
                    result[0].originalValue
                ))
            ) {
                val intent = Intent()
                intent.putExtra(SCANCODE_RESULT, result[0])
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        // This runs before addView and before the lifecycle overrides reach the view. Those
        // overrides do nothing while remoteView is null.
        remoteView!!.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mBinding.flRim.addView(remoteView, params)
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun onRightClick(view: View) {
        val pickIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // onActivityResult checks for this same request code to recognise the image pick.
        startActivityForResult(pickIntent, 4371)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or any other request, is ignored and camera scanning carries on.
        if ((resultCode == RESULT_OK) && (requestCode == 4371)) {
            val photoUri = data?.data
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, photoUri)
                val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                val hmsScans = ScanUtil.decodeWithBitmap(
                    this, bitmap,
                    options
                )
                // Follows the same rule as the camera callback. An image with no readable code
                // leaves the screen open.
                if ((hmsScans != null) && (hmsScans.isNotEmpty()) && (hmsScans[0] != null) && (!TextUtils.isEmpty(
                        hmsScans[0].getOriginalValue()
                    ))
                ) {
                    val intent = Intent()
                    intent.putExtra(SCANCODE_RESULT, hmsScans[0])
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } catch (e: IOException) {
                // If the bitmap fails to load, the error is only logged and the screen stays open.
                e.printStackTrace()
            }
        }
    }

    private fun setFlashOperation() {
        // Both branches toggle the light. The label is set opposite to the state before the
        // toggle, so it names what the next tap will do.
        if (remoteView?.lightStatus == true) {
            remoteView?.switchLight()
            mBinding.tvFlashlightState.text = "轻点照亮"
        } else {
            remoteView?.switchLight()
            mBinding.tvFlashlightState.text = "轻点关闭"
        }
    }

    /**
     * Null until initView builds it. The safe calls in the lifecycle overrides make them no-ops
     * before then.
     */
    private var remoteView: RemoteView? = null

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
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }
}
