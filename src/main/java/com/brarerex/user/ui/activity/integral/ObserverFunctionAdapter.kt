/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes every value to it. Equality and hash
 * code follow the wrapped function, so two adapters built around the same lambda count as the same
 * observer.
 */
package com.brarerex.user.ui.activity.integral

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int =  getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        function(value)
    }
}
