/*
 * Callback that reloads task packages through the view model, ignoring its Boolean argument.
 */
package com.brarerex.user.ui.activity.integral

import kotlin.jvm.functions.Function1

internal class TaskPackageRefresh(private val act: IntegralPopupAct) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        act.mViewModel.getTaskPackage()
    }
}
