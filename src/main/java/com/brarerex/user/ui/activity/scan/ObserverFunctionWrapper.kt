/*
 * Adapts a plain function to a lifecycle Observer, with identity tied to the wrapped function.
 */
package com.brarerex.user.ui.activity.scan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 函数式接口封装
internal class ObserverFunctionWrapper(
    private val function: (t: Any?) -> Unit
) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            // Wrappers around the same function compare equal, so a fresh wrapper matches an
            // earlier registered one.
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * Hash follows the function, consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
