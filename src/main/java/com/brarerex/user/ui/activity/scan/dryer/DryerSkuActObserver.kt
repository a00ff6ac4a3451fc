/*
 * Adapts a Kotlin function to a LiveData Observer, handing every changed value to that function.
 */
package com.brarerex.user.ui.activity.scan.dryer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class DryerSkuActObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Wrappers of the same function are equal, and hashCode uses that function too, so equals and
     * hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
