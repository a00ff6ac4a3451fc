package com.brarerex.user.ui.activity.integral

import com.brarerex.user.entity.LadderTaskAward

import kotlin.jvm.functions.Function1

/**
 * Reloads the user balance and the task packages once an award has been received.
 */
internal class TaskPackageAwardClick constructor(private val act: IntegralPopupAct) :
    Function1<LadderTaskAward, Unit> {
    /**
     * The award value itself is unused. Every received award reloads the balance, then the
     * packages.
     */
    override fun invoke(it: LadderTaskAward) {
        act.mViewModel.getUserBalance()
        act.mViewModel.getTaskPackage()
    }
}
