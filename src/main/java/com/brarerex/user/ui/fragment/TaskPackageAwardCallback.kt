package com.brarerex.user.ui.fragment

import com.brarerex.user.entity.LadderTaskAward

/**
 * On any ladder task award, even null, refreshes the user balance and then the task package.
 */
internal class TaskPackageAwardCallback(private val fragment: IntegralFragment) :
    Function1<LadderTaskAward?, Unit> {
    override fun invoke(award: LadderTaskAward?) {
        fragment.mViewModel.getUserBalance()
        fragment.mViewModel.getTaskPackage()
    }
}
