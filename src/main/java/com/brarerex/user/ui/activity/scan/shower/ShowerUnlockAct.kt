/*
 * Runs one shower unlock attempt and waits for its result. It sends the unlock either over
 * Bluetooth or through the network, chosen by the isBluetooth extra. It then calls sync with the
 * returned msgId, and each false answer schedules another sync one second later through mHandler.
 * The wait ends with the result page, either when sync answers true or when an EventBus event of
 * type 100004 carries true. If neither comes within 15 seconds, the countdown opens the failure
 * page instead.
 */
package com.brarerex.user.ui.activity.scan.shower

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.scan.ShowerCmd
import com.brarerex.user.entity.scan.Unlock
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.viewmodel.home.ScanCodeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShowerUnlockAct:AppActivity<ScanCodeViewModel>() {

    companion object{
        /**
         * The three values are passed as intent extras and read back lazily by the properties
         * below.
         */
        fun actionStart(context: Context,skuId:String,
                        isBluetooth:Int,goodsId:String){
            val intent=Intent(context,ShowerUnlockAct::class.java)
            intent.putExtra("skuId",skuId)
            intent.putExtra("goodsId",goodsId)
            intent.putExtra("isBluetooth",isBluetooth)
            context.startActivity(intent)
        }
        /**
         * Message what value that mHandler treats as a request to poll sync again.
         */
        const val syncMsg=10001
    }

    override fun layoutId(): Int = R.layout.act_locking_state

    /**
     * A missing or non-String extra gives an empty string.
     */
    private val skuId by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("skuId") as? String) ?: "" }
    private val shopId by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("shopId") as? String) ?: "" }
    private val goodsId by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("goodsId") as? String) ?: "" }
    /**
     * Holds the id from the latest unlock response, so each delayed poll repeats sync for the same
     * request.
     */
    private var msgId = ""
    /**
     * A value of 1 selects the Bluetooth path, and any other value, including a missing extra (0),
     * selects the network path.
     */
    private val isBluetooth by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("isBluetooth") as? Int) ?: 0 }
    /**
     * Assigned in initView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimer: CountDownTimer

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.type == 100004) {
            // A false event is ignored, so the countdown keeps running.
            if(event.boolean) {
                countDownTimer.cancel()
                ShowerUnlockResultAct.actionStart(this,skuId,shopId, goodsId)
                finish()
            }
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("设备解锁")
        // Gives up after 15 seconds and opens the failure page
        countDownTimer=object : CountDownTimer(15000, 1000){
            override fun onTick(millisUntilFinished: Long) {

            }

            // onTick does nothing because only expiry matters here.
            override fun onFinish() {
                finish()
                LockFailAct.actionStart(this@ShowerUnlockAct,skuId,isBluetooth,goodsId)
            }

        }
        countDownTimer.start()
    }

    override fun initData() {
        if(isBluetooth==1){
            mViewModel.bleShoweUnlock(skuId)
        }else{
            mViewModel.showerUnlock(skuId)
        }
    }

    override fun createObserver() {
        // Both unlock paths store msgId and start polling, and the Bluetooth path also passes
        // bleCmd to BleHelper.connect.
        mViewModel.showerUnlock.observe(this) { it: Unlock ->
            msgId = it.msgId
            mViewModel.sync(it.msgId)
        }
        mViewModel.syncLiveData.observe(this) {
            if (it) {
                countDownTimer.cancel()
                ShowerUnlockResultAct.actionStart(this,skuId,shopId, goodsId)
                // Clearing pending polls stops a queued message from calling sync after this
                // screen has finished.
                mHandler.removeCallbacksAndMessages(null)
                finish()
            }
            else {
                mHandler.sendEmptyMessageDelayed(syncMsg, 1000)
            }
        }
        mViewModel.showerBleLiveData.observe(this){ it: ShowerCmd ->
            msgId = it.msgId
            mViewModel.sync(it.msgId)
            BleHelper.connect(it.cmd.bleCmd)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both the countdown and queued polls, so neither can navigate or call sync after
        // the screen is gone.
        countDownTimer.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }

    // Polls the unlock result again for the current message id
    @SuppressLint("HandlerLeak")
    private val mHandler= object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages with any other what value are ignored.
            if(msg.what== syncMsg){
                mViewModel.sync(msgId)
            }
        }

    }

}
