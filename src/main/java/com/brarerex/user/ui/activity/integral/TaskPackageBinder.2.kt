package com.brarerex.user.ui.activity.integral

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.brarerex.user.R
import com.brarerex.user.entity.TaskPackageItem

import kotlin.jvm.functions.Function2

/**
 * Sets up the task package list: one row layout, a shared binder, and clicks on the complete
 * button.
 */
internal class TaskPackageBinder(private val act: IntegralPopupAct) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<TaskPackageItem>(R.layout.item_popup_task_package)
        setup.onBind(TaskPackageOnBind(act))
        // Only the complete button takes clicks, and its handler also receives the adapter.
        setup.onClick(R.id.tv_complete_btn, TaskPackageOnClick(setup, act))
    }
}
