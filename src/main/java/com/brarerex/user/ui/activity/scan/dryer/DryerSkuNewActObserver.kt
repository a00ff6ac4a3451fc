/*
 * Lets a plain Kotlin function serve as a LiveData Observer, calling it with each new value.
 */
package com.brarerex.user.ui.activity.scan.dryer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class DryerSkuNewActObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Only another Observer that is also a FunctionAdapter can match, and the wrapped functions
     * are compared; hashCode uses the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
