/*
 * Handles taps on a task-package row: it logs the task name, then acts only on uncompleted tasks
 * (completedStatus 0), depending on taskType. Sign-in tasks (type 0) go one step per tap: first
 * fetch today's sign-in, then the weekly streak, and show the sign-in dialog only when both are
 * present. Notification tasks (type 7) complete when notifications are enabled and otherwise open
 * the settings. Every other type follows the task's jump link.
 */
package com.brarerex.user.ui.activity.integral

import com.drake.brv.BindingAdapter
import com.brarerex.user.ad.adJump
import com.brarerex.user.entity.TaskPackageItem
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.util.NotifyUtils
import com.brarerex.user.viewmodel.IntegralPopupVm

class TaskPackageOnClick(
    private val setup: BindingAdapter,
    private val activity: IntegralPopupAct,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        index: Int,
    ) {
        // The model is read by the holder's modelPosition, not by the index argument.
        setup.getModel<TaskPackageItem>(holder.modelPosition).run {
            LoggerUtils.event(
                LoggerUtils.TASK_PACKAGE_ITEM_CLICK, mapOf("name" to this.title)
            )
            // Any other status, such as 1, does nothing beyond the logging.
            if (this.completedStatus == 0) {
                when (this.taskType) {
                    0 -> {
                        // 签到
                        if ((activity.mViewModel as IntegralPopupVm).todaySignIn.value == null) {
                            // Nothing loaded yet: this only requests it, and a later tap moves on
                            // once todaySignIn has a value.
                            activity.mViewModel.getSignIn()
                        } else {
                            if ((activity.mViewModel as IntegralPopupVm).weeklyConDay.value == null) {
                                // Needs the sign-in record's id, so the !! throws if signInData
                                // has no value here.
                                activity.mViewModel.weeklyConDay(activity.mViewModel.signInData.value!!.id)
                            } else {
                                activity.showSignDialog(true)
                            }
                        }
                    }
                    7 -> { // 消息通知
                        if (NotifyUtils.isNotificationEnabled(activity)) {
                            activity.mViewModel.taskCompleted(this.taskCode)
                        } else {
                            // Notifications are off, so the user is sent to settings without
                            // completing the task; a later tap with notifications on completes it.
                            NotifyUtils.setNotification(activity)
                        }
                    }
                    else -> {
                        // The empty string is passed as the third argument to adJump unchanged for
                        // every other task type.
                        adJump(activity, this.jumpLink, "", this.title)
                    }
                }
            }
        }
    }
}
