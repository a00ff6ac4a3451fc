/*
 * Shows an unlock-failure screen whose only action is a retry button. The button reopens the
 * scanner through openCusScan and then passes MainActivity and HomeScanCodeAct to
 * ActivityManager.finishAllActivities. The extras are read lazily from the launching intent and
 * fall back to empty strings or 0 when absent or of another type. No view-model data is observed
 * here.
 */
package com.brarerex.user.ui.activity.scan.shower

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.openCusScan
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.scan.HomeScanCodeAct
import com.brarerex.user.viewmodel.home.ScanCodeViewModel

class LockFailAct : AppActivity<ScanCodeViewModel>() {

    private val skuId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("skuId") as? String ?: "" }
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    private val goodsId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("goodsId") as? String ?: "" }
    private var msgId: String = ""
    /**
     * Read as an Int; the extra must be put as an Int, as actionStart does, or this reads 0.
     */
    private val isBluetooth: Int by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("isBluetooth") as? Int ?: 0 }

    override fun layoutId() = R.layout.act_fail_act

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("解锁失败")
        // The scanner is started before the activity stack is trimmed.
        findViewById<Button>(R.id.btnAgain).onTapClick {
            openCusScan(this)
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java, HomeScanCodeAct::class.java)
        }

    }

    override fun initData() {
    }

    companion object {
        /**
         * Only skuId, isBluetooth and goodsId are put here, so shopId reads as an empty string
         * when launched this way.
         */
        fun actionStart(context: Context, skuId: String, isBluetooth: Int, goodsId: String) {
            val intent = Intent(context, LockFailAct::class.java)
            intent.putExtra("skuId", skuId)
            intent.putExtra("isBluetooth", isBluetooth)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

}
