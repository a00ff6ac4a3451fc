// Stand-in for the BRV library (not served): the RecyclerView extensions this app calls.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: MutableList<Any?> get() = bindingAdapter.mutable

@JvmName("setModelsOf")
fun RecyclerView.setModels(list: List<Any?>?) {
    models = list
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter =
    BindingAdapter().also { it.block(this); adapter = it }

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true, stackFromEnd: Boolean = false
): RecyclerView = apply {
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.also { it.stackFromEnd = stackFromEnd }
}

fun RecyclerView.grid(
    spanCount: Int = 1, orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false, scrollEnabled: Boolean = true
): RecyclerView = apply {
    layoutManager = object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }
}
