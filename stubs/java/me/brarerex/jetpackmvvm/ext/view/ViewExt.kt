// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.ext.view

import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun TextView.isEmpty(): Boolean = text.isNullOrEmpty()
