/*
 * Counts down the timed-benefit label once per second, then refreshes the benefit data and
 * switches the label to its claim prompt.
 */
package com.brarerex.user.ui.fragment

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun IntegralFragment.runBenefitCountDown(time: Int, scope: CoroutineScope) {
    flow {
        // The count includes both ends, so a time of 3 emits 3, 2, 1, 0 and takes about four
        // seconds.
        for (t in time downTo 0) {
            delay(1000)
            emit(t)
        }
    }.onStart {
        // Stores the scope on the fragment so that the fragment has the scope that runs this
        // countdown.
        benefitTimerScop = scope
    }.onCompletion {
        // Placed before catch, so this also runs when the flow fails or is cancelled, not only
        // when it reaches 0.
        mViewModel.queryTimedBenefit()
        mBinding.tvBenefitNum.visibility = View.VISIBLE
        mBinding.tvBenefitNum.text = "+${mViewModel.timedBenefitData.value?.nextRewardNum ?: 0}"
        mBinding.tvTimingBenefit.text = "点击领积分"
    }.catch {
        Log.e("IntegralFragment", "${it.message}")
    }.collect {
        Log.e("IntegralFragment", "it=$it")
        // Values above 60 show minutes, so 125 shows "02分05秒", while 60 itself shows "60秒".
        if (it > 60) {
            mBinding.tvTimingBenefit.text = String.format("%02d分%02d秒", it / 60, it % 60)
        } else {
            mBinding.tvTimingBenefit.text = String.format("%02d秒", it)
        }
    }
}
