/*
 * Drives the points screen. It requests balance, sign-in, task, bubble, video, ladder, package,
 * timed-benefit, ranking and column data from SignInViewModel, and each result is rendered by a
 * LiveData observer registered in createObserver. User taps go through onClick, onItemChildClick
 * and taskEvent, which open ads, jumps or pages and then call taskCompleted. The shared field
 * mCurTask records which task a completion belongs to, and every call path in this class sets it
 * before taskCompleted runs; the result observer then refreshes the lists and shows the award from
 * it. Sign-in is a chain of observers, each firing the next request, ending in the SignInPopup.
 */
package com.brarerex.user.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.github.forjrking.image.load
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.solvinor.xysdk.api.XYAdSdk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brarerex.user.BR
import com.brarerex.user.R
import com.brarerex.user.ad.INTEGRAL_MSYQ
import com.brarerex.user.ad.wangmeng.WmRewardVideo
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.bcOpenByUrl
import com.brarerex.user.ad.loadFixedAd
import com.brarerex.user.ad.wangmeng.wmDialog
import com.brarerex.user.adapter.IntegralColumAdapter
import com.brarerex.user.adapter.IntegralHorseLampAdapter
import com.brarerex.user.adapter.IntegralRankingAdapter
import com.brarerex.user.adapter.IntegralTaskAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentIntegralBinding
import com.brarerex.user.databinding.ViewLadderTaskBinding
import com.brarerex.user.databinding.ViewTaskPackage2Binding
import com.brarerex.user.entity.IntegralBannerData
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.LadderTask
import com.brarerex.user.entity.Subtask
import com.brarerex.user.entity.TaskPackage
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getLocationYInWindow
import com.brarerex.user.extensions.getScreenWidthPx
import com.brarerex.user.extensions.showIntegralAwardDialog
import com.brarerex.user.extensions.showNotPwdDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.updateHeight
import com.brarerex.user.manager.C
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.integral.IntegralGainAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.view.BannerPopup
import com.brarerex.user.ui.view.SignInPopup
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.util.NotifyUtils
import com.brarerex.user.viewmodel.SignInViewModel
import com.unionpay.UPPayAssistEx
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.brarerex.jetpackmvvm.util.intent
import me.brarerex.jetpackmvvm.util.startActivity
import kotlin.math.abs

/**
 *@description 积分页面
 */
class IntegralFragment : DbFragment<SignInViewModel, FragmentIntegralBinding>(), View.OnClickListener, OnItemChildClickListener {

    /**
     * Read through the intent delegate under the key "showBack"; when true, initView gives the
     * title bar 35dp of start padding.
     */
    private val showBack: Boolean by intent("showBack")
    /**
     * Set true in onResume and false in onPause.
     */
    private var show = false

    /**
     * Keeps XYAdSdk.preLoadAd to a single call per fragment instance, made the first time the
     * video button is shown as available.
     */
    private var xyProLoad = false

    /**
     * Task type that taskEvent routes to dialogAd and that the task-list observer copies into
     * interstitialTask for the sign-in popup.
     */
    internal val interstitialTaskType = 606

    /**
     * Non-null only while the sign-in popup is showing; showSignDialog returns early in that case
     * and the popup's dismiss callback clears it.
     */
    private var mSignInPopup: BasePopupView? = null
    /**
     * Scope of the running countdown coroutine from benefitCountDown; it stays set after the
     * coroutine ends, which is why the check there also tests isActive.
     */
    var benefitTimerScop: CoroutineScope? = null

    /**
     * Task whose completion is being reported; the taskCompletedResultData observer reads its
     * award and counts, so each path here sets it before calling taskCompleted.
     */
    var mCurTask = IntegralTaskItemBean()
    /**
     * Last task of type 606 seen in the task list; until that list arrives it is a
     * default-constructed bean, and the sign-in popup reads its values as they are.
     */
    private var interstitialTask = IntegralTaskItemBean()

    override fun layoutId() = R.layout.fragment_integral

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            viewRule.setOnClickListener(this@IntegralFragment)
            clBubble1.setOnClickListener(this@IntegralFragment)
            clBubble2.setOnClickListener(this@IntegralFragment)
            clBubble3.setOnClickListener(this@IntegralFragment)
            clBubble4.setOnClickListener(this@IntegralFragment)
            ivVideo.setOnClickListener(this@IntegralFragment)
            tvTimingBenefit.setOnClickListener(this@IntegralFragment)
            if (showBack) {
                clBar.setPadding(dp2px(35), 0, 0, 0)
            }
            // The layout types balanceBanner loosely, so it is cast to the concrete Banner to
            // reach setAdapter and setDatas; user swiping is turned off.
            val banner = balanceBanner as Banner<IntegralBannerData, IntegralBannerAdapter>
            banner.setUserInputEnabled(false)
            banner.setAdapter(IntegralBannerAdapter())

            // Keeps flTopTitle in step with scrolling: when content moves up, the title shifts up
            // by no more than the scroll delta and no more than clBar sits above the window top;
            // when content moves back down within the first 110dp, it shifts down by the delta.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, sX, sY, oldX, oldY ->
                // 内容上滑时，顶部标题随之上移
                if (sY > oldY) {
                    val y = abs(oldY - sY)
                    // 顶部标题 clBar 在窗口中的纵向位置 s
                    var s = clBar.getLocationYInWindow()
                    // Worked case: s = -30 and y = 10 gives -20 <= 0, so the title scrolls by -10;
                    // s = -5 and y = 10 gives 5 > 0, so it scrolls by -5, the distance still above
                    // the top.
                    if (s < 0) {
                        if (s + y <= 0) {
                            s = y
                        } else {
                            s = abs(s)
                        }
                        flTopTitle.scrollBy(0, -s)
                    }
                }
                // Downward scrolls farther than 110dp from the top leave the title where it is.
                if (sY < oldY) {
                    if (sY <= dp2px(110)) {
                        val y = abs(oldY - sY)
                        flTopTitle.scrollBy(0, y)
                    }
                }
            })
        }
    }

    /**
     * Everything that can change while the user is away, such as balance, task states, bubbles and
     * ladder progress, is reloaded on each resume.
     */
    override fun onResume() {
        super.onResume()
        show = true
        LoggerUtils.event(LoggerEventEnum.POINTS_HOME_EXPOSURE.event)
        mViewModel.getTaskList()
        mViewModel.getUserBalance()
        mViewModel.getTaskBubble()
        mViewModel.videoTask()
        mViewModel.queryAsyncTaskReward()
        // The sign-in chain restarts only when today's result is unknown or says not signed; once
        // signed, resuming does not repeat it.
        val data = mViewModel.todaySignIn.value
        if (data == null || !data.isSignIn) {
            mViewModel.signInAct()
        }
        mViewModel.getLadderTask()
        mViewModel.getTaskPackage()
    }

    /**
     * Column, timed-benefit, ranking and ad data are requested here rather than on each resume;
     * the timed benefit is queried again by its reward observer and by the countdown.
     */
    override fun lazyLoadData() {
        mViewModel.getColumn()
        mViewModel.queryTimedBenefit()
        mViewModel.getIntegralRankings()
        // The fixed ad for INTEGRAL_MSYQ is drawn into ivMsyq each time its LiveData emits.
        mViewModel.getAd(INTEGRAL_MSYQ).observe(this) {
            loadFixedAd(mActivity, it, mBinding.ivMsyq)
        }
    }

    override fun onPause() {
        super.onPause()
        show = false
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Resumes the sign-in chain at the first missing step: no today result restarts from
        // signInAct, no weekly day count fetches it, and with both present the popup opens without
        // the sign-in button.
        eventViewModel.signInDialogEvent.observeInFragment(this) {
            if (mViewModel.todaySignIn.value == null) {
                mViewModel.signInAct()
            } else if (mViewModel.weeklyConDay.value == null) {
                mViewModel.signInAct.value!!.let { act ->
                    mViewModel.weeklyConDay(act.id)
                }
            } else {
                showSignDialog(false)
            }
        }
        // The top number shows the points, and the first banner page always shows points with
        // their money value; a second page is added only when cumulateRemark is non-empty and
        // cumulateAmount is not the string "0".
        mViewModel.userBalanceData.observe(this) {
            if (it == null) return@observe
            mBinding.tvIntegralNumTop.text = it.integral
            val bannerList = arrayListOf<IntegralBannerData>()
            val viewBanner = IntegralBannerData("积分 ${it.integral} ≈ ", it.integralAmount)
            bannerList.add(viewBanner)
            if (it.cumulateRemark.isNotEmpty() && (it.cumulateAmount != "0")) {
                val viewBanner = IntegralBannerData(it.cumulateRemark + " ", it.cumulateAmount)
                bannerList.add(viewBanner)
            }
            (mBinding.balanceBanner as Banner<IntegralBannerData, IntegralBannerAdapter>).setDatas(bannerList)
        }
        // Second step of the sign-in chain: an activity with a non-empty id triggers the query for
        // today's status.
        mViewModel.signInAct.observe(this) {
            if (it != null) {
                if (it.id.isNotEmpty()) {
                    mViewModel.todaySignIn()
                }
            }
        }
        // Third step: today's status is written onto the activity rule, and an unsigned day is
        // signed automatically with the activity id.
        mViewModel.todaySignIn.observe(this) {
            if (it == null) return@observe
            mViewModel.signInAct.value!!.ruleSignInDTO.signInToday = it.isSignIn
            if (!it.isSignIn) {
                mViewModel.signInAct.value!!.let {
                    mViewModel.userSignIn(it.id)
                }
            }
        }
        // Fourth step: a successful sign-in marks the rule as signed, fetches the weekly day count
        // and reloads the balance so it includes the reward.
        mViewModel.userSignIn.observe(this) {
            if (it == null) return@observe
            if (it.signInResult) {
                mViewModel.signInAct.value!!.ruleSignInDTO.signInToday = true
                mViewModel.signInAct.value!!.let {
                    mViewModel.weeklyConDay(it.id)
                }
                mViewModel.getUserBalance()
            }
        }
        // Last step: if today's result already says signed, the popup opens at once with signIn
        // false. Otherwise, as after an automatic sign-in while todaySignIn still holds the
        // earlier answer, a count of 5 first fetches the lucky-bag amount and any other count
        // requests the sign-result ad, whose arrival opens the popup with signIn true.
        mViewModel.weeklyConDay.observe(this) {
            if (it == null) return@observe
            //签到天数同步
            mViewModel.signInAct.value!!.ruleSignInDTO.signInDays = it.ctDays
            if (mViewModel.todaySignIn.value?.isSignIn == true) {
                showSignDialog(false)
            } else {
                if (it.ctDays == 5) {
                    mViewModel.getLuckyBagIntegral()
                } else {
                    mViewModel.getSignResultAd()
                }
            }
        }
        // A non-empty lucky-bag amount replaces the amount of the last cumulative reward entry;
        // the ad request follows whether or not an amount came back.
        mViewModel.luckyBagIntegralData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val cycleCumulatives = mViewModel.signInAct.value!!.ruleSignInDTO.cycleCumulatives
                cycleCumulatives.last().amount = it.toInt()
            }
            mViewModel.getSignResultAd()
        }
        // Any emission, null included, opens the popup with the sign-in button shown.
        mViewModel.signAdData.observe(this) {
            showSignDialog(true)
        }
        // The ranking section stays hidden until a non-empty list arrives; an empty result leaves
        // it as it was.
        mViewModel.integralRankingsData.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            mBinding.clRanking.visibility = View.VISIBLE
            mRankingAdapter.setNewInstance(it)
        }
        // Splits tasks into unfinished must tasks (isMust 2 and completedStatus not 1) and all
        // others, completed must tasks included; the predicate also copies any type-606 task into
        // interstitialTask, the last one winning.
        mViewModel.integralTaskData.observe(this) {
            if (it == null || it.items.isEmpty()) {
                return@observe
            }
            val (mustTaskList, incompleteTaskList) = it.items.partition { task ->
                if (task.taskType == interstitialTaskType) {
                    interstitialTask = task
                }
                // 判断必做任务 且未完成
                task.isMust == 2 && task.completedStatus != 1
            }

            when {
                mustTaskList.isEmpty() -> {
                    mBinding.clMustTask.visibility = View.GONE
                }
                else -> {
                    if (mBinding.clMustTask.visibility == View.GONE) {
                        mBinding.clMustTask.visibility = View.VISIBLE
                    }
                    mMustTaskAdapter.setNewInstance(mustTaskList as MutableList<IntegralTaskItemBean>)
                }
            }

            when {
                // An empty second list leaves the section and its previous items untouched.
                incompleteTaskList.isNotEmpty() -> {
                    if (mBinding.clIntegralTask.visibility == View.GONE) {
                        mBinding.clIntegralTask.visibility = View.VISIBLE
                    }
                    // Sorting by ascending completedStatus puts status 0 ahead of 1, so finished
                    // tasks move to the end.
                    mTaskAdapter.setNewInstance(incompleteTaskList.sortedWith(compareBy { task -> task.completedStatus }) as MutableList<IntegralTaskItemBean>)
                }
            }
        }
        // A true result means signing is already done; otherwise signing is requested only when
        // UPPayAssistEx finds the wallet app installed, and a toast asks for the install when it
        // is missing.
        mViewModel.unionPaySignResultData.observe(this) {
            if (it == true) {
                toast("您已开通云闪付支付")
            } else {
                if (UPPayAssistEx.checkWalletInstalled(mActivity, "00", "")) {
                    mViewModel.unionPaySign()
                } else {
                    // 未安装
                    toast("请先下载安装云闪付APP")
                }
            }
        }
        // With non-empty params the confirm dialog opens, and its second callback starts the
        // payment with those params; the first callback does nothing.
        mViewModel.unionPaySignData.observe(this) {
            if (it != null && it.params.isNotEmpty()) {
                showNotPwdDialog(mActivity, 2, true, {
                }, {
                    UPPayAssistEx.startPay(mActivity, null, null, it.params, "00")
                })
            }
        }
        // Any non-null, non-false result reloads the task list, balance, bubbles and ladder, then
        // shows mCurTask's award.
        mViewModel.taskCompletedResultData.observe(this) {
            if (it != null && it != false) {
                mViewModel.getTaskList()
                mViewModel.getUserBalance()
                mViewModel.getTaskBubble()
                mViewModel.getLadderTask()

                val showCancel = when {
                    // mCurTask was stored when the task started, so its counts do not yet include
                    // the completion just rewarded. "Continue" is offered only when more than one
                    // view remained: limit 5 with completedFreq 3 gives 2 and shows it;
                    // completedFreq 4 gives 1 and does not.
                    mCurTask.taskType == interstitialTaskType -> (mCurTask.dailyTaskLimit - mCurTask.completedFreq) > 1
                    else -> false
                }

                val awardNumber = mCurTask.awardNumber

                showIntegralAwardDialog(
                    mActivity,
                    awardNumber,
                    if (showCancel) {
                        "继续看广告"
                    } else {
                        "知道了"
                    }
                ) {
                    // Choosing to continue offers the same ad task again through dialogAd, which
                    // sets mCurTask anew when that ad completes.
                    if (showCancel) {
                        dialogAd(mCurTask)
                    }
                }
            }
        }
        // A null or empty bubble list leaves the current bubbles as they are.
        mViewModel.taskBubbleData.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                return@Observer
            }

            taskBubble(it)
        })
        mViewModel.videoTaskData.observe(this) { task ->
            if (task == null) {
                return@observe
            }
            // Shows progress as a count, e.g. "(2/5)" for 2 of 5 daily views.
            mBinding.tvGainNum.text = "(${task.completedFreq}/${task.dailyTaskLimit})"

            // Status 0 means views remain: the first time the button becomes visible it gets the
            // animated image, is enabled, and the slot in jumpLink is preloaded once. Any other
            // status shows the grey image and disables the button.
            if (task.completedStatus == 0) {
                if (mBinding.ivVideo.visibility == View.GONE) {
                    mBinding.ivVideo.visibility = View.VISIBLE
                    mBinding.ivVideo.setImageDrawable(apng)
                    apng.start()
                    mBinding.ivVideo.isEnabled = true
                    if (!xyProLoad) {
                        val slotIds = arrayListOf<String>()
                        slotIds.add(mViewModel.videoTaskData.value?.jumpLink ?: "")
                        XYAdSdk.preLoadAd(2, slotIds)
                        xyProLoad = true
                    }
                }
            } else {
                mBinding.ivVideo.visibility = View.VISIBLE
                mBinding.ivVideo.setImageResource(R.mipmap.watch_video_grey)
                mBinding.ivVideo.isEnabled = false
            }

        }
        // A non-empty list starts the chained reward dialogs at index 0.
        mViewModel.asyncTaskRewardData.observe(this) {
            if (it == null || it.isEmpty()) return@observe
            taskReward(0)
        }
        // The banner popup appears only when the ad has images; the request comes from the sign-in
        // popup's dismiss callback.
        mViewModel.interstitialAdData.observe(this) {
            if (it != null && it.images.isNotEmpty()) {
                XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(BannerPopup(mActivity, it))
                    .show()
            }
        }
        // A null result or an empty reward list leaves the ladder view untouched.
        mViewModel.ladderTaskData.observe(this) {
            it?.let {
                if (it.ladderRewardList.isNotEmpty()) {
                    loadLadderTaskView(it)
                }
            }
        }
        // Acts only once the ladder stub is inflated as ViewLadderTaskBinding; loadLadderTaskView
        // requests this data after inflating, which keeps that order.
        mViewModel.horseLampData.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            if (mBinding.ladderTaskLayout.binding is ViewLadderTaskBinding) {
                val itemBanner = (mBinding.ladderTaskLayout.binding as ViewLadderTaskBinding).horseLampBanner
                itemBanner?.apply {
                    this.setOrientation(Banner.VERTICAL)
                    this.setAdapter(IntegralHorseLampAdapter(mActivity, it))
                }
            }
        }
        // A null result still shows a dialog, with award 0, and then balance and ladder are
        // reloaded.
        mViewModel.ladderRewardData.observe(this) {
            val awardNumber = it?.reward ?: 0
            val text = "知道了"

            showIntegralAwardDialog(mActivity, awardNumber, text) {}
            mViewModel.getUserBalance()
            mViewModel.getLadderTask()
        }
        // Without subtasks the package block is hidden and the picture map is still fetched, since
        // the must-task title image also comes from it.
        mViewModel.taskPackageData.observe(this) {
            if (it == null || it.taskSubList.isEmpty()) {
                mViewModel.getPictureMap()
                mBinding.taskPackageLayout.root?.visibility = View.GONE
                return@observe
            }
            loadTaskPackageView(it)
        }
        // picture_6 goes to the package title only when the package stub has been inflated;
        // picture_7 is always loaded into the must-task title.
        mViewModel.pictureMapData.observe(this) {
            if (mBinding.taskPackageLayout.binding is ViewTaskPackage2Binding) {
                (mBinding.taskPackageLayout.binding as ViewTaskPackage2Binding).taskPackageTitle.load(it?.pictureMap?.picture_6)
            }
            mBinding.ivMustTaskTitle.load(it?.pictureMap?.picture_7)
        }
        // Null hides both views. applyStatus 1 shows the next reward and runs the countdown, 2
        // invites a claim, 3 says come back tomorrow; other values change nothing.
        mViewModel.timedBenefitData.observe(this) {
            if (it == null) {
                mBinding.tvTimingBenefit.visibility = View.GONE
                mBinding.tvBenefitNum.visibility = View.GONE
                return@observe
            }
            if (mBinding.tvTimingBenefit.visibility == View.GONE) {
                mBinding.tvTimingBenefit.visibility = View.VISIBLE
            }
            when (it.applyStatus) {
                1 -> {
                    mBinding.tvBenefitNum.visibility = View.VISIBLE
                    mBinding.tvBenefitNum.text = "+" + (mViewModel.timedBenefitData.value?.nextRewardNum ?: 0)
                    benefitCountDown(it.surplusTime)
                }
                2 -> {
                    mBinding.tvBenefitNum.visibility = View.VISIBLE
                    mBinding.tvBenefitNum.text = "+" + (mViewModel.timedBenefitData.value?.nextRewardNum ?: 0)
                    mBinding.tvTimingBenefit.text = "点击领积分"
                }
                3 -> {
                    mBinding.tvBenefitNum.visibility = View.GONE
                    mBinding.tvTimingBenefit.text = "明日再领"
                }
                else -> Unit
            }
        }
        // After a claim the award dialog opens and the benefit is queried again, moving the button
        // to its next state.
        mViewModel.timedBenefitReward.observe(this) {
            val awardNumber = it.rewardNum
            val text = "知道了"

            showIntegralAwardDialog(mActivity, awardNumber, text) {}
            mViewModel.queryTimedBenefit()
        }

        // Pages hold 5 columns when there are more than 4 items, else 4: 7 items make pages of 5
        // and 2, and 3 items make one page built with count 4.
        mViewModel.columnData.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            val count = if (it.size > 4) {
                5
            } else {
                4
            }
            mBinding.vpColumn.setAdapter(IntegralColumAdapter(it.chunked(count), count))
        }
    }

    /**
     * Each bubble view maps to a fixed index of taskBubbleData; getOrNull yields null when fewer
     * bubbles exist, and taskEvent then returns.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clBubble1 -> {
                taskEvent(mViewModel.taskBubbleData.value?.getOrNull(0), "android_task_bubble_click")
            }
            R.id.clBubble2 -> {
                taskEvent(mViewModel.taskBubbleData.value?.getOrNull(1), "android_task_bubble_click")
            }
            R.id.clBubble3 -> {
                taskEvent(mViewModel.taskBubbleData.value?.getOrNull(2), "android_task_bubble_click")
            }
            R.id.clBubble4 -> {
                taskEvent(mViewModel.taskBubbleData.value?.getOrNull(3), "android_task_bubble_click")
            }
            R.id.ivVideo -> {
                mViewModel.videoTaskData.value?.let { task ->
                    LoggerUtils.event("android_video_make_click", mapOf("click" to task.title))
                    val adBean = ImageBean(name = "", topOnSlotId = task.jumpLink, slotKey = "android_video_make_click")
                    watchVideo(task, adBean)
                }
            }
            // Only status 2 claims and status 3 shows a toast; during the countdown, status 1, a
            // tap does nothing.
            R.id.tv_timing_benefit -> {
                mViewModel.timedBenefitData.value?.let { task ->
                    if (task.applyStatus == 2) {
                        mViewModel.getRimedBenefitReward()
                    }
                    if (task.applyStatus == 3) {
                        toast("明日再领积分")
                    }
                }
            }
            R.id.viewRule -> {
                LoggerUtils.event(LoggerEventEnum.POINTS_HOME_RULE_CLICK.event)
                WebViewAct.startAction(mActivity, "https://market.example/marketing?id=55")
            }
        }
    }

    /**
     * Bubble slots 1 to 4 show list items 0 to 3, and a missing item hides its slot. Slot 1 gets
     * an animated hand image when it first becomes visible; slots 2 to 4 share one float animation
     * whose repeatCount of -1 Android treats as infinite.
     */
    private fun taskBubble(data: ArrayList<IntegralTaskItemBean>) {
        var task = data.getOrNull(0)
        val animation = AnimationUtils.loadAnimation(mActivity, R.anim.integral_float_task)
        animation?.repeatCount = -1
        if (task != null) {
            if (mBinding.clBubble1.visibility == View.GONE) {
                mBinding.clBubble1.visibility = View.VISIBLE
                val apng = APNGDrawable(AssetStreamLoader(mActivity, "apng/integral_task_hand.png"))
                mBinding.ivFloatTask.setImageDrawable(apng)
                apng.setAutoPlay(true)
                apng.start()
            }
            mBinding.tvBubbleAward1.text = task.awardNumber.toString()
            mBinding.tvBubbleName1.text = task.shortTitle
        } else {
            mBinding.clBubble1.visibility = View.GONE
        }
        task = data.getOrNull(1)
        if (task != null) {
            mBinding.clBubble2.visibility = View.VISIBLE
            mBinding.tvBubbleAward2.text = task.awardNumber.toString()
            mBinding.tvBubbleName2.text = task.shortTitle
            // Starting only when no animation is attached stops repeated refreshes from restarting
            // the float; clearAnimation on hide lets it start again when the slot returns.
            if (mBinding.clBubble2.animation == null) {
                mBinding.clBubble2.startAnimation(animation)
            }
        } else {
            mBinding.clBubble2.visibility = View.GONE
            mBinding.clBubble2.clearAnimation()
        }
        task = data.getOrNull(2)
        if (task != null) {
            mBinding.clBubble3.visibility = View.VISIBLE
            mBinding.tvBubbleAward3.text = task.awardNumber.toString()
            mBinding.tvBubbleName3.text = task.shortTitle
            if (mBinding.clBubble3.animation == null) {
                mBinding.clBubble3.startAnimation(animation)
            }
        } else {
            mBinding.clBubble3.visibility = View.GONE
            mBinding.clBubble3.clearAnimation()
        }
        task = data.getOrNull(3)
        if (task != null) {
            mBinding.clBubble4.visibility = View.VISIBLE
            mBinding.tvBubbleAward4.text = task.awardNumber.toString()
            mBinding.tvBubbleName4.text = task.shortTitle
            if (mBinding.clBubble4.animation == null) {
                mBinding.clBubble4.startAnimation(animation)
            }
        } else {
            mBinding.clBubble4.visibility = View.GONE
            mBinding.clBubble4.clearAnimation()
        }
    }

    /**
     *@param signIn : 是否是显示签到按钮
     */
    internal fun showSignDialog(signIn: Boolean) {
        // A second popup is refused while one is showing.
        if (mSignInPopup?.isShow == true) {
            return
        }
        LoggerUtils.event("android_auto_sign_alert_exposure")
        // Copies the latest weekly day count into the rule before the popup reads it.
        mViewModel.signInAct.value!!.ruleSignInDTO.signInDays = mViewModel.weeklyConDay.value!!.ctDays
        // The video offer in the popup uses interstitialTask: its completion status and its total
        // possible award, e.g. awardNumber 10 times dailyTaskLimit 5 gives 50.
        val popup = SignInPopup(
            mActivity,
            signIn,
            mViewModel.signInAct.value!!.ruleSignInDTO,
            interstitialTask.completedStatus,
            interstitialTask.awardNumber * interstitialTask.dailyTaskLimit,
            mViewModel.signAdData.value
        )
        // 如果手动点击视频 则将其设置为false
        var getInterstitial = true
        // Tapping the video entry clears the flag, closes the popup and starts the ad, so the
        // dismiss callback below skips the interstitial request.
        popup.setOnWatchVideoListener(object : SignInPopup.WatchVideoListener {
            override fun onClick() {
                LoggerUtils.event("android_integral_sign_popup_video_click", interstitialTask.title)
                getInterstitial = false
                popup.dismiss()
                dialogAd(interstitialTask)
            }
        })
        // The dismiss callback frees mSignInPopup so a later call can show again, and fetches the
        // interstitial ad unless the user chose the video.
        mSignInPopup = XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    mSignInPopup = null
                    if (getInterstitial) {
                        mViewModel.getInterstitialAd()
                    }
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * Built on first use by the video-task observer and then reused, so mActivity must be
     * available by that point.
     */
    private val apng by lazy {
        APNGDrawable(AssetStreamLoader(mActivity, "apng/watch_video.png")).apply {
            setAutoPlay(true)
        }
    }


    /**
     * First access attaches a layout manager and this adapter to rvIntegralTask and routes child
     * clicks to onItemChildClick; mMustTaskAdapter does the same for rvMustTask.
     */
    private val mTaskAdapter by lazy {
        IntegralTaskAdapter(this).also { adapter ->
            mBinding.rvIntegralTask.layoutManager = LinearNotScrollManager(mActivity)
            mBinding.rvIntegralTask.adapter = adapter
            adapter.setOnItemChildClickListener(this)
        }
    }

    private val mMustTaskAdapter by lazy {
        IntegralTaskAdapter(this).also { adapter ->
            mBinding.rvMustTask.layoutManager = LinearNotScrollManager(mActivity)
            mBinding.rvMustTask.adapter = adapter
            adapter.setOnItemChildClickListener(this)
        }
    }

    /**
     * First access wires rvIntegralRanking; ranking items have no click handling.
     */
    private val mRankingAdapter by lazy {
        IntegralRankingAdapter().also { adapter ->
            mBinding.rvIntegralRanking.layoutManager = LinearNotScrollManager(mActivity)
            mBinding.rvIntegralRanking.adapter = adapter
        }
    }

    /**
     * banner
     */
    inner class IntegralBannerAdapter : BannerAdapter<IntegralBannerData, BannerViewHolder>(null) {
        /**
         * Every page opens the same points detail page and logs the click, whatever its data or
         * position.
         */
        init {
            setOnBannerListener { data, i ->
                WebViewAct.startAction(mActivity, C.INTEGRAL_DETAIL_URL)
                LoggerUtils.event("android_integral_info_click")
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.banner_integral_balance, parent, false)
                    .apply {
                        // -1 is MATCH_PARENT for width and height, so each page fills the banner.
                        layoutParams = ViewGroup.LayoutParams(-1, -1)
                    }
            )
        }

        override fun onBindView(holder: BannerViewHolder, data: IntegralBannerData, position: Int, size: Int) {
            // Joins label, amount and "元", e.g. "积分 1200 ≈ " with "12.00" gives "积分 1200 ≈
            // 12.00元".
            holder.tv_balance.text = data.detail + data.balance + "元"
        }
    }

    /**
     * Holds the balance TextView, looked up once per page view.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_balance: AppCompatTextView

        init {
            tv_balance = view.findViewById(R.id.tv_balance)
        }
    }


    /**
     * Handles only task adapters. DebouncingUtils.isValid drops repeated clicks on the same view,
     * and completed items are ignored before taskEvent.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 防止快速点击
        if (adapter is IntegralTaskAdapter && DebouncingUtils.isValid(view)) {
            val item = adapter.getItem(position)

            if (item.completedStatus == 1) {
                // 已完成
                return
            }
            taskEvent(item, "integral_task_click")
        }
    }

    /**
     * @param item 点击的任务
     */
    fun taskEvent(item: IntegralTaskItemBean?, event: String) {
        // A null item, as from an empty bubble slot, does nothing.
        if (item == null) return

        // With subtasks, only the first subtask with completedStatus 0 is handled and the parent's
        // own type is ignored; if none is open, nothing happens.
        val subtaskList = item.subtaskList
        if (subtaskList.isNullOrEmpty()) {
            LoggerUtils.event(event, mapOf("taskName" to item.title))
        } else {
            subtaskList.firstOrNull { it.completedStatus == 0 }?.let {
                subtaskEvent(it, event, item.title)
            }
            return
        }
        // List clicks in this class never get here with a completed task, since onItemChildClick
        // filters them, so this reloads the bubbles for a stale bubble tap.
        if (item.completedStatus == 1) {
            // 已完成
            mViewModel.getTaskBubble()
            return
        }
        // The first matching branch wins, so type 606 reaches dialogAd before the 600-and-up
        // range. Types 5 and 201..400 only jump, and types such as 9 or 401..599 match nothing and
        // do nothing.
        when (item.taskType) {
            1 -> {
                startActivity<IntegralGainAct>()
            }
            // 看广告
            2 -> {
                watchVideo(item, ImageBean(name = item.title, linkType = 12, topOnSlotId = item.jumpLink))
            }
            3, 6 -> {
                // Types 3 and 6 post 0 to integralFragmentEvent.
                eventViewModel.integralFragmentEvent.postValue(0)
            }

            // 云闪付签约
            4 -> {
                mViewModel.queryUnionPaySign()
            }

            5, in 201..400 -> {
                adJump(mActivity, item.jumpLink, "", "")
            }
            8, in 10..200 -> {
                // 跳转成功后延迟完成任务，再刷新列表
                if (adJump(mActivity, item.jumpLink, "", "")) {
                    mCurTask = item
                    Handler(Looper.getMainLooper()).postDelayed({
                        mViewModel.taskCompleted(item.taskCode)
                    }, 2000)
                }
            }
            // 开启通知
            7 -> {
                // With notifications on, the task completes at once; otherwise
                // NotifyUtils.setNotification is called and nothing completes on this tap.
                if (NotifyUtils.isNotificationEnabled(mActivity)) {
                    // 调用接口 完成任务
                    mCurTask = item
                    mViewModel.taskCompleted(item.taskCode)
                } else {
                    NotifyUtils.setNotification(mActivity)
                }
            }
            interstitialTaskType -> {
                dialogAd(item)
            }

            in 600..Int.MAX_VALUE -> {
                if (adJump(mActivity, item.jumpLink, "", "")) {
                    mCurTask = item
                    Handler(Looper.getMainLooper()).postDelayed({
                        mViewModel.taskCompleted(item.taskCode)
                    }, 2000)
                }
            }
        }
    }

    /**
     * 点击子任务的回调
     * @param subtask 任务
     * @param taskName 父任务的名字
     */
    fun subtaskEvent(subtask: Subtask, event: String, taskName: String) {
        // Logs under the parent title. Type 621 jumps through adJump and 622 through bcOpenByUrl;
        // other types navigate nowhere but are still completed below.
        LoggerUtils.event(event, mapOf("taskName" to taskName))
        when (subtask.subtaskType) {
            621 -> {
                adJump(mActivity, subtask.jumpLink, "", "")
            }
            622 -> {
                bcOpenByUrl(context = mActivity, url = subtask.jumpLink)
            }
        }
        // A built bean carries the subtask's award and type for the award dialog; its type also
        // feeds the showCancel check there.
        mCurTask = IntegralTaskItemBean(awardNumber = subtask.awardNumber, taskType = subtask.subtaskType)

        // Completion is sent after 1 second with both codes, whatever the navigation did.
        Handler(Looper.getMainLooper()).postDelayed({
            mViewModel.taskCompleted(subtask.taskCode, subtask.subtaskCode)
        }, 1000)
    }

    private fun watchVideo(task: IntegralTaskItemBean, adBean: ImageBean) {
        // The loading view stays up until onReward, which clears it, records the task and reports
        // completion.
        showLoading("视频加载中")
        val wmRewardVideo = object : WmRewardVideo(adBean) {
            override fun onReward(p0: Bundle?) {
                dismissLoading()
                mCurTask = task
                mViewModel.taskCompleted(task.taskCode)
            }
        }
        wmRewardVideo.loadAndShow(mActivity)
    }

    /**
     * 看广告类型的任务
     */
    fun dialogAd(item: IntegralTaskItemBean) {
        // The ad slot is the task's jumpLink; the lambda passed to wmDialog records the task and
        // reports completion for the award dialog.
        val adBean = ImageBean(topOnSlotId = item.jumpLink)
        wmDialog(mActivity, adBean) {
            mCurTask = item
            mViewModel.taskCompleted(item.taskCode)
        }
    }

    /**
     * 异步任务完成后 弹出奖励弹框
     */
    internal fun taskReward(index: Int) {
        // Shows reward dialogs one after another: dismissing the dialog for index i opens i + 1,
        // and getOrNull ends the chain, e.g. 3 rewards show indexes 0, 1 and 2, and index 3
        // returns.
        val task = mViewModel.asyncTaskRewardData.value?.getOrNull(index)
            ?: return
        val awardNumber = mViewModel.asyncTaskRewardData.value!![index].awardNumber
        val text = "知道了"
        showIntegralAwardDialog(mActivity, awardNumber, text) {
            taskReward(index + 1)
        }
    }

    private fun loadTaskPackageView(taskPackage: TaskPackage) {
        // Sets the binding variable first, then registers the inflate listener before inflating;
        // the listener runs on the first inflate only, and later calls use the branch at the end.
        mBinding.setVariable(BR.taskPackage, taskPackage)
        mBinding.taskPackageLayout.setOnInflateListener { stub: ViewStub, inflated: View ->
            val binding = DataBindingUtil.bind<ViewTaskPackage2Binding>(inflated)
            // Fetches the picture map so the new layout gets its title image.
            mViewModel.getPictureMap()
            // Status 1 gets a 116dp block, and other states 140dp through the later branch.
            if (taskPackage.taskStatus == 1 && binding != null) {
                binding.root?.updateHeight(dp2px(116))
            }
            binding?.apply {
                rvTaskPackage
                    .grid(3, RecyclerView.VERTICAL, false, false)
                    .setup(TaskPackageListSetup(this@IntegralFragment))
                    .models = taskPackage.taskSubList
                tvGainBtn.setOnClickListener {
                    // Reads the latest package from the LiveData, falling back to the captured
                    // one, because this listener lives as long as the view while the package
                    // changes.
                    val current = mViewModel.taskPackageData.value ?: taskPackage
                    if (current.taskStatus == 1) {
                        LoggerUtils.event("android_new_person_task_get_task_click")
                        mViewModel.applyTaskPackage().observe(this@IntegralFragment) { applied ->
                            if (applied == true) {
                                mViewModel.getTaskPackage()
                            }
                        }
                    }
                    // Statuses 5 and 3 claim the reward, show its dialog, and reload balance and
                    // package.
                    if (current.taskStatus == 5 || current.taskStatus == 3) {
                        LoggerUtils.event("android_new_person_task_get_reward")
                        mViewModel.applyTaskPackageReward(current.taskCode).observe(this@IntegralFragment) { award ->
                            showIntegralAwardDialog(mActivity, award?.reward ?: 0, "知道了") {}
                            mViewModel.getUserBalance()
                            mViewModel.getTaskPackage()
                        }
                    }
                }
            }
        }
        // An inflated layout with status 1 gets only the binding variable update above.
        if (!mBinding.taskPackageLayout.isInflated) {
            mBinding.taskPackageLayout.viewStub?.inflate()
        } else if (taskPackage.taskStatus != 1) {
            (mBinding.taskPackageLayout.binding as? ViewTaskPackage2Binding)?.rvTaskPackage?.models = taskPackage.taskSubList
            mBinding.taskPackageLayout.binding?.root?.updateHeight(dp2px(140))
        }
    }

    /**
     * Inflates the ladder stub on first use, then fills the reward nodes and the progress bar from
     * the list order.
     */
    private fun loadLadderTaskView(ladderTask: LadderTask) {
        if (!mBinding.ladderTaskLayout.isInflated) {
            mBinding.ladderTaskLayout.viewStub?.inflate()
        }
        mBinding.setVariable(BR.ladderTask, ladderTask)
        var progress = 0
        mBinding.ladderTaskLayout.binding?.let { binding ->
            (binding as? ViewLadderTaskBinding)?.apply {
                // The bar runs to totalTaskFreq * 10, and each node owns the integer segment
                // totalTaskFreq * 10 / node count. Nodes with isApplyReward 1 or 2 add a full
                // segment; others add the fraction of their step already done.
                progressBar.max = ladderTask.totalTaskFreq * 10
                ladderTask.ladderRewardList.forEachIndexed { index, ladder ->
                    val single = if (ladder.isApplyReward != 1 && ladder.isApplyReward != 2) {
                        // 第 index 节点的比例
                        val proportion = ladderTask.currentCompletedFreq - (ladderTask.ladderRewardList.getOrNull(index - 1)?.requiredFreq ?: 0)
                        val requiredFreq = ladder.requiredFreq - (ladderTask.ladderRewardList.getOrNull(index - 1)?.requiredFreq ?: 0)
                        // With totalTaskFreq 10 and 4 nodes each segment is 25; previous node at
                        // 3, this one at 6 and 4 done gives 1/3 of 25, so 8; no progress past the
                        // previous node adds 0.
                        if (proportion > 0) {
                            ((proportion / requiredFreq.toFloat()) * (ladderTask.totalTaskFreq * 10 / ladderTask.ladderRewardList.size)).toInt()
                        } else {
                            0
                        }
                    } else {
                        ladderTask.totalTaskFreq * 10 / ladderTask.ladderRewardList.size
                    }
                    progress += single
                    // Reusing the child at the same index keeps reloads from duplicating nodes;
                    // only missing nodes are inflated.
                    val item = if (ladderTaskAward.getChildAt(index) != null) {
                        ladderTaskAward.getChildAt(index)
                    } else {
                        val layout = layoutInflater.inflate(R.layout.item_phases_task, ladderTaskAward, false)
                        (layout.layoutParams as LinearLayoutCompat.LayoutParams).also {
                            // Every node but the last gets an end margin of (screen width - 100dp
                            // - 40dp per node) / count, e.g. 1080px at density 3 with 4 nodes
                            // gives (1080 - 300 - 480) / 4 = 75px.
                            if (ladder != ladderTask.ladderRewardList.last()) {
                                val remainSpace =
                                    ladderTask.ladderRewardList.size.let { size ->
                                        (getScreenWidthPx(mActivity) - dp2px(100) - dp2px(40) * size) / size
                                    }
                                it.marginEnd = remainSpace
                                layout.layoutParams = it
                            }
                        }
                        ladderTaskAward.addView(layout)
                        layout
                    }
                    val award = item.findViewById<TextView>(R.id.tv_integral_num)
                    val limit = item.findViewById<TextView>(R.id.tv_limit)
                    val completeBtn = item.findViewById<Button>(R.id.tv_complete_btn)
                    award.text = "+${ladder.reward}"
                    // isApplyReward 0 shows the target count, 1 shows an enabled claim button, and
                    // 2 shows a disabled done button; other values keep the view's previous look.
                    when (ladder.isApplyReward) {
                        0 -> {
                            award.setBackgroundResource(R.mipmap.ic_gold_2)
                            limit.text = "完成${ladder.requiredFreq}个"
                            limit.visibility = View.VISIBLE
                            completeBtn.visibility = View.GONE
                        }
                        1 -> {
                            award.setBackgroundResource(R.mipmap.ic_gold_2)
                            limit.visibility = View.GONE
                            completeBtn.text = "领奖励"
                            completeBtn.visibility = View.VISIBLE
                            completeBtn.isEnabled = true
                            completeBtn.setOnClickListener {
                                LoggerUtils.event("android_step_task_get_reward_click")
                                mViewModel.applyLadderReward(ladder.rewardCode)
                            }
                        }
                        2 -> {
                            award.setBackgroundResource(R.mipmap.ic_gold_tint)
                            limit.visibility = View.GONE
                            completeBtn.text = "已完成"
                            completeBtn.visibility = View.VISIBLE
                            completeBtn.isEnabled = false
                        }
                        else -> Unit
                    }
                }
                progressBar.progress = progress
                // Requested after inflation so the horse-lamp observer finds the ladder binding.
                mViewModel.geHorseRaceLamp()
            }
        }
    }

    /**
     * Runs one countdown at a time: a running countdown makes this call a no-op, as does time <=
     * 0.
     */
    fun benefitCountDown(time: Int) {
        if (benefitTimerScop != null && benefitTimerScop!!.isActive) {
            // 倒计时协程仍在运行
            return
        }
        if (time <= 0) {
            // 倒计时小于等于0 不需要计时
            return
        }
        // lifecycleScope cancels the loop when the fragment's lifecycle is destroyed. Each second
        // the text shows HH:MM:SS, e.g. 3725 shows 01:02:05, and at zero the benefit is queried
        // again for its next state.
        lifecycleScope.launch {
            benefitTimerScop = this
            var remaining = time
            while (remaining > 0) {
                mBinding.tvTimingBenefit.text =
                    String.format("%02d:%02d:%02d", remaining / 3600, remaining % 3600 / 60, remaining % 60)
                delay(1000)
                remaining--
            }
            mViewModel.queryTimedBenefit()
        }
    }
}
