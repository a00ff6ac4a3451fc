/*
 * Sets up the task-package list: TaskPackageBinder registers the row layout, TaskPackageOnBind and
 * a click handler on the complete button. Each bound row shows its title and a button whose text
 * reflects completion as done, a progress count, or a prompt to go.
 */
package com.brarerex.user.ui.activity.integral

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.brarerex.user.R
import com.brarerex.user.databinding.ItemPopupTaskPackageBinding
import com.brarerex.user.entity.TaskPackageItem
import com.brarerex.user.viewmodel.IntegralPopupVm
import kotlin.jvm.functions.Function2

class TaskPackageOnBind(private val activity: IntegralPopupAct) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<ItemPopupTaskPackageBinding>().run {
            holder.getModel<TaskPackageItem>().run {
                tvTaskName.text = title
                // A completed task (status 1) disables the button so it cannot be tapped again.
                tvCompleteBtn.isEnabled = completedStatus != 1
                if (completedStatus == 1) {
                    tvCompleteBtn.text = "已完成"
                } else if (requiredFreq > 1) {
                    // Tasks that need several completions show progress; for example, 2 of 3 reads
                    // "2/3".
                    tvCompleteBtn.text = currentCompletedFreq.toString() + "/" + requiredFreq
                } else {
                    tvCompleteBtn.text = "去完成"
                }
                // The button is hidden for every row once the package itself has taskStatus 1.
                // This throws if taskPackageData has no value yet.
                tvCompleteBtn.visibility =
                if ((activity.mViewModel as IntegralPopupVm).taskPackageData.value!!.taskStatus == 1)  View.GONE else View.VISIBLE
            }
        }
    }
}

internal class TaskPackageBinder(private val act: IntegralPopupAct) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<TaskPackageItem>(R.layout.item_popup_task_package)
        setup.onBind(TaskPackageOnBind(act))
        // The click handler gets the adapter so it can look up each row's model by its holder
        // position.
        setup.onClick(R.id.tv_complete_btn, TaskPackageOnClick(setup, act))
    }
}
