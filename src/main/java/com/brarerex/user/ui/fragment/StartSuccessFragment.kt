/*
 * Shows the in-progress screen after a device starts. It picks a header and a looping APNG
 * animation from the shared category code, loads order details through DeviceStartupVm, and turns
 * the completion time into a minute-second countdown. The arguments set by open choose between the
 * single-order path (tradeType 1) and the attached-order path, and each path has its own LiveData
 * observer. Both observers write the shared orderSync, mainOrderNo and consumerServiceDTO fields,
 * and the buttons read those fields to restart the machine, call the merchant, report a fault or
 * open order details.
 */
package com.brarerex.user.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.brarerex.user.R
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentStartSuccessBinding
import com.brarerex.user.entity.my.ConsumerServiceDTO
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.ParentTypeEnum
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.ui.activity.fault.FaultUpAct
import com.brarerex.user.ui.activity.order.AttachOrderDetailAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.StartStatusAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.DeviceStartupVm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * @Description:启动成功fragment
 */
class StartSuccessFragment : DbFragment<DeviceStartupVm, FragmentStartSuccessBinding>(),
    View.OnClickListener {
    private lateinit var orderId: String
    private lateinit var orderNo: String
    /**
     * Created at most once, by the first completion time that is still in the future, so later
     * detail refreshes never start a second countdown.
     */
    private var downTimer: CountDownTimer? = null
    private var apngDrawable: APNGDrawable? = null
    /**
     * 1 selects the single-order requests and screens; any other value selects the attached-order
     * ones.
     */
    private var tradeType = 1
    /**
     * Holds the merchant contacts from the latest details response; a contact tap before any
     * response passes an empty list instead.
     */
    private var consumerServiceDTO: List<ConsumerServiceDTO>? = null
    /**
     * Poll budget shared by both observers and never reset, so the Start button's refreshes spend
     * it too. Starting at 10, each response without a completion time lowers it, and a reload is
     * scheduled while it stays at 0 or above, which gives at most 10 one-second retries.
     */
    private var orderSync = 10//订单详情状态刷新
    /**
     * Order number from the latest response, which the Start button sends to restart; it stays
     * empty until a response arrives.
     */
    private var mainOrderNo = ""

    companion object {
        /**
         * Packs the three values into the arguments bundle, where initData reads them back under
         * the same keys.
         */
        fun open(orderId: String, orderNo: String, tradeType: Int): StartSuccessFragment {
            val fragment = StartSuccessFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("orderNo", orderNo)
            bundle.putInt("tradeType", tradeType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_start_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnOrderDetail.setOnClickListener(this)
        mBinding.tvStart.setOnClickListener(this)
        mBinding.tvContactMerchant.setOnClickListener(this)
        mBinding.tvContactMerchant2.setOnClickListener(this)
        mBinding.tvFaultUp.setOnClickListener(this)
        mBinding.tvFaultUp2.setOnClickListener(this)
        //在fragment中启动动画
        var analysisParseLoader: AssetStreamLoader? = null
        var title = ""
        // A category code matching no branch leaves the loader null and the title empty.
        when (LockingAct.categoryCode) {
            GoodsTypeEnum.WASH_Goods.categoryCode -> {
                mBinding.headBackground.setBackgroundResource(R.drawable.shape_gradient_start_process)
                analysisParseLoader = AssetStreamLoader(requireContext(), "apng/washing.png")
                title = "洗衣中"
                mBinding.llWashTip.visibility = View.VISIBLE
            }
            GoodsTypeEnum.SHOE_Goods.categoryCode -> {
                mBinding.headBackground.setBackgroundResource(R.drawable.shape_gradient_start_process)
                analysisParseLoader = AssetStreamLoader(requireContext(), "apng/washing.png")
                title = "洗鞋中"
                mBinding.llWashTip.visibility = View.VISIBLE
            }
            GoodsTypeEnum.DRYER_Goods.categoryCode -> {
                mBinding.headBackground.setBackgroundResource(R.drawable.shape_gradient_start_dryer)
                analysisParseLoader = AssetStreamLoader(requireContext(), "apng/drying.png")
                title = "烘干中"
            }
            GoodsTypeEnum.HAIR_Goods.categoryCode -> {
                mBinding.headBackground.setBackgroundResource(R.drawable.shape_gradient_start_dryer)
                analysisParseLoader = AssetStreamLoader(requireContext(), "apng/hair_drying.png")
                title = "使用中"
            }
        }
        // The title is pushed only when the host is StartStatusAct; other hosts keep their own
        // title.
        if (requireActivity() is StartStatusAct) {
            (requireActivity() as StartStatusAct).setTitle(title)
        }
        apngDrawable = APNGDrawable(analysisParseLoader)
        mBinding.ivImg.setImageDrawable(apngDrawable)
        apngDrawable!!.setAutoPlay(true)
        // Int.MAX_VALUE as the loop limit keeps the animation repeating for as long as the screen
        // is shown.
        apngDrawable!!.setLoopLimit(Int.MAX_VALUE)
        apngDrawable!!.start()
    }

    override fun initData() {
        // A missing argument becomes the text "null" here, because toString on a null String?
        // returns that text.
        orderId = arguments?.getString("orderId").toString()
        orderNo = arguments?.getString("orderNo").toString()
        // With no arguments bundle the value falls to 0, which selects the attached-order path.
        tradeType = arguments?.getInt("tradeType", 1) ?: 0
        if (tradeType == 1) {
            mViewModel.getOrderDetails(orderId)
        } else {
            mViewModel.getAttachOrderDetails(orderNo)
        }
    }

    override fun createObserver() {
        mViewModel.orderDetailsData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            mainOrderNo = it.orderNo
            // The start controls and tips are switched only for wash and shoe orders; other types
            // keep the layout's default visibility.
            if (it.parentTypeId == ParentTypeEnum.WASH.typeId || it.parentTypeId == ParentTypeEnum.SHOE.typeId) {
                val payTime = System.currentTimeMillis() - DateUtils.strToLong(it.createTime)
                // 3 * 60 * 1000 is 180000 ms. An order created two minutes ago, with showStart
                // set, gets the Start button; at four minutes it gets the normal column instead.
                if (it.showStart && payTime < 3 * 60 * 1000) {
                    mBinding.clColumn.visibility = View.GONE
                    mBinding.clStartColumn.visibility = View.VISIBLE
                    mBinding.tvTip.text = "温馨提示：若机器未启动运行，可点击下方“启动”按钮，尝试重新启动。"
                } else {
                    mBinding.clColumn.visibility = View.VISIBLE
                    mBinding.clStartColumn.visibility = View.GONE
                    mBinding.tvTip.text = "温馨提示，实际洗涤时长受进水水压、洗涤衣物重量影响，剩余时间仅供参考"
                }
            }
            consumerServiceDTO = it.consumerServiceVOs
            if (it.completeTime == "0" || it.completeTime == "null") {
                orderSync--
                if (activity != null && !requireActivity().isFinishing) {
                    // Once the budget is below 0, nothing more is scheduled, and this response
                    // does not reach downTime.
                    if (orderSync < 0) return@observe
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ mViewModel.getOrderDetails(orderId) }, 1000)
                }
            } else {
                downTime(it.completeTime)
            }
        }

        mViewModel.attachOrderDetailsData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            for (item in it.tradeOrders) {
                val tradeItem = item.tradeOrderItems[0]
                // Orders whose first item has a category of 4 or more are skipped. Only the first
                // remaining order is used, because of the break at the end of the loop.
                if (tradeItem.goodsCategory.toInt() >= 4) continue
                mainOrderNo = item.orderNo
                consumerServiceDTO = item.consumerServiceVOs
                if (tradeItem.compleTime == "0" || tradeItem.compleTime == "null") {
                    orderSync--
                    if (activity != null && !requireActivity().isFinishing && orderSync >= 0) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ mViewModel.getAttachOrderDetails(orderNo) }, 1000)
                    }
                } else {
                    downTime(tradeItem.compleTime)
                }
                // This path measures the three minutes from the old order's pay time, not from a
                // create time, and the Start button is not limited to wash or shoe types here.
                val payTime = System.currentTimeMillis() - DateUtils.strToLong(item.oldOrder.payTime)
                if (it.showStart && payTime < 3 * 60 * 1000) {
                    mBinding.clColumn.visibility = View.GONE
                    mBinding.clStartColumn.visibility = View.VISIBLE
                    mBinding.tvTip.text = "温馨提示：若机器未启动运行，可点击下方“启动”按钮，尝试重新启动。"
                } else {
                    mBinding.clColumn.visibility = View.VISIBLE
                    mBinding.clStartColumn.visibility = View.GONE
                    mBinding.tvTip.text = "温馨提示，实际洗涤时长受进水水压、洗涤衣物重量影响，剩余时间仅供参考"
                }
                break
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOrderDetail -> {
                if (tradeType == 1) {
                    // The single-order screen is opened by number only, while the attached-order
                    // screen takes both the id and the number.
                    OrderDetailsAct.startAction2(requireContext(), orderNo)
                } else {
                    AttachOrderDetailAct.actionStart(requireContext(), orderId, orderNo)
                }
            }
            R.id.tvStart -> {
                // Restarts using the number from the last response, then reloads details so the
                // panel and the countdown follow the new state.
                mViewModel.restart(mainOrderNo)
                if (tradeType == 1) {
                    mViewModel.getOrderDetails(orderId)
                } else {
                    mViewModel.getAttachOrderDetails(orderNo)
                }
            }
            R.id.tvContactMerchant, R.id.tvContactMerchant2 -> {
                callPhone(requireActivity() as Activity, consumerServiceDTO ?: ArrayList())
            }
            R.id.tvFaultUp, R.id.tvFaultUp2 -> {
                // The machine id comes from the static field on LockingAct, not from this
                // fragment's arguments.
                FaultUpAct.startAction(
                    requireActivity(),
                    LockingAct.machineId,
                    orderNo
                )
            }
        }
    }

    private fun downTime(time: String) {
        // Nothing happens when the finish time has already passed or a timer already exists.
        val finishTimeMs = DateUtils.strToLong(time, "yyyy-MM-dd HH:mm:ss")
        if (System.currentTimeMillis() < finishTimeMs && downTimer == null) {
            mBinding.textTime.visibility = View.VISIBLE
            val remainingMs = finishTimeMs - System.currentTimeMillis()
            //倒计时
            downTimer = object : CountDownTimer(remainingMs, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Formatting in UTC makes the remaining milliseconds read as a duration. For
                    // example, 125000 ms shows as 02:05, and any hours are not shown.
                    val simple = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    val sd: String = simple.format(Date(millisUntilFinished))
                    mBinding.tvDownTime.text = sd
                }

                // Nothing is shown at zero; the last tick's text stays on screen.
                override fun onFinish() {}
            }
            downTimer!!.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer and stopping the animation keeps their ticks and frames from
        // running after the fragment is gone.
        downTimer?.cancel()
        downTimer = null
        apngDrawable?.stop()
        apngDrawable?.reset()
    }
}
