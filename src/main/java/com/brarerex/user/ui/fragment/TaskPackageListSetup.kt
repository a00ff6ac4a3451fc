/*
 * Configures the task package list: it registers the item layout for TaskPackageItem, binds each
 * row's title and action button, and routes button clicks by task type. Row binding reads the view
 * model's taskPackageData, so that value must be set before any row binds. A click on an
 * unfinished task either drives the sign-in flow, requests completion once notifications are
 * enabled, or opens the item's jump link.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.databinding.ItemPopupTaskPackageBinding
import com.brarerex.user.entity.TaskPackageItem
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.util.NotifyUtils
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class TaskPackageListSetup(private val fragment: IntegralFragment) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Registers the item layout for TaskPackageItem models
        R.layout.item_popup_task_package.run {
            // Interface types are registered in interfacePool and concrete classes in typePool,
            // both mapping to the same layout.
            if ((TaskPackageItem::class.java.modifiers and Modifier.INTERFACE) == 0) {
                adapter.typePool[typeOf<TaskPackageItem>()] = { this@run }
            } else {
                adapter.interfacePool[typeOf<TaskPackageItem>()] = { this@run }
            }
        }
        adapter.onBind {
            // Reuses the cached binding or binds the item view reflectively
            val itemBinding = (viewBinding ?: ItemPopupTaskPackageBinding::class.java.getMethod(
                "bind",
                android.view.View::class.java
            ).invoke(null, itemView) as ItemPopupTaskPackageBinding) as ItemPopupTaskPackageBinding
            // Caching the binding lets later binds of this holder skip the reflective bind call.
            viewBinding = itemBinding
            val taskPackageItem = this.getModel<TaskPackageItem>()
            itemBinding.tvTaskName.text = taskPackageItem.title
            // A completedStatus of 1 disables the button and shows the finished label; any other
            // value keeps it enabled.
            itemBinding.tvCompleteBtn.isEnabled = taskPackageItem.completedStatus != 1
            if (taskPackageItem.completedStatus == 1) {
                itemBinding.tvCompleteBtn.text = "已完成"
            } else {
                // Multi-step tasks show progress instead, e.g. currentCompletedFreq 2 and
                // requiredFreq 3 give 2/3.
                if (taskPackageItem.requiredFreq > 1) {
                    itemBinding.tvCompleteBtn.text =
                        "${taskPackageItem.currentCompletedFreq}/${taskPackageItem.requiredFreq}"
                } else {
                    itemBinding.tvCompleteBtn.text = "去完成"
                }
            }
            // The button hides once the package's taskStatus is 1; the !! throws if
            // taskPackageData has no value yet.
            itemBinding.tvCompleteBtn.visibility = if (fragment.mViewModel.taskPackageData.value!!.taskStatus == 1) View.GONE else View.VISIBLE
        }
        adapter.onClick(
            R.id.tv_complete_btn
        ) {
            val model = adapter.getModel<TaskPackageItem>(modelPosition)
            LoggerUtils.event(
                LoggerUtils.TASK_PACKAGE_ITEM_CLICK,
                mapOf("name" to model.title)
            )
            // Only completedStatus 0 acts; status 1 or any other value ignores the click.
            if (model.completedStatus == 0) {
                if (model.taskType == 0) {
                    // For taskType 0, signInAct runs first, then weeklyConDay loads with the
                    // sign-in id, and only when both hold values does the sign dialog open.
                    if (fragment.mViewModel.todaySignIn.value == null) {
                        fragment.mViewModel.signInAct()
                    } else if (fragment.mViewModel.weeklyConDay.value == null) {
                        // The !! requires signInAct to hold a value once todaySignIn is set.
                        fragment.mViewModel
                            .weeklyConDay(fragment.mViewModel.signInAct.value!!.id)
                    } else {
                        fragment.showSignDialog(false)
                    }
                } else if (model.taskType == 7) {
                    // For taskType 7, completion is sent only with notifications enabled;
                    // otherwise setNotification is called and no completion is sent.
                    if (NotifyUtils.isNotificationEnabled(fragment.mActivity)) {
                        fragment.mViewModel.taskCompleted(model.taskCode)
                    } else {
                        NotifyUtils.setNotification(fragment.mActivity)
                    }
                } else {
                    // Every other taskType opens the item's jumpLink, passing an empty second
                    // argument.
                    adJump(fragment.mActivity, model.jumpLink, "", model.title)
                }
            }
        }
    }
}
