/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function, so two adapters around one function compare equal.
 */
package com.brarerex.user.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        this@ObserverAdapter.function.invoke(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter, comparing only their delegates.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = this@ObserverAdapter.function

    override fun hashCode() = functionDelegate.hashCode()
}
