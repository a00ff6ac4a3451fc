/*
 * Runs a points (integral) screen that slides up from the bottom and shows the user's balance, a
 * new-user task package, a weekly sign-in record and a list of point tasks. initData fires
 * independent ViewModel requests, and createObserver renders each result. The sign-in result
 * starts a chain of further requests that ends in a popup. Task clicks in onItemChildClick go
 * through taskEvent or subtaskEvent, which open ads, jumps or payment setup. These methods store
 * the task to reward in awardTask before asking for completion, so the taskCompletedResultData
 * observer knows which award dialog to show.
 */
package com.brarerex.user.ui.activity.integral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.alibcprotocol.param.AlibcBizParams
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.baichuan.nb_trade.AlibcTrade
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.github.forjrking.image.load
import com.solvinor.xysdk.api.AdParams
import com.solvinor.xysdk.api.XYAdSdk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brarerex.user.BR
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.adapter.IntegralTaskAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActIntegralPopupBinding
import com.brarerex.user.databinding.ViewTaskPackage2Binding
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.SignInDTO
import com.brarerex.user.entity.Subtask
import com.brarerex.user.entity.TaskPackage
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.showIntegralAwardDialog
import com.brarerex.user.extensions.showNotPwdDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.updateHeight
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.view.SignInPopup
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.util.NotifyUtils
import com.brarerex.user.viewmodel.IntegralPopupVm
import com.unionpay.UPPayAssistEx

import java.util.HashMap

import me.brarerex.jetpackmvvm.util.startActivity

/**
 * Implements OnItemChildClickListener so the adapter built in the integralTaskData observer can
 * send child clicks back to onItemChildClick.
 */
class IntegralPopupAct : VDbActivity<IntegralPopupVm, ActIntegralPopupBinding>(),
    OnItemChildClickListener {

    companion object {
        /**
         * Passes 0 as the exit animation, so the caller stays still while this screen slides in
         * with bottom_in_window; finish below plays the matching bottom_out_window.
         */
        fun start(act: Activity) {
            val intent = Intent(act, IntegralPopupAct::class.java)
            act.startActivity(intent)
            act.overridePendingTransition(R.anim.bottom_in_window, 0)
        }
    }
    /**
     * The task whose award the completion observer displays. It is set before each completion
     * request and never cleared, so a later successful completion reuses the last task set here.
     */
    internal var awardTask: IntegralTaskItemBean? = null
    /**
     * Filled on the first showSignDialog call and kept because of the elvis assignment, so the
     * popup's figures come from the task list as it was at that moment.
     */
    private var wmInterstitialTask:IntegralTaskItemBean?=null
    /**
     * Checked in taskEvent before the open-ended 600 range, so this type gets the interstitial
     * flow and not the jump flow.
     */
    private val interstitialTaskType = 606

    override fun layoutId(): Int = R.layout.act_integral_popup

    override fun initView(savedInstanceState: Bundle?) {
        LoggerUtils.event("home_movie_click_event")
        mBinding.viewCancel.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        // The refresh header is only visual: it is closed after a fixed 1000 ms whether or not the
        // requests below have returned, and pull-to-refresh is then turned off, leaving only
        // overscroll bounce.
        mBinding.refresh.autoRefresh()
        mBinding.refresh.postDelayed({
            mBinding.refresh.finishRefresh()
            mBinding.refresh.setEnableRefresh(false)
            mBinding.refresh.setEnableOverScrollBounce(true)
        }, 1000)

        // The four requests run independently; each result reaches its own observer in
        // createObserver, and the sign-in one starts a chain of further requests.
        mViewModel.getUserBalance()
        mViewModel.getTaskPackage()
        mViewModel.getSignIn()
        mViewModel.getTaskList()

    }

    override fun createObserver() {
        //用户余额
        mViewModel.userBalanceData.observe(this) {
            if (it == null) return@observe
            mBinding.tvIntegralNum.text = it.integral
            // Builds the text by plain concatenation, e.g. integralAmount "1.23" shows as
            // "≈1.23元".
            mBinding.tvIntegralAmount.text = "≈" + it.integralAmount + "元"
            mBinding.tvThriftAmount.text = it.cumulateAmount + "元"
        }
        //新人任务
        mViewModel.taskPackageData.observe(this) {
            // A null package or one with no subtasks leaves the ViewStub uninflated, so the
            // package section never appears.
            if (it == null || it.taskSubList.isEmpty()) {
                return@observe
            }
            taskPackage(it)
        }
        //签到
        mViewModel.signInData.observe(this) {
            // Without a sign-in rule id the sign-in card is hidden and none of the following
            // sign-in requests are made.
            if (it == null || it.id.isNullOrEmpty()) {
                mBinding.clSignIn.visibility = View.GONE
                return@observe
            }
            // Chain: today's status, then a sign-in if needed, then the weekly count, then
            // possibly the lucky bag, and finally the popup and the record grid.
            mViewModel.todaySignIn()
        }
        //获取今天是否已签到
        mViewModel.todaySignIn.observe(this) {
            if (it == null) return@observe
            // Changes the object already held by signInData without posting a new value, so only
            // later readers such as the popup see the flag.
            mViewModel.signInData.value!!.ruleSignInDTO.signInToday = it.isSignIn
            if (!it.isSignIn) {
                mViewModel.userSignIn(mViewModel.signInData.value!!.id)
            } else {
                mViewModel.weeklyConDay(mViewModel.signInData.value!!.id)
            }
        }
        // 用户签到
        mViewModel.userSignIn.observe(this) {
            if (it == null) return@observe
            // A failed sign-in stops the chain here, so no popup or record grid is shown for this
            // load.
            if (it.signInResult) {
                mViewModel.signInData.value!!.ruleSignInDTO.signInToday = true
                mViewModel.weeklyConDay(mViewModel.signInData.value!!.id)
                mViewModel.getUserBalance()
            }
        }
        // 周签到天数
        mViewModel.weeklyConDay.observe(this) {
            if (it == null) return@observe
            mViewModel.signInData.value!!.ruleSignInDTO.apply {
                signInDays = it.ctDays
            }

            // When the weekly count equals 5, the lucky-bag request runs first and its observer
            // shows the popup and records. Any other count shows them straight away.
            if (it.ctDays == 5) {
                mViewModel.getLuckyBagIntegral()
            } else {
                showSignDialog(false)
                signInRecord(mViewModel.signInData.value!!.ruleSignInDTO)
            }
        }
        //幸运礼包
        mViewModel.luckyBagIntegralData.observe(this) {
            // A non-empty result is written as the amount of the last cycle entry, e.g. "30" sets
            // it to 30. A null or empty result keeps the existing amount, but the popup still
            // opens.
            if (it != null && it.length > 0) {
                mViewModel.signInData.value!!.ruleSignInDTO.cycleCumulatives.last()
                    .apply { amount = it.toInt() }
            }
            showSignDialog(false)
            signInRecord(mViewModel.signInData.value!!.ruleSignInDTO)
        }
        //积分任务
        mViewModel.integralTaskData.observe(this) {
            if (it == null || it.items.isEmpty()) return@observe
            // A new adapter is created and the listener registered again on every emission, which
            // replaces the previous list.
            val taskAdapter = IntegralTaskAdapter(null, true)
            mBinding.rvTask.layoutManager = LinearNotScrollManager(this)
            mBinding.rvTask.adapter = taskAdapter
            taskAdapter.setOnItemChildClickListener(this)
            // Ascending sort by completedStatus puts 0 (not done) before 1 (done), e.g. [1,0,1]
            // becomes [0,1,1]. sortedWith is stable, so equal statuses keep server order.
            val taskList =
                it.items.sortedWith(compareBy<IntegralTaskItemBean> { s -> s.completedStatus }) as MutableList<IntegralTaskItemBean>
            taskAdapter.setNewInstance(taskList)
        }
        //任务
        mViewModel.taskCompletedResultData.observe(this) {
            // Only a true result reloads the list and the balance; null or false is ignored.
            if (it == null || !it) return@observe
            mViewModel.getTaskList()
            mViewModel.getUserBalance()
            // A completion that succeeds without awardTask set refreshes data but shows no dialog.
            if (awardTask != null){
                var showCancel = false
                if (awardTask!!.taskType == interstitialTaskType){
                    // For 606 the "continue" button shows only while more than one view remains,
                    // e.g. limit 5, completedFreq 3 → 2 > 1 → shown. With completedFreq 4 of 5 it reads "知道了".
                    showCancel = (awardTask!!.dailyTaskLimit - awardTask!!.completedFreq) > 1
                }
                showIntegralAwardDialog(awardTask!!.awardNumber,if (showCancel) "继续看广告" else "知道了") {
                    // Starts the same interstitial task again, so the user can keep watching until
                    // the remaining count drops to one.
                    if (showCancel) awardTask?.let { task -> dialogAd(task) }
                }
            }
        }
        //联合支付开通
        mViewModel.unionPaySignResultData.observe(this) {
            // A null result is treated like "not signed up": the wallet check runs and, if the
            // wallet is installed, sign-up parameters are requested.
            if (it != null && it) {
                toast("您已开通云闪付支付")
            } else {
                if (UPPayAssistEx.checkWalletInstalled(this, "00", "")) {
                    mViewModel.unionPaySign()
                } else {
                    toast("请先下载安装云闪付APP")
                }
            }
        }
        //联合支付参数
        mViewModel.unionPaySignData.observe(this) {
            if (it != null && it.params.isNotEmpty()) {
                // Both dialog callbacks start the same payment call with the returned params.
                showNotPwdDialog(2, true, {
                    UPPayAssistEx.startPay(this, null, null, it.params, "00")
                }, {
                    UPPayAssistEx.startPay(this, null, null, it.params, "00")
                })
            }
        }
        //背景图
        mViewModel.pictureMapData.observe(this) {
            // Until the stub is inflated the binding is not ViewTaskPackage2Binding, the cast
            // gives null and no image is loaded.
            val packageBinding = (mBinding.taskPackageLayout.binding as? ViewTaskPackage2Binding)
            packageBinding?.taskPackageTitle?.load(it?.pictureMap?.picture_6)
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // isValid drops rapid repeat clicks on the same view; tasks with completedStatus 1 are
        // then ignored.
        if (adapter is IntegralTaskAdapter && DebouncingUtils.isValid(view)) {
            val item = adapter.getItem(position)
            if (item.completedStatus == 1) return
            taskEvent(item, "android_home_ad_biyingniao")

        }
    }

    //任务埋点事件
    private fun taskEvent(item: IntegralTaskItemBean?, event: String) {
        item ?: return
        // Tasks without subtasks are handled by type here. Otherwise the first unfinished subtask
        // is handled instead and the event is logged there.
        if (item.subtaskList.isNullOrEmpty()) {
            LoggerUtils.event(event, mapOf("taskName" to item.title))
            when (item.taskType) {
                //抽奖
                1 -> {
                    startActivity<IntegralGainAct>()
                }
                //视频看广告
                2 -> {
                    val imageBean = ImageBean(
                        name = item.title,
                        linkType = 12,
                        topOnSlotId = item.jumpLink
                    )
                    watchVideo(item, imageBean)
                }
                3, 6 -> {
                    eventViewModel.integralFragmentEvent.postValue(0)
                }
                //银联无密支付
                4 -> {
                    mViewModel.queryUnionPaySign()
                }
                //通知权限
                7 -> {
                    // If notifications are already on, completion is requested at once. Otherwise
                    // only the settings page opens, and the user must tap again after enabling
                    // them.
                    if (NotifyUtils.isNotificationEnabled(this)) {
                        awardTask = item
                        mViewModel.taskCompleted(item.taskCode)
                    } else {
                        NotifyUtils.setNotification(this)
                    }
                }
                // The award is claimed only when the jump succeeds, and 2000 ms later, e.g. type
                // 50 lands here. Types 5 and 201..400 in the next branch only jump and claim
                // nothing.
                8,in 10..200 -> {
                    if (adJump( item.jumpLink, "", "")) {
                        awardTask = item
                        Handler(Looper.getMainLooper()).postDelayed(
                            { mViewModel.taskCompleted(item.taskCode) }, 2000
                        )
                    }
                }
                5,in 201..400->{
                    adJump( item.jumpLink, "", "")
                }
                // when takes the first matching branch, so 606 ends here, while 600..605 and 607
                // and above reach the range below. Types 0, 9 and 401..599 match no branch and do
                // nothing.
                interstitialTaskType -> {
                    dialogAd(item)
                }
                in 600..Int.MAX_VALUE->{
                    if (adJump( item.jumpLink, "", "")) {
                        awardTask = item
                        Handler(Looper.getMainLooper()).postDelayed(
                            { mViewModel.taskCompleted(item.taskCode) }, 2000
                        )
                    }
                }

            }
        } else {
            // If every subtask already has a non-zero status, nothing happens and no event is
            // logged.
            item.subtaskList
                .firstOrNull { s -> s.completedStatus == 0 }
                .let {
                    if (it != null) {
                        subtaskEvent(it, event, item.title)
                    }
                }
        }
    }

    //子任务埋点
    fun subtaskEvent(subtask: Subtask, event: String, taskName: String) {
        //记录事件
        LoggerUtils.event(event, mapOf("taskName" to taskName))

        // Only 621 and 622 trigger an action. Any other subtask type still goes on to the
        // completion request below.
        when (subtask.subtaskType) {
            621 -> {
                adJump( subtask.jumpLink, "", "")
            }
            //阿里百川
            622 -> {
                val pid = "YOUR_TAOKE_PID"
                val url = subtask.jumpLink
                val alibcTaokeParams = AlibcTaokeParams("", "", "")
                // 通用的淘客打点配置参数
                alibcTaokeParams.subPid = ""
                alibcTaokeParams.pid = pid // 淘客管理后台申请到的pid
                alibcTaokeParams.unionId = "" // 淘客管理后台申请到的unionid
                alibcTaokeParams.materialSourceUrl = ""

                // 指定渠道参数--有自己的接入参数，则使用自己申请的；没有可不设置此参数-保持传空
                val taokeMap = HashMap<String, String>()
                taokeMap["taokeAppkey"] = "YOUR_TAOKE_APPKEY" // taokeAppKey是授权的时候淘宝颁发的
                taokeMap["sellerId"] = "" // 授权的卖家Id
                alibcTaokeParams.extParams = taokeMap // 默认是空的Map 按照前面的字段传
                val alibcBizParams = AlibcBizParams()
                alibcBizParams.setId("")
                alibcBizParams.setShopId("")
                alibcBizParams.setSellerId("")
                AlibcCommonUtils.setOpenAnalysisTool(true)
                // 设置页面打开方式
                val alibcShowParams = AlibcShowParams()
                alibcShowParams.backUrl = "exampleapp://"
                alibcShowParams.openType = OpenType.Native
                alibcShowParams.degradeUrl = url
                alibcShowParams.degradeType = AlibcDegradeType.H5

                AlibcTrade.openByUrl(
                    this,
                    url,
                    alibcShowParams,
                    alibcTaokeParams,
                    mutableMapOf<String, String>(),
                    OpenByUrlTradeCallback()
                )
            }
        }
        // Builds a minimal bean from the subtask so the completion observer can show its award.
        // Completion is requested after 1000 ms whatever the jump returned, since adJump's result
        // is not checked here.
        awardTask = IntegralTaskItemBean(
            taskType = subtask.subtaskType,
            awardNumber = subtask.awardNumber
        )
        Handler(Looper.getMainLooper()).postDelayed({
            mViewModel.taskCompleted(subtask.taskCode, subtask.subtaskCode)
        }, 1000)
    }

    private fun watchVideo(item: IntegralTaskItemBean, imageBean: ImageBean){
        // The loading indicator is shown before the ad object is created and loaded.
        showLoading("视频加载中")
        WatchVideoRewardAd(imageBean, this, item).loadAndShow(this)
    }

    private fun taskPackage(taskPackage: TaskPackage) {
        // Binds the package to the activity layout so its views reflect the current status.
        mBinding.setVariable(BR.taskPackage, taskPackage)
        // The listener fires only on the first inflate, so grid setup and click handlers are wired
        // once. The handlers read taskPackageData at click time rather than the captured package.
        mBinding.taskPackageLayout.setOnInflateListener { _, view ->
            val taskPackageBinding = DataBindingUtil.bind<ViewTaskPackage2Binding>(view)
            mViewModel.getPictureMap()
            // Status 1 gives a 116 dp card; the refresh path below always sets 140 dp.
            if (taskPackage.taskStatus == 1 && taskPackageBinding != null) {
                taskPackageBinding.root?.updateHeight(dp2px(116))
            }
            taskPackageBinding?.rvTaskPackage?.grid(3, RecyclerView.VERTICAL, false, false)?.setup {
                addType<TaskPackage.TaskSub> { R.layout.item_integral_task_package_game }
            }?.models = taskPackage.taskSubList
            taskPackageBinding?.tvGainBtn?.setOnClickListener {
                // Status 1 applies for the package and then reloads it. Status 3 or 5 claims the
                // reward and then reloads the package and the balance. Other statuses do nothing
                // on click.
                if (mViewModel.taskPackageData.value!!.taskStatus == 1) {
                    LoggerUtils.event("android_new_person_task_get_task_click")
                    mViewModel.applyTaskPackage().observe(this) {
                        if (it == true) mViewModel.getTaskPackage()
                    }
                }
                if (mViewModel.taskPackageData.value!!.taskStatus == 5
                    || mViewModel.taskPackageData.value!!.taskStatus == 3
                ) {
                    LoggerUtils.event("android_new_person_task_get_reward")
                    mViewModel.applyTaskPackageReward(
                        mViewModel.taskPackageData.value!!.taskCode
                    ).observe(this) {
                        if (it != null) {
                            mViewModel.getTaskPackage()
                            mViewModel.getUserBalance()
                        }
                    }
                }
            }
        }

        //加载ViewStub 第一次走setOnInflateListener进入方法，
        // 后面刷新 走下面的逻辑
        if (!mBinding.taskPackageLayout.isInflated) {
            // The first call inflates the stub, which runs the listener above. Later calls only
            // swap the grid models and set the height to 140 dp.
            mBinding.taskPackageLayout.viewStub?.inflate()
        } else {
            val packageBinding = (mBinding.taskPackageLayout.binding as? ViewTaskPackage2Binding)
            packageBinding?.rvTaskPackage?.models = taskPackage.taskSubList
            mBinding.taskPackageLayout.binding?.root?.updateHeight(dp2px(140))
        }
    }

    private fun signInRecord(record: SignInDTO) {
        // A five-column grid is set up again on each call, and the cycle entries become its
        // models.
        mBinding.rvSignInRecord.grid(5, RecyclerView.VERTICAL, false, false).setup {
            addType<SignInDTO.CycleCumulative> { R.layout.item_sign_in_record }
        }.models = record.cycleCumulatives
    }

    private var mSignInPopup: BasePopupView? = null

    /**
     * taskClick true skips the sign-in check and tells the popup it was not opened automatically.
     * E.g. when the user had already signed in today, userSignIn was never requested, its value is
     * null and the automatic popup is skipped.
     */
    fun showSignDialog(taskClick: Boolean){
        if (!taskClick && mViewModel.userSignIn.value == null) return
        // Prevents a second popup while one is showing; the field is cleared in onDismiss.
        if (mSignInPopup != null && mSignInPopup!!.isShow) return
        LoggerUtils.event("android_auto_sign_alert_exposure")
        // Uses the cached task first, then the first type-606 task in the list, then an empty
        // bean, so the popup always gets a non-null task.
        wmInterstitialTask = wmInterstitialTask ?: mViewModel.integralTaskData.value?.items?.firstOrNull {  s -> s.taskType == interstitialTaskType }?:IntegralTaskItemBean()
        val interstitialTask = wmInterstitialTask!!
        // The fourth argument is the total daily interstitial award, e.g. 10 points × a daily
        // limit of 5 = 50.
        val popup = SignInPopup(
            this,
            !taskClick,
            mViewModel.signInData.value!!.ruleSignInDTO,
            interstitialTask.completedStatus,
            interstitialTask.awardNumber * interstitialTask.dailyTaskLimit,
            null
        )
        popup.setOnWatchVideoListener(object : SignInPopup.WatchVideoListener {
            override fun onClick() {
                //激励广告
                interstitialTask.let { task->
                    val imageBean = ImageBean(
                        name = task.title,
                        topOnSlotId = task.jumpLink
                    )
                    watchVideo(task, imageBean)
                }
                // The popup is closed right after the video is started from it.
                popup.dismiss()
            }
        })

        // isDestroyOnDismiss(true) plus clearing the field on dismiss means every call builds a
        // fresh popup.
        mSignInPopup =
            XPopup.Builder(this).isDestroyOnDismiss(true).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    mSignInPopup = null
                }
            }).asCustom(popup).show()

    }

    //插屏广告
    fun dialogAd(item: IntegralTaskItemBean) {
        val imageBean = ImageBean(
            topOnSlotId = item.jumpLink
        )
        // An empty jumpLink requests no ad, and a null adRequest skips loading, so the click then
        // has no visible effect.
        if (imageBean.topOnSlotId.isNotEmpty()) {
            val params = AdParams.Builder()
                .placeId(imageBean.topOnSlotId)
                .adType(AdParams.ADTYPE_INTERSTITIAL)
                .build()
            val adRequest = XYAdSdk.getInstance().adRequest
            adRequest?.load(this, params, AdLoadedListener(this, this, item))
        }
    }

    override fun finish() {
        // Every finish call, including the cancel view, plays bottom_out_window as the exit
        // animation with no enter animation for the screen below.
        super.finish()
        overridePendingTransition(0, R.anim.bottom_out_window)
    }
}
