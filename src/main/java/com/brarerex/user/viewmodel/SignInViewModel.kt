/*
 * Holds the sign-in, points-task, ladder, timed-benefit, column and ad state that screens observe,
 * with one public MutableLiveData per kind of result. Most methods build parameters with a
 * matching Request helper and pass them to async together with the field that should receive the
 * result, so callers trigger a method and then observe its field. Some methods also pass a block
 * that writes a default into that same field. applyTaskPackage, applyTaskPackageReward and getAd
 * instead return a new LiveData per call, built with the liveData builder and fed through parse.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.entity.CtDays
import com.brarerex.user.entity.IntegralRankingBean
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.IntegralUmpConfig
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.LadderTask
import com.brarerex.user.entity.LadderTaskAward
import com.brarerex.user.entity.SignInActList
import com.brarerex.user.entity.SignInResult
import com.brarerex.user.entity.TaskPackage
import com.brarerex.user.entity.TaskRewardBean
import com.brarerex.user.entity.TimedBenefit
import com.brarerex.user.entity.TimedBenefitReward
import com.brarerex.user.entity.TodaySignIn
import com.brarerex.user.entity.UnionPayParams
import com.brarerex.user.entity.UserBalance
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.HomeColumnBean
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class SignInViewModel : BaseViewModel() {
    /**
     * These fields are public and mutable, so any holder of this view model can write them as well
     * as observe them; each fetch method writes only its own field.
     */
    val userBalanceData = MutableLiveData<UserBalance>();
    val signInAct = MutableLiveData<SignInActList>()
    val userSignIn = MutableLiveData<SignInResult>()
    val weeklyConDay = MutableLiveData<CtDays>()
    val todaySignIn = MutableLiveData<TodaySignIn>()
    val signAdData = MutableLiveData<AdBean>()
    val integralRankingsData = MutableLiveData<ArrayList<IntegralRankingBean>>()
    val integralTaskData = MutableLiveData<ItemsList<IntegralTaskItemBean>>()

    val unionPaySignResultData = MutableLiveData<Boolean>();
    val unionPaySignData = MutableLiveData<UnionPayParams>();

    val taskCompletedResultData = MutableLiveData<Boolean>()

    val luckyBagIntegralData = MutableLiveData<String>()

    val taskBubbleData = MutableLiveData<ArrayList<IntegralTaskItemBean>>()

    val videoTaskData = MutableLiveData<IntegralTaskItemBean>()

    val asyncTaskRewardData = MutableLiveData<ArrayList<TaskRewardBean>>()

    val interstitialAdData = MutableLiveData<AdBean>()

    val ladderTaskData = MutableLiveData<LadderTask>()
    val ladderRewardData = MutableLiveData<LadderTaskAward>()
    val taskPackageData = MutableLiveData<TaskPackage>()

    val timedBenefitData = MutableLiveData<TimedBenefit>()
    val timedBenefitReward = MutableLiveData<TimedBenefitReward>()

    val columnData = MutableLiveData<ArrayList<HomeColumnBean>>()
    val horseLampData = MutableLiveData<ArrayList<String>>()

    val pictureMapData = MutableLiveData<IntegralUmpConfig>()

    fun getUserBalance() {
        val params = getUserBalanceRequest()
        async(params, userBalanceData)
    }

    fun signInAct() {
        val params = signInActRequest()
        // The block writes an empty SignInActList into the same field, so when async runs it
        // observers get a default object rather than no update.
        async(params, signInAct, {
            signInAct.value = SignInActList()
        })
    }

    fun todaySignIn() {
        val params = todaySignInRequest()
        async(params, todaySignIn, {
            todaySignIn.value = TodaySignIn()
        })
    }

    fun weeklyConDay(activityId: String) {
        val params = weeklyConDayRequest(activityId)
        async(params, weeklyConDay)
    }

    fun getLuckyBagIntegral() {
        val params = getLuckyBagIntegralRequest()
        async(params, luckyBagIntegralData)
    }

    fun userSignIn(activityId: String) {
        val params = userSignInRequest(activityId)
        async(params, userSignIn)
    }

    fun getSignResultAd() {
        val params = getSignResultAdRequest()
        // Same pattern as signInAct: an empty AdBean is the fallback the block puts into
        // signAdData.
        async(params, signAdData, {
            signAdData.value = AdBean()
        })
    }

    fun getIntegralRankings() {
        val params = getIntegralRankingsRequest()
        async(params, integralRankingsData, {
            // Unlike the methods above, the fallback here is null, so observers of
            // integralRankingsData must accept a null list.
            integralRankingsData.value = null
        })
    }

    fun getTaskList() {
        val params = getTaskListRequest()
        async(params, integralTaskData, {
            // integralTaskData likewise falls back to null, not an empty ItemsList.
            integralTaskData.value = null
        })
    }

    /**
     * The empty-string default means "no subtask": for taskCompleted("SIGN") the map is
     * {taskCode=SIGN}, and taskCompleted("SIGN", "A1") adds subtaskCode=A1.
     */
    fun taskCompleted(taskType: String, subtaskCode : String = "") {
        val map = mutableMapOf("taskCode" to taskType)

        if(subtaskCode.isNotEmpty()){
            map["subtaskCode"] = subtaskCode
        }
        val params = taskCompletedRequest(map)
        async(params, taskCompletedResultData)
    }

    fun queryUnionPaySign() {
        val params = queryUnionPaySignRequest()
        async(params, unionPaySignResultData, {
            // The fallback reads as "not signed", so observers get false rather than no value.
            unionPaySignResultData.value = false
        })
    }

    fun unionPaySign() {
        val params = unionPaySignRequest()
        async(params, unionPaySignData, {
            // An empty UnionPayParams is the fallback; this is also the only call here that passes
            // a fourth argument to async.
            unionPaySignData.value = UnionPayParams()
        }, true)
    }


    fun getTaskBubble() {
        val params = getTaskBubbleRequest()
        async(params, taskBubbleData)
    }

    fun videoTask() {
        val params = videoTaskRequest()
        async(params, videoTaskData)
    }

    fun getInterstitialAd() {
        val params = getInterstitialAdRequest()
        async(params, interstitialAdData)
    }

    fun queryAsyncTaskReward() {
        val params = queryAsyncTaskRewardRequest()
        async(params, asyncTaskRewardData)
    }

    fun getLadderTask() {
        val params = getLadderTaskRequest()
        async(params, ladderTaskData)
    }

    /**
     * rewardCode is passed straight to the request; the result type matches the one
     * applyTaskPackageReward returns, but it lands in the shared ladderRewardData field.
     */
    fun applyLadderReward(rewardCode: String) {
        val params = applyLadderRewardRequest(rewardCode)
        async(params, ladderRewardData)
    }

    fun getTaskPackage() {
        val params = getTaskPackageRequest()
        async(params, taskPackageData)
    }

    /**
     * The liveData builder gives each call a fresh LiveData whose block starts once it has an
     * active observer, so every call makes its own request and results are never shared through a
     * field.
     */
    fun applyTaskPackage(): LiveData<Boolean> = liveData {
        val params = applyTaskPackageRequest()
        // emits the parsed result into this liveData scope
        val result = applyTaskPackageResult(this)

        parse(params, result)
    }

    /**
     * Same per-call pattern as applyTaskPackage, keyed by taskCode and emitting a LadderTaskAward.
     */
    fun applyTaskPackageReward(taskCode: String): LiveData<LadderTaskAward> = liveData {
        val params = applyTaskPackageRewardRequest(taskCode)
        val result = applyTaskPackageRewardResult(this)

        parse(params, result)
    }

    /**
     * slotKey selects what getAdRequest asks for; unlike signAdData and interstitialAdData, this
     * ad is held only by the returned LiveData.
     */
    fun getAd(slotKey: String): LiveData<AdBean> = liveData {
        val params = getAdRequest(slotKey)
        val result = getAdResult(this)

        parse(params, result)
    }

    fun queryTimedBenefit() {
        val params = queryTimedBenefitRequest()
        async(params, timedBenefitData)
    }

    /**
     * Writes to timedBenefitReward, the counterpart of the timedBenefitData that queryTimedBenefit
     * fills.
     */
    fun getRimedBenefitReward() {
        val params = getRimedBenefitRewardRequest()
        async(params, timedBenefitReward)
    }

    fun getColumn() {
        val params = getColumnRequest()
        async(params, columnData)
    }

    /**
     * The result is a list of strings delivered through horseLampData.
     */
    fun geHorseRaceLamp() {
        val params = geHorseRaceLampRequest()
        async(params, horseLampData)
    }

    /**
     * The IntegralUmpConfig result goes to pictureMapData, with no fallback block.
     */
    fun getPictureMap() {
        val params = getPictureMapRequest()
        async(params, pictureMapData)
    }
}
