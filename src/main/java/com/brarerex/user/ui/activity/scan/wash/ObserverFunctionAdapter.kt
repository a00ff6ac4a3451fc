/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, passing each value that onChanged
 * receives straight to that function.
 */
package com.brarerex.user.ui.activity.scan.wash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same function, so a new wrapper around that
        // function matches an earlier one.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
