/*
 * Runs a water-device unlock: it sends one of four unlock requests, then polls the request's
 * status once a second until it reports success. Each start response stores a msgId that the
 * handler reuses for every re-poll. A 15-second countdown opens the failure screen if no success
 * arrives first. Success comes either from the poll result or from an EventBus event of type
 * 100004, and both open WaterUnlockResultAct. onDestroy cancels the timer and any queued poll.
 */
package com.brarerex.user.ui.activity.scan.water

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.Observer

import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.entity.scan.Unlock
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.shower.LockFailAct
import com.brarerex.user.viewmodel.home.ScanCodeViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaterUnlockAct : AppActivity<ScanCodeViewModel>() {
    companion object {
        /**
         * isBluetooth goes in as an Int extra, and the lazy reader below casts it back with as?
         * Int, defaulting to 0.
         */
        fun actionStart(context: Context, skuId: String, machineFunctionId: String, isBluetooth: Int) {
            val intent = Intent(context, WaterUnlockAct::class.java)
            intent.putExtra("skuId", skuId)
            intent.putExtra("isBluetooth", isBluetooth)
            intent.putExtra("machineFunctionId", machineFunctionId)
            context.startActivity(intent)
        }
        const val syncMsg = 10002
    }

    /**
     * A missing or non-String extra gives an empty string, so initData falls back to
     * machineFunctionId.
     */
    private val skuId by lazy { intent?.extras?.get("skuId") as? String ?: "" }

    private val machineFunctionId by lazy { intent?.extras?.get("machineFunctionId") as? String ?: "" }

    private lateinit var countDownTimer: CountDownTimer

    override fun isEventBus() = true

    override fun layoutId(): Int {
        return R.layout.act_water_unlock
    }


    private var msgId = ""


    @SuppressLint("MissingPermission")
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("设备解锁")
        // This is a 15000 ms timeout with 1000 ms ticks and an empty onTick. Only onFinish
        // matters: it closes this screen and opens LockFailAct.
        countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                finish()
                LockFailAct.actionStart(this@WaterUnlockAct, skuId, isBluetooth, "")
            }
        }
        countDownTimer.start()
    }

    private val isBluetooth by lazy { intent?.extras?.get("isBluetooth") as? Int ?: 0 }

    override fun initData() {
        // The path depends on two checks. If isBluetooth is 1, isGoods picks bleWaterUnlock,
        // otherwise cmd "4". Any other value picks goodsWaterUnlock, otherwise waterUnlock. For
        // example, isBluetooth 0 with an empty skuId calls waterUnlock(machineFunctionId).
        if(isBluetooth == 1 ) {
            if(LockingAct.isGoods()) {
                mViewModel.bleWaterUnlock(skuId)
            }else{
                mViewModel.cmd("4",skuId.ifEmpty { machineFunctionId } )
            }
        }else{
            if (LockingAct.isGoods()){
                mViewModel.goodsWaterUnlock(skuId)
            }else{
                mViewModel.waterUnlock(skuId.ifEmpty { machineFunctionId })
            }

        }
    }

    // Re-polls the unlock status for the current msgId
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == syncMsg) {
                mViewModel.sync(msgId)
            }
        }
    }

    override fun createObserver() {
        mViewModel.waterUnlockLiveData.observe(this, Observer<Unlock> {
            msgId = it.msgId
            mViewModel.sync(it.msgId)
        })
        // A false result queues another sync 1000 ms later, so polling repeats. A true result
        // cancels the timeout and clears queued messages, which stops the loop.
        mViewModel.syncLiveData.observe(this, Observer<Boolean> {
            if (it) {
                countDownTimer.cancel()
                WaterUnlockResultAct.actionStart(this, skuId, machineFunctionId)
                mHandler.removeCallbacksAndMessages(null)
                finish()
            } else {
                mHandler.sendEmptyMessageDelayed(syncMsg, 1000)
            }
        })

        mViewModel.cmdLiveData.observe(this,
            Observer<Cmd> {
                msgId = it.msgId
                mViewModel.sync(it.msgId)
                // The BLE command is sent after polling has begun on the same msgId.
                BleHelper.connect(it.bleCmd)
            })

        mViewModel.showerBleLiveData.observe(this, Observer {
            msgId = it.msgId
            mViewModel.sync(it.msgId)
            BleHelper.connect(it.cmd.bleCmd)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without these cancels, a finished timer could still open LockFailAct and the handler
        // could keep calling sync.
        countDownTimer.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            100004 -> {
                if (event.boolean) {
                    countDownTimer.cancel()
                    WaterUnlockResultAct.actionStart(this, skuId, machineFunctionId)
                    finish()
                }
            }
        }
    }
}
