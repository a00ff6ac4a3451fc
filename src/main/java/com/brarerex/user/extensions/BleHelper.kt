/*
 * Keeps one shared BLE session: init builds a single Ble instance set to a fixed service and write
 * characteristic, and startScan looks for a device named "QEKJ" whose advertising data contains a
 * given imei. The first match is stored in mBleDevice, connected and the scan stopped; once the
 * link is ready, notifications are turned on. Notification chunks build up in receiverData until a
 * chunk ends in 0x0A, then the message is sent by prefix to parsers that post EventBus events.
 * Commands go out framed as 0a, the hex of the text, 0a, so init must run before any scan, send or
 * query.
 */
package com.brarerex.user.extensions

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.BleLog
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.model.EntityData

import com.brarerex.user.BuildConfig
import com.brarerex.user.event.Event
import com.brarerex.user.service.MyBleWrapperCallback
import com.brarerex.user.util.ComUtils
import com.vise.baseble.utils.AdRecordUtil

import java.util.HashMap
import java.util.UUID
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

object BleHelper {


    /**
     * Shared by every method and null until init or after release; each call made through mBle?
     * does nothing while it is null.
     */
    internal var mBle: Ble<BleDevice>? = null
    /**
     * Set only by myScan on a match and never reset in this object, so once set it stops the
     * rescan loop in onStop and keeps the "not connected" event from being posted.
     */
    internal var mBleDevice: BleDevice? = null
    /**
     * Set by init and used as the initialised flag by getBle, stopScan and release; release does
     * not clear it.
     */
    private var context: Context? = null

    /**
     * Returns the stored instance, so a second init with another context keeps the options and
     * library setup built by the first call.
     */
    fun init(context: Context): Ble<BleDevice> {
        this.context = context
        // Only the first call after start or release builds the Ble instance; later calls just
        // replace the stored context.
        if (mBle == null) {
            // The init result is only logged, so even a failed init leaves mBle assigned and
            // returned to the caller.
            mBle = Ble.options().apply {
                //设置日志是否输出
                logBleEnable = BuildConfig.DEBUG
                //设置是否抛出异常
                throwBleException = true
                //设置是否自动连接
                autoConnect = true
                //设置当连接异常时重试的最大次数
                connectFailedRetryCount = 3
                //设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                setIgnoreRepeat(false)
                //连接超时时长
                connectTimeout = 10 * 1000L
                //扫描超时时长
                scanPeriod = 12000L
                //设置指定的service的uuid
                setUuidService(UUID.fromString("EDFEC62E-9910-0BAC-5241-D8BDA6932A2F"))
                //设置写的uuid
                setUuidWriteCha(UUID.fromString("772AE377-B3D2-4F8E-4042-5481D1E0098C"))
                //自定义事件实现类（主要实现一些回调接口）
                setBleWrapperCallback(MyBleWrapperCallback())
            }.create(context, object : Ble.InitCallback {
                override fun success() {
                    BleLog.i("hq", "init success")
                }

                override fun failed(failedCode: Int) {
                    BleLog.i("hq", "init failed: $failedCode")
                }
            })
        }



        return mBle as Ble<BleDevice>
    }


    /**
     * Returns null until init has run at least once, even if mBle itself is set.
     */
    fun getBle(): Ble<BleDevice>? {
        if (context == null) return null

        return mBle
    }


    // 连接状态 2 表示已连接
    fun isConnected(): Boolean = mBleDevice != null && mBleDevice?.connectionState == 2

    private val mBleHashMap = HashMap<String, BleDevice>()


    /**
     * When the stored device is already connected, posts true and returns without scanning;
     * otherwise it scans until a device matches imei.
     */
    fun startScan(imei: String) {
        if (mBleDevice != null && mBleDevice?.isConnected == true) {
            Log.i("hq", "已连接")
            // 100003: 连接状态事件
            EventBus.getDefault().post(Event(100003).put(true))
            return
        }
        mBle?.startScan(object : BleScanCallback<BleDevice>() {
            override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
                myScan(device, scanRecord, imei)
            }

            // Runs when a scan period (12 s) ends or stopScan is called; while nothing has
            // matched, it posts false and restarts, so scanning loops each period until a match.
            override fun onStop() {
                super.onStop()
                Log.i("hq", "停止扫描")
                if (mBleDevice == null) {
                    EventBus.getDefault().post(Event(100003).put(false))
                }
                scanAgain()
            }

            override fun onStart() {
                super.onStart()
                Log.i("hq", "开始扫描")
            }

            // 未匹配到设备时继续扫描
            private fun scanAgain() {
                if (mBleDevice == null) {
                    // Passing this same callback back keeps imei and the restart logic for the
                    // next round.
                    mBle?.startScan(this)
                }
            }
        })
    }

    /**
     * Only the exact name "QEKJ" passes; each parsed advertising record is read as a string and
     * checked for imei, ignoring case. The loop does not break, so every matching record repeats
     * the assignment, connect and stopScan.
     */
    internal fun myScan(
        device: BleDevice?,
        scanRecord: ByteArray?,
        imei: String,
    ) {
        if (device == null || TextUtils.isEmpty(device.bleName)) return
        val bleName = device.bleName
        if (!isBrareRexName(bleName)) return

        val adRecords = AdRecordUtil.parseScanRecordAsList(scanRecord)

        // A null or empty record list leaves the scan running with no match.
        adRecords?.takeIf { it.isNotEmpty() }?.forEach {
            val bleImei = AdRecordUtil.getRecordDataAsString(it)
            Log.d("hq", "bleImei ===$bleImei")

            // An empty imei is contained in every string, so it matches the first named device's
            // first record.
            if (bleImei.contains(imei, true)) {
                Log.d("hq", "匹配成功$bleImei")
                mBleDevice = device
                // Uses the default empty cmd, so mBleCon always takes the connect path here.
                connect()
                stopScan()
            }
        }
    }

    //停止扫描
    fun stopScan() {
        if (context == null) return

        mBle?.stopScan()
    }

    fun release() {
        if (context == null) return

        mBle?.released()
        // Clearing the field lets the next init build a fresh instance.
        mBle = null
    }


    fun disconnect() {
        mBleDevice?.let { mBle?.disconnect(it) }
    }

    fun disconnectAll() {
        mBle?.disconnectAll()
    }


    /**
     * Does nothing until a device has been matched.
     */
    fun connect(cmd: String = "") {
        mBleDevice?.let { mBleCon(it, cmd) }
    }

    /**
     * A command is written only when the device already reports state 2 and cmd is not empty; in
     * every other case this call connects.
     */
    private fun mBleCon(bleDevice: BleDevice, cmd: String) {
        //如果连接状态为已连接，则进行数据发送
        if (bleDevice.connectionState == 2 && cmd.isNotEmpty()) {
            sendData(bleDevice, cmd);
        } else {
            mBle?.connect(
                bleDevice,
                //设备连接的回调
                object : BleConnectCallback<BleDevice>() {
                    override fun onConnectionChanged(device: BleDevice) {
                        Log.e("hq", "onConnectionChanged: ${device.connectionState}")
                    }

                    override fun onReady(device: BleDevice?) {
                        super.onReady(device)
                        Log.i("hq", "连接成功")
                        // Clearing here keeps leftover chunks from an earlier link from being
                        // prepended to the first new message.
                        receiverData.delete(0, receiverData.length)
                        EventBus.getDefault().post(Event(100003).put(true))
                        //在onReady()方法调用setNotify()
                        if (device != null) {
                            setNotify(device, cmd)
                        }

                    }
                })
        }
    }

    /**
     * Each changed notification is passed on to notifyChanged with its device.
     */
    fun setNotify(bleDevice: BleDevice, cmd: String) {
        //蓝牙通知的回调
        Log.e("hq", "setNotify:")
        val notifyCallback = object : BleNotifyCallback<BleDevice>() {
            override fun onChanged(
                device: BleDevice?,
                characteristic: BluetoothGattCharacteristic
            ) {
                val data = characteristic.value
                var text = String(data);
                Log.e("hq", "onChanged: $text")
                device?.let { notifyChanged(it, characteristic) }
            }

            override fun onNotifyCanceled(device: BleDevice?) {
                super.onNotifyCanceled(device)
                Log.e("hq", "onNotifyCanceled: ");
            }

            override fun onNotifySuccess(device: BleDevice?) {
                super.onNotifySuccess(device)
                Log.e("hq", "onNotifySuccess: ");
            }

            override fun onNotifyFailed(device: BleDevice?, failedCode: Int) {
                super.onNotifyFailed(device, failedCode)
                Log.e("hq", "onNotifyFailed: $failedCode");
            }
        };

        mBle?.enableNotify(
            bleDevice,
            true, notifyCallback
        )
    }


    /**
     * Holds the decoded text of notification chunks until one ends a message; emptied on onReady
     * and after each finished message.
     */
    var receiverData = StringBuilder(100)


    // 拼接通知数据，收到以 0A 结尾的包后按指令类型处理
    internal fun notifyChanged(device: BleDevice, characteristic: BluetoothGattCharacteristic) {
        // Messages may arrive split across chunks: this chunk's text is appended, but only its own
        // hex form decides whether the message is done. For example, chunks "0103" and "00AB\n"
        // become "010300AB", newline removed, and go to dealUnlock. Messages with other prefixes
        // are dropped.
        val value = characteristic.value
        val s = String(value)
        val bytes2String = ComUtils.bytes2HexString(characteristic.value)
        receiverData.append(s)


        if (bytes2String.endsWith("0A")) {
            val myData = receiverData.toString().replace("\n", "")
            receiverData.delete(0, receiverData.length)
            when {
                myData.startsWith("01") -> {
                    Log.d("hq", "01 =${myData}")
                    dealUnlock(myData.replace("\n", ""), device)
                }
                myData.startsWith("02") -> {
                    Log.d("hq", "02 =${myData}")
                    dealWaterComplete(myData.replace("\n", ""), device)
                }
            }
        }
    }

    /**
     * Data shorter than 14 characters is ignored. Characters 2–4 are the type, 4–6
     * the status and 6–14 the msgId. Anything past index 18 is posted as ciphertext, so characters
     * 14–18 are skipped.
     */
    private fun dealUnlock(data: String, device: BleDevice) {
        if (data.length < 14) return
        val type = data.substring(2, 4)
        val status = data.substring(4, 6)
        val msgId = data.substring(6, 14)


        // Only type "03" is handled. The success and ciphertext events are posted independently,
        // so ciphertext is posted even when status is not "00". For example,
        // "01030012345678ABCDXYZ" gives status "00" and msgId "12345678", posts true, then "XYZ".
        when (type) {
            "03" -> {
                Log.d("hq", " msgId = $msgId")

                if (status == "00") {
                    // 100004: 开锁成功
                    EventBus.getDefault().post(Event(100004).put(true))
                }
                if (data.length > 18) {
                    val secret = data.substring(18)
                    if (!TextUtils.isEmpty(secret) && secret.isNotEmpty()) {
                        // 100005: 设备返回的密文
                        EventBus.getDefault().post(Event(100005).put(secret))
                    }
                }
            }
        }
    }

    /**
     * Data shorter than 10 characters is ignored. Here the msgId is only characters 6–8, and everything
     * from index 10 on is posted when type is "03" and status is "01".
     */
    private fun dealWaterComplete(data: String, device: BleDevice) {
        // For example, "020301AB99XYZ" gives type "03", status "01" and msgId "AB", skips "99" and
        // posts "XYZ". A 10-character message posts an empty string.
        if (data.length < 10) return
        val type = data.substring(2, 4)
        val status = data.substring(4, 6)
        val msgId = data.substring(6, 8)
        val secret = data.substring(10)


        when (type) {
            "03" -> {
                if (status == "01") {
                    // 100006: 用水完成
                    EventBus.getDefault().post(Event(100006).put(secret))
                }
            }
        }
    }


    /**
     * 数据发送
     *
     * @param bleDevice 目标设备
     */
    private fun sendData(bleDevice: BleDevice, cmd: String) {

        // The framed bytes are written in packets of up to 20 bytes, 100 ms apart, so a 45-byte
        // frame goes out as 20, 20 and 5.
        val build =
            EntityData.Builder().setLastPackComplete(false).setAutoWriteMode(true)
                .setAddress(bleDevice.bleAddress)//设备地址
                .setData(getData(cmd))//发送的数据
                .setPackLength(20)//数据包长度
                .setDelay(100)//延时，毫秒
                .build()

        // Only success posts an event; cancel and failure just log, so listeners hear nothing on
        // failure.
        mBle?.writeEntity(build, object : BleWriteEntityCallback<BleDevice>() {
            override fun onWriteSuccess() {
                Log.e("hq", "onWriteSuccess: 发送数据成功!")
                // 100007: 指令发送成功
                EventBus.getDefault().post(Event(100007).put(true))
            }

            override fun onWriteProgress(progress: Double) {
                Log.e("hq", "onWriteProgress: " + progress);
                super.onWriteProgress(progress);
            }

            override fun onWriteCancel() {
                Log.e("hq", "onWriteCancel: ");
                super.onWriteCancel();
            }

            override fun onWriteFailed() {
                Log.e("hq", "onWriteFailed: 发送数据失败!")
            }
        })
    }

    /**
     * Builds the same 0a-framed payload as getData, but addresses mBleDevice directly without
     * checking its connection state. With no matched device the address is null, and the result is
     * only logged.
     */
    fun sendCleanData(cmd: String) {
        var ans = StringBuilder()
        ans.append("0a")
        ans.append(ComUtils.str2HexStr(cmd))
        ans.append("0a")
        val build =
            EntityData.Builder().setLastPackComplete(false).setAutoWriteMode(true)
                .setAddress(mBleDevice?.bleAddress)//设备地址
                .setData(ComUtils.hexToByteArr(ans.toString()))//发送的数据
                .setPackLength(20)//数据包长度
                .setDelay(100)//延时，毫秒
                .build()

        mBle?.writeEntity(build, object : BleWriteEntityCallback<BleDevice>() {
            override fun onWriteSuccess() {
                Log.e("hq", "清算指令发送成功")
            }

            override fun onWriteFailed() {

            }
        });
    }


    /**
     * 返回发送数据
     *
     * @param cmd
     */
    private fun getData(cmd: String): ByteArray? {
        // Incoming messages are also split on the 0x0A byte, which this framing puts at both ends.
        return ComUtils.hexToByteArr("0a" + ComUtils.str2HexStr(cmd) + "0a")
    }

    private fun checkImei(imei: String): Boolean {
        return imei.startsWith("8")
    }

    /**
     * Exact, case-sensitive comparison.
     */
    private fun isBrareRexName(name: String): Boolean = "QEKJ" == name


    /**
     * Returns the last matched device whether or not it is connected now.
     */
    fun getMatchBleDevice(): BleDevice? {
        return mBleDevice
    }



    /**
     * Matches an optional minus sign, digits and an optional decimal part, so "-12.5" matches and
     * "12." does not.
     */
    private val NUMBER_PATTERN: Pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")


    private fun checkStrIsNum02(str: String): Boolean {
        val isNum = NUMBER_PATTERN.matcher(str)
        return isNum.matches()
    }


    /**
     * Logs and returns false before init; otherwise reports the library's enabled state.
     */
    fun isOpenBle(): Boolean {
        if (mBle == null) {
            Log.e("hq","先初始化")
            return false
        }
        return mBle?.isBleEnable()!!
    }


    fun isSupportBle(): Boolean {
        if (mBle == null) {
            Log.e("hq","先初始化")
            return false
        }
        // Uses the context stored by init.
        return mBle?.isSupportBle(context)!!
    }

}
