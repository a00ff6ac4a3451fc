/*
 * Runs the screen shown after payment, which starts or unlocks a device and follows it until use
 * begins or ends. Intent extras feed lazy fields, and initData requests ads and then branches on
 * the category code. Water and shower unlock the device, over the network or over BLE, and poll
 * msgSync. Washer, shoe, dryer and hair categories show an animation and poll queryDeviceStart,
 * then order details, until a completion time arrives and starts a countdown. The polling loops
 * run through observers in createObserver and delayed posts, and clearing mHandler cancels both
 * the pending polls and the 15-second unlock-fail timeout.
 */
package com.brarerex.user.ui.activity.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.*
import com.github.forjrking.image.load
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.lxj.xpopup.XPopup
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.ad.DEVICE_STARTUP__AFTER_FIXED
import com.brarerex.user.ad.DEVICE_STARTUP__FIXED
import com.brarerex.user.ad.PAY_SUCCESS_BOTTOM_BANNER
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.afterUnlockSuccessDialogKey
import com.brarerex.user.ad.loadFixedAd
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.ad.paySuccessDialogKey
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActDeviceStartupBinding
import com.brarerex.user.databinding.ItemRewardBinding
import com.brarerex.user.entity.TaskPackage
import com.brarerex.user.entity.my.ConsumerServiceDTO
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.ParentTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.BleHelper
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.ui.activity.order.AttachOrderDetailAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.view.IntegralAwardPopup2
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.DeviceStartupVm

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that takes the user from payment through device start. It also lists reward tasks, reacts
 * to an unlock-success event on the event bus, and closes itself when the screen turns off.
 */
class DeviceStartupAct : VDbActivity<DeviceStartupVm, ActDeviceStartupBinding>() {
    /**
     * Each extra is read on first access, and a missing or wrongly typed value falls back to the
     * default. startAction sets only orderId, orderNo, tradeType and category. afterStart sets
     * only goodsId, skuId, shopId, category and coupon, so whichever set the caller omits keeps
     * its defaults.
     */
    private val mOrderId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("orderId") as? String ?: ""
    }
    private val mGoodsId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("goodsId") as? String ?: ""
    }
    private val mOrderNo: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("orderNo") as? String ?: ""
    }
    /**
     * When the extra is absent, as after afterStart, the value is 1, which selects the main-order
     * branches.
     */
    private val mTradeType: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("tradeType") as? Int ?: 1
    }
    private val mSkuId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("skuId") as? String ?: ""
    }
    private val mShopId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("shopId") as? String ?: ""
    }
    private val mCategoryCode: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("category") as? String ?: ""
    }
    private val mCoupon: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("coupon") as? String ?: ""
    }

    /**
     * Retry budget for queryDeviceStart. Each reply that is not true decrements it and re-polls
     * after 1 s. Once it reaches 0, the next reply that is not true falls through to loading order
     * details anyway, so 24 retries happen before giving up.
     */
    private var mStatusSync = 24
    /**
     * Shared budget for order-detail polls in both the main and attached branches, including polls
     * triggered by restart. It is decremented before the check: from 10 it schedules polls at 9, 8
     * and so on down to 0, then stops at -1, giving ten further requests.
     */
    private var orderSync = 10
    /**
     * Overwritten by whichever reply arrives last (goods detail, order detail or attached order),
     * and read by contactMerchant.
     */
    private var consumerServiceDTO: List<ConsumerServiceDTO>? = null
    /**
     * Empty until an order-detail reply arrives; restart sends it.
     */
    private var mainOrderNo = ""
    /**
     * Kept so each re-poll of msgSync reuses the id from the unlock reply.
     */
    private var msgId = ""
    /**
     * Kept so afterPay retries reuse the identifier from the water sync reply.
     */
    private var identify = ""
    /**
     * Label sent with the analytics events, set per category in initData. It stays empty when no
     * category matches.
     */
    internal var packageName = ""
    private var apngDrawable: APNGDrawable? = null

    /**
     * Stored when a points task is clicked, and shown in the popup once taskCompleted replies
     * true.
     */
    internal var awardIntegral = 0

    override fun layoutId(): Int {
        return R.layout.act_device_startup
    }

    /**
     * Adjusts the title bar's right view to wrap its content, centered on the right. The right
     * view is later hidden by unlockSuccess and startSuccess.
     */
    override fun initView(savedInstanceState: Bundle?) {
        titleBar?.let {
            val layoutParams = it.getRightView().layoutParams as FrameLayout.LayoutParams
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            it.getRightView().layoutParams = layoutParams
            it.getRightView().setPadding(10, dp2px(5), 10, dp2px(5))
        }

        // Paired with unregisterReceiver in onDestroy. Only the screen-off action is registered.
        screenReceiver = ScreenReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenReceiver, filter)

        // Lets the layout's buttons call orderBtn, restart, contactMerchant and faultReporting.
        mBinding.setListener(EventListener())
    }

    override fun initData() {
        // unlock is set only by onRestoreInstanceState from the flag that onSaveInstanceState
        // always writes. When it is true, the ads, the unlock or start request and the guide are
        // all skipped, so the device is not unlocked again.
        if (unlock) return
        //底部resId
        mViewModel.getAd(PAY_SUCCESS_BOTTOM_BANNER, mOrderId, mGoodsId, mShopId)
            .observe(this) {
                loadTopOnSlot(mBinding.bannerContainer, it)
            }

        // Water and shower use the after-unlock dialog and fixed-slot keys, and every other
        // category uses the pay-success keys. Each of the three ad requests is observed on its
        // own.
        val dialogResId: String
        val fixedSlotKey: String
        if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode
            || mCategoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode
        ) {
            dialogResId = afterUnlockSuccessDialogKey
            fixedSlotKey = DEVICE_STARTUP__AFTER_FIXED
        } else {
            dialogResId = paySuccessDialogKey
            fixedSlotKey = DEVICE_STARTUP__FIXED
        }

        //弹窗resId
        mViewModel.getAd(dialogResId, mOrderId, mGoodsId, mShopId)
            .observe(this) {
                loadTopOnDialog(it, "home_popup_advertise")
            }

        mViewModel.getAd(fixedSlotKey, mOrderId, mGoodsId, mShopId)
            .observe(this) {
                loadFixedAd(it, mBinding.ivFixedAd)
            }

        // Water and shower go through unlocking and choose BLE when LockingAct.isBluetooth is 1,
        // otherwise the network unlock. The remaining categories call beforeStart, which starts
        // device-start polling. If nothing matches, no device flow starts and only ads and the
        // guide load.
        if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode) {
            packageName = "饮水"
            unlocking()
            if (LockingAct.isBluetooth == 1) {
                mViewModel.waterBleUnlock(mSkuId, mCoupon)
            } else {
                mViewModel.waterUnlock(mSkuId, mCoupon)
            }
        } else if (mCategoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
            packageName = "淋浴"
            unlocking()
            if (LockingAct.isBluetooth == 1) {
                mViewModel.showerBleUnlock(mSkuId, mCoupon)
            } else {
                mViewModel.showerUnlock(mSkuId, mCoupon)
            }
        } else if (mCategoryCode == GoodsTypeEnum.WASH_Goods.categoryCode) {
            packageName = "洗衣"
            mBinding.headBg.setBackgroundResource(R.drawable.shape_gradient_start_process)
            beforeStart(AssetStreamLoader(this, "apng/washing.png"))
            mBinding.tvBeforeState.text = "洗衣中"
        } else if (mCategoryCode == GoodsTypeEnum.SHOE_Goods.categoryCode) {
            packageName = "洗鞋"
            mBinding.headBg.setBackgroundResource(R.drawable.shape_gradient_start_process)
            beforeStart(AssetStreamLoader(this, "apng/washing.png"))
            mBinding.tvBeforeState.text = "洗鞋中"
        } else if (mCategoryCode == GoodsTypeEnum.DRYER_Goods.categoryCode) {
            packageName = "烘干"
            mBinding.headBg.setBackgroundResource(R.drawable.shape_gradient_start_dryer)
            beforeStart(AssetStreamLoader(this, "apng/drying.png"))
            mBinding.tvBeforeState.text = "烘干中"
        } else if (mCategoryCode == GoodsTypeEnum.HAIR_Goods.categoryCode) {
            packageName = "吹风"
            mBinding.headBg.setBackgroundResource(R.drawable.shape_gradient_start_dryer)
            beforeStart(AssetStreamLoader(this, "apng/hair_drying.png"))
            mBinding.tvBeforeState.text = "使用中"
        }
        // The second property is the same label with "3" appended, so "饮水" is also sent as "饮水3".
        LoggerUtils.event("android_pay_finish_explosure", mapOf("package" to packageName, "package3" to "${packageName}3"))
        // The reply comes back through guideTaskData and fills the reward list.
        mViewModel.getGuide()
    }

    override fun createObserver() {
        // If the goods support ending from the app, the button becomes the end-use action.
        // Otherwise it is hidden.
        mViewModel.goodsDetailData.observe(this) { goodsDetailDTO ->
            if (goodsDetailDTO?.supportAppUserFinish == true) {
                mBinding.btnOrder.text = "结束使用"
            } else {
                mBinding.btnOrder.visibility = View.GONE
            }
            consumerServiceDTO = goodsDetailDTO.consumerServiceVOs
        }
        mViewModel.goodsUnlockData.observe(this) {
            // Starts the msgSync poll and arms a 15-second unlockFail message. unlockSuccess
            // clears every mHandler message, which disarms this timeout if success comes first.
            msgId = it.msgId
            mViewModel.msgSync(it.msgId)
            mHandler.sendEmptyMessageDelayed(unlockFail, 15_000)
        }

        // Same path as the network unlock, except that it also passes the returned BLE command to
        // BleHelper.connect before arming the timeout.
        mViewModel.bleUnlockData.observe(this) {
            msgId = it.msgId
            mViewModel.msgSync(it.msgId)
            BleHelper.connect(it.cmd.bleCmd)
            mHandler.sendEmptyMessageDelayed(unlockFail, 15_000)
        }
        mViewModel.msgSyncData.observe(this) {
            // Success means state equals "OK" ignoring case, or code "05". Any other reply,
            // including null, re-polls after 1 s. The loop continues until success, or until the
            // timeout's unlockFail clears the handler queue.
            if (it != null && ("OK".equals(it.state, true) || it.code == "05")) {
                unlockSuccess()
            } else {
                mHandler.postDelayed({
                    mViewModel.msgSync(msgId)
                }, 1000L)
            }
        }

        // A null reply re-requests at once. Status 3 or 5 means use has ended, status 6 sends the
        // user to the fault screen, and any other status re-polls after 1.5 s.
        mViewModel.waterSyncData.observe(this) {
            if (it == null) {
                mViewModel.waterSync(mSkuId)
                return@observe
            }
            if (it.status == 3 || it.status == 5) {
                // A bill is fetched only when the amount parses above zero and an identifier is
                // present. For example, amount "0.00" gives 0.0, so every screen except
                // MainActivity is closed with a toast instead.
                if (it.amount.isNotEmpty() && it.amount.toDouble() > 0.0 && it.identify.isNotEmpty()
                ) {
                    mViewModel.afterPay(it.identify)
                    // Stored for the afterPay retry loop below.
                    identify = it.identify
                } else {
                    ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                    toast("使用结束")
                }
            } else if (it.status == 6) {
                PayStateAct.startFault(this, mOrderId, "设备异常，请更换设备使用")
                finish()
            } else {
                mHandler.postDelayed({
                    mViewModel.waterSync(mSkuId)
                }, 1500L)
            }
        }

        mViewModel.afterPayData.observe(this) {
            // An empty order id means the bill is not ready yet, so the same identifier is retried
            // every 1.5 s.
            if (it == null || it.orderId.isEmpty()) {
                mHandler.postDelayed({
                    mViewModel.afterPay(identify)
                }, 1500L)
            } else {
                // Order status 2 opens order details. Any other status opens the payment-state
                // screen. Both paths then close this screen.
                if (it.orderStatus == 2) {
                    OrderDetailsAct.startAction(this, it.orderId)
                } else {
                    PayStateAct.startAction(
                        this,
                        it.orderNo,
                        it.orderId,
                        it.payType,
                        mShopId,
                        1
                    )
                }
                finish()
            }
        }

        // An end reply other than true switches the screen to the end-failed view.
        mViewModel.afterEndData.observe(this) {
            if (it != true) finishFail()
        }

        mViewModel.deviceStartData.observe(this) {
            // Example: the first reply that is not true finds 24, drops it to 23 and re-polls
            // after 1 s. The re-poll is skipped if the activity is finishing.
            if (it != true && mStatusSync > 0) {
                mStatusSync--
                if (!isFinishing) {
                    mHandler.postDelayed({
                        mViewModel.queryDeviceStart(mOrderNo)
                    }, 1000L)
                }
                return@observe
            }
            // A trade type of 1 loads the main order by id, and any other value loads the attached
            // order by order number.
            if (mTradeType == 1) {
                mViewModel.getOrderDetails(mOrderId)
            } else {
                mViewModel.getAttachOrderDetails(mOrderNo)
            }
        }

        mViewModel.orderDetailsData.observe(this) {
            if (it == null) {
                return@observe
            }
            mainOrderNo = it.orderNo
            // Only for wash or shoe orders marked showStart: the restart button shows while fewer
            // than 180,000 ms have passed since createTime. For example, an order created 120 s
            // ago shows the button. Other orders leave its visibility unchanged.
            if (it.showStart && (it.parentTypeId == ParentTypeEnum.WASH.typeId || it.parentTypeId == ParentTypeEnum.SHOE.typeId)) {
                val time = System.currentTimeMillis() - DateUtils.strToLong(it.createTime)
                //3分钟还在扫码中就显示重开机按钮
                if (time < 3 * 60 * 1000) {
                    mBinding.btnRestart.visibility = View.VISIBLE
                } else {
                    mBinding.btnRestart.visibility = View.GONE
                }
            }
            consumerServiceDTO = it.consumerServiceVOs
            // An empty completeTime means the device has not reported its end time yet. The
            // re-poll is posted on a separate main-thread Handler, so clearing mHandler does not
            // cancel it.
            if (it.completeTime.isEmpty()) {
                orderSync--
                if (!isFinishing && orderSync >= 0) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        mViewModel.getOrderDetails(mOrderId)
                    }, 1000L)
                }
                return@observe
            }
            // completeTime is the end of the run and drives the countdown.
            startSuccess(it.completeTime)
        }

        mViewModel.attachOrderDetailsData.observe(this) {
            it ?: return@observe
            for (tradeOrder in it.tradeOrders) {
                // The first trade order whose first item's category parses below 4 is treated as
                // the main one. The loop breaks after it, so later orders are ignored, and if none
                // match nothing happens.
                if (tradeOrder.tradeOrderItems[0].goodsCategory.toInt() < 4) {
                    mainOrderNo = tradeOrder.orderNo
                    consumerServiceDTO = tradeOrder.consumerServiceVOs
                    // "0" or "null" as the completion time means not started yet. This uses the
                    // same orderSync budget as the main-order branch.
                    if (tradeOrder.tradeOrderItems[0].compleTime.equals("0") || tradeOrder.tradeOrderItems[0].compleTime.equals(
                            "null"
                        )
                    ) {
                        orderSync--
                        if (!isFinishing && orderSync >= 0) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                mViewModel.getAttachOrderDetails(mOrderNo)
                            }, 1000L)
                        }
                    } else {
                        startSuccess(tradeOrder.tradeOrderItems[0].compleTime)
                    }

                    // Here the three-minute window is measured from the old order's pay time, and
                    // only showStart is checked, not the order type.
                    val time =
                        System.currentTimeMillis() - DateUtils.strToLong(tradeOrder.oldOrder.payTime)
                    if (it.showStart && time < 3 * 60 * 1000) {
                        mBinding.btnRestart.visibility = View.VISIBLE
                    } else {
                        mBinding.btnRestart.visibility = View.GONE
                    }
                    break
                }
            }
        }

        mViewModel.guideTaskData.observe(this) {
            if (it == null || it.isEmpty()) return@observe
            initGuidanceRv(it)
        }

        mViewModel.taskCompletedResultData.observe(this) {
            // Only a true reply shows the popup and removes the first task of type 617 from the
            // list.
            if (!it) return@observe
            integralAwardPopup(awardIntegral)
            mBinding.rvReward.run {
                mutable.forEachIndexed { index, any ->
                    if ((any as TaskPackage).taskType == 617) {
                        // The return right after the removal ends the iteration, so the loop never
                        // keeps walking a list it has just shortened.
                        mutable.removeAt(index)
                        bindingAdapter.notifyItemRemoved(index)
                        return@observe
                    }
                }

            }
        }
    }

    override fun onRightClick(view: View) {
        callPhone(activity = this, dialPhoneNo = "4000000000")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always written, so any recreated instance skips initData's unlock and start flow.
        outState.putBoolean("unlock", true)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        unlock = savedInstanceState.getBoolean("unlock", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending polls and the unlock timeout, stops the countdown and releases the
        // receiver registered in initView.
        mHandler.removeCallbacksAndMessages(null)
        downTimer?.cancel()
        downTimer = null
        unregisterReceiver(screenReceiver)
    }

    /**
     * 是否需要使用eventbus
     */
    override fun isEventBus(): Boolean {
        return true
    }

    private var unlock = false
    private var screenReceiver: ScreenReceiver? = null
    private var downTimer: CountDownTimer? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // A second way to report unlock success: an event of type 100004 whose boolean is true
        // runs the same path as a successful msgSync.
        if (event.type == 100004) {
            val success = event.boolean
            if (success) {
                unlockSuccess()
            }
        }
    }

    inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Closes the screen when the device screen turns off.
            if (intent?.action.equals(Intent.ACTION_SCREEN_OFF)) {
                //锁频后关闭
                finish()
            }
        }
    }

    private fun initGuidanceRv(taskPackage: ArrayList<TaskPackage>) {
        // Visibility doubles as the already-set-up flag. The first call configures the adapter and
        // shows the list, and later calls only swap in the new models.
        if (mBinding.rvReward.visibility == View.VISIBLE) {
            mBinding.rvReward.setModels(taskPackage)
        } else {
            mBinding.rvReward.visibility = View.VISIBLE
            mBinding.rvReward.linear(RecyclerView.VERTICAL, false, false, false)
                .setup {
                    addType<TaskPackage>(R.layout.item_reward)
                    onBind {
                        val itemBinding =
                            getBinding<ItemRewardBinding>()
                        val item = getModel<TaskPackage>()
                        itemBinding.ivImage.load(item.image)
                        // Type 618 prefixes "+" and the award number and colors that prefix. The
                        // span end is the digit count plus 1 for the "+", so an award of 50 gives
                        // "+50…" colored over 0..3.
                        if (item.taskType == 618) {
                            val spanString =
                                SpannableString("+" + item.awardNumber + item.title)
                            spanString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FE5F3E")),
                                0,
                                item.awardNumber.toString().length + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            itemBinding.tvTitle.text = spanString
                        } else if (item.shortTitle.isNotEmpty() && item.title.contains(item.shortTitle)) {
                            val spanString = SpannableString(item.title)
                            spanString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FE5F3E")),
                                item.title.indexOf(item.shortTitle),
                                item.title.indexOf(item.shortTitle) + item.shortTitle.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            itemBinding.tvTitle.text = spanString
                        } else {
                            itemBinding.tvTitle.text = item.title
                        }
                        itemBinding.tvSubTitle.text = item.subTitle
                        itemBinding.btnComplete.text = item.beforeDesc
                    }

                    onClick(R.id.btn_complete) {
                        val item = getModel<TaskPackage>()
                        // Type 617 claims points: the award is stored and the task is completed
                        // through the view model, whose reply shows the popup. Every other type
                        // follows its jump link.
                        if (item.taskType == 617) {
                            LoggerUtils.event(
                                "android_pay_finish_child_task_click",
                                mapOf(
                                    "name" to "领积分",
                                    "gain_integral_device" to packageName
                                )
                            )
                            awardIntegral = item.awardNumber
                            mViewModel.taskCompleted(item.taskCode)
                        } else {
                            LoggerUtils.event(
                                "android_pay_finish_child_task_click",
                                mapOf(
                                    "name" to item.title,
                                    "item_click_device" to packageName
                                )
                            )
                            this@DeviceStartupAct.adJump(item.jumpLink, "", item.title)
                        }
                    }
                }.models = taskPackage
        }
    }

    private fun unlocking() {
        // The goods detail reply sets the end-use button and the service contacts.
        mViewModel.goodsDetail(mGoodsId)
        mBinding.flProcess.visibility = View.VISIBLE
        // Clearing first keeps repeated calls from stacking progress views. The unlock animation
        // is limited to one loop.
        mBinding.flProcess.removeAllViews()
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.fragment_start_process, mBinding.flProcess, false)
        val apngLoader = AssetStreamLoader(this, "apng/unlock.png")
        val apngDrawable = APNGDrawable(apngLoader)
        inflate.findViewById<ImageView>(R.id.ivStarting).setImageDrawable(apngDrawable)
        apngDrawable.setAutoPlay(true)
        apngDrawable.setLoopLimit(1)
        apngDrawable.start()
        mBinding.flProcess.addView(inflate)
    }

    private fun unlockSuccess() {
        // Closes AfterPayUseAct if it is open, and clears mHandler, which drops the 15-second
        // timeout and any queued msgSync re-poll.
        ActivityManager.getInstance().finishActivity(AfterPayUseAct::class.java)
        mHandler.removeCallbacksAndMessages(null)
        titleBar?.getRightView()?.visibility = View.GONE
        mBinding.flProcess.visibility = View.GONE
        mBinding.clAfterState.visibility = View.VISIBLE
        mBinding.clAfterTip.visibility = View.VISIBLE
        val imageView = ImageFilterView(this)
        imageView.id = ViewCompat.generateViewId()
        // Width 0 with start and end both tied to the parent is the constraint-layout way to take
        // the parent's width.
        imageView.layoutParams =
            ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        imageView.round = dp2px(16f).toFloat()
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.clAfterTip)
        constraintSet.connect(
            imageView.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            imageView.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            imageView.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraintSet.applyTo(mBinding.clAfterTip)
        imageView.setImageResource(R.mipmap.water_use)
        mBinding.clAfterTip.addView(imageView)
        // Water keeps the water image and starts the waterSync poll. Shower swaps in its image and
        // calls showerSync.
        if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode) {
            imageView.setImageResource(R.mipmap.water_use)
            mViewModel.waterSync(mSkuId)
        }
        if (mCategoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
            imageView.setImageResource(R.mipmap.shower_use)
            mViewModel.showerSync(mSkuId)
        }
    }

    companion object {
        /**
         * The what code that mHandler maps to unlockFail.
         */
        const val unlockFail = 10002

        /**
         * Entry point that opens this screen for an existing order.
         */
        fun startAction(ctx: Context, orderId: String, orderNo: String, tradeType: Int, category:String) {
            val intent = Intent(ctx, DeviceStartupAct::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("tradeType", tradeType)
            intent.putExtra("category", category)
            ctx.startActivity(intent)
        }

        /**
         * Entry point keyed by goods, SKU and shop. The coupon is passed on to the unlock
         * requests.
         */
        fun afterStart(
            ctx: Context,
            goodsId: String,
            skuId: String,
            shopId: String,
            category: String,
            coupon: String
        ) {
            val intent = Intent(ctx, DeviceStartupAct::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("skuId", skuId)
            intent.putExtra("shopId", shopId)
            intent.putExtra("category", category)
            intent.putExtra("coupon", coupon)
            ctx.startActivity(intent)
        }
    }

    /**
     * Bound to the main looper. It carries both the timeout message and the delayed polls, so a
     * single removeCallbacksAndMessages(null) cancels all of them.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                unlockFail -> {
                    unlockFail()
                }
            }
        }
    }

    private fun unlockFail() {
        // Stops further msgSync re-polls, then replaces the progress view with the failure image
        // and its tip.
        mHandler.removeCallbacksAndMessages(null)
        mBinding.flProcess.removeAllViews()
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.fragment_start_process, mBinding.flProcess, false)
        inflate.findViewById<ImageView>(R.id.ivStarting).load(R.mipmap.unlock_fail)
        inflate.findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
        mBinding.flProcess.addView(inflate)
    }

    /**
     * Switches the after-state area to the end-failed view, used when afterEndData is not true.
     */
    private fun finishFail() {
        mBinding.viewAfterState.setBackgroundResource(R.mipmap.ic_cha_circle)
        mBinding.tvAfterState.text = "结束失败"
        mBinding.btnOrder.visibility = View.GONE
        mBinding.tvAfterTip.visibility = View.GONE
        mBinding.headBg.setBackgroundResource(R.drawable.shape_gradient_start_dryer)
        mBinding.clAfterState.setPadding(0, dp2px(15), 0, 0)
        mBinding.clAfterTip.removeAllViews()
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.view_finish_fail, mBinding.clAfterTip, false)
        val tvTitle = inflate.findViewById<AppCompatTextView>(R.id.tv_title)
        val spn = SpannableString("在设备长按“结束”结束使用设备")
        // The spans are cut at prefix lengths: the first six characters, up to and including the
        // opening quote, get one color, the next two characters get another, and the rest up to
        // length 15 gets the first color again.
        spn.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            "在设备长按“".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(
            ForegroundColorSpan(Color.parseColor("#3877FE")),
            "在设备长按“".length,
            "在设备长按“结束".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            "在设备长按“结束".length,
            "在设备长按“结束”结束使用设备".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTitle.text = spn
        // Only water and shower swap in a category image. Other categories keep the layout's
        // default.
        if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode) {
            inflate.findViewById<ImageView>(R.id.iv_image).load(R.mipmap.bg_water_end_fail)
        }
        if (mCategoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
            inflate.findViewById<ImageView>(R.id.iv_image).load(R.mipmap.ic_shower_end_fail)
        }
        mBinding.clAfterTip.addView(inflate)
    }

    private fun beforeStart(assetStreamLoader: AssetStreamLoader) {
        // Shows the before-start state with its animation. Unlike unlocking's single loop, this
        // one is given a loop limit of -1.
        mBinding.clBeforeState.visibility = View.VISIBLE
        apngDrawable = APNGDrawable(assetStreamLoader)
        mBinding.ivBeforeImage.setImageDrawable(apngDrawable)
        apngDrawable!!.setAutoPlay(true)
        apngDrawable!!.setLoopLimit(-1)
        apngDrawable!!.start()
        mBinding.btnOrder.text = "查看订单"
        // Starts the device-start polling handled in createObserver.
        mViewModel.queryDeviceStart(mOrderNo)
    }

    private fun startSuccess(time: String) {
        val endTime = DateUtils.strToLong(time, "yyyy-MM-dd HH:mm:ss")
        mBinding.btnOrder.visibility = View.VISIBLE
        titleBar?.getRightView()?.visibility = View.GONE
        mBinding.tvBeforeCountdown.visibility = View.VISIBLE
        // A timer starts only when the end time is still ahead and none is running, so repeated
        // order-detail replies do not stack timers.
        if (System.currentTimeMillis() < endTime && downTimer == null) {
            downTimer = object : CountDownTimer((endTime - System.currentTimeMillis()), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining milliseconds are formatted in UTC so they read as a duration,
                    // not a local clock time. For example, 125,000 ms shows as 02:05.
                    val timeSdf = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    mBinding.tvBeforeCountdown.text = "剩余时间 ${timeSdf.format(Date(millisUntilFinished))}"
                }

                override fun onFinish() {}
            }.start()
        }
    }

    private fun integralAwardPopup(integralNum: Int) {
        // The popup is destroyed when dismissed, so each award builds a new one.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asCustom(IntegralAwardPopup2(this, integralNum))
            .show()
    }

    inner class EventListener {
        fun orderBtn() {
            //结束使用
            if (mCategoryCode == GoodsTypeEnum.WATER_Goods.categoryCode) {
                mViewModel.waterEnd(mGoodsId)
                LoggerUtils.event(
                    "android_pay_finish_end_use_click",
                    mapOf("device" to packageName)
                )
            } else if (mCategoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode) {
                mViewModel.showerEnd(mGoodsId, "")
                LoggerUtils.event(
                    "android_pay_finish_end_use_click",
                    mapOf("device" to packageName)
                )
            } else {
                LoggerUtils.event(
                    "android_pay_finish_order_detail",
                    mapOf("package" to packageName)
                )
                if (mTradeType == 1) {
                    OrderDetailsAct.startAction(this@DeviceStartupAct, mOrderId)
                } else {
                    AttachOrderDetailAct.actionStart(this@DeviceStartupAct, mOrderId, mOrderNo)
                }
            }
        }

        fun restart() {
            LoggerUtils.event("android_pay_finish_restart_click")
            // After the restart request, order details are fetched again. The reply flows through
            // the same observers, so it can reshow the restart button or start the countdown, and
            // it draws on the same orderSync budget.
            mViewModel.restart(mainOrderNo)
            if (mTradeType == 1) {
                mViewModel.getOrderDetails(mOrderId)
            } else {
                mViewModel.getAttachOrderDetails(mOrderNo)
            }
        }

        fun contactMerchant() {
            LoggerUtils.event("android_pay_finish_contact_mercha_click")
            // Dials from the last stored service contacts, or from an empty list if no detail
            // reply has arrived.
            callPhone(activity = this@DeviceStartupAct, dialPhoneNo = consumerServiceDTO ?: arrayListOf())
        }

        fun faultReporting() {
            LoggerUtils.event("android_pay_finish_fail_reporting_click")
            // Reports a fault against LockingAct.machineId and this screen's order number.
            FaultUpAct.startAction(this@DeviceStartupAct, LockingAct.machineId, mOrderNo)
        }
    }
}
