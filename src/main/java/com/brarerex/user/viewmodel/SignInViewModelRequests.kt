package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveDataScope
import com.brarerex.user.entity.IntegralRankingBean
import com.brarerex.user.entity.LadderTaskAward
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.queryAsyncTaskReward
import com.brarerex.user.entity.queryTimedBenefit
import com.brarerex.user.entity.queryUnionPaySign
import com.brarerex.user.entity.signInAct
import com.brarerex.user.entity.taskCompleted
import com.brarerex.user.entity.todaySignIn
import com.brarerex.user.entity.unionPaySign
import com.brarerex.user.entity.userSignIn
import com.brarerex.user.entity.videoTask
import com.brarerex.user.entity.weeklyConDay
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.network.BaseResponse

// SignInViewModel's request blocks (handed to async / parse) and result handlers: each runs the
// suspend helper of the same name.

internal fun getUserBalanceRequest() = suspend { getUserBalance() }
internal fun signInActRequest() = suspend { signInAct() }
internal fun todaySignInRequest() = suspend { todaySignIn() }
internal fun weeklyConDayRequest(activityId: String) = suspend { weeklyConDay(activityId) }
internal fun getLuckyBagIntegralRequest() = suspend { getLuckyBagIntegral() }
internal fun userSignInRequest(activityId: String) = suspend { userSignIn(activityId) }
internal fun getSignResultAdRequest() = suspend { getSignResultAd() }

@Suppress("UNCHECKED_CAST")
internal fun getIntegralRankingsRequest() =
    suspend { getIntegralRankings() as BaseResponse<ArrayList<IntegralRankingBean>> }
internal fun getTaskListRequest() = suspend { getTaskList() }
internal fun taskCompletedRequest(map: MutableMap<String, String>) = suspend { taskCompleted(map) }
internal fun queryUnionPaySignRequest() = suspend { queryUnionPaySign() }
internal fun unionPaySignRequest() = suspend { unionPaySign() }
internal fun getTaskBubbleRequest() = suspend { getTaskBubble() }
internal fun videoTaskRequest() = suspend { userService.videoTask() }
internal fun getInterstitialAdRequest() = suspend { getInterstitialAd() }
internal fun queryAsyncTaskRewardRequest() = suspend { queryAsyncTaskReward() }
internal fun getLadderTaskRequest() = suspend { getLadderTask() }

@Suppress("UNCHECKED_CAST")
internal fun applyLadderRewardRequest(rewardCode: String) =
    suspend { applyLadderReward(rewardCode) as BaseResponse<LadderTaskAward> }
internal fun getTaskPackageRequest() = suspend { getTaskPackage() }
internal fun queryTimedBenefitRequest() = suspend { queryTimedBenefit() }
internal fun getRimedBenefitRewardRequest() = suspend { getRimedBenefitReward() }
internal fun getColumnRequest() = suspend { getColumn() }
internal fun geHorseRaceLampRequest() = suspend { geHorseRaceLamp() }
internal fun getPictureMapRequest() = suspend { getPictureMap() }

internal fun applyTaskPackageRequest() = suspend { applyTaskPackage() }
internal fun applyTaskPackageResult(scope: LiveDataScope<Boolean>): suspend (Boolean) -> Unit =
    { emitTaskPackage(scope, it) }
internal fun applyTaskPackageRewardRequest(taskCode: String) = suspend { applyTaskPackageReward(taskCode) }
internal fun applyTaskPackageRewardResult(scope: LiveDataScope<LadderTaskAward>): suspend (LadderTaskAward?) -> Unit =
    { if (it != null) emitTaskPackageReward(scope, it) }
internal fun getAdRequest(slotKey: String) = suspend { getAd(slotKey) }
internal fun getAdResult(scope: LiveDataScope<AdBean>): suspend (AdBean?) -> Unit =
    { if (it != null) emitAd(scope, it) }
