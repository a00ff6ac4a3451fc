/*
 * Drives the page shown after a purchase, taking a device from unlocking or starting up to its
 * in-use, failed or ended state. The two launchers put different extras into the Intent. initData
 * reads them and takes one of four branches: go straight to the in-use view, unlock a shower
 * device, unlock a water device (each over WiFi or Bluetooth), or poll whether any other device
 * has started. Each branch calls DeviceStartupVm and reacts in the createObserver observers.
 * Re-polling works by posting the companion message codes to mHandler, which calls the view model
 * again. msgId, identify and mStatusSync carry state between polls, and clearing every handler
 * message is how a flow stops once it succeeds or fails.
 */
package com.brarerex.user.ui.activity.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.forjrking.image.load
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.github.penfeizhou.animation.loader.Loader
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.ad.PAY_SUCCESS_BOTTOM_BANNER
import com.brarerex.user.ad.afterUnlockSuccessDialogKey
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.ad.paySuccessDialogKey
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActStartStatusBinding
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.fragment.StartSuccessFragment
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.viewmodel.DeviceStartupVm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.LazyThreadSafetyMode

/**
 * 开始使用处理流程
 */
class StartStatusAct : VDbActivity<DeviceStartupVm, ActStartStatusBinding>() {

    /**
     * Message codes handled by mHandler; each one selects which poll or timeout a delayed message
     * triggers.
     */
    companion object {
        const val unlockSync = 10001
        const val unlockFail = 10002
        const val waterSync = 10003
        const val showerSync = 10004
        const val afterOrderCreate = 10005

        /**
         * Entry for an existing order: only order extras are set, so the category is empty and
         * initData takes the device-start polling branch.
         */
        fun startAction(ctx: Context, orderId: String, orderNo: String, tradeType: Int) {
            val intent = Intent(ctx, StartStatusAct::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("tradeType", tradeType)
            ctx.startActivity(intent)
        }

        /**
         * Entry for water and shower packages; a true lockState means the device is already
         * unlocked, so initData shows the in-use view without sending an unlock request.
         */
        fun afterStart(
            ctx: Context,
            goodsId: String,
            skuId: String,
            shopId: String,
            category: String,
            coupon: String,
            lockState: Boolean,
        ) {
            val intent = Intent(ctx, StartStatusAct::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("skuId", skuId)
            intent.putExtra("shopId", shopId)
            intent.putExtra("category", category)
            intent.putExtra("coupon", coupon)
            intent.putExtra("lockState", lockState)
            ctx.startActivity(intent)
        }
    }

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private lateinit var screenReceiver: ScreenReceiver

    /**
     * 是否为重建后的页面
     */
    private var unlock = false

    /**
     * 解锁状态是否变更
     */
    private var unlockStatus = false

    /**
     * Each extra is read lazily from the launching Intent and falls back to an empty string, 1 or
     * false, so fields the chosen launcher did not set still have values.
     */
    private val orderId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderId") as? String ?: "" }

    //商品ID
    private val goodsId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("goodsId") as? String ?: "" }

    /**
     * 订单编号
     */
    private val orderNo: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orderNo") as? String ?: "" }
    /**
     * Falls back to 1 on launches from afterStart, which does not set it.
     */
    private val tradeType: Int by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("tradeType") as? Int ?: 1 }
    private val mSkuId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("skuId") as? String ?: "" }
    private val mShopId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    private val mCategory: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("category") as? String ?: "" }
    private val mCoupon: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("coupon") as? String ?: "" }
    /**
     * Only afterStart sets this, so launches through startAction see false.
     */
    private val lockState: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("lockState") as? Boolean ?: false }

    /**
     * Id returned by the WiFi or Bluetooth unlock request; the unlockSync retry sends it to
     * msgSync again.
     */
    private var msgId = ""

    /**
     * Remaining retries of the device-start poll. Each false result decrements it, so after 24
     * failed retries the 25th false result is taken as success. With a 300 ms first query and 1 s
     * between retries, that is about 24 seconds plus network time.
     */
    private var mStatusSync = 24

    /**
     * Value from the water-use result, kept so the afterOrderCreate retry can send afterPay with
     * it again.
     */
    private var identify = ""

    override fun layoutId(): Int {
        return R.layout.act_start_status
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar?.rightView?.apply {
            // The cast requires the title bar's right view to sit in a FrameLayout.
            val layoutParams = this.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            this.layoutParams = layoutParams
            // Horizontal padding is 10 raw pixels, while vertical padding is converted from 5 dp.
            this.setPadding(10, dp2px(5), 10, dp2px(5))
        }
        // Any screen-off broadcast closes the page through ScreenReceiver.
        screenReceiver = ScreenReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenReceiver, filter)


    }

    override fun initData() {
        // Returns before any unlock, poll or ad request when unlock is set, which only
        // onRestoreInstanceState does.
        if (unlock) return
        // Branch order matters: lockState wins over category, and any category other than shower
        // or water, including the empty one from startAction, falls through to device-start
        // polling.
        if (lockState) {
            unlockSuccess()
            mViewModel.goodsDetail(goodsId)
        } else if (mCategory == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
            //淋浴套餐开启淋浴
            unlocking()
            mViewModel.goodsDetail(goodsId)
            // LockingAct.isBluetooth equal to 1 selects the Bluetooth request, whose result
            // arrives in bleUnlockData instead of goodsUnlockData.
            if (LockingAct.isBluetooth == 1) {
                mViewModel.showerBleUnlock(mSkuId, mCoupon)
            } else {
                mViewModel.showerUnlock(mSkuId, mCoupon)
            }
        } else if (mCategory == GoodsTypeEnum.WATER_Goods.categoryCode) {
            //饮水套餐开启饮水
            unlocking()
            mViewModel.goodsDetail(goodsId)
            if (LockingAct.isBluetooth == 1) {
                mViewModel.waterBleUnlock(mSkuId, mCoupon)
            } else {
                mViewModel.waterUnlock(mSkuId, mCoupon)
            }
        } else {
            //其他套餐查询设备启动状态
            starting()
            // The first status query waits 300 ms; later ones are posted by the deviceStartData
            // observer.
            mHandler.postDelayed({
                mViewModel.queryDeviceStart(orderNo)
            }, 300)
        }
        //请求广告数据
        mViewModel.getAd(PAY_SUCCESS_BOTTOM_BANNER, orderId, LockingAct.goodsId)
        //支付成功弹窗广告or淋浴水枪启动弹窗广告
        if (mCategory == GoodsTypeEnum.WATER_Goods.categoryCode || mCategory == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
            // Water and shower pages send the after-unlock key with shopId and an empty order id.
            mViewModel.getDialogAd(
                afterUnlockSuccessDialogKey,
                "",
                goodsId,
                mShopId
            )
        } else {
            // Every other page sends the pay-success key with orderId and an empty shop id.
            mViewModel.getDialogAd(
                paySuccessDialogKey,
                orderId,
                goodsId,
                ""
            )
        }
    }

    override fun createObserver() {
        //商品详情
        mViewModel.goodsDetailData.observe(this) {
            // goodsDetail may answer before or after unlockSuccess runs, so both places show
            // btnEndUse when supportAppUserFinish is true. Reaching unlockSuccessView here
            // inflates it if it was not yet created.
            it?.supportAppUserFinish?.let {
                if (it) {
                    unlockSuccessView.findViewById<Button>(R.id.btnEndUse).visibility =
                        View.VISIBLE
                }
            }

        }
        //WiFi开门
        mViewModel.goodsUnlockData.observe(this) {
            // Starts the msgSync loop and arms a 15 s unlockFail timeout, which is cancelled only
            // when a success path clears all handler messages.
            msgId = it.msgId
            mViewModel.msgSync(it.msgId)
            mHandler.sendEmptyMessageDelayed(unlockFail, 15 * 1000.toLong())
        }
        //蓝牙开门
        mViewModel.bleUnlockData.observe(this) {
            msgId = it.msgId
            mViewModel.msgSync(it.msgId)
            //连接蓝牙
            BleHelper.connect(it.cmd.bleCmd)
            mHandler.sendEmptyMessageDelayed(unlockFail, 15 * 1000.toLong())
        }
        //云控消息同步
        mViewModel.msgSyncData.observe(this) {
            //解锁成功
            if (it != null && ("OK".equals(it.state, true) || it.code == "05")) {
                // Asks ActivityManager to finish AfterPayUseAct, then clears the retry and timeout
                // messages so a pending unlockFail cannot replace the in-use view.
                ActivityManager.getInstance().finishActivity(AfterPayUseAct::class.java)
                mHandler.removeCallbacksAndMessages(null)
                unlockSuccess()
            } else {
                mHandler.sendEmptyMessageDelayed(unlockSync, 1000)
            }
        }
        //查询设备启动状态
        mViewModel.deviceStartData.observe(this) {
            if (it == true) {
                //开始使用成功
                startingSuccess()
            } else {
                //超时后默认开始成功
                if (mStatusSync <= 0) {
                    startingSuccess()
                    return@observe
                }
                mStatusSync--
                if (!isFinishing) {
                    mHandler.postDelayed({
                        mViewModel.queryDeviceStart(orderNo)
                    }, 1000)
                }
            }
        }
        //饮水用水检测
        mViewModel.waterSyncData.observe(this) {
            // A null result retries after 1 s, status 6 ends on the fault page, and any status
            // other than 3, 5 or 6 retries after 1.5 s.
            if (it == null) {
                mHandler.sendEmptyMessageDelayed(waterSync, 1000)
                return@observe
            }
            if (it.status == 3 || it.status == 5) {
                // A positive amount together with a non-empty identify asks afterPay to create the
                // order; otherwise the page closes through ActivityManager.finishAllActivities
                // with MainActivity and a toast.
                if (it.amount.isNotEmpty() && it.amount.toDouble() > 0 && it.identify.isNotEmpty()) {
                    mViewModel.afterPay(it.identify)
                    // Stored so the afterOrderCreate retry can reuse it.
                    identify = it.identify
                } else {
                    ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                    toast("使用结束")
                }
                return@observe
            }
            //故障结束
            if (it.status == 6) {
                PayStateAct.startFault(this, orderId, "设备异常，请更换设备使用")
                finish()
            } else {
                mHandler.sendEmptyMessageDelayed(waterSync, 1500)
            }
        }
        //饮水用水检测成功
        mViewModel.afterPayData.observe(this) {
            // Requires a non-empty order id. orderStatus 2 opens order details, and any other
            // status opens PayStateAct with the shop id; either way this page then finishes. A
            // null or empty result retries after 1.5 s with the saved identify.
            if (it != null && it.orderId.isNotEmpty()) {
                if (it.orderStatus == 2) {
                    OrderDetailsAct.startAction(this, it.orderId)
                } else {
                    PayStateAct.startAction(this, it.orderNo, it.orderId, it.payType, mShopId, 1)
                }
                finish()
            } else {
                mHandler.sendEmptyMessageDelayed(afterOrderCreate, 1500)
            }
        }
        //结束失败
        mViewModel.afterEndData.observe(this) {
            // Any result other than true, including null, switches the in-use view into the
            // end-failure state in place rather than swapping views.
            if (it != true) {
                unlockSuccessView.findViewById<View>(R.id.viewHeadBg)
                    .setBackgroundResource(R.drawable.shape_gradient_start_dryer)
                unlockSuccessView.findViewById<View>(R.id.viewHook)
                    .setBackgroundResource(R.mipmap.ic_cha_circle)
                unlockSuccessView.findViewById<TextView>(R.id.tvSuccess).text = "结束失败"
                // The 15-character text is split at 6 and 8: 0–6 covers the lead-in up to the
                // opening quote in dark grey, 6–8 the two quoted characters in blue, and 8–15 the
                // closing quote and the rest in dark grey.
                val spn = SpannableString("在设备长按“结束”结束使用设备")
                spn.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    0,
                    6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spn.setSpan(
                    ForegroundColorSpan(Color.parseColor("#3877FE")),
                    6,
                    8,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spn.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    8,
                    15,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                unlockSuccessView.findViewById<TextView>(R.id.tvUseTitle).text = spn
                //饮水
                if (mCategory == GoodsTypeEnum.WATER_Goods.categoryCode) {
                    unlockSuccessView.findViewById<ImageView>(R.id.ivGoodsImg)
                        .load(R.mipmap.bg_water_end_fail)
                }
                //淋浴
                if (mCategory == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
                    unlockSuccessView.findViewById<ImageView>(R.id.ivGoodsImg)
                        .load(R.mipmap.ic_shower_end_fail)
                }
                // Hiding the end button keeps the user from sending another end request from this
                // view.
                unlockSuccessView.findViewById<TextView>(R.id.tvClosingNote).visibility = View.GONE
                unlockSuccessView.findViewById<Button>(R.id.btnEndUse).visibility = View.GONE
            }
        }
        //弹窗广告
        mViewModel.adDialogData.observe(this) {
            loadTopOnDialog(this, it)
        }
    }

    /**
     * 客服电话
     */
    override fun onRightClick(view: View?) {
        // Dials a fixed number string; the merchant numbers from goods detail are used by
        // tvContactMerchant instead.
        callPhone(this, "4000000000")
    }

    /**
     * 解锁中
     */
    private fun unlocking() {
        // Every state shares this container, so each state view clears it before adding itself.
        mBinding.flContainer.removeAllViews()
        //解锁加载动画
        val view = LayoutInflater.from(this)
            .inflate(R.layout.fragment_start_process, mBinding.flContainer, false)
        // The APNG is loaded from assets, and setLoopLimit(1) plays it once.
        val loader: Loader = AssetStreamLoader(this, "apng/unlock.png")
        val drawable = APNGDrawable(loader)
        view.findViewById<ImageView>(R.id.ivStarting)
            .setImageDrawable(drawable)
        drawable.setAutoPlay(true)
        drawable.setLoopLimit(1)
        drawable.start()
        mBinding.flContainer.addView(view)

    }

    /**
     * Reuses the start-process layout with a static image and visible tips; it is reached only
     * through the unlockFail timeout message.
     */
    private fun unlockFail() {
        mBinding.flContainer.removeAllViews()
        //解锁失败提示
        val view = LayoutInflater.from(this)
            .inflate(R.layout.fragment_start_process, mBinding.flContainer, false)
        view.setBackgroundResource(R.drawable.shape_gradient_start_process)
        view.findViewById<ImageView>(R.id.ivStarting)
            .load(R.mipmap.unlock_fail)

        view.findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
        mBinding.flContainer.addView(view)

    }


    /**
     * 解锁成功
     */
    private fun unlockSuccess() {
        titleBar?.rightView?.visibility = View.GONE
        // unlockSuccessView is inflated once and reused, so it must be detached here; addView
        // throws if the view still has a parent.
        mBinding.flContainer.removeAllViews()
        val mData = mViewModel.goodsDetailData.value
        if (mData != null) {
            if (mData.supportAppUserFinish) {
                unlockSuccessView.findViewById<Button>(R.id.btnEndUse).visibility =
                    View.VISIBLE
            }
        }
        //饮水
        if (mCategory == GoodsTypeEnum.WATER_Goods.categoryCode) {
            //请求开始检测
            mViewModel.waterSync(mSkuId)
            unlockSuccessView.findViewById<ImageView>(R.id.ivGoodsImg).load(R.mipmap.bg_water_use)
            // 7 lead-in characters stay grey, characters 7–9 (the quoted button name) are blue,
            // and 5 trailing characters are grey, 14 characters in all.
            val spn = SpannableString("点击设备上的“出水”按钮接水")
            spn.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spn.setSpan(
                ForegroundColorSpan(Color.parseColor("#3877FE")),
                7,
                9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spn.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                9,
                14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            unlockSuccessView.findViewById<TextView>(R.id.tvUseTitle).text = spn

        }
        //淋浴
        if (mCategory == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
            //请求开始检测
            mViewModel.showerSync(mSkuId)
            unlockSuccessView.findViewById<TextView>(R.id.tvUseTips).visibility = View.GONE
            unlockSuccessView.findViewById<ImageView>(R.id.ivGoodsImg).load(R.mipmap.bg_shoter_use)
            // Uses the same 7/9/14 split as the water text, since the quoted button name is also
            // two characters.
            val spn = SpannableString("点击设备上的“确认”按钮接水")
            spn.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spn.setSpan(
                ForegroundColorSpan(Color.parseColor("#3877FE")),
                7,
                9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spn.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                9,
                14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            unlockSuccessView.findViewById<TextView>(R.id.tvUseTitle).text = spn
        }
        unlockSuccessView.findViewById<TextView>(R.id.tvContactMerchant)
            .setOnClickListener {
                // Reads goods detail when clicked, so numbers that arrive after unlocking are
                // still used; an empty list is passed if detail has not arrived.
                callPhone(
                    this,
                    mViewModel.goodsDetailData.value?.consumerServiceVOs
                        ?: arrayListOf()
                )
            }
        unlockSuccessView.findViewById<TextView>(R.id.tvFaultUp).setOnClickListener {
            // The machine id comes from LockingAct's shared field, not from this page's extras.
            FaultUpAct.startAction(this, LockingAct.machineId, orderNo)
        }
        // The end request goes out only for water or shower, and its result arrives in
        // afterEndData.
        unlockSuccessView.findViewById<Button>(R.id.btnEndUse).setOnClickListener {
            //结束使用
            if (mCategory == GoodsTypeEnum.WATER_Goods.categoryCode) {
                mViewModel.waterEnd(goodsId)
            }
            if (mCategory == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
                mViewModel.showerEnd(goodsId, "")
            }
        }
        mBinding.flContainer.addView(unlockSuccessView)


    }

    /**
     * 设备启动中
     */
    private fun starting() {
        mBinding.flContainer.removeAllViews()
        //启动加载动画
        val view = LayoutInflater.from(this)
            .inflate(R.layout.fragment_start_process, mBinding.flContainer, false)
        val loader: Loader = AssetStreamLoader(this, "apng/starting.png")
        val drawable = APNGDrawable(loader)
        view.findViewById<ImageView>(R.id.ivStarting)
            .setImageDrawable(drawable)
        drawable.setAutoPlay(true)
        drawable.setLoopLimit(1)
        drawable.start()
        mBinding.flContainer.addView(view)

    }

    /**
     * 开始使用成功
     */
    private fun startingSuccess() {
        titleBar?.rightView?.visibility = View.GONE
        mBinding.flContainer.removeAllViews()
        // Returning while finishing keeps the fragment from being added to a closing page.
        if (isFinishing) return
        // Pops any back-stack entry before adding StartSuccessFragment. commitAllowingStateLoss
        // lets the commit proceed even when this runs from a delayed callback after state has been
        // saved.
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right)
            .setReorderingAllowed(true)
            .add(R.id.flContainer, StartSuccessFragment.open(orderId, orderNo, tradeType))
            .commitAllowingStateLoss()
    }

    /**
     * Public so code outside this activity can set the title bar text.
     */
    fun setTitle(title: String) {
        titleBar?.title = title
    }
    override fun onDestroy() {
        super.onDestroy()
        // Dropping all pending messages and posts stops polls from calling the view model after
        // the page is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        unregisterReceiver(screenReceiver)
    }


    /**
     * Bound to the main looper, so every delayed poll and timeout touches views and the view model
     * on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                //消息同步
                unlockSync -> {
                    // Skips the resend when unlockStatus is set.
                    if (unlockStatus) return
                    mViewModel.msgSync(msgId)
                }
                //解锁失败
                unlockFail -> {
                    // Removes every other pending message, including the next msgSync retry,
                    // before showing the failure view.
                    removeCallbacksAndMessages(null)
                    unlockFail()
                }
                //饮水使用检测
                waterSync -> {
                    mViewModel.waterSync(mSkuId)
                }
                //淋浴使用检测
                showerSync -> {
                    mViewModel.showerSync(mSkuId)
                }
                //饮水生成订单
                afterOrderCreate -> {
                    // Uses the identify saved by the waterSyncData observer.
                    mViewModel.afterPay(identify)
                }
            }

        }
    }

    /**
     * 解锁成功view
     */
    private val unlockSuccessView: View by lazy {
        // Inflated on first use and kept; attachToRoot is false, so unlockSuccess adds it to the
        // container.
        LayoutInflater.from(this)
            .inflate(R.layout.fragment_after_unlock_success, mBinding.flContainer, false)
    }

    /**
     * Mirrors the msgSync success path for an EventBus event of the type checked here that carries
     * true; false is ignored and leaves the polls running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        //开门成功
        if (event.type == 100004) {
            val result = event.boolean
            if (result) {
                ActivityManager.getInstance().finishActivity(AfterPayUseAct::class.java)
                mHandler.removeCallbacksAndMessages(null)
                unlockSuccess()
            }
        }
    }

    override fun isEventBus(): Boolean = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always stores true, so any restored instance skips initData's requests.
        outState.putBoolean("unlock", true)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        unlock = savedInstanceState.getBoolean("unlock", false)
    }

    /**
     * 锁屏等直接关闭页面
     */
    inner class ScreenReceiver : BroadcastReceiver() {
        /**
         * Finishing on screen-off also stops any running unlock or poll flow, through onDestroy.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_SCREEN_OFF) {
                finish()
            }
        }
    }
}
