/*
 * Adapts a Kotlin function to a LiveData Observer and passes each value to it. equals and hashCode
 * both use the wrapped function, so two adapters around the same function compare equal.
 */
package com.brarerex.user.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(o: T) {
        function(o)
    }
}
