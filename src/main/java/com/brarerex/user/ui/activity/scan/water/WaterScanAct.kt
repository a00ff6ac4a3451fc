/*
 * Shows a device's selectable ports or SKUs, checks the shop's password-free payment popups, and
 * then hands off to WaterUnlockAct to unlock. actionStart launches it with the list and ids as
 * intent extras, and the header is filled from LockingAct's static brand and goods data. Each tap
 * on btnUse asks the view model for popShop, and createObserver answers with a sign dialog, a
 * password-free dialog or a direct unLock. In offline Bluetooth mode it requests location
 * permission, enables and scans Bluetooth, and relays data reported over Bluetooth to the view
 * model; the resulting command goes back to the device through BleHelper. The isFirst flag tells
 * the automatic popShop query made at start apart from the one made on a tap.
 */
package com.brarerex.user.ui.activity.scan.water

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.heaton.blelibrary.ble.callback.wrapper.BluetoothChangedObserver
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.forjrking.image.loadImage
import com.hjq.base.BaseDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brarerex.user.R
import com.brarerex.user.ad.skuDialog
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.scan.Function
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.enum_.AdSlotKeyEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.extensions.intent
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showBluetoothTipDialog
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.viewmodel.home.ScanCodeViewModel
import kotlinx.android.synthetic.main.act_water_scan.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaterScanAct : AppActivity<ScanCodeViewModel>() {

    /**
     * Created and registered in initView and unregistered in onDestroy, so initView must run
     * before any teardown.
     */
    private lateinit var bluetoothChangetObserver: BluetoothChangedObserver

    /**
     * Index of the highlighted row in rvPort; it starts at 0, so the first row shows as chosen
     * until the user taps another, and onBind compares it with layoutPosition.
     */
    private var mSelected = 0

    /**
     * items and skus are alternative sources for the same list; initList shows skus only when
     * items is empty.
     */
    private val items by intent<ArrayList<Function.Item>>("items")
    private val skus by intent<ArrayList<Sku>>("skus")
    private val shopId by intent<String>("shopId")
    private val goodsId by intent<String>("goodsId")
    private val isOffline by intent<Boolean>("isOffline")

    /**
     * Both ids are read from extras in initView and passed unchanged to WaterUnlockAct by unLock.
     */
    private var skuId = ""
    private var machineFunctionId = ""
    /** 第一种接口是否回调结束标记 **/
    private var isFirst = true

    override fun layoutId(): Int = R.layout.act_water_scan

    override fun initView(savedInstanceState: Bundle?) {
        // Header text and logo come from LockingAct's static fields, so LockingAct must have
        // filled them before this screen opens.
        title = LockingAct.brandName

        tvDeviceName.text = LockingAct.goodsName.toString()

        logo.loadImage(LockingAct.brandLogo, R.mipmap.logo_alipay)

        // A missing skuId extra becomes an empty string, while a missing machineFunctionId falls
        // back to goodsId; actionStart passes null for either when the caller omits it.
        skuId = intent.getStringExtra("skuId") ?: ""
        machineFunctionId = intent.getStringExtra("machineFunctionId") ?: goodsId

        // The Bluetooth reconnect entry is offered only when LockingAct.isBluetooth() returns 1.
        if (LockingAct.isBluetooth() == 1) {
            tvWaterBle.visibility = View.VISIBLE
        } else {
            tvWaterBle.visibility = View.GONE
        }

        // Offline Bluetooth devices first get a tip dialog, and its callback runs the support and
        // enable check.
        if (isOffline && LockingAct.isBluetooth() == 1) {
            showBluetoothTipDialog { checkBluetoothStatus() }
        }

        bluetoothChangetObserver = BluetoothChangedObserver(this)
        bluetoothChangetObserver.registerReceiver()

        // Whenever the observer's callback reports true, the scan for LockingAct.imei is started
        // again.
        bluetoothChangetObserver.setBleScanCallbackInner {
            if (it) {
                BleHelper.startScan(LockingAct.imei)
            }
        }

        // Clearing isFirst before the request lets the popShop observer show its password-free
        // dialogs or unlock; while isFirst is true those branches stay silent.
        btnUse.onTapClick {
            // The answer to this popShop may open the password-free dialogs before unlocking.
            isFirst = false
            mViewModel.popShop(shopId)
        }

        tvWaterBle.onTapClick {
            requestBlePermission()
        }

        initList()
    }

    /**
     * Location permission is requested before any Bluetooth scan, and the scan path starts only
     * through the granted callback.
     */
    private fun requestBlePermission() {
        XXPermissions.with(this)
            .permission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request(object : OnPermissionCallback {
                // Continues only when every requested permission was granted; a partial grant does
                // nothing.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        checkBluetoothStatus()
                    }
                }

                // A permanent denial sends the user to the app's permission settings page after a
                // tip; any other denial only shows a failure tip.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        tip("被永久拒绝授权，请手动授予定位权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@WaterScanAct, permissions)
                    } else {
                        tip("获取定位权限失败")
                    }
                }
            })
    }

    /**
     * Checks run in order: BLE support first, then whether Bluetooth is on, and only then the
     * scan.
     */
    private fun checkBluetoothStatus() {
        if (!BleHelper.isSupportBle()) {
            tip("该设备不支持BLE蓝牙")
            return
        }
        // When Bluetooth is off, the system enable request uses request code 1, which
        // onActivityResult matches to retry this check.
        if (!BleHelper.isOpenBle()) {
            // 打开蓝牙功能
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1)
        } else {
            // The loading dialog stays up until event 100003 delivers the connection result and
            // dismisses it.
            showLoading("蓝牙连接中...", true)
            BleHelper.startScan(LockingAct.imei)
        }
    }

    private fun initList() {
        // Falls back to skus when items is empty; both types bind to the same row layout.
        val item = if (items.isEmpty()) skus else items

        rvPort.linear(RecyclerView.HORIZONTAL).setup {
            addType<Function.Item> { R.layout.item_scan_port }
            addType<Sku> { R.layout.item_scan_port }

            // A tap moves the selection: each model's isSelect becomes true only at the tapped
            // index, and the whole list is then rebound so onBind redraws every marker.
            R.id.llPort.onClick {
                mSelected = layoutPosition
                models?.forEachIndexed { i, any ->
                    when (any) {
                        is Function.Item -> any.isSelect = i == mSelected
                        is Sku -> any.isSelect = i == mSelected
                    }
                }
                notifyDataSetChanged()
            }

            onBind {
                val any = getModel<Any>()
                val ani: String
                // Rows 1 to 6 get Chinese numerals; later rows use the plain number, so the row at
                // position 6 is labelled "7号".
                when (val pos = layoutPosition + 1) {
                    1 -> {
                        ani = "一"
                    }
                    2 -> {
                        ani = "二"
                    }
                    3 -> {
                        ani = "三"
                    }
                    4 -> {
                        ani = "四"
                    }
                    5 -> {
                        ani = "五"
                    }
                    6 -> {
                        ani = "六"
                    }
                    else -> {
                        ani = "$pos"
                    }
                }
                val typeName: String
                val price: String
                // Function.Item shows functionName and price, Sku shows serviceTypeName and
                // skuPrice, and any other model shows empty text.
                when (any) {
                    is Function.Item -> {
                        typeName = any.functionName
                        price = any.price
                    }
                    is Sku -> {
                        typeName = any.serviceTypeName
                        price = any.skuPrice
                    }
                    else -> {
                        typeName = ""
                        price = ""
                    }
                }
                findView<TextView>(R.id.tvPortName).text = typeName
                findView<TextView>(R.id.tvBanance).text = price

                // The selected row shows ivUsed and hides ivSelectBg; every other row shows the
                // reverse.
                findView<View>(R.id.ivUsed).visibility =
                    if (mSelected != layoutPosition) View.GONE else View.VISIBLE
                findView<View>(R.id.ivSelectBg).visibility =
                    if (mSelected != layoutPosition) View.VISIBLE else View.INVISIBLE
                findView<TextView>(R.id.tvPort).text = "${ani}号"
            }
        }.models = item

        // With exactly one entry there is nothing to choose, so the port area is hidden.
        if (item.size == 1) {
            llPort.visibility = View.GONE
        } else {
            llPort.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // This first query runs while isFirst is still true, so only the forced popupType 2 dialog
        // can appear from it.
        mViewModel.popShop(shopId)
        // The SKU_DIALOG ad slot for this shop is observed and shown through skuDialog.
        mViewModel.adBean(AdSlotKeyEnum.SKU_DIALOG.slotKey, shopId).observe(this) {
            skuDialog(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen re-arms isFirst, so a later popShop answer acts only after
        // another tap on btnUse.
        isFirst = true
    }

    override fun createObserver() {
        mViewModel.apply {
            popShopLiveData.observe(this@WaterScanAct) { res ->
                if (res == null || !res.isSucces() || res.data.isNullOrEmpty()) {
                    if (!isFirst) {
                        unLock()
                    }
                } else {
                    // Popups are checked in priority order: a forced popupType 2 first, then a
                    // forced popupType 1, then any popupType 1 or 4.
                    val any = res.data.any { t ->
                        t.popupType == 2 && t.isForceUse == 1
                    }
                    if (any) {
                        // This sign dialog appears even for the automatic first query; confirming
                        // it requests a sign URL instead of unlocking.
                        val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this@WaterScanAct)
                        builder
                            //设置 Dialog 界面
                            .setContentView(R.layout.dialog_common_tip)
                            //设置 dialog 动画
                            .setAnimStyle(BaseDialog.ANIM_SCALE)
                            //设置点击事件
                            .setOnClickListener(R.id.tvOk,
                                BaseDialog.OnClickListener { dialog: BaseDialog, view: View ->
                                    dialog.dismiss()

                                    when (view!!.id) {
                                        R.id.tvOk -> {
                                            // The type is isBluetooth() plus 2, so a Bluetooth
                                            // device (1) sends "3" and a device returning 0 sends
                                            // "2".
                                            val type = "${LockingAct.isBluetooth() + 2}"
                                            mViewModel.signUrl(goodsId, type)
                                        }
                                    }
                                })
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(false)
                        builder.show()
                    } else {
                        val two = res.data.any { t ->
                            t.popupType == 1 && t.isForceUse == 1
                        }
                        if (two) {
                            // The forced password-free dialog is not shown for the automatic query
                            // made at start.
                            if (isFirst) {
                                return@observe
                            }
                            //选择状态
                            var selectType = true
                            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this@WaterScanAct)
                            builder
                                //设置 Dialog 界面
                                .setContentView(R.layout.dialog_nopwd_alipay)
                                //设置 dialog 动画
                                .setAnimStyle(BaseDialog.ANIM_SCALE)
                            // In the forced case the checkbox and its hint are hidden, leaving
                            // only authorise or refuse.
                            builder.findViewById<ImageView>(R.id.ivCheckBox)
                                .setVisibility(View.GONE)
                            builder.findViewById<TextView>(R.id.textNotHint)
                                .setVisibility(View.GONE)
                            builder
                                //设置点击事件
                                .setText(R.id.tvOk, "授权开通免密支付")
                                .setText(R.id.tvRefuse, "暂不授权")
                                .setOnClickListener(R.id.tvOk,
                                    BaseDialog.OnClickListener { dialog: BaseDialog, view: View ->
                                        dialog.dismiss()
                                        when (view!!.id) {
                                            R.id.tvOk -> {
                                                val type = "${LockingAct.isBluetooth() + 2}"
                                                mViewModel.signUrl(goodsId, type)
                                            }
                                        }
                                    })
                                .setOnClickListener(R.id.tvRefuse,
                                    BaseDialog.OnClickListener { dialog: BaseDialog, view: View ->
                                        dialog.dismiss()
                                        // Refusing authorisation still proceeds to unlock.
                                        when (view!!.id) {
                                            R.id.tvRefuse -> {
                                                unLock()
                                            }
                                        }
                                    })
                                .setOnClickListener(R.id.ivCheckBox, BaseDialog.OnClickListener { dialog: BaseDialog, view: View ->
                                    when (view!!.id) {
                                        R.id.ivCheckBox -> {
                                            // Each tap flips selectType and swaps the checkbox
                                            // icon to match.
                                            if (selectType) {
                                                selectType = false
                                                builder.findViewById<ImageView>(R.id.ivCheckBox)
                                                    .setImageResource(R.mipmap.ic_gouxuan)
                                            } else {
                                                selectType = true
                                                builder.findViewById<ImageView>(R.id.ivCheckBox)
                                                    .setImageResource(R.mipmap.ic_nogouxuan)
                                            }
                                        }
                                    }
                                })
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                            builder.show()
                        } else {
                            val one = res.data.any { t ->
                                t.popupType == 1 || t.popupType == 4
                            }

                            if (one) {
                                if (isFirst) {
                                    return@observe
                                }
                                // The optional dialog is shown only while CacheUtil.aliNotPwd is
                                // set; otherwise it unlocks straight away.
                                if (CacheUtil.aliNotPwd) {
                                    //选择状态
                                    var selectType = true
                                    val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this@WaterScanAct)
                                    builder
                                        //设置 Dialog 界面
                                        .setContentView(R.layout.dialog_nopwd_alipay)
                                        //设置 dialog 动画
                                        .setAnimStyle(BaseDialog.ANIM_SCALE)
                                        //设置点击事件
                                        .setText(R.id.tvOk, "授权开通免密支付")
                                        .setText(R.id.tvRefuse, "暂不授权")
                                        .setOnClickListener(R.id.tvOk,
                                            BaseDialog.OnClickListener { dialog: BaseDialog, view: View ->
                                                dialog.dismiss()
                                                when (view!!.id) {
                                                    R.id.tvOk -> {
                                                        val type = "${LockingAct.isBluetooth() + 2}"
                                                        mViewModel.signUrl(goodsId, type)
                                                    }
                                                }
                                            })
                                        .setOnClickListener(R.id.tvRefuse,
                                            BaseDialog.OnClickListener { dialog: BaseDialog, view: View ->
                                                dialog.dismiss()
                                                when (view!!.id) {
                                                    R.id.tvRefuse -> {
                                                        unLock()
                                                    }
                                                }
                                            })
                                        .setOnClickListener(R.id.ivCheckBox, BaseDialog.OnClickListener { dialog: BaseDialog, view: View ->
                                            when (view!!.id) {
                                                R.id.ivCheckBox -> {
                                                    if (selectType) {
                                                        selectType = false
                                                        builder.findViewById<ImageView>(R.id.ivCheckBox)
                                                            .setImageResource(R.mipmap.ic_gouxuan)
                                                    } else {
                                                        selectType = true
                                                        builder.findViewById<ImageView>(R.id.ivCheckBox)
                                                            .setImageResource(R.mipmap.ic_nogouxuan)
                                                    }
                                                }
                                            }
                                        })
                                        .setCancelable(false)
                                        .setCanceledOnTouchOutside(false)
                                    builder.show()
                                } else {
                                    unLock()
                                }
                            }
                        }
                    }
                }
            }

            // Keeps only the query part of the sign URL: "p?a=1&b=2" gives "a=1&b=2", and a URL
            // without "?" gives indexOf -1, so the whole URL is kept.
            signUrlLiveData.observe(this@WaterScanAct) {
                val indexOf = it.url.indexOf("?")
                val substring = it.url.substring(indexOf + 1)
                jumpBypassPassword(substring)
            }

            reportLiveData.observe(this@WaterScanAct) {
                // Uses the first order number up to its first dash: "A12-3" gives "A12", "A12"
                // stays "A12", and an empty list or empty first entry gives "".
                val orderNo = if (it.orders.isEmpty()) {
                    ""
                } else {
                    val indexOf = it.orders[0].indexOf("-")
                    if (TextUtils.isEmpty(it.orders[0])) "" else if (indexOf < 0) it.orders[0] else it.orders[0].substring(0, indexOf)
                }
                //请求成功后调用蓝牙协议下发指令
                mViewModel.cmdNew("3", goodsId, orderNo)
            }

            // The command returned by cmdNew is written to the connected device as is.
            cmdLiveData.observe(this@WaterScanAct) {
                //发送指令给蓝牙
                BleHelper.sendCleanData(it.bleCmd)
            }
        }
    }

    /**
     * In offline Bluetooth mode the unlock screen opens only while BleHelper reports a connection;
     * otherwise a tip asks the user to reconnect through tvWaterBle.
     */
    private fun unLock() {
        if (isOffline && LockingAct.isBluetooth() == 1) {
            if (!BleHelper.isConnected()) {
                tip("蓝牙连接失败,请点击下面提示重新连接")
                return
            }
            WaterUnlockAct.actionStart(this, skuId, machineFunctionId, LockingAct.isBluetooth())
        } else {
            WaterUnlockAct.actionStart(this, skuId, machineFunctionId, LockingAct.isBluetooth())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // BleHelper is initialised again, and the Bluetooth check runs again only when the user
        // enabled Bluetooth.
        if (requestCode == 1) {
            // BleHelper is initialised again on any result for request code 1, even when the user
            // declined to enable Bluetooth.
            BleHelper.init(this)
            if (resultCode == Activity.RESULT_OK) {
                checkBluetoothStatus()
            }
        }
    }

    /**
     * Returning true registers this screen for the EventBus events handled by onMessageEvent.
     */
    override fun isEventBus(): Boolean = true

    /**
     * Runs on the main thread, so the loading dialog and tips can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            // 蓝牙连接结果
            100003 -> {
                val isSuccess = event.boolean
                dismissLoading()
                if (isSuccess) {
                    tip("蓝牙连接成功")
                } else {
                    tip("蓝牙连接失败")
                }
            }
            // 蓝牙上报的数据
            100005 -> {
                val hex = event.string
                if (hex != null) {
                    // A null payload is ignored; otherwise the hex string goes to serectReport
                    // with the device imei and a fixed "0701" argument.
                    mViewModel.serectReport(hex, LockingAct.imei, "0701")
                }
            }
        }
    }

    /**
     * Scanning is stopped and every Bluetooth connection is closed when the screen is destroyed,
     * so a connection does not outlive it.
     */
    override fun onDestroy() {
        super.onDestroy()
        BleHelper.stopScan()
        BleHelper.disconnectAll()
        bluetoothChangetObserver.unregisterReceiver()
    }

    companion object {
        /**
         * items and skus are both optional, but initList needs at least one of them to hold
         * entries for anything to be listed; isOffline defaults to false, which skips the
         * Bluetooth checks.
         */
        fun actionStart(context: Context, items: ArrayList<Function.Item>? = null, skus: ArrayList<Sku>? = null, shopId: String, skuId: String? = null, machineFunctionId: String? = null, goodsId: String, isOffline: Boolean = false) {
            val intent = Intent(context, WaterScanAct::class.java)
            intent.putExtra("items", items)
            intent.putExtra("skus", skus)
            intent.putExtra("shopId", shopId)
            intent.putExtra("skuId", skuId)
            intent.putExtra("machineFunctionId", machineFunctionId)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("isOffline", isOffline)
            context.startActivity(intent)
        }
    }
}
