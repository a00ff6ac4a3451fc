/*
 * Adapts a nullable-argument function to a lifecycle Observer by passing every changed value, null
 * included, straight to that function.
 */
package com.brarerex.user.ui.activity.scan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * @see androidx.lifecycle.Observer
 */
class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashing follow the wrapped function, so two wrappers around the same
        // function count as one observer.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
