/*
 * Runs the shower screen that opens after a device is scanned. It reads shop, goods and SKU ids
 * from the launching intent and asks the view model for popup info on each resume and on each Use
 * tap. popShopLiveData then leads to one of three outcomes: a blocking dialog, a last-order limit
 * dialog via lastOrder, or a password-free signing dialog; otherwise unlock() opens
 * ShowerUnlockAct. For Bluetooth devices, a chain of location permission, enabling Bluetooth and
 * BleHelper.startScan for LockingAct.imei connects the device, and EventBus messages report the
 * result. The report data observer calls cmdNew, whose command the command observer writes through
 * BleHelper.sendCleanData, and onDestroy undoes the scan, connections and receiver set up in
 * initView.
 */
package com.brarerex.user.ui.activity.scan.shower

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.com.heaton.blelibrary.ble.callback.wrapper.BluetoothChangedObserver

import com.github.forjrking.image.loadImage
import com.hjq.base.BaseDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brarerex.user.R
import com.brarerex.user.ad.skuDialog
import com.brarerex.user.base.AppActivity
import com.brarerex.user.enum_.AdSlotKeyEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.extensions.intent
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBluetoothTipDialog
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.viewmodel.home.ScanCodeViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All server calls go through mViewModel, and their results come back only through the observers
 * registered in createObserver.
 */
class ShowerScanAct: AppActivity<ScanCodeViewModel>() {

    /**
     * Assigned and registered in initView and unregistered in onDestroy, so onDestroy depends on
     * initView having run first.
     */
    private lateinit var bluetoothChangetObserver: BluetoothChangedObserver

    /**
     * Set once the optional signing dialog has been shown and never reset here, so later responses
     * of that kind in this activity go straight to unlock().
     */
    private var isShow = false

    private val skuId by intent<String>("skuId")
    private val shopId by intent<String>("shopId")
    private val goodsId by intent<String>("goodsId")
    /**
     * Compared with 1 to turn on the Bluetooth prompt and the start-up tip; actionStart defaults
     * it to 0.
     */
    private val isBluetooth by intent<Int>("isBluetooth")
    /**
     * Only when true does unlock() require a live BLE connection before opening ShowerUnlockAct.
     */
    private val isOffline by intent<Boolean>("isOffline")

    /**
     * True while the response being handled comes from onResume. Under that flag the popupType 1/4
     * dialogs and the unlock fallback are skipped, while the forced popupType 2 dialog and the
     * 4307 path still run.
     */
    private var isFirst = true

    companion object {
        /**
         * The extra keys written here must match the names read by the intent delegates above.
         */
        fun actionStart(
            context: Context,
            skuId: String?,
            categoryCode: String?,
            shopId: String,
            isBluetooth: Int? = 0,
            goodsId: String,
            isOffline: Boolean = false
        ) {
            context.startActivity(Intent(context, ShowerScanAct::class.java).apply {
                putExtra("skuId", skuId)
                putExtra("categoryCode", categoryCode)
                putExtra("shopId", shopId)
                putExtra("goodsId", goodsId)
                putExtra("isBluetooth", isBluetooth)
                putExtra("isOffline", isOffline)
            })
        }
    }

    override fun isEventBus(): Boolean = true

    override fun layoutId(): Int = R.layout.act_shower_scan

    /**
     * Title and logo come from static fields on LockingAct, so they show whatever LockingAct last
     * stored there.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle(LockingAct.brandName)
        getTitleBar()?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.logo).loadImage(LockingAct.brandLogo, R.mipmap.logo_alipay)
        // The tvBle prompt shows only for Bluetooth devices; tapping it restarts the permission
        // chain.
        if (isBluetooth == 1) {
            findViewById<TextView>(R.id.tvBle).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvBle).visibility = View.GONE
        }
        // Only offline Bluetooth devices get the tip dialog at start-up, and its callback starts
        // the permission, enable and scan chain.
        if (isOffline && isBluetooth == 1) {
            showBluetoothTipDialog(this) {
                requestBlePermission()
            }
        }
        bluetoothChangetObserver = BluetoothChangedObserver(this)
        bluetoothChangetObserver.registerReceiver()
        // When the observer reports status true, the scan restarts for LockingAct.imei without
        // showing the loading dialog.
        bluetoothChangetObserver.setBleScanCallbackInner { status ->
            if (status) {
                BleHelper.startScan(LockingAct.imei)
            }
        }
        findViewById<Button>(R.id.btnUse).onTapClick {
            // Results of this request may open dialogs or unlock; the onResume request must not
            isFirst = false
            mViewModel.popShop(shopId, goodsId, null)
        }
        findViewById<TextView>(R.id.tvBle).onTapClick{
            requestBlePermission()
        }
    }

    /**
     * Requests only coarse location. On grant it goes on to checkBluetoothStatus. On denial, never
     * = true gives a tip pointing to system settings, otherwise a tip asking to grant again.
     */
    private fun requestBlePermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {

                override fun onGranted(
                    permissions: MutableList<String>?,
                    all: Boolean
                ) {
                    checkBluetoothStatus()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        tip("权限被拒绝，请前往系统设置中打开应用的\"位置信息\"权限，否则不能连接蓝牙")
                    } else {
                        tip("权限被拒绝，不能连接蓝牙，请重新授权")
                    }
                }
            })
    }

    /**
     * Stops with a tip when BLE is unsupported. If Bluetooth is off, it asks the system to enable
     * it with request code 1, which onActivityResult matches. If it is on, it shows a cancelable
     * loading dialog and scans; event 100003 later dismisses that dialog.
     */
    private fun checkBluetoothStatus() {
        if (!BleHelper.isSupportBle()) {
            tip("该设备不支持BLE蓝牙")
            return
        }
        if (!BleHelper.isOpenBle()) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, 1)
        } else {
            showLoading("蓝牙连接中...", true)
            BleHelper.startScan(LockingAct.imei)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // BleHelper is set up again, and the check runs again only when the user enabled
            // Bluetooth.
            BleHelper.init(this)
            if (resultCode == Activity.RESULT_OK) {
                checkBluetoothStatus()
            }
        }
    }

    override fun initData() {
        mViewModel.adBean(AdSlotKeyEnum.SKU_DIALOG.slotKey, shopId)
            .observe(this) {
                skuDialog(this, it)
            }
    }

    /**
     * Runs on every return to this screen, including after ShowerUnlockAct or the enable-Bluetooth
     * prompt, so the popup state is fetched again with isFirst set back to true.
     */
    override fun onResume() {
        super.onResume()
        isFirst = true
        mViewModel.popShop(shopId, goodsId, null)
    }

    override fun createObserver() {
        // Checks run in order: code 4307 first, then a successful non-empty list, where forced
        // type 2 wins over forced type 1, which wins over type 1 or 4. A successful list with none
        // of these types does nothing. Failure, null or empty data unlocks only when isFirst is
        // false. Example: [{popupType 1, isForceUse 0}] after a tap, with CacheUtil.aliNotPwd true
        // and isShow false, shows the signing dialog once; the same response again unlocks.
        mViewModel.popShopLiveData.observe(this) { response ->
            if (response?.code == 4307) {
                mViewModel.lastOrder(goodsId)
            } else if (response?.isSucces == true && response.data != null && !response.data!!.isEmpty()) {
                if (response.data!!.any { it.popupType == 2 && it.isForceUse == 1 }) {
                    // Runs regardless of isFirst; confirming requests signUrl, whose result is
                    // handled by the signUrlLiveData observer.
                    BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                        .setContentView(R.layout.dialog_common_tip)
                        .setAnimStyle(BaseDialog.ANIM_SCALE)
                        .setOnClickListener(R.id.btnConfirm, object : BaseDialog.OnClickListener<View> {
                            override fun onClick(dialog: BaseDialog?, view: View?) {
                                mViewModel.signUrl()
                                dialog?.dismiss()
                            }
                        })
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(false)
                        .show()
                } else if (response.data!!.any { it.popupType == 1 && it.isForceUse == 1 }) {
                    // return@observe leaves only this observer call; the LiveData stays observed.
                    if (isFirst) {
                        return@observe
                    }
                    // tag mirrors the checkbox and starts true. Here the checkbox is hidden, so
                    // tag stays true and cancelling always calls CacheUtil.aliNotPwdStop.
                    var tag = true
                    val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                    builder.setContentView(R.layout.dialog_nopwd_alipay)
                        .setAnimStyle(BaseDialog.ANIM_SCALE)
                    builder.findViewById<ImageView>(R.id.ivCheckBox).visibility = View.GONE
                    builder.findViewById<TextView>(R.id.textNotHint).visibility = View.GONE
                    builder.setText(R.id.btnConfirm, "授权开通免密支付")
                        .setText(R.id.btnCancel, "暂不授权")
                        .setOnClickListener(R.id.btnConfirm, object : BaseDialog.OnClickListener<View> {
                            override fun onClick(dialog: BaseDialog?, view: View?) {
                                mViewModel.signUrl()
                                dialog?.dismiss()
                            }
                        })
                        .setOnClickListener(R.id.btnCancel, object : BaseDialog.OnClickListener<View> {
                            override fun onClick(dialog: BaseDialog?, view: View?) {
                                // The dialog cannot be cancelled, so the user must confirm or
                                // press this button, which also clears any loading dialog.
                                if (tag) {
                                    // 取消授权
                                    CacheUtil.aliNotPwdStop()
                                }
                                dismissLoading()
                                builder.dismiss()
                            }
                        })
                        .setOnClickListener(R.id.ivCheckBox, object : BaseDialog.OnClickListener<View> {
                            // When tag is true the box shows checked, so a tap sets the unchecked
                            // image and then flips tag to false, and the reverse on the next tap.
                            override fun onClick(dialog: BaseDialog?, view: View?) {
                                if (!tag) {
                                    (view as ImageView).setImageResource(R.mipmap.pay_alipay_check)
                                } else {
                                    (view as ImageView).setImageResource(R.mipmap.pay_alipay_uncheck)
                                }
                                tag = !tag
                            }
                        })
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show()
                } else if (response.data!!.any { it.popupType == 1 || it.popupType == 4}) {
                    if (isFirst) {
                        return@observe
                    }
                    if (CacheUtil.aliNotPwd) {
                        if (!isShow) {
                            isShow = true
                            var tag = true
                            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                            builder.setContentView(R.layout.dialog_nopwd_alipay)
                                .setAnimStyle(BaseDialog.ANIM_SCALE)
                                .setText(R.id.btnConfirm, "授权开通免密支付")
                                .setText(R.id.btnCancel, "暂不授权")
                                .setOnClickListener(R.id.btnConfirm, object : BaseDialog.OnClickListener<View> {
                                    override fun onClick(dialog: BaseDialog?, view: View?) {
                                        mViewModel.signUrl()
                                        dialog?.dismiss()
                                    }
                                })
                                .setOnClickListener(R.id.btnCancel, object : BaseDialog.OnClickListener<View> {
                                    override fun onClick(dialog: BaseDialog?, view: View?) {
                                        if (tag) {
                                            // 取消授权
                                            CacheUtil.aliNotPwdStop()
                                        }
                                        dismissLoading()
                                        builder.dismiss()
                                    }
                                })
                                .setOnClickListener(R.id.ivCheckBox, object : BaseDialog.OnClickListener<View> {
                                    override fun onClick(dialog: BaseDialog?, view: View?) {
                                        if (!tag) {
                                            (view as ImageView).setImageResource(R.mipmap.pay_alipay_check)
                                        } else {
                                            (view as ImageView).setImageResource(R.mipmap.pay_alipay_uncheck)
                                        }
                                        tag = !tag
                                    }
                                })
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .show()
                        } else {
                            unlock()
                        }
                    } else {
                        unlock()
                    }
                }
            } else {
                // A failed or empty response after a tap still unlocks; on resume it does nothing.
                if (!isFirst) {
                    unlock()
                }
            }
        }
        // The layout's default tip text stays unless lastGoodsName is non-empty.
        mViewModel.lastOrderData.observe(this){
            val lastGoodsName = it.lastGoodsName.toString()

            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            builder.setContentView(R.layout.dialog_shower_limit)
                .setAnimStyle(BaseDialog.ANIM_SCALE)
                .setOnCreateListener {
                    if (lastGoodsName.isNotEmpty()) {
                        builder.setText(R.id.tvShowerTip, "您当前在${lastGoodsName}洗浴中，请先停止才能继续扫码使用哦～")
                    }
                }
                .setOnClickListener(R.id.btnKnow, object : BaseDialog.OnClickListener<View> {
                    override fun onClick(dialog: BaseDialog?, view: View?) {
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(R.id.tvFinishOrder, object : BaseDialog.OnClickListener<View> {
                    // Finishes the order on bindLastGoodsId, not on this screen's goodsId; a null
                    // or empty id only shows a tip, and the dialog closes either way.
                    override fun onClick(dialog: BaseDialog?, view: View?) {
                        if (!it.bindLastGoodsId.isNullOrEmpty()) {
                            mViewModel.finishOrder(it.bindLastGoodsId!!)
                        } else {
                            tip("未获取到当前设备ID，请重试")
                        }
                        dialog?.dismiss()
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show()
        }
        // A true value shows the forced-end success tip; false asks the user to check the device.
        mViewModel.showerEndData.observe(this) {
            if (it) {
                tip("强制结束成功")
            } else {
                tip("强制结束失败，请检查设备状态")
            }
        }
        mViewModel.signUrlLiveData.observe(this) {
            // Keeps everything after the first '?'. For "x?a=1&b=2" that gives "a=1&b=2"; with no
            // '?', indexOf returns -1 and the whole URL is kept.
            val params = it.url.substring(it.url.indexOf('?') + 1)

            jumpBypassPassword(this, params)
        }
        mViewModel.reportLiveData.observe(this) {
            // userId is the text before the first '-' of the first order: "123-9" gives "123", a
            // value without '-' is kept whole, and no orders leave it as "".
            var userId: String = ""
            val orders = it.orders
            if (orders.isNotEmpty() && orders[0].isNotEmpty()) {
                userId = orders[0].substringBefore('-')
            }
            mViewModel.cmdNew("3", goodsId, userId)
        }
        mViewModel.cmdLiveData.observe(this) {
            // Writes the command text from the server to the device through BleHelper.
            BleHelper.sendCleanData(it.bleCmd)
        }
    }

    /**
     * Offline devices need a live BLE connection, otherwise a tip points to the tvBle prompt to
     * reconnect; online devices open ShowerUnlockAct directly.
     */
    private fun unlock() {
        if (isOffline) {
            if (BleHelper.isConnected()) {
                ShowerUnlockAct.actionStart(this, skuId, isBluetooth, goodsId)
            } else {
                tip("蓝牙连接失败,请点击下面提示重新连接")
            }
        } else {
            ShowerUnlockAct.actionStart(this, skuId, isBluetooth, goodsId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan and drops connections started from this screen before the receiver is
        // removed.
        BleHelper.stopScan()
        BleHelper.disconnectAll()
        bluetoothChangetObserver.unregisterReceiver()
    }

    /**
     * Delivered on the main thread, so the handler can dismiss dialogs and show tips directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            // 蓝牙连接结果
            100003 -> {
                // event.boolean carries the connection result, and the loading dialog from
                // checkBluetoothStatus is dismissed either way.
                val boolean = event.boolean
                dismissLoading()
                if (boolean) {
                    tip("蓝牙连接成功")
                } else {
                    tip("蓝牙连接失败")
                }
            }
            100005 -> {
                // A null string is ignored; otherwise it goes to serectReport together with
                // LockingAct.imei and "0701".
                val string = event.string
                string?.let {
                    mViewModel.serectReport(it, LockingAct.imei, "0701")
                }
            }
        }
    }
}
